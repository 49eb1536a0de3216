/*
 * Serializable event carrying one int, mbiFlowStatus, set by the constructor and changeable
 * through its setter; it has no no-argument constructor.
 */
package com.elbetra.feature.yhcprojectdzfz.eventbusbean;

import java.io.Serializable;

public class YhcUpdateDetailNewEvent implements Serializable {
    int mbiFlowStatus;

    public int getMbiFlowStatus() {
        return mbiFlowStatus;
    }

    public void setMbiFlowStatus(int mbiFlowStatus) {
        this.mbiFlowStatus = mbiFlowStatus;
    }

    public YhcUpdateDetailNewEvent(int mbiFlowStatus) {
        this.mbiFlowStatus = mbiFlowStatus;
    }
}
