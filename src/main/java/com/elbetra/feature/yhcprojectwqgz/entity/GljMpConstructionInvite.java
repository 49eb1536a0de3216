/*
 * Holds one tendering and contract record as a plain serializable bean: identifiers, the tender
 * type, three dates kept as unparsed strings, the contract sum, the winning unit's contact details
 * and attachment references. Each attachment group is held as a JSON string, and seven of the
 * eight groups also have a list of GljMpFileVo. Nothing in the class converts between the two
 * forms, so whichever code fills one form must also fill or read the other. The accessors only
 * read and write fields, with no validation, defaulting or copying, and toString reports the
 * string forms only.
 */
package com.elbetra.feature.yhcprojectwqgz.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Every instance field starts as null, including the boxed mciContractSum and mciFlag, so callers
 * that unbox them must check for null first.
 */
public class GljMpConstructionInvite implements Serializable {

    /**
     * Java serialization compares this value when reading, so a stream written by a build that
     * declares a different value is rejected on deserialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    private String mciId;
    /**
     * 项目基本信息主键
     */
    private String mciMbiId;
    /**
     * 招标方式
     */
    private String mciInviteType;
    /**
     * 《其他》招标方式明细
     */
    private String mdInviteOtherDetail;
    /**
     * 发布招标信息时间
     */
    private String mciInviteTime;
    /**
     * 开标日期
     */
    private String mciInviteOpenTime;
    /**
     * 合同签订日期
     */
    private String mciContractSignTime;
    /**
     * 合同总金额
     */
    private Double mciContractSum;
    /**
     * 中标施工单位
     */
    private String mciWinBidUnit;
    /**
     * 需要外省资质
     */
    private String mciUnitProvinceOutside;
    /**
     * 施工资质
     */
    private String mciUnitQualification;
    /**
     * 施工负责人
     */
    private String mciUnitPerson;
    /**
     * 联系电话
     */
    private String mciUnitPhone;
    /**
     * 发布招标信息消息-监理附件 json
     */
    private String mciPublishSupervisionUrls;
    /**
     * 发布招标信息消息-施工附件 json
     */
    private String mciPublishConstructionUrls;
    /**
     * 中标通知书-监理附件 json
     */
    private String mciNoticeSupervisionUrls;
    /**
     * 中标通知书-施工附件 json
     */
    private String mciNoticeConstructionUrls;
    /**
     * 合同签订消息-监理附件 json
     */
    private String mciContractSupervisionUrls;
    /**
     * 合同签订消息-施工附件 json
     */
    private String mciContractConstructionUrls;
    /**
     * 施工备案信息-监理附件 json
     */
    private String mciQualificationSupervisionUrls;
    /**
     * 施工备案信息-施工附件 json
     */
    private String mciQualificationConstructionUrls;

    /**
     * 发布招标信息消息-施工附件 json
     */
    private List<GljMpFileVo> mciPublishConstructionUrlsList;
    /**
     * 中标通知书-监理附件 json
     */
    private List<GljMpFileVo> mciNoticeSupervisionUrlsList;
    /**
     * 中标通知书-施工附件 json
     */
    private List<GljMpFileVo> mciNoticeConstructionUrlsList;
    /**
     * 合同签订消息-监理附件 json
     */
    private List<GljMpFileVo> mciContractSupervisionUrlsList;
    /**
     * 合同签订消息-施工附件 json
     */
    private List<GljMpFileVo> mciContractConstructionUrlsList;
    /**
     * 施工备案信息-监理附件 json
     */
    private List<GljMpFileVo> mciQualificationSupervisionUrlsList;
    /**
     * 施工备案信息-施工附件 json
     */
    private List<GljMpFileVo> mciQualificationConstructionUrlsList;

    /**
     * 监理单位名
     */
    private String mciSupervisionOrgName;

    /**
     * 是否手动提交
     */
    private Integer mciFlag;

    /**
     * The list accessors return and store the caller's list reference itself, so adding to a
     * returned list changes this object. A list set here is not reflected in
     * mciPublishConstructionUrls or any other JSON string field.
     */
    public List<GljMpFileVo> getMciPublishConstructionUrlsList() {
        return mciPublishConstructionUrlsList;
    }

    /**
     * Passing null clears only the list form; the matching JSON string keeps its value.
     */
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

    /**
     * mciSupervisionOrgName has no string or JSON counterpart and is left out of toString, so it
     * never shows in output built from that method.
     */
    public String getMciSupervisionOrgName() {
        return mciSupervisionOrgName;
    }

    public void setMciSupervisionOrgName(String mciSupervisionOrgName) {
        this.mciSupervisionOrgName = mciSupervisionOrgName;
    }

    /**
     * mciId and mciMbiId are plain strings with no format check; linking this record to a
     * project's basic information depends entirely on the caller setting mciMbiId.
     */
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
    /**
     * The property is named mdInviteOtherDetail, with the md prefix, unlike the mci prefix of its
     * neighbours; any name-based mapping must match that spelling exactly.
     */
    public String getMdInviteOtherDetail() {
        return mdInviteOtherDetail;
    }

    public void setMdInviteOtherDetail(String mdInviteOtherDetail) {
        this.mdInviteOtherDetail = mdInviteOtherDetail;
    }
    /**
     * The three date fields are free-form strings. Any ordering check, such as the open time
     * following the publish time, is left to callers, and comparing them as strings only works if
     * every caller writes one fixed format.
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
     * Double holds the sum as a binary floating value, so adding 0.1 and 0.2 gives
     * 0.30000000000000004; callers that add up or compare contract totals have to round.
     */
    public Double getMciContractSum() {
        return mciContractSum;
    }

    /**
     * Null, negative or NaN amounts are stored without complaint; nothing here keeps the sum
     * non-negative.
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
     * This is a String, not a Boolean, so any yes/no encoding is whatever the caller stores; the
     * value is never checked.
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
    /**
     * The phone number is stored exactly as given, with no format or length check.
     */
    public String getMciUnitPhone() {
        return mciUnitPhone;
    }

    public void setMciUnitPhone(String mciUnitPhone) {
        this.mciUnitPhone = mciUnitPhone;
    }
    /**
     * Unlike the other seven attachment strings, this one has no list-typed counterpart in the
     * class.
     */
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
     * mciFlag is a nullable Integer with no constants defined here; the meaning of each value is
     * decided by the code that sets it.
     */
    public Integer getMciFlag() {
        return mciFlag;
    }

    public void setMciFlag(Integer mciFlag) {
        this.mciFlag = mciFlag;
    }

    /**
     * Builds the text by string concatenation, so null fields print as "null". It covers the
     * identifiers, dates, sum, unit details, all eight JSON strings and mciFlag, but none of the
     * lists and not mciSupervisionOrgName.
     */
    @Override
    public String toString() {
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
        "}";
    }
}
