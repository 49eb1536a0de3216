/*
 * Shows a map with a sliding list of road assets under it. Each time the map view reports a new
 * centre, the fragment fetches one category of records (BaseRoadSurveyVo, BaseBridgeVo,
 * BaseTunnelVo, BaseCulvertVo, BaseSerzoneMaster or BaseTollgateMaster) inside a square around
 * that centre, and it separately fetches count data for the options view. The category index from
 * RoadPropertyOptionsView picks the list endpoint, the inner adapter and the map-marker call that
 * receive the parsed records. The centre, range and search keyword are kept in fields, so a
 * title-bar search or a tab change repeats the query at the last known position. A sequence
 * counter lets only the newest list request touch the views or the loading dialog, and the
 * fragment's lifecycle callbacks are passed on to the map view.
 */
package com.elbetra.feature.basedata.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.json.JSONUtil

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.xuexiang.xutil.display.ScreenUtils
import com.yinglan.scrolllayout.ScrollLayout
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.entity.BaseRoadSurveyVo
import com.elbetra.feature.basedata.entity.BaseSerzoneMaster
import com.elbetra.feature.basedata.entity.BaseSerzoneVo
import com.elbetra.feature.basedata.entity.BaseTollgateMaster
import com.elbetra.feature.basedata.entity.BaseTollgateVo
import com.elbetra.feature.basedata.fragment.detail.BaseDataBridgeDetailFragment
import com.elbetra.feature.basedata.fragment.detail.BaseDataCulvertFullDetailFragment
import com.elbetra.feature.basedata.fragment.detail.BaseDataRoadSurveyDetailFragment
import com.elbetra.feature.basedata.fragment.detail.BaseDataSerzoneMasterDetailFragment
import com.elbetra.feature.basedata.fragment.detail.BaseDataTollgateMasterDetailFragment
import com.elbetra.feature.basedata.fragment.detail.BaseDataTunnelDetailFragment
import com.elbetra.feature.basedata.view.BaseDataMapView
import com.elbetra.feature.basedata.view.RoadPropertyOptionsView
import com.elbetra.feature.btcmanage.entity.BaseBridgeVo
import com.elbetra.feature.btcmanage.entity.BaseCulvertVo
import com.elbetra.feature.btcmanage.entity.BaseTunnelVo
import com.elbetra.feature.constructionmanage.view.ConstructionTitleBarView
import com.elbetra.feature.gljproject.view.RoundImageView
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import com.elbetra.util.PxUtil

import kotlin.jvm.JvmStatic

import org.json.JSONException
import org.json.JSONObject

/**
 * @desc 基础数据定位查询
 */
class BaseDataLocationQueryFragment : BaseQMUIFragment() {

    /**
     * Map view that gets this fragment's lifecycle calls and reports centre changes. Those reports
     * start both the list query and the count query.
     */
    @BindView(R.id.base_data_map_query_view)
    lateinit var diseaseStatMapview: BaseDataMapView//地图

    /**
     * Title bar whose back click leaves the fragment and whose search click sets roadName and
     * reloads the list.
     */
    @BindView(R.id.base_data_map_query_title_bar)
    lateinit var gljTitleBarView: ConstructionTitleBarView//标题

    /**
     * Category selector: its selectIndex (0 to 5) picks the endpoint and adapter in loadData, and
     * loadStat feeds it the "result" object of the count reply.
     */
    @BindView(R.id.base_data_map_query_options_view)
    lateinit var mOptionsView: RoadPropertyOptionsView

    /**
     * Shared list; loadData swaps in the adapter for the selected category before filling it.
     */
    @BindView(R.id.base_data_map_query_rv_list)
    lateinit var mRvList: RecyclerView

    /**
     * Shown only when the adapter just filled by loadData has zero items.
     */
    @BindView(R.id.base_data_map_query_empty_view)
    lateinit var mEmptyView: ListEmptyView

    /**
     * At most one loading dialog is kept: each loadData dismisses the old one before creating a
     * new one. The matching reply, a matching error or onDestroy dismisses it.
     */
    private var tipDialog: QMUITipDialog? = null

    // Bumped on every list load and on destroy; a reply whose number no longer matches is dropped.
    private var loadDataSeq = 0

    /**
     * Sliding panel that holds the list; initScroll sets its offsets once the views are measured.
     */
    @BindView(R.id.base_data_map_query_scroll_down_layout)
    lateinit var mScrollLayout: ScrollLayout

    /**
     * Button that opens or exits the sliding panel; onScrollFinished swaps its icon to match the
     * final state.
     */
    @BindView(R.id.base_data_map_query_scroll2close_img)
    lateinit var mScroll2CloseImg: ImageView

    /**
     * Search keyword, sent as "rsName" only when it is not empty. Only doSearchClick sets it, so
     * clearing the search box removes the filter on the next load.
     */
    private var roadName = ""

    /**
     * Latitude from the last loadData call, reused by searches and tab clicks; it stays 0.0 until
     * the map first reports a centre.
     */
    private var latGps84 = 0.0

    /**
     * Longitude from the last loadData call, paired with latGps84.
     */
    private var logGps84 = 0.0

    /**
     * Search range from the last loadData call. Zero means no bounding box is sent, so a search
     * before the first centre report queries with no area limit.
     */
    private var mileageKm = 0

