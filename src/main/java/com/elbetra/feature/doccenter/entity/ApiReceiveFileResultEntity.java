/*
 * Holds one page of ReceiveFile records as a Serializable bean. The outer object keeps a single
 * ApiResultPage typed to the nested ReceiveFile, and each ReceiveFile keeps its own list of
 * SendOrReceiveAttachFile attachments. Every getter returns the field's current reference and
 * every setter overwrites it, with no validation or conversion, so values arrive exactly as the
 * filling code supplies them. Times, ids and names stay strings, and flags stay nullable Integer.
 */
package com.elbetra.feature.doccenter.entity;

import com.elbetra.feature.servicecheck.entiy.ApiResultPage;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field here or in ReceiveFile changes that value, and instances serialized
 * earlier will no longer deserialize.
 */
public class ApiReceiveFileResultEntity implements Serializable {
    /**
     * Package-private, so classes in this package can read or replace the page without the
     * accessors. Serializing this object also serializes the page, which throws
     * NotSerializableException at runtime unless the actual ApiResultPage instance and its
     * contents are serializable.
     */
    ApiResultPage<ReceiveFile> page;

    public ApiResultPage<ReceiveFile> getPage() {
        return page;
    }

    public void setPage(ApiResultPage<ReceiveFile> page) {
        this.page = page;
    }

    /**
     * Static nested, so a ReceiveFile can be built or deserialized without an outer instance. Its
     * fields parallel ApiSendFileResultEntity.SendFile under an frm prefix, and it adds
     * frmRecUnit, frmRecSlaveUnit, frmSendFkId and frmType, which SendFile lacks.
     */
    public static class ReceiveFile implements Serializable{
        /**
         * Same element type as SendFile.annexFiles, so attachment code can take records from
         * either page. Nothing keeps this list in step with frmHasAnnex, so a record may have
         * frmHasAnnex set while this list is null or empty, or the reverse.
         */
        private List<SendOrReceiveAttachFile> annexFiles;
        private String frmId;
        private String frmNumber;
        /**
         * The time fields stay raw strings and nothing here parses them. A plain string comparison
         * orders them correctly only if every value shares one fixed-width format, so otherwise
         * parse them before sorting.
         */
        private String frmRecTime;
        private String frmSendTime;
        private String frmSendUnit;
        private String frmSendType;
        private String frmEntityType;
        private String frmDoc;
        private String frmTitle;
        private String frmClassificationType;
        private String frmRecUserId;
        private String frmRecUserName;
        private String frmOrgId;
        private String frmOrgName;
        private String frmOriginalFile;
        private String frmCreateTime;
        private String frmUpdateTime;
        /**
         * The boxed Integer fields (frmFlag, frmHasAnnex, frmSendWhether, frmType) stay null until
         * set. Assigning one of their getters to an int auto-unboxes and throws
         * NullPointerException on null.
         */
        private Integer frmFlag;
        private String frmSendFkId;
        private String frmOpinion;
        private Integer frmHasAnnex;
        private String frmCreateUserId;
        private String frmCreateUserName;
        private String frmRecUnit;
        private String frmTel;
        private String frmRecSlaveUnit;
        private Integer frmSendWhether;
        private Integer frmType;

        public List<SendOrReceiveAttachFile> getAnnexFiles() {
            return annexFiles;
        }

        /**
         * Keeps the caller's list itself, not a copy. Later changes to that list, or to the one
         * getAnnexFiles returns, show up in this record.
         */
        public void setAnnexFiles(List<SendOrReceiveAttachFile> annexFiles) {
            this.annexFiles = annexFiles;
        }

        public String getFrmId() {
            return frmId;
        }

        public void setFrmId(String frmId) {
            this.frmId = frmId;
        }

        public String getFrmNumber() {
            return frmNumber;
        }

        public void setFrmNumber(String frmNumber) {
            this.frmNumber = frmNumber;
        }

        public String getFrmRecTime() {
            return frmRecTime;
        }

        public void setFrmRecTime(String frmRecTime) {
            this.frmRecTime = frmRecTime;
        }

        public String getFrmSendTime() {
            return frmSendTime;
        }

        public void setFrmSendTime(String frmSendTime) {
            this.frmSendTime = frmSendTime;
        }

        public String getFrmSendUnit() {
            return frmSendUnit;
        }

        public void setFrmSendUnit(String frmSendUnit) {
            this.frmSendUnit = frmSendUnit;
        }

