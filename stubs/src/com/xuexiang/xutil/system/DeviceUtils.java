// Stands in for XUtil's DeviceUtils (com.xuexiang.xutil.system): device facts from android.os.Build.
package com.xuexiang.xutil.system;

import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getSDKVersionName() {
        return Build.VERSION.RELEASE;
    }

    public static int getSDKVersionCode() {
        return Build.VERSION.SDK_INT;
    }

    /** The device facts by name, in a fixed order. */
    public static Map<String, String> getDeviceInfos() {
        Map<String, String> infos = new LinkedHashMap<>();
        infos.put("brand", Build.BRAND);
        infos.put("manufacturer", Build.MANUFACTURER);
        infos.put("model", Build.MODEL);
        infos.put("device", Build.DEVICE);
        infos.put("product", Build.PRODUCT);
        infos.put("sdkVersionName", Build.VERSION.RELEASE);
        infos.put("sdkVersionCode", String.valueOf(Build.VERSION.SDK_INT));
        return infos;
    }
}
