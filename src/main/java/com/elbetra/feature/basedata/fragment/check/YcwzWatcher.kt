/*
 * After each non-empty edit, stores the field's text in the detail's todLczh.
 */
package com.elbetra.feature.basedata.fragment.check

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import com.elbetra.feature.btcmanage.entity.TunnelOftenCheckDetail

class YcwzWatcher(private val detail: TunnelOftenCheckDetail?) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable) {
        val content = editable.toString()
        // Empty text is skipped, so clearing the field leaves the last non-empty value in todLczh.
        if (!TextUtils.isEmpty(content))
            detail?.todLczh = content

    }
}
