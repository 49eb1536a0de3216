/*
 * Handles the plan list reply. On success it replaces or appends rows and closes the refresh
 * state. On error it shows a toast and closes the state as failed. Both paths recompute the empty
 * view.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck

import android.view.View
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.feature.servicecheck.entiy.ApiSqCheckPlanListResultEntity
import com.elbetra.util.MyToastUtil

/**
 * 加载巡查计划,成功后的返回结果
 */
internal class SpecialCheckPlanDetailFragmentReqLoadPlanListSubscriber(private val isRefresh: Boolean, private val fragment: SpecialCheckPlanDetailFragment) : TipRequestSubscriber<ApiSqCheckPlanListResultEntity>() {
    override fun onSuccess(response: ApiSqCheckPlanListResultEntity) { //请求成功，更新表格数据
        //删除原数据
        if (isRefresh) {
            // Only a refresh clears the old rows before the new ones are added.
            fragment.jcjhRvAdapter?.clearAll()
        }
        //复原刷新控件
        if (isRefresh) {
            // Ends the refresh as successful after 50 ms and marks load-more as having no further
            // data.
            fragment.refreshLayout.finishRefresh(50, true, false)
            fragment.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            fragment.refreshLayout.finishLoadMore(0, true, true)
        }

        //将获取的数据添加进RecyclerView
        fragment.jcjhRvAdapter?.addData(response.list ?: ArrayList())
        // Shows the empty view when no rows remain. If the adapter is null, null == 0 is false and
        // the view stays hidden.
        fragment.mEmptyView.setVisibility(if (fragment.jcjhRvAdapter?.getItemCount()  == 0) View.VISIBLE else View.GONE)
    }

    override fun onError(e: ApiException?) { //请求错误
        super.onError(e)
        MyToastUtil.showShort(fragment.context, "加载失败:" + e?.getDetailMessage())
        //复原刷新控件
        if (isRefresh) {
            // Rows already shown are kept on error; only the refresh or load-more state is closed
            // as failed.
            fragment.refreshLayout.finishRefresh(50, false, false)
        } else {
            fragment.refreshLayout.finishLoadMore(50, false, false)
        }

        fragment.mEmptyView.setVisibility(if (fragment.jcjhRvAdapter?.getItemCount() == 0) View.VISIBLE else View.GONE)
    }

}
