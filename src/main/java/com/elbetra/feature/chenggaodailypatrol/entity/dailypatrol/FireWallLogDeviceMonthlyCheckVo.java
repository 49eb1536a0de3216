/*
 * Extends the shared patrol record with fo-prefixed strings, cjype, an eqId/eqName pair and an
 * added flag. Accessors copy values in and out with no validation or defaults, so every string is
 * null and the flag false on a new instance. eqId and eqName are stored separately, with no link
 * to each other or to the inherited eqList text. Keeping them consistent falls to the caller.
 */
package com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol;

import java.io.Serializable;

/**
 * 防火日志联动
 */
public class FireWallLogDeviceMonthlyCheckVo extends DeviceMonthlyCheckVo implements Serializable {
    private String foRunStatus;
    /**
     * foWarnNum is a String, so counts arrive and leave as text and any arithmetic needs parsing
     * by the caller.
     */
    private String foWarnNum;
    private String foWarnAnalyse;
    private String foLogAnalyse;
    private String foLevelUp;
    private String foOther;
    private String foCheckUser;
    private String cjype;
    private String eqId;
    private String eqName;
    /**
     * JavaBeans introspection sees this flag as the property "added" because of the
     * isAdded()/setAdded pair.
     */
    private boolean isAdded;

    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    public String getFoRunStatus() {
        return foRunStatus;
    }

    public void setFoRunStatus(String foRunStatus) {
        this.foRunStatus = foRunStatus;
    }

    public String getFoWarnNum() {
        return foWarnNum;
    }

    public void setFoWarnNum(String foWarnNum) {
        this.foWarnNum = foWarnNum;
    }

    public String getFoWarnAnalyse() {
        return foWarnAnalyse;
    }

    public void setFoWarnAnalyse(String foWarnAnalyse) {
        this.foWarnAnalyse = foWarnAnalyse;
    }

    public String getFoLogAnalyse() {
        return foLogAnalyse;
    }

    public void setFoLogAnalyse(String foLogAnalyse) {
        this.foLogAnalyse = foLogAnalyse;
    }

    public String getFoLevelUp() {
        return foLevelUp;
    }

    public void setFoLevelUp(String foLevelUp) {
        this.foLevelUp = foLevelUp;
    }

    public String getFoOther() {
        return foOther;
    }

    public void setFoOther(String foOther) {
        this.foOther = foOther;
    }

    public String getFoCheckUser() {
        return foCheckUser;
    }

    public void setFoCheckUser(String foCheckUser) {
        this.foCheckUser = foCheckUser;
    }


    public String getCjype() {
        return cjype;
    }

    public void setCjype(String cjype) {
        this.cjype = cjype;
    }

    public String getEqId() {
        return eqId;
    }

    public void setEqId(String eqId) {
        this.eqId = eqId;
    }

    public String getEqName() {
        return eqName;
    }

    public void setEqName(String eqName) {
        this.eqName = eqName;
    }
}
