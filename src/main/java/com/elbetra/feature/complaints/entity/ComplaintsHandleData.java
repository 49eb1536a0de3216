package com.elbetra.feature.complaints.entity;

import java.io.Serializable;

/**
 * 数据字段：key 为名称，value 为显示的文字
 */
public class ComplaintsHandleData extends ComplaintsHandleBase implements Serializable {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
