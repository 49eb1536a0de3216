/*
 * Holds the completion record of a fund package for a work site: delivery date, final estimated
 * cost, disbursed amount, a completion-acceptance flag and eight groups of documents. Each
 * document group pairs a String field (…Urls) with a List<GljMpFileVo> (…UrlsList), and both are
 * plain stored values. No list here is parsed from its String, so callers must fill both sides
 * themselves when both are read. All getters and setters store and return values unchanged, with
 * no checks or defaults.
 */
package com.elbetra.feature.yhcprojectwqgz.entity;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 小程序-基金包完工
 * </p>
 *
 */
public class GljMpFinish implements Serializable {

    /**
     * Pinned at 1 so compatible field changes keep older serialized forms readable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ID
     */
    private String mfId;

    /**
     * 工点ID
     */
    private String mfMbiId;

    /**
     * 竣工交付的时间
     */
    private String mfDeliveryCompletionTime;

    /**
     * 最终估算的建设成本
     */
    private Double mfFinalCalculationMoney;

    /**
     * 质量检测报告  URL
     */
    private String mfQualityReportUrls;
    /**
     * Null until set, and never derived from mfQualityReportUrls; the other seven document lists
     * below follow the same rule.
     */
    private List<GljMpFileVo> mfQualityReportUrlsList;

    /**
     * Returns the stored list itself, so a caller's edits to it are visible to every later reader
     * of this object.
     */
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

    /**
     * 验收报告  URL
     */
    private String mfAcceptanceReportUrls;
    /**
     * Independent of mfAcceptanceReportUrls; setting either one leaves the other as it was.
     */
    private List<GljMpFileVo> mfAcceptanceReportUrlsList;

    /**
     * 竣工验收完工报告  URL
     */
    private String mfFinishUrls;
    /**
     * Independent of mfFinishUrls in the same way.
     */
    private List<GljMpFileVo> mfFinishUrlsList;

    /**
     * 该项目是否完成竣工验收  0：否  1：是
     */
    private Integer mfFlag;

    /**
     * 调试报告
     */
    private String mfCommissioningReportUrls;
    /**
     * This list and the four document lists after it are stored as given and are left out of
     * toString.
     */
    private List<GljMpFileVo> mfCommissioningReportUrlsList;

    /**
     * 专家评审意见
     */
    private String mfExpertReviewIdeaUrls;
    private List<GljMpFileVo> mfExpertReviewIdeaUrlsList;

    /**
     * 硬件维护手册
     */
    private String mfHardwareMaintainHandbookUrls;
    private List<GljMpFileVo> mfHardwareMaintainHandbookUrlsList;

    /**
     * 实施成果报告
     */
    private String mfImplAchievementReportUrls;
    private List<GljMpFileVo> mfImplAchievementReportUrlsList;

    /**
     * 软件操作手册
     */
    private String mfSoftwareOperationHandbookUrls;
    private List<GljMpFileVo> mfSoftwareOperationHandbookUrlsList;

    /**
     * 已拨款
     */
    private Double mfDisbursedMoney;

    /**
     * A nullable Double with no range check and no link to mfFinalCalculationMoney, so a disbursed
     * amount above the final cost is stored as given.
     */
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

    /**
     * The delivery time is a raw String with no parsing or format check.
     */
    public void setMfDeliveryCompletionTime(String mfDeliveryCompletionTime) {
        this.mfDeliveryCompletionTime = mfDeliveryCompletionTime;
    }

    public Double getMfFinalCalculationMoney() {
        return mfFinalCalculationMoney;
    }

    /**
     * Stored unchanged; null means no value was set, and no range is enforced.
     */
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

    /**
     * Meant to hold 0 or 1 by its field comment; null until set and stored without a check.
     */
    public void setMfFlag(Integer mfFlag) {
        this.mfFlag = mfFlag;
    }

    /**
     * Prints only the first eight scalar fields. The five later document Strings, all eight lists
     * and mfDisbursedMoney do not appear in this output.
     */
    @Override
    public String toString() {
        return "GljMpFinish{" +
        "mfId=" + mfId +
        ", mfMbiId=" + mfMbiId +
        ", mfDeliveryCompletionTime=" + mfDeliveryCompletionTime +
        ", mfFinalCalculationMoney=" + mfFinalCalculationMoney +
        ", mfQualityReportUrls=" + mfQualityReportUrls +
        ", mfAcceptanceReportUrls=" + mfAcceptanceReportUrls +
        ", mfFinishUrls=" + mfFinishUrls +
        ", mfFlag=" + mfFlag +
        "}";
    }
}
