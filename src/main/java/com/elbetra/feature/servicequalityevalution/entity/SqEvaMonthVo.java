/*
 * Serializable record of one monthly service quality report. It holds the company and road, who
 * reported it, who was notified, who returned it and why, plus grade additions and deductions.
 * Besides plain accessors, it computes display values from two integer codes: getStatusDesc and
 * getStatusTextColor from status, and getShowStatusTextColor from showStatus. The setters for
 * those computed values store nothing, so setting them never changes what the getters return.
 */
package com.elbetra.feature.servicequalityevalution.entity;

import android.graphics.Color;

import java.io.Serializable;

public class SqEvaMonthVo implements Serializable {

    private String companyId;
    private String companyName;
    private String id;
    private String no;
    private String reportUserName;
    private String reportDate;
    private String reportTel;
    private String reportUserId;
    private String reportOrgId;
    private String reportOrgName;
    private String roadId;
    private String noticeUserId;
    private String noticeTel;
    private String noticeUserName;
    private String noticeNote;
    /**
     * Held as a raw string; this class never parses it.
     */
    private String asInformDetailList;
    private String roadName;
    private String roadProjects;
    /**
     * Boxed and may be null, so callers must check for null before unboxing.
     */
    private Double gradeAdd;
    private Double gradeDeduction;
    private String note;
    /**
     * Codes other than 0, 10 and 20 get an empty description and the #F67676 colour.
     */
    private Integer status;//0 未上报  10上报  20退回
    private Integer flag;
    private String returnFile;
    private String returnUserId; //退回人id
    private String returnUserName;
    private String createOrgId;
    /**
     * Like asInformDetailList, kept as an unparsed string.
     */
    private String asCheckDetails;
    private String createOrgName;
    private String returnReason;
    private String returnTel;
    /**
     * returnTel and retrunTel are two separate fields with their own accessors; neither getter
     * falls back to the other.
     */
    private String retrunTel;
    private String reportNote;
    /**
     * Read only by getShowStatusTextColor, where 1 is the only value with its own colour.
     */
    private Integer showStatus;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Double getGradeAdd() {
        return gradeAdd;
    }

    public void setGradeAdd(Double gradeAdd) {
        this.gradeAdd = gradeAdd;
    }

    public Double getGradeDeduction() {
        return gradeDeduction;
    }

