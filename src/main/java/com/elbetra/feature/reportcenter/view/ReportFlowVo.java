/*
 * Holds one approval flow as Gson builds it from the flow-list response, with a plain getter and
 * setter for each field.
 */
package com.elbetra.feature.reportcenter.view;

import java.io.Serializable;

/**
 * smgId is compared with the report's flow group ids to decide whether the flow is offered. smName
 * is the text shown in the picker and matched back on submit. smId is what doFlow sends as
 * sdFlowId.
 */
class ReportFlowVo implements Serializable {

    public String getSmgId() {
        return smgId;
    }

    public void setSmgId(String smgId) {
        this.smgId = smgId;
    }

    private String smgId;     //流程组标识
    private String smId;     //流程标识
    private String smName;  //流程名
    private String smNotes; //备注描述
    private String smNodesDesc;  //流程各环节处理描述
    private Integer smFlag;   //标识位

    public String getSmId() {
        return smId;
    }

    public void setSmId(String smId) {
        this.smId = smId;
    }

    public String getSmName() {
        return smName;
    }

    public void setSmName(String smName) {
        this.smName = smName;
    }

    public String getSmNodesDesc() {
        return smNodesDesc;
    }

    public void setSmNodesDesc(String smNodesDesc) {
        this.smNodesDesc = smNodesDesc;
    }

    public String getSmNotes() {
        return smNotes;
    }

    public void setSmNotes(String smNotes) {
        this.smNotes = smNotes;
    }

    public Integer getSmFlag() {
        return smFlag;
    }

    public void setSmFlag(Integer smFlag) {
        this.smFlag = smFlag;
    }
}
