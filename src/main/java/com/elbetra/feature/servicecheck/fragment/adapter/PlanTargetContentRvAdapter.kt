/*
 * Binds one check-plan item row. It shows a status badge tinted by completion, an optional road
 * line, and the project, target and method texts, and it passes row taps to a listener. The
 * listener uses the interface declared in PlanTargetGroupRvAdapter, and that adapter copies its
 * own listener into this field when it builds each group's inner list.
 */
package com.elbetra.feature.servicecheck.fragment.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.feature.servicecheck.entiy.ApiSqCheckPlanListResultEntity
import com.elbetra.patrolchat.R

/**
 * Item list for the nested list inside one group, inflated from item_daily_check_plan.
 */
class PlanTargetContentRvAdapter(
    context: Context,
    data: List<ApiSqCheckPlanListResultEntity.SqCheckPlanItem>
) : BaseRvAdapter<ApiSqCheckPlanListResultEntity.SqCheckPlanItem>(context, R.layout.item_daily_check_plan, data) {

    /**
     * While this is null, row taps do nothing; PlanTargetGroupRvAdapter assigns it right after
     * constructing this adapter.
     */
    var onChoosePlanTargetListener: PlanTargetGroupRvAdapter.OnChoosePlanTargetListener? = null

    /**
     * Every view's visibility is set in both branches, so a recycled row never keeps a badge or
     * road line left over from a previous item.
     */
    override fun bindView(holder: CommViewHolder, t: ApiSqCheckPlanListResultEntity.SqCheckPlanItem?) {
        val tvCheckPlanType = holder.getView(R.id.item_daily_check_plan_type_tv) as TextView
        val tvCheckPlanContent = holder.getView(R.id.item_daily_check_plan_content_tv) as TextView
        val tvCheckPlanIndex = holder.getView(R.id.item_daily_check_plan_index_tv) as TextView
        val tvCheckPlanWay = holder.getView(R.id.item_daily_check_plan_way_tv) as TextView
        val qmuiRbSampling = holder.getView(R.id.sampling_type_tv) as QMUIRoundButton
        val llCheckedGgjRoad = holder.getView(R.id.item_daily_check_plan_checked_ggj_road_ll) as LinearLayout
        val tvCheckedGgjRoad = holder.getView(R.id.item_daily_check_plan_checked_ggj_road_tv) as TextView
        // A null background casts to null, and the ?. calls below then skip the recolouring
        // without failing.
        val qmuiRbSamplingDrawableHelper = qmuiRbSampling.background as QMUIRoundButtonDrawable?
        // 是否抽检了
        if (!TextUtils.isEmpty(t?.checkedStr)) {
            qmuiRbSampling.visibility = View.VISIBLE
            var backgroundColor: ColorStateList? = null
            // Only an exact match of the literal "已完成" gives green; any other non-empty status
            // gets the red stroke and fill.
            if (TextUtils.equals(t?.checkedStr, "已完成")) {
                backgroundColor = ColorStateList.valueOf(context.getColor(R.color.service_check_green))
            } else {
                backgroundColor = ColorStateList.valueOf(context.getColor(R.color.red_for_text))
            }
            backgroundColor?.let {
                qmuiRbSamplingDrawableHelper?.setStrokeColors(it)
                qmuiRbSamplingDrawableHelper?.setBgData(it)
            }
            qmuiRbSampling.text = t?.checkedStr?: ""
        } else {
            qmuiRbSampling.visibility = View.GONE
        }
        // 检查道路的信息
        if (!TextUtils.isEmpty(t?.ggjRoad)) {
            llCheckedGgjRoad.visibility = View.VISIBLE
            tvCheckedGgjRoad.text = t?.ggjRoad?: null
        } else {
            llCheckedGgjRoad.visibility = View.GONE
        }
        // The type label stays hidden on every row even though its text is still filled in below.
        tvCheckPlanType.visibility = View.GONE
        tvCheckPlanType.text = t?.checkType?: ""
        tvCheckPlanContent.text = t?.checkProject?: ""
        tvCheckPlanIndex.text = t?.checkTarget?: ""
        tvCheckPlanWay.text = t?.checkMethod?: ""
        // The click lambda captures the item from this bind, so a recycled row reports whichever
        // item was bound to it last.
        holder.convertView.setOnClickListener {
            if (t == null) {
                return@setOnClickListener
            }
            onChoosePlanTargetListener?.onChoosePlanTarget(t)
        }
    }
}
