/*
 * Carries one record's values as a Serializable bean whose private fields are each read by a
 * getter and assigned by a setter, with no checks or conversion. Ids, road names, region, state
 * and plan texts are Strings, the stake and coordinates are Doubles, the flag is an Integer, and
 * the rest are untyped Objects. No constructor or initializer is declared, so every field starts
 * null and setters may be called in any order.
 */
package com.elbetra.feature.hiddendanger.entity;

import java.io.Serializable;

/**
 * Instances can cross Java serialization as one object graph, and each Object-typed field must
 * then point to a serializable value, or writing fails with NotSerializableException.
 * Deserialization fills the fields directly, so checks added to the setters would not run for
 * restored copies.
 */
public class Geological implements Serializable {

    /**
     * The Object fields from pmOrgId to orderSql accept any value. A getter returns exactly what
     * was stored, with no conversion.
     */
    private Object pmOrgId;
    private Object pmOrgPid;
    private Object pmGrade;
    private Object pmRoadId;
    private Object pmRoadType;
    private Object orderArr;
    private Object orgTypeFilter;
    private Object orderSql;
    private String bdId;
    private String bdRoadCode;
    private String bdRoadName;
    private String bdRoadDir;
    /**
     * bdStake is a Double while bdCenterOrder further down is an untyped Object. Neither setter
     * touches the other, so keeping them in step is up to the caller.
     */
    private Double bdStake;
    private String bdRoadId;
    /**
     * bdTeam is untyped while bdOrg beside it is a String, unlike the Object-typed bwOrg in
     * BridgeWash. Code that copies values between the two classes must convert them.
     */
    private Object bdTeam;
    private String bdOrg;
    private String bdDisaterType;
    private String bdCountry;
    private String bdTown;
    private String bdCity;
    private String bdInroadrange;
    private Object bdPresenceType;
    /**
     * bdHandleState and bdSeverity are plain Strings. Their setters accept any text, including
     * null or empty, so any allowed set of values has to be enforced by callers.
     */
    private String bdHandleState;
    private String bdSeverity;
    private Object bdOverview;
    private String bdEmePlan;
    /**
     * bdPlanHandleDate and bdPlanHandleCost are Objects, so no date format or numeric range is
     * enforced. The getters return whatever type was stored.
     */
    private Object bdPlanHandleDate;
    private Object bdPlanHandleCost;
    private String bdHandleOverview;
    private Object bdCharger;
    private Object bdChargerPhone;
    private Object bdNotes;
    private Object bdCreateTime;
    private Object bdUpdateTime;
    private Integer bdFlag;
    /**
     * These boxed coordinates are null until set, and unboxing either to double without a null
     * check throws NullPointerException.
     */
    private Double bdLng;
    private Double bdLat;
    private Object oId;
    private Object oPid;
    private Object tsp;
    private Object bdCenterOrder;
    private Object grade;

    public Object getPmOrgId() {
        return pmOrgId;
    }

    public void setPmOrgId(Object pmOrgId) {
        this.pmOrgId = pmOrgId;
    }

    public Object getPmOrgPid() {
        return pmOrgPid;
    }

    public void setPmOrgPid(Object pmOrgPid) {
        this.pmOrgPid = pmOrgPid;
    }

    public Object getPmGrade() {
        return pmGrade;
    }

    public void setPmGrade(Object pmGrade) {
        this.pmGrade = pmGrade;
    }

    public Object getPmRoadId() {
        return pmRoadId;
    }

    public void setPmRoadId(Object pmRoadId) {
        this.pmRoadId = pmRoadId;
    }

    public Object getPmRoadType() {
        return pmRoadType;
    }

    public void setPmRoadType(Object pmRoadType) {
        this.pmRoadType = pmRoadType;
    }

    public Object getOrderArr() {
        return orderArr;
    }

    public void setOrderArr(Object orderArr) {
        this.orderArr = orderArr;
    }

    public Object getOrgTypeFilter() {
        return orgTypeFilter;
    }

    public void setOrgTypeFilter(Object orgTypeFilter) {
        this.orgTypeFilter = orgTypeFilter;
    }

    public Object getOrderSql() {
        return orderSql;
    }

    public void setOrderSql(Object orderSql) {
        this.orderSql = orderSql;
    }

    public String getBdId() {
        return bdId;
    }

    public void setBdId(String bdId) {
        this.bdId = bdId;
    }

    public String getBdRoadCode() {
        return bdRoadCode;
    }

    public void setBdRoadCode(String bdRoadCode) {
        this.bdRoadCode = bdRoadCode;
    }

    public String getBdRoadName() {
        return bdRoadName;
    }

    public void setBdRoadName(String bdRoadName) {
        this.bdRoadName = bdRoadName;
    }

    public String getBdRoadDir() {
        return bdRoadDir;
    }

    public void setBdRoadDir(String bdRoadDir) {
        this.bdRoadDir = bdRoadDir;
    }

    public Double getBdStake() {
        return bdStake;
    }

    public void setBdStake(Double bdStake) {
        this.bdStake = bdStake;
    }

    public String getBdRoadId() {
        return bdRoadId;
    }

    public void setBdRoadId(String bdRoadId) {
        this.bdRoadId = bdRoadId;
    }

    public Object getBdTeam() {
        return bdTeam;
    }

