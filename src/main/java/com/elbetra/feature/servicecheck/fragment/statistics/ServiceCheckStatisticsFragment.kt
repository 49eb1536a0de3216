/*
 * Shows a service-check summary screen whose type comes from the "checkType" argument. A filter
 * drawer builds a period and name filters, and loadData posts them to the summary endpoint. The
 * returned road-section rows fill StatisticsCoverageRvAdapter, and sumStatisticsData adds their
 * counts into the header totals. The visible tab (month, quarter or year) only shows or hides
 * filter rows, and loadData reads which row is visible to choose the date range. Rows, the monthly
 * report button and the coverage button open other fragments, passing along checkType and the last
 * requested start and end dates.
 */
package com.elbetra.feature.servicecheck.fragment.statistics

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONUtil
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.data.ACache
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.entity.BaseRoadSecProjectVo
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.entiy.ApiSqStatisticsResultEntity
import com.elbetra.feature.servicecheck.view.LdxmPickDialog
import com.elbetra.patrolchat.R
import com.elbetra.util.KPreferencesUtils
import com.elbetra.util.MyToastUtil
import jsc.lib.datetimepicker.widget.DateTimePicker
import org.json.JSONObject
import java.net.URLEncoder
import java.util.Calendar
import java.util.Date

/**
 * Every bound view below is used only after initContent runs, because these lateinit fields are
 * injected by the base fragment's view binding.
 */
class ServiceCheckStatisticsFragment : BaseQMUIFragment() {
    @BindView(R.id.problem_submit_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.notify_list_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.notify_list_add_problem_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.notify_list_zp_rv_list)
    lateinit var mStatisticsRvList: RecyclerView

    @BindView(R.id.daily_check_filter_year_tv)
    lateinit var mTxtYear: TextView

    @BindView(R.id.daily_check_filter_quarter_tv)
    lateinit var mTxtQuarter: TextView

    @BindView(R.id.daily_check_filter_month_tv)
    lateinit var mTxtMonth: TextView

    @BindView(R.id.daily_check_filter_gsmc_tv)
    lateinit var mTxtGsmc: TextView

    @BindView(R.id.daily_check_filter_org_tv)
    lateinit var mTxtOrg: TextView

    @BindView(R.id.daily_check_filter_road_proj_tv)
    lateinit var mTxtRoadProj: TextView

    @BindView(R.id.daily_check_main_month_report_btn)
    lateinit var mBtnMonthReport: QMUIRoundButton

    @BindView(R.id.daily_check_main_add_check_coverage_btn)
    lateinit var mBtnCheckCoverage: QMUIRoundButton

    @BindView(R.id.construction_road_drawer_layout)
    lateinit var mDrawerLayout: DrawerLayout

    @BindView(R.id.glj_meet_calendar_filter_reset_txt)
    lateinit var mTxtReset: TextView

    @BindView(R.id.glj_meet_calendar_filter_sure_txt)
    lateinit var mTxtSure: TextView

    @BindView(R.id.common_person_pick_btn_search)
    lateinit var mTxtSearch: TextView

    @BindView(R.id.common_person_pick_edit_search)
    lateinit var mEditText: EditText

    @BindView(R.id.daily_check_filter_gsmc_ll)
    lateinit var mLlTipGsmc: LinearLayout

    @BindView(R.id.daily_check_filter_org_tip_ll)
    lateinit var mLlTipOrg: LinearLayout

    @BindView(R.id.daily_check_main_tablayout)
    lateinit var tabLayout: SegmentTabLayout

    @BindView(R.id.sq_statistics_quarter_ll)
    lateinit var mLlQuarter: LinearLayout

    @BindView(R.id.sq_statistics_month_ll)
    lateinit var mLlMonth: LinearLayout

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
     * One loading dialog is shared by the three picker loaders. Each loader overwrites it before
     * its request and dismisses it on success or error.
     */
    private var tipDialog: QMUITipDialog? = null

    lateinit var adapter: StatisticsCoverageRvAdapter

    /**
     * Holds "0", "1" or "2" from the arguments. It picks the title, the report link and the
     * coverage target, and it is sent as an integer in loadData. It stays null when the argument
     * is missing.
     */
    private var checkType: String? = null

    var pageSize = 10

    var pageIndex = 1

    /**
     * Tab positions follow this order. onTabSelect shows the month row at position 0 and the
     * quarter row at position 1, and hides both at position 2, which makes loadData request a
     * whole year.
     */
    private val mTitles = arrayOf("月度汇总", "季度汇总", "年度汇总")

    /**
     * These flags are read from preferences at the end of initContent. GGJ shows the company and
     * org filter rows. Any of the three, combined with checkType "0", enables the per-row detail
     * drill-down in bindView.
     */
    private var isZDAuth = false
    private var isZDZAuth = false
    private var isGGJAuth = false

