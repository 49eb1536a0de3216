/*
 * Serializable record of one note on a potential risk. It holds who made it (user, unit, avatar),
 * its text, type, status and flag, and times kept as strings. It also holds audit and deadline
 * fields and its attachment list. Every member after the fields is a plain getter or setter with
 * no validation.
 */
package com.elbetra.feature.listsupervision.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Without a declared serialVersionUID, the computed id changes whenever fields are added or
 * removed, so older serialized copies no longer read back.
 */
public class SpPotentialRiskNotes implements Serializable {


    private String prnId;
    /**
     * Integer-coded fields such as prnType, prnFlag and prnStatus may be null; unboxing a null
     * into an int throws NullPointerException.
     */
    private Integer prnType;
    private String prnText;
    /**
     * 操作人id
     */
    private String prnOptUserId;
    /**
     * 操作人名称
     */
    private String prnOptUserName;
    /**
     * 操作人　机构id
     */
    private String prnOptUnitId;
    /**
     * 操作人 机构名称
     */
    private String prnOptUnitName;
    /**
     * Times are kept as strings, so no parsing or time-zone handling happens here, and any format
     * passes through unchanged.
     */
    private String prnCreateTime;
    /**
     * Object-typed fields like this one accept any value, so readers must check the runtime type.
     * Java serialization of the note fails if a non-serializable value is stored in any of them.
     */
    private Object prnUpdateTime;
    /**
     * 管理类型
     */
    private Integer prnFlag;
    private Object prnOptLevel;
    /**
     * 状态
     */
    private Integer prnStatus;
    private String prnFkId;
    private Object prnLimitNum;
    /**
     * 操作人图像地址
     */
    private String prnOptUserImg;
    private Object prnAuditUserId;
    private Object prnAuditUserName;
    private Object prnAuditStatus;
    /**
     * 备注日期
     */
    private String prnNoteTime;
    /**
     * limitDate and isTimeOut are Object, unlike the string prnNoteTime, so callers cannot assume
     * a date string or a Boolean.
     */
    private Object limitDate;
    /**
     * 是否超时
     */
    private Object isTimeOut;
    private Object status;
    private String prnName;
    private String prnProgress;
    /**
     * 附件
     */
    private List<SupervisionAnnexFilesVo> annexFiles;

    private List<?> imgList;
    private List<?> fileList;

    /**
     * prnName and prnProgress are plain strings with no format or range enforced.
     */
    public String getPrnName() {
        return prnName;
    }

    public void setPrnName(String prnName) {
        this.prnName = prnName;
    }

    public String getPrnProgress() {
        return prnProgress;
    }

    public void setPrnProgress(String prnProgress) {
        this.prnProgress = prnProgress;
    }

    public String getPrnNoteTime() {
        return prnNoteTime;
    }

    public void setPrnNoteTime(String prnNoteTime) {
        this.prnNoteTime = prnNoteTime;
    }

    public String getPrnId() {
        return prnId;
    }

    public void setPrnId(String prnId) {
        this.prnId = prnId;
    }

    public Integer getPrnType() {
        return prnType;
    }

    public void setPrnType(Integer prnType) {
        this.prnType = prnType;
    }

    public String getPrnText() {
        return prnText;
    }

    public void setPrnText(String prnText) {
        this.prnText = prnText;
    }

    public String getPrnOptUserId() {
        return prnOptUserId;
    }

    public void setPrnOptUserId(String prnOptUserId) {
        this.prnOptUserId = prnOptUserId;
    }

    public String getPrnOptUserName() {
        return prnOptUserName;
    }

    public void setPrnOptUserName(String prnOptUserName) {
        this.prnOptUserName = prnOptUserName;
    }

    public String getPrnOptUnitId() {
        return prnOptUnitId;
    }

    public void setPrnOptUnitId(String prnOptUnitId) {
        this.prnOptUnitId = prnOptUnitId;
    }

    public String getPrnOptUnitName() {
        return prnOptUnitName;
    }

    public void setPrnOptUnitName(String prnOptUnitName) {
        this.prnOptUnitName = prnOptUnitName;
    }

    public String getPrnCreateTime() {
        return prnCreateTime;
    }

    public void setPrnCreateTime(String prnCreateTime) {
        this.prnCreateTime = prnCreateTime;
    }

    public Object getPrnUpdateTime() {
        return prnUpdateTime;
    }

    public void setPrnUpdateTime(Object prnUpdateTime) {
        this.prnUpdateTime = prnUpdateTime;
    }

    public Integer getPrnFlag() {
        return prnFlag;
    }

    public void setPrnFlag(Integer prnFlag) {
        this.prnFlag = prnFlag;
    }

    public Object getPrnOptLevel() {
        return prnOptLevel;
    }

    public void setPrnOptLevel(Object prnOptLevel) {
        this.prnOptLevel = prnOptLevel;
    }

    public Integer getPrnStatus() {
        return prnStatus;
    }

    public void setPrnStatus(Integer prnStatus) {
        this.prnStatus = prnStatus;
    }

    public String getPrnFkId() {
        return prnFkId;
    }

    public void setPrnFkId(String prnFkId) {
        this.prnFkId = prnFkId;
    }

    public Object getPrnLimitNum() {
        return prnLimitNum;
    }

    public void setPrnLimitNum(Object prnLimitNum) {
        this.prnLimitNum = prnLimitNum;
    }

    public String getPrnOptUserImg() {
        return prnOptUserImg;
    }

    public void setPrnOptUserImg(String prnOptUserImg) {
        this.prnOptUserImg = prnOptUserImg;
    }

    public Object getPrnAuditUserId() {
        return prnAuditUserId;
    }

    public void setPrnAuditUserId(Object prnAuditUserId) {
        this.prnAuditUserId = prnAuditUserId;
    }

    public Object getPrnAuditUserName() {
        return prnAuditUserName;
    }

    public void setPrnAuditUserName(Object prnAuditUserName) {
        this.prnAuditUserName = prnAuditUserName;
    }

    public Object getPrnAuditStatus() {
        return prnAuditStatus;
    }

    public void setPrnAuditStatus(Object prnAuditStatus) {
        this.prnAuditStatus = prnAuditStatus;
    }

    public Object getLimitDate() {
        return limitDate;
    }

    public void setLimitDate(Object limitDate) {
        this.limitDate = limitDate;
    }

    public Object getIsTimeOut() {
        return isTimeOut;
    }

    public void setIsTimeOut(Object isTimeOut) {
        this.isTimeOut = isTimeOut;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this note; it
     * is null until set.
     */
    public List<SupervisionAnnexFilesVo> getAnnexFiles() {
        return annexFiles;
    }

    /**
     * Keeps the caller's list reference. For Java serialization, the list implementation must be
     * serializable as well as its SupervisionAnnexFilesVo elements.
     */
    public void setAnnexFiles(List<SupervisionAnnexFilesVo> annexFiles) {
        this.annexFiles = annexFiles;
    }

}
