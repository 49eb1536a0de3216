/*
 * Maps one row of the ghxmhc_gsd26 table to a Java object through ORMLite: each @DatabaseField
 * becomes a column under the name given in its annotation, and gsdId is the row key. Most members
 * are plain getters and setters with no checks, so values reach the database exactly as callers
 * set them, nulls included. Yes/no answers, dates, years and several scales are kept as text,
 * while money and lengths are nullable Double. Two readers turn stored JSON text into GhxmGps
 * lists with Gson on every call: getXcgjListAll flattens xcgjJson, and getFirstPoint takes the
 * first point of cstjJson.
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
 * 国省道核查表实体
 */
@DatabaseTable(tableName = "ghxmhc_gsd26")
public class GhxmhcGsd26 extends GhxmBase implements Serializable {
    /**
     * Kept as a primitive int, so a newly built object holds 0 and the column can never load as
     * null; in this class it is only read and written through its getter and setter, so its
     * meaning is set by the callers.
     */
    @DatabaseField(columnName = "updateFlag")
    private int updateFlag;
    /**
     * Primitive boolean that defaults to false on a new object; it is persisted like any other
     * column, so a value set in memory survives a save and a later reload.
     */
    @DatabaseField(columnName = "checked")
    private boolean checked;
    /**
     * Held as raw text; nothing in this class parses it, so whatever format a caller writes is
     * stored unchanged and returned the same way by the getter.
     */
    @DatabaseField(columnName = "allPicListJsonStr")
    private String allPicListJsonStr;

    public static final String TABLE_NAME = "ghxmhc_gsd26";

    /**
     * id = true makes this the key ORMLite uses for update, delete and lookup by id. Because it is
     * not generatedId, the caller must fill it before the first save, and two objects holding the
     * same value refer to the same row.
     */
    @DatabaseField(id = true, columnName = "gsdId")
    private String gsdId;

    /**
     * Stored as text, so sorting on this column in the database is lexical: "10" sorts before "9"
     * unless every value has the same width.
     */
    @DatabaseField(columnName = "no")
    private String no;

    /**
     * Plain text column with no format check here; duplicates and null are accepted exactly as
     * given.
     */
    @DatabaseField(columnName = "batchNo")
    private String batchNo;

    /**
     * City and county sit in separate text columns, and nothing here ties them together, so
     * changing one does not update the other or the code kept in xzqhdm.
     */
    @DatabaseField(columnName = "city")
    private String city;

    /**
     * Independent of city; a county value is stored even when city is null.
     */
    @DatabaseField(columnName = "county")
    private String county;

    /**
     * xmmc, declared further down, is a separate column; setting one leaves the other as it was,
     * so code that reads one must not assume the other was filled.
     */
    @DatabaseField(columnName = "projectName")
    private String projectName;

    /**
     * Kept as a String, so leading zeros and letters in a code are stored without change.
     */
    @DatabaseField(columnName = "projectCode")
    private String projectCode;

    @DatabaseField(columnName = "applyType")
    private String applyType;

    /**
     * 是否需要现场核对
     */
    @DatabaseField(columnName = "needSiteCheck")
    private String needSiteCheck;

    /**
     * projectType2, declared below, is its own column with its own setter; neither is derived from
     * the other.
     */
    @DatabaseField(columnName = "projectType")
    private String projectType;

    /**
     * Text rather than a number, so a code with leading zeros keeps them after a save and reload.
     */
    @DatabaseField(columnName = "townshipCode")
    private String townshipCode;

    /**
     * Free text; any comparison against a fixed set of values has to match the stored string
     * exactly.
     */
    @DatabaseField(columnName = "constructNature")
    private String constructNature;

    /**
     * 计划里程(km)
     */
    @DatabaseField(columnName = "plannedMileage")
    private Double plannedMileage;

    /**
     * Years are held as text. Comparing startYear with completeYear needs parsing, or a lexical
     * compare, which only orders correctly while both have four digits: "2023" compares after
     * "2021", but "999" would compare after "2021" too.
     */
    @DatabaseField(columnName = "startYear")
    private String startYear;

    /**
     * Nothing checks that this year is not before startYear; both are stored as given.
     */
    @DatabaseField(columnName = "completeYear")
    private String completeYear;

    /**
     * 总投资(万)
     */
    @DatabaseField(columnName = "totalInvest")
    private Double totalInvest;

    /**
     * 中央资金(万)
     */
    @DatabaseField(columnName = "centralInvest")
    private Double centralInvest;

    /**
     * 省补资金(万)
     */
    @DatabaseField(columnName = "provinceInvest")
    private Double provinceInvest;

    /**
     * 地方资金(万)
     */
    @DatabaseField(columnName = "localFund")
    private Double localFund;

    /**
     * 所在年份库（示例：2023年入库）
     */
    @DatabaseField(columnName = "yearLib")
    private String yearLib;

    /**
     * 是否项目入列库（示例：是/否）
     */
    @DatabaseField(columnName = "implLib")
    private String implLib;

    /**
     * 建设状态（示例：准备/开工/完工）
     */
    @DatabaseField(columnName = "buildStatus")
    private String buildStatus;

    /**
     * 实际总投资(万)
     */
    @DatabaseField(columnName = "totalInvestActual")
    private Double totalInvestActual;

    /**
     * 累计完成投资(万)
     */
    @DatabaseField(columnName = "accumInvest")
    private Double accumInvest;

    /**
     * 本年完成投资(万)
     */
    @DatabaseField(columnName = "yearInvest")
    private Double yearInvest;

    /**
     * 累计完成里程(km)
     */
    @DatabaseField(columnName = "accumMileage")
    private Double accumMileage;

    /**
     * 本年完成里程(km)
     */
    @DatabaseField(columnName = "yearMileage")
    private Double yearMileage;

    /**
     * 概算总计（万元）
     */
    @DatabaseField(columnName = "estimateTotal")
    private Double estimateTotal;

    /**
     * Boxed Double like the other amounts, so a row where this column is NULL loads as null rather
     * than 0; unboxing it in arithmetic throws NullPointerException, so callers must check first.
     */
    @DatabaseField(columnName = "accumAlloc")
    private Double accumAlloc;

    /**
     * null and 0.0 are distinct here: null means the column holds NULL, while 0.0 is a stored
     * zero.
     */
    @DatabaseField(columnName = "accumExpense")
    private Double accumExpense;

    /**
     * Stored as text rather than a boolean, so checks must compare against the exact string
     * written, as with the 是/否 answers in the neighbouring fields.
     */
    @DatabaseField(columnName = "hasGovSeal")
    private String hasGovSeal;


    /**
     * 是否立项/已命名（示例：是/否）
     */
    @DatabaseField(columnName = "isProjectNamed")
    private String isProjectNamed;


