/*
 * Maps one row of the ORMLite table named by TABLE_NAME, keyed by xclId, with project attributes
 * kept as Strings or nullable Doubles, plus review, deletion and creator columns and several JSON
 * text columns. Two derived accessors parse JSON on every call with a new Gson instance and cache
 * nothing. getFirstPoint reads cstjJson as a list of segments and returns the first point of the
 * first segment. getXcgjListAll reads xcgjJson in either a nested or a flat shape and returns one
 * flattened point list. Their paired setters discard the argument, so only the JSON strings change
 * what these two return.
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
 * ORMLite takes the table name from the constant, so renaming TABLE_NAME points this class at a
 * different table rather than renaming the existing one.
 */
@DatabaseTable(tableName = GhxmhcXclFirst26.TABLE_NAME)
public class GhxmhcXclFirst26 extends GhxmBase implements Serializable {
    /**
     * Public so other code can name the same table without repeating the literal; it must stay a
     * compile-time constant to be usable inside the annotation.
     */
    public static final String TABLE_NAME = "ghxmhc_xcl_first_26";


    /**
     * Stored as raw JSON text; nothing in this class parses it, so its shape is set by whoever
     * writes it.
     */
    @DatabaseField(columnName = "allPicListJsonStr")
    private String allPicListJsonStr;

    /**
     * id = true makes xclId the primary key, so ORMLite's id-based lookups, updates and deletes go
     * through it, and two objects with the same xclId address the same row.
     */
    @DatabaseField(columnName = "xclId", id = true)
    private String xclId;
    @DatabaseField(columnName = "no")
    private String no;
    @DatabaseField(columnName = "city")
    private String city;
    @DatabaseField(columnName = "county")
    private String county;
    @DatabaseField(columnName = "townshipCode")
    private String townshipCode;
    @DatabaseField(columnName = "projectName")
    private String projectName;
    @DatabaseField(columnName = "projectUniqueCode")
    private String projectUniqueCode;

    @DatabaseField(columnName = "projectType")
    private String projectType;
    @DatabaseField(columnName = "constructionNature")
    private String constructionNature;

    @DatabaseField(columnName = "startYear")
    private String startYear;
    @DatabaseField(columnName = "completionYear")
    private String completionYear;

    @DatabaseField(columnName = "hasGovernmentSeal")
    private String hasGovernmentSeal;
    @DatabaseField(columnName = "isProjectNamed")
    private String isProjectNamed;

    @DatabaseField(columnName = "feasibilityApprovalNo")
    private String feasibilityApprovalNo;
    @DatabaseField(columnName = "feasibilityApprovalDate")
    private String feasibilityApprovalDate;

    @DatabaseField(columnName = "preliminaryDesignNo")
    private String preliminaryDesignNo;
    @DatabaseField(columnName = "preliminaryApprovalUnit")
    private String preliminaryApprovalUnit;
    @DatabaseField(columnName = "preliminaryApprovalDate")
    private String preliminaryApprovalDate;

    @DatabaseField(columnName = "constructionDesignNo")
    private String constructionDesignNo;
    @DatabaseField(columnName = "constructionApprovalUnit")
    private String constructionApprovalUnit;
    @DatabaseField(columnName = "constructionApprovalDate")
    private String constructionApprovalDate;

    @DatabaseField(columnName = "isPublicBidding")
    private String isPublicBidding;
    @DatabaseField(columnName = "biddingTime")
    private String biddingTime;
    @DatabaseField(columnName = "hasBidNotice")
    private String hasBidNotice;
    @DatabaseField(columnName = "uploadMatchesWebsite")
    private String uploadMatchesWebsite;
    @DatabaseField(columnName = "contractSigningDate")
    private String contractSigningDate;

    /**
     * Numeric columns use boxed Double, so an absent value stays null rather than 0.0; unboxing
     * one into a double without a null check throws NullPointerException.
     */
    @DatabaseField(columnName = "plannedTotalMileage")
    private Double plannedTotalMileage;
    @DatabaseField(columnName = "totalInvestment")
    private Double totalInvestment;

    @DatabaseField(columnName = "centralInvestment")
    private Double centralInvestment;
    @DatabaseField(columnName = "provincialInvestment")
    private Double provincialInvestment;
    @DatabaseField(columnName = "localSelfFunding")
    private Double localSelfFunding;

