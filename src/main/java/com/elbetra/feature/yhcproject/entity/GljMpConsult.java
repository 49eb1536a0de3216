/*
 * Holds one consult-stage record as a plain serializable bean: string ids, times kept as text,
 * contact details, a status flag, and each attachment group in two shapes. Every setter stores its
 * argument as given and every getter returns the stored reference, with no parsing, validation or
 * syncing between fields. The three *Urls strings and the three *UrlsList lists are set
 * independently, so code that fills one shape has to fill the other itself if both are later read.
 */
package com.elbetra.feature.yhcproject.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance with populated lists also needs the list and its GljMpFileVo
 * elements to be serializable.
 */
public class GljMpConsult implements Serializable {

    /**
     * Fixed at 1L; changing it makes instances serialized with the old value fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Both ids are free-form strings; nothing in this class checks their format, emptiness or that
     * they point at an existing record.
     */
    private String mcId;

    private String mcMbiId;

    /**
     * 审查单位合同签订时间
     */
    private String mcAuditContractSignTime;

    /**
     * 审查单位
     */
    private String mcAuditUnit;

    /**
     * 审查单位（省外）
     */
    private String mcAuditUnitProvinceOutside;

    /**
     * 审查单位负责人
     */
    private String mcAuditUnitPerson;

    /**
     * Kept as a String, so a leading zero or separators such as '-' in the value are preserved
     * exactly as entered.
     */
    private String mcAuditUnitPhone;

    /**
     * 实地查看时间
     */
    private String mcSurveyTime;

    /**
     * 专家评审会时间
     */
    private String mcReviewMeetTime;

    /**
     * 确认签发审查意见时间
     */
    private String mcConfirmDocumentTime;

    /**
     * 成果应解决的问题
     */
    private String mcResultProblem;

    /**
     * 审查单位合同（附件）
     */
    private String mcAuditContractUrls;

    /**
     * 成果报告（附件）
     */
    private String mcReportUrls;

    /**
     * 审查会议通知（附件）
     */
    private String mcAuditMeetNotifyUrls;

    /**
     * 状态
     */
    private Integer mcFlag;

    /**
     * List form of the contract attachments; it stays null until a caller sets it and is never
     * derived from mcAuditContractUrls here.
     */
    private List<GljMpFileVo> mcAuditContractUrlsList;

    /**
     * List form of the report attachments, stored separately from mcReportUrls with no conversion
     * in either direction.
     */
    private List<GljMpFileVo> mcReportUrlsList;

    /**
     * List form of the meeting-notice attachments, likewise independent of mcAuditMeetNotifyUrls.
     */
    private List<GljMpFileVo> mcAuditMeetNotifyUrlsList;

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
     * this entity's attachments.
     */
    public List<GljMpFileVo> getMcAuditContractUrlsList() {
        return mcAuditContractUrlsList;
    }

    /**
     * Keeps the caller's list by reference and accepts null; later changes the caller makes to
     * that list show through the getter.
     */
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
     * Returns null when no status has been set, so unboxing the result to int without a check
     * throws NullPointerException.
     */
    public Integer getMcFlag() {
        return mcFlag;
    }

    public void setMcFlag(Integer mcFlag) {
        this.mcFlag = mcFlag;
    }

    @Override
    public String toString() {
        // Built by string concatenation, so null fields print as the word null; the three
        // attachment lists are not included, only the raw *Urls strings.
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
