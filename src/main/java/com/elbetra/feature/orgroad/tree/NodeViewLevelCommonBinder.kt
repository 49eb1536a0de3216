package com.elbetra.feature.orgroad.tree

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.elbetra.base.entity.CimsOrganization
import com.elbetra.feature.listsupervision.entity.SupervisionOrg
import com.elbetra.feature.servicecheck.entiy.QueryOrgEntity
import com.elbetra.feature.servicecheck.entiy.TreeListWithCoverageNodeItem
import com.elbetra.patrolchat.R
import com.elbetra.util.PxUtil

import me.texy.treeview.TreeNode
import me.texy.treeview.base.CheckableNodeViewBinder

/**
 * @description: 通用节点（机构、检查项）展示的类，按层级缩进
 */
class NodeViewLevelCommonBinder(itemView: View) : CheckableNodeViewBinder<CimsOrganization>(itemView) {

    var imvIndicator: ImageView? = null

    override fun getCheckableViewId(): Int {
        return R.id.ebs_tree_level_three_cb
    }

    override fun getLayoutId(): Int {
        return R.layout.ebs_tree_level_three
    }

    override fun bindView(treeNode: TreeNode<*>?) {
        val level = treeNode?.level ?: 0
        itemView.setPadding(
            PxUtil.dip2px(itemView.context, 10 * level.toFloat()),
            PxUtil.dip2px(itemView.context, 10f),
            0,
            PxUtil.dip2px(itemView.context, 10f)
        )
        imvIndicator = itemView.findViewById(R.id.imv_indicator)
        val title = itemView.findViewById<TextView>(R.id.level_three_title_tv)
        val titleType = itemView.findViewById<TextView>(R.id.level_one_title_type_tv)
        val monthCoverLl = itemView.findViewById<QMUILinearLayout>(R.id.month_cover_ll)
        val monthCoverTv = itemView.findViewById<TextView>(R.id.month_cover_tv)
        monthCoverLl.visibility = View.GONE
        titleType.text = ""

        when (val value = treeNode?.value) {
            is CimsOrganization -> title.text = value.getoSimpleName() ?: value.getoName() ?: ""
            is QueryOrgEntity -> title.text = value.getoName() ?: ""
            is SupervisionOrg -> title.text = value.getoName() ?: ""
            is TreeListWithCoverageNodeItem -> {
                title.text = value.checkItem ?: ""
                // 检查类别看月度覆盖，检查指标看季度覆盖
                val coverage = when (level) {
                    3 -> value.monthlyCoverage
                    5 -> value.quarterlyCoverage
                    else -> null
                }
                titleType.text = when (level) {
                    3 -> "检查类别："
                    4 -> "检查事项："
                    5 -> "检查指标："
                    else -> ""
                }
                if (TextUtils.equals("未覆盖", coverage) || TextUtils.equals("已覆盖", coverage)) {
                    val color = Color.parseColor(if (TextUtils.equals("未覆盖", coverage)) "#FF3838" else "#3FCC46")
                    monthCoverLl.visibility = View.VISIBLE
                    monthCoverLl.setBorderColor(color)
                    monthCoverTv.setTextColor(color)
                    monthCoverTv.text = coverage
                }
            }
        }

        val size = treeNode?.children?.size ?: 0
        if (size > 0) {
            imvIndicator?.visibility = View.VISIBLE
            imvIndicator?.rotation = if (treeNode?.isExpanded == true) 90f else 0f
        } else {
            imvIndicator?.visibility = View.GONE
        }
    }

    override fun onNodeToggled(treeNode: TreeNode<*>?, expand: Boolean) {
        imvIndicator?.animate()?.rotation(if (expand) 90f else 0f)?.start()
    }
}
