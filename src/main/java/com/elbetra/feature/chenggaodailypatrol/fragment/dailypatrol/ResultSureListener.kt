/*
 * Writes a confirmed input string into the item's result field and shows it in the given TextView,
 * keeping the model and screen in step.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.widget.TextView

import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.SfzcrjbbVo
import com.elbetra.feature.devicerepair.fragment.DeviceFaultRegFragment

class ResultSureListener(
    private val item: SfzcrjbbVo,
    private val tvCljg: TextView
) : DeviceFaultRegFragment.OnInputSureListener {
    override fun onInputSure(result: String) {
        item.result = result
        tvCljg.text = result
    }
}
