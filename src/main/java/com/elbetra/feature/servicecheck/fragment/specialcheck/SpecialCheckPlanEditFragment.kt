/*
 * Lets the user create or edit a special-check plan by choosing start and end dates, entering a
 * name and ticking items in a checkable tree, then posting the plan to the server. If a
 * SpecialPlanVo arrives in the arguments, the screen is in edit mode. It then loads that plan's
 * tree and saves through the update endpoint. Without one, it loads the full item tree and saves
 * through the create endpoint. Both loaders rebuild the children of the shared root through
 * fillLevels, and both save paths read the TreeView's selected nodes.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView

import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.PostRequest
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.orgroad.tree.EbsTreeNodeViewFactory
import com.elbetra.feature.servicecheck.entiy.ApiTreeListWithCoverageResultEntity
import com.elbetra.feature.servicecheck.entiy.SpecialPlanVo
import com.elbetra.feature.servicecheck.entiy.TreeListWithCoverageNodeItem
import com.elbetra.feature.servicecheck.event.UpdateDailyCheckListEvent
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import java.util.Calendar
import java.util.Date

import jsc.lib.datetimepicker.widget.DateTimePicker

import me.texy.treeview.TreeNode
import me.texy.treeview.TreeView

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

/**
 * Description:专项检查计划编辑
 */
open class SpecialCheckPlanEditFragment : BaseQMUIFragment() {

    @BindView(R.id.daily_check_plan_edit_title)
    lateinit var titleBarView: CommonTitleBarView

    @BindView(R.id.special_check_plan_start_time_tv)
    lateinit var mTxtPlanStartTime: TextView

    @BindView(R.id.special_check_plan_end_time_tv)
    lateinit var mTxtPlanEndTime: TextView

    @BindView(R.id.special_check_plan_name_tv)
    lateinit var mTxtPlanName: EditText

    @BindView(R.id.daily_check_plan_edit_save_btn)
    lateinit var mBtnSave: Button


    /**
     * Holds the TreeView's view, which initContent adds here sized to fill the container in both
     * directions.
     */
    @BindView(R.id.daily_check_plan_edit_container)
    lateinit var mTreeContainer: LinearLayout


    /**
     * treeview的根节点
     */
    var root: TreeNode<TreeListWithCoverageNodeItem>? = null

    /**
     * Built in initContent around root. The loaders call refreshTreeView on it after rebuilding
     * root, and the save methods read its selectedNodes.
     */
    var treeView: TreeView? = null

    /**
     * Non-null only when the arguments carried a plan. It picks edit or create mode for the title,
     * the initial loader and the save endpoint, and it supplies planId to both edit-mode requests.
     */
    var specialPlanVo: SpecialPlanVo? = null

    /**
     * Loading dialog shared by all four requests. Each request builds a new one and stores it
     * here, and its callbacks dismiss whatever this field holds when they run.
     */
    var tipDialog: QMUITipDialog? = null

    /**
     * Inflates without a parent, so no container takes part in building the layout's root view.
     */
    protected override fun onCreateViewPlus(): View? {
        return LayoutInflater.from(getContext())
            .inflate(R.layout.fragment_special_check_plan_edit, null)
    }

