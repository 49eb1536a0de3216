/*
 * Renders collapsible check-plan groups as an accordion. Each header shows a title and a status
 * badge, and each group holds a nested PlanTargetContentRvAdapter over its children. Tapping a
 * header flips that group's isExpand, collapses every other group, and rebinds the whole list, so
 * at most one group is open after any tap. Item taps inside a nested list go to the listener held
 * here. That listener is handed to each child adapter at bind time, so a listener set later
 * reaches rows only on their next rebind.
 */
package com.elbetra.feature.servicecheck.fragment.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.feature.servicecheck.entiy.ApiSqCheckPlanListResultEntity
import com.elbetra.feature.servicecheck.entiy.CheckPlanGroupEntity
import com.elbetra.patrolchat.R
import java.util.Collections

class PlanTargetGroupRvAdapter(context: Context?, datas: List<CheckPlanGroupEntity>?)
    : BaseRvAdapter<CheckPlanGroupEntity>(context, R.layout.item_check_plan_group, datas) {

    var onChoosePlanTargetListener: OnChoosePlanTargetListener? = null
    override fun bindView(holder: CommViewHolder, t: CheckPlanGroupEntity?) {
        val tvTitle = holder.getView(R.id.item_group_plan_type_tv) as TextView
        val rvContent = holder.getView(R.id.group_plan_rv) as RecyclerView
        val ivIndicator = holder.getView(R.id.item_group_indicator_imv) as ImageView
        val ll = holder.getView(R.id.item_group_ll) as LinearLayout
        val qmuiRbSampling = holder.getView(R.id.group_type_tv) as QMUIRoundButton
        // Same nullable cast as in the item adapter: a missing background means the badge keeps
        // its default colours.
        val qmuiRbSamplingDrawableHelper = qmuiRbSampling.background as QMUIRoundButtonDrawable?

        // 是否抽检了
        if (!TextUtils.isEmpty(t?.checkedStr)) {
            qmuiRbSampling.visibility = View.VISIBLE
            var backgroundColor: ColorStateList? = null
            // Same rule as for items: "已完成" gives green, and any other non-empty status gives red.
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
        tvTitle.text = t?.groupTitle?: ""
        // Example: A is open and B is closed. Tapping B captures false, so B becomes open and A
        // closes; tapping B again leaves every group closed.
        ll.setOnClickListener {
            if (t == null) return@setOnClickListener
            val isExpand = t.isExpand
            // The group list comes from BaseRvAdapter; when it is null, nothing toggles, but the
            // list still refreshes.
            val datas = getDatas()
            datas?.forEach {
                if (it == t){
                    t?.setExpand(!isExpand)
                } else {
                    it.setExpand(false)
                }
            }
            // A full refresh is needed because rows other than the tapped one may have collapsed.
            this.notifyDataSetChanged()
        }
        // Vertical scrolling is turned off for the inner list, so only the outer list scrolls.
        rvContent.layoutManager = object: LinearLayoutManager(context){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // A new child adapter is built on every bind; null children give an empty list.
        val adapter = PlanTargetContentRvAdapter(context, t?.children ?: Collections.emptyList())
        // The listener is copied only when one is set; otherwise the child adapter's listener
        // stays null.
        onChoosePlanTargetListener?.apply {
            adapter.onChoosePlanTargetListener = this
        }
        rvContent.adapter = adapter
        // An expanded group shows its arrow at 0° and its items; a collapsed one, or a null item,
        // gets -90° and hides them.
        ivIndicator.rotation = if (t?.isExpand == true) 0f else -90f
        rvContent.visibility = if (t?.isExpand == true) View.VISIBLE else View.GONE
    }

    /**
     * The host implements this to receive the tapped item, which is never null because the item
     * adapter returns early on null.
     */
    public interface OnChoosePlanTargetListener{
        public fun onChoosePlanTarget(t: ApiSqCheckPlanListResultEntity.SqCheckPlanItem)
    }
}
