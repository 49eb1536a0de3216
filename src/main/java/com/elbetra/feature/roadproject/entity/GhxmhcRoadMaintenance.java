/*
 * An ORMLite entity that maps one row of the table named by TABLE_NAME onto string, number and
 * flag fields, each exposed through a plain getter and setter. Two methods decode JSON track
 * columns with Gson into GhxmGps points. getFirstPoint reads cstjJson as a list of segments and
 * returns the first point. getXcgjListAll reads xcgjJson in either a nested or a flat shape and
 * returns all points in one list. Neither decoded value is stored: their setters do nothing, so
 * tracks change only by writing the JSON strings, and each call parses the current string again.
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
 * 普通公路养护里程工程公里养护施工
 */
@DatabaseTable(tableName = GhxmhcRoadMaintenance.TABLE_NAME)
public class GhxmhcRoadMaintenance extends GhxmBase implements Serializable {

    public final static String TABLE_NAME = "glj_ghxmhc_yhxm";

    public String getQtsgjd() {
        return qtsgjd;
    }

    public void setQtsgjd(String qtsgjd) {
        this.qtsgjd = qtsgjd;
    }

    public String getSfjbkgtj() {
        return sfjbkgtj;
    }

    public void setSfjbkgtj(String sfjbkgtj) {
        this.sfjbkgtj = sfjbkgtj;
    }

    /**
     * id = true makes gbId the primary key, which ORMLite uses for id lookups, updates and
     * deletes. It is not a generated id, so the caller must assign a unique value before the row
     * is created.
     */
    @DatabaseField(columnName = "gbId", id = true)
    private String gbId;
    @DatabaseField(columnName = "orgAreaCode")
    private String orgAreaCode;//数据归属地区

    @DatabaseField(columnName = "xzqhdm")
    private String xzqhdm;
    @DatabaseField(columnName = "xmmc")
    private String xmmc;  //工程名称
    @DatabaseField(columnName = "xh")
    private String xh;
    @DatabaseField(columnName = "qtsgjd")
    private String qtsgjd;
    @DatabaseField(columnName = "sfjbkgtj")
    private String sfjbkgtj;

    @DatabaseField(columnName = "city")
    private String city;  //设区市

    @DatabaseField(columnName = "county")
    private String county;  //县
    @DatabaseField(columnName = "routeCode")
    private String routeCode;  //公路编号

    @DatabaseField(columnName = "techLevel")
    private String techLevel;  //等级代码

    @DatabaseField(columnName = "pavementType")
    private String pavementType;  //公路属性

    @DatabaseField(columnName = "startStake")
    private String startStake;  //起点桩号

    @DatabaseField(columnName = "endStake")
    private String endStake;  //终点桩号

    /**
     * The numeric columns here and below are boxed Double, so a missing value stays null rather
     * than 0, and any unboxing in calling code must check for null first.
     */
    @DatabaseField(columnName = "planScale")
    private Double planScale;  //计划规模

    @DatabaseField(columnName = "projectNature")
    private String projectNature;  //项目性质

    @DatabaseField(columnName = "subsidyStandard")
    private Double subsidyStandard;  //补助标准

    @DatabaseField(columnName = "approvedTotalInvestment")
    private Double approvedTotalInvestment;  //核定总投资

    @DatabaseField(columnName = "constructionStartString")
    private String constructionStartString;  //施工安排（开工时间）

    @DatabaseField(columnName = "plannedCompletionString")
    private String plannedCompletionString;  //施工安排（完工时间）

    @DatabaseField(columnName = "contractPeriod")
    private String contractPeriod;  //合同期为 规定施工时间

    @DatabaseField(columnName = "estimatedSubsidy")
    private Double estimatedSubsidy;  //预计补助资金

    @DatabaseField(columnName = "allocatedSubsidy")
    private Double allocatedSubsidy;  //拨付补助资金

    @DatabaseField(columnName = "hasStarted")
    private String hasStarted;  //是否开工

    @DatabaseField(columnName = "declaredPqi")
    private String declaredPqi;  //申报PQI

    @DatabaseField(columnName = "actualSection")
    private String actualSection;  //实际施工路段

    @DatabaseField(columnName = "declaredSection")
    private String declaredSection;  //拟申请补助工程路段

    @DatabaseField(columnName = "completedLength")
    private Double completedLength;  //已完成里程路段长度

    /**
     * Unlike the Double columns, this is a primitive float, so an unset value reads as 0 and can
     * never be null.
     */
    @DatabaseField(columnName = "completedTrack")
    private float completedTrack;  //已实施轨迹规模

