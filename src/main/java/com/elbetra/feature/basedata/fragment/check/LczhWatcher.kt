/*
 * After each edit, parses the field's text as a number and stores it in the detail's todStake.
 */
package com.elbetra.feature.basedata.fragment.check

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import com.elbetra.feature.btcmanage.entity.TunnelOftenCheckDetail

class LczhWatcher(private val detail: TunnelOftenCheckDetail?) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable) {
        val content = editable.toString()
        if (!TextUtils.isEmpty(content))
            content.toDoubleOrNull()?.let { detail?.todStake = it }

    }
}
