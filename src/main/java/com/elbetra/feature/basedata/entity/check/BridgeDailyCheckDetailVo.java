/*
 * Holds one finding row of a daily bridge check as a plain serializable value object: part, defect
 * type, area, opinion, position, report data and attached pictures. Each field has one getter and
 * one setter that read or replace it directly, with no validation, conversion or copying, so
 * callers share the very lists and values they pass in.
 */
package com.elbetra.feature.basedata.entity.check;

import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable but declares no serialVersionUID, so the JVM computes one from the class
 * shape and any field change alters it.
 */
public class BridgeDailyCheckDetailVo implements Serializable {

    //ID
    private String bodId;
    //序号
    private Integer bodOrderNo;
    //部位名称
    private String bodPartsName;
    //病害类型
    private String bodTypeStr;
    //部位
    private String bodArea;
    //意见
    private String bodIdea;
    //检查信息编号
    private String bodRcjcId;
    //是否提交
    private Boolean bodSubmitTog;
    //经度
    private String bodNumLongitude;
    //纬度
    private String bodNumLatitude;
    //系统
    private String bodSysDataComefrom;
    //状态
    private Integer bodFlag;
    //上报时间
    private String bodSbDate;
    //上报人
    private String bodReportedPeople;
    //完成情况
    private String bodCompletedby;
    //维修建议等级
    private String bodWxjpd;
    //图片
    private List<BridgeDetailFileVo> imgFileList;
    //图片地址
    private List<String> urls = new ArrayList<>();
    //图片名
    private List<String> fileNames = new ArrayList<>();

    /**
     * Returns the list itself, not a copy; it starts as an empty ArrayList, so it is non-null
     * unless setUrls was given null.
     */
    public List<String> getUrls() {
        return urls;
    }

    /**
     * Replaces the reference, so later changes to the caller's list show through here; urls and
     * fileNames are separate lists and nothing here keeps their sizes or order in step.
     */
    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    /**
     * Same rules as getUrls: the live list, empty by default.
     */
    public List<String> getFileNames() {
        return fileNames;
    }

    public void setFileNames(List<String> fileNames) {
        this.fileNames = fileNames;
    }

    /**
     * Unlike urls and fileNames, this list has no initializer and is null until set.
     */
    public List<BridgeDetailFileVo> getImgFileList() {
        return imgFileList;
    }

    public void setImgFileList(List<BridgeDetailFileVo> imgFileList) {
        this.imgFileList = imgFileList;
    }

    public String getBodId() {
        return bodId;
    }

    public void setBodId(String bodId) {
        this.bodId = bodId;
    }

    public Integer getBodOrderNo() {
        return bodOrderNo;
    }

    public void setBodOrderNo(Integer bodOrderNo) {
        this.bodOrderNo = bodOrderNo;
    }

    public String getBodPartsName() {
        return bodPartsName;
    }

    public void setBodPartsName(String bodPartsName) {
        this.bodPartsName = bodPartsName;
    }

    public String getBodTypeStr() {
        return bodTypeStr;
    }

    public void setBodTypeStr(String bodTypeStr) {
        this.bodTypeStr = bodTypeStr;
    }

    public String getBodArea() {
        return bodArea;
    }

    public void setBodArea(String bodArea) {
        this.bodArea = bodArea;
    }

    public String getBodIdea() {
        return bodIdea;
    }

    public void setBodIdea(String bodIdea) {
        this.bodIdea = bodIdea;
    }

    public String getBodRcjcId() {
        return bodRcjcId;
    }

    public void setBodRcjcId(String bodRcjcId) {
        this.bodRcjcId = bodRcjcId;
    }

    /**
     * Boolean wrapper: null when never set, and unboxing that null into a boolean throws
     * NullPointerException.
     */
    public Boolean getBodSubmitTog() {
        return bodSubmitTog;
    }

    public void setBodSubmitTog(Boolean bodSubmitTog) {
        this.bodSubmitTog = bodSubmitTog;
    }

    /**
     * Coordinates are kept as text; nothing here checks that they parse as numbers.
     */
    public String getBodNumLongitude() {
        return bodNumLongitude;
    }

    public void setBodNumLongitude(String bodNumLongitude) {
        this.bodNumLongitude = bodNumLongitude;
    }

    public String getBodNumLatitude() {
        return bodNumLatitude;
    }

    public void setBodNumLatitude(String bodNumLatitude) {
        this.bodNumLatitude = bodNumLatitude;
    }

    public String getBodSysDataComefrom() {
        return bodSysDataComefrom;
    }

    public void setBodSysDataComefrom(String bodSysDataComefrom) {
        this.bodSysDataComefrom = bodSysDataComefrom;
    }

    public Integer getBodFlag() {
        return bodFlag;
    }

    public void setBodFlag(Integer bodFlag) {
        this.bodFlag = bodFlag;
    }

    /**
     * Report time is a plain string with no format enforced.
     */
    public String getBodSbDate() {
        return bodSbDate;
    }

    public void setBodSbDate(String bodSbDate) {
        this.bodSbDate = bodSbDate;
    }

    public String getBodReportedPeople() {
        return bodReportedPeople;
    }

    public void setBodReportedPeople(String bodReportedPeople) {
        this.bodReportedPeople = bodReportedPeople;
    }

    public String getBodCompletedby() {
        return bodCompletedby;
    }

    public void setBodCompletedby(String bodCompletedby) {
        this.bodCompletedby = bodCompletedby;
    }

    public String getBodWxjpd() {
        return bodWxjpd;
    }

    public void setBodWxjpd(String bodWxjpd) {
        this.bodWxjpd = bodWxjpd;
    }
}
