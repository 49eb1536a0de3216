/*
 * Shows a paged, searchable list of report templates that can be filtered by report period, and
 * opens a fill-statistics screen for the template the user taps. A caller starts it through the
 * companion helper, which can pass a default period in the arguments. initContent wires the
 * title-bar search, the filter view, the pull-to-refresh layout, the adapter and the period tabs.
 * Each of these stores its filter in a field and triggers a refresh. loadData then reads keyWords,
 * tmTypeInt and pageIndex, posts them as JSON, and either replaces the adapter contents (refresh)
 * or appends a page (load more).
 */
package com.elbetra.feature.reportcenter.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.json.JSONArray
import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.qmuiteam.qmui.widget.tab.QMUITabView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.PostRequest
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.reportcenter.entity.FormTmpMainVo
import com.elbetra.feature.reportcenter.view.ReportCenterListSelectView
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import org.json.JSONObject

class ReportCenterTempMainListFragment : BaseQMUIFragment() {

    companion object {
        /**
         * 临时报表
         */
        @JvmField
        var TmType_Lsb = 0
        /**
         * 年报
         */
        @JvmField
        var TmType_Nb = 1

        /**
         * 季报
         */
        @JvmField
        var TmType_Jb = 2

        /**
         * 月报
         */
        @JvmField
        var TmType_Yb = 3

        /**
         * 周报
         */
        @JvmField
        var TmType_Zb = 4

        /**
         * 日报
         */
        @JvmField
        var TmType_Rb = 5

        /**
         * Builds a Bundle when the caller passes null, and stores defaultTmTypeInt only when it is
         * non-null. initContent reads the value back only if the key is present, so leaving it out
         * means the "全部" tab with no period filter.
         */
        fun showReportCenterTempMainListFragment(baseQMUIFragmentPlus: BaseQMUIFragment, bundle: Bundle?, defaultTmTypeInt: Int? = null) {
            var bundle: Bundle? = bundle
            if (bundle == null) {
                bundle = Bundle()
            }
            if (defaultTmTypeInt != null) {
                bundle!!.putInt("defaultTmTypeInt", defaultTmTypeInt)
            }
            val fragment = ReportCenterTempMainListFragment()
            fragment.setArguments(bundle)
            baseQMUIFragmentPlus.startFragment(fragment)
        }

    }

    @BindView(R.id.report_center_stat_list_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.report_center_stat_list_recyclerView)
    lateinit var mRvList: RecyclerView

    @BindView(R.id.report_center_stat_list_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.report_center_stat_list_select_view)
    lateinit var safetyListSelectView: ReportCenterListSelectView

    @BindView(R.id.report_center_stat_list_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.rc_tmp_main_list_tabSegment)
    lateinit var mTabTmTypeSegment: QMUITabSegment

    /**
     * Period taken from the arguments; initTabSegment copies it into tmTypeInt and uses it to pick
     * the starting tab.
     */
    var defaultTmTypeInt: Int? = null

    /**
     * One-based page number sent as pageNumber. A refresh resets it to 1, load-more increments it,
     * and a failed load-more decrements it again.
     */
    private var pageIndex = 1
    private val pageSize = 10

    lateinit var mRvAdapter: RcStatListRvAdapter

    var keyWords:String = "" //搜索依据
    var tmTypeInt:Int? = null //搜索依据，报表周期（1年报2季报3月报4周报5日报0临时）
    var tmStateStr:String = "" //搜索依据，填报状态

