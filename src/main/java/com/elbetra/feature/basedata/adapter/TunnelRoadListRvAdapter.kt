/*
 * Shows tunnel statistics per road: road type, road code, road name, tunnel count and total tunnel
 * length for each BaseStatTunnelRoadVo. Row clicks pass on the record and its index.
 */
package com.elbetra.feature.basedata.adapter

import android.content.Context
import android.widget.TextView
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.feature.basedata.entity.BaseStatTunnelRoadVo
import com.elbetra.patrolchat.R

class TunnelRoadListRvAdapter(context: Context?, datas: MutableList<BaseStatTunnelRoadVo?>?) : BaseRvAdapter<BaseStatTunnelRoadVo?>(context,
        R.layout.item_tunnel_stat_by_road, datas) {


    override fun bindView(holder: CommViewHolder, item: BaseStatTunnelRoadVo?) {
        val name = holder.getView<TextView>(R.id.tunnel_stat_by_road_name_txt)
        val count = holder.getView<TextView>(R.id.tunnel_stat_by_road_count_txt)
        val length = holder.getView<TextView>(R.id.tunnel_stat_by_road_length_txt)
        val type = holder.getView<TextView>(R.id.tunnel_stat_road_type_txt)
        val code = holder.getView<TextView>(R.id.tunnel_stat_road_code_txt)
        // Type and code are left blank when missing, while the name falls back to "--".
        type.text=item?.roadType ?: ""
        code.text=item?.getrCode() ?: ""
        name.text = item?.rsName ?: "--"
        // The fallback mixes types: a present count prints through toString (12 gives "12"), and a
        // missing count or a null record prints "0". Length follows the same rule.
        count.text = (item?.tnCount ?: "0").toString()
        length.text = (item?.tnLengthTotal ?: "0").toString()
        setOnItemClick(item, holder.convertView, holder.index)
    }
}
