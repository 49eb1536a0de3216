/*
 * Wraps an AMap location client set to high-accuracy mode with a 2000 ms interval and forwards
 * each successful fix to one caller-supplied listener. The constructor builds the client, its
 * option object and its result callback. requestLocation starts the client and then stores the
 * listener, setInterval re-applies the options with a new interval, and stopLocation halts
 * updates. A fix with a non-zero error code is only logged and never reaches the listener.
 * getInstance keeps one shared instance, created with the Context of the first call.
 */
package com.elbetra.util.location;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 高精度定位获取经纬度
 */
public class LocationUtil {

    //定位客户端
    public AMapLocationClient mlocationClient;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Set by getInstance on its first call; the public constructor can still create separate
     * instances that do not share this one.
     */
    public static LocationUtil instance;
    private LocationListener locationListener;

    public interface LocationListener {
        void doLocation(AMapLocation amapLocation);
    }

    public static LocationUtil getInstance(Context context) {
        if (instance == null) {
            instance = new LocationUtil(context);
        }
        return instance;
    }

    public LocationUtil(Context context) {
        // Any exception while creating or configuring the client is printed and swallowed, so the
        // instance keeps whatever fields were set before the failure.
        try {
            //初始化定位
            mlocationClient = new AMapLocationClient(context);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            mlocationClient.setLocationListener(amapLocation -> {
                if (null != amapLocation) {
                    // An error code of 0 means success; any other code goes to the logging branch.
                    if (amapLocation.getErrorCode() == 0) {
                        //定位类型标识
                        int type = amapLocation.getLocationType();
                        //纬度
                        double lat = amapLocation.getLatitude();
                        //经度
                        double lon = amapLocation.getLongitude();
                        //精度
                        float acc = amapLocation.getAccuracy();
                        //更新时间
                        //可在其中解析amapLocation获取相应内容。
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date = new Date(amapLocation.getTime());
                        String time = formatter.format(date);
                        //城市
                        String city = amapLocation.getCity();
                        //城市编码
                        String citycode = amapLocation.getCityCode();
                        // The whole AMapLocation is passed on, and the listener field is read when
                        // each fix arrives, so the current listener is always the one used.
                        if (null != locationListener) {
                            locationListener.doLocation(amapLocation);
                        }
                    } else {
                        //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                        Log.e("AmapError", "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
                    }
                }
            });

            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(2000);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改间隔时间
     *
     * @param timter 定位间隔,单位毫秒
     */
    public void setInterval(int timter) {
        // The shared option object is changed here and then applied through setLocationOption;
        // e.g. 5000 asks for one fix every five seconds.
        mLocationOption.setInterval(timter);//设置定位间隔,单位毫秒
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        // Checks for null because the client is null when the constructor failed before creating
        // it.
        if (null != mlocationClient)
            mlocationClient.stopLocation();
    }

    /**
     * 开始定位
     *
     * @param myLocationListener 定位结果回调
     */
    public void requestLocation(LocationListener myLocationListener) {
        //启动定位
        mlocationClient.startLocation();
        // Assigned after startLocation, so a fix delivered before this line finds no listener and
        // is not forwarded.
        this.locationListener = myLocationListener;
    }

}
