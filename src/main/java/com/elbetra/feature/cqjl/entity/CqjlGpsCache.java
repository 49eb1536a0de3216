/*
 * An ORMLite row for one collected GPS point in table cqjl_gps_cache, keyed by gpsId. Each row
 * links to its road section through rstId. It records the stake value, the longitude and latitude
 * as strings, and a creation time.
 */
package com.elbetra.feature.cqjl.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = CqjlGpsCache.TABLE_NAME)
public class CqjlGpsCache implements Serializable {
    public final static String TABLE_NAME = "cqjl_gps_cache";
    @DatabaseField(columnName = "gpsId", id = true)
    private String gpsId;
    /**
     * Holds the owning section's rsId; the detail fragment queries and deletes points by this
     * column.
     */
    @DatabaseField(columnName = "rstId")
    private String rstId;
    @DatabaseField(columnName = "rsStake")
    private Float rsStake;
    /**
     * Longitude and latitude are kept as strings, not numbers, both in the table and in the
     * uploaded JSON.
     */
    @DatabaseField(columnName = "rsLong")
    private String rsLong;
    @DatabaseField(columnName = "rsLat")
    private String rsLat;
    @DatabaseField(columnName = "createTime")
    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGpsId() {
        return gpsId;
    }

    public void setGpsId(String gpsId) {
        this.gpsId = gpsId;
    }

    public String getRstId() {
        return rstId;
    }

    public void setRstId(String rstId) {
        this.rstId = rstId;
    }

    public Float getRsStake() {
        return rsStake;
    }

    public void setRsStake(Float rsStake) {
        this.rsStake = rsStake;
    }

    public String getRsLong() {
        return rsLong;
    }

    public void setRsLong(String rsLong) {
        this.rsLong = rsLong;
    }

    public String getRsLat() {
        return rsLat;
    }

    public void setRsLat(String rsLat) {
        this.rsLat = rsLat;
    }
}
