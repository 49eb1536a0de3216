/*
 * Holds one road-damage record as a plain serializable bean. Each field is private and is reached
 * only through its getter and setter, with no validation and no logic linking one field to
 * another. Four getters (happen location, damage detail, finish date and update time) turn null or
 * empty into "", so display code can use them directly. Every other reference-typed getter returns
 * the raw field, which may be null. The two money amounts are primitive doubles that default to
 * 0.0, while stakes, states, flag, grade and timestamp are boxed and stay null until set.
 */
package com.elbetra.feature.higwaypropetymaintin.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Java serialization of an instance writes every non-transient field below, including
 * permissionUsers, so that list and the map values inside it must be serializable themselves when
 * the object is written.
 */
public class RoadDamageInfo implements Serializable {

    private String rdiId;//主键
    private String rdiOrgName;//机构名称
    private String oId;//单位机构
    private String rdiUserName;//填报人名
    private String uId;//填报人id
    private String rdiRecordDate;//登记日期
    private String rdiReportDate;//上报日期
    private String rdiHappenDate;//发生日期
    private String rdiHappenLocation;//发生地点
    private String rdiCarNo;//车牌号
    private String rdiCarType;//车型
    private String rdiCarUser;//车主
    private String rdiIdNo;//身份证号
    private String rdiCarUserTel;//车主电话
    private String rdiCarTypeName;//车型名称
    private String rdiNoId;//无需身份证号
    private String rdiCarDriver;//驾驶员
    private String rdiCarDriverId;//驾驶员身份证
    private String rdiCarDriverTel;//驾驶员电话
    private String rdiDamageDetail;//损坏情况
    /**
     * Primitive, so a record whose amount was never set reads as 0.0 and cannot be told apart from
     * a real zero; being binary floating point, summing values such as 0.1 and 0.2 gives
     * 0.30000000000000004 rather than an exact 0.3.
     */
    private double rdiMoney;//交易金额
    private String rdiTransactionUser;//交易人
    private String rdiPayDate;//支付日期
    private String rdiNotes;//备注
    private String rdiFinishDate;//已完成时间
    /**
     * Same primitive rule as rdiMoney: unset means 0.0, never null.
     */
    private double rdiReceiveMoney;//已收款金额
    /**
     * Boxed, so it stays null until set; unboxing it into an int before a value is assigned throws
     * NullPointerException.
     */
    private Integer rdiSubState;//下发状态
    private Integer rdiFlag;//1正常/0删除
    private String rdiCreateTime;//创建时间
    private String rdiUpdateTime;//更新时间
    /**
     * Boxed Long, null until set, with the same unboxing rule as the Integer fields.
     */
    private Long tsp;//自动更新

    private String rdiRoadName;//所在路线名称
    private String rdiRoadCode;//所在路线编号
    private String rdiSectionName;//所在路段名称
    private String rdiSectionCode;//所在路段编号
    private String rdiDirection;//行驶方向

    private String rdiFiles;//图片
    /**
     * Unlike the money fields these are boxed and may be null; nothing here checks that the start
     * stake is at or below the end stake.
     */
    private Double rdiStartStake;//起点桩号
    private Double rdiEndStake;//终点桩号
    private String branchName;

    /**
     * Kept as raw strings with no format check, and nothing ties startTime to endTime.
     */
    private String startTime;
    private String endTime;
    private Integer grade;
    /**
     * Each entry is a loosely typed key/value map, so readers must cast the Object values
     * themselves.
     */
    private List<Map<String, Object>> permissionUsers;
    
