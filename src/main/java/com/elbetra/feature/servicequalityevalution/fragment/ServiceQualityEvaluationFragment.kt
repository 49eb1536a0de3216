/*
 * Shows a year's list of monthly evaluation reports, loaded by posting the year shown on the year
 * button to a server endpoint. The year button's text is the shared state: initContent seeds it
 * with the current year, the year picker overwrites it, and loadData reads it as the request
 * parameter. Every reload goes through the refresh layout's listener, whether it comes from
 * startup, a picked year, the search button or a RefreshSqEvaListEvent. A successful JSON-array
 * response replaces the adapter's rows and toggles the empty view. Tapping a row opens the list
 * fragment for that row's no, and the add and send buttons open other fragments only when stored
 * preference flags allow them.
 */
package com.elbetra.feature.servicequalityevalution.fragment

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONArray
import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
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
import com.elbetra.feature.servicequalityevalution.eventbean.RefreshSqEvaListEvent
import com.elbetra.patrolchat.R
import com.elbetra.util.KPreferencesUtils
import com.elbetra.util.MyToastUtil

import java.util.Calendar
import java.util.Date

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * @desc   考评fragment
 */
class ServiceQualityEvaluationFragment : BaseQMUIFragment() {

    companion object {
        @JvmStatic
        fun showServiceQualityEvaluationFragment(baseQMUIFragment: BaseQMUIFragment) {
            // Each call pushes a new instance, so no list state carries over from an earlier
            // visit.
            baseQMUIFragment.startFragment(ServiceQualityEvaluationFragment())
        }
    }

    @BindView(R.id.sq_eva_title_bar)
    lateinit var titleBarView: CommonTitleBarView

    @BindView(R.id.sq_eva_year_btn)
    lateinit var btnYear: QMUIRoundButton

    @BindView(R.id.sq_eva_search_btn)
    lateinit var btnSearch: QMUIRoundButton

    @BindView(R.id.sq_eva_add_btn)
    lateinit var btnAdd: QMUIRoundButton

    @BindView(R.id.sq_eva_send_btn)
    lateinit var btnSend: QMUIRoundButton

    @BindView(R.id.sq_eva_list_rv)
    lateinit var rvList: RecyclerView

    @BindView(R.id.sq_eva_refresh)
    lateinit var refreshLayout: SmartRefreshLayout

    @BindView(R.id.sq_eva_month_list_empty_view)
    lateinit var emptyView: ListEmptyView

    /**
     * Created in initContent; until then, the null-safe calls in loadData treat it as zero items,
     * which makes the empty view visible.
     */
    private var evaListRvAdapter: EvaMonthListRvAdapter? = null

