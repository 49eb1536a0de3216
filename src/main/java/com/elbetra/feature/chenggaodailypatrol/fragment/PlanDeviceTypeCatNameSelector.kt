/*
 * Function object that maps a DeviceTypeVo to its mdtCatName string, returning the same field as
 * DeviceTypeCatNameSelector.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import com.elbetra.feature.chenggaodailypatrol.entity.DeviceTypeVo

object PlanDeviceTypeCatNameSelector :
    (com.elbetra.feature.chenggaodailypatrol.entity.DeviceTypeVo) -> String {
    override fun invoke(p1: DeviceTypeVo): String {
        return p1.mdtCatName
    }
}
