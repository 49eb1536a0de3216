/*
 * Shows the check groups of one special plan and lets the user edit them. Rows fetched from the
 * server are merged into one card per group id. initContent reads the fragment arguments, wires
 * the pull-to-refresh layout and starts a refresh, whose listener calls loadData. loadData parses
 * the raw JSON, folds rows with the same group id into their first row, and fills
 * InspectionTeamAdapter, which builds a member list and a road/org list inside every card. The
 * member-delete, group-delete and leader requests show a loading dialog kept in tipDialog and, on
 * success, trigger a new refresh rather than patching rows in place; a RefreshGroupListEvent from
 * EventBus also triggers that refresh.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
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
import com.elbetra.feature.servicecheck.entiy.ApiCheckGroupListResultEntity
import com.elbetra.feature.servicecheck.entiy.SpecialPlanVo
import com.elbetra.feature.servicecheck.event.RefreshCheckTableListEvent
import com.elbetra.feature.servicecheck.event.RefreshGroupListEvent
import com.elbetra.feature.servicecheck.view.ServiceCheckOrgRoadPickDialog
import com.elbetra.feature.servicecheck.view.ServiceCheckUserPickDialog
import com.elbetra.patrolchat.R

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import cn.hutool.json.JSONUtil

import java.util.stream.Collectors

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 创建检查组
 */
class CreateInspectionTeamFragment : BaseQMUIFragment() {

