/*
 * Bundles three strings (fileType, lastFileId, optType) and a list of
 * ApiShareFileListResultEntity.ShareFile records into a Serializable bean, storing and returning
 * each value without checks.
 */
package com.elbetra.feature.doccenter.entity;

import java.io.Serializable;
import java.util.List;

public class ApiReqPastFileEntity implements Serializable {
    private String fileType;
    private String lastFileId;
    private String optType;
    private List<ApiShareFileListResultEntity.ShareFile> shareCenterFiles;

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getLastFileId() {
        return lastFileId;
    }

    public void setLastFileId(String lastFileId) {
        this.lastFileId = lastFileId;
    }

    public String getOptType() {
        return optType;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public List<ApiShareFileListResultEntity.ShareFile> getShareCenterFiles() {
        return shareCenterFiles;
    }

    /**
     * Stores the caller's list reference unchanged, so later edits to that list show through
     * getShareCenterFiles.
     */
    public void setShareCenterFiles(List<ApiShareFileListResultEntity.ShareFile> shareCenterFiles) {
        this.shareCenterFiles = shareCenterFiles;
    }
}
