/*
 * Pairs an fdmStatus code with a count; both are boxed, so either may be null.
 */
package com.elbetra.feature.reportcenter.entity;

import java.io.Serializable;

public class ReportMyUnfinishCountVo implements Serializable {

    private Integer fdmStatus;
    private Integer num;

    public Integer getNum() {
        return num;
    }

    /**
     * Unboxes num and maps null to 0, so a missing count adds nothing to a total.
     */
    public int getNumInt() {
        return num == null ? 0 : num.intValue();
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Integer getFdmStatus() {
        return fdmStatus;
    }

    public void setFdmStatus(Integer fdmStatus) {
        this.fdmStatus = fdmStatus;
    }
}
