/*
 * Carries the completion and handover stage of a project: completion date, final settlement
 * amount, certificate number, quality report indication, notes and related files. Every accessor
 * stores and returns the value unchanged, including null.
 */
package com.elbetra.feature.yhcprojectwqgz.entity;

import java.io.Serializable;
import java.util.List;

public class YhcHandoverAcceptanceVo implements Serializable {

    private String completeDate;//完工日期
    private String completeCheckMoney;//竣工决算金额(万元)
    private String completeCertificate;//竣工证书号

    /**
     * Held as free text rather than a Boolean, so callers must interpret its content themselves.
     */
    private String qualityReport;//质量鉴定报告(是否存在质量报告)
    private String notes;//备注（请输入备注）
    private List<YhcFileVo> jgFiles;//交竣工相关文件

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
