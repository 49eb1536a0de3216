/*
 * Serializable record of supervision bidding: a purchase date kept as a string, the supervising
 * organisation, and a list of YhcFileVo attachments, each exposed through a plain getter and
 * setter.
 */
package com.elbetra.feature.yhcprojectqljc.entity;

import java.io.Serializable;
import java.util.List;

public class YhcSupervisionBiddingVo implements Serializable {
    /**
     * Kept as an unparsed string; no date format is enforced here.
     */
    private String purchaseDate;
    // 监理机构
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
