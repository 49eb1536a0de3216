package com.elbetra.feature.gljroadpavementcheck.entity;

import android.text.TextUtils;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.json.JSONUtil;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.entity.PushData;
import com.elbetra.config.DBCommon;
import com.elbetra.util.location.PositionUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 道路排查任务（服务端下发，离线时存本地）
 */
@DatabaseTable(tableName = GljRoadPavementCheckTask.TABLE_NAME)
public class GljRoadPavementCheckTask extends PushData implements Serializable, Comparable<GljRoadPavementCheckTask> {

    public static final String TABLE_NAME = "glj_road_pavement_check_task";
    @DatabaseField(id = true, columnName = "taskId")
    private String taskId;
    @DatabaseField(columnName = "roadCode")
    private String roadCode;
    @DatabaseField(columnName = "roadName")
    private String roadName;
    /** 路面类型 */
    @DatabaseField(columnName = "roadType")
    private String roadType;
    /** 技术等级 */
    @DatabaseField(columnName = "tech")
    private String tech;
    /** 车道数 */
    @DatabaseField(columnName = "lane")
    private Integer lane;
    @DatabaseField(columnName = "buildYear")
    private String buildYear;
    @DatabaseField(columnName = "lastRenovateYear")
    private String lastRenovateYear;
    @DatabaseField(columnName = "lastRepairYear")
    private String lastRepairYear;
    @DatabaseField(columnName = "province")
    private String province;
    @DatabaseField(columnName = "city")
    private String city;
    @DatabaseField(columnName = "county")
    private String county;
    @DatabaseField(columnName = "startStake")
    private BigDecimal startStake;
    @DatabaseField(columnName = "endStake")
    private BigDecimal endStake;
    @DatabaseField(columnName = "lat")
    private BigDecimal lat;
    @DatabaseField(columnName = "lon")
    private BigDecimal lon;
    @DatabaseField(columnName = "typeDesc")
    private String typeDesc;
    /** 是否已排查：是 / 否 */
    @DatabaseField(columnName = "finish")
    private String finish;
    /** 审核状态 */
    @DatabaseField(columnName = "status")
    private String status;
    @DatabaseField(columnName = "auditReason")
    private String auditReason;
    @DatabaseField(columnName = "crewNames")
    private String crewNames;
    @DatabaseField(columnName = "startTime")
    private String startTime;
    @DatabaseField(columnName = "endTime")
    private String endTime;
    /** 是否自动化检测：是 / 否 */
    @DatabaseField(columnName = "automaticTest")
    private String automaticTest;
    /** 未复核 / 已复核 */
    @DatabaseField(columnName = "reviewStatus")
    private String reviewStatus;
    @DatabaseField(columnName = "reviewUserName")
    private String reviewUserName;
    @DatabaseField(columnName = "reviewTime")
    private String reviewTime;
    /** 1 复核采集，其他为区县采集 */
    @DatabaseField(columnName = "isReviewCollect")
    private Integer isReviewCollect;
    /** 任务桩号段 json */
    @DatabaseField(columnName = "stakeListJson")
    private String stakeListJson;
    /** 路段明细 json */
    @DatabaseField(columnName = "detailListJson")
    private String detailListJson;
    private List<GljRoadPavementCheckNarrow> gljRoadPavementCheckNarrows;
    private List<GljRoadPavementCheckGps> gljRoadPavementCheckGps;
    private List<GljRoadPavementCheckNarrow> reviewCheckNarrows;
    private List<GljRoadPavementCheckGps> reviewCheckGps;
    /** 客户端距离（km），由 calculateDistance 计算 */
    private double appDistance;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getRoadCode() {
        return roadCode;
    }

