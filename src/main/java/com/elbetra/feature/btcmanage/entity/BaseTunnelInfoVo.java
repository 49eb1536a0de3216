/*
 * Holds one record's values as private fields, each read and written only through its own getter
 * and setter, with no validation, derivation or other logic. Each value stands alone: many code
 * fields such as tiGrade have a matching Desc text field, but setting one never updates the other,
 * so the caller keeps each pair consistent. Fields use boxed types, so null means "not set", and
 * every one is serialized by Java's default mechanism.
 */
package com.elbetra.feature.btcmanage.entity;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument constructor leaves every field null
 * until a setter is called. equals and hashCode are not overridden, so two instances with
 * identical values compare as different objects.
 */
public class BaseTunnelInfoVo implements Serializable {
    /**
     * Stored as given; no format, length or uniqueness is checked here.
     */
    private String tiId;

    private String tnId;

    /**
     * A boxed Double, so null stays distinct from 0.0; no unit is attached and negative or NaN
     * values are accepted unchanged.
     */
    private Double tiChight;

    private Double tiCwidth;

    private Double tiSwWidth;

    /**
     * A plain String with a separate description in tiInTypeDesc; the two are set independently.
     */
    private String tiInType;

    private String tiOutType;

    private String tiShaftInfo;

    private String tiShapeType;

    private String tiDraType;

    private String tiWindType;

    private String tiElec;

    private String tiLight;

    private String tiFireInst;

    private String tiLiningType;

    /**
     * Boxed Integer, so an unknown count (null) stays distinct from zero; negative values are not
     * rejected.
     */
    private Integer tiManEswayNum;

    private Integer tiCarEswayNum;

    private String tiGrade;

    private String tiDayPass;

    private String tiFire;

    private String tiEmerCall;

    private String tiPower;

    private String tiCamera;

    private String tiAreaCtl;

    private String tiShowBor;

    private String tiSignalLight;

    private String tiEnvDevi;

    private String tiLimitLabel;

    private String tiRoadIndi;

    /**
     * Any Integer, including null, is accepted; no allowed set of values is enforced in this
     * class.
     */
    private Integer tiFlag;

    /**
     * This is the first of the Desc fields. Each holds text apart from its code field, such as
     * tiGrade, so a caller that changes a code must set its Desc too or the two will disagree.
     */
    private String tiGradeDesc;

    private String tiFireInstDesc;

    private String tiLightDesc;

    private String tiElecDesc;

    private String tiWindTypeDesc;

    private String tiDraTypeDesc;

    private String tiOutTypeDesc;

    private String tiInTypeDesc;

    /**
     * Declared among the Desc fields but is itself a code value; its description lives in
     * tiLmmclxDesc.
     */
    private String tiLmmclx;

    private String tiLiningTypeDesc;

    private String tiShapeTypeDesc;

    private String tiLmmclxDesc;

    /**
     * Returns null until setTiLmmclxDesc has been called with a value.
     */
    public String getTiLmmclxDesc() {
        return tiLmmclxDesc;
    }

    /**
     * Overwrites any earlier value; passing null clears it.
     */
    public void setTiLmmclxDesc(String tiLmmclxDesc) {
        this.tiLmmclxDesc = tiLmmclxDesc;
    }

    public String getTiShapeTypeDesc() {
        return tiShapeTypeDesc;
    }

    public void setTiShapeTypeDesc(String tiShapeTypeDesc) {
        this.tiShapeTypeDesc = tiShapeTypeDesc;
    }

    public String getTiLiningTypeDesc() {
        return tiLiningTypeDesc;
    }

    public void setTiLiningTypeDesc(String tiLiningTypeDesc) {
        this.tiLiningTypeDesc = tiLiningTypeDesc;
    }

    /**
     * Changing this value leaves tiLmmclxDesc as it was.
     */
    public String getTiLmmclx() {
        return tiLmmclx;
    }

