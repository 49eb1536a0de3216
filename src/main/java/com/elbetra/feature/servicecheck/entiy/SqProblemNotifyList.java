/*
 * Carries one inspection notification row as a serializable bean of plain fields with getters and
 * setters, and no derived logic beyond toString. Several values stay raw strings, including
 * operationLog, status, timeLimitNum, fileExist and the time fields, so any parsing is left to
 * callers. checkType and ckType are separate Integer fields with separate accessors, and
 * countProblem is stored apart from problemList.
 */
package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;
import java.util.List;

public class SqProblemNotifyList implements Serializable {
    /**
     * Kept constant so serialized instances stay readable after compatible changes such as added
     * fields.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String fid;
    private Integer checkType;
    //检查编号
    private String ckNo;
    //检查时间
    private String ckTime;
    private String ckOrgId;
    private String ckOrgName;
    private String ckRsName;
    private String ckRsId;
    /**
     * ckDelay and the other Integer fields are boxed, so a missing value stays null rather than 0.
     * Comparing one to an int literal unboxes it and throws a NullPointerException when null,
     * which getStatusDesc in SqNotificationVo avoids by checking for null first.
     */
    private Integer ckDelay;
    private String ckDelayTo;
    private String submitTimeLimit;
    private String ckDelayReason;
    /**
     * Held as an unparsed string; nothing in this class decodes it.
     */
    private String operationLog;
    private String bzpdd;
    private Integer bzpddId;
    private Integer ckAssign;
    private String ckUsId;
    private String ckNote;

    private Integer countProblem;
    //文件
    private String ckFile;

    /**
     * Here status is a String, while SqNotificationVo keeps its status as an Integer, so values
     * moved between the two need conversion.
     */
    String status;

    //期限次数
    String timeLimitNum;

    //签收状态单位
    private String signStatus;

    /**
     * cpReviewOrgName is declared below this getter; Java resolves fields regardless of their
     * position in the class, as it does for companyId, ckType, companyName and fileExist.
     */
    public String getCpReviewOrgName() {
        return cpReviewOrgName;
    }

    public void setCpReviewOrgName(String cpReviewOrgName) {
        this.cpReviewOrgName = cpReviewOrgName;
    }

    //复审单位
    private String cpReviewOrgName;
    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    //被检查单位id
    private String companyId;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTimeLimitNum() {
        return timeLimitNum;
    }

