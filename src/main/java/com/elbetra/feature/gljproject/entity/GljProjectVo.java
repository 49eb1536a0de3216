/*
 * Holds one engineering-project record as a serializable bean, and derives display and sort values
 * from its raw fields. The distance methods read the current position from static values in
 * Constants and measure straight-line metres with AMapUtils; compareTo sorts on that result.
 * Investment and scale summaries take the first non-empty value from three fields in a fixed
 * order. Tag and technical-grade codes are stored as comma-joined strings and converted to and
 * from lists. Child, subsidy, year-task, call, file and trouble lists are created on first add,
 * and many string getters turn null into an empty string.
 */
package com.elbetra.feature.gljproject.entity;

import android.text.TextUtils;
import android.util.Log;

import cn.hutool.core.util.StrUtil;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.elbetra.config.Constants;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * compareTo orders by getDistanceSort, so sorting a list of these puts the nearest project first
 * and projects without usable coordinates last.
 */
public class GljProjectVo implements Serializable, Comparable<GljProjectVo> {

  /**
   * getCbiStatusDes compares cbiStatus against these three codes; any other code is returned
   * unchanged as its description.
   */
  public static final String cbiStatusZj = "1";   // 在建
  public static final String cbiStatusWkg = "2";  // 未开工
  public static final String cbiStatusWg = "3";   // 完工


  private boolean isShowChild = false;
  /**
   * Starts as an empty list, unlike childList, which starts null; addChildListX refills this same
   * instance.
   */
  private List<GljProjectVo> childListX = new ArrayList<>();
  private boolean isSelect = false;


  private String cbiAcName;
  private String cbiAcWay;


  private String agentName;
  private String agentDeptId;

  /**
   * TextUtils.isEmpty treats null and "" alike, so this getter never returns null; the other
   * getters written this way follow the same rule.
   */
  public String getCbiAcName() {
    return TextUtils.isEmpty(cbiAcName) ? "" : cbiAcName;
  }

  public void setCbiAcName(String cbiAcName) {
    this.cbiAcName = cbiAcName;
  }

  public String getCbiAcWay() {
    return TextUtils.isEmpty(cbiAcWay) ? "" : cbiAcWay;
  }

  public void setCbiAcWay(String cbiAcWay) {
    this.cbiAcWay = cbiAcWay;
  }

  private String cbiFtConfig;
  private List<DictInfoVo> cbiFtConfigList;

  public String getCbiFtConfig() {
    return cbiFtConfig;
  }

  public void setCbiFtConfig(String cbiFtConfig) {
    this.cbiFtConfig = cbiFtConfig;
  }

  /**
   * When the field is null, a new empty list is returned but not stored, so anything added to that
   * returned list is not kept on this object.
   */
  public List<DictInfoVo> getCbiFtConfigList() {
    if (cbiFtConfigList == null) {
      return new ArrayList<>();
    }
    return cbiFtConfigList;
  }

  public void setCbiFtConfigList(List<DictInfoVo> cbiFtConfigList) {
    this.cbiFtConfigList = cbiFtConfigList;
  }

  private String cbiCmConfig;

  public String getCbiCmConfig() {
    return cbiCmConfig;
  }

  public void setCbiCmConfig(String cbiCmConfig) {
    this.cbiCmConfig = cbiCmConfig;
  }

  private List<IotDeviceVo> iotDeviceVos;

  public List<IotDeviceVo> getIotDeviceVos() {
    return iotDeviceVos;
  }

  /**
   * Replaces the contents of the existing list in place rather than swapping in the caller's list,
   * so a reference obtained earlier from getIotDeviceVos sees the new devices; a null argument
   * leaves an empty list, not null.
   */
  public void addIotDeviceVos(List<IotDeviceVo> iotDeviceVos) {
    if (this.iotDeviceVos != null) {
      this.iotDeviceVos.clear();
    } else {
      this.iotDeviceVos = new ArrayList<>();
    }
    if (iotDeviceVos != null) {
      this.iotDeviceVos.addAll(iotDeviceVos);
    }
  }

  /**
   * Reports online when at least one device has a non-null status other than -1; a null or empty
   * device list gives false.
   */
  public boolean isIotDeviceOnline() {

    if (iotDeviceVos == null) {
      return false;
    }
    boolean isIotOnline = iotDeviceVos.stream()
        .anyMatch(iotDeviceVo -> iotDeviceVo.getIdStatus() != null && iotDeviceVo.getIdStatus() != -1);

    return isIotOnline;
  }

  public String getAgentName() {
    return TextUtils.isEmpty(agentName) ? "" : agentName;
  }


  public void setAgentName(String agentName) {
    this.agentName = agentName;
  }

  public String getAgentDeptId() {
    return agentDeptId;
  }

  public void setAgentDeptId(String agentDeptId) {
    this.agentDeptId = agentDeptId;
  }

  public boolean isShowChild() {
    return isShowChild;
  }

  public void setShowChild(boolean showChild) {
    isShowChild = showChild;
  }

  public List<GljProjectVo> getChildListX() {
    return childListX;
  }

  public void setChildListX(List<GljProjectVo> childListX) {
    this.childListX = childListX;
  }

  /**
   * Clears and then refills the current list, so callers holding the list from getChildListX see
   * the replacement.
   */
  public void addChildListX(List<GljProjectVo> childListX) {
    if (this.childListX != null) {
      this.childListX.clear();
    }
    this.childListX.addAll(childListX);
  }

  public boolean isSelect() {
    return isSelect;
  }

  public void setSelect(boolean select) {
    isSelect = select;
  }


