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
 * 农村公路新建桥梁（2026 首次核查），本地表 ghxmhc_ncglxjql_first2026，主键 gbId
 */
@DatabaseTable(tableName = GhxmhcNcglxjqlFirst2026.TABLE_NAME)
public class GhxmhcNcglxjqlFirst2026 extends GhxmBase implements Serializable {
    public static final String TABLE_NAME = "ghxmhc_ncglxjql_first2026";

    private boolean checked;

    @DatabaseField(columnName = "gbId", id = true)
    private String gbId;

    @DatabaseField(columnName = "allPicListJsonStr")
    private String allPicListJsonStr;

    @DatabaseField(columnName = "approvalDate")
    private String approvalDate;

    @DatabaseField(columnName = "approvalLevelOk")
    private String approvalLevelOk;

    @DatabaseField(columnName = "approvalNo")
    private String approvalNo;

    @DatabaseField(columnName = "bridgeLength")
    private Double bridgeLength;

    @DatabaseField(columnName = "bridgeLengthActual")
    private Double bridgeLengthActual;

    @DatabaseField(columnName = "bridgeTotalInvest")
    private String bridgeTotalInvest;

    @DatabaseField(columnName = "bridgeType")
    private String bridgeType;

    @DatabaseField(columnName = "bridgeWidth")
    private Double bridgeWidth;

    @DatabaseField(columnName = "bridgeWidthActual")
    private Double bridgeWidthActual;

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

    @DatabaseField(columnName = "constructNature")
    private String constructNature;

    @DatabaseField(columnName = "county")
    private String county;

    @DatabaseField(columnName = "lat")
    private Double lat;

    @DatabaseField(columnName = "lng")
    private Double lng;

    @DatabaseField(columnName = "localFund")
    private Double localFund;

    @DatabaseField(columnName = "no")
    private String no;

    @DatabaseField(columnName = "notes")
    private String notes;

    @DatabaseField(columnName = "plannedMileage")
    private Double plannedMileage;

    @DatabaseField(columnName = "problems")
    private String problems;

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

    public String getAllPicListJsonStr() {
        return allPicListJsonStr;
    }

    public void setAllPicListJsonStr(String allPicListJsonStr) {
        this.allPicListJsonStr = allPicListJsonStr;
    }

    public String getApprovalDate() {
        return approvalDate;
    }

    public void setApprovalDate(String approvalDate) {
        this.approvalDate = approvalDate;
    }

    public String getApprovalLevelOk() {
        return approvalLevelOk;
    }

    public void setApprovalLevelOk(String approvalLevelOk) {
        this.approvalLevelOk = approvalLevelOk;
    }

    public String getApprovalNo() {
        return approvalNo;
    }

    public void setApprovalNo(String approvalNo) {
        this.approvalNo = approvalNo;
    }

    public Double getBridgeLength() {
        return bridgeLength;
    }

    public void setBridgeLength(Double bridgeLength) {
        this.bridgeLength = bridgeLength;
    }

    public Double getBridgeLengthActual() {
        return bridgeLengthActual;
    }

    public void setBridgeLengthActual(Double bridgeLengthActual) {
        this.bridgeLengthActual = bridgeLengthActual;
    }

    public String getBridgeTotalInvest() {
        return bridgeTotalInvest;
    }

    public void setBridgeTotalInvest(String bridgeTotalInvest) {
        this.bridgeTotalInvest = bridgeTotalInvest;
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

    public Double getBridgeWidthActual() {
        return bridgeWidthActual;
    }

    public void setBridgeWidthActual(Double bridgeWidthActual) {
        this.bridgeWidthActual = bridgeWidthActual;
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

    public String getConstructNature() {
        return constructNature;
    }

    public void setConstructNature(String constructNature) {
        this.constructNature = constructNature;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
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

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Double getPlannedMileage() {
        return plannedMileage;
    }

    public void setPlannedMileage(Double plannedMileage) {
        this.plannedMileage = plannedMileage;
    }

    public String getProblems() {
        return problems;
    }

    public void setProblems(String problems) {
        this.problems = problems;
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
