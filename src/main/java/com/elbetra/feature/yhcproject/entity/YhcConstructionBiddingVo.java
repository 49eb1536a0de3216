/*
 * Plain holder for a project's tendering and construction-contract details, with no parsing or
 * defaults: every getter returns its field as stored, null included.
 */
package com.elbetra.feature.yhcproject.entity;

import java.io.Serializable;
import java.util.List;

public class YhcConstructionBiddingVo implements Serializable {
    private String biddingDate;//招标公告发布时间
    private String bidOpenDate;//开标时间
    private String winningOrg;//中标企业
    /**
     * Kept as text, and nothing here checks that the value is a number or that the dates are
     * dates.
     */
    private String sgContractMoney;//施工合同金额(万元)
    private String sgContractDate;//施工合同签订日期
    private List<YhcFileVo> sgFiles;

    public String getWinningOrg() {
        return winningOrg;
    }

    public void setWinningOrg(String winningOrg) {
        this.winningOrg = winningOrg;
    }

    public String getSgContractDate() {
        return sgContractDate;
    }

    public void setSgContractDate(String sgContractDate) {
        this.sgContractDate = sgContractDate;
    }

    public String getSgContractMoney() {
        return sgContractMoney;
    }

    public void setSgContractMoney(String sgContractMoney) {
        this.sgContractMoney = sgContractMoney;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this object.
     * Returns null when the list was never set.
     */
    public List<YhcFileVo> getSgFiles() {
        return sgFiles;
    }

    public void setSgFiles(List<YhcFileVo> sgFiles) {
        this.sgFiles = sgFiles;
    }

    public String getBidOpenDate() {
        return bidOpenDate;
    }

    public void setBidOpenDate(String bidOpenDate) {
        this.bidOpenDate = bidOpenDate;
    }

    public String getBiddingDate() {
        return biddingDate;
    }

    public void setBiddingDate(String biddingDate) {
        this.biddingDate = biddingDate;
    }
}
