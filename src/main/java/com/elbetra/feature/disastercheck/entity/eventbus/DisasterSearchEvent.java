/*
 * Wraps one JSONObject by reference, so any changes made to that object after construction are
 * visible through getObject.
 */
package com.elbetra.feature.disastercheck.entity.eventbus;

import org.json.JSONObject;

public class DisasterSearchEvent {

    JSONObject mObject;


    public DisasterSearchEvent(JSONObject object) {
        mObject = object;
    }

    public JSONObject getObject() {
        return mObject;
    }

    public void setObject(JSONObject object) {
        mObject = object;
    }


}
