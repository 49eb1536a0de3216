/*
 * Drives a two-tab screen with a shared filter drawer: tab 0 lists SqDailyCheckVo records and tab
 * 1 lists SqCheckProblemVo records, each in its own RecyclerView under one refresh layout. Every
 * refresh or load-more goes through loadData, which reads the current tab and the drawer's filter
 * state (text views, ldxmVo, cpStatus, selectZfOrgId, selectTimeIntervalEntity, the all-problem
 * switch) to build a paged JSON query. The reply goes to LoadDataSubscriber together with the tab
 * captured at request time. Permission flags are read once from preferences in initContent and
 * then gate which buttons, filter rows and edit or delete actions appear. The org, enforcement-org
 * and road-project pickers each fetch their options on demand and write the choice back into that
 * filter state.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.GravityCompat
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout
import com.xuexiang.xutil.data.ACache
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.entity.BaseRoadSecProjectVo
import com.elbetra.feature.gljcollect.adapter.DefaultFlowTagAdapterX
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.entiy.ApiTimeIntervalEntity
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqDailyCheckVo
import com.elbetra.feature.servicecheck.event.UpdateDailyCheckListEvent
import com.elbetra.feature.servicecheck.fragment.problem.DailyCheckProblemDetailFragment
import com.elbetra.feature.servicecheck.view.LdxmPickDialog
import com.elbetra.patrolchat.R
import com.elbetra.util.KPreferencesUtils
import com.elbetra.util.MyToastUtil
import com.elbetra.util.time.DateUtilX

import java.util.Calendar
import java.util.Date

import jsc.lib.datetimepicker.widget.DateTimePicker
import kotlin.jvm.internal.Ref

import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Fragment hosting both lists; initContent must run before any refresh because loadData and the
 * adapters read the bound views and the permission flags it sets up.
 */
class DailyCheckMainFragment : BaseQMUIFragment() {
    @BindView(R.id.construction_road_drawer_layout)
    lateinit var mDrawerLayout: DrawerLayout

    @BindView(R.id.daily_check_main_tablayout)
    lateinit var tabLayout: SegmentTabLayout
    /**
     * Segment titles for tabs 0 and 1; tabLayout.currentTab indexes into this array and selects
     * the branch in loadData and showLdxmDialog.
     */
    private val mTitles = arrayOf("检查日志", "问题台账")
    @BindView(R.id.daily_check_main_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.daily_check_main_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.daily_check_main_jcrz_recyclerView)
    lateinit var mJcrzRvList: RecyclerView

    @BindView(R.id.daily_check_main_wttz_recyclerView)
    lateinit var mWttzRvList: RecyclerView

    @BindView(R.id.daily_check_main_add_jcrz_btn)
    lateinit var mBtnAddJcrz: TextView

    @BindView(R.id.daily_check_main_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.all_problem_switch)
    lateinit var mSwitchAllProblem: SwitchCompat

    @BindView(R.id.jcrz_zt)
    lateinit var mTagJcrzzt: FlowTagLayout

    @BindView(R.id.wttz_fczt)
    lateinit var mTagWttzFczt: FlowTagLayout

    @BindView(R.id.wttz_zt)
    lateinit var mTagWttzZt: FlowTagLayout

    @BindView(R.id.wttz_zt_tip_tv)
    lateinit var mTxtWttzztTip: TextView

    @BindView(R.id.ldxm_mc_tip_tv)
    lateinit var mTxtLdxmmcTip: TextView

    @BindView(R.id.ldxm_mc_ll)
    lateinit var mLlLdxmmc: LinearLayout

    @BindView(R.id.daily_check_filter_org_tv)
    lateinit var mTxtOrg: TextView

    @BindView(R.id.daily_check_filter_org_tip_tv)
    lateinit var mTxtOrgTip: TextView

    @BindView(R.id.daily_check_filter_org_ll)
    lateinit var mLlOrg: LinearLayout

    @BindView(R.id.daily_check_filter_zf_org_tv)
    lateinit var mTxtZfOrg: TextView

    @BindView(R.id.daily_check_filter_zf_org_tip_tv)
    lateinit var mTxtZfOrgTip: TextView

    @BindView(R.id.daily_check_filter_zf_org_ll)
    lateinit var mLlZfOrg: LinearLayout

    @BindView(R.id.daily_check_filter_start_time_tv)
    lateinit var mTxtStartTime: TextView

    @BindView(R.id.daily_check_filter_end_time_tv)
    lateinit var mTxtEndTime: TextView

    @BindView(R.id.daily_check_notify_time_ll)
    lateinit var mLlNotifyTime: LinearLayout

    @BindView(R.id.daily_check_notify_filter_start_time_tv)
    lateinit var mTxtNotifyStartTime: TextView

    @BindView(R.id.daily_check_notify_filter_end_time_tv)
    lateinit var mTxtNotifyEndTime: TextView

    @BindView(R.id.daily_check_create_time_ll)
    lateinit var mLlCreateTime: LinearLayout

    @BindView(R.id.sdlx_mc_tip_tv)
    lateinit var mTxtSdlxTip: TextView

    @BindView(R.id.sdlx_mc_ll)
    lateinit var mLlSdlx: LinearLayout

    @BindView(R.id.daily_check_filter_sdlx_tv)
    lateinit var mTxtSdlxmc: TextView

    @BindView(R.id.daily_check_filter_road_proj_tv)
    lateinit var mTxtRoadProj: TextView

    @BindView(R.id.project_meet_calendar_draw_layout_refreshLayout)
    lateinit var drawLayoutRefreshLayout: SmartRefreshLayout

