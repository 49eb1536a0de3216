/*
 * Receives GPS fixes from the Android location service, passes each one to a registered
 * LocationListenerX, and can match fixes to the nearest road stake stored in the local database.
 * Each fix is queued in mLocationList; if stake matching is on and no match is running,
 * calculateStake moves the queue into mLocationBuffer on a worker thread. There,
 * computeGpsMilestone fetches nearby stakes through a cached bounding box, picks the nearest one,
 * and refines its stake value by projecting the position onto two neighbouring stakes. The result
 * goes back to the listener on the main thread. A debug mode, switched by a stored preference,
 * replaces real coordinates with a synthetic jittered path.
 */
package com.elbetra.util.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.text.TextUtils;
import android.util.Log;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.common.StringUtils;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.BaseRoadSection;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.util.KPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

/**
 * 硬件定位：android系统自带定位
 */


public class AndroidLocationUtil implements LocationListener {
    /**
     * Reread from preferences on every getInstance call; when true, onLocationChanged overwrites
     * each fix with a synthetic position.
     */
    public static boolean isPosDebug = false;
    private static List<Gps> debugGpsList = new ArrayList<>();
    private static int currentDebugIndex = 0;

    //for debug
    public int totalTime = 90; //假设定位都90次
    /**
     * Step counter along the synthetic path; requestLocation and stopLocation reset it so each run
     * starts at the start point.
     */
    public static int index;
    private static double startLatitude = 30.695626;  // 需要重庆路
    private static double startLongitude = 103.874058;
    private static double centerLatitude = 30.704760; // 桂林西路

    private static double centerLongitude = 103.874498;
    private static double endLatitude = 30.714488;  // 人民南路
    private static double endLongitude = 103.875172;
    /**
     * Bounds of the larger box whose stakes are held in BaseRoadStaketemp; getGpsRecordsByLocation
     * requeries only when the small search box leaves this box.
     */
    public double MaxLat;
    public double MaxLng;
    public double MinLat;
    public double MinLng;
    public double speedX = 0;
    //是否匹配桩号
    private boolean isMatchStake = false;
    private int matchDistance = 700;
    private Context context;
    public static AndroidLocationUtil instance;
    private LocationManager locationManager;
    private LocationListenerX locationListener;
    /**
     * Last match result; once set, calculateStake needs at least two buffered fixes before it
     * matches again.
     */
    private MilestoneInfo mGpsMilestoneInfo = null;
    /**
     * Worker-side buffer of fixes awaiting a match; after each match only its last point is kept.
     */
    private List<Location> mLocationBuffer = new ArrayList<>();//定位缓存
    /**
     * Filled on the location callback thread and drained by the worker; every access locks on this
     * list.
     */
    private List<Location> mLocationList = new ArrayList<>();
    /**
     * Last up to four match results, used to vote on travel direction.
     */
    private List<MilestoneInfo> stakeCache = new ArrayList<>();
    /**
     * Set before a match starts and cleared when it ends, so only one match runs at a time; fixes
     * that arrive meanwhile just wait in mLocationList.
     */
    private volatile boolean isOnMatchStake = false;
    private Scheduler scheduler;
    /**
     * Stakes loaded for the current larger box, reused by later lookups until the box must move.
     */
    private List<BaseRoadStake> BaseRoadStaketemp = new ArrayList<>();

