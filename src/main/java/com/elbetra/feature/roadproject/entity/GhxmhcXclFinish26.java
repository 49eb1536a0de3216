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
 * 幸福美丽乡村路（2026 完工核查），本地表 ghxmhc_xcl_finish_26，主键 xclId
 */
@DatabaseTable(tableName = GhxmhcXclFinish26.TABLE_NAME)
public class GhxmhcXclFinish26 extends GhxmBase implements Serializable {
    public static final String TABLE_NAME = "ghxmhc_xcl_finish_26";

    private boolean checked;

    @DatabaseField(columnName = "xclId", id = true)
    private String xclId;

    @DatabaseField(columnName = "actualDoubleImprove")
    private Double actualDoubleImprove;

    @DatabaseField(columnName = "actualFourthDouble")
    private Double actualFourthDouble;

    @DatabaseField(columnName = "actualFourthSingle")
    private Double actualFourthSingle;

    @DatabaseField(columnName = "actualStructure")
    private String actualStructure;

    @DatabaseField(columnName = "actualThird")
    private Double actualThird;

    @DatabaseField(columnName = "actualTotal")
    private Double actualTotal;

    @DatabaseField(columnName = "allPicListJsonStr")
    private String allPicListJsonStr;

    @DatabaseField(columnName = "batchNo")
    private String batchNo;

    @DatabaseField(columnName = "buildFourthDouble")
    private Double buildFourthDouble;

    @DatabaseField(columnName = "buildThird")
    private Double buildThird;

    @DatabaseField(columnName = "buildTotal")
    private Double buildTotal;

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

    @DatabaseField(columnName = "contractPrice")
    private Double contractPrice;

    @DatabaseField(columnName = "costPayment")
    private Double costPayment;

    @DatabaseField(columnName = "county")
    private String county;

    @DatabaseField(columnName = "createOrgName")
    private String createOrgName;

    @DatabaseField(columnName = "createTime")
    private String createTime;

    @DatabaseField(columnName = "createUserName")
    private String createUserName;

    @DatabaseField(columnName = "cstjJson")
    private String cstjJson;

    @DatabaseField(columnName = "doubleLineMileage")
    private Double doubleLineMileage;

    @DatabaseField(columnName = "estimateSubsidy")
    private Double estimateSubsidy;

    @DatabaseField(columnName = "fieldCheckItems1")
    private String fieldCheckItems1;

    @DatabaseField(columnName = "fieldCheckItems2")
    private String fieldCheckItems2;

    @DatabaseField(columnName = "fieldCheckItems3")
    private String fieldCheckItems3;

    @DatabaseField(columnName = "firstClass")
    private Double firstClass;

    @DatabaseField(columnName = "fourthDouble")
    private Double fourthDouble;

    @DatabaseField(columnName = "fourthSingle")
    private Double fourthSingle;

    @DatabaseField(columnName = "hasCostCert")
    private String hasCostCert;

    @DatabaseField(columnName = "hasHandoverReport")
    private String hasHandoverReport;

    @DatabaseField(columnName = "internalIssues")
    private String internalIssues;

    @DatabaseField(columnName = "isQualified")
    private String isQualified;

    @DatabaseField(columnName = "isRecentProject")
    private String isRecentProject;

    @DatabaseField(columnName = "issueBatch")
    private String issueBatch;

    @DatabaseField(columnName = "issuedSubsidy")
    private Double issuedSubsidy;

    @DatabaseField(columnName = "localFund")
    private Double localFund;

    @DatabaseField(columnName = "lowGrade")
    private Double lowGrade;

    @DatabaseField(columnName = "no")
    private String no;

    @DatabaseField(columnName = "payeeUnit")
    private String payeeUnit;

    @DatabaseField(columnName = "planMileage")
    private Double planMileage;

    @DatabaseField(columnName = "planTotal")
    private Double planTotal;

    @DatabaseField(columnName = "problemType")
    private String problemType;

    @DatabaseField(columnName = "projectCode")
    private String projectCode;

    @DatabaseField(columnName = "projectName")
    private String projectName;

    @DatabaseField(columnName = "projectType")
    private String projectType;

    @DatabaseField(columnName = "provinceInvest")
    private Double provinceInvest;

    @DatabaseField(columnName = "qdzpJson")
    private String qdzpJson;

    @DatabaseField(columnName = "qtzpJson")
    private String qtzpJson;

    @DatabaseField(columnName = "realTotalMileage")
    private Double realTotalMileage;

    @DatabaseField(columnName = "roadImprove")
    private Double roadImprove;

    @DatabaseField(columnName = "roadStructure")
    private String roadStructure;

    @DatabaseField(columnName = "roadWidth")
    private Double roadWidth;

    @DatabaseField(columnName = "secondClass")
    private Double secondClass;

    @DatabaseField(columnName = "shFlag")
    private Integer shFlag;

