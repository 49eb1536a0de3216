/*
 * Handles the reply to the cancel request. On success it shows an "operation succeeded" toast,
 * posts RefreshDiseaseLibListEvent so subscribers reload, and closes the page. On failure it runs
 * the base handling first, then toasts "operation failed" followed by the error message, or
 * nothing if there is none.
 */
package com.elbetra.feature.patrolmanage.fragment

import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack
import com.elbetra.feature.patrolmanage.event.RefreshDiseaseLibListEvent
import com.elbetra.util.MyToastUtil

import org.greenrobot.eventbus.EventBus

class CancelCallBack(private val fragment: PatrolManageRepairDetailFragment) : TipRequestCallBack<Any>() {
    override fun onSuccess(response: Any?) {
        MyToastUtil.showShort(fragment.context, "操作成功")
        EventBus.getDefault().post(RefreshDiseaseLibListEvent())
        fragment.back()
    }

    override fun onError(e: ApiException) {
        super.onError(e)
        MyToastUtil.showShort(fragment.context, "操作失败,${e.message?:""}")
    }
}
