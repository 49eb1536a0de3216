package com.elbetra.feature.cgoperate.entity;

import java.io.Serializable;

/**
 * Count of the 阻断信息 items of one type (收费站关闭, 道路阻断, 施工信息).
 */
public class CgBlockInformationTotal implements Serializable {

    private String type;
    private int total;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
