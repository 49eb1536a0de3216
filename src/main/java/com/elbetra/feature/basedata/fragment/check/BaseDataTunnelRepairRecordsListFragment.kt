/*
 * Shows a paged, pull-to-refresh list of repair records for a single tunnel and opens a detail
 * screen when a record is tapped. initContent reads the tunnel from the arguments and wires the
 * refresh and load-more gestures to getOftenCheckList. getOftenCheckList posts the page number,
 * page size and tunnel id, then fills the adapter from the response's page.records array. The two
 * listeners and the request share pageIndex: refresh resets it to 1, load-more increments it
 * before the request, and a failed load-more rolls it back.
 */
package com.elbetra.feature.basedata.fragment.check

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.PostRequest
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.entity.BaseRepairRecordVo
import com.elbetra.feature.btcmanage.entity.BaseTunnelVo
import com.elbetra.patrolchat.R
import com.elbetra.util.time.DateUtilX
import org.json.JSONObject

class BaseDataTunnelRepairRecordsListFragment : BaseQMUIFragment() {

    @BindView(R.id.bd_bridge_often_check_title_bar)
    lateinit var mTitleBar : CommonTitleBarView

    @BindView(R.id.bd_bridge_often_check_refreshLayout)
    lateinit var refreshLayout : RefreshLayout

    @BindView(R.id.bd_bridge_often_check_list_empty_view)
    lateinit var mListEmptyView : ListEmptyView

    @BindView(R.id.bd_bridge_often_check_rv_list)
    lateinit var mRvList : RecyclerView

    private var baseTunnelVo : BaseTunnelVo? = null
    /**
     * Stays empty when no tunnel argument is passed; it is sent as condition.objectId on every
     * request.
     */
    private var tnId = ""

    /**
     * Each row shows the record title and its start-to-finish time range, and hands the bound item
     * to setOnItemClick so the listener set in initContent gets it.
     */
    class TunnelRepairRecordsListRvAdapter(context: Context?, datas: List<BaseRepairRecordVo>?) : BaseRvAdapter<BaseRepairRecordVo>(context, R.layout.tl_jcjc_item_for_list_page, datas) {
        override fun bindView(holder: CommViewHolder?, s: BaseRepairRecordVo?) {

            val tvTime = holder?.getView(R.id.bridge_often_check_list_jcjc_time) as TextView
            val tvUser = holder?.getView(R.id.bridge_often_check_list_jcjc_user) as TextView
            // An empty or null title renders as just " - ".
            tvUser.text = " - " + (if (TextUtils.isEmpty(s?.title)) "" else s?.title)
            // Each date is formatted only when non-empty, so a record with neither date shows
            // "时间:->".
            tvTime.text = "时间:"+(if (TextUtils.isEmpty(s?.startDate)) "" else DateUtilX.getDateTimeStr(s?.startDate))+"->"+ (if (TextUtils.isEmpty(s?.finishDate)) "" else DateUtilX.getDateTimeStr(s?.finishDate))

            super.setOnItemClick(s, holder.convertView, holder.index)

        }

    }

