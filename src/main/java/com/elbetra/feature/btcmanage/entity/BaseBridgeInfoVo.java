/*
 * Carries structural, span, height and water-level attributes as a serializable value object whose
 * fields are Strings, boxed Doubles and boxed Integers, all null until set. Most getters return
 * the stored value unchanged; four extra getters turn a nullable Double into display text, giving
 * an empty string for null and Double.toString otherwise. Several attributes come as a plain field
 * paired with a Desc field; the class never links the pair, so setting one leaves the other
 * untouched and callers must keep them consistent. No method depends on another having been called
 * first.
 */
package com.elbetra.feature.btcmanage.entity;

import java.io.Serializable;

/**
 * Being Serializable with no declared serialVersionUID, any change to its fields alters the
 * JVM-computed ID and can break reading previously serialized instances; the *Str getters hold no
 * state and add nothing to the serialized form.
 */
public class BaseBridgeInfoVo implements Serializable {
    private String biId;
    private String bbId;
    /**
     * Declaring two fields in one statement gives each its own null initial value; nothing copies
     * the first into the Desc field.
     */
    private String biRegulatingStructure, biRegulatingStructureDesc;
    /**
     * Boxed Doubles such as this one tell an unset value (null) apart from 0.0; unboxing a null
     * one into a double throws NullPointerException.
     */
    private Double biTunnelStake;
    private Double biCenterSecHeight;
    /**
     * Held as a String, so any load figure is stored as text and no numeric range is enforced.
     */
    private String biMaxWeight, biMaxWeightDesc;// 车辆荷载
    private String biSaCoefficient, biSaCoefficientDesc;      // 地震烈度
    private String biAbutmentRevetmen, biAbutmentRevetmenDesc; //桥头搭板
    private String biSlopeFeature, biSlopeFeatureDesc;   // 线性特点
    /**
     * Kept as a String, unlike the numeric measures around it, so values are stored as entered and
     * cannot be used in arithmetic without parsing.
     */
    private String biSlope;         // 坡度
    private String biTopStruc, biTopStrucDesc;          // 上部结构  类型
    private String biTopStrucInfo;      // 上部结构  跨径组成
    private String biBearingType, biBearingTypeDesc;        // 支座型式
    private Double biUpHeight;      // 主塔高
    private String biExpansionJointType, biExpansionJointTypeDesc;  // 接缝型式
    private String biPierBody;     // 墩身、墩柱
    private String biTunnelName;
    private String biCrossLocName;
    /**
     * biCrossLocName and biCrossLocType are independent; the type has a Desc partner but the name
     * does not.
     */
    private String biCrossLocType, biCrossLocTypeDesc;
    private Double biMainSpan;
    /**
     * Main and side spans are separate boxed values; nothing checks that they are positive or
     * relates them to biTopStrucInfo.
     */
    private Double biSideSpan;
    private Double biRoadWidth;
    /**
     * biDownHeight pairs in name with biUpHeight but, unlike it, has no *Str getter, so display
     * code must handle its null itself.
     */
    private Double biDownHeight;

    /**
     * Stored as free text; the class does not restrict it to any list of types.
     */
    private String biDownStrucInfo; // 下部结构   类型
    /**
     * Separate from biDownStrucInfo; its setter and getter never read or change that field.
     */
    private String biDownStrucInfoQt;
    private Double biFrontLength;
    private Double biBehindLength;
    /**
     * The charge type has no paired Desc field, unlike biNavigationGrade below.
     */
    private String biChargeType; // 收费类型
    private String biNavigationGrade, biNavigationGradeDesc;
    private String biPavement; // 沥青砼下面层
    /**
     * These three level fields are Strings, whereas biSjhsw below is a Double, so the two groups
     * cannot be compared without parsing.
     */
    private String biNormalWaterLevel;
    private String biFloodLevel;
    private String biDswaterLevel;
    private Integer biFlag;
    /**
     * Boxed like biFlag, so a missing hole count is null rather than 0; callers summing or
     * comparing it must check for null first.
     */
    private Integer biHoleNum;
    /**
     * A stored 0.0 price is a real value, distinct from null, and getBiPriceStr shows it as "0.0".
     */
    private Double biPrice;
    private Double biSidewalkWidth;

    /**
     * The opening date is held as unparsed text; ordering by it is lexical, so only a fixed-width
     * format such as year-month-day sorts chronologically.
     */
    private String biOpenDate;

    public Double getBiSjhsw() {
        return biSjhsw;
    }

    public void setBiSjhsw(Double biSjhsw) {
        this.biSjhsw = biSjhsw;
    }

    /**
     * Declared after its accessors; placement in the class body has no effect on behaviour.
     */
    private Double biSjhsw;
    /**
     * These fields mix String and Double types with no unit or range checks; each setter stores
     * its argument as given, null included.
     */
    private String zyhldj;
    private String bhldj;
    private Double hlhfzlgd;
    private Double zyfgdkd;
    private Double qmbzjk;
    private Double qmsjjk;
    private Double qxthdjjbzjk;
    private Double qxsjjk;
    private Double qsjg;
    private Double ydqxbj;