    /**
     * Index-aligned with tmTypeSelectIntOptions: tab i shows label i and filters by value i. The
     * last pair ("全部", null) means no tmType condition is sent.
     */
    var tmTypeSelectOptions: MutableList<String> = mutableListOf("年报","季报","月报","周报","日报","临时","全部")
    var tmTypeSelectIntOptions: MutableList<Int?> = mutableListOf(TmType_Nb,TmType_Jb,TmType_Yb,TmType_Zb,TmType_Rb,TmType_Lsb,null)


    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fra_reportcenter_stat_list, null)
    }

    override fun initContent() {
        // getInt is guarded by containsKey, so a missing key leaves defaultTmTypeInt null instead
        // of reading it as 0, which is TmType_Lsb.
        if (getArguments() != null && getArguments()!!.containsKey("defaultTmTypeInt")) {
            defaultTmTypeInt = getArguments()!!.getInt("defaultTmTypeInt")
        }


        mTitleBarView.setTitle("报表统计")

        // Stores the typed keyword as the tmName condition and reloads from page 1 through the
        // refresh listener.
        mTitleBarView.setSearchListener{
            keyWords = it
            refreshLayout.autoRefresh(50)
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch())
            }
        }

        //设置筛选功能
        safetyListSelectView.setOnSelectItemClickListener(object : ReportCenterListSelectView.OnSelectItemClickListener {
            override fun doOnOrderType(sbStr: String) {

            }

            // The status string is stored in tmStateStr, but loadData always sends tmState 1 and
            // does not read it.
            override fun doOnStatusSelect(sgType: String) {
                tmStateStr = sgType
                refreshLayout.autoRefresh(50)
            }

            override fun doOnSgztClick(sgZt: String) {

            }


            override fun doOnRoadSelect(rId: String) {

            }

            override fun doOnReviewSelect(review: String) {
                refreshLayout.autoRefresh(50)
            }
        })

        mEmptyView.setVisibility(View.VISIBLE)
        mEmptyView.setOnClickListener { item ->
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch())
                refreshLayout.autoRefresh(50)
            }
        }

        mTitleBarView.setBackClickListener { view -> onBackPressed() }

        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        // A refresh always restarts at page 1 so that loadData's clearAll leaves only the first
        // page in the list.
        refreshLayout.setOnRefreshListener { refreshLayout ->
            pageIndex = 1
            loadData(true)
        }

        refreshLayout.setOnLoadMoreListener { refreshLayout ->
            pageIndex++
            loadData(false)
        }
        // The refresh is delayed by 20 ms. mRvAdapter is assigned and initTabSegment sets
        // tmTypeInt later in this method, and loadData and its callback read both, so they must be
        // ready before the delayed refresh fires.
        refreshLayout.autoRefresh(20)


        mRvList.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
        mRvAdapter = RcStatListRvAdapter(context, ArrayList<FormTmpMainVo>())
        mRvList.setAdapter(mRvAdapter)
        // BaseRvAdapter calls this for rows bound with setOnItemClick in bindView, passing the
        // row's FormTmpMainVo to the fill-statistics list.
        mRvAdapter.setOnItemClickListener { vo, view, i ->
            ReportCenterFillStatListFragment.showReportCenterFillStatListFragment(this, null, vo)
        }

        initTabSegment()


    }


    private fun initTabSegment() {

        val normalColor: Int = getResources().getColor(R.color.wenzi)
        val selectColor: Int = getResources().getColor(R.color.colorAccent)
        // 15sp 转像素
        val fontSp = (15 * (context?.resources?.displayMetrics?.scaledDensity ?: 1.0f) + 0.5f).toInt()
        val space = QMUIDisplayHelper.dp2px(context, 16)

        mTabTmTypeSegment.setMode(QMUITabSegment.MODE_FIXED)
        mTabTmTypeSegment.setItemSpaceInScrollMode(space)
        val builder: QMUITabBuilder = mTabTmTypeSegment.tabBuilder()
        builder.setColor(normalColor, selectColor)
        tmTypeSelectOptions.forEach {
            mTabTmTypeSegment.addTab(builder.setText(it).setTextSize(fontSp,fontSp).build(context))
        }

        var true_index:Int
        // With no default period the last tab, "全部", is selected. Otherwise the value is looked up
        // in the int list; for example, 3 (TmType_Yb) is at index 2, which is "月报".
        if (defaultTmTypeInt == null) {
            mTabTmTypeSegment.selectTab(tmTypeSelectOptions.size - 1)
        } else {
            true_index = tmTypeSelectIntOptions.indexOf(defaultTmTypeInt!!)
            mTabTmTypeSegment.selectTab(true_index)
        }

        // Keeps the query filter in step with the tab that was just selected.
        tmTypeInt = defaultTmTypeInt
        mTabTmTypeSegment.notifyDataChanged()

        // Maps the clicked tab index through the parallel int list; for example, index 5 gives
        // TmType_Lsb (0) and index 6 gives null. It then reloads from page 1.
        mTabTmTypeSegment.setOnTabClickListener {view: QMUITabView, index: Int ->
            tmTypeInt = tmTypeSelectIntOptions.get(index)
            refreshLayout.autoRefresh(50)
            false
        }

    }


    //处理筛选视图返回事件
    override fun onBackPressed() {
        // The filter view gets the back press first; only when its back() returns false does the
        // fragment handle back normally.
        if (safetyListSelectView == null || !safetyListSelectView.back()) {
            super.onBackPressed()
        }
    }


    inner class RcStatListRvAdapter(context: Context?, data: List<FormTmpMainVo>) : BaseRvAdapter<FormTmpMainVo>(context, R.layout.item_reportcenter_stat_list_item, data) {

        /**
         * Null name, person and phone fields are shown as empty text after each label. tmTypeDesc
         * is inserted without a fallback.
         */
        override fun bindView(holder: CommViewHolder, tmpVo: FormTmpMainVo) {
            val itemTitleTv = holder.getView<View>(R.id.rc_stat_list_title_txt) as TextView
            val fzrTv = holder.getView<View>(R.id.rc_stat_list_fzr_txt) as TextView
            val lxdhTv = holder.getView<View>(R.id.rc_stat_list_lxdh_txt) as TextView
            val xfsjTv = holder.getView<View>(R.id.rc_stat_list_xfsj_txt) as TextView
            val bblxTv = holder.getView<View>(R.id.rc_stat_list_bblx_txt) as TextView
            itemTitleTv.setText("${tmpVo.tmName?:""}")
            fzrTv.setText("负责人:${tmpVo.tmFzr?:""}")
            lxdhTv.setText("联系电话:${tmpVo.tmFzrPhone?:""}")
            xfsjTv.setText("创建时间:${tmpVo.tmCreateTime?:""}")
            bblxTv.setText("报表类型:${tmpVo.tmTypeDesc}")
            setOnItemClick(tmpVo,holder.getConvertView(),holder.getIndex())
        }
    }

    /**
     * The request body has the form {pageNumber, pageSize, condition:{tmName, tmType?,
     * tmState:1}}. tmType is left out when tmTypeInt is null, so the "全部" tab asks for every
     * period.
     */
    private fun loadData(isRefresh: Boolean) {
        val searchJson = JSONObject()
        val condition = JSONObject()
        condition.put("tmName", keyWords)
        if (tmTypeInt != null) {
            condition.put("tmType", tmTypeInt)
        }
        condition.put("tmState", 1)
        searchJson.put("pageNumber", pageIndex)
        searchJson.put("pageSize", pageSize)
        searchJson.put("condition", condition)
        (XHttp.post("" + ServerInfo.SERVER_maintain_tplmain_list) as PostRequest)
                .upJson(searchJson.toString())
                .execute(Any::class.java)
                .subscribeWith(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(res: Any) {
                        // A success is only accepted when the response text is JSON containing a
                        // "page" object. Anything else falls through to the same handling as a
                        // failure below.
                        if (JSONUtil.isJson(res.toString())) {
                            val jsonObj = JSONUtil.parseObj(res)
                            if (jsonObj.containsKey("page")) {
                                if (refreshLayout != null) {
                                    var jsArr: JSONArray? = null
                                    // Reads page.records and turns it into a typed list with Gson;
                                    // the TypeToken keeps the element type, which erasure would
                                    // otherwise lose.
                                    jsArr = jsonObj.getJSONObject("page").getJSONArray("records")
                                    val formList: List<FormTmpMainVo> = Gson().fromJson(jsArr.toString(),
                                            object : TypeToken<List<FormTmpMainVo?>?>() {}.getType())

                                    // A refresh clears the rows before adding page 1; load-more
                                    // appends to the rows already shown.
                                    if (isRefresh) {
                                        mRvAdapter.clearAll()
                                    }
                                    mRvAdapter.addData(formList)
                                    // The empty view is shown only when the adapter has no rows
                                    // after the add.
                                    mEmptyView.setVisibility(if (mRvAdapter.getItemCount() > 0) View.GONE else View.VISIBLE)

                                    if (isRefresh) {
                                        refreshLayout.finishRefresh(50, true, false)
                                    } else {
                                        // The third argument marks no more data when the page is
                                        // short; for example, 7 records with pageSize 10 stops
                                        // further load-more.
                                        refreshLayout.finishLoadMore(50, true, formList.size < pageSize)
                                    }
                                }
                                return
                            }
                        }
                        // A refresh marked as failed keeps the current rows. A failed load-more
                        // rolls pageIndex back so the next pull asks for the same page again; for
                        // example, page 3 fails, pageIndex goes back to 2, and the next pull tries
                        // page 3 again.
                        if (refreshLayout != null) {
                            mEmptyView.setVisibility(if (mRvAdapter.getItemCount() > 0) View.GONE else View.VISIBLE)
                            if (isRefresh) {
                                refreshLayout.finishRefresh(50, false, false)
                            } else {
                                pageIndex--
                                refreshLayout.finishLoadMore(50, false, false)
                            }
                        }
                    }
                    // Shows the error text as a toast, then does the same empty-view update and
                    // page rollback as the malformed-response path.
                    override fun onError(e: ApiException) {
                        if (refreshLayout != null) {
                            MyToastUtil.showShort(context, "加载失败:" + e.message)
                            mEmptyView.setVisibility(if (mRvAdapter.getItemCount() > 0) View.GONE else View.VISIBLE)
                            if (isRefresh) {
                                refreshLayout.finishRefresh(50, false, false)
                            } else {
                                pageIndex--
                                refreshLayout.finishLoadMore(50, false, false)
                            }
                        }
                    }
                })
    }

}
