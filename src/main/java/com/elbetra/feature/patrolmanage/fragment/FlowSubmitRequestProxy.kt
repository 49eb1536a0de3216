/*
 * Wraps FlowSubmitRequestCallBack so the request parses CustomApiResult responses and passes their
 * payload to it.
 */
package com.elbetra.feature.patrolmanage.fragment

import com.xuexiang.xhttp2.callback.CallBackProxy
import com.elbetra.base.http.subscriber.result.CustomApiResult

class FlowSubmitRequestProxy(aim: FlowSubmitRequestCallBack?) :
    CallBackProxy<CustomApiResult<Any>, Any>(aim)
