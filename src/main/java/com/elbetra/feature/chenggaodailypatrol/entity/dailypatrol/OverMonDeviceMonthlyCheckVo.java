/*
 * Holds a monthly device check record whose no-argument constructor fills most check fields with
 * default answers, on top of DeviceMonthlyCheckVo. Many checks are stored as a trio: a main field
 * holding JSON text, a Value field holding the plain answer, and an EqList field, as with carBody,
 * carBodyValue and carBodyEqList. initDefaultData builds one org.json object, writes its text into
 * each trio's main field and sets the matching plain defaults, so a fresh instance is already
 * answered with "是" apart from the fields it skips. Each setter replaces one field and leaves the
 * rest of its trio as it was.
 */
package com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * All fields declared here are String, so default Java serialization writes them, including the
 * JSON texts, as ordinary strings.
 */
public class OverMonDeviceMonthlyCheckVo extends DeviceMonthlyCheckVo implements Serializable {
    /**
     * 所属台区id
     */
    private String mdbId;
    /**
     * 所属台区名称
     */
    private String mdbName;
    /**
     * 磅房称重平台有效期
     */
    private String weighingPlatformValid;
    /**
     * 兜底接口服务
     */
    private String overloadServer;
    /**
     * These are the companions of overloadServer. After construction, overloadServer holds
     * {"value":"是"}, overloadServerValue holds "是" and overloadServerEqList holds the four-letter
     * text "null".
     */
    private String overloadServerValue;
    private String overloadServerEqList;
    /**
     * 超限超载检测系统
     */
    private String overloadSoftware;
    /**
     * 设备自动获取的实时称重数据与能显示在前端实时的准确性
     */
    private String weighingPlatform;
    /**
     * 车道处理程序软件
     */
    private String laneSoftware;

    /**
     * 自助放行终端硬件
     */
    private String fs;
    /**
     * fsValue and fsEqList get the same defaults as the overloadServer pair: "是" and the text
     * "null", next to the JSON text in fs.
     */
    private String fsValue;
    private String fsEqList;
    /**
     * 对讲硬件
     */
    private String broadcasting;
    /**
     * Unlike most trios, initDefaultData does not touch broadcasting, bbValue or bbEqList, so
     * these three stay null on a new instance until set.
     */
    private String bbValue;
    private String bbEqList;

    /**
     * 车身侧视摄像仪
     */
    private String carBody;
    /**
     * The camera, video and antenna trios from here down to antennaEquipEqList all receive the
     * identical JSON text, "是" and "null" defaults.
     */
    private String carBodyValue;
    private String  carBodyEqList;
    /**
     * 车头抓拍摄像仪
     */
    private String carHead;
    private String carHeadValue;
    private String  carHeadEqList;
    /**
     * 车尾抓拍摄像仪
     */
    private String carRear;
    private String carRearValue;
    private String  carRearEqList;
    /**
     * 视频监控设备
     */
    private String carVideo;
    private String carVideoValue;
    private String  carVideoEqList;
    /**
     * 车道天线
     */
    private String antennaEquip;
    private String antennaEquipValue;
    private String  antennaEquipEqList;
    /**
     * 电子车牌收发器
     */
    private String psEquip;
    /**
     * initDefaultData does not set psEquip, psEquipValue or psEquipEqList, so they start null,
     * while the antenna trio above them starts filled.
     */
    private String psEquipValue;
    private String  psEquipEqList;


    /**
     * 获取并处理的数据是否满足实时数据的要求
     */
    private String dataImg;
    /**
     * 人工车道打印设备及物料
     */
    private String langImg;
    /**
     * 车道时间是否与服务器同步
     */
    private String timingService;

    /**
     * This calls initDefaultData, so an instance built through this constructor starts with
     * default answers rather than nulls. A mapper using it overwrites only the fields it sets, and
     * the other fields keep their defaults.
     */
    public OverMonDeviceMonthlyCheckVo(){
        initDefaultData();
    }

    /**
     * Each setter from here on replaces a constructor default outright. Nothing restores the
     * default later unless initDefaultData is called again.
     */
    public String getWeighingPlatformValid() {
        return weighingPlatformValid;
    }

    public void setWeighingPlatformValid(String weighingPlatformValid) {
        this.weighingPlatformValid = weighingPlatformValid;
    }

    public String getOverloadServerValue() {
        return overloadServerValue;
    }

    public void setOverloadServerValue(String overloadServerValue) {
        this.overloadServerValue = overloadServerValue;
    }

    public String getOverloadServerEqList() {
        return overloadServerEqList;
    }

    public void setOverloadServerEqList(String overloadServerEqList) {
        this.overloadServerEqList = overloadServerEqList;
    }

    public String getCarBody() {
        return carBody;
    }

    public void setCarBody(String carBody) {
        this.carBody = carBody;
    }

    public String getCarBodyValue() {
        return carBodyValue;
    }

    public void setCarBodyValue(String carBodyValue) {
        this.carBodyValue = carBodyValue;
    }

    public String getCarBodyEqList() {
        return carBodyEqList;
    }

    public void setCarBodyEqList(String carBodyEqList) {
        this.carBodyEqList = carBodyEqList;
    }

    public String getCarHead() {
        return carHead;
    }

    public void setCarHead(String carHead) {
        this.carHead = carHead;
    }

    public String getCarHeadValue() {
        return carHeadValue;
    }

    public void setCarHeadValue(String carHeadValue) {
        this.carHeadValue = carHeadValue;
    }

    public String getCarHeadEqList() {
        return carHeadEqList;
    }

    public void setCarHeadEqList(String carHeadEqList) {
        this.carHeadEqList = carHeadEqList;
    }

    public String getCarRear() {
        return carRear;
    }

    public void setCarRear(String carRear) {
        this.carRear = carRear;
    }

