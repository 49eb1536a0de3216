/*
 * ORMLite mapping of the base_orgvillage table, keyed by bovId, with columns for code, name,
 * population, location, road access details, status and an operation time. It extends PushData and
 * overrides the two id hooks, so shared code can address a row by its key without knowing this
 * class. Values are stored and returned as set, with no checks or conversions in the accessors.
 */
package com.elbetra.base.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.Date;

@DatabaseTable(tableName = "base_orgvillage")
public class BaseOrgvillage extends PushData implements Serializable{
    private static final long serialVersionUID = 1L;

    /**
     * Matches the tableName in the annotation; the two must stay equal.
     */
    public static final String TABLE_NAME="base_orgvillage";

    /**
     * Primary key column; two objects with the same bovId refer to the same row.
     */
    @DatabaseField(columnName = "bovId", id = true)
    private String bovId;

    @DatabaseField(columnName = "bovCode")
    private String bovCode;

    @DatabaseField(columnName = "bovName")
    private String bovName;

    /**
     * Nullable Integer, so a missing value stays null instead of becoming 0.
     */
    @DatabaseField(columnName = "bovPopulation")
    private Integer bovPopulation;

    @DatabaseField(columnName = "bovNvNumber")
    private Integer bovNvNumber;

    /**
     * Longitude, latitude and altitude are kept as text, so callers must parse them before doing
     * any arithmetic.
     */
    @DatabaseField(columnName = "bovLongitude")
    private String bovLongitude;
    @DatabaseField(columnName = "bovLat")
    private String bovLat;
    @DatabaseField(columnName = "bovAltitude")
    private String bovAltitude;
    /**
     * The access fields below describe how the village connects to a road, all stored as free
     * text.
     */
    @DatabaseField(columnName = "bovAccessibility")
    private String bovAccessibility;
    @DatabaseField(columnName = "bovAccPosition")
    private String bovAccPosition;
    @DatabaseField(columnName = "bovAccRoadlevel")
    private String bovAccRoadlevel;
    @DatabaseField(columnName = "bovAccRoadcode")
    private String bovAccRoadcode;
    @DatabaseField(columnName = "bovAccRoadname")

    private String bovAccRoadname;
    @DatabaseField(columnName = "bovAccDirection")

    private String bovAccDirection;
    @DatabaseField(columnName = "bovBewrite")
    private String bovBewrite;

    /**
     * Flag and status are nullable Integers, and their meaning is not interpreted in this class.
     */
    @DatabaseField(columnName = "bovFlag")
    private Integer bovFlag;

    @DatabaseField(columnName = "bovStatus")
    private Integer bovStatus;

    /**
     * Stored through ORMLite's default mapping for java.util.Date.
     */
    @DatabaseField(columnName = "bovOpeTime")
    private Date bovOpeTime;

   
    
    public String getBovId() { return bovId; }
    public void setBovId(String bovId) { this.bovId = bovId; }
    
    public String getBovCode() { return bovCode; }
    public void setBovCode(String bovCode) { this.bovCode = bovCode; }
   
    public String getBovName() { return bovName; }
    public void setBovName(String bovName) { this.bovName = bovName; }
   
    public Integer getBovPopulation() { return bovPopulation; }
    public void setBovPopulation(Integer bovPopulation) { this.bovPopulation = bovPopulation; }
    
    public Integer getBovNvNumber() { return bovNvNumber; }
    public void setBovNvNumber(Integer bovNvNumber) { this.bovNvNumber = bovNvNumber; }

    public String getBovLongitude() { return bovLongitude; }
    public void setBovLongitude(String bovLongitude) { this.bovLongitude = bovLongitude; }
    
    public String getBovLat() { return bovLat; }
    public void setBovLat(String bovLat) { this.bovLat = bovLat; }

    public String getBovAltitude() { return bovAltitude; }
    public void setBovAltitude(String bovAltitude) { this.bovAltitude = bovAltitude; }

    public String getBovAccessibility() { return bovAccessibility; }
    public void setBovAccessibility(String bovAccessibility) { this.bovAccessibility = bovAccessibility; }

    public String getBovAccPosition() { return bovAccPosition; }
    public void setBovAccPosition(String bovAccPosition) { this.bovAccPosition = bovAccPosition; }

    public String getBovAccRoadlevel() { return bovAccRoadlevel; }
    public void setBovAccRoadlevel(String bovAccRoadlevel) { this.bovAccRoadlevel = bovAccRoadlevel; }

    public String getBovAccRoadcode() { return bovAccRoadcode; }
    public void setBovAccRoadcode(String bovAccRoadcode) { this.bovAccRoadcode = bovAccRoadcode; }

    public String getBovAccRoadname() { return bovAccRoadname; }
    public void setBovAccRoadname(String bovAccRoadname) { this.bovAccRoadname = bovAccRoadname; }

    public String getBovAccDirection() { return bovAccDirection; }
    public void setBovAccDirection(String bovAccDirection) { this.bovAccDirection = bovAccDirection; }
    
    public String getBovBewrite() { return bovBewrite; }
    public void setBovBewrite(String bovBewrite) { this.bovBewrite = bovBewrite; }
    
    public Integer getBovFlag() { return bovFlag; }
    public void setBovFlag(Integer bovFlag) { this.bovFlag = bovFlag; }
    
    public Integer getBovStatus() { return bovStatus; }
    public void setBovStatus(Integer bovStatus) { this.bovStatus = bovStatus; }
    
    public Date getBovOpeTime() { return bovOpeTime; }
    public void setBovOpeTime(Date bovOpeTime) { this.bovOpeTime = bovOpeTime; }

    @Override
    public String getIdColumnValue() {
        // Returns the same key value that the bovId column holds, and must stay in step with
        // getIdColumnName.
        return bovId;
    }

    @Override
    public String toString() {
        // Lists every column declared here, but none of the fields inherited from PushData.
        return "BaseOrgvillage{" +
                "bovId=" + bovId +
                ", bovCode=" + bovCode +
                ", bovName=" + bovName +
                ", bovPopulation=" + bovPopulation +
                ", bovNvNumber=" + bovNvNumber +
                ", bovLongitude=" + bovLongitude +
                ", bovLat=" + bovLat +
                ", bovAltitude=" + bovAltitude +
                ", bovAccessibility=" + bovAccessibility +
                ", bovAccPosition=" + bovAccPosition +
                ", bovAccRoadlevel=" + bovAccRoadlevel +
                ", bovAccRoadcode=" + bovAccRoadcode +
                ", bovAccRoadname=" + bovAccRoadname +
                ", bovAccDirection=" + bovAccDirection +
                ", bovBewrite=" + bovBewrite +
                ", bovFlag=" + bovFlag +
                ", bovStatus=" + bovStatus +
                ", bovOpeTime=" + bovOpeTime +
                '}';
    }

    @Override
    public String getIdColumnName() {
        // Must match the columnName of the id field above, or lookups through these hooks will
        // target a missing column.
        return "bovId";
    }
}
