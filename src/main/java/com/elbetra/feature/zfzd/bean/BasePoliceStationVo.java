package com.elbetra.feature.zfzd.bean;

import java.io.Serializable;

public class BasePoliceStationVo implements Serializable {
    private Double lat;
    private Double lng;

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }
}
