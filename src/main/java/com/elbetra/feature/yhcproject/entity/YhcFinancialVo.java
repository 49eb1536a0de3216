/*
 * Holds a project's financial send and report dates plus attached files. The date getters return
 * "" for a null or empty date, while the file list comes back as stored and may be null.
 */
package com.elbetra.feature.yhcproject.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class YhcFinancialVo implements Serializable {
    private String financialSendDate;
    private String financialReportDate;
    private List<YhcFileVo> financialFiles;

    public String getFinancialSendDate() {
        return TextUtils.isEmpty(financialSendDate) ? "" : financialSendDate;
    }

    public void setFinancialSendDate(String financialSendDate) {
        this.financialSendDate = financialSendDate;
    }

    public String getFinancialReportDate() {
        return TextUtils.isEmpty(financialReportDate) ? "" : financialReportDate;
    }

    public void setFinancialReportDate(String financialReportDate) {
        this.financialReportDate = financialReportDate;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<YhcFileVo> getFinancialFiles() {
        return financialFiles;
    }

    public void setFinancialFiles(List<YhcFileVo> financialFiles) {
        this.financialFiles = financialFiles;
    }
}
