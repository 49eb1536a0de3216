/*
 * Serializable data holder for one culvert routine-check header record, with one child list of
 * CulvertOftenCheckDetail rows. Every scalar except comFlag is kept as a String, including the
 * date, the coordinates and the submit and source markers. Each getter and setter only reads or
 * writes its field, with no validation, defaulting or conversion, so any format rule is up to the
 * callers. Because the class implements Serializable, the detail element type must also be
 * serializable for a populated list to serialize.
 */
package com.elbetra.feature.btcmanage.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * removing fields changes it.
 */
public class CulvertOftenCheckMaster implements Serializable {

     /**
     * 养护项目代码
     */
    private String comJcjcId;

    /**
     * 检查（巡查）日期
     */
    private String comCheckDate;

    /**
     * 分管领导
     */
    private String comPrincipal;

    /**
     * 巡查人员（上传）
     */
    private String comChecker;

    /**
     * 天气情况
     */
    private String comWeather;

    /**
     * Free-form String with no length or format check. Null until set, like every field here.
     */
    private String comCheckCircs;

    private String comCheckContent;

    private String comCheckNumber;

    /**
     * Plain String identifier. Nothing in this class checks that it refers to an existing record.
     */
    private String comHdgkId;

    /**
     * 标记（0：仅记录，1为提交）
     */
    private String comSubmitTog;

    /**
     * 经度
     */
    private String comNumLongitude;

    /**
     * 纬度
     */
    private String comNumLatitude;

    private String comCompletedby;

    /**
     * 记录人
     */
    private String comJlr;

    /**
     * 处理意见
     */
    private String comClyj;

    /**
     * 数据来源（0为本地创建，1为接收）
     */
    private String comSysDataComefrom;

    /**
     * 0为默认，1为修改状态
     */
    private Integer comFlag;
    //检查明细列表
    private List<CulvertOftenCheckDetail> culvertOftenCheckDetailList;

    /**
     * Returns the stored list reference itself, or null if never set. Changes made by the caller
     * affect this record.
     */
    public List<CulvertOftenCheckDetail> getCulvertOftenCheckDetailList() {
        return culvertOftenCheckDetailList;
    }

    /**
     * Keeps the caller's list instance without copying it, so later edits to that list show
     * through this getter.
     */
    public void setCulvertOftenCheckDetailList(List<CulvertOftenCheckDetail> culvertOftenCheckDetailList) {
        this.culvertOftenCheckDetailList = culvertOftenCheckDetailList;
    }

    public String getComJcjcId() {
            return comJcjcId;
        }

        public void setComJcjcId(String comJcjcId){
            this.comJcjcId = comJcjcId;
        }

        public String getComCheckDate() {
            return comCheckDate;
        }

        public void setComCheckDate(String comCheckDate){
            this.comCheckDate = comCheckDate;
        }

        public String getComPrincipal() {
            return comPrincipal;
        }

        public void setComPrincipal(String comPrincipal){
            this.comPrincipal = comPrincipal;
        }

        public String getComChecker() {
            return comChecker;
        }

        public void setComChecker(String comChecker){
            this.comChecker = comChecker;
        }

        public String getComWeather() {
            return comWeather;
        }

        public void setComWeather(String comWeather){
            this.comWeather = comWeather;
        }

        public String getComCheckCircs() {
            return comCheckCircs;
        }

        public void setComCheckCircs(String comCheckCircs){
            this.comCheckCircs = comCheckCircs;
        }

        public String getComCheckContent() {
            return comCheckContent;
        }

        public void setComCheckContent(String comCheckContent){
            this.comCheckContent = comCheckContent;
        }

        public String getComCheckNumber() {
            return comCheckNumber;
        }

        public void setComCheckNumber(String comCheckNumber){
            this.comCheckNumber = comCheckNumber;
        }

        public String getComHdgkId() {
            return comHdgkId;
        }

        public void setComHdgkId(String comHdgkId){
            this.comHdgkId = comHdgkId;
        }

        public String getComSubmitTog() {
            return comSubmitTog;
        }

        public void setComSubmitTog(String comSubmitTog){
            this.comSubmitTog = comSubmitTog;
        }

        public String getComNumLongitude() {
            return comNumLongitude;
        }

        public void setComNumLongitude(String comNumLongitude){
            this.comNumLongitude = comNumLongitude;
        }

        public String getComNumLatitude() {
            return comNumLatitude;
        }

        public void setComNumLatitude(String comNumLatitude){
            this.comNumLatitude = comNumLatitude;
        }

        public String getComCompletedby() {
            return comCompletedby;
        }

        public void setComCompletedby(String comCompletedby){
            this.comCompletedby = comCompletedby;
        }

        public String getComJlr() {
            return comJlr;
        }

        public void setComJlr(String comJlr){
            this.comJlr = comJlr;
        }

        public String getComClyj() {
            return comClyj;
        }

        public void setComClyj(String comClyj){
            this.comClyj = comClyj;
        }

        public String getComSysDataComefrom() {
            return comSysDataComefrom;
        }

        public void setComSysDataComefrom(String comSysDataComefrom){
            this.comSysDataComefrom = comSysDataComefrom;
        }

        public Integer getComFlag() {
            return comFlag;
        }

        public void setComFlag(Integer comFlag){
            this.comFlag = comFlag;
        }

}
