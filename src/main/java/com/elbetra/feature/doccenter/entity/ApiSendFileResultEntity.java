/*
 * Holds one page of SendFile records. The outer bean keeps an ApiResultPage typed to the nested
 * SendFile, and each SendFile keeps a SendOrReceiveAttachFile list, the same element type
 * ReceiveFile uses. The methods are plain accessors with no validation or conversion. Unlike
 * ReceiveFile, several SendFile fields are declared as Object, so their runtime type is whatever
 * the filling code put there.
 */
package com.elbetra.feature.doccenter.entity;

import com.elbetra.feature.servicecheck.entiy.ApiResultPage;

import java.io.Serializable;
import java.util.List;

public class ApiSendFileResultEntity implements Serializable {
    /**
     * Package-private, like the page in ApiReceiveFileResultEntity. Serialization succeeds only if
     * the actual page object and everything it holds are serializable.
     */
    ApiResultPage<SendFile> page;

    public ApiResultPage<SendFile> getPage() {
        return page;
    }

    public void setPage(ApiResultPage<SendFile> page) {
        this.page = page;
    }

    /**
     * Mirrors ReceiveFile under an fs prefix. It has fsMasterSendUnit, fsSlaveSendUnit and
     * fsSendUnitType where ReceiveFile has frmRecUnit, frmRecSlaveUnit and frmSendFkId, and it has
     * no counterpart to frmType.
     */
    public static class SendFile implements Serializable{
        private List<SendOrReceiveAttachFile> annexFiles;
        private String fsId;
        /**
         * The Object-typed fields (fsNumber, fsRecTime, fsRecUserId, fsOrgName, fsOriginalFile,
         * fsOpinion, fsSendUnitType) accept any value. fsNumber could hold a String in one record
         * and an Integer in another, and a blind (String) cast on the second throws
         * ClassCastException, so check with instanceof first.
         */
        private Object fsNumber;
        private Object fsRecTime;
        /**
         * fsSendTime is a String while fsRecTime is an Object, so comparing the two first needs
         * fsRecTime converted to a known type.
         */
        private String fsSendTime;
        private String fsSendUnit;
        private String fsSendType;
        private String fsEntityType;
        private String fsDoc;
        private String fsTitle;
        private String fsClassificationType;
        private Object fsRecUserId;
        private String fsRecUserName;
        private String fsOrgId;
        private Object fsOrgName;
        private Object fsOriginalFile;
        /**
         * Stored separately from fsSendUnit, and nothing derives one from another, so the master,
         * slave and plain send-unit fields must each be set explicitly.
         */
        private String fsMasterSendUnit;
        private String fsSlaveSendUnit;
        private String fsCreateTime;
        private String fsUpdateTime;
        /**
         * Boxed Integer fields that are null until set. Unboxing fsFlag, fsHasAnnex or
         * fsSendWhether into an int throws NullPointerException on null.
         */
        private Integer fsFlag;
        private Object fsOpinion;
        private Integer fsHasAnnex;
        private String fsCreateUserId;
        private String fsCreateUserName;
        private Object fsSendUnitType;
        private Integer fsSendWhether;
        private String fsTel;

        public List<SendOrReceiveAttachFile> getAnnexFiles() {
            return annexFiles;
        }

        public void setAnnexFiles(List<SendOrReceiveAttachFile> annexFiles) {
            this.annexFiles = annexFiles;
        }

        public String getFsId() {
            return fsId;
        }

        public void setFsId(String fsId) {
            this.fsId = fsId;
        }

        public Object getFsNumber() {
            return fsNumber;
        }

        /**
         * Accepts any object, so getFsNumber later returns this exact instance with its original
         * runtime type.
         */
        public void setFsNumber(Object fsNumber) {
            this.fsNumber = fsNumber;
        }

        public Object getFsRecTime() {
            return fsRecTime;
        }

        public void setFsRecTime(Object fsRecTime) {
            this.fsRecTime = fsRecTime;
        }

        public String getFsSendTime() {
            return fsSendTime;
        }

        public void setFsSendTime(String fsSendTime) {
            this.fsSendTime = fsSendTime;
        }

        public String getFsSendUnit() {
            return fsSendUnit;
        }

        public void setFsSendUnit(String fsSendUnit) {
            this.fsSendUnit = fsSendUnit;
        }

