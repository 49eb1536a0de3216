/*
 * Shows a tree of check items, each with coverage and problem counts, for one id and date range.
 * The companion launcher packs four strings into the arguments, and initContent reads them back.
 * initContent then hosts an empty root node in a TreeView and starts the request. The request body
 * is JSON, and checkType decides which endpoint it goes to. On success, fillLevels builds the
 * root's children recursively from the response and the view is refreshed; on error a toast shows
 * the message. The loading dialog shown before the request is dismissed in both callbacks.
 */
package com.elbetra.feature.servicecheck.fragment.statistics

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import butterknife.BindView

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.PostRequest
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.servicecheck.entiy.ApiTreeListWithCoverageResultEntity
import com.elbetra.feature.servicecheck.entiy.TreeListWithCoverageNodeItem
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import org.json.JSONObject

import me.texy.treeview.TreeNode
import me.texy.treeview.TreeView

/**
 * 指标统计
 *
 */
class ServiceCheckTargetStatisticsFragment : BaseQMUIFragment() {

    @BindView(R.id.daily_check_plan_edit_title)
    lateinit var titleBarView: CommonTitleBarView

    /**
     * Created once in initContent and kept for the fragment's life; each non-empty response
     * replaces its children rather than the node itself.
     */
    private var root: TreeNode<TreeListWithCoverageNodeItem>? = null

    private var treeView: TreeView? = null

    @BindView(R.id.daily_check_plan_edit_container)
    lateinit var mTreeContainer: LinearLayout

    /**
     * Stays null when the argument is missing and is then sent as an empty string.
     */
    private var rspId: String? = null

    private var startDate: String? = null //时间

    private var endDate: String? = null

    private var checkType: String? = null  //patrolType--- 0常规巡查  1专项巡查  2通知单巡查

    private var tipDialog: QMUITipDialog? = null


    companion object {

        /**
         * The Bundle keys written here must match the ones initContent checks, or the fields stay
         * null.
         */
        fun showServiceCheckTargetStatisticsFragment(
            baseQMUIFragment: BaseQMUIFragment,
            rspId: String,
            startDate: String,
            endDate: String,
            checkType: String
        ) {
            val args = Bundle()
            val forward = ServiceCheckTargetStatisticsFragment()
            args.putString("rspId", rspId)
            args.putString("startDate", startDate)
            args.putString("endDate", endDate)
            args.putString("checkType", checkType)
            forward.arguments = args
            baseQMUIFragment.startFragment(forward)
        }
    }

    override fun onCreateViewPlus(): View {
        return View.inflate(context, R.layout.fragment_sq_target_statistics, null)
    }

    override fun initContent() {
        titleBarView.setTitle("指标详情")
        titleBarView.setBackClickListener { onBackPressed() }
        // Each field is copied only when its key is present, so a missing argument leaves that
        // field null.
        if (arguments?.containsKey("rspId") == true) {
            rspId = arguments?.getString("rspId")
        }
        if (arguments?.containsKey("startDate") == true) {
            startDate = arguments?.getString("startDate")
        }
        if (arguments?.containsKey("endDate") == true) {
            endDate = arguments?.getString("endDate")
        }
        if (arguments?.containsKey("checkType") == true) {
            checkType = arguments?.getString("checkType")
        }

        // The root must exist before the TreeView is built because the TreeView is given this same
        // node; the request started below fills it in later.
        root = TreeNode.root()
        treeView = TreeView(root!!, requireContext(), StTargetDetailNodeViewFactory())
        val view = treeView!!.view
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mTreeContainer.addView(view)
        reqTreeListWithCoverage()
    }

