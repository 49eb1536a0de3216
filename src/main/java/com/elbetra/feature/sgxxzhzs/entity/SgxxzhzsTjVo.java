/*
 * Serializable holder for four device counts: total, in use, alarming and offline, read and
 * written through plain getters and setters. Each count stays zero until set, and nothing checks
 * that the parts add up to the total.
 */
package com.elbetra.feature.sgxxzhzs.entity;

import java.io.Serializable;

public class SgxxzhzsTjVo implements Serializable {
    //设备总数
    private int totalCount;
    //在用设备数量
    private int usedDeviceCount;
    //设备报警数量
    private int deviceWarningCount;
    //离线设备数量
    private int noUsedDeviceCount;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getUsedDeviceCount() {
        return usedDeviceCount;
    }

    public void setUsedDeviceCount(int usedDeviceCount) {
        this.usedDeviceCount = usedDeviceCount;
    }

    public int getDeviceWarningCount() {
        return deviceWarningCount;
    }

    public void setDeviceWarningCount(int deviceWarningCount) {
        this.deviceWarningCount = deviceWarningCount;
    }

    /**
     * Returns the value that the field comment labels as offline devices.
     */
    public int getNoUsedDeviceCount() {
        return noUsedDeviceCount;
    }

    public void setNoUsedDeviceCount(int noUsedDeviceCount) {
        this.noUsedDeviceCount = noUsedDeviceCount;
    }
}
