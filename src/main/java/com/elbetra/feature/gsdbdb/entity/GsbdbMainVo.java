package com.elbetra.feature.gsdbdb.entity;

import java.io.Serializable;

/**
 * 公路整治点（gljroadregulate）
 */
public class GsbdbMainVo implements Serializable {

    private String rrId;//主键
    private String city;//地市
    private String county;//区县
    private String roadCode;//路线编码
    private String roadName;//路线名称
    private String startStake;//起点桩号
    private String endStake;//止点桩号
    private String direction;//检测方向
    private String techGrade;//技术等级
    private String pavementType;//路面类型
    private String sectionLength;//路段长度
    private String maintainType;//养护性质
    private Double lon;//经度
    private Double lat;//纬度
    private String filed1;//现场照片json

    public String getRrId() {
        return rrId;
    }

    public void setRrId(String rrId) {
        this.rrId = rrId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getRoadCode() {
        return roadCode;
    }

    public void setRoadCode(String roadCode) {
        this.roadCode = roadCode;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public String getStartStake() {
        return startStake;
    }

    public void setStartStake(String startStake) {
        this.startStake = startStake;
    }

    public String getEndStake() {
        return endStake;
    }

    public void setEndStake(String endStake) {
        this.endStake = endStake;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getTechGrade() {
        return techGrade;
    }

    public void setTechGrade(String techGrade) {
        this.techGrade = techGrade;
    }

    public String getPavementType() {
        return pavementType;
    }

    public void setPavementType(String pavementType) {
        this.pavementType = pavementType;
    }

    public String getSectionLength() {
        return sectionLength;
    }

    public void setSectionLength(String sectionLength) {
        this.sectionLength = sectionLength;
    }

    public String getMaintainType() {
        return maintainType;
    }

    public void setMaintainType(String maintainType) {
        this.maintainType = maintainType;
    }

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public String getFiled1() {
        return filed1;
    }

    public void setFiled1(String filed1) {
        this.filed1 = filed1;
    }
}
