/*
 * Shows per-road culvert statistics fetched from the server, with summary counts that double as
 * filters and a vertical drawer for road and stake-range search. Every filter control first writes
 * its choice into the fragment's filter fields and then triggers the refresh layout. The refresh
 * listener resets the page to 1 and calls loadData, which turns those fields into a JSON body,
 * posts it and fills the adapter from page.records. Tapping a road row opens
 * BaseDataCulvertListFragment with a JSON condition built from that row plus the same filter
 * fields. showCulvertListFragment in the companion supplies the arguments that initContent reads.
 */
package com.elbetra.feature.basedata.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.adapter.CulvertRoadListRvAdapter
import com.elbetra.feature.basedata.entity.BaseStatCulvertRoadVo
import com.elbetra.feature.basedata.view.SearchPopView
import com.elbetra.feature.basedata.view.VerticalDrawerLayout
import com.elbetra.main.entity.HomeStructStatEntity
import com.elbetra.patrolchat.R

import cn.hutool.json.JSONUtil

import org.json.JSONException
import org.json.JSONObject

/**
 * 涵洞基本资料
 */
class BaseDataCulvertStatFragmentKt : BaseQMUIFragment() {

    /**
     * 列表数据
     */
    var culvertRoadListRvAdapter: CulvertRoadListRvAdapter? = null

    /**
     * 页码
     */
    var pageIndex: Int = 1

