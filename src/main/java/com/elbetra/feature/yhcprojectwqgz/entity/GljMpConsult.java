/*
 * Holds one consultation and review record as a plain serializable bean: identifiers, the review
 * unit and its contact, four stage times kept as unparsed strings, a free-text result and
 * attachment references. Each of the four attachment groups exists both as a JSON string and as a
 * list of GljMpFileVo. Nothing in the class keeps the two forms in step, so the caller that parses
 * or builds the JSON decides which form is current. The accessors only store and return values,
 * with no checks or copies.
 */
package com.elbetra.feature.yhcprojectwqgz.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The four list fields are declared after their accessors; Java resolves fields anywhere in the
 * class body, so this order has no effect.
 */
public class GljMpConsult implements Serializable {

    /**
     * Checked by Java serialization on read; a stream written under a different value is rejected.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 咨询主键
     */
    private String mcId;
    /**
     * 项目基本信息主键
     */
    private String mcMbiId;
    /**
     * 订立咨询服务合同时间
     */
    private String mcAuditContractSignTime;
    /**
     * 审查单位
     */
    private String mcAuditUnit;
    /**
     * 是否需要外省资质
     */
    private String mcAuditUnitProvinceOutside;
    /**
     * 审查人
     */
    private String mcAuditUnitPerson;
    /**
     * 联系电话
     */
    private String mcAuditUnitPhone;
    /**
     * 现场踏勘时间
     */
    private String mcSurveyTime;
    /**
     * 评审会时间
     */
    private String mcReviewMeetTime;
    /**
     * 发出意见回复确认文件时间
     */
    private String mcConfirmDocumentTime;
    /**
     * <p>评审结果及问题</p>

     */
    private String mcResultProblem;
    /**
     * <p>咨询管理-现场踏勘-订立咨询服务合同消息-附件 json</p>

     */
    private String mcAuditContractUrls;
    /**
     * <p>咨询管理-评审会-发出书面评管意见-附件 json</p>

     */
    private String mcReportUrls;
    /**
     * <p>咨询管理-评审会-发出评审会通知消息-附件 json</p>

     */
    private String mcAuditMeetNotifyUrls;
    /**
     * <p>评审评管意见</p>

     */
    private String mcReviewCommentsUrls;
    /**
     * <p>是否手动提交</p>

     */
    private Integer mcFlag;
    
    
    /**
     * mcReviewCommentsUrls is the only JSON string left out of toString, so its content never
     * appears in that method's output.
     */
    public String getMcReviewCommentsUrls() {
		return mcReviewCommentsUrls;
	}

	public void setMcReviewCommentsUrls(String mcReviewCommentsUrls) {
		this.mcReviewCommentsUrls = mcReviewCommentsUrls;
	}

	/**
	 * Returns the stored list itself, so changes the caller makes to it change this object. Like
	 * the other list accessors, it neither parses nor updates the JSON string field.
	 */
	public List<GljMpFileVo> getMcReviewCommentsUrlsList() {
        return mcReviewCommentsUrlsList;
    }

    /**
     * Setting the list leaves mcReviewCommentsUrls unchanged, so the two forms can describe
     * different files until the caller sets both.
     */
    public void setMcReviewCommentsUrlsList(List<GljMpFileVo> mcReviewCommentsUrlsList) {
        this.mcReviewCommentsUrlsList = mcReviewCommentsUrlsList;
    }
    public List<GljMpFileVo> getMcAuditContractUrlsList() {
        return mcAuditContractUrlsList;
    }

    public void setMcAuditContractUrlsList(List<GljMpFileVo> mcAuditContractUrlsList) {
        this.mcAuditContractUrlsList = mcAuditContractUrlsList;
    }

    public List<GljMpFileVo> getMcReportUrlsList() {
        return mcReportUrlsList;
    }

    public void setMcReportUrlsList(List<GljMpFileVo> mcReportUrlsList) {
        this.mcReportUrlsList = mcReportUrlsList;
    }

    public List<GljMpFileVo> getMcAuditMeetNotifyUrlsList() {
        return mcAuditMeetNotifyUrlsList;
    }

    public void setMcAuditMeetNotifyUrlsList(List<GljMpFileVo> mcAuditMeetNotifyUrlsList) {
        this.mcAuditMeetNotifyUrlsList = mcAuditMeetNotifyUrlsList;
    }

    /**
     * <p>评审评管意见 json</p>

     */
    private List<GljMpFileVo> mcReviewCommentsUrlsList;

    /**
     * <p>咨询管理-现场踏勘-订立咨询服务合同消息-附件 json</p>

     */
    private List<GljMpFileVo> mcAuditContractUrlsList;

    /**
     * <p>咨询管理-评审会-发出书面评管意见-附件 json</p>

     */
    private List<GljMpFileVo> mcReportUrlsList;

    /**
     * <p>咨询管理-评审会-发出评审会通知消息-附件 json</p>

     */
    private List<GljMpFileVo> mcAuditMeetNotifyUrlsList;

