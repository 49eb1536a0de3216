/*
 * Maps one row of the glj_ghxmhc_bridge table through ORMLite annotations and carries it as a
 * Serializable object that extends GhxmBase. Nearly every member is a plain field with a matching
 * getter and setter, so a loaded row reads back exactly as stored, with no conversion or
 * validation. Two getters are derived rather than stored. getXcgjListAll turns the xcgjJson text
 * into a flat list of GhxmGps points, and getFirstPoint pulls one GhxmGps out of the cstjJson
 * text. Both parse with Gson on every call and swallow parse failures, so their results change
 * only when the underlying JSON strings change.
 */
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
 * The annotation reads TABLE_NAME, so the constant and the mapped table cannot drift apart. This
 * value also decides which table existing stored rows are read from, so changing it leaves those
 * rows unreachable through this class.
 */
@DatabaseTable(tableName = GhxmhcBridge.TABLE_NAME)
public class GhxmhcBridge extends GhxmBase implements Serializable {

    /**
     * Public, so query code elsewhere can refer to the table by this constant instead of repeating
     * the literal.
     */
    public static final String TABLE_NAME = "glj_ghxmhc_bridge";

    /**
     * Java deserialization rejects a stream whose serialVersionUID differs from this value, so
     * changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    // 选中状态
    @DatabaseField(columnName = "checked")
    private boolean checked = false;

    // 刷新状态
    @DatabaseField(columnName = "updateFlag")
    private int updateFlag;

    /**
     * Held only as raw JSON text. Nothing in this class parses it, so whatever structure it has is
     * defined by the code that writes it.
     */
    @DatabaseField(columnName = "allPicListJsonStr")
    private String allPicListJsonStr;

    @DatabaseField(columnName = "orgAreaCode")
    private String orgAreaCode; // 机构区划代码

    @DatabaseField(columnName = "keyWords")
    private String keyWords; // 查询关键字

    /**
     * Column names match the field names throughout. A field can be renamed without touching
     * storage only if its columnName string is left unchanged.
     */
    @DatabaseField(columnName = "city")
    //市。
    private String city;

    @DatabaseField(columnName = "bridgeCode")
    //桥梁编号。
    private String bridgeCode;

    /**
     * Measurements such as length and width are kept as String, so they are stored and returned as
     * written. Any arithmetic or numeric sorting on them needs explicit parsing by the caller.
     */
    @DatabaseField(columnName = "bridgeLength")
    //桥长(M)。
    private String bridgeLength;

    @DatabaseField(columnName = "centerStake")
    //桩号。
    private String centerStake;

    /**
     * Money amounts use boxed Double, so a row without a value yields null. Unboxing such a getter
     * result into a primitive double throws NullPointerException.
     */
    @DatabaseField(columnName = "totalInvestment")
    //总投资(万元)。
    private Double totalInvestment;

    @DatabaseField(columnName = "renovatedScale")
    //新建改建里程。
    private String renovatedScale;

    @DatabaseField(columnName = "techAssessQualification")
    private String techAssessQualification;

    /**
     * Dates and times in this class are plain String columns with no format enforced here.
     * Comparisons in SQL or Java are therefore textual, and they are chronological only if the
     * stored format happens to sort that way.
     */
    @DatabaseField(columnName = "startDate")
    //开工日期。
    private String startDate;

    @DatabaseField(columnName = "contractPeriod")
    //合同工期。
    private String contractPeriod;

    @DatabaseField(columnName = "plannedCompletionDate")
    //计划完工时间。
    private String plannedCompletionDate;

    @DatabaseField(columnName = "plannedProjectName")
    //计划名称。
    private String plannedProjectName;

    @DatabaseField(columnName = "subsidyTotal")
    //补助总额（万元）。
    private Double subsidyTotal;

    @DatabaseField(columnName = "county")
    //区县级。
    private String county;

    @DatabaseField(columnName = "bridgeName")
    //桥名。
    private String bridgeName;

    @DatabaseField(columnName = "bridgeWidth")
    //桥宽(M)。
    private String bridgeWidth;

    @DatabaseField(columnName = "assessmentGrade")
    //评定等级。
    private String assessmentGrade;

    @DatabaseField(columnName = "constructionCost")
    //建设费用（万元）。
    private Double constructionCost;

    @DatabaseField(columnName = "renovationType")
    //改造类型。
    private String renovationType;