  /**
   * Returns the straight-line distance in whole metres between the position stored in Constants
   * and this project's cbiLat/cbiLng; the distance is computed again on every call, including
   * every comparison during a sort.
   */
  public int getDistanceSort() {


    double nLat = Constants.NowWgLat;
    double nLon = Constants.NowWgLon;


    // Only strictly positive values count as a known position, so a zero, negative or null
    // coordinate on either side makes the distance unknown.
    if (nLat > 0 && nLon > 0 &&
        this.getCbiLat() != null && this.getCbiLat() > 0 &&
        this.getCbiLng() != null && this.getCbiLng() > 0) {

      double lat = getCbiLat();
      double lon = getCbiLng();
      // The cast drops the fractional part, so a measured 1234.9 m becomes 1234.
      int weigh_high = (int) AMapUtils.calculateLineDistance(new LatLng(nLat, nLon), new LatLng(lat, lon));
      return weigh_high;
    }
    // Integer.MAX_VALUE marks an unknown distance, so that such projects sort after every measured
    // one.
    return Integer.MAX_VALUE;
  }

  /**
   * Formats the same distance as getDistanceSort for display, in metres up to 1000 and in
   * kilometres above that; an unknown position gives an empty string.
   */
  public String getDistanceDes() {
    double nLat = Constants.NowWgLat;
    double nLon = Constants.NowWgLon;


    if (nLat > 0 && nLon > 0 &&
        this.getCbiLat() != null && this.getCbiLat() > 0 &&
        this.getCbiLng() != null && this.getCbiLng() > 0) {

      double lat = getCbiLat();
      double lon = getCbiLng();
      int weigh_high = (int) AMapUtils.calculateLineDistance(new LatLng(nLat, nLon), new LatLng(lat, lon));


      // Exactly 1000 stays in metres and shows as "1000m"; only larger values switch to
      // kilometres.
      if (weigh_high > 1000) {

        DecimalFormat decimalFormat = new DecimalFormat("#.0");
        // Divides by 1000 and keeps one decimal place, so 2345 m becomes 2.345 and is shown as
        // "2.3km".
        return decimalFormat.format(weigh_high * 1.0F / 1000) + "km";
      } else {
        return weigh_high + "m";
      }
    }

    return "";
  }


  public String getCbiAgent() {
    return cbiAgent;
  }

  public void setCbiAgent(String cbiAgent) {
    this.cbiAgent = cbiAgent;
  }

  public Double getCbiLat() {
    return cbiLat;
  }

  public void setCbiLat(Double cbiLat) {
    this.cbiLat = cbiLat;
  }

  public Double getCbiLng() {
    return cbiLng;
  }

  public void setCbiLng(Double cbiLng) {
    this.cbiLng = cbiLng;
  }

  private String cbiAreaCode;
  private String cbiAgent;
  /**
   * 3	cbi_id	工程ID
   * 3	cbi_pid	父工程
   * 3	cbi_create_user	工程管理员
   * 3	has_children
   * 3	cbi_area	区域
   * 3	cbi_county	区县
   * 4	cbi_areas	工程区域
   * 4	cf_types	交通类型
   * 4	ct_tags	资金类型
   * 3	cbi_name	工程名称
   * 3	cbi_pos_code	工程代号
   * 3	cbi_progress	工程状态
   * 3	cbi_invest_pos	工可预计总投资（万元）
   * 3	cbi_invest_fac	施设预计总投资（万元）
   * 3	cbi_invest_start	实际下达总投资（万元）
   * 3	cbi_scale_pos	工可预计建设规模
   * 3	cbi_scale_fac	施设预计建设规模
   * 3	cbi_scale_start	实际建设规模
   * 3	cbi_tag	工程标签
   * 3	cbi_call_pos_time	工可概算批复时间
   * 3	cbi_call_fac_time	施设概算批复时间
   * 3	cbi_call_start_time	初设概算批复时间
   * 3	cbi_progress	工程进度
   */

  private String cbiId;
  private String cbiPid;
  private String cbiCreateUser;
  private Boolean hasChildren;
  private String cbiArea;
  private String cbiCounty;
  private List<String> cbiAreas;
  private List<String> cfTypes;
  private List<String> ctTags;
  private String cbiName;
  private String cbiPosCode;
  private String cbiProgress;
  private String cbiInvestPos;
  private String cbiInvestFac;
  private String cbiInvestStart;
  private String cbiScalePos;
  private String cbiScaleStart;
  private String cbiScaleFac;


  /*cbi_scale_bri_len	桥梁长度
  3	cbi_scale_tun_len	隧道长度*/
  private String cbiScaleBriLen;  // 桥梁长度
  private String cbiScaleTunLen;  // 隧道长度

  /**
   * 3	cbi_tech_grade	技术等级
   * 3	cbi_owner	业主单位
   * 3	cbi_cons_agent	代建单位
   * 3	cbi_towns	参建乡镇
   * 3	cbi_subsidy_total	专项资金总额 单位 元
   * 3	cbi_call_pos_time	工可概算批复时间
   * 3	cbi_call_fac_time	施设概算批复时间
   * 3	cbi_call_start_time	初设概算批复时间
   * 3	cbi_status	工程状态 工程状态1在建 2未开工 3完工
   * 3	cbi_start_time	计划开工时间
   */
  private String cbiTechGrade;
  private String cbiOwner;
  private String cbiConsAgent;
  private String cbiTowns;
  private String cbiSubsidyTotal;
  private String cbiCallPosTime;
  private String cbiCallFacTime;
  private String cbiCallStartTime;
  private String cbiStatus;
  private List<String> sqlStatus;
  private String cbiStartTime;
  /*cbi_mode	实施模式 1普通招投标 2ppp 3epc 4其他*/
  private String cbiMode;
  /*cbi_last_year_len	上年实施长度
  3	cbi_last_year_inv	上年实施投资*/
  private String cbiCmpTime;
  private String cbiLastYearLen;
  private String cbiLastYearInv;
  /*cbi_cmp_time	完成时间
  3	cbi_ec_time	路基贯通时间*/
  private String cbiEcTime;

  private String cbiCreateTime;
  private String cbiUpdateTime;
  private String cbiTag;
  private List<String> sqlTags;

