/*
 * Carries one IotMark together with a flag that tells the receiver whether the mark is an update.
 */
package com.elbetra.base.eventbusbean;

import com.elbetra.feature.patrol.entity.IotMark;

/**
 * 标注点实例
 */
public class GroupMarkEventBean {
    private IotMark iotMark;
    /**
     * True when the mark is an update. Its accessors are isUpdate and setUpdate.
     */
    private boolean isUpdate;

    public GroupMarkEventBean(IotMark iotMark, boolean isUpdate) {
        this.iotMark = iotMark;
        this.isUpdate = isUpdate;
    }

    public IotMark getIotMark() {
        return iotMark;
    }

    public void setIotMark(IotMark iotMark) {
        this.iotMark = iotMark;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
