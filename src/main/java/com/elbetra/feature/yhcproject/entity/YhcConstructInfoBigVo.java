/*
 * Serializable holder for construction-stage details. It holds start and finish dates, a
 * cumulative output value and a cumulative finish mileage with a side text for each, a JSON list
 * carried as raw text, and a list of YhcFileVo files. The date getters turn null or empty into "".
 * The mileage side text can also be read as a double or an Integer through hutool's NumberUtil,
 * with 0 returned for text it rejects. Gson routes constructInfoList through RawStringJsonAdapter,
 * so the nested JSON stays a string instead of being mapped to objects.
 */
package com.elbetra.feature.yhcproject.entity;

import android.text.TextUtils;

import cn.hutool.core.util.NumberUtil;

import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 密评施工阶段信息实体
 */
public class YhcConstructInfoBigVo implements Serializable {
    /** 开工日期*/
    private String constructStartDate;

    /** 完工日期*/
    private String constructFinishDate;

    /** 累计产值*/
    private String totalOutputValue;

    /** 累计完成里程*/
    private String totalFinishMileage;

    /** 累计产值右侧文字*/
    private String totalOutputValueRang;

    /** 累计完成里程右侧文字*/
    private String totalFinishMileageRang;

    /** json字符串*/
    @JsonAdapter(RawStringJsonAdapter.class)
    private String constructInfoList;

    /** 里程情况*/
    private List<YhcFileVo> kglFiles;

    /**
     * TextUtils.isEmpty covers both null and "", so either becomes "".
     */
    public String getConstructFinishDate() {
        return TextUtils.isEmpty(constructFinishDate) ? "" : constructFinishDate;
    }

    public void setConstructFinishDate(String constructFinishDate) {
        this.constructFinishDate = constructFinishDate;
    }

    public String getConstructStartDate() {
        return TextUtils.isEmpty(constructStartDate) ? "" : constructStartDate;
    }

    public void setConstructStartDate(String constructStartDate) {
        this.constructStartDate = constructStartDate;
    }

    /**
     * Returned as stored with no empty-to-"" conversion, unlike the date getters, so it may be
     * null.
     */
    public String getTotalOutputValue() {
        return totalOutputValue;
    }

    public void setTotalOutputValue(String totalOutputValue) {
        this.totalOutputValue = totalOutputValue;
    }

    public String getTotalOutputValueRang() {
        return totalOutputValueRang;
    }

    public void setTotalOutputValueRang(String totalOutputValueRang) {
        this.totalOutputValueRang = totalOutputValueRang;
    }

    /**
     * Kept as a String, with no numeric accessor, unlike its side text.
     */
    public String getTotalFinishMileage() {
        return totalFinishMileage;
    }

    public void setTotalFinishMileage(String totalFinishMileage) {
        this.totalFinishMileage = totalFinishMileage;
    }

    public String getTotalFinishMileageRang() {
        return totalFinishMileageRang;
    }

    /**
     * Text that NumberUtil.isNumber accepts is parsed: "12.5" gives 12.5, while "abc" fails the
     * check and gives 0.
     */
    public double getTotalFinishMileageRangDouble() {
        return NumberUtil.isNumber(this.totalFinishMileageRang) ?
                NumberUtil.parseNumber(this.totalFinishMileageRang).doubleValue() : 0;
    }

    /**
     * intValue truncates toward zero, so "12.9" gives 12 and non-numeric text gives 0. The int is
     * boxed, so this getter never returns null.
     */
    public Integer getTotalFinishMileageRangInt() {
        return NumberUtil.isNumber(this.totalFinishMileageRang) ?
                NumberUtil.parseNumber(this.totalFinishMileageRang).intValue() : 0;
    }

    public void setTotalFinishMileageRang(String totalFinishMileageRang) {
        this.totalFinishMileageRang = totalFinishMileageRang;
    }

    /**
     * This holds the compact JSON text produced by RawStringJsonAdapter on read, such as an array
     * literal, so callers must parse it themselves. Setting it requires valid JSON, because the
     * adapter writes it verbatim.
     */
    public String getConstructInfoList() {
        return constructInfoList;
    }

    public void setConstructInfoList(String constructInfoList) {
        this.constructInfoList = constructInfoList;
    }

    public List<YhcFileVo> getKglFiles() {
        return kglFiles;
    }

    public void setKglFiles(List<YhcFileVo> kglFiles) {
        this.kglFiles = kglFiles;
    }

}