    @DatabaseField(columnName = "sectionStake")
    private String sectionStake;  //路段桩号

    @DatabaseField(columnName = "investmentCompleted")
    private Double investmentCompleted;  //完成投资（万元）

    @DatabaseField(columnName = "subsidyPaid")
    private Double subsidyPaid;  //已支付补助资金到村级（万元）

    @DatabaseField(columnName = "suspendedSection")
    private String suspendedSection;  //目前暂停实施的路段

    @DatabaseField(columnName = "suspensionReason")
    private String suspensionReason;  //暂停实施原因

    @DatabaseField(columnName = "notStartedSection")
    private String notStartedSection;  //尚未开工的路段

    @DatabaseField(columnName = "notStartedReason")
    private String notStartedReason;  //尚未开工原因

    @DatabaseField(columnName = "issueRecords")
    private String issueRecords;  //问题记录

    @DatabaseField(columnName = "createdAt")
    private String createdAt;  //数据创建时间（系统）

    /**
     * The stored column is named exactly as written here; renaming only this string would stop
     * existing rows from mapping to the field.
     */
    @DatabaseField(columnName = "upStringdAt")
    private String upStringdAt;  //数据更新时间

    /**
     * Read by getXcgjListAll, which accepts either a JSON array of segments, each an array of
     * points, or a single flat array of points.
     */
    @DatabaseField(columnName = "xcgjJson")
    private String xcgjJson;  //巡查轨迹序列化

    @DatabaseField(columnName = "qdzpJson")
    private String qdzpJson;  //起点照片序列化

    @DatabaseField(columnName = "zdzpJson")
    private String zdzpJson;  //终点照片序列化

    @DatabaseField(columnName = "qtzpJson")
    private String qtzpJson;  //其他照片序列化

    /**
     * Read by getFirstPoint as an array of segments, each an array of points; any other shape
     * makes that method return null.
     */
    @DatabaseField(columnName = "cstjJson")
    private String cstjJson;  //轨迹序列化（多段）

    /**
     * 解析 cstjJson 的第一段轨迹的第一个点，解析失败或为空时返回 null
     */
    public GhxmGps getFirstPoint() {

        // Any exception from parsing or indexing is caught below, so a caller gets null rather
        // than an error for malformed JSON.
        try {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the nested generic type at runtime, so Gson
            // builds GhxmGps objects rather than generic maps. Gson returns null for a null or
            // empty string, which the next check handles.
            List<List<GhxmGps>> result = gson.fromJson(getCstjJson(), new TypeToken<List<List<GhxmGps>>>() {
            }.getType());

            // Hutool's isNotEmpty is false for both null and an empty list, so a missing column
            // and "[]" both end at the final return null.
            if (CollectionUtil.isNotEmpty(result)) {
                List<GhxmGps> datas = result.get(0);
                // Only the first segment is examined. For "[[],[p]]" this check fails and the
                // method returns null, even though a later segment has a point. An inner JSON null
                // is rejected here too.
                if (CollectionUtil.isNotEmpty(datas)) {
                    // For "[[a,b],[c]]" this picks a, the first object of the first inner array.
                    GhxmGps gpsPoint = datas.get(0);
                    return gpsPoint;
                }
            }

        } catch (Exception e) {

        }

        // Reached when the column is null or empty, the first segment is empty, or parsing threw.
        return null;
    }

    /**
     * The body is empty, so calling this has no effect. To change what getFirstPoint returns,
     * replace cstjJson through setCstjJson.
     */
    public void setFirstPoint(GhxmGps gps) {

    }

    /**
     * Boxed Integer, so a row without a value reads back as null, not 0.
     */
    @DatabaseField(columnName = "delFlag")
    private Integer delFlag; //删除标记

    @DatabaseField(columnName = "cjrId")
    private String cjrId;  //采集人id

    @DatabaseField(columnName = "cjrName")
    private String cjrName;  //采集人昵称

    @DatabaseField(columnName = "cjTime")
    private String cjTime;  //采集时间

    /**
     * Boxed like delFlag, so null and 0 are distinct states for callers to handle.
     */
    @DatabaseField(columnName = "shFlag")
    private Integer shFlag;  //审核状态

    /**
     * Kept as a raw JSON string; nothing in this class decodes it.
     */
    @DatabaseField(columnName = "allPicListJsonStr")
    private String allPicListJsonStr;  //全部图片列表序列化,显示请转换

