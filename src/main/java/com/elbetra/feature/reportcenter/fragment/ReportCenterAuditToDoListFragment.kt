/*
 * Shows the report-audit list with a status tab segment (pending / audited) and a report-type
 * filter tab segment, each tab owning its own RecyclerView and adapter. Every pull-to-refresh, tab
 * click or returning result ends in loadData. loadData posts a paged JSON query to the pending or
 * audited endpoint chosen by the status tab, filters the rows by report type on the client, and
 * fills the adapter for that tab. The listeners share keyWords, tmTypeStr, tmTypeInt and
 * pageIndex. initContent must set both adapters before the delayed first refresh reaches loadData.
 */
package com.elbetra.feature.reportcenter.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.scwang.smart.refresh.footer.ClassicsFooter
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
import com.elbetra.feature.reportcenter.entity.FormDataMainVo
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import org.json.JSONObject

/**
 * @description：报表审核待办列表
 */
class ReportCenterAuditToDoListFragment : BaseQMUIFragment() {

    @BindView(R.id.report_center_audit_to_do_list_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.report_center_audit_to_do_list_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.rc_audit_tm_status_tabSegment)
    lateinit var mTabTmStatusSegment: QMUITabSegment

    @BindView(R.id.rc_audit_tm_type_tabSegment)
    lateinit var mTabTmTypeSegment: QMUITabSegment

    @BindView(R.id.report_center_audit_to_do_list_recyclerView)
    lateinit var mRvToDoList: RecyclerView
    /**
     * Holds pending rows; loadData writes here only when the request started with status tab 0.
     */
    lateinit var mToDoRvAdapter: RcAuditToDoListRvAdapter    //得到的就是mRvToDoList中的适配器

    @BindView(R.id.report_center_audit_to_processed_list_recyclerView)
    lateinit var mRvProcessedList: RecyclerView
    /**
     * Holds audited rows; built with yshFlag true, so every row shows the fixed audited badge.
     */
    lateinit var mProcessedRvAdapter: RcAuditToDoListRvAdapter    //得到的就是mRvProcessedList中的适配器

    @BindView(R.id.report_center_audit_to_do_list_empty_view)
    lateinit var mEmptyView: ListEmptyView

    /**
     * Sent as the tmName condition in every request.
     */
    var keyWords = ""   //查询关键字
    /**
     * A non-empty value turns on client-side type filtering; "全部" clears it, so all rows are kept.
     */
    var tmTypeStr = ""    //报表类型
    /**
     * Compared with each row's tmType when filtering; it comes from tmTypeSelectIntOptions at the
     * clicked index.
     */
    var tmTypeInt: Int? = null    //报表类型
    /**
     * Starts at 1, is reset to 1 on refresh, goes up by one on load-more, and goes back down when
     * a load-more fails.
     */
    var pageIndex = 1    //当前页码
    /**
     * Also the threshold for "no more data": a raw page shorter than this ends paging.
     */
    var pageSize = 1000   //每页显示数据数量
    /**
     * This list and tmTypeSelectIntOptions are parallel and indexed together by the tab index.
     * "临时" maps to 0 and the last entry, "全部", maps to null.
     */
    var tmTypeSelectOptions = mutableListOf("年报", "季报", "月报", "周报", "日报", "临时", "全部")
    var tmTypeSelectIntOptions = mutableListOf(1, 2, 3, 4, 5, 0, null)

    companion object {
        //打开报表审核待办列表
        fun showReportCenterAuditToDoListFragment(baseQMUIFragmentPlus: BaseQMUIFragment, bundle: Bundle?) {
            // A null bundle is replaced by an empty Bundle, so the new fragment's arguments are
            // never null.
            val bundleData = if (bundle == null) {
                Bundle()
            } else {
                bundle
            }
            val rcActivity = ReportCenterAuditToDoListFragment()
            rcActivity.arguments = bundleData
            baseQMUIFragmentPlus.startFragment(rcActivity)
        }
    }


    override fun onCreateViewPlus(): View {
        val v: View = LayoutInflater.from(context).inflate(R.layout.fra_reportcenter_audit_to_do_list, null)
        return v
    }

