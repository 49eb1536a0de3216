/*
 * Holds one record as a Serializable bean, with a private field for each value and a getter and
 * setter for each field. Every getter returns its field unchanged and every setter overwrites it,
 * with no validation, defaults, conversion or derived values. The bean therefore carries only what
 * its caller puts in.
 */
package com.elbetra.feature.cgoperate.bean;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, Java serialization computes the version id from this
 * class's members. Adding, removing or retyping a field changes that id and stops earlier
 * serialized copies from reading back.
 */
public class DutyDetailBean implements Serializable{

    /**
     * Nothing in the class assigns a starting value, so every field, this one included, is null
     * until its setter runs.
     */
    private String ddId;
    /**
     * A boxed Integer, so it can be null; assigning the getter's result to an int while it is null
     * throws NullPointerException.
     */
    private Integer ddFlag;
    private String ddCreateUserId;
    private String ddCreateTime;
    private String ddCreateUserName;

    private String ddCreateOrgId;
    private String ddCreateOrgName;
    private String fid;

    /**
     * Typed as Object, as are several fields below, so any value fits. Callers must check the
     * runtime type before casting, or a ClassCastException follows.
     */
    private Object ddOrgId;
    private Object ddOrgName;
    /**
     * ddTime, like ddCreateTime, is a String, while startDate and endDate further down are Object,
     * so the two groups cannot be read the same way.
     */
    private String ddTime;

    private Object ddLeaderId;
    private String ddLeaderName;
    private String ddLeaderDuty;
    private String ddLeaderTel;
    private String ddLeaderPhone;

    private Object ddDayDutyId;
    private String ddDayDutyName;
    private String ddDayDutyTel;
    private String ddDayDutyPhone;
    private Object ddNote;

    /**
     * All four fields in this group are Object, unlike the String fields in the group above them.
     */
    private Object ddNightDutyId;
    private Object ddNightDutyName;
    private Object ddNightDutyTel;
    private Object ddNightDutyPhone;

    /**
     * Its accessors are getoId and setoId, keeping the lower-case o after get and set.
     */
    private Object oId;
    private Object dlType;
    private String dlName;

    private Object startDate;
    private Object endDate;
    private Object showAll;


    public String getDdId() {
        return ddId;
    }

    public void setDdId(String ddId) {
        this.ddId = ddId;
    }

    /**
     * Returns null when no value was set. Comparing two such Integer results with == compares
     * object references, not numbers.
     */
    public Integer getDdFlag() {
        return ddFlag;
    }

    public void setDdFlag(Integer ddFlag) {
        this.ddFlag = ddFlag;
    }

    public String getDdCreateUserId() {
        return ddCreateUserId;
    }

    public void setDdCreateUserId(String ddCreateUserId) {
        this.ddCreateUserId = ddCreateUserId;
    }

    public String getDdCreateTime() {
        return ddCreateTime;
    }

    public void setDdCreateTime(String ddCreateTime) {
        this.ddCreateTime = ddCreateTime;
    }

    public String getDdCreateUserName() {
        return ddCreateUserName;
    }

    public void setDdCreateUserName(String ddCreateUserName) {
        this.ddCreateUserName = ddCreateUserName;
    }

    public String getDdCreateOrgId() {
        return ddCreateOrgId;
    }

    public void setDdCreateOrgId(String ddCreateOrgId) {
        this.ddCreateOrgId = ddCreateOrgId;
    }

    public String getDdCreateOrgName() {
        return ddCreateOrgName;
    }

