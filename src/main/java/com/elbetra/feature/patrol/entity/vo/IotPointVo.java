/*
 * Serializable bean of plain fields with one getter and one setter each; no accessor checks ranges
 * or converts values, so numeric fields never set read back as 0, and String fields as null. Like
 * the other beans beside it, it declares no serialVersionUID, so changing its fields changes the
 * JVM-derived one and stops earlier serialized copies from being read.
 */
package com.elbetra.feature.patrol.entity.vo;

import java.io.Serializable;

/**
 *巡查管理中的巡查点信息
 */
public class IotPointVo implements Serializable {
    private long id;
    private long tsp;
    private long iprId;
    /**
     * An int, unlike ipSerialNum and the id fields, so it tops out at Integer.MAX_VALUE,
     * 2147483647.
     */
    private int ipOrderNum;
    private double ipLng;
    private double ipLat;
    private int ipCourse;
    private double ipSpeed;
    private String ipRoadCode;
    /**
     * Set independently of ipRoadCode; nothing in this class keeps the two consistent.
     */
    private String roadname;
    /**
     * Held as a double here, while IotMarkVo stores ipStake as a String.
     */
    private double ipStake;
    private String idSn;
    private int ipFlag;
    /**
     * A long, so it can hold values past the int limit that ipOrderNum has.
     */
    private long ipSerialNum;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTsp() {
        return tsp;
    }

    public void setTsp(long tsp) {
        this.tsp = tsp;
    }

    public long getIprId() {
        return iprId;
    }

    public void setIprId(long iprId) {
        this.iprId = iprId;
    }

    public int getIpOrderNum() {
        return ipOrderNum;
    }

    public void setIpOrderNum(int ipOrderNum) {
        this.ipOrderNum = ipOrderNum;
    }

    public double getIpLng() {
        return ipLng;
    }

    public void setIpLng(double ipLng) {
        this.ipLng = ipLng;
    }

    public double getIpLat() {
        return ipLat;
    }

    public void setIpLat(double ipLat) {
        this.ipLat = ipLat;
    }

    public int getIpCourse() {
        return ipCourse;
    }

    public void setIpCourse(int ipCourse) {
        this.ipCourse = ipCourse;
    }

    public double getIpSpeed() {
        return ipSpeed;
    }

    public void setIpSpeed(double ipSpeed) {
        this.ipSpeed = ipSpeed;
    }

    public String getIpRoadCode() {
        return ipRoadCode;
    }

    public void setIpRoadCode(String ipRoadCode) {
        this.ipRoadCode = ipRoadCode;
    }

    public String getRoadname() {
        return roadname;
    }

    public void setRoadname(String roadname) {
        this.roadname = roadname;
    }

    public double getIpStake() {
        return ipStake;
    }

    public void setIpStake(double ipStake) {
        this.ipStake = ipStake;
    }

    public String getIdSn() {
        return idSn;
    }

    public void setIdSn(String idSn) {
        this.idSn = idSn;
    }

    public int getIpFlag() {
        return ipFlag;
    }

    public void setIpFlag(int ipFlag) {
        this.ipFlag = ipFlag;
    }

    public long getIpSerialNum() {
        return ipSerialNum;
    }

    public void setIpSerialNum(long ipSerialNum) {
        this.ipSerialNum = ipSerialNum;
    }
}
