package com.elbetra.feature.orgroad.tree

import android.view.View

import me.texy.treeview.base.BaseNodeViewBinder
import me.texy.treeview.base.BaseNodeViewFactory

/**
 * @description: 树节点展示：第二级用 NodeViewLevelTwoBinder，其余层级用通用节点
 */
class EbsTreeNodeViewFactory : BaseNodeViewFactory() {
    override fun getNodeViewBinder(view: View, level: Int): BaseNodeViewBinder<*> {
        return when (level) {
            1 -> NodeViewLevelTwoBinder(view)
            else -> NodeViewLevelCommonBinder(view)
        }
    }
}
