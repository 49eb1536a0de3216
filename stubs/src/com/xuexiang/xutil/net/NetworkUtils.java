// Stands in for XUtil's NetworkUtils (com.xuexiang.xutil.net): network and GPS state.
package com.xuexiang.xutil.net;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.xuexiang.xutil.XUtil;

public final class NetworkUtils {

    /** A public DNS server answered to ping. */
    private static final String PING_ADDRESS = "223.5.5.5";

    private NetworkUtils() {
    }

    /** Whether the active network is connected. */
    public static boolean isHaveInternet() {
        ConnectivityManager manager = (ConnectivityManager) XUtil.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether one ping (at most 1 s) gets an answer from the outside network. */
    public static boolean isAvailableByPing() {
        try {
            Process process = Runtime.getRuntime().exec(new String[]{"ping", "-c", "1", "-w", "1", PING_ADDRESS});
            return process.waitFor() == 0;
        } catch (Exception e) {
            return false;
        }
    }

    /** Whether the GPS location provider is switched on. */
    public static boolean isGpsEnabled() {
        LocationManager manager = (LocationManager) XUtil.getContext()
                .getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
