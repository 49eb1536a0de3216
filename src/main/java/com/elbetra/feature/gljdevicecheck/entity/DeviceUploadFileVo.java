package com.elbetra.feature.gljdevicecheck.entity;

import java.io.Serializable;

/**
 * 应急力量排查附件：本地文件、水印文件与上传后的地址
 */
public class DeviceUploadFileVo implements Serializable {

    private String localFilePath;
    private String waterMarkPath;
    private String fileUrl;
    private String fileName;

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

}
