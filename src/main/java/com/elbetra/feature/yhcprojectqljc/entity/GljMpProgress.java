/*
 * Serializable bean for one progress report of a project. It holds a time, a progress text, output
 * and investment values with their ratios and running totals, attachments as a String and as a
 * List, an audit status and a deletion flag. Besides plain accessors it offers
 * getMpAuditStatusDesc, which turns the numeric audit status into a display label. The ratios and
 * totals are set from outside; nothing here computes them from the single values.
 */
package com.elbetra.feature.yhcprojectqljc.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述:实施进度
 */
public class GljMpProgress implements Serializable {
    private static final long serialVersionUID = 1L;
    private String mpId;//ID
    private String mpMbiId;//项目ID
    private String mpTime;//时间
    private String mpProgress;//实施进度
    private Double mpProductValue;//产值
    /**
     * The ratio and running-total fields are stored as given. The class never derives
     * mpProductValueSum or mpProductValueSumRatio from mpProductValue, so keeping them consistent
     * across reports is up to the caller.
     */
    private Double mpProductValueRatio;//产值占比
    private Double mpProductValueSum;//产值累计
    private Double mpProductValueSumRatio;//产值累计占比
    private Double mpInvestValue;//完成投资
    private Double mpInvestValueSum;//完成投资累计
    /**
     * The url String and mpProgressUrlsList are independent fields; setting one leaves the other
     * unchanged.
     */
    private String mpProgressUrls;//上传文件url
    private List<GljMpFileVo> mpProgressUrlsList;
    private Integer mpAuditStatus;//审核状态。0: 市州待审核；1: 已通过；2: 未通过
    private String mpCreateTime;//创建时间
    /**
     * The field keeps the spelling mpFalg, and its accessors are getMpFalg and setMpFalg. As an
     * Integer with no default, it is null until set.
     */
    private Integer mpFalg;//是否删除 1删除 0未删除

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

    public Integer getMpAuditStatus() {
        return mpAuditStatus;
    }

    public void setMpAuditStatus(Integer mpAuditStatus) {
        this.mpAuditStatus = mpAuditStatus;
    }

    public void getMpAuditStatusDesc(String s) {
    }

    /**
     * Maps the status to a label by exact match: 0, 1 and 2 give the three labels. Null and any
     * other number, for example 3 or -1, give an empty string rather than an error.
     */
    public String getMpAuditStatusDesc() {
        // The null check must come first, because comparing a null Integer with == 0 unboxes it
        // and would throw a NullPointerException.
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

    public Integer getMpFalg() {
        return mpFalg;
    }

    public void setMpFalg(Integer mpFalg) {
        this.mpFalg = mpFalg;
    }

    @Override
    public String toString() {
        // The List field is left out, so only the url String appears for attachments; all other
        // fields are printed.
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
                '}';
    }
}
