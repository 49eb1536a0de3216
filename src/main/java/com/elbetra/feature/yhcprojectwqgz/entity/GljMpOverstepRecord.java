/*
 * Records one overdue-step entry for an mp tree basic-info record: an id, the linked record id,
 * the step, a creation time and an Integer flag. It is a plain serializable bean with no logic
 * beyond getters, setters and toString.
 */
package com.elbetra.feature.yhcprojectwqgz.entity;

import java.io.Serializable;

/**
 * <p>
 * 基干库，mp树-步骤 逾期原因表
 * </p>
 */
public class GljMpOverstepRecord implements Serializable {

    private static final long serialVersionUID = 1L;

    private String morId;

    /**
     * 关联基干库mp树-基本信息表id
     */
    private String morMbiId;

    /**
     * The step is kept as free text; nothing here limits it to a known set of steps.
     */
    private String morStep;

    private String morCreateTime;

    /**
     * Boxed Integer, so it is null when unset; unbox it only after a null check.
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
