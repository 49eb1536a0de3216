/*
 * Holds one design-stage record as a serializable bean: invitation details, contract and finish
 * times as text, the design unit with its qualification and contact, a drawing-problem note, a
 * status flag, and three attachment groups. Each attachment group exists both as a raw *Urls
 * string and as a List of GljMpFileVo. The two shapes share no code path here: setting one never
 * updates the other, so whoever loads or saves the record decides which shape is filled. Setters
 * store values unchecked and getters return the stored references.
 */
package com.elbetra.feature.yhcproject.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance with populated lists also needs the list and its GljMpFileVo
 * elements to be serializable.
 */
public class GljMpDesign implements Serializable {

    /**
     * Fixed at 1L; changing it makes instances serialized with the old value fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Both ids are plain strings with no format or existence check in this class.
     */
    private String mdId;

    private String mdMbiId;

    /**
     * 邀请方式
     */
    private String mdInviteType;

    /**
     * Free text stored separately from mdInviteType; no code here ties the two together or clears
     * one when the other changes.
     */
    private String mdInviteOtherDetail;

    /**
     * 邀请时间
     */
    private String mdInviteTime;

    /**
     * 设计合同签订时间
     */
    private String mdContractSignTime;

    /**
     * 设计工作完成（提交）时间
     */
    private String mdDesignFinishTime;

    /**
     * 设计单位
     */
    private String mdDesignUnit;

    /**
     * 设计单位（省外）
     */
    private String mdDesignUnitProvinceOutside;

    /**
     * 设计单位资质
     */
    private String mdDesignUnitQualification;

    /**
     * 设计单位负责人
     */
    private String mdDesignUnitPerson;

    /**
     * Kept as a String, so a leading zero or separators such as '-' in the value are preserved
     * exactly as entered.
     */
    private String mdDesignUnitPhone;

    /**
     * 设计合同（附件）
     */
    private String mdDesignContractUrls;

    /**
     * 设计文件（附件）
     */
    private String mdDesignDocumentUrls;

    /**
     * 设计单位资质（附件）
     */
    private String mdDesignUnitQualificationUrls;

    /**
     * 设计图的问题
     */
    private String mdDesignDrawingProblem;

    /**
     * 状态
     */
    private Integer mdFlag;

    /**
     * 是否使用四新技术
     */
    private String mdUseFourNewTech;

    /**
     * List form of the design-document attachments; null until set and never built from
     * mdDesignDocumentUrls in this class.
     */
    private List<GljMpFileVo> mdDesignDocumentUrlsList;

    /**
     * List form of the qualification attachments, independent of both
     * mdDesignUnitQualificationUrls and the text in mdDesignUnitQualification.
     */
    private List<GljMpFileVo> mdDesignUnitQualificationUrlsList;

    /**
     * List form of the contract attachments, independent of mdDesignContractUrls.
     */
    private List<GljMpFileVo> mdDesignContractUrlsList;

    /**
     * Returns the stored list itself, so edits by the caller change this entity's attachments
     * directly.
     */
    public List<GljMpFileVo> getMdDesignContractUrlsList() {
        return mdDesignContractUrlsList;
    }

    /**
     * Keeps the caller's list by reference and accepts null; no copy is made.
     */
    public void setMdDesignContractUrlsList(List<GljMpFileVo> mdDesignContractUrlsList) {
        this.mdDesignContractUrlsList = mdDesignContractUrlsList;
    }

    /**
     * Stored as text rather than a boolean, so any value, including null or an empty string, is
     * accepted; code that compares it must use the same spelling that was saved.
     */
    public String getMdUseFourNewTech() {
        return mdUseFourNewTech;
    }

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

    /**
     * Holds the qualification as text only; the matching attachment string and list are set
     * through their own setters and may disagree with it.
     */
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

    /**
     * Returns null when no status has been set, so unboxing the result to int without a check
     * throws NullPointerException.
     */
    public Integer getMdFlag() {
        return mdFlag;
    }

    public void setMdFlag(Integer mdFlag) {
        this.mdFlag = mdFlag;
    }

    @Override
    public String toString() {
        // Built by string concatenation, so null fields print as the word null; the three
        // attachment lists are not part of the output.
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
