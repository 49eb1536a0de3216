/*
 * Formats a device as its number and name joined by " | ". For example, number A1 and name Pump
 * give "A1 | Pump".
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import com.elbetra.feature.chenggaodailypatrol.entity.DeviceVo

internal object DailyPatrolProblemAddFragmentShowChooseSbhAlertDeviceNoList1 : Function1<DeviceVo, String> {
    /**
     * Invokes the function with the specified argument.
     */
    override fun invoke(it: DeviceVo): String {
        return "" + it.mdDeviceNo + " | " + it.mdDeviceName
    }
}
