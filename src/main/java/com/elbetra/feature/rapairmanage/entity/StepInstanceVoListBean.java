/*
 * Holds one step within a plan node: ids, name, order, timeout, pass condition, instance dates and
 * flags, plus its StepNodeInstanceVoListBean node instances. All members are plain fields with
 * getters and setters; only getStepName substitutes a default value.
 */
package com.elbetra.feature.rapairmanage.entity;

import android.text.TextUtils;

import java.util.List;

// 工单流程节点
public class StepInstanceVoListBean {
    // 步骤id
    private String stepId;
    // 步骤名称
    private String stepName;
    // 步骤顺序
    private Integer stepOrder;
    // 步骤超时时长
    private int stepTimeOut;
    // 步骤通过条件
    private String stepPassCondition;
    // 流程节点id
    private String planNodeId;
    // 步骤实例id
    private String stepInstanceId;
    // 流程超时是否已完成
    private Boolean stepInstanceFinished;
    // 流程创建时间
    private String stepInstanceCreateDate;
    // 流程执行时间
    private String stepInstanceDoDate;

    // 数据id
    private String dataId;

    /**
     * Primitive, so it reads false when never set, while the boxed stepOrder and
     * stepInstanceFinished read null.
     */
    private boolean current;

    // 流程节点列表
    private List<StepNodeInstanceVoListBean> stepNodeInstanceVoList;

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }

    public String getStepName() {
        // Null or empty names come back as "", unlike the other string getters here, which return
        // the stored value as is.
        return TextUtils.isEmpty(stepName) ? "" : stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public Integer getStepOrder() {
        // May be null; assigning it to an int unboxes it and throws NullPointerException when
        // unset.
        return stepOrder;
    }

    public void setStepOrder(Integer stepOrder) {
        this.stepOrder = stepOrder;
    }

    public int getStepTimeOut() {
        return stepTimeOut;
    }

    public void setStepTimeOut(int stepTimeOut) {
        this.stepTimeOut = stepTimeOut;
    }

    public String getStepPassCondition() {
        return stepPassCondition;
    }

    public void setStepPassCondition(String stepPassCondition) {
        this.stepPassCondition = stepPassCondition;
    }

    public String getPlanNodeId() {
        return planNodeId;
    }

    public void setPlanNodeId(String planNodeId) {
        this.planNodeId = planNodeId;
    }

    public String getStepInstanceId() {
        return stepInstanceId;
    }

    public void setStepInstanceId(String stepInstanceId) {
        this.stepInstanceId = stepInstanceId;
    }

    public Boolean getStepInstanceFinished() {
        // Null means never set, so compare with Boolean.TRUE rather than unboxing.
        return stepInstanceFinished;
    }

    public void setStepInstanceFinished(Boolean stepInstanceFinished) {
        this.stepInstanceFinished = stepInstanceFinished;
    }

    public String getStepInstanceCreateDate() {
        return stepInstanceCreateDate;
    }

    public void setStepInstanceCreateDate(String stepInstanceCreateDate) {
        this.stepInstanceCreateDate = stepInstanceCreateDate;
    }

    public String getStepInstanceDoDate() {
        return stepInstanceDoDate;
    }

    public void setStepInstanceDoDate(String stepInstanceDoDate) {
        this.stepInstanceDoDate = stepInstanceDoDate;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public boolean getCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public List<StepNodeInstanceVoListBean> getStepNodeInstanceVoList() {
        // Returns null when unset, unlike FlowVo.getStepInstanceVoList, which substitutes an empty
        // list.
        return stepNodeInstanceVoList;
    }

    public void setStepNodeInstanceVoList(List<StepNodeInstanceVoListBean> stepNodeInstanceVoList) {
        this.stepNodeInstanceVoList = stepNodeInstanceVoList;
    }
}
