/*
 * Holds one construction or maintenance record as a serializable bag of fields. The fields cover
 * the road and stake position, the publishing, audit and management units, dates, application and
 * approval details, in-progress task flags and patrol-photo data. Callers fill and read it through
 * getter/setter pairs with no validation and no links between fields. The only logic is stake
 * conversion between a double and K-style text, plus three getters that turn null or empty text
 * into "". Since the class is Serializable, every non-transient field is written when an instance
 * is serialized, so any field type added later must be serializable too.
 */
package com.elbetra.feature.constructionmanage.entiy;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * 施工类
 */
public class Construction implements Serializable {
    /**
     * No serialVersionUID is declared, so Java serialization derives one from the class shape, and
     * adding, removing or retyping a field makes previously serialized instances fail to
     * deserialize. id is never generated here and stays null until setId is called.
     */
    private String id;
    private String objectId;//对象ID
    private String roadId;//路线类别/名称
    private String roadName;//路线名名称
    private String roadSectionId;//路段
    private String roadSectionName;//路段名
    private String direction;//方向
    /**
     * Read by getStartLocationDes through stakeStringStyle, which treats the whole part as
     * kilometres and the first three decimals as metres. Left unset, it stays 0.0 and formats as
     * K0+000.
     */
    private double startLocation;//桩号起-单位M
    private double endLocation;//桩号止-单位M
    private String location;//地点
    /**
     * Unlike startLocation and endLocation, these section stakes have no formatting getter, so
     * callers receive the raw double.
     */
    private double sectionStartStake;//标段起桩号-只在限行处截路时用
    private double sectionEndStake;//标段止桩号
    /**
     * Primitive doubles default to 0.0, so an unset longitude or latitude reads the same as a real
     * 0.0 coordinate.
     */
    private double numLongitude;
    private double numLatitude;
    private String title;//标题
    @Deprecated
    private String pubUser;//发布用户
    private String pubOrg;//单位名称-在“停车处理”时需要记录
    private String pubOrgId;//单位id
    private String pubOrgCode;
    private String fid;//附件上传ID
    private String yhPlanDetailId;//养护计划detail ID
    private String pubDate;//填报日期
    private String startDate;//开始时间
    private String endDate;//结束时间
    private String content;//内容
    private String remark;//备注
    private String mType;//维修整治类型
    private String incidence;
    private String wxlb;//维修类别 只工程维修特有
    /**
     * Whole-number progress, kept separately from the double xmProgress further down; neither is
     * derived from the other.
     */
    private int progress;//进度
    private String consTel;//联系电话
    private String consPerson;//联系人
    private String askPerson;//申请人
    private String optPerson;//填报人
    private String optTel;//填报人电话
    private String auditOrgId;//审核单位id
    private String auditOrgCode;
    private String auditOrg;//审核单位
    private String acceptNo;//受理编号
    private String checkDate;//核准日期
    private String acceptDate;//受理日期 用于施工 运控list中
    private String auditUser;//核准人员
    private String auditDate;//核准日期
    private String mgrOrgId;//管理单位(养护单位id)
    private String mgrOrgCode;
    private String mgrOrg;//管理单位（养护单位）
    private String mgrNote;//管理部意见
    private String mgrFzr;//管理部负责人
    private String mgrTel;//管理部负责人电话
    private String consUnit;//施工单位如同安养护工区
    private String status;//状态
    private String taskNo;//任务编号
    /**
     * 施工 Deprecated
     */
    @Deprecated
    private String licNum;//许可证编号 用于施工 运控list中
    private String userId;
    private String licType;//审批类别（驾培项目、日常施工等）用于施工 运控list中
    /**
     * The setter accepts any string, and the five values listed beside the field are not enforced
     * anywhere in this class.
     */
    private String state;//用于在施任务list及其他中task的进度 值为：任务受理、任务执行、任务提交、任务结束、任务取消
    private int grade;//新的紧急程度/影响交通状况
    private String oId;//新的组织ID
    private String oPid;//上一级组织ID

    private String finishDate;//完成时间 本地字段 —任务执行界面

