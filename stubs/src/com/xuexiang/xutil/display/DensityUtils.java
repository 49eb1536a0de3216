// Stands in for XUtil's DensityUtils (com.xuexiang.xutil.display): dp/px conversion.
package com.xuexiang.xutil.display;

import com.xuexiang.xutil.XUtil;

public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dip2px(float dpValue) {
        return (int) (dpValue * density() + 0.5f);
    }

    public static int px2dip(float pxValue) {
        return (int) (pxValue / density() + 0.5f);
    }

    /** Screen width in pixels. */
    public static int getScreenWidth() {
        return XUtil.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    private static float density() {
        return XUtil.getContext().getResources().getDisplayMetrics().density;
    }
}
