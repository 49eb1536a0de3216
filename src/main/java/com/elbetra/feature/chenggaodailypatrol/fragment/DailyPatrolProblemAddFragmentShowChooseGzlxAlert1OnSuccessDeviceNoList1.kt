/*
 * Extracts the ftFaultType string, which may be null, from a DeviceFaultTypeVo, so it can be used
 * to map a list of fault types.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import com.elbetra.feature.chenggaodailypatrol.entity.DeviceFaultTypeVo

internal object DailyPatrolProblemAddFragmentShowChooseGzlxAlert1OnSuccessDeviceNoList1 :
    Function1<DeviceFaultTypeVo, String?> {
    /**
     * Invokes the function with the specified argument.
     */
    override fun invoke(it: DeviceFaultTypeVo): String? {
        return it.ftFaultType
    }
}
