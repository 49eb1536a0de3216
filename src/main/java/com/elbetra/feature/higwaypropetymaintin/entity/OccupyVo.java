/*
 * Serializable record holding organisation and user ids and names, happen, report and finish
 * dates, location, licence, money, notes, project content, applicant and a sub-state, plus several
 * loosely typed Object fields. Most accessors pass fields straight through. getRdoHappenDate turns
 * null into "", and the getRdoMoneyStr and setRdoMoneyStr pair exposes the Double money as text,
 * parsing with Hutool's NumberUtil on the way in. Parse failures are caught, so a bad string
 * leaves the previous money value in place.
 */
package com.elbetra.feature.higwaypropetymaintin.entity;

import android.text.TextUtils;

import cn.hutool.core.util.NumberUtil;

import java.io.Serializable;

public class OccupyVo implements Serializable {

    private String rdoId;
    private String rdoOrgName;
    private String oId;
    private String rdoUserName;
    private String uId;
    private String rdoHappenDate;
    private String rdoReportDate;
    private String rdoLocation;
    private String rdoLicense;
    /**
     * Boxed Double, null until set; getRdoMoneyStr reports that null as "0".
     */
    private Double rdoMoney;
    private String rdoNotes;
    private String rdoFinishDate;
    private String rdoProjectContent;
    private String rdoApplyUser;
    private Integer rdoSubState;
    /**
     * These Object-typed fields hold whatever type the populating code supplies; readers must
     * check with instanceof before casting, or a ClassCastException follows.
     */
    private Object rdoFlag;
    private Object branchName;
    private Object branchId;
    private String rdoCreateTime;
    private String rdoUpdateTime;
    private Object tsp;
    private Object rdoRecordDate;
    private Object grade;
    private Object permissionUsers;
    private Object startTime;
    private Object endTime;

    public String getRdoId() {
        return rdoId;
    }

    public void setRdoId(String rdoId) {
        this.rdoId = rdoId;
    }

    public String getRdoOrgName() {
        return rdoOrgName;
    }

    public void setRdoOrgName(String rdoOrgName) {
        this.rdoOrgName = rdoOrgName;
    }

    /**
     * Spelled getoId and setoId, with a lower-case o after get; callers must use this exact
     * spelling.
     */
    public String getoId() {
        return oId;
    }

    public void setoId(String oId) {
        this.oId = oId;
    }

    public String getRdoUserName() {
        return rdoUserName;
    }

    public void setRdoUserName(String rdoUserName) {
        this.rdoUserName = rdoUserName;
    }

    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getRdoHappenDate() {
        // TextUtils.isEmpty is true for both null and "", so both come back as "" and never null;
        // any other text, even "   ", is returned as is.
        return TextUtils.isEmpty(rdoHappenDate)?"":rdoHappenDate;
    }

    public void setRdoHappenDate(String rdoHappenDate) {
        this.rdoHappenDate = rdoHappenDate;
    }

    public String getRdoReportDate() {
        return rdoReportDate;
    }

    public void setRdoReportDate(String rdoReportDate) {
        this.rdoReportDate = rdoReportDate;
    }

    public String getRdoLocation() {
        return rdoLocation;
    }

    public void setRdoLocation(String rdoLocation) {
        this.rdoLocation = rdoLocation;
    }

    public String getRdoLicense() {
        return rdoLicense;
    }

    public void setRdoLicense(String rdoLicense) {
        this.rdoLicense = rdoLicense;
    }

    /**
     * Returns the raw Double, null included, unlike getRdoMoneyStr, which substitutes "0".
     */
    public Double getRdoMoney() {
        return rdoMoney;
    }

    public String getRdoMoneyStr() {
        // Null gives "0"; otherwise string concatenation uses Double.toString, so 200.0 becomes
        // "200.0" (never "200") and 12.5 becomes "12.5".
        return rdoMoney == null ? "0" : rdoMoney + "";
    }


    public void setRdoMoney(Double rdoMoney) {
        this.rdoMoney = rdoMoney;
    }

    /**
     * Parses the text into rdoMoney via NumberUtil.parseNumber(...).doubleValue(); for example,
     * "12.5" stores 12.5.
     */
    public void setRdoMoneyStr(String rdoMoneyStr) {
        try {
            this.rdoMoney = NumberUtil.parseNumber(rdoMoneyStr).doubleValue();
        } catch (Exception ex) {
            // Any exception from parsing or from doubleValue only prints a stack trace. rdoMoney
            // keeps its earlier value and the caller is not told, so setting "abc" after "12.5"
            // leaves 12.5.
            ex.printStackTrace();
        }
    }


    public String getRdoNotes() {
        return rdoNotes;
    }

    public void setRdoNotes(String rdoNotes) {
        this.rdoNotes = rdoNotes;
    }

    public String getRdoFinishDate() {
        return rdoFinishDate;
    }

    public void setRdoFinishDate(String rdoFinishDate) {
        this.rdoFinishDate = rdoFinishDate;
    }

    public String getRdoProjectContent() {
        return rdoProjectContent;
    }

    public void setRdoProjectContent(String rdoProjectContent) {
        this.rdoProjectContent = rdoProjectContent;
    }

    public String getRdoApplyUser() {
        return rdoApplyUser;
    }

    public void setRdoApplyUser(String rdoApplyUser) {
        this.rdoApplyUser = rdoApplyUser;
    }

    /**
     * Boxed Integer, null when absent; unboxing it in a switch or comparison throws
     * NullPointerException.
     */
    public Integer getRdoSubState() {
        return rdoSubState;
    }

    public void setRdoSubState(Integer rdoSubState) {
        this.rdoSubState = rdoSubState;
    }

    public Object getRdoFlag() {
        return rdoFlag;
    }

    public void setRdoFlag(Object rdoFlag) {
        this.rdoFlag = rdoFlag;
    }

    public Object getBranchName() {
        return branchName;
    }

    public void setBranchName(Object branchName) {
        this.branchName = branchName;
    }

    public Object getBranchId() {
        return branchId;
    }

    public void setBranchId(Object branchId) {
        this.branchId = branchId;
    }

    public String getRdoCreateTime() {
        return rdoCreateTime;
    }

    public void setRdoCreateTime(String rdoCreateTime) {
        this.rdoCreateTime = rdoCreateTime;
    }

    public String getRdoUpdateTime() {
        return rdoUpdateTime;
    }

    public void setRdoUpdateTime(String rdoUpdateTime) {
        this.rdoUpdateTime = rdoUpdateTime;
    }

    public Object getTsp() {
        return tsp;
    }

    public void setTsp(Object tsp) {
        this.tsp = tsp;
    }

    public Object getRdoRecordDate() {
        return rdoRecordDate;
    }

    public void setRdoRecordDate(Object rdoRecordDate) {
        this.rdoRecordDate = rdoRecordDate;
    }

    public Object getGrade() {
        return grade;
    }

    public void setGrade(Object grade) {
        this.grade = grade;
    }

    public Object getPermissionUsers() {
        return permissionUsers;
    }

    public void setPermissionUsers(Object permissionUsers) {
        this.permissionUsers = permissionUsers;
    }

    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }
}