    /**
     * Builds the location manager and a three-thread pool for stake matching; any failure is only
     * printed, which leaves locationManager null, and then requestLocation and stopLocation do
     * nothing.
     */
    public AndroidLocationUtil(Context context) {
        this.context = context;
        try {
            if (this.locationManager == null) {
                this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            }
            if (this.scheduler == null) {
                this.scheduler = Schedulers.from(Executors.newFixedThreadPool(3));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Lazy singleton without locking; the first caller's context is kept, and later contexts are
     * only used to reread the debug flag.
     */
    public static AndroidLocationUtil getInstance(Context context) {
        if (instance == null) {
            instance = new AndroidLocationUtil(context);
        }
        isPosDebug = (boolean) KPreferencesUtils.get(context, "http_log", "key2", false);

        if (isPosDebug) {
            Log.d("tjl", "开启定位debug");
        }
        return instance;
    }


    /**
     * Stops updates and resets the debug step counters, so the next request replays the synthetic
     * path from its start.
     */
    public void stopLocation() {
        if (this.locationManager != null) {
            this.locationManager.removeUpdates(this);
        }
        AndroidLocationUtil.currentDebugIndex = 0;
        index = 0;
    }

    /**
     * Registers for GPS updates at minTime milliseconds with no minimum distance; a matchDistance
     * of 0 keeps the earlier value, which is 700 by default.
     */
    public void requestLocation(LocationListenerX listener, int minTime, boolean isStake, int matchDistance) {
        this.locationListener = listener;
        this.isMatchStake = isStake;
        if (matchDistance != 0) {
            this.matchDistance = matchDistance;
        }
        AndroidLocationUtil.currentDebugIndex = 0;
        index = 0;
        if (this.locationManager != null) {
            this.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minTime, 0, this);
        }

    }

    /**
     * Same as the four-argument form but leaves matchDistance unchanged.
     */
    public void requestLocation(LocationListenerX listener, int minTime, boolean isStake) {
        this.locationListener = listener;
        this.isMatchStake = isStake;
        AndroidLocationUtil.currentDebugIndex = 0;
        index = 0;
        if (this.locationManager != null) {
            this.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minTime, 0, this);
        }

    }

    @Override
    public void onLocationChanged(Location location) {
        Log.v("定位服务", "onLocationChanged当前线程是否是主线程=" + (Thread.currentThread() == context.getMainLooper().getThread()));
        if (isPosDebug) {

            // In debug mode the fix keeps its real object but gets the current time and a computed
            // position, so downstream code sees it as a fresh fix.
            location.setTime(System.currentTimeMillis());
            if (index < totalTime) {
                // Linear interpolation: at index 45 of 90 the point lies halfway between start and
                // center.
                double latitude = startLatitude + ((centerLatitude - startLatitude) / totalTime) * (index);
                double longitude = startLongitude + ((centerLongitude - startLongitude) / totalTime) * (index);
                location.setLatitude(latitude);
                location.setLongitude(longitude);
                // The reported speed is the length of one leg divided by twice the number of
                // steps.
                speedX = AMapUtils.calculateLineDistance(new LatLng(startLatitude, startLongitude), new LatLng(centerLatitude, centerLongitude)) / (totalTime * 2);
                location.setSpeed((float) speedX);
            } else {
                // From index totalTime on, the point moves from center toward end; past index
                // 2*totalTime it keeps going on the same line beyond the end point.
                double latitude = centerLatitude + ((endLatitude - centerLatitude) / totalTime) * (index - totalTime);
                double longitude = centerLongitude + ((endLongitude - centerLongitude) / totalTime) * (index - totalTime);
                location.setLatitude(latitude);
                location.setLongitude(longitude);
                speedX = AMapUtils.calculateLineDistance(new LatLng(endLatitude, endLongitude), new LatLng(centerLatitude, centerLongitude)) / (totalTime * 2);
                location.setSpeed((float) speedX);
            }
            index++;
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            // 生成 -50 到 49 之间的随机整数
            Random random = new Random();
            // Offsets range from -50 to 49; each unit scales to 0.0000005 degrees, so the jitter
            // spans -0.000025 to 0.0000245 degrees.
            int latOffset = random.nextInt(100) - 50;
            int lngOffset = random.nextInt(100) - 50;
            double latAdjust = (latOffset * 2 * 0.000001) / 4.0;
            double lngAdjust = (lngOffset * 2 * 0.000001) / 4.0;
            location.setLatitude(latitude + latAdjust);
            location.setLongitude(longitude + lngAdjust);
        }
        if (this.locationListener != null && location != null) {
            // The listener sees every fix, including synthetic ones, before any stake matching.
            this.locationListener.doLocation(location);
        }

        //将定位的坐标放入队列
        synchronized (mLocationList) {
            if (location != null) {
                mLocationList.add(location);
            }
        }
        // 是否正在属于匹配状态
        if (isMatchStake && !isOnMatchStake) {
            if (location != null) {
                isOnMatchStake = true;
                calculateStake(location);
            }
        } else {
            Log.d("定位服务", "正在处于匹配状态，或者不需要匹配");
        }
    }

    /**
     * Runs the match on the worker pool and delivers the result on the main thread. Both the
     * result and the error callbacks clear isOnMatchStake. Early returns clear it themselves and
     * emit nothing.
     */
    private void calculateStake(Location locationA) {
        Observable.create(new ObservableOnSubscribe<MilestoneInfo>() {
            @Override
            public void subscribe(ObservableEmitter<MilestoneInfo> emitter) throws Exception {
                isOnMatchStake = true;
                long time1 = System.currentTimeMillis();
                //缓存定位坐标
                synchronized (mLocationList) {
                    // Moving the queued fixes under the lock lets the callback thread keep adding
                    // while the worker computes from its own buffer.
                    if (mLocationList.size() > 0) {
                        mLocationBuffer.addAll(mLocationList);
                        mLocationList.clear();
                    } else {
                        isOnMatchStake = false;
                        return;
                    }
                }
                // 第一次加载
                if (mGpsMilestoneInfo == null && mLocationBuffer.size() <= 0) {
                    isOnMatchStake = false;
                    return;
                }
                // 已有桩号时，缓存的坐标点要大于等于2才走下面
                else if (mGpsMilestoneInfo != null && mLocationBuffer.size() <= 1) {
                    isOnMatchStake = false;
                    return;
                }
                //gps计算桩号

                mGpsMilestoneInfo = computeGpsMilestone(mLocationBuffer);
                if (mGpsMilestoneInfo != null) {
                    // On success the buffer is cut to its last fix, so that fix counts toward the
                    // next match's two-point minimum.
                    emitter.onNext(mGpsMilestoneInfo);
                    // 如果坐标点的数量大于 1 时, 只保留最后一个点
                    if (mLocationBuffer.size() > 1) {
                        Location location = mLocationBuffer.get(mLocationBuffer.size() - 1);
                        mLocationBuffer.clear();
                        mLocationBuffer.add(location);
                    }
                } else {
                    Log.d("定位服务", "未匹配到桩号数据milestoneInfo=null");
                    if (mLocationBuffer.size() > 1) {
                        Location location = mLocationBuffer.get(mLocationBuffer.size() - 1);
                        mLocationBuffer.clear();
                        mLocationBuffer.add(location);
                    }
                    isOnMatchStake = false;
                    // When nothing matches, an info with empty road code, name and section id is
                    // emitted, so the listener can clear its stake display.
                    MilestoneInfo mileStoneInfo = new MilestoneInfo();
                    mileStoneInfo.setRoadCode("");
                    mileStoneInfo.setRoadName("");
                    mileStoneInfo.setRsId("");
                    emitter.onNext(mileStoneInfo);
                }
                long time2 = System.currentTimeMillis();
                Log.v("定位服务", "整个匹配桩号程序耗时：" + (time2 - time1));
            }
        })
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MilestoneInfo>() {
                    @Override
                    public void accept(MilestoneInfo baseEventLevelAccount) throws Exception {
                        if (locationListener != null) {
                            locationListener.doRefreshStake(baseEventLevelAccount);
                        }
                        isOnMatchStake = false;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("定位服务", "匹配桩号异常", throwable);
                        isOnMatchStake = false;
                    }
                });
    }

