/*
 * Shows the special-check screen as tabs over three lists: check plans, check logs and the problem
 * ledger. The plan tab and plan actions appear only for users who hold one of three permissions.
 * Each tab switch first shows exactly one list, then refreshes it; loadData picks its endpoint and
 * filters from whichever list is visible. The right-hand drawer holds the filters, and
 * showFilterView matches its rows to the visible list. Results are paged through the refresh
 * layout: a refresh replaces the rows, a load-more appends them. Deleting a plan, an EventBus
 * event or a returning child screen all trigger a refresh.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.OrientationHelper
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
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.PostRequest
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
import com.elbetra.feature.gljcollect.adapter.DefaultFlowTagAdapterX
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.entiy.SpecialPlanVo
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqSpecialCheckVo
import com.elbetra.feature.servicecheck.event.UpdateDailyCheckListEvent
import com.elbetra.feature.servicecheck.fragment.problem.DailyCheckProblemDetailFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.KPreferencesUtils
import com.elbetra.util.MyToastUtil

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * 专项检查
 */
open class SpecialCheckMainFragment : BaseQMUIFragment() {

    /**** 控件相关 ****/
    @BindView(R.id.special_check_plan_year_ll)
    lateinit var mLlPlanYear: LinearLayout //计划年份
    @BindView(R.id.special_check_plan_year_txt)
    lateinit var mTxtPlanYear: TextView //计划年份

    @BindView(R.id.problem_drawlayout_jcbh_ll)
    lateinit var mLlJcbh: LinearLayout //检查编号
    @BindView(R.id.problem_drawlayout_jcbh_ed)
    lateinit var mEditNo: EditText // 检查编号

    @BindView(R.id.special_check_time_tip_tv)
    lateinit var mTxtTimeTip: TextView//检查时间
    @BindView(R.id.special_check_time_ll)
    lateinit var mLlCheckTime: LinearLayout//检查时间
    @BindView(R.id.special_check_start_time_txt)
    lateinit var mTxtStartTime: TextView // 开始时间
    @BindView(R.id.special_check_end_time_txt)
    lateinit var mTxtEndTime: TextView // 结束时间

    @BindView(R.id.special_check_notify_time_tip_tv)
    lateinit var mTxtNotifyTimeTip: TextView//抽查通知时间
    @BindView(R.id.special_check_notify_time_ll)
    lateinit var mLlNotifyCheckTime: LinearLayout//抽查通知时间
    @BindView(R.id.special_check_notify_start_time_txt)
    lateinit var mTxtNotifyStartTime: TextView // 抽查通知开始时间
    @BindView(R.id.special_check_notify_end_time_txt)
    lateinit var mTxtNotifyEndTime: TextView // 抽查通知结束时间

    @BindView(R.id.special_check_org_txt)
    lateinit var mTxtOrg: TextView

    @BindView(R.id.jcrz_zt_tip_tv)
    lateinit var mTxtJcrzZt: TextView // 检查日志状态
    @BindView(R.id.jcrz_zt)
    lateinit var mTagJcrzzt: FlowTagLayout // 检查日志状态

    @BindView(R.id.wttz_fczt)
    lateinit var mTagWttzFczt: FlowTagLayout // 复查状态

    @BindView(R.id.wttz_zt_tip_tv)
    lateinit var mTxtWttzZt: TextView // 问题状态
    @BindView(R.id.wttz_zt)
    lateinit var mTagWttzZt: FlowTagLayout // 问题状态

    @BindView(R.id.construction_road_drawer_layout)
    lateinit var mDrawerLayout: DrawerLayout
    @BindView(R.id.special_check_drawlayout_search_txt)
    lateinit var mTxtSearch: TextView
    @BindView(R.id.special_check_drawlayout_reset_txt)
    lateinit var mTxtReset: TextView

