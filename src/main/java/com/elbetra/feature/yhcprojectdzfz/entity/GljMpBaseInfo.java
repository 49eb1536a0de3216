/*
 * Holds one road project record as a serializable bean: location and road details, stake range,
 * funding figures, workflow and audit status strings, attachment fields, list filter inputs and
 * the nested stage records. Almost every member is a plain getter and setter pair with no checks,
 * so any value, null included, is stored exactly as given. Four read-only views are computed from
 * stored fields on every call: the numeric flow status, the numeric audit status, the
 * other-attachments list parsed from JSON, and a cache key built from road code and stakes. Their
 * setters discard the argument, so a bean mapper that writes those properties back leaves the
 * source fields unchanged.
 */
package com.elbetra.feature.yhcprojectdzfz.entity;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Nothing here validates or links fields, so consistency between related values, such as a status
 * and its description, is up to the callers that fill the object.
 */
public class GljMpBaseInfo implements Serializable {
    /**
     * Fixed at 1, so the serialized form is not tied to the field list. Any nested value that is
     * non-null when the object is written, such as a stage record or a GljMpFileVo entry, must
     * itself be serializable, or Java serialization throws.
     */
    private static final long serialVersionUID = 1L;
    private String mbiId;// 项目ID
    private String mbiAreaCode;// 所在地（县）区划代码
    private String mbiCityName;
    private String mbiCountyName;
    private String mbiRoadCode;// 道路编码
    private String mbiRoadName;// 道路名称
    private String mbiRoadTech;// 道路技术等级
    private String mbiRoadSurfaceType;// 道路路面类型
    /**
     * Boxed Double, so either stake may be null. Together with mbiRoadCode the two stakes make up
     * getCacheJsonStr, so changing any of the three changes the key for the same record.
     */
    private Double mbiStartStake;// 起点桩号
    private Double mbiEndStake;// 止点桩号
    private Double mbiImplScale;// 实施规模
    private String mbiImplType;// 实施类型
    private Double mbiSubsidyStandard;// 补助标准
    private Double mbiProvincialInvestment;// 省拨投资
    private String mbiProjectSource;// 项目来源
    private String mbiName;// 项目名称
    private String mbiPlanGiveYear;// 本次下达年度
    private String mbiOwner;// 项目业主单位
    private String mbiProjectApproval;// 项目审批文件
    private String mbiNotes;// 填报说明
    private String mbiOtherNotes;// 其他说明
    /**
     * Stored as raw text; getMbiOtherUrlsList reads this same string as a JSON array of
     * GljMpFileVo entries each time it is called.
     */
    private String mbiOtherUrls;// 其他资料 multipartFile
    /**
     * These four strings are stored independently of the four GljMpFileVo list fields declared
     * further down; setting one never fills or updates the other.
     */
    private String mbiOtherJgysbgUrls;// 竣工验收报告 multipartFile
    private String mbiOtherJgzljcbgUrls;// 竣工质量检测报告 multipartFile
    private String mbiOtherJungysbgUrls;// 竣工预算报告 multipartFile
    private String mbiOtherJungjdbgUrls;// 竣工决算报告 multipartFile

    /**
     * Kept as text; getMbiFlowStatusInt gives the numeric reading, and mbiFlowStatusDesc is a
     * separate field that nothing here keeps in step with this one.
     */
    private String mbiFlowStatus;// 项目状态 (0未提交、1、已提交、2、县级已接收、3待完善、4县级已完善、5市级已接收、6待完善、7市级已完善、8省级已接收、9待完善、10省级已完善)
    private String mbiFlowStatusDesc;// 项目状态 描述（0未提交、1、已提交、2、待接收、3待完善、4、待接收、5待完善、6、待接收、7待完善、8、待接收、9待完善、10）
    /**
     * Like the flow status, this is text with a numeric view in getMbiAuditStatusInt, and its
     * description field is set separately.
     */
    private String mbiAuditStatus;// 审核状态（0、未审核，1、审核通过，2、审核未通过）
    private String mbiAuditStatusDesc;// 审核状态 描述（0、未审核，1、审核通过，2、审核未通过）
    private String mbiAuditReturnDesc;// 审核退回理由
    private String mbiCreateTime;// 创建时间，其实是指定项目时间
    /**
     * Boxed Integer, so an unset flag reads as null rather than 0; callers comparing it must allow
     * for that.
     */
    private Integer mbiFlag;// 是否有效 0有效,1无效
    private Integer mbiIsRefreshGps;// 是否刷新过GPS 0未刷新过,1刷新过
    //---------------------录入详情--------
    private String mfeReportTimeX;//f_report_time
    private String mbFinishTimeX;// f_finish_time
    private String msaApplyTimeX;//f_apply_time
    private String msaApproveTimeX;// f_approve_time
    private String mcConfirmDocumentTimeX;//f_confirm_document_time
    private String mdDesignFinishTimeX;//f_finish_time
    private String mbStartTimeX;//f_start_time
    private String searchKey;// 搜索关键字
    /**
     * A list of status values, separate from the single mbiAuditStatus string; no code here copies
     * between them.
     */
    private List<String> sqlAuditStatus;// 项目状态
    private List<String> cbiAreas;
    private List<String> mbiPlanGiveYearArr;
    private Integer indexXXX;// 列表序号
    private String mbiNumber;// 项目编号

