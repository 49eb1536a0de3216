/*
 * Follows the same success path as CancelRequestCallBack: a toast, a posted
 * RefreshDiseaseLibListEvent so listeners reload, then back() on PatrolManageAddFragment. On error
 * the base class handles the exception first, and then a generic failure toast is shown without
 * the exception message.
 */
package com.elbetra.feature.patrolmanage.fragment

import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack
import com.elbetra.feature.patrolmanage.event.RefreshDiseaseLibListEvent
import com.elbetra.util.MyToastUtil
import org.greenrobot.eventbus.EventBus

class FlowSubmitRequestCallBack(private val fragment: PatrolManageAddFragment) :
    TipRequestCallBack<Any>() {

    override fun onSuccess(t: Any?) {
        MyToastUtil.showShort(fragment.context, "操作成功")
        EventBus.getDefault().post(RefreshDiseaseLibListEvent())
        fragment.back()
    }

    override fun onError(e: ApiException) {
        super.onError(e)
        MyToastUtil.showShort(fragment.context, "操作失败")
    }
}
