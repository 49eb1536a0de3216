/*
 * Pairs a patrol record id with a group id in one event object. Both values are given at
 * construction, and there is no no-argument constructor.
 */
package com.elbetra.base.eventbusbean;

public class GroupCreateEventBean {
    private long iotPatrolRecordId;
    private String groupId;

    public long getIotPatrolRecordId() {
        return iotPatrolRecordId;
    }

    public void setIotPatrolRecordId(long iotPatrolRecordId) {
        this.iotPatrolRecordId = iotPatrolRecordId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public GroupCreateEventBean(long iotPatrolRecordId, String groupId) {
        this.iotPatrolRecordId = iotPatrolRecordId;
        this.groupId = groupId;
    }
}
