/*
 * Handles the reply to a save request for a check problem: on error it logs, clears the fragment's
 * sqCheckProblemVo when isAdd holds true, shows a toast with the code and detail message, and
 * dismisses the tip dialog if it is showing.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck

import android.util.Log
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.util.MyToastUtil
import kotlin.jvm.internal.Ref

class SaveOftenCheckDataSubscriber(
    private val isAdd: Ref.BooleanRef,private val fragment: SpecialCheckProblemAddAndEditFragment
) : TipRequestSubscriber<Any>() {

    override fun onError(e: ApiException?) {
        super.onError(e)
        Log.e("tjl","增加失败"+e?.message)
        // isAdd is a shared Ref that is read when the error arrives, so a value the caller sets
        // after building this subscriber still counts.
        if (isAdd.element) {
            fragment.sqCheckProblemVo = null
        }
        MyToastUtil.showShort(fragment.context,"保存检查记录失败,code:${e?.code},msg:${e?.detailMessage}")
        fragment.tipDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    override fun onSuccess(response: Any) {
    }
}
