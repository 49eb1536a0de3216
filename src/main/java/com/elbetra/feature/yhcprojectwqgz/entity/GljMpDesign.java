/*
 * Holds one design record for a work site, linked through mdMbiId: tender mode and dates, the
 * design unit and its contact details, three groups of design files and the four-new-technology
 * flags. Each field is a private value behind a getter and setter that store and return it
 * unchanged, with no checks, parsing or defaults. Each file group is kept twice, as a String
 * (…Urls) and as a List<GljMpFileVo> (…UrlsList). Nothing in this class converts one form into the
 * other, so a caller must fill both forms if both are read.
 */
package com.elbetra.feature.yhcprojectwqgz.entity;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 小程序-设计
 * </p>
 *
 */
public class GljMpDesign implements Serializable {

    /**
     * Pinned at 1 so Java serialization does not derive an ID from the class shape. Compatible
     * changes, such as adding a field, still read older serialized forms. The value must be
     * changed by hand when a change is not compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ID
     */
    private String mdId;

    /**
     * 工点ID
     */
    private String mdMbiId;

    /**
     * 招标模式
     */
    private String mdInviteType;

    /**
     * 招标模式选择“其他”的描述
     */
    private String mdInviteOtherDetail;

    /**
     * 招标时间
     */
    private String mdInviteTime;

    /**
     * 招标-合同签订时间
     */
    private String mdContractSignTime;

    /**
     * 招标-设计任务完成时间
     */
    private String mdDesignFinishTime;

    /**
     * 设计单位名称
     */
    private String mdDesignUnit;

    /**
     * 设计企业为外省 0：否，1：是
     */
    private String mdDesignUnitProvinceOutside;

    /**
     * 资质等级
     */
    private String mdDesignUnitQualification;

    /**
     * 项目负责人
     */
    private String mdDesignUnitPerson;

    /**
     * 联系方式
     */
    private String mdDesignUnitPhone;

    /**
     * 设计合同URL
     */
    private String mdDesignContractUrls;

    /**
     * 设计单位资质证书URL
     */
    private String mdDesignUnitQualificationUrls;

    /**
     * 设计方案、施工图审查意见修改单、最终图纸 URL
     */
    private String mdDesignDocumentUrls;

    /**
     * 设计图纸要点
     */
    private String mdDesignDrawingProblem;

    /**
     * 所属项目四新技术ID
     */
    private String mdFourNewTech;

    /**
     * 是否使用四新技术  0：否  1：是
     */
    private String mdUseFourNewTech;

    /**
     * An Integer with no default, so it is null until set, and toString then prints "null".
     */
    private Integer mdFlag;

    /**
     * Stored exactly as given and kept apart from the mdDesignContractUrls String, so setting one
     * leaves the other unchanged.
     */
    private List<GljMpFileVo> mdDesignContractUrlsList;
    /**
     * Pairs the same way with mdDesignUnitQualificationUrls for the qualification certificate
     * files.
     */
    private List<GljMpFileVo> mdDesignUnitQualificationUrlsList;
    /**
     * Pairs the same way with mdDesignDocumentUrls; toString prints none of the three lists.
     */
    private List<GljMpFileVo> mdDesignDocumentUrlsList;

    /**
     * Returns the stored list itself rather than a copy, so a caller that edits it changes what
     * every later reader of this object sees.
     */
    public List<GljMpFileVo> getMdDesignContractUrlsList() {
        return mdDesignContractUrlsList;
    }

    public void setMdDesignContractUrlsList(List<GljMpFileVo> mdDesignContractUrlsList) {
        this.mdDesignContractUrlsList = mdDesignContractUrlsList;
    }

    /**
     * The flag is a String, so a check must compare it with "1" and not with the number 1; nothing
     * here ties it to mdFourNewTech.
     */
    public String getMdUseFourNewTech() {
        return mdUseFourNewTech;
    }

    public void setMdUseFourNewTech(String mdUseFourNewTech) {
        this.mdUseFourNewTech = mdUseFourNewTech;
    }

    public String getMdFourNewTech() {
        return mdFourNewTech;
    }

    public void setMdFourNewTech(String mdFourNewTech) {
        this.mdFourNewTech = mdFourNewTech;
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

    /**
     * Times are raw Strings with no parsing or format check, so the order of invite, contract-sign
     * and finish times is not enforced here.
     */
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

    /**
     * A String flag meant to hold "0" or "1"; any other text is stored without a check.
     */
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

    /**
     * Returns the raw String exactly as stored; this class never parses it into the matching list
     * field.
     */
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

    /**
     * Builds a log string from most scalar fields, printing a null field as "null". It leaves out
     * mdFourNewTech, mdUseFourNewTech, mdDesignDocumentUrls and all three lists, so a new field
     * appears here only if it is added to this chain.
     */
    @Override
    public String toString() {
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
