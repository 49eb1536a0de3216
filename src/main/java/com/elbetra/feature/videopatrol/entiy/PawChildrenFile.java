/*
 * Describes one recorded video segment of a patrol, stored by ORMLite in paw_children_file, and
 * also carries upload bookkeeping. The annotated fields are the persisted columns; fileName, md5,
 * bfOverCount, progress, uploadStatus and the open RandomAccessFile have no DatabaseField and live
 * only in memory. Two getters derive values: getPcfEndTimeHM reformats the end time and
 * getPcfVideoLocalPathSize measures the local file.
 */
package com.elbetra.feature.videopatrol.entiy;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.File;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.text.SimpleDateFormat;

/**
 * 文件实体类
 */
@DatabaseTable(tableName = "paw_children_file")
public class PawChildrenFile implements Serializable {
    private static final long serialVersionUID = 1L;
    public final static String TABLE_NAME = "paw_children_file";
    /**
     * Raw SQL that empties the whole table, since it has no WHERE clause.
     */
    public final static String Clear_TABLE = "delete from " + TABLE_NAME;

    /**
     * id = true makes pcfId the ORMLite id, so it has to be set before saving, and two records
     * with the same value address the same row.
     */
    @DatabaseField(id = true, columnName = "pcfId")
    private String pcfId; // ID，主键
    @DatabaseField(columnName = "pcfPpId")
    private String pcfPpId;
    @DatabaseField(columnName = "pcfStartTime")
    private String pcfStartTime;  // 开始时间
    @DatabaseField(columnName = "pcfEndTime")
    private String pcfEndTime;    // 结束时间
    @DatabaseField(columnName = "pcfVideoUrl")
    private String pcfVideoUrl;   // 视频地址
    @DatabaseField(columnName = "pcfVideoLocalPath")
    private String pcfVideoLocalPath;   // 视频本地地址
    /**
     * Boxed Long and Integer columns, so null means nothing was recorded, which differs from zero.
     */
    @DatabaseField(columnName = "pcfVideoDuration")
    private Long pcfVideoDuration;  // 时长
    @DatabaseField(columnName = "pcfVideoUploadPosition")
    private Long pcfVideoUploadPosition;  // 视频上传进度
    @DatabaseField(columnName = "pcfVideoIndex")
    private Integer pcfVideoIndex;  // 第几份视频

    /**
     * Not persisted; starts at 0 for each new instance.
     */
    private int bfOverCount = 0;
    private String fileName;
    private String md5; //文件MD5
    /**
     * The open block stream of an upload; a live file handle, so neither JSON nor Java serialization
     * carries it.
     */
    private transient RandomAccessFile randomAccessFile;
    private int progress;   // 上传进度
    private String uploadStatus;   // 上传状态

    public RandomAccessFile getRandomAccessFile() {
        return randomAccessFile;
    }

    public void setRandomAccessFile(RandomAccessFile randomAccessFile) {
        this.randomAccessFile = randomAccessFile;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getBfOverCount() {
        return bfOverCount;
    }

    public void setBfOverCount(int bfOverCount) {
        this.bfOverCount = bfOverCount;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public String getPcfId() {
        return pcfId;
    }

    public void setPcfId(String pcfId) {
        this.pcfId = pcfId;
    }

    public String getPcfPpId() {
        return pcfPpId;
    }

    public void setPcfPpId(String pcfPpId) {
        this.pcfPpId = pcfPpId;
    }

    public String getPcfStartTime() {
        return pcfStartTime;
    }

    public void setPcfStartTime(String pcfStartTime) {
        this.pcfStartTime = pcfStartTime;
    }

    public String getPcfEndTime() {
        return pcfEndTime;
    }

    /**
     * Parses the stored end time with hutool's DateUtil.parse and prints hours and minutes in the
     * default time zone, e.g. a value ending 08:30:15 gives 08:30; if parsing or formatting
     * throws, the stored text is returned unchanged.
     */
    public String getPcfEndTimeHM() {
        try {
            DateTime dt = DateUtil.parse(pcfEndTime);
            // A new formatter on each call, since SimpleDateFormat keeps mutable state between
            // uses.
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            return format.format(dt);
        }catch (Exception e) {
            return pcfEndTime;
        }
    }

    public void setPcfEndTime(String pcfEndTime) {
        this.pcfEndTime = pcfEndTime;
    }

    public String getPcfVideoUrl() {
        return pcfVideoUrl;
    }

    public void setPcfVideoUrl(String pcfVideoUrl) {
        this.pcfVideoUrl = pcfVideoUrl;
    }

    public String getPcfVideoLocalPath() {
        return pcfVideoLocalPath;
    }

    public void setPcfVideoLocalPath(String pcfVideoLocalPath) {
        this.pcfVideoLocalPath = pcfVideoLocalPath;
    }

    public Long getPcfVideoDuration() {
        return pcfVideoDuration;
    }

    public void setPcfVideoDuration(Long pcfVideoDuration) {
        this.pcfVideoDuration = pcfVideoDuration;
    }

    public Long getPcfVideoUploadPosition() {
        return pcfVideoUploadPosition;
    }

    public void setPcfVideoUploadPosition(Long pcfVideoUploadPosition) {
        this.pcfVideoUploadPosition = pcfVideoUploadPosition;
    }

    public Integer getPcfVideoIndex() {
        return pcfVideoIndex;
    }

    public void setPcfVideoIndex(Integer pcfVideoIndex) {
        this.pcfVideoIndex = pcfVideoIndex;
    }

    /**
     * Returns 0 for a null or empty path and for a file that does not exist; otherwise the byte
     * length read from disk on every call.
     */
    public long getPcfVideoLocalPathSize() {
        long filesize = 0;
        if(StrUtil.isNotEmpty(pcfVideoLocalPath)) {
            if(new File(pcfVideoLocalPath).exists()) {
                filesize = new File(pcfVideoLocalPath).length();
            }
        }
        return filesize;
    }
}
