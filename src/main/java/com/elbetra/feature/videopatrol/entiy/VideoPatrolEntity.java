/*
 * Holds one video patrol record that ORMLite maps to the video_patrol table and that also extends
 * PushData, to which it reports the id column's name and value. Coordinates and the location are
 * kept as strings and converted on read. Blank or non-numeric values give 0 from the double
 * getters and pass through unchanged from the text getters. The attachment list, postion and the
 * selection flag have no column, so they are null or false after loading until callers set them.
 * The cover path and file size are read from the first attachment.
 */
package com.elbetra.feature.videopatrol.entiy;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.base.entity.PushData;
import com.elbetra.util.Stake2FloatUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.List;

@DatabaseTable(tableName = VideoPatrolEntity.TABLE_NAME)
public class VideoPatrolEntity extends PushData implements Serializable {
    /**
     * Clear_TABLE below is raw SQL built from this name that removes every row with no condition.
     */
    public static final String TABLE_NAME="video_patrol"; //表名
    /* 删除Video_Patrol表记录 */
    public static final String Clear_TABLE = "delete from " + TABLE_NAME;

    /**
     * Primary key supplied by callers; getIdColumnValue returns this same value.
     */
    @DatabaseField(columnName = "id",id = true)
    private String id;

    @DatabaseField(columnName = "recordDate")
    private String recordDate;

    @DatabaseField(columnName = "userId")
    private String userId;

    @DatabaseField(columnName = "userName")
    private String userName;

    @DatabaseField(columnName = "numLongitude")
    private String numLongitude;

    @DatabaseField(columnName = "numLatitude")
    private String numLatitude;


    @DatabaseField(columnName = "fileUrl")
    private String fileUrl;

    @DatabaseField(columnName = "roadId")
    private String roadId;

    @DatabaseField(columnName = "roadName")
    private String roadName;

    @DatabaseField(columnName = "roadDirection")
    private String roadDirection;

    @DatabaseField(columnName = "location")
    private String location;

    @DatabaseField(columnName = "notes")
    private String notes;

    /* 视频文件时长 */
    @DatabaseField(columnName = "videoDuration")
    private Long videoDuration;

    /* gps文件地址 */
    @DatabaseField(columnName = "gpsTxtLocalFilePath")
    private String gpsTxtLocalFilePath;

    public Long getPostion() {
        return postion;
    }

    public void setPostion(Long postion) {
        this.postion = postion;
    }

    /**
     * Not a column, so it is null after loading; the accessors above pass the boxed value through
     * unchanged.
     */
    private Long postion;

    // 是否选中
    private boolean isSelect = false;

    public String getGpsTxtLocalFilePath() {
        return gpsTxtLocalFilePath;
    }

    public void setGpsTxtLocalFilePath(String gpsTxtLocalFilePath) {
        this.gpsTxtLocalFilePath = gpsTxtLocalFilePath;
    }

    public Long getVideoDuration() {
        return videoDuration;
    }

    // 获取巡查时长
    public float getVideoDurationSecond() {
        if(videoDuration == null){
            return 0F;
        }

        return videoDuration *1F / 1000F;
    }