    public void setGradeDeduction(Double gradeDeduction) {
        this.gradeDeduction = gradeDeduction;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getReportUserName() {
        return reportUserName;
    }

    public void setReportUserName(String reportUserName) {
        this.reportUserName = reportUserName;
    }

    public String getReportTel() {
        return reportTel;
    }

    public void setReportTel(String reportTel) {
        this.reportTel = reportTel;
    }

    public String getReportUserId() {
        return reportUserId;
    }

    public void setReportUserId(String reportUserId) {
        this.reportUserId = reportUserId;
    }

    public String getReportOrgId() {
        return reportOrgId;
    }

    public void setReportOrgId(String reportOrgId) {
        this.reportOrgId = reportOrgId;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public String getReportOrgName() {
        return reportOrgName;
    }

    public void setReportOrgName(String reportOrgName) {
        this.reportOrgName = reportOrgName;
    }

    public String getNoticeUserId() {
        return noticeUserId;
    }

    public void setNoticeUserId(String noticeUserId) {
        this.noticeUserId = noticeUserId;
    }

    public String getNoticeTel() {
        return noticeTel;
    }

    public void setNoticeTel(String noticeTel) {
        this.noticeTel = noticeTel;
    }

    public String getNoticeUserName() {
        return noticeUserName;
    }

    public void setNoticeUserName(String noticeUserName) {
        this.noticeUserName = noticeUserName;
    }

    public String getNoticeNote() {
        return noticeNote;
    }

    public void setNoticeNote(String noticeNote) {
        this.noticeNote = noticeNote;
    }

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * getStatusDesc and getStatusTextColor are computed on every call, so a new status shows up in
     * both at once.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public String getReturnFile() {
        return returnFile;
    }

    public void setReturnFile(String returnFile) {
        this.returnFile = returnFile;
    }

    public String getReturnUserId() {
        return returnUserId;
    }

    public void setReturnUserId(String returnUserId) {
        this.returnUserId = returnUserId;
    }

    public String getReturnUserName() {
        return returnUserName;
    }

    public void setReturnUserName(String returnUserName) {
        this.returnUserName = returnUserName;
    }

    public String getCreateOrgId() {
        return createOrgId;
    }

    public void setCreateOrgId(String createOrgId) {
        this.createOrgId = createOrgId;
    }

    public String getCreateOrgName() {
        return createOrgName;
    }

    public void setCreateOrgName(String createOrgName) {
        this.createOrgName = createOrgName;
    }

    public String getAsCheckDetails() {
        return asCheckDetails;
    }

    public void setAsCheckDetails(String asCheckDetails) {
        this.asCheckDetails = asCheckDetails;
    }

    public String getAsInformDetailList() {
        return asInformDetailList;
    }

    public void setAsInformDetailList(String asInformDetailList) {
        this.asInformDetailList = asInformDetailList;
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

    /**
     * Reads retrunTel, not returnTel.
     */
    public String getRetrunTel() {
        return retrunTel;
    }

    public void setRetrunTel(String retrunTel) {
        this.retrunTel = retrunTel;
    }

    public String getReturnTel() {
        return returnTel;
    }

    public void setReturnTel(String returnTel) {
        this.returnTel = returnTel;
    }

    public String getRoadProjects() {
        return roadProjects;
    }

    public void setRoadProjects(String roadProjects) {
        this.roadProjects = roadProjects;
    }

    public String getReportNote() {
        return reportNote;
    }

    public void setReportNote(String reportNote) {
        this.reportNote = reportNote;
    }

    /**
     * Null is checked first because comparing a null Integer with an int literal unboxes it and
     * throws a NullPointerException. Only showStatus 1 gives #21BB7E; null, 0 and any other value
     * give #F67676.
     */
    public int getShowStatusTextColor() {
        if (showStatus == null) {
            return Color.parseColor("#F67676");
        }
        if (showStatus == 0) {
            return Color.parseColor("#F67676");
        }
        if (showStatus == 1) {
            return Color.parseColor("#21BB7E");
        }
        return Color.parseColor("#F67676");
    }


    public Integer getShowStatus() {
        return showStatus;
    }

    /**
     * Nothing is cached, so the next getShowStatusTextColor call reflects the new value.
     */
    public void setShowStatus(Integer showStatus) {
        this.showStatus = showStatus;
    }

    /**
     * Uses the same null guard as above. Only status 10 gives #21BB7E, so 0, 20, null and unknown
     * codes all give #F67676; status 20 returns the same colour as status 0.
     */
    public int getStatusTextColor() {
        if (status == null) {
            return Color.parseColor("#F67676");
        }
        if (status == 0) {
            return Color.parseColor("#F67676");
        }
        if (status == 10) {
            return Color.parseColor("#21BB7E");
        }
        if (status == 20) {
            return Color.parseColor("#F67676");
        }
        return Color.parseColor("#F67676");
    }

    /**
     * Maps the three known codes to their labels, for example 10 to 已上报. Null and any other code
     * both return an empty string, so the text alone can't tell them apart.
     */
    public String getStatusDesc() {
        if (status == null) {
            return "";
        }
        if (status == 0) {
            return "未上报";
        }
        if (status == 10) {
            return "已上报";
        }
        if (status == 20) {
            return "已退回";
        }
        return "";
    }

    // 以下值由状态计算得出，设置时忽略
    public void setShowStatusTextColor(int showStatusTextColor) {
    }

    /**
     * Takes the value and drops it, so getStatusDesc keeps deriving its text from status alone.
     */
    public void setStatusDesc(String statusDesc) {
    }

    /**
     * Also drops the value; getStatusTextColor depends on status only.
     */
    public void setStatusTextColor(int statusTextColor) {
    }
}
