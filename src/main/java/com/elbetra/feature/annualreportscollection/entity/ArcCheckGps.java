/*
 * One GPS fix taken during the survey, saved by ORMLite in its own table. The no-argument
 * constructor stamps each new instance with the current time, a random UUID key and the cached
 * user's id, and setters then fill in the position and the object the fix belongs to. A raw SQL
 * string that wipes the whole table sits beside the table name.
 */
package com.elbetra.feature.annualreportscollection.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.entity.PushData;
import com.elbetra.config.Constants;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

/**
 *  普查GPS
 */
@DatabaseTable(tableName = ArcCheckGps.TABLE_NAME)
public class ArcCheckGps extends PushData implements Serializable {

    public static final String TABLE_NAME = "arc_check_gps";

	/**
	 * Has no WHERE clause, so running it removes every stored fix. Because it is built from
	 * TABLE_NAME, it follows any rename of the table.
	 */
	public static final String Clear_TABLE = "delete from "+ ArcCheckGps.TABLE_NAME;
    private static final long serialVersionUID = 1L;

    @DatabaseField(id = true, columnName = "gpsId")
    private String gpsId;

    @DatabaseField(columnName = "userId")
    private String userId;

    /**
     * Latitude and longitude are stored as text while altitude is a number, so SQL ordering on
     * them compares characters: "9.5" sorts after "10.2".
     */
    @DatabaseField(columnName="latitude")
    private String latitude;

    @DatabaseField(columnName="longitude")
    private String longitude;

    @DatabaseField(columnName="altitude")
    private Double altitude;

    @DatabaseField(columnName="type")
    private String type;

    /**
     * Milliseconds since the epoch. The constructor formats postTime from the same Date, so both
     * describe one instant until a setter changes either.
     */
    @DatabaseField(columnName="collectTime")
    private Long collectTime;

    @DatabaseField(columnName="postTime")
    private String postTime;

    /**
     * Unlike collectTime and postTime, the constructor leaves createTime null until a caller sets
     * it.
     */
    @DatabaseField(columnName="createTime")
    private String createTime;

    @DatabaseField(columnName="roadSectionId")
    private String roadSectionId;

    @DatabaseField(columnName="objectBm")
    private String objectBm;

    @DatabaseField(columnName="subObjectBm")
    private String subObjectBm;

    @DatabaseField(columnName="fid")
    private String fid;

    @DatabaseField(columnName="baseObjId")
    private Integer baseObjId;

    @DatabaseField(columnName="stake") // 桩号
    private String stake;

    @DatabaseField(columnName="gmSerialNum") // 顺序号
    private Long gmSerialNum;

    /**
     * ORMLite builds each row it reads through this constructor and only then copies the stored
     * columns over, so loading a fix also generates a throwaway UUID and reads the user cache.
     * Java deserialization of this Serializable class does not run it.
     */
    public ArcCheckGps() {
        Date date = new Date();
        this.collectTime = date.getTime();
        this.postTime = Constants.gpsDateFormat.format(date);

        // A random UUID gives the fix its key before any insert, so no database round trip is
        // needed to identify it.
        this.gpsId = UUID.randomUUID().toString();
        // Reads the DetailUser cached under "detailUser" in the "UserInfo" cache. When no user data
        // is cached, userId stays null.
        DetailUser detailUser = (DetailUser) ACache.get("UserInfo").getSerializable("detailUser");
        if (detailUser != null) {
            this.userId = detailUser.getUser().getuId();
        }

    }

    public Long getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(Long collectTime) {
        this.collectTime = collectTime;
    }

    public String getObjectBm() {
        return objectBm;
    }

    public void setObjectBm(String objectBm) {
        this.objectBm = objectBm;
    }

    public String getSubObjectBm() {
        return subObjectBm;
    }

    public void setSubObjectBm(String subObjectBm) {
        this.subObjectBm = subObjectBm;
    }

    public String getRoadSectionId() {
        return roadSectionId;
    }

    public void setRoadSectionId(String roadSectionId) {
        this.roadSectionId = roadSectionId;
    }


    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public Double getAltitude() {
        return altitude;
    }

    public void setAltitude(Double altitude) {
        this.altitude = altitude;
    }

    public Integer getBaseObjId() {
        return baseObjId;
    }

    public void setBaseObjId(Integer baseObjId) {
        this.baseObjId = baseObjId;
    }

    public String getGpsId() {
        return gpsId;
    }

    public void setGpsId(String gpsId) {
        this.gpsId = gpsId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPostTime() {
        return postTime;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStake() {
        return stake;
    }

    public void setStake(String stake) {
        this.stake = stake;
    }

    public Long getGmSerialNum() {
        return gmSerialNum;
    }

    public void setGmSerialNum(Long gmSerialNum) {
        this.gmSerialNum = gmSerialNum;
    }
}