    /**
     * 可研特有字段
     * 可研批复文号
     */
    @DatabaseField(columnName = "feasibilityNo")
    private String feasibilityNo;

    /**
     * 可研批复时间
     */
    @DatabaseField(columnName = "feasibilityDate")
    private String feasibilityDate;

    /**
     * 可研批复性质（示例：全部/部分）
     */
    @DatabaseField(columnName = "feasibilityNature")
    private String feasibilityNature;


    /**
     * 可研批复规模（建议填写公里数(km) 等）
     */
    @DatabaseField(columnName = "feasibilityScale")
    private Double feasibilityScale;


    /**
     * 项目总投资（亿元）（示例：6）
     */
    @DatabaseField(columnName = "feasibilityTotal")
    private Double feasibilityTotal;


    /**
     * 车购税资金（亿元）（示例：2）
     */
    @DatabaseField(columnName = "feasibilityNew")
    private Double feasibilityNew;


    /**
     * 国省干线资金（亿元）（示例：0.5）
     */
    @DatabaseField(columnName = "feasibilityPavement")
    private Double feasibilityPavement;


    /**
     * 可研概算总计（亿元）（示例：6）
     */
    @DatabaseField(columnName = "feasibilityCostTotal")
    private Double feasibilityCostTotal;


    /**
     * 可研概算车购税资金（亿元）（示例：2）
     */
    @DatabaseField(columnName = "feasibilityCostNew")
    private Double feasibilityCostNew;


    /**
     * 可研概算国省资金（亿元）（示例：0.5）
     */
    @DatabaseField(columnName = "feasibilityCostPavement")
    private Double feasibilityCostPavement;


    /** 可研批复 - 原有效利用里程（km） */
    @DatabaseField(columnName = "originalUseMileage")
    private Double originalUseMileage;


    /** 可研批复 - 桥涵里程（km） */
    @DatabaseField(columnName = "bridgeLength")
    private Double bridgeLength;


    /** 可研批复 - 桥涵座位宽（m） */
    @DatabaseField(columnName = "bridgeWidth")
    private Double bridgeWidth;


    /** 可研批复 - 桥梁分类（小桥/中桥/大桥/特大桥） */
    @DatabaseField(columnName = "bridgeCategory")
    private String bridgeCategory;


    /** 可研批复 - 隧道长度（km） */
    @DatabaseField(columnName = "tunnelLength")
    private Double tunnelLength;


    /** 可研批复 - 隧道座位宽（m） */
    @DatabaseField(columnName = "tunnelWidth")
    private Double tunnelWidth;


    /** 是否长大隧道（是/否） */
    @DatabaseField(columnName = "isLongTunnel")
    private String isLongTunnel;


    /**
     * The feasibility amounts around it are documented in 亿元 and the preliminary and construction
     * amounts further down in 万元; this field's own unit is not stated, so check how callers fill
     * it before comparing it with either group.
     */
    @DatabaseField(columnName = "feasibilityConstructionCost")
    private Double feasibilityConstructionCost;


    /** 前期 - 用地批复文号 */
    @DatabaseField(columnName = "landApprovalNo")
    private String landApprovalNo;


    /** 前期 - 行业评审（初步设计）文号 */
    @DatabaseField(columnName = "industryReviewNo")
    private String industryReviewNo;


    /**
     * 初设 - 批复文号
     */
    @DatabaseField(columnName = "preliminaryNo")
    private String preliminaryNo;


    /**
     * 初设 - 批复时间
     */
    @DatabaseField(columnName = "preliminaryDate")
    private String preliminaryDate;


    /**
     * 初设 - 技术等级（高速/一级公路/二级公路/三级公路/四级公路）
     */
    @DatabaseField(columnName = "preliminaryTechLevel")
    private String preliminaryTechLevel;


    /**
     * 初设 - 初设里程(km)
     */
    @DatabaseField(columnName = "preliminaryMileage")
    private Double preliminaryMileage;


    /**
     * 初设 - 总造价(万元)
     */
    @DatabaseField(columnName = "preliminaryTotal")
    private Double preliminaryTotal;


    /**
     * 初设 - 建安费(万元)
     */
    @DatabaseField(columnName = "preliminaryConstructionCost")
    private Double preliminaryConstructionCost;


    /**
     * 施工图 - 批复文号
     */
    @DatabaseField(columnName = "constructionNo")
    private String constructionNo;


    /**
     * 施工图 - 批复时间
     */
    @DatabaseField(columnName = "constructionDate")
    private String constructionDate;


    /**
     * 施工图 - 技术等级（高速/一级公路/二级公路/三级公路/四级公路）
     */
    @DatabaseField(columnName = "constructionTechLevel")
    private String constructionTechLevel;


    /**
     * 施工图 - 里程(km)
     */
    @DatabaseField(columnName = "constructionMileage")
    private Double constructionMileage;


    /**
     * 施工图 - 总造价(万元)
     */
    @DatabaseField(columnName = "constructionTotal")
    private Double constructionTotal;


    /**
     * 施工图 - 建安费(万元)
     */
    @DatabaseField(columnName = "constructionConstructionCost")
    private Double constructionConstructionCost;


    /** 招标 - 是否公开招标（是/否） */
    @DatabaseField(columnName = "isPublicBid")
    private String isPublicBid;


    /** 招标 - 是否在线招标（是/否） */
    @DatabaseField(columnName = "isBidOnline")
    private String isBidOnline;


    /** 招标 - 公告是否发布（是/否） */
    @DatabaseField(columnName = "hasBidNotice")
    private String hasBidNotice;


    /** 招标 - 是否上传招标公告至省里招投标交易平台系统（是/否） */
    @DatabaseField(columnName = "uploadMatchWebsite")
    private String uploadMatchWebsite;


    /** 开工 - 合同签订时间（YYYYMMDD） */
    @DatabaseField(columnName = "contractDate")
    private String contractDate;


    /** 开工 - 实际开工时间（YYYYMMDD） */
    @DatabaseField(columnName = "actualStartDate")
    private String actualStartDate;


    /** 开工 - 合同工期（月） */
    @DatabaseField(columnName = "contractPeriod")
    private String contractPeriod;


    /** 开工 - 合同金额（万元） */
    @DatabaseField(columnName = "contractAmount")
    private Double contractAmount;


    /** 开工 - 是否分段实施 */
    @DatabaseField(columnName = "isPhaseImpl")
    private String isPhaseImpl;


    /** 开工 - 是否EPC项目 */
    @DatabaseField(columnName = "isEpc")
    private String isEpc;


    /** 开工 - 是否PFP项目 */
    @DatabaseField(columnName = "isFranchise")
    private String isFranchise;


