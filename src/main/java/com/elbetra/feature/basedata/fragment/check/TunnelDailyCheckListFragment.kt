/*
 * Shows a pull-to-refresh list of daily check records for one tunnel. initContent reads the tunnel
 * and bomType from the arguments bundle, sets up the refresh layout and starts an automatic
 * refresh. That refresh calls getOftenCheckList, which posts a JSON body, flattens the returned
 * tree into a flat array of records, parses it with Gson and feeds the inner adapter. Tapping a
 * row opens the detail fragment for that record with the same tunnel. The companion method builds
 * the bundle this fragment expects and starts it.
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

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.entity.check.TunnelDailyCheckMasterVo
import com.elbetra.feature.btcmanage.entity.BaseTunnelVo
import com.elbetra.patrolchat.R

import cn.hutool.json.JSONArray
import cn.hutool.json.JSONUtil

import org.json.JSONException
import org.json.JSONObject

/**
 * 隧道日常巡查列表
 */
class TunnelDailyCheckListFragment: BaseQMUIFragment() {

    //隧道
    var baseTunnelVo: BaseTunnelVo? = null
    /**
     * Sent as "bomType" in the request body; stays null when the argument is absent.
     */
    var bomType: String? = null

    /**
     * These views are lateinit, so each must be bound before initContent uses it; reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    @BindView(R.id.tunnel_often_check_list_title_bar)
    lateinit var titleBarView: CommonTitleBarView
    @BindView(R.id.tunnel_often_check_list_refresh)
    lateinit var refreshLayout: SmartRefreshLayout
    @BindView(R.id.tunnel_often_check_list_rv)
    lateinit var recyclerView: RecyclerView
    @BindView(R.id.tunnel_often_check_list_empty)
    lateinit var emptyView: ListEmptyView

    /**
     * Created only when a tunnel was supplied; while it is null, the ?. calls in the response
     * handler do nothing.
     */
    var tunnelDailyCheckListRvAdapter: TunnelDailyCheckListRvAdapter? = null

