/*
 * Holds a monthly check record that adds four String answers to the fields of
 * DeviceMonthlyCheckVo. Each has a getter and setter that store and return the value unchanged. No
 * defaults are set, so every field starts null.
 */
package com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol;

import java.io.Serializable;

public class SafeGuardDeviceMonthlyCheckVo extends DeviceMonthlyCheckVo implements Serializable{
    /**
     * 是否出现断网、断电等故障
     */
    private String sgFalut;
    /**
     * 服务保障人员上岗情况与维保服务人员巡检情况
     */
    private String sgGuard;
    /**
     * 下载网关、探针、前置机厂家配置文件，进行备案保存情况
     */
    private String sgAttachment;
    /**
     * 对危险点的检查巡视在线记录
     */
    private String sgImportment;

    /**
     * The accessor names follow the field spellings as they stand, which fixes bean property names
     * such as sgFalut.
     */
    public String getSgFalut() {
        return sgFalut;
    }

    public void setSgFalut(String sgFalut) {
        this.sgFalut = sgFalut;
    }

    public String getSgGuard() {
        return sgGuard;
    }

    public void setSgGuard(String sgGuard) {
        this.sgGuard = sgGuard;
    }

    public String getSgAttachment() {
        return sgAttachment;
    }

    public void setSgAttachment(String sgAttachment) {
        this.sgAttachment = sgAttachment;
    }

    public String getSgImportment() {
        return sgImportment;
    }

    public void setSgImportment(String sgImportment) {
        this.sgImportment = sgImportment;
    }
}
