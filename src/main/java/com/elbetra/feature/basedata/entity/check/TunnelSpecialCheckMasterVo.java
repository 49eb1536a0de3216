/*
 * Holds the fields of one tunnel special-check master record, each with a plain getter and setter
 * and no other logic. Every accessor stores or returns the value exactly as given, with no
 * validation, defaults or conversion, so null is accepted everywhere and every field starts as
 * null. Dates such as the check date and the next check date are kept as Strings, so their format
 * is whatever the caller supplies. Because the class implements Serializable, serializing an
 * instance succeeds only if every non-null value placed in its Object-typed fields is itself
 * serializable.
 */
package com.elbetra.feature.basedata.entity.check;

import java.io.Serializable;

/**
 * <p>
 * 隧道特殊检查主表
 * </p>
 */
public class TunnelSpecialCheckMasterVo implements Serializable {

    /**
     * 检查分项
     */
    private String tsmItems;

    /**
     * 检查主要结论
     */
    private String tsmMainConclusions;

    /**
     * 处置措施
     */
    private String tsmTreatmentMeasures;

    /**
     * 检查日期
     */
    private String tsmCheckDate;

    /**
     * 记录人
     */
    private String tsmRegister;

    /**
     * 检查人
     */
    private String tsmChecker;

    /**
     * 特殊检查id
     */
    private String tsmTsjcId;

    /**
     * 运营养护单位
     */
    private String tsmMaintainOrgan;

    /**
     * 下次检查日期
     */
    private String tsmNextCheckDate;

    /**
     * 天气
     */
    private String tsmWeather;

    /**
     * 备注
     */
    private String tsmNote;

    /**
     * 检查编号
     */
    private Object tsmCheckNumber;

    /**
     * Kept as a String with no description, and passed through its getter and setter unchanged.
     */
    private String tsmSdId;

    /**
     * 是否提交
     */
    private Object tsmSubmitTog;

    /**
     * Typed as Object, like the check number and submit field, so any boxed number or String fits.
     * Readers must cast the value themselves, and a non-serializable value here makes serializing
     * the whole object fail.
     */
    private Object tsmNumLongitude;

    /**
     * Set independently of the longitude field above, so nothing here keeps the two both present
     * or both null.
     */
    private Object tsmNumLatitude;

    /**
     * No fixed set of values is enforced, so any string, including null or empty, is stored as
     * given.
     */
    private String tsmFlag;

    /**
     * Another Object-typed field; whatever type a caller stores comes back unchanged from its
     * getter.
     */
    private Object tsmSysDataComefrom;

    public String getTsmItems() {
        return tsmItems;
    }

    public void setTsmItems(String tsmItems) {
        this.tsmItems = tsmItems;
    }

    public String getTsmMainConclusions() {
        return tsmMainConclusions;
    }

    public void setTsmMainConclusions(String tsmMainConclusions) {
        this.tsmMainConclusions = tsmMainConclusions;
    }

    public String getTsmTreatmentMeasures() {
        return tsmTreatmentMeasures;
    }

    public void setTsmTreatmentMeasures(String tsmTreatmentMeasures) {
        this.tsmTreatmentMeasures = tsmTreatmentMeasures;
    }

    public String getTsmCheckDate() {
        return tsmCheckDate;
    }

    public void setTsmCheckDate(String tsmCheckDate) {
        this.tsmCheckDate = tsmCheckDate;
    }

    public String getTsmRegister() {
        return tsmRegister;
    }

    public void setTsmRegister(String tsmRegister) {
        this.tsmRegister = tsmRegister;
    }

    public String getTsmChecker() {
        return tsmChecker;
    }

    public void setTsmChecker(String tsmChecker) {
        this.tsmChecker = tsmChecker;
    }

    public String getTsmTsjcId() {
        return tsmTsjcId;
    }

    public void setTsmTsjcId(String tsmTsjcId) {
        this.tsmTsjcId = tsmTsjcId;
    }

    public String getTsmMaintainOrgan() {
        return tsmMaintainOrgan;
    }

    public void setTsmMaintainOrgan(String tsmMaintainOrgan) {
        this.tsmMaintainOrgan = tsmMaintainOrgan;
    }

    public String getTsmNextCheckDate() {
        return tsmNextCheckDate;
    }

    public void setTsmNextCheckDate(String tsmNextCheckDate) {
        this.tsmNextCheckDate = tsmNextCheckDate;
    }

    public String getTsmWeather() {
        return tsmWeather;
    }

    public void setTsmWeather(String tsmWeather) {
        this.tsmWeather = tsmWeather;
    }

    public String getTsmNote() {
        return tsmNote;
    }

    public void setTsmNote(String tsmNote) {
        this.tsmNote = tsmNote;
    }

    /**
     * Returns Object, so callers need a cast or an instanceof check before using the check number
     * as a number or as text.
     */
    public Object getTsmCheckNumber() {
        return tsmCheckNumber;
    }

    public void setTsmCheckNumber(Object tsmCheckNumber) {
        this.tsmCheckNumber = tsmCheckNumber;
    }

    public String getTsmSdId() {
        return tsmSdId;
    }

    public void setTsmSdId(String tsmSdId) {
        this.tsmSdId = tsmSdId;
    }

    /**
     * Also returns Object, so a caller testing the submit state must know which type was stored,
     * because a Boolean and a String compare differently.
     */
    public Object getTsmSubmitTog() {
        return tsmSubmitTog;
    }

    public void setTsmSubmitTog(Object tsmSubmitTog) {
        this.tsmSubmitTog = tsmSubmitTog;
    }

    public Object getTsmNumLongitude() {
        return tsmNumLongitude;
    }

    public void setTsmNumLongitude(Object tsmNumLongitude) {
        this.tsmNumLongitude = tsmNumLongitude;
    }

    public Object getTsmNumLatitude() {
        return tsmNumLatitude;
    }

    public void setTsmNumLatitude(Object tsmNumLatitude) {
        this.tsmNumLatitude = tsmNumLatitude;
    }

    public Object getTsmSysDataComefrom() {
        return tsmSysDataComefrom;
    }

    public void setTsmSysDataComefrom(Object tsmSysDataComefrom) {
        this.tsmSysDataComefrom = tsmSysDataComefrom;
    }

    public String getTsmFlag() {
        return tsmFlag;
    }

    public void setTsmFlag(String tsmFlag) {
        this.tsmFlag = tsmFlag;
    }
}
