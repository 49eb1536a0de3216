/*
 * Serializable record of one completion entry. It holds an id, a second id field (ccpCbiId), a
 * time, a free-text ccpConsOrgSum value, create and update stamps, a flag and a list of attached
 * CpFileVo files. Only two getters, the time and the sum, guard against missing values.
 */
package com.elbetra.feature.gljproject.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class CpCompletionVo implements Serializable {

    private String ccpId;
    private String ccpCbiId;
    private String ccpTime;
    private String ccpConsOrgSum;
    private String ccpCreateTime;
    private String ccpUpdateTime;
    private Integer ccpFlag;

    /**
     * Attached files have no default, so this stays null until setCpFileList runs, and callers
     * must check it before iterating.
     */
    private List<CpFileVo> cpFileList;

    public String getCcpId() {
        return ccpId;
    }

    public void setCcpId(String ccpId) {
        this.ccpId = ccpId;
    }

    public String getCcpCbiId() {
        return ccpCbiId;
    }

    public void setCcpCbiId(String ccpCbiId) {
        this.ccpCbiId = ccpCbiId;
    }

    /**
     * A null or empty value becomes "", so the time and ccpConsOrgSum getters never return null,
     * while the id and stamp getters can.
     */
    public String getCcpTime() {
        return TextUtils.isEmpty(ccpTime)?"":ccpTime;
    }

    public void setCcpTime(String ccpTime) {
        this.ccpTime = ccpTime;
    }

    public String getCcpConsOrgSum() {
        return TextUtils.isEmpty(ccpConsOrgSum)?"":ccpConsOrgSum;
    }

    public void setCcpConsOrgSum(String ccpConsOrgSum) {
        this.ccpConsOrgSum = ccpConsOrgSum;
    }

    public String getCcpCreateTime() {
        return ccpCreateTime;
    }

    public void setCcpCreateTime(String ccpCreateTime) {
        this.ccpCreateTime = ccpCreateTime;
    }

    public String getCcpUpdateTime() {
        return ccpUpdateTime;
    }

    public void setCcpUpdateTime(String ccpUpdateTime) {
        this.ccpUpdateTime = ccpUpdateTime;
    }

    public Integer getCcpFlag() {
        return ccpFlag;
    }

    public void setCcpFlag(Integer ccpFlag) {
        this.ccpFlag = ccpFlag;
    }

    public List<CpFileVo> getCpFileList() {
        return cpFileList;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show up through
     * getCpFileList.
     */
    public void setCpFileList(List<CpFileVo> cpFileList) {
        this.cpFileList = cpFileList;
    }
}
