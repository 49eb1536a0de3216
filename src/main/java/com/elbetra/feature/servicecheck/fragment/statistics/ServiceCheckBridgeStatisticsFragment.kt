/*
 * Shows a road section's checking statistics for one check type and date range, which arrive as
 * fragment arguments. The statistics are a list of rows plus a header of totals. The companion
 * entry point packs the arguments into a Bundle and pushes the fragment. initContent reads them
 * back, wires the pull-to-refresh and the list, then triggers a refresh. Each refresh posts a JSON
 * query, replaces the adapter's rows with the response, and lets sumStatisticsData add the row
 * counters into the header TextViews. Tapping a row opens the target statistics screen with that
 * row's rspId and the same dates and check type.
 */
package com.elbetra.feature.servicecheck.fragment.statistics

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.flyco.tablayout.SegmentTabLayout
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.entiy.ApiSqStatisticsResultEntity
import com.elbetra.feature.servicecheck.entiy.ApiSqStatisticsResultEntity.StatisticsRoadSectionEntity
import com.elbetra.patrolchat.R
import com.elbetra.util.KPreferencesUtils
import com.elbetra.util.MyToastUtil
import org.json.JSONObject

class ServiceCheckBridgeStatisticsFragment : BaseQMUIFragment() {
    @BindView(R.id.problem_submit_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.construction_road_drawer_layout)
    lateinit var mDrawerLayout: DrawerLayout

    @BindView(R.id.daily_check_main_tablayout)
    lateinit var tabLayout: SegmentTabLayout

