/*
 * Handles the reply to the first save step, the master record. A JSON body with a data field
 * counts as success. Any other body, or a request error, dismisses the fragment's tip dialog and
 * shows a failure toast. On success it writes signMasterId on the shared fragment. Outside
 * sign-only mode it then passes the id to reqSaveTableList, so saving the table list starts from
 * this callback with the new id.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import cn.hutool.json.JSONObject
import cn.hutool.json.JSONUtil

import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.feature.chenggaodailypatrol.eventbusbean.RefreshTaskRecordEvent
import com.elbetra.util.MyToastUtil

import org.greenrobot.eventbus.EventBus

/**
 * 第一步，先保存主表
 */
class SaveRecordSubscriber(
    private val onlySign: Boolean, private val fragment: DailyPatrolCheckBaseFragment
) : TipRequestSubscriber<String>() {
    override fun onSuccess(response: String?) {
        if (JSONUtil.isJson(response)) {
            val jsonObject: JSONObject = JSONUtil.parseObj(response)
            if (jsonObject.containsKey("data")) {
                // The data field holds the saved master record id. It is stored as signMasterId,
                // so later saves update that record. In sign-only mode the flow ends here.
                // Otherwise it starts saving the table list.
                if (onlySign) {
                    fragment.signMasterId = jsonObject.getStr("data")
                    if (fragment.tipDialog != null && fragment.tipDialog!!.isShowing) {
                        if (fragment.tipDialog != null) {
                            fragment.tipDialog!!.dismiss()
                        }
                    }
                    // Posting RefreshTaskRecordEvent lets subscribers reload the task record once
                    // the signature is stored.
                    EventBus.getDefault().post(RefreshTaskRecordEvent())
                    MyToastUtil.showShort(fragment.context, "保存签名成功")
                    return
                }
                val resultMasterId = jsonObject.getStr("data")
                fragment.signMasterId = resultMasterId
                fragment.reqSaveTableList(resultMasterId)
                return
            }
        }
        // Reached when the body is not JSON or has no data field. The dialog is dismissed only if
        // it is showing.
        if (fragment.tipDialog != null && fragment.tipDialog!!.isShowing) {
            fragment.tipDialog!!.dismiss()
        }
        MyToastUtil.showShort(fragment.context, "保存失败")
    }

    override fun onError(e: ApiException?) {
        // The base class handling runs first. Then the dialog is closed, and the toast appends the
        // exception's detail message, which reads "null" when e is null.
        super.onError(e)
        if (fragment.tipDialog != null && fragment.tipDialog!!.isShowing) {
            if (fragment.tipDialog != null) {
                fragment.tipDialog!!.dismiss()
            }
        }
        MyToastUtil.showShort(
            fragment.context, "保存失败," + e?.detailMessage
        )
    }
}