  private String cbiAuditOrg; // 工程归属机构
  private List<String> cbiTechGrades; // 技术等级
  private Integer cbiAuditState; // 审核状态 1创建 2申请修改 3申请轨迹 4申请删除 5创建审核中 6审核未通过 7审核通过
  private String cbiException;  // 异常标记 1工程起点/终点异常 2 规模数量异常
  private List<String> cbiExceptions;  // 异常标记 1工程起点/终点异常 2 规模数量异常

  private Double cbiLat;
  private Double cbiLng;

  private Integer cbiFlag;
  private double distance;
  private String oPid;
  private String cbiUserId;
  private String cbiUserName;
  private List<String> orgIds;
  private String cbiOrgId;
  private List<CpCallVo> cpCallList;
  private CpCompletionVo cpCompletion;
  private List<CpFileVo> cpFileList;
  private List<CpOrgVo> cpOrgList;
  private List<CpProgressBean> cpProgressList;
  private CpProgressBean cpProgress;
  private List<CpTroubleListVo> cpTroubleList;
  private CpPreApprovalsBean cpPreApprovals;
  private String progressFillState; // 进度填报状态 1拟准备开工 2工程已开工 3待上报中 4审核中 5审核通过 6审核未通过
  private String progressTime;
  private List<CpSubsidyBean> cpSubsidyList;
  private List<CpYearTaskListBean> cpYearTaskList;

  public boolean isHavePress() {
    return havePress;
  }

  public void setHavePress(boolean havePress) {
    this.havePress = havePress;
  }

  private boolean havePress;

  public List<CpSubsidyBean> getCpSubsidyList() {
    return cpSubsidyList;
  }


  /**
   * Sums getCsAmountDouble over every subsidy entry; a null list gives 0 and an empty list also
   * gives 0.
   */
  public double getXDBZJE() {
    double xdbzjeDouble = 0;
    if (cpSubsidyList == null) {
      return xdbzjeDouble;
    }
    for (CpSubsidyBean item : cpSubsidyList) {
      xdbzjeDouble += item.getCsAmountDouble();
    }
    return xdbzjeDouble;
  }

  public void setCpSubsidyList(List<CpSubsidyBean> cpSubsidyList) {
    this.cpSubsidyList = cpSubsidyList;
  }

  public void addCpSubsidyBean(CpSubsidyBean cpSubsidyBean) {
    if (this.cpSubsidyList == null) {
      this.cpSubsidyList = new ArrayList<>();
    }
    cpSubsidyList.add(cpSubsidyBean);
  }

  public List<CpYearTaskListBean> getCpYearTaskList() {
    return cpYearTaskList;
  }

  /**
   * Returns the new-investment value of the first entry whose year equals the argument, compared
   * with TextUtils.equals, and 0 when no entry matches.
   */
  public double getCytNewInvestByYear(String year) {
    for (CpYearTaskListBean item : this.cpYearTaskList) {
      if (TextUtils.equals(item.getCytYear(),year)) {
        return item.getCytNewInvestDouble();
      }
    }
    return 0;
  }
  /**
   * Same search as getCytNewInvestByYear but returns the new-length value of the first entry for
   * that year.
   */
  public double getCytNewLenByYear(String year) {
    for (CpYearTaskListBean item : this.cpYearTaskList) {
      if (TextUtils.equals(item.getCytYear(),year)) {
        return item.getCytNewLenDouble();
      }
    }
    return 0;
  }

  /**
   * 投资
   */
  public double getCpYearTaskZje() {
    // Totals new investment across all yearly task entries; a null or empty list gives 0.
    double zje = 0;
    if (this.cpYearTaskList != null && this.cpYearTaskList.size() > 0) {
      for (CpYearTaskListBean item : this.cpYearTaskList) {
        zje += item.getCytNewInvestDouble();
      }
    }
    // The sum is rounded half-up to one decimal through BigDecimal, so 12.25 + 3.0 = 15.25 becomes
    // 15.3.
    return new BigDecimal(zje).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
  }

  /**
   * 里程
   */
  public double getCpYearTaskZlc() {
    // Totals new length across all yearly task entries and rounds it like getCpYearTaskZje; the
    // local name zje here holds the length total.
    double zje = 0;
    if (this.cpYearTaskList != null && this.cpYearTaskList.size() > 0) {
      for (CpYearTaskListBean item : this.cpYearTaskList) {
        zje += item.getCytNewLenDouble();
      }
    }
    return new BigDecimal(zje).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
  }


  public void setCpYearTaskList(List<CpYearTaskListBean> cpYearTaskList) {
    this.cpYearTaskList = cpYearTaskList;
  }

  /**
   * Creates the list on first use, so appending works even when no list was set.
   */
  public void addCpYearTaskList(CpYearTaskListBean cpYearTaskList) {
    if (this.cpYearTaskList == null) {
      this.cpYearTaskList = new ArrayList<>();
    }
    this.cpYearTaskList.add(cpYearTaskList);
  }

  public List<GljProjectVo> getChildList() {
    return childList;
  }

  public void setChildList(List<GljProjectVo> childList) {
    this.childList = childList;
  }

  private List<GljProjectVo> childList;
  private int isFollow = 0;
  private boolean isCurrentLocation = false; // 当前位置标识

  public void setIsFollow(int isFollow) {
    this.isFollow = isFollow;
  }

  public int getIsFollow() {
    return isFollow;
  }

  public boolean isCurrentLocation() {
    return isCurrentLocation;
  }

  public void setCurrentLocation(boolean currentLocation) {
    isCurrentLocation = currentLocation;
  }

  private boolean isPolylineSelect = false;  //地图后台地图线段列表选中状态-否

  public boolean isPolylineSelect() {
    return isPolylineSelect;
  }

  public void setPolylineSelect(boolean polylineSelect) {
    isPolylineSelect = polylineSelect;
  }

  @Override
  public int compareTo(GljProjectVo o) {
    // Both operands are non-negative ints no larger than Integer.MAX_VALUE, so the subtraction
    // cannot overflow; a negative result means this project is nearer.
    return getDistanceSort() - o.getDistanceSort();
  }

  public String getCbiId() {
    return cbiId;
  }

  public void setCbiId(String cbiId) {
    this.cbiId = cbiId;
  }

