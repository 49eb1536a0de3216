package com.elbetra.feature.safetylearn.entiy;

import java.io.Serializable;

/**
 * A safety-production learning file (PDF) with the study time it needs and whether the signed-in
 * user has learned it.
 */
public class SafetyProductionFileVo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String fileId;
    private String fileName;
    private String fileAddr;
    private String uploadDate;
    /**
     * 需学习时长（分钟）
     */
    private Integer needLearnTime;
    private Boolean hasLearn;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileAddr() {
        return fileAddr;
    }

    public void setFileAddr(String fileAddr) {
        this.fileAddr = fileAddr;
    }

    public String getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    public Integer getNeedLearnTime() {
        return needLearnTime;
    }

    public void setNeedLearnTime(Integer needLearnTime) {
        this.needLearnTime = needLearnTime;
    }

    public Boolean hasLearn() {
        return hasLearn;
    }

    public void setHasLearn(Boolean hasLearn) {
        this.hasLearn = hasLearn;
    }
}
