/*
 * Holds one yearly task record as strings plus an Integer flag. The year, investment, length and
 * focus getters return "" in place of null. Investment and length also have numeric views that
 * parse the text and fall back to 0.
 */
package com.elbetra.feature.gljproject.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class CpYearTaskListBean implements Serializable {

    private String cytId;
    private String cytCbiId;
    private String cytYear;
    private String cytNewInvest;
    private String cytNewLen;
    private String cytFocus;
    private String cytCreateTime;
    private String cytUpdateTime;
    private Integer cytFlag;


    public String getCytId() {
        return cytId;
    }

    public void setCytId(String cytId) {
        this.cytId = cytId;
    }

    public String getCytCbiId() {
        return cytCbiId;
    }

    public void setCytCbiId(String cytCbiId) {
        this.cytCbiId = cytCbiId;
    }

    public String getCytYear() {
        return TextUtils.isEmpty(cytYear)?"":cytYear;
    }

    public void setCytYear(String cytYear) {
        this.cytYear = cytYear;
    }

    /**
     * Returns "" for null, so the text view and the numeric view agree that a missing investment
     * reads as empty or as 0.
     */
    public String getCytNewInvest() {
        return TextUtils.isEmpty(cytNewInvest)?"":cytNewInvest;
    }

    /**
     * Null or empty text skips parsing. Text that Double.parseDouble rejects is caught and gives
     * 0, so "3.5" yields 3.5 while "3,5" yields 0.0.
     */
    public double getCytNewInvestDouble() {
        double num=0;
        if(!TextUtils.isEmpty(cytNewInvest)){
            try {
                num = Double.parseDouble(cytNewInvest);
            } catch (Exception e) {
                num = 0;
            }
        }
        return num;
    }

    public void setCytNewInvest(String cytNewInvest) {
        this.cytNewInvest = cytNewInvest;
    }

    public String getCytNewLen() {
        return TextUtils.isEmpty(cytNewLen)?"":cytNewLen;
    }
    /**
     * Same rule as the investment value: a missing or malformed length reads as 0, and that can't
     * be told apart from a real zero length.
     */
    public double getCytNewLenDouble() {
        double num=0;
        if(!TextUtils.isEmpty(cytNewLen)){
            try {
                num = Double.parseDouble(cytNewLen);
            } catch (Exception e) {
                num = 0;
            }
        }
        return num;
    }

    public void setCytNewLen(String cytNewLen) {
        this.cytNewLen = cytNewLen;
    }

    public String getCytFocus() {
        return TextUtils.isEmpty(cytFocus)?"":cytFocus;
    }

    public void setCytFocus(String cytFocus) {
        this.cytFocus = cytFocus;
    }

    public String getCytCreateTime() {
        return cytCreateTime;
    }

    public void setCytCreateTime(String cytCreateTime) {
        this.cytCreateTime = cytCreateTime;
    }

    public String getCytUpdateTime() {
        return cytUpdateTime;
    }

    public void setCytUpdateTime(String cytUpdateTime) {
        this.cytUpdateTime = cytUpdateTime;
    }

    public Integer getCytFlag() {
        return cytFlag;
    }

    public void setCytFlag(Integer cytFlag) {
        this.cytFlag = cytFlag;
    }
}
