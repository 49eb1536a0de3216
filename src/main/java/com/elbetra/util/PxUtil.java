package com.elbetra.util;

import android.content.Context;

import cn.hutool.core.util.NumberUtil;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class PxUtil {

    public static int dip2px(Context context,int dp) {
        return QMUIDisplayHelper.dp2px(context,dp);
    }

    /**
     * null gives 0. Otherwise dp, fraction included, is scaled by the display density
     * and rounded.
     */
    public static int dip2px(Context context,Float dp) {
        return dp==null?0:(int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }
}
