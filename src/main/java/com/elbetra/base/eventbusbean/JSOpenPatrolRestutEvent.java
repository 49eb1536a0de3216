/*
 * Carries a patrol record id, kept as a String here.
 */
package com.elbetra.base.eventbusbean;

/**
 * 打开js结果
 */
public class JSOpenPatrolRestutEvent {
    private String iotPatrolRecordId;

    public String getIotPatrolRecordId() {
        return iotPatrolRecordId;
    }

    public void setIotPatrolRecordId(String iotPatrolRecordId) {
        this.iotPatrolRecordId = iotPatrolRecordId;
    }
}
