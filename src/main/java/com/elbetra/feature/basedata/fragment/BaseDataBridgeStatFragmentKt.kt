/*
 * Shows a bridge statistics screen made of header counts taken from a passed-in stat entity, a top
 * row of category filters, a second row of span-size filters, and a list of per-road bridge counts
 * fetched from the server. Filter clicks store their codes in fields through doLoadData and then
 * call refreshLayout.autoRefresh. The refresh listener resets pageIndex and calls loadData, which
 * builds a JSON body from the search text, the drawer search values and the stored filters, and
 * posts it. The response's page.records are parsed with Gson into the adapter. Tapping a road row
 * opens the bridge list with the same filters plus that road's rsId.
 */
package com.elbetra.feature.basedata.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.view.SearchPopView
import com.elbetra.feature.basedata.view.VerticalDrawerLayout
import com.elbetra.feature.btcmanage.entity.BaseBridgeStatByRoadVo
import com.elbetra.main.entity.HomeStructStatEntity
import com.elbetra.patrolchat.R

import cn.hutool.json.JSONUtil

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class BaseDataBridgeStatFragmentKt : BaseQMUIFragment() {
    @BindView(R.id.base_data_bridge_stat_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.base_data_bridge_stat_search_edit)
    lateinit var mEditSearch: EditText

    @BindView(R.id.base_data_bridge_stat_title_bar_search_txt)
    lateinit var mTxtSearch: TextView

    @BindView(R.id.base_data_bridge_stat_drawer_layout)
    lateinit var drawerLayout: VerticalDrawerLayout

    @BindView(R.id.base_data_bridge_stat_search_pop_view)
    lateinit var mSearchPopView: SearchPopView

    @BindView(R.id.base_data_bridge_stat_total_count_txt)
    lateinit var mTxtTotalCount: TextView

    @BindView(R.id.base_data_bridge_stat_total_count_len_txt)
    lateinit var mTxtTotalCountLen: TextView

    @BindView(R.id.base_data_bridge_stat_zxglq_count_txt)
    lateinit var mTxtZxglqCount: TextView

    @BindView(R.id.base_data_bridge_stat_zxglq_count_len_txt)
    lateinit var mTxtZxglqCountLen: TextView

    @BindView(R.id.base_data_bridge_stat_zxglq_tip_txt)
    lateinit var mTxtZxglqTip: TextView

    @BindView(R.id.base_data_bridge_stat_kxq_count_txt)
    lateinit var mTxtKxqCount: TextView

    @BindView(R.id.base_data_bridge_stat_kxq_count_len_txt)
    lateinit var mTxtKxqCountLen: TextView

    @BindView(R.id.base_data_bridge_stat_kxq_tip_txt)
    lateinit var mTxtKxqTip: TextView

    @BindView(R.id.base_data_bridge_stat_zdq_count_txt)
    lateinit var mTxtZdqCount: TextView

    @BindView(R.id.base_data_bridge_stat_zdq_count_len_txt)
    lateinit var mTxtZdqCountLen: TextView

    @BindView(R.id.base_data_bridge_stat_zdq_tip_txt)
    lateinit var mTxtZdqTip: TextView

    @BindView(R.id.base_data_bridge_stat_slq_count_txt)
    lateinit var mTxtSlqCount: TextView

    @BindView(R.id.base_data_bridge_stat_slq_count_len_txt)
    lateinit var mTxtSlqCountLen: TextView

    @BindView(R.id.base_data_bridge_stat_slq_tip_txt)
    lateinit var mTxtSlqTip: TextView

    @BindView(R.id.base_data_bridge_stat_tdq_count_txt)
    lateinit var mTxtTdqCount: TextView

    @BindView(R.id.base_data_bridge_stat_tdq_count_len_txt)
    lateinit var mTxtTdqCountLen: TextView

    @BindView(R.id.base_data_bridge_stat_tdq_tip_txt)
    lateinit var mTxtTdqTip: TextView

    @BindView(R.id.base_data_bridge_stat_dq_count_txt)
    lateinit var mTxtDqCount: TextView

    @BindView(R.id.base_data_bridge_stat_dq_count_len_txt)
    lateinit var mTxtDqCountLen: TextView

    @BindView(R.id.base_data_bridge_stat_dq_tip_txt)
    lateinit var mTxtDqTip: TextView

    @BindView(R.id.base_data_bridge_stat_zq_count_txt)
    lateinit var mTxtZqCount: TextView

    @BindView(R.id.base_data_bridge_stat_zq_count_len_txt)
    lateinit var mTxtZqCountLen: TextView

    @BindView(R.id.base_data_bridge_stat_zq_tip_txt)
    lateinit var mTxtZqTip: TextView

    @BindView(R.id.base_data_bridge_stat_xq_count_txt)
    lateinit var mTxtXqCount: TextView

    @BindView(R.id.base_data_bridge_stat_xq_count_len_txt)
    lateinit var mTxtXqCountLen: TextView

    @BindView(R.id.base_data_bridge_stat_xq_tip_txt)
    lateinit var mTxtXqTip: TextView

    @BindView(R.id.base_data_bridge_stat_zxglq_lin)
    lateinit var mLinZxglq: LinearLayout

    @BindView(R.id.base_data_bridge_stat_kxq_lin)
    lateinit var mLinKxq: LinearLayout

    @BindView(R.id.base_data_bridge_stat_zdq_lin)
    lateinit var mLinZdq: LinearLayout

    @BindView(R.id.base_data_bridge_stat_slq_lin)
    lateinit var mLinSlq: LinearLayout

    @BindView(R.id.base_data_bridge_stat_tdq_lin)
    lateinit var mLinTdq: LinearLayout

    @BindView(R.id.base_data_bridge_stat_dq_lin)
    lateinit var mLinDq: LinearLayout

    @BindView(R.id.base_data_bridge_stat_zq_lin)
    lateinit var mLinZq: LinearLayout

    @BindView(R.id.base_data_bridge_stat_xq_lin)
    lateinit var mLinXq: LinearLayout

    @BindView(R.id.base_data_bridge_stat_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.base_data_bridge_stat_recyclerView)
    lateinit var mRvList: RecyclerView

    @BindView(R.id.base_data_bridge_stat_empty_view)
    lateinit var collectTaskTaskListEmptyView: ListEmptyView
    /**
     * Created in initContent; it is nullable, so every use goes through a safe call.
     */
    var bridgeStatByRoadRvAdapter: BridgeStatByRoadRvAdapter? = null

    private var archiveBridgeTotal: String? = null
    /**
     * Optional argument; when it is present, the end of initContent copies its counts and lengths
     * into the header text views.
     */
    private var homeStructStatEntity: HomeStructStatEntity? = null

    /**
     * Tracks whether the filter drawer is open. The title bar's right text toggles it, and a
     * drawer search resets it to false.
     */
    var isOpenSearch = false
    /**
     * Comes from the "threeType" argument; when true, initContent simulates a click on the
     * third-class-and-below row.
     */
    var isSelectThreeType = false

    /**
     * Reset to 1 on every pull-to-refresh. pageSize is only used to decide "no more data" in the
     * load-more branch of loadData.
     */
    var pageIndex = 1
    var pageSize = 10

    /**
     * Only the drawer search listener sets these four. loadData sends them as rsName, rCode,
     * bbCenterstakeMin and bbCenterstakeMax, skipping empty strings and nulls.
     */
    var rName = ""
    var rCode = ""
    var startStake: Double? = null
    var endStake: Double? = null

    /**
     * This is the current filter, written by doLoadData. loadData reads it for the request, and
     * the item click passes it on to the bridge list. bbIfRamp and bbSizeType are short codes that
     * loadData maps to text, while bbTechnicalAssessment is sent verbatim.
     */
    var bbFuncTypes = ArrayList<String>()
    var bbIfRamp = ""
    var bbSizeType = ""
    var bbTechnicalAssessment = ""

    /**
     * The layout is inflated without a parent, so it is not attached to any container here.
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.fragment_base_data_bridge_stat_kt, null)
    }

    override fun initContent() {
        // Each argument is read only when its key exists, so a missing key leaves the field at its
        // default.
        if (arguments?.containsKey("threeType") == true) {
            isSelectThreeType = arguments?.getBoolean("threeType") ?: false
        }
        if (arguments?.containsKey("archiveBridgeTotal") == true) {
            archiveBridgeTotal = arguments?.getString("archiveBridgeTotal")
        }
        // If the bundle holds a Serializable of another type under this key, the cast throws; if
        // the key maps to null, the field stays null.
        if (arguments?.containsKey("homeStructStatEntity") == true) {
            homeStructStatEntity =
                arguments?.getSerializable("homeStructStatEntity") as HomeStructStatEntity?
        }

        mTitleBar.setTitle("桥梁")

        // Each tap flips isOpenSearch and opens or closes the drawer to match the new value.
        mTitleBar.setRightTxt("筛选", Color.parseColor("#0060FF")) {
            isOpenSearch = !isOpenSearch
            if (isOpenSearch) {
                drawerLayout.openDrawerView()
            } else {
                drawerLayout.closeDrawer()
            }
        }
        mTitleBar.setBackClickListener {
            onBackPressed()
        }

        // The keyboard is hidden at once. Closing the drawer, storing the four search values and
        // refreshing run 100 ms later on the drawer's queue, so loadData sees the new values.
        mSearchPopView.setSearchListener { name, code, startStake, endStake ->
            hideSoftInput(mSearchPopView)
            drawerLayout.postDelayed({
                drawerLayout.closeDrawer()
                isOpenSearch = false
                rName = name
                rCode = code
                this.startStake = startStake
                this.endStake = endStake
                refreshLayout.autoRefresh(10)
            }, 100)
        }

        // Focus only ever shows the search button; nothing in this file hides it again.
        mEditSearch.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mTxtSearch.visibility = View.VISIBLE
            }
        }
        // The IME search action and the search button both just refresh, because loadData reads
        // the edit text itself. Returning true consumes the search action, and other actions fall
        // through.
        mEditSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 当按了搜索之后关闭软键盘
                hideSoftInput(mEditSearch)
                refreshLayout.autoRefresh(10)
                return@OnEditorActionListener true
            }
            false
        })
        mTxtSearch.setOnClickListener {
            hideSoftInput(mEditSearch)
            refreshLayout.autoRefresh(10)
        }

        // "Total" starts selected. Tapping either total view clears both filter rows and every
        // stored filter (empty types, ramp, size and assessment).
        mTxtTotalCount.isSelected = true
        mTxtTotalCountLen.isSelected = true
        mTxtTotalCount.setOnClickListener {
            mTxtTotalCount.isSelected = true
            mTxtTotalCountLen.isSelected = true
            updateTopLin(null)
            updateSecondLin(null)
            doLoadData(ArrayList(), "", "", "")
        }
        mTxtTotalCountLen.setOnClickListener {
            mTxtTotalCount.isSelected = true
            mTxtTotalCountLen.isSelected = true
            updateTopLin(null)
            updateSecondLin(null)
            doLoadData(ArrayList(), "", "", "")
        }
        // The top row maps to filters as follows: this row sends func type "1" with ramp code "2";
        // Kxq sends types "2" to "8" with ramp "2"; Zdq sends ramp "1"; Slq sends assessment
        // "三类及以下". Each one clears the size row and the size code.
        mLinZxglq.setOnClickListener {
            mTxtTotalCount.isSelected = false
            mTxtTotalCountLen.isSelected = false
            updateTopLin(mLinZxglq)
            updateSecondLin(null)
            doLoadData(arrayListOf("1"), "2", "", "")
        }
        mLinKxq.setOnClickListener {
            mTxtTotalCount.isSelected = false
            mTxtTotalCountLen.isSelected = false
            updateTopLin(mLinKxq)
            updateSecondLin(null)
            doLoadData(
                arrayListOf(
                    "2",
                    "3",
                    "4",
                    "5",
                    "6",
                    "7",
                    "8"
                ), "2", "", ""
            )
        }
        mLinZdq.setOnClickListener {
            mTxtTotalCount.isSelected = false
            mTxtTotalCountLen.isSelected = false
            updateTopLin(mLinZdq)
            updateSecondLin(null)
            doLoadData(ArrayList(), "1", "", "")
        }
        mLinSlq.setOnClickListener {
            mTxtTotalCount.isSelected = false
            mTxtTotalCountLen.isSelected = false
            updateTopLin(mLinSlq)
            updateSecondLin(null)
            doLoadData(ArrayList(), "", "", "三类及以下")
        }
        // The second row picks a span-size code from "1" to "4" through generateReq, after
        // deselecting the top row and the total views.
        mLinTdq.setOnClickListener {
            mTxtTotalCount.isSelected = false
            mTxtTotalCountLen.isSelected = false
            clearTopLinSelect()
            updateSecondLin(mLinTdq)
            generateReq("1")
        }
        mLinDq.setOnClickListener {
            mTxtTotalCount.isSelected = false
            mTxtTotalCountLen.isSelected = false
            clearTopLinSelect()
            updateSecondLin(mLinDq)
            generateReq("2")
        }
        mLinZq.setOnClickListener {
            mTxtTotalCount.isSelected = false
            mTxtTotalCountLen.isSelected = false
            clearTopLinSelect()
            updateSecondLin(mLinZq)
            generateReq("3")
        }
        mLinXq.setOnClickListener {
            mTxtTotalCount.isSelected = false
            mTxtTotalCountLen.isSelected = false
            clearTopLinSelect()
            updateSecondLin(mLinXq)
            generateReq("4")
        }
        // The simulated click runs the Slq listener above, which stores the third-class assessment
        // and requests a refresh.
        if (isSelectThreeType) {
            mLinSlq.performClick()
        }

        refreshLayout.setRefreshHeader(ClassicsHeader(context))

        // 下拉刷新
        refreshLayout.setEnableLoadMore(false)
        // A refresh loads with isRefresh true, so the adapter is cleared before the new records
        // are added.
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(true)
        }

        refreshLayout.autoRefresh(50)

        // The empty view is shown until the first result arrives, and tapping it requests another
        // refresh.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE)
        collectTaskTaskListEmptyView.setOnClickListener {
            refreshLayout.autoRefresh(50)
        }
        mRvList.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
        bridgeStatByRoadRvAdapter =
            BridgeStatByRoadRvAdapter(requireContext(), ArrayList<BaseBridgeStatByRoadVo>())
        // The bridge list receives the current filter fields, the raw search text, the drawer
        // values and this road's rsId, which falls back to "" when it is null.
        bridgeStatByRoadRvAdapter?.setOnItemClickListener { item, view, pos ->
            val bbNamet = mEditSearch.text.toString()

            val rsId = item?.rsId ?: ""
            BaseDataBridgeListFragmentKt.showBridgeListFragment(
                this,
                bbFuncTypes,
                bbIfRamp,
                bbSizeType,
                bbTechnicalAssessment,
                bbNamet,
                rName,
                rsId,
                rCode,
                startStake,
                endStake
            )
        }
        // The empty view visibility set above is switched to GONE by the first successful load
        // that leaves the adapter with at least one item.
        mRvList.setAdapter(bridgeStatByRoadRvAdapter)

        // When no entity was passed, the header texts keep their layout values. Otherwise each
        // null count or length becomes an empty string. For example, bridgeTotal 120 shows "120
        // (座)".
        homeStructStatEntity?.let {
            val bridgeTotal = it.bridgeTotal ?: ""
            mTxtTotalCount?.text = "$bridgeTotal (座)"
            val bridgeTotalLen = it.bridgeTotalLen
            // The total length is converted with toInt before display and gets the " (延米)" suffix;
            // the per-category lengths below get no suffix.
            mTxtTotalCountLen?.text = "${bridgeTotalLen?.toInt()?.toString() ?: ""} (延米)"
            mTxtZxglqCount?.text = "${it.bridgeNotZdZx ?: ""}"
            mTxtKxqCount?.text = "${it.bridgeNotZdKx ?: ""}"
            mTxtZdqCount?.text = "${it.bridgeZdTotal ?: ""}"
            mTxtSlqCount?.text = "${it.bridgeThreeDown ?: ""}"
            mTxtTdqCount?.text = "${it.bridgeTdq ?: ""}"
            mTxtDqCount?.text = "${it.bridgeDq ?: ""}"
            mTxtZqCount?.text = "${it.bridgeZq ?: ""}"
            mTxtXqCount?.text = "${it.bridgeXq ?: ""}"

            mTxtTdqCountLen?.text = "${it.bridgeTdqLen?.toInt()?.toString() ?: ""}"

            mTxtDqCountLen?.text = "${it.bridgeDqLen?.toInt()?.toString() ?: ""}"

            mTxtZqCountLen?.text = "${it.bridgeZqLen?.toInt()?.toString() ?: ""}"

            mTxtXqCountLen?.text = "${it.bridgeXqLen?.toInt()?.toString() ?: ""}"

            mTxtZxglqCountLen?.text = "${it.bridgeNotZdZxLen?.toInt()?.toString() ?: ""}"
            mTxtKxqCountLen?.text = "${it.bridgeNotZdKxLen?.toInt()?.toString() ?: ""}"
            mTxtZdqCountLen?.text = "${it.bridgeZdTotalLen?.toInt()?.toString() ?: ""}"
            mTxtSlqCountLen?.text = "${it.bridgeThreeDownLen?.toInt()?.toString() ?: ""}"
        }
    }


    /**
     * The ramp, type and assessment filters come from whichever top row has isSelected set when
     * this runs. With none selected, only the size code is sent. For example, sizeType "3" with
     * Zdq selected stores ramp "1" and size "3".
     */
    private fun generateReq(sizeType: String) {
        if (mLinZxglq.isSelected) {
            doLoadData(
                arrayListOf("1"), "2", sizeType, ""
            )
        } else if (mLinKxq.isSelected) {
            doLoadData(
                arrayListOf("2", "3", "4", "5", "6", "7", "8"), "2", sizeType, ""
            )
        } else if (mLinZdq.isSelected) {
            doLoadData(
                ArrayList(), "1", sizeType, ""
            )
        } else if (mLinSlq.isSelected) {
            doLoadData(
                ArrayList(), "", sizeType, "三类及以下"
            )
        } else {
            doLoadData(
                ArrayList(), "", sizeType, ""
            )
        }
    }

    /**
     * Selects only the given top row and deselects every other top row and the whole second row;
     * null clears both rows.
     */
    private fun updateTopLin(linearLayout: LinearLayout?) {
        updateLinSelected(mLinZxglq, linearLayout == mLinZxglq)
        updateLinSelected(mLinKxq, linearLayout == mLinKxq)
        updateLinSelected(mLinZdq, linearLayout == mLinZdq)
        updateLinSelected(mLinSlq, linearLayout == mLinSlq)
        updateLinSelected(mLinTdq, false)
        updateLinSelected(mLinDq, false)
        updateLinSelected(mLinZq, false)
        updateLinSelected(mLinXq, false)
    }

    /**
     * Clears only the four top rows and leaves the second row's selection as it is.
     */
    private fun clearTopLinSelect() {
        updateLinSelected(mLinZxglq, false)
        updateLinSelected(mLinKxq, false)
        updateLinSelected(mLinZdq, false)
        updateLinSelected(mLinSlq, false)
    }

    /**
     * Selects only the given size row among the four; null clears them all.
     */
    private fun updateSecondLin(linearLayout: LinearLayout?) {
        updateLinSelected(mLinTdq, linearLayout == mLinTdq)
        updateLinSelected(mLinDq, linearLayout == mLinDq)
        updateLinSelected(mLinZq, linearLayout == mLinZq)
        updateLinSelected(mLinXq, linearLayout == mLinXq)
    }

    /**
     * The selected flag is set on the row and on its direct children so their state-based
     * backgrounds and colors follow. Deeper descendants are not touched.
     */
    private fun updateLinSelected(linearLayout: LinearLayout, isSelect: Boolean) {
        linearLayout.isSelected = isSelect
        val childCount = linearLayout.childCount
        for (i in 0 until childCount) {
            val itemChild = linearLayout.getChildAt(i)
            itemChild.isSelected = isSelect
        }
    }

    /**
     * The caller's list is copied into the existing bbFuncTypes list rather than assigned, so
     * later changes to the caller's list do not reach this field. All four values are stored
     * before the refresh is requested.
     */
    private fun doLoadData(
        bbFuncTypes: ArrayList<String>,
        bbIfRamp: String,
        bbSizeType: String,
        bbTechnicalAssessment: String
    ) {
        this.bbFuncTypes.clear()
        this.bbFuncTypes.addAll(bbFuncTypes)
        this.bbIfRamp = bbIfRamp
        this.bbSizeType = bbSizeType
        this.bbTechnicalAssessment = bbTechnicalAssessment

        refreshLayout.autoRefresh(10)
    }

    /**
     * Only non-empty text values and non-null stakes are added, so the server sees just the
     * filters that are in effect.
     */
    fun loadData(isRefresh: Boolean) {
        if (refreshLayout == null) {
            return
        }
        val json = JSONObject()
        try {
            val bbNamet = mEditSearch.text?.toString()
            if (!TextUtils.isEmpty(bbNamet)) {
                json.put("bbName", mEditSearch.text.toString())
            }
            if (!TextUtils.isEmpty(rName)) {
                json.put("rsName", rName)
            }
            if (!TextUtils.isEmpty(rCode)) {
                json.put("rCode", rCode)
            }

            startStake?.let {
                json.put("bbCenterstakeMin", it)
            }
            endStake?.let {
                json.put("bbCenterstakeMax", it)
            }
            // Func types go out as a JSON array, for example ["2","3","4","5","6","7","8"] for the
            // Kxq row; an empty list sends no key.
            if (bbFuncTypes != null && bbFuncTypes.isNotEmpty()) {
                val bbFuncTypesArray = JSONArray()
                for (funcType in bbFuncTypes) {
                    bbFuncTypesArray.put(funcType)
                }
                json.put("bbFuncTypes", bbFuncTypesArray)
            }
            // Ramp code "1" becomes "是" and "2" becomes "否"; any other non-empty code adds
            // nothing.
            if (!TextUtils.isEmpty(bbIfRamp)) {
                if (TextUtils.equals(bbIfRamp, "1")) {
                    json.put("bbIfRamp", "是")
                } else if (TextUtils.equals(bbIfRamp, "2")) {
                    json.put("bbIfRamp", "否")
                }
            }
            // Size codes map to span names: "1" is 特大桥, "2" 大桥, "3" 中桥 and "4" 小桥. For example,
            // "3" sends bbSpanType "中桥", and an unknown code sends no key.
            if (!TextUtils.isEmpty(bbSizeType)) {
                if (TextUtils.equals("1", bbSizeType)) {
                    json.put("bbSpanType", "特大桥")
                }
                if (TextUtils.equals("2", bbSizeType)) {
                    json.put("bbSpanType", "大桥")
                }
                if (TextUtils.equals("3", bbSizeType)) {
                    json.put("bbSpanType", "中桥")
                }
                if (TextUtils.equals("4", bbSizeType)) {
                    json.put("bbSpanType", "小桥")
                }
            }
            if (!TextUtils.isEmpty(bbTechnicalAssessment)) {
                json.put("bbTechnicalAssessment", bbTechnicalAssessment)
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The collected filters are posted as the raw JSON body to the group-by-road statistics
        // endpoint.
        val bridgeStatGroupByRoadRecordRequest =
            XHttp.post((ServerInfo.SERVER_bdbridge_statGroupByRoadRecord)).upJson(
                json.toString()
            )
        // The body is received untyped and then checked with hutool, so any shape other than
        // {"page":{"records":[...]}} falls through to the failure finish below.
        bridgeStatGroupByRoadRecordRequest.execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    val jsonObject = JSONUtil.isJson(response.toString())
                    if (jsonObject) {
                        val res = JSONUtil.parseObj(response)
                        if (res.containsKey("page")) {
                            val itemObj: cn.hutool.json.JSONObject = res.getJSONObject("page")
                            if (itemObj.containsKey("records")) {
                                // The records array is turned back into a string and parsed by
                                // Gson into a list of BaseBridgeStatByRoadVo.
                                val records: String = itemObj.getJSONArray("records").toString()
                                val gson = Gson()
                                val list: List<BaseBridgeStatByRoadVo> =
                                    gson.fromJson<List<BaseBridgeStatByRoadVo>>(
                                        records,
                                        object :
                                            TypeToken<List<BaseBridgeStatByRoadVo?>?>() {}.type
                                    )
                                // On refresh the old rows are cleared before adding, so a refresh
                                // replaces the list while a load-more appends to it.
                                if (isRefresh) {
                                    bridgeStatByRoadRvAdapter?.clearAll()
                                }
                                bridgeStatByRoadRvAdapter?.addData(list)
                                if (isRefresh) {
                                    // The refresh is finished as a success, with the no-more-data
                                    // flag left false.
                                    refreshLayout.finishRefresh(50, true, false)
                                } else {
                                    // Load-more marks the end when the page is short; for example,
                                    // 7 records against pageSize 10 set no-more-data.
                                    refreshLayout.finishLoadMore(0, true, list.size < pageSize)
                                }

                                val itemCount = bridgeStatByRoadRvAdapter?.itemCount
                                // The empty view follows the adapter's total item count after the
                                // add, not the size of this page.
                                collectTaskTaskListEmptyView.setVisibility(if (itemCount == 0) View.VISIBLE else View.GONE)
                                return
                            }
                        }
                    }
                    // When the expected keys are missing, the adapter is left untouched and the
                    // refresh or load-more is finished as a failure.
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                }

                // The spinner is finished first, and then the base subscriber's onError runs with
                // the same exception.
                override fun onError(e: ApiException) {
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                    super.onError(e)
                }
            })
    }

    /**
     * An inner class, so it keeps a reference to the fragment, and its setOnItemClick calls reach
     * the listener that initContent set.
     */
    inner class BridgeStatByRoadRvAdapter(context: Context, datas: List<BaseBridgeStatByRoadVo>) :
        BaseRvAdapter<BaseBridgeStatByRoadVo>(context, R.layout.item_bridege_stat_by_road, datas) {
        override fun bindView(holder: CommViewHolder, item: BaseBridgeStatByRoadVo) {
            val nameTxt: TextView = holder.getView(R.id.bridge_stat_by_road_name_txt)
            val countTxt: TextView = holder.getView(R.id.bridge_stat_by_road_count_txt)
            val lengthTxt: TextView = holder.getView(R.id.bridge_stat_by_road_length_txt)
            val roadTypeTxt: TextView = holder.getView(R.id.bridge_stat_road_type_txt)
            val roadCodeTxt: TextView = holder.getView(R.id.bridge_stat_road_code_txt)


            // Missing values fall back: the name shows "--", and the count and length show "0".
            // Road type and code are shown exactly as they are.
            nameTxt.setText(item.rsName ?: "--")
            countTxt.setText(item.bbCount?.toString() ?: "0")
            lengthTxt.setText(if (item.bbLengthTotalM != null) item.bbLengthTotalM else "0")
            roadTypeTxt.setText(item.roadType)
            roadCodeTxt.setText(item.getrCode())

            // Each bind passes the item, its row view and its index to the base adapter's
            // setOnItemClick.
            setOnItemClick(item, holder.getConvertView(), holder.index)
        }
    }


    /**
     * Builds this fragment with its arguments and pushes it from the given fragment through
     * startFragment.
     */
    companion object {
        @JvmStatic
        fun showBridgeStatFragment(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
            sgStatus: String?,
            threeType: Boolean?
        ) {
            // A null bundle is replaced with a new one. sgStatus is always put, even when it is
            // null, while threeType is put only when non-null, so initContent's containsKey check
            // leaves the default false otherwise.
            var bundle = bundle
            if (bundle == null) {
                bundle = Bundle()
            }
            bundle.putString("sgStatus", sgStatus)
            if (threeType != null) {
                bundle.putBoolean("threeType", threeType)
            }
            val fragment = BaseDataBridgeStatFragmentKt()
            fragment.arguments = bundle
            baseXpageFragment.startFragment(fragment)
        }
    }
}
