/*
 * Holds one bridge record as a plain serializable bean, with a nested bean for each attached
 * photo. Fields are private and exposed through getter/setter pairs that read or write them
 * directly, with no validation, defaults or conversion, so every field stays null until set. The
 * only logic sits in the two photo helpers near the end. getImgFileInfoList2StringList keeps the
 * photos whose save address FileUtils accepts and returns those addresses in list order, and
 * getFirstImgUrl reuses it to return the first one or an empty string. Both read whatever list
 * setImgFileInfoList last stored.
 */
package com.elbetra.feature.basedata.entity;

import com.elbetra.util.FileUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Implements Serializable, so Java serialization writes every non-static field of the record. That
 * succeeds only while the Object-typed fields and each element of the photo list hold serializable
 * values; otherwise writeObject throws NotSerializableException. The nested photo bean implements
 * Serializable for the same reason, since it travels inside the list field.
 */
public class BaseBridgeRecordVo implements Serializable {
    //序号
    private Long rowid;
    //桥梁唯一编码
    private String bbId;
    //基础路段唯一标识
    private String bbRoadId;
    /**
     * Kept as raw text: getLxdj returns exactly what setLxdj stored, including null or an empty
     * string, with no trimming or lookup.
     */
    private String lxdj;
    //桥梁行政编码
    private String bbCode;
    //桥梁名称
    private String bbName;
    //桥梁功能类型（1：公路、2：公铁、3：公水、4：公铁水）
    private String bbFuncType;
    //桥梁中心桩号
    private String bbCenterstake;
    //桥梁中心桩经度
    private String bbLongitude;
    //桥梁中心桩纬度
    private String bbLat;
    //桥梁全长
    private String bbLength;
    //桥梁高程（海拔）
    private Object bbAltitude;
    //桥梁总跨长
    private String bbSpanLength;
    //桥梁最大跨径长（桥梁中心孔径）
    private String bbSinglemaxSpan;
    //桥梁跨径组合形式（等跨或不等跨）【分孔形式】
    private String bbSpanCombination;
    //桥梁桥面宽
    private String bbFaceWidth;
    //桥梁总宽
    private Object bbFullWidth;
    //直线桥净空高度
    private Object bbClearHeight;
    //斜桥或曲线桥的直线（标准）桥净宽
    private String bbClearWidth;
    //桥梁纵坡（%）
    private String bbLonSlope;
    //桥梁设计荷载
    private String bbDessignLoad;
    //桥梁跨型（1、简支梁，2、连续梁，3、悬臂梁，4、其他，5、涵洞）
    private String bbSpanType;
    //是否为危险桥
    private Object bbIsdangerous;
    //桥梁技术评定
    private String bbTechnicalAssessment;
    //桥梁大小类型 1：桥、2：涵洞
    private String bbSizeType;
    //桥梁记录状态（0：删除,1：新增,3：修改）
    private Integer bbFlag;
    //记录创建时间
    private Object bbCreateTime;
    //桥梁记录最新更新时间
    private String bbUpdateTime;
    //桥梁更新数据标记（appTsp）
    private Long tsp;
    //桥梁中心桩排序序号（修正）
    private String bbCenterOrder;
    //行政区域代码
    private String xzqydm;
    /**
     * The uncommented String fields from here on are pure pass-through storage. Their setters
     * accept any text, null included, and no method in this class other than the matching getter
     * reads them.
     */
    private String dtfzsslx;
    private String sfhtlj;
    private String sfklzq;
    private String sfzcdqml;
    private String sfyjkjcxt;
    private String sfdzd;
    private String sfgdhjh;
    //主管负责人
    private String zgfzr;
    //填卡人
    private String tkr;
    //填卡日期
    private String tkrq;
    private String sgzh;
    private String qlpqxbj;
    //是否上报 true是,false否
    private Boolean submitToG;
    //上报时间
    private Object sbdate;
    //上报人
    private Object reportedPeople;
    //省
    private String bbShen;
    //市
    private String bbShi;
    //路段编号
    private String rsId;
    //路段名称
    private String rsName;
    private String bbKzdj;
    //桥梁管养编码
    private Object bbSp;
    //巡检人ID
    private Object hbId;
    //巡检人编码
    private Object hbNo;
    //巡检人名称
    private Object hbName;
    // 桥梁是否有匝道
    private String bbIfRamp;
    //匝道编号
    private Object rlRampNo;
    //桥梁匝道名称
    private Object rlRampName;
    //匝道中心桩号
    private Object rlStake;
    //路线类型
    private String routeType;
    //主要材质
    private String mainMaterial;
    //路线分类
    private String routeClassify;
    //交通管制措施
    private String trafficMeasure;
    //记录数据状态 1公开 2隐藏 3删除
    private Integer bdDataState;
    //外观检查结果-病害评分
    private String bbYhCheckGrade;
    //桥面累积变形与铺装损坏状况评分(附桥梁病害类型对应扣分表）（QMGC）
    private String bbQmgcArr;
    //桥梁病害类型(附桥梁病害类型对应扣分表）（QLFK）
    private String bbQlfkArr;
    //结构探伤(附桥梁病害类型对应扣分表）（JGTX）
    private String bbJgtxArr;
    //主桥（桥跨）结构类型（梁式桥、拱式桥、刚架桥、斜拉桥、悬索桥）
    private String bbMainStructType;
    //结构类型
    private String bbStructInfo;
    //区
    private String bbQu;
    //桥梁空间用途（RF）
    private String bbSpaceUsage;
    //执法（RF）
    private Object bbEnforcement;
    //设置人员（RF）
    private Object bbSpaceSetter;
    //管理人员（RF）
    private Object bbSpaceOperator;
    //备注（RF）
    private Object bbSpaceNotes;
    //上部结构形式
    private String biTopStruc;
    //上部结构类型
    private String biTopStrucInfo;
    //下部结构类型
    private String biDownStrucInfo;
    //隧道名称
    private String biTunnelName;
    //隧道桩号
    private String biTunnelStake;
    //最大允许承载能力(t)
    private String biMaxWeight;
    //中间段标高
    private String biCenterSecHeight;
    //纵坡特征
    private String biSlopeFeature;
    //前引道长度(m)
    private String biFrontLength;
    //后引道长度(m)
    private String biBehindLength;
    //收费类型
    private String biChargeType;
    //主桥所跨河流（地方道路）/所跨河流（高速公路）
    private String biCrossLocName;
    //所跨类型
    private String biCrossLocType;
    //通航等级
    private String biNavigationGrade;
    //主孔净宽
    private String biMainSpan;
    //边跨
    private String biSideSpan;
    //下行净高
    private String biDownHeight;
    //上行净高
    private String biUpHeight;
    //桥面铺装
    private String biPavement;
    //梁板伸缩缝类型（RF）
    private String biExpansionJointType;
    //孔数
    private Integer biHoleNum;
    //造价
    private Object biPrice;
    //人行道宽度（m）
    private String biSidewalkWidth;
    //桥面宽度(m)
    private String biRoadWidth;
    //支座类型
    private String biBearingType;
    //通车时间
    private String biOpenDate;
    //设防烈度（地震基本烈度）
    private String biSaCoefficient;
    //墩身类型
    private String biPierBody;
    //桥墩护坡
    private String biAbutmentRevetmen;
    //常水位
    private String biNormalWaterLevel;
    //调节构筑物（RF）
    private String biRegulatingStructure;
    //历史洪水位
    private String biFloodLevel;
    //设计洪水位
    private String biDswaterLevel;
    /**
     * Like the neighbouring text fields, these carry no unit or number checks. A caller that
     * treats any of them as a number must parse it and handle NumberFormatException for
     * non-numeric text.
     */
    private String zyhldj;
    private String bhldj;
    private String hlhfzlgd;
    private String zyfgdkd;
    private String qmbzjk;
    private String qmsjjk;
    //桥下通行净空宽度
    private String qxthdjjbzjk;
    //桥下实际净空
    private String qxsjjk;
    private String sjhspljqsw;
    private String jcxs;
    private String jccl;
    private String ydqxbj;
    private String qsjg;
    private String ydxx;
    private String ydzk;
    private String ydlmk;
    //桥梁其他下部结构信息（RF）
    private String biDownStrucInfoQt;
    private String biSjhsw;
    //建筑或改造时间
    private String bdBuilttime;
    //设计单位
    private String bdDesOrg;
    //施工单位
    private String bdConsOrg;
    //建设单位
    private String bdBudOrg;
    //监理单位
    private String bdSueOrg;
    //勘测单位
    private String bdSurOrg;
    /**
     * Free text with no format checks on set; the value is stored and returned exactly as given.
     */
    private String bdMatOrg;
    private String bdEgn;
    private String bdMatTel;
    private String bdZfOrg;
    private String bdZfTel;
    private String bdEgnId;
    //设计图纸
    private String sjtz;
    //设计文件
    private String sjwj;
    //施工文件
    private String sgwj;
    //竣工图纸
    private String jgtz;
    private String yswj;
    private String xzwj;
    //定期检查报告
    private String dqjcbg;
    //特殊检查报告
    private String tsjcbg;
    //历史维修记录
    private String lswxzl;
    //档案号
    private String dah;
    private String cdc;
    private String jdny;
    private String bdYhOrg;
    private String bdYhTel;
    private String bdSueTel;
    private String bdOtherDoc;
    private String bdDocType;
    private String bdRecordDate;
    private String bdRecordVersion;
    /**
     * Also plain text; nothing in this class interprets it as a yes/no value, so any string is
     * accepted.
     */
    private String sfksql;
    //照片
    private List<ImgFileInfoListBean> imgFileInfoList;
    //路线方向
    private String rdirection;
    //路线编码
    private String rcode;
    //路线名称
    private String rname;
    //是否审核
    private Boolean ifSh;
    //卡片记录ID
    private String recordId;
    //数据来源
    private String sysDataComeFrom;
    //卡片编号
    private String bbCardId;

