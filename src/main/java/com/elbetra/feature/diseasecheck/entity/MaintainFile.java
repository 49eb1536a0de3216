/*
 * Maps a maintenance attachment record onto the maintain_file table through ORMLite annotations,
 * extending PushData and reporting its key through getIdColumnName and getIdColumnValue. A new
 * instance gets a random UUID string as its primary key and the current time, formatted by
 * Constants.zDateFormat, as its creation time; rows loaded by ORMLite overwrite both from their
 * columns. The size, mime type and flag fields use boxed types, so they can hold null.
 */
package com.elbetra.feature.diseasecheck.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.elbetra.base.entity.PushData;
import com.elbetra.config.Constants;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

@DatabaseTable(tableName = "maintain_file")
public class MaintainFile extends PushData implements Serializable {
    static public String TABLE_NAME = "maintain_file";
    private static final long serialVersionUID = 1L;

    /**
     * Because id = true makes this the primary key, each new object gets its own key unless
     * setMfId replaces it; getIdColumnName must keep returning this same column name.
     */
    @DatabaseField(id = true, columnName = "mfId")
    private String mfId = UUID.randomUUID().toString();

    @DatabaseField(columnName = "mfName")
    private String mfName;

    // 文件类型
    @DatabaseField(columnName = "mfType")
    private String mfType;

    //业务id
    @DatabaseField(columnName = "mfBzId")
    private String mfBzId;

    // 附件位置
    @DatabaseField(columnName = "mfUrl")
    private String mfUrl;

    // 创建时间
    @DatabaseField(columnName = "mfCreateTime")
    private String mfCreateTime= Constants.zDateFormat.format(new Date());

    // 附件更新时间
    @DatabaseField(columnName = "mfUpdateTime")
    private String mfUpdateTime;

    /**
     * The boxed Long and Integer fields allow null and are stored as NULL columns when unset.
     */
    @DatabaseField(columnName = "mfSize")
    private Long mfSize;

    @DatabaseField(columnName = "mfMd5")
    private String mfMd5;

    @DatabaseField(columnName = "mfMimeType")
    private Integer mfMimeType;

    @DatabaseField(columnName = "mfFlag")
    private Integer mfFlag;

    /**
     * Returns the literal column name, so renaming the mfId column in its annotation also needs a
     * matching change here.
     */
    @Override
    public String getIdColumnName() {
        return "mfId";
    }

    @Override
    public String getIdColumnValue() {
        return this.mfId;
    }

    public String getMfId() {
        return mfId;
    }

    public void setMfId(String mfId) {
        this.mfId = mfId;
    }

    public String getMfName() {
        return mfName;
    }

    public void setMfName(String mfName) {
        this.mfName = mfName;
    }

    public String getMfType() {
        return mfType;
    }

    public void setMfType(String mfType) {
        this.mfType = mfType;
    }

    public String getMfBzId() {
        return mfBzId;
    }

    public void setMfBzId(String mfBzId) {
        this.mfBzId = mfBzId;
    }

    public String getMfUrl() {
        return mfUrl;
    }

    public void setMfUrl(String mfUrl) {
        this.mfUrl = mfUrl;
    }

    public String getMfCreateTime() {
        return mfCreateTime;
    }

    public void setMfCreateTime(String mfCreateTime) {
        this.mfCreateTime = mfCreateTime;
    }

    public String getMfUpdateTime() {
        return mfUpdateTime;
    }

    public void setMfUpdateTime(String mfUpdateTime) {
        this.mfUpdateTime = mfUpdateTime;
    }

    public Long getMfSize() {
        return mfSize;
    }

    public void setMfSize(Long mfSize) {
        this.mfSize = mfSize;
    }

    public String getMfMd5() {
        return mfMd5;
    }

    public void setMfMd5(String mfMd5) {
        this.mfMd5 = mfMd5;
    }

    public Integer getMfMimeType() {
        return mfMimeType;
    }

    public void setMfMimeType(Integer mfMimeType) {
        this.mfMimeType = mfMimeType;
    }

    public Integer getMfFlag() {
        return mfFlag;
    }

    public void setMfFlag(Integer mfFlag) {
        this.mfFlag = mfFlag;
    }

    /**
     * String concatenation prints null fields as the word null, for example mfSize=null when no
     * size was set.
     */
    @Override
    public String toString() {
        return "MaintainFile{" +
                "mfId=" + mfId +
                ", mfName=" + mfName +
                ", mfType=" + mfType +
                ", mfBzId=" + mfBzId +
                ", mfUrl=" + mfUrl +
                ", mfCreateTime=" + mfCreateTime +
                ", mfUpdateTime=" + mfUpdateTime +
                ", mfSize=" + mfSize +
                ", mfMd5=" + mfMd5 +
                ", mfMimeType=" + mfMimeType +
                ", mfFlag=" + mfFlag +
                '}';
    }

}
