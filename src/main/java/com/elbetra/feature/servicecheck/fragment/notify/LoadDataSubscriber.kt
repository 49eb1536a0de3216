/*
 * Handles the reply to the problem-list request of SamplingNotifyDetialFragment. It parses the
 * reply's "list" array into SqCheckProblemVo items with Gson and pushes them into the fragment's
 * problem adapter. It then closes the refresh or load-more animation and toggles the no-data text.
 * The fragment creates one subscriber per request and passes whether the request is a
 * pull-refresh. That flag decides whether old rows are cleared and which finish call runs. The
 * subscriber writes to the fragment's public refreshLayout, wtqdRvAdapter and mTxtProblemNoData,
 * so those must be bound before a reply arrives.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import android.view.View

import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.util.MyToastUtil

/**
 * isRefresh is fixed per request; a reply for a refresh must never call finishLoadMore, or the
 * header would keep spinning.
 */
class LoadDataSubscriber(private val isRefresh: Boolean, private val fragment: SamplingNotifyDetialFragment) : TipRequestSubscriber<Any>() {
    override fun onSuccess(response: Any) {
        // isJson accepts an object or an array, but only an object can hold "list"; a bare array
        // reaches the failure branch below.
        if (JSONUtil.isJson(response.toString())) {
            val objTmp = JSONUtil.parseObj(response)
            // A response without "list" leaves the adapter and the no-data text as they are and
            // finishes the refresh header as failed.
            if (objTmp.containsKey("list")) {
                val jSONArray = objTmp.getJSONArray("list")
                val jsonStr = jSONArray.toString()
                val list =
                    Gson().fromJson<List<SqCheckProblemVo>>(jsonStr, ProblemListTypeToken().type)
                // A refresh clears the adapter before adding, so the new page replaces the rows;
                // load-more skips this and appends.
                if (isRefresh) {
                    fragment.wtqdRvAdapter?.clearAll()
                }
                if (isRefresh) {
                    // The arguments are a 50 ms delay, success true, and noMoreData false, so
                    // load-more stays enabled after every page.
                    fragment.refreshLayout.finishRefresh(50, true, false)
                } else {
                    fragment.refreshLayout.finishLoadMore(50, true, false)
                }
                fragment.wtqdRvAdapter?.addData(list)
                val adapter = fragment.wtqdRvAdapter
                val itemCount = adapter?.itemCount
                // When the adapter is null, itemCount is null, which is not equal to 0, so the
                // text is hidden rather than shown.
                fragment.mTxtProblemNoData.visibility = if (itemCount == 0) View.VISIBLE else View.GONE
                return
            }
        }
        if (isRefresh) {
            fragment.refreshLayout.finishRefresh(50, false, false)
        } else {
            fragment.refreshLayout.finishLoadMore(50, false, false)
        }
    }

    /**
     * A failed request only toasts and closes the animation as failed, so any rows already loaded
     * stay on screen; the no-data text is recomputed from the current count.
     */
    override fun onError(e: ApiException?) {
        super.onError(e)
        MyToastUtil.showShort(fragment.context, "加载失败:" + e?.detailMessage)
        if (isRefresh) {
            fragment.refreshLayout.finishRefresh(50, false, false)
        } else {
            fragment.refreshLayout.finishLoadMore(50, false, false)
        }
        val adapter = fragment.wtqdRvAdapter
        val itemCount = adapter?.itemCount
        fragment.mTxtProblemNoData.visibility = if (itemCount == 0) View.VISIBLE else View.GONE
    }
}
