package com.elbetra.feature.meetingrooms.entity;

import java.io.Serializable;

/**
 * A meeting room: capacity, devices and one picture (files holds its url).
 */
public class GljConferenceRoom implements Serializable {
    private String crId;
    private String name;
    private String address;
    private Integer accommodateNum;
    private String deviceInfo;
    private String files;
    private String createUserId;

    public String getCrId() {
        return crId;
    }

    public void setCrId(String crId) {
        this.crId = crId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getAccommodateNum() {
        return accommodateNum;
    }

    public void setAccommodateNum(Integer accommodateNum) {
        this.accommodateNum = accommodateNum;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getFiles() {
        return files;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }
}
