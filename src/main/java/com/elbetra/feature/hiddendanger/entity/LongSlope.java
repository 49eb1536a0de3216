/*
 * Carries one record's values as a Serializable bean whose private fields are each returned by a
 * getter and assigned by a setter, with nothing computed or checked. Ids, direction, road, org,
 * monitor, reporter, date and name texts are Strings, the stakes, slope and coordinates are
 * Doubles, the flag is an Integer, and the rest are untyped Objects. No constructor or initializer
 * is declared, so every field is null until its setter runs.
 */
package com.elbetra.feature.hiddendanger.entity;

import java.io.Serializable;

/**
 * Java serialization restores the fields directly without calling the setters. Every Object-typed
 * field must hold a serializable value, or writing the object throws NotSerializableException.
 */
public class LongSlope implements Serializable {

    /**
     * The untyped fields from pmOrgId to orderSql hold whatever the caller or the deserializer
     * stored, with no conversion.
     */
    private Object pmOrgId;
    private Object pmOrgPid;
    private Object pmGrade;
    private Object pmRoadId;
    private Object pmRoadType;
    private Object orderArr;
    private Object orgTypeFilter;
    private Object orderSql;
    private String lrId;
    private String lrDir;
    /**
     * lrStake, lrStartStake and lrEndStake are three independent Doubles. Nothing checks that
     * start is at most end or that lrStake lies between them. For example, setLrStartStake(12.5)
     * then setLrEndStake(3.0) stores both values as given.
     */
    private Double lrStake;
    private String lrRoadCode;
    private String lrRoadName;
    private String lrRoadId;
    private String lrOrg;
    private Double lrStartStake;
    private Double lrEndStake;
    /**
     * lrAvgSlope is stored as set, not derived from the stakes, and stays null unless its setter
     * is called.
     */
    private Double lrAvgSlope;
    private Object lrSlopeComb;
    private Object lrHedgeLane;
    private String lrMonitor;
    /**
     * These boxed coordinates are null until set, so a double unboxing without a null check throws
     * NullPointerException.
     */
    private Double lrLng;
    private Double lrLat;
    private String lrReporter;
    private Object lrNote;
    /**
     * lrReportDate is a String here, so any text is accepted and no date format is checked.
     */
    private String lrReportDate;
    /**
     * lrStakeOrder is an untyped Object, kept apart from the Double lrStake; setting one does not
     * change the other.
     */
    private Object lrStakeOrder;
    private Integer lrFlag;
    private Object lrCreateTime;
    private Object lrUpdateTime;
    private Object oId;
    private Object oPid;
    private Object tsp;
    private Object grade;

    /**
     * Declared after grade, but position has no effect: Java serialization orders fields by name,
     * and the accessors reach it from anywhere in the class.
     */
    private String lrName;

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

    public String getLrId() {
        return lrId;
    }

    public void setLrId(String lrId) {
        this.lrId = lrId;
    }

    public String getLrDir() {
        return lrDir;
    }

    public void setLrDir(String lrDir) {
        this.lrDir = lrDir;
    }

    public Double getLrStake() {
        return lrStake;
    }

    public void setLrStake(Double lrStake) {
        this.lrStake = lrStake;
    }

    public String getLrRoadCode() {
        return lrRoadCode;
    }

    public void setLrRoadCode(String lrRoadCode) {
        this.lrRoadCode = lrRoadCode;
    }

    public String getLrRoadName() {
        return lrRoadName;
    }

    public void setLrRoadName(String lrRoadName) {
        this.lrRoadName = lrRoadName;
    }

    public String getLrRoadId() {
        return lrRoadId;
    }

    public void setLrRoadId(String lrRoadId) {
        this.lrRoadId = lrRoadId;
    }

    public String getLrOrg() {
        return lrOrg;
    }

    public void setLrOrg(String lrOrg) {
        this.lrOrg = lrOrg;
    }

    public Double getLrStartStake() {
        return lrStartStake;
    }

    public void setLrStartStake(Double lrStartStake) {
        this.lrStartStake = lrStartStake;
    }

    public Double getLrEndStake() {
        return lrEndStake;
    }

    public void setLrEndStake(Double lrEndStake) {
        this.lrEndStake = lrEndStake;
    }

    public Double getLrAvgSlope() {
        return lrAvgSlope;
    }

    public void setLrAvgSlope(Double lrAvgSlope) {
        this.lrAvgSlope = lrAvgSlope;
    }

    public Object getLrSlopeComb() {
        return lrSlopeComb;
    }

    public void setLrSlopeComb(Object lrSlopeComb) {
        this.lrSlopeComb = lrSlopeComb;
    }

    public Object getLrHedgeLane() {
        return lrHedgeLane;
    }

    public void setLrHedgeLane(Object lrHedgeLane) {
        this.lrHedgeLane = lrHedgeLane;
    }

    public String getLrMonitor() {
        return lrMonitor;
    }

    public void setLrMonitor(String lrMonitor) {
        this.lrMonitor = lrMonitor;
    }

    public Double getLrLng() {
        return lrLng;
    }

    public void setLrLng(Double lrLng) {
        this.lrLng = lrLng;
    }

    public Double getLrLat() {
        return lrLat;
    }

    public void setLrLat(Double lrLat) {
        this.lrLat = lrLat;
    }

    public String getLrReporter() {
        return lrReporter;
    }

    public void setLrReporter(String lrReporter) {
        this.lrReporter = lrReporter;
    }

    public Object getLrNote() {
        return lrNote;
    }

    public void setLrNote(Object lrNote) {
        this.lrNote = lrNote;
    }

    public String getLrReportDate() {
        return lrReportDate;
    }

    public void setLrReportDate(String lrReportDate) {
        this.lrReportDate = lrReportDate;
    }

    public Object getLrStakeOrder() {
        return lrStakeOrder;
    }

    public void setLrStakeOrder(Object lrStakeOrder) {
        this.lrStakeOrder = lrStakeOrder;
    }

    /**
     * The boxed flag is null on a fresh instance. For example, int f = getLrFlag() before
     * setLrFlag throws NullPointerException.
     */
    public Integer getLrFlag() {
        return lrFlag;
    }

    public void setLrFlag(Integer lrFlag) {
        this.lrFlag = lrFlag;
    }

    public Object getLrCreateTime() {
        return lrCreateTime;
    }

    public void setLrCreateTime(Object lrCreateTime) {
        this.lrCreateTime = lrCreateTime;
    }

    public Object getLrUpdateTime() {
        return lrUpdateTime;
    }

    public void setLrUpdateTime(Object lrUpdateTime) {
        this.lrUpdateTime = lrUpdateTime;
    }

    /**
     * The field name is used unchanged after get/set, giving getoId rather than getOId.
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
     * grade and pmGrade are separate Object fields, and neither setter touches the other.
     */
    public Object getGrade() {
        return grade;
    }

    public void setGrade(Object grade) {
        this.grade = grade;
    }

    public String getLrName() {
        return lrName;
    }

    public void setLrName(String lrName) {
        this.lrName = lrName;
    }
}
