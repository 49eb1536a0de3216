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
 * 其他危桥改造（2026 完工核查），本地表 ghxmhc_bridge26_finish_qtwqgz，主键 gbId
 */
@DatabaseTable(tableName = GhxmhcBridge26FinishQtwqgz.TABLE_NAME)
public class GhxmhcBridge26FinishQtwqgz extends GhxmBase implements Serializable {
    public static final String TABLE_NAME = "ghxmhc_bridge26_finish_qtwqgz";

    private boolean checked;

    @DatabaseField(columnName = "gbId", id = true)
    private String gbId;

    @DatabaseField(columnName = "afterRenoLength")
    private Double afterRenoLength;

    @DatabaseField(columnName = "afterRenoWidth")
    private Double afterRenoWidth;

    @DatabaseField(columnName = "allPicListJsonStr")
    private String allPicListJsonStr;

    @DatabaseField(columnName = "batchNo")
    private String batchNo;

    @DatabaseField(columnName = "bridgeCode")
    private String bridgeCode;

    @DatabaseField(columnName = "buildStatus")
    private String buildStatus;

    @DatabaseField(columnName = "city")
    private String city;

    @DatabaseField(columnName = "cjTime")
    private String cjTime;

    @DatabaseField(columnName = "cjrId")
    private String cjrId;

    @DatabaseField(columnName = "cjrName")
    private String cjrName;

    @DatabaseField(columnName = "completeTime")
    private String completeTime;

    @DatabaseField(columnName = "county")
    private String county;

    @DatabaseField(columnName = "createOrgName")
    private String createOrgName;

    @DatabaseField(columnName = "createTime")
    private String createTime;

    @DatabaseField(columnName = "createUserName")
    private String createUserName;

    @DatabaseField(columnName = "fieldCheckItems1")
    private String fieldCheckItems1;

    @DatabaseField(columnName = "fieldCheckItems2")
    private String fieldCheckItems2;

    @DatabaseField(columnName = "fieldCheckItems3")
    private String fieldCheckItems3;

    @DatabaseField(columnName = "inPeopleLivelihood")
    private String inPeopleLivelihood;

    @DatabaseField(columnName = "lat")
    private Double lat;

    @DatabaseField(columnName = "lng")
    private Double lng;

    @DatabaseField(columnName = "needSiteCheck")
    private String needSiteCheck;

    @DatabaseField(columnName = "notes")
    private String notes;

    @DatabaseField(columnName = "pfztzqz")
    private String pfztzqz;

    @DatabaseField(columnName = "projectName")
    private String projectName;

    @DatabaseField(columnName = "projectType")
    private String projectType;

    @DatabaseField(columnName = "qdzpJson")
    private String qdzpJson;

    @DatabaseField(columnName = "qtsgjd")
    private String qtsgjd;

    @DatabaseField(columnName = "qtzpJson")
    private String qtzpJson;

    @DatabaseField(columnName = "renoType")
    private String renoType;

    @DatabaseField(columnName = "roadAdminLevel")
    private String roadAdminLevel;

    @DatabaseField(columnName = "sfjbkgtj")
    private String sfjbkgtj;

    @DatabaseField(columnName = "shFlag")
    private Integer shFlag;

    @DatabaseField(columnName = "startTime")
    private String startTime;

    @DatabaseField(columnName = "status")
    private String status;

    @DatabaseField(columnName = "type")
    private String type;

    @DatabaseField(columnName = "updateFlag")
    private int updateFlag;

    @DatabaseField(columnName = "xcgjJson")
    private String xcgjJson;

    @DatabaseField(columnName = "xmmc")
    private String xmmc;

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

    public Double getAfterRenoLength() {
        return afterRenoLength;
    }

    public void setAfterRenoLength(Double afterRenoLength) {
        this.afterRenoLength = afterRenoLength;
    }

    public Double getAfterRenoWidth() {
        return afterRenoWidth;
    }

    public void setAfterRenoWidth(Double afterRenoWidth) {
        this.afterRenoWidth = afterRenoWidth;
    }

    public String getAllPicListJsonStr() {
        return allPicListJsonStr;
    }

    public void setAllPicListJsonStr(String allPicListJsonStr) {
        this.allPicListJsonStr = allPicListJsonStr;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getBridgeCode() {
        return bridgeCode;
    }

    public void setBridgeCode(String bridgeCode) {
        this.bridgeCode = bridgeCode;
    }

    public String getBuildStatus() {
        return buildStatus;
    }

    public void setBuildStatus(String buildStatus) {
        this.buildStatus = buildStatus;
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

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCreateOrgName() {
        return createOrgName;
    }

    public void setCreateOrgName(String createOrgName) {
        this.createOrgName = createOrgName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getFieldCheckItems1() {
        return fieldCheckItems1;
    }

    public void setFieldCheckItems1(String fieldCheckItems1) {
        this.fieldCheckItems1 = fieldCheckItems1;
    }

    public String getFieldCheckItems2() {
        return fieldCheckItems2;
    }

    public void setFieldCheckItems2(String fieldCheckItems2) {
        this.fieldCheckItems2 = fieldCheckItems2;
    }

    public String getFieldCheckItems3() {
        return fieldCheckItems3;
    }

    public void setFieldCheckItems3(String fieldCheckItems3) {
        this.fieldCheckItems3 = fieldCheckItems3;
    }

    public String getInPeopleLivelihood() {
        return inPeopleLivelihood;
    }

    public void setInPeopleLivelihood(String inPeopleLivelihood) {
        this.inPeopleLivelihood = inPeopleLivelihood;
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

    public String getNeedSiteCheck() {
        return needSiteCheck;
    }

    public void setNeedSiteCheck(String needSiteCheck) {
        this.needSiteCheck = needSiteCheck;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getPfztzqz() {
        return pfztzqz;
    }

    public void setPfztzqz(String pfztzqz) {
        this.pfztzqz = pfztzqz;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public String getQdzpJson() {
        return qdzpJson;
    }

    public void setQdzpJson(String qdzpJson) {
        this.qdzpJson = qdzpJson;
    }

    public String getQtsgjd() {
        return qtsgjd;
    }

    public void setQtsgjd(String qtsgjd) {
        this.qtsgjd = qtsgjd;
    }

    public String getQtzpJson() {
        return qtzpJson;
    }

    public void setQtzpJson(String qtzpJson) {
        this.qtzpJson = qtzpJson;
    }

    public String getRenoType() {
        return renoType;
    }

    public void setRenoType(String renoType) {
        this.renoType = renoType;
    }

    public String getRoadAdminLevel() {
        return roadAdminLevel;
    }

    public void setRoadAdminLevel(String roadAdminLevel) {
        this.roadAdminLevel = roadAdminLevel;
    }

    public String getSfjbkgtj() {
        return sfjbkgtj;
    }

    public void setSfjbkgtj(String sfjbkgtj) {
        this.sfjbkgtj = sfjbkgtj;
    }

    public Integer getShFlag() {
        return shFlag;
    }

    public void setShFlag(Integer shFlag) {
        this.shFlag = shFlag;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getXmmc() {
        return xmmc;
    }

    public void setXmmc(String xmmc) {
        this.xmmc = xmmc;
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
