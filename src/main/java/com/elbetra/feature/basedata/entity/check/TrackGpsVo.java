package com.elbetra.feature.basedata.entity.check;

import java.io.Serializable;

/**
 * 检查轨迹点（WGS84）
 */
public class TrackGpsVo implements Serializable {

    private String lat;//纬度
    private String lng;//经度

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