    @DatabaseField(columnName = "feasibilityTotalInvestment")
    private Double feasibilityTotalInvestment;
    @DatabaseField(columnName = "feasibilityConstructionCost")
    private Double feasibilityConstructionCost;
    @DatabaseField(columnName = "feasibilityConstructionMileage")
    private Double feasibilityConstructionMileage;

    @DatabaseField(columnName = "preliminaryTotalInvestment")
    private Double preliminaryTotalInvestment;
    @DatabaseField(columnName = "preliminaryConstructionCost")
    private Double preliminaryConstructionCost;

    @DatabaseField(columnName = "pavementWidth")
    private Double pavementWidth;
    @DatabaseField(columnName = "preliminaryConstructionMileage")
    private Double preliminaryConstructionMileage;

    @DatabaseField(columnName = "thirdGradePlusMileage")
    private Double thirdGradePlusMileage;
    @DatabaseField(columnName = "fourthDoubleLaneMileage")
    private Double fourthDoubleLaneMileage;
    @DatabaseField(columnName = "fourthSingleLaneMileage")
    private Double fourthSingleLaneMileage;
    @DatabaseField(columnName = "pavementImprovementMileage")
    private Double pavementImprovementMileage;

    @DatabaseField(columnName = "constructionTotalInvestment")
    private Double constructionTotalInvestment;
    @DatabaseField(columnName = "constructionConstructionCost")
    private Double constructionConstructionCost;

    @DatabaseField(columnName = "contractAmount")
    private Double contractAmount;
    @DatabaseField(columnName = "contractMileage")
    private Double contractMileage;

    @DatabaseField(columnName = "lowGradeRoadMileage")
    private Double lowGradeRoadMileage;
    @DatabaseField(columnName = "singleLaneMileage")
    private Double singleLaneMileage;
    @DatabaseField(columnName = "doubleLaneMileage")
    private Double doubleLaneMileage;
    @DatabaseField(columnName = "totalSummary")
    private Double totalSummary;
    @DatabaseField(columnName = "thirdGradePlusMileage2")
    private Double thirdGradePlusMileage2;

    /**
     * These yes/no style answers are Strings, not booleans, so any value set by the writer is kept
     * as given and no normalisation happens here.
     */
    @DatabaseField(columnName = "isApprovalSystem")
    private String isApprovalSystem;
    @DatabaseField(columnName = "exceedEstimate10percent")
    private String exceedEstimate10percent;
    @DatabaseField(columnName = "approvalLevelCompliant")
    private String approvalLevelCompliant;
    @DatabaseField(columnName = "biddingCompliant")
    private String biddingCompliant;

    @DatabaseField(columnName = "existingProblems")
    private String existingProblems;

    @DatabaseField(columnName = "constructionProgress")
    private String constructionProgress;
    @DatabaseField(columnName = "trackCollectionCondition")
    private String trackCollectionCondition;
    @DatabaseField(columnName = "trackConsistency")
    private String trackConsistency;

    @DatabaseField(columnName = "pavementCondition")
    private String pavementCondition;
    @DatabaseField(columnName = "siteProblems")
    private String siteProblems;
    @DatabaseField(columnName = "suggestions")
    private String suggestions;
    /**
     * Boxed Integer, so a row without a value reads back as null rather than 0.
     */
    @DatabaseField(columnName = "shFlag")
    private Integer shFlag;
    @DatabaseField(columnName = "xzqhdm")
    private String xzqhdm;
    /**
     * Boxed like shFlag; null and 0 are distinct values here.
     */
    @DatabaseField(columnName = "delFlag")
    private Integer delFlag;

    @DatabaseField(columnName = "fieldCheckItems1")
    private String fieldCheckItems1;
    @DatabaseField(columnName = "fieldCheckItems2")
    private String fieldCheckItems2;
    @DatabaseField(columnName = "fieldCheckItems3")
    private String fieldCheckItems3;

    @DatabaseField(columnName = "status")
    private String status;
    @DatabaseField(columnName = "type")
    private String type;

    //批次号
    @DatabaseField(columnName = "batchNo")
    private String batchNo;
    @DatabaseField(columnName = "projectType2")
    private String projectType2;

