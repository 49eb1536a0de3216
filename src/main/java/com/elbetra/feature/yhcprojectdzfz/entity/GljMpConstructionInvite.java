/*
 * Holds one record of tendering and contract data as a mutable bean whose private fields are
 * reached only through getters and setters that store and return each value as given. Document
 * sets for the supervision and construction sides are kept as String fields, seven of the eight
 * with a List of GljMpFileVo beside them, and the class never converts between the two forms, so
 * the code that fills the bean decides what each holds. Times are unparsed Strings and the
 * contract sum is a nullable Double. toString prints the non-list fields except
 * mciSupervisionOrgName.
 */
package com.elbetra.feature.yhcprojectdzfz.entity;

import java.io.Serializable;
import java.util.List;

/**
 * (GljMpConstructionInvite)实体类
 */
public class GljMpConstructionInvite implements Serializable {
    /**
     * Fixed at 1 so the stream class check does not change when the class is recompiled. Writing
     * an instance with lists set also needs those lists and their GljMpFileVo elements to be
     * serializable, or NotSerializableException is thrown.
     */
    private static final long serialVersionUID = 1L;
    private String mciId;
    /**
     * 唯一码
     */
    private String mciMbiId;
    /**
     * 招投标类型
     */
    private String mciInviteType;
    /**
     * 招投标其他说明
     */
    private String mdInviteOtherDetail;
    /**
     * 招标，投标时间
     */
    private String mciInviteTime;
    /**
     * 招投标开标时间
     */
    private String mciInviteOpenTime;
    /**
     * 合同签订时间
     */
    private String mciContractSignTime;
    /**
     * 合同金额
     */
    private Double mciContractSum;
    /**
     * 中标单位
     */
    private String mciWinBidUnit;
    /**
     * 中标单位来源
     */
    private String mciUnitProvinceOutside;

    /**
     * Free-form String with no format or allowed-value check.
     */
    private String mciUnitQualification;

    private String mciUnitPerson;

    /**
     * Kept as a String, so leading zeros and separators such as dashes survive as typed; nothing
     * checks the format.
     */
    private String mciUnitPhone;

    /**
     * Not part of toString, so log output built from it never shows this name.
     */
    private String mciSupervisionOrgName;

    /**
     * 招投标公示监理URL
     */
    private String mciPublishSupervisionUrls;

    /**
     * 招投标公示施工URL
     */
    private String mciPublishConstructionUrls;
    /**
     * Set independently of mciPublishConstructionUrls; a caller that changes only one of them
     * leaves the other stale.
     */
    private List<GljMpFileVo> mciPublishConstructionUrlsList;
    /**
     * 中标通知书监理URL
     */
    private String mciNoticeSupervisionUrls;
    /**
     * Holds the list reference handed to the setter, so later changes to that list by the caller
     * also change this bean.
     */
    private List<GljMpFileVo> mciNoticeSupervisionUrlsList;

    /**
     * 中标通知书施工URL
     */
    private String mciNoticeConstructionUrls;

    private List<GljMpFileVo> mciNoticeConstructionUrlsList;

    /**
     * 合同签订监理URL
     */
    private String mciContractSupervisionUrls;

    /**
     * Paired with mciContractSupervisionUrls only by name; no code here keeps the two consistent.
     */
    private List<GljMpFileVo> mciContractSupervisionUrlsList;

    /**
     * 合同签订施工URL
     */
    private String mciContractConstructionUrls;

    private List<GljMpFileVo> mciContractConstructionUrlsList;

    /**
     * 资质证件监理URL
     */
    private String mciQualificationSupervisionUrls;

    private List<GljMpFileVo> mciQualificationSupervisionUrlsList;

    /**
     * 资质证件施工URL
     */
    private String mciQualificationConstructionUrls;
    /**
     * Like every list field here, this is left out of toString and starts as null, not an empty
     * list, until its setter is called.
     */
    private List<GljMpFileVo> mciQualificationConstructionUrlsList;

    /**
     * Returns the stored list itself, not a copy; iterate it only after a null check, since it is
     * null on a fresh bean.
     */
    public List<GljMpFileVo> getMciPublishConstructionUrlsList() {
        return mciPublishConstructionUrlsList;
    }

    public void setMciPublishConstructionUrlsList(List<GljMpFileVo> mciPublishConstructionUrlsList) {
        this.mciPublishConstructionUrlsList = mciPublishConstructionUrlsList;
    }

    public List<GljMpFileVo> getMciNoticeSupervisionUrlsList() {
        return mciNoticeSupervisionUrlsList;
    }

    public void setMciNoticeSupervisionUrlsList(List<GljMpFileVo> mciNoticeSupervisionUrlsList) {
        this.mciNoticeSupervisionUrlsList = mciNoticeSupervisionUrlsList;
    }

