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
 * 危桥改造（2026 完工核查），本地表 ghxmhc_bridge26_finish_wqgz，主键 gb_id
 */
@DatabaseTable(tableName = GhxmhcBridge26FinishWqgz.TABLE_NAME)
public class GhxmhcBridge26FinishWqgz extends GhxmBase implements Serializable {
    public static final String TABLE_NAME = "ghxmhc_bridge26_finish_wqgz";

    private boolean checked;

    @DatabaseField(columnName = "gb_id", id = true)
    private String gbId;

    @DatabaseField(columnName = "actual_length")
    private Double actualLength;

    @DatabaseField(columnName = "actual_width")
    private Double actualWidth;

    @DatabaseField(columnName = "advance_ratio")
    private Double advanceRatio;

    @DatabaseField(columnName = "advance_subsidy")
    private Double advanceSubsidy;

    @DatabaseField(columnName = "after_center_stake")
    private String afterCenterStake;

    @DatabaseField(columnName = "all_pic_list_json_str")
    private String allPicListJsonStr;

    @DatabaseField(columnName = "area_subsidy")
    private Double areaSubsidy;

    @DatabaseField(columnName = "before_center_stake")
    private String beforeCenterStake;

    @DatabaseField(columnName = "bridge_code2024")
    private String bridgeCode2024;

    @DatabaseField(columnName = "bridge_length")
    private Double bridgeLength;

    @DatabaseField(columnName = "bridge_name")
    private String bridgeName;

    @DatabaseField(columnName = "bridge_width")
    private Double bridgeWidth;

    @DatabaseField(columnName = "can_settle")
    private String canSettle;

    @DatabaseField(columnName = "center_distance")
    private Double centerDistance;

    @DatabaseField(columnName = "center_stake")
    private String centerStake;

    @DatabaseField(columnName = "city")
    private String city;

    @DatabaseField(columnName = "cj_time")
    private String cjTime;

    @DatabaseField(columnName = "cjr_id")
    private String cjrId;

    @DatabaseField(columnName = "cjr_name")
    private String cjrName;

    @DatabaseField(columnName = "complete_date")
    private String completeDate;

    @DatabaseField(columnName = "construct_nature")
    private String constructNature;

    @DatabaseField(columnName = "construct_status")
    private String constructStatus;

    @DatabaseField(columnName = "construction_cost")
    private Double constructionCost;

    @DatabaseField(columnName = "contract_inconsistent")
    private String contractInconsistent;

    @DatabaseField(columnName = "cost_limit")
    private Double costLimit;

    @DatabaseField(columnName = "county")
    private String county;

    @DatabaseField(columnName = "cstj_json")
    private String cstjJson;

    @DatabaseField(columnName = "difficulty_factor")
    private Double difficultyFactor;

    @DatabaseField(columnName = "disease_consistent")
    private String diseaseConsistent;

    @DatabaseField(columnName = "disease_inconsistent")
    private String diseaseInconsistent;

    @DatabaseField(columnName = "final_accept_date")
    private String finalAcceptDate;

    @DatabaseField(columnName = "final_subsidy")
    private Double finalSubsidy;

    @DatabaseField(columnName = "final_subsidy_int")
    private Double finalSubsidyInt;

    @DatabaseField(columnName = "handover_date")
    private String handoverDate;

    @DatabaseField(columnName = "has_complete_proof")
    private String hasCompleteProof;

    @DatabaseField(columnName = "in_fixed_asset")
    private String inFixedAsset;

    @DatabaseField(columnName = "is_declared")
    private String isDeclared;

    @DatabaseField(columnName = "is_limited")
    private String isLimited;

    @DatabaseField(columnName = "lat")
    private Double lat;

    @DatabaseField(columnName = "limit_factor")
    private Double limitFactor;

    @DatabaseField(columnName = "lng")
    private Double lng;

    @DatabaseField(columnName = "name_consistent")
    private String nameConsistent;

    @DatabaseField(columnName = "nature_consistent")
    private String natureConsistent;

    @DatabaseField(columnName = "not_started")
    private String notStarted;

    @DatabaseField(columnName = "photo_qualified")
    private String photoQualified;

    @DatabaseField(columnName = "plan_actual_diff")
    private String planActualDiff;

    @DatabaseField(columnName = "plan_batch")
    private String planBatch;

    @DatabaseField(columnName = "plan_subsidy")
    private Double planSubsidy;

    @DatabaseField(columnName = "progress_inconsistent")
    private String progressInconsistent;

    @DatabaseField(columnName = "project_code")
    private String projectCode;

