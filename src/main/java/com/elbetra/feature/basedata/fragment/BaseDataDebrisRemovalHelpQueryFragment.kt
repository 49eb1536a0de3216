/*
 * Shows a map of rescue points for clearing debris with a draggable list panel over it, and
 * reloads both whenever the map centre, the option tab or the search keyword changes. Each change
 * goes through loadData, which stores the latest centre and radius, posts a paged query with an
 * optional bounding box and type filter, then fills the list adapter and hands every parsed record
 * to the map as markers. A sequence counter shared by loadData and onDestroy makes late responses
 * from superseded or destroyed requests be ignored. The map view gets its lifecycle calls
 * forwarded from the fragment, and the panel's offsets are set only after layout, through nested
 * post calls. Several row adapters for bridges, tunnels, culverts, service areas and toll gates
 * are defined alongside, each binding one entity type with "--" style fallbacks.
 */
package com.elbetra.feature.basedata.fragment

import android.content.Context
import android.os.Bundle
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
import com.elbetra.feature.basedata.entity.BaseSerzoneMaster
import com.elbetra.feature.basedata.entity.BaseSerzoneVo
import com.elbetra.feature.basedata.entity.BaseTollgateMaster
import com.elbetra.feature.basedata.entity.BaseTollgateVo
import com.elbetra.feature.basedata.entity.ClearingRescue
import com.elbetra.feature.basedata.fragment.detail.BaseDataBridgeDetailFragment
import com.elbetra.feature.basedata.fragment.detail.BaseDataClearingRescueDetailFragment
import com.elbetra.feature.basedata.fragment.detail.BaseDataCulvertFullDetailFragment
import com.elbetra.feature.basedata.fragment.detail.BaseDataSerzoneMasterDetailFragment
import com.elbetra.feature.basedata.fragment.detail.BaseDataTollgateMasterDetailFragment
import com.elbetra.feature.basedata.fragment.detail.BaseDataTunnelDetailFragment
import com.elbetra.feature.basedata.view.BaseDataClearingRescueMapView
import com.elbetra.feature.basedata.view.DebrisRemovalHelpOptionsView
import com.elbetra.feature.btcmanage.entity.BaseBridgeVo
import com.elbetra.feature.btcmanage.entity.BaseCulvertVo
import com.elbetra.feature.btcmanage.entity.BaseTunnelVo
import com.elbetra.feature.constructionmanage.view.ConstructionTitleBarView
import com.elbetra.feature.gljproject.view.RoundImageView
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import com.elbetra.util.PxUtil

import org.json.JSONException
import org.json.JSONObject

/**
 * Built through the companion's show method; views are bound by the base fragment's annotation
 * binding before initContent runs, which is why initContent can use the lateinit views directly.
 */
class BaseDataDebrisRemovalHelpQueryFragment : BaseQMUIFragment() {
    @BindView(R.id.base_data_map_query_title_bar)
    lateinit var gljTitleBarView: ConstructionTitleBarView

    @BindView(R.id.base_data_debris_removal_help_map_query_options_view)
    lateinit var mOptionsView: DebrisRemovalHelpOptionsView

    @BindView(R.id.base_data_map_query_view)
    lateinit var diseaseStatMapview: BaseDataClearingRescueMapView


    /**
     * 上下滑动ListView
     */
    @BindView(R.id.base_data_map_query_scroll_down_layout)
    lateinit var mScrollLayout: ScrollLayout




    @BindView(R.id.base_data_map_query_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.base_data_map_query_rv_list)
    lateinit var mRvList: RecyclerView

    @BindView(R.id.base_data_map_query_scroll2close_img)
    lateinit var mScroll2CloseImg: ImageView



    /**
     * Loading dialog for the current list request; it is replaced on each loadData, dismissed when
     * a response or error arrives, and dropped in onDestroy.
     */
    private var tipDialog: QMUITipDialog? = null
    /**
     * Last map centre passed to loadData, so a search or option click re-queries the same area
     * without waiting for the map to move.
     */
    private var latGps84: Double = 0.0
    private var logGps84: Double = 0.0
    /**
     * Half-width input for the query box; zero means no bounds are sent at all, so the whole data
     * set is queried.
     */
    private var mileageKm = 0

    /**
     * Keyword from the title bar search; once set it is sent with every later list request,
     * including ones triggered by map moves or option clicks, until another search replaces it.
     */
    private var searchKey: String = ""

    /**
     * Request generation counter: loadData takes a new value per request and onDestroy bumps it,
     * so only the newest request's callbacks touch the UI.
     */
    private var loadSeq = 0




