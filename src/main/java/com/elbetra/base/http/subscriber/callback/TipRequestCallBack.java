/*
 * A SimpleCallBack base that shows request errors to the user and handles login expiry. Every
 * error is first logged with its URL and display message. If a URL was supplied, the display
 * message is toasted and the detail message is logged under the URL. If the display message
 * contains the expired marker and isShowLoginExpiredEvent allows it, a LoginExpiredEvent is posted
 * on EventBus.
 */
package com.elbetra.base.http.subscriber.callback;

import android.util.Log;

import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.model.XHttpRequest;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;
import com.elbetra.base.eventbusbean.LoginExpiredEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述: 有提示网络请求的CallBack
 */
public abstract class TipRequestCallBack<T> extends SimpleCallBack<T> {

    private String mUrl;

    public TipRequestCallBack() {
    }

    public TipRequestCallBack(XHttpRequest request) {
        this(request.getUrl());
    }

    public TipRequestCallBack(String url) {
        this.mUrl = url;
    }

    @Override
    public void onError(ApiException e) {
        Log.i("xhttperror","mUrl"+mUrl+"---"+e.getDisplayMessage());

        // The toast appears only for callbacks built with a URL or request. With the no-argument
        // constructor, the error is only logged and the user sees nothing.
        if (!StringUtils.isEmpty(mUrl)) {
            ToastUtils.toast(e.getDisplayMessage());
            // The URL serves as the log tag here, and the detail message is the log text.
            Log.e("网络请求的url:" + this.mUrl, e.getDetailMessage());
        } else {
            Log.e("tjl", e.getDetailMessage());
        }

        // This is matched on the display message text, the same way as in TipRequestSubscriber.
        // The expiry post therefore happens whether or not a toast was shown.
        if(e.getDisplayMessage().contains("已过期")){
            if (isShowLoginExpiredEvent()) {
                //退出登录
                EventBus.getDefault().post(new LoginExpiredEvent());
            }
        }else if(e.getDisplayMessage().contains("网络连接异常，请稍后再试")){ //网络请求异常无需提示

        }
    }


    /**
     * 是否显示登录过期提示,防止多个接口出现登录过期时，提示过多次
     *
     * @return true
     */
    protected boolean isShowLoginExpiredEvent() {
        return true;
    }
}