    @DatabaseField(columnName = "createUserId")
    private String createUserId;
    @DatabaseField(columnName = "createUserName")
    private String createUserName;
    @DatabaseField(columnName = "createOrgId")
    private String createOrgId;
    @DatabaseField(columnName = "createOrgName")
    private String createOrgName;

    @DatabaseField(columnName = "filed1")
    private String filed1;
    @DatabaseField(columnName = "filed2")
    private String filed2;

    @DatabaseField(columnName = "xmmc")
    private String xmmc;
    @DatabaseField(columnName = "pfztzqz")
    private String pfztzqz;
    @DatabaseField(columnName = "sfjbkgtj")
    private String sfjbkgtj;
    //字段备注
    @DatabaseField(columnName = "notes")
    private String notes;
    //其他施工阶段
    @DatabaseField(columnName = "qtsgjd")
    private String qtsgjd;

    //详查轨迹json 备份
    @DatabaseField(columnName = "xcgjJsonBak")
    private String xcgjJsonBak;
    //详查轨迹json
    @DatabaseField(columnName = "xcgjJson")
    private String xcgjJson;
    //全段正片json
    @DatabaseField(columnName = "qdzpJson")
    private String qdzpJson;
    //重点正片json
    @DatabaseField(columnName = "zdzpJson")
    private String zdzpJson;
    //其他正片json
    @DatabaseField(columnName = "qtzpJson")
    private String qtzpJson;
    //测算图json
    @DatabaseField(columnName = "cstjJson")
    private String cstjJson;


    /**
     * Persisted as a plain string, with no link enforced to createUserId in this class.
     */
    @DatabaseField(columnName = "cjrId")
    private String cjrId;
    @DatabaseField(columnName = "cjrName")
    private String cjrName;
    @DatabaseField(columnName = "createTime")
    private String createTime;
    @DatabaseField(columnName = "createdAt")
    private String createdAt;
    @DatabaseField(columnName = "updatedAt")
    private String updatedAt;
    @DatabaseField(columnName = "cjTime")
    private String cjTime;
    /**
     * Primitive int, so a freshly constructed object or a row without a value yields 0, never
     * null.
     */
    @DatabaseField(columnName = "updateFlag")
    private int updateFlag;

    /**
     * Primitive boolean persisted as a column; it defaults to false until set.
     */
    @DatabaseField(columnName = "checked")
    private boolean checked;


    //测算图第一个路段的第一个点
    public GhxmGps getFirstPoint() {
        // Any exception, such as JsonSyntaxException when cstjJson is a flat list of points
        // instead of a list of lists, is swallowed and the method falls through to return null.
        try {
            // Gson returns null for a null input string, so a missing cstjJson reaches the
            // emptiness check below as null instead of throwing.
            List<List<GhxmGps>> jResp = new Gson().fromJson(
                    this.getCstjJson(),
                    new TypeToken<List<List<GhxmGps>>>() {
                    }.getType()
            );
            // CollectionUtil.isNotEmpty is false for both null and an empty list, so "[]" and an
            // absent value take the same path.
            if (CollectionUtil.isNotEmpty(jResp)) {
                //测算图路段
                List<GhxmGps> jg = jResp.get(0);

                // Guards the case "[[]]", where the first segment exists but has no points; get(0)
                // on it would throw.
                if (CollectionUtil.isNotEmpty(jg)) {
                    return jg.get(0);
                }
            }

        } catch (Exception e) {
            //ignore
        }
        // Reached for every input that does not yield a point, so callers must handle null.
        return null;
    }

    /**
     * Discards its argument; the first point can only change by writing new JSON through
     * setCstjJson.
     */
    public void setFirstPoint(GhxmGps gps) {
        return;
    }


