/*
 * Shows a paged, filterable list of bridge records and opens a bridge's detail page when a row is
 * tapped. A caller starts it through showBridgeListFragment, whose Bundle seeds the filter fields
 * that initContent reads back. After that, the keyword box, the drawer search panel and the two
 * rows of filter chips only rewrite those fields and call refreshLayout.autoRefresh. The refresh
 * and load-more listeners then set pageIndex and call loadData, which builds a JSON body from the
 * current fields, posts it, and feeds page.records into the inner RpBridgeRvAdapter. Because the
 * fields and pageIndex are the state all these paths share, a new filter must be stored in a field
 * and also read in loadData.
 */
package com.elbetra.feature.basedata.fragment

import android.annotation.SuppressLint
import android.content.Context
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

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.entity.BaseBridgeRecordVo
import com.elbetra.feature.basedata.fragment.detail.BaseDataBridgeDetailFragment
import com.elbetra.feature.basedata.view.SearchPopView
import com.elbetra.feature.basedata.view.VerticalDrawerLayout
import com.elbetra.feature.gljproject.view.RoundImageView
import com.elbetra.patrolchat.R

import cn.hutool.json.JSONUtil

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class BaseDataBridgeListFragmentKt : BaseQMUIFragment() {

    @BindView(R.id.base_data_bridge_list_title_bar)
    lateinit var mTitleBar: CommonTitleBarView



    @BindView(R.id.base_data_bridge_list_search_pop_view)
    lateinit var mSearchPopView: SearchPopView

    @BindView(R.id.base_data_bridge_list_drawer_layout)
    lateinit var drawerLayout: VerticalDrawerLayout

    @BindView(R.id.base_data_bridge_list_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.base_data_bridge_list_recyclerView)
    lateinit var mRvList: RecyclerView

    @BindView(R.id.base_data_bridge_list_empty_view)
    lateinit var collectTaskTaskListEmptyView: ListEmptyView

    /**
     * Stays null until initContent creates it; the response handler reaches it with ?. calls.
     */
    var baseBridgeRvAdapter: RpBridgeRvAdapter? = null

    @BindView(R.id.base_data_bridge_list_search_edit)
    lateinit var mEditSearch: EditText

    @BindView(R.id.base_data_bridge_list_title_bar_search_txt)
    lateinit var mTxtSearch: TextView




    //顶部
    //总桥梁
    @BindView(R.id.base_data_bridge_list_total_count_txt)
    lateinit var mTxtTotalCount: TextView

    @BindView(R.id.base_data_bridge_list_zxglq_lin)
    lateinit var mLinZxglq: LinearLayout

    @BindView(R.id.base_data_bridge_list_zxglq_tip_txt)
    lateinit var mTxtZxglqTip: TextView

    @BindView(R.id.base_data_bridge_list_zxglq_count_txt)
    lateinit var mTxtZxglqCount: TextView

    //大桥
    @BindView(R.id.base_data_bridge_list_dq_lin)
    lateinit var mLinDq: LinearLayout

    @BindView(R.id.base_data_bridge_list_dq_tip_txt)
    lateinit var mTxtDqTip: TextView

    @BindView(R.id.base_data_bridge_list_dq_count_txt)
    lateinit var mTxtDqCount: TextView

    @BindView(R.id.base_data_bridge_list_kxq_lin)
    lateinit var mLinKxq: LinearLayout

    @BindView(R.id.base_data_bridge_list_kxq_tip_txt)
    lateinit var mTxtKxqTip: TextView

    @BindView(R.id.base_data_bridge_list_kxq_count_txt)
    lateinit var mTxtKxqCount: TextView

    //匝道桥
    @BindView(R.id.base_data_bridge_list_zdq_lin)
    lateinit var mLinZdq: LinearLayout

    @BindView(R.id.base_data_bridge_list_zdq_tip_txt)
    lateinit var mTxtZdqTip: TextView

    @BindView(R.id.base_data_bridge_list_zdq_count_txt)
    lateinit var mTxtZdqCount: TextView

    //三类桥梁
    @BindView(R.id.base_data_bridge_list_slq_lin)
    lateinit var mLinSlq: LinearLayout

    @BindView(R.id.base_data_bridge_list_slq_tip_txt)
    lateinit var mTxtSlqTip: TextView

    @BindView(R.id.base_data_bridge_list_slq_count_txt)
    lateinit var mTxtSlqCount: TextView

    //第二行
    //特大桥
    @BindView(R.id.base_data_bridge_list_tdq_lin)
    lateinit var mLinTdq: LinearLayout

    @BindView(R.id.base_data_bridge_list_tdq_tip_txt)
    lateinit var mTxtTdqTip: TextView

    @BindView(R.id.base_data_bridge_list_tdq_count_txt)
    lateinit var mTxtTdqCount: TextView

    //中桥梁
    @BindView(R.id.base_data_bridge_list_zq_lin)
    lateinit var mLinZq: LinearLayout

    @BindView(R.id.base_data_bridge_list_zq_tip_txt)
    lateinit var mTxtZqTip: TextView

    @BindView(R.id.base_data_bridge_list_zq_count_txt)
    lateinit var mTxtZqCount: TextView

    //小桥梁
    @BindView(R.id.base_data_bridge_list_xq_lin)
    lateinit var mLinXq: LinearLayout

    @BindView(R.id.base_data_bridge_list_xq_tip_txt)
    lateinit var mTxtXqTip: TextView

    @BindView(R.id.base_data_bridge_list_xq_count_txt)
    lateinit var mTxtXqCount: TextView


    /**
     * Set to false when the drawer search is applied; nothing shown here reads it.
     */
    var isOpenSearch = false
    /**
     * One-based page sent as pageNumber. The refresh listener resets it to 1, load-more increments
     * it, and a failed load-more decrements it again.
     */
    var pageIndex = 1
    /**
     * Also serves as the last-page test: a load-more page with fewer than 10 records marks the
     * list as having no more data.
     */
    var pageSize = 10

    //路线名称
    var rName = ""

    //桥梁名称
    var bbName = ""

    //路线编码
    var rCode = ""

    //路段id
    var rsId = ""

    //桥梁功能类型
    var bbFuncTypes: ArrayList<String> = arrayListOf()

    //桥梁是否匝道桥
    //1是，2否
    var bbIfRamp = ""

    //桥梁规模类别
    //1特大桥，2大桥，3中桥，4小桥
    var bbSizeType = ""

    //技术状况
    var bbTechnicalAssessment = ""

    //起始桩
    var startStake: Double? = null

    //终止桩
    var endStake: Double? = null

    /**
     * Inflated with a null root, so the root view's own layout_ attributes are not turned into
     * LayoutParams here.
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.fragment_base_data_bridge_list_kt, null)
    }

    companion object {

        /**
         * Packs the initial filters into the arguments Bundle under the same keys that initContent
         * reads, then pushes a new instance from the given fragment.
         */
        @JvmStatic
        fun showBridgeListFragment(
            baseXpageFragment: BaseQMUIFragment,
            bbFuncTypes: ArrayList<String>,
            bbIfRamp: String,
            bbSizeType: String,
            bbTechnicalAssessment: String,
            bbName: String,
            rName: String,
            rsId: String,
            rCode: String,
            startStake: Double?,
            endStake: Double?
        ) {
            val bundle = Bundle()
            bundle.putStringArrayList("bbFuncTypes", bbFuncTypes)
            bundle.putString("bbIfRamp", bbIfRamp)
            bundle.putString("bbSizeType", bbSizeType)
            bundle.putString("bbTechnicalAssessment", bbTechnicalAssessment)
            bundle.putString("bbName", bbName)
            bundle.putString("rName", rName)
            bundle.putString("rCode", rCode)
            bundle.putString("rsId", rsId)
            // Stakes are stored only when non-null. initContent checks containsKey, so an absent
            // stake stays null instead of turning into the 0.0 that getDouble returns for a
            // missing key.
            if (startStake != null) {
                bundle.putDouble("startStake", startStake)
            }
            if (endStake != null) {
                bundle.putDouble("endStake", endStake)
            }
            val bridgeListFragment =
                BaseDataBridgeListFragmentKt()
            bridgeListFragment.arguments = bundle
            baseXpageFragment.startFragment(bridgeListFragment)
        }

    }

    /**
     * The order of steps matters. Filters are restored from arguments first, then the listeners
     * are wired, and only then is autoRefresh(50) called, so the first request already carries the
     * passed filters.
     */
    @SuppressLint("SetTextI18n")
    override fun initContent() {

        if (arguments != null) {
            if (arguments!!.containsKey("bbFuncTypes")) {
                // Clearing before addAll replaces the default list instead of appending to it.
                bbFuncTypes.clear()
                bbFuncTypes.addAll(
                    arguments!!.getStringArrayList("bbFuncTypes") ?: arrayListOf()
                )
            }
            if (arguments!!.containsKey("bbIfRamp")) {
                bbIfRamp = arguments!!.getString("bbIfRamp") ?: ""
            }
            if (arguments!!.containsKey("bbSizeType")) {
                bbSizeType = arguments!!.getString("bbSizeType") ?: ""
            }
            if (arguments!!.containsKey("bbTechnicalAssessment")) {
                bbTechnicalAssessment = arguments!!.getString("bbTechnicalAssessment") ?: ""
            }
            if (arguments!!.containsKey("bbName")) {
                bbName = arguments!!.getString("bbName") ?: ""
            }
            if (arguments!!.containsKey("rName")) {
                rName = arguments!!.getString("rName") ?: ""
            }
            if (arguments!!.containsKey("rCode")) {
                rCode = arguments!!.getString("rCode") ?: ""
            }
            if (arguments!!.containsKey("rsId")) {
                rsId = arguments!!.getString("rsId") ?: ""
            }
            if (arguments!!.containsKey("startStake")) {
                startStake = arguments!!.getDouble("startStake")
            }
            if (arguments!!.containsKey("endStake")) {
                endStake = arguments!!.getDouble("endStake")
            }
        }

        mTitleBar.setTitle("桥梁列表")
        mTitleBar.setBackClickListener { onBackPressed() }
        // The drawer search changes only route name, route code and the two stakes. The keyword,
        // rsId and chip filters keep their current values.
        mSearchPopView.setSearchListener { sName, sCode, sStartZ, sEndZ ->
            hideSoftInput(mSearchPopView)
            // The drawer is closed and the fields are updated 100 ms after the keyboard hide is
            // requested. The refresh then re-queries from page 1.
            drawerLayout.postDelayed({
                drawerLayout.closeDrawer()
                isOpenSearch = false
                rName = sName
                rCode = sCode
                startStake = sStartZ
                endStake = sEndZ
                refreshLayout.autoRefresh(10)
            }, 100)
        }
        // The search button is shown once the box gains focus and is never hidden again here.
        mEditSearch.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    mTxtSearch.visibility = View.VISIBLE
                }
            }
        // Only the keyboard's search action is consumed (true). Every other action returns false
        // so the default handling still runs.
        mEditSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftInput(mEditSearch)
                bbName = mEditSearch.text.toString()
                refreshLayout.autoRefresh(10)
                return@setOnEditorActionListener true
            }
            false
        }
        // Does the same as the keyboard search action: it takes the box text as the bridge-name
        // filter and refreshes.
        mTxtSearch.setOnClickListener {
            hideSoftInput(mEditSearch)
            bbName = mEditSearch.text.toString()
            refreshLayout.autoRefresh(10)
        }


        // "All bridges" starts as the selected chip, matching the unfiltered first load.
        mTxtTotalCount.isSelected = true
        // Deselects every chip in both rows and clears all four chip filters. The keyword, route
        // and stake filters stay.
        mTxtTotalCount.setOnClickListener {
            mTxtTotalCount.isSelected = true
            updateTopLin(null)
            updateSecondLin(null)
            doLoadData(arrayListOf(), "", "", "")
        }

        // Each top-row chip replaces the four chip filters, with an empty size type. This chip
        // sends function type "1" with ramp "2", which loadData turns into bbIfRamp "否".
        mLinZxglq.setOnClickListener {
            mTxtTotalCount.isSelected = false
            updateTopLin(mLinZxglq)
            doLoadData(arrayListOf("1"), "2", "", "")
        }
        // Function types "2" to "8" with ramp "2" (not a ramp bridge).
        mLinKxq.setOnClickListener {
            mTxtTotalCount.isSelected = false
            updateTopLin(mLinKxq)
            doLoadData(arrayListOf("2", "3", "4", "5", "6", "7", "8"), "2", "", "")
        }
        // No function-type filter; ramp "1" becomes bbIfRamp "是".
        mLinZdq.setOnClickListener {
            mTxtTotalCount.isSelected = false
            updateTopLin(mLinZdq)
            doLoadData(arrayListOf(), "1", "", "")
        }
        // Filters only on technical assessment, sending the literal "三类及以下".
        mLinSlq.setOnClickListener {
            mTxtTotalCount.isSelected = false
            updateTopLin(mLinSlq)
            doLoadData(arrayListOf(), "", "", "三类及以下")
        }


        // The second-row chips pick a size type ("1" to "4"), and generateReq combines it with
        // whichever top-row chip is selected.
        mLinTdq.setOnClickListener {
            mTxtTotalCount.isSelected = false
            updateSecondLin(mLinTdq)
            generateReq("1")
        }
        mLinDq.setOnClickListener {
            mTxtTotalCount.isSelected = false
            updateSecondLin(mLinDq)
            generateReq("2")
        }
        mLinZq.setOnClickListener {
            mTxtTotalCount.isSelected = false
            updateSecondLin(mLinZq)
            generateReq("3")
        }
        mLinXq.setOnClickListener {
            mTxtTotalCount.isSelected = false
            updateSecondLin(mLinXq)
            generateReq("4")
        }
        refreshLayout.setRefreshHeader(ClassicsHeader(context) as RefreshHeader)
        refreshLayout.setRefreshFooter(ClassicsFooter(context) as RefreshFooter)
        // Every refresh restarts at page 1 and replaces the list contents.
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(true)
        }
        // The page is advanced before the request. loadData's failure paths step it back, so a
        // retry asks for the same page.
        refreshLayout.setOnLoadMoreListener {
            pageIndex++
            loadData(false)
        }
        // Starts the first load 50 ms later through the refresh listener above.
        refreshLayout.autoRefresh(50)
        // The empty view is visible until a successful response shows rows. Tapping it triggers a
        // fresh refresh.
        collectTaskTaskListEmptyView.visibility = View.VISIBLE
        collectTaskTaskListEmptyView.setOnClickListener {
            refreshLayout.autoRefresh(50)
        }
        mRvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        baseBridgeRvAdapter = RpBridgeRvAdapter(
            requireContext(),
            arrayListOf()
        )
        // Opens the detail page by the row's bbId. The second argument is passed as null.
        baseBridgeRvAdapter!!.setOnItemClickListener { item, convertView, position ->
            BaseDataBridgeDetailFragment.showBaseDataBridgeDetailFragment(
                this, null, item.bbId
            )
        }
        mRvList.adapter = baseBridgeRvAdapter

    }

    /**
     * Rebuilds the top-row filter from the selected state that updateTopLin left on the layouts.
     * For example, with mLinKxq selected, generateReq("2") calls doLoadData(["2".."8"], "2", "2",
     * ""), and loadData then sends bbFuncTypes 2 to 8, bbIfRamp "否" and bbSpanType "大桥".
     */
    private fun generateReq(sizeType: String) {
        if (mLinZxglq.isSelected) {
            doLoadData(arrayListOf("1"), "2", sizeType, "")
        } else if (mLinKxq.isSelected) {
            doLoadData(arrayListOf("2", "3", "4", "5", "6", "7", "8"), "2", sizeType, "")
        } else if (mLinZdq.isSelected) {
            doLoadData(arrayListOf(), "1", sizeType, "")
        } else if (mLinSlq.isSelected) {
            doLoadData(arrayListOf(), "", sizeType, "三类及以下")
        } else {
            doLoadData(arrayListOf(), "", sizeType, "")
        }
    }

    /**
     * Selects only the layout passed in. With null, no layout matches, so all four end up
     * deselected.
     */
    private fun updateTopLin(linearLayout: LinearLayout?) {
        updateLinSelected(mLinZxglq, linearLayout == mLinZxglq)
        updateLinSelected(mLinKxq, linearLayout == mLinKxq)
        updateLinSelected(mLinZdq, linearLayout == mLinZdq)
        updateLinSelected(mLinSlq, linearLayout == mLinSlq)
    }


    private fun updateSecondLin(linearLayout: LinearLayout?) {
        updateLinSelected(mLinTdq, linearLayout == mLinTdq)
        updateLinSelected(mLinDq, linearLayout == mLinDq)
        updateLinSelected(mLinZq, linearLayout == mLinZq)
        updateLinSelected(mLinXq, linearLayout == mLinXq)
    }

    /**
     * Applies the selected flag to the layout and its direct children (the tip and count
     * TextViews). Nested descendants are not touched.
     */
    private fun updateLinSelected(linearLayout: LinearLayout, isState: Boolean) {
        linearLayout.isSelected = isState
        for (i in 0 until linearLayout.childCount) {
            linearLayout.getChildAt(i).isSelected = isState
        }
    }


    /**
     * Overwrites all four chip filters together, so a filter not passed is cleared, not kept. The
     * keyword, route and stake fields are left as they are.
     */
    private fun doLoadData(
        bbFuncTypes: ArrayList<String>,
        bbIfRamp: String,
        bbSizeType: String,
        bbTechnicalAssessment: String
    ) {
        this.bbFuncTypes.clear();
        this.bbFuncTypes.addAll(bbFuncTypes)
        this.bbIfRamp = bbIfRamp
        this.bbSizeType = bbSizeType
        this.bbTechnicalAssessment = bbTechnicalAssessment
        refreshLayout.autoRefresh(10)
    }


    //加载一页桥梁数据
    fun loadData(isRefresh: Boolean) {
        if (refreshLayout == null) {
            return
        }
        // The body is {pageNumber, pageSize, condition}, where condition is bParams. Empty string
        // filters and null stakes are left out instead of being sent empty.
        var nParams = JSONObject()
        var bParams = JSONObject()
        try {
            if (!TextUtils.isEmpty(bbName)) {
                bParams.put("bbName", bbName)
            }
            if (!TextUtils.isEmpty(rName)) {
                nParams.put("rsName", rName)
            }
            if (!TextUtils.isEmpty(rCode)) {
                bParams.put("rCode", rCode)
            }
            if (!TextUtils.isEmpty(rsId)) {
                bParams.put("rsId", rsId)
            }

            // Stakes are sent as numbers, as the lower and upper bounds of the bridge centre
            // stake.
            if (startStake != null) {
                bParams.put("bbCenterstakeMin", startStake!!)
            }
            if (endStake != null) {
                bParams.put("bbCenterstakeMax", endStake!!)
            }
            if (bbFuncTypes.isNotEmpty()) {
                val array = JSONArray()
                bbFuncTypes.forEach {
                    array.put(it)
                }
                bParams.put("bbFuncTypes", array)
            }

            // Maps "1" to "是" and "2" to "否". Any other non-empty value sends no bbIfRamp key at
            // all.
            if (!TextUtils.isEmpty(bbIfRamp)) {
                if (TextUtils.equals(bbIfRamp, "1")) {
                    bParams.put("bbIfRamp", "是")
                }else if (TextUtils.equals(bbIfRamp, "2")) {
                    bParams.put("bbIfRamp", "否")
                }
            }
            // Codes "1" to "4" map to the Chinese size names under bbSpanType. A code outside that
            // range sends no size filter.
            if (!TextUtils.isEmpty(bbSizeType)) {
                if (TextUtils.equals("1", bbSizeType)) {
                    bParams.put("bbSpanType", "特大桥")
                }
                if (TextUtils.equals("2", bbSizeType)) {
                    bParams.put("bbSpanType", "大桥")
                }
                if (TextUtils.equals("3", bbSizeType)) {
                    bParams.put("bbSpanType", "中桥")
                }
                if (TextUtils.equals("4", bbSizeType)) {
                    bParams.put("bbSpanType", "小桥")
                }
            }
            if (!TextUtils.isEmpty(bbTechnicalAssessment)) {
                bParams.put("bbTechnicalAssessment", bbTechnicalAssessment)
            }
            // Always sent, whatever other filters are set.
            bParams.put("bdDataState", 1)
            nParams.put("pageNumber", pageIndex)
            nParams.put("pageSize", pageSize)
            nParams.put("condition", bParams)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        XHttp.post(ServerInfo.SERVER_bdbridge_listRecord).upJson(
            nParams.toString()
        ).execute<Any>(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {


                override fun onSuccess(obj: Any) {
                    // Records are read only from page.records. Gson maps the JSON array text to
                    // BaseBridgeRecordVo objects.
                    if (JSONUtil.isJson(obj.toString())) {
                        val jsonObject = JSONUtil.parseObj(obj)
                        if (jsonObject.containsKey("page")) {
                            val page = jsonObject.getJSONObject("page")
                            if (page.containsKey("records")) {
                                val data: List<BaseBridgeRecordVo> = Gson().fromJson(
                                    page.getJSONArray("records").toString(),
                                    object : TypeToken<List<BaseBridgeRecordVo>>() {}.type
                                )
                                // A refresh replaces the list contents. A load-more appends to
                                // them.
                                if (isRefresh) baseBridgeRvAdapter?.clearAll()
                                baseBridgeRvAdapter?.addData(data)
                                if (isRefresh) {
                                    refreshLayout.finishRefresh(50, true, false)
                                } else {
                                    // The third argument marks that no more data remains. For
                                    // example, with pageSize 10, a page of 7 records stops further
                                    // load-more, while a full page of 10 leaves it enabled.
                                    refreshLayout.finishLoadMore(0, true, data.size < pageSize)
                                }
                                // The empty view is shown only when the adapter holds no rows
                                // after this page was added.
                                collectTaskTaskListEmptyView.visibility =
                                    if (baseBridgeRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                                return
                            }
                        }

                    }
                    // A body that is not JSON, or has no page.records, finishes the refresh or
                    // load-more as failed, so the spinner does not stay open.
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        // Undoes the increment from the load-more listener, so the failed page is
                        // requested again next time.
                        pageIndex--
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                }

                // Transport or API errors finish the refresh or load-more the same way as a
                // malformed body. The base subscriber's handling runs after that.
                override fun onError(e: ApiException) {
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        pageIndex--
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                    super.onError(e)
                }
            })
    }

    /**
     * An inner class, so it can reach the fragment. It binds one BaseBridgeRecordVo per row into
     * item_rp_bridege.
     */
    inner class RpBridgeRvAdapter(context: Context, datas: List<BaseBridgeRecordVo>) :
        BaseRvAdapter<BaseBridgeRecordVo>(context, R.layout.item_rp_bridege, datas) {
        @SuppressLint("SetTextI18n")
        override fun bindView(holder: CommViewHolder, item: BaseBridgeRecordVo) {
            val rpBridgeImgTxt: RoundImageView = holder.getView(R.id.rp_bridge_img_txt)
            val mNameTxt: TextView = holder.getView(R.id.rp_bridge_name_txt)
            val mCenterStakeTxt: TextView = holder.getView(R.id.rp_bridge_center_stake_txt)
            val mRoadCodeTxt: TextView = holder.getView(R.id.rp_bridge_road_code_txt)
            val mTypeTxt: TextView = holder.getView(R.id.rp_bridge_type_txt)
            val mTopStructTypeTxt: TextView = holder.getView(R.id.rp_bridge_top_struct_type_txt)
            val mRoadNameTxt: TextView = holder.getView(R.id.rp_bridge_road_name_txt)
            val mTechEvaTxt: TextView = holder.getView(R.id.rp_bridge_tech_eva_txt)

            //加载桥梁图片
            Glide.with(mContext).load(item.getFirstImgUrl())
                .apply(
                    GlideMediaLoader.getRequestOptions().override(200, 200)
                        .placeholder(R.drawable.icon_load_no_img_square)
                        .error(R.drawable.icon_load_no_img_square)
                ).into(rpBridgeImgTxt)
            // A null field is shown as "--" so the row never shows an empty label.
            mNameTxt.text = item.bbName ?: "--"
            mCenterStakeTxt.text = "中心桩号:${item.bbCenterstake ?: "--"}"
            mRoadCodeTxt.text = item.rcode ?: "--"
            mTypeTxt.text = item.bbSizeType ?: "--"
            // The top-structure type is always this fixed text. It is not taken from the record.
            mTopStructTypeTxt.text = "暂无"
            mRoadNameTxt.text = item.rsName ?: "--"
            mTechEvaTxt.text = "技术状况评定:${item.bbTechnicalAssessment ?: "--"}"
            // Passes the item, row view and index to the base adapter's click hook, which connects
            // to the listener set in initContent.
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }


}
