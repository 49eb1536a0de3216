/*
 * Chooses a row binder by node level: levels 0, 1 and 2 get the title-only binder, and every other
 * level gets the common binder, including negative levels from a server-sent menuLevel.
 */
package com.elbetra.feature.servicecheck.fragment.statistics

import android.view.View

import me.texy.treeview.base.BaseNodeViewBinder
import me.texy.treeview.base.BaseNodeViewFactory

class StTargetDetailNodeViewFactory : BaseNodeViewFactory() {
    override fun getNodeViewBinder(view: View, level: Int): BaseNodeViewBinder<*> {
        return when (level) {
            0, 1, 2 -> {
                StTargetDetailNodeOneBinder(view)
            }
            else -> {
                StTargetDetailNodeCommonBinder(view)
            }
        }
    }
}