    /**
     * Inflates without a parent; the base fragment attaches the returned view itself.
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context)
                .inflate(R.layout.fragment_base_data_debris_removeal_help_map_query, null)
    }

    /**
     * Forwards saved state, resume, pause and destroy to the map view so its own lifecycle follows
     * the fragment's; onCreate is forwarded from initContent.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        diseaseStatMapview?.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        diseaseStatMapview?.onResume()
    }

    override fun onPause() {
        super.onPause()
        diseaseStatMapview?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Bumping the counter makes every in-flight loadData response fail its sequence check, so
        // no callback touches views or the dialog after destruction.
        loadSeq++
        tipDialog?.dismiss()
        tipDialog = null
        // The map view may never have been bound if the fragment is destroyed before its views
        // were set up, so onDestroy is forwarded only once the lateinit is initialized.
        if (this::diseaseStatMapview.isInitialized && diseaseStatMapview != null) {
            diseaseStatMapview?.onDestroy()
        }
    }

    /**
     * Wires title bar, map, panel and list, in this order: map lifecycle and listeners first, then
     * the panel setup deferred by post, then the adapters, and last the list, which starts on the
     * rescue adapter so loadData results have a place to go.
     */
    override fun initContent() {
        gljTitleBarView.setMBtnMeetCalendarVisibleGone()
        gljTitleBarView.setSearchPlaceHolder("请输入查询条件")
        gljTitleBarView.setTitleBarClickListener(object : ConstructionTitleBarView.TitleBarClickListener {
            override fun doBackClick() {
                onBackPressed()
            }

            // Keeps the current option tab and last map centre and only swaps the keyword, then
            // reloads from scratch.
            override fun doSearchClick(keyWord: String) {
                searchKey = keyWord
                loadData(mOptionsView.getSelectIndex(), true, latGps84, logGps84, mileageKm)
            }

            override fun doRightClick() {

            }
        })

        // The map must receive onCreate with the saved state before any style, location or
        // listener call below.
        if (diseaseStatMapview != null) {
            diseaseStatMapview?.onCreate(savedInstanceState)
            //设置地图自定义样式
            diseaseStatMapview.setCustomMapStyle()
        }
        // Starts locating the device; the result arrives through the centre listener below, which
        // is what issues the first list request.
        diseaseStatMapview.requesNowPostion(this)
        diseaseStatMapview.setBaseXpageFragmentWeakReference(this)
        // Lifts the map's location button by 300dp, the same height used as the panel's maximum
        // offset in initScroll.
        diseaseStatMapview.setLocationBtnBottomHeight(PxUtil.dip2px(context, 300))
        // The lambda's parameters shadow the fields of the same names; loadData then copies them
        // into those fields. The guard skips reloads if the map reports a centre before the
        // options view is bound.
        diseaseStatMapview.setCenterLocationChangeListener { latGps84, logGps84, mileageKm ->
            if (this::mOptionsView.isInitialized && mOptionsView != null) {
                loadData(mOptionsView.getSelectIndex(), true, latGps84, logGps84, mileageKm)
            }
        }
        mEmptyView.setMarginTop(PxUtil.dip2px(context, 60))
        // Toggles the panel: from fully open or closed it exits to the lowest position, from the
        // exit position it opens; the icon change is done in the scroll-finished callback in
        // initScroll.
        mScroll2CloseImg.setOnClickListener {
            if (mScrollLayout.getCurrentStatus() == ScrollLayout.Status.OPENED
                    || mScrollLayout.getCurrentStatus() == ScrollLayout.Status.CLOSED) {
                mScrollLayout.scrollToExit();
            } else {
                mScrollLayout.scrollToOpen();
            }
        }


        //下拉上滑控制
        gljTitleBarView.post {
            // Posting through the title bar and then again inside initScroll waits for layout, so
            // the title bar and panel heights read there are real measured values rather than
            // zero.
            initScroll()
        }
        mOptionsView.setOptionClickListener {
            loadData(it, true, latGps84, logGps84, mileageKm)
        }

        // Captured so the row click lambdas, which run inside adapter apply blocks, can pass this
        // fragment as the host for the detail screens.
        val fragment = this
        // Each adapter starts empty; its click listener opens the matching detail screen. Only the
        // rescue adapter is set on the list here and in loadData.
        baseRoadRvAdapter = RpBaseRoadRvAdapter(requireContext(), ArrayList()).apply {
            setOnItemClickListener { data, _, _ ->
                BaseDataClearingRescueDetailFragment.showBaseDataClearingRescueDetailFragment(fragment, null, data)
            }
        }
        // The bridge detail screen is opened with the bridge id, while the other detail screens
        // receive the whole row object.
        bridgeRvAdapter = RpBridgeRvAdapter(requireContext(), ArrayList()).apply {
            setOnItemClickListener { data, _, _ ->
                BaseDataBridgeDetailFragment.showBaseDataBridgeDetailFragment(fragment, null, data.bbId)
            }
        }
        tunnelRvAdapter = RpTunnelRvAdapter(requireContext(), ArrayList()).apply {
            setOnItemClickListener { data, _, _ ->
                BaseDataTunnelDetailFragment.showBaseDataTunnelDetailFragment(fragment, null, data)
            }
        }
        culvertRvAdapter = RpCulvertRvAdapter(requireContext(), ArrayList()).apply {
            setOnItemClickListener { data, _, _ ->
                BaseDataCulvertFullDetailFragment.showBaseDataCulvertFullDetailFragment(fragment, null, data)
            }
        }
        serviceAreaRvAdapter = RpSerzoneMaterRvAdapter(requireContext(), ArrayList()).apply {
            setOnItemClickListener { data, _, _ ->
                BaseDataSerzoneMasterDetailFragment.showSerzoneMasterDetailFragment(fragment, null, data)
            }
        }

        tollgateRvAdapter = RpTollGateMasterRvAdapter(requireContext(), ArrayList()).apply {
            setOnItemClickListener { data, _, _ ->
                BaseDataTollgateMasterDetailFragment.showBaseDataTollgateMasterDetailFragment(fragment, null, data)
            }
        }

        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        //禁止列表自身纵向滚动
        val linearLayoutManagerX = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            // With vertical scrolling off, the list lays out all rows and the surrounding panel
            // handles vertical dragging.
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mRvList.setLayoutManager(linearLayoutManagerX)
        mRvList.setAdapter(baseRoadRvAdapter)
    }

