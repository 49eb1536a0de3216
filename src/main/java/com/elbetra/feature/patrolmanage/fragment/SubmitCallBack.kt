/*
 * Handles the reply to the submit or clear-flow request from the detail page. Success shows a
 * toast and posts RefreshDiseaseLibListEvent before closing the page with back(). Failure runs the
 * base handling, then toasts a plain "operation failed" without the error text.
 */
package com.elbetra.feature.patrolmanage.fragment

import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack
import com.elbetra.feature.patrolmanage.event.RefreshDiseaseLibListEvent
import com.elbetra.util.MyToastUtil

import org.greenrobot.eventbus.EventBus

class SubmitCallBack(private val fragment: PatrolManageRepairDetailFragment) : TipRequestCallBack<Any>() {
    override fun onSuccess(response: Any?) {
        MyToastUtil.showShort(fragment.context, "操作成功")
        EventBus.getDefault().post(RefreshDiseaseLibListEvent())
        fragment.back()
    }

    override fun onError(e: ApiException) {
        super.onError(e)
        MyToastUtil.showShort(fragment.context, "操作失败")
    }
}
