/*
 * Holds the detail of one audit record as plain String fields with getters and setters and no
 * logic of its own. Every value, including submitLimitDate and timeLimitNum, is stored as text,
 * and any parsing is left to callers. It implements Serializable so an instance can be passed
 * whole in an Intent or Bundle.
 */
package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field makes copies serialized before the change unreadable.
 */
public class ApiAuditInfoResultEntity implements Serializable{


    /**
     * The first ten fields have package access, so classes in this package can read or set them
     * without the accessors; the last four are private.
     */
    String companyName;
    String tel;
    String signUser;
    String note;
    String timeLimitNum;
    String submitLimitDate;
    String checkCondition;
    String checkContent;
    /**
     * companyName, signUser, note, submitLimitDate, checkCondition, checkContent, ckFile and
     * checkUserName also exist on ApiAuditListResultEntity, with the same names and String type.
     */
    String checkUserName;
    String ckFile;
    private String ductionGrade;
    private String reviewUserId;
    private String reviewReason;
    private String reviewFiles;

    public String getReviewFiles() {
        return reviewFiles;
    }

    public void setReviewFiles(String reviewFiles) {
        this.reviewFiles = reviewFiles;
    }

    public String getReviewReason() {
        return reviewReason;
    }

    public void setReviewReason(String reviewReason) {
        this.reviewReason = reviewReason;
    }

    public String getReviewUserId() {
        return reviewUserId;
    }

    public void setReviewUserId(String reviewUserId) {
        this.reviewUserId = reviewUserId;
    }

    public String getDuctionGrade() {
        return ductionGrade;
    }

    public void setDuctionGrade(String ductionGrade) {
        this.ductionGrade = ductionGrade;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTimeLimitNum() {
        return timeLimitNum;
    }

    public void setTimeLimitNum(String timeLimitNum) {
        this.timeLimitNum = timeLimitNum;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public void setCheckUserName(String checkUserName) {
        this.checkUserName = checkUserName;
    }

    public String getSignUser() {
        return signUser;
    }

    public void setSignUser(String signUser) {
        this.signUser = signUser;
    }

    public String getSubmitLimitDate() {
        return submitLimitDate;
    }

    public void setSubmitLimitDate(String submitLimitDate) {
        this.submitLimitDate = submitLimitDate;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCheckContent() {
        return checkContent;
    }

    public void setCheckContent(String checkContent) {
        this.checkContent = checkContent;
    }

    public String getCheckCondition() {
        return checkCondition;
    }

    public void setCheckCondition(String checkCondition) {
        this.checkCondition = checkCondition;
    }

    public String getCkFile() {
        return ckFile;
    }

    public void setCkFile(String ckFile) {
        this.ckFile = ckFile;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
