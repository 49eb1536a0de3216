/*
 * Serializable holder for a supervision bidding step: the bidding unit, the purchase date kept as
 * an unparsed String, and the list of YhcFileVo bidding files. Values are stored and returned as
 * given, with null for anything never set.
 */
package com.elbetra.feature.yhcprojectdzfz.entity;

import java.io.Serializable;
import java.util.List;

public class YhcSupervisionBiddingVo implements Serializable {
    private String supervisionOrg;//监理招标单位
    private String purchaseDate;//文件购买日期
    private List<YhcFileVo> supervisionFiles;//监理招标文件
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
