/*
 * Carries a MaintainDispose and an optional URL. There are two constructors, one with the URL and
 * one without.
 */
package com.elbetra.base.eventbusbean;

import com.elbetra.feature.maintainmanage.entity.MaintainDispose;

/**
 * 增加修改巡查 消息、附件实体类
 */
public class MaintainEvent {
    MaintainDispose mMaintainDispose;
    /**
     * Set only by the two-argument constructor. It stays null when the one-argument constructor is
     * used.
     */
    String url;

    public MaintainEvent(MaintainDispose mMaintainDispose) {
        this.mMaintainDispose = mMaintainDispose;
    }

    public MaintainDispose getMaintainDispose() {
        return mMaintainDispose;
    }

    public void setMaintainDispose(MaintainDispose mMaintainDispose) {
        this.mMaintainDispose = mMaintainDispose;
    }

    public MaintainEvent(MaintainDispose mMaintainDispose, String url) {
        this.mMaintainDispose = mMaintainDispose;
        this.url = url;
    }
}
