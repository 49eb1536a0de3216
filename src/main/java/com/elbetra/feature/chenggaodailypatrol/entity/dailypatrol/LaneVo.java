/*
 * Pairs an id string with a name string. Plain accessors store and return them unchanged, and both
 * are null until set.
 */
package com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol;

import java.io.Serializable;

public class LaneVo implements Serializable {
    private String mdbId;
    private String mdbName;

    public String getMdbId() {
        return mdbId;
    }

    public void setMdbId(String mdbId) {
        this.mdbId = mdbId;
    }

    public String getMdbName() {
        return mdbName;
    }

    public void setMdbName(String mdbName) {
        this.mdbName = mdbName;
    }
}
