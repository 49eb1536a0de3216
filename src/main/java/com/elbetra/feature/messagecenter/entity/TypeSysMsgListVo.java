package com.elbetra.feature.messagecenter.entity;

import java.io.Serializable;

/**
 * One kind of system message (系统消息, 自定义报表, 施工作业点, AI识别消息 …); the message centre list
 * shows its title and picks the row icon by it.
 */
public class TypeSysMsgListVo implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
