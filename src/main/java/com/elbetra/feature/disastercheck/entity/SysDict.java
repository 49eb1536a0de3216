package com.elbetra.feature.disastercheck.entity;

import com.elbetra.base.entity.PushData;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import java.io.Serializable;

/**
 * 系统字典：sdKeyCode/sdKeyCodeName 为字典类别，sdValue/sdValueName 为值与名称
 */
@DatabaseTable(tableName = SysDict.TABLE_NAME)
public class SysDict extends PushData implements Serializable {

    public static final String TABLE_NAME = "sys_dict";
    @DatabaseField(id = true, columnName = "sdId")
    private String sdId;
    @DatabaseField(columnName = "sdKeyCode")
    private String sdKeyCode;
    @DatabaseField(columnName = "sdKeyCodeName")
    private String sdKeyCodeName;
    @DatabaseField(columnName = "sdValue")
    private String sdValue;
    @DatabaseField(columnName = "sdValueName")
    private String sdValueName;
    @DatabaseField(columnName = "sdSort")
    private Integer sdSort;

    public String getSdId() {
        return sdId;
    }

    public void setSdId(String sdId) {
        this.sdId = sdId;
    }

    public String getSdKeyCode() {
        return sdKeyCode;
    }

    public void setSdKeyCode(String sdKeyCode) {
        this.sdKeyCode = sdKeyCode;
    }

    public String getSdKeyCodeName() {
        return sdKeyCodeName;
    }

    public void setSdKeyCodeName(String sdKeyCodeName) {
        this.sdKeyCodeName = sdKeyCodeName;
    }

    public String getSdValue() {
        return sdValue;
    }

    public void setSdValue(String sdValue) {
        this.sdValue = sdValue;
    }

    public String getSdValueName() {
        return sdValueName;
    }

    public void setSdValueName(String sdValueName) {
        this.sdValueName = sdValueName;
    }

    @Override
    public String getIdColumnName() {
        return "sdId";
    }

    @Override
    public String getIdColumnValue() {
        return sdId;
    }

    public Integer getSdSort() {
        return sdSort;
    }

    public void setSdSort(Integer sdSort) {
        this.sdSort = sdSort;
    }

}