        public String getFsSendType() {
            return fsSendType;
        }

        public void setFsSendType(String fsSendType) {
            this.fsSendType = fsSendType;
        }

        public String getFsEntityType() {
            return fsEntityType;
        }

        public void setFsEntityType(String fsEntityType) {
            this.fsEntityType = fsEntityType;
        }

        public String getFsDoc() {
            return fsDoc;
        }

        public void setFsDoc(String fsDoc) {
            this.fsDoc = fsDoc;
        }

        public String getFsTitle() {
            return fsTitle;
        }

        public void setFsTitle(String fsTitle) {
            this.fsTitle = fsTitle;
        }

        public String getFsClassificationType() {
            return fsClassificationType;
        }

        public void setFsClassificationType(String fsClassificationType) {
            this.fsClassificationType = fsClassificationType;
        }

        public Object getFsRecUserId() {
            return fsRecUserId;
        }

        public void setFsRecUserId(Object fsRecUserId) {
            this.fsRecUserId = fsRecUserId;
        }

        public String getFsRecUserName() {
            return fsRecUserName;
        }

        public void setFsRecUserName(String fsRecUserName) {
            this.fsRecUserName = fsRecUserName;
        }

        public String getFsOrgId() {
            return fsOrgId;
        }

        public void setFsOrgId(String fsOrgId) {
            this.fsOrgId = fsOrgId;
        }

        public Object getFsOrgName() {
            return fsOrgName;
        }

        public void setFsOrgName(Object fsOrgName) {
            this.fsOrgName = fsOrgName;
        }

        public Object getFsOriginalFile() {
            return fsOriginalFile;
        }

        public void setFsOriginalFile(Object fsOriginalFile) {
            this.fsOriginalFile = fsOriginalFile;
        }

        public String getFsMasterSendUnit() {
            return fsMasterSendUnit;
        }

        public void setFsMasterSendUnit(String fsMasterSendUnit) {
            this.fsMasterSendUnit = fsMasterSendUnit;
        }

        public String getFsSlaveSendUnit() {
            return fsSlaveSendUnit;
        }

        public void setFsSlaveSendUnit(String fsSlaveSendUnit) {
            this.fsSlaveSendUnit = fsSlaveSendUnit;
        }

        public String getFsCreateTime() {
            return fsCreateTime;
        }

        public void setFsCreateTime(String fsCreateTime) {
            this.fsCreateTime = fsCreateTime;
        }

        public String getFsUpdateTime() {
            return fsUpdateTime;
        }

        public void setFsUpdateTime(String fsUpdateTime) {
            this.fsUpdateTime = fsUpdateTime;
        }

        public Integer getFsFlag() {
            return fsFlag;
        }

        public void setFsFlag(Integer fsFlag) {
            this.fsFlag = fsFlag;
        }

        public Object getFsOpinion() {
            return fsOpinion;
        }

        public void setFsOpinion(Object fsOpinion) {
            this.fsOpinion = fsOpinion;
        }

        public Integer getFsHasAnnex() {
            return fsHasAnnex;
        }

        public void setFsHasAnnex(Integer fsHasAnnex) {
            this.fsHasAnnex = fsHasAnnex;
        }

        public String getFsCreateUserId() {
            return fsCreateUserId;
        }

        public void setFsCreateUserId(String fsCreateUserId) {
            this.fsCreateUserId = fsCreateUserId;
        }

        public String getFsCreateUserName() {
            return fsCreateUserName;
        }

        public void setFsCreateUserName(String fsCreateUserName) {
            this.fsCreateUserName = fsCreateUserName;
        }

        public Object getFsSendUnitType() {
            return fsSendUnitType;
        }

        /**
         * No conversion on the way in, so getFsSendUnitType returns whatever object arrived,
         * including null.
         */
        public void setFsSendUnitType(Object fsSendUnitType) {
            this.fsSendUnitType = fsSendUnitType;
        }

        public Integer getFsSendWhether() {
            return fsSendWhether;
        }

        public void setFsSendWhether(Integer fsSendWhether) {
            this.fsSendWhether = fsSendWhether;
        }

        public String getFsTel() {
            return fsTel;
        }

        /**
         * Like every setter in SendFile, it stores the string without trimming or format checks.
         */
        public void setFsTel(String fsTel) {
            this.fsTel = fsTel;
        }
    }
}
