/*
 * Supplies the base fragment's view by inflating its layout with no parent, so the root's layout
 * parameters are not applied. Content setup does nothing.
 */
package com.elbetra.feature.doccenter.fragment

import android.view.LayoutInflater
import android.view.View

import com.elbetra.patrolchat.R

class ShareFileMineFragment : ShareFileBaseFragment() {
    override fun onCreateViewPlus(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_share_file_mine, null)
        return view
    }

    override fun initContent() {
    }
}
