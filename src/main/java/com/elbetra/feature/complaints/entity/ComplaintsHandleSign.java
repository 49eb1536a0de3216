package com.elbetra.feature.complaints.entity;

import java.io.Serializable;

/**
 * 签字字段：key 为签字人，value 为签字图片地址
 */
public class ComplaintsHandleSign extends ComplaintsHandleBase implements Serializable {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
