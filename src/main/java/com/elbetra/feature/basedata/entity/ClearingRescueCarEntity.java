package com.elbetra.feature.basedata.entity;

import java.io.Serializable;

/**
 * 清障救援车辆
 */
public class ClearingRescueCarEntity implements Serializable {

    private String rescueCapacity;//施救能力（吨）
    private String type;//类型
    private Integer carNum;//车辆数
    private String carNo;//车牌
    private String carName;//车辆名称
    private String used;//车辆用途

    public String getRescueCapacity() {
        return rescueCapacity;
    }

    public void setRescueCapacity(String rescueCapacity) {
        this.rescueCapacity = rescueCapacity;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getCarNum() {
        return carNum;
    }

    public void setCarNum(Integer carNum) {
        this.carNum = carNum;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getUsed() {
        return used;
    }

    public void setUsed(String used) {
        this.used = used;
    }
}
