/*
 * Pairs a type code with its display name and a total count, forming one row of a grouped count.
 */
package com.elbetra.feature.basedata.entity;

import java.io.Serializable;

public class DlxsStatVo implements Serializable {

    /**
     * 总数
     */
    private int totalCount;

    /**
     * 类型编码
     */
    private String dlxs;

    /**
     * 类型编码对应的名称
     */
    private String dlxsdesc;

    public String getDlxsdesc() {
        return dlxsdesc;
    }

    public void setDlxsdesc(String dlxsdesc) {
        this.dlxsdesc = dlxsdesc;
    }

    /**
     * The count is a primitive int, so it reads 0 rather than null when never set.
     */
    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getDlxs() {
        return dlxs;
    }

    public void setDlxs(String dlxs) {
        this.dlxs = dlxs;
    }
}
