/*
 * Holds the design stage of a project: design organisation and user, tender date and method,
 * finish date, and design files. Every getter returns the stored value unchanged, with no defaults
 * for null.
 */
package com.elbetra.feature.yhcprojectqljc.entity;

import java.io.Serializable;
import java.util.List;

public class YhcDesignVo implements Serializable {

    private String designOrg;

    private String designUser;

    private String tenderDate;

    private String tenderMethod;

    private String finishDesignDate;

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
     * May be null when nothing was set; the getter does not replace it with an empty list.
     */
    private List<YhcFileVo> designFiles;

    public List<YhcFileVo> getDesignFiles() {
        return designFiles;
    }

    public void setDesignFiles(List<YhcFileVo> designFiles) {
        this.designFiles = designFiles;
    }
}
