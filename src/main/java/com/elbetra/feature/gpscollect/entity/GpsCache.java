/*
 * Holds one recorded GPS point in the gps_cache table, tied to its road collection by rId, with a
 * Float stake mileage and with longitude and latitude kept as strings. The detail screen loads all
 * rows for one rId to draw them on the map, and serializes the same list into the upload body.
 */
package com.elbetra.feature.gpscollect.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = GpsCache.TABLE_NAME)
public class GpsCache implements Serializable{


    /** 表名称 */
    public static final String TABLE_NAME = "gps_cache";

    /* ====================字段属性名称=================== */
    @DatabaseField(columnName  = "rId")
    private String rId;
    /** 里程 **/
    @DatabaseField(columnName  = "rsStake")
    private Float   rsStake;
    /** 经度 **/
    @DatabaseField(columnName  = "rsLong")
    private String  rsLong;
    /** 纬度 **/
    @DatabaseField(columnName  = "rsLat")
    private String  rsLat;


    /**
     * rId is not a key in this table, so many points can share one collection's rId; queries
     * select a whole run by this column.
     */
    public String getrId()
    {
        return rId;
    }

    public void setrId(String rId)
    {
        this.rId = rId;
    }

    public Float getRsStake()
    {
        return rsStake;
    }

    public void setRsStake(Float rsStake)
    {
        this.rsStake = rsStake;
    }

    public String getRsLong()
    {
        return rsLong;
    }

    public void setRsLong(String rsLong)
    {
        this.rsLong = rsLong;
    }

    public String getRsLat()
    {
        return rsLat;
    }

    public void setRsLat(String rsLat)
    {
        this.rsLat = rsLat;
    }
}
