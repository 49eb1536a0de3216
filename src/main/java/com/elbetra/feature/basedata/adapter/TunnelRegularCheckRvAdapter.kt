/*
 * Fills the shared daily-check row layout with a TunnelRegularCheckMasterVo's register and check
 * date, and passes row clicks on with the record and its index.
 */
package com.elbetra.feature.basedata.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.feature.basedata.entity.check.TunnelRegularCheckMasterVo
import com.elbetra.patrolchat.R

class TunnelRegularCheckRvAdapter(context: Context?, datas: MutableList<TunnelRegularCheckMasterVo?>?) : BaseRvAdapter<TunnelRegularCheckMasterVo?>(context,
        R.layout.item_bd_daily_check, datas) {


    override fun bindView(holder: CommViewHolder, s: TunnelRegularCheckMasterVo?) {
        val time = holder.getView<TextView>(R.id.bridge_daily_check_time)
        val user = holder.getView<TextView>(R.id.bridge_daily_check_user)
        user.text = if (TextUtils.isEmpty(s?.ttmRegister)) "" else s?.ttmRegister
        // The date is shown as stored, without the DateUtilX formatting used by the often-check
        // and repair lists.
        time.text = if (TextUtils.isEmpty(s?.ttmCheckDate)) "" else s?.ttmCheckDate
        setOnItemClick(s, holder.convertView, holder.index)
    }
}
