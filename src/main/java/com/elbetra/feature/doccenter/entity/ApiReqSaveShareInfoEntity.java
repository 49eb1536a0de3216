package com.elbetra.feature.doccenter.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Request body for querying and saving the share relations of some files.
 */
public class ApiReqSaveShareInfoEntity implements Serializable {
    private List<String> fileIds;
    private List<ApiQueryOrgUserEntity> shareCenterFileRelations;

    public List<String> getFileIds() {
        return fileIds;
    }

    public void setFileIds(List<String> fileIds) {
        this.fileIds = fileIds;
    }

    public List<ApiQueryOrgUserEntity> getShareCenterFileRelations() {
        return shareCenterFileRelations;
    }

    public void setShareCenterFileRelations(List<ApiQueryOrgUserEntity> shareCenterFileRelations) {
        this.shareCenterFileRelations = shareCenterFileRelations;
    }
}
