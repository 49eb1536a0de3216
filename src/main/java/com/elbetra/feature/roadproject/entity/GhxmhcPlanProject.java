/*
 * Holds one planned road project as a row of an ORMLite table keyed by ppId, carrying location,
 * stake, mileage, investment, subsidy, progress and collection-audit columns, with photos and GPS
 * tracks stored as JSON text. Callers fill it through the setters, ORMLite persists each annotated
 * field, and the class can also be passed through Java serialization. Two getters build values
 * from the JSON columns with Gson on every call: getXcgjListAll gathers every point of xcgjJson,
 * and getFirstPoint picks the first point of cstjJson. Their paired setters ignore their argument,
 * so only setXcgjJson and setCstjJson change what those getters return.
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

@DatabaseTable(tableName = GhxmhcPlanProject.TABLE_NAME)
public class GhxmhcPlanProject extends GhxmBase implements Serializable {
    /**
     * Public so other code can name this table without repeating the literal. Changing it points
     * the mapping at a different table and leaves rows in the old table unread.
     */
    public static final String TABLE_NAME = "glj_ghxmhc_project";
    /**
     * This is the primary key. With id = true and no generation, ORMLite expects the caller to set
     * ppId before saving. Lookups, updates and deletes by id match on this value, and creating a
     * second row with an existing ppId is rejected by the database.
     */
    @DatabaseField(id = true, columnName = "ppId")
    private String ppId;
    @DatabaseField(columnName = "projectCode")
    private String projectCode; // 项目编码
    @DatabaseField(columnName = "city")
    private String city; // 所属市
    @DatabaseField(columnName = "county")
    private String county; // 所属区县
    @DatabaseField(columnName = "orgAreaCode")
    private String orgAreaCode; // 所属区县编码
    @DatabaseField(columnName = "projectName")
    private String projectName; // 项目名称
    @DatabaseField(columnName = "constructionNature")
    private String constructionNature; // 建设性质
    /**
     * A column separate from startStake, although both describe the start stake. Each has its own
     * getter and setter, and neither value is copied into the other here.
     */
    @DatabaseField(columnName = "startString")
    private String startString; // 起点桩
    @DatabaseField(columnName = "beforeCenterStake")
    private String beforeCenterStake; // 改造路段施工前中心桩号
    @DatabaseField(columnName = "afterCenterStake")
    private String afterCenterStake; // 改造路段施工后中心桩号
    @DatabaseField(columnName = "endStake")
    private String endStake; // 止点桩号
    /**
     * Mileages are text columns, so any sum or comparison needs the caller to parse them first.
     * completedMileage and annualPlannedMileage follow the same rule.
     */
    @DatabaseField(columnName = "plannedMileage")
    private String plannedMileage; // 规划里程
    /**
     * Both plannedCompletionString and plannedCompletionDate carry the planned completion time in
     * separate columns, and this class keeps them independent of each other.
     */
    @DatabaseField(columnName = "plannedCompletionString")
    private String plannedCompletionString; // 规划完成时间
    @DatabaseField(columnName = "treatmentContent")
    private String treatmentContent; // 改造内容
    @DatabaseField(columnName = "isRecentYear")
    private String isRecentYear; // 是否为近期
    /**
     * Amounts use boxed Double, so an unset value is stored and read back as null rather than 0.
     * Unboxing one of these without a null check throws a NullPointerException.
     */
    @DatabaseField(columnName = "annualPlannedInvestment")
    private Double annualPlannedInvestment; // 年度计划投资额（万元）
    @DatabaseField(columnName = "annualPlannedMileage")
    private String annualPlannedMileage; // 年度计划里程
    @DatabaseField(columnName = "totalInvestment")
    private Double totalInvestment; // 总投资额（万元）
    @DatabaseField(columnName = "subsidyFund")
    private Double subsidyFund; // 补助基金
    @DatabaseField(columnName = "plannedCompletionDate")
    private String plannedCompletionDate; // 规划完成时间
    @DatabaseField(columnName = "progressDesc")
    private String progressDesc;// 里程碑进度说明
    @DatabaseField(columnName = "isAccepted")
    private String isAccepted;// 是否已竣工验收
    @DatabaseField(columnName = "estimatedSubsidy")
    private Double estimatedSubsidy; // 预计补助资金（万元）
    @DatabaseField(columnName = "allocatedSubsidy")
    private Double allocatedSubsidy; // 已分配补助资金（万元）
    @DatabaseField(columnName = "renovationType")
    private String renovationType;// 低等级公路改造类型
    @DatabaseField(columnName = "completedInvestment")
    private Double completedInvestment;// 已完成投资额（万元）
    @DatabaseField(columnName = "receivedSubsidy")
    private Double receivedSubsidy; // 已接受的补助资金（万元）
    @DatabaseField(columnName = "mainContent")
    private String mainContent; // 建设主要内容
    @DatabaseField(columnName = "routeName")
    private String routeName; // 公路路线名称
    @DatabaseField(columnName = "startStake")
    private String startStake; // 起点桩号
    @DatabaseField(columnName = "keyWords")
    private String keyWords;//关键词
    @DatabaseField(columnName = "upStringdAt")
    private String upStringdAt;
    @DatabaseField(columnName = "createdAt")
    private String createdAt;
    @DatabaseField(columnName = "completedMileage")
    private String completedMileage;
    @DatabaseField(columnName = "spentSubsidy")
    private Double spentSubsidy;
    @DatabaseField(columnName = "isStarted")
    private String isStarted;// 是否已开工
    @DatabaseField(columnName = "isStopped")
    private String isStopped; //是否停工
    @DatabaseField(columnName = "afterScale")
    private String afterScale;// 竣工后车道规模
    @DatabaseField(columnName = "mainIssues")
    private String mainIssues;// 存在主要问题及建议
    @DatabaseField(columnName = "damageConsistent")
    private String damageConsistent;// 建设路段受损是否与原评估一致
    @DatabaseField(columnName = "acceptanceScale")
    private String acceptanceScale;// 竣工验收时车道规模
    @DatabaseField(columnName = "stopReason")
    private String stopReason; //停工原因
    /**
     * Photo columns hold JSON text exactly as given to the setter. Nothing in this class parses or
     * checks them, unlike the two track columns below.
     */
    @DatabaseField(columnName = "qdzpJson")
    private String qdzpJson;//起点照片
    @DatabaseField(columnName = "zdzpJson")
    private String zdzpJson; //终点照片
    @DatabaseField(columnName = "qtzpJson")
    private String qtzpJson;// 其它照片
    @DatabaseField(columnName = "hazardCondition")
    private String hazardCondition; //路段安全性资料-隐患情况
    @DatabaseField(columnName = "issueRecord")
    private String issueRecord;// 路段安全性资料-发证及改正情况
    @DatabaseField(columnName = "designCompliance")
    private String designCompliance; // 路段安全性资料-与设计文件符合情况
    @DatabaseField(columnName = "trackConsistency")
    private String trackConsistency;
    /**
     * Patrol-track JSON read by getXcgjListAll. It may hold either a list of segments (a list of
     * point lists) or a single flat list of points.
     */
    @DatabaseField(columnName = "xcgjJson")
    private String xcgjJson;//巡查轨迹
    /**
     * Point JSON read by getFirstPoint only as a list of segments, so a flat list stored here
     * yields no first point.
     */
    @DatabaseField(columnName = "cstjJson")
    private String cstjJson;//测试里程数据gps点位
    @DatabaseField(columnName = "checked")
    private boolean checked; // 是否勾选上传
    @DatabaseField(columnName = "updateFlag")
    private int updateFlag;
    @DatabaseField(columnName = "allPicListJsonStr")
    private String allPicListJsonStr;
    @DatabaseField(columnName = "delFlag")
    private Integer delFlag; // 删除标记
    @DatabaseField(columnName = "cjrId")
    private String cjrId; // 采集人，登录人当时的id
    @DatabaseField(columnName = "cjrName")
    private String cjrName; // 采集人，名字
    @DatabaseField(columnName = "cjTime")
    private String cjTime; // 采集时间
    @DatabaseField(columnName = "shFlag")
    private Integer shFlag; // 审核标记
    @DatabaseField(columnName = "createTime")
    private String createTime; // 创建时间
    @DatabaseField(columnName = "createUserId")
    private String createUserId; // 创建人id，登录人当时的id
    @DatabaseField(columnName = "createUserName")
    private String createUserName; // 创建人，登录人当时的姓名
    @DatabaseField(columnName = "createOrgId")
    private String createOrgId;  //创建单位
    @DatabaseField(columnName = "createOrgName")
    private String createOrgName;  //创建单位名字
    /**
     * Reserved text columns with no reader in this class. Their content is whatever the caller
     * stores.
     */
    @DatabaseField(columnName = "filed1")
    private String filed1; // 预留字段1
    @DatabaseField(columnName = "filed2")
    private String filed2; // 预留字段2
    @DatabaseField(columnName = "xzqhdm")
    private String xzqhdm; // 行政区划代码
    @DatabaseField(columnName = "startDate")
    private String startDate;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getPlannedMileage() {
        return plannedMileage;
    }

    public void setPlannedMileage(String plannedMileage) {
        this.plannedMileage = plannedMileage;
    }

    public Double getEstimatedSubsidy() {
        return estimatedSubsidy;
    }

    public void setEstimatedSubsidy(Double estimatedSubsidy) {
        this.estimatedSubsidy = estimatedSubsidy;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getConstructionNature() {
        return constructionNature;
    }

    public void setConstructionNature(String constructionNature) {
        this.constructionNature = constructionNature;
    }

    public Double getAllocatedSubsidy() {
        return allocatedSubsidy;
    }

    public void setAllocatedSubsidy(Double allocatedSubsidy) {
        this.allocatedSubsidy = allocatedSubsidy;
    }

    public String getStartString() {
        return startString;
    }

    public void setStartString(String startString) {
        this.startString = startString;
    }

    public Double getCompletedInvestment() {
        return completedInvestment;
    }

    public void setCompletedInvestment(Double completedInvestment) {
        this.completedInvestment = completedInvestment;
    }

    public String getCompletedMileage() {
        return completedMileage;
    }

    public void setCompletedMileage(String completedMileage) {
        this.completedMileage = completedMileage;
    }

    public Double getReceivedSubsidy() {
        return receivedSubsidy;
    }

    public void setReceivedSubsidy(Double receivedSubsidy) {
        this.receivedSubsidy = receivedSubsidy;
    }

    public String getPlannedCompletionString() {
        return plannedCompletionString;
    }

    public void setPlannedCompletionString(String plannedCompletionString) {
        this.plannedCompletionString = plannedCompletionString;
    }

    public Double getAnnualPlannedInvestment() {
        return annualPlannedInvestment;
    }

    public void setAnnualPlannedInvestment(Double annualPlannedInvestment) {
        this.annualPlannedInvestment = annualPlannedInvestment;
    }

    public String getAnnualPlannedMileage() {
        return annualPlannedMileage;
    }

    public void setAnnualPlannedMileage(String annualPlannedMileage) {
        this.annualPlannedMileage = annualPlannedMileage;
    }

    public Double getSpentSubsidy() {
        return spentSubsidy;
    }

    public void setSpentSubsidy(Double spentSubsidy) {
        this.spentSubsidy = spentSubsidy;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpStringdAt() {
        return upStringdAt;
    }

    public void setUpStringdAt(String upStringdAt) {
        this.upStringdAt = upStringdAt;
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

    public String getAfterScale() {
        return afterScale;
    }

    public void setAfterScale(String afterScale) {
        this.afterScale = afterScale;
    }

    public String getIsStopped() {
        return isStopped;
    }

    public void setIsStopped(String isStopped) {
        this.isStopped = isStopped;
    }

    public Double getTotalInvestment() {
        return totalInvestment;
    }

    public void setTotalInvestment(Double totalInvestment) {
        this.totalInvestment = totalInvestment;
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

    public String getRenovationType() {
        return renovationType;
    }

    public void setRenovationType(String renovationType) {
        this.renovationType = renovationType;
    }

    public String getMainContent() {
        return mainContent;
    }

    public void setMainContent(String mainContent) {
        this.mainContent = mainContent;
    }

    public String getStopReason() {
        return stopReason;
    }

    public void setStopReason(String stopReason) {
        this.stopReason = stopReason;
    }

    public Double getSubsidyFund() {
        return subsidyFund;
    }

    public void setSubsidyFund(Double subsidyFund) {
        this.subsidyFund = subsidyFund;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getStartStake() {
        return startStake;
    }

    public void setStartStake(String startStake) {
        this.startStake = startStake;
    }

    public String getTrackConsistency() {
        return trackConsistency;
    }

    public void setTrackConsistency(String trackConsistency) {
        this.trackConsistency = trackConsistency;
    }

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

    public String getDesignCompliance() {
        return designCompliance;
    }

    public void setDesignCompliance(String designCompliance) {
        this.designCompliance = designCompliance;
    }

    public String getIssueRecord() {
        return issueRecord;
    }

    public void setIssueRecord(String issueRecord) {
        this.issueRecord = issueRecord;
    }

    public String getHazardCondition() {
        return hazardCondition;
    }

    public void setHazardCondition(String hazardCondition) {
        this.hazardCondition = hazardCondition;
    }

    public String getEndStake() {
        return endStake;
    }

    public void setEndStake(String endStake) {
        this.endStake = endStake;
    }

    public String getTreatmentContent() {
        return treatmentContent;
    }

    public void setTreatmentContent(String treatmentContent) {
        this.treatmentContent = treatmentContent;
    }

    public String getIsRecentYear() {
        return isRecentYear;
    }

    public void setIsRecentYear(String isRecentYear) {
        this.isRecentYear = isRecentYear;
    }

    public String getXcgjJson() {
        return xcgjJson;
    }

    // Collects all track points, accepting both a nested list of segments and a flat list
    public List<GhxmGps> getXcgjListAll() {
        // A fresh list is built on every call, so callers may change it without touching xcgjJson.
        // The JSON is parsed again each time.
        List<GhxmGps> result = new ArrayList<>();
        // First attempt, using the nested form. Example: [[p1,p2],[p3]] gives the segments [p1,p2]
        // and [p3], and the loop appends them in order, so result becomes p1, p2, p3. A flat input
        // such as [p1,p2] throws here because each element is an object where an array is
        // expected, and the empty catch moves on.
        try {
            List<List<GhxmGps>> listTest = new Gson().fromJson(xcgjJson, new TypeToken<List<List<GhxmGps>>>() {
            }.getType());
            // A null xcgjJson makes fromJson return null, and isNotEmpty also rejects an empty
            // outer list, so neither case adds anything. If one segment is null, addAll throws
            // inside the loop; the catch ends this attempt, and points from earlier segments stay
            // in result.
            if (CollectionUtil.isNotEmpty(listTest)) {
                listTest.forEach(item -> {
                    result.addAll(item);
                });
            }
        } catch (Exception e) {
        }
        // Second attempt, using the flat form; it runs whether or not the first attempt succeeded.
        // [p1,p2] yields p1, p2 here. For nested input such as [[p1,p2],[p3]], this parse fails on
        // the inner arrays and is skipped, so points are not added twice.
        try {
            List<GhxmGps> listTest = new Gson().fromJson(xcgjJson, new TypeToken<List<GhxmGps>>() {
            }.getType());
            if (CollectionUtil.isNotEmpty(listTest)) {
                result.addAll(listTest);
            }
        } catch (Exception e) {
        }
        // Malformed JSON makes both attempts fail and returns an empty list, never null, so
        // callers can iterate without a null check.
        return result;
    }

    // Intentionally a no-op
    public void setXcgjListAll(List<GhxmGps> xcgjListAll) {
    }

    /**
     * Replacing this text is the way to change the track. getXcgjListAll recomputes from it on the
     * next call, while setXcgjListAll discards its argument.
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
     * Returns the first point of the first segment in cstjJson, or null. Example: [[a,b],[c]]
     * gives a; [[],[c]] gives null because only the first segment is examined; a flat [a,b] fails
     * to parse as a list of lists and also gives null.
     */
    public GhxmGps getFirstPoint() {
        try {
            // Reads through getCstjJson rather than the field. Unlike getXcgjListAll, there is no
            // second parse for a flat list.
            List<List<GhxmGps>> listTest = new Gson().fromJson(getCstjJson(), new TypeToken<List<List<GhxmGps>>>() {
            }.getType());
            if (CollectionUtil.isNotEmpty(listTest)) {
                // An empty outer list or a null cstjJson skips straight to the null return below.
                List<GhxmGps> gpsPoints = listTest.get(0);
                if (CollectionUtil.isNotEmpty(gpsPoints)) {
                    // Only this single point is returned; the rest of the parsed data is dropped.
                    return gpsPoints.get(0);
                }
            }
        } catch (Exception e) {
        }
        // Every failure path ends here: null JSON, empty lists and parse errors all return null,
        // so callers must check the result before using it.
        return null;
    }


    // Intentionally a no-op
    public void setFirstPoint(GhxmGps gps) {
    }

    /**
     * getFirstPoint parses this value on every call, so a new value takes effect at once;
     * setFirstPoint cannot change it.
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
     * Returns the primary key, which stays null until a caller sets it, since nothing in this
     * class generates one.
     */
    public String getPpId() {
        return ppId;
    }

    public void setPpId(String ppId) {
        this.ppId = ppId;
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

    /**
     * Named isChecked rather than getChecked, following the bean form for a primitive boolean
     * property.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getPlannedCompletionDate() {
        return plannedCompletionDate;
    }

    public void setPlannedCompletionDate(String plannedCompletionDate) {
        this.plannedCompletionDate = plannedCompletionDate;
    }
}