    /**
     * Persisted as a column like the others, so a selection set on an instance is saved if the
     * instance is written back.
     */
    @DatabaseField(columnName = "checked")
    private boolean checked;   //是否选中

    /**
     * A primitive int, so an unset value reads as 0.
     */
    @DatabaseField(columnName = "updateFlag")
    private int updateFlag; //更新状态


    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getRouteCode() {
        return routeCode;
    }

    public void setRouteCode(String routeCode) {
        this.routeCode = routeCode;
    }

    public String getTechLevel() {
        return techLevel;
    }

    public void setTechLevel(String techLevel) {
        this.techLevel = techLevel;
    }

    public String getPavementType() {
        return pavementType;
    }

    public void setPavementType(String pavementType) {
        this.pavementType = pavementType;
    }

    public String getStartStake() {
        return startStake;
    }

    public void setStartStake(String startStake) {
        this.startStake = startStake;
    }

    public String getEndStake() {
        return endStake;
    }

    public void setEndStake(String endStake) {
        this.endStake = endStake;
    }

    public Double getPlanScale() {
        return planScale;
    }

    public void setPlanScale(Double planScale) {
        this.planScale = planScale;
    }

    public String getProjectNature() {
        return projectNature;
    }

    public void setProjectNature(String projectNature) {
        this.projectNature = projectNature;
    }

    public Double getSubsidyStandard() {
        return subsidyStandard;
    }

    public void setSubsidyStandard(Double subsidyStandard) {
        this.subsidyStandard = subsidyStandard;
    }

    public Double getApprovedTotalInvestment() {
        return approvedTotalInvestment;
    }

    public void setApprovedTotalInvestment(Double approvedTotalInvestment) {
        this.approvedTotalInvestment = approvedTotalInvestment;
    }

    public String getConstructionStartString() {
        return constructionStartString;
    }

    public void setConstructionStartString(String constructionStartString) {
        this.constructionStartString = constructionStartString;
    }

    public String getPlannedCompletionString() {
        return plannedCompletionString;
    }

    public void setPlannedCompletionString(String plannedCompletionString) {
        this.plannedCompletionString = plannedCompletionString;
    }

    public String getContractPeriod() {
        return contractPeriod;
    }

    public void setContractPeriod(String contractPeriod) {
        this.contractPeriod = contractPeriod;
    }

    public Double getEstimatedSubsidy() {
        return estimatedSubsidy;
    }

    public void setEstimatedSubsidy(Double estimatedSubsidy) {
        this.estimatedSubsidy = estimatedSubsidy;
    }

    public Double getAllocatedSubsidy() {
        return allocatedSubsidy;
    }

    public void setAllocatedSubsidy(Double allocatedSubsidy) {
        this.allocatedSubsidy = allocatedSubsidy;
    }

    public String getHasStarted() {
        return hasStarted;
    }

    public void setHasStarted(String hasStarted) {
        this.hasStarted = hasStarted;
    }

    public String getDeclaredPqi() {
        return declaredPqi;
    }

    public void setDeclaredPqi(String declaredPqi) {
        this.declaredPqi = declaredPqi;
    }

    public String getActualSection() {
        return actualSection;
    }

    public void setActualSection(String actualSection) {
        this.actualSection = actualSection;
    }

    public String getDeclaredSection() {
        return declaredSection;
    }

    public void setDeclaredSection(String declaredSection) {
        this.declaredSection = declaredSection;
    }

    public Double getCompletedLength() {
        return completedLength;
    }

    public void setCompletedLength(Double completedLength) {
        this.completedLength = completedLength;
    }

    public float getCompletedTrack() {
        return completedTrack;
    }

    public void setCompletedTrack(float completedTrack) {
        this.completedTrack = completedTrack;
    }

    public String getSectionStake() {
        return sectionStake;
    }

    public void setSectionStake(String sectionStake) {
        this.sectionStake = sectionStake;
    }

    public Double getInvestmentCompleted() {
        return investmentCompleted;
    }

    public void setInvestmentCompleted(Double investmentCompleted) {
        this.investmentCompleted = investmentCompleted;
    }

    public Double getSubsidyPaid() {
        return subsidyPaid;
    }

    public void setSubsidyPaid(Double subsidyPaid) {
        this.subsidyPaid = subsidyPaid;
    }

    public String getSuspendedSection() {
        return suspendedSection;
    }

    public void setSuspendedSection(String suspendedSection) {
        this.suspendedSection = suspendedSection;
    }

    public String getSuspensionReason() {
        return suspensionReason;
    }

