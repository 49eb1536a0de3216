package com.elbetra.feature.patrolmanage.fragment

import com.xuexiang.xhttp2.callback.CallBackProxy
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack
import com.elbetra.base.http.subscriber.result.CustomApiResult

/**
 * Lets the request parse CustomApiResult responses for CancelRequestCallBack or CancelCallBack.
 */
class CancelRequestProxy(aim: TipRequestCallBack<Any>?) :
    CallBackProxy<CustomApiResult<Any>, Any>(aim)
