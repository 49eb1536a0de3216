/*
 * Copies an edit field's text into bodIdea of the given detail record after each change, keeping
 * the record in step with the field. With a null record it does nothing.
 */
package com.elbetra.feature.basedata.fragment.check

import android.text.Editable
import android.text.TextWatcher
import com.elbetra.feature.basedata.entity.check.BridgeOftenCheckDetailVo

class BridgeOftenCheckYhyjWatcher(private val vo: BridgeOftenCheckDetailVo?) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        val msg = s.toString()
        vo?.bodIdea = msg
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }
}