    private List<String> mbiImplTypeArr;// 实施类型

    private Integer waitMeHandle;// 1代表AA部门待AA完善

    /**
     * Each nested stage record starts as null and is only set through its setter, so readers must
     * null-check before reaching into it.
     */
    private GljMpSubmitApproval mpSubmitApproval;// 提交审批表

    private GljMpConsult mpConsult;// 委托咨询表

    private GljMpDesign mpDesign;// 设计委托表

    private GljMpFinanceEvaluation mpFinanceEvaluation;// 财务评审表

    private GljMpConstructionInvite mpConstructionInvite;// 施工招投标表

    private GljMpBuild mpBuild;// 项目建设流程(入库与开工)

    private GljMpFinish mpFinish;// 竣工验收备案

    /**
     * Set only through setGljMpGps; mbiIsRefreshGps is a separate Integer and is not changed when
     * this object is replaced.
     */
    private GljMpGps gljMpGps;//经纬度

    private String mbiReportTime;// 提交审批表的填报时间
    private Integer mbiOverstepTimes;// 超出项目填报要求时间的天数
    private Integer mbiGuojian; // 是否为国道
    private String mbiExtractType;// 项目遴选类型
    /**
     * The list and the single string below hold the same kind of value but are stored separately;
     * no conversion between them exists in this class.
     */
    private List<String> mbiNewTechArr;// 是否使用新技术
    private String mbiNewTech;// 是否使用新技术
    /**
     * Plain stored lists, unlike getMbiOtherUrlsList, which is rebuilt from its string on each
     * call; they stay null until a caller sets them.
     */
    private List<GljMpFileVo> mbiOtherJgysbgUrlsList;
    private List<GljMpFileVo> mbiOtherJgzljcbgUrlsList;
    private List<GljMpFileVo> mbiOtherJungysbgUrlsList;
    private List<GljMpFileVo> mbiOtherJungjdbgUrlsList;
    private String mbiDisasterType;// 灾损类型
    private String mbiRiskLevel;// 风险等级
    private String mbiRiskPointId;// 风险点id
    private Double mbiFinalAccounting;//决算金额

    /**
     * Primitive boolean, so it is never null and reads false until set. The accessor names make
     * the bean property "polylineSelect", without the "is" prefix.
     */
    private boolean isPolylineSelect = false;// 区域多边形图层是否被选中，默认为false

    public Double getMbiFinalAccounting() {
        return mbiFinalAccounting;
    }

    public void setMbiFinalAccounting(Double mbiFinalAccounting) {
        this.mbiFinalAccounting = mbiFinalAccounting;
    }

    public String getMbiDisasterType() {
        return mbiDisasterType;
    }

    public void setMbiDisasterType(String mbiDisasterType) {
        this.mbiDisasterType = mbiDisasterType;
    }

    public String getMbiRiskLevel() {
        return mbiRiskLevel;
    }

    public void setMbiRiskLevel(String mbiRiskLevel) {
        this.mbiRiskLevel = mbiRiskLevel;
    }

    public String getMbiRiskPointId() {
        return mbiRiskPointId;
    }

