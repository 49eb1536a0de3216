/*
 * Handles a request result for PatrolManageAddFragment. On success it shows a toast, posts
 * RefreshDiseaseLibListEvent so subscribers reload their lists, and then calls the fragment's
 * back(). On error the base class reacts first, and then a failure toast adds the exception
 * message.
 */
package com.elbetra.feature.patrolmanage.fragment

import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack
import com.elbetra.feature.patrolmanage.event.RefreshDiseaseLibListEvent
import com.elbetra.util.MyToastUtil
import org.greenrobot.eventbus.EventBus

class CancelRequestCallBack(private val fragment: PatrolManageAddFragment) :
    TipRequestCallBack<Any>() {

    override fun onSuccess(t: Any?) {
        MyToastUtil.showShort(fragment.context, "操作成功")
        EventBus.getDefault().post(RefreshDiseaseLibListEvent())
        fragment.back()
    }

    override fun onError(e: ApiException) {
        super.onError(e)
        // A null message gives an empty suffix rather than the text null.
        MyToastUtil.showShort(fragment.context, "操作失败,${e.message ?: ""}")
    }
}
