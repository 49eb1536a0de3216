/*
 * Wraps a JSONObject of search parameters. Despite their names, getIotPatrolRecordId and
 * setIotPatrolRecordId read and write that JSON object.
 */
package com.elbetra.base.eventbusbean;

import org.json.JSONObject;

/**
 * 巡查搜索事件
 */
public class MaintainSearchJsonEvent {
    private JSONObject mJsonObject;

    public MaintainSearchJsonEvent(JSONObject jsonObject) {
        this.mJsonObject = jsonObject;
    }

    public JSONObject getIotPatrolRecordId() {
        return mJsonObject;
    }

    public void setIotPatrolRecordId(JSONObject jsonObject) {
        this.mJsonObject = jsonObject;
    }
}
