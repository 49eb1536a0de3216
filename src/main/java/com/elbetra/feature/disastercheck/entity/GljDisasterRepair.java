package com.elbetra.feature.disastercheck.entity;

import java.io.Serializable;

/**
 * 灾毁抢通/修复记录，drRcId 为灾毁点 rcId
 */
public class GljDisasterRepair implements Serializable {

    private String drRcId;
    private String drUserId;
    private String drUserName;
    private String drCreateTime;
    /** 投入人力 */
    private Integer drInputPeople;
    /** 投入机械 */
    private Integer drInputMechanical;
    /** 投入资金 */
    private Double drInputMoney;
    /** 完成量 */
    private Double drCompleteVolume;
    /** 抢通时间 */
    private String qtTime;

    public String getDrRcId() {
        return drRcId;
    }

    public void setDrRcId(String drRcId) {
        this.drRcId = drRcId;
    }

    public String getDrUserId() {
        return drUserId;
    }

    public void setDrUserId(String drUserId) {
        this.drUserId = drUserId;
    }

    public String getDrUserName() {
        return drUserName;
    }

    public void setDrUserName(String drUserName) {
        this.drUserName = drUserName;
    }

    public String getDrCreateTime() {
        return drCreateTime;
    }

    public void setDrCreateTime(String drCreateTime) {
        this.drCreateTime = drCreateTime;
    }

    public Integer getDrInputPeople() {
        return drInputPeople;
    }

    public void setDrInputPeople(Integer drInputPeople) {
        this.drInputPeople = drInputPeople;
    }

    public Integer getDrInputMechanical() {
        return drInputMechanical;
    }

    public void setDrInputMechanical(Integer drInputMechanical) {
        this.drInputMechanical = drInputMechanical;
    }

    public Double getDrInputMoney() {
        return drInputMoney;
    }

    public void setDrInputMoney(Double drInputMoney) {
        this.drInputMoney = drInputMoney;
    }

    public Double getDrCompleteVolume() {
        return drCompleteVolume;
    }

    public void setDrCompleteVolume(Double drCompleteVolume) {
        this.drCompleteVolume = drCompleteVolume;
    }

    public String getQtTime() {
        return qtTime;
    }

    public void setQtTime(String qtTime) {
        this.qtTime = qtTime;
    }

}
