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
 * 公路养护工程（2026 核查），本地表 ghxmhc_road_maintenance26，主键 rmId
 */
@DatabaseTable(tableName = GhxmhcRoadMaintenance26.TABLE_NAME)
public class GhxmhcRoadMaintenance26 extends GhxmBase implements Serializable {
    public static final String TABLE_NAME = "ghxmhc_road_maintenance26";

    private boolean checked;

    @DatabaseField(columnName = "rmId", id = true)
    private String rmId;

    @DatabaseField(columnName = "acceptanceDate")
    private String acceptanceDate;

    @DatabaseField(columnName = "actualMatchesReport")
    private String actualMatchesReport;

    @DatabaseField(columnName = "allPicListJsonStr")
    private String allPicListJsonStr;

    @DatabaseField(columnName = "approvalDate")
    private String approvalDate;

    @DatabaseField(columnName = "approvalDocumentNumber")
    private String approvalDocumentNumber;

    @DatabaseField(columnName = "auditSettlementAmount")
    private String auditSettlementAmount;

    @DatabaseField(columnName = "biddingCompleted")
    private String biddingCompleted;

    @DatabaseField(columnName = "bothPartiesSealed")
    private String bothPartiesSealed;

    @DatabaseField(columnName = "bundledProjectClearAmount")
    private String bundledProjectClearAmount;

    @DatabaseField(columnName = "centralInvestment")
    private Double centralInvestment;

    @DatabaseField(columnName = "city")
    private String city;

    @DatabaseField(columnName = "cjTime")
    private String cjTime;

    @DatabaseField(columnName = "cjrId")
    private String cjrId;

    @DatabaseField(columnName = "cjrName")
    private String cjrName;

    @DatabaseField(columnName = "collectedMileageKm")
    private Double collectedMileageKm;

    @DatabaseField(columnName = "collectionTime")
    private String collectionTime;

    @DatabaseField(columnName = "collectorName")
    private String collectorName;

    @DatabaseField(columnName = "completionYear")
    private String completionYear;

    @DatabaseField(columnName = "constructionCost")
    private Double constructionCost;

    @DatabaseField(columnName = "constructionMileageKm")
    private String constructionMileageKm;

    @DatabaseField(columnName = "constructionMileageKm2")
    private String constructionMileageKm2;

    @DatabaseField(columnName = "constructionNature")
    private String constructionNature;

    @DatabaseField(columnName = "contractSigningDate")
    private String contractSigningDate;

    @DatabaseField(columnName = "county")
    private String county;

    @DatabaseField(columnName = "cstjJson")
    private String cstjJson;

    @DatabaseField(columnName = "currentTechGrade")
    private String currentTechGrade;

    @DatabaseField(columnName = "endStake")
    private String endStake;

    @DatabaseField(columnName = "handoverAcceptanceAmount")
    private String handoverAcceptanceAmount;

    @DatabaseField(columnName = "hasBidNotice")
    private String hasBidNotice;

    @DatabaseField(columnName = "hasGovernmentSeal")
    private String hasGovernmentSeal;

    @DatabaseField(columnName = "hasStarted")
    private String hasStarted;

    @DatabaseField(columnName = "includesThisProject")
    private String includesThisProject;

    @DatabaseField(columnName = "internalAuditIssues")
    private String internalAuditIssues;

    @DatabaseField(columnName = "isBundledProject")
    private String isBundledProject;

    @DatabaseField(columnName = "isCompleted")
    private String isCompleted;

    @DatabaseField(columnName = "isCompletedHandover")
    private String isCompletedHandover;

    @DatabaseField(columnName = "isProjectNamed")
    private String isProjectNamed;

    @DatabaseField(columnName = "isPublicBidding")
    private String isPublicBidding;

    @DatabaseField(columnName = "isSuspended")
    private String isSuspended;

    @DatabaseField(columnName = "localSelfFunding")
    private Double localSelfFunding;

    @DatabaseField(columnName = "maintenanceNature")
    private String maintenanceNature;

    @DatabaseField(columnName = "maintenanceNature2")
    private String maintenanceNature2;

    @DatabaseField(columnName = "needSiteVerification")
    private String needSiteVerification;

    @DatabaseField(columnName = "no")
    private String no;

    @DatabaseField(columnName = "notes")
    private String notes;

    @DatabaseField(columnName = "otherOngoingProjects")
    private String otherOngoingProjects;

