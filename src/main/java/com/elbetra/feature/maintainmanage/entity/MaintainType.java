/*
 * Maps a row of cims_maintain_type through ORMLite, holding a type id, a name, an imtId value, an
 * mdcId value and a flag. It extends PushData and reports mtId as the key column name and value
 * through getIdColumnName and getIdColumnValue. Its tsp accessors are the inherited ones, since
 * this class does not override them.
 */
package com.elbetra.feature.maintainmanage.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.elbetra.base.entity.PushData;

import java.io.Serializable;

/**
 * 维护类型
 */
@DatabaseTable(tableName = MaintainType.TABLE_NAME)
public class MaintainType extends PushData implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final String TABLE_NAME = "cims_maintain_type";

    /**
     * The key is not generated here, so callers set it before storing. MaintainInfo.mtId uses the
     * same column name.
     */
    @DatabaseField(columnName = "mtId", id = true)
    private String mtId;

    @DatabaseField(columnName = "imtId")
    private String imtId;

    @DatabaseField(columnName = "mtName")
    private String mtName;

    /**
     * Uses the same column name as the key of MaintainDisposeConfig.
     */
    @DatabaseField(columnName = "mdcId")
    private String mdcId;

    @DatabaseField(columnName = "mtFlag")
    private Integer mtFlag;


    /**
     * 类型id
     */
    public String getMtId() {
        return mtId;
    }

    /**
     * 类型id
     */
    public void setMtId(String mtId) {
        this.mtId = mtId;
    }

    public String getImtId() {
        return imtId;
    }

    public void setImtId(String imtId) {
        this.imtId = imtId;
    }

    /**
     * 类型名称
     */
    public String getMtName() {
        return mtName;
    }

    /**
     * 类型名称
     */
    public void setMtName(String mtName) {
        this.mtName = mtName;
    }

    /**
     * 处理级别id
     */
    public String getMdcId() {
        return mdcId;
    }

    /**
     * 处理级别id
     */
    public void setMdcId(String mdcId) {
        this.mdcId = mdcId;
    }

    /**
     * 标记
     */
    public Integer getMtFlag() {
        return mtFlag;
    }

    /**
     * 标记
     */
    public void setMtFlag(Integer mtFlag) {
        this.mtFlag = mtFlag;
    }

    @Override
    public String getIdColumnValue() {
        return getMtId();
    }

    /**
     * Must match the columnName on the mtId field, so that this name and getIdColumnValue refer to
     * the same key.
     */
    @Override
    public String getIdColumnName() {
        return "mtId";
    }

    /**
     * Lists every persisted field declared here; the inherited tsp is not part of the text.
     */
    @Override
    public String toString() {
        return "CimsMaintainType{" +
                "mtId=" + mtId +
                ", imtId=" + imtId +
                ", mtName=" + mtName +
                ", mdcId=" + mdcId +
                ", mtFlag=" + mtFlag +
                '}';
    }
}
