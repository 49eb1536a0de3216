/*
 * Shows an evaluation-status screen with two tabs: a per-month report list and an evaluation data
 * list, both filtered by a start and end month. Every reload goes through pull-to-refresh. Tab
 * changes, the search button, picking a month and a refresh event all call autoRefresh, whose
 * listener runs loadData. loadData picks the request by the current tab and swaps which list is
 * visible. Each request posts the two month strings as JSON, turns a JSON-array reply into entity
 * lists with Gson, replaces the adapter's rows, toggles the empty view and ends the refresh. The
 * two nested adapters render rows; the data adapter holds the fragment weakly for its detail
 * views.
 */
package com.elbetra.feature.servicequalityevalution.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONUtil

import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.servicequalityevalution.entity.SqEvaMonthVo
import com.elbetra.feature.servicequalityevalution.entity.SqEvaVo
import com.elbetra.feature.servicequalityevalution.eventbean.RefreshSqEvaStatusEvent
import com.elbetra.feature.servicequalityevalution.view.SqEvaProblemDetailView
import com.elbetra.patrolchat.R
import com.elbetra.util.KPreferencesUtils
import com.elbetra.util.MyToastUtil

import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * 考评-考评情况
 */
class SqEvaStatusFragment : BaseQMUIFragment() {
    @BindView(R.id.sq_eva_status_title_bar)
    lateinit var titleBarView: CommonTitleBarView

    @BindView(R.id.sq_eva_status_tab_layout)
    lateinit var segmentTabLayout: SegmentTabLayout

    @BindView(R.id.sq_eva_status_start_time_tv)
    lateinit var tvStartTime: TextView

    @BindView(R.id.sq_eva_status_end_time_tv)
    lateinit var tvEndTime: TextView

    @BindView(R.id.sq_eva_status_search_btn)
    lateinit var btnSearch: QMUIRoundButton

    @BindView(R.id.sq_eva_status_clear_btn)
    lateinit var btnClear: QMUIRoundButton

    @BindView(R.id.sq_eva_status_public_month_result_btn)
    lateinit var btnPubMonthResult: QMUIRoundButton

    @BindView(R.id.sq_eva_status_report_rv)
    lateinit var rvReport: RecyclerView

    @BindView(R.id.sq_eva_status_eva_data_rv)
    lateinit var rvEvaData: RecyclerView

    @BindView(R.id.sq_eva_status_empty_view)
    lateinit var emptyView: ListEmptyView

    @BindView(R.id.sq_eva_status_refresh)
    lateinit var refreshLayout: SmartRefreshLayout

    /**
     * Created in initContent and read with ?. in network callbacks, so a reply that arrives
     * without an adapter simply does nothing.
     */
    private var evaMonthListRvAdapter: EvaMonthListRvAdapter? = null
    private var evaDataListRvAdapter: EvaDataListRvAdapter? = null