    /**
     * Filled by ButterKnife from the layout's view ids, like the four fields below; being
     * lateinit, reading any of them before binding throws UninitializedPropertyAccessException.
     */
    @BindView(R.id.create_inspection_team_title)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.create_inspection_team_refreshLayout)
    lateinit var refreshLayout: SmartRefreshLayout

    @BindView(R.id.create_inspection_team_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.create_inspection_team_recyclerView)
    lateinit var mRecyclerView: RecyclerView

    @BindView(R.id.create_inspection_team_save_btn)
    lateinit var mBtnSave: Button

    /**
     * Created in initContent; nullable, so the adapter?. calls in loadData do nothing if it has
     * not been set yet.
     */
    private var adapter: InspectionTeamAdapter? = null
    /**
     * Shared by reqDelGroupUser, reqDelGroup and reqSetGroupLeader; each call replaces it, and the
     * callbacks read the field when they fire, so they act on whichever dialog was created last.
     */
    private var tipDialog: QMUITipDialog? = null
    /**
     * Compared with the number of returned rows to tell the load-more footer whether more data
     * exists, e.g. 7 rows < 10 means no more data.
     */
    var pageSize = 10
    /**
     * Reset to 1 by the refresh listener; the body loadData sends carries only the plan id.
     */
    var pageIndex = 1
    // 计划对象
    private var specialPlanVo : SpecialPlanVo? = null
    // 检查类型
    var checkType = 1

    /**
     * Inflating with a null parent means the root view's layout_* attributes are not applied until
     * the fragment attaches the view itself.
     */
    override fun onCreateViewPlus(): View {
        val rootView = LayoutInflater.from(context).inflate(
            R.layout.fragment_create_inspection_team,
            null
        )
        return rootView
    }

    /**
     * Arguments are read before the refresh starts because loadData and the dialog buttons read
     * specialPlanVo and checkType.
     */
    override fun initContent() {
        mTitleBarView.setTitle("设置检查组")
        mTitleBarView.setBackClickListener {
            onBackPressed()
        }
        // The containsKey checks keep the defaults when the caller omitted a key; the cast throws
        // ClassCastException if a Serializable of another type was stored under this key.
        if (arguments?.containsKey("specialPlanVo") == true) {
            specialPlanVo = arguments?.getSerializable("specialPlanVo") as SpecialPlanVo?
        }
        if (arguments?.containsKey("checkType") == true) {
            // The elvis fallback only applies when arguments is null, since the key is known to
            // exist at this point.
            checkType = arguments?.getInt("checkType") ?: 1
        }
        // Opens the user pick dialog with only the plan id, unlike the per-card button, which also
        // passes the group id and 1; nothing happens without a plan.
        mTitleBarView.setRightTxt("新增") {
           if(specialPlanVo != null){
               context?.let { ServiceCheckUserPickDialog(it,specialPlanVo?.getPlanId()) }?.show()
           }
        }
        // Only refresh is used: load more is switched off below, so loadData is only ever called
        // with isRefresh = true from this file.
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(true)
        }
        refreshLayout.setEnableLoadMore(false)
        // Fires the refresh listener after a 10 ms delay, which performs the first load.
        refreshLayout.autoRefresh(10)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        // Starts with no data; rows arrive only through addData in loadData.
        adapter = InspectionTeamAdapter(context, null)
        mRecyclerView.adapter = adapter
        // The save button sends no request of its own; it only posts RefreshCheckTableListEvent so
        // listening screens reload, then goes back.
        mBtnSave.setOnClickListener {
            // 返回上一页
            EventBus.getDefault().post(RefreshCheckTableListEvent())
            onBackPressed()
        }
    }


    /**
     * Posts the plan id to the group-list endpoint and rebuilds the list from the response. It
     * clears old rows on refresh, merges rows per group, appends them, finishes the refresh
     * indicator and toggles the empty view.
     */
    private fun loadData(isRefresh: Boolean) {
        val param = org.json.JSONObject()
        val rspJson = org.json.JSONObject()
        // 计划id
        param.put("cgPlanId",specialPlanVo?.getPlanId())
        // execute(String::class.java) yields the raw body as a String, which is why the code
        // parses it itself with hutool and Gson.
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckgroup_list)
            .keepJson(true)
            .upJson(param.toString())
            .execute(String::class.java)
            .subscribe(object : TipRequestSubscriber<String>() {
                override fun onSuccess(response: String) {
                    // Responses that are not JSON, or that lack a data key, leave the list and
                    // empty view unchanged and end the refresh or load-more as failed.
                    if (JSONUtil.isJson(response.toString())) {
                        val result = JSONUtil.parseObj(response)
                        if (result.containsKey("data")) {
                            val dataJsonObj = result["data"]
                            var str = "[]"
                            // A data value that is JSON null leaves str as "[]", which gives an
                            // empty list instead of a parse failure.
                            if (!JSONUtil.isNull(dataJsonObj)) {
                                str = result.getJSONArray("data").toString()
                            }
                            val entityList: List<ApiCheckGroupListResultEntity> = Gson().fromJson(
                                str,
                                object : TypeToken<List<ApiCheckGroupListResultEntity?>?>() {}.type
                            )
                            // Old rows are cleared only after the response parsed, so a failed or
                            // malformed reply keeps the previous list on screen.
                            if (isRefresh) {
                                adapter?.clearAll()
                            }
                            if (isRefresh) {
                                // Arguments are delay in ms, success and noMoreData; a refresh
                                // never marks the end of data.
                                refreshLayout.finishRefresh(50, true, false)
                            } else {
                                refreshLayout.finishLoadMore(0, true, entityList.size < pageSize)
                            }

                            // An empty result only redraws the cleared adapter, so the empty view
                            // can appear below.
                            if (entityList.isNotEmpty()) {
                                // Each still-needed row becomes a parent and takes in every later
                                // row with the same group id, which is then marked not needed.
                                // Example: rows A(g1), B(g2), C(g1), D(g1) leave A carrying C and
                                // D in its lists, and B; C and D are skipped when the loop reaches
                                // them. The parent's own values stay in its single fields and only
                                // the children go into the lists.
                                for ((i, parentBean) in entityList.withIndex()) {
                                    // 这里是内部去重
                                    if(parentBean.isNeedAdd){
                                        // 给子级预备好容器
                                        if(parentBean.crRspIdList == null){
                                            parentBean.crRspIdList = mutableListOf()
                                        }
                                        if(parentBean.crRspNameList == null){
                                            parentBean.crRspNameList = mutableListOf()
                                        }
                                        if(parentBean.crDeptmentIdList == null){
                                            parentBean.crDeptmentIdList = mutableListOf()
                                        }
                                        if(parentBean.crDeptmentNameList == null){
                                            parentBean.crDeptmentNameList = mutableListOf()
                                        }
                                        if(parentBean.crCheckOrgNameList == null){
                                            parentBean.crCheckOrgNameList = mutableListOf()
                                        }
                                        if(parentBean.crCheckOrgIdList == null){
                                            parentBean.crCheckOrgIdList = mutableListOf()
                                        }
                                        for (j in i + 1 until entityList.size) {
                                            val childBean = entityList[j]
                                            // 检查组id是否一致
                                            if(TextUtils.equals(parentBean.getCrGroupId(),childBean.getCrGroupId())){
                                                childBean.setNeedAdd(false)
                                                // Null child fields become "", so the six lists grow
                                                // together and stay aligned by index; bindView
                                                // relies on that pairing.
                                                parentBean.crRspIdList.add(childBean.crRspId ?: "")
                                                parentBean.crRspNameList.add(childBean.crRspName ?: "")
                                                parentBean.crDeptmentIdList.add(childBean.crDeptmentId ?: "")
                                                parentBean.crDeptmentNameList.add(childBean.crDeptmentName ?: "")
                                                parentBean.crCheckOrgIdList.add(childBean.crCheckOrgId ?: "")
                                                parentBean.crCheckOrgNameList.add(childBean.crCheckOrgName ?: "")
                                            }
                                        }
                                    }
                                }
                                // Keeps parents and rows never absorbed; rows whose isNeedAdd was
                                // false as delivered are dropped too. java.util.stream needs
                                // Android API 24 or library desugaring.
                                val mergedList = entityList.stream().filter { item: ApiCheckGroupListResultEntity -> item.isNeedAdd }.collect(Collectors.toList())
                                adapter?.addData(mergedList)
                            }else {
                                adapter?.notifyDataSetChanged()
                            }
                            // Decided from the adapter after the update, so it reflects the rows
                            // actually shown.
                            mEmptyView.visibility =
                                if (adapter?.itemCount == 0) View.VISIBLE else View.GONE
                            // Returning here skips the failure handling below, which is reached
                            // only when the body is not JSON or has no data key.
                            return
                        }
                    }
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                }

                // Ends the indicator as failed and keeps whatever rows were already shown; the
                // empty view then follows their count.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                    mEmptyView.visibility =
                        if (adapter?.itemCount == 0) View.VISIBLE else View.GONE
                }
            })
    }

    /**
     * 删除组内的用户
     */
    fun reqDelGroupUser(groupMemberId : String){
        // Removes one member from a group by posting {"id": groupMemberId}, with a loading dialog
        // shown while the request runs.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("删除中...")
            .create()
        tipDialog?.show()
        val jsonObject = org.json.JSONObject()
        jsonObject.put("id",groupMemberId)
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckgroupmember_delete)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(result: Any?) {
                    // When the fragment is no longer attached, the callback returns before
                    // touching the dialog or the bound refresh layout.
                    if (!isAttachedToActivity) {
                        return
                    }
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    // Re-runs the refresh listener, so all cards and their nested lists are
                    // rebuilt from the server response.
                    refreshLayout.autoRefresh(50)
                }

                // On failure only the dialog is closed; the list is left as it was.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                }
            })
    }

    /**
     * 删除检查组
     */
    fun reqDelGroup(groupId : String){
        // Deletes a whole group by its group id and, on success, reloads the list; it uses the
        // same dialog and callback pattern as reqDelGroupUser.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("删除中...")
            .create()
        tipDialog?.show()
        val jsonObject = org.json.JSONObject()
        jsonObject.put("id",groupId)
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckgroup_delete)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(result: Any?) {
                    if (!isAttachedToActivity) {
                        return
                    }
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    refreshLayout.autoRefresh(50)
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                }
            })
    }


    /**
     * 设置组长
     */
    fun reqSetGroupLeader(groupMembersBean : ApiCheckGroupListResultEntity.CheckGroupEntity.GroupMembersBean,gmGroupLeader : Int){
        // Posts the member's fid and gmUserId with gmGroupLeader, which the radio buttons pass as
        // 1 for leader or 2 for deputy, then reloads so both radio states come from the server.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("设置中...")
            .create()
        tipDialog?.show()
        val jsonObject = org.json.JSONObject()
        jsonObject.put("fid",groupMembersBean.fid)
        jsonObject.put("gmUserId",groupMembersBean.gmUserId)
        jsonObject.put("gmGroupLeader",gmGroupLeader)
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckgroupmember_settingGroup)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(result: Any?) {
                    if (!isAttachedToActivity) {
                        return
                    }
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    refreshLayout.autoRefresh(50)
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                }
            })
    }

    /**
     * One card per merged group row: shows the order number, the members and the responsible
     * road/org rows, with buttons to delete the group, pick members and pick roads.
     */
    inner class InspectionTeamAdapter constructor(
        context: Context?, datas: List<ApiCheckGroupListResultEntity?>?
    ) : BaseRvAdapter<ApiCheckGroupListResultEntity?>(
        context, R.layout.item_inspection_team, datas
    ) {
        override fun bindView(holder: CommViewHolder, t: ApiCheckGroupListResultEntity?) {
            val planNameTv: TextView = holder.getView(R.id.special_check_plan_name_tv)
            val setGroupUserBtn: TextView = holder.getView(R.id.inspection_team_set_group_user_btn)
            val deleteBtn: TextView = holder.getView(R.id.inspection_team_delete_btn)
            val groupUserRv: RecyclerView = holder.getView(R.id.inspection_team_group_user_rv)
            val groupUserTipTv: TextView = holder.getView(R.id.inspection_team_group_user_tip_tv)
            val checkRoadOrgTv: TextView = holder.getView(R.id.inspection_team_road_tv)
            val checkRoadOrgRv: RecyclerView = holder.getView(R.id.inspection_team_road_rv)
            // An order number 3 gives "第3组"; a missing group or number gives "第组".
            planNameTv.text = "第" + (t?.sqCheckGroup?.cgOrderNo ?: "") + "组"
            deleteBtn.setOnClickListener {
                val sureCancelDialog = SureCancelDialog(context, R.style.Custom_share_Dialog)
                sureCancelDialog.setTitle("您确定要删除该条记录吗？")
                sureCancelDialog.setOnSureClickListener {
                    sureCancelDialog.dismiss()
                    // 没有检查组id的只在本地删除
                    if(TextUtils.isEmpty(t?.getCrGroupId())){
                        // Local removal sends no request, so a later refresh shows whatever the
                        // server still returns.
                        removeData(mutableListOf(t))
                    }else{
                        reqDelGroup(t?.getCrGroupId()?:"")
                    }
                }
                sureCancelDialog.show()
            }
            setGroupUserBtn.setOnClickListener {
                if(specialPlanVo != null){
                    // Passes this card's plan id and group id, but the guard checks the
                    // fragment-level plan.
                    ServiceCheckUserPickDialog(context,t?.getCrPlanId(),t?.getCrGroupId(),1).show()
                }
            }
            // Nested lists cannot scroll vertically, so vertical drags go to the outer list.
            groupUserRv.layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    // 禁止 RecyclerView 垂直滚动
                    return false
                }
            }
            // A new adapter is built on every bind, so a recycled card never shows the members of
            // its previous row.
            groupUserRv.adapter = GroupUserRvAdapter(context,t?.sqCheckGroup?.groupMembers)
            // The hint shows when the member list is null or empty.
            groupUserTipTv.visibility = if(t?.sqCheckGroup?.groupMembers.isNullOrEmpty()) View.VISIBLE else View.GONE
            checkRoadOrgTv.setOnClickListener {
                if(specialPlanVo != null){
                    ServiceCheckOrgRoadPickDialog(context,t?.getCrPlanId(),t?.getCrGroupId(),checkType).show()
                }
            }
            checkRoadOrgRv.layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    // 禁止 RecyclerView 垂直滚动
                    return false
                }
            }
            // The first road row comes from the parent's own fields, followed by one row per
            // merged child.
            val checkRoadBeanList = mutableListOf<ApiCheckGroupListResultEntity.CheckGroupEntity.CheckRoadBean>()
            val checkRoadBean = ApiCheckGroupListResultEntity.CheckGroupEntity.CheckRoadBean()
            checkRoadBean.crCheckOrgName = t?.getCrCheckOrgName()?:""
            checkRoadBean.crRspName = t?.crRspName ?: ""
            checkRoadBean.crDeptmentName = t?.crDeptmentName ?: ""
            checkRoadBeanList.add(checkRoadBean)
            // Index i of crRspNameList is paired with index i of the org and department lists; a
            // shorter list yields "" instead of an IndexOutOfBoundsException. Example: names [A,
            // B] with orgs [X] give rows (A, X) and (B, "").
            if(!t?.crRspNameList.isNullOrEmpty()){
                for (value in t?.crRspNameList.orEmpty().withIndex()) {
                    val orgName = if (!t?.getCrCheckOrgNameList().isNullOrEmpty()) {
                        if (value.index >= t?.getCrCheckOrgNameList().orEmpty().size) {
                            ""
                        } else {
                            t?.getCrCheckOrgNameList().orEmpty().get(value.index) ?: ""
                        }
                    } else {
                        ""
                    }
                    val deptName = if (!t?.crDeptmentNameList.isNullOrEmpty()) {
                        if (value.index >= t?.crDeptmentNameList.orEmpty().size) {
                            ""
                        } else {
                            t?.crDeptmentNameList.orEmpty().get(value.index) ?: ""
                        }
                    } else {
                        ""
                    }
                    val checkRoadBean1 = ApiCheckGroupListResultEntity.CheckGroupEntity.CheckRoadBean()
                    checkRoadBean1.crCheckOrgName = orgName
                    checkRoadBean1.crRspName = value.value ?: ""
                    checkRoadBean1.crDeptmentName = deptName
                    checkRoadBeanList.add(checkRoadBean1)
                }
            }
            checkRoadOrgRv.adapter = CheckGroupRoadFragmentRvAdapter(context,checkRoadBeanList)
        }

        /**
         * Builds the same data as text lines "name、org、dept": the parent's line comes first, then
         * each child's line, with two blank lines between entries. One child gives
         * "R0、O0、D0\n\n\nR1、O1、D1\n".
         */
        private fun generateCheckRoadOrgText(t: ApiCheckGroupListResultEntity?): String {
            val sb = StringBuilder()
            sb.append((t?.crRspName ?: "") + "、" + (t?.getCrCheckOrgName()
                ?: "") + "、" + (t?.crDeptmentName ?: "")).appendLine()
            if(!t?.crRspNameList.isNullOrEmpty()){
                sb.appendLine()
                sb.appendLine()
                for (value in t?.crRspNameList.orEmpty().withIndex()) {
                    val orgName =
                        if (!t?.getCrCheckOrgNameList().isNullOrEmpty()) {
                            if (value.index >= t?.getCrCheckOrgNameList().orEmpty().size) {
                                ""
                            } else {
                                t?.getCrCheckOrgNameList().orEmpty().get(value.index) ?: ""
                            }
                        } else {
                            ""
                        }
                    val deptName =
                        if (!t?.crDeptmentNameList.isNullOrEmpty()) {
                            if (value.index >= t?.crDeptmentNameList.orEmpty().size) {
                                ""
                            } else {
                                t?.crDeptmentNameList.orEmpty().get(value.index) ?: ""
                            }
                        } else {
                            ""
                        }
                    sb.append((value.value ?: "") + "、" + orgName + "、" + deptName)
                        .appendLine()
                    // There are no trailing blank lines after the last child.
                    if(value.index < t?.crRspNameList.orEmpty().size - 1){
                        sb.appendLine()
                        sb.appendLine()
                    }
                }
            }
            return sb.toString()
        }
    }

    /**
     * Lists a group's members with leader and deputy radio buttons and a delete action; every
     * action goes through the fragment's request methods.
     */
    inner class GroupUserRvAdapter constructor(
        context: Context?, datas: List<ApiCheckGroupListResultEntity.CheckGroupEntity.GroupMembersBean?>?
    ) : BaseRvAdapter<ApiCheckGroupListResultEntity.CheckGroupEntity.GroupMembersBean?>(
        context, R.layout.item_group_user, datas
    ) {
        override fun bindView(holder: CommViewHolder, t: ApiCheckGroupListResultEntity.CheckGroupEntity.GroupMembersBean?) {
            val nameTv: TextView = holder.getView(R.id.group_user_name_tv)
            val setGroupLeaderRb: RadioButton = holder.getView(R.id.group_user_set_group_leader_rb)
            val setDeputyGroupLeaderRb: RadioButton = holder.getView(R.id.group_user_set_deputy_group_leader_rb)
            val deleteTv: TextView = holder.getView(R.id.group_user_delete_tv)
            nameTv.text = t?.gmUserName
            // 1是组长，2是副组长
            setGroupLeaderRb.isChecked = TextUtils.equals("1",t?.gmGroupLeader)
            setDeputyGroupLeaderRb.isChecked = TextUtils.equals("2",t?.gmGroupLeader)
            // The click sends the request at once; the radio states are redrawn from the server
            // after the reload.
            setGroupLeaderRb.setOnClickListener {
                // 设置组长
                if(t != null){
                    reqSetGroupLeader(t,1)
                }
            }
            setDeputyGroupLeaderRb.setOnClickListener {
                // 设置副组长
                if(t != null){
                    reqSetGroupLeader(t,2)
                }
            }
            deleteTv.setOnClickListener {
                val sureCancelDialog = SureCancelDialog(context, R.style.Custom_share_Dialog)
                sureCancelDialog.setTitle("您确定要删除该条记录吗？")
                sureCancelDialog.setOnSureClickListener {
                    sureCancelDialog.dismiss()
                    // 调用删除接口
                    if(t?.id != null){
                        reqDelGroupUser(t.id!!)
                    }
                }
                sureCancelDialog.show()
            }
            // With only one member the delete action is hidden, so this screen cannot empty a
            // group of members.
            deleteTv.visibility = if(getItemCount() > 1) View.VISIBLE else View.GONE
        }
    }

    /**
     * Shows one responsible name, org name and department row; null fields show as empty text.
     */
    inner class CheckGroupRoadFragmentRvAdapter constructor(
        context: Context?, datas: List<ApiCheckGroupListResultEntity.CheckGroupEntity.CheckRoadBean?>?
    ) : BaseRvAdapter<ApiCheckGroupListResultEntity.CheckGroupEntity.CheckRoadBean?>(
        context, R.layout.item_check_group_road_fragment, datas
    ) {
        override fun bindView(holder: CommViewHolder, t: ApiCheckGroupListResultEntity.CheckGroupEntity.CheckRoadBean?) {
            val orgNameTv: TextView = holder.getView(R.id.check_road_fragment_org_tv)
            val nameTv: TextView = holder.getView(R.id.check_road_fragment_name_tv)
            val deptmentNtv: TextView = holder.getView(R.id.check_road_fragment_deptment_name_tv)
            orgNameTv.setText(t?.crCheckOrgName?:"")
            deptmentNtv.setText(t?.crDeptmentName?:"")
            nameTv.setText(t?.crRspName?:"")
        }
    }


    /**
     * With no threadMode, EventBus delivers on the posting thread; the method name does not change
     * that.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshGroupListEvent?) {
        // The check stops a refresh on a detached fragment whose bound views may no longer be
        // usable.
        if (!isAttachedToActivity) {
            return
        }
        refreshLayout.autoRefresh(50)
    }

    companion object {
        /**
         * The request code with which startFragmentForResult opens this fragment.
         */
        const val Create_Inspection_Team_Request_Code = 1091
        /**
         * Writes the same argument keys that initContent reads, so the key strings must match in
         * both places.
         */
        fun showCreateInspectionTeamFragment(baseQMUIFragment : BaseQMUIFragment,specialPlanVo: SpecialPlanVo,checkType: Int) {
            val bundle = Bundle()
            val createInspectionTeamFragment =
                CreateInspectionTeamFragment()
            bundle.putInt("checkType",checkType)
            bundle.putSerializable("specialPlanVo",specialPlanVo)
            createInspectionTeamFragment.setArguments(bundle)
            baseQMUIFragment.startFragmentForResult(createInspectionTeamFragment, Create_Inspection_Team_Request_Code)
        }
    }
}
