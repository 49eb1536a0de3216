/*
 * Holds annual-plan construction data: start and finish dates, cumulative output and mileage with
 * their task ranges, a construction info payload kept as raw JSON text, and attachment files. The
 * date getters turn null into "". The mileage range can be read as a number through two helpers
 * that fall back to 0.
 */
package com.elbetra.feature.yhcprojectwqgz.entity;

import android.text.TextUtils;

import cn.hutool.core.util.NumberUtil;

import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 年度计划-施工基本信息
 */
public class YhcConstructInfoBigVo implements Serializable {

  /**
   * 实际开工日期
   */
  private String constructStartDate;


  /**
   * 实际完工日期
   */
  private String constructFinishDate;

  /**
   * 累计完成产值		单位：万元
   */
  private String totalOutputValue;

  /**
   * 产值任务范围
   */
  private String totalOutputValueRang;

  /**
   * 累计完成里程
   */
  private String totalFinishMileage;


  /**
   * 里程任务范围
   */
  private String totalFinishMileageRang;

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
   * NumberUtil.isNumber rejects null, blank and non-numeric text before parsing, so those cases
   * return 0 instead of throwing; "12.5" returns 12.5.
   */
  public double getTotalFinishMileageRangDouble() {
    if (NumberUtil.isNumber(totalFinishMileageRang)) {
      return NumberUtil.parseNumber(totalFinishMileageRang).doubleValue();
    } else return 0;
  }

  /**
   * Uses the same guard as the double helper; intValue drops the fraction, so "12.5" gives 12, and
   * the boxed result is never null.
   */
  public Integer getTotalFinishMileageRangInt() {
    if (NumberUtil.isNumber(totalFinishMileageRang)) {
      return NumberUtil.parseNumber(totalFinishMileageRang).intValue();
    } else return 0;
  }

  public void setTotalFinishMileageRang(String totalFinishMileageRang) {
    this.totalFinishMileageRang = totalFinishMileageRang;
  }

  /**
   * 基础施工信息集合<br>
   * 下面的json解析器，专门处理未知的json传值，即可以是String、Array、Object
   */
  @JsonAdapter(RawStringJsonAdapter.class)
  private String constructInfoList;

  /**
   * 附件
   */
  private List<YhcFileVo> kglFiles;

  public String getConstructInfoList() {
    return constructInfoList;
  }

  public void setConstructInfoList(String constructInfoList) {
    this.constructInfoList = constructInfoList;
  }

  /**
   * May be null when the payload has no files; no empty-list default is applied.
   */
  public List<YhcFileVo> getKglFiles() {
    return kglFiles;
  }

  public void setKglFiles(List<YhcFileVo> kglFiles) {
    this.kglFiles = kglFiles;
  }
}
