/*
 * Shows a paged list of device fault repair records, filtered by five status tabs, with
 * pull-to-refresh and load-more. Refresh and load-more both adjust the shared pageIndex and then
 * call loadData. loadData also calls reqStatics, whose counts become badges on the first four
 * tabs. loadData maps the selected tab to a status filter and parses the JSON response into
 * DeviceFaultVo rows for ProblemListRvAdapter. An EventBus event or a tab click starts a new
 * refresh; a confirm dialog can post a start-repair request and broadcast a
 * RefreshTaskRecordEvent.
 */
package com.elbetra.feature.devicerepair.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.chenggaodailypatrol.eventbusbean.RefreshTaskRecordEvent
import com.elbetra.feature.devicerepair.entity.DeviceFaultVo
import com.elbetra.feature.devicerepair.eventbusbean.RefreshProcessCenterList
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

class DeviceRepairProcessCenterFragment : BaseQMUIFragment() {

    @BindView(R.id.service_check_main_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    /**
     * The selected index of this segment chooses the efFixStatus filter in loadData, and
     * updateStaticsInfo writes count badges onto its first four tabs.
     */
    @BindView(R.id.problem_list_main_tablayout)
    lateinit var disasterPoiAuditTabs: QMUITabSegment

    @BindView(R.id.device_repair_main_reg_recyclerView)
    lateinit var mDeviceRegRvList: RecyclerView

    @BindView(R.id.problem_list_main_problem_trans_btn)
    lateinit var mTvAddRepairList: TextView

    @BindView(R.id.problem_list_main_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.problem_list_main_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    /**
     * Tab order is significant: indices 0 to 3 map to efFixStatus 10, 20, 30 and 40 in loadData
     * and to the count keys in updateStaticsInfo, while index 4 sends an empty status and gets no
     * badge.
     */
    private val mTitles = arrayOf(
        "待维修", "维修中", "待验收",
        "验收完成", "全部"
    )
    /**
     * Page numbers start at 1 and are sent as pageNumber. Refresh resets this to 1 and load-more
     * increments it before the request; a failed load-more decrements it again so the next attempt
     * asks for the same page.
     */
    private var pageIndex = 1
    /**
     * Rows per request. A load-more page with fewer rows than this, for example 9 < 15, tells the
     * refresh layout that no more data remains.
     */
    val pageSize = 15
    /**
     * Created in initContent, so callbacks reach it through safe calls; refresh clears it and
     * load-more appends to it.
     */
    var mDeviceRegRvAdapter: ProblemListRvAdapter? = null
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.fragment_device_repair_process_center, null)
    }

    /**
     * Wires the refresh layout, list and tabs. initTab runs last, so the tabs exist by the time
     * the delayed auto-refresh calls loadData and reads selectedIndex.
     */
    override fun initContent() {
        mTitleBarView.setTitle("故障处理中心")
        mTitleBarView.setBackClickListener { v -> onBackPressed() }

        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setEnableOverScrollDrag(true)
        // A refresh always restarts from page 1 and replaces the list contents.
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(true)
        }
        refreshLayout.setOnLoadMoreListener {
            pageIndex++
            loadData(false)
        }
        refreshLayout.autoRefresh(10)
        // The empty view is visible until the first page arrives; tapping it starts another
        // refresh.
        mEmptyView.visibility = View.VISIBLE
        mEmptyView.setOnClickListener { v -> refreshLayout.autoRefresh(10) }

