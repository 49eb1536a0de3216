package com.elbetra.feature.roadproject.entity;

import cn.hutool.json.JSONUtil;

import com.elbetra.feature.riskcheck.entity.RiskCheckFileVo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 宽度记录：采集时填报的宽度、护栏高度、说明、位置、里程和部位照片（zpJson）
 */
public class ExtInfoVo implements Serializable {
    private String extInfoId;
    private Double width;
    private Double hlHeight;
    private String desc;
    private double lat;
    private double lon;
    private String createTime;
    private double recordMileage;
    private String zpJson;

    public List<RiskCheckFileVo> getZpJsonList() {
        if (JSONUtil.isJsonArray(zpJson)) {
            return new Gson().fromJson(zpJson, new TypeToken<List<RiskCheckFileVo>>() {
            }.getType());
        }
        return new ArrayList<>();
    }

    public String getExtInfoId() {
        return extInfoId;
    }

    public void setExtInfoId(String extInfoId) {
        this.extInfoId = extInfoId;
    }

    public Double getWidth() {
        return width;
    }

    public void setWidth(Double width) {
        this.width = width;
    }

    public Double getHlHeight() {
        return hlHeight;
    }

    public void setHlHeight(Double hlHeight) {
        this.hlHeight = hlHeight;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getRecordMileage() {
        return recordMileage;
    }

    public void setRecordMileage(double recordMileage) {
        this.recordMileage = recordMileage;
    }

    public String getZpJson() {
        return zpJson;
    }

    public void setZpJson(String zpJson) {
        this.zpJson = zpJson;
    }
}