    companion object {
        /**
         * Opens this fragment from another one. A null bundle is replaced by an empty Bundle, so
         * the new fragment's arguments are never null.
         */
        @JvmStatic
        fun showBaseDataLocationQueryFragment(baseQMUIFragmentPlus: BaseQMUIFragment, bundle: Bundle?) {
            var bundle = bundle
            if (null == bundle) {
                bundle = Bundle()
            }
            val fragment = BaseDataLocationQueryFragment()
            fragment.arguments = bundle
            baseQMUIFragmentPlus.startFragment(fragment)
        }
    }

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_base_data_map_query, null)
    }

    /**
     * Puts the map view's own state into the same bundle, so the onCreate call in initContent can
     * restore it from savedInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onSaveInstanceState(outState)
        }
    }

    /**
     * Passes resume on to the map view so its rendering follows the fragment's lifecycle.
     */
    override fun onResume() {
        super.onResume()
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onResume()
        }
    }

    /**
     * Passes pause on to the map view, matching the resume above.
     */
    override fun onPause() {
        super.onPause()
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onPause()
        }
    }

    /**
     * Bumping the sequence first makes any list reply still in flight return before it touches
     * views. A reply dropped that way never dismisses the dialog, so it is dismissed here.
     */
    override fun onDestroy() {
        loadDataSeq++
        tipDialog?.dismiss()
        super.onDestroy()
        // The map view is destroyed only if it was bound, because the view may never have been
        // created.
        if (::diseaseStatMapview.isInitialized && null != diseaseStatMapview) {
            diseaseStatMapview.onDestroy()
        }
    }

    /**
     * Wires the title bar, map, sliding panel, category selector and all six adapters. Every
     * adapter exists before the map's centre listener or a tab click can call loadData.
     */
    override fun initContent() {
        gljTitleBarView.setMBtnMeetCalendarVisibleGone()
        gljTitleBarView.setTitleBarClickListener(object : ConstructionTitleBarView.TitleBarClickListener {
            override fun doBackClick() {
                onBackPressed()
            }

            // Stores the keyword and reloads the current category at the stored centre and range.
            // It does not call loadStat, so the counts keep the previous values.
            override fun doSearchClick(roadKW: String) {
                roadName = roadKW
                loadData(mOptionsView.selectIndex, true, latGps84, logGps84, mileageKm)
            }

            override fun doRightClick() {}
        })

        //初始化地图控件
        if (diseaseStatMapview != null) {
            // The map view is created with the saved state before it is styled or asked for the
            // current position, since those calls act on the created map.
            diseaseStatMapview.onCreate(savedInstanceState)
            // 设置个性化地图样式
            diseaseStatMapview.setCustomMapStyle()
        }
        diseaseStatMapview.requesNowPostion(this)
        diseaseStatMapview.setBaseXpageFragmentWeakReference(this)
        // Keeps the location button 300dp above the bottom; this matches the 300dp max offset that
        // initScroll gives the panel.
        diseaseStatMapview.setLocationBtnBottomHeight(PxUtil.dip2px(context, 300)) //地图上 定位按钮距离下面高度
        // Each centre report passes latitude, longitude and range. loadData stores them in the
        // fields above for later searches and tab clicks, then loadStat refreshes the counts for
        // the same area.
        diseaseStatMapview.setCenterLocationChangeListener()
        { latitude, longitude, mileage ->
            if (!::mOptionsView.isInitialized || mOptionsView == null)
                return@setCenterLocationChangeListener
            loadData(mOptionsView.selectIndex, true, latitude, longitude, mileage)
            loadStat(latitude, longitude, mileage)//重新加载
        }

        // Moves the empty-state view 60dp down inside its container.
        mEmptyView.setMarginTop(PxUtil.dip2px(context, 60)) //竖直方向位置

        // Any state other than OPENED or CLOSED (in practice the exited state) scrolls the panel
        // open; OPENED or CLOSED makes it exit.
        mScroll2CloseImg.setOnClickListener {
            if (mScrollLayout.getCurrentStatus() != ScrollLayout.Status.OPENED && mScrollLayout.getCurrentStatus() != ScrollLayout.Status.CLOSED) {
                mScrollLayout.scrollToOpen()
            } else {
                mScrollLayout.scrollToExit()
            }
        }
        // Posted so the title bar has a measured height by the time initScroll reads it as the
        // panel's minimum offset.
        gljTitleBarView.post {
            initScroll()
        }

        // The listener is given the new index directly, because the tab change may not yet be
        // reflected in selectIndex; the stored centre and range are reused.
        mOptionsView.setOptionClickListener {
            loadData(it, true, latGps84, logGps84, mileageKm)
        }

        // Adapters start with empty lists. A road row opens its detail page with the whole record.
        baseRoadRvAdapter = RpBaseRoadRvAdapter(requireContext(), arrayListOf()).apply {
            setOnItemClickListener { baseRoadVo, view, index ->
                BaseDataRoadSurveyDetailFragment.showBaseDataRoadSurveyDetailFragment(this@BaseDataLocationQueryFragment, null, baseRoadVo)
            }
        }

        // A bridge row passes only its bbId; the detail page loads the rest itself.
        bridgeRvAdapter = RpBridgeRvAdapter(requireContext(), arrayListOf()).apply {
            setOnItemClickListener { itemT, view, index ->
                BaseDataBridgeDetailFragment.showBaseDataBridgeDetailFragment(this@BaseDataLocationQueryFragment, null, itemT.bbId)
            }
        }

        // Tunnel, culvert, service-area and toll-gate rows pass their whole record to their detail
        // pages.
        tunnelRvAdapter = RpTunnelRvAdapter(requireContext(), arrayListOf()).apply {
            setOnItemClickListener { itemT, view, index ->
                BaseDataTunnelDetailFragment.showBaseDataTunnelDetailFragment(this@BaseDataLocationQueryFragment, null, itemT)
            }
        }
        culvertRvAdapter = RpCulvertRvAdapter(requireContext(), arrayListOf()).apply {
            setOnItemClickListener { itemT, view, index ->
                BaseDataCulvertFullDetailFragment.showBaseDataCulvertFullDetailFragment(this@BaseDataLocationQueryFragment, null, itemT)
            }
        }
        serviceAreaRvAdapter = RpSerzoneMaterRvAdapter(requireContext(), arrayListOf()).apply {
            setOnItemClickListener { itemT, view, index ->
                BaseDataSerzoneMasterDetailFragment.showSerzoneMasterDetailFragment(this@BaseDataLocationQueryFragment, null, itemT)
            }
        }
        tollgateRvAdapter = RpTollGateMasterRvAdapter(requireContext(), arrayListOf()).apply {
            setOnItemClickListener { itemT, view, index ->
                BaseDataTollgateMasterDetailFragment.showBaseDataTollgateMasterDetailFragment(this@BaseDataLocationQueryFragment, null, itemT)
            }
        }
        // Vertical scrolling is turned off in the layout manager, so the list never scrolls
        // itself; it holds at most 100 rows per load.
        mRvList.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // The road adapter is shown first; loadData switches adapters per category once a reply is
        // parsed.
        mRvList.adapter = baseRoadRvAdapter
    }

    /**
     * 初始化滑动布局
     */
    private fun initScroll() {
        // Posts to the panel as well, so its own height is known before setScrollLayoutViewHeight
        // reads it.
        if (null == mScrollLayout) return
        mScrollLayout.post {
            val dp50 = PxUtil.dip2px(context, 50)
            val dp100 = PxUtil.dip2px(context, 100)
            val dp140 = PxUtil.dip2px(context, 140)
            // The title bar's measured height is the panel's minimum offset, with 70dp as the
            // fallback.
            val barHeight = if (gljTitleBarView == null) PxUtil.dip2px(context, 70) else gljTitleBarView.height
            val dp150 = PxUtil.dip2px(context, 150)

            val dp200 = PxUtil.dip2px(context, 200)
            val dp240 = PxUtil.dip2px(context, 240)
            val dp300 = PxUtil.dip2px(context, 300)
            val screenHeight = ScreenUtils.getScreenHeight()

            val allowMaxOffset = ScreenUtils.getScreenHeight()
            val minOffset = ScreenUtils.getScreenHeight()
            Log.d("tjl", "dp150=$dp150")
            // The panel is given its current measured height before the offsets are set.
            mScrollLayout.setScrollLayoutViewHeight(mScrollLayout.getHeight())
            // The minimum offset comes from the title bar, the maximum is 300dp and the exit
            // offset is 150dp. Exit is turned on, so the toggle button's scrollToExit can take
            // effect.
            mScrollLayout.setMinOffset(barHeight)
            mScrollLayout.setMaxOffset(dp300)
            mScrollLayout.setExitOffset(dp150)
            mScrollLayout.setIsSupportExit(true)
            mScrollLayout.setAllowHorizontalScroll(true)
            mScrollLayout.setOnScrollChangedListener(object : ScrollLayout.OnScrollChangedListener {
                override fun onChildScroll(top: Int) {
                }

                override fun onScrollProgressChanged(currentProgress: Float) {
                }

                // The close icon shows when the panel settles OPENED or CLOSED; any other final
                // state shows the open icon. This mirrors the toggle logic in initContent.
                override fun onScrollFinished(currentStatus: ScrollLayout.Status) {
                    mScroll2CloseImg?.let {
                        if (currentStatus == ScrollLayout.Status.OPENED || currentStatus == ScrollLayout.Status.CLOSED) {
                            mScroll2CloseImg.setImageResource(R.drawable.icon_glj_info_close)
                        } else {
                            mScroll2CloseImg.setImageResource(R.drawable.icon_road_stat_2_open)
                        }
                    }
                }
            })
            // The panel starts open, and its background is made fully transparent so the map shows
            // through it.
            mScrollLayout.setToOpen()
            mScrollLayout.getBackground().setAlpha(0)
        }
    }


    /**
     * Fetches counts for the same square that loadData uses and hands the reply's "result" object
     * to the options view. When mileageKm is 0 the body is an empty JSON object. Errors only show
     * a toast; no loading dialog is used.
     */
    private fun loadStat(latGps84: Double, logGps84: Double, mileageKm: Int) {
        val params = JSONObject()
        if (0 != mileageKm) {
            // The range is divided by 110 and applied equally to latitude and longitude. Example:
            // mileageKm 11 gives delta 0.1, so a centre at 30.0, 120.0 gives top 30.1, bottom
            // 29.9, left 119.9 and right 120.1.
            val delta = mileageKm * 1.0f / 110
            params.put("topLatitude", latGps84 + delta)
            params.put("bottomLatitude", latGps84 - delta)
            params.put("leftLongitude", logGps84 - delta)
            params.put("rightLongitude", logGps84 + delta)
        }
        XHttp.post(ServerInfo.SERVER_bdMapQueryForApp_totalCount).upJson(params.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "加载统计失败:" + e?.detailMessage)
                }

                override fun onSuccess(response: Any) {
                    // The reply's string form must be valid JSON with a "result" key; anything
                    // else is ignored and leaves the options view as it was.
                    if (JSONUtil.isJson(response.toString())) {
                        val roadInfoJson = JSONUtil.parseObj(response)
                        if (roadInfoJson.containsKey("result")) {
                            val dataJson = roadInfoJson.getJSONObject("result")
                            // The reply may arrive after the view is gone, so the options view is
                            // checked before it is updated.
                            if (!this@BaseDataLocationQueryFragment::mOptionsView.isInitialized || mOptionsView == null)
                                return

                            if (null != mOptionsView)
                                mOptionsView.loadData(dataJson)
                        }
                    }
                }
            })
    }

    private var baseRoadRvAdapter: RpBaseRoadRvAdapter? = null

    /**
     * Stores the query position, shows the loading dialog and posts the first page for the chosen
     * category. On a reply that still matches the sequence, it fills the matching adapter and map
     * markers. isRefresh only affects index 0.
     */
    private fun loadData(index: Int, isRefresh: Boolean, latGps84: Double, logGps84: Double, mileageKm: Int) {

        this.latGps84 = latGps84
        this.logGps84 = logGps84
        this.mileageKm = mileageKm
        // The new number is taken after the bump. Both callbacks compare it with the current
        // counter, so only the newest request (and none after onDestroy) reaches the views.
        val seq = ++loadDataSeq
        Log.d("tjl", "latGps84:$latGps84" + "logGps84:" + logGps84 + "mileageKm:" + mileageKm)
        // Any dialog from an earlier request is closed first. A stale reply then returns early
        // without dismissing the current one.
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog?.dismiss()
        }
        tipDialog = QMUITipDialog.Builder(getContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()
        val params = JSONObject()

        val value = JSONObject()
        // Same square as in loadStat; with mileageKm 0 no bounds are sent at all.
        if (0 != mileageKm) {

            val delta = mileageKm * 1.0f / 110
            value.put("topLatitude", latGps84 + delta)
            value.put("bottomLatitude", latGps84 - delta)
            value.put("leftLongitude", logGps84 - delta)
            value.put("rightLongitude", logGps84 + delta)
        }
        roadName?.let {
            if (!TextUtils.isEmpty(it)) {
                value.put("rsName", it)
            }
        }

        // bdDataState is always sent as 1, whatever the category.
        value.put("bdDataState", 1)


        try {
            // Only page 1 with up to 200 records is requested. The list shows at most 100 of them,
            // and the map markers receive the whole page.
            params.put("pageNumber", 1)
            params.put("pageSize", 200)
            params.put("condition", value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        var url = ""
        // The category index picks the endpoint. Any index outside 0 to 5 leaves url empty, and
        // the request is still posted.
        when (index) {
            0 -> {
                url = ServerInfo.SERVER_baseRoadSurvey_listByRoad
            }
            1 -> {
                url = ServerInfo.SERVER_bdbridge_list
            }
            2 -> {
                url = ServerInfo.SERVER_bdtunnel_list
            }
            3 -> {
                url = ServerInfo.SERVER_bdculvert_list
            }
            4 -> {
                url = ServerInfo.SERVER_bdserzoneMaster_list
            }
            5 -> {
                url = ServerInfo.SERVER_bdtollgateMaster_list
            }
        }
        XHttp.post(url).upJson(params.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // An error for a superseded request is ignored; the newer request owns the
                    // dialog.
                    if (seq != loadDataSeq) return
                    tipDialog?.dismiss()
                    MyToastUtil.showShort(context, "加载失败:" + e?.detailMessage)
                }

                override fun onSuccess(response: Any) {
                    // A reply for a superseded request leaves the list, the markers and the dialog
                    // alone.
                    if (seq != loadDataSeq) return
                    val json: String?
                    if (JSONUtil.isJson(response.toString())) {
                        val roadInfoJson = JSONUtil.parseObj(response)
                        if (roadInfoJson.containsKey("page")) {
                            val dataJson = roadInfoJson.getJSONObject("page")
                            if (dataJson.containsKey("records")) {
                                json = dataJson.getJSONArray("records").toString()
                                val gson = Gson()

                                // Each branch parses the records into its type, swaps the list's
                                // adapter, replaces the rows with at most 100 records and sets the
                                // empty view. Branches 1 to 5 also draw markers for every parsed
                                // record.
                                when (index) {
                                    0 -> {
                                        val mList: List<BaseRoadSurveyVo> = gson.fromJson(
                                            json,
                                            object : TypeToken<List<BaseRoadSurveyVo>>() {}.type
                                        )

                                        // The adapter is swapped only after a parse succeeds, so a
                                        // failed load keeps the previous category on screen.
                                        mRvList.adapter = baseRoadRvAdapter
                                        baseRoadRvAdapter?.let {
                                            // The only branch that looks at isRefresh; the other
                                            // branches always clear. Every caller in this class
                                            // passes true.
                                            if (isRefresh) {
                                                it.clearAll()
                                            }
                                            // Example: 150 records give subList(0, 100), so rows
                                            // 101 to 150 are not listed; 80 records are all added.
                                            it.addData(if (mList.size > 100) mList.subList(0, 100) else mList)
                                        }
                                        // If the adapter were null, null == 0 is false, so the
                                        // empty view would stay hidden.
                                        val isNoData = baseRoadRvAdapter?.getItemCount() == 0
                                        mEmptyView.setVisibility(if (isNoData) View.VISIBLE else View.GONE)
                                    }
                                    1 -> {
                                        val mList: List<BaseBridgeVo> = gson.fromJson(
                                            json,
                                            object : TypeToken<List<BaseBridgeVo>>() {}.type
                                        )
                                        mRvList.adapter = bridgeRvAdapter
                                        bridgeRvAdapter?.let {
                                            it.clearAll()
                                            it.addData(if (mList.size > 100) mList.subList(0, 100) else mList)
                                        }
                                        val isNoData = bridgeRvAdapter?.getItemCount() == 0
                                        mEmptyView.setVisibility(if (isNoData) View.VISIBLE else View.GONE)
                                        // Markers use the full parsed list (up to 200), not the
                                        // 100 rows shown in the list.
                                        diseaseStatMapview.addBridgeMark(mList)
                                    }
                                    2 -> {
                                        val mList: List<BaseTunnelVo> = gson.fromJson(
                                            json,
                                            object : TypeToken<List<BaseTunnelVo>>() {}.type
                                        )
                                        mRvList.adapter = tunnelRvAdapter
                                        tunnelRvAdapter?.let {
                                            it.clearAll()
                                            it.addData(if (mList.size > 100) mList.subList(0, 100) else mList)
                                        }
                                        val isNoData = tunnelRvAdapter?.getItemCount() == 0
                                        mEmptyView.setVisibility(if (isNoData) View.VISIBLE else View.GONE)
                                        diseaseStatMapview.addTunnelMark(mList)
                                    }
                                    3 -> {
                                        val mList: List<BaseCulvertVo> = gson.fromJson(
                                            json,
                                            object : TypeToken<List<BaseCulvertVo>>() {}.type
                                        )
                                        mRvList.adapter = culvertRvAdapter
                                        culvertRvAdapter?.let {
                                            it.clearAll()
                                            it.addData(if (mList.size > 100) mList.subList(0, 100) else mList)
                                        }
                                        val isNoData = culvertRvAdapter?.getItemCount() == 0
                                        mEmptyView.setVisibility(if (isNoData) View.VISIBLE else View.GONE)
                                        diseaseStatMapview.addCulvertMark(mList)
                                    }
                                    4 -> {
                                        val mList: List<BaseSerzoneMaster> = gson.fromJson(
                                            json,
                                            object : TypeToken<List<BaseSerzoneMaster>>() {}.type
                                        )
                                        mRvList.adapter = serviceAreaRvAdapter
                                        serviceAreaRvAdapter?.let {
                                            it.clearAll()
                                            it.addData(if (mList.size > 100) mList.subList(0, 100) else mList)
                                        }
                                        val isNoData = serviceAreaRvAdapter?.getItemCount() == 0
                                        mEmptyView.setVisibility(if (isNoData) View.VISIBLE else View.GONE)
                                        diseaseStatMapview.addSerzoneMark(mList)
                                    }
                                    5 -> {
                                        val mList: List<BaseTollgateMaster> = gson.fromJson(
                                            json,
                                            object : TypeToken<List<BaseTollgateMaster>>() {}.type
                                        )
                                        mRvList.adapter = tollgateRvAdapter
                                        tollgateRvAdapter?.let {
                                            it.clearAll()
                                            it.addData(if (mList.size > 100) mList.subList(0, 100) else mList)
                                        }
                                        val isNoData = tollgateRvAdapter?.getItemCount() == 0
                                        mEmptyView.setVisibility(if (isNoData) View.VISIBLE else View.GONE)
                                        diseaseStatMapview.addTollgateMark(mList)
                                    }
                                }
                            }
                        }
                    }
                    // Reached after every matching reply, parsed or not, so the dialog never stays
                    // open after a current response.
                    tipDialog?.dismiss()
                }
            })

    }

    /**
     * Binds a BaseRoadSurveyVo row. A missing name shows "--", and the other missing fields show
     * an empty string after any label.
     */
    inner class RpBaseRoadRvAdapter(context: Context, datas: List<BaseRoadSurveyVo>) :
        BaseRvAdapter<BaseRoadSurveyVo>(context, R.layout.item_rp_road, datas) {
        override fun bindView(holder: CommViewHolder, baseRoadVo: BaseRoadSurveyVo) {
            val rpRoadNameTxt = holder.getView<TextView>(R.id.rp_road_name_txt)
            val rpRoadStartStakeTxt = holder.getView<TextView>(R.id.rp_road_start_stake_txt)
            val rpRoadEndStakeTxt = holder.getView<TextView>(R.id.rp_road_end_stake_txt)
            val rpRoadCodeTxt = holder.getView<TextView>(R.id.rp_road_code_txt)
            val rpRoadTypeTxt = holder.getView<TextView>(R.id.rp_road_type_txt)
            val rpRoadLaneNumTxt = holder.getView<TextView>(R.id.rp_road_lane_num_txt)
            val rpRoadstartNameTxt = holder.getView<TextView>(R.id.rp_road_start_name_txt)
            val rpRoadendNameTxt = holder.getView<TextView>(R.id.rp_road_end_name_txt)
            rpRoadNameTxt.text = baseRoadVo.lxmc ?: "--"
            rpRoadStartStakeTxt.text = "起点桩号:" + (baseRoadVo.qdlczh ?: "")
            rpRoadEndStakeTxt.text = "止点桩号:" + (baseRoadVo.zdlczh ?: "")
            // The road code comes from the nested baseRoadSection and is empty when that section
            // is null.
            rpRoadCodeTxt.text = baseRoadVo.baseRoadSection?.getrCode() ?: ""
            rpRoadTypeTxt.text = baseRoadVo.dlxsDesc ?: ""
            rpRoadLaneNumTxt.text = baseRoadVo.cdflDesc ?: ""
            rpRoadstartNameTxt.text = baseRoadVo.qddm ?: ""
            rpRoadendNameTxt.text = baseRoadVo.zddm ?: ""
            // Passes this row's record, view and position to setOnItemClick, the same three values
            // the click listener from initContent receives.
            setOnItemClick(baseRoadVo, holder.convertView, holder.index)
        }
    }

    private var bridgeRvAdapter: RpBridgeRvAdapter? = null

    /**
     * Binds a BaseBridgeVo row with a thumbnail, an optional distance and "--" for any missing
     * text.
     */
    inner class RpBridgeRvAdapter(context: Context, datas: List<BaseBridgeVo>) :
        BaseRvAdapter<BaseBridgeVo>(context, R.layout.item_rp_bridege, datas) {
        override fun bindView(holder: CommViewHolder, item: BaseBridgeVo) {
            val rpRoadImgTxt = holder.getView<RoundImageView>(R.id.rp_bridge_img_txt)
            val rpRoadNameTxt = holder.getView<TextView>(R.id.rp_bridge_name_txt)
            val rpRoadCenterStakeTxt = holder.getView<TextView>(R.id.rp_bridge_center_stake_txt)
            val rpRoadCodeTxt = holder.getView<TextView>(R.id.rp_bridge_road_code_txt)
            val rpRoadTypeTxt = holder.getView<TextView>(R.id.rp_bridge_type_txt)
            val rpRoadTopTypeTxt = holder.getView<TextView>(R.id.rp_bridge_top_struct_type_txt)
            val rpRoadNameText = holder.getView<TextView>(R.id.rp_bridge_road_name_txt)
            val rpRoadEvaTxt = holder.getView<TextView>(R.id.rp_bridge_tech_eva_txt)
            val rpRoadEvaDistance = holder.getView<TextView>(R.id.rp_bridge_eva_location)
            // The distance line appears only when distance is above 0.0. A distance of 0 or less
            // hides it, though its text is still set.
            rpRoadEvaDistance?.visibility =
                if (item.distance > 0.0) View.VISIBLE else View.GONE
            // Formats to three decimals with the device's default locale; for example, 2.5 becomes
            // "2.500" and the label reads 2.500km.
            val sdistance = String.format("%.3f", item.distance)
            rpRoadEvaDistance?.text = "距离：${sdistance}km"
            // The first image is loaded at 200×200. The same drawable serves as placeholder and
            // error image, so a missing or broken URL shows it.
            Glide.with(mContext)
                .load(item.firstImgUrl)
                .apply(
                    GlideMediaLoader.getRequestOptions()
                        .override(200, 200)
                        .placeholder(R.drawable.icon_load_no_img_square)
                        .error(R.drawable.icon_load_no_img_square)
                )
                .into(rpRoadImgTxt)
            rpRoadNameTxt.text = item.bbName ?: "--"
            rpRoadCenterStakeTxt.text = "中心桩号:" + (item.bbCenterstake ?: "--")
            rpRoadCodeTxt.text = item.rCode ?: "--"
            rpRoadTypeTxt.text = item.bbSizeTypeDesc ?: "--"
            rpRoadTopTypeTxt.text = "暂无"
            rpRoadNameText.text = item.rsName ?: "--"
            // The technical assessment text gets a label prefix, and "--" is shown when the field
            // is null.
            rpRoadEvaTxt.text = "技术状况评定:" + (item.bbTechnicalAssessmentDesc ?: "--")

            setOnItemClick(item, holder.convertView, holder.index)
        }
    }

    private var tunnelRvAdapter: RpTunnelRvAdapter? = null

    /**
     * Binds a BaseTunnelVo row with the same thumbnail and distance rules as the bridge rows.
     */
    inner class RpTunnelRvAdapter(context: Context, datas: List<BaseTunnelVo>) :
        BaseRvAdapter<BaseTunnelVo>(context, R.layout.item_rp_tunnel, datas) {
        override fun bindView(holder: CommViewHolder, item: BaseTunnelVo) {
            val rpRoadImgTxt = holder.getView<RoundImageView>(R.id.rp_tunnel_img_txt)
            val rpRoadNameTxt = holder.getView<TextView>(R.id.rp_tunnel_name_txt)
            val rpEnterStakeTxt = holder.getView<TextView>(R.id.rp_tunnel_enter_stake_txt)
            val rpRoadCodeTxt = holder.getView<TextView>(R.id.rp_tunnel_road_code_txt)
            val rpRoadTypeTxt = holder.getView<TextView>(R.id.rp_tunnel_type_txt)
            val rpRoadLaneNumTxt = holder.getView<TextView>(R.id.rp_tunnel_struct_type_txt)
            val rpRoadstartNameTxt = holder.getView<TextView>(R.id.rp_tunnel_road_name_txt)
            val rpRoadendNameTxt = holder.getView<TextView>(R.id.rp_tunnel_eva_txt)
            val evaDistance = holder.getView<TextView>(R.id.rp_tunnel_eva_location)
            // Same rule as for bridges: the distance appears only when it is above zero.
            evaDistance?.visibility =
                if (item.distance > 0.0) View.VISIBLE else View.GONE
            val sdistance = String.format("%.3f", item.distance)
            evaDistance?.text = "距离：${sdistance}km"
            Glide.with(mContext)
                .load(item.firstImgUrl)
                .apply(
                    GlideMediaLoader.getRequestOptions()
                        .override(200, 200)
                        .placeholder(R.drawable.icon_load_no_img_square)
                        .error(R.drawable.icon_load_no_img_square)
                )
                .into(rpRoadImgTxt)
            rpRoadNameTxt.text = item.tnName ?: "--"
            rpEnterStakeTxt.text = "入口桩号:" + (item.tnStartStake ?: "--")
            rpRoadCodeTxt.text = item.emapLxbm ?: "--"
            rpRoadTypeTxt.text = item.tnLenTypeDesc ?: "--"
            rpRoadLaneNumTxt.text = item.tnStruTypeDesc ?: "--"
            rpRoadstartNameTxt.text = item.getrName() ?: "--"
            // The grade is read from the nested baseTunnelInfo, so a missing info object or grade
            // shows "--".
            rpRoadendNameTxt.text = "隧道评级:" + (item.baseTunnelInfo?.tiGradeDesc ?: "--")
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }

    private var culvertRvAdapter: RpCulvertRvAdapter? = null

    /**
     * Binds a BaseCulvertVo row. It has no distance line, and several values come from the nested
     * baseCulvertInfo and baseRoadSection.
     */
    inner class RpCulvertRvAdapter(context: Context, datas: List<BaseCulvertVo>) :
        BaseRvAdapter<BaseCulvertVo>(context, R.layout.item_rp_culvert, datas) {
        override fun bindView(holder: CommViewHolder, item: BaseCulvertVo) {
            val rpRoadImgTxt = holder.getView<RoundImageView>(R.id.rp_culvert_img_txt)
            val rpRoadNameTxt = holder.getView<TextView>(R.id.rp_culvert_name_txt)
            val rpRoadStartStakeTxt = holder.getView<TextView>(R.id.rp_culvert_center_stake_txt)
            val rpRoadEndStakeTxt = holder.getView<TextView>(R.id.rp_road_construct_stake_txt)
            val rpRoadCodeTxt = holder.getView<TextView>(R.id.rp_culvert_type_txt)
            val rpRoadTypeTxt = holder.getView<TextView>(R.id.rp_culvert_out_cave_type_txt)
            val rpRoadLaneNumTxt = holder.getView<TextView>(R.id.rp_culvert_road_name_txt)
            val rpRoadstartNameTxt = holder.getView<TextView>(R.id.rp_culvert_eva_txt)
            rpRoadNameTxt.text = item.nameDesc ?: "--"
            Glide.with(mContext)
                .load(item.firstImgUrl)
                .apply(
                    GlideMediaLoader.getRequestOptions()
                        .override(200, 200)
                        .placeholder(R.drawable.icon_load_no_img_square)
                        .error(R.drawable.icon_load_no_img_square)
                )
                .into(rpRoadImgTxt)
            // The stake values are turned into strings with toString, and "--" replaces a null.
            rpRoadStartStakeTxt.text = "中心桩号:" + (item.cvStake?.toString() ?: "--")
            rpRoadEndStakeTxt.text =
                "施工桩号:" + (item.baseCulvertInfo?.ciSgStake?.toString() ?: "--")
            rpRoadCodeTxt.text = item.cvTypeDesc ?: "--"
            // Either a null baseCulvertInfo or a null ciInTypeDesc leads to "--".
            rpRoadTypeTxt.text = item.baseCulvertInfo?.ciInTypeDesc ?: "--"
            rpRoadLaneNumTxt.text = item.baseRoadSection?.rsName ?: "--"
            rpRoadstartNameTxt.text = "技术状况:" + (item.cvTech ?: "--")
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }

    private var serviceAreaRvAdapter: RpSerzoneMaterRvAdapter? = null

    /**
     * Binds a BaseSerzoneMaster row; this adapter serves category 4 in loadData.
     */
    inner class RpSerzoneMaterRvAdapter(context: Context, datas: List<BaseSerzoneMaster>) :
        BaseRvAdapter<BaseSerzoneMaster>(context, R.layout.item_rp_serzonemaster, datas) {
        override fun bindView(holder: CommViewHolder, item: BaseSerzoneMaster) {
            val rpRoadImgTxt = holder.getView<RoundImageView>(R.id.rp_serzonemaster_img_txt)
            val rpRoadNameTxt = holder.getView<TextView>(R.id.rp_serzonemaster_name_txt)
            val rpRoadStartStakeTxt =
                holder.getView<TextView>(R.id.rp_serzonemaster_center_stake_txt)
            val rpRoadCodeTxt = holder.getView<TextView>(R.id.rp_serzonemaster_road_code_txt)
            val rpRoadTypeTxt = holder.getView<TextView>(R.id.rp_serzonemaster_type_txt)
            val rpRoadLaneNumTxt = holder.getView<TextView>(R.id.rp_serzonemaster_fbfs_txt)
            val rpRoadstartNameTxt = holder.getView<TextView>(R.id.rp_serzonemaster_road_name_txt)
            rpRoadNameTxt.text = item.szmName ?: "--"
            Glide.with(mContext)
                .load(item.firstImgUrl)
                .apply(
                    GlideMediaLoader.getRequestOptions()
                        .override(200, 200)
                        .placeholder(R.drawable.icon_load_no_img_square)
                        .error(R.drawable.icon_load_no_img_square)
                )
                .into(rpRoadImgTxt)

            val szmLon: String? = item.szmLon
            val szmLat: String? = item.szmLat
            // Longitude and latitude are joined as they come, with no placeholder for missing
            // values.
            rpRoadStartStakeTxt.text = "经纬度:" + szmLon + "：" + szmLat
            // This row uses "-" as the fallback for most fields and "--" only for the road name.
            rpRoadCodeTxt.text = "站点:" + (item.szmSerzoneNum ?: "-")
            rpRoadTypeTxt.text = item.szmTypeDesc ?: "-"

            rpRoadLaneNumTxt.text = item.szmLayoutDesc ?: "-"
            rpRoadstartNameTxt.text = item.szmRoadName ?: "--"
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }

    private var tollgateRvAdapter: RpTollGateMasterRvAdapter? = null

    /**
     * Binds a BaseTollgateMaster row; this adapter serves category 5 in loadData.
     */
    inner class RpTollGateMasterRvAdapter(context: Context, datas: List<BaseTollgateMaster>) :
        BaseRvAdapter<BaseTollgateMaster>(context, R.layout.item_rp_tollgatemaster_area, datas) {
        override fun bindView(holder: CommViewHolder, item: BaseTollgateMaster) {
            val rpRoadImgTxt = holder.getView<RoundImageView>(R.id.rp_tollgatemaster_img_txt)
            val rpRoadNameTxt = holder.getView<TextView>(R.id.rp_tollgatemaster_name_txt)
            val rpRoadStartStakeTxt =
                holder.getView<TextView>(R.id.rp_tollgatemaster_center_stake_txt)
            val rpRoadEndStakeTxt = holder.getView<TextView>(R.id.rp_tollgatemaster_sfxz_txt)
            val rpRoadRoadNameTxt =
                holder.getView<TextView>(R.id.rp_tollgatemaster_road_name_txt)
            val rpRoadTypeTxt =
                holder.getView<TextView>(R.id.rp_tollgatemaster_type_txt)

            Glide.with(mContext)
                .load(item.firstImgUrl)
                .apply(
                    GlideMediaLoader.getRequestOptions()
                        .override(200, 200)
                        .placeholder(R.drawable.icon_load_no_img_square)
                        .error(R.drawable.icon_load_no_img_square)
                )
                .into(rpRoadImgTxt)
            rpRoadNameTxt.text = item.tgmName ?: "--"
            // The stake is turned into a string with toString, and "--" replaces a null.
            rpRoadStartStakeTxt.text = "收费站桩号:" + (item.tgmStake?.toString() ?: "--")
            // The nature text has no label; the empty-string prefix only forces a string result.
            rpRoadEndStakeTxt.text = "" + (item.tgmNatureDesc?.toString() ?: "--")
            rpRoadRoadNameTxt.text = "路线名称:" + (item.tgmRoadName ?: "--")
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }

    /**
     * Binds a BaseSerzoneVo row, including an open-status text, with "--" for missing fields.
     */
    inner class RpSerzoneRvAdapter(context: Context, datas: List<BaseSerzoneVo>) :
        BaseRvAdapter<BaseSerzoneVo>(context, R.layout.item_rp_serzone, datas) {
        override fun bindView(holder: CommViewHolder, item: BaseSerzoneVo) {
            val rpRoadImgTxt = holder.getView<RoundImageView>(R.id.rp_serzone_img_txt)
            val rpRoadNameTxt = holder.getView<TextView>(R.id.rp_serzone_name_txt)
            val rpRoadStartStakeTxt = holder.getView<TextView>(R.id.rp_serzone_center_stake_txt)
            val rpRoadCodeTxt = holder.getView<TextView>(R.id.rp_serzone_road_code_txt)
            val rpRoadTypeTxt = holder.getView<TextView>(R.id.rp_serzone_type_txt)
            val rpRoadLaneNumTxt = holder.getView<TextView>(R.id.rp_serzone_fbfs_txt)
            val rpRoadstartNameTxt = holder.getView<TextView>(R.id.rp_serzone_road_name_txt)
            val rpRoadOpenStatusTxt = holder.getView<TextView>(R.id.rp_serzone_open_status_txt)
            rpRoadNameTxt.text = item.szName ?: "--"
            Glide.with(mContext)
                .load(item.firstImgUrl)
                .apply(
                    GlideMediaLoader.getRequestOptions()
                        .override(200, 200)
                        .placeholder(R.drawable.icon_load_no_img_square)
                        .error(R.drawable.icon_load_no_img_square)
                )
                .into(rpRoadImgTxt)
            rpRoadStartStakeTxt.text = "中心桩号:" + (item.szStake ?: "--")
            // Shows the road id field in the road code slot, as given.
            rpRoadCodeTxt.text = item.szRoadId ?: "--"
            rpRoadTypeTxt.text = item.szTypeDesc ?: "--"
            rpRoadLaneNumTxt.text = item.szLayoutDesc ?: "--"
            rpRoadstartNameTxt.text = item.szRoadName ?: "--"
            rpRoadOpenStatusTxt.text = item.szStatusDesc ?: "--"
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }

    /**
     * Binds a BaseTollgateVo row with name, stake, road id, road name and three description
     * fields.
     */
    inner class RpTollGateRvAdapter(context: Context, datas: List<BaseTollgateVo>) :
        BaseRvAdapter<BaseTollgateVo>(context, R.layout.item_rp_tollgate_area, datas) {
        override fun bindView(holder: CommViewHolder, item: BaseTollgateVo) {
            val rpRoadImgTxt = holder.getView<RoundImageView>(R.id.rp_tollgate_img_txt)
            val rpRoadNameTxt = holder.getView<TextView>(R.id.rp_tollgate_name_txt)
            val rpRoadStartStakeTxt = holder.getView<TextView>(R.id.rp_tollgate_center_stake_txt)
            val rpRoadEndStakeTxt = holder.getView<TextView>(R.id.rp_tollgate_road_code_txt)
            val rpRoadRoadNameTxt = holder.getView<TextView>(R.id.rp_tollgate_road_name_txt)
            val rpRoadType1Txt = holder.getView<TextView>(R.id.rp_tollgate_sfxz_txt)
            val rpRoadType2Txt = holder.getView<TextView>(R.id.rp_tollgate_wzlx_txt)
            val rpRoadType3Txt = holder.getView<TextView>(R.id.rp_tollgate_type_txt)
            Glide.with(mContext)
                .load(item.firstImgUrl)
                .apply(
                    GlideMediaLoader.getRequestOptions()
                        .override(200, 200)
                        .placeholder(R.drawable.icon_load_no_img_square)
                        .error(R.drawable.icon_load_no_img_square)
                )
                .into(rpRoadImgTxt)
            rpRoadNameTxt.text = item.tgName ?: "--"
            rpRoadStartStakeTxt.text = "收费站桩号:" + (item.tgStake?.toString() ?: "--")
            rpRoadEndStakeTxt.text = item.tgRoadId ?: "--"
            rpRoadRoadNameTxt.text = item.getrName() ?: "--"
            rpRoadType1Txt.text = item.tgNatureDesc ?: "--"
            rpRoadType2Txt.text = item.tgLocationTypeDesc ?: "--"
            // The type description is assigned directly, with no fallback text.
            rpRoadType3Txt.text = item.tgTypeDesc
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }


}
