/*
 * Copies the text confirmed in an input dialog into the record's aiResultContent field and shows
 * the same text in the given TextView, so record and screen stay in step.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.widget.TextView

import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.AviraDeviceMonthlyCheckVo
import com.elbetra.feature.devicerepair.fragment.DeviceFaultRegFragment

class AviraResultContentInputSureListener(
    private val item: AviraDeviceMonthlyCheckVo,
    private val tvGjcljgsj: TextView
) : DeviceFaultRegFragment.OnInputSureListener {
    override fun onInputSure(result: String) {
        item.aiResultContent = result
        tvGjcljgsj.text = result
    }
}