    /**
     * Kept as a String even though neighbouring level fields are Doubles, so it can hold text that
     * is not a number.
     */
    private String sjhspljqsw;
    private String jcxs;
    private String jccl;

    private String ydxx;
    private Double ydzk;
    private Double ydlmk;

    public String getBiMaxWeightDesc() {
        return biMaxWeightDesc;
    }

    public void setBiMaxWeightDesc(String biMaxWeightDesc) {
        this.biMaxWeightDesc = biMaxWeightDesc;
    }

    public String getBiAbutmentRevetmenDesc() {
        return biAbutmentRevetmenDesc;
    }

    public void setBiAbutmentRevetmenDesc(String biAbutmentRevetmenDesc) {
        this.biAbutmentRevetmenDesc = biAbutmentRevetmenDesc;
    }

    public String getBiCrossLocTypeDesc() {
        return biCrossLocTypeDesc;
    }

    public void setBiCrossLocTypeDesc(String biCrossLocTypeDesc) {
        this.biCrossLocTypeDesc = biCrossLocTypeDesc;
    }

    public String getBiNavigationGradeDesc() {
        return biNavigationGradeDesc;
    }

    public void setBiNavigationGradeDesc(String biNavigationGradeDesc) {
        this.biNavigationGradeDesc = biNavigationGradeDesc;
    }

    public String getBiExpansionJointTypeDesc() {
        return biExpansionJointTypeDesc;
    }

    public void setBiExpansionJointTypeDesc(String biExpansionJointTypeDesc) {
        this.biExpansionJointTypeDesc = biExpansionJointTypeDesc;
    }

    public String getBiBearingTypeDesc() {
        return biBearingTypeDesc;
    }

    public void setBiBearingTypeDesc(String biBearingTypeDesc) {
        this.biBearingTypeDesc = biBearingTypeDesc;
    }

    public String getBiSaCoefficientDesc() {
        return biSaCoefficientDesc;
    }

    public void setBiSaCoefficientDesc(String biSaCoefficientDesc) {
        this.biSaCoefficientDesc = biSaCoefficientDesc;
    }

    public String getBiRegulatingStructureDesc() {
        return biRegulatingStructureDesc;
    }

    public void setBiRegulatingStructureDesc(String biRegulatingStructureDesc) {
        this.biRegulatingStructureDesc = biRegulatingStructureDesc;
    }

    public String getBiSlopeFeatureDesc() {
        return biSlopeFeatureDesc;
    }

    public void setBiSlopeFeatureDesc(String biSlopeFeatureDesc) {
        this.biSlopeFeatureDesc = biSlopeFeatureDesc;
    }

    public String getBiTopStrucDesc() {
        return biTopStrucDesc;
    }

    public void setBiTopStrucDesc(String biTopStrucDesc) {
        this.biTopStrucDesc = biTopStrucDesc;
    }

    public String getBiId() {
        return biId;
    }

    public void setBiId(String biId) {
        this.biId = biId;
    }

    public String getBbId() {
        return bbId;
    }

