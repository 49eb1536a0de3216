/*
 * Holds financial reporting data: two reimbursement dates and the related files. The date getters
 * turn null or empty into "" so they can be shown directly. The file list is returned as stored
 * and may be null.
 */
package com.elbetra.feature.yhcprojectdzfz.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class YhcFinancialVo implements Serializable {
    private String                 financialSendDate             ;//财务报账时间    String
    private String                 financialReportDate           ;//中心财务报账时间    String
    private List<YhcFileVo>     financialFiles                ;//借款合同、预付款凭证    List

    public String getFinancialSendDate() {
        return TextUtils.isEmpty(financialSendDate)?"":financialSendDate;
    }

    public void setFinancialSendDate(String financialSendDate) {
        this.financialSendDate = financialSendDate;
    }

    public String getFinancialReportDate() {
        return TextUtils.isEmpty(financialReportDate)?"":financialReportDate;
    }

    public void setFinancialReportDate(String financialReportDate) {
        this.financialReportDate = financialReportDate;
    }

    public List<YhcFileVo> getFinancialFiles() {
        return financialFiles;
    }

    public void setFinancialFiles(List<YhcFileVo> financialFiles) {
        this.financialFiles = financialFiles;
    }
}
