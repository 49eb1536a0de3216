/*
 * An ORMLite-mapped road-section collection record stored in table cqjl_base_road_section_collect,
 * keyed by rsId. It holds stake positions as Float values plus start and end times. The point list
 * is carried only in memory and in serialized form. It also implements Serializable, so it can be
 * passed between fragments in a Bundle.
 */
package com.elbetra.feature.cqjl.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.elbetra.base.entity.PushData;
import com.elbetra.util.Stake2FloatUtils;

import java.io.Serializable;
import java.util.List;

@DatabaseTable(tableName = CqjlBaseRoadSectionCollect.TABLE_NAME)
public class CqjlBaseRoadSectionCollect extends PushData implements Serializable {

    private static final long serialVersionUID = 1L;
    public final static String TABLE_NAME = "cqjl_base_road_section_collect";
    /**
     * Primary key; getIdColumnValue returns this value and getIdColumnName returns this column's
     * name.
     */
    @DatabaseField(columnName = "rsId", id = true)
    private String rsId;
    @DatabaseField(columnName = "rsName")
    private String rsName;
    @DatabaseField(columnName = "rCode")
    private String rCode;
    private List<CqjlGpsCache> rContent;
    /**
     * The detail fragment treats an empty rEndTime as an unfinished collection and shows
     * "continue" instead of "upload".
     */
    @DatabaseField(columnName = "rEndTime")
    private String rEndTime;
    @DatabaseField(columnName = "rStartTime")
    private String rStartTime;
    @DatabaseField(columnName = "startStake")
    private Float startStake;
    @DatabaseField(columnName = "endStake")
    private Float endStake;
    /**
     * Stake collection has reached this point; the detail fragment shows it as the collected end
     * stake, separate from the configured endStake.
     */
    @DatabaseField(columnName = "currentStake")
    private Float currentStake;
    @DatabaseField(columnName = "rMileage")
    private Float rMileage;


    public String getrCode() {
        return rCode;
    }

    public void setrCode(String rCode) {
        this.rCode = rCode;
    }

    public List<CqjlGpsCache> getrContent() {
        return rContent;
    }

    public void setrContent(List<CqjlGpsCache> rContent) {
        this.rContent = rContent;
    }

    public String getrEndTime() {
        return rEndTime;
    }

    public void setrEndTime(String rEndTime) {
        this.rEndTime = rEndTime;
    }

    public String getrStartTime() {
        return rStartTime;
    }

    public void setrStartTime(String rStartTime) {
        this.rStartTime = rStartTime;
    }

    public Float getrMileage() {
        return rMileage;
    }

    public void setrMileage(Float rMileage) {
        this.rMileage = rMileage;
    }

    public Float getCurrentStake() {
        return currentStake;
    }

    public void setCurrentStake(Float currentStake) {
        this.currentStake = currentStake;
    }

    public Float getStartStake() {
        return startStake;
    }

    /**
     * Formats the stored Float through Stake2FloatUtils for display; getEndStakeDesc does the same
     * for endStake.
     */
    public String getStartStakeDesc() {
        return Stake2FloatUtils.FloatToMilestoneNo(startStake);
    }

    public void setStartStake(Float startStake) {
        this.startStake = startStake;
    }

    public Float getEndStake() {
        return endStake;
    }

    public String getEndStakeDesc() {
        return Stake2FloatUtils.FloatToMilestoneNo(endStake);
    }

    public void setEndStake(Float endStake) {
        this.endStake = endStake;
    }
    public String getRsId() {
        return rsId;
    }
    public void setRsId(String rsId) {
        this.rsId = rsId;
    }


    public String getRsName() {
        return rsName;
    }

    public void setRsName(String rsName) {
        this.rsName = rsName;
    }

    @Override
    public String getIdColumnValue() {
        return rsId;
    }

    /**
     * Must match the column name declared on rsId, or id-based operations through PushData would
     * target a column that does not exist.
     */
    @Override
    public String getIdColumnName() {
        return "rsId";
    }
}
