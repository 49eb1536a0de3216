/*
 * Loads the time-interval options and uses the result in one of three ways. It reads the
 * "cp_time_interval" array under "map" and converts it with Gson. When showAlert is set, it opens
 * a picker dialog. Otherwise, for an existing record, it shows the description of that record's
 * stored interval. Failing both, it fills an empty field with the first option.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import android.text.TextUtils
import com.google.gson.Gson
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.servicecheck.entiy.ApiTimeIntervalEntity
import com.elbetra.patrolchat.R
import org.json.JSONObject

/**
 * 时段类型查询回调
 */
class TimeIntervalTypeSubscriber(
    private val showAlert: Boolean,
    private val fragment: DailyCheckAddAndDetailFragment
) : TipRequestSubscriber<Any>() {
    override fun onSuccess(response: Any) {
        try {
            // Responses with no "map" key are ignored, and the fragment is left unchanged.
            if (JsonUtil.toJSONObject(response).has("map")) {
                // The response is converted to a JSON string and read back as an org.json object
                // so its nested keys can be reached. A missing key throws an exception, which the
                // catch below handles.
                val jsonObj = JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(response))
                    .getJSONObject("map")
                    .getJSONArray("cp_time_interval").toString()
                var mDataList = Gson().fromJson<List<ApiTimeIntervalEntity>?>(
                    jsonObj, ApiTimeIntervalListTypeToken().type
                )
                // A null or empty list returns early: no dialog opens and no text changes.
                if (mDataList == null || mDataList.size < 1) {
                    return
                }
                if (showAlert) {
                    val mDialog =
                        CommonDictOptionsDialog(
                            fragment.requireContext(),
                            R.style.Custom_share_Dialog
                        )
                    mDialog.loadCommonOptionsWithT(
                        mDataList.map(DailyCheckTimeIntervalNameGetter),
                        mDataList
                    )
                    // Choosing an option replaces the current selection with that one item and
                    // closes the dialog.
                    mDialog.setOptionClickListenerWithT<ApiTimeIntervalEntity> {
                        val mItem = it.getObject()
                        if (mItem != null) {
                            fragment.mTxtSdlx.text = mItem.sdValueName ?: ""
                            fragment.selectApiTimeIntervalEntity.clear()
                            fragment.selectApiTimeIntervalEntity.add(mItem)
                        }
                        mDialog.dismiss()
                    }
                    mDialog.show()
                } else if (fragment.sqDailyCheckVo != null) {
                    fragment.mTxtSdlx?.text = fragment.getTimeIntervalDesc(
                        fragment.sqDailyCheckVo?.ckTimeInterval,
                        mDataList
                    )
                } else if (TextUtils.isEmpty(fragment.mTxtSdlx.getText())) {
                    val mFirstItem = mDataList.first()
                    fragment.mTxtSdlx.text = mFirstItem.sdValueName ?: ""
                    fragment.selectApiTimeIntervalEntity.add(mFirstItem)
                }
            }
        } catch (ex: Exception) {
            // Any parsing or UI exception is printed and otherwise ignored, so the fragment keeps
            // its earlier state.
            ex.printStackTrace()
        }
    }

    override fun onError(e: ApiException) {
        super.onError(e)
    }
}