    /** 施工资金拨付情况 - 工程款合计（万元） */
    @DatabaseField(columnName = "paymentTotal")
    private Double paymentTotal;


    /** 施工资金拨付情况 - 已签证付款金额（万元） */
    @DatabaseField(columnName = "paymentCertified")
    private Double paymentCertified;


    /** 施工资金拨付情况 - 未签证付款金额（万元） */
    @DatabaseField(columnName = "paymentUncertified")
    private Double paymentUncertified;


    /** 施工资金拨付情况 - 工区管护费用（万元） */
    @DatabaseField(columnName = "constructionPayment")
    private Double constructionPayment;


    /** 施工资金拨付情况 - 专项补助标记（是/否） */
    @DatabaseField(columnName = "paymentMarked")
    private String paymentMarked;


    /** 施工资金拨付情况 - 其他费用金额(万元) */
    @DatabaseField(columnName = "otherPayment")
    private Double otherPayment;


    /** 施工资金拨付情况 - 其他费用专项标记（是/否） */
    @DatabaseField(columnName = "otherPaymentMarked")
    private String otherPaymentMarked;


    /** 交工 - 是否交工验收情况（是/否） */
    @DatabaseField(columnName = "isHandover")
    private String isHandover;


    /** 交工 - 交工验收日期 */
    @DatabaseField(columnName = "acceptDate")
    private String acceptDate;


    /** 交工 - 建设里程(km) */
    @DatabaseField(columnName = "handoverAmount")
    private Double handoverAmount;


    /** 交工 - 投资(万元) */
    @DatabaseField(columnName = "buildSummary")
    private Double buildSummary;


    /** 竣工决算 - 头第一个新建里程(km) */
    @DatabaseField(columnName = "firstNewMileage")
    private Double firstNewMileage;


    /** 竣工决算 - 头第一个拓宽改建里程(km) */
    @DatabaseField(columnName = "firstPavementMileage")
    private Double firstPavementMileage;


    /** 竣工决算 - 头第二个新建里程(km) */
    @DatabaseField(columnName = "secondNewMileage")
    private Double secondNewMileage;


    /** 竣工决算 - 头第二个拓宽改建里程(km) */
    @DatabaseField(columnName = "secondPavementMileage")
    private Double secondPavementMileage;


    /** 竣工决算 - 头第三个新建里程(km) */
    @DatabaseField(columnName = "thirdNewMileage")
    private Double thirdNewMileage;


    /** 竣工决算 - 头第三个拓宽改建里程(km) */
    @DatabaseField(columnName = "thirdPavementMileage")
    private Double thirdPavementMileage;


    /** 竣工决算 - 大中桥梁长度(m) */
    @DatabaseField(columnName = "largeBridgeLength")
    private Double largeBridgeLength;


    /** 竣工决算 - 长隧道建设长度(m) */
    @DatabaseField(columnName = "tunnelBuildLength")
    private Double tunnelBuildLength;


    /* ---------- 第2部分：现场情况（需现场核实） ---------- */


    /**
     * 检查日期（yyyy-MM-dd）
     */
    @DatabaseField(columnName = "checkDate")
    private String checkDate;


    /**
     * 是否开工（是/否）
     */
    @DatabaseField(columnName = "isStarted")
    private String isStarted;


    /**
     * 当前情况（准备/施工/完工）
     */
    @DatabaseField(columnName = "currentStatus")
    private String currentStatus;


    /**
     * 工区建设情况：有 / 无
     */
    @DatabaseField(columnName = "hasWorkSite")
    private String hasWorkSite;


    /**
     * 原因说明
     */
    @DatabaseField(columnName = "stopReason")
    private String stopReason;


    /**
     * 起讫点（示例）
     */
    @DatabaseField(columnName = "startEndPoint")
    private String startEndPoint;


    /**
     * Boxed Double like the other mileages, so a record without this value loads as null rather
     * than 0.
     */
    @DatabaseField(columnName = "collectMileage")
    private Double collectMileage;


    /**
     * Kept as text like the other consistency answers, so a comparison depends on the exact string
     * stored.
     */
    @DatabaseField(columnName = "trackConsistency")
    private String trackConsistency;



    /**
     * Text column; nothing here derives it from the approval fields above, so it can differ from
     * them.
     */
    @DatabaseField(columnName = "isApprovalConsistent")
    private String isApprovalConsistent;



    /**
     * Stored on its own; the class does not sum or compare it with accumMileage or yearMileage.
     */
    @DatabaseField(columnName = "accumPavement")
    private Double accumPavement;



    /**
     * Unlike the Double lengths elsewhere, progress is free text, so no numeric check or sum can
     * run on it without parsing first.
     */
    @DatabaseField(columnName = "bridgeProgress")
    private String bridgeProgress;



    /**
     * Same shape as bridgeProgress: text, stored as given, with no link to tunnelLength or
     * tunnelBuildLength.
     */
    @DatabaseField(columnName = "tunnelProgress")
    private String tunnelProgress;



    /**
     * Answer stored as text rather than computed; the class never compares the investment amounts
     * to produce it.
     */
    @DatabaseField(columnName = "investConsistency")
    private String investConsistency;



    /**
     * isFullCollect and notFullReason are separate columns.
     */
    @DatabaseField(columnName = "isFullCollect")
    private String isFullCollect;

    /**
     * Nothing clears this when isFullCollect changes, so an old reason remains stored until a
     * caller resets it.
     */
    @DatabaseField(columnName = "notFullReason")
    private String notFullReason;



    /**
     * Boxed Double; it is not computed from the lane or grade mileages below.
     */
    @DatabaseField(columnName = "completeMileage")
    private Double completeMileage;



    /**
     * singleLaneMileage and doubleLaneMileage are stored independently; the class does not check
     * that they add up to completeMileage or any other total.
     */
    @DatabaseField(columnName = "singleLaneMileage")
    private Double singleLaneMileage;


    /**
     * May be null while singleLaneMileage has a value; each column is read back exactly as
     * written.
     */
    @DatabaseField(columnName = "doubleLaneMileage")
    private Double doubleLaneMileage;



    /**
     * The three grade mileages are separate columns with no sum kept anywhere in this class, so a
     * total must be built by the caller with null checks on each part.
     */
    @DatabaseField(columnName = "thirdGradeMileage")
    private Double thirdGradeMileage;



    /**
     * Independent of the other two grade mileages; null here does not mean zero.
     */
    @DatabaseField(columnName = "secondGradeMileage")
    private Double secondGradeMileage;



    /**
     * Same rule as the other grade mileages: boxed, nullable, and never validated against a total.
     */
    @DatabaseField(columnName = "firstGradeMileage")
    private Double firstGradeMileage;



