/*
 * Persists one stake point as an ORMLite row in base_road_stake, holding the road id, a Float
 * stake value, and coordinates as strings that getRsLatDouble and getRsLongDouble parse on demand.
 * No field is marked as the id, and getIdColumnName and getIdColumnValue both return null. Fields
 * with no column, such as gcj02Lat, gcj02Long, distanceStake, rcLat, rcLong and distanceX, are
 * filled by callers through setters. compareTo orders stakes by value to three decimals, with null
 * stakes first.
 */
package com.elbetra.base.entity;

import cn.hutool.core.util.NumberUtil;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = BaseRoadStake.TABLE_NAME)
public class BaseRoadStake extends PushData implements Serializable,Comparable<BaseRoadStake> {

    private static final long serialVersionUID = 1L;

    public static final String TABLE_NAME = "base_road_stake";


    /**
     * These evaluate to "base_road_stake_GS" and "base_road_stake_GD".
     */
    public static final String KEY_GS = TABLE_NAME+"_GS";
    public static final String KEY_GD = TABLE_NAME+"_GD";
    /**
     * Raw SQL with no WHERE clause, so executing it empties the whole table.
     */
    public static final String Clear_TABLE = "delete from base_road_stake";


    /**
     * A plain column, not id = true. With no id field, ORMLite's id-based update, delete and
     * queryForId are not available for this table.
     */
    @DatabaseField(columnName = "rstId")
    private String rstId;

    @DatabaseField(columnName = "rId")
    private String rId;

    @DatabaseField(columnName = "rsStake")
    private Float rsStake;

    @DatabaseField(columnName = "rsLong")
    private String rsLong;


    @DatabaseField(columnName = "rsLat")
    private String rsLat;


    @DatabaseField(columnName = "rsIsup")
    private Integer rsIsup;

    public double getGcj02Lat() {
        return gcj02Lat;
    }

    public void setGcj02Lat(double gcj02Lat) {
        this.gcj02Lat = gcj02Lat;
    }

    public double getGcj02Long() {
        return gcj02Long;
    }

    public void setGcj02Long(double gcj02Long) {
        this.gcj02Long = gcj02Long;
    }

    private double gcj02Lat;
    private double gcj02Long;



    public BaseRoadStake(){

    }

    public String getRstId() {
        return rstId;
    }

    public void setRstId(String rstId) {
        this.rstId = rstId;
    }

    public String getrId() {
        return rId;
    }

    public String getRId() {
        return rId;
    }

    public void setrId(String rId) {
        this.rId = rId;
    }

    public Float getRsStake() {
        return rsStake;
    }
    /**
     * Returns a non-null value for rsStake: a missing stake reads as 0f, the same as a stake of 0.
     */
    public float getRsStakeValue() {
        if (rsStake != null) {
            return rsStake;
        }
        return 0f;
    }

    public void setRsStake(Float rsStake) {
        this.rsStake = rsStake;
    }

    public Integer getRsIsup() {
        return rsIsup;
    }

    public void setRsIsup(Integer rsIsup) {
        this.rsIsup = rsIsup;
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
    /**
     * Returns null rather than 0 when rsLat is not a number by NumberUtil.isNumber, so callers
     * must check before unboxing.
     */
    public Double getRsLatDouble() {
        if (NumberUtil.isNumber(rsLat)) {
            return NumberUtil.parseNumber(rsLat).doubleValue();
        }
        return null;
    }
    public Double getRsLongDouble() {
        if (NumberUtil.isNumber(rsLong)) {
            return NumberUtil.parseNumber(rsLong).doubleValue();
        }
        return null;
    }

    public void setRsLat(String rsLat) {
        this.rsLat = rsLat;
    }

    @Override
    public Long getTsp() {
        return tsp;
    }

    @Override
    public void setTsp(Long tsp) {
        this.tsp = tsp;
    }

    /**
     * Both key methods return null, matching the absence of an id column.
     */
    @Override
    public String getIdColumnName() {
        return null;
    }

    @Override
    public String getIdColumnValue() {
        return null;
    }

    public double getDistanceStake() {
        return distanceStake;
    }

    public void setDistanceStake(double distanceStake) {
        this.distanceStake = distanceStake;
    }

    private double distanceStake;

    @Override
    public String toString() {
        return "BaseRoadStake{" +
                "rstId=" + rstId +
                ", rId=" + rId +
                ", rsStake=" + rsStake +
                ", rsLong=" + rsLong +
                ", rsLat=" + rsLat +
                ", rsIsup=" + rsIsup +
                ", tsp="+tsp+
                '}';
    }

    @Override
    public int compareTo(BaseRoadStake baseRoadStake) {
        // A null stake sorts before any non-null stake, and two null stakes compare equal, so
        // nulls gather at the start of a sort.
        if(this.rsStake==null||baseRoadStake.getRsStake()==null){
            return (this.rsStake==null?0:1)-(baseRoadStake.getRsStake()==null?0:1);
        }
        // Scales by 1000 and truncates before subtracting, so stakes that match to three decimals
        // compare as equal. For example, 1.2345 and 1.2341 both become 1234 and give 0, while 0.5
        // and 0.25 give 500 - 250 = 250.
        return (int) (this.getRsStake()*1000) - (int) (baseRoadStake.getRsStake()*1000);

    }


    /**
     * In-memory only; nothing in this class computes these values.
     */
    private double rcLat;
    private double rcLong;
    private double distanceX;

    public double getRcLat() {
        return rcLat;
    }

    public void setRcLat(double rcLat) {
        this.rcLat = rcLat;
    }

    public double getRcLong() {
        return rcLong;
    }

    public void setRcLong(double rcLong) {
        this.rcLong = rcLong;
    }

    public double getDistanceX() {
        return distanceX;
    }

    public void setDistanceX(double distanceX) {
        this.distanceX = distanceX;
    }


}
