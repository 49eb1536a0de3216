/*
 * Holds one route segment for a base-info record, linked by mgMbiId: a road code, start and end
 * stake values, shape data in mgContent as an opaque String, and a validity flag. Every member is
 * a plain getter or setter with no checks.
 */
package com.elbetra.feature.yhcprojectdzfz.entity;

import java.io.Serializable;

/**
 * 路线信息 实体
 */
public class GljMpGps implements Serializable {

    /**
     * Kept at 1L so serialized instances stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键id
     */
    private String mgId;

    /**
     * 关联基础信息id
     */
    private String mgMbiId;

    /**
     * 图形数据
     */
    private String mgContent;

    /**
     * 路线编码
     */
    private String mgRoadCode;

    /**
     * 起桩号
     */
    private Double mgStartStake;

    /**
     * 止桩号
     */
    private Double mgEndStake;

    /**
     * 是否有效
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

    public void setMgContent(String mgContent) {
        this.mgContent = mgContent;
    }

    public String getMgRoadCode() {
        return mgRoadCode;
    }

    public void setMgRoadCode(String mgRoadCode) {
        this.mgRoadCode = mgRoadCode;
    }

    /**
     * Start stake as a boxed Double; it is null when unset, and no ordering against mgEndStake is
     * enforced here.
     */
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

    /**
     * Lists all seven fields; mgContent is printed in full, so large shape data makes this string
     * long.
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
