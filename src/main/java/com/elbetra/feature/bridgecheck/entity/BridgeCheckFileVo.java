package com.elbetra.feature.bridgecheck.entity;

import android.text.TextUtils;
import java.io.File;
import java.io.Serializable;

/**
 * 排查照片：imageType 为照片分类（1 正面 2 侧面 3 上游 4 下游 …），上传后得到 fileUrl
 */
public class BridgeCheckFileVo implements Serializable {

    private Integer imageType;
    private String localFilePath;
    private String fileUrl;
    private String fileName;

    public Integer getImageType() {
        return imageType;
    }

    public void setImageType(Integer imageType) {
        this.imageType = imageType;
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
