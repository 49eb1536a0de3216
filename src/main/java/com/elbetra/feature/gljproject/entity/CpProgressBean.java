/*
 * Serializable record of progress figures for a reporting period. Most quantities are kept as
 * strings; the current-year plan and subgrade values are Doubles. compareTo orders records by
 * cpgRecordTime with the newest first, reading either yyyy.MM.dd or yyyy.MM text. The string
 * getters substitute "" for missing text, and the Str getters render a Double or "". The FromStr
 * setters store a parsed number or null, and the Double getters parse their text or fall back to
 * 0.
 */
package com.elbetra.feature.gljproject.entity;

import android.text.TextUtils;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;

import java.io.Serializable;

/**
 * The natural order defined by compareTo is descending by record time, so sorting a list of these
 * puts the latest record first.
 */
public class CpProgressBean implements Serializable, Comparable<CpProgressBean> {
    private String cpgId;
    private String cpgCbiId;
    private String cpgRecordTime;

    private String cpgBridge;//桥隧工程量-桥工程数量
    private String cpgTunLen;//桥隧工程量-隧道长度
    private String cpgTunMonAdd;//桥隧工程量-月新增长度
    private String cpgTunTotalAdd;//桥隧工程量-累计新增长度

    private String cpgFinishInverst;//本年投资完成-投资
    private String cpgFinishLen;//本年投资完成-完成长度
    private String cpgNewInverst;//本年新增情况-新增投资
    private String cpgNewInverstPer;//本年新增情况-新增投资完成百分比（%）
    private String cpgNewLength;//本年新增情况-新增长度
    private String cpgNewLengthPer;//本年新增情况-新增长度完成百分比（%）
    private String cpgFinishInverstPer;//本年投资完成-投资完成百分比（%）
    private String cpgFinishLenPer;//本年投资完成-完成长度百分比（%）

    private String cpgProgress;//填报进度
    private String cpgCreateTime;
    private String cpgUpdateTime;
    /**
     * Boxed like cpgFlag, so both are null until set.
     */
    private Integer cpgAudit;
    private Integer cpgFlag;

    private Double cpgNewLengthSubgrade;//新增路基公里
    private Double cpgFinishLenSubgrade;//累计完成路基公里
    private Double cpgLenCurrent;//本年度计划长度
    private Double cpgLenSubgradeCurrent;//本年度计划路基长度
    private Double cpgInverstCurrent;//本年度计划投资

    public Double getCpgNewLengthSubgrade() {
        return cpgNewLengthSubgrade;
    }

    public String getCpgNewLengthSubgradeStr() {
        // String concatenation uses Double.toString, so 12 renders as "12.0" and large values
        // switch to scientific notation such as "1.0E7".
        return cpgNewLengthSubgrade != null ? cpgNewLengthSubgrade + "" : "";
    }

    public void setCpgNewLengthSubgrade(Double cpgNewLengthSubgrade) {
        this.cpgNewLengthSubgrade = cpgNewLengthSubgrade;
    }

    public Double getCpgFinishLenSubgrade() {
        return cpgFinishLenSubgrade;
    }

    public String getCpgFinishLenSubgradeStr() {
        return cpgFinishLenSubgrade != null ? cpgFinishLenSubgrade + "" : "";
    }

    public void setCpgFinishLenSubgrade(Double cpgFinishLenSubgrade) {
        this.cpgFinishLenSubgrade = cpgFinishLenSubgrade;
    }

    public Double getCpgLenCurrent() {
        return cpgLenCurrent;
    }

    public String getCpgLenCurrentStr() {
        return cpgLenCurrent != null ? cpgLenCurrent + "" : "";
    }

    public void setCpgLenCurrent(Double cpgLenCurrent) {
        this.cpgLenCurrent = cpgLenCurrent;
    }

    /**
     * Non-numeric input, including null or empty text, clears the field to null rather than
     * keeping the old value, e.g. "3.5" stores 3.5 and "abc" stores null.
     */
    public void setCpgLenCurrentFromStr(String cpgLenCurrent) {
        if (NumberUtil.isNumber(cpgLenCurrent)) {
            this.cpgLenCurrent = NumberUtil.parseNumber(cpgLenCurrent).doubleValue();
        } else {
            this.cpgLenCurrent = null;
        }
    }

    public Double getCpgLenSubgradeCurrent() {
        return cpgLenSubgradeCurrent;
    }

    public String getCpgLenSubgradeCurrentStr() {
        return cpgLenSubgradeCurrent != null ? cpgLenSubgradeCurrent + "" : "";
    }

