package com.elbetra.feature.cloudalbum.entity;

import java.io.Serializable;

/**
 * A tag that cloud-album files can carry.
 */
public class EmpFileTag implements Serializable {
    private String id;
    private String tag;
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
