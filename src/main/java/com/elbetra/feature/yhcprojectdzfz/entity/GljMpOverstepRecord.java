/*
 * Holds one overdue record for a base-info record, linked by morMbiId: which step went overdue,
 * when it did, and a validity flag. It is a plain Serializable holder with unchecked getters and
 * setters.
 */
package com.elbetra.feature.yhcprojectdzfz.entity;

import java.io.Serializable;

/**
 * 逾期记录 实体
 */
public class GljMpOverstepRecord implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主键id
     */
    private String morId;

    /**
     * 关联基础信息id
     */
    private String morMbiId;

    /**
     * 逾期步骤
     */
    private String morStep;

    /**
     * 逾期时间
     */
    private String morCreateTime;

    /**
     * 是否有效
     */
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
     * Step name as a free String; no set of allowed values is enforced here.
     */
    public String getMorStep() {
        return morStep;
    }

    public void setMorStep(String morStep) {
        this.morStep = morStep;
    }

    /**
     * Overdue time kept as a String and returned exactly as set.
     */
    public String getMorCreateTime() {
        return morCreateTime;
    }

    public void setMorCreateTime(String morCreateTime) {
        this.morCreateTime = morCreateTime;
    }

    /**
     * Boxed validity flag, which is null when never set.
     */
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