    @BindView(R.id.glj_meet_calendar_filter_reset_txt)
    lateinit var mTxtReset: TextView

    @BindView(R.id.glj_meet_calendar_filter_sure_txt)
    lateinit var mTxtSure: TextView
    /**
     * Picker built fresh by showLdxmDialog on each successful fetch and kept so its click callback
     * can dismiss it.
     */
    var mCommonDictOptionsDialog: LdxmPickDialog? = null
    var jcrzRvAdapter: JcrzRvAdapter? = null
    var wttzRvAdapter: WttzRvAdapter? = null
    /**
     * Page size sent with every list request; pageIndex is 1-based, reset to 1 on refresh and
     * incremented before each load-more, so after two load-mores pageNumber 3 is sent.
     */
    var pageSize = 10
    var pageIndex = 1
    /**
     * Time-interval choice read by loadData on tab 1 for cpTimeInterval; reset clears it to null.
     */
    var selectTimeIntervalEntity: ApiTimeIntervalEntity? = null

    /**
     * Org id taken from the tag of the item picked in showZfOrgListDialog; sent on tab 1 as
     * checkOrgZd or cpCreateOrgId, depending on which permission flag is set.
     */
    private var selectZfOrgId: String? = null
    /**
     * Permission flags loaded from the auth_config_file preferences in initContent; the DDZ, DD
     * and ZNGS trio gates adding, editing and deleting, and GGJ, ZD and ZDZ choose the
     * enforcement-org request and filter key.
     */
    private var isDDZAuth = false
    private var isDDAuth = false
    private var isZNGSAuth = false
    private var isGGJAuth = false
    private var isZDAuth = false
    private var isZDZAuth = false
    /**
     * Status value sent as cpStatus on tab 1, taken from wttwztValueList by tag position; it is
     * empty when no tag is selected or after reset.
     */
    private var cpStatus: String = ""
    /**
     * Single loading dialog shared by the three picker loaders; each loader replaces it and
     * dismisses it on success or on error.
     */
    private var tipDialog: QMUITipDialog? = null

    /**
     * Road project picked in showLdxmDialog; its rspId is sent as ckRsProjId on tab 0 and as
     * cpRspId on tab 1.
     */
    var ldxmVo: BaseRoadSecProjectVo? = null

