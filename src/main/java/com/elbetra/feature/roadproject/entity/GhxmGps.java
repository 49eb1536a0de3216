package com.elbetra.feature.roadproject.entity;

import java.io.Serializable;

/**
 * 规划项目核查轨迹点：坐标、采集时间和所属轨迹段（groupBy 为该段开始采集的时间戳）
 */
public class GhxmGps implements Serializable {
    private double lat;
    private double lon;
    private long tsp;
    private long groupBy;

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

    public long getTsp() {
        return tsp;
    }

    public void setTsp(long tsp) {
        this.tsp = tsp;
    }

    public long getGroupBy() {
        return groupBy;
    }

    public void setGroupBy(long groupBy) {
        this.groupBy = groupBy;
    }
}
