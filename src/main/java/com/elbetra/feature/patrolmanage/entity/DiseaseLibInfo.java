/*
 * Extends DiseaseInfoVo with serializable fields for a disease record and its workflow, plus a
 * selection flag for the UI. Two methods turn integer codes into display text, and toRwdVo copies
 * inherited and local values into a WxRwdVo, using the flow-state text as the task state.
 */
package com.elbetra.feature.patrolmanage.entity;

import com.elbetra.feature.diseasecheck.entity.DiseaseInfoVo;
import com.elbetra.feature.rapairmanage.entity.WxRwdVo;

import java.io.Serializable;

public class DiseaseLibInfo extends DiseaseInfoVo implements Serializable {

    private String bhkId;
    private String notes;
    private String organId;
    private String bhms;
    private String wxCategory;
    private String bhly;
    private String jgwId;
    /**
     * Boxed like the stake and state fields, so each can be null when never set; callers that
     * unbox them must check for null first.
     */
    private Boolean cfwxbs;
    private Boolean maintainPlan;
    private Float sectionStartStake;
    private Float sectionEndStake;
    private String flowId;
    private Integer flowState;
    private String wxType;
    private String jgwName;
    private String flowName;
    //1-未通知 2-审核中 3-已通知
    private Integer includeMaster;
    /**
     * Null and any code other than 1, 2 or 3 give the same text as code 1; e.g. 4 yields "未通知".
     */
    public String getIncludeMasterDesc() {
        if (includeMaster != null) {
            if (includeMaster == 1) {
                return "未通知";
            } else if (includeMaster == 2) {
                return "审核中";
            } else if (includeMaster == 3) {
                return "已通知";
            }
        }
        return "未通知";
    }

    public Integer getIncludeMaster() {
        return includeMaster;
    }

    public void setIncludeMaster(Integer includeMaster) {
        this.includeMaster = includeMaster;
    }

    //数据类型：0-病害巡查
    private Integer myType;

    public Integer getMyType() {
        return myType;
    }

    public void setMyType(Integer myType) {
        this.myType = myType;
    }

    //选中标识
    private boolean isChecked = false;

    /**
     * Plain boolean, false on a new instance; it is not transient, so it is serialized along with
     * the data fields.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getFlowName() {
        return flowName;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public String getJgwName() {
        return jgwName;
    }

    public void setJgwName(String jgwName) {
        this.jgwName = jgwName;
    }

    public String getWxType() {
        return wxType;
    }

    public void setWxType(String wxType) {
        this.wxType = wxType;
    }

    public void setMaintainPlan(Boolean maintainPlan) {
        this.maintainPlan = maintainPlan;
    }

    /**
     * Maps codes 0, 1 and 2 to text; null or any other code gives an empty string, e.g. 3 returns
     * "", unlike getIncludeMasterDesc, which falls back to a text.
     */
    public String getFlowStateDesc() {
        if (flowState != null) {
            switch (flowState) {
                case 0:
                    return "待上报";
                case 1:
                    return "审核中";
                case 2:
                    return "已入库";
            }
        }
        return "";
    }

    public Integer getFlowState() {
        return flowState;
    }

    public void setFlowState(Integer flowState) {
        this.flowState = flowState;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getBhkId() {
        return bhkId;
    }

    public void setBhkId(String bhkId) {
        this.bhkId = bhkId;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getOrganId() {
        return organId;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public String getBhms() {
        return bhms;
    }

    public void setBhms(String bhms) {
        this.bhms = bhms;
    }

    public String getWxCategory() {
        return wxCategory;
    }

    public void setWxCategory(String wxCategory) {
        this.wxCategory = wxCategory;
    }

    public String getBhly() {
        return bhly;
    }

    public void setBhly(String bhly) {
        this.bhly = bhly;
    }

    public String getJgwId() {
        return jgwId;
    }

    public void setJgwId(String jgwId) {
        this.jgwId = jgwId;
    }

    public Boolean getCfwxbs() {
        return cfwxbs;
    }

    public void setCfwxbs(Boolean cfwxbs) {
        this.cfwxbs = cfwxbs;
    }

    public Float getSectionStartStake() {
        return sectionStartStake;
    }

    public void setSectionStartStake(Float sectionStartStake) {
        this.sectionStartStake = sectionStartStake;
    }

    public Float getSectionEndStake() {
        return sectionEndStake;
    }

    public void setSectionEndStake(Float sectionEndStake) {
        this.sectionEndStake = sectionEndStake;
    }

    public Boolean getMaintainPlan() {
        return maintainPlan;
    }

    /**
     * Builds a new WxRwdVo on each call, so later changes to this object do not reach an earlier
     * result.
     */
    public WxRwdVo toRwdVo() {
        WxRwdVo vo = new WxRwdVo();
        try {
            // The name joins the inherited type and name with a hyphen, e.g. type A and name B
            // give "A-B", and a null part appears as "null". If this step throws, the trace is
            // printed, the name stays unset, and the remaining fields are still copied.
            vo.setWxxmmc(getBhType() + "-" + getBhName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        vo.setXdr(getDjPerson());
        // flowState 1 becomes "审核中"; an unknown state becomes an empty string.
        vo.setRwdState(getFlowStateDesc());
        // The inherited disease type goes into the task's wxType, while this class's own wxType
        // field goes into wxnr.
        vo.setWxType(getBhType());
        vo.setWxnr(getWxType());
        vo.setRwdNumber(getBhbh());
        // bhkId becomes the task id, while the inherited bhbh is used as the task number.
        vo.setRwdId(getBhkId());
        return vo;
    }

}
