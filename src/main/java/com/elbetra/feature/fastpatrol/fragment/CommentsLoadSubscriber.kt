/*
 * Handles the response of the comment-list request made by FastPatrolDetailFragment.loadData, and
 * writes the result straight into that fragment's adapter, refresh layout and empty view. The raw
 * response is checked for JSON. The page records array is then turned back into a string,
 * deserialized with Gson through CommentListTypeToken, and appended to the adapter. isRefresh is
 * fixed at construction and decides whether existing rows are cleared first and whether the
 * refresh or the load-more indicator is finished. Each path (parsed data, malformed body or
 * request error) finishes exactly one of the two indicators.
 */
package com.elbetra.feature.fastpatrol.fragment

import android.view.View
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.feature.fastpatrol.entity.TTlKxCommentsVo

internal class CommentsLoadSubscriber(
    private val isRefresh: Boolean,
    private val fragment: FastPatrolDetailFragment
) : TipRequestSubscriber<Any>() {
    override fun onSuccess(response: Any) {
        val b = JSONUtil.isJson(response.toString())
        if (b) {
            val objResp = JSONUtil.parseObj(response)
            // Expects {"page":{"records":[...]}}. If either key is missing, the adapter is left
            // untouched and the load is treated as failed below.
            if (objResp.containsKey("page")) {
                val obj = objResp.getJSONObject("page")
                if (obj != null && obj.containsKey("records")) {
                    val records = obj.getJSONArray("records")
                    val jsonStr = records.toString()
                    val gson = Gson()
                    // Records go through a JSON string round trip so that Gson can build typed
                    // TTlKxCommentsVo objects from the Hutool array.
                    val list: List<TTlKxCommentsVo> = gson.fromJson(jsonStr, CommentListTypeToken().type)
                    if (isRefresh) {
                        fragment.baseTollgateRvAdapter?.clearAll()
                    }
                    fragment.baseTollgateRvAdapter?.addData(list)
                    if (isRefresh) fragment.refreshLayout.finishRefresh(
                        50,
                        true,
                        false
                    ) else {
                        fragment.refreshLayout.finishLoadMore(
                            0,
                            true,
                            list.size < fragment.pageSize
                        )
                    }
                    // The empty view shows only when the adapter exists and has zero rows after
                    // this update.
                    fragment.collectTaskTaskListEmptyView?.visibility =
                        (if (fragment.baseTollgateRvAdapter != null && fragment.baseTollgateRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE)
                    return
                }
            }
        }
        // A response that is not JSON, or has no page or records, is treated as a failed load.
        if (isRefresh) fragment.refreshLayout.finishRefresh(
            50,
            false,
            false
        ) else {
            fragment.refreshLayout.finishLoadMore(50, false, false)
        }
    }

    /**
     * After the base handling, the pending refresh or load-more is ended as failed so its
     * indicator stops.
     */
    override fun onError(e: ApiException) {
        super.onError(e)
        if (isRefresh) fragment.refreshLayout.finishRefresh(
            50,
            false,
            false
        ) else {
            fragment.refreshLayout.finishLoadMore(50, false, false)
        }
    }

}
