package com.elbetra.feature.disastercheck.entity;

import java.io.Serializable;

/**
 * 养护项目操作日志
 */
public class Operate implements Serializable {

    private String poContent;

    public String getPoContent() {
        return poContent;
    }

    public void setPoContent(String poContent) {
        this.poContent = poContent;
    }

}
