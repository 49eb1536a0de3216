/*
 * Lists TunnelOftenCheckMasterVo records as one-line titles; each row passes its record and index
 * to the inherited click hook.
 */
package com.elbetra.feature.basedata.adapter

import android.content.Context
import android.widget.TextView
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.feature.basedata.entity.check.TunnelOftenCheckMasterVo
import com.elbetra.patrolchat.R

class TunnelOftenCheckListRvAdapter(context: Context?, data: MutableList<TunnelOftenCheckMasterVo?>?)
    : BaseRvAdapter<TunnelOftenCheckMasterVo?>(context,
        R.layout.item_tunnel_often_check_rv, data) {


    override fun bindView(holder: CommViewHolder, t: TunnelOftenCheckMasterVo?) {
        val tvTitle = holder.getView<TextView>(R.id.tunnel_often_check_title)
        // Missing parts become empty strings, so a record with only a check date D shows 检查日期：D--
        // and a null record shows 检查日期：--.
        tvTitle.text = "检查日期：" + (t?.tomCheckDate ?: "") + "-" + (t?.tomChecker
                ?: "") + "-" + (
                t?.tomRegister ?: "")
        setOnItemClick(t, holder.convertView, holder.index)
    }
}
