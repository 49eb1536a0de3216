/*
 * Handles the save-record response, but only when it parses as JSON. If deviceState is "有异常", the
 * returned id is passed to fragment.reqSaveProblemList, and a missing id stops the flow silently.
 * Otherwise doSaveSuccess finishes the save. On error, a showing tip dialog is hidden and the
 * failure detail is shown in a toast.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import android.text.TextUtils

import cn.hutool.json.JSONUtil

import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.util.MyToastUtil


/**
 * 保存巡检记录
 */
class DailyPatrolProblemAddFragmentReqSaveRecord2(
    private val deviceState: String?,
    private val fragment: DailyPatrolProblemAddFragment
) : TipRequestSubscriber<Any?>() {

    override fun onSuccess(res: Any?) {
        if (JSONUtil.isJson(res?.toString())) {
            val resJson = JSONUtil.parseObj(res)
            if (TextUtils.equals("有异常", deviceState)) {
                if (resJson.containsKey("id")) {
                    val obj = resJson.getStr("id")
                    fragment.reqSaveProblemList(obj)
                }
            } else {
                fragment.doSaveSuccess()
            }
        }
    }

    override fun onError(e: ApiException?) {
        super.onError(e)

        if (fragment.tipDialog != null && fragment.tipDialog!!.isShowing) {
            fragment.tipDialog?.dismiss()
        }
        MyToastUtil.showShort(fragment.context, "保存失败,${e?.detailMessage}")
    }
}