    public void setTimeLimitNum(String timeLimitNum) {
        this.timeLimitNum = timeLimitNum;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    /**
     * Returns ckFile exactly as stored. Unlike SqNotificationVo.getCkFile there is no fallback, so
     * a null here stays null.
     */
    public String getCkFile() {
        return ckFile;
    }

    public void setCkFile(String ckFile) {
        this.ckFile = ckFile;
    }

    public Integer getCkType() {
        return ckType;
    }

    public void setCkType(Integer ckType) {
        this.ckType = ckType;
    }

    /**
     * Not linked to checkType; setting one leaves the other unchanged, so callers must pick the
     * field they mean.
     */
    private Integer ckType;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    //所属单位名称
    private String companyName;

    /**
     * Not computed from problemList, so the count and the list can disagree when only one of them
     * is updated.
     */
    public Integer getCountProblem() {
        return countProblem;
    }

    public void setCountProblem(Integer countProblem) {
        this.countProblem = countProblem;
    }

    public String getFileExist() {
        return fileExist;
    }

    public void setFileExist(String fileExist) {
        this.fileExist = fileExist;
    }

    private String fileExist;

    private Integer cpAssignBrigadeStatus;

    /**
     * May stay null when never set; toString then prints "null" for it.
     */
    private List<SqCheckProblemVo> problemList;

    public Integer getCpAssignBrigadeStatus() {
        return cpAssignBrigadeStatus;
    }

    public void setCpAssignBrigadeStatus(Integer cpAssignBrigadeStatus) {
        this.cpAssignBrigadeStatus = cpAssignBrigadeStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public Integer getCheckType() {
        return checkType;
    }

    public void setCheckType(Integer checkType) {
        this.checkType = checkType;
    }

    public String getCkNo() {
        return ckNo;
    }

    public void setCkNo(String ckNo) {
        this.ckNo = ckNo;
    }

    public String getCkTime() {
        return ckTime;
    }

    public void setCkTime(String ckTime) {
        this.ckTime = ckTime;
    }

    public String getCkOrgId() {
        return ckOrgId;
    }

    public void setCkOrgId(String ckOrgId) {
        this.ckOrgId = ckOrgId;
    }

    public String getCkOrgName() {
        return ckOrgName;
    }

    public void setCkOrgName(String ckOrgName) {
        this.ckOrgName = ckOrgName;
    }

    public String getCkRsName() {
        return ckRsName;
    }

    public void setCkRsName(String ckRsName) {
        this.ckRsName = ckRsName;
    }

    public String getCkRsId() {
        return ckRsId;
    }

    public void setCkRsId(String ckRsId) {
        this.ckRsId = ckRsId;
    }

    public Integer getCkDelay() {
        return ckDelay;
    }

    public void setCkDelay(Integer ckDelay) {
        this.ckDelay = ckDelay;
    }

    public String getCkDelayTo() {
        return ckDelayTo;
    }

    public void setCkDelayTo(String ckDelayTo) {
        this.ckDelayTo = ckDelayTo;
    }

    public String getSubmitTimeLimit() {
        return submitTimeLimit;
    }

    public void setSubmitTimeLimit(String submitTimeLimit) {
        this.submitTimeLimit = submitTimeLimit;
    }

    public String getCkDelayReason() {
        return ckDelayReason;
    }

    public void setCkDelayReason(String ckDelayReason) {
        this.ckDelayReason = ckDelayReason;
    }

    public String getOperationLog() {
        return operationLog;
    }

    public void setOperationLog(String operationLog) {
        this.operationLog = operationLog;
    }

    public String getBzpdd() {
        return bzpdd;
    }

    public void setBzpdd(String bzpdd) {
        this.bzpdd = bzpdd;
    }

    public Integer getBzpddId() {
        return bzpddId;
    }

    public void setBzpddId(Integer bzpddId) {
        this.bzpddId = bzpddId;
    }

    public Integer getCkAssign() {
        return ckAssign;
    }

    public void setCkAssign(Integer ckAssign) {
        this.ckAssign = ckAssign;
    }

    public String getCkUsId() {
        return ckUsId;
    }

    public void setCkUsId(String ckUsId) {
        this.ckUsId = ckUsId;
    }

    public String getCkNote() {
        return ckNote;
    }

    public void setCkNote(String ckNote) {
        this.ckNote = ckNote;
    }

    public List<SqCheckProblemVo> getProblemList() {
        return problemList;
    }

    public void setProblemList(List<SqCheckProblemVo> problemList) {
        this.problemList = problemList;
    }

    /**
     * Lists most stored fields for logging; problemList is printed through the list's toString,
     * while status, ckFile, companyId, companyName and cpReviewOrgName are not included.
     */
    @Override
    public String toString() {
        return "SqProblemNotifyList{" +
                "id='" + id + '\'' +
                ", fid='" + fid + '\'' +
                ", checkType=" + checkType +
                ", ckNo='" + ckNo + '\'' +
                ", ckTime=" + ckTime +
                ", ckOrgId='" + ckOrgId + '\'' +
                ", ckOrgName='" + ckOrgName + '\'' +
                ", ckRsName='" + ckRsName + '\'' +
                ", ckRsId='" + ckRsId + '\'' +
                ", ckDelay=" + ckDelay +
                ", ckDelayTo=" + ckDelayTo +
                ", submitTimeLimit=" + submitTimeLimit +
                ", ckDelayReason='" + ckDelayReason + '\'' +
                ", operationLog='" + operationLog + '\'' +
                ", bzpdd='" + bzpdd + '\'' +
                ", bzpddId=" + bzpddId +
                ", ckAssign=" + ckAssign +
                ", ckUsId='" + ckUsId + '\'' +
                ", ckNote='" + ckNote + '\'' +
                ", problemList=" + problemList +
                '}';
    }
}
