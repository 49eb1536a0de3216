/*
 * Serializable bean of numeric and String fields with one getter and setter each; none validate,
 * so numeric fields left unset read as 0, and imrName and imrCdId as null. IprContentVo nests one
 * of these.
 */
package com.elbetra.feature.patrol.entity.vo;

import java.io.Serializable;

public class IprMarkRuleVo implements Serializable {
    private int imrId;
    private int imrOrderNum;
    private String imrName;
    private int imrType;
    private int imrForce;
    /**
     * Held as a String, unlike the int ids beside it, so values pass through as text with no
     * numeric parsing.
     */
    private String imrCdId;//显示条件id
    private int imrMarkTypeId;
    /**
     * A long, unlike the int fields here; IprContentVo and IotMarkVo carry a tsp field of the same
     * type.
     */
    private long tsp;

    private int imrFlag;


    public int getImrId() {
        return imrId;
    }

    public void setImrId(int imrId) {
        this.imrId = imrId;
    }

    public int getImrOrderNum() {
        return imrOrderNum;
    }

    public void setImrOrderNum(int imrOrderNum) {
        this.imrOrderNum = imrOrderNum;
    }

    public String getImrName() {
        return imrName;
    }

    public void setImrName(String imrName) {
        this.imrName = imrName;
    }

    public int getImrType() {
        return imrType;
    }

    public void setImrType(int imrType) {
        this.imrType = imrType;
    }

    public int getImrForce() {
        return imrForce;
    }

    public void setImrForce(int imrForce) {
        this.imrForce = imrForce;
    }

    public String getImrCdId() {
        return imrCdId;
    }

    public void setImrCdId(String imrCdId) {
        this.imrCdId = imrCdId;
    }

    public int getImrMarkTypeId() {
        return imrMarkTypeId;
    }

    public void setImrMarkTypeId(int imrMarkTypeId) {
        this.imrMarkTypeId = imrMarkTypeId;
    }

    public long getTsp() {
        return tsp;
    }

    public void setTsp(long tsp) {
        this.tsp = tsp;
    }

    public int getImrFlag() {
        return imrFlag;
    }

    public void setImrFlag(int imrFlag) {
        this.imrFlag = imrFlag;
    }
}
