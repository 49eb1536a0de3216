/*
 * Subscriber for the view-count request: success is ignored and errors get only the base handling.
 */
package com.elbetra.feature.fastpatrol.fragment

import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber

class LookCountSubscriber  : TipRequestSubscriber<Any>() {
    override fun onSuccess(response: Any) {

    }

    override fun onError(e: ApiException) {
        super.onError(e)

    }
}
