/*
 * Shows evaluation notification letters as a pull-to-refresh list that can be filtered by an
 * optional start and end date. initContent wires the widgets and starts an automatic refresh, and
 * every refresh runs loadData. loadData reads the two date text views, posts them as JSON and
 * replaces the adapter's rows with the parsed response, then shows or hides the empty view. The
 * date views are filled only through the picker, and the search button checks them before asking
 * for a refresh. A RefreshSqEvaListEvent also triggers a refresh, and tapping a row opens the
 * detail fragment for that item's id.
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
import com.elbetra.feature.servicequalityevalution.entity.SqEvaVo
import com.elbetra.feature.servicequalityevalution.eventbean.RefreshSqEvaListEvent
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import java.util.Calendar
import java.util.Date

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * 考评告知函
 */
class SqEvaNotificationLetterFragment : BaseQMUIFragment() {

    @BindView(R.id.sq_eva_notification_title_bar)
    lateinit var titleBarView: CommonTitleBarView

    @BindView(R.id.sq_eva_notification_start_time_tv)
    lateinit var tvStartTime: TextView

    @BindView(R.id.sq_eva_notification_end_time_tv)
    lateinit var tvEndTime: TextView

    @BindView(R.id.sq_eva_notification_search_btn)
    lateinit var btnSearch: QMUIRoundButton

    @BindView(R.id.sq_eva_notification_clear_btn)
    lateinit var btnClear: QMUIRoundButton


    @BindView(R.id.sq_eva_notification_refresh)
    lateinit var refreshLayout: SmartRefreshLayout

