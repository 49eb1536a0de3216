/*
 * Carries the tendering and construction-contract stage of a project: bid dates, winning
 * organisation, contract date and amount, and the related files. It is a plain Serializable holder
 * whose accessors store and return values unchanged, with no parsing or defaults.
 */
package com.elbetra.feature.yhcprojectwqgz.entity;

import java.io.Serializable;
import java.util.List;

public class YhcConstructionBiddingVo implements Serializable {

    private String bidOpenDate;// 开标日期
    private String biddingDate;// 施工招标公告日期

    private String winningOrg;//中标单位
    private String sgContractDate;//施工合同签订时间
    /**
     * The amount is kept as text, so any numeric handling is left to the caller.
     */
    private String sgContractMoney;//施工合同金额(万元)
    /**
     * Unlike the attachments in YhcConstructInfoVo, this list is held directly rather than as JSON
     * text, and it may be null.
     */
    private List<YhcFileVo> sgFiles;//施工相关文件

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
