/*
 * Receives the response of DeviceRepairListLogFragment.loadData and updates the fragment's list,
 * refresh state and empty view. Success parses the "logs" array into SqOperationLog rows, which
 * replace the rows on a refresh or are appended on load-more. Errors show a toast, keep any
 * existing rows and mark the refresh as failed.
 */
package com.elbetra.feature.devicerepair.fragment

import android.view.View

import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.feature.servicecheck.entiy.SqOperationLog
import com.elbetra.util.MyToastUtil

class LoadDataSubscriber(private val isRefresh: Boolean, val fragment: DeviceRepairListLogFragment) :
    TipRequestSubscriber<Any>() {
    override fun onSuccess(data: Any) {
        // A payload that is not JSON or has no "logs" key adds no rows and only closes the refresh
        // or load-more state.
        if (JSONUtil.isJson(data.toString())) {
            val jsonObject = JSONUtil.parseObj(data)
            if (jsonObject.containsKey("logs")) {
                val list = Gson().fromJson<List<SqOperationLog>>(
                    jsonObject.getJSONArray("logs").toString(),
                    SqOperationLogListToken().type
                )
                // Clears before addData so that a refresh replaces the rows.
                if(isRefresh){
                    fragment.handleLogRvAdapter?.clearAll()
                }
                if (isRefresh) {
                    fragment.refreshLayout.finishRefresh(50, true, false)
                } else {
                    // Load-more reports no more data when a page is shorter than pageSize. For
                    // example, 30 items < 10000 gives true.
                    fragment.refreshLayout.finishLoadMore(0, true, list.size < fragment.pageSize)
                }
                fragment.handleLogRvAdapter?.addData(list)
                // The empty view is shown only when the adapter exists and holds zero rows after
                // adding.
                fragment.mEmptyView.visibility = if(fragment.handleLogRvAdapter != null && fragment.handleLogRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE
            } else {
                finishWithoutData()
            }
        } else {
            finishWithoutData()
        }
    }

    /**
     * Passing false reports the refresh or load-more as failed, even when the request itself
     * succeeded.
     */
    private fun finishWithoutData() {
        if (isRefresh) {
            fragment.refreshLayout.finishRefresh(50, false, false)
        } else {
            fragment.refreshLayout.finishLoadMore(50, false, false)
        }
    }

    override fun onError(e: ApiException?) {
        super.onError(e)
        MyToastUtil.showShort(fragment.context, "加载失败:" + e?.detailMessage)


        if (isRefresh) {
            fragment.refreshLayout.finishRefresh(50, false, false) //传入false表示刷新失败
        } else {
            fragment.refreshLayout.finishLoadMore(50, false, false) //传入false表示加载失败
        }

        fragment.mEmptyView.visibility = if(fragment.handleLogRvAdapter != null && fragment.handleLogRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE

    }
}
