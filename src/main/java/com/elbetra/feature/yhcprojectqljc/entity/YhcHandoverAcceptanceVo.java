/*
 * Serializable holder for handover-and-acceptance data: a list of YhcFileVo attachments plus
 * free-text notes and four completion-related string fields (quality report, certificate, date,
 * check money). Each field is read and written only through its plain getter and setter, with no
 * validation or conversion, so dates and money arrive as whatever strings the caller supplies and
 * any field may be null.
 */
package com.elbetra.feature.yhcprojectqljc.entity;

import java.io.Serializable;
import java.util.List;

public class YhcHandoverAcceptanceVo implements Serializable {
    /**
     * The setter stores the given list reference, so later changes the caller makes to that list
     * show through the getter.
     */
    private List<YhcFileVo> jgFiles;
    // 备注
    private String notes;
    private String qualityReport;
    private String completeCertificate;
    private String completeDate;
    /**
     * Held as a String, not a number, so no parsing or rounding happens here.
     */
    private String completeCheckMoney;

    public List<YhcFileVo> getJgFiles() {
        return jgFiles;
    }

    public void setJgFiles(List<YhcFileVo> jgFiles) {
        this.jgFiles = jgFiles;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getQualityReport() {
        return qualityReport;
    }

    public void setQualityReport(String qualityReport) {
        this.qualityReport = qualityReport;
    }

    public String getCompleteCertificate() {
        return completeCertificate;
    }

    public void setCompleteCertificate(String completeCertificate) {
        this.completeCertificate = completeCertificate;
    }

    public String getCompleteDate() {
        return completeDate;
    }

    public void setCompleteDate(String completeDate) {
        this.completeDate = completeDate;
    }

    public String getCompleteCheckMoney() {
        return completeCheckMoney;
    }

    public void setCompleteCheckMoney(String completeCheckMoney) {
        this.completeCheckMoney = completeCheckMoney;
    }
}