    /**
     * loadData writes these in the form "year-month". Row clicks and the bridge drill-down read
     * them, and pass "" before any load has set them.
     */
    private var reqEndDate: String? = null
    private var reqStartDate: String? = null

    /**
     * Set by the road-project picker and cleared by reset. loadData does not read it and filters
     * on the picker's text instead.
     */
    var ldxmVo: BaseRoadSecProjectVo? = null

    override fun onCreateViewPlus(): View {
        return LayoutInflater
            .from(context)
            .inflate(R.layout.fragment_sq_statistics, null)
    }

    /**
     * Reads the arguments, wires every control, puts the current year, month and quarter into the
     * filters, schedules the first refresh and then applies the permission flags.
     */
    override fun initContent() {
        var bundle = arguments
        // checkType stays null without the key. Then no title is set, the coverage button is
        // hidden, and loadData sends 0.
        if (bundle != null && bundle.containsKey("checkType")) {
            checkType = getArguments()?.getString("checkType")
        }
        when {
            TextUtils.equals("0", checkType) -> {
                mTitleBarView?.setTitle("日常检查")
            }
            TextUtils.equals("1", checkType) -> {
                mTitleBarView?.setTitle("专项检查")
            }
            TextUtils.equals("2", checkType) -> {
                mTitleBarView?.setTitle("综合督查")
            }
        }
        mTitleBarView?.setRightTxt("筛选") {
            mDrawerLayout?.openDrawer(Gravity.END)
        }
        mTitleBarView?.setBackClickListener {
            onBackPressed()
        }

        tabLayout?.setTabData(mTitles)
        // Switching tabs only changes visibility and then refreshes, because loadData derives the
        // period from which filter row is visible.
        tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mLlQuarter?.visibility = if (position == 1) View.VISIBLE else View.GONE
                mLlMonth?.visibility = if (position == 0) View.VISIBLE else View.GONE
                mBtnMonthReport?.visibility = if (position == 0) View.VISIBLE else View.GONE
                refreshLayout?.autoRefresh()
            }

