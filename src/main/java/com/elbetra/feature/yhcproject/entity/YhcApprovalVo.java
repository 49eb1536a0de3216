/*
 * Serializable holder for approval details, all kept as text: a send date, an actual approval date
 * and a document number. The getters for the send date and the document number return "" instead
 * of null or empty. The actual approval date is returned as stored, so it may be null.
 */
package com.elbetra.feature.yhcproject.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 密评参数中 工勘申报表中审批信息模块实体类
 */
public class YhcApprovalVo implements Serializable {

    /** 送审时间*/
    private String approvalSendDate;  //送审时间

    /** 批复时间*/
    private String actualApprovalDate; //批复时间

    /** 审批文号*/
    private String approvalDocumentNumber;

    /**
     * TextUtils.isEmpty is true for both null and "", so each comes back as "" and display code
     * never receives null here.
     */
    public String getApprovalSendDate() {
        return TextUtils.isEmpty(approvalSendDate)  ? "" : approvalSendDate;
    }

    public void setApprovalSendDate(String approvalSendDate) {
        this.approvalSendDate = approvalSendDate;
    }

    /**
     * Unlike the other two getters, this one applies no empty-to-"" conversion.
     */
    public String getActualApprovalDate() {
        return actualApprovalDate;
    }

    public void setActualApprovalDate(String actualApprovalDate) {
        this.actualApprovalDate = actualApprovalDate;
    }

    public String getApprovalDocumentNumber() {
        return TextUtils.isEmpty(approvalDocumentNumber)  ? "" : approvalDocumentNumber;
    }

    public void setApprovalDocumentNumber(String approvalDocumentNumber) {
        this.approvalDocumentNumber = approvalDocumentNumber;
    }
}
