// Stands in for XHttp2's CallBackProxy (com.xuexiang.xhttp2.callback): names the reply envelope type for a callback.
package com.xuexiang.xhttp2.callback;

import com.xuexiang.xhttp2.model.ApiResult;
import com.xuexiang.xhttp2.reflect.TypeUtils;

import java.lang.reflect.Type;

/**
 * Wraps a callback and says which ApiResult subclass the reply is parsed into: R is the envelope
 * type (e.g. CustomApiResult&lt;Foo&gt;) and T the data type the wrapped callback receives. The
 * types are read from the generic superclass, so the proxy is created as a subclass (the usual
 * "new CallBackProxy&lt;...&gt;(callBack) {}"); without one the envelope is ApiResult of the
 * callback's own type.
 */
public class CallBackProxy<R extends ApiResult<T>, T> {

    private final CallBack<T> mCallBack;

    public CallBackProxy(CallBack<T> callBack) {
        mCallBack = callBack;
    }

    public CallBack<T> getCallBack() {
        return mCallBack;
    }

    /** The full envelope type the reply body is parsed into. */
    public Type getType() {
        Type envelope = TypeUtils.resolveTypeArgument(getClass(), CallBackProxy.class, 0);
        if (envelope != null) {
            return envelope;
        }
        return TypeUtils.envelopeOf(mCallBack);
    }
}