    public List<GljMpFileVo> getMciNoticeConstructionUrlsList() {
        return mciNoticeConstructionUrlsList;
    }

    public void setMciNoticeConstructionUrlsList(List<GljMpFileVo> mciNoticeConstructionUrlsList) {
        this.mciNoticeConstructionUrlsList = mciNoticeConstructionUrlsList;
    }

    public List<GljMpFileVo> getMciContractSupervisionUrlsList() {
        return mciContractSupervisionUrlsList;
    }

    public void setMciContractSupervisionUrlsList(List<GljMpFileVo> mciContractSupervisionUrlsList) {
        this.mciContractSupervisionUrlsList = mciContractSupervisionUrlsList;
    }

    public List<GljMpFileVo> getMciContractConstructionUrlsList() {
        return mciContractConstructionUrlsList;
    }

    public void setMciContractConstructionUrlsList(List<GljMpFileVo> mciContractConstructionUrlsList) {
        this.mciContractConstructionUrlsList = mciContractConstructionUrlsList;
    }

    public List<GljMpFileVo> getMciQualificationSupervisionUrlsList() {
        return mciQualificationSupervisionUrlsList;
    }

    public void setMciQualificationSupervisionUrlsList(List<GljMpFileVo> mciQualificationSupervisionUrlsList) {
        this.mciQualificationSupervisionUrlsList = mciQualificationSupervisionUrlsList;
    }

    public List<GljMpFileVo> getMciQualificationConstructionUrlsList() {
        return mciQualificationConstructionUrlsList;
    }

    public void setMciQualificationConstructionUrlsList(List<GljMpFileVo> mciQualificationConstructionUrlsList) {
        this.mciQualificationConstructionUrlsList = mciQualificationConstructionUrlsList;
    }

    public String getMciSupervisionOrgName() {
        return mciSupervisionOrgName;
    }

    public void setMciSupervisionOrgName(String mciSupervisionOrgName) {
        this.mciSupervisionOrgName = mciSupervisionOrgName;
    }

    public String getMciId() {
        return mciId;
    }

    public void setMciId(String mciId) {
        this.mciId = mciId;
    }

    public String getMciMbiId() {
        return mciMbiId;
    }

    public void setMciMbiId(String mciMbiId) {
        this.mciMbiId = mciMbiId;
    }

    public String getMciInviteType() {
        return mciInviteType;
    }

    public void setMciInviteType(String mciInviteType) {
        this.mciInviteType = mciInviteType;
    }

    public String getMdInviteOtherDetail() {
        return mdInviteOtherDetail;
    }

    public void setMdInviteOtherDetail(String mdInviteOtherDetail) {
        this.mdInviteOtherDetail = mdInviteOtherDetail;
    }

    /**
     * Returns the raw String as set; any date comparison or ordering has to be done by the caller
     * after parsing.
     */
    public String getMciInviteTime() {
        return mciInviteTime;
    }

    public void setMciInviteTime(String mciInviteTime) {
        this.mciInviteTime = mciInviteTime;
    }

    public String getMciInviteOpenTime() {
        return mciInviteOpenTime;
    }

    public void setMciInviteOpenTime(String mciInviteOpenTime) {
        this.mciInviteOpenTime = mciInviteOpenTime;
    }

    public String getMciContractSignTime() {
        return mciContractSignTime;
    }

    public void setMciContractSignTime(String mciContractSignTime) {
        this.mciContractSignTime = mciContractSignTime;
    }

    /**
     * A nullable Double, so unboxing it fails on a fresh bean, and its binary rounding shows in
     * arithmetic: 0.1 + 0.2 as doubles gives 0.30000000000000004, so totals built from these
     * values may not match exact decimal amounts.
     */
    public Double getMciContractSum() {
        return mciContractSum;
    }

    /**
     * Stores the wrapper as given, null included; nothing rejects negative or non-finite values
     * such as NaN.
     */
    public void setMciContractSum(Double mciContractSum) {
        this.mciContractSum = mciContractSum;
    }

    public String getMciWinBidUnit() {
        return mciWinBidUnit;
    }

    public void setMciWinBidUnit(String mciWinBidUnit) {
        this.mciWinBidUnit = mciWinBidUnit;
    }

    /**
     * Returns the source value as free text; this class does not turn it into a yes or no.
     */
    public String getMciUnitProvinceOutside() {
        return mciUnitProvinceOutside;
    }

    public void setMciUnitProvinceOutside(String mciUnitProvinceOutside) {
        this.mciUnitProvinceOutside = mciUnitProvinceOutside;
    }

    public String getMciUnitQualification() {
        return mciUnitQualification;
    }

    public void setMciUnitQualification(String mciUnitQualification) {
        this.mciUnitQualification = mciUnitQualification;
    }

    public String getMciUnitPerson() {
        return mciUnitPerson;
    }

    public void setMciUnitPerson(String mciUnitPerson) {
        this.mciUnitPerson = mciUnitPerson;
    }

