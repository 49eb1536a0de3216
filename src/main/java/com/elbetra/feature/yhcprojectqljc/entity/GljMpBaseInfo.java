/*
 * Holds one project record as a serializable bean: road and bridge location, stake positions,
 * funding amounts, workflow and audit status strings, references to per-stage sub-objects, and
 * several list or keyword fields that only carry query filters. Most members are plain field
 * accessors. A few getters derive their value from other fields instead: an attachment list parsed
 * from JSON text, integer forms of the two status strings, a road-and-stakes key string, and a
 * distance label built from shared static coordinates in Constants and this record's latitude and
 * longitude. The setters paired with those derived getters discard their argument, so the derived
 * values change only when the underlying fields do.
 */
package com.elbetra.feature.yhcprojectqljc.entity;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.elbetra.config.Constants;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * equals and hashCode are not overridden, so two instances holding the same field values are still
 * different objects for sets, maps and list lookups.
 */
public class GljMpBaseInfo implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible field changes;
     * changing this number makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * None of the list-valued fields in this class is initialised, so each stays null until a
     * setter fills it and callers must check before iterating.
     */
    private List<String> cbiAreas; //搜查询的区域范围

    private Integer indexXXX; //用来排序的

    /**
     * This and the other time fields are plain strings; the class never parses or validates them,
     * so any comparison or sorting depends on the text format callers store.
     */
    private String msaApproveTimeX; //实施方案批复时间

    private String msaApplyTimeX;  //实施方案申报时间

    private String mcConfirmDocumentTimeX; //招标确认确认文件时间

    private String mdDesignFinishTimeX;  //设计完成时间

    private String mbiNumber; //编号

    /**
     * Stage sub-objects are held by reference: each setter assigns the given instance without
     * copying, and each field may be null when that stage has no data.
     */
    private GljMpDesign mpDesign;

    private GljMpGps gljMpGps;

    private String mfeReportTimeX; //可研报备时间

    private String mbiReportTime; // 报备时间

    private String mbStartTimeX; //工期开始时间

    private String mbFinishTimeX; //工期结束时间

    private String mbiOwner; //备案人

    private String mbiAuditReturnDesc;//备案或审核未通过原因

    /**
     * Read by getDistanceDes together with mbiLng, which treats null, zero or negative values as
     * no position and then returns an empty label.
     */
    private Double mbiLat;//纬度，备案图形位置，显示的大致位置

    private Double mbiLng;//经度，备案图形位置，显示的大致位置

    private Integer mbiIsRefreshGps;//是否重新获取gps的坐标点

    /**
     * No code in this class converts between mbiNewTech and mbiNewTechArr; the same holds for
     * mbiImplType with mbiImplTypeArr and mbiPlanGiveYear with mbiPlanGiveYearArr, so each pair is
     * filled independently by its callers.
     */
    private String mbiNewTech; //零时用来接收前端多选

    private String mbiExtractType; //抽取后备指挥库类型

    //0：不是， 1：是前55国检的，2：表示后55国检
    private Integer mbiGuojian;

    private Integer mbiOverstepTimes; //超进度次数

    private Integer waitMeHandle; //是否等我处理

    private List<String> mbiPlanGiveYearArr; //计划下达选择多个

    private List<String> sqlAuditStatus; //详情页搜索用的

    private String searchKey; //全局查询端

    private List<String> mbiNewTechArr;  //前端多选采用此字段接受

    private List<String> mbiImplTypeArr; //前端临时接受，实施类型查询上面多选

    private GljMpSubmitApproval mpSubmitApproval;

    private GljMpConsult mpConsult;

    private GljMpFinish mpFinish;

    private GljMpFinanceEvaluation mpFinanceEvaluation;

    private GljMpConstructionInvite mpConstructionInvite;

    private GljMpBuild mpBuild;

    private String mbiId;

    private String mbiAreaCode;

    private String mbiCityName;

    private String mbiCountyName;

    /**
     * Together with mbiStartStake and mbiEndStake this forms the key string returned by
     * getCacheJsonStr, so changing any of the three changes that key.
     */
    private String mbiRoadCode;

    private String mbiRoadName;

    private String mbiRoadTech;

    private String mbiRoadSurfaceType;

    private Double mbiStartStake;

    private Double mbiEndStake;

    private Double mbiImplScale;

    private String mbiImplType;

    private Double mbiSubsidyStandard;

    private Double mbiProvincialInvestment;

    private String mbiProjectSource;

    private String mbiName;

    private String mbiPlanGiveYear;

    private String mbiProjectApproval;

    private String mbiNotes;

    private String mbiOtherNotes;

    /**
     * Holds JSON array text of file descriptors; unlike the report attachment fields below, no
     * stored list sits beside it, and getMbiOtherUrlsList parses this string again on every call.
     */
    private String mbiOtherUrls;

    private String mbiOtherJgysbgUrls;

    /**
     * Stored apart from mbiOtherJgysbgUrls: setting the string does not refill this list and
     * setting the list does not rewrite the string; the other three report pairs and the monitor
     * report pair behave the same way.
     */
    private List<GljMpFileVo> mbiOtherJgysbgUrlsList;

    private String mbiOtherJgzljcbgUrls;

    private List<GljMpFileVo> mbiOtherJgzljcbgUrlsList;

    private String mbiOtherJungysbgUrls;

    private List<GljMpFileVo> mbiOtherJungysbgUrlsList;

    private String mbiOtherJungjdbgUrls;

    private List<GljMpFileVo> mbiOtherJungjdbgUrlsList;

    /**
     * Kept as text; getMbiFlowStatusInt gives its numeric form and falls back to 0 for null or
     * non-numeric text.
     */
    private String mbiFlowStatus;

    private String mbiFlowStatusDesc;


    public String getMbiBridgeType() {
        return mbiBridgeType;
    }

    public void setMbiBridgeType(String mbiBridgeType) {
        this.mbiBridgeType = mbiBridgeType;
    }

    public String getMbiPlanNature() {
        return mbiPlanNature;
    }

    public void setMbiPlanNature(String mbiPlanNature) {
        this.mbiPlanNature = mbiPlanNature;
    }

    public String getMbiBridgeTech() {
        return mbiBridgeTech;
    }

    public void setMbiBridgeTech(String mbiBridgeTech) {
        this.mbiBridgeTech = mbiBridgeTech;
    }

    public Double getMbiBuGrantFunds() {
        return mbiBuGrantFunds;
    }

    public void setMbiBuGrantFunds(Double mbiBuGrantFunds) {
        this.mbiBuGrantFunds = mbiBuGrantFunds;
    }

    public Double getMbiSelfFinancing() {
        return mbiSelfFinancing;
    }

    public void setMbiSelfFinancing(Double mbiSelfFinancing) {
        this.mbiSelfFinancing = mbiSelfFinancing;
    }

    private String mbiBridgeType; //桥梁类型

    private String mbiPlanNature; //计划性质  10：正常下本核减 20：竞争性下本追加

    private String mbiBridgeTech; //桥梁和隧道技术状况

    /**
     * Both funding amounts are boxed and may be null; this class computes no total or cross-check
     * over them or the other investment fields.
     */
    private Double mbiBuGrantFunds; //国拨切块资金

    private Double mbiSelfFinancing; //自筹资金


    private String mbiBridgeCode; //桥梁编码
    private String mbiBridgeName; //桥梁名称

    private String mbiSpanType; //跨径类型

    public String getMbiBridgeCode() {
        return mbiBridgeCode;
    }

    public void setMbiBridgeCode(String mbiBridgeCode) {
        this.mbiBridgeCode = mbiBridgeCode;
    }

    public String getMbiBridgeName() {
        return mbiBridgeName;
    }

    public void setMbiBridgeName(String mbiBridgeName) {
        this.mbiBridgeName = mbiBridgeName;
    }

    public String getMbiSpanType() {
        return mbiSpanType;
    }

    public void setMbiSpanType(String mbiSpanType) {
        this.mbiSpanType = mbiSpanType;
    }

    public Double getMbiLat() {
        return mbiLat;
    }

    public void setMbiLat(Double mbiLat) {
        this.mbiLat = mbiLat;
    }

    public Double getMbiLng() {
        return mbiLng;
    }

    public void setMbiLng(Double mbiLng) {
        this.mbiLng = mbiLng;
    }

    private Double mbiCenterStake; //桩号

    public Double getMbiCenterStake() {
        return mbiCenterStake;
    }

    public void setMbiCenterStake(Double mbiCenterStake) {
        this.mbiCenterStake = mbiCenterStake;
    }

    public List<GljMpFileVo> getMbiOtherJgysbgUrlsList() {
        return mbiOtherJgysbgUrlsList;
    }

    public void setMbiOtherJgysbgUrlsList(List<GljMpFileVo> mbiOtherJgysbgUrlsList) {
        this.mbiOtherJgysbgUrlsList = mbiOtherJgysbgUrlsList;
    }

    public List<GljMpFileVo> getMbiOtherJgzljcbgUrlsList() {
        return mbiOtherJgzljcbgUrlsList;
    }

    public void setMbiOtherJgzljcbgUrlsList(List<GljMpFileVo> mbiOtherJgzljcbgUrlsList) {
        this.mbiOtherJgzljcbgUrlsList = mbiOtherJgzljcbgUrlsList;
    }

    public List<GljMpFileVo> getMbiOtherJungysbgUrlsList() {
        return mbiOtherJungysbgUrlsList;
    }

    public void setMbiOtherJungysbgUrlsList(List<GljMpFileVo> mbiOtherJungysbgUrlsList) {
        this.mbiOtherJungysbgUrlsList = mbiOtherJungysbgUrlsList;
    }

    public List<GljMpFileVo> getMbiOtherJungjdbgUrlsList() {
        return mbiOtherJungjdbgUrlsList;
    }

    public void setMbiOtherJungjdbgUrlsList(List<GljMpFileVo> mbiOtherJungjdbgUrlsList) {
        this.mbiOtherJungjdbgUrlsList = mbiOtherJungjdbgUrlsList;
    }

    public String getMbiMonitorReportUrls() {
        return mbiMonitorReportUrls;
    }

    public void setMbiMonitorReportUrls(String mbiMonitorReportUrls) {
        this.mbiMonitorReportUrls = mbiMonitorReportUrls;
    }

    public List<GljMpFileVo> getMbiMonitorReportUrlsList() {
        return mbiMonitorReportUrlsList;
    }

    public void setMbiMonitorReportUrlsList(List<GljMpFileVo> mbiMonitorReportUrlsList) {
        this.mbiMonitorReportUrlsList = mbiMonitorReportUrlsList;
    }

    private String mbiMonitorReportUrls; //事后绩效监控报告

    private List<GljMpFileVo> mbiMonitorReportUrlsList;

    /**
     * Kept as text; getMbiAuditStatusInt gives its numeric form with the same fallback to 0 as the
     * flow status.
     */
    private String mbiAuditStatus;

    private String mbiAuditStatusDesc;

    private String mbiCreateTime;

    private Integer mbiFlag;

    public String getMbiNewTech() {
        return mbiNewTech;
    }

    public void setMbiNewTech(String mbiNewTech) {
        this.mbiNewTech = mbiNewTech;
    }

    public List<String> getMbiNewTechArr() {
        return mbiNewTechArr;
    }

    public void setMbiNewTechArr(List<String> mbiNewTechArr) {
        this.mbiNewTechArr = mbiNewTechArr;
    }

    public String getMbiExtractType() {
        return mbiExtractType;
    }

    public void setMbiExtractType(String mbiExtractType) {
        this.mbiExtractType = mbiExtractType;
    }

    public Integer getMbiGuojian() {
        return mbiGuojian;
    }

    public void setMbiGuojian(Integer mbiGuojian) {
        this.mbiGuojian = mbiGuojian;
    }

    public Integer getMbiOverstepTimes() {
        return mbiOverstepTimes;
    }

    public void setMbiOverstepTimes(Integer mbiOverstepTimes) {
        this.mbiOverstepTimes = mbiOverstepTimes;
    }

    public String getMbiReportTime() {
        return mbiReportTime;
    }

    public void setMbiReportTime(String mbiReportTime) {
        this.mbiReportTime = mbiReportTime;
    }

    public String getMbiAuditReturnDesc() {
        return mbiAuditReturnDesc;
    }

    public void setMbiAuditReturnDesc(String mbiAuditReturnDesc) {
        this.mbiAuditReturnDesc = mbiAuditReturnDesc;
    }

    public GljMpGps getGljMpGps() {
        return gljMpGps;
    }

    public void setGljMpGps(GljMpGps gljMpGps) {
        this.gljMpGps = gljMpGps;
    }

    public String getMfeReportTimeX() {
        return mfeReportTimeX;
    }

    public void setMfeReportTimeX(String mfeReportTimeX) {
        this.mfeReportTimeX = mfeReportTimeX;
    }

    public String getMbFinishTimeX() {
        return mbFinishTimeX;
    }

    public void setMbFinishTimeX(String mbFinishTimeX) {
        this.mbFinishTimeX = mbFinishTimeX;
    }

    public String getMsaApproveTimeX() {
        return msaApproveTimeX;
    }

    public void setMsaApproveTimeX(String msaApproveTimeX) {
        this.msaApproveTimeX = msaApproveTimeX;
    }

    public String getMsaApplyTimeX() {
        return msaApplyTimeX;
    }

    public void setMsaApplyTimeX(String msaApplyTimeX) {
        this.msaApplyTimeX = msaApplyTimeX;
    }

    public String getMcConfirmDocumentTimeX() {
        return mcConfirmDocumentTimeX;
    }

    public void setMcConfirmDocumentTimeX(String mcConfirmDocumentTimeX) {
        this.mcConfirmDocumentTimeX = mcConfirmDocumentTimeX;
    }

    public String getMdDesignFinishTimeX() {
        return mdDesignFinishTimeX;
    }

    public void setMdDesignFinishTimeX(String mdDesignFinishTimeX) {
        this.mdDesignFinishTimeX = mdDesignFinishTimeX;
    }

    public String getMbStartTimeX() {
        return mbStartTimeX;
    }

    public void setMbStartTimeX(String mbStartTimeX) {
        this.mbStartTimeX = mbStartTimeX;
    }

    public Integer getWaitMeHandle() {
        return waitMeHandle;
    }

    public void setWaitMeHandle(Integer waitMeHandle) {
        this.waitMeHandle = waitMeHandle;
    }

    public GljMpFinish getMpFinish() {
        return mpFinish;
    }

    public void setMpFinish(GljMpFinish mpFinish) {
        this.mpFinish = mpFinish;
    }

    public GljMpBuild getMpBuild() {
        return mpBuild;
    }

    public void setMpBuild(GljMpBuild mpBuild) {
        this.mpBuild = mpBuild;
    }

    public GljMpConstructionInvite getMpConstructionInvite() {
        return mpConstructionInvite;
    }

    public void setMpConstructionInvite(GljMpConstructionInvite mpConstructionInvite) {
        this.mpConstructionInvite = mpConstructionInvite;
    }

    public GljMpFinanceEvaluation getMpFinanceEvaluation() {
        return mpFinanceEvaluation;
    }

    public void setMpFinanceEvaluation(GljMpFinanceEvaluation mpFinanceEvaluation) {
        this.mpFinanceEvaluation = mpFinanceEvaluation;
    }

    public GljMpSubmitApproval getMpSubmitApproval() {
        return mpSubmitApproval;
    }

    public void setMpSubmitApproval(GljMpSubmitApproval mpSubmitApproval) {
        this.mpSubmitApproval = mpSubmitApproval;
    }

    public GljMpConsult getMpConsult() {
        return mpConsult;
    }

    public void setMpConsult(GljMpConsult mpConsult) {
        this.mpConsult = mpConsult;
    }

    public GljMpDesign getMpDesign() {
        return mpDesign;
    }

    public void setMpDesign(GljMpDesign mpDesign) {
        this.mpDesign = mpDesign;
    }

    public List<String> getSqlAuditStatus() {
        return sqlAuditStatus;
    }

    public void setSqlAuditStatus(List<String> sqlAuditStatus) {
        this.sqlAuditStatus = sqlAuditStatus;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public List<String> getMbiPlanGiveYearArr() {
        return mbiPlanGiveYearArr;
    }

    public void setMbiPlanGiveYearArr(List<String> mbiPlanGiveYearArr) {
        this.mbiPlanGiveYearArr = mbiPlanGiveYearArr;
    }

    public List<String> getCbiAreas() {
        return cbiAreas;
    }

    public void setCbiAreas(List<String> cbiAreas) {
        this.cbiAreas = cbiAreas;
    }

    public Integer getIndexXXX() {
        return indexXXX;
    }

    public void setIndexXXX(Integer indexXXX) {
        this.indexXXX = indexXXX;
    }

    public String getMbiNumber() {
        return mbiNumber;
    }

    public void setMbiNumber(String mbiNumber) {
        this.mbiNumber = mbiNumber;
    }

    public Integer getMbiIsRefreshGps() {
        return mbiIsRefreshGps;
    }

    public void setMbiIsRefreshGps(Integer mbiIsRefreshGps) {
        this.mbiIsRefreshGps = mbiIsRefreshGps;
    }

    public String getMbiId() {
        return mbiId;
    }

    public void setMbiId(String mbiId) {
        this.mbiId = mbiId;
    }

    public String getMbiAreaCode() {
        return mbiAreaCode;
    }

    public void setMbiAreaCode(String mbiAreaCode) {
        this.mbiAreaCode = mbiAreaCode;
    }

    public String getMbiCityName() {
        return mbiCityName;
    }

    public void setMbiCityName(String mbiCityName) {
        this.mbiCityName = mbiCityName;
    }

    public String getMbiCountyName() {
        return mbiCountyName;
    }

    public void setMbiCountyName(String mbiCountyName) {
        this.mbiCountyName = mbiCountyName;
    }

    public String getMbiRoadCode() {
        return mbiRoadCode;
    }

    public void setMbiRoadCode(String mbiRoadCode) {
        this.mbiRoadCode = mbiRoadCode;
    }

    public String getMbiRoadName() {
        return mbiRoadName;
    }

    public void setMbiRoadName(String mbiRoadName) {
        this.mbiRoadName = mbiRoadName;
    }

    public String getMbiRoadTech() {
        return mbiRoadTech;
    }

    public void setMbiRoadTech(String mbiRoadTech) {
        this.mbiRoadTech = mbiRoadTech;
    }

    public String getMbiRoadSurfaceType() {
        return mbiRoadSurfaceType;
    }

    public void setMbiRoadSurfaceType(String mbiRoadSurfaceType) {
        this.mbiRoadSurfaceType = mbiRoadSurfaceType;
    }

    public Double getMbiStartStake() {
        return mbiStartStake;
    }

    public void setMbiStartStake(Double mbiStartStake) {
        this.mbiStartStake = mbiStartStake;
    }

    public Double getMbiEndStake() {
        return mbiEndStake;
    }

    public void setMbiEndStake(Double mbiEndStake) {
        this.mbiEndStake = mbiEndStake;
    }

    public Double getMbiImplScale() {
        return mbiImplScale;
    }

    public void setMbiImplScale(Double mbiImplScale) {
        this.mbiImplScale = mbiImplScale;
    }

    public List<String> getMbiImplTypeArr() {
        return mbiImplTypeArr;
    }

    public void setMbiImplTypeArr(List<String> mbiImplTypeArr) {
        this.mbiImplTypeArr = mbiImplTypeArr;
    }

    public String getMbiImplType() {
        return mbiImplType;
    }

    public void setMbiImplType(String mbiImplType) {
        this.mbiImplType = mbiImplType;
    }

    public Double getMbiSubsidyStandard() {
        return mbiSubsidyStandard;
    }

    public void setMbiSubsidyStandard(Double mbiSubsidyStandard) {
        this.mbiSubsidyStandard = mbiSubsidyStandard;
    }

    public Double getMbiProvincialInvestment() {
        return mbiProvincialInvestment;
    }

    public void setMbiProvincialInvestment(Double mbiProvincialInvestment) {
        this.mbiProvincialInvestment = mbiProvincialInvestment;
    }

    public String getMbiProjectSource() {
        return mbiProjectSource;
    }

    public void setMbiProjectSource(String mbiProjectSource) {
        this.mbiProjectSource = mbiProjectSource;
    }

    public String getMbiName() {
        return mbiName;
    }

    public void setMbiName(String mbiName) {
        this.mbiName = mbiName;
    }

    public String getMbiPlanGiveYear() {
        return mbiPlanGiveYear;
    }

    public void setMbiPlanGiveYear(String mbiPlanGiveYear) {
        this.mbiPlanGiveYear = mbiPlanGiveYear;
    }

    public String getMbiOwner() {
        return mbiOwner;
    }

    public void setMbiOwner(String mbiOwner) {
        this.mbiOwner = mbiOwner;
    }

    public String getMbiProjectApproval() {
        return mbiProjectApproval;
    }

    public void setMbiProjectApproval(String mbiProjectApproval) {
        this.mbiProjectApproval = mbiProjectApproval;
    }

    public String getMbiNotes() {
        return mbiNotes;
    }

    public void setMbiNotes(String mbiNotes) {
        this.mbiNotes = mbiNotes;
    }

    public String getMbiOtherNotes() {
        return mbiOtherNotes;
    }

    public void setMbiOtherNotes(String mbiOtherNotes) {
        this.mbiOtherNotes = mbiOtherNotes;
    }

    public String getMbiOtherUrls() {
        return mbiOtherUrls;
    }

    public void setMbiOtherUrls(String mbiOtherUrls) {
        this.mbiOtherUrls = mbiOtherUrls;
    }

    /**
     * Builds the attachment list from mbiOtherUrls each time it is called, so edits to the
     * returned list are never kept on the record. Text such as a JSON array of two file objects
     * yields two GljMpFileVo entries; anything else yields an empty list, never null.
     */
    public List<GljMpFileVo> getMbiOtherUrlsList() {
        List<GljMpFileVo> list = new ArrayList<>();
        // StrUtil.isEmpty is true for both null and "", so neither reaches the JSON parser.
        if (StrUtil.isEmpty(mbiOtherUrls)) {
            return list;
        }
        // Only text that hutool recognises as a JSON array is parsed; a single JSON object or a
        // bare URL string falls through to the empty list at the end.
        if (JSONUtil.isJsonArray(mbiOtherUrls)) {
            JSONArray array = JSONUtil.parseArray(mbiOtherUrls);
            // Each array element is mapped onto GljMpFileVo by matching keys to its properties
            // through hutool's bean conversion.
            return JSONUtil.toList(array, GljMpFileVo.class);
        }
        return list;
    }

    /**
     * The argument is ignored, so a mapper or caller that writes this property leaves the record
     * unchanged; the list always follows mbiOtherUrls.
     */
    public void setMbiOtherUrlsList(List<GljMpFileVo> mbiOtherUrlsList) {
    }

    public String getMbiOtherJgysbgUrls() {
        return mbiOtherJgysbgUrls;
    }

    public void setMbiOtherJgysbgUrls(String mbiOtherJgysbgUrls) {
        this.mbiOtherJgysbgUrls = mbiOtherJgysbgUrls;
    }

    public String getMbiOtherJgzljcbgUrls() {
        return mbiOtherJgzljcbgUrls;
    }

    public void setMbiOtherJgzljcbgUrls(String mbiOtherJgzljcbgUrls) {
        this.mbiOtherJgzljcbgUrls = mbiOtherJgzljcbgUrls;
    }

    public String getMbiOtherJungysbgUrls() {
        return mbiOtherJungysbgUrls;
    }

    public void setMbiOtherJungysbgUrls(String mbiOtherJungysbgUrls) {
        this.mbiOtherJungysbgUrls = mbiOtherJungysbgUrls;
    }

    public String getMbiOtherJungjdbgUrls() {
        return mbiOtherJungjdbgUrls;
    }

    public void setMbiOtherJungjdbgUrls(String mbiOtherJungjdbgUrls) {
        this.mbiOtherJungjdbgUrls = mbiOtherJungjdbgUrls;
    }

    public String getMbiFlowStatus() {
        return mbiFlowStatus;
    }

    public void setMbiFlowStatus(String mbiFlowStatus) {
        this.mbiFlowStatus = mbiFlowStatus;
    }

    /**
     * Converts the stored status text with hutool: "30" gives 30, while null, "" or "abc" fail
     * NumberUtil.isNumber and give 0, so a missing status cannot be told apart from a stored "0".
     */
    public int getMbiFlowStatusInt() {
        if (NumberUtil.isNumber(mbiFlowStatus)) {
            return NumberUtil.parseInt(mbiFlowStatus);
        }
        return 0;
    }

    /**
     * Ignores its argument; the integer status is always read from mbiFlowStatus.
     */
    public void setMbiFlowStatusInt(int mbiFlowStatus) {
    }

    public String getMbiFlowStatusDesc() {
        return mbiFlowStatusDesc;
    }

    public void setMbiFlowStatusDesc(String mbiFlowStatusDesc) {
        this.mbiFlowStatusDesc = mbiFlowStatusDesc;
    }

    public String getMbiAuditStatus() {
        return mbiAuditStatus;
    }

    public void setMbiAuditStatus(String mbiAuditStatus) {
        this.mbiAuditStatus = mbiAuditStatus;
    }

    /**
     * Same conversion as getMbiFlowStatusInt applied to mbiAuditStatus: "2" gives 2, null or
     * non-numeric text gives 0.
     */
    public int getMbiAuditStatusInt() {
        if (NumberUtil.isNumber(mbiAuditStatus)) {
            return NumberUtil.parseInt(mbiAuditStatus);
        }
        return 0;
    }

    /**
     * Ignores its argument; the value always comes from mbiAuditStatus.
     */
    public void setMbiAuditStatusInt(int mbiAuditStatus) {
    }

    public String getMbiAuditStatusDesc() {
        return mbiAuditStatusDesc;
    }

    public void setMbiAuditStatusDesc(String mbiAuditStatusDesc) {
        this.mbiAuditStatusDesc = mbiAuditStatusDesc;
    }

    public String getMbiCreateTime() {
        return mbiCreateTime;
    }

    public void setMbiCreateTime(String mbiCreateTime) {
        this.mbiCreateTime = mbiCreateTime;
    }

    public Integer getMbiFlag() {
        return mbiFlag;
    }

    public void setMbiFlag(Integer mbiFlag) {
        this.mbiFlag = mbiFlag;
    }

    /**
     * Ignores its argument, so the cache string cannot be overwritten and is always rebuilt from
     * road code and stakes.
     */
    public void setCacheJsonStr(String str) {
    }

    /**
     * Joins road code, start stake and end stake with "|", using the text form of Double.
     * "A1", 12.5 and 13.0 give "A1|12.5|13.0". A null field appears as "null".
     */
    public String getCacheJsonStr() {
        return mbiRoadCode + "|" + mbiStartStake + "|" + mbiEndStake;
    }

    public void getMbiEndStakeDesc(String str) {
    }

    /**
     * Gives a distance label from the shared position in Constants.NowWgLat and Constants.NowWgLon
     * to this record's mbiLat and mbiLng: above 1000 metres in kilometres with one decimal,
     * otherwise whole metres, and an empty string when either position is unusable.
     */
    public String getDistanceDes() {
        // These values are static and shared by every record, so each label reflects whatever
        // position was stored there at the moment of the call.
        double lat = Constants.NowWgLat;
        double lng = Constants.NowWgLon;
        // The null checks come before each greater-than test because comparing a null Double would
        // throw NullPointerException on unboxing; requiring every coordinate to be positive also
        // rejects zero and any negative latitude or longitude.
        if (lat > 0 && lng > 0 && getMbiLat() != null && getMbiLat() > 0 && getMbiLng() != null && getMbiLng() > 0) {
            // AMapUtils.calculateLineDistance returns metres as a float, and the int cast drops
            // the fraction, so 999.8 metres becomes 999 and is shown as "999m".
            int m = (int)AMapUtils.calculateLineDistance(new LatLng(lat, lng), new LatLng(getMbiLat(), getMbiLng()));
            // Exactly 1000 metres is not greater than 1000 and prints as "1000m"; 1001 metres is
            // the first value shown in kilometres.
            if (m > 1000) {
                DecimalFormat df = new DecimalFormat("#.0");
                // The pattern "#.0" keeps one decimal with half-even rounding and the default
                // locale's decimal mark: 1234 metres gives 1.234 and prints "1.2km", 1960 metres
                // gives "2.0km".
                return df.format(m * 1f / 1000f) + "km";
            } else {
                return m + "m";
            }
        } else {
            // Returned when the shared position or this record's coordinates are missing or not
            // positive, so callers can show the label directly without a null check.
            return "";
        }
    }

    /**
     * Prints only the core record fields; stage sub-objects, list fields, bridge, funding,
     * coordinate and time fields are left out, so two records differing only in those print the
     * same text.
     */
    @Override
    public String toString() {
        return "GljMpBaseInfo{" +
                "mbiId=" + mbiId +
                ", mbiAreaCode=" + mbiAreaCode +
                ", mbiCityName=" + mbiCityName +
                ", mbiCountyName=" + mbiCountyName +
                ", mbiRoadCode=" + mbiRoadCode +
                ", mbiRoadName=" + mbiRoadName +
                ", mbiRoadTech=" + mbiRoadTech +
                ", mbiRoadSurfaceType=" + mbiRoadSurfaceType +
                ", mbiStartStake=" + mbiStartStake +
                ", mbiEndStake=" + mbiEndStake +
                ", mbiImplScale=" + mbiImplScale +
                ", mbiImplType=" + mbiImplType +
                ", mbiSubsidyStandard=" + mbiSubsidyStandard +
                ", mbiProvincialInvestment=" + mbiProvincialInvestment +
                ", mbiProjectSource=" + mbiProjectSource +
                ", mbiName=" + mbiName +
                ", mbiPlanGiveYear=" + mbiPlanGiveYear +
                ", mbiOwner=" + mbiOwner +
                ", mbiProjectApproval=" + mbiProjectApproval +
                ", mbiNotes=" + mbiNotes +
                ", mbiOtherNotes=" + mbiOtherNotes +
                ", mbiOtherUrls=" + mbiOtherUrls +
                ", mbiFlowStatus=" + mbiFlowStatus +
                ", mbiAuditStatus=" + mbiAuditStatus +
                ", mbiCreateTime=" + mbiCreateTime +
                ", mbiFlag=" + mbiFlag +
                '}';
    }


}
