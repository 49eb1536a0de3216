/*
 * Binds each BridgeSpecialCheckMasterVo record into the item_bd_daily_check layout. recordName
 * fills the user TextView and checkDate fills the time TextView, each unformatted. The record, its
 * view and its index are then handed to setOnItemClick.
 */
package com.elbetra.feature.basedata.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.TextView

import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.feature.basedata.entity.check.BridgeSpecialCheckMasterVo
import com.elbetra.patrolchat.R

/**
 * 桥梁专项检查
 */
class BridgeSpecialCheckRvAdapter(
    context: Context?,
    datas: List<BridgeSpecialCheckMasterVo>?
) : BaseRvAdapter<BridgeSpecialCheckMasterVo>(context, R.layout.item_bd_daily_check, datas) {

    /**
     * The holder and the record arrive as nullable values, and every field read goes through s?.
     */
    override fun bindView(holder: CommViewHolder?, s: BridgeSpecialCheckMasterVo?) {
        // These ids belong to the shared item_bd_daily_check layout, not to a layout made for this
        // record type.
        var text : TextView = holder?.getView(R.id.bridge_daily_check_time) as TextView
        val user : TextView = holder?.getView(R.id.bridge_daily_check_user) as TextView
        // 记录员
        user.text = if (TextUtils.isEmpty(s?.recordName)) "" else s?.recordName
        // 检查日期
        text.text = if (TextUtils.isEmpty(s?.checkDate)) "" else s?.checkDate

        /**
         * 设置item消费事件
         */
        setOnItemClick(s, holder!!.convertView, holder!!.index)
    }
}
