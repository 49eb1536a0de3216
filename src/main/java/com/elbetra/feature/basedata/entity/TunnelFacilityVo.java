/*
 * Describes one electrical facility inside a tunnel: its ids, type code, name, lighting category,
 * stake range, lamp count and a status flag. Values are only stored and returned; no check ties
 * lightCategory to the lighting type code or endStake to stake.
 */
package com.elbetra.feature.basedata.entity;

import java.io.Serializable;

public class TunnelFacilityVo implements Serializable {

    /**
     * 设施ID编号
     */
    private String facilityId;

    /**
     * 隧道编号
     */
    private String tunnelId;

    /**
     * 设施类型（0001：配电设施、0002：照明设施、0003：通风设施、）
     */
    private String facilityType;

    /**
     * 设施名称
     */
    private String facilityName;

    /**
     * 设施编号
     */
    private String facilityCode;

    /**
     * 照明类型（设施类型为照明设施时填：基本照明、备用照明、门洞照明、事故照明、加强照明）
     */
    private String lightCategory;

    /**
     * 起始桩号
     */
    private String stake;

    /**
     * 结束桩号
     */
    private String endStake;

    /**
     * 照明灯具数量（最后传入时加上，字段保留）
     */
    private Integer facilitiesCount;

    /**
     * 状态标记（2、删除）
     */
    private Integer flag;

    public String getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public String getTunnelId() {
        return tunnelId;
    }

    public void setTunnelId(String tunnelId) {
        this.tunnelId = tunnelId;
    }

    /**
     * facilityType holds a code string such as 0002 from the list on the field, not a name, so
     * compare it as text with leading zeros included.
     */
    public String getFacilityType() {
        return facilityType;
    }

    public void setFacilityType(String facilityType) {
        this.facilityType = facilityType;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public String getFacilityCode() {
        return facilityCode;
    }

    public void setFacilityCode(String facilityCode) {
        this.facilityCode = facilityCode;
    }

    public String getLightCategory() {
        return lightCategory;
    }

    public void setLightCategory(String lightCategory) {
        this.lightCategory = lightCategory;
    }

    /**
     * Both stakes are Strings, so sorting or comparing them is lexical unless the caller parses
     * them.
     */
    public String getStake() {
        return stake;
    }

    public void setStake(String stake) {
        this.stake = stake;
    }

    public String getEndStake() {
        return endStake;
    }

    public void setEndStake(String endStake) {
        this.endStake = endStake;
    }

    /**
     * facilitiesCount is a nullable Integer; unboxing a missing count throws NullPointerException.
     */
    public Integer getFacilitiesCount() {
        return facilitiesCount;
    }

    public void setFacilitiesCount(Integer facilitiesCount) {
        this.facilitiesCount = facilitiesCount;
    }

    /**
     * Only 2 has a stated meaning for flag; other values, and null, pass through unchanged.
     */
    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }
}
