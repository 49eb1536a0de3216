package com.elbetra.feature.riskcheck.entity;

/**
 * 各排查类型的数量
 */
public class RiskTypeVo {

    private String type;
    private Integer total;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

}
