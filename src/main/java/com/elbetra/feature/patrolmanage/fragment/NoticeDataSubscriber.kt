package com.elbetra.feature.patrolmanage.fragment

import android.view.View
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.feature.patrolmanage.entity.NoticeVo
import com.elbetra.util.MyToastUtil

/**
 * index selects which adapter receives the records, and isRefresh selects between replacing and
 * appending.
 */
class NoticeDataSubscriber internal constructor(
    private val index: Int,
    private val isRefresh: Boolean,
    private val fragment: PatrolManageMainFragment
) : TipRequestSubscriber<Any>() {
    override fun onSuccess(response: Any) {
        val res = response.toString()
        // A response that is not JSON, or lacks page.records, leaves the adapters unchanged and
        // finishes the refresh layout as failed.
        if (JSONUtil.isJson(res)) {
            val jo = JSONUtil.parseObj(response)
            if (jo.containsKey("page")) {
                val joPage = jo.getJSONObject("page")
                if (joPage.containsKey("records")) {
                    val data = joPage.getJSONArray("records")
                    val jsonStr = data.toString()
                    val dataList: List<NoticeVo> = Gson().fromJson(
                        jsonStr,
                        NoticeListType().type
                    )
                    // 1: to-do notice list, 2: notice list
                    when (index) {
                        1 -> {
                            if (isRefresh) {
                                if (fragment.todoNoticeAdapter != null) {
                                    fragment.todoNoticeAdapter!!.clearAll()
                                }
                                // This is a success finish after a 50 ms delay with noMoreData
                                // false, so load-more stays enabled after a refresh.
                                fragment.refreshLayout.finishRefresh(50, true, false)
                            } else {
                                // noMoreData is set when fewer than pageSize items arrive: with
                                // pageSize 20, a page of 20 keeps load-more on and a page of 19
                                // turns it off.
                                fragment.refreshLayout.finishLoadMore(0, true, dataList.size < fragment.pageSize)
                            }
                            if (fragment.todoNoticeAdapter != null) {
                                fragment.todoNoticeAdapter!!.addData(dataList)
                            }
                            // The empty view follows the to-do adapter, visible only when that
                            // adapter exists and has no items after the add.
                            fragment.mEmptyView!!
                                .visibility = if (fragment.todoNoticeAdapter != null && fragment.todoNoticeAdapter!!.itemCount == 0) View.VISIBLE else View.GONE
                        }
                        2 -> {
                            if (isRefresh) {
                                if (fragment.noticeAdapter != null) {
                                    fragment.noticeAdapter!!.clearAll()
                                }
                                fragment.refreshLayout.finishRefresh(50, true, false)
                            } else {
                                fragment.refreshLayout.finishLoadMore(0, true, dataList.size < fragment.pageSize)
                            }
                            if (fragment.noticeAdapter != null) {
                                fragment.noticeAdapter!!.addData(dataList)
                            }
                            // Same rule as tab 1, but it follows noticeAdapter's item count.
                            fragment.mEmptyView!!
                                .visibility = if (fragment.noticeAdapter != null && fragment.noticeAdapter!!.itemCount == 0) View.VISIBLE else View.GONE
                        }
                    }
                    // Returning here also skips the failure handling below for an index other than
                    // 1 or 2, so such a request leaves the refresh layout unfinished.
                    return
                }
            }
        }
        if (isRefresh) {
            if (fragment.refreshLayout != null) {
                fragment.refreshLayout.finishRefresh(50, false, false)
            }
        } else {
            // Only a failed load-more steps pageIndex back by one; a failed refresh leaves it
            // unchanged.
            fragment.pageIndex--
            if (fragment.refreshLayout != null) {
                fragment.refreshLayout.finishLoadMore(50, false, false)
            }
        }
    }

    override fun onError(e: ApiException?) {
        super.onError(e)
        // The toast appends the exception's detail message; a null exception or message appends
        // the text null after the prefix.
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
        // Unlike onSuccess, this path null-checks the empty view and recomputes it from the
        // adapter's existing items, since nothing was added or cleared.
        when (index) {
            1 -> {
                if (fragment.mEmptyView != null) {
                    fragment.mEmptyView!!
                        .visibility = if (fragment.todoNoticeAdapter != null && fragment.todoNoticeAdapter!!.itemCount == 0) View.VISIBLE else View.GONE
                }
            }
            2 -> {
                if (fragment.mEmptyView != null) {
                    fragment.mEmptyView!!
                        .visibility = if (fragment.noticeAdapter != null && fragment.noticeAdapter!!.itemCount == 0) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
