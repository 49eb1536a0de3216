package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;
import java.util.List;

/**
 * A checked company with its problem list, as the notice forms load it to pick the company a
 * notice goes to.
 */
public class ApiStaticsCompanyEntity implements Serializable {
    /** 公司id */
    private String companyId;
    /** 公司名称 */
    private String companyName;
    /** 附件 */
    private String ckFile;
    /** 备注 */
    private String ckNote;
    /** 整改时限 */
    private String timeLimitNum;
    /** 该公司的问题清单 */
    private List<SqCheckProblemVo> sqCheckProblemVos;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCkFile() {
        return ckFile;
    }

    public void setCkFile(String ckFile) {
        this.ckFile = ckFile;
    }

    public String getCkNote() {
        return ckNote;
    }

    public void setCkNote(String ckNote) {
        this.ckNote = ckNote;
    }

    public String getTimeLimitNum() {
        return timeLimitNum;
    }

    public void setTimeLimitNum(String timeLimitNum) {
        this.timeLimitNum = timeLimitNum;
    }

    public List<SqCheckProblemVo> getSqCheckProblemVos() {
        return sqCheckProblemVos;
    }

    public void setSqCheckProblemVos(List<SqCheckProblemVo> sqCheckProblemVos) {
        this.sqCheckProblemVos = sqCheckProblemVos;
    }
}