  public String getCbiPid() {
    return cbiPid;
  }

  public void setCbiPid(String cbiPid) {
    this.cbiPid = cbiPid;
  }

  public String getCbiCreateUser() {
    return cbiCreateUser;
  }

  public void setCbiCreateUser(String cbiCreateUser) {
    this.cbiCreateUser = cbiCreateUser;
  }

  public Boolean getHasChildren() {
    return hasChildren;
  }

  public void setHasChildren(Boolean hasChildren) {
    this.hasChildren = hasChildren;
  }

  public String getCbiArea() {
    return cbiArea;
  }

  /**
   * A single space is always placed between area and county, so "A" and "B" give "A B", a missing
   * county gives "A ", and both missing give " ".
   */
  public String getAreaCountyDes() {
    StringBuilder builder = new StringBuilder();
    if (!TextUtils.isEmpty(cbiArea)) {
      builder.append(cbiArea);
    }
    builder.append(" ");
    if (!TextUtils.isEmpty(cbiCounty)) {
      builder.append(cbiCounty);
    }
    return builder.toString();
  }

  public void setCbiArea(String cbiArea) {
    this.cbiArea = cbiArea;
  }

  public String getCbiCounty() {
    return cbiCounty;
  }

  public void setCbiCounty(String cbiCounty) {
    this.cbiCounty = cbiCounty;
  }

  public List<String> getCbiAreas() {
    return cbiAreas;
  }

  public void setCbiAreas(List<String> cbiAreas) {
    this.cbiAreas = cbiAreas;
  }

  public List<String> getCfTypes() {
    return cfTypes;
  }

  public void setCfTypes(List<String> cfTypes) {
    this.cfTypes = cfTypes;
  }

  public List<String> getCtTags() {
    return ctTags;
  }

  public void setCtTags(List<String> ctTags) {
    this.ctTags = ctTags;
  }

  public String getCbiName() {
    return TextUtils.isEmpty(cbiName) ? "" : cbiName;
  }

  public void setCbiName(String cbiName) {
    this.cbiName = cbiName;
  }

  public String getCbiPosCode() {
    return cbiPosCode;
  }

  public void setCbiPosCode(String cbiPosCode) {
    this.cbiPosCode = cbiPosCode;
  }

  public String getCbiProgress() {
    return TextUtils.isEmpty(cbiProgress) ? "" : cbiProgress;
  }

  public void setCbiProgress(String cbiProgress) {
    this.cbiProgress = cbiProgress;
  }

  public String getCbiTag() {
    return cbiTag;
  }

  /**
   * Returns a new mutable list on each call; "1,3" gives ["1", "3"] and an empty or null cbiTag
   * gives an empty list.
   */
  public List<String> getCbiTagList() {
    List<String> arrayList = new ArrayList<>();
    if (!TextUtils.isEmpty(cbiTag)) {
      // String.split removes trailing empty pieces but keeps inner ones, so "1,,3" yields "1", "",
      // "3".
      arrayList.addAll(Arrays.asList(this.cbiTag.split(",")));
    }
    return arrayList;
  }

  /**
   * @param dicList 标签字典
   */
  public List<String> getCbiTagDesList(List<DictInfoVo> dicList) {
    // Keeps the order of the codes in cbiTag and adds every dictionary entry whose sdValue
    // matches, so a code listed twice in the dictionary yields two labels and an unmatched code
    // yields none; dicList must not be null.
    List<String> cbiTagList = getCbiTagList();
    List<String> labelList = new ArrayList<>();
    for (String code : cbiTagList) {
      for (DictInfoVo dictInfoVo : dicList) {
        if (TextUtils.equals(code, dictInfoVo.getSdValue())) {
          labelList.add(dictInfoVo.getSdValueName());
        }
      }
    }
    return labelList;
  }

  /**
   * @param dicList 标签字典
   */
  public List<DictInfoVo> getCbiTagDictInfoList(List<DictInfoVo> dicList) {
    // Same matching as getCbiTagDesList, but collects the dictionary entries themselves instead of
    // their display names.
    List<String> cbiTagList = getCbiTagList();
    List<DictInfoVo> labelList = new ArrayList<>();
    for (String code : cbiTagList) {
      for (DictInfoVo dictInfoVo : dicList) {
        if (TextUtils.equals(code, dictInfoVo.getSdValue())) {
          labelList.add(dictInfoVo);
        }
      }
    }
    return labelList;
  }

  public void setCbiTag(String cbiTag) {
    this.cbiTag = cbiTag;
  }

  /**
   * Builds cbiTag from the sdValue of each entry, joined with commas, which is the form
   * getCbiTagList splits back apart; an empty list gives an empty string.
   */
  public void setCbiTag(List<DictInfoVo> dictInfoVos) {
    this.cbiTag = StrUtil.join(",",
        dictInfoVos.stream().map(item -> item.getSdValue()).collect(Collectors.toList()));
  }

  public List<String> getSqlTags() {
    return sqlTags;
  }

  public void setSqlTags(List<String> sqlTags) {
    this.sqlTags = sqlTags;
  }

  //    投资（万元）
  public String getCbiInvestPos() {
    return TextUtils.isEmpty(cbiInvestPos) ? "" : cbiInvestPos;
  }

  /**
   * Parses cbiInvestPos as a number; empty or unparsable text gives 0 instead of an exception.
   */
  public double getCbiInvestPosDouble() {
    if (!TextUtils.isEmpty(cbiInvestPos)) {
      try {
        return Double.parseDouble(cbiInvestPos);
      } catch (Exception e) {
        return 0;
      }
    }
    return 0;
  }

  public void setCbiInvestPos(String cbiInvestPos) {
    this.cbiInvestPos = cbiInvestPos;
  }

  public String getCbiInvestStart() {
    return TextUtils.isEmpty(cbiInvestStart) ? "" : cbiInvestStart;
  }