    @DatabaseField(columnName = "pavementType")
    private String pavementType;

    @DatabaseField(columnName = "plannedTotalMileage")
    private Double plannedTotalMileage;

    @DatabaseField(columnName = "problemType")
    private String problemType;

    @DatabaseField(columnName = "projectContractAmount")
    private String projectContractAmount;

    @DatabaseField(columnName = "projectName")
    private String projectName;

    @DatabaseField(columnName = "projectType")
    private String projectType;

    @DatabaseField(columnName = "projectUniqueCode")
    private String projectUniqueCode;

    @DatabaseField(columnName = "provincialInvestment")
    private Double provincialInvestment;

    @DatabaseField(columnName = "qdzpJson")
    private String qdzpJson;

    @DatabaseField(columnName = "qtzpJson")
    private String qtzpJson;

    @DatabaseField(columnName = "routeCode")
    private String routeCode;

    @DatabaseField(columnName = "shFlag")
    private Integer shFlag;

    @DatabaseField(columnName = "signsClear")
    private String signsClear;

    @DatabaseField(columnName = "siteVerificationIssues")
    private String siteVerificationIssues;

    @DatabaseField(columnName = "startStake")
    private String startStake;

    @DatabaseField(columnName = "startYear")
    private String startYear;

    @DatabaseField(columnName = "suggestIncludeInPlan")
    private String suggestIncludeInPlan;

    @DatabaseField(columnName = "techGrade")
    private String techGrade;

    @DatabaseField(columnName = "totalInvestment")
    private Double totalInvestment;

    @DatabaseField(columnName = "totalInvestmentYuan")
    private String totalInvestmentYuan;

    @DatabaseField(columnName = "town")
    private String town;

    @DatabaseField(columnName = "townAdministrativeCode")
    private String townAdministrativeCode;

    @DatabaseField(columnName = "updateFlag")
    private int updateFlag;

    @DatabaseField(columnName = "uploadMatchesWebsite")
    private String uploadMatchesWebsite;

    @DatabaseField(columnName = "verificationDate")
    private String verificationDate;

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

    public String getRmId() {
        return rmId;
    }

    public void setRmId(String rmId) {
        this.rmId = rmId;
    }

    public String getAcceptanceDate() {
        return acceptanceDate;
    }

    public void setAcceptanceDate(String acceptanceDate) {
        this.acceptanceDate = acceptanceDate;
    }

    public String getActualMatchesReport() {
        return actualMatchesReport;
    }

