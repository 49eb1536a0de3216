package com.elbetra.feature.devicerepair.entity;

import com.elbetra.feature.servicecheck.entiy.HandleBase;

import java.io.Serializable;

/**
 * A signature entry of an operation log (维修人, 验收人, 确认人签字): key is the role, value the url
 * of the signature image.
 */
public class HandleSign extends HandleBase implements Serializable {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
