/*
 * Joins mdDeviceNo and mdDeviceName with " | ", so values A7 and Pump give "A7 | Pump".
 */
package com.elbetra.feature.devicerepair.fragment

import com.elbetra.feature.chenggaodailypatrol.entity.DeviceVo

internal object DeviceNoLabelMapper : Function1<DeviceVo, String> {
    override fun invoke(device: DeviceVo): String =
        "${device.mdDeviceNo} | ${device.mdDeviceName}"
}
