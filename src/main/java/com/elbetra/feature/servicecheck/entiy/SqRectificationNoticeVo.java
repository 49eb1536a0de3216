/*
 * Holds one rectification notice as a serializable value object: identifiers, check type, a
 * numeric status, issuing organisation, company, time limit, related problem lists and two file
 * references. Most setters return this, so fields can be set in one chained expression.
 * setUncheckedProblemList, setUploadFile, setCkFile, setFileExist, setProblemNum, setSignStatus
 * and setTimeLimitNum return void, and any of them ends a chain. Three getters derive values
 * instead of returning a field: getCkFile falls back from one file field to the other, and
 * getCheckTypeDesc and getStatusDesc turn stored codes into the Chinese labels shown to users.
 */
package com.elbetra.feature.servicecheck.entiy;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class implements Serializable, every object it references must be serializable too;
 * if an element of problemList or uncheckedProblemList is not, writing the notice fails with
 * NotSerializableException.
 */
public class SqRectificationNoticeVo implements Serializable {
    /**
     * A fixed value of 1 stops Java serialization from computing an id from the class shape, so
     * adding a field does not by itself make older serialized notices unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String id;

    private String fid;

    /**
     * 类型：0 日常检查；1 专项检查；2 综合督查
     */
    private String checkType;

    private String issuedTime;

    /**
     * 整改通知编号
     */
    private String noticeNo;

    /**
     * 检查内容
     */
    private String inspectionContent;
    /**
     * 状态0未下发 1审批中 2已下发 3已退回 4已上报
     */
    private Integer status;
    /**
     * 签章状态
     */
    private String signStatus;
    /**
     * 发布单位ID
     */
    private String issuedOrgId;

    /**
     * 发布单位名称
     */
    private String issuedOrgName;

    /**
     * Returns the stored list reference itself, so a caller that edits it also edits this notice;
     * it is null until setProblemList is called.
     */
    public List<SqCheckProblemVo> getProblemList() {
        return problemList;
    }

    public SqRectificationNoticeVo setProblemList(List<SqCheckProblemVo> problemList) {
        this.problemList = problemList;
        return this;
    }

    /**
     * The field is package-private, so code in this package can read it directly and skip the
     * uploadFile fallback that getCkFile adds.
     */
    String ckFile;

    /**
     * 检查问题列表
     */
    private List<SqCheckProblemVo> problemList;

    /**
     * A separate count that nothing here derives from or checks against problemList; the two can
     * disagree.
     */
    private Integer problemNum;


    /**
     * Kept apart from problemList and left out of toString.
     */
    private List<SqCheckProblemVo> uncheckedProblemList;

    public List<SqCheckProblemVo> getUncheckedProblemList() {
        return uncheckedProblemList;
    }

    public void setUncheckedProblemList(List<SqCheckProblemVo> uncheckedProblemList) {
        this.uncheckedProblemList = uncheckedProblemList;
    }

    private String fileExist;
    /**
     * 下发人
     */
    private String issuedUser;
    /**
     * 关联路单id
     */
    private String rsId;
    /**
     * 关联路单名称
     */
    private String rsName;
    /**
     * 通知单批次号
     */
    private String batchNo;

    /**
     * Package-private; it is the value getCkFile returns when ckFile is null.
     */
    String uploadFile;

    /**
     * 检查排查人
     */
    private String reportPerson;

    public String getUploadFile() {
        return uploadFile;
    }

    public void setUploadFile(String uploadFile) {
        this.uploadFile = uploadFile;
    }

    public String getCkFile() {
        // Only null triggers the fallback. With ckFile null and uploadFile "a.pdf" the result is
        // "a.pdf", but an empty ckFile is returned as "" and hides uploadFile.
        return ckFile == null ? uploadFile : ckFile;
    }

    public void setCkFile(String ckFile) {
        this.ckFile = ckFile;
    }

    /**
     * Reads the code through getCheckType and matches it as an exact string, so "1" gives 专项检查
     * while " 1" or "01" gives "".
     */
    public String getCheckTypeDesc() {
        String checkType = this.getCheckType();
        // TextUtils.isEmpty is true for both null and "", and either case goes straight to the
        // empty-label return.
        if (!TextUtils.isEmpty(checkType)) {
            if (TextUtils.equals("0", checkType)) {
                return "日常检查";
            }

            if (TextUtils.equals("1", checkType)) {
                return "专项检查";
            }

            if (TextUtils.equals("2", checkType)) {
                return "综合督查";
            }
        }
        // An empty label means the code was missing or was not one of "0", "1" or "2".
        return "";
    }

    public String getReportPerson() {
        return reportPerson;
    }

    public SqRectificationNoticeVo setReportPerson(String reportPerson) {
        this.reportPerson = reportPerson;
        return this;
    }

    public String getRsId() {
        return rsId;
    }

    public SqRectificationNoticeVo setRsId(String rsId) {
        this.rsId = rsId;
        return this;
    }

    public String getRsName() {
        return rsName;
    }

