/*
 * Holds the basic record of a managed road project: location and road segment, stake range,
 * funding figures, flow and audit status, attachment packs, and the nested per-stage objects (GPS,
 * design, consult, submission, finance, bidding, build, finish). It also carries query inputs such
 * as searchKey, the year, type and area lists, and sqlAuditStatus. Most members are plain
 * accessors over private fields. A few getters compute values instead: the cache key, the integer
 * forms of the two status strings, and the parsed attachment list. Their setters discard the
 * argument, so a bean mapper or JSON reader that writes these properties back leaves the object
 * unchanged.
 */
package com.elbetra.feature.yhcproject.entity;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 管理端项目基础信息实体类
 */
public class GljMpBaseInfo implements Serializable {

    /**
     * Fixed at 1 so that Java serialization accepts instances written earlier; changing it makes
     * those streams fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 编号
     */
    private Integer indexXXX;

    /**
     * 项目编号
     */
    private String mbiNumber;

    /**
     * 是否刷新过gps
     */
    private Integer mbiIsRefreshGps;

    /**
     * 项目ID
     */
    private String mbiId;

    /**
     * 地市编码
     */
    private String mbiAreaCode;

    /**
     * 地市名称
     */
    private String mbiCityName;

    /**
     * 县市区名称
     */
    private String mbiCountyName;

    /**
     * 路线编码
     */
    private String mbiRoadCode;

    /**
     * 路线名称
     */
    private String mbiRoadName;

    /**
     * A list of audit status strings, held separately from the single mbiAuditStatus value; it has
     * no integer form and toString leaves it out.
     */
    private List<String> sqlAuditStatus;

    /**
     * 路面技术状况
     */
    private String mbiRoadTech;

    /**
     * 路面结构类型
     */
    private String mbiRoadSurfaceType;

    /**
     * 起点桩号
     */
    private Double mbiStartStake;

    /**
     * 终点桩号
     */
    private Double mbiEndStake;

    /**
     * 实施规模
     */
    private Double mbiImplScale;

    /**
     * 实施类别
     */
    private String mbiImplType;

    /**
     * 新技术
     */
    private String mbiNewTech;

    /**
     * 新技术[数组]
     */
    private List<String> mbiNewTechArr;

    /**
     * 拟定位省补标准
     */
    private Double mbiSubsidyStandard;

    /**
     * 省补金额
     */
    private Double mbiProvincialInvestment;

    /**
     * 项目来源
     */
    private String mbiProjectSource;

    /**
     * 项目名称
     */
    private String mbiName;

    /**
     * 拟安排年度
     */
    private String mbiPlanGiveYear;

    /**
     * 是否国家安排国补项目
     */
    private Integer mbiGuojian;

    /**
     * 抽取标识
     */
    private String mbiExtractType;

    /**
     * 项目建设单位
     */
    private String mbiOwner;

    /**
     * 可研批复
     */
    private String mbiProjectApproval;

    /**
     * 备注
     */
    private String mbiNotes;

    /**
     * 其它备注
     */
    private String mbiOtherNotes;

    /**
     * 其它附件包
     */
    private String mbiOtherUrls;

    /**
     * Returns the stored list, not one parsed from mbiOtherJgysbgUrls. The string and the list are
     * independent, so setting one never updates the other.
     */
    public List<GljMpFileVo> getMbiOtherJgysbgUrlsList() {
        return mbiOtherJgysbgUrlsList;
    }

    public void setMbiOtherJgysbgUrlsList(List<GljMpFileVo> mbiOtherJgysbgUrlsList) {
        this.mbiOtherJgysbgUrlsList = mbiOtherJgysbgUrlsList;
    }

    /**
     * Same pattern as the pack above: a stored list with no link to mbiOtherJgzljcbgUrls.
     */
    public List<GljMpFileVo> getMbiOtherJgzljcbgUrlsList() {
        return mbiOtherJgzljcbgUrlsList;
    }

    public void setMbiOtherJgzljcbgUrlsList(List<GljMpFileVo> mbiOtherJgzljcbgUrlsList) {
        this.mbiOtherJgzljcbgUrlsList = mbiOtherJgzljcbgUrlsList;
    }

    /**
     * Stored list; nothing here fills it from mbiOtherJungysbgUrls.
     */
    public List<GljMpFileVo> getMbiOtherJungysbgUrlsList() {
        return mbiOtherJungysbgUrlsList;
    }

