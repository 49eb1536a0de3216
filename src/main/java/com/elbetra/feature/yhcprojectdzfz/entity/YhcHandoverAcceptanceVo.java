/*
 * Holds handover and acceptance data: completion date, quality report, final settlement amount,
 * certificate, notes and completion files. All values, dates included, are kept as strings with no
 * parsing or checking. Each getter returns exactly what was set, null included, so callers handle
 * null themselves.
 */
package com.elbetra.feature.yhcprojectdzfz.entity;

import java.io.Serializable;
import java.util.List;

public class YhcHandoverAcceptanceVo implements Serializable {

    private String             completeDate                  ;//竣工时间 YYYY-MM-DD    String
    private String             qualityReport                 ;//质量鉴定报告YYYY-MM-DD    String
    private String             completeCheckMoney            ;//竣工决算金额    String
    private String             completeCertificate           ;//竣工证书，选填YYYY-MM-DD    String
    private String             notes                         ;//注意注意事项，选填YYYY-MM-DD    String
    private List<YhcFileVo> jgFiles                       ;//竣工文件，选填    List

    /**
     * The returned list is the stored one, not a copy, so edits through it change this object.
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
