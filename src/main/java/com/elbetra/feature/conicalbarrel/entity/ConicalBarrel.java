/*
 * A serializable record of one tracked device as the server sends it, with coordinates kept as
 * text and status and battery as integer codes. Helper methods turn those codes into Chinese
 * labels, display colours and boolean checks. getDistanceDes compares the parsed coordinates with
 * the current position held in static fields of Constants. The select flag is client-side state
 * for list selection.
 */
package com.elbetra.feature.conicalbarrel.entity;

import android.graphics.Color;

import cn.hutool.core.util.NumberUtil;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.elbetra.config.Constants;

import java.io.Serializable;
import java.text.DecimalFormat;

public class ConicalBarrel implements Serializable {
    /* 车载设备ID */
    private String id;
    /* 车牌号 */
    private String name;
    /* 单位(租户) */
    private String company;
    /* 最后上报时间 */
    private String lasttime;
    /* 电池电量等级 */
    private String powerlevel;
    /* GPS信号等级 */
    private String gpslevel;
    /* GPS类型 */
    private String gps_imei;
    /**
     * Coordinates are kept as strings; getLatDouble and getLngDouble give their numeric values.
     */
    private String lat;
    private String lng;
    /* 状态 0-离线,1-在线(运动),2-在线(静止) */
    private Integer status;
    /* 停留时间(s) */
    private Integer stay;
    /* 电池电量等级 0-电量耗尽,1-电量低,2-电量正常*/
    private Integer gs_powerlevel;
    /* GPS信号等级 0-无信号,1-弱,2-中,3-强,4-很强*/
    private Integer gs_gpslevel;

    private boolean select;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getLasttime() {
        return lasttime;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
    }

    public String getPowerlevel() {
        return powerlevel;
    }

    public void setPowerlevel(String powerlevel) {
        this.powerlevel = powerlevel;
    }

    public String getGpslevel() {
        return gpslevel;
    }

    public void setGpslevel(String gpslevel) {
        this.gpslevel = gpslevel;
    }

    public String getGps_imei() {
        return gps_imei;
    }

    public void setGps_imei(String gps_imei) {
        this.gps_imei = gps_imei;
    }

    public String getLat() {
        return lat;
    }

    /**
     * Returns 0 when NumberUtil.isDouble rejects the text. getDistanceDes treats 0 as an unknown
     * position.
     */
    public double getLatDouble() {
        if (NumberUtil.isDouble(this.lat)) {
            return NumberUtil.parseNumber(this.lat).doubleValue();
        }
        return 0;
    }

    public double getLngDouble() {
        if (NumberUtil.isDouble(this.lng)) {
            return NumberUtil.parseNumber(this.lng).doubleValue();
        }
        return 0;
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

    public Integer getStatus() {
        return status;
    }

    /**
     * Only codes 1 and 2 count as online; null, 0 and any other code give false.
     */
    public boolean isStatusOnLine() {
        return this.status != null && (this.status == 1 || this.status == 2);
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStay() {
        return stay;
    }

    public void setStay(Integer stay) {
        this.stay = stay;
    }

    public Integer getGs_gpslevel() {
        return gs_gpslevel;
    }

    public void setGs_gpslevel(Integer gs_gpslevel) {
        this.gs_gpslevel = gs_gpslevel;
    }

    public Integer getGs_powerlevel() {
        return gs_powerlevel;
    }

    public void setGs_powerlevel(Integer gs_powerlevel) {
        this.gs_powerlevel = gs_powerlevel;
    }

    public String getStatusDesc() {
        if (status == null) return "其他";
        if (status == 0) return "离线";
        if (status == 1) return "在线(运动)";
        if (status == 2) return "在线(静止)";
        return "其他";
    }

    /**
     * Both online codes are blue; null, 0 and unknown codes are grey.
     */
    public int getStatusColorInt() {
        if (status == null) return Color.parseColor("#8B8B8B");
        if (status == 0) return Color.parseColor("#8B8B8B");
        if (status == 1) return Color.parseColor("#0060FF");
        if (status == 2) return Color.parseColor("#0060FF");
        return Color.parseColor("#8B8B8B");
    }

    /**
     * Only code 0 gets a label. A low battery (1), like every other value, yields an empty string.
     */
    public String getGs_powerlevelDesc() {
        if (gs_powerlevel == null) return "";
        if (gs_powerlevel == 0) return "电量耗尽";
        return "";
    }

    public boolean isGs_powerlevelNormal() {
        // && binds tighter than ||, so null counts as normal, and so does any code other than 0 or
        // 1, e.g. 2 or 5.
        return gs_powerlevel == null || gs_powerlevel != 0 && gs_powerlevel != 1;
    }

    public boolean isGs_powerlevelLow() {
        return gs_powerlevel != null && gs_powerlevel == 1;
    }

    public boolean isGs_powerlevelEmpty() {
        return gs_powerlevel != null && gs_powerlevel == 0;
    }

    /**
     * Null and unrecognised codes are green, 0 is red and 1 is orange.
     */
    public int getGs_powerlevelColorInt() {
        if (gs_powerlevel == null) return Color.parseColor("#1CC939");
        if (gs_powerlevel == 0) return Color.parseColor("#FF5F57");
        if (gs_powerlevel == 1) return Color.parseColor("#FF951C");
        return Color.parseColor("#1CC939");
    }

    public String getDistanceDes() {
        int distance;
        StringBuilder dis = new StringBuilder();
        double selfLat = Constants.NowWgLat;
        double selfLon = Constants.NowWgLon;
        // All four coordinates must be positive, so a missing or unparsable position, or one with
        // a negative latitude or longitude, gives "未知".
        if (!(selfLat > 0 && selfLon > 0 && this.getLatDouble() > 0 && this.getLngDouble() > 0)) return "未知";
        /*距离*/
        distance = (int) AMapUtils.calculateLineDistance(new LatLng(selfLat, selfLon), new LatLng(this.getLatDouble(), this.getLngDouble()));
        // Distances over 1000 m are shown in km with one decimal, e.g. 1500 → "1.5km". Exactly
        // 1000 stays "1000m".
        if (distance > 1000) {
            String format = new DecimalFormat("#.0").format(1.0f * distance / 1000);
            dis = new StringBuilder(format + "km");
        } else {
            dis = new StringBuilder(distance + "m");
        }
        return dis.toString();
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }
}
