package com.elbetra.feature.gljroadpavementcheck.entity;

import com.elbetra.base.entity.PushData;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import java.io.Serializable;
import java.util.UUID;

/**
 * 道路排查轨迹点，fid 为所属排查记录的 recordId
 */
@DatabaseTable(tableName = GljRoadPavementCheckGps.TABLE_NAME)
public class GljRoadPavementCheckGps extends PushData implements Serializable {

    public static final String TABLE_NAME = "glj_road_pavement_check_gps";
    @DatabaseField(id = true, columnName = "gpsId")
    private String gpsId = UUID.randomUUID().toString();
    @DatabaseField(columnName = "fid")
    private String fid;
    /** 纬度（84坐标） */
    @DatabaseField(columnName = "lat")
    private String lat;
    /** 经度（84坐标） */
    @DatabaseField(columnName = "lon")
    private String lon;
    @DatabaseField(columnName = "type")
    private String type;
    /** 记录轨迹的流水号 */
    @DatabaseField(columnName = "gmSerialNum")
    private Long gmSerialNum;

    public String getGpsId() {
        return gpsId;
    }

    public void setGpsId(String gpsId) {
        this.gpsId = gpsId;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getGmSerialNum() {
        return gmSerialNum;
    }

    public void setGmSerialNum(Long gmSerialNum) {
        this.gmSerialNum = gmSerialNum;
    }

}
