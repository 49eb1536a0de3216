/*
 * Shows a map with a pull-up list of speed-limit sign records, filtered by the road sections the
 * user picks and by travel direction from the options view. Moving the map center, tapping a
 * direction option, or confirming a road pick each run loadData, which posts the filter and
 * refills the list adapter with at most 100 records. A loading dialog covers each of these
 * requests, and loadSeq lets only the newest request's reply change the list. The draw button then
 * runs loadMarkerData, which fetches marker coordinates for the same filter, attaches them to the
 * records already in the list and hands the list to the map view. The fragment's lifecycle calls
 * are forwarded to the map view, and the bottom sheet's offsets are set only after layout.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.xuexiang.xutil.display.ScreenUtils
import com.yinglan.scrolllayout.ScrollLayout
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.BaseRoadSection
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.entity.BaseSerzoneMaster
import com.elbetra.feature.basedata.entity.BaseSerzoneVo
import com.elbetra.feature.basedata.entity.BaseTollgateMaster
import com.elbetra.feature.basedata.entity.BaseTollgateVo
import com.elbetra.feature.basedata.entity.SpeedLimitSignVo
import com.elbetra.feature.basedata.fragment.detail.BaseDataBridgeDetailFragment
import com.elbetra.feature.basedata.fragment.detail.BaseDataCulvertFullDetailFragment
import com.elbetra.feature.basedata.fragment.detail.BaseDataSerzoneMasterDetailFragment
import com.elbetra.feature.basedata.fragment.detail.BaseDataSpeedLimitSignDetailFragment
import com.elbetra.feature.basedata.fragment.detail.BaseDataTollgateMasterDetailFragment
import com.elbetra.feature.basedata.fragment.detail.BaseDataTunnelDetailFragment
import com.elbetra.feature.basedata.view.BaseDataSpeedLimitSignMapView
import com.elbetra.feature.basedata.view.LimitSignOptionsView
import com.elbetra.feature.basedata.view.SpeedLimitSignRoadMutiPickDialog
import com.elbetra.feature.btcmanage.entity.BaseBridgeVo
import com.elbetra.feature.btcmanage.entity.BaseCulvertVo
import com.elbetra.feature.btcmanage.entity.BaseTunnelVo
import com.elbetra.feature.constructionmanage.view.ConstructionTitleBarView
import com.elbetra.feature.gljproject.view.RoundImageView
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import com.elbetra.util.PxUtil

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class BaseDataLimitSignQueryFragment : BaseQMUIFragment() {

    private var logGps84 = 0.0
    private var latGps84 = 0.0
    private var mileageKm = 0

    /**
     * Row adapters, one per asset kind. Each is built in initContent with an empty list and a
     * click listener that opens that kind's detail page. Only baseRoadRvAdapter is attached to
     * mRvList by this class.
     */
    private var baseRoadRvAdapter: RpBaseRoadRvAdapter? = null
    private var bridgeRvAdapter: RpBridgeRvAdapter? = null
    private var tunnelRvAdapter: RpTunnelRvAdapter? = null
    private var culvertRvAdapter: RpCulvertRvAdapter? = null
    private var serviceAreaRvAdapter: RpSerzoneMaterRvAdapter? = null
    private var tollgateRvAdapter: RpTollGateMasterRvAdapter? = null

    @BindView(R.id.base_data_map_query_title_bar)
    lateinit var gljTitleBarView: ConstructionTitleBarView

    @BindView(R.id.base_data_limit_sign_btn_choose_road)
    lateinit var mBtnChooseRoad: QMUIRoundButton

    @BindView(R.id.base_data_limit_sign_btn_map_draw)
    lateinit var mBtnDrawMarker: QMUIRoundButton

    @BindView(R.id.base_data_map_query_scroll2close_img)
    lateinit var mScroll2CloseImg: ImageView

    @BindView(R.id.base_data_map_query_rv_list)
    lateinit var mRvList: RecyclerView

    @BindView(R.id.base_data_map_query_scroll_down_layout)
    lateinit var mScrollLayout: ScrollLayout

    @BindView(R.id.base_data_limit_sign_map_query_options_view)
    lateinit var mOptionsView: LimitSignOptionsView

    @BindView(R.id.base_data_map_query_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.base_data_map_query_view)
    lateinit var diseaseStatMapview: BaseDataSpeedLimitSignMapView

    /**
     * Loading dialog shared by loadData and loadMarkerData. loadData replaces it on every call,
     * the callbacks of both requests close whichever dialog is current at that moment, and
     * onDestroy dismisses and clears it.
     */
    private var tipDialog: QMUITipDialog? = null

    /**
     * Request counter for loadData. Each call takes the next value as its ticket, and a callback
     * whose ticket no longer matches returns early. For example, two quick calls get tickets 1 and
     * 2. When the reply to call one lands after call two has started, loadSeq is 2, so that reply
     * is dropped. onDestroy also bumps the counter, so replies that arrive after destroy reach
     * neither the list nor the dialog.
     */
    private var loadSeq = 0

    private var searchKey = ""

    /**
     * Road multi-pick dialog. It is built on the first tap of the road button and reused after
     * that. If the fragment has no context at that tap, it stays null and nothing opens; the next
     * tap tries again.
     */
    private var roadMutiPickDialog: SpeedLimitSignRoadMutiPickDialog? = null

    /**
     * Road sections currently chosen. The pick listener replaces its contents, and both requests
     * send the rsId of each entry. When it is empty, no rsIdList key is sent, and the draw button
     * refuses to run.
     */
    private var selectRsList = ArrayList<BaseRoadSection>()

    /**
     * The layout is inflated with a null parent, so layout_ attributes on its root element are not
     * applied from the XML.
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.fragment_base_data_limit_sign_map_query, null)
    }

    /**
     * The map view gets each fragment lifecycle step passed on to it. Save, resume and pause
     * happen here, destroy happens in onDestroy, and create happens in initContent with the same
     * savedInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onSaveInstanceState(outState)
        }
    }

    override fun onResume() {
        super.onResume()
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onPause()
        }
    }

    /**
     * loadSeq is bumped first so that every pending loadData callback becomes stale and returns
     * before using the list or the dialog dismissed here. The isInitialized check covers a
     * fragment destroyed before its views were bound.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadSeq++
        tipDialog?.dismiss()
        tipDialog = null
        if (this::diseaseStatMapview.isInitialized) {
            diseaseStatMapview.onDestroy()
        }
    }

    /**
     * Wires the screen in a fixed order: title bar, then map creation and map listeners, then the
     * bottom sheet, options, adapters and list, and last the two buttons. The map's onCreate runs
     * before any other map call.
     */
    override fun initContent() {
        gljTitleBarView.setTitleBarClickListener(object :
            ConstructionTitleBarView.TitleBarClickListener {
            // Only back is handled. The right-click and search callbacks do nothing, and the
            // calendar button and search row are hidden just below.
            override fun doBackClick() {
                this@BaseDataLimitSignQueryFragment.onBackPressed()
            }

            override fun doRightClick() {
            }

            override fun doSearchClick(roadKW: String?) {
            }
        })
        gljTitleBarView.setMBtnMeetCalendarVisibleGone()
        gljTitleBarView.setSearchRlVisibleGone()
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onCreate(savedInstanceState)
            diseaseStatMapview.setCustomMapStyle()
        }
        //请求并设置当前位置
        diseaseStatMapview.requesNowPostion(this)
        //设置diseaseStatMapview与当前页面xpage的绑定关系
        diseaseStatMapview.setBaseXpageFragmentWeakReference(this)
        //设置当前位置按钮底部边距
        diseaseStatMapview.setLocationBtnBottomHeight(PxUtil.dip2px(context, 300))

        //监听地图中心点变化
        diseaseStatMapview.setCenterLocationChangeListener { _, _, _ ->
            if (this::mOptionsView.isInitialized) {
                // The map can report a center change before view binding has finished. The
                // isInitialized check keeps loadData, which reads mOptionsView.selectIndex, from
                // running until the options view is bound. The reported position is ignored: the
                // request carries only the road and direction filter.
                loadData()
            }
        }

        // Pushes the empty placeholder 60dp down inside the list area.
        mEmptyView.setMarginTop(PxUtil.dip2px(context, 60))
        //设置收展按钮
        mScroll2CloseImg.setOnClickListener {
            // A sheet resting neither fully open nor closed, for example at its exit offset, is
            // opened. An open or closed sheet is sent to its exit offset. onScrollFinished in
            // initScroll swaps the icon to match.
            if (mScrollLayout.currentStatus != ScrollLayout.Status.OPENED && mScrollLayout.currentStatus != ScrollLayout.Status.CLOSED) {
                mScrollLayout.scrollToOpen()
            } else {
                mScrollLayout.scrollToExit()
            }
        }

        // Posted to the title bar so that it runs after the bar has a measured height, which
        // initScroll uses as the sheet's minimum offset.
        gljTitleBarView.post { initScroll() }
        mOptionsView.setOptionClickListener {
            // A direction option tap reloads the list using the new selectIndex.
            loadData()
        }


        // This adapter is the one loadData fills and loadMarkerData reads. Tapping a row opens the
        // speed-limit sign detail page with the whole record.
        baseRoadRvAdapter = RpBaseRoadRvAdapter(requireContext(), ArrayList())
        baseRoadRvAdapter!!.setOnItemClickListener { baseRoadVo: SpeedLimitSignVo, view: View?, position: Int ->
            BaseDataSpeedLimitSignDetailFragment.showBaseDataSpeedLimitSignDetailFragment(
                this@BaseDataLimitSignQueryFragment,
                null,
                baseRoadVo
            )
        }
        bridgeRvAdapter = RpBridgeRvAdapter(requireContext(), ArrayList())
        // Bridge rows open their detail page with bbId only. The tunnel and culvert rows below
        // pass the whole record and force it non-null with !!, so a null item would throw there.
        bridgeRvAdapter!!.setOnItemClickListener { baseBridgeVo: BaseBridgeVo, view: View?, position: Int ->
            BaseDataBridgeDetailFragment.showBaseDataBridgeDetailFragment(
                this@BaseDataLimitSignQueryFragment,
                null,
                baseBridgeVo.bbId
            )
        }
        tunnelRvAdapter = RpTunnelRvAdapter(requireContext(), ArrayList())
        tunnelRvAdapter!!.setOnItemClickListener { baseTunnelVo: BaseTunnelVo?, view: View?, position: Int ->
            BaseDataTunnelDetailFragment.showBaseDataTunnelDetailFragment(
                this@BaseDataLimitSignQueryFragment,
                null,
                baseTunnelVo!!
            )
        }
        culvertRvAdapter = RpCulvertRvAdapter(requireContext(), ArrayList())
        culvertRvAdapter!!.setOnItemClickListener { baseCulvertVo: BaseCulvertVo?, view: View?, position: Int ->
            BaseDataCulvertFullDetailFragment.showBaseDataCulvertFullDetailFragment(
                this@BaseDataLimitSignQueryFragment,
                null,
                baseCulvertVo!!
            )
        }
        serviceAreaRvAdapter = RpSerzoneMaterRvAdapter(requireContext(), ArrayList())
        // Service-area and toll-gate rows pass their possibly null item straight to the detail
        // page.
        serviceAreaRvAdapter!!.setOnItemClickListener { baseSerzoneMaster: BaseSerzoneMaster?, view: View?, position: Int ->
            BaseDataSerzoneMasterDetailFragment.showSerzoneMasterDetailFragment(
                this@BaseDataLimitSignQueryFragment,
                null,
                baseSerzoneMaster
            )
        }
        tollgateRvAdapter = RpTollGateMasterRvAdapter(requireContext(), ArrayList())
        tollgateRvAdapter!!.setOnItemClickListener { baseTollgateMaster: BaseTollgateMaster?, view: View?, position: Int ->
            BaseDataTollgateMasterDetailFragment.showBaseDataTollgateMasterDetailFragment(
                this@BaseDataLimitSignQueryFragment,
                null,
                baseTollgateMaster
            )
        }

        LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val layoutManager: RecyclerView.LayoutManager =
            object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    //列表自身不纵向滚动
                    return false
                }
            }
        mRvList.layoutManager = layoutManager
        // The speed-limit adapter is shown from the start, still empty until the first loadData
        // reply arrives.
        mRvList.adapter = baseRoadRvAdapter


        mBtnDrawMarker.setOnClickListener {
            // Markers are attached to records chosen by road, so the button stops with a toast
            // when no road is picked. It does not check whether the list has rows.
            if (selectRsList.isEmpty()) {
                MyToastUtil.showShort(context, "请选择路段")
                return@setOnClickListener
            }
            loadMarkerData()
        }

        mBtnChooseRoad.setOnClickListener {
            // On the first tap, the dialog is built, told to load its road options and given the
            // pick listener. Later taps skip this block and reuse the same dialog and listener.
            if (roadMutiPickDialog == null) {
                val dialogContext = context
                roadMutiPickDialog = if (dialogContext != null) {
                    SpeedLimitSignRoadMutiPickDialog(dialogContext, R.style.Custom_share_Dialog)
                } else {
                    null
                }
                roadMutiPickDialog?.loadData()
                roadMutiPickDialog?.setOnPickPersonListener { selectRoadList ->
                    selectRsList.clear()
                    selectRsList.addAll(selectRoadList)
                    mBtnChooseRoad.text = selectRsList.map { it.rsName }.joinToString(",")
                    loadData()
                }

            }
            // The current selection is handed to the reused dialog on every open, so a change
            // cancelled there is dropped.
            roadMutiPickDialog?.setCheckCimsUsrs(selectRsList)
            roadMutiPickDialog?.show()
        }


    }

    private fun initScroll() {
        // Posted to the sheet so that getHeight returns its laid-out size. Offsets count from the
        // bottom: the title bar height, or 70dp without one, as minimum, 300dp as maximum and
        // 150dp as exit.
        mScrollLayout.post {
            val minOffset = PxUtil.dip2px(context, 50)
            val dp100 = PxUtil.dip2px(context, 100)
            val dp140 = PxUtil.dip2px(context, 140)
            // The bar's measured height is available here because initScroll itself was posted
            // from the title bar.
            val dpFilter =
                if (gljTitleBarView != null) gljTitleBarView.getHeight() else PxUtil.dip2px(
                    context,
                    70
                )
            val dp150 = PxUtil.dip2px(context, 150)
            val dp200 = PxUtil.dip2px(context, 200)
            val dp240 = PxUtil.dip2px(context, 240)
            val dp300 = PxUtil.dip2px(context, 300)
            val screenHeight = ScreenUtils.getScreenHeight()
            val height80p = ScreenUtils.getScreenHeight().toFloat()
            val height50p = ScreenUtils.getScreenHeight().toFloat()
            Log.d("tjl", "dp150=$dp150")
            mScrollLayout.setScrollLayoutViewHeight(mScrollLayout.getHeight())
            mScrollLayout.setMinOffset(dpFilter) // 最小偏移量，伸展的高度--从底部起
            mScrollLayout.setMaxOffset(dp300) // 最大偏移量，滚动最大高度--从底部起
            mScrollLayout.setExitOffset(dp150) // 退出的偏移量--从底部起
            mScrollLayout.setIsSupportExit(true)
            mScrollLayout.setAllowHorizontalScroll(true)
            mScrollLayout.setOnScrollChangedListener(object :
                ScrollLayout.OnScrollChangedListener {

                override fun onScrollProgressChanged(currentProgress: Float) {
                }

                // An open or closed sheet shows the close icon, and any other resting state shows
                // the open icon. This mirrors the two branches of the toggle in initContent.
                override fun onScrollFinished(currentStatus: ScrollLayout.Status) {
                    if (mScroll2CloseImg != null) {
                        if (currentStatus == ScrollLayout.Status.OPENED || currentStatus == ScrollLayout.Status.CLOSED) {
                            mScroll2CloseImg.setImageResource(R.drawable.icon_glj_info_close)
                        } else {
                            mScroll2CloseImg.setImageResource(R.drawable.icon_road_stat_2_open)
                        }
                    }
                }

                override fun onChildScroll(top: Int) {
                }
            })
            // The sheet starts open, and its background is made fully transparent so that the map
            // stays visible around the list.
            mScrollLayout.setToOpen()
            mScrollLayout.getBackground().setAlpha(0)
        }
    }


    /**
     * Asks for marker coordinates for the current road filter and direction. It then copies them
     * onto the records already held by the list adapter, matching each record's id against the
     * keys of the reply's result object, and passes that list to the map. It therefore depends on
     * loadData having filled the list with the same filter. Records with no key in the reply keep
     * whatever markerLatLng they had before.
     */
    private fun loadMarkerData() {
        val paramsObj = JSONObject()
        if (selectRsList.isNotEmpty()) {
            val rsIdList = selectRsList.map { it.rsId }
            paramsObj.put("rsIdList", JSONArray(rsIdList))
        }

        // Direction is sent as the code "1" for option 0 and "0" for option 1, each with its label
        // in dirStr. Any other index sends neither field.
        when (mOptionsView.selectIndex) {
            0 -> {
                paramsObj.put("dir", "1")
                paramsObj.put("dirStr", "上行方向")
            }
            1 -> {
                paramsObj.put("dir", "0")
                paramsObj.put("dirStr", "下行方向")
            }
        }

        // Unlike loadData, this request sends no paging fields, shows no dialog of its own and
        // takes no loadSeq ticket.
        XHttp.post(ServerInfo.SERVER_roadeva_speedLimitSign_mapMarkList)
            .upJson(paramsObj.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(responseString: Any) {
                    // The reply is used only when its string form is JSON and it has a result key.
                    // Otherwise the markers and rows are left unchanged and only the dialog is
                    // closed.
                    if (JSONUtil.isJson(responseString.toString())) {
                        val resultJsonObj = JSONUtil.parseObj(responseString)
                        //处理成功信息
                        if (resultJsonObj.containsKey("result")) {
                            val result = resultJsonObj.getJSONObject("result")
                            baseRoadRvAdapter?.datas?.forEach { speedLimitSignVo ->
                                if (result.containsKey(speedLimitSignVo.id)) {
                                    // For example, a record whose id is "12" gets the JSON array
                                    // stored under result["12"]. Ids are looked up exactly as the
                                    // records hold them.
                                    speedLimitSignVo.markerLatLng =
                                        result.getJSONArray(speedLimitSignVo.id)
                                }
                            }
                            // The whole list goes to the map, including records that received no
                            // coordinates in this reply.
                            diseaseStatMapview.addSpeedLimitSignMark(baseRoadRvAdapter?.datas)
                        }

                    }
                    // Closes whatever loading dialog is current, which may belong to a loadData
                    // request still in flight.
                    if (tipDialog != null) tipDialog!!.dismiss()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog != null) tipDialog!!.dismiss()
                    // The toast shows the exception's detail message after the failure label. A
                    // null exception makes the text end in "null".
                    MyToastUtil.showShort(this@BaseDataLimitSignQueryFragment.context, "加载失败:" + e?.detailMessage)
                }
            })
    }

    /**
     * Posts page 1 with size 100 and a condition built from the road selection and direction. On
     * success it replaces the list rows with the parsed records. Every call closes a dialog that
     * is already showing and shows a new one. The ticket taken from loadSeq decides whether the
     * reply may touch the views.
     */
    private fun loadData() {
        if (tipDialog != null && tipDialog!!.isShowing()) {
            tipDialog!!.dismiss()
        }
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog!!.show()
        // Pre-increment, so the first call gets ticket 1 and loadSeq always holds the newest
        // ticket.
        val seq = ++loadSeq
        var url = ""
        url = ServerInfo.SERVER_roadeva_speedLimitSign_mapDataList
        val paramsObj = JSONObject()
        val conditionObj = JSONObject()
        try {
            paramsObj.put("pageNumber", 1)
            paramsObj.put("pageSize", 100)
            if (selectRsList.isNotEmpty()) {
                val rsIdList = selectRsList.map { it.rsId }
                // The road ids go inside condition here, while loadMarkerData puts them at the top
                // level of its body.
                conditionObj.put("rsIdList", JSONArray(rsIdList))
            }

            // Here the direction is the label text inside condition, not the "1"/"0" code that
            // loadMarkerData sends. With any index other than 0 or 1, no dir key is sent.
            when (mOptionsView.selectIndex) {
                0 -> {
                    conditionObj.put("dir", "上行方向")
                }
                1 -> {
                    conditionObj.put("dir", "下行方向")
                }
            }
            paramsObj.put("condition", conditionObj)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        XHttp.post(url)
            .upJson(paramsObj.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(responseString: Any) {
                    // A stale reply returns before closing the dialog, because the current dialog
                    // now belongs to the newer request.
                    if (seq != loadSeq) return
                    // 解析服务器返回信息
                    if (JSONUtil.isJson(responseString.toString())) {
                        val resultJsonObj = JSONUtil.parseObj(responseString)
                        //处理成功信息
                        if (resultJsonObj.containsKey("page")) {
                            val pageObject = resultJsonObj.getJSONObject("page")
                            if (pageObject.containsKey("records")) {
                                // The reply must nest the list as page.records. The array is
                                // turned back into a string and parsed by Gson into
                                // SpeedLimitSignVo objects. A missing page or records key leaves
                                // the rows as they were.
                                var recordsArray = pageObject.getJSONArray("records").toString()

                                val itemlist: List<SpeedLimitSignVo> =
                                    Gson().fromJson<List<SpeedLimitSignVo>>(
                                        recordsArray,
                                        object :
                                            TypeToken<List<SpeedLimitSignVo?>?>() {}.getType()
                                    )

                                // Re-attaching the adapter and then clearing and adding replaces
                                // every row. loadMarkerData later writes markerLatLng onto these
                                // same objects.
                                mRvList.setAdapter(baseRoadRvAdapter)
                                baseRoadRvAdapter?.clearAll()
                                // Rows are capped at 100. A reply with 130 records shows the first
                                // 100, and one with 40 shows all 40.
                                baseRoadRvAdapter?.addData(
                                    if (itemlist.size > 100) itemlist.subList(
                                        0,
                                        100
                                    ) else itemlist
                                )
                                // The empty view is visible exactly when the refreshed list has no
                                // rows.
                                mEmptyView.setVisibility(if (baseRoadRvAdapter?.getItemCount() == 0) View.VISIBLE else View.GONE)
                            }
                        }

                    }
                    if (tipDialog != null) tipDialog!!.dismiss()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // super.onError still runs for a stale reply. Only the dialog close and the
                    // toast are skipped.
                    if (seq != loadSeq) return
                    if (tipDialog != null) tipDialog!!.dismiss()
                    MyToastUtil.showShort(this@BaseDataLimitSignQueryFragment.context, "加载失败:" + e?.detailMessage)
                }
            })
    }

    /**
     * Speed-limit sign row: section name, design speed, car limit, start and end stakes and
     * mileage, each after its label. A null name shows "--", and null speeds leave the text after
     * the label empty. Stakes and mileage are appended exactly as they are.
     */
    inner class RpBaseRoadRvAdapter(context: Context, datas: List<SpeedLimitSignVo>) :
        BaseRvAdapter<SpeedLimitSignVo>(
            context,
            R.layout.item_speed_limit_sign,
            datas
        ) {
        override fun bindView(
            holder: CommViewHolder,
            baseRoadVo: SpeedLimitSignVo
        ) {

            val roadNameTxt: TextView = holder.getView(R.id.rp_road_name_txt) as TextView

            val designSpeedTxt: TextView = holder.getView(R.id.sls_design_speed_txt) as TextView
            val carSpeedTxt: TextView = holder.getView(R.id.sls_car_speed_txt) as TextView
            val startStakeTxt: TextView = holder.getView(R.id.sls_start_stake_txt) as TextView
            val endStakeTxt: TextView = holder.getView(R.id.sls_end_stake_txt) as TextView
            val roadMilesTxt: TextView = holder.getView(R.id.sls_road_miles_txt) as TextView

            roadNameTxt.setText(baseRoadVo.rsName ?: "--")
            designSpeedTxt.setText("设计时速：" + (baseRoadVo.designSpeed ?: ""))
            carSpeedTxt.setText("小车限速：" + (baseRoadVo.carSpeed ?: ""))
            startStakeTxt.setText("起点桩号：" + baseRoadVo.startStake)
            endStakeTxt.setText("止点桩号：" + baseRoadVo.endStake)
            roadMilesTxt.setText("路线里程：" + baseRoadVo.mileage)

            // Hands the item, row view and index to setOnItemClick. These are the same three
            // values the listener set in initContent receives.
            setOnItemClick(baseRoadVo, holder.getConvertView(), holder.getIndex())
        }

    }

    /**
     * Bridge row: thumbnail, name, center stake, route code, size type, section name and technical
     * assessment, each with "--" for missing text. The superstructure field always shows the fixed
     * text 暂无.
     */
    inner class RpBridgeRvAdapter(context: Context, datas: List<BaseBridgeVo>) :
        BaseRvAdapter<BaseBridgeVo>(
            context,
            R.layout.item_rp_bridege,
            datas
        ) {
        override fun bindView(
            holder: CommViewHolder,
            item: BaseBridgeVo
        ) {

            val imgTxt: RoundImageView = holder.getView(R.id.rp_bridge_img_txt) as RoundImageView
            val nameTxt: TextView = holder.getView(R.id.rp_bridge_name_txt) as TextView
            val centerStakeTxt: TextView =
                holder.getView(R.id.rp_bridge_center_stake_txt) as TextView
            val roadCodeTxt: TextView = holder.getView(R.id.rp_bridge_road_code_txt) as TextView
            val typeTxt: TextView = holder.getView(R.id.rp_bridge_type_txt) as TextView
            val busStructTypeTxt: TextView =
                holder.getView(R.id.rp_bridge_top_struct_type_txt) as TextView
            val roadNameTxt: TextView = holder.getView(R.id.rp_bridge_road_name_txt) as TextView
            val evaGradeTxt: TextView = holder.getView(R.id.rp_bridge_tech_eva_txt) as TextView

            // Every adapter loads its thumbnail at 200 by 200, using the same square icon as
            // placeholder and error image, so a missing or failing firstImgUrl still shows that
            // icon.
            Glide.with(mContext).load(item.firstImgUrl)
                .apply(
                    GlideMediaLoader.getRequestOptions()
                        .override(200, 200)
                        .placeholder(R.drawable.icon_load_no_img_square)
                        .error(R.drawable.icon_load_no_img_square)
                )
                .into(imgTxt)
            nameTxt.text = item.bbName ?: "--"
            centerStakeTxt.text = "中心桩号:" + (item.bbCenterstake ?: "--")
            roadCodeTxt.text = item.rCode ?: "--"
            typeTxt.text = item.bbSizeTypeDesc ?: "--"
            busStructTypeTxt.text = "暂无"
            roadNameTxt.text = item.rsName ?: "--"
            evaGradeTxt.text = "技术状况评定:" + (item.bbTechnicalAssessmentDesc ?: "--")

            setOnItemClick(item, holder.getConvertView(), holder.getIndex())
        }

    }

    /**
     * Tunnel row: route code and section name come from the nested baseRoadSection, and the grade
     * comes from the nested baseTunnelInfo. A missing nested object falls back to "--".
     */
    inner class RpTunnelRvAdapter(context: Context, datas: List<BaseTunnelVo>) :
        BaseRvAdapter<BaseTunnelVo>(
            context,
            R.layout.item_rp_tunnel,
            datas
        ) {
        override fun bindView(
            holder: CommViewHolder,
            item: BaseTunnelVo
        ) {

            val imgTxt: RoundImageView = holder.getView(R.id.rp_tunnel_img_txt) as RoundImageView
            val nameTxt: TextView = holder.getView(R.id.rp_tunnel_name_txt) as TextView
            val startStakeTxt: TextView =
                holder.getView(R.id.rp_tunnel_enter_stake_txt) as TextView
            val roadCodeTxt: TextView = holder.getView(R.id.rp_tunnel_road_code_txt) as TextView
            val typeTxt: TextView = holder.getView(R.id.rp_tunnel_type_txt) as TextView
            val structTypeTxt: TextView = holder.getView(R.id.rp_tunnel_struct_type_txt) as TextView
            val roadNameTxt: TextView = holder.getView(R.id.rp_tunnel_road_name_txt) as TextView
            val evaGradeTxt: TextView = holder.getView(R.id.rp_tunnel_eva_txt) as TextView

            Glide.with(mContext).load(item.firstImgUrl)
                .apply(
                    GlideMediaLoader.getRequestOptions()
                        .override(200, 200)
                        .placeholder(R.drawable.icon_load_no_img_square)
                        .error(R.drawable.icon_load_no_img_square)
                )
                .into(imgTxt)
            nameTxt.text = item.tnName ?: "--"
            startStakeTxt.text = "入口桩号:" + (item.tnStartStake ?: "--")
            // getrCode is called through the safe call, so a null baseRoadSection shows "--"
            // without throwing.
            roadCodeTxt.text = (item.baseRoadSection?.getrCode() ?: "--")
            typeTxt.text = item.tnLenTypeDesc ?: "--"
            structTypeTxt.text = item.tnStruTypeDesc ?: "--"
            roadNameTxt.text = item.baseRoadSection?.rsName ?: "--"
            evaGradeTxt.text = "隧道评级:" + (item.baseTunnelInfo?.tiGradeDesc ?: "--")

            setOnItemClick(item, holder.getConvertView(), holder.getIndex())
        }

    }

    /**
     * Culvert row: the center stake comes from cvStake, while the construction stake and inlet
     * type come from the nested baseCulvertInfo.
     */
    inner class RpCulvertRvAdapter(context: Context, datas: List<BaseCulvertVo>) :
        BaseRvAdapter<BaseCulvertVo>(
            context,
            R.layout.item_rp_culvert,
            datas
        ) {
        override fun bindView(
            holder: CommViewHolder,
            item: BaseCulvertVo
        ) {

            val imgTxt: RoundImageView = holder.getView(R.id.rp_culvert_img_txt) as RoundImageView
            val nameTxt: TextView = holder.getView(R.id.rp_culvert_name_txt) as TextView
            val centerStakeTxt: TextView =
                holder.getView(R.id.rp_culvert_center_stake_txt) as TextView
            val constructStakeTxt: TextView =
                holder.getView(R.id.rp_road_construct_stake_txt) as TextView
            val typeTxt: TextView = holder.getView(R.id.rp_culvert_type_txt) as TextView
            val outCaveTypeTxt: TextView =
                holder.getView(R.id.rp_culvert_out_cave_type_txt) as TextView
            val roadNameTxt: TextView = holder.getView(R.id.rp_culvert_road_name_txt) as TextView
            val technicalStatusTxt: TextView = holder.getView(R.id.rp_culvert_eva_txt) as TextView

            nameTxt.setText(item.nameDesc ?: "--")

            Glide.with(mContext).load(item.firstImgUrl)
                .apply(
                    GlideMediaLoader.getRequestOptions()
                        .override(200, 200)
                        .placeholder(R.drawable.icon_load_no_img_square)
                        .error(R.drawable.icon_load_no_img_square)
                )
                .into(imgTxt)

            // A string template turns the stake into text in its default form, and a null stake
            // becomes "--".
            val centerStakeStr = item.cvStake?.let { "$it" } ?: "--"
            centerStakeTxt.text = "中心桩号:$centerStakeStr"

            val constructStakeStr = item.baseCulvertInfo?.ciSgStake?.let { "$it" } ?: "--"
            constructStakeTxt.text = "施工桩号:$constructStakeStr"

            typeTxt.text = item.cvTypeDesc ?: "--"
            outCaveTypeTxt.text = item.baseCulvertInfo?.ciInTypeDesc ?: "--"
            roadNameTxt.text = item.baseRoadSection?.rsName ?: "--"
            technicalStatusTxt.text = "技术状况:" + (item.cvTech ?: "--")

            setOnItemClick(item, holder.getConvertView(), holder.getIndex())
        }

    }

    /**
     * Service-area row built from BaseSerzoneVo: name, stake, road id, type, layout, road name and
     * open status, each falling back to "--".
     */
    inner class RpSerzoneRvAdapter(context: Context, datas: List<BaseSerzoneVo>) :
        BaseRvAdapter<BaseSerzoneVo>(
            context,
            R.layout.item_rp_serzone,
            datas
        ) {
        override fun bindView(
            holder: CommViewHolder,
            item: BaseSerzoneVo
        ) {

            val imgTxt: RoundImageView = holder.getView(R.id.rp_serzone_img_txt) as RoundImageView
            val nameTxt: TextView = holder.getView(R.id.rp_serzone_name_txt) as TextView
            val centerStakeTxt: TextView =
                holder.getView(R.id.rp_serzone_center_stake_txt) as TextView
            val roadCodeTxt: TextView = holder.getView(R.id.rp_serzone_road_code_txt) as TextView
            val typeTxt: TextView = holder.getView(R.id.rp_serzone_type_txt) as TextView
            val layoutTxt: TextView = holder.getView(R.id.rp_serzone_fbfs_txt) as TextView
            val roadNameTxt: TextView = holder.getView(R.id.rp_serzone_road_name_txt) as TextView
            val openStatus: TextView = holder.getView(R.id.rp_serzone_open_status_txt) as TextView

            nameTxt.setText(item.szName ?: "--")

            Glide.with(mContext).load(item.firstImgUrl)
                .apply(
                    GlideMediaLoader.getRequestOptions()
                        .override(200, 200)
                        .placeholder(R.drawable.icon_load_no_img_square)
                        .error(R.drawable.icon_load_no_img_square)
                )
                .into(imgTxt)

            val centerStakeStr = item.szStake ?: "--"
            centerStakeTxt.text = "中心桩号:$centerStakeStr"
            roadCodeTxt.text = item.szRoadId ?: "--"
            typeTxt.text = item.szTypeDesc ?: "--"
            layoutTxt.text = item.szLayoutDesc ?: "--"
            roadNameTxt.text = item.szRoadName ?: "--"
            openStatus.text = item.szStatusDesc ?: "--"

            setOnItemClick(item, holder.getConvertView(), holder.getIndex())
        }

    }

    /**
     * Service-area master row: name, coordinates, station number, type, layout and road name.
     */
    inner class RpSerzoneMaterRvAdapter(context: Context, datas: List<BaseSerzoneMaster>) :
        BaseRvAdapter<BaseSerzoneMaster>(
            context,
            R.layout.item_rp_serzonemaster,
            datas
        ) {
        override fun bindView(
            holder: CommViewHolder,
            item: BaseSerzoneMaster
        ) {

            val imgTxt: RoundImageView =
                holder.getView(R.id.rp_serzonemaster_img_txt) as RoundImageView
            val nameTxt: TextView = holder.getView(R.id.rp_serzonemaster_name_txt) as TextView
            val centerStakeTxt: TextView =
                holder.getView(R.id.rp_serzonemaster_center_stake_txt) as TextView
            val roadCodeTxt: TextView =
                holder.getView(R.id.rp_serzonemaster_road_code_txt) as TextView
            val typeTxt: TextView = holder.getView(R.id.rp_serzonemaster_type_txt) as TextView
            val layoutTxt: TextView = holder.getView(R.id.rp_serzonemaster_fbfs_txt) as TextView
            val roadNameTxt: TextView =
                holder.getView(R.id.rp_serzonemaster_road_name_txt) as TextView


            nameTxt.text = item.szmName ?: "--"

            Glide.with(mContext).load(item.firstImgUrl)
                .apply(
                    GlideMediaLoader.getRequestOptions()
                        .override(200, 200)
                        .placeholder(R.drawable.icon_load_no_img_square)
                        .error(R.drawable.icon_load_no_img_square)
                )
                .into(imgTxt)

            // Longitude comes before latitude, joined by a full-width colon. Both are appended
            // without any fallback text.
            centerStakeTxt.text = "经纬度:" + item.szmLon +"："+item.szmLat
            // Station number, type and layout fall back to a single "-", while the name and road
            // name use "--".
            roadCodeTxt.text = "站点:" + (item.szmSerzoneNum ?: "-")
            typeTxt.text = item.szmTypeDesc ?: "-"
            layoutTxt.text = item.szmLayoutDesc ?: "-"
            roadNameTxt.text = item.szmRoadName ?: "--"

            setOnItemClick(item, holder.getConvertView(), holder.getIndex())
        }

    }

    /**
     * Toll gate row built from BaseTollgateVo: name, stake, road id, nature, location type, road
     * name and type.
     */
    inner class RpTollGateRvAdapter(context: Context, datas: List<BaseTollgateVo>) :
        BaseRvAdapter<BaseTollgateVo>(
            context,
            R.layout.item_rp_tollgate_area,
            datas
        ) {
        override fun bindView(
            holder: CommViewHolder,
            item: BaseTollgateVo
        ) {

            val imgTxt: RoundImageView =
                holder.getView(R.id.rp_tollgate_img_txt) as RoundImageView
            val nameTxt: TextView = holder.getView(R.id.rp_tollgate_name_txt) as TextView
            val centerStakeTxt: TextView =
                holder.getView(R.id.rp_tollgate_center_stake_txt) as TextView
            val roadCodeTxt: TextView = holder.getView(R.id.rp_tollgate_road_code_txt) as TextView
            val sfxzTxt: TextView = holder.getView(R.id.rp_tollgate_sfxz_txt) as TextView
            val wzlxTxt: TextView = holder.getView(R.id.rp_tollgate_wzlx_txt) as TextView
            val roadNameTxt: TextView =
                holder.getView(R.id.rp_tollgate_road_name_txt) as TextView
            val typeTxt: TextView = holder.getView(R.id.rp_tollgate_type_txt) as TextView


            Glide.with(mContext).load(item.firstImgUrl)
                .apply(
                    GlideMediaLoader.getRequestOptions()
                        .override(200, 200)
                        .placeholder(R.drawable.icon_load_no_img_square)
                        .error(R.drawable.icon_load_no_img_square)
                )
                .into(imgTxt)

            nameTxt.text = item.tgName ?: "--"

            // The stake is converted with toString, so a number prints in its default form, and a
            // null stake shows "--".
            centerStakeTxt.text = "收费站桩号:" + (item.tgStake?.toString() ?: "--")
            roadCodeTxt.text = item.tgRoadId ?: "--"
            sfxzTxt.text = item.tgNatureDesc ?: "--"
            wzlxTxt.text = item.tgLocationTypeDesc ?: "--"
            roadNameTxt.text = item.getrName() ?: "--"
            // The type text is assigned directly, with no "--" fallback.
            typeTxt.text = item.tgTypeDesc

            setOnItemClick(item, holder.getConvertView(), holder.getIndex())
        }

    }

    /**
     * Toll gate master row: only the name, stake, nature and road name get text, and the road name
     * carries its label as a prefix.
     */
    inner class RpTollGateMasterRvAdapter(context: Context, datas: List<BaseTollgateMaster>) :
        BaseRvAdapter<BaseTollgateMaster>(
            context,
            R.layout.item_rp_tollgatemaster_area,
            datas
        ) {
        override fun bindView(
            holder: CommViewHolder,
            item: BaseTollgateMaster
        ) {

            val imgTxt: RoundImageView =
                holder.getView(R.id.rp_tollgatemaster_img_txt) as RoundImageView
            val nameTxt: TextView = holder.getView(R.id.rp_tollgatemaster_name_txt) as TextView
            val centerStakeTxt: TextView =
                holder.getView(R.id.rp_tollgatemaster_center_stake_txt) as TextView
            val sfxzTxt: TextView = holder.getView(R.id.rp_tollgatemaster_sfxz_txt) as TextView
            val roadNameTxt: TextView =
                holder.getView(R.id.rp_tollgatemaster_road_name_txt) as TextView
            val typeTxt: TextView = holder.getView(R.id.rp_tollgatemaster_type_txt) as TextView

            Glide.with(mContext).load(item.firstImgUrl)
                .apply(
                    GlideMediaLoader.getRequestOptions()
                        .override(200, 200)
                        .placeholder(R.drawable.icon_load_no_img_square)
                        .error(R.drawable.icon_load_no_img_square)
                )
                .into(imgTxt)

            nameTxt.text = item.tgmName ?: "--"

            centerStakeTxt.text = "收费站桩号:" + (item.tgmStake?.toString() ?: "--")
            sfxzTxt.text = item.tgmNatureDesc ?: "--"
            roadNameTxt.text = "路线名称:" + (item.tgmRoadName ?: "--")

            setOnItemClick(item, holder.getConvertView(), holder.getIndex())
        }

    }

    /**
     * Opens this screen from another fragment. A null bundle is replaced by an empty one, so the
     * new fragment always has arguments.
     */
    companion object {
        @JvmStatic
        fun showBaseDataLimitSignQueryFragment(
            baseQMUIFragmentPlus: BaseQMUIFragment,
            bundle: Bundle?
        ) {
            val bundleTemp = bundle ?: Bundle()
            val baseDataLimitSignQueryFragment =
                BaseDataLimitSignQueryFragment()
            baseDataLimitSignQueryFragment.setArguments(bundleTemp)
            baseQMUIFragmentPlus.startFragment(baseDataLimitSignQueryFragment)
        }
    }
}