    /**
     * Returns the boxed Long, which is null until set. Assigning it to a primitive long unboxes it
     * and throws NullPointerException for a record whose row id was never filled.
     */
    public Long getRowid() {
        return rowid;
    }

    public void setRowid(Long rowid) {
        this.rowid = rowid;
    }

    public String getBbId() {
        return bbId;
    }

    public void setBbId(String bbId) {
        this.bbId = bbId;
    }

    public String getBbRoadId() {
        return bbRoadId;
    }

    public void setBbRoadId(String bbRoadId) {
        this.bbRoadId = bbRoadId;
    }

    public String getLxdj() {
        return lxdj;
    }

    public void setLxdj(String lxdj) {
        this.lxdj = lxdj;
    }

    public String getBbCode() {
        return bbCode;
    }

    public void setBbCode(String bbCode) {
        this.bbCode = bbCode;
    }

    public String getBbName() {
        return bbName;
    }

    public void setBbName(String bbName) {
        this.bbName = bbName;
    }

    public String getBbFuncType() {
        return bbFuncType;
    }

    public void setBbFuncType(String bbFuncType) {
        this.bbFuncType = bbFuncType;
    }

    public String getBbCenterstake() {
        return bbCenterstake;
    }

    public void setBbCenterstake(String bbCenterstake) {
        this.bbCenterstake = bbCenterstake;
    }

    /**
     * Coordinates are kept as text. Nothing here parses or range-checks them, so a value like
     * "abc" is stored and returned unchanged, and a caller's Double.parseDouble on it throws
     * NumberFormatException.
     */
    public String getBbLongitude() {
        return bbLongitude;
    }

    public void setBbLongitude(String bbLongitude) {
        this.bbLongitude = bbLongitude;
    }

    public String getBbLat() {
        return bbLat;
    }

    public void setBbLat(String bbLat) {
        this.bbLat = bbLat;
    }

    public String getBbLength() {
        return bbLength;
    }

