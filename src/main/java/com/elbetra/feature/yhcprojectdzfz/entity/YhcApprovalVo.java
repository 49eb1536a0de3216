/*
 * Holds the approval send date, actual approval date and document number as Strings for display.
 */
package com.elbetra.feature.yhcprojectdzfz.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class YhcApprovalVo implements Serializable {
    private String approvalSendDate;
    private String actualApprovalDate;
    private String approvalDocumentNumber;

    /**
     * Returns an empty string in place of null or empty text, via TextUtils.isEmpty, so callers
     * can show the value directly.
     */
    public String getApprovalSendDate() {
        return TextUtils.isEmpty(approvalSendDate) ? "" : approvalSendDate;
    }

    public void setApprovalSendDate(String approvalSendDate) {
        this.approvalSendDate = approvalSendDate;
    }

    /**
     * Unlike the other two getters, returns the field as it is, so the result can be null.
     */
    public String getActualApprovalDate() {
        return actualApprovalDate;
    }

    public void setActualApprovalDate(String actualApprovalDate) {
        this.actualApprovalDate = actualApprovalDate;
    }

    public String getApprovalDocumentNumber() {
        return TextUtils.isEmpty(approvalDocumentNumber) ? "" : approvalDocumentNumber;
    }

    public void setApprovalDocumentNumber(String approvalDocumentNumber) {
        this.approvalDocumentNumber = approvalDocumentNumber;
    }
}
