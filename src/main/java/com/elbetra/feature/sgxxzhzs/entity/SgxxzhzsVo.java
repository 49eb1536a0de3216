package com.elbetra.feature.sgxxzhzs.entity;

/**
 * One entry of a construction-overview chart series: its name and count.
 */
public class SgxxzhzsVo {
    private String name;
    private int value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
