/*
 * Holds one bridge record as a serializable value object: its identity, route and road-section
 * links, location, dimensions, classification codes with matching description text, fill-in and
 * reporting details, nested info and build objects, and a list of attached files. Almost every
 * member is a plain getter and setter with no checks. A few read-only getters derive display
 * values: a direction label from the integer code, empty-or-text versions of four nullable
 * measurements, and image addresses filtered from the file list. The route name, code and
 * direction each have two accessor pairs with different capitalisation that read and write the
 * same field.
 */
package com.elbetra.feature.btcmanage.entity;

import com.elbetra.feature.basedata.entity.BaseRoadSectionVo;
import com.elbetra.util.FileUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 桥梁基础信息表
 */

public class BaseBridgeVo implements Serializable {

    /**
     * Primitive double, so it starts at 0.0 and can never be null, unlike the boxed numeric fields
     * below, which start as null.
     */
    private double distance;//距离

    private String bbMainStructType;//主要结构物类型

    private String bbShen;//省

    private String bbShi;//市

    private String bbQu;//区

    /**
     * Boxed Integer, so callers must check for null before unboxing it.
     */
    private Integer bbYhCheckGrade;//养护检测等级

    private String bbKzdjDesc;//控制等级名称

    private String lxdjDesc;//路线等级名称

    private String rsName;//路线名称

    private Integer rowid;

    private String bbId;// '主键id'

    private String bbRoadId;// '路线id'

    private String rName;// '路线名称'

    private String rCode;// '路线Code'

    /**
     * Only 0, 1 and 2 have labels in getRDirectionDesc; null and every other value give an empty
     * string there.
     */
    private Integer rDirection;// '路线方向'

    private String bbCode;// '编号'

    private String bbName;// '名称'

    private String bbFuncType;// '功能类型'

    private Double bbCenterstake;// '中心桩号'

    private Double bbLongitude;// '经度'

    private Double bbLat;// '纬度'

    private Double bbLength;// '桥梁长'

    private Double bbAltitude;// '海拔'

    private Double bbSpanLength;// '跨径总长'

    private Double bbSinglemaxSpan;// '单孔最大跨径'

    private String bbSpanCombination;// '跨径组合'

    private Double bbFaceWidth;// '桥面宽度'

    private Double bbFullWidth;// '桥面全宽'

    private Double bbClearHeight;// '净高'

    private Double bbClearWidth;// '净空宽度'

    private String bbLonSlope;// '纵坡'

    private String bbDessignLoad;// '设计荷载'

    private String bbSpanType;// '跨越类型'

    /**
     * Kept as text rather than Boolean, so no conversion or range check happens here.
     */
    private String bbIsdangerous;// '是否危桥

    private String bbTechnicalAssessment;// '技术状况评定'

    private String bbOldCode;// '旧桥梁编号'

    private String bbNumber;// '桥编号'

    /**
     * Stored by reference: the setter keeps the instance it is given, and the getter returns that
     * same instance.
     */
    private BaseRoadSectionVo baseRoadSection;//路段信息

    private String bbSizeType;// '桥梁规模'

    private Integer bbFlag;// '数据来源'

    /**
     * Both timestamps are plain strings; nothing here parses, formats or compares them.
     */
    private String bbCreateTime;// '创建时间'

    private String bbUpdateTime;// '更新时间'

    private Long tsp;

    private Double bbCenterOrder;//中心线序号

    private String rampStatus;//是否匝道

    private String rbclId;

    private BaseBridgeInfoVo baseBridgeInfo;//桥梁（结构物）基本信息

    private BaseBridgeBuildVo baseBridgeBuild;//桥梁（结构物）构造信息

    /**
     * May be null; the two derived image getters treat null as having no images, while
     * getImgFileInfoList returns the null as is.
     */
    private List<UnityFileVo> imgFileInfoList;//图片文件列表

    private String year;//年份

    /**
     * This description and the three below are set on their own; nothing here keeps them in step
     * with bbFuncType, bbDessignLoad, bbSizeType or bbTechnicalAssessment.
     */
    private String bbFuncTypeDesc;// 中文解释'

    private String bbDessignLoadDesc;// '中文解释'

    private String bbSizeTypeDesc;// '中文解释'

