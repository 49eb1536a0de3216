/*
 * Holds one road collection task as a row of the collect_task_info table, together with review,
 * re-check and GPS track data that exist only in memory, and derives labels and match results from
 * that state. The status labels combine ctStatus and reviewStatus with the road name and id, and
 * are drawn through CenterImageSpan. Hazard entries are parsed from dangerListJson into
 * gljSafetyDangers when they are first read, and the stake-matching methods test a kilometre value
 * against those entries. calculateDistance fills appDistance from the shared DBCommon.nowlocation,
 * so it has to run before compareTo, getAppDistance or getAppDistanceDes give useful values.
 */
package com.elbetra.feature.gljcollect.entity;

import android.content.Context;
import android.text.TextUtils;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.entity.PushData;
import com.elbetra.config.DBCommon;
import com.elbetra.feature.cimscheck.entity.CheckGps;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.gljproject.view.CenterImageSpan;
import com.elbetra.patrolchat.R;
import com.elbetra.util.NumberUtilX;
import com.elbetra.util.location.PositionUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Only fields annotated with DatabaseField are written to and read back from the table, keyed by
 * ctId. The unannotated ones, such as checkUserId, checkContent, isCheckAgainStatus, the review
 * fields and every track list, are not filled when a task is loaded from the local database.
 */
@DatabaseTable(tableName = CollectTaskInfo.TABLE_NAME)
public class CollectTaskInfo extends PushData implements Serializable, Comparable<CollectTaskInfo> {

    public static final String TABLE_NAME = "collect_task_info";
    /**
     * ctId is the table's primary key, so two tasks with the same ctId map to one row.
     */
    @DatabaseField(columnName = "ctId", id = true)
    private String ctId;
    @DatabaseField(columnName = "rId")
    private String rId;
    @DatabaseField(columnName = "rName")
    private String rName;
    @DatabaseField(columnName = "areaCode")
    private String areaCode;
    @DatabaseField(columnName = "provinceName")
    private String provinceName;
    @DatabaseField(columnName = "cityName")
    private String cityName;
    @DatabaseField(columnName = "areaName")
    private String areaName;
    @DatabaseField(columnName = "townName")
    private String townName;
    @DatabaseField(columnName = "villageName")
    private String villageName;
    /**
     * rLat and rLng go through PositionUtil.gps84_To_Gcj02 in calculateDistance, and a null or 0
     * value there counts as having no position.
     */
    @DatabaseField(columnName = "rLat")
    private Double rLat;
    @DatabaseField(columnName = "rLng")
    private Double rLng;
    @DatabaseField(columnName = "isAllowContinue")
    @Deprecated
    private Integer isAllowContinue; //废弃字段
    /**
     * getCtStatusDes also handles 4 (awaiting city review), 5 (city rejected) and 7. getShrName
     * and getShsj depend on the numeric order, treating 3 and above as county-reviewed and 5 and
     * above as also city-reviewed.
     */
    @DatabaseField(columnName = "ctStatus")
    private Integer ctStatus;//0 待采集  1待上报 2待审核  3 未通过  6 已通过
    @DatabaseField(columnName = "ctNotes")
    private String ctNotes; //备注
    @DatabaseField(columnName = "ctCreateTime")
    private String ctCreateTime;
    @DatabaseField(columnName = "collectUserId")
    private String collectUserId; //采集人
    @DatabaseField(columnName = "collectUserName")
    private String collectUserName; //采集人名称
    @DatabaseField(columnName = "collectCreateTime")
    private String collectCreateTime; //采集时间
    /**
     * The county reviewer's name and time are stored in the table, but the reviewer's id and
     * review text are not.
     */
    @DatabaseField(columnName = "checkUserName")
    private String checkUserName; //县审核人名称
    private String checkUserId; //县审核人
    private String checkContent; //县审核内容
    @DatabaseField(columnName = "checkTime")
    private String checkTime; //县审时间
    @DatabaseField(columnName = "startStake")
    private Double startStake; //起点桩号
    @DatabaseField(columnName = "endStake")
    private Double endStake; //止点桩号
    @DatabaseField(columnName = "manageOrg")
    private String manageOrg;//管理单位
    //市县审核
    private Integer isCheckAgainStatus;
    /**
     * Second-level (city) review data. Only the name and time are stored in the table, and
     * getShrName and getShsj show them once ctStatus reaches 5.
     */
    private String checkUserId2;
    @DatabaseField(columnName = "checkUserName2")
    private String checkUserName2;
    @DatabaseField(columnName = "checkTime2")
    private String checkTime2;
    private String checkContent2;

