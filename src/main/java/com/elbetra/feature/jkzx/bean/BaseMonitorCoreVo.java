package com.elbetra.feature.jkzx.bean;

import java.io.Serializable;

/**
 * A monitoring camera point (监控中心) with its WGS-84 position; select marks the row picked in the list.
 */
public class BaseMonitorCoreVo implements Serializable {
    private String id;
    private String monitorName;
    private String roadName;
    /**
     * 桩号
     */
    private String zh;
    /**
     * 营运公司
     */
    private String yygs;
    /**
     * 管理公司
     */
    private String glgs;
    /**
     * 投资人
     */
    private String tzr;
    private String phone;
    /**
     * 执法支队
     */
    private String zfzd;
    private Double lng;
    private Double lat;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMonitorName() {
        return monitorName;
    }

    public void setMonitorName(String monitorName) {
        this.monitorName = monitorName;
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

    public String getYygs() {
        return yygs;
    }

    public void setYygs(String yygs) {
        this.yygs = yygs;
    }

    public String getGlgs() {
        return glgs;
    }

    public void setGlgs(String glgs) {
        this.glgs = glgs;
    }

    public String getTzr() {
        return tzr;
    }

    public void setTzr(String tzr) {
        this.tzr = tzr;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getZfzd() {
        return zfzd;
    }

    public void setZfzd(String zfzd) {
        this.zfzd = zfzd;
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
