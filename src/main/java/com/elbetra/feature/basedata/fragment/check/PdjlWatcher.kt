/*
 * After each edit, writes the field's whole text into the detail's todConclusion, while the other
 * two hooks do nothing.
 */
package com.elbetra.feature.basedata.fragment.check

import android.text.Editable
import android.text.TextWatcher

import com.elbetra.feature.btcmanage.entity.TunnelOftenCheckDetail

class PdjlWatcher(private val detail: TunnelOftenCheckDetail?) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable) {
        val content = editable.toString()
        // Empty text is stored too, so clearing the field clears todConclusion.
        detail?.todConclusion = content
    }

}
