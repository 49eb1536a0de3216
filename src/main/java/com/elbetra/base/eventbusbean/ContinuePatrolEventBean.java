/*
 * Wraps a single IotPatrolRecord so it can be posted as one event object. The record is null until
 * setIotPatrolRecord is called.
 */
package com.elbetra.base.eventbusbean;

import com.elbetra.feature.patrol.entity.IotPatrolRecord;

/**
 * 继续巡查事件
 */
public class ContinuePatrolEventBean {
    private IotPatrolRecord iotPatrolRecord;

    public IotPatrolRecord getIotPatrolRecord() {
        return iotPatrolRecord;
    }

    public void setIotPatrolRecord(IotPatrolRecord iotPatrolRecord) {
        this.iotPatrolRecord = iotPatrolRecord;
    }
}
