/*
 * Holds one construction-invitation record for a project, identified by mciMbiId. It stores
 * invitation, bid-opening and contract-signing times as strings, the contract amount as a Double,
 * details of the winning unit, and attachment data. Seven attachment subjects have both a String
 * field and a List<GljMpFileVo> field, while the supervision publicity attachment has only the
 * string form. Nothing here keeps the two forms in step. Every method is a plain getter or setter
 * with no validation, and toString lists every scalar field except mciSupervisionOrgName.
 */
package com.elbetra.feature.yhcprojectqljc.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 施工邀标
 */
public class GljMpConstructionInvite implements Serializable {
    /**
     * The fixed version id lets Java serialization read older streams after fields change; absent
     * fields come back as null. Writing the lists succeeds only when the list and each GljMpFileVo
     * are serializable; otherwise NotSerializableException is thrown.
     */
    private static final long serialVersionUID = 1L;
    /**
     * ID
     */
    private String mciId;

    /**
     * 建设项目ID
     */
    private String mciMbiId;

    /**
     * 邀标类型
     */
    private String mciInviteType;

    /**
     * 邀标类型选其他时，详细情况
     */
    private String mdInviteOtherDetail;

    /**
     * 邀标时间
     */
    private String mciInviteTime;

    /**
     * 开标时间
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
     * 中标单位是否省外
     */
    private String mciUnitProvinceOutside;

    /**
     * 中标单位资质
     */
    private String mciUnitQualification;

    /**
     * 中标单位负责人
     */
    private String mciUnitPerson;

    /**
     * 负责人电话
     */
    private String mciUnitPhone;

    /**
     * 监理公示
     */
    private String mciPublishSupervisionUrls;

    /**
     * 施工公示
     */
    private String mciPublishConstructionUrls;

    /**
     * 项目信息公告监理
     */
    private String mciNoticeSupervisionUrls;

    /**
     * 项目信息公告施工
     */
    private String mciNoticeConstructionUrls;

    /**
     * 监理合同
     */
    private String mciContractSupervisionUrls;

    /**
     * 施工合同
     */
    private String mciContractConstructionUrls;

    /**
     * 监理资质
     */
    private String mciQualificationSupervisionUrls;

    /**
     * 施工资质
     */
    private String mciQualificationConstructionUrls;

    /**
     * 删除标识
     */
    private Integer mciFlag;

    /**
     * 施工公示
     */
    private List<GljMpFileVo> mciPublishConstructionUrlsList;

    /**
     * 项目信息公告监理
     */
    private List<GljMpFileVo> mciNoticeSupervisionUrlsList;

    /**
     * 项目信息公告施工
     */
    private List<GljMpFileVo> mciNoticeConstructionUrlsList;

    /**
     * 监理合同
     */
    private List<GljMpFileVo> mciContractSupervisionUrlsList;

    /**
     * 施工合同
     */
    private List<GljMpFileVo> mciContractConstructionUrlsList;

    /**
     * 监理资质
     */
    private List<GljMpFileVo> mciQualificationSupervisionUrlsList;

    /**
     * 施工资质
     */
    private List<GljMpFileVo> mciQualificationConstructionUrlsList;

    /**
     * 邀标中监理单位名称
     */
    private String mciSupervisionOrgName;

    /**
     * Returns the construction-publicity list by reference, so edits through the result change
     * this record. It is independent of mciPublishConstructionUrls.
     */
    public List<GljMpFileVo> getMciPublishConstructionUrlsList() {
        return mciPublishConstructionUrlsList;
    }

    /**
     * Stores the caller's list as given, null included. The string form of the same attachments is
     * not updated.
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

    /**
     * Like the other list getters, this may return null when only the string form was filled.
     */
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

    /**
     * Keeps the caller's list reference, so later edits to that list appear here.
     * mciContractConstructionUrls stays unchanged.
     */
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
     * The supervising organisation's name is not included in toString, so it does not appear in
     * logged output of this record.
     */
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

    /**
     * The invite type is free text, and the class accepts any value.
     */
    public String getMciInviteType() {
        return mciInviteType;
    }

    public void setMciInviteType(String mciInviteType) {
        this.mciInviteType = mciInviteType;
    }

    /**
     * The "other" detail is stored whether or not mciInviteType marks the other case. The class
     * does not link or clear the two fields.
     */
    public String getMdInviteOtherDetail() {
        return mdInviteOtherDetail;
    }

    public void setMdInviteOtherDetail(String mdInviteOtherDetail) {
        this.mdInviteOtherDetail = mdInviteOtherDetail;
    }

    /**
     * The invite time is kept as raw text with no parsing.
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

    /**
     * Nothing here checks that the contract-signing time falls after the invite or bid-opening
     * times, because all three are unparsed strings.
     */
    public String getMciContractSignTime() {
        return mciContractSignTime;
    }

    public void setMciContractSignTime(String mciContractSignTime) {
        this.mciContractSignTime = mciContractSignTime;
    }

    /**
     * Returns a boxed Double that may be null, so unboxing to double without a check throws
     * NullPointerException. Sums built from Double values carry binary rounding: 0.1 plus 0.2
     * gives 0.30000000000000004.
     */
    public Double getMciContractSum() {
        return mciContractSum;
    }

    /**
     * Accepts null, negative or NaN amounts; no range is enforced here.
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
     * Whether the winning unit is from outside the province is stored as a String, so any text is
     * accepted and no value is treated as true or false here.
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

    /**
     * The phone number is free text with no format check.
     */
    public void setMciUnitPhone(String mciUnitPhone) {
        this.mciUnitPhone = mciUnitPhone;
    }

    /**
     * This is the only attachment string in the record without a List<GljMpFileVo> counterpart.
     * Code that expects a parsed list for the supervision publicity will find none on this class.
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

    /**
     * Replaces only the string form. mciQualificationConstructionUrlsList keeps whatever was last
     * set through its own setter.
     */
    public void setMciQualificationConstructionUrls(String mciQualificationConstructionUrls) {
        this.mciQualificationConstructionUrls = mciQualificationConstructionUrls;
    }

    public Integer getMciFlag() {
        return mciFlag;
    }

    /**
     * The deletion marker is stored without interpretation. Which numbers mean deleted is decided
     * outside this class.
     */
    public void setMciFlag(Integer mciFlag) {
        this.mciFlag = mciFlag;
    }

    /**
     * Prints every scalar field except mciSupervisionOrgName, and none of the seven lists. Values
     * are joined raw without quotes, so a value containing ", " can look like a field boundary.
     */
    @Override
    public String toString() {
        // Null values print as null. For example, mciId "c7" and mciContractSum 1500.0 with
        // everything else unset start the output as GljMpConstructionInvite{mciId=c7,
        // mciMbiId=null, …, with mciContractSum=1500.0 later in the text, since Double prints
        // through its own toString.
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