    public void setCpgLenSubgradeCurrent(Double cpgLenSubgradeCurrent) {
        this.cpgLenSubgradeCurrent = cpgLenSubgradeCurrent;
    }

    /**
     * Same parse-or-null rule as setCpgLenCurrentFromStr, applied to cpgLenSubgradeCurrent.
     */
    public void setCpgLenSubgradeCurrentStr(String cpgLenSubgradeCurrent) {
        if (NumberUtil.isNumber(cpgLenSubgradeCurrent)) {
            this.cpgLenSubgradeCurrent = NumberUtil.parseNumber(cpgLenSubgradeCurrent).doubleValue();
        } else {
            this.cpgLenSubgradeCurrent = null;
        }
    }

    public Double getCpgInverstCurrent() {
        return cpgInverstCurrent;
    }

    public String getCpgInverstCurrentStr() {
        return cpgInverstCurrent != null ? cpgInverstCurrent + "" : "";
    }

    public void setCpgInverstCurrent(Double cpgInverstCurrent) {
        this.cpgInverstCurrent = cpgInverstCurrent;
    }

    /**
     * Same parse-or-null rule, applied to cpgInverstCurrent.
     */
    public void setCpgInverstCurrentFromStr(String cpgInverstCurrent) {
        if (NumberUtil.isNumber(cpgInverstCurrent)) {
            this.cpgInverstCurrent = NumberUtil.parseNumber(cpgInverstCurrent).doubleValue();
        } else {
            this.cpgInverstCurrent = null;
        }
    }

    public String getCpgId() {
        return cpgId;
    }

    public void setCpgId(String cpgId) {
        this.cpgId = cpgId;
    }

    public String getCpgCbiId() {
        return cpgCbiId;
    }

    public void setCpgCbiId(String cpgCbiId) {
        this.cpgCbiId = cpgCbiId;
    }

    public String getCpgRecordTime() {
        return TextUtils.isEmpty(cpgRecordTime) ? "" : cpgRecordTime;
    }

    public int getCpgRecordTimeMouth() {
        // Parses the record time with pattern yyyy.MM and returns the month counted from 1, e.g.
        // text ending ".07" gives 7. An unset time reaches DateUtil.parse as "" and cannot be
        // parsed, so it raises an exception.
        return DateUtil.parse(getCpgRecordTime(), "yyyy.MM").monthStartFromOne();
    }

    public int getCpgRecordTimeYear() {
        // Same parsing as getCpgRecordTimeMouth, returning the four-digit year instead.
        return DateUtil.parse(getCpgRecordTime(), "yyyy.MM").year();
    }

    public void setCpgRecordTime(String cpgRecordTime) {
        this.cpgRecordTime = cpgRecordTime;
    }

    public String getCpgBridge() {
        return TextUtils.isEmpty(cpgBridge) ? "" : cpgBridge;
    }

    public void setCpgBridge(String cpgBridge) {
        this.cpgBridge = cpgBridge;
    }

    public String getCpgTunLen() {
        return TextUtils.isEmpty(cpgTunLen) ? "" : cpgTunLen;
    }

    public void setCpgTunLen(String cpgTunLen) {
        this.cpgTunLen = cpgTunLen;
    }

    public String getCpgTunMonAdd() {
        return TextUtils.isEmpty(cpgTunMonAdd) ? "" : cpgTunMonAdd;
    }

    public void setCpgTunMonAdd(String cpgTunMonAdd) {
        this.cpgTunMonAdd = cpgTunMonAdd;
    }

    public String getCpgTunTotalAdd() {
        return TextUtils.isEmpty(cpgTunTotalAdd) ? "" : cpgTunTotalAdd;
    }

    public void setCpgTunTotalAdd(String cpgTunTotalAdd) {
        this.cpgTunTotalAdd = cpgTunTotalAdd;
    }

    public String getCpgFinishInverst() {
        return TextUtils.isEmpty(cpgFinishInverst) ? "" : cpgFinishInverst;
    }

    public double getCpgFinishInverstDouble() {
        // Double.parseDouble throws on null, empty or non-numeric text, and each such case returns
        // 0.0, so a missing value cannot be told apart from a real zero.
        try {
            return Double.parseDouble(cpgFinishInverst);
        } catch (Exception e) {
            return 0D;
        }
    }

    public void setCpgFinishInverst(String cpgFinishInverst) {
        this.cpgFinishInverst = cpgFinishInverst;
    }

    public String getCpgFinishLen() {
        return TextUtils.isEmpty(cpgFinishLen) ? "" : cpgFinishLen;
    }

    public void setCpgFinishLen(String cpgFinishLen) {
        this.cpgFinishLen = cpgFinishLen;
    }

