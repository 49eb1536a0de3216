/*
 * Handles the reply to the list request. It takes the "children" array from each entry of the
 * top-level "list" and merges them into one flat array. Gson turns that array into records, which
 * are added to the fragment's adapter. The refresh flag decides whether old rows are cleared first
 * and which finish call stops the spinner.
 */
package com.elbetra.feature.basedata.fragment.check

import android.view.View

import cn.hutool.json.JSONArray
import cn.hutool.json.JSONObject
import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.feature.basedata.entity.TunnelEleRegularCheckVo

class TunnelEleRegularCheckSubscriber(
    private val refresh: Boolean,
    private val fragment: TunnelEleRegularCheckListFragment
) :
    TipRequestSubscriber<Any?>() {
    override fun onSuccess(response: Any?) {
        // A response that is not JSON or has no "list" leaves the rows unchanged and finishes the
        // refresh as failed.
        var handled = false
        if (JSONUtil.isJson(response.toString())) {
            val jsonObject = JSONUtil.parseObj(response)
            if (jsonObject.containsKey("list")) {
                handled = true
                val jsonArray = jsonObject.getJSONArray("list")
                // Flattens the children, e.g. list [{children:[a,b]},{children:[c]},{}] gives
                // [a,b,c]. An entry without "children" adds nothing.
                val jsonArray2 = JSONArray()
                if (!jsonArray.isEmpty()) {
                    for (i in 0 until jsonArray.size) {
                        val jsonObject2 = jsonArray.getJSONObject(i)
                        if (jsonObject2.containsKey("children")) {
                            jsonArray2.addAll(jsonObject2.getJSONArray("children"))
                        }
                    }
                }
                // The type token keeps the element type for Gson. An empty array gives an empty
                // list, so the adapter is simply emptied on refresh.
                val listData: List<TunnelEleRegularCheckVo> =  Gson().fromJson(jsonArray2.toString(), TunnelEleRegularCheckTypeToken().type) as List<TunnelEleRegularCheckVo>
                if (refresh) {
                    // Clearing before addData makes a refresh replace the rows instead of
                    // appending to them.
                    fragment.tunnelDailyCheckListRvAdapter?.clearAll()
                    fragment.refreshLayout.finishRefresh(50, true, false);
                } else {
                    // Reports that no more data remains when fewer rows than pageSize came back,
                    // e.g. 12 < 20.
                    fragment.refreshLayout.finishLoadMore(50, true, listData.size < fragment.pageSize);
                }
                fragment.tunnelDailyCheckListRvAdapter?.addData(listData)
                // Visibility follows the adapter's total count, so a refresh that returns zero
                // rows shows the empty view.
                fragment.emptyView.visibility = if ((fragment.tunnelDailyCheckListRvAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
            }
        }
        if (!handled) {
            if (refresh) {
                fragment.refreshLayout.finishRefresh(50, false, false)
            } else {
                fragment.refreshLayout.finishLoadMore(50, false, false)
            }
        }
    }
}
