/*
 * Serializable value object for one attachment file. It holds an af-prefixed set of fields and a
 * plainly named set (url, name, fileName, fileAddr, fileType) side by side. Each accessor reads or
 * writes its field directly, with no checks or conversion.
 */
package com.elbetra.feature.listsupervision.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding or removing
 * fields changes it and breaks reading previously serialized copies.
 */
public class AFFileVO implements Serializable {

    private String afId;

    private String afCreateUserId;

    private String afName;

    private String afRealName;

    /**
     * An Integer here, while SupervisionAnnexFilesVo keeps afSize as a String. The getter can
     * return null, and unboxing that into an int throws NullPointerException.
     */
    private Integer afSize;

    private String afSaveAddress;

    private String afUrl;

    private String afSuffix;

    /**
     * Stored independently of afUrl; setting one never updates the other.
     */
    private String url;

    private String name;

    private String fileName;

    private String fileAddr;

    private String fileType;

    /**
     * Accessors keep values exactly as given, including null and empty strings.
     */
    public String getAfId() {
        return afId;
    }

    public void setAfId(String afId) {
        this.afId = afId;
    }

    public String getAfCreateUserId() {
        return afCreateUserId;
    }

    public void setAfCreateUserId(String afCreateUserId) {
        this.afCreateUserId = afCreateUserId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public Integer getAfSize() {
        return afSize;
    }

    public void setAfSize(Integer afSize) {
        this.afSize = afSize;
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

    public String getAfSuffix() {
        return afSuffix;
    }

    public void setAfSuffix(String afSuffix) {
        this.afSuffix = afSuffix;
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

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
}