    override fun initContent() {
        mTitleBarView.setTitle("报表审核")
        // Shown until the first load decides whether the current list has rows.
        mEmptyView.visibility = View.VISIBLE
        // Tapping the empty view hides the title bar search keyboard and retries through the
        // refresh listener.
        mEmptyView.setOnClickListener {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch())
                refreshLayout.autoRefresh(50)
            }
        }

        mTitleBarView.setBackClickListener {
            onBackPressed()
        }
        refreshLayout.setEnableRefresh(true)       //是否启用下拉刷新功能   true:允许  false:不允许
        refreshLayout.setEnableOverScrollDrag(true)       //是否允许越过边界下拉    true:允许  false:不允许
        // Load-more starts off because the status tab opens on pending; the status tab listener
        // turns it on only for the audited tab.
        refreshLayout.setEnableLoadMore(false)       //是否启用上拉加载功能    true:允许  false:不允许
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        // A refresh restarts at page 1, and loadData(true) clears the target adapter before adding
        // the rows.
        refreshLayout.setOnRefreshListener {          //下拉刷新
            pageIndex = 1
            loadData(true)
        }
        // Load-more asks for the next page and appends it; on failure loadData undoes this
        // increment.
        refreshLayout.setOnLoadMoreListener {         //上拉加载
            pageIndex++
            loadData(false)
        }
        // The refresh is delayed, while the adapters and tab segments below are set up
        // synchronously in this call. loadData reads both the adapters and the selected status
        // tab, so they must exist before the listener fires.
        refreshLayout.autoRefresh(20)

        mRvToDoList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mToDoRvAdapter = RcAuditToDoListRvAdapter(context, ArrayList())
        mToDoRvAdapter.setOnItemClickListener { item, _, _ ->
            //跳转报表审核详情
            ReportCenterFillDetailFragment.showReportCenterFillDetailFragmentForAudit(this@ReportCenterAuditToDoListFragment, null, item)
        }
        mRvToDoList.adapter = mToDoRvAdapter   //赋值adapter给mRvToDoList

        mRvProcessedList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mProcessedRvAdapter = RcAuditToDoListRvAdapter(context, ArrayList(), true)
        mProcessedRvAdapter.setOnItemClickListener { item, _, _ ->
            //跳转报表详情
            ReportCenterFillDetailFragment.showReportCenterFillDetailFragment(this@ReportCenterAuditToDoListFragment, null, item)
        }
        mRvProcessedList.adapter = mProcessedRvAdapter   //赋值adapter给mRvProcessedList


        initTabSegment()
    }

    private fun initTabSegment() {
        val normalColor: Int = resources.getColor(R.color.wenzi)
        val selectColor: Int = resources.getColor(R.color.colorAccent)
        // The text size is 15sp converted to pixels and rounded. With scaledDensity 3.0 this gives
        // 15*3+0.5 = 45.5, which truncates to 45 px. With no context it falls back to a factor of
        // 1, giving 15.
        val textSize: Int = (15 * (context?.resources?.displayMetrics?.scaledDensity ?: 1.0f) + 0.5f).toInt()
        mTabTmStatusSegment.setMode(QMUITabSegment.MODE_FIXED)
        val paddingX: Int = QMUIDisplayHelper.dp2px(context, 16)
        mTabTmStatusSegment.setItemSpaceInScrollMode(paddingX)
        //设置下划线
        mTabTmStatusSegment.setIndicator(QMUITabIndicator(QMUIDisplayHelper.dp2px(context, 2), false, true))
        val tabBuilder = mTabTmStatusSegment.tabBuilder()
            .setColor(normalColor, selectColor)
        var tab = tabBuilder
            .setText("待审核")
            .setTextSize(textSize, textSize)
            .build(context)
        mTabTmStatusSegment.addTab(tab)
        tab = tabBuilder
            .setText("已审核")
            .setTextSize(textSize, textSize)
            .build(context)
        mTabTmStatusSegment.addTab(tab)
        mTabTmStatusSegment.selectTab(0)
        mTabTmStatusSegment.notifyDataChanged()
        // Switching status shows only that tab's list and triggers a reload. Load-more is allowed
        // only on the audited tab (index 1).
        mTabTmStatusSegment.setOnTabClickListener { _, index ->
            mRvToDoList.visibility = if (index == 0) View.VISIBLE else View.GONE
            mRvProcessedList.visibility = if (index == 1) View.VISIBLE else View.GONE
            refreshLayout.autoRefresh(50)
            refreshLayout.setEnableLoadMore(index == 1)     //是否允许上拉加载更多
            // Computed from the rows the adapter already holds, before the triggered reload
            // returns; loadData recomputes it afterwards.
            mEmptyView.visibility = if ((if (index == 0) mToDoRvAdapter else mProcessedRvAdapter).itemCount <= 0) View.VISIBLE else View.GONE
            false
        }

        //报表类型筛选
        mTabTmTypeSegment.setMode(QMUITabSegment.MODE_FIXED)
        mTabTmTypeSegment.setItemSpaceInScrollMode(paddingX)
        val tmTypeTabBuilder = mTabTmTypeSegment.tabBuilder()
            .setColor(normalColor, selectColor)
        for (data in tmTypeSelectOptions) {
            val tmTypeTab = tmTypeTabBuilder
                .setText(data)
                .setTextSize(textSize, textSize)
                .build(context)
            mTabTmTypeSegment.addTab(tmTypeTab)
        }
        mTabTmTypeSegment.selectTab(tmTypeSelectOptions.size - 1)
        mTabTmTypeSegment.notifyDataChanged()
        // Example: tapping index 2 sets tmTypeStr to "月报" and tmTypeInt to 3, so only rows with
        // tmType 3 are kept. Tapping the last index clears the filter.
        mTabTmTypeSegment.setOnTabClickListener { _, index ->
            tmTypeStr = if (TextUtils.equals(tmTypeSelectOptions[index], "全部")) "" else tmTypeSelectOptions[index]
            tmTypeInt = tmTypeSelectIntOptions[index]
            refreshLayout.autoRefresh(50)
            false
        }
    }


    /**
     * 表单审核下待办
     * isRefresh  true:刷新   false:加载更多
     */
    private fun loadData(isRefresh: Boolean) {
        // Read once, so the response goes to the adapter of the tab that was active when the
        // request started.
        val statusIndex = mTabTmStatusSegment.selectedIndex
        val jsonBodyObj = JSONObject()           //参数主体内容
        val conditionObj = JSONObject()
        conditionObj.put("tmName", keyWords)
        // In org.json, putting null removes the key, so the condition sends only tmName.
        conditionObj.put("tmState", null)           //填报任务状态
        jsonBodyObj.put("condition", conditionObj)
        jsonBodyObj.put("pageNumber", pageIndex)
        jsonBodyObj.put("pageSize", pageSize)
        // The pending tab uses the to-do endpoint; any other tab uses the processed endpoint.
        XHttp.post(
            if (statusIndex == 0) ServerInfo.SERVER_maintain_datamain_todoList
            else ServerInfo.SERVER_maintain_datamain_processedList
        )
            .upJson(jsonBodyObj.toString())
            .execute<Any>(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    // Only a JSON object with a "list" or "page" key is treated as success.
                    // Anything else falls through to the failure handling below.
                    if (JSONUtil.isJson(response.toString())) {
                        val responseObj = JSONUtil.parseObj(response)
                        if (responseObj.containsKey("list") || responseObj.containsKey("page")) {
                            if (refreshLayout != null) {
                                var rawCount = 0
                                // The rows come either from a top-level "list" array or from
                                // page.records. A null parse result yields an empty list.
                                val dataList: List<FormDataMainVo> =
                                    (if (responseObj.containsKey("list")) {
                                        responseObj.getJSONArray("list").toString()
                                    } else {
                                        responseObj.getJSONObject("page").getJSONArray("records").toString()
                                    })?.let { gsonData ->
                                        Gson().fromJson<List<FormDataMainVo>>(
                                            gsonData, object : TypeToken<List<FormDataMainVo>>() {}.type
                                        )?.also { rawCount = it.size }?.filter {
                                            if (tmTypeStr.isNotEmpty()) {
                                                it?.tmType == tmTypeInt
                                            } else {
                                                true
                                            }
                                        }
                                    } ?: arrayListOf()
                                // The adapter is chosen by the captured statusIndex, not by the
                                // tab selected now, so rows cannot land in the wrong list after a
                                // quick tab switch.
                                if (statusIndex == 0) {
                                    if (isRefresh) {
                                        mToDoRvAdapter.clearAll()
                                    }
                                    mToDoRvAdapter.addData(dataList)
                                } else if (statusIndex == 1) {
                                    if (isRefresh) {
                                        mProcessedRvAdapter.clearAll()
                                    }
                                    mProcessedRvAdapter.addData(dataList)
                                }
                                // The empty view follows the tab that is selected now, since that
                                // is the list on screen.
                                mEmptyView.visibility = if ((if (mTabTmStatusSegment.selectedIndex == 0) mToDoRvAdapter else mProcessedRvAdapter).itemCount > 0) View.GONE else View.VISIBLE
                                if (isRefresh) {
                                    // finishRefresh takes a delay, a success flag and a
                                    // no-more-data flag; a refresh never marks paging finished.
                                    refreshLayout.finishRefresh(50, true, false)
                                } else {
                                    // Example: a page of 37 raw rows with pageSize 1000 sets
                                    // no-more-data, which stops further load-more.
                                    refreshLayout.finishLoadMore(50, true, rawCount < pageSize)
                                }
                            }
                            return
                        }
                    }
                    // Failure path for non-JSON or unrecognised responses; the lists keep their
                    // current rows.
                    if (refreshLayout != null) {
                        mEmptyView.visibility = if ((if (mTabTmStatusSegment.selectedIndex == 0) mToDoRvAdapter else mProcessedRvAdapter).itemCount > 0) View.GONE else View.VISIBLE
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false)
                        } else {
                            // Rolls back the increment made by the load-more listener, so the next
                            // load-more asks for the same page again.
                            pageIndex--
                            refreshLayout.finishLoadMore(50, false, false)
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    if (refreshLayout != null) {
                        // Shows the error message, then applies the same rollback as an
                        // unrecognised response.
                        MyToastUtil.showShort(context, "加载失败:" + (e.message))
                        mEmptyView.visibility = if ((if (mTabTmStatusSegment.selectedIndex == 0) mToDoRvAdapter else mProcessedRvAdapter).itemCount > 0) View.GONE else View.VISIBLE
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

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // When a returning fragment reports request code 105 with RESULT_OK, the list reloads from
        // page 1 through the refresh listener.
        if(requestCode == 105 && resultCode == AppCompatActivity.RESULT_OK){
            refreshLayout?.autoRefresh()
        }
    }


    /**
     * @description：待办数据RecyclerView适配器
     */
    inner class RcAuditToDoListRvAdapter(
        _context: Context?,
        _dataList: List<FormDataMainVo>,
        yshFlag: Boolean = false,            //是否是已审核列表 true:是已审核列表  false:是未审核列表
    ) :
        BaseRvAdapter<FormDataMainVo>(_context, R.layout.item_reportcenter_audit_to_do_list_item, _dataList) {
        /**
         * Copied from yshFlag in init. When true, every row shows the fixed audited badge instead
         * of its own status.
         */
        var isYSH = false
        //绑定自定义的数据到布局
        override fun bindView(holder: CommViewHolder, item: FormDataMainVo) {
            val titleTxt = holder.getView(R.id.rc_audit_to_do_title_txt) as TextView
            val statusTxt = holder.getView(R.id.rc_audit_to_do_status_txt) as TextView
            val sjdwTxt = holder.getView(R.id.rc_audit_to_do_sjdw_txt) as TextView
            val tbdwTxt = holder.getView(R.id.rc_audit_to_do_tbdw_txt) as TextView
            val pcTxt = holder.getView(R.id.rc_audit_to_do_pc_txt) as TextView
            val sbrqTxt = holder.getView(R.id.rc_audit_to_do_sbrq_txt) as TextView

            titleTxt.text = item.tmName ?: ""
            //已审核列表状态
            if (isYSH) {
                statusTxt.setBackgroundResource(R.drawable.bg_rc_status_green)
                statusTxt.text = "已审核"
            } else {
                statusTxt.setBackgroundResource(item.fdmStatusBgRes)
                statusTxt.text = item.fdmStatusDesc ?: ""
            }
            // Each label keeps its prefix and shows an empty value when the field is null.
            sjdwTxt.text = "上级单位:" + (item.pOrgName ?: "")
            tbdwTxt.text = "填报单位:" + (item.orgName ?: "")
            pcTxt.text = "批次:" + (item.fdmBn ?: "")
            sbrqTxt.text = "上报日期:" + (item.fdmUpTime ?: "")

            //子项点击事件
            setOnItemClick(item, holder.getConvertView(), holder.getIndex())
        }

        /**
         * Runs after the property initializer, so isYSH ends up holding the constructor flag.
         */
        init {
            isYSH = yshFlag
        }
    }


}
