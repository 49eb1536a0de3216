/*
 * Lets BridgeListRequestCallBack receive the response unwrapped from CustomApiResult as a plain
 * Any value.
 */
package com.elbetra.feature.complaints.fragment

import com.xuexiang.xhttp2.callback.CallBackProxy
import com.elbetra.base.http.subscriber.result.CustomApiResult

class BridgeListCallBackProxy(callback: BridgeListRequestCallBack) :
        CallBackProxy<CustomApiResult<Any>, Any>(callback) {

}
