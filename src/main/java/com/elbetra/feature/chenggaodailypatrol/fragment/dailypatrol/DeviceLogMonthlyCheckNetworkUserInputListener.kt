/*
 * Takes a confirmed text entry and writes it into the item's dlNetworkUser field and onto the
 * TextView that displays it.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.widget.TextView

import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceLogDeviceMonthlyCheckVo
import com.elbetra.feature.devicerepair.fragment.DeviceFaultRegFragment

internal class DeviceLogMonthlyCheckNetworkUserInputListener(
    private val item: DeviceLogDeviceMonthlyCheckVo,
    private val tvWlaqr: TextView
) : DeviceFaultRegFragment.OnInputSureListener {
    /**
     * The model and the label are set from the same string, so the row shows exactly what will be
     * saved.
     */
    override fun onInputSure(result: String) {
        item.dlNetworkUser = result
        tvWlaqr.text = result
    }
}
