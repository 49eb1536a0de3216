/*
 * Maps one row of the cims_dict table, a dictionary entry with a name, sort order, type, parent
 * reference, description and flag, to an ORMLite entity. cdId is the primary key, and the PushData
 * overrides return its column name and value.
 */
package com.elbetra.base.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = CimsDict.TABLE_NAME)
public class CimsDict extends PushData implements Serializable {

    private static final long serialVersionUID = 1L;
    public static final String TABLE_NAME = "cims_dict";
    /**
     * Raw SQL that empties the whole table; it spells the table name out literally, so it must be
     * updated together with TABLE_NAME.
     */
    public static final String Clear_TABLE = "delete from cims_dict";

    /**
     * 字典项目标识(表主键)
     */
    @DatabaseField(columnName = "cdId", id = true)
    private String cdId;

    @DatabaseField(columnName = "cdName")
    private String cdName;

    @DatabaseField(columnName = "cdOrderNum")
    private Integer cdOrderNum;

    @DatabaseField(columnName = "cdType")
    private Integer cdType;

    /**
     * The parent reference is a Long while cdId is a String, so matching a child to its parent
     * needs a conversion between the two.
     */
    @DatabaseField(columnName = "cdPid")
    private Long cdPid;

    @DatabaseField(columnName = "cdDesc")
    private String cdDesc;

    @DatabaseField(columnName = "cdFlag")
    private Integer cdFlag;


    public String getCdId() {
        return cdId;
    }

    public void setCdId(String cdId) {
        this.cdId = cdId;
    }

    public String getCdName() {
        return cdName;
    }

    public void setCdName(String cdName) {
        this.cdName = cdName;
    }

    public Integer getCdOrderNum() {
        return cdOrderNum;
    }

    public void setCdOrderNum(Integer cdOrderNum) {
        this.cdOrderNum = cdOrderNum;
    }

    public Integer getCdType() {
        return cdType;
    }

    public void setCdType(Integer cdType) {
        this.cdType = cdType;
    }

    public Long getCdPid() {
        return cdPid;
    }

    public void setCdPid(Long cdPid) {
        this.cdPid = cdPid;
    }

    public String getCdDesc() {
        return cdDesc;
    }

    public void setCdDesc(String cdDesc) {
        this.cdDesc = cdDesc;
    }

    public Integer getCdFlag() {
        return cdFlag;
    }

    public void setCdFlag(Integer cdFlag) {
        this.cdFlag = cdFlag;
    }

    @Override
    public String toString() {
        // Also prints tsp, a field inherited from PushData.
        return "CimsDict{" +
                "cdId=" + cdId +
                ", cdName=" + cdName +
                ", cdOrderNum=" + cdOrderNum +
                ", cdType=" + cdType +
                ", cdPid=" + cdPid +
                ", cdDesc=" + cdDesc +
                ", tsp=" + tsp +
                ", cdFlag=" + cdFlag +
                '}';
    }

    @Override
    public String getIdColumnValue() {
        return this.cdId;
    }

    /**
     * Must stay equal to the columnName on cdId, which getIdColumnValue pairs with the key's
     * value.
     */
    @Override
    public String getIdColumnName() {
        return "cdId";
    }
}
