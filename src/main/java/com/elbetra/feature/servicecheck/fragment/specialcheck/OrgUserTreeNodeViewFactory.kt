/*
 * Supplies the tree view with row binders: every node, whatever its level, gets a
 * NodeViewLevelCommonBinder wrapping the row's view.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck

import android.view.View
import com.elbetra.feature.orgroad.tree.NodeViewLevelCommonBinder
import me.texy.treeview.base.BaseNodeViewBinder
import me.texy.treeview.base.BaseNodeViewFactory

class OrgUserTreeNodeViewFactory:BaseNodeViewFactory() {
    override fun getNodeViewBinder(view: View, level: Int): BaseNodeViewBinder<*> {
        return NodeViewLevelCommonBinder(view)
    }
}
