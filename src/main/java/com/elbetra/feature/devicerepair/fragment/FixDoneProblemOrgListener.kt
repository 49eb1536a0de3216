/*
 * Stores a confirmed unit-of-measure text in its FixMatVo row and shows it in the row's unit view.
 * There is no validation, so empty text is accepted.
 */
package com.elbetra.feature.devicerepair.fragment

import android.widget.TextView

import com.elbetra.feature.devicerepair.entity.FixMatVo

class FixDoneProblemOrgListener(
        private val item: FixMatVo,
        private val tvCldw: TextView
) : DeviceFaultRegFragment.OnInputSureListener {
    override fun onInputSure(result: String) {
        item.fmOrg = result
        tvCldw.text = result
    }
}
