package com.elbetra.feature.yhsgtjmanagement.entity;

import java.io.Serializable;

/**
 * A smart device (智能设备) of the statistics: its kind (type, e.g. "智能锥桶（施工）"), status (0 离线,
 * 1 在线), power level in percent as text and position in WGS84. sbType is the map layer code
 * (0..3 online kinds, 4..7 the same kinds offline).
 */
public class ZnsbxxVo implements Serializable {
    private String deviceCode;
    private String deviceName;
    private String type;
    private int sbType;
    private int status;
    private String powerLevel;
    private double lat;
    private double lon;
    private String ownName;
    private String lastTime;

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getSbType() {
        return sbType;
    }

    public void setSbType(int sbType) {
        this.sbType = sbType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPowerLevel() {
        return powerLevel;
    }

    public void setPowerLevel(String powerLevel) {
        this.powerLevel = powerLevel;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getOwnName() {
        return ownName;
    }

    public void setOwnName(String ownName) {
        this.ownName = ownName;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }
}
