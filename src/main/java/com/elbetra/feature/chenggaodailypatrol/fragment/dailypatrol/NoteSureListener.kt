/*
 * Writes a confirmed input string into the item's note field and shows it in the given TextView,
 * keeping the model and screen in step.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.widget.TextView

import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.SfzcrjbbVo
import com.elbetra.feature.devicerepair.fragment.DeviceFaultRegFragment

class NoteSureListener(
    private val item: SfzcrjbbVo,
    private val tvBz: TextView
) : DeviceFaultRegFragment.OnInputSureListener {
    override fun onInputSure(result: String) {
        item.note = result
        tvBz.text = result
    }
}