    public void setSuspensionReason(String suspensionReason) {
        this.suspensionReason = suspensionReason;
    }

    public String getNotStartedSection() {
        return notStartedSection;
    }

    public void setNotStartedSection(String notStartedSection) {
        this.notStartedSection = notStartedSection;
    }

    public String getNotStartedReason() {
        return notStartedReason;
    }

    public void setNotStartedReason(String notStartedReason) {
        this.notStartedReason = notStartedReason;
    }

    public String getIssueRecords() {
        return issueRecords;
    }

    public void setIssueRecords(String issueRecords) {
        this.issueRecords = issueRecords;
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

    public String getXcgjJson() {
        return xcgjJson;
    }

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

    public String getAllPicListJsonStr() {
        return allPicListJsonStr;
    }

    public void setAllPicListJsonStr(String allPicListJsonStr) {
        this.allPicListJsonStr = allPicListJsonStr;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(int updateFlag) {
        this.updateFlag = updateFlag;
    }

    public String getGbId() {
        return gbId;
    }

    public void setGbId(String gbId) {
        this.gbId = gbId;
    }


    /**
     * The create* columns are plain strings that are stored and returned unchanged; nothing here
     * fills them in or checks their format.
     */
    @DatabaseField(columnName = "createTime")
    private String createTime;

    @DatabaseField(columnName = "createUserId")
    private String createUserId;

    @DatabaseField(columnName = "createUserName")
    private String createUserName;

    @DatabaseField(columnName = "createOrgId")
    private String createOrgId;

    @DatabaseField(columnName = "createOrgName")
    private String createOrgName;

    /**
     * Generic spare string columns with no logic attached in this class.
     */
    @DatabaseField(columnName = "filed1")
    private String filed1;  //冗余字段

    @DatabaseField(columnName = "filed2")
    private String filed2;  //冗余字段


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

    public String getXmmc() {
        return xmmc;
    }

    public void setXmmc(String xmmc) {
        this.xmmc = xmmc;
    }

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public String getOrgAreaCode() {
        return orgAreaCode;
    }

    public void setOrgAreaCode(String orgAreaCode) {
        this.orgAreaCode = orgAreaCode;
    }

    /**
     * Stored and returned as given; this class does no splitting or matching on it.
     */
    @DatabaseField(columnName = "keyWords")
    private String keyWords;

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    /**
     * Parses xcgjJson twice, once per accepted shape, and appends both results to one list. When
     * the column holds nested arrays of point objects, the flat read throws. When it holds a flat
     * array of point objects, the nested read throws. Either way only one pass adds points.
     * Examples: "[[p1,p2],[p3]]" gives [p1,p2,p3], "[p1,p2]" gives [p1,p2], and null, empty or
     * malformed input gives an empty list, never null.
     */
    public List<GhxmGps> getXcgjListAll() {
        List<GhxmGps> list = new ArrayList<>();
        // First pass: treat the string as several segments, each a JSON array of points.
        try {  //多段轨迹
            Gson gson = new Gson();
            // Gson returns null for a null or empty string, so the next check skips that case
            // without throwing.
            List<List<GhxmGps>> result = gson.fromJson(xcgjJson, new TypeToken<List<List<GhxmGps>>>() {
            }.getType());
            if (CollectionUtil.isNotEmpty(result)) {
                // Segments are appended in their stored order, so the points of segment one come
                // before those of segment two. If an inner element is JSON null, addAll throws,
                // the catch ends this pass, and points already added from earlier segments stay in
                // the list.
                result.forEach(listsss -> {
                    list.addAll(listsss);
                });
            }
        } catch (Exception e) {
        }

        // Second pass over the same string as one flat array of points; its points go after
        // anything the first pass added.
        try {  //单段轨迹
            Gson gson = new Gson();
            // A new Gson is built for each pass, so no parser state carries over between the two
            // reads.
            List<GhxmGps> result = gson.fromJson(xcgjJson, new TypeToken<List<GhxmGps>>() {
            }.getType());
            // "[]" parses to an empty list in both passes, so it adds nothing and the method
            // returns an empty list.
            if (CollectionUtil.isNotEmpty(result)) {
                list.addAll(result);
            }
        } catch (Exception e) {
        }

        // Builds a new list on each call; adding to or removing from it does not change xcgjJson,
        // and an unchanged row is parsed again on every call.
        return list;
    }

    /**
     * The body is empty, so passing a list here stores nothing. To change the track, replace
     * xcgjJson through setXcgjJson.
     */
    public void setXcgjListAll(List<GhxmGps> list) {

    }
}
