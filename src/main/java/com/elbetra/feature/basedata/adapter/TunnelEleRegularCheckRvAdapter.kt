/*
 * Binds each TunnelEleRegularCheckVo record into an item_bd_daily_check row. recorder fills the
 * user view as is. inspectionDate is formatted through DateUtilX.getDateTimeStr before it fills
 * the time view. The record, its view and its index then go to setOnItemClick.
 */
package com.elbetra.feature.basedata.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.TextView

import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.feature.basedata.entity.TunnelEleRegularCheckVo
import com.elbetra.patrolchat.R
import com.elbetra.util.time.DateUtilX

/**
 * 隧道机电定期检查
 */
class TunnelEleRegularCheckRvAdapter(
    context: Context?,
    datas: List<TunnelEleRegularCheckVo>?
) : BaseRvAdapter<TunnelEleRegularCheckVo>(context, R.layout.item_bd_daily_check, datas) {

    override fun bindView(holder: CommViewHolder?, s: TunnelEleRegularCheckVo?) {
        var text : TextView = holder?.getView(R.id.bridge_daily_check_time) as TextView
        val user : TextView = holder?.getView(R.id.bridge_daily_check_user) as TextView
        // 检查员
        user.text = if (TextUtils.isEmpty(s?.recorder)) "" else s?.recorder
        // 日期
        text.text = if (TextUtils.isEmpty(s?.inspectionDate)) "" else DateUtilX.getDateTimeStr(s?.inspectionDate)

        /**
         * 设置item消费事件
         */
        setOnItemClick(s, holder!!.convertView, holder!!.index)
    }
}
