// Stands in for XUtil's XUtil (com.xuexiang.xutil): keeps the application context the other utils use.
package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class XUtil {

    private static Context sContext;
    private static Handler sMainHandler;

    private XUtil() {
    }

    public static void init(Application application) {
        sContext = application.getApplicationContext();
    }

    /** The application context given to init. */
    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("XUtil.init(Application) has not been called");
        }
        return sContext;
    }

    /** A Handler on the main thread's Looper. */
    public static synchronized Handler getMainHandler() {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        return sMainHandler;
    }
}
