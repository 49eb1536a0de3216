package com.elbetra.feature.conicalbarrel.entity;

import android.graphics.Color;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.elbetra.config.Constants;

import java.io.Serializable;
import java.text.DecimalFormat;

/**
 * A smart traffic cone of the device list (/maintain/maintainjsz/list): position in WGS84, online
 * status (0 离线, 1 在线(运动), 2 在线(静止)) and power level (0 耗尽, 1 低, 2..6 正常). The map and
 * list keep select and showTitile on it; sgzydId is the construction work point it guards. Cones
 * sort by deviceId.
 */
public class CbBeanVo implements Serializable, Comparable<CbBeanVo> {
    private String deviceId;
    private String name;
    private String sgzydId;
    private double numLatitude;
    private double numLongitude;
    private int status;
    private int powerLevel;
    private boolean select;
    private boolean showTitile;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSgzydId() {
        return sgzydId;
    }

    public void setSgzydId(String sgzydId) {
        this.sgzydId = sgzydId;
    }

    public double getNumLatitude() {
        return numLatitude;
    }

    public void setNumLatitude(double numLatitude) {
        this.numLatitude = numLatitude;
    }

    public double getNumLongitude() {
        return numLongitude;
    }

    public void setNumLongitude(double numLongitude) {
        this.numLongitude = numLongitude;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPowerLevel() {
        return powerLevel;
    }

    public void setPowerLevel(int powerLevel) {
        this.powerLevel = powerLevel;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isShowTitile() {
        return showTitile;
    }

    public void setShowTitile(boolean showTitile) {
        this.showTitile = showTitile;
    }

    public boolean isStatusOnLine() {
        return status == 1 || status == 2;
    }

    public String getStatusDesc() {
        if (status == 0) return "离线";
        if (status == 1) return "在线(运动)";
        if (status == 2) return "在线(静止)";
        return "其他";
    }

    public int getStatusColorInt() {
        return Color.parseColor(isStatusOnLine() ? "#0060FF" : "#8B8B8B");
    }

    public String getGs_powerlevelDesc() {
        return powerLevel == 0 ? "电量耗尽" : "";
    }

    public boolean isGs_powerlevelNormal() {
        return powerLevel != 0 && powerLevel != 1;
    }

    public boolean isGs_powerlevelLow() {
        return powerLevel == 1;
    }

    public boolean isGs_powerlevelEmpty() {
        return powerLevel == 0;
    }

    public int getGs_powerlevelColorInt() {
        if (powerLevel == 0) return Color.parseColor("#FF5F57");
        if (powerLevel == 1) return Color.parseColor("#FF951C");
        return Color.parseColor("#1CC939");
    }

    /**
     * Distance from the current position, e.g. "350m" or "2.3km"; "未知" without both positions.
     */
    public String getDistanceDes() {
        double selfLat = Constants.NowWgLat;
        double selfLon = Constants.NowWgLon;
        if (!(selfLat > 0 && selfLon > 0 && numLatitude > 0 && numLongitude > 0)) return "未知";
        int distance = (int) AMapUtils.calculateLineDistance(new LatLng(selfLat, selfLon), new LatLng(numLatitude, numLongitude));
        if (distance > 1000) {
            return new DecimalFormat("#.0").format(1.0f * distance / 1000) + "km";
        }
        return distance + "m";
    }

    @Override
    public int compareTo(CbBeanVo o) {
        return String.valueOf(deviceId).compareTo(String.valueOf(o.deviceId));
    }
}