    public void setBbLength(String bbLength) {
        this.bbLength = bbLength;
    }

    /**
     * Typed Object, unlike the String measurements around it, so the runtime type is whatever the
     * setter received. Callers must test with instanceof before casting, because a mismatched cast
     * throws ClassCastException.
     */
    public Object getBbAltitude() {
        return bbAltitude;
    }

    public void setBbAltitude(Object bbAltitude) {
        this.bbAltitude = bbAltitude;
    }

    public String getBbSpanLength() {
        return bbSpanLength;
    }

    public void setBbSpanLength(String bbSpanLength) {
        this.bbSpanLength = bbSpanLength;
    }

    public String getBbSinglemaxSpan() {
        return bbSinglemaxSpan;
    }

    public void setBbSinglemaxSpan(String bbSinglemaxSpan) {
        this.bbSinglemaxSpan = bbSinglemaxSpan;
    }

    public String getBbSpanCombination() {
        return bbSpanCombination;
    }

    public void setBbSpanCombination(String bbSpanCombination) {
        this.bbSpanCombination = bbSpanCombination;
    }

    public String getBbFaceWidth() {
        return bbFaceWidth;
    }

    public void setBbFaceWidth(String bbFaceWidth) {
        this.bbFaceWidth = bbFaceWidth;
    }

    /**
     * Also Object-typed. For example, a value set as the Double 12.5 comes back as that same
     * Double, and casting it to String fails at run time.
     */
    public Object getBbFullWidth() {
        return bbFullWidth;
    }

    public void setBbFullWidth(Object bbFullWidth) {
        this.bbFullWidth = bbFullWidth;
    }

    public Object getBbClearHeight() {
        return bbClearHeight;
    }

    public void setBbClearHeight(Object bbClearHeight) {
        this.bbClearHeight = bbClearHeight;
    }

    public String getBbClearWidth() {
        return bbClearWidth;
    }

    public void setBbClearWidth(String bbClearWidth) {
        this.bbClearWidth = bbClearWidth;
    }

    public String getBbLonSlope() {
        return bbLonSlope;
    }

    public void setBbLonSlope(String bbLonSlope) {
        this.bbLonSlope = bbLonSlope;
    }

    public String getBbDessignLoad() {
        return bbDessignLoad;
    }

    public void setBbDessignLoad(String bbDessignLoad) {
        this.bbDessignLoad = bbDessignLoad;
    }

    public String getBbSpanType() {
        return bbSpanType;
    }

    public void setBbSpanType(String bbSpanType) {
        this.bbSpanType = bbSpanType;
    }

    /**
     * Object as well, so a truth test needs a type check. Boolean.TRUE.equals(value) is false for
     * null, for a String and for a number, and true only for a Boolean true.
     */
    public Object getBbIsdangerous() {
        return bbIsdangerous;
    }

    public void setBbIsdangerous(Object bbIsdangerous) {
        this.bbIsdangerous = bbIsdangerous;
    }

    public String getBbTechnicalAssessment() {
        return bbTechnicalAssessment;
    }

    public void setBbTechnicalAssessment(String bbTechnicalAssessment) {
        this.bbTechnicalAssessment = bbTechnicalAssessment;
    }

    public String getBbSizeType() {
        return bbSizeType;
    }

    public void setBbSizeType(String bbSizeType) {
        this.bbSizeType = bbSizeType;
    }

    /**
     * Boxed Integer. A comparison with an int literal, such as getBbFlag() == 3, unboxes the value
     * and throws NullPointerException when the flag is unset.
     * Integer.valueOf(3).equals(getBbFlag()) returns false in that case instead.
     */
    public Integer getBbFlag() {
        return bbFlag;
    }

    /**
     * Accepts any Integer, including null and codes outside those listed in the field comment;
     * nothing here maps or rejects them.
     */
    public void setBbFlag(Integer bbFlag) {
        this.bbFlag = bbFlag;
    }

    /**
     * The creation time is Object while the update time is a String, so comparing the two needs
     * the creation time converted first, according to whatever type was stored.
     */
    public Object getBbCreateTime() {
        return bbCreateTime;
    }

    public void setBbCreateTime(Object bbCreateTime) {
        this.bbCreateTime = bbCreateTime;
    }

    /**
     * Time kept as a String and never parsed here. Sorting records by it with compareTo is
     * lexicographic, which matches time order only when all values share one fixed-width format.
     */
    public String getBbUpdateTime() {
        return bbUpdateTime;
    }

    public void setBbUpdateTime(String bbUpdateTime) {
        this.bbUpdateTime = bbUpdateTime;
    }

    /**
     * Boxed Long. Two Long objects compared with == compare references outside the cached range of
     * -128 to 127: two separately boxed values of 1000 can be unequal under ==. Use equals, or
     * unbox both after a null check.
     */
    public Long getTsp() {
        return tsp;
    }

    public void setTsp(Long tsp) {
        this.tsp = tsp;
    }

    public String getBbCenterOrder() {
        return bbCenterOrder;
    }

    public void setBbCenterOrder(String bbCenterOrder) {
        this.bbCenterOrder = bbCenterOrder;
    }

    public String getXzqydm() {
        return xzqydm;
    }

    public void setXzqydm(String xzqydm) {
        this.xzqydm = xzqydm;
    }

    public String getDtfzsslx() {
        return dtfzsslx;
    }

    public void setDtfzsslx(String dtfzsslx) {
        this.dtfzsslx = dtfzsslx;
    }

    public String getSfhtlj() {
        return sfhtlj;
    }

    public void setSfhtlj(String sfhtlj) {
        this.sfhtlj = sfhtlj;
    }

    public String getSfklzq() {
        return sfklzq;
    }

    public void setSfklzq(String sfklzq) {
        this.sfklzq = sfklzq;
    }

    public String getSfzcdqml() {
        return sfzcdqml;
    }

    public void setSfzcdqml(String sfzcdqml) {
        this.sfzcdqml = sfzcdqml;
    }

    public String getSfyjkjcxt() {
        return sfyjkjcxt;
    }

