package com.elbetra.feature.roadproject.entity;

import cn.hutool.core.collection.CollectionUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 农村公路新建桥梁（2026 完工核查），本地表 ghxmhc_ncglxjql_finish2026，主键 gbId
 */
@DatabaseTable(tableName = GhxmhcNcglxjqlFinish2026.TABLE_NAME)
public class GhxmhcNcglxjqlFinish2026 extends GhxmBase implements Serializable {
    public static final String TABLE_NAME = "ghxmhc_ncglxjql_finish2026";

    private boolean checked;

    @DatabaseField(columnName = "gbId", id = true)
    private String gbId;

    @DatabaseField(columnName = "actualLength")
    private Double actualLength;

    @DatabaseField(columnName = "actualWidth")
    private Double actualWidth;

    @DatabaseField(columnName = "allPicListJsonStr")
    private String allPicListJsonStr;

    @DatabaseField(columnName = "approvalLength")
    private Double approvalLength;

    @DatabaseField(columnName = "approvalWidth")
    private Double approvalWidth;

    @DatabaseField(columnName = "bridgeLength")
    private Double bridgeLength;

    @DatabaseField(columnName = "bridgeName")
    private String bridgeName;

    @DatabaseField(columnName = "bridgeType")
    private String bridgeType;

    @DatabaseField(columnName = "bridgeWidth")
    private Double bridgeWidth;

    @DatabaseField(columnName = "buildType")
    private String buildType;

    @DatabaseField(columnName = "centralInvest")
    private Double centralInvest;

    @DatabaseField(columnName = "city")
    private String city;

    @DatabaseField(columnName = "cjTime")
    private String cjTime;

    @DatabaseField(columnName = "cjrId")
    private String cjrId;

    @DatabaseField(columnName = "cjrName")
    private String cjrName;

    @DatabaseField(columnName = "completeYear")
    private String completeYear;

    @DatabaseField(columnName = "constructionDesignNo")
    private String constructionDesignNo;

    @DatabaseField(columnName = "county")
    private String county;

    @DatabaseField(columnName = "feasibilityApprovalNo")
    private String feasibilityApprovalNo;

    @DatabaseField(columnName = "isBuilt")
    private String isBuilt;

    @DatabaseField(columnName = "isCollected")
    private String isCollected;

    @DatabaseField(columnName = "isReal")
    private String isReal;

    @DatabaseField(columnName = "lat")
    private Double lat;

    @DatabaseField(columnName = "lng")
    private Double lng;

    @DatabaseField(columnName = "localFund")
    private Double localFund;

    @DatabaseField(columnName = "no")
    private String no;

    @DatabaseField(columnName = "planIssueBatch")
    private String planIssueBatch;

    @DatabaseField(columnName = "planMileage")
    private Double planMileage;

    @DatabaseField(columnName = "preliminaryDesignNo")
    private String preliminaryDesignNo;

    @DatabaseField(columnName = "projectCode")
    private String projectCode;

    @DatabaseField(columnName = "projectName")
    private String projectName;

    @DatabaseField(columnName = "provinceInvest")
    private Double provinceInvest;

    @DatabaseField(columnName = "qdzpJson")
    private String qdzpJson;

    @DatabaseField(columnName = "qtzpJson")
    private String qtzpJson;

    @DatabaseField(columnName = "shFlag")
    private Integer shFlag;

    @DatabaseField(columnName = "startYear")
    private String startYear;

    @DatabaseField(columnName = "totalInvest")
    private Double totalInvest;

    @DatabaseField(columnName = "town")
    private String town;

    @DatabaseField(columnName = "trackConsistent")
    private String trackConsistent;

    @DatabaseField(columnName = "updateFlag")
    private int updateFlag;

    @DatabaseField(columnName = "xcgjJson")
    private String xcgjJson;

    @DatabaseField(columnName = "xzqhdm")
    private String xzqhdm;

    @DatabaseField(columnName = "zdzpJson")
    private String zdzpJson;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getGbId() {
        return gbId;
    }

    public void setGbId(String gbId) {
        this.gbId = gbId;
    }

    public Double getActualLength() {
        return actualLength;
    }

    public void setActualLength(Double actualLength) {
        this.actualLength = actualLength;
    }

    public Double getActualWidth() {
        return actualWidth;
    }

    public void setActualWidth(Double actualWidth) {
        this.actualWidth = actualWidth;
    }

    public String getAllPicListJsonStr() {
        return allPicListJsonStr;
    }

    public void setAllPicListJsonStr(String allPicListJsonStr) {
        this.allPicListJsonStr = allPicListJsonStr;
    }

    public Double getApprovalLength() {
        return approvalLength;
    }

    public void setApprovalLength(Double approvalLength) {
        this.approvalLength = approvalLength;
    }

    public Double getApprovalWidth() {
        return approvalWidth;
    }

    public void setApprovalWidth(Double approvalWidth) {
        this.approvalWidth = approvalWidth;
    }

    public Double getBridgeLength() {
        return bridgeLength;
    }

    public void setBridgeLength(Double bridgeLength) {
        this.bridgeLength = bridgeLength;
    }

    public String getBridgeName() {
        return bridgeName;
    }

    public void setBridgeName(String bridgeName) {
        this.bridgeName = bridgeName;
    }