    public String getCpgNewInverst() {
        return TextUtils.isEmpty(cpgNewInverst) ? "" : cpgNewInverst;
    }

    public double getCpgNewInverstDouble() {
        // Same fallback to 0.0 as getCpgFinishInverstDouble.
        try {
            return Double.parseDouble(cpgNewInverst);
        } catch (Exception e) {
            return 0D;
        }
    }

    public void setCpgNewInverst(String cpgNewInverst) {
        this.cpgNewInverst = cpgNewInverst;
    }

    public String getCpgNewInverstPer() {
        return TextUtils.isEmpty(cpgNewInverstPer) ? "" : cpgNewInverstPer;
    }

    public void setCpgNewInverstPer(String cpgNewInverstPer) {
        this.cpgNewInverstPer = cpgNewInverstPer;
    }

    public String getCpgNewLength() {
        return TextUtils.isEmpty(cpgNewLength) ? "" : cpgNewLength;
    }

    public void setCpgNewLength(String cpgNewLength) {
        this.cpgNewLength = cpgNewLength;
    }

    public String getCpgNewLengthPer() {
        // Returns the raw field, so null can reach the caller, unlike most string getters here.
        return cpgNewLengthPer;
    }

    public void setCpgNewLengthPer(String cpgNewLengthPer) {
        this.cpgNewLengthPer = cpgNewLengthPer;
    }

    public String getCpgFinishInverstPer() {
        return TextUtils.isEmpty(cpgFinishInverstPer) ? "" : cpgFinishInverstPer;
    }

    public void setCpgFinishInverstPer(String cpgFinishInverstPer) {
        this.cpgFinishInverstPer = cpgFinishInverstPer;
    }

    public String getCpgFinishLenPer() {
        // Also returns the raw field, with null passed through.
        return cpgFinishLenPer;
    }

    public void setCpgFinishLenPer(String cpgFinishLenPer) {
        this.cpgFinishLenPer = cpgFinishLenPer;
    }

    public String getCpgProgress() {
        return TextUtils.isEmpty(cpgProgress) ? "" : cpgProgress;
    }

    public void setCpgProgress(String cpgProgress) {
        this.cpgProgress = cpgProgress;
    }

    public String getCpgCreateTime() {
        return cpgCreateTime;
    }

    public void setCpgCreateTime(String cpgCreateTime) {
        this.cpgCreateTime = cpgCreateTime;
    }

    public String getCpgUpdateTime() {
        return cpgUpdateTime;
    }

    public void setCpgUpdateTime(String cpgUpdateTime) {
        this.cpgUpdateTime = cpgUpdateTime;
    }

    public Integer getCpgAudit() {
        return cpgAudit;
    }

    public void setCpgAudit(Integer cpgAudit) {
        this.cpgAudit = cpgAudit;
    }

    public Integer getCpgFlag() {
        return cpgFlag;
    }

    public void setCpgFlag(Integer cpgFlag) {
        this.cpgFlag = cpgFlag;
    }

    @Override
    public int compareTo(CpProgressBean o) {
        // Both times become seconds since the epoch; dividing the milliseconds by 1000 keeps
        // differences inside int range for spans up to about 68 years before the cast at the end.
        try {
            long timeMy = 0;
            long timeO = 0;
            // A null cpgRecordTime throws NullPointerException here, which the catch turns into 0.
            // The other side goes through getCpgRecordTime, so its null becomes "" with length 0.
            if (cpgRecordTime.length() == 10) {
                timeMy = DateUtil.parse(cpgRecordTime, "yyyy.MM.dd").getTime() / 1000;
            }
            // Only lengths 10 and 7 are parsed; any other length leaves the time at 0, which sorts
            // that record as the oldest.
            if (cpgRecordTime.length() == 7) {
                timeMy = DateUtil.parse(cpgRecordTime, "yyyy.MM").getTime() / 1000;
            }
            if (o.getCpgRecordTime().length() == 10) {
                timeO = DateUtil.parse(o.getCpgRecordTime(), "yyyy.MM.dd").getTime() / 1000;
            }
            if (o.getCpgRecordTime().length() == 7) {
                timeO = DateUtil.parse(o.getCpgRecordTime(), "yyyy.MM").getTime() / 1000;
            }
            // timeO minus timeMy is positive when the other record is later, so that record sorts
            // first. For example, month 01 against month 02 of the same year gives about 2,678,400
            // seconds, so this record sorts after.
            return (int) (timeO - timeMy);
        } catch (Exception e) {
            // Any parse failure makes the pair compare as equal, so sorting keeps their relative
            // positions without failing.
            e.printStackTrace();
        }
        return 0;
    }
}