    public void setVideoDuration(Long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecordDate() {
        return recordDate;
    }

    // 获取记录日期 - 2021-01-06
    public String getRecordDateYMD(){
        // DateUtil.parse infers the format, so "2021-01-06 13:58:30" becomes 2021-01-06; a null or
        // unparseable value throws inside the try and the raw recordDate is returned.
        try{
            DateTime dt = DateUtil.parse(recordDate);
            String format = "yyyy-MM-dd";
            return   new SimpleDateFormat(format).format(dt);
        }catch (Exception ex){
            return recordDate ;
        }
    }

    // 获取记录时间 - 13:58
    public String getRecordDateHM(){
        try{
            DateTime dt = DateUtil.parse(recordDate);
            String format = "HH:mm";
            return   new SimpleDateFormat(format).format(dt);
        }catch (Exception ex){
            return recordDate ;
        }
    }

    // 获取记录时间 - 2021-01-06 13:58
    public String getRecordDateYMDHM(){
        // Same parsing as the two methods above with a combined pattern, e.g. "2021-01-06
        // 13:58:30" gives 2021-01-06 13:58, in the device's default time zone.
        try{
            DateTime dt = DateUtil.parse(recordDate);
            String format = "yyyy-MM-dd HH:mm";
            return   new SimpleDateFormat(format).format(dt);
        }catch (Exception ex){
            return recordDate ;
        }
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNumLongitude() {
        return numLongitude;
    }

    public double getNumLongitudeDouble() {
        // NumberUtil.isNumber rejects blank and non-numeric text, so null or "abc" gives 0.0,
        // which cannot be told apart from a real zero coordinate.
        if(NumberUtil.isNumber(numLongitude)){
            return NumberUtil.parseNumber(numLongitude).doubleValue();
        }else {
            return 0d;
        }
    }

    public void setNumLongitude(String numLongitude) {
        this.numLongitude = numLongitude;
    }

    public String getNumLatitude() {
        return numLatitude;
    }

    public double getNumLatitudeDouble() {
        if(NumberUtil.isNumber(numLatitude)){
            return NumberUtil.parseNumber(numLatitude).doubleValue();
        }else {
            return 0d;
        }
    }

    public String getNumLatitudeDesc(int scale){
        // Rounds half up to the given number of decimals, e.g. "30.123456" with scale 4 gives
        // 30.1235; non-numeric text, including null, is returned unchanged.
        if(NumberUtil.isNumber(numLatitude)){
           return NumberUtil.round( NumberUtil.parseNumber(numLatitude).doubleValue(), scale).toString();
        }else {
            return numLatitude;
        }
    }

    public String getNumLongitudeDesc(int scale){
        // Same rounding and pass-through as getNumLatitudeDesc, applied to the longitude.
        if(NumberUtil.isNumber(numLongitude)){
            return NumberUtil.round( NumberUtil.parseNumber(numLongitude).doubleValue(), scale).toString();
        }else {
            return numLongitude;
        }
    }

    public void setNumLatitude(String numLatitude) {
        this.numLatitude = numLatitude;
    }

    public String getRoadId() {
        return roadId;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public String getRoadDirection() {
        return roadDirection;
    }

    public void setRoadDirection(String roadDirection) {
        this.roadDirection = roadDirection;
    }

    public String getLocation() {
        return location;
    }

    public String getLocationDesc(){
        // Only numeric locations are converted by Stake2FloatUtils.FloatToMilestoneNo; any other
        // text, or null, is returned as stored.
        if(NumberUtil.isNumber(location)){
            return  Stake2FloatUtils.FloatToMilestoneNo(NumberUtil.parseNumber(location).doubleValue());
        }else {
            return location;
        }
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    // 关联的缺陷文件
    private List<FileUploadTable> fileUploadTables;
    /**
     * Can return null: unlike the child list in PawPatrol, this field has no initial value.
     */
    public List<FileUploadTable> getFileUploadTables() {
        return fileUploadTables;
    }

    // 获取封面路径
    public String getFirstImgUrlFromLocal() {
        // The first attachment's file path serves as the cover; a null or empty list gives an
        // empty string.
        if(fileUploadTables != null && fileUploadTables.size()>0){
            return fileUploadTables.get(0).getFilePath();
        }else {
            return "";
        }
    }

    // 获取视频大小 - 初始化时需要获取当前传递的视频大小
    public double getFirstVideoFileSizeFromLocal() {
        if(fileUploadTables != null && fileUploadTables.size()>0){
            // Uses only the first attachment and is recomputed on every call. The size is divided
            // by 1024 twice and rounded to two decimals, so 5,767,168 gives 5.5.
            return NumberUtil.round(fileUploadTables.get(0).getFileSize() *1F / 1024F / 1024F,2).doubleValue();
        }else {
            return 0d;
        }
    }

    public void setFileUploadTables(List<FileUploadTable> fileUploadTables) {
        this.fileUploadTables = fileUploadTables;
    }

    @Override
    public String getIdColumnName() {
        return "id";
    }

    @Override
    public String getIdColumnValue() {
        return this.id;
    }


}
