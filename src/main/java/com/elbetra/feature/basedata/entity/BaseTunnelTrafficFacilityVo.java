/*
 * Holds one facility record of id, tunnel id, type, name, code, count, stake and flag as a
 * Serializable bean. It has plain getter and setter pairs and no logic, so every field starts
 * null.
 */
package com.elbetra.feature.basedata.entity;

import java.io.Serializable;

public class BaseTunnelTrafficFacilityVo implements Serializable {

    private String facilityId;
    private String tunnelId;
    private String facilityType;
    private String facilityName;
    private String facilityCode;
    /**
     * facilitiesCount is a String, so nothing rejects non-numeric text. Arithmetic needs parsing
     * first, and Integer.parseInt throws NumberFormatException on such text or on null.
     */
    private String facilitiesCount;
    private String stake;
    /**
     * This flag is a nullable Integer. Compare it with equals rather than ==, and check for null
     * before unboxing.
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

    public String getFacilitiesCount() {
        return facilitiesCount;
    }

    public void setFacilitiesCount(String facilitiesCount) {
        this.facilitiesCount = facilitiesCount;
    }

    public String getStake() {
        return stake;
    }

    public void setStake(String stake) {
        this.stake = stake;
    }

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }
}
