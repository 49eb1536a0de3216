/*
 * Serializable holder for one change-log entry tied to a parent record through mlMbiId. It records
 * a title and subtitle, the acting user's name and id, and a time kept as text. It also holds two
 * separate notes strings, one with the update content and one for the audit page, plus an audit
 * rejection reason and an integer flag. All accessors only store and return their field, so no
 * value is formatted, checked or derived here. Any field may be null until set.
 */
package com.elbetra.feature.yhcproject.entity;

import java.io.Serializable;

/**
 * 施工阶段密评高速公路项目信息日志实体
 *
 */
public class GljMpLog implements Serializable {

    /**
     * Fixed so Java serialization does not compute a version from the class shape; adding fields
     * keeps older serialized entries readable.
     */
    private static final long serialVersionUID = 1L;

    /** 主键uuid*/
    private String mlId;

    /** 密评表外键*/
    private String mlMbiId;

    /** 更新标题*/
    private String mlTitle;

    /** 更新描述*/
    private String mlSubtitle;

    /** 用户名*/
    private String mlUserName;

    /** 用户id*/
    private String mlUserId;

    /** 更新时间*/
    private String mlTime;

    /** 更新内容字符串*/
    private String mlUpStringNotes;

    /** 审核页面更新内容字符串 */
    private String mlUpdateNotes;

    /** 审核不通过理由*/
    private String mlAuditReason;

    /** 标识*/
    private Integer mlFlag;

    /**
     * Held apart from mlUpStringNotes; neither setter touches the other field, so code writing an
     * entry must fill each one it needs.
     */
    public String getMlUpdateNotes() {
        return mlUpdateNotes;
    }

    public void setMlUpdateNotes(String mlUpdateNotes) {
        this.mlUpdateNotes = mlUpdateNotes;
    }

    public String getMlId() {
        return mlId;
    }

    public void setMlId(String mlId) {
        this.mlId = mlId;
    }

    public String getMlMbiId() {
        return mlMbiId;
    }

    public void setMlMbiId(String mlMbiId) {
        this.mlMbiId = mlMbiId;
    }

    public String getMlTitle() {
        return mlTitle;
    }

    public void setMlTitle(String mlTitle) {
        this.mlTitle = mlTitle;
    }

    public String getMlSubtitle() {
        return mlSubtitle;
    }

    public void setMlSubtitle(String mlSubtitle) {
        this.mlSubtitle = mlSubtitle;
    }

    public String getMlUserName() {
        return mlUserName;
    }

    public void setMlUserName(String mlUserName) {
        this.mlUserName = mlUserName;
    }

    public String getMlUserId() {
        return mlUserId;
    }

    public void setMlUserId(String mlUserId) {
        this.mlUserId = mlUserId;
    }

    /**
     * The time is a plain String with no format enforced, so any parsing, ordering or time-zone
     * handling is up to the caller.
     */
    public String getMlTime() {
        return mlTime;
    }

    public void setMlTime(String mlTime) {
        this.mlTime = mlTime;
    }

    public String getMlUpStringNotes() {
        return mlUpStringNotes;
    }

    public void setMlUpStringNotes(String mlUpStringNotes) {
        this.mlUpStringNotes = mlUpStringNotes;
    }

    /**
     * Only filled where a rejection is recorded; the class itself does not tie this reason to any
     * status value, so it may be null on other entries.
     */
    public String getMlAuditReason() {
        return mlAuditReason;
    }

    public void setMlAuditReason(String mlAuditReason) {
        this.mlAuditReason = mlAuditReason;
    }

    public Integer getMlFlag() {
        return mlFlag;
    }

    public void setMlFlag(Integer mlFlag) {
        this.mlFlag = mlFlag;
    }

    @Override
    public String toString() {
        // Unset fields print as the text null because of string concatenation.
        return "GljMpLog{" +
                "mlId=" + mlId +
                ", mlMbiId=" + mlMbiId +
                ", mlTitle=" + mlTitle +
                ", mlSubtitle=" + mlSubtitle +
                ", mlUserName=" + mlUserName +
                ", mlUserId=" + mlUserId +
                ", mlTime=" + mlTime +
                ", mlUpStringNotes=" + mlUpStringNotes +
                ", mlAuditReason=" + mlAuditReason +
                ", mlFlag=" + mlFlag +
                "}";
    }
}
