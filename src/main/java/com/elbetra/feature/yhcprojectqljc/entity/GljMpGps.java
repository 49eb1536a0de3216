/*
 * Serializable bean for one route segment of a project: project id, route description, road code,
 * a start and end stake, and a deletion flag. It is exposed through plain getters and setters that
 * store values unchanged.
 */
package com.elbetra.feature.yhcprojectqljc.entity;

import java.io.Serializable;

/**
 * 类描述: gps报告信息
 */
public class GljMpGps implements Serializable {
    private static final long serialVersionUID = 1L;
    private String mgId;
    private String mgMbiId;//项目ID
    private String mgContent;//路线情况
    private String mgRoadCode;//路线编码
    /**
     * Stakes are Double wrappers, so either can be null. Nothing here requires the start to be
     * below the end, so a segment from 12.5 to 8.0 is stored as given.
     */
    private Double mgStartStake;//起始桩号
    private Double mgEndStake;//结束桩号
    private Integer mgFlag;//是否删除 1删除 0未删除

    public String getMgId() {
        return mgId;
    }

    public void setMgId(String mgId) {
        this.mgId = mgId;
    }

    public String getMgMbiId() {
        return mgMbiId;
    }

    public void setMgMbiId(String mgMbiId) {
        this.mgMbiId = mgMbiId;
    }

    public String getMgContent() {
        return mgContent;
    }

    public void setMgContent(String mgContent) {
        this.mgContent = mgContent;
    }

    public String getMgRoadCode() {
        return mgRoadCode;
    }

    public void setMgRoadCode(String mgRoadCode) {
        this.mgRoadCode = mgRoadCode;
    }

    public Double getMgStartStake() {
        return mgStartStake;
    }

    public void setMgStartStake(Double mgStartStake) {
        this.mgStartStake = mgStartStake;
    }

    public Double getMgEndStake() {
        return mgEndStake;
    }

    public void setMgEndStake(Double mgEndStake) {
        this.mgEndStake = mgEndStake;
    }

    public Integer getMgFlag() {
        return mgFlag;
    }

    public void setMgFlag(Integer mgFlag) {
        this.mgFlag = mgFlag;
    }

    @Override
    public String toString() {
        // Every field appears in this text, and null fields are printed as the word null.
        return "GljMpGps{" +
                "mgId=" + mgId +
                ", mgMbiId=" + mgMbiId +
                ", mgContent=" + mgContent +
                ", mgRoadCode=" + mgRoadCode +
                ", mgStartStake=" + mgStartStake +
                ", mgEndStake=" + mgEndStake +
                ", mgFlag=" + mgFlag +
                '}';
    }
}
