/*
 * Gives the tree view its row binder: every level, whatever its number, gets a
 * ComprehensiveTargetLevelBinder.
 */
package com.elbetra.feature.servicecheck.fragment.comprehensivecheck

import android.view.View
import me.texy.treeview.base.BaseNodeViewBinder
import me.texy.treeview.base.BaseNodeViewFactory

class ComprehensivePlanTreeNodeViewFactory : BaseNodeViewFactory() {
    override fun getNodeViewBinder(view: View, level: Int): BaseNodeViewBinder<*> {
        return ComprehensiveTargetLevelBinder(view)
    }
}
