/*
 * Handles the time-interval dictionary response for the daily-check problem form. The raw response
 * is turned back into JSON, and the array under map.cp_time_interval is parsed with Gson. A
 * missing or empty list stops processing. With showAlert set, the list is offered in a picker
 * dialog kept on the fragment; otherwise the fragment's text view shows the description of the
 * interval already chosen. Any exception during this is caught and only printed.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import com.google.gson.Gson
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.servicecheck.entiy.ApiTimeIntervalEntity
import com.elbetra.patrolchat.R
import java.util.stream.Collectors
import org.json.JSONObject

class TimeIntervalTypeSubscriber(
    private val showAlert: Boolean,
    private val fragment: DailyCheckProblemAddAndEditFragment
) : TipRequestSubscriber<Any>() {

    override fun onSuccess(response: Any) {
        try {
            // A response with no "map" key is ignored without any message.
            if (JsonUtil.toJSONObject(response).has("map")) {
                val jsonObject = JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(response))
                val data = jsonObject.getJSONObject("map").getJSONArray("cp_time_interval").toString()
                val timeIntervalList = Gson().fromJson(data, ApiTimeIntervalListType().type) as List<ApiTimeIntervalEntity>?
                if (timeIntervalList == null || timeIntervalList.size < 1) return

                if (showAlert) {
                    // Each alert response creates a new dialog and replaces the fragment's
                    // previous one.
                    fragment.mCommonDictOptionsDialog = CommonDictOptionsDialog(fragment.requireContext(), R.style.Custom_share_Dialog)
                    val names = timeIntervalList.stream().map(TimeIntervalNameMapper).collect(Collectors.toList())
                    fragment.mCommonDictOptionsDialog?.loadCommonOptionsWithT(names, timeIntervalList)
                    fragment.mCommonDictOptionsDialog?.setOptionClickListenerWithT<ApiTimeIntervalEntity> { _ ->
                        fragment.mCommonDictOptionsDialog?.dismiss()
                    }
                    fragment.mCommonDictOptionsDialog?.show()
                } else {
                    // The problem record's cpTimeInterval takes precedence. The daily-check
                    // record's ckTimeInterval is used only when sqCheckProblemVo is null.
                    fragment.sqCheckProblemVo?.let {
                        fragment.mTxtSdlx?.text = fragment.getTimeIntervalDesc(it.cpTimeInterval, timeIntervalList)
                    } ?: run {
                        fragment.mTxtSdlx?.text = fragment.getTimeIntervalDesc(fragment.sqDailyCheckVo?.ckTimeInterval, timeIntervalList)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError(e: ApiException) {
        super.onError(e)
    }
}
