/*
 * Wraps one MaintainInfo given at construction so it can be posted as a single event object.
 */
package com.elbetra.base.eventbusbean;

import com.elbetra.feature.maintainmanage.entity.MaintainInfo;

public class OpenMaintainDetaileBean {
    private MaintainInfo mMaintainInfo;

    public OpenMaintainDetaileBean(MaintainInfo maintainInfo) {
        mMaintainInfo = maintainInfo;
    }

    public MaintainInfo getMaintainInfo() {
        return mMaintainInfo;
    }

    public void setMaintainInfo(MaintainInfo maintainInfo) {
        mMaintainInfo = maintainInfo;
    }
}
