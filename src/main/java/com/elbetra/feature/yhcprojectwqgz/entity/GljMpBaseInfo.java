/*
 * Holds one record's base attributes as a serializable bean: road and stake data, bridge
 * measurements, funding amounts, flow and audit status, attachment references, map coordinates,
 * search criteria and one nested object per stage. Most members are plain field accessors. A few
 * getters compute their result from other fields: the attachment list is parsed from the
 * mbiOtherUrls JSON text, the flow and audit statuses are parsed to ints, a cache key is joined
 * from the road code and stakes, and a distance label is worked out from the record's coordinates
 * and the shared static position in Constants. The setters for these computed properties discard
 * their argument, so the source fields are the only way to change them.
 */
package com.elbetra.feature.yhcprojectwqgz.entity;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.elbetra.config.Constants;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization writes every non-transient field, so each nested type stored here (GljMpGps,
 * GljMpFileVo and the stage objects) must also be Serializable. Otherwise, writing an instance
 * whose field holds one of them fails at runtime with NotSerializableException.
 */
public class GljMpBaseInfo implements Serializable {

    /**
     * The fixed UID lets serialized instances be read back after the class changes, as long as
     * this value stays the same. Changing it makes earlier serialized data fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 序号|编号
     */
    private String mbiNumber;

    public String getMbiEnterStorageYear() {
        return mbiEnterStorageYear;
    }

    public void setMbiEnterStorageYear(String mbiEnterStorageYear) {
        this.mbiEnterStorageYear = mbiEnterStorageYear;
    }

    /**
     * 入库年份
     */
    private String mbiEnterStorageYear;

    private String mbiBuildNature;

    public String getMbiBuildNature() {
        return mbiBuildNature;
    }

    public void setMbiBuildNature(String mbiBuildNature) {
        this.mbiBuildNature = mbiBuildNature;
    }

    /**
     * 批复金额
     */
    private Double mbiApproveAmount;

    /**
     * The money and length fields are boxed Double. They are null until set, and they hold binary
     * floating-point values, so for example 0.1 + 0.2 gives 0.30000000000000004 rather than 0.3.
     */
    public Double getMbiApproveAmount() {
        return mbiApproveAmount;
    }

    public void setMbiApproveAmount(Double mbiApproveAmount) {
        this.mbiApproveAmount = mbiApproveAmount;
    }

    private Double mbiBridgeFloorWidth;

    public Double getMbiBridgeFloorWidth() {
        return mbiBridgeFloorWidth;
    }

    public void setMbiBridgeFloorWidth(Double mbiBridgeFloorWidth) {
        this.mbiBridgeFloorWidth = mbiBridgeFloorWidth;
    }

    /**
     * 桥梁长度
     */
    private Double mbiBridgeLen;

    public Double getMbiBridgeLen() {
        return mbiBridgeLen;
    }

    public void setMbiBridgeLen(Double mbiBridgeLen) {
        this.mbiBridgeLen = mbiBridgeLen;
    }

    /**
     * 桥梁宽度
     */
    private Double mbiBridgeWidth;

    public Double getMbiBridgeWidth() {
        return mbiBridgeWidth;
    }

    public void setMbiBridgeWidth(Double mbiBridgeWidth) {
        this.mbiBridgeWidth = mbiBridgeWidth;
    }

    /**
     * 最终决算造价
     */
    private Double mbiFinalAccountingAmount;

    public Double getMbiFinalAccountingAmount() {
        return mbiFinalAccountingAmount;
    }

    public void setMbiFinalAccountingAmount(Double mbiFinalAccountingAmount) {
        this.mbiFinalAccountingAmount = mbiFinalAccountingAmount;
    }

    /**
     * 单跨最大跨径
     */
    private Double mbiHaploporeMaxSpanLen;

    public Double getMbiHaploporeMaxSpanLen() {
        return mbiHaploporeMaxSpanLen;
    }

    public void setMbiHaploporeMaxSpanLen(Double mbiHaploporeMaxSpanLen) {
        this.mbiHaploporeMaxSpanLen = mbiHaploporeMaxSpanLen;
    }

    /**
     * 跨数组成
     */
    private String mbiSpanCombination;

    public String getMbiSpanCombination() {
        return mbiSpanCombination;
    }

    public void setMbiSpanCombination(String mbiSpanCombination) {
        this.mbiSpanCombination = mbiSpanCombination;
    }

    /**
     * 跨径总长
     */
    private Double mbiSpanTotalLen;