    @DatabaseField(columnName = "project_name")
    private String projectName;

    @DatabaseField(columnName = "proof_has_scale")
    private String proofHasScale;

    @DatabaseField(columnName = "qdzp_json")
    private String qdzpJson;

    @DatabaseField(columnName = "qtzp_json")
    private String qtzpJson;

    @DatabaseField(columnName = "remaining_subsidy")
    private Double remainingSubsidy;

    @DatabaseField(columnName = "renovated_length")
    private Double renovatedLength;

    @DatabaseField(columnName = "renovated_width")
    private Double renovatedWidth;

    @DatabaseField(columnName = "renovation_type")
    private String renovationType;

    @DatabaseField(columnName = "road_code")
    private String roadCode;

    @DatabaseField(columnName = "scale_inconsistent")
    private String scaleInconsistent;

    @DatabaseField(columnName = "settle_length")
    private Double settleLength;

    @DatabaseField(columnName = "settle_width")
    private Double settleWidth;

    @DatabaseField(columnName = "sh_flag")
    private Integer shFlag;

    @DatabaseField(columnName = "start_date")
    private String startDate;

    @DatabaseField(columnName = "subsidy_standard")
    private Double subsidyStandard;

    @DatabaseField(columnName = "total_invest")
    private Double totalInvest;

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

    public Double getAdvanceRatio() {
        return advanceRatio;
    }

    public void setAdvanceRatio(Double advanceRatio) {
        this.advanceRatio = advanceRatio;
    }

    public Double getAdvanceSubsidy() {
        return advanceSubsidy;
    }

    public void setAdvanceSubsidy(Double advanceSubsidy) {
        this.advanceSubsidy = advanceSubsidy;
    }

    public String getAfterCenterStake() {
        return afterCenterStake;
    }

    public void setAfterCenterStake(String afterCenterStake) {
        this.afterCenterStake = afterCenterStake;
    }

    public String getAllPicListJsonStr() {
        return allPicListJsonStr;
    }

    public void setAllPicListJsonStr(String allPicListJsonStr) {
        this.allPicListJsonStr = allPicListJsonStr;
    }

    public Double getAreaSubsidy() {
        return areaSubsidy;
    }

    public void setAreaSubsidy(Double areaSubsidy) {
        this.areaSubsidy = areaSubsidy;
    }

    public String getBeforeCenterStake() {
        return beforeCenterStake;
    }

    public void setBeforeCenterStake(String beforeCenterStake) {
        this.beforeCenterStake = beforeCenterStake;
    }

    public String getBridgeCode2024() {
        return bridgeCode2024;
    }

