/*
 * Event that carries one flow status integer, set at construction and changeable later through its
 * setter.
 */
package com.elbetra.feature.yhcproject.eventbusbean;

import java.io.Serializable;

public class YhcUpdateDetailNewEvent implements Serializable {

    int mbiFlowStatus;

    public int getMbiFlowStatus() {
        return mbiFlowStatus;
    }

    public void setMbiFlowStatus(int mbiFlowStatus) {
        this.mbiFlowStatus = mbiFlowStatus;
    }
    public YhcUpdateDetailNewEvent( int mbiFlowStatus) {
        this.mbiFlowStatus = mbiFlowStatus;
    }

}
