// Stands in for XHttp2's CallBack (com.xuexiang.xhttp2.callback): the base of the request callbacks.
package com.xuexiang.xhttp2.callback;

import com.xuexiang.xhttp2.exception.ApiException;

/**
 * Receives one request's outcome. T is the type the reply's data is parsed into; it is read from
 * the subclass's generic superclass, so callbacks are created as (anonymous) subclasses.
 */
public abstract class CallBack<T> {

    /** Called when the request is started, before any network work. */
    public void onStart() {
    }

    public abstract void onSuccess(T response) throws Throwable;

    public abstract void onError(ApiException e);

    /** Called after onSuccess or onError. */
    public void onCompleted() {
    }
}