    /**
     * Wires the screen in a fixed order: read the arguments, build the tree, attach listeners,
     * then either prefill the form and load the plan's tree, or load the full tree. The tree must
     * exist before either loader runs, because their callbacks add nodes to root and refresh
     * treeView.
     */
    override fun initContent() {
        // Create-mode title; edit mode replaces it further down.
        titleBarView.setTitle("创建检查计划")
        titleBarView.setBackClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                onBackPressed()
            }
        })

        val bundle = this.arguments
        // Only the edit overload in the companion puts this key. The create overload passes an
        // empty bundle, which leaves specialPlanVo null.
        if (bundle != null && bundle.containsKey("specialPlanVo")) {
            specialPlanVo = bundle.getSerializable("specialPlanVo") as SpecialPlanVo?
        }
        // A fresh root for each initContent call. The visible first level is its children, which
        // the loaders add.
        root = TreeNode.root()
        //treeview根节点下为一级节点 ;
        treeView = TreeView(this.root, requireContext(), EbsTreeNodeViewFactory())
        // The tree view fills the container. Nodes added to root later appear once refreshTreeView
        // is called.
        val view = treeView!!.getView()
        view.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        mTreeContainer.addView(view)

        mTxtPlanStartTime.setOnClickListener {
            showDateTimePicker(mTxtPlanStartTime, "")
        }
        // The end picker is refused until a start date exists, so the user must choose the start
        // first.
        mTxtPlanEndTime.setOnClickListener {
            if (TextUtils.isEmpty(mTxtPlanStartTime.text.toString())) {
                MyToastUtil.showShort(context, "请选择开始时间")
                return@setOnClickListener
            } else {
                showDateTimePicker(mTxtPlanEndTime, mTxtPlanStartTime.text.toString())
            }
        }

        // The checks run in this order and stop at the first failure: start date, end date, name,
        // then start not after end.
        mBtnSave.setOnClickListener {
            if (TextUtils.isEmpty(mTxtPlanStartTime.text.toString())) {
                MyToastUtil.showShort(context, "请选择开始时间")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(mTxtPlanEndTime.text.toString())) {
                MyToastUtil.showShort(context, "请选择结束时间")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(mTxtPlanName.text.toString())) {
                MyToastUtil.showShort(context, "请输入计划名称")
                return@setOnClickListener
            }
            // When both fields hold yyyy-MM-dd text, as the picker writes it, the fields are
            // zero-padded and ordered largest first, so string order matches date order. Equal
            // dates compare as 0 and pass, so a single-day plan is allowed.
            if (mTxtPlanStartTime.text.toString().compareTo(mTxtPlanEndTime.text.toString()) > 0) {
                MyToastUtil.showShort(context, "开始时间需小于结束时间")
                return@setOnClickListener
            }
            // Nothing is sent until the user confirms; the cancel listener does nothing.
            val mDialog = SureCancelDialog(this.baseFragmentActivityPlus, R.style.Custom_share_Dialog)
            mDialog.setTitle("保存检查计划")
                    .setTxtSure("保存")
                    .setTxtCancel("取消")
                    .setContent("请确认是否保存该检查计划！")
                    .setOnSureClickListener {
                        mDialog.dismiss()
                        // The mode fixed when the screen opened chooses the endpoint. Both
                        // requests check the selection again and may still stop with a toast.
                        if (specialPlanVo != null) {
                            // 更新专项计划
                            reqUpdateTreeList()
                        } else {
                            // 保存专项计划
                            reqSaveTreeListWithCoverage()
                        }
                    }
                    .setOnCancleClickListener {
                    }
            mDialog.show()
        }
        // Edit mode replaces the title set above and prefills the form from the plan, using empty
        // text for null values, before loading the tree with that plan's items.
        if (specialPlanVo != null) {
            // 更新专项计划
            titleBarView.setTitle("修改检查计划")
            mTxtPlanStartTime.text = specialPlanVo?.checkTimeStart ?: ""
            mTxtPlanEndTime.text = specialPlanVo?.checkTimeEnd ?: ""
            mTxtPlanName.setText(specialPlanVo?.checkName ?: "")
            reqSpecialCheckTreeList()
        } else {
            // 保存专项计划
            reqTreeListWithCoverage()
        }
    }

    /**
     * Opens a date-only picker over a fixed range and writes the chosen day into mTxtTime as
     * yyyy-MM-dd.
     */
    fun showDateTimePicker(mTxtTime: TextView?, startTime: String) {
        val startDate = Calendar.getInstance()
        // Lower bound of the pickable range. Hour and minute are zeroed, but seconds and
        // milliseconds keep the current instant's values.
        startDate[Calendar.YEAR] = 2010
        startDate[Calendar.MONTH] = Calendar.JANUARY
        startDate[Calendar.DAY_OF_MONTH] = 1
        startDate[Calendar.HOUR_OF_DAY] = 0
        startDate[Calendar.MINUTE] = 0
        val minDate = startDate.time
        val endDate = Calendar.getInstance()
        // Default max date is 2030 Jan 1
        endDate[Calendar.YEAR] = 2030
        endDate[Calendar.MONTH] = Calendar.JANUARY
        endDate[Calendar.DAY_OF_MONTH] = 1
        endDate[Calendar.HOUR_OF_DAY] = 0
        endDate[Calendar.MINUTE] = 0
        val maxDate = endDate.time
        // Only the year, month and day wheels are shown, so the text written back never carries a
        // time.
        val mBuilder = DateTimePicker.Builder(
                context
        )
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
        // The picker starts at the date already in the field. If parsing that text throws, it
        // starts at the current moment instead.
        val mNowDate: Date = try {
            var strTime = mTxtTime!!.text.toString()
            DateUtil.parse(strTime, "yyyy-MM-dd")
        } catch (e: java.lang.Exception) {
            Date()
        }
        // The callback overwrites the field each time a date is confirmed, and the later
        // validation and save requests read that text.
        val dateTimePicker = DateTimePicker(context,
                { date: Date? ->
                    var strTime: String = "" + DateUtil.format(date, "yyyy-MM-dd")
                    mTxtTime?.text = "" + strTime
                }, minDate, maxDate, mBuilder)
        dateTimePicker.show(mNowDate)
    }

    /**
     * Recursively stamps each node with its depth and its position among siblings, and relinks
     * each child to its parent. A null node ends the call, and a leaf only receives its own index
     * and level. For a node called with level 0 that has three children, the children get level 1
     * with indexes 0, 1 and 2.
     */
    private fun fillLevels(treeNode: TreeNode<String>?, level: Int, index: Int) {
        if (treeNode == null) return

        treeNode.index = index
        treeNode.level = level
        if (!treeNode.hasChild()) return
        var index = 0

        for (child in treeNode.children) {
            child.parent = treeNode
            fillLevels(child, level + 1, index)
            index++

        }
    }

    /**
     * Copies one API item and, depth first, all its descendants into treeNode2. The level comes
     * from menuLevel when present, otherwise from the level argument, and each child falls back to
     * this node's level plus one. For example, an item with menuLevel 2 whose child has no
     * menuLevel gives that child level 3. isChecked becomes the node's selection, which is how
     * edit mode shows a plan's items already ticked.
     */
    fun fillLevels(apiTreeNode: ApiTreeListWithCoverageResultEntity.TreeListWithCoverageItem, level: Int, index: Int, treeNode2: TreeNode<TreeListWithCoverageNodeItem>) {
        treeNode2.index = index
        treeNode2.level = apiTreeNode.menuLevel?.toInt() ?: level
        treeNode2.isSelected = apiTreeNode.isChecked
        treeNode2.value = TreeListWithCoverageNodeItem(apiTreeNode.checkItem, apiTreeNode.id,
                apiTreeNode.monthlyCoverage, apiTreeNode.quarterlyCoverage, apiTreeNode.menuLevel)
        var index = 0;
        // A null or empty child list leaves the node as a leaf, with its value and level already
        // set above.
        if (apiTreeNode.children == null || apiTreeNode.children!!.isEmpty()) return
        for (child in apiTreeNode.children!!) {
            val childNode = TreeNode<TreeListWithCoverageNodeItem>()
            // 将javabean包装成实现TreeNodeId接口的实体类
            treeNode2.addChild(childNode)
            childNode.parent = treeNode2
            fillLevels(child, treeNode2.level + 1, index, childNode)
            index++
        }
    }

    /**
     * Builds a fixed sample tree in JSON and appends it under root through updateJsonObj, then
     * refreshes the view. The tree has one top node, six second-level nodes and four third-level
     * nodes under each of those, 31 nodes in all.
     */
    private fun testData() {
        var json: JSONObject? = JSONObject()
        json!!.put("name", "高管局")
        json!!.put("level", 0)
        json!!.put("type", "一级机构")
        var childList: JSONArray? = JSONArray()
        for (i in 0..5) {
            var any = JSONObject()
            any.put("name", String.format("第%d#支队", i))
            any.put("level", 1)
            any.put("type", "二级机构")
            var childList1: JSONArray? = JSONArray()
            for (i in 0..3) {
                var any1 = JSONObject()
                any1.put("name", String.format("第%d#大队", i))
                any1.put("level", 2)
                any1.put("type", "三级机构")
                childList1!!.put(any1)
            }
            any.put("child", childList1)
            childList!!.put(any)
        }
        json!!.put("child", childList)
        val rootNode = root
        if (rootNode != null) {
            updateJsonObj(rootNode, json);
        }

        treeView?.refreshTreeView();
    }

    /**
     * Appends one node per JSON object under treeNode, taking its name and level from the object
     * and recursing into its child array. getString and getInt throw JSONException when name or
     * level is absent, while a missing child array just ends that branch.
     */
    private fun updateJsonObj(treeNode: TreeNode<TreeListWithCoverageNodeItem>, jsonObject: JSONObject) {
        val name = jsonObject.getString("name")
        // Only the name is filled in the node value: id and both coverage values are null, and the
        // last argument is 0.
        val nextNode = TreeNode<TreeListWithCoverageNodeItem>(TreeListWithCoverageNodeItem(name, null, null, null, 0))
        nextNode.level = jsonObject.getInt("level")
        treeNode.addChild(nextNode)
        var jsonarray: JSONArray = jsonObject.optJSONArray("child") ?: return
        var len = jsonarray.length()
        for (i in 0 until len) {
            var jsonobj = jsonarray.getJSONObject(i)
            updateJsonObj(nextNode, jsonobj)
        }
    }

    /**
     * 保存专项检查计划
     *
     */
    fun reqSaveTreeListWithCoverage() {
        // Builds the create request body from the form and the ticked tree nodes, then posts it.
        // The save button has already checked the form fields before this runs.
        val json = JSONObject()

        val childList = JSONArray()
        // A null or empty selection list stops the save with a toast. Each selected node becomes an
        // {itemId, level} object. A node whose value is not a TreeListWithCoverageNodeItem still
        // adds an empty object, and a null level throws on the !!.
        val treeNodeList = this.treeView?.selectedNodes
        if (treeNodeList != null && treeNodeList.isNotEmpty()) {
            for (i in treeNodeList.iterator()) {
                var any = JSONObject()
                if (i.value is TreeListWithCoverageNodeItem) {
                    var value = i.value as TreeListWithCoverageNodeItem
                    any.put("itemId", value.id)
                    any.put("level", value.level!!.toInt())
                }
                childList.put(any)
            }
        } else {
            MyToastUtil.showShort(context, "请选择一条记录")
            return
        }
        // The field texts are sent exactly as shown.
        json.put("checkName", mTxtPlanName.text.toString())
        json.put("checkTimeStart", mTxtPlanStartTime.text.toString())
        json.put("checkTimeEnd", mTxtPlanEndTime.text.toString())
        json.put("checkType", getCheckType())
        // planYear is the year of the start date, found by parsing the start text again with the
        // same pattern the picker writes.
        json.put("planYear", DateUtil.parse(mTxtPlanStartTime.text.toString(), "yyyy-MM-dd").year())// 计划年度
        json.put("checkPlans", childList)

        // Replaces any earlier dialog in the shared field; the callbacks below dismiss the one
        // stored here.
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("保存中...")
                .create()
        if (tipDialog != null) {
            tipDialog!!.show()
        }
        // upJson sends the body as JSON. The response is mapped to
        // ApiTreeListWithCoverageResultEntity, but onSuccess never reads it.
        val postRequest: PostRequest = XHttp.post(ServerInfo.SERVER_roadeva_sqcheckplanmaster_savePlan)
                .upJson(json.toString()) as PostRequest
        postRequest.execute(ApiTreeListWithCoverageResultEntity::class.java)
                .subscribeWith(object : TipRequestSubscriber<ApiTreeListWithCoverageResultEntity>() {
                    override fun onSuccess(t: ApiTreeListWithCoverageResultEntity?) {
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                        // RESULT_OK is set before popping back, so the screen that opened this one
                        // with REQUEST_CODE_PLAN_EDIT receives a success result.
                        setFragmentResult(Activity.RESULT_OK, Intent())
                        onBackPressed()
                    }

                    // super.onError runs the base subscriber's handling first. The toast is
                    // skipped once the fragment has no context, but the dialog is dismissed either
                    // way.
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        if (context != null) {
                            MyToastUtil.showShort(context, e?.message ?: "")
                        }
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                    }
                })
    }

    /**
     * 更新专项计划
     */
    fun reqUpdateTreeList() {
        // Uses the same body and selection rules as reqSaveTreeListWithCoverage, adds planId, and
        // posts to the update endpoint.
        val json = JSONObject()

        val childList = JSONArray()
        val treeNodeList = this.treeView?.selectedNodes
        if (treeNodeList != null && treeNodeList.isNotEmpty()) {
            for (i in treeNodeList.iterator()) {
                var any = JSONObject()
                if (i.value is TreeListWithCoverageNodeItem) {
                    var value = i.value as TreeListWithCoverageNodeItem
                    any.put("itemId", value.id)
                    any.put("level", value.level!!.toInt())
                }
                childList.put(any)
            }
        } else {
            MyToastUtil.showShort(context, "请选择一条记录")
            return
        }
        json.put("checkName", mTxtPlanName.text.toString())
        json.put("checkTimeStart", mTxtPlanStartTime.text.toString())
        json.put("checkTimeEnd", mTxtPlanEndTime.text.toString())
        json.put("checkType", getCheckType())
        json.put("planYear", DateUtil.parse(mTxtPlanStartTime.text.toString(), "yyyy-MM-dd").year())// 计划年度
        json.put("checkPlans", childList)

        // planId falls back to an empty string when the plan has none. This method is reached only
        // when specialPlanVo is non-null.
        json.put("planId", specialPlanVo?.planId ?: "")

        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("保存中...")
                .create()
        if (tipDialog != null) {
            tipDialog!!.show()
        }
        val postRequest: PostRequest = XHttp.post(ServerInfo.SERVER_roadeva_sqcheckplanmaster_updatePlan)
                .upJson(json.toString()) as PostRequest
        postRequest.execute(ApiTreeListWithCoverageResultEntity::class.java)
                .subscribeWith(object : TipRequestSubscriber<ApiTreeListWithCoverageResultEntity>() {
                    override fun onSuccess(t: ApiTreeListWithCoverageResultEntity?) {
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                        // Unlike the create path, a successful update also posts
                        // UpdateDailyCheckListEvent on the default EventBus before setting the
                        // result.
                        EventBus.getDefault().post(UpdateDailyCheckListEvent())
                        setFragmentResult(Activity.RESULT_OK, Intent())
                        onBackPressed()
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        if (context != null) {
                            MyToastUtil.showShort(context, e?.message ?: "")
                        }
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                    }
                })
    }

    /**
     * The checkType value sent by both save requests. Subclasses can override it to reuse this
     * screen with another check type.
     */
    open fun getCheckType():Int{
        return 1
    }

    // 加载树形目录
    private fun reqSpecialCheckTreeList() {
        // Loads the tree for the plan being edited by posting its planId, then rebuilds root's
        // children from the response.
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create()
        if (tipDialog != null) {
            tipDialog!!.show()
        }
        val json = JSONObject()
        json.put("planId", specialPlanVo?.planId ?: "")
        val postRequest: PostRequest = XHttp.post(ServerInfo.SERVER_roadeva_sqcheckitem_treeListWithSpecialCheck)
                .upJson(json.toString()) as PostRequest
        // keepJson(true) hands back the raw response text so it can be parsed by hand; for this
        // endpoint the item list sits under data.list.
        postRequest.keepJson(true).execute(String::class.java)
                .subscribeWith(object : TipRequestSubscriber<String?>() {
                    override fun onSuccess(t: String?) {
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                        // A null or non-JSON response is dropped with no message, and the tree
                        // keeps its current nodes.
                        if (t != null) {
                            if (JSONUtil.isJson(t.toString())) {
                                try {
                                    // Any parse or mapping failure from here on is caught and only
                                    // printed, and root keeps whatever nodes it has at that
                                    // moment.
                                    val jsonArray = JSONUtil.parseObj(t.toString())
                                            .getJSONObject("data")
                                            .getJSONArray("list")
                                    val localTreeListWithCoverageMenuItemEntityList: List<ApiTreeListWithCoverageResultEntity.TreeListWithCoverageItem> = Gson().fromJson(jsonArray.toString(),
                                            object : TypeToken<List<ApiTreeListWithCoverageResultEntity.TreeListWithCoverageItem?>?>() {}.type)

                                    if (localTreeListWithCoverageMenuItemEntityList != null) {
                                        // The existing first-level nodes are removed before the
                                        // new ones are added, so a reload does not duplicate the
                                        // tree.
                                        var treeNode = root
                                        if (treeNode != null) {
                                            // 计划详情树形数据
                                            for (next in treeNode.getChildren()) {
                                                treeNode.removeChild(next)
                                            }
                                        }
                                        for (localTreeNodeItem in localTreeListWithCoverageMenuItemEntityList) {
                                            val cTreeNode = TreeNode<TreeListWithCoverageNodeItem>()
                                            // Each top-level item starts with level 0 and index 0;
                                            // menuLevel, when present, overrides the level.
                                            fillLevels(localTreeNodeItem, 0, 0, cTreeNode)
                                            if (root != null) {
                                                root!!.addChild(cTreeNode)
                                            }
                                        }
                                        // The view is refreshed only after every node has been
                                        // attached.
                                        treeView?.refreshTreeView()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        if (context != null) {
                            MyToastUtil.showShort(context, e?.message ?: "")
                        }
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                    }
                })
    }

    /**
     * Loads the full item tree for create mode. It posts ifNew as true and, unlike the edit
     * loader, expects the list directly under data. The rebuild and error handling otherwise match
     * reqSpecialCheckTreeList.
     */
    private fun reqTreeListWithCoverage() {
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create()
        if (tipDialog != null) {
            tipDialog!!.show()
        }
        val json = JSONObject()
        json.put("ifNew", true)
        val postRequest: PostRequest = XHttp.post(ServerInfo.SERVER_roadeva_sqcheckitem_treeList)
                .upJson(json.toString()) as PostRequest
        postRequest.keepJson(true).execute(String::class.java)
                .subscribeWith(object : TipRequestSubscriber<String?>() {
                    override fun onSuccess(t: String?) {
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                        if (t != null) {
                            if (JSONUtil.isJson(t.toString())) {
                                try {
                                    // Here data itself must be the array. A response shaped like
                                    // the edit loader's, with data as an object, makes this throw,
                                    // and the catch below handles it.
                                    val jsonArray = JSONUtil.parseObj(t.toString())
                                            .getJSONArray("data")
                                    val localTreeListWithCoverageMenuItemEntityList: List<ApiTreeListWithCoverageResultEntity.TreeListWithCoverageItem> = Gson().fromJson(jsonArray.toString(),
                                            object : TypeToken<List<ApiTreeListWithCoverageResultEntity.TreeListWithCoverageItem?>?>() {}.type)

                                    if (localTreeListWithCoverageMenuItemEntityList != null) {
                                        var treeNode = root
                                        if (treeNode != null) {
                                            for (next in treeNode.getChildren()) {
                                                treeNode.removeChild(next)
                                            }
                                        }
                                        for (localTreeNodeItem in localTreeListWithCoverageMenuItemEntityList) {
                                            val cTreeNode = TreeNode<TreeListWithCoverageNodeItem>()
                                            fillLevels(localTreeNodeItem, 0, 0, cTreeNode)
                                            if (root != null) {
                                                root!!.addChild(cTreeNode)
                                            }
                                        }
                                        treeView?.refreshTreeView()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        if (context != null) {
                            MyToastUtil.showShort(context, e?.message ?: "")
                        }
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                    }
                })
    }

    companion object {

        /**
         * Request code that both openers pass to startFragmentForResult, so the caller can match
         * the RESULT_OK set after a save.
         */
        const val REQUEST_CODE_PLAN_EDIT = 877

        /**
         * 显示新增界面
         *
         */
        @JvmStatic
        fun showSpecialCheckPlanEditFragment(baseQMUIFragment: BaseQMUIFragment?) {
            // Create mode: the empty arguments carry no specialPlanVo, so initContent loads the
            // full tree and saving creates a plan. A null host opens nothing.
            val args = Bundle()
            val fragment = SpecialCheckPlanEditFragment()
            fragment.setArguments(args)
            if (baseQMUIFragment != null) {
                baseQMUIFragment.startFragmentForResult(fragment, REQUEST_CODE_PLAN_EDIT)
            }
        }

        /**
         * 显示编辑界面
         *
         */
        @JvmStatic
        fun showSpecialCheckPlanEditFragment(baseQMUIFragment: BaseQMUIFragment?, specialPlanVo: SpecialPlanVo) {
            // Edit mode: the plan is stored under the key initContent reads. The screen then
            // prefills the form, loads that plan's tree and saves through the update endpoint.
            val args = Bundle()
            val fragment = SpecialCheckPlanEditFragment()
            args.putSerializable("specialPlanVo", specialPlanVo)
            fragment.setArguments(args)
            if (baseQMUIFragment != null) {
                baseQMUIFragment.startFragmentForResult(fragment, REQUEST_CODE_PLAN_EDIT)
            }
        }
    }

}
