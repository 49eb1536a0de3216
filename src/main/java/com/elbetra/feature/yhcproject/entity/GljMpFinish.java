/*
 * Holds one finish-stage record: delivery completion time as text, the final settlement amount,
 * three attachment groups and a status flag. Each attachment group exists as a raw *Urls string
 * and as a separately stored List of GljMpFileVo; no code here converts between them, so both must
 * be filled by the caller if both are read. Setters store values unchecked and getters return the
 * stored references.
 */
package com.elbetra.feature.yhcproject.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance with populated lists also needs the list and its GljMpFileVo
 * elements to be serializable.
 */
public class GljMpFinish implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mfId;

    private String mfMbiId;

    /**
     * 交付完成时间
     */
    private String mfDeliveryCompletionTime;

    /**
     * 最终结算金额
     */
    private Double mfFinalCalculationMoney;

    /**
     * 质量鉴定报告单（附件）
     */
    private String mfQualityReportUrls;

    /**
     * 验收证明（附件）
     */
    private String mfAcceptanceReportUrls;

    /**
     * 完结材料（附件）
     */
    private String mfFinishUrls;

    /**
     * 状态
     */
    private Integer mfFlag;

    /**
     * List form of the quality-report attachments; null until set and never derived from
     * mfQualityReportUrls.
     */
    private List<GljMpFileVo> mfQualityReportUrlsList;

    /**
     * List form of the acceptance-proof attachments, independent of mfAcceptanceReportUrls.
     */
    private List<GljMpFileVo> mfAcceptanceReportUrlsList;

    /**
     * List form of the completion materials, independent of mfFinishUrls.
     */
    private List<GljMpFileVo> mfFinishUrlsList;

    /**
     * Returns the stored list itself, so a caller's edits change this entity's attachments
     * directly.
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
     * Null means no amount was set. As a Double it prints through Double.toString, so 12000000.0
     * shows as 1.2E7 in toString output.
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
     * Returns null when no status has been set, so unboxing the result to int without a check
     * throws NullPointerException.
     */
    public Integer getMfFlag() {
        return mfFlag;
    }

    public void setMfFlag(Integer mfFlag) {
        this.mfFlag = mfFlag;
    }

    @Override
    public String toString() {
        // Built by string concatenation, so null fields print as the word null; the three
        // attachment lists are not part of the output.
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
