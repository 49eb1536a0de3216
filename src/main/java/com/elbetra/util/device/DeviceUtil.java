package com.elbetra.util.device;

import com.elbetra.util.MyPhoneUtils;

/**
 * Identifies the device that recorded a check (its "source code" field).
 */
public class DeviceUtil {

    public static String getUDID() {
        return MyPhoneUtils.getIMEI();
    }
}
