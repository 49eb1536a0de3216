// Stands in for XHttp2's SimpleCallBack (com.xuexiang.xhttp2.callback): the plain success/error callback.
package com.xuexiang.xhttp2.callback;

/** A CallBack whose callers implement only onSuccess and onError. */
public abstract class SimpleCallBack<T> extends CallBack<T> {
}
