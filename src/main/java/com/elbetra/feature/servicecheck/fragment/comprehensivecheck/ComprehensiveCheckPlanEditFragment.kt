/*
 * Creates or edits a comprehensive check plan. It reads an optional SpecialPlanVo from the
 * arguments, builds an empty TreeView on a fresh root, wires the date pickers and the save button,
 * and then loads the check-item tree from the server. If a plan was passed, saving calls
 * reqUpdateTreeList; otherwise it calls reqSaveTreeListWithCoverage. The tree load replaces the
 * root's children with one TreeNode per top-level API item, and fillLevels fills in each node and
 * its descendants recursively. Both companion functions start the fragment for a result with
 * request code 877.
 */
package com.elbetra.feature.servicecheck.fragment.comprehensivecheck

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import cn.hutool.core.date.DateUtil
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.servicecheck.entiy.ApiTreeListWithComprehensiveEntity
import com.elbetra.feature.servicecheck.entiy.SpecialPlanVo
import com.elbetra.feature.servicecheck.entiy.TreeListWithCoverageNodeItem
import com.elbetra.feature.servicecheck.fragment.specialcheck.SpecialCheckPlanEditFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import kotlin.jvm.JvmStatic
import me.texy.treeview.TreeNode
import me.texy.treeview.TreeView
import org.json.JSONObject

class ComprehensiveCheckPlanEditFragment : SpecialCheckPlanEditFragment() {
    override fun getCheckType(): Int {
        return 2
    }

    override fun initContent() {
        titleBarView.setTitle("创建检查计划")
        titleBarView.setBackClickListener {
            onBackPressed()
        }
        if (arguments != null) {
            if (requireArguments().containsKey("specialPlanVo")) {
                specialPlanVo = requireArguments()["specialPlanVo"] as SpecialPlanVo?
            }
        }

        // 初始化时设置mTreeContainer的根节点及适配器
        root = TreeNode.root()
        // The root is assigned before the TreeView is built around it, so the nodes added to root
        // later by reqTreeListWithCoverage appear in this same view.
        treeView = TreeView(root!!, requireContext(), ComprehensivePlanTreeNodeViewFactory())
        val treeViewView = treeView!!.view
        treeViewView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mTreeContainer!!.addView(treeViewView)
        mTxtPlanStartTime.setOnClickListener {
            showDateTimePicker(mTxtPlanStartTime, "")
        }
        mTxtPlanEndTime.setOnClickListener {
            // The end picker opens only once a start time exists, and it is given the start time
            // text.
            if (TextUtils.isEmpty(mTxtPlanStartTime.getText().toString())) {
                MyToastUtil.showShort(context, "请选择开始时间")
                return@setOnClickListener
            }
            showDateTimePicker(mTxtPlanEndTime, mTxtPlanStartTime.getText().toString())
        }
        mBtnSave.setOnClickListener {
            if (TextUtils.isEmpty(mTxtPlanStartTime.getText())) {
                MyToastUtil.showShort(context, "请选择开始时间")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(mTxtPlanEndTime.getText())) {
                MyToastUtil.showShort(context, "请选择结束时间")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(mTxtPlanName.getText())) {
                MyToastUtil.showShort(context, "请输入计划名称")
                return@setOnClickListener
            }
            // This compares the two times as strings, which matches time order only while both use
            // the same fixed-width format. Equal times pass, because only a positive result is
            // rejected.
            val dm = mTxtPlanStartTime.getText().toString().compareTo(mTxtPlanEndTime.getText().toString())
            if (dm > 0) {
                MyToastUtil.showShort(context, "开始时间需小于结束时间")
                return@setOnClickListener
            }
            val dialog = SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
            dialog.setTitle("保存检查计划").setTxtSure("保存")
                    .setTxtCancel("取消").setContent("请确认是否保存该检查计划！").setOnSureClickListener {
                        dialog.dismiss()
                        // A non-null specialPlanVo means an existing plan is being edited.
                        if (specialPlanVo != null) {
                            reqUpdateTreeList()
                        } else {
                            reqSaveTreeListWithCoverage()
                        }
                    }.setOnCancleClickListener {
                    }
            dialog.show()
        }
        if (specialPlanVo != null) {
            titleBarView.setTitle("修改检查计划")
            // Missing fields fall back to empty text rather than the string "null".
            mTxtPlanStartTime.setText(if (specialPlanVo!!.checkTimeStart != null) specialPlanVo!!.getCheckTimeStart() else "")
            mTxtPlanEndTime.setText(if (specialPlanVo!!.checkTimeEnd != null) specialPlanVo!!.getCheckTimeEnd() else "")
            mTxtPlanName.setText(if (specialPlanVo!!.checkName != null) specialPlanVo!!.checkName else "")
        }
        // The tree loads in both modes. When creating, no plan is passed, so the request's planId
        // is null.
        reqTreeListWithCoverage()
    }

