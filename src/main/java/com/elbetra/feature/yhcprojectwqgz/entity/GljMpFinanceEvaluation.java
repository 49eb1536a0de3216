/*
 * Holds the finance-evaluation record of a fund package for a work site: submission and pass
 * dates, a pass flag and the evaluation report files. Report files are kept only as the
 * mfeReportUrls String, which is expected to hold a JSON array. getMfeReportUrlsList parses that
 * String anew on every call, and setMfeReportUrlsList ignores its input. The String is therefore
 * the one value callers must set to change the reports.
 */
package com.elbetra.feature.yhcprojectwqgz.entity;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 小程序-基金包财务评价
 * </p>
 *
 */
public class GljMpFinanceEvaluation implements Serializable {

    /**
     * Pinned at 1 so compatible field changes keep older serialized forms readable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ID
     */
    private String mfeId;

    /**
     * 工点ID
     */
    private String mfeMbiId;

    /**
     * 申报时间
     */
    private String mfeSubmissionTime;

    /**
     * 通过评价的时间
     */
    private String mfeReportTime;

    /**
     * 评价报告  URL
     */
    private String mfeReportUrls;

    /**
     * 报告列表由 mfeReportUrls 解析得出，设置时忽略
     */
    public void setMfeReportUrlsList(List<GljMpFileVo> mfeReportUrlsList) {
    }

    /**
     * Never returns null. When mfeReportUrls is null, empty or not a JSON array, such as "a.pdf",
     * the result is a new empty list. When it is an array such as [{...}], Hutool converts each
     * element to a GljMpFileVo. Each call builds a new list, so edits to the result are lost.
     */
    public List<GljMpFileVo> getMfeReportUrlsList() {
        List<GljMpFileVo> mfeReportUrlsList;
        List<GljMpFileVo> mfeReportUrlsList1 = new ArrayList<>();
        // The isJsonArray check routes plain text, such as a single file path, to the empty-list
        // branch before parseArray sees it.
        if (!StrUtil.isEmpty(this.mfeReportUrls) && JSONUtil.isJsonArray(this.mfeReportUrls)) {
            mfeReportUrlsList = JSONUtil.toList(JSONUtil.parseArray(this.mfeReportUrls),GljMpFileVo.class);
        }else {
            mfeReportUrlsList = mfeReportUrlsList1;
        }
        return mfeReportUrlsList;
    }

    /**
     * 该项目是否通过评价  0：否  1：是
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

    /**
     * Setting this is the only way to change what getMfeReportUrlsList returns.
     */
    public void setMfeReportUrls(String mfeReportUrls) {
        this.mfeReportUrls = mfeReportUrls;
    }

    public Integer getMfeFlag() {
        return mfeFlag;
    }

    /**
     * Meant to hold 0 or 1 by its field comment; null until set and stored without a check.
     */
    public void setMfeFlag(Integer mfeFlag) {
        this.mfeFlag = mfeFlag;
    }

    /**
     * Prints mfeReportUrls as raw JSON text; the parsed list is not printed.
     */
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
