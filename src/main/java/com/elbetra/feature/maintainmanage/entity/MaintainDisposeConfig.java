/*
 * Maps a row of cims_maintain_dispose_config through ORMLite, pairing a dispose level label and a
 * numeric level value with a limit time and a flag. Unlike the PushData entities in this package
 * it has no key hook methods. Its mdcId key is not generated here, so callers set it before
 * storing.
 */
package com.elbetra.feature.maintainmanage.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 维护管理配置处理
 */
@DatabaseTable(tableName = MaintainDisposeConfig.TABLE_NAME)
public class MaintainDisposeConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final String TABLE_NAME = "cims_maintain_dispose_config";

    /**
     * MaintainType stores a value under the same column name, mdcId.
     */
    @DatabaseField(id = true, columnName = "mdcId")
    private String mdcId;

    @DatabaseField(columnName = "disposeLevel")
    private String disposeLevel;

    @DatabaseField(columnName = "disposeLevelValue")
    private Integer disposeLevelValue;

    /**
     * Kept as a nullable Long; this class fixes no unit for it.
     */
    @DatabaseField(columnName = "mdcLimitTime")
    private Long mdcLimitTime;

    @DatabaseField(columnName = "mdcFlag")
    private Integer mdcFlag;


    public String getMdcId() {
        return mdcId;
    }

    public void setMdcId(String mdcId) {
        this.mdcId = mdcId;
    }

    public String getDisposeLevel() {
        return disposeLevel;
    }

    public void setDisposeLevel(String disposeLevel) {
        this.disposeLevel = disposeLevel;
    }

    public Integer getDisposeLevelValue() {
        return disposeLevelValue;
    }

    public void setDisposeLevelValue(Integer disposeLevelValue) {
        this.disposeLevelValue = disposeLevelValue;
    }

    public Long getMdcLimitTime() {
        return mdcLimitTime;
    }

    public void setMdcLimitTime(Long mdcLimitTime) {
        this.mdcLimitTime = mdcLimitTime;
    }

    public Integer getMdcFlag() {
        return mdcFlag;
    }

    public void setMdcFlag(Integer mdcFlag) {
        this.mdcFlag = mdcFlag;
    }

    /**
     * Lists every persisted field, so it stays complete only if new columns are added here as
     * well.
     */
    @Override
    public String toString() {
        return "CimsMaintainDisposeConfig{" +
                "mdcId=" + mdcId +
                ", disposeLevel=" + disposeLevel +
                ", disposeLevelValue=" + disposeLevelValue +
                ", mdcLimitTime=" + mdcLimitTime +
                ", mdcFlag=" + mdcFlag +
                '}';
    }
}
