/*
 * Sets a row's total amount directly from confirmed input and overrides any
 * quantity-times-unit-price result. The text is shown exactly as typed, without being reformatted
 * to two decimals.
 */
package com.elbetra.feature.devicerepair.fragment

import android.text.TextUtils
import android.widget.TextView

import com.elbetra.feature.devicerepair.entity.FixMatVo

class FixDoneProblemPriceListener(
        private val item: FixMatVo,
        private val tvClje: TextView
) : DeviceFaultRegFragment.OnInputSureListener {
    override fun onInputSure(result: String) {
        // Empty input is ignored, and the previous amount remains.
        if (!TextUtils.isEmpty(result)) {
            val price = result.toDouble()
            item.fmPrice = price
            tvClje.text = result
        }
    }
}
