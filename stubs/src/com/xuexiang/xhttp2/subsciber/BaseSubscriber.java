// Stands in for XHttp2's BaseSubscriber (com.xuexiang.xhttp2.subsciber): the Observer that request Observables are subscribed with.
package com.xuexiang.xhttp2.subsciber;

import com.xuexiang.xhttp2.exception.ApiException;

import io.reactivex.observers.DisposableObserver;

/**
 * An RxJava Observer that hands each value to onSuccess and any failure, wrapped as an
 * ApiException, to onError(ApiException).
 */
public abstract class BaseSubscriber<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(ApiException.handleException(e));
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSuccess(T t);

    public abstract void onError(ApiException e);
}
