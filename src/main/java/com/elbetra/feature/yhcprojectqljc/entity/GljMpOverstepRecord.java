/*
 * Serializable bean recording that a project went over time at a given step: project id, the step,
 * a creation time and a deletion flag. Its getters and setters pass values through unchanged.
 */
package com.elbetra.feature.yhcprojectqljc.entity;

import java.io.Serializable;

/**
 * 类描述: 超时记录实体类
 */
public class GljMpOverstepRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    private String morId;//ID
    private String morMbiId;//项目ID
    /**
     * Step and creation time are free Strings; the class does not restrict which steps or time
     * formats can be stored.
     */
    private String morStep;//超时步骤
    private String morCreateTime;//创建时间
    private Integer morFlag;//是否删除 1删除 0未删除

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
        // Every field is printed, and null fields appear as the word null.
        return "GljMpOverstepRecord{" +
                "morId=" + morId +
                ", morMbiId=" + morMbiId +
                ", morStep=" + morStep +
                ", morCreateTime=" + morCreateTime +
                ", morFlag=" + morFlag +
                '}';
    }
}
