/*
 * Takes a confirmed text entry and writes it into the item's dlReason field and onto the TextView
 * that displays it.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.widget.TextView

import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceLogDeviceMonthlyCheckVo
import com.elbetra.feature.devicerepair.fragment.DeviceFaultRegFragment

internal class DeviceLogMonthlyCheckReasonInputListener(
    private val item: DeviceLogDeviceMonthlyCheckVo,
    private val tvYy: TextView
) : DeviceFaultRegFragment.OnInputSureListener {
    /**
     * The model and the label are set from the same string, so the row shows exactly what will be
     * saved.
     */
    override fun onInputSure(result: String) {
        item.dlReason = result
        tvYy.text = result
    }
}
