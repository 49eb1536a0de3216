/*
 * Shows a paged, pull-to-refresh list of tunnels fetched by a JSON POST, filtered by values that
 * callers set from outside. The refresh and load-more listeners set pageIndex and call loadData.
 * loadData builds the body from the stored filter fields, the keyword and optional coordinates,
 * then appends page.records to the adapter and ends the running animation. Choosing a non-default
 * order in the select bar starts location updates; the first GPS fix stores the coordinates, stops
 * the updates and reloads page one. Callers set the filters with setRequestData and setKws before
 * calling loadRefresh, because loadData reads those fields only when it sends the request.
 */
package com.elbetra.feature.complaints.fragment

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.entity.Gps
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack
import com.elbetra.base.http.subscriber.result.CustomApiResult
import com.elbetra.base.service.IRequestResultListener
import com.elbetra.base.service.MilestoneInfo
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.ListEmptyView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.baseplus.BaseQMUIFragmentActivity
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.fragment.BaseDataLocationQueryFragment
import com.elbetra.feature.basedata.fragment.detail.BaseDataTunnelDetailFragment
import com.elbetra.feature.btcmanage.entity.BaseTunnelVo
import com.elbetra.feature.btcmanage.fragment.BTCMainFragment
import com.elbetra.feature.btcmanage.view.BridgeListSelectView
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import java.lang.ref.WeakReference

import org.json.JSONException
import org.json.JSONObject

class BTCTunnelListFragmentKt: BaseQMUIFragment(){
    /**
     * Held weakly so the fragment does not keep its host activity alive; it is only checked for
     * non-null before the empty-view tap hides the keyboard.
     */
    private var baseActivityWeakReference: WeakReference<BaseQMUIFragmentActivity>? = null
    /**
     * Parent screen whose title-bar search field loses the soft keyboard on an empty-view tap; it
     * is dereferenced whenever the activity reference is set, so both setters are used as a pair.
     */
    private var baseXpageFragmentWeakReference: WeakReference<BTCMainFragment>? = null
    private var mCommonOptDialog : CommonOptionsDialog? = null
    private var sureCancelDialog: SureCancelDialog? = null

    @BindView(R.id.tunnel_list_refreshLayout)
    lateinit var refreshLayout: SmartRefreshLayout
    @BindView(R.id.tunnel_list_recyclerView)
    lateinit var mRvList: RecyclerView
    @BindView(R.id.tunnel_list_empty_view)
    lateinit var listEmptyView: ListEmptyView
    @BindView(R.id.tunnel_list_list_select_view)
    lateinit var safetyListSelectView: BridgeListSelectView

    /**
     * Inner adapter class of BaseDataLocationQueryFragment, so initContent creates a throwaway
     * outer instance; a refresh clears it and every page is appended to it.
     */
    var mConstructRvListAdapter: BaseDataLocationQueryFragment.RpTunnelRvAdapter? = null
    /**
     * Guards startPoiService and stopPoiService so location updates are registered at most once.
     */
    var isStartPoiService: Boolean = false    //是否启动了定位服务

    //post请求参数
    private var rId: String? = null
    /**
     * loadData maps the three known direction strings to tnDir 0, 1 and 2, and sends no tnDir for
     * any other value.
     */
    private var roadDirection: String? = null
    /**
     * Stake range bounds, sent as tnStakeMin and tnStakeMax only when non-empty.
     */
    private var startZh: String? = null
    private var endZh: String? = null
    /**
     * Sort mode set by the select bar; only the nearest-distance string, together with a positive
     * latitude, adds coordinates to the request.
     */
    var orderType: String = "按默认顺序排序"
    //经纬度坐标
    var orderLatitude: Double = 0.0
    /**
     * Both coordinates stay 0.0 until a GPS fix arrives, and loadData's latitude > 0 check treats
     * 0.0 as "no position yet".
     */
    var orderLongitude: Double = 0.0

    /**
     * 1-based page number: refresh resets it to 1, and load-more increments it before the request.
     */
    private var pageIndex = 1
    /**
     * Also marks the end of the list: a load-more page with fewer than 10 items sets no-more-data.
     */
    val pageSize = 10

    /**
     * Search keyword, sent as keyWords when non-empty.
     */
    private var kws: String = ""

