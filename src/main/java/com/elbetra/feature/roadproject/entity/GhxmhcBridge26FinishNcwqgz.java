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
 * 农村公路危桥改造（2026 完工核查），本地表 ghxmhc_bridge26_finish_ncwqgz，主键 gb_id
 */
@DatabaseTable(tableName = GhxmhcBridge26FinishNcwqgz.TABLE_NAME)
public class GhxmhcBridge26FinishNcwqgz extends GhxmBase implements Serializable {
    public static final String TABLE_NAME = "ghxmhc_bridge26_finish_ncwqgz";

    private boolean checked;

    @DatabaseField(columnName = "gb_id", id = true)
    private String gbId;

    @DatabaseField(columnName = "advance_ratio")
    private Double advanceRatio;

    @DatabaseField(columnName = "advance_subsidy_year")
    private String advanceSubsidyYear;

    @DatabaseField(columnName = "after_reno_length")
    private Double afterRenoLength;

    @DatabaseField(columnName = "after_reno_total_length")
    private Double afterRenoTotalLength;

    @DatabaseField(columnName = "after_reno_total_width")
    private Double afterRenoTotalWidth;

    @DatabaseField(columnName = "after_reno_width")
    private Double afterRenoWidth;

    @DatabaseField(columnName = "all_pic_list_json_str")
    private String allPicListJsonStr;

    @DatabaseField(columnName = "bridge_center_stake")
    private String bridgeCenterStake;

    @DatabaseField(columnName = "bridge_code2024")
    private String bridgeCode2024;

    @DatabaseField(columnName = "bridge_name")
    private String bridgeName;

    @DatabaseField(columnName = "bridge_name_consistent")
    private String bridgeNameConsistent;

    @DatabaseField(columnName = "bridge_total_length")
    private String bridgeTotalLength;

    @DatabaseField(columnName = "bridge_total_width")
    private String bridgeTotalWidth;

    @DatabaseField(columnName = "build_type")
    private String buildType;

    @DatabaseField(columnName = "build_type_consistent")
    private String buildTypeConsistent;

    @DatabaseField(columnName = "city")
    private String city;

    @DatabaseField(columnName = "cj_time")
    private String cjTime;

    @DatabaseField(columnName = "cjr_id")
    private String cjrId;

    @DatabaseField(columnName = "cjr_name")
    private String cjrName;

    @DatabaseField(columnName = "completion_accept_time")
    private String completionAcceptTime;

    @DatabaseField(columnName = "completion_proof_clear")
    private String completionProofClear;

    @DatabaseField(columnName = "construction_cost")
    private Double constructionCost;

    @DatabaseField(columnName = "content_consistent_report")
    private String contentConsistentReport;

    @DatabaseField(columnName = "county")
    private String county;

    @DatabaseField(columnName = "handover_accept_time")
    private String handoverAcceptTime;

    @DatabaseField(columnName = "has_completion_proof")
    private String hasCompletionProof;

    @DatabaseField(columnName = "is2025_people_livelihood")
    private String is2025PeopleLivelihood;

    @DatabaseField(columnName = "is_apply")
    private String isApply;

    @DatabaseField(columnName = "is_completed")
    private String isCompleted;

    @DatabaseField(columnName = "is_site_check")
    private String isSiteCheck;

    @DatabaseField(columnName = "latitude")
    private Double latitude;

    @DatabaseField(columnName = "longitude")
    private Double longitude;

    @DatabaseField(columnName = "no")
    private String no;

    @DatabaseField(columnName = "photos_compliant")
    private String photosCompliant;

    @DatabaseField(columnName = "plan_batch")
    private String planBatch;

    @DatabaseField(columnName = "project_code")
    private String projectCode;

    @DatabaseField(columnName = "project_name")
    private String projectName;

    @DatabaseField(columnName = "qdzp_json")
    private String qdzpJson;

    @DatabaseField(columnName = "qtzp_json")
    private String qtzpJson;

    @DatabaseField(columnName = "reno_type")
    private String renoType;

    @DatabaseField(columnName = "road_code")
    private String roadCode;

    @DatabaseField(columnName = "scale_inconsistent")
    private String scaleInconsistent;

    @DatabaseField(columnName = "sh_flag")
    private Integer shFlag;

    @DatabaseField(columnName = "stake_distance")
    private Double stakeDistance;

    @DatabaseField(columnName = "total_invest")
    private Double totalInvest;

    @DatabaseField(columnName = "total_length_plan")
    private String totalLengthPlan;

    @DatabaseField(columnName = "total_subsidy_plan")
    private String totalSubsidyPlan;

    @DatabaseField(columnName = "total_width_plan")
    private String totalWidthPlan;

    @DatabaseField(columnName = "type_inconsistent")
    private String typeInconsistent;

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

    public Double getAdvanceRatio() {
        return advanceRatio;
    }

    public void setAdvanceRatio(Double advanceRatio) {
        this.advanceRatio = advanceRatio;
    }

    public String getAdvanceSubsidyYear() {
        return advanceSubsidyYear;
    }

    public void setAdvanceSubsidyYear(String advanceSubsidyYear) {
        this.advanceSubsidyYear = advanceSubsidyYear;
    }

    public Double getAfterRenoLength() {
        return afterRenoLength;
    }

    public void setAfterRenoLength(Double afterRenoLength) {
        this.afterRenoLength = afterRenoLength;
    }

    public Double getAfterRenoTotalLength() {
        return afterRenoTotalLength;
    }

    public void setAfterRenoTotalLength(Double afterRenoTotalLength) {
        this.afterRenoTotalLength = afterRenoTotalLength;
    }

    public Double getAfterRenoTotalWidth() {
        return afterRenoTotalWidth;
    }