    public String getMciUnitPhone() {
        return mciUnitPhone;
    }

    public void setMciUnitPhone(String mciUnitPhone) {
        this.mciUnitPhone = mciUnitPhone;
    }

    public String getMciPublishSupervisionUrls() {
        return mciPublishSupervisionUrls;
    }

    public void setMciPublishSupervisionUrls(String mciPublishSupervisionUrls) {
        this.mciPublishSupervisionUrls = mciPublishSupervisionUrls;
    }

    public String getMciPublishConstructionUrls() {
        return mciPublishConstructionUrls;
    }

    public void setMciPublishConstructionUrls(String mciPublishConstructionUrls) {
        this.mciPublishConstructionUrls = mciPublishConstructionUrls;
    }

    public String getMciNoticeSupervisionUrls() {
        return mciNoticeSupervisionUrls;
    }

    public void setMciNoticeSupervisionUrls(String mciNoticeSupervisionUrls) {
        this.mciNoticeSupervisionUrls = mciNoticeSupervisionUrls;
    }

    public String getMciNoticeConstructionUrls() {
        return mciNoticeConstructionUrls;
    }

    public void setMciNoticeConstructionUrls(String mciNoticeConstructionUrls) {
        this.mciNoticeConstructionUrls = mciNoticeConstructionUrls;
    }

    public String getMciContractSupervisionUrls() {
        return mciContractSupervisionUrls;
    }

    public void setMciContractSupervisionUrls(String mciContractSupervisionUrls) {
        this.mciContractSupervisionUrls = mciContractSupervisionUrls;
    }

    public String getMciContractConstructionUrls() {
        return mciContractConstructionUrls;
    }

    public void setMciContractConstructionUrls(String mciContractConstructionUrls) {
        this.mciContractConstructionUrls = mciContractConstructionUrls;
    }

    public String getMciQualificationSupervisionUrls() {
        return mciQualificationSupervisionUrls;
    }

    public void setMciQualificationSupervisionUrls(String mciQualificationSupervisionUrls) {
        this.mciQualificationSupervisionUrls = mciQualificationSupervisionUrls;
    }

    public String getMciQualificationConstructionUrls() {
        return mciQualificationConstructionUrls;
    }

    public void setMciQualificationConstructionUrls(String mciQualificationConstructionUrls) {
        this.mciQualificationConstructionUrls = mciQualificationConstructionUrls;
    }

    /**
     * Returns a field declared below the accessors; Java resolves fields regardless of where they
     * are declared, so that placement has no effect. The value is null until set.
     */
    public Integer getMciFlag() {
        return mciFlag;
    }

    public void setMciFlag(Integer mciFlag) {
        this.mciFlag = mciFlag;
    }

    /**
     * 标识
     */
    private Integer mciFlag;

    @Override
    public String toString() {
        // Concatenates the fields in declaration order, with mciFlag last; Strings print without
        // quotes and null prints as null, so a bean with only mciId "a1" and mciContractSum 12.5
        // gives GljMpConstructionInvite{mciId=a1, mciMbiId=null, ..., mciContractSum=12.5, ...,
        // mciFlag=null}. Because values are not quoted, a value containing ", " cannot be told
        // apart from a field separator, so this text suits logs, not parsing.
        return "GljMpConstructionInvite{" +
                "mciId=" + mciId +
                ", mciMbiId=" + mciMbiId +
                ", mciInviteType=" + mciInviteType +
                ", mdInviteOtherDetail=" + mdInviteOtherDetail +
                ", mciInviteTime=" + mciInviteTime +
                ", mciInviteOpenTime=" + mciInviteOpenTime +
                ", mciContractSignTime=" + mciContractSignTime +
                ", mciContractSum=" + mciContractSum +
                ", mciWinBidUnit=" + mciWinBidUnit +
                ", mciUnitProvinceOutside=" + mciUnitProvinceOutside +
                ", mciUnitQualification=" + mciUnitQualification +
                ", mciUnitPerson=" + mciUnitPerson +
                ", mciUnitPhone=" + mciUnitPhone +
                ", mciPublishSupervisionUrls=" + mciPublishSupervisionUrls +
                ", mciPublishConstructionUrls=" + mciPublishConstructionUrls +
                ", mciNoticeSupervisionUrls=" + mciNoticeSupervisionUrls +
                ", mciNoticeConstructionUrls=" + mciNoticeConstructionUrls +
                ", mciContractSupervisionUrls=" + mciContractSupervisionUrls +
                ", mciContractConstructionUrls=" + mciContractConstructionUrls +
                ", mciQualificationSupervisionUrls=" + mciQualificationSupervisionUrls +
                ", mciQualificationConstructionUrls=" + mciQualificationConstructionUrls +
                ", mciFlag=" + mciFlag +
                '}';
    }
}