    public void setSfyjkjcxt(String sfyjkjcxt) {
        this.sfyjkjcxt = sfyjkjcxt;
    }

    public String getSfdzd() {
        return sfdzd;
    }

    public void setSfdzd(String sfdzd) {
        this.sfdzd = sfdzd;
    }

    public String getSfgdhjh() {
        return sfgdhjh;
    }

    public void setSfgdhjh(String sfgdhjh) {
        this.sfgdhjh = sfgdhjh;
    }

    public String getZgfzr() {
        return zgfzr;
    }

    public void setZgfzr(String zgfzr) {
        this.zgfzr = zgfzr;
    }

    public String getTkr() {
        return tkr;
    }

    public void setTkr(String tkr) {
        this.tkr = tkr;
    }

    public String getTkrq() {
        return tkrq;
    }

    public void setTkrq(String tkrq) {
        this.tkrq = tkrq;
    }

    public String getSgzh() {
        return sgzh;
    }

    public void setSgzh(String sgzh) {
        this.sgzh = sgzh;
    }

    public String getQlpqxbj() {
        return qlpqxbj;
    }

    public void setQlpqxbj(String qlpqxbj) {
        this.qlpqxbj = qlpqxbj;
    }

    /**
     * Boolean with three states: true, false and null when never set. if (getSubmitToG()) unboxes
     * and throws NullPointerException on null, while Boolean.TRUE.equals(getSubmitToG()) treats
     * null as false.
     */
    public Boolean getSubmitToG() {
        return submitToG;
    }

    /**
     * Stores the wrapper as given, so passing null clears the state back to unset rather than to
     * false.
     */
    public void setSubmitToG(Boolean submitToG) {
        this.submitToG = submitToG;
    }

    /**
     * Object-typed like the other report fields, so its runtime type depends on what the setter
     * received and must be checked before casting.
     */
    public Object getSbdate() {
        return sbdate;
    }

    public void setSbdate(Object sbdate) {
        this.sbdate = sbdate;
    }

    public Object getReportedPeople() {
        return reportedPeople;
    }

    public void setReportedPeople(Object reportedPeople) {
        this.reportedPeople = reportedPeople;
    }

    public String getBbShen() {
        return bbShen;
    }

    public void setBbShen(String bbShen) {
        this.bbShen = bbShen;
    }

    public String getBbShi() {
        return bbShi;
    }

    public void setBbShi(String bbShi) {
        this.bbShi = bbShi;
    }

    public String getRsId() {
        return rsId;
    }

    public void setRsId(String rsId) {
        this.rsId = rsId;
    }

    public String getRsName() {
        return rsName;
    }

    public void setRsName(String rsName) {
        this.rsName = rsName;
    }

    public String getBbKzdj() {
        return bbKzdj;
    }

    public void setBbKzdj(String bbKzdj) {
        this.bbKzdj = bbKzdj;
    }

    public Object getBbSp() {
        return bbSp;
    }

    public void setBbSp(Object bbSp) {
        this.bbSp = bbSp;
    }

    /**
     * The hbId, hbNo and hbName values are Object-typed; equality between two records needs equals
     * on matching runtime types, since an Integer 5 and a String "5" are never equal.
     */
    public Object getHbId() {
        return hbId;
    }

    public void setHbId(Object hbId) {
        this.hbId = hbId;
    }

    public Object getHbNo() {
        return hbNo;
    }

    public void setHbNo(Object hbNo) {
        this.hbNo = hbNo;
    }

    public Object getHbName() {
        return hbName;
    }

    public void setHbName(Object hbName) {
        this.hbName = hbName;
    }

    public String getBbIfRamp() {
        return bbIfRamp;
    }

    public void setBbIfRamp(String bbIfRamp) {
        this.bbIfRamp = bbIfRamp;
    }

    public Object getRlRampNo() {
        return rlRampNo;
    }

    public void setRlRampNo(Object rlRampNo) {
        this.rlRampNo = rlRampNo;
    }

    public Object getRlRampName() {
        return rlRampName;
    }

    public void setRlRampName(Object rlRampName) {
        this.rlRampName = rlRampName;
    }

    public Object getRlStake() {
        return rlStake;
    }

    public void setRlStake(Object rlStake) {
        this.rlStake = rlStake;
    }

    public String getRouteType() {
        return routeType;
    }

    public void setRouteType(String routeType) {
        this.routeType = routeType;
    }

    public String getMainMaterial() {
        return mainMaterial;
    }

    public void setMainMaterial(String mainMaterial) {
        this.mainMaterial = mainMaterial;
    }

    public String getRouteClassify() {
        return routeClassify;
    }

    public void setRouteClassify(String routeClassify) {
        this.routeClassify = routeClassify;
    }

    public String getTrafficMeasure() {
        return trafficMeasure;
    }

    public void setTrafficMeasure(String trafficMeasure) {
        this.trafficMeasure = trafficMeasure;
    }

    /**
     * Boxed Integer that is null until set; the field comment's codes are not enforced, so callers
     * should handle null and unknown values explicitly.
     */
    public Integer getBdDataState() {
        return bdDataState;
    }

    /**
     * No range check: any Integer, including null or codes outside the documented set, is stored
     * as given.
     */
    public void setBdDataState(Integer bdDataState) {
        this.bdDataState = bdDataState;
    }

    public String getBbYhCheckGrade() {
        return bbYhCheckGrade;
    }

    public void setBbYhCheckGrade(String bbYhCheckGrade) {
        this.bbYhCheckGrade = bbYhCheckGrade;
    }

    public String getBbQmgcArr() {
        return bbQmgcArr;
    }

    public void setBbQmgcArr(String bbQmgcArr) {
        this.bbQmgcArr = bbQmgcArr;
    }

    public String getBbQlfkArr() {
        return bbQlfkArr;
    }

    public void setBbQlfkArr(String bbQlfkArr) {
        this.bbQlfkArr = bbQlfkArr;
    }

