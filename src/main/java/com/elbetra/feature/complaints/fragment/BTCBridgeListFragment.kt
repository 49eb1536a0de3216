/*
 * Shows a paged, pull-to-refresh list of bridges filtered by road, direction, stake range and
 * keyword. The host sets the filters through setRequestData and setKws, and then calls
 * loadRefresh. Refreshes, whether pulled, automatic or triggered by a filter change, go through
 * the refresh listener, which resets to page 1 and calls loadData. loadData posts a JSON body, and
 * BridgeListRequestCallBack fills the adapter and ends the indicator. Choosing distance ordering
 * starts the location service instead; the first GPS fix stores the coordinates, stops the service
 * and reloads page 1.
 */
package com.elbetra.feature.complaints.fragment

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.elbetra.base.entity.Gps
import com.elbetra.base.service.IRequestResultListener
import com.elbetra.base.service.MilestoneInfo
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.baseplus.BaseQMUIFragmentActivity
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.fragment.BaseDataLocationQueryFragment
import com.elbetra.feature.basedata.fragment.detail.BaseDataBridgeDetailFragment
import com.elbetra.feature.btcmanage.fragment.BTCMainFragment
import com.elbetra.feature.btcmanage.view.BridgeListSelectView
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import java.lang.ref.WeakReference

import org.json.JSONException
import org.json.JSONObject

/**
 * 桥梁管理子列表
 */
class BTCBridgeListFragmentKt : BaseQMUIFragment() {
    /**
     * These are ButterKnife-bound views; reading a lateinit field before binding throws
     * UninitializedPropertyAccessException.
     */
    @BindView(R.id.bridge_list_refreshLayout)
    lateinit var refreshLayout: SmartRefreshLayout

    @BindView(R.id.bridge_list_recyclerView)
    lateinit var mRvList: RecyclerView
    /**
     * This is created in initContent; BridgeListRequestCallBack dereferences it with !!, so
     * responses must not arrive before initContent has run.
     */
    var mConstructRvListAdapter: BaseDataLocationQueryFragment.RpBridgeRvAdapter? = null

    @BindView(R.id.bridge_list_list_select_view)
    lateinit var safetyListSelectView: BridgeListSelectView

    @BindView(R.id.bridge_list_empty_view)
    lateinit var listEmptyView: ListEmptyView

    /**
     * These filter values come from setRequestData; loadData leaves null or empty ones out of the
     * condition.
     */
    var rId: String? = null
    var roadDirection: String? = null
    var startZh: String? = null
    var endZh: String? = null
    /**
     * Pages count from 1. A refresh resets this to 1, and load-more increments it before the
     * request. On a failed load-more, BridgeListRequestCallBack.onError decrements it again.
     */
    var pageIndex = 1
    /**
     * The callback also reads this value: a load-more that returns fewer than 10 records is marked
     * as having no more data.
     */
    val pageSize = 10
    /**
     * These stay 0.0 until a GPS fix; loadData sends them only with distance ordering and a
     * latitude above 0.
     */
    var orderLatitude = 0.0
    var orderLongitude = 0.0

    /**
     * This is compared by exact text against the two ordering labels used in doOnOrderType and
     * loadData.
     */
    var orderType: String = "按默认顺序排序"

    private var kws: String = "" //关键字

    var mMilestoneInfo: MilestoneInfo? = null

    /**
     * Weak references let the host be freed, so get() may return null.
     */
    var baseActivityWeakReference: WeakReference<BaseQMUIFragmentActivity>? = null
    var baseXpageFragmentWeakReference: WeakReference<BTCMainFragment>? = null


    fun setBaseActivity(baseActivity: BaseQMUIFragmentActivity) {
        baseActivityWeakReference = WeakReference(baseActivity)
    }

