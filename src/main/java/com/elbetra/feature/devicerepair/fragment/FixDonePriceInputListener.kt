/*
 * Handles confirmed price input for FixDoneFragment by showing the number with two decimals in its
 * mTvSjwxje view.
 */
package com.elbetra.feature.devicerepair.fragment

import cn.hutool.core.util.NumberUtil

class FixDonePriceInputListener(
        private val fragment: FixDoneFragment
) : DeviceFaultRegFragment.OnInputSureListener {
    override fun onInputSure(result: String) {
        // Non-numeric input is ignored and the view keeps its old text; for example, 12.5 is shown
        // with two decimals.
        if (NumberUtil.isNumber(result)) {
            val kf = String.format("%.2f", NumberUtil.parseNumber(result).toDouble())
            fragment.mTvSjwxje.text = kf
        }
    }
}