    public String getBbJgtxArr() {
        return bbJgtxArr;
    }

    public void setBbJgtxArr(String bbJgtxArr) {
        this.bbJgtxArr = bbJgtxArr;
    }

    public String getBbMainStructType() {
        return bbMainStructType;
    }

    public void setBbMainStructType(String bbMainStructType) {
        this.bbMainStructType = bbMainStructType;
    }

    public String getBbStructInfo() {
        return bbStructInfo;
    }

    public void setBbStructInfo(String bbStructInfo) {
        this.bbStructInfo = bbStructInfo;
    }

    public String getBbQu() {
        return bbQu;
    }

    public void setBbQu(String bbQu) {
        this.bbQu = bbQu;
    }

    public String getBbSpaceUsage() {
        return bbSpaceUsage;
    }

    public void setBbSpaceUsage(String bbSpaceUsage) {
        this.bbSpaceUsage = bbSpaceUsage;
    }

    public Object getBbEnforcement() {
        return bbEnforcement;
    }

    public void setBbEnforcement(Object bbEnforcement) {
        this.bbEnforcement = bbEnforcement;
    }

    public Object getBbSpaceSetter() {
        return bbSpaceSetter;
    }

    public void setBbSpaceSetter(Object bbSpaceSetter) {
        this.bbSpaceSetter = bbSpaceSetter;
    }

    public Object getBbSpaceOperator() {
        return bbSpaceOperator;
    }

    public void setBbSpaceOperator(Object bbSpaceOperator) {
        this.bbSpaceOperator = bbSpaceOperator;
    }

    public Object getBbSpaceNotes() {
        return bbSpaceNotes;
    }

    public void setBbSpaceNotes(Object bbSpaceNotes) {
        this.bbSpaceNotes = bbSpaceNotes;
    }

    public String getBiTopStruc() {
        return biTopStruc;
    }

    public void setBiTopStruc(String biTopStruc) {
        this.biTopStruc = biTopStruc;
    }

    public String getBiTopStrucInfo() {
        return biTopStrucInfo;
    }

    public void setBiTopStrucInfo(String biTopStrucInfo) {
        this.biTopStrucInfo = biTopStrucInfo;
    }

    public String getBiDownStrucInfo() {
        return biDownStrucInfo;
    }

    public void setBiDownStrucInfo(String biDownStrucInfo) {
        this.biDownStrucInfo = biDownStrucInfo;
    }

    public String getBiTunnelName() {
        return biTunnelName;
    }

    public void setBiTunnelName(String biTunnelName) {
        this.biTunnelName = biTunnelName;
    }

    public String getBiTunnelStake() {
        return biTunnelStake;
    }

    public void setBiTunnelStake(String biTunnelStake) {
        this.biTunnelStake = biTunnelStake;
    }

    public String getBiMaxWeight() {
        return biMaxWeight;
    }

    public void setBiMaxWeight(String biMaxWeight) {
        this.biMaxWeight = biMaxWeight;
    }

    public String getBiCenterSecHeight() {
        return biCenterSecHeight;
    }

    public void setBiCenterSecHeight(String biCenterSecHeight) {
        this.biCenterSecHeight = biCenterSecHeight;
    }

    public String getBiSlopeFeature() {
        return biSlopeFeature;
    }

    public void setBiSlopeFeature(String biSlopeFeature) {
        this.biSlopeFeature = biSlopeFeature;
    }

    public String getBiFrontLength() {
        return biFrontLength;
    }

    public void setBiFrontLength(String biFrontLength) {
        this.biFrontLength = biFrontLength;
    }

    public String getBiBehindLength() {
        return biBehindLength;
    }

    public void setBiBehindLength(String biBehindLength) {
        this.biBehindLength = biBehindLength;
    }

    public String getBiChargeType() {
        return biChargeType;
    }

    public void setBiChargeType(String biChargeType) {
        this.biChargeType = biChargeType;
    }

    public String getBiCrossLocName() {
        return biCrossLocName;
    }

    public void setBiCrossLocName(String biCrossLocName) {
        this.biCrossLocName = biCrossLocName;
    }

    public String getBiCrossLocType() {
        return biCrossLocType;
    }

    public void setBiCrossLocType(String biCrossLocType) {
        this.biCrossLocType = biCrossLocType;
    }

    public String getBiNavigationGrade() {
        return biNavigationGrade;
    }

    public void setBiNavigationGrade(String biNavigationGrade) {
        this.biNavigationGrade = biNavigationGrade;
    }

    public String getBiMainSpan() {
        return biMainSpan;
    }

    public void setBiMainSpan(String biMainSpan) {
        this.biMainSpan = biMainSpan;
    }

    public String getBiSideSpan() {
        return biSideSpan;
    }

    public void setBiSideSpan(String biSideSpan) {
        this.biSideSpan = biSideSpan;
    }

    public String getBiDownHeight() {
        return biDownHeight;
    }

    public void setBiDownHeight(String biDownHeight) {
        this.biDownHeight = biDownHeight;
    }

    public String getBiUpHeight() {
        return biUpHeight;
    }

    public void setBiUpHeight(String biUpHeight) {
        this.biUpHeight = biUpHeight;
    }

    public String getBiPavement() {
        return biPavement;
    }

    public void setBiPavement(String biPavement) {
        this.biPavement = biPavement;
    }

    public String getBiExpansionJointType() {
        return biExpansionJointType;
    }

    public void setBiExpansionJointType(String biExpansionJointType) {
        this.biExpansionJointType = biExpansionJointType;
    }

    /**
     * Boxed Integer that is null until set. Arithmetic such as getBiHoleNum() + 1 unboxes the
     * value and throws NullPointerException for an unset record.
     */
    public Integer getBiHoleNum() {
        return biHoleNum;
    }

    public void setBiHoleNum(Integer biHoleNum) {
        this.biHoleNum = biHoleNum;
    }

    /**
     * Object-typed, so a price may come back as any number type or text. Arithmetic needs an
     * instanceof Number check and a conversion such as doubleValue first.
     */
    public Object getBiPrice() {
        return biPrice;
    }

