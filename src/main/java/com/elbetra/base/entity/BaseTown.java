/*
 * Maps one row of the base_town table to a Java object through ORMLite annotations, holding a
 * town's code, name, population, coordinates, highway-access details and flags. Each persisted
 * field is a private member with a plain getter and setter, and btId is the primary key. The two
 * PushData overrides expose that key's column name and current value through the PushData
 * contract. Instances are Serializable, so the same object can also be passed between components
 * or cached whole.
 */
package com.elbetra.base.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.Date;

/**
 * The table name comes from TABLE_NAME, so the annotation and any code that builds queries share
 * one spelling; renaming the table means changing only that constant.
 */
@DatabaseTable(tableName = BaseTown.TABLE_NAME)
public class BaseTown extends PushData implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final String TABLE_NAME = "base_town";

    /**
     * id = true without generatedId makes btId a caller-supplied primary key, so a unique btId
     * must be set before a row is created; rows with the same btId are the same record for update
     * and delete.
     */
    @DatabaseField(columnName = "btId", id = true)
    private String btId;

    public String getBtId() {
        return btId;
    }

    public void setBtId(String btId) {
        this.btId = btId;
    }

    /**
     * Returns the same literal as the columnName of btId above; if that column is renamed, this
     * string must change with it, or lookups by key column will name a column that does not exist.
     */
    @Override
    public String getIdColumnName() {
        return "btId";
    }

    @DatabaseField(columnName = "btCode")
    private String btCode;    //编码

    @DatabaseField(columnName = "btName")
    private String btName;    //区划描述

    /**
     * Numeric fields use boxed Integer, so a column left empty reads back as null rather than 0;
     * check for null before unboxing.
     */
    @DatabaseField(columnName = "btPopulation")
    private Integer btPopulation;  //人口

    @DatabaseField(columnName = "btOvNumber")
    private Integer btOvNumber;   //逾期台账数量

    /**
     * Coordinates are kept as text, so they must be parsed before any distance or range
     * comparison, and the caller must handle an empty or unparsable value.
     */
    @DatabaseField(columnName = "btLongitude")
    private String btLongitude;  //经度

    @DatabaseField(columnName = "btLatitude")
    private String btLatitude;  //纬度

    @DatabaseField(columnName = "btAccessibility")
    private String btAccessibility; //是否可达高速

    @DatabaseField(columnName = "btAccPosition")
    private String btAccPosition;  //高速可达方位

    @DatabaseField(columnName = "btAccRoadlevel")
    private String btAccRoadlevel;   //高速可达道路等级

    @DatabaseField(columnName = "btAccRoadcode")
    private String btAccRoadcode;  //高速可达道路代号

    @DatabaseField(columnName = "btAccRoadname")
    private String btAccRoadname;  //高速可达道路名称

    @DatabaseField(columnName = "btAccDirection")
    private String btAccDirection;  //高速可达道路方向

    @DatabaseField(columnName = "btBewrite")
    private String btBewrite;   //备注

    @DatabaseField(columnName = "btFlag")
    private Integer btFlag;    //是否有效 0:否 1:是

    @DatabaseField(columnName = "btStatus")
    private Integer btStatus;

    @DatabaseField(columnName = "btOpeTime")
    private Date btOpeTime;

    public String getBtCode() {
        return btCode;
    }

    public void setBtCode(String btCode) {
        this.btCode = btCode;
    }

    public String getBtName() {
        return btName;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }

    public Integer getBtPopulation() {
        return btPopulation;
    }

    public void setBtPopulation(Integer btPopulation) {
        this.btPopulation = btPopulation;
    }

    public Integer getBtOvNumber() {
        return btOvNumber;
    }

    public void setBtOvNumber(Integer btOvNumber) {
        this.btOvNumber = btOvNumber;
    }

    public String getBtLongitude() {
        return btLongitude;
    }

    public void setBtLongitude(String btLongitude) {
        this.btLongitude = btLongitude;
    }

    public String getBtLatitude() {
        return btLatitude;
    }

    public void setBtLatitude(String btLatitude) {
        this.btLatitude = btLatitude;
    }

    public String getBtAccessibility() {
        return btAccessibility;
    }

    public void setBtAccessibility(String btAccessibility) {
        this.btAccessibility = btAccessibility;
    }

    public String getBtAccPosition() {
        return btAccPosition;
    }

    public void setBtAccPosition(String btAccPosition) {
        this.btAccPosition = btAccPosition;
    }

    public String getBtAccRoadlevel() {
        return btAccRoadlevel;
    }

    public void setBtAccRoadlevel(String btAccRoadlevel) {
        this.btAccRoadlevel = btAccRoadlevel;
    }

    public String getBtAccRoadcode() {
        return btAccRoadcode;
    }

    public void setBtAccRoadcode(String btAccRoadcode) {
        this.btAccRoadcode = btAccRoadcode;
    }

    public String getBtAccRoadname() {
        return btAccRoadname;
    }

    public void setBtAccRoadname(String btAccRoadname) {
        this.btAccRoadname = btAccRoadname;
    }

    public String getBtAccDirection() {
        return btAccDirection;
    }

    public void setBtAccDirection(String btAccDirection) {
        this.btAccDirection = btAccDirection;
    }

    public String getBtBewrite() {
        return btBewrite;
    }

    public void setBtBewrite(String btBewrite) {
        this.btBewrite = btBewrite;
    }

    public Integer getBtFlag() {
        return btFlag;
    }

    public void setBtFlag(Integer btFlag) {
        this.btFlag = btFlag;
    }

    public Integer getBtStatus() {
        return btStatus;
    }

    public void setBtStatus(Integer btStatus) {
        this.btStatus = btStatus;
    }

    public Date getBtOpeTime() {
        return btOpeTime;
    }

    public void setBtOpeTime(Date btOpeTime) {
        this.btOpeTime = btOpeTime;
    }

    /**
     * Returns the primary key value that pairs with getIdColumnName; it is null until setBtId has
     * been called.
     */
    @Override
    public String getIdColumnValue() {
        return btId;
    }

    /**
     * Lists every persisted field in declaration order; string concatenation prints absent values
     * as the text null instead of failing.
     */
    @Override
    public String toString() {
        return "BaseTown{" +
                "btId=" + btId +
                ", btCode=" + btCode +
                ", btName=" + btName +
                ", btPopulation=" + btPopulation +
                ", btOvNumber=" + btOvNumber +
                ", btLongitude=" + btLongitude +
                ", btLatitude=" + btLatitude +
                ", btAccessibility=" + btAccessibility +
                ", btAccPosition=" + btAccPosition +
                ", btAccRoadlevel=" + btAccRoadlevel +
                ", btAccRoadcode=" + btAccRoadcode +
                ", btAccRoadname=" + btAccRoadname +
                ", btAccDirection=" + btAccDirection +
                ", btBewrite=" + btBewrite +
                ", btFlag=" + btFlag +
                ", btStatus=" + btStatus +
                ", btOpeTime=" + btOpeTime +
                '}';
    }
}