    fun setbaseXpageFragmentWeakReference(baseXpageFragment: BTCMainFragment) {
        baseXpageFragmentWeakReference = WeakReference(baseXpageFragment)
    }

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_btc_bridge_list, null)
    }

    @SuppressLint("ClickableViewAccessibility", "CheckResult")
    override fun initContent() {
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        // Every refresh, including each autoRefresh call, restarts from page 1 and replaces the
        // list contents.
        refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout? ->
            pageIndex = 1
            loadData(true)
        }
        // Load-more requests the next page and appends its rows to the existing list.
        refreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout? ->
            pageIndex++
            loadData(false)
        }


        val layoutManager = GridLayoutManager(context, 1)
        mRvList.layoutManager = layoutManager
        // The adapter class is an inner class of BaseDataLocationQueryFragment, so an instance of
        // that fragment is created here only to build it; the adapter starts empty.
        mConstructRvListAdapter = BaseDataLocationQueryFragment().RpBridgeRvAdapter(requireContext(), ArrayList())

        // Tapping a row opens the bridge detail screen, passing the item's bbId.
        mConstructRvListAdapter!!.setOnItemClickListener { item, view, position ->
            BaseDataBridgeDetailFragment.showBaseDataBridgeDetailFragment(this@BTCBridgeListFragmentKt, null, item.bbId)
        }
        mRvList.adapter = mConstructRvListAdapter


        // The empty view stays shown until the first response sets it by the adapter's item count.
        listEmptyView.visibility = View.VISIBLE
        // Tapping the empty view reloads after 200 ms and hides the keyboard of the search field
        // in the main fragment's title bar.
        listEmptyView.setOnClickListener {
            refreshLayout.autoRefresh(200)

            if (baseActivityWeakReference?.get() != null) {
                val baseXpageFragment = baseXpageFragmentWeakReference!!.get()
                baseXpageFragment!!.let { hideSoftInput(it.getmTitleBarView().getmEditSearch() as View) }
            }
        }

        mRvList.setOnTouchListener { v, event ->
            false
        }

        // This triggers the first load 50 ms after setup, through the refresh listener.
        refreshLayout.autoRefresh(50)


        safetyListSelectView.setCheckAgainGone()
        safetyListSelectView.setCollectStatusGone()
        // Every selection except a non-default ordering only triggers autoRefresh, so loadData
        // runs with the fragment's current fields.
        safetyListSelectView.setOnSelectItemClickListener(object : BridgeListSelectView.OnSelectItemClickListener {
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

            override fun doOnOrderType(orderType: String) {
                // This must be stored before branching, because loadData reads orderType when it
                // builds the condition.
                this@BTCBridgeListFragmentKt.orderType = orderType
                if (orderType == "按默认顺序排序") {
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh(50)
                    }
                } else {
                    // distance ordering needs the current position first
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


    @SuppressLint("CheckResult")
    fun loadData(isRefresh: Boolean) {
        if (refreshLayout == null) {
            return
        }

        val jsonObject = JSONObject()
        val condition = JSONObject()
        try {
            // For example, the third load-more after a refresh sends pageNumber 4 and pageSize 10.
            jsonObject.put("pageNumber", pageIndex)
            jsonObject.put("pageSize", pageSize)

            if (!TextUtils.isEmpty(rId)) {
                condition.put("bbRoadId", rId)
            }
            if (!TextUtils.isEmpty(roadDirection)) {
                // The three direction labels map to 0, 1 and 2; any other non-empty text sends no
                // rDirection.
                if (TextUtils.equals(roadDirection, "上行方向")) {
                    condition.put("rDirection", 0)
                } else if (TextUtils.equals(roadDirection, "下行方向")) {
                    condition.put("rDirection", 1)
                } else if (TextUtils.equals(roadDirection, "上下双向")) {
                    condition.put("rDirection", 2)
                }
            }
            if (!TextUtils.isEmpty(startZh)) {
                condition.put("bbCenterstakeMin", startZh)
            }
            if (!TextUtils.isEmpty(endZh)) {
                condition.put("bbCenterstakeMax", endZh)
            }

            if (!TextUtils.isEmpty(kws)) {
                condition.put("keyWords", kws)
            }

            // This is sent on every request, whatever filters are set.
            condition.put("bdDataState", 1)

            // For example, with distance ordering and latitude 30.5, both coordinates are added.
            // Before any fix the latitude is 0.0, so both are omitted.
            if (orderType == "按距离最近排序" && orderLatitude > 0) {
                condition.put("orderLongitude", orderLongitude)
                condition.put("orderLatitude", orderLatitude)
            }



            jsonObject.put("condition", condition)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The callback keeps a strong reference to this fragment and updates its adapter and views
        // when the response returns.
        XHttp.post(ServerInfo.SERVER_bdbridge_list).upJson(jsonObject.toString())
                .execute(BridgeListCallBackProxy(BridgeListRequestCallBack(isRefresh, this)))
    }

    /**
     * This only stores the values; nothing reloads until loadRefresh or another refresh runs.
     */
    fun setRequestData(rId: String?, roadDirection: String?, startZh: String?, endZh: String?) {
        this.rId = rId
        this.roadDirection = roadDirection
        this.startZh = startZh
        this.endZh = endZh
    }

    fun loadRefresh() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh(200)
        }
    }

    /**
     * A null argument keeps the previous keyword, while an empty string clears it, since loadData
     * skips empty keywords.
     */
    fun setKws(kws: String?) {
        if (kws != null) {
            this.kws = kws
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        release()
    }

    fun release() {
        // This stops location updates for mRequestResultListener, the same listener registered by
        // startPoiService.
        stopPoiServiceXXX(false, mRequestResultListener)
    }



    /**
     * This flag keeps startPoiService from registering the listener twice.
     */
    var isStartPoiService: Boolean = false

    /**
     * Of these callbacks, only onGpsLatLngNotify changes state; onEnableGps always returns true.
     */
    val mRequestResultListener: IRequestResultListener = object : IRequestResultListener {
        override fun onRequestResult(milestoneInfo: MilestoneInfo?) {
        }

        // A null Gps yields 0.0 coordinates, which loadData then leaves out. Stopping the service
        // here means each start gives exactly one distance reload.
        override fun onGpsLatLngNotify(wgs84Gps: Gps?) {
            orderLatitude = wgs84Gps?.wgLat ?: 0.0
            orderLongitude = wgs84Gps?.wgLon ?: 0.0
            stopPoiService()

            pageIndex = 1
            loadData(true)
        }

        override fun refreshMilestoneInfo(milestoneInfo: MilestoneInfo?) {
        }

        override fun onEnableGps(message: String?): Boolean {
            return true
        }

        override fun onGpsEnabled(isEnabled: Boolean) {

        }

        override fun refreshNotice(notice: String?) {
        }
    }

    /**
     * A second call while the service is running only shows a toast.
     */
    fun startPoiService() {
        if (!isStartPoiService) {
            startPoiServiceXXX(mRequestResultListener)
            isStartPoiService = true;
            MyToastUtil.showShort(context, "定位服务启动成功")
            return
        }

        MyToastUtil.showShort(context, "定位服务已启动")
    }

    /**
     * The flag is cleared in both branches, so the next startPoiService registers again.
     */
    fun stopPoiService() {
        if (isStartPoiService) {
            release()
        } else {
            MyToastUtil.showShort(context, "定位服务未启动")
        }
        isStartPoiService = false
    }


    companion object {
        @JvmStatic
        fun newInstance(): BTCBridgeListFragmentKt {
            return BTCBridgeListFragmentKt()
        }
    }
}
