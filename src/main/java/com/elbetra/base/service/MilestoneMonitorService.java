/*
 * Runs a bound and started Android service that takes continuous fixes from the AMap location
 * client and hands them to registered Messenger clients. Each fix goes through the listener: it
 * updates global position constants, sends the converted coordinates to every client, adds to a
 * travelled distance when a check is running, stores track rows for each active collection mode on
 * a small RxJava thread pool, and queues the point in mLocationList for a MilestoneMonitorThread.
 * Clients control the service through IncomingHandler messages: registering starts location and
 * the monitor, and the end message stops both. When setDebugPosition has been called, real fixes
 * are overwritten by a simulated walk along three points.
 */
package com.elbetra.base.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.entity.Gps;
import com.elbetra.config.ConstantB;
import com.elbetra.config.Constants;
import com.elbetra.config.DBCommon;
import com.elbetra.feature.annualreportscollection.entity.ArcCheckGps;
import com.elbetra.feature.annualreportscollection.view.ArcRoadScrollView;
import com.elbetra.feature.cimscheck.entity.CheckGps;
import com.elbetra.feature.cimscheck.fragment.NewQuickCheckFragment;
import com.elbetra.feature.disastercheck.fragment.disaster.DisasterWorkFragmentPlus;
import com.elbetra.feature.gljproject.fragment.GLJProjectCollectMainFragment;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckGps;
import com.elbetra.patrolchat.R;
import com.elbetra.util.SnowflakeUtil;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 位置信息服务
 */

public class MilestoneMonitorService extends Service {

    public static final String TAG = "定位服务";

    /**
     * Lock object used only by synSetCurrentMilestone to wake one thread waiting on it.
     */
    public static Object SynLocker = new Object();
    /**
     * 1 + 1009 gives 1010; nothing in this class sends this code.
     */
    public static final int NOTIFY_NO_ROAD = 1 + 1009;//1010
    /**
     * Set to true by setDebugPosition and never cleared in this class, so once set every later fix
     * is replaced by a simulated one.
     */
    private static boolean is_user_set_position = false;
    /**
     * Default start, middle and end points of the simulated route, in the same coordinate system
     * as the AMap fixes they overwrite; setDebugPosition replaces all six.
     */
    private static double startLatitude = 30.695626;
    private static double startLongitude = 103.874058;
    private static double centerLatitude = 30.70476;
    private static double centerLongitude = 103.874498;
    private static double endLatitude = 30.714488;
    private static double endLongitude = 103.875172;

    /**
     * Running total in metres, added to by the location listener only while
     * ConstantB.mIsstartCheck is true; nothing in this class resets it.
     */
    public static double checkRoadMainDistance=0;

    //客户端
    private List<Messenger> mClients = new ArrayList<>();

    /**
     * 请求消息
     */
    public static final int MSG_REGISTER_CLIENT = 1 + 201;//启动位置定位服务
    /**
     * Request codes read by IncomingHandler work out to 202 (register), 203 (unregister) and 206
     * (end).
     */
    public static final int MSG_UNREGISTER_CLIENT = 1 + 202;
    public static final int END_MSG_REGISTER_CLIENT = 1 + 205;//回收位置定位服务
    public static final String NOTIFY_ON_MILESTONE_CHANGED_KEY = "GpsMilestoneInfo";

    /**
     * 通知消息
     */
    public static final int NOTIFY_LAT_LNG = 1 + 1007;//1008
    /**
     * Of the notification codes, this class sends only NOTIFY_LAT_LNG (1008) and
     * NOTIFY_REQUEST_RESULT (102, sent by transferData).
     */
    public static final int NOTIFY_ON_PROVIDER_DISABLED = 1 + 102;
    public static final int NOTIFY_ON_PROVIDER_ENABLED = 1 + 103;
    public static final int NOTIFY_ON_STATUS_CHANGED = 1 + 104;
    public static final int NOTIFY_ON_SATELLITE_STATUS_CHANGED = 1 + 105;
    public static final int NOTIFY_ON_MILESTONE_CHANGED = 1 + 106;
    public static final int NOTIFY_REQUEST_RESULT = 1 + 101;

