/*
 * Adds six dl-prefixed strings and an added flag to the inherited patrol record. The accessors
 * store and return values unchanged and set no defaults, so each field is null or false until a
 * setter runs.
 */
package com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol;

import java.io.Serializable;

/**
 * 设备运行日志
 */
public class DeviceLogDeviceMonthlyCheckVo extends DeviceMonthlyCheckVo implements Serializable {
    private String dlEq;
    private String dlReason;
    private String dlUser;
    private String dlNetworkUser;
    private String dlNote;
    private String dlCheckStatus;
    /**
     * Exposed through isAdded()/setAdded, so the JavaBeans property name is "added", as in the
     * other record types that carry this flag.
     */
    private boolean isAdded;

    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    public String getDlEq() {
        return dlEq;
    }

    public void setDlEq(String dlEq) {
        this.dlEq = dlEq;
    }

    public String getDlReason() {
        return dlReason;
    }

    public void setDlReason(String dlReason) {
        this.dlReason = dlReason;
    }

    public String getDlCheckStatus() {
        return dlCheckStatus;
    }

    /**
     * The parameter name does not match the field; the value passed is simply stored as
     * dlCheckStatus.
     */
    public void setDlCheckStatus(String isConfige) {
        this.dlCheckStatus = isConfige;
    }

    public String getDlUser() {
        return dlUser;
    }

    public void setDlUser(String dlUser) {
        this.dlUser = dlUser;
    }

    public String getDlNetworkUser() {
        return dlNetworkUser;
    }

    public void setDlNetworkUser(String dlNetworkUser) {
        this.dlNetworkUser = dlNetworkUser;
    }

    public String getDlNote() {
        return dlNote;
    }

    public void setDlNote(String dlNote) {
        this.dlNote = dlNote;
    }
}
