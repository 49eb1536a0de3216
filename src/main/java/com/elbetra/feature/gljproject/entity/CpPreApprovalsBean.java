/*
 * Serializable data holder for a pre-approval record, keyed by cpaId and linked to another record
 * through cpaCbiId, with plain getters and setters over string fields and one Integer flag. Four
 * getters (getCpaPosDele, getCpaMakePos, getCpaMakeStart and getCpaMakeFac) turn null or empty
 * values into "". Callers can display or concatenate those four without null checks. Every other
 * getter returns the stored field as it is, so null can reach the caller. The class never sets a
 * field itself; all values arrive through setters or deserialization.
 */
package com.elbetra.feature.gljproject.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class CpPreApprovalsBean implements Serializable {
    private String cpaId;
    private String cpaCbiId;
    private String cpaPosDele;
    private String cpaMakeStart;
    private String cpaMakePos;
    private String cpaMakeFac;
    private String cpaAppStart;
    private String cpaAppPos;
    private String cpaAppFac;
    private String cpaAppCons;
    private String cpaQuality;
    private String cpaCreateTime;
    private String cpaUpdateTime;
    /**
     * Boxed Integer, so it stays null until set; a caller that unboxes it to int must check for
     * null first or get a NullPointerException.
     */
    private Integer cpaFlag;

    public String getCpaId() {
        return cpaId;
    }

    public void setCpaId(String cpaId) {
        this.cpaId = cpaId;
    }

    public String getCpaCbiId() {
        return cpaCbiId;
    }

    public void setCpaCbiId(String cpaCbiId) {
        this.cpaCbiId = cpaCbiId;
    }

    public String getCpaPosDele() {
        // TextUtils.isEmpty treats null and "" alike, so an unset field and an empty string both
        // come back as "".
        return TextUtils.isEmpty(cpaPosDele) ? "" : cpaPosDele;
    }

    public void setCpaPosDele(String cpaPosDele) {
        this.cpaPosDele = cpaPosDele;
    }

    public String getCpaMakePos() {
        return TextUtils.isEmpty(cpaMakePos) ? "" : cpaMakePos;
    }

    public void setCpaMakePos(String cpaMakePos) {
        this.cpaMakePos = cpaMakePos;
    }

    public String getCpaMakeStart() {
        return TextUtils.isEmpty(cpaMakeStart) ? "" : cpaMakeStart;
    }

    public void setCpaMakeStart(String cpaMakeStart) {
        this.cpaMakeStart = cpaMakeStart;
    }

    public String getCpaMakeFac() {
        return TextUtils.isEmpty(cpaMakeFac) ? "" : cpaMakeFac;
    }

    public void setCpaMakeFac(String cpaMakeFac) {
        this.cpaMakeFac = cpaMakeFac;
    }

    /**
     * Unlike getCpaMakePos and the other getters above, this getter and those below return the raw
     * field, so an unset value reaches the caller as null.
     */
    public String getCpaAppPos() {
        return cpaAppPos;
    }

    public void setCpaAppPos(String cpaAppPos) {
        this.cpaAppPos = cpaAppPos;
    }

    public String getCpaAppStart() {
        return cpaAppStart;
    }

    public void setCpaAppStart(String cpaAppStart) {
        this.cpaAppStart = cpaAppStart;
    }

    public String getCpaAppFac() {
        return cpaAppFac;
    }

    public void setCpaAppFac(String cpaAppFac) {
        this.cpaAppFac = cpaAppFac;
    }

    public String getCpaAppCons() {
        return cpaAppCons;
    }

    public void setCpaAppCons(String cpaAppCons) {
        this.cpaAppCons = cpaAppCons;
    }

    public String getCpaQuality() {
        return cpaQuality;
    }

    public void setCpaQuality(String cpaQuality) {
        this.cpaQuality = cpaQuality;
    }

    public String getCpaCreateTime() {
        return cpaCreateTime;
    }

    public void setCpaCreateTime(String cpaCreateTime) {
        this.cpaCreateTime = cpaCreateTime;
    }

    public String getCpaUpdateTime() {
        return cpaUpdateTime;
    }

    public void setCpaUpdateTime(String cpaUpdateTime) {
        this.cpaUpdateTime = cpaUpdateTime;
    }

    /**
     * May return null when the flag was never set.
     */
    public Integer getCpaFlag() {
        return cpaFlag;
    }

    public void setCpaFlag(Integer cpaFlag) {
        this.cpaFlag = cpaFlag;
    }
}
