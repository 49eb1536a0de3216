package com.elbetra.feature.riskcheck.entity;

import android.text.TextUtils;
import cn.hutool.json.JSONUtil;
import com.elbetra.base.entity.PushData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 汛期隐患排查（桥梁、隧道、边坡、防洪标识 …），type 为排查类型；照片按分类 1-5 存 json
 */
@DatabaseTable(tableName = GljRoadRiskCheck.TABLE_NAME)
public class GljRoadRiskCheck extends PushData implements Serializable {

    public static final String TABLE_NAME = "glj_road_risk_check";
    @DatabaseField(id = true, columnName = "riskId")
    private String riskId;
    /** 排查类型 */
    @DatabaseField(columnName = "type")
    private String type;
    /** 名称（桥梁、隧道、防洪标识） */
    @DatabaseField(columnName = "name")
    private String name;
    @DatabaseField(columnName = "roadCode")
    private String roadCode;
    @DatabaseField(columnName = "roadName")
    private String roadName;
    @DatabaseField(columnName = "areaCode")
    private String areaCode;
    @DatabaseField(columnName = "city")
    private String city;
    @DatabaseField(columnName = "county")
    private String county;
    @DatabaseField(columnName = "startStake")
    private Double startStake;
    @DatabaseField(columnName = "endStake")
    private Double endStake;
    /** 防洪排水设施、检查步道路、防洪标识的桩号 */
    @DatabaseField(columnName = "startStake1")
    private Double startStake1;
    @DatabaseField(columnName = "endStake1")
    private Double endStake1;
    @DatabaseField(columnName = "startLat")
    private Double startLat;
    @DatabaseField(columnName = "startLng")
    private Double startLng;
    @DatabaseField(columnName = "endLat")
    private Double endLat;
    @DatabaseField(columnName = "endLng")
    private Double endLng;
    @DatabaseField(columnName = "startLat1")
    private Double startLat1;
    @DatabaseField(columnName = "startLng1")
    private Double startLng1;
    /** 自建 … */
    @DatabaseField(columnName = "filed1")
    private String filed1;
    /** 是否已排查：是 / 否 */
    @DatabaseField(columnName = "checkStatus")
    private String checkStatus;
    /** 审核状态 */
    @DatabaseField(columnName = "status")
    private String status;
    /** 待复核 … */
    @DatabaseField(columnName = "reviewStatus")
    private String reviewStatus;
    @DatabaseField(columnName = "reviewReason")
    private String reviewReason;
    @DatabaseField(columnName = "finish")
    private String finish;
    @DatabaseField(columnName = "riskReason")
    private String riskReason;
    @DatabaseField(columnName = "riskLevel")
    private String riskLevel;
    @DatabaseField(columnName = "describe")
    private String describe;
    @DatabaseField(columnName = "riskType")
    private String riskType;
    @DatabaseField(columnName = "notes")
    private String notes;
    @DatabaseField(columnName = "measure")
    private String measure;
    @DatabaseField(columnName = "fiveClass")
    private String fiveClass;
    @DatabaseField(columnName = "limitTime")
    private String limitTime;
    @DatabaseField(columnName = "inRiskDatabase")
    private String inRiskDatabase;
    @DatabaseField(columnName = "riskDatabaseId")
    private String riskDatabaseId;
    @DatabaseField(columnName = "riskLength")
    private Double riskLength;
    @DatabaseField(columnName = "riskPosition")
    private String riskPosition;
    @DatabaseField(columnName = "yhOrgName")
    private String yhOrgName;
    @DatabaseField(columnName = "patrolOrgName")
    private String patrolOrgName;
    @DatabaseField(columnName = "patrolUserId")
    private String patrolUserId;
    @DatabaseField(columnName = "patrolUserName")
    private String patrolUserName;
    @DatabaseField(columnName = "provinceOrgName")
    private String provinceOrgName;
    @DatabaseField(columnName = "provinceUserName")
    private String provinceUserName;
    @DatabaseField(columnName = "reviewOrgName")
    private String reviewOrgName;
    @DatabaseField(columnName = "reviewUserName")
    private String reviewUserName;
    @DatabaseField(columnName = "createTime")
    private String createTime;
    /** 照片 json（上传） */
    @DatabaseField(columnName = "files")
    private String files;
    /** 全部照片（本地） */
    @DatabaseField(columnName = "allPicListJsonStr")
    private String allPicListJsonStr;
    private boolean checked;

    public String getRiskId() {
        return riskId;
    }

