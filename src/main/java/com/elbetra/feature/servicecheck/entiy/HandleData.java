package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;

/**
 * A plain text row of an operation log: key is the label, value the text shown after it.
 */
public class HandleData extends HandleBase implements Serializable {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