    private String submitLic;//提交许可时间 本地字段 —完工验收登记整理
    /**
     * Not marked transient, so this UI selection flag travels with the object whenever it is
     * serialized.
     */
    private boolean chk;// 是否选中状态

    /*—申请施工—⬇*/
    /*受理编号=许可证编号(licNum)*/
    private String objectType;//审批类别父ID
    private String yhdxmc;//养护对象名称的父ID
    private double gzwdwzh;//工作坐标里程号
    private double zfy;//总费用
    private String shwxyyjzk;//事件/事故、汛期等
    private String sjdw;
    private String sjdwfzr;
    private String sjdwTel;
    private String jldw;
    private String jldwfzr;
    private String jldwTel;
    private String zjdw;
    private String zjdwfzr;
    private String zjdwTel;
    /*项目编号 区分接入(IP)和离线数据*/
    private String xmbh;
    /*项目经费预算*/
    private double xmjhtz;
    /*上报时间*/
    private String djDatetime;
    /*项目进度*/
    private double xmProgress;

    private String xmfl;
    private String yhdxfl;
    private String czfs;
    private String jfly;
    private String objectCode;
    private String objectName;
    private String shState;
    private String shyj;
    private String tgsj;
    /**
     * 施工
     */
    private String qualityGrade;//质量等级:1不合格2合格3优良
    private String sysDataComeFrom; //数据来源
    private double mLen;//修补的长度配置上去
    private double mWidth;//修补的宽度配置上
    private double mHeight;//修补的高度配置上
    private String xcfzr;//现场负责人
    private String xcfzrTel;//现场负责人电话
    private boolean ifspdx;
    private String bigType;
    private boolean ifxj;
    private boolean ifxz;
    private String gcxz;
    private boolean gsqr;//工时确认
    private boolean ifqr;//燃料确认
    private boolean submitTog;//是否可提交的标志 在‘平台发布’中使用
    private String sbDate;//上报日期
    /**
     * A plain int with no check, so values other than the two listed are stored and returned
     * unchanged.
     */
    private int ccState;//0--上传 1-- 上传新数据
    /**
     * 在施任务
     */
    private int suspendState;//暂停状态
    private String jcsj;//暂停时间点
    private String wcsj;
    private int yqgsqr;//要求工时确认
    private int yqzfqr;//要求燃料确认
    private int yqzt;//要求状态
    private String yqsj;
    private boolean qrState;
    private String qrDate;
    private String gsQrDate;
    private boolean reReportState;//合板图二次上报
    private boolean yjState;//是否是应急
    /**
     * Nothing here limits this to 0 to 3; any int passes through the setter and getter.
     */
    private int jszzt;//结算单审批状态 0未领取 1已领取 2通过 3不通过
    private String pfwjh;//批复文件号
    private String pfje;//批复金额
    private String orgStruc;// 1:市级 2:区级 // 1:内部 2:社会
    private String manageState;// 1:新建 3:返工
    private String parentId;
    private boolean ifjjqr;//是否拒绝确认
    private boolean ggjsh;//是否工管科审核
    private String ggjshDate;//工管科审核日期
    private String qrr;
    private String ggjshr;//工管科审核人员
    /**
     * Null until setProjectMaintainInfoReplyList is called; the getter hands back this same list
     * object rather than a copy.
     */
    private List<ProjectMaintainInfoReplyVo> projectMaintainInfoReplyList;
    private boolean jczt;//是否超过13天
    private String longSgReason;//长期施工 施工时间超长原因
    private String longSgPlan;//长期施工 路面恢复计划
    private String sgType;//施工类型
    private List<ConstructMaintainFileVo> maintainFileList;
    private String orderStateParam;
    private boolean jk; //是否接靠
    private boolean lz; //是否雷转
    private int flag;
    /**
     * A boxed Integer, unlike the neighbouring int fields, so it can be null; it starts null when
     * never set.
     */
    private Integer jjqrStatus;
    private boolean prepareConfirm; //是否需要建设单位确认