    /**
     * Review data is held only in memory. getReviewStatusDes and getCtStatusDes read reviewStatus,
     * and a null reviewStatus gets the same icon as an unreviewed task.
     */
    private String reviewUserId;
    private String reviewUserName;
    private String reviewTime;
    private Integer reviewStatus;//1未审核  2 已审核
    /**
     * This stored JSON array is the source that getGljSafetyDangers parses. Setting a list through
     * setGljSafetyDangers does not rewrite this string, so the two can drift apart until one of
     * them is written again.
     */
    @DatabaseField(columnName = "dangerListJson")
    private String dangerListJson;
    @DatabaseField(columnName = "isReviewCollect")
    private Integer isReviewCollect;  // 1 是   其他否
    /**
     * Cache of the parsed hazard entries. Once it is non-empty it takes priority over
     * dangerListJson.
     */
    private List<GljSafetyDanger> gljSafetyDangers;
    //审核轨迹线信息
    private CheckRoadMain reviewCheckRoadMain; //审核轨迹线信息
    private List<CimsRoadCheck> reviewCheckRoadList;
    private List<CheckGps> reviewGpsMsgClients;
    private List<GljSafetyCheckLog> gljSafetyCheckLogs;

    // 市再审，以下3个字段专为市再审数据制造
    private CheckRoadMain againCheckRoadMain; //轨迹
    private List<CimsRoadCheck> againCheckRoadList;
    private List<CheckGps> againGpsMsgClients;    //gps轨迹
    /**
     * isMatchStart checks this field for a fixed marker, and when the marker is present every
     * start stake matches.
     */
    @DatabaseField(columnName = "dataVersion")
    private String dataVersion;
    /**
     * Track data held only in memory. It is filled and read by callers through the plain getters
     * and setters, and none of the logic here uses it.
     */
    private CheckRoadMain checkRoadMain; //审核轨迹线信息
    private List<CimsRoadCheck> checkRoadList;
    private List<CheckGps> gpsMsgClients;

    public Double getStartStake() {
        return startStake;
    }

    public void setStartStake(Double startStake) {
        this.startStake = startStake;
    }

    public Double getEndStake() {
        return endStake;
    }

    public void setEndStake(Double endStake) {
        this.endStake = endStake;
    }

    public String getManageOrg() {
        return manageOrg;
    }

    public void setManageOrg(String manageOrg) {
        this.manageOrg = manageOrg;
    }

    public String getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(String dataVersion) {
        this.dataVersion = dataVersion;
    }

    public Integer getIsReviewCollect() {
        return isReviewCollect;
    }

    public void setIsReviewCollect(Integer isReviewCollect) {
        this.isReviewCollect = isReviewCollect;
    }

    public String getDangerListJson() {
        return dangerListJson;
    }

    public void setDangerListJson(String dangerListJson) {
        this.dangerListJson = dangerListJson;
    }

    public void setGljSafetyDangers(List<GljSafetyDanger> gljSafetyDangers) {
        this.gljSafetyDangers = gljSafetyDangers;
    }

    public CheckRoadMain getAgainCheckRoadMain() {
        return againCheckRoadMain;
    }

    public void setAgainCheckRoadMain(CheckRoadMain againCheckRoadMain) {
        this.againCheckRoadMain = againCheckRoadMain;
    }

    public List<CimsRoadCheck> getAgainCheckRoadList() {
        return againCheckRoadList;
    }

    public void setAgainCheckRoadList(List<CimsRoadCheck> againCheckRoadList) {
        this.againCheckRoadList = againCheckRoadList;
    }

    public List<CheckGps> getAgainGpsMsgClients() {
        return againGpsMsgClients;
    }

    public void setAgainGpsMsgClients(List<CheckGps> againGpsMsgClients) {
        this.againGpsMsgClients = againGpsMsgClients;
    }

    public List<GljSafetyCheckLog> getGljSafetyCheckLogs() {
        return gljSafetyCheckLogs;
    }

    public void setGljSafetyCheckLogs(List<GljSafetyCheckLog> gljSafetyCheckLogs) {
        this.gljSafetyCheckLogs = gljSafetyCheckLogs;
    }

    public Integer getIsCheckAgainStatus() {
        return isCheckAgainStatus;
    }

