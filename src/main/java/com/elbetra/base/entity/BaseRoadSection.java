/*
 * Persists one section of a road as an ORMLite row in base_road_section, keyed by rsId, with the
 * road's id held in an rId column. Stakes are held twice: as float columns that Stake2FloatUtils
 * formats for display, and as separate string columns, with nothing here keeping the two in step.
 * Fields without @DatabaseField, such as the coordinates JSON, the cfg stakes, the road name and
 * code, and the selection flag, live only in memory. getLatLngGcj02 turns the coordinates string
 * into a list of AMap points, running each pair through PositionUtil.gps84_To_Gcj02.
 */
package com.elbetra.base.entity;

import cn.hutool.core.util.NumberUtil;

import com.amap.api.maps.model.LatLng;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.elbetra.util.Stake2FloatUtils;
import com.elbetra.util.location.PositionUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

@DatabaseTable(tableName = BaseRoadSection.TABLE_NAME)
public class BaseRoadSection extends PushData implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final String TABLE_NAME = "base_road_section";

    /**
     * Primary key; getIdColumnName and getIdColumnValue report this column.
     */
    @DatabaseField(columnName = "rsId", id = true)
    private String rsId;

    @DatabaseField(columnName = "rsName")
    private String rsName;

    /**
     * Uses the same column name as BaseRoad's primary key. No ORMLite foreign-key option is set on
     * it, so it is stored as plain text.
     */
    @DatabaseField(columnName = "rId")
    private String rId;

    @DatabaseField(columnName = "rsLevel")
    private Integer rsLevel;
    @DatabaseField(columnName = "rsType")
    private Integer rsType;
    @DatabaseField(columnName = "rsStartLong")
    private String rsStartLong;

    @DatabaseField(columnName = "rsEndLong")
    private String rsEndLong;


    @DatabaseField(columnName = "rsStartLat")
    private String rsStartLat;

    @DatabaseField(columnName = "rsEndLat")
    private String rsEndLat;

    @DatabaseField(columnName = "rsStartName")
    private String rsStartName;

    @DatabaseField(columnName = "rsEndName")
    private String rsEndName;

    /**
     * Float column. cfgStartStake just below is a separate Double with no column, and no code here
     * copies values between them.
     */
    @DatabaseField(columnName = "rsStartStake")
    private float rsStartStake;

    private Double cfgStartStake;

    @DatabaseField(columnName = "rsEndStake")
    private float rsEndStake;

    private Double cfgEndStake;

    @DatabaseField(columnName = "rsCreateTime")
    private String rsCreateTime;

    @DatabaseField(columnName = "rsStatus")
    private Integer rsStatus;

    @DatabaseField(columnName = "rsAdcode")
    private String rsAdcode;

    /**
     * String versions of the stakes, persisted separately from rsStartStake and rsEndStake.
     */
    @DatabaseField(columnName = "startStake")
    private String startStake;

    @DatabaseField(columnName = "endStake")
    private String endStake;

    /**
     * Starts at 0 for every new object; within this class only setIsDownOk changes it.
     */
    @DatabaseField(columnName = "isDownOk")
    private Integer isDownOk = 0;

    /**
     * Not persisted. It holds a JSON array string that only getLatLngGcj02 reads, so sections
     * loaded from the table come back with it null.
     */
    private String coordinates;

    private String rCode;

    /**
     * Selection flag kept only in memory; it stays false until setSelect is called.
     */
    private boolean isSelect = false;

    public String getrCode() {
        return rCode;
    }

    public void setrCode(String rCode) {
        this.rCode = rCode;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public String getRoadCode() {
        return roadCode;
    }

    public void setRoadCode(String roadCode) {
        this.roadCode = roadCode;
    }

    private String roadName;
    private String roadCode;

    public String getCoordinates() {
        return coordinates;
    }

    public List<LatLng> getLatLngGcj02(){
        // A fresh list is built on each call. A null coordinates string returns it empty without
        // any parsing.
        ArrayList<LatLng> latLngs = new ArrayList<>();
        if (coordinates == null) {
            return latLngs;
        }
        try {
            JSONArray jsonArray = new JSONArray(coordinates);
            for (int i = 0; i < jsonArray.length(); i++) {
                Object tempObject = jsonArray.get(i);
                // Elements that are not themselves arrays are skipped, so the expected shape is an
                // array of number pairs.
                if (tempObject instanceof JSONArray) {
                    JSONArray itemJA = (JSONArray) tempObject;
                    Double tempLong = null, tempLat = null;
                    // Position 0 goes into tempLat and position 1 into tempLong. Values past index
                    // 1, and entries that NumberUtil.isNumber rejects, are ignored. For [[a, b,
                    // c]], tempLat = a, tempLong = b, and c is dropped.
                    for (int j = 0; j < itemJA.length(); j++) {
                        Object object = itemJA.get(j);
                        if (NumberUtil.isNumber(object.toString())) {
                            if (j == 0) {
                                tempLat = NumberUtil.parseNumber(object.toString()).doubleValue();
                            } else if (j == 1) {
                                tempLong = NumberUtil.parseNumber(object.toString()).doubleValue();
                            }
                        }
                    }
                    // A pair missing either number, such as [a] or ["x", b], adds no point.
                    if(tempLat != null && tempLong != null){
                        // Called with (tempLong, tempLat), so for [[a, b]] the call is
                        // gps84_To_Gcj02(b, a). The converted Gps gives the LatLng its latitude
                        // from getWgLat and its longitude from getWgLon.
                        Gps gps = PositionUtil.gps84_To_Gcj02(tempLong, tempLat);
                        latLngs.add(new LatLng(gps.getWgLat(), gps.getWgLon()));
                    }

                }
            }
        } catch (JSONException e) {
            // A malformed string is logged and swallowed. Points added before the failure are
            // still returned, so callers get an empty or partial list rather than an exception.
            e.printStackTrace();
        }
        return latLngs;
    }

    public void setCoordinates(String coordinates) {
        this.coordinates = coordinates;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public Double getCfgStartStake() {
        return cfgStartStake;
    }

    public void setCfgStartStake(Double cfgStartStake) {
        this.cfgStartStake = cfgStartStake;
    }

    public Double getCfgEndStake() {
        return cfgEndStake;
    }

    public void setCfgEndStake(Double cfgEndStake) {
        this.cfgEndStake = cfgEndStake;
    }

    public String getStartStake() {
        return startStake;
    }

    public void setStartStake(String startStake) {
        this.startStake = startStake;
    }

    public String getEndStake() {
        return endStake;
    }

    public void setEndStake(String endStake) {
        this.endStake = endStake;
    }

    public Integer getIsDownOk() {
        return isDownOk;
    }

    public void setIsDownOk(Integer isDownOk) {
        this.isDownOk = isDownOk;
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

    public String getrId() {
        return rId;
    }

    public void setrId(String rId) {
        this.rId = rId;
    }

    public Integer getRsLevel() {
        return rsLevel;
    }

    public void setRsLevel(Integer rsLevel) {
        this.rsLevel = rsLevel;
    }

    public Integer getRsType() {
        return rsType;
    }

    public void setRsType(Integer rsType) {
        this.rsType = rsType;
    }

    public String getRsStartLong() {
        return rsStartLong;
    }

    public void setRsStartLong(String rsStartLong) {
        this.rsStartLong = rsStartLong;
    }

    public String getRsEndLong() {
        return rsEndLong;
    }

    public void setRsEndLong(String rsEndLong) {
        this.rsEndLong = rsEndLong;
    }

    public String getRsStartLat() {
        return rsStartLat;
    }

    public void setRsStartLat(String rsStartLat) {
        this.rsStartLat = rsStartLat;
    }

    public String getRsEndLat() {
        return rsEndLat;
    }

    public void setRsEndLat(String rsEndLat) {
        this.rsEndLat = rsEndLat;
    }

    public String getRsStartName() {
        return rsStartName;
    }

    public void setRsStartName(String rsStartName) {
        this.rsStartName = rsStartName;
    }

    public String getRsEndName() {
        return rsEndName;
    }

    public float getRsStartStake() {
        return rsStartStake;
    }
    /**
     * Formats the float column, not the startStake string, so the two descriptions can disagree if
     * only one of them was set.
     */
    public String getRsStartStakeDesc() {
        return Stake2FloatUtils.FloatToMilestoneNo(rsStartStake);
    }

    public void setRsStartStake(float rsStartStake) {
        this.rsStartStake = rsStartStake;
    }

    public float getRsEndStake() {
        return rsEndStake;
    }

    public String getRsEndStakeDesc() {
        return Stake2FloatUtils.FloatToMilestoneNo(rsEndStake);
    }

    public void setRsEndStake(float rsEndStake) {
        this.rsEndStake = rsEndStake;
    }

    public void setRsEndName(String rsEndName) {
        this.rsEndName = rsEndName;
    }

    public String getRsCreateTime() {
        return rsCreateTime;
    }

    public void setRsCreateTime(String rsCreateTime) {
        this.rsCreateTime = rsCreateTime;
    }

    public Integer getRsStatus() {
        return rsStatus;
    }

    public void setRsStatus(Integer rsStatus) {
        this.rsStatus = rsStatus;
    }

    public String getRsAdcode() {
        return rsAdcode;
    }

    public void setRsAdcode(String rsAdcode) {
        this.rsAdcode = rsAdcode;
    }

    public BaseRoadSection() {
    }

    /**
     * Overrides from PushData that name the key column rsId; getIdColumnValue returns its value.
     */
    @Override
    public String getIdColumnName() {
        return "rsId";
    }

    @Override
    public String getIdColumnValue() {
        return rsId;
    }

    @Override
    public String toString() {
        // The startStake and endStake labels print the floats rsStartStake and rsEndStake, not the
        // string fields of those names. Coordinates and the other memory-only fields are left out.
        return "BaseRoadSection{" +
                "rsId=" + rsId +
                ", rsName=" + rsName +
                ", rId=" + rId +
                ", rsLevel=" + rsLevel +
                ", rsType=" + rsType +
                ", rsStartLong=" + rsStartLong +
                ", rsEndLong=" + rsEndLong +
                ", rsStartLat=" + rsStartLat +
                ", rsEndLat=" + rsEndLat +
                ", rsStartName=" + rsStartName +
                ", rsEndName=" + rsEndName +
                ", startStake=" + rsStartStake +
                ", endStake=" + rsEndStake +
                ", rsStatus=" + rsStatus +
                ", rsAdcode=" + rsAdcode +
                '}';
    }
}