    /**
     * The caller must pass a non-empty list. Only the last fix is used: it locates nearby stakes,
     * picks and refines the nearest one, and then fills in speed, accuracy and a travel direction
     * voted from recent results.
     */
    private MilestoneInfo computeGpsMilestone(List<Location> locations) {
        // 取坐标点最后一个
        Location bestLocation = null;
        if (locations != null && locations.size() > 0) {
            bestLocation = locations.get(locations.size() - 1);
        }
        double latitude = bestLocation.getLatitude();
        double longitude = bestLocation.getLongitude();
        long time1 = System.currentTimeMillis();
        List<BaseRoadStake> entityList = getGpsRecordsByLocation(latitude, longitude);
        long time2 = System.currentTimeMillis();
        Log.v("定位服务", "getGpsRecordsByLocation耗时：" + (time2 - time1));

        MilestoneInfo milestoneInfo = null;
        if (entityList != null && entityList.size() > 0) {
            milestoneInfo = findMilestoneInfoByGps(latitude, longitude, entityList);
            long time3 = System.currentTimeMillis();
            Log.v("定位服务", "findMilestoneInfoByGps耗时：" + (time3 - time2));
            //补充字段
            if (milestoneInfo != null && bestLocation != null) {
                milestoneInfo.setSpeed(bestLocation.getSpeed());
                milestoneInfo.setAccuracy(bestLocation.getAccuracy());
                //设置朝向
                stakeCache.add(milestoneInfo);
                // Keeps a sliding window of the four newest results.
                if (stakeCache.size() > 4) {
                    stakeCache = new ArrayList<>(stakeCache.subList(stakeCache.size() - 4, stakeCache.size()));
                }
                Log.v("定位服务", "stakeCache个数：" + stakeCache.size());
                if (stakeCache.size() < 2) {
                    milestoneInfo.setRoadDirection(1);
                } else {
                    // Counts rises and falls between consecutive stake values. For 1.0, 1.2, 1.1,
                    // 1.3 there are two rises and one fall, so the direction is 1. Ties and
                    // windows with fewer than two entries also give 1; only more falls than rises
                    // gives 0.
                    int xiaxing = 0;
                    int shangxing = 0;
                    for (int i = 0; i < stakeCache.size(); i++) {
                        MilestoneInfo milestoneInfo1 = stakeCache.get(i);
                        Float currentItem = milestoneInfo1.getMilestoneNofloat();//最新的桩号
                        if (i > 0) {
                            Float preStake = stakeCache.get(i - 1).getMilestoneNofloat();//上一个桩号
                            shangxing += currentItem > preStake ? 1 : 0;
                            xiaxing += currentItem < preStake ? 1 : 0;
                        }
                    }
                    Log.v("定位服务", "上行：" + shangxing + ",下行:" + xiaxing);
                    milestoneInfo.setRoadDirection(shangxing < xiaxing ? 0 : 1);
                }
            }
        }
        return milestoneInfo;
    }

