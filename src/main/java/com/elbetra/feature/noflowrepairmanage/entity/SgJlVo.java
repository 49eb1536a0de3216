/*
 * Pairs a yzOrganName with a yzOrganId in a serializable bean with plain accessors. The two
 * Strings are set independently, and nothing checks that they belong together.
 */
package com.elbetra.feature.noflowrepairmanage.entity;

import java.io.Serializable;

public class SgJlVo implements Serializable {
    private String yzOrganName;
    private String yzOrganId;

    public String getYzOrganName() {
        return yzOrganName;
    }

    public void setYzOrganName(String yzOrganName) {
        this.yzOrganName = yzOrganName;
    }

    public String getYzOrganId() {
        return yzOrganId;
    }

    public void setYzOrganId(String yzOrganId) {
        this.yzOrganId = yzOrganId;
    }
}