    var pageNumber = 1
    /**
     * Used only in the load-more branch to flag that no more data remains; for example, a page of
     * 12 records is below 20, so loading is marked finished.
     */
    val pageSize = 20

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_tunnel_often_check_list, null)
    }

    override fun initContent() {
        titleBarView.title = "隧道日常巡查列表"
        titleBarView.setBackClickListener {
            onBackPressed()
        }

        val arguments = arguments
        // The tunnel is read only when present; otherwise baseTunnelVo keeps its current value.
        if (arguments != null && (arguments.getSerializable("baseTunnelVo")!=null)) {
            baseTunnelVo = this.arguments?.getSerializable("baseTunnelVo") as BaseTunnelVo?
        }
        val arguments1 = arguments
        if ((arguments1 != null && arguments1.getString("bomType") != null)) {
            bomType = this.arguments?.getString("bomType")
        }
        // Without a tunnel the method returns early, so no refresh header, adapter or request is
        // set up and the screen stays blank.
        if (baseTunnelVo == null) {
            return
        }

        this.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        // With load-more disabled, the UI only ever calls getOftenCheckList(true); the
        // finishLoadMore branch runs only if a caller passes false.
        this.refreshLayout.setEnableLoadMore(false)
        this.refreshLayout.setOnRefreshListener {
            pageNumber = 1
            getOftenCheckList(true)
        }
        // Fires the refresh listener after a 100 ms delay, so the first load happens on entry
        // without a manual pull.
        this.refreshLayout.autoRefresh(100)

        //rv
        this.recyclerView.layoutManager = LinearLayoutManager(context)
        // Starts with no data; rows arrive through addData after each response.
        tunnelDailyCheckListRvAdapter = TunnelDailyCheckListRvAdapter(context, null)
        tunnelDailyCheckListRvAdapter?.setOnItemClickListener { vo, convertView, index ->
            baseTunnelVo?.let {
                TunnelDailyCheckAddAndDetailFragment.showTunnelDailyCheckAddAndDetailFragmentForDetail(
                    this,
                    null,
                    it,
                    vo,
                )
            }
        }
        this.recyclerView.adapter = tunnelDailyCheckListRvAdapter
    }

    /**
     * 获取日常巡查列表
     */
    fun getOftenCheckList(refresh: Boolean) {
        // Builds the request body {bomType, bomSdId}; in org.json, putting a null value removes
        // the key, so a missing bomType or tnId is simply left out.
        val jo = JSONObject()
        try {
            jo.put("bomType", bomType)
            jo.put("bomSdId", baseTunnelVo?.tnId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The response is executed as Any so that the raw tree stays available for the walk below.
        XHttp.post(ServerInfo.SERVER_roadeva_btc_tunnel_dailyCheck_listMasterByTree)
            .upJson(jo.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    // A response that is not an array closes the refresh as failed and leaves the
                    // rows already shown untouched.
                    if (JSONUtil.isJsonArray(response.toString())) {
                        val array = JSONUtil.parseArray(response)
                        val submitArray = JSONArray()
                        if (!array.isEmpty()) {
                            // For each top-level node, only the first child is read, and that
                            // child's "children" are the records;
                            // [{children:[{children:[r1,r2]},{children:[r3]}]}] yields [r1,r2],
                            // and r3 is skipped.
                            for (i in 0 until array.size) {
                                val jsonObject = array.getJSONObject(i)
                                //子项
                                if (jsonObject.containsKey("children")) {
                                    val childrenArray = jsonObject.getJSONArray("children")
                                    if (!childrenArray.isEmpty()) {
                                        val childJson = childrenArray.getJSONObject(0)
                                        if (childJson.containsKey("children")) {
                                            submitArray.addAll(childJson.getJSONArray("children"))
                                        }
                                    }
                                }
                            }
                        }

                        // An empty submitArray parses to an empty list, so an empty tree still
                        // reaches the empty-view check.
                        val dataList: List<TunnelDailyCheckMasterVo> =
                            Gson().fromJson(
                                submitArray.toString(),
                                object : TypeToken<List<TunnelDailyCheckMasterVo>>() {}.type
                            )
                        // Clearing before addData replaces the list instead of appending; the
                        // header closes after 50 ms as a success, without marking no more data.
                        if (refresh) {
                            tunnelDailyCheckListRvAdapter?.clearAll()
                            refreshLayout.finishRefresh(50, true, false)
                        } else {
                            refreshLayout.finishLoadMore(50, true, dataList.size < pageSize)
                        }
                        tunnelDailyCheckListRvAdapter?.addData(dataList)
                        // The empty view shows whenever the adapter holds no rows after the add,
                        // such as when a refresh returns no records.
                        emptyView.visibility =
                            if ((tunnelDailyCheckListRvAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
                    } else {
                        refreshLayout.finishRefresh(50, false, false)
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    // Closes the header after the base error handling, so the spinner does not
                    // stay open on failure.
                    refreshLayout.finishRefresh()
                }
            })
    }


    inner class TunnelDailyCheckListRvAdapter(
        context: Context?,
        data: List<TunnelDailyCheckMasterVo?>?
    ) :
        BaseRvAdapter<TunnelDailyCheckMasterVo?>(
            context,
            R.layout.item_tunnel_often_check_rv,
            data
        ) {
        override fun bindView(holder: CommViewHolder, t: TunnelDailyCheckMasterVo?) {
            val dateView = holder.getView(R.id.tunnel_often_check_title) as TextView
            // A missing date or recorder becomes an empty string; with bomJcsj "X" and bomJlr
            // null, the text reads "检查日期：X-".
            val date = t?.bomJcsj ?: ""
            val userName = t?.bomJlr ?: ""
            dateView.text = "检查日期：$date-$userName"

            // Passes the record, row view and position to the base adapter's setOnItemClick each
            // time a row is bound.
            setOnItemClick(t, holder.convertView, holder.index)
        }
    }


    companion object {
        /**
         * 显示隧道日常巡查列表界面
         */
        @JvmStatic
        fun showTunnelDailyCheckListFragment(
            baseXpageFragment: BaseQMUIFragment,
            arguments: Bundle?,
            baseTunnelVo: BaseTunnelVo,
            bomType: String
        ) {
            // Reuses the caller's bundle when one is given, so its other extras travel along; the
            // keys must match those read in initContent.
            val bundle = arguments ?: Bundle()
            bundle.putSerializable("baseTunnelVo", baseTunnelVo)
            bundle.putString("bomType", bomType)

            val fragment = TunnelDailyCheckListFragment()
            fragment.arguments = bundle
            baseXpageFragment.startFragment(fragment)
        }
    }
}
