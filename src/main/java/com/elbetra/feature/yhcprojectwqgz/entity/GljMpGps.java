/*
 * Holds one GPS data record for a work site: raw content, a route code, the start and end stake of
 * the covered stretch and a delete flag, each stored and returned unchanged by plain getters and
 * setters.
 */
package com.elbetra.feature.yhcprojectwqgz.entity;

import java.io.Serializable;

/**
 * <p>
 * 小程序-GPS数据
 * </p>
 *
 */
public class GljMpGps implements Serializable {

    /**
     * Pinned at 1 so compatible field changes keep older serialized forms readable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ID
     */
    private String mgId;

    /**
     * 工点ID
     */
    private String mgMbiId;

    /**
     * 数据库内容
     */
    private String mgContent;

    /**
     * 路线代码
     */
    private String mgRoadCode;

    /**
     * 开始桩号
     */
    private Double mgStartStake;

    /**
     * 结束桩号
     */
    private Double mgEndStake;

    /**
     * 是否删除  0：否  1：是
     */
    private Integer mgFlag;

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

    /**
     * Stored as one String without parsing, so any structure inside it is left to the caller.
     */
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

    /**
     * Stakes are nullable Doubles, and nothing requires the start to be below the end. A reversed
     * range such as 12.5 to 3.0 is kept as given.
     */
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

    /**
     * Meant to hold 0 or 1 by its field comment; null until set and stored without a check.
     */
    public void setMgFlag(Integer mgFlag) {
        this.mgFlag = mgFlag;
    }

    /**
     * Prints all seven fields, with the whole mgContent inlined, so a large content value makes
     * the output equally large.
     */
    @Override
    public String toString() {
        return "GljMpGps{" +
        "mgId=" + mgId +
        ", mgMbiId=" + mgMbiId +
        ", mgContent=" + mgContent +
        ", mgRoadCode=" + mgRoadCode +
        ", mgStartStake=" + mgStartStake +
        ", mgEndStake=" + mgEndStake +
        ", mgFlag=" + mgFlag +
        "}";
    }
}