    /**
     * Neither identifier is validated; the link to the project's basic information rests entirely
     * on mcMbiId as the caller sets it.
     */
    public String getMcId() {
        return mcId;
    }

    public void setMcId(String mcId) {
        this.mcId = mcId;
    }
    public String getMcMbiId() {
        return mcMbiId;
    }

    public void setMcMbiId(String mcMbiId) {
        this.mcMbiId = mcMbiId;
    }
    public String getMcAuditContractSignTime() {
        return mcAuditContractSignTime;
    }

    public void setMcAuditContractSignTime(String mcAuditContractSignTime) {
        this.mcAuditContractSignTime = mcAuditContractSignTime;
    }
    public String getMcAuditUnit() {
        return mcAuditUnit;
    }

    public void setMcAuditUnit(String mcAuditUnit) {
        this.mcAuditUnit = mcAuditUnit;
    }
    public String getMcAuditUnitProvinceOutside() {
        return mcAuditUnitProvinceOutside;
    }

    public void setMcAuditUnitProvinceOutside(String mcAuditUnitProvinceOutside) {
        this.mcAuditUnitProvinceOutside = mcAuditUnitProvinceOutside;
    }
    public String getMcAuditUnitPerson() {
        return mcAuditUnitPerson;
    }

    public void setMcAuditUnitPerson(String mcAuditUnitPerson) {
        this.mcAuditUnitPerson = mcAuditUnitPerson;
    }
    public String getMcAuditUnitPhone() {
        return mcAuditUnitPhone;
    }

    public void setMcAuditUnitPhone(String mcAuditUnitPhone) {
        this.mcAuditUnitPhone = mcAuditUnitPhone;
    }
    /**
     * The contract, survey, review meeting and confirmation times are unparsed strings. Any check
     * that they occur in order happens outside this class, and comparing them as strings only
     * works if every caller uses one format.
     */
    public String getMcSurveyTime() {
        return mcSurveyTime;
    }

    public void setMcSurveyTime(String mcSurveyTime) {
        this.mcSurveyTime = mcSurveyTime;
    }
    public String getMcReviewMeetTime() {
        return mcReviewMeetTime;
    }

    public void setMcReviewMeetTime(String mcReviewMeetTime) {
        this.mcReviewMeetTime = mcReviewMeetTime;
    }
    public String getMcConfirmDocumentTime() {
        return mcConfirmDocumentTime;
    }

    public void setMcConfirmDocumentTime(String mcConfirmDocumentTime) {
        this.mcConfirmDocumentTime = mcConfirmDocumentTime;
    }
    /**
     * mcResultProblem is unbounded free text; nothing here trims it or limits its length.
     */
    public String getMcResultProblem() {
        return mcResultProblem;
    }

    public void setMcResultProblem(String mcResultProblem) {
        this.mcResultProblem = mcResultProblem;
    }
    public String getMcAuditContractUrls() {
        return mcAuditContractUrls;
    }

    public void setMcAuditContractUrls(String mcAuditContractUrls) {
        this.mcAuditContractUrls = mcAuditContractUrls;
    }
    public String getMcReportUrls() {
        return mcReportUrls;
    }

    public void setMcReportUrls(String mcReportUrls) {
        this.mcReportUrls = mcReportUrls;
    }
    public String getMcAuditMeetNotifyUrls() {
        return mcAuditMeetNotifyUrls;
    }

    public void setMcAuditMeetNotifyUrls(String mcAuditMeetNotifyUrls) {
        this.mcAuditMeetNotifyUrls = mcAuditMeetNotifyUrls;
    }
    /**
     * mcFlag is a nullable Integer, so unboxing it before any value is set throws
     * NullPointerException.
     */
    public Integer getMcFlag() {
        return mcFlag;
    }

    public void setMcFlag(Integer mcFlag) {
        this.mcFlag = mcFlag;
    }

    /**
     * Concatenates the scalar fields and three of the four JSON strings, printing null fields as
     * "null"; the four lists and mcReviewCommentsUrls are not included.
     */
    @Override
    public String toString() {
        return "GljMpConsult{" +
        "mcId=" + mcId +
        ", mcMbiId=" + mcMbiId +
        ", mcAuditContractSignTime=" + mcAuditContractSignTime +
        ", mcAuditUnit=" + mcAuditUnit +
        ", mcAuditUnitProvinceOutside=" + mcAuditUnitProvinceOutside +
        ", mcAuditUnitPerson=" + mcAuditUnitPerson +
        ", mcAuditUnitPhone=" + mcAuditUnitPhone +
        ", mcSurveyTime=" + mcSurveyTime +
        ", mcReviewMeetTime=" + mcReviewMeetTime +
        ", mcConfirmDocumentTime=" + mcConfirmDocumentTime +
        ", mcResultProblem=" + mcResultProblem +
        ", mcAuditContractUrls=" + mcAuditContractUrls +
        ", mcReportUrls=" + mcReportUrls +
        ", mcAuditMeetNotifyUrls=" + mcAuditMeetNotifyUrls +
        ", mcFlag=" + mcFlag +
        "}";
    }
}