    /**
     * Accepts xcgjJson in two shapes by trying both parses on the same string. For nested
     * "[[a,b],[c]]" the first parse yields segments and they are concatenated in order to [a,b,c],
     * while the flat parse fails because each element is an array. For flat "[a,b]" the first
     * parse fails and the second yields [a,b]. Null input gives an empty list.
     */
    public List<GhxmGps> getXcgjListAll() {
        // Created before both attempts so each can append to it, and so the method returns an
        // empty list rather than null when neither parse produces points.
        List<GhxmGps> jgl = new ArrayList<>();
        //多路段处理
        try {
            // fromJson returns only after the whole string parses, so a shape mismatch throws
            // before anything is added to jgl.
            List<List<GhxmGps>> jl = new Gson().fromJson(
                    this.getXcgjJson(),
                    new TypeToken<List<List<GhxmGps>>>() {
                    }.getType()
            );
            //多路段处理
            if (CollectionUtil.isNotEmpty(jl)) {
                // Segment order and point order inside each segment are kept. If one segment is
                // JSON null, addAll throws, the catch below swallows it, and points from earlier
                // segments stay in the list.
                jl.forEach(jgli -> {
                        jgl.addAll(jgli);
                });
            }
        } catch (Exception e) {
            //ignore
        }
        // Runs even when the nested parse succeeded; for "[[a,b],[c]]" this parse throws on the
        // inner arrays, so points are not added twice. For "[]" both parses succeed but both add
        // nothing.
        try {
            List<GhxmGps> jl = new Gson().fromJson(
                    this.getXcgjJson(),
                    new TypeToken<List<GhxmGps>>() {
                    }.getType()
            );
            //单路段处理
            if (CollectionUtil.isNotEmpty(jl)) {
                // A JSON null element in a flat list such as "[a,null]" is parsed as a null entry
                // and is appended as is.
                jgl.addAll(jl);
            }
        } catch (Exception e) {
            //ignore
        }
        // A new list is built on each call, so changing it does not alter xcgjJson or any later
        // result.
        return jgl;
    }


    /**
     * Discards its argument; the track returned by getXcgjListAll only changes through
     * setXcgjJson.
     */
    public void setXcgjListAll(List<GhxmGps> jgl) {
        return;
    }




    public String getAllPicListJsonStr() {
        return allPicListJsonStr;
    }

    public void setAllPicListJsonStr(String allPicListJsonStr) {
        this.allPicListJsonStr = allPicListJsonStr;
    }


    /**
     * Returns the primary key; changing it with setXclId and then updating through ORMLite
     * addresses a different row.
     */
    public String getXclId() {
        return xclId;
    }

