/*
 * Plain holder for a project's design-stage details: design unit and staff, tender date and
 * method, finish date, and attached design files.
 */
package com.elbetra.feature.yhcproject.entity;

import java.io.Serializable;
import java.util.List;

public class YhcDesignVo implements Serializable {
    private String designOrg;//设计单位
    private String designUser;//设计人员

    /**
     * Dates are plain strings with no format enforced here, and the getters return null when a
     * field was never set.
     */
    private String tenderDate;//招标日期
    private String tenderMethod;//招标方式

    private String finishDesignDate;//完成设计日期

    private List<YhcFileVo> designFiles;

    public String getDesignOrg() {
        return designOrg;
    }

    public void setDesignOrg(String designOrg) {
        this.designOrg = designOrg;
    }

    public String getDesignUser() {
        return designUser;
    }

    public void setDesignUser(String designUser) {
        this.designUser = designUser;
    }

    public String getTenderDate() {
        return tenderDate;
    }

    public void setTenderDate(String tenderDate) {
        this.tenderDate = tenderDate;
    }

    public String getTenderMethod() {
        return tenderMethod;
    }

    public void setTenderMethod(String tenderMethod) {
        this.tenderMethod = tenderMethod;
    }

    public String getFinishDesignDate() {
        return finishDesignDate;
    }

    public void setFinishDesignDate(String finishDesignDate) {
        this.finishDesignDate = finishDesignDate;
    }

    /**
     * Returns the stored list by reference, so edits to it show up in this object. It may be null.
     */
    public List<YhcFileVo> getDesignFiles() {
        return designFiles;
    }

    public void setDesignFiles(List<YhcFileVo> designFiles) {
        this.designFiles = designFiles;
    }
}
