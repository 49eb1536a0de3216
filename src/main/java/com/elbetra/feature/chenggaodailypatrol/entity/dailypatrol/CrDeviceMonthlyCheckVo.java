/*
 * Extends the shared patrol record with four free-text string fields and nothing else. It has no
 * constructor logic, so a new instance leaves all four null and every inherited field at its own
 * default. Getters return the stored reference and setters overwrite it without checks, so an
 * empty string and null remain distinct values for anyone reading them.
 */
package com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol;

import java.io.Serializable;

/**
 * 中心机房巡检
 */
public class CrDeviceMonthlyCheckVo extends DeviceMonthlyCheckVo implements Serializable {
    private String routineMaintain;
    private String cleanMaintain;
    private String hardwareMaintain;
    private String hiddenDangerTroubleshooting;

    public String getRoutineMaintain() {
        return routineMaintain;
    }

    public void setRoutineMaintain(String routineMaintain) {
        this.routineMaintain = routineMaintain;
    }

    public String getCleanMaintain() {
        return cleanMaintain;
    }

    public void setCleanMaintain(String cleanMaintain) {
        this.cleanMaintain = cleanMaintain;
    }

    public String getHardwareMaintain() {
        return hardwareMaintain;
    }

    public void setHardwareMaintain(String hardwareMaintain) {
        this.hardwareMaintain = hardwareMaintain;
    }

    public String getHiddenDangerTroubleshooting() {
        return hiddenDangerTroubleshooting;
    }

    public void setHiddenDangerTroubleshooting(String hiddenDangerTroubleshooting) {
        this.hiddenDangerTroubleshooting = hiddenDangerTroubleshooting;
    }
}