    public void setAfterRenoTotalWidth(Double afterRenoTotalWidth) {
        this.afterRenoTotalWidth = afterRenoTotalWidth;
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

    public String getBridgeCenterStake() {
        return bridgeCenterStake;
    }

    public void setBridgeCenterStake(String bridgeCenterStake) {
        this.bridgeCenterStake = bridgeCenterStake;
    }

    public String getBridgeCode2024() {
        return bridgeCode2024;
    }

    public void setBridgeCode2024(String bridgeCode2024) {
        this.bridgeCode2024 = bridgeCode2024;
    }

    public String getBridgeName() {
        return bridgeName;
    }

    public void setBridgeName(String bridgeName) {
        this.bridgeName = bridgeName;
    }

    public String getBridgeNameConsistent() {
        return bridgeNameConsistent;
    }

    public void setBridgeNameConsistent(String bridgeNameConsistent) {
        this.bridgeNameConsistent = bridgeNameConsistent;
    }

    public String getBridgeTotalLength() {
        return bridgeTotalLength;
    }

    public void setBridgeTotalLength(String bridgeTotalLength) {
        this.bridgeTotalLength = bridgeTotalLength;
    }

    public String getBridgeTotalWidth() {
        return bridgeTotalWidth;
    }

    public void setBridgeTotalWidth(String bridgeTotalWidth) {
        this.bridgeTotalWidth = bridgeTotalWidth;
    }

    public String getBuildType() {
        return buildType;
    }

    public void setBuildType(String buildType) {
        this.buildType = buildType;
    }

    public String getBuildTypeConsistent() {
        return buildTypeConsistent;
    }

    public void setBuildTypeConsistent(String buildTypeConsistent) {
        this.buildTypeConsistent = buildTypeConsistent;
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

    public String getCompletionAcceptTime() {
        return completionAcceptTime;
    }

    public void setCompletionAcceptTime(String completionAcceptTime) {
        this.completionAcceptTime = completionAcceptTime;
    }

    public String getCompletionProofClear() {
        return completionProofClear;
    }

    public void setCompletionProofClear(String completionProofClear) {
        this.completionProofClear = completionProofClear;
    }

    public Double getConstructionCost() {
        return constructionCost;
    }

    public void setConstructionCost(Double constructionCost) {
        this.constructionCost = constructionCost;
    }

    public String getContentConsistentReport() {
        return contentConsistentReport;
    }

    public void setContentConsistentReport(String contentConsistentReport) {
        this.contentConsistentReport = contentConsistentReport;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getHandoverAcceptTime() {
        return handoverAcceptTime;
    }

    public void setHandoverAcceptTime(String handoverAcceptTime) {
        this.handoverAcceptTime = handoverAcceptTime;
    }

    public String getHasCompletionProof() {
        return hasCompletionProof;
    }

    public void setHasCompletionProof(String hasCompletionProof) {
        this.hasCompletionProof = hasCompletionProof;
    }

    public String getIs2025PeopleLivelihood() {
        return is2025PeopleLivelihood;
    }

    public void setIs2025PeopleLivelihood(String is2025PeopleLivelihood) {
        this.is2025PeopleLivelihood = is2025PeopleLivelihood;
    }

    public String getIsApply() {
        return isApply;
    }

    public void setIsApply(String isApply) {
        this.isApply = isApply;
    }

    public String getIsCompleted() {
        return isCompleted;
    }

    public void setIsCompleted(String isCompleted) {
        this.isCompleted = isCompleted;
    }

    public String getIsSiteCheck() {
        return isSiteCheck;
    }

    public void setIsSiteCheck(String isSiteCheck) {
        this.isSiteCheck = isSiteCheck;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getPhotosCompliant() {
        return photosCompliant;
    }

    public void setPhotosCompliant(String photosCompliant) {
        this.photosCompliant = photosCompliant;
    }

    public String getPlanBatch() {
        return planBatch;
    }

    public void setPlanBatch(String planBatch) {
        this.planBatch = planBatch;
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

    public String getRenoType() {
        return renoType;
    }

    public void setRenoType(String renoType) {
        this.renoType = renoType;
    }

    public String getRoadCode() {
        return roadCode;
    }

    public void setRoadCode(String roadCode) {
        this.roadCode = roadCode;
    }

    public String getScaleInconsistent() {
        return scaleInconsistent;
    }

    public void setScaleInconsistent(String scaleInconsistent) {
        this.scaleInconsistent = scaleInconsistent;
    }

    public Integer getShFlag() {
        return shFlag;
    }

    public void setShFlag(Integer shFlag) {
        this.shFlag = shFlag;
    }

    public Double getStakeDistance() {
        return stakeDistance;
    }

    public void setStakeDistance(Double stakeDistance) {
        this.stakeDistance = stakeDistance;
    }

    public Double getTotalInvest() {
        return totalInvest;
    }

    public void setTotalInvest(Double totalInvest) {
        this.totalInvest = totalInvest;
    }

    public String getTotalLengthPlan() {
        return totalLengthPlan;
    }

    public void setTotalLengthPlan(String totalLengthPlan) {
        this.totalLengthPlan = totalLengthPlan;
    }

    public String getTotalSubsidyPlan() {
        return totalSubsidyPlan;
    }

    public void setTotalSubsidyPlan(String totalSubsidyPlan) {
        this.totalSubsidyPlan = totalSubsidyPlan;
    }

    public String getTotalWidthPlan() {
        return totalWidthPlan;
    }

    public void setTotalWidthPlan(String totalWidthPlan) {
        this.totalWidthPlan = totalWidthPlan;
    }

    public String getTypeInconsistent() {
        return typeInconsistent;
    }

    public void setTypeInconsistent(String typeInconsistent) {
        this.typeInconsistent = typeInconsistent;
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
