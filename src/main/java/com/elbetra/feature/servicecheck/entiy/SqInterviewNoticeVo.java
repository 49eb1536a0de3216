/*
 * Holds one check notice with its type and status codes, issuing organization, agreement,
 * deadlines, attachments and two problem lists. getCheckTypeDesc and getStatusDesc map the stored
 * codes to Chinese labels for display. getCkFile falls back to uploadFile when ckFile is null, so
 * either attachment field can supply the file. Setters are mixed: id, checkType, status, companyId
 * and companyName return the instance for chaining, while the rest return void.
 */
package com.elbetra.feature.servicecheck.entiy;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 检查通知书表：内容、主题信息、组成明细
 */
public class SqInterviewNoticeVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 检查通知书主键
     */
    private String id;

    /**
     * 所属检查通知书
     */
    private String fid;
    /**
     * 问题项目数
     */
    private Integer problemNum;
    /**
     * 检查类别：
     * 日常检查：0
     * 专项检查：1
     * 综合督查：2
     */
    private String checkType;

    /**
     * 发出时间
     */
    private String issuedTime;

    /**
     * 通知书号
     */
    private String noticeNo;

    /**
     * 检查内容
     */
    private String inspectionContent;

    /**
     * 状态
     * 未下发：0
     * 审批中：1
     * 已下发：2
     * 已退回：3
     * 已上报：4
     */
    private Integer status;

    /**
     * 下发组织结构代码
     */
    private String issuedOrgId;

    /**
     * 下发单位名称
     */
    private String issuedOrgName;

    /**
     * 下发人
     */
    private String issuedUser;

    /**
     * 养护协议编号
     */
    private String rsId;

    /**
     * 养护协议名称
     */
    private String rsName;

    /**
     * 批量编号
     */
    private String batchNo;

    /**
     * 报送人编号
     */
    private String reportPerson;

    /**
     * 期限
     */
    private String timeLimit;

    /**
     * These three fields get their getters here. fileExist's setter follows them, and the chaining
     * setters for companyId and companyName come later in the class.
     */
    private String fileExist;
    private String companyId;
    private String companyName;

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getFileExist() {
        return fileExist;
    }

    public void setFileExist(String fileExist) {
        this.fileExist = fileExist;
    }

    private String signStatus;
    /**
     * Starts as an empty list, so getProblemList is non-null unless setProblemList(null) is
     * called.
     */
    private List<SqCheckProblemVo> problemList = new ArrayList<>();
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
     * Returns this, so it can head a chain with setCheckType and setStatus.
     */
    public SqInterviewNoticeVo setId(String id) {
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
     * Null or empty gives "". TextUtils.equals is null-safe, and only the exact strings "0", "1"
     * and "2" map to labels. Any other code, for example "3" or " 0", also gives "".
     */
    public String getCheckTypeDesc(){
        String checkType = getCheckType();
        if (TextUtils.isEmpty(checkType))return "";
        if (TextUtils.equals("0",checkType)){
            return "日常检查";
        }else if(TextUtils.equals("1",checkType)){
            return "专项检查";
        }else if(TextUtils.equals("2",checkType)){
            return "综合督查";
        }else {
            return "";
        }
    }

    public SqInterviewNoticeVo setCheckType(String checkType) {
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
    /**
     * null, 0 and any unknown code all map to 未下发, so the label cannot tell an unset or unexpected
     * status from 0. For example, 5 gives 未下发. The null branch must come first, because the later
     * == comparisons unbox status.
     */
    public String getStatusDesc(){
        if (status==null){
            return "未下发";
        }else if (status==0){
            return "未下发";
        }else if (status==1){
            return "审批中";
        }else if (status==2){
            return "已下发";
        }else if (status==3){
            return "已退回";
        }else if (status==4){
            return "已上报";
        }
        return "未下发";
    }

    public SqInterviewNoticeVo setStatus(Integer status) {
        this.status = status;
        return this;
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


    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public SqInterviewNoticeVo setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    public SqInterviewNoticeVo setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }
    /**
     * 未销案问题列表
     */
    private List<SqCheckProblemVo> uncheckedProblemList;

    public List<SqCheckProblemVo> getUncheckedProblemList() {
        return uncheckedProblemList;
    }

    public void setUncheckedProblemList(List<SqCheckProblemVo> uncheckedProblemList) {
        this.uncheckedProblemList = uncheckedProblemList;
    }

    public Integer getProblemNum() {
        return problemNum;
    }

    public void setProblemNum(Integer problemNum) {
        this.problemNum = problemNum;
    }
    /**
     * 上传附件
     */
    String uploadFile;

    public String getUploadFile() {
        return uploadFile;
    }

    public void setUploadFile(String uploadFile) {
        this.uploadFile = uploadFile;
    }

    /**
     * Kept separately from timeLimit and not derived from it anywhere in this class.
     */
    String timeLimitNum;
    public void setTimeLimitNum(String timeLimitNum) {
        this.timeLimitNum = timeLimitNum;
    }

    public String getTimeLimitNum() {
        return timeLimitNum;
    }
    private String note;
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    String ckFile;

    /**
     * Only a null ckFile triggers the fallback, and an empty string is returned as is. For
     * example, with ckFile null and uploadFile "a", it returns "a"; with ckFile "" it returns "".
     */
    public String getCkFile() {
        if (ckFile == null){
            return uploadFile;
        }
        return ckFile;
    }

    public void setCkFile(String ckFile) {
        this.ckFile = ckFile;
    }

    /**
     * Prints checkType, issuedTime and timeLimit without quotes. It leaves out problemNum,
     * fileExist, signStatus, both problem lists, uploadFile, timeLimitNum, note and ckFile.
     */
    @Override
    public String toString() {
        return "SqInterviewNoticeVo{" +
                "id='" + id + '\'' +
                ", fid='" + fid + '\'' +
                ", checkType=" + checkType +
                ", issuedTime=" + issuedTime +
                ", noticeNo='" + noticeNo + '\'' +
                ", inspectionContent='" + inspectionContent + '\'' +
                ", status=" + status +
                ", issuedOrgId='" + issuedOrgId + '\'' +
                ", issuedOrgName='" + issuedOrgName + '\'' +
                ", issuedUser='" + issuedUser + '\'' +
                ", rsId='" + rsId + '\'' +
                ", rsName='" + rsName + '\'' +
                ", batchNo='" + batchNo + '\'' +
                ", reportPerson='" + reportPerson + '\'' +
                ", timeLimit=" + timeLimit +
                ", companyId='" + companyId + '\'' +
                ", companyName='" + companyName + '\'' +
                '}';
    }
}
