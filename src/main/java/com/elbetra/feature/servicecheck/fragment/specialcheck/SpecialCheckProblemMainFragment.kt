/*
 * Shows the problems of one special check. A segment tab switches between a plan-target list (tab
 * 0) and problem lists queried from the server (tabs 1 to 3). A second tab row, shown only under
 * tab 1, filters the fetched problems into local buckets. Every load goes through the refresh
 * layout: tab changes, deletes, returned results and RefreshGroupListEvent call autoRefresh, whose
 * listener resets pageIndex and calls loadData. loadData then calls reqLoadPlanList, serves a
 * cached bucket, or posts a paged query, using the shared currentTab, selectIndex, pageIndex and
 * bucket lists.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck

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
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.entiy.ApiSqCheckPlanListResultEntity
import com.elbetra.feature.servicecheck.entiy.CheckPlanGroupEntity
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqSpecialCheckVo
import com.elbetra.feature.servicecheck.event.RefreshGroupListEvent
import com.elbetra.feature.servicecheck.event.UpdateDailyCheckListEvent
import com.elbetra.feature.servicecheck.fragment.adapter.PlanTargetGroupRvAdapter
import com.elbetra.feature.servicecheck.fragment.notify.SpecialCheckNotifyListAddFragmentV3
import com.elbetra.feature.servicecheck.fragment.problem.DailyCheckProblemDetailFragment
import com.elbetra.feature.servicecheck.utils.PlanTargetUtils
import com.elbetra.feature.servicecheck.view.ServiceCheckUserPickDialog
import com.elbetra.patrolchat.R
import com.elbetra.util.KPreferencesUtils
import com.elbetra.util.MyToastUtil

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * Opened through showSpecialCheckProblemMainFragment. Whether the current user may add, edit,
 * delete or end depends on whether the user's uId appears in sqSpecialCheckVo.groupMemberIds. The
 * user is read from the "UserInfo" ACache at each check, so a missing cached user blocks those
 * actions.
 */
class SpecialCheckProblemMainFragment : BaseQMUIFragment() {
    @BindView(R.id.daily_check_problem_main_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.daily_check_problem_main_refreshLayout)
    lateinit var refreshLayout: RefreshLayout


    @BindView(R.id.daily_check_problem_main_empty_view)
    lateinit var mEmptyView: ListEmptyView


    @BindView(R.id.daily_check_problem_main_add_notice_btn)
    lateinit var mBtnAddNotice: Button

    @BindView(R.id.daily_check_problem_main_add_member_btn)
    lateinit var mBtnAddMemberBtn: Button

    @BindView(R.id.daily_check_problem_main_end_btn)
    lateinit var mBtnEnd: Button


    @BindView(R.id.daily_check_problem_main_tablayout)
    lateinit var tabLayout: SegmentTabLayout


    @BindView(R.id.problem_list_tab)
    lateinit var mTabProblemList: QMUITabSegment


    @BindView(R.id.daily_check_problem_main_jcjh_recyclerView)
    lateinit var mJcjhRvList: RecyclerView

    @BindView(R.id.daily_check_problem_main_wttz_recyclerView)
    lateinit var mWttzRvList: RecyclerView

    /**
     * Stays null when the argument is missing. Requests then send a null or empty id, the member
     * checks fail, and the end and add-member buttons are hidden by loadSqDetail.
     */
    private var sqSpecialCheckVo: SqSpecialCheckVo? = null


    /**
     * Holds the plan-target groups shown under tab 0. Its rows open the add-problem screen through
     * planTargetNav2AddProblem.
     */
    var jcjhRvAdapter: PlanTargetGroupRvAdapter? = null


    /**
     * The order must match the currentTab checks in loadData: 0 loads the plan list, 1 loads the
     * bucketed full list, 2 queries with cpCheckStatus 1, and 3 sends no status filter.
     */
    private val mTitles = arrayOf<String>("检查指标", "问题清单", "无问题清单", "全部")

    /**
     * Defaults to 1 and is overwritten by the "checkType" argument. It is sent as cpCheckType in
     * loadData and passed on to the end-plan, notice and add-problem screens.
     */
    var checkType: Int = 1

    /**
     * Used both as the request size and as the last-page test. For example, a reply of 7 records
     * with pageSize 10 closes load-more.
     */
    var pageSize = 10
    /**
     * Set back to 1 by every refresh and incremented by load-more. A failed load-more decrements
     * it again, so the next attempt asks for the same page.
     */
    var pageIndex = 1
    var wtqdRvAdapter: WtqdRvAdapter? = null