    @DatabaseField(columnName = "techAssessLevel")
    //技术等级。
    private String techAssessLevel;

    @DatabaseField(columnName = "mainContent")
    //主要建设内容。
    private String mainContent;

    @DatabaseField(columnName = "plannedTotalInvestment")
    //计划总投资(万元)。
    private Double plannedTotalInvestment;

    @DatabaseField(columnName = "allocatedSubsidy")
    //拨付补助资金(万元)。
    private Double allocatedSubsidy;

    @DatabaseField(columnName = "projectName")
    //项目名称。
    private String projectName;

    /**
     * This column is separate from startDate even though both carry the same label. Neither setter
     * touches the other field, so the two can hold different values.
     */
    @DatabaseField(columnName = "constructionStartDate")
    //开工日期。
    private String constructionStartDate;

    @DatabaseField(columnName = "annualPlannedInvestment")
    //年计划投资(万元)。
    private Double annualPlannedInvestment;

    @DatabaseField(columnName = "completedInvestment")
    //累计完成投资(万元)。
    private Double completedInvestment;

    @DatabaseField(columnName = "receivedSubsidy")
    //累计到位补助资金(万元)。
    private Double receivedSubsidy;

    @DatabaseField(columnName = "constructionScale")
    //建设规模。
    private String constructionScale;

    /**
     * Independent of plannedCompletionDate; nothing here keeps the two in step.
     */
    @DatabaseField(columnName = "plannedFinishDate")
    //预计完工时间。
    private String plannedFinishDate;

    @DatabaseField(columnName = "annualPlannedPavement")
    //年计划铺筑油面里程(公里)。
    private String annualPlannedPavement;

    @DatabaseField(columnName = "annualCompletedInvestment")
    //年累计完成投资(万元)。
    private Double annualCompletedInvestment;

    @DatabaseField(columnName = "spentSubsidy")
    //累计使用补助资金(万元)。
    private Double spentSubsidy;

    /**
     * Yes/no answers such as isStarted, isAccepted and isStopped are Strings, not booleans. The
     * values they may hold are set by whatever writes them, and any of them may be null.
     */
    @DatabaseField(columnName = "isStarted")
    //是否开工。
    private String isStarted;

    @DatabaseField(columnName = "beforeCenterStake")
    //改造前中心桩号。
    private String beforeCenterStake;

    @DatabaseField(columnName = "isAccepted")
    //是否验收。
    private String isAccepted;

    @DatabaseField(columnName = "afterRenovationScale")
    //改造后规模。
    private String afterRenovationScale;

    @DatabaseField(columnName = "isStopped")
    //是否停工。
    private String isStopped;

    @DatabaseField(columnName = "verifiedInvestment")
    //年审定完成投资(万元)。
    private Double verifiedInvestment;

    @DatabaseField(columnName = "progressDesc")
    //进度描述。
    private String progressDesc;

    @DatabaseField(columnName = "mainIssues")
    //主要问题。
    private String mainIssues;

    /**
     * This and the later consistency answers, renovationTypeCheck and mainContentCheck, are free
     * text as well, so no fixed set of values is enforced by this class.
     */
    @DatabaseField(columnName = "damageConsistent")
    //与上报病害是否一致。
    private String damageConsistent;

    @DatabaseField(columnName = "afterCenterStake")
    //改造后中心桩号。
    private String afterCenterStake;

    @DatabaseField(columnName = "acceptanceScale")
    //验收里程。
    private String acceptanceScale;

    @DatabaseField(columnName = "renovationTypeCheck")
    //改造类型与完工验收填报是否一致。
    private String renovationTypeCheck;

    @DatabaseField(columnName = "mainContentCheck")
    //主要建设内容与完工填报是否一致。
    private String mainContentCheck;

    @DatabaseField(columnName = "stopReason")
    //停工原因。
    private String stopReason;

    @DatabaseField(columnName = "subsidyPaymentProof")
    //补助资金拨付凭证（万元）。
    private Double subsidyPaymentProof;

    /**
     * Kept apart from createdAt and updatedAt, and no code here derives one of these from the
     * others.
     */
    @DatabaseField(columnName = "inspectionTime")
    //巡检时间。
    private String inspectionTime;

    @DatabaseField(columnName = "currentProgress")
    //本次巡检时建设进度。
    private String currentProgress;

    @DatabaseField(columnName = "createdAt")
    //巡检开始时间。
    private String createdAt;