    public void setMbiOtherJungysbgUrlsList(List<GljMpFileVo> mbiOtherJungysbgUrlsList) {
        this.mbiOtherJungysbgUrlsList = mbiOtherJungysbgUrlsList;
    }

    /**
     * Stored list; nothing here fills it from mbiOtherJungjdbgUrls.
     */
    public List<GljMpFileVo> getMbiOtherJungjdbgUrlsList() {
        return mbiOtherJungjdbgUrlsList;
    }

    public void setMbiOtherJungjdbgUrlsList(List<GljMpFileVo> mbiOtherJungjdbgUrlsList) {
        this.mbiOtherJungjdbgUrlsList = mbiOtherJungjdbgUrlsList;
    }

    /**
     * 监管鉴定书包
     */
    private String mbiOtherJgysbgUrls;
    /**
     * List form of the pack string above. Whoever builds the object must fill both, because no
     * method keeps them in step.
     */
    private List<GljMpFileVo> mbiOtherJgysbgUrlsList;

    /**
     * 质量检查包
     */
    private String mbiOtherJgzljcbgUrls;
    private List<GljMpFileVo> mbiOtherJgzljcbgUrlsList;

    /**
     * 养护鉴定书包
     */
    private String mbiOtherJungysbgUrls;
    private List<GljMpFileVo> mbiOtherJungysbgUrlsList;

    /**
     * 四库包
     */
    private String mbiOtherJungjdbgUrls;
    private List<GljMpFileVo> mbiOtherJungjdbgUrlsList;

    /**
     * 项目流程状态
     */
    private String mbiFlowStatus;
    /**
     * Plain stored text. It is not derived from mbiFlowStatus, so changing the status leaves it
     * unchanged.
     */
    private String mbiFlowStatusDesc;


    /**
     * 审核状态
     */

    private String mbiAuditStatus;
    /**
     * Stored text, set independently of mbiAuditStatus in the same way as the flow status
     * description.
     */
    private String mbiAuditStatusDesc;

    /**
     * 是否超期审批
     */
    private Integer mbiOverstepTimes;

    /**
     * 上报时间字符串
     */
    private String mbiReportTime;
    /**
     * 退回审核意见
     */
    private String mbiAuditReturnDesc;
    /**
     * 创建时间
     */
    private String mbiCreateTime;

    /**
     * 数据标志
     */
    private Integer mbiFlag;

    /**
     * 项目采集的gps信息信息
     */
    private GljMpGps gljMpGps;

    /**
     * 最近项目下达时间
     */
    private String mfeReportTimeX;

    /**
     * 最近项目完工时间
     */
    private String mbFinishTimeX;

    /**
     * 最新项目实施批复时间
     */
    private String msaApproveTimeX;

    /**
     * 最近子项目实施申报时间
     */
    private String msaApplyTimeX;

    /**
     * 最近子项目批复文件实施期限
     */
    private String mcConfirmDocumentTimeX;

    /**
     * 最近子项目实施单位初设核定时间
     */
    private String mdDesignFinishTimeX;

    /**
     * 开工时间
     */
    private String mbStartTimeX;

    /**
     * 待我处理
     */
    private Integer waitMeHandle;
    /**
     * 项目完工信息
     */
    private GljMpFinish mpFinish;

    /**
     * 项目实施信息
     */
    private GljMpBuild mpBuild;

    /**
     * 项目施工招标信息
     */
    private GljMpConstructionInvite mpConstructionInvite;

    /**
     * 项目财务评价信息
     */
    private GljMpFinanceEvaluation mpFinanceEvaluation;

    /**
     * 项目上报信息
     */
    private GljMpSubmitApproval mpSubmitApproval;

    /**
     * 项目咨询信息
     */
    private GljMpConsult mpConsult;

    /**
     * 项目设计信息
     */
    private GljMpDesign mpDesign;

    /**
     * 查询字段
     */
    private String searchKey;

    /**
     * 拟安排年度[数组]
     */
    private List<String> mbiPlanGiveYearArr;

    /**
     * 实施类别[数组]
     */
    private List<String> mbiImplTypeArr;

    /**
     * 地区码
     */
    private List<String> cbiAreas;

    /**
     * Primitive boolean, so it starts as false rather than null. Its accessors are
     * isPolylineSelect/setPolylineSelect, so JavaBeans tools see the property as "polylineSelect".
     */
    private boolean isPolylineSelect = false;

