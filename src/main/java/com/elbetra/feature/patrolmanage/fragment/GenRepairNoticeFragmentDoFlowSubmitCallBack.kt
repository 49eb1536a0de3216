/*
 * Reacts to a flow submit from GenRepairNoticeFragment. On success it shows a toast and posts
 * refresh events for notices, flows and the disease list so their subscribers can reload, then
 * calls the fragment's back(). On failure it shows a generic failure toast.
 */
package com.elbetra.feature.patrolmanage.fragment

import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.eventbusbean.FlowRefreshEvent
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack
import com.elbetra.feature.patrolmanage.event.RefreshDiseaseLibListEvent
import com.elbetra.feature.patrolmanage.event.RefreshNoticeEvent
import com.elbetra.util.MyToastUtil

import org.greenrobot.eventbus.EventBus

class GenRepairNoticeFragmentDoFlowSubmitCallBack(private val fragment: GenRepairNoticeFragment) :
    TipRequestCallBack<Any>() {
    override fun onSuccess(response: Any?) {
        MyToastUtil.showShort(fragment.context, "操作成功")
        EventBus.getDefault().post(RefreshNoticeEvent())
        EventBus.getDefault().post(FlowRefreshEvent())
        EventBus.getDefault().post(RefreshDiseaseLibListEvent())
        fragment.back()
    }

    override fun onError(e: ApiException) {
        // Base error handling runs first; the toast that follows carries no error details.
        super.onError(e)
        MyToastUtil.showShort(fragment.context, "操作失败")
    }
}
