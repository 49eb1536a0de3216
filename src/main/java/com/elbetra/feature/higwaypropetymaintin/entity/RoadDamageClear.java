/*
 * Plain bean for one record: organisation and user ids and names, record, report, start, end and
 * finish dates, location, vehicle number and type, and mileages. It also holds clearing, crane and
 * parking costs with notes, an rdiId, state, flag, timestamps and a branch name. Every accessor
 * reads or writes its field unchanged. Unlike the other entities in this package it does not
 * implement Serializable, so it cannot be passed where a Serializable is required, such as
 * Bundle.putSerializable.
 */
package com.elbetra.feature.higwaypropetymaintin.entity;

public class RoadDamageClear {
    private String rdcId;
    private String rdcOrgName;
    private String oId;
    private String rdcUserName;
    private String uId;
    private String rdcRecordDate;
    private String rdcReportDate;
    /**
     * Dates are plain Strings with no format check; comparing them as text orders them correctly
     * only if every value uses one fixed-width layout, since "9" sorts after "10" as text.
     */
    private String rdcStartDate;
    private String rdcEndDate;
    private String rdcLocation;
    private String rdcCarNo;
    /**
     * Free text; nothing here ties it to a list of allowed vehicle types.
     */
    private String rdcCarType;
    /**
     * Mileages and costs, including those below, are held as text, so any sum needs parsing first
     * and must cope with null, empty or non-numeric values; as strings, "1.5" + "2" concatenates
     * to "1.52" rather than giving 3.5.
     */
    private String rdcDeadheadMileage;
    private String rdcLoadMileage;
    private String rdcClearCost;
    // 起重费用
    private String rdcCraneCost;
    // 起重备注
    private String rdcCraneNotes;
    // 停车费用
    private String rdcParkCost;
    // 停车备注
    private String rdcParkNotes;
    private String rdcFinishDate;
    private String rdcNotes;
    /**
     * Stored exactly as given; nothing here checks it against another record.
     */
    private String rdiId;
    /**
     * Boxed Integer, null when absent; unboxing it in a comparison throws NullPointerException.
     */
    private Integer rdcSubState;
    private Integer rdcFlag;
    private String rdcCreateTime;
    private String rdcUpdateTime;
    /**
     * Boxed Long, unlike OccupyVo, where tsp is an Object; null until set.
     */
    private Long tsp;
    /**
     * A String here, whereas OccupyVo keeps branchName as an Object.
     */
    private String branchName;

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getRdcId() {
        return rdcId;
    }

    public void setRdcId(String rdcId) {
        this.rdcId = rdcId;
    }

    public String getRdcOrgName() {
        return rdcOrgName;
    }

    public void setRdcOrgName(String rdcOrgName) {
        this.rdcOrgName = rdcOrgName;
    }

    /**
     * Spelled getoId and setoId with a lower-case o, as in OccupyVo; callers must match that
     * spelling.
     */
    public String getoId() {
        return oId;
    }

    public void setoId(String oId) {
        this.oId = oId;
    }

    public String getRdcUserName() {
        return rdcUserName;
    }

    public void setRdcUserName(String rdcUserName) {
        this.rdcUserName = rdcUserName;
    }

    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getRdcRecordDate() {
        return rdcRecordDate;
    }

    public void setRdcRecordDate(String rdcRecordDate) {
        this.rdcRecordDate = rdcRecordDate;
    }

    public String getRdcReportDate() {
        return rdcReportDate;
    }

    public void setRdcReportDate(String rdcReportDate) {
        this.rdcReportDate = rdcReportDate;
    }

    public String getRdcStartDate() {
        return rdcStartDate;
    }

    public void setRdcStartDate(String rdcStartDate) {
        this.rdcStartDate = rdcStartDate;
    }

    public String getRdcEndDate() {
        return rdcEndDate;
    }

    public void setRdcEndDate(String rdcEndDate) {
        this.rdcEndDate = rdcEndDate;
    }

    public String getRdcLocation() {
        return rdcLocation;
    }

    public void setRdcLocation(String rdcLocation) {
        this.rdcLocation = rdcLocation;
    }

    public String getRdcCarNo() {
        return rdcCarNo;
    }

    public void setRdcCarNo(String rdcCarNo) {
        this.rdcCarNo = rdcCarNo;
    }

    public String getRdcCarType() {
        return rdcCarType;
    }

    public void setRdcCarType(String rdcCarType) {
        this.rdcCarType = rdcCarType;
    }

    public String getRdcDeadheadMileage() {
        return rdcDeadheadMileage;
    }

    public void setRdcDeadheadMileage(String rdcDeadheadMileage) {
        this.rdcDeadheadMileage = rdcDeadheadMileage;
    }

    public String getRdcLoadMileage() {
        return rdcLoadMileage;
    }

    public void setRdcLoadMileage(String rdcLoadMileage) {
        this.rdcLoadMileage = rdcLoadMileage;
    }

    public String getRdcClearCost() {
        return rdcClearCost;
    }

    public void setRdcClearCost(String rdcClearCost) {
        this.rdcClearCost = rdcClearCost;
    }

    public String getRdcCraneCost() {
        return rdcCraneCost;
    }

    public void setRdcCraneCost(String rdcCraneCost) {
        this.rdcCraneCost = rdcCraneCost;
    }

    public String getRdcCraneNotes() {
        return rdcCraneNotes;
    }

    public void setRdcCraneNotes(String rdcCraneNotes) {
        this.rdcCraneNotes = rdcCraneNotes;
    }

    public String getRdcParkCost() {
        return rdcParkCost;
    }

    public void setRdcParkCost(String rdcParkCost) {
        this.rdcParkCost = rdcParkCost;
    }

    public String getRdcParkNotes() {
        return rdcParkNotes;
    }

    public void setRdcParkNotes(String rdcParkNotes) {
        this.rdcParkNotes = rdcParkNotes;
    }

    public String getRdcFinishDate() {
        return rdcFinishDate;
    }

    public void setRdcFinishDate(String rdcFinishDate) {
        this.rdcFinishDate = rdcFinishDate;
    }

    public String getRdcNotes() {
        return rdcNotes;
    }

    public void setRdcNotes(String rdcNotes) {
        this.rdcNotes = rdcNotes;
    }

    public String getRdiId() {
        return rdiId;
    }

    public void setRdiId(String rdiId) {
        this.rdiId = rdiId;
    }

    public Integer getRdcSubState() {
        return rdcSubState;
    }

    public void setRdcSubState(Integer rdcSubState) {
        this.rdcSubState = rdcSubState;
    }

    public Integer getRdcFlag() {
        return rdcFlag;
    }

    public void setRdcFlag(Integer rdcFlag) {
        this.rdcFlag = rdcFlag;
    }

    public String getRdcCreateTime() {
        return rdcCreateTime;
    }

    public void setRdcCreateTime(String rdcCreateTime) {
        this.rdcCreateTime = rdcCreateTime;
    }

    public String getRdcUpdateTime() {
        return rdcUpdateTime;
    }

    public void setRdcUpdateTime(String rdcUpdateTime) {
        this.rdcUpdateTime = rdcUpdateTime;
    }

    /**
     * Returns the boxed Long, so assigning it to a long while it is unset throws
     * NullPointerException.
     */
    public Long getTsp() {
        return tsp;
    }

    public void setTsp(Long tsp) {
        this.tsp = tsp;
    }
}
