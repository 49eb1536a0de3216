/*
 * Serializable holder for one construction progress record: who recorded it and when, the
 * department, road, stake, item codes, quantity, direction, coordinates, linked task number and
 * picture list. Four getters (NR, UserName, RecordDate, OrganName) return an empty string in place
 * of null or empty text, so callers of those four never receive null; every other getter returns
 * its field exactly as stored, null included. Setters store their argument as given.
 */
package com.elbetra.feature.specialproject.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 施工动态VO
 */

public class SgDtVo implements Serializable {
    private String ID;
    private String FID;//巡查表主键主键号
    private String NR;//施工内容 / 任务描述
    private String UserName;//姓名
    private String UserID;//登录用户ID
    private String RecordDate;//登记日期
    private String OrganID;//部门ID
    private String OrganName;//部门名称
    private String RoadId;//施工道路id
    private String RoadName;//施工道路名称
    /**
     * Stake, quantity and coordinates are Strings, so numeric use needs parsing by the caller, and
     * nothing here checks their format.
     */
    private String StartLocation;//当前桩号
    private String ItemClass;//事项分组叶编码（1级）
    private String SubClass;//事项编码（2级）
    private String Num;//数量
    private String Unit;//单位
    private String Derection;// 道路方向
    private String SizeExpr; //  规模说明
    /**
     * Boxed Integer; null until set, and unboxing null throws NullPointerException.
     */
    private Integer State;
    private String NumLongitude; // 坐标
    private String NumLatitude;
    private String TaskNO; // 关联任务号
    /**
     * The list reference is stored and returned as is, so changes made through it by one holder
     * are seen by every other.
     */
    private List<String> Pictures;
    private String hftype;
    private String SYSDataComeFrom;// 用来作为 附件 数据的抬头

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getFID() {
        return FID;
    }

    public void setFID(String FID) {
        this.FID = FID;
    }

    public String getNR() {
        // TextUtils.isEmpty is true for null and for "", so a null NR yields "" while "abc" yields
        // "abc"; the field itself still holds null.
        return TextUtils.isEmpty(NR) ? "" : NR;
    }

    public void setNR(String NR) {
        this.NR = NR;
    }

    public String getUserName() {
        // Same empty-to-"" rule as getNR.
        return TextUtils.isEmpty(UserName) ? "" : UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getRecordDate() {
        // Same rule; the date text is returned unparsed.
        return TextUtils.isEmpty(RecordDate) ? "" : RecordDate;
    }

    public void setRecordDate(String recordDate) {
        RecordDate = recordDate;
    }

    public String getOrganID() {
        return OrganID;
    }

    public void setOrganID(String organID) {
        OrganID = organID;
    }

    public String getOrganName() {
        // Same rule; getOrganID has no such guard and may return null.
        return TextUtils.isEmpty(OrganName) ? "" : OrganName;
    }

    public void setOrganName(String organName) {
        OrganName = organName;
    }

    public String getRoadId() {
        return RoadId;
    }

    public void setRoadId(String roadId) {
        RoadId = roadId;
    }

    public String getRoadName() {
        // No empty guard here, unlike getOrganName, so a missing road name comes back as null.
        return RoadName;
    }

    public void setRoadName(String roadName) {
        RoadName = roadName;
    }

    public String getStartLocation() {
        return StartLocation;
    }

    public void setStartLocation(String startLocation) {
        StartLocation = startLocation;
    }

    public String getItemClass() {
        return ItemClass;
    }

    public void setItemClass(String itemClass) {
        ItemClass = itemClass;
    }

    public String getSubClass() {
        return SubClass;
    }

    public void setSubClass(String subClass) {
        SubClass = subClass;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public Integer getState() {
        return State;
    }

    public void setState(Integer state) {
        State = state;
    }

    public String getNumLongitude() {
        return NumLongitude;
    }

    public void setNumLongitude(String numLongitude) {
        NumLongitude = numLongitude;
    }

    public String getNumLatitude() {
        return NumLatitude;
    }

    public void setNumLatitude(String numLatitude) {
        NumLatitude = numLatitude;
    }

    public String getTaskNO() {
        return TaskNO;
    }

    public void setTaskNO(String taskNO) {
        TaskNO = taskNO;
    }

    public String getDerection() {
        return Derection;
    }

    public void setDerection(String derection) {
        Derection = derection;
    }

    public String getSizeExpr() {
        return SizeExpr;
    }

    public void setSizeExpr(String sizeExpr) {
        SizeExpr = sizeExpr;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getHftype() {
        return hftype;
    }

    public void setHftype(String hftype) {
        this.hftype = hftype;
    }

    public String getSYSDataComeFrom() {
        return SYSDataComeFrom;
    }

    public void setSYSDataComeFrom(String SYSDataComeFrom) {
        this.SYSDataComeFrom = SYSDataComeFrom;
    }


    /**
     * Returns the stored list itself, possibly null; no copy is made.
     */
    public List<String> getPictures() {
        return Pictures;
    }

    /**
     * Keeps the caller's list instance, not a copy.
     */
    public void setPictures(List<String> pictures) {
        Pictures = pictures;
    }
}
