/*
 * Holds the approval-submission details for an mp tree basic-info record: application and approval
 * dates, the approving unit, the approval document symbol split into symbol, year and number, and
 * attachment paths for both the application and the approval. Each attachment set is stored twice,
 * as a comma-separated string and as a GljMpFileVo list, and the class never converts between
 * them. A caller that fills one form has to fill the other if both are read. Like the other beans,
 * it only stores values and checks nothing.
 */
package com.elbetra.feature.yhcprojectwqgz.entity;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 基干库，mp树-是否提交审批表
 * </p>
 */
public class GljMpSubmitApproval implements Serializable {

    private static final long serialVersionUID = 1L;

    private String msaId;

    /**
     * 关联基干库mp树-基本信息表id
     */
    private String msaMbiId;

    /**
     * 提出审核申请日期 格式：yyyy-MM-dd
     */
    private String msaApplyTime;

    /**
     * 批复日期 格式：yyyy-MM-dd
     */
    private String msaApproveTime;

    /**
     * 审核审批单位
     */
    private String msaApproveOrg;

    /**
     * 批复单位的字号
     */
    private String msaApproveSymbol;

    /**
     * 批复单位的字号-年
     */
    private String msaApproveSymbolYear;

    /**
     * 批复文号
     */
    private String msaApproveSymbolNumber;

    /**
     * 申请文件附件地址，多个用逗号隔开
     */
    private String msaApplyUrls;

    /**
     * 批复文件附件地址，多个用逗号隔开
     */
    private String msaApproveUrls;

    /**
     * List form of msaApplyUrls; it stays null unless set directly, since no code here parses the
     * string.
     */
    private List<GljMpFileVo> msaApplyUrlsList;

    /**
     * Holds the same relation to msaApproveUrls that the list above holds to msaApplyUrls.
     */
    private List<GljMpFileVo> msaApproveUrlsList;

    /**
     * Boxed Integer; check it for null before unboxing.
     */
    private Integer msaFlag;

    public String getMsaApproveOrg() {
        return msaApproveOrg;
    }

    public void setMsaApproveOrg(String msaApproveOrg) {
        this.msaApproveOrg = msaApproveOrg;
    }

    public String getMsaApproveSymbol() {
        return msaApproveSymbol;
    }

    public void setMsaApproveSymbol(String msaApproveSymbol) {
        this.msaApproveSymbol = msaApproveSymbol;
    }

    /**
     * Kept as its own string; no method here joins symbol, year and number into one text.
     */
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

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
     * this bean.
     */
    public List<GljMpFileVo> getMsaApplyUrlsList() {
        return msaApplyUrlsList;
    }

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
        // Unset fields print as the text null, since the string is built by concatenation.
        return "GljMpSubmitApproval{" +
        "msaId=" + msaId +
        ", msaMbiId=" + msaMbiId +
        ", msaApplyTime=" + msaApplyTime +
        ", msaApproveTime=" + msaApproveTime +
        ", msaApproveSymbol=" + msaApproveSymbol +
        ", msaApplyUrls=" + msaApplyUrls +
        ", msaApproveUrls=" + msaApproveUrls +
        ", msaFlag=" + msaFlag +
        "}";
    }
}