    public void setTiLmmclx(String tiLmmclx) {
        this.tiLmmclx = tiLmmclx;
    }

    public String getTiInTypeDesc() {
        return tiInTypeDesc;
    }

    public void setTiInTypeDesc(String tiInTypeDesc) {
        this.tiInTypeDesc = tiInTypeDesc;
    }

    public String getTiOutTypeDesc() {
        return tiOutTypeDesc;
    }

    public void setTiOutTypeDesc(String tiOutTypeDesc) {
        this.tiOutTypeDesc = tiOutTypeDesc;
    }

    public String getTiDraTypeDesc() {
        return tiDraTypeDesc;
    }

    public void setTiDraTypeDesc(String tiDraTypeDesc) {
        this.tiDraTypeDesc = tiDraTypeDesc;
    }

    public String getTiWindTypeDesc() {
        return tiWindTypeDesc;
    }

    public void setTiWindTypeDesc(String tiWindTypeDesc) {
        this.tiWindTypeDesc = tiWindTypeDesc;
    }

    public String getTiElecDesc() {
        return tiElecDesc;
    }

    public void setTiElecDesc(String tiElecDesc) {
        this.tiElecDesc = tiElecDesc;
    }

    public String getTiLightDesc() {
        return tiLightDesc;
    }

    public void setTiLightDesc(String tiLightDesc) {
        this.tiLightDesc = tiLightDesc;
    }

    public String getTiFireInstDesc() {
        return tiFireInstDesc;
    }

    public void setTiFireInstDesc(String tiFireInstDesc) {
        this.tiFireInstDesc = tiFireInstDesc;
    }

    /**
     * Returns the stored String reference; String is immutable, so callers cannot alter this
     * object's state through it.
     */
    public String getTiId() {
        return tiId;
    }

    public void setTiId(String tiId) {
        this.tiId = tiId;
    }

    public String getTnId() {
        return tnId;
    }

    public void setTnId(String tnId) {
        this.tnId = tnId;
    }

    /**
     * Returns the boxed value; auto-unboxing a null result into a primitive double throws
     * NullPointerException, so callers check for null first.
     */
    public Double getTiChight() {
        return tiChight;
    }

    /**
     * Accepts null, which resets the value to "not set".
     */
    public void setTiChight(Double tiChight) {
        this.tiChight = tiChight;
    }

    public Double getTiCwidth() {
        return tiCwidth;
    }

    public void setTiCwidth(Double tiCwidth) {
        this.tiCwidth = tiCwidth;
    }

    public Double getTiSwWidth() {
        return tiSwWidth;
    }

    public void setTiSwWidth(Double tiSwWidth) {
        this.tiSwWidth = tiSwWidth;
    }

    public String getTiInType() {
        return tiInType;
    }

    public void setTiInType(String tiInType) {
        this.tiInType = tiInType;
    }

    public String getTiOutType() {
        return tiOutType;
    }

    public void setTiOutType(String tiOutType) {
        this.tiOutType = tiOutType;
    }

    public String getTiShaftInfo() {
        return tiShaftInfo;
    }

    public void setTiShaftInfo(String tiShaftInfo) {
        this.tiShaftInfo = tiShaftInfo;
    }

    public String getTiShapeType() {
        return tiShapeType;
    }

    public void setTiShapeType(String tiShapeType) {
        this.tiShapeType = tiShapeType;
    }

    public String getTiDraType() {
        return tiDraType;
    }

    public void setTiDraType(String tiDraType) {
        this.tiDraType = tiDraType;
    }

    public String getTiWindType() {
        return tiWindType;
    }

    public void setTiWindType(String tiWindType) {
        this.tiWindType = tiWindType;
    }

    public String getTiElec() {
        return tiElec;
    }

    public void setTiElec(String tiElec) {
        this.tiElec = tiElec;
    }

    public String getTiLight() {
        return tiLight;
    }