    /**
     * These three buckets are filled only by handleAllProblemList after a tab-1 full fetch.
     * loadData shows them for sub-tabs 1 to 3 without a request, so they are as fresh as the last
     * full fetch.
     */
    private val unSendProblemList = ArrayList<SqCheckProblemVo>() // 未下发的
    private val rectProblemList = ArrayList<SqCheckProblemVo>() // 待整改的
    private val canceledProblemList = ArrayList<SqCheckProblemVo>() // 已销号的

    /**
     * Inflated without a parent; the base fragment is expected to attach the returned view.
     */
    override fun onCreateViewPlus(): View =
        LayoutInflater.from(context).inflate(R.layout.fragment_special_check_problem_main, null)


    /**
     * 判断是否有指定的政队长权限
     */
    var isZDAuth = false // 政队权限
    var isZDZAuth = false // 政队长权限
    var isGGJAuth = false // 管管家
    /**
     * Arguments must be read before initView, because initView ends with loadSqDetail and the
     * first autoRefresh, and both read sqSpecialCheckVo and checkType.
     */
    override fun initContent() {


        if (arguments != null) {
            if (arguments!!.containsKey("sqSpecialCheckVo")) {
                sqSpecialCheckVo =
                    arguments!!.getSerializable("sqSpecialCheckVo") as SqSpecialCheckVo
            }
        }
        if (arguments?.containsKey("checkType") == true) {
            // containsKey guards this call, so the fallback of 1 only applies when arguments
            // became null between the two reads.
            checkType = arguments?.getInt("checkType") ?: 1
        }

        initView();
    }

    /**
     * Wires the title bar, both tab rows, the refresh layout and the two lists. It triggers the
     * first load through autoRefresh, then applies the button rules in loadSqDetail.
     */
    private fun initView() {
        // toolbar
        mTitleBarView.setTitle("问题清单")


        mTitleBarView.setBackClickListener(View.OnClickListener {
            this@SpecialCheckProblemMainFragment.onBackPressed()
        })

        tabLayout.setTabData(mTitles)
        // Tab 0 shows the plan-target list; any other tab shows the problem list. The sub-tab row
        // is visible only on tab 1.
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                if (tabLayout.currentTab == 0) {
                    mJcjhRvList.visibility = View.VISIBLE
                    mWttzRvList.visibility = View.GONE
                } else {
                    mJcjhRvList.visibility = View.GONE
                    mWttzRvList.visibility = View.VISIBLE
                }

                // Going back to the "全部" sub-tab makes the following refresh fetch the full list
                // again. Without this, a leftover selectIndex of 1 to 3 would show old bucket
                // contents.
                if (tabLayout.currentTab == 1) {
                    selectIndex = 0
                    mTabProblemList.selectTab(0)
                }
                mTabProblemList.visibility =
                    if (tabLayout.currentTab == 1) View.VISIBLE else View.GONE

                refreshLayout.autoRefresh()
            }