    public void setBbId(String bbId) {
        this.bbId = bbId;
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

    /**
     * The setter for this field sits near the end of the class with the other Double setters; the
     * getter returns the stored object unchanged.
     */
    public Double getBiTunnelStake() {
        return biTunnelStake;
    }


    public String getBiMaxWeight() {
        return biMaxWeight;
    }

    public void setBiMaxWeight(String biMaxWeight) {
        this.biMaxWeight = biMaxWeight;
    }

    public Double getBiCenterSecHeight() {
        return biCenterSecHeight;
    }

    /**
     * Returns an empty string when unset, so display code never sees null; otherwise
     * Double.toString applies, e.g. 12.5 gives "12.5" and 30.0 gives "30.0", always with at least
     * one digit after the point.
     */
    public String getBiCenterSecHeightStr() {
        if( this.biCenterSecHeight==null) {
            return "";
        } else
            return this.biCenterSecHeight.toString();
    }

    public String getBiSlopeFeature() {
        return biSlopeFeature;
    }

    public void setBiSlopeFeature(String biSlopeFeature) {
        this.biSlopeFeature = biSlopeFeature;
    }

    public String getBiSlope() {
        return biSlope;
    }

    public void setBiSlope(String biSlope) {
        this.biSlope = biSlope;
    }

    public Double getBiFrontLength() {
        return biFrontLength;
    }

    public void setBiFrontLength(Double biFrontLength) {
        this.biFrontLength = biFrontLength;
    }

    public Double getBiBehindLength() {
        return biBehindLength;
    }

    public void setBiBehindLength(Double biBehindLength) {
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

    /**
     * Returns the plain field only; getBiNavigationGradeDesc reads the separate Desc field, and
     * neither setter writes the other.
     */
    public String getBiNavigationGrade() {
        return biNavigationGrade;
    }

    public void setBiNavigationGrade(String biNavigationGrade) {
        this.biNavigationGrade = biNavigationGrade;
    }

    public Double getBiMainSpan() {
        return biMainSpan;
    }

    public void setBiMainSpan(Double biMainSpan) {
        this.biMainSpan = biMainSpan;
    }

    public Double getBiSideSpan() {
        return biSideSpan;
    }

    public void setBiSideSpan(Double biSideSpan) {
        this.biSideSpan = biSideSpan;
    }

    public Double getBiDownHeight() {
        return biDownHeight;
    }

    public void setBiDownHeight(Double biDownHeight) {
        this.biDownHeight = biDownHeight;
    }

    public Double getBiUpHeight() {
        return biUpHeight;
    }

    /**
     * Same null-to-empty rule as getBiCenterSecHeightStr; Double.toString switches to scientific
     * notation at 10^7 or more, e.g. 12000000.0 becomes "1.2E7".
     */
    public String getBiUpHeightStr() {
        if( this.biUpHeight==null) {
            return "";
        } else
            return this.biUpHeight.toString();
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

    public Integer getBiHoleNum() {
        return biHoleNum;
    }

    public void setBiHoleNum(Integer biHoleNum) {
        this.biHoleNum = biHoleNum;
    }

    public Double getBiPrice() {
        return biPrice;
    }

    /**
     * Large prices are the values most likely to reach that range: a stored 25000000.0 is returned
     * as "2.5E7", and 0.001 stays "0.001" while 0.0005 becomes "5.0E-4".
     */
    public String getBiPriceStr() {
        if( this.biPrice==null) {
            return "";
        } else
            return this.biPrice.toString();
    }

    public Double getBiSidewalkWidth() {
        return biSidewalkWidth;
    }

    /**
     * Returns "" for null; a width of 0.0 is not treated as unset and yields "0.0".
     */
    public String getBiSidewalkWidthStr() {
        if( this.biSidewalkWidth==null) {
            return "";
        } else
            return this.biSidewalkWidth.toString();
    }

    public Double getBiRoadWidth() {
        return biRoadWidth;
    }

    public void setBiRoadWidth(Double biRoadWidth) {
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

    public Integer getBiFlag() {
        return biFlag;
    }

    public void setBiFlag(Integer biFlag) {
        this.biFlag = biFlag;
    }

    public String getBiDownStrucInfoQt() {
        return biDownStrucInfoQt;
    }

    public void setBiDownStrucInfoQt(String biDownStrucInfoQt) {
        this.biDownStrucInfoQt = biDownStrucInfoQt;
    }

    /**
     * These five setters sit apart from their getters; each replaces the stored reference, so
     * passing null to any of the last four makes its *Str getter return an empty string.
     */
    public void setBiTunnelStake(Double biTunnelStake) {
        this.biTunnelStake = biTunnelStake;
    }

    public void setBiCenterSecHeight(Double biCenterSecHeight) {
        this.biCenterSecHeight = biCenterSecHeight;
    }

    public void setBiUpHeight(Double biUpHeight) {
        this.biUpHeight = biUpHeight;
    }

    public void setBiPrice(Double biPrice) {
        this.biPrice = biPrice;
    }

    public void setBiSidewalkWidth(Double biSidewalkWidth) {
        this.biSidewalkWidth = biSidewalkWidth;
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

    public Double getHlhfzlgd() {
        return hlhfzlgd;
    }

    public void setHlhfzlgd(Double hlhfzlgd) {
        this.hlhfzlgd = hlhfzlgd;
    }

    public Double getZyfgdkd() {
        return zyfgdkd;
    }

    public void setZyfgdkd(Double zyfgdkd) {
        this.zyfgdkd = zyfgdkd;
    }

    public Double getQmbzjk() {
        return qmbzjk;
    }

    public void setQmbzjk(Double qmbzjk) {
        this.qmbzjk = qmbzjk;
    }

    public Double getQmsjjk() {
        return qmsjjk;
    }

    public void setQmsjjk(Double qmsjjk) {
        this.qmsjjk = qmsjjk;
    }

    public Double getQxthdjjbzjk() {
        return qxthdjjbzjk;
    }

    public void setQxthdjjbzjk(Double qxthdjjbzjk) {
        this.qxthdjjbzjk = qxthdjjbzjk;
    }

    public Double getQxsjjk() {
        return qxsjjk;
    }

    public void setQxsjjk(Double qxsjjk) {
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

    /**
     * Like the other Double getters, returns null rather than 0.0 when unset.
     */
    public Double getYdqxbj() {
        return ydqxbj;
    }

    public void setYdqxbj(Double ydqxbj) {
        this.ydqxbj = ydqxbj;
    }

    public Double getQsjg() {
        return qsjg;
    }

    public void setQsjg(Double qsjg) {
        this.qsjg = qsjg;
    }

    public String getYdxx() {
        return ydxx;
    }

    public void setYdxx(String ydxx) {
        this.ydxx = ydxx;
    }

    public Double getYdzk() {
        return ydzk;
    }

    public void setYdzk(Double ydzk) {
        this.ydzk = ydzk;
    }

    public Double getYdlmk() {
        return ydlmk;
    }

    public void setYdlmk(Double ydlmk) {
        this.ydlmk = ydlmk;
    }
}
