/*
 * Holds one GPS point of a patrol, stored by ORMLite in paw_gps. Coordinates are kept as strings
 * and read as doubles through getPgLngDouble and getPgLatDouble, which fall back to 0.0. Road id,
 * road name, stake and direction place the point on a road.
 */
package com.elbetra.feature.videopatrol.entiy;

import cn.hutool.core.util.NumberUtil;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * GPS实体
 */
@DatabaseTable(tableName = "paw_gps")
public class PawGps implements Serializable {
    private static final long serialVersionUID = 1L;
    public final static String TABLE_NAME = "paw_gps";
    public final static String Clear_TABLE = "delete from " + TABLE_NAME;

    /**
     * The column is pg_id while every other column reuses its field name, so raw SQL must use
     * pg_id.
     */
    @DatabaseField(id = true, columnName = "pg_id")
    private String pgId; // gpsID，主键
    @DatabaseField(columnName = "pgPpId")
    private String pgPpId;
    @DatabaseField(columnName = "pgLng")
    private String pgLng;  // 经度
    @DatabaseField(columnName = "pgLat")
    private String pgLat;  // 纬度
    @DatabaseField(columnName = "pgTime")
    private String pgTime;  // 采集时间
    /**
     * No DatabaseField, so the delete flag is not stored in the table and stays null on objects
     * read back.
     */
    private Integer pgFlag;   // 删除标志
    @DatabaseField(columnName = "pgRoadName")
    private String pgRoadName;  //道路名称
    @DatabaseField(columnName = "pgRoadId")
    private String pgRoadId;  //道路Id
    @DatabaseField(columnName = "pgStake")
    private Double pgStake;  //桩号
    @DatabaseField(columnName = "pgDir")
    private Integer pgDir;  //方向
    /**
     * Starts at 0 for new instances; an object read back gets the stored column value instead.
     */
    @DatabaseField(columnName = "pgIsUpdate")
    private Integer pgIsUpdate = 0; // 是否同步至服务器

    public Integer getPgIsUpdate() {
        return pgIsUpdate;
    }

    public void setPgIsUpdate(Integer pgIsUpdate) {
        this.pgIsUpdate = pgIsUpdate;
    }

    public String getPgId() {
        return pgId;
    }

    public void setPgId(String pgId) {
        this.pgId = pgId;
    }

    public String getPgPpId() {
        return pgPpId;
    }

    public void setPgPpId(String pgPpId) {
        this.pgPpId = pgPpId;
    }

    public String getPgLng() {
        return pgLng;
    }

    /**
     * Parses only when hutool's NumberUtil.isNumber accepts the string: "120.15" gives 120.15,
     * while null, empty or "abc" give 0.0, so that result cannot be told apart from a real zero.
     */
    public Double getPgLngDouble() {
        if(NumberUtil.isNumber(pgLng)) {
            return NumberUtil.parseNumber(pgLng).doubleValue();
        }
        return 0.0;
    }

    public void setPgLngDouble(Double pgLng) {
        // 不修改字段
    }
    public void setPgLng(String pgLng) {
        this.pgLng = pgLng;
    }

    public String getPgLat() {
        return pgLat;
    }

    /**
     * Same rule as getPgLngDouble, applied to the latitude string.
     */
    public Double getPgLatDouble() {
        if(NumberUtil.isNumber(pgLat)) {
            return NumberUtil.parseNumber(pgLat).doubleValue();
        }
        return 0.0;
    }

    public void setPgLatDouble(Double pgLat) {
        // 不修改字段
    }

    public void setPgLat(String pgLat) {
        this.pgLat = pgLat;
    }

    public String getPgTime() {
        return pgTime;
    }

    public void setPgTime(String pgTime) {
        this.pgTime = pgTime;
    }

    public Integer getPgFlag() {
        return pgFlag;
    }

    public void setPgFlag(Integer pgFlag) {
        this.pgFlag = pgFlag;
    }

    public String getPgRoadName() {
        return pgRoadName;
    }

    public void setPgRoadName(String pgRoadName) {
        this.pgRoadName = pgRoadName;
    }

    public String getPgRoadId() {
        return pgRoadId;
    }

    public void setPgRoadId(String pgRoadId) {
        this.pgRoadId = pgRoadId;
    }

    public Double getPgStake() {
        return pgStake;
    }

    public void setPgStake(Double pgStake) {
        this.pgStake = pgStake;
    }

    public Integer getPgDir() {
        return pgDir;
    }

    public void setPgDir(Integer pgDir) {
        this.pgDir = pgDir;
    }

    /**
     * Shows only id, patrol id, coordinates, time and flag; road, stake, direction and pgIsUpdate
     * are left out.
     */
    @Override
    public String toString() {
        return "PawGps{" +
                "pgId=" + pgId +
                ", pgPpId=" + pgPpId +
                ", pgLng=" + pgLng +
                ", pgLat=" + pgLat +
                ", pgTime=" + pgTime +
                ", pgFlag=" + pgFlag +
                '}';
    }
}