    /**
     * Kept as fields so the nested option and confirm callbacks can dismiss the dialogs that
     * opened them.
     */
    private var mCommonOptDialog: CommonOptionsDialog? = null
    private var sureCancelDialog: SureCancelDialog? = null
    /**
     * Inflates with a null parent, so the root's layout params come from whatever container it is
     * later attached to.
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_daily_check_main, null)
    }

    override fun initContent() {
        mTitleBarView.setTitle("日常检查")
        // The right-hand title action opens the filter drawer from the end edge, where the filter
        // views bound above live.
        mTitleBarView.setRightTxt("筛选") {
            mDrawerLayout.openDrawer(GravityCompat.END)
        }
        mTitleBarView.setBackClickListener { onBackPressed() }

        mBtnAddJcrz.setOnClickListener {
            DailyCheckAddAndDetailFragment.showDailyCheckAddAndDetailFragmentForResult(this, null)
        }

        // Each key defaults to false, so a user with no stored flags sees no add button and no
        // zf-org filter row, and cannot edit or delete.
        isDDAuth = KPreferencesUtils.get(context, "auth_config_file", "is_sq_dd_auth_key", false) as Boolean
        isDDZAuth = KPreferencesUtils.get(context, "auth_config_file", "is_sq_ddz_auth_key", false) as Boolean
        isZNGSAuth = KPreferencesUtils.get(context, "auth_config_file", "is_sq_zngs_auth_key", false) as Boolean
        isGGJAuth = KPreferencesUtils.get(context, "auth_config_file", "is_sq_ggj_auth_key", false) as Boolean
        isZDAuth = KPreferencesUtils.get(context, "auth_config_file", "is_sq_zd_auth_key", false) as Boolean
        isZDZAuth = KPreferencesUtils.get(context, "auth_config_file", "is_sq_zdz_auth_key", false) as Boolean
        if (isDDZAuth || isDDAuth || isZNGSAuth) {
            mBtnAddJcrz.visibility = View.VISIBLE
        } else {
            mBtnAddJcrz.visibility = View.GONE
        }
        tabLayout.setTabData(mTitles)
        // Switching tabs first triggers a refresh, then swaps list visibility and shows only the
        // filter rows that apply to the new tab.
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                refreshLayout.autoRefresh()
                if (tabLayout.currentTab == 0) {
                    mJcrzRvList.visibility = View.VISIBLE
                    mWttzRvList.visibility = View.GONE
                    // The empty view follows the item count of the adapter being shown; a null
                    // adapter compares unequal to 0 and hides it.
                    mEmptyView.visibility = if (jcrzRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE

                    mBtnAddJcrz.visibility = if (isDDZAuth || isDDAuth || isZNGSAuth) View.VISIBLE else View.GONE
                } else {
                    mJcrzRvList.visibility = View.GONE
                    mWttzRvList.visibility = View.VISIBLE
                    mEmptyView.visibility = if (wttzRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE

                    mBtnAddJcrz.visibility = View.GONE
                }
                // The create-time row goes with tab 0 and the notify-time row with tab 1, by
                // copying the visibility just given to each list.
                mLlCreateTime.visibility = mJcrzRvList.visibility
                mLlNotifyTime.visibility = mWttzRvList.visibility
                mTagWttzZt.visibility = if (tabLayout.currentTab==0) View.GONE else View.VISIBLE
                mTxtWttzztTip.visibility = if (tabLayout.currentTab==0) View.GONE else View.VISIBLE
                mTxtOrgTip.visibility = if (tabLayout.currentTab==0) View.VISIBLE else View.GONE
                mLlOrg.visibility = if (tabLayout.currentTab==0) View.VISIBLE else View.GONE
                // The zf-org, time-interval and all-problem controls belong to tab 1 only and are
                // chained off one visibility value.
                mTxtZfOrgTip.visibility = if (tabLayout.currentTab==1) View.VISIBLE else View.GONE
                mLlZfOrg.visibility = mTxtZfOrgTip.visibility
                mLlSdlx.visibility = mTxtZfOrgTip.visibility
                mTxtSdlxTip.visibility = mLlSdlx.visibility
                mSwitchAllProblem.visibility = mLlSdlx.visibility
                // Without GGJ, ZD or ZDZ permission the zf-org row stays hidden even on tab 1,
                // matching loadData, which sends no org filter in that case.
                if(!isGGJAuth&&!isZDAuth&&!isZDZAuth){
                    mTxtZfOrgTip.visibility = View.GONE
                    mLlZfOrg.visibility = View.GONE
                }
            }

            // Tapping the current tab again only refreshes it.
            override fun onTabReselect(position: Int) {
                refreshLayout.autoRefresh()
            }
        })


        // The drawer's refresh layout has refresh and load-more off but over-scroll on, so it can
        // bounce without starting any load.
        drawLayoutRefreshLayout.setEnableRefresh(false)
        drawLayoutRefreshLayout.setEnableLoadMore(false)
        drawLayoutRefreshLayout.setEnableOverScrollDrag(true)

        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setEnableOverScrollDrag(true)
        // A pull-to-refresh restarts paging at page 1 and passes true so the subscriber can treat
        // the reply as a replacement rather than an append.
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(true)
        }
        refreshLayout.setOnLoadMoreListener {
            pageIndex++
            loadData(false)
        }
        // The argument is a delay in milliseconds; this first automatic refresh loads tab 0 once
        // the view is up.
        refreshLayout.autoRefresh(10)
        // Shown until the first reply arrives; tapping it starts another refresh.
        mEmptyView.visibility = View.VISIBLE
        mEmptyView.setOnClickListener { refreshLayout.autoRefresh(10) }
        val jcrzLayoutManager = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        jcrzLayoutManager.isCanScrollVertically = false;
        mJcrzRvList.layoutManager = jcrzLayoutManager
        jcrzRvAdapter = JcrzRvAdapter(requireContext(), ArrayList())
        // A tap on a tab-0 row opens the problem screen for that check record.
        jcrzRvAdapter!!.setOnItemClickListener { item, view, position ->
            DailyCheckProblemMainFragment.showDailyCheckProblemMainFragment(this, item)
        }
        // Long press offers delete only to the DD, DDZ or ZNGS roles and only for records whose
        // countAllProblem is 0; any other case returns before a dialog is built.
        jcrzRvAdapter!!.setmOnItemLongClickListener { item, view, position ->
            if (!isZNGSAuth && !isDDAuth && !isDDZAuth) return@setmOnItemLongClickListener
            if (item.countAllProblem> 0) return@setmOnItemLongClickListener
            // The local shadows the field, and the field is set first so the option callback below
            // can dismiss this same dialog after opening the confirm dialog.
            var mCommonOptDialog = CommonOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
            this@DailyCheckMainFragment.mCommonOptDialog = mCommonOptDialog
            mCommonOptDialog = mCommonOptDialog.setOption3("删除") {
                sureCancelDialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
                    .setTitle("提示")
                    .setTxtSure("确定")
                    .setTxtCancel("取消")
                    .setContent("删除后，不可恢复，确定要删除该检查日志吗？")
                    .setOnSureClickListener {
                        sureCancelDialog?.dismiss()
                        // The confirm dialog is dismissed before the delete request goes out; a
                        // successful delete refreshes the list.
                        doDelteDailyCheck(item)
                    }
                    .setOnCancleClickListener {
                    }
                sureCancelDialog?.show()
                this@DailyCheckMainFragment.mCommonOptDialog?.dismiss()
            }
            mCommonOptDialog.show()
        }
        mJcrzRvList.adapter = jcrzRvAdapter

        val wttzLayoutManager = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        wttzLayoutManager.isCanScrollVertically = false;
        mWttzRvList.layoutManager = wttzLayoutManager
        wttzRvAdapter = WttzRvAdapter(requireContext(), ArrayList())
        // A tap on a tab-1 row opens the problem detail screen, passing true as its third
        // argument.
        wttzRvAdapter!!.setOnItemClickListener { item, view, position ->
            DailyCheckProblemDetailFragment.showDailyCheckProblemDetailFragment(this, item, true)
        }
        mWttzRvList.adapter = wttzRvAdapter
        // Tab 1's list starts hidden because tab 0 is the initial selection.
        mWttzRvList.visibility = View.GONE

        mTagJcrzzt.adapter = DefaultFlowTagAdapterX(context)
        var jcrzztList = mutableListOf<String>("已结束", "进行中")
        mTagJcrzzt.setItems(jcrzztList);
        // Selecting a tag here only shows a toast with the position; no filter state changes and
        // loadData does not read this layout.
        mTagJcrzzt.setOnTagSelectListener { parent, position, selectedList ->
            MyToastUtil.showShort(context, "检查日志状态：选择了$position")
        }

        mTagWttzFczt.adapter = DefaultFlowTagAdapterX(context)
        val wttzfcztList = listOf<String>("合格", "不合格")
        mTagWttzFczt.setItems(wttzfcztList);
        // Like the tag above, this only shows a toast with the chosen position.
        mTagWttzFczt.setOnTagSelectListener { parent, position, selectedList ->
            MyToastUtil.showShort(context, "问题台账 复查状态：选择了$position")
        }

        mTagWttzZt.adapter = DefaultFlowTagAdapterX(context)
        // Labels and values are matched by index, so both lists must keep the same length and
        // order; for example picking position 2 sets cpStatus to "0", position 0 sets "-1", and
        // the last tag sets "".
        var wttwztList = mutableListOf<String>("待确认", "异议复核","整改中","待复查","已上报","审批中","延期中","已销号","全部")
        var wttwztValueList = mutableListOf<String>("-1","6", "0","1","2","10","4","5","")
        mTagWttzZt.setItems(wttwztList);
        mTagWttzZt.setOnTagSelectListener { parent, position, selectedList ->
            if(selectedList!=null&&selectedList!!.isNotEmpty()){
                cpStatus = wttwztValueList[position]
            }else{
                cpStatus = ""
            }
        }

        // The four date fields share one picker, which writes the chosen day back into whichever
        // text view was tapped.
        mTxtStartTime.setOnClickListener { showDateTimePicker(mTxtStartTime) }
        mTxtEndTime.setOnClickListener { showDateTimePicker(mTxtEndTime) }
        mTxtNotifyStartTime.setOnClickListener { showDateTimePicker(mTxtNotifyStartTime) }
        mTxtNotifyEndTime.setOnClickListener { showDateTimePicker(mTxtNotifyEndTime) }
        mTxtOrg.setOnClickListener { showOrgListDialog() }
        mTxtZfOrg.setOnClickListener { showZfOrgListDialog() }
        mTxtRoadProj.setOnClickListener { showLdxmDialog() }
        // Confirming closes the drawer and starts a refresh 30 ms later, which goes through the
        // refresh listener, so loadData(true) reads the filters as they are now.
        mTxtSure.setOnClickListener {
            mDrawerLayout.closeDrawers()
            refreshLayout.autoRefresh(30)
        }
        // Tapping the time-interval row requests the options, and ReqTimeIntervalTypeSubscriber
        // receives the reply along with this fragment.
        mLlSdlx.setOnClickListener { reqTimeIntervalType(true) }
        // Reset clears the date, org, road-project, status, time-interval and zf-org filters; it
        // leaves the all-problem switch and the two toast-only tag layouts untouched.
        mTxtReset.setOnClickListener {
            mTxtStartTime.text = ""
            mTxtEndTime.text = ""
            mTxtNotifyStartTime.text = ""
            mTxtNotifyEndTime.text = ""
            mTxtOrg.text = ""
            mTxtRoadProj.text = ""
            ldxmVo = null
            cpStatus = ""
            mTxtSdlxmc.text = ""
            selectTimeIntervalEntity = null
            selectZfOrgId = null
            mTxtZfOrg.text = ""

            // Sets the same status labels on the tag layout again, in the same order as
            // wttwztValueList, so positions still match their values.
            mTagWttzZt.clearAndAddTags(wttwztList)
        }

        // ZD and ZDZ users get a different label on the zf-org filter, matching the cpCreateOrgId
        // filter loadData sends for them.
        if(isZDAuth || isZDZAuth){
            mTxtZfOrgTip.text = "检查单位"
        }

    }

    /**
     * Asks the dictionary endpoint for the cp_time_interval key; showAlert is passed through to
     * the subscriber with this fragment.
     */
    fun reqTimeIntervalType(showAlert: Boolean) {
        val params = JSONObject()
        try {
            val sdKeyCodes = JSONArray()
            sdKeyCodes.put("cp_time_interval")
            params.put("sdKeyCodes", sdKeyCodes)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_manage_sysdict_mapBySdKeyCodes).upJson(params.toString()).execute(Any::class.java).subscribe(ReqTimeIntervalTypeSubscriber(showAlert, this))
    }

