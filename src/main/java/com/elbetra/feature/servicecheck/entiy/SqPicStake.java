package com.elbetra.feature.servicecheck.entiy;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * The road section and stake where a watermark photo was taken, keyed by the photo's path, so a
 * problem form can fill its stake from a picked photo.
 */
@DatabaseTable(tableName = SqPicStake.TABLE_NAME)
public class SqPicStake implements Serializable {

    /** 表名称 */
    public static final String TABLE_NAME = "sq_pic_stake";

    @DatabaseField(generatedId = true)
    private Integer id;
    /** 图片路径 */
    @DatabaseField(columnName = "picPath")
    private String picPath;
    /** 路段名称 */
    @DatabaseField(columnName = "rsName")
    private String rsName;
    /** 路段id */
    @DatabaseField(columnName = "rsId")
    private String rsId;
    /** 桩号 */
    @DatabaseField(columnName = "stake")
    private String stake;

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getRsName() {
        return rsName;
    }

    public void setRsName(String rsName) {
        this.rsName = rsName;
    }

    public String getRsId() {
        return rsId;
    }

    public void setRsId(String rsId) {
        this.rsId = rsId;
    }

    public String getStake() {
        return stake;
    }

    public void setStake(String stake) {
        this.stake = stake;
    }
}
