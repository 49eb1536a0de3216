/*
 * Maps a row of cims_maintain_mark through ORMLite, linking a miId value to a markId value with a
 * flag under its own key mmId. The key is generated at construction, and the class does not extend
 * PushData.
 */
package com.elbetra.feature.maintainmanage.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.elbetra.util.SnowflakeUtil;

import java.io.Serializable;

/**
 * 维护管理标记
 */
@DatabaseTable(tableName = MaintainMark.TABLE_NAME)
public class MaintainMark implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final String TABLE_NAME = "cims_maintain_mark";

    /**
     * Each new object, including one the ORM builds before loading a row, takes a fresh id from a
     * new SnowflakeUtil, converted to text.
     */
    @DatabaseField(columnName = "mmId", id = true)
    private String mmId = "" + new SnowflakeUtil().getId();

    /**
     * Uses the same column name as the key of MaintainInfo; nothing here checks that such a row
     * exists.
     */
    @DatabaseField(columnName = "miId")
    private String miId;

    @DatabaseField(columnName = "markId")
    private String markId;

    @DatabaseField(columnName = "mmFlag")
    private Integer mmFlag;


    public String getMmId() {
        return mmId;
    }

    public void setMmId(String mmId) {
        this.mmId = mmId;
    }

    public String getMiId() {
        return miId;
    }

    public void setMiId(String miId) {
        this.miId = miId;
    }

    public String getMarkId() {
        return markId;
    }

    public void setMarkId(String markId) {
        this.markId = markId;
    }

    public Integer getMmFlag() {
        return mmFlag;
    }

    public void setMmFlag(Integer mmFlag) {
        this.mmFlag = mmFlag;
    }

    /**
     * Lists all four persisted fields.
     */
    @Override
    public String toString() {
        return "CimsMaintainMark{" +
                "mmId=" + mmId +
                ", miId=" + miId +
                ", markId=" + markId +
                ", mmFlag=" + mmFlag +
                '}';
    }
}
