package com.elbetra.base.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.config.Constants;
import com.elbetra.config.DBCommon;
import com.elbetra.config.ServerInfo;
import com.elbetra.main.activity.AppStartActivity;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyPhoneUtils;
import com.elbetra.util.location.PositionUtil;

import org.json.JSONObject;

/**
 * 地理位置信息获取及上报服务
 */
public class GeniusService extends Service {


    /* ----- | 服务变量 | ----- */

    private final IBinder mBinder = new LocalBinder();
    /**
     * Returns this exact service object, so a client can call it directly. That only works for a
     * client in the same process.
     */
    public class LocalBinder extends Binder {
        public GeniusService getService() {
            return GeniusService.this;
        }
    }

    /**
     * Created once in onCreate and set back to null in onDestroy. Null means no location client is
     * running.
     */
    private AMapLocationClient aMapLocationClient = null;	//高德地图定位对象
    /**
     * Must match the id passed to builder.setChannelId below. Creating a channel again with an
     * existing id does not change its importance.
     */
    String CHANNEL_ONE_ID = "danbin_location";		//通道ID
    String CHANNEL_ONE_NAME = "单兵位置";			//通道名称


    /* ----- | 位置监听器 | ----- */

    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Builds a platform Location from each AMap callback. The "gps" provider string is
            // only a label.
            Location devive_loc = new Location("gps");
            devive_loc.setSpeed(aMapLocation.getSpeed());
            devive_loc.setBearing(aMapLocation.getBearing());
            // AMap reports GCJ-02 coordinates. They are converted here, so everything stored and
            // uploaded below uses the WGS-84 values.
            Gps wgs84_gps = PositionUtil
                    .gcj_To_Gps84(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            devive_loc.setLatitude(wgs84_gps.getWgLat());
            devive_loc.setLongitude(wgs84_gps.getWgLon());
            String adCode = aMapLocation.getAdCode();
            // Empty text fields keep the previous city, code and address instead of clearing them.
            if (!TextUtils.isEmpty(adCode)) {
                Constants.NowAdCode = adCode;
            }
            String city = aMapLocation.getCity();
            if (!TextUtils.isEmpty(city)) {
                Constants.NowCity = city;
            }
            String nowlocation = aMapLocation.getAddress();
            if (!TextUtils.isEmpty(nowlocation)) {
                Constants.NowLocation = nowlocation;
            }
            // The coordinates are overwritten on every callback, with no success check, unlike the
            // text fields above.
            Constants.NowWgLat = wgs84_gps.getWgLat();
            Constants.NowWgLon = wgs84_gps.getWgLon();
            DBCommon.nowlocation = devive_loc;

            //上传位置信息至服务器(定位成功)
            if (devive_loc.getLatitude() != 0 && devive_loc.getLongitude() != 0) {
                // Zero latitude or longitude counts as a failed fix and is not uploaded. A real
                // point on the equator or prime meridian is skipped too.
                try {
                    JSONObject jso = new JSONObject();
                    jso.put("code", MyPhoneUtils.getIMEI());
                    jso.put("lon", devive_loc.getLongitude());
                    jso.put("lat", devive_loc.getLatitude());
                    jso.put("speed", devive_loc.getSpeed());
                    jso.put("course", devive_loc.getBearing());
                    // The upload is asynchronous and never retried. Any exception is only printed,
                    // so one failed upload never stops later fixes; the next try comes with the
                    // next fix.
                    final PostRequest request = XHttp.post(ServerInfo.Server_Device_pushLocation);
                    request.upJson(jso.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                        @Override
                        public void onSuccess(Object data) {

                        }

                        // Overrides the base callback's default with false for this background
                        // upload.
                        @Override
                        protected boolean isShowLoginExpiredEvent() {
                            return false;
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                        }
                    }) {
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    };




    /* ----- | 服务方法 | ----- */

    @Override
    public void onCreate() {
        //将该服务强制执行为前台服务
        showNotification();
        //如果该服务没有创建位置客户端对象，立即创建该服务的位置客户端
        if (aMapLocationClient == null) {
            // The notification is already shown before this point. If building or starting the
            // client fails, the service stays in the foreground with no location updates.
            try {
                //创建位置客户端
                aMapLocationClient = new AMapLocationClient(getApplicationContext());
                //设置位置客户端的配置信息
                aMapLocationClient.setLocationOption(getDefaultOption(300000));
                //设置位置客户端的相关监听器
                aMapLocationClient.setLocationListener(locationListener);
                //启动定位
                aMapLocationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 获取默认设备配置
     * @param scantime 定位间隔（毫秒）
     * @return 默认的位置服务参数
     */
    private AMapLocationClientOption getDefaultOption(int scantime) {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 可选，设置定位模式为高精度模式
        mOption.setGpsFirst(true);// 可选，设置是否gps优先，只在高精度模式下有效
        mOption.setHttpTimeOut(30000);// 可选，设置网络请求超时时间
        mOption.setInterval(scantime);// 可选，设置定位间隔
        mOption.setNeedAddress(true);// 可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);// 可选，设置是否单次定位
        mOption.setOnceLocationLatest(false); //可选，设置是否等待设备wifi刷新
        // This setter is static, so it applies to every AMap client in the process, not just this
        // option.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);// 可选，设置定位的请求协议
        // 是否开启传感器定位，true-开启
        mOption.setSensorEnable(true);
        mOption.setWifiScan(true); // 可选，设置是否开启wifi扫描
        // With the cache off, each callback comes from a fresh fix.
        mOption.setLocationCacheEnable(false); // 可选，设置是否使用缓存定位

        return mOption;
    }

    @Override
    public void onDestroy() {
        //取消前台服务
        this.stopForeground(true);
        // Location is stopped before the client is destroyed. The field is cleared so a later
        // onCreate builds a new client.
        if (aMapLocationClient != null) {
            aMapLocationClient.stopLocation();//停止定位
            aMapLocationClient.onDestroy();//销毁定位客户端。
        }
        aMapLocationClient = null;

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every client gets the same binder.
        return mBinder;
    }


    /**
     * 显示通知并将该服务强制作为前台服务执行
     */
    private void showNotification() {
        //获取当前登录用户信息
        CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());

        // The cache lookup defaults to a new CimsUser, so the title is built even when no user is
        // stored.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClass(this, AppStartActivity.class);
        // REORDER_TO_FRONT brings an existing start activity forward instead of stacking a new
        // one.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
        Notification.Builder builder = new Notification.Builder(getApplicationContext())
                .setContentIntent(pendingIntent)
                //前台状态栏显示的图标
                .setSmallIcon(R.drawable.shulutongicon_glj)
                //通知栏标题
                .setContentTitle((cimsUser != null ? cimsUser.getuNickname() : "") + "正在使用中")
                //通知栏中内容
                .setContentText("点击回到蜀路通")
                //前台提醒时间
                .setWhen(System.currentTimeMillis());

        //第一个参数一定要和channel初始化的一样
        NotificationChannel  channelOne = new NotificationChannel(CHANNEL_ONE_ID, CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_MIN);
        //设置在收到通知时是否闪光灯
        channelOne.enableLights(false);
        //设置该频道是否出现未读点
        channelOne.setShowBadge(false);
        // 锁屏时不显示通知
        channelOne.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        //创建通道
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // IMPORTANCE_MIN with VISIBILITY_SECRET keeps the notification quiet and hidden on the
        // lock screen.
        notificationManager.createNotificationChannel(channelOne);

        //将通道包含进去
        builder.setChannelId(CHANNEL_ONE_ID);
        // startForeground needs a non-zero id. Reusing 1 replaces the same notification.
        Notification notification = builder.build();

        //将服务强制升级为前台服务
        startForeground(1, notification);
    }

}