        val layoutManager =
            CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        layoutManager.setCanScrollVertically(false)
        mDeviceRegRvList.layoutManager = layoutManager
        mDeviceRegRvAdapter = ProblemListRvAdapter(requireContext(), ArrayList())
        // The second argument passed to the detail screen is the clicked view v, not the
        // DeviceFaultVo of that row.
        mDeviceRegRvAdapter!!.setOnItemClickListener { v, holder, pos ->
            ProcessCenterRepairDetailFragment.showProcessCenterRepairDetailFragment(
                this,
                v
            )
        }
        mDeviceRegRvList.adapter = mDeviceRegRvAdapter
        refreshLayout.autoRefresh(30)
        mTvAddRepairList.setOnClickListener { v ->
            DeviceRepairListAddFragment.showDeviceRepairListAddFragment(this)
        }
        initTab()
    }

    /**
     * Builds the body {pageSize, pageNumber, condition} with queryEfFix fixed to 1 and the name,
     * type and date filters sent empty. It also refreshes the badge counts, so every load-more
     * repeats the statistics request.
     */
    private fun loadData(isRefresh: Boolean) {
        reqStatics()
        val request = JSONObject()
        request.put("pageSize", pageSize)
        request.put("pageNumber", pageIndex)
        val p1 = JSONObject()
        p1.put("queryEfFix", 1)
        // Example: with tab 2 selected the condition carries efFixStatus 30; with tab 4 ("all") it
        // carries an empty string.
        when (disasterPoiAuditTabs.selectedIndex) {
            0 -> p1.put("efFixStatus", 10)
            1 -> p1.put("efFixStatus", 20)
            2 -> p1.put("efFixStatus", 30)
            3 -> p1.put("efFixStatus", 40)
            else -> p1.put("efFixStatus", "")
        }
        p1.put("efEqName", "")
        p1.put("efEqTypeId", "")
        p1.put("startDate", "")
        p1.put("endDate", "")
        request.put("condition", p1)
        // The response is read as Any and checked as JSON below, so a body of any shape reaches
        // onSuccess.
        XHttp.post(ServerInfo.SERVER_maintain_meequipfault_list)
            .upJson(request.toString()).execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(res: Any?) {
                    // Rows are applied only when the response is JSON carrying page.records. Any
                    // other shape only closes the refresh or load-more state.
                    var finished = false
                    if (JSONUtil.isJson(res.toString())) {
                        val jsonObject = JSONUtil.parseObj(res)
                        if (jsonObject.containsKey("page")) {
                            val page = jsonObject.getJSONObject("page")
                            if (page.containsKey("records")) {
                                finished = true
                                val records = page.getJSONArray("records").toString()
                                // The TypeToken keeps the generic element type, so Gson builds
                                // DeviceFaultVo objects rather than maps.
                                val recordBeans = Gson().fromJson<List<DeviceFaultVo>>(
                                    records,
                                    object : TypeToken<List<DeviceFaultVo?>?>() {}.type
                                )
                                // Only a refresh clears the old rows, so a load-more appends the
                                // next page after the existing ones.
                                if (isRefresh) {
                                    mDeviceRegRvAdapter?.clearAll()
                                }
                                if (isRefresh) {
                                    // Ends the refresh as successful after 50 ms and passes false
                                    // for no-more-data, which resets any earlier "no more" state
                                    // so load-more works again.
                                    refreshLayout.finishRefresh(50, true, false)
                                } else {
                                    // A short page, for example 7 rows when pageSize is 15, is
                                    // reported as no more data, and further load-more stops.
                                    refreshLayout.finishLoadMore(0, true, recordBeans.size < pageSize)
                                }
                                mDeviceRegRvAdapter?.addData(recordBeans)
                                // The empty view is re-evaluated after each successful page, so an
                                // empty first page shows it and a non-empty one hides it.
                                mEmptyView.visibility =
                                    if (mDeviceRegRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                            }
                        }
                    }
                    // When load-more fails, the page counter is rolled back so the failed page is
                    // not skipped.
                    if (!finished) {
                        if (isRefresh) refreshLayout.finishRefresh(false)
                        else { pageIndex--; refreshLayout.finishLoadMore(false) }
                    }
                }

                // Mirrors the fallback in onSuccess: the refresh or load-more ends as failed, and
                // for load-more the pageIndex rolls back.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false)
                    } else {
                        pageIndex--
                        refreshLayout.finishLoadMore(false)
                    }
                }
            })
    }

    /**
     * Posts an empty JSON body. A JSON reply updates the tab badges; a failure leaves the current
     * badges as they are and only runs the base error handling.
     */
    private fun reqStatics() {
        val request = JSONObject()
        XHttp.post(ServerInfo.SERVER_maintain_meequipfault_staticsCount)
            .upJson(request.toString()).execute(Any::class.java).subscribeWith(
                object : TipRequestSubscriber<Any?>() {
                    override fun onSuccess(res: Any?) {
                        if (JSONUtil.isJson(res.toString())) {
                            val jsonObject = JSONUtil.parseObj(res)
                            updateStaticsInfo(jsonObject)
                        }
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                    }
                })
    }

    //tab页刷新维修统计信息
    private fun updateStaticsInfo(staticsBean: cn.hutool.json.JSONObject) {
        // Counts missing from the reply default to 0. The fifth tab never gets a badge, and
        // notifyDataChanged is needed so the segment redraws the new counts.
        var builder = disasterPoiAuditTabs.getTab(0)
        builder.setSignCount(staticsBean.getInt("waitFix", 0)) // 待维修统计单
        builder = disasterPoiAuditTabs.getTab(1)
        builder.setSignCount(staticsBean.getInt("fixing", 0)) //维修中
        builder = disasterPoiAuditTabs.getTab(2)
        builder.setSignCount(staticsBean.getInt("revice", 0)) // 待验收
        builder = disasterPoiAuditTabs.getTab(3)
        builder.setSignCount(staticsBean.getInt("finish", 0)) // 验收完成
        disasterPoiAuditTabs.notifyDataChanged()
    }

    /**
     * Sets the colours, a thin indicator and fixed mode, then adds one tab per entry of mTitles
     * using a single shared builder.
     */
    private fun initTab() {
        val unSelectColor =
            Color.parseColor("#101010")
        val selectedColor = resources.getColor(R.color.colorAccent)
        val space = QMUIDisplayHelper.dp2px(context, 10)
        disasterPoiAuditTabs.setIndicator(
            QMUITabIndicator(
                QMUIDisplayHelper.dp2px(context, 1),
                false,
                true
            )
        )
        disasterPoiAuditTabs.setMode(QMUITabSegment.MODE_FIXED)
        disasterPoiAuditTabs.setItemSpaceInScrollMode(space)
        val builder: QMUITabBuilder = disasterPoiAuditTabs.tabBuilder()
        builder.setColor(unSelectColor, selectedColor)
        // Each tab is added in the order of mTitles, which fixes the index-to-status mapping used
        // by loadData and updateStaticsInfo.
        for (title in mTitles) {
            disasterPoiAuditTabs.addTab(builder.setText(title).build(context))
        }
        // Selecting tab 0 means the first load asks for efFixStatus 10.
        disasterPoiAuditTabs.selectTab(0)
        disasterPoiAuditTabs.notifyDataChanged()
        // A tab click only schedules a refresh 30 ms later, and that refresh reads selectedIndex
        // in loadData. Returning false leaves the click to the segment's normal handling.
        disasterPoiAuditTabs.setOnTabClickListener { view, index ->
            refreshLayout.autoRefresh(30)
            false
        }
    }

    /**
     * Kept in a field so the success and error callbacks of reqStartFix both dismiss the same
     * loading dialog.
     */
    private var tipDialog: QMUITipDialog? = null

    /**
     * Posts efFixStatus 20 for the given efId while a loading dialog is shown. The dialog is
     * dismissed on both paths, and only a JSON reply leads to the success toast and event; the
     * parsed object itself is not used.
     */
    private fun reqStartFix(efId: String?) {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("操作中...")
            .create()
        tipDialog?.show()
        val request = JSONObject()
        request.put("efFixStatus", 20)
        request.put("efId", efId)
        XHttp.post(ServerInfo.SERVER_maintain_meequipfault_fix).upJson(
            request.toString()
        ).execute(Any::class.java).subscribeWith(object : TipRequestSubscriber<Any?>() {
            override fun onSuccess(res: Any?) {
                if (tipDialog != null && tipDialog!!.isShowing) {
                    tipDialog!!.dismiss()
                }
                if (JSONUtil.isJson(res?.toString())) {
                    JSONUtil.parseObj(res)
                    doHandleSuccess()
                }
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                if (tipDialog != null && tipDialog!!.isShowing) {
                    tipDialog!!.dismiss()
                }
                MyToastUtil.showShort(context, "保存失败," + e?.getDetailMessage())
            }
        })
    }

    /**
     * Posts RefreshTaskRecordEvent after the toast, so subscribers of that event can reload their
     * data.
     */
    private fun doHandleSuccess() {
        MyToastUtil.showShort(context, "操作成功")
        EventBus.getDefault().post(RefreshTaskRecordEvent())
    }

    /**
     * The request is sent only from the confirm button, after the dialog closes; cancel does
     * nothing beyond closing it.
     */
    private fun startFix(efId: String) {
        val mSureCancelDialog = SureCancelDialog(
            requireContext(), R.style.Custom_share_Dialog
        )
        mSureCancelDialog.setTitle("提示")
            .setTxtSure("确定")
            .setTxtCancel("取消")
            .setContent("请确认是否开始维修?")
            .setOnSureClickListener { v ->
                mSureCancelDialog.dismiss()
                reqStartFix(efId)
            }.setOnCancleClickListener { v -> }
        mSureCancelDialog.show()
    }

    /**
     * View.postDelayed runs the refresh on the UI thread 50 ms later, whatever thread delivered
     * the event.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshProcessCenterList?) {
        mTitleBarView.postDelayed({ refreshLayout.autoRefresh() }, 50)
    }

    /**
     * Inner class, so bindView can reach the fragment's members directly.
     */
    inner class ProblemListRvAdapter(context: Context, datas: List<DeviceFaultVo>) :
        BaseRvAdapter<DeviceFaultVo>(context, R.layout.item_process_center_list, datas) {
        override fun bindView(holder: CommViewHolder, item: DeviceFaultVo) {
            val wxrTxt = holder.getView<TextView>(R.id.device_fault_list_wxr_txt)
            val wxsjTxt = holder.getView<TextView>(R.id.device_fault_list_wxsj_txt)
            val wxdbhTxt = holder.getView<TextView>(R.id.device_fault_list_wxdbh_txt)
            val gzbhTxt = holder.getView<TextView>(R.id.device_fault_list_gzbh_txt)
            val gzlxTxt = holder.getView<TextView>(R.id.device_fault_list_gzlx_txt)
            val gzlyTxt = holder.getView<TextView>(R.id.device_fault_list_gzly_txt)
            val gzmcTxt = holder.getView<TextView>(R.id.device_fault_list_gzmc_txt)
            val gzwzTxt = holder.getView<TextView>(R.id.device_fault_list_gzwz_txt)
            val gztTxt = holder.getView<TextView>(R.id.device_fault_list_gzzt_txt)
            val samplingTypeTv = holder.getView<QMUIRoundButton>(R.id.sampling_type_tv)
            val bxrTxt = holder.getView<TextView>(R.id.device_fault_list_bxr_txt)
            val bxsjTxt = holder.getView<TextView>(R.id.device_fault_list_bxsj_txt)
            val wxwcsjTxt = holder.getView<TextView>(R.id.device_fault_list_wxwcsj_txt)
            val yswcsjTxt = holder.getView<TextView>(R.id.device_fault_list_yswcsj_txt)
            // Fields with an explicit null check show an empty string instead of a null value.
            wxwcsjTxt.text = if (item.efFixFinishTime == null) "" else item.efFixFinishTime
            yswcsjTxt.text = if (item.efFixReviceTime == null) "" else item.efFixReviceTime
            wxdbhTxt.text = "维修单：" + if (item.efFixCode == null) "" else item.efFixCode
            gzbhTxt.text = "故障编号：" + if (item.efCode == null) "" else item.efCode
            gzwzTxt.text = item.efEqBelong + " | " + item.efEqName
            gzmcTxt.text =
                (if (item.efEqType == null) "" else item.efEqType).toString() + " | " + item.efEqCode
            gzlxTxt.text = item.efFaultName.toString() + ""
            gztTxt.text = item.efEqStatusDesc
            gzlyTxt.text = if (item.efResource == null) "" else item.efResource
            wxrTxt.text = if (item.efFixUserName == null) "" else item.efFixUserName
            wxsjTxt.text = if (item.efFixDate == null) "" else item.efFixDate
            bxrTxt.text = if (item.efCreateUserName == null) "" else item.efCreateUserName
            bxsjTxt.text = if (item.efCreateTime == null) "" else item.efCreateTime
            samplingTypeTv.text = item.efFixStatusDesc
            // efFixStatusColor is passed to context.getColor, so it is used as a colour resource
            // id. The same colour is applied to both the stroke and the fill of the round status
            // badge.
            val statusNormalBg =
                samplingTypeTv.background as QMUIRoundButtonDrawable?
            val statusNormalTextColor =
                ColorStateList.valueOf(context.getColor(item.efFixStatusColor))
            if (statusNormalTextColor != null) {
                statusNormalBg?.setStrokeColors(statusNormalTextColor)
                statusNormalBg?.setBgData(statusNormalTextColor)
            }
            // Registers the row click with the base adapter using this item, its root view and the
            // holder's index; the fragment handles it through setOnItemClickListener.
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }

    companion object {
        /**
         * Builds a new instance each time and pushes it through the caller's startFragment.
         */
        fun showDeviceRepairProcessCenterFragment(baseQMUIFragment: BaseQMUIFragment) {
            baseQMUIFragment.startFragment(DeviceRepairProcessCenterFragment())
        }
    }
}
