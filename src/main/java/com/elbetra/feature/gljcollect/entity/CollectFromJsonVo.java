package com.elbetra.feature.gljcollect.entity;

/**
 * 详情中的一行：名称与值
 */
public class CollectFromJsonVo {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
