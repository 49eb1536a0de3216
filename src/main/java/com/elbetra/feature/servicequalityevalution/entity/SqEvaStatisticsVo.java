/*
 * Serializable row of statistics for one road and company. It holds the previous month's grade, a
 * base grade, and the grade added and deducted, along with organisation, period and status
 * details. Each getter returns its field as stored and each setter replaces it; no values are
 * derived. Fields typed Object accept any value, so callers must check the runtime type before
 * using id, no, year, month, flag or the other Object fields.
 */
package com.elbetra.feature.servicequalityevalution.entity;

import java.io.Serializable;

public class SqEvaStatisticsVo implements Serializable {
    /**
     * Typed Object so any value fits; this class never converts it.
     */
    private Object id;
    private Object no;
    /**
     * roadPermission and detachment are plain strings that nothing in this class reads.
     */
    private String roadPermission;
    private String roadId;
    private String roadName;
    private String companyId;
    private String companyName;
    /**
     * The four grade fields are boxed Float and may be null, and unboxing a null one into a float
     * throws a NullPointerException.
     */
    private Float lastMonthGrade;
    private Float gradeAdd;
    private Float gradeDeduction;
    private String note;
    private Object flag;
    private Object createTime;
    private Object createOrgId;
    private Object createOrgName;
    private Object noTime;
    private String detachment;
    private Object year;
    private Object month;
    private Float baseGrade;
    /**
     * Unlike showStatus in SqEvaMonthVo, this one is an Object, and no colour or text is derived
     * from it.
     */
    private Object showStatus;

    public String getDetachment() {
        return detachment;
    }

    public void setDetachment(String detachment) {
        this.detachment = detachment;
    }

    public String getRoadPermission() {
        return roadPermission;
    }

    public void setRoadPermission(String roadPermission) {
        this.roadPermission = roadPermission;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Object getNo() {
        return no;
    }

    public void setNo(Object no) {
        this.no = no;
    }

    public String getRoadId() {
        return roadId;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Float getLastMonthGrade() {
        return lastMonthGrade;
    }

    public void setLastMonthGrade(Float lastMonthGrade) {
        this.lastMonthGrade = lastMonthGrade;
    }

    public Float getGradeAdd() {
        return gradeAdd;
    }

    public void setGradeAdd(Float gradeAdd) {
        this.gradeAdd = gradeAdd;
    }

    public Float getGradeDeduction() {
        return gradeDeduction;
    }

    public void setGradeDeduction(Float gradeDeduction) {
        this.gradeDeduction = gradeDeduction;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Object getFlag() {
        return flag;
    }

    public void setFlag(Object flag) {
        this.flag = flag;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getCreateOrgId() {
        return createOrgId;
    }

    public void setCreateOrgId(Object createOrgId) {
        this.createOrgId = createOrgId;
    }

    public Object getCreateOrgName() {
        return createOrgName;
    }

    public void setCreateOrgName(Object createOrgName) {
        this.createOrgName = createOrgName;
    }

    public Object getNoTime() {
        return noTime;
    }

    public void setNoTime(Object noTime) {
        this.noTime = noTime;
    }

    public Object getYear() {
        return year;
    }

    public void setYear(Object year) {
        this.year = year;
    }

    public Object getMonth() {
        return month;
    }

    public void setMonth(Object month) {
        this.month = month;
    }

    /**
     * Returned as stored; this class computes no grade from lastMonthGrade, gradeAdd and
     * gradeDeduction.
     */
    public Float getBaseGrade() {
        return baseGrade;
    }

    public void setBaseGrade(Float baseGrade) {
        this.baseGrade = baseGrade;
    }

    public Object getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(Object showStatus) {
        this.showStatus = showStatus;
    }
}
