/*
 * Handles the response of a paged disease-library request for the main patrol page. On success it
 * takes page.records out of the JSON and lets Gson turn it into DiseaseLibInfo entries. For tab 0
 * it then replaces or appends the adapter's rows and finishes the pull-to-refresh or load-more
 * gesture. A malformed response or an error finishes the gesture as failed, and for a load-more it
 * steps the fragment's pageIndex back by one. The subscriber reads and writes the fragment's
 * adapter, refresh layout, empty view and paging fields directly.
 */
package com.elbetra.feature.patrolmanage.fragment

import android.view.View
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.feature.patrolmanage.entity.DiseaseLibInfo
import com.elbetra.util.MyToastUtil

/**
 * Applies one page of disease-library records. index is the tab the request was made for.
 */
class LoadDataSubscriber internal constructor(
    private val index: Int,
    private val isRefresh: Boolean,
    private val fragment: PatrolManageMainFragment
) : TipRequestSubscriber<Any>() {
    override fun onSuccess(response: Any) {
        val res = response.toString()
        if (JSONUtil.isJson(res)) {
            // The check runs on the toString form, but parsing is given the original response
            // object.
            val jo = JSONUtil.parseObj(response)
            if (jo.containsKey("page")) {
                val joPage = jo.getJSONObject("page")
                if (joPage.containsKey("records")) {
                    val data = joPage.getJSONArray("records")
                    val jsonStr = data.toString()
                    val dataList: List<DiseaseLibInfo> = Gson().fromJson(
                        jsonStr,
                        DiseaseLibListType().type
                    )
                    // A request made for another tab than 0 is dropped and the refresh layout is
                    // not finished here.
                    if (index == 0) {
                        if (isRefresh) {
                            if (fragment.allDiseaseRvAdapter != null) {
                                // On refresh the old rows are cleared before the new page is
                                // added, so the adapter holds only this response's records.
                                fragment.allDiseaseRvAdapter!!.clearAll()
                            }
                            fragment.refreshLayout.finishRefresh(50, true, false)
                        } else {
                            // noMoreData is set when the page comes back short: with pageSize 10,
                            // 7 records disables further load-more, while exactly 10 keeps it
                            // enabled.
                            fragment.refreshLayout.finishLoadMore(0, true, dataList.size < fragment.pageSize)
                        }
                        if (fragment.allDiseaseRvAdapter != null) {
                            fragment.allDiseaseRvAdapter!!.addData(dataList)
                        }
                        // The empty view shows only when the adapter exists and still has no rows
                        // after the add.
                        fragment.mEmptyView!!.visibility = if (fragment.allDiseaseRvAdapter != null && fragment.allDiseaseRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE
                    }
                    // Returning here means the failure handling below runs only for a non-JSON
                    // response or one missing page or records.
                    return
                }
            }
        }
        if (isRefresh) {
            if (fragment.refreshLayout != null) {
                fragment.refreshLayout.finishRefresh(50, false, false)
            }
        } else {
            // Only a failed load-more steps pageIndex back by one; a failed refresh leaves it as
            // is.
            fragment.pageIndex--
            if (fragment.refreshLayout != null) {
                fragment.refreshLayout.finishLoadMore(50, false, false)
            }
        }
    }

    override fun onError(e: ApiException?) {
        super.onError(e)
        MyToastUtil.showShort(fragment.context, "加载失败:" + e?.getDetailMessage())
        if (isRefresh) {
            if (fragment.refreshLayout != null) {
                fragment.refreshLayout.finishRefresh(50, false, false)
            }
        } else {
            fragment.pageIndex--
            if (fragment.refreshLayout != null) {
                fragment.refreshLayout.finishLoadMore(50, false, false)
            }
        }
        if (index == 0) {
            // The empty view is recomputed from whatever rows the adapter already holds, because
            // nothing is cleared or added on error.
            fragment.mEmptyView?.visibility = if (fragment.allDiseaseRvAdapter != null && fragment.allDiseaseRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE
        }
    }
}
