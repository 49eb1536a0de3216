/*
 * Holds one monthly progress report for an mp tree basic-info record: progress text, output and
 * investment figures for the month with running totals, attachment paths, an audit status and a
 * flag. Attachments exist twice, as a comma-separated string and as a list of GljMpFileVo, and
 * nothing in this class derives one from the other. Whoever fills the bean must keep the two
 * consistent. getMpAuditStatusDesc turns the numeric audit status into display text.
 */
package com.elbetra.feature.yhcprojectwqgz.entity;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 基干库，MP树-进度汇报表
 * </p>
 */
public class GljMpProgress implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mpId;

    /**
     * 关联基干库mp树-基本信息表id
     */
    private String mpMbiId;

    /**
     * 月份 格式：yyyy-MM
     */
    private String mpTime;

    /**
     * 进度
     */
    private String mpProgress;

    /**
     * All numeric figures are boxed Double, so any of them may be null; arithmetic on them unboxes
     * and throws NullPointerException when unset.
     */
    private Double mpProductValue;

    private Double mpProductValueRatio;

    /**
     * 工作量产值 累计值
     */
    private Double mpProductValueSum;

    private Double mpProductValueSumRatio;

    /**
     * 完成投资额 本月
     */
    private Double mpInvestValue;

    /**
     * 完成投资额 累计值
     */
    private Double mpInvestValueSum;

    /**
     * 附件的地址，多个用逗号隔开
     */
    private String mpProgressUrls;

    /**
     * Read by getMpAuditStatusDesc, which maps 0, 1 and 2 to display text; any other value shows
     * as an empty string.
     */
    private Integer mpAuditStatus;

    private String mpCreateTime;

    /**
     * Set independently of mpProgressUrls; no code here splits the string into this list or joins
     * the list back into the string.
     */
    private List<GljMpFileVo> mpProgressUrlsList;

    /**
     * Boxed Integer flag kept apart from mpAuditStatus; it is null until set.
     */
    private Integer mpFalg;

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

    public void getMpAuditStatusDesc(String mpAuditStatusDesc) {
    }

    /**
     * Starts from an empty string and replaces it only for the three known codes, so null or an
     * unmapped status such as 3 yields "" rather than null; for example, status 2 returns 未通过.
     */
    public String getMpAuditStatusDesc() {
        String mpAuditStatusDesc="";
        // This null check has to come first, because the comparisons below unbox the Integer and
        // would throw NullPointerException on null.
        if(mpAuditStatus!=null){
            if(mpAuditStatus==0){
                mpAuditStatusDesc="市州待审核";
            }else if(mpAuditStatus==1){
                mpAuditStatusDesc="已通过";
            }else if(mpAuditStatus==2){
                mpAuditStatusDesc="未通过";
            }
        }
        return mpAuditStatusDesc;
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
        // Concatenation prints unset Double and Integer fields as the text null rather than
        // throwing.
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
