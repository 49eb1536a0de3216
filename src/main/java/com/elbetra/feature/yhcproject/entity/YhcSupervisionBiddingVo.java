/*
 * Serializable bean for a supervision purchase step: a purchase date kept as a string, the
 * supervising organisation and the related files, each read and written through plain accessors
 * with no validation.
 */
package com.elbetra.feature.yhcproject.entity;

import java.io.Serializable;
import java.util.List;

public class YhcSupervisionBiddingVo implements Serializable {
    private String purchaseDate;
    private String supervisionOrg;
    private List<YhcFileVo> supervisionFiles;
    public String getPurchaseDate() {
        return purchaseDate;
    }
    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }
    public String getSupervisionOrg() {
        return supervisionOrg;
    }
    public void setSupervisionOrg(String supervisionOrg) {
        this.supervisionOrg = supervisionOrg;
    }
    public List<YhcFileVo> getSupervisionFiles() {
        return supervisionFiles;
    }
    public void setSupervisionFiles(List<YhcFileVo> supervisionFiles) {
        this.supervisionFiles = supervisionFiles;
    }
}
