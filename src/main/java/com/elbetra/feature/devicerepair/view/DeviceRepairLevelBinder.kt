/*
 * Binds one row of a checkable organization tree from the treeview library. bindView indents the
 * row by its tree level, fills the title when the node value is a QueryOrgEntity, and shows either
 * an expand arrow for nodes with children or a checkbox for leaf nodes. onNodeToggled animates the
 * arrow that bindView looked up and stored in imvIndicator, so binding must happen first for the
 * animation to have a view.
 */
package com.elbetra.feature.devicerepair.view

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.elbetra.base.entity.CimsOrganization
import com.elbetra.feature.servicecheck.entiy.QueryOrgEntity
import com.elbetra.patrolchat.R
import com.elbetra.util.PxUtil

import me.texy.treeview.TreeNode
import me.texy.treeview.base.CheckableNodeViewBinder

class DeviceRepairLevelBinder(itemView: View) :
        CheckableNodeViewBinder<CimsOrganization>(itemView) {

    override fun bindView(treeNode: TreeNode<*>?) {
        // A null node is treated as level 0 and gets no extra indent.
        var level = 0
        if (null != treeNode) {
            level = treeNode.level
        }
        // Left padding is 10 dp per level, so level 2 gives 20 dp converted to pixels; top and
        // bottom padding are fixed at 10 dp.
        itemView.setPadding(
                PxUtil.dip2px(itemView.context, (level * 10).toFloat()), PxUtil.dip2px(itemView.context, 10f),
                0, PxUtil.dip2px(itemView.context, 10f)
        )
        imvIndicator = itemView.findViewById(R.id.imv_indicator)
        val levelThreeCb: CheckBox = itemView.findViewById<CheckBox>(R.id.ebs_tree_level_three_cb)!!

        val title = itemView.findViewById<TextView>(R.id.level_three_title_tv)!!
        val checkType = itemView.findViewById<TextView>(R.id.check_type_tv)!!

        val queryOrgEntity = treeNode?.value
        // Values of other types leave the title and check-type views unchanged.
        if (queryOrgEntity is QueryOrgEntity) {
            title.text = queryOrgEntity.getoName() ?: ""
            checkType.visibility = View.GONE
        }

        // 显示子节点指示图标
        if ((treeNode?.children?.size ?: 0) > 0) {
            imvIndicator?.visibility = View.VISIBLE
            // Rotation is set without animation here to match the node's current state;
            // onNodeToggled animates later changes.
            if (treeNode?.isExpanded == true) {
                imvIndicator?.rotation = 90f // 箭头向下
            } else {
                imvIndicator?.rotation = 0f // 箭头向右
            }
            levelThreeCb.visibility = View.GONE
        } else { // 不显示子节点指示图标
            imvIndicator?.visibility = View.GONE
            levelThreeCb.visibility = View.VISIBLE
        }
    }

    override fun onNodeToggled(treeNode: TreeNode<*>?, expand: Boolean) {
        if (expand) {
            imvIndicator?.animate()?.rotation(90f)?.start()
        } else {
            imvIndicator?.animate()?.rotation(0f)?.start()
        }
    }

    /**
     * Tells the base binder which view toggles the checked state; it is the same checkbox that is
     * hidden on parent nodes.
     */
    override fun getCheckableViewId(): Int {
        return R.id.ebs_tree_level_three_cb
    }

    override fun getLayoutId(): Int {
        return R.layout.ebs_tree_level_three
    }

    /**
     * Assigned on every bindView call and null until then, so the ?. calls in onNodeToggled do
     * nothing before the first bind.
     */
    var imvIndicator: ImageView? = null
}