    /**
     * A scale stored as text, unlike largeBridgeLength, which is a Double; numeric comparison
     * between the two needs parsing.
     */
    @DatabaseField(columnName = "largeBridgeScale")
    private String largeBridgeScale;



    /**
     * Text counterpart to tunnelBuildLength; the two are not kept in step by this class.
     */
    @DatabaseField(columnName = "tunnelBuildScale")
    private String tunnelBuildScale;



    /**
     * Stored answer, not a result calculated from the scale fields around it.
     */
    @DatabaseField(columnName = "scaleConsistency")
    private String scaleConsistency;




    /**
     * Free text column with no fixed value set enforced here.
     */
    @DatabaseField(columnName = "suggestInBatch")
    private String suggestInBatch;



    /**
     * Stored as a single String, so any list of types must be packed into it by the caller in some
     * agreed format.
     */
    @DatabaseField(columnName = "problemType")
    private String problemType;



    /**
     * officeProblems and siteProblems are separate text columns; writing one never touches the
     * other.
     */
    @DatabaseField(columnName = "officeProblems")
    private String officeProblems;


    /**
     * Stored as given, including null.
     */
    @DatabaseField(columnName = "siteProblems")
    private String siteProblems;


    /**
     * Stored as an answer rather than computed; the class never compares estimateTotal or other
     * amounts to derive it, so it can disagree with the stored numbers.
     */
    @DatabaseField(columnName = "exceedEstimate")
    private String exceedEstimate;



    /**
     * Same as exceedEstimate: text set by callers, not derived from the budget fields.
     */
    @DatabaseField(columnName = "exceedBudget")
    private String exceedBudget;



    /**
     * 台账与批复一致性（是/否）
     */
    @DatabaseField(columnName = "planTrackConsistency")
    private String planTrackConsistency;

    /**
     * 计划与现场一致性（是/否）
     */
    @DatabaseField(columnName = "sitePlanConsistency")
    private String sitePlanConsistency;

    /**
     * Boxed Double; it is not calculated from the payment fields, so it holds only what was last
     * set.
     */
    @DatabaseField(columnName = "subsidyBalance")
    private Double subsidyBalance;


    /**
     * Boxed Integer, unlike the primitive updateFlag, so it can load as null; code switching on
     * its value must handle null before unboxing.
     */
    @DatabaseField(columnName = "shFlag")
    private Integer shFlag;

    /**
     * Text column stored as given; not linked to city, county or townshipCode by any code here.
     */
    @DatabaseField(columnName = "xzqhdm")
    private String xzqhdm;

    /**
     * Boxed Integer; setting it only changes this column, and any filtering on it has to happen in
     * the query code.
     */
    @DatabaseField(columnName = "delFlag")
    private Integer delFlag;

    /**
     * Free text; no value set is enforced, so comparisons must match the stored string exactly.
     */
    @DatabaseField(columnName = "status")
    private String status;


    /**
     * Separate from projectType and projectType2; all three are independent text columns.
     */
    @DatabaseField(columnName = "type")
    private String type;

    /**
     * Its own column, not derived from projectType.
     */
    @DatabaseField(columnName = "projectType2")
    private String projectType2;


    /**
     * createTime and createdAt further down are distinct columns; nothing here keeps them equal.
     */
    @DatabaseField(columnName = "createTime")
    private String createTime;

    /**
     * Text column filled by callers; it is not set automatically on save.
     */
    @DatabaseField(columnName = "createUserId")
    private String createUserId;

    /**
     * Stored alongside createUserId but not checked against it.
     */
    @DatabaseField(columnName = "createUserName")
    private String createUserName;

    /**
     * Text column set by callers, not filled in automatically.
     */
    @DatabaseField(columnName = "createOrgId")
    private String createOrgId;

    /**
     * Independent of createOrgId; a change to one does not update the other.
     */
    @DatabaseField(columnName = "createOrgName")
    private String createOrgName;

    /**
     * Generic text column with no structure enforced here.
     */
    @DatabaseField(columnName = "filed1")
    private String filed1;

    /**
     * Same as filed1: plain text, stored and returned unchanged.
     */
    @DatabaseField(columnName = "filed2")
    private String filed2;

    /**
     * Independent of projectName; both are stored as separate columns.
     */
    @DatabaseField(columnName = "xmmc")
    private String xmmc;

    @DatabaseField(columnName = "pfztzqz")
    private String pfztzqz;

    @DatabaseField(columnName = "sfjbkgtj")
    private String sfjbkgtj;

    @DatabaseField(columnName = "notes")
    private String notes;

    @DatabaseField(columnName = "qtsgjd")
    private String qtsgjd;

    /**
     * A separate column from xcgjJson; getXcgjListAll reads only xcgjJson, so points stored here
     * are never returned by it.
     */
    @DatabaseField(columnName = "xcgjJsonBak")
    private String xcgjJsonBak;


    /**
     * Text, not a date type, so any ordering by this column is lexical and depends on every value
     * using the same format.
     */
    @DatabaseField(columnName = "createdAt")
    private String createdAt;

    /**
     * Not updated automatically on save; it holds whatever the caller last assigned.
     */
    @DatabaseField(columnName = "updatedAt")
    private String updatedAt;


    /**
     * Source of getXcgjListAll; it may hold either a JSON array of point arrays or a single flat
     * array of points, and both shapes are accepted there.
     */
    @DatabaseField(columnName = "xcgjJson")
    private String xcgjJson;


    /**
     * JSON text stored as-is; no method in this class parses it.
     */
    @DatabaseField(columnName = "qdzpJson")
    private String qdzpJson;


    /**
     * Held as raw JSON text, like qdzpJson; the class never parses or checks it.
     */
    @DatabaseField(columnName = "zdzpJson")
    private String zdzpJson;


    /**
     * Stored unchanged; any parsing happens outside this class.
     */
    @DatabaseField(columnName = "qtzpJson")
    private String qtzpJson;

    /**
     * Read by getFirstPoint, which accepts only the nested array shape here, unlike the two shapes
     * getXcgjListAll accepts for xcgjJson.
     */
    @DatabaseField(columnName = "cstjJson")
    private String cstjJson;

    @DatabaseField(columnName = "cjrId")
    private String cjrId;

    @DatabaseField(columnName = "cjrName")
    private String cjrName;

    /**
     * Stored as text, so no date format is checked.
     */
    @DatabaseField(columnName = "cjTime")
    private String cjTime;

    public String getGsdId() {
        return gsdId;
    }

