/*
 * Binds tree rows at levels 0 to 2. Each row is indented by its level and shows only the item
 * title. The arrow marks children and is turned by expanded state, as in the common binder.
 */
package com.elbetra.feature.servicecheck.fragment.statistics

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.elbetra.feature.servicecheck.entiy.TreeListWithCoverageNodeItem
import com.elbetra.patrolchat.R
import com.elbetra.util.PxUtil

import me.texy.treeview.TreeNode
import me.texy.treeview.base.BaseNodeViewBinder

class StTargetDetailNodeOneBinder(itemView: View) : BaseNodeViewBinder<Any?>(itemView) {

    var imvIndicator: ImageView? = null

    override fun <T> bindView(treeNode: TreeNode<T>?) {
        val level = treeNode?.level ?: 0
        // Left padding is 10dp per level, so level 0 has none and level 2 gets 20dp; top and
        // bottom stay at 10dp.
        itemView.setPadding(
            PxUtil.dip2px(itemView.context, (level * 10).toFloat()), PxUtil.dip2px(
                itemView.context, 10f
            ), 0, PxUtil.dip2px(itemView.context, 10f)
        )
        imvIndicator = itemView.findViewById(R.id.imv_indicator)
        val levelOneTitleTv: TextView = itemView.findViewById(R.id.level_one_title_tv)

        val value = treeNode?.value
        if (value is TreeListWithCoverageNodeItem) {
            // The title is set only when the node holds the expected item type; otherwise it keeps
            // whatever text it had.
            levelOneTitleTv.text = value.checkItem ?: ""
        }

        val size = treeNode?.children?.size ?: 0
        // The arrow shows only for nodes with children, turned 90 degrees when expanded; leaves
        // hide it but keep its space.
        if (size > 0) {
            imvIndicator?.visibility = View.VISIBLE
            if (treeNode?.isExpanded == true) {
                imvIndicator?.rotation = 90f
            } else {
                imvIndicator?.rotation = 0f
            }
        } else {
            imvIndicator?.visibility = View.INVISIBLE
        }
    }

    /**
     * Animates to the same angles bindView sets, so toggling and rebinding agree.
     */
    override fun onNodeToggled(treeNode: TreeNode<Any?>?, expand: Boolean) {
        if (expand) {
            imvIndicator?.animate()?.rotation(90f)
            ?.start()
        } else {
            imvIndicator?.animate()?.rotation(0f)
            ?.start()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.st_target_detail_node_one
    }
}
