/*
 * Binds each BridgeDailyCheckMasterVo record into an item_bd_daily_check row. The base adapter
 * calls bindView for each row, which finds the time and user TextViews through the holder. It
 * fills them from bomJcsj and bomJlr, then passes the record, the row view and its index to
 * setOnItemClick.
 */
package com.elbetra.feature.basedata.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.TextView

import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.feature.basedata.entity.check.BridgeDailyCheckMasterVo
import com.elbetra.patrolchat.R

/**
 * 桥梁日常检查
 */
class BridgeDailyCheckRvAdapter(
    context: Context?,
    datas: List<BridgeDailyCheckMasterVo>?
) : BaseRvAdapter<BridgeDailyCheckMasterVo>(context, R.layout.item_bd_daily_check, datas) {

    override fun bindView(holder: CommViewHolder?, s: BridgeDailyCheckMasterVo?) {
        var text : TextView = holder?.getView(R.id.bridge_daily_check_time) as TextView
        val user : TextView = holder?.getView(R.id.bridge_daily_check_user) as TextView
        // A null or empty bomJlr is written as "", so a recycled row never keeps the previous
        // record's name.
        user.text = if (TextUtils.isEmpty(s?.bomJlr)) "" else s?.bomJlr
        // The same empty-to-"" rule applies to bomJcsj, which is shown unchanged.
        text.text = if (TextUtils.isEmpty(s?.bomJcsj)) "" else s?.bomJcsj

        /**
         * 设置item消费事件
         */
        setOnItemClick(s, holder!!.convertView, holder!!.index)
    }
}
