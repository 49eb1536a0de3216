// Stands in for XUtil's NetworkUtils (com.xuexiang.xutil.net): network and GPS state.
package com.xuexiang.xutil.net;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.xuexiang.xutil.XUtil;

public final class NetworkUtils {

    /** A public DNS server answered to ping. */
    private NetworkUtils() {
    }

    /** Whether the active network is connected. */
    public static boolean isHaveInternet() {
        ConnectivityManager manager = (ConnectivityManager) XUtil.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Whether the app's server answers: a TCP connect (at most 1 s) to the host of the base URL set
     * through XHttpSDK, on its API port (setting xutil.ping.port, default 9002); no outside address
     * is contacted.
     */
    public static boolean isAvailableByPing() {
        try (java.net.Socket socket = new java.net.Socket()) {
            okhttp3.HttpUrl url = okhttp3.HttpUrl.parse(com.xuexiang.xhttp2.XHttp.getInstance().getBaseUrl());
            socket.connect(new java.net.InetSocketAddress(url.host(), Integer.getInteger("xutil.ping.port", 9002)), 1000);
            return true;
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
