/*
 * Carries one log entry tied to an mp tree basic-info record as a plain serializable bean of
 * String fields plus one Integer flag, each reached only through its getter and setter. No field
 * is validated or defaulted, so every value is null until a setter or a deserializer fills it.
 * Times stay as unparsed strings.
 */
package com.elbetra.feature.yhcprojectwqgz.entity;

import java.io.Serializable;

/**
 * <p>
 * 基干库，mp树-日志信息表
 * </p>
 */
public class GljMpLog implements Serializable {

    /**
     * Java serialization compares this value when it reads an object back; changing it makes
     * copies written with the old value fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String mlUpdateNotes;

    private String mlId;

    /**
     * 关联基干库mp树-基本信息表id
     */
    private String mlMbiId;

    /**
     * 换填1 标题
     */
    private String mlTitle;

    /**
     * 换填1 副标题
     */
    private String mlSubtitle;

    /**
     * 相关操作用户名称
     */
    private String mlUserName;

    /**
     * 相关操作的用户id
     */
    private String mlUserId;

    /**
     * 创建时间
     */
    private String mlTime;

    /**
     * 源数据map字段
     */
    private String mlUpStringNotes;

    /**
     * 市州审核驳回原因
     */
    private String mlAuditReason;

    /**
     * Boxed, so it is null until set; unboxing it to int without a null check throws
     * NullPointerException.
     */
    private Integer mlFlag;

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

    /**
     * Stores whatever text it is given; no date format is checked or converted here.
     */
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
        // Built by plain concatenation, so an unset field prints as the text null instead of
        // throwing.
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
