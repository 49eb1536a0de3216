/*
 * Shows a paged road list with category tabs, a keyword box, a drawer with a name/code search
 * form, and summary counts above the list. Every list reload runs through SmartRefreshLayout: tab
 * clicks, searches and empty-view taps call autoRefresh, whose refresh listener resets pageIndex
 * and calls baseroadLoadData, while scrolling to the end calls it again for the next page. The
 * filter fields (dlxs, rName, rCode, keyWords) are shared state written by the UI handlers and
 * read when each request body is built. totalMileageCount fills the summary counts separately and
 * only runs on screen start and after a drawer search.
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

import cn.hutool.json.JSONUtil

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
import com.elbetra.feature.basedata.entity.BaseRoadSurveyVo
import com.elbetra.feature.basedata.entity.DlxsStatVo
import com.elbetra.feature.basedata.fragment.detail.BaseDataRoadSurveyDetailFragment
import com.elbetra.feature.basedata.view.SearchPopView
import com.elbetra.feature.basedata.view.VerticalDrawerLayout
import com.elbetra.patrolchat.R

import org.json.JSONException
import org.json.JSONObject

class BaseDataRoadListFragmentKt : BaseQMUIFragment() {

    @BindView(R.id.base_data_road_list_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.base_data_road_list_drawer_layout)
    lateinit var drawerLayout: VerticalDrawerLayout

    @BindView(R.id.base_data_road_list_search_edit)
    lateinit var mEditSearch: EditText

    @BindView(R.id.base_data_road_list_search_pop_view)
    lateinit var mSearchPopView: SearchPopView

    @BindView(R.id.base_data_road_list_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.base_data_road_list_recyclerView)
    lateinit var mRvList: RecyclerView

    @BindView(R.id.base_data_road_list_empty_view)
    lateinit var collectTaskTaskListEmptyView: ListEmptyView

    @BindView(R.id.base_data_road_list_total_count_txt)
    lateinit var mTxtTotalCount: TextView

    @BindView(R.id.base_data_road_list_total_mileage_txt)
    lateinit var mTxtTotalMileage: TextView

    @BindView(R.id.base_data_road_list_gjgs_count_txt)
    lateinit var mTxtGjgsCount: TextView

    @BindView(R.id.base_data_road_list_sjgs_count_txt)
    lateinit var mTxtSjgsCount: TextView

    @BindView(R.id.base_data_road_list_ljx_count_txt)
    lateinit var mTxtLjxCount: TextView


    @BindView(R.id.base_data_road_list_total_lin)
    lateinit var mTotalLin: LinearLayout

    @BindView(R.id.base_data_road_list_gjgs_lin)
    lateinit var mLinGjgs: LinearLayout

    @BindView(R.id.base_data_road_list_sjgs_lin)
    lateinit var mLinSjgs: LinearLayout

    @BindView(R.id.base_data_road_list_ljx_lin)
    lateinit var mLinLjx: LinearLayout

    @BindView(R.id.base_data_road_list_title_bar_search_txt)
    lateinit var mTxtSearch: TextView


    /**
     * RpBaseRoadRvAdapter is an inner class of BaseDataLocationQueryFragment, so constructing it
     * needs an instance of that outer fragment.
     */
    var baseRoadRvAdapter : BaseDataLocationQueryFragment.RpBaseRoadRvAdapter ?= null


    var isOpenSearch = false
    /**
     * One-based page number: a refresh resets it to 1, load-more increments it before the request,
     * and a failed load-more decrements it again.
     */
    var pageIndex = 1
    var pageSize = 10
    /**
     * Road-type filter sent as "dlxs"; the empty string means no filter, so the field is left out
     * of the request.
     */
    var dlxs = ""
    var rName = ""
    /**
     * Set only from the keyword box and sent only with the list request, not with the statistics
     * request.
     */
    var keyWords = ""
    var rCode = ""
    var rStartName = ""
    var startStake: Double? = null
    var endStake: Double? = null
    var rEndName = ""


    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_base_data_road_list_kt, null)
    }

    override fun initContent() {
        mTitleBar!!.setTitle("路线")
        // The flag toggles on each tap so alternate taps open and close the drawer; the search
        // listener resets it to false when it closes the drawer itself.
        mTitleBar.setRightTxt("筛选", Color.parseColor("#0060FF")) { view ->
            isOpenSearch = !isOpenSearch
            if (isOpenSearch) {
                drawerLayout!!.openDrawerView()
            } else {
                drawerLayout!!.closeDrawer()
            }
        }
        mTitleBar.setBackClickListener(View.OnClickListener {
            onBackPressed()
        })


        // The "all" tab starts selected, matching the empty dlxs filter.
        updateLinSelected(mTotalLin, true)
        // Each tab handler selects one tab and clears the others, sets dlxs, then reloads from
        // page 1 via autoRefresh; the summary counts are not re-requested.
        mTotalLin.setOnClickListener{ view ->
            updateLinSelected(mTotalLin, true)
            updateTopLin(null)
            dlxs = ""
            refreshLayout.autoRefresh(10)
        }
        mLinGjgs.setOnClickListener { view ->
            updateLinSelected(mTotalLin, false)
            updateTopLin(mLinGjgs)
            dlxs = "1" //1 国家高速
            refreshLayout.autoRefresh(10)
        }
        mLinSjgs.setOnClickListener { view ->
            updateLinSelected(mTotalLin, false)
            updateTopLin(mLinSjgs)
            dlxs = "2" //2 省级高速
            refreshLayout.autoRefresh(10)
        }
        mLinLjx.setOnClickListener { view ->
            updateLinSelected(mTotalLin, false)
            updateTopLin(mLinLjx)
            dlxs = "-1"
            refreshLayout.autoRefresh(10)
        }

        // Keyboard hiding runs first, and the drawer closes after a 100 ms delay; then the new
        // name and code filters are stored before both the list and the statistics are reloaded.
        mSearchPopView.setSearchListener { rName, rCode, startStake, endStake ->
            run {
                hideSoftInput(mSearchPopView)
                drawerLayout.postDelayed( {
                    if (drawerLayout != null) {
                        drawerLayout.closeDrawer()
                    }
                    this@BaseDataRoadListFragmentKt.isOpenSearch = false
                    this@BaseDataRoadListFragmentKt.rName = rName
                    this@BaseDataRoadListFragmentKt.rCode = rCode

                    this.startStake = startStake
                    this.endStake = endStake

                    // autoRefresh goes through the refresh listener, which resets pageIndex to 1
                    // before loading.
                    refreshLayout.autoRefresh(10)

                    totalMileageCount()
                }, 100)

            }
        }
        mSearchPopView.setStartEndStakeLinGone()


        if (mEditSearch != null) {
            mEditSearch.setOnFocusChangeListener(View.OnFocusChangeListener { view, b ->
                if (b) { //获取到焦点
                    mTxtSearch!!.visibility = View.VISIBLE
                }
            })
        }

        if (mTxtSearch != null) {
            // The keyword is read only when this button is tapped, not while typing.
            mTxtSearch.setOnClickListener { view ->

                hideSoftInput(mEditSearch)
                keyWords = mEditSearch.text.toString()
                refreshLayout.autoRefresh(50)
            }
        }


        //**********************SmartRefreshLayout**********************//
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        // Both listeners funnel into baseroadLoadData; the boolean decides whether the adapter is
        // cleared and which finish call ends the loading indicator.
        refreshLayout.setOnRefreshListener { refreshLayout1 ->
            pageIndex = 1
            baseroadLoadData(true)
        }
        refreshLayout.setOnLoadMoreListener { refreshLayout12 ->
            pageIndex++
            baseroadLoadData(false)
        }

        // This initial autoRefresh is the first list load; it reaches baseroadLoadData through the
        // refresh listener above.
        refreshLayout.autoRefresh(50)

        if (collectTaskTaskListEmptyView != null) {
            // The empty view stays visible until a successful response recomputes its visibility
            // from the adapter's item count.
            collectTaskTaskListEmptyView.visibility = View.VISIBLE
        }

        //点击emptyView重新刷新
        collectTaskTaskListEmptyView.setOnClickListener(View.OnClickListener { view: View? ->
            refreshLayout.autoRefresh(50)
        })

        mRvList!!.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        val list = ArrayList<BaseRoadSurveyVo>()
        // Starts with an empty list; all rows arrive later through addData.
        baseRoadRvAdapter = BaseDataLocationQueryFragment().RpBaseRoadRvAdapter(requireContext(), list)
        baseRoadRvAdapter!!.setOnItemClickListener { vo, view, i ->
            BaseDataRoadSurveyDetailFragment.showBaseDataRoadSurveyDetailFragment(this@BaseDataRoadListFragmentKt, null, vo)
        }
        mRvList.setAdapter(baseRoadRvAdapter);


        totalMileageCount()
    }

    /**
     * Passing null clears all three type tabs, which is what the "all" tab does.
     */
    private fun updateTopLin(linearLayout: LinearLayout?) {
        updateLinSelected(mLinGjgs, linearLayout == mLinGjgs)
        updateLinSelected(mLinSjgs, linearLayout == mLinSjgs)
        updateLinSelected(mLinLjx, linearLayout == mLinLjx)
    }


    /**
     * Selection is pushed to the direct children as well, so child views with selected-state
     * styling change together with the container; deeper descendants are not touched.
     */
    private fun updateLinSelected(linearLayout: LinearLayout, isSelected: Boolean) {
        linearLayout.isSelected = isSelected
        val childCount = linearLayout.childCount
        for (i in 0 until childCount) {
            linearLayout.getChildAt(i).isSelected = isSelected
        }
    }


    /**
     * Sends only the name (as "rsName") and code filters, so the tab type and keyword do not
     * affect these totals.
     */
    fun totalMileageCount() {
        val json = JSONObject()
        if (!TextUtils.isEmpty(rName)) {
            json.put("rsName", rName)
        }
        if (!TextUtils.isEmpty(rCode)) {
            json.put("rCode", rCode)
        }

        val request = XHttp.post(ServerInfo.SERVER_baseRoadSurvey_statByroadSectionPermissionForApp).upJson(json.toString())
        request.execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any>() {
            override fun onSuccess(response: Any) {
                // The response arrives untyped and is turned into a string, so anything that is
                // not JSON leaves every summary field unchanged.
                val isJson = JSONUtil.isJson(response.toString())
                if (isJson) {
                    val jsonObject = JSONUtil.parseObj(response)
                    if (jsonObject.containsKey("countMileageStat")) {
                        val countMileageStat = jsonObject.getJSONObject("countMileageStat")
                        // Missing fields default to 0, so an empty stat object shows "0" and
                        // "0.000".
                        val totalCount = countMileageStat.getInt("totalCount", 0)
                        val totalMileage = countMileageStat.getDouble("totalMileage", 0.0)
                        mTxtTotalCount.text = "" + totalCount
                        // Three decimals with the default locale, e.g. 12.3456 shows as "12.346".
                        mTxtTotalMileage.text = String.format("%.3f", totalMileage)
                    }
                    // Both type counts are reset to "0" first, so a type missing from dlxsStat
                    // reads as zero instead of keeping an older value.
                    mTxtGjgsCount.text = "0"
                    mTxtSjgsCount.text = "0"
                    if (jsonObject.containsKey("dlxsStat")) {
                        val dlxsStat = jsonObject.getJSONArray("dlxsStat")
                        val dlxsStatVos: List<DlxsStatVo> = Gson().fromJson(dlxsStat.toString(), object : TypeToken<List<DlxsStatVo>>() {}.type)
                        for (vo in dlxsStatVos) {
                            val dlxsdesc = vo.dlxsdesc
                            // Rows are matched by their description text; rows with any other
                            // description are ignored, and the mLinLjx count is never set here.
                            if (dlxsdesc == "国家高速") {
                                mTxtGjgsCount.text = vo.totalCount.toString()
                            } else if (dlxsdesc == "省级高速") {
                                mTxtSjgsCount.text = vo.totalCount.toString()
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * 数据加载
     * @param isRefresh 是否是刷新
     */
    fun baseroadLoadData(isRefresh: Boolean) {
        // Builds the request from the current filter fields and pageIndex, then merges the
        // returned records into the adapter.
        if (refreshLayout == null) return

        val params = JSONObject()
        val condition = JSONObject()
        // If a put throws, the exception is only printed and the request is still sent with
        // whatever fields were added before it.
        try {
            if (!TextUtils.isEmpty(rCode)) {
                condition.put("rCode", rCode)
            }
            if (!TextUtils.isEmpty(rName)) {
                condition.put("lxmc", rName)
            }
            if (!TextUtils.isEmpty(keyWords)) {
                condition.put("keyWords", keyWords)
            }
            if (!TextUtils.isEmpty(dlxs)) {
                condition.put("dlxs", dlxs)
            }

            params.put("pageNumber", pageIndex)
            params.put("pageSize", pageSize)

            // This state flag is added to every list request whatever filters are set.
            condition.put("bdDataState", 1)
            params.put("condition", condition)

        } catch (e: JSONException) {
            e.printStackTrace()
        }


        val request = XHttp.post(ServerInfo.SERVER_baseRoadSurvey_listByRoad).upJson(params.toString())
        request.execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any>() {
            override fun onSuccess(response: Any) {
                val isJson = JSONUtil.isJson(response.toString())
                if (isJson) {
                    val jsonObject = JSONUtil.parseObj(response)
                    if (jsonObject.containsKey("page")) {
                        val pageObj = jsonObject.getJSONObject("page")
                        if (pageObj.containsKey("records")) {
                            val records = pageObj.getJSONArray("records")
                            val list: List<BaseRoadSurveyVo> = Gson().fromJson(records.toString(), object : TypeToken<List<BaseRoadSurveyVo>>() {}.type)
                            // A refresh replaces the rows, while a load-more appends the page to
                            // the rows already shown.
                            if (isRefresh) {
                                baseRoadRvAdapter?.clearAll()
                            }
                            baseRoadRvAdapter?.addData(list)
                            if (isRefresh) {
                                refreshLayout.finishRefresh(50, true, false)
                            } else {
                                // A short page marks the end of the data: with pageSize 10, a page
                                // of 7 records sets noMoreData so no further load-more fires.
                                refreshLayout.finishLoadMore(50, true, list.size < pageSize)
                            }

                            //判断空布局显示
                            if (collectTaskTaskListEmptyView != null) {
                                // The check uses the adapter's total count, so a load-more
                                // returning zero rows keeps the list visible when earlier pages
                                // are shown.
                                val isEmpty = if (baseRoadRvAdapter == null) false else baseRoadRvAdapter!!.itemCount == 0
                                collectTaskTaskListEmptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
                            }
                            // Returning here skips the failure handling below, which would
                            // otherwise also finish the refresh as failed.
                            return
                        }
                    }
                }
                // A non-JSON response, or one without page.records, still ends the running refresh
                // or load-more, flagged as failed.
                if (isRefresh) {
                    refreshLayout.finishRefresh(50, false, false)
                } else {
                    // Undoing the increment makes the next load-more ask for the same page again,
                    // e.g. a failed page 3 returns pageIndex to 2.
                    pageIndex--
                    refreshLayout.finishLoadMore(50, false, false)
                }
            }

            override fun onError(e: ApiException) {
                if (isRefresh) {
                    refreshLayout.finishRefresh(50, false, false)
                } else {
                    pageIndex--
                    refreshLayout.finishLoadMore(50, false, false)
                }
                // The refresh or load-more state is finished before the base class handles the
                // error.
                super.onError(e)
            }
        })
    }


    companion object {
        @JvmStatic
        fun showRoadListFragment(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, sgStatus: String?) {
            // The parameter is copied into a var so a new Bundle can replace a null one before
            // "sgStatus" is stored in the fragment's arguments.
            var bundle = bundle
            if (bundle == null) {
                bundle = Bundle()
            }
            bundle.putString("sgStatus", sgStatus)
            val fragment = BaseDataRoadListFragmentKt()
            fragment.arguments = bundle
            baseXpageFragment.startFragment(fragment)
        }
    }
}
