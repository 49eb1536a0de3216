/*
 * Describes one attachment as a Serializable bean and is the element type of both the ReceiveFile
 * and the SendFile attachment lists. It carries two sets of naming and location fields, the
 * af-prefixed ones and fileAddr, fileType and fileName, and no code copies values between them.
 * Many af fields are typed Object, so callers must check their runtime type before use.
 */
package com.elbetra.feature.doccenter.entity;

import java.io.Serializable;

/**
 * 发文/收文的文件附件
 */
public class SendOrReceiveAttachFile implements Serializable {
    private String afId;
    private String afName;
    private String afRealName;
    /**
     * The size is a String, so it must be parsed before any arithmetic. For example, concatenating
     * "2048" and "1" gives "20481" rather than 2049.
     */
    private String afSize;
    private String afCreateTime;
    /**
     * Every field from afUpdateTime through afFloderId is typed Object: update time, creator and
     * updater names and ids, note, org id, org name and folder id. Cast them only after an
     * instanceof check, even though afCreateTime beside them is a String.
     */
    private Object afUpdateTime;
    private Object afCreateUserName;
    private Object afUpdateUserName;
    private Object afCreateUserId;
    private Object afUpdateUserId;
    private Object afNote;
    private Object afOrgId;
    private Object afOrgName;
    private Object afFloderId;
    /**
     * afKey, afUrl and afSaveAddress are independent strings. Setting one leaves the others
     * untouched, so each location must be filled on its own.
     */
    private String afKey;
    private String afUrl;
    /**
     * 存储地址
     */
    private String afSaveAddress;
    /**
     * A boxed Integer that is null until set. Unboxing it into an int throws NullPointerException.
     */
    private Integer afFlag;
    private String afNumber;
    /**
     * Kept separately from afName and afRealName. Nothing here extracts a suffix from a name, so
     * it stays null unless set explicitly.
     */
    private String afSuffix;

    /**
     * The second naming and location set has no link in code to the af fields. Setting fileName
     * leaves afName untouched and vice versa, so readers must know which set the filling code
     * used.
     */
    private String fileAddr;
    private String fileType;
    private String fileName;

    public String getAfId() {
        return afId;
    }

    public void setAfId(String afId) {
        this.afId = afId;
    }

    public String getAfName() {
        return afName;
    }

    public void setAfName(String afName) {
        this.afName = afName;
    }

    public String getAfRealName() {
        return afRealName;
    }

    public void setAfRealName(String afRealName) {
        this.afRealName = afRealName;
    }

    public String getAfSize() {
        return afSize;
    }

    public void setAfSize(String afSize) {
        this.afSize = afSize;
    }

    public String getAfCreateTime() {
        return afCreateTime;
    }

    public void setAfCreateTime(String afCreateTime) {
        this.afCreateTime = afCreateTime;
    }

    public Object getAfUpdateTime() {
        return afUpdateTime;
    }

    public void setAfUpdateTime(Object afUpdateTime) {
        this.afUpdateTime = afUpdateTime;
    }

    public Object getAfCreateUserName() {
        return afCreateUserName;
    }

    public void setAfCreateUserName(Object afCreateUserName) {
        this.afCreateUserName = afCreateUserName;
    }

    public Object getAfUpdateUserName() {
        return afUpdateUserName;
    }

    public void setAfUpdateUserName(Object afUpdateUserName) {
        this.afUpdateUserName = afUpdateUserName;
    }

    public Object getAfCreateUserId() {
        return afCreateUserId;
    }

    public void setAfCreateUserId(Object afCreateUserId) {
        this.afCreateUserId = afCreateUserId;
    }

    public Object getAfUpdateUserId() {
        return afUpdateUserId;
    }

    public void setAfUpdateUserId(Object afUpdateUserId) {
        this.afUpdateUserId = afUpdateUserId;
    }

    public Object getAfNote() {
        return afNote;
    }

    public void setAfNote(Object afNote) {
        this.afNote = afNote;
    }

    public Object getAfOrgId() {
        return afOrgId;
    }

    public void setAfOrgId(Object afOrgId) {
        this.afOrgId = afOrgId;
    }

    public Object getAfOrgName() {
        return afOrgName;
    }

    public void setAfOrgName(Object afOrgName) {
        this.afOrgName = afOrgName;
    }

    public Object getAfFloderId() {
        return afFloderId;
    }

    public void setAfFloderId(Object afFloderId) {
        this.afFloderId = afFloderId;
    }

    public String getAfKey() {
        return afKey;
    }

    public void setAfKey(String afKey) {
        this.afKey = afKey;
    }

    public String getAfUrl() {
        return afUrl;
    }

    public void setAfUrl(String afUrl) {
        this.afUrl = afUrl;
    }

    public String getAfSaveAddress() {
        return afSaveAddress;
    }

    public void setAfSaveAddress(String afSaveAddress) {
        this.afSaveAddress = afSaveAddress;
    }

    public Integer getAfFlag() {
        return afFlag;
    }

    public void setAfFlag(Integer afFlag) {
        this.afFlag = afFlag;
    }

    public String getAfNumber() {
        return afNumber;
    }

    public void setAfNumber(String afNumber) {
        this.afNumber = afNumber;
    }

    public String getAfSuffix() {
        return afSuffix;
    }

    public void setAfSuffix(String afSuffix) {
        this.afSuffix = afSuffix;
    }

    public String getFileAddr() {
        return fileAddr;
    }

    /**
     * Stores the address exactly as given, with no trimming, validation or update to afSaveAddress
     * or afUrl.
     */
    public void setFileAddr(String fileAddr) {
        this.fileAddr = fileAddr;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * Like every accessor in this class, it keeps the given reference, so fileName may be null or
     * empty.
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
