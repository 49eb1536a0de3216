/*
 * Shows a paged, filterable list of toll stations, with a total count and two per-type counts at
 * the top. Filters come from the search text field, the drawer's SearchPopView (rName, rCode,
 * stake range) and the type chosen by tapping a count; they are kept in fields that every request
 * reads. Three independent POSTs use them: loadData for list pages, tollgateTypeStat for the two
 * type counts, and tollgateTotal for the total. A refresh on refreshLayout resets pageIndex and
 * replaces the list, while load-more appends the next page.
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
import com.elbetra.feature.basedata.entity.BaseTollgateVo
import com.elbetra.feature.basedata.fragment.detail.BaseDataTollgateDetailFragment
import com.elbetra.feature.basedata.view.SearchPopView
import com.elbetra.feature.basedata.view.VerticalDrawerLayout
import com.elbetra.patrolchat.R
import java.util.ArrayList
import org.json.JSONException
import org.json.JSONObject

/**
 * A QMUI fragment whose views are bound with ButterKnife, so every lateinit view below is only
 * usable after binding, before initContent runs.
 */
class BaseDataTollgateListFragmentKt : BaseQMUIFragment() {
    @BindView(R.id.base_data_tollgate_list_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.base_data_tollgate_list_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.base_data_tollgate_list_zxsfz_lin)
    lateinit var mLinZxsfz: LinearLayout

    @BindView(R.id.base_data_tollgate_list_zdsfz_lin)
    lateinit var mLinZdsfz: LinearLayout

    @BindView(R.id.base_data_tollgate_list_zxsfz_count_txt)
    lateinit var mTxtZxsfzCount: TextView

    @BindView(R.id.base_data_tollgate_list_zdsfz_count_txt)
    lateinit var mTxtZdsfzCount: TextView

    @BindView(R.id.base_data_tollgate_list_zxsfz_desc_txt)
    lateinit var mTxtZxsfzDesc: TextView

    @BindView(R.id.base_data_tollgate_list_zdsfz_desc_txt)
    lateinit var mTxtZdsfzDesc: TextView

    @BindView(R.id.base_data_tollgate_list_search_edit)
    lateinit var mEditSearch: EditText

    @BindView(R.id.base_data_tollgate_list_title_bar_search_txt)
    lateinit var mTxtSearch: TextView

    @BindView(R.id.base_data_tollgate_list_search_pop_view)
    lateinit var mSearchPopView: SearchPopView

    @BindView(R.id.base_data_tollgate_list_recyclerView)
    lateinit var mRvList: RecyclerView

    @BindView(R.id.base_data_tollgate_list_total_count_txt)
    lateinit var mTxtTotalCount: TextView

    @BindView(R.id.base_data_tollgate_list_drawer_layout)
    lateinit var drawerLayout: VerticalDrawerLayout

    @BindView(R.id.base_data_tollgate_list_empty_view)
    lateinit var collectTaskTaskListEmptyView: ListEmptyView

    /**
     * Adapter type is borrowed from BaseDataLocationQueryFragment; it is created in initContent
     * and stays null before that, which is why later calls use ?.
     */
    var baseTollgateRvAdapter: BaseDataLocationQueryFragment.RpTollGateRvAdapter? = null
    /**
     * Tracks whether the vertical drawer is open, so the title-bar button can toggle it; a search
     * from the drawer resets it to false.
     */
    var isOpenSearch = false

    /**
     * 1-based page number sent as pageNumber; a refresh sets it to 1, load-more increments it
     * before the request and failures roll it back.
     */
    var pageIndex = 1

    /**
     * Also used as the "no more data" threshold: a page with fewer than 10 records ends load-more.
     */
    var pageSize = 10

    /**
     * Empty string means the rsName filter is left out of every request.
     */
    var rName = ""

    var rCode = ""

    /**
     * Null means no lower stake bound is sent; the same holds for endStake as the upper bound.
     */
    var startStake: Double? = null

    var endStake: Double? = null

