/*
 * Shows each TunnelOftenCheckMasterVo as a register name and a check time, and passes row clicks
 * on with the record and its index.
 */
package com.elbetra.feature.basedata.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.feature.basedata.entity.check.TunnelOftenCheckMasterVo
import com.elbetra.patrolchat.R
import com.elbetra.util.time.DateUtilX

class TunnelOftenCheckRvAdapter(context: Context?, data: MutableList<TunnelOftenCheckMasterVo?>?)
    : BaseRvAdapter<TunnelOftenCheckMasterVo?>(context,
        R.layout.tl_jcjc_item, data) {


    override fun bindView(holder: CommViewHolder, s: TunnelOftenCheckMasterVo?) {
        val time = holder.getView<TextView>(R.id.bridge_often_check_jcjc_time)
        val user = holder.getView<TextView>(R.id.bridge_often_check_jcjc_user)
        // A null record or an empty name both show an empty string.
        user.text = if (TextUtils.isEmpty(s?.tomRegister)) "" else s?.tomRegister
        // An empty or missing date skips DateUtilX and shows nothing; any other value goes through
        // getDateTimeStr.
        time.text = if (TextUtils.isEmpty(s?.tomCheckDate)) "" else DateUtilX.getDateTimeStr(s?.tomCheckDate)
        setOnItemClick(s, holder.convertView, holder.index)
    }
}
