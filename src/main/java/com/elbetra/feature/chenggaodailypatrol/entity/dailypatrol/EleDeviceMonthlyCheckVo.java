package com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol;

import java.io.Serializable;

/**
 * 发电机房及配电房周巡检: the item checked and whether it is normal (是/否); devices come from DeviceMonthlyCheckVo.
 */
public class EleDeviceMonthlyCheckVo extends DeviceMonthlyCheckVo implements Serializable {
    private String checkContent;
    private String normal;

    public String getCheckContent() {
        return checkContent;
    }

    public void setCheckContent(String checkContent) {
        this.checkContent = checkContent;
    }

    public String getNormal() {
        return normal;
    }

    public void setNormal(String normal) {
        this.normal = normal;
    }
}