    override fun onCreateViewPlus(): View {
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_service_quality_evalution, null)
        return root
    }

    override fun initContent() {
        titleBarView.title = "考评"
        titleBarView.setBackClickListener {
            onBackPressed()
        }
        // The four-digit year written here is what loadData sends and what showDateTimePicker
        // parses with the pattern yyyy.
        btnYear.text = DateUtil.thisYear().toString()
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setOnRefreshListener {
            loadData(true)
        }
        // The first load also runs through the refresh listener, so the header animation and the
        // finishRefresh calls in loadData stay paired.
        refreshLayout.autoRefresh(10)

        rvList.layoutManager = LinearLayoutManager(context)
        evaListRvAdapter = EvaMonthListRvAdapter(context, null)
        // The item comes from setOnItemClick in bindView, so its no is the value shown in the
        // row's month text.
        evaListRvAdapter?.setOnItemClickListener { item, _, _ ->
            ServiceQualityEvaluationListFragment
                    .showServiceQualityEvaluationListFragment(
                            this@ServiceQualityEvaluationFragment, item.no)
        }
        rvList.adapter = evaListRvAdapter

        btnYear.setOnClickListener {
            showDateTimePicker(btnYear)
        }
        btnSearch.setOnClickListener {
            // Still wired, although the button is hidden below.
            refreshLayout.autoRefresh()
        }
        btnAdd.setOnClickListener {
            ServiceQualityEvaluationAddFragment.showServiceQualityEvaluationAddFragment(this)
        }
        btnSend.setOnClickListener {
            SqEvaReportDataFragment.showSqEvaReportDataFragment(this)
        }

        // A missing key falls back to false, so the add button stays hidden unless the flag was
        // stored as true.
        btnAdd.visibility = if (KPreferencesUtils.get(context,
                        "auth_config_file",
                        "is_sqeva_xzkp_auth_key", false) as Boolean) View.VISIBLE else View.GONE
        btnSend.visibility = if (KPreferencesUtils.get(context,
                        "auth_config_file",
                        "is_sqeva_sb_auth_key", false) as Boolean) View.VISIBLE else View.GONE
        btnSearch.visibility = View.GONE
    }

    /**
     * 弹出年份选择器
     * @param mTxtTime
     */
    private fun showDateTimePicker(mTxtTime: TextView?) {
        // One Calendar is reused for both picker bounds; each getTime call takes a Date snapshot,
        // so changing the year afterwards does not alter date1.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, 2010)
        calendar[Calendar.MONTH] = 0
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        val date1 = calendar.time
        calendar.set(Calendar.YEAR, 2030)
        calendar[Calendar.MONTH] = 0
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        val date2 = calendar.time
        val builder = DateTimePicker.Builder(context)
                .setTitle("选择年份")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(-0x666667)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(false)
                .setShowDay(false)
                .setShowYear(true)
                .setShowSeconds(false)
                .setLoopScroll(true)
        // If the button text does not parse as a yyyy year, the picker opens on the current date
        // instead.
        val defaultDate = try {
            DateUtil.parse(mTxtTime!!.text.toString(), "yyyy")
        } catch (e: Exception) {
            Date()
        }
        // The chosen year is written back to the button before autoRefresh, so the reload it
        // triggers sends the new year.
        val dateTimePicker = DateTimePicker(context, { date ->
            val format = DateUtil.format(date, "yyyy")
            mTxtTime?.text = "" + format
            refreshLayout.autoRefresh()
        }, date1, date2, builder)
        dateTimePicker.show(defaultDate)
    }

    /**
     * 加载月份质量考评结果列表
     * @param isRefresh Boolean
     */
    private fun loadData(isRefresh: Boolean) {
        // The body is a single field, {"year": button text}, and the year is sent as a string.
        var jsParam = JSONObject()
        jsParam.put("year", btnYear.text.toString())
        XHttp.post(ServerInfo.SERVER_roadeva_asinform_getReportListByMonth)
                .upJson(jsParam.toString())
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        // Only a JSON array response replaces the list; any other success payload
                        // leaves the current items untouched and ends the refresh as failed.
                        if (JSONUtil.isJsonArray(response.toString())) {
                            // The hutool array is serialized again so that Gson can map it into
                            // SqEvaMonthVo objects through the list type token.
                            val jsonArray: JSONArray = JSONUtil.parseArray(response)
                            var bean: List<SqEvaMonthVo> = Gson().fromJson(
                                    jsonArray.toString(),
                                    EvaMonthVoListTypeToken().type)
                            // Clearing before adding makes a refresh replace the rows instead of
                            // appending to them.
                            evaListRvAdapter?.clearAll()
                            evaListRvAdapter?.addData(bean)

                            // An empty array such as [] leaves zero items, so the empty view is
                            // shown and the list is hidden behind it.
                            emptyView.visibility = if ((evaListRvAdapter?.itemCount
                                            ?: 0) > 0) View.GONE else View.VISIBLE
                            // The refresh ends after 50 ms as successful; the third argument marks
                            // no more data, which matches load-more being disabled.
                            refreshLayout.finishRefresh(50, true, true)
                        } else {
                            refreshLayout.finishRefresh(50, false, false)
                        }
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        MyToastUtil.showShort(context, "加载失败:" + e?.detailMessage)

                        // A failed load keeps the rows from the previous success, so the empty
                        // view appears only when nothing was loaded before.
                        emptyView.visibility = if ((evaListRvAdapter?.itemCount
                                        ?: 0) > 0) View.GONE else View.VISIBLE
                        refreshLayout.finishRefresh(50, false, false)
                    }

                })
    }

    /**
     * EventBus's default mode calls this on the posting thread, so the refresh is posted through a
     * view to run on the UI thread.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshSqEvaListEvent) {
        titleBarView.post {
            refreshLayout.autoRefresh(50)
        }
    }

    /**
     * Binds each SqEvaMonthVo to one row showing its no and status description.
     */
    class EvaMonthListRvAdapter(context: Context?, list: List<SqEvaMonthVo>?)
        : BaseRvAdapter<SqEvaMonthVo>(context, R.layout.item_sq_eva_month_list, list) {
        override fun bindView(holder: CommViewHolder, t: SqEvaMonthVo?) {
            var mTvMonth: TextView = holder.getView(R.id.sq_eva_month_tv) as TextView
            var mTvMonthStatus: TextView = holder.getView(R.id.sq_eva_month_status_tv) as TextView
            mTvMonth.text = t?.no
            mTvMonthStatus.text = t?.statusDesc
            // The status color changes only for a non-null item; for a null item the texts are set
            // to null and a recycled row keeps its earlier color.
            if (t != null) {
                mTvMonthStatus.setTextColor(t.statusTextColor)
            }
            // Registering the click with this row's item is what supplies the item to the listener
            // set in initContent.
            setOnItemClick(t, holder.getConvertView(), holder.getIndex())
        }

    }
}
