/*
 * Holds a third-party financial evaluation of one project: the submission and report times and the
 * report attachments. Only the raw mfeReportUrls string is stored. The list form is rebuilt from
 * that string on each getter call by reading it as a JSON array, and the list setter discards its
 * argument, so the string is the only source of the attachments.
 */
package com.elbetra.feature.yhcprojectqljc.entity;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * <p>
 * 第三方财务评估
 * </p>
 */
public class GljMpFinanceEvaluation implements Serializable {

    private static final long serialVersionUID = 1L;
    private String mfeId;

    /**
     * 项目id
     */
    private String mfeMbiId;

    /**
     * 评估机构提报时间
     */
    private String mfeSubmissionTime;

    /**
     * 评估完成时间
     */
    private String mfeReportTime;

    /**
     * 评估报告
     */
    private String mfeReportUrls;

    /**
     * 标志位；0：未删除，1：已删除
     */
    private Integer mfeFlag;

    public String getMfeId() {
        return mfeId;
    }

    public void setMfeId(String mfeId) {
        this.mfeId = mfeId;
    }

    public String getMfeMbiId() {
        return mfeMbiId;
    }

    public void setMfeMbiId(String mfeMbiId) {
        this.mfeMbiId = mfeMbiId;
    }

    public String getMfeSubmissionTime() {
        return mfeSubmissionTime;
    }

    public void setMfeSubmissionTime(String mfeSubmissionTime) {
        this.mfeSubmissionTime = mfeSubmissionTime;
    }

    public String getMfeReportTime() {
        return mfeReportTime;
    }

    public void setMfeReportTime(String mfeReportTime) {
        this.mfeReportTime = mfeReportTime;
    }

    public String getMfeReportUrls() {
        return mfeReportUrls;
    }

    public void setMfeReportUrls(String mfeReportUrls) {
        this.mfeReportUrls = mfeReportUrls;
    }

    /**
     * 评估报告：由 mfeReportUrls 的 JSON 数组解析
     */
    public List<GljMpFileVo> getMfeReportUrlsList() {
        // This fresh empty list is returned only on the early exit, so callers never receive null.
        List<GljMpFileVo> list = new ArrayList<>();
        // Null values, empty values and values that are not arrays, such as {}, give the empty
        // list without any parse attempt.
        if (StrUtil.isEmpty(mfeReportUrls) || !JSONUtil.isJsonArray(mfeReportUrls)) {
            return list;
        }
        // Each array element is mapped onto a GljMpFileVo, so a value shaped like [{...},{...}]
        // gives two items. The list is rebuilt on every call, so editing the returned list does
        // not change mfeReportUrls.
        return JSONUtil.toList(JSONUtil.parseArray(mfeReportUrls), GljMpFileVo.class);
    }

    /**
     * 报告列表由 mfeReportUrls 推导，设置时忽略
     */
    public void setMfeReportUrlsList(List<GljMpFileVo> mfeReportUrlsList) {
    }

    public Integer getMfeFlag() {
        return mfeFlag;
    }

    public void setMfeFlag(Integer mfeFlag) {
        this.mfeFlag = mfeFlag;
    }

    @Override
    public String toString() {
        return "GljMpFinanceEvaluation{" +
                "mfeId=" + mfeId +
                ", mfeMbiId=" + mfeMbiId +
                ", mfeSubmissionTime=" + mfeSubmissionTime +
                ", mfeReportTime=" + mfeReportTime +
                ", mfeReportUrls=" + mfeReportUrls +
                ", mfeFlag=" + mfeFlag +
                "}";
    }
}
