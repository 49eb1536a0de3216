package com.elbetra.util;

import android.annotation.SuppressLint;
import android.provider.Settings;

import com.xuexiang.xutil.XUtil;

/**
 * The device identifier the server knows this phone by.
 */
public class MyPhoneUtils {

    /**
     * Apps may no longer read the IMEI, so this is the device's ANDROID_ID.
     */
    @SuppressLint("HardwareIds")
    public static String getIMEI() {
        return Settings.Secure.getString(XUtil.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
