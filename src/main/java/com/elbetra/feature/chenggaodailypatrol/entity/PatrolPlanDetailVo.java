/*
 * Carries one plan summary row as a serializable bean of independent fields; each getter returns
 * its field unchanged and each setter overwrites it without validation.
 */
package com.elbetra.feature.chenggaodailypatrol.entity;

import java.io.Serializable;

public class PatrolPlanDetailVo implements Serializable {
    private String mppId;
    private String mptDeviceTypeId;

    private String mppName;
    private String mdtCatName;
    private String orgName;
    /**
     * Start and end times are plain strings, so neither their format nor their order is checked
     * here.
     */
    private String mppStartTime;
    private String mppEndTime;
    /**
     * Both counts are nullable Integer values with no enforced relation; a caller deriving
     * progress such as 3 of 5 must guard against null and against needPatrolPosition being zero
     * before dividing.
     */
    private Integer needPatrolPosition;
    private Integer patrolPosition;
    /**
     * completeSta is stored as free text; this class defines no set of allowed values.
     */
    private String completeSta;

    public String getMppId() {
        return mppId;
    }

    public void setMppId(String mppId) {
        this.mppId = mppId;
    }

    public String getMptDeviceTypeId() {
        return mptDeviceTypeId;
    }

    public void setMptDeviceTypeId(String mptDeviceTypeId) {
        this.mptDeviceTypeId = mptDeviceTypeId;
    }

    public String getMppName() {
        return mppName;
    }

    public void setMppName(String mppName) {
        this.mppName = mppName;
    }

    public String getMdtCatName() {
        return mdtCatName;
    }

    public void setMdtCatName(String mdtCatName) {
        this.mdtCatName = mdtCatName;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getMppStartTime() {
        return mppStartTime;
    }

    public void setMppStartTime(String mppStartTime) {
        this.mppStartTime = mppStartTime;
    }

    public String getMppEndTime() {
        return mppEndTime;
    }

    public void setMppEndTime(String mppEndTime) {
        this.mppEndTime = mppEndTime;
    }

    public Integer getNeedPatrolPosition() {
        return needPatrolPosition;
    }

    public void setNeedPatrolPosition(Integer needPatrolPosition) {
        this.needPatrolPosition = needPatrolPosition;
    }

    public Integer getPatrolPosition() {
        return patrolPosition;
    }

    public void setPatrolPosition(Integer patrolPosition) {
        this.patrolPosition = patrolPosition;
    }

    public String getCompleteSta() {
        return completeSta;
    }

    public void setCompleteSta(String completeSta) {
        this.completeSta = completeSta;
    }
}