    public String getBranchName() {
		return branchName;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public String getRdiId() {
        return rdiId;
    }

    public void setRdiId(String rdiId) {
        this.rdiId = rdiId;
    }

    public String getRdiOrgName() {
        return rdiOrgName;
    }

    public void setRdiOrgName(String rdiOrgName) {
        this.rdiOrgName = rdiOrgName;
    }

    public String getoId() {
        return oId;
    }

    public void setoId(String oId) {
        this.oId = oId;
    }

    public String getRdiUserName() {
        return rdiUserName;
    }

    public void setRdiUserName(String rdiUserName) {
        this.rdiUserName = rdiUserName;
    }

    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getRdiRecordDate() {
        return rdiRecordDate;
    }

    public void setRdiRecordDate(String rdiRecordDate) {
        this.rdiRecordDate = rdiRecordDate;
    }

    public String getRdiReportDate() {
        return rdiReportDate;
    }

    public void setRdiReportDate(String rdiReportDate) {
        this.rdiReportDate = rdiReportDate;
    }

    public String getRdiHappenDate() {
        return rdiHappenDate;
    }

    public void setRdiHappenDate(String rdiHappenDate) {
        this.rdiHappenDate = rdiHappenDate;
    }

    public String getRdiHappenLocation() {
        // Both null and "" come back as "", so callers can set or append the value without a null
        // check; the stored field keeps whatever was set.
        return TextUtils.isEmpty(rdiHappenLocation)?"":rdiHappenLocation;
    }

    public void setRdiHappenLocation(String rdiHappenLocation) {
        this.rdiHappenLocation = rdiHappenLocation;
    }

    public String getRdiCarNo() {
        return rdiCarNo;
    }

    public void setRdiCarNo(String rdiCarNo) {
        this.rdiCarNo = rdiCarNo;
    }

    public String getRdiCarType() {
        return rdiCarType;
    }

    public void setRdiCarType(String rdiCarType) {
        this.rdiCarType = rdiCarType;
    }

    public String getRdiCarUser() {
        return rdiCarUser;
    }

    public void setRdiCarUser(String rdiCarUser) {
        this.rdiCarUser = rdiCarUser;
    }

    public String getRdiIdNo() {
        return rdiIdNo;
    }

    public void setRdiIdNo(String rdiIdNo) {
        this.rdiIdNo = rdiIdNo;
    }

    public String getRdiCarUserTel() {
        return rdiCarUserTel;
    }

    public void setRdiCarUserTel(String rdiCarUserTel) {
        this.rdiCarUserTel = rdiCarUserTel;
    }

    public String getRdiCarTypeName() {
        return rdiCarTypeName;
    }

    public void setRdiCarTypeName(String rdiCarTypeName) {
        this.rdiCarTypeName = rdiCarTypeName;
    }

    public String getRdiNoId() {
        return rdiNoId;
    }

    public void setRdiNoId(String rdiNoId) {
        this.rdiNoId = rdiNoId;
    }

    public String getRdiCarDriver() {
        return rdiCarDriver;
    }

    public void setRdiCarDriver(String rdiCarDriver) {
        this.rdiCarDriver = rdiCarDriver;
    }

    public String getRdiCarDriverId() {
        return rdiCarDriverId;
    }

    public void setRdiCarDriverId(String rdiCarDriverId) {
        this.rdiCarDriverId = rdiCarDriverId;
    }

    public String getRdiCarDriverTel() {
        return rdiCarDriverTel;
    }

    public void setRdiCarDriverTel(String rdiCarDriverTel) {
        this.rdiCarDriverTel = rdiCarDriverTel;
    }

    public String getRdiDamageDetail() {
        // Same null-to-"" normalisation as the happen location, so an absent damage description
        // displays as blank text.
        return TextUtils.isEmpty(rdiDamageDetail)?"":rdiDamageDetail;
    }

    public void setRdiDamageDetail(String rdiDamageDetail) {
        this.rdiDamageDetail = rdiDamageDetail;
    }

    public double getRdiMoney() {
        // Returns 0.0 for a record whose amount was never set.
        return rdiMoney;
    }

    public void setRdiMoney(double rdiMoney) {
        this.rdiMoney = rdiMoney;
    }

    public String getRdiTransactionUser() {
        return rdiTransactionUser;
    }

    public void setRdiTransactionUser(String rdiTransactionUser) {
        this.rdiTransactionUser = rdiTransactionUser;
    }

    public String getRdiPayDate() {
        return rdiPayDate;
    }

    public void setRdiPayDate(String rdiPayDate) {
        this.rdiPayDate = rdiPayDate;
    }

    public String getRdiNotes() {
        return rdiNotes;
    }

    public void setRdiNotes(String rdiNotes) {
        this.rdiNotes = rdiNotes;
    }

    public String getRdiFinishDate() {
        // An unfinished record whose finish date is null reads as "", so callers checking for "not
        // finished yet" should test for empty rather than null.
        return TextUtils.isEmpty(rdiFinishDate)?"":rdiFinishDate;
    }

    public void setRdiFinishDate(String rdiFinishDate) {
        this.rdiFinishDate = rdiFinishDate;
    }

    public double getRdiReceiveMoney() {
        return rdiReceiveMoney;
    }

    public void setRdiReceiveMoney(double rdiReceiveMoney) {
        this.rdiReceiveMoney = rdiReceiveMoney;
    }

    public Integer getRdiSubState() {
        return rdiSubState;
    }

    public void setRdiSubState(Integer rdiSubState) {
        this.rdiSubState = rdiSubState;
    }

    public Integer getRdiFlag() {
        return rdiFlag;
    }

    public void setRdiFlag(Integer rdiFlag) {
        this.rdiFlag = rdiFlag;
    }

    public String getRdiCreateTime() {
        return rdiCreateTime;
    }

    public void setRdiCreateTime(String rdiCreateTime) {
        this.rdiCreateTime = rdiCreateTime;
    }

    public String getRdiUpdateTime() {
        // Normalises null or empty to "" like the other three display getters.
        return TextUtils.isEmpty(rdiUpdateTime)?"":rdiUpdateTime;
    }

    public void setRdiUpdateTime(String rdiUpdateTime) {
        this.rdiUpdateTime = rdiUpdateTime;
    }

    public Long getTsp() {
        return tsp;
    }

    public void setTsp(Long tsp) {
        this.tsp = tsp;
    }

    public String getRdiRoadName() {
        return rdiRoadName;
    }

    public void setRdiRoadName(String rdiRoadName) {
        this.rdiRoadName = rdiRoadName;
    }

    public String getRdiRoadCode() {
        return rdiRoadCode;
    }

    public void setRdiRoadCode(String rdiRoadCode) {
        this.rdiRoadCode = rdiRoadCode;
    }

    public String getRdiSectionName() {
        return rdiSectionName;
    }

    public void setRdiSectionName(String rdiSectionName) {
        this.rdiSectionName = rdiSectionName;
    }

    public String getRdiSectionCode() {
        return rdiSectionCode;
    }

    public void setRdiSectionCode(String rdiSectionCode) {
        this.rdiSectionCode = rdiSectionCode;
    }

    public String getRdiDirection() {
        return rdiDirection;
    }

    public void setRdiDirection(String rdiDirection) {
        this.rdiDirection = rdiDirection;
    }

    public String getRdiFiles() {
        return rdiFiles;
    }

    public void setRdiFiles(String rdiFiles) {
        this.rdiFiles = rdiFiles;
    }

    public Double getRdiStartStake() {
        // May return null; assigning the result to a primitive double unboxes it and throws
        // NullPointerException when no stake was set.
        return rdiStartStake;
    }

    public void setRdiStartStake(Double rdiStartStake) {
        this.rdiStartStake = rdiStartStake;
    }

    public Double getRdiEndStake() {
        return rdiEndStake;
    }

    public void setRdiEndStake(Double rdiEndStake) {
        this.rdiEndStake = rdiEndStake;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getGrade() {
        return grade;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public List<Map<String, Object>> getPermissionUsers() {
        // Returns the very list the setter stored, not a copy, so changes made by a caller are
        // visible to every other holder of this object.
        return permissionUsers;
    }

    public void setPermissionUsers(List<Map<String, Object>> permissionUsers) {
        this.permissionUsers = permissionUsers;
    }
}
