/*
 * Holds one operation log entry for a base-info record, linked by mlMbiId: the title and subtitle
 * of the action, the operator's name and user id, the operation time as a String, and an audit
 * rejection reason. All members are unchecked getters and setters. mlUpdateNotes is declared among
 * the other fields together with its accessors, but it is handled the same way.
 */
package com.elbetra.feature.yhcprojectdzfz.entity;

import java.io.Serializable;

/**
 * 日志信息 实体
 */
public class GljMpLog implements Serializable {

    /**
     * Fixed serialization id; changing it breaks reading previously serialized entries.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键id
     */
    private String mlId;

    /**
     * 关联基础信息id
     */
    private String mlMbiId;

    /**
     * 操作内容 标题
     */
    private String mlTitle;

    /**
     * 操作内容 子标题
     */
    private String mlSubtitle;

    /**
     * 操作人
     */
    private String mlUserName;

    /**
     * 操作人user_id
     */
    private String mlUserId;

    /**
     * 操作时间
     */
    private String mlTime;

    /**
     * 上报多边形
     */
    private String mlUpStringNotes;

    /**
     * 审核/操作不通过原因
     */
    private String mlAuditReason;

    /**
     * Free-text notes, stored and returned unchanged; nothing in this class ties them to
     * mlUpStringNotes or mlAuditReason.
     */
    private String mlUpdateNotes;

    public String getMlUpdateNotes() {
        return mlUpdateNotes;
    }

    public void setMlUpdateNotes(String mlUpdateNotes) {
        this.mlUpdateNotes = mlUpdateNotes;
    }

    /**
     * 是否有效
     */
    private Integer mlFlag;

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
     * Operation time kept as a String; no format is parsed or checked, so ordering entries by it
     * depends on the format the caller used.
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
     * Reason text for a failed audit or operation; it is null unless a caller sets it.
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

    /**
     * Prints ten fields in declaration order; mlUpdateNotes is not included, so add it here if it
     * must appear in this text.
     */
    @Override
    public String toString() {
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
