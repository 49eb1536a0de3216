/*
 * Serializable event carrying a single int, mbiFlowStatus, set through the constructor and
 * readable or replaceable through its accessors.
 */
package com.elbetra.feature.yhcprojectqljc.eventbusbean;

import java.io.Serializable;

/**
    * Des：修改进度状态
**/
public class YhcUpdateDetailNewEvent implements Serializable {
    /**
     * Package-private rather than private, so classes in this package can also read it directly.
     */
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