    private fun reqTreeListWithCoverage() {
        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create()
        tipDialog?.show()
        val requestBody = JSONObject()
        // The request asks for the current calendar year, sent as a string.
        requestBody.put("planYear", DateUtil.thisYear().toString() + "")
        // JSONObject.NULL keeps the planId key in the body with an explicit null. Putting a Kotlin
        // null would remove the key instead.
        requestBody.put("planId", specialPlanVo?.getPlanId() ?: JSONObject.NULL)
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckitem_treeListWithComprehensive).upJson(requestBody.toString()).execute(ApiTreeListWithComprehensiveEntity::class.java).subscribeWith(object : TipRequestSubscriber<ApiTreeListWithComprehensiveEntity?>() {
            protected override fun onSuccess(entity: ApiTreeListWithComprehensiveEntity?) {
                // The loading dialog is dismissed before any other check, so it closes even when
                // the entity is null.
                if (tipDialog != null && tipDialog!!.isShowing) {
                    tipDialog!!.dismiss()
                }
                if (entity == null) {
                    return
                }
                try {
                    if (entity.list != null) {
                        // 删除所有root节点
                        if (root != null) {
                            // Clearing the old top-level nodes first means that reloading does not
                            // stack a second copy of the tree.
                            for (mRoot in root!!.children) {
                                root!!.removeChild(mRoot)
                            }
                        }
                        for (apiTreeNode in entity.list) {
                            val treeNode = TreeNode<TreeListWithCoverageNodeItem>()
                            // Each top-level item starts with a computed level of 0 and an index
                            // of 0.
                            fillLevels(apiTreeNode, 0, 0, treeNode)
                            if (root != null) {
                                root!!.addChild(treeNode)
                            }
                        }

                        // 折叠所有
                        treeView?.collapseAll()
                    }
                } catch (ex: Exception) {
                    // Any exception while building is only printed, so the tree may be left partly
                    // filled.
                    ex.printStackTrace()
                }
            }

            override fun onError(throwable: ApiException?) {
                super.onError(throwable)
                // The context can be null once the fragment is detached, so the toast is skipped
                // in that case.
                if (context != null) {
                    MyToastUtil.showShort(context, throwable?.message ?: "")
                }
                if (tipDialog != null && tipDialog!!.isShowing) {
                    tipDialog!!.dismiss()
                }
            }
        })
    }

    //递归填充树节点及其子节点
    fun fillLevels(apiTreeNode: ApiTreeListWithComprehensiveEntity.TreeListWithComprehensive, level: Int, index: Int, treeNode2: TreeNode<TreeListWithCoverageNodeItem>) {
        treeNode2.index = index
        // The server's menuLevel overrides the computed level. For example, a parent with
        // menuLevel 3 passes level 4 to its children, whatever its own depth is.
        treeNode2.level = if (apiTreeNode.menuLevel != null) apiTreeNode.menuLevel else level
        treeNode2.isSelected = apiTreeNode.isChecked()
        treeNode2.value = TreeListWithCoverageNodeItem(apiTreeNode.checkItem, apiTreeNode.id,
                apiTreeNode.monthlyCoverage, apiTreeNode.quarterlyCoverage, apiTreeNode.menuLevel, apiTreeNode.checkMethod, apiTreeNode.checkType, apiTreeNode.note, apiTreeNode.ggjRoad)
        if (apiTreeNode.children != null && !apiTreeNode.children.isEmpty()) {
            // This local index shadows the parameter and restarts at 0 for each parent, so
            // siblings are numbered 0, 1, 2 in server order.
            var index = 0
            for (continent in apiTreeNode.children) {
                val cityTreeNode = TreeNode<TreeListWithCoverageNodeItem>()
                treeNode2.addChild(cityTreeNode)
                // The parent link is set explicitly after addChild, before recursing, so each
                // child points back to this node.
                cityTreeNode.parent = treeNode2
                fillLevels(continent, treeNode2.level + 1, index++, cityTreeNode)
            }
        }
    }

    companion object {
        fun showComprehensiveCheckPlanEditFragment(baseQMUIFragment: BaseQMUIFragment) {
            val arguments = Bundle()
            val fragment = ComprehensiveCheckPlanEditFragment()
            fragment.arguments = arguments
            baseQMUIFragment.startFragmentForResult(fragment, 877)
        }

        @JvmStatic
        fun showComprehensiveCheckPlanEditFragment(baseQMUIFragment: BaseQMUIFragment?, specialPlanVo: SpecialPlanVo) {
            val arguments = Bundle()
            val fragment = ComprehensiveCheckPlanEditFragment()
            arguments.putSerializable("specialPlanVo", specialPlanVo)
            fragment.arguments = arguments
            baseQMUIFragment?.startFragmentForResult(fragment, 877)
        }
    }
}