            // Tapping the already selected tab forces a reload of the same view.
            override fun onTabReselect(position: Int) {
                refreshLayout.autoRefresh()
            }
        })


        //全部|未下发|未销号|已销号
        run {

            val colorNormalTab = resources.getColor(R.color.wenzi)
            val colorSelectedTab = resources.getColor(R.color.colorAccent)
            val space = QMUIDisplayHelper.dp2px(context, 16)
            val lineSize = QMUIDisplayHelper.dp2px(context, 2)
            // The indicator is a line with a thickness of lineSize, which is 2dp converted to
            // pixels.
            val indicator = QMUITabIndicator(lineSize, false, true)
            mTabProblemList.setIndicator(indicator)
            mTabProblemList.setMode(QMUITabSegment.MODE_FIXED)
            mTabProblemList.setItemSpaceInScrollMode(space)
            val builder = mTabProblemList.tabBuilder()
            builder?.setColor(colorNormalTab, colorSelectedTab)
            // Tab indices are read elsewhere. selectIndex 1, 2 and 3 map to unSendProblemList,
            // rectProblemList and canceledProblemList in loadData, and handleAllProblemList writes
            // badge counts by the same indices.
            mTabProblemList.addTab(builder?.setText("全部")?.build(context))
            mTabProblemList.addTab(builder?.setText("未下发")?.build(context))

            mTabProblemList.addTab(builder?.setText("未销号")?.build(context))
            mTabProblemList.addTab(builder?.setText("已销号")?.build(context))

            mTabProblemList.selectTab(0)
            mTabProblemList.notifyDataChanged()
            // Changing the sub-tab only records selectIndex and refreshes. loadData then serves
            // the matching bucket from memory instead of querying the server.
            mTabProblemList.setOnTabClickListener { view, index ->
                selectIndex = index
                refreshLayout.autoRefresh(10)
                false
            }
        }


        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setEnableOverScrollDrag(true)


        // A pull-down always restarts at page 1 and replaces the adapter contents in loadData.
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(true)
        }
        // pageIndex is advanced before the request; the failure paths in loadData undo the
        // increment.
        refreshLayout.setOnLoadMoreListener {
            pageIndex++
            loadData(false)
        }
        // The first load goes through the refresh listener, so it takes the same path as a manual
        // pull.
        refreshLayout.autoRefresh(10)


        // Visible until a reply reports items; tapping it retries the load.
        mEmptyView.visibility = View.VISIBLE
        mEmptyView.setOnClickListener {
            refreshLayout.autoRefresh(10)
        }


        // 检查计划（指标）
        run {
            // Scrolling is turned off in both directions, so this list never scrolls by itself.
            var manager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            manager.setCanScrollVertically(false)
            manager.setCanScrollHorizontally(false)
            mJcjhRvList.layoutManager = manager
            jcjhRvAdapter =
                PlanTargetGroupRvAdapter(requireContext(), ArrayList<CheckPlanGroupEntity>())
            // Tapping a plan target goes through planTargetNav2AddProblem, which checks group
            // membership and chStatus before opening the add screen.
            jcjhRvAdapter?.onChoosePlanTargetListener = object :
                PlanTargetGroupRvAdapter.OnChoosePlanTargetListener {
                override fun onChoosePlanTarget(t: ApiSqCheckPlanListResultEntity.SqCheckPlanItem) {
                    planTargetNav2AddProblem(t);
                }
            };
            mJcjhRvList.adapter = jcjhRvAdapter
        }


        // 问题清单
        run {
            var manager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            manager.setCanScrollVertically(false)
            manager.setCanScrollHorizontally(false)
            mWttzRvList.layoutManager = manager
            wtqdRvAdapter = WtqdRvAdapter(requireContext(), ArrayList<SqCheckProblemVo>())
            // The detail screen gets its edit and delete permission from canEditDel for the tapped
            // problem.
            wtqdRvAdapter?.setOnItemClickListener { s, view, pos ->
                DailyCheckProblemDetailFragment.showDailyCheckProblemDetailFragment(
                    this,
                    s,
                    canEditDel(s),
                    null,
                    sqSpecialCheckVo
                );
            };
            // The long-press menu is offered only to group members, and only for problems whose
            // cpSendStatus is not 2. Otherwise the press does nothing.
            wtqdRvAdapter?.setmOnItemLongClickListener { s, view, pos ->
                val cache: ACache = ACache.get("UserInfo")
                // If no user is cached, the press does nothing.
                val detailUser: DetailUser =
                    cache.getSerializable("detailUser", null) as DetailUser? ?: return@setmOnItemLongClickListener
                if (!TextUtils.isEmpty(
                        sqSpecialCheckVo?.groupMemberIds
                    ) && !TextUtils.isEmpty(detailUser.user?.uId) && sqSpecialCheckVo!!.groupMemberIds!!.contains(
                        detailUser.user!!.uId!!
                    )
                ) {
                    if (s.cpSendStatus == 2) {
                        return@setmOnItemLongClickListener
                    }
                    // The dialog is stored in mCommonOptDialog so that both option callbacks can
                    // dismiss it before acting.
                    CommonOptionsDialog(
                        requireContext(),
                        R.style.Custom_share_Dialog
                    ).also { mCommonOptDialog = it }
                        .setOption1(
                            "删除"
                        ) { v ->
                            mCommonOptDialog?.dismiss()

                            // Deletion needs a second confirmation; only the sure button calls
                            // reqDelProblem.
                            val mSureCancelDialog =
                                SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                            mSureCancelDialog.setTitle("删除该问题").setTxtSure("删除").setTxtCancel("取消")
                                .setContent("请确认是否删除")
                                .setOnSureClickListener({ view ->
                                    mSureCancelDialog.dismiss()
                                    reqDelProblem(s)


                                })
                                .setOnCancleClickListener({ view -> })
                            mSureCancelDialog.show()

                        }?.setOption2("修改") { v ->
                            mCommonOptDialog?.dismiss()
                            // Edit opens the add/edit screen with the existing problem s. Its
                            // result arrives in onFragmentResult.
                            SpecialCheckProblemAddAndEditFragment.showSpecialCheckProblemAddAndEditFragmentForResult(
                                this@SpecialCheckProblemMainFragment,
                                null,
                                sqSpecialCheckVo,
                                s
                            );

                        }?.show()

                }


            }
            mWttzRvList.adapter = wtqdRvAdapter
        }


        // Mode 1 of the start/end screen is used here. Its RequestCode_End_Plan result hides the
        // buttons and marks the check locally.
        mBtnEnd.setOnClickListener {
            SpecialCheckStartOrEndPlanFragment.showSpecialCheckStartOrEndPlanFragmentForResult(
                this,
                null,
                sqSpecialCheckVo,
                1,
                checkType
            )
        }
        // Does nothing while sqSpecialCheckVo is null.
        mBtnAddNotice.setOnClickListener {

            sqSpecialCheckVo?.let {
                SpecialCheckNotifyListAddFragmentV3.showSpecialCheckNotifyListAddFragmentV3(
                    this,
                    it,
                    checkType
                )
            }
        }


        // The dialog is built only when the fragment still has a context; missing plan or group
        // ids are passed as empty strings.
        mBtnAddMemberBtn.setOnClickListener {
            var mLeaderInviteDialog: ServiceCheckUserPickDialog? = null
            context?.let {
                mLeaderInviteDialog = ServiceCheckUserPickDialog(
                    it,
                    sqSpecialCheckVo?.chPlanId ?: "",
                    sqSpecialCheckVo?.chCheckGroupId ?: "",
                    1
                )
            }
            mLeaderInviteDialog?.show()
        }


        // Runs after the click listeners are set, so it only decides visibility and starts
        // reqGroupLeader.
        loadSqDetail();
    }

    //=============检查计划===============
    //维护
    private fun planTargetNav2AddProblem(item: ApiSqCheckPlanListResultEntity.SqCheckPlanItem) {
        // Opens the add-problem screen only for group members while chStatus is below 99. A null
        // chStatus counts as 0, so it is allowed. After the end-plan result sets chStatus to 99,
        // taps here do nothing.
        val cache: ACache = ACache.get("UserInfo")
        val detailUser: DetailUser =
            cache.getSerializable("detailUser", null) as DetailUser?
                ?: return

        if (!TextUtils.isEmpty(sqSpecialCheckVo?.groupMemberIds) && !TextUtils.isEmpty(detailUser.user?.uId)
            && sqSpecialCheckVo!!.groupMemberIds!!.contains(detailUser.user!!.uId!!)
        ) {
            if ((sqSpecialCheckVo?.chStatus ?: 0) < 99) {
                SpecialCheckProblemAddAndEditFragment.showSpecialCheckProblemAddAndEditFragmentForResult(
                    this,
                    null,
                    item,
                    sqSpecialCheckVo,
                    checkType
                );
            }
        }
    }

    /**
     * 删除是复制了维护的权限判断方法，待优化
     */
    private fun canEditDel(item: SqCheckProblemVo?): Boolean {
        // Uses the same membership rule as planTargetNav2AddProblem. A member may edit or delete a
        // problem unless its cpSendStatus is 2. A null item also gives true for a member, because
        // null != 2.
        val cache: ACache = ACache.get("UserInfo")
        val detailUser: DetailUser =
            cache.getSerializable("detailUser", null) as DetailUser?
                ?: return false
        return if (!TextUtils.isEmpty(sqSpecialCheckVo?.groupMemberIds)
            && !TextUtils.isEmpty(detailUser.user?.uId)
            && sqSpecialCheckVo!!.groupMemberIds!!.contains(detailUser.user!!.uId!!)
        ) {

            item?.cpSendStatus != 2

        } else {
            false
        }
    }

    /**
     * Decides which action buttons are visible. For example, chStatus 99 hides end and add-member,
     * while chStatus 50 shows end and leaves add-member at its layout state. A user who is not in
     * groupMemberIds then loses both buttons. The notice button is always hidden here and can only
     * be shown by reqGroupLeader.
     */
    private fun loadSqDetail() {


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

        // May be null. In that case the uId check below fails and the member-only buttons are
        // hidden.
        val cache: ACache = ACache.get("UserInfo")
        val detailUser: DetailUser? =
            cache.getSerializable("detailUser", null) as DetailUser?
        if (sqSpecialCheckVo?.chStatus != null) {
            var chStatus = sqSpecialCheckVo?.chStatus
            if (chStatus != null) {
                if (chStatus == 99) {
                    mBtnAddMemberBtn.visibility = View.GONE
                    mBtnEnd.visibility = View.GONE
                } else {
                    mBtnEnd.visibility =
                        if (chStatus < 99) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
            } else {
                mBtnAddMemberBtn.visibility = View.GONE
                mBtnEnd.visibility = View.GONE
            }
        } else {
            mBtnAddMemberBtn.visibility = View.GONE
            mBtnEnd.visibility = View.GONE
        }

        // Hidden until the group-manager reply grants it, so a failed or slow request leaves no
        // notice button.
        mBtnAddNotice.visibility = View.GONE
        // Each failing step hides end and add-member: empty groupMemberIds, a missing cached uId,
        // or a uId that groupMemberIds does not contain.
        if (!TextUtils.isEmpty(sqSpecialCheckVo?.groupMemberIds)) {
            if (!TextUtils.isEmpty(detailUser?.user?.uId)) {
                if (!sqSpecialCheckVo!!.groupMemberIds!!.contains(
                        detailUser!!.user!!.uId!!
                    )
                ) {
                    mBtnEnd.visibility = View.GONE
                    mBtnAddMemberBtn.visibility = View.GONE
                }
            } else {
                mBtnEnd.visibility = View.GONE
                mBtnAddMemberBtn.visibility = View.GONE
            }
        } else {
            mBtnEnd.visibility = View.GONE
            mBtnAddMemberBtn.visibility = View.GONE
        }

        // Started last, so its reply can only turn the notice button on after it has been hidden
        // above.
        reqGroupLeader();
    }

    // 管管家
    private fun reqGroupLeader() {
        // Asks the server for the user's role in this check's group. Only a reply whose
        // data.gmGroupLeader is 1 or 2 shows the notice button. A non-JSON reply, missing keys or
        // any other value leaves it hidden, and errors fall to TipRequestSubscriber's default
        // handling.
        val json = JSONObject()
        try {
            // Sends an empty id when sqSpecialCheckVo or its id is null.
            json.put("id", sqSpecialCheckVo?.id ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckgroupmember_queryGroupManager)
            .upJson(json.toString()).keepJson(true)
            .execute(String::class.java).subscribeWith(object : TipRequestSubscriber<String>() {
                override fun onSuccess(response: String?) {
                    if (JSONUtil.isJson(response)) {
                        val jsonObject = JSONUtil.parseObj(response);
                        if (jsonObject.containsKey("data")) {
                            val json = jsonObject.getJSONObject("data");
                            if (json.containsKey("gmGroupLeader")) {
                                // Defaults to 0 when the value cannot be read as an int, which
                                // keeps the button hidden.
                                var groupLeader = json.getInt("gmGroupLeader", 0);
                                if (groupLeader == 1 || groupLeader == 2) {
                                    mBtnAddNotice.visibility = View.VISIBLE;
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Deletes one problem by id and then reloads. On tab 1 it returns to the "全部" sub-tab first,
     * so the refresh fetches the full list and rebuilds the buckets, which still held the deleted
     * item.
     */
    private fun reqDelProblem(item: SqCheckProblemVo) {
        val json = JSONObject()
        try {
            json.put("id", item.id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckproblem_delete).upJson(json.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any?) {
                    // Only a reply whose text is JSON triggers the reload; otherwise the list is
                    // left as it was.
                    if (JSONUtil.isJson(response?.toString())) {
                        if (tabLayout.currentTab == 1) {
                            selectIndex = 0
                            mTabProblemList.selectTab(0)
                        }
                        refreshLayout.autoRefresh(50) //调用此方法，会刷新列表
                    }
                }
            })
    }

    /**
     * Loads the plan targets of sqSpecialCheckVo.chPlanId for tab 0. loadData always calls it with
     * isRefresh true, so the list is replaced as a whole.
     */
    private fun reqLoadPlanList(isRefresh: Boolean) {
        var json = JSONObject();
        json.put("planId", sqSpecialCheckVo?.chPlanId);
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckplan_planList)
            .upJson(json.toString())
            .execute(ApiSqCheckPlanListResultEntity::class.java)
            .subscribe(object : TipRequestSubscriber<ApiSqCheckPlanListResultEntity>() {
                override fun onSuccess(response: ApiSqCheckPlanListResultEntity) {
                    if (isRefresh) {
                        jcjhRvAdapter?.clearAll()
                    }
                    if (isRefresh) {
                        // Refresh succeeded after 50 ms. Load-more is then closed because the plan
                        // list arrives in one reply.
                        refreshLayout.finishRefresh(50, true, false)
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        refreshLayout.finishLoadMore(
                            0,
                            true,
                            (response.list?.size ?: 0) < pageSize
                        )
                    }
                    // PlanTargetUtils.response2GroupList turns the flat reply into the groups the
                    // adapter shows. The empty view follows the resulting item count.
                    jcjhRvAdapter?.addData(PlanTargetUtils.response2GroupList(response))
                    mEmptyView.visibility = if (jcjhRvAdapter?.itemCount == 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }

                // Shows the error text in a toast and ends the refresh as failed. The empty view
                // follows whatever the adapter still holds.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "加载失败:" + e?.detailMessage)
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        pageIndex--
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                    mEmptyView.visibility = if (jcjhRvAdapter?.itemCount == 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            })
    }

    /**
     * Shows one bucket without a request: it replaces the adapter contents and closes load-more,
     * since the bucket already holds every record from the full fetch.
     */
    private fun updateProblemList(baseRoadSurveyVos: List<SqCheckProblemVo>) {
        wtqdRvAdapter?.clearAll()
        refreshLayout.finishRefreshWithNoMoreData()
        wtqdRvAdapter?.addData(baseRoadSurveyVos)
        mEmptyView.visibility = if (wtqdRvAdapter?.itemCount == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Sorts the full problem list into buckets. cpSendStatus 1 goes to unSendProblemList.
     * Otherwise cpStatus 5 goes to canceledProblemList, and anything else goes to rectProblemList.
     * For example, (send 1), (send 2, status 5) and (send 0, status 3) give badges 3, 1, 1 and 1.
     */
    fun handleAllProblemList(problemList: List<SqCheckProblemVo>) {
        unSendProblemList.clear()
        rectProblemList.clear()
        canceledProblemList.clear()
        for (item in problemList) {
            if (item.cpSendStatus == 1) {
                unSendProblemList.add(item)
            } else {
                if (item.cpStatus == 5) {
                    canceledProblemList.add(item)
                } else {
                    rectProblemList.add(item)
                }
            }
        }
        // Badge indices follow the tab order built in initView. notifyDataChanged is needed to
        // redraw the counts.
        mTabProblemList.getTab(0).signCount = problemList.size
        mTabProblemList.getTab(1).signCount = unSendProblemList.size
        mTabProblemList.getTab(2).signCount = rectProblemList.size
        mTabProblemList.getTab(3).signCount = canceledProblemList.size
        mTabProblemList.notifyDataChanged()
    }

    /**
     * Index of the sub-tab under tab 1: 0 means the full list, and 1 to 3 pick a bucket. Tab
     * changes, deletes and RefreshGroupListEvent set it back to 0.
     */
    private var selectIndex = 0
    /**
     * Picks what to load from currentTab and selectIndex. Tab 0 loads the plan list. Tab 1 with
     * sub-tab 1 to 3 shows a bucket and returns. Tab 1 with sub-tab 0 fetches every record with
     * cpCheckStatus 2. Tab 2 filters cpCheckStatus 1, and tab 3 sends no status filter.
     */
    private fun loadData(isRefresh: Boolean) {
        val json = JSONObject()
        val jsonCondition = JSONObject()
        json.put("pageNumber", pageIndex)
        json.put("pageSize", pageSize)


        // Tabs 1 to 3 share this endpoint and differ only in the condition. fid ties the query to
        // this check.
        val url: String = ServerInfo.SERVER_roadeva_sqcheckproblem_listStandingBook
        jsonCondition.put("fid", sqSpecialCheckVo?.id)
        jsonCondition.put("cpCheckType", checkType)

        if (tabLayout.currentTab == 1) {
            if (selectIndex == 1) {
                updateProblemList(unSendProblemList)
                return
            } else if (selectIndex == 2) {
                updateProblemList(rectProblemList)
                return
            } else if (selectIndex == 3) {
                updateProblemList(canceledProblemList)
                return
            }
            // Asks for everything in one page so the buckets and badge counts cover all matching
            // problems. pageSize 10 in the body is overwritten here.
            json.put("pageSize", 99999)
            jsonCondition.put("cpCheckStatus", 2)

        } else if (tabLayout.currentTab == 2) {
            jsonCondition.put("cpCheckStatus", 1)
        } else if (tabLayout.currentTab == 0) {
            reqLoadPlanList(true);
            return
        }
        json.put("condition", jsonCondition)
        // Taken when the request is sent. The check further down reads currentTab again when the
        // reply arrives.
        val isAllList = tabLayout.currentTab == 1
        XHttp.post(url).upJson(json.toString()).execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    // A usable reply must contain page.records. Those records are parsed with Gson
                    // into SqCheckProblemVo objects.
                    if (JSONUtil.isJson(response.toString())) {
                        val jsonObject = JSONUtil.parseObj(response)
                        if (jsonObject.containsKey("page")) {
                            val obj = jsonObject.getJSONObject("page")
                            if (obj.containsKey("records")) {
                                val recordsStr = obj.getJSONArray("records").toString()
                                val baseRoadSurveyVoList: List<SqCheckProblemVo> = Gson().fromJson(
                                    recordsStr,
                                    object : TypeToken<List<SqCheckProblemVo>>() {}.type
                                )
                                if (isRefresh) {
                                    wtqdRvAdapter?.clearAll()
                                }
                                if (isRefresh) {
                                    refreshLayout.finishRefresh(50, true, false)
                                } else {
                                    // Load-more is closed when a page is shorter than pageSize.
                                    // For example, 4 records with pageSize 10 means there is no
                                    // next page.
                                    refreshLayout.finishLoadMore(
                                        0,
                                        true,
                                        baseRoadSurveyVoList.size < pageSize
                                    )
                                }
                                wtqdRvAdapter?.addData(baseRoadSurveyVoList)
                                // After a full fetch, the buckets and badges are rebuilt and
                                // load-more is closed.
                                if (isAllList) {
                                    handleAllProblemList(baseRoadSurveyVoList)
                                    refreshLayout.finishRefreshWithNoMoreData()
                                    // If a sub-tab was picked while the request was running, this
                                    // reload shows that sub-tab's bucket from the lists just
                                    // filled.
                                    if (tabLayout.currentTab == 1 && selectIndex != 0) {
                                        loadData(true)
                                    }
                                }
                                mEmptyView.visibility = if (wtqdRvAdapter?.itemCount == 0) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                                // Returning here keeps the success path from reaching the failure
                                // handling below.
                                return
                            }
                        }
                    }
                    // A reply without page.records is treated as a failed load. A load-more rolls
                    // pageIndex back.
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        pageIndex--
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                }

                // Network or server errors show a toast, end the refresh or load-more as failed,
                // and undo the page step.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "加载失败:" + e?.detailMessage)
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        pageIndex--
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                    mEmptyView.visibility = if (wtqdRvAdapter?.itemCount == 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            })
    }


    /**
     * Results carrying SpecialCheckAddAndDetailFragment.ResultCode_EndCheck are ignored. Added or
     * edited problems reload after one second. A new notice reloads and posts
     * UpdateDailyCheckListEvent, and the plan results only post that event. The end-plan result
     * also marks the check locally.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (resultCode != SpecialCheckAddAndDetailFragment.ResultCode_EndCheck) {
            if (requestCode == SpecialCheckProblemAddAndEditFragment.requestCode_ADD_Problem) {
                refreshLayout.autoRefresh(1000)
            } else if (requestCode == SpecialCheckNotifyListAddFragmentV3.REQUEST_CODE_NOTIFY_ADD) {
                refreshLayout.autoRefresh(1000)
                EventBus.getDefault().post(UpdateDailyCheckListEvent())
            } else if (requestCode == SpecialCheckStartOrEndPlanFragment.RequestCode_ADD_Plan) {
                EventBus.getDefault().post(UpdateDailyCheckListEvent())
            } else if (requestCode == SpecialCheckStartOrEndPlanFragment.RequestCode_End_Plan) {
                EventBus.getDefault().post(UpdateDailyCheckListEvent())
                mTitleBarView.setRightTxt("") {

                }
                // Setting chStatus to 99 locally stops planTargetNav2AddProblem from opening the
                // add screen, without reloading the check.
                sqSpecialCheckVo?.chStatus = 99
                mBtnAddMemberBtn.visibility = View.GONE
                mBtnEnd.visibility = View.GONE
            }
        }
    }

    private var tipDialog: QMUITipDialog? = null
    /**
     * Holds the options dialog last opened by a long press, so its option callbacks can dismiss
     * it.
     */
    private var mCommonOptDialog: CommonOptionsDialog? = null


    /**
     * When registered on the EventBus, this delays the reload by 100 ms through the title bar's
     * handler. On tab 1 it also returns to the "全部" sub-tab, so the buckets are rebuilt from the
     * server.
     */
    @Subscribe
    fun onEventMainThread(e: RefreshGroupListEvent) {
        // 切换到相应的tablayout，并刷新列表
        val script = Runnable {
            if (tabLayout.currentTab == 1) {
                selectIndex = 0
                mTabProblemList.selectTab(0)
            }
            refreshLayout.autoRefresh(50)
        }
        mTitleBarView.postDelayed(script, 100)
    }

    /**
     * An inner class, so its image clicks can open the image browser from this fragment. Each row
     * shows the problem's time, road, target, description, status label and photos.
     */
    inner class WtqdRvAdapter(context: Context, datas: List<SqCheckProblemVo>) :
        BaseRvAdapter<SqCheckProblemVo>(context, R.layout.item_daily_check_problem, datas) {
        /**
         * Width of the photo list, measured once from the first row that gets a nonzero size. It
         * is shared by all later rows of this adapter.
         */
        var widthX: Int = 0

        override fun bindView(holder: CommViewHolder, item: SqCheckProblemVo) {
            val problemJcbhTxt = holder.getView(R.id.problem_jcbh_txt) as TextView
            val problemJcxmTxt = holder.getView(R.id.problem_jcxm_txt) as TextView
            val problemJczbTxt = holder.getView(R.id.problem_jczb_txt) as TextView
            val problemJcContentTxt = holder.getView(R.id.problem_jcnrms_txt) as TextView
            val mRvListZp = holder.getView(R.id.problem_jczp_rv_list) as RecyclerView
            val problemJczpNoDataTxt = holder.getView(R.id.problem_jczp_no_data_txt) as TextView

            val tv_opt = holder.getView(R.id.sampling_type_tv) as QMUIRoundButton

            // Shows the update time when present, otherwise the creation time.
            var time =
                if (item != null && item.cpUpdateTime != null) item.cpUpdateTime else item.cpCreateTime
            problemJcbhTxt.text = "检查时间：" + (time ?: "")
            problemJcxmTxt.text = "路段名称:" + (item?.cpRsName ?: "")
            problemJczbTxt.text = "检查指标:" + (item?.cpTarget ?: "")
            problemJcContentTxt.text = (item?.cpContentDescription ?: "")

            // cpCheckStatus：1无问题、2有问题
            if (item?.cpCheckStatus == 2) {
                // Problems with cpCheckStatus 2 get a label from cpSendStatus: fixed texts for 0
                // and 1, and the server's cpStatusDesc for any other value. All other check
                // statuses get the fixed text used for 0.
                when (item?.cpSendStatus) {
                    (0) -> {
                        tv_opt.text = "无需下发"
                    }
                    (1) -> {
                        tv_opt.text = "未下发"
                    }
                    else -> {
                        tv_opt.text = item?.cpStatusDesc
                    }
                }
            } else {
                tv_opt.text = "无需下发"
            }
            // The same colour fills the label and draws its border; a label without a
            // QMUIRoundButtonDrawable background keeps its look.
            val iconColorUnfore = ColorStateList.valueOf(
                item.cpStatusBgColor
            )
            val rbdUnior =
                tv_opt.background as QMUIRoundButtonDrawable?
            if (rbdUnior != null) {
                rbdUnior.setStrokeColors(iconColorUnfore)
            }
            if (rbdUnior != null) {
                rbdUnior.setBgData(iconColorUnfore)
            }


            val linearLayoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            mRvListZp.layoutManager = linearLayoutManager
            // A new read-only adapter is built on every bind: add and delete buttons are hidden
            // and at most 9 images are allowed.
            val mImgAdapter =
                BridgeImageRvAdapter(context, item.imgFileInfoList2StringList)
            mImgAdapter.setMAX_IMG_COUNT(9)
            mImgAdapter.setShowAddBtnAndShowDeleteBtn(false, false)
            mImgAdapter.setOnItemClickListenerForImgPick(object :
                BridgeImageRvAdapter.OnItemClickListener<String> {
                // Opens the browser on a copy of this row's image list, starting at the tapped
                // position.
                override fun onItemClick(entity: String?, view: View, position: Int) {
                    val selectedImgUrlList: List<String>? = mImgAdapter.datas
                    val data = ArrayList<String>()
                    data.addAll(selectedImgUrlList ?: java.util.ArrayList())
                    ImageBrowseFragmentPlus.showImageBrowseFragment(
                        this@SpecialCheckProblemMainFragment,
                        null,
                        data,
                        position
                    )
                }

                override fun onDeleteClick(entity: String?, position: Int) {
                    MyToastUtil.showShort(context, "删除成功")
                }
            })
            mRvListZp.adapter = mImgAdapter
            // The first row waits for layout to read its width. Rows bound before that keep the
            // adapter's default width. The term being subtracted is 0, so for example a 720 px row
            // gives a width of 720.
            if (widthX == 0) {
                mRvListZp.post {
                    val width = mRvListZp.getWidth()
                    if (width > 0) {
                        val maTop: Int = (width - 0 * ScreenUtils.getScreenDensity() * 2).toInt()
                        mImgAdapter.setWidth(maTop)
                        widthX = width
                    }
                }
            } else {
                val maTop: Int = (widthX - 0 * ScreenUtils.getScreenDensity() * 2).toInt()
                mImgAdapter.setWidth(maTop)
            }

            // The no-photo text shows when the row has no image URLs.
            problemJczpNoDataTxt.setVisibility(if (mImgAdapter.itemCount > 0) View.GONE else View.VISIBLE)

            //=========删除和修改功能
            setOnItemClick(
                item,
                holder.convertView,
                holder.index
            )
            // Connects this row's view to the click and long-click listeners set on the adapter in
            // initView, passing the item and its index.
            setOnItemLongClick(
                item,
                holder.convertView,
                holder.index
            )
        }
    }

    companion object {

        /**
         * Packs the check and checkType under the keys that initContent reads. Nothing is opened
         * when the calling fragment is null.
         */
        @JvmStatic
        fun showSpecialCheckProblemMainFragment(
            baseXpageFragment: BaseQMUIFragment?,
            sqSpecialCheckVo: SqSpecialCheckVo,
            checkType: Int
        ) {
            val args = Bundle()
            val fragment = SpecialCheckProblemMainFragment()
            args.putSerializable("sqSpecialCheckVo", sqSpecialCheckVo)
            args.putInt("checkType", checkType)
            fragment.arguments = args
            baseXpageFragment?.startFragment(fragment)
        }
    }
}
