/*
 * Holds one device record: serial, name, type, organization id and name, registration time,
 * number, Integer status, repairs and flag values, and many Object-typed fields, plus a separate
 * isPlay flag. Every accessor is a plain field read or write with no normalization or conversion,
 * so null or empty values pass through unchanged.
 */
package com.elbetra.feature.gljproject.entity;

import java.io.Serializable;

public class IotDeviceVo  implements Serializable {

    /**
     * Stored as given: setIdSn accepts null or empty text without any check.
     */
    private String idSn;
    private String idName;
    private String idType;
    private String orgId;
    /**
     * Fields typed as Object keep whatever value is set. Callers must check for null and the
     * runtime type before casting, or a ClassCastException follows.
     */
    private Object idCameraBrand;
    private Object idCameraIp;
    private Object idCameraAccount;
    private Object idCameraPwd;
    private String idRegTime;
    /**
     * endTime and startTime are Object while idRegTime is a String, so the time values in this
     * record aren't all of one type.
     */
    private Object endTime;
    private Object startTime;
    /**
     * Integer rather than int, so an unset value stays null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer idStatus;
    private Integer idRepairs;
    private String idNo;
    /**
     * Like the other Object fields, action and stateEntity are returned exactly as stored, with no
     * conversion.
     */
    private Object action;
    private Object stateEntity;
    private Integer idFlag;
    private String orgName;
    private Object iprMeter;
    private Object collectNumber;
    private Object imcNumber;
    private Object orgPid;

    /**
     * A primitive boolean that starts false; unlike the boxed fields it can never be null.
     */
    private boolean isPlay;

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public String getIdSn() {
        return idSn;
    }

    public void setIdSn(String idSn) {
        this.idSn = idSn;
    }

    public String getIdName() {
        return idName;
    }

    public void setIdName(String idName) {
        this.idName = idName;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public Object getIdCameraBrand() {
        return idCameraBrand;
    }

    public void setIdCameraBrand(Object idCameraBrand) {
        this.idCameraBrand = idCameraBrand;
    }

    public Object getIdCameraIp() {
        return idCameraIp;
    }

    public void setIdCameraIp(Object idCameraIp) {
        this.idCameraIp = idCameraIp;
    }

    public Object getIdCameraAccount() {
        return idCameraAccount;
    }

    public void setIdCameraAccount(Object idCameraAccount) {
        this.idCameraAccount = idCameraAccount;
    }

    public Object getIdCameraPwd() {
        return idCameraPwd;
    }

    public void setIdCameraPwd(Object idCameraPwd) {
        this.idCameraPwd = idCameraPwd;
    }

    public String getIdRegTime() {
        return idRegTime;
    }

    public void setIdRegTime(String idRegTime) {
        this.idRegTime = idRegTime;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns the boxed value, which may be null. Compare with equals, or unbox only after a null
     * check.
     */
    public Integer getIdStatus() {
        return idStatus;
    }

    public void setIdStatus(Integer idStatus) {
        this.idStatus = idStatus;
    }

    public Integer getIdRepairs() {
        return idRepairs;
    }

    public void setIdRepairs(Integer idRepairs) {
        this.idRepairs = idRepairs;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public Object getAction() {
        return action;
    }

    public void setAction(Object action) {
        this.action = action;
    }

    public Object getStateEntity() {
        return stateEntity;
    }

    public void setStateEntity(Object stateEntity) {
        this.stateEntity = stateEntity;
    }

    /**
     * Same rule as status and repairs: the value may be null, and auto-unboxing it throws
     * NullPointerException.
     */
    public Integer getIdFlag() {
        return idFlag;
    }

    public void setIdFlag(Integer idFlag) {
        this.idFlag = idFlag;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public Object getIprMeter() {
        return iprMeter;
    }

    public void setIprMeter(Object iprMeter) {
        this.iprMeter = iprMeter;
    }

    public Object getCollectNumber() {
        return collectNumber;
    }

    public void setCollectNumber(Object collectNumber) {
        this.collectNumber = collectNumber;
    }

    public Object getImcNumber() {
        return imcNumber;
    }

    public void setImcNumber(Object imcNumber) {
        this.imcNumber = imcNumber;
    }

    public Object getOrgPid() {
        return orgPid;
    }

    public void setOrgPid(Object orgPid) {
        this.orgPid = orgPid;
    }
}
