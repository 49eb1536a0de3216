/*
 * Extends the shared patrol record with rs-prefixed string fields and fills most of them with
 * defaults at construction. The no-argument constructor calls initDefaultData. That method gives
 * three groups (Gk, Ps, Mj) a trio of JSON object text, plain value and eq-list placeholder, and
 * sets the other check fields to the plain value "是". Unlike its parent, which parses with Hutool,
 * this class builds JSON with org.json.
 */
package com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * etc运行管理
 */
public class EtcRunDeviceMonthlyCheckVo extends DeviceMonthlyCheckVo implements Serializable {
    private String rsCpc;
    private String rsGk;
    /**
     * Each of the Gk, Mj and Ps groups has a JSON field, a Value field and an EqList field. The
     * defaults keep them in step, but each setter changes only its own field and leaves the other
     * two as they were.
     */
    private String rsGkValue;
    private String rsGkEqList;
    private String rsMj;
    private String rsMjValue;
    private String rsMjEqList;
    private String rsMjService;
    private String rsMjStatus;
    private String rsMjView;
    /**
     * rsPortail, rsPortailId, rsTime and rsTxJson get no default and stay null until set.
     */
    private String rsPortail;
    private String rsPortailId;
    private String rsPs;
    private String rsPsValue;
    private String rsPsEqList;
    private String rsPsRate;
    private String rsSp;
    private String rsTime;
    private String rsTx;
    private String rsTxJson;
    private String rsZb;
    private String rsZs;

    /**
     * Defaults are applied here, before any setter can run, so values set later replace them. Java
     * deserialization of this Serializable class does not run this constructor, so restored
     * objects take their field values from the stream instead.
     */
    public EtcRunDeviceMonthlyCheckVo() {
        initDefaultData();
    }

    public String getRsCpc() {
        return rsCpc;
    }

    public void setRsCpc(String rsCpc) {
        this.rsCpc = rsCpc;
    }

    public String getRsGk() {
        return rsGk;
    }

    public void setRsGk(String rsGk) {
        this.rsGk = rsGk;
    }

    public String getRsGkValue() {
        return rsGkValue;
    }

    public void setRsGkValue(String rsGkValue) {
        this.rsGkValue = rsGkValue;
    }

    public String getRsGkEqList() {
        return rsGkEqList;
    }

    public void setRsGkEqList(String rsGkEqList) {
        this.rsGkEqList = rsGkEqList;
    }

    public String getRsMj() {
        return rsMj;
    }

    public void setRsMj(String rsMj) {
        this.rsMj = rsMj;
    }

    public String getRsMjValue() {
        return rsMjValue;
    }

    public void setRsMjValue(String rsMjValue) {
        this.rsMjValue = rsMjValue;
    }

    public String getRsMjEqList() {
        return rsMjEqList;
    }

    public void setRsMjEqList(String rsMjEqList) {
        this.rsMjEqList = rsMjEqList;
    }

    public String getRsMjService() {
        return rsMjService;
    }

    public void setRsMjService(String rsMjService) {
        this.rsMjService = rsMjService;
    }

    public String getRsMjStatus() {
        return rsMjStatus;
    }

    public void setRsMjStatus(String rsMjStatus) {
        this.rsMjStatus = rsMjStatus;
    }

    public String getRsMjView() {
        return rsMjView;
    }

    public void setRsMjView(String rsMjView) {
        this.rsMjView = rsMjView;
    }

    public String getRsPortail() {
        return rsPortail;
    }

    public void setRsPortail(String rsPortail) {
        this.rsPortail = rsPortail;
    }

    public String getRsPortailId() {
        return rsPortailId;
    }

    public void setRsPortailId(String rsPortailId) {
        this.rsPortailId = rsPortailId;
    }

    public String getRsPs() {
        return rsPs;
    }

    public void setRsPs(String rsPs) {
        this.rsPs = rsPs;
    }

    public String getRsPsValue() {
        return rsPsValue;
    }

    public void setRsPsValue(String rsPsValue) {
        this.rsPsValue = rsPsValue;
    }

    public String getRsPsEqList() {
        return rsPsEqList;
    }

    public void setRsPsEqList(String rsPsEqList) {
        this.rsPsEqList = rsPsEqList;
    }

    public String getRsPsRate() {
        return rsPsRate;
    }

    public void setRsPsRate(String rsPsRate) {
        this.rsPsRate = rsPsRate;
    }

    public String getRsSp() {
        return rsSp;
    }

    public void setRsSp(String rsSp) {
        this.rsSp = rsSp;
    }

    public String getRsTime() {
        return rsTime;
    }

    public void setRsTime(String rsTime) {
        this.rsTime = rsTime;
    }

    public String getRsTx() {
        return rsTx;
    }

    public void setRsTx(String rsTx) {
        this.rsTx = rsTx;
    }

    public String getRsTxJson() {
        return rsTxJson;
    }

    public void setRsTxJson(String rsTxJson) {
        this.rsTxJson = rsTxJson;
    }

    public String getRsZb() {
        return rsZb;
    }

    public void setRsZb(String rsZb) {
        this.rsZb = rsZb;
    }

    public String getRsZs() {
        return rsZs;
    }

    public void setRsZs(String rsZs) {
        this.rsZs = rsZs;
    }

    /**
     * Public, so calling it on an existing object resets every field it covers to the defaults and
     * discards values set earlier.
     */
    public void initDefaultData() {
        JSONObject obj = new JSONObject();
        // The catch prints the stack trace and carries on. If put failed, obj would stay empty and
        // the three JSON fields below would get "{}".
        try {
            obj.put("value", "是");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same obj text is reused for rsGk, rsPs and rsMj, so all three start identical, e.g.
        // {"value":"是"}, alongside a Value field of plain "是".
        this.rsGk = obj.toString();
        this.rsGkValue = "是";
        // JSONObject.NULL.toString() yields the four-letter string "null", not a Java null, so a
        // null check on rsGkEqList, rsPsEqList or rsMjEqList is false on a freshly built object.
        this.rsGkEqList = JSONObject.NULL.toString();

        this.rsPs = obj.toString();
        this.rsPsValue = "是";
        this.rsPsEqList = JSONObject.NULL.toString();

        this.rsMj = obj.toString();
        this.rsMjValue = "是";
        this.rsMjEqList = JSONObject.NULL.toString();

        // These nine fields hold plain "是" rather than JSON text, unlike rsGk, rsPs and rsMj.
        this.rsTx = "是";
        this.rsSp = "是";
        this.rsCpc = "是";
        this.rsPsRate = "是";
        this.rsZs = "是";
        this.rsZb = "是";
        this.rsMjService = "是";
        this.rsMjStatus = "是";
        this.rsMjView = "是";
    }
}
