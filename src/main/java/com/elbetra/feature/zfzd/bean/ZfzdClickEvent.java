/*
 * Serializable event object that carries up to three records: a monitor core record, a police
 * station record and an emergency storage record. Each field starts null and has a plain getter
 * and setter, and the class does not require any particular field to be set.
 */
package com.elbetra.feature.zfzd.bean;

import com.elbetra.feature.cgoperate.bean.EmergencyStorageDetailVo;
import com.elbetra.feature.jkzx.bean.BaseMonitorCoreVo;

import java.io.Serializable;

public class ZfzdClickEvent implements Serializable {

    /**
     * Java serialization of this event fails at runtime if a non-null field's type is not itself
     * serializable.
     */
    private BaseMonitorCoreVo baseMonitorCoreVo;
    private BasePoliceStationVo basePoliceStationVo;

    private EmergencyStorageDetailVo emergencyStorageDetailVo;

    public BaseMonitorCoreVo getBaseMonitorCoreVo() {
        return baseMonitorCoreVo;
    }

    public void setBaseMonitorCoreVo(BaseMonitorCoreVo baseMonitorCoreVo) {
        this.baseMonitorCoreVo = baseMonitorCoreVo;
    }

    public BasePoliceStationVo getBasePoliceStationVo() {
        return basePoliceStationVo;
    }

    public void setBasePoliceStationVo(BasePoliceStationVo basePoliceStationVo) {
        this.basePoliceStationVo = basePoliceStationVo;
    }

    public EmergencyStorageDetailVo getEmergencyStorageDetailVo() {
        return emergencyStorageDetailVo;
    }

    public void setEmergencyStorageDetailVo(EmergencyStorageDetailVo emergencyStorageDetailVo) {
        this.emergencyStorageDetailVo = emergencyStorageDetailVo;
    }
}