    public void setBiPrice(Object biPrice) {
        this.biPrice = biPrice;
    }

    public String getBiSidewalkWidth() {
        return biSidewalkWidth;
    }

    public void setBiSidewalkWidth(String biSidewalkWidth) {
        this.biSidewalkWidth = biSidewalkWidth;
    }

    public String getBiRoadWidth() {
        return biRoadWidth;
    }

    public void setBiRoadWidth(String biRoadWidth) {
        this.biRoadWidth = biRoadWidth;
    }

    public String getBiBearingType() {
        return biBearingType;
    }

    public void setBiBearingType(String biBearingType) {
        this.biBearingType = biBearingType;
    }

    public String getBiOpenDate() {
        return biOpenDate;
    }

    public void setBiOpenDate(String biOpenDate) {
        this.biOpenDate = biOpenDate;
    }

    public String getBiSaCoefficient() {
        return biSaCoefficient;
    }

    public void setBiSaCoefficient(String biSaCoefficient) {
        this.biSaCoefficient = biSaCoefficient;
    }

    public String getBiPierBody() {
        return biPierBody;
    }

    public void setBiPierBody(String biPierBody) {
        this.biPierBody = biPierBody;
    }

    public String getBiAbutmentRevetmen() {
        return biAbutmentRevetmen;
    }

    public void setBiAbutmentRevetmen(String biAbutmentRevetmen) {
        this.biAbutmentRevetmen = biAbutmentRevetmen;
    }

    public String getBiNormalWaterLevel() {
        return biNormalWaterLevel;
    }

    public void setBiNormalWaterLevel(String biNormalWaterLevel) {
        this.biNormalWaterLevel = biNormalWaterLevel;
    }

    public String getBiRegulatingStructure() {
        return biRegulatingStructure;
    }

    public void setBiRegulatingStructure(String biRegulatingStructure) {
        this.biRegulatingStructure = biRegulatingStructure;
    }

    public String getBiFloodLevel() {
        return biFloodLevel;
    }

    public void setBiFloodLevel(String biFloodLevel) {
        this.biFloodLevel = biFloodLevel;
    }

    public String getBiDswaterLevel() {
        return biDswaterLevel;
    }

    public void setBiDswaterLevel(String biDswaterLevel) {
        this.biDswaterLevel = biDswaterLevel;
    }

    public String getZyhldj() {
        return zyhldj;
    }

    public void setZyhldj(String zyhldj) {
        this.zyhldj = zyhldj;
    }

    public String getBhldj() {
        return bhldj;
    }

    public void setBhldj(String bhldj) {
        this.bhldj = bhldj;
    }

    public String getHlhfzlgd() {
        return hlhfzlgd;
    }

    public void setHlhfzlgd(String hlhfzlgd) {
        this.hlhfzlgd = hlhfzlgd;
    }

    public String getZyfgdkd() {
        return zyfgdkd;
    }

    public void setZyfgdkd(String zyfgdkd) {
        this.zyfgdkd = zyfgdkd;
    }

    public String getQmbzjk() {
        return qmbzjk;
    }

    public void setQmbzjk(String qmbzjk) {
        this.qmbzjk = qmbzjk;
    }

    public String getQmsjjk() {
        return qmsjjk;
    }

    public void setQmsjjk(String qmsjjk) {
        this.qmsjjk = qmsjjk;
    }

    public String getQxthdjjbzjk() {
        return qxthdjjbzjk;
    }

    public void setQxthdjjbzjk(String qxthdjjbzjk) {
        this.qxthdjjbzjk = qxthdjjbzjk;
    }

    public String getQxsjjk() {
        return qxsjjk;
    }

    public void setQxsjjk(String qxsjjk) {
        this.qxsjjk = qxsjjk;
    }

    public String getSjhspljqsw() {
        return sjhspljqsw;
    }

    public void setSjhspljqsw(String sjhspljqsw) {
        this.sjhspljqsw = sjhspljqsw;
    }

    public String getJcxs() {
        return jcxs;
    }

    public void setJcxs(String jcxs) {
        this.jcxs = jcxs;
    }

    public String getJccl() {
        return jccl;
    }

    public void setJccl(String jccl) {
        this.jccl = jccl;
    }

    public String getYdqxbj() {
        return ydqxbj;
    }

    public void setYdqxbj(String ydqxbj) {
        this.ydqxbj = ydqxbj;
    }

    public String getQsjg() {
        return qsjg;
    }

    public void setQsjg(String qsjg) {
        this.qsjg = qsjg;
    }

    public String getYdxx() {
        return ydxx;
    }

    public void setYdxx(String ydxx) {
        this.ydxx = ydxx;
    }

    public String getYdzk() {
        return ydzk;
    }

    public void setYdzk(String ydzk) {
        this.ydzk = ydzk;
    }

    public String getYdlmk() {
        return ydlmk;
    }

    public void setYdlmk(String ydlmk) {
        this.ydlmk = ydlmk;
    }

    public String getBiDownStrucInfoQt() {
        return biDownStrucInfoQt;
    }

    public void setBiDownStrucInfoQt(String biDownStrucInfoQt) {
        this.biDownStrucInfoQt = biDownStrucInfoQt;
    }

    public String getBiSjhsw() {
        return biSjhsw;
    }

    public void setBiSjhsw(String biSjhsw) {
        this.biSjhsw = biSjhsw;
    }

    public String getBdBuilttime() {
        return bdBuilttime;
    }

    public void setBdBuilttime(String bdBuilttime) {
        this.bdBuilttime = bdBuilttime;
    }

    public String getBdDesOrg() {
        return bdDesOrg;
    }

    public void setBdDesOrg(String bdDesOrg) {
        this.bdDesOrg = bdDesOrg;
    }

    public String getBdConsOrg() {
        return bdConsOrg;
    }

    public void setBdConsOrg(String bdConsOrg) {
        this.bdConsOrg = bdConsOrg;
    }

