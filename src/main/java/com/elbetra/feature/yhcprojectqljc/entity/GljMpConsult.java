/*
 * Holds one consultation record for a project, tying the audit unit, its contact person and phone,
 * the key milestone times and the audit's problem notes to that project through mcMbiId. Each
 * attachment group can be kept twice: as a raw string field and as a list of GljMpFileVo objects.
 * Both forms are plain stored properties, and nothing in this class derives one from the other,
 * unlike GljMpFinanceEvaluation. The code that loads or saves a record therefore has to fill and
 * read each form itself. All times are strings, so no format or order between them is checked
 * here.
 */
package com.elbetra.feature.yhcprojectqljc.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * <p>
 * 会商咨询
 * </p>
 */
public class GljMpConsult implements Serializable {

    /**
     * Set explicitly so that Java serialization keeps accepting earlier serialized instances after
     * fields are added. Changing this value makes those streams fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Key of the record, stored as a string; it stays null until a caller assigns it, since no
     * generation happens here.
     */
    private String mcId;

    /**
     * 项目id
     */
    private String mcMbiId;

    /**
     * 审计中方合同选定时间
     */
    private String mcAuditContractSignTime;

    /**
     * 省外审计单位
     */
    private String mcAuditUnit;

    /**
     * 审计方所属省（自治区）
     */
    private String mcAuditUnitProvinceOutside;

    /**
     * 审计单位负责人
     */
    private String mcAuditUnitPerson;

    /**
     * 联系电话
     */
    private String mcAuditUnitPhone;

    /**
     * 现场勘查时间
     */
    private String mcSurveyTime;

    /**
     * 会审会议时间
     */
    private String mcReviewMeetTime;

    /**
     * 甲方确认审核审计审核成果时间
     */
    private String mcConfirmDocumentTime;

    /**
     * 审核中存在的具体问题
     */
    private String mcResultProblem;

    /**
     * 审计合同附件
     */
    private String mcAuditContractUrls;
    /**
     * List form of the audit contract attachments. It is neither parsed from nor written back to
     * mcAuditContractUrls, so the two can differ if only one of them is updated.
     */
    private List<GljMpFileVo> mcAuditContractUrlsList;
    /**
     * 审核报告
     */
    private String mcReportUrls;
    /**
     * Report attachment list, stored independently of mcReportUrls in the same way.
     */
    private List<GljMpFileVo> mcReportUrlsList;

    /**
     * 会审通知书
     */
    private String mcAuditMeetNotifyUrls;

    /**
     * 审批结果意见表
     */
    private String mcReviewCommentsUrls;

    /**
     * The meeting notice and review comments lists are stored exactly as given and start out null,
     * not empty, so readers have to check for null before iterating.
     */
    private List<GljMpFileVo> mcAuditMeetNotifyUrlsList;

    private List<GljMpFileVo> mcReviewCommentsUrlsList;

    public String getMcReviewCommentsUrls() {
        return mcReviewCommentsUrls;
    }

    public void setMcReviewCommentsUrls(String mcReviewCommentsUrls) {
        this.mcReviewCommentsUrls = mcReviewCommentsUrls;
    }

    public List<GljMpFileVo> getMcReviewCommentsUrlsList() {
        return mcReviewCommentsUrlsList;
    }

    /**
     * Keeps the caller's list reference itself rather than a copy, so later changes the caller
     * makes to that list show through the getter.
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
     * 标志位；0：未删除，1：已删除
     */
    private Integer mcFlag;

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

    /**
     * Times are free strings, so comparing them, for example survey time against meeting time,
     * requires parsing outside this class.
     */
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
     * Returns an Integer, so an unset flag is null rather than 0; any code that unboxes it for the
     * deleted check has to handle that case.
     */
    public Integer getMcFlag() {
        return mcFlag;
    }

    public void setMcFlag(Integer mcFlag) {
        this.mcFlag = mcFlag;
    }

    @Override
    public String toString() {
        // Joins the scalar fields into one line. The GljMpFileVo lists are left out, and any null
        // field prints as the text null.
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
