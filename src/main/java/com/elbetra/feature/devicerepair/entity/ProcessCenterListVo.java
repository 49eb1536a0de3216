/*
 * Mutable data holder: each private field has a getter and setter that store and return the value
 * unchanged, with no validation, defaults or copying, so any field may be null until it is set.
 * The only logic is in getEfFixStatusDesc and getEfFixStatusColor. Both read efFixStatus and map
 * the same four codes (10, 20, 30, 40), one to a display label and the other to an Android color
 * resource id. They share no state besides that field, cache nothing, and can be called in any
 * order, before or after setEfFixStatus.
 */
package com.elbetra.feature.devicerepair.entity;

import com.elbetra.patrolchat.R;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so Java serialization derives one
 * from the class shape; adding, removing or retyping a field changes it, and bytes written before
 * such a change can no longer be read back.
 */
public class ProcessCenterListVo implements Serializable {

    private String efId;
    /**
     * The boxed Integer fields (efFlag, efStatus, efType, efEqStatus, efDataSource, efFixStatus)
     * stay null until set, so unboxing any of them into an int before a value arrives throws
     * NullPointerException.
     */
    private Integer efFlag;
    /**
     * Kept as plain text, not as a date type, and nothing here parses or checks its format, so
     * sorting or comparing by it needs parsing elsewhere; efFixDate is handled the same way.
     */
    private String efCreateTime;
    private String efCreateOrgId;
    private String efCreateOrgName;
    private String efCreateUserId;
    private String efCreateUserName;
    private Integer efStatus;
    private Integer efType;
    private String efCode;
    /**
     * Declared as Object, like efFiles, efLat, efLng, startDate, endDate, efExpectedCost,
     * queryEfFix, meFixMateList and oId; readers must check and cast the runtime type, and
     * serializing this object throws NotSerializableException if any of these holds a value that
     * is not Serializable.
     */
    private Object efEqId;
    private String efEqName;
    private String efEqBelong;
    private String efEqType;
    private String efEqCode;
    private String efFaultId;
    private String efFaultName;
    private String efFaultDes;
    private Integer efEqStatus;
    private String efResource;
    private Object efFiles;
    private Object efLat;
    private Object efLng;
    private String efFixFiles;
    private String efReviceFiles;
    private Integer efDataSource;
    private String efEqTypeId;
    private String efEqBelongId;
    private String fid;
    private String efFixId;
    /**
     * The only field with derived views: getEfFixStatusDesc and getEfFixStatusColor both branch on
     * it, and only 10, 20, 30 and 40 get a label.
     */
    private Integer efFixStatus;
    private Object startDate;
    private Object endDate;
    private Object efExpectedCost;
    private Object queryEfFix;
    private String efFixCode;
    private String efFixDate;
    private String efFixUserId;
    private String efFixUserName;
    private String efFixSignUser;
    private String efFixDes;
    private String efFixReviceId;
    private Object meFixMateList;
    private String efFixReviceSign;
    private String efFixReviceStuation;
    private Object oId;

    /**
     * Getters hand back the stored reference itself, so a mutable value held in an Object-typed
     * field is shared with the caller, and later changes to it show through this object.
     */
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

    public String getEfCode() {
        return efCode;
    }

