package com.elbetra.main.entity;

/**
 * A user row of a notice's detail: who it reached and whether they read it, or, for a comment,
 * who wrote what and when, with the comment's attached files (comma separated).
 */
public class NoticeMsgVo {
    private String u_id;
    private String u_nickname;
    private String u_head_img;
    private boolean isRead;
    private String nc_id;
    private String nc_user_id;
    private String nc_user_name;
    private String nc_comment;
    private String nc_comment_time;
    private String nc_comment_file;

    public String getU_id() {
        return u_id;
    }

    public String getU_nickname() {
        return u_nickname;
    }

    public String getU_head_img() {
        return u_head_img;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getNc_id() {
        return nc_id;
    }

    public String getNc_user_id() {
        return nc_user_id;
    }

    public String getNc_user_name() {
        return nc_user_name;
    }

    public String getNc_comment() {
        return nc_comment;
    }

    public String getNc_comment_time() {
        return nc_comment_time;
    }

    public String getNc_comment_file() {
        return nc_comment_file;
    }
}
