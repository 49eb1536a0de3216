/*
 * Holds the design and survey record of a project, linked through mdMbiId: the invitation type and
 * dates, the design unit with its qualification and contact, the geological survey unit, the
 * drawing problems and a flag. Dates are yyyy-MM-dd strings and are never parsed here. Four
 * attachment groups each appear both as a stored string and as a List of GljMpFileVo, and the
 * getters and setters touch only the one field they name. The class therefore keeps no link
 * between related fields, and callers decide which ones to fill.
 */
package com.elbetra.feature.yhcprojectdzfz.entity;

import java.io.Serializable;
import java.util.List;

public class GljMpDesign implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 设计信息ID
     */
    private String mdId;

    /**
     * 项目信息ID
     */
    private String mdMbiId;

    /**
     * 是否使用“四新”技术
     */
    private String mdUseFourNewTech;

    /**
     * 设计/勘察承包商--邀标类型
     */
    private String mdInviteType;

    /**
     * 设计/勘察承包商--邀标类型详情
     */
    private String mdInviteOtherDetail;

    /**
     * 设计/勘察承包商--邀标时间：yyyy-MM-dd
     */
    private String mdInviteTime;

    /**
     * 设计/勘察承包商--合同签订时间：yyyy-MM-dd
     */
    private String mdContractSignTime;

    /**
     * 设计/勘察承包商--设计完成时间：yyyy-MM-dd
     */
    private String mdDesignFinishTime;

    /**
     * 设计/勘察承包商--设计单位
     */
    private String mdDesignUnit;

    /**
     * 设计/勘察承包商--设计单位所在省外（省内）
     */
    private String mdDesignUnitProvinceOutside;

    /**
     * 设计/勘察承包商--设计单位资质
     */
    private String mdDesignUnitQualification;


    /**
     * 设计/勘察承包商--设计单位联系人
     */
    private String mdDesignUnitPerson;

    /**
     * 设计/勘察承包商--设计单位联系电话
     */
    private String mdDesignUnitPhone;
    /**
     * 勘察承包商--地质勘察单位
     */
    private String mdGeologicalSurvey;

    /**
     * 勘察承包商--勘察单位资质
     */
    private String mdGeologicalSurveyQualification;

    /**
     * 勘察承包商--勘察报告存储路径
      */
    private String mdGeologicalSurveyReportUrls;


    /**
     * List form of mdGeologicalSurveyReportUrls, set on its own; assigning the string does not
     * rebuild this list, and assigning the list does not rewrite the string.
     */
    private List<GljMpFileVo> mdGeologicalSurveyReportUrlsList;




    /**
     * 设计合同存储路径
     */
    private String mdDesignContractUrls;

    /**
     * Holds whatever list the caller passes, by reference; null until set, and left as is by every
     * other setter.
     */
    private List<GljMpFileVo> mdDesignContractUrlsList;

    /**
     * 设计文件存储路径
     */
    private String mdDesignDocumentUrls;

    /**
     * Paired with mdDesignDocumentUrls, which toString leaves out, so this document group is never
     * visible in printed output in either form.
     */
    private List<GljMpFileVo> mdDesignDocumentUrlsList;

    /**
     * 设计单位资质材料存储路径
     */
    private String mdDesignUnitQualificationUrls;

    /**
     * Independent of mdDesignUnitQualification, the text field; an entry here does not require
     * that field to be set, or the other way round.
     */
    private List<GljMpFileVo> mdDesignUnitQualificationUrlsList;

    /**
     * 设计图纸问题
     */
    private String mdDesignDrawingProblem;

    /**
     * Nullable Integer with no range checked here; any value, including null, is stored and later
     * printed by toString exactly as given.
     */
    private Integer mdFlag;

    public String getMdGeologicalSurvey() {
        return mdGeologicalSurvey;
    }

    public void setMdGeologicalSurvey(String mdGeologicalSurvey) {
        this.mdGeologicalSurvey = mdGeologicalSurvey;
    }

    public String getMdGeologicalSurveyQualification() {
        return mdGeologicalSurveyQualification;
    }

    public void setMdGeologicalSurveyQualification(String mdGeologicalSurveyQualification) {
        this.mdGeologicalSurveyQualification = mdGeologicalSurveyQualification;
    }

    public String getMdGeologicalSurveyReportUrls() {
        return mdGeologicalSurveyReportUrls;
    }

    /**
     * Stores only the string; mdGeologicalSurveyReportUrlsList keeps whatever it held before, so
     * the two forms can disagree after this call.
     */
    public void setMdGeologicalSurveyReportUrls(String mdGeologicalSurveyReportUrls) {
        this.mdGeologicalSurveyReportUrls = mdGeologicalSurveyReportUrls;
    }

    public List<GljMpFileVo> getMdGeologicalSurveyReportUrlsList() {
        return mdGeologicalSurveyReportUrlsList;
    }

    public void setMdGeologicalSurveyReportUrlsList(List<GljMpFileVo> mdGeologicalSurveyReportUrlsList) {
        this.mdGeologicalSurveyReportUrlsList = mdGeologicalSurveyReportUrlsList;
    }

    public List<GljMpFileVo> getMdDesignContractUrlsList() {
        return mdDesignContractUrlsList;
    }

    public void setMdDesignContractUrlsList(List<GljMpFileVo> mdDesignContractUrlsList) {
        this.mdDesignContractUrlsList = mdDesignContractUrlsList;
    }

    public String getMdUseFourNewTech() {
        return mdUseFourNewTech;
    }

    /**
     * Kept as free text rather than a boolean, so this class places no limit on which values stand
     * for yes or no.
     */
    public void setMdUseFourNewTech(String mdUseFourNewTech) {
        this.mdUseFourNewTech = mdUseFourNewTech;
    }

    public String getMdId() {
        return mdId;
    }

    public void setMdId(String mdId) {
        this.mdId = mdId;
    }

    public String getMdMbiId() {
        return mdMbiId;
    }

    public void setMdMbiId(String mdMbiId) {
        this.mdMbiId = mdMbiId;
    }

    public String getMdInviteType() {
        return mdInviteType;
    }

    public void setMdInviteType(String mdInviteType) {
        this.mdInviteType = mdInviteType;
    }

    public String getMdInviteOtherDetail() {
        return mdInviteOtherDetail;
    }

    /**
     * Stored regardless of mdInviteType; changing the invite type later does not clear this
     * detail.
     */
    public void setMdInviteOtherDetail(String mdInviteOtherDetail) {
        this.mdInviteOtherDetail = mdInviteOtherDetail;
    }

    public String getMdInviteTime() {
        return mdInviteTime;
    }

    public void setMdInviteTime(String mdInviteTime) {
        this.mdInviteTime = mdInviteTime;
    }

    public String getMdContractSignTime() {
        return mdContractSignTime;
    }

    public void setMdContractSignTime(String mdContractSignTime) {
        this.mdContractSignTime = mdContractSignTime;
    }

    public String getMdDesignFinishTime() {
        return mdDesignFinishTime;
    }

    public void setMdDesignFinishTime(String mdDesignFinishTime) {
        this.mdDesignFinishTime = mdDesignFinishTime;
    }

    public String getMdDesignUnit() {
        return mdDesignUnit;
    }

    public void setMdDesignUnit(String mdDesignUnit) {
        this.mdDesignUnit = mdDesignUnit;
    }

    public String getMdDesignUnitProvinceOutside() {
        return mdDesignUnitProvinceOutside;
    }

    public void setMdDesignUnitProvinceOutside(String mdDesignUnitProvinceOutside) {
        this.mdDesignUnitProvinceOutside = mdDesignUnitProvinceOutside;
    }

    public String getMdDesignUnitQualification() {
        return mdDesignUnitQualification;
    }

    public void setMdDesignUnitQualification(String mdDesignUnitQualification) {
        this.mdDesignUnitQualification = mdDesignUnitQualification;
    }

    public String getMdDesignUnitPerson() {
        return mdDesignUnitPerson;
    }

    public void setMdDesignUnitPerson(String mdDesignUnitPerson) {
        this.mdDesignUnitPerson = mdDesignUnitPerson;
    }

    public String getMdDesignUnitPhone() {
        return mdDesignUnitPhone;
    }

    /**
     * Stored as text with no format check, so leading zeros and separators survive unchanged.
     */
    public void setMdDesignUnitPhone(String mdDesignUnitPhone) {
        this.mdDesignUnitPhone = mdDesignUnitPhone;
    }

    public String getMdDesignContractUrls() {
        return mdDesignContractUrls;
    }

    public void setMdDesignContractUrls(String mdDesignContractUrls) {
        this.mdDesignContractUrls = mdDesignContractUrls;
    }

    public String getMdDesignDocumentUrls() {
        return mdDesignDocumentUrls;
    }

    public void setMdDesignDocumentUrls(String mdDesignDocumentUrls) {
        this.mdDesignDocumentUrls = mdDesignDocumentUrls;
    }

    public String getMdDesignUnitQualificationUrls() {
        return mdDesignUnitQualificationUrls;
    }

    public void setMdDesignUnitQualificationUrls(String mdDesignUnitQualificationUrls) {
        this.mdDesignUnitQualificationUrls = mdDesignUnitQualificationUrls;
    }

    public List<GljMpFileVo> getMdDesignDocumentUrlsList() {
        return mdDesignDocumentUrlsList;
    }

    public void setMdDesignDocumentUrlsList(List<GljMpFileVo> mdDesignDocumentUrlsList) {
        this.mdDesignDocumentUrlsList = mdDesignDocumentUrlsList;
    }

    public List<GljMpFileVo> getMdDesignUnitQualificationUrlsList() {
        return mdDesignUnitQualificationUrlsList;
    }

    public void setMdDesignUnitQualificationUrlsList(List<GljMpFileVo> mdDesignUnitQualificationUrlsList) {
        this.mdDesignUnitQualificationUrlsList = mdDesignUnitQualificationUrlsList;
    }

    public String getMdDesignDrawingProblem() {
        return mdDesignDrawingProblem;
    }

    public void setMdDesignDrawingProblem(String mdDesignDrawingProblem) {
        this.mdDesignDrawingProblem = mdDesignDrawingProblem;
    }

    public Integer getMdFlag() {
        return mdFlag;
    }

    public void setMdFlag(Integer mdFlag) {
        this.mdFlag = mdFlag;
    }

    @Override
    public String toString() {
        // Prints sixteen fields, with null shown as the text null. Not printed are
        // mdUseFourNewTech, the three geological survey fields, mdDesignDocumentUrls and all four
        // lists, so two objects that differ only in those members print identically.
        return "GljMpDesign{" +
                "mdId=" + mdId +
                ", mdMbiId=" + mdMbiId +
                ", mdInviteType=" + mdInviteType +
                ", mdInviteOtherDetail=" + mdInviteOtherDetail +
                ", mdInviteTime=" + mdInviteTime +
                ", mdContractSignTime=" + mdContractSignTime +
                ", mdDesignFinishTime=" + mdDesignFinishTime +
                ", mdDesignUnit=" + mdDesignUnit +
                ", mdDesignUnitProvinceOutside=" + mdDesignUnitProvinceOutside +
                ", mdDesignUnitQualification=" + mdDesignUnitQualification +
                ", mdDesignUnitPerson=" + mdDesignUnitPerson +
                ", mdDesignUnitPhone=" + mdDesignUnitPhone +
                ", mdDesignContractUrls=" + mdDesignContractUrls +
                ", mdDesignUnitQualificationUrls=" + mdDesignUnitQualificationUrls +
                ", mdDesignDrawingProblem=" + mdDesignDrawingProblem +
                ", mdFlag=" + mdFlag +
                "}";
    }
}
