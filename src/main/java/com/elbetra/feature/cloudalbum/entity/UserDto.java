package com.elbetra.feature.cloudalbum.entity;

import java.io.Serializable;

/**
 * A recipient of shared cloud-album files.
 */
public class UserDto implements Serializable {
    private String userId;
    private String userName;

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
}
