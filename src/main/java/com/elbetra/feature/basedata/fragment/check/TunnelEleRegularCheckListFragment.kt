/*
 * Shows the check records for one tunnel and opens a record's detail page when it is tapped. The
 * companion function puts the tunnel into the fragment's arguments and starts the fragment.
 * initContent reads the tunnel back and sets up pull-to-refresh, which posts the tunnel's tnId to
 * the server. TunnelEleRegularCheckSubscriber then fills the adapter, ends the refresh spinner and
 * toggles the empty view. The subscriber uses this fragment's public fields directly, so those
 * fields act as shared state between the two classes.
 */
package com.elbetra.feature.basedata.fragment.check

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.entity.TunnelEleRegularCheckVo
import com.elbetra.feature.btcmanage.entity.BaseTunnelVo
import com.elbetra.patrolchat.R

import org.json.JSONObject

class TunnelEleRegularCheckListFragment : BaseQMUIFragment() {
    companion object {
        @JvmStatic
        fun showTunnelEleRegularCheckListFragment(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
            baseTunnelVo: BaseTunnelVo
        ) {
            // Reuses the caller's bundle when one is given, so any extras already in it travel
            // with the tunnel stored under "baseTunnelVo", the key initContent reads.
            val argB: Bundle = bundle ?: Bundle()
            argB.putSerializable("baseTunnelVo", baseTunnelVo)
            val f = TunnelEleRegularCheckListFragment()
            f.arguments = argB
            baseXpageFragment.startFragment(f)
        }
    }

    @BindView(R.id.tunnel_often_check_list_title_bar)
    lateinit var titleBarView: CommonTitleBarView

    @BindView(R.id.tunnel_often_check_list_refresh)
    lateinit var refreshLayout: SmartRefreshLayout

    @BindView(R.id.tunnel_often_check_list_rv)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.tunnel_often_check_list_empty)
    lateinit var emptyView: ListEmptyView

    /**
     * Stays null when the argument is missing; initContent then returns before the refresh and the
     * adapter are set up.
     */
    var baseTunnelVo: BaseTunnelVo? = null

    var tunnelDailyCheckListRvAdapter: TunnelDailyCheckListRvAdapter? = null
    /**
     * Reset to 1 on every pull-to-refresh.
     */
    var pageNumber = 1
    /**
     * The subscriber compares this with the row count on the load-more path to decide whether more
     * data remains.
     */
    val pageSize = 20

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.fragment_tunnel_often_check_list, null)
    }

    override fun initContent() {
        titleBarView.setTitle("机电设施定期检修列表")
        titleBarView.setBackClickListener {
            onBackPressed()
        }

        if (arguments != null && arguments?.getSerializable("baseTunnelVo") != null) {
            baseTunnelVo = arguments?.getSerializable("baseTunnelVo") as BaseTunnelVo?
        }
        // An early return here leaves only the title and back button working; no request is ever
        // sent.
        if (baseTunnelVo == null) return

        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setEnableLoadMore(false)
        // Pull-to-refresh passes true, so the subscriber clears the old rows before adding the new
        // ones.
        refreshLayout.setOnRefreshListener {
            pageNumber = 1
            getTunnelEleRegularCheckList(true)
        }
        // Fires the listener above after 100 ms, so this is the only trigger for the first load.
        refreshLayout.autoRefresh(100)

        recyclerView.layoutManager = LinearLayoutManager(context)
        // Starts with no data; rows arrive only through the subscriber's addData.
        tunnelDailyCheckListRvAdapter = TunnelDailyCheckListRvAdapter(context, null)
        // t is the tapped record; it is passed to the detail page together with the current
        // tunnel.
        tunnelDailyCheckListRvAdapter?.setOnItemClickListener { t, v, pos ->
            if (baseTunnelVo != null) {
                BaseDataTunnelEleRegularCheckDetailFragment.showBaseDataTunnelEleRegularCheckDetailFragment(
                    this,
                    null,
                    baseTunnelVo!!,
                    t
                )
            }
        }
        recyclerView.adapter = tunnelDailyCheckListRvAdapter
    }

    /**
     * 查询机电设施定期
     */
    private fun getTunnelEleRegularCheckList(refresh: Boolean) {
        // The request body is {"id": tnId}. The put call sits in a try because JSONObject.put
        // declares JSONException.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("id", baseTunnelVo?.tnId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The response is typed as Any, so the subscriber checks and parses the raw JSON itself.
        XHttp.post(ServerInfo.SERVER_roadeva_tunnel_elecMaster_listByTunnelId)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribe(TunnelEleRegularCheckSubscriber(refresh, this))
    }

    inner class TunnelDailyCheckListRvAdapter(context: Context?, data: List<TunnelEleRegularCheckVo>?) :
        BaseRvAdapter<TunnelEleRegularCheckVo>(context, R.layout.item_tunnel_often_check_rv, data) {
        override fun bindView(holder: CommViewHolder, t: TunnelEleRegularCheckVo?) {
            val textView = holder.getView(R.id.tunnel_often_check_title) as TextView
            // A null field becomes an empty string, so a row with no recorder shows the date
            // followed by a trailing hyphen.
            val inspectionDate = if (t?.inspectionDate == null) "" else t.inspectionDate
            val recorder = if (t?.recorder == null) "" else t.recorder
            textView.text = "检查日期：$inspectionDate-$recorder"

            // Sets up the click for this row on every bind, with the holder's index as the
            // position.
            setOnItemClick(t, holder.convertView, holder.index)
        }
    }
}
