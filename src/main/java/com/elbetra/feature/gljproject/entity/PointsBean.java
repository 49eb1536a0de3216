package com.elbetra.feature.gljproject.entity;

import java.io.Serializable;

/**
 * 线路坐标点：value 为点列表的 JSON 文本（[{"lat":..,"lng":..}, ...]）
 */
public class PointsBean implements Serializable {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
