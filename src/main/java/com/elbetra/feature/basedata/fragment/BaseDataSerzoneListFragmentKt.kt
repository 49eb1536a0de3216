/*
 * Shows a paged, filterable list of serzone records, with per-type counts above it. initContent
 * wires the title-bar filter drawer, the name search box and the type tabs so that each one stores
 * its filter in fields and then triggers a pull-to-refresh. The refresh and load-more listeners
 * call loadData, which reads those fields, posts one page request and fills the adapter.
 * serzoneTypeStat and serzoneTotal post the same name, road and stake filters to fill the tab
 * counts and the total; they run alongside the list refresh but ignore the selected type tab.
 */
package com.elbetra.feature.basedata.fragment

import android.annotation.SuppressLint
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
import com.elbetra.feature.basedata.entity.BaseSerzoneVo
import com.elbetra.feature.basedata.fragment.detail.BaseDataSerzoneDetailFragment
import com.elbetra.feature.basedata.view.SearchPopView
import com.elbetra.feature.basedata.view.VerticalDrawerLayout
import com.elbetra.patrolchat.R

import org.json.JSONException
import org.json.JSONObject

class BaseDataSerzoneListFragmentKt : BaseQMUIFragment() {
    @BindView(R.id.base_data_serzone_list_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.base_data_serzone_list_search_pop_view)
    lateinit var mSearchPopView: SearchPopView

    @BindView(R.id.base_data_serzone_list_title_bar_search_txt)
    lateinit var mTxtSearch: TextView

    /** 数据加载控件  */
    @BindView(R.id.base_data_serzone_list_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.base_data_serzone_list_drawer_layout)
    lateinit var drawerLayout: VerticalDrawerLayout

    @BindView(R.id.base_data_serzone_list_search_edit)
    lateinit var mEditSearch: EditText

    @BindView(R.id.base_data_serzone_list_total_count_txt)
    lateinit var mTxtTotalCount: TextView

    /**
     * The A, B, C, tcc, fwd and qtlx rows are tappable type tabs; each has a count text and a
     * description text, and doLoadData highlights them by index 1 to 6.
     */
    @BindView(R.id.base_data_serzone_list_A_type_lin)
    lateinit var mLinAType: LinearLayout

    @BindView(R.id.base_data_serzone_list_A_type_count_txt)
    lateinit var mTxtATypeCount: TextView

    @BindView(R.id.base_data_serzone_list_A_type_desc_txt)
    lateinit var mTxtATypeDesc: TextView

    @BindView(R.id.base_data_serzone_list_B_type_lin)
    lateinit var mLinBType: LinearLayout

    @BindView(R.id.base_data_serzone_list_B_type_count_txt)
    lateinit var mTxtBTypeCount: TextView

    @BindView(R.id.base_data_serzone_list_B_type_desc_txt)
    lateinit var mTxtBTypeDesc: TextView

    @BindView(R.id.base_data_serzone_list_C_type_lin)
    lateinit var mLinCType: LinearLayout

    @BindView(R.id.base_data_serzone_list_C_type_count_txt)
    lateinit var mTxtCTypeCount: TextView

    @BindView(R.id.base_data_serzone_list_C_type_desc_txt)
    lateinit var mTxtCTypeDesc: TextView

    @BindView(R.id.base_data_serzone_list_tcc_lin)
    lateinit var mLinTcc: LinearLayout

    @BindView(R.id.base_data_serzone_list_tcc_count_txt)
    lateinit var mTxtTccCount: TextView

    @BindView(R.id.base_data_serzone_list_tcc_desc_txt)
    lateinit var mTxtTccDesc: TextView

    @BindView(R.id.base_data_serzone_list_fwd_lin)
    lateinit var mLinFwd: LinearLayout

    @BindView(R.id.base_data_serzone_list_fwd_count_txt)
    lateinit var mTxtFwdCount: TextView

    @BindView(R.id.base_data_serzone_list_fwd_desc_txt)
    lateinit var mTxtFwdDesc: TextView

    @BindView(R.id.base_data_serzone_list_qtlx_lin)
    lateinit var mLinQtlx: LinearLayout