    /**
     * Nullable because they are only created in initContent; calls through them use safe calls so
     * a response before setup does nothing to the list.
     */
    private var baseRoadRvAdapter: RpBaseRoadRvAdapter? = null
    private var bridgeRvAdapter: RpBridgeRvAdapter? = null
    private var tunnelRvAdapter: RpTunnelRvAdapter? = null
    private var culvertRvAdapter: RpCulvertRvAdapter? = null
    private var serviceAreaRvAdapter: RpSerzoneMaterRvAdapter? = null
    private var tollgateRvAdapter: RpTollGateMasterRvAdapter? = null


    /**
     * 初始化上下滑动布局
     */
    private fun initScroll() {
        // Sets the panel's stops: minOffset is the top stop just below the title bar, maxOffset
        // (300dp) the open stop, and exitOffset (150dp) the lowest stop reached by scrollToExit.
        mScrollLayout.post {
            PxUtil.dip2px(this@BaseDataDebrisRemovalHelpQueryFragment.context, 50)
            PxUtil.dip2px(this@BaseDataDebrisRemovalHelpQueryFragment.context, 100)
            PxUtil.dip2px(this@BaseDataDebrisRemovalHelpQueryFragment.context, 140)
            val minOffset: Int//最小滚动距离
            // Falls back to 70dp when the title bar view is not available.
            minOffset = if (gljTitleBarView != null) {
                gljTitleBarView.height
            } else {
                PxUtil.dip2px(this@BaseDataDebrisRemovalHelpQueryFragment.context, 70)
            }
            val exitOffset = PxUtil.dip2px(this@BaseDataDebrisRemovalHelpQueryFragment.context, 150)
            val defaultOffset = PxUtil.dip2px(this@BaseDataDebrisRemovalHelpQueryFragment.context, 200)
            val defaultOffset2 = PxUtil.dip2px(this@BaseDataDebrisRemovalHelpQueryFragment.context, 240)
            val maxOffset = PxUtil.dip2px(this@BaseDataDebrisRemovalHelpQueryFragment.context, 300)
            ScreenUtils.getScreenHeight()
            ScreenUtils.getScreenHeight()
            ScreenUtils.getScreenHeight()
            Log.d("tjl", "dp150=$exitOffset")
            // The panel is told its own measured height, which is only known after layout, hence
            // the post.
            mScrollLayout.setScrollLayoutViewHeight(mScrollLayout.getHeight())
            mScrollLayout.setMinOffset(minOffset)
            mScrollLayout.setMaxOffset(maxOffset)
            mScrollLayout.setExitOffset(exitOffset)
            mScrollLayout.setIsSupportExit(true)
            mScrollLayout.setAllowHorizontalScroll(true)
            // Only finished scrolls matter: the toggle image shows the close icon when the panel
            // ends opened or closed and the open icon when it ends in the exit position, matching
            // the click handler's choice.
            mScrollLayout.setOnScrollChangedListener(object : ScrollLayout.OnScrollChangedListener {
                override fun onScrollProgressChanged(currentProgress: Float) {}
                override fun onScrollFinished(currentStatus: ScrollLayout.Status) {
                    if (mScroll2CloseImg != null) {
                        if (currentStatus == ScrollLayout.Status.OPENED
                                || currentStatus == ScrollLayout.Status.CLOSED) {
                            mScroll2CloseImg.setImageResource(R.drawable.icon_glj_info_close)
                        } else {
                            mScroll2CloseImg.setImageResource(R.drawable.icon_road_stat_2_open)
                        }
                    }
                }

                override fun onChildScroll(top: Int) {}
            })
            // Opens the panel as the starting state and clears its background so the map shows
            // around the list.
            mScrollLayout.setToOpen()
            mScrollLayout.getBackground().setAlpha(0)
        }
    }

