/*
 * Carries the result of converting a position to a road stake: the stake number, the road identity
 * and direction, the coordinates, the speed and the accuracy. All values are copied from a
 * MilestoneInfo at construction, and setters allow each one to be overwritten afterwards.
 */
package com.elbetra.base.eventbusbean;

import com.elbetra.base.service.MilestoneInfo;

/**
 * 经纬度到桩号事件
 */
public class LatLngToStakeEvent {

    /**
     * Placeholder for the road code, id and name until real values are copied in.
     */
    public static final String UNKNOWN_ROADLINE = "未知";
    /**
     * Null when no stake is known. The other fields start with non-null defaults.
     */
    private Float milestoneNo = null;
    private String roadCode = UNKNOWN_ROADLINE;
    private String roadId = UNKNOWN_ROADLINE;
    private String roadName = UNKNOWN_ROADLINE;
    private Integer roadDirection = 1;
    private Double latitude = 0.0;
    private Double longitude = 0.0;
    private Float speed = 0.0f;
    private Float accuracy = 0.0f;

    /**
     * The two ways a stake can be worked out: from a GPS fix or from speed.
     */
    public enum MilestoneType {
        /**
         * GPS解析
         */
        GPS_MILESTONE,
        /**
         * 速度解析
         */
        SPEED_MILESTONE
    }

    /**
     * Copies every value from milestoneInfo, so nulls in that object replace the defaults above. A
     * null argument throws NullPointerException.
     */
    public LatLngToStakeEvent(MilestoneInfo milestoneInfo) {
        this.milestoneNo = milestoneInfo.getMilestoneNo();
        this.roadCode = milestoneInfo.getRoadCode();
        this.roadId = milestoneInfo.getRoadId();
        this.roadName = milestoneInfo.getRoadName();
        this.roadDirection = milestoneInfo.getRoadDirection();
        this.latitude = milestoneInfo.getLatitude();
        this.longitude = milestoneInfo.getLongitude();
        this.speed = milestoneInfo.getSpeed();
        this.accuracy = milestoneInfo.getAccuracy();
    }

    public void setMilestoneNo(Float milestoneNo) {
        this.milestoneNo = milestoneNo;
    }

    public void setRoadCode(String roadCode) {
        this.roadCode = roadCode;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setRoadDirection(Integer roadDirection) {
        this.roadDirection = roadDirection;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setSpeed(Float speed) {
        this.speed = speed;
    }

    public void setAccuracy(Float accuracy) {
        this.accuracy = accuracy;
    }

    public Float getMilestoneNo() {
        return milestoneNo;
    }

    public String getRoadCode() {
        return roadCode;
    }

    public String getRoadId() {
        return roadId;
    }

    public String getRoadName() {
        return roadName;
    }

    public Integer getRoadDirection() {
        return roadDirection;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Float getSpeed() {
        return speed;
    }

    public Float getAccuracy() {
        return accuracy;
    }

    @Override
    public String toString() {
        // The labels are joined without separators. For example, id R1, name N and stake 12.5
        // print as "roadidR1roadnameNstake12.5".
        return "roadid" + roadId + "roadname" + roadName + "stake" + milestoneNo;
    }
}
