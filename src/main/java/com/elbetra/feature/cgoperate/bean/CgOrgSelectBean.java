package com.elbetra.feature.cgoperate.bean;

import java.io.Serializable;

/**
 * One organisation of the screen's org list ("list" of the company-list answers), offered in the
 * org pickers of the operation pages.
 */
public class CgOrgSelectBean implements Serializable {

    private String orgId;
    private String orgName;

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
}
