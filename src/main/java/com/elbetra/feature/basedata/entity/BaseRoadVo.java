/*
 * Bundles road-related values, filter inputs and ordering inputs into one mutable object made only
 * of String fields. Each field has a getter and setter that pass the value straight through.
 * Callers fill it with setters and read it with getters; no method validates, parses, converts or
 * derives anything. Only the implicit no-argument constructor exists, so every field starts null.
 * Several values exist twice under names that differ only in letter case, such as rName and rname
 * or rStartLat and rstartLat, and these pairs share no state.
 */
package com.elbetra.feature.basedata.entity;

/**
 * Mutable and unsynchronized. Unlike BaseSerzonInfoVo it does not implement Serializable, so Java
 * serialization of an object that holds one fails with NotSerializableException.
 */
public class BaseRoadVo {
    private String oId;
    /**
     * orderArr and orderSql are kept as opaque text: nothing here splits or checks them, so a
     * consumer receives exactly the characters the caller set.
     */
    private String orderArr;
    private String orderSql;
    private String orgTypeFilter;
    private String pmGrade;
    private String pmOrgId;
    private String pmOrgPid;
    private String pmRoadId;
    private String pmRoadType;
    /**
     * rCode and rcode further down are two separate fields, and setRcode never updates rCode. Code
     * that writes through one accessor and reads through the other gets null unless both were set.
     */
    private String rCode;
    /**
     * Time values stay Strings with no enforced format. Comparing rStartCreateTime with
     * rEndCreateTime as text orders them correctly only when both use one fixed-width layout:
     * 09:00 sorts before 10:00, but 9:00 sorts after 10:00.
     */
    private String rCreateTime;
    private String rEndCreateTime;
    /**
     * Coordinates are accepted as any text. A value such as abc is stored without complaint and
     * fails only where something converts it to a number.
     */
    private String rEndLat;
    private String rEndLong;
    private String rEndName;
    private String rEndadcode;
    private String rFlag;
    /**
     * rId, rid and pmRoadId are three separate fields, and no method here copies one into another.
     */
    private String rId;
    private String rName;
    private String rNote;
    private String rStartCreateTime;
    private String rStartLat;
    private String rStartLong;
    private String rStartName;
    private String rStartadcode;
    private String rTechLevel;
    /**
     * rType, rTypes and rtype are distinct fields, and nothing keeps them consistent with each
     * other.
     */
    private String rType;
    private String rTypes;
    private String rcode;
    private String rcreateTime;
    private String rendLat;
    private String rendLong;
    private String rendName;
    private String rendadcode;
    private String rid;
    private String rname;
    private String rnote;
    /**
     * Held as a single String, so any list or range structure inside it is encoded and decoded by
     * its users, not by this class.
     */
    private String roadRanges;
    private String rstartLat;
    private String rstartLong;
    private String rstartName;
    private String rstartadcode;
    private String rtype;
    private String tsp;




    /**
     * Bean introspection turns getoId into property oId and getOrderArr into orderArr, because a
     * lowercase letter after get is kept. Renaming one of these getters changes the property name
     * that reflection-based mappers see.
     */
    public String getoId() {
        return oId;
    }

    public void setoId(String oId) {
        this.oId = oId;
    }

    public String getOrderArr() {
        return orderArr;
    }

    public void setOrderArr(String orderArr) {
        this.orderArr = orderArr;
    }

    public String getOrderSql() {
        return orderSql;
    }

    public void setOrderSql(String orderSql) {
        this.orderSql = orderSql;
    }

    public String getOrgTypeFilter() {
        return orgTypeFilter;
    }

    public void setOrgTypeFilter(String orgTypeFilter) {
        this.orgTypeFilter = orgTypeFilter;
    }

    public String getPmGrade() {
        return pmGrade;
    }

    public void setPmGrade(String pmGrade) {
        this.pmGrade = pmGrade;
    }

    public String getPmOrgId() {
        return pmOrgId;
    }

    public void setPmOrgId(String pmOrgId) {
        this.pmOrgId = pmOrgId;
    }

    public String getPmOrgPid() {
        return pmOrgPid;
    }

    public void setPmOrgPid(String pmOrgPid) {
        this.pmOrgPid = pmOrgPid;
    }

    public String getPmRoadId() {
        return pmRoadId;
    }

    public void setPmRoadId(String pmRoadId) {
        this.pmRoadId = pmRoadId;
    }

    public String getPmRoadType() {
        return pmRoadType;
    }

    public void setPmRoadType(String pmRoadType) {
        this.pmRoadType = pmRoadType;
    }

    /**
     * getrCode yields bean property rCode, while getRcode further down yields rcode, so
     * introspection lists them as two different properties.
     */
    public String getrCode() {
        return rCode;
    }

    public void setrCode(String rCode) {
        this.rCode = rCode;
    }

    public String getrCreateTime() {
        return rCreateTime;
    }

