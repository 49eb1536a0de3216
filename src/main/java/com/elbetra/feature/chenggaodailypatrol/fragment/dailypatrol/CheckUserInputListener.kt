/*
 * Receives text confirmed in an input dialog and writes it both into the check record's
 * foCheckUser field and onto the TextView given with that record.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.widget.TextView

import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.FireWallLogDeviceMonthlyCheckVo
import com.elbetra.feature.devicerepair.fragment.DeviceFaultRegFragment

internal class CheckUserInputListener(
    private val item: FireWallLogDeviceMonthlyCheckVo,
    private val tvJcr: TextView
) : DeviceFaultRegFragment.OnInputSureListener {
    override fun onInputSure(result: String) {
        item.foCheckUser = result
        tvJcr.text = result
    }
}