    @DatabaseField(columnName = "siteCheckReason")
    private String siteCheckReason;

    @DatabaseField(columnName = "siteIssues")
    private String siteIssues;

    @DatabaseField(columnName = "specialProject")
    private String specialProject;

    @DatabaseField(columnName = "startYear")
    private String startYear;

    @DatabaseField(columnName = "status")
    private String status;

    @DatabaseField(columnName = "suggestInclude")
    private String suggestInclude;

    @DatabaseField(columnName = "thirdClass")
    private Double thirdClass;

    @DatabaseField(columnName = "totalInvest")
    private Double totalInvest;

    @DatabaseField(columnName = "townCode")
    private String townCode;

    @DatabaseField(columnName = "trackConsistent")
    private String trackConsistent;

    @DatabaseField(columnName = "unqualifiedReason")
    private String unqualifiedReason;

    @DatabaseField(columnName = "updateFlag")
    private int updateFlag;

    @DatabaseField(columnName = "width5560")
    private Double width5560;

    @DatabaseField(columnName = "width6065")
    private Double width6065;

    @DatabaseField(columnName = "widthOver65")
    private Double widthOver65;

    @DatabaseField(columnName = "widthUnder55")
    private Double widthUnder55;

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

    public String getXclId() {
        return xclId;
    }

    public void setXclId(String xclId) {
        this.xclId = xclId;
    }

    public Double getActualDoubleImprove() {
        return actualDoubleImprove;
    }

    public void setActualDoubleImprove(Double actualDoubleImprove) {
        this.actualDoubleImprove = actualDoubleImprove;
    }

    public Double getActualFourthDouble() {
        return actualFourthDouble;
    }

    public void setActualFourthDouble(Double actualFourthDouble) {
        this.actualFourthDouble = actualFourthDouble;
    }

    public Double getActualFourthSingle() {
        return actualFourthSingle;
    }

    public void setActualFourthSingle(Double actualFourthSingle) {
        this.actualFourthSingle = actualFourthSingle;
    }

    public String getActualStructure() {
        return actualStructure;
    }

    public void setActualStructure(String actualStructure) {
        this.actualStructure = actualStructure;
    }

    public Double getActualThird() {
        return actualThird;
    }

    public void setActualThird(Double actualThird) {
        this.actualThird = actualThird;
    }

    public Double getActualTotal() {
        return actualTotal;
    }

