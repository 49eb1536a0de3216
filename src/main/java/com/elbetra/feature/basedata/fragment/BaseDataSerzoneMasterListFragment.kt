/*
 * Shows a paged, pull-to-refresh list of records that a POST to
 * ServerInfo.SERVER_bdserzoneMaster_listRecord returns, with a name search box and a drawer of
 * road and stake filters. initContent wires every trigger (filter toggle, search pop view, search
 * button, empty view) to refreshLayout.autoRefresh, whose refresh listener resets pageIndex to 1
 * and calls loadData(true), while load-more increments pageIndex and calls loadData(false).
 * loadData builds the request from the shared filter fields and the search text, then either
 * replaces or appends the adapter's rows. pageIndex is the state shared across calls: it is
 * advanced before a load-more and rolled back when that load fails.
 */
package com.elbetra.feature.basedata.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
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
import com.elbetra.feature.basedata.entity.BaseSerzoneMasterRecordVo
import com.elbetra.feature.basedata.fragment.detail.BaseDataSerzoneMasterDetailFragment
import com.elbetra.feature.basedata.view.SearchPopView
import com.elbetra.feature.basedata.view.VerticalDrawerLayout
import com.elbetra.feature.gljproject.view.RoundImageView
import com.elbetra.patrolchat.R

import cn.hutool.json.JSONUtil

import org.json.JSONException
import org.json.JSONObject

class BaseDataSerzoneMasterListFragmentKt : BaseQMUIFragment() {

