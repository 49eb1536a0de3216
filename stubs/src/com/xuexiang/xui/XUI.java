/* Stands in for XUI's XUI (com.xuexiang:XUI): the entry point the app calls at start. */
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;

public final class XUI {

    private static Context sContext;
    private static boolean sDebug;

    private XUI() {
    }

    public static void init(Application application) {
        sContext = application.getApplicationContext();
    }

    public static void debug(boolean isDebug) {
        sDebug = isDebug;
    }
}