    public void setRoadCode(String roadCode) {
        this.roadCode = roadCode;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public String getRoadType() {
        return roadType;
    }

    public void setRoadType(String roadType) {
        this.roadType = roadType;
    }

    public String getTech() {
        return tech;
    }

    public void setTech(String tech) {
        this.tech = tech;
    }

    public Integer getLane() {
        return lane;
    }

    public void setLane(Integer lane) {
        this.lane = lane;
    }

    public String getBuildYear() {
        return buildYear;
    }

    public void setBuildYear(String buildYear) {
        this.buildYear = buildYear;
    }

    public String getLastRenovateYear() {
        return lastRenovateYear;
    }

    public void setLastRenovateYear(String lastRenovateYear) {
        this.lastRenovateYear = lastRenovateYear;
    }

    public String getLastRepairYear() {
        return lastRepairYear;
    }

    public void setLastRepairYear(String lastRepairYear) {
        this.lastRepairYear = lastRepairYear;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public BigDecimal getStartStake() {
        return startStake;
    }

    public void setStartStake(BigDecimal startStake) {
        this.startStake = startStake;
    }

    public BigDecimal getEndStake() {
        return endStake;
    }

    public void setEndStake(BigDecimal endStake) {
        this.endStake = endStake;
    }

    public BigDecimal getLat() {
        return lat;
    }

    public void setLat(BigDecimal lat) {
        this.lat = lat;
    }

    public BigDecimal getLon() {
        return lon;
    }

    public void setLon(BigDecimal lon) {
        this.lon = lon;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public String getFinish() {
        return finish;
    }

    public void setFinish(String finish) {
        this.finish = finish;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAuditReason() {
        return auditReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    public String getCrewNames() {
        return crewNames;
    }

    public void setCrewNames(String crewNames) {
        this.crewNames = crewNames;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAutomaticTest() {
        return automaticTest;
    }

    public void setAutomaticTest(String automaticTest) {
        this.automaticTest = automaticTest;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public String getReviewUserName() {
        return reviewUserName;
    }

    public void setReviewUserName(String reviewUserName) {
        this.reviewUserName = reviewUserName;
    }

    public String getReviewTime() {
        return reviewTime;
    }

    public void setReviewTime(String reviewTime) {
        this.reviewTime = reviewTime;
    }

    public Integer getIsReviewCollect() {
        return isReviewCollect;
    }

    public void setIsReviewCollect(Integer isReviewCollect) {
        this.isReviewCollect = isReviewCollect;
    }

    public String getStakeListJson() {
        return stakeListJson;
    }

    public void setStakeListJson(String stakeListJson) {
        this.stakeListJson = stakeListJson;
    }

    public String getDetailListJson() {
        return detailListJson;
    }

    public void setDetailListJson(String detailListJson) {
        this.detailListJson = detailListJson;
    }

    public List<GljRoadPavementCheckNarrow> getGljRoadPavementCheckNarrows() {
        return gljRoadPavementCheckNarrows;
    }

    public void setGljRoadPavementCheckNarrows(List<GljRoadPavementCheckNarrow> gljRoadPavementCheckNarrows) {
        this.gljRoadPavementCheckNarrows = gljRoadPavementCheckNarrows;
    }

    public List<GljRoadPavementCheckGps> getGljRoadPavementCheckGps() {
        return gljRoadPavementCheckGps;
    }

    public void setGljRoadPavementCheckGps(List<GljRoadPavementCheckGps> gljRoadPavementCheckGps) {
        this.gljRoadPavementCheckGps = gljRoadPavementCheckGps;
    }

    public List<GljRoadPavementCheckNarrow> getReviewCheckNarrows() {
        return reviewCheckNarrows;
    }

    public void setReviewCheckNarrows(List<GljRoadPavementCheckNarrow> reviewCheckNarrows) {
        this.reviewCheckNarrows = reviewCheckNarrows;
    }

    public List<GljRoadPavementCheckGps> getReviewCheckGps() {
        return reviewCheckGps;
    }

    public void setReviewCheckGps(List<GljRoadPavementCheckGps> reviewCheckGps) {
        this.reviewCheckGps = reviewCheckGps;
    }

    public double getAppDistance() {
        return appDistance;
    }

    public void setAppDistance(double appDistance) {
        this.appDistance = appDistance;
    }

    public List<GljRoadDanger> getStakeListJsonList() {
        if (TextUtils.isEmpty(stakeListJson) || !JSONUtil.isJsonArray(stakeListJson)) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(stakeListJson, new TypeToken<List<GljRoadDanger>>() {
        }.getType());
    }

    public List<RoadDetail> getRoadDetailList() {
        if (TextUtils.isEmpty(detailListJson) || !JSONUtil.isJsonArray(detailListJson)) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(detailListJson, new TypeToken<List<RoadDetail>>() {
        }.getType());
    }

    /**
     * 小于 1km 时以米显示
     */
    public String getAppDistanceDes() {
        if (appDistance < 1) {
            return String.format("%.1f", appDistance * 1000) + "m";
        }
        return String.format("%.1f", appDistance) + "km";
    }

    @Override
    public int compareTo(GljRoadPavementCheckTask o) {
        return Double.compare(getAppDistance(), o.getAppDistance());
    }

    /**
     * 当前位置到任务点（84坐标转高德坐标）的距离，任一位置缺失时为 0
     */
    public void calculateDistance() {
        if (DBCommon.nowlocation == null || DBCommon.nowlocation.getLatitude() <= 0 || DBCommon.nowlocation.getLongitude() <= 0
                || lat == null || lat.doubleValue() == 0 || lon == null || lon.doubleValue() == 0) {
            setAppDistance(0);
            return;
        }
        Gps gcj = PositionUtil.gps84_To_Gcj02(lat.doubleValue(), lon.doubleValue());
        LatLng taskLl = new LatLng(gcj.getWgLat(), gcj.getWgLon());
        LatLng nowLl = new LatLng(DBCommon.nowlocation.getLatitude(), DBCommon.nowlocation.getLongitude());
        int distance = (int) AMapUtils.calculateLineDistance(nowLl, taskLl);
        setAppDistance(NumberUtil.round(distance * 1.0f / 1000, 2).doubleValue());
    }
}
