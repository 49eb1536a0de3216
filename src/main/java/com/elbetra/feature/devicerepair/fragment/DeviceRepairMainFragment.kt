/*
 * Builds a repair-management screen with shortcut buttons and a four-tab, pull-to-refresh list.
 * The shortcut buttons and list rows open other fragments. Pull-to-refresh, load-more and tab
 * clicks all lead to loadData. loadData posts one paged request to a single endpoint and reads
 * page.records from the reply. The resulting list is appended to the adapter of the tab that was
 * selected when the request was sent; that list is shown and the other three are hidden. pageIndex
 * is the shared paging state: refresh resets it, load-more raises it, and a failed load-more
 * lowers it again.
 */
package com.elbetra.feature.devicerepair.fragment

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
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
import com.elbetra.baseplus.annotation.RedirectActivity
import com.elbetra.config.ServerInfo
import com.elbetra.feature.chenggaodailypatrol.entity.PatrolTaskVo
import com.elbetra.feature.devicerepair.activity.DeviceRepairMainActivity
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R

import org.json.JSONObject

/**
 * 维修管理
 *
 */
@RedirectActivity(DeviceRepairMainActivity::class)
class DeviceRepairMainFragment : BaseQMUIFragment() {
    @BindView(R.id.service_check_main_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView
    @BindView(R.id.gzdj_btn_ll)
    lateinit var mLlGzdj: QMUILinearLayout
    @BindView(R.id.dclwxd_btn_ll)
    lateinit var mLlDclwx: QMUILinearLayout
    @BindView(R.id.wxdcx_btn_ll)
    lateinit var mLlWxdcx: QMUILinearLayout
    @BindView(R.id.gzclzx_btn_ll)
    lateinit var mLlGzclzx: QMUILinearLayout
    @BindView(R.id.problem_list_main_problem_trans_btn)
    lateinit var mTvReg: QMUIRoundButton

    /**
     * The selectedIndex of this tab segment decides which of the four lists a loaded page goes
     * into.
     */
    @BindView(R.id.problem_list_main_tablayout)
    lateinit var disasterPoiAuditTabs: QMUITabSegment
    @BindView(R.id.problem_list_main_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.problem_list_main_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.device_repair_main_reg_recyclerView)
    lateinit var mDeviceRegRvList: RecyclerView
    /**
     * Each RecyclerView has its own adapter, so pages loaded under different tabs build up
     * separately and survive switching tabs.
     */
    private var mDeviceRegRvAdapter: ProblemListRvAdapter? = null

    @BindView(R.id.device_repair_main_todo_recyclerView)
    lateinit var mTodoRvList: RecyclerView
    private var mTodoRvAdapter: ProblemListRvAdapter? = null

    @BindView(R.id.device_repair_main_query_recyclerView)
    lateinit var mQueryRvList: RecyclerView
    private var mQueryRvAdapter: ProblemListRvAdapter? = null

    @BindView(R.id.device_repair_main_process_center_recyclerView)
    lateinit var mProcessCenterRvList: RecyclerView
    private var mProcessCenterRvAdapter: ProblemListRvAdapter? = null

    /**
     * The order of these titles gives tab indices 0 to 3, which the when block and the visibility
     * lines in loadData rely on.
     */
    private val mTitles = arrayOf("故障登记", "待处理维修单", "维修单查询", "故障处理中心")

    /**
     * 页码
     */
    private var pageIndex: Int = 1
    /**
     * 每页多少记录
     */
    private val pageSize: Int = 15

    /**
     * The layout is inflated with a null parent, so layout_ attributes on its root are not applied
     * against any container.
     */
    override fun onCreateViewPlus(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_device_repair_main, null)
        return view
    }

