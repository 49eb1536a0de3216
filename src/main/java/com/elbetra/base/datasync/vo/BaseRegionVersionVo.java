/*
 * Serializable record of one data-package version, filled by Gson from the records array of the
 * version list response. Only rvVersion, which is compared with the stored version, and rvUrl,
 * where the zip is downloaded from, are read in the sync flow.
 */
package com.elbetra.base.datasync.vo;

import java.io.Serializable;

public class BaseRegionVersionVo implements Serializable{
    private static final long serialVersionUID = 1L;
    
    private String rvId;

    private String arCode;

    /**
     * Location of the zip package that startDownZip downloads.
     */
    private String rvUrl;

    private Integer rvType;

    /**
     * Compared as text with the stored version, so any difference, not just a higher value,
     * triggers a download.
     */
    private String rvVersion;

    private Integer rvFlag;

    private String rvNote;
    
    private String rvCreateTime;

    public String getRvId() { return rvId; }
    public void setRvId(String rvId) { this.rvId = rvId; }
    
    public String getArCode() { return arCode; }
    public void setArCode(String arCode) { this.arCode = arCode; }
    
    public String getRvUrl() { return rvUrl; }
    public void setRvUrl(String rvUrl) { this.rvUrl = rvUrl; }
    
    public Integer getRvType() { return rvType; }
    public void setRvType(Integer rvType) { this.rvType = rvType; }
    
    public String getRvVersion() { return rvVersion; }
    public void setRvVersion(String rvVersion) { this.rvVersion = rvVersion; }
    
    public Integer getRvFlag() { return rvFlag; }
    public void setRvFlag(Integer rvFlag) { this.rvFlag = rvFlag; }
    
    public String getRvNote() { return rvNote; }
    public void setRvNote(String rvNote) { this.rvNote = rvNote; }

    public String getRvCreateTime() {
        return rvCreateTime;
    }

    public void setRvCreateTime(String rvCreateTime) {
        this.rvCreateTime = rvCreateTime;
    }
}
