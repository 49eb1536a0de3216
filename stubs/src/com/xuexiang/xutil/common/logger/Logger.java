// Stands in for XUtil's Logger (com.xuexiang.xutil.common.logger): error logging through android.util.Log.
package com.xuexiang.xutil.common.logger;

import android.util.Log;

public final class Logger {

    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void e(Throwable t) {
        Log.e(TAG, String.valueOf(t != null ? t.getMessage() : null), t);
    }

    public static void e(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }
}
