/*
 * Wraps one MaintainDispose given at construction. The field keeps its m prefix, but the accessors
 * use the names getMaintainDispose and setMaintainDispose.
 */
package com.elbetra.base.eventbusbean;

import com.elbetra.feature.maintainmanage.entity.MaintainDispose;

/**
 * 增加修改巡查 消息、附件实体类
 */
public class GroupMaintainDisposeEventBean {
    private MaintainDispose mMaintainDispose;

    public GroupMaintainDisposeEventBean(MaintainDispose mMaintainDispose) {
        this.mMaintainDispose = mMaintainDispose;
    }

    public MaintainDispose getMaintainDispose() {
        return mMaintainDispose;
    }

    public void setMaintainDispose(MaintainDispose maintainDispose) {
        mMaintainDispose = maintainDispose;
    }
}