    public Double getMbiSpanTotalLen() {
        return mbiSpanTotalLen;
    }

    public void setMbiSpanTotalLen(Double mbiSpanTotalLen) {
        this.mbiSpanTotalLen = mbiSpanTotalLen;
    }

    private String mbiTargetTask;

    public String getMbiTargetTask() {
        return mbiTargetTask;
    }

    public void setMbiTargetTask(String mbiTargetTask) {
        this.mbiTargetTask = mbiTargetTask;
    }

    public String getMbiBridgeType() {
        return mbiBridgeType;
    }

    public void setMbiBridgeType(String mbiBridgeType) {
        this.mbiBridgeType = mbiBridgeType;
    }

    /**
     * 桥型
     */
    private String mbiBridgeType;

    public String getMbiPlanNature() {
        return mbiPlanNature;
    }

    public void setMbiPlanNature(String mbiPlanNature) {
        this.mbiPlanNature = mbiPlanNature;
    }

    /**
     * 计划性质
     */
    private String mbiPlanNature;

    public String getMbiBridgeTech() {
        return mbiBridgeTech;
    }

    public void setMbiBridgeTech(String mbiBridgeTech) {
        this.mbiBridgeTech = mbiBridgeTech;
    }

    private String mbiBridgeTech;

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

    /**
     * 中央补助资金 | 自筹资金
     */
    private Double mbiBuGrantFunds;
    private Double mbiSelfFinancing;

    public String getMbiBridgeCode() {
        return mbiBridgeCode;
    }

    public void setMbiBridgeCode(String mbiBridgeCode) {
        this.mbiBridgeCode = mbiBridgeCode;
    }

    /**
     * 桥梁编号-- 桥梁控制点
     */
    private String mbiBridgeCode;

    /**
     * 桥梁名称-- 桥梁控制点
     */
    private String mbiBridgeName;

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

    /**
     * 跨径小类-- 桥梁控制点
     */
    private String mbiSpanType;

    /**
     * mbiLat and mbiLng are the only coordinates getDistanceDes reads. It gives a distance only
     * when both are non-null and strictly positive.
     */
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
    /**
     * lat-- 桥梁控制点
     */
    private Double mbiLat;
    /**
     * lng-- 桥梁控制点
     */
    private Double mbiLng;
    private Double mbiCenterStake;


    /**
     * mbiCenterStake is held apart from mbiStartStake and mbiEndStake. It is not part of
     * getCacheJsonStr or toString.
     */
    public Double getMbiCenterStake() {
        return mbiCenterStake;
    }
    public void setMbiCenterStake(Double mbiCenterStake) {
        this.mbiCenterStake = mbiCenterStake;
    }

    /**
     * 交工验收报告|附件
     */
    public List<GljMpFileVo> getMbiOtherJgysbgUrlsList() {
        // These attachment lists are stored exactly as set and are independent of the matching
        // ...Urls string fields further down. Setting one never updates the other, and unlike
        // getMbiOtherUrlsList nothing here parses JSON.
        return mbiOtherJgysbgUrlsList;
    }

    public void setMbiOtherJgysbgUrlsList(List<GljMpFileVo> mbiOtherJgysbgUrlsList) {
        this.mbiOtherJgysbgUrlsList = mbiOtherJgysbgUrlsList;
    }

    private List<GljMpFileVo> mbiOtherJgysbgUrlsList;

    /**
     * 交工质量检测报告|附件
     */
    public List<GljMpFileVo> getMbiOtherJgzljcbgUrlsList() {
        return mbiOtherJgzljcbgUrlsList;
    }

    public void setMbiOtherJgzljcbgUrlsList(List<GljMpFileVo> mbiOtherJgzljcbgUrlsList) {
        this.mbiOtherJgzljcbgUrlsList = mbiOtherJgzljcbgUrlsList;
    }

    private List<GljMpFileVo> mbiOtherJgzljcbgUrlsList;
    /**
     * 竣工验收报告|附件
     */
    public List<GljMpFileVo> getMbiOtherJungysbgUrlsList() {
        return mbiOtherJungysbgUrlsList;
    }

    public void setMbiOtherJungysbgUrlsList(List<GljMpFileVo> mbiOtherJungysbgUrlsList) {
        this.mbiOtherJungysbgUrlsList = mbiOtherJungysbgUrlsList;
    }

    private List<GljMpFileVo> mbiOtherJungysbgUrlsList;