    /**
     * isrefresh chooses between replacing the list and appending to it, and which refresh-layout
     * callback ends the gesture.
     */
    private fun getOftenCheckList(isrefresh: Boolean) {
        val rootObj = JSONObject()
        val conditionObj = JSONObject()
        try {

            rootObj.put("pageNumber",pageIndex)
            rootObj.put("pageSize",pageSize)
            // conditionObj is stored by reference, so the objectId put into it afterwards is still
            // serialized with the root.
            rootObj.put("condition",conditionObj)

            conditionObj.put("objectId",tnId)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        var p = XHttp.post(ServerInfo.SERVER_roadeva_maintaininfo_checklist).upJson(rootObj.toString()) as PostRequest
        p.execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any?>() {
            override fun onSuccess(response: Any?) {

                // Stays false unless the response is JSON with page.records; any other shape ends
                // the gesture as failed.
                var finished = false
                if (JSONUtil.isJson(response.toString())) {
                    val resultJsonObject = JSONUtil.parseObj(response!!)
                    if (resultJsonObject.containsKey("page")) {
                        val pageObj = resultJsonObject.getJSONObject("page")
                        if (pageObj.containsKey("records")) {
                            val records = pageObj.getJSONArray("records")
                            val resultList = Gson().fromJson<List<BaseRepairRecordVo>>(records.toString(), object : TypeToken<List<BaseRepairRecordVo?>?>() {}.type)

                            // Refresh clears the old rows first, so page 1 replaces the list
                            // instead of being appended.
                            if (isrefresh) {
                                mBridgeRepairRecordsListRvAdapter?.clearAll()
                            }
                            mBridgeRepairRecordsListRvAdapter?.addData(resultList)
                            // The empty view is decided after merging, so it shows only when the
                            // adapter holds no rows at all.
                            mListEmptyView?.visibility = if (mBridgeRepairRecordsListRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                            finished = true

                            when (isrefresh) {
                                true -> refreshLayout.finishRefresh(50,true,false)
                                // The no-more-data flag is set when the page comes back short,
                                // e.g. 13 records with pageSize 20 stops further load-more.
                                false -> refreshLayout.finishLoadMore(50,true,resultList.size < pageSize)
                            }

                        }

                    }
                }
                if (!finished) {
                    when (isrefresh) {
                        true -> refreshLayout.finishRefresh(50,false,false)
                        false -> refreshLayout.finishLoadMore(50,false,false)
                    }
                }
            }

            override fun onError(e: ApiException) {
                when (isrefresh) {
                    true -> refreshLayout.finishRefresh(50,false,false)
                    false -> refreshLayout.finishLoadMore(50,false,false)
                }
                // Load-more already advanced pageIndex, so stepping it back makes the next
                // load-more request the same page again.
                if (!isrefresh) pageIndex--
                super.onError(e)
            }
        })

    }

    companion object {
        @JvmStatic
        fun showBaseDataTunnelRepairRecordsListFragment(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, baseTunnelVo: BaseTunnelVo?) {
            val bundle1 = bundle ?: Bundle()
            bundle1.putSerializable("baseTunnelVo", baseTunnelVo)
            val fragment = BaseDataTunnelRepairRecordsListFragment()
            fragment.setArguments(bundle1)
            baseXpageFragment.startFragment(fragment)
        }
    }

    override fun onCreateViewPlus(): View? {
        return LayoutInflater.from(context).inflate(R.layout.fragment_bd_bridge_often_check_list, null)
    }

    internal var mBridgeRepairRecordsListRvAdapter: TunnelRepairRecordsListRvAdapter? = null

    /**
     * Pages are 1-based; the refresh listener resets to 1 and load-more increments before
     * requesting.
     */
    var pageIndex = 1
    var pageSize = 20

    override fun initContent() {

        val bundle = arguments
        if (bundle != null && bundle.containsKey("baseTunnelVo")) {
            // tnId falls back to an empty string when the tunnel or its tnId is null.
            baseTunnelVo = bundle.getSerializable("baseTunnelVo") as BaseTunnelVo?
            tnId = baseTunnelVo?.tnId ?: ""
        }

        mTitleBar.setBackClickListener { v -> onBackPressed() }
        mTitleBar.setTitle("隧道维修记录")
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout? ->
            pageIndex = 1
            getOftenCheckList(true)
        }
        refreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout? ->

            pageIndex++
            getOftenCheckList(false)

        }

        // Triggers the refresh listener, which loads page 1 through getOftenCheckList(true).
        refreshLayout.autoRefresh()

        val mlmManager =
            object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

            }
        mRvList.layoutManager = mlmManager
        // Starts with no data; rows arrive only through addData in getOftenCheckList.
        mBridgeRepairRecordsListRvAdapter = TunnelRepairRecordsListRvAdapter(context, null)
        mRvList.adapter = mBridgeRepairRecordsListRvAdapter
        // The tapped record is passed as is to the detail fragment, with no extra bundle.
        mBridgeRepairRecordsListRvAdapter?.setOnItemClickListener { item, view, position ->

            BaseDataBridgeRepairRecordDetailFragment.showBaseDataBridgeRepairRecordDetailFragment(this@BaseDataTunnelRepairRecordsListFragment,null,item)

        }
    }

}
