/*
 * Serializable record of one equipment fault, holding creator fields, equipment name, type and
 * code, fault fields, file fields and a group of efFix fields. It has only fields with get and set
 * pairs and no logic, validation or defaults, so every reference field, boxed numbers included,
 * starts null. No serialVersionUID is declared, so Java derives one from the class shape, and a
 * changed field set can no longer read data serialized before.
 */
package com.elbetra.feature.chenggaodailypatrol.entity;

import java.io.Serializable;
import java.util.List;

public class DeviceProblemVo implements Serializable {

    /**
     * Identifier of this record; fid below is a separate id string, and nothing here links the
     * two.
     */
    private String efId;
    /**
     * Boxed Integer fields like this one are null when absent, and auto-unboxing them to int
     * throws NullPointerException.
     */
    private Integer efFlag;
    private String efCreateTime;
    private String efCreateOrgId;
    private String efCreateOrgName;
    private String efCreateUserId;
    private String efCreateUserName;
    /**
     * efStatus, efType, efEqStatus and efFixStatus are separate Integer codes; this class attaches
     * no meaning or allowed range to any of them.
     */
    private Integer efStatus;
    private Integer efType;
    /**
     * Object-typed fields keep the runtime type of whatever was set, so readers must check with
     * instanceof before casting, and serializing the record fails if such a value is not
     * Serializable.
     */
    private Object efCode;
    private Object efEqId;
    /**
     * efEqBelong and efEqType are stored as text beside their ids efEqBelongId and efEqTypeId
     * further down, and the setters do not keep each pair in step.
     */
    private String efEqName;
    private String efEqBelong;
    private String efEqType;
    private String efEqCode;
    private String efFaultId;
    private String efFaultName;
    private String efFaultDes;
    private Integer efEqStatus;
    private String efResource;
    /**
     * A single string, while imgUrls below is a list; nothing in this class converts between the
     * two.
     */
    private String efFiles;
    /**
     * Coordinates are typed Object, not numbers, so any arithmetic needs a type check and
     * conversion first.
     */
    private Object efLat;
    private Object efLng;
    /**
     * Among the efFix fields only efFixStatus is a typed Integer; the rest are Object.
     */
    private Object efFixId;
    private Object efFixFiles;
    private Object efFixCode;
    private Integer efFixStatus;
    private Object efFixDate;
    private Object efFixDes;
    private Object efFixSignUser;
    private Object efFixReviceSign;
    private Object efFixUserId;
    private Object efFixUserName;
    private Object efFixReviceId;
    private Object efReviceFiles;
    private Object efFixReviceStuation;
    /**
     * Also typed Object, so no number type or range is enforced for the cost.
     */
    private Object efExpectedCost;
    private Integer efDataSource;
    private String efEqTypeId;//设备类型id
    private String efEqBelongId;//所属组织id
    private String fid;//系统内部ID

    /**
     * Package-private, unlike the other fields, so classes in the entity package can read and
     * write it directly without the accessors.
     */
    List<String> imgUrls;

    public String getEfId() {
        return efId;
    }

    public void setEfId(String efId) {
        this.efId = efId;
    }

    public Integer getEfFlag() {
        return efFlag;
    }

    public void setEfFlag(Integer efFlag) {
        this.efFlag = efFlag;
    }

    public String getEfCreateTime() {
        return efCreateTime;
    }

    public void setEfCreateTime(String efCreateTime) {
        this.efCreateTime = efCreateTime;
    }

    public String getEfCreateOrgId() {
        return efCreateOrgId;
    }

    public void setEfCreateOrgId(String efCreateOrgId) {
        this.efCreateOrgId = efCreateOrgId;
    }

    public String getEfCreateOrgName() {
        return efCreateOrgName;
    }

    public void setEfCreateOrgName(String efCreateOrgName) {
        this.efCreateOrgName = efCreateOrgName;
    }

    public String getEfCreateUserId() {
        return efCreateUserId;
    }

    public void setEfCreateUserId(String efCreateUserId) {
        this.efCreateUserId = efCreateUserId;
    }

    public String getEfCreateUserName() {
        return efCreateUserName;
    }

    public void setEfCreateUserName(String efCreateUserName) {
        this.efCreateUserName = efCreateUserName;
    }

    public Integer getEfStatus() {
        return efStatus;
    }

    public void setEfStatus(Integer efStatus) {
        this.efStatus = efStatus;
    }

    public Integer getEfType() {
        return efType;
    }

    public void setEfType(Integer efType) {
        this.efType = efType;
    }

    public Object getEfCode() {
        return efCode;
    }

    public void setEfCode(Object efCode) {
        this.efCode = efCode;
    }

    public Object getEfEqId() {
        return efEqId;
    }

    public void setEfEqId(Object efEqId) {
        this.efEqId = efEqId;
    }

    public String getEfEqName() {
        return efEqName;
    }

    public void setEfEqName(String efEqName) {
        this.efEqName = efEqName;
    }

    public String getEfEqBelong() {
        return efEqBelong;
    }