    public String getBdBudOrg() {
        return bdBudOrg;
    }

    public void setBdBudOrg(String bdBudOrg) {
        this.bdBudOrg = bdBudOrg;
    }

    public String getBdSueOrg() {
        return bdSueOrg;
    }

    public void setBdSueOrg(String bdSueOrg) {
        this.bdSueOrg = bdSueOrg;
    }

    public String getBdSurOrg() {
        return bdSurOrg;
    }

    public void setBdSurOrg(String bdSurOrg) {
        this.bdSurOrg = bdSurOrg;
    }

    public String getBdMatOrg() {
        return bdMatOrg;
    }

    public void setBdMatOrg(String bdMatOrg) {
        this.bdMatOrg = bdMatOrg;
    }

    public String getBdEgn() {
        return bdEgn;
    }

    public void setBdEgn(String bdEgn) {
        this.bdEgn = bdEgn;
    }

    public String getBdMatTel() {
        return bdMatTel;
    }

    public void setBdMatTel(String bdMatTel) {
        this.bdMatTel = bdMatTel;
    }

    public String getBdZfOrg() {
        return bdZfOrg;
    }

    public void setBdZfOrg(String bdZfOrg) {
        this.bdZfOrg = bdZfOrg;
    }

    public String getBdZfTel() {
        return bdZfTel;
    }

    public void setBdZfTel(String bdZfTel) {
        this.bdZfTel = bdZfTel;
    }

    public String getBdEgnId() {
        return bdEgnId;
    }

    public void setBdEgnId(String bdEgnId) {
        this.bdEgnId = bdEgnId;
    }

    public String getSjtz() {
        return sjtz;
    }

    public void setSjtz(String sjtz) {
        this.sjtz = sjtz;
    }

    public String getSjwj() {
        return sjwj;
    }

    public void setSjwj(String sjwj) {
        this.sjwj = sjwj;
    }

    public String getSgwj() {
        return sgwj;
    }

    public void setSgwj(String sgwj) {
        this.sgwj = sgwj;
    }

    public String getJgtz() {
        return jgtz;
    }

    public void setJgtz(String jgtz) {
        this.jgtz = jgtz;
    }

    public String getYswj() {
        return yswj;
    }

    public void setYswj(String yswj) {
        this.yswj = yswj;
    }

    public String getXzwj() {
        return xzwj;
    }

    public void setXzwj(String xzwj) {
        this.xzwj = xzwj;
    }

    public String getDqjcbg() {
        return dqjcbg;
    }

    public void setDqjcbg(String dqjcbg) {
        this.dqjcbg = dqjcbg;
    }

    public String getTsjcbg() {
        return tsjcbg;
    }

    public void setTsjcbg(String tsjcbg) {
        this.tsjcbg = tsjcbg;
    }

    public String getLswxzl() {
        return lswxzl;
    }

    public void setLswxzl(String lswxzl) {
        this.lswxzl = lswxzl;
    }

    public String getDah() {
        return dah;
    }

    public void setDah(String dah) {
        this.dah = dah;
    }

    public String getCdc() {
        return cdc;
    }

    public void setCdc(String cdc) {
        this.cdc = cdc;
    }

    public String getJdny() {
        return jdny;
    }

    public void setJdny(String jdny) {
        this.jdny = jdny;
    }

    public String getBdYhOrg() {
        return bdYhOrg;
    }

    public void setBdYhOrg(String bdYhOrg) {
        this.bdYhOrg = bdYhOrg;
    }

    public String getBdYhTel() {
        return bdYhTel;
    }

    public void setBdYhTel(String bdYhTel) {
        this.bdYhTel = bdYhTel;
    }

    public String getBdSueTel() {
        return bdSueTel;
    }

    public void setBdSueTel(String bdSueTel) {
        this.bdSueTel = bdSueTel;
    }

    public String getBdOtherDoc() {
        return bdOtherDoc;
    }

    public void setBdOtherDoc(String bdOtherDoc) {
        this.bdOtherDoc = bdOtherDoc;
    }

    public String getBdDocType() {
        return bdDocType;
    }

    public void setBdDocType(String bdDocType) {
        this.bdDocType = bdDocType;
    }

    public String getBdRecordDate() {
        return bdRecordDate;
    }

    public void setBdRecordDate(String bdRecordDate) {
        this.bdRecordDate = bdRecordDate;
    }

    public String getBdRecordVersion() {
        return bdRecordVersion;
    }

    public void setBdRecordVersion(String bdRecordVersion) {
        this.bdRecordVersion = bdRecordVersion;
    }

    public String getSfksql() {
        return sfksql;
    }

    public void setSfksql(String sfksql) {
        this.sfksql = sfksql;
    }

    public String getBbCardId() {
        return bbCardId;
    }

    public void setBbCardId(String bbCardId) {
        this.bbCardId = bbCardId;
    }

    /**
     * Same three-state Boolean handling as the submit flag: null means never set, and a direct
     * if-test on it throws NullPointerException.
     */
    public Boolean getIfSh() {
        return ifSh;
    }