    @DatabaseField(columnName = "updatedAt")
    // 巡检结束时间
    private String updatedAt;

    /**
     * Parsed on demand by getXcgjListAll, which accepts either a JSON array of point arrays or a
     * flat array of points.
     */
    @DatabaseField(columnName = "xcgjJson")
    // 巡查轨迹
    private String xcgjJson;

    /**
     * The photo lists stay as raw JSON text. Unlike xcgjJson and cstjJson, no accessor here parses
     * them, so their getters return exactly the stored string.
     */
    @DatabaseField(columnName = "qdzpJson")
    // 签到照片
    private String qdzpJson;

    @DatabaseField(columnName = "zdzpJson")
    // 重点照片
    private String zdzpJson;

    @DatabaseField(columnName = "qtzpJson")
    // 其他照片
    private String qtzpJson;

    /**
     * Read by getFirstPoint, which accepts the same two JSON shapes as xcgjJson but returns only
     * one point.
     */
    @DatabaseField(columnName = "cstjJson")
    // 初始轨迹
    private String cstjJson;

    /**
     * delFlag and shFlag are Integer, not int, so an unset flag is null rather than 0. Code that
     * compares them with an int unboxes them and throws on such a row.
     */
    @DatabaseField(columnName = "delFlag")
    private Integer delFlag; // 删除标记

    @DatabaseField(columnName = "cjrId")
    private String cjrId; // 创建用户ID

    @DatabaseField(columnName = "cjrName")
    private String cjrName; // 创建用户名称

    @DatabaseField(columnName = "cjTime")
    private String cjTime; // 创建时间

    @DatabaseField(columnName = "shFlag")
    private Integer shFlag; // 审核标记

    @DatabaseField(columnName = "createTime")
    private String createTime;// 计划创建时间

    @DatabaseField(columnName = "createUserId")
    private String createUserId; // 计划创建用户ID

    @DatabaseField(columnName = "createUserName")
    private String createUserName; // 计划创建用户名称

    @DatabaseField(columnName = "createOrgId")
    private String createOrgId; // 计划创建部门ID

    @DatabaseField(columnName = "createOrgName")
    private String createOrgName; // 计划创建部门名称

    @DatabaseField(columnName = "filed1")
    private String filed1;

    @DatabaseField(columnName = "filed2")
    private String filed2;

    @DatabaseField(columnName = "xzqhdm")
    private String xzqhdm;

    /**
     * Declared with id = true, not generatedId, so ORMLite treats gbId as the primary key and
     * never assigns it. Each row must have it set before it is created, and lookups, updates and
     * deletes by id locate the row through it. Two objects with the same gbId map to the same row.
     */
    @DatabaseField(columnName = "gbId", id = true)
    private String gbId;


    /**
     * The selection flag is persisted like the data columns, so a selection made in memory is
     * written back whenever the object is saved. New instances start unchecked because of the
     * field initializer, while loaded rows take the stored value.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * This is a primitive int, so a freshly constructed object reports 0 rather than null.
     */
    public int getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(int updateFlag) {
        this.updateFlag = updateFlag;
    }

    public String getAllPicListJsonStr() {
        return allPicListJsonStr;
    }

    public void setAllPicListJsonStr(String allPicListJsonStr) {
        this.allPicListJsonStr = allPicListJsonStr;
    }

    public String getOrgAreaCode() {
        return orgAreaCode;
    }

