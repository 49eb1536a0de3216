package com.elbetra.feature.riskcheck.entity;

import android.text.TextUtils;
import java.io.File;
import java.io.Serializable;

/**
 * 排查照片：imageType 为照片分类，imageTypeDesc 为分类名称，经纬度为拍摄位置
 */
public class RiskCheckFileVo implements Serializable {

    private Integer imageType;
    private String imageTypeDesc;
    private String localFilePath;
    private String fileUrl;
    private String fileName;
    private Double latitude;
    private Double longitude;
    private String extInfoId;

    public Integer getImageType() {
        return imageType;
    }

    public void setImageType(Integer imageType) {
        this.imageType = imageType;
    }

    public String getImageTypeDesc() {
        return imageTypeDesc;
    }

    public void setImageTypeDesc(String imageTypeDesc) {
        this.imageTypeDesc = imageTypeDesc;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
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

    public String getExtInfoId() {
        return extInfoId;
    }

    public void setExtInfoId(String extInfoId) {
        this.extInfoId = extInfoId;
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
