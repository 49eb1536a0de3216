/*
 * Stores a confirmed material name in its FixMatVo row and shows it in the row's name view. There
 * is no validation, so empty text is also accepted.
 */
package com.elbetra.feature.devicerepair.fragment

import android.widget.TextView

import com.elbetra.feature.devicerepair.entity.FixMatVo

class FixDoneProblemNameListener(
        private val item: FixMatVo,
        private val tvClmc: TextView
) : DeviceFaultRegFragment.OnInputSureListener {
    override fun onInputSure(result: String) {
        item.fmName = result
        tvClmc.text = result
    }

}
