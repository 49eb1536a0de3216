/*
 * Holds one completion record tied to a base-info record through mfMbiId: the delivery completion
 * time, the final settled amount and three kinds of report attachment. Each attachment kind is
 * carried twice, once as a raw String field and once as a List of GljMpFileVo. The two are
 * independent fields, so setting one never changes the other, and callers must fill both if both
 * are read. All members are plain getters and setters with no checks.
 */
package com.elbetra.feature.yhcprojectdzfz.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 竣工信息 实体
 */
public class GljMpFinish implements Serializable {

    /**
     * Fixed at 1L; changing it makes objects serialized under the old value fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 主键id
     */
    private String mfId;

    /**
     * 是否有效
     */
    private Integer mfFlag;

    /**
     * 关联基础信息id
     */
    private String mfMbiId;

    /**
     * 交工完成时间
     */
    private String mfDeliveryCompletionTime;

    /**
     * 最终决算金额
     */
    private Double mfFinalCalculationMoney;

    /**
     * 质检报告URL
     */
    private String mfQualityReportUrls;
    /**
     * 质检报告URL
     */
    private List<GljMpFileVo> mfQualityReportUrlsList;

    /**
     * 工程验收报告URL
     */
    private String mfAcceptanceReportUrls;
    /**
     * 工程验收报告URL
     */
    private List<GljMpFileVo> mfAcceptanceReportUrlsList;

    /**
     * 竣工报告URL
     */
    private String mfFinishUrls;
    /**
     * 竣工报告URL
     */
    private List<GljMpFileVo> mfFinishUrlsList;

    /**
     * Returns the list form of the quality reports exactly as stored, possibly null; it is not
     * derived from mfQualityReportUrls.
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

    /**
     * Boxed Double, so a record with no amount returns null; unboxing that into a double throws
     * NullPointerException.
     */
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

    /**
     * Returns the validity flag as a boxed Integer, which is null when never set, so compare with
     * equals or check for null before unboxing.
     */
    public Integer getMfFlag() {
        return mfFlag;
    }

    public void setMfFlag(Integer mfFlag) {
        this.mfFlag = mfFlag;
    }

    /**
     * Prints the scalar fields, the raw String fields and mfFlag, but leaves out the three List
     * fields, so their contents never appear in this text.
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
