/* Stands in for XUI's StatusBarUtils (com.xuexiang.xui.utils). */
package com.xuexiang.xui.utils;

import android.content.Context;
import android.content.res.Resources;

public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /** The platform's status bar height in pixels, 0 where the platform names none. */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
