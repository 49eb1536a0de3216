/*
 * Holds the approval dates and approval document number for a project as a serializable bean. Its
 * getters for the send date and document number turn null or empty into "", while
 * getActualApprovalDate returns the stored value as is, so it may be null.
 */
package com.elbetra.feature.yhcprojectqljc.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class YhcApprovalVo implements Serializable {


    private String approvalSendDate;

    private String actualApprovalDate;

    public String getApprovalSendDate() {
        return TextUtils.isEmpty(approvalSendDate) ? "" : approvalSendDate;
    }

    public void setApprovalSendDate(String approvalSendDate) {
        this.approvalSendDate = approvalSendDate;
    }

    public String getActualApprovalDate() {
        return actualApprovalDate;
    }

    public void setActualApprovalDate(String actualApprovalDate) {
        this.actualApprovalDate = actualApprovalDate;
    }

    private String approvalDocumentNumber;

    public String getApprovalDocumentNumber() {
        return TextUtils.isEmpty(approvalDocumentNumber) ? "" : approvalDocumentNumber;
    }

    public void setApprovalDocumentNumber(String approvalDocumentNumber) {
        this.approvalDocumentNumber = approvalDocumentNumber;
    }
}
