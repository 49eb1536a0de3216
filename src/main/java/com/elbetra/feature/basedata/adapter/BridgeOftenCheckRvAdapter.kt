/*
 * Binds each BridgeOftenCheckMasterVo record into a tl_jcjc_item row. bindView looks up the two
 * TextViews by their bridge_often_check_jcjc ids and copies bomJcsj and bomJlr into them. It then
 * registers the row with setOnItemClick, passing the record, the view and the index.
 */
package com.elbetra.feature.basedata.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.TextView

import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.feature.basedata.entity.check.BridgeOftenCheckMasterVo
import com.elbetra.patrolchat.R

/**
 * 桥梁经常检查
 */
class BridgeOftenCheckRvAdapter(
    context: Context?,
    datas: List<BridgeOftenCheckMasterVo>?
) : BaseRvAdapter<BridgeOftenCheckMasterVo>(context, R.layout.tl_jcjc_item, datas) {

    override fun bindView(holder: CommViewHolder?, s: BridgeOftenCheckMasterVo?) {
        var text : TextView = holder?.getView(R.id.bridge_often_check_jcjc_time) as TextView
        val user : TextView = holder?.getView(R.id.bridge_often_check_jcjc_user) as TextView
        // Null or empty bomJlr becomes "", so the text is always overwritten when a view is
        // reused.
        user.text = if (TextUtils.isEmpty(s?.bomJlr)) "" else s?.bomJlr
        // bomJcsj is shown as stored, with no date formatting.
        text.text = if (TextUtils.isEmpty(s?.bomJcsj)) "" else s?.bomJcsj

        /**
         * 设置item消费事件
         */
        setOnItemClick(s, holder!!.convertView, holder!!.index)
    }
}
