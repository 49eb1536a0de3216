/*
 * Binds a checkable second-level tree row: the title comes from the node's value, and an arrow
 * shows only when the node has children. bindView stores the arrow in imvIndicator, which
 * onNodeToggled later animates, so a toggle before any bind does nothing.
 */
package com.elbetra.feature.orgroad.tree

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.elbetra.base.entity.CimsOrganization
import com.elbetra.feature.servicecheck.entiy.TreeListWithCoverageNodeItem
import com.elbetra.patrolchat.R

import me.texy.treeview.TreeNode
import me.texy.treeview.base.CheckableNodeViewBinder

/**
 * @description: 节点二展示的类
 */
class NodeViewLevelTwoBinder(itemView: View) : CheckableNodeViewBinder<CimsOrganization>(itemView) {

   var imvIndicator: ImageView? = null

    override fun getCheckableViewId(): Int {
        return R.id.ebs_tree_level_two_cb
    }

    override fun getLayoutId(): Int {
        return R.layout.ebs_tree_level_two
    }

    override fun bindView(treeNode: TreeNode<*>?) {
       imvIndicator = itemView.findViewById(R.id.imv_indicator)
        val levelTwoTitle = itemView.findViewById<TextView>(R.id.level_two_title_tv)

        val levelOneTitleType = itemView.findViewById<TextView>(R.id.level_one_title_type_tv)

        // Only these two value types set the title; any other value leaves the layout's text as it
        // is.
        if(treeNode?.value is CimsOrganization) {
            levelTwoTitle.text=(treeNode?.value as CimsOrganization).getoSimpleName()
        }else if(treeNode?.value is TreeListWithCoverageNodeItem) {
            val treeListWithCoverageNodeItem = treeNode?.value as TreeListWithCoverageNodeItem
            // A null checkItem shows as an empty title.
            levelTwoTitle.text=treeListWithCoverageNodeItem.checkItem ?:""
            levelOneTitleType.text="检查类别："
        }


        // A null node or null child list counts as zero children, which hides the arrow.
        val size = treeNode?.getChildren()?.size ?: 0
        if (size > 0) {
           imvIndicator?.visibility = View.VISIBLE
            // 90 degrees marks expanded and 0 collapsed, the same angles that onNodeToggled
            // animates to.
            if (treeNode?.isExpanded()==true) {
                imvIndicator?.rotation =  90.0f
            }else {
                imvIndicator?.rotation =  0.0f
            }

        } else {
           imvIndicator?.visibility = View.GONE
        }
    }

    override fun onNodeToggled(treeNode: TreeNode<*>?, expand: Boolean) {
        if (expand)
            imvIndicator?.animate()?.rotation(90f)?.start()
        else
            imvIndicator?.animate()?.rotation(0f)?.start()

    }

}
