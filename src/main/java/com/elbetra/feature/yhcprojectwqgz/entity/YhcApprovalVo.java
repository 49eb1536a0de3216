/*
 * Holds approval dates and the approval document number as strings for display.
 */
package com.elbetra.feature.yhcprojectwqgz.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 取水口审批信息
 */
public class YhcApprovalVo implements Serializable {

  /**
   * 发文日期
   */
  private String approvalSendDate;


  /**
   * 实际批复日期
   */
  private String actualApprovalDate;

  /**
   * 批文号
   */
  private String approvalDocumentNumber;

  /**
   * Null and empty both come back as "", so callers can show the value without a null check.
   */
  public String getApprovalSendDate() {
    return TextUtils.isEmpty(approvalSendDate) ? "" : approvalSendDate;
  }

  public void setApprovalSendDate(String approvalSendDate) {
    this.approvalSendDate = approvalSendDate;
  }

  /**
   * Unlike the other two getters, this returns the stored value as is, so it may be null.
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
