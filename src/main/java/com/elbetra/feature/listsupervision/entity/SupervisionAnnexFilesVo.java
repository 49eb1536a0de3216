/*
 * Serializable value object for one attachment. It carries stored-file fields (id, names, size,
 * number, suffix, storage and access locations), creator and updater details, and organisation,
 * folder and key fields. It also has separate url, fileType, fileAddr, fileName and name fields.
 * Every accessor reads or writes one field directly, with no conversion or checks.
 */
package com.elbetra.feature.listsupervision.entity;

import java.io.Serializable;

/**
 * 附件
 */
public class SupervisionAnnexFilesVo implements Serializable {

    /**
     * afSize is a String here but an Integer in AFFileVO, so moving values between the two needs
     * explicit parsing or formatting.
     */
    private String afId;
    private String afName;
    private String afRealName;
    private String afSize;
    private String afCreateTime;
    /**
     * The update-time, updater, note, organisation, folder and key fields are typed Object, so
     * readers must check the runtime type. A non-serializable value in any of them makes Java
     * serialization of this object fail.
     */
    private Object afUpdateTime;
    /**
     * 创建的用户名称
     */
    private String afCreateUserName;
    private Object afUpdateUserName;
    /**
     * 创建人id
     */
    private String afCreateUserId;
    private Object afUpdateUserId;
    private Object afNote;
    private Object afOrgId;
    private Object afOrgName;
    private Object afFloderId;
    private Object afKey;
    /**
     * 附件的 地址
     */
    private String afUrl;
    /**
     * 保存位置
     */
    private String afSaveAddress;
    /**
     * afFlag may be null; unboxing it into an int throws NullPointerException.
     */
    private Integer afFlag;
    private String afNumber;
    private String afSuffix;
    /**
     * 文件url
     */
    private String url;
    /**
     * 文件类型
     */
    private String fileType;
    /**
     * 文件 访问的前半部分路径
     */
    private String fileAddr;
    /**
     * No method here combines fileAddr with fileName or url; each part is only stored as given.
     */
    private String fileName;
    private String name;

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

    public String getAfCreateUserName() {
        return afCreateUserName;
    }

    public void setAfCreateUserName(String afCreateUserName) {
        this.afCreateUserName = afCreateUserName;
    }

    public Object getAfUpdateUserName() {
        return afUpdateUserName;
    }

    public void setAfUpdateUserName(Object afUpdateUserName) {
        this.afUpdateUserName = afUpdateUserName;
    }

    public String getAfCreateUserId() {
        return afCreateUserId;
    }

    public void setAfCreateUserId(String afCreateUserId) {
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

    public Object getAfKey() {
        return afKey;
    }

    public void setAfKey(Object afKey) {
        this.afKey = afKey;
    }

    /**
     * afUrl and url are independent fields; setting one leaves the other unchanged.
     */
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

    /**
     * Returns the boxed value as stored, so callers comparing flags should use equals or check for
     * null before unboxing.
     */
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileAddr() {
        return fileAddr;
    }

    public void setFileAddr(String fileAddr) {
        this.fileAddr = fileAddr;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