    /**
     * 页码size
     */
    var pageSize: Int = 10
    /**
     * Views bound by ButterKnife from the layout inflated in onCreateViewPlus; they are usable
     * only once initContent runs.
     */
    @BindView(R.id.base_data_culvert_list_title_bar)
    lateinit var mTitleBar: CommonTitleBarView
    @BindView(R.id.base_data_culvert_list_recyclerView)
    lateinit var mRvList: RecyclerView
    @BindView(R.id.base_data_culvert_list_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    /**
     * Drawer content whose search callback supplies rName, rCode and both stake bounds in one
     * call.
     */
    @BindView(R.id.base_data_culvert_list_search_pop_view)// 文本搜索
    lateinit var mSearchPopView: SearchPopView

    @BindView(R.id.base_data_culvert_list_drawer_layout)
    lateinit var drawerLayout: VerticalDrawerLayout

    @BindView(R.id.base_data_culvert_list_search_edit)// 文本搜索
    lateinit var mEditSearch: EditText


    //filter

    @BindView(R.id.base_data_culvert_list_total_count_txt)
    lateinit var mTxtTotalCount: TextView

    /**
     * Cleared to an empty string in initContent and kept selected together with mTxtTotalCount, so
     * the two act as one "show all" control.
     */
    @BindView(R.id.base_data_culvert_stat_archive_total_count_txt)
    lateinit var mTxtArchiveTotalCount: TextView

    @BindView(R.id.base_data_culvert_list_ybhd_count_txt)
    lateinit var mTxtYbhdCount: TextView

    @BindView(R.id.base_data_culvert_list_zdhd_count_txt)
    lateinit var mTxtZdhdCount: TextView

    @BindView(R.id.base_data_culvert_list_chd_count_txt)
    lateinit var mTxtChdCount: TextView

    @BindView(R.id.base_data_culvert_list_dhx_count_txt)
    lateinit var mTxtDhxCount: TextView

    @BindView(R.id.base_data_culvert_list_gongh_count_txt)
    lateinit var mTxtGonghanCount: TextView

    @BindView(R.id.base_data_culvert_list_bh_count_txt)
    lateinit var mTxtBanHanCount: TextView

    @BindView(R.id.base_data_culvert_list_xh_count_txt)
    lateinit var mTxtXhCount: TextView

    @BindView(R.id.base_data_culvert_list_guanh_count_txt)
    lateinit var mTxtGuanHanCount: TextView

    @BindView(R.id.base_data_culvert_list_qtlx_count_txt)
    lateinit var mTxtQtlxCount: TextView


    @BindView(R.id.base_data_culvert_list_title_bar_search_txt)// 文本搜索
    lateinit var mTxtSearch: TextView

    /**
     * Second-row type items; each maps to a cvType code or to cvTypeOther in the listeners below,
     * and at most one is selected at a time via updateSecondLin.
     */
    @BindView(R.id.base_data_culvert_list_dhx_lin)
    lateinit var mLinDhx: LinearLayout

    @BindView(R.id.base_data_culvert_list_gongh_lin)
    lateinit var mLinGonghan: LinearLayout

    @BindView(R.id.base_data_culvert_list_bh_lin)
    lateinit var mLinBanHan: LinearLayout

    @BindView(R.id.base_data_culvert_list_xh_lin)
    lateinit var mLinXh: LinearLayout

    @BindView(R.id.base_data_culvert_list_guanh_lin)
    lateinit var mLinGuanHan: LinearLayout

    @BindView(R.id.base_data_culvert_list_qtlx_lin)
    lateinit var mLinQtlx: LinearLayout


    /**
     * Top-row items; each sets either cvIfRamp or cvTech, and updateTopLin keeps at most one of
     * them selected.
     */
    @BindView(R.id.base_data_culvert_list_ybhd_lin)
    lateinit var mLinYbhd: LinearLayout

    @BindView(R.id.base_data_culvert_list_zdhd_lin)
    lateinit var mLinZdhd: LinearLayout

    @BindView(R.id.base_data_culvert_list_chd_lin)
    lateinit var mLinChd: LinearLayout

    /**
     * Shown from the start and after any successful load that leaves the adapter empty; tapping it
     * starts another refresh.
     */
    @BindView(R.id.base_data_culvert_list_empty_view)
    lateinit var collectTaskTaskListEmptyView: ListEmptyView


    /**
     * Tracks whether the title-bar button last opened the drawer; the search callback sets it back
     * to false when it closes the drawer itself.
     */
    var isOpenSearch = false

    /**
     * Filled from the "culverPoor" argument; when true, initContent clicks the bad-condition item
     * before the first automatic refresh.
     */
    var isSelectCulverPoor = false //选中差涵洞

    /**
     * Source of the summary counts written into the header texts; when absent those texts keep
     * their layout values.
     */
    private var homeStructStatEntity: HomeStructStatEntity? = null


    /**
     * Inflated with a null parent, so the root view's layout params come from the fragment
     * container rather than this call.
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_base_data_culvert_list_kt, null)
    }

    override fun initContent() {

        // containsKey guards each read, so a missing argument leaves the field default;
        // showCulvertListFragment adds "culverPoor" only for a non-null flag.
        if (arguments?.containsKey("culverPoor") == true) {
            isSelectCulverPoor = arguments?.getBoolean("culverPoor") ?: false
        }


        if (arguments?.containsKey("archiveCulvetTotal") == true) {
            archiveCulvetTotal = arguments?.getString("archiveCulvetTotal")
        }

        if (arguments?.containsKey("homeStructStatEntity") == true) {
            homeStructStatEntity = arguments?.getSerializable("homeStructStatEntity") as HomeStructStatEntity?
        }

        mTitleBar.setTitle("涵洞")
        // The "筛选" button toggles the drawer and flips isOpenSearch in step with it.
        mTitleBar.setRightTxt("筛选", Color.parseColor("#0060FF")) {
            this.isOpenSearch = !isOpenSearch
            if (isOpenSearch) {
                drawerLayout.openDrawerView()
            } else {
                drawerLayout.closeDrawer()
            }
        }
        mTitleBar.setBackClickListener {
            onBackPressed()
        }

        // Hides the keyboard first, then after 100 ms closes the drawer, stores all four search
        // values and refreshes; a null stake drops that bound from the request.
        mSearchPopView.setSearchListener { rNameX, rCodeX, startStakeX, endStakeX ->
            hideSoftInput(mSearchPopView as View)
            drawerLayout.postDelayed({
                drawerLayout?.closeDrawer()
                isOpenSearch = false
                rName = rNameX
                rCode = rCodeX
                startStake = startStakeX
                endStake = endStakeX
                refreshLayout.autoRefresh(10)
            }, 100)
        }


        // The search button is revealed on focus only; nothing here hides it again when focus is
        // lost.
        mEditSearch.setOnFocusChangeListener { v, hasFocus -> if (hasFocus) mTxtSearch.visibility = View.VISIBLE }
        mTxtSearch.setOnClickListener {
            //搜索
            hideSoftInput(mEditSearch as View)
            // Only rName is taken from the text box; rCode, stakes and the count filters set
            // elsewhere stay in place for the next load.
            rName = mEditSearch.text.toString()
            refreshLayout.autoRefresh(10)
        }

        mTxtTotalCount.isSelected = true
        mTxtArchiveTotalCount.isSelected = true

        // Resets both rows and clears cvType, cvTypeOther, cvTech and cvIfRamp, but keeps the
        // drawer's road and stake values.
        mTxtTotalCount.setOnClickListener {
            mTxtTotalCount.isSelected = true
            mTxtArchiveTotalCount.isSelected = true

            updateTopLin(null)
            updateSecondLin(null)
            doLoadData("", "", "", "")
        }

        mTxtArchiveTotalCount.setOnClickListener {
            mTxtTotalCount.isSelected = true
            mTxtArchiveTotalCount.isSelected = true

            updateTopLin(null)
            updateSecondLin(null)
            doLoadData("", "", "", "")
        }

        // Sends cvIfRamp "2", which the request builders turn into "否".
        mLinYbhd.setOnClickListener {
            mTxtTotalCount.isSelected = false
            mTxtArchiveTotalCount.isSelected = false

            updateTopLin(mLinYbhd)
            updateSecondLin(null)
            doLoadData("", "", "", "2")
        }


        // Sends cvIfRamp "1", which the request builders turn into "是".
        mLinZdhd.setOnClickListener {
            mTxtTotalCount.isSelected = false
            mTxtArchiveTotalCount.isSelected = false

            updateTopLin(mLinZdhd)
            updateSecondLin(null)
            doLoadData("", "", "", "1")
        }
        // Filters on cvTech "差" with no ramp or type value.
        mLinChd.setOnClickListener {
            mTxtTotalCount.isSelected = false
            mTxtArchiveTotalCount.isSelected = false

            updateTopLin(mLinChd)
            updateSecondLin(null)
            doLoadData("", "", "差", "")
        }

        // Runs after mLinChd's listener is attached, so the click stores cvTech "差" before the
        // autoRefresh below starts the first load.
        if (isSelectCulverPoor) {
            mLinChd.performClick()
        }

        // Type items clear the top row, mark themselves, then pass a cvType code through
        // generateReq; for example "5" becomes cvType "倒虹吸" in the request.
        mLinDhx.setOnClickListener {
            mTxtTotalCount.isSelected = false
            mTxtArchiveTotalCount.isSelected = false

            clearTopLinSelect()
            updateSecondLin(mLinDhx)
            generateReq("5", "")
        }
        mLinGonghan.setOnClickListener {
            mTxtTotalCount.isSelected = false
            mTxtArchiveTotalCount.isSelected = false

            clearTopLinSelect()
            updateSecondLin(mLinGonghan)
            generateReq("2", "")
        }
        mLinBanHan.setOnClickListener {
            mTxtTotalCount.isSelected = false
            mTxtArchiveTotalCount.isSelected = false

            clearTopLinSelect()
            updateSecondLin(mLinBanHan)
            generateReq("4", "")
        }
        mLinGuanHan.setOnClickListener {
            mTxtTotalCount.isSelected = false
            mTxtArchiveTotalCount.isSelected = false

            clearTopLinSelect()
            updateSecondLin(mLinGuanHan)
            generateReq("1", "")
        }
        mLinXh.setOnClickListener {
            mTxtTotalCount.isSelected = false
            mTxtArchiveTotalCount.isSelected = false

            clearTopLinSelect()
            updateSecondLin(mLinXh)
            generateReq("3", "")
        }
        // This item sends no cvType; it sets cvTypeOther to "1", which is passed to the server
        // unchanged.
        mLinQtlx.setOnClickListener {
            mTxtTotalCount.isSelected = false
            mTxtArchiveTotalCount.isSelected = false

            clearTopLinSelect()
            updateSecondLin(mLinQtlx)
            generateReq("", "1")
        }


        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        // Each refresh, whether pulled or started by autoRefresh, restarts at page 1 and replaces
        // the list contents.
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(true)
        }

        // With load-more off, loadData is reached only with isRefresh true from this listener,
        // unless other code calls it with false.
        refreshLayout.setEnableLoadMore(false)

        // Starts the first load 50 ms later through the listener above, using whatever filters the
        // arguments and performClick have set.
        refreshLayout.autoRefresh(50)


        collectTaskTaskListEmptyView?.visibility = View.VISIBLE
        collectTaskTaskListEmptyView.setOnClickListener { refreshLayout.autoRefresh(50) }

        mRvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Created with a null list; loadData adds the rows after each successful response.
        culvertRoadListRvAdapter = CulvertRoadListRvAdapter(context, null)
        // Each row opens the detailed culvert list filtered to that row's road (rCode, rsName,
        // rsId) plus the active count and stake filters.
        culvertRoadListRvAdapter?.setOnItemClickListener { bean, view, position ->


            BaseDataCulvertListFragment.showCulvertListFragment(this, null, generateCulvertListParams(bean.getrCode(), bean.rsName, bean.rsId).toString())


        }
        mRvList.adapter = culvertRoadListRvAdapter

        homeStructStatEntity?.let {
            // A null count is shown as an empty string; the total alone gets the " (座)" suffix.
            mTxtTotalCount.text = (it.culvetTotal ?: "").toString() + " (座)"
            mTxtArchiveTotalCount.text = ""
            mTxtYbhdCount.text = (it.culvetNotZd ?: "").toString()
            mTxtZdhdCount.text = (it.culvetZd ?: "").toString()
            mTxtChdCount.text = (it.culvetBad ?: "").toString()
            mTxtDhxCount.text = (it.culvetDaohongxi ?: "").toString()
            mTxtGonghanCount.text = (it.culvetGonghan ?: "").toString()
            mTxtBanHanCount.text = (it.culvetBanhan ?: "").toString()
            mTxtXhCount.text = (it.culvetXianghan ?: "").toString()
            mTxtGuanHanCount.text = (it.culvetGuanhan ?: "").toString()
            mTxtQtlxCount.text = (it.culvetQita ?: "").toString()
        }

    }

    private var archiveCulvetTotal: String? = null
    /**
     * Current filter state, read by loadData and generateCulvertListParams. An empty string means
     * the key is left out of the request, and a null stake means that bound is left out.
     */
    var rName: String = ""
    var rCode: String = ""
    var cvType: String = ""
    var cvTech: String = ""
    var cvTypeOther: String = ""
    var cvIfRamp: String = ""
    var startStake: Double? = null
    var endStake: Double? = null

    /**
     * Deselects the three top-row items without touching the second row or any filter field.
     */
    private fun clearTopLinSelect() {
        updateLinSelected(mLinYbhd, false)
        updateLinSelected(mLinZdhd, false)
        updateLinSelected(mLinChd, false)
    }

    /**
     * Pairs the given type with the cvTech/cvIfRamp values of whichever top-row item is selected,
     * using the same values as the top-row listeners; with none selected both are empty.
     */
    private fun generateReq(cvType: String, cvTypeOther: String) {
        if (mLinYbhd.isSelected) {
            doLoadData(cvType, cvTypeOther, "", "2")
        } else if (mLinZdhd.isSelected) {
            doLoadData(cvType, cvTypeOther, "", "1")
        } else if (mLinChd.isSelected) {
            doLoadData(cvType, cvTypeOther, "差", "")
        } else {
            doLoadData(cvType, cvTypeOther, "", "")
        }
    }

    /**
     * Passing null deselects all three; passing one of them selects only that one.
     */
    private fun updateTopLin(linearLayout: LinearLayout?) {
        updateLinSelected(mLinYbhd, linearLayout == mLinYbhd)
        updateLinSelected(mLinZdhd, linearLayout == mLinZdhd)
        updateLinSelected(mLinChd, linearLayout == mLinChd)
    }

    /**
     * Same pattern as updateTopLin for the six type items.
     */
    private fun updateSecondLin(linearLayout: LinearLayout?) {
        updateLinSelected(mLinDhx, linearLayout == mLinDhx)
        updateLinSelected(mLinGonghan, linearLayout == mLinGonghan)
        updateLinSelected(mLinBanHan, linearLayout == mLinBanHan)
        updateLinSelected(mLinGuanHan, linearLayout == mLinGuanHan)
        updateLinSelected(mLinXh, linearLayout == mLinXh)
        updateLinSelected(mLinQtlx, linearLayout == mLinQtlx)
    }

    /**
     * Marks the layout and its direct children only, so child views with selector states change
     * look together; grandchildren are not touched.
     */
    private fun updateLinSelected(linearLayout: LinearLayout, selected: Boolean) {
        linearLayout.isSelected = selected
        for (index in 0 until linearLayout.childCount) {
            linearLayout.getChildAt(index).isSelected = selected
        }
    }


    /**
     * Fields must be set before autoRefresh, because the refresh listener calls loadData, which
     * reads them rather than taking parameters.
     */
    private fun doLoadData(cvType: String, cvTypeOther: String, cvTech: String, cvIfRamp: String) {
        this.cvIfRamp = cvIfRamp
        this.cvType = cvType
        this.cvTypeOther = cvTypeOther
        this.cvTech = cvTech
        refreshLayout.autoRefresh(10)
    }

    /**
     * Builds {pageNumber, pageSize, condition} for the detail list. Road fields come from the
     * tapped row; cvTech, cvIfRamp, stakes and type come from the current filters, and bdDataState
     * is always 1. Example: cvType "2" and cvIfRamp "1" give condition
     * {"cvIfRamp":"是","cvType":"拱涵","bdDataState":1} plus the row's road keys.
     */
    private fun generateCulvertListParams(pRCode: String, pRName: String, rsId: String): JSONObject {
        var params = JSONObject()
        var condition = JSONObject()
        try {

            if (!TextUtils.isEmpty(pRName)) {
                condition.put("rsName", pRName)
            }
            if (!TextUtils.isEmpty(rsId)) {
                condition.put("rsId", rsId)
            }
            if (!TextUtils.isEmpty(pRCode)) {
                condition.put("rCode", pRCode)
            }

            if (!TextUtils.isEmpty(cvTech)) {
                condition.put("cvTech", cvTech)
            }
            if (!TextUtils.isEmpty(cvIfRamp)) {
                // Only "1" and "2" are mapped; any other non-empty value adds no cvIfRamp key.
                if (TextUtils.equals(cvIfRamp, "1")) {
                    condition.put("cvIfRamp", "是")
                } else if (TextUtils.equals(cvIfRamp, "2")) {
                    condition.put("cvIfRamp", "否")
                }
            }
            if (startStake != null) {
                condition.put("cvStakeMin", startStake!!)
            }
            if (endStake != null) {
                condition.put("cvStakeMax", endStake!!)
            }
            // Codes "1" to "6" map to type names; any other code adds no cvType key.
            if (!TextUtils.isEmpty(cvType)) {
                if (TextUtils.equals(cvType, "6")) {
                    condition.put("cvType", "其他")
                } else if (TextUtils.equals(cvType, "5")) {
                    condition.put("cvType", "倒虹吸")
                } else if (TextUtils.equals(cvType, "4")) {
                    condition.put("cvType", "板涵")
                } else if (TextUtils.equals(cvType, "3")) {
                    condition.put("cvType", "箱涵")
                } else if (TextUtils.equals(cvType, "2")) {
                    condition.put("cvType", "拱涵")
                } else if (TextUtils.equals(cvType, "1")) {
                    condition.put("cvType", "管涵")
                }
            }
            if (!TextUtils.isEmpty(cvTypeOther)) {
                condition.put("cvTypeOther", cvTypeOther)
            }
            condition.put("bdDataState", 1)
            params.put("pageNumber", pageIndex)
            params.put("pageSize", pageSize)
            params.put("condition", condition)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return params
    }


    /**
     * 加载列表的数据
     */
    fun loadData(isRefresh: Boolean) {
        // Builds the same filter keys as generateCulvertListParams, except road name and code come
        // from rName/rCode and neither page fields nor bdDataState are added, then posts to the
        // per-road statistics endpoint.
        if (refreshLayout == null) {
            return
        }
        var bodyData = JSONObject()
        try {
            if (!TextUtils.isEmpty(rName)) {
                bodyData.put("rsName", rName)
            }
            if (!TextUtils.isEmpty(rCode)) {
                bodyData.put("rCode", rCode)
            }

            if (!TextUtils.isEmpty(cvTech)) {
                bodyData.put("cvTech", cvTech)
            }
            if (!TextUtils.isEmpty(cvIfRamp)) {
                if (TextUtils.equals(cvIfRamp, "1")) {
                    bodyData.put("cvIfRamp", "是")
                } else if (TextUtils.equals(cvIfRamp, "2")) {
                    bodyData.put("cvIfRamp", "否")
                }
            }
            if (startStake != null) {
                bodyData.put("cvStakeMin", startStake!!)
            }
            if (endStake != null) {
                bodyData.put("cvStakeMax", endStake!!)
            }
            if (!TextUtils.isEmpty(cvType)) {
                if (TextUtils.equals(cvType, "6")) {
                    bodyData.put("cvType", "其他")
                } else if (TextUtils.equals(cvType, "5")) {
                    bodyData.put("cvType", "倒虹吸")
                } else if (TextUtils.equals(cvType, "4")) {
                    bodyData.put("cvType", "板涵")
                } else if (TextUtils.equals(cvType, "3")) {
                    bodyData.put("cvType", "箱涵")
                } else if (TextUtils.equals(cvType, "2")) {
                    bodyData.put("cvType", "拱涵")
                } else if (TextUtils.equals(cvType, "1")) {
                    bodyData.put("cvType", "管涵")
                }
            }
            if (!TextUtils.isEmpty(cvTypeOther)) {
                bodyData.put("cvTypeOther", cvTypeOther)
            }


        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The response is taken as Any and checked as JSON text, so a body lacking "page" or
        // "page.records" ends the refresh as failed and leaves the current rows unchanged.
        XHttp.post(ServerInfo.SERVER_bdculvert_statGroupByRoadRecord)
                .upJson(bodyData.toString())
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {

                        if (JSONUtil.isJson(response.toString())) {
                            val obj = JSONUtil.parseObj(response)
                            if (obj.containsKey("page")) {
                                val pageObj = obj.getJSONObject("page")
                                if (pageObj.containsKey("records")) {
                                    // Gson reads the records array into BaseStatCulvertRoadVo
                                    // items; the TypeToken keeps the List element type at runtime.
                                    val baseCulvertList: List<BaseStatCulvertRoadVo> = Gson().fromJson(pageObj.getJSONArray("records").toString(), object : TypeToken<List<BaseStatCulvertRoadVo>?>() {}.type)
                                    // Clearing happens only on success, so a failed refresh keeps
                                    // the earlier list on screen.
                                    if (isRefresh) {
                                        culvertRoadListRvAdapter?.clearAll()
                                    }
                                    culvertRoadListRvAdapter?.addData(baseCulvertList)
                                    if (isRefresh) {
                                        refreshLayout.finishRefresh(50, true, false)
                                    } else {
                                        // Marks no more data when the page came back short, for
                                        // example 7 rows against pageSize 10.
                                        refreshLayout.finishLoadMore(0, true, baseCulvertList.size < pageSize)
                                    }
                                    // The empty view is hidden when the adapter is null or holds
                                    // rows, and shown only when it exists with zero items.
                                    collectTaskTaskListEmptyView?.visibility = if (null == culvertRoadListRvAdapter || 0 != culvertRoadListRvAdapter?.getItemCount()) View.GONE else View.VISIBLE
                                } else {
                                    // Each failure path ends the refresh or load-more state after
                                    // 50 ms with success false, so the spinner always stops.
                                    if (isRefresh) refreshLayout.finishRefresh(50, false, false) else refreshLayout.finishLoadMore(50, false, false)
                                }

                            } else {
                                if (isRefresh) refreshLayout.finishRefresh(50, false, false) else refreshLayout.finishLoadMore(50, false, false)
                            }
                        } else {
                            if (isRefresh) {
                                refreshLayout.finishRefresh(50, false, false)
                            } else {
                                refreshLayout.finishLoadMore(50, false, false)
                            }
                        }

                    }

                    override fun onError(e: ApiException) {
                        // The parent subscriber's handling runs first, then the refresh state is
                        // ended as failed.
                        super.onError(e)
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false)
                        } else {
                            refreshLayout.finishLoadMore(50, false, false)
                        }
                    }
                })


    }


    companion object {

        /**
         * 打开涵洞统计页面
         *
         * @param baseXpageFragment
         * @param bundle
         * @param sgStatus
         * @param culverPoor
         */
        @JvmStatic
        fun showCulvertListFragment(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, sgStatus: String?, culverPoor: Boolean?) {
            // The caller's bundle is reused when given, so keys such as "homeStructStatEntity" or
            // "archiveCulvetTotal" placed in it by the caller reach initContent.
            val args: Bundle = bundle ?: Bundle()
            args.putString("sgStatus", sgStatus)
            // A null culverPoor adds no key, so initContent leaves isSelectCulverPoor false.
            if (culverPoor != null) {
                args.putBoolean("culverPoor", culverPoor)
            }
            val fragment = BaseDataCulvertStatFragmentKt()
            fragment.arguments = args
            baseXpageFragment.startFragment(fragment)
        }
    }


}