    @SuppressLint("CheckResult")
    private fun reqTreeListWithCoverage() {
        // Kept in a field so that both subscriber callbacks can dismiss the same dialog.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()
        val jsonObject = JSONObject()
        // Null fields are sent as empty strings rather than omitted.
        jsonObject.put("startDate", startDate ?: "")
        jsonObject.put("endDate", endDate ?: "")
        jsonObject.put("rspId", rspId ?: "")
        // "1" selects the special-inspection endpoint and "2" the notification endpoint; any other
        // value, including null or "0", keeps this daily-check endpoint.
        var postRequest = ServerInfo.SERVER_roadeva_sqdailycheck_summaryTreeList
        if (TextUtils.equals("1", checkType)) {
            postRequest = ServerInfo.SERVER_roadeva_sqspecialinspection_summaryTreeList
        } else if (TextUtils.equals("2", checkType)) {
            postRequest = ServerInfo.SERVER_roadeva_sqnotification_summaryTreeList
        }

        val request: PostRequest = XHttp.post(
            postRequest
        )
        request.upJson(jsonObject.toString())
            .execute(ApiTreeListWithCoverageResultEntity::class.java)
            .subscribeWith(object :
                TipRequestSubscriber<ApiTreeListWithCoverageResultEntity?>() {


                @SuppressLint("CheckResult")
                override fun onSuccess(t: ApiTreeListWithCoverageResultEntity?) {
                    // Dismissed only when the dialog exists and is still showing.
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    // A null response or an empty list leaves the current tree exactly as it was,
                    // so an empty result does not clear an earlier one.
                    if (null != t && t.list != null && t.list!!.isNotEmpty()) {
                        root?.let {
                            // Old children are removed before the new ones are added, so repeated
                            // loads do not stack duplicate branches.
                            for (node in it.children) {
                                it.removeChild(node)
                            }
                        }
                        // Each top-level item gets a fresh node, filled from fallback level 0 and
                        // index 0, then attached to the root.
                        t.list?.forEach { node ->
                            val childNode: TreeNode<TreeListWithCoverageNodeItem> = TreeNode()
                            fillLevels(node, 0, 0, childNode)
                            root?.addChild(childNode)
                        }
                        // The TreeView only shows the changed nodes after this refresh.
                        treeView?.refreshTreeView()
                    }
                }

                // The parent handler runs first; the toast is skipped once the fragment no longer
                // has a context.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    context?.let {
                        MyToastUtil.showShort(it, e?.message ?: "")
                    }
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                }
            })

    }

    /**
     * Copies one response item into treeNode and recurses into its children depth first. The level
     * comes from menuLevel when the server sends it, otherwise from the fallback. For example, an
     * item without menuLevel at the top gets 0, its children 1 and grandchildren 2. An item
     * carrying menuLevel 3 gets 3 and passes 4 to its children. A null item returns early, leaving
     * its already-attached node empty.
     */
    private fun fillLevels(
        apiTreeNode: ApiTreeListWithCoverageResultEntity.TreeListWithCoverageItem?,
        level: Int,
        index: Int,
        treeNode: TreeNode<TreeListWithCoverageNodeItem>
    ) {
        if (apiTreeNode == null) {
            return
        }
        treeNode.index = index
        // The level set here decides which binder the factory picks and how far the row is
        // indented.
        treeNode.level = apiTreeNode.menuLevel ?: level
        treeNode.isSelected = apiTreeNode.isChecked
        treeNode.value = TreeListWithCoverageNodeItem(
            apiTreeNode.checkItem,
            apiTreeNode.id,
            apiTreeNode.menuLevel,
            apiTreeNode.coverage,
            apiTreeNode.problemCount
        )
        if (apiTreeNode.children != null && apiTreeNode.children!!.isNotEmpty()) {
            // Counts position among siblings, so the first child gets index 0, the second 1, and
            // so on.
            var ii = 0
            apiTreeNode.children?.forEach {
                val childNode = TreeNode<TreeListWithCoverageNodeItem>()
                // The child is attached and given its parent before recursion, so deeper levels
                // hang off a node already in the tree.
                treeNode.addChild(childNode)
                childNode.parent = treeNode
                fillLevels(
                    it, treeNode.level + 1, ii, childNode
                )
                ii++
            }

        }
    }
}