    /**
     * 竣工鉴定报告|附件
     */
    public List<GljMpFileVo> getMbiOtherJungjdbgUrlsList() {
        return mbiOtherJungjdbgUrlsList;
    }

    public void setMbiOtherJungjdbgUrlsList(List<GljMpFileVo> mbiOtherJungjdbgUrlsList) {
        this.mbiOtherJungjdbgUrlsList = mbiOtherJungjdbgUrlsList;
    }

    private List<GljMpFileVo> mbiOtherJungjdbgUrlsList;

    public String getMbiMonitorReportUrls() {
        return mbiMonitorReportUrls;
    }

    public void setMbiMonitorReportUrls(String mbiMonitorReportUrls) {
        this.mbiMonitorReportUrls = mbiMonitorReportUrls;
    }

    /**
     * 运行期附件
     */
    private String mbiMonitorReportUrls;

    /**
     * 根据mbiMonitorReportUrls 拼接fullUrl
     * 运行期附件
     */
    public List<GljMpFileVo> getMbiMonitorReportUrlsList() {
        // The code stores and returns this list exactly as set, and nothing in the class fills it
        // from mbiMonitorReportUrls. Callers must populate it themselves if they want the two to
        // agree.
        return mbiMonitorReportUrlsList;
    }

    public void setMbiMonitorReportUrlsList(List<GljMpFileVo> mbiMonitorReportUrlsList) {
        this.mbiMonitorReportUrlsList = mbiMonitorReportUrlsList;
    }
    /**
     * 根据mbiMonitorReportUrls 拼接fullUrl | 运行期附件
     */
    private List<GljMpFileVo> mbiMonitorReportUrlsList;

    /**
     * 新技术
     */
    private String mbiNewTech;

    public String getMbiNewTech() {
        return mbiNewTech;
    }

    public void setMbiNewTech(String mbiNewTech) {
        this.mbiNewTech = mbiNewTech;
    }

    /**
     * mbiNewTechArr and mbiNewTech are separate fields with plain accessors, so splitting the
     * string into the list has to be done by whoever sets them.
     */
    public List<String> getMbiNewTechArr() {
        return mbiNewTechArr;
    }

    public void setMbiNewTechArr(List<String> mbiNewTechArr) {
        this.mbiNewTechArr = mbiNewTechArr;
    }

    /**
     * 根据mbiNewTech 分割为Arr
     */
    private List<String> mbiNewTechArr;

    public String getMbiExtractType() {
        return mbiExtractType;
    }

    public void setMbiExtractType(String mbiExtractType) {
        this.mbiExtractType = mbiExtractType;
    }

    /**
     * 拟安排抽查
     */
    private String mbiExtractType;

    /**
     * 是否属于国家级:1是 0否
     */
    private Integer mbiGuojian;

    /**
     * mbiGuojian is a boxed Integer and may be null as well as 1 or 0. Comparing it with an int
     * literal unboxes it and throws NullPointerException when it is null.
     */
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

    /**
     * 超前时间
     */
    private Integer mbiOverstepTimes;

    public String getMbiReportTime() {
        return mbiReportTime;
    }

    public void setMbiReportTime(String mbiReportTime) {
        this.mbiReportTime = mbiReportTime;
    }

    /**
     * 申报时间
     */
    private String mbiReportTime;

    public String getMbiAuditReturnDesc() {
        return mbiAuditReturnDesc;
    }

    public void setMbiAuditReturnDesc(String mbiAuditReturnDesc) {
        this.mbiAuditReturnDesc = mbiAuditReturnDesc;
    }

    private String mbiAuditReturnDesc;

    /**
     * 重要GLJ_MP_GPS字段
     */
    private GljMpGps gljMpGps;

    /**
     * gljMpGps is kept separately from mbiLat and mbiLng. getDistanceDes does not consult it.
     */
    public GljMpGps getGljMpGps() {
        return gljMpGps;
    }


    public void setGljMpGps(GljMpGps gljMpGps) {
        this.gljMpGps = gljMpGps;
    }

    /**
     * Each ...TimeX field is a plain String stored as given. This class does no date parsing or
     * formatting on them.
     */
    public String getMfeReportTimeX() {
        return mfeReportTimeX;
    }

    public void setMfeReportTimeX(String mfeReportTimeX) {
        this.mfeReportTimeX = mfeReportTimeX;
    }

    /**
     * 功评申报时间|转X字符串
     */
    private String mfeReportTimeX;

    public String getMbFinishTimeX() {
        return mbFinishTimeX;
    }

