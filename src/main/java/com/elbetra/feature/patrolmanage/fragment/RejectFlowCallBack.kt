/*
 * Handles the result of the reject (return) flow request from GenNoticeDetailFragment. On success
 * it shows a toast, posts RefreshDiseaseLibListEvent on the default EventBus, and calls the
 * fragment's back(). On failure it runs the base error handling, then shows a toast.
 */
package com.elbetra.feature.patrolmanage.fragment

import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack
import com.elbetra.feature.patrolmanage.event.RefreshDiseaseLibListEvent
import com.elbetra.util.MyToastUtil
import org.greenrobot.eventbus.EventBus

class RejectFlowCallBack(fragment: GenNoticeDetailFragment) :
    TipRequestCallBack<Any?>() {

    private var myFragment = fragment

    override fun onSuccess(t: Any?) {
        MyToastUtil.showShort(myFragment?.context, "操作成功")
        EventBus.getDefault().post(RefreshDiseaseLibListEvent())
        myFragment?.back()
    }

    override fun onError(e: ApiException) {
        // The base handling runs before the failure toast is shown.
        super.onError(e)
        MyToastUtil.showShort(myFragment?.context, "操作失败")
    }
}
