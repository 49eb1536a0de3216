/*
 * Function object that maps a DeviceTypeVo to its mdtCatName string, usable wherever a
 * (DeviceTypeVo) -> String function is expected.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import com.elbetra.feature.chenggaodailypatrol.entity.DeviceTypeVo

object DeviceTypeCatNameSelector : (com.elbetra.feature.chenggaodailypatrol.entity.DeviceTypeVo) -> String{
    override fun invoke(deviceTypeVo: DeviceTypeVo): String {
        return deviceTypeVo.mdtCatName
    }
}