    public void setMbFinishTimeX(String mbFinishTimeX) {
        this.mbFinishTimeX = mbFinishTimeX;
    }

    /**
     * 完工验收时间|转X字符串
     */
    private String mbFinishTimeX;

    public String getMsaApproveTimeX() {
        return msaApproveTimeX;
    }

    public void setMsaApproveTimeX(String msaApproveTimeX) {
        this.msaApproveTimeX = msaApproveTimeX;
    }

    /**
     * 审批时间|转X字符串
     */
    private String msaApproveTimeX;

    public String getMsaApplyTimeX() {
        return msaApplyTimeX;
    }

    public void setMsaApplyTimeX(String msaApplyTimeX) {
        this.msaApplyTimeX = msaApplyTimeX;
    }

    /**
     * 申报时间|转X字符串
     */
    private String msaApplyTimeX;

    public String getMcConfirmDocumentTimeX() {
        return mcConfirmDocumentTimeX;
    }

    public void setMcConfirmDocumentTimeX(String mcConfirmDocumentTimeX) {
        this.mcConfirmDocumentTimeX = mcConfirmDocumentTimeX;
    }

    /**
     * 下达文件时间|转X字符串
     */
    private String mcConfirmDocumentTimeX;

    public String getMdDesignFinishTimeX() {
        return mdDesignFinishTimeX;
    }

    public void setMdDesignFinishTimeX(String mdDesignFinishTimeX) {
        this.mdDesignFinishTimeX = mdDesignFinishTimeX;
    }

    /**
     * 提交批复时间|转X字符串
     */
    private String mdDesignFinishTimeX;

    public String getMbStartTimeX() {
        return mbStartTimeX;
    }

    public void setMbStartTimeX(String mbStartTimeX) {
        this.mbStartTimeX = mbStartTimeX;
    }

    /**
     * 实际开工时间|转X字符串
     */
    private String mbStartTimeX;

    /**
     * 待我处理 >0 true
     */
    private Integer waitMeHandle;

    /**
     * waitMeHandle is a boxed Integer, so callers testing it against 0 must handle null first to
     * avoid an unboxing NullPointerException.
     */
    public Integer getWaitMeHandle() {
        return waitMeHandle;
    }

    public void setWaitMeHandle(Integer waitMeHandle) {
        this.waitMeHandle = waitMeHandle;
    }

    /**
     * 单独添加一个GljMpFinish字段,用作列表查询
     */
    private GljMpFinish mpFinish;

    /**
     * Each stage getter returns the stored reference itself, not a copy, so changes made through
     * the returned object show up in this record. Any of them may be null when the record was
     * loaded without that stage.
     */
    public GljMpFinish getMpFinish() {
        return mpFinish;
    }

    public void setMpFinish(GljMpFinish mpFinish) {
        this.mpFinish = mpFinish;
    }

    /**
     * 单独添加一个GljMpBuild字段,用作列表查询
     */
    private GljMpBuild mpBuild;

    public GljMpBuild getMpBuild() {
        return mpBuild;
    }

    public void setMpBuild(GljMpBuild mpBuild) {
        this.mpBuild = mpBuild;
    }

    /**
     * 单独添加一个GljMpConstructionInvite字段,用作列表查询
     */
    private GljMpConstructionInvite mpConstructionInvite;

    public GljMpConstructionInvite getMpConstructionInvite() {
        return mpConstructionInvite;
    }

    public void setMpConstructionInvite(GljMpConstructionInvite mpConstructionInvite) {
        this.mpConstructionInvite = mpConstructionInvite;
    }

    /**
     * 单独添加一个GljMpFinanceEvaluation字段,用作列表查询
     */
    private GljMpFinanceEvaluation mpFinanceEvaluation;

    public GljMpFinanceEvaluation getMpFinanceEvaluation() {
        return mpFinanceEvaluation;
    }

    public void setMpFinanceEvaluation(GljMpFinanceEvaluation mpFinanceEvaluation) {
        this.mpFinanceEvaluation = mpFinanceEvaluation;
    }

    /**
     * 单独添加一个GljMpSubmitApproval字段,用作列表查询
     */
    private GljMpSubmitApproval mpSubmitApproval;

    public GljMpSubmitApproval getMpSubmitApproval() {
        return mpSubmitApproval;
    }

    public void setMpSubmitApproval(GljMpSubmitApproval mpSubmitApproval) {
        this.mpSubmitApproval = mpSubmitApproval;
    }

