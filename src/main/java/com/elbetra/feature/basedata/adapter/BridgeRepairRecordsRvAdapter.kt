/*
 * Binds each BaseRepairRecordVo into an item_bd_daily_check row. pubUser goes into the user view.
 * startDate is formatted through DateUtilX.getDateTimeStr before it goes into the time view. Each
 * row is then passed to setOnItemClick with its record, view and index.
 */
package com.elbetra.feature.basedata.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.TextView

import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.feature.basedata.entity.BaseRepairRecordVo
import com.elbetra.patrolchat.R
import com.elbetra.util.time.DateUtilX

/**
 * 桥梁检修记录
 */
class BridgeRepairRecordsRvAdapter(
    context: Context?,
    datas: List<BaseRepairRecordVo>?
) : BaseRvAdapter<BaseRepairRecordVo>(context, R.layout.item_bd_daily_check, datas) {

    override fun bindView(holder: CommViewHolder?, s: BaseRepairRecordVo?) {
        var text : TextView = holder?.getView(R.id.bridge_daily_check_time) as TextView
        val user : TextView = holder?.getView(R.id.bridge_daily_check_user) as TextView
        // pubUser is shown raw; null or empty shows "".
        user.text = if (TextUtils.isEmpty(s?.pubUser)) "" else s?.pubUser
        // Only a non-empty startDate reaches DateUtilX.getDateTimeStr; null or empty gives ""
        // without calling it.
        text.text = if (TextUtils.isEmpty(s?.startDate)) "" else DateUtilX.getDateTimeStr(s?.startDate)

        /**
         * 设置item消费事件
         */
        setOnItemClick(s, holder!!.convertView, holder!!.index)
    }
}