    public void setActualMatchesReport(String actualMatchesReport) {
        this.actualMatchesReport = actualMatchesReport;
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

    public String getApprovalDocumentNumber() {
        return approvalDocumentNumber;
    }

    public void setApprovalDocumentNumber(String approvalDocumentNumber) {
        this.approvalDocumentNumber = approvalDocumentNumber;
    }

    public String getAuditSettlementAmount() {
        return auditSettlementAmount;
    }

    public void setAuditSettlementAmount(String auditSettlementAmount) {
        this.auditSettlementAmount = auditSettlementAmount;
    }

    public String getBiddingCompleted() {
        return biddingCompleted;
    }

    public void setBiddingCompleted(String biddingCompleted) {
        this.biddingCompleted = biddingCompleted;
    }

    public String getBothPartiesSealed() {
        return bothPartiesSealed;
    }

    public void setBothPartiesSealed(String bothPartiesSealed) {
        this.bothPartiesSealed = bothPartiesSealed;
    }

    public String getBundledProjectClearAmount() {
        return bundledProjectClearAmount;
    }

    public void setBundledProjectClearAmount(String bundledProjectClearAmount) {
        this.bundledProjectClearAmount = bundledProjectClearAmount;
    }

    public Double getCentralInvestment() {
        return centralInvestment;
    }

    public void setCentralInvestment(Double centralInvestment) {
        this.centralInvestment = centralInvestment;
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

    public Double getCollectedMileageKm() {
        return collectedMileageKm;
    }

    public void setCollectedMileageKm(Double collectedMileageKm) {
        this.collectedMileageKm = collectedMileageKm;
    }

    public String getCollectionTime() {
        return collectionTime;
    }

    public void setCollectionTime(String collectionTime) {
        this.collectionTime = collectionTime;
    }

    public String getCollectorName() {
        return collectorName;
    }

    public void setCollectorName(String collectorName) {
        this.collectorName = collectorName;
    }

    public String getCompletionYear() {
        return completionYear;
    }

    public void setCompletionYear(String completionYear) {
        this.completionYear = completionYear;
    }

    public Double getConstructionCost() {
        return constructionCost;
    }

    public void setConstructionCost(Double constructionCost) {
        this.constructionCost = constructionCost;
    }

    public String getConstructionMileageKm() {
        return constructionMileageKm;
    }

    public void setConstructionMileageKm(String constructionMileageKm) {
        this.constructionMileageKm = constructionMileageKm;
    }

    public String getConstructionMileageKm2() {
        return constructionMileageKm2;
    }

    public void setConstructionMileageKm2(String constructionMileageKm2) {
        this.constructionMileageKm2 = constructionMileageKm2;
    }

    public String getConstructionNature() {
        return constructionNature;
    }

    public void setConstructionNature(String constructionNature) {
        this.constructionNature = constructionNature;
    }

    public String getContractSigningDate() {
        return contractSigningDate;
    }

    public void setContractSigningDate(String contractSigningDate) {
        this.contractSigningDate = contractSigningDate;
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

    public String getCurrentTechGrade() {
        return currentTechGrade;
    }

    public void setCurrentTechGrade(String currentTechGrade) {
        this.currentTechGrade = currentTechGrade;
    }

    public String getEndStake() {
        return endStake;
    }

    public void setEndStake(String endStake) {
        this.endStake = endStake;
    }

    public String getHandoverAcceptanceAmount() {
        return handoverAcceptanceAmount;
    }

    public void setHandoverAcceptanceAmount(String handoverAcceptanceAmount) {
        this.handoverAcceptanceAmount = handoverAcceptanceAmount;
    }

    public String getHasBidNotice() {
        return hasBidNotice;
    }

    public void setHasBidNotice(String hasBidNotice) {
        this.hasBidNotice = hasBidNotice;
    }

    public String getHasGovernmentSeal() {
        return hasGovernmentSeal;
    }

    public void setHasGovernmentSeal(String hasGovernmentSeal) {
        this.hasGovernmentSeal = hasGovernmentSeal;
    }

    public String getHasStarted() {
        return hasStarted;
    }

    public void setHasStarted(String hasStarted) {
        this.hasStarted = hasStarted;
    }

    public String getIncludesThisProject() {
        return includesThisProject;
    }

    public void setIncludesThisProject(String includesThisProject) {
        this.includesThisProject = includesThisProject;
    }

    public String getInternalAuditIssues() {
        return internalAuditIssues;
    }

    public void setInternalAuditIssues(String internalAuditIssues) {
        this.internalAuditIssues = internalAuditIssues;
    }

    public String getIsBundledProject() {
        return isBundledProject;
    }

    public void setIsBundledProject(String isBundledProject) {
        this.isBundledProject = isBundledProject;
    }

    public String getIsCompleted() {
        return isCompleted;
    }

    public void setIsCompleted(String isCompleted) {
        this.isCompleted = isCompleted;
    }

    public String getIsCompletedHandover() {
        return isCompletedHandover;
    }

    public void setIsCompletedHandover(String isCompletedHandover) {
        this.isCompletedHandover = isCompletedHandover;
    }

    public String getIsProjectNamed() {
        return isProjectNamed;
    }

    public void setIsProjectNamed(String isProjectNamed) {
        this.isProjectNamed = isProjectNamed;
    }

    public String getIsPublicBidding() {
        return isPublicBidding;
    }

    public void setIsPublicBidding(String isPublicBidding) {
        this.isPublicBidding = isPublicBidding;
    }

    public String getIsSuspended() {
        return isSuspended;
    }

    public void setIsSuspended(String isSuspended) {
        this.isSuspended = isSuspended;
    }

    public Double getLocalSelfFunding() {
        return localSelfFunding;
    }

    public void setLocalSelfFunding(Double localSelfFunding) {
        this.localSelfFunding = localSelfFunding;
    }

    public String getMaintenanceNature() {
        return maintenanceNature;
    }

    public void setMaintenanceNature(String maintenanceNature) {
        this.maintenanceNature = maintenanceNature;
    }

    public String getMaintenanceNature2() {
        return maintenanceNature2;
    }

    public void setMaintenanceNature2(String maintenanceNature2) {
        this.maintenanceNature2 = maintenanceNature2;
    }

    public String getNeedSiteVerification() {
        return needSiteVerification;
    }

    public void setNeedSiteVerification(String needSiteVerification) {
        this.needSiteVerification = needSiteVerification;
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

    public String getOtherOngoingProjects() {
        return otherOngoingProjects;
    }

    public void setOtherOngoingProjects(String otherOngoingProjects) {
        this.otherOngoingProjects = otherOngoingProjects;
    }

    public String getPavementType() {
        return pavementType;
    }

    public void setPavementType(String pavementType) {
        this.pavementType = pavementType;
    }

    public Double getPlannedTotalMileage() {
        return plannedTotalMileage;
    }

    public void setPlannedTotalMileage(Double plannedTotalMileage) {
        this.plannedTotalMileage = plannedTotalMileage;
    }

    public String getProblemType() {
        return problemType;
    }

    public void setProblemType(String problemType) {
        this.problemType = problemType;
    }

    public String getProjectContractAmount() {
        return projectContractAmount;
    }

    public void setProjectContractAmount(String projectContractAmount) {
        this.projectContractAmount = projectContractAmount;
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

    public String getProjectUniqueCode() {
        return projectUniqueCode;
    }

    public void setProjectUniqueCode(String projectUniqueCode) {
        this.projectUniqueCode = projectUniqueCode;
    }

    public Double getProvincialInvestment() {
        return provincialInvestment;
    }

    public void setProvincialInvestment(Double provincialInvestment) {
        this.provincialInvestment = provincialInvestment;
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

    public String getRouteCode() {
        return routeCode;
    }

    public void setRouteCode(String routeCode) {
        this.routeCode = routeCode;
    }

    public Integer getShFlag() {
        return shFlag;
    }

    public void setShFlag(Integer shFlag) {
        this.shFlag = shFlag;
    }

    public String getSignsClear() {
        return signsClear;
    }

    public void setSignsClear(String signsClear) {
        this.signsClear = signsClear;
    }

    public String getSiteVerificationIssues() {
        return siteVerificationIssues;
    }

    public void setSiteVerificationIssues(String siteVerificationIssues) {
        this.siteVerificationIssues = siteVerificationIssues;
    }

    public String getStartStake() {
        return startStake;
    }

    public void setStartStake(String startStake) {
        this.startStake = startStake;
    }

    public String getStartYear() {
        return startYear;
    }

    public void setStartYear(String startYear) {
        this.startYear = startYear;
    }

    public String getSuggestIncludeInPlan() {
        return suggestIncludeInPlan;
    }

    public void setSuggestIncludeInPlan(String suggestIncludeInPlan) {
        this.suggestIncludeInPlan = suggestIncludeInPlan;
    }

    public String getTechGrade() {
        return techGrade;
    }

    public void setTechGrade(String techGrade) {
        this.techGrade = techGrade;
    }

    public Double getTotalInvestment() {
        return totalInvestment;
    }

    public void setTotalInvestment(Double totalInvestment) {
        this.totalInvestment = totalInvestment;
    }

    public String getTotalInvestmentYuan() {
        return totalInvestmentYuan;
    }

    public void setTotalInvestmentYuan(String totalInvestmentYuan) {
        this.totalInvestmentYuan = totalInvestmentYuan;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getTownAdministrativeCode() {
        return townAdministrativeCode;
    }

    public void setTownAdministrativeCode(String townAdministrativeCode) {
        this.townAdministrativeCode = townAdministrativeCode;
    }

    public int getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(int updateFlag) {
        this.updateFlag = updateFlag;
    }

    public String getUploadMatchesWebsite() {
        return uploadMatchesWebsite;
    }

    public void setUploadMatchesWebsite(String uploadMatchesWebsite) {
        this.uploadMatchesWebsite = uploadMatchesWebsite;
    }

    public String getVerificationDate() {
        return verificationDate;
    }

    public void setVerificationDate(String verificationDate) {
        this.verificationDate = verificationDate;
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

    /**
     * 采集起点：cstjJson 第一段的第一个点，没有时为 null
     */
    public GhxmGps getFirstPoint() {
        try {
            List<List<GhxmGps>> list = new Gson().fromJson(cstjJson, new TypeToken<List<List<GhxmGps>>>() {
            }.getType());
            if (CollectionUtil.isNotEmpty(list) && CollectionUtil.isNotEmpty(list.get(0))) {
                return list.get(0).get(0);
            }
        } catch (Exception e) {
        }
        return null;
    }
}