    /**
     * Empty means no type filter; it is set only through doLoadData and is only sent by loadData,
     * not by the two count requests.
     */
    var tgType = ""

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_base_data_tollgate_list_kt, null)
    }

    override fun initContent() {
        mTitleBar.setTitle("收费站站点")

        // Toggles the drawer that holds the SearchPopView filter form.
        mTitleBar.setRightTxt("筛选", Color.parseColor("#0060FF")) { v ->
            isOpenSearch = !isOpenSearch
            if (isOpenSearch) drawerLayout.openDrawerView() else drawerLayout.closeDrawer()
        }

        mTitleBar.setBackClickListener { v -> onBackPressed() }

        // After the form's search, the keyboard is hidden, and the rest runs 100 ms later: the
        // drawer closes, the filters are stored, and then the list and both counts reload with
        // them.
        mSearchPopView.setSearchListener { rName, rCode, startStake, endStake ->
            hideSoftInput(mSearchPopView)
            drawerLayout.postDelayed({

                drawerLayout?.closeDrawer()
                isOpenSearch = false

                this.rName = rName
                this.rCode = rCode
                this.startStake = startStake
                this.endStake = endStake

                // autoRefresh starts the header animation after the given delay in ms and fires
                // the refresh listener below, which calls loadData(true) with pageIndex 1.
                refreshLayout.autoRefresh(10)
                tollgateTypeStat()
                tollgateTotal()
            }, 100)
        }

        // The search button only becomes visible once the text field gains focus; it is never
        // hidden again here.
        mEditSearch.setOnFocusChangeListener { v, hasFocus -> if (hasFocus) mTxtSearch.visibility = View.VISIBLE }

        // The typed text is read when each request is built, so a single tap reloads the list and
        // both counts with the current text.
        mTxtSearch.setOnClickListener { v ->
            hideSoftInput(mEditSearch)
            refreshLayout.autoRefresh(50)
            tollgateTypeStat()
            tollgateTotal()
        }

        // The three count areas act as type tabs: index 0 clears the type filter, while 1 and 2
        // filter by "1" and "2".
        mTxtTotalCount.setOnClickListener { v ->
            doLoadData(0, "")
        }

        mLinZxsfz.setOnClickListener { v ->
            doLoadData(1, "1")
        }

        mLinZdsfz.setOnClickListener { v ->
            doLoadData(2, "2")
        }

        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        // Pull-to-refresh always restarts from the first page.
        refreshLayout.setOnRefreshListener { refreshLayout ->
            pageIndex = 1
            loadData(true)
        }

        // pageIndex is advanced before the request; loadData decrements it again if the page
        // fails, so the next load-more asks for the same page.
        refreshLayout.setOnLoadMoreListener { refreshLayout ->
            pageIndex++
            loadData(false)
        }

        // Initial list load, delayed 50 ms.
        refreshLayout.autoRefresh(50)

        // The empty view starts visible and is only hidden once a successful page leaves the
        // adapter non-empty.
        if (collectTaskTaskListEmptyView != null) collectTaskTaskListEmptyView.visibility = View.VISIBLE

        // Tapping the empty view acts as a retry by starting a new refresh.
        collectTaskTaskListEmptyView.setOnClickListener { v -> refreshLayout.autoRefresh(50) }

        mRvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // RpTollGateRvAdapter is an inner class, so a new BaseDataLocationQueryFragment instance
        // is created only to construct it.
        baseTollgateRvAdapter = BaseDataLocationQueryFragment().RpTollGateRvAdapter(requireContext(), ArrayList())
        // Each row opens the detail fragment for the tapped bean, with no extra bundle.
        baseTollgateRvAdapter!!.setOnItemClickListener { bean, view, position ->
            BaseDataTollgateDetailFragment.showBaseDataTollgateDetailFragment(this@BaseDataTollgateListFragmentKt, null, bean)
        }
        mRvList.adapter = baseTollgateRvAdapter

        // Initial counts load alongside the list; they do not wait for the refresh.
        tollgateTypeStat()
        tollgateTotal()
    }

    /**
     * tgType is stored before the refresh fires, so the refresh's loadData picks it up.
     * selectIndex only picks the highlighted tab: the first color goes to the texts matching it,
     * the second to all others. Example: doLoadData(2, "2") sends tgType "2" and colors the second
     * per-type count and its label.
     */
    fun doLoadData(selectIndex: Int, tgType: String) {
        this.tgType = tgType

        refreshLayout.autoRefresh(10)

        mTxtTotalCount.setTextColor(Color.parseColor(if (selectIndex == 0) "#F6CF60" else "#F6F6F7"))
        mTxtZxsfzCount.setTextColor(Color.parseColor(if (selectIndex == 1) "#F6CF60" else "#F6F6F7"))
        mTxtZxsfzDesc.setTextColor(Color.parseColor(if (selectIndex == 1) "#F6CF60" else "#F6F6F7"))
        mTxtZdsfzCount.setTextColor(Color.parseColor(if (selectIndex == 2) "#F6CF60" else "#F6F6F7"))
        mTxtZdsfzDesc.setTextColor(Color.parseColor(if (selectIndex == 2) "#F6CF60" else "#F6F6F7"))
    }

    /**
     * Posts the current filters and writes zx_sfz_count and zd_sfz_count into the two type labels;
     * a key missing from the reply leaves its label unchanged.
     */
    private fun tollgateTypeStat() {

        val params = JSONObject()

        if (!TextUtils.isEmpty(mEditSearch.text.toString())) params.put("tgName", mEditSearch.text.toString())
        if (!TextUtils.isEmpty(rName)) {
            params.put("rsName", rName)
        }
        if (!TextUtils.isEmpty(rCode)) {
            params.put("rCode", rCode)
        }
        // The stake range is sent here as tgStakeMin/tgStakeMax, the same names loadData uses.
        if (startStake != null) params.put("tgStakeMin", startStake)
        if (endStake != null) params.put("tgStakeMax", endStake)

        // Only onSuccess is overridden, so a failed request leaves the old counts on screen.
        XHttp.post(ServerInfo.SERVER_bdtollgate_statistics)
            .upJson(params.toString())
            .execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(data: Any) {
                    if (JSONUtil.isJson(data.toString())) {
                        val jsonObj: cn.hutool.json.JSONObject = JSONUtil.parseObj(data)
                        if (jsonObj.containsKey("zx_sfz_count")) {
                            val zxSfzCount: Int = jsonObj.getInt("zx_sfz_count", 0)
                            mTxtZxsfzCount.text = zxSfzCount.toString()
                        }
                        if (jsonObj.containsKey("zd_sfz_count")) {
                            val zdSfzCount: Int = jsonObj.getInt("zd_sfz_count", 0)
                            mTxtZdsfzCount.text = zdSfzCount.toString()
                        }
                    }
                }
            })
    }

    /**
     * Posts the same text, road and code filters and shows result.total in the total label, for
     * example 42 becomes "42(座)".
     */
    private fun tollgateTotal() {

        val params = JSONObject()

        if (!TextUtils.isEmpty(mEditSearch.text.toString())) params.put("tgName", mEditSearch.text.toString())
        if (!TextUtils.isEmpty(rName)) {
            params.put("rsName", rName)
        }
        if (!TextUtils.isEmpty(rCode)) {
            params.put("rCode", rCode)
        }
        // This request sends the stake range under appStatQdzh and appStatZdzh rather than the
        // tgStake names.
        if (startStake != null) params.put("appStatQdzh", startStake)
        if (endStake != null) params.put("appStatZdzh", endStake)

        XHttp.post(ServerInfo.SERVER_bdtollgate_totalCount)
            .upJson(params.toString())
            .execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(data: Any) {
                    // The reply must be JSON holding a "result" object with "total"; otherwise the
                    // label keeps its previous text.
                    if (JSONUtil.isJson(data.toString())) {
                        val jsonObj: cn.hutool.json.JSONObject = JSONUtil.parseObj(data)
                        if (jsonObj.containsKey("result")) {
                            val result: cn.hutool.json.JSONObject = jsonObj.getJSONObject("result")
                            if (result.containsKey("total")) {
                                val total: Int = result.getInt("total", 0)
                                mTxtTotalCount.text = "${total}(座)"
                            }
                        }
                    }
                }
            })
    }

    /**
     * Builds {pageNumber, pageSize, condition} from the current fields and posts it. A successful
     * reply must hold page.records; those rows replace the list on refresh or are appended on
     * load-more.
     */
    fun loadData(isRefresh: Boolean) {
        if (refreshLayout == null) return

        val params = JSONObject()
        val condition = JSONObject()

        try {
            if (!TextUtils.isEmpty(mEditSearch.text.toString())) condition.put("tgName", mEditSearch.text.toString())
            if (!TextUtils.isEmpty(rName)) {
                condition.put("rsName", rName)
            }
            if (!TextUtils.isEmpty(rCode)) {
                condition.put("rCode", rCode)
            }
            if (startStake != null) condition.put("tgStakeMin", startStake)
            if (endStake != null) condition.put("tgStakeMax", endStake)
            // Only the list request carries the type filter chosen by doLoadData.
            if (!TextUtils.isEmpty(tgType)) condition.put("tgType", tgType)

            params.put("pageNumber", pageIndex)
            params.put("pageSize", pageSize)
            params.put("condition", condition)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        XHttp.post(ServerInfo.SERVER_bdtollgate_list)
            .upJson(params.toString())
            .execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(t: Any) {
                    if (JSONUtil.isJson(t.toString())) {
                        val jsonObj: cn.hutool.json.JSONObject = JSONUtil.parseObj(t)
                        if (jsonObj.containsKey("page")) {
                            val page: cn.hutool.json.JSONObject = jsonObj.getJSONObject("page")
                            if (page.containsKey("records")) {
                                val records: String = page.getJSONArray("records").toString()
                                // Records are re-serialized and parsed with Gson into
                                // BaseTollgateVo items.
                                val userList: List<BaseTollgateVo> = Gson().fromJson(records, object : TypeToken<List<BaseTollgateVo>>() {}.type)

                                // A refresh replaces the list; load-more keeps existing rows and
                                // appends.
                                if (isRefresh) baseTollgateRvAdapter?.clearAll()

                                baseTollgateRvAdapter?.addData(userList!!)

                                // A short page ends paging: with pageSize 10, a reply of 7 records
                                // passes noMoreData = true to finishLoadMore, so the footer stops
                                // asking for more.
                                if (isRefresh) refreshLayout.finishRefresh(50, true, false) else refreshLayout.finishLoadMore(0, true, userList.size < pageSize)

                                // Show the empty view only when the adapter exists and holds no items
                                if (collectTaskTaskListEmptyView != null)
                                    collectTaskTaskListEmptyView.visibility = if (baseTollgateRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                            } else {
                                // Reply has "page" but no "records": the page counts as failed,
                                // load-more undoes its increment, and the refresh or load-more
                                // animation ends unsuccessfully.
                                if (!isRefresh) pageIndex--
                                if (isRefresh) refreshLayout.finishRefresh(50, false, false) else refreshLayout.finishLoadMore(50, false, false)
                            }
                        } else {
                            // Same failure handling when the reply has no "page" object.
                            if (!isRefresh) pageIndex--
                            if (isRefresh) refreshLayout.finishRefresh(50, false, false) else refreshLayout.finishLoadMore(50, false, false)
                        }
                    } else {
                        // Same failure handling when the reply is not JSON.
                        if (!isRefresh) pageIndex--
                        if (isRefresh) refreshLayout.finishRefresh(50, false, false) else refreshLayout.finishLoadMore(50, false, false)
                    }
                }

                // A transport or API error runs the base handler first, then the same rollback and
                // unsuccessful finish as a malformed reply.
                override fun onError(e: ApiException) {
                    super.onError(e)
                    if (!isRefresh) pageIndex--
                    if (isRefresh) refreshLayout.finishRefresh(50, false, false) else refreshLayout.finishLoadMore(50, false, false)
                }
            })
    }

    /**
     * Entry point for other fragments to open this list.
     */
    companion object {
        @JvmStatic
        fun showTollgateListFragment(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, sgStatus: String?) {
            var newBundle = bundle
            if (newBundle == null) newBundle = Bundle()
            newBundle.putString("sgStatus", sgStatus)
            val baseDataTollgateListFragment = BaseDataTollgateListFragmentKt()
            baseDataTollgateListFragment.arguments = newBundle
            baseXpageFragment.startFragment(baseDataTollgateListFragment)
        }
    }
}