    @BindView(R.id.base_data_serzone_list_qtlx_count_txt)
    lateinit var mTxtQtlxCount: TextView

    @BindView(R.id.base_data_serzone_list_qtlx_desc_txt)
    lateinit var mTxtQtlxDesc: TextView

    @BindView(R.id.base_data_serzone_list_recyclerView)
    lateinit var mRvList: RecyclerView

    /** ListEmpty布局  */
    @BindView(R.id.base_data_serzone_list_empty_view)
    lateinit var collectTaskTaskListEmptyView: ListEmptyView

    /** 加载项:页码  */
    var pageIndex: Int = 1

    /** 加载项:每页条数  */
    var pageSize: Int = 10

    /**
     * Filters from the search drawer; an empty string or null means the key is left out of every
     * request.
     */
    var rName : String = ""
    var rCode : String = ""
    var startStake : Double? = null
    var endStake : Double? = null
    /**
     * Mirrors whether the drawer is open, so the title-bar button knows whether to open or close
     * it; a search resets it to false.
     */
    var isOpenSearch = false

    /**
     * Type filter from the selected tab, set by doLoadData; only loadData sends these, so the
     * counts stay unfiltered by type.
     */
    var szTypeOther : String = ""
    var szType : String = ""

    /**
     * Shared by loadData, which clears it on refresh and appends pages to it, and by the
     * empty-view check.
     */
    var baseSerzoneRvAdapter: BaseDataLocationQueryFragment.RpSerzoneRvAdapter? = null

    companion object {
        @JvmStatic
        fun showSerzoneListFragment(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, sgStatus: String?) {
            var bundle = bundle
            if (bundle == null) {
                bundle = Bundle()
            }
            bundle.putString("sgStatus", sgStatus)
            val fragment = BaseDataSerzoneListFragmentKt()
            fragment.arguments = bundle
            baseXpageFragment.startFragment(fragment)
        }
    }

    override fun onCreateViewPlus(): View {
        // Inflating with a null parent means the root's layout params from XML are not applied.
        return LayoutInflater.from(context).inflate(R.layout.fragment_base_data_serzone_list_kt, null)
    }

