package com.elbetra.feature.zfzd.bean;

import java.io.Serializable;

/**
 * A law-enforcement station (执法驻地) with its WGS-84 position; select marks the row picked in the list.
 */
public class BasePoliceStationVo implements Serializable {
    private String id;
    /**
     * 单位名称
     */
    private String dwmc;
    private String roadName;
    /**
     * 桩号
     */
    private String zh;
    /**
     * 驻地地址
     */
    private String ddzd;
    /**
     * 大队长
     */
    private String ddz;
    /**
     * 大队长电话
     */
    private String ddzdh;
    /**
     * 值班电话
     */
    private String zbdh;
    /**
     * 管辖范围
     */
    private String gxfw;
    /**
     * 基本情况
     */
    private String jbqk;
    private String updateTime;
    private Double lng;
    private Double lat;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDwmc() {
        return dwmc;
    }

    public void setDwmc(String dwmc) {
        this.dwmc = dwmc;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public String getZh() {
        return zh;
    }

    public void setZh(String zh) {
        this.zh = zh;
    }

    public String getDdzd() {
        return ddzd;
    }

    public void setDdzd(String ddzd) {
        this.ddzd = ddzd;
    }

    public String getDdz() {
        return ddz;
    }

    public void setDdz(String ddz) {
        this.ddz = ddz;
    }

    public String getDdzdh() {
        return ddzdh;
    }

    public void setDdzdh(String ddzdh) {
        this.ddzdh = ddzdh;
    }

    public String getZbdh() {
        return zbdh;
    }

    public void setZbdh(String zbdh) {
        this.zbdh = zbdh;
    }

    public String getGxfw() {
        return gxfw;
    }

    public void setGxfw(String gxfw) {
        this.gxfw = gxfw;
    }

    public String getJbqk() {
        return jbqk;
    }

    public void setJbqk(String jbqk) {
        this.jbqk = jbqk;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
