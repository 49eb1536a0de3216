/*
 * Handles a problem-list response for NotifyListAddBaseFragment, either a refresh or a load-more
 * as set by isRefresh. On success it parses the "list" array into SqCheckProblemVo rows, marks
 * each one selected, adds them to wtqdRvAdapter and ends the refresh layout's current operation.
 * On error it shows a toast and ends that operation as failed. Both paths then set the empty view
 * from the adapter's item count.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import android.view.View
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.util.MyToastUtil

class NotifyProblemListSubscriber constructor(val isRefresh: Boolean, val fragment: NotifyListAddBaseFragment) : TipRequestSubscriber<Any>() {
    override fun onSuccess(response: Any) {

        val s = response.toString()
        // Non-JSON responses, or ones without "list", change no rows and finish the refresh or
        // load-more as failed.
        if (JSONUtil.isJson(s)) {

            val obj = JSONUtil.parseObj(response)
            if (obj.containsKey("list"))
            {

                // The array is turned back into text so Gson can parse it with ProblemVoListType.
                var json=obj.getJSONArray("list").toString()

                val vos: List<SqCheckProblemVo> = Gson().fromJson(json, ProblemVoListType().getType())
                // A refresh empties the adapter before adding rows, so it replaces them, while a
                // load-more appends.
                if (isRefresh&&fragment.wtqdRvAdapter!=null) {
                    fragment.wtqdRvAdapter!!.clearAll()
                }

                if (isRefresh) {
                    // The second argument is true on this path and false on every failure path.
                    fragment.refreshLayout.finishRefresh(50, true, false)
                } else {
                    fragment.refreshLayout.finishLoadMore(50, true, false)
                }
                // Every loaded row starts selected, so SelectedProblemFilter passes it until
                // isSelect turns false.
                for (vo: SqCheckProblemVo  in vos) {
                    vo.isSelect=true
                }
                fragment.wtqdRvAdapter?.addData(vos)


                if (fragment.mEmptyView != null) {
                    // The empty view is visible only when the adapter exists and has no rows. For
                    // example, a refresh that returns an empty list leaves itemCount at 0 and
                    // shows it, while a null adapter hides it.
                    fragment.mEmptyView!!.visibility =if (fragment.wtqdRvAdapter==null||fragment.wtqdRvAdapter!!.itemCount!=0) View.GONE else View.VISIBLE }
                return
            }
        }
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
            if (fragment.refreshLayout != null) {
                fragment.refreshLayout.finishRefresh(50, false, false)
            }
        } else {
            if (fragment.refreshLayout != null) {
                fragment.refreshLayout.finishLoadMore(50, false, false)
            }
        }
        if (fragment.mEmptyView != null) {
            // This keeps the success rule, so a failed load-more over rows that are already loaded
            // leaves the view hidden.
            fragment.mEmptyView!!.visibility = if (fragment.wtqdRvAdapter!=null&&fragment.wtqdRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE
        }
    }
}
