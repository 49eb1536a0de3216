package com.elbetra.feature.complaints.entity;

import java.io.Serializable;

/**
 * 处理日志 operateDetail 数组中的一项：key 为名称，子类按 key 带上对应的值
 */
public class ComplaintsHandleBase implements Serializable {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
