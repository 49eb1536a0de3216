/*
 * Runs as a background loop that turns GPS fixes into road stake numbers (kilometre posts) and
 * sends each result to a list of Messengers. Each pass, run drains the shared location list into a
 * private buffer under that list's lock, then calls processLocationList. That calls
 * computeGpsMilestone, which fetches nearby stakes through a cached box query in
 * getGpsRecordsByLocation. findMilestoneInfoByGps then snaps to the nearest stake and interpolates
 * between two neighbouring stake values. The result is also stored in MilestoneMonitorService and
 * DBCommon.sMilestoneInfo. The loop ends when setOver(true) is called or when any exception
 * reaches run.
 */
package com.elbetra.base.service;

import android.location.Location;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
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
import com.elbetra.config.DBCommon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.log4j.Logger;

/*
  根据坐标匹配桩号的线程，
 */
public class MilestoneMonitorThread extends Thread {
    private Logger logger = Logger.getLogger("MilestoneMonitorThread");
    /**
     * Held by reference, not copied; the thread locks on this list, waits on it and empties it
     * each pass, so other code adds fixes under the same lock.
     */
    private List<Location> mLocationList = null;
    /**
     * Fixes not yet processed; after each computation only the newest fix is kept here.
     */
    private List<Location> mLocationBuffer = new ArrayList<Location>();
    /**
     * Stakes loaded for the box stored in MinLat/MaxLat/MinLng/MaxLng; empty means the next lookup
     * must query the database.
     */
    private List<BaseRoadStake> BaseRoadStaketemp = new ArrayList<>();
    /**
     * Sliding window of the last four matched results, used to vote on travel direction.
     */
    private List<MilestoneInfo> stakeCache = new ArrayList<>();
    private List<Messenger> mClients = null;
    /**
     * Loop flag checked once per pass, so setOver(true) takes effect after the current pass or
     * wait ends.
     */
    private boolean isOver = false;
    /**
     * Last computed result; null means the last computation failed, which also lowers how many
     * buffered fixes processLocationList needs.
     */
    private MilestoneInfo mGpsMilestoneInfo = null;//经纬度对应的桩号
    /**
     * Bounds of the box whose stakes are held in BaseRoadStaketemp.
     */
    public double MaxLng, MinLng, MinLat, MaxLat;

    public MilestoneMonitorThread(List<Messenger> clients,
                                  List<Location> locationList) {
        super();
        this.mClients = clients;
        this.mLocationList = locationList;
    }

