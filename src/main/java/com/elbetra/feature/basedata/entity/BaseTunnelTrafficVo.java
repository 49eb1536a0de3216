/*
 * Holds a traffic entry of id, tunnel id, year, volume and flag as a Serializable bean. It has
 * plain accessors and no validation, so every field starts null.
 */
package com.elbetra.feature.basedata.entity;

import java.io.Serializable;

public class BaseTunnelTrafficVo implements Serializable {

    private String trafficId;
    private String tunnelId;
    /**
     * Year and volume are Strings, so sorting them sorts text, and "999" comes after "1000". Parse
     * them to numbers before comparing or summing.
     */
    private String trafficYear;
    private String trafficVolume;
    private Integer trafficFlag;

    public String getTrafficId() {
        return trafficId;
    }

    public void setTrafficId(String trafficId) {
        this.trafficId = trafficId;
    }

    public String getTunnelId() {
        return tunnelId;
    }

    public void setTunnelId(String tunnelId) {
        this.tunnelId = tunnelId;
    }

    public String getTrafficYear() {
        return trafficYear;
    }

    public void setTrafficYear(String trafficYear) {
        this.trafficYear = trafficYear;
    }

    public String getTrafficVolume() {
        return trafficVolume;
    }

    public void setTrafficVolume(String trafficVolume) {
        this.trafficVolume = trafficVolume;
    }

    public Integer getTrafficFlag() {
        return trafficFlag;
    }

    public void setTrafficFlag(Integer trafficFlag) {
        this.trafficFlag = trafficFlag;
    }
}
