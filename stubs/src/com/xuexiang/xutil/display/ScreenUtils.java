// Stands in for XUtil's ScreenUtils (com.xuexiang.xutil.display): screen size and density of the device.
package com.xuexiang.xutil.display;

import android.util.DisplayMetrics;

import com.xuexiang.xutil.XUtil;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** Pixels per dp. */
    public static float getScreenDensity() {
        return metrics().density;
    }

    /** Screen width in pixels. */
    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    /** Screen height in pixels. */
    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    private static DisplayMetrics metrics() {
        return XUtil.getContext().getResources().getDisplayMetrics();
    }
}
