/*
 * Lets the user choose check items for one daily check from a tree sent by the server, then saves
 * the choice. initContent reads the check from the arguments, places a TreeView with an empty root
 * in the container, wires the save button and asks for the tree. The response is turned into
 * TreeNode values by fillLevels, and these replace the root's children. Saving posts the id and
 * level of each selected node, together with the check id, then returns RESULT_OK. Both requests
 * share the tipDialog field for their loading indicator.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import butterknife.BindView

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.orgroad.tree.EbsTreeNodeViewFactory
import com.elbetra.feature.servicecheck.entiy.ApiTreeListWithCoverageResultEntity
import com.elbetra.feature.servicecheck.entiy.ApiTreeListWithCoverageResultEntity.TreeListWithCoverageItem
import com.elbetra.feature.servicecheck.entiy.SqDailyCheckVo
import com.elbetra.feature.servicecheck.entiy.TreeListWithCoverageNodeItem
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import kotlin.jvm.JvmStatic

import me.texy.treeview.TreeNode
import me.texy.treeview.TreeView

import org.json.JSONArray
import org.json.JSONObject

class DailyCheckPlanEditFragment : BaseQMUIFragment() {

    /**
     * Set only from the "sqDailyCheckVo" argument. When it is absent, initContent returns before
     * the tree, the save listener or the load request are set up.
     */
    private var sqDailyCheckVo: SqDailyCheckVo? = null

    @BindView(R.id.daily_check_plan_edit_title)
    lateinit var titleBarView: CommonTitleBarView

    @BindView(R.id.daily_check_plan_edit_container)
    lateinit var mTreeContainer: LinearLayout

    @BindView(R.id.daily_check_plan_edit_save_btn)
    lateinit var mBtnSave: Button

    private var treeView: TreeView? = null
    /**
     * Root of the shown tree; its direct children are the top-level check items from the latest
     * successful load.
     */
    private var root: TreeNode<TreeListWithCoverageNodeItem>? = null
    /**
     * Each request stores its new loading dialog here, and its callbacks dismiss whatever dialog
     * the field holds when they run.
     */
    private var tipDialog: QMUITipDialog? = null

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_daily_check_plan_edit, null)
    }

    override fun initContent() {
        titleBarView.setTitle("检查计划")
        titleBarView.setBackClickListener { onBackPressed() }

        val arguments = arguments
        arguments?.let {
            if (it.containsKey("sqDailyCheckVo")) sqDailyCheckVo =
                it.getSerializable("sqDailyCheckVo") as SqDailyCheckVo
        }

        if (sqDailyCheckVo == null) return

        root = TreeNode.root()
        // Nodes added to root later become visible only after refreshTreeView is called.
        val view = TreeView(root!!, requireContext(), EbsTreeNodeViewFactory())
        treeView = view
        // This local treeView is the Android View of the tree and hides the field of the same name
        // for the rest of the method.
        val treeView = view.view
        treeView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mTreeContainer.addView(treeView)

        mBtnSave.setOnClickListener { reqSaveTreeListWithCoverage() }

        reqTreeListWithCoverage()
    }

    private fun reqSaveTreeListWithCoverage() {
        val jsonArray = JSONArray()
        // Builds one object per selected node, e.g. {"itemId":…, "checkId":…, "level":2}. A node
        // whose value is not a TreeListWithCoverageNodeItem adds an empty object.
        val selectedNodes = treeView?.selectedNodes
        if (selectedNodes != null) {
            for (selectedNode in selectedNodes) {
                val jsonObject = JSONObject()

                val treeNodeListWithCoverageNodeItem = selectedNode.value
                if (treeNodeListWithCoverageNodeItem is TreeListWithCoverageNodeItem) {
                    jsonObject.put("itemId", treeNodeListWithCoverageNodeItem.id)
                    // Falls back to an empty string when the check or its id is null.
                    jsonObject.put("checkId", sqDailyCheckVo?.id ?: "")
                    jsonObject.put("level", treeNodeListWithCoverageNodeItem.level)
                }

                jsonArray.put(jsonObject)
            }
        }
        // Checked after the loop, so with no selection the empty array is discarded, a toast is
        // shown and no request goes out.
        if (selectedNodes.isNullOrEmpty()) {
            MyToastUtil.showShort(context, "请选择一条记录")
            return
        }

        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...")
            .create()
        tipDialog?.show()

        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckplan_savePlan)
            .upJson(jsonArray.toString())
            .execute(ApiTreeListWithCoverageResultEntity::class.java)
            .subscribeWith(object :
                TipRequestSubscriber<ApiTreeListWithCoverageResultEntity?>() {
                override fun onSuccess(treeListWithCoverage: ApiTreeListWithCoverageResultEntity?) {
                    if (tipDialog != null && tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }

                    // The caller that started this fragment with REQUEST_CODE_PLAN_EDIT receives
                    // RESULT_OK with an empty Intent; the response body is not read.
                    setFragmentResult(Activity.RESULT_OK, Intent())
                    onBackPressed()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // Shows the exception message, or an empty toast when there is none; the edit
                    // screen stays open.
                    context?.apply { MyToastUtil.showShort(this, e?.message ?: "") }
                    if (tipDialog != null && tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                }
            })
    }

    private fun reqTreeListWithCoverage() {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()

        val jsonObject = JSONObject()
        // With org.json, putting a null value removes the key, so "checkId" is left out when the
        // check has no id; "rspId" instead falls back to "".
        jsonObject.put("checkType", 0)
        jsonObject.put("checkId", sqDailyCheckVo?.id)
        jsonObject.put("rspId", sqDailyCheckVo?.ckRsProjId ?: "")
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckitem_treeListWithCoverage)
            .upJson(jsonObject.toString())
            .execute(ApiTreeListWithCoverageResultEntity::class.java)
            .subscribeWith(object :
                TipRequestSubscriber<ApiTreeListWithCoverageResultEntity?>() {
                override fun onSuccess(treeListWithCoverage: ApiTreeListWithCoverageResultEntity?) {
                    if (tipDialog != null && tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }

                    // A null or empty list returns early and leaves the tree that is already shown
                    // unchanged.
                    val treeListWithCoverageItems = treeListWithCoverage?.list ?: return

                    if (treeListWithCoverageItems.isEmpty()) return

                    // Clears the earlier top-level nodes so that a reload replaces the tree
                    // instead of appending to it.
                    root?.let {
                        for (mutableNode: TreeNode<out Any> in it.children) {
                            it.removeChild(mutableNode)
                        }
                    }

                    for (treeListTitleItem: TreeListWithCoverageItem in treeListWithCoverageItems) {
                        val newNode =
                            TreeNode<TreeListWithCoverageNodeItem>()
                        // Each top-level item starts at level 0 with index 0, whatever its
                        // position in the list.
                        fillLevels(treeListTitleItem, 0, 0, newNode)
                        root?.addChild(newNode)
                    }
                    treeView?.refreshTreeView()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    context?.apply { MyToastUtil.showShort(this, e?.message ?: "") }
                    if (tipDialog != null && tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                }
            })
    }

    /**
     * Walks a String tree depth first, setting each node's level from its depth and its index from
     * its position among its siblings, and relinking each child's parent. For example, the third
     * child of a level-0 node gets level 1 and index 2.
     */
    private fun fillLevels(node: TreeNode<String>?, level: Int, index: Int) {
        if (node == null) return
        node.index = index
        node.level = level
        if (!node.hasChild()) return
        for (i in 0 until node.children.size) {
            node.children[i].parent = node
            fillLevels(
                node.children[i], level + 1, i
            )
        }
    }

    /**
     * Copies one server item into treeNode and recurses into its children. The level is the item's
     * menuLevel when present, otherwise the level passed in, and each child is offered its
     * parent's level plus one. An item with menuLevel 2 whose child has no menuLevel therefore
     * gives that child level 3.
     */
    private fun fillLevels(
        treeListWithCoverageItem: TreeListWithCoverageItem?,
        level: Int,
        index: Int,
        treeNode: TreeNode<TreeListWithCoverageNodeItem>
    ) {
        if (treeListWithCoverageItem == null) return
        treeNode.index = index
        treeNode.level = treeListWithCoverageItem.menuLevel ?: level
        treeNode.value =
            TreeListWithCoverageNodeItem(
                treeListWithCoverageItem.checkItem,
                treeListWithCoverageItem.id,
                treeListWithCoverageItem.monthlyCoverage,
                treeListWithCoverageItem.quarterlyCoverage,
                treeListWithCoverageItem.menuLevel
            )
        // Starts the node selected when the server marks the item as checked, so a reload shows
        // the items already in the plan as selected.
        treeNode.isSelected = treeListWithCoverageItem.isChecked

        // A null or empty children list makes the node a leaf.
        val treeListWithCoverageChildItems = treeListWithCoverageItem.children ?: return
        if (treeListWithCoverageChildItems.isEmpty()) return
        for ((i, treeListWithCoverageChildItem) in treeListWithCoverageChildItems.withIndex()) {
            val childTreeNode =
                TreeNode<TreeListWithCoverageNodeItem>()
            treeNode.addChild(childTreeNode)
            // The parent link is set explicitly after addChild so each child points back to its
            // node before the recursion goes deeper.
            childTreeNode.parent = treeNode
            fillLevels(
                treeListWithCoverageChildItem,
                treeNode.level + 1,
                i,
                childTreeNode
            )
        }
    }

    /**
     * Builds a sample three-level hierarchy: one top node, six second-level nodes (0..5), each
     * with four third-level nodes (0..3), so 31 nodes in all. These are appended under root
     * through updateJsonObj and then shown.
     */
    private fun testData() {
        val infoJSonObj: JSONObject = JSONObject()
        infoJSonObj.put("name", "高管局")
        infoJSonObj.put("level", 0)
        infoJSonObj.put("type", "一级机构")

        val preChild = JSONArray()

        for (i in 0..5) {
            val childObj = JSONObject()
            val name = String.format("第%d#支队", i)
            childObj.put("name", name)
            childObj.put("level", 1)
            childObj.put("type", "二级机构")
            val childChild = JSONArray()

            for (mNum in 0..3) {

                val obj = JSONObject()
                val name = String.format(
                    "第%d#大队", mNum
                )
                obj.put("name", name)
                obj.put("level", 2)
                obj.put("type", "三级机构")
                childChild.put(obj)
            }

            childObj.put("child", childChild)
            preChild.put(childObj)
        }

        infoJSonObj.put("child", preChild)

        root?.let { updateJsonObj(it, infoJSonObj) }
        treeView?.refreshTreeView()
    }

    /**
     * Adds one node under node for jsonObject and then recurses into its "child" array. The name
     * becomes the item text, the id and coverages are null and menuLevel is 0, while the tree
     * level comes from "level". getString and getInt throw JSONException when those keys are
     * missing. optJSONArray returns null when "child" is absent, which ends the recursion at
     * leaves.
     */
    private fun updateJsonObj(node: TreeNode<TreeListWithCoverageNodeItem>, jsonObject: JSONObject) {
        val treeNode = TreeNode<TreeListWithCoverageNodeItem>(
            TreeListWithCoverageNodeItem(
                jsonObject.getString("name"), null, null, null,0
            )
        )
        treeNode.level = jsonObject.getInt("level")

        node.addChild(treeNode)

        val childList = jsonObject.optJSONArray("child") ?: return

        val length: Int = childList.length()
        for (i in 0 until length) {
            val childJsonObj: JSONObject = childList.getJSONObject(i)
            updateJsonObj(treeNode, childJsonObj)
        }

    }

    companion object {
        /**
         * Request code under which this screen reports its result to the fragment that opened it.
         */
        const val REQUEST_CODE_PLAN_EDIT = 877

        @JvmStatic
        fun showDailyCheckPlanEditFragment(
            baseQMUIFragment: BaseQMUIFragment?,
            sqDailyCheckVo: SqDailyCheckVo
        ) {
            val bundle = Bundle()
            val dailyCheckPlanEditFragment = DailyCheckPlanEditFragment()
            // Same key that initContent reads back; SqDailyCheckVo has to be Serializable to be
            // stored in the bundle.
            bundle.putSerializable("sqDailyCheckVo", sqDailyCheckVo)
            dailyCheckPlanEditFragment.arguments = bundle
            // With a null baseQMUIFragment nothing is started.
            baseQMUIFragment?.startFragmentForResult(
                dailyCheckPlanEditFragment,
                REQUEST_CODE_PLAN_EDIT
            )
        }
    }
}
