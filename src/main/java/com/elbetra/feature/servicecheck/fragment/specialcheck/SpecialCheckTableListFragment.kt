/*
 * Shows the check groups of one inspection plan, which arrives as a serialized SpecialPlanVo
 * argument. Pull-to-refresh loads the groups from a server list endpoint. Buttons let the user
 * appoint a check group, edit the plan, or start the check. initContent reads the argument, wires
 * the buttons, sets up the refresh layout and adapter, then hides buttons based on plan status and
 * creator; loadData and reqStartPlan both send the plan's id. Subclasses override getCheckType to
 * switch the requests and the edit screen between special (1) and comprehensive (2) plans.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.data.ACache
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.servicecheck.entiy.ApiCheckGroupListResultEntity
import com.elbetra.feature.servicecheck.entiy.SpecialPlanVo
import com.elbetra.feature.servicecheck.event.RefreshCheckTableListEvent
import com.elbetra.feature.servicecheck.event.UpdateDailyCheckListEvent
import com.elbetra.feature.servicecheck.fragment.comprehensivecheck.ComprehensiveCheckPlanEditFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import cn.hutool.json.JSONUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * 专项检查表
 */
@Suppress("unused")
open class SpecialCheckTableListFragment : BaseQMUIFragment() {
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_special_check_table_list, null)
    }

    /**
     * The plan this screen works on. It stays null when the arguments lack "specialPlanVo"; then
     * the button and row clicks do nothing and requests carry no plan id.
     */
    private var specialPlanVo: SpecialPlanVo? = null

    @BindView(R.id.problem_add_edit_add_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.problem_add_edit_add_refreshLayout)
    lateinit var refreshLayout: SmartRefreshLayout

    /**
     * Only used to judge "no more data" after a load-more. Load-more is disabled and neither
     * paging value is sent in the request, so pageIndex is reset on refresh but never read.
     */
    var pageSize = 999
    var pageIndex = 1

    @BindView(R.id.daily_check_problem_main_wttz_recyclerView)
    lateinit var mRecyclerView: RecyclerView

    @BindView(R.id.daily_check_problem_main_empty_view)
    lateinit var mEmptyView: ListEmptyView
    var adapter: CheckTableRvAdapter? = null

    @BindView(R.id.table_list_set_check_group_btn)
    lateinit var mBtnSetCheckGroup: QMUIRoundButton

    @BindView(R.id.table_list_change_check_group_btn)
    lateinit var mBtnChangeCheckGroup: QMUIRoundButton

    @BindView(R.id.table_list_start_check_btn)
    lateinit var mBtnStartCheck: QMUIRoundButton

    override fun initContent() {
        mTitleBarView.setTitle("检查计划")
        mTitleBarView.setBackClickListener { onBackPressed() }
        // Checking the key first avoids reading a missing entry; the nullable cast keeps a stored
        // null as null rather than throwing.
        if (arguments?.containsKey("specialPlanVo") == true) {
            specialPlanVo = arguments?.getSerializable("specialPlanVo") as SpecialPlanVo?
        }

        mBtnSetCheckGroup.setOnClickListener {
            // The team screen gets the plan plus getCheckType(), so a subclass changes which plan
            // type the group is appointed for.
            specialPlanVo?.let { it1 ->
                CreateInspectionTeamFragment.showCreateInspectionTeamFragment(
                    this,
                    it1,
                    getCheckType()
                )
            }
        }

        mBtnChangeCheckGroup.setOnClickListener {
            specialPlanVo?.let { it1 ->
                if (getCheckType() == 2) {
                    ComprehensiveCheckPlanEditFragment.showComprehensiveCheckPlanEditFragment(
                        this,
                        it1
                    )
                } else {
                    SpecialCheckPlanEditFragment.showSpecialCheckPlanEditFragment(this, it1)
                }
            }
        }

        mBtnStartCheck.setOnClickListener {
            // Starting locks the plan table, so the request is only sent from the dialog's confirm
            // button; cancel does nothing.
            val dialog = SureCancelDialog(requireContext(), R.style.Custom_share_Dialog)
            dialog.setTitle("开展检查").setTxtSure("开展").setTxtCancel("取消")
                .setContent("开展检查后将不能修改检查计划表, 是否继续?")
                .setOnSureClickListener { v: View? ->
                    dialog.dismiss()
                    reqStartPlan()
                }
                .setOnCancleClickListener { }
            dialog.show()
        }

        //下拉刷新
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setEnableOverScrollDrag(true)
        // A pull resets the page and reloads; the old rows are cleared only once a new response
        // parses.
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(true)
        }
        // 禁用加载更多
        refreshLayout.setEnableLoadMore(false)
        // 加载第一页数据
        refreshLayout.autoRefresh(10)

        //RecyclerView
        mRecyclerView.layoutManager = LinearLayoutManager(context);
        // The adapter starts with no data; loadData fills it.
        adapter = CheckTableRvAdapter(context, null);
        // Every row opens the detail of the same plan, passing null as the second argument,
        // whichever group was tapped.
        adapter!!.setOnItemClickListener { item, position, data ->
            specialPlanVo?.let {
                SpecialCheckPlanDetailFragment.showSpecialCheckPlanDetailFragment(
                    this,
                    null,
                    it
                )
            }
        }
        mRecyclerView.adapter = adapter

        specialPlanVo?.let {
            // 检查计划状态已开展, 则隐藏修改检查计划表, 任命检查组, 开展检查按钮
            if (it.status == 1) {
                mBtnStartCheck.visibility = View.GONE
                mBtnChangeCheckGroup.visibility = View.GONE
                mBtnSetCheckGroup.visibility = View.GONE
            }

            // Expects a DetailUser cached under "detailUser" in the "UserInfo" cache. Only the
            // start button depends on the creator; the set and change buttons stay for other users
            // unless the plan is started.
            val cache = ACache.get("UserInfo")
            val detailUser = cache.getSerializable("detailUser", null) as DetailUser
            // 检查计划创建者和当前用户不一致, 则隐藏开展检查按钮
            if (!TextUtils.equals(detailUser.user.uId, it.createUserId)) {
                mBtnStartCheck.visibility = View.GONE
            }
        }

    }

    /**
     * 开展检查计划
     */
    private fun reqStartPlan() {
        val jsonObject = JSONObject()
        jsonObject.put("checkType", getCheckType())
        // The body holds the plan type and the plan's id; the server decides the result.
        jsonObject.put("id", specialPlanVo?.planId)
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckplanmaster_startPlan)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                // Hides the same three buttons as a plan with status 1, so the screen matches a
                // started plan without a reload. The event lets other lists update.
                override fun onSuccess(response: Any) {
                    MyToastUtil.showShort(context, "操作成功")
                    EventBus.getDefault().post(UpdateDailyCheckListEvent())
                    mBtnStartCheck.visibility = View.GONE
                    mBtnChangeCheckGroup.visibility = View.GONE
                    mBtnSetCheckGroup.visibility = View.GONE
                }

                // The base subscriber handles the error first; the toast then adds the message
                // text.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "操作失败:" + e?.message)
                }
            })
    }

    /**
     * 加载数据
     *
     * @param isRefresh 是否刷新
     */
    private fun loadData(isRefresh: Boolean) {
        val requestObject = JSONObject()
        // 请求参数
        val parames = JSONObject()
        // Only the plan id is sent, with no paging fields, so one request returns the whole group
        // list.
        parames.put("cgPlanId", specialPlanVo?.planId)
        // keepJson(true) with a String result passes the raw response body to onSuccess, where the
        // envelope is parsed by hand.
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckgroup_list)
            .keepJson(true).upJson(parames.toString())
            .execute(String::class.java)
            .subscribe(object : TipRequestSubscriber<String>() {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(response: String) {
                    // A body that is not JSON, or one with no "data" key, falls through to the
                    // failed finish below and leaves the current rows in place.
                    if (JSONUtil.isJson(response)) {
                        val res = JSONUtil.parseObj(response)
                        if (res.containsKey("data")) {
                            // A null "data" becomes an empty array, so Gson returns an empty list
                            // instead of null. If the key is missing, nothing is parsed and the
                            // refresh or load-more ends as failed.
                            val data = if (!JSONUtil.isNull(res.get("data"))) res.getJSONArray("data").toString() else "[]"
                            val dailyCheckListEntity = Gson().fromJson<List<ApiCheckGroupListResultEntity>>(
                                data,
                                object : TypeToken<List<ApiCheckGroupListResultEntity>>() {}.type
                            )
                            // Clearing only after a good parse means a failed refresh keeps the
                            // old list on screen.
                            if (isRefresh) {
                                adapter?.clearAll()
                            }
                            if (isRefresh) {
                                // finishRefresh takes a delay of 50 ms, success true, and
                                // noMoreData false.
                                refreshLayout.finishRefresh(50, true, false)
                            } else {
                                // On load-more, fewer rows than pageSize marks the end; for
                                // example, 30 rows is less than 999, so no more data.
                                refreshLayout.finishLoadMore(0, true, dailyCheckListEntity.size < pageSize)
                            }
                            adapter?.addData(dailyCheckListEntity)
                            // The empty view shows only when the adapter holds zero items after
                            // the new rows are added.
                            mEmptyView.visibility =
                                if (null != adapter && adapter!!.itemCount == 0) View.VISIBLE else View.GONE
                            return
                        }
                    }
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                }

                // The list is left untouched on error; only the refresh state and the empty view
                // are updated.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                    mEmptyView.visibility = if (null != adapter && adapter!!.itemCount == 0) View.VISIBLE else View.GONE
                }
            })
    }

    /**
     * Binds each group row. A null entity gives empty text for the name and organisation fields,
     * and an empty group member line.
     */
    inner class CheckTableRvAdapter(context: Context?, datas: MutableList<ApiCheckGroupListResultEntity>?) :
        BaseRvAdapter<ApiCheckGroupListResultEntity>(context, R.layout.item_check_table_list, datas) {

        @SuppressLint("SetTextI18n")
        override fun bindView(holder: CommViewHolder, t: ApiCheckGroupListResultEntity?) {
            val projName = holder.getView<TextView>(R.id.road_proj_name_tv)
            val checkOwner = holder.getView<TextView>(R.id.check_org_tv)
            val checkGroupInfo = holder.getView<TextView>(R.id.check_group_info_tv)

            val crRspName = t?.crRspName ?: ""
            projName.text = crRspName

            val groupMembers = t?.sqCheckGroup?.groupMembers

            val crCheckOrgName = t?.crCheckOrgName ?: ""
            val crDeptmentName = t?.crDeptmentName ?: ""

            // For example, org "A" and an empty department give "受检单位：A | 所属支队：".
            checkOwner.text = "受检单位：" + crCheckOrgName + " | " +  "所属支队：" + crDeptmentName
            checkGroupInfo.text = "检查组：" + generateCheckGroupMember(groupMembers)
            setOnItemClick(t, holder.convertView, holder.index)
        }

        /**
         * Joins members in list order and tags each role by gmGroupLeader. For example, A with
         * "1", B with "2" and C with null give "A（组长）、B（副组长）、C". A null member adds an empty name.
         */
        private fun generateCheckGroupMember(groupMembers: List<ApiCheckGroupListResultEntity.CheckGroupEntity.GroupMembersBean?>?): String {
            val members = mutableListOf<String>()
            if (!groupMembers.isNullOrEmpty()) {
                for (groupMembersBean in groupMembers) {
                    val name = groupMembersBean?.gmUserName ?: ""
                    if (TextUtils.equals("1", groupMembersBean?.gmGroupLeader)) {
                        members.add("$name（组长）")
                    } else if (TextUtils.equals("2", groupMembersBean?.gmGroupLeader)) {
                        members.add("$name（副组长）")
                    } else {
                        members.add(name)
                    }
                }
            }
            // A null or empty list yields an empty string, so the row reads just "检查组：".
            return TextUtils.join("、", members)
        }
    }

    /**
     * 接收刷新事件
     *
     * @param event
     */
    @Subscribe
    fun onEventMainThread(event: RefreshCheckTableListEvent) {
        // The 100 ms auto refresh fires the refresh listener set in initContent, which reloads the
        // list.
        refreshLayout.autoRefresh(100)
    }

    // 检查计划类型, 默认为专项检查(1), 综合检查(2)
    open fun getCheckType(): Int {
        return 1
    }

    companion object {
        /**
         * Always builds the base class, so plans opened this way use type 1. The plan travels in
         * the arguments under the key that initContent reads.
         */
        fun showSpecialCheckTableListFragment(
            baseQMUIFragment: BaseQMUIFragment,
            specialPlanVo: SpecialPlanVo
        ) {
            val arguments = Bundle()
            val fragment = SpecialCheckTableListFragment()
            arguments.putSerializable("specialPlanVo", specialPlanVo)
            fragment.setArguments(arguments)
            baseQMUIFragment.startFragment(fragment)
        }
    }
}
