/*
 * Shows the evaluation results of one month and lets the user publish that month. The month
 * button's "yyyy-MM" text is the shared state: loading, publishing and the December check all read
 * it. Every load goes through the refresh layout, whose listener posts the month and fills the
 * adapter from the reply. Publishing needs a confirm tap first; on success it posts a
 * RefreshSqEvaStatusEvent on EventBus and leaves the screen.
 */
package com.elbetra.feature.servicequalityevalution.fragment

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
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
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.servicequalityevalution.entity.SqEvaMonthVo
import com.elbetra.feature.servicequalityevalution.eventbean.RefreshSqEvaStatusEvent
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import java.util.Calendar
import java.util.Date

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 道路评估 公布月度结果
 */
class SqEvaPubMonthResultFragment : BaseQMUIFragment() {

    @BindView(R.id.sq_eva_pub_result_title_bar)
    lateinit var titleBarView: CommonTitleBarView
    @BindView(R.id.sq_eva_pub_result_list_empty_view)
    lateinit var emptyView: ListEmptyView
    @BindView(R.id.sq_eva_pub_result_refresh)
    lateinit var refreshLayout: SmartRefreshLayout
    @BindView(R.id.sq_eva_pub_result_recyclerView)
    lateinit var rvList: RecyclerView

    @BindView(R.id.sq_eva_pub_result_month_btn)
    lateinit var btnMonth: QMUIRoundButton
    @BindView(R.id.sq_eva_pub_result_search_btn)
    lateinit var btnSearch: QMUIRoundButton
    @BindView(R.id.sq_eva_pub_result_pub_btn)
    lateinit var btnPub: QMUIRoundButton

