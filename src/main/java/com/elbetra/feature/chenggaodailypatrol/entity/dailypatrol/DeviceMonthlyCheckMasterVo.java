package com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol;

import java.io.Serializable;

/**
 * Head record of one filled check table (type = the table's kind); its rows are loaded by masterId.
 */
public class DeviceMonthlyCheckMasterVo implements Serializable {
    private String masterId;
    private String type;
    private String belongId;
    private String belongName;
    private String rsId;
    private String rsName;
    private String checkTime;
    private String checkUser;
    private String checkUserId;
    private String checkUserSign;
    private String tollgateSign;
    private String checkImg;
    private String succeedDate;
    private String succeedName;
    private String supplementDesc;

    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBelongId() {
        return belongId;
    }

    public void setBelongId(String belongId) {
        this.belongId = belongId;
    }

    public String getBelongName() {
        return belongName;
    }

    public void setBelongName(String belongName) {
        this.belongName = belongName;
    }

    public String getRsId() {
        return rsId;
    }

    public void setRsId(String rsId) {
        this.rsId = rsId;
    }

    public String getRsName() {
        return rsName;
    }

    public void setRsName(String rsName) {
        this.rsName = rsName;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getCheckUser() {
        return checkUser;
    }

    public void setCheckUser(String checkUser) {
        this.checkUser = checkUser;
    }

    public String getCheckUserId() {
        return checkUserId;
    }

    public void setCheckUserId(String checkUserId) {
        this.checkUserId = checkUserId;
    }

    public String getCheckUserSign() {
        return checkUserSign;
    }

    public void setCheckUserSign(String checkUserSign) {
        this.checkUserSign = checkUserSign;
    }

    public String getTollgateSign() {
        return tollgateSign;
    }

    public void setTollgateSign(String tollgateSign) {
        this.tollgateSign = tollgateSign;
    }

    public String getCheckImg() {
        return checkImg;
    }

    public void setCheckImg(String checkImg) {
        this.checkImg = checkImg;
    }

    public String getSucceedDate() {
        return succeedDate;
    }

    public void setSucceedDate(String succeedDate) {
        this.succeedDate = succeedDate;
    }

    public String getSucceedName() {
        return succeedName;
    }

    public void setSucceedName(String succeedName) {
        this.succeedName = succeedName;
    }

    public String getSupplementDesc() {
        return supplementDesc;
    }

    public void setSupplementDesc(String supplementDesc) {
        this.supplementDesc = supplementDesc;
    }

    /**
     * The type as the pages name it: the server's type with the three names that the pages
     * rename (getRealCheckType) turned back.
     */
    public String getTypeLocal() {
        if ("收费治超软件版本".equals(type)) {
            return "收费、治超软件版本及参数";
        }
        if ("网络安全外设使用登记".equals(type)) {
            return "网络安全外设使用登记表";
        }
        if ("ETC门架系统每日运行状态监测表".equals(type)) {
            return "ETC门架系统每日运行状态";
        }
        return type;
    }
}
