/*
 * Holds one routine check record of a tunnel's electrical facilities: record and tunnel ids, date,
 * weather, people, position, reporting status and the attached defect details. Every field is
 * stored and returned unchanged, with no validation. The date and coordinates are Strings, so
 * callers parse them before any numeric or time comparison.
 */
package com.elbetra.feature.basedata.entity;

import java.io.Serializable;

/**
 * 隧道机电设施常规检查记录
 */
public class TunnelEleRegularCheckVo implements Serializable {

    /**
     * 巡检记录编号
     */
    private String inspectionId;

    /**
     * 所属隧道编号
     */
    private String tunnelId;

    /**
     * 巡检日期
     */
    private String inspectionDate;

    /**
     * 气象信息
     */
    private String weather;

    /**
     * 巡检人
     */
    private String checker;

    /**
     * 记录人
     */
    private String recorder;

    /**
     * 经度
     */
    private String lng;

    /**
     * 纬度
     */
    private String lat;

    /**
     * 上报标记（1、上报 2、不上报）
     */
    private Integer flag;

    /**
     * 巡检编号
     */
    private String inspectionNum;

    /**
     * 是否上报国省（true、false）
     */
    private Boolean submitToG;

    /**
     * 上报人
     */
    private String reportedPeople;

    /**
     * 上报时间
     */
    private String sbDate;

    /**
     * 病害明细
     */
    private Object diseaseList;


    public String getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }

    public String getTunnelId() {
        return tunnelId;
    }

    public void setTunnelId(String tunnelId) {
        this.tunnelId = tunnelId;
    }

    public String getInspectionDate() {
        return inspectionDate;
    }

    public void setInspectionDate(String inspectionDate) {
        this.inspectionDate = inspectionDate;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getChecker() {
        return checker;
    }

    public void setChecker(String checker) {
        this.checker = checker;
    }

    public String getRecorder() {
        return recorder;
    }

    public void setRecorder(String recorder) {
        this.recorder = recorder;
    }

    /**
     * lng and lat are text, unlike the Double coordinates in TollgateCloseVoV2; parse them before
     * computing distances and expect null when unset.
     */
    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    /**
     * flag may be null as well as 1 or 2; it is independent of submitToG, and nothing here keeps
     * the two in agreement.
     */
    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    /**
     * inspectionNum is a separate value from inspectionId; neither is derived from the other.
     */
    public String getInspectionNum() {
        return inspectionNum;
    }

    public void setInspectionNum(String inspectionNum) {
        this.inspectionNum = inspectionNum;
    }

    public Boolean getSubmitToG() {
        return submitToG;
    }

    public void setSubmitToG(Boolean submitToG) {
        this.submitToG = submitToG;
    }

    public String getReportedPeople() {
        return reportedPeople;
    }

    public void setReportedPeople(String reportedPeople) {
        this.reportedPeople = reportedPeople;
    }

    public String getSbDate() {
        return sbDate;
    }

    public void setSbDate(String sbDate) {
        this.sbDate = sbDate;
    }

    /**
     * diseaseList is typed Object, so its element type is not fixed by this class; check what was
     * stored before iterating or casting.
     */
    public Object getDiseaseList() {
        return diseaseList;
    }

    public void setDiseaseList(Object diseaseList) {
        this.diseaseList = diseaseList;
    }
}
