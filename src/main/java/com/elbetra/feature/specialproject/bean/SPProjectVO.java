/*
 * Serializable holder for one special project record, covering identity, road and stake range,
 * schedule, participating units, money figures, creator and status. Each getter returns its field
 * as stored and each setter overwrites it, with no validation or conversion. Dates and times,
 * budget and final cost are plain Strings, so any parsing, comparison or arithmetic happens
 * outside this class. The numeric fields are boxed (Double, Long, Integer) and stay null until
 * set.
 */
package com.elbetra.feature.specialproject.bean;

import java.io.Serializable;

/**
 * 专项项目VO
 */
public class SPProjectVO implements Serializable {
    /**
     * Project ID, kept as a String with no format enforced here.
     */
    private String zpmmId;
    private String zpmmTitle; //项目名称
    private String zpmmType; // 项目来源
    private String zpmmNumber; //项目编号
    private String zpmmReleaseOrg; //派发单位
    private String zpmmRoadId; // 道路ID
    private String zpmmRoadName; // 道路名称
    /**
     * Start and end stakes are boxed Doubles; either may be null, and nothing here checks that the
     * start is not past the end.
     */
    private Double zpmmStartLocation; // 开始桩号
    private Double zpmmEndLocation; // 结束桩号
    /**
     * Start and end times are Strings; no ordering between them is enforced.
     */
    private String zpmmStartDate; // 开始时间
    private String zpmmEndDate; // 结束时间
    private String zpmmDirection; // 道路方向
    private String zpmmObject; // 施工单位
    private String zpmmObjectName; // 施工单位联系人
    private Double zpmmObjectStake; // 施工单位电话
    /**
     * Status is a free String; this class defines no allowed values.
     */
    private String zpmmStatus; // 项目状态
    private String zpmmCreateTime; // 创建时间
    /**
     * Budget and final cost are Strings, so a caller must parse them before any sum or comparison.
     */
    private String zpmmAnnualBudget;// 年度预算
    private String zpmmActualCost;// 决算资金
    private String zpmmEngineerNature;// 工程性质
    /**
     * Boxed Long that reads as null until set.
     */
    private Long tsp;// 戳
    /**
     * Creator ID and name are stored independently; setting one does not update the other.
     */
    private String zpmmUserId; //创建人ID
    private String zpmmUserName; //创建人名字
    private String zpmmCheckDate; //竣工验收时间
    private String zpmmAuditOrg; //审计单位
    private String zpmmFinishDate;//完工时间
    private String zpmmMgrOrg;  //监理单位
    private String zpmmDjDatetime; //登记时间
    private String zpmmLicNum;  //许可证
    /**
     * Boxed Integer with no default; getZpmmFlag returns null until set.
     */
    private Integer zpmmFlag;


    public Integer getZpmmFlag() {
        return zpmmFlag;
    }

    public void setZpmmFlag(Integer zpmmFlag) {
        this.zpmmFlag = zpmmFlag;
    }

    public String getZpmmFinishDate() {
        return zpmmFinishDate;
    }

    public void setZpmmFinishDate(String zpmmFinishDate) {
        this.zpmmFinishDate = zpmmFinishDate;
    }

    public String getZpmmId() {
        return zpmmId;
    }

    public void setZpmmId(String zpmmId) {
        this.zpmmId = zpmmId;
    }

    public String getZpmmReleaseOrg() {
        return zpmmReleaseOrg;
    }

    public void setZpmmReleaseOrg(String zpmmReleaseOrg) {
        this.zpmmReleaseOrg = zpmmReleaseOrg;
    }

    public String getZpmmEndDate() {
        return zpmmEndDate;
    }

    public void setZpmmEndDate(String zpmmEndDate) {
        this.zpmmEndDate = zpmmEndDate;
    }

    public String getZpmmTitle() {
        return zpmmTitle;
    }

    public void setZpmmTitle(String zpmmTitle) {
        this.zpmmTitle = zpmmTitle;
    }

    public String getZpmmRoadName() {
        return zpmmRoadName;
    }

    public void setZpmmRoadName(String zpmmRoadName) {
        this.zpmmRoadName = zpmmRoadName;
    }

    public String getZpmmRoadId() {
        return zpmmRoadId;
    }

    public void setZpmmRoadId(String zpmmRoadId) {
        this.zpmmRoadId = zpmmRoadId;
    }

    /**
     * Returns the boxed value; for a project with no start stake, double s =
     * getZpmmStartLocation() throws NullPointerException on unboxing.
     */
    public Double getZpmmStartLocation() {
        return zpmmStartLocation;
    }