  public double getCbiInvestStartDouble() {
    if (!TextUtils.isEmpty(cbiInvestStart)) {
      try {
        return Double.parseDouble(cbiInvestStart);
      } catch (Exception e) {
        return 0;
      }
    }
    return 0;
  }

  public void setCbiInvestStart(String cbiInvestStart) {
    this.cbiInvestStart = cbiInvestStart;
  }

  public String getCbiInvestFac() {
    return TextUtils.isEmpty(cbiInvestFac) ? "" : cbiInvestFac;
  }

  public void setCbiInvestFac(String cbiInvestFac) {
    this.cbiInvestFac = cbiInvestFac;
  }


  /**
   * Rounds half-up to exactly two decimals, so 3 gives "3.00" and 2.345 is rounded at the third
   * decimal.
   */
  public static String format2(double number) {

    DecimalFormat df = new DecimalFormat("0.00");
    df.setRoundingMode(RoundingMode.HALF_UP);

    String format = df.format(number);
    return format;
  }

  /**
   * Rounds half-up to exactly one decimal, so 12.34 gives "12.3" and 7 gives "7.0".
   */
  public static String format1(double number) {

    DecimalFormat df = new DecimalFormat("0.0");
    df.setRoundingMode(RoundingMode.HALF_UP);
    String format = df.format(number);
    return format;
  }


  /**
   * Parses the one-decimal string from getTzje, so the number returned is already rounded to one
   * place; 12.34 of investment comes back as 12.3.
   */
  public double getTzjeDouble() {

    try {
      return Double.parseDouble(getTzje());
    } catch (Exception e) {
      return 0;
    }

  }

  /**
   * Picks one investment figure by priority: cbiInvestStart, then cbiInvestFac, then cbiInvestPos;
   * the first non-empty field wins and is formatted with format1.
   */
  public String getTzje() {

    // 实际下达总投资
    if (!TextUtils.isEmpty(cbiInvestStart)) {
      // A non-empty but unparsable field still ends the search with "0", so a value "abc" here
      // hides a valid cbiInvestFac.
      try {
        double v = Double.parseDouble(cbiInvestStart);
        return format1(v) + "";
      } catch (Exception e) {
        return "0";
      }
    }

    // 施设预计总投资
    if (!TextUtils.isEmpty(cbiInvestFac)) {
      try {
        double v = Double.parseDouble(cbiInvestFac);
        return format1(v) + "";
      } catch (Exception e) {
        return "0";
      }
    }

    // 工可预计总投资
    if (!TextUtils.isEmpty(cbiInvestPos)) {
      try {
        double v = Double.parseDouble(cbiInvestPos);
        return format1(v) + "";
      } catch (Exception e) {
        return "0";
      }
    }

    // All three fields empty gives "0".
    return "0";

  }

  /**
   * Checks the same fields in the same order as getTzje, so the label returned names the source of
   * the figure getTzje shows; no source gives an empty string.
   */
  public String getTzjeType() {

    // 实际下达总投资
    if (!TextUtils.isEmpty(cbiInvestStart)) {
      return "(初设)";
    }

    // 施设预计总投资
    if (!TextUtils.isEmpty(cbiInvestFac)) {
      return "(施设)";
    }

    // 工可预计总投资
    if (!TextUtils.isEmpty(cbiInvestPos)) {
      return "(工可)";
    }

    return "";

  }

  public String getCbiScalePos() {
    return TextUtils.isEmpty(cbiScalePos) ? "" : cbiScalePos;
  }

  public double getCbiScalePosDouble() {
    if (!TextUtils.isEmpty(cbiScalePos)) {
      try {
        return Double.parseDouble(cbiScalePos);
      } catch (Exception e) {
        return 0;
      }
    }
    return 0;
  }

  public void setCbiScalePos(String cbiScalePos) {
    this.cbiScalePos = cbiScalePos;
  }

  public String getCbiScaleStart() {
    return TextUtils.isEmpty(cbiScaleStart) ? "" : cbiScaleStart;
  }

  public double getCbiScaleStartDouble() {
    if (!TextUtils.isEmpty(cbiScaleStart)) {
      try {
        return Double.parseDouble(cbiScaleStart);
      } catch (Exception e) {
        return 0;
      }
    }
    return 0;
  }

  public void setCbiScaleStart(String cbiScaleStart) {
    this.cbiScaleStart = cbiScaleStart;
  }


  /**
   * Uses the same start, fac, pos priority as getTzje but returns the raw text unparsed with "km"
   * and a source label appended, for example "12.5" in cbiScaleFac gives "12.5km(施设)".
   */
  public String getJSGMDes() {
    if (!TextUtils.isEmpty(cbiScaleStart)) {
      return cbiScaleStart + "km" + "(初设)";
    }
    if (!TextUtils.isEmpty(cbiScaleFac)) {
      return cbiScaleFac + "km" + "(施设)";
    }
    if (!TextUtils.isEmpty(cbiScalePos)) {
      return cbiScalePos + "km" + "(工可)";
    }
    return "";
  }

  /**
   * Same priority as getJSGMDes, returning only the raw text without unit or label.
   */
  public String getJSGMCount() {
    if (!TextUtils.isEmpty(cbiScaleStart)) {
      return cbiScaleStart + "";
    }
    if (!TextUtils.isEmpty(cbiScaleFac)) {
      return cbiScaleFac + "";
    }
    if (!TextUtils.isEmpty(cbiScalePos)) {
      return cbiScalePos + "";
    }
    return "";
  }

  public String getCbiScaleFac() {
    return TextUtils.isEmpty(cbiScaleFac) ? "" : cbiScaleFac;
  }

  public void setCbiScaleFac(String cbiScaleFac) {
    this.cbiScaleFac = cbiScaleFac;
  }

  /**
   * Unlike getCbiScaleBriLen, a missing value shows as "0" instead of an empty string.
   */
  public String getCbiScaleBriLenDesc() {
    if (TextUtils.isEmpty(cbiScaleBriLen)) {
      return "0";
    }
    return cbiScaleBriLen;
  }

  public String getCbiScaleBriLen() {
    return TextUtils.isEmpty(cbiScaleBriLen) ? "" : cbiScaleBriLen;
  }

