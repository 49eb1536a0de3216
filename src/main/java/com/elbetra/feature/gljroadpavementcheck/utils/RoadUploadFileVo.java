package com.elbetra.feature.gljroadpavementcheck.utils;

import android.text.TextUtils;
import java.io.File;
import java.io.Serializable;

/**
 * 道路排查附件：本地文件、水印文件与上传后的地址；rowId/rowType 为所属明细的 rcnId 与类型
 */
public class RoadUploadFileVo implements Serializable {

    private String localFilePath;
    private String waterMarkPath;
    private String fileUrl;
    private String fileName;
    private String rowId;
    private String rowType;
    private String lat;
    private String lon;
    private String createTime;

    public String getLocalFilePath() {
        return localFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public String getWaterMarkPath() {
        return waterMarkPath;
    }

    public void setWaterMarkPath(String waterMarkPath) {
        this.waterMarkPath = waterMarkPath;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getRowId() {
        return rowId;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public String getRowType() {
        return rowType;
    }

    public void setRowType(String rowType) {
        this.rowType = rowType;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * 本地文件存在时为本地路径，否则为网络地址
     */
    public String getPath() {
        if (!TextUtils.isEmpty(localFilePath) && new File(localFilePath).exists()) {
            return localFilePath;
        }
        return TextUtils.isEmpty(fileUrl) ? localFilePath : fileUrl;
    }
}
