/*
 * Adapts ParentOrganRelationCallBack for xhttp2, declaring the response as a CustomApiResult
 * wrapping an Any payload.
 */
package com.elbetra.feature.patrolmanage.fragment

import com.xuexiang.xhttp2.callback.CallBackProxy
import com.elbetra.base.http.subscriber.result.CustomApiResult

class ParentOrganRelationProxy(out: ParentOrganRelationCallBack) :
    CallBackProxy<CustomApiResult<Any>, Any>(out)
