// Stands in for the XOrmlite runtime's DBLog (not served): writes database errors to logcat.
package com.xuexiang.xormlite.logs;

import android.util.Log;

public final class DBLog {
    private static final String TAG = "XOrmlite";

    private DBLog() {
    }

    public static void e(Throwable t) {
        Log.e(TAG, String.valueOf(t.getMessage()), t);
    }
}