    /**
     * 单独添加一个GljMpConsult字段,用作列表查询
     */
    private GljMpConsult mpConsult;

    public GljMpConsult getMpConsult() {
        return mpConsult;
    }

    public void setMpConsult(GljMpConsult mpConsult) {
        this.mpConsult = mpConsult;
    }

    /**
     * 单独添加一个GljMpDesign字段,用作列表查询
     */
    private GljMpDesign mpDesign;

    public GljMpDesign getMpDesign() {
        return mpDesign;
    }

    public void setMpDesign(GljMpDesign mpDesign) {
        this.mpDesign = mpDesign;
    }

    /**
     * 审批状态检索条件
     */
    private List<String> sqlAuditStatus;

    public List<String> getSqlAuditStatus() {
        return sqlAuditStatus;
    }

    public void setSqlAuditStatus(List<String> sqlAuditStatus) {
        this.sqlAuditStatus = sqlAuditStatus;
    }

    /**
     * 关键字
     */
    private String searchKey;

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    /**
     * 批复年份
     */
    private List<String> mbiPlanGiveYearArr;

    /**
     * mbiPlanGiveYearArr is independent of the single mbiPlanGiveYear field further down; setting
     * one leaves the other unchanged.
     */
    public List<String> getMbiPlanGiveYearArr() {
        return mbiPlanGiveYearArr;
    }

    public void setMbiPlanGiveYearArr(List<String> mbiPlanGiveYearArr) {
        this.mbiPlanGiveYearArr = mbiPlanGiveYearArr;
    }

    /**
     * 检索条件(县市区意义不同, 先走所在县市区包含|再走是要求的县市区包含)
     */
    private List<String> cbiAreas;

    public List<String> getCbiAreas() {
        return cbiAreas;
    }

    public void setCbiAreas(List<String> cbiAreas) {
        this.cbiAreas = cbiAreas;
    }

    private Integer indexXXX;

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

    /**
     * 是否刷新过GPS: 0否 1是,默认0
     */
    private Integer mbiIsRefreshGps;

    /**
     * The field has no initializer, so a new instance holds null rather than 0 until it is set.
     */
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

    /**
     * 主键ID
     */
    private String mbiId;

    public String getMbiAreaCode() {
        return mbiAreaCode;
    }

    public void setMbiAreaCode(String mbiAreaCode) {
        this.mbiAreaCode = mbiAreaCode;
    }

    /**
     * 县/市区
     */
    private String mbiAreaCode;

    public String getMbiCityName() {
        return mbiCityName;
    }

    public void setMbiCityName(String mbiCityName) {
        this.mbiCityName = mbiCityName;
    }

    /**
     * 地级市
     */
    private String mbiCityName;

    public String getMbiCountyName() {
        return mbiCountyName;
    }

    public void setMbiCountyName(String mbiCountyName) {
        this.mbiCountyName = mbiCountyName;
    }

    /**
     * 县市区
     */
    private String mbiCountyName;

    /**
     * 路线编码
     */
    private String mbiRoadCode;

    /**
     * mbiRoadCode is the first part of the key built by getCacheJsonStr, so changing it changes
     * that key.
     */
    public String getMbiRoadCode() {
        return mbiRoadCode;
    }

    public void setMbiRoadCode(String mbiRoadCode) {
        this.mbiRoadCode = mbiRoadCode;
    }

    /**
     * 路线名称
     */
    private String mbiRoadName;

    public String getMbiRoadName() {
        return mbiRoadName;
    }

    public void setMbiRoadName(String mbiRoadName) {
        this.mbiRoadName = mbiRoadName;
    }

    /**
     * 技术等级
     */
    private String mbiRoadTech;

    public String getMbiRoadTech() {
        return mbiRoadTech;
    }

    public void setMbiRoadTech(String mbiRoadTech) {
        this.mbiRoadTech = mbiRoadTech;
    }

    /**
     * 路面类型
     */
    private String mbiRoadSurfaceType;

    public String getMbiRoadSurfaceType() {
        return mbiRoadSurfaceType;
    }

    public void setMbiRoadSurfaceType(String mbiRoadSurfaceType) {
        this.mbiRoadSurfaceType = mbiRoadSurfaceType;
    }

    /**
     * 起点桩号
     */
    private Double mbiStartStake;

    /**
     * 终点桩号
     */
    private Double mbiEndStake;

