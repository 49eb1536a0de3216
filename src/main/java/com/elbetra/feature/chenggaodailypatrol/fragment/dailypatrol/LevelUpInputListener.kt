/*
 * Copies the text confirmed in an input dialog into the record's foLevelUp field and shows the
 * same text in the bound TextView, so model and display match.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.widget.TextView

import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.FireWallLogDeviceMonthlyCheckVo
import com.elbetra.feature.devicerepair.fragment.DeviceFaultRegFragment

internal class LevelUpInputListener(
    private val item: FireWallLogDeviceMonthlyCheckVo,
    private val tvSjcz: TextView
) : DeviceFaultRegFragment.OnInputSureListener {
    override fun onInputSure(result: String) {
        item.foLevelUp = result
        tvSjcz.text = result
    }
}