  public void setCbiScaleBriLen(String cbiScaleBriLen) {
    this.cbiScaleBriLen = cbiScaleBriLen;
  }

  public String getCbiScaleTunLen() {
    return TextUtils.isEmpty(cbiScaleTunLen) ? "" : cbiScaleTunLen;
  }

  public void setCbiScaleTunLen(String cbiScaleTunLen) {
    this.cbiScaleTunLen = cbiScaleTunLen;
  }

  public String getCbiTechGrade() {
    return cbiTechGrade;
  }

  /**
   * StrUtil.splitTrim splits cbiTechGrade on commas and trims each piece, so " 1, 2" gives "1" and
   * "2".
   */
  public List<String> getCbiTechGradeArr() {
    return StrUtil.splitTrim(cbiTechGrade, ",");
  }

  /**
   * True when any trimmed code equals the argument exactly.
   */
  public boolean hasCbiTechGrade(String cbiTechGradeName) {
    return StrUtil.splitTrim(cbiTechGrade, ",").stream()
        .filter(item -> {
          return TextUtils.equals(cbiTechGradeName, item);
        }).collect(Collectors.toList()).size() > 0;
  }

  /**
   * Removes every occurrence of the code, rebuilds the comma-joined string from the remaining
   * pieces, and stores it.
   */
  public void removeCbiTechGrade(String cbiTechGradeName) {
    String s = StrUtil.join(",",
        StrUtil.splitTrim(cbiTechGrade, ",").stream()
            .filter(item -> {
              return !TextUtils.equals(cbiTechGradeName, item);
            }).collect(Collectors.toList()));
    this.cbiTechGrade = s;
  }

  /**
   * Appends without checking for an existing entry, so adding "2" to "1,2" gives "1,2,2".
   */
  public void appendCbiTechGrade(String cbiTechGradeName) {
    List<String> arrayList = StrUtil.splitTrim(cbiTechGrade, ",");
    arrayList.add(cbiTechGradeName);
    this.cbiTechGrade = StrUtil.join(",", arrayList);
  }

  /**
   * Maps the codes 1, 2 and 3 to their grade labels joined by commas, so "1,3" gives "一级,三级";
   * other codes are skipped.
   */
  public String getCbiTechGradeDesc() {

    StringBuilder jsdjBuilder = new StringBuilder();
    List<String> grades = new ArrayList<>();
    if (!TextUtils.isEmpty(cbiTechGrade)) {
      // These pieces come from String.split and are not trimmed, unlike the StrUtil-based methods
      // above, so each piece must equal "1", "2" or "3" exactly to be shown.
      grades.addAll(Arrays.asList(this.cbiTechGrade.split(",")));
    }
    for (String grade : grades) {
      //1一级 2二级 3三级
      if (TextUtils.equals("1", grade)) {
        // A comma is added only when the builder already holds a label, so the result never starts
        // with a separator.
        jsdjBuilder.append(jsdjBuilder.toString().length() == 0 ? "一级" : ",一级");
      }
      if (TextUtils.equals("2", grade)) {
        jsdjBuilder.append(jsdjBuilder.toString().length() == 0 ? "二级" : ",二级");
      }
      if (TextUtils.equals("3", grade)) {
        jsdjBuilder.append(jsdjBuilder.toString().length() == 0 ? "三级" : ",三级");
      }
    }

    return jsdjBuilder.toString();

  }


  public void setCbiTechGrade(String cbiTechGrade) {
    this.cbiTechGrade = cbiTechGrade;
  }

  public List<String> getCbiTechGrades() {
    return cbiTechGrades;
  }

  public void setCbiTechGrades(List<String> cbiTechGrades) {
    this.cbiTechGrades = cbiTechGrades;
  }

  public String getCbiOwner() {
    return TextUtils.isEmpty(cbiOwner) ? "" : cbiOwner;
  }

  public void setCbiOwner(String cbiOwner) {
    this.cbiOwner = cbiOwner;
  }

  public String getCbiConsAgent() {
    return TextUtils.isEmpty(cbiConsAgent) ? "" : cbiConsAgent;
  }

  public void setCbiConsAgent(String cbiConsAgent) {
    this.cbiConsAgent = cbiConsAgent;
  }

  public String getCbiTowns() {
    return TextUtils.isEmpty(cbiTowns) ? "" : cbiTowns;
  }

  public void setCbiTowns(String cbiTowns) {
    this.cbiTowns = cbiTowns;
  }

  public String getCbiSubsidyTotal() {
    return TextUtils.isEmpty(cbiSubsidyTotal) ? "" : cbiSubsidyTotal;
  }

  /**
   * Parses cbiSubsidyTotal, returning 0 for empty or unparsable text.
   */
  public double getCbiSubsidyTotalDouble() {
    if (TextUtils.isEmpty(cbiSubsidyTotal)) {
      return 0;
    }
    try {
      return Double.parseDouble(cbiSubsidyTotal);
    } catch (Exception e) {
      return 0;
    }
  }

  public void setCbiSubsidyTotal(String cbiSubsidyTotal) {
    this.cbiSubsidyTotal = cbiSubsidyTotal;
  }

  public String getCbiCallPosTime() {
    return cbiCallPosTime;
  }

  public void setCbiCallPosTime(String cbiCallPosTime) {
    this.cbiCallPosTime = cbiCallPosTime;
  }

  public String getCbiCallStartTime() {
    return cbiCallStartTime;
  }

  public void setCbiCallStartTime(String cbiCallStartTime) {
    this.cbiCallStartTime = cbiCallStartTime;
  }

  public String getCbiCallFacTime() {
    return cbiCallFacTime;
  }

  public void setCbiCallFacTime(String cbiCallFacTime) {
    this.cbiCallFacTime = cbiCallFacTime;
  }

  public String getCbiStatus() {
    return TextUtils.isEmpty(cbiStatus) ? "" : cbiStatus;
  }