    /**
     * Created on the first registration and set back to null by endLocationService, so a later
     * registration builds a new client.
     */
    private AMapLocationClient aMapLocationClient;
    /**
     * Queue shared with MilestoneMonitorThread; the listener adds each stored point and notifies
     * inside a block synchronized on the list.
     */
    private List<Location> mLocationList = new ArrayList<Location>();//存储位置信息
    /**
     * Previous fix, used as the start of each step's distance; replaced at the end of every
     * listener call that gets past the zero-coordinate check.
     */
    private android.location.Location mCurrentLocation = null;
    /**
     * Last fix that entered the storage branch; the listener measures gddistance from it.
     */
    private AMapLocation mgdLocation = null;
    private int locationType = 0; //获取当前定位结果来源，如网络定位结果，详见定位类型表
    /**
     * Time in milliseconds of the previous fix; 0 means no fix yet, and the first fix sets it so
     * that fix's time gap is 0.
     */
    private Long mLastTime = 0L;
    /**
     * Binder handed out by onBind; every client message is handled by IncomingHandler.
     */
    final Messenger mMessenger = new Messenger(new IncomingHandler());

    /**
     * Current milestone matcher; only one is meant to run, so replacing it first marks the old one
     * over.
     */
    private MilestoneMonitorThread mMilestoneMonitor = null;
    private ExecutorService fixedThreadPool;
    private Scheduler scheduler;
    private ExecutorService schedulerPool;

    protected SnowflakeUtil snowflakeUtil = new SnowflakeUtil();
    /**
     * On API 26 and above this also makes the service a foreground service with notification id 1;
     * below that it only calls the superclass.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        createNotificationChannel();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Three worker threads run MilestoneMonitorThread instances; onDestroy shuts the pool down.
     */
    @Override
    public void onCreate() {
        if (fixedThreadPool == null) {
            fixedThreadPool = Executors.newFixedThreadPool(3);
        }
    }