    /**
     * Asks the server for totals inside the same box used for the list and hands the result to the
     * options view, presumably to show counts per tab; it does not touch loadSeq, so its responses
     * are never discarded as stale.
     */
    @Throws(JSONException::class)
    private fun loadStat(latGps84: Double, logGps84: Double, mileageKm: Int) {
        val url = ServerInfo.SERVER_bdMapQueryForApp_totalCount
        val upJson: JSONObject = JSONObject()
        if (mileageKm != 0) {
            // Example: mileageKm 11 gives 1.0f*11/110 = 0.1 in float, about 0.1000000015 as a
            // Double; a centre of lat 30.0, lon 120.0 gives top 30.1, bottom 29.9, left 119.9,
            // right 120.1. The same offset in degrees is used for both axes.
            val s: Double = ((1.0f * mileageKm) / 110).toDouble()
            upJson.put("topLatitude", latGps84 + s)
            upJson.put("bottomLatitude", latGps84 - s)
            upJson.put("leftLongitude", logGps84 - s)
            upJson.put("rightLongitude", logGps84 + s)
        }
        // The response is read as a generic object and checked for JSON text before parsing, so a
        // non-JSON body or a missing "result" key is skipped silently.
        XHttp.post(url)
                .upJson(upJson.toString())
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        if (JSONUtil.isJson(response.toString())) {
                            val jsonObject: cn.hutool.json.JSONObject = JSONUtil.parseObj(response)
                            if (jsonObject.containsKey("result")) {
                                val jsObj = jsonObject.getJSONObject("result")
                                if (this@BaseDataDebrisRemovalHelpQueryFragment::mOptionsView.isInitialized && mOptionsView != null) {
                                    if (mOptionsView != null) {
                                        mOptionsView.loadData(jsObj)
                                    }
                                }
                            }
                        }
                    }

