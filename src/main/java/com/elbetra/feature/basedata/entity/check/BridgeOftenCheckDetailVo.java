/*
 * Holds one finding row of a frequent bridge check: part, defect type, area, opinion, owning check
 * id, submit flag, position, source system and status. Plain getters and setters only, with no
 * validation.
 */
package com.elbetra.feature.basedata.entity.check;

/**
 * Does not implement Serializable, unlike the daily detail class, and has no picture lists.
 */
public class BridgeOftenCheckDetailVo {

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
    private String bodJcjcId;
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

    public String getBodId() {
        return bodId;
    }

    public void setBodId(String bodId) {
        this.bodId = bodId;
    }

    /**
     * Order number is an Integer, null when unset; nothing here sorts rows by it or keeps it
     * unique.
     */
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

    /**
     * bodJcjcId takes the place of bodRcjcId in the daily detail class; nothing here checks it
     * against the master's bomJcjcId.
     */
    public String getBodJcjcId() {
        return bodJcjcId;
    }

    public void setBodJcjcId(String bodJcjcId) {
        this.bodJcjcId = bodJcjcId;
    }

    /**
     * May return null; unboxing it to boolean then throws NullPointerException.
     */
    public Boolean getBodSubmitTog() {
        return bodSubmitTog;
    }

    public void setBodSubmitTog(Boolean bodSubmitTog) {
        this.bodSubmitTog = bodSubmitTog;
    }

    /**
     * Longitude and latitude are text, not numbers; no range or format check is made.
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

    /**
     * Status is an uninterpreted Integer that may be null.
     */
    public Integer getBodFlag() {
        return bodFlag;
    }

    public void setBodFlag(Integer bodFlag) {
        this.bodFlag = bodFlag;
    }
}
