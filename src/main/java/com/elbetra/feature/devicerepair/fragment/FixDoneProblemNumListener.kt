/*
 * Applies a confirmed quantity to one FixMatVo material row and refreshes the row's quantity view.
 * The amount is recalculated only when a unit price is already set, keeping fmPrice equal to unit
 * price times quantity, rounded to two decimals.
 */
package com.elbetra.feature.devicerepair.fragment

import android.text.TextUtils
import android.widget.TextView

import com.elbetra.feature.devicerepair.entity.FixMatVo

class FixDoneProblemNumListener(
        private val item: FixMatVo,
        private val tvClsl: TextView,
        private val tvClje: TextView
) : DeviceFaultRegFragment.OnInputSureListener {
    override fun onInputSure(result: String) {
        // Empty input is ignored, and the row keeps its previous quantity.
        if (!TextUtils.isEmpty(result)) {
            val num = result.toDouble()
            item.fmNum = num
            tvClsl.text = result
            val price = item.fmMonovalent
            price?.let {
                // Example: a unit price of 2.5 and a quantity of 3 format as "7.50", which is
                // stored back as 7.5; Locale.ROOT keeps that text parseable.
                val kf = String.format(java.util.Locale.ROOT, "%.2f", it * num)
                item.fmPrice = kf.toDouble()
                tvClje.text = kf
            }
        }
    }
}
