/*
 * Serializable holder for one range record: fid, a dcrId link, an integer flag, creation time and
 * user id, and road code, length and cost, all strings except the flag.
 */
package com.elbetra.feature.gljdevicecheck.entity;

import java.io.Serializable;

public class GljDeviceCheckRange implements Serializable {
    /**
     * Fixed at 1; Java serialization compares this number when reading a stored instance back, so
     * it must stay in step with the field layout.
     */
    private static final long serialVersionUID = 1L;
    private String fid;
    private String dcrId;
    private Integer flag;
    private String createTime;
    private String createUserId;
    private String roadCode;
    private String roadLong;
    private String roadCost;

    public String getFid() {
        return fid;
    }

    /**
     * Returns this, so new GljDeviceCheckRange().setFid(id) yields the object directly; none of
     * the other setters can be chained.
     */
    public GljDeviceCheckRange setFid(String fid) {
        this.fid = fid;
        return this;
    }

    public String getDcrId() {
        return dcrId;
    }

    public void setDcrId(String dcrId) {
        this.dcrId = dcrId;
    }

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getRoadCode() {
        return roadCode;
    }

    public void setRoadCode(String roadCode) {
        this.roadCode = roadCode;
    }

    public String getRoadLong() {
        return roadLong;
    }

    public void setRoadLong(String roadLong) {
        this.roadLong = roadLong;
    }

    public String getRoadCost() {
        return roadCost;
    }

    public void setRoadCost(String roadCost) {
        this.roadCost = roadCost;
    }

    @Override
    public String toString() {
        // fid is left out, so two records that differ only in fid print the same text.
        return "GljDeviceCheckRange{" +
                "dcrId=" + dcrId +
                ", flag=" + flag +
                ", createTime=" + createTime +
                ", createUserId=" + createUserId +
                ", roadCode=" + roadCode +
                ", roadLong=" + roadLong +
                ", roadCost=" + roadCost +
                "}";
    }
}
