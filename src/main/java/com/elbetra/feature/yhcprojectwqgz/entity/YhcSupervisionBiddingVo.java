/*
 * Carries three plain fields through getters and setters with no checks or parsing; the date stays
 * a String in whatever format the source gave, and the files are a list of YhcFileVo.
 */
package com.elbetra.feature.yhcprojectwqgz.entity;

import java.io.Serializable;
import java.util.List;

/**
 * @ClassName: YhcSupervisionBiddingVo
 * @Description: 监理招标
 */

public class YhcSupervisionBiddingVo implements Serializable {
    private String purchaseDate; // 监理公司中标日期

    private String supervisionOrg; // 监理机构公司名称

    private List<YhcFileVo> supervisionFiles; // 监理公告文件组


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

    /**
     * The list is stored by reference, not copied, so later changes to the caller's list show
     * through getSupervisionFiles, and a null is kept as is.
     */
    public void setSupervisionFiles(List<YhcFileVo> supervisionFiles) {
        this.supervisionFiles = supervisionFiles;
    }
}