    /**
     * Changing the key on an object already stored means a later ORMLite update targets the row
     * with the new key, not the row it was loaded from.
     */
    public void setGsdId(String gsdId) {
        this.gsdId = gsdId;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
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

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getNeedSiteCheck() {
        return needSiteCheck;
    }

    public void setNeedSiteCheck(String needSiteCheck) {
        this.needSiteCheck = needSiteCheck;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public String getTownshipCode() {
        return townshipCode;
    }

    public void setTownshipCode(String townshipCode) {
        this.townshipCode = townshipCode;
    }

    public String getConstructNature() {
        return constructNature;
    }

    public void setConstructNature(String constructNature) {
        this.constructNature = constructNature;
    }

    /**
     * Returns the boxed value, which may be null; comparing it with constructionMileage or
     * preliminaryMileage needs a null check first.
     */
    public Double getPlannedMileage() {
        return plannedMileage;
    }

    public void setPlannedMileage(Double plannedMileage) {
        this.plannedMileage = plannedMileage;
    }

    public String getStartYear() {
        return startYear;
    }

    public void setStartYear(String startYear) {
        this.startYear = startYear;
    }

    public String getCompleteYear() {
        return completeYear;
    }

    public void setCompleteYear(String completeYear) {
        this.completeYear = completeYear;
    }

    /**
     * Documented in 万元, while feasibilityTotal is in 亿元; divide this value by 10000 to put both on
     * the same scale.
     */
    public Double getTotalInvest() {
        return totalInvest;
    }

    public void setTotalInvest(Double totalInvest) {
        this.totalInvest = totalInvest;
    }

    public Double getCentralInvest() {
        return centralInvest;
    }

    public void setCentralInvest(Double centralInvest) {
        this.centralInvest = centralInvest;
    }

    public Double getProvinceInvest() {
        return provinceInvest;
    }

    public void setProvinceInvest(Double provinceInvest) {
        this.provinceInvest = provinceInvest;
    }

    public Double getLocalFund() {
        return localFund;
    }

    public void setLocalFund(Double localFund) {
        this.localFund = localFund;
    }

    public String getYearLib() {
        return yearLib;
    }

    public void setYearLib(String yearLib) {
        this.yearLib = yearLib;
    }

    public String getImplLib() {
        return implLib;
    }

    public void setImplLib(String implLib) {
        this.implLib = implLib;
    }

    public String getBuildStatus() {
        return buildStatus;
    }

    public void setBuildStatus(String buildStatus) {
        this.buildStatus = buildStatus;
    }

    public Double getTotalInvestActual() {
        return totalInvestActual;
    }

    public void setTotalInvestActual(Double totalInvestActual) {
        this.totalInvestActual = totalInvestActual;
    }

    public Double getAccumInvest() {
        return accumInvest;
    }

    public void setAccumInvest(Double accumInvest) {
        this.accumInvest = accumInvest;
    }

    public Double getYearInvest() {
        return yearInvest;
    }

    public void setYearInvest(Double yearInvest) {
        this.yearInvest = yearInvest;
    }

    public Double getAccumMileage() {
        return accumMileage;
    }

    public void setAccumMileage(Double accumMileage) {
        this.accumMileage = accumMileage;
    }

    public Double getYearMileage() {
        return yearMileage;
    }

    public void setYearMileage(Double yearMileage) {
        this.yearMileage = yearMileage;
    }

    public Double getEstimateTotal() {
        return estimateTotal;
    }

    public void setEstimateTotal(Double estimateTotal) {
        this.estimateTotal = estimateTotal;
    }

    public Double getAccumAlloc() {
        return accumAlloc;
    }

    public void setAccumAlloc(Double accumAlloc) {
        this.accumAlloc = accumAlloc;
    }

    public Double getAccumExpense() {
        return accumExpense;
    }

    public void setAccumExpense(Double accumExpense) {
        this.accumExpense = accumExpense;
    }

    public String getHasGovSeal() {
        return hasGovSeal;
    }

    public void setHasGovSeal(String hasGovSeal) {
        this.hasGovSeal = hasGovSeal;
    }

    public String getIsProjectNamed() {
        return isProjectNamed;
    }

    public void setIsProjectNamed(String isProjectNamed) {
        this.isProjectNamed = isProjectNamed;
    }

    public String getFeasibilityNo() {
        return feasibilityNo;
    }

    public void setFeasibilityNo(String feasibilityNo) {
        this.feasibilityNo = feasibilityNo;
    }

    public String getFeasibilityDate() {
        return feasibilityDate;
    }

    public void setFeasibilityDate(String feasibilityDate) {
        this.feasibilityDate = feasibilityDate;
    }

    public String getFeasibilityNature() {
        return feasibilityNature;
    }

    public void setFeasibilityNature(String feasibilityNature) {
        this.feasibilityNature = feasibilityNature;
    }

    public Double getFeasibilityScale() {
        return feasibilityScale;
    }

    public void setFeasibilityScale(Double feasibilityScale) {
        this.feasibilityScale = feasibilityScale;
    }

    /**
     * This value is in 亿元 while totalInvest and the preliminary and construction totals are in 万元;
     * multiply by 10000 to compare, so the documented example 6 equals 60000 万元.
     */
    public Double getFeasibilityTotal() {
        return feasibilityTotal;
    }

    public void setFeasibilityTotal(Double feasibilityTotal) {
        this.feasibilityTotal = feasibilityTotal;
    }

    public Double getFeasibilityNew() {
        return feasibilityNew;
    }

    public void setFeasibilityNew(Double feasibilityNew) {
        this.feasibilityNew = feasibilityNew;
    }

    public Double getFeasibilityPavement() {
        return feasibilityPavement;
    }

    public void setFeasibilityPavement(Double feasibilityPavement) {
        this.feasibilityPavement = feasibilityPavement;
    }

    /**
     * Same scale difference as feasibilityTotal: a value of 0.5 here is 5000 万元 when set against
     * preliminaryTotal or constructionTotal.
     */
    public Double getFeasibilityCostTotal() {
        return feasibilityCostTotal;
    }

    public void setFeasibilityCostTotal(Double feasibilityCostTotal) {
        this.feasibilityCostTotal = feasibilityCostTotal;
    }

    public Double getFeasibilityCostNew() {
        return feasibilityCostNew;
    }

    public void setFeasibilityCostNew(Double feasibilityCostNew) {
        this.feasibilityCostNew = feasibilityCostNew;
    }

    public Double getFeasibilityCostPavement() {
        return feasibilityCostPavement;
    }

    public void setFeasibilityCostPavement(Double feasibilityCostPavement) {
        this.feasibilityCostPavement = feasibilityCostPavement;
    }

    public Double getOriginalUseMileage() {
        return originalUseMileage;
    }

    public void setOriginalUseMileage(Double originalUseMileage) {
        this.originalUseMileage = originalUseMileage;
    }

    /**
     * bridgeLength is documented in km but largeBridgeLength in m, so 0.2 here matches 200 there;
     * convert before comparing.
     */
    public Double getBridgeLength() {
        return bridgeLength;
    }

    public void setBridgeLength(Double bridgeLength) {
        this.bridgeLength = bridgeLength;
    }

    public Double getBridgeWidth() {
        return bridgeWidth;
    }

    public void setBridgeWidth(Double bridgeWidth) {
        this.bridgeWidth = bridgeWidth;
    }

    public String getBridgeCategory() {
        return bridgeCategory;
    }

    public void setBridgeCategory(String bridgeCategory) {
        this.bridgeCategory = bridgeCategory;
    }

    /**
     * tunnelLength is documented in km while tunnelBuildLength is in m; 1.5 here corresponds to
     * 1500 there.
     */
    public Double getTunnelLength() {
        return tunnelLength;
    }

    public void setTunnelLength(Double tunnelLength) {
        this.tunnelLength = tunnelLength;
    }

    public Double getTunnelWidth() {
        return tunnelWidth;
    }

    public void setTunnelWidth(Double tunnelWidth) {
        this.tunnelWidth = tunnelWidth;
    }

    public String getIsLongTunnel() {
        return isLongTunnel;
    }

    public void setIsLongTunnel(String isLongTunnel) {
        this.isLongTunnel = isLongTunnel;
    }

    public Double getFeasibilityConstructionCost() {
        return feasibilityConstructionCost;
    }

    public void setFeasibilityConstructionCost(Double feasibilityConstructionCost) {
        this.feasibilityConstructionCost = feasibilityConstructionCost;
    }

    public String getLandApprovalNo() {
        return landApprovalNo;
    }

    public void setLandApprovalNo(String landApprovalNo) {
        this.landApprovalNo = landApprovalNo;
    }

    public String getIndustryReviewNo() {
        return industryReviewNo;
    }

    public void setIndustryReviewNo(String industryReviewNo) {
        this.industryReviewNo = industryReviewNo;
    }

    public String getPreliminaryNo() {
        return preliminaryNo;
    }

    public void setPreliminaryNo(String preliminaryNo) {
        this.preliminaryNo = preliminaryNo;
    }

    public String getPreliminaryDate() {
        return preliminaryDate;
    }

    public void setPreliminaryDate(String preliminaryDate) {
        this.preliminaryDate = preliminaryDate;
    }

    public String getPreliminaryTechLevel() {
        return preliminaryTechLevel;
    }

    public void setPreliminaryTechLevel(String preliminaryTechLevel) {
        this.preliminaryTechLevel = preliminaryTechLevel;
    }

    public Double getPreliminaryMileage() {
        return preliminaryMileage;
    }

    public void setPreliminaryMileage(Double preliminaryMileage) {
        this.preliminaryMileage = preliminaryMileage;
    }

    /**
     * In 万元, so it compares directly with constructionTotal but needs the 10000 factor against
     * feasibilityCostTotal.
     */
    public Double getPreliminaryTotal() {
        return preliminaryTotal;
    }

    public void setPreliminaryTotal(Double preliminaryTotal) {
        this.preliminaryTotal = preliminaryTotal;
    }

    public Double getPreliminaryConstructionCost() {
        return preliminaryConstructionCost;
    }

    public void setPreliminaryConstructionCost(Double preliminaryConstructionCost) {
        this.preliminaryConstructionCost = preliminaryConstructionCost;
    }

    public String getConstructionNo() {
        return constructionNo;
    }

    public void setConstructionNo(String constructionNo) {
        this.constructionNo = constructionNo;
    }

    public String getConstructionDate() {
        return constructionDate;
    }

    public void setConstructionDate(String constructionDate) {
        this.constructionDate = constructionDate;
    }

    public String getConstructionTechLevel() {
        return constructionTechLevel;
    }

    public void setConstructionTechLevel(String constructionTechLevel) {
        this.constructionTechLevel = constructionTechLevel;
    }

    public Double getConstructionMileage() {
        return constructionMileage;
    }

    public void setConstructionMileage(Double constructionMileage) {
        this.constructionMileage = constructionMileage;
    }

    public Double getConstructionTotal() {
        return constructionTotal;
    }

    public void setConstructionTotal(Double constructionTotal) {
        this.constructionTotal = constructionTotal;
    }

    public Double getConstructionConstructionCost() {
        return constructionConstructionCost;
    }

    public void setConstructionConstructionCost(Double constructionConstructionCost) {
        this.constructionConstructionCost = constructionConstructionCost;
    }

    public String getIsPublicBid() {
        return isPublicBid;
    }

    public void setIsPublicBid(String isPublicBid) {
        this.isPublicBid = isPublicBid;
    }

    public String getIsBidOnline() {
        return isBidOnline;
    }

    public void setIsBidOnline(String isBidOnline) {
        this.isBidOnline = isBidOnline;
    }

    public String getHasBidNotice() {
        return hasBidNotice;
    }

    public void setHasBidNotice(String hasBidNotice) {
        this.hasBidNotice = hasBidNotice;
    }

    public String getUploadMatchWebsite() {
        return uploadMatchWebsite;
    }

    public void setUploadMatchWebsite(String uploadMatchWebsite) {
        this.uploadMatchWebsite = uploadMatchWebsite;
    }

    /**
     * contractDate and actualStartDate are documented as YYYYMMDD while checkDate is yyyy-MM-dd;
     * all are raw strings, so code comparing across them must normalise one format first, since a
     * lexical compare of mixed formats gives wrong answers.
     */
    public String getContractDate() {
        return contractDate;
    }

    public void setContractDate(String contractDate) {
        this.contractDate = contractDate;
    }

    public String getActualStartDate() {
        return actualStartDate;
    }

    public void setActualStartDate(String actualStartDate) {
        this.actualStartDate = actualStartDate;
    }

    /**
     * Months held as text; parse it before adding it to actualStartDate to work out an expected
     * end date.
     */
    public String getContractPeriod() {
        return contractPeriod;
    }

    public void setContractPeriod(String contractPeriod) {
        this.contractPeriod = contractPeriod;
    }

    /**
     * Boxed Double in 万元; may be null when no contract amount was recorded.
     */
    public Double getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(Double contractAmount) {
        this.contractAmount = contractAmount;
    }

    public String getIsPhaseImpl() {
        return isPhaseImpl;
    }

    public void setIsPhaseImpl(String isPhaseImpl) {
        this.isPhaseImpl = isPhaseImpl;
    }

    public String getIsEpc() {
        return isEpc;
    }

    public void setIsEpc(String isEpc) {
        this.isEpc = isEpc;
    }

    public String getIsFranchise() {
        return isFranchise;
    }

    public void setIsFranchise(String isFranchise) {
        this.isFranchise = isFranchise;
    }

    /**
     * Stored independently of paymentCertified and paymentUncertified; the class does not derive
     * the total from its parts or check that they add up.
     */
    public Double getPaymentTotal() {
        return paymentTotal;
    }

    public void setPaymentTotal(Double paymentTotal) {
        this.paymentTotal = paymentTotal;
    }

    public Double getPaymentCertified() {
        return paymentCertified;
    }

    public void setPaymentCertified(Double paymentCertified) {
        this.paymentCertified = paymentCertified;
    }

    public Double getPaymentUncertified() {
        return paymentUncertified;
    }

    public void setPaymentUncertified(Double paymentUncertified) {
        this.paymentUncertified = paymentUncertified;
    }

    public Double getConstructionPayment() {
        return constructionPayment;
    }

    public void setConstructionPayment(Double constructionPayment) {
        this.constructionPayment = constructionPayment;
    }

    public String getPaymentMarked() {
        return paymentMarked;
    }

    public void setPaymentMarked(String paymentMarked) {
        this.paymentMarked = paymentMarked;
    }

    public Double getOtherPayment() {
        return otherPayment;
    }

    public void setOtherPayment(Double otherPayment) {
        this.otherPayment = otherPayment;
    }

    public String getOtherPaymentMarked() {
        return otherPaymentMarked;
    }

    public void setOtherPaymentMarked(String otherPaymentMarked) {
        this.otherPaymentMarked = otherPaymentMarked;
    }

    /**
     * Text answer; nothing here checks that acceptDate is filled when this says yes.
     */
    public String getIsHandover() {
        return isHandover;
    }

    public void setIsHandover(String isHandover) {
        this.isHandover = isHandover;
    }

    public String getAcceptDate() {
        return acceptDate;
    }

    public void setAcceptDate(String acceptDate) {
        this.acceptDate = acceptDate;
    }

    public Double getHandoverAmount() {
        return handoverAmount;
    }

    public void setHandoverAmount(Double handoverAmount) {
        this.handoverAmount = handoverAmount;
    }

    public Double getBuildSummary() {
        return buildSummary;
    }

    public void setBuildSummary(Double buildSummary) {
        this.buildSummary = buildSummary;
    }

    public Double getFirstNewMileage() {
        return firstNewMileage;
    }

    public void setFirstNewMileage(Double firstNewMileage) {
        this.firstNewMileage = firstNewMileage;
    }

    public Double getFirstPavementMileage() {
        return firstPavementMileage;
    }

    public void setFirstPavementMileage(Double firstPavementMileage) {
        this.firstPavementMileage = firstPavementMileage;
    }

    public Double getSecondNewMileage() {
        return secondNewMileage;
    }

    public void setSecondNewMileage(Double secondNewMileage) {
        this.secondNewMileage = secondNewMileage;
    }

    public Double getSecondPavementMileage() {
        return secondPavementMileage;
    }

    public void setSecondPavementMileage(Double secondPavementMileage) {
        this.secondPavementMileage = secondPavementMileage;
    }

    public Double getThirdNewMileage() {
        return thirdNewMileage;
    }

    public void setThirdNewMileage(Double thirdNewMileage) {
        this.thirdNewMileage = thirdNewMileage;
    }

    public Double getThirdPavementMileage() {
        return thirdPavementMileage;
    }

    public void setThirdPavementMileage(Double thirdPavementMileage) {
        this.thirdPavementMileage = thirdPavementMileage;
    }

    /**
     * Metres, while bridgeLength is in km; 200 here equals 0.2 there.
     */
    public Double getLargeBridgeLength() {
        return largeBridgeLength;
    }

    public void setLargeBridgeLength(Double largeBridgeLength) {
        this.largeBridgeLength = largeBridgeLength;
    }

    /**
     * Metres, while tunnelLength is in km; divide by 1000 to compare.
     */
    public Double getTunnelBuildLength() {
        return tunnelBuildLength;
    }

    public void setTunnelBuildLength(Double tunnelBuildLength) {
        this.tunnelBuildLength = tunnelBuildLength;
    }

    /**
     * Returned exactly as stored; no parsing into the documented yyyy-MM-dd format happens here.
     */
    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getIsStarted() {
        return isStarted;
    }

    public void setIsStarted(String isStarted) {
        this.isStarted = isStarted;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getHasWorkSite() {
        return hasWorkSite;
    }

    public void setHasWorkSite(String hasWorkSite) {
        this.hasWorkSite = hasWorkSite;
    }

    public String getStopReason() {
        return stopReason;
    }

    public void setStopReason(String stopReason) {
        this.stopReason = stopReason;
    }

    public String getStartEndPoint() {
        return startEndPoint;
    }

    public void setStartEndPoint(String startEndPoint) {
        this.startEndPoint = startEndPoint;
    }

    public Double getCollectMileage() {
        return collectMileage;
    }

    public void setCollectMileage(Double collectMileage) {
        this.collectMileage = collectMileage;
    }

    public String getTrackConsistency() {
        return trackConsistency;
    }

    public void setTrackConsistency(String trackConsistency) {
        this.trackConsistency = trackConsistency;
    }

    public String getIsApprovalConsistent() {
        return isApprovalConsistent;
    }

    public void setIsApprovalConsistent(String isApprovalConsistent) {
        this.isApprovalConsistent = isApprovalConsistent;
    }

    public Double getAccumPavement() {
        return accumPavement;
    }

    public void setAccumPavement(Double accumPavement) {
        this.accumPavement = accumPavement;
    }

    public String getBridgeProgress() {
        return bridgeProgress;
    }

    public void setBridgeProgress(String bridgeProgress) {
        this.bridgeProgress = bridgeProgress;
    }

    public String getTunnelProgress() {
        return tunnelProgress;
    }

    public void setTunnelProgress(String tunnelProgress) {
        this.tunnelProgress = tunnelProgress;
    }

    public String getInvestConsistency() {
        return investConsistency;
    }

    public void setInvestConsistency(String investConsistency) {
        this.investConsistency = investConsistency;
    }

    public String getIsFullCollect() {
        return isFullCollect;
    }

    public void setIsFullCollect(String isFullCollect) {
        this.isFullCollect = isFullCollect;
    }

    public String getNotFullReason() {
        return notFullReason;
    }

    public void setNotFullReason(String notFullReason) {
        this.notFullReason = notFullReason;
    }

    public Double getCompleteMileage() {
        return completeMileage;
    }

    public void setCompleteMileage(Double completeMileage) {
        this.completeMileage = completeMileage;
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

    public Double getThirdGradeMileage() {
        return thirdGradeMileage;
    }

    public void setThirdGradeMileage(Double thirdGradeMileage) {
        this.thirdGradeMileage = thirdGradeMileage;
    }

    public Double getSecondGradeMileage() {
        return secondGradeMileage;
    }

    public void setSecondGradeMileage(Double secondGradeMileage) {
        this.secondGradeMileage = secondGradeMileage;
    }

    public Double getFirstGradeMileage() {
        return firstGradeMileage;
    }

    public void setFirstGradeMileage(Double firstGradeMileage) {
        this.firstGradeMileage = firstGradeMileage;
    }

    public String getLargeBridgeScale() {
        return largeBridgeScale;
    }

    public void setLargeBridgeScale(String largeBridgeScale) {
        this.largeBridgeScale = largeBridgeScale;
    }

    public String getTunnelBuildScale() {
        return tunnelBuildScale;
    }

    public void setTunnelBuildScale(String tunnelBuildScale) {
        this.tunnelBuildScale = tunnelBuildScale;
    }

    public String getScaleConsistency() {
        return scaleConsistency;
    }

    public void setScaleConsistency(String scaleConsistency) {
        this.scaleConsistency = scaleConsistency;
    }

    public String getSuggestInBatch() {
        return suggestInBatch;
    }

    public void setSuggestInBatch(String suggestInBatch) {
        this.suggestInBatch = suggestInBatch;
    }

    public String getProblemType() {
        return problemType;
    }

    public void setProblemType(String problemType) {
        this.problemType = problemType;
    }

    public String getOfficeProblems() {
        return officeProblems;
    }

    public void setOfficeProblems(String officeProblems) {
        this.officeProblems = officeProblems;
    }

    public String getSiteProblems() {
        return siteProblems;
    }

    public void setSiteProblems(String siteProblems) {
        this.siteProblems = siteProblems;
    }

    public String getExceedEstimate() {
        return exceedEstimate;
    }

    public void setExceedEstimate(String exceedEstimate) {
        this.exceedEstimate = exceedEstimate;
    }

    public String getExceedBudget() {
        return exceedBudget;
    }

    public void setExceedBudget(String exceedBudget) {
        this.exceedBudget = exceedBudget;
    }

    public String getPlanTrackConsistency() {
        return planTrackConsistency;
    }

    public void setPlanTrackConsistency(String planTrackConsistency) {
        this.planTrackConsistency = planTrackConsistency;
    }

    public String getSitePlanConsistency() {
        return sitePlanConsistency;
    }

    public void setSitePlanConsistency(String sitePlanConsistency) {
        this.sitePlanConsistency = sitePlanConsistency;
    }

    public Double getSubsidyBalance() {
        return subsidyBalance;
    }

    public void setSubsidyBalance(Double subsidyBalance) {
        this.subsidyBalance = subsidyBalance;
    }

    /**
     * May return null, because the field is a boxed Integer; unboxing it into an int without a
     * check throws NullPointerException.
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

    public Integer getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(Integer delFlag) {
        this.delFlag = delFlag;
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

    public String getProjectType2() {
        return projectType2;
    }

    public void setProjectType2(String projectType2) {
        this.projectType2 = projectType2;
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

    public String getXcgjJsonBak() {
        return xcgjJsonBak;
    }

    public void setXcgjJsonBak(String xcgjJsonBak) {
        this.xcgjJsonBak = xcgjJsonBak;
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

    /**
     * Never null, since the field is a primitive int; a row created without setting it reads back
     * 0.
     */
    public int getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(int updateFlag) {
        this.updateFlag = updateFlag;
    }

    /**
     * Primitive boolean, so it reads false for any object where it was never set.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getAllPicListJsonStr() {
        return allPicListJsonStr;
    }

    public void setAllPicListJsonStr(String allPicListJsonStr) {
        this.allPicListJsonStr = allPicListJsonStr;
    }

    /**
     * 轨迹可能存为分段的二维数组或单段数组，两种格式都尝试解析并合并
     */
    public List<GhxmGps> getXcgjListAll() {
        // A fresh list is built on every call, so editing the returned list never changes
        // xcgjJson; to keep new points the caller must write JSON back through setXcgjJson.
        List<GhxmGps> result = new ArrayList<>();
        // The first attempt reads the nested shape, such as [[a,b],[c]], which flattens in segment
        // order to a, b, c.
        try {
            // The anonymous TypeToken subclass keeps the full generic type at runtime, which Gson
            // needs to build List<List<GhxmGps>> instead of lists of untyped maps.
            List<List<GhxmGps>> xcgjListAll = new Gson().fromJson(xcgjJson, new TypeToken<List<List<GhxmGps>>>() {
            }.getType());
            // Gson returns null for a null string, so a null xcgjJson arrives here as null;
            // isNotEmpty covers that and the empty array [] alike.
            if (CollectionUtil.isNotEmpty(xcgjListAll)) {
                // An inner null segment, as in [[a],null], makes addAll throw; the catch then ends
                // this attempt with a already in result.
                xcgjListAll.forEach(list -> result.addAll(list));
            }
        } catch (Exception e) {
        }
        // The second attempt reads the flat shape [a,b,c]. When each GhxmGps is read from a JSON
        // object, nested input fails here and flat input failed the first attempt, so a
        // well-formed input of either shape is added once, not twice.
        try {
            List<GhxmGps> list = new Gson().fromJson(xcgjJson, new TypeToken<List<GhxmGps>>() {
            }.getType());
            if (CollectionUtil.isNotEmpty(list)) {
                result.addAll(list);
            }
        } catch (Exception e) {
        }
        // Never null: a null column, malformed text, or a shape neither attempt accepts all yield
        // an empty list.
        return result;
    }

    /**
     * Unlike getXcgjListAll, this reads cstjJson rather than xcgjJson and accepts only the nested
     * shape; a flat array there throws inside the try, and the method returns null.
     */
    public GhxmGps getFirstPoint() {
        try {

            // The whole document is parsed even though only one point is used, so the cost of each
            // call grows with the size of cstjJson.
            List<List<GhxmGps>> list = new Gson().fromJson(this.getCstjJson(), new TypeToken<List<List<GhxmGps>>>() {
            }.getType());
            if (CollectionUtil.isNotEmpty(list)) {
                // Only segment 0 is looked at; if it is empty the method returns null even when
                // later segments hold points, so [[],[p]] yields null rather than p.
                List<GhxmGps> gpsPoints = list.get(0);
                if (CollectionUtil.isNotEmpty(gpsPoints)) {
                    // Returns the element exactly as Gson built it, so a JSON null in that
                    // position, as in [[null]], also comes back as null.
                    return gpsPoints.get(0);
                }
            }
        } catch (Exception e) {
        }
        // Null covers every failure path: null or unparsable JSON, an empty outer array, or an
        // empty or null first segment; callers must check before using the point.
        return null;
    }

    public void setFirstPoint(GhxmGps gpsPoint) {
    }

    public void setXcgjListAll(List<GhxmGps> gpsPoints) {
    }
}
