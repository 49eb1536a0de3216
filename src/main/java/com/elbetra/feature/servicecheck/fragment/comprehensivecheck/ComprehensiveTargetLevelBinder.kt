/*
 * Binds one row of the comprehensive-check tree. It indents the row by depth and sets a title from
 * whichever entity type the node holds. For coverage items it also sets a label for each level, a
 * coloured coverage badge and, at level 5, an indicator detail block. The arrow view is captured
 * on each bind, and onNodeToggled later uses it for animation, so toggling depends on bindView
 * having run first. The checkbox and layout ids tell the checkable base binder which views make up
 * a row.
 */
package com.elbetra.feature.servicecheck.fragment.comprehensivecheck

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.elbetra.base.entity.CimsOrganization
import com.elbetra.feature.servicecheck.entiy.QueryOrgEntity
import com.elbetra.feature.servicecheck.entiy.TreeListWithCoverageNodeItem
import com.elbetra.patrolchat.R
import com.elbetra.util.PxUtil
import me.texy.treeview.TreeNode
import me.texy.treeview.base.CheckableNodeViewBinder

class ComprehensiveTargetLevelBinder(itemView: View) :
    CheckableNodeViewBinder<CimsOrganization>(itemView) {

    /**
     * Kept as a field so onNodeToggled can animate it. It is null until the first bindView, and
     * until then the safe calls turn toggling into a no-op.
     */
    var imvIndicator: ImageView? = null

    override fun bindView(treeNode: TreeNode<*>?) {
        // A null node counts as depth 0, so its row gets no left indent.
        var level = 0
        if (treeNode != null) {
            level = treeNode.level
        }
        // The left padding grows by 10dp per level, so level 3 gives dip2px(context, 30f). Top and
        // bottom stay at 10dp and right stays at 0.
        itemView.setPadding(
            PxUtil.dip2px(itemView.context, 10 * level.toFloat()),
            PxUtil.dip2px(itemView.context, 10f),
            0,
            PxUtil.dip2px(itemView.context, 10f)
        )
        imvIndicator = itemView.findViewById<ImageView>(R.id.imv_indicator)
        val levelThreeTitleTv = itemView.findViewById<TextView>(R.id.level_three_title_tv)
        val levelOneTitleTypeTv = itemView.findViewById<TextView>(R.id.level_one_title_type_tv)
        val monthCoverLl: QMUILinearLayout = itemView.findViewById(R.id.month_cover_ll)
        val monthCoverTv: TextView = itemView.findViewById(R.id.month_cover_tv)
        val targetLl = itemView.findViewById<LinearLayout>(R.id.target_ll)
        val methodTv = itemView.findViewById<TextView>(R.id.method_tv)
        val checkTypeTv = itemView.findViewById<TextView>(R.id.check_type_tv)
        val noteTv = itemView.findViewById<TextView>(R.id.note_tv)
        val roadTv = itemView.findViewById<TextView>(R.id.road_tv)
        // Hidden at the start of every bind; only the level-5 branch below makes it visible again.
        targetLl.setVisibility(View.GONE)
        val world: Any? = treeNode?.value
        // The node value can be one of three entity types, and each sets the title differently. A
        // value of any other type leaves the title text unchanged.
        if (world is CimsOrganization) {
            levelThreeTitleTv.text = (world as CimsOrganization).getoSimpleName()
        } else if (world is TreeListWithCoverageNodeItem) {
            val treeListWithCoverageNodeItem =
                world as TreeListWithCoverageNodeItem
            levelThreeTitleTv.text = treeListWithCoverageNodeItem.checkItem ?: ""
            // The level chooses the prefix label. For levels 3 and 5 it also chooses which field
            // drives the badge: quarterlyCoverage at level 5 and monthlyCoverage at level 3.
            when (level) {
                5 -> {
                    levelOneTitleTypeTv.text = "检查指标："
                    // The badge turns red only for exactly "未覆盖" and green only for exactly "已覆盖".
                    // A null value or any other value hides it, since TextUtils.equals accepts
                    // null.
                    if (TextUtils.equals(
                            "未覆盖",
                            treeListWithCoverageNodeItem.quarterlyCoverage
                        )
                    ) {
                        monthCoverLl.visibility = View.VISIBLE
                        monthCoverTv.setTextColor(Color.parseColor("#FF3838"))
                        monthCoverLl.setBorderColor(Color.parseColor("#FF3838"))
                        monthCoverTv.text = "未覆盖"
                    } else if (TextUtils.equals(
                            "已覆盖",
                            treeListWithCoverageNodeItem.quarterlyCoverage
                        )
                    ) {
                        monthCoverLl.visibility = View.VISIBLE
                        monthCoverTv.text = "已覆盖"
                        monthCoverTv.setTextColor(Color.parseColor("#3FCC46"))
                        monthCoverLl.setBorderColor(Color.parseColor("#3FCC46"))
                    } else {
                        monthCoverLl.visibility = View.GONE
                    }
                    targetLl.visibility = View.VISIBLE
                    methodTv.text = treeListWithCoverageNodeItem.checkMethod ?: ""
                    // A checkType of "2" shows 综合督查 and "1" shows 专项检查. Any other value, including
                    // null, shows an empty label.
                    checkTypeTv.text =
                        if (TextUtils.equals(
                                treeListWithCoverageNodeItem.checkType,
                                "2"
                            )
                        ) "综合督查" else if (TextUtils.equals(
                                treeListWithCoverageNodeItem.checkType,
                                "1"
                            )
                        ) "专项检查" else ""
                    noteTv.text = treeListWithCoverageNodeItem.note ?: ""
                    roadTv.text = treeListWithCoverageNodeItem.ggjRoad ?: ""
                }
                // Level 4 sets only the prefix label and leaves the badge alone.
                4 -> levelOneTitleTypeTv.text = "检查事项："
                3 -> {
                    levelOneTitleTypeTv.text = "检查类型："
                    if (TextUtils.equals(
                            "未覆盖",
                            treeListWithCoverageNodeItem.monthlyCoverage
                        )
                    ) {
                        monthCoverLl.visibility = View.VISIBLE
                        monthCoverTv.setTextColor(Color.parseColor("#FF3838"))
                        monthCoverLl.setBorderColor(Color.parseColor("#FF3838"))
                        monthCoverTv.text = "未覆盖"
                    } else if (TextUtils.equals(
                            "已覆盖",
                            treeListWithCoverageNodeItem.monthlyCoverage
                        )
                    ) {
                        monthCoverLl.visibility = View.VISIBLE
                        monthCoverTv.text = "已覆盖"
                        monthCoverTv.setTextColor(Color.parseColor("#3FCC46"))
                        monthCoverLl.setBorderColor(Color.parseColor("#3FCC46"))
                    } else {
                        monthCoverLl.visibility = View.GONE
                    }
                }
                else -> levelOneTitleTypeTv.text = ""
            }
        } else if (world is QueryOrgEntity) {
            // Uses getoName, not the simple name used for CimsOrganization, and shows an empty
            // title when the name is null.
            val oEntity = world as QueryOrgEntity?
            levelThreeTitleTv.text = oEntity?.getoName() ?: ""
        }
        // The child count decides whether the arrow is shown. It is 0 for a null node or a null
        // children list.
        val childsSize: Int =
            if (treeNode?.children != null) treeNode.children?.size!! else 0
        if (childsSize > 0) {
            imvIndicator?.visibility = View.VISIBLE
            // Rotation is set here without animation, so a freshly bound row matches its current
            // state: 90° when expanded and 0° when collapsed.
            if (treeNode != null && treeNode.isExpanded) {
                imvIndicator?.rotation = 90f
            } else {
                imvIndicator?.rotation = 0f
            }
        } else {
            imvIndicator?.visibility = View.GONE
        }
    }

    /**
     * Animates the arrow to 90° on expand and back to 0° on collapse, using the view captured by
     * the latest bindView.
     */
    override fun onNodeToggled(treeNode: TreeNode<*>?, expand: Boolean) {
        if (expand) {
            imvIndicator?.animate()?.rotation(90f)?.start()
        } else {
            imvIndicator?.animate()?.rotation(0f)?.start()
        }
    }

    /**
     * Tells the checkable base class which view in the row is the checkbox.
     */
    override fun getCheckableViewId(): Int {
        return R.id.ebs_tree_level_three_cb
    }

    /**
     * The layout every row is inflated from; it must contain every id that bindView looks up.
     */
    override fun getLayoutId(): Int {
        return R.layout.comprehensive_target_level
    }
}
