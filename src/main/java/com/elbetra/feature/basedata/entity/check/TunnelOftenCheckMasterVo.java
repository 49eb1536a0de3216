/*
 * Holds a check-record header as a plain serializable bean with 15 tom-prefixed fields, each with
 * one getter and one setter that pass values through unchanged. Its fields match
 * CulvertOftenCheckMasterVo one for one, with tom in place of com. Data moves between the two by
 * pairing accessors with the same suffix, for example getComWeather to setTomWeather.
 */
package com.elbetra.feature.basedata.entity.check;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding or retyping a
 * field breaks reading data that was serialized earlier.
 */
public class TunnelOftenCheckMasterVo implements Serializable {
    private String tomJcjcId;// 养护记录表主表id
    private String tomSdId;// 设施单位id
    /**
     * A Boolean wrapper that is null until set, so an unboxing condition throws
     * NullPointerException before any value is given.
     */
    private Boolean tomSubmitTog;// 提交验证
    /**
     * Kept as text with no parsing, so any string is accepted. Date comparisons must parse the
     * value first.
     */
    private String tomCheckDate;// 检查日期
    private String tomWeather;// 天气
    /**
     * Coordinates are stored as Strings with no range check, and a value such as "abc" is returned
     * unchanged.
     */
    private String tomNumLongitude;// 经度
    private String tomNumLatitude;// 纬度
    private String tomCheckNumber;// 检查编号
    private String tomNote;
    private String tomRegister;// 记录人员
    private String tomRegisterSignature;// 签字
    private String tomChecker;// 检查人员
    private String tomCheckerSignature;// 签字
    private String tomSysDataComefrom;// 等系统端标记
    /**
     * A String, while the tunnel daily master uses an Integer flag. Comparisons here must use
     * equals on text such as "1".
     */
    private String tomFlag;// 添加删除标记


    public String getTomJcjcId() {
        return tomJcjcId;
    }

    public void setTomJcjcId(String tomJcjcId) {
        this.tomJcjcId = tomJcjcId;
    }

    public String getTomCheckDate() {
        return tomCheckDate;
    }

    public void setTomCheckDate(String tomCheckDate) {
        this.tomCheckDate = tomCheckDate;
    }

    public String getTomWeather() {
        return tomWeather;
    }

    public void setTomWeather(String tomWeather) {
        this.tomWeather = tomWeather;
    }

    public String getTomNote() {
        return tomNote;
    }

    public void setTomNote(String tomNote) {
        this.tomNote = tomNote;
    }

    public String getTomRegister() {
        return tomRegister;
    }

    public void setTomRegister(String tomRegister) {
        this.tomRegister = tomRegister;
    }

    public String getTomRegisterSignature() {
        return tomRegisterSignature;
    }

    public void setTomRegisterSignature(String tomRegisterSignature) {
        this.tomRegisterSignature = tomRegisterSignature;
    }

    public String getTomChecker() {
        return tomChecker;
    }

    public void setTomChecker(String tomChecker) {
        this.tomChecker = tomChecker;
    }

    public String getTomCheckerSignature() {
        return tomCheckerSignature;
    }

    public void setTomCheckerSignature(String tomCheckerSignature) {
        this.tomCheckerSignature = tomCheckerSignature;
    }

    public String getTomCheckNumber() {
        return tomCheckNumber;
    }

    public void setTomCheckNumber(String tomCheckNumber) {
        this.tomCheckNumber = tomCheckNumber;
    }

    public String getTomSdId() {
        return tomSdId;
    }

    public void setTomSdId(String tomSdId) {
        this.tomSdId = tomSdId;
    }

    public Boolean getTomSubmitTog() {
        return tomSubmitTog;
    }

    public void setTomSubmitTog(Boolean tomSubmitTog) {
        this.tomSubmitTog = tomSubmitTog;
    }

    public String getTomNumLongitude() {
        return tomNumLongitude;
    }

    public void setTomNumLongitude(String tomNumLongitude) {
        this.tomNumLongitude = tomNumLongitude;
    }

    public String getTomNumLatitude() {
        return tomNumLatitude;
    }

    public void setTomNumLatitude(String tomNumLatitude) {
        this.tomNumLatitude = tomNumLatitude;
    }

    public String getTomSysDataComefrom() {
        return tomSysDataComefrom;
    }

    public void setTomSysDataComefrom(String tomSysDataComefrom) {
        this.tomSysDataComefrom = tomSysDataComefrom;
    }

    public String getTomFlag() {
        return tomFlag;
    }

    public void setTomFlag(String tomFlag) {
        this.tomFlag = tomFlag;
    }
}
