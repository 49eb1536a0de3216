/*
 * Binds each CulvertOftenCheckMasterVo record into a tl_jcjc_item row, using the
 * bridge_often_check_jcjc ids of that layout. comRegister fills the user view and comCheckDate
 * fills the time view. The record, its view and its index then go to setOnItemClick.
 */
package com.elbetra.feature.basedata.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.TextView

import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.feature.basedata.entity.check.CulvertOftenCheckMasterVo
import com.elbetra.patrolchat.R

/**
 * 涵洞经常检查
 */
class CulvertOftenCheckRvAdapter(
    context: Context?,
    data: List<CulvertOftenCheckMasterVo>?
) : BaseRvAdapter<CulvertOftenCheckMasterVo>(context, R.layout.tl_jcjc_item, data) {

    override fun bindView(holder: CommViewHolder?, s: CulvertOftenCheckMasterVo?) {
        var text : TextView = holder?.getView(R.id.bridge_often_check_jcjc_time) as TextView
        val user : TextView = holder?.getView(R.id.bridge_often_check_jcjc_user) as TextView
        // 记录员
        user.text = if (TextUtils.isEmpty(s?.comRegister)) "" else s?.comRegister
        // comCheckDate is shown as stored; null or empty gives "", which clears any text left from
        // a reused view.
        text.text = if (TextUtils.isEmpty(s?.comCheckDate)) "" else s?.comCheckDate
        // 设置item消费事件
        setOnItemClick(s, holder!!.convertView, holder.index)
    }

}
