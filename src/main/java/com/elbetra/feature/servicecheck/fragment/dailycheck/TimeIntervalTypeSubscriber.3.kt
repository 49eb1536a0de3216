/*
 * Reads the cp_time_interval array under the response's "map" key into ApiTimeIntervalEntity
 * objects. With showAlert set, it builds a new options dialog, stores it on the fragment and shows
 * it. Otherwise it writes the description of the fragment's current ckTimeInterval into mTxtSdlx.
 * Parse errors are printed and swallowed, and error responses go to the base subscriber.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import com.alibaba.fastjson.JSONObject as FastJsonObject
import com.google.gson.Gson
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.servicecheck.entiy.ApiTimeIntervalEntity
import com.elbetra.patrolchat.R
import java.util.stream.Collectors
import org.json.JSONObject

/**
 * 获取巡查时段
 */
internal class TimeIntervalTypeSubscriber(
    private val showAlert: Boolean,
    private val fragment: DailyCheckProblemAddFragment,
) : TipRequestSubscriber<Any>() {

    override fun onSuccess(response: Any) {
        try {
            val obj = JsonUtil.toJSONObject(
                response
            )
            // Only the key check uses this object; the nested array is read from a
            // fastjson-serialized copy reparsed as an org.json JSONObject.
            if (obj.has("map")) {
                val objApi =
                    JSONObject((FastJsonObject.toJSONString(response))).getJSONObject("map")
                val arr =
                    objApi.getJSONArray("cp_time_interval").toString()
                val list: List<ApiTimeIntervalEntity>? = Gson().fromJson(
                    arr,
                    TimeIntervalListToken().type
                )
                // A null or empty list returns early, so no dialog opens and the text field keeps
                // its value.
                if (list == null || list.size < 1) {
                    return
                }
                if (showAlert) {
                    fragment.mCommonDictOptionsDialog = CommonDictOptionsDialog(fragment.requireContext(), R.style.Custom_share_Dialog)
                    val timeIntervalNames: List<String> = list.stream()
                        .map(TimeIntervalNameMapper)
                        .collect(Collectors.toList())
                    fragment.mCommonDictOptionsDialog?.loadCommonOptionsWithT(timeIntervalNames, list)
                    // Choosing an option only dismisses the dialog; this handler does not store
                    // the selection.
                    fragment.mCommonDictOptionsDialog?.setOptionClickListenerWithT { _ ->
                        fragment.mCommonDictOptionsDialog?.dismiss()
                    }
                    fragment.mCommonDictOptionsDialog?.show()
                } else {
                    fragment.mTxtSdlx?.setText(fragment.getTimeIntervalDesc(fragment.sqDailyCheckVo?.ckTimeInterval, list))
                }
            }
        } catch (e: Exception) {
            // This also catches the JSONException thrown when "map" lacks cp_time_interval.
            e.printStackTrace()
        }
    }

    override fun onError(e: ApiException) {
        super.onError(e)
    }
}
