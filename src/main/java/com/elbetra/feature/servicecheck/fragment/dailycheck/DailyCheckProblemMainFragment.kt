/*
 * Shows the problems recorded for one daily check, on a screen with four top tabs: the check
 * plan's targets, the problem list, the no-problem list, and everything. The top tab decides which
 * of two RecyclerViews is visible and what loadData asks the server for. Pull to refresh and
 * load-more on the shared refresh layout both end in loadData. On the problem-list tab, one
 * request made while the 全部 sub-tab is selected fetches every problem, and handleAllProblemList
 * splits the result into three cached lists, which the other sub-tabs show. The check object from
 * the arguments and three role flags read from preferences decide which buttons, menus and edit
 * rights appear, through loadSqDetail and canEditDel. Results from child pages and bus events
 * trigger reloads, and successful changes post UpdateDailyCheckListEvent.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.json.JSONUtil

import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.entiy.ApiSqCheckPlanListResultEntity
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqDailyCheckVo
import com.elbetra.feature.servicecheck.event.RefreshGroupListEvent
import com.elbetra.feature.servicecheck.event.UpdateDailyCheckListEvent
import com.elbetra.feature.servicecheck.fragment.adapter.PlanTargetGroupRvAdapter
import com.elbetra.feature.servicecheck.fragment.notify.NotifyListAddFragmentV2
import com.elbetra.feature.servicecheck.fragment.problem.DailyCheckProblemDetailFragment
import com.elbetra.feature.servicecheck.utils.PlanTargetUtils
import com.elbetra.patrolchat.R
import com.elbetra.util.KPreferencesUtils
import com.elbetra.util.MyToastUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

import java.util.ArrayList

/**
 * @Desc: 日常检查中问题清单
 */
class DailyCheckProblemMainFragment : BaseQMUIFragment() {