    public SqRectificationNoticeVo setRsName(String rsName) {
        this.rsName = rsName;
        return this;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public SqRectificationNoticeVo setBatchNo(String batchNo) {
        this.batchNo = batchNo;
        return this;
    }

    /**
     * 责令改正期限
     */
    private String timeLimit;
    /**
     * 备注
     */
    private String note;

    private String companyName;

    private String companyId;

    public String getTimeLimit() {
        return timeLimit;
    }

    public SqRectificationNoticeVo setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
        return this;
    }

    public String getFileExist() {
        return fileExist;
    }

    public void setFileExist(String fileExist) {
        this.fileExist = fileExist;
    }

    public String getId() {
        return id;
    }

    public SqRectificationNoticeVo setId(String id) {
        this.id = id;
        return this;
    }

    public String getFid() {
        return fid;
    }

    public SqRectificationNoticeVo setFid(String fid) {
        this.fid = fid;
        return this;
    }

    public String getCheckType() {
        return checkType;
    }

    public SqRectificationNoticeVo setCheckType(String checkType) {
        this.checkType = checkType;
        return this;
    }

    public String getIssuedTime() {
        return issuedTime;
    }

    public SqRectificationNoticeVo setIssuedTime(String issuedTime) {
        this.issuedTime = issuedTime;
        return this;
    }

    public String getNoticeNo() {
        return noticeNo;
    }

    public SqRectificationNoticeVo setNoticeNo(String noticeNo) {
        this.noticeNo = noticeNo;
        return this;
    }

    public String getInspectionContent() {
        return inspectionContent;
    }

    public SqRectificationNoticeVo setInspectionContent(String inspectionContent) {
        this.inspectionContent = inspectionContent;
        return this;
    }

    public Integer getStatus() {
        return status;
    }

    public SqRectificationNoticeVo setStatus(Integer status) {
        this.status = status;
        return this;
    }
    /**
     * The label cannot tell apart an unset status, status 0, and an unknown code, because all
     * three return 未下发. For example, status 7 skips every branch and also yields 未下发.
     */
    public String getStatusDesc() {
        // This check has to come first: the comparisons below unbox the Integer, and unboxing null
        // throws NullPointerException.
        if (status == null) {
            return "未下发";
        }
        if (status == 0) {
            return "未下发";
        }
        if (status == 1) {
            return "审批中";
        }
        if (status == 2) {
            return "已下发";
        }
        if (status == 3) {
            return "已退回";
        }
        if (status == 4) {
            return "已上报";
        }
        return "未下发";
    }
    public String getIssuedOrgId() {
        return issuedOrgId;
    }

    public SqRectificationNoticeVo setIssuedOrgId(String issuedOrgId) {
        this.issuedOrgId = issuedOrgId;
        return this;
    }

    public String getIssuedOrgName() {
        return issuedOrgName;
    }

    public SqRectificationNoticeVo setIssuedOrgName(String issuedOrgName) {
        this.issuedOrgName = issuedOrgName;
        return this;
    }



    public String getIssuedUser() {
        return issuedUser;
    }

    public SqRectificationNoticeVo setIssuedUser(String issuedUser) {
        this.issuedUser = issuedUser;
        return this;
    }

    public String getNote() {
        return note;
    }

    public SqRectificationNoticeVo setNote(String note) {
        this.note = note;
        return this;
    }

    public String getCompanyName() {
        return companyName;
    }

    public SqRectificationNoticeVo setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public String getCompanyId() {
        return companyId;
    }

    public SqRectificationNoticeVo setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    public Integer getProblemNum() {
        return problemNum;
    }

    public void setProblemNum(Integer problemNum) {
        this.problemNum = problemNum;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    /**
     * A package-private string that is separate from timeLimit; nothing here converts between the
     * two.
     */
    String timeLimitNum;

    public String getTimeLimitNum() {
        return timeLimitNum;
    }

    public void setTimeLimitNum(String timeLimitNum) {
        this.timeLimitNum = timeLimitNum;
    }

    /**
     * Prints only some fields; ckFile, uploadFile, fileExist, signStatus, problemNum,
     * uncheckedProblemList and timeLimitNum do not appear.
     */
    @Override
    public String toString() {
        // problemList is added through its own toString, so each element prints in whatever form
        // that class gives.
        return "SqRectificationNoticeVo{" +
                "id='" + id + '\'' +
                ", fid='" + fid + '\'' +
                ", checkType='" + checkType + '\'' +
                ", issuedTime=" + issuedTime +
                ", noticeNo='" + noticeNo + '\'' +
                ", inspectionContent='" + inspectionContent + '\'' +
                ", status=" + status +
                ", issuedOrgId='" + issuedOrgId + '\'' +
                ", issuedOrgName='" + issuedOrgName + '\'' +
                ", problemList=" + problemList +
                ", issuedUser='" + issuedUser + '\'' +
                ", rsId='" + rsId + '\'' +
                ", rsName='" + rsName + '\'' +
                ", batchNo='" + batchNo + '\'' +
                ", reportPerson='" + reportPerson + '\'' +
                ", timeLimit=" + timeLimit +
                ", note='" + note + '\'' +
                ", companyName='" + companyName + '\'' +
                ", companyId='" + companyId + '\'' +
                '}';
    }
}
