/*
 * Plain holder for completion and handover data: a certificate, a quality report, notes, a
 * completion date and an amount, plus the jgFiles attachment list. The getters return each field
 * unchanged, null included.
 */
package com.elbetra.feature.yhcproject.entity;

import java.io.Serializable;
import java.util.List;

public class YhcHandoverAcceptanceVo implements Serializable {

    private String completeCertificate;
    private String qualityReport;
    private String notes;
    private List<YhcFileVo> jgFiles;
    private String completeDate;
    /**
     * Amount kept as text, and nothing here checks that it is numeric.
     */
    private String completeCheckMoney;

    /**
     * Returns the stored list itself, so a caller that adds to it changes this object.
     */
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
