/*
 * Holds one patrol record that ORMLite maps to the paw_patrol table, mixing persisted columns with
 * in-memory fields that callers fill in or that are computed on demand. Fields without
 * @DatabaseField are never stored and come back as null, zero or an empty list after loading.
 * These are the track URL, upload progress, time description, distance, kdCount, lfCount, children
 * count, file size, child file list and ppAiStatus. Display helpers turn the stored time strings
 * into HH:mm or yyyy-MM-dd text, map uploadStatus to a label and a color, and derive seconds and
 * megabytes. Each helper falls back to the raw value or zero when input is missing or unparseable.
 */
package com.elbetra.feature.videopatrol.entiy;

import android.graphics.Color;
import android.text.TextUtils;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = PawPatrol.TABLE_NAME)
public class PawPatrol implements Serializable {
    /**
     * Kept fixed so serialized instances still deserialize after compatible field changes;
     * changing it makes previously serialized objects fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Clear_TABLE below is built from this name, so renaming the table changes that raw SQL, which
     * deletes every row with no WHERE clause.
     */
    public static final String TABLE_NAME="paw_patrol"; //表名
    /* 删除巡查本地缓存记录 */
    public static final String Clear_TABLE = "delete from " + TABLE_NAME;

    /* 交通巡查id */
    @DatabaseField(columnName = "pp_id",id = true)
    private String ppId;

    /* 巡查开始时间 */
    @DatabaseField(columnName = "ppStartTime")
    private String ppStartTime;

    /* 巡查开结束 */
    @DatabaseField(columnName = "ppEndTime")
    private String ppEndTime;

    /* 车辆编号 */
    @DatabaseField(columnName = "ppCarNumber")
    private String ppCarNumber;

    /* 巡查人员 */
    @DatabaseField(columnName = "ppUserName")
    private String ppUserName;

    /* 巡查人员id */
    @DatabaseField(columnName = "ppUserId")
    private String ppUserId;

    /* 巡查人(临时添加) */
    @DatabaseField(columnName = "ppPartner")
    private String ppPartner;

    /* 所属机构id */
    @DatabaseField(columnName = "ppOrgId")
    private String ppOrgId;

    /* 父级机构id */
    @DatabaseField(columnName = "ppOrgParentId")
    private String ppOrgParentId;

    /* 所属机构 */
    @DatabaseField(columnName = "ppOrgName")
    private String ppOrgName;

    /* 所属部门 */
    @DatabaseField(columnName = "ppDepId")
    private String ppDepId;

    /* 所属部门 */
    @DatabaseField(columnName = "ppDepName")
    private String ppDepName;

    /* 视频地址 */
    @DatabaseField(columnName = "ppVideoUrl")
    private String ppVideoUrl;

    /* 巡查轨迹JSON文件地址 - 原始数据 */
    private String ppTrackJsonUrl;
    /* 巡查轨迹JSON文件本地路径 - 原始数据 */
    @DatabaseField(columnName = "ppTrackJsonUrl")
    private String ppTrackJsonLocalPath;

    /* 开始位置截图 */
    @DatabaseField(columnName = "ppStartPicUrl")
    private String ppStartPicUrl;

    /* 结束位置截图 */
    @DatabaseField(columnName = "ppEndPicUrl")
    private String ppEndPicUrl;

    /* 创建时间 */
    @DatabaseField(columnName = "ppCreateTime")
    private String ppCreateTime;

    @DatabaseField(columnName = "ppFlag")
    private Integer ppFlag;

    /* 视频防止本地路径 */
    @DatabaseField(columnName = "ppVideoLocalPath")
    private String ppVideoLocalPath;

    /* 巡查时长（毫秒） */
    @DatabaseField(columnName = "videoDuration")
    private Long videoDuration;

    /* 备注信息 */
    @DatabaseField(columnName = "ppNotes")
    private String ppNotes;

    // 0: 未同步, 1: 视频未上传, 2：已同步
    @DatabaseField(columnName = "uploadStatus")
    private Integer uploadStatus;

    /* 视频上传进度 */
    private Long videoUploadPosition;

