package com.elbetra.feature.cgoperate.bean;

import java.io.Serializable;

/**
 * One named count of a statistics answer (a pie slice): name and value.
 */
public class NameValueResult implements Serializable {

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