    public String getCarRearValue() {
        return carRearValue;
    }

    public void setCarRearValue(String carRearValue) {
        this.carRearValue = carRearValue;
    }

    public String getCarRearEqList() {
        return carRearEqList;
    }

    public void setCarRearEqList(String carRearEqList) {
        this.carRearEqList = carRearEqList;
    }

    public String getCarVideo() {
        return carVideo;
    }

    public void setCarVideo(String carVideo) {
        this.carVideo = carVideo;
    }

    public String getCarVideoValue() {
        return carVideoValue;
    }

    public void setCarVideoValue(String carVideoValue) {
        this.carVideoValue = carVideoValue;
    }

    public String getCarVideoEqList() {
        return carVideoEqList;
    }

    public void setCarVideoEqList(String carVideoEqList) {
        this.carVideoEqList = carVideoEqList;
    }

    public String getAntennaEquip() {
        return antennaEquip;
    }

    public void setAntennaEquip(String antennaEquip) {
        this.antennaEquip = antennaEquip;
    }

    public String getAntennaEquipValue() {
        return antennaEquipValue;
    }

    public void setAntennaEquipValue(String antennaEquipValue) {
        this.antennaEquipValue = antennaEquipValue;
    }

    public String getAntennaEquipEqList() {
        return antennaEquipEqList;
    }

    public void setAntennaEquipEqList(String antennaEquipEqList) {
        this.antennaEquipEqList = antennaEquipEqList;
    }

    public String getPsEquip() {
        return psEquip;
    }

    public void setPsEquip(String psEquip) {
        this.psEquip = psEquip;
    }

    public String getPsEquipValue() {
        return psEquipValue;
    }

    public void setPsEquipValue(String psEquipValue) {
        this.psEquipValue = psEquipValue;
    }

    public String getPsEquipEqList() {
        return psEquipEqList;
    }

    public void setPsEquipEqList(String psEquipEqList) {
        this.psEquipEqList = psEquipEqList;
    }

    public String getLangImg() {
        return langImg;
    }

    public void setLangImg(String langImg) {
        this.langImg = langImg;
    }

    public String getTimingService() {
        return timingService;
    }

    public void setTimingService(String timingService) {
        this.timingService = timingService;
    }

    public String getFs() {
        return fs;
    }

    public void setFs(String fs) {
        this.fs = fs;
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

    public String getBroadcasting() {
        return broadcasting;
    }

    public void setBroadcasting(String broadcasting) {
        this.broadcasting = broadcasting;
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

    public String getWeighingPlatform() {
        return weighingPlatform;
    }

    public void setWeighingPlatform(String weighingPlatform) {
        this.weighingPlatform = weighingPlatform;
    }

    /**
     * mdbId and mdbName receive no default, so they are null after construction whatever the other
     * fields hold.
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

    public String getDataImg() {
        return dataImg;
    }

    public void setDataImg(String dataImg) {
        this.dataImg = dataImg;
    }

    public String getLaneSoftware() {
        return laneSoftware;
    }

    public void setLaneSoftware(String laneSoftware) {
        this.laneSoftware = laneSoftware;
    }

    public String getOverloadServer() {
        return overloadServer;
    }

    public void setOverloadServer(String overloadServer) {
        this.overloadServer = overloadServer;
    }

    public String getOverloadSoftware() {
        return overloadSoftware;
    }

    public void setOverloadSoftware(String overloadSoftware) {
        this.overloadSoftware = overloadSoftware;
    }

    /**
     * Builds one object {"value":"是"} and reuses its toString output for every trio's main field,
     * so all of them hold identical text. Each Value field gets "是", and each EqList gets
     * JSONObject.NULL.toString(), which is the text "null", not a Java null. A later call resets
     * every field listed here and discards values set in between.
     */
    public void initDefaultData(){
        JSONObject obj = new JSONObject();
        // Catching Exception covers JSONException whether the library declares it checked or not.
        // On failure the trace is printed and the method goes on with obj empty, so each main
        // field would then hold "{}".
        try{
            obj.put("value","是");
        }catch (Exception e){
            e.printStackTrace();
        }
        // Single-answer fields that have no trio, such as overloadSoftware and weighingPlatform,
        // get the plain "是" rather than the JSON text.
        this.overloadSoftware = "是";
        this.overloadServer = obj.toString();
        this.overloadServerValue = "是";
        this.overloadServerEqList = JSONObject.NULL.toString();
        this.weighingPlatform = "是";
        this.laneSoftware = "是";
        // No line here reads a field set earlier, so the assignments can be reordered without
        // changing the result.
        this.fs = obj.toString();
        this.fsValue = "是";
        this.fsEqList = JSONObject.NULL.toString();
        // weighingPlatformValid sits in the middle of the trio assignments but is a plain field
        // and gets "是" directly.
        this.weighingPlatformValid = "是";
        this.carBody = obj.toString();
        this.carBodyValue = "是";
        this.carBodyEqList = JSONObject.NULL.toString();
        this.carHead = obj.toString();
        this.carHeadValue = "是";
        this.carHeadEqList = JSONObject.NULL.toString();
        this.carRear = obj.toString();
        this.carRearValue = "是";
        this.carRearEqList = JSONObject.NULL.toString();
        this.carVideo = obj.toString();
        this.carVideoValue = "是";
        this.carVideoEqList = JSONObject.NULL.toString();
        this.antennaEquip = obj.toString();
        this.antennaEquipValue = "是";
        this.antennaEquipEqList = JSONObject.NULL.toString();
        // The last three plain answers close the defaults. mdbId, mdbName, the broadcasting trio
        // and the psEquip trio are absent from this list.
        this.dataImg = "是";
        this.langImg = "是";
        this.timingService = "是";
    }
}
