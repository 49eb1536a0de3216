/*
 * Maps a DeviceFaultTypeVo to its ftFaultType, which may be null, so callers must accept null
 * labels.
 */
package com.elbetra.feature.devicerepair.fragment

import com.elbetra.feature.chenggaodailypatrol.entity.DeviceFaultTypeVo

internal object DeviceFaultTypeNameMapper : Function1<DeviceFaultTypeVo, String?> {
    override fun invoke(item: DeviceFaultTypeVo): String? = item.ftFaultType
}
