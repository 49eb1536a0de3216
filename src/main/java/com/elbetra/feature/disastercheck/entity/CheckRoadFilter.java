package com.elbetra.feature.disastercheck.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 灾毁点详情（筛选记录）：上报、审核、复核、抢通状态，附件与审核历史
 */
public class CheckRoadFilter implements Serializable {

    private String rcId;
    private String rcType;
    /** 修改后的灾毁类型 */
    private String newRcType;
    /** 表单 json */
    private String notes;
    /** 用于显示的表单 json */
    private String notesUiShow;
    /** 是否阻断：是 / 否 */
    private String notesBlockStatus;
    /** 0 初次上报 1 续报 */
    private Integer rcReportStatus;
    /** 0 未审核 2 退回 … */
    private Integer auditState;
    private Integer rcReviewStatus;
    /** 2 已抢通 */
    private Integer crfQtStatus;
    /** 现场照片/视频地址，逗号分隔 */
    private String rcUrl;
    /** 补充照片地址，逗号分隔 */
    private String appendImgUrl;
    private List<CheckRoadAuditHistory> auditHistoryList;

    public String getRcId() {
        return rcId;
    }

    public void setRcId(String rcId) {
        this.rcId = rcId;
    }

    public String getRcType() {
        return rcType;
    }

    public void setRcType(String rcType) {
        this.rcType = rcType;
    }

    public String getNewRcType() {
        return newRcType;
    }

    public void setNewRcType(String newRcType) {
        this.newRcType = newRcType;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getNotesUiShow() {
        return notesUiShow;
    }

    public void setNotesUiShow(String notesUiShow) {
        this.notesUiShow = notesUiShow;
    }

    public String getNotesBlockStatus() {
        return notesBlockStatus;
    }

    public void setNotesBlockStatus(String notesBlockStatus) {
        this.notesBlockStatus = notesBlockStatus;
    }

    public Integer getRcReportStatus() {
        return rcReportStatus;
    }

    public void setRcReportStatus(Integer rcReportStatus) {
        this.rcReportStatus = rcReportStatus;
    }

    public Integer getAuditState() {
        return auditState;
    }

    public void setAuditState(Integer auditState) {
        this.auditState = auditState;
    }

    public Integer getRcReviewStatus() {
        return rcReviewStatus;
    }

    public void setRcReviewStatus(Integer rcReviewStatus) {
        this.rcReviewStatus = rcReviewStatus;
    }

    public Integer getCrfQtStatus() {
        return crfQtStatus;
    }

    public void setCrfQtStatus(Integer crfQtStatus) {
        this.crfQtStatus = crfQtStatus;
    }

    public String getRcUrl() {
        return rcUrl;
    }

    public void setRcUrl(String rcUrl) {
        this.rcUrl = rcUrl;
    }

    public String getAppendImgUrl() {
        return appendImgUrl;
    }

    public void setAppendImgUrl(String appendImgUrl) {
        this.appendImgUrl = appendImgUrl;
    }

    public List<CheckRoadAuditHistory> getAuditHistoryList() {
        return auditHistoryList;
    }

    public void setAuditHistoryList(List<CheckRoadAuditHistory> auditHistoryList) {
        this.auditHistoryList = auditHistoryList;
    }

}
