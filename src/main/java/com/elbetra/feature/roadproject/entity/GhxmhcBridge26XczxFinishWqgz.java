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
 * 乡村振兴危桥改造（2026 完工核查），本地表 ghxmhc_bridge26_finish_xczxwq，主键 gb_id
 */
@DatabaseTable(tableName = GhxmhcBridge26XczxFinishWqgz.TABLE_NAME)
public class GhxmhcBridge26XczxFinishWqgz extends GhxmBase implements Serializable {
    public static final String TABLE_NAME = "ghxmhc_bridge26_finish_xczxwq";

    private boolean checked;

    @DatabaseField(columnName = "gb_id", id = true)
    private String gbId;

    @DatabaseField(columnName = "actual_complete_date")
    private String actualCompleteDate;

    @DatabaseField(columnName = "actual_start_date")
    private String actualStartDate;

    @DatabaseField(columnName = "all_pic_list_json_str")
    private String allPicListJsonStr;

    @DatabaseField(columnName = "bridge_code")
    private String bridgeCode;

    @DatabaseField(columnName = "bridge_name")
    private String bridgeName;

    @DatabaseField(columnName = "build_status")
    private String buildStatus;

    @DatabaseField(columnName = "city")
    private String city;

    @DatabaseField(columnName = "cj_time")
    private String cjTime;

    @DatabaseField(columnName = "cjr_id")
    private String cjrId;

    @DatabaseField(columnName = "cjr_name")
    private String cjrName;

    @DatabaseField(columnName = "construct_status")
    private String constructStatus;

    @DatabaseField(columnName = "county")
    private String county;

    @DatabaseField(columnName = "cstj_json")
    private String cstjJson;

    @DatabaseField(columnName = "lat")
    private Double lat;

    @DatabaseField(columnName = "lng")
    private Double lng;

    @DatabaseField(columnName = "local_status")
    private String localStatus;

    @DatabaseField(columnName = "no")
    private String no;

    @DatabaseField(columnName = "plan_complete_date")
    private String planCompleteDate;

    @DatabaseField(columnName = "plan_start_date")
    private String planStartDate;

    @DatabaseField(columnName = "plan_status")
    private String planStatus;

    @DatabaseField(columnName = "qdzp_json")
    private String qdzpJson;

    @DatabaseField(columnName = "qtzp_json")
    private String qtzpJson;

    @DatabaseField(columnName = "renovated_length")
    private Double renovatedLength;

    @DatabaseField(columnName = "renovated_width")
    private Double renovatedWidth;

    @DatabaseField(columnName = "renovation_type")
    private String renovationType;

    @DatabaseField(columnName = "road_level")
    private String roadLevel;

    @DatabaseField(columnName = "sep_invest_name")
    private String sepInvestName;

    @DatabaseField(columnName = "sh_flag")
    private Integer shFlag;

    @DatabaseField(columnName = "update_flag")
    private int updateFlag;

    @DatabaseField(columnName = "xcgj_json")
    private String xcgjJson;

    @DatabaseField(columnName = "xmmc")
    private String xmmc;

    @DatabaseField(columnName = "xzqhdm")
    private String xzqhdm;

    @DatabaseField(columnName = "zdzp_json")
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

    public String getActualCompleteDate() {
        return actualCompleteDate;
    }

    public void setActualCompleteDate(String actualCompleteDate) {
        this.actualCompleteDate = actualCompleteDate;
    }

    public String getActualStartDate() {
        return actualStartDate;
    }

    public void setActualStartDate(String actualStartDate) {
        this.actualStartDate = actualStartDate;
    }

    public String getAllPicListJsonStr() {
        return allPicListJsonStr;
    }

    public void setAllPicListJsonStr(String allPicListJsonStr) {
        this.allPicListJsonStr = allPicListJsonStr;
    }

    public String getBridgeCode() {
        return bridgeCode;
    }

    public void setBridgeCode(String bridgeCode) {
        this.bridgeCode = bridgeCode;
    }

    public String getBridgeName() {
        return bridgeName;
    }

    public void setBridgeName(String bridgeName) {
        this.bridgeName = bridgeName;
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

    public String getConstructStatus() {
        return constructStatus;
    }

    public void setConstructStatus(String constructStatus) {
        this.constructStatus = constructStatus;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCstjJson() {
        return cstjJson;
    }

    public void setCstjJson(String cstjJson) {
        this.cstjJson = cstjJson;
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

    public String getLocalStatus() {
        return localStatus;
    }

    public void setLocalStatus(String localStatus) {
        this.localStatus = localStatus;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getPlanCompleteDate() {
        return planCompleteDate;
    }

    public void setPlanCompleteDate(String planCompleteDate) {
        this.planCompleteDate = planCompleteDate;
    }

    public String getPlanStartDate() {
        return planStartDate;
    }

    public void setPlanStartDate(String planStartDate) {
        this.planStartDate = planStartDate;
    }

    public String getPlanStatus() {
        return planStatus;
    }

    public void setPlanStatus(String planStatus) {
        this.planStatus = planStatus;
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

    public Double getRenovatedLength() {
        return renovatedLength;
    }

    public void setRenovatedLength(Double renovatedLength) {
        this.renovatedLength = renovatedLength;
    }

    public Double getRenovatedWidth() {
        return renovatedWidth;
    }

    public void setRenovatedWidth(Double renovatedWidth) {
        this.renovatedWidth = renovatedWidth;
    }

    public String getRenovationType() {
        return renovationType;
    }

    public void setRenovationType(String renovationType) {
        this.renovationType = renovationType;
    }

    public String getRoadLevel() {
        return roadLevel;
    }

    public void setRoadLevel(String roadLevel) {
        this.roadLevel = roadLevel;
    }

    public String getSepInvestName() {
        return sepInvestName;
    }

    public void setSepInvestName(String sepInvestName) {
        this.sepInvestName = sepInvestName;
    }

    public Integer getShFlag() {
        return shFlag;
    }

    public void setShFlag(Integer shFlag) {
        this.shFlag = shFlag;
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