    public void setIsCheckAgainStatus(Integer isCheckAgainStatus) {
        this.isCheckAgainStatus = isCheckAgainStatus;
    }

    public String getCheckUserId2() {
        return checkUserId2;
    }

    public void setCheckUserId2(String checkUserId2) {
        this.checkUserId2 = checkUserId2;
    }

    public String getCheckUserName2() {
        return checkUserName2;
    }

    public void setCheckUserName2(String checkUserName2) {
        this.checkUserName2 = checkUserName2;
    }

    public String getCheckContent2() {
        return checkContent2;
    }

    public void setCheckContent2(String checkContent2) {
        this.checkContent2 = checkContent2;
    }

    public String getCheckTime2() {
        return checkTime2;
    }

    public void setCheckTime2(String checkTime2) {
        this.checkTime2 = checkTime2;
    }

    public Integer getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(Integer reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    /**
     * Only reviewStatus 2 gets the reviewed icon. Null, 1 or any other value gets the not-reviewed
     * icon. The label text is rName and rId joined by a hyphen, and a blank part becomes empty, so
     * a road with no name and id 12 shows "-12".
     */
    public CharSequence getReviewStatusDes(Context mActivity) {
        if (reviewStatus != null && reviewStatus == 2) {//已审核
            return CenterImageSpan.set_img(mActivity, getrName() + "-" + getrId(), R.drawable.icon_glj_safety_has_review);
        }
        return CenterImageSpan.set_img(mActivity, getrName() + "-" + getrId(), R.drawable.icon_glj_safety_not_review);
    }

    public CheckRoadMain getReviewCheckRoadMain() {
        return reviewCheckRoadMain;
    }

    public void setReviewCheckRoadMain(CheckRoadMain reviewCheckRoadMain) {
        this.reviewCheckRoadMain = reviewCheckRoadMain;
    }

    public List<CimsRoadCheck> getReviewCheckRoadList() {
        return reviewCheckRoadList;
    }

    public void setReviewCheckRoadList(List<CimsRoadCheck> reviewCheckRoadList) {
        this.reviewCheckRoadList = reviewCheckRoadList;
    }

    public List<CheckGps> getReviewGpsMsgClients() {
        return reviewGpsMsgClients;
    }

    public void setReviewGpsMsgClients(List<CheckGps> reviewGpsMsgClients) {
        this.reviewGpsMsgClients = reviewGpsMsgClients;
    }

    public CheckRoadMain getCheckRoadMain() {
        return checkRoadMain;
    }

    public void setCheckRoadMain(CheckRoadMain checkRoadMain) {
        this.checkRoadMain = checkRoadMain;
    }

    public List<CimsRoadCheck> getCheckRoadList() {
        return checkRoadList;
    }

    public void setCheckRoadList(List<CimsRoadCheck> checkRoadList) {
        this.checkRoadList = checkRoadList;
    }

    public List<CheckGps> getGpsMsgClients() {
        return gpsMsgClients;
    }

    public void setGpsMsgClients(List<CheckGps> gpsMsgClients) {
        this.gpsMsgClients = gpsMsgClients;
    }

    public String getCtId() {
        return ctId;
    }

    public void setCtId(String ctId) {
        this.ctId = ctId;
    }

    /**
     * A null or empty id comes back as "", so labels built by concatenation never contain the text
     * "null". The name and region getters below follow the same rule.
     */
    public String getrId() {
        return TextUtils.isEmpty(rId) ? "" : rId;
    }

    public void setrId(String rId) {
        this.rId = rId;
    }

    public String getrName() {
        return TextUtils.isEmpty(rName) ? "" : rName;
    }

    public void setrName(String rName) {
        this.rName = rName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getProvinceName() {
        return TextUtils.isEmpty(provinceName) ? "" : provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return TextUtils.isEmpty(cityName) ? "" : cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return TextUtils.isEmpty(areaName) ? "" : areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getTownName() {
        return TextUtils.isEmpty(townName) ? "" : townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public Double getrLat() {
        return rLat;
    }

    public void setrLat(Double rLat) {
        this.rLat = rLat;
    }

    public Double getrLng() {
        return rLng;
    }

    public void setrLng(Double rLng) {
        this.rLng = rLng;
    }

    public Integer getIsAllowContinue() {
        return isAllowContinue;
    }

    public void setIsAllowContinue(Integer isAllowContinue) {
        this.isAllowContinue = isAllowContinue;
    }

    public Integer getCtStatus() {
        return ctStatus;
    }

    public void setCtStatus(Integer ctStatus) {
        this.ctStatus = ctStatus;
    }

    public String getCtNotes() {
        return TextUtils.isEmpty(ctNotes) ? "" : ctNotes;
    }

    public void setCtNotes(String ctNotes) {
        this.ctNotes = ctNotes;
    }

    public String getCtCreateTime() {
        return ctCreateTime;
    }

    public void setCtCreateTime(String ctCreateTime) {
        this.ctCreateTime = ctCreateTime;
    }

    public String getCollectUserId() {
        return collectUserId;
    }

    public void setCollectUserId(String collectUserId) {
        this.collectUserId = collectUserId;
    }

    public String getCollectCreateTime() {
        return TextUtils.isEmpty(collectCreateTime) ? "" : collectCreateTime;
    }

    public void setCollectCreateTime(String collectCreateTime) {
        this.collectCreateTime = collectCreateTime;
    }

    public String getCheckUserId() {
        return checkUserId;
    }

    public void setCheckUserId(String checkUserId) {
        this.checkUserId = checkUserId;
    }

    public String getCheckContent() {
        return checkContent;
    }

    public void setCheckContent(String checkContent) {
        this.checkContent = checkContent;
    }

    public String getCheckTime() {
        return TextUtils.isEmpty(checkTime) ? "" : checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getReviewUserId() {
        return reviewUserId;
    }

    public void setReviewUserId(String reviewUserId) {
        this.reviewUserId = reviewUserId;
    }

    public String getReviewUserName() {
        return TextUtils.isEmpty(reviewUserName) ? "" : reviewUserName;
    }

    public void setReviewUserName(String reviewUserName) {
        this.reviewUserName = reviewUserName;
    }

    public String getReviewTime() {
        return TextUtils.isEmpty(reviewTime) ? "" : reviewTime;
    }

    public void setReviewTime(String reviewTime) {
        this.reviewTime = reviewTime;
    }

    public String getCollectUserName() {
        return TextUtils.isEmpty(collectUserName) ? "" : collectUserName;
    }

    public void setCollectUserName(String collectUserName) {
        this.collectUserName = collectUserName;
    }

    public String getCheckUserName() {
        return TextUtils.isEmpty(checkUserName) ? "" : checkUserName;
    }

    public void setCheckUserName(String checkUserName) {
        this.checkUserName = checkUserName;
    }

    /**
     * The value is in kilometres, rounded to two decimals by calculateDistance. 0 means at least
     * one position was missing.
     */
    public double getAppDistance() {
        return appDistance;
    }

    /**
     * Below 1 km the value is shown in metres, otherwise in kilometres, both with one decimal:
     * 0.35 gives "350.0m" and 2.5 gives "2.5km". String.format uses the default locale, so the
     * decimal separator can vary with device settings.
     */
    public String getAppDistanceDes() {
        NumberUtilX.getDistanceKMOrM(appDistance * 1000);
        if (appDistance < 1) {
            return String.format("%.1f", appDistance * 1000) + "m";
        }
        return String.format("%.1f", appDistance * 1.0) + "km";
    }

    public void setAppDistance(double appDistance) {
        this.appDistance = appDistance;
    }

    /**
     * This client-side distance is not stored in the table and has to be recomputed by
     * calculateDistance after a task is loaded.
     */
    private double appDistance; //客户端距离

    /**
     * Null and any value other than 1 give false.
     */
    public boolean isReviewCollect() {
        if (isReviewCollect != null && isReviewCollect == 1) return true;
        return false;
    }

    /**
     * The list is parsed only when the cached list is null or empty and dangerListJson is a JSON
     * array. Gson's entries are copied into a new ArrayList kept in gljSafetyDangers. If the array
     * is empty, the list stays empty and the next call parses again. The method never returns
     * null, and it returns the cached instance, so a caller that changes the list changes this
     * task.
     */
    public List<GljSafetyDanger> getGljSafetyDangers() {
        if ((gljSafetyDangers == null || gljSafetyDangers.isEmpty()) && JSONUtil.isJsonArray(dangerListJson) && !TextUtils.isEmpty(dangerListJson)) {
            gljSafetyDangers = new ArrayList<>();
            List<GljSafetyDanger> deserialize = new Gson().fromJson(this.dangerListJson, new TypeToken<List<GljSafetyDanger>>() {
            }.getType());
            gljSafetyDangers.addAll(deserialize);
        }
        if (gljSafetyDangers == null) {
            gljSafetyDangers = new ArrayList<>();
        }
        return gljSafetyDangers;
    }

    /**
     * 3, 5 and 7 are the states that getCtStatusDes labels as not passed. A null status counts as
     * not rejected.
     */
    public boolean isUnPassStatus() {
        if (ctStatus != null && (ctStatus == 3 || ctStatus == 5 || ctStatus == 7)) {
            return true;
        }
        return false;
    }

    /**
     * Maps ctStatus to a span of the rName-rId label with a status icon. A null status or a value
     * outside 0 to 7 returns null, so callers must handle a missing label.
     */
    public CharSequence getCtStatusDes(Context mActivity) {
        if (getCtStatus() == null) return null;
        if (getCtStatus() == 0) {//待采集
            return CenterImageSpan.set_img(mActivity, getrName() + "-" + getrId(), R.drawable.icon_glj_safety_wks);
        } else if (getCtStatus() == 1) {//待上报
            return CenterImageSpan.set_img(mActivity, getrName() + "-" + getrId(), R.drawable.icon_glj_safety_wsb);
        } else if (getCtStatus() == 2) {//待审核区县或省公司
            return CenterImageSpan.set_img(mActivity, getrName() + "-" + getrId(), R.drawable.icon_glj_safety_dshqx);
        } else if (getCtStatus() == 4) {//待审核市州
            return CenterImageSpan.set_img(mActivity, getrName() + "-" + getrId(), R.drawable.icon_glj_safety_dshsz);
        } else if (getCtStatus() == 3) {//未通过区县或省公司
            return CenterImageSpan.set_img(mActivity, getrName() + "-" + getrId(), R.drawable.icon_glj_safety_wtgqx);
        } else if (getCtStatus() == 5) {//未通过市州
            return CenterImageSpan.set_img(mActivity, getrName() + "-" + getrId(), R.drawable.icon_glj_safety_wtgsz);
        } else if (getCtStatus() == 6) {
            if (reviewStatus != null && reviewStatus == 2) {
                return CenterImageSpan.set_img2(mActivity, getrName() + "-" + getrId(), R.drawable.icon_glj_safety_has_ytg, R.drawable.icon_glj_safety_has_review);//已审核
            } else if (reviewStatus != null && reviewStatus == 1) {
                return CenterImageSpan.set_img2(mActivity, getrName() + "-" + getrId(), R.drawable.icon_glj_safety_has_ytg, R.drawable.icon_glj_safety_not_review);//未审核
            }
            return CenterImageSpan.set_img(mActivity, getrName() + "-" + getrId(), R.drawable.icon_glj_safety_has_ytg);//已通过
        } else if (getCtStatus() == 7) {
            //未通过
            return CenterImageSpan.set_img(mActivity, getrName() + "-" + getrId(), R.drawable.icon_glj_safety_wtgsj);
        }
        return null;
    }

    /**
     * Builds the reviewer text from the order of ctStatus values. At 3 or above the county
     * reviewer is listed, and at 5 or above the city reviewer is added after a comma. For example,
     * status 4 gives "A(区县)" and status 6 gives "A(区县),B(市州)". Statuses 0 to 2 and null give "".
     */
    public String getShrName() {
        if (ctStatus != null) {
            StringBuilder shrSB = new StringBuilder();
            if (ctStatus >= 3) {
                shrSB.append(getCheckUserName() + "(区县)");
            }
            if (ctStatus >= 5) {
                shrSB.append("," + getCheckUserName2() + "(市州)");
            }
            return shrSB.toString();

        }
        return "";
    }

    /**
     * Uses the same status thresholds as getShrName, applied to checkTime and checkTime2. Status 5
     * gives "t1(区县),t2(市州)".
     */
    public String getShsj() {
        if (ctStatus != null) {
            StringBuilder shsjSB = new StringBuilder();
            if (ctStatus >= 3) {
                shsjSB.append(getCheckTime() + "(区县)");
            }
            if (ctStatus >= 5) {
                shsjSB.append("," + getCheckTime2() + "(市州)");
            }
            return shsjSB.toString();
        }
        return "";
    }

    /**
     * Checks whether a start stake in km falls inside any hazard's inclusive [dStartStake,
     * dEndStake] range. For a point hazard, the whole window kmStart ± 0.005 must lie inside one
     * range. With kmStart 1.200 the window is 1.195 to 1.205: a hazard from 1.190 to 1.210
     * matches, but one from 1.198 to 1.210 does not. For a road-section hazard, kmStart itself
     * must be in range. Any other subTypeName returns false.
     */
    public boolean isMatchStart(String subTypeName, double kmStart) {
        if (StrUtil.containsAny(getDataVersion(), "2025panzhihua")) {
            return true;
        }
        if (subTypeName.equals("安全隐患点")) {//安全隐患点
            double start = kmStart - 0.005;
            double end = kmStart + 0.005;
            List<GljSafetyDanger> dangerList = getGljSafetyDangers().stream().filter(gljSafetyDanger -> {
                Double startPZ = gljSafetyDanger.getdStartStake();
                Double endPZ = gljSafetyDanger.getdEndStake();
                return startPZ <= start && start <= endPZ && startPZ <= end && end <= endPZ;//判定起点桩号在采集范围内
            }).collect(Collectors.toList());
            return dangerList.size() > 0;
        } else if (subTypeName.equals("安全隐患路段")) {//安全隐患路段
            List<GljSafetyDanger> dangerList = getGljSafetyDangers().stream().filter(gljSafetyDanger -> {
                Double startPZ = gljSafetyDanger.getdStartStake();
                Double endPZ = gljSafetyDanger.getdEndStake();
                return startPZ <= kmStart && kmStart <= endPZ;//判定起点桩号在采集范围内
            }).collect(Collectors.toList());
            return dangerList.size() > 0;
        }
        return false;
    }

    /**
     * Uses the same inclusive single-value range test as the road-section branch of isMatchStart.
     * It has no dataVersion bypass and no split by subtype. An empty hazard list always gives
     * false.
     */
    public boolean isMatchEndCollect(double kmStart) {
        List<GljSafetyDanger> dangerList = getGljSafetyDangers().stream().filter(gljSafetyDanger -> {
            Double startPZ = gljSafetyDanger.getdStartStake();
            Double endPZ = gljSafetyDanger.getdEndStake();
            return startPZ <= kmStart && kmStart <= endPZ;//判定止点桩号在采集范围内
        }).collect(Collectors.toList());
        return dangerList.size() > 0;
    }

    /**
     * Sorts tasks by ascending appDistance, compared in metres and truncated to int. 0.35 km
     * against 1.2 km gives 350 - 1200 = -850, so the nearer task comes first. Tasks with distance
     * 0, meaning no position, sort ahead of every positive distance.
     */
    @Override
    public int compareTo(CollectTaskInfo o) {
        return (int) (getAppDistance() * 1000 - o.getAppDistance() * 1000);
    }

    /**
     * 是否三州
     */
    public boolean isSANZOUArea() {
        // True only when areaCode starts with one of the three fixed four-digit prefixes. A null
        // or empty code gives false.
        if (!TextUtils.isEmpty(areaCode) && (areaCode.startsWith("5134") || areaCode.startsWith("5133") || areaCode.startsWith("5132"))) {
            return true;
        }
        return false;
    }

    /**
     * Sets appDistance to the straight-line distance in km between DBCommon.nowlocation and the
     * task point. It sets 0 when the current location is missing or has a non-positive latitude or
     * longitude, and when rLat or rLng is null or 0.
     */
    public void calculateDistance() {
        if (DBCommon.nowlocation == null || DBCommon.nowlocation.getLatitude() <= 0 || DBCommon.nowlocation.getLongitude() <= 0 || getrLat() == null || getrLat() == 0 || getrLng() == null || getrLng() == 0) {
            setAppDistance(0);
            return;
        }
        // Only the task point is converted to GCJ-02. The current location is passed to AMapUtils
        // as it is.
        Gps gps84ToGcj02 = PositionUtil.gps84_To_Gcj02(getrLat(), getrLng());
        LatLng taskEndll = new LatLng(gps84ToGcj02.getWgLat(), gps84ToGcj02.getWgLon());
        LatLng nowll = new LatLng(DBCommon.nowlocation.getLatitude(), DBCommon.nowlocation.getLongitude());//当前位置经纬度
        // The distance in metres is cut to an int here, then divided by 1000 and rounded to two
        // decimals: 1234.7 m becomes 1234, then 1.234, then 1.23.
        int distance = (int) AMapUtils.calculateLineDistance(nowll, taskEndll);
        setAppDistance((NumberUtil.round(distance * 1.0f / 1000, 2).doubleValue()));
    }
}
