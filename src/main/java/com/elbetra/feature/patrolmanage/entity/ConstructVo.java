package com.elbetra.feature.patrolmanage.entity;

import java.io.Serializable;

/**
 * A structure (构造物) on the road section: its code and name.
 */
public class ConstructVo implements Serializable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
