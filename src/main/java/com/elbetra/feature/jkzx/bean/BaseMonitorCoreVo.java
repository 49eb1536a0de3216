package com.elbetra.feature.jkzx.bean;

import java.io.Serializable;

public class BaseMonitorCoreVo implements Serializable {
    private Double lat;
    private Double lng;

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }
}
