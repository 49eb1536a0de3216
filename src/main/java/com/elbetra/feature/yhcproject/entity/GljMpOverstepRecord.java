/*
 * Serializable holder for one record tied to a parent record through morMbiId. It keeps a step
 * value and a creation time, both as text, plus an integer flag. All accessors only store and
 * return their field.
 */
package com.elbetra.feature.yhcproject.entity;

import java.io.Serializable;

/**
 * 速度超过平均速度记录实体
 *
 */
public class GljMpOverstepRecord implements Serializable {

    /**
     * Fixed so Java serialization does not derive a version from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /** 主键uuid*/
    private String morId;

    /** 密评表外键*/
    private String morMbiId;

    /** 步长*/
    private String morStep;

    /** 创建时间*/
    private String morCreateTime;

    /** 标识*/
    private Integer morFlag;

    public String getMorId() {
        return morId;
    }

    public void setMorId(String morId) {
        this.morId = morId;
    }

    public String getMorMbiId() {
        return morMbiId;
    }

    public void setMorMbiId(String morMbiId) {
        this.morMbiId = morMbiId;
    }

    /**
     * The step is a String, so any arithmetic on it needs parsing by the caller, which must also
     * handle null or non-numeric text.
     */
    public String getMorStep() {
        return morStep;
    }

    public void setMorStep(String morStep) {
        this.morStep = morStep;
    }

    public String getMorCreateTime() {
        return morCreateTime;
    }

    public void setMorCreateTime(String morCreateTime) {
        this.morCreateTime = morCreateTime;
    }

    public Integer getMorFlag() {
        return morFlag;
    }

    public void setMorFlag(Integer morFlag) {
        this.morFlag = morFlag;
    }

    @Override
    public String toString() {
        return "GljMpOverstepRecord{" +
                "morId=" + morId +
                ", morMbiId=" + morMbiId +
                ", morStep=" + morStep +
                ", morCreateTime=" + morCreateTime +
                ", morFlag=" + morFlag +
                "}";
    }
}
