/*
 * Serializable holder for one progress report on a parent record, keyed through mpMbiId for a
 * month or quarter. It carries uploaded mileage and its ratio, cumulative mileage and its ratio,
 * investment values and their sum, and image addresses. The addresses are kept both as a JSON
 * string array and as a list of GljMpFileVo. It also holds an integer audit status, a creation
 * time, a flag and three length totals. None of the sums or ratios is computed here; each arrives
 * already set. The only logic is getMpAuditStatusDesc, which turns the status code into display
 * text.
 */
package com.elbetra.feature.yhcproject.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 施工阶段密评进度信息实体
 *
 */
public class GljMpProgress implements Serializable {
    /**
     * Fixed so Java serialization does not derive a version from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /** 主键uuid*/
    private String mpId;

    /** 密评表外键*/
    private String mpMbiId;

    /** 数据上传月份或季度*/
    private String mpTime;

    /** 进度*/
    private String mpProgress;

    /** 上传里程*/
    private Double mpProductValue;

    /** 上传里程占比*/
    private Double mpProductValueRatio;

    /** 累积上传里程*/
    private Double mpProductValueSum;

    /** 累积上传里程占比*/
    private Double mpProductValueSumRatio;

    /** 投资值*/
    private Double mpInvestValue;

    /** 投资累计值*/
    private Double mpInvestValueSum;

    /** 图片地址（多张图片，用json字符串数组形式表示）*/
    private String mpProgressUrls;

    /** 图片地址（多张图片，用json字符串数组形式表示）
     *  用于前端数据再添加到数据库中做转换*/
    private List<GljMpFileVo> mpProgressUrlsList;

    /** 审核状态（市州待审核、已通过、未通过）*/
    private Integer mpAuditStatus;

    /** 创建时间*/
    private String mpCreateTime;

    /** 标识*/
    private Integer mpFalg;

    /** 统计里程年份 */
    private Double mpYearLen;

    /** 施工里程总计 */
    private Double mpSumLen;

    /** 施工月份或季度 */
    private Double mpMonthLen;

    /**
     * The list form of the image addresses is kept separately from mpProgressUrls, and setting one
     * never updates the other. Code that converts between them must write both before the object
     * is saved or shown.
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

    public String getMpProgress() {
        return mpProgress;
    }

    public void setMpProgress(String mpProgress) {
        this.mpProgress = mpProgress;
    }

    /**
     * Nothing here recomputes mpProductValueRatio or the cumulative fields when this value
     * changes; each is stored as given.
     */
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

    public Double getMpProductValueSum() {
        return mpProductValueSum;
    }

    public void setMpProductValueSum(Double mpProductValueSum) {
        this.mpProductValueSum = mpProductValueSum;
    }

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

    public Double getMpMonthLen() {
        return mpMonthLen;
    }

    public void setMpMonthLen(Double mpMonthLen) {
        this.mpMonthLen = mpMonthLen;
    }

    public Integer getMpAuditStatus() {
        return mpAuditStatus;
    }

    public void getMpAuditStatusDesc(String mpAuditStatus){
    }

    public void setMpAuditStatus(Integer mpAuditStatus) {
        this.mpAuditStatus = mpAuditStatus;
    }

    /**
     * Maps the status code to display text: 0 gives the pending city-and-prefecture review label,
     * 1 gives passed, and 2 gives not passed. For example, a status of 1 returns 已通过. A null
     * status or any other code, such as 3, returns the empty string.
     */
    public String getMpAuditStatusDesc() {
        // This local shadows the field of the same name, so the field is read through this below.
        String mpAuditStatus = "";
        // The null check must come first, because comparing a null Integer with == 0 unboxes it
        // and throws NullPointerException.
        if(this.mpAuditStatus != null){
            // Comparing an Integer with an int literal unboxes it, so this tests the numeric value
            // rather than object identity.
            if(this.mpAuditStatus == 0){
                mpAuditStatus = "市州待审核";
            }else if(this.mpAuditStatus == 1){
                mpAuditStatus = "已通过";
            } else if (this.mpAuditStatus == 2) {
                mpAuditStatus = "未通过";
            }
        }
        return mpAuditStatus;
    }

    public String getMpCreateTime() {
        return mpCreateTime;
    }

    public void setMpCreateTime(String mpCreateTime) {
        this.mpCreateTime = mpCreateTime;
    }

    public Integer getMpFalg() {
        return mpFalg;
    }

    public void setMpFalg(Integer mpFalg) {
        this.mpFalg = mpFalg;
    }

    @Override
    public String toString() {
        // Unset boxed numbers print as the text null, and the image addresses appear in their
        // stored JSON string form.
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
