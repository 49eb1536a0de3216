/*
 * Holds the completion record of one project as a plain serializable bean: identifiers, the
 * delivery time, two money amounts, eight groups of attachments and a deletion flag. Each
 * attachment group is kept twice, as a single String field and as a List of GljMpFileVo. The class
 * does nothing to derive one form from the other, so whoever fills the bean decides which form is
 * set. All fields are object types and start as null, and no getter or setter checks or converts a
 * value. toString reports only some of the fields.
 */
package com.elbetra.feature.yhcprojectqljc.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述:完工信息
 */
public class GljMpFinish implements Serializable {
    private static final long serialVersionUID = 1L;
    private String mfId;//ID
    private String mfMbiId;//项目ID
    /**
     * The delivery time is kept as a String, not a date type, so its format is whatever the caller
     * stores; nothing here parses or validates it.
     */
    private String mfDeliveryCompletionTime;//交工时间
    /**
     * Both money fields are Double wrappers, so null means unset and is distinct from 0.0; code
     * that reads them must check for null before unboxing them in arithmetic.
     */
    private Double mfFinalCalculationMoney;//合同决算金额/实际完成概算金额
    private Double mfDisbursedMoney;//已拨付金额
    /**
     * Each ...Urls String has a ...List partner just below it for the same category of
     * attachments. Setting one never updates the other, so a caller that reads both must keep them
     * in step itself.
     */
    private String mfCommissioningReportUrls;//调试报告urls
    private List<GljMpFileVo> mfCommissioningReportUrlsList;
    private String mfExpertReviewIdeaUrls;//原专家评审意见urls
    private List<GljMpFileVo> mfExpertReviewIdeaUrlsList;
    private String mfQualityReportUrls;//质量检测与评价报告urls
    private List<GljMpFileVo> mfQualityReportUrlsList;
    private String mfAcceptanceReportUrls;//验收报告urls
    private List<GljMpFileVo> mfAcceptanceReportUrlsList;
    private String mfFinishUrls;//项目完工urls
    private List<GljMpFileVo> mfFinishUrlsList;
    private String mfImplAchievementReportUrls;//实施成效报告urls
    private List<GljMpFileVo> mfImplAchievementReportUrlsList;
    private String mfHardwareMaintainHandbookUrls;//主要硬件设备维护手册/使用说明urls
    private List<GljMpFileVo> mfHardwareMaintainHandbookUrlsList;
    private String mfSoftwareOperationHandbookUrls;//主要软件操作手册/使用说明urls
    private List<GljMpFileVo> mfSoftwareOperationHandbookUrlsList;
    /**
     * The flag is an Integer with no default, so a freshly built bean holds null here rather than
     * 0; only 1 and 0 are described, and nothing in this class rejects other values.
     */
    private Integer mfFlag;//是否删除  1删除 0未删除

    public Double getMfDisbursedMoney() {
        return mfDisbursedMoney;
    }

    public void setMfDisbursedMoney(Double mfDisbursedMoney) {
        this.mfDisbursedMoney = mfDisbursedMoney;
    }

    public String getMfCommissioningReportUrls() {
        return mfCommissioningReportUrls;
    }

    public void setMfCommissioningReportUrls(String mfCommissioningReportUrls) {
        this.mfCommissioningReportUrls = mfCommissioningReportUrls;
    }

    public List<GljMpFileVo> getMfCommissioningReportUrlsList() {
        return mfCommissioningReportUrlsList;
    }

    /**
     * The setter keeps the caller's list object itself rather than a copy, and the getter hands
     * back that same object, so later changes to the list show through this bean.
     */
    public void setMfCommissioningReportUrlsList(List<GljMpFileVo> mfCommissioningReportUrlsList) {
        this.mfCommissioningReportUrlsList = mfCommissioningReportUrlsList;
    }

    public String getMfExpertReviewIdeaUrls() {
        return mfExpertReviewIdeaUrls;
    }

    public void setMfExpertReviewIdeaUrls(String mfExpertReviewIdeaUrls) {
        this.mfExpertReviewIdeaUrls = mfExpertReviewIdeaUrls;
    }

    public List<GljMpFileVo> getMfExpertReviewIdeaUrlsList() {
        return mfExpertReviewIdeaUrlsList;
    }

    public void setMfExpertReviewIdeaUrlsList(List<GljMpFileVo> mfExpertReviewIdeaUrlsList) {
        this.mfExpertReviewIdeaUrlsList = mfExpertReviewIdeaUrlsList;
    }

    public String getMfHardwareMaintainHandbookUrls() {
        return mfHardwareMaintainHandbookUrls;
    }

    public void setMfHardwareMaintainHandbookUrls(String mfHardwareMaintainHandbookUrls) {
        this.mfHardwareMaintainHandbookUrls = mfHardwareMaintainHandbookUrls;
    }

    public List<GljMpFileVo> getMfHardwareMaintainHandbookUrlsList() {
        return mfHardwareMaintainHandbookUrlsList;
    }

