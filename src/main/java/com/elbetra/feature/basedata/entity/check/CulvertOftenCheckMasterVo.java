/*
 * Holds a check-record header as a plain serializable bean whose 15 com-prefixed fields each have
 * one getter and one setter. The accessors pass values through unchanged. The field list matches
 * TunnelOftenCheckMasterVo one for one, with com in place of tom. Values can therefore be copied
 * across by pairing accessors with the same suffix, for example getComCheckDate to
 * setTomCheckDate.
 */
package com.elbetra.feature.basedata.entity.check;

import java.io.Serializable;

/**
 * The compiler warns at every reference to this type, but its behaviour is unchanged and it still
 * serializes as before.
 */
@Deprecated
public class CulvertOftenCheckMasterVo implements Serializable{

    private String comJcjcId;// 养护记录表主表id
    private String comSdId;// 设施单位id
    /**
     * A Boolean wrapper that is null until set, so a condition must handle null as well as true
     * and false.
     */
    private Boolean comSubmitTog;// 提交验证
    private String comCheckDate;// 检查日期
    private String comWeather;// 天气
    /**
     * Coordinates are kept as text, with no parsing or range check. A value such as "abc" is
     * stored and returned as given, so numeric conversion belongs to the reader.
     */
    private String comNumLongitude;// 经度
    private String comNumLatitude;// 纬度
    private String comCheckNumber;// 检查编号
    private String comNote;
    private String comRegister;// 记录人员
    private String comRegisterSignature;// 签字
    private String comChecker;// 检查人员
    private String comCheckerSignature;// 签字
    private String comSysDataComefrom;// 等系统端标记
    /**
     * A String, unlike the Integer flag in the tunnel daily-check master bean. A comparison must
     * use equals on the text, for example "1".equals(getComFlag()).
     */
    private String comFlag;// 添加删除标记



    public String getComJcjcId() {
        return comJcjcId;
    }

    public void setComJcjcId(String comJcjcId) {
        this.comJcjcId = comJcjcId;
    }

    public String getComCheckDate() {
        return comCheckDate;
    }

    public void setComCheckDate(String comCheckDate) {
        this.comCheckDate = comCheckDate;
    }

    public String getComWeather() {
        return comWeather;
    }

    public void setComWeather(String comWeather) {
        this.comWeather = comWeather;
    }

    public String getComNote() {
        return comNote;
    }

    public void setComNote(String comNote) {
        this.comNote = comNote;
    }

    public String getComRegister() {
        return comRegister;
    }

    public void setComRegister(String comRegister) {
        this.comRegister = comRegister;
    }

    public String getComRegisterSignature() {
        return comRegisterSignature;
    }

    public void setComRegisterSignature(String comRegisterSignature) {
        this.comRegisterSignature = comRegisterSignature;
    }

    public String getComChecker() {
        return comChecker;
    }

    public void setComChecker(String comChecker) {
        this.comChecker = comChecker;
    }

    public String getComCheckerSignature() {
        return comCheckerSignature;
    }

    public void setComCheckerSignature(String comCheckerSignature) {
        this.comCheckerSignature = comCheckerSignature;
    }

    public String getComCheckNumber() {
        return comCheckNumber;
    }

    public void setComCheckNumber(String comCheckNumber) {
        this.comCheckNumber = comCheckNumber;
    }

    public String getComSdId() {
        return comSdId;
    }

    public void setComSdId(String comSdId) {
        this.comSdId = comSdId;
    }

    public Boolean getComSubmitTog() {
        return comSubmitTog;
    }

    public void setComSubmitTog(Boolean comSubmitTog) {
        this.comSubmitTog = comSubmitTog;
    }

    public String getComNumLongitude() {
        return comNumLongitude;
    }

    public void setComNumLongitude(String comNumLongitude) {
        this.comNumLongitude = comNumLongitude;
    }

    public String getComNumLatitude() {
        return comNumLatitude;
    }

    public void setComNumLatitude(String comNumLatitude) {
        this.comNumLatitude = comNumLatitude;
    }

    public String getComSysDataComefrom() {
        return comSysDataComefrom;
    }

    public void setComSysDataComefrom(String comSysDataComefrom) {
        this.comSysDataComefrom = comSysDataComefrom;
    }

    public String getComFlag() {
        return comFlag;
    }

    public void setComFlag(String comFlag) {
        this.comFlag = comFlag;
    }
}
