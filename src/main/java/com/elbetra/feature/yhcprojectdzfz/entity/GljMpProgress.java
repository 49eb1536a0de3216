/*
 * Holds one monthly progress report for a base-info record, linked by mpMbiId. It carries the
 * month, the lengths for the month, the year and the running total, the image-progress text,
 * output-value and investment figures with their ratios and sums, attachments, audit status and
 * report time. Numeric figures are boxed Doubles stored exactly as given, and nothing here
 * computes a sum or ratio from the others, so callers must keep mpSumLen, mpProductValueSum and
 * the ratio fields consistent themselves. getMpAuditStatusDesc turns the integer audit status into
 * a display label.
 */
package com.elbetra.feature.yhcprojectdzfz.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 进度信息 实体
 */
public class GljMpProgress implements Serializable {

    /**
     * Fixed serialization id; keep it when adding fields so stored instances still deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键id
     */
    private String mpId;

    /**
     * 关联基础信息id
     */
    private String mpMbiId;

    /**
     * 填报月份
     */
    private String mpTime;
    /**
     * 月度长度
     */
    private Double mpMonthLen;
    /**
     * 当年长度
     */
    private Double mpYearLen;
    /**
     * 累计长度
     */
    private Double mpSumLen;
    /**
     * 形象进度（值）
     */
    private String mpProgress;

    /**
     * 月产值
     */
    private Double mpProductValue;

    /**
     * 产值比例
     */
    private Double mpProductValueRatio;

    /**
     * 累计产值
     */
    private Double mpProductValueSum;

    /**
     * 累计产值比例
     */
    private Double mpProductValueSumRatio;

    /**
     * 月度投资
     */
    private Double mpInvestValue;

    /**
     * 累计投资
     */
    private Double mpInvestValueSum;

    /**
     * 附件（url）
     */
    private String mpProgressUrls;
    /**
     * 附件（url）
     */
    private List<GljMpFileVo> mpProgressUrlsList;

    /**
     * 月进度审核状态 0. 市州待审核 1. 已通过 2. 未通过
     */
    private Integer mpAuditStatus;

    /**
     * 上报时间
     */
    private String mpCreateTime;
    /**
     * 是否有效
     */
    private Integer mpFalg;

    /**
     * List form of the attachments, independent of mpProgressUrls; setting either one leaves the
     * other unchanged.
     */
    public List<GljMpFileVo> getMpProgressUrlsList() {
        return mpProgressUrlsList;
    }

    public void setMpProgressUrlsList(List<GljMpFileVo> mpProgressUrlsList) {
        this.mpProgressUrlsList = mpProgressUrlsList;
    }

    public String getMpId() {
        return mpId;
    }

    public void setMpId(String mpId) {
        this.mpId = mpId;
    }

    public String getMpMbiId() {
        return mpMbiId;
    }

    public void setMpMbiId(String mpMbiId) {
        this.mpMbiId = mpMbiId;
    }

    public String getMpTime() {
        return mpTime;
    }

    public void setMpTime(String mpTime) {
        this.mpTime = mpTime;
    }


    /**
     * Monthly length as a boxed Double; it is null if unset, and unboxing it then throws
     * NullPointerException.
     */
    public Double getMpMonthLen() {
        return mpMonthLen;
    }

    public void setMpMonthLen(Double mpMonthLen) {
        this.mpMonthLen = mpMonthLen;
    }

    public Double getMpYearLen() {
        return mpYearLen;
    }

    public void setMpYearLen(Double mpYearLen) {
        this.mpYearLen = mpYearLen;
    }

    public Double getMpSumLen() {
        return mpSumLen;
    }

    public void setMpSumLen(Double mpSumLen) {
        this.mpSumLen = mpSumLen;
    }

    public String getMpProgress() {
        return mpProgress;
    }

    public void setMpProgress(String mpProgress) {
        this.mpProgress = mpProgress;
    }

    public Double getMpProductValue() {
        return mpProductValue;
    }

    public void setMpProductValue(Double mpProductValue) {
        this.mpProductValue = mpProductValue;
    }

