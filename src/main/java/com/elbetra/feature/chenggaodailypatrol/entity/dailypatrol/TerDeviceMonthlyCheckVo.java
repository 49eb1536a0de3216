/*
 * Holds a monthly check record that adds an mdbId and mdbName pair plus seven String check answers
 * to the fields of DeviceMonthlyCheckVo. Each getter and setter stores or returns its field
 * unchanged, with no validation, defaults or links between fields. All fields therefore start null
 * and can be set in any order.
 */
package com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol;

import java.io.Serializable;

/**
 * Every field here is a String, so default Java serialization writes them.
 * OverDeviceMonthlyCheckVo and OverMonDeviceMonthlyCheckVo declare their own mdbId and mdbName as
 * well, so each class holds its own copy of the pair.
 */
public class TerDeviceMonthlyCheckVo extends DeviceMonthlyCheckVo implements Serializable {
    /**
     * 所属台区id
     */
    private String mdbId;
    /**
     * 所属台区名称
     */
    private String mdbName;
    /**
     * 蓄电池组蓄电池是否发生过热、漏液、外观鼓胀及残液、沉淀物脱落现象
     */
    private String battery;
    /**
     * 柴油发电机组连续运转正常，可靠地执行应急指令，并处于良好的状态（电瓶是否有电，机油是否缺油，柴油是否缺少，发电机是否运转正常，无异常声响等情况）
     */
    private String dieselEngineComplete;
    /**
     * 柴油发电机运行时有无异常噪声
     */
    private String generatorAbnormalNoise;
    /**
     * 柴油发电机的燃油情况
     */
    private String generatorDiesel;
    /**
     * 自启动柴油发电机装置的机油情况
     */
    private String generatorEngineOil;
    /**
     * 柴油发电机机房主要是要求有备用照明、应急照明和防火器材
     */
    private String generatorRoomLightingFire;
    /**
     * 蓄电池水平面检查
     */
    private String waterLevel;

    /**
     * Nothing ties battery to waterLevel or to the generator answers; each is read and written on
     * its own, and null is allowed.
     */
    public String getBattery() {
        return battery;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public String getDieselEngineComplete() {
        return dieselEngineComplete;
    }

    public void setDieselEngineComplete(String dieselEngineComplete) {
        this.dieselEngineComplete = dieselEngineComplete;
    }

    public String getGeneratorAbnormalNoise() {
        return generatorAbnormalNoise;
    }

    public void setGeneratorAbnormalNoise(String generatorAbnormalNoise) {
        this.generatorAbnormalNoise = generatorAbnormalNoise;
    }

    public String getGeneratorDiesel() {
        return generatorDiesel;
    }

    public void setGeneratorDiesel(String generatorDiesel) {
        this.generatorDiesel = generatorDiesel;
    }

    public String getGeneratorEngineOil() {
        return generatorEngineOil;
    }

    public void setGeneratorEngineOil(String generatorEngineOil) {
        this.generatorEngineOil = generatorEngineOil;
    }

    public String getGeneratorRoomLightingFire() {
        return generatorRoomLightingFire;
    }

    public void setGeneratorRoomLightingFire(String generatorRoomLightingFire) {
        this.generatorRoomLightingFire = generatorRoomLightingFire;
    }

    public String getWaterLevel() {
        return waterLevel;
    }

    public void setWaterLevel(String waterLevel) {
        this.waterLevel = waterLevel;
    }

    /**
     * The mdbId and mdbName setters are independent, so setting one leaves the other as it was.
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
}
