/*
 * Holds one row of the cims_road_check_type table, keyed by bdId, with name, code, bdPcode, flag,
 * subsystem id and icon columns that ORMLite reads and writes. Only the fields with a
 * DatabaseField annotation reach the table: list, isChecked and beizhu stay in memory, though they
 * still travel through Java serialization. list lets entries hold other BaseDictEntity objects as
 * children.
 */
package com.elbetra.feature.cimscheck.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 基础字典
 * */
@DatabaseTable(tableName = BaseDictEntity.TABLE_NAME)
public class BaseDictEntity implements Serializable {
    /**
     * Fixed serialization version, so objects that were serialized earlier still read back as long
     * as the serialized fields keep compatible types.
     */
    private static final long serialVersionUID = 1L;
    public static final String TABLE_NAME = "cims_road_check_type";

    /**
     * Starts as an empty list, never null. setList can replace it with null, and toString then
     * prints "list=null".
     */
    private List<BaseDictEntity> list = new ArrayList<>();

    /**
     * id = true makes bdId the primary key, so ORMLite finds, updates and deletes rows by this
     * value, and two rows cannot share one bdId.
     */
    @DatabaseField(columnName = "bdId", id = true)
    private String bdId;
    @DatabaseField(columnName = "bdName")
    private String bdName;
    @DatabaseField(columnName = "bdCode")
    private String bdCode;
    @DatabaseField(columnName = "bdPcode")
    private String bdPcode;
    @DatabaseField(columnName = "bdFlag")
    private Integer bdFlag;
    @DatabaseField(columnName = "bdSubsysid")
    private String bdSubsysid;
    // 图标
    @DatabaseField(columnName = "bdIcon")
    private String bdIcon;

    /**
     * Not annotated, so ORMLite leaves this out of the table. A freshly loaded row always has
     * false here until setChecked runs.
     */
    private boolean isChecked;
    private String  beizhu;

    public List<BaseDictEntity> getList() {
        return list;
    }

    public void setList(List<BaseDictEntity> list) {
        this.list = list;
    }

    public String getBdId() {
        return bdId;
    }

    public void setBdId(String bdId) {
        this.bdId = bdId;
    }

    public String getBdName() {
        return bdName;
    }

    public void setBdName(String bdName) {
        this.bdName = bdName;
    }

    public String getBdCode() {
        return bdCode;
    }

    public void setBdCode(String bdCode) {
        this.bdCode = bdCode;
    }

    public String getBdPcode() {
        return bdPcode;
    }

    public void setBdPcode(String bdPcode) {
        this.bdPcode = bdPcode;
    }

    public Integer getBdFlag() {
        return bdFlag;
    }

    public void setBdFlag(Integer bdFlag) {
        this.bdFlag = bdFlag;
    }

    public String getBdSubsysid() {
        return bdSubsysid;
    }

    public void setBdSubsysid(String bdSubsysid) {
        this.bdSubsysid = bdSubsysid;
    }

    public String getBdIcon() {
        return bdIcon;
    }

    public void setBdIcon(String bdIcon) {
        this.bdIcon = bdIcon;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    @Override
    public String toString() {
        // Prints list through each child's own toString, and that recurses into the child's list
        // too, so a deep tree gives a long string.
        return "BaseDictEntity{" +
                "bdId='" + bdId + '\'' +
                ", bdName='" + bdName + '\'' +
                ", bdCode='" + bdCode + '\'' +
                ", bdPcode='" + bdPcode + '\'' +
                ", bdFlag=" + bdFlag +
                ", bdSubsysid='" + bdSubsysid + '\'' +
                ", bdIcon='" + bdIcon + '\'' +
                ", list=" + list +
                ", isChecked=" + isChecked +
                ", beizhu='" + beizhu + '\'' +
                '}';
    }
}
