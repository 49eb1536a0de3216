/*
 * Plain data holder for a road section record: eighteen String fields, each with a getter and
 * setter that read or write it directly, with no validation, conversion or derived values.
 */
package com.elbetra.feature.patrolmanage.entity;

import java.io.Serializable;

/**
 * Implements Serializable and holds only String fields, so an instance can be written whole by
 * Java serialization; adding a field of a non-serializable type would make that fail at runtime.
 */
public class PatrolManBaseRoadSection implements Serializable {
    private String ibcId;
    private String oId;
    private String ibcCode;
    private String ibcType;
    private String ibcFlag;
    private String ibcNotes;
    private String rsId;
    private String tsp;
    /**
     * Stake values are kept as raw text, so comparing or ordering them by number needs parsing by
     * the caller; they sit beside the separate rsStartStake and rsEndStake pair further down.
     */
    private String startStake;
    private String endStake;
    /**
     * createTime is text too, stored in whatever form the caller supplied; nothing here parses or
     * checks it.
     */
    private String createTime;
    private String rsName;
    private String rspId;
    private String rsStartStake;
    private String rsEndStake;
    private String rsStartName;
    private String rsEndName;
    private String rCode;

    public String getIbcId() {
        return ibcId;
    }

    public void setIbcId(String ibcId) {
        this.ibcId = ibcId;
    }

    /**
     * The accessor keeps the field's lowercase first letter after get (as do getrCode and setrCode
     * below), so bean-style tools that derive property names from method names see exactly these
     * names, and renaming the methods changes them.
     */
    public String getoId() {
        return oId;
    }

    public void setoId(String oId) {
        this.oId = oId;
    }

    public String getIbcCode() {
        return ibcCode;
    }

    public void setIbcCode(String ibcCode) {
        this.ibcCode = ibcCode;
    }

    public String getIbcType() {
        return ibcType;
    }

    public void setIbcType(String ibcType) {
        this.ibcType = ibcType;
    }

    public String getIbcFlag() {
        return ibcFlag;
    }

    public void setIbcFlag(String ibcFlag) {
        this.ibcFlag = ibcFlag;
    }

    public String getIbcNotes() {
        return ibcNotes;
    }

    public void setIbcNotes(String ibcNotes) {
        this.ibcNotes = ibcNotes;
    }

    public String getRsId() {
        return rsId;
    }

    public void setRsId(String rsId) {
        this.rsId = rsId;
    }

    public String getTsp() {
        return tsp;
    }

    public void setTsp(String tsp) {
        this.tsp = tsp;
    }

    public String getStartStake() {
        return startStake;
    }

    public void setStartStake(String startStake) {
        this.startStake = startStake;
    }

    public String getEndStake() {
        return endStake;
    }

    public void setEndStake(String endStake) {
        this.endStake = endStake;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRsName() {
        return rsName;
    }

    public void setRsName(String rsName) {
        this.rsName = rsName;
    }

    public String getRspId() {
        return rspId;
    }

    public void setRspId(String rspId) {
        this.rspId = rspId;
    }

    public String getRsStartStake() {
        return rsStartStake;
    }

    public void setRsStartStake(String rsStartStake) {
        this.rsStartStake = rsStartStake;
    }

    public String getRsEndStake() {
        return rsEndStake;
    }

    public void setRsEndStake(String rsEndStake) {
        this.rsEndStake = rsEndStake;
    }

    public String getRsStartName() {
        return rsStartName;
    }

    public void setRsStartName(String rsStartName) {
        this.rsStartName = rsStartName;
    }

    public String getRsEndName() {
        return rsEndName;
    }

    public void setRsEndName(String rsEndName) {
        this.rsEndName = rsEndName;
    }

    public String getrCode() {
        return rCode;
    }

    public void setrCode(String rCode) {
        this.rCode = rCode;
    }
}