    public void setIfSh(Boolean ifSh) {
        this.ifSh = ifSh;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getSysDataComeFrom() {
        return sysDataComeFrom;
    }

    public void setSysDataComeFrom(String sysDataComeFrom) {
        this.sysDataComeFrom = sysDataComeFrom;
    }

    /**
     * Returns the stored list reference itself, not a copy. Adding or removing beans through it
     * changes what both photo helpers return on their next call.
     */
    public List<ImgFileInfoListBean> getImgFileInfoList() {
        return imgFileInfoList;
    }

    /**
     * Keeps the caller's list without copying. Null is accepted, and both helpers treat it as a
     * record with no photos.
     */
    public void setImgFileInfoList(List<ImgFileInfoListBean> imgFileInfoList) {
        this.imgFileInfoList = imgFileInfoList;
    }

    public String getRcode() {
        return rcode;
    }

    public void setRcode(String rcode) {
        this.rcode = rcode;
    }

    public String getRdirection() {
        return rdirection;
    }

    public void setRdirection(String rdirection) {
        this.rdirection = rdirection;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    /**
     * 照片全部转为String列表
     */
    public List<String> getImgFileInfoList2StringList() {
        // A record without a photo list yields a new empty ArrayList, so callers can iterate or
        // call size() without a null check.
        if (imgFileInfoList == null) {
            return new ArrayList<>();
        }
        // Keeps a bean when either FileUtils check accepts its save address, then maps it to that
        // address. The stream follows list order, and Collectors.toList builds a new list on each
        // call. For example, addresses [a, b, c] where only a passes isImgUrl and only c passes
        // isGaoLuUrl give [a, c]. Each element must be non-null, because the lambdas call
        // getSaveAddress on it.
        return imgFileInfoList
                .stream()
                .filter(x -> FileUtils.isImgUrl(x.getSaveAddress()) || FileUtils.isGaoLuUrl(x.getSaveAddress()))
                .map(x -> x.getSaveAddress())
                .collect(Collectors.toList());
    }

    /**
     * 第一张照片
     */
    public String getFirstImgUrl() {
        // Skips building the filtered list when there are no beans at all. A non-empty list whose
        // addresses all fail the checks still reaches the inner size test below.
        if (imgFileInfoList != null && imgFileInfoList.size() > 0) {
            // Reuses the list helper, so the first URL is chosen under the same FileUtils filter
            // and in the same list order. The whole filtered list is built even though only one
            // element is used.
            List<String> imgs = getImgFileInfoList2StringList();
            // Index 0 is the earliest accepted bean in list order. For addresses [x, y, z] with
            // only y and z accepted, the result is y.
            if (imgs.size() > 0) {
                return imgs.get(0);
            }
        }
        // Reached for a null list, an empty list, or a list where no address is accepted. Callers
        // always get an empty String here, never null.
        return "";
    }

    /**
     * Static nested class, so its instances carry no reference to an enclosing record and can be
     * created, deserialized or shared on their own. Each instance is a plain holder with
     * pass-through getters and setters.
     */
    public static class ImgFileInfoListBean implements Serializable {
        private String wjzlid;
        private String jczlid;
        private String picType;
        private String picName;
        /**
         * The only field of this bean that the outer record's photo helpers read. Its value
         * decides whether the bean is listed, and it is also the string that gets returned.
         */
        private String saveAddress;
        /**
         * Object-typed like the other untyped fields below. Whatever value was set is returned
         * unconverted, so callers must check its runtime type before casting.
         */
        private Object notes;
        /**
         * Boxed Integer that the outer photo helpers never consult. A bean is listed whatever this
         * holds, as long as its save address passes the FileUtils checks.
         */
        private Integer delFlag;
        /**
         * Date kept as text and never parsed here, so any format, or null, is stored as given.
         */
        private String editDate;
        private Object editer;
        /**
         * Object-typed, so its shape depends entirely on what the setter received; no structure is
         * assumed or checked here.
         */
        private Object location;
        /**
         * Text id stored as given. It is a String while the editer field above is Object, so the
         * two are not guaranteed to hold matching types.
         */
        private String editerId;
        private Object p1;
        private Object p2;
        private Object p3;
        private Object p4;

        public String getWjzlid() {
            return wjzlid;
        }

        public void setWjzlid(String wjzlid) {
            this.wjzlid = wjzlid;
        }

        public String getJczlid() {
            return jczlid;
        }

        public void setJczlid(String jczlid) {
            this.jczlid = jczlid;
        }

        public String getPicType() {
            return picType;
        }

        public void setPicType(String picType) {
            this.picType = picType;
        }

        public String getPicName() {
            return picName;
        }

        public void setPicName(String picName) {
            this.picName = picName;
        }

        /**
         * Returned as stored. The outer filter calls it twice for a bean that passes isImgUrl and
         * three times for one that falls through to isGaoLuUrl, counting the map step. It must
         * therefore keep returning the same value while a helper runs.
         */
        public String getSaveAddress() {
            return saveAddress;
        }

        /**
         * Changing the address after the bean is in a record's list changes the next helper
         * result, because the helpers read the address fresh on every call. Setting it to a value
         * neither FileUtils check accepts drops the bean from their output.
         */
        public void setSaveAddress(String saveAddress) {
            this.saveAddress = saveAddress;
        }

        public Object getNotes() {
            return notes;
        }

        public void setNotes(Object notes) {
            this.notes = notes;
        }

        /**
         * Returns the boxed Integer, which is null until set; unboxing an unset flag into an int
         * throws NullPointerException.
         */
        public Integer getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(Integer delFlag) {
            this.delFlag = delFlag;
        }

        /**
         * Returned as the raw stored text. Ordering beans by it with String.compareTo is
         * lexicographic, which follows time order only when every value uses one fixed-width
         * format.
         */
        public String getEditDate() {
            return editDate;
        }

        public void setEditDate(String editDate) {
            this.editDate = editDate;
        }

        /**
         * Object-typed, so callers must check the runtime type before casting; a mismatched cast
         * throws ClassCastException.
         */
        public Object getEditer() {
            return editer;
        }

        public void setEditer(Object editer) {
            this.editer = editer;
        }

        /**
         * Returns the stored Object unconverted, in whatever shape the setter received.
         */
        public Object getLocation() {
            return location;
        }

        public void setLocation(Object location) {
            this.location = location;
        }

        public String getEditerId() {
            return editerId;
        }

        public void setEditerId(String editerId) {
            this.editerId = editerId;
        }

        public Object getP1() {
            return p1;
        }

        public void setP1(Object p1) {
            this.p1 = p1;
        }

        public Object getP2() {
            return p2;
        }

        public void setP2(Object p2) {
            this.p2 = p2;
        }

        public Object getP3() {
            return p3;
        }

        public void setP3(Object p3) {
            this.p3 = p3;
        }

        public Object getP4() {
            return p4;
        }

        public void setP4(Object p4) {
            this.p4 = p4;
        }
    }
}