    public void run() {
        Log.d("定位服务", "匹配桩号的线程开始运行....");
        // Emptying the cache forces the first lookup to hit the database.
        BaseRoadStaketemp.clear();
        try {
            while (!isOver) {//不停的往桩号线程里添加经纬度，每次调用根据经纬度获取一次桩号
                //把最新的GPS定位信息转换为桩号信息
                synchronized (mLocationList) {
                    if (mLocationList.size() <= 0) {
                        // The wait releases the lock for up to one second so producers can add
                        // fixes.
                        mLocationList.wait(1000);
                    }

                    // After a timeout the list may still be empty; continue goes back to the
                    // isOver check.
                    if (mLocationList.size() <= 0) {
                        continue;
                    }

                    //复制mLocationList中的数据到mLocationBuffer
                    mLocationBuffer.addAll(mLocationList);
                    // Clearing under the same lock as the copy means no fix is lost or handled
                    // twice.
                    mLocationList.clear();
                }

                //计算mLocationBuffer中的定位信息
                processLocationList();

                // A message goes out after every drained batch; if processLocationList returned
                // early, the previous result is sent again.
                if (mGpsMilestoneInfo != null) {
                    //发送GPS获取到的桩号数据
                    Message msg1 = new Message();
                    // Code 107 carries the result under the key "GpsMilestoneInfo".
                    msg1.what = 107;
                    Bundle data = new Bundle();
                    data.putSerializable("GpsMilestoneInfo", mGpsMilestoneInfo);
                    msg1.setData(data);
                    logger.info(StrUtil.format("桩号匹配成功，桩号：{}", mGpsMilestoneInfo.getMilestoneNo()));
                    for (Messenger client : mClients) {
                        try {
                            // Message.obtain(msg1) gives each client its own copy; a client whose
                            // send throws is skipped and the rest still receive it.
                            client.send(Message.obtain(msg1));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Message msg1 = new Message();
                    // Code 1010 with an empty bundle tells clients that no stake matched.
                    msg1.what = 1010;
                    Bundle data = new Bundle();
                    msg1.setData(data);
                    for (Messenger client : mClients) {
                        try {
                            client.send(Message.obtain(msg1));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    logger.info("桩号匹配失败");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including an interrupt during wait, ends the loop for good.
            isOver = true;
            Log.d("定位服务", "MilestoneMonitor1报错" + e.getMessage());
            logger.info("MilestoneMonitor1报错" + e.getMessage());
        }
    }

    //定位桩号的方法
    private void processLocationList() {
        // The first time, or after a failure, one fix is enough. After a success the buffer
        // already holds the kept last fix, so size 2 means at least one new fix has arrived.
        if ((mGpsMilestoneInfo == null && mLocationBuffer.size() <= 0)
                || (mGpsMilestoneInfo != null && mLocationBuffer.size() <= 1)) {
            return;
        }

        //计算当前位置
        mGpsMilestoneInfo = computeGpsMilestone(mLocationBuffer);
        //计算后，只保留最后一个经纬度的点
        if (mLocationBuffer.size() > 1) {
            // The last fix is kept so that a later pass with a single new fix still meets the size
            // check above.
            Location location = mLocationBuffer.get(mLocationBuffer.size() - 1);
            mLocationBuffer.clear();
            mLocationBuffer.add(location);
        }
    }

    //计算当前位置
    private MilestoneInfo computeGpsMilestone(List<Location> mLocationBuffer) {
        Location gpsLocation = null;
        if (mLocationBuffer != null && mLocationBuffer.size() > 0) {
            // gpsLocation stays null on an empty buffer; processLocationList never passes one.
            gpsLocation = mLocationBuffer.get(mLocationBuffer.size() - 1);
        }

        //获取经纬度
        double latitude = gpsLocation.getLatitude();
        double longitude = gpsLocation.getLongitude();

        //获取该经纬度对应的桩号列表
        List<BaseRoadStake> recordList = getGpsRecordsByLocation(latitude, longitude);

        //判断桩号列表是否为空
        MilestoneInfo milestoneInfo = null;
        if (recordList != null && recordList.size() > 0) {
            milestoneInfo = findMilestoneInfoByGps(latitude, longitude, recordList);

            if (milestoneInfo == null || gpsLocation == null) {
                logger.info("获取最近桩号失败");
                return null;
            }

            // Speed and accuracy come from the raw fix, not from the matched stake.
            milestoneInfo.setSpeed(gpsLocation.getSpeed());
            milestoneInfo.setAccuracy(gpsLocation.getAccuracy());

            //判断上下行的方法
            {
                stakeCache.add(milestoneInfo);
                if (stakeCache.size() > 4) {
                    // Drops the oldest entries; for example, with 5 entries it clears index 0,
                    // leaving the newest 4.
                    stakeCache.subList(0, stakeCache.size() - 4).clear();
                }
                Log.v("定位服务", "stakeCache个数：" + stakeCache.size());
                if (stakeCache.size() < 2) {
                    // A single sample cannot show a trend, so UP is assumed.
                    milestoneInfo.setRoadDirection(RoadDirection.UP_DIRECTION.ordinal());
                    //默认上行
                } else {
                    int up = 0;
                    int down = 0;
                    // Counts rising and falling steps between consecutive results; equal values
                    // count for neither. For stakes 1.2, 1.1, 1.1, 1.0 this gives up 0 and down 2,
                    // so DOWN.
                    for (int i = 0; i < stakeCache.size(); i++) {
                        Float temp = stakeCache.get(i).getMilestoneNofloat();
                        if (i > 0) {
                            Float temp2 = stakeCache.get(i - 1).getMilestoneNofloat();
                            up = temp > temp2 ? up += 1 : up;
                            down = temp < temp2 ? down += 1 : down;
                        }
                    }
                    Log.v("定位服务", "上行：" + up + ",下行:" + down);
                    // Ties resolve to UP; this overrides the direction copied from the stake
                    // record.
                    milestoneInfo.setRoadDirection(up < down ? RoadDirection.DOWN_DIRECTION.ordinal() : RoadDirection.UP_DIRECTION.ordinal());
                }
                MilestoneMonitorService.synSetCurrentMilestone(milestoneInfo);
            }
        } else {
            logger.info("查询gps坐标信息对应的桩号列表为空");
        }
        return milestoneInfo;
    }

    //计算桩号
    private MilestoneInfo findMilestoneInfoByGps(double latitude, double longitude,
                                                 List<BaseRoadStake> recordList) {
        // The caller passes a non-empty list, so index 0 is a valid starting candidate.
        BaseRoadStake gpsRecord = recordList.get(0);
        List resposeList = new ArrayList();
        // Starts at 10,000 km, so any real distance in the box replaces it.
        float distance = 10000 * 1000;//定义最短距离。
        for (int i = 0; i < recordList.size(); i++) {
            BaseRoadStake iterRecord = recordList.get(i);

            //计算距离
            float disTemp = AMapUtils.calculateLineDistance(new LatLng(latitude, longitude), new LatLng(StringUtils.toDouble(iterRecord.getRsLat(), 0d), StringUtils.toDouble(iterRecord.getRsLong(), 0d)));
            //当新计算的距离小于上一次计算的距离是，替换最小值
            if (distance > disTemp) {
                distance = disTemp;
                gpsRecord = iterRecord;
            }

            //保存计算出的间距
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("index", iterRecord);
            // Distance is stored in kilometres (metres × 0.001).
            params.put("distance", Float.parseFloat(disTemp * 0.001 + ""));
            //结果集保存
            resposeList.add(params);
        }
        MilestoneInfo milestoneInfo = null;
        //保存对象
        if (gpsRecord != null) {
            milestoneInfo = new MilestoneInfo();
            milestoneInfo.setLatitude(StringUtils.toDouble(gpsRecord.getRsLat(), 0d));
            milestoneInfo.setLongitude(StringUtils.toDouble(gpsRecord.getRsLong(), 0d));
            milestoneInfo.setMilestoneNo(gpsRecord.getRsStake());
            // The road id is a placeholder code until the road lookup below replaces it.
            milestoneInfo.setRoadCode(gpsRecord.getRId());
            milestoneInfo.setRoadId(gpsRecord.getRId());
            milestoneInfo.setRsId(gpsRecord.getRstId());
            milestoneInfo.setRoadDirection(gpsRecord.getRsIsup());
            milestoneInfo.setWgs84Gps(new Gps(latitude, longitude));

            DBService mBaseRoadMiService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
            DBService mBaseRoadSectionMiService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadSection.class);
            // Lookup failures are only printed; the result keeps the values taken from the stake.
            try {
                //查询里程ID对应的info
                if (!TextUtils.isEmpty(gpsRecord.getrId())) {
                    BaseRoad baseRoad = (BaseRoad) mBaseRoadMiService.queryForColumnFirst("rId", gpsRecord.getRId());
                    if (baseRoad != null) {
                        milestoneInfo.setRoadCode(baseRoad.getrCode());
                        milestoneInfo.setRoadName(baseRoad.getrName());
                        milestoneInfo.setBaseRoad(baseRoad);
                        Log.v("定位服务", "得到baseRoad: " + baseRoad.getRName() + "," + baseRoad.getRId());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                //查询路段id对应的路段的信息
                if (!TextUtils.isEmpty(gpsRecord.getRstId())) {
                    BaseRoadSection baseRoadSection = (BaseRoadSection) mBaseRoadSectionMiService.queryForColumnFirst("rsId", gpsRecord.getRstId());
                    if (baseRoadSection != null) {
                        milestoneInfo.setBaseRoadSection(baseRoadSection);
                        Log.v("定位服务", "得到baseRoadSection：" + "路段名=" + baseRoadSection.getRsName() + "rsId=" + baseRoadSection.getRsId());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        //查找桩号
        final BaseRoadStake baseRoadStake = gpsRecord;
        // The snapped stake value is kept to log how far interpolation moved it.
        float tempstake = gpsRecord.getRsStake();
        Log.v("定位服务", "计算前tempstake=" + tempstake);
        // Keeps stakes that share a non-empty road id or a non-empty section id with the nearest
        // stake; && binds tighter than ||.
        List<BaseRoadStake> list = recordList.stream()
                .filter(t -> TextUtils.equals(t.getRId(), baseRoadStake.getRId()) && StrUtil.isNotEmpty(t.getRId())
                        || TextUtils.equals(t.getRstId(), baseRoadStake.getRstId()) && StrUtil.isNotEmpty(t.getRstId())).collect(Collectors.toList());
        Log.v("定位服务", "过滤相同的rId 或 rsId后" + list.size());

        // With two or fewer matching stakes, the snapped nearest-stake value is returned
        // unchanged.
        if (list.size() > 2) {
            for (BaseRoadStake model : list) {
                // The current position is written onto each stake so the comparator's getDis can
                // measure to it.
                model.setRcLat(latitude);
                model.setRcLong(longitude);
            }

            Log.v("定位服务", "开始遍历:" + list.size());
            // Sorts the stakes by distance to the current position, nearest first.
            Collections.sort(list, new Comparator<BaseRoadStake>() {
                @Override
                public int compare(BaseRoadStake o1, BaseRoadStake o2) {
                    int dis1 = getDis(o1);
                    int dis2 = getDis(o2);
                    if (dis1 > dis2) {
                        return 1;
                    } else if (dis1 == dis2) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });

            Log.v("定位服务", "排序完毕");

            BaseRoadStake first = null, second = null;
            // first is the nearest stake; second is the nearest with a different stake value. For
            // sorted values 12.3, 12.3, 12.4 this gives 12.3 and 12.4.
            for (int i = 0; i < list.size(); i++) {
                if (first == null) {
                    first = list.get(i);
                }

                if (i > 0 && second == null && list.get(i).getRsStake().floatValue() != first.getRsStake().floatValue()) {
                    second = list.get(i);
                }
            }
            if (second == null) {
                // All matching stakes have the same value, so nothing can be interpolated and the
                // snapped result is used.
                DBCommon.sMilestoneInfo = milestoneInfo;
                return milestoneInfo;
            }
            BaseRoadStake min = null, max = null;
            // Orders the pair by stake value so the formulas below measure forward from min.
            if (first.getRsStake() > second.getRsStake()) {
                min = second;
                max = first;
            } else {
                min = first;
                max = second;
            }

            // Angle at min between the direction to max and the direction to the fix, with raw
            // degrees used as flat x/y coordinates; maxJd is the same angle taken at max.
            int minJd = getDegree(min.getRsLongDouble(), min.getRsLatDouble(), max.getRsLongDouble(), max.getRsLatDouble(), longitude, latitude);
            int maxJd = getDegree(max.getRsLongDouble(), max.getRsLatDouble(), min.getRsLongDouble(), min.getRsLatDouble(), longitude, latitude);
            //计算出两个点距离当前点待测距离
            float distanceStakeMin = AMapUtils.calculateLineDistance(new LatLng(latitude, longitude), new LatLng(min.getRsLatDouble(), min.getRsLongDouble()));
            float distanceStakeMax = AMapUtils.calculateLineDistance(new LatLng(latitude, longitude), new LatLng(max.getRsLatDouble(), max.getRsLongDouble()));
            //以max-min为底边长,向当前点做垂线
            float yl = AMapUtils.calculateLineDistance(new LatLng(min.getRsLatDouble(), min.getRsLongDouble()), new LatLng(max.getRsLatDouble(), max.getRsLongDouble()));
            double milestone = 0;
            //判断两个点的角度均小于90度
            if (minJd < 90 && maxJd < 90) {
                // Both angles acute means the fix projects between the two stakes. Result in
                // metres = min stake × 1000 + cos(minJd) × distance; for min 12.3, 60° and 200 m
                // that gives 12300 + 100, which becomes 12.4.
                milestone = Math.cos(Math.toRadians(minJd)) * distanceStakeMin + min.getRsStake() * 1000;
            } else if (minJd > 90) {
                //max距离
                double tempDistance2 = Math.cos(Math.toRadians(maxJd)) * distanceStakeMax;
                milestone = max.getRsStake() * 1000 - tempDistance2;
            } else if (maxJd > 90) {
                // An obtuse angle at max puts the fix past max; projecting from min extends the
                // value beyond max.
                milestone = Math.cos(Math.toRadians(minJd)) * distanceStakeMin + min.getRsStake() * 1000;
            } else if (minJd == 90) {
                milestone = min.getRsStake() * 1000;
            } else if (maxJd == 90) {
                milestone = max.getRsStake() * 1000;
            }
            // Converts metres back to kilometre stake units, rounded to 4 decimals.
            float milestoneResult = NumberUtil.round(NumberUtil.div(milestone, 1000.0F), 4).floatValue();
            Log.v("定位服务", "计算后桩号:" + milestoneResult + ",前后差别:" + NumberUtil.round(milestoneResult - tempstake, 3).doubleValue());

            // Negative results, possible before the first stake, are clamped to 0.
            milestoneResult = milestoneResult > 0 ? milestoneResult : 0;
            milestoneInfo.setMilestoneNo(milestoneResult);
        }
        //保存当前桩号信息
        DBCommon.sMilestoneInfo = milestoneInfo;
        return milestoneInfo;
    }

    //计算距离
    private int getDis(BaseRoadStake baseRoadStake) {
        // Missing stake coordinates are measured as 0.
        double rsLatDouble = baseRoadStake.getRsLatDouble() != null ? baseRoadStake.getRsLatDouble() : 0;
        double rsLongDouble = baseRoadStake.getRsLongDouble() != null ? baseRoadStake.getRsLongDouble() : 0;

        double rcLat = baseRoadStake.getRcLat();
        double rcLong = baseRoadStake.getRcLong();

        float distance = AMapUtils.calculateLineDistance(new LatLng(rsLatDouble, rsLongDouble), new LatLng(rcLat, rcLong));
        // Metres × 1000 keeps differences below one metre distinct when the comparator compares
        // ints.
        return (int) (distance * 1000);
    }

    /**
     * @param firstX 第一个点经度
     * @param firstY 第一个点纬度
     * @param lastX  第二个点经度
     * @param lastY  第二个点纬度
     * @param currentX 当前点经度
     * @param currentY 当前点纬度
     */
    private int getDegree(double firstX, double firstY, double lastX, double lastY, double currentX, double currentY) {
        // 该角度为向量<0-1 0-2>与向量<0-1 0-3> 的夹角
        double value = ((lastX - firstX) * (currentX - firstX) + (lastY - firstY) * (currentY - firstY))
                / (Math.sqrt((Math.abs((lastX - firstX) * (lastX - firstX)) + Math.abs((lastY - firstY) * (lastY - firstY)))
                * (Math.abs((currentX - firstX) * (currentX - firstX)) + Math.abs((currentY - firstY) * (currentY - firstY)))));
        // acos of the normalised dot product gives the angle at the first point, from 0 to 180,
        // cut toward zero, so 89.7° becomes 89. If the fix equals the first point the denominator
        // is 0, acos yields NaN and the int cast gives 0.
        return (int) (Math.acos(value) * 180 / Math.PI);
    }

    /**
     * Returns the stakes within a 0.0035-degree square of the fix, reloading a ten-times-larger
     * square from the database only when needed.
     */
    private List<BaseRoadStake> getGpsRecordsByLocation(double latitude, double longitude) {
        List<BaseRoadStake> recordList = new ArrayList<BaseRoadStake>();
        DBService mRecordService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
        //筛选桩号的范围
        double rangeMaxLong = longitude + 0.0035;
        double rangeMinLong = longitude - 0.0035;
        double rangeMaxLat = latitude + 0.0035;
        double rangeMinLat = latitude - 0.0035;
        // A reload happens only when the cache is empty or the small square sticks out of the
        // cached box. The fix can therefore drift about 0.0315 degrees from the last query centre
        // before the database is hit again.
        if (BaseRoadStaketemp.size() == 0 || rangeMinLat < MinLat || rangeMaxLat > MaxLat || rangeMinLong < MinLng || rangeMaxLong > MaxLng) {

            Log.v("定位服务", "查数据库：" +
                    "latitude " + NumberUtil.round(latitude, 6).doubleValue() + "longtitude " + NumberUtil.round(longitude, 6).doubleValue());

            //查询两经纬度构成的方形区域的所有记录
            MinLat = latitude - 3.5 * 0.01;
            MaxLat = latitude + 3.5 * 0.01;
            MinLng = longitude - 3.5 * 0.01;
            MaxLng = longitude + 3.5 * 0.01;
            // Coordinates are compared after CAST to NUMERIC because the stake accessors return
            // them as text.
            String sql = "select * from base_road_stake where" +
                    "(CAST ( rsLong as NUMERIC) between " + MinLng + " and " + MaxLng + ") and " +
                    "(CAST (rsLat as NUMERIC) between " + MinLat + " and " + MaxLat + ")";
            try {
                BaseRoadStaketemp.clear();
                // If the query throws, the cache stays empty, so the next call queries again.
                BaseRoadStaketemp.addAll(mRecordService.queryDataBySql(sql, mRecordService.getDao().getRawRowMapper()));
                Log.v("定位服务", "转换桩号:BaseRoadStaketemp.size()=" + BaseRoadStaketemp.size());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.v("定位服务", "未走出缓存范围，使用缓存：" +
                    "latitude " + NumberUtil.round(latitude, 6).doubleValue() + "longtitude " + NumberUtil.round(longitude, 6).doubleValue() + ",经纬度点size=" + BaseRoadStaketemp.size());
        }
        //把经纬度位于筛选范围内的对象存储到list
        for (BaseRoadStake record : BaseRoadStaketemp) {
            // Coordinate text that cannot be parsed throws here; nothing catches it until run,
            // which then stops the loop.
            boolean lngLarger = Double.parseDouble(record.getRsLong()) >= rangeMinLong;
            boolean lngSmaller = Double.parseDouble(record.getRsLong()) <= rangeMaxLong;
            boolean latLarger = Double.parseDouble(record.getRsLat()) >= rangeMinLat;
            boolean latSmaller = Double.parseDouble(record.getRsLat()) <= rangeMaxLat;
            if (lngLarger && lngSmaller && latLarger && latSmaller) {
                recordList.add(record);
            }
        }
        Log.v("定位服务", "转换桩号结束,lat=" + latitude + ", recordList.size= " + recordList.size());
        return recordList;
    }

    public boolean isOver() {
        return isOver;
    }

    public void setOver(boolean isOver) {
        // Setting true stops run at its next loop check.
        this.isOver = isOver;
    }

}
