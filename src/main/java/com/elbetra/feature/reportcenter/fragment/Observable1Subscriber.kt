/*
 * Handles the template-detail response for ReportCenterFillDetailFragment. When the response is
 * JSON with an "entity" object and the fragment's refreshLayout is non-null, it stores the parsed
 * FormTmpMainVo on the fragment. It also uses tmName as the title bar text, falling back to
 * "填报详情", and shows mLinSelectRoad only when tmUpByRoad is true. Observable2Subscriber reads
 * formTmpMainVo with !!, so this response has to be handled before that one.
 */
package com.elbetra.feature.reportcenter.fragment

import android.view.View
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.feature.reportcenter.entity.FormTmpMainVo
import io.reactivex.ObservableEmitter

class Observable1Subscriber(
    var detailFragment: ReportCenterFillDetailFragment,
    private var observableEmitter: ObservableEmitter<String>?
) : TipRequestSubscriber<Any?>() {
    override fun onSuccess(resp: Any?) {
        if (JSONUtil.isJson(resp.toString())) {
            val parseObj = JSONUtil.parseObj(resp)
            if (parseObj.containsKey("entity")) {
                if (detailFragment.refreshLayout != null) {
                    var jsonObject = parseObj.getJSONObject("entity")
                    detailFragment.formTmpMainVo = Gson().fromJson(
                        jsonObject.toString(),
                        FormTmpMainVo::class.java
                    )
                    detailFragment.mTitleBarView
                        .setTitle(detailFragment.formTmpMainVo?.tmName ?: "填报详情")
                    detailFragment.mLinSelectRoad
                        .visibility =
                        if (detailFragment.formTmpMainVo?.tmUpByRoad == true) View.VISIBLE else View.GONE
                }
            }
        }
        // Success emits "observable1" and completes even when nothing was parsed, while onError
        // only completes.
        observableEmitter?.onNext("observable1")
        observableEmitter?.onComplete()
    }

    public override fun onError(e: ApiException?) {
        super.onError(e)
        observableEmitter?.onComplete()
    }
}
