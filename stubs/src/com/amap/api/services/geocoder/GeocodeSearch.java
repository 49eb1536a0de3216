// Stand-in for the AMap search SDK's GeocodeSearch: point-to-address lookups answered by the platform Geocoder off
// the main thread, delivered on the main looper (1000 = found or no result, 27 = Geocoder I/O failure).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.DeviceFix;
import com.amap.api.services.core.AMapException;

import java.io.IOException;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            RegeocodeResult result;
            int code;
            try {
                Address a = DeviceFix.address(context, query.getPoint().getLatitude(), query.getPoint().getLongitude());
                result = new RegeocodeResult(query, a == null ? null : new RegeocodeAddress(a));
                code = 1000;
            } catch (IOException e) {
                result = null;
                code = 27;
            }
            RegeocodeResult r = result;
            int c = code;
            main.post(() -> {
                if (listener != null) {
                    listener.onRegeocodeSearched(r, c);
                }
            });
        }, "regeocode").start();
    }
}