                    // Shows the error detail in a toast; the base subscriber is called first so
                    // its own error handling still runs.
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        MyToastUtil.showShort(context, "加载统计失败:" + e?.detailMessage)
                    }
                })
    }


    /**
     * Only entry point for list loads. It records the centre and radius for later reloads, shows a
     * fresh loading dialog, builds a request for page 1 of up to 100 records with keyword,
     * optional box and type filter, and renders the reply only if it is still the newest request.
     */
    private fun loadData(index: Int, isRefresh: Boolean, latGps84: Double, logGps84: Double, mileageKm: Int) {
        this.latGps84 = latGps84
        this.logGps84 = logGps84
        this.mileageKm = mileageKm
        Log.d("tjl", "latGps84:" + latGps84 + "logGps84:" + logGps84 + "mileageKm:" + mileageKm)
        // A dialog from a still-pending request is closed before the new one is shown, so at most
        // one loading dialog is visible.
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog!!.dismiss()
        }
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create()
        tipDialog?.apply { show() }
        // The value captured here is compared with loadSeq in both callbacks; a later loadData or
        // onDestroy makes this request stale.
        val seq = ++loadSeq
        val upJson: JSONObject = JSONObject()
        val conditonJson: JSONObject = JSONObject()
        val url = ServerInfo.SERVER_roadeva_clearingRescue_mapDataList
        try {
            // JSONObject.put only throws for invalid values such as NaN or infinite numbers, which
            // a NaN centre could trigger; the catch logs it and the request is still sent with
            // whatever was added before the failure.
            upJson.put("pageNumber", 1)
            upJson.put("pageSize", 100)
            conditonJson.put("searchKeyWords", searchKey)
            // The same box as loadStat's, around the map centre; a zero mileageKm sends no bounds.
            if (mileageKm != 0) {
                val s: Double = ((1.0f * mileageKm) / 110).toDouble()
                conditonJson.put("topLatitude", latGps84 + s)
                conditonJson.put("bottomLatitude", latGps84 - s)
                conditonJson.put("leftLongitude", logGps84 - s)
                conditonJson.put("rightLongitude", logGps84 + s)
            }
            // Index 0 sends crType as JSON null to mean no type filter; 1 and 2 send one of two
            // fixed rescue type labels. Any other index leaves crType out of the condition.
            when (index) {
                0 -> conditonJson.put("crType", JSONObject.NULL)
                1 -> {
                    conditonJson.put("crType", "公司自主救援")
                }
                2 -> {
                    conditonJson.put("crType", "外协单位救援")
                }
            }
            upJson.put("condition", conditonJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The reply is expected to contain "page" with a "records" array; if any level is missing
        // the list and map keep their previous contents, but the dialog is still dismissed.
        XHttp.post(url)
                .upJson(upJson.toString())
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        // Stale reply: return before touching views, and leave the dialog, which
                        // belongs to the newer request, untouched.
                        if (seq != loadSeq) return
                        if (JSONUtil.isJson(response.toString())) {
                            val jsonObject: cn.hutool.json.JSONObject = JSONUtil.parseObj(response)
                            if (jsonObject.containsKey("page")) {
                                val jsObj = jsonObject.getJSONObject("page")
                                if (jsObj.containsKey("records")) {
                                    val dats = jsObj.getJSONArray("records").toString()
                                    // Gson maps each record to ClearingRescue by field name; an
                                    // empty array yields an empty list, which leads to the empty
                                    // view being shown below.
                                    val baseRoadVos = Gson().fromJson<List<ClearingRescue>>(dats, object : TypeToken<List<ClearingRescue?>?>() {}.type)

                                    // Resets the list to the rescue adapter on each reply, so the
                                    // rows always come from this adapter.
                                    mRvList.setAdapter(baseRoadRvAdapter)
                                    // Every shown caller passes true, so each reply replaces the
                                    // rows rather than appending to them.
                                    if (isRefresh) {
                                        baseRoadRvAdapter?.clearAll()
                                    }
                                    val tenList: List<ClearingRescue>
                                    // Example: 150 parsed records put the first 100 in the list,
                                    // while the map below still gets all 150.
                                    if (baseRoadVos.size > 100) {
                                        tenList = baseRoadVos.subList(0, 100)
                                    } else {
                                        tenList = baseRoadVos;
                                    }
                                    baseRoadRvAdapter?.addData(tenList)
                                    // Map markers are built from the full parsed list, not the
                                    // trimmed list.
                                    diseaseStatMapview.addClearingRescueMark(baseRoadVos);


                                    // Decided from the adapter's count after adding, so an empty
                                    // reply shows the empty view and any rows hide it.
                                    mEmptyView.setVisibility(if (baseRoadRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE)
                                }
                            }
                        }
                        if (tipDialog != null) {
                            tipDialog?.dismiss()
                        }
                    }

                    // The base subscriber runs before the staleness check, so its error handling
                    // applies even to superseded requests; only the dialog and toast are limited
                    // to the newest one.
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        if (seq != loadSeq) return
                        if (tipDialog != null) {
                            tipDialog?.dismiss()
                        }
                        MyToastUtil.showShort(context, "加载失败:" + e?.detailMessage)
                    }
                })
    }


    inner class RpBaseRoadRvAdapter

    /**
     * Row for a rescue record: route name with a "--" fallback, then rescue unit, stop or toll
     * station, stake, company and brigade, each after a fixed label; the row click goes to the
     * listener set in initContent.
     */
    constructor(context: Context, datas: List<ClearingRescue>) : BaseRvAdapter<ClearingRescue>(context, R.layout.item_clearing_rescue, datas) {
        override fun bindView(holder: CommViewHolder, t: ClearingRescue) {
            val baseRoadNameTxt = holder.getView(R.id.rp_road_name_txt) as TextView
            val crRescueUnitTxt = holder.getView(R.id.cr_rescue_org_txt) as TextView
            val crStagnationPointTxt = holder.getView(R.id.cr_toll_txt) as TextView
            val crPositionStakeTxt = holder.getView(R.id.cr_stake_txt) as TextView
            val companyNameTxt = holder.getView(R.id.cr_company_txt) as TextView
            val teamNameTxt = holder.getView(R.id.cr_bridge_txt) as TextView

            baseRoadNameTxt.text = "${t.crRsName ?: "--"}"
            crRescueUnitTxt.text = "救援单位：${t?.crRescueUnit ?: ""}"
            crStagnationPointTxt.text = "上站收费站或驻点：${t?.crStagnationPoint ?: ""}"
            crPositionStakeTxt.text = "定位桩号：${t?.crPositionStake}"
            companyNameTxt.text = "公司名称：${t?.crCreateOrgName}"
            teamNameTxt.text = "所属支（大）队：${t?.crBrigadeName}"

            // Binds the row view to this item and position so the adapter's click listener
            // receives the right record.
            setOnItemClick(t, holder.convertView, holder.index)
        }
    }

    inner class RpBridgeRvAdapter

    /**
     * Row for a bridge: a thumbnail plus name, centre stake, route code, size type, route name and
     * technical assessment, with "--" for missing values; the upper structure type is always shown
     * as a fixed placeholder text.
     */
    constructor(context: Context, datas: List<BaseBridgeVo>) : BaseRvAdapter<BaseBridgeVo>(context, R.layout.item_rp_bridege, datas) {

        override fun bindView(holder: CommViewHolder, t: BaseBridgeVo) {
            val bbImgTxt = holder.getView(R.id.rp_bridge_img_txt) as RoundImageView
            val bbNameTxt = holder.getView(R.id.rp_bridge_name_txt) as TextView
            val centerStakeTxt = holder.getView(R.id.rp_bridge_center_stake_txt) as TextView
            val roadCodeTxt = holder.getView(R.id.rp_bridge_road_code_txt) as TextView
            val typeTxt = holder.getView(R.id.rp_bridge_type_txt) as TextView
            val structTypeTxt = holder.getView(R.id.rp_bridge_top_struct_type_txt) as TextView
            val bbRoadNameTxt = holder.getView(R.id.rp_bridge_road_name_txt) as TextView
            val bbEvaTxt = holder.getView(R.id.rp_bridge_tech_eva_txt) as TextView

            // The thumbnail is decoded at 200x200, and the same no-image drawable is used both
            // while loading and when the URL is null or fails.
            Glide.with(mContext)
                    .load(t.firstImgUrl)
                    .apply(GlideMediaLoader
                            .getRequestOptions()
                            .placeholder(R.drawable.icon_load_no_img_square)
                            .override(200, 200)
                            .error(R.drawable.icon_load_no_img_square))
                    .into(bbImgTxt)


            bbNameTxt.text = t.bbName ?: "--"
            centerStakeTxt.text = "中心桩号:${t.bbCenterstake ?: "--"}"
            roadCodeTxt.text = t.rCode ?: "--"
            typeTxt.text = t.bbSizeTypeDesc ?: "--"
            structTypeTxt.text = "暂无"
            bbRoadNameTxt.text = "${t.rsName ?: "--"}"
            bbEvaTxt.text = "技术状况评定:${t.bbTechnicalAssessmentDesc ?: "--"}"

            setOnItemClick(t, holder.convertView, holder.index)
        }
    }

    inner class RpTunnelRvAdapter

    /**
     * Row for a tunnel: road code and route name come from the nested road section and the grade
     * from the nested tunnel info; a null nested object falls back to "--" like a null field.
     */
    constructor(context: Context, datas: List<BaseTunnelVo>) : BaseRvAdapter<BaseTunnelVo>(context, R.layout.item_rp_tunnel, datas) {

        override fun bindView(holder: CommViewHolder, t: BaseTunnelVo) {

            val tnImgTxt = holder.getView(R.id.rp_tunnel_img_txt) as RoundImageView
            val tnNameTxt = holder.getView(R.id.rp_tunnel_name_txt) as TextView
            val enterStakeTxt = holder.getView(R.id.rp_tunnel_enter_stake_txt) as TextView
            val roadCodeTxt = holder.getView(R.id.rp_tunnel_road_code_txt) as TextView
            val typeTxt = holder.getView(R.id.rp_tunnel_type_txt) as TextView
            val structTypeTxt = holder.getView(R.id.rp_tunnel_struct_type_txt) as TextView
            val roadNameTxt = holder.getView(R.id.rp_tunnel_road_name_txt) as TextView
            val evaTxt = holder.getView(R.id.rp_tunnel_eva_txt) as TextView

            Glide.with(mContext)
                    .load(t.firstImgUrl)
                    .apply(GlideMediaLoader
                            .getRequestOptions()
                            .placeholder(R.drawable.icon_load_no_img_square)
                            .override(200, 200)
                            .error(R.drawable.icon_load_no_img_square))
                    .into(tnImgTxt)


            tnNameTxt.text = t.tnName ?: "--"
            enterStakeTxt.text = "入口桩号:${t.tnStartStake ?: "--"}"
            roadCodeTxt.text = t.baseRoadSection?.getrCode() ?: "--"
            typeTxt.text = t.tnLenTypeDesc ?: "--"
            structTypeTxt.text = t.tnStruTypeDesc ?: "--"
            roadNameTxt.text = t.baseRoadSection?.rsName ?: "--"
            evaTxt.text = "隧道评级:${t.baseTunnelInfo?.tiGradeDesc ?: "--"}"


            setOnItemClick(t, holder.convertView, holder.index)
        }
    }

    inner class RpCulvertRvAdapter

    /**
     * Row for a culvert: stake and construction stake are numbers turned into text, the
     * construction stake and entrance type coming from the nested culvert info; missing values
     * become "--".
     */
    constructor(context: Context, datas: List<BaseCulvertVo>) : BaseRvAdapter<BaseCulvertVo>(context, R.layout.item_rp_culvert, datas) {

        override fun bindView(holder: CommViewHolder, t: BaseCulvertVo) {

            val cvImgTxt = holder.getView(R.id.rp_culvert_img_txt) as RoundImageView
            val cvNameTxt = holder.getView(R.id.rp_culvert_name_txt) as TextView
            val centerStakeTxt = holder.getView(R.id.rp_culvert_center_stake_txt) as TextView
            val constructStakeTxt = holder.getView(R.id.rp_road_construct_stake_txt) as TextView
            val typeTxt = holder.getView(R.id.rp_culvert_type_txt) as TextView
            val outCaveTypeTxt = holder.getView(R.id.rp_culvert_out_cave_type_txt) as TextView
            val roadNameTxt = holder.getView(R.id.rp_culvert_road_name_txt) as TextView
            val evaTxt = holder.getView(R.id.rp_culvert_eva_txt) as TextView

            cvNameTxt.text = t.nameDesc ?: "--"


            Glide.with(mContext)
                    .load(t.firstImgUrl)
                    .apply(GlideMediaLoader
                            .getRequestOptions()
                            .placeholder(R.drawable.icon_load_no_img_square)
                            .override(200, 200)
                            .error(R.drawable.icon_load_no_img_square))
                    .into(cvImgTxt)



            centerStakeTxt.text = "中心桩号:${t.cvStake?.toString() ?: "--"}"

            constructStakeTxt.text = "施工桩号:${t.baseCulvertInfo?.ciSgStake?.toString() ?: "--"}"
            typeTxt.text = t.cvTypeDesc ?: "--"
            outCaveTypeTxt.text = t.baseCulvertInfo?.ciInTypeDesc ?: "--"
            roadNameTxt.text = t.baseRoadSection?.rsName ?: "--"
            evaTxt.text = "技术状况:${t.cvTech ?: "--"}"

            setOnItemClick(t, holder.convertView, holder.index)
        }
    }

    inner class RpSerzoneMaterRvAdapter

    /**
     * Row for a service area master record: name, thumbnail, coordinates, station number, type,
     * layout and route name; station number, type and layout fall back to a single "-" rather than
     * "--".
     */
    constructor(context: Context, datas: List<BaseSerzoneMaster>) : BaseRvAdapter<BaseSerzoneMaster>(context, R.layout.item_rp_serzonemaster, datas) {

        override fun bindView(holder: CommViewHolder, t: BaseSerzoneMaster) {

            val szmImgTxt = holder.getView(R.id.rp_serzonemaster_img_txt) as RoundImageView
            val szmNameTxt = holder.getView(R.id.rp_serzonemaster_name_txt) as TextView
            val centerStakeTxt = holder.getView(R.id.rp_serzonemaster_center_stake_txt) as TextView
            val roadCodeTxt = holder.getView(R.id.rp_serzonemaster_road_code_txt) as TextView
            val typeTxt = holder.getView(R.id.rp_serzonemaster_type_txt) as TextView
            val fbfsTxt = holder.getView(R.id.rp_serzonemaster_fbfs_txt) as TextView
            val roadNameTxt = holder.getView(R.id.rp_serzonemaster_road_name_txt) as TextView


            szmNameTxt.text = t.szmName ?: "--"

            Glide.with(mContext)
                    .load(t.firstImgUrl)
                    .apply(GlideMediaLoader
                            .getRequestOptions()
                            .placeholder(R.drawable.icon_load_no_img_square)
                            .override(200, 200)
                            .error(R.drawable.icon_load_no_img_square))
                    .into(szmImgTxt)

            // Longitude comes first, then latitude, joined by a full-width colon; no fallback is
            // applied, so missing values are printed as they are.
            centerStakeTxt.text = "经纬度:${t.szmLon}：${t.szmLat}"
            roadCodeTxt.text = "站点:${t.szmSerzoneNum?.toString() ?: "-"}"
            typeTxt.text = t.szmTypeDesc ?: "-"
            fbfsTxt.text = t.szmLayoutDesc ?: "-"
            roadNameTxt.text = t.szmRoadName ?: "--"


            setOnItemClick(t, holder.convertView, holder.index)
        }
    }


    inner class RpTollGateMasterRvAdapter

    /**
     * Row for a toll gate master record: name, thumbnail, stake, nature and route name, with "--"
     * for missing values; the layout's type view is looked up but not filled here.
     */
    constructor(context: Context, datas: List<BaseTollgateMaster>) : BaseRvAdapter<BaseTollgateMaster>(context, R.layout.item_rp_tollgatemaster_area, datas) {
        override fun bindView(holder: CommViewHolder, t: BaseTollgateMaster) {

            val tgmImgTxt = holder.getView(R.id.rp_tollgatemaster_img_txt) as RoundImageView
            val tgmNameTxt = holder.getView(R.id.rp_tollgatemaster_name_txt) as TextView
            val centerStakeTxt = holder.getView(R.id.rp_tollgatemaster_center_stake_txt) as TextView
            val sfxzTxt = holder.getView(R.id.rp_tollgatemaster_sfxz_txt) as TextView
            val tgmRoadNameTxt = holder.getView(R.id.rp_tollgatemaster_road_name_txt) as TextView
            val typeTxt = holder.getView(R.id.rp_tollgatemaster_type_txt) as TextView


            tgmNameTxt.text = t.tgmName ?: "--"

            Glide.with(mContext)
                    .load(t.firstImgUrl)
                    .apply(GlideMediaLoader
                            .getRequestOptions()
                            .placeholder(R.drawable.icon_load_no_img_square)
                            .override(200, 200)
                            .error(R.drawable.icon_load_no_img_square))
                    .into(tgmImgTxt)
            centerStakeTxt.text = "收费站桩号:${t.tgmStake?.toString() ?: "--"}"

            sfxzTxt.text = t.tgmNatureDesc ?: "--"
            tgmRoadNameTxt.text = "路线名称:${t.tgmRoadName ?: "--"}"


            setOnItemClick(t, holder.convertView, holder.index)
        }
    }

    inner class RpSerzoneRvAdapter

    /**
     * Row for a service area summary record: name, thumbnail, stake, road id, type, layout, route
     * name and open status, each with a "--" fallback.
     */
    constructor(context: Context, datas: List<BaseSerzoneVo>) : BaseRvAdapter<BaseSerzoneVo>(context, R.layout.item_rp_serzone, datas) {

        override fun bindView(holder: CommViewHolder, t: BaseSerzoneVo) {

            val szImgTxt = holder.getView(R.id.rp_serzone_img_txt) as RoundImageView
            val szNameTxt = holder.getView(R.id.rp_serzone_name_txt) as TextView
            val centerStakeTxt = holder.getView(R.id.rp_serzone_center_stake_txt) as TextView
            val roadCodeTxt = holder.getView(R.id.rp_serzone_road_code_txt) as TextView
            val typeTxt = holder.getView(R.id.rp_serzone_type_txt) as TextView
            val fbfsTxt = holder.getView(R.id.rp_serzone_fbfs_txt) as TextView
            val roadNameTxt = holder.getView(R.id.rp_serzone_road_name_txt) as TextView
            val openStatusTxt = holder.getView(R.id.rp_serzone_open_status_txt) as TextView


            szNameTxt.text = t.szName ?: "--"

            Glide.with(mContext)
                    .load(t.firstImgUrl)
                    .apply(GlideMediaLoader
                            .getRequestOptions()
                            .placeholder(R.drawable.icon_load_no_img_square)
                            .override(200, 200)
                            .error(R.drawable.icon_load_no_img_square))
                    .into(szImgTxt)
            centerStakeTxt.text = "中心桩号:${t.szStake?.toString() ?: "--"}"
            roadCodeTxt.text = t.szRoadId ?: "--"
            typeTxt.text = t.szTypeDesc ?: "--"
            fbfsTxt.text = t.szLayoutDesc ?: "--"
            roadNameTxt.text = t.szRoadName ?: "--"
            openStatusTxt.text = t.szStatusDesc ?: "--"


            setOnItemClick(t, holder.convertView, holder.index)
        }
    }

    inner class RpTollGateRvAdapter

    /**
     * Row for a toll gate summary record: name, thumbnail, stake, road id, nature, location type
     * and route name with "--" fallbacks; the type text is set straight from the record without a
     * fallback.
     */
    constructor(context: Context, datas: List<BaseTollgateVo>) : BaseRvAdapter<BaseTollgateVo>(context, R.layout.item_rp_tollgate_area, datas) {

        override fun bindView(holder: CommViewHolder, t: BaseTollgateVo) {

            val tgImgTxt = holder.getView(R.id.rp_tollgate_img_txt) as RoundImageView
            val tgNameTxt = holder.getView(R.id.rp_tollgate_name_txt) as TextView
            val centerStakeTxt = holder.getView(R.id.rp_tollgate_center_stake_txt) as TextView
            val roadCodeTxt = holder.getView(R.id.rp_tollgate_road_code_txt) as TextView
            val sfxzTxt = holder.getView(R.id.rp_tollgate_sfxz_txt) as TextView
            val wzlxTxt = holder.getView(R.id.rp_tollgate_wzlx_txt) as TextView
            val roadNameTxt = holder.getView(R.id.rp_tollgate_road_name_txt) as TextView
            val typeTxt = holder.getView(R.id.rp_tollgate_type_txt) as TextView


            tgNameTxt.text = t.tgName ?: "--"

            Glide.with(mContext)
                    .load(t.firstImgUrl)
                    .apply(GlideMediaLoader
                            .getRequestOptions()
                            .placeholder(R.drawable.icon_load_no_img_square)
                            .override(200, 200)
                            .error(R.drawable.icon_load_no_img_square))
                    .into(tgImgTxt)
            centerStakeTxt.text = "收费站桩号:${t.tgStake?.toString() ?: "--"}"
            roadCodeTxt.text = t.tgRoadId ?: "--"
            sfxzTxt.text = t.tgNatureDesc ?: "--"
            wzlxTxt.text = t.tgLocationTypeDesc ?: "--"
            roadNameTxt.text = t.rName ?: "--"
            typeTxt.text = t.tgTypeDesc


            setOnItemClick(t, holder.convertView, holder.index)
        }
    }


    companion object {
        /**
         * Opens this screen from another fragment; a null bundle becomes an empty one so the new
         * fragment always has arguments.
         */
        @JvmStatic
        fun showBaseDataLocationQueryFragment(baseQMUIFragmentPlus: BaseQMUIFragment, args: Bundle?) {
            var tempArgs = args
            if (tempArgs == null) {
                tempArgs = Bundle()
            }
            val baseDataComprehensiveQueryFragment = BaseDataDebrisRemovalHelpQueryFragment()
            baseDataComprehensiveQueryFragment.arguments = tempArgs
            baseQMUIFragmentPlus.startFragment(baseDataComprehensiveQueryFragment)
        }

    }

}
