package com.elbetra.feature.codeforhelp.entity;

import java.io.Serializable;

/**
 * 扫码求助登记（/oa/ewmhelp）
 */
public class HelpRegister implements Serializable {
    private String hrId; //主键
    private String hrSn; //受理编号
    private String hrState; //状态：201 未确认，202 处理中，200 已销号
    private String hrRoadName; //路线名称
    private String hrRoadAlias; //路线简称
    private Double hrStake; //桩号（公里）
    private String hrPositonDesc; //事故（故障）发生位置
    private Double hrLng; //经度
    private Double hrLat; //纬度
    private String hrCallTime; //求助时间
    private String hrCallerPhone; //求助人电话
    private String hrCallerNotes; //备注
    private String hrAccidentType; //事故类型
    private Integer hrCasualties; //受伤人数
    private Integer hrCarNumber; //小车数量
    private Integer hrCoachNumber; //客车数量
    private Integer hrTruckNumber; //货车数量
    private String hrTruckLoad; //货车载重：满载、空载、半载
    private String hrTruckGoods; //货车运载物
    private Integer hrChemNum; //危化车数量
    private String hrChemGoods; //危化车运载物
    private String hrCarInfos; //现场车辆信息
    private String hrPics; //求助图片，逗号分隔
    private String hrHandlePics; //处置图片，逗号分隔
    private String hrHandleResult; //处置情况
    private String hrConfirmTime; //确认时间
    private String hrAcceptorId; //处理人主键
    private String hrAcceptorName; //处理人
    private String hrAcceptorPhone; //处理人电话
    private String hrDispatcherName; //分派人

    public String getHrId() {
        return hrId;
    }

    public String getHrSn() {
        return hrSn;
    }

    public String getHrState() {
        return hrState;
    }

    public String getHrRoadName() {
        return hrRoadName;
    }

    public String getHrRoadAlias() {
        return hrRoadAlias;
    }

    public Double getHrStake() {
        return hrStake;
    }

    public String getHrPositonDesc() {
        return hrPositonDesc;
    }

    public void setHrPositonDesc(String hrPositonDesc) {
        this.hrPositonDesc = hrPositonDesc;
    }

    public Double getHrLng() {
        return hrLng;
    }

    public Double getHrLat() {
        return hrLat;
    }

    public String getHrCallTime() {
        return hrCallTime;
    }

    public String getHrCallerPhone() {
        return hrCallerPhone;
    }

    public String getHrCallerNotes() {
        return hrCallerNotes;
    }

    public void setHrCallerNotes(String hrCallerNotes) {
        this.hrCallerNotes = hrCallerNotes;
    }

    public String getHrAccidentType() {
        return hrAccidentType;
    }

    public void setHrAccidentType(String hrAccidentType) {
        this.hrAccidentType = hrAccidentType;
    }

    public Integer getHrCasualties() {
        return hrCasualties;
    }

    public void setHrCasualties(Integer hrCasualties) {
        this.hrCasualties = hrCasualties;
    }

    public Integer getHrCarNumber() {
        return hrCarNumber;
    }

    public void setHrCarNumber(Integer hrCarNumber) {
        this.hrCarNumber = hrCarNumber;
    }

    public Integer getHrCoachNumber() {
        return hrCoachNumber;
    }

    public void setHrCoachNumber(Integer hrCoachNumber) {
        this.hrCoachNumber = hrCoachNumber;
    }

    public Integer getHrTruckNumber() {
        return hrTruckNumber;
    }

    public void setHrTruckNumber(Integer hrTruckNumber) {
        this.hrTruckNumber = hrTruckNumber;
    }

    public String getHrTruckLoad() {
        return hrTruckLoad;
    }

    public void setHrTruckLoad(String hrTruckLoad) {
        this.hrTruckLoad = hrTruckLoad;
    }

    public String getHrTruckGoods() {
        return hrTruckGoods;
    }

    public void setHrTruckGoods(String hrTruckGoods) {
        this.hrTruckGoods = hrTruckGoods;
    }

    public Integer getHrChemNum() {
        return hrChemNum;
    }

    public void setHrChemNum(Integer hrChemNum) {
        this.hrChemNum = hrChemNum;
    }

    public String getHrChemGoods() {
        return hrChemGoods;
    }

    public void setHrChemGoods(String hrChemGoods) {
        this.hrChemGoods = hrChemGoods;
    }

    public String getHrCarInfos() {
        return hrCarInfos;
    }

    public String getHrPics() {
        return hrPics;
    }

    public String getHrHandlePics() {
        return hrHandlePics;
    }

    public void setHrHandlePics(String hrHandlePics) {
        this.hrHandlePics = hrHandlePics;
    }

    public String getHrHandleResult() {
        return hrHandleResult;
    }

    public void setHrHandleResult(String hrHandleResult) {
        this.hrHandleResult = hrHandleResult;
    }

    public String getHrConfirmTime() {
        return hrConfirmTime;
    }

    public String getHrAcceptorId() {
        return hrAcceptorId;
    }

    public String getHrAcceptorName() {
        return hrAcceptorName;
    }

    public String getHrAcceptorPhone() {
        return hrAcceptorPhone;
    }

    public String getHrDispatcherName() {
        return hrDispatcherName;
    }
}
