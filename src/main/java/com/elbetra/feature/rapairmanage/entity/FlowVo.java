/*
 * Holds one plan node: its id, name, order, form code, owning plan id, current and finished flags,
 * and the StepInstanceVoListBean steps under it. Reads of the name and of the step list are
 * null-safe; everything else is a plain getter and setter.
 */
package com.elbetra.feature.rapairmanage.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class FlowVo {
    private String planNodeId;
    private String planNodeName;
    private int planNodeOrder;
    private String planNodeFormCode;
    private String planId;
    private boolean cureent;
    private boolean finish;

    private List<StepInstanceVoListBean> stepInstanceVoList;


    public String getPlanNodeId() {
        return planNodeId;
    }

    public void setPlanNodeId(String planNodeId) {
        this.planNodeId = planNodeId;
    }

    public String getPlanNodeName() {
        // Null or empty names read back as "", so callers can show it without a null check.
        return TextUtils.isEmpty(planNodeName) ? "" : planNodeName;
    }

    public void setPlanNodeName(String planNodeName) {
        this.planNodeName = planNodeName;
    }

    public int getPlanNodeOrder() {
        return planNodeOrder;
    }

    public void setPlanNodeOrder(int planNodeOrder) {
        this.planNodeOrder = planNodeOrder;
    }

    public String getPlanNodeFormCode() {
        return planNodeFormCode;
    }

    public void setPlanNodeFormCode(String planNodeFormCode) {
        this.planNodeFormCode = planNodeFormCode;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public boolean isCureent() {
        return cureent;
    }

    public void setCureent(boolean cureent) {
        this.cureent = cureent;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public List<StepInstanceVoListBean> getStepInstanceVoList() {
        // A null list reads back as a new empty ArrayList that is not stored, so items added to it
        // are lost; use setStepInstanceVoList to keep a list.
        return this.stepInstanceVoList == null ? new ArrayList<>() : stepInstanceVoList;
    }

    public void setStepInstanceVoList(List<StepInstanceVoListBean> stepInstanceVoList) {
        this.stepInstanceVoList = stepInstanceVoList;
    }
}