    public void setEfEqBelong(String efEqBelong) {
        this.efEqBelong = efEqBelong;
    }

    public String getEfEqType() {
        return efEqType;
    }

    public void setEfEqType(String efEqType) {
        this.efEqType = efEqType;
    }

    public String getEfEqCode() {
        return efEqCode;
    }

    public void setEfEqCode(String efEqCode) {
        this.efEqCode = efEqCode;
    }

    public String getEfFaultId() {
        return efFaultId;
    }

    public void setEfFaultId(String efFaultId) {
        this.efFaultId = efFaultId;
    }

    public String getEfFaultName() {
        return efFaultName;
    }

    public void setEfFaultName(String efFaultName) {
        this.efFaultName = efFaultName;
    }

    public String getEfFaultDes() {
        return efFaultDes;
    }

    public void setEfFaultDes(String efFaultDes) {
        this.efFaultDes = efFaultDes;
    }

    public Integer getEfEqStatus() {
        return efEqStatus;
    }

    public void setEfEqStatus(Integer efEqStatus) {
        this.efEqStatus = efEqStatus;
    }

    public String getEfResource() {
        return efResource;
    }

    public void setEfResource(String efResource) {
        this.efResource = efResource;
    }

    public String getEfFiles() {
        return efFiles;
    }

    public void setEfFiles(String efFiles) {
        this.efFiles = efFiles;
    }

    public Object getEfLat() {
        return efLat;
    }

    public void setEfLat(Object efLat) {
        this.efLat = efLat;
    }

    public Object getEfLng() {
        return efLng;
    }

    public void setEfLng(Object efLng) {
        this.efLng = efLng;
    }

    public Object getEfFixFiles() {
        return efFixFiles;
    }

    public void setEfFixFiles(Object efFixFiles) {
        this.efFixFiles = efFixFiles;
    }

    public Object getEfReviceFiles() {
        return efReviceFiles;
    }

    public void setEfReviceFiles(Object efReviceFiles) {
        this.efReviceFiles = efReviceFiles;
    }

    public Integer getEfDataSource() {
        return efDataSource;
    }

    public void setEfDataSource(Integer efDataSource) {
        this.efDataSource = efDataSource;
    }

    public String getEfEqTypeId() {
        return efEqTypeId;
    }

    public void setEfEqTypeId(String efEqTypeId) {
        this.efEqTypeId = efEqTypeId;
    }

    public String getEfEqBelongId() {
        return efEqBelongId;
    }

    public void setEfEqBelongId(String efEqBelongId) {
        this.efEqBelongId = efEqBelongId;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public Object getEfFixId() {
        return efFixId;
    }

    public void setEfFixId(Object efFixId) {
        this.efFixId = efFixId;
    }

    public Integer getEfFixStatus() {
        return efFixStatus;
    }

    public void setEfFixStatus(Integer efFixStatus) {
        this.efFixStatus = efFixStatus;
    }

    public Object getEfExpectedCost() {
        return efExpectedCost;
    }

    public void setEfExpectedCost(Object efExpectedCost) {
        this.efExpectedCost = efExpectedCost;
    }

    public Object getEfFixCode() {
        return efFixCode;
    }

    public void setEfFixCode(Object efFixCode) {
        this.efFixCode = efFixCode;
    }

    public Object getEfFixDate() {
        return efFixDate;
    }

    public void setEfFixDate(Object efFixDate) {
        this.efFixDate = efFixDate;
    }

    public Object getEfFixUserId() {
        return efFixUserId;
    }

    public void setEfFixUserId(Object efFixUserId) {
        this.efFixUserId = efFixUserId;
    }

    public Object getEfFixUserName() {
        return efFixUserName;
    }

    public void setEfFixUserName(Object efFixUserName) {
        this.efFixUserName = efFixUserName;
    }

    public Object getEfFixSignUser() {
        return efFixSignUser;
    }

    public void setEfFixSignUser(Object efFixSignUser) {
        this.efFixSignUser = efFixSignUser;
    }

    public Object getEfFixDes() {
        return efFixDes;
    }

    public void setEfFixDes(Object efFixDes) {
        this.efFixDes = efFixDes;
    }

    public Object getEfFixReviceId() {
        return efFixReviceId;
    }

    public void setEfFixReviceId(Object efFixReviceId) {
        this.efFixReviceId = efFixReviceId;
    }

    public Object getEfFixReviceSign() {
        return efFixReviceSign;
    }

    public void setEfFixReviceSign(Object efFixReviceSign) {
        this.efFixReviceSign = efFixReviceSign;
    }

    public Object getEfFixReviceStuation() {
        return efFixReviceStuation;
    }

    public void setEfFixReviceStuation(Object efFixReviceStuation) {
        this.efFixReviceStuation = efFixReviceStuation;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this record.
     */
    public List<String> getImgUrls() {
        return imgUrls;
    }

    /**
     * Stores the given reference as is, null included, so later changes to the caller's list show
     * up here.
     */
    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }
}
