/*
 * Holds one submission of a notice report: who reported, from which organization, how many
 * problems, when, and which files and signature go with it. Every setter returns the instance, so
 * a record can be built in one chain such as new
 * SqNoticeReportSituationVo().setBatchNo(b).setReportNum(n).
 */
package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;
import java.util.Date;

public class SqNoticeReportSituationVo implements Serializable {

    /**
     * A fixed version id keeps serialized records compatible while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     *ID
     */
    private String reportId;
    /**
     *通知书类型
     */
    private Integer noticeType;
    /**
     *批量编号(通知书编号)
     */
    private String batchNo;

    /**
     *报送单位主键
     */
    private String reportOrg;

    /**
     * The display name that goes with the reportOrg key; the class does not keep the two in sync.
     */
    private String reportOrgName;

    /**
     *报送人
     */
    private String reportUser;

    /**
     *问题数量
     */
    private Integer reportNum;

    /**
     *备注
     */
    private String note;

    /**
     *报送时间
     */
    private Date reportDate;

    /**
     *删除标记
     */
    private Integer flag;

    /**
     *附件(上传后的文件, JSON数组文本)
     */
    private String uploadFile;

    /**
     *签名id
     */
    private String ckUsId;

    public String getReportId() {
        return reportId;
    }

    /**
     * Every setter returns this, so an instance can be built with chained calls.
     */
    public SqNoticeReportSituationVo setReportId(String reportId) {
        this.reportId = reportId;
        return this;
    }

    public Integer getNoticeType() {
        return noticeType;
    }

    public SqNoticeReportSituationVo setNoticeType(Integer noticeType) {
        this.noticeType = noticeType;
        return this;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public SqNoticeReportSituationVo setBatchNo(String batchNo) {
        this.batchNo = batchNo;
        return this;
    }

    public String getReportOrg() {
        return reportOrg;
    }

    public SqNoticeReportSituationVo setReportOrg(String reportOrg) {
        this.reportOrg = reportOrg;
        return this;
    }

    public String getReportUser() {
        return reportUser;
    }

    public SqNoticeReportSituationVo setReportUser(String reportUser) {
        this.reportUser = reportUser;
        return this;
    }

    public Integer getReportNum() {
        return reportNum;
    }

    public SqNoticeReportSituationVo setReportNum(Integer reportNum) {
        this.reportNum = reportNum;
        return this;
    }

    public String getNote() {
        return note;
    }

    public SqNoticeReportSituationVo setNote(String note) {
        this.note = note;
        return this;
    }

    public Date getReportDate() {
        return reportDate;
    }

    public SqNoticeReportSituationVo setReportDate(Date reportDate) {
        this.reportDate = reportDate;
        return this;
    }

    public Integer getFlag() {
        return flag;
    }

    public SqNoticeReportSituationVo setFlag(Integer flag) {
        this.flag = flag;
        return this;
    }

    public String getUploadFile() {
        return uploadFile;
    }

    public SqNoticeReportSituationVo setUploadFile(String uploadFile) {
        this.uploadFile = uploadFile;
        return this;
    }

    public String getCkUsId() {
        return ckUsId;
    }

    public SqNoticeReportSituationVo setCkUsId(String ckUsId) {
        this.ckUsId = ckUsId;
        return this;
    }

    public String getReportOrgName() {
        return reportOrgName;
    }

    public SqNoticeReportSituationVo setReportOrgName(String reportOrgName) {
        this.reportOrgName = reportOrgName;
        return this;
    }

    /**
     * Prints values without quotes, so a null field shows as null. It leaves out reportOrgName,
     * uploadFile and ckUsId.
     */
    @Override
    public String toString() {
        return "SqNoticeReportSituationVo{" +
                "reportId=" + reportId +
                ", noticeType=" + noticeType +
                ", batchNo=" + batchNo +
                ", reportOrg=" + reportOrg +
                ", reportUser=" + reportUser +
                ", reportNum=" + reportNum +
                ", note=" + note +
                ", reportDate=" + reportDate +
                ", flag=" + flag +
                '}';
    }
}
