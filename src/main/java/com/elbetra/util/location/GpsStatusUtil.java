/*
 * Receives GNSS satellite status from the system location service and turns each update into a
 * pair of counts and a multi-line text report for one registered listener. A caller gets the
 * shared instance and passes a listener to requestGpsStatus, which stores it and registers this
 * object as the status callback; stopLocation unregisters it. Every satellite update reads the
 * listener field, and when it is null the report is built and then dropped. Start, stop and
 * first-fix events are only logged.
 */
package com.elbetra.util.location;

import android.content.Context;
import android.location.GnssStatus;
import android.location.LocationManager;
import android.util.Log;

import cn.hutool.core.date.DatePattern;
import cn.hutool.core.date.DateUtil;

public class GpsStatusUtil extends GnssStatus.Callback {

    /**
     * Created lazily by getInstance, so the Context from the first call is kept for every later
     * caller.
     */
    private static GpsStatusUtil instance;
    //定位客户端
    private LocationManager locationManager;
    private Context context;
    /**
     * Indexed directly by the GnssStatus constellation type constants, so index 0 is the unknown
     * label and, for example, type 5 selects the BeiDou label.
     */
    private String[] mSystemArray = {"UNKNOWN", "美国GPS", "SBAS", "俄罗斯格洛纳斯", "日本准天顶","中国北斗", "欧盟伽利略", "IRNSS"};
    private GpsStatusListenerX gpsStatusListenerX;

    public static GpsStatusUtil getInstance(Context context) {
        if (instance == null) {
            instance = new GpsStatusUtil(context);
        }
        return instance;
    }

    public GpsStatusUtil(Context context) {
        this.context = context;
        try {
            if (locationManager == null) {
                // If this lookup throws, locationManager stays null, and both requestGpsStatus and
                // stopLocation then skip the register and unregister calls.
                locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopLocation() {
        if (null != locationManager)
            locationManager.unregisterGnssStatusCallback(this);
    }

    public void requestGpsStatus(GpsStatusListenerX gpsStatusListenerX) {
        // The listener is stored before registering so the first callback already finds it; a
        // later call replaces the previous listener.
        this.gpsStatusListenerX = gpsStatusListenerX;
        if (null != locationManager)
            locationManager.registerGnssStatusCallback(this);
    }

    @Override
    public void onStarted() {
        super.onStarted();
        Log.d("tjl", "GPS状态:onStarted");
    }

    @Override
    public void onStopped() {
        super.onStopped();
        Log.d("tjl", "GPS状态:onStopped");
    }

    @Override
    public void onFirstFix(int ttffMillis) {
        super.onFirstFix(ttffMillis);
        Log.d("tjl", "GPS状态:onFirstFix:" + ttffMillis);
    }

    @Override
    public void onSatelliteStatusChanged(GnssStatus status) {
        super.onSatelliteStatusChanged(status);
        StringBuilder tempStr = new StringBuilder();
        StringBuilder tempDetailStr = new StringBuilder();

        int num = status.getSatelliteCount();
        int effectNum = 0;
        for (int i = 0; i < num; i++) {
            //卫星种类
            int type = status.getConstellationType(i);
            //卫星信号强度
            float cn0 = status.getCn0DbHz(i);
            //方位角
            float azi = status.getAzimuthDegrees(i);
            float ele = status.getElevationDegrees(i);
            //卫星种类名称
            String name = mSystemArray[status.getConstellationType(i)];
            tempDetailStr.append("序号:" + i);
            tempDetailStr.append(",卫星类型:" + name);
            tempDetailStr.append(",信号:" + cn0);
            tempDetailStr.append(",方位角:" + azi);
            tempDetailStr.append(",仰角:" + ele);
            boolean bo = status.usedInFix(i);
            // A satellite counts as effective when its carrier-to-noise density is above zero,
            // whether or not it was used in the fix; e.g. 12 reported satellites with 8 non-zero
            // readings give "8/12".
            effectNum = cn0 > 0 ? (effectNum + 1) : effectNum;
            // The used-in-fix flag is written only when true, so a line without it means the
            // satellite was not used.
            if (bo)
                tempDetailStr.append(",是否用于定位:" + status.usedInFix(i));
            tempDetailStr.append("\n");
        }
        // The header holds the current time and the effective/total counts, and is built after the
        // loop so that the effective count is final; the per-satellite details follow it.
        tempStr.append("更新时间:" + DateUtil.format(DateUtil.date(), DatePattern.NORM_DATETIME_FORMAT))
                .append("\n")
                .append("卫星数量:" + effectNum + "/" + status.getSatelliteCount())
                .append("\n");
        tempStr.append(tempDetailStr.toString());
        if (null != gpsStatusListenerX) {
            // The listener gets the counts first, then the full text report.
            gpsStatusListenerX.onGpsStatusChangedX(num, effectNum);
            gpsStatusListenerX.onGpsStatusDesc(tempStr.toString());
        }
    }

    private String getOrg(int type) {
        String type_str = "";
        switch (type) {
            case 1:
                type_str = "美国GPS";
                break;
            case 3:
                type_str = "GLONASS";
                break;
            case 5:
                type_str = "北斗";
                break;
            case 6:
                type_str = "GALILEO";
                break;
        }
        return type_str;
    }


    /**
     * Implemented by callers of requestGpsStatus; both methods are called once per satellite
     * status update.
     */
    public interface GpsStatusListenerX {
        void onGpsStatusChangedX(int num, int effectNum);

        void onGpsStatusDesc(String desc);
    }

}
