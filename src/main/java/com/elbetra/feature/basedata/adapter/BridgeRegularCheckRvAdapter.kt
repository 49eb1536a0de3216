/*
 * Binds each BridgeRegularCheckMasterVo record into the item_bd_daily_check layout, reusing that
 * layout's bridge_daily_check ids. The user view shows recorderName and the time view shows
 * checkDate. setOnItemClick then gets the record, the row view and the index.
 */
package com.elbetra.feature.basedata.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.TextView

import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.feature.basedata.entity.check.BridgeRegularCheckMasterVo
import com.elbetra.patrolchat.R

/**
 * 桥梁定期检查
 */
class BridgeRegularCheckRvAdapter(
    context: Context?,
    datas: List<BridgeRegularCheckMasterVo>?
) : BaseRvAdapter<BridgeRegularCheckMasterVo>(context, R.layout.item_bd_daily_check, datas) {

    override fun bindView(holder: CommViewHolder?, s: BridgeRegularCheckMasterVo?) {
        var text : TextView = holder?.getView(R.id.bridge_daily_check_time) as TextView
        val user : TextView = holder?.getView(R.id.bridge_daily_check_user) as TextView
        // The ids come from the shared layout, so they must match item_bd_daily_check or getView
        // will not find the views.
        user.text = if (TextUtils.isEmpty(s?.recorderName)) "" else s?.recorderName
        // A null or empty value gives ""; otherwise checkDate is shown unchanged.
        text.text = if (TextUtils.isEmpty(s?.checkDate)) "" else s?.checkDate

        /**
         * 设置item消费事件
         */
        setOnItemClick(s, holder!!.convertView, holder!!.index)
    }
}