    /**
     * Both stakes feed getCacheJsonStr. Their Double text form is used there, so 3 stored as a
     * Double appears as "3.0" in the key.
     */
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

    /**
     * mbiImplTypeArr and the comma-separated mbiImplType are separate fields, and neither accessor
     * converts between them.
     */
    public List<String> getMbiImplTypeArr() {
        return mbiImplTypeArr;
    }

    public void setMbiImplTypeArr(List<String> mbiImplTypeArr) {
        this.mbiImplTypeArr = mbiImplTypeArr;
    }

    /**
     * 计量-实施规模
     */
    private Double mbiImplScale;

    public String getMbiImplType() {
        return mbiImplType;
    }

    public void setMbiImplType(String mbiImplType) {
        this.mbiImplType = mbiImplType;
    }

    /**
     * 实施类型数组
     */
    private List<String> mbiImplTypeArr;

    /**
     * 实施类型|多选,逗号分隔
     */
    private String mbiImplType;

    public Double getMbiSubsidyStandard() {
        return mbiSubsidyStandard;
    }

    public void setMbiSubsidyStandard(Double mbiSubsidyStandard) {
        this.mbiSubsidyStandard = mbiSubsidyStandard;
    }

    /**
     * 计量-补助标准
     */
    private Double mbiSubsidyStandard;

    public Double getMbiProvincialInvestment() {
        return mbiProvincialInvestment;
    }

    public void setMbiProvincialInvestment(Double mbiProvincialInvestment) {
        this.mbiProvincialInvestment = mbiProvincialInvestment;
    }

    /**
     * 省级投资
     */
    private Double mbiProvincialInvestment;

    public String getMbiProjectSource() {
        return mbiProjectSource;
    }

    public void setMbiProjectSource(String mbiProjectSource) {
        this.mbiProjectSource = mbiProjectSource;
    }

    /**
     * 项目来源
     */
    private String mbiProjectSource;

    public String getMbiName() {
        return mbiName;
    }

    public void setMbiName(String mbiName) {
        this.mbiName = mbiName;
    }

    /**
     * 项目名称
     */
    private String mbiName;

    public String getMbiPlanGiveYear() {
        return mbiPlanGiveYear;
    }

    public void setMbiPlanGiveYear(String mbiPlanGiveYear) {
        this.mbiPlanGiveYear = mbiPlanGiveYear;
    }

    /**
     * 批复年份
     */
    private String mbiPlanGiveYear;

    public String getMbiOwner() {
        return mbiOwner;
    }

    public void setMbiOwner(String mbiOwner) {
        this.mbiOwner = mbiOwner;
    }

    /**
     * 建设单位（业主）
     */
    private String mbiOwner;
    /**
     * 项目批复文号
     */
    private String mbiProjectApproval;

    public String getMbiProjectApproval() {
        return mbiProjectApproval;
    }

    public void setMbiProjectApproval(String mbiProjectApproval) {
        this.mbiProjectApproval = mbiProjectApproval;
    }

    /**
     * 项目批复文件备注说明
     */
    private String mbiNotes;

    public String getMbiNotes() {
        return mbiNotes;
    }

    public void setMbiNotes(String mbiNotes) {
        this.mbiNotes = mbiNotes;
    }

    /**
     * 其他基础信息备注说明
     */
    private String mbiOtherNotes;

    public String getMbiOtherNotes() {
        return mbiOtherNotes;
    }

    public void setMbiOtherNotes(String mbiOtherNotes) {
        this.mbiOtherNotes = mbiOtherNotes;
    }

    /**
     * 其他基础信息路径Urls
     */
    private String mbiOtherUrls;

    public String getMbiOtherUrls() {
        return mbiOtherUrls;
    }

    public void setMbiOtherUrls(String mbiOtherUrls) {
        this.mbiOtherUrls = mbiOtherUrls;
    }

    /**
     * Discards its argument. getMbiOtherUrlsList rebuilds the list from mbiOtherUrls on every
     * call, so store attachments by setting that JSON string instead.
     */
    public void setMbiOtherUrlsList(List<GljMpFileVo> mbiOtherUrlsList) {
    }

