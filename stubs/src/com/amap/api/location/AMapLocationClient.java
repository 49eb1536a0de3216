// Stand-in for the AMap location SDK's AMapLocationClient: answers from the platform LocationManager's newest last
// known fix (in GCJ-02, as AMap reports), with the address fields of the fix's extras when asked, on the main
// looper at the option's interval.
package com.amap.api.location;

import android.app.Notification;
import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = locate();
            if (option.isOnceLocation()) {
                started = false;
            } else {
                main.postDelayed(this, option.getInterval());
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** The option is copied: later changes to it take effect only when it is set again. */
    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option.clone();
        if (started) {
            main.removeCallbacks(locate);
            main.post(locate);
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void startLocation() {
        started = true;
        main.removeCallbacks(locate);
        main.post(locate);
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacks(locate);
    }

    public void enableBackgroundLocation(int notificationId, Notification notification) {
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        Location wgs = DeviceFix.wgsFix(context);
        if (wgs == null) {
            AMapLocation failed = new AMapLocation("lbs");
            failed.errorCode = AMapLocation.ERROR_CODE_FAILURE_LOCATION;
            failed.errorInfo = "no location fix on the device";
            return failed;
        }
        AMapLocation l = new AMapLocation(wgs);
        double[] gcj = DeviceFix.toGcj(wgs.getLatitude(), wgs.getLongitude());
        l.setLatitude(gcj[0]);
        l.setLongitude(gcj[1]);
        l.locationType = "gps".equals(wgs.getProvider()) ? AMapLocation.LOCATION_TYPE_GPS : AMapLocation.LOCATION_TYPE_NETWORK;
        if (option.isNeedAddress()) {
            l.address = DeviceFix.field(wgs, "address");
            l.province = DeviceFix.field(wgs, "province");
            l.city = DeviceFix.field(wgs, "city");
            l.district = DeviceFix.field(wgs, "district");
            l.cityCode = DeviceFix.field(wgs, "citycode");
            l.adCode = DeviceFix.field(wgs, "adcode");
        }
        return l;
    }
}