            override fun onTabReselect(position: Int) {
                refreshLayout?.autoRefresh()
            }
        })

        mTxtSearch.typeface = Typeface.createFromAsset(
            requireContext().assets,
            "iconfont/iconfont.ttf"
        )

        // The search text is copied into currentRoadProjName. When that copy is non-empty it
        // overrides the picked road-project name in loadData.
        mTxtSearch?.setOnClickListener {
            currentRoadProjName = mEditText.text.toString()
            refreshLayout?.autoRefresh(50)
        }
        // Each edit clicks search, so every keystroke schedules a refresh. Clearing the field
        // empties currentRoadProjName, so the picked road project applies again.
        mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                mTxtSearch.performClick()
            }
        })

        // 刷新加载
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setEnableOverScrollDrag(true)
        // Pull-to-refresh is the only caller of loadData and always passes true, so the header is
        // always finished.
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(true)
        }
        // 初始化空白页
        mEmptyView?.visibility = View.VISIBLE
        // Tapping the empty view retries the load.
        mEmptyView.setOnClickListener { refreshLayout.autoRefresh(10) }

        // 统计列表
        val onRvItemClickListener: BaseRvAdapter.OnItemClickListener<ApiSqStatisticsResultEntity.StatisticsRoadSectionEntity> =
            object :
                BaseRvAdapter.OnItemClickListener<ApiSqStatisticsResultEntity.StatisticsRoadSectionEntity> {
                override fun onItemClick(
                    t: ApiSqStatisticsResultEntity.StatisticsRoadSectionEntity?,
                    holder: View?,
                    position: Int
                ) {
                    // Navigation runs only when checkType is non-null. It forwards the tapped
                    // row's rspId together with the period from the last request.
                    checkType?.let {
                        ServiceCheckTargetStatisticsFragment.showServiceCheckTargetStatisticsFragment(
                            this@ServiceCheckStatisticsFragment,
                            t!!.rspId,
                            reqStartDate ?: "",
                            reqEndDate ?: "",
                            checkType!!
                        )
                    }
                }

            }
        val manager = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        manager.setCanScrollVertically(false)
        mStatisticsRvList?.layoutManager = manager
        // The adapter starts with no data. loadData fills it through refresh.
        adapter = StatisticsCoverageRvAdapter(context, null)
        adapter.setOnItemClickListener(onRvItemClickListener)
        mStatisticsRvList?.adapter = adapter


        mBtnMonthReport?.setOnClickListener {
            nav2MonthlyWorkReport()
        }
        mBtnCheckCoverage?.setOnClickListener {
            // Only checkType "0" and "2" have a coverage screen, which matches the visibility rule
            // just below.
            if (TextUtils.equals("0", checkType)) {
                DailyCheckCoverageFragment.showCheckCoverageFragment(this)
            } else if (TextUtils.equals("2", checkType)) {
                ComprehensiveCheckCoverageFragment.showComprehensiveCheckCoverageFragment(this)
            }
        }

        if (TextUtils.equals("0", checkType) || TextUtils.equals("2", checkType)) {
            mBtnCheckCoverage?.visibility = View.VISIBLE
        } else {
            mBtnCheckCoverage?.visibility = View.GONE
        }

        // The year picker's callback is empty, so choosing a year only updates the text. The list
        // reloads after the drawer's confirm button.
        mTxtYear.setOnClickListener {
            showDateTimePicker(
                mTxtYear,
                "yyyy",
                "选择年",
                true,
                false,
                false,
                false,
                false
            ) {
            }
        }

        mTxtQuarter.setOnClickListener {
            val dialog = CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
            // Options end with the quarter suffix that loadData strips before parsing, for example
            // "3季度" gives 3.
            dialog.loadCommonOptions(arrayListOf("1季度", "2季度", "3季度", "4季度"))
            dialog.setOptionClickListener {
                mTxtQuarter?.text = it!!.sdValueName
                dialog.dismiss()
            }
            dialog.show()
        }
        mTxtMonth.setOnClickListener {
            val dialog = CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
            // Options end with the month suffix that loadData and nav2MonthlyWorkReport strip
            // before parsing, for example "5月" gives 5.
            dialog.loadCommonOptions(
                arrayListOf(
                    "1月",
                    "2月",
                    "3月",
                    "4月",
                    "5月",
                    "6月",
                    "7月",
                    "8月",
                    "9月",
                    "10月",
                    "11月",
                    "12月"
                )
            )
            dialog.setOptionClickListener {
                mTxtMonth?.text = it!!.sdValueName
                dialog.dismiss()
            }
            dialog.show()
        }
        mTxtGsmc.setOnClickListener {
            showCompanyListDialog()
        }
        mTxtOrg.setOnClickListener {
            showOrgListDialog()
        }
        mTxtRoadProj.setOnClickListener {
            showLdxmDialog()
        }
        mTxtSure.setOnClickListener {
            // Closes the drawer first, then refreshes after a 30 ms delay, so the new filter texts
            // are read by loadData.
            mDrawerLayout.closeDrawers()
            refreshLayout?.autoRefresh(30)
        }
        // Reset only restores the filter texts and clears ldxmVo. It does not reload, and it
        // leaves currentRoadProjName and the search field as they are.
        mTxtReset.setOnClickListener {
            mTxtYear.text = DateUtil.thisYear().toString()
            // Hutool's thisMonth is zero-based, so 1 is added. DateUtil.quarter returns 1 to 4,
            // matching the quarter option labels.
            mTxtMonth.text = "${(DateUtil.thisMonth() + 1)}月"
            mTxtQuarter.text = "${DateUtil.quarter(Date())}季度"
            mTxtOrg.text = ""
            mTxtRoadProj.text = ""
            mTxtGsmc.text = ""
            ldxmVo = null
        }

        mTxtYear.text = DateUtil.thisYear().toString()
        mTxtMonth.text = "${(DateUtil.thisMonth() + 1)}月"
        mTxtQuarter.text = "${DateUtil.quarter(Date())}季度"

        mLlQuarter.visibility = View.GONE

        // The first load is scheduled here. It runs after these default filter texts have been
        // set.
        refreshLayout?.autoRefresh(10)

        isZDAuth =
            KPreferencesUtils.get(context, "auth_config_file", "is_sq_zd_auth_key", false) as Boolean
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
        // Only the GGJ flag exposes the company and org filter rows. Without it, those filters
        // keep their empty text and are sent as "".
        if (isGGJAuth) {
            mLlTipGsmc.visibility = View.VISIBLE
            mLlTipOrg.visibility = View.VISIBLE
        } else {
            mLlTipGsmc.visibility = View.GONE
            mLlTipOrg.visibility = View.GONE
        }
    }

    /**
     * Loads check organisations and shows their names in a bottom sheet. Choosing one only sets
     * mTxtOrg, which loadData later sends as checkOrgName.
     */
    private fun showOrgListDialog() {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        if (tipDialog != null) {
            tipDialog?.show()
        }

        val params = JSONObject()

        val request =
            XHttp.post(ServerInfo.SERVER_roadeva_common_detachmentList)
                .keepJson(true).upJson(params.toString())
        // The body is handled as a raw String and parsed here. The expected shape is
        // {data:{list:[{oName}]}}.
        request.execute(String::class.java)
            .subscribe(object :
                TipRequestSubscriber<String>() {
                // The loader is dismissed first, so a body without "data" or "list" closes it with
                // no feedback. Only an empty or null list shows a toast.
                override fun onSuccess(response: String) {
                    if (tipDialog != null) {
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog?.dismiss()
                        }
                    }
                    if (JSONUtil.isJson(response.toString())) {
                        val jsonObject = JSONUtil.parseObj(response)
                        if (jsonObject.containsKey("data")) {
                            val data = jsonObject.getJSONObject("data")

                            if (data.containsKey("list")) {
                                val dataArray = data.getJSONArray("list")
                                if (dataArray != null && dataArray.size > 0) {

                                    val builder =
                                        QMUIBottomSheet.BottomListSheetBuilder(context)
                                    for (i in 0 until dataArray.size) {
                                        val smItem =
                                            dataArray.getJSONObject(i)
                                        // A missing oName becomes an empty entry rather than being
                                        // skipped.
                                        val sentMessage = smItem?.getStr("oName", "") ?: ""
                                        builder.addItem(sentMessage)
                                    }

                                    builder.setOnSheetItemClickListener(QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener { dialog, _, _, text ->
                                        dialog.dismiss()
                                        mTxtOrg?.setText(text)
                                    })
                                    builder.setAddCancelBtn(true)
                                    builder.build().show()
                                } else {
                                    MyToastUtil.showShort(context, "未找到检查单位数据")
                                }
                            }
                        }
                    }
                }

                // The failure toast includes the error code and detail message.
                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "请求失败,code:" + e.code + ",msg:" + e.detailMessage)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                }

            })
    }

    /**
     * Loads road projects for the user's organisation and opens LdxmPickDialog. The pick sets
     * ldxmVo and the road-project text.
     */
    private fun showLdxmDialog() {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        if (tipDialog != null) {
            tipDialog?.show()
        }

        val params = JSONObject()

        val cache = ACache.get("UserInfo")
        // The user is read from the "UserInfo" cache. A missing user or org sends an empty id.
        val user = cache.getSerializable("detailUser", null) as DetailUser?
        params.put("id", user?.org?.getoId() ?: "")

        val request =
            XHttp.post(ServerInfo.SERVER_roadeva_common_roadProjList).upJson(params.toString())
        request.execute(Any::class.java)
            .subscribe(object :
                TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    if (tipDialog != null) {
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog?.dismiss()
                        }
                    }
                    if (JSONUtil.isJson(response.toString())) {
                        val jsonObject = JSONUtil.parseObj(response)
                        // This endpoint's list is read at the top level of the response, unlike
                        // the org and company lists, which sit under "data". The list is converted
                        // with Gson into BaseRoadSecProjectVo entries.
                        if (jsonObject.containsKey("list")) {
                            val dataArray = jsonObject.getJSONArray("list")
                            val roadProjListType =
                                object :
                                    TypeToken<List<BaseRoadSecProjectVo?>?>() {}.type
                            val gson: Gson = Gson()
                            val outList: List<BaseRoadSecProjectVo> =
                                gson.fromJson(dataArray.toString(), roadProjListType)
                            val dialog =
                                LdxmPickDialog(requireContext(), R.style.Custom_share_Dialog)
                            dialog.loadCommonOptions(outList)
                            dialog.setOptionClickListener {
                                ldxmVo = it
                                mTxtRoadProj?.text = it?.rspName
                                dialog.dismiss()
                            }
                            dialog.show()
                        }

                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "请求失败,code:" + e.code + ",msg:" + e.detailMessage)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                }

            })
    }

    /**
     * Mirrors showOrgListDialog for companies. It reads companyName under data.list, and the
     * choice fills mTxtGsmc, which loadData sends as companyName.
     */
    private fun showCompanyListDialog() {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        if (tipDialog != null) {
            tipDialog?.show()
        }

        val params = JSONObject()

        val request =
            XHttp.post(ServerInfo.SERVER_roadeva_common_companyList)
                .keepJson(true).upJson(params.toString())
        request.execute(String::class.java)
            .subscribe(object :
                TipRequestSubscriber<String>() {
                override fun onSuccess(response: String) {
                    if (tipDialog != null) {
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog?.dismiss()
                        }
                    }
                    if (JSONUtil.isJson(response.toString())) {
                        val jsonObject = JSONUtil.parseObj(response)
                        if (jsonObject.containsKey("data")) {
                            val data = jsonObject.getJSONObject("data")

                            if (data.containsKey("list")) {
                                val dataArray = data.getJSONArray("list")
                                if (dataArray != null && dataArray.size > 0) {

                                    val builder =
                                        QMUIBottomSheet.BottomListSheetBuilder(context)
                                    for (i in 0 until dataArray.size) {
                                        val smItem =
                                            dataArray.getJSONObject(i)
                                        val sentMessage = smItem?.getStr("companyName", "") ?: ""
                                        builder.addItem(sentMessage)
                                    }

                                    builder.setOnSheetItemClickListener(QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener { dialog, _, _, text ->
                                        dialog.dismiss()
                                        mTxtGsmc?.setText(text)
                                    })
                                    builder.setAddCancelBtn(true)
                                    builder.build().show()
                                } else {
                                    MyToastUtil.showShort(context, "未找到公司数据")
                                }
                            }
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "请求失败,code:" + e.code + ",msg:" + e.detailMessage)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                }
            })
    }


    /**
     * Opens a date picker limited to the two calendar bounds below. It preselects the date parsed
     * from mTxtTime with parsePatterns, writes the formatted choice back to the view and then
     * passes it to e.
     */
    fun showDateTimePicker(
        mTxtTime: TextView?,
        parsePatterns: String,
        setTitle: String,
        setShowYear: Boolean,
        setShowMonth: Boolean,
        setShowDay: Boolean,
        setShowTime: Boolean,
        setShowSeconds: Boolean,
        e: (String) -> Unit
    ) {
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(2010, 0, 1, 0, 0)
        val startDate: Date = calendar.getTime()
        calendar.set(2030, 0, 1, 0, 0)
        val endDate: Date = calendar.getTime()

        val pickerBuilder = DateTimePicker.Builder(context)
            .setTitle(setTitle)
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(Color.parseColor("#999999"))
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(setShowTime)
            .setShowYear(setShowYear)
            .setShowMonth(setShowMonth)
            .setShowDay(setShowDay)
            .setShowSeconds(setShowSeconds)
            .setLoopScroll(true)

        // 设置选中时间，无法解析时取当前时间
        var nowTime: Date
        // Any failure falls back to the current time, including text that does not match the
        // pattern or a null view.
        try {
            nowTime = DateUtil.parse(
                mTxtTime!!.text.toString(),
                parsePatterns
            )
        } catch (ex: Exception) {
            nowTime = Date()
        }
        val dateTimePicker = DateTimePicker(
            context,
            {
                // The same pattern is used to format and to parse, so the text stays readable by
                // the next call. With "yyyy", only the year is written.
                val formatStr = DateUtil.format(it, parsePatterns)
                mTxtTime?.text = "" + formatStr
                e(formatStr)
            },
            startDate,
            endDate,
            pickerBuilder
        )
        dateTimePicker.show(nowTime)
    }

    /**
     * The last search text. A non-empty value takes precedence over mTxtRoadProj in the request.
     */
    private var currentRoadProjName: String? = null

    /**
     * Builds the request from the filter texts and the visible period row, posts it, then
     * refreshes the list, the empty view and the header totals.
     */
    private fun loadData(isRefresh: Boolean) {
        val params = JSONObject()
        // A null checkType sends 0. A non-numeric value would throw from toInt.
        params.put("checkType", checkType?.toInt() ?: 0)
        val cache = ACache.get("UserInfo")
        val user = cache.getSerializable("detailUser", null) as DetailUser?
        params.put("selectOid", user?.org?.getoId() ?: "")
        when {
            // Month row visible: start and end are the same month. For year Y and "5月", both are
            // "Y-5".
            mLlMonth.visibility == View.VISIBLE -> {
                val month =
                    mTxtMonth.text.toString().replace("月", "").toInt()
                reqStartDate = "${mTxtYear.text}-${month}"
                reqEndDate = "${reqStartDate}"
            }
            mLlQuarter.visibility == View.VISIBLE -> {
                // Maps a quarter to its first month, for example quarter 3 gives (3-1)*3+1 = 7, so
                // start is "Y-7" and end is "Y-9".
                val stage =
                    (mTxtQuarter.text.toString().replace("季度", "").toInt() - 1) * 3 + 1
                reqStartDate = "${mTxtYear.text}-${stage}"
                reqEndDate = "${mTxtYear.text}-${stage + 2}"
            }
            else -> {
                // With neither row visible, the whole year from "Y-1" to "Y-12" is requested.
                reqStartDate = "${mTxtYear.text}-1"
                reqEndDate = "${mTxtYear.text}-12"
            }
        }
        params.put("startDate", reqStartDate)
        params.put("endDate", reqEndDate)
        params.put("companyName", mTxtGsmc.text.toString())
        params.put("checkOrgName", mTxtOrg.text.toString())
        // The search text wins when non-empty. Otherwise the picked road-project name is used,
        // which is "" when none is picked.
        if (TextUtils.isEmpty(currentRoadProjName)) {
            params.put("rspName", mTxtRoadProj.text.toString())
        } else {
            params.put("rspName", currentRoadProjName)
        }

        val request = XHttp.post(ServerInfo.SERVER_roadeva_sqdailycheck_summaryData)
            .upJson(params.toString())
        request.execute(ApiSqStatisticsResultEntity::class.java)
            .subscribeWith(object : TipRequestSubscriber<ApiSqStatisticsResultEntity>() {
                override fun onSuccess(response: ApiSqStatisticsResultEntity) {
                    if (isRefresh) {
                        refreshLayout.finishRefresh()
                    }
                    // A null or empty list shows the empty view and sets every header total to 0.
                    val listData = response.list
                    adapter.refresh(listData)
                    mEmptyView.visibility =
                        if (listData.isNullOrEmpty()) View.VISIBLE else View.GONE
                    sumStatisticsData(listData)
                }

                // On failure the header is finished as failed, and the previous rows and totals
                // stay on screen.
                override fun onError(e: ApiException) {
                    super.onError(e)
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false)
                    }
                    MyToastUtil.showShort(context, "请求失败,code:" + e.code + ",msg:" + e.detailMessage)
                }
            })
    }

    /**
     * Builds the monthly report link for the chosen year and month and opens it in ReportFragment.
     */
    private fun nav2MonthlyWorkReport() {
        val cache = ACache.get("UserInfo")
        // Unlike the other cache reads, this cast is non-null, so the cached user must be present.
        val user = cache.getSerializable("detailUser", null) as DetailUser
        // The raw texts including the month suffix, for example "Y-5月". They are URL-encoded below
        // as titleTime.
        val selectDate =
            "${mTxtYear.text}-${mTxtMonth.text}"
        val month =
            mTxtMonth.text.toString().replace("月", "").toInt()
        // The same period without the suffix, for example "Y-5". It is sent unencoded as
        // selectDate.
        val monthStr = "${mTxtYear.text}-${month}"
        val ouName = user.org?.getoName()
        val ouNameEncode: String = URLEncoder.encode(ouName ?: "", "UTF-8")
        val time = URLEncoder.encode(selectDate, "UTF-8")
        val url: String
        var tempTitle = ""
        var tempUrl = ""
        // 生成该链接的字段
        val tempEnd = "&oName=${ouNameEncode}&titleTime=${time}&selectDate=${monthStr}&oId=${user.org?.getoId()}&op=write"
        // A checkType other than "0", "1" or "2" leaves url and title as empty strings, and they
        // are still passed to ReportFragment.
        when {
            TextUtils.equals("0", checkType) -> {
                // 日常检查月度报告
                tempUrl =
                    "http://report.example:58080/webroot/decision/view/report?viewlet=fwzl/dailycheck_summary.cpt${tempEnd}"
                tempTitle = "日常检查月度工作报告"
            }
            TextUtils.equals("1", checkType) -> {
                // 专项检查月度报告
                tempUrl =
                    "http://report.example:58080/webroot/decision/view/report?viewlet=fwzl/specialcheck_summary.cpt${tempEnd}"
                tempTitle = "专项检查月度工作报告"
            }
            TextUtils.equals("2", checkType) -> {    // 综合督查月度报告
                tempUrl =
                    "http://report.example:58080/webroot/decision/view/report?viewlet=fwzl/comprehensive_summary.cpt${tempEnd}"
                tempTitle = "综合督查月度工作报告"
            }
        }
        url = tempUrl
        val title = tempTitle
        ReportFragment.showReportFragment(this, url, title)
    }

    /**
     * Adds each column over all rows and writes the totals into the header, pairing fields and
     * views exactly as bindView does for a single row.
     */
    fun sumStatisticsData(listData: List<ApiSqStatisticsResultEntity.StatisticsRoadSectionEntity>?) {

        var sum01 = 0
        var sum02 = 0
        var sum03 = 0
        var sum04 = 0
        var sum05 = 0
        var sum06 = 0
        var sum07 = 0
        var sum08 = 0
        var sum09 = 0
        var sum10 = 0
        var sum11 = 0
        var sum12 = 0
        var sum13 = 0
        var sum14 = 0
        var sumproblemNum = 0

        // Each null field counts as 0. A non-numeric string would throw from toInt. For example,
        // c1 values "2", null and "3" total 5.
        listData?.let {
            listData.forEach {
                sum01 += (it.c1?.toInt() ?: 0)
                sum02 += (it.c2?.toInt() ?: 0)
                sum03 += (it.c3?.toInt() ?: 0)
                sum04 += (it.c4?.toInt() ?: 0)
                sum05 += (it.c5?.toInt() ?: 0)
                sum06 += (it.c6?.toInt() ?: 0)
                sum07 += (it.c7?.toInt() ?: 0)
                sum08 += (it.c8?.toInt() ?: 0)
                sum09 += (it.c9?.toInt() ?: 0)
                sum10 += (it.c10?.toInt() ?: 0)
                sum11 += (it.c11?.toInt() ?: 0)
                sum12 += (it.c12?.toInt() ?: 0)
                sum13 += (it.c13?.toInt() ?: 0)
                sum14 += (it.c14?.toInt() ?: 0)
                sumproblemNum += (it.problemNum?.toInt() ?: 0)
            }
        }

        tvProblemNum.text = (sumproblemNum).toString()
        tvProblemNotEnded.text = (sum13).toString()
        tvSafetyBuild.text = (sum01).toString()
        tvRun.text = (sum02).toString()
        tvRoadInfo.text = (sum03).toString()
        tvServiceArea.text = (sum04).toString()
        tvTollgate.text = (sum05).toString()
        tvEnvironmentPro.text = (sum06).toString()
        tvComplaint.text = (sum07).toString()
        tvOpinionNotice.text = (sum08).toString()
        tvReviewNotice.text = (sum09).toString()
        tvRectNotice.text = (sum10).toString()
        tvInterviewNotice.text = (sum11).toString()
        tvNoticeNotice.text = (sum12).toString()
        tvProblemEnded.text = (sum14).toString()

        // Each header total is marked selected only when it is positive.
        updateNumColor(tvProblemEnded, sum14)
        updateNumColor(tvNoticeNotice, sum12)
        updateNumColor(tvInterviewNotice, sum11)
        updateNumColor(tvRectNotice, sum10)
        updateNumColor(tvReviewNotice, sum09)
        updateNumColor(tvOpinionNotice, sum08)
        updateNumColor(tvComplaint, sum07)
        updateNumColor(tvEnvironmentPro, sum06)
        updateNumColor(tvTollgate, sum05)
        updateNumColor(tvServiceArea, sum04)
        updateNumColor(tvRoadInfo, sum03)
        updateNumColor(tvRun, sum02)
        updateNumColor(tvSafetyBuild, sum01)
        updateNumColor(tvProblemNotEnded, sum13)
        updateNumColor(tvProblemNum, sumproblemNum)
    }

    /**
     * Opens the bridge statistics view for one row. It passes the row's time label along with
     * checkType and the last requested period, and does nothing while checkType is null.
     */
    private fun nav2StatisticsBridgeFragment(
        t: ApiSqStatisticsResultEntity.StatisticsRoadSectionEntity,
        time: String
    ) {
        checkType?.let {
            ServiceCheckBridgeStatisticsFragment.showServiceCheckBridgeStatisticsFragment(
                this@ServiceCheckStatisticsFragment,
                checkType!!,
                time,
                reqStartDate ?: "",
                reqEndDate ?: "",
                t
            )
        }
    }

    /**
     * Marks the view selected only for positive counts, so zero and negative values clear the
     * selected state.
     */
    private fun updateNumColor(tv: TextView, num: Int) {
        tv.isSelected = num > 0
    }

    /**
     * An inner class, so bindView can read the fragment's filter views, its auth flags and
     * checkType while binding each row.
     */
    inner class StatisticsCoverageRvAdapter(
        context: Context?,
        datas: MutableList<ApiSqStatisticsResultEntity.StatisticsRoadSectionEntity>?
    ) : BaseRvAdapter<ApiSqStatisticsResultEntity.StatisticsRoadSectionEntity>(
        context,
        R.layout.item_sq_satistics,
        datas
    ) {

        override fun bindView(
            holder: CommViewHolder,
            t: ApiSqStatisticsResultEntity.StatisticsRoadSectionEntity?
        ) {
            val itemRspNameTx = holder.getView<TextView>(R.id.item_statistics_rsp_name_tv)
            val itemTimeTx = holder.getView<TextView>(R.id.item_statistics_time_tv)
            val itemCompanyNameTx = holder.getView<TextView>(R.id.item_statistics_company_tv)
            val itemProblemNumTx = holder.getView<TextView>(R.id.item_statistics_problem_num_tv)
            val itemProblemNotEndedTx =
                holder.getView<TextView>(R.id.item_statistics_problem_not_end_tv)
            val itemSafetyBuildTx = holder.getView<TextView>(R.id.item_statistics_safety_build_tv)
            val itemRunTx = holder.getView<TextView>(R.id.item_statistics_run_tv)
            val itemRoadTx = holder.getView<TextView>(R.id.item_statistics_road_info_tv)
            val itemServeTx = holder.getView<TextView>(R.id.item_statistics_service_area_tv)
            val itemTollgateTx = holder.getView<TextView>(R.id.item_statistics_tollgate_tv)
            val itemEnvironmentIssuesTx =
                holder.getView<TextView>(R.id.item_statistics_environment_pro_tv)
            val itemComplaintTx = holder.getView<TextView>(R.id.item_statistics_complaint_tv)
            val itemOpinionNoticeTx =
                holder.getView<TextView>(R.id.item_statistics_opinion_notice_tv)
            val itemReviewNotice = holder.getView<TextView>(R.id.item_statistics_review_notice_tv)
            val itemRectNoticeTx = holder.getView<TextView>(R.id.item_statistics_rect_notice_tv)
            val itemInterviewNoticeTx =
                holder.getView<TextView>(R.id.item_statistics_interview_notice_tv)
            val itemNoticeNoticeTx = holder.getView<TextView>(R.id.item_statistics_notice_notice_tv)
            val itemProblemEndedTx = holder.getView<TextView>(R.id.item_statistics_problem_ended_tv)
            val categoryNotCoverageTx =
                holder.getView<TextView>(R.id.item_statistics_category_not_coverage_tv)
            val itemDoneTx = holder.getView<TextView>(R.id.item_statistics_done_tv)

            val detailBtn = holder.getView<QMUIRoundButton>(R.id.detail_btn)
            val topRoadSectionLl = holder.getView<LinearLayout>(R.id.top_road_section_ll)
            itemRspNameTx.text = t?.rspName ?: ""
            // The time label follows the current filter text for the visible period row. On the
            // year tab only the year is shown.
            val time =
                (if (mLlMonth.visibility == View.VISIBLE) mTxtMonth.text.toString() else if (mLlQuarter.visibility == View.VISIBLE) mTxtQuarter.text.toString() else "")
            itemTimeTx.text = "时间：${mTxtYear.text}年${time}"
            // The drill-down is offered only for checkType "0" with at least one auth flag. It
            // opens when the section header is tapped, and passes this row and its time label.
            if ((isGGJAuth || isZDAuth || isZDZAuth) && TextUtils.equals("0", checkType)) {
                detailBtn.visibility = View.VISIBLE
                topRoadSectionLl.setOnClickListener {
                    if (t != null) {
                        nav2StatisticsBridgeFragment(t, itemTimeTx.text.toString())
                    }
                }
            } else {
                detailBtn.visibility = View.GONE
            }
            itemCompanyNameTx.text =
                "公司名称：${t?.companyName ?: ""}" + " ｜ " + "执法单位：${t?.checkOrgName ?: ""}"
            // Each row field is shown as received, with null shown as "". The same values are then
            // parsed to decide the highlight state.
            itemProblemNumTx.text = t?.problemNum ?: ""
            itemProblemNotEndedTx.text = t?.c13 ?: ""
            itemSafetyBuildTx.text = t?.c1 ?: ""
            itemRunTx.text = t?.c2 ?: ""
            itemRoadTx.text = t?.c3 ?: ""
            itemServeTx.text = t?.c4 ?: ""
            itemTollgateTx.text = t?.c5 ?: ""
            itemEnvironmentIssuesTx.text = t?.c6 ?: ""
            itemComplaintTx.text = t?.c7 ?: ""
            itemOpinionNoticeTx.text = t?.c8 ?: ""
            itemReviewNotice.text = t?.c9 ?: ""
            itemRectNoticeTx.text = t?.c10 ?: ""
            itemInterviewNoticeTx.text = t?.c11 ?: ""
            itemNoticeNoticeTx.text = t?.c12 ?: ""
            itemProblemEndedTx.text = t?.c14

            updateNumColor(itemProblemEndedTx, (t?.c14)?.toInt() ?: 0)
            updateNumColor(itemNoticeNoticeTx, (t?.c12)?.toInt() ?: 0)
            updateNumColor(itemInterviewNoticeTx, (t?.c11)?.toInt() ?: 0)
            updateNumColor(itemRectNoticeTx, (t?.c10)?.toInt() ?: 0)
            updateNumColor(itemReviewNotice, (t?.c9)?.toInt() ?: 0)
            updateNumColor(itemOpinionNoticeTx, (t?.c8)?.toInt() ?: 0)
            updateNumColor(itemComplaintTx, (t?.c7)?.toInt() ?: 0)
            updateNumColor(itemEnvironmentIssuesTx, (t?.c6)?.toInt() ?: 0)
            updateNumColor(itemTollgateTx, (t?.c5)?.toInt() ?: 0)
            updateNumColor(itemServeTx, (t?.c4)?.toInt() ?: 0)
            updateNumColor(itemRoadTx, (t?.c3)?.toInt() ?: 0)
            updateNumColor(itemRunTx, (t?.c2)?.toInt() ?: 0)
            updateNumColor(itemSafetyBuildTx, (t?.c1)?.toInt() ?: 0)
            updateNumColor(itemProblemNotEndedTx, (t?.c13)?.toInt() ?: 0)
            updateNumColor(itemProblemNumTx, (t?.problemNum)?.toInt() ?: 0)
            // Passes the row to the base adapter's click wiring. That is how onRvItemClickListener
            // in initContent receives row taps.
            setOnItemClick(t, holder.convertView, holder.index)
        }
    }

    companion object {
        /**
         * 展示页面
         *
         * @param checkType "0":日常检查 , "1":专项检查 , "2":综合督查
         */
        @JvmStatic
        fun showServiceCheckStatisticsFragment(
            baseQMUIFragment: BaseQMUIFragment,
            checkType: String
        ) {
            // The "checkType" key must match the one initContent reads, otherwise the screen opens
            // with no type.
            val bundle = Bundle()
            val fragment = ServiceCheckStatisticsFragment()
            bundle.putString("checkType", checkType)
            fragment.arguments = bundle
            baseQMUIFragment.startFragment(fragment)
        }
    }
}
