/*
 * Fragment that only inflates the construction_audit_dialog layout as its view; initContent is
 * empty, so nothing in the layout gets data or listeners.
 */
package com.elbetra.feature.constructionmanage.fragment

import android.view.LayoutInflater
import android.view.View
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.patrolchat.R

class ConstructionTypeStatisticsFragment: BaseQMUIFragment() {

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.construction_audit_dialog,null)
    }

    override fun initContent() {

    }
}
