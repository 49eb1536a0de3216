/*
 * Carries one record's values as a Serializable bean. Each private field has a getter that returns
 * it and a setter that assigns it, with no checks, conversion or links between fields. Ids, road
 * and name texts are Strings, the stake and coordinates are Doubles, the flag is an Integer, and
 * the rest are untyped Objects. With no constructor or initializer, every field starts null and
 * setters may run in any order.
 */
package com.elbetra.feature.hiddendanger.entity;

import java.io.Serializable;

/**
 * Default deserialization writes the fields directly and calls none of these setters. Each Object
 * field must hold a serializable value, or writeObject throws NotSerializableException. No
 * serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing or
 * retyping a field then makes copies written before the change fail to read back.
 */
public class BridgeWash implements Serializable {

    /**
     * The eight fields from pmOrgId to orderSql take any value, so the type a getter hands back is
     * whatever the caller or the deserializer stored.
     */
    private Object pmOrgId;
    private Object pmOrgPid;
    private Object pmGrade;
    private Object pmRoadId;
    private Object pmRoadType;
    private Object orderArr;
    private Object orgTypeFilter;
    private Object orderSql;
    private String bwId;
    private Object bbId;
    private String bwRoadId;
    private String bwRoadName;
    private String bwRoadCode;
    private String bwRoadDir;
    private String bbName;
    /**
     * This Double stake is held apart from the untyped bwCenterstakeOrder below. Setting one
     * leaves the other untouched, so callers that need both to match must set both.
     */
    private Double bwCenterstake;
    private Object bwCenterstakeOrder;
    /**
     * These boxed coordinates stay null until set, so unboxing bwLng or bwLat to double without a
     * check throws NullPointerException.
     */
    private Double bwLng;
    private Double bwLat;
    private Object bwMonitor;
    private Object bwPosition;
    private Object bwReason;
    private Object bwNote;
    private Object bwReporter;
    private Object bwReportDate;
    private Object bwOrg;
    private Integer bwFlag;
    private Object bwCreateTime;
    private Object bwUpdateTime;
    private Object oId;
    private Object oPid;
    private Object tsp;
    private Object grade;

    /**
     * Reads bwBaseinfoDesc, which is declared further down; Java lets a method use a field
     * declared anywhere in its class. The getter returns null until the setter has run.
     */
    public String getBwBaseinfoDesc() {
        return bwBaseinfoDesc;
    }

    public void setBwBaseinfoDesc(String bwBaseinfoDesc) {
        this.bwBaseinfoDesc = bwBaseinfoDesc;
    }

    /**
     * Its place among the accessors changes nothing, because Java serialization orders fields by
     * name, not by where they are declared.
     */
    private String bwBaseinfoDesc;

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

    public String getBwId() {
        return bwId;
    }

    public void setBwId(String bwId) {
        this.bwId = bwId;
    }

    public Object getBbId() {
        return bbId;
    }

    public void setBbId(Object bbId) {
        this.bbId = bbId;
    }

    public String getBwRoadId() {
        return bwRoadId;
    }

    public void setBwRoadId(String bwRoadId) {
        this.bwRoadId = bwRoadId;
    }

    public String getBwRoadName() {
        return bwRoadName;
    }

    public void setBwRoadName(String bwRoadName) {
        this.bwRoadName = bwRoadName;
    }

    public String getBwRoadCode() {
        return bwRoadCode;
    }

    public void setBwRoadCode(String bwRoadCode) {
        this.bwRoadCode = bwRoadCode;
    }

    public String getBwRoadDir() {
        return bwRoadDir;
    }

    public void setBwRoadDir(String bwRoadDir) {
        this.bwRoadDir = bwRoadDir;
    }

    public String getBbName() {
        return bbName;
    }

    public void setBbName(String bbName) {
        this.bbName = bbName;
    }

    public Double getBwCenterstake() {
        return bwCenterstake;
    }

    public void setBwCenterstake(Double bwCenterstake) {
        this.bwCenterstake = bwCenterstake;
    }

    public Double getBwLng() {
        return bwLng;
    }

    public void setBwLng(Double bwLng) {
        this.bwLng = bwLng;
    }

    public Double getBwLat() {
        return bwLat;
    }

    public void setBwLat(Double bwLat) {
        this.bwLat = bwLat;
    }

    public Object getBwMonitor() {
        return bwMonitor;
    }

    public void setBwMonitor(Object bwMonitor) {
        this.bwMonitor = bwMonitor;
    }

    public Object getBwPosition() {
        return bwPosition;
    }

    public void setBwPosition(Object bwPosition) {
        this.bwPosition = bwPosition;
    }

    public Object getBwReason() {
        return bwReason;
    }

    public void setBwReason(Object bwReason) {
        this.bwReason = bwReason;
    }

    public Object getBwNote() {
        return bwNote;
    }

    public void setBwNote(Object bwNote) {
        this.bwNote = bwNote;
    }

    public Object getBwReporter() {
        return bwReporter;
    }

    public void setBwReporter(Object bwReporter) {
        this.bwReporter = bwReporter;
    }

    public Object getBwReportDate() {
        return bwReportDate;
    }

    public void setBwReportDate(Object bwReportDate) {
        this.bwReportDate = bwReportDate;
    }

    /**
     * The boxed flag is null on a fresh instance. For example, int f = getBwFlag() on an object
     * whose setBwFlag was never called throws NullPointerException.
     */
    public Integer getBwFlag() {
        return bwFlag;
    }

    public void setBwFlag(Integer bwFlag) {
        this.bwFlag = bwFlag;
    }

    public Object getBwCreateTime() {
        return bwCreateTime;
    }

    public void setBwCreateTime(Object bwCreateTime) {
        this.bwCreateTime = bwCreateTime;
    }

    public Object getBwUpdateTime() {
        return bwUpdateTime;
    }

    public void setBwUpdateTime(Object bwUpdateTime) {
        this.bwUpdateTime = bwUpdateTime;
    }

    /**
     * Accessor names put get/set before the field name unchanged, so oId gives getoId and setoId
     * rather than getOId, and callers must use that spelling.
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

    public Object getBwOrg() {
        return bwOrg;
    }

    public void setBwOrg(Object bwOrg) {
        this.bwOrg = bwOrg;
    }

    public Object getBwCenterstakeOrder() {
        return bwCenterstakeOrder;
    }

    public void setBwCenterstakeOrder(Object bwCenterstakeOrder) {
        this.bwCenterstakeOrder = bwCenterstakeOrder;
    }

    /**
     * grade and pmGrade are separate Object fields; setting either leaves the other as it was.
     */
    public Object getGrade() {
        return grade;
    }

    public void setGrade(Object grade) {
        this.grade = grade;
    }
}