    public void setTiLight(String tiLight) {
        this.tiLight = tiLight;
    }

    public String getTiFireInst() {
        return tiFireInst;
    }

    public void setTiFireInst(String tiFireInst) {
        this.tiFireInst = tiFireInst;
    }

    public String getTiLiningType() {
        return tiLiningType;
    }

    public void setTiLiningType(String tiLiningType) {
        this.tiLiningType = tiLiningType;
    }

    /**
     * Same null rule as the Double getters: unboxing a null into int throws NullPointerException.
     */
    public Integer getTiManEswayNum() {
        return tiManEswayNum;
    }

    /**
     * No lower bound is enforced, so a negative count is stored as given.
     */
    public void setTiManEswayNum(Integer tiManEswayNum) {
        this.tiManEswayNum = tiManEswayNum;
    }

    public Integer getTiCarEswayNum() {
        return tiCarEswayNum;
    }

    public void setTiCarEswayNum(Integer tiCarEswayNum) {
        this.tiCarEswayNum = tiCarEswayNum;
    }

    /**
     * Only the code is stored here; its description is read from getTiGradeDesc.
     */
    public String getTiGrade() {
        return tiGrade;
    }

    /**
     * Does not touch tiGradeDesc, so the old description stays until setTiGradeDesc is called.
     */
    public void setTiGrade(String tiGrade) {
        this.tiGrade = tiGrade;
    }

    public String getTiDayPass() {
        return tiDayPass;
    }

    public void setTiDayPass(String tiDayPass) {
        this.tiDayPass = tiDayPass;
    }

    public String getTiFire() {
        return tiFire;
    }

    public void setTiFire(String tiFire) {
        this.tiFire = tiFire;
    }

    public String getTiEmerCall() {
        return tiEmerCall;
    }

    public void setTiEmerCall(String tiEmerCall) {
        this.tiEmerCall = tiEmerCall;
    }

    public String getTiPower() {
        return tiPower;
    }

    public void setTiPower(String tiPower) {
        this.tiPower = tiPower;
    }

    public String getTiCamera() {
        return tiCamera;
    }

    public void setTiCamera(String tiCamera) {
        this.tiCamera = tiCamera;
    }

    public String getTiAreaCtl() {
        return tiAreaCtl;
    }

    public void setTiAreaCtl(String tiAreaCtl) {
        this.tiAreaCtl = tiAreaCtl;
    }

    public String getTiShowBor() {
        return tiShowBor;
    }

    public void setTiShowBor(String tiShowBor) {
        this.tiShowBor = tiShowBor;
    }

    public String getTiSignalLight() {
        return tiSignalLight;
    }

    public void setTiSignalLight(String tiSignalLight) {
        this.tiSignalLight = tiSignalLight;
    }

    public String getTiEnvDevi() {
        return tiEnvDevi;
    }

    public void setTiEnvDevi(String tiEnvDevi) {
        this.tiEnvDevi = tiEnvDevi;
    }

    public String getTiLimitLabel() {
        return tiLimitLabel;
    }

    public void setTiLimitLabel(String tiLimitLabel) {
        this.tiLimitLabel = tiLimitLabel;
    }

    public String getTiRoadIndi() {
        return tiRoadIndi;
    }

    public void setTiRoadIndi(String tiRoadIndi) {
        this.tiRoadIndi = tiRoadIndi;
    }

    /**
     * May return null when the flag was never set, which differs from any numeric value.
     */
    public Integer getTiFlag() {
        return tiFlag;
    }

    public void setTiFlag(Integer tiFlag) {
        this.tiFlag = tiFlag;
    }

    public String getTiGradeDesc() {
        return tiGradeDesc;
    }

    /**
     * Overwrites the description alone; tiGrade keeps whatever value it had.
     */
    public void setTiGradeDesc(String tiGradeDesc) {
        this.tiGradeDesc = tiGradeDesc;
    }

}
