/*
 * ORMLite mapping of the base_administrative_region table with four columns, keyed by arId. The
 * two overrides give PushData-based code the key's column name and value. The tsp in toString is
 * not declared here, so it comes from PushData.
 */
package com.elbetra.base.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 基础行政区域
 */
@DatabaseTable(tableName = "base_administrative_region")
public class BaseAdministrativeRegion extends PushData implements Serializable{

    /**
     * Matches the tableName in the annotation; code that builds queries by name relies on the two
     * staying equal.
     */
    public static String TABLE_NAME="base_administrative_region";

    private static final long serialVersionUID = 1L;

    /**
     * Primary key column; rows with the same arId map to the same record.
     */
    @DatabaseField(columnName = "arId", id = true)
    private String arId;

    @DatabaseField(columnName = "arName")
    private String arName;

    @DatabaseField(columnName = "arCode")
    private String arCode;

    @DatabaseField(columnName = "arFlag")
    private Integer arFlag;

    public String getArId() { return arId; }
    public void setArId(String arId) { this.arId = arId; }
    
    public String getArName() { return arName; }
    public void setArName(String arName) { this.arName = arName; }
    
    public String getArCode() { return arCode; }
    public void setArCode(String arCode) { this.arCode = arCode; }
    
    public Integer getArFlag() { return arFlag; }
    public void setArFlag(Integer arFlag) { this.arFlag = arFlag; }

    @Override
    public String toString() {
        return "BaseAdministrativeRegion{" +
                "arId=" + arId +
                ", arName=" + arName +
                ", arCode=" + arCode +
                ", tsp=" + tsp +
                '}';
    }

    @Override
    public String getIdColumnValue() {
        // Must stay in step with getIdColumnName, which names the column this value belongs to.
        return arId;
    }

    @Override
    public String getIdColumnName() {
        return "arId";
    }
}
