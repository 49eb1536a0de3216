/*
 * Pairs the submit callback with CustomApiResult<Any> as the response wrapper type used for
 * parsing.
 */
package com.elbetra.feature.patrolmanage.fragment

import com.xuexiang.xhttp2.callback.CallBackProxy
import com.elbetra.base.http.subscriber.result.CustomApiResult

class GenRepairNoticeFragmentDoFlowSubmitProxy(observable: GenRepairNoticeFragmentDoFlowSubmitCallBack) :
    CallBackProxy<CustomApiResult<Any>, Any>(observable)