    /**
     * 巡查拍照中的数据
     */
    private int yqjjqr;//要求拒绝确认
    private String pmiCreateUnitId;//巡查拍照单位id
    private String pmiCreateUnitName;//巡查拍照单位名称
    private String pmiCreateUserId;//巡查拍照用户id
    private String pmiCreateUserName;//巡查拍照用户名称
    private String pmiCompanyId;//养护公司id
    private String pmiCompanyName;//养护公司名称

    /**
     * 新建工程( 挖掘占道作业 限行 其它 若有不同则另列出)
     */
    private String startTime;//新增开始时间
    private String endTime;//新增结束时间
    private String taskType;//任务类型

    /**
     * The accessors from here down read and write their field directly, with no copying or
     * validation. The exceptions are the stake helpers and the getters for jcsj, wcsj and sgType.
     */
    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    /**
     * May return null; assigning the result to an int unboxes it and throws NullPointerException,
     * so check for null first.
     */
    public Integer getJjqrStatus() {
        return jjqrStatus;
    }

    public void setJjqrStatus(Integer jjqrStatus) {
        this.jjqrStatus = jjqrStatus;
    }

    /**
     * Defaults to false when never set, so an absent value counts as not needing confirmation.
     */
    public boolean isPrepareConfirm() {
        return prepareConfirm;
    }

    public void setPrepareConfirm(boolean prepareConfirm) {
        this.prepareConfirm = prepareConfirm;
    }

    /**
     * Defaults to 0 when never set, the same as the other requirement counters yqgsqr, yqzfqr and
     * yqzt.
     */
    public int getYqjjqr() {
        return yqjjqr;
    }

    public void setYqjjqr(int yqjjqr) {
        this.yqjjqr = yqjjqr;
    }

    public String getPmiCreateUnitId() {
        return pmiCreateUnitId;
    }

    public void setPmiCreateUnitId(String pmiCreateUnitId) {
        this.pmiCreateUnitId = pmiCreateUnitId;
    }

    public String getPmiCreateUnitName() {
        return pmiCreateUnitName;
    }

    public void setPmiCreateUnitName(String pmiCreateUnitName) {
        this.pmiCreateUnitName = pmiCreateUnitName;
    }

    public String getPmiCreateUserId() {
        return pmiCreateUserId;
    }

    public void setPmiCreateUserId(String pmiCreateUserId) {
        this.pmiCreateUserId = pmiCreateUserId;
    }

    public String getPmiCreateUserName() {
        return pmiCreateUserName;
    }

    public void setPmiCreateUserName(String pmiCreateUserName) {
        this.pmiCreateUserName = pmiCreateUserName;
    }

    public String getPmiCompanyId() {
        return pmiCompanyId;
    }

    public void setPmiCompanyId(String pmiCompanyId) {
        this.pmiCompanyId = pmiCompanyId;
    }

    public String getPmiCompanyName() {
        return pmiCompanyName;
    }