  //1在建 2未开工 3完工
  public String getCbiStatusDes() {
    // Matches the status constants in turn; TextUtils.equals lets a null cbiStatus fall through to
    // the final empty-string result.
    if (TextUtils.equals(cbiStatusZj, cbiStatus)) {
      return "在建";
    }
    if (TextUtils.equals(cbiStatusWkg, cbiStatus)) {
      return "未开工";
    }
    if (TextUtils.equals(cbiStatusWg, cbiStatus)) {
      return "完工";
    }
    return TextUtils.isEmpty(cbiStatus) ? "" : cbiStatus;
  }

  public void setCbiStatus(String cbiStatus) {
    this.cbiStatus = cbiStatus;
  }

  public List<String> getSqlStatus() {
    return sqlStatus;
  }

  public void setSqlStatus(List<String> sqlStatus) {
    this.sqlStatus = sqlStatus;
  }

  public String getCbiStartTime() {
    return TextUtils.isEmpty(cbiStartTime) ? "" : cbiStartTime;
  }

  public void setCbiStartTime(String cbiStartTime) {
    this.cbiStartTime = cbiStartTime;
  }

  public String getCbiMode() {
    return cbiMode;
  }

  //1普通招投标 2ppp 3epc 4其他
  public String getCbiModeDesc() {
    // Empty gives an empty string, and any code other than 1 to 3 gives the same label as 4.
    if (TextUtils.isEmpty(cbiMode)) {
      return "";
    }
    if (TextUtils.equals("1", cbiMode)) {
      return "普通招投标";
    }
    if (TextUtils.equals("2", cbiMode)) {
      return "PPP";
    }
    if (TextUtils.equals("3", cbiMode)) {
      return "EPC";
    }
    if (TextUtils.equals("4", cbiMode)) {
      return "其他";
    }
    return "其他";

  }

  public void setCbiMode(String cbiMode) {
    this.cbiMode = cbiMode;
  }

  public String getCbiCmpTime() {
    return TextUtils.isEmpty(cbiCmpTime) ? "" : cbiCmpTime;
  }

  public String getCbiEcTime() {
    return TextUtils.isEmpty(cbiEcTime) ? "" : cbiEcTime;
  }

  public void setCbiEcTime(String cbiEcTime) {
    this.cbiEcTime = cbiEcTime;
  }

  public void setCbiCmpTime(String cbiCmpTime) {
    this.cbiCmpTime = cbiCmpTime;
  }

  public String getCbiLastYearLen() {
    return cbiLastYearLen;
  }

  public void setCbiLastYearLen(String cbiLastYearLen) {
    this.cbiLastYearLen = cbiLastYearLen;
  }

  public String getCbiLastYearInv() {
    return cbiLastYearInv;
  }

  public void setCbiLastYearInv(String cbiLastYearInv) {
    this.cbiLastYearInv = cbiLastYearInv;
  }

  public String getCbiCreateTime() {
    return cbiCreateTime;
  }

  public void setCbiCreateTime(String cbiCreateTime) {
    this.cbiCreateTime = cbiCreateTime;
  }

  public String getCbiUpdateTime() {
    return TextUtils.isEmpty(cbiUpdateTime) ? "" : cbiUpdateTime;
  }

  /**
   * Keeps only the first ten characters when the value is longer, so a 19-character value is cut
   * to 10; shorter values are returned unchanged and null gives "".
   */
  public String getCbiUpdateTimeSubString() {
    if (!TextUtils.isEmpty(cbiUpdateTime) && cbiUpdateTime.length() > 10) {
      return cbiUpdateTime.substring(0, 10);
    }
    return TextUtils.isEmpty(cbiUpdateTime) ? "" : cbiUpdateTime;
  }

  public void setCbiUpdateTime(String cbiUpdateTime) {
    this.cbiUpdateTime = cbiUpdateTime;
  }

  public Integer getCbiFlag() {
    return cbiFlag;
  }

  public void setCbiFlag(Integer cbiFlag) {
    this.cbiFlag = cbiFlag;
  }

  public List<CpCallVo> getCpCallList() {
    return cpCallList;
  }

  public void setCpCallList(List<CpCallVo> cpCallList) {
    this.cpCallList = cpCallList;
  }

  /**
   * Creates the list on first use, but a null argument is not added.
   */
  public void addCpCallVo(CpCallVo cpCallVo) {

    if (this.cpCallList == null) {
      this.cpCallList = new ArrayList<>();
    }
    if (cpCallVo != null) {
      this.cpCallList.add(cpCallVo);
    }
  }

  public CpCompletionVo getCpCompletion() {
    return cpCompletion;
  }

  public void setCpCompletion(CpCompletionVo cpCompletion) {
    this.cpCompletion = cpCompletion;
  }

  public List<CpFileVo> getCpFileList() {
    return cpFileList;
  }

  /**
   * Creates the list on first use, adds the file, and logs the new list size at error level under
   * the tag "tjl".
   */
  public void addCpFileVo(CpFileVo cpFileVo) {

    if (this.cpFileList == null) {
      this.cpFileList = new ArrayList<>();
    }

    this.cpFileList.add(cpFileVo);
    Log.e("tjl", "附件size,cpFileList.size=" + cpFileList.size());
  }

  /**
   * Returns a new list holding the files whose own isQianQiFile check is true, in their original
   * order.
   */
  public List<CpFileVo> getQianQiCpFileList() {

    List<CpFileVo> datalist = new ArrayList<>();

    for (CpFileVo item : cpFileList) {
      if (item.isQianQiFile()) {
        datalist.add(item);
      }
    }

    return datalist;
  }

  /**
   * Returns a new list of the files whose isJianSheQiFile check is true, in their original order.
   */
  public List<CpFileVo> getJianSheQiCpFileList() {

    List<CpFileVo> datalist = new ArrayList<>();

    for (CpFileVo item : cpFileList) {
      if (item.isJianSheQiFile()) {
        datalist.add(item);
      }
    }

    return datalist;
  }

