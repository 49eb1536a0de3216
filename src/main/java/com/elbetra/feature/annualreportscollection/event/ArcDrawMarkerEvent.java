package com.elbetra.feature.annualreportscollection.event;

/**
 * 保存采集点后在地图上画标注：markerType 为 bridge / xz / tunnel / jzc / zrc，坐标为 WGS84
 */
public class ArcDrawMarkerEvent {
    private String markerType;
    private Double lat;
    private Double lon;

    public ArcDrawMarkerEvent(String markerType, Double lat, Double lon) {
        this.markerType = markerType;
        this.lat = lat;
        this.lon = lon;
    }

    public String getMarkerType() {
        return markerType;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }
}
