/*
 * Shows a paged, pull-to-refresh list of routine check records for one tunnel, which arrives
 * through the fragment arguments. The static opener puts the tunnel in a bundle. initContent reads
 * it back, wires the refresh layout and adapter, and starts an automatic refresh. Each refresh or
 * load-more posts a JSON page request filtered by the tunnel's tnId, then parses page.records from
 * the reply and appends them to the adapter. The pageNumber field is shared by the listeners and
 * the request callbacks, and the callbacks roll it back when a load-more fails.
 */
package com.elbetra.feature.basedata.fragment.check

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.adapter.TunnelOftenCheckListRvAdapter
import com.elbetra.feature.basedata.entity.check.TunnelOftenCheckMasterVo
import com.elbetra.feature.btcmanage.entity.BaseTunnelVo
import com.elbetra.patrolchat.R
import org.json.JSONObject

/**
 * 隧道经常检查
 */
class TunnelOftenCheckListFragment : BaseQMUIFragment() {
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_tunnel_often_check_list, null)
    }

    var baseTunnelVo: BaseTunnelVo? = null
    @BindView(R.id.tunnel_often_check_list_title_bar)
    lateinit var titleBarView : CommonTitleBarView
    @BindView(R.id.tunnel_often_check_list_refresh)
    lateinit var refreshLayout : SmartRefreshLayout
    @BindView(R.id.tunnel_often_check_list_rv)
    lateinit var recyclerView : RecyclerView
    @BindView(R.id.tunnel_often_check_list_empty)
    lateinit var emptyView : ListEmptyView

    override fun initContent() {
        titleBarView.setTitle("隧道经常检查列表")
        titleBarView.setBackClickListener {
            onBackPressed()
        }

        // The tunnel is taken only when that argument exists; otherwise baseTunnelVo stays null,
        // the early return leaves the list unwired, and no request is ever sent.
        if (arguments != null && arguments!!.getSerializable("baseTunnelVo") != null) {
            baseTunnelVo = arguments?.getSerializable("baseTunnelVo") as BaseTunnelVo?
        }

        if (baseTunnelVo == null) {
            return
        }

        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        // Refresh resets to page 1 and passes true so the callback clears old rows. Load-more
        // increments pageNumber before requesting, so every failure path must decrement it again.
        refreshLayout.setOnRefreshListener {
            pageNumber = 1
            getOftenCheckList(true)
        }
        refreshLayout.setOnLoadMoreListener {
            pageNumber++
            getOftenCheckList(false)
        }
        // Fires the refresh listener after 100 ms, so the first page loads without a user gesture.
        refreshLayout.autoRefresh(100)
        recyclerView.layoutManager = LinearLayoutManager(context)

        // The adapter starts with no data; rows only arrive through addData in the request
        // callback.
        oftenCheckListRvAdapter = TunnelOftenCheckListRvAdapter(context, null)
        oftenCheckListRvAdapter?.setOnItemClickListener { item: TunnelOftenCheckMasterVo?, itemView: View?, position: Int ->
            TunnelOftenCheckAddAndDetailFragment.showTunnelOftenCheckDetailFragment(
                this@TunnelOftenCheckListFragment,
                null,
                item,
                baseTunnelVo
            )
        }
        recyclerView.adapter = oftenCheckListRvAdapter
    }

    var oftenCheckListRvAdapter : TunnelOftenCheckListRvAdapter? = null

    /**
     * One-based page index. For example, after two successful load-mores it is 3, which with
     * pageSize 20 requests rows 41 to 60.
     */
    var pageNumber = 1
    val pageSize = 20

    fun getOftenCheckList(refresh : Boolean){
        // The body has the shape {"condition":{"tomSdId":tnId},"pageNumber":n,"pageSize":20}.
        val json = JSONObject()
        try {
            val condition = JSONObject()
            condition.put("tomSdId", baseTunnelVo?.tnId)
            json.put("condition", condition)
            json.put("pageNumber", pageNumber)
            json.put("pageSize", pageSize)
        } catch (e: org.json.JSONException) {
            e.printStackTrace()
        }


        XHttp.post(ServerInfo.SERVER_roadeva_btc_tunneloftencheckList)
            .upJson(json.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    // The reply is typed as Any and checked as JSON text; only an object that
                    // contains "page" fills the list.
                    if (JSONUtil.isJson(response.toString())) {
                        val rootJson = JSONUtil.parseObj(response)
                        if (rootJson.containsKey("page")) {
                            val pageJson = rootJson.getJSONObject("page")
                            var temps = Gson().fromJson<List<TunnelOftenCheckMasterVo>>(pageJson.getJSONArray("records").toString(),object : TypeToken<List<TunnelOftenCheckMasterVo>>(){}.type)
                            // The empty view is hidden here once a page has rows, and shown
                            // again when a refresh returns no rows.
                            if (temps.isNotEmpty()) emptyView.visibility = View.GONE

                            // Clearing before the addData below makes a refresh replace the rows
                            // instead of appending. finishRefresh succeeds without marking the end
                            // of the data.
                            if (refresh) {
                                oftenCheckListRvAdapter?.clearAll()
                                if (temps.isEmpty()) emptyView.visibility = View.VISIBLE
                                refreshLayout.finishRefresh(50, true, false)
                            } else {
                                // Fewer rows than pageSize marks the end of paging; 7 of 20 rows
                                // stops further loads. A full last page still allows one more
                                // request, which returns zero rows.
                                refreshLayout.finishLoadMore(50, true, temps.size < pageSize)
                            }

                            oftenCheckListRvAdapter?.addData(temps)
                            return
                        }
                    }
                    // This is reached when the reply is not JSON or has no "page". Undoing the
                    // increment makes the next load-more ask for the same page again.
                    if (refresh) {
                        refreshLayout.finishRefresh()
                    } else {
                        pageNumber--
                        refreshLayout.finishLoadMore(false)
                    }
                }

                // Failures reported by the subscriber get the same rollback, after the base
                // class's own onError runs.
                override fun onError(e: ApiException) {
                    super.onError(e)
                    if (refresh) {
                        refreshLayout.finishRefresh()
                    } else {
                        pageNumber--
                        refreshLayout.finishLoadMore(false)
                    }
                }

            })
    }

    companion object {
        @JvmStatic
        fun showTunnelOftenCheckListFragment(
            baseXpageFragment: BaseQMUIFragment,
            paramBundle: Bundle?,
            baseTunnelVo : BaseTunnelVo
        ) {
            // A caller's bundle is reused, so its other extras travel with the tunnel, whose key
            // must match the one read in initContent.
            var bundle = paramBundle
            if (bundle == null) {
                bundle = Bundle()
            }
            bundle.putSerializable("baseTunnelVo", baseTunnelVo)
            val fragmentDetail = TunnelOftenCheckListFragment()
            fragmentDetail.arguments = bundle
            baseXpageFragment.startFragment(fragmentDetail)
        }
    }
}