    /* 巡查时长描述 - 代数实体 - 非数据库字段 */
    private String ppTimeDesc;

    /* 巡查公里数 - 代数实体 - 非数据库字段 */
    private Integer ppDistance;

    public int getKdCount() {
        return kdCount;
    }

    public void setKdCount(int kdCount) {
        this.kdCount = kdCount;
    }

    public int getLfCount() {
        return lfCount;
    }

    public void setLfCount(int lfCount) {
        this.lfCount = lfCount;
    }

    /**
     * Plain ints, so they default to 0 and are never null; they have no column and reset to 0
     * whenever the record is loaded from the database.
     */
    private int kdCount;
    private int lfCount;

    public String getPpTimeDesc() {
        return ppTimeDesc;
    }

    public void setPpTimeDesc(String ppTimeDesc) {
        this.ppTimeDesc = ppTimeDesc;
    }

    // 视频本地封面路径 或 第一个缺陷地址
    public String getVideoLocalCoverPath(){
        // Prefers the record's own local video path when it is non-empty, else the first child
        // file's local video path, else an empty string when there are no children; for example,
        // with no local video and children [A, B], A's path is returned.
        if(StrUtil.isNotEmpty(getPpVideoLocalPath())){
            return getPpVideoLocalPath();
        }

        if(pawChildrenFiles.isEmpty()){
            return "";
        }

        return pawChildrenFiles.get(0).getPcfVideoLocalPath();
    }

    /* 子级数量 - 代数实体 - 非数据库字段 */
    private long childrenLength = 0;
    /**
     * The count is not stored; it stays 0 on a freshly loaded record until a caller sets it.
     */
    public long getChildrenLength() {
        return childrenLength;
    }
    public void setChildrenLength(long childrenLength) {
        this.childrenLength = childrenLength;
    }

    /* 获取视频大小 - 代数实体 - 非数据表字段 */
    private double videoFileSize = 0d;
    /**
     * Zero doubles as "not measured yet": getFirstVideoFileSizeFromLocal reads the file only while
     * this is 0, so setting a non-zero value stops further reads.
     */
    public double getVideoFileSize() {
        return videoFileSize;
    }

    public void setVideoFileSize(double videoFileSize) {
        this.videoFileSize = videoFileSize;
    }

    // 关联的缺陷文件
    private List<PawChildrenFile> pawChildrenFiles = new ArrayList<>();
    /**
     * Returns the live list, so callers can add to it in place; when the field has been set to
     * null, a new empty list is returned instead and anything added to it is not kept.
     */
    public List<PawChildrenFile> getPawPatrolChildrenFiles() {
        if(pawChildrenFiles == null){
            return new ArrayList<>();
        }

        return pawChildrenFiles;
    }

    /**
     * Stores the given reference as is; after passing null, the getter hands back throwaway empty
     * lists.
     */
    public void setPawPatrolChildrenFiles(List<PawChildrenFile> pawChildrenFiles) {
        this.pawChildrenFiles = pawChildrenFiles;
    }

    /* 设置 - 获取 - 巡查里程 - 代数字段 */
    public Integer getPpDistance() {
        return ppDistance;
    }

    public void setPpDistance(Integer ppDistance) {
        this.ppDistance = ppDistance;
    }


    private Integer ppAiStatus;

    public Integer getPpAiStatus() {
        return ppAiStatus;
    }

    public void setPpAiStatus(Integer ppAiStatus) {
        this.ppAiStatus = ppAiStatus;
    }

    /**
     * Null, 0 and any code other than 1 or 2 all give the unsynced label, so an unexpected code
     * reads as not synced rather than failing.
     */
    public String getUploadStatusDesc(){
        if(uploadStatus ==null){
            return "未同步";
        }
        switch (uploadStatus){
            case 0:
                return "未同步";

            case 1:
                return "视频未上传";

            case 2:
                return "已同步";
        }

        return "未同步";
    }

