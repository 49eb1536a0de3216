/*
 * Serializable record for one organization with a coCbiId link field. Its display helpers turn the
 * type code and the price into ready-to-show strings and replace a missing name or section with an
 * empty string.
 */
package com.elbetra.feature.gljproject.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class CpOrgVo implements Serializable {

    private String coId;
    private String coCbiId;
    private String coType;
    private String coName;
    private Double coPrice;
    private String coCreateTime;
    private String coUpdateTime;
    private Integer coFlag;

    private String coSection;

    public String getCoId() {
        return coId;
    }

    public void setCoId(String coId) {
        this.coId = coId;
    }

    public String getCoCbiId() {
        return coCbiId;
    }

    public void setCoCbiId(String coCbiId) {
        this.coCbiId = coCbiId;
    }

    public String getCoType() {
        return coType;
    }

    /**
     * Only the exact code "1" gives the first label. Every other value, including null and unknown
     * codes, falls through to the second label.
     */
    public String getCoTypeDes() {
        return TextUtils.equals("1",coType)?"监理单位":"施工单位";
    }

    public void setCoType(String coType) {
        this.coType = coType;
    }

    public String getCoName() {
        return TextUtils.isEmpty(coName)?"":coName;
    }

    public void setCoName(String coName) {
        this.coName = coName;
    }

    public Double getCoPrice() {
        return coPrice;
    }

    /**
     * A null price shows as "0". Otherwise Double's own string form is used, so 1500 shows as
     * "1500.0" and 12000000 as "1.2E7", with no rounding or digit grouping.
     */
    public String getCoPriceDes() {
        return coPrice==null?"0":coPrice+"";
    }

    public void setCoPrice(Double coPrice) {
        this.coPrice = coPrice;
    }

    public String getCoCreateTime() {
        return coCreateTime;
    }

    public void setCoCreateTime(String coCreateTime) {
        this.coCreateTime = coCreateTime;
    }

    public String getCoUpdateTime() {
        return coUpdateTime;
    }

    public void setCoUpdateTime(String coUpdateTime) {
        this.coUpdateTime = coUpdateTime;
    }

    public Integer getCoFlag() {
        return coFlag;
    }

    public void setCoFlag(Integer coFlag) {
        this.coFlag = coFlag;
    }

    /**
     * A null or empty section becomes "", like the name getter.
     */
    public String getCoSection() {
        return TextUtils.isEmpty(coSection)?"":coSection;
    }

    public void setCoSection(String coSection) {
        this.coSection = coSection;
    }
}
