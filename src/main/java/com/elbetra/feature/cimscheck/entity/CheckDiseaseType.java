/*
 * Maps one row of check_disease_type, keyed by cdtId, with code, name, unit, flag, status,
 * creation time and creating user. All eight fields are ORMLite columns, so every field is read
 * back when rows are loaded. Clear_TABLE holds a ready-made SQL statement for emptying the table;
 * building the string by itself runs nothing.
 */
package com.elbetra.feature.cimscheck.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 病害类型信息
 */
@DatabaseTable(tableName = CheckDiseaseType.TABLE_NAME)
public class CheckDiseaseType implements Serializable {
    /**
     * Fixed serialization version, so serialized objects stay readable while the fields keep
     * compatible types.
     */
    private static final long serialVersionUID = 1L;
    public static final String TABLE_NAME = "check_disease_type";
    /**
     * Evaluates to "delete from check_disease_type". It removes every row but keeps the table and
     * its schema, and it only takes effect when the caller passes it to a raw SQL execution.
     */
    public static final String Clear_TABLE = "delete from "+TABLE_NAME;

    /**
     * Primary key. There is no default value, so a new object has a null cdtId until setCdtId
     * runs.
     */
    @DatabaseField(columnName = "cdtId", id = true)
    private String cdtId;
    @DatabaseField(columnName = "cdtCode")
    private String cdtCode;
    @DatabaseField(columnName = "cdtName")
    private String cdtName;
    @DatabaseField(columnName = "cdtUnit")
    private String cdtUnit;
    /**
     * Boxed Integer, like cdtStatus, so a column with no value loads as null instead of 0.
     * Unboxing it without a null check would throw.
     */
    @DatabaseField(columnName = "cdtFlag")
    private Integer cdtFlag;
    @DatabaseField(columnName = "cdtStatus")
    private Integer cdtStatus;
    /**
     * Stored as plain text. Nothing here enforces a date format, so any ordering or parsing
     * depends on how callers fill it in.
     */
    @DatabaseField(columnName = "cdtCreatetime")
    private String cdtCreatetime;
    @DatabaseField(columnName = "cdtCreateuser")
    private String cdtCreateuser;

    public String getCdtId() {
        return cdtId;
    }

    public void setCdtId(String cdtId) {
        this.cdtId = cdtId;
    }

    public String getCdtCode() {
        return cdtCode;
    }

    public void setCdtCode(String cdtCode) {
        this.cdtCode = cdtCode;
    }

    public String getCdtName() {
        return cdtName;
    }

    public void setCdtName(String cdtName) {
        this.cdtName = cdtName;
    }

    public String getCdtUnit() {
        return cdtUnit;
    }

    public void setCdtUnit(String cdtUnit) {
        this.cdtUnit = cdtUnit;
    }

    public Integer getCdtFlag() {
        return cdtFlag;
    }

    public void setCdtFlag(Integer cdtFlag) {
        this.cdtFlag = cdtFlag;
    }

    public Integer getCdtStatus() {
        return cdtStatus;
    }

    public void setCdtStatus(Integer cdtStatus) {
        this.cdtStatus = cdtStatus;
    }

    public String getCdtCreatetime() {
        return cdtCreatetime;
    }

    public void setCdtCreatetime(String cdtCreatetime) {
        this.cdtCreatetime = cdtCreatetime;
    }

    public String getCdtCreateuser() {
        return cdtCreateuser;
    }

    public void setCdtCreateuser(String cdtCreateuser) {
        this.cdtCreateuser = cdtCreateuser;
    }

    @Override
    public String toString() {
        // Values are printed without quotes, so a null field and the text "null" look the same in
        // the output.
        return "CheckDiseaseType{" +
                "cdtId=" + cdtId +
                ", cdtCode=" + cdtCode +
                ", cdtName=" + cdtName +
                ", cdtUnit=" + cdtUnit +
                ", cdtFlag=" + cdtFlag +
                ", cdtStatus=" + cdtStatus +
                ", cdtCreatetime=" + cdtCreatetime +
                ", cdtCreateuser=" + cdtCreateuser +
                '}';
    }
}
