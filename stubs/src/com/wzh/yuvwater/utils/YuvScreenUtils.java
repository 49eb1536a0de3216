// Stand-in for the yuvwater camera library's YuvScreenUtils.
package com.wzh.yuvwater.utils;

import android.content.Context;

public class YuvScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
