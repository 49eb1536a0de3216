/*
 * Callback for a confirmed text input that puts the entered string into nbHandler on the row and
 * shows it in tvClqk.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.widget.TextView

import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.NetBugDeviceMonthlyCheckVo
import com.elbetra.feature.devicerepair.fragment.DeviceFaultRegFragment

internal class HandlerInputSureListener(
    private val item: NetBugDeviceMonthlyCheckVo,
    private val tvClqk: TextView,
) : DeviceFaultRegFragment.OnInputSureListener {
    /**
     * The row object passed in is changed in place, so any holder of that row sees the new
     * nbHandler.
     */
    override fun onInputSure(result: String) {
        item.nbHandler = result
        tvClqk.text = result
    }
}
