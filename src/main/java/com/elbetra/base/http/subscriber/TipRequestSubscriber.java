/*
 * A subscriber base that logs each failure the same way as the silent variant and also reacts to
 * login expiry. When the error's display message contains the expired marker, it posts a
 * LoginExpiredEvent on the default EventBus. The overridable isShowLoginExpiredEvent gate decides
 * whether that post happens. Subclasses receive success through the inherited BaseSubscriber path.
 */
package com.elbetra.base.http.subscriber;

import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.model.XHttpRequest;
import com.xuexiang.xhttp2.subsciber.BaseSubscriber;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.elbetra.base.eventbusbean.LoginExpiredEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * @description: 有提示网络请求的Subscriber
 */
public abstract class TipRequestSubscriber<T> extends BaseSubscriber<T> {

    private String mUrl;

    public TipRequestSubscriber() {
    }

    public TipRequestSubscriber(XHttpRequest request) {
        this(request.getUrl());
    }

    public TipRequestSubscriber(String url) {
        this.mUrl = url;
    }

    @Override
    public void onError(ApiException e) {
        if (!StringUtils.isEmpty(mUrl)) {
            //打印错误的url
            Logger.e("网络请求的url:" + this.mUrl, e);
        } else {
            Logger.e(e);
        }

        // The expiry check is a substring match on the user-facing display message, not on an
        // error code. Any message containing the marker text counts, wherever it appears.
        if (e.getDisplayMessage().contains("已过期")) {
            if (isShowLoginExpiredEvent()) {
                //退出登录
                EventBus.getDefault().post(new LoginExpiredEvent());
            }
        } else if (e.getDisplayMessage().contains("网络连接异常，请稍后再试")) { //网络请求异常无需提示

        }
    }

    /**
     * 是否显示登录过期提示,防止多个接口出现登录过期时，提示过多次
     *
     * @return true
     */
    protected boolean isShowLoginExpiredEvent() {
        // Each expired error posts the event unless a subclass overrides this to return false.
        return true;
    }
}