    private String bbTechnicalAssessmentDesc;//中文解释

    private String xzqydm;//行政区域代码

    private String dtfzsslx;

    private String sfhtlj;

    private String sfklzq;

    private String sfzcdqml;

    private String sfyjkjcxt;

    private String sfdzd;

    private String sfgdhjh;

    private String zgfzr;//主管负责人

    private String tkr;//填卡人

    private String tkrq;//填卡日期

    private String lxdj;//路线等级

    private Double sgzh;//桩号

    private Double qlpqxbj;//桥梁的平曲线半径

    private String bbKzdj;//控制等级

    private String hbId;

    private String rsId;//路线id

    private String hbNo;

    private String hbName;

    private String bbIfRamp;//是否立交

    private String rlRampNo;//匝道编号

    private String rlRampName;//匝道名称

    private Double rlStake;//桩号

    /**
     * Boxed Boolean with three states: null, true and false; unboxing a null value throws
     * NullPointerException.
     */
    private Boolean submitToG;//是否上报

    /**
     * The setter stores and the getter returns the same mutable Date instance, so changing that
     * object elsewhere also changes this record.
     */
    private Date sbdate;//上报日期

    private String reportedPeople;//上报人员

    /**
     * Boxed Boolean; null is possible and is distinct from false.
     */
    private Boolean bbSp;

    private String rsRoadName;//路线名称

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getBbMainStructType() {
        return bbMainStructType;
    }