    public void setZpmmStartLocation(Double zpmmStartLocation) {
        this.zpmmStartLocation = zpmmStartLocation;
    }

    public String getZpmmStartDate() {
        return zpmmStartDate;
    }

    public void setZpmmStartDate(String zpmmStartDate) {
        this.zpmmStartDate = zpmmStartDate;
    }

    public String getZpmmAuditOrg() {
        return zpmmAuditOrg;
    }

    public void setZpmmAuditOrg(String zpmmAuditOrg) {
        this.zpmmAuditOrg = zpmmAuditOrg;
    }

    public String getZpmmCheckDate() {
        return zpmmCheckDate;
    }

    public void setZpmmCheckDate(String zpmmCheckDate) {
        this.zpmmCheckDate = zpmmCheckDate;
    }

    public String getZpmmLicNum() {
        return zpmmLicNum;
    }

    public void setZpmmLicNum(String zpmmLicNum) {
        this.zpmmLicNum = zpmmLicNum;
    }

    public String getZpmmMgrOrg() {
        return zpmmMgrOrg;
    }

    public void setZpmmMgrOrg(String zpmmMgrOrg) {
        this.zpmmMgrOrg = zpmmMgrOrg;
    }

    public String getZpmmUserId() {
        return zpmmUserId;
    }

    public void setZpmmUserId(String zpmmUserId) {
        this.zpmmUserId = zpmmUserId;
    }

    public String getZpmmDirection() {
        return zpmmDirection;
    }

    public void setZpmmDirection(String zpmmDirection) {
        this.zpmmDirection = zpmmDirection;
    }

    /**
     * Same null rule as the start stake.
     */
    public Double getZpmmEndLocation() {
        return zpmmEndLocation;
    }

    public void setZpmmEndLocation(Double zpmmEndLocation) {
        this.zpmmEndLocation = zpmmEndLocation;
    }

    public String getZpmmStatus() {
        return zpmmStatus;
    }

    public void setZpmmStatus(String zpmmStatus) {
        this.zpmmStatus = zpmmStatus;
    }

    public String getZpmmType() {
        return zpmmType;
    }

    public void setZpmmType(String zpmmType) {
        this.zpmmType = zpmmType;
    }

    public String getZpmmObject() {
        return zpmmObject;
    }

    public void setZpmmObject(String zpmmObject) {
        this.zpmmObject = zpmmObject;
    }

    public String getZpmmObjectName() {
        return zpmmObjectName;
    }

    public void setZpmmObjectName(String zpmmObjectName) {
        this.zpmmObjectName = zpmmObjectName;
    }

    /**
     * Boxed Double; null when unset.
     */
    public Double getZpmmObjectStake() {
        return zpmmObjectStake;
    }

    public void setZpmmObjectStake(Double zpmmObjectStake) {
        this.zpmmObjectStake = zpmmObjectStake;
    }

    public String getZpmmActualCost() {
        return zpmmActualCost;
    }

    public void setZpmmActualCost(String zpmmActualCost) {
        this.zpmmActualCost = zpmmActualCost;
    }

    public String getZpmmUserName() {
        return zpmmUserName;
    }

    public void setZpmmUserName(String zpmmUserName) {
        this.zpmmUserName = zpmmUserName;
    }

    public String getZpmmNumber() {
        return zpmmNumber;
    }

    public void setZpmmNumber(String zpmmNumber) {
        this.zpmmNumber = zpmmNumber;
    }

    /**
     * Returned as the raw stored text, without number formatting.
     */
    public String getZpmmAnnualBudget() {
        return zpmmAnnualBudget;
    }

    public void setZpmmAnnualBudget(String zpmmAnnualBudget) {
        this.zpmmAnnualBudget = zpmmAnnualBudget;
    }

    public String getZpmmDjDatetime() {
        return zpmmDjDatetime;
    }

    public void setZpmmDjDatetime(String zpmmDjDatetime) {
        this.zpmmDjDatetime = zpmmDjDatetime;
    }

    public String getZpmmEngineerNature() {
        return zpmmEngineerNature;
    }

    public void setZpmmEngineerNature(String zpmmEngineerNature) {
        this.zpmmEngineerNature = zpmmEngineerNature;
    }

    public String getZpmmCreateTime() {
        return zpmmCreateTime;
    }

    public void setZpmmCreateTime(String zpmmCreateTime) {
        this.zpmmCreateTime = zpmmCreateTime;
    }

    /**
     * Returns the stored boxed Long; null until setTsp is called.
     */
    public Long getTsp() {
        return tsp;
    }

    /**
     * Overwrites the stamp with no check against the previous value.
     */
    public void setTsp(Long tsp) {
        this.tsp = tsp;
    }
}
