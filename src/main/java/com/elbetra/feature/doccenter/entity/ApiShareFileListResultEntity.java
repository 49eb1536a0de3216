package com.elbetra.feature.doccenter.entity;

import com.elbetra.feature.servicecheck.entiy.ApiResultPage;

import java.io.Serializable;

/**
 * One page of shared-centre files and folders.
 */
public class ApiShareFileListResultEntity implements Serializable {
    ApiResultPage<ShareFile> page;

    public ApiResultPage<ShareFile> getPage() {
        return page;
    }

    public void setPage(ApiResultPage<ShareFile> page) {
        this.page = page;
    }

    /**
     * A file or folder of the share centre. filePid is the parent folder (empty at the root);
     * manangerType "0" is single-user, "1"/"2" multi-user management; optLimit "0" read-only,
     * "1" downloadable.
     */
    public static class ShareFile implements Serializable {
        private String fileId;
        private String filePid;
        private String fileName;
        private String fileAddr;
        private Boolean fileDir;
        private Integer folderType;
        private String keyWord;
        private String manangerType;
        private String optLimit;
        private String createUserId;
        private String createUserName;
        private String createDate;
        private String associationCreateUserId;
        /**
         * JSON array of the managers of a multi-user folder (users and organisations).
         */
        private String associationOrgId;
        private String shareOrgName;
        private String shareUserName;
        private String shareDate;
        /**
         * Local check state of the list row.
         */
        private boolean isChecked;

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public String getFilePid() {
            return filePid;
        }

        public void setFilePid(String filePid) {
            this.filePid = filePid;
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

        public Boolean getFileDir() {
            return fileDir;
        }

        public void setFileDir(Boolean fileDir) {
            this.fileDir = fileDir;
        }

        public Integer getFolderType() {
            return folderType;
        }

        public void setFolderType(Integer folderType) {
            this.folderType = folderType;
        }

        public String getKeyWord() {
            return keyWord;
        }

        public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
        }

        public String getManangerType() {
            return manangerType;
        }

        public void setManangerType(String manangerType) {
            this.manangerType = manangerType;
        }

        public String getOptLimit() {
            return optLimit;
        }

        public void setOptLimit(String optLimit) {
            this.optLimit = optLimit;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getAssociationCreateUserId() {
            return associationCreateUserId;
        }

        public void setAssociationCreateUserId(String associationCreateUserId) {
            this.associationCreateUserId = associationCreateUserId;
        }

        public String getAssociationOrgId() {
            return associationOrgId;
        }

        public void setAssociationOrgId(String associationOrgId) {
            this.associationOrgId = associationOrgId;
        }

        public String getShareOrgName() {
            return shareOrgName;
        }

        public void setShareOrgName(String shareOrgName) {
            this.shareOrgName = shareOrgName;
        }

        public String getShareUserName() {
            return shareUserName;
        }

        public void setShareUserName(String shareUserName) {
            this.shareUserName = shareUserName;
        }

        public String getShareDate() {
            return shareDate;
        }

        public void setShareDate(String shareDate) {
            this.shareDate = shareDate;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