    public void setBbMainStructType(String bbMainStructType) {
        this.bbMainStructType = bbMainStructType;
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

    public String getBbQu() {
        return bbQu;
    }

    public void setBbQu(String bbQu) {
        this.bbQu = bbQu;
    }

    public Integer getBbYhCheckGrade() {
        return bbYhCheckGrade;
    }

    public void setBbYhCheckGrade(Integer bbYhCheckGrade) {
        this.bbYhCheckGrade = bbYhCheckGrade;
    }

    public String getBbKzdjDesc() {
        return bbKzdjDesc;
    }

    public void setBbKzdjDesc(String bbKzdjDesc) {
        this.bbKzdjDesc = bbKzdjDesc;
    }

    public String getLxdjDesc() {
        return lxdjDesc;
    }

    public void setLxdjDesc(String lxdjDesc) {
        this.lxdjDesc = lxdjDesc;
    }

    public String getRsName() {
        return rsName;
    }

    public void setRsName(String rsName) {
        this.rsName = rsName;
    }

    public Integer getRowid() {
        return rowid;
    }

    public void setRowid(Integer rowid) {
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

    /**
     * Reads the same rName field as getrName further down; both spellings exist so either
     * property-name convention reaches this field.
     */
    public String getRName() {
        return rName;
    }

    public void setRName(String rName) {
        this.rName = rName;
    }

    public String getRCode() {
        return rCode;
    }

    public void setRCode(String rCode) {
        this.rCode = rCode;
    }

    public Integer getRDirection() {
        return rDirection;
    }

    /**
     * Maps the direction code to a Chinese label: null gives "", 0 gives 上行方向, 1 gives 下行方向, 2
     * gives 上下双向, and any other value, such as 5, gives "". Example: rDirection = 1 fails the null
     * and 0 tests and returns 下行方向.
     */
    public String getRDirectionDesc() {
        // The null test must come first: the comparisons below unbox the Integer, and unboxing
        // null throws NullPointerException.
        if (rDirection == null) {
            return "";
        } else if (rDirection == 0) {
            return "上行方向";
        } else if (rDirection == 1) {
            return "下行方向";
        } else if (rDirection == 2) {
            return "上下双向";
        } else {
            return "";
        }
    }

    public void setRDirection(Integer rDirection) {
        this.rDirection = rDirection;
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

    public Double getBbCenterstake() {
        return bbCenterstake;
    }

    public void setBbCenterstake(Double bbCenterstake) {
        this.bbCenterstake = bbCenterstake;
    }

    public Double getBbLongitude() {
        return bbLongitude;
    }

    public void setBbLongitude(Double bbLongitude) {
        this.bbLongitude = bbLongitude;
    }

    public Double getBbLat() {
        return bbLat;
    }

    public void setBbLat(Double bbLat) {
        this.bbLat = bbLat;
    }

    public Double getBbLength() {
        return bbLength;
    }

    public void setBbLength(Double bbLength) {
        this.bbLength = bbLength;
    }

    public Double getBbAltitude() {
        return bbAltitude;
    }

    /**
     * Returns "" for a missing altitude, otherwise Double.toString. Example: 12.5 becomes "12.5"
     * and 100.0 becomes "100.0". A value of 1.0E7 or more comes out in exponent form, so
     * 12000000.0 becomes "1.2E7".
     */
    public String getBbAltitudeStr() {
        if (bbAltitude == null) {
            return "";
        } else {
            return bbAltitude.toString();
        }
    }

    public void setBbAltitude(Double bbAltitude) {
        this.bbAltitude = bbAltitude;
    }

    public Double getBbSpanLength() {
        return bbSpanLength;
    }

    /**
     * Same null-to-empty pattern as getBbAltitudeStr. Only altitude, span length, single maximum
     * span and clear width have these string variants.
     */
    public String getBbSpanLengthStr() {
        if (bbSpanLength == null) {
            return "";
        } else {
            return bbSpanLength.toString();
        }
    }

    public void setBbSpanLength(Double bbSpanLength) {
        this.bbSpanLength = bbSpanLength;
    }

    public Double getBbSinglemaxSpan() {
        return bbSinglemaxSpan;
    }

    /**
     * Null gives "". Otherwise Double.toString is used, so a whole number such as 30.0 keeps its
     * ".0".
     */
    public String getBbSinglemaxSpanStr() {
        if (bbSinglemaxSpan == null) {
            return "";
        } else {
            return bbSinglemaxSpan.toString();
        }
    }

    public void setBbSinglemaxSpan(Double bbSinglemaxSpan) {
        this.bbSinglemaxSpan = bbSinglemaxSpan;
    }

    public String getBbSpanCombination() {
        return bbSpanCombination;
    }

    public void setBbSpanCombination(String bbSpanCombination) {
        this.bbSpanCombination = bbSpanCombination;
    }

    public Double getBbFaceWidth() {
        return bbFaceWidth;
    }

    public void setBbFaceWidth(Double bbFaceWidth) {
        this.bbFaceWidth = bbFaceWidth;
    }

    public Double getBbFullWidth() {
        return bbFullWidth;
    }

    public void setBbFullWidth(Double bbFullWidth) {
        this.bbFullWidth = bbFullWidth;
    }

    public Double getBbClearHeight() {
        return bbClearHeight;
    }

    public void setBbClearHeight(Double bbClearHeight) {
        this.bbClearHeight = bbClearHeight;
    }

    public Double getBbClearWidth() {
        return bbClearWidth;
    }

    /**
     * Null gives "". Otherwise the text comes from Double.toString, the same as the other three
     * string variants.
     */
    public String getBbClearWidthStr() {
        if (bbClearWidth == null) {
            return "";
        } else {
            return bbClearWidth.toString();
        }
    }

    public void setBbClearWidth(Double bbClearWidth) {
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

    public String getBbIsdangerous() {
        return bbIsdangerous;
    }

    public void setBbIsdangerous(String bbIsdangerous) {
        this.bbIsdangerous = bbIsdangerous;
    }

    public String getBbTechnicalAssessment() {
        return bbTechnicalAssessment;
    }

    public void setBbTechnicalAssessment(String bbTechnicalAssessment) {
        this.bbTechnicalAssessment = bbTechnicalAssessment;
    }

    public String getBbOldCode() {
        return bbOldCode;
    }

    public void setBbOldCode(String bbOldCode) {
        this.bbOldCode = bbOldCode;
    }

    public String getBbNumber() {
        return bbNumber;
    }

    public void setBbNumber(String bbNumber) {
        this.bbNumber = bbNumber;
    }

    public String getBbSizeType() {
        return bbSizeType;
    }

    public void setBbSizeType(String bbSizeType) {
        this.bbSizeType = bbSizeType;
    }

    public Integer getBbFlag() {
        return bbFlag;
    }

    public void setBbFlag(Integer bbFlag) {
        this.bbFlag = bbFlag;
    }

    public String getBbCreateTime() {
        return bbCreateTime;
    }

    public void setBbCreateTime(String bbCreateTime) {
        this.bbCreateTime = bbCreateTime;
    }

    public String getBbUpdateTime() {
        return bbUpdateTime;
    }

    public void setBbUpdateTime(String bbUpdateTime) {
        this.bbUpdateTime = bbUpdateTime;
    }

    public Long getTsp() {
        return tsp;
    }

    public void setTsp(Long tsp) {
        this.tsp = tsp;
    }

    public Double getBbCenterOrder() {
        return bbCenterOrder;
    }

    public void setBbCenterOrder(Double bbCenterOrder) {
        this.bbCenterOrder = bbCenterOrder;
    }

    public String getRampStatus() {
        return rampStatus;
    }

    public void setRampStatus(String rampStatus) {
        this.rampStatus = rampStatus;
    }

    public String getRbclId() {
        return rbclId;
    }

    public void setRbclId(String rbclId) {
        this.rbclId = rbclId;
    }

    public BaseBridgeInfoVo getBaseBridgeInfo() {
        return baseBridgeInfo;
    }

    public void setBaseBridgeInfo(BaseBridgeInfoVo baseBridgeInfo) {
        this.baseBridgeInfo = baseBridgeInfo;
    }

    public BaseBridgeBuildVo getBaseBridgeBuild() {
        return baseBridgeBuild;
    }

    public void setBaseBridgeBuild(BaseBridgeBuildVo baseBridgeBuild) {
        this.baseBridgeBuild = baseBridgeBuild;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public List<UnityFileVo> getImgFileInfoList() {
        return imgFileInfoList;
    }

    public void setImgFileInfoList(List<UnityFileVo> imgFileInfoList) {
        this.imgFileInfoList = imgFileInfoList;
    }

    /**
     * Builds a new list of save addresses from imgFileInfoList, keeping the original order. An
     * entry is kept when FileUtils.isImgUrl or FileUtils.isGaoLuUrl accepts its address. A null
     * list gives a new empty ArrayList, never null. Every element must be non-null, because
     * getSaveAddress is called on each one. Each element's address is fetched again for the map
     * step.
     */
    public List<String> getImgFileInfoList2StringList() {
        if (imgFileInfoList == null) {
            return new ArrayList<>();
        }
        // The filter runs before the map, so only accepted addresses reach the result. Example:
        // three entries where only the first and third pass give a two-element list holding those
        // two addresses.
        List<String> strList =
                imgFileInfoList.stream().filter(imgFileInfoVo -> FileUtils.isImgUrl(imgFileInfoVo.getSaveAddress()) || FileUtils.isGaoLuUrl(imgFileInfoVo.getSaveAddress())).map(UnityFileVo::getSaveAddress).collect(Collectors.toList());
        return strList;
    }

    /**
     * Returns the first address that passes the image filter, or "" when the list is null, empty,
     * or has no accepted address. It never returns null. Example: if only the second and third
     * entries pass, the second entry's address is returned.
     */
    public String getFirstImgUrl() {
        // The null and size checks skip the stream for a missing or empty list. The empty-result
        // check below still covers a list in which every entry is filtered out.
        if (imgFileInfoList != null && imgFileInfoList.size() > 0) {
            List<String> urlStr = getImgFileInfoList2StringList();
            if (urlStr.size() > 0) {
                return urlStr.get(0);
            }
        }
        return "";
    }

    public String getBbFuncTypeDesc() {
        return bbFuncTypeDesc;
    }

    public void setBbFuncTypeDesc(String bbFuncTypeDesc) {
        this.bbFuncTypeDesc = bbFuncTypeDesc;
    }

    public String getBbDessignLoadDesc() {
        return bbDessignLoadDesc;
    }

    public void setBbDessignLoadDesc(String bbDessignLoadDesc) {
        this.bbDessignLoadDesc = bbDessignLoadDesc;
    }

    public String getBbSizeTypeDesc() {
        return bbSizeTypeDesc;
    }

    public void setBbSizeTypeDesc(String bbSizeTypeDesc) {
        this.bbSizeTypeDesc = bbSizeTypeDesc;
    }

    public String getBbTechnicalAssessmentDesc() {
        return bbTechnicalAssessmentDesc;
    }

    public void setBbTechnicalAssessmentDesc(String bbTechnicalAssessmentDesc) {
        this.bbTechnicalAssessmentDesc = bbTechnicalAssessmentDesc;
    }

    /**
     * Lower-case accessor for the same rName field that getRName and setRName use; a write through
     * either spelling is seen by both.
     */
    public String getrName() {
        return rName;
    }

    public void setrName(String rName) {
        this.rName = rName;
    }

    /**
     * Shares the rDirection field with getRDirection, so getRDirectionDesc reflects values set
     * through setrDirection as well.
     */
    public Integer getrDirection() {
        return rDirection;
    }

    public void setrDirection(Integer rDirection) {
        this.rDirection = rDirection;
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

    public String getLxdj() {
        return lxdj;
    }

    public void setLxdj(String lxdj) {
        this.lxdj = lxdj;
    }

    public Double getSgzh() {
        return sgzh;
    }

    public void setSgzh(Double sgzh) {
        this.sgzh = sgzh;
    }

    public Double getQlpqxbj() {
        return qlpqxbj;
    }

    public void setQlpqxbj(Double qlpqxbj) {
        this.qlpqxbj = qlpqxbj;
    }

    /**
     * Holds the control-grade code; its display text is the separate bbKzdjDesc field, which is
     * set on its own.
     */
    public String getBbKzdj() {
        return bbKzdj;
    }

    public void setBbKzdj(String bbKzdj) {
        this.bbKzdj = bbKzdj;
    }

    public String getHbId() {
        return hbId;
    }

    public void setHbId(String hbId) {
        this.hbId = hbId;
    }

    public String getRsId() {
        return rsId;
    }

    public void setRsId(String rsId) {
        this.rsId = rsId;
    }

    public String getHbNo() {
        return hbNo;
    }

    public void setHbNo(String hbNo) {
        this.hbNo = hbNo;
    }

    public String getHbName() {
        return hbName;
    }

    public void setHbName(String hbName) {
        this.hbName = hbName;
    }

    public String getBbIfRamp() {
        return bbIfRamp;
    }

    public void setBbIfRamp(String bbIfRamp) {
        this.bbIfRamp = bbIfRamp;
    }

    public String getRlRampNo() {
        return rlRampNo;
    }

    public void setRlRampNo(String rlRampNo) {
        this.rlRampNo = rlRampNo;
    }

    public String getRlRampName() {
        return rlRampName;
    }

    public void setRlRampName(String rlRampName) {
        this.rlRampName = rlRampName;
    }

    /**
     * Boxed Double; null means no value was set, which is distinct from 0.0.
     */
    public Double getRlStake() {
        return rlStake;
    }

    public void setRlStake(Double rlStake) {
        this.rlStake = rlStake;
    }

    /**
     * Returns the boxed value as stored, so callers testing it in a condition must handle null
     * first.
     */
    public Boolean getSubmitToG() {
        return submitToG;
    }

    public void setSubmitToG(Boolean submitToG) {
        this.submitToG = submitToG;
    }

    public Date getSbdate() {
        return sbdate;
    }

    public void setSbdate(Date sbdate) {
        this.sbdate = sbdate;
    }

    public String getReportedPeople() {
        return reportedPeople;
    }

    public void setReportedPeople(String reportedPeople) {
        this.reportedPeople = reportedPeople;
    }

    public Boolean getBbSp() {
        return bbSp;
    }

    public void setBbSp(Boolean bbSp) {
        this.bbSp = bbSp;
    }

    /**
     * Returns the stored section object itself, so changes made through it show up in this record.
     */
    public BaseRoadSectionVo getBaseRoadSection() {
        return baseRoadSection;
    }

    public void setBaseRoadSection(BaseRoadSectionVo baseRoadSection) {
        this.baseRoadSection = baseRoadSection;
    }

    public String getRsRoadName() {
        return rsRoadName;
    }

    public void setRsRoadName(String rsRoadName) {
        this.rsRoadName = rsRoadName;
    }

    /**
     * Lower-case accessor for the same rCode field that getRCode and setRCode use.
     */
    public String getrCode() {
        return rCode;
    }

    public void setrCode(String rCode) {
        this.rCode = rCode;
    }
}
