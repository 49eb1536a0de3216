/*
 * Holds one finance-evaluation record whose report attachments live only as JSON text in
 * mfeReportUrls. Unlike the other entities here, the attachment list has no backing field:
 * getMfeReportUrlsList parses the string on every call and its setter discards input, so the
 * string is the one source of truth.
 */
package com.elbetra.feature.yhcproject.entity;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GljMpFinanceEvaluation implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mfeId;

    private String mfeMbiId;

    /**
     * 财政评审资料提交时间
     */
    private String mfeSubmissionTime;

    /**
     * 财政评审报告出具时间
     */
    private String mfeReportTime;

    /**
     * 财政评审报告（附件）
     */
    private String mfeReportUrls;

    /**
     * 状态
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
     * 将 mfeReportUrls 中的 JSON 数组解析为附件列表，不是 JSON 数组时返回空列表
     */
    public List<GljMpFileVo> getMfeReportUrlsList() {
        List<GljMpFileVo> fileVoList = new ArrayList<>();
        // StrUtil.isEmpty catches null and "" before the array test, so neither reaches the
        // parser; null, "" or "{}" all yield an empty list.
        if(StrUtil.isEmpty(this.mfeReportUrls) || !JSONUtil.isJsonArray(this.mfeReportUrls)){
            return fileVoList;
        }
        JSONArray voJsons = JSONUtil.parseArray(this.mfeReportUrls);
        // hutool builds one GljMpFileVo per array element, so [{"fileUrl":"a.pdf"}] gives a
        // one-item list; the result is rebuilt each call, so edits to it are not kept.
        return JSONUtil.toList(voJsons, GljMpFileVo.class);
    }

    /**
     * Discards its argument; to change the attachments, write new JSON text through
     * setMfeReportUrls.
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
        // Prints the raw JSON string, not the parsed list, and null fields appear as the word
        // null.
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
