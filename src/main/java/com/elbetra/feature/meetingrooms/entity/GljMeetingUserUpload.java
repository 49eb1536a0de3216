package com.elbetra.feature.meetingrooms.entity;

import java.io.Serializable;

/**
 * A participant as sent in a meeting plan's mergeUser.
 */
public class GljMeetingUserUpload implements Serializable {
    private String u_id;
    private String u_nickname;

    public String getU_id() {
        return u_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public String getU_nickname() {
        return u_nickname;
    }

    public void setU_nickname(String u_nickname) {
        this.u_nickname = u_nickname;
    }
}
