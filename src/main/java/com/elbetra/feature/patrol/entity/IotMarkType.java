/*
 * Maps one row of the iot_mark_type table for ORMLite: each annotated field is a column and imtId
 * is the primary key, while cdName lives only in memory. Plain getters and setters move values in
 * and out, and the tsp accessors work on a field inherited from PushData. The two PushData
 * overrides report the key column's name and its value as text, both pointing at imtId.
 */
package com.elbetra.feature.patrol.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.elbetra.base.entity.PushData;

import java.io.Serializable;

/**
 * 故障类型
 */
@DatabaseTable(tableName = "iot_mark_type")
public class IotMarkType extends PushData implements Serializable {

    /**
     * TABLE_NAME matches the tableName in the annotation; Clear_TABLE is a raw SQL statement with
     * no WHERE clause, so running it empties the whole table.
     */
    public static final String TABLE_NAME = "iot_mark_type";
    public static final String Clear_TABLE = "delete from " + TABLE_NAME;
    private static final long serialVersionUID = 1L;

    /**
     * imtId is the primary key (id = true), so ORMLite uses it to find, update and delete rows;
     * getIdColumnValue and getIdColumnName report this same column.
     */
    @DatabaseField(columnName = "imtId", id = true)
    private Long imtId;
    @DatabaseField(columnName = "imtName")
    private String imtName;//类型名称
    @DatabaseField(columnName = "imtPid")
    private Long imtPid;
    @DatabaseField(columnName = "imtOrderNum")
    private Integer imtOrderNum;//排序号
    @DatabaseField(columnName = "imtDesc")
    private String imtDesc;//描述
    @DatabaseField(columnName = "imtForce")
    private Integer imtForce;//是否强制检测
    @DatabaseField(columnName = "imtTypeId")
    private String imtTypeId;//故障类型表大类id
    @DatabaseField(columnName = "imtFlag")
    private Integer imtFlag;//标记
    @DatabaseField(columnName = "imtIconUrl")
    private String imtIconUrl;

    /**
     * cdName has no DatabaseField annotation, so it is never written to or read from the table and
     * holds only what setCdName puts there.
     */
    private String cdName;


    public Long getImtId() {
        return imtId;
    }

    public void setImtId(Long imtId) {
        this.imtId = imtId;
    }

    public String getImtName() {
        return imtName;
    }

    public void setImtName(String imtName) {
        this.imtName = imtName;
    }

    public Long getImtPid() {
        return imtPid;
    }

    public void setImtPid(Long imtPid) {
        this.imtPid = imtPid;
    }

    /**
     * tsp is not declared in this class; these accessors read and write the field inherited from
     * PushData.
     */
    public Long getTsp() {
        return tsp;
    }

    public void setTsp(Long tsp) {
        this.tsp = tsp;
    }

    public Integer getImtOrderNum() {
        return imtOrderNum;
    }

    public void setImtOrderNum(Integer imtOrderNum) {
        this.imtOrderNum = imtOrderNum;
    }

    public String getImtDesc() {
        return imtDesc;
    }

    public void setImtDesc(String imtDesc) {
        this.imtDesc = imtDesc;
    }

    public Integer getImtForce() {
        return imtForce;
    }

    public void setImtForce(Integer imtForce) {
        this.imtForce = imtForce;
    }

    public String getImtTypeId() {
        return imtTypeId;
    }

    public void setImtTypeId(String imtTypeId) {
        this.imtTypeId = imtTypeId;
    }

    public Integer getImtFlag() {
        return imtFlag;
    }

    public void setImtFlag(Integer imtFlag) {
        this.imtFlag = imtFlag;
    }

    public String getImtIconUrl() {
        return imtIconUrl;
    }

    public void setImtIconUrl(String imtIconUrl) {
        this.imtIconUrl = imtIconUrl;
    }

    public String getCdName() {
        return cdName;
    }

    public void setCdName(String cdName) {
        this.cdName = cdName;
    }


    /**
     * toString lists every stored column plus tsp, but leaves out cdName.
     */
    @Override
    public String toString() {
        return "IotMarkType{" +
                "imtId=" + imtId +
                ", imtName=" + imtName +
                ", imtPid=" + imtPid +
                ", tsp=" + tsp +
                ", imtOrderNum=" + imtOrderNum +
                ", imtDesc=" + imtDesc +
                ", imtForce=" + imtForce +
                ", imtTypeId=" + imtTypeId +
                ", imtFlag=" + imtFlag +
                ", imtIconUrl=" + imtIconUrl +
                '}';
    }


    /**
     * String concatenation turns imtId 42 into "42" and a null imtId into the text "null".
     */
    @Override
    public String getIdColumnValue() {
        return imtId + "";
    }

    @Override
    public String getIdColumnName() {
        return "imtId";
    }
}
