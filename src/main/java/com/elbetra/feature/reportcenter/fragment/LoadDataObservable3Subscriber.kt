/*
 * Handles the load request's result. If the JSON response holds a true "ownme" flag and the
 * fragment's refreshLayout is non-null, it adds an audit action to the fragment's title bar. On
 * success or failure alike, it then emits "observable3" and completes the optional emitter.
 */
package com.elbetra.feature.reportcenter.fragment

import cn.hutool.json.JSONObject
import cn.hutool.json.JSONUtil
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.patrolchat.R
import io.reactivex.ObservableEmitter

/**
 * 初始化查询订阅
 */
internal class LoadDataObservable3Subscriber(
    private val fragment: ReportCenterFillDetailFragment,
    private val emitter: ObservableEmitter<String>?
) : TipRequestSubscriber<Any>() {

    override fun onSuccess(obj: Any?) {
        // 根据该任务信息，来判断当前登录用户是否有审核权限
        val objs = obj.toString()
        // Non-JSON responses skip the audit check but still signal the emitter.
        if (JSONUtil.isJson(objs)) {
            val baseVo: JSONObject = JSONUtil.parseObj(obj)
            if (baseVo.containsKey("ownme")) {
                if (fragment.refreshLayout != null) {
                    val own = baseVo.getBool("ownme")
                    if (own) {
                        fragment.mTitleBarView.setRightTxt(
                            "审核",
                            fragment.resources.getColor(R.color.colorAccent)
                        ) { v -> fragment.showAuditDialog() }
                    }
                }
            }
        }
        emitter?.onNext("observable3")
        emitter?.onComplete()
    }

    /**
     * The base class's error handling runs first, then the emitter gets the same value and
     * completion as on success.
     */
    override fun onError(e: ApiException) {
        super.onError(e)
        emitter?.onNext("observable3")
        emitter?.onComplete()
    }
}
