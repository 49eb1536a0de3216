package com.elbetra.feature.disastercheck.entity;

/**
 * 灾毁调查轨迹点
 */
public class ZhGpsVo {

    private Double gmLat;
    private Double gmLong;
    private String gmPostTime;

    public Double getGmLat() {
        return gmLat;
    }

    public void setGmLat(Double gmLat) {
        this.gmLat = gmLat;
    }

    public Double getGmLong() {
        return gmLong;
    }

    public void setGmLong(Double gmLong) {
        this.gmLong = gmLong;
    }

    public String getGmPostTime() {
        return gmPostTime;
    }

    public void setGmPostTime(String gmPostTime) {
        this.gmPostTime = gmPostTime;
    }

}
