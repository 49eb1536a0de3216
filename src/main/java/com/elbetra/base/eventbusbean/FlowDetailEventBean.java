package com.elbetra.base.eventbusbean;

/**
 * A tap on a workflow step: which form (cfCode) and record (dataId) to show and what to do with
 * it (flowAction, e.g. "showDetail" or "toHandle").
 */
public class FlowDetailEventBean {
    private String cfCode;
    private String dataId;
    private String title;
    private String flowAction;

    public String getCfCode() {
        return cfCode;
    }

    public void setCfCode(String cfCode) {
        this.cfCode = cfCode;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFlowAction() {
        return flowAction;
    }

    public void setFlowAction(String flowAction) {
        this.flowAction = flowAction;
    }
}
