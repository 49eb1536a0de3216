/*
 * Fills the shared daily-check row with a TunnelSpecialCheckMasterVo's register and check date,
 * and passes row clicks on with the record and its index.
 */
package com.elbetra.feature.basedata.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.feature.basedata.entity.check.TunnelSpecialCheckMasterVo
import com.elbetra.patrolchat.R

class TunnelSpecialCheckRvAdapter(context: Context?, datas: MutableList<TunnelSpecialCheckMasterVo?>?) : BaseRvAdapter<TunnelSpecialCheckMasterVo?>(context,
        R.layout.item_bd_daily_check, datas) {


    override fun bindView(holder: CommViewHolder, s: TunnelSpecialCheckMasterVo?) {
        val time = holder.getView<TextView>(R.id.bridge_daily_check_time)
        val user = holder.getView<TextView>(R.id.bridge_daily_check_user)
        user.text = if (TextUtils.isEmpty(s?.tsmRegister)) "" else s?.tsmRegister
        // Both fields are shown as stored; an empty or null value, or a null record, leaves the
        // text blank.
        time.text = if (TextUtils.isEmpty(s?.tsmCheckDate)) "" else s?.tsmCheckDate
        setOnItemClick(s, holder.convertView, holder.index)
    }
}