    public void setrCreateTime(String rCreateTime) {
        this.rCreateTime = rCreateTime;
    }

    public String getrEndCreateTime() {
        return rEndCreateTime;
    }

    public void setrEndCreateTime(String rEndCreateTime) {
        this.rEndCreateTime = rEndCreateTime;
    }

    public String getrEndLat() {
        return rEndLat;
    }

    public void setrEndLat(String rEndLat) {
        this.rEndLat = rEndLat;
    }

    public String getrEndLong() {
        return rEndLong;
    }

    public void setrEndLong(String rEndLong) {
        this.rEndLong = rEndLong;
    }

    public String getrEndName() {
        return rEndName;
    }

    public void setrEndName(String rEndName) {
        this.rEndName = rEndName;
    }

    public String getrEndadcode() {
        return rEndadcode;
    }

    public void setrEndadcode(String rEndadcode) {
        this.rEndadcode = rEndadcode;
    }

    public String getrFlag() {
        return rFlag;
    }

    public void setrFlag(String rFlag) {
        this.rFlag = rFlag;
    }

    public String getrId() {
        return rId;
    }

    public void setrId(String rId) {
        this.rId = rId;
    }

    public String getrName() {
        return rName;
    }

    public void setrName(String rName) {
        this.rName = rName;
    }

    public String getrNote() {
        return rNote;
    }

    public void setrNote(String rNote) {
        this.rNote = rNote;
    }

    public String getrStartCreateTime() {
        return rStartCreateTime;
    }

    public void setrStartCreateTime(String rStartCreateTime) {
        this.rStartCreateTime = rStartCreateTime;
    }

    public String getrStartLat() {
        return rStartLat;
    }

    public void setrStartLat(String rStartLat) {
        this.rStartLat = rStartLat;
    }

    public String getrStartLong() {
        return rStartLong;
    }

    public void setrStartLong(String rStartLong) {
        this.rStartLong = rStartLong;
    }

    public String getrStartName() {
        return rStartName;
    }

    public void setrStartName(String rStartName) {
        this.rStartName = rStartName;
    }

    public String getrStartadcode() {
        return rStartadcode;
    }

    public void setrStartadcode(String rStartadcode) {
        this.rStartadcode = rStartadcode;
    }

    public String getrTechLevel() {
        return rTechLevel;
    }

    public void setrTechLevel(String rTechLevel) {
        this.rTechLevel = rTechLevel;
    }

    public String getrType() {
        return rType;
    }

    public void setrType(String rType) {
        this.rType = rType;
    }

    public String getrTypes() {
        return rTypes;
    }

    public void setrTypes(String rTypes) {
        this.rTypes = rTypes;
    }

    public String getRcode() {
        return rcode;
    }

    public void setRcode(String rcode) {
        this.rcode = rcode;
    }

    public String getRcreateTime() {
        return rcreateTime;
    }

    public void setRcreateTime(String rcreateTime) {
        this.rcreateTime = rcreateTime;
    }

    public String getRendLat() {
        return rendLat;
    }

    public void setRendLat(String rendLat) {
        this.rendLat = rendLat;
    }

    public String getRendLong() {
        return rendLong;
    }

    public void setRendLong(String rendLong) {
        this.rendLong = rendLong;
    }

    public String getRendName() {
        return rendName;
    }

    public void setRendName(String rendName) {
        this.rendName = rendName;
    }

    public String getRendadcode() {
        return rendadcode;
    }

    public void setRendadcode(String rendadcode) {
        this.rendadcode = rendadcode;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getRnote() {
        return rnote;
    }

    public void setRnote(String rnote) {
        this.rnote = rnote;
    }

    public String getRoadRanges() {
        return roadRanges;
    }

    public void setRoadRanges(String roadRanges) {
        this.roadRanges = roadRanges;
    }

    public String getRstartLat() {
        return rstartLat;
    }

    public void setRstartLat(String rstartLat) {
        this.rstartLat = rstartLat;
    }

    public String getRstartLong() {
        return rstartLong;
    }

    public void setRstartLong(String rstartLong) {
        this.rstartLong = rstartLong;
    }

    public String getRstartName() {
        return rstartName;
    }

    public void setRstartName(String rstartName) {
        this.rstartName = rstartName;
    }

    public String getRstartadcode() {
        return rstartadcode;
    }

    public void setRstartadcode(String rstartadcode) {
        this.rstartadcode = rstartadcode;
    }

    /**
     * getRtype exposes the lowercase rtype field, while getrType above reads rType, so the two
     * return different values whenever they were set differently.
     */
    public String getRtype() {
        return rtype;
    }

    public void setRtype(String rtype) {
        this.rtype = rtype;
    }

    public String getTsp() {
        return tsp;
    }

    /**
     * Like every setter here, it stores the reference as given with no copy, trim or null check,
     * so passing null clears the field.
     */
    public void setTsp(String tsp) {
        this.tsp = tsp;
    }
}
