/*
 * Binds tree rows at level 3 and deeper. Each row is indented by its level and shows the item
 * title, a level-specific label and the problem count. Levels 3 and 5 also show a coverage badge.
 * An arrow shows whether the node has children and whether it is expanded.
 */
package com.elbetra.feature.servicecheck.fragment.statistics

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.elbetra.feature.servicecheck.entiy.TreeListWithCoverageNodeItem
import com.elbetra.patrolchat.R
import com.elbetra.util.PxUtil

import me.texy.treeview.TreeNode
import me.texy.treeview.base.BaseNodeViewBinder

class StTargetDetailNodeCommonBinder(itemView: View) :
    BaseNodeViewBinder<Any?>(itemView) {

    /**
     * Looked up again on every bind, so onNodeToggled animates the arrow of the row this binder
     * last bound.
     */
    var imvIndicator: ImageView? = null

    override fun <T> bindView(treeNode: TreeNode<T>?) {
        val level = treeNode?.level ?: 0
        // Left padding is 10dp per level, for example 40dp at level 4, with 10dp top and bottom.
        itemView.setPadding(
            PxUtil.dip2px(itemView.context, (level * 10).toFloat()), PxUtil.dip2px(
                itemView.context, 10f
            ), 0, PxUtil.dip2px(itemView.context, 10f)
        )
        imvIndicator = itemView.findViewById(R.id.imv_indicator)
        val levelThreeTitleTv: TextView = itemView.findViewById(R.id.level_three_title_tv)
        val monthCoverTv: TextView = itemView.findViewById(R.id.month_cover_tv)
        val monthCoverLl: QMUILinearLayout = itemView.findViewById(R.id.month_cover_ll)
        val levelOneTitleTypeTv: TextView = itemView.findViewById(R.id.level_one_title_type_tv)
        val problemCountTv: TextView = itemView.findViewById(R.id.problem_count_tv)

        val value = treeNode?.value
        if (value is TreeListWithCoverageNodeItem) {
            levelThreeTitleTv.text = value.checkItem ?: ""
            // The badge appears only at levels 3 and 5, and only when coverage equals one of the
            // two known strings; any other value, including null, hides it.
            if (level == 3 || level == 5) {
                if (TextUtils.equals("未覆盖", value.coverage)) {
                    monthCoverLl.visibility = View.VISIBLE
                    monthCoverTv.setTextColor(Color.parseColor("#FF3838"))
                    monthCoverLl.setBorderColor(Color.parseColor("#FF3838"))
                    monthCoverTv.text = "未覆盖"
                } else if (TextUtils.equals("已覆盖", value.coverage)) {
                    monthCoverLl.visibility = View.VISIBLE
                    monthCoverTv.text = "已覆盖"
                    monthCoverTv.setTextColor(Color.parseColor("#3FCC46"))
                    monthCoverLl.setBorderColor(Color.parseColor("#3FCC46"))
                } else {
                    monthCoverLl.visibility = View.GONE
                }
            } else {
                monthCoverLl.visibility = View.GONE
            }
            // Only levels 3, 4 and 5 set the label text; this binder leaves it untouched at other
            // levels.
            when (level) {
                3 -> {
                    levelOneTitleTypeTv.text = "检查类别："
                }
                4 -> {
                    levelOneTitleTypeTv.text = "检查事项："
                }
                5 -> {
                    levelOneTitleTypeTv.text = "检查指标："
                }
            }
            problemCountTv.text = value.problemCount ?: ""
            // The count view is marked selected only when the count parses above zero; "2" selects
            // it, while null or "0" does not.
            problemCountTv.isSelected = (value.problemCount?.toInt() ?: 0) > 0
        }

        val size = treeNode?.children?.size ?: 0
        // Leaf rows make the arrow INVISIBLE rather than GONE, so their text keeps the same
        // alignment as rows with arrows.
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
     * Animates the arrow to the same angles bindView sets directly: 90 when expanded, 0 when
     * collapsed.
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
        return R.layout.st_target_detail_node_common
    }
}
