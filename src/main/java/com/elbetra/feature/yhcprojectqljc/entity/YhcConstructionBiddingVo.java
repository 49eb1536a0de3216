/*
 * Holds the construction tender result for a project: winning organisation, contract date and
 * amount, bid and tender dates, and the contract files. Every getter returns the raw field, so
 * null stays null.
 */
package com.elbetra.feature.yhcprojectqljc.entity;

import java.io.Serializable;
import java.util.List;

public class YhcConstructionBiddingVo implements Serializable {

    /**
     * The contract amount and dates are plain Strings with no parsing or null-to-"" fallback here.
     */
    private String winningOrg;
    private String sgContractDate;
    private String sgContractMoney;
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

    public List<YhcFileVo> getSgFiles() {
        return sgFiles;
    }

    public void setSgFiles(List<YhcFileVo> sgFiles) {
        this.sgFiles = sgFiles;
    }

    /**
     * Bid opening and bidding dates are returned unchanged, so callers must handle null.
     */
    private String bidOpenDate;
    private String biddingDate;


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