    public void setMfHardwareMaintainHandbookUrlsList(List<GljMpFileVo> mfHardwareMaintainHandbookUrlsList) {
        this.mfHardwareMaintainHandbookUrlsList = mfHardwareMaintainHandbookUrlsList;
    }

    public String getMfImplAchievementReportUrls() {
        return mfImplAchievementReportUrls;
    }

    public void setMfImplAchievementReportUrls(String mfImplAchievementReportUrls) {
        this.mfImplAchievementReportUrls = mfImplAchievementReportUrls;
    }

    public List<GljMpFileVo> getMfImplAchievementReportUrlsList() {
        return mfImplAchievementReportUrlsList;
    }

    public void setMfImplAchievementReportUrlsList(List<GljMpFileVo> mfImplAchievementReportUrlsList) {
        this.mfImplAchievementReportUrlsList = mfImplAchievementReportUrlsList;
    }

    public String getMfSoftwareOperationHandbookUrls() {
        return mfSoftwareOperationHandbookUrls;
    }

    public void setMfSoftwareOperationHandbookUrls(String mfSoftwareOperationHandbookUrls) {
        this.mfSoftwareOperationHandbookUrls = mfSoftwareOperationHandbookUrls;
    }

    public List<GljMpFileVo> getMfSoftwareOperationHandbookUrlsList() {
        return mfSoftwareOperationHandbookUrlsList;
    }

    public void setMfSoftwareOperationHandbookUrlsList(List<GljMpFileVo> mfSoftwareOperationHandbookUrlsList) {
        this.mfSoftwareOperationHandbookUrlsList = mfSoftwareOperationHandbookUrlsList;
    }

    public List<GljMpFileVo> getMfQualityReportUrlsList() {
        return mfQualityReportUrlsList;
    }

    public void setMfQualityReportUrlsList(List<GljMpFileVo> mfQualityReportUrlsList) {
        this.mfQualityReportUrlsList = mfQualityReportUrlsList;
    }

    public List<GljMpFileVo> getMfAcceptanceReportUrlsList() {
        return mfAcceptanceReportUrlsList;
    }

    public void setMfAcceptanceReportUrlsList(List<GljMpFileVo> mfAcceptanceReportUrlsList) {
        this.mfAcceptanceReportUrlsList = mfAcceptanceReportUrlsList;
    }

    public List<GljMpFileVo> getMfFinishUrlsList() {
        return mfFinishUrlsList;
    }

    public void setMfFinishUrlsList(List<GljMpFileVo> mfFinishUrlsList) {
        this.mfFinishUrlsList = mfFinishUrlsList;
    }

    public String getMfId() {
        return mfId;
    }

    public void setMfId(String mfId) {
        this.mfId = mfId;
    }

    public String getMfMbiId() {
        return mfMbiId;
    }

    public void setMfMbiId(String mfMbiId) {
        this.mfMbiId = mfMbiId;
    }

    public String getMfDeliveryCompletionTime() {
        return mfDeliveryCompletionTime;
    }

    public void setMfDeliveryCompletionTime(String mfDeliveryCompletionTime) {
        this.mfDeliveryCompletionTime = mfDeliveryCompletionTime;
    }

    public Double getMfFinalCalculationMoney() {
        return mfFinalCalculationMoney;
    }

    public void setMfFinalCalculationMoney(Double mfFinalCalculationMoney) {
        this.mfFinalCalculationMoney = mfFinalCalculationMoney;
    }

    public String getMfQualityReportUrls() {
        return mfQualityReportUrls;
    }

    public void setMfQualityReportUrls(String mfQualityReportUrls) {
        this.mfQualityReportUrls = mfQualityReportUrls;
    }

    public String getMfAcceptanceReportUrls() {
        return mfAcceptanceReportUrls;
    }

    public void setMfAcceptanceReportUrls(String mfAcceptanceReportUrls) {
        this.mfAcceptanceReportUrls = mfAcceptanceReportUrls;
    }

    public String getMfFinishUrls() {
        return mfFinishUrls;
    }

    public void setMfFinishUrls(String mfFinishUrls) {
        this.mfFinishUrls = mfFinishUrls;
    }

    public Integer getMfFlag() {
        return mfFlag;
    }

    public void setMfFlag(Integer mfFlag) {
        this.mfFlag = mfFlag;
    }

    @Override
    public String toString() {
        // Prints the id, project id, delivery time, final amount, the quality, acceptance and
        // finish url Strings, and the flag. The disbursed amount, the other five url Strings and
        // every List field are left out, so they never appear in this text.
        return "GljMpFinish{" +
                "mfId=" + mfId +
                ", mfMbiId=" + mfMbiId +
                ", mfDeliveryCompletionTime=" + mfDeliveryCompletionTime +
                ", mfFinalCalculationMoney=" + mfFinalCalculationMoney +
                ", mfQualityReportUrls=" + mfQualityReportUrls +
                ", mfAcceptanceReportUrls=" + mfAcceptanceReportUrls +
                ", mfFinishUrls=" + mfFinishUrls +
                ", mfFlag=" + mfFlag +
                '}';
    }
}