    public void setActualTotal(Double actualTotal) {
        this.actualTotal = actualTotal;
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

    public Double getBuildFourthDouble() {
        return buildFourthDouble;
    }

    public void setBuildFourthDouble(Double buildFourthDouble) {
        this.buildFourthDouble = buildFourthDouble;
    }

    public Double getBuildThird() {
        return buildThird;
    }

    public void setBuildThird(Double buildThird) {
        this.buildThird = buildThird;
    }

    public Double getBuildTotal() {
        return buildTotal;
    }

    public void setBuildTotal(Double buildTotal) {
        this.buildTotal = buildTotal;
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

    public Double getContractPrice() {
        return contractPrice;
    }

    public void setContractPrice(Double contractPrice) {
        this.contractPrice = contractPrice;
    }

    public Double getCostPayment() {
        return costPayment;
    }

    public void setCostPayment(Double costPayment) {
        this.costPayment = costPayment;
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

    public String getCstjJson() {
        return cstjJson;
    }

    public void setCstjJson(String cstjJson) {
        this.cstjJson = cstjJson;
    }

    public Double getDoubleLineMileage() {
        return doubleLineMileage;
    }

    public void setDoubleLineMileage(Double doubleLineMileage) {
        this.doubleLineMileage = doubleLineMileage;
    }

    public Double getEstimateSubsidy() {
        return estimateSubsidy;
    }

    public void setEstimateSubsidy(Double estimateSubsidy) {
        this.estimateSubsidy = estimateSubsidy;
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

    public Double getFirstClass() {
        return firstClass;
    }

    public void setFirstClass(Double firstClass) {
        this.firstClass = firstClass;
    }

    public Double getFourthDouble() {
        return fourthDouble;
    }

    public void setFourthDouble(Double fourthDouble) {
        this.fourthDouble = fourthDouble;
    }

    public Double getFourthSingle() {
        return fourthSingle;
    }

    public void setFourthSingle(Double fourthSingle) {
        this.fourthSingle = fourthSingle;
    }

    public String getHasCostCert() {
        return hasCostCert;
    }

    public void setHasCostCert(String hasCostCert) {
        this.hasCostCert = hasCostCert;
    }

    public String getHasHandoverReport() {
        return hasHandoverReport;
    }

    public void setHasHandoverReport(String hasHandoverReport) {
        this.hasHandoverReport = hasHandoverReport;
    }

    public String getInternalIssues() {
        return internalIssues;
    }

    public void setInternalIssues(String internalIssues) {
        this.internalIssues = internalIssues;
    }

    public String getIsQualified() {
        return isQualified;
    }

    public void setIsQualified(String isQualified) {
        this.isQualified = isQualified;
    }

    public String getIsRecentProject() {
        return isRecentProject;
    }

    public void setIsRecentProject(String isRecentProject) {
        this.isRecentProject = isRecentProject;
    }

    public String getIssueBatch() {
        return issueBatch;
    }

    public void setIssueBatch(String issueBatch) {
        this.issueBatch = issueBatch;
    }

    public Double getIssuedSubsidy() {
        return issuedSubsidy;
    }

    public void setIssuedSubsidy(Double issuedSubsidy) {
        this.issuedSubsidy = issuedSubsidy;
    }

    public Double getLocalFund() {
        return localFund;
    }

    public void setLocalFund(Double localFund) {
        this.localFund = localFund;
    }

    public Double getLowGrade() {
        return lowGrade;
    }

    public void setLowGrade(Double lowGrade) {
        this.lowGrade = lowGrade;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getPayeeUnit() {
        return payeeUnit;
    }

    public void setPayeeUnit(String payeeUnit) {
        this.payeeUnit = payeeUnit;
    }

    public Double getPlanMileage() {
        return planMileage;
    }

    public void setPlanMileage(Double planMileage) {
        this.planMileage = planMileage;
    }

    public Double getPlanTotal() {
        return planTotal;
    }

    public void setPlanTotal(Double planTotal) {
        this.planTotal = planTotal;
    }

    public String getProblemType() {
        return problemType;
    }

    public void setProblemType(String problemType) {
        this.problemType = problemType;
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

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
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

    public Double getRealTotalMileage() {
        return realTotalMileage;
    }

    public void setRealTotalMileage(Double realTotalMileage) {
        this.realTotalMileage = realTotalMileage;
    }

    public Double getRoadImprove() {
        return roadImprove;
    }

    public void setRoadImprove(Double roadImprove) {
        this.roadImprove = roadImprove;
    }

    public String getRoadStructure() {
        return roadStructure;
    }

    public void setRoadStructure(String roadStructure) {
        this.roadStructure = roadStructure;
    }

    public Double getRoadWidth() {
        return roadWidth;
    }

    public void setRoadWidth(Double roadWidth) {
        this.roadWidth = roadWidth;
    }

    public Double getSecondClass() {
        return secondClass;
    }

    public void setSecondClass(Double secondClass) {
        this.secondClass = secondClass;
    }

    public Integer getShFlag() {
        return shFlag;
    }

    public void setShFlag(Integer shFlag) {
        this.shFlag = shFlag;
    }

    public String getSiteCheckReason() {
        return siteCheckReason;
    }

    public void setSiteCheckReason(String siteCheckReason) {
        this.siteCheckReason = siteCheckReason;
    }

    public String getSiteIssues() {
        return siteIssues;
    }

    public void setSiteIssues(String siteIssues) {
        this.siteIssues = siteIssues;
    }

    public String getSpecialProject() {
        return specialProject;
    }

    public void setSpecialProject(String specialProject) {
        this.specialProject = specialProject;
    }

    public String getStartYear() {
        return startYear;
    }

    public void setStartYear(String startYear) {
        this.startYear = startYear;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSuggestInclude() {
        return suggestInclude;
    }

    public void setSuggestInclude(String suggestInclude) {
        this.suggestInclude = suggestInclude;
    }

    public Double getThirdClass() {
        return thirdClass;
    }

    public void setThirdClass(Double thirdClass) {
        this.thirdClass = thirdClass;
    }

    public Double getTotalInvest() {
        return totalInvest;
    }

    public void setTotalInvest(Double totalInvest) {
        this.totalInvest = totalInvest;
    }

    public String getTownCode() {
        return townCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public String getTrackConsistent() {
        return trackConsistent;
    }

    public void setTrackConsistent(String trackConsistent) {
        this.trackConsistent = trackConsistent;
    }

    public String getUnqualifiedReason() {
        return unqualifiedReason;
    }

    public void setUnqualifiedReason(String unqualifiedReason) {
        this.unqualifiedReason = unqualifiedReason;
    }

    public int getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(int updateFlag) {
        this.updateFlag = updateFlag;
    }

    public Double getWidth5560() {
        return width5560;
    }

    public void setWidth5560(Double width5560) {
        this.width5560 = width5560;
    }

    public Double getWidth6065() {
        return width6065;
    }

    public void setWidth6065(Double width6065) {
        this.width6065 = width6065;
    }

    public Double getWidthOver65() {
        return widthOver65;
    }

    public void setWidthOver65(Double widthOver65) {
        this.widthOver65 = widthOver65;
    }

    public Double getWidthUnder55() {
        return widthUnder55;
    }

    public void setWidthUnder55(Double widthUnder55) {
        this.widthUnder55 = widthUnder55;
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
