/*
 * Has XHttp read the reply as CustomApiResult<Any> and pass its payload on to BhListCallBack.
 */
package com.elbetra.feature.patrolmanage.fragment

import com.xuexiang.xhttp2.callback.CallBackProxy
import com.elbetra.base.http.subscriber.result.CustomApiResult

class BhListRequestProxy(o: BhListCallBack) : CallBackProxy<CustomApiResult<Any>, Any >(o)
