/*
 * Unwraps a CustomApiResult reply so that SaveYearTaskCallBack receives only its data.
 */
package com.elbetra.feature.basedata.fragment.check

import com.xuexiang.xhttp2.callback.CallBackProxy
import com.elbetra.base.http.subscriber.result.CustomApiResult

class SaveYearTaskProxy(callback: SaveYearTaskCallBack) : CallBackProxy<CustomApiResult<Any>, Any>(callback)
