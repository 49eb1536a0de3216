/*
 * After each edit, writes the field's whole text into the detail's todStatusDescribe, logging the
 * detail first.
 */
package com.elbetra.feature.basedata.fragment.check

import android.text.Editable
import android.text.TextWatcher
import android.util.Log

import com.elbetra.feature.btcmanage.entity.TunnelOftenCheckDetail

class ZtmsWatcher(private val detail: TunnelOftenCheckDetail?) :TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence,  start: Int,  count: Int,  after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence,  start: Int,  before: Int,  count: Int) {

    }

    override fun afterTextChanged(editable: Editable) {
        val content = editable.toString()
        // The log runs before the assignment, so it shows the todStatusDescribe value from before
        // this edit.
        Log.d("WatcherT", "(ztmsWatcher"+detail?.toString()+"-"+detail?.todStatusDescribe)
        detail?.todStatusDescribe = content
    }

}