    /**
     * 启动定位服务
     */
    private void startLocationService() {
        //1 启动定位服务
        if(null == aMapLocationClient){
            // Any exception while creating or starting the client is printed and
            // aMapLocationClient may stay null, so the next registration tries again.
            try {
                aMapLocationClient = new AMapLocationClient(this.getApplicationContext());
                AMapLocationClientOption locationClientOption = getDefaultOption(2000);
                aMapLocationClient.setLocationOption(locationClientOption);
                AMapLocationListener mapLocationListener = locationListener;
                aMapLocationClient.setLocationListener(mapLocationListener);
                aMapLocationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Each call submits a new MilestoneMonitorThread unless matching is not needed. An
        // existing monitor is logged here and marked over.
        if(!notNeedStakeMoitorThreadMatch()) {
            if (mMilestoneMonitor != null) {
                Log.d(TAG, "匹配桩号线程是不是null,是不是over=" + mMilestoneMonitor.isOver());
                mMilestoneMonitor.setOver(true);
            } else {
                Log.d(TAG, "匹配桩号线程是null");
            }
            //2 启动桩号匹配线程
            mMilestoneMonitor = new MilestoneMonitorThread(mClients, mLocationList);
            //如果线程池依然存活的话
            if (fixedThreadPool != null) {
                fixedThreadPool.execute(mMilestoneMonitor);
            }
        }
    }

    /**
     * True when the quick-check type is 7 or disaster collection is on; in that case the listener
     * sends the raw position through transferData instead of running a milestone matcher.
     */
    private boolean notNeedStakeMoitorThreadMatch(){
        return NewQuickCheckFragment.checkRoadMainType==7||DisasterWorkFragmentPlus.isOnDisasterCollect;
    }

    /**
     * 默认的定位参数 */
    private AMapLocationClientOption getDefaultOption(int interval) {
        // Called with 2000 from startLocationService, giving a fix about every two seconds.
        // setLocationProtocol below is static, so it applies to the AMap client class as a whole
        // and not only to this option object.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setGpsFirst(true);
        //可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setHttpTimeOut(30000);
        //可选，设置定位间隔。默认为1秒
        mOption.setInterval(interval);
        //可选，设置是否返回逆地理地址信息。默认是true
        mOption.setNeedAddress(true);
        //可选，设置是否单次定位。默认是false
        mOption.setOnceLocation(false);
        //可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        mOption.setOnceLocationLatest(false);
        //可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        //可选，设置是否使用传感器。默认是false
        mOption.setSensorEnable(true);
        //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setWifiScan(true);
        //可选，设置是否使用缓存定位，默认为true
        mOption.setLocationCacheEnable(false);
        return mOption;
    }

    /**
     * Forces the first fix to refresh locationType and to enter the storage branch, then is
     * cleared there.
     */
    private boolean isOneRefresh = true;//只保证app打开后的第一次定位

    private AMapLocationListener locationListener  = new AMapLocationListener() {
        // Order matters: simulation overwrites the fix first, then globals are set and clients
        // told, then zero fixes are dropped before distance, storage and matching use the fix.
        @Override
        public void onLocationChanged(AMapLocation mLocation) {
            // Simulated walk: for index below totalTime the point moves from start toward the
            // middle, then from the middle on toward the end. Example with totalTime 90: index 45
            // gives the midpoint of the first leg and index 180 reaches the end point; past that
            // the same step keeps moving beyond the end.
            if (is_user_set_position) {
                mLocation.setTime((System.currentTimeMillis()));
                double distance = 1.0;
                if (index < totalTime) {
                    double distanceLat = (centerLatitude - startLatitude) / totalTime;
                    double distanceLon = (centerLongitude - startLongitude) / totalTime;
                    double tempLatitude = startLatitude + distanceLat * index;
                    double tempLong = startLongitude + distanceLon * index;
                    mLocation.setLatitude(tempLatitude);
                    mLocation.setLongitude(tempLong);
                    float distanceX = AMapUtils.calculateLineDistance(new LatLng(startLatitude, startLongitude), new LatLng(centerLatitude, centerLongitude));
                    // Speed is the leg length spread over twice totalTime; with fixes every two
                    // seconds that matches one leg per totalTime fixes. Example: a 1800 m leg and
                    // totalTime 90 give 1800 / 180 = 10 m/s.
                    speedX = distanceX / (totalTime * 2);
                    Log.v(TAG, "第一段速度=" + speedX);
                    mLocation.setSpeed((float) speedX);//米每秒
                } else {
                    double distanceLat = (endLatitude - centerLatitude) / totalTime;
                    double distanceLon = (endLongitude - centerLongitude) / totalTime;
                    double tempLatitude = centerLatitude + distanceLat * (index - totalTime);
                    double tempLong = centerLongitude + distanceLon * (index - totalTime);
                    mLocation.setLatitude(tempLatitude);
                    mLocation.setLongitude(tempLong);
                    float distanceY = AMapUtils.calculateLineDistance(new LatLng(endLatitude, endLongitude), new LatLng(centerLatitude, centerLongitude));
                    speedX = distanceY / (totalTime * 2);
                    Log.v(TAG, "第二段速度=" + speedX);
                    mLocation.setSpeed((float) speedX);//米每秒
                }
                // index is increased here, once per simulated fix.
                mLocation.setAddress("四川省温江区模拟定位" + (index++) + "号");
                double tempLatitude = mLocation.getLatitude();
                double tempLongitude = mLocation.getLongitude();
                // 叠加随机抖动
                Random rand = new Random();
                int latitudeValue = rand.nextInt(100) - 50;
                int longitudeValue = rand.nextInt(100) - 50;
                // Jitter per axis is (1.0 * 2 / 1000000) * value / 4 = 0.0000005 * value with
                // value from -50 to 49, so the point moves by at most 0.000025 degrees.
                mLocation.setLatitude(tempLatitude + ((distance * 2) / 1000000) * latitudeValue / 4.0);
                mLocation.setLongitude(tempLongitude + ((distance * 2) / 1000000) * longitudeValue / 4.0);
            }
            //保存常量
            if(!TextUtils.isEmpty(mLocation.getCity())){
                Constants.NowCity =mLocation.getCity();
            }
            if(!TextUtils.isEmpty(mLocation.getAddress())){
                Constants.NowLocation =mLocation.getAddress();
            }
            // Clients and the GljNowLat/GljNowLong globals get an update only when both raw
            // coordinates are positive; the conversion result carries the AMap fix through
            // setLocation.
            if (mLocation.getLatitude() > 0 && mLocation.getLongitude() > 0) {
                Gps wgs84Gps = PositionUtil.gcj_To_Gps84(mLocation.getLatitude(), mLocation.getLongitude());
                wgs84Gps.setLocation(mLocation);
                //常量
                Constants.GljNowLat = wgs84Gps.getWgLat();
                Constants.GljNowLong = wgs84Gps.getWgLon();
                notifyGPSToClients(wgs84Gps);
            }
            String areaCode = mLocation.getAdCode();
            if (!TextUtils.isEmpty(areaCode)) {
                Constants.NowAdCode = areaCode;
            }
            Log.d(TAG, "===城市区域代码AdCode=== " + areaCode + ",定位次数" + index);
            // A fix at 0,0 stops here, after the city, address and area-code globals were set but
            // before any distance, storage or matching.
            if (mLocation.getLatitude() == 0 && mLocation.getLongitude() == 0) {
                return;
            }
            Date date = new Date(mLocation.getTime());
            // First-fix setup: all three reference values take this fix, so the first step
            // measures 0 m over 0 ms.
            if (mgdLocation == null) {
                mgdLocation = mLocation;
                locationType = mLocation.getLocationType();
            }
            if (mCurrentLocation == null) {
                mCurrentLocation = mLocation;//上次的对应的第一次定位
            }
            if (mLastTime == 0) {
                mLastTime = mLocation.getTime();
            }
            int type = mLocation.getLocationType();
            // The first fix or any change of location type updates locationType; the value is not
            // read elsewhere in this class.
            if (isOneRefresh || type != locationType) {
                locationType = mLocation.getLocationType();//更新
            }
            float speed = mLocation.getSpeed();
            android.location.Location tempLocation = new android.location.Location(LocationManager.GPS_PROVIDER);
            tempLocation.setSpeed(mLocation.getSpeed());
            tempLocation.setBearing(mLocation.getBearing());
            Gps wgs84Gps = PositionUtil.gcj_To_Gps84(mLocation.getLatitude(), mLocation.getLongitude());
            // Step length in metres from the previous fix to this one, measured on the raw AMap
            // coordinates, not on the converted ones.
            float distance = AMapUtils.calculateLineDistance(new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude()), new LatLng(mLocation.getLatitude(), mLocation.getLongitude()));
            long timeSpan = mLocation.getTime() - mLastTime;
            // timeSpan is converted to seconds as a float. A gap of 0 ms makes meanVal
            // Infinity, or NaN when distance is also 0. Either way the meanVal < 50 test fails and
            // the step adds nothing to checkRoadMainDistance. Example: 2500 ms becomes 2.5 s, so 30
            // m gives 12 m/s.
            float meanVal = distance / (timeSpan / 1000f);//平均速度
            Log.d(TAG, "meanVal平均速度=" + meanVal + ",时间间隔:" + timeSpan + ",运行距离gistance=" + distance + "，是否小于平均速度是否小于50=" + (meanVal < 50));
            // Steps at 50 m/s or more are never counted. For gaps up to 3 s the mean speed must
            // also stay below five times the reported speed. Example: reported 4 m/s sets a limit
            // of 20 m/s, so 30 m in 2 s (15 m/s) is counted and 50 m in 2 s (25 m/s) is logged and
            // skipped. Longer gaps skip the speed-ratio test.
            if (meanVal < 50) {
                if (timeSpan <= 3000) {
                    if (meanVal < mLocation.getSpeed() * 5) {
                        if (ConstantB.mIsstartCheck) {
                            checkRoadMainDistance += distance;
                        }
                    } else {
                        Log.d(TAG, "异常定位点");
                    }
                } else {
                    if (ConstantB.mIsstartCheck) {
                        checkRoadMainDistance += distance;
                    }
                }
            }
            // The converted position is published as DBCommon.nowlocation for other code;
            // transferData reads it back.
            tempLocation.setLatitude(wgs84Gps.getWgLat());
            tempLocation.setLongitude(wgs84Gps.getWgLon());
            DBCommon.nowlocation = tempLocation;
            Log.d(TAG, "设置 DBCommon.nowlocation=" + tempLocation.toString());
            // Reference values move to this fix whether or not the step was counted, so a skipped
            // step is not measured again.
            mLastTime = mLocation.getTime();
            mCurrentLocation = mLocation;
            float gddistance = AMapUtils.calculateLineDistance(new LatLng(mgdLocation.getLatitude(), mgdLocation.getLongitude()), new LatLng(mLocation.getLatitude(), mLocation.getLongitude()));
            Log.d(TAG, "第二次计算距离gddistance=" + gddistance + ",是否插入定位数据" + ((gddistance >= 3 || isOneRefresh) ? true : false));
            // Clearing isOneRefresh here means only the first fix is forced through this branch.
            if (gddistance >= 0 || isOneRefresh) {
                isOneRefresh = false;
                if (wgs84Gps.getWgLat() > 0 && wgs84Gps.getWgLon() > 0) {
                    //存储定位数据 GPS.WGS84
                    tempLocation.setLatitude(wgs84Gps.getWgLat());
                    tempLocation.setLongitude(wgs84Gps.getWgLon());
                    // Each active mode stores its own track row from the same converted point, so
                    // several modes on at once write several rows per fix.
                    if (GLJProjectCollectMainFragment.isGLJCollect||ConstantB.isSafetyCollect) {//看看是不是在巡查状态
                        insertCheckgps(tempLocation);
                    }
                    if (ConstantB.isRoadCheckCollect) {
                        //路面破损的轨迹存储
                        insertCheckgpsRoadCheck(tempLocation);
                    }
                    if (ConstantB.isPPCheck) {
                        insertPPCheck(tempLocation);
                    }
                    if (ArcRoadScrollView.isOnRecordGps) {//开启采集模式
                        insertArcCheck(tempLocation);
                    }
                    // Wakes a thread waiting on mLocationList; the matcher gets the point after
                    // any track inserts were queued.
                    synchronized (mLocationList) {
                        mLocationList.add(tempLocation);
                        mLocationList.notify();
                    }
                }
                mgdLocation = mLocation;//更新本次定位点
                // When matching is needed, a matcher is started only if none exists or the last
                // one finished, unlike startLocationService, which always replaces it.
                if(notNeedStakeMoitorThreadMatch()){
                    transferData();//无需进行匹配，直接返回数据即可
                }else{//需要匹配桩号的时候
                    if (mMilestoneMonitor != null && !mMilestoneMonitor.isOver()) {
                        Log.d(TAG, "桩号匹配线程是已经启动了，无需启动");
                    } else {
                        mMilestoneMonitor = new MilestoneMonitorThread(mClients, mLocationList);
                        if (fixedThreadPool != null) {
                            fixedThreadPool.execute(mMilestoneMonitor);
                        }
                    }
                }
            }
        }
    };

    /**
     * 模拟定位信息，设置起点、中间点和终点坐标
     */
    public static void setDebugPosition(double startLatitude, double startLongitude, double centerLatitude, double centerLongitude, double endLatitude, double endLongitude) {
        MilestoneMonitorService.startLatitude = startLatitude;//起点坐标
        MilestoneMonitorService.startLongitude = startLongitude;
        MilestoneMonitorService.centerLatitude = centerLatitude;//中间点坐标
        MilestoneMonitorService.centerLongitude = centerLongitude;
        MilestoneMonitorService.endLatitude = endLatitude;
        MilestoneMonitorService.endLongitude = endLongitude;
        MilestoneMonitorService.is_user_set_position = true;
    }

    /**
     * Step counter of the simulated walk; it also appears in the area-code log line for real
     * fixes.
     */
    public int index = 0;
    /**
     * Number of simulated fixes per leg of the walk.
     */
    public int totalTime = 90;
    public double speedX = 0;

    /**
     * The template message is never sent itself: each client gets a copy from Message.obtain,
     * because a single Message object can be queued only once. A client whose send throws
     * RemoteException stays in mClients.
     */
    private void notifyGPSToClients(final Gps wgs84Gps) {
        Message noti = new Message();
        noti.what = NOTIFY_LAT_LNG;
        Bundle args = new Bundle();
        args.putSerializable("wgs84Gps", wgs84Gps);
        noti.setData(args);
        for (Messenger mClient : mClients) {
            try {
                mClient.send(Message.obtain(noti));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Every insert method shares one scheduler backed by a three-thread pool created on first use;
     * onDestroy shuts that pool down. The database write runs on that scheduler and the result
     * string is logged on the main thread.
     */
    public void insertCheckgps(Location location) {
        if(scheduler==null){
            schedulerPool = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(schedulerPool);
        }
        Observable.create(e -> {
            CheckGps checkGps = new CheckGps();
            checkGps.setGmLat(location.getLatitude() + "");
            checkGps.setGmLong(location.getLongitude() + "");
            Constants.NowLat = location.getLatitude() + "";
            Constants.NowLong = location.getLongitude() + "";
            checkGps.setGmSpeed((double) location.getSpeed());
            // Project collection takes precedence: if both flags are set the row gets the project
            // id and source code, but the safety branch below still sets the serial number and
            // update flag 10.
            if(GLJProjectCollectMainFragment.isGLJCollect){
                checkGps.setRcmId(GLJProjectCollectMainFragment.gljCollectRCMId);
                //新增项目采集
                checkGps.setGmSrcCode("glj_jsxm");
            }else if(ConstantB.isSafetyCollect){
                checkGps.setRcmId(ConstantB.checkRoadMainId);//安全巡查所存在的id
                checkGps.setGmSrcCode("glj_aqyhpc");
            }
            if(ConstantB.isSafetyCollect){//设置轨迹的ip源
                checkGps.setGmSerialNum(Constants.getIpSerialNum());
                checkGps.setUpdateFlag(10);
            }else{
                checkGps.setUpdateFlag(0);}
            checkGps.setGmRelation(ConstantB.btAccRoadcode==null?"":ConstantB.btAccRoadcode);
            checkGps.setGmCourse(location.getBearing() + "");
            checkGps.setGmFlag(0);
            // Insert errors are printed and swallowed, so the success string below is emitted
            // either way. After a successful insert, GPSID and GPSITIME are read back from the
            // stored entity for other code to use.
            DBService db = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);//维护轨迹
            try {
                db.insert(checkGps);
                DBCommon.GPSID = checkGps.getGmId();//DBCommon.GPSID就是对应的轨迹id
                DBCommon.GPSITIME = checkGps.getGmPostTime();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            e.onNext("记录轨迹成功");
        }).subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    Log.d(TAG, (String) s);
                });

    }
    /**
     * Writes a pavement-check track row keyed by ConstantB.checkRoadMainId with type 道路巡查; it also
     * updates Constants.NowLat and NowLong as text.
     */
    public void insertCheckgpsRoadCheck(Location location) {
        if(scheduler==null){
            schedulerPool = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(schedulerPool);
        }
        Observable.create(e -> {
            GljRoadPavementCheckGps checkGps = new GljRoadPavementCheckGps();
            checkGps.setLat(location.getLatitude() + "");
            checkGps.setLon(location.getLongitude() + "");
            Constants.NowLat = location.getLatitude() + "";
            Constants.NowLong = location.getLongitude() + "";
            checkGps.setFid(ConstantB.checkRoadMainId);//路面破损巡查存储的fid
            checkGps.setType("道路巡查");
            checkGps.setGmSerialNum(Constants.getIpSerialNum());
            DBService db = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckGps.class);
            try {
                db.insert(checkGps);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            e.onNext("记录轨迹成功");
        }).subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    Log.d(TAG, (String) s);

                });

    }

