/*
 * Applies one page of coverage results to DailyCheckCoverageFragment. A refresh clears the adapter
 * before the returned list is appended, and the empty view follows the adapter's item count. A
 * failure shows a toast and finishes the refresh or load-more as failed.
 */
package com.elbetra.feature.servicecheck.fragment.statistics

import android.view.View
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.feature.servicecheck.entiy.ApiSqCoverageStatusResultEntity
import com.elbetra.util.MyToastUtil

internal class LoadDataSubscriber(private val isRefresh: Boolean, private val fragment: DailyCheckCoverageFragment) : TipRequestSubscriber<ApiSqCoverageStatusResultEntity>() {
    override fun onSuccess(response: ApiSqCoverageStatusResultEntity?) {
        if (isRefresh) {
            fragment.adapter?.clearAll()
            fragment.refreshLayout.finishRefresh(50, true, false)
        } else {
            val size = response?.list?.size ?: 0
            // No more data is signalled when the page holds fewer rows than pageSize, e.g. 7 with
            // pageSize 10.
            fragment.refreshLayout.finishLoadMore(50, true, size < fragment.pageSize)
        }
        if (response?.list?.isNotEmpty() == true) {
            fragment.adapter?.addData(response?.list)
        } else {
            // Redraws even with no new rows, so a cleared adapter shows as cleared.
            fragment.adapter?.notifyDataSetChanged()
        }


        fragment.mEmptyView?.apply {
            // A null adapter yields null, which differs from 0, so the empty view is hidden.
            visibility = if (fragment.adapter?.itemCount != 0) View.GONE else View.VISIBLE
        }
    }

    override fun onError(e: ApiException?) {
        super.onError(e)
        MyToastUtil.showShort(fragment.context, "加载失败:" + e?.detailMessage)

        if (isRefresh) {
            fragment.refreshLayout?.finishRefresh(50, false, false)
        } else {
            // Only a failed load-more steps pageIndex back; a failed refresh leaves it unchanged.
            fragment.pageIndex--
            fragment.refreshLayout?.finishLoadMore(50, false, false)
        }
    }
}
