/*
 * Maps one row of the road structure table through ORMLite: its identity, road, position as a
 * stake value, coordinates stored as text, length and a type code from 1 to 4. Fields without
 * @DatabaseField (remindTime, distance, direction) are not mapped to columns and are set by
 * callers at run time. Callers set direction and then call setDistance with the current stake,
 * which stores a signed distance in whole metres; compareTo sorts by that value ascending. The
 * type code is turned into a label by getStructTypeDesc and into a drawable by getStructTypeIcon,
 * which looks it up in DBCommon.bdStructMapSmallIcon.
 */
package com.elbetra.base.entity;

import cn.hutool.core.util.NumberUtil;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.elbetra.base.service.RoadDirection;
import com.elbetra.config.DBCommon;
import com.elbetra.patrolchat.R;

import java.io.Serializable;

/**
 * 道路结构物表（桥梁、隧道、涵洞、服务区）
 */
@DatabaseTable(tableName = TSysStructure.TABLE_NAME)
public class TSysStructure extends PushData implements Serializable, Comparable<TSysStructure> {
    /**
     * 清空表的语句
     */
    public static final String Clear_TABLE = "delete from " + TSysStructure.TABLE_NAME;

    private static final long serialVersionUID = 1L;
    /**
     * TABLE_NAME is a compile-time constant, so Clear_TABLE above can use it although it is
     * declared first, and its value is "delete from TSysStructure".
     */
    public static final String TABLE_NAME = "TSysStructure";

    /**
     * 预警信息提醒时间
     */
    private Long remindTime;
    /**
     * id = true makes this the primary key column that ORMLite uses when it looks up, updates or
     * deletes a row by id.
     */
    @DatabaseField(id = true, columnName = "id")
    private String id;

    @DatabaseField(columnName = "rsId")
    private String rsId;
    @DatabaseField(columnName = "rsName")
    private String rsName;

    @DatabaseField(columnName = "roadCode")
    private String roadCode;

    @DatabaseField(columnName = "structId")
    private String structId;

    @DatabaseField(columnName = "structName")
    private String structName;

    @DatabaseField(columnName = "structType")
    private Integer structType;

    /**
     * Latitude and longitude are stored as text; getLatDouble and getLngDouble parse them on
     * demand.
     */
    @DatabaseField(columnName = "lat")
    private String lat;
    @DatabaseField(columnName = "lng")
    private String lng;

    /**
     * 桩号
     */
    @DatabaseField(columnName = "stake")
    private Double stake;

    @DatabaseField(columnName = "length")
    private Double length;

    /**
     * Not a column: stays 0 until setDistance is called, then holds metres rounded to a whole
     * number, signed by direction.
     */
    private double distance = 0;

    /**
     * Not a column; defaults to up. It only decides which way setDistance subtracts.
     */
    private RoadDirection direction = RoadDirection.UP_DIRECTION;


    public Long getRemindTime() {
        return remindTime;
    }

    /**
     * Gives 0 instead of null so callers can compare or do arithmetic without unboxing a null.
     */
    public long getRemindTimeLong() {
        return remindTime == null ? 0 : remindTime;
    }

    public String getRemindTimeStr() {
        if (remindTime == null)
            return "";
        else {
            // Elapsed whole seconds, using integer division. For example, 125 s gives "2分钟前" and
            // 7300 s gives "2小时前". A remindTime later than now gives a negative count, which falls
            // into the seconds branch.
            long dTime = (System.currentTimeMillis() - remindTime) / 1000;
            long sec = dTime % 3600 % 60;
            if (dTime < 60) {
                return dTime + "秒前";
            } else if (dTime < 3600) {
                return dTime / 60 + "分钟前";
            } else {
                return dTime / 3600 + "小时前";
            }
        }
    }

    public void setRemindTime(Long remindTime) {
        this.remindTime = remindTime;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRsId() {
        return this.rsId;
    }

    public void setRsId(String rsId) {
        this.rsId = rsId;
    }

    public String getRsName() {
        return this.rsName;
    }

    public void setRsName(String rsName) {
        this.rsName = rsName;
    }

    public String getRoadCode() {
        return this.roadCode;
    }

    public void setRoadCode(String roadCode) {
        this.roadCode = roadCode;
    }


    public String getStructId() {
        return this.structId;
    }

    public void setStructId(String structId) {
        this.structId = structId;
    }

    public String getStructName() {
        return this.structName;
    }

    public void setStructName(String structName) {
        this.structName = structName;
    }

    public Integer getStructType() {
        return this.structType;
    }

    /**
     * Codes 1 to 4 map to bridge, tunnel, culvert and service area. Null or any other code gives
     * an empty string.
     */
    public String getStructTypeDesc() {
        if (structType == null) return "";

        if (structType == 1) return "桥梁";
        else if (structType == 2) return "隧道";
        else if (structType == 3) return "涵洞";
        else if (structType == 4) return "服务区";
        else return "";

    }

    /**
     * A null or unrecognised type leaves the key empty. Any key with no entry in the map gets the
     * fallback drawable.
     */
    public int getStructTypeIcon() {
        String type = "";
        if (structType != null) {
            if (structType == 1) type = "bridge";
            else if (structType == 2) type = "tunnel";
            else if (structType == 3) type = "culvert";
            else if (structType == 4) type = "serzone";

        }
        return DBCommon.bdStructMapSmallIcon.getOrDefault(type, R.drawable.roster_list_item_delete_icon);
    }

    public void setStructType(Integer structType) {
        this.structType = structType;
    }

    public String getLat() {
        return this.lat;
    }

    /**
     * isNumber is checked first so that parseNumber never sees text it cannot parse. Rejected text
     * yields 0.
     */
    public double getLatDouble() {
        if (NumberUtil.isNumber(lat))
            return NumberUtil.parseNumber(lat).doubleValue();
        else return 0;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return this.lng;
    }

    /**
     * Same parsing rule as getLatDouble: text that isNumber rejects yields 0.
     */
    public double getLngDouble() {
        if (NumberUtil.isNumber(lng))
            return NumberUtil.parseNumber(lng).doubleValue();
        else return 0;
    }


    public void setLng(String lng) {
        this.lng = lng;
    }

    public Double getStake() {
        return this.stake;
    }

    public void setStake(Double stake) {
        this.stake = stake;
    }

    public Double getLength() {
        return this.length;
    }

    public void setLength(Double length) {
        this.length = length;
    }


    public RoadDirection getDirection() {
        return direction;
    }

    public void setDirection(RoadDirection direction) {
        this.direction = direction;
    }

    /**
     * 与当前桩号的距离
     *
     * @param stake 当前桩号
     */
    public void setDistance(float stake) {
        // The stake difference is multiplied by 1000 and rounded to 0 decimals. For example, a
        // structure at 12.345 with a current stake of 12.1 gives 245 going up and -245 going the
        // other way. A null stake field throws NullPointerException on unboxing.
        if (direction == RoadDirection.UP_DIRECTION) {
            distance = NumberUtil.round((this.stake - stake) * 1000, 0).doubleValue();
        } else {
            distance = NumberUtil.round((stake - this.stake) * 1000, 0).doubleValue();
        }
    }

    public double getDistance() {
        return distance;
    }

    @Override
    public int compareTo(TSysStructure t) {
        // 升序排列，小的小
        return Double.compare(this.getDistance(), t.getDistance());
    }

    @Override
    public String toString() {
        // Only the name, the type code and the cached distance are printed.
        return "TSysStructure{" +
                "structName='" + structName + '\'' +
                ", structType=" + structType +
                ", distance=" + distance +
                '}';
    }
}
