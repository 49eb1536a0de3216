/*
 * Turns a tree-shaped JSON response into daily check records and shows them in one of four lists
 * on the tunnel detail fragment. The bomType given at construction picks which adapter and which
 * no-data label are updated. From each top-level node, the records under its first child's
 * "children" array are collected, read with Gson, cut to at most one, and put in place of the
 * adapter's old contents. Responses that are not JSON arrays, and unknown bomType values, leave
 * the fragment unchanged.
 */
package com.elbetra.feature.basedata.fragment.detail

import android.view.View
import cn.hutool.json.JSONArray
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.feature.basedata.entity.check.TunnelDailyCheckMasterVo

/**
 * 隧道日常检查
 */
class DailyCheckListSubscriber(
    private val bomType: String,
    private val fragment: BaseDataTunnelDetailFragment
) : TipRequestSubscriber<Any>() {

    override fun onSuccess(response: Any) {
        // The response is turned into a string first; if that string is not a JSON array, nothing
        // runs and the lists keep what they showed before.
        if (JSONUtil.isJsonArray("$response")) {
            val json = JSONUtil.parseArray(response)
            var jsonarr = JSONArray()
            if (json.isNotEmpty()) {
                for (i in 0 until json.size) {
                    val microservice = json.getJSONObject(i)
                    if (microservice.containsKey("children")) {
                        val children = microservice.getJSONArray("children")
                        if (children.isNotEmpty()) {
                            // Only the first child of each top-level node is searched and later
                            // siblings are skipped; for example, two top nodes whose first
                            // children hold 3 and 2 records give 5 records in jsonarr.
                            val child = children.getJSONObject(0)
                            if (child.containsKey("children")) {
                                jsonarr.addAll(child.getJSONArray("children"))
                            }
                        }
                    }
                }
            }
            // If no records were collected, jsonarr prints as an empty array and Gson gives an
            // empty list, which clears the chosen list.
            var dataList = Gson().fromJson<MutableList<TunnelDailyCheckMasterVo>>(jsonarr.toString(),object : TypeToken<List<TunnelDailyCheckMasterVo>>() {}.type)
            // 只保留第一条检查单
            if (dataList.size > 1) {
                // With the 5 records above, only the first one, from the first top node, is kept.
                dataList = dataList.subList(0, 1)
            }
            when (bomType) {
                "土建结构" -> {
                    fragment.rcxcRvAdapter?.clearAll()
                    fragment.rcxcRvAdapter?.addData(dataList)
                    // A null adapter counts as 0 items, so the no-data label is shown.
                    fragment.bdTunnelDetailRcxcNoDataTxt.visibility =
                        if ((fragment.rcxcRvAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
                }

                "机电设施" -> {
                    fragment.rcxcElecRvAdapter?.clearAll()
                    fragment.rcxcElecRvAdapter?.addData(dataList)
                    fragment.bdTunnelDetailRcxcElecNoDataTxt.visibility =
                        if ((fragment.rcxcElecRvAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
                }

                "全部" -> {
                    fragment.rcxcAllRvAdapter?.clearAll()
                    fragment.rcxcAllRvAdapter?.addData(dataList)
                    fragment.bdTunnelDetailRcxcAllNoDataTxt.visibility =
                        if ((fragment.rcxcAllRvAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
                }

                "其他工程设施" -> {
                    fragment.rcxcOtherProjRvAdapter?.clearAll()
                    fragment.rcxcOtherProjRvAdapter?.addData(dataList)
                    fragment.bdTunnelDetailRcxcOtherProjNoDataTxt.visibility =
                        if ((fragment.rcxcOtherProjRvAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
                }
            }
        }

    }

    /**
     * This only hands the error to the base subscriber; the lists are left unchanged.
     */
    override fun onError(e: ApiException) {
        super.onError(e)
    }

}