    /**
     * 以下为用缓存的
     */
    public String getCacheJsonStr() {
        // The key is the road code followed by the start and end stakes, joined with "|".
        // Example: "X001", 1.0 and 2.5 give "X001|1.0|2.5". A null part shows up as the text "null".
        // The matching setter discards its argument, so the key always comes from these three
        // fields.
        return mbiRoadCode + "|" + mbiStartStake + "|" + mbiEndStake;
    }

    // 派生属性，忽略赋值
    public void setCacheJsonStr(String cacheJsonStr) {

    }

    /**
     * The only constructor. Every field starts null except isPolylineSelect, and the object is
     * filled through setters, which bean mappers and JSON readers need.
     */
    public GljMpBaseInfo() {

    }

    /**
     * Integer view of the flow status string for numeric comparisons. It is recomputed on every
     * call, so it follows mbiFlowStatus directly.
     */
    public int getMbiFlowStatusInt() {
        // Hutool's isNumber rejects null, empty and non-numeric text, and those cases return 0.
        // Example: "3" gives 3, while "abc" or null gives 0. A stored "0" and a missing status
        // therefore look the same here.
        return NumberUtil.isNumber(this.mbiFlowStatus) ? NumberUtil.parseInt(this.mbiFlowStatus) : 0;
    }

    // 派生属性，忽略赋值
    public void setMbiFlowStatusInt(int mbiFlowStatusInt) {

    }

    /**
     * Integer view of the audit status string, computed the same way as the flow status form.
     */
    public int getMbiAuditStatusInt() {
        // Example: "2" gives 2, while null, "" or "x" give 0, so 0 cannot tell an unset status
        // apart from a literal zero.
        return NumberUtil.isNumber(this.mbiAuditStatus) ? NumberUtil.parseInt(this.mbiAuditStatus) : 0;
    }

    // 派生属性，忽略赋值
    public void setMbiAuditStatusInt(int mbiAuditStatusInt) {

    }

    /**
     * otherfile
     */
    public List<GljMpFileVo> getMbiOtherUrlsList() {
        // Starts from an empty mutable list, so callers get an empty list rather than null when
        // nothing can be parsed.
        List<GljMpFileVo> filelist = new ArrayList<>();
        // The emptiness check covers both null and "". Text that is not a JSON array, such as a
        // single object or a bare URL, is ignored and yields the empty list. The string is parsed
        // again on every call, so edits to the returned list are not written back to mbiOtherUrls.
        if (!StrUtil.isEmpty(this.mbiOtherUrls) && JSONUtil.isJsonArray(this.mbiOtherUrls)) {
            // Each array element is turned into a GljMpFileVo by Hutool's bean conversion, which
            // matches JSON keys to its properties by name. Example: "[{...},{...}]" gives a
            // two-element list.
            filelist = JSONUtil.toList(JSONUtil.parseArray(this.mbiOtherUrls), GljMpFileVo.class);
        }
        // The returned list is either the fresh empty list or Hutool's result; it is never stored
        // in a field.
        return filelist;
    }

    // 派生属性，忽略赋值
    public void setMbiOtherUrlsList(List<GljMpFileVo> mbiOtherUrlsList) {

    }

    // 空实现
    public void getMbiEndStakeDesc(String mbiEndStakeDesc) {

    }