    /**
     * Starts empty; rows only come from loadData, and every later call reaches it through
     * null-safe calls.
     */
    private var evaListRvAdapter: EvaMonthListRvAdapter? = null
    /**
     * Rebuilt on each publish request, so it only refers to the loading dialog of the latest
     * request.
     */
    private var tipDialog: QMUITipDialog? = null

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_sq_eva_public_results, null)
    }

    override fun initContent() {
        titleBarView.setTitle("公布月度结果")
        titleBarView.setBackClickListener {
            onBackPressed()
        }

        // Defaults to the month before today, so opening the screen in any January selects
        // December of the prior year, which also shows the score-add column.
        btnMonth.text = DateUtil.format(DateUtil.lastMonth(), "yyyy-MM")
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableOverScrollDrag(true)
        // This listener is the only path to loadData; the search button and the month picker just
        // call autoRefresh, which ends up here.
        refreshLayout.setOnRefreshListener {
            loadData()
        }
        // The refresh starts after a 10 ms delay, and the reply comes back asynchronously, so the
        // adapter assigned below is in place before rows arrive.
        refreshLayout.autoRefresh(10)//第一次进入触发自动刷新

        rvList.layoutManager = LinearLayoutManager(context)
        evaListRvAdapter = EvaMonthListRvAdapter(context, null)
        rvList.adapter = evaListRvAdapter

        btnMonth.setOnClickListener {
            showDateTimePicker(btnMonth as TextView)
        }
        btnSearch.setOnClickListener {
            refreshLayout.autoRefresh()
        }
        // Publishing happens only from the sure button; cancel does nothing but close the dialog.
        btnPub.setOnClickListener {
            val dialog = context?.let { it1 -> SureCancelDialog(it1, R.style.Custom_share_Dialog) }
            dialog
                ?.setTitle("提示")
                ?.setTxtSure("确定")
                ?.setTxtCancel("取消")
                ?.setContent("请确认是否公布?")
                ?.setOnSureClickListener {
                    dialog?.dismiss()
                    reqAnnouncement()
                }
                ?.setOnCancleClickListener {

                }
            dialog?.show()
        }
        // With search hidden, the list reloads only by pulling down or by picking a month.
        btnSearch.visibility = View.GONE
    }

    //公布
    private fun reqAnnouncement() {
        val param = JSONObject()
        // The server gets the month exactly as the button shows it, in "yyyy-MM" form.
        param.put("no", btnMonth.text.toString())
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...")
            .create()
        tipDialog?.show()
        XHttp.post(ServerInfo.SERVER_roadeva_asinform_announcement)
            .upJson(param.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    tipDialog?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                    // Other screens listening for this event can reload their status before this
                    // fragment pops itself.
                    EventBus.getDefault().post(RefreshSqEvaStatusEvent())
                    onBackPressed()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    tipDialog?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                    // A missing error message becomes an empty toast rather than the text "null".
                    context?.let { MyToastUtil.showShort(it, e?.message?:"") }
                }
            })
    }

    /**
     * The picker shows only year and month wheels, bounded by two fixed dates built on one
     * Calendar.
     */
    private fun showDateTimePicker(mTxtTime: TextView?) {
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, 2010)
        calendar.set(Calendar.MONTH, 0)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        val dateBegin: Date = calendar.getTime()
        calendar.set(Calendar.YEAR, 2030)
        calendar.set(Calendar.MONTH, 0)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        val dateEnd: Date = calendar.getTime()
        val builder: DateTimePicker.Builder = DateTimePicker.Builder(context)
            .setTitle("选择月份")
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
        // If the button text is missing or does not parse as "yyyy-MM", the picker opens on the
        // current date instead.
        val date: Date = try {
            DateUtil.parse(mTxtTime!!.text.toString(), *arrayOf("yyyy-MM"))
        } catch (e: Exception) {
            Date()
        }
        // The picked date is formatted back to "yyyy-MM" on the button, and the refresh then loads
        // that month.
        val mdateTimePicker2 = DateTimePicker(context, { setResultDate ->
            val format = DateUtil.format(setResultDate, "yyyy-MM")
            mTxtTime?.text = "" + format
            refreshLayout.autoRefresh()
        }, dateBegin, dateEnd, builder)
        mdateTimePicker2.show(date)
    }

    private fun loadData() {
        val json = JSONObject()
        json.put("no", btnMonth.text.toString())
        XHttp.post(ServerInfo.SERVER_roadeva_asinform_announcementReportDetail)
            .upJson(json.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    // Only a JSON array body replaces the list. Any other body leaves the old rows
                    // as they were and ends the refresh as failed.
                    if (JSONUtil.isJsonArray(response.toString())) {
                        val jsonArray = JSONUtil.parseArray(response)
                        val listEvaVo = Gson()
                            .fromJson<List<SqEvaMonthVo>>(
                                jsonArray.toString(),
                                object : TypeToken<List<SqEvaMonthVo>>() {}.type
                            )
                        // Clearing before adding replaces the rows rather than appending a second
                        // copy of the month.
                        evaListRvAdapter?.clearAll()
                        evaListRvAdapter?.addData(listEvaVo)
                        // The empty view appears only when the reply had no rows.
                        emptyView.visibility = if ((evaListRvAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
                        // Ends the refresh after 50 ms and reports it as a success.
                        refreshLayout.finishRefresh(50, true, true)
                    } else {
                        refreshLayout.finishRefresh(50, false, false)
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // The old rows stay in place after a failure, so the empty view is recomputed
                    // from whatever is still listed.
                    MyToastUtil.showShort(context, "加载失败:" + e?.detailMessage)
                    emptyView.visibility = if ((evaListRvAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
                    refreshLayout.finishRefresh(50, false, false)
                }

            })
    }

    /**
     * True only for December, for example when the button reads "yyyy-12"; each row binding calls
     * this to decide whether the score-add column shows.
     */
    fun showScoreAdd(): Boolean {
        return btnMonth.text.endsWith("-12")
    }

    inner class EvaMonthListRvAdapter(context: Context?, datas: MutableList<SqEvaMonthVo>?) :
        BaseRvAdapter<SqEvaMonthVo>(
            context,
            R.layout.item_sq_eva_public_results_list, datas
        ) {

        override fun bindView(holder: CommViewHolder, t: SqEvaMonthVo?) {
            val snoTv = holder.getView<TextView>(R.id.sq_eva_public_results_no_tv)
            val roadTv = holder.getView<TextView>(R.id.sq_eva_public_results_road_tv)
            val companyTv = holder.getView<TextView>(R.id.sq_eva_public_results_company_tv)
            val scoreTv = holder.getView<TextView>(R.id.sq_eva_public_results_score_tv)
            val noteTv = holder.getView<TextView>(R.id.sq_eva_public_results_note_tv)
            val scoreAddLL = holder.getView<LinearLayout>(R.id.sq_eva_public_results_score_add_ll)
            val scoreAddTv = holder.getView<TextView>(R.id.sq_eva_public_results_score_add_tv)
            // The check reads the button text at bind time, so rows take the new month's setting
            // when they are bound again after a reload.
            scoreAddLL.visibility = if (showScoreAdd()) View.VISIBLE else View.GONE
            // The row number is one-based, built from the holder's zero-based index.
            snoTv.text = "序号：" + (holder.index + 1)
            roadTv.text = t?.roadName
            companyTv.text = t?.companyName
            // A null score becomes empty text, while a null road, company or note is passed to the
            // view as null.
            scoreTv.text = t?.gradeDeduction?.toString() ?: ""
            noteTv.text = t?.note
            scoreAddTv.text = t?.gradeAdd?.toString() ?: ""
        }

    }

    companion object {
        /**
         * 显示评估月度结果
         */
        @JvmStatic
        fun showSqEvaPubMonthResultFragment(baseQMUIFragment: BaseQMUIFragment) {
            // Each call pushes a new instance, which then loads the default month again.
            baseQMUIFragment.startFragment(SqEvaPubMonthResultFragment())
        }
    }
}
