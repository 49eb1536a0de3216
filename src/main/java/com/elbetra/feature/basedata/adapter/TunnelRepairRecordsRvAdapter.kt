/*
 * Fills the same daily-check row layout with a BaseRepairRecordVo's pubUser and startDate, and
 * passes row clicks on with the record and its index.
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

class TunnelRepairRecordsRvAdapter(context: Context?, datas: List<BaseRepairRecordVo?>?)
    : BaseRvAdapter<BaseRepairRecordVo?>(context,
        R.layout.item_bd_daily_check, datas) {


    override fun bindView(holder: CommViewHolder, s: BaseRepairRecordVo?) {
        val time = holder.getView<TextView>(R.id.bridge_daily_check_time)
        val user = holder.getView<TextView>(R.id.bridge_daily_check_user)
        user.text = if (TextUtils.isEmpty(s?.pubUser)) "" else s?.pubUser
        // startDate goes through DateUtilX.getDateTimeStr only when it is not empty; otherwise the
        // cell is blank, as it is for a null record.
        time.text = if (TextUtils.isEmpty(s?.startDate)) "" else DateUtilX.getDateTimeStr(s?.startDate)
        setOnItemClick(s, holder.convertView, holder.index)
    }
}
