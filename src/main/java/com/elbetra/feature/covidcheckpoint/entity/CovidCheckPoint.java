/*
 * Holds one road checkpoint record that can be serialized and sorted. Plain getters and setters
 * carry the record's fields, while a few derived getters turn codes into display text: the type
 * and status codes become labels and the stake becomes milestone text. getDistanceDes and
 * getDistanceSort read the current position from the static Constants.NowWgLat and NowWgLon at
 * call time and measure the straight-line distance to the checkpoint, so their results change
 * whenever that shared position changes. compareTo orders checkpoints by that distance, nearest
 * first, and places those without a usable position last.
 */
package com.elbetra.feature.covidcheckpoint.entity;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.elbetra.config.Constants;
import com.elbetra.util.Stake2FloatUtils;

import java.io.Serializable;
import java.text.DecimalFormat;

/**
 * 道路卡点
 */
public class CovidCheckPoint implements Serializable, Comparable<CovidCheckPoint> {

    private static final long serialVersionUID = 1L;

    private String ccpId; //编号
    private String ccpAreaCode;//区域代码
    private String ccpRId;//路线id
    private String ccpRName;//道路名称
    private String ccpRcId;//路线卡点id
    private String ccpRcNumber;//卡点编号
    private String ccpCityName;//市州
    private String ccpCountyName;//区县

    /**
     * Boxed types, so any of these may be null; the type label, status label and distance getters
     * check for null before unboxing.
     */
    private Double ccpStake;//  桩号
    private Double ccpLat;//纬度
    private Double ccpLng;//经度
    private Integer ccpType;//卡点类型 ( 1:省界，2:市界，3：县界 4：其它)
    private Integer ccpStatus;//1启用，其它关闭
    private String ccpUpdateTiem;//更新时间
    private String ccpUserName;//登记人名称
    private String ccpUserId;//登记人id
    private String ccpCreateTime;//创建时间
    private String ccpContent;//描述
    private Integer ccpFlag;//是否标记

    public Double getCcpStake() {
        return ccpStake;
    }

    /**
     * Milestone text built by Stake2FloatUtils.DoubleToMilestoneNo from the stored stake number.
     */
    public String getCcpStakeDesc() {
        return Stake2FloatUtils.DoubleToMilestoneNo(ccpStake);
    }

    public void setCcpStake(Double ccpStake) {
        this.ccpStake = ccpStake;
    }

    public String getCcpId() {
        return ccpId;
    }

    public void setCcpId(String ccpId) {
        this.ccpId = ccpId;
    }

    public String getCcpRcNumber() {
        return ccpRcNumber;
    }

    public void setCcpRcNumber(String ccpRcNumber) {
        this.ccpRcNumber = ccpRcNumber;
    }

    public String getCcpRcId() {
        return ccpRcId;
    }

    public void setCcpRcId(String ccpRcId) {
        this.ccpRcId = ccpRcId;
    }

    public String getCcpRId() {
        return ccpRId;
    }

    public void setCcpRId(String ccpRId) {
        this.ccpRId = ccpRId;
    }

    public String getCcpRName() {
        return ccpRName;
    }

    public void setCcpRName(String ccpRName) {
        this.ccpRName = ccpRName;
    }

    public String getCcpAreaCode() {
        return ccpAreaCode;
    }

    public void setCcpAreaCode(String ccpAreaCode) {
        this.ccpAreaCode = ccpAreaCode;
    }

    public String getCcpCityName() {
        return ccpCityName;
    }

    public void setCcpCityName(String ccpCityName) {
        this.ccpCityName = ccpCityName;
    }

    public String getCcpCountyName() {
        return ccpCountyName;
    }

    public void setCcpCountyName(String ccpCountyName) {
        this.ccpCountyName = ccpCountyName;
    }

    public Double getCcpLat() {
        return ccpLat;
    }

    public void setCcpLat(Double ccpLat) {
        this.ccpLat = ccpLat;
    }

    public Double getCcpLng() {
        return ccpLng;
    }

    public void setCcpLng(Double ccpLng) {
        this.ccpLng = ccpLng;
    }

    public Integer getCcpType() {
        return ccpType;
    }