    public String getBridgeType() {
        return bridgeType;
    }

    public void setBridgeType(String bridgeType) {
        this.bridgeType = bridgeType;
    }

    public Double getBridgeWidth() {
        return bridgeWidth;
    }

    public void setBridgeWidth(Double bridgeWidth) {
        this.bridgeWidth = bridgeWidth;
    }

    public String getBuildType() {
        return buildType;
    }

    public void setBuildType(String buildType) {
        this.buildType = buildType;
    }

    public Double getCentralInvest() {
        return centralInvest;
    }

    public void setCentralInvest(Double centralInvest) {
        this.centralInvest = centralInvest;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCjTime() {
        return cjTime;
    }

    public void setCjTime(String cjTime) {
        this.cjTime = cjTime;
    }

    public String getCjrId() {
        return cjrId;
    }

    public void setCjrId(String cjrId) {
        this.cjrId = cjrId;
    }

    public String getCjrName() {
        return cjrName;
    }

    public void setCjrName(String cjrName) {
        this.cjrName = cjrName;
    }

    public String getCompleteYear() {
        return completeYear;
    }

    public void setCompleteYear(String completeYear) {
        this.completeYear = completeYear;
    }

    public String getConstructionDesignNo() {
        return constructionDesignNo;
    }

    public void setConstructionDesignNo(String constructionDesignNo) {
        this.constructionDesignNo = constructionDesignNo;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getFeasibilityApprovalNo() {
        return feasibilityApprovalNo;
    }

    public void setFeasibilityApprovalNo(String feasibilityApprovalNo) {
        this.feasibilityApprovalNo = feasibilityApprovalNo;
    }

    public String getIsBuilt() {
        return isBuilt;
    }

    public void setIsBuilt(String isBuilt) {
        this.isBuilt = isBuilt;
    }

    public String getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(String isCollected) {
        this.isCollected = isCollected;
    }

    public String getIsReal() {
        return isReal;
    }

    public void setIsReal(String isReal) {
        this.isReal = isReal;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public Double getLocalFund() {
        return localFund;
    }

    public void setLocalFund(Double localFund) {
        this.localFund = localFund;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getPlanIssueBatch() {
        return planIssueBatch;
    }

    public void setPlanIssueBatch(String planIssueBatch) {
        this.planIssueBatch = planIssueBatch;
    }

    public Double getPlanMileage() {
        return planMileage;
    }

    public void setPlanMileage(Double planMileage) {
        this.planMileage = planMileage;
    }

    public String getPreliminaryDesignNo() {
        return preliminaryDesignNo;
    }

    public void setPreliminaryDesignNo(String preliminaryDesignNo) {
        this.preliminaryDesignNo = preliminaryDesignNo;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public Double getProvinceInvest() {
        return provinceInvest;
    }

    public void setProvinceInvest(Double provinceInvest) {
        this.provinceInvest = provinceInvest;
    }

    public String getQdzpJson() {
        return qdzpJson;
    }

    public void setQdzpJson(String qdzpJson) {
        this.qdzpJson = qdzpJson;
    }

    public String getQtzpJson() {
        return qtzpJson;
    }

    public void setQtzpJson(String qtzpJson) {
        this.qtzpJson = qtzpJson;
    }

    public Integer getShFlag() {
        return shFlag;
    }

    public void setShFlag(Integer shFlag) {
        this.shFlag = shFlag;
    }

    public String getStartYear() {
        return startYear;
    }

    public void setStartYear(String startYear) {
        this.startYear = startYear;
    }

    public Double getTotalInvest() {
        return totalInvest;
    }

    public void setTotalInvest(Double totalInvest) {
        this.totalInvest = totalInvest;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getTrackConsistent() {
        return trackConsistent;
    }

    public void setTrackConsistent(String trackConsistent) {
        this.trackConsistent = trackConsistent;
    }

    public int getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(int updateFlag) {
        this.updateFlag = updateFlag;
    }

    public String getXcgjJson() {
        return xcgjJson;
    }

    public void setXcgjJson(String xcgjJson) {
        this.xcgjJson = xcgjJson;
    }

    public String getXzqhdm() {
        return xzqhdm;
    }

    public void setXzqhdm(String xzqhdm) {
        this.xzqhdm = xzqhdm;
    }

    public String getZdzpJson() {
        return zdzpJson;
    }

    public void setZdzpJson(String zdzpJson) {
        this.zdzpJson = zdzpJson;
    }

    /**
     * 巡查轨迹：xcgjJson 为分段的二维数组或单段数组，解析后按顺序合并为一个列表
     */
    public List<GhxmGps> getXcgjListAll() {
        List<GhxmGps> result = new ArrayList<>();
        try {
            List<List<GhxmGps>> segments = new Gson().fromJson(xcgjJson, new TypeToken<List<List<GhxmGps>>>() {
            }.getType());
            if (CollectionUtil.isNotEmpty(segments)) {
                segments.forEach(result::addAll);
            }
        } catch (Exception e) {
        }
        try {
            List<GhxmGps> list = new Gson().fromJson(xcgjJson, new TypeToken<List<GhxmGps>>() {
            }.getType());
            if (CollectionUtil.isNotEmpty(list)) {
                result.addAll(list);
            }
        } catch (Exception e) {
        }
        return result;
    }
}