    public void setOrgAreaCode(String orgAreaCode) {
        this.orgAreaCode = orgAreaCode;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getBridgeCode() {
        return bridgeCode;
    }

    public void setBridgeCode(String bridgeCode) {
        this.bridgeCode = bridgeCode;
    }

    public String getBridgeLength() {
        return bridgeLength;
    }

    public void setBridgeLength(String bridgeLength) {
        this.bridgeLength = bridgeLength;
    }

    public String getCenterStake() {
        return centerStake;
    }

    public void setCenterStake(String centerStake) {
        this.centerStake = centerStake;
    }

    public Double getTotalInvestment() {
        return totalInvestment;
    }

    public void setTotalInvestment(Double totalInvestment) {
        this.totalInvestment = totalInvestment;
    }

    public String getRenovatedScale() {
        return renovatedScale;
    }

    public void setRenovatedScale(String renovatedScale) {
        this.renovatedScale = renovatedScale;
    }

    public String getTechAssessQualification() {
        return techAssessQualification;
    }

    public void setTechAssessQualification(String techAssessQualification) {
        this.techAssessQualification = techAssessQualification;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getContractPeriod() {
        return contractPeriod;
    }

    public void setContractPeriod(String contractPeriod) {
        this.contractPeriod = contractPeriod;
    }

    public String getPlannedCompletionDate() {
        return plannedCompletionDate;
    }

    public void setPlannedCompletionDate(String plannedCompletionDate) {
        this.plannedCompletionDate = plannedCompletionDate;
    }

    public String getPlannedProjectName() {
        return plannedProjectName;
    }

    public void setPlannedProjectName(String plannedProjectName) {
        this.plannedProjectName = plannedProjectName;
    }

    public Double getSubsidyTotal() {
        return subsidyTotal;
    }

    public void setSubsidyTotal(Double subsidyTotal) {
        this.subsidyTotal = subsidyTotal;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getBridgeName() {
        return bridgeName;
    }

    public void setBridgeName(String bridgeName) {
        this.bridgeName = bridgeName;
    }

    public String getBridgeWidth() {
        return bridgeWidth;
    }

    public void setBridgeWidth(String bridgeWidth) {
        this.bridgeWidth = bridgeWidth;
    }

    public String getAssessmentGrade() {
        return assessmentGrade;
    }

    public void setAssessmentGrade(String assessmentGrade) {
        this.assessmentGrade = assessmentGrade;
    }

    public Double getConstructionCost() {
        return constructionCost;
    }

    public void setConstructionCost(Double constructionCost) {
        this.constructionCost = constructionCost;
    }

    public String getRenovationType() {
        return renovationType;
    }

    public void setRenovationType(String renovationType) {
        this.renovationType = renovationType;
    }

    public String getTechAssessLevel() {
        return techAssessLevel;
    }

    public void setTechAssessLevel(String techAssessLevel) {
        this.techAssessLevel = techAssessLevel;
    }

    public String getMainContent() {
        return mainContent;
    }

    public void setMainContent(String mainContent) {
        this.mainContent = mainContent;
    }

    public Double getPlannedTotalInvestment() {
        return plannedTotalInvestment;
    }

    public void setPlannedTotalInvestment(Double plannedTotalInvestment) {
        this.plannedTotalInvestment = plannedTotalInvestment;
    }

    public Double getAllocatedSubsidy() {
        return allocatedSubsidy;
    }

    public void setAllocatedSubsidy(Double allocatedSubsidy) {
        this.allocatedSubsidy = allocatedSubsidy;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getConstructionStartDate() {
        return constructionStartDate;
    }

    public void setConstructionStartDate(String constructionStartDate) {
        this.constructionStartDate = constructionStartDate;
    }

    public Double getAnnualPlannedInvestment() {
        return annualPlannedInvestment;
    }

    public void setAnnualPlannedInvestment(Double annualPlannedInvestment) {
        this.annualPlannedInvestment = annualPlannedInvestment;
    }

    public Double getCompletedInvestment() {
        return completedInvestment;
    }

    public void setCompletedInvestment(Double completedInvestment) {
        this.completedInvestment = completedInvestment;
    }

    public Double getReceivedSubsidy() {
        return receivedSubsidy;
    }

    public void setReceivedSubsidy(Double receivedSubsidy) {
        this.receivedSubsidy = receivedSubsidy;
    }

    public String getConstructionScale() {
        return constructionScale;
    }

    public void setConstructionScale(String constructionScale) {
        this.constructionScale = constructionScale;
    }

    public String getPlannedFinishDate() {
        return plannedFinishDate;
    }

    public void setPlannedFinishDate(String plannedFinishDate) {
        this.plannedFinishDate = plannedFinishDate;
    }

    public String getAnnualPlannedPavement() {
        return annualPlannedPavement;
    }

    public void setAnnualPlannedPavement(String annualPlannedPavement) {
        this.annualPlannedPavement = annualPlannedPavement;
    }

    public Double getAnnualCompletedInvestment() {
        return annualCompletedInvestment;
    }

    public void setAnnualCompletedInvestment(Double annualCompletedInvestment) {
        this.annualCompletedInvestment = annualCompletedInvestment;
    }

    public Double getSpentSubsidy() {
        return spentSubsidy;
    }

    public void setSpentSubsidy(Double spentSubsidy) {
        this.spentSubsidy = spentSubsidy;
    }

    public String getIsStarted() {
        return isStarted;
    }

    public void setIsStarted(String isStarted) {
        this.isStarted = isStarted;
    }

    public String getBeforeCenterStake() {
        return beforeCenterStake;
    }

    public void setBeforeCenterStake(String beforeCenterStake) {
        this.beforeCenterStake = beforeCenterStake;
    }

    public String getIsAccepted() {
        return isAccepted;
    }

    public void setIsAccepted(String isAccepted) {
        this.isAccepted = isAccepted;
    }

    public String getAfterRenovationScale() {
        return afterRenovationScale;
    }

    public void setAfterRenovationScale(String afterRenovationScale) {
        this.afterRenovationScale = afterRenovationScale;
    }

    public String getIsStopped() {
        return isStopped;
    }

    public void setIsStopped(String isStopped) {
        this.isStopped = isStopped;
    }

    public Double getVerifiedInvestment() {
        return verifiedInvestment;
    }

    public void setVerifiedInvestment(Double verifiedInvestment) {
        this.verifiedInvestment = verifiedInvestment;
    }

    public String getProgressDesc() {
        return progressDesc;
    }

    public void setProgressDesc(String progressDesc) {
        this.progressDesc = progressDesc;
    }

    public String getMainIssues() {
        return mainIssues;
    }

    public void setMainIssues(String mainIssues) {
        this.mainIssues = mainIssues;
    }

    public String getDamageConsistent() {
        return damageConsistent;
    }

    public void setDamageConsistent(String damageConsistent) {
        this.damageConsistent = damageConsistent;
    }

    public String getAfterCenterStake() {
        return afterCenterStake;
    }

    public void setAfterCenterStake(String afterCenterStake) {
        this.afterCenterStake = afterCenterStake;
    }

    public String getAcceptanceScale() {
        return acceptanceScale;
    }

    public void setAcceptanceScale(String acceptanceScale) {
        this.acceptanceScale = acceptanceScale;
    }

    public String getRenovationTypeCheck() {
        return renovationTypeCheck;
    }

    public void setRenovationTypeCheck(String renovationTypeCheck) {
        this.renovationTypeCheck = renovationTypeCheck;
    }

    public String getMainContentCheck() {
        return mainContentCheck;
    }

    public void setMainContentCheck(String mainContentCheck) {
        this.mainContentCheck = mainContentCheck;
    }

    public String getStopReason() {
        return stopReason;
    }

    public void setStopReason(String stopReason) {
        this.stopReason = stopReason;
    }

    public Double getSubsidyPaymentProof() {
        return subsidyPaymentProof;
    }

    public void setSubsidyPaymentProof(Double subsidyPaymentProof) {
        this.subsidyPaymentProof = subsidyPaymentProof;
    }

    public String getInspectionTime() {
        return inspectionTime;
    }

    public void setInspectionTime(String inspectionTime) {
        this.inspectionTime = inspectionTime;
    }

    public String getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(String currentProgress) {
        this.currentProgress = currentProgress;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getXcgjJson() {
        return xcgjJson;
    }

    // 轨迹可能存为分段列表或单一列表，两种格式都尝试解析
    public List<GhxmGps> getXcgjListAll() {
        // The accumulator lives outside both try blocks. Points gathered by one parse therefore
        // survive a failure in the other, and the method returns an empty list rather than null
        // when nothing parses.
        List<GhxmGps> historyPlanList = new ArrayList<>();
        try {
            // This first attempt reads the segmented shape, for example [[a,b],[c]]. A null
            // xcgjJson makes Gson return null, which the emptiness check below then skips.
            List<List<GhxmGps>> trackList = new Gson().fromJson(this.xcgjJson, new TypeToken<List<List<GhxmGps>>>() {
            }.getType());
            if (CollectionUtil.isNotEmpty(trackList)) {
                // Segments are appended in order, so [[a,b],[c]] becomes [a,b,c] and the segment
                // boundaries are lost. If an inner element is null, addAll throws, and the points
                // copied before it stay in the list.
                trackList.forEach(tempList -> historyPlanList.addAll(tempList));
            }
        } catch (Exception e) {
            // 格式不符时忽略
        }

        // This second attempt reads the flat shape, for example [a,b]. It runs even when the first
        // attempt succeeded, and whatever it yields is appended after the segmented points, so
        // callers get one combined list.
        try {
            List<GhxmGps> trackList = new Gson().fromJson(this.xcgjJson, new TypeToken<List<GhxmGps>>() {
            }.getType());
            if (trackList != null && trackList.size() > 0) {
                historyPlanList.addAll(trackList);
            }
        } catch (Exception e) {
            // 格式不符时忽略
        }
        // A new list is built on every call. Edits to it never reach xcgjJson, and each call costs
        // two Gson parses.
        return historyPlanList;
    }

    public void setXcgjListAll(List<GhxmGps> gpsList) {
    }

    /**
     * Replacing this string is what changes the result of getXcgjListAll, because that list is
     * rebuilt from it on each call.
     */
    public void setXcgjJson(String xcgjJson) {
        this.xcgjJson = xcgjJson;
    }

    public String getQdzpJson() {
        return qdzpJson;
    }

    public void setQdzpJson(String qdzpJson) {
        this.qdzpJson = qdzpJson;
    }

    public String getZdzpJson() {
        return zdzpJson;
    }

    public void setZdzpJson(String zdzpJson) {
        this.zdzpJson = zdzpJson;
    }

    public String getQtzpJson() {
        return qtzpJson;
    }

    public void setQtzpJson(String qtzpJson) {
        this.qtzpJson = qtzpJson;
    }

    public String getCstjJson() {
        return cstjJson;
    }

    /**
     * Returns the first GhxmGps found in cstjJson, or null when the text is null, empty or fits
     * neither shape. Nothing is cached, so each call parses again.
     */
    public GhxmGps getFirstPoint() {
        GhxmGps firstPoint = null;
        try {
            // For the segmented shape, only element 0 of segment 0 is taken. For [[],[p]], the
            // empty first segment leaves the result null even though p exists.
            List<List<GhxmGps>> trackList = new Gson().fromJson(this.getCstjJson(), new TypeToken<List<List<GhxmGps>>>() {
            }.getType());
            if (CollectionUtil.isNotEmpty(trackList)) {
                List<GhxmGps> innerTracks = trackList.get(0);
                if (CollectionUtil.isNotEmpty(innerTracks)) {
                    firstPoint = innerTracks.get(0);
                }
            }
        } catch (Exception e) {
            // 格式不符时忽略
        }

        // The flat-shape attempt runs second and overwrites firstPoint whenever it yields a
        // non-empty list. For [p,q], the segmented parse throws and this one returns p.
        try {
            List<GhxmGps> trackList = new Gson().fromJson(this.getCstjJson(), new TypeToken<List<GhxmGps>>() {
            }.getType());
            if (CollectionUtil.isNotEmpty(trackList)) {
                firstPoint = trackList.get(0);
            }
        } catch (Exception e) {
            // 格式不符时忽略
        }

        return firstPoint;
    }

    public void setFirstPoint(GhxmGps firstPoint) {
    }

    /**
     * getFirstPoint reads this string afresh on each call, so setting it immediately changes that
     * result.
     */
    public void setCstjJson(String cstjJson) {
        this.cstjJson = cstjJson;
    }

    public Integer getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(Integer delFlag) {
        this.delFlag = delFlag;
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

    public String getCjTime() {
        return cjTime;
    }

    public void setCjTime(String cjTime) {
        this.cjTime = cjTime;
    }

    public Integer getShFlag() {
        return shFlag;
    }

    public void setShFlag(Integer shFlag) {
        this.shFlag = shFlag;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateOrgId() {
        return createOrgId;
    }

    public void setCreateOrgId(String createOrgId) {
        this.createOrgId = createOrgId;
    }

    public String getCreateOrgName() {
        return createOrgName;
    }

    public void setCreateOrgName(String createOrgName) {
        this.createOrgName = createOrgName;
    }

    public String getFiled1() {
        return filed1;
    }

    public void setFiled1(String filed1) {
        this.filed1 = filed1;
    }

    public String getFiled2() {
        return filed2;
    }

    public void setFiled2(String filed2) {
        this.filed2 = filed2;
    }

    public String getXzqhdm() {
        return xzqhdm;
    }

    public void setXzqhdm(String xzqhdm) {
        this.xzqhdm = xzqhdm;
    }

    /**
     * This returns the primary key. It is null until a caller or ORMLite sets it, because this
     * class never generates one.
     */
    public String getGbId() {
        return gbId;
    }

    /**
     * Changing gbId on an object that is already stored makes a later update or createOrUpdate
     * target a different row rather than rename the existing one.
     */
    public void setGbId(String gbId) {
        this.gbId = gbId;
    }
}
