/*
 * Serializable holder for one record tied to a parent record through mgMbiId. It carries a content
 * description, a road code, a start and end stake as boxed Doubles, and an integer flag. Every
 * accessor only stores or returns its field, with no checks or conversion. So any field may be
 * null, and nothing keeps the start stake below the end stake. toString joins all seven fields
 * into a single line.
 */
package com.elbetra.feature.yhcproject.entity;

import java.io.Serializable;

public class GljMpGps implements Serializable {

    /**
     * A fixed value means Java serialization does not derive a version from the class shape, so
     * adding a field does not on its own break reading older serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /** 主键uuid*/
    private String mgId;

    /** 密评表外键*/
    private String mgMbiId;

    /** 内容描述*/
    private String mgContent;

    /** 道路编码*/
    private String mgRoadCode;

    /** 起始桩号*/
    private Double mgStartStake;

    /** 终止桩号*/
    private Double mgEndStake;

    /** 标识*/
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
     * Returns the boxed value, which may be null; unboxing it straight into a double throws
     * NullPointerException.
     */
    public Double getMgStartStake() {
        return mgStartStake;
    }

    public void setMgStartStake(Double mgStartStake) {
        this.mgStartStake = mgStartStake;
    }

    /**
     * Paired with getMgStartStake, but nothing here orders the two, so a caller measuring a span
     * must handle end < start itself.
     */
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
        // String concatenation prints unset fields as the text null, so a fresh instance shows
        // mgId=null and so on.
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
