/*
 * Wraps one CimsRoadCheck in a mutable holder so it can be passed around as a single event object.
 */
package com.elbetra.feature.cimscheck.entity;

public class CheckAddRecordEvent {
    private CimsRoadCheck mRoadCheck;

    public CheckAddRecordEvent(CimsRoadCheck roadCheck) {
        this.mRoadCheck = roadCheck;
    }

    public CimsRoadCheck getRoadCheck() {
        return mRoadCheck;
    }

    public void setRoadCheck(CimsRoadCheck roadCheck) {
        this.mRoadCheck = roadCheck;
    }
}