    public void setEfCode(String efCode) {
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

    public Object getEfFiles() {
        return efFiles;
    }

    public void setEfFiles(Object efFiles) {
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

    public String getEfFixFiles() {
        return efFixFiles;
    }

    public void setEfFixFiles(String efFixFiles) {
        this.efFixFiles = efFixFiles;
    }

    public String getEfReviceFiles() {
        return efReviceFiles;
    }

    public void setEfReviceFiles(String efReviceFiles) {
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

    public String getEfFixId() {
        return efFixId;
    }

    public void setEfFixId(String efFixId) {
        this.efFixId = efFixId;
    }

    public Integer getEfFixStatus() {
        return efFixStatus;
    }

    /**
     * Turns the Integer into decimal text by concatenation (10 becomes "10") and compares it with
     * each code in turn; for example 30 fails the first two tests and returns "待验收". A null
     * status, or any other value such as 0 or 15, falls through to the empty string.
     */
    public String getEfFixStatusDesc() {
        if (null != efFixStatus) {
            if ("10".equals(efFixStatus + "")) {
                return "待维修";
            } else if ("20".equals(efFixStatus + "")) {
                return "维修中";
            } else if ("30".equals(efFixStatus + "")) {
                return "待验收";
            } else if ("40".equals(efFixStatus + "")) {
                return "验收完成";
            }
        }
        // Returning "" rather than null lets callers use the result directly as text without a
        // null check.
        return "";
    }

    /**
     * Returns an R.color resource id, not a packed ARGB color, so the caller must resolve it
     * through the Android resources before painting with it; codes 20 and 30 share blue_perpul, so
     * on screen those two states differ only by label.
     */
    public int getEfFixStatusColor() {
        if (null != efFixStatus) {
            if ("10".equals(efFixStatus + "")) {
                return R.color.red;
            } else if ("20".equals(efFixStatus + "")) {
                return R.color.blue_perpul;
            } else if ("30".equals(efFixStatus + "")) {
                return R.color.blue_perpul;
            } else if ("40".equals(efFixStatus + "")) {
                return R.color.green_dk;
            }
        }
        // The fallback is the same red as code 10, so a null or unknown status is colored like 10
        // while getEfFixStatusDesc shows an empty label for it; when adding a code, extend both
        // methods together.
        return R.color.red;
    }

    /**
     * Both derived getters recompute from this field on every call, so a new value takes effect in
     * the label and color straight away.
     */
    public void setEfFixStatus(Integer efFixStatus) {
        this.efFixStatus = efFixStatus;
    }

    public Object getStartDate() {
        return startDate;
    }

    public void setStartDate(Object startDate) {
        this.startDate = startDate;
    }

    public Object getEndDate() {
        return endDate;
    }

    public void setEndDate(Object endDate) {
        this.endDate = endDate;
    }

    public Object getEfExpectedCost() {
        return efExpectedCost;
    }

    public void setEfExpectedCost(Object efExpectedCost) {
        this.efExpectedCost = efExpectedCost;
    }

    public Object getQueryEfFix() {
        return queryEfFix;
    }

    public void setQueryEfFix(Object queryEfFix) {
        this.queryEfFix = queryEfFix;
    }

    public String getEfFixCode() {
        return efFixCode;
    }

    public void setEfFixCode(String efFixCode) {
        this.efFixCode = efFixCode;
    }

    public String getEfFixDate() {
        return efFixDate;
    }

    public void setEfFixDate(String efFixDate) {
        this.efFixDate = efFixDate;
    }

    public String getEfFixUserId() {
        return efFixUserId;
    }

    public void setEfFixUserId(String efFixUserId) {
        this.efFixUserId = efFixUserId;
    }

    public String getEfFixUserName() {
        return efFixUserName;
    }

    public void setEfFixUserName(String efFixUserName) {
        this.efFixUserName = efFixUserName;
    }

    public String getEfFixSignUser() {
        return efFixSignUser;
    }

    public void setEfFixSignUser(String efFixSignUser) {
        this.efFixSignUser = efFixSignUser;
    }

    public String getEfFixDes() {
        return efFixDes;
    }

    public void setEfFixDes(String efFixDes) {
        this.efFixDes = efFixDes;
    }

    public String getEfFixReviceId() {
        return efFixReviceId;
    }

    public void setEfFixReviceId(String efFixReviceId) {
        this.efFixReviceId = efFixReviceId;
    }

    public Object getMeFixMateList() {
        return meFixMateList;
    }

    public void setMeFixMateList(Object meFixMateList) {
        this.meFixMateList = meFixMateList;
    }

    public String getEfFixReviceSign() {
        return efFixReviceSign;
    }

    public void setEfFixReviceSign(String efFixReviceSign) {
        this.efFixReviceSign = efFixReviceSign;
    }

    public String getEfFixReviceStuation() {
        return efFixReviceStuation;
    }

    public void setEfFixReviceStuation(String efFixReviceStuation) {
        this.efFixReviceStuation = efFixReviceStuation;
    }

    public Object getoId() {
        return oId;
    }

    public void setoId(Object oId) {
        this.oId = oId;
    }


}
