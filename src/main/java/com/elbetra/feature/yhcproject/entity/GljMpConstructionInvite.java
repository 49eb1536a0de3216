/*
 * Carries one record of construction tendering data as a plain serializable bean: how and when the
 * tender ran, the contract date and total, the winning and supervising units with a contact, and
 * eight attachment groups. Every accessor stores or returns its field as given, with no
 * validation, so all fields start null and hold whatever the caller sets. Seven attachment groups
 * have both a String form and a List of GljMpFileVo. The class never converts between the two
 * forms, so callers fill each form they need. The publish-supervision group has only the String
 * form. toString prints every String and number field except mciSupervisionOrgName, and none of
 * the lists.
 */
package com.elbetra.feature.yhcproject.entity;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 施工招标信息实体类
 *
 */
public class GljMpConstructionInvite implements Serializable {

	/**
	 * Fixed at 1, so instances serialized earlier still deserialize after compatible field
	 * changes; changing it breaks that. The List fields are serialized too, which needs their
	 * elements to be serializable.
	 */
	private static final long serialVersionUID = 1L;


    /**
     * 主键
     */
    private String mciId;

    /**
     * 多户工程建设单位表id
     */
    private String mciMbiId;

    /**
     * 招标方式
     */
    private String mciInviteType;

    /**
     * 其他招标时，表述招标方式
     */
    private String mdInviteOtherDetail;

    /**
     * 施工监理费发布招标时间
     */
    private String mciInviteTime;
    /**
    * 施工监理费开标/定标时间
    */
    private String mciInviteOpenTime;
    /**
    * 施工合同签订时间
    */
    private String mciContractSignTime;
    /**
    * 施工合同签订总价
    */
    private Double mciContractSum;
    /**
    * 中标单位名称
    */
    private String mciWinBidUnit;
    /**
    * 中标单位是否为省外企业
    */
    private String mciUnitProvinceOutside;
    /**
    * 中标单位是否持有本地区企业资质证书
    */
    private String mciUnitQualification;
    /**
    * 中标单位负责人
    */
    private String mciUnitPerson;
    /**
    * 中标负责人电话
    */
    private String mciUnitPhone;
    /**
    * 公开招标监理单位
    */
    private String mciPublishSupervisionUrls;
    /**
    * 公开招标施工单位
    */
    private String mciPublishConstructionUrls;
    /**
    * 中标通知书监理单位
    */
    private String mciNoticeSupervisionUrls;
    /**
    * 中标通知书施工单位
    */
    private String mciNoticeConstructionUrls;
    /**
    * 中标施工合同监理单位
    */
    private String mciContractSupervisionUrls;
    /**
    * 中标施工合同施工单位
    */
    private String mciContractConstructionUrls;
    /**
    * 资质监理单位
    */
    private String mciQualificationSupervisionUrls;
    /**
    * 资质施工单位
    */
    private String mciQualificationConstructionUrls;
    
    /**
     * 监理单位名称
     */
    private String mciSupervisionOrgName;
    /**
     *  标识  0-启用 1-禁用
     */
    private Integer mciFlag;


    /**
     * 公开招标施工单位
     */
    private List<GljMpFileVo>  mciPublishConstructionUrlsList;

    /**
     * 中标通知书监理单位
     */
    private List<GljMpFileVo>  mciNoticeSupervisionUrlsList;

    /**
     * 中标通知书施工单位
     */
    private List<GljMpFileVo>  mciNoticeConstructionUrlsList;

    /**
     * 中标施工合同监理单位
     */
    private List<GljMpFileVo>  mciContractSupervisionUrlsList;

    /**
     * 中标施工合同施工单位
     */
    private List<GljMpFileVo>  mciContractConstructionUrlsList;
    /**
     * 资质监理单位
     */
    private List<GljMpFileVo>  mciQualificationSupervisionUrlsList;

    /**
     * 资质施工单位
     */
    private List<GljMpFileVo>  mciQualificationConstructionUrlsList;


    /**
     * Returns the stored reference, not a copy, so changes made through it reach this object; the
     * same holds for the other six List getters below.
     */
    public List<GljMpFileVo> getMciPublishConstructionUrlsList() {
        return mciPublishConstructionUrlsList;
    }

    /**
     * Keeps the caller's list itself. The mciPublishConstructionUrls string is left untouched, so
     * the two forms can disagree until the caller sets both.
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
     * This is the only scalar field that toString leaves out, so it must be read through this
     * getter when inspecting a record.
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

    public String getMciInviteType() {
        return mciInviteType;
    }

    public void setMciInviteType(String mciInviteType) {
        this.mciInviteType = mciInviteType;
    }

    /**
     * Uses the md prefix, unlike its neighbours. Bean introspection and JSON mappers take the
     * property name mdInviteOtherDetail from this getter, so renaming it changes that name for any
     * such consumer. Nothing here ties it to mciInviteType; it is stored whatever the invite type
     * is.
     */
    public String getMdInviteOtherDetail() {
        return mdInviteOtherDetail;
    }

    public void setMdInviteOtherDetail(String mdInviteOtherDetail) {
        this.mdInviteOtherDetail = mdInviteOtherDetail;
    }

    /**
     * The tender dates are raw strings with no format check, and no order between publish, open
     * and contract-signing times is checked here.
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
     * Returns a Double that is null until set; unboxing it into a double then throws
     * NullPointerException. As binary floating point it may not hold decimal amounts exactly: for
     * example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    public Double getMciContractSum() {
        return mciContractSum;
    }

    /**
     * Accepts any value, including negative, NaN or infinite amounts, without checks.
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
     * Held as a String rather than a Boolean, so whichever code the caller uses passes through
     * unchanged; the same applies to mciUnitQualification.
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

    /**
     * This attachment group has no List counterpart, unlike the other seven, so its files exist
     * only in this string form.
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

    public Integer getMciFlag() {
        return mciFlag;
    }

    /**
     * The 0/1 meaning in the field comment is not enforced; any Integer, or null, is stored as
     * given.
     */
    public void setMciFlag(Integer mciFlag) {
        this.mciFlag = mciFlag;
    }

    /**
     * Builds the text by string concatenation, so a null field prints as null. The Double sum goes
     * through Double.toString, so 12000000.0 prints as 1.2E7, while 1250000.0 prints as 1250000.0.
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