    @BindView(R.id.daily_check_main_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView
    @BindView(R.id.daily_check_main_refreshLayout)
    lateinit var refreshLayout: RefreshLayout
    @BindView(R.id.daily_check_main_jcrz_recyclerView)
    lateinit var mJcrzRvList: RecyclerView
    @BindView(R.id.daily_check_main_add_jcrz_btn)
    lateinit var mBtnAddJcrz: TextView
    @BindView(R.id.daily_check_main_plan_recyclerView)
    lateinit var mPlanRvList: RecyclerView
    @BindView(R.id.daily_check_main_wttz_recyclerView)
    lateinit var mWttzRvList: RecyclerView
    @BindView(R.id.daily_check_main_empty_view)
    lateinit var mEmptyView: ListEmptyView
    @BindView(R.id.daily_check_main_tablayout)
    lateinit var tabLayout: SegmentTabLayout
    @BindView(R.id.project_meet_calendar_draw_layout_refreshLayout)
    lateinit var drawLayoutRefreshLayout: SmartRefreshLayout

    /**
     * Options sheet, created anew on each plan long-press. It is kept in a field so the delete
     * option can dismiss it once the confirmation dialog is showing.
     */
    var mCommonOptDialog: CommonOptionsDialog? = null //底部操作弹框
    /**
     * Confirmation dialog built inside the delete option. Its sure-click handler dismisses it
     * before it sends the delete request.
     */
    var sureCancelDialog: SureCancelDialog? = null //二次确认弹框

    /**
     * The three permission flags are read from preferences in initContent. If any one is true, the
     * plan tab, the add button, plan row clicks and the plan long-press menu are enabled; if all
     * three are false, none of them are.
     */
    var isZDAuth: Boolean = false
    var isZDZAuth: Boolean = false
    var isGGJAuth: Boolean = false

    /**
     * Tab labels. Without permission, initContent drops the first entry, so the tab listener
     * matches labels rather than fixed positions.
     */
    var mTitles = arrayOf("拟定检查计划", "检查日志", "问题台账")
    var jcrzRvAdapter: JcrzRvAdapter? = null //检查日志
    var wttzRvAdapter: WttzRvAdapter? = null //问题台账
    var planRvAdapter: PlanRvAdapter? = null //计划列表

    /**
     * Status code sent as cpStatus in the ledger query. It is taken from wttzZtCphs at the
     * selected tag's position, and set to an empty string on deselect or reset.
     */
    var cpStatus = ""//问题状态
    /**
     * Rows requested per page. A load-more that returns fewer rows than this marks the list as
     * having no more data.
     */
    var pageSize = 10// 当前页的记录数
    /**
     * Page number sent as pageNumber, starting at 1. A refresh resets it to 1, a load-more
     * increments it before the request, and a failed load-more steps it back.
     */
    var pageIndex = 1// 第几页


    /**
     * Inflated without a parent; the bound views are set up later, in initContent.
     */
    override fun onCreateViewPlus(): View {
        val rootView: View = LayoutInflater.from(context)
            .inflate(R.layout.fragment_special_check_main, null)
        return rootView
    }

    /**
     * Wires the title bar and reads the permissions. It then builds the tabs, the refresh layout,
     * the three lists, the date pickers and the drawer filters. Tabs must be set before
     * showJcrzView and showFilterView, because both depend on which list is visible.
     */
    override fun initContent() {

        mTitleBarView?.also { it.setTitle("专项检查") }
        mTitleBarView?.also { it.setRightTxt("筛选") { mDrawerLayout?.let { it.openDrawer(GravityCompat.END) } } }
        mTitleBarView?.also { it.setBackClickListener { onBackPressed() } }
        mBtnAddJcrz?.also { it.setOnClickListener {
            SpecialCheckPlanEditFragment.showSpecialCheckPlanEditFragment(this@SpecialCheckMainFragment)
        } }

        // Each permission defaults to false when the key is absent from the "auth_config_file"
        // preferences.
        isZDAuth = KPreferencesUtils.get(
            context,
            "auth_config_file",
            "is_sq_zd_auth_key",
            false
        ) as Boolean
        isZDZAuth = KPreferencesUtils.get(
            context,
            "auth_config_file",
            "is_sq_zdz_auth_key",
            false
        ) as Boolean
        isGGJAuth = KPreferencesUtils.get(
            context,
            "auth_config_file",
            "is_sq_ggj_auth_key",
            false
        ) as Boolean
        // With no permission the tabs become [log, ledger], and the add button is hidden from the
        // start.
        if (!isZDAuth && !isZDZAuth && !isGGJAuth) {
            mTitles = arrayOf("检查日志", "问题台账")
            mBtnAddJcrz?.also { it.setVisibility(View.GONE) } //添加按钮
        }
        tabLayout!!.setTabData(mTitles)
        // Maps the current tab to a list by label. Example: with permission the tabs are [plan,
        // log, ledger], so tab 2 falls through to the else branch and shows the ledger. Without
        // permission, tab 1 is labelled ledger and shows the ledger.
        tabLayout!!.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                if (tabLayout!!.currentTab == 0) {
                    if (mTitles[0] == "检查日志") {
                        showJcrzView()
                    } else if (mTitles[0] == "拟定检查计划") {
                        showJcjhView()
                    }
                } else if (tabLayout!!.currentTab == 1) {
                    if (mTitles[1] == "检查日志") {
                        showJcrzView()
                    } else if (mTitles[1] == "问题台账") {
                        showWttzView()
                    }
                } else {
                    showWttzView()
                }

                // The refresh comes after the list switch because loadData chooses its endpoint
                // from whichever list is visible when it runs.
                refreshLayout?.also { refreshLayout!!.autoRefresh() }
                // Filter rows follow the list that was just made visible.
                showFilterView()
            }

            // Reselecting the current tab only reloads its list; visibility is unchanged.
            override fun onTabReselect(position: Int) {
                refreshLayout?.also { refreshLayout!!.autoRefresh() }
            }
        })
        //有计划权限时默认选中“检查日志”页签
        if(isZDAuth || isZDZAuth || isGGJAuth) tabLayout!!.currentTab = 1
        // The log list is right in both cases: it sits at index 1 with permission and at index 0
        // without.
        showJcrzView()
        showFilterView()

        // The drawer's refresh layout has refresh and load-more turned off and keeps only the
        // over-scroll bounce.
        drawLayoutRefreshLayout.setEnableRefresh(false)
        drawLayoutRefreshLayout.setEnableLoadMore(false)
        drawLayoutRefreshLayout.setEnableOverScrollDrag(true)

        refreshLayout?.also {
            val itEx = it;

            itEx.setRefreshHeader(ClassicsHeader(context))
            itEx.setRefreshFooter(ClassicsFooter(context))
            itEx.setEnableOverScrollDrag(true)
            // Pull-to-refresh restarts at page 1. On success, loadData(true) clears the adapter
            // before adding the rows.
            itEx.setOnRefreshListener{
                pageIndex = 1
                loadData(true)
            }
            itEx.setOnLoadMoreListener {
                // Example: after page 2 has loaded, a load-more requests page 3. If that fails,
                // finishFailed sets pageIndex back to 2, so the next load-more asks for page 3
                // again.
                pageIndex++
                loadData(false)
            }
            // Triggers the first load of the visible list after a 10 ms delay.
            itEx.autoRefresh(10)
        } //下拉、上拉刷新

        mEmptyView?.also { it.setVisibility(View.VISIBLE) } //空视图
        // Tapping the empty view reloads the current list.
        mEmptyView?.also { it.setOnClickListener{ refreshLayout!!.autoRefresh(10) }}

        //检查日志
        val linearLayoutManager1 = CustomLinearLayoutManager(context, OrientationHelper.VERTICAL, false)
        linearLayoutManager1.setCanScrollVertically(false)
        mJcrzRvList?.also { it.setLayoutManager(linearLayoutManager1) }
        // Each adapter starts empty; rows arrive only through addData in loadData.
        jcrzRvAdapter = requireContext()?.let { JcrzRvAdapter(it, ArrayList()) }
        // Opens the problem screen for the tapped check and passes checkType, so a subclass that
        // overrides it passes its own value.
        jcrzRvAdapter!!.setOnItemClickListener { vo: SqSpecialCheckVo, parentView: View?, position: Int ->
            SpecialCheckProblemMainFragment.showSpecialCheckProblemMainFragment(this, vo, checkType);
        }
        jcrzRvAdapter?.also {
            it.setmOnItemLongClickListener { item: SqSpecialCheckVo, parentView: View?, position: Int ->
            }
        }
        mJcrzRvList!!.adapter = jcrzRvAdapter

        //正常计划录入
        val linearLayoutManager2 = CustomLinearLayoutManager(context, OrientationHelper.VERTICAL, false)
        linearLayoutManager2.setCanScrollVertically(false)
        mPlanRvList?.also { it.setLayoutManager(linearLayoutManager2) }
        planRvAdapter = requireContext()?.let { PlanRvAdapter(it, ArrayList()) }
        // Plan rows open the table list only when one of the three permissions is held; otherwise
        // the tap does nothing.
        planRvAdapter!!.setOnItemClickListener { vo: SpecialPlanVo, parentView: View?, position: Int ->
            if(isZDAuth || isZDZAuth || isGGJAuth) {
                SpecialCheckTableListFragment.showSpecialCheckTableListFragment(this, vo)
            }
        }

        planRvAdapter?.also {
            it.setmOnItemLongClickListener { item: SpecialPlanVo, parentView: View?, position: Int ->
                if(!isZDAuth && !isZDZAuth && !isGGJAuth) return@setmOnItemLongClickListener
                val vo = item
                if(vo.status!= null && vo.status== 1) return@setmOnItemLongClickListener
                mCommonOptDialog = CommonOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
                mCommonOptDialog?.setOption3("删除") {
                    // The dialog is only built and configured here. The delete request is sent
                    // only after the user confirms.
                    sureCancelDialog = SureCancelDialog(
                        requireContext(),
                        R.style.Custom_share_Dialog
                    )
                        ?.setTitle("提示")
                        ?.setTxtSure("确定")
                        ?.setTxtCancel("取消")
                        ?.setContent("删除后，不可恢复，确定要删除该检查计划吗？")
                        ?.setOnSureClickListener { v ->
                            sureCancelDialog?.also { it.dismiss() }
                            reqDelSpecialPlan(vo)
                        }
                        ?.setOnCancleClickListener { v -> }

                    sureCancelDialog?.also { it.show() }
                    // The options sheet closes right after the confirmation opens, so only the
                    // confirmation stays on screen.
                    mCommonOptDialog?.also { it.dismiss() }
                }?.show()
            }
        }
        mPlanRvList!!.adapter = planRvAdapter

        //问题台账
        val linearLayoutManager3 = CustomLinearLayoutManager(context, OrientationHelper.VERTICAL, false)
        linearLayoutManager3.setCanScrollVertically(false)
        mWttzRvList?.also { it.setLayoutManager(linearLayoutManager3) }
        wttzRvAdapter = requireContext()?.let { WttzRvAdapter(it, ArrayList()) }
        // Ledger rows open the problem detail screen with the flag set to true.
        wttzRvAdapter!!.setOnItemClickListener { vo: SqCheckProblemVo, parentView: View?, position: Int ->
            DailyCheckProblemDetailFragment.showDailyCheckProblemDetailFragment(
                this,
                vo,
                true
            )
        }
        mWttzRvList!!.adapter = wttzRvAdapter
        // The ledger list starts hidden so that only the log list is visible for the first load.
        mWttzRvList!!.setVisibility(View.GONE)

        // Date filters open a day-level picker using "yyyy-MM-dd". The chosen date goes into the
        // TextView, and loadData later sends that text as it is. The callbacks are empty.
        mTxtStartTime?.also { it.setOnClickListener {
            showDateTimePicker(this.mTxtStartTime, "yyyy-MM-dd", "", true, true, true, false, false) {
            }
        }}
        mTxtEndTime?.also { it.setOnClickListener {
            showDateTimePicker(mTxtEndTime, "yyyy-MM-dd", "", true, true, true, false, false) {
            }
        }}

        mTxtNotifyStartTime?.also { it.setOnClickListener {
            showDateTimePicker(mTxtNotifyStartTime, "yyyy-MM-dd", "", true, true, true, false, false) {
            }
        }}
        mTxtNotifyEndTime?.also { it.setOnClickListener {
            showDateTimePicker(mTxtNotifyEndTime, "yyyy-MM-dd", "", true, true, true, false, false) {
            }
        }}


        // The plan year filter defaults to the current year, formatted as "yyyy".
        mTxtPlanYear?.also { it.setText(DateUtil.format(DateUtil.date(), "yyyy")) }
        mTxtPlanYear?.also { it.setOnClickListener {
            // Year-only picker: only the year column is shown, and the result is formatted as
            // "yyyy".
            showDateTimePicker(mTxtPlanYear, "yyyy", "", true, false, false, false, false) {
            }
        }}

        //------列表显示问题状态标签------------
        //检查日志状态
        mTagJcrzzt?.also { it.adapter = DefaultFlowTagAdapterX(context) }
        var jcrztags = arrayListOf("已结束", "进行中")
        mTagJcrzzt?.also { it.setItems(jcrztags) }
        mTagJcrzzt?.also { it.setOnTagSelectListener { parent, position, selectedList ->
            MyToastUtil.showShort(context, "检查日志状态：" +"选择了" + position)
        }}
        //问题台账复查状态
        mTagWttzFczt?.also { it.adapter = DefaultFlowTagAdapterX(context) }
        var wzdjtags2 = arrayListOf("合格", "不合格")
        mTagWttzFczt?.also { it.setItems(wzdjtags2) }
        mTagWttzFczt?.also { it.setOnTagSelectListener { parent, position, selectedList ->
            MyToastUtil.showShort(context, "问题台账" +" 复查状态：" +"选择了" + position)
        }}

        // Ledger status tags. Tag positions line up with wttzZtCphs, so both lists must keep the
        // same length and order.
        mTagWttzZt?.also { it.adapter = DefaultFlowTagAdapterX(context) }
        var wttzZtTags = arrayListOf("待确认", "异议复核", "整改中", "待复查", "已上报", "审批中", "延期中", "已销号", "全部")
        // Example: tapping the tag at position 2 sets cpStatus to "0", and the last tag at
        // position 8 sets it to "".
        var wttzZtCphs = arrayListOf("-1", "6", "0", "1", "2", "10", "4", "5", "")
        mTagWttzZt?.also { it.setItems(wttzZtTags) }
        mTagWttzZt?.also { it.setOnTagSelectListener { parent, position, selectedList ->
            if(selectedList != null && !selectedList.isEmpty()) { //选中
                cpStatus = wttzZtCphs.get(position)
            } else { // 取消选中
                cpStatus = ""
            }
        }}

        // Search hides the keyboard, closes the drawer and reloads the visible list after 30 ms.
        // Filter values take effect only when the list reloads.
        mTxtSearch?.also { it.setOnClickListener {
            hideSoftInput(mTxtSearch)
            mDrawerLayout?.closeDrawers()
            refreshLayout?.also { refreshLayout!!.autoRefresh(30) }
        }}

        // Reset clears the date and number filters and the status code, re-adds the status tags
        // and restores the current year. It does not reload; the cleared filters apply at the next
        // search or refresh.
        mTxtReset?.also { it.setOnClickListener {
            mTxtStartTime?.also { it.setText("") }
            mTxtEndTime.also { it.setText("") }
            mTxtNotifyStartTime.also { it.setText("") }
            mTxtNotifyEndTime?.also { it.setText("") }
            mEditNo?.also { it.setText("") }
            cpStatus = ""
            mTagWttzZt?.also { it.clearAndAddTags(wttzZtTags) }
            mTxtPlanYear?.also { it.setText(DateUtil.format(DateUtil.date(), "yyyy")) }
        }}
        //------列表显示问题状态标签------------
    }


    open fun showFilterView() {
        mLlPlanYear?.also { it.setVisibility(mPlanRvList!!.visibility) } // 计划年份
        mLlJcbh?.also { it.setVisibility(mJcrzRvList!!.visibility) } // 检查编号
        mTxtTimeTip?.also { it.setVisibility(mJcrzRvList!!.visibility) } // 检查时间
        mLlCheckTime?.also { it.setVisibility(mTxtTimeTip!!.visibility) } // 检查时间
        mTagWttzZt?.also { it.setVisibility(mWttzRvList!!.visibility) } // 问题台账——问题状态
        mTxtWttzZt?.also { it.setVisibility(mTagWttzZt!!.visibility) } // 问题状态
        mTxtNotifyTimeTip?.also { it.setVisibility(mWttzRvList!!.visibility) } // 抽查通知时间
        mLlNotifyCheckTime?.also { it.setVisibility(mWttzRvList!!.visibility) } // 抽查通知时间
    }


    /**
     * Each of the three show methods leaves exactly one list visible. loadData checks plan, then
     * log, then ledger to pick its endpoint, so one of these must run before a refresh.
     */
    open fun showWttzView() {
        mPlanRvList?.also { it.setVisibility(View.GONE) }
        mJcrzRvList?.also { it.setVisibility(View.GONE) }
        mWttzRvList?.also { it.setVisibility(View.VISIBLE) }
        mBtnAddJcrz?.also { it.setVisibility(View.GONE) } //添加按钮
    }

    open fun showJcjhView() {
        mPlanRvList?.also { it.setVisibility(View.VISIBLE) }
        mJcrzRvList?.also { it.setVisibility(View.GONE) }
        mWttzRvList?.also { it.setVisibility(View.GONE) }
        // In the plan view, the add button appears only when a permission is held.
        mBtnAddJcrz?.also { it.setVisibility(if(isZDAuth || isZDZAuth || isGGJAuth) View.VISIBLE else View.GONE) } //添加按钮
    }

    open fun showJcrzView() {
        mPlanRvList?.also { it.setVisibility(View.GONE) }
        mJcrzRvList?.also { it.setVisibility(View.VISIBLE) }
        mWttzRvList?.also { it.setVisibility(View.GONE) }
        mBtnAddJcrz?.also { it.setVisibility(View.GONE) } //添加按钮
    }

    /**
     * Posts the plan's planId as "id" in a JSON body. On success it shows a toast and reloads the
     * visible list; on error it shows the exception's detail message. No row is removed locally;
     * the list changes only through the reload.
     */
    private fun reqDelSpecialPlan(item: SpecialPlanVo) {
        var body: JSONObject = JSONObject()
        body.put("id", item?.planId)

        val postReq: PostRequest =
            XHttp.post(ServerInfo.SERVER_roadeva_sqcheckplanmaster_delete)
                .upJson(body.toString()) as PostRequest

        postReq?.execute(Any::class.java)
            ?.subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    MyToastUtil.showShort(context, "删除成功")
                    refreshLayout?.also { refreshLayout!!.autoRefresh() }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    val err = "删除失败:" + e?.detailMessage
                    MyToastUtil.showShort(context, err)
                }
            })
    }


    /**
     * Opens a wheel picker limited to 2010-01-01 through 2030-01-01, starting at the date parsed
     * from mTxtTime with parsePatterns. The choice is formatted with the same pattern, written to
     * mTxtTime, then passed to e. The show flags choose which columns appear.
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
        //设置日历的开始日期
        val cal = Calendar.getInstance()
        cal[Calendar.YEAR] = 2010
        // Calendar months are zero-based, so 0 means January.
        cal[Calendar.MONTH] = 0
        cal[Calendar.DATE] = 1
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        val fromDate: Date = cal.getTime()

        //设置日历的结束日期
        cal[Calendar.YEAR] = 2030
        cal[Calendar.MONTH] = 0
        cal[Calendar.DATE] = 1
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        val toDate: Date = cal.getTime()

        val pickerBuilder: DateTimePicker.Builder = DateTimePicker.Builder(context)
            .setTitle(setTitle)
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(0xff999999.toInt())
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(setShowTime)
            .setShowYear(setShowYear)
            .setShowMonth(setShowMonth)
            .setShowDay(setShowDay)
            .setShowSeconds(setShowSeconds)
            .setLoopScroll(true)
        // If the text does not parse with the pattern, the exception is caught and the picker
        // opens at the current time.
        val curDate: Date? = try {
            DateUtil.parse(mTxtTime!!.text.toString(), parsePatterns)
        }catch (ex: Exception) {
            Date()
        }

        val dateTimePicker = DateTimePicker(context, { selectedValue ->
            val dTime:String = DateUtil.format(selectedValue, parsePatterns)
            mTxtTime?.also { it.setText("$dTime") }

            e(dTime)
        }, fromDate, toDate, pickerBuilder)
        dateTimePicker.show(curDate)
    }

    /**
     * Check type passed when a log row is opened; it is open, so a subclass can return another
     * value.
     */
    open val checkType: Int
        get() = 1

    /**
     * Builds a paged JSON body from the filters of the visible list and posts it to that list's
     * endpoint. On success it parses the records into that list's type and replaces or appends the
     * rows. It then ends the refresh or load-more and updates the empty view.
     */
    open fun loadData(isRefresh: Boolean) {
        val body = JSONObject()
        val condition = JSONObject()
        var aCache: ACache = ACache.get("UserInfo")
        val cimUser: CimsUser = aCache.getSerializable("cimsUser") as CimsUser
        val detailUser: DetailUser = aCache.getSerializable<DetailUser>("detailUser", null) as DetailUser

        var url: String = ""
        // Paging values go at the top level of the body; filters go under "condition".
        body.put("pageNumber", pageIndex)
        body.put("pageSize", pageSize)
        if(mPlanRvList?.visibility == View.VISIBLE) {//计划录入
            url = ServerInfo.SERVER_roadeva_sqcheckplanmaster_planList
            condition.put("planYear",  mTxtPlanYear?.text.toString())
            // The plan query sends the literal 1 here, not the checkType property.
            condition.put("checkType", 1)

        } else if (mJcrzRvList?.visibility == View.VISIBLE) { //检查日志
            url = ServerInfo.SERVER_roadeva_sqspecialinspection_listWithAuthority
            // Log filters are sent as raw text, so filters left blank are sent as empty strings.
            condition.put("chNo", mEditNo?.text.toString())
            condition.put("startChTimeStart", mTxtStartTime?.text.toString())
            condition.put("endChTimeStart", mTxtEndTime?.text.toString())

        } else if (mWttzRvList?.visibility == View.VISIBLE) { //问题台账
            url = ServerInfo.SERVER_roadeva_sqcheckproblem_listStandingBook
            // These fixed ledger values are always sent, together with the notify range and
            // cpStatus from the drawer.
            condition.put("cpCheckStatus", 2)
            condition.put("cpCheckType", 1)
            condition.put("cpSendStatus", 2)
            condition.put("notityStartTime",  mTxtNotifyStartTime?.text.toString()) // 抽查通知开始时间
            condition.put("notityEndTime", mTxtNotifyEndTime?.text.toString()) // 抽查通知结束时间
            condition.put("cpStatus", cpStatus)
            condition.put("cpReviewStatus",  "")
            condition.put("allProblem", false)
        }
        body.put("condition", condition)

        val postReq: PostRequest = XHttp.post(url).upJson(body.toString()) as PostRequest
        postReq?.execute(Any::class.java)?.subscribe(object : TipRequestSubscriber<Any>() {
            override fun onSuccess(response: Any) {
                // A response that is not JSON ends the refresh or load-more as failed.
                if (JSONUtil.isJson(response.toString())) {
                    val o = JSONUtil.parseObj(response)

                    // Log and ledger responses carry their rows under "page", while plan responses
                    // use "list". Inside "page", the request's endpoint decides which type the rows
                    // are parsed into.
                    if(o.containsKey("page")) {
                        var dataObj = o.getJSONObject("page")
                        if (!dataObj.containsKey("records")) return finishFailed()

                        var listArr = "[]"
                        // Null records are treated as an empty array, so a refresh still clears
                        // the list and shows the empty view.
                        if (!JSONUtil.isNull(dataObj.get("records"))) {
                            listArr = dataObj.getJSONArray("records").toString()
                        }

                        var gson = Gson()
                        if (url == ServerInfo.SERVER_roadeva_sqspecialinspection_listWithAuthority) {
                            var dataList: List<SqSpecialCheckVo> =
                                gson.fromJson(listArr, object : TypeToken<List<SqSpecialCheckVo>>() {}.type)
                            // A refresh clears the list before adding, so page 1 replaces the old
                            // rows; a load-more only appends.
                            if (isRefresh) {
                                jcrzRvAdapter?.also { it.clearAll() }
                            }

                            //刷新结束收起来。
                            if (isRefresh) {
                                // Ends the refresh after 50 ms as successful, with the
                                // no-more-data flag off so load-more is offered again.
                                refreshLayout?.finishRefresh(50, true, false)
                            } else {
                                dataList?.also {
                                    // Example: with pageSize 10, a page of 4 rows sets
                                    // no-more-data, and the footer stops offering to load more.
                                    refreshLayout?.finishLoadMore(0, true, it.size < pageSize)
                                }
                            }

                            jcrzRvAdapter?.also { it.addData(dataList) } // 追加新数据
                            // The empty view shows only when the adapter exists and holds zero
                            // rows after the new ones are added.
                            mEmptyView?.also { it.setVisibility(if (jcrzRvAdapter == null || jcrzRvAdapter!!.itemCount != 0) View.GONE else View.VISIBLE) }
                        } else if (url == ServerInfo.SERVER_roadeva_sqcheckproblem_listStandingBook) {
                            // Ledger rows go through the same clear, finish, append and empty-view
                            // steps as the log rows above.
                            var dataList: List<SqCheckProblemVo> =
                                gson.fromJson(listArr, object : TypeToken<List<SqCheckProblemVo>>() {}.type)
                            if (isRefresh) {
                                wttzRvAdapter?.also { it.clearAll() }
                            }

                            //刷新结束收起来。
                            if (isRefresh) {
                                refreshLayout?.finishRefresh(50, true, false)
                            } else {
                                dataList?.also {
                                    refreshLayout?.finishLoadMore(0, true, it.size < pageSize)
                                }
                            }

                            wttzRvAdapter?.also { it.addData(dataList) } // 追加新数据
                            mEmptyView?.also { it.setVisibility(if(wttzRvAdapter==null || wttzRvAdapter!!.itemCount!=0) View.GONE else View.VISIBLE) }
                        }
                    }else {
                        // Plan results are read only from "list". A response without "list" or
                        // "page" updates no rows and ends the refresh or load-more as failed.
                        if(o.containsKey("list")) {
                            var dataObj = o.getJSONObject("list")
                            if (!dataObj.containsKey("records")) return finishFailed()

                            var listArr = "[]"
                            if (!JSONUtil.isNull(dataObj.get("records"))) {
                                listArr = dataObj.getJSONArray("records").toString()
                            }

                            var gson = Gson()
                            // Plan rows go through the same steps, using the "list" object in
                            // place of "page".
                            var dataList: List<SpecialPlanVo> =
                                gson.fromJson(listArr, object : TypeToken<List<SpecialPlanVo>>() {}.type)
                            if (isRefresh) {
                                planRvAdapter?.also { it.clearAll() }
                            }

                            //刷新结束收起来。
                            if (isRefresh) {
                                refreshLayout?.finishRefresh(50, true, false)
                            } else {
                                dataList?.also {
                                    refreshLayout?.finishLoadMore(0, true, it.size < pageSize)
                                }
                            }

                            planRvAdapter?.also { it.addData(dataList) } // 追加新数据
                            mEmptyView?.also { it.setVisibility(if (planRvAdapter == null || planRvAdapter!!.itemCount != 0) View.GONE else View.VISIBLE) }
                        } else {
                            finishFailed()
                        }
                    }
                } else {
                    finishFailed()
                }
            }

            /** Ends the running refresh or load-more as failed; the rows already shown stay. */
            private fun finishFailed() {
                // A failed refresh leaves pageIndex at 1. A failed load-more undoes the increment
                // so the same page is requested again.
                if (isRefresh) refreshLayout?.finishRefresh(50, false, false)
                else {
                    pageIndex--
                    refreshLayout?.finishLoadMore(50, false, false)
                }
            }

            // On a network or API error: show a toast, end as failed, then update the empty view
            // for whichever list is visible, based on its current rows.
            override fun onError(e: ApiException?) {
                super.onError(e)
                val err = "加载失败:" + e?.detailMessage
                MyToastUtil.showShort(context, err)

                finishFailed()

                if (mJcrzRvList!!.visibility== View.VISIBLE) {
                    mEmptyView?.also { it.setVisibility(if(jcrzRvAdapter==null || jcrzRvAdapter!!.itemCount!=0) View.GONE else View.VISIBLE) }
                }else if (mWttzRvList!!.visibility == View.VISIBLE) {
                    mEmptyView?.also { it.setVisibility(if(wttzRvAdapter==null || wttzRvAdapter!!.itemCount!=0) View.GONE else View.VISIBLE) }
                }else if (mPlanRvList!!.visibility == View.VISIBLE) {
                    mEmptyView?.also { it.setVisibility(if(planRvAdapter==null || planRvAdapter!!.itemCount!=0) View.GONE else View.VISIBLE) }
                }
            }
        })
    }


    /**
     * Any UpdateDailyCheckListEvent reloads the visible list after 2000 ms.
     */
    @Subscribe
    fun onEventMainThread(event: UpdateDailyCheckListEvent) {
        refreshLayout?.also { refreshLayout!!.autoRefresh(2000) }
    }


    /**
     * Coming back from the add-check screen, the add-plan screen or request code 877 reloads the
     * visible list after 100 ms; any other code is ignored.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data);
        if(requestCode== SpecialCheckAddAndDetailFragment.RequestCode_ADD_ZXJC){
            refreshLayout?.also { refreshLayout!!.autoRefresh(100) }
        }else if(requestCode== SpecialCheckPlanAddAndEditFragment.RequestCode_ADD_Plan){
            refreshLayout?.also { refreshLayout!!.autoRefresh(100) }
        }else if(requestCode== 877){
            refreshLayout?.also { refreshLayout!!.autoRefresh(100) }
        }
    }


    //检查日志适配器
    inner class JcrzRvAdapter(context: Context, datas: List<SqSpecialCheckVo>) :
        BaseRvAdapter<SqSpecialCheckVo>(context, R.layout.item_check_zxjc, datas) {
        /**
         * Fills a log card. Nullable fields use an empty fallback, and the status text colour and
         * background come from the item. Click and long-click are wired with the row index, which
         * is handed to the listeners set in initContent.
         */
        override fun bindView(holder: CommViewHolder, item: SqSpecialCheckVo) {
            val mTxtJcbh = holder.getView(R.id.jcrz_jcbh_txt) as TextView //检查编号
            val mTxtJczt = holder.getView(R.id.jcrz_jczt_txt) as TextView //检查状态
            val mTxtJcld = holder.getView(R.id.jcrz_jcld_txt) as TextView//检查路段
            val mTxtJcdw_jcr = holder.getView(R.id.jcrz_jcdw_jcr_txt) as TextView //检查单位\检查人
            val mTxtJcsj = holder.getView(R.id.jcrz_jcsj_txt) as TextView//检查时间
            val mTxtJssj = holder.getView(R.id.jcrz_jssj_txt) as TextView//结束时间
            val mTxtJczh = holder.getView(R.id.jcrz_jczh_txt) as TextView//检查桩号
            val mTxtJczbWtqdJcyjtzqk = holder.getView(R.id.jcrz_jczb_wtqd_ccyjtzqk_txt) as TextView //问题清单\抽查意见通知情况
            val mTxtEditDetail = holder.getView(R.id.jcrz_edit_detial) as TextView// 列表编辑

            mTxtJcbh?.also { it.setText("${item.planName?:""}") } //计划名称
            mTxtJczt?.also { it.setText("${item.chStatusDesc}") } //状态

            mTxtJcld?.also { it.setText(item.chRsProjName) } //路段

            mTxtEditDetail?.also { it.setVisibility(View.GONE) } //编辑
            mTxtJcdw_jcr?.also { it.setText("检查组：${item.groupMember?:""}") } //检查组
            mTxtJcsj?.also { it.setText("开展检查时间：${item.chTime?:""}") } //开展时间
            mTxtJssj?.also { it.setText("结束时间：${item.chTimeEnd?:""}") } //结束时间
            mTxtJczh?.also { it.setText("受检路段：${item.checkRoads?:""}") }  //受检路段

            // Joins the target count, the problem count and the sent-problem count with full-width
            // bars.
            mTxtJczbWtqdJcyjtzqk?.also { it.setText("检查指标：${item.countTarget?:""}｜有问题数量：${item.problemNum?:""}｜已下发问题数量：${item.sendProblemNum?:""}") }  //检查指标\问题数量


            mTxtJczt?.also { it.setTextColor(item.getChStatusTextColor(context)) }
            mTxtJczt?.also { it.setBackgroundResource(item.getChStatusTextBgDrawable(context)) }

            setOnItemClick(item, holder.convertView, holder.index)
            setOnItemLongClick(item, holder.convertView, holder.index)
        }
    }


    //问题台账适配器
    open class WttzRvAdapter(context: Context, datas: List<SqCheckProblemVo>) :
        BaseRvAdapter<SqCheckProblemVo>(context, R.layout.item_check_wttz, datas) {

        /**
         * Fills a ledger card. This adapter is not inner, so it cannot reach the fragment's
         * fields, and it wires only the row click.
         */
        override fun bindView(holder: CommViewHolder, item: SqCheckProblemVo) {
            val mTxQmuiRoundButton = holder.getView(R.id.sampling_type_tv) as QMUIRoundButton
            val mTxtTime = holder.getView(R.id.wttz_jcsj_txt) as TextView//检查时间
            val mTxtRname = holder.getView(R.id.wttz_jcr_txt) as TextView//检查人
            val mTxtJcxmbh = holder.getView(R.id.wttz_jcxmbh_txt) as TextView//检查项目编号
            val mTxtJcnr = holder.getView(R.id.wttz_jcnrms_txt) as TextView//抽查内容
            val mTxtCCyjtz = holder.getView(R.id.wttz_ccyjtzfsrq_txt) as TextView //抽查意见通知时间
            val mTxtQzqr = holder.getView(R.id.wttz_qzqrsj_txt) as TextView//签字确认时间
            val mTxtFcsj_fcry_ffcs = holder.getView(R.id.wttz_fcsj_fcry_ffcs_txt) as TextView //复查时间\复查人员\复查次数
            val mTxtZgqk_hczt = holder.getView(R.id.wttz_zgqk_fczt_txt) as TextView //整改情况\复查状态

            val mTxtNotifyTime = holder.getView(R.id.wttz_notify_time_txt) as TextView

            mTxtNotifyTime?.also { it.setText("抽查通知时间:${item.notityTime?:""}") }

            mTxQmuiRoundButton?.also { it.setText("${item.getCpStatusDesc()}") }

            // One colour is used for both the stroke and the fill, so the badge is a solid block
            // of the status colour.
            val strokeColors: ColorStateList = ColorStateList.valueOf(item.getCpStatusBgColor())
            val background: QMUIRoundButtonDrawable? =
                mTxQmuiRoundButton?.getBackground() as QMUIRoundButtonDrawable?
            background?.setStrokeColors(strokeColors)
            background?.setBgData(strokeColors)


            mTxtTime?.also { it.setText("检查时间:${item.cpCreateTime?:""}") }

            mTxtRname?.also { it.setText("检查人员:${item.cpCreateUserName?:""}") }

            mTxtJcxmbh?.also { it.setText("检查项目编号:${item.cpTarget?:""}") }

            mTxtJcnr?.also {
                // Builds the content line, separated by commas: road name; then the direction text
                // if it is not empty; then the stake text if a stake is set; then the content
                // description.
                val stringBuilder = StringBuilder()
                stringBuilder.append("" + item.cpRsName + ",")
                if (!TextUtils.isEmpty(item.getCpDirectDesc())) {
                    stringBuilder.append("" + item.getCpDirectDesc() + ",")
                }
                if (item.getCpStake() != null) {
                    stringBuilder.append("" + item.getCpStakeDesc() + ",")
                }

                stringBuilder.append(item.getCpContentDescription())
                it.setText("${stringBuilder}")
            }

            mTxtCCyjtz?.also { it.setText("抽查意见通知发放日期:${item.ckTime?:""}") }

            mTxtQzqr?.also {it.setText("签字确认时间:${item.cpConfirmDate?:""}") }

            mTxtFcsj_fcry_ffcs?.also { it.setText("复查时间： ${item.cpReviewDate?:""}｜复查人员： ${item.cpReviewUser?:""}｜复查次数：${item.cpDiscoveryTimes?:""}") }

            mTxtZgqk_hczt?.also { it.setText("复查情况： ${item.cpReviewContent?:""}") }

            setOnItemClick(item, holder.convertView, holder.index)
        }
    }



    //检查计划适配器
    inner class PlanRvAdapter(context: Context, datas: List<SpecialPlanVo>) :
        BaseRvAdapter<SpecialPlanVo>(context, R.layout.item_check_zxjc, datas) {
        /**
         * Fills a plan card using the log card's layout with its views re-used: the name goes in
         * the number view, the check number in the road view, and the check window in the group
         * view. The end-time and status views are hidden.
         */
        override fun bindView(holder: CommViewHolder, item: SpecialPlanVo) {
            val mTxtJcbh = holder.getView(R.id.jcrz_jcbh_txt) as TextView //检查编号
            val mTxtJczt = holder.getView(R.id.jcrz_jczt_txt) as TextView //检查状态
            val mTxtJcld = holder.getView(R.id.jcrz_jcld_txt) as TextView//检查路段
            val mTxtJcdw_jcr = holder.getView(R.id.jcrz_jcdw_jcr_txt) as TextView //检查单位\检查人
            val mTxtJcsj = holder.getView(R.id.jcrz_jcsj_txt) as TextView//检查时间
            val mTxtJssj = holder.getView(R.id.jcrz_jssj_txt) as TextView//结束时间
            val mTxtJczh = holder.getView(R.id.jcrz_jczh_txt) as TextView//检查桩号
            val mTxtJczbWtqdJcyjtzqk = holder.getView(R.id.jcrz_jczb_wtqd_ccyjtzqk_txt) as TextView //问题清单\抽查意见通知情况

            mTxtJssj?.also { it.setVisibility(View.GONE) }
            mTxtJcbh?.also { it.setText("${item.checkName?:""}") } //检查名称
            mTxtJczt?.also { it.setVisibility(View.GONE) } //状态

            mTxtJcld?.also { it.setText("检查编号:${item.checkNo}") } //检查编号
            mTxtJcdw_jcr?.also { it.setText("检查时间:${item.checkTimeStart} - ${item.checkTimeEnd}") } //检查时间
            mTxtJcsj?.also { it.setText("创建时间：${item.createTime}") }  //创建时间
            mTxtJczh?.also { it.setText("创建单位：${item.createOrgName} | 创建人：${item.createUserName}") }  //创建单位\创建人

            mTxtJczbWtqdJcyjtzqk?.also {
                it.setText("受检单位数量：${item.countOrg}｜受检路段项目数量：${item.countRoad}｜检查组数量：${item.countGroup}")
            } //受检数量

            setOnItemClick(item, holder.convertView, holder.index)
            setOnItemLongClick(item, holder.convertView, holder.index)
        }
    }


    companion object {
        /**
         * Creates a new instance with an empty Bundle and pushes it through the host's
         * startFragment; a null host does nothing.
         */
        @JvmStatic
        fun showSpecialCheckMainFragment(
            baseXpageFragment: BaseQMUIFragment?
        ) {
            val bundle = Bundle()
            val fragment = SpecialCheckMainFragment()
            fragment.arguments = bundle
            baseXpageFragment?.startFragment(fragment)
        }
    }
}
