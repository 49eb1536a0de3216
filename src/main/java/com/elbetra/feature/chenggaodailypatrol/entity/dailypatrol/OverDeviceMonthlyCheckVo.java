/*
 * Carries a monthly check record tied to an mdbId and mdbName, adding String check answers to the
 * fields inherited from DeviceMonthlyCheckVo. There is no constructor or default-setting method,
 * so every field here starts null and stays null until its setter is called. Each getter and
 * setter stores or returns its field unchanged. No method reads one field to set another, so the
 * setters can be called in any order.
 */
package com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol;

import java.io.Serializable;

/**
 * Every field here is a String, so default Java serialization can write them all.
 */
public class OverDeviceMonthlyCheckVo extends DeviceMonthlyCheckVo implements Serializable {

    /**
     * 所属台区id
     */
    private String mdbId;
    /**
     * 所属台区名称
     */
    private String mdbName;
    /**
     * 波形数据是否合格
     */
    private String qualified;
    /**
     * 是否在人工车道成功发送电子车牌数据
     */
    private String ps;
    /**
     * 人工车道的图像数据是否完整、完好；
     */
    private String laneImage;
    /**
     * 收费站超限检测系统设备每半年对地磁检测器、摄像机等外场设备进行检测，并对遇到的问题进行处理，
     */
    private String halfYearTest;
    /**
     * 超限超载时是否开启具有防偷逃功能的声光实时报警功能
     */
    private String broadcasting;
    /**
     * 人工车道自助放行终端硬件
     */
    private String fs;

    /**
     * psValue, psEqList and the four fields after them are set independently of ps, fs and
     * broadcasting. No code here derives one from another, so they can disagree unless the caller
     * sets them together.
     */
    private String psValue;

    private String psEqList;

    private String fsValue;

    private String fsEqList;

    private String bbValue;

    private String bbEqList;


    /**
     * The accessors keep no copy and check nothing: a null or empty string goes in and comes back
     * exactly as it was given.
     */
    public String getMdbId() {
        return mdbId;
    }

    public void setMdbId(String mdbId) {
        this.mdbId = mdbId;
    }

    public String getMdbName() {
        return mdbName;
    }

    public void setMdbName(String mdbName) {
        this.mdbName = mdbName;
    }

    public String getQualified() {
        return qualified;
    }

    public void setQualified(String qualified) {
        this.qualified = qualified;
    }

    public String getPs() {
        return ps;
    }

    public void setPs(String ps) {
        this.ps = ps;
    }

    public String getLaneImage() {
        return laneImage;
    }

    public void setLaneImage(String laneImage) {
        this.laneImage = laneImage;
    }

    public String getHalfYearTest() {
        return halfYearTest;
    }

    public void setHalfYearTest(String halfYearTest) {
        this.halfYearTest = halfYearTest;
    }

    public String getFs() {
        return fs;
    }

    public void setFs(String fs) {
        this.fs = fs;
    }

    public String getBroadcasting() {
        return broadcasting;
    }

    public void setBroadcasting(String broadcasting) {
        this.broadcasting = broadcasting;
    }

    public String getPsValue() {
        return psValue;
    }

    public void setPsValue(String psValue) {
        this.psValue = psValue;
    }

    public String getPsEqList() {
        return psEqList;
    }

    public void setPsEqList(String psEqList) {
        this.psEqList = psEqList;
    }

    public String getFsValue() {
        return fsValue;
    }

    public void setFsValue(String fsValue) {
        this.fsValue = fsValue;
    }

    public String getFsEqList() {
        return fsEqList;
    }

    public void setFsEqList(String fsEqList) {
        this.fsEqList = fsEqList;
    }

    public String getBbValue() {
        return bbValue;
    }

    public void setBbValue(String bbValue) {
        this.bbValue = bbValue;
    }

    public String getBbEqList() {
        return bbEqList;
    }

    public void setBbEqList(String bbEqList) {
        this.bbEqList = bbEqList;
    }

}
