package com.elbetra.feature.fastpatrol.entity;

import java.io.Serializable;

/**
 * 快反巡查评论
 */
public class TTlKxCommentsVo implements Serializable {

    private String kxId;//快反巡查id
    private String userId;
    private String userName;
    private String content;
    private String createTime;

    public String getKxId() {
        return kxId;
    }

    public void setKxId(String kxId) {
        this.kxId = kxId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
