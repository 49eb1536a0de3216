/*
 * Puts text confirmed in an input dialog into the record's foOther field and displays the same
 * string in the TextView bound to that row.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.widget.TextView

import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.FireWallLogDeviceMonthlyCheckVo
import com.elbetra.feature.devicerepair.fragment.DeviceFaultRegFragment

internal class OtherInputListener(
    private val item: FireWallLogDeviceMonthlyCheckVo,
    private val tvQtsx: TextView
) : DeviceFaultRegFragment.OnInputSureListener {
    override fun onInputSure(result: String) {
        item.foOther = result
        tvQtsx.text = result
    }
}
