/*
 * Handles the response to a request that saves a check record, acting only on failure. On failure
 * it shows the error code and message, dismisses the fragment's tip dialog, and resets the record
 * when the save was an add.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import android.util.Log
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.util.MyToastUtil
import kotlin.jvm.internal.Ref

/**
 * 保存经常检查数据的订阅者
 */
class SaveOftenCheckSubscriber(
    private val isAdd: Ref.BooleanRef,
    private val fragment: DailyCheckProblemAddAndEditFragment
) : TipRequestSubscriber<Any>() {

    /**
     * A successful save needs no work here, so only the failure path changes fragment state.
     */
    override fun onSuccess(response: Any) {}

    override fun onError(e: ApiException?) {
        super.onError(e)
        Log.e("tjl", "增加失败" + e?.message)
        // In add mode, the record object on the fragment is cleared after a failed save, so a
        // retry starts again as an add.
        if (isAdd.element) {
            fragment.sqCheckProblemVo = null
        }
        MyToastUtil.showShort(fragment.context, "保存检查记录失败,code:" + e?.code + ",msg:" + e?.detailMessage)
        // The dialog is dismissed only if it exists and is currently showing.
        if (fragment.tipDialog != null) {
            if (fragment.tipDialog?.isShowing == true) {
                fragment.tipDialog?.dismiss()
            }
        }
    }
}
