package com.elbetra.base.entity;

import java.io.Serializable;

/**
 * One of the user's saved handwritten signatures (/sys-manage/userSignature): the image url, its
 * type and notes. Travels between screens as the "sign" extra.
 */
public class CimsUserSignature implements Serializable {
    private static final long serialVersionUID = 1L;

    private String usId;
    private String url;
    private String type;
    private String notes;
    private String createTime;

    public String getUsId() {
        return usId;
    }

    public void setUsId(String usId) {
        this.usId = usId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
