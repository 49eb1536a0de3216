/*
 * Holds a project's financial evaluation record, linked through mfeMbiId, with submission and
 * report dates as yyyy-MM-dd text, a flag, and report attachments stored as one JSON array string.
 * The attachment list is not kept as a field: it is parsed from that string with Hutool on every
 * read, and its setter ignores any value, so mfeReportUrls is the only source.
 */
package com.elbetra.feature.yhcprojectdzfz.entity;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GljMpFinanceEvaluation implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 财评信息ID
     */
    private String mfeId;

    /**
     * 项目信息ID
     */
    private String mfeMbiId;

    /**
     * 财评材料送审时间：yyyy-MM-dd
     */
    private String mfeSubmissionTime;

    /**
     * 财评报告下达时间：yyyy-MM-dd
     */
    private String mfeReportTime;

    /**
     * 建设单位财评报告存储路径（JSON 数组）
     */
    private String mfeReportUrls;

    /**
     * 最终审查意见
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
     * Builds a new list on each call, so changing the result never alters mfeReportUrls; to change
     * the attachments, set the string instead.
     */
    public List<GljMpFileVo> getMfeReportUrlsList() {
        List<GljMpFileVo> list = new ArrayList<>();
        // Null or empty text gives an empty list rather than null.
        if (StrUtil.isEmpty(mfeReportUrls)) return list;
        // Text that is not a JSON array, such as a single object or a plain path, also falls
        // through to the empty list; a two-element array gives two GljMpFileVo entries.
        if (JSONUtil.isJsonArray(mfeReportUrls)) {
            return JSONUtil.toList(JSONUtil.parseArray(mfeReportUrls), GljMpFileVo.class);
        }
        return list;
    }

    /**
     * 派生属性，忽略赋值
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