    public void setRiskId(String riskId) {
        this.riskId = riskId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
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

    public Double getStartStake1() {
        return startStake1;
    }

    public void setStartStake1(Double startStake1) {
        this.startStake1 = startStake1;
    }

    public Double getEndStake1() {
        return endStake1;
    }

    public void setEndStake1(Double endStake1) {
        this.endStake1 = endStake1;
    }

    public Double getStartLat() {
        return startLat;
    }

    public void setStartLat(Double startLat) {
        this.startLat = startLat;
    }

    public Double getStartLng() {
        return startLng;
    }

    public void setStartLng(Double startLng) {
        this.startLng = startLng;
    }

    public Double getEndLat() {
        return endLat;
    }

    public void setEndLat(Double endLat) {
        this.endLat = endLat;
    }

    public Double getEndLng() {
        return endLng;
    }

    public void setEndLng(Double endLng) {
        this.endLng = endLng;
    }

    public Double getStartLat1() {
        return startLat1;
    }

    public void setStartLat1(Double startLat1) {
        this.startLat1 = startLat1;
    }

    public Double getStartLng1() {
        return startLng1;
    }

    public void setStartLng1(Double startLng1) {
        this.startLng1 = startLng1;
    }

    public String getFiled1() {
        return filed1;
    }

    public void setFiled1(String filed1) {
        this.filed1 = filed1;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public String getReviewReason() {
        return reviewReason;
    }

    public void setReviewReason(String reviewReason) {
        this.reviewReason = reviewReason;
    }

    public String getFinish() {
        return finish;
    }

    public void setFinish(String finish) {
        this.finish = finish;
    }

    public String getRiskReason() {
        return riskReason;
    }

    public void setRiskReason(String riskReason) {
        this.riskReason = riskReason;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getRiskType() {
        return riskType;
    }

    public void setRiskType(String riskType) {
        this.riskType = riskType;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getMeasure() {
        return measure;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
    }

    public String getFiveClass() {
        return fiveClass;
    }

    public void setFiveClass(String fiveClass) {
        this.fiveClass = fiveClass;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(String limitTime) {
        this.limitTime = limitTime;
    }

    public String getInRiskDatabase() {
        return inRiskDatabase;
    }

    public void setInRiskDatabase(String inRiskDatabase) {
        this.inRiskDatabase = inRiskDatabase;
    }

    public String getRiskDatabaseId() {
        return riskDatabaseId;
    }

    public void setRiskDatabaseId(String riskDatabaseId) {
        this.riskDatabaseId = riskDatabaseId;
    }

    public Double getRiskLength() {
        return riskLength;
    }

    public void setRiskLength(Double riskLength) {
        this.riskLength = riskLength;
    }

    public String getRiskPosition() {
        return riskPosition;
    }

    public void setRiskPosition(String riskPosition) {
        this.riskPosition = riskPosition;
    }

    public String getYhOrgName() {
        return yhOrgName;
    }

    public void setYhOrgName(String yhOrgName) {
        this.yhOrgName = yhOrgName;
    }

    public String getPatrolOrgName() {
        return patrolOrgName;
    }

    public void setPatrolOrgName(String patrolOrgName) {
        this.patrolOrgName = patrolOrgName;
    }

    public String getPatrolUserId() {
        return patrolUserId;
    }

    public void setPatrolUserId(String patrolUserId) {
        this.patrolUserId = patrolUserId;
    }

    public String getPatrolUserName() {
        return patrolUserName;
    }

    public void setPatrolUserName(String patrolUserName) {
        this.patrolUserName = patrolUserName;
    }

    public String getProvinceOrgName() {
        return provinceOrgName;
    }

    public void setProvinceOrgName(String provinceOrgName) {
        this.provinceOrgName = provinceOrgName;
    }

    public String getProvinceUserName() {
        return provinceUserName;
    }

    public void setProvinceUserName(String provinceUserName) {
        this.provinceUserName = provinceUserName;
    }

    public String getReviewOrgName() {
        return reviewOrgName;
    }

    public void setReviewOrgName(String reviewOrgName) {
        this.reviewOrgName = reviewOrgName;
    }

    public String getReviewUserName() {
        return reviewUserName;
    }

    public void setReviewUserName(String reviewUserName) {
        this.reviewUserName = reviewUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFiles() {
        return files;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public String getAllPicListJsonStr() {
        return allPicListJsonStr;
    }

    public void setAllPicListJsonStr(String allPicListJsonStr) {
        this.allPicListJsonStr = allPicListJsonStr;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * 第 imageType 类照片：本地记录取 allPicListJsonStr，否则取服务端 files；未写分类名称的以 title 补上
     */
    public List<RiskCheckFileVo> getFrontPicList(String title, int imageType) {
        String json = JSONUtil.isJsonArray(allPicListJsonStr) ? allPicListJsonStr : files;
        List<RiskCheckFileVo> list = new ArrayList<>();
        if (!JSONUtil.isJsonArray(json)) {
            return list;
        }
        List<RiskCheckFileVo> all = new Gson().fromJson(json, new TypeToken<List<RiskCheckFileVo>>() {
        }.getType());
        for (RiskCheckFileVo vo : all) {
            if (vo.getImageType() != null && vo.getImageType() == imageType) {
                if (TextUtils.isEmpty(vo.getImageTypeDesc())) {
                    vo.setImageTypeDesc(title);
                }
                list.add(vo);
            }
        }
        return list;
    }

    /**
     * 行政区域：市、区县以空格连接
     */
    public String getLocationDesc() {
        return Stream.of(city, county).filter(s -> !TextUtils.isEmpty(s)).collect(Collectors.joining(" "));
    }
}
