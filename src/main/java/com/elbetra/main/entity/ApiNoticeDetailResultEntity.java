/*
 * Serializable holder for a notice's detail response: three user lists, collect and like flags, a
 * read count and the comment list. Its accessors are plain getters and setters with no checks, so
 * any list may come back null. The comments use CommentEntity, a non-static inner class. Each
 * comment therefore holds a reference to an enclosing ApiNoticeDetailResultEntity, and serializing
 * a comment also serializes that outer object.
 */
package com.elbetra.main.entity;

import java.io.Serializable;
import java.util.List;

public class ApiNoticeDetailResultEntity implements Serializable {
    /**
     * These fields are package-private, so classes in this package can read and write them without
     * the accessors.
     */
    List<NoticeMsgVo> readUser;
    List<NoticeMsgVo> remindUser;
    List<NoticeMsgVo> allUser;
    //是否收藏
    boolean collect;
    //是否点赞
    boolean like;
    //阅读量
    Integer readCount;
    //评论列表
    List<CommentEntity> comments;

    public List<NoticeMsgVo> getReadUser() {
        return readUser;
    }

    public void setReadUser(List<NoticeMsgVo> readUser) {
        this.readUser = readUser;
    }

    public List<NoticeMsgVo> getRemindUser() {
        return remindUser;
    }

    public void setRemindUser(List<NoticeMsgVo> remindUser) {
        this.remindUser = remindUser;
    }

    public List<NoticeMsgVo> getAllUser() {
        return allUser;
    }

    public void setAllUser(List<NoticeMsgVo> allUser) {
        this.allUser = allUser;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    /**
     * Returns the boxed value as stored, null included.
     */
    public Integer getReadCount() {
        return readCount;
    }

    public void setReadCount(Integer readCount) {
        this.readCount = readCount;
    }

    public List<CommentEntity> getComments() {
        return comments;
    }

    public void setComments(List<CommentEntity> comments) {
        this.comments = comments;
    }

    /**
     * Because this inner class is not static, creating one needs an outer instance. Each instance
     * keeps that instance alive and serializes along with it.
     */
    public class CommentEntity implements Serializable {
        /**
         * Every comment field, including the time and the file content, is kept as an unparsed
         * String.
         */
        private String nc_id;//评论的id
        private String nc_user_name;//评论人名称
        private String nc_org_name;//评论人组织
        private String nc_user_id;//创建人id
        private String u_head_img;//创建人头像
        private String nc_comment;//评论内容
        private String nc_comment_file;//评论里面的文件内容
        private String nc_comment_time;//评论时间

        public String getNc_user_name() {
            return nc_user_name;
        }

        public void setNc_user_name(String nc_user_name) {
            this.nc_user_name = nc_user_name;
        }

        public String getNc_user_id() {
            return nc_user_id;
        }

        public void setNc_user_id(String nc_user_id) {
            this.nc_user_id = nc_user_id;
        }

        public String getU_head_img() {
            return u_head_img;
        }

        public void setU_head_img(String u_head_img) {
            this.u_head_img = u_head_img;
        }

        public String getNc_comment_file() {
            return nc_comment_file;
        }

        public void setNc_comment_file(String nc_comment_file) {
            this.nc_comment_file = nc_comment_file;
        }

        public String getNc_id() {
            return nc_id;
        }

        public void setNc_id(String nc_id) {
            this.nc_id = nc_id;
        }

        public String getNc_org_name() {
            return nc_org_name;
        }

        public void setNc_org_name(String nc_org_name) {
            this.nc_org_name = nc_org_name;
        }

        public String getNc_comment() {
            return nc_comment;
        }

        public void setNc_comment(String nc_comment) {
            this.nc_comment = nc_comment;
        }

        public String getNc_comment_time() {
            return nc_comment_time;
        }

        public void setNc_comment_time(String nc_comment_time) {
            this.nc_comment_time = nc_comment_time;
        }
    }
}
