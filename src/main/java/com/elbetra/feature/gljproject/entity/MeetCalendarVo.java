/*
 * Holds one row that combines file fields (name, type, cbi id), agent id and name, county, name
 * and area with a list of CpFileRateInfoVo entries. Only the agent name is normalized, returning
 * "" for null or empty text; every other getter returns the stored value.
 */
package com.elbetra.feature.gljproject.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class MeetCalendarVo implements Serializable {

    private String cbiAgent;
    private String agentName;
    private String cfName;
    private String cfType;
    private String cfCbiId;
    /**
     * Starts null and is replaced as a whole by the setter. The getter returns that same list
     * object, so callers must check for null before iterating.
     */
    private List<CpFileRateInfoVo> gljCpFilerateInfoList;

    private String cbiCounty;
    private String cbiName;
    private String cbiArea;

    public String getCbiAgent() {
        return cbiAgent;
    }

    public void setCbiAgent(String cbiAgent) {
        this.cbiAgent = cbiAgent;
    }

    /**
     * TextUtils.isEmpty covers both null and "", so this getter never returns null, and an empty
     * name reads as "".
     */
    public String getAgentName() {
        return TextUtils.isEmpty(agentName) ? "" : agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getCfName() {
        return cfName;
    }

    public void setCfName(String cfName) {
        this.cfName = cfName;
    }

    public String getCfType() {
        return cfType;
    }

    public void setCfType(String cfType) {
        this.cfType = cfType;
    }

    public String getCfCbiId() {
        return cfCbiId;
    }

    public void setCfCbiId(String cfCbiId) {
        this.cfCbiId = cfCbiId;
    }

    public List<CpFileRateInfoVo> getGljCpFilerateInfoList() {
        return gljCpFilerateInfoList;
    }

    public void setGljCpFilerateInfoList(List<CpFileRateInfoVo> gljCpFilerateInfoList) {
        this.gljCpFilerateInfoList = gljCpFilerateInfoList;
    }

    public String getCbiCounty() {
        return cbiCounty;
    }

    public void setCbiCounty(String cbiCounty) {
        this.cbiCounty = cbiCounty;
    }

    public String getCbiName() {
        return cbiName;
    }

    public void setCbiName(String cbiName) {
        this.cbiName = cbiName;
    }

    public String getCbiArea() {
        return cbiArea;
    }

    public void setCbiArea(String cbiArea) {
        this.cbiArea = cbiArea;
    }
}