    companion object {
        @JvmStatic
        fun newInstance():BTCTunnelListFragmentKt {
            val fragment = BTCTunnelListFragmentKt()
            return fragment
        }
    }

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_btc_tunnel_list, null)
    }

    /**
     * Wires the refresh layout, list, empty view and select bar, then auto-refreshes after 50 ms,
     * which fires the refresh listener and so calls loadData(true).
     */
    override fun initContent() {
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(true)
        }
        refreshLayout.setOnLoadMoreListener {
            pageIndex += 1
            loadData(false)
        }
        // A one-column grid, which lays items out as a vertical list.
        val layoutManager = GridLayoutManager(context, 1);
        mRvList.layoutManager = layoutManager
        mConstructRvListAdapter = BaseDataLocationQueryFragment().RpTunnelRvAdapter(requireContext(), ArrayList())
        // An item tap opens the tunnel detail screen by tnId, or with an empty string when the
        // item is null.
        mConstructRvListAdapter!!.setOnItemClickListener { vo, view, i ->
            BaseDataTunnelDetailFragment.showBaseDataTunnelDetailFragment(
                this,
                null,
                vo?.tnId ?: ""
            )
        }
        mRvList.adapter = mConstructRvListAdapter
        // Starts visible; loadData hides it after a successful page only when the adapter has
        // items.
        listEmptyView.visibility = View.VISIBLE

        // A tap reloads after 200 ms and, once the host activity reference is set, hides the
        // keyboard of the parent's search field.
        listEmptyView.setOnClickListener {
            refreshLayout.autoRefresh(200)
            if(null != baseActivityWeakReference){
                if(null != baseActivityWeakReference!!.get()){
                    baseXpageFragmentWeakReference!!.get()!!.let { it1 -> hideSoftInput(it1.getmTitleBarView().getmEditSearch()) }
                }
            }
        }

        // Returns false, so touches are not consumed and the list scrolls normally.
        mRvList.setOnTouchListener(View.OnTouchListener { v, event ->
            event.action
            false
        })
        refreshLayout.autoRefresh(50)

        //筛选栏初始化
        safetyListSelectView.setCheckAgainGone()
        // Only the check-again and collect-status filters are hidden; the remaining callbacks just
        // trigger a refresh, because loadData does not read their arguments.
        safetyListSelectView.setCollectStatusGone()
        safetyListSelectView.setOnSelectItemClickListener(object :
            BridgeListSelectView.OnSelectItemClickListener {
            override fun doOnStatusSelect(sgType: String) {
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50)
                }
            }

            override fun doOnReviewSelect(review: String) {
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50)
                }
            }

            override fun doOnCheckAgainSelect(checkAgainStatusDesc: String) {
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50)
                }
            }

            override fun doOnRoadSelect(rId: String) {
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50)
                }
            }

            // The default order reloads at once; any other order starts location first, and the
            // reload happens in onGpsLatLngNotify after the first fix.
            override fun doOnOrderType(orderType: String) {
                this@BTCTunnelListFragmentKt.orderType = orderType
                if (orderType.equals("按默认顺序排序")) {
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh(50)
                    }
                } else {
                    startPoiService()
                }
            }

            override fun doOnType(typeStr: String) {
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50)
                }
            }
        })
    }

    fun setBaseActivity(baseActivity: BaseQMUIFragmentActivity){
        baseActivityWeakReference = WeakReference(baseActivity)  //此处用弱引用处理
    }

    //针对search输入进行处理
    fun setbaseXpageFragmentWeakReference(baseXpageFragment: BTCMainFragment){
        baseXpageFragmentWeakReference = WeakReference(baseXpageFragment)  //此处用弱引用处理
    }

    private fun loadData(isRefresh: Boolean){
        if(refreshLayout == null){
            return
        }
        // Body shape is {"pageNumber":n,"pageSize":10,"condition":{...}}, and condition holds only
        // the filters that are set; for example, a road id plus the down-direction string gives
        // condition {"tnRoadId":id,"tnDir":1}.
        var params = JSONObject()
        val conditionJson = JSONObject()
        try {
            params.put("pageNumber", pageIndex)
            params.put("pageSize", pageSize)
            if (!TextUtils.isEmpty(rId)) {
                conditionJson.put("tnRoadId", rId)
            }
            if (!TextUtils.isEmpty(roadDirection)) {
                if (TextUtils.equals(roadDirection, "上行方向")) {
                    conditionJson.put("tnDir", 0)
                } else if (TextUtils.equals(roadDirection, "下行方向")) {
                    conditionJson.put("tnDir", 1)
                } else if (TextUtils.equals(roadDirection, "上下双向")) {
                    conditionJson.put("tnDir", 2)
                }
            }
            if (!TextUtils.isEmpty(startZh)) {
                conditionJson.put("tnStakeMin", startZh)
            }
            if (!TextUtils.isEmpty(endZh)) {
                conditionJson.put("tnStakeMax", endZh)
            }
            if(!TextUtils.isEmpty(kws)){
                conditionJson.put("keyWords", kws)
            }
            // Coordinates are sent only for the distance sort with a known position; a latitude of
            // 0.0 (no fix) leaves them out.
            if(orderType.equals("按距离最近排序") && orderLatitude > 0){
                conditionJson.put("orderLongitude", orderLongitude)
                conditionJson.put("orderLatitude", orderLatitude)
            }
            params.put("condition", conditionJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The proxy unwraps CustomApiResult and hands its data to the TipRequestCallBack below.
        XHttp.post(ServerInfo.SERVER_basedata_bdtunnel_list)
            .upJson(params.toString())
            .execute(object : CallBackProxy<CustomApiResult<Any?>, Any?>(
                object :
                    TipRequestCallBack<Any?>() {
                    override fun onSuccess(data: Any?) {
                        // A payload that is not a JSON object, such as an array or a plain string,
                        // ends loading as a failure without touching the list.
                        if(data.toString()?.startsWith("{")==false){  //只处理JSON对象格式的返回数据
                            finishLoading(isRefresh)
                            return
                        }
                        try {
                            val json = JsonUtil.toJSONObject(data)
                            // The expected shape is {"page":{"records":[...]}}; a missing page or
                            // records key ends loading as a failure and keeps the current list.
                            if (json.has("page")) {
                                val pageJsonObject = json.getJSONObject("page")
                                if (pageJsonObject.has("records")) {
                                    val listString = pageJsonObject.getJSONArray("records").toString()
                                    val list: List<BaseTunnelVo> = Gson().fromJson(listString, object : TypeToken<List<BaseTunnelVo?>?>() {}.type)
                                    // Clearing only on refresh keeps earlier pages during
                                    // load-more, while a refresh replaces the list with page 1.
                                    if (isRefresh) {
                                        mConstructRvListAdapter!!.clearAll()
                                    }
                                    mConstructRvListAdapter!!.addData(list)
                                    if (isRefresh) {
                                        refreshLayout.finishRefresh(200, true, false)
                                    } else {
                                        // The third argument is the no-more-data flag: 7 items
                                        // with pageSize 10 stops further load-more.
                                        refreshLayout.finishLoadMore(200, true, list.size < pageSize)
                                    }
                                    listEmptyView.visibility = if (mConstructRvListAdapter!!.getItemCount() == 0) View.VISIBLE else View.GONE
                                } else {
                                    finishLoading(isRefresh)
                                }
                            } else {
                                finishLoading(isRefresh)
                            }
                        } catch (e: Exception) {
                            refreshLayout.finishRefresh(200, false, false)
                            e.printStackTrace()
                            Log.e("TunnelList", "查询列表失败=" + e.message)
                        }
                    }

                    // The animation stops, and a failed load-more rolls pageIndex back so the next
                    // load-more asks for the same page again.
                    override fun onError(e: ApiException) {
                        super.onError(e)
                        finishLoading(isRefresh)
                        if (!isRefresh) {
                            pageIndex -= 1
                        }
                    }
                }) {
            })
    }

    /**
     * Stores the filters only; they take effect on the next loadData, for example after
     * loadRefresh.
     */
    fun setRequestData(rId: String?, roadDirection: String?, startZh: String?, endZh: String?) {
        this.rId = rId
        this.roadDirection = roadDirection
        this.startZh = startZh
        this.endZh = endZh
    }

    /**
     * Goes through autoRefresh, so the refresh listener resets pageIndex to 1 before loading.
     */
    fun loadRefresh(){
        refreshLayout?.autoRefresh(200)
    }

    /**
     * Ends the current animation as unsuccessful and leaves the no-more-data state unset.
     */
    private fun finishLoading(isRefresh: Boolean) {
        if (isRefresh) {
            refreshLayout.finishRefresh(200, false, false)
        } else {
            refreshLayout.finishLoadMore(200, false, false)
        }
    }

    fun setKws(kws: String?){
        this.kws = kws!!
    }

    /**
     * Unregisters the location listener when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        release()
    }

    /**
     * Location callback in which only onGpsLatLngNotify acts; onEnableGps returns true for any
     * message.
     */
    val mRequestResultListener: IRequestResultListener =
        object : IRequestResultListener {
            override fun onEnableGps(message: String?): Boolean {
                return true
            }

            override fun onRequestResult(info: MilestoneInfo?) {}
            override fun onGpsEnabled(hasLocated: Boolean) {}
            // Handles the first fix: it stores the WGS84 coordinates (0.0 where missing), stops
            // updates so later fixes do not reload again, and loads page 1 sorted by distance.
            override fun onGpsLatLngNotify(wgs84Gps: Gps?) {
                orderLatitude = wgs84Gps?.wgLat?:0.0
                orderLongitude = wgs84Gps?.wgLon?:0.0
                stopPoiService()
                pageIndex = 1
                loadData(true)
            }

            override fun refreshMilestoneInfo(milestone: MilestoneInfo?) {}
            override fun refreshNotice(notice: String?) {}
        }

    /**
     * Unregisters mRequestResultListener through the base class without changing
     * isStartPoiService; stopPoiService clears that flag.
     */
    fun release() {
        stopPoiServiceXXX(false, mRequestResultListener)
    }

    /**
     * Registers the listener only once; a second call just shows a toast.
     */
    fun startPoiService() {
        if (!isStartPoiService) {
            startPoiServiceXXX(mRequestResultListener)
            isStartPoiService = true
            MyToastUtil.showShort(context, "定位服务启动成功")
        } else {
            MyToastUtil.showShort(context, "定位服务已启动")
        }
    }

    /**
     * Always leaves the flag false; when updates were not started, it only shows a toast.
     */
    fun stopPoiService() {
        if (isStartPoiService) {
            release()
        } else {
            MyToastUtil.showShort(context, "定位服务未启动")
        }
        isStartPoiService = false
    }

}