    @SuppressLint("SetTextI18n")
    override fun initContent() {
        mTitleBar.setTitle("服务区站点")
        // Each tap flips isOpenSearch and opens or closes the drawer to match.
        mTitleBar.setRightTxt("筛选",Color.parseColor("#0060FF")){view ->
            isOpenSearch = !isOpenSearch

            if(isOpenSearch) {
                drawerLayout.openDrawerView()
            } else {
                drawerLayout.closeDrawer()
            }

        }
        mTitleBar.setBackClickListener{ onBackPressed()}

        // The drawer hands back road name, road code and start and end stake; either stake may be
        // null, meaning that bound is not sent.
        mSearchPopView.setSearchListener { rsName, rCode, appStatQdzh, appStatZdzh ->
            hideSoftInput(mSearchPopView)
            // Waits 100 ms after the soft keyboard is hidden, then closes the drawer, stores the
            // filters and reloads the list, the type counts and the total together.
            drawerLayout.postDelayed(Runnable {
                drawerLayout?.closeDrawer()
                isOpenSearch = false
                this.rName = rsName
                this.rCode = rCode
                this.startStake = appStatQdzh
                this.endStake = appStatZdzh
                refreshLayout.autoRefresh(10)
                serzoneTypeStat()
                serzoneTotal()
            },100)
        }

        // The search button appears once the text box gains focus.
        mEditSearch.setOnFocusChangeListener { _, b ->
            if(b) {
                mTxtSearch.visibility = View.VISIBLE
            }
        }
        // The typed name is read directly from mEditSearch by all three requests, so there is
        // nothing to store before reloading.
        mTxtSearch.setOnClickListener {
            hideSoftInput(mEditSearch)
            refreshLayout.autoRefresh(50)
            serzoneTypeStat()
            serzoneTotal()
        }

        // Index 0 clears both type filters, so the list shows every type and only the total text
        // is highlighted.
        mTxtTotalCount.setOnClickListener {
            doLoadData("","",0)
        }

        // Tab to filter mapping: A sends szType "2", B "1", C "3", tcc "4", fwd "5"; qtlx sends
        // szTypeOther "1" with no szType.
        mLinAType.setOnClickListener {
            doLoadData("","2",1)
        }

        mLinBType.setOnClickListener {
            doLoadData("","1",2)
        }

        mLinCType.setOnClickListener {
            doLoadData("","3",3)
        }

        mLinTcc.setOnClickListener {
            doLoadData("","4",4)
        }

        mLinFwd.setOnClickListener {
            doLoadData("","5",5)
        }

        mLinQtlx.setOnClickListener {
            doLoadData("1","",6)
        }

        //刷新头部
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        //刷新尾部
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        // 设置RefreshLayout监听
        refreshLayout.setOnRefreshListener { refreshlayout ->
            // 设置刷新初始值, 每次显示第一页
            pageIndex = 1
            // Every pull-down restarts from page 1, and loadData(true) replaces the adapter
            // contents.
            loadData(true)
        }
        refreshLayout.setOnLoadMoreListener { refreshLayout ->
            pageIndex = pageIndex+1
            loadData(false)
        }


        // The delayed refresh lets the rest of initContent, including the adapter setup below, run
        // before the first page request.
        refreshLayout.autoRefresh(50)

        if(collectTaskTaskListEmptyView != null) {
            // The empty view stays visible until a successful load finds at least one item;
            // tapping it starts another refresh.
            collectTaskTaskListEmptyView.visibility = View.VISIBLE
        }
        collectTaskTaskListEmptyView.setOnClickListener(View.OnClickListener {
            refreshLayout.autoRefresh(50)
        })

        mRvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL,false)
        // RpSerzoneRvAdapter is an inner class of BaseDataLocationQueryFragment, so a new instance
        // of that fragment is built to create it.
        baseSerzoneRvAdapter = BaseDataLocationQueryFragment().RpSerzoneRvAdapter(requireContext(), ArrayList())
        // Opens the detail page for the tapped record, passing that record as its data.
        baseSerzoneRvAdapter!!.setOnItemClickListener{ data, _, _ ->
            BaseDataSerzoneDetailFragment.showSerzoneDetailFragment(this, null, data)
        }
        mRvList.adapter = baseSerzoneRvAdapter

