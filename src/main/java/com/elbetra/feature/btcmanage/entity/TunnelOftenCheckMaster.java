/*
 * Plain data holder for a tunnel routine-check header. It holds the project code, date, weather,
 * notes, people, form number, the tunnel id, a submit marker, coordinates as text, source and
 * modification markers, and the list of TunnelOftenCheckDetail rows. Accessors only get and set
 * fields, and the list is stored and returned by reference. Unlike the culvert master, this class
 * is not Serializable and keeps its submit marker as an Integer.
 */
package com.elbetra.feature.btcmanage.entity;

import java.util.List;

/**
 * Header and detail rows share a project-code field (tomJcjcId and todJcjcId), and the list ties
 * them together in memory.
 */
public class TunnelOftenCheckMaster {

    /**
     * 养护项目代码
     */
    private String tomJcjcId;

    /**
     * 检查（巡查）日期
     */
    private String tomCheckDate;

    /**
     * 天气情况
     */
    private String tomWeather;

    /**
     * 特殊情况描述
     */
    private String tomNote;

    /**
     * 登记人
     */
    private String tomRegister;

    /**
     * 巡查人员
     */
    private String tomChecker;

    /**
     * 检查表单号
     */
    private String tomCheckNumber;

    /**
     * 隧道id
     */
    private String tomSdId;

    /**
     * 是否提交
     */
    private Integer tomSubmitTog;

    /**
     * 经度
     */
    private String tomNumLongitude;

    /**
     * 纬度
     */
    private String tomNumLatitude;

    /**
     * 数据来源（0为本地创建，1为接收）
     */
    private String tomSysDataComefrom;

    /**
     * 0为默认，1为修改状态
     */
    private Integer tomFlag;
    /**
     * Null until setTunnelOftenCheckDetailList is called. An empty list and null are distinct
     * states here.
     */
    private List<TunnelOftenCheckDetail> tunnelOftenCheckDetailList;

    /**
     * Returns the live list, so callers that add rows change this record.
     */
    public List<TunnelOftenCheckDetail> getTunnelOftenCheckDetailList() {
        return tunnelOftenCheckDetailList;
    }

    /**
     * Stores the given list without copying, so the caller and this record share one list.
     */
    public void setTunnelOftenCheckDetailList(List<TunnelOftenCheckDetail> tunnelOftenCheckDetailList) {
        this.tunnelOftenCheckDetailList = tunnelOftenCheckDetailList;
    }

    public String getTomJcjcId() {
        return tomJcjcId;
    }

    public void setTomJcjcId(String tomJcjcId){
        this.tomJcjcId = tomJcjcId;
    }

    public String getTomCheckDate() {
        return tomCheckDate;
    }

    public void setTomCheckDate(String tomCheckDate){
        this.tomCheckDate = tomCheckDate;
    }

    public String getTomWeather() {
        return tomWeather;
    }

    public void setTomWeather(String tomWeather){
        this.tomWeather = tomWeather;
    }

    public String getTomNote() {
        return tomNote;
    }

    public void setTomNote(String tomNote){
        this.tomNote = tomNote;
    }

    public String getTomRegister() {
        return tomRegister;
    }

    public void setTomRegister(String tomRegister){
        this.tomRegister = tomRegister;
    }

    public String getTomChecker() {
        return tomChecker;
    }

    public void setTomChecker(String tomChecker){
        this.tomChecker = tomChecker;
    }

    public String getTomCheckNumber() {
        return tomCheckNumber;
    }

    public void setTomCheckNumber(String tomCheckNumber){
        this.tomCheckNumber = tomCheckNumber;
    }

    public String getTomSdId() {
        return tomSdId;
    }

    public void setTomSdId(String tomSdId){
        this.tomSdId = tomSdId;
    }

    public Integer getTomSubmitTog() {
        return tomSubmitTog;
    }

    public void setTomSubmitTog(Integer tomSubmitTog){
        this.tomSubmitTog = tomSubmitTog;
    }

    /**
     * Coordinates stay as text. Parsing, such as "30.6" to 30.6, is the caller's job.
     */
    public String getTomNumLongitude() {
        return tomNumLongitude;
    }

    public void setTomNumLongitude(String tomNumLongitude){
        this.tomNumLongitude = tomNumLongitude;
    }

    public String getTomNumLatitude() {
        return tomNumLatitude;
    }

    public void setTomNumLatitude(String tomNumLatitude){
        this.tomNumLatitude = tomNumLatitude;
    }

    public String getTomSysDataComefrom() {
        return tomSysDataComefrom;
    }

    public void setTomSysDataComefrom(String tomSysDataComefrom){
        this.tomSysDataComefrom = tomSysDataComefrom;
    }

    public Integer getTomFlag() {
        return tomFlag;
    }

    public void setTomFlag(Integer tomFlag){
        this.tomFlag = tomFlag;
    }
}
