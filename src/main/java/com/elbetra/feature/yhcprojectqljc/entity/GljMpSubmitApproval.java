/*
 * Serializable bean for the submission and approval record of a project. It holds application and
 * approval times and an approval document number, kept both whole and as separate year and number
 * parts. It also holds application and approval attachments, each as a String and as a List, plus
 * a deletion flag. Accessors store and return values without checks, and no field is derived from
 * another.
 */
package com.elbetra.feature.yhcprojectqljc.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述: 上报审批表信息
 */
public class GljMpSubmitApproval implements Serializable {
    private static final long serialVersionUID = 1L;
    private String msaId;//ID
    private String msaMbiId;//项目ID
    private String msaApplyTime;//申报表填报时间
    private String msaApproveTime;//批复时间
    private String msaApproveSymbol;//批复文号
    /**
     * Year and number are separate fields beside msaApproveSymbol. Setting them does not rebuild
     * the whole symbol, and setting the symbol does not split it, so a caller that changes one
     * form must update the other itself.
     */
    private String msaApproveSymbolYear;
    private String msaApproveSymbolNumber;
    /**
     * Each urls String has a List partner, and this class does not keep the two in step.
     */
    private String msaApplyUrls;//申报表urls
    private List<GljMpFileVo> msaApplyUrlsList;
    private String msaApproveUrls;//批复文件urls
    private List<GljMpFileVo> msaApproveUrlsList;
    private Integer msaFlag;//是否删除 1删除 0未删除

    public String getMsaApproveSymbol() {
        return msaApproveSymbol;
    }

    public void setMsaApproveSymbol(String msaApproveSymbol) {
        this.msaApproveSymbol = msaApproveSymbol;
    }

    public String getMsaApproveSymbolYear() {
        return msaApproveSymbolYear;
    }

    public void setMsaApproveSymbolYear(String msaApproveSymbolYear) {
        this.msaApproveSymbolYear = msaApproveSymbolYear;
    }

    public String getMsaApproveSymbolNumber() {
        return msaApproveSymbolNumber;
    }

    public void setMsaApproveSymbolNumber(String msaApproveSymbolNumber) {
        this.msaApproveSymbolNumber = msaApproveSymbolNumber;
    }

    public List<GljMpFileVo> getMsaApplyUrlsList() {
        return msaApplyUrlsList;
    }

    /**
     * The setter keeps the given list object itself, so later edits to it by the caller are
     * visible through the getter.
     */
    public void setMsaApplyUrlsList(List<GljMpFileVo> msaApplyUrlsList) {
        this.msaApplyUrlsList = msaApplyUrlsList;
    }

    public List<GljMpFileVo> getMsaApproveUrlsList() {
        return msaApproveUrlsList;
    }

    public void setMsaApproveUrlsList(List<GljMpFileVo> msaApproveUrlsList) {
        this.msaApproveUrlsList = msaApproveUrlsList;
    }

    public String getMsaId() {
        return msaId;
    }

    public void setMsaId(String msaId) {
        this.msaId = msaId;
    }

    public String getMsaMbiId() {
        return msaMbiId;
    }

    public void setMsaMbiId(String msaMbiId) {
        this.msaMbiId = msaMbiId;
    }

    public String getMsaApplyTime() {
        return msaApplyTime;
    }

    public void setMsaApplyTime(String msaApplyTime) {
        this.msaApplyTime = msaApplyTime;
    }

    public String getMsaApproveTime() {
        return msaApproveTime;
    }

    public void setMsaApproveTime(String msaApproveTime) {
        this.msaApproveTime = msaApproveTime;
    }

    public String getMsaApplyUrls() {
        return msaApplyUrls;
    }

    public void setMsaApplyUrls(String msaApplyUrls) {
        this.msaApplyUrls = msaApplyUrls;
    }

    public String getMsaApproveUrls() {
        return msaApproveUrls;
    }

    public void setMsaApproveUrls(String msaApproveUrls) {
        this.msaApproveUrls = msaApproveUrls;
    }

    public Integer getMsaFlag() {
        return msaFlag;
    }

    public void setMsaFlag(Integer msaFlag) {
        this.msaFlag = msaFlag;
    }

    @Override
    public String toString() {
        // Prints the whole approval symbol but not its year and number parts, and leaves out both
        // List fields.
        return "GljMpSubmitApproval{" +
                "msaId=" + msaId +
                ", msaMbiId=" + msaMbiId +
                ", msaApplyTime=" + msaApplyTime +
                ", msaApproveTime=" + msaApproveTime +
                ", msaApproveSymbol=" + msaApproveSymbol +
                ", msaApplyUrls=" + msaApplyUrls +
                ", msaApproveUrls=" + msaApproveUrls +
                ", msaFlag=" + msaFlag +
                '}';
    }
}