        // First counts use empty filters, matching the first list load.
        serzoneTypeStat()
        serzoneTotal()
    }



    @SuppressLint("SetTextI18n")
    fun doLoadData(szTypeOther : String, szType : String, selectIndex : Int){
        this.szTypeOther = szTypeOther
        this.szType = szType

        refreshLayout.autoRefresh(10)
        // The chosen tab's texts take the first colour and every other tab's texts take the
        // second; exactly one index is highlighted per call.
        val color1 = "#F6CF60"
        val color2 = "#F6F6F7"
        mTxtTotalCount.setTextColor(if(selectIndex == 0) Color.parseColor(color1) else Color.parseColor(color2))

        mTxtATypeCount.setTextColor(if(selectIndex == 1) Color.parseColor(color1) else Color.parseColor(color2))
        mTxtATypeDesc.setTextColor(if(selectIndex == 1) Color.parseColor(color1) else Color.parseColor(color2))

        mTxtBTypeCount.setTextColor(if(selectIndex == 2) Color.parseColor(color1) else Color.parseColor(color2))
        mTxtBTypeDesc.setTextColor(if(selectIndex == 2) Color.parseColor(color1) else Color.parseColor(color2))

        mTxtCTypeCount.setTextColor(if(selectIndex == 3) Color.parseColor(color1) else Color.parseColor(color2))
        mTxtCTypeDesc.setTextColor(if(selectIndex == 3) Color.parseColor(color1) else Color.parseColor(color2))

        mTxtTccCount.setTextColor(if(selectIndex == 4) Color.parseColor(color1) else Color.parseColor(color2))
        mTxtTccDesc.setTextColor(if(selectIndex == 4) Color.parseColor(color1) else Color.parseColor(color2))

        mTxtFwdCount.setTextColor(if(selectIndex == 5) Color.parseColor(color1) else Color.parseColor(color2))
        mTxtFwdDesc.setTextColor(if(selectIndex == 5) Color.parseColor(color1) else Color.parseColor(color2))

        mTxtQtlxCount.setTextColor(if(selectIndex == 6) Color.parseColor(color1) else Color.parseColor(color2))
        mTxtQtlxDesc.setTextColor(if(selectIndex == 6) Color.parseColor(color1) else Color.parseColor(color2))
    }



    /**
     * Sends only the filters that are set; for example, rName "G1" with only endStake 12.5 posts
     * {"rsName":"G1","szStakeMax":12.5}.
     */
    private fun serzoneTypeStat(){
        val params = JSONObject()
        if(!TextUtils.isEmpty(mEditSearch.text.toString())) {
            params.put("szName", mEditSearch.text.toString())
        }
        if(!TextUtils.isEmpty(rName)) {
            params.put("rsName", rName)
        }
        if(!TextUtils.isEmpty(rCode)) {
            params.put("rCode", rCode)
        }
        if(startStake != null) {
            params.put("szStakeMin", startStake!!)
        }
        if(endStake != null) {
            params.put("szStakeMax", endStake!!)
        }

        XHttp.post(ServerInfo.SERVER_bdserzone_statistics)
            .upJson(params.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    // Each key present in the response sets its tab's count and a missing value
                    // gives 0; a missing key or a non-JSON response leaves the old count in place.
                    if (JSONUtil.isJson(response.toString())) {
                        val respJsonObject = JSONUtil.parseObj(response)
                        if (respJsonObject.containsKey("sz_type_a")) {
                            val count = respJsonObject.getInt("sz_type_a", 0)
                            mTxtATypeCount.text = "$count"
                        }
                        if (respJsonObject.containsKey("sz_type_b")) {
                            val count = respJsonObject.getInt("sz_type_b", 0)
                            mTxtBTypeCount.text = "$count"
                        }
                        if (respJsonObject.containsKey("sz_type_c")) {
                            val count = respJsonObject.getInt("sz_type_c", 0)
                            mTxtCTypeCount.text = "$count"
                        }
                        if (respJsonObject.containsKey("sz_type_park_area")) {
                            val count = respJsonObject.getInt("sz_type_park_area", 0)
                            mTxtTccCount.text = "$count"
                        }
                        if (respJsonObject.containsKey("sz_type_service_point")) {
                            val count = respJsonObject.getInt("sz_type_service_point", 0)
                            mTxtFwdCount.text = "$count"
                        }
                        if (respJsonObject.containsKey("sz_type_other")) {
                            val count = respJsonObject.getInt("sz_type_other", 0)
                            mTxtQtlxCount.text = "$count"
                        }
                    }
                }
            })
    }


    @SuppressLint("SetTextI18n")
    private fun serzoneTotal(){
        val params = JSONObject()
        if(!TextUtils.isEmpty(mEditSearch.text.toString())) {
            params.put("szName", mEditSearch.text.toString())
        }
        if(!TextUtils.isEmpty(rName)) {
            params.put("rsName", rName)
        }
        if(!TextUtils.isEmpty(rCode)) {
            params.put("rCode", rCode)
        }
        if(startStake != null) {
            params.put("appStatQdzh", startStake!!)
        }
        if(endStake != null) {
            params.put("appStatZdzh", endStake!!)
        }

        XHttp.post(ServerInfo.SERVER_bdserzone_totalCount)
            .upJson(params.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    if (JSONUtil.isJson(response.toString())) {
                        val respJsonObject = JSONUtil.parseObj(response)
                        // Reads result.total; for example, a total of 42 is shown as "42(座)".
                        if (respJsonObject.containsKey("result")) {
                            val objPageJsonObject = respJsonObject.getJSONObject("result")
                            if (objPageJsonObject.containsKey("total")) {
                                val count = objPageJsonObject.getInt("total", 0)
                                mTxtTotalCount.text = "${count}(座)"
                            }
                        }
                    }
                }
            })
    }


    /**
     * Request body shape: {"pageNumber":2,"pageSize":10,"condition":{...}}, where condition holds
     * only the filters that are set, including the type from the chosen tab.
     */
    fun loadData(isRefresh: Boolean){
        if(refreshLayout == null) {
            return
        }
        val jsonObject = JSONObject()
        val jsonObjectCondition = JSONObject()
        try {
            if(!TextUtils.isEmpty(mEditSearch.text.toString())) {
                jsonObjectCondition.put("szName", mEditSearch.text.toString())
            }
            if(!TextUtils.isEmpty(rName)) {
                jsonObjectCondition.put("rsName", rName)
            }
            if(!TextUtils.isEmpty(rCode)) {
                jsonObjectCondition.put("rCode", rCode)
            }
            if(startStake != null) {
                jsonObjectCondition.put("szStakeMin", startStake!!)
            }
            if(endStake != null) {
                jsonObjectCondition.put("szStakeMax", endStake!!)
            }
            if(!TextUtils.isEmpty(this.szTypeOther)) {
                jsonObjectCondition.put("szTypeOther", this.szTypeOther)
            }
            if(!TextUtils.isEmpty(this.szType)) {
                jsonObjectCondition.put("szType", this.szType)
            }

            jsonObject.put("pageNumber", pageIndex)
            jsonObject.put("pageSize", pageSize)
            jsonObject.put("condition", jsonObjectCondition)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_bdserzone_list)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    if (JSONUtil.isJson(response.toString())) {
                        val respJsonObject = JSONUtil.parseObj(response)
                        // A usable reply needs page.records to be an array; that array is parsed
                        // with Gson into BaseSerzoneVo objects.
                        if (respJsonObject.containsKey("page")) {
                            val objPageJsonObject = respJsonObject.getJSONObject("page")
                            if (objPageJsonObject.containsKey("records")) {
                                val jsonString =
                                    objPageJsonObject.getJSONArray("records").toString()
                                val list = Gson().fromJson<List<BaseSerzoneVo>>(
                                    jsonString,
                                    object : TypeToken<List<BaseSerzoneVo?>?>() {}.getType()
                                )
                                // A refresh clears the old items before the new page is added; a
                                // load-more only appends.
                                if (isRefresh) {
                                    if (baseSerzoneRvAdapter != null) {
                                        baseSerzoneRvAdapter!!.clearAll()
                                    }
                                }
                                if (baseSerzoneRvAdapter != null) {
                                    baseSerzoneRvAdapter!!.addData(list)
                                }
                                if (isRefresh) {
                                    refreshLayout.finishRefresh(50, true, false)
                                } else {
                                    // A short page ends paging: with pageSize 10, a page of 7
                                    // records marks no more data, while a page of exactly 10
                                    // allows another load-more.
                                    refreshLayout.finishLoadMore(50, true, list.size < pageSize)
                                }

                                //判断列表无数据时, 显示空布局
                                if(collectTaskTaskListEmptyView != null) {
                                    // The check runs after the new items are added, so an empty
                                    // first page shows the empty view and any items hide it.
                                    collectTaskTaskListEmptyView.visibility =
                                        if (baseSerzoneRvAdapter != null && baseSerzoneRvAdapter!!.getItemCount() == 0) View.VISIBLE else View.GONE
                                }
                            } else {
                                finishLoadFailed(isRefresh)
                            }
                        } else {
                            finishLoadFailed(isRefresh)
                        }
                    } else {
                        // 显示刷新完成状态
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false)
                        } else {
                            pageIndex = pageIndex - 1
                            refreshLayout.finishLoadMore(50, false, false)
                        }
                    }
                }

                // The subscriber's own error handling runs first, then the refresh or load-more
                // indicator is stopped as a failure.
                override fun onError(e: ApiException) {
                    super.onError(e)
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        pageIndex = pageIndex - 1
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                }
            })
    }

    /**
     * Stops the indicator as a failure; for load-more it also takes back the page increment, so
     * after a failed page 3 the next attempt asks for page 3 again.
     */
    private fun finishLoadFailed(isRefresh: Boolean) {
        if (isRefresh) {
            refreshLayout.finishRefresh(50, false, false)
        } else {
            pageIndex = pageIndex - 1
            refreshLayout.finishLoadMore(50, false, false)
        }
    }

}
