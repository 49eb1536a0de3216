/*
 * Records, in the T_Local_File_Upload table, a local file waiting to be uploaded, together with
 * the table, key and column of the record it belongs to. Each new instance gets an ID generated
 * through SnowflakeUtil, the current time as createTime and the add flag from PushData. One of the
 * four set methods then fills the link fields from a model object. Two of those methods mark the
 * row as not needing upload.
 */
package com.elbetra.base.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.fastpatrol.entity.TTlKx;
import com.elbetra.feature.patrol.entity.IotMarkContent;
import com.elbetra.feature.videopatrol.entiy.VideoPatrolEntity;
import com.elbetra.util.SnowflakeUtil;

import java.io.Serializable;

@DatabaseTable(tableName= FileUploadTable.TABLE_NAME)
public class FileUploadTable extends PushData implements Serializable {

    /**
     * The class annotation also uses this constant, so changing it renames the table; Clear_TABLE
     * is raw SQL with no WHERE clause, so it removes every row.
     */
    public static final String TABLE_NAME = "T_Local_File_Upload";

    public static final String Clear_TABLE= "delete from "+TABLE_NAME;

    /**
     * 主键,Long
     */
    @DatabaseField(columnName = "ID",id=true)
    private String ID = SnowflakeUtil.getInstance().getId()+"";

    @DatabaseField(columnName = "msgId")
    private String msgId;

    @DatabaseField(columnName = "tbName")
    private String tbName;

    @DatabaseField(columnName = "tbid")
    private String tbid;

    @DatabaseField(columnName = "tbidName")
    private String tbidName;

    @DatabaseField(columnName = "fieldname")
    private String fieldname;

    @DatabaseField(columnName = "filePath")
    private String filePath;

    /**
     * Milliseconds since the epoch at construction, kept as decimal text rather than a number, so
     * sorting on this column compares strings.
     */
    @DatabaseField(columnName = "createTime")
    private String createTime = System.currentTimeMillis()+"";

    /**
     * A nullable Long; each set method below fills it from its long argument, so it is null only
     * until one of them runs.
     */
    @DatabaseField(columnName = "duration")
    private Long duration;

    /**
     * 是否达到最大录制时间
     */
    @DatabaseField(columnName = "reachedMaxRecordTime")
    private Boolean reachedMaxRecordTime;

    /**
     * 当前文件总字节数
     */
    private long fileSize;


    /**
     * Marks every new record as a pending addition; setTTlKx and setVideoPatrol later replace this
     * with UPDATE_FLAG_NOT_NEED.
     */
    public FileUploadTable(){
        updateFlag = PushData.UPDATE_FLAG_ADD;
    }
    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getTbName() {
        return tbName;
    }

    public void setTbName(String tbName) {
        this.tbName = tbName;
    }

    public String getFieldname() {
        return fieldname;
    }

    public void setFieldname(String fieldname) {
        this.fieldname = fieldname;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTbid() {
        return tbid;
    }

    public void setTbid(String tbid) {
        this.tbid = tbid;
    }

    public String getTbidName() {
        return tbidName;
    }

    public void setTbidName(String tbidName) {
        this.tbidName = tbidName;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public Boolean getReachedMaxRecordTime() {
        return reachedMaxRecordTime;
    }

    public void setReachedMaxRecordTime(Boolean reachedMaxRecordTime) {
        this.reachedMaxRecordTime = reachedMaxRecordTime;
    }

    /**
     * fileSize has no DatabaseField annotation, so the value set here is not written to the table
     * and reads back as 0 on loaded rows.
     */
    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * Links the file to an iot_mark_content row through the model's key column name and value,
     * targeting its imcContent column, and copies the model's reachedMaxRecordTime; updateFlag
     * keeps whatever it already holds.
     */
    public void setIotMarkContent(IotMarkContent model, String filePath, long duration){
        this.tbName = "iot_mark_content";
        this.fieldname = "imcContent";
        this.filePath = filePath;
        this.tbid = model.getIdColumnValue();
        this.tbidName = model.getIdColumnName();
        this.duration = duration;
        this.reachedMaxRecordTime = model.isReachedMaxRecordTime();
    }

    /**
     * Same linking for cims_road_check and its rcUrl column; reachedMaxRecordTime is always false
     * here and updateFlag is left unchanged.
     */
    public void setCimsRoadCheck(CimsRoadCheck model, String filePath, long duration){
        this.tbName = "cims_road_check";
        this.fieldname = "rcUrl";
        this.filePath = filePath;
        this.tbid = model.getIdColumnValue();
        this.tbidName = model.getIdColumnName();
        this.duration = duration;
        this.reachedMaxRecordTime = false;
    }

    public void setTTlKx(TTlKx model, String filePath, long duration){
        this.tbName = "t_tl_kx";
        this.fieldname = "fileUrl";
        this.filePath = filePath;
        this.tbid = model.getIdColumnValue();
        this.tbidName = model.getIdColumnName();
        this.duration = duration;
        this.reachedMaxRecordTime = false;
        // Assigned directly rather than through setUpdateFlag, so tryTimes keeps its current
        // value.
        this.updateFlag = PushData.UPDATE_FLAG_NOT_NEED;
    }

    /**
     * Same as setTTlKx but for video_patrol rows and their fileUrl column, also marking the file
     * as not needing upload.
     */
    public void setVideoPatrol(VideoPatrolEntity model, String filePath, long duration){
        this.tbName = "video_patrol";
        this.fieldname = "fileUrl";
        this.filePath = filePath;
        this.tbid = model.getIdColumnValue();
        this.tbidName = model.getIdColumnName();
        this.duration = duration;
        this.reachedMaxRecordTime = false;
        this.updateFlag = PushData.UPDATE_FLAG_NOT_NEED;
    }

}
