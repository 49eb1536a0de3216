package com.elbetra.feature.chenggaodailypatrol.entity;

import java.io.Serializable;

/**
 * An organisation that carries out a patrol plan; isSelect is the pick state in the list.
 */
public class PatrolOrgVo implements Serializable {
    private String orgId;
    private String orgName;
    private boolean isSelect;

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

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }
}