    // 0: 未同步, 1: 视频未上传, 2：已同步
    public int getUploadStatusColor(){
        // Starts from the color used for null, 0 and unknown codes; only 1 and 2 replace it,
        // matching the labels from getUploadStatusDesc.
        int colorId = Color.parseColor("#eb0000");
        if(uploadStatus ==null){
            return colorId;
        }

        switch (uploadStatus){

            case 1:
                colorId = Color.parseColor("#ff6600");
                break;

            case 2:
                colorId = Color.parseColor("#42c958");
                break;
        }

        return colorId;
    }


    public Integer getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(Integer uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public Long getVideoUploadPosition() {
        return videoUploadPosition;
    }

    public void setVideoUploadPosition(Long videoUploadPosition) {
        this.videoUploadPosition = videoUploadPosition;
    }

    public String getPpNotes() {
        return ppNotes;
    }

    public void setPpNotes(String ppNotes) {
        this.ppNotes = ppNotes;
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

    // 获取视频大小 - 初始化时需要获取当前传递的视频大小
    public double getFirstVideoFileSizeFromLocal() {
        // Returns the cached size when there is no local path or a non-zero size is already known.
        // Because 0 means unmeasured, a file that rounds to 0.00 MB (under about 5 KB) or a
        // missing file, whose length() is 0, is measured again on every call.
        if(TextUtils.isEmpty(ppVideoLocalPath) || videoFileSize != 0){
            return videoFileSize;
        }

        try
        {
            // The assignment both caches and returns the rounded size, so later calls skip the
            // file read.
            File imageFile = new File(ppVideoLocalPath);
            // Rounds the size in megabytes to two places. For example, 2,883,584 bytes is 2.75 MB
            // and gives 2.75.
            return videoFileSize =  NumberUtil.round(imageFile.length() *1D / 1024D / 1024D,2).doubleValue();
        }
        catch (Exception e)
        {
            // On any failure the cached value, still 0 on this path, is returned and the next call
            // tries again.
            return videoFileSize;
        }
    }

    // 获取开始时间 - 13:58
    public String getStartTimeFormat() {
        // DateUtil.parse picks the format from the text, so "2021-01-06 13:58:30" becomes 13:58 in
        // the device's default time zone; a null, blank or unparseable start time ends in an
        // exception and the raw string is returned. A new SimpleDateFormat is made per call, so no
        // formatter state is shared between threads.
        try{
            DateTime dt = DateUtil.parse(ppStartTime);
            String format = "HH:mm";
            return   new SimpleDateFormat(format).format(dt);
        }catch (Exception ex){
            return ppStartTime;
        }
    }

    /**
     * Discards its argument; the value shown always comes from ppStartTime.
     */
    public void setStartTimeFormat(String startTimeFormat) {
    }

    // 获取结束时间 - 13:58
    public String getEndTimeFormat() {
        try{
            DateTime dt = DateUtil.parse(ppEndTime);
            String format = "HH:mm";
            return   new SimpleDateFormat(format).format(dt);
        }catch (Exception ex){
            return ppEndTime;
        }
    }

    public void setEndTimeFormat(String endTimeFormat) {
    }

    // 获取记录时间 - 13:58
    public String getRecordDateHM(){
        // Formats the creation time rather than the start time, with the same raw-string fallback
        // on failure.
        try{
            DateTime dt = DateUtil.parse(ppCreateTime);
            String format = "HH:mm";
            return   new SimpleDateFormat(format).format(dt);
        }catch (Exception ex){
            return ppCreateTime;
        }
    }

    // 获取开始时间 - 2021-01-06
    public String getRecordDateYMD(){
        // Reads ppStartTime, whereas getRecordDateHM reads ppCreateTime, so the two can describe
        // different moments; e.g. "2021-01-06 13:58:30" gives 2021-01-06.
        try{
            DateTime dt = DateUtil.parse(ppStartTime);
            String format = "yyyy-MM-dd";
            return   new SimpleDateFormat(format).format(dt);
        }catch (Exception ex){
            return ppStartTime;
        }
    }

    // 视频防止本地路径
    public String getPpVideoLocalPath() {
        return ppVideoLocalPath;
    }

    public void setPpVideoLocalPath(String ppVideoLocalPath) {
        this.ppVideoLocalPath = ppVideoLocalPath;
    }

    /**
     * In-memory only: this field has no column, and the database column named ppTrackJsonUrl holds
     * ppTrackJsonLocalPath instead.
     */
    public String getPpTrackJsonUrl() {
        return ppTrackJsonUrl;
    }

    public void setPpTrackJsonUrl(String ppTrackJsonUrl) {
        this.ppTrackJsonUrl = ppTrackJsonUrl;
    }

    /**
     * Persisted under the column name ppTrackJsonUrl, so raw SQL against that column reads and
     * writes this local path.
     */
    public String getPpTrackJsonLocalPath() {
        return ppTrackJsonLocalPath;
    }

    public void setPpTrackJsonLocalPath(String ppTrackJsonLocalPath) {
        this.ppTrackJsonLocalPath = ppTrackJsonLocalPath;
    }

    /**
     * ppId is the table's primary key and is assigned by callers rather than generated; ORMLite
     * finds and updates rows by this value.
     */
    public String getPpId() {
        return ppId;
    }

    public void setPpId(String ppId) {
        this.ppId = ppId;
    }

    public String getPpStartTime() {
        return ppStartTime;
    }

    public void setPpStartTime(String ppStartTime) {
        this.ppStartTime = ppStartTime;
    }

    public String getPpEndTime() {
        return ppEndTime;
    }

    public void setPpEndTime(String ppEndTime) {
        this.ppEndTime = ppEndTime;
    }

    public String getPpCarNumber() {
        return ppCarNumber;
    }

    public void setPpCarNumber(String ppCarNumber) {
        this.ppCarNumber = ppCarNumber;
    }

    public String getPpUserName() {
        return ppUserName;
    }

    public void setPpUserName(String ppUserName) {
        this.ppUserName = ppUserName;
    }

    public String getPpUserId() {
        return ppUserId;
    }

    public void setPpUserId(String ppUserId) {
        this.ppUserId = ppUserId;
    }

    public String getPpPartner() {
        return ppPartner;
    }

    public void setPpPartner(String ppPartner) {
        this.ppPartner = ppPartner;
    }

    public String getPpOrgId() {
        return ppOrgId;
    }

    public void setPpOrgId(String ppOrgId) {
        this.ppOrgId = ppOrgId;
    }

    public String getPpOrgParentId() {
        return ppOrgParentId;
    }

    public void setPpOrgParentId(String ppOrgParentId) {
        this.ppOrgParentId = ppOrgParentId;
    }

    public String getPpOrgName() {
        return ppOrgName;
    }

    public void setPpOrgName(String ppOrgName) {
        this.ppOrgName = ppOrgName;
    }

    public String getPpDepId() {
        return ppDepId;
    }

    public void setPpDepId(String ppDepId) {
        this.ppDepId = ppDepId;
    }

    public String getPpDepName() {
        return ppDepName;
    }

    public void setPpDepName(String ppDepName) {
        this.ppDepName = ppDepName;
    }

    public String getPpVideoUrl() {
        return ppVideoUrl;
    }

    public void setPpVideoUrl(String ppVideoUrl) {
        this.ppVideoUrl = ppVideoUrl;
    }

    public String getPpStartPicUrl() {
        return ppStartPicUrl;
    }

    public void setPpStartPicUrl(String ppStartPicUrl) {
        this.ppStartPicUrl = ppStartPicUrl;
    }

    public String getPpEndPicUrl() {
        return ppEndPicUrl;
    }

    public void setPpEndPicUrl(String ppEndPicUrl) {
        this.ppEndPicUrl = ppEndPicUrl;
    }

    public String getPpCreateTime() {
        return ppCreateTime;
    }

    public void setPpCreateTime(String ppCreateTime) {
        this.ppCreateTime = ppCreateTime;
    }

    public Integer getPpFlag() {
        return ppFlag;
    }

    public void setPpFlag(Integer ppFlag) {
        this.ppFlag = ppFlag;
    }
}
