package com.elbetra.feature.annualreportscollection.entity;

import android.text.TextUtils;

import java.io.File;
import java.io.Serializable;

/**
 * 年报采集照片：本地路径、上传后的网络地址、序号、采集时间、坐标、照片类型说明和所属路段
 */
public class ArcFileVo implements Serializable {
    private Integer baseObjId;
    private Long collectTime;
    private String fileName;
    private String fileUrl;
    private String localFilePath;
    private String imageTypeDesc;
    private Double latitude;
    private Double longitude;
    private String roadSectionId;

    public Integer getBaseObjId() {
        return baseObjId;
    }

    public void setBaseObjId(Integer baseObjId) {
        this.baseObjId = baseObjId;
    }

    public Long getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(Long collectTime) {
        this.collectTime = collectTime;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public String getImageTypeDesc() {
        return imageTypeDesc;
    }

    public void setImageTypeDesc(String imageTypeDesc) {
        this.imageTypeDesc = imageTypeDesc;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getRoadSectionId() {
        return roadSectionId;
    }

    public void setRoadSectionId(String roadSectionId) {
        this.roadSectionId = roadSectionId;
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
