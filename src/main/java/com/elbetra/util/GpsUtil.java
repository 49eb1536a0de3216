package com.elbetra.util;

import android.content.Context;
import android.location.LocationManager;

/**
 * Whether the device's location providers are switched on.
 */
public class GpsUtil {

    /**
     * True when satellite or network location is on.
     */
    public static boolean isOPen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * True when satellite location is on.
     */
    public static boolean isOnlyGPSOpen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
