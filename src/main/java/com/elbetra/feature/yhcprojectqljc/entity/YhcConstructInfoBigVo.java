/*
 * Holds construction totals for a project: start and finish dates, total output value and finish
 * mileage with their "Rang" values, a file list, and a per-period list kept as a single string.
 * Every field is a String, so numbers stay as text until a caller asks for one of the parsed
 * getters. The date getters return "" in place of null or empty, and the others return the raw
 * field.
 */
package com.elbetra.feature.yhcprojectqljc.entity;

import android.text.TextUtils;

import cn.hutool.core.util.NumberUtil;

import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;
import java.util.List;

public class YhcConstructInfoBigVo implements Serializable {

    private String constructFinishDate;

    private String constructStartDate;

    private String totalOutputValue;

    private String totalOutputValueRang;

    private String totalFinishMileage;

    private String totalFinishMileageRang;

    /**
     * Gson reads and writes this field through RawStringJsonAdapter, not through its default
     * String handling, so the per-period list stays as one string here and has to be parsed by the
     * caller.
     */
    @JsonAdapter(RawStringJsonAdapter.class)
    private String constructInfoList;

    private List<YhcFileVo> kglFiles;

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
     * Parses with hutool NumberUtil and returns 0 when the text is null, empty or not a number;
     * for example "12.5" gives 12.5 and "abc" gives 0.0.
     */
    public double getTotalFinishMileageRangDouble() {
        if (NumberUtil.isNumber(totalFinishMileageRang)) {
            return NumberUtil.parseNumber(totalFinishMileageRang).doubleValue();
        }
        return 0d;
    }

    /**
     * Same check as the double version, but intValue drops the fraction, so "12.9" gives 12; it
     * returns a boxed Integer that is never null.
     */
    public Integer getTotalFinishMileageRangInt() {
        if (NumberUtil.isNumber(totalFinishMileageRang)) {
            return NumberUtil.parseNumber(totalFinishMileageRang).intValue();
        }
        return 0;
    }

    public void setTotalFinishMileageRang(String totalFinishMileageRang) {
        this.totalFinishMileageRang = totalFinishMileageRang;
    }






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