    public void setBridgeCode2024(String bridgeCode2024) {
        this.bridgeCode2024 = bridgeCode2024;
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

    public Double getBridgeWidth() {
        return bridgeWidth;
    }

    public void setBridgeWidth(Double bridgeWidth) {
        this.bridgeWidth = bridgeWidth;
    }

    public String getCanSettle() {
        return canSettle;
    }

    public void setCanSettle(String canSettle) {
        this.canSettle = canSettle;
    }

    public Double getCenterDistance() {
        return centerDistance;
    }

    public void setCenterDistance(Double centerDistance) {
        this.centerDistance = centerDistance;
    }

    public String getCenterStake() {
        return centerStake;
    }

    public void setCenterStake(String centerStake) {
        this.centerStake = centerStake;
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

    public String getCompleteDate() {
        return completeDate;
    }

    public void setCompleteDate(String completeDate) {
        this.completeDate = completeDate;
    }

    public String getConstructNature() {
        return constructNature;
    }

    public void setConstructNature(String constructNature) {
        this.constructNature = constructNature;
    }

    public String getConstructStatus() {
        return constructStatus;
    }

    public void setConstructStatus(String constructStatus) {
        this.constructStatus = constructStatus;
    }

    public Double getConstructionCost() {
        return constructionCost;
    }

    public void setConstructionCost(Double constructionCost) {
        this.constructionCost = constructionCost;
    }

    public String getContractInconsistent() {
        return contractInconsistent;
    }

    public void setContractInconsistent(String contractInconsistent) {
        this.contractInconsistent = contractInconsistent;
    }

    public Double getCostLimit() {
        return costLimit;
    }

    public void setCostLimit(Double costLimit) {
        this.costLimit = costLimit;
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

    public Double getDifficultyFactor() {
        return difficultyFactor;
    }

    public void setDifficultyFactor(Double difficultyFactor) {
        this.difficultyFactor = difficultyFactor;
    }

    public String getDiseaseConsistent() {
        return diseaseConsistent;
    }

    public void setDiseaseConsistent(String diseaseConsistent) {
        this.diseaseConsistent = diseaseConsistent;
    }

    public String getDiseaseInconsistent() {
        return diseaseInconsistent;
    }

    public void setDiseaseInconsistent(String diseaseInconsistent) {
        this.diseaseInconsistent = diseaseInconsistent;
    }

    public String getFinalAcceptDate() {
        return finalAcceptDate;
    }

    public void setFinalAcceptDate(String finalAcceptDate) {
        this.finalAcceptDate = finalAcceptDate;
    }

    public Double getFinalSubsidy() {
        return finalSubsidy;
    }

    public void setFinalSubsidy(Double finalSubsidy) {
        this.finalSubsidy = finalSubsidy;
    }

    public Double getFinalSubsidyInt() {
        return finalSubsidyInt;
    }

    public void setFinalSubsidyInt(Double finalSubsidyInt) {
        this.finalSubsidyInt = finalSubsidyInt;
    }

    public String getHandoverDate() {
        return handoverDate;
    }

    public void setHandoverDate(String handoverDate) {
        this.handoverDate = handoverDate;
    }

    public String getHasCompleteProof() {
        return hasCompleteProof;
    }

    public void setHasCompleteProof(String hasCompleteProof) {
        this.hasCompleteProof = hasCompleteProof;
    }

    public String getInFixedAsset() {
        return inFixedAsset;
    }

    public void setInFixedAsset(String inFixedAsset) {
        this.inFixedAsset = inFixedAsset;
    }

    public String getIsDeclared() {
        return isDeclared;
    }

    public void setIsDeclared(String isDeclared) {
        this.isDeclared = isDeclared;
    }

    public String getIsLimited() {
        return isLimited;
    }

    public void setIsLimited(String isLimited) {
        this.isLimited = isLimited;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLimitFactor() {
        return limitFactor;
    }

    public void setLimitFactor(Double limitFactor) {
        this.limitFactor = limitFactor;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public String getNameConsistent() {
        return nameConsistent;
    }

    public void setNameConsistent(String nameConsistent) {
        this.nameConsistent = nameConsistent;
    }

    public String getNatureConsistent() {
        return natureConsistent;
    }

    public void setNatureConsistent(String natureConsistent) {
        this.natureConsistent = natureConsistent;
    }

    public String getNotStarted() {
        return notStarted;
    }

    public void setNotStarted(String notStarted) {
        this.notStarted = notStarted;
    }

    public String getPhotoQualified() {
        return photoQualified;
    }

    public void setPhotoQualified(String photoQualified) {
        this.photoQualified = photoQualified;
    }

    public String getPlanActualDiff() {
        return planActualDiff;
    }

    public void setPlanActualDiff(String planActualDiff) {
        this.planActualDiff = planActualDiff;
    }

    public String getPlanBatch() {
        return planBatch;
    }

    public void setPlanBatch(String planBatch) {
        this.planBatch = planBatch;
    }

    public Double getPlanSubsidy() {
        return planSubsidy;
    }

    public void setPlanSubsidy(Double planSubsidy) {
        this.planSubsidy = planSubsidy;
    }

    public String getProgressInconsistent() {
        return progressInconsistent;
    }

    public void setProgressInconsistent(String progressInconsistent) {
        this.progressInconsistent = progressInconsistent;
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

    public String getProofHasScale() {
        return proofHasScale;
    }

    public void setProofHasScale(String proofHasScale) {
        this.proofHasScale = proofHasScale;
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

    public Double getRemainingSubsidy() {
        return remainingSubsidy;
    }

    public void setRemainingSubsidy(Double remainingSubsidy) {
        this.remainingSubsidy = remainingSubsidy;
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

    public Double getSettleLength() {
        return settleLength;
    }

    public void setSettleLength(Double settleLength) {
        this.settleLength = settleLength;
    }

    public Double getSettleWidth() {
        return settleWidth;
    }

    public void setSettleWidth(Double settleWidth) {
        this.settleWidth = settleWidth;
    }

    public Integer getShFlag() {
        return shFlag;
    }

    public void setShFlag(Integer shFlag) {
        this.shFlag = shFlag;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public Double getSubsidyStandard() {
        return subsidyStandard;
    }

    public void setSubsidyStandard(Double subsidyStandard) {
        this.subsidyStandard = subsidyStandard;
    }

    public Double getTotalInvest() {
        return totalInvest;
    }

    public void setTotalInvest(Double totalInvest) {
        this.totalInvest = totalInvest;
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
