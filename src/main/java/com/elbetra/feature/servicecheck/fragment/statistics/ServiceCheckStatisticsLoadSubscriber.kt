/*
 * Applies one page of road-section statistics to ServiceCheckStatisticsFragment, for either a
 * pull-to-refresh or a load-more request. A refresh clears the adapter first; a load-more appends
 * and reports whether more pages exist. Non-empty results go to the adapter and to
 * sumStatisticsData, while an empty or null list sums a single blank entity. The empty view is
 * shown whenever the adapter ends up with no items.
 */
package com.elbetra.feature.servicecheck.fragment.statistics

import android.view.View
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.feature.servicecheck.entiy.ApiSqStatisticsResultEntity
import com.elbetra.util.MyToastUtil

class ServiceCheckStatisticsLoadSubscriber(
    private val isRefresh: Boolean,
    private val fragment: ServiceCheckStatisticsFragment
) :
    TipRequestSubscriber<ApiSqStatisticsResultEntity>() {
    override fun onSuccess(response: ApiSqStatisticsResultEntity?) {
        // A refresh replaces the list, so old rows are cleared before the new page is added.
        if (isRefresh) {
            fragment.adapter?.clearAll()
            fragment.refreshLayout.finishRefresh(50, true, false)
        } else {
            val listSize = response?.getList()?.size ?: 0
            // A short page means no more data, e.g. with pageSize 10 a reply of 7 rows sets the
            // no-more flag and 10 rows does not.
            fragment.refreshLayout.finishLoadMore(50, true, listSize < fragment.pageSize)
        }

        response?.getList()?.let {
            if (it.isNotEmpty()) {
                fragment.adapter?.addData(it)
                fragment.sumStatisticsData(it)
            } else {
                // Summing one default entity instead of an empty list lets the totals be
                // recomputed for an empty result.
                fragment.sumStatisticsData(arrayListOf(ApiSqStatisticsResultEntity.StatisticsRoadSectionEntity()))
                fragment.adapter?.notifyDataSetChanged()
            }
        } ?: kotlin.run {
            fragment.sumStatisticsData(arrayListOf(ApiSqStatisticsResultEntity.StatisticsRoadSectionEntity()))
            fragment.adapter?.notifyDataSetChanged()
        }


        // Checked after the data step, so after a refresh with no rows the count is 0 and the
        // empty view shows.
        fragment.mEmptyView?.visibility =
            if (fragment.adapter?.itemCount == 0) View.VISIBLE else View.GONE
    }

    override fun onError(e: ApiException?) {
        super.onError(e)
        MyToastUtil.showShort(fragment.context, "加载失败:" + e?.detailMessage)
        if (isRefresh) {
            fragment.refreshLayout?.finishRefresh(50, false, false)
        } else {
            fragment.refreshLayout?.finishLoadMore(50, false, false)
        }
    }
}
