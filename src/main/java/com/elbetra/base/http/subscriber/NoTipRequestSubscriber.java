/*
 * An RxJava subscriber base for requests whose failures are only logged. onError writes the
 * ApiException to the logger and shows nothing to the user. When a URL was given, the URL is added
 * as a prefix to the log message.
 */
package com.elbetra.base.http.subscriber;

import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.model.XHttpRequest;
import com.xuexiang.xhttp2.subsciber.BaseSubscriber;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.common.logger.Logger;

/**
 * @description: 没提示网络请求的Subscriber
 */
public abstract class NoTipRequestSubscriber<T> extends BaseSubscriber<T> {

    private String mUrl;

    public NoTipRequestSubscriber() {
    }

    public NoTipRequestSubscriber(XHttpRequest request) {
        this(request.getUrl());
    }

    public NoTipRequestSubscriber(String url) {
        this.mUrl = url;
    }

    @Override
    public void onError(ApiException e) {
        // Only a non-empty URL from the request or string constructor gets the prefixed log line.
        // The no-argument constructor leaves mUrl unset, so only the exception is logged.
        if (!StringUtils.isEmpty(mUrl)) {
            //打印错误的url
            Logger.e("网络请求的url:" + this.mUrl, e);
        } else {
            Logger.e(e);
        }
    }
}