    /**
     * Builds the list on demand instead of reading a field, so the result always reflects the
     * current mbiOtherUrls.
     */
    public List<GljMpFileVo> getMbiOtherUrlsList() {
        List<GljMpFileVo> rr = new ArrayList<>();
        // Parsing runs only when the text is non-empty and JSONUtil recognises it as a JSON array.
        // For null, "", or a text such as a plain URL or a JSON object, the empty list created
        // above is returned.
        if (!StrUtil.isEmpty(mbiOtherUrls) && JSONUtil.isJsonArray(mbiOtherUrls)) {
            // hutool maps each element's JSON keys onto GljMpFileVo properties by name. For
            // example, a text holding two objects yields a two-element list in the same order.
            rr = JSONUtil.toList(JSONUtil.parseArray(mbiOtherUrls), GljMpFileVo.class);
        }
        // A new list is returned on each call, so adding to or removing from it does not change
        // the record.
        return rr;
    }


    /**
     * 交工验收报告
     */
    private String mbiOtherJgysbgUrls;

    public String getMbiOtherJgysbgUrls() {
        return mbiOtherJgysbgUrls;
    }

    public void setMbiOtherJgysbgUrls(String mbiOtherJgysbgUrls) {
        this.mbiOtherJgysbgUrls = mbiOtherJgysbgUrls;
    }

    /**
     * 交工质量检测报告
     */
    private String mbiOtherJgzljcbgUrls;

    public String getMbiOtherJgzljcbgUrls() {
        return mbiOtherJgzljcbgUrls;
    }

    public void setMbiOtherJgzljcbgUrls(String mbiOtherJgzljcbgUrls) {
        this.mbiOtherJgzljcbgUrls = mbiOtherJgzljcbgUrls;
    }

    /**
     * 竣工验收报告
     */
    private String mbiOtherJungysbgUrls;

    public String getMbiOtherJungysbgUrls() {
        return mbiOtherJungysbgUrls;
    }

    public void setMbiOtherJungysbgUrls(String mbiOtherJungysbgUrls) {
        this.mbiOtherJungysbgUrls = mbiOtherJungysbgUrls;
    }

    /**
     * 竣工鉴定报告
     */
    private String mbiOtherJungjdbgUrls;

    public String getMbiOtherJungjdbgUrls() {
        return mbiOtherJungjdbgUrls;
    }

    public void setMbiOtherJungjdbgUrls(String mbiOtherJungjdbgUrls) {
        this.mbiOtherJungjdbgUrls = mbiOtherJungjdbgUrls;
    }

    /**
     * 流程状态 流程状态(0：录入状态 1：待提交 2：待审批 3：审批退回 4：审批通过 5：审批驳回)
     */
    private String mbiFlowStatus;

    public String getMbiFlowStatus() {
        return mbiFlowStatus;
    }

    /**
     * Discards its argument. getMbiFlowStatusInt always derives its value from the mbiFlowStatus
     * string, so set that string to change the status.
     */
    public void setMbiFlowStatusInt(int mbiFlowStatusInt) {
    }

    public void setMbiFlowStatus(String mbiFlowStatus) {
        this.mbiFlowStatus = mbiFlowStatus;
    }

    /**
     * Parses mbiFlowStatus on each call rather than caching it, so it follows later calls to
     * setMbiFlowStatus.
     */
    public int getMbiFlowStatusInt() {
        // For example, "3" gives 3. Null, "" or "abc" fail the number check and give 0, which
        // cannot be told apart from a real status of "0".
        if (NumberUtil.isNumber(mbiFlowStatus)) {
            return NumberUtil.parseInt(mbiFlowStatus);
        } else {
            return 0;
        }
    }

    /**
     * mbiFlowStatusDesc is stored as set. Nothing in the class derives it from mbiFlowStatus, so
     * the two can disagree if only one is updated.
     */
    public String getMbiFlowStatusDesc() {
        return mbiFlowStatusDesc;
    }

    public void setMbiFlowStatusDesc(String mbiFlowStatusDesc) {
        this.mbiFlowStatusDesc = mbiFlowStatusDesc;
    }

    /**
     * 流程状态描述
     */
    private String mbiFlowStatusDesc;

    public String getMbiAuditStatus() {
        return mbiAuditStatus;
    }

    /**
     * Discards its argument; getMbiAuditStatusInt derives its value from the mbiAuditStatus string
     * only.
     */
    public void setMbiAuditStatusInt(int mbiAuditStatusInt) {
    }

    public void setMbiAuditStatus(String mbiAuditStatus) {
        this.mbiAuditStatus = mbiAuditStatus;
    }

    /**
     * Works like getMbiFlowStatusInt. For example, "4" gives 4, while null or a non-numeric text
     * gives 0, the same result as a stored "0".
     */
    public int getMbiAuditStatusInt() {
        if (NumberUtil.isNumber(mbiAuditStatus)) {
            return NumberUtil.parseInt(mbiAuditStatus);
        } else {
            return 0;
        }
    }