    @BindView(R.id.sq_eva_notification_rv)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.sq_eva_notification_empty_view)
    lateinit var emptyView: ListEmptyView

    /**
     * Created in initContent with no data and filled only by loadData, so it stays null until
     * initContent has run.
     */
    private var evaNotificationLetterListRvAdapter: EvaNotificationLetterListRvAdapter? = null

    /**
     * The layout is inflated with no parent, so no parent layout params are applied to its root.
     */
    override fun onCreateViewPlus(): View { return LayoutInflater.from(context).inflate(R.layout.fragment_sq_eva_notification_letter, null)
    }

    override fun initContent() {
        titleBarView.setTitle("考评告知函")
        titleBarView.setBackClickListener { onBackPressed() }


        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        // Load-more is off because loadData fetches the whole filtered list in one request.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            loadData()
        }
        // This first refresh, after a 50 ms delay, calls the listener above, so the initial load
        // also goes through loadData.
        refreshLayout.autoRefresh(50)

        recyclerView.layoutManager = LinearLayoutManager(context)
        evaNotificationLetterListRvAdapter = EvaNotificationLetterListRvAdapter(context, null)
        // Only the item's id is passed on; the view and index are ignored.
        evaNotificationLetterListRvAdapter!!.setOnItemClickListener { data, view, index ->
            ServiceQualityEvaluationDetailFragment.showServiceQualityEvaluationDetailFragment(
                this, data.id
            )
        }
        recyclerView.adapter = evaNotificationLetterListRvAdapter


        tvStartTime.setOnClickListener {
            showDateTimePicker(tvStartTime)
        }

        tvEndTime.setOnClickListener {
            showDateTimePicker(tvEndTime)
        }

        btnSearch.setOnClickListener {
            // Exactly one bound filled in is rejected. Both empty is allowed and sends an
            // unfiltered request.
            if (TextUtils.isEmpty(tvStartTime.text.toString()) && !TextUtils.isEmpty(tvEndTime.text.toString())) {
                MyToastUtil.showShort(context, "请选择开始时间")
                return@setOnClickListener
            }
            if (!TextUtils.isEmpty(tvStartTime.text.toString()) && TextUtils.isEmpty(tvEndTime.text.toString())) {
                MyToastUtil.showShort(context, "请选择结束时间")
                return@setOnClickListener
            }
            // Plain string comparison works here because the picker writes zero-padded yyyy-MM-dd
            // text, so text order matches date order. For example, 2021-03-05 compared with
            // 2021-12-01 is negative and passes. Two empty fields compare as 0 and also pass.
            if (tvStartTime.text.toString().compareTo(tvEndTime.text.toString()) > 0) {
                MyToastUtil.showShort(context, "开始时间应小于结束时间")
                return@setOnClickListener
            }
            // The search does not call loadData directly. It shows the refresh header, and the
            // refresh listener then loads with the current filter.
            refreshLayout.autoRefresh()
        }

        btnClear.setOnClickListener {
            // Clearing only empties the fields. The list keeps its rows until the next refresh or
            // search.
            tvStartTime.text=""
            tvEndTime.text=""
        }
    }

    /**
     * Opens a date-only picker limited to fixed minimum and maximum dates. The chosen day is
     * written back into the given text view as yyyy-MM-dd, which is the format loadData and the
     * search check expect.
     */
    private fun showDateTimePicker(mTxtTime: TextView?) {
        // One Calendar is reused for both bounds. Each bound is read with calendar.time before the
        // fields change again. Seconds and milliseconds are left at their current values.
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = 2010 //年
        calendar[Calendar.MONTH] = 0 //月
        calendar[Calendar.DATE] = 1 //日
        calendar[Calendar.HOUR_OF_DAY] = 0 //时
        calendar[Calendar.MINUTE] = 0 //分
        val minDate = calendar.time
        calendar[Calendar.YEAR] = 2030 //年
        calendar[Calendar.MONTH] = 0 //月
        calendar[Calendar.DATE] = 1 //日
        calendar[Calendar.HOUR_OF_DAY] = 0 //时
        calendar[Calendar.MINUTE] = 0 //分
        val maxDate = calendar.time

        val builder = DateTimePicker.Builder(context)
            .setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(0xff999999.toInt())
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(false)
            .setShowMonth(true)
            .setShowDay(true)
            .setShowYear(true)
            .setShowSeconds(false)
            .setLoopScroll(true)

        // The picker opens on the date already in the field. If that text cannot be parsed, the
        // picker falls back to the current moment.
        var date: Date?
        try {
            date =
                DateUtil.parse(mTxtTime!!.text.toString(), *arrayOf("yyyy-MM-dd")) as Date?
        } catch (e: Exception) {
            date = Date()
        }

        val dateTimePicker = DateTimePicker(
            context,
            { selectedDate: Date ->
                val ss = DateUtil.format(selectedDate, "yyyy-MM-dd")
                // The picked date replaces the text with no range check. The start-before-end rule
                // is applied only when searching.
                mTxtTime?.let {
                    it.text = "$ss"
                }
            },
            minDate,
            maxDate,
            builder
        )
        dateTimePicker.show(date)
    }

    /**
     * Each date filter is sent only when its field is non-empty, and a time of 00:00:00 is
     * appended to it. For example, 2021-03-05 becomes "2021-03-05 00:00:00". Because the response
     * type is Any, it is converted with toString and re-parsed by hand below.
     */
    private fun loadData() {
        val body = JSONObject()
        if (!TextUtils.isEmpty(tvEndTime.text.toString())){
            body.put("endTime",tvEndTime.text.toString()+" 00:00:00")
        }
        if (!TextUtils.isEmpty(tvStartTime.text.toString())){
            body.put("startTime",tvStartTime.text.toString()+" 00:00:00")
        }
        XHttp.post(ServerInfo.SERVER_roadeva_asinformdetail_listCompany)
                .upJson(body.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    // Only a JSON array counts as a result. Any other shape ends the refresh as
                    // failed and leaves the current rows and empty view unchanged.
                    if (JSONUtil.isJsonArray(response.toString())) {
                        // The array is turned back into a string so that Gson can map it to a
                        // typed list of SqEvaVo through the TypeToken.
                        val jArray = JSONUtil.parseArray(response);
                        val data = Gson().fromJson<List<SqEvaVo>>(
                            jArray.toString(),
                            object : TypeToken<List<SqEvaVo>>() {}.type
                        )
                        evaNotificationLetterListRvAdapter?.apply {
                            // Clearing first makes each refresh replace the rows instead of adding
                            // to the ones already shown.
                            clearAll()
                            addData(data);
                        }

                        // The empty view is based on the adapter's item count after the
                        // replacement, so an empty array shows it.
                        emptyView.visibility =
                            if ((evaNotificationLetterListRvAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
                        // The refresh header closes after 50 ms and is marked as successful.
                        refreshLayout.finishRefresh(50, true, true)
                    } else {
                        refreshLayout.finishRefresh(50, false, false)
                    }
                }

                // On failure the earlier rows stay, so the empty view appears only if nothing was
                // loaded before.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "加载失败:" + e?.detailMessage)
                    emptyView.visibility =
                        if ((evaNotificationLetterListRvAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
                    refreshLayout.finishRefresh(50, false, false)
                }
            })
    }

    companion object {
        /**
         * Opens this screen by starting it from the given fragment.
         */
        fun showSqEvaNotificationLetterFragment(baseQMUIFragment: BaseQMUIFragment) {
            baseQMUIFragment.startFragment(SqEvaNotificationLetterFragment())
        }
    }

    /**
     * Inner class, so each row can use setOnItemClick from the outer adapter setup and the
     * fragment's context. Every field access is null-safe because the bound item may be null.
     */
    inner class EvaNotificationLetterListRvAdapter(
        context: Context?,
        datas: List<SqEvaVo>?
    ) : BaseRvAdapter<SqEvaVo>(context, R.layout.item_sq_eva_notification_letter_list, datas) {

        override fun bindView(holder: CommViewHolder, t: SqEvaVo?) {
            val noTv = holder.getView(R.id.item_sq_eva_notification_no_tv) as TextView
            val monthTv = holder.getView(R.id.item_sq_eva_notification_month_tv) as TextView
            val statusTv = holder.getView(R.id.item_sq_eva_notification_status_tv) as QMUIRoundButton
            val roadTv = holder.getView(R.id.item_sq_eva_notification_road_tv) as TextView
            val companyTv = holder.getView(R.id.item_sq_eva_notification_company_tv) as TextView
            val categoryTv = holder.getView(R.id.item_sq_eva_notification_category_tv) as TextView
            val contentTv = holder.getView(R.id.item_sq_eva_notification_content_tv) as TextView
            val typeTv = holder.getView(R.id.item_sq_eva_notification_type_tv) as TextView
            val scoreTv = holder.getView(R.id.item_sq_eva_notification_score_tv) as TextView
            val rateTv = holder.getView(R.id.item_sq_eva_notification_rate_tv) as TextView
            val orgTv = holder.getView(R.id.item_sq_eva_notification_org_tv) as TextView
            val comeFromTv = holder.getView(R.id.item_sq_eva_notification_come_from_tv) as TextView
            val noteTv = holder.getView(R.id.item_sq_eva_notification_note_tv) as TextView
            val feedBackTv = holder.getView(R.id.item_sq_eva_notification_feed_back_tv) as TextView
            val noticeTimeTv =
                holder.getView(R.id.item_sq_eva_notification_notice_time_tv) as TextView
            val noticeOrgTv =
                holder.getView(R.id.item_sq_eva_notification_notice_org_tv) as TextView
            val noticeUserTv =
                holder.getView(R.id.item_sq_eva_notification_notice_user_tv) as TextView
            val reviewResultTv =
                holder.getView(R.id.item_sq_eva_notification_review_result_tv) as TextView
            val scoreNumTv =
                holder.getView(R.id.item_sq_eva_notification_score_num_tv) as TextView


            // The serial number is the row position counted from 1. For example, index 0 shows as
            // 1.
            noTv.text = "序号：" + (holder.index + 1)
            monthTv.text = t?.no //月份
            roadTv.text = t?.roadName //道路名称
            companyTv.text = t?.companyName //养护单位
            categoryTv.text = t?.typeDesc //考评分类
            contentTv.text = t?.content //考评依据
            typeTv.text = t?.isAdd //考评类型
            // A null grade or operationTypeDesc appears as the text "null" inside this template.
            scoreTv.text = "${t?.grade}分${t?.operationTypeDesc}"//扣罚结果
            // frequency is turned into text with toString, so a null value shows as "null".
            rateTv.text = "${t?.frequency.toString()}" //重复次数
            noteTv.text = t?.note //考评备注
            orgTv.text = t?.checkOrgName //考评单位
            comeFromTv.text = t?.checkType //问题来源
            feedBackTv.text = t?.situation //反馈处置情况
            reviewResultTv.text = t?.reviewOperation //复查结果
            statusTv.text = t?.statusDesc //考评状态

            // The notifying organization comes from the same checkOrgName field as the evaluating
            // organization above.
            noticeOrgTv.text = t?.checkOrgName //通知单位
            noticeTimeTv.text = t?.createTime //通知时间
            noticeUserTv.text = t?.createUserName //通知人员
            // The elvis operator turns a null scoreNum into an empty string instead of "null".
            scoreNumTv.text = "${t?.scoreNum ?: ""}" //扣罚扣分
            // The status button's border and fill both take statusColor. When the item is null, no
            // color is built and the button keeps its previous colors.
            val stateColorList: ColorStateList? = t?.let { ColorStateList.valueOf(it.statusColor) }
            val drawable: QMUIRoundButtonDrawable? = statusTv.background as QMUIRoundButtonDrawable?
            stateColorList?.let {
                drawable?.setStrokeColors(it)
                drawable?.setBgData(it)
            }



            // Passes the item, the row view and the position to the base adapter's click handling.
            // The listener set in initContent uses them to open the detail page.
            setOnItemClick(t, holder.convertView, holder.index)
        }
    }

    /**
     * Reloads the list when a RefreshSqEvaListEvent arrives. Posting through titleBarView runs the
     * refresh from the view's message queue on the UI thread, and the 50 ms delay matches the
     * first load.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshSqEvaListEvent) {
        //刷新列表
        titleBarView.post {
            refreshLayout.autoRefresh(50)
        }
    }


}