    /**
     * Builds the same kind of row, with the same fid and type, as insertCheckgpsRoadCheck, so when
     * isRoadCheckCollect and isPPCheck are both on, each fix writes two identical-looking rows.
     */
    public void insertPPCheck(Location location) {
        if(scheduler==null){
            schedulerPool = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(schedulerPool);
        }
        Observable.create(e -> {
            GljRoadPavementCheckGps checkGps = new GljRoadPavementCheckGps();
            checkGps.setLat(location.getLatitude() + "");
            checkGps.setLon(location.getLongitude() + "");
            Constants.NowLat = location.getLatitude() + "";
            Constants.NowLong = location.getLongitude() + "";
            checkGps.setFid(ConstantB.checkRoadMainId);//路面破损巡查存储的fid
            checkGps.setType("道路巡查");
            checkGps.setGmSerialNum(Constants.getIpSerialNum());
            DBService db = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckGps.class);
            try {
                db.insert(checkGps);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            e.onNext("记录轨迹成功");
        }).subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    Log.d(TAG, (String) s);

                });

    }
    /**
     * Annual-report track rows carry the road, section and route codes held in ArcRoadScrollView
     * statics at the moment the task runs, not when the fix arrived.
     */
    public void insertArcCheck(Location location) {
        if(scheduler==null){
            schedulerPool = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(schedulerPool);
        }
        Observable.create(e -> {
            ArcCheckGps checkGps = new ArcCheckGps();
            checkGps.setLatitude(location.getLatitude() + "");
            checkGps.setLongitude(location.getLongitude() + "");
            checkGps.setAltitude(location.getAltitude());
            Constants.NowLat = location.getLatitude() + "";
            Constants.NowLong = location.getLongitude() + "";
            checkGps.setFid(ArcRoadScrollView.roadCrowId);
            checkGps.setRoadSectionId(ArcRoadScrollView.roadSectionCrowId);//道路段id
            checkGps.setObjectBm(ArcRoadScrollView.roadLxdm);//当前三级道路路线编码
            checkGps.setSubObjectBm(ArcRoadScrollView.roadLdxlh);
            checkGps.setType("年报采集");//标识当前的采集点
            checkGps.setGmSerialNum(Constants.getIpSerialNum());
            DBService db = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcCheckGps.class);

            // 序号为同一fid下已有轨迹点数加一
            synchronized (this) {
                try {
                    // Single quotes in the id are doubled so the value stays inside the SQL string
                    // literal.
                    String gpsWhereSql = "select * from arc_check_gps where fid = '" + String.valueOf(ArcRoadScrollView.roadCrowId).replace("'", "''") + "'";
                    List<ArcCheckGps> arcCheckGpsList =  db.queryDataBySql(gpsWhereSql, db.getDao().getRawRowMapper());
                    // Example: four rows already stored for this fid give baseObjId 5. The count
                    // and insert sit in one block locked on the service instance (a lambda's
                    // this), so two pool threads cannot both read 4. If the query throws,
                    // baseObjId is left unset but the insert still runs.
                    int baseObjId = arcCheckGpsList.size()+1;
                    checkGps.setBaseObjId(baseObjId);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                try {
                    db.insert(checkGps);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            e.onNext("记录轨迹成功");
        }).subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    Log.d(TAG, (String) s);

                });

    }

    /**
     * Stops fixes and the matcher but keeps the thread pools and mClients, so a later register
     * message can start everything again on the same service.
     */
    private void endLocationService() {
        Log.d(TAG, "结束定位服务");
        if (aMapLocationClient != null) {
            aMapLocationClient.stopLocation();//停止定位
            aMapLocationClient.onDestroy();//销毁定位客户端
        }
        aMapLocationClient = null;
        if (mMilestoneMonitor != null) {
            mMilestoneMonitor.setOver(true);
            mMilestoneMonitor = null;
        }
    }

    /**
     * The matcher is marked over before location is stopped; both pools are shut down without
     * waiting for queued inserts or matchers.
     */
    @Override
    public void onDestroy() {
        if (mMilestoneMonitor != null) {
            mMilestoneMonitor.setOver(true);
            mMilestoneMonitor = null;
        }
        if (aMapLocationClient != null) {
            aMapLocationClient.stopLocation();//停止定位
            aMapLocationClient.onDestroy();//销毁定位客户端
        }
        if (fixedThreadPool != null) {//如果线程池未关闭，将线程池进行关闭
            if (!fixedThreadPool.isShutdown()) {
                Log.d(TAG, "关闭线程池");
                fixedThreadPool.shutdown();
            }
        }
        if (schedulerPool != null && !schedulerPool.isShutdown()) {
            schedulerPool.shutdown();
        }
    }

    /**
     * Handler on the thread that created the Messenger, which is the service's creating thread;
     * replyTo identifies the client.
     */
    private class IncomingHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_REGISTER_CLIENT: //注册客户端
                    // Registering the same replyTo twice adds it twice, and every registration
                    // replaces the running matcher through startLocationService.
                    mClients.add(msg.replyTo);
                    startLocationService();
                    break;
                case MSG_UNREGISTER_CLIENT: //注销客户端：
                    // Removes one matching entry.
                    mClients.remove(msg.replyTo);
                    break;
                case END_MSG_REGISTER_CLIENT: //终止位置定位服务
                    // Clients stay registered after this, so they keep their entries but get no
                    // more fixes until someone registers again.
                    endLocationService();
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }

    /**
     * Bound clients talk to the service only through this Messenger.
     */
    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "桩号转换服务:onBind");
        return mMessenger.getBinder();
    }

    /**
     * Sends the latest published position, wrapped in a MilestoneInfo under the key data, to each
     * client. DBCommon.nowlocation is set by the listener just before this is called.
     */
    private void transferData() {
        Message message = new Message();
        // 1 + 101 is 102, the same value as NOTIFY_REQUEST_RESULT.
        message.what = 1 + 101;
        MilestoneInfo info = new MilestoneInfo();
        info.setLatitude(DBCommon.nowlocation.getLatitude());
        info.setLongitude(DBCommon.nowlocation.getLongitude());
        Bundle args = new Bundle();
        args.putSerializable("data", info);
        message.setData(args);
        if (mClients != null) {
            mClients.forEach(client -> {
                try {
                    client.send(Message.obtain(message));
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Wakes at most one thread waiting on SynLocker.
     */
    public static void synSetCurrentMilestone(MilestoneInfo milestone) {
        synchronized (SynLocker) {
            SynLocker.notify();
        }
    }


    /**
     * 前台服务的弹出处理
     */
    private void createNotificationChannel() {
        // 创建NotificationChannel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification 1 is cancelled before startForeground posts a new one with the same id.
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.cancel(1);
            // High-importance channel that is hidden on the lock screen and may bypass Do Not
            // Disturb; vibration is disabled, so the pattern set below does not play.
            NotificationChannel mChannel = new NotificationChannel("my_channel_01","蜀路通", NotificationManager.IMPORTANCE_HIGH);
            mChannel.canBypassDnd();
            mChannel.enableLights(true); //开启指示灯
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET); //锁屏不显示
            mChannel.setLightColor(Color.RED);
            mChannel.canShowBadge();
            mChannel.enableVibration(false);
            mChannel.getAudioAttributes();
            mChannel.getGroup();
            mChannel.setBypassDnd(true);
            mChannel.setVibrationPattern(new long[]{100, 100, 200});
            mChannel.shouldShowLights();
            notificationManager.createNotificationChannel(mChannel);
            // Built on the same channel id and posted with id 1 through startForeground, which
            // keeps the service running as a foreground service while it tracks location.
            Notification notification = new Notification.Builder(this,"my_channel_01")
                    .setContentTitle("蜀路通")
                    .setContentText("系统定位服务，请勿关闭！")
                    .setSmallIcon(R.drawable.shulutongicon_glj)
                    .setChannelId("my_channel_01")
                    .build();
            //把这个服务设置成前台服务
            startForeground(1, notification);
        }
    }

}