    /**
     * loadSqDetail rewrites the title bar's right text and its action whenever the check status,
     * the tab or the role flags call for it.
     */
    @BindView(R.id.daily_check_problem_main_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    /**
     * The top tab bar. Its current index, not a field of this class, is what loadData,
     * loadSqDetail and the request callbacks read to decide what to do.
     */
    @BindView(R.id.daily_check_problem_main_tablayout)
    lateinit var tabLayout: SegmentTabLayout

    /**
     * Shows the problem rows for top tabs 1 to 3. The tab listener keeps it visible exactly when
     * mJcjhRvList is hidden.
     */
    @BindView(R.id.daily_check_problem_main_wttz_recyclerView)
    lateinit var mWttzRvList: androidx.recyclerview.widget.RecyclerView

    /**
     * Shows the plan target groups. It is visible only while top tab 0 is selected.
     */
    @BindView(R.id.daily_check_problem_main_jcjh_recyclerView)
    lateinit var mJcjhRvList: androidx.recyclerview.widget.RecyclerView


    /**
     * Shared by both lists. Its refresh listener resets pageIndex and its load-more listener
     * advances it, and both end in loadData, so each request callback must close the same kind of
     * load that started it.
     */
    @BindView(R.id.daily_check_problem_main_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    /**
     * Shown when the visible list's adapter has no rows after a load. Tapping it starts a new
     * refresh.
     */
    @BindView(R.id.daily_check_problem_main_empty_view)
    lateinit var mEmptyView: ListEmptyView

    /**
     * Only loadSqDetail sets the visibility of these three buttons, based on the check status, the
     * current top tab and the role flags.
     */
    @BindView(R.id.daily_check_problem_main_notify_add_btn)
    lateinit var mBtnNotifyAdd: Button

    @BindView(R.id.daily_check_problem_main_plan_edit_btn)
    lateinit var mBtnEditPlan: Button

    @BindView(R.id.daily_check_problem_main_end_btn)
    lateinit var mBtnEndCheck: Button


    // tab标签: 全部、未下发、未销号、已销号
    @BindView(R.id.problem_list_tab)
    lateinit var mTabProblemList: QMUITabSegment

    /**
     * The check being viewed, read from the arguments in initContent. Its id filters every
     * request, and its ckStatus decides which actions are offered. It is replaced with fresh
     * server data after an end-check result. While it is null, every ckStatus test takes the
     * branch for a value other than 0.
     */
    private var sqDailyCheckVo: SqDailyCheckVo? = null
    /**
     * Top tab titles. loadData maps their indexes as follows: 0 loads the plan, 1 the problems
     * with cpCheckStatus 2, 2 those with cpCheckStatus 1, and 3 everything with no status filter.
     */
    private val mTitles = arrayOf("检查指标", "问题清单", "无问题清单", "全部")

    /**
     * Page size sent to the server. A page with fewer rows than this ends load-more; for example,
     * 7 rows returned when 10 were requested.
     */
    var pageSize = 10
    /**
     * One-based page number. It is reset to 1 on refresh, raised before a load-more, and lowered
     * again when that load fails, so the same page is requested next time.
     */
    var pageIndex = 1
    /**
     * Index of the selected problem sub-tab (0 全部, 1 未下发, 2 未销号, 3 已销号). loadData reads it only on
     * top tab 1, where 1 to 3 show a cache and any other value does the full fetch.
     */
    private var selectIndex = 0

    /**
     * Adapter of mWttzRvList. Its rows are replaced wholesale on refresh and on cached sub-tab
     * switches.
     */
    var wtqdRvAdapter: WtqdRvAdapter? = null
    var jcjhRvAdapter: PlanTargetGroupRvAdapter? = null

    /**
     * Role flags read once from preferences in initContent, defaulting to false. With all three
     * false the page is read-only: no buttons, no long-press menu, no add from a plan target, and
     * the detail page opens without edit rights.
     */
    private var isDDAuth = false
    private var isDDZAuth = false
    private var isZNGSAuth = false
    /**
     * The delete/edit menu shown on long press. It is kept in a field so the option handlers can
     * dismiss it.
     */
    private var mCommonOptDialog: CommonOptionsDialog? = null

    // 问题清单各子tab的数据
    private val unSendProblemList = ArrayList<SqCheckProblemVo>()
    /**
     * These lists are filled only by handleAllProblemList after a full load on the 全部 sub-tab. The
     * other sub-tabs show them as they were at that moment, without making a request.
     */
    private val rectProblemList = ArrayList<SqCheckProblemVo>()
    private val canceledProblemList = ArrayList<SqCheckProblemVo>()
    /**
     * Inflates without a parent, so the inflater does not apply the layout params from the root of
     * the layout file.
     */
    override fun onCreateViewPlus(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_daily_check_problem_main, null)
        return view
    }

    /**
     * Loading dialog shown while the refreshed check is fetched after an end-check result.
     */
    private var tipDialog: QMUITipDialog? = null
    /**
     * Sets up the page in this order: arguments and role flags, both tab bars, the refresh layout
     * (which schedules the first load), both lists, the buttons, and finally the initial button
     * state.
     */
    override fun initContent() {
        if (arguments != null && getArguments()!!.containsKey("sqDailyCheckVo")) {
            sqDailyCheckVo = arguments?.getSerializable("sqDailyCheckVo") as SqDailyCheckVo
        }
        mTitleBarView.title = "问题清单"
        mTitleBarView.setBackClickListener { onBackPressed() }

        isDDAuth = KPreferencesUtils.get(context, "auth_config_file", "is_sq_dd_auth_key", false) as Boolean
        isDDZAuth = KPreferencesUtils.get(context, "auth_config_file", "is_sq_ddz_auth_key", false) as Boolean
        isZNGSAuth = KPreferencesUtils.get(context, "auth_config_file", "is_sq_zngs_auth_key", false) as Boolean
        tabLayout.setTabData(mTitles)
        // Switching top tabs swaps the visible list, shows the sub-tab bar only for tab 1,
        // reloads, and recomputes the buttons, since their visibility depends on the current tab.
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                if (tabLayout.currentTab == 0) {
                    mJcjhRvList.visibility = View.VISIBLE
                    mWttzRvList.visibility = View.GONE
                } else {
                    mJcjhRvList.visibility = View.GONE
                    mWttzRvList.visibility = View.VISIBLE
                }

                // Entering the problem-list tab always goes back to 全部, so the load that follows
                // fetches everything and refills the sub-tab caches and badge counts.
                if (tabLayout.currentTab == 1) {
                    selectIndex = 0
                    mTabProblemList.selectTab(0)
                }
                mTabProblemList.visibility = if (tabLayout.currentTab == 1) View.VISIBLE else View.GONE
                // Starts the refresh animation, which calls the refresh listener and therefore
                // loadData(true) for the newly selected tab.
                refreshLayout.autoRefresh()
                // 更新按钮
                loadSqDetail()
            }

            // Tapping the already-selected tab just reloads it, with no other state change.
            override fun onTabReselect(position: Int) {
                refreshLayout.autoRefresh()

            }
        })

        // Colors and sizes for the sub-tab bar. The 16 dp text size in pixels is reused as the
        // item spacing in scroll mode, and the four tabs are added in the order that selectIndex
        // and handleAllProblemList assume.
        val defaultNormalColor = resources.getColor(R.color.wenzi)
        val defaultSelectedColor = resources.getColor(R.color.colorAccent)
        val textSize = QMUIDisplayHelper.dp2px(context, 16)
        val indicatorHeight = QMUIDisplayHelper.dp2px(context, 2)
        mTabProblemList.setIndicator(QMUITabIndicator(indicatorHeight, false, true))
        mTabProblemList.setMode(QMUITabSegment.MODE_FIXED)
        mTabProblemList.setItemSpaceInScrollMode(textSize)
        val builder = mTabProblemList.tabBuilder()
        builder?.setColor(defaultNormalColor, defaultSelectedColor)
        mTabProblemList.addTab(builder?.setText("全部")?.build(context))
        mTabProblemList.addTab(builder?.setText("未下发")?.build(context))
        mTabProblemList.addTab(builder?.setText("未销号")?.build(context))
        mTabProblemList.addTab(builder?.setText("已销号")?.build(context))

        mTabProblemList.selectTab(0)
        mTabProblemList.notifyDataChanged()
        // Stores the listener's second argument as selectIndex and reloads. loadData then shows
        // the matching cached list, or fetches everything again for index 0.
        mTabProblemList.setOnTabClickListener { index, selectIndex ->
            this@DailyCheckProblemMainFragment.selectIndex = selectIndex!!
            refreshLayout.autoRefresh(10)
            false
        }

        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setEnableOverScrollDrag(true)
        // A refresh restarts at page 1; the old rows are cleared only in the success callback.
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(true)
        }
        // Load-more raises pageIndex before the request, and every failure path in the callbacks
        // lowers it again.
        refreshLayout.setOnLoadMoreListener {
            pageIndex++
            loadData(false)

        }
        // Schedules the first load for tab 0 after 10 ms, after the adapters created further down
        // have been attached.
        refreshLayout.autoRefresh(10)
        mEmptyView.setVisibility(View.VISIBLE)
        mEmptyView.setOnClickListener {
            refreshLayout.autoRefresh(10)
        }

        // 检查计划
        val linearLayoutManager1 = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        linearLayoutManager1.setCanScrollVertically(false)
        linearLayoutManager1.setCanScrollHorizontally(false)
        mJcjhRvList.layoutManager = linearLayoutManager1
        jcjhRvAdapter = PlanTargetGroupRvAdapter(requireContext(), ArrayList())
        // Picking a plan target may open the add-problem page preset with that target;
        // nav2AddProblem decides whether anything happens.
        jcjhRvAdapter!!.onChoosePlanTargetListener = object : PlanTargetGroupRvAdapter.OnChoosePlanTargetListener {
            override fun onChoosePlanTarget(t: ApiSqCheckPlanListResultEntity.SqCheckPlanItem) {
                this@DailyCheckProblemMainFragment.nav2AddProblem(t!!)
            }
        }

        mJcjhRvList.adapter = jcjhRvAdapter
        // 问题台账
        val linearLayoutManager2 = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        linearLayoutManager2.setCanScrollVertically(false)
        linearLayoutManager2.setCanScrollHorizontally(false)
        mWttzRvList.layoutManager = linearLayoutManager2
        wtqdRvAdapter = WtqdRvAdapter(requireContext(), ArrayList())
        // A row tap opens the problem detail page, passing canEditDel's result as the edit
        // permission.
        wtqdRvAdapter!!.setOnItemClickListener { t, view, pos ->
            DailyCheckProblemDetailFragment.showDailyCheckProblemDetailFragment(this@DailyCheckProblemMainFragment, t, canEditDel(t), sqDailyCheckVo, null)
        }
        // Runs the same gates as canEditDel, in the same order, before offering delete and edit.
        // The menu is skipped when no role flag is set, when cpStatus is 10, when isZNGSAuth is
        // set and the check's ckStatus is 1, or when cpSendStatus is 2.
        wtqdRvAdapter?.setmOnItemLongClickListener { t, view, pos ->
            if (!(isZNGSAuth || isDDAuth || isDDZAuth)) {
                return@setmOnItemLongClickListener
            }
            // 审批中不能删除
            var cpStatus = t.cpStatus
            if (cpStatus != null && cpStatus == 10) {
                return@setmOnItemLongClickListener
            }
            if (isZNGSAuth) {
                var ckStatus = sqDailyCheckVo?.ckStatus
                if (ckStatus != null && ckStatus == 1) {
                    return@setmOnItemLongClickListener
                }
            }

            val cpSendStatus = t.cpSendStatus
            if (cpSendStatus != null && cpSendStatus == 2) {
                // 已下发不显示菜单
                return@setmOnItemLongClickListener
            }
            mCommonOptDialog = CommonOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
            // Delete sends the request at once, with no confirmation step. Edit opens the add/edit
            // page for this problem and waits for a result.
            mCommonOptDialog?.setOption1("删除") {
                mCommonOptDialog?.dismiss()
                reqDelProblem(t)
            }?.setOption2("修改") {
                mCommonOptDialog?.dismiss()
                DailyCheckProblemAddAndEditFragment.showDailyCheckProblemAddAndEditFragmentForResult(this@DailyCheckProblemMainFragment, null, sqDailyCheckVo, t)
            }?.show()

        }

        mWttzRvList.adapter = wtqdRvAdapter


        // 点击了事件通告
        mBtnNotifyAdd.setOnClickListener {
            NotifyListAddFragmentV2.showNotifyListAddFragment(this@DailyCheckProblemMainFragment, sqDailyCheckVo)
        }
        // 点击了结束检查
        mBtnEndCheck.setOnClickListener {
            // Opens the check page in end-check mode. A result carrying resultCode_EndCheck makes
            // onFragmentResult fetch this check again.
            DailyCheckAddAndDetailFragment.showDailyCheckAddAndDetailFragmentForEndCheck(this@DailyCheckProblemMainFragment, null, sqDailyCheckVo)
        }
        // 点击了计划编辑
        mBtnEditPlan.setOnClickListener {
            // Nothing opens while the check is null.
            sqDailyCheckVo?.let {
                DailyCheckPlanEditFragment.showDailyCheckPlanEditFragment(this@DailyCheckProblemMainFragment, it)
            }
        }


        // Sets the initial buttons for tab 0; the tab listener calls this again on every switch.
        loadSqDetail()
    }


    /**
     * Opens the add page preset with the chosen plan target only when a role flag is set and the
     * check's ckStatus is 0. In every other case, including a null check, the tap does nothing.
     */
    private fun nav2AddProblem(sqCheckPlanItem: ApiSqCheckPlanListResultEntity.SqCheckPlanItem) {
        if (!(isZNGSAuth || isDDAuth || isDDZAuth)) {
            return;
        }
        // 判断当前日常检查是否结束
        val ckStatus = sqDailyCheckVo?.ckStatus
        if (ckStatus != null && ckStatus == 0) {
            DailyCheckProblemAddFragment.showDailyCheckProblemAddAndEditFragmentWithTarget(this, sqDailyCheckVo, sqCheckPlanItem)
            return

        }
    }

    // 是否可以删除检查
    private fun canEditDel(t2: SqCheckProblemVo): Boolean {
        // Decides edit/delete rights for one problem using the same gates as the long-press menu.
        // A missing cpSendStatus counts as 0, so only a value of exactly 2 blocks it at the last
        // step. Example: a role flag set, cpStatus 3, an open check and a null cpSendStatus give
        // true.
        if (!(isZNGSAuth || isDDAuth || isDDZAuth)) {
            return false
        }
        // 审批中不能删除
        var cpStatus = t2.cpStatus
        if (cpStatus != null && cpStatus == 10) {
            return false
        }

        if (isZNGSAuth) {
            var ckStatus = sqDailyCheckVo?.ckStatus
            if (ckStatus != null && ckStatus == 1) {
                return false
            }
        }
        var cpSendStatus = t2.cpSendStatus
        cpSendStatus = cpSendStatus ?: 0

        return cpSendStatus != 2
    }

    /**
     * Deletes one problem by id. Success is judged only by the response text being JSON. On
     * success the daily check list is told to update, the problem tab returns to 全部 so the caches
     * are rebuilt without the deleted item, and the list reloads. Any other response changes
     * nothing here.
     */
    private fun reqDelProblem(t2: SqCheckProblemVo?) {
        val paramsJson = JSONObject()
        try {
            paramsJson.put("id", t2?.id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckproblem_delete)
                .upJson(paramsJson.toString())
                .execute(Any::class.java)
                .subscribeWith(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any?) {
                        val jsonStr: String = response?.toString() ?: ""
                        if (JSONUtil.isJson(jsonStr)) {
                            // 通知日常检查列表更新
                            EventBus.getDefault().post(UpdateDailyCheckListEvent());
                            if (tabLayout.currentTab == 1) {
                                selectIndex = 0
                                mTabProblemList.selectTab(0)
                            }
                            refreshLayout.autoRefresh()
                        }
                    }

                })
    }

    /**
     * Sets the action buttons and the title bar's right text. Open check (ckStatus 0): notify is
     * hidden, tab 0 shows plan edit, other tabs show end check, and the title offers 新增.
     * Otherwise, a null status included: end check is hidden, tab 0 shows plan edit, other tabs
     * show notify, and there is no title action.
     */
    private fun loadSqDetail() {
        val ckStatus = sqDailyCheckVo?.ckStatus;
        // 0未结束
        if (ckStatus != null && sqDailyCheckVo?.ckStatus == 0) {

            mBtnNotifyAdd.visibility = View.GONE
            // 1.计划tab 显示计划编辑按钮
            // 2.其他tab 显示结束检查按钮
            if (tabLayout.currentTab == 0) {
                mTitleBarView.setRightTxt("") {}

                mBtnEndCheck.visibility = View.GONE
                mBtnEditPlan.visibility = View.VISIBLE
            } else {
                mBtnEndCheck.visibility = View.VISIBLE
                mBtnEditPlan.visibility = View.GONE
            }
            // 显示新增按钮
            mTitleBarView.setRightTxt("新增") {
                var sqDailyCheck = sqDailyCheckVo;
                if (sqDailyCheck == null) {
                    MyToastUtil.showShort(getContext(), "数据错误，请重试!")
                } else {
                    DailyCheckProblemAddFragment.showDailyCheckProblemAddAndDetailFragmentForResult(this, null, sqDailyCheck)

                }
            }
        } else {
            // 显示完成
            mBtnEndCheck.visibility = View.GONE
            if (tabLayout.currentTab == 0) {
                mBtnNotifyAdd.visibility = View.GONE
                mBtnEditPlan.visibility = View.VISIBLE

            } else {
                mBtnNotifyAdd.visibility = View.VISIBLE
                mBtnEditPlan.visibility = View.GONE

            }
            mTitleBarView.setRightTxt("") {}

        }
        // These role overrides run last, so they win over the status branches above: no role flag
        // hides everything, and isZNGSAuth also hides notify.
        if (!(isZNGSAuth || isDDAuth || isDDZAuth)) {
            mBtnEndCheck.visibility = View.GONE
            mBtnNotifyAdd.visibility = View.GONE
            mBtnEditPlan.visibility = View.GONE
            mTitleBarView.setRightTxt("") {}
        }
        if (isZNGSAuth) {
            mBtnNotifyAdd.visibility = View.GONE

        }


    }

    /**
     * Loads this check's plan targets in one request keyed by checkId, with no paging fields. A
     * successful refresh replaces the rows, blocks further load-more, and regroups the response
     * through PlanTargetUtils before adding it. On error, the old rows stay and only the refresh
     * or load-more state is closed.
     */
    private fun reqLoadPlanList(isRefresh: Boolean) {
        var paramsJson = JSONObject()
        paramsJson.put("checkId", sqDailyCheckVo?.id)
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckplan_planList)
                .upJson(paramsJson.toString())
                .execute(ApiSqCheckPlanListResultEntity::class.java)
                .subscribe(object : TipRequestSubscriber<ApiSqCheckPlanListResultEntity>() {

                    override fun onSuccess(response: ApiSqCheckPlanListResultEntity) {
                        if (isRefresh) {
                            jcjhRvAdapter?.clearAll()
                        }
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, true, false)
                            refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            refreshLayout.finishLoadMore(0, true, (response.list?.size
                                    ?: 0) < pageSize)
                        }
                        val list = PlanTargetUtils.dailyCheckResponse2GroupList(response)
                        jcjhRvAdapter?.addData(list)
                        // The empty view follows the plan adapter's row count, after both success
                        // and error.
                        mEmptyView.setVisibility(if (jcjhRvAdapter != null && jcjhRvAdapter!!.getItemCount() == 0) View.VISIBLE else View.GONE)
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        MyToastUtil.showShort(getContext(), "加载失败:" + e?.detailMessage)
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false)
                        } else {
                            // Undoes the page increment made by the load-more listener.
                            pageIndex--
                            refreshLayout.finishLoadMore(50, false, false)
                        }
                        mEmptyView.setVisibility(if (jcjhRvAdapter != null && jcjhRvAdapter!!.getItemCount() == 0) View.VISIBLE else View.GONE)
                    }

                })
    }

    /**
     * Builds {pageNumber, pageSize, condition:{fid, cpCheckType 0, optional cpCheckStatus}} for
     * the current top tab and posts it. Two cases skip this request: tab 0 goes to
     * reqLoadPlanList, and problem sub-tabs 1 to 3 show their cached lists.
     */
    private fun loadData(isRefresh: Boolean) {
        val paramsJson = JSONObject()
        val conditionJson = JSONObject()
        paramsJson.put("pageNumber", pageIndex)
        paramsJson.put("pageSize", pageSize)

        var url = ServerInfo.SERVER_roadeva_sqcheckproblem_listStandingBook
        conditionJson.put("fid", sqDailyCheckVo?.id)
        conditionJson.put("cpCheckType", 0) //0表示日常检查

        // 未下发/未销号/全部
        if (tabLayout.currentTab == 1) {
            //问题清单
            if (selectIndex == 1) {
                // 未下发 cpSendStatus=1
                updateProblemList(unSendProblemList)
                return
            } else if (selectIndex == 2) {
                // 未销号
                updateProblemList(rectProblemList)
                return
            } else if (selectIndex == 3) {
                // 已销号 cpStatus=5
                updateProblemList(canceledProblemList)
                return

            } else {
                // 全部
                paramsJson.put("pageSize", 99999)
                // Together with the page size of 99999 above, this fetches all problems with
                // cpCheckStatus 2 in one response, so the split in handleAllProblemList sees the
                // whole set.
                conditionJson.put("cpCheckStatus", 2)
            }
        } else if (tabLayout.currentTab == 2) {
            // 无问题清单  cpCheckStatus=1
            conditionJson.put("cpCheckStatus", 1)
        } else if (tabLayout.currentTab == 0) {
            // 检查计划
            reqLoadPlanList(true)
            return

        }


        // Top tab 3 reaches this point without a cpCheckStatus, so it lists problems of every
        // check status.
        paramsJson.put("condition", conditionJson)
        var postRequest = XHttp.post(url);
        postRequest.upJson(paramsJson.toString())
                .execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any>() {
                    // Expects {"page":{"records":[...]}}, and Gson turns the records array into
                    // SqCheckProblemVo objects. A reply that is not JSON, or that lacks page or
                    // records, falls through to the failure handling below.
                    override fun onSuccess(response: Any) {
                        val jsonStr: String = response.toString()
                        if (JSONUtil.isJson(jsonStr)) {
                            val obj = JSONUtil.parseObj(response)
                            if (obj.containsKey("page")) {
                                val data = obj.getJSONObject("page")
                                if (data.containsKey("records")) {
                                    val recordStr = data.getJSONArray("records").toString()
                                    val sqCheckProblemVos = Gson().fromJson<List<SqCheckProblemVo>>(recordStr, object : TypeToken<List<SqCheckProblemVo>>() {

                                    }.type)

                                    // Rows are cleared only after a usable reply, so a failed
                                    // refresh keeps the old rows on screen.
                                    if (isRefresh) {
                                        wtqdRvAdapter?.clearAll()
                                    }
                                    if (isRefresh) {
                                        refreshLayout.finishRefresh(50, true, false)
                                    } else {
                                        // Example: with pageSize 10, 7 records back means there
                                        // are no more pages.
                                        refreshLayout.finishLoadMore(0, true, sqCheckProblemVos.size < pageSize)
                                    }
                                    wtqdRvAdapter?.addData(sqCheckProblemVos)
                                    // 问题清单tab选中全部时，分类统计各子tab
                                    if (tabLayout.currentTab == 1 && mTabProblemList.selectedIndex == 0) {
                                        handleAllProblemList(sqCheckProblemVos)
                                        refreshLayout.finishRefreshWithNoMoreData()
                                    }
                                    mEmptyView.setVisibility(if (wtqdRvAdapter != null && wtqdRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE)
                                    return
                                }
                            }
                        }
                        // Reached when the reply had no usable records. It closes the refresh or
                        // load-more as failed and, for load-more, steps pageIndex back.
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false)
                        } else {
                            pageIndex--
                            refreshLayout.finishLoadMore(50, false, false)
                        }
                        mEmptyView.setVisibility(if (wtqdRvAdapter != null && wtqdRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE)
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        MyToastUtil.showShort(getContext(), "加载失败:" + e?.detailMessage)
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false)
                        } else {
                            pageIndex--
                            refreshLayout.finishLoadMore(50, false, false)
                        }
                        mEmptyView.setVisibility(if (wtqdRvAdapter != null && wtqdRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE)
                    }

                })
    }

    /**
     * Shows a cached sub-tab list without a request: it clears the rows, closes the refresh with
     * no more data so load-more stays off, and adds the cached items. An empty cache shows the
     * empty view.
     */
    private fun updateProblemList(baseRoadSurveyVos: List<SqCheckProblemVo>) {
        wtqdRvAdapter?.clearAll()
        refreshLayout.finishRefreshWithNoMoreData()
        wtqdRvAdapter?.addData(baseRoadSurveyVos)
        mEmptyView.setVisibility(if (wtqdRvAdapter != null && wtqdRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE)
    }

    // 把全部问题分到各自的tab
    fun handleAllProblemList(problemList: List<SqCheckProblemVo>) {

        // All three caches are cleared first, so a repeated call does not count any problem twice.
        this.unSendProblemList.clear()
        this.rectProblemList.clear()
        this.canceledProblemList.clear()

        // Each problem lands in exactly one list, checked in this order: cpSendStatus 1 goes to
        // unSendProblemList, otherwise cpStatus 5 goes to canceledProblemList, and everything else
        // goes to rectProblemList. Example: cpSendStatus 1 with cpStatus 5 counts as unsent. The
        // three sizes therefore add up to the total on badge 0.
        for (problem in problemList) {
            // 未下发的
            if ((problem.cpSendStatus != null) && problem.cpSendStatus == 1) {
                unSendProblemList.add(problem)
            } else if ((problem.cpStatus != null) && problem.cpStatus == 5) {
                // 已销号
                canceledProblemList.add(problem)
            } else {
                // 还未销号的
                rectProblemList.add(problem)

            }
        }

        // 设置角标: 全部、未下发、未销号、已销号
        this.mTabProblemList.getTab(0).setSignCount(problemList.size)
        this.mTabProblemList.getTab(1).setSignCount(unSendProblemList.size)
        this.mTabProblemList.getTab(2).setSignCount(rectProblemList.size)
        this.mTabProblemList.getTab(3).setSignCount(canceledProblemList.size)
        // Redraws the sub-tab bar so the new badge counts appear.
        this.mTabProblemList.notifyDataChanged()


    }


    /**
     * 处理页面回退数据
     *
     * @param requestCode 请求Fragment的时候的唯一标识码
     * @param resultCode 页面回传的结果码
     * @param data 页面回传的具体的数据
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles results from child pages. An end-check result fetches this check again and
        // rebuilds the buttons, but does not reload the list. Add-problem and notify results
        // reload after 1 s and tell the daily check list to update. Request code 877 only reloads.
        super.onFragmentResult(requestCode, resultCode, data)
        if (resultCode == DailyCheckAddAndDetailFragment.resultCode_EndCheck) {
            // 结束检查. 刷新当前详情
            tipDialog = QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("加载中...").create()
            tipDialog?.show()
            var paramsJson = JSONObject()
            var url = ServerInfo.SERVER_roadeva_sqdailycheck_info

            paramsJson.put("id", sqDailyCheckVo?.id)
            var postRequest = XHttp.post(url);
            postRequest.upJson(paramsJson.toString())
                    .execute(Any::class.java)
                    .subscribe(object : TipRequestSubscriber<Any>() {
                        // Replaces sqDailyCheckVo with the reply's "entity" object and recomputes
                        // the buttons from its new ckStatus; without an entity, the old object
                        // stays. The dialog is closed in every success case.
                        override fun onSuccess(response: Any) {
                            val jsonStr: String = response.toString()
                            if (JSONUtil.isJson(jsonStr)) {
                                val obj = JSONUtil.parseObj(response)
                                if (obj.containsKey("entity")) {
                                    val dataJSON = obj.getJSONObject("entity")
                                    val entityStr = dataJSON.toString()
                                    val gson = Gson()
                                    sqDailyCheckVo = gson.fromJson<SqDailyCheckVo>(entityStr, SqDailyCheckVo::class.java)
                                    loadSqDetail()

                                }
                            }
                            if (tipDialog != null) {
                                tipDialog?.dismiss()
                            }
                        }

                        // On error, the old check object and buttons stay as they were.
                        override fun onError(e: ApiException?) {
                            super.onError(e)
                            MyToastUtil.showShort(getContext(), "加载失败:" + e?.detailMessage)
                            if (tipDialog != null) {
                                tipDialog?.dismiss()
                            }

                        }

                    })

        } else if (requestCode == DailyCheckProblemAddAndEditFragment.requestCode_ADD_Problem
                || requestCode == DailyCheckProblemAddAndEditFragment.requestCode_ADD_Problem_With_Target) {
            refreshLayout.autoRefresh(1000)
            // 通知日常检查列表更新
            EventBus.getDefault().post(UpdateDailyCheckListEvent());
        } else if (requestCode == NotifyListAddFragmentV2.REQUEST_CODE_NOTIFY_ADD) {
            refreshLayout.autoRefresh(1000)
            // 通知日常检查列表更新
            EventBus.getDefault().post(UpdateDailyCheckListEvent());
        } else if (requestCode == 877) {
            refreshLayout.autoRefresh(1000)
        }
    }


    /**
     * 收到事件消息后调用的方法
     *
     * @param event 事件消息
     */
    @Subscribe
    fun onEventMainThread(event: RefreshGroupListEvent) {
        // Waits 100 ms, then, if the problem tab is shown, resets it to 全部 and reloads. Posting on
        // a view runs the block on the UI thread, whichever thread delivered the event.
        mTitleBarView.postDelayed({
            if (tabLayout.currentTab == 1) {
                selectIndex = 0
                mTabProblemList.selectTab(0)
            }
            refreshLayout.autoRefresh(50)
        }, 100)

    }

    /**
     * Binds one problem row: the labelled text fields, a status badge, and a horizontal strip of
     * the problem's photos. Click and long-click are handed to the base adapter together with the
     * item and position, which the listeners set in initContent receive.
     */
    inner class WtqdRvAdapter(
            context: Context,
            datas: List<SqCheckProblemVo>
    ) : BaseRvAdapter<SqCheckProblemVo>(context, R.layout.item_daily_check_problem, datas) {
        /**
         * Width of the photo strip, measured once after the first row is laid out and then shared
         * by all later rows; 0 means it has not been measured yet.
         */
        var widthX = 0
        override fun bindView(holder: CommViewHolder, item: SqCheckProblemVo) {
            val problem_jcbh_txt = holder.getView<TextView>(R.id.problem_jcbh_txt)
            val problem_jcxm_txt = holder.getView<TextView>(R.id.problem_jcxm_txt)
            val problem_jczb_txt = holder.getView<TextView>(R.id.problem_jczb_txt)
            val problem_jcnrms_txt = holder.getView<TextView>(R.id.problem_jcnrms_txt)
            val problem_jczp_rv_list = holder.getView<androidx.recyclerview.widget.RecyclerView>(R.id.problem_jczp_rv_list)
            val problem_jczp_no_data_txt = holder.getView<TextView>(R.id.problem_jczp_no_data_txt)
            val sampling_type_tv = holder.getView<QMUIRoundButton>(R.id.sampling_type_tv)

            // Shows the update time, or the creation time when there is no update time.
            var cpUpdateTime = item?.cpUpdateTime
            if (cpUpdateTime == null) {
                cpUpdateTime = item?.cpCreateTime
            }
            problem_jcbh_txt.setText("检查时间：" + (cpUpdateTime
                    ?: ""))
            var cpRsName = item?.cpRsName
            if (cpRsName == null) {
                cpRsName = ""
            }
            problem_jcxm_txt.setText("路段名称:$cpRsName")
            var cpTarget: String = item?.cpTarget ?: ""
            problem_jczb_txt.setText("检查指标:$cpTarget")
            problem_jcnrms_txt.setText((item?.cpContentDescription
                    ?: ""))


            // 确定状态
            if (item.cpStatus != null && item.cpStatus == 10) {
                //审批中
                sampling_type_tv.setText("审批中")
            } else if (item.cpCheckStatus != null && item.cpCheckStatus == 2) {
                //如果有问题，显示工点整治状态
                if (item.cpSendStatus != null && item.cpSendStatus == 0) {
                    // Badge text: cpStatus 10 shows 审批中 before anything else. Otherwise, for
                    // cpCheckStatus 2, a cpSendStatus of 0 shows 无需下发, 1 shows 未下发, and any other
                    // value, null included, shows the server's cpStatusDesc. Any other
                    // cpCheckStatus shows 无需下发.
                    sampling_type_tv.setText("无需下发")
                } else if (item.cpSendStatus == 1) {
                    sampling_type_tv.setText("未下发")
                } else {
                    sampling_type_tv.setText(item.cpStatusDesc)
                }
            } else {
                sampling_type_tv.setText("无需下发")
            }

            // The badge color comes from cpStatusBgColor, whichever text was chosen, and fills
            // both the outline and the background.
            val submitStateColorStateList = ColorStateList.valueOf(item.cpStatusBgColor)
            val roundButtonDrawable = sampling_type_tv.getBackground() as QMUIRoundButtonDrawable?
            if (roundButtonDrawable != null) {
                roundButtonDrawable.setStrokeColors(submitStateColorStateList)
            }
            if (roundButtonDrawable != null) {
                roundButtonDrawable.setBgData(submitStateColorStateList)
            }

            // 检查照片
            val linearLayoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            problem_jczp_rv_list.layoutManager = linearLayoutManager
            // A new image adapter is built on every bind from the problem's image list: read-only,
            // with at most 9 images. Tapping an image opens the browser on a copy of all its
            // paths, starting at the tapped position.
            val imgAdapter = BridgeImageRvAdapter(context, item.imgFileInfoList2StringList)
            imgAdapter.setMAX_IMG_COUNT(9)
            imgAdapter.setShowAddBtnAndShowDeleteBtn(false, false)
            imgAdapter.setOnItemClickListenerForImgPick(object :
                    BridgeImageRvAdapter.OnItemClickListener<String?> {
                override fun onItemClick(t: String?, view: View?, pos: Int) {
                    val datas = imgAdapter.getDatas()
                    val imgList = java.util.ArrayList<String>()
                    imgList.addAll(datas ?: java.util.ArrayList<String>())
                    ImageBrowseFragmentPlus.showImageBrowseFragment(this@DailyCheckProblemMainFragment, null, imgList, pos)
                }

                override fun onDeleteClick(t: String?, pos: Int) {
                    MyToastUtil.showShort(getContext(), "删除成功")
                }
            })
            problem_jczp_rv_list.adapter = imgAdapter
            // On the first bind the strip has no width until it is laid out, so the width is read
            // in a posted block and cached in widthX; later binds use the cache. The margin works
            // out to 0, so the full width is passed.
            if (widthX == 0) {
                problem_jczp_rv_list.post {
                    val width = problem_jczp_rv_list.width
                    if (width > 0) {
                        val margin = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                        imgAdapter.setWidth(width - margin)
                        widthX = width
                    }
                }
            } else {
                val margin = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                imgAdapter.setWidth(widthX - margin)
            }
            // Shows the no-photo text when the problem has no images.
            problem_jczp_no_data_txt.visibility = if (imgAdapter.itemCount > 0) View.GONE else View.VISIBLE


            setOnItemClick(item, holder.getConvertView(), holder.index)
            setOnItemLongClick(item, holder.getConvertView(), holder.index)
        }

    }

    /**
     * Binds one plan target row: type, project, target and method text, plus a status badge that
     * is shown only when checkedStr is non-empty.
     */
    inner class JcjhRvAdapter(context: Context, data: List<ApiSqCheckPlanListResultEntity.SqCheckPlanItem>) : BaseRvAdapter<ApiSqCheckPlanListResultEntity.SqCheckPlanItem>(context, R.layout.item_daily_check_plan, data) {

        override fun bindView(holder: CommViewHolder, t: ApiSqCheckPlanListResultEntity.SqCheckPlanItem?) {
            val item_daily_check_plan_type_tv = holder.getView<TextView>(R.id.item_daily_check_plan_type_tv)
            val item_daily_check_plan_content_tv = holder.getView<TextView>(R.id.item_daily_check_plan_content_tv)
            val item_daily_check_plan_index_tv = holder.getView<TextView>(R.id.item_daily_check_plan_index_tv)
            val item_daily_check_plan_way_tv = holder.getView<TextView>(R.id.item_daily_check_plan_way_tv)

            // 完成状态标记
            val sampling_type_tv = holder.getView<QMUIRoundButton>(R.id.sampling_type_tv)
            val roundButtonDrawable = sampling_type_tv?.getBackground() as QMUIRoundButtonDrawable?
            if (!TextUtils.isEmpty(t?.checkedStr)) {
                if (sampling_type_tv != null) {
                    sampling_type_tv.visibility = View.VISIBLE
                    var submitStateColorStateList: ColorStateList? = null
                    // Only the exact text 已完成 gets the green color; any other non-empty text is
                    // red.
                    if (TextUtils.equals(t?.checkedStr, "已完成")) {
                        submitStateColorStateList = ColorStateList.valueOf(context.getColor(R.color.service_check_green))
                    } else {
                        submitStateColorStateList = ColorStateList.valueOf(context.getColor(R.color.red_for_text))
                    }

                    if (roundButtonDrawable != null) {
                        roundButtonDrawable.setStrokeColors(submitStateColorStateList)
                    }
                    if (roundButtonDrawable != null) {
                        roundButtonDrawable.setBgData(submitStateColorStateList)
                    }

                    sampling_type_tv.setText(t?.checkedStr ?: "")
                }
            } else {
                sampling_type_tv?.visibility = View.GONE

            }

            item_daily_check_plan_type_tv?.setText(t?.checkType
                    ?: "")
            item_daily_check_plan_content_tv?.setText(t?.checkProject
                    ?: "")
            item_daily_check_plan_index_tv?.setText(t?.checkTarget
                    ?: "")
            item_daily_check_plan_way_tv?.setText(t?.checkMethod
                    ?: "")
            setOnItemClick(t, holder.getConvertView(), holder.index)
        }


    }


    companion object {


        /**
         * Opens this page on top of the host, with the check stored in its arguments under the key
         * that initContent reads. A null host opens nothing.
         */
        @JvmStatic
        fun showDailyCheckProblemMainFragment(baseXpageFragment: BaseQMUIFragment?, sqDailyCheckVo: SqDailyCheckVo) {
            val args = Bundle()
            var fragment = DailyCheckProblemMainFragment()
            args.putSerializable("sqDailyCheckVo", sqDailyCheckVo)
            fragment.setArguments(args)
            baseXpageFragment?.startFragment(fragment)

        }


    }

}