    public void setDdCreateOrgName(String ddCreateOrgName) {
        this.ddCreateOrgName = ddCreateOrgName;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public Object getDdOrgId() {
        return ddOrgId;
    }

    public void setDdOrgId(Object ddOrgId) {
        this.ddOrgId = ddOrgId;
    }

    public Object getDdOrgName() {
        return ddOrgName;
    }

    public void setDdOrgName(Object ddOrgName) {
        this.ddOrgName = ddOrgName;
    }

    public String getDdTime() {
        return ddTime;
    }

    public void setDdTime(String ddTime) {
        this.ddTime = ddTime;
    }

    public Object getDdLeaderId() {
        return ddLeaderId;
    }

    public void setDdLeaderId(Object ddLeaderId) {
        this.ddLeaderId = ddLeaderId;
    }

    public String getDdLeaderName() {
        return ddLeaderName;
    }

    public void setDdLeaderName(String ddLeaderName) {
        this.ddLeaderName = ddLeaderName;
    }

    public String getDdLeaderDuty() {
        return ddLeaderDuty;
    }

    public void setDdLeaderDuty(String ddLeaderDuty) {
        this.ddLeaderDuty = ddLeaderDuty;
    }

    public String getDdLeaderTel() {
        return ddLeaderTel;
    }

    public void setDdLeaderTel(String ddLeaderTel) {
        this.ddLeaderTel = ddLeaderTel;
    }

    public String getDdLeaderPhone() {
        return ddLeaderPhone;
    }

    public void setDdLeaderPhone(String ddLeaderPhone) {
        this.ddLeaderPhone = ddLeaderPhone;
    }

    public Object getDdDayDutyId() {
        return ddDayDutyId;
    }

    public void setDdDayDutyId(Object ddDayDutyId) {
        this.ddDayDutyId = ddDayDutyId;
    }

    public String getDdDayDutyName() {
        return ddDayDutyName;
    }

    public void setDdDayDutyName(String ddDayDutyName) {
        this.ddDayDutyName = ddDayDutyName;
    }

    public String getDdDayDutyTel() {
        return ddDayDutyTel;
    }

    public void setDdDayDutyTel(String ddDayDutyTel) {
        this.ddDayDutyTel = ddDayDutyTel;
    }

    public String getDdDayDutyPhone() {
        return ddDayDutyPhone;
    }

    public void setDdDayDutyPhone(String ddDayDutyPhone) {
        this.ddDayDutyPhone = ddDayDutyPhone;
    }

    /**
     * Returns the stored object as is, so its type is whatever setDdNote last received.
     */
    public Object getDdNote() {
        return ddNote;
    }

    public void setDdNote(Object ddNote) {
        this.ddNote = ddNote;
    }

    public Object getDdNightDutyId() {
        return ddNightDutyId;
    }

    public void setDdNightDutyId(Object ddNightDutyId) {
        this.ddNightDutyId = ddNightDutyId;
    }

    public Object getDdNightDutyName() {
        return ddNightDutyName;
    }

    public void setDdNightDutyName(Object ddNightDutyName) {
        this.ddNightDutyName = ddNightDutyName;
    }

    public Object getDdNightDutyTel() {
        return ddNightDutyTel;
    }

    public void setDdNightDutyTel(Object ddNightDutyTel) {
        this.ddNightDutyTel = ddNightDutyTel;
    }

    public Object getDdNightDutyPhone() {
        return ddNightDutyPhone;
    }

    public void setDdNightDutyPhone(Object ddNightDutyPhone) {
        this.ddNightDutyPhone = ddNightDutyPhone;
    }

    public Object getoId() {
        return oId;
    }

    public void setoId(Object oId) {
        this.oId = oId;
    }

    public Object getDlType() {
        return dlType;
    }

    public void setDlType(Object dlType) {
        this.dlType = dlType;
    }

    public String getDlName() {
        return dlName;
    }

    public void setDlName(String dlName) {
        this.dlName = dlName;
    }

    public Object getStartDate() {
        return startDate;
    }

    /**
     * Accepts any object, and a caller reading it back gets the same reference, not a copy or a
     * parsed date.
     */
    public void setStartDate(Object startDate) {
        this.startDate = startDate;
    }

    public Object getEndDate() {
        return endDate;
    }

    public void setEndDate(Object endDate) {
        this.endDate = endDate;
    }

    public Object getShowAll() {
        return showAll;
    }

    /**
     * Stores the reference given, null included, with no conversion.
     */
    public void setShowAll(Object showAll) {
        this.showAll = showAll;
    }
}
