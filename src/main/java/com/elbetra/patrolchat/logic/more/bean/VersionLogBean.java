package com.elbetra.patrolchat.logic.more.bean;

/**
 * One release in the version log: its heading and what changed.
 */
public class VersionLogBean {
    private String title;
    private String updateContent;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }
}
