package com.elbetra.feature.myTraining.entity;

import java.io.Serializable;

/**
 * One file of a learning item; fileType is the extension (jpg, pdf, docx, mp4 …).
 */
public class LearningFileVo implements Serializable {
    private String fileName;
    private String fileType;
    private String fileUrl;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