    @BindView(R.id.base_data_serzonemaster_list_title_bar)
     lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.base_data_serzonemaster_list_title_bar_search_txt)
     lateinit var mTxtSearch: TextView

    @BindView(R.id.base_data_serzonemaster_list_recyclerView)
     lateinit var mRvList: RecyclerView

    @BindView(R.id.base_data_serzonemaster_list_search_edit)
     lateinit var mEditSearch: EditText

    @BindView(R.id.base_data_serzonemaster_list_drawer_layout)
     lateinit var drawerLayout: VerticalDrawerLayout

    @BindView(R.id.base_data_serzonemaster_list_refreshLayout)
     lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.base_data_serzonemaster_list_empty_view)
     lateinit var collectTaskTaskListEmptyView: ListEmptyView

    @BindView(R.id.base_data_serzonemaster_list_search_pop_view)
     lateinit var mSearchPopView: SearchPopView

    /**
     * Mirrors whether the filter drawer is open, so the title-bar button alternates between
     * opening and closing it; a submitted search resets it to false after closing the drawer.
     */
    var isOpenSearch = false

    /**
     * One-based page number sent as pageNumber; refresh sets it to 1, load-more raises it before
     * the request, and a failed load-more lowers it again so the next attempt asks for the same
     * page.
     */
    var pageIndex: Int = 1


    /**
     * Sent as pageSize and also compared with the returned row count: with 10, a page of 7 rows
     * tells the refresh layout no more data remains.
     */
    var pageSize: Int = 10

    /**
     * Road filters from the search pop view; an empty string means the matching condition key is
     * left out of the request.
     */
    var rName: String = ""

    var rCode: String = ""

    /**
     * Stake range bounds from the search pop view; null leaves the corresponding szmStakeMin or
     * szmStakeMax out of the request.
     */
    var startStake: Double? = null

    var endStake: Double? = null


    var szTypeOther: String = ""
    var szType: String = ""

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_base_data_serzonemaster_list_kt, null)
    }

    override fun initContent() {
        mTitleBar.setTitle("服务区")
        // Each tap flips isOpenSearch and then opens or closes the drawer to match the new value.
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

        // 道路查询
        mSearchPopView.setSearchListener { rNameX, rCodeX, startStakeX, endStakeX ->
            hideSoftInput(mSearchPopView)
            // Runs 100 ms after the keyboard is asked to hide; it closes the drawer, stores the
            // chosen filters and then starts a refresh, so the new filters apply from page 1.
            drawerLayout.postDelayed({
                drawerLayout?.closeDrawer()
                isOpenSearch = false

                // These values persist for every later refresh and load-more until the next search
                // submission replaces them.
                rName = rNameX
                rCode = rCodeX

                startStake = startStakeX
                endStake = endStakeX


                refreshLayout.autoRefresh(10)
            }, 100)
        }

        // The search button appears once the edit box gains focus; nothing shown hides it again.
        mEditSearch.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mTxtSearch.visibility = View.VISIBLE
            }
        }

        // The edit text is read inside loadData, so whatever is typed at refresh time becomes the
        // szmName condition.
        mTxtSearch.setOnClickListener {
            hideSoftInput(mEditSearch)
            refreshLayout.autoRefresh(50)
        }

        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setOnRefreshListener { refreshLayout1: RefreshLayout? ->
            pageIndex = 1
            loadData(true)
        }
        refreshLayout.setOnLoadMoreListener { refreshLayout1: RefreshLayout? ->
            pageIndex++
            loadData(false)
        }
        // The first load is requested with a 50 ms delay; loadData's success path checks
        // baseSerzoneRvAdapter for null before using it.
        refreshLayout.autoRefresh(50)

        // Visible until the first successful load, after which loadData shows it only when the
        // adapter holds zero items; tapping it starts another refresh.
        collectTaskTaskListEmptyView.visibility = View.VISIBLE
        collectTaskTaskListEmptyView.setOnClickListener {
            refreshLayout.autoRefresh(50)
        }

        mRvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The adapter starts from an empty mutable list and only receives rows through clearAll
        // and addData in loadData.
        baseSerzoneRvAdapter = mutableListOf<BaseSerzoneMasterRecordVo>().let {
            RpSerzoneMaterRvAdapter(requireContext(), it)
        }

        // Opens the detail screen for the tapped record, identified only by its szmId.
        baseSerzoneRvAdapter!!.setOnItemClickListener { t, view, position ->
            BaseDataSerzoneMasterDetailFragment.showSerzoneDetailFragment(this, null, t.szmId)

        }
        mRvList.adapter = baseSerzoneRvAdapter

    }

    var baseSerzoneRvAdapter: RpSerzoneMaterRvAdapter? = null
    inner class RpSerzoneMaterRvAdapter(
        context: Context,
        datas: List<BaseSerzoneMasterRecordVo>
    ) : BaseRvAdapter<BaseSerzoneMasterRecordVo>(context, R.layout.item_rp_serzonemaster, datas) {

        /**
         * Fills one row; every text field falls back to a dash placeholder when its value is null,
         * so rows never show the word null.
         */
        override fun bindView(holder: CommViewHolder, item: BaseSerzoneMasterRecordVo) {

            val imgView = holder.getView(R.id.rp_serzonemaster_img_txt) as RoundImageView

            val name = holder.getView(R.id.rp_serzonemaster_name_txt) as TextView
            val centerStake = holder.getView(R.id.rp_serzonemaster_center_stake_txt) as TextView
            val codeTxt = holder.getView(R.id.rp_serzonemaster_road_code_txt) as TextView
            val typeTxt = holder.getView(R.id.rp_serzonemaster_type_txt) as TextView
            val fbfsTxt = holder.getView(R.id.rp_serzonemaster_fbfs_txt) as TextView
            val roadNameTxt = holder.getView(R.id.rp_serzonemaster_road_name_txt) as TextView


            name.setText(item.szmName ?: "--")
            // The first image is loaded at 200x200, and the same no-image drawable serves as
            // placeholder and error image, so a null or broken URL shows that drawable.
            Glide.with(mContext)
                .load(item.firstImgUrl)
                .apply(
                    GlideMediaLoader.getRequestOptions()
                        .override(200, 200)
                        .placeholder(R.drawable.icon_load_no_img_square)
                        .error(R.drawable.icon_load_no_img_square)
                ).into(imgView)

            // Longitude 120.1 and latitude 30.2 give "经纬度:120.1：30.2"; a null coordinate is shown
            // as "-".
            centerStake.setText("经纬度:" + (item.szmLon?.toString() ?: "-") + "：" + (item.szmLat?.toString() ?: "-"))
            codeTxt.setText("站点:" + (item.szmSerzoneNum ?: "-"))
            typeTxt.setText(item.szmType ?: "-")
            fbfsTxt.setText(item.szmLayout ?: "-")
            roadNameTxt.setText(item.szmRoadName ?: "--")

            // 监听
            setOnItemClick(item, holder.getConvertView(), holder.getIndex())
        }
    }


    /**
     * isRefresh selects between replacing the list (page 1) and appending the next page, and also
     * selects which finish call the refresh layout receives.
     */
    fun loadData(isRefresh: Boolean){
        if(refreshLayout == null){
            return
        }

        // The body has the shape {"pageNumber":n,"pageSize":10,"condition":{...}}; only non-empty
        // text filters and non-null stake bounds enter condition, while bdDataState is always 1.
        val reporter = JSONObject()
        val conditionObj = JSONObject()
        try {

            // 服务区名称
            if (!TextUtils.isEmpty(mEditSearch.text.toString())) {
                conditionObj.put("szmName", mEditSearch.text.toString())
            }
            // 路线名称
            if (!TextUtils.isEmpty(rName)) {
                conditionObj.put("szmRoadName", rName)
            }
            // 路段编码
            if (!TextUtils.isEmpty(rCode)) {
                conditionObj.put("szmRoadId", rCode)
            }

            // With only startStake 12.5 set, condition gets szmStakeMin 12.5 and no szmStakeMax.
            if(startStake != null){
                conditionObj.put("szmStakeMin", startStake!!)
            }
            if(endStake != null){
                conditionObj.put("szmStakeMax", endStake!!)
            }
            // 基础数据
            conditionObj.put("bdDataState", 1)

            reporter.put("pageNumber", pageIndex)
            reporter.put("pageSize", pageSize)
            reporter.put("condition", conditionObj)


        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The response is taken as Any and checked as JSON text afterwards, so a body of any shape
        // reaches onSuccess.
        XHttp.post(ServerInfo.SERVER_bdserzoneMaster_listRecord)
            .upJson(reporter.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {

                    // Rows are expected under page.records; any other shape falls through to the
                    // failure handling below.
                    if (JSONUtil.isJson(response.toString())) {
                        val rpSerzoneResult = JSONUtil.parseObj(response)
                        if (rpSerzoneResult.containsKey("page")) {
                            val pageObj = rpSerzoneResult.getJSONObject("page")
                            if (pageObj.containsKey("records")) {
                                val recordStr: String = pageObj.getJSONArray("records").toString()
                                val flowList: List<BaseSerzoneMasterRecordVo> =
                                    Gson().fromJson(
                                        recordStr,
                                        object : TypeToken<List<BaseSerzoneMasterRecordVo>>() {}.getType()
                                    )
                                // Clearing before adding makes a refresh replace the list, while
                                // load-more keeps existing rows and appends the new page.
                                if (isRefresh) {
                                    if (baseSerzoneRvAdapter != null) {
                                        // 刷新时，先清空列表
                                        baseSerzoneRvAdapter!!.clearAll()
                                    }
                                }
                                if (baseSerzoneRvAdapter != null) {
                                    baseSerzoneRvAdapter!!.addData(flowList)
                                }

                                if (isRefresh) {
                                    // A successful refresh never marks no-more-data, whereas
                                    // load-more sets it when the page came back short: 10 rows
                                    // keep load-more enabled, 3 rows end it.
                                    refreshLayout.finishRefresh(50, true, false)
                                } else {
                                    refreshLayout.finishLoadMore(
                                        50,
                                        true,
                                        flowList.size < pageSize
                                    )
                                }
                                collectTaskTaskListEmptyView.visibility =
                                    if (baseSerzoneRvAdapter != null && baseSerzoneRvAdapter!!.itemCount == 0 ) View.VISIBLE else View.GONE
                                // Returning here skips the failure reporting that follows, which
                                // applies only to responses without page.records.
                                return
                            }
                        }
                    }
                    // A response that is not JSON, or has no page.records, is reported to the
                    // refresh layout as a failed refresh or load-more.
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        // Undoes the increment made by the load-more listener, keeping pageIndex
                        // equal to the last page actually loaded.
                        pageIndex--
                        refreshLayout.finishLoadMore(50, false, false)
                    }

                }

                // Request errors are reported the same way as a malformed response: a refresh
                // finishes as failed, and a load-more fails and rolls pageIndex back.
                override fun onError(e: ApiException) {
                    super.onError(e)
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        pageIndex--
                        refreshLayout.finishLoadMore(50, false, false)
                    }

                }
            })
    }

    /**
     * Stores sgStatus under the key "sgStatus" in the given Bundle, or in a new one when null, so
     * a caller's Bundle is changed in place; it then pushes a new instance through startFragment.
     */
    companion object {
        @JvmStatic
        fun showSerzoneMasterListFragment(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
            sgStatus: String?
        ) {
            var bundle = bundle
            if (bundle == null) bundle = Bundle()
            bundle.putString("sgStatus", sgStatus)
            val fragment = BaseDataSerzoneMasterListFragmentKt()
            fragment.arguments = bundle
            baseXpageFragment.startFragment(fragment)
        }
    }

}
