package com.elbetra.feature.gljproject.entity;

import java.io.Serializable;

/**
 * 线路上的一个 WGS84 坐标点
 */
public class GpsVo implements Serializable {

    private double lat;
    private double lng;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    @Override
    public String toString() {
        return "GpsVo{lat=" + lat + ", lng=" + lng + "}";
    }
}