  /**
   * 交工验收及决算
   */
  public List<CpFileVo> getJiaoJunGongYanShouCpFileList() {

    // Returns a new list of the files whose isJiaoJunGongYanShouFile check is true, in their
    // original order.
    List<CpFileVo> datalist = new ArrayList<>();

    for (CpFileVo item : cpFileList) {
      if (item.isJiaoJunGongYanShouFile()) {
        datalist.add(item);
      }
    }

    return datalist;
  }

  public void setCpFileList(List<CpFileVo> cpFileList) {
    this.cpFileList = cpFileList;
  }

  public List<CpOrgVo> getCpOrgList() {
    return cpOrgList;
  }

  public void setCpOrgList(List<CpOrgVo> cpOrgList) {
    this.cpOrgList = cpOrgList;
  }

  public CpPreApprovalsBean getCpPreApprovals() {
    return cpPreApprovals;
  }

  /**
   * 施设批复 -> 初设批复 -> 工可批复
   */
  public String getCpPreApprovalsDes() {

    // Returns the first non-empty text in the order Fac, Start, Pos, which differs from the
    // start-first order used by getTzje and getJSGMDes; no approvals object or all empty gives "".
    if (this.cpPreApprovals != null) {
      String gerkeApproval = cpPreApprovals.getCpaAppFac();
      String gongkeApproval = cpPreApprovals.getCpaAppPos();
      String chushenApproval = cpPreApprovals.getCpaAppStart();

      if (!TextUtils.isEmpty(gerkeApproval)) {
        return gerkeApproval;
      }
      if (!TextUtils.isEmpty(chushenApproval)) {
        return chushenApproval;
      }

      if (!TextUtils.isEmpty(gongkeApproval)) {
        return gongkeApproval;
      }
    }

    return "";
  }

  public void setCpPreApprovals(CpPreApprovalsBean cpPreApprovals) {
    this.cpPreApprovals = cpPreApprovals;
  }

  public List<CpProgressBean> getCpProgressList() {
    return cpProgressList;
  }

  public void setCpProgressList(List<CpProgressBean> cpProgressList) {
    this.cpProgressList = cpProgressList;
  }

  public List<CpTroubleListVo> getCpTroubleList() {
    return cpTroubleList;
  }

  public void setCpTroubleList(List<CpTroubleListVo> cpTroubleList) {
    this.cpTroubleList = cpTroubleList;
  }

  public void addCpTroubleList(CpTroubleListVo cpTroubleListVo) {

    if (this.cpTroubleList == null) {
      this.cpTroubleList = new ArrayList<>();
    }

    this.cpTroubleList.add(cpTroubleListVo);
  }

  public CpProgressBean getCpProgress() {
    return cpProgress;
  }

  /**
   * Reads the finished-length percentage from cpProgress; a missing progress object or empty text
   * gives 0.
   */
  public double getJSJD_lc(){

    if(this.cpProgress==null){
      return 0;
    }


    String cpgFinishLenPer = cpProgress.getCpgFinishLenPer();
    if(TextUtils.isEmpty(cpgFinishLenPer)){
      return 0;
    }else{
      double aDouble = Double.parseDouble(cpgFinishLenPer);

      // A negative parsed value is clamped to 0, so the result is never below 0.
      if(aDouble<0){
        return  0;
      }

      return aDouble;
    }

  }

  /**
   * Reads the finished-investment percentage the same way as getJSJD_lc, but negative values are
   * returned as parsed, without clamping.
   */
  public double getJSJD_tz(){

    if(this.cpProgress==null){
      return 0;
    }

    String cpgFinishInverstPer = cpProgress.getCpgFinishInverstPer();
    if(TextUtils.isEmpty(cpgFinishInverstPer)){
      return 0;
    }else{
      double aDouble = Double.parseDouble(cpgFinishInverstPer);
      return aDouble;
    }


  }

  public void setCpProgress(CpProgressBean cpProgress) {
    this.cpProgress = cpProgress;
  }

  public String getCbiOrgId() {
    return cbiOrgId;
  }

  public void setCbiOrgId(String cbiOrgId) {
    this.cbiOrgId = cbiOrgId;
  }

  public String getoPid() {
    return oPid;
  }

  public void setoPid(String oPid) {
    this.oPid = oPid;
  }

  public List<String> getOrgIds() {
    return orgIds;
  }

  public void setOrgIds(List<String> orgIds) {
    this.orgIds = orgIds;
  }

  public String getCbiUserId() {
    return cbiUserId;
  }

  public void setCbiUserId(String cbiUserId) {
    this.cbiUserId = cbiUserId;
  }

  public String getCbiUserName() {
    return TextUtils.isEmpty(cbiUserName) ? "" : cbiUserName;
  }

  public void setCbiUserName(String cbiUserName) {
    this.cbiUserName = cbiUserName;
  }

  public Integer getCbiAuditState() {
    return cbiAuditState;
  }

  public void setCbiAuditState(Integer cbiAuditState) {
    this.cbiAuditState = cbiAuditState;
  }

  public String getCbiException() {
    return cbiException;
  }

  public void setCbiException(String cbiException) {
    this.cbiException = cbiException;
  }

  public List<String> getCbiExceptions() {
    return cbiExceptions;
  }

  public void setCbiExceptions(List<String> cbiExceptions) {
    this.cbiExceptions = cbiExceptions;
  }

  public String getProgressFillState() {
    return progressFillState;
  }

  public void setProgressFillState(String progressFillState) {
    this.progressFillState = progressFillState;
  }

  public String getCbiAuditOrg() {
    return cbiAuditOrg;
  }

  public void setCbiAuditOrg(String cbiAuditOrg) {
    this.cbiAuditOrg = cbiAuditOrg;
  }

  public String getCbiAreaCode() {
    return cbiAreaCode;
  }

  public void setCbiAreaCode(String cbiAreaCode) {
    this.cbiAreaCode = cbiAreaCode;
  }

  public String getProgressTime() {
    return progressTime;
  }

  public void setProgressTime(String progressTime) {
    this.progressTime = progressTime;
  }
}
