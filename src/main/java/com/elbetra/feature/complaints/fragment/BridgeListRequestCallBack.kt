/*
 * Applies one bridge-list response to BTCBridgeListFragmentKt. On success it reads page.records
 * into BaseBridgeVo items. It then replaces the adapter contents (on refresh) or appends to them
 * (on load-more), ends the matching indicator and shows the empty view when no rows remain. Parse
 * errors and request errors end the indicator as failed.
 */
package com.elbetra.feature.complaints.fragment

import android.util.Log
import android.view.View

import com.google.gson.Gson
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack
import com.elbetra.feature.btcmanage.entity.BaseBridgeVo

class BridgeListRequestCallBack(private val isRefresh: Boolean, private val fragment: BTCBridgeListFragmentKt) : TipRequestCallBack<Any>() {

    override fun onSuccess(response: Any) {
        // Only responses whose text begins with a JSON object are processed; any other response
        // leaves the list unchanged.
        if (response.toString().startsWith("{")) {
            try {
                val jsonObject = JsonUtil.toJSONObject(response)
                // A response without page or page.records changes neither the adapter nor the
                // indicator.
                if (jsonObject.has("page")) {
                    val pageObject = jsonObject.getJSONObject("page")
                    if (pageObject.has("records")) {
                        val jsonData = pageObject.getJSONArray("records")
                        // The TypeToken subclass supplies the full List<BaseBridgeVo> type, which
                        // erasure would otherwise lose.
                        val list: List<BaseBridgeVo> = Gson().fromJson(jsonData.toString(), BridgeListTypeToken().type)
                        // A refresh clears the list before adding rows, so page 1 replaces the old
                        // rows; a load-more keeps them.
                        if (isRefresh) {
                            fragment.mConstructRvListAdapter!!.clearAll()
                        }
                        fragment.mConstructRvListAdapter!!.addData(list)
                        if (isRefresh) {
                            fragment.refreshLayout.finishRefresh(200, true, false)
                        } else {
                            // For example, with pageSize 10, a page of 7 records passes noMoreData
                            // true, so the footer stops offering more.
                            fragment.refreshLayout.finishLoadMore(200, true, list.size < fragment.pageSize)
                        }
                        // This uses the adapter's total count after adding, so an empty later page
                        // still hides the view if earlier rows exist.
                        fragment.listEmptyView.visibility =
                                if (fragment.mConstructRvListAdapter!!.itemCount == 0) View.VISIBLE else View.GONE
                    }
                }
            } catch (e: Exception) {
                // Any parse or mapping error ends the refresh or load-more as failed.
                if (isRefresh) {
                    fragment.refreshLayout.finishRefresh(200, false, false)
                } else {
                    fragment.refreshLayout.finishLoadMore(200, false, false)
                }
                e.printStackTrace()
                Log.e("tjl", "查询列表失败=" + e.message)
            }
        }
    }

    override fun onError(e: ApiException) {
        super.onError(e)
        // This rolls back the increment made before the load-more request, so a failed page-3 load
        // returns pageIndex to 2, and the next load-more asks for page 3 again.
        if (!isRefresh) fragment.pageIndex--
        // A request error ends the refresh or load-more indicator as failed.
        if (isRefresh) {
            fragment.refreshLayout.finishRefresh(200, false, false)
        } else {
            fragment.refreshLayout.finishLoadMore(200, false, false)
        }
    }
}