        public String getFrmSendType() {
            return frmSendType;
        }

        public void setFrmSendType(String frmSendType) {
            this.frmSendType = frmSendType;
        }

        public String getFrmEntityType() {
            return frmEntityType;
        }

        public void setFrmEntityType(String frmEntityType) {
            this.frmEntityType = frmEntityType;
        }

        public String getFrmDoc() {
            return frmDoc;
        }

        public void setFrmDoc(String frmDoc) {
            this.frmDoc = frmDoc;
        }

        public String getFrmTitle() {
            return frmTitle;
        }

        public void setFrmTitle(String frmTitle) {
            this.frmTitle = frmTitle;
        }

        public String getFrmClassificationType() {
            return frmClassificationType;
        }

        public void setFrmClassificationType(String frmClassificationType) {
            this.frmClassificationType = frmClassificationType;
        }

        public String getFrmRecUserId() {
            return frmRecUserId;
        }

        public void setFrmRecUserId(String frmRecUserId) {
            this.frmRecUserId = frmRecUserId;
        }

        public String getFrmRecUserName() {
            return frmRecUserName;
        }

        public void setFrmRecUserName(String frmRecUserName) {
            this.frmRecUserName = frmRecUserName;
        }

        public String getFrmOrgId() {
            return frmOrgId;
        }

        public void setFrmOrgId(String frmOrgId) {
            this.frmOrgId = frmOrgId;
        }

        public String getFrmOrgName() {
            return frmOrgName;
        }

        public void setFrmOrgName(String frmOrgName) {
            this.frmOrgName = frmOrgName;
        }

        public String getFrmOriginalFile() {
            return frmOriginalFile;
        }

        public void setFrmOriginalFile(String frmOriginalFile) {
            this.frmOriginalFile = frmOriginalFile;
        }

        public String getFrmCreateTime() {
            return frmCreateTime;
        }

        public void setFrmCreateTime(String frmCreateTime) {
            this.frmCreateTime = frmCreateTime;
        }

        public String getFrmUpdateTime() {
            return frmUpdateTime;
        }

        public void setFrmUpdateTime(String frmUpdateTime) {
            this.frmUpdateTime = frmUpdateTime;
        }

        public Integer getFrmFlag() {
            return frmFlag;
        }

        public void setFrmFlag(Integer frmFlag) {
            this.frmFlag = frmFlag;
        }

        public String getFrmSendFkId() {
            return frmSendFkId;
        }

        public void setFrmSendFkId(String frmSendFkId) {
            this.frmSendFkId = frmSendFkId;
        }

        public String getFrmOpinion() {
            return frmOpinion;
        }

        public void setFrmOpinion(String frmOpinion) {
            this.frmOpinion = frmOpinion;
        }

        public Integer getFrmHasAnnex() {
            return frmHasAnnex;
        }

        public void setFrmHasAnnex(Integer frmHasAnnex) {
            this.frmHasAnnex = frmHasAnnex;
        }

        public String getFrmCreateUserId() {
            return frmCreateUserId;
        }

        public void setFrmCreateUserId(String frmCreateUserId) {
            this.frmCreateUserId = frmCreateUserId;
        }

        public String getFrmCreateUserName() {
            return frmCreateUserName;
        }

        public void setFrmCreateUserName(String frmCreateUserName) {
            this.frmCreateUserName = frmCreateUserName;
        }

        public String getFrmRecUnit() {
            return frmRecUnit;
        }

        public void setFrmRecUnit(String frmRecUnit) {
            this.frmRecUnit = frmRecUnit;
        }

        public String getFrmTel() {
            return frmTel;
        }

        public void setFrmTel(String frmTel) {
            this.frmTel = frmTel;
        }

        public String getFrmRecSlaveUnit() {
            return frmRecSlaveUnit;
        }

        public void setFrmRecSlaveUnit(String frmRecSlaveUnit) {
            this.frmRecSlaveUnit = frmRecSlaveUnit;
        }

        public Integer getFrmSendWhether() {
            return frmSendWhether;
        }

        public void setFrmSendWhether(Integer frmSendWhether) {
            this.frmSendWhether = frmSendWhether;
        }

        /**
         * No range is enforced. Any Integer, including a negative or null, passes through
         * setFrmType unchanged, so code branching on it must handle values it does not expect.
         */
        public Integer getFrmType() {
            return frmType;
        }

        public void setFrmType(Integer frmType) {
            this.frmType = frmType;
        }
    }
}