    public void setXclId(String xclId) {
        this.xclId = xclId;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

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

    public String getTownshipCode() {
        return townshipCode;
    }

    public void setTownshipCode(String townshipCode) {
        this.townshipCode = townshipCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectUniqueCode() {
        return projectUniqueCode;
    }

    public void setProjectUniqueCode(String projectUniqueCode) {
        this.projectUniqueCode = projectUniqueCode;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public String getConstructionNature() {
        return constructionNature;
    }

    public void setConstructionNature(String constructionNature) {
        this.constructionNature = constructionNature;
    }

    public String getStartYear() {
        return startYear;
    }

    public void setStartYear(String startYear) {
        this.startYear = startYear;
    }

    public String getCompletionYear() {
        return completionYear;
    }

    public void setCompletionYear(String completionYear) {
        this.completionYear = completionYear;
    }

    public String getHasGovernmentSeal() {
        return hasGovernmentSeal;
    }

    public void setHasGovernmentSeal(String hasGovernmentSeal) {
        this.hasGovernmentSeal = hasGovernmentSeal;
    }

    public String getIsProjectNamed() {
        return isProjectNamed;
    }

    public void setIsProjectNamed(String isProjectNamed) {
        this.isProjectNamed = isProjectNamed;
    }

    public String getFeasibilityApprovalNo() {
        return feasibilityApprovalNo;
    }

    public void setFeasibilityApprovalNo(String feasibilityApprovalNo) {
        this.feasibilityApprovalNo = feasibilityApprovalNo;
    }

    public String getFeasibilityApprovalDate() {
        return feasibilityApprovalDate;
    }

    public void setFeasibilityApprovalDate(String feasibilityApprovalDate) {
        this.feasibilityApprovalDate = feasibilityApprovalDate;
    }

    public String getPreliminaryDesignNo() {
        return preliminaryDesignNo;
    }

    public void setPreliminaryDesignNo(String preliminaryDesignNo) {
        this.preliminaryDesignNo = preliminaryDesignNo;
    }

    public String getPreliminaryApprovalUnit() {
        return preliminaryApprovalUnit;
    }

    public void setPreliminaryApprovalUnit(String preliminaryApprovalUnit) {
        this.preliminaryApprovalUnit = preliminaryApprovalUnit;
    }

    public String getPreliminaryApprovalDate() {
        return preliminaryApprovalDate;
    }

    public void setPreliminaryApprovalDate(String preliminaryApprovalDate) {
        this.preliminaryApprovalDate = preliminaryApprovalDate;
    }

    public String getConstructionDesignNo() {
        return constructionDesignNo;
    }

    public void setConstructionDesignNo(String constructionDesignNo) {
        this.constructionDesignNo = constructionDesignNo;
    }

    public String getConstructionApprovalUnit() {
        return constructionApprovalUnit;
    }

    public void setConstructionApprovalUnit(String constructionApprovalUnit) {
        this.constructionApprovalUnit = constructionApprovalUnit;
    }

    public String getConstructionApprovalDate() {
        return constructionApprovalDate;
    }

    public void setConstructionApprovalDate(String constructionApprovalDate) {
        this.constructionApprovalDate = constructionApprovalDate;
    }

    public String getIsPublicBidding() {
        return isPublicBidding;
    }

    public void setIsPublicBidding(String isPublicBidding) {
        this.isPublicBidding = isPublicBidding;
    }

    public String getBiddingTime() {
        return biddingTime;
    }

    public void setBiddingTime(String biddingTime) {
        this.biddingTime = biddingTime;
    }

    public String getHasBidNotice() {
        return hasBidNotice;
    }

    public void setHasBidNotice(String hasBidNotice) {
        this.hasBidNotice = hasBidNotice;
    }

    public String getUploadMatchesWebsite() {
        return uploadMatchesWebsite;
    }

    public void setUploadMatchesWebsite(String uploadMatchesWebsite) {
        this.uploadMatchesWebsite = uploadMatchesWebsite;
    }

    public String getContractSigningDate() {
        return contractSigningDate;
    }

    public void setContractSigningDate(String contractSigningDate) {
        this.contractSigningDate = contractSigningDate;
    }

    /**
     * May return null for rows where the column has no value, like every Double getter in this
     * class.
     */
    public Double getPlannedTotalMileage() {
        return plannedTotalMileage;
    }

    public void setPlannedTotalMileage(Double plannedTotalMileage) {
        this.plannedTotalMileage = plannedTotalMileage;
    }

    /**
     * Not computed from centralInvestment, provincialInvestment or localSelfFunding here; the
     * stored value is returned as is.
     */
    public Double getTotalInvestment() {
        return totalInvestment;
    }

    public void setTotalInvestment(Double totalInvestment) {
        this.totalInvestment = totalInvestment;
    }

    public Double getCentralInvestment() {
        return centralInvestment;
    }

    public void setCentralInvestment(Double centralInvestment) {
        this.centralInvestment = centralInvestment;
    }

    public Double getProvincialInvestment() {
        return provincialInvestment;
    }

    public void setProvincialInvestment(Double provincialInvestment) {
        this.provincialInvestment = provincialInvestment;
    }

    public Double getLocalSelfFunding() {
        return localSelfFunding;
    }

    public void setLocalSelfFunding(Double localSelfFunding) {
        this.localSelfFunding = localSelfFunding;
    }

    public Double getFeasibilityTotalInvestment() {
        return feasibilityTotalInvestment;
    }

    public void setFeasibilityTotalInvestment(Double feasibilityTotalInvestment) {
        this.feasibilityTotalInvestment = feasibilityTotalInvestment;
    }

    public Double getFeasibilityConstructionCost() {
        return feasibilityConstructionCost;
    }

    public void setFeasibilityConstructionCost(Double feasibilityConstructionCost) {
        this.feasibilityConstructionCost = feasibilityConstructionCost;
    }

    public Double getFeasibilityConstructionMileage() {
        return feasibilityConstructionMileage;
    }

    public void setFeasibilityConstructionMileage(Double feasibilityConstructionMileage) {
        this.feasibilityConstructionMileage = feasibilityConstructionMileage;
    }

    public Double getPreliminaryTotalInvestment() {
        return preliminaryTotalInvestment;
    }

    public void setPreliminaryTotalInvestment(Double preliminaryTotalInvestment) {
        this.preliminaryTotalInvestment = preliminaryTotalInvestment;
    }

    public Double getPreliminaryConstructionCost() {
        return preliminaryConstructionCost;
    }

    public void setPreliminaryConstructionCost(Double preliminaryConstructionCost) {
        this.preliminaryConstructionCost = preliminaryConstructionCost;
    }

    public Double getPavementWidth() {
        return pavementWidth;
    }

    public void setPavementWidth(Double pavementWidth) {
        this.pavementWidth = pavementWidth;
    }

    public Double getPreliminaryConstructionMileage() {
        return preliminaryConstructionMileage;
    }

    public void setPreliminaryConstructionMileage(Double preliminaryConstructionMileage) {
        this.preliminaryConstructionMileage = preliminaryConstructionMileage;
    }

    public Double getThirdGradePlusMileage() {
        return thirdGradePlusMileage;
    }

    public void setThirdGradePlusMileage(Double thirdGradePlusMileage) {
        this.thirdGradePlusMileage = thirdGradePlusMileage;
    }

    public Double getFourthDoubleLaneMileage() {
        return fourthDoubleLaneMileage;
    }

    public void setFourthDoubleLaneMileage(Double fourthDoubleLaneMileage) {
        this.fourthDoubleLaneMileage = fourthDoubleLaneMileage;
    }

    public Double getFourthSingleLaneMileage() {
        return fourthSingleLaneMileage;
    }

    public void setFourthSingleLaneMileage(Double fourthSingleLaneMileage) {
        this.fourthSingleLaneMileage = fourthSingleLaneMileage;
    }

    public Double getPavementImprovementMileage() {
        return pavementImprovementMileage;
    }

    public void setPavementImprovementMileage(Double pavementImprovementMileage) {
        this.pavementImprovementMileage = pavementImprovementMileage;
    }

    public Double getConstructionTotalInvestment() {
        return constructionTotalInvestment;
    }

    public void setConstructionTotalInvestment(Double constructionTotalInvestment) {
        this.constructionTotalInvestment = constructionTotalInvestment;
    }

    public Double getConstructionConstructionCost() {
        return constructionConstructionCost;
    }

    public void setConstructionConstructionCost(Double constructionConstructionCost) {
        this.constructionConstructionCost = constructionConstructionCost;
    }

    public Double getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(Double contractAmount) {
        this.contractAmount = contractAmount;
    }

    public Double getContractMileage() {
        return contractMileage;
    }

    public void setContractMileage(Double contractMileage) {
        this.contractMileage = contractMileage;
    }

    public String getIsApprovalSystem() {
        return isApprovalSystem;
    }

    public void setIsApprovalSystem(String isApprovalSystem) {
        this.isApprovalSystem = isApprovalSystem;
    }

    public String getExceedEstimate10percent() {
        return exceedEstimate10percent;
    }

    public void setExceedEstimate10percent(String exceedEstimate10percent) {
        this.exceedEstimate10percent = exceedEstimate10percent;
    }

    public String getApprovalLevelCompliant() {
        return approvalLevelCompliant;
    }

    public void setApprovalLevelCompliant(String approvalLevelCompliant) {
        this.approvalLevelCompliant = approvalLevelCompliant;
    }

    public String getBiddingCompliant() {
        return biddingCompliant;
    }

    public void setBiddingCompliant(String biddingCompliant) {
        this.biddingCompliant = biddingCompliant;
    }

    public String getExistingProblems() {
        return existingProblems;
    }

    public void setExistingProblems(String existingProblems) {
        this.existingProblems = existingProblems;
    }

    public String getConstructionProgress() {
        return constructionProgress;
    }

    public void setConstructionProgress(String constructionProgress) {
        this.constructionProgress = constructionProgress;
    }

    public String getTrackCollectionCondition() {
        return trackCollectionCondition;
    }

    public void setTrackCollectionCondition(String trackCollectionCondition) {
        this.trackCollectionCondition = trackCollectionCondition;
    }

    /**
     * Returns the stored value only; it is not derived from the mileage fields in this class.
     */
    public Double getTotalSummary() {
        return totalSummary;
    }

    public void setTotalSummary(Double totalSummary) {
        this.totalSummary = totalSummary;
    }

    public Double getLowGradeRoadMileage() {
        return lowGradeRoadMileage;
    }

    public void setLowGradeRoadMileage(Double lowGradeRoadMileage) {
        this.lowGradeRoadMileage = lowGradeRoadMileage;
    }

    public Double getSingleLaneMileage() {
        return singleLaneMileage;
    }

    public void setSingleLaneMileage(Double singleLaneMileage) {
        this.singleLaneMileage = singleLaneMileage;
    }

    public Double getDoubleLaneMileage() {
        return doubleLaneMileage;
    }

    public void setDoubleLaneMileage(Double doubleLaneMileage) {
        this.doubleLaneMileage = doubleLaneMileage;
    }

    public Double getThirdGradePlusMileage2() {
        return thirdGradePlusMileage2;
    }

    public void setThirdGradePlusMileage2(Double thirdGradePlusMileage2) {
        this.thirdGradePlusMileage2 = thirdGradePlusMileage2;
    }

    public String getTrackConsistency() {
        return trackConsistency;
    }

    public void setTrackConsistency(String trackConsistency) {
        this.trackConsistency = trackConsistency;
    }

    public String getPavementCondition() {
        return pavementCondition;
    }

    public void setPavementCondition(String pavementCondition) {
        this.pavementCondition = pavementCondition;
    }

    public String getSiteProblems() {
        return siteProblems;
    }

    public void setSiteProblems(String siteProblems) {
        this.siteProblems = siteProblems;
    }

    public String getSuggestions() {
        return suggestions;
    }

    public void setSuggestions(String suggestions) {
        this.suggestions = suggestions;
    }

    /**
     * Returns a boxed Integer, so assigning it to an int throws when the column is empty.
     */
    public Integer getShFlag() {
        return shFlag;
    }

    public void setShFlag(Integer shFlag) {
        this.shFlag = shFlag;
    }

    public String getXzqhdm() {
        return xzqhdm;
    }

    public void setXzqhdm(String xzqhdm) {
        this.xzqhdm = xzqhdm;
    }

    /**
     * Same boxing caveat as getShFlag: a null delFlag cannot be compared with == to an int literal
     * without a NullPointerException.
     */
    public Integer getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(Integer delFlag) {
        this.delFlag = delFlag;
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

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getProjectType2() {
        return projectType2;
    }

    public void setProjectType2(String projectType2) {
        this.projectType2 = projectType2;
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

    public String getXmmc() {
        return xmmc;
    }

    public void setXmmc(String xmmc) {
        this.xmmc = xmmc;
    }

    public String getPfztzqz() {
        return pfztzqz;
    }

    public void setPfztzqz(String pfztzqz) {
        this.pfztzqz = pfztzqz;
    }

    public String getSfjbkgtj() {
        return sfjbkgtj;
    }

    public void setSfjbkgtj(String sfjbkgtj) {
        this.sfjbkgtj = sfjbkgtj;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getQtsgjd() {
        return qtsgjd;
    }

    public void setQtsgjd(String qtsgjd) {
        this.qtsgjd = qtsgjd;
    }

    /**
     * Nothing in this class reads the backup column; getXcgjListAll parses xcgjJson only.
     */
    public String getXcgjJsonBak() {
        return xcgjJsonBak;
    }

    public void setXcgjJsonBak(String xcgjJsonBak) {
        this.xcgjJsonBak = xcgjJsonBak;
    }

    /**
     * This raw string is what getXcgjListAll parses; it may hold either a flat list of points or a
     * list of segments.
     */
    public String getXcgjJson() {
        return xcgjJson;
    }

    /**
     * Changes what the next getXcgjListAll call returns, since no parsed copy is cached.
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

    /**
     * This raw string is what getFirstPoint parses, and it must be a list of segments for that
     * method to return a point.
     */
    public String getCstjJson() {
        return cstjJson;
    }

    /**
     * Changes what the next getFirstPoint call returns, since no parsed copy is cached.
     */
    public void setCstjJson(String cstjJson) {
        this.cstjJson = cstjJson;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getCjTime() {
        return cjTime;
    }

    public void setCjTime(String cjTime) {
        this.cjTime = cjTime;
    }

    /**
     * Returns the primitive field, so callers always get a number, 0 when never set.
     */
    public int getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(int updateFlag) {
        this.updateFlag = updateFlag;
    }


    /**
     * Named with the is prefix because the field is a primitive boolean; the value is persisted to
     * the checked column.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