    /**
     * Sets up the title bar, the refresh callbacks, the four lists and the click handlers, then
     * builds the tabs last.
     */
    override fun initContent() {
        mTitleBarView.setTitle("维修管理")
        mTitleBarView.setBackClickListener { onBackPressed() }

        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))

        // 设置是否启用越界拖动（仿苹果效果）
        refreshLayout.setEnableOverScrollDrag(true)

        // A refresh always starts again from the first page and clears the current tab's list once
        // the reply arrives.
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(true)
        }
        // The page number is raised before the request; loadData lowers it again if the request
        // fails, so the same page is retried next time.
        refreshLayout.setOnLoadMoreListener {
            pageIndex++
            loadData(false)
        }
        // autoRefresh starts the refresh animation after the given delay in milliseconds and fires
        // the refresh listener above.
        refreshLayout.autoRefresh(10)


        // The empty view is shown until a loaded page leaves the current adapter with items;
        // tapping it starts a new refresh.
        mEmptyView.visibility = View.VISIBLE
        mEmptyView.setOnClickListener {
            refreshLayout.autoRefresh(10)
        }

        // Each list gets a new manager instance, because one LayoutManager cannot be attached to
        // two RecyclerViews.
        var llm = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        llm.setCanScrollVertically(false)
        mDeviceRegRvList?.layoutManager = llm
        mDeviceRegRvAdapter = ProblemListRvAdapter(requireContext(), ArrayList())
        // The clicked item and index are ignored, so every row in this list opens the same fault
        // screen as the mLlGzdj button.
        mDeviceRegRvAdapter!!.setOnItemClickListener { item, view, index ->
            //设备故障申报
            DeviceFaultMainFragment.showDeviceFaultMainFragment(this)
        }
        mDeviceRegRvList.adapter = mDeviceRegRvAdapter

        llm = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        llm.setCanScrollVertically(false)
        mTodoRvList?.layoutManager = llm
        mTodoRvAdapter = ProblemListRvAdapter(requireContext(), ArrayList())
        // Rows in list 1 open the same to-do screen as the mLlDclwx button.
        mTodoRvAdapter!!.setOnItemClickListener { item, view, index ->
            DeviceRepairManMainFragment.showDeviceRepairManTodoFragment(this)
        }
        mTodoRvList.adapter = mTodoRvAdapter

        llm = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        llm.setCanScrollVertically(false)
        mQueryRvList?.layoutManager = llm
        mQueryRvAdapter = ProblemListRvAdapter(requireContext(), ArrayList())
        // Rows in list 2 open the same query screen as the mLlWxdcx button.
        mQueryRvAdapter!!.setOnItemClickListener { item, view, index ->
            DeviceRepairManMainFragment.showDeviceRepairManMainFragment(this)
        }
        mQueryRvList.adapter = mQueryRvAdapter

        llm = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        llm.setCanScrollVertically(false)
        mProcessCenterRvList?.layoutManager = llm
        mProcessCenterRvAdapter = ProblemListRvAdapter(requireContext(), ArrayList())
        // Rows in list 3 open the same processing-centre screen as the mLlGzclzx button.
        mProcessCenterRvAdapter!!.setOnItemClickListener { item, view, index ->
            //模拟故障处理中心
            DeviceRepairProcessCenterFragment.showDeviceRepairProcessCenterFragment(this)
        }
        mProcessCenterRvList.adapter = mProcessCenterRvAdapter

        refreshLayout?.autoRefresh(30)

        // mTvReg opens the registration fragment directly, while mLlGzdj and list 0 rows open the
        // fault main fragment.
        mTvReg.setOnClickListener {
            //设备故障申报
            DeviceFaultRegFragment.showDeviceFaultRegFragment(this)
        }
        mLlGzdj.setOnClickListener {
            //设备故障申报
            DeviceFaultMainFragment.showDeviceFaultMainFragment(this)
        }
        mLlDclwx.setOnClickListener {
            //待处理维修单
            DeviceRepairManMainFragment.showDeviceRepairManTodoFragment(this)
        }
        mLlWxdcx.setOnClickListener {
            //维修单查询
            DeviceRepairManMainFragment.showDeviceRepairManMainFragment(this)
        }
        mLlGzclzx.setOnClickListener {
            //故障处理中心
            DeviceRepairProcessCenterFragment.showDeviceRepairProcessCenterFragment(this)
        }

        initTab()
    }

    /**
     * 加载数据
     * @param isRefresh 刷新
     */
    private fun loadData(isRefresh: Boolean) {
        // The body carries pageSize, pageNumber and a condition object. The URL is the same for
        // every tab; only where the reply goes differs.
        val data = JSONObject()
        //查询条件
        data.put("pageSize", pageSize) //每页多少条
        data.put("pageNumber", pageIndex)
        val condition = JSONObject()
        // The tab is read here at send time, so a reply that arrives after a tab switch still
        // lands in the list it was requested for.
        val requestIndex = disasterPoiAuditTabs.selectedIndex
        condition.put("", "")
        data.put("condition", condition)

        val request: PostRequest = XHttp.post(ServerInfo.SERVER_maintain_mepatroltask_list)
                .upJson(data.toString())

        // The reply is typed as Any. It is then turned into a string and checked with JSONUtil
        // before any field is read.
        request.execute(Any::class.java)
                .subscribeWith(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(result: Any?) {
                        // If the fragment is no longer attached, nothing is touched, including the
                        // refresh layout.
                        if (!isAttachedToActivity) return
                        // finished becomes true only when page.records is present; a missing page
                        // or records key falls through to the failure handling below.
                        var finished = false
                        if (JSONUtil.isJson(result.toString())) {
                            val jsonObject: cn.hutool.json.JSONObject = JSONUtil.parseObj(result)
                            if (jsonObject.containsKey("page")) {
                                val page: cn.hutool.json.JSONObject = jsonObject.getJSONObject("page")
                                if (page.containsKey("records")) {
                                    finished = true
                                    val jsonArray = page.getJSONArray("records")
                                    var str = jsonArray.toString()
                                    // The TypeToken carries the generic List<PatrolTaskVo> type,
                                    // which Gson cannot get from a plain class at runtime.
                                    var dataList: List<PatrolTaskVo> = Gson().fromJson(str, object : TypeToken<List<PatrolTaskVo?>?>() {}.type)
                                    // The tab is the one read when the request was sent, so the
                                    // page goes into the list it was requested for. Indices 0 to 3
                                    // follow the order of mTitles.
                                    val selectIndex = requestIndex
                                    when (selectIndex) {
                                        0 -> {
                                            if (isRefresh) mDeviceRegRvAdapter?.clearAll()
                                            // On refresh, the no-more-data flag is reset to false.
                                            // On load-more, a short page marks the end: with
                                            // pageSize 15, 9 records give 9 < 15 and stop further
                                            // loading, while 15 records leave it open.
                                            if (isRefresh) refreshLayout.finishRefresh(50, true, false)
                                            else refreshLayout.finishLoadMore(0, true, dataList.size < pageSize)
                                            mDeviceRegRvAdapter?.addData(dataList)

                                            // The check uses the adapter's total item count after
                                            // appending, so an empty later page does not bring the
                                            // empty view back.
                                            if (mDeviceRegRvAdapter?.itemCount == 0) mEmptyView.visibility = View.VISIBLE
                                            else mEmptyView.visibility = View.GONE
                                        }
                                        1 -> {
                                            if (isRefresh) mTodoRvAdapter?.clearAll()
                                            if (isRefresh) refreshLayout.finishRefresh(50, true, false)
                                            else refreshLayout.finishLoadMore(0, true, dataList.size < pageSize)
                                            mTodoRvAdapter?.addData(dataList)

                                            if (mTodoRvAdapter?.itemCount == 0) mEmptyView.visibility = View.VISIBLE
                                            else mEmptyView.visibility = View.GONE
                                        }
                                        2 -> {
                                            if (isRefresh) mQueryRvAdapter?.clearAll()
                                            if (isRefresh) refreshLayout.finishRefresh(50, true, false)
                                            else refreshLayout.finishLoadMore(0, true, dataList.size < pageSize)
                                            mQueryRvAdapter?.addData(dataList)

                                            if (mQueryRvAdapter?.itemCount == 0) mEmptyView.visibility = View.VISIBLE
                                            else mEmptyView.visibility = View.GONE
                                        }
                                        3 -> {
                                            if (isRefresh) mProcessCenterRvAdapter?.clearAll()
                                            if (isRefresh) refreshLayout.finishRefresh(50, true, false)
                                            else refreshLayout.finishLoadMore(0, true, dataList.size < pageSize)
                                            mProcessCenterRvAdapter?.addData(dataList)

                                            if (mProcessCenterRvAdapter?.itemCount == 0) mEmptyView.visibility = View.VISIBLE
                                            else mEmptyView.visibility = View.GONE
                                        }
                                    }

                                    // Only the list of the requested tab is made visible; the
                                    // other three are set to GONE.
                                    mDeviceRegRvList.visibility = if (selectIndex == 0) View.VISIBLE else View.GONE
                                    mTodoRvList.visibility = if (selectIndex == 1) View.VISIBLE else View.GONE
                                    mQueryRvList.visibility = if (selectIndex == 2) View.VISIBLE else View.GONE
                                    mProcessCenterRvList.visibility = if (selectIndex == 3) View.VISIBLE else View.GONE
                                }
                            }
                        }
                        // The request itself succeeded but gave no records here, so it ends as a
                        // failed refresh or load-more. For load-more, pageIndex is decremented: a
                        // failed page 3 sets it back to 2, so the next pull asks for page 3 again.
                        if (!finished) {
                            if (isRefresh) refreshLayout.finishRefresh(false)
                            else { pageIndex--; refreshLayout.finishLoadMore(false) }
                        }
                    }

                    override fun onError(e: ApiException) {
                        // super.onError runs before the attach check, so its handling is not
                        // skipped after detachment; only the view updates below are.
                        super.onError(e)
                        if (!isAttachedToActivity) return
                        if (isRefresh) refreshLayout.finishRefresh(false)
                        else { pageIndex--; refreshLayout.finishLoadMore(false) }
                    }
                })
    }

    /**
     * 初始化tablayout标签
     */
    private fun initTab() {
        // Unselected tabs use a fixed dark colour and the selected tab uses colorAccent; indicator
        // height and item spacing are converted from dp to pixels.
        val normalColor = Color.parseColor("#101010")
        val selectColor = resources.getColor(R.color.colorAccent)
        val itemSpaceInScrollMode = QMUIDisplayHelper.dp2px(context, 10)
        disasterPoiAuditTabs.setIndicator(QMUITabIndicator(QMUIDisplayHelper.dp2px(context, 1), false, true))
        disasterPoiAuditTabs.setMode(QMUITabSegment.MODE_FIXED)
        disasterPoiAuditTabs.setItemSpaceInScrollMode(itemSpaceInScrollMode)
        val tabBuilder = disasterPoiAuditTabs.tabBuilder()
        tabBuilder.setColor(normalColor, selectColor)
        // One builder is reused: setText replaces the previous title before each build, giving one
        // tab per entry of mTitles, in order.
        for (item in mTitles) {
            tabBuilder.setText(item)
            disasterPoiAuditTabs.addTab(tabBuilder.build(getContext()))
        }
        // Tab 0 is selected before notifyDataChanged, so the first load reads index 0 from
        // selectedIndex.
        disasterPoiAuditTabs.selectTab(0)
        disasterPoiAuditTabs.notifyDataChanged()
        // Any tab click starts a refresh after 30 ms. That resets pageIndex to 1 and loads the
        // first page for whatever tab selectedIndex reports when loadData runs.
        disasterPoiAuditTabs.setOnTabClickListener { view, index ->
            refreshLayout?.autoRefresh(30)
            false
        }
    }


    /**
     * All four lists use this adapter with the same row layout. The item's fields are not bound to
     * the row.
     */
    class ProblemListRvAdapter(context: Context, datas: List<PatrolTaskVo>) : BaseRvAdapter<PatrolTaskVo>(context, R.layout.item_device_repair_main_list, datas) {
        override fun bindView(holder: CommViewHolder, item: PatrolTaskVo) {
            // Wires the row's click to the item and its position; the lists above only set
            // handlers that ignore both.
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }
}
