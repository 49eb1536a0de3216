/*
 * Holds one project's construction summary as read from JSON: planned start and finish dates,
 * reported totals with their reporting ranges, the monthly detail kept as an unparsed JSON string,
 * and the start-order files. The two date getters turn null or empty into "" so the values can be
 * shown directly. The other getters return whatever was stored, null included. The two numeric
 * views of totalFinishMileageRang parse the stored text on every call and never change the field.
 */
package com.elbetra.feature.yhcprojectdzfz.entity;

import android.text.TextUtils;

import cn.hutool.core.util.NumberUtil;

import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;
import java.util.List;

public class YhcConstructInfoBigVo implements Serializable {

    private String  constructFinishDate                                 ;//计划完工时间  String
    private String  constructStartDate                                  ;//计划开工时间  String
    private String  totalOutputValue                                    ;//总产值  String
    private String  totalOutputValueRang                                ;//总产值上报时间范围  String
    private String  totalFinishMileage                                  ;//总完成里程  String
    private String  totalFinishMileageRang                              ;//总完成里程上报时间范围  String
    /**
     * Gson uses RawStringJsonAdapter for this field instead of its default string handling, so
     * this class keeps the monthly detail as one String and never turns it into objects.
     */
    @JsonAdapter(RawStringJsonAdapter.class)
    private String  constructInfoList                                   ;//月明细（原始JSON）  String
    private List<YhcFileVo>  kglFiles                                   ;//开工令  List

    public String getConstructFinishDate() {
        return TextUtils.isEmpty(constructFinishDate)?"":constructFinishDate;
    }

    public void setConstructFinishDate(String constructFinishDate) {
        this.constructFinishDate = constructFinishDate;
    }

    public String getConstructStartDate() {
        return TextUtils.isEmpty(constructStartDate)?"":constructStartDate;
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
     * Parses the range text on each call; text that NumberUtil.isNumber rejects, such as "abc",
     * yields 0.0 rather than an exception.
     */
    public double getTotalFinishMileageRangDouble() {
        if(cn.hutool.core.util.NumberUtil.isNumber(totalFinishMileageRang)) {
            return NumberUtil.parseNumber(totalFinishMileageRang).doubleValue();
        }else {
            return 0d;
        }
    }
    /**
     * Makes the same check as the double view, but intValue drops any fraction, so "12.7" gives
     * 12. The boxed result is never null because the fallback is 0.
     */
    public Integer getTotalFinishMileageRangInt(){
        if(cn.hutool.core.util.NumberUtil.isNumber(totalFinishMileageRang)) {
            return NumberUtil.parseNumber(totalFinishMileageRang).intValue();
        }else {
            return 0;
        }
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
