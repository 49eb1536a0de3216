/*
 * Serializable bean whose accessors each read or write one field directly, with no checks or
 * conversion; it nests a list of IotMarkContentVo entries. No serialVersionUID is declared, so the
 * JVM derives one from the class's members, and adding, removing or retyping a field stops copies
 * serialized before from being read back.
 */
package com.elbetra.feature.patrol.entity.vo;

import java.io.Serializable;
import java.util.List;

/**
 *巡查管理中 巡查标注点信息
 */
public class IotMarkVo implements Serializable {
    private long id;
    private long tsp;
    private long iprId;
    private long imtId;
    private String imTime;
    private int imConfirm;
    private String imtName;
    /**
     * Stays null until setContentList is called; serializing this bean also serializes the list,
     * which then needs a serializable List implementation.
     */
    private List<IotMarkContentVo> contentList;
    /**
     * Held as a String, while IotPointVo keeps a double under the same name, so copying between
     * them needs a conversion.
     */
    private String ipStake;
    private double ipLng;
    private double ipLat;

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

    public long getImtId() {
        return imtId;
    }

    public void setImtId(long imtId) {
        this.imtId = imtId;
    }

    public String getImTime() {
        return imTime;
    }

    public void setImTime(String imTime) {
        this.imTime = imTime;
    }

    public int getImConfirm() {
        return imConfirm;
    }

    public void setImConfirm(int imConfirm) {
        this.imConfirm = imConfirm;
    }

    public String getImtName() {
        return imtName;
    }

    public void setImtName(String imtName) {
        this.imtName = imtName;
    }

    public List<IotMarkContentVo> getContentList() {
        return contentList;
    }

    public void setContentList(List<IotMarkContentVo> contentList) {
        this.contentList = contentList;
    }

    public String getIpStake() {
        return ipStake;
    }

    public void setIpStake(String ipStake) {
        this.ipStake = ipStake;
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
}
