/*
 * Callback for a confirmed text input that writes the entered string into nbAssetOnline on the
 * given row and shows it in tvZxzc.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.widget.TextView

import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.NetBugDeviceMonthlyCheckVo
import com.elbetra.feature.devicerepair.fragment.DeviceFaultRegFragment

internal class AssetOnlineInputSureListener(
    private val item: NetBugDeviceMonthlyCheckVo,
    private val tvZxzc: TextView,
) : DeviceFaultRegFragment.OnInputSureListener {
    /**
     * The model field and the view receive the same unchanged string, so the row matches what is
     * displayed.
     */
    override fun onInputSure(result: String) {
        item.nbAssetOnline = result
        tvZxzc.text = result
    }
}