    public void setBdTeam(Object bdTeam) {
        this.bdTeam = bdTeam;
    }

    public String getBdOrg() {
        return bdOrg;
    }

    public void setBdOrg(String bdOrg) {
        this.bdOrg = bdOrg;
    }

    public String getBdDisaterType() {
        return bdDisaterType;
    }

    /**
     * The field and its accessors keep the spelling bdDisaterType, so callers must use
     * getBdDisaterType and setBdDisaterType exactly as written.
     */
    public void setBdDisaterType(String bdDisaterType) {
        this.bdDisaterType = bdDisaterType;
    }

    public String getBdCountry() {
        return bdCountry;
    }

    public void setBdCountry(String bdCountry) {
        this.bdCountry = bdCountry;
    }

    public String getBdTown() {
        return bdTown;
    }

    public void setBdTown(String bdTown) {
        this.bdTown = bdTown;
    }

    public String getBdCity() {
        return bdCity;
    }

    public void setBdCity(String bdCity) {
        this.bdCity = bdCity;
    }

    public String getBdInroadrange() {
        return bdInroadrange;
    }

    public void setBdInroadrange(String bdInroadrange) {
        this.bdInroadrange = bdInroadrange;
    }

    public Object getBdPresenceType() {
        return bdPresenceType;
    }

    public void setBdPresenceType(Object bdPresenceType) {
        this.bdPresenceType = bdPresenceType;
    }

    public String getBdHandleState() {
        return bdHandleState;
    }

    public void setBdHandleState(String bdHandleState) {
        this.bdHandleState = bdHandleState;
    }

    public String getBdSeverity() {
        return bdSeverity;
    }

    public void setBdSeverity(String bdSeverity) {
        this.bdSeverity = bdSeverity;
    }

    public Object getBdOverview() {
        return bdOverview;
    }

    public void setBdOverview(Object bdOverview) {
        this.bdOverview = bdOverview;
    }

    public String getBdEmePlan() {
        return bdEmePlan;
    }

    public void setBdEmePlan(String bdEmePlan) {
        this.bdEmePlan = bdEmePlan;
    }

    public Object getBdPlanHandleDate() {
        return bdPlanHandleDate;
    }

    public void setBdPlanHandleDate(Object bdPlanHandleDate) {
        this.bdPlanHandleDate = bdPlanHandleDate;
    }

    public Object getBdPlanHandleCost() {
        return bdPlanHandleCost;
    }

    public void setBdPlanHandleCost(Object bdPlanHandleCost) {
        this.bdPlanHandleCost = bdPlanHandleCost;
    }

    public String getBdHandleOverview() {
        return bdHandleOverview;
    }

    public void setBdHandleOverview(String bdHandleOverview) {
        this.bdHandleOverview = bdHandleOverview;
    }

    public Object getBdCharger() {
        return bdCharger;
    }

    public void setBdCharger(Object bdCharger) {
        this.bdCharger = bdCharger;
    }

    public Object getBdChargerPhone() {
        return bdChargerPhone;
    }

    public void setBdChargerPhone(Object bdChargerPhone) {
        this.bdChargerPhone = bdChargerPhone;
    }

    public Object getBdNotes() {
        return bdNotes;
    }

    public void setBdNotes(Object bdNotes) {
        this.bdNotes = bdNotes;
    }

    public Object getBdCreateTime() {
        return bdCreateTime;
    }

    public void setBdCreateTime(Object bdCreateTime) {
        this.bdCreateTime = bdCreateTime;
    }

    public Object getBdUpdateTime() {
        return bdUpdateTime;
    }

    public void setBdUpdateTime(Object bdUpdateTime) {
        this.bdUpdateTime = bdUpdateTime;
    }

    /**
     * Returns the boxed flag, which is null on a fresh instance. For example, int f = getBdFlag()
     * before any setBdFlag call throws NullPointerException.
     */
    public Integer getBdFlag() {
        return bdFlag;
    }

    public void setBdFlag(Integer bdFlag) {
        this.bdFlag = bdFlag;
    }

    public Double getBdLng() {
        return bdLng;
    }

    public void setBdLng(Double bdLng) {
        this.bdLng = bdLng;
    }

    public Double getBdLat() {
        return bdLat;
    }

    public void setBdLat(Double bdLat) {
        this.bdLat = bdLat;
    }

    /**
     * get/set is prefixed to the field name unchanged, giving getoId rather than getOId.
     */
    public Object getoId() {
        return oId;
    }

    public void setoId(Object oId) {
        this.oId = oId;
    }

    public Object getoPid() {
        return oPid;
    }

    public void setoPid(Object oPid) {
        this.oPid = oPid;
    }

    public Object getTsp() {
        return tsp;
    }

    public void setTsp(Object tsp) {
        this.tsp = tsp;
    }

    /**
     * Returns the stored reference itself, not a copy. A mutable value set here can be changed by
     * whoever reads it, and later reads see that change.
     */
    public Object getBdCenterOrder() {
        return bdCenterOrder;
    }

    public void setBdCenterOrder(Object bdCenterOrder) {
        this.bdCenterOrder = bdCenterOrder;
    }

    /**
     * grade is separate from pmGrade; setting one leaves the other as it was.
     */
    public Object getGrade() {
        return grade;
    }

    public void setGrade(Object grade) {
        this.grade = grade;
    }
}