    public void setPmiCompanyName(String pmiCompanyName) {
        this.pmiCompanyName = pmiCompanyName;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this record;
     * returns null if the list was never set.
     */
    public List<ConstructMaintainFileVo> getMaintainFileList() {
        return maintainFileList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list by the caller also change
     * this record.
     */
    public void setMaintainFileList(List<ConstructMaintainFileVo> maintainFileList) {
        this.maintainFileList = maintainFileList;
    }

    /**
     * Returns 0 when never set; no meaning is attached to the number inside this class.
     */
    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Deprecated
    public String getPubUser() {
        return pubUser;
    }

    public void setPubUser(String pubUser) {
        this.pubUser = pubUser;
    }

    /**
     * Only this getter carries the deprecation mark; setPubOrg and the pubOrg field do not, so the
     * value is still written and serialized.
     */
    @Deprecated
    public String getPubOrg() {
        return pubOrg;
    }

    public void setPubOrg(String pubOrg) {
        this.pubOrg = pubOrg;
    }

    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getIncidence() {
        return incidence;
    }

    public void setIncidence(String incidence) {
        this.incidence = incidence;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOrgStruc() {
        return orgStruc;
    }

    public void setOrgStruc(String orgStruc) {
        this.orgStruc = orgStruc;
    }

    public String getmType() {
        return mType;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    /**
     * Returns the int progress as stored; nothing here keeps it within a percentage range.
     */
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public String getRoadId() {
        return roadId;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    /**
     * Returns the raw double; use getStartLocationDes when text in K form is needed.
     */
    public double getStartLocation() {
        return startLocation;
    }

    /**
     * Formats startLocation through stakeStringStyle, for example 12.346 becomes K12+346.
     */
    public String getStartLocationDes() {
        return stakeStringStyle(startLocation);
    }

    /**
     * Turns a stake value into K<whole>+<three digits>. It scales the value by 1000, rounds it to
     * whole thousandths, then splits it with integer division and remainder. For example 3.05
     * gives 3050, which prints as K3+050.
     */
    public String stakeStringStyle(double stake) {
        // Rounding instead of truncating keeps a value stored a hair below its decimal, such as
        // 12.345, at 345 rather than 344. Math.round returns a long that is cast to int here, so
        // values above about 2147483 wrap.
        int startLocation1 = (int) Math.round(stake * 1000);
        // %03d pads the remainder to three digits, so 5.007 prints K5+007, not K5+7; Locale.US
        // keeps the digits ASCII. A negative stake gives a negative remainder, so -0.5 prints
        // K0+-500.
        return "K" + (startLocation1 / 1000) + "+" + String.format(Locale.US, "%03d", startLocation1 % 1000);
    }

    /**
     * Parses K-style text back into a double by replacing K with a space and + with a decimal
     * point. For example "K12+346" becomes " 12.346", which parses to 12.346. A null argument
     * throws NullPointerException, and text that doesn't match the pattern throws
     * NumberFormatException.
     */
    public double stakeFloatStyle(String stake) {
        // Double.parseDouble trims the leading space left by the K. The part after + is read as a
        // decimal fraction, so "K12+5" gives 12.5, and only three-digit parts such as those from
        // stakeStringStyle give metres back.
        return Double.parseDouble(stake.replace('K', ' ').replace('+', '.'));
    }

    /**
     * No check against endLocation, so a start greater than the end is stored as given.
     */
    public void setStartLocation(double startLocation) {
        this.startLocation = startLocation;
    }

    public double getEndLocation() {
        return endLocation;
    }

    /**
     * Formats endLocation the same way as getStartLocationDes, so 0.8 gives K0+800.
     */
    public String getEndLocationDes() {
        return stakeStringStyle(endLocation);
    }

    public void setEndLocation(double endLocation) {
        this.endLocation = endLocation;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getRoadSectionId() {
        return roadSectionId;
    }

    public void setRoadSectionId(String roadSectionId) {
        this.roadSectionId = roadSectionId;
    }

    public String getRoadSectionName() {
        return roadSectionName;
    }

    public void setRoadSectionName(String roadSectionName) {
        this.roadSectionName = roadSectionName;
    }

    public double getSectionStartStake() {
        return sectionStartStake;
    }

    public void setSectionStartStake(double sectionStartStake) {
        this.sectionStartStake = sectionStartStake;
    }

    public double getSectionEndStake() {
        return sectionEndStake;
    }

    public void setSectionEndStake(double sectionEndStake) {
        this.sectionEndStake = sectionEndStake;
    }

    /**
     * Returns 0.0 when the coordinate was never set, the same as numLatitude.
     */
    public double getNumLongitude() {
        return numLongitude;
    }

    public void setNumLongitude(double numLongitude) {
        this.numLongitude = numLongitude;
    }

    public double getNumLatitude() {
        return numLatitude;
    }

    public void setNumLatitude(double numLatitude) {
        this.numLatitude = numLatitude;
    }

    public String getConsTel() {
        return consTel;
    }

    public void setConsTel(String consTel) {
        this.consTel = consTel;
    }

    public String getConsPerson() {
        return consPerson;
    }

    public void setConsPerson(String consPerson) {
        this.consPerson = consPerson;
    }

    public String getAskPerson() {
        return askPerson;
    }

    public void setAskPerson(String askPerson) {
        this.askPerson = askPerson;
    }

    public String getOptPerson() {
        return optPerson;
    }

    public void setOptPerson(String optPerson) {
        this.optPerson = optPerson;
    }

    public void setPubOrgId(String pubOrgId) {
        this.pubOrgId = pubOrgId;
    }

    public String getPubOrgCode() {
        return pubOrgCode;
    }

    public void setPubOrgCode(String pubOrgCode) {
        this.pubOrgCode = pubOrgCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOptTel() {
        return optTel;
    }

    public void setOptTel(String optTel) {
        this.optTel = optTel;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getAuditOrgId() {
        return auditOrgId;
    }

    public void setAuditOrgId(String auditOrgId) {
        this.auditOrgId = auditOrgId;
    }

    public String getAuditOrgCode() {
        return auditOrgCode;
    }

    public void setAuditOrgCode(String auditOrgCode) {
        this.auditOrgCode = auditOrgCode;
    }

    public String getAuditOrg() {
        return auditOrg;
    }

    public void setAuditOrg(String auditOrg) {
        this.auditOrg = auditOrg;
    }

    public String getAcceptDate() {
        return acceptDate;
    }

    public void setAcceptDate(String acceptDate) {
        this.acceptDate = acceptDate;
    }

    public String getAcceptNo() {
        return acceptNo;
    }

    public void setAcceptNo(String acceptNo) {
        this.acceptNo = acceptNo;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getLicNum() {
        return licNum;
    }

    public void setLicNum(String licNum) {
        this.licNum = licNum;
    }

    public String getAuditUser() {
        return auditUser;
    }

    public void setAuditUser(String auditUser) {
        this.auditUser = auditUser;
    }

    public String getAuditDate() {
        return auditDate;
    }

    public void setAuditDate(String auditDate) {
        this.auditDate = auditDate;
    }

    public String getMgrOrgId() {
        return mgrOrgId;
    }

    public void setMgrOrgId(String mgrOrgId) {
        this.mgrOrgId = mgrOrgId;
    }

    public String getMgrOrgCode() {
        return mgrOrgCode;
    }

    public void setMgrOrgCode(String mgrOrgCode) {
        this.mgrOrgCode = mgrOrgCode;
    }

    public String getMgrOrg() {
        return mgrOrg;
    }

    public void setMgrOrg(String mgrOrg) {
        this.mgrOrg = mgrOrg;
    }

    public String getMgrNote() {
        return mgrNote;
    }

    public void setMgrNote(String mgrNote) {
        this.mgrNote = mgrNote;
    }

    public String getConsUnit() {
        return consUnit;
    }

    public void setConsUnit(String consUnit) {
        this.consUnit = consUnit;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public String getSubmitLic() {
        return submitLic;
    }

    public void setSubmitLic(String submitLic) {
        this.submitLic = submitLic;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLicType() {
        return licType;
    }

    public void setLicType(String licType) {
        this.licType = licType;
    }

    /**
     * status and state are independent fields; setting one leaves the other untouched.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWxlb() {
        return wxlb;
    }

    public void setWxlb(String wxlb) {
        this.wxlb = wxlb;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getYhdxmc() {
        return yhdxmc;
    }

    public void setYhdxmc(String yhdxmc) {
        this.yhdxmc = yhdxmc;
    }

    public double getGzwdwzh() {
        return gzwdwzh;
    }

    public void setGzwdwzh(double gzwdwzh) {
        this.gzwdwzh = gzwdwzh;
    }

    public double getZfy() {
        return zfy;
    }

    public void setZfy(double zfy) {
        this.zfy = zfy;
    }

    public String getShwxyyjzk() {
        return shwxyyjzk;
    }

    public void setShwxyyjzk(String shwxyyjzk) {
        this.shwxyyjzk = shwxyyjzk;
    }

    public String getSjdw() {
        return sjdw;
    }

    public void setSjdw(String sjdw) {
        this.sjdw = sjdw;
    }

    public String getSjdwfzr() {
        return sjdwfzr;
    }

    public void setSjdwfzr(String sjdwfzr) {
        this.sjdwfzr = sjdwfzr;
    }

    public String getSjdwTel() {
        return sjdwTel;
    }

    public void setSjdwTel(String sjdwTel) {
        this.sjdwTel = sjdwTel;
    }

    public String getJldw() {
        return jldw;
    }

    public void setJldw(String jldw) {
        this.jldw = jldw;
    }

    public String getJldwfzr() {
        return jldwfzr;
    }

    public void setJldwfzr(String jldwfzr) {
        this.jldwfzr = jldwfzr;
    }

    public String getJldwTel() {
        return jldwTel;
    }

    public void setJldwTel(String jldwTel) {
        this.jldwTel = jldwTel;
    }

    public String getZjdw() {
        return zjdw;
    }

    public void setZjdw(String zjdw) {
        this.zjdw = zjdw;
    }

    public String getZjdwfzr() {
        return zjdwfzr;
    }

    public void setZjdwfzr(String zjdwfzr) {
        this.zjdwfzr = zjdwfzr;
    }

    public String getZjdwTel() {
        return zjdwTel;
    }

    public void setZjdwTel(String zjdwTel) {
        this.zjdwTel = zjdwTel;
    }

    public String getXmbh() {
        return xmbh;
    }

    public void setXmbh(String xmbh) {
        this.xmbh = xmbh;
    }

    public double getXmjhtz() {
        return xmjhtz;
    }

    public void setXmjhtz(double xmjhtz) {
        this.xmjhtz = xmjhtz;
    }

    public String getDjDatetime() {
        return djDatetime;
    }

    public void setDjDatetime(String djDatetime) {
        this.djDatetime = djDatetime;
    }

    /**
     * A double, so fractional progress survives here, unlike the int behind getProgress.
     */
    public double getXmProgress() {
        return xmProgress;
    }

    public void setXmProgress(double xmProgress) {
        this.xmProgress = xmProgress;
    }

    public String getMgrFzr() {
        return mgrFzr;
    }

    public void setMgrFzr(String mgrFzr) {
        this.mgrFzr = mgrFzr;
    }

    public String getMgrTel() {
        return mgrTel;
    }

    public void setMgrTel(String mgrTel) {
        this.mgrTel = mgrTel;
    }

    public boolean isChk() {
        return chk;
    }

    public void setChk(boolean chk) {
        this.chk = chk;
    }

    public String getXmfl() {
        return xmfl;
    }

    public void setXmfl(String xmfl) {
        this.xmfl = xmfl;
    }

    public String getYhdxfl() {
        return yhdxfl;
    }

    public void setYhdxfl(String yhdxfl) {
        this.yhdxfl = yhdxfl;
    }

    public String getCzfs() {
        return czfs;
    }

    public void setCzfs(String czfs) {
        this.czfs = czfs;
    }

    public String getJfly() {
        return jfly;
    }

    public void setJfly(String jfly) {
        this.jfly = jfly;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectCode() {
        return objectCode;
    }

    public void setObjectCode(String objectCode) {
        this.objectCode = objectCode;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getShState() {
        return shState;
    }

    public void setShState(String shState) {
        this.shState = shState;
    }

    public String getShyj() {
        return shyj;
    }

    public void setShyj(String shyj) {
        this.shyj = shyj;
    }

    public String getTgsj() {
        return tgsj;
    }

    public void setTgsj(String tgsj) {
        this.tgsj = tgsj;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getYhPlanDetailId() {
        return yhPlanDetailId;
    }

    public void setYhPlanDetailId(String yhPlanDetailId) {
        this.yhPlanDetailId = yhPlanDetailId;
    }

    public String getGcxz() {
        return gcxz;
    }

    public void setGcxz(String gcxz) {
        this.gcxz = gcxz;
    }

    public boolean isIfxz() {
        return ifxz;
    }

    public void setIfxz(boolean ifxz) {
        this.ifxz = ifxz;
    }

    public boolean isIfxj() {
        return ifxj;
    }

    public void setIfxj(boolean ifxj) {
        this.ifxj = ifxj;
    }

    public String getBigType() {
        return bigType;
    }

    public void setBigType(String bigType) {
        this.bigType = bigType;
    }

    public boolean isIfspdx() {
        return ifspdx;
    }

    public void setIfspdx(boolean ifspdx) {
        this.ifspdx = ifspdx;
    }

    public String getXcfzr() {
        return xcfzr;
    }

    public void setXcfzr(String xcfzr) {
        this.xcfzr = xcfzr;
    }

    public String getXcfzrTel() {
        return xcfzrTel;
    }

    public void setXcfzrTel(String xcfzrTel) {
        this.xcfzrTel = xcfzrTel;
    }

    /**
     * Returns the stored text code as is, or null when never set; no mapping to the grade names
     * happens here.
     */
    public String getQualityGrade() {
        return qualityGrade;
    }

    public void setQualityGrade(String qualityGrade) {
        this.qualityGrade = qualityGrade;
    }

    public String getSysDataComeFrom() {
        return sysDataComeFrom;
    }

    public void setSysDataComeFrom(String sysDataComeFrom) {
        this.sysDataComeFrom = sysDataComeFrom;
    }

    /**
     * mLen, mWidth and mHeight default to 0.0 and are not multiplied or checked anywhere in this
     * class.
     */
    public double getmLen() {
        return mLen;
    }

    public void setmLen(double mLen) {
        this.mLen = mLen;
    }

    public double getmWidth() {
        return mWidth;
    }

    public void setmWidth(double mWidth) {
        this.mWidth = mWidth;
    }

    public double getmHeight() {
        return mHeight;
    }

    public void setmHeight(double mHeight) {
        this.mHeight = mHeight;
    }

    public boolean isIfqr() {
        return ifqr;
    }

    public void setIfqr(boolean ifqr) {
        this.ifqr = ifqr;
    }

    public boolean isGsqr() {
        return gsqr;
    }

    public void setGsqr(boolean gsqr) {
        this.gsqr = gsqr;
    }

    public boolean isSubmitTog() {
        return submitTog;
    }

    public void setSubmitTog(boolean submitTog) {
        this.submitTog = submitTog;
    }

    public String getSbDate() {
        return sbDate;
    }

    public void setSbDate(String sbDate) {
        this.sbDate = sbDate;
    }

    /**
     * Returns whatever int was last set; with no setter call it is 0.
     */
    public int getCcState() {
        return ccState;
    }

    public void setCcState(int ccState) {
        this.ccState = ccState;
    }

    /**
     * TextUtils.isEmpty is true for null and for zero-length text, so callers always get a
     * non-null string they can display or concatenate. The field itself still holds null, and a
     * null is still serialized.
     */
    public String getJcsj() {
        return TextUtils.isEmpty(jcsj) ? "" : jcsj;
    }

    public void setJcsj(String jcsj) {
        this.jcsj = jcsj;
    }

    /**
     * Same null-to-"" rule as getJcsj. Other time strings, such as getYqsj and getQrDate, return
     * null unchanged.
     */
    public String getWcsj() {
        return TextUtils.isEmpty(wcsj) ? "" : wcsj;
    }

    public void setWcsj(String wcsj) {
        this.wcsj = wcsj;
    }

    public int getYqzt() {
        return yqzt;
    }

    public void setYqzt(int yqzt) {
        this.yqzt = yqzt;
    }

    public String getYqsj() {
        return yqsj;
    }

    public void setYqsj(String yqsj) {
        this.yqsj = yqsj;
    }

    public boolean isQrState() {
        return qrState;
    }

    public void setQrState(boolean qrState) {
        this.qrState = qrState;
    }

    public String getQrDate() {
        return qrDate;
    }

    public void setQrDate(String qrDate) {
        this.qrDate = qrDate;
    }

    public String getGsQrDate() {
        return gsQrDate;
    }

    public void setGsQrDate(String gsQrDate) {
        this.gsQrDate = gsQrDate;
    }

    /**
     * An int that defaults to 0 when never set; no states are defined in this class.
     */
    public int getSuspendState() {
        return suspendState;
    }

    public void setSuspendState(int suspendState) {
        this.suspendState = suspendState;
    }

    public int getYqgsqr() {
        return yqgsqr;
    }

    public void setYqgsqr(int yqgsqr) {
        this.yqgsqr = yqgsqr;
    }

    public int getYqzfqr() {
        return yqzfqr;
    }

    public void setYqzfqr(int yqzfqr) {
        this.yqzfqr = yqzfqr;
    }

    public boolean isYjState() {
        return yjState;
    }

    public void setYjState(boolean yjState) {
        this.yjState = yjState;
    }

    public boolean isReReportState() {
        return reReportState;
    }

    public void setReReportState(boolean reReportState) {
        this.reReportState = reReportState;
    }

    public int getJszzt() {
        return jszzt;
    }

    public void setJszzt(int jszzt) {
        this.jszzt = jszzt;
    }

    public String getPfwjh() {
        return pfwjh;
    }

    public void setPfwjh(String pfwjh) {
        this.pfwjh = pfwjh;
    }

    /**
     * The approved amount is kept as text, while zfy and xmjhtz are doubles, so arithmetic needs
     * parsing first.
     */
    public String getPfje() {
        return pfje;
    }

    public void setPfje(String pfje) {
        this.pfje = pfje;
    }

    public String getManageState() {
        return manageState;
    }

    public void setManageState(String manageState) {
        this.manageState = manageState;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public boolean isIfjjqr() {
        return ifjjqr;
    }

    public void setIfjjqr(boolean ifjjqr) {
        this.ifjjqr = ifjjqr;
    }

    public boolean isGgjsh() {
        return ggjsh;
    }

    public void setGgjsh(boolean ggjsh) {
        this.ggjsh = ggjsh;
    }

    public String getGgjshDate() {
        return ggjshDate;
    }

    public void setGgjshDate(String ggjshDate) {
        this.ggjshDate = ggjshDate;
    }

    public String getQrr() {
        return qrr;
    }

    public void setQrr(String qrr) {
        this.qrr = qrr;
    }

    public String getGgjshr() {
        return ggjshr;
    }

    public void setGgjshr(String ggjshr) {
        this.ggjshr = ggjshr;
    }

    /**
     * Returns the stored flag only; it is not worked out from any dates in this class.
     */
    public boolean isJczt() {
        return jczt;
    }

    public void setJczt(boolean jczt) {
        this.jczt = jczt;
    }

    public String getLongSgReason() {
        return longSgReason;
    }

    public void setLongSgReason(String longSgReason) {
        this.longSgReason = longSgReason;
    }

    public String getLongSgPlan() {
        return longSgPlan;
    }

    public void setLongSgPlan(String longSgPlan) {
        this.longSgPlan = longSgPlan;
    }

    /**
     * Third getter with the null-to-"" rule, so a missing construction type compares equal to ""
     * rather than throwing.
     */
    public String getSgType() {
        return TextUtils.isEmpty(sgType) ? "" : sgType;
    }

    public void setSgType(String sgType) {
        this.sgType = sgType;
    }

    /**
     * Returns 0 when never set, which callers cannot tell apart from a real grade of 0.
     */
    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getoId() {
        return oId;
    }

    public void setoId(String oId) {
        this.oId = oId;
    }

    public String getoPid() {
        return oPid;
    }

    public void setoPid(String oPid) {
        this.oPid = oPid;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isJk() {
        return jk;
    }

    public void setJk(boolean jk) {
        this.jk = jk;
    }

    public boolean isLz() {
        return lz;
    }

    public void setLz(boolean lz) {
        this.lz = lz;
    }

    /**
     * Returns the stored reply list reference, or null, the same way getMaintainFileList does.
     */
    public List<ProjectMaintainInfoReplyVo> getProjectMaintainInfoReplyList() {
        return projectMaintainInfoReplyList;
    }

    public void setProjectMaintainInfoReplyList(List<ProjectMaintainInfoReplyVo> projectMaintainInfoReplyList) {
        this.projectMaintainInfoReplyList = projectMaintainInfoReplyList;
    }

    public String getOrderStateParam() {
        return orderStateParam;
    }

    public void setOrderStateParam(String orderStateParam) {
        this.orderStateParam = orderStateParam;
    }

    /**
     * Construction does not override equals or hashCode, so two instances with the same id are
     * still unequal in collections; compare getId values when matching records.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
