/*
 * Checks for plain decimal strings and formats a distance in metres as metres or kilometres.
 */
package com.elbetra.util;

import android.text.TextUtils;

import cn.hutool.core.util.NumberUtil;

public class NumberUtilX {
    public static boolean isNumber(String str) {
        if(TextUtils.isEmpty(str)){
            return false;
        }
        // Only digits with an optional fraction match: "12" and "3.5" pass, while "-1", ".5" and
        // "1e3" don't.
        String reg = "\\d+(\\.\\d+)?";
        return str.matches(reg);
    }

    public static String getDistanceKMOrM(double value){
        try {
            // Strictly above 1000 switches to km: 1500 gives "1.5km", while exactly 1000 gives
            // "1000.0m".
            if(value>1000){
                return  NumberUtil.round(value*1.0/1000,3).doubleValue()+"km";
            }else{
                return  NumberUtil.round(value,2).doubleValue()+"m";
            }
        }catch (Exception e){
            return "0m";
        }
    }

    public static String getDistanceKMOrM(Double value){
        // null is treated as zero, giving "0.0m".
        if(value!=null) {
            return getDistanceKMOrM(value.doubleValue());
        }else {
            return getDistanceKMOrM(0.0);
        }
    }
}
