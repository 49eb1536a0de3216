/*
 * Base class for records synced from client to server. Every subclass table gets three columns
 * from it: an update flag, an upload attempt counter and a timestamp taken when the object is
 * built. setUpdateFlag resets the counter. The key methods return null until a subclass overrides
 * them.
 */
package com.elbetra.base.entity;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.Date;

/**
 * 从客户端上传到服务器的数据基类
 */
public class PushData implements Serializable, IBaseDataInterface {

    /** 数据库字段：客户端数据操作类型，新增数据 */
    public static final int UPDATE_FLAG_ADD = 0;
    /** 上传成功的情况 */
    public static final int UPDATE_FLAG_SUCCESS = 9;
    /** 数据库字段：客户端数据操作类型，更新数据 */
    public static final int UPDATE_FLAG_UPDATE = 1;
    /** 被删除的情况 */
    public static final int UPDATE_FLAG_DELETE = -1;
    /** 不需要上传的情况 */
    public static final int UPDATE_FLAG_NOT_NEED = 10;
    // 上传队列尝试的最大次数
    public static final int MAX_TRY_TIMES = 10000;
    /**
     * Null until a subclass or setUpdateFlag assigns it; FileUploadTable sets it in its
     * constructor.
     */
    @DatabaseField(columnName = "updateFlag")
    protected Integer updateFlag;
    /** 上传尝试次数 */
    @DatabaseField(columnName = "tryTimes")
    protected Integer tryTimes = 0;
    /** 数据的时间戳 */
    @DatabaseField(columnName = "tsp")
    protected Long tsp = new Date().getTime();

    /**
     * Changing the flag restarts the attempt count at 0, so a record re-marked for upload begins a
     * fresh count; CimsUser overrides this without the reset.
     */
    public void setUpdateFlag(Integer updateFlag) {
        this.updateFlag = updateFlag;
        this.tryTimes = 0;
    }

    public Integer getUpdateFlag() {
        return updateFlag;
    }

    public Long getTsp() {
        return tsp;
    }

    public void setTsp(Long tsp) {
        this.tsp = tsp;
    }

    public Integer getTryTimes() {
        return tryTimes;
    }

    public void setTryTimes(Integer tryTimes) {
        this.tryTimes = tryTimes;
    }

    /**
     * Default with no key; CimsOrganization and CimsUser return their own column, while
     * FileUploadTable inherits this null.
     */
    @Override
    public String getIdColumnName() {
        return null;
    }

    @Override
    public String getIdColumnValue() {
        return null;
    }
}
