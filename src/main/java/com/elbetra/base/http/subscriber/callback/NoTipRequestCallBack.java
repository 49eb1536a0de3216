/*
 * A SimpleCallBack base for requests whose errors are only logged with the xutil Logger. The
 * request URL is put in front of the message when one was supplied.
 */
package com.elbetra.base.http.subscriber.callback;

import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.model.XHttpRequest;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.common.logger.Logger;

/**
 * @描述: 没提示网络请求的CallBack
 */
public abstract class NoTipRequestCallBack<T> extends SimpleCallBack<T> {

    private String mUrl;

    public NoTipRequestCallBack() {
    }

    public NoTipRequestCallBack(XHttpRequest request) {
        this(request.getUrl());
    }

    public NoTipRequestCallBack(String url) {
        this.mUrl = url;
    }

    @Override
    public void onError(ApiException e) {
        // A URL comes only from the request or string constructor. Without one, the bare exception
        // is logged.
        if (!StringUtils.isEmpty(mUrl)) {
            Logger.e("网络请求的url:" + this.mUrl, e);
        } else {
            Logger.e(e);
        }
    }
}