    /**
     * Fetches check-unit names and shows them in a bottom sheet; the chosen name goes into
     * mTxtOrg, which loadData sends as ckOrgName on tab 0.
     */
    private fun showOrgListDialog() {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()

        var params = JSONObject()
        var req = XHttp.post(ServerInfo.SERVER_roadeva_sqdailycheck_getCheckUnitList)
            .keepJson(true)
            .upJson(params.toString())
        req.execute(String::class.java).subscribe(object : TipRequestSubscriber<String?>() {
            override fun onSuccess(response: String?) {
                if (tipDialog != null && tipDialog?.isShowing == true) {
                    tipDialog?.dismiss()
                }
                // Replies that are not JSON, have no data key, or have an empty data array show no
                // sheet; only the empty-array case shows a toast.
                if (JSONUtil.isJson(response.toString())) {
                    var result = JSONUtil.parseObj(response)
                    if (result.containsKey("data")) {
                        var data = result.getJSONArray("data")
                        if (data != null && data.size > 0) {
                            val builder: QMUIBottomSheet.BottomListSheetBuilder =
                                QMUIBottomSheet.BottomListSheetBuilder(context)
                            for (i in 0 until  data.size) {
                                // Each name is added with QMUI's one-argument addItem, whose text
                                // also serves as the item tag, so the click handler below writes
                                // the name shown.
                                builder.addItem(
                                    data.getStr(i, ""),
                                )
                            }
                            builder.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                                dialog.dismiss()
                                mTxtOrg.setText(tag)
                            }
                            builder.setAddCancelBtn(true)
                            builder.build().show()
                        } else {
                            MyToastUtil.showShort(context, "未找到检查单位数据")
                        }
                    }
                }
            }

            override fun onError(e: ApiException) {
                super.onError(e)
                MyToastUtil.showShort(context, "请求失败,code:" + e.code + ",msg:" + e.detailMessage)
                if (tipDialog != null && tipDialog?.isShowing == true) {
                    tipDialog?.dismiss()
                }
            }
        })
    }
    /**
     * Fetches the enforcement-org list for tab 1. The endpoint and body depend on the permission
     * flags: GGJ sends the user's own org id to the default endpoint, ZD or ZDZ switches to the
     * brigade list with an empty body, and anything else posts an empty body to the default
     * endpoint.
     */
    private fun showZfOrgListDialog() {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()

        var params = JSONObject()
        var url = ServerInfo.SERVER_roadeva_common_detachmentList //广管局
        if(isGGJAuth){
            // The cast fails with an exception if no detailUser is cached under UserInfo, and it
            // runs before the request is sent.
            var detailUser = ACache.get("UserInfo").getSerializable("detailUser", null) as DetailUser
            params.put("id", detailUser.org.getoId())
        }else if(isZDAuth||isZDZAuth){ //大队
            url = ServerInfo.SERVER_roadeva_common_brigadeList
        }
        var req = XHttp.post(url)
            .keepJson(true)
            .upJson(params.toString())
        req.execute(String::class.java).subscribe(object : TipRequestSubscriber<String?>() {
            override fun onSuccess(response: String?) {
                if (tipDialog != null && tipDialog?.isShowing == true) {
                    tipDialog?.dismiss()
                }
                if (JSONUtil.isJson(response.toString())) {
                    var result = JSONUtil.parseObj(response)
                    if (result.containsKey("data")) {
                        // This reply is read as data.list of objects, unlike the check-unit reply,
                        // whose data is a plain array.
                        var data = result.getJSONObject("data")
                        if(data.containsKey("list")){
                            var list = data.getJSONArray("list")
                            if (list != null && list.size > 0) {
                                val builder: QMUIBottomSheet.BottomListSheetBuilder =
                                    QMUIBottomSheet.BottomListSheetBuilder(context)
                                for (i in 0 until list.size) {
                                    val item = list.getJSONObject(i)
                                    // The display text is oName and the tag is oId; a missing
                                    // field becomes an empty string rather than null.
                                    builder.addItem(
                                        item?.getStr("oName", "")?:"", item?.getStr("oId", "")?:""
                                    )
                                }
                                builder.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                                    dialog.dismiss()
                                    // The label is read again from the list by sheet position
                                    // while the id comes from the tag; this works because items
                                    // were added in list order, and any failure only prints the
                                    // stack trace.
                                    try {
                                        var temp = list.getJSONObject(position)
                                        mTxtZfOrg.setText(temp?.getStr("oName", "")?:"")
                                        selectZfOrgId = tag
                                    }catch (e:Exception){
                                        e.printStackTrace()
                                    }
                                }
                                builder.setAddCancelBtn(true)
                                builder.build().show()
                            } else {
                                MyToastUtil.showShort(context, "未找到执法单位数据")
                            }
                        }
                    }
                }
            }

            override fun onError(e: ApiException) {
                super.onError(e)
                MyToastUtil.showShort(context, "请求失败,code:" + e.code + ",msg:" + e.detailMessage)
                if (tipDialog != null && tipDialog?.isShowing == true) {
                    tipDialog?.dismiss()
                }
            }
        })
    }

    /**
     * 显示路段项目选择
     */
    private fun showLdxmDialog() {
        // Fetches road projects for the current tab: tab 0 posts an empty body to listByOid, and
        // tab 1 uses the roadProjList endpoint with the user's org id.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()

        var url = ServerInfo.SERVER_basedata_roadsecproject_listByOid
        var params = JSONObject()

        when (tabLayout.currentTab) {
            1 -> {
                url = ServerInfo.SERVER_roadeva_common_roadProjList
                var detailUser = ACache.get("UserInfo").getSerializable("detailUser", null) as DetailUser
                params.put("id", detailUser.org.getoId())
            }
        }
        var req = XHttp.post(url).upJson(params.toString())
        req.execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any?>() {
            override fun onSuccess(response: Any?) {
                if (tipDialog != null && tipDialog?.isShowing == true) {
                    tipDialog?.dismiss()
                }
                // Only a JSON reply with a top-level list key opens the picker; any other reply
                // just dismisses the loading dialog.
                if (JSONUtil.isJson(response.toString())) {
                    var jsonresponse = JSONUtil.parseObj(response)
                    if (jsonresponse.containsKey("list")) {
                        val infos = jsonresponse.getJSONArray("list")
                        // Gson maps the list array onto BaseRoadSecProjectVo, and a new
                        // LdxmPickDialog is built for each fetch.
                        val routeCodes: ArrayList<BaseRoadSecProjectVo> =
                            Gson().fromJson(infos.toString(), object : TypeToken<ArrayList<BaseRoadSecProjectVo>>() {}.type)
                        mCommonDictOptionsDialog =
                            LdxmPickDialog(requireContext(), R.style.Custom_share_Dialog)
                        mCommonDictOptionsDialog!!.loadCommonOptions(routeCodes)
                        // The pick is stored in ldxmVo for loadData and shown by its rspName; a
                        // null pick clears the stored project and writes null into the text view.
                        mCommonDictOptionsDialog!!.setOptionClickListener {
                            ldxmVo = it
                            mTxtRoadProj.text = it?.rspName
                            mCommonDictOptionsDialog?.dismiss()
                        }
                        mCommonDictOptionsDialog!!.show()
                    }
                }
            }

            override fun onError(e: ApiException) {
                super.onError(e)
                MyToastUtil.showShort(context, "请求失败,code:" + e.code + ",msg:" + e.detailMessage)
                if (tipDialog != null && tipDialog?.isShowing == true) {
                    tipDialog?.dismiss()
                }
            }
        })
    }

    /**
     * Shows a day-only picker bounded by two fixed dates built with one Calendar, preselected on
     * the day already in the text view.
     */
    private fun showDateTimePicker(mTxtTime: TextView?) {
        val defaultCa = Calendar.getInstance()
        defaultCa[Calendar.YEAR] = 2010
        defaultCa[Calendar.MONTH] = 0
        defaultCa[Calendar.DAY_OF_MONTH] = 1
        defaultCa[Calendar.HOUR_OF_DAY] = 0
        defaultCa[Calendar.MINUTE] = 0
        // The Calendar keeps its current seconds and milliseconds, so both bounds carry the time
        // of day at which this method ran.
        val begin: Date = defaultCa.getTime()
        defaultCa[Calendar.YEAR] = 2030
        defaultCa[Calendar.MONTH] = 0
        defaultCa[Calendar.DAY_OF_MONTH] = 1
        defaultCa[Calendar.HOUR_OF_DAY] = 0
        defaultCa[Calendar.MINUTE] = 0
        val end: Date = defaultCa.getTime()
        val builder: DateTimePicker.Builder = DateTimePicker.Builder(context)
            .setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(-0x666667)
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(false)
            .setShowYear(true)
            .setShowMonth(true)
            .setShowDay(true)
            .setShowSeconds(false)
            .setLoopScroll(true)

        var curDate: Date
        // Empty or unparseable text falls back to the current moment as the preselected date.
        try {
            curDate = DateUtil.parse(mTxtTime!!.text.toString(), "yyyy-MM-dd") as Date
        } catch (e: Exception) {
            curDate = Date()
        }
        // The result is always written as yyyy-MM-dd, the same format the parse above expects, so
        // reopening the picker preselects the last choice.
        DateTimePicker(context, { date -> mTxtTime?.setText("" + DateUtil.format(date, "yyyy-MM-dd")) }, begin, end, builder)
            .show(curDate)
    }

    /**
     * Inner class so its bind code can read the fragment's permission flags and pass the fragment
     * as the host when opening the edit screen.
     */
    inner class JcrzRvAdapter(context: Context, datas: List<SqDailyCheckVo>) : BaseRvAdapter<SqDailyCheckVo>(context, R.layout.item_check_jcrz, datas) {
        override fun bindView(holder: CommViewHolder, item: SqDailyCheckVo) {
            val jcbhTxt = holder.getView<TextView>(R.id.rcjc_jcbh_txt) //检查编号
            val editDetail = holder.getView<TextView>(R.id.rcjc_edit_detial) //编辑
            val jcztTxt = holder.getView<TextView>(R.id.jcrz_jczt_txt) //检查状态
            val jcldTxt = holder.getView<TextView>(R.id.jcrz_jcld_txt)// 检查路段
            val jcdwJcrTxt = holder.getView<TextView>(R.id.jcrz_jcdw_jcr_txt)//检查单位、检查人
            val jcsjTxt = holder.getView<TextView>(R.id.jcrz_jcsj_txt)//检查时间
            val jssjTxt = holder.getView<TextView>(R.id.jcrz_jssj_txt) //结束时间
            val jczhTxt = holder.getView<TextView>(R.id.jcrz_jczh_txt)//检查桩号
            val jczbTxt = holder.getView<TextView>(R.id.jcrz_jczb_wtqd_ccyjtzqk_txt)//检查指标，问题清单，抽查意见通知书
            // Record fields are joined into labels; nullable times fall back to an empty string,
            // while the other fields are appended as they are.
            jcbhTxt.text = "检查编号:" + item.ckNo
            jcztTxt.text = item.ckStatusDesc.toString()
            jcldTxt.text = item.ckRsProjName
            jcdwJcrTxt.text = "检查单位：" + item.ckOrgName + "｜检查人员：" + item.ckUesr
            jcsjTxt.text = "登记时间：" + (item.ckTime ?: "")
            jssjTxt.text = "结束时间：" + (item.ckEndTime ?: "")
            jczhTxt.text = "起点桩号：" + item.ckStartStakeDesc
            var countAll=item.countAll
            var countWithProblem=item.countWithProblem
            var countNotify=item.countNotify
            jczbTxt.text = "检查指标：$countAll" + "｜有问题数量：$countWithProblem" + "｜已下发问题数量：$countNotify"
            jcztTxt.setTextColor(item.getCkStatusTextColor(context))
            jcztTxt.setBackgroundResource(item.getCkStatusTextBgDrawable(context))

            // Passes the item, row view and index to BaseRvAdapter's setOnItemClick, which the
            // click handler set in initContent relies on.
            setOnItemClick(item, holder.getConvertView(), holder.index)
            // An empty listener makes the number text clickable, so touches on it stay with it
            // instead of reaching the row's handler.
            jcbhTxt.setOnClickListener {  }
            // The edit action is shown for any status other than 1, including a null status.
            if (item.ckStatus === null || item.ckStatus != 1) {
                editDetail.visibility = View.VISIBLE
            } else {
                editDetail.visibility = View.GONE
            }
            editDetail.setOnClickListener {
                // Users outside the DD, DDZ and ZNGS roles see the edit action but tapping it does
                // nothing.
                if (!isDDZAuth && !isDDAuth && !isZNGSAuth) return@setOnClickListener
                DailyCheckAddAndDetailFragment.showDailyCheckAddAndDetailFragmentForResult(this@DailyCheckMainFragment, null, item)
            }

            // Passes the row to BaseRvAdapter's setOnItemLongClick, which the long-press delete
            // handler set in initContent relies on.
            setOnItemLongClick(item, holder.getConvertView(), holder.index)
        }
    }

    /**
     * A nested class, not an inner one, so it cannot reach the fragment's fields; every label it
     * shows comes from the SqCheckProblemVo.
     */
    open class WttzRvAdapter(context: Context, datas: List<SqCheckProblemVo>) : BaseRvAdapter<SqCheckProblemVo>(context, R.layout.item_check_wttz, datas) {
        override fun bindView(holder: CommViewHolder, item: SqCheckProblemVo) {
            val samplingType = holder.getView<QMUIRoundButton>(R.id.sampling_type_tv) // 抽查意见通知状态:0无需下发、1未下发、2已下发
            val jcsjTxt = holder.getView<TextView>(R.id.wttz_jcsj_txt) //检查时间
            val jcrTxt = holder.getView<TextView>(R.id.wttz_jcr_txt) //检查人
            val jcxmbhTxt = holder.getView<TextView>(R.id.wttz_jcxmbh_txt)//检查项目编号
            val jcnrmsTxt = holder.getView<TextView>(R.id.wttz_jcnrms_txt)//检查内容描述
            val ccyjtzfsrqTxt = holder.getView<TextView>(R.id.wttz_ccyjtzfsrq_txt)//抽查意见通知发放日期
            val qzqrsjTxt = holder.getView<TextView>(R.id.wttz_qzqrsj_txt)//签字确认时间
            val fcsjFcryFfcsTxt = holder.getView<TextView>(R.id.wttz_fcsj_fcry_ffcs_txt)//复查时间、复查人员、复查次数
            val zgqkFcztTxt = holder.getView<TextView>(R.id.wttz_zgqk_fczt_txt)//复查情况
            val ldxmTxt = holder.getView<TextView>(R.id.wttz_ldxm_txt)//路段项目
            val sdlxTxt = holder.getView<TextView>(R.id.wttz_sdlx_txt)//时段类型
            val notifyTimeTxt = holder.getView<TextView>(R.id.wttz_notify_time_txt)//抽查通知时间

            notifyTimeTxt.text = "抽查通知时间:" + (item.notityTime ?: "")
            sdlxTxt.visibility = View.VISIBLE
            try {
                sdlxTxt.text = "时段类型：" + item.cpTimeIntervalDesc
            }catch (e:Exception){
                e.printStackTrace()
            }

            // Label precedence: cpStatus 10 wins, then cpCheckStatus 2 chooses by cpSendStatus,
            // where 2 shows cpStatusDesc; any other cpCheckStatus falls back to the no-send label.
            if (item.cpStatus == 10) {
                samplingType.text = "审批中"
            } else {
                if (item.cpCheckStatus == 2) {
                    // A cpSendStatus outside 0 to 2 sets no text, so the button keeps whatever
                    // text it had before.
                    when (item.cpSendStatus) {
                        0 -> samplingType.text = "无需下发"
                        1 -> samplingType.text = "未下发"
                        2 -> samplingType.text = item.cpStatusDesc
                    }
                } else {
                    samplingType.text = "无需下发"
                }
            }
            // The button's stroke and fill both take cpStatusBgColor; a null background skips the
            // styling, and a background of another drawable type fails the cast.
            val csl = ColorStateList.valueOf(item.cpStatusBgColor)
            val drawable = samplingType.background as QMUIRoundButtonDrawable?
            drawable?.setStrokeColors(csl)
            drawable?.setBgData(csl)
            jcsjTxt.text = "检查时间:" + (item.cpCreateTime ?: "")
            jcrTxt.text = "检查单位：${item.cpCreateOrgName ?: ""}" + " | 检查人员:" + (item.cpCreateUserName ?: "")
            jcxmbhTxt.text = "检查项目编号:" + (item.cpTarget ?: "")
            // Builds the description as road name, then direction when non-empty, then stake
            // description when cpStake is set, then content, joined by commas.
            val sb = StringBuilder()
            sb.append(item.cpRsName + ",")
            if (!TextUtils.isEmpty(item.cpDirectDesc)) {//方向
                sb.append(item.cpDirectDesc + ",")
            }
            if (item.cpStake != null) {//桩号
                sb.append(item.cpStakeDesc + ",")
            }
            sb.append(item.cpContentDescription.toString())
            jcnrmsTxt.text = sb.toString()
            // The issued time is formatted through DateUtilX, and a null result shows as an empty
            // string.
            ccyjtzfsrqTxt.text = "抽查意见通知发放日期:" + (DateUtilX.getDateTimeStr(item.cpIssuedTime) ?: "")
            qzqrsjTxt.text = "签字确认时间:" + (item.cpConfirmDate ?: "")
            fcsjFcryFfcsTxt.text = "复查时间： ${item.cpReviewDate ?: ""}" + "｜复查人员： ${item.cpReviewUser ?: ""}" + "｜复查次数：${item.cpDiscoveryTimes ?: ""}"
            zgqkFcztTxt.text = "复查情况： ${item.cpReviewContent ?: ""}"

            setOnItemClick(item, holder.getConvertView(), holder.index)
        }

    }

    /**
     * Posts the record's id to the delete endpoint; on success it shows a toast and refreshes, and
     * on error it shows the error detail.
     */
    private fun doDelteDailyCheck(item: SqDailyCheckVo?) {
        var params = JSONObject()
        params.put("id", item?.id)
        var req = XHttp.post(ServerInfo.SERVER_roadeva_sqdailycheck_delete)
            .upJson(params.toString())

        req.execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any?>() {
            override fun onSuccess(response: Any?) {
                MyToastUtil.showShort(context, "删除成功")
                refreshLayout.autoRefresh()
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                MyToastUtil.showShort(context, "删除失败:" + e?.detailMessage)
            }
        })
    }

    /**
     * Builds the paged list request for the current tab; the filter keys differ between tab 0 and
     * tab 1, and the reply goes to LoadDataSubscriber.
     */
    private fun loadData(isRefresh: Boolean) {
        var url = ""
        var params = JSONObject()
        var condition = JSONObject()
        // Both reads cast from ACache without a null check, so a missing cached user fails here
        // before the request is built.
        var cimsUser = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
        var detailUser = ACache.get("UserInfo").getSerializable("detailUser", null) as DetailUser
        params.put("pageNumber", pageIndex)
        params.put("pageSize", pageSize)
        // Any tab other than 0 or 1 leaves url empty and posts to it.
        var tab = tabLayout.currentTab
        when (tab) {
            0 -> {
                url = ServerInfo.SERVER_roadeva_sqdailycheck_list
                condition.put("ckRsProjId", ldxmVo?.rspId)
                condition.put("ckOrgName", mTxtOrg.text.toString())
                // A picked day D becomes D 00:00:00 for the start and D 23:59:59 for the end, so
                // the end day is included; empty fields are sent as empty strings.
                condition.put("ckTimeStart", if (mTxtStartTime.text.toString().isNotEmpty()) mTxtStartTime.text.toString() + " 00:00:00" else "")
                condition.put("ckTimeEnd", if (mTxtEndTime.text.toString().isNotEmpty()) mTxtEndTime.text.toString() + " 23:59:59" else "")
            }
            1 -> {
                url = ServerInfo.SERVER_roadeva_sqcheckproblem_listStandingBook

                // Tab 1 always sends fixed values for check status 2, check type 0 and send status
                // 2; the switch below may replace the check status.
                condition.put("cpCheckStatus", 2)
                condition.put("cpCheckType", 0)
                condition.put("cpSendStatus", 2)
                condition.put("notityStartTime", mTxtNotifyStartTime.text.toString())
                condition.put("notityEndTime", mTxtNotifyEndTime.text.toString())
                condition.put("cpStatus", cpStatus)
                // The road-project key is omitted entirely when no project is picked, unlike the
                // tab-0 key, which is sent even when null.
                if(ldxmVo!=null) condition.put("cpRspId", ldxmVo!!.rspId)

                //检查单位和执法单位筛选
                if(isGGJAuth){
                    condition.put("checkOrgZd", selectZfOrgId ?: "")
                }else if(isZDZAuth||isZDAuth){
                    condition.put("cpCreateOrgId", selectZfOrgId ?: "")
                }

                // JSONObject.put replaces the earlier value, so with the switch on cpCheckStatus
                // is sent as JSON null instead of 2.
                if(mSwitchAllProblem.isChecked){
                    condition.put("cpCheckStatus", JSONObject.NULL)
                }
                condition.put("allProblem", mSwitchAllProblem.isChecked)
                // The time interval is added only when a label is shown and it is not the all
                // label; if the label is set but the entity is null, an empty string is sent.
                if(!TextUtils.isEmpty(mTxtSdlxmc.text)&&!TextUtils.equals("全部",mTxtSdlxmc.text)){
                    condition.put("cpTimeInterval", selectTimeIntervalEntity?.sdValue?:"")//时段类型筛选
                }
            }
        }
        params.put("condition", condition)
        var req = XHttp.post(url).upJson(params.toString())
        // The tab is copied into an IntRef now, so the subscriber sees the tab this request was
        // built for even if the user switches tabs before the reply arrives.
        req.execute(Any::class.java).subscribe(LoadDataSubscriber(Ref.IntRef().apply { element = tab }, isRefresh, this@DailyCheckMainFragment))
    }

    /**
     * Runs when an UpdateDailyCheckListEvent is posted through EventBus and refreshes the current
     * tab after a 2000 ms delay.
     */
    @Subscribe
    fun onEventMainThread(event: UpdateDailyCheckListEvent) {
        refreshLayout.autoRefresh(2000)
    }

    /**
     * Any result for the add or edit request code triggers a refresh, whatever the result code.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == DailyCheckAddAndDetailFragment.requestCode_ADD_RCJC) {
            refreshLayout.autoRefresh(30)
        }
    }


    companion object {
        @JvmStatic
        fun showDailyCheckMainFragment(baseXpageFragment: BaseQMUIFragment?) {
            val toFragmentBundle = Bundle()
            val newFragment = DailyCheckMainFragment()
            newFragment.setArguments(toFragmentBundle)
            if (baseXpageFragment != null) {
                baseXpageFragment.startFragment(newFragment)
            }
        }
    }
}