    @BindView(R.id.notify_list_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    //listview列表
    @BindView(R.id.notify_list_zp_rv_list)
    lateinit var mStatisticsRvList: RecyclerView

    @BindView(R.id.common_person_pick_btn_search)
    lateinit var mTxtSearch: TextView

    @BindView(R.id.common_person_pick_edit_search)
    lateinit var mEditText: EditText

    @BindView(R.id.notify_list_add_problem_empty_view)
    lateinit var mEmptyView: ListEmptyView


    /**
     * 检查覆盖统计
     */
    var adapter:StatisticsCoverageRvAdapter? = null

    @BindView(R.id.daily_check_main_add_check_coverage_btn)
    lateinit var mBtnCheckCoverage: QMUIRoundButton


    private val mTitles = arrayOf("月度汇总", "季度汇总", "年度汇总")

    private var tipDialog: QMUITipDialog? = null
    //当前项目名称
    private var currentRoadProjName: String? = null

    private var isZDAuth = false
    private var isZDZAuth = false
    private var isGGJAuth = false
    /**
     * Display string for the period, passed in by the caller and shown unchanged in every row's
     * time label; it is not part of the request body.
     */
    private var time: String? = null
    /**
     * Start and end of the queried range, sent as startDate and endDate and forwarded on row taps,
     * where an empty string is substituted when absent.
     */
    private var reqStartDate: String? = null
    private var reqEndDate: String? = null
    /**
     * Both come from the entity argument: rspId from its rspId and selectOid from its checkOrgId,
     * each falling back to an empty string when the entity or the field is null.
     */
    private var rspId: String? = null
    private var selectOid: String? = null
    /**
     * Numeric code kept as a string: "0", "1" or "2" picks the title, and loadData parses it into
     * an int for the request.
     */
    private var checkType: String? = null

    @BindView(R.id.daily_check_main_month_report_btn)
    lateinit var mBtnMonthReport: QMUIRoundButton


    @BindView(R.id.statistics_problem_num_tv)
    lateinit var tvProblemNum: TextView

    @BindView(R.id.statistics_problem_not_end_tv)
    lateinit var tvProblemNotEnded: TextView

    @BindView(R.id.statistics_safety_build_tv)
    lateinit var tvSafetyBuild: TextView

    @BindView(R.id.statistics_run_tv)
    lateinit var tvRun: TextView

    @BindView(R.id.statistics_road_info_tv)
    lateinit var tvRoadInfo: TextView

    @BindView(R.id.statistics_service_area_tv)
    lateinit var tvServiceArea: TextView

    @BindView(R.id.statistics_tollgate_tv)
    lateinit var tvTollgate: TextView

    @BindView(R.id.statistics_environment_pro_tv)
    lateinit var tvEnvironmentPro: TextView

    @BindView(R.id.statistics_complaint_tv)
    lateinit var tvComplaint: TextView

    @BindView(R.id.statistics_opinion_notice_tv)
    lateinit var tvOpinionNotice: TextView

    @BindView(R.id.statistics_review_notice_tv)
    lateinit var tvReviewNotice: TextView

    @BindView(R.id.statistics_rect_notice_tv)
    lateinit var tvRectNotice: TextView

    @BindView(R.id.statistics_interview_notice_tv)
    lateinit var tvInterviewNotice: TextView

    @BindView(R.id.statistics_notice_notice_tv)
    lateinit var tvNoticeNotice: TextView

    @BindView(R.id.statistics_problem_ended_tv)
    lateinit var tvProblemEnded: TextView

    @BindView(R.id.statistics_category_not_coverage_tv)
    lateinit var tvCategoryNotCoverage: TextView

    /**
     * pageSize only serves as the threshold for reporting no more data after a load-more, and
     * pageIndex is reset to 1 on each refresh.
     */
    var pageSize = 10
    var pageIndex = 1

    companion object {
       /**
        * Builds the argument Bundle that initContent reads back under the same keys, then pushes
        * the new fragment from the caller. Only the entity's rspId and checkOrgId are read back,
        * and it is stored as a Serializable.
        */
       @JvmStatic
        fun showServiceCheckBridgeStatisticsFragment(
           baseQMUIFragment: BaseQMUIFragment,
           checkType: String,
           time: String,
           reqStartDate: String,
           reqEndDate: String,
           entity: StatisticsRoadSectionEntity
        ){
            val bundle = Bundle()
            val fragment = ServiceCheckBridgeStatisticsFragment()
            bundle.putString("time", time)
            bundle.putString("reqStartDate", reqStartDate)
            bundle.putString("reqEndDate", reqEndDate)
            bundle.putString(
                "checkType",
                checkType
            )
            bundle.putSerializable("entity", entity)
            fragment.arguments = bundle
            baseQMUIFragment.startFragment(fragment)
        }
    }

    /**
     * Inflated without a parent view group, so the root's layout_ attributes in the XML are not
     * resolved against a container here.
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.fragment_sq_bridge_statistics, null)
    }


    override fun initContent() {
        // Each argument is copied only when its key exists, so an absent key leaves the field
        // null.
        if (arguments?.containsKey("checkType") == true) {
            checkType = arguments?.getString("checkType")
        }
        if (arguments?.containsKey("time") == true) {
            time = arguments?.getString("time")
        }
        if (arguments?.containsKey("reqStartDate") == true) {
            reqStartDate = arguments?.getString("reqStartDate")
        }
        if (arguments?.containsKey("reqEndDate") == true) {
            reqEndDate = arguments?.getString("reqEndDate")
        }
        if (arguments?.containsKey("entity") == true) {
            // The cast is to a nullable type, so a missing value yields null and both ids fall
            // back to empty strings instead of throwing.
            val entity =
                arguments?.getSerializable("entity") as StatisticsRoadSectionEntity?
            rspId = entity?.rspId ?: ""
            selectOid = entity?.checkOrgId ?: ""
        }
        // 根据检查类型设置标题
        if (TextUtils.equals("0", checkType)) {
            // TextUtils.equals accepts a null checkType; any value other than the three codes
            // leaves whatever title the layout already has.
            mTitleBarView.title = "日常检查"
        } else if (TextUtils.equals("1", checkType)) {
            mTitleBarView.title = "专项检查"
        } else if (TextUtils.equals("2", checkType)) {
            mTitleBarView.title = "综合督查"
        }
        mDrawerLayout.isEnabled = false

        mTitleBarView.setBackClickListener { onBackPressed() }

        // 下拉刷新
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setEnableOverScrollDrag(true)
        // A refresh, whether pulled by the user or started by autoRefresh, restarts from page 1
        // and calls loadData in refresh mode, which clears the list before adding the response.
        refreshLayout.setOnRefreshListener(OnRefreshListener {
            pageIndex = 1
            loadData(true)
        })
        mEmptyView.setVisibility(View.VISIBLE)
        // Tapping the empty view re-runs the same refresh through the refresh layout after a 10 ms
        // delay, so the header animation and the finishRefresh call stay paired.
        mEmptyView.setOnClickListener(View.OnClickListener { refreshLayout.autoRefresh(10) })


        //recyclerview
        val manager: CustomLinearLayoutManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        manager.setCanScrollVertically(false)
        mStatisticsRvList.setLayoutManager(manager)

        // Created with no rows; rows arrive only through addData in loadData.
        adapter = StatisticsCoverageRvAdapter(context,null)
        // Receives the row that bindView passes to setOnItemClick. The null check guards the
        // checkType!! below, and missing dates are sent on as empty strings.
        adapter?.setOnItemClickListener { entity, view, index ->
            if (checkType != null) {
                ServiceCheckTargetStatisticsFragment.showServiceCheckTargetStatisticsFragment(
                    this,
                    entity.rspId,
                    reqStartDate ?: "",
                    reqEndDate ?: "",
                    checkType!!)
            }
        }
        mStatisticsRvList.setAdapter(adapter)

        // Starts the first load: the refresh listener above fires and calls loadData(true), so the
        // list fills without the user pulling.
        refreshLayout.autoRefresh(10)

        // 读取督查权限
        isZDAuth =
            KPreferencesUtils.get(
                context,
                "auth_config_file",
                "is_sq_zd_auth_key",
                false
            ) as Boolean
        // Each flag is read from the same preferences file with a false default; the as Boolean
        // cast assumes the stored value is a Boolean.
        isZDZAuth =
            KPreferencesUtils.get(
                context,
                "auth_config_file",
                "is_sq_zdz_auth_key",
                false
            ) as Boolean
        isGGJAuth =
            KPreferencesUtils.get(
                context,
                "auth_config_file",
                "is_sq_ggj_auth_key",
                false
            ) as Boolean

    }

    /**
     * 获取数据
     * @param isRefresh
     */
    private fun loadData(isRefresh: Boolean) {
        // Request body: checkType as an int, 0 when it is null, plus the organisation and section
        // ids and the date range. Integer.parseInt throws NumberFormatException for non-numeric
        // text. org.json's put removes the key when the value is null, so a missing date or
        // selectOid is left out of the body rather than sent as null.
        val json = JSONObject()
        json.put("checkType", checkType?.let { Integer.parseInt(it) } ?: 0)
        json.put("selectOid", selectOid)
        json.put("rspId", rspId ?: "")
        json.put("startDate", reqStartDate)
        json.put("endDate", reqEndDate)
        XHttp.post(
            ServerInfo.SERVER_roadeva_sqdailycheck_summaryDataDD
        ).upJson(json.toString())
            .execute(ApiSqStatisticsResultEntity::class.java)
            .subscribeWith(object :
                TipRequestSubscriber<ApiSqStatisticsResultEntity?>() {
                // A null response or a null list is treated like an empty one throughout this
                // callback.
                override fun onSuccess(response: ApiSqStatisticsResultEntity?) {
                    val entities = response?.list
                    //更新刷新组件
                    if (isRefresh) {
                        // Clearing happens before the emptiness check below, so a refresh that
                        // returns nothing leaves the list empty and the empty view shown.
                        adapter?.clearAll()
                        // 完成刷新,并制定成功
                        refreshLayout!!.finishRefresh(/*delayed = */50,  /*success = */true,  /*noMoreData = */false)
                    } else {
                        // For load-more, receiving fewer rows than pageSize marks the end: 7 rows
                        // with pageSize 10 gives 7 < 10, so no more data is reported.
                        val listSize: Int = entities?.size?:0
                        // 完成刷新,并制定成功
                        refreshLayout!!.finishLoadMore(/*delayed = */50,  /*success = */true,  /*noMoreData = */listSize < pageSize)
                    }
                    // Totals are recalculated from a non-empty response, and an empty refresh
                    // resets the header totals to 0.
                    if (entities != null && entities.size > 0 ) {
                        adapter?.addData(entities)
                        // The totals come from this response's rows only, not from everything the
                        // adapter holds.
                        sumStatisticsData(entities)
                    } else {
                        if (isRefresh) sumStatisticsData(null)
                        adapter?.notifyDataSetChanged()
                    }
                    // Visibility follows the adapter's item count after the update, so an empty
                    // load-more keeps the earlier rows and keeps the empty view hidden.
                    mEmptyView.setVisibility(
                        if (adapter?.itemCount == 0) View.VISIBLE else View.GONE
                    )
                }

                // On failure the adapter is left untouched, so rows from the last successful load
                // stay on screen. Only the refresh or load-more indicator is finished, marked as
                // failed.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(
                        context,
                        "加载失败:" + e?.detailMessage
                    )
                    if (isRefresh) {
                        // 完成刷新,并制定失败
                        refreshLayout!!.finishRefresh(
                            /*delayed = */50,
                            /*success = */false,
                            /*noMoreData = */false
                        )
                    } else {
                        // 完成刷新,并制定失败
                        refreshLayout!!.finishLoadMore(
                            /*delayed = */50,
                            /*success = */false,
                            /*noMoreData = */false
                        )
                    }
                }
            })
    }






    /**
     * 统计合计
     * @param listData
     */
    fun sumStatisticsData(listData: List<StatisticsRoadSectionEntity>?){
        // Each counter string goes through String.toInt, which throws NumberFormatException on
        // non-integer text, and null fields count as 0. For example, rows whose c1 values are "2",
        // "3" and null give safetyBuildSum = 2 + 3 + 0 = 5. A null or empty list sets every header
        // total to 0.
        var safetyBuildSum = 0 // 安全设施合计
        var runSum = 0 // 运行合计
        var roadInfoSum = 0 // 路况信息合计
        var serviceAreaSum = 0 // 服务区停车区合计
        var tollgateSum = 0 // 收费广场合计
        var environmentProSum = 0 // 环境保护合计
        var complaintSum = 0/// 市民投诉合计
        var opinionNoticeSum = 0 // 意见建议合计
        var reviewNoticeSum = 0 // 复查问题合计
        var problemNotEndedSum = 0 // 问题未整改合计
        var problemEndedSum = 0 // 问题以整改合计
        var problemNumSum = 0 // 问题数合计
        listData?.forEach {
            safetyBuildSum += it.c1?.toInt() ?: 0
            runSum += it.c2?.toInt() ?: 0
            roadInfoSum += it.c3?.toInt() ?: 0
            serviceAreaSum  += it.c4?.toInt() ?: 0
            tollgateSum  += it.c5?.toInt() ?: 0
            environmentProSum  += it.c6?.toInt() ?: 0
            complaintSum  += it.c7?.toInt() ?: 0
            opinionNoticeSum  += it.c8?.toInt() ?: 0
            reviewNoticeSum  += it.c9?.toInt() ?: 0
            // c10 to c12 are not summed. The rect, interview, notice and category coverage header
            // views are never written by this method, so they keep their layout text.
            problemNotEndedSum  += it.c13?.toInt() ?: 0
            problemEndedSum  += it.c14?.toInt() ?: 0
            problemNumSum  += it.problemNum?.toInt() ?: 0
        }

        tvProblemNum.text = problemNumSum.toString()
        tvProblemNotEnded.text = problemNotEndedSum.toString()
        tvSafetyBuild.text = safetyBuildSum.toString()
        tvRun.text = runSum.toString()
        tvRoadInfo.text = roadInfoSum.toString()
        tvServiceArea.text = serviceAreaSum.toString()
        tvTollgate.text = tollgateSum.toString()
        tvEnvironmentPro.text = environmentProSum.toString()
        tvComplaint.text = complaintSum.toString()
        tvOpinionNotice.text = opinionNoticeSum.toString()
        tvReviewNotice.text = reviewNoticeSum.toString()
        tvProblemEnded.text = problemEndedSum.toString()


        // Every non-zero total becomes selected, so its styling can differ from the zeros.
        updateNumColor(tvProblemEnded,problemEndedSum)
        updateNumColor(tvReviewNotice,reviewNoticeSum)
        updateNumColor(tvOpinionNotice,opinionNoticeSum)
        updateNumColor(tvComplaint,complaintSum)
        updateNumColor(tvEnvironmentPro,environmentProSum)
        updateNumColor(tvTollgate,tollgateSum)
        updateNumColor(tvServiceArea,serviceAreaSum)
        updateNumColor(tvRoadInfo,roadInfoSum)
        updateNumColor(tvRun,runSum)
        updateNumColor(tvSafetyBuild,safetyBuildSum)
        updateNumColor(tvProblemNotEnded,problemNotEndedSum)
        updateNumColor(tvProblemNum,problemNumSum)
    }

    /**
     * Uses the view's selected state as a flag: num 3 sets it, while 0 or a negative value clears
     * it, so state-list colours in the layout can react.
     */
    private fun updateNumColor(tv: TextView,num : Int){
        tv.isSelected = num > 0
    }

    /**
     * An inner class, so bindView can read the fragment's time and call updateNumColor. Each row
     * shows one StatisticsRoadSectionEntity with the same counter fields that the header sums.
     */
    inner class StatisticsCoverageRvAdapter(context: Context?, datas: List<StatisticsRoadSectionEntity>?): BaseRvAdapter<StatisticsRoadSectionEntity>(context, R.layout.item_sq_satistics,datas) {
        override fun bindView(holder: CommViewHolder, t: StatisticsRoadSectionEntity?) {
            // 根据数据更新条目显示
            val rspNameTv = holder.getView(R.id.item_statistics_rsp_name_tv) as TextView
            val rsNameTv = holder.getView(R.id.item_statistics_rs_name_tv) as TextView
            val timeTv = holder.getView(R.id.item_statistics_time_tv) as TextView
            val companyTv = holder.getView(R.id.item_statistics_company_tv) as TextView
            val problemNumTv = holder.getView(R.id.item_statistics_problem_num_tv) as TextView
            val problemNotEndTv = holder.getView(R.id.item_statistics_problem_not_end_tv) as TextView
            val safetyBuildTv = holder.getView(R.id.item_statistics_safety_build_tv) as TextView
            val runTv = holder.getView(R.id.item_statistics_run_tv) as TextView
            val roadInfoTv = holder.getView(R.id.item_statistics_road_info_tv) as TextView
            val serviceAreaTv = holder.getView(R.id.item_statistics_service_area_tv) as TextView
            val tollgateTv = holder.getView(R.id.item_statistics_tollgate_tv) as TextView
            val environmentProTv = holder.getView(R.id.item_statistics_environment_pro_tv) as TextView
            val complaintTv = holder.getView(R.id.item_statistics_complaint_tv) as TextView
            val opinionNoticeTv = holder.getView(R.id.item_statistics_opinion_notice_tv) as TextView
            val reviewNoticeTv = holder.getView(R.id.item_statistics_review_notice_tv) as TextView
            val rectNoticeTv = holder.getView(R.id.item_statistics_rect_notice_tv) as TextView
            val interviewNoticeTv = holder.getView(R.id.item_statistics_interview_notice_tv) as TextView
            val noticeNoticeTv = holder.getView(R.id.item_statistics_notice_notice_tv) as TextView
            val problemEndedTv = holder.getView(R.id.item_statistics_problem_ended_tv) as TextView
            val categoryNotCoverageTv = holder.getView(R.id.item_statistics_category_not_coverage_tv) as TextView
            val doneTv = holder.getView(R.id.item_statistics_done_tv) as TextView
            val detailBtn = holder.getView(R.id.detail_btn) as QMUIRoundButton
            val topRoadSectionLl = holder.getView(R.id.top_road_section_ll) as LinearLayout
            val rectInterNoticeLl = holder.getView(R.id.rect_inter_notice_ll) as LinearLayout

            // In this list the rect/interview/notice section and the detail button are always
            // hidden, whatever the item layout shows by default.
            rectInterNoticeLl.visibility = View.GONE
            detailBtn.visibility = View.GONE
            rspNameTv.text = t?.rspName?:""
            rsNameTv.visibility = View.VISIBLE
            rsNameTv.text = "路段名称："+(t?.rsName ?: "")
            // Every row shows the same period string that was passed to the fragment, not a
            // per-row date.
            timeTv.text = time ?: ""


            val companyName = t?.companyName?:""
            val zfOrgName = t?.checkOrgName?:""
            // Both names fall back to empty strings, so a row with neither still shows both labels
            // and the separator.
            companyTv.text = "公司名称："+companyName + " ｜ " + "执法单位：" + zfOrgName
            problemNumTv.text = t?.problemNum?:""
            problemNotEndTv.text = t?.c13?:""
            safetyBuildTv.text = t?.c1?:""
            runTv.text = t?.c2?:""
            roadInfoTv.text = t?.c3?:""
            serviceAreaTv.text = t?.c4?:""
            tollgateTv.text = t?.c5?:""
            environmentProTv.text = t?.c6?:""
            complaintTv.text = t?.c7?:""
            opinionNoticeTv.text = t?.c8?:""
            reviewNoticeTv.text = t?.c9?:""
            // Unlike the other counters, this assigns without a fallback; a null c14 leaves the
            // TextView empty.
            problemEndedTv.text = t?.c14


            // Colouring parses the same strings again, so a non-integer counter throws
            // NumberFormatException during binding.
            updateNumColor(problemEndedTv,t?.c14?.toInt() ?: 0)
            updateNumColor(reviewNoticeTv,t?.c9?.toInt() ?: 0)
            updateNumColor(opinionNoticeTv,t?.c8?.toInt() ?: 0)
            updateNumColor(complaintTv,t?.c7?.toInt() ?: 0)
            updateNumColor(environmentProTv,t?.c6?.toInt() ?: 0)
            updateNumColor(tollgateTv,t?.c5?.toInt() ?: 0)
            updateNumColor(serviceAreaTv,t?.c4?.toInt() ?: 0)
            updateNumColor(roadInfoTv,t?.c3?.toInt() ?: 0)
            updateNumColor(runTv,t?.c2?.toInt() ?: 0)
            updateNumColor(safetyBuildTv,t?.c1?.toInt() ?: 0)
            updateNumColor(problemNotEndTv,t?.c13?.toInt() ?: 0)
            updateNumColor(problemNumTv,t?.problemNum?.toInt() ?: 0)


            // Hands the row, the holder's root view and its position to the click listener
            // registered in initContent.
            setOnItemClick(t, holder.convertView, holder.index)
        }
    }
}
