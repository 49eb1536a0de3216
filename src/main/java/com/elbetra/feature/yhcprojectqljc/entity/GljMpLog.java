/*
 * Serializable bean for one change-log entry of a project: who made the change and when, a title
 * and subtitle, two text notes describing the change, an audit rejection reason and a deletion
 * flag. Getters and setters only store and return values, with no checks.
 */
package com.elbetra.feature.yhcprojectqljc.entity;

import java.io.Serializable;

/**
 * 类描述:项目的修改记录
 */
public class GljMpLog implements Serializable {
    private static final long serialVersionUID = 1L;
    private String mlId;//ID
    private String mlMbiId;//项目ID
    private String mlTitle;//标题
    private String mlSubtitle;//副标题
    private String mlUserName;//操作人名称
    private String mlUserId;//操作人id
    /**
     * The operation time is a String, so sorting entries by time depends on the stored format;
     * nothing here parses it.
     */
    private String mlTime;//操作时间
    /**
     * The two notes fields are independent: setting mlUpStringNotes leaves mlUpdateNotes as it
     * was, and only the former appears in toString.
     */
    private String mlUpStringNotes;//修改内容msg
    private String mlUpdateNotes;//修改表数据
    private String mlAuditReason;//审核未通过原因
    /**
     * An Integer with no default, so it is null until set; only 1 and 0 are described, and no
     * other value is rejected.
     */
    private Integer mlFlag;//是否删除，1删除，0未删除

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
        // All fields are printed except mlUpdateNotes, so the changed table data never shows up in
        // this text.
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
                '}';
    }
}
