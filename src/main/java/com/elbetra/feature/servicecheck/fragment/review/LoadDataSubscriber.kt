/*
 * Handles the response of a problem-list request for ApprovalNotifyFragment, either as a
 * pull-to-refresh or as a load-more depending on isRefresh. On success it checks the response with
 * Hutool JSON and picks the "list" array, else an "entity" object, else the whole object, then
 * converts that with Gson into SqCheckProblemVo data. In refresh mode the adapter is cleared
 * before adding, so the new data replaces the list, while load-more appends. Every branch ends the
 * matching refresh or load-more indicator and then sets the empty view from the adapter's item
 * count.
 */
package com.elbetra.feature.servicecheck.fragment.review

import android.view.View
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.util.MyToastUtil

class LoadDataSubscriber(private val isRefresh: Boolean, private val fragment: ApprovalNotifyFragment) : TipRequestSubscriber<Any>() {

    override fun onSuccess(response: Any) {
        // A non-JSON response leaves the list unchanged and ends the refresh as failed.
        if (JSONUtil.isJson(response.toString())) {
            val jsonObject = JSONUtil.parseObj(response)
            if (jsonObject.containsKey("list")) {
                val jsonArray = jsonObject.getJSONArray("list")
                val result = jsonArray.toString()
                // ProblemVoListToken supplies the full List<SqCheckProblemVo> type, which a class
                // literal cannot carry because of generic erasure.
                val list = Gson().fromJson<List<SqCheckProblemVo>>(result, ProblemVoListToken().type)
                if (isRefresh) {
                    if (fragment.wtqdRvAdapter != null) {
                        fragment.wtqdRvAdapter?.clearAll()
                    }
                    if (isRefresh) {
                        // The same three arguments are used in every success branch, and only the
                        // second one becomes false on the failure paths.
                        fragment.refreshLayout.finishRefresh(50, true, false)
                    }
                } else {
                    fragment.refreshLayout.finishLoadMore(50, true, false)
                }
                fragment.wtqdRvAdapter?.addData(list)
                // The empty view shows only when the adapter exists and holds zero items; with a
                // null adapter the count is null, null == 0 is false, and the view is hidden.
                fragment.mEmptyView?.visibility = if (fragment.wtqdRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
            } else if(jsonObject.containsKey("entity")){
                val jsonObject2 = jsonObject.getJSONObject("entity")
                var result = jsonObject2.toString()
                // Here the "entity" object is parsed as one SqCheckProblemVo and handed to
                // addData.
                val list = Gson().fromJson<SqCheckProblemVo>(result, SqCheckProblemVo::class.java)
                if (isRefresh) {
                    if (fragment.wtqdRvAdapter != null) {
                        fragment.wtqdRvAdapter?.clearAll()
                    }
                    if (isRefresh) {
                        fragment.refreshLayout.finishRefresh(50, true, false)
                    }
                } else {
                    fragment.refreshLayout.finishLoadMore(50, true, false)
                }
                fragment.wtqdRvAdapter?.addData(list)
                fragment.mEmptyView?.visibility = if (fragment.wtqdRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
            } else {
                // With neither key present, the whole response object is read as one
                // SqCheckProblemVo.
                var result = jsonObject.toString()
                val list = Gson().fromJson<SqCheckProblemVo>(result, SqCheckProblemVo::class.java)
                if (isRefresh) {
                    if (fragment.wtqdRvAdapter != null) {
                        fragment.wtqdRvAdapter?.clearAll()
                    }
                    if (isRefresh) {
                        fragment.refreshLayout.finishRefresh(50, true, false)
                    }
                } else {
                    fragment.refreshLayout.finishLoadMore(50, true, false)
                }
                fragment.wtqdRvAdapter?.addData(list)
                fragment.mEmptyView?.visibility = if (fragment.wtqdRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
            }
        } else if (isRefresh) {
            fragment.refreshLayout?.finishRefresh(50, false, false)
        } else {
            fragment.refreshLayout?.finishLoadMore(50, false, false)
        }
    }



    /**
     * Items already in the adapter are kept; the toast shows the exception's detail message, and
     * whichever operation isRefresh names is ended as failed.
     */
    override fun onError(e: ApiException?) {
        super.onError(e)
        MyToastUtil.showShort(fragment.context, "加载失败:" + e?.detailMessage)
        if (isRefresh) {
            fragment.refreshLayout?.finishRefresh(50, false, false)
        } else {
            fragment.refreshLayout?.finishLoadMore(50, false, false)
        }
        fragment.mEmptyView?.visibility =
            if (fragment.wtqdRvAdapter != null && fragment.wtqdRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE
    }

}
