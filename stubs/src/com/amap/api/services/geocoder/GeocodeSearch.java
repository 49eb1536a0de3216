// Stand-in for the AMap search SDK's GeocodeSearch: a point-to-address lookup is answered, on the main looper,
// from the device's newest fix when it lies within the query radius (its address fields, see DeviceFix.field);
// otherwise the result has no address. The code is always 1000 (success).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.DeviceFix;
import com.amap.api.services.core.AMapException;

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
        Location fix = GPS.equals(query.getLatLonType()) ? DeviceFix.wgsFix(context) : DeviceFix.gcjFix(context);
        float[] distance = new float[1];
        if (fix != null) {
            Location.distanceBetween(query.getPoint().getLatitude(), query.getPoint().getLongitude(),
                    fix.getLatitude(), fix.getLongitude(), distance);
        }
        RegeocodeResult result = new RegeocodeResult(query,
                fix != null && distance[0] <= query.getRadius() ? new RegeocodeAddress(fix) : null);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(result, 1000);
            }
        });
    }
}
