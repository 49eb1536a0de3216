/*
 * Serializable event carrying one int, mbiFlowStatus, set at construction yet changeable by its
 * setter or directly from same-package code, as the field is package-private.
 */
package com.elbetra.feature.yhcprojectwqgz.eventbusbean;

import java.io.Serializable;

public class YhcUpdateDetailNewEvent implements Serializable {
    public int getMbiFlowStatus() {
        return mbiFlowStatus;
    }

    public void setMbiFlowStatus(int mbiFlowStatus) {
        this.mbiFlowStatus = mbiFlowStatus;
    }

    int mbiFlowStatus;
    public YhcUpdateDetailNewEvent(int mbiFlowStatus){
        this.mbiFlowStatus=mbiFlowStatus;
    }


}
