/*
 * Callback for a confirmed text input that stores the entered string in the row's nbAssetTotal and
 * displays it in tvZczs.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.widget.TextView

import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.NetBugDeviceMonthlyCheckVo
import com.elbetra.feature.devicerepair.fragment.DeviceFaultRegFragment

internal class AssetTotalInputSureListener(
    private val item: NetBugDeviceMonthlyCheckVo,
    private val tvZczs: TextView,
) : DeviceFaultRegFragment.OnInputSureListener {
    /**
     * The row object is changed in place, and the TextView is updated with the identical string.
     */
    override fun onInputSure(result: String) {
        item.nbAssetTotal = result
        tvZczs.text = result
    }
}
