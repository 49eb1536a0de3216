package com.elbetra.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.xuexiang.xutil.XUtil;

/**
 * Hands a destination (GCJ-02 latitude/longitude and a name) to an installed navigation app.
 */
public class DaoHangUtils {

    public static boolean isAppInstalled(String packageName) {
        try {
            XUtil.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Driving route in Baidu Maps.
     */
    public static void goToBMap(Context context, String lat, String lon, String name) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction?destination=latlng:"
                + lat + "," + lon + "|name:" + Uri.encode(name) + "&coord_type=gcj02&mode=driving"));
        intent.setPackage("com.baidu.BaiduMap");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Driving route in AMap (Gaode).
     */
    public static void goToGaoDeMap(Context context, String lat, String lon, String name) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("amapuri://route/plan/?dlat=" + lat + "&dlon=" + lon
                + "&dname=" + Uri.encode(name) + "&dev=0&t=0"));
        intent.setPackage("com.autonavi.minimap");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
