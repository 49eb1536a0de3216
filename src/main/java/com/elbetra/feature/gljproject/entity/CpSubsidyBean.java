/*
 * Holds one subsidy record as strings plus an Integer flag, read and written through plain
 * accessors. Two reads are normalized: the year getter turns null or empty text into "", and the
 * amount has a numeric view that never throws.
 */
package com.elbetra.feature.gljproject.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class CpSubsidyBean implements Serializable {

    private String csId;
    private String csCbiId;
    private String csYear;
    private String csAmount;
    private String csCreateTime;
    private String csUpdateTime;
    private Integer csFlag;

    public String getCsId() {
        return csId;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public String getCsCbiId() {
        return csCbiId;
    }

    public void setCsCbiId(String csCbiId) {
        this.csCbiId = csCbiId;
    }

    public String getCsYear() {
        return TextUtils.isEmpty(csYear)?"":csYear;
    }

    public void setCsYear(String csYear) {
        this.csYear = csYear;
    }

    public String getCsAmount() {
        return csAmount;
    }

    /**
     * Null or empty text returns 0 at once, and text that Double.parseDouble rejects is caught and
     * also gives 0. For example, "12.5" gives 12.5 and "abc" gives 0.0, so a real zero can't be
     * told apart from a missing or malformed amount.
     */
    public double getCsAmountDouble() {
        double number=0;
        if(TextUtils.isEmpty(csAmount)){
            return 0;
        }
        try {
            number = Double.parseDouble(csAmount);
        } catch (Exception e) {
            number = 0;
        }
        return number;
    }

    public void setCsAmount(String csAmount) {
        this.csAmount = csAmount;
    }

    public String getCsCreateTime() {
        return csCreateTime;
    }

    public void setCsCreateTime(String csCreateTime) {
        this.csCreateTime = csCreateTime;
    }

    public String getCsUpdateTime() {
        return csUpdateTime;
    }

    public void setCsUpdateTime(String csUpdateTime) {
        this.csUpdateTime = csUpdateTime;
    }

    public Integer getCsFlag() {
        return csFlag;
    }

    public void setCsFlag(Integer csFlag) {
        this.csFlag = csFlag;
    }
}
