package com.elbetra.feature.cgoperate.bean;

import java.io.Serializable;

/**
 * One video-monitor channel of the operation screen: its name, the camera code asked for the
 * preview address, and its WGS-84 position (null or 0 when the channel has none).
 */
public class MonitorVo implements Serializable {

    private String channelName;
    private String cameraIndexCode;
    private Double latitude;
    private Double longitude;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getCameraIndexCode() {
        return cameraIndexCode;
    }

    public void setCameraIndexCode(String cameraIndexCode) {
        this.cameraIndexCode = cameraIndexCode;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