    public void setMbiRiskPointId(String mbiRiskPointId) {
        this.mbiRiskPointId = mbiRiskPointId;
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

    /**
     * Returns the primitive field directly; used under the property name "polylineSelect" by
     * bean-style tools.
     */
    public boolean isPolylineSelect() {
        return isPolylineSelect;
    }

    public void setPolylineSelect(boolean polylineSelect) {
        isPolylineSelect = polylineSelect;
    }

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

    /**
     * Returns the stored reference itself, so changes made through it are visible on this record.
     */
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

    public void getMbiEndStakeDesc(String mbiEndStakeDesc) {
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

    /**
     * The raw attachment text; for the parsed form call getMbiOtherUrlsList, which reads this
     * value.
     */
    public String getMbiOtherUrls() {
        return mbiOtherUrls;
    }

    public void setMbiOtherUrls(String mbiOtherUrls) {
        this.mbiOtherUrls = mbiOtherUrls;
    }

    // Parsed from the JSON array held in mbiOtherUrls; empty list when absent or not an array
    public List<GljMpFileVo> getMbiOtherUrlsList() {
        // Starting from an empty list means callers never receive null, even when the field is
        // unset.
        List<GljMpFileVo> listVo = new ArrayList<>();
        // The emptiness test runs first, so the JSON check only ever sees a non-empty string; null
        // and "" both short-circuit to the empty list.
        if (!StrUtil.isEmpty(this.mbiOtherUrls) && JSONUtil.isJsonArray(this.mbiOtherUrls)) {
            // Each array element is mapped onto a GljMpFileVo. For example, text holding an array
            // of two objects gives a list of two entries. The list is built fresh on every call,
            // so adding or removing items in it does not change mbiOtherUrls; to change
            // attachments, set the string.
            listVo = JSONUtil.toList(JSONUtil.parseArray(this.mbiOtherUrls), GljMpFileVo.class);
        }
        // Either the empty list from the start or the freshly parsed one; nothing is cached
        // between calls.
        return listVo;
    }

    /**
     * Discards its argument; the list is always derived from mbiOtherUrls, so writing this
     * property has no effect on the record.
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
     * Parses the stored text each call. For example, "5" gives 5. Null, blank or non-numeric text
     * gives 0, which cannot be told apart from a stored "0".
     */
    public int getMbiFlowStatusInt() {
        // The numeric check guards the parse, so text that isn't a number never reaches parseInt
        // and never throws from here.
        if (NumberUtil.isNumber(mbiFlowStatus)) {
            return NumberUtil.parseInt(mbiFlowStatus);
        } else {
            // Fallback for null, blank or non-numeric status text.
            return 0;
        }
    }

    /**
     * Discards its argument; to change the status, call setMbiFlowStatus with the text value,
     * since the int is always read from that string.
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
     * Same rule as the flow status view: "2" gives 2, while null, blank or non-numeric text gives
     * 0, the same as a stored "0".
     */
    public int getMbiAuditStatusInt() {
        if (NumberUtil.isNumber(mbiAuditStatus)) {
            return NumberUtil.parseInt(mbiAuditStatus);
        } else {
            return 0;
        }
    }

    /**
     * Discards its argument; the value is always derived from mbiAuditStatus, so set that string
     * instead.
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
     * Prints the base project columns from mbiId to mbiFlag, except the four report URL strings.
     * Descriptions, the audit return reason, nested stage records, lists and filter fields don't
     * appear, so log output built from this shows none of them.
     */
    @Override
    public String toString() {
        // Values are joined with Java's default text, so a null field appears as "null" and a
        // Double stake keeps its decimal form, such as "2.0".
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
                "}";
    }

    // Cache key built from road code and stake range
    public String getCacheJsonStr() {
        // Joins the three values with a "|" separator, using Java's default text for each. For
        // example, road "G1" with start 1.5 and end 3.0 gives "G1|1.5|3.0". A null field appears as
        // the text "null", and a whole-number stake still shows ".0".
        return this.mbiRoadCode + "|" + this.mbiStartStake + "|" + this.mbiEndStake;
    }

    /**
     * Discards its argument; the key is rebuilt from mbiRoadCode, mbiStartStake and mbiEndStake on
     * every read, so a written value is never stored.
     */
    public void setCacheJsonStr(String IGNORED) {
    }
}
