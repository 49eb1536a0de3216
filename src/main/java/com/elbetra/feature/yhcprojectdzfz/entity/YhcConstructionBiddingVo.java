/*
 * Holds the tendering and construction-contract stage: winning organisation, contract date and
 * amount, bid-opening and tendering dates, and the contract files. Every getter returns the stored
 * value unchanged, null included, with no parsing or defaults. Dates and the amount therefore stay
 * as the text that was set.
 */
package com.elbetra.feature.yhcprojectdzfz.entity;

import java.io.Serializable;
import java.util.List;

public class YhcConstructionBiddingVo implements Serializable {

    private String                 winningOrg                    ;//中标单位    String
    private String                 sgContractDate                ;//施工合同签订时间    String
    private String                 sgContractMoney               ;//施工合同金额    String
    private List<YhcFileVo>     sgFiles                       ;//施工合同上传    List
    private String                 bidOpenDate                   ;//开标日期    String
    private String                 biddingDate                   ;//招标时间    String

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
     * The getter hands back the stored list itself, so adding or removing items through it changes
     * this object's files.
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