    public Double getMpProductValueRatio() {
        return mpProductValueRatio;
    }

    public void setMpProductValueRatio(Double mpProductValueRatio) {
        this.mpProductValueRatio = mpProductValueRatio;
    }

    /**
     * Returns the stored cumulative output value; it is not recomputed from mpProductValue.
     */
    public Double getMpProductValueSum() {
        return mpProductValueSum;
    }

    public void setMpProductValueSum(Double mpProductValueSum) {
        this.mpProductValueSum = mpProductValueSum;
    }

    /**
     * Cumulative ratio stored as given; its scale is not defined or checked here.
     */
    public Double getMpProductValueSumRatio() {
        return mpProductValueSumRatio;
    }

    public void setMpProductValueSumRatio(Double mpProductValueSumRatio) {
        this.mpProductValueSumRatio = mpProductValueSumRatio;
    }

    public Double getMpInvestValue() {
        return mpInvestValue;
    }

    public void setMpInvestValue(Double mpInvestValue) {
        this.mpInvestValue = mpInvestValue;
    }

    public Double getMpInvestValueSum() {
        return mpInvestValueSum;
    }

    public void setMpInvestValueSum(Double mpInvestValueSum) {
        this.mpInvestValueSum = mpInvestValueSum;
    }

    public String getMpProgressUrls() {
        return mpProgressUrls;
    }

    public void setMpProgressUrls(String mpProgressUrls) {
        this.mpProgressUrls = mpProgressUrls;
    }

    /**
     * Raw status code: per the field comment, 0 means waiting for city/prefecture audit, 1 passed
     * and 2 not passed; other values are not rejected.
     */
    public Integer getMpAuditStatus() {
        return mpAuditStatus;
    }

    public void setMpAuditStatus(Integer mpAuditStatus) {
        this.mpAuditStatus = mpAuditStatus;
    }

    public void getMpAuditStatusDesc(String mpAuditStatusDesc) {
    }

    /**
     * Maps mpAuditStatus to its label by comparing the unboxed value: for example, 1 gives 已通过 and
     * 2 gives 未通过. A null status, or any code outside 0 to 2 such as 3, falls through to an empty
     * string, so the result is never null.
     */
    public String getMpAuditStatusDesc() {
        // Checked first because the == comparisons below unbox the Integer and would throw
        // NullPointerException on null.
        if (mpAuditStatus != null) {
            if (mpAuditStatus == 0) {
                return "市州待审核";
            } else if (mpAuditStatus == 1) {
                return "已通过";
            } else if (mpAuditStatus == 2) {
                return "未通过";
            }
        }
        return "";
    }

    public String getMpCreateTime() {
        return mpCreateTime;
    }

    public void setMpCreateTime(String mpCreateTime) {
        this.mpCreateTime = mpCreateTime;
    }

    /**
     * Validity flag as a boxed Integer, which is null when never set.
     */
    public Integer getMpFalg() {
        return mpFalg;
    }

    public void setMpFalg(Integer mpFalg) {
        this.mpFalg = mpFalg;
    }

    /**
     * Prints most fields but leaves out the three length fields and the attachment list.
     */
    @Override
    public String toString() {
        return "GljMpProgress{" +
                "mpId=" + mpId +
                ", mpMbiId=" + mpMbiId +
                ", mpTime=" + mpTime +
                ", mpProgress=" + mpProgress +
                ", mpProductValue=" + mpProductValue +
                ", mpProductValueRatio=" + mpProductValueRatio +
                ", mpProductValueSum=" + mpProductValueSum +
                ", mpProductValueSumRatio=" + mpProductValueSumRatio +
                ", mpInvestValue=" + mpInvestValue +
                ", mpInvestValueSum=" + mpInvestValueSum +
                ", mpProgressUrls=" + mpProgressUrls +
                ", mpAuditStatus=" + mpAuditStatus +
                ", mpCreateTime=" + mpCreateTime +
                ", mpFalg=" + mpFalg +
                "}";
    }
}
