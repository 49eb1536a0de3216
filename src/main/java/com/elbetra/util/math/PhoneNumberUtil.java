/*
 * Accepts a phone string if it is non-null, non-empty and exactly 11 characters long, whatever
 * those characters are.
 */
package com.elbetra.util.math;

import android.text.TextUtils;

/**
 * 功能：手机号码工具类
 */
public class PhoneNumberUtil {

    public static boolean isMobileNO(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        if (phone.length() != 11) {
            return false;
        }
        return true;
    }

}
