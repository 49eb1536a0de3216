/*
 * Binds each BaseStatCulvertRoadVo into an item_culvert_stat_by_road row with four TextViews:
 * route name, culvert count, road type and route code. Each missing field gets its own fallback
 * string, so no view keeps stale text. After filling them, bindView passes the item, its view and
 * its index to setOnItemClick.
 */
package com.elbetra.feature.basedata.adapter

import android.content.Context
import android.widget.TextView

import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.feature.basedata.entity.BaseStatCulvertRoadVo
import com.elbetra.patrolchat.R

/**
 * 涵洞列表
 */
class CulvertRoadListRvAdapter(
    context: Context?,
    datas: MutableList<BaseStatCulvertRoadVo>?
) : BaseRvAdapter<BaseStatCulvertRoadVo>(
    context,
    R.layout.item_culvert_stat_by_road,
    datas
) {
    override fun bindView(holder: CommViewHolder, item: BaseStatCulvertRoadVo?) {

        val txtRsNm : TextView? = holder.getView(R.id.culvert_stat_by_road_name_txt) as TextView
        val txtCvCount : TextView? = holder.getView(R.id.culvert_stat_by_road_count_txt) as TextView

        // Only null falls back to "--"; an empty rsName stays empty.
        val rsnm = item?.rsName ?:"--"
        txtRsNm?.text = rsnm
        // A count of 12 shows as "12"; a null count, or a null item, shows "0".
        txtCvCount?.text = item?.cvCount?.toString() ?: "0"

        // Null roadType and rCode both become "", unlike the name and count fallbacks above.
        val roadType = item?.roadType ?: ""
        val rcode = item?.getrCode() ?: ""

        /**
         * 路线编码
         */
        val txtCode: TextView? = holder.getView(R.id.culvert_stat_road_code_txt) as TextView
        /**
         * 路线类型
         */
        val txrtroadtp : TextView? = holder.getView(R.id.culvert_stat_road_type_txt) as TextView
        txrtroadtp?.text = roadType
        txtCode?.text = rcode

        /**
         * 设置item消费事件
         */
        setOnItemClick(item, holder.convertView, holder.index)
    }
}
