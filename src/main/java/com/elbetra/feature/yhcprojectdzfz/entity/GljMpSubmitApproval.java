/*
 * Holds the approval submission for a base-info record, linked by msaMbiId. It carries the
 * application and actual approval times, the approval level, and the approval document number both
 * whole and split into year and number parts. It also holds two attachment kinds, each as a raw
 * String and as a GljMpFileVo list. All members are unchecked getters and setters, so the whole
 * number in msaApproveSymbol and its year and number parts are separate fields that nothing here
 * keeps in step.
 */
package com.elbetra.feature.yhcprojectdzfz.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 提交审批 实体
 */
public class GljMpSubmitApproval implements Serializable {

    /**
     * Fixed serialization id; changing it stops previously serialized objects from deserializing.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键id
     */
    private String msaId;

    /**
     * 关联基础信息id
     */
    private String msaMbiId;

    /**
     * 申请时间
     */
    private String msaApplyTime;

    /**
     * 实际审批时间
     */
    private String msaApproveTime;

    /**
     * 审批备案 -- 文号
     */
    private String msaApproveSymbol;

    /**
     * 审批级别
     */
    private String msaApproveLevel;
    /**
     * 审批备案 -- 文号年份
     */
    private String msaApproveSymbolYear;

    /**
     * 审批备案 -- 文号编号
     */
    private String msaApproveSymbolNumber;

    /**
     * 审批申请报告（url）
     */
    private String msaApplyUrls;
    /**
     * 审批申请报告（url）
     */
    private List<GljMpFileVo> msaApplyUrlsList;

    /**
     * 审批批复（url）
     */
    private String msaApproveUrls;
    /**
     * 审批批复（url）
     */
    private List<GljMpFileVo> msaApproveUrlsList;

    /**
     * 是否有效
     */
    private Integer msaFlag;

    /**
     * Approval level as a free String; no allowed values are checked.
     */
    public String getMsaApproveLevel() {
        return msaApproveLevel;
    }

    public void setMsaApproveLevel(String msaApproveLevel) {
        this.msaApproveLevel = msaApproveLevel;
    }

    /**
     * Whole document number; it is not built from msaApproveSymbolYear and msaApproveSymbolNumber,
     * so updating those parts leaves it unchanged.
     */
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

    /**
     * Application report attachments as a list, independent of msaApplyUrls and possibly null.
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

    /**
     * Application time as a String, returned exactly as set with no format check.
     */
    public String getMsaApplyTime() {
        return msaApplyTime;
    }

    public void setMsaApplyTime(String msaApplyTime) {
        this.msaApplyTime = msaApplyTime;
    }

    /**
     * Actual approval time as a String, null until set.
     */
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

    /**
     * Boxed validity flag, null when never set, so check for null before unboxing.
     */
    public Integer getMsaFlag() {
        return msaFlag;
    }

    public void setMsaFlag(Integer msaFlag) {
        this.msaFlag = msaFlag;
    }

    /**
     * Omits msaApproveLevel, the year and number parts, and both lists, so those never show in
     * this text.
     */
    @Override
    public String toString() {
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
