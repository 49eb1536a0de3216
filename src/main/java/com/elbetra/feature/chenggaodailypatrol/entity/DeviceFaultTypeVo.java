/*
 * Serializable holder for one fault type entry under a device type, with only get and set pairs
 * and no checks or defaults, so every field starts null and setters store what they are given.
 */
package com.elbetra.feature.chenggaodailypatrol.entity;

import java.io.Serializable;

/**
 * 设备故障类型
 */
public class DeviceFaultTypeVo implements Serializable {

    private String ftId;
    /**
     * Boxed, so it is null when unset, and unboxing it into an int then throws
     * NullPointerException.
     */
    private Integer ftFlag;
    private String ftCreateTime;
    private String ftCreateUserId;
    private String ftCreateUserName;
    private String ftCreateOrgId;
    private String ftCreateOrgName;
    /**
     * The device type id and name are stored separately, and nothing here keeps the two
     * consistent.
     */
    private String ftDeviceTypeId;
    private String ftDeviceTypeName;
    private String ftFaultType;

    /**
     * Typed Object, so the runtime value is whatever was set, and callers must check and cast it.
     * Java serialization of this object fails with NotSerializableException if that value is not
     * Serializable.
     */
    private Object faultList;

    public String getFtId() {
        return ftId;
    }

    public void setFtId(String ftId) {
        this.ftId = ftId;
    }

    public Integer getFtFlag() {
        return ftFlag;
    }

    public void setFtFlag(Integer ftFlag) {
        this.ftFlag = ftFlag;
    }

    public String getFtCreateTime() {
        return ftCreateTime;
    }

    public void setFtCreateTime(String ftCreateTime) {
        this.ftCreateTime = ftCreateTime;
    }

    public String getFtCreateUserId() {
        return ftCreateUserId;
    }

    public void setFtCreateUserId(String ftCreateUserId) {
        this.ftCreateUserId = ftCreateUserId;
    }

    public String getFtCreateUserName() {
        return ftCreateUserName;
    }

    public void setFtCreateUserName(String ftCreateUserName) {
        this.ftCreateUserName = ftCreateUserName;
    }

    public String getFtCreateOrgId() {
        return ftCreateOrgId;
    }

    public void setFtCreateOrgId(String ftCreateOrgId) {
        this.ftCreateOrgId = ftCreateOrgId;
    }

    public String getFtCreateOrgName() {
        return ftCreateOrgName;
    }

    public void setFtCreateOrgName(String ftCreateOrgName) {
        this.ftCreateOrgName = ftCreateOrgName;
    }

    public String getFtDeviceTypeId() {
        return ftDeviceTypeId;
    }

    public void setFtDeviceTypeId(String ftDeviceTypeId) {
        this.ftDeviceTypeId = ftDeviceTypeId;
    }

    public String getFtDeviceTypeName() {
        return ftDeviceTypeName;
    }

    public void setFtDeviceTypeName(String ftDeviceTypeName) {
        this.ftDeviceTypeName = ftDeviceTypeName;
    }

    public String getFtFaultType() {
        return ftFaultType;
    }

    public void setFtFaultType(String ftFaultType) {
        this.ftFaultType = ftFaultType;
    }

    public Object getFaultList() {
        return faultList;
    }

    public void setFaultList(Object faultList) {
        this.faultList = faultList;
    }
}
