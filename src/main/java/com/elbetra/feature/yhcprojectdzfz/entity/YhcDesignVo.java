/*
 * Holds the design stage: design organisation and lead, tender date and method, design finish
 * date, and the design files. Getters return exactly what was set, null included, and apply no
 * formatting or checking to the date strings.
 */
package com.elbetra.feature.yhcprojectdzfz.entity;

import java.io.Serializable;
import java.util.List;

public class YhcDesignVo implements Serializable{
    private String                 designOrg                     ;//设计单位    String
    private String                 designUser                    ;//设计负责人    String
    private String                 tenderDate                    ;//招标时间    String
    private String                 tenderMethod                  ;//招标方式   String
    private String                 finishDesignDate              ;//设计完工时间    String
    private List<YhcFileVo>     designFiles                   ;//设计文件    List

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
     * Returns the stored list itself rather than a copy, so changes made through it show up in
     * this object; a null list stays null.
     */
    public List<YhcFileVo> getDesignFiles() {
        return designFiles;
    }

    public void setDesignFiles(List<YhcFileVo> designFiles) {
        this.designFiles = designFiles;
    }

}
