/*
 * Maps one GPS track point to the check_gps table and extends PushData; the two overrides at the
 * end name gmId as the key column and supply its value. Each instance fills its own defaults as it
 * is built: a random UUID for gmId, the user id from the "UserInfo" ACache entry, source type 1,
 * the device UDID, the post time formatted by Constants.gpsDateFormat, and an empty gmRelation.
 * ORMLite builds loaded rows with the no-arg constructor and then sets the stored columns, so
 * loaded values replace these defaults. Even so, the cache lookup, UDID call and date formatting
 * still run for every row loaded. rcmId holds the same kind of key as the primary key of
 * CheckRoadMain.
 */
package com.elbetra.feature.cimscheck.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.entity.PushData;
import com.elbetra.config.Constants;
import com.elbetra.util.device.DeviceUtil;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

/**
 * 巡查GPS-轨迹历史表
 */
@DatabaseTable(tableName= CheckGps.TABLE_NAME)
public class CheckGps extends PushData implements Serializable{

    /**
     * Fixed serialization version, so serialized points stay readable while the fields keep
     * compatible types.
     */
    private static final long serialVersionUID = 1L;
    public static final String TABLE_NAME = "check_gps";
    public static final String TABLE_TAG = "轨迹点";
    public static final String Clear_TABLE = "delete from "+TABLE_NAME;


    /**
     * A fresh random UUID for each new instance means a new point needs no setGmId call before it
     * is saved. A loaded row replaces it with the stored id.
     */
    @DatabaseField(columnName = "gmId", id = true)
    private String gmId = UUID.randomUUID().toString();
    /**
     * Runs on every construction, including when rows are loaded. If the cache yields no
     * DetailUser, uId stays null.
     */
    @DatabaseField(columnName = "uId")
    private String uId;
    {
        DetailUser detailUser = (DetailUser) ACache.get("UserInfo").getSerializable("detailUser");
        if (detailUser != null) {
            uId = detailUser.getUser().getuId();
        }
    }
    @DatabaseField(columnName = "gmSrcType")
    private Integer gmSrcType = 1;//gps
    /**
     * Filled from DeviceUtil.getUDID() every time an object is constructed, so it names the device
     * that built the object unless it is set again afterwards.
     */
    @DatabaseField(columnName = "gmSrcCode")
    private String gmSrcCode = DeviceUtil.getUDID();//udid
    @DatabaseField(columnName = "gmLong")
    private String gmLong; //经度
    @DatabaseField(columnName = "gmLat")
    private String gmLat;  //纬度
    @DatabaseField(columnName = "gmCourse")
    private String gmCourse; //航向信息
    /**
     * Formatted when the object is constructed, so it records when the point object was built.
     * Callers that want a different moment must call setGmPostTime.
     */
    @DatabaseField(columnName = "gmPostTime")
    private String gmPostTime = Constants.gpsDateFormat.format(new Date());
    @DatabaseField(columnName = "gmSpeed")
    private Double gmSpeed;
    /**
     * Defaults to an empty string rather than null. The column therefore holds "" for points whose
     * relation is never set.
     */
    @DatabaseField(columnName = "gmRelation")
    private String gmRelation="";

    /**
     * Boxed and with no default, so it stays null until set. The same holds for gmSpeed, rcmId and
     * gmSerialNum.
     */
    @DatabaseField(columnName = "gmFlag")
    private Integer gmFlag;

    @DatabaseField(columnName = "rcmId")
    private String rcmId;

    /**
     *   记录轨迹的流水号
     * **/
    @DatabaseField(columnName = "gmSerialNum")
    private Long gmSerialNum;

    public Integer getGmFlag() {
        return gmFlag;
    }

    public void setGmFlag(Integer gmFlag) {
        this.gmFlag = gmFlag;
    }

    public String getGmId() {
        return gmId;
    }

    public void setGmId(String gmId) {
        this.gmId = gmId;
    }

    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public Integer getGmSrcType() {
        return gmSrcType;
    }

    public void setGmSrcType(Integer gmSrcType) {
        this.gmSrcType = gmSrcType;
    }

    public String getGmSrcCode() {
        return gmSrcCode;
    }

    public void setGmSrcCode(String gmSrcCode) {
        this.gmSrcCode = gmSrcCode;
    }

    public String getGmCourse() {
        return gmCourse;
    }

    public void setGmCourse(String gmCourse) {
        this.gmCourse = gmCourse;
    }

    public String getGmPostTime() {
        return gmPostTime;
    }

    public void setGmPostTime(String gmPostTime) {
        this.gmPostTime = gmPostTime;
    }

    public String getGmLong() {
        return gmLong;
    }

    public void setGmLong(String gmLong) {
        this.gmLong = gmLong;
    }

    public String getGmLat() {
        return gmLat;
    }

    public void setGmLat(String gmLat) {
        this.gmLat = gmLat;
    }

    public Double getGmSpeed() {
        return gmSpeed;
    }

    public void setGmSpeed(Double gmSpeed) {
        this.gmSpeed = gmSpeed;
    }

    public String getGmRelation() {
        return gmRelation;
    }

    public void setGmRelation(String gmRelation) {
        this.gmRelation = gmRelation;
    }

    public String getRcmId() {
        return rcmId;
    }

    public void setRcmId(String rcmId) {
        this.rcmId = rcmId;
    }

    public Long getGmSerialNum() {
        return gmSerialNum;
    }

    public void setGmSerialNum(Long gmSerialNum) {
        this.gmSerialNum = gmSerialNum;
    }

    @Override
    public String toString() {
        // The output starts with "UserTracingRecord" rather than the class name and leaves out
        // rcmId and gmSerialNum, so log searches must use that prefix.
        return "UserTracingRecord{" +
                "gmId=" + gmId +
                ", uId=" + uId +
                ", gmSrcType=" + gmSrcType +
                ", gmSrcCode=" + gmSrcCode +
                ", gmLong=" + gmLong +
                ", gmLat=" + gmLat +
                ", gmCourse=" + gmCourse +
                ", gmPostTime=" + gmPostTime +
                ", gmSpeed=" + gmSpeed +
                ",gmRelation" + gmRelation +
                ",gmFlag" + gmFlag +
                 '}';
    }

    @Override
    public String getIdColumnValue() {
        // Concatenating with "" turns a null gmId into the four-character text "null" instead of a
        // null reference.
        return gmId+"";
    }

    @Override
    public String getIdColumnName() {
        // Must equal the columnName on gmId above, because PushData receives the key column from
        // this method.
        return "gmId";
    }



}
