/*
 * Holds one speed-limit sign record as a serializable bean: map-marker position, camera
 * identifiers, speeds per vehicle class, a stake range with mileage, direction, note and owning
 * unit. No method reads another field, so every value is exactly what the last setter stored, and
 * any of them may be null until set. Speeds, stakes and mileage are Double wrappers, so callers
 * that unbox them must check for null first.
 */
package com.elbetra.feature.basedata.entity;

import cn.hutool.json.JSONArray;

import java.io.Serializable;

/**
 * 限速标志牌
 */
public class SpeedLimitSignVo implements Serializable {

    /**
     * 标志牌对应图标的经纬度坐标
     */
    private JSONArray markerLatLng;

    /**
     * 标志牌对应图标的纬度(latLng.lat)
     */
    private Double markerLat;

    /**
     * 标志牌对应图标的经度(latLng.lng)
     */
    private Double markerLng;

    /**
     * 标识
     */
    private String id;

    /**
     * 摄像头编号
     */
    private String rsId;

    /**
     * 摄像头编号列表
     */
    private Object rsIdList;

    /**
     * 设计速度
     */
    private Double designSpeed;

    /**
     *小客车
     */
    private Double carSpeed;

    /**
     * 其他车型
     */
    private Double otherSpeed;

    /**
     * 摄像头位置
     */
    private String rsName;

    /**
     * 起始桩号
     */
    private Double startStake;

    /**
     * 终止桩号
     */
    private Double endStake;

    /**
     * 里程(km)
     */
    private Double mileage;

    /**
     * 方向
     */
    private String dir;

    /**
     * 备注
     */
    private Object note;

    /**
     * 单位名称
     */
    private String orgName;

    /**
     * The marker position is held twice, as this array and as the separate markerLat and markerLng
     * fields; neither setter updates the other, so code that changes one form must also change the
     * other to keep them in agreement.
     */
    public JSONArray getMarkerLatLng() {
        return markerLatLng;
    }

    public void setMarkerLatLng(JSONArray markerLatLng) {
        this.markerLatLng = markerLatLng;
    }

    public Double getMarkerLat() {
        return markerLat;
    }

    public void setMarkerLat(Double markerLat) {
        this.markerLat = markerLat;
    }

    public Double getMarkerLng() {
        return markerLng;
    }

    public void setMarkerLng(Double markerLng) {
        this.markerLng = markerLng;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRsId() {
        return rsId;
    }

    public void setRsId(String rsId) {
        this.rsId = rsId;
    }

    /**
     * Declared Object, so the list arrives in whatever shape the producer supplied; check its
     * runtime type before casting, and note it is not kept in step with the single rsId.
     */
    public Object getRsIdList() {
        return rsIdList;
    }

    public void setRsIdList(Object rsIdList) {
        this.rsIdList = rsIdList;
    }

    public Double getDesignSpeed() {
        return designSpeed;
    }

    public void setDesignSpeed(Double designSpeed) {
        this.designSpeed = designSpeed;
    }

    public Double getCarSpeed() {
        return carSpeed;
    }

    public void setCarSpeed(Double carSpeed) {
        this.carSpeed = carSpeed;
    }

    public Double getOtherSpeed() {
        return otherSpeed;
    }

    public void setOtherSpeed(Double otherSpeed) {
        this.otherSpeed = otherSpeed;
    }

    public String getRsName() {
        return rsName;
    }

    public void setRsName(String rsName) {
        this.rsName = rsName;
    }

    public Double getStartStake() {
        return startStake;
    }

    public void setStartStake(Double startStake) {
        this.startStake = startStake;
    }

    public Double getEndStake() {
        return endStake;
    }

    public void setEndStake(Double endStake) {
        this.endStake = endStake;
    }

    /**
     * Mileage is stored as given and never computed from startStake and endStake, so changing the
     * stakes leaves it unchanged.
     */
    public Double getMileage() {
        return mileage;
    }

    public void setMileage(Double mileage) {
        this.mileage = mileage;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    /**
     * The note is typed Object, so null, text or a structured value may come back; test its type
     * before use.
     */
    public Object getNote() {
        return note;
    }

    public void setNote(Object note) {
        this.note = note;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
