// Stands in for XHttp2's XHttpSDK (com.xuexiang.xhttp2): the setup entry the Application calls.
package com.xuexiang.xhttp2;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context (for the default download folder) and sets the base URL that
 * relative request URLs are resolved against.
 */
public final class XHttpSDK {

    private static Context sContext;

    private XHttpSDK() {
    }

    public static void init(Application application) {
        sContext = application.getApplicationContext();
        XHttp.getInstance();
    }

    public static void setBaseUrl(String baseUrl) {
        XHttp.getInstance().setBaseUrl(baseUrl);
    }

    /** The context given to init, or null before it. */
    public static Context getContext() {
        return sContext;
    }
}
