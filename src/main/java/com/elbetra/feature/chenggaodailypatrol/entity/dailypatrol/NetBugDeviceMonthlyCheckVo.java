/*
 * Extends the shared patrol record with nb-prefixed strings and an added flag. Each accessor reads
 * or writes one field with no checks, conversion or defaults, so a new instance has every string
 * null and the flag false.
 */
package com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol;

import java.io.Serializable;

/**
 * 网络漏洞
 */
public class NetBugDeviceMonthlyCheckVo extends DeviceMonthlyCheckVo implements Serializable {
    private String nbIp;
    /**
     * Both asset counts are Strings, so any comparison or sum, such as online against total, needs
     * parsing first.
     */
    private String nbAssetTotal;
    private String nbAssetOnline;
    private String nbDes;
    private String nbHandler;
    private String nbReason;
    private String nbCheckUser;
    /**
     * Exposed through isAdded()/setAdded, so the JavaBeans property name is "added", matching the
     * other record types that carry the same flag.
     */
    private boolean isAdded;

    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    public String getNbIp() {
        return nbIp;
    }

    public void setNbIp(String nbIp) {
        this.nbIp = nbIp;
    }

    public String getNbAssetTotal() {
        return nbAssetTotal;
    }

    public void setNbAssetTotal(String nbAssetTotal) {
        this.nbAssetTotal = nbAssetTotal;
    }

    public String getNbAssetOnline() {
        return nbAssetOnline;
    }

    public void setNbAssetOnline(String nbAssetOnline) {
        this.nbAssetOnline = nbAssetOnline;
    }

    public String getNbDes() {
        return nbDes;
    }

    public void setNbDes(String nbDes) {
        this.nbDes = nbDes;
    }

    public String getNbHandler() {
        return nbHandler;
    }

    public void setNbHandler(String nbHandler) {
        this.nbHandler = nbHandler;
    }

    public String getNbReason() {
        return nbReason;
    }

    public void setNbReason(String nbReason) {
        this.nbReason = nbReason;
    }

    public String getNbCheckUser() {
        return nbCheckUser;
    }

    public void setNbCheckUser(String nbCheckUser) {
        this.nbCheckUser = nbCheckUser;
    }
}
