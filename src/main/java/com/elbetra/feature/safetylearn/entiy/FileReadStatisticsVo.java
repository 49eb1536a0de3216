package com.elbetra.feature.safetylearn.entiy;

import java.io.Serializable;

/**
 * Read record of a learning file by one user; learnFlag 1 marks it learned.
 */
public class FileReadStatisticsVo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String fileId;
    private String orgId;
    private String userId;
    private String userName;
    private Integer learnFlag;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getLearnFlag() {
        return learnFlag;
    }

    public void setLearnFlag(Integer learnFlag) {
        this.learnFlag = learnFlag;
    }
}
