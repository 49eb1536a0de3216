/*
 * Writes a confirmed input string into the item's code field and shows it in the given TextView,
 * so the model and screen match.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.widget.TextView

import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.SfzcrjbbVo
import com.elbetra.feature.devicerepair.fragment.DeviceFaultRegFragment

class CodeSureListener(
    private val item: SfzcrjbbVo,
    private val tvCdh: TextView
) : DeviceFaultRegFragment.OnInputSureListener {
    override fun onInputSure(result: String) {
        item.code = result
        tvCdh.text = result
    }
}
