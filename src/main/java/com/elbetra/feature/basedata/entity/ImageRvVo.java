package com.elbetra.feature.basedata.entity;

import java.io.Serializable;

/**
 * 图片列表项（文件地址、类型、拍摄位置、分组）
 */
public class ImageRvVo implements Serializable {

    private String fileUrl;//文件地址
    private String fileType;//文件类型
    private Double lon;//经度
    private Double lat;//纬度
    private String imageTypeDesc;//图片分组

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public String getImageTypeDesc() {
        return imageTypeDesc;
    }

    public void setImageTypeDesc(String imageTypeDesc) {
        this.imageTypeDesc = imageTypeDesc;
    }
}
