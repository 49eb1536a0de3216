/*
 * Holds one consultation record tied to a project through mcMbiId: audit contract and audit unit
 * details, milestone dates kept as yyyy-MM-dd text, the reduction result, a flag and four
 * attachment groups. Each attachment group exists twice, as a stored string and as a List of
 * GljMpFileVo. The two forms are set and read independently, because no member here converts one
 * into the other. Values pass through plain getters and setters with no validation, and the class
 * implements Serializable so instances can go through Java serialization.
 */
package com.elbetra.feature.yhcprojectdzfz.entity;

import java.io.Serializable;
import java.util.List;

public class GljMpConsult implements Serializable {
    /**
     * Fixed at 1, so the stream version stays the same when members are edited; changing it makes
     * previously serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 协商ID
     */
    private String mcId;

    /**
     * 项目信息ID
     */
    private String mcMbiId;

    /**
     * 审计合同签订时间：yyyy-MM-dd
     */
    private String mcAuditContractSignTime;

    /**
     * 审计单位
     */
    private String mcAuditUnit;

    /**
     * 审计单位所在省外（省内）
     */
    private String mcAuditUnitProvinceOutside;

    /**
     * 审计单位联系人
     */
    private String mcAuditUnitPerson;

    /**
     * 审计单位联系电话
     */
    private String mcAuditUnitPhone;

    /**
     * 现场踏勘时间：yyyy-MM-dd
     */
    private String mcSurveyTime;

    /**
     * 审核评审会时间：yyyy-MM-dd
     */
    private String mcReviewMeetTime;

    /**
     * 指标文件下达时间：yyyy-MM-dd
     */
    private String mcConfirmDocumentTime;

    /**
     * 审减结果（含工程结算的主要问题）
     */
    private String mcResultProblem;

    /**
     * 审计合同存储路径
     */
    private String mcAuditContractUrls;

    /**
     * Set and read separately from mcAuditContractUrls; nothing in this class fills it from that
     * string or writes it back, so a caller changing one must also update the other when the two
     * are meant to match.
     */
    private List<GljMpFileVo> mcAuditContractUrlsList;

    /**
     * 工程结算审核报告存储路径
     */
    private String mcReportUrls;

    /**
     * Like the other list fields it stays null until a setter is called, so readers must handle
     * null as well as an empty list.
     */
    private List<GljMpFileVo> mcReportUrlsList;


    /**
     * 审核会会议通知（印章）存储路径
     */
    private String mcAuditMeetNotifyUrls;

    /**
     * Serialization of the whole object succeeds only if the list implementation and its
     * GljMpFileVo elements are serializable too; otherwise writing throws
     * NotSerializableException.
     */
    private List<GljMpFileVo> mcAuditMeetNotifyUrlsList;

    /**
     * 约谈记录时间：yyyy-MM-dd
     */
    private String mcFinishTime;

    /**
     * 约谈记录附件
     */
    private String mcIdeaUrls;
    /**
     * List counterpart of mcIdeaUrls, held by reference exactly as passed to its setter, so later
     * changes to the caller's list show through this object.
     */
    private List<GljMpFileVo> mcIdeaUrlsList;

    /**
     * 审减率最终审查意见
     */
    private Integer mcFlag;

    public String getMcFinishTime() {
        return mcFinishTime;
    }

    /**
     * Stores the text unchanged; the yyyy-MM-dd form is not checked here, so a malformed date is
     * only caught, if at all, by whoever later parses it.
     */
    public void setMcFinishTime(String mcFinishTime) {
        this.mcFinishTime = mcFinishTime;
    }

    public String getMcIdeaUrls() {
        return mcIdeaUrls;
    }

    public void setMcIdeaUrls(String mcIdeaUrls) {
        this.mcIdeaUrls = mcIdeaUrls;
    }

    public List<GljMpFileVo> getMcIdeaUrlsList() {
        return mcIdeaUrlsList;
    }

    public void setMcIdeaUrlsList(List<GljMpFileVo> mcIdeaUrlsList) {
        this.mcIdeaUrlsList = mcIdeaUrlsList;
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
     * Returns null when no opinion has been set; unboxing it to int in a caller then throws
     * NullPointerException.
     */
    public Integer getMcFlag() {
        return mcFlag;
    }

    public void setMcFlag(Integer mcFlag) {
        this.mcFlag = mcFlag;
    }

    @Override
    public String toString() {
        // Prints fifteen scalar fields, with unset ones shown as the text null; mcFinishTime,
        // mcIdeaUrls and the four list fields are not printed. The contact person and phone are
        // included, so any logged output carries them.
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
