package com.elbetra.feature.complaints.entity;

import java.io.Serializable;

/**
 * 诉求类型树的一项：title 为名称，level 为层级（0 一级，1 二级）
 */
public class AppealTypeVo implements Serializable {
    private String title;
    private int level;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
