package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;

/**
 * What the file server answers for a file uploaded from the service-check screens; forms copy
 * fileUrl/fileType into fiUrl/fiType and send the entry back as an attachment.
 */
public class SqCheckFileUploadInfo implements Serializable {
    private String fileName;
    private String fileUrl;
    private String fileType;
    private String url;
    private String fiUrl;
    private String fiType;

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

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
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

    public String getFiType() {
        return fiType;
    }

    public void setFiType(String fiType) {
        this.fiType = fiType;
    }
}