    /**
     * Tab order matters: index 0 is the report list and index 1 is the evaluation data, matching
     * the branches in loadData.
     */
    private var mTitles = arrayOf("上报情况","考评数据")

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_sq_eva_status, null)
    }

    override fun initContent() {
        titleBarView.setTitle("考评情况")
        titleBarView.setBackClickListener { onBackPressed() }

        // Both ends default to the previous month in "yyyy-MM" form, so the first load covers
        // exactly one month.
        tvStartTime.text = DateUtil.format(DateUtil.lastMonth(), "yyyy-MM")
        tvEndTime.text = tvStartTime.text

        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableOverScrollDrag(true)
        // This listener is the only caller of loadData; every other trigger asks for a refresh
        // instead of loading directly.
        refreshLayout.setOnRefreshListener {
            loadData()
        }
        segmentTabLayout.setTabData(mTitles)
        segmentTabLayout.currentTab = 0
        // Selecting and reselecting a tab both reload, so tapping the current tab acts as a manual
        // refresh.
        segmentTabLayout.setOnTabSelectListener(object : OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                refreshLayout.autoRefresh()
            }

            override fun onTabReselect(position: Int) {
                refreshLayout.autoRefresh()
            }

        })

        rvReport.layoutManager = LinearLayoutManager(context)
        evaMonthListRvAdapter = EvaMonthListRvAdapter(context, null)
        // Tapping a report row opens the report data list for that month's item.
        evaMonthListRvAdapter!!.setOnItemClickListener { item, view, position ->
            SqEvaReportDataListFragment.showSqEvaReportDataListFragment(this@SqEvaStatusFragment, item)
        }
        rvReport.adapter = evaMonthListRvAdapter

        rvEvaData.layoutManager = LinearLayoutManager(context)
        evaDataListRvAdapter = EvaDataListRvAdapter(context, null)
        // The data adapter needs this fragment so each row's detail view can attach to it.
        evaDataListRvAdapter!!.attachBaseFragment(this@SqEvaStatusFragment)
        rvEvaData.adapter = evaDataListRvAdapter

        tvStartTime.setOnClickListener {
            showDateTimePicker(tvStartTime)
        }

        tvEndTime.setOnClickListener {
            showDateTimePicker(tvEndTime)
        }

        btnSearch.setOnClickListener {
            // Only a half-filled range is rejected; two empty fields pass every check here,
            // including the comparison below where "" compared with "" is 0, and then load with
            // empty dates.
            if (TextUtils.isEmpty(tvStartTime.text.toString()) && !TextUtils.isEmpty(tvEndTime.text.toString())){
                MyToastUtil.showShort(context, "请选择开始时间")
                return@setOnClickListener
            }
            if (!TextUtils.isEmpty(tvStartTime.text.toString()) && TextUtils.isEmpty(tvEndTime.text.toString())){
                MyToastUtil.showShort(context, "请选择结束时间")
                return@setOnClickListener
            }
            // A plain string comparison works because "yyyy-MM" is zero-padded year then month, so
            // comparing characters left to right orders months correctly; an equal start and end
            // is allowed.
            if (tvStartTime.text.toString().compareTo(tvEndTime.text.toString()) > 0){
                MyToastUtil.showShort(context, "开始时间应小于结束时间")
                return@setOnClickListener
            }
            refreshLayout.autoRefresh()
        }

        btnClear.setOnClickListener {
            // Clearing does not reload; the next search or refresh sends empty startDate and
            // endDate.
            tvStartTime.text = ""
            tvEndTime.text = ""
        }

        btnPubMonthResult.setOnClickListener {
            SqEvaPubMonthResultFragment.showSqEvaPubMonthResultFragment(this@SqEvaStatusFragment)
        }

        // First load, started after a 10 ms delay.
        refreshLayout.autoRefresh(10)

        // The publish-month-result button appears only when the stored auth flag is true; a
        // missing flag defaults to false and hides it.
        btnPubMonthResult.visibility = if (KPreferencesUtils.get(context, "auth_config_file", "is_sqeva_gbydjg_auth_key", false) as Boolean){
            View.VISIBLE
        }else{
            View.GONE
        }
    }

    /**
     * 时间选择
     */
    private fun showDateTimePicker(mTxtTime: TextView?) {
        // Lower picker bound is January 1 of 2010 at 00:00 (Calendar months start at 0); seconds
        // and milliseconds keep the current time's values.
        val minDate = Calendar.getInstance()
        minDate.set(Calendar.YEAR, 2010)
        minDate.set(Calendar.MONTH, 0)
        minDate.set(Calendar.DAY_OF_MONTH, 1)
        minDate.set(Calendar.HOUR_OF_DAY, 0)
        minDate.set(Calendar.MINUTE, 0)
        val minDateObj = minDate.time

        // Upper bound is January 1 of 2030 at 00:00, built the same way.
        val maxDate = Calendar.getInstance()
        maxDate.set(Calendar.YEAR, 2030)
        maxDate.set(Calendar.MONTH, 0)
        maxDate.set(Calendar.DAY_OF_MONTH, 1)
        maxDate.set(Calendar.HOUR_OF_DAY, 0)
        maxDate.set(Calendar.MINUTE, 0)
        val maxDateObj = maxDate.time

        // Only year and month wheels are shown, matching the "yyyy-MM" text the rest of the screen
        // reads and compares.
        val builder = DateTimePicker.Builder(context)
                .setTitle("选择时间")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999.toInt())
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(true)
                .setShowDay(false)

                .setShowYear(true)
                .setShowSeconds(false)
                .setLoopScroll(true)
        // The picker opens on the month already in the field; if the text cannot be parsed, such
        // as after Clear, it opens on the current date.
        val currentObj: Date = try {
            DateUtil.parse(mTxtTime!!.text.toString(), *arrayOf("yyyy-MM"))
        } catch (e: Exception) {
            Date()
        }
        // Picking a month writes it back in "yyyy-MM" form and reloads at once through
        // autoRefresh, without passing through the search button's checks.
        DateTimePicker(context, { dateTime ->
            val time = DateUtil.format(dateTime, "yyyy-MM")
            mTxtTime?.text = "$time"
            refreshLayout.autoRefresh()
        }, minDateObj, maxDateObj, builder).show(currentObj)
    }

    private fun loadData() {
        // Only indices 0 and 1 have branches; any other index starts no request.
        when(segmentTabLayout.currentTab){
            0 -> {
                // Hiding the other tab's list first keeps its old rows off screen while this tab's
                // request runs.
                rvEvaData.visibility = View.GONE
                rvReport.visibility = View.VISIBLE
                reqLoadReportStatus()
            }
            1 -> {
                rvEvaData.visibility = View.VISIBLE
                rvReport.visibility = View.GONE
                reqLoadEvaData()
            }
        }
    }

    /**
     * 请求上报情况
     */
    private fun reqLoadReportStatus(){
        // Both requests send the same body: startDate and endDate as "yyyy-MM" strings, or empty
        // strings after Clear.
        val params = JSONObject()
        params.put("startDate", tvStartTime.text.toString())
        params.put("endDate", tvEndTime.text.toString())
        // The body is read as Any, so the reply is turned back into text, checked and parsed as a
        // JSON array, then converted to SqEvaMonthVo by Gson.
        XHttp.post(ServerInfo.SERVER_roadeva_asinform_listReportResult).upJson(params.toString()).execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>(){
                    override fun onSuccess(response: Any) {
                        // A reply that is not a JSON array leaves the list and empty view as they
                        // were and ends the refresh as failed.
                        if (JSONUtil.isJsonArray(response.toString())){
                            val arrayResult = JSONUtil.parseArray(response)
                            val resultBeanList =
                                    Gson().fromJson<List<SqEvaMonthVo>>(arrayResult.toString(),
                                            object : TypeToken<List<SqEvaMonthVo>>() {}.type)
                            // Rows are replaced, not appended, so each refresh shows only the
                            // latest result.
                            evaMonthListRvAdapter?.clearAll()
                            evaMonthListRvAdapter?.addData(resultBeanList)

                            // Reads as (itemCount ?: 0) > 0, so a missing adapter counts as empty
                            // and shows the empty view.
                            emptyView.visibility = if(evaMonthListRvAdapter?.itemCount?:0 > 0){
                                View.GONE
                            }else{
                                View.VISIBLE
                            }

                            // Ends the refresh 50 ms later, marked successful.
                            refreshLayout.finishRefresh(50, true, true)
                        } else {
                            refreshLayout.finishRefresh(50, false, false)
                        }
                    }

                    // On failure the previous rows stay; the empty view shows only if there were
                    // none, and the toast carries the exception's detail message.
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        MyToastUtil.showShort(context, "加载失败:${e?.detailMessage}")
                        emptyView.visibility = if(evaMonthListRvAdapter?.itemCount?:0 > 0){
                            View.GONE
                        }else{
                            View.VISIBLE
                        }
                        refreshLayout.finishRefresh(50, false, false)
                    }
                })
    }

    /**
     * 请求考评数据
     */
    private fun reqLoadEvaData(){
        // Same flow as the report request, but against the report-detail list endpoint and parsed
        // into SqEvaVo rows for the data adapter.
        val params = JSONObject()
        params.put("startDate", tvStartTime.text.toString())
        params.put("endDate", tvEndTime.text.toString())
        XHttp.post(ServerInfo.SERVER_roadeva_ascheckdetail_getReportDetailList).upJson(params.toString()).execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>(){
                    override fun onSuccess(response: Any) {
                        if (JSONUtil.isJsonArray(response.toString())){
                            val arrayResult = JSONUtil.parseArray(response)
                            val resultBeanList =
                                    Gson().fromJson<List<SqEvaVo>>(arrayResult.toString(),
                                            object : TypeToken<List<SqEvaVo>>() {}.type)
                            // Replaces the evaluation rows wholesale, as the report request does
                            // for its adapter.
                            evaDataListRvAdapter?.clearAll()
                            evaDataListRvAdapter?.addData(resultBeanList)

                            emptyView.visibility = if(evaDataListRvAdapter?.itemCount?:0 > 0){
                                View.GONE
                            }else{
                                View.VISIBLE
                            }
                            refreshLayout.finishRefresh(50, true, true)
                        } else {
                            refreshLayout.finishRefresh(50, false, false)
                        }
                    }

                    // Failure handling mirrors the report request: old rows kept, empty view based
                    // on the current count, refresh marked failed.
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        MyToastUtil.showShort(context, "加载失败:${e?.detailMessage}")
                        emptyView.visibility = if(evaDataListRvAdapter?.itemCount?:0 > 0){
                            View.GONE
                        }else{
                            View.VISIBLE
                        }
                        refreshLayout.finishRefresh(50, false, false)
                    }
                })
    }

    /**
     * With EventBus's default thread mode this runs on the posting thread; posting through a view
     * queues the refresh on the UI thread.
     */
    @Subscribe
    fun onEventMainThread(sEvent : RefreshSqEvaStatusEvent){
        titleBarView.post{
            refreshLayout.autoRefresh(50)
        }
    }

    /**
     * Renders one row per month report: index, month, organisation, reporter, phone, report date,
     * a yes/no flag and a colored status button.
     */
    class EvaMonthListRvAdapter(context: Context?, dataList: List<SqEvaMonthVo>?) : BaseRvAdapter<SqEvaMonthVo>(context, R.layout.item_sq_eva_status_list, dataList){
        override fun bindView(holder: CommViewHolder, t: SqEvaMonthVo?) {
            val tvNo = holder.getView<TextView>(R.id.sq_eva_status_list_no_tv)
            val tvMonth = holder.getView<TextView>(R.id.sq_eva_status_list_month_tv)
            val tvOrg = holder.getView<TextView>(R.id.sq_eva_status_list_org_tv)
            val tvUser = holder.getView<TextView>(R.id.sq_eva_status_list_tbr_tv)
            val tvTel = holder.getView<TextView>(R.id.sq_eva_status_list_tel_tv)
            val tvTbsj = holder.getView<TextView>(R.id.sq_eva_status_list_sbsj_tv)
            val tvIsGb = holder.getView<TextView>(R.id.sq_eva_status_list_sfgb_tv)
            val tvStatus = holder.getView<QMUIRoundButton>(R.id.sq_eva_status_list_status_tv)

            // holder.index is 0-based, so the first row reads "序号：1".
            tvNo.text = "序号：${holder.index + 1}"
            tvMonth.text = t?.no
            tvOrg.setText(t?.reportOrgName)
            tvUser.setText(t?.reportUserName)
            tvTel.setText(t?.reportTel)
            tvTbsj.setText(t?.reportDate)
            // Only showStatus == 1 shows "是"; a null item or any other value shows "否".
            tvIsGb.setText(if ((t?.showStatus ?: 0) == 1) "是" else "否")
            t?.let { tvIsGb.setTextColor(it.showStatusTextColor) }
            tvStatus.text = t?.statusDesc
            // The status color becomes a single-color list applied to both the button's stroke and
            // its fill; with a null item nothing is set, so a reused row keeps its previous color.
            val colorStateList = t?.let { it.statusTextColor.let { it1-> ColorStateList.valueOf(it1) } }
            val qmuiRoundButtonDrawable = tvStatus.background as QMUIRoundButtonDrawable?
            qmuiRoundButtonDrawable?.run {
                if (colorStateList != null) {
                    setStrokeColors(colorStateList)
                    setBgData(colorStateList)
                }
            }
            // Hands this row's item, view and index to the base adapter's click handling, so the
            // listener set in initContent receives the tapped month.
            setOnItemClick(t, holder.getConvertView(), holder.index)
        }
    }

    /**
     * Renders each evaluation record through a SqEvaProblemDetailView, which needs the host
     * fragment attached before it is filled.
     */
    class EvaDataListRvAdapter(context: Context?, dataList: List<SqEvaVo>?) : BaseRvAdapter<SqEvaVo>(context, R.layout.item_sq_eva_status_eva_data_list, dataList){

        /**
         * Held weakly so the adapter does not keep the fragment alive; if it has been collected,
         * rows are still filled but get no fragment attached.
         */
        private var weakQMUIFragment: WeakReference<BaseQMUIFragment>? = null

        fun attachBaseFragment(baseQMUIFragment: BaseQMUIFragment){
            weakQMUIFragment = WeakReference(baseQMUIFragment)
        }

        override fun bindView(holder: CommViewHolder, t: SqEvaVo?) {
            val detailView = holder.getView<SqEvaProblemDetailView>(R.id.item_sq_eva_status_data_detail_view)
            // A null item leaves the reused detail view showing whatever it held before.
            t?.run {
                weakQMUIFragment?.get()?.let {
                    detailView.attachBaseFragment(it)
                }

                // Same 1-based numbering as the report list, set before the record's info and
                // grade view are filled in.
                detailView.updateNoContent("序号：${holder.index + 1}")
                detailView.updateInfo(this)
                detailView.showShowGradeView(this)
            }
        }
    }

    companion object {
        fun showSqEvaStatusFragment(baseQMUIFragment: BaseQMUIFragment) {
            // Entry point: pushes a new instance onto the caller's fragment stack.
            baseQMUIFragment.startFragment(SqEvaStatusFragment())
        }
    }
}
