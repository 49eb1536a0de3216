package com.elbetra.feature.chenggaodailypatrol.entity;

import java.io.Serializable;

/**
 * A patrol location (belong) of a plan with its organisation and device category; isSelect is the pick state in the list.
 */
public class PlanBelongVo implements Serializable {
    private String belongId;
    private String belongName;
    private String orgId;
    private String orgName;
    private String deviceCateId;
    private String deviceCateName;
    private boolean isSelect;

    public String getBelongId() {
        return belongId;
    }

    public void setBelongId(String belongId) {
        this.belongId = belongId;
    }

    public String getBelongName() {
        return belongName;
    }

    public void setBelongName(String belongName) {
        this.belongName = belongName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getDeviceCateId() {
        return deviceCateId;
    }

    public void setDeviceCateId(String deviceCateId) {
        this.deviceCateId = deviceCateId;
    }

    public String getDeviceCateName() {
        return deviceCateName;
    }

    public void setDeviceCateName(String deviceCateName) {
        this.deviceCateName = deviceCateName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }
}
