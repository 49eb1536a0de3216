/*
 * Applies a confirmed unit price to one FixMatVo material row and refreshes that row's unit-price
 * and amount views. The amount is recalculated only when a quantity is already set, so fmPrice
 * stays equal to quantity times unit price, rounded to two decimals.
 */
package com.elbetra.feature.devicerepair.fragment

import android.text.TextUtils
import android.widget.TextView

import com.elbetra.feature.devicerepair.entity.FixMatVo

class FixDoneProblemMonovalentListener(
        private val item: FixMatVo,
        private val tvCldj: TextView,
        private val tvClje: TextView
) : DeviceFaultRegFragment.OnInputSureListener {
    override fun onInputSure(result: String) {
        // Empty input is ignored, and the row keeps its previous unit price.
        if (!TextUtils.isEmpty(result)) {
            val price = result.toDouble()
            item.fmMonovalent = price
            tvCldj.text = result
            val num = item.fmNum
            num?.let {
                val kf = String.format(java.util.Locale.ROOT, "%.2f", it * price)
                item.fmPrice = kf.toDouble()
                tvClje.text = kf
            }
        }
    }
}