    /**
     * recordList must be non-empty, since its first element seeds the search. The nearest stake by
     * straight-line distance fills the info, with road and section details looked up by id. The
     * stake value is then refined from the two nearest distinct stakes on the same road or
     * section.
     */
    private MilestoneInfo findMilestoneInfoByGps(double hisplaceLatitude, double hisplaceLongitude, List<BaseRoadStake> recordList) {
        BaseRoadStake bestLocation = recordList.get(0);
        MilestoneInfo info = null;
        List<Map<String, Object>> list = new ArrayList<>();
        // The starting minimum is ten million metres, so any real stake beats it.
        float minDistance = (float) 10000 * 1000;  //距离初始值为10000公里
        //找到距离最近的桩号
        for (int i = 0; i < recordList.size(); i++) {
            BaseRoadStake item = recordList.get(i);
            // Stakes whose coordinates cannot be parsed count as lying at 0,0 and are effectively
            // never nearest.
            LatLng latLng = new LatLng(StringUtils.toDouble(item.getRsLat(), 0.0), StringUtils.toDouble(item.getRsLong(), 0.0));
            float distance = AMapUtils.calculateLineDistance(new LatLng(hisplaceLatitude, hisplaceLongitude), latLng);
            if (minDistance > distance) {
                minDistance = distance;
                bestLocation = item;
            }
            Map<String, Object> dd = new HashMap<>();
            dd.put("index", item);
            dd.put("distance", Float.parseFloat(distance * 0.001 + ""));
            list.add(dd);
        }
        if (bestLocation != null) {
            info = new MilestoneInfo();
            info.setLatitude(StringUtils.toDouble(bestLocation.getRsLat(), 0.0));
            info.setLongitude(StringUtils.toDouble(bestLocation.getRsLong(), 0.0));
            info.setMilestoneNo(bestLocation.getRsStake());
            info.setRoadCode(bestLocation.getRId());
            info.setRoadId(bestLocation.getRId());
            info.setRsId(bestLocation.getRstId());
            info.setRoadDirection(bestLocation.getRsIsup());
            info.setWgs84Gps(new Gps(hisplaceLatitude, hisplaceLongitude));
            BaseRoad baseRoad = null;
            BaseRoadSection baseRoadSection = null;
            DBService<BaseRoad> baseRoadDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
            DBService<BaseRoadSection> roadSectionDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadSection.class);
            // Each lookup is wrapped separately, so a failed road query still lets the section
            // query run; on failure the info keeps the raw ids from the stake.
            try {
                if (!TextUtils.isEmpty(bestLocation.getrId())) {
                    baseRoad = baseRoadDBService.queryForColumnFirst("rId", bestLocation.getRId());
                    if (baseRoad != null) {
                        info.setRoadCode(baseRoad.getrCode());
                        info.setRoadName(baseRoad.getrName());
                        info.setBaseRoad(baseRoad);
                        Log.v("定位服务", "得到baseRoad: " + baseRoad.getRName() + "," + baseRoad.getRId());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (!TextUtils.isEmpty(bestLocation.getRstId())) {
                    baseRoadSection = roadSectionDBService.queryForColumnFirst("rsId", bestLocation.getRstId());
                    if (baseRoadSection != null) {
                        info.setBaseRoadSection(baseRoadSection);
                        Log.v("定位服务", "得到baseRoadSection：路段名=" + baseRoadSection.getRsName() + "rsId=" + baseRoadSection.getRsId());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        float tempstake = bestLocation.getRsStake();
        //防抖动
        Log.v("定位服务", "计算前tempstake=" + tempstake);
        Log.v("定位服务", "计算前bestLocation=" + bestLocation.toString());
        Log.v("定位服务", "过滤钱records.size=" + recordList.size());

        final BaseRoadStake best = bestLocation;
        // Keeps stakes that share the nearest stake's non-empty road id or non-empty section id;
        // the nearest stake itself is included when either id is non-empty.
        List<BaseRoadStake> tempList = recordList.stream()
                .filter(record -> (TextUtils.equals(record.getRId(), best.getRId()) && StrUtil.isNotEmpty(record.getRId())
                ) || (TextUtils.equals(record.getRstId(), best.getRstId()) && StrUtil.isNotEmpty(record.getRstId())
                ))
                .collect(Collectors.toList());

        Log.v("定位服务", "过滤相同的rId 或 rsId后" + tempList.size());
        // Refinement needs more than two candidates; otherwise the nearest stake's own value is
        // returned.
        if (tempList.size() > 2) {
            for (BaseRoadStake item : tempList) {
                // Stamps the current position onto each candidate so the comparator can measure
                // each one's distance to it through getDis.
                item.setRcLat(hisplaceLatitude);
                item.setRcLong(hisplaceLongitude);
            }
            Log.v("定位服务", "开始排序:" + tempList.size());
            long time1 = System.currentTimeMillis();
            Collections.sort(tempList, new Comparator<BaseRoadStake>() {
                @Override
                public int compare(BaseRoadStake o1, BaseRoadStake o2) {
                    int i = getDis(o1);
                    int j = getDis(o2);
                    if (i > j) {
                        return 1;
                    } else if (i == j) {
                        return 0;
                    } else {//i<j
                        return -1;
                    }
                }

            });
            long time2 = System.currentTimeMillis();
            Log.v("定位服务", "排序完毕");
            Log.v("定位服务", "排序耗时：" + (time2 - time1));

            BaseRoadStake stake1 = null;
            BaseRoadStake stake2 = null;
            // stake1 is the nearest candidate; stake2 is the nearest later one whose stake value
            // differs, so duplicate values at one spot are skipped.
            for (int i = 0; i < tempList.size(); i++) {
                if (stake1 == null)
                    stake1 = tempList.get(i);
                if (i > 0 && stake2 == null && tempList.get(i).getRsStake().floatValue() != stake1.getRsStake().floatValue()) {
                    stake2 = tempList.get(i);
                }

            }

            // All candidates share one stake value, so there is no segment to project onto.
            if (stake2 == null) {
                return info;
            }
            BaseRoadStake s1;
            BaseRoadStake s2;
            //比较桩号大小
            if (stake1.getRsStake() > stake2.getRsStake()) {
                s1 = stake2;
                s2 = stake1;
            } else {
                s1 = stake1;
                s2 = stake2;
            }

            // de1 is the angle at s1 between the segment and the position, and de2 is the matching
            // angle at s2; both are whole degrees from 0 to 180.
            int de1 = getDegree(s1.getRsLongDouble(), s1.getRsLatDouble(), s2.getRsLongDouble(), s2.getRsLatDouble(), hisplaceLongitude, hisplaceLatitude);
            int de2 = getDegree(s2.getRsLongDouble(), s2.getRsLatDouble(), s1.getRsLongDouble(), s1.getRsLatDouble(), hisplaceLongitude, hisplaceLatitude);
            double d = AMapUtils.calculateLineDistance(new LatLng(hisplaceLatitude, hisplaceLongitude), new LatLng(s1.getRsLatDouble(), s1.getRsLongDouble()));
            // Projects the position onto the segment in metres. For s1 = 12.3 km, d = 50 m and de1
            // = 60°, f = 12300 + 0.5 × 50 = 12325 m, which gives 12.325 km.
            double stakePianX = (s1.getRsStake() * 1000 + Math.cos(Math.toRadians(de1)) * d);
            double f;
            double gfd = AMapUtils.calculateLineDistance(new LatLng(s1.getRsLatDouble(), s1.getRsLongDouble()), new LatLng(s2.getRsLatDouble(), s2.getRsLongDouble()));
            // Both angles acute means the position projects between the two stakes.
            if (de1 < 90 && de2 < 90) {
                f = stakePianX;
            } else if (de1 > 90) {
                f = s2.getRsStake() * 1000 - Math.cos(Math.toRadians(de2)) * AMapUtils.calculateLineDistance(new LatLng(hisplaceLatitude, hisplaceLongitude), new LatLng(s2.getRsLatDouble(), s2.getRsLongDouble()));
            } else if (de2 > 90) {
                f = (s1.getRsStake() * 1000 + Math.cos(Math.toRadians(de1)) * d);
            } else if (de1 == 90) {
                f = s1.getRsStake() * 1000;
            } else if (de2 == 90) {
                f = s2.getRsStake() * 1000;
            } else {
                f = 0;
            }
            // Converts metres to kilometres rounded to four decimals; a negative result is stored
            // as 0.
            float x = NumberUtil.round(NumberUtil.div(f, 1000.0F), 4).floatValue();//转千米
            Log.v("定位服务", "计算后桩号:" + x + ",前后差别:" + NumberUtil.round(x - tempstake, 3).doubleValue());
            //set 返回的桩号
            info.setMilestoneNo(x > 0 ? x : 0);
        }


        return info;
    }

    /**
     * Distance in millimetres from the stake to the stamped current position, as an int sort key;
     * missing stake coordinates are treated as 0.
     */
    private int getDis(BaseRoadStake s) {
        double baseLat = s.getRsLatDouble() != null ? s.getRsLatDouble() : 0;
        double baseLong = s.getRsLongDouble() != null ? s.getRsLongDouble() : 0;
        double curLat = s.getRcLat();
        double curLong = s.getRcLong();
        float dis = AMapUtils.calculateLineDistance(new LatLng(baseLat, baseLong), new LatLng(curLat, curLong));
        return (int) (dis * 1000);
    }

    /**
     * Angle at A between AB and AC, treating longitude and latitude differences as flat x and y.
     * If B or C coincides with A, the divisor is 0 and acos yields NaN, which the int cast turns
     * into 0. Fractions are truncated, so 89.9° becomes 89.
     */
    private int getDegree(double longitudeA, double latitudeA, double longitudeB, double latitudeB, double longitudeC, double latitudeC) {
        // 取三点坐标差值
        // 求以 a 为顶点、ab 与 ac 之间的夹角，c是当前位置
        double x1 = (longitudeB - longitudeA);
        double x2 = (longitudeC - longitudeA);
        double y1 = latitudeB - latitudeA;
        double y2 = latitudeC - latitudeA;
        // X1*X2 + Y1*Y2
        double up = x1 * x2 + y1 * y2;
        //  √(X1^2+Y1^2) * √（X2^2+Y2^2）
        double down = Math.sqrt((Math.abs(x1 * x1) + Math.abs(y1 * y1)) * (Math.abs(x2 * x2) + Math.abs(y2 * y2)));
        // 两个角度的余弦
        double angle = up / down;
        double arcAngle = Math.acos(angle);
        double angleX = arcAngle * 180 / Math.PI;
        return (int) angleX;
    }

    /**
     * Returns stakes within 0.0035 degrees of the position on each axis. A cache ten times wider
     * saves database reads: for a lat of 30.700 it holds 30.665 to 30.735, and it is reloaded once
     * the small box reaches past either edge, for example beyond a lat of 30.7315.
     */
    private List<BaseRoadStake> getGpsRecordsByLocation(double lat, double lng) {
        DBService<BaseRoadStake> baseRoadStakeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
        double minLatitude = lat - 0.0035;
        double maxLatitude = lat + 0.0035;
        double minLongitude = lng - 0.0035;
        double maxLongitude = lng + 0.0035;
        // An empty cache also forces a query, so an area with no stakes is queried again on every
        // fix.
        if (BaseRoadStaketemp.size() == 0 || minLatitude < MinLat | maxLatitude > MaxLat | minLongitude < MinLng | maxLongitude > MaxLng) {
            // 重新查询时，查询更大的方形范围，车辆在范围内行驶时不需要重复查询数据库
            Log.d("定位服务", "当前位置: " + lng + "," + lat);
            MinLat = lat - 0.035;
            MaxLat = lat + 0.035;
            MinLng = lng - 0.035;
            MaxLng = lng + 0.035;
            // The bounds are numbers joined into the text, and the casts let stored coordinate
            // strings be compared numerically.
            String sql = "select * from base_road_stake " +
                    "" +
                    "where(CAST ( rsLong as NUMERIC) between " + MinLng + " and " + MaxLng + ") and (CAST (rsLat as NUMERIC) between " + MinLat + " and " + MaxLat + ")";
            try {
                // Clearing comes before the query, so a failed query leaves the cache empty, and
                // the next call tries again.
                BaseRoadStaketemp.clear();
                List<BaseRoadStake> list = baseRoadStakeDBService.queryDataBySql(sql, baseRoadStakeDBService.getDao().getRawRowMapper());
                BaseRoadStaketemp.addAll(list);
                Log.d("定位服务", "查数据库,查了数据库,桩号个数:BaseRoadStaketemp.size()=" + BaseRoadStaketemp.size());
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            Log.d("定位服务", "查数据库,不用查数据库，使用缓存桩号个数:BaseRoadStaketemp.size()=" + BaseRoadStaketemp.size());
        }
        List<BaseRoadStake> entityNewList = new ArrayList<>();
        for (BaseRoadStake entity : BaseRoadStaketemp) {
            // A null or malformed coordinate throws here; the exception reaches the error callback
            // of calculateStake, which only logs it and clears the flag.
            boolean bo1 = Double.parseDouble(entity.getRsLong()) >= minLongitude;
            boolean bo2 = Double.parseDouble(entity.getRsLong()) <= maxLongitude;
            boolean bo3 = Double.parseDouble(entity.getRsLat()) >= minLatitude;
            boolean bo4 = Double.parseDouble(entity.getRsLat()) <= maxLatitude;

            if (bo1 && bo2 && bo3 && bo4) {
                entityNewList.add(entity);
            }
        }
        Log.v("定位服务", "转换桩号结束,lat=" + lat + ", recordList.size= " + entityNewList.size());
        return entityNewList;
    }

    /**
     * Callbacks for a caller of requestLocation. doLocation receives each fix on the location
     * callback thread, and doRefreshStake receives each match result on the main thread.
     */
    public interface LocationListenerX {
        /**
         * 定位
         *
         * @param location
         */
        void doLocation(Location location);

        /**
         * 定位桩号
         *
         * @param mileStoneInfo
         */
        void doRefreshStake(MilestoneInfo mileStoneInfo);
    }

}