    /**
     * A null type and values outside 1 to 4 give
     * "未知类型".
     */
    public String getCcpTypeDesc() {
        if(ccpType == null){
            return "未知类型";
        }else if(ccpType == 1){
            return "省界";
        }else if(ccpType == 2){
            return "市界";
        }else if(ccpType == 3){
            return "县界";
        }else if(ccpType == 4){
            return "其它";
        }else{
            return "未知类型";
        }
    }

    public void setCcpType(Integer ccpType) {
        this.ccpType = ccpType;
    }

    public Integer getCcpStatus() {
        return ccpStatus;
    }

    /**
     * Only 1 counts as enabled; every other value reads as closed. A null status also
     * reads as closed.
     */
    public String getCcpStatusDesc() {
        if(ccpStatus != null && ccpStatus == 1){
            return "启用中";
        }else{
            return "已关闭";
        }
    }

    public void setCcpStatus(Integer ccpStatus) {
        this.ccpStatus = ccpStatus;
    }

    public String getCcpUserName() {
        return ccpUserName;
    }

    public void setCcpUserName(String ccpUserName) {
        this.ccpUserName = ccpUserName;
    }

    public String getCcpUserId() {
        return ccpUserId;
    }

    public void setCcpUserId(String ccpUserId) {
        this.ccpUserId = ccpUserId;
    }

    public String getCcpCreateTime() {
        return ccpCreateTime;
    }

    public void setCcpCreateTime(String ccpCreateTime) {
        this.ccpCreateTime = ccpCreateTime;
    }

    public String getCcpUpdateTiem() {
        return ccpUpdateTiem;
    }

    public void setCcpUpdateTiem(String ccpUpdateTiem) {
        this.ccpUpdateTiem = ccpUpdateTiem;
    }

    public String getCcpContent() {
        return ccpContent;
    }

    public void setCcpContent(String ccpContent) {
        this.ccpContent = ccpContent;
    }

    public Integer getCcpFlag() {
        return ccpFlag;
    }

    public void setCcpFlag(Integer ccpFlag) {
        this.ccpFlag = ccpFlag;
    }


    public String getDistanceDes(){
        double nowWgLat = Constants.NowWgLat;
        double nowWgLon = Constants.NowWgLon;

        // Both current coordinates and both checkpoint coordinates must be present and greater
        // than zero; a zero or negative value on any of them counts as unknown and yields an empty
        // string.
        if(nowWgLat > 0 && nowWgLon > 0
            && null != this.getCcpLat() && this.getCcpLat() > 0
            && null != this.getCcpLng() && this.getCcpLng() > 0){
            // Straight-line distance in metres from AMapUtils, truncated toward zero by the int
            // cast, so 999.9 becomes 999.
            int distance = (int)AMapUtils.calculateLineDistance(new LatLng(nowWgLat, nowWgLon),
                    new LatLng(this.getCcpLat(), this.getCcpLng()));
            // Exactly 1000 m stays in metres as 1000m. 1500 m becomes 1.5f and formats as 1.5km,
            // and 2049 m becomes 2.049 and formats as 2.0km.
            if(distance > 1000){
                float districeKm = distance*1.0f/1000.0f;
                DecimalFormat decimalFormat = new DecimalFormat("#.0");  //构造方法的字符格式这里如果小数不足1位,会以0补足.
                return decimalFormat.format(districeKm) + "km";
            }else{
                return distance + "m";
            }

        }else{
            return "";
        }
    }

    /**
     * Uses the same gate as getDistanceDes but returns raw metres for sorting, with
     * Integer.MAX_VALUE standing for an unknown distance so such items sort after every measured
     * one.
     */
    public int getDistanceSort(){
        double nowWgLat = Constants.NowWgLat;
        double nowWgLon = Constants.NowWgLon;

        if(nowWgLat > 0 && nowWgLon > 0
            && null != this.getCcpLat() && this.getCcpLat() > 0
            && null != this.getCcpLng() && this.getCcpLng() > 0){
            int distance = (int)AMapUtils.calculateLineDistance(new LatLng(nowWgLat, nowWgLon),
                    new LatLng(this.getCcpLat(), this.getCcpLng()));
            return distance;

        }else{
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public int compareTo(CovidCheckPoint another) {
        // The subtraction cannot overflow because both values lie between 0 and Integer.MAX_VALUE.
        // For example, 300 against 1200 gives -900, so the 300 m checkpoint comes first, and two
        // unknowns compare equal. Each call recomputes both distances.
        return this.getDistanceSort() - another.getDistanceSort();
    }
}
