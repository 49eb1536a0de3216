/*
 * Turns one paged list response into rows for one of two tabs, and settles the fragment's refresh
 * layout. The body must be JSON holding page.records. Those records are parsed with Gson into the
 * tab's entity type and added to that tab's adapter, which is cleared first on a refresh. Every
 * path through onSuccess, finishFailed and onError ends the pending refresh or load-more. A failed
 * load-more also decrements fragment.pageIndex, and the empty view is recomputed from the chosen
 * adapter after success and after onError.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import android.view.View
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqDailyCheckVo
import com.elbetra.util.MyToastUtil
import kotlin.jvm.internal.Ref

/**
 * Handles one page of list data for the tab that index.element names when the response arrives.
 */
class LoadDataSubscriber : TipRequestSubscriber<Any> {
    lateinit var fragment: DailyCheckMainFragment
    var isRefresh = true
    var index: Ref.IntRef = Ref.IntRef()

    /**
     * Stores the caller's IntRef object itself, not its current value, so a change the caller
     * makes to index.element before the reply sends the rows to the other tab.
     */
    constructor(index: Ref.IntRef, isRefresh: Boolean, fragment: DailyCheckMainFragment) {
        this.isRefresh = isRefresh
        this.index = index
        this.fragment = fragment
    }

    override fun onSuccess(response: Any) {
        if (JSONUtil.isJson(response.toString())) {
            val responseObj = JSONUtil.parseObj(response)
            // Responses that are not JSON or lack page.records leave the adapter as it was and
            // end the refresh or load-more as failed.
            if (!responseObj.containsKey("page")) {
                finishFailed()
                return
            }
            val map = responseObj.getJSONObject("page")
            if (!map.containsKey("records")) {
                finishFailed()
                return
            }

            // The records array is turned back into a string so Gson can rebuild it with the
            // element type given by the TypeToken.
            val list = map.getJSONArray("records").toString()
            val gson = Gson()
            // 0: daily check records, 1: check problems
            when (index.element) {
                0 -> {
                    val mList: List<SqDailyCheckVo> =
                        gson.fromJson(list, object : TypeToken<List<SqDailyCheckVo>>() {}.type)
                    // Clearing happens before addData, so a refresh replaces the list while a
                    // load-more appends to it.
                    if (isRefresh) fragment.jcrzRvAdapter?.clearAll()

                    if (isRefresh) {
                        fragment.refreshLayout.finishRefresh(50, true, false)
                    } else {
                        // The third argument is true only for a short page: with pageSize 10,
                        // seven records give 7 < 10, while exactly ten give false.
                        fragment.refreshLayout.finishLoadMore(0, true, mList.size < fragment.pageSize)
                    }

                    fragment.jcrzRvAdapter?.addData(mList)
                    // The empty view shows only if the
                    // adapter is still empty after adding.
                    fragment.mEmptyView.visibility = if (fragment.jcrzRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                }
                1 -> {
                    val mList: List<SqCheckProblemVo> =
                        gson.fromJson(list, object : TypeToken<List<SqCheckProblemVo>>() {}.type)
                    // Same sequence as tab 0, but with the problem adapter and entity type.
                    if (isRefresh) fragment.wttzRvAdapter?.clearAll()

                    if (isRefresh) {
                        fragment.refreshLayout.finishRefresh(50, true, false)
                    } else {
                        fragment.refreshLayout.finishLoadMore(0, true, mList.size < fragment.pageSize)
                    }

                    fragment.wttzRvAdapter?.addData(mList)
                    fragment.mEmptyView.visibility = if (fragment.wttzRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                }
            }
        } else {
            finishFailed()
        }
    }

    /**
     * Ends the running refresh or load-more as failed; a failed load-more steps the page back.
     */
    private fun finishFailed() {
        if (isRefresh) {
            fragment.refreshLayout.finishRefresh(50, false, false)
        } else {
            fragment.pageIndex--
            fragment.refreshLayout.finishLoadMore(50, false, false)
        }
    }

    /**
     * Unlike finishFailed, this also toasts the error and recomputes the empty view for the
     * current tab, so a tab left empty by a failed first load shows it.
     */
    override fun onError(e: ApiException?) {
        super.onError(e)
        // A null e prints as null after the prefix, since Kotlin turns a null value into that text
        // when concatenating.
        MyToastUtil.showShort(fragment.context, "加载失败:" + e?.detailMessage)
        if (isRefresh) {
            fragment?.refreshLayout?.finishRefresh(50, false, false)
        } else {
            fragment.pageIndex--
            fragment?.refreshLayout?.finishLoadMore(50, false, false)
        }
        when (index.element) {
            0 -> fragment?.mEmptyView?.visibility = if (fragment?.jcrzRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
            1 -> fragment?.mEmptyView?.visibility = if (fragment?.wttzRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
        }
    }
}
