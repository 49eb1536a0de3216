// Part of the plain AMap stand-in (no such class in the real SDK): reads the platform LocationManager's newest
// last known fix, shifts it to the GCJ-02 coordinates AMap reports (the public WGS-84 -> GCJ-02 formula, identity
// outside China), and reads the address fields a run or test put in the fix's extras.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public final class DeviceFix {
    private DeviceFix() {
    }

    /** The newest last known fix of any provider, in WGS-84; null when there is none or no permission. */
    public static Location wgsFix(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : lm.getAllProviders()) {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }

    /** The newest fix shifted to GCJ-02; null when there is none. */
    public static Location gcjFix(Context context) {
        Location fix = wgsFix(context);
        if (fix == null) {
            return null;
        }
        Location l = new Location(fix);
        double[] g = toGcj(fix.getLatitude(), fix.getLongitude());
        l.setLatitude(g[0]);
        l.setLongitude(g[1]);
        return l;
    }

    /**
     * An address field of a fix, "" when absent: the extras "address", "province", "city", "district",
     * "citycode", "adcode", "township" and "towncode" (strings) are where a run or test puts them.
     */
    public static String field(Location fix, String name) {
        String v = fix == null || fix.getExtras() == null ? null : fix.getExtras().getString(name);
        return v == null ? "" : v;
    }

    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    public static double[] toGcj(double lat, double lon) {
        if (lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271) {
            return new double[]{lat, lon};
        }
        double x = lon - 105.0, y = lat - 35.0;
        double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
                + (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        double dLon = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
                + (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        double radLat = lat / 180.0 * Math.PI;
        double magic = 1 - EE * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{lat + dLat, lon + dLon};
    }
}
