package com.elbetra.base.entity;

import java.io.Serializable;

/**
 * What the file server answers for an uploaded file (/resouce-server/upload/fileUpload), also
 * used as the attachment entry that forms send back with url/fiUrl and fileType/fiType filled.
 */
public class FileUploadInfo implements Serializable {
    private String id;
    private String name;
    private String fileName;
    private String realName;
    private String fileUrl;
    private String url;
    private String fiUrl;
    private String fileType;
    private String fiType;
    private Long fileSize;
    private String fileCreateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFiUrl() {
        return fiUrl;
    }

    public void setFiUrl(String fiUrl) {
        this.fiUrl = fiUrl;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFiType() {
        return fiType;
    }

    public void setFiType(String fiType) {
        this.fiType = fiType;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileCreateTime() {
        return fileCreateTime;
    }

    public void setFileCreateTime(String fileCreateTime) {
        this.fileCreateTime = fileCreateTime;
    }
}