    /**
     * 审计状态(0:待基层审批(无)  1:待县级审批(录入-流程中)  2:待市级审批(县级通过) 3:待省级通过(市级通过) 4:省审批通过  9:拒绝 10:关闭)
     */
    private String mbiAuditStatus;

    public String getMbiAuditStatusDesc() {
        return mbiAuditStatusDesc;
    }

    public void setMbiAuditStatusDesc(String mbiAuditStatusDesc) {
        this.mbiAuditStatusDesc = mbiAuditStatusDesc;
    }

    private String mbiAuditStatusDesc;

    /**
     * 创建时间
     */
    private String mbiCreateTime;

    public String getMbiCreateTime() {
        return mbiCreateTime;
    }

    public void setMbiCreateTime(String mbiCreateTime) {
        this.mbiCreateTime = mbiCreateTime;
    }

    /**
     * 合计数据:0 否 1 是
     */
    private Integer mbiFlag;

    /**
     * mbiFlag is a boxed Integer with no initializer, so it is null rather than 0 until set.
     */
    public Integer getMbiFlag() {
        return mbiFlag;
    }

    public void setMbiFlag(Integer mbiFlag) {
        this.mbiFlag = mbiFlag;
    }

    /**
     * Key made by joining road code, start stake and end stake with "|". For example, "X001", 1.5
     * and 3.0 give "X001|1.5|3.0". A null field appears as the text "null".
     */
    public String getCacheJsonStr() {
        return mbiRoadCode + "|" + mbiStartStake + "|" + mbiEndStake;
    }

    /**
     * Discards its argument; getCacheJsonStr recomputes the key from the road code and the two
     * stakes on each call.
     */
    public void setCacheJsonStr(String cacheJsonStr) {
    }

    public void getMbiEndStakeDesc(String mbiEndStakeDesc) {
    }

    /**
     * Returns a short text giving the straight-line distance from the position held in the static
     * fields of Constants to this record's mbiLat/mbiLng. It returns "" when either position is
     * missing or not positive. Because the statics are read on each call, the label reflects their
     * values at that moment.
     */
    public String getDistanceDes() {
        String distanceDes = "";
        // nowg_lng takes Constants.NowWgLat and is passed as the first, latitude, argument of
        // LatLng below. nowg_lon is the longitude.
        double nowg_lng = Constants.NowWgLat;
        double nowg_lon = Constants.NowWgLon;
        // Both shared values must be strictly positive. Zero, a negative value or NaN makes the
        // method return "" without computing anything.
        if (!(nowg_lng > 0 && nowg_lon > 0)) return distanceDes;
        // The null checks come before each comparison because comparing a boxed Double with 0
        // unboxes it and would throw NullPointerException on null. The negated form also rejects
        // NaN.
        if (getMbiLat() == null || !(getMbiLat() > 0) || getMbiLng() == null || !(getMbiLng() > 0)) return distanceDes;
        //起点经纬度
        LatLng p1 = new LatLng(nowg_lng, nowg_lon);
        //终点经纬度
        LatLng p2 = new LatLng(getMbiLat(), getMbiLng());
        //单位为米
        int distance = (int) AMapUtils.calculateLineDistance(p1, p2);
        // AMapUtils returns metres as a float, and the int cast truncates it, so 999.9 m becomes
        // 999 and shows as "999m". Exactly 1000 also stays in metres; only 1001 and above switch
        // to kilometres.
        if (distance > 1000) {
            // The "#.0" pattern always shows one decimal digit and rounds half-even. It uses the
            // default locale, so the separator may be a comma, as in "2,3km".
            DecimalFormat df = new DecimalFormat("#.0");
            // For example, 2345 m gives 2.345, which prints as "2.3km", while 1999 m gives 1.999,
            // which rounds to "2.0km".
            String distanceStr = df.format(distance * 1.0f / 1000) + "km";
            distanceDes = distanceStr;
        } else {
            // For example, 850 m gives "850m" with no decimals.
            distanceDes = String.valueOf(distance) + "m";
        }
        return distanceDes;
    }

    @Override
    public String toString() {
        // Prints the road, plan, funding, note and status fields, with null values written as
        // "null". It leaves out the bridge, coordinate, attachment-list, nested stage and search
        // fields, and it calls none of the computed getters, so no JSON parsing or distance work
        // happens here.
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
