/*
 * Holds the design management data of one project, linked to it by mdMbiId. This covers how the
 * design unit was invited, the invite, contract and finish times, the unit's name, province,
 * qualification and contact, whether new techniques are used, and the drawing problem notes. The
 * contract, design document and qualification attachment groups each exist as a raw string and as
 * a stored list of GljMpFileVo. The class only holds values: the string and list forms are set
 * independently and no field is validated, so keeping them consistent rests with the code that
 * fills the record.
 */
package com.elbetra.feature.yhcprojectqljc.entity;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 工程管理-设计管理，对应页面：工程管理-设计管理
 * </p>
 */
public class GljMpDesign implements Serializable {

    /**
     * Set explicitly so that serialized instances stay readable after compatible changes such as
     * added fields; changing it breaks deserialization of any instances already stored.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Key of the design record; it is null until assigned.
     */
    private String mdId;

    /**
     * 项目id
     */
    private String mdMbiId;

    /**
     * 邀请设计单位
     */
    private String mdInviteType;

    /**
     * 其他内容
     */
    private String mdInviteOtherDetail;
    /**
     * 是否使用四新技术
     */
    private String mdUseFourNewTech;

    /**
     * 邀请设计单位时间
     * 邀请时间
     */
    private String mdInviteTime;

    /**
     * 签订时间
     * 合同签订时间
     */
    private String mdContractSignTime;

    /**
     * 设计完成时间
     */
    private String mdDesignFinishTime;

    /**
     * 设计单位名称
     */
    private String mdDesignUnit;

    /**
     * 所属省（自治区）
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
     * 联系电话
     */
    private String mdDesignUnitPhone;

    /**
     * 设计合同附件
     */
    private String mdDesignContractUrls;

    /**
     * 设计文档
     */
    private String mdDesignDocumentUrls;

    /**
     * 设计单位资质附件
     */
    private String mdDesignUnitQualificationUrls;

    /**
     * 图纸问题集
     */
    private String mdDesignDrawingProblem;

    /**
     * 设计文档
     */
    private List<GljMpFileVo> mdDesignDocumentUrlsList;

    /**
     * Stored list for the qualification attachments. It starts null rather than empty, so callers
     * iterating it must check for null first.
     */
    private List<GljMpFileVo> mdDesignUnitQualificationUrlsList;

    /**
     * Stored list for the contract attachments. It matches mdDesignContractUrls only if the caller
     * keeps the two matched, because no parsing links them.
     */
    private List<GljMpFileVo> mdDesignContractUrlsList;


    public List<GljMpFileVo> getMdDesignContractUrlsList() {
        return mdDesignContractUrlsList;
    }

    /**
     * Stores the given list reference, so edits the caller later makes to that list are visible
     * through the getter.
     */
    public void setMdDesignContractUrlsList(List<GljMpFileVo> mdDesignContractUrlsList) {
        this.mdDesignContractUrlsList = mdDesignContractUrlsList;
    }

    /**
     * The value is a String rather than a Boolean, so whatever encoding the caller chooses is
     * stored unchanged; null means it was not set.
     */
    public String getMdUseFourNewTech() {
        return mdUseFourNewTech;
    }

    public void setMdUseFourNewTech(String mdUseFourNewTech) {
        this.mdUseFourNewTech = mdUseFourNewTech;
    }

    /**
     * 标志位；0：未删除，1：已删除
     */
    private Integer mdFlag;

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

    /**
     * mdInviteType and mdInviteOtherDetail are separate strings. Nothing here ties the detail text
     * to a particular invite type, so the detail can be set or left null whatever the type is.
     */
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

    /**
     * The invite, contract and finish times are plain strings. Nothing here checks that invitation
     * comes before signing or that signing comes before the finish.
     */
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
     * mdFlag is declared between the methods, but its position has no effect. As an Integer it
     * starts null, so a record whose flag was never set reads as neither 0 nor 1.
     */
    public Integer getMdFlag() {
        return mdFlag;
    }

    public void setMdFlag(Integer mdFlag) {
        this.mdFlag = mdFlag;
    }

    @Override
    public String toString() {
        // Joins the scalar fields into one line of text. The three GljMpFileVo lists are omitted,
        // and any null field prints as null.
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
