package com.elbetra.util;

import android.content.Context;

import cn.hutool.core.util.NumberUtil;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class PxUtil {

    public static int dip2px(Context context,int dp) {
        return QMUIDisplayHelper.dp2px(context,dp);
    }

    /**
     * null gives 0. Otherwise dp passes through its string form, such as "12.0", to
     * NumberUtil.parseInt.
     */
    public static int dip2px(Context context,Float dp) {
        return dp==null?0:QMUIDisplayHelper.dp2px(context, NumberUtil.parseInt(dp+""));
    }
}
