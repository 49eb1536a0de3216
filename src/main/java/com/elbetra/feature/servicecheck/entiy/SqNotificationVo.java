/*
 * Holds one inspection notification record as a serializable bean, mostly plain getters and
 * setters plus three derived readers. getCkFile falls back from ckFile to uploadFile.
 * getCheckTypeDesc and getStatusDesc turn the coded checkType string and status integer into fixed
 * display labels, with a default when the code is unknown. The setters for id, checkType, status,
 * companyId and companyName return this so calls can be chained, while the rest return void.
 * Nothing ties problemNum to the size of problemList or uncheckedProblemList, so each is set on
 * its own.
 */
package com.elbetra.feature.servicecheck.entiy;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class SqNotificationVo implements Serializable {
    /**
     * A fixed serialVersionUID stops Java serialization from deriving one from the class shape, so
     * adding fields alone does not make older serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String fid;
    private String checkType;
    private String issuedTime;
    private String noticeNo;
    private String inspectionContent;
    private Integer status;
    private String checkedOrgName;
    private String checkedOrgId;
    private String issuedOrgId;
    private String issuedOrgName;
    private Integer flag;
    private String issuedUser;
    private String rsId;
    private String rsName;
    private String batchNo;
    private String reportPerson;
    private String timeLimit;
    private String companyId;
    private String companyName;
    private List<SqCheckProblemVo> problemList;
    private Integer problemNum;

    /**
     * Kept as a String rather than a boolean, so callers decide how to read its text.
     */
    private String fileExist;
    //签收状态
    private String signStatus;
    //开始签发时间
    private String issuedTimeStart;
    //结束签发时间
    private String issuedTimeEnd;


    /**
     * Returns ckFile when it is non-null and otherwise uploadFile. Only null triggers the
     * fallback: with ckFile set to an empty string and uploadFile set to "a.pdf", the result is
     * the empty string, not "a.pdf".
     */
    public String getCkFile() {
        return ckFile == null ? uploadFile:ckFile;
    }

    /**
     * Setting ckFile back to null makes getCkFile return uploadFile again.
     */
    public void setCkFile(String ckFile) {
        this.ckFile = ckFile;
    }

    //文件
    String ckFile;
    /**
     * Package-private, like ckFile and timeLimitNum, so classes in this package can read it
     * without the getter; getCkFile also returns it whenever ckFile is null.
     */
    String uploadFile;
    public String getUploadFile() {
        return uploadFile;
    }

    public void setUploadFile(String uploadFile) {
        this.uploadFile = uploadFile;
    }

    /**
     * Held apart from problemList; the class never derives either list from the other.
     */
    private List<SqCheckProblemVo> uncheckedProblemList;

    public List<SqCheckProblemVo> getUncheckedProblemList() {
        return uncheckedProblemList;
    }

    public void setUncheckedProblemList(List<SqCheckProblemVo> uncheckedProblemList) {
        this.uncheckedProblemList = uncheckedProblemList;
    }

    private String note;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getTimeLimitNum() {
        return timeLimitNum;
    }

    public void setTimeLimitNum(String timeLimitNum) {
        this.timeLimitNum = timeLimitNum;
    }

    /**
     * Stored as text, unlike the Integer problemNum, so any numeric use needs parsing by the
     * caller.
     */
    String timeLimitNum;

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public String getIssuedTimeStart() {
        return issuedTimeStart;
    }

    public void setIssuedTimeStart(String issuedTimeStart) {
        this.issuedTimeStart = issuedTimeStart;
    }

    public String getIssuedTimeEnd() {
        return issuedTimeEnd;
    }

    public void setIssuedTimeEnd(String issuedTimeEnd) {
        this.issuedTimeEnd = issuedTimeEnd;
    }

    public Integer getProblemNum() {
        return problemNum;
    }

    public void setProblemNum(Integer problemNum) {
        this.problemNum = problemNum;
    }

    public String getFileExist() {
        return fileExist;
    }

    public void setFileExist(String fileExist) {
        this.fileExist = fileExist;
    }

    public List<SqCheckProblemVo> getProblemList() {
        return problemList;
    }

    public void setProblemList(List<SqCheckProblemVo> problemList) {
        this.problemList = problemList;
    }

    public String getId() {
        return id;
    }

    /**
     * Returning this allows one expression such as new
     * SqNotificationVo().setId(x).setCheckType("1").setStatus(2) to build a record.
     */
    public SqNotificationVo setId(String id) {
        this.id = id;
        return this;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getCheckType() {
        return checkType;
    }

    /**
     * Compares checkType as text, so "1" gives the second label, but " 1" with a space, "3", null
     * or the empty string all give the empty string.
     */
    public String getCheckTypeDesc() {
        //0日常 1专项 2综合
        String checkType = getCheckType();
        if (!TextUtils.isEmpty(checkType)) {
            if (TextUtils.equals("0", checkType)) {
                return "日常检查";
            } else if (TextUtils.equals("1", checkType)) {
                return "专项检查";
            } else if (TextUtils.equals("2", checkType)) {
                return "综合督查";
            }
        }
        return "";
    }

    public SqNotificationVo setCheckType(String checkType) {
        this.checkType = checkType;
        return this;
    }

    public String getIssuedTime() {
        return issuedTime;
    }

    public void setIssuedTime(String issuedTime) {
        this.issuedTime = issuedTime;
    }

    public String getNoticeNo() {
        return noticeNo;
    }

    public void setNoticeNo(String noticeNo) {
        this.noticeNo = noticeNo;
    }

    public String getInspectionContent() {
        return inspectionContent;
    }

    public void setInspectionContent(String inspectionContent) {
        this.inspectionContent = inspectionContent;
    }

    public Integer getStatus() {
        return status;
    }

    public SqNotificationVo setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public String getStatusDesc() {
        // A null status is handled first because the comparisons below unbox status and would
        // throw a NullPointerException on null.
        if (status == null) {
            return "未下发";
        }
        // Codes 1 to 4 each get their own label. Code 0 and any other value, such as 5 or -1, get
        // the same label as null.
        if (status == 0) {
            return "未下发";
        } else if (status == 1) {
            return "审批中";
        } else if(status == 2) {
            return "已下发";
        } else if(status == 3) {
            return "已退回";
        } else if(status == 4) {
            return "已上报";
        }
        return "未下发";
    }

    public String getCheckedOrgName() {
        return checkedOrgName;
    }

    public void setCheckedOrgName(String checkedOrgName) {
        this.checkedOrgName = checkedOrgName;
    }

    public String getCheckedOrgId() {
        return checkedOrgId;
    }

    public void setCheckedOrgId(String checkedOrgId) {
        this.checkedOrgId = checkedOrgId;
    }

    public String getIssuedOrgId() {
        return issuedOrgId;
    }

    public void setIssuedOrgId(String issuedOrgId) {
        this.issuedOrgId = issuedOrgId;
    }

    public String getIssuedOrgName() {
        return issuedOrgName;
    }

    public void setIssuedOrgName(String issuedOrgName) {
        this.issuedOrgName = issuedOrgName;
    }

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public String getIssuedUser() {
        return issuedUser;
    }

    public void setIssuedUser(String issuedUser) {
        this.issuedUser = issuedUser;
    }

    public String getRsId() {
        return rsId;
    }

    public void setRsId(String rsId) {
        this.rsId = rsId;
    }

    public String getRsName() {
        return rsName;
    }

    public void setRsName(String rsName) {
        this.rsName = rsName;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getReportPerson() {
        return reportPerson;
    }

    public void setReportPerson(String reportPerson) {
        this.reportPerson = reportPerson;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getCompanyId() {
        return companyId;
    }

    public SqNotificationVo setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    public String getCompanyName() {
        return companyName;
    }

    public SqNotificationVo setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    @Override
    public String toString() {
        // Prints a subset of fields for logging; problemList is rendered through the list's own
        // toString, so its elements appear inline.
        return "SqNotificationVo{" +
                "id='" + id + '\'' +
                ", fid='" + fid + '\'' +
                ", checkType=" + checkType +
                ", issuedTime=" + issuedTime +
                ", noticeNo='" + noticeNo + '\'' +
                ", inspectionContent='" + inspectionContent + '\'' +
                ", status='" + status + '\'' +
                ", checkedOrgName='" + checkedOrgName + '\'' +
                ", checkedOrgId='" + checkedOrgId + '\'' +
                ", issuedOrgId='" + issuedOrgId + '\'' +
                ", issuedOrgName='" + issuedOrgName + '\'' +
                ", flag=" + flag +
                ", issuedUser='" + issuedUser + '\'' +
                ", rsId='" + rsId + '\'' +
                ", rsName='" + rsName + '\'' +
                ", batchNo='" + batchNo + '\'' +
                ", reportPerson='" + reportPerson + '\'' +
                ", timeLimit=" + timeLimit +
                ", problemList=" + problemList +
                ", companyId='" + companyId + '\'' +
                ", companyName='" + companyName + '\'' +
                '}';
    }
}
