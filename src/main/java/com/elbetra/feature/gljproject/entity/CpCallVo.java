/*
 * Serializable holder for one call record, with every value kept as a string except an integer
 * flag. Besides plain accessors, the time getter turns a missing value into an empty string, and a
 * helper stamps the creation time from the device clock.
 */
package com.elbetra.feature.gljproject.entity;

import android.text.TextUtils;

import cn.hutool.core.date.DateUtil;

import java.io.Serializable;

public class CpCallVo implements Serializable {

    private String cpcId;
    private String cpcCbiId;
    private String cpcType;
    private String cpcNumType;
    private String cpcTime;
    private String cpcCreateTime;
    private String cpcUpdateTime;
    private Integer cpcFlag;

    public String getCpcId() {
        return cpcId;
    }

    public void setCpcId(String cpcId) {
        this.cpcId = cpcId;
    }

    public String getCpcCbiId() {
        return cpcCbiId;
    }

    public void setCpcCbiId(String cpcCbiId) {
        this.cpcCbiId = cpcCbiId;
    }

    public String getCpcType() {
        return cpcType;
    }

    public void setCpcType(String cpcType) {
        this.cpcType = cpcType;
    }

    public String getCpcNumType() {
        return cpcNumType;
    }

    public void setCpcNumType(String cpcNumType) {
        this.cpcNumType = cpcNumType;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so callers always get a non-null string they can
     * display or concatenate, while the other getters may still return null.
     */
    public String getCpcTime() {
        return TextUtils.isEmpty(cpcTime)?"":cpcTime;
    }

    public void setCpcTime(String cpcTime) {
        this.cpcTime = cpcTime;
    }

    public String getCpcCreateTime() {
        return cpcCreateTime;
    }

    public void setCpcCreateTime(String cpcCreateTime) {
        this.cpcCreateTime = cpcCreateTime;
    }

    /**
     * Overwrites any stored creation time with the current moment in the "yyyy-MM-dd HH:mm:ss"
     * layout, which always gives a 19-character string that includes the seconds.
     */
    public void setCpcCreateTimeNow() {
        this.cpcCreateTime = DateUtil.format(DateUtil.date(),"yyyy-MM-dd HH:mm:ss");
    }
    public String getCpcUpdateTime() {
        return cpcUpdateTime;
    }

    public void setCpcUpdateTime(String cpcUpdateTime) {
        this.cpcUpdateTime = cpcUpdateTime;
    }

    public Integer getCpcFlag() {
        return cpcFlag;
    }

    public void setCpcFlag(Integer cpcFlag) {
        this.cpcFlag = cpcFlag;
    }
}
