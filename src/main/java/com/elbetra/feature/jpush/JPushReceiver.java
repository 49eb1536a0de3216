/*
 * Receives JPush callbacks and logs each tag operation result after the base handling runs.
 */
package com.elbetra.feature.jpush;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * 极光推送的接收器
 */
public class JPushReceiver extends JPushMessageReceiver {
    /**
     * Only this callback is overridden; the others keep the base receiver's behavior.
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage message) {
        super.onTagOperatorResult(context, message);
        Log.d("tjl", "极光onTagOperatorResult返回:" + message.toString());
    }
}