    /**
     * Prints only the core record: identity, location, road segment, stakes, funding, notes,
     * status strings, creation time and flag.
     */
    @Override
    public String toString() {
        // Values are joined without quotes, and null prints as "null". Nested stage objects, the
        // four attachment packs and their lists, the array filters, the "X" time fields, mbiNumber
        // and indexXXX are not included. mbiOtherUrls is printed as its raw JSON text.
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

    /**
     * Road code is the first part of the key from getCacheJsonStr, so changing it changes that
     * key.
     */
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

    /**
     * Boxed Double, so the start stake may be null; it is the second part of the cache key.
     */
    public Double getMbiStartStake() {
        return mbiStartStake;
    }

    /**
     * Changing the start stake changes the key from getCacheJsonStr.
     */
    public void setMbiStartStake(Double mbiStartStake) {
        this.mbiStartStake = mbiStartStake;
    }

    /**
     * End stake, the third and last part of the cache key; also nullable.
     */
    public Double getMbiEndStake() {
        return mbiEndStake;
    }

    /**
     * Changing the end stake changes the cache key in the same way as the start stake.
     */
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
     * List form of the implementation type, kept apart from the single mbiImplType string; no
     * conversion runs between them here.
     */
    public List<String> getMbiImplTypeArr() {
        return mbiImplTypeArr;
    }

    public void setMbiImplTypeArr(List<String> mbiImplTypeArr) {
        this.mbiImplTypeArr = mbiImplTypeArr;
    }

    /**
     * Single string form; it is not rebuilt from mbiImplTypeArr.
     */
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

    /**
     * String form of the planned year. The list form mbiPlanGiveYearArr is a separate field with
     * its own accessors.
     */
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
     * Returns the raw JSON text that getMbiOtherUrlsList parses.
     */
    public String getMbiOtherUrls() {
        return mbiOtherUrls;
    }

    /**
     * The only way to change what getMbiOtherUrlsList returns, because that getter reads this
     * string on every call and its own setter discards its input.
     */
    public void setMbiOtherUrls(String mbiOtherUrls) {
        this.mbiOtherUrls = mbiOtherUrls;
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

    /**
     * Updating the flow status also changes getMbiFlowStatusInt on its next call, but
     * mbiFlowStatusDesc stays as it was.
     */
    public void setMbiFlowStatus(String mbiFlowStatus) {
        this.mbiFlowStatus = mbiFlowStatus;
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

    /**
     * Updating the audit status also changes getMbiAuditStatusInt on its next call;
     * mbiAuditStatusDesc and sqlAuditStatus are untouched.
     */
    public void setMbiAuditStatus(String mbiAuditStatus) {
        this.mbiAuditStatus = mbiAuditStatus;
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
     * Returns false until setPolylineSelect is called, because the field is a primitive with that
     * default.
     */
    public boolean isPolylineSelect() {
        return isPolylineSelect;
    }

    public void setPolylineSelect(boolean polylineSelect) {
        isPolylineSelect = polylineSelect;
    }

    /**
     * Single string form of the new techniques, held apart from mbiNewTechArr.
     */
    public String getMbiNewTech() {
        return mbiNewTech;
    }

    public void setMbiNewTech(String mbiNewTech) {
        this.mbiNewTech = mbiNewTech;
    }

    /**
     * Returns the stored list reference, so changes made through it change this object's list.
     */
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

    /**
     * Boxed Integer, so an unset value is null rather than 0.
     */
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
     * Returns the held GPS object itself, not a copy; it stays null until set.
     */
    public GljMpGps getGljMpGps() {
        return gljMpGps;
    }

    public void setGljMpGps(GljMpGps gljMpGps) {
        this.gljMpGps = gljMpGps;
    }

    /**
     * The "X" time fields are plain strings. They are not parsed or checked here, so any format
     * the caller supplies is kept as it is.
     */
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

    /**
     * Boxed Integer, so a caller must handle null before unboxing.
     */
    public Integer getWaitMeHandle() {
        return waitMeHandle;
    }

    public void setWaitMeHandle(Integer waitMeHandle) {
        this.waitMeHandle = waitMeHandle;
    }

    /**
     * The nested stage getters from here down return the held reference, so mutating the returned
     * object mutates this record's stage data.
     */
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

    /**
     * Returns the stored list reference, or null if it was never set; callers reading it as a
     * filter must handle null.
     */
    public List<String> getSqlAuditStatus() {
        return sqlAuditStatus;
    }

    public void setSqlAuditStatus(List<String> sqlAuditStatus) {
        this.sqlAuditStatus = sqlAuditStatus;
    }

    /**
     * Free-text query input; nothing in this class reads it.
     */
    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    /**
     * List form of the planned year, separate from mbiPlanGiveYear, with no syncing between them.
     */
    public List<String> getMbiPlanGiveYearArr() {
        return mbiPlanGiveYearArr;
    }

    public void setMbiPlanGiveYearArr(List<String> mbiPlanGiveYearArr) {
        this.mbiPlanGiveYearArr = mbiPlanGiveYearArr;
    }

    /**
     * Area code list, stored and returned as given, with no link to the single mbiAreaCode field.
     */
    public List<String> getCbiAreas() {
        return cbiAreas;
    }

    public void setCbiAreas(List<String> cbiAreas) {
        this.cbiAreas = cbiAreas;
    }
}
