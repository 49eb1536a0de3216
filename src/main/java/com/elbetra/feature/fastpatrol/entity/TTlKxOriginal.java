/*
 * ORMLite entity for table t_tl_kx_original, one row per id holding the path of an original image
 * file. Clear_TABLE deletes every row. The two id column methods report the same key as the id
 * field to PushData, so they must change together with that field's column name.
 */
package com.elbetra.feature.fastpatrol.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.elbetra.base.entity.PushData;

import java.io.Serializable;

/**
 * 快反巡查信息 原照文件
 */
@DatabaseTable(tableName = TTlKxOriginal.TABLE_NAME)
public class TTlKxOriginal extends PushData implements Serializable {
    public final static String TABLE_NAME = "t_tl_kx_original";

    public final static String Clear_TABLE = "delete from " + TABLE_NAME;

    @DatabaseField(columnName = "id", id = true)
    private String id;
    /**
     * 原图文件地址
     */
    @DatabaseField(columnName = "originalFilePath")
    private String originalFilePath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOriginalFilePath() {
        return originalFilePath;
    }

    public void setOriginalFilePath(String originalFilePath) {
        this.originalFilePath = originalFilePath;
    }

    @Override
    public String getIdColumnValue() {
        return this.id;
    }

    @Override
    public String getIdColumnName() {
        return "id";
    }
}
