/*
 * Maps a stake row to base_road_stake_temp with the same road, stake and isup columns as
 * BaseRoadStake, but stores the coordinates as DOUBLE columns and uses crowId as the primary key.
 */
package com.elbetra.base.entity;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 某个桩号对象在整条路的临时对象 临时表相关放弃
 */
@Deprecated
@DatabaseTable(tableName = BaseRoadStakeTemp.TABLE_NAME)
public class BaseRoadStakeTemp extends PushData implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final String TABLE_NAME = "base_road_stake_temp";

    public static final String Clear_TABLE = "delete from base_road_stake_temp";


    @DatabaseField(columnName = "rstId")
    private String rstId;

    @DatabaseField(columnName = "rId")
    private String rId;

    @DatabaseField(columnName = "rsStake")
    private Float rsStake;

    /**
     * Held as a primitive double while the accessors use Double. getRsLong boxes the value, and
     * setRsLong(null) throws NullPointerException on unboxing; rsLat below behaves the same way.
     */
    @DatabaseField(columnName = "rsLong",dataType = DataType.DOUBLE)
    private double rsLong;


    @DatabaseField(columnName = "rsLat", dataType = DataType.DOUBLE)
    private double rsLat;


    @DatabaseField(columnName = "rsIsup")
    private Integer rsIsup;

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

    public void setRsStake(Float rsStake) {
        this.rsStake = rsStake;
    }

    public Double getRsLong() {
        return rsLong;
    }

    public void setRsLong(Double rsLong) {
        this.rsLong = rsLong;
    }

    public Double getRsLat() {
        return rsLat;
    }

    public void setRsLat(Double rsLat) {
        this.rsLat = rsLat;
    }

    public Integer getRsIsup() {
        return rsIsup;
    }

    public void setRsIsup(Integer rsIsup) {
        this.rsIsup = rsIsup;
    }


    public String getCrowId() {
        return crowId;
    }

    public void setCrowId(String crowId) {
        this.crowId = crowId;
    }

    /**
     * Primary key, declared after its accessors; getIdColumnName and getIdColumnValue report it.
     */
    @DatabaseField(columnName = "crowId",id = true)
    private String crowId;

    /**
     * Output starts with BaseRoadStake{ and labels rstId as rsId. crowId, the key, is not printed.
     */
    @Override
    public String toString() {
        return "BaseRoadStake{" +
                "rsId=" + rstId +
                ", rId=" + rId +
                ", rsStake=" + rsStake +
                ", rsLong=" + rsLong +
                ", rsLat=" + rsLat +
                ", rsIsup=" + rsIsup +
                '}';
    }

    @Override
    public String getIdColumnValue() {
        return crowId;
    }

    @Override
    public String getIdColumnName() {
        return "crowId";
    }


}
