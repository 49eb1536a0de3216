/*
 * Shows a list of plan targets fetched for a check and plan, and hands the one the user picks back
 * to the fragment that opened it. The companion method stores the two ids as arguments and starts
 * this fragment for a result. initContent reads those ids, wires the refresh layout and the
 * grouped adapter, then starts an automatic refresh that calls reqLoadPlanList. A choice made in
 * the adapter reaches didChoosePlanTarget, which returns the item and closes the page.
 */
package com.elbetra.feature.servicecheck.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.entiy.ApiSqCheckPlanListResultEntity
import com.elbetra.feature.servicecheck.fragment.adapter.PlanTargetGroupRvAdapter
import com.elbetra.feature.servicecheck.utils.PlanTargetUtils
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import org.json.JSONObject

/**
 * The ids must be read from arguments in initContent before the first refresh fires, because the
 * request body is built from them.
 */
class PlanTargetChooseFragment : BaseQMUIFragment() {

    // 计划ID
    private var planId: String? = null

    companion object {
        /**
         * Request code the caller gets back together with the result sent in didChoosePlanTarget.
         */
        const val Req_Choose_Plan_Target = 17001

        fun showPlanTargetChooseFragment(baseQMUIFragment: BaseQMUIFragment?, checkId:String?, planId: String?) {
            val bundle = Bundle()
            val fragment = PlanTargetChooseFragment()
            // Only non-null ids are stored, so initContent's containsKey checks leave a missing id
            // as null, and the request then omits that key.
            planId?.let { bundle.putString("planId",it) }
            checkId?.let { bundle.putString("checkId", it) }
            fragment.arguments = bundle
            baseQMUIFragment?.startFragmentForResult(fragment, Req_Choose_Plan_Target)
        }
    }

    // 检查计划的ID
    private var checkId: String? = null

    @BindView(R.id.notify_review_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    // 列表刷新
    @BindView(R.id.notify_review_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.notify_review_rv)
    lateinit var mRecyclerView: RecyclerView

    @BindView(R.id.notify_review_empty_view)
    lateinit var mEmptyView: ListEmptyView

    // 进度框
    private var tipDialog: QMUITipDialog? = null

    /**
     * A load-more page with fewer items than this marks the footer as having no more data.
     */
    var pageSize:Int = 10
    var pageIndex:Int = 1

    override fun onCreateViewPlus(): View {
        val view: View = LayoutInflater.from(context).inflate(R.layout.fragment_plan_target_choose, null)
        return view
    }

    override fun initContent() {

        mTitleBarView.setTitle("选择指标")
        mTitleBarView.setBackClickListener { v ->
            onBackPressed()
        }
        arguments?.apply {
            if (containsKey("planId")){
                planId = getString("planId")
            }
            if (containsKey("checkId")){
                checkId = getString("checkId")
            }
        }

        // 列表刷新
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setEnableOverScrollDrag(true) //是否启用越界拖动（仿苹果效果）
        refreshLayout.setOnRefreshListener {
            // 下拉刷新
            pageIndex = 1
            // true means the adapter is cleared before the new groups are added.
            reqLoadPlanList(true)
        }
        refreshLayout.setOnLoadMoreListener {
            // Advanced before the request and rolled back in onError if the request fails.
            pageIndex++
            reqLoadPlanList(false)
        }
        // Starts a refresh after 10 ms, which runs the refresh listener above and loads the first
        // page.
        refreshLayout.autoRefresh(10)
        // 空数据提示
        mEmptyView.setVisibility(View.VISIBLE)
        mEmptyView.setOnClickListener {
            // Tapping the empty view retries the same refresh.
            refreshLayout.autoRefresh(10)
        }

        // 列表
        val layoutManager = CustomLinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
        layoutManager.canScrollVertically = false
        layoutManager.setCanScrollHorizontally(false)
        mRecyclerView.setLayoutManager(layoutManager)
        // 设置adapter
        jcjhGroupRvAdapter = PlanTargetGroupRvAdapter(this.requireContext(), ArrayList())
        jcjhGroupRvAdapter?.onChoosePlanTargetListener = object : PlanTargetGroupRvAdapter.OnChoosePlanTargetListener{
            override fun onChoosePlanTarget(t: ApiSqCheckPlanListResultEntity.SqCheckPlanItem) {
                didChoosePlanTarget(t)
            }
        }
        mRecyclerView.setAdapter(jcjhGroupRvAdapter)
    }
    /**
     * Nullable until initContent creates it, so every use goes through ?.
     */
    var jcjhGroupRvAdapter: PlanTargetGroupRvAdapter? = null

    private fun reqLoadPlanList(isRefresh: Boolean) {
        val params = JSONObject()
        checkId?.let { params.put("checkId",it) }
        planId?.let { params.put("planId",it) }
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckplan_planList)
            .upJson(params.toString())
            .execute(ApiSqCheckPlanListResultEntity::class.java)
            .subscribe(object : TipRequestSubscriber<ApiSqCheckPlanListResultEntity>() {
                override fun onSuccess(response: ApiSqCheckPlanListResultEntity) {
                    // Clearing first makes a refresh replace the list instead of appending to it.
                    if (isRefresh) {
                        jcjhGroupRvAdapter?.clearAll()
                    }
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, true, false)
                        // After each successful refresh the footer is marked as having no more
                        // data.
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        // For example, 7 items against a pageSize of 10 gives 7 < 10, so no more
                        // data; a null list counts as 0.
                        refreshLayout.finishLoadMore(0, true, (response.list?.size?:0) < pageSize)
                    }
                    // 添加数据
                    jcjhGroupRvAdapter?.addData(PlanTargetUtils.response2GroupList(response))
                    // 空数据
                    mEmptyView.setVisibility(if (jcjhGroupRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE)
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "加载失败:" + e?.detailMessage)
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        // Undoes the increment from the load-more listener, so the next load-more
                        // asks for the same page again.
                        pageIndex--
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                    mEmptyView.setVisibility(if (jcjhGroupRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE)
                }
            })
    }

    fun didChoosePlanTarget(t: ApiSqCheckPlanListResultEntity.SqCheckPlanItem){
        // 通知返回上一级页面 刷新
        var intent: Intent = Intent()
        intent?.apply {
            putExtra("planItem",t)
        }
        // The chosen item goes under the key "planItem" with RESULT_OK; the caller reads it with
        // request code 17001.
        setFragmentResult(RESULT_OK, intent)
        onBackPressed()
    }

}
