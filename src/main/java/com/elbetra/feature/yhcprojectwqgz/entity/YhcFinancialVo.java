/*
 * Carries the financial stage of a project: a send date, a report date and the related files. The
 * date getters return "" instead of null or empty text, while the file list is returned exactly as
 * set.
 */
package com.elbetra.feature.yhcprojectwqgz.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class YhcFinancialVo implements Serializable {

    private String financialSendDate;
    private String financialReportDate;
    private List<YhcFileVo> financialFiles;

    public String getFinancialSendDate() {
        // Null and empty both come back as "", so the date can be shown without a null check.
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

    public List<YhcFileVo> getFinancialFiles() {
        return financialFiles;
    }

    public void setFinancialFiles(List<YhcFileVo> financialFiles) {
        this.financialFiles = financialFiles;
    }
}
