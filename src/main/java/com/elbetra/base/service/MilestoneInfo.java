package com.elbetra.base.service;

import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.BaseRoadSection;
import com.elbetra.base.entity.Gps;
import com.elbetra.util.Stake2FloatUtils;

import java.io.Serializable;

/**
 * 坐标信息
 */
public class MilestoneInfo implements Serializable {

    /**
     * Default road code, id and name until a road is matched. Compare against it to detect an
     * unmatched position.
     */
    public static final String UNKNOWN_ROADLINE = "未知";


    /**
     * This field is not included in toString. The class is Serializable because it travels in
     * Bundles between the service and the provider.
     */
    private Gps wgs84Gps;
    //桩号位置
    private Float milestoneNo = null;
    //路线编码
    private String roadCode = UNKNOWN_ROADLINE;
    //路线ID
    private String roadId = UNKNOWN_ROADLINE;
    //路线名称
    private String roadName = UNKNOWN_ROADLINE;
    //上下行方向
	private Integer roadDirection = 1;

    //实时纬度
    private Double latitude = 0d;
    //实时经度
    private Double longitude = 0d;
    //当前速度
    private Float speed = 0f;
    //当前精度（误差范围）
    private Float accuracy = 0f;

    //桩号范围代号
    private String rsId = "";
    //对应桩段信息
    private BaseRoadSection baseRoadSection;
    //当前所属道路信息
    private BaseRoad baseRoad;

    public Gps getWgs84Gps() {
        return wgs84Gps;
    }

    public void setWgs84Gps(Gps wgs84Gps) {
        this.wgs84Gps = wgs84Gps;
    }

    //----------------------------------------------------------------------
    public MilestoneInfo() { }

    //对应桩段信息
    public BaseRoadSection getBaseRoadSection() {
        return baseRoadSection;
    }

    public void setBaseRoadSection(BaseRoadSection baseRoadSection) {
        this.baseRoadSection = baseRoadSection;
    }

    //桩号范围代号
    public String getRsId() {
        return rsId;
    }

    public void setRsId(String rsId) {
        this.rsId = rsId;
    }

    public Float getMilestoneNo() {
        return milestoneNo;
    }

    //获取当前桩号
    public float getMilestoneNofloat() {
        // A null stake is reported as 0, which cannot be told apart from stake 0. Use
        // getMilestoneNo to see the null.
        return this.milestoneNo == null ? 0 : this.milestoneNo;
    }

    public String getMilestoneDesc() {
        // Passes the raw Float, which is null until it is set.
        return Stake2FloatUtils.FloatToMilestoneNo(this.milestoneNo);
    }

    public void setMilestoneNo(Float milestoneNo) {
        this.milestoneNo = milestoneNo;
    }

    public Integer getRoadDirection() {
        return roadDirection;
    }

    /**
     * Null gives the unknown text, 1 gives up-direction, and any other value gives down-direction.
     * The field starts at 1.
     */
    public String getRoadDirectionDesc() {
        return this.roadDirection == null ? "未知方向" : (this.roadDirection == 1 ? "上行方向" : "下行方向");
    }

    public void setRoadDirection(Integer roadDirection) {
        this.roadDirection = roadDirection;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Float getSpeed() {
        return speed;
    }

    public void setSpeed(Float speed) {
        this.speed = speed;
    }

    public Float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(Float accuracy) {
        this.accuracy = accuracy;
    }

    public String getRoadCode() {
        return roadCode;
    }

    public void setRoadCode(String roadCode) {
        this.roadCode = roadCode;
    }

    public String getRoadId() {
        return roadId;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public BaseRoad getBaseRoad() {
        return baseRoad;
    }

    public void setBaseRoad(BaseRoad baseRoad) {
        this.baseRoad = baseRoad;
    }

    /**
     * Omits wgs84Gps.
     */
    @Override
    public String toString() {
        return "MilestoneInfo{" +
                "milestoneNo=" + milestoneNo +
                ", roadCode='" + roadCode + '\'' +
                ", roadId='" + roadId + '\'' +
                ", roadName='" + roadName + '\'' +
                ", roadDirection=" + roadDirection +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", speed=" + speed +
                ", accuracy=" + accuracy +
                ", rsId='" + rsId + '\'' +
                ", baseRoadSection=" + baseRoadSection +
                ", baseRoad=" + baseRoad +
                '}';
    }
}
