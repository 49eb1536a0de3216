/*
 * Lets XHttp read the response as CustomApiResult before it reaches RejectFlowCallBack.
 */
package com.elbetra.feature.patrolmanage.fragment

import com.xuexiang.xhttp2.callback.CallBackProxy
import com.elbetra.base.http.subscriber.result.CustomApiResult

class RejectFlowProxy(o: RejectFlowCallBack) :
    CallBackProxy<CustomApiResult<Any?>?, Any?>(o)
