/*
 * Copies the field's text into the detail object's bodIdea after every edit, so the object always
 * holds the current input. Nothing is stored when the object is null.
 */
package com.elbetra.feature.basedata.fragment.check

import android.text.Editable
import android.text.TextWatcher

import com.elbetra.feature.basedata.entity.check.BridgeOftenCheckDetailVo

class BodIdeaWatcher(
    private val vo: BridgeOftenCheckDetailVo?
) : TextWatcher {
    override fun afterTextChanged(xs: Editable) {
        val s = xs.toString()
        vo?.bodIdea = s
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
