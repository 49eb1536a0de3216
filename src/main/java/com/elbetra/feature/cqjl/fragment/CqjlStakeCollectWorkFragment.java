/*
 * Records one stake-collection run along a road section. It takes a road-section record from the
 * fragment arguments and requests Android location updates with a 2000 ms interval argument. It
 * adds the straight-line distance between successive fixes to totalDistance and derives the
 * current stake as start stake plus kilometres travelled. Each fix becomes a cache entry in a
 * synchronized list, and that list is written to the database on a three-thread executor once it
 * holds more than 20 entries. The mark button lets the user correct the stake, which trims stored
 * and cached points beyond it and resets the mileage. The stop button flushes everything, stamps
 * the end time and opens the detail screen.
 */
package com.elbetra.feature.cqjl.fragment;

import android.content.Context;
import android.location.Location;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.lang.UUID;
import cn.hutool.core.text.StrBuilder;
import cn.hutool.core.util.NumberUtil;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.cqjl.entity.CqjlBaseRoadSectionCollect;
import com.elbetra.feature.cqjl.entity.CqjlGpsCache;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.Stake2FloatUtils;
import com.elbetra.util.location.AndroidLocationUtil;
import com.elbetra.util.location.GpsStatusUtil;
import com.elbetra.util.time.MyCountTimer;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.log4j.Logger;

public class CqjlStakeCollectWorkFragment extends BaseQMUIFragment {

    /**
     * Used only by the manual stake-correction path, to trace its steps and failures.
     */
    private static Logger logger = Logger.getLogger("tjl");

    @BindView(R.id.cqjl_stake_collect_work_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.cqjl_stake_collect_work_check_start_battery_status)
    TextView checkStartBatteryStatus;

    @BindView(R.id.cqjl_stake_collect_work_btn_CountTimer)
    Button btnCountTimer;

    @BindView(R.id.cqjl_stake_collect_work_patrol_prepare_img_gps)
    ImageView patrolPrepareImgGps;

    @BindView(R.id.gps_count)
    TextView gps_count;

    @BindView(R.id.gps_desc)
    TextView gps_desc;

    @BindView(R.id.cqjl_stake_collect_work_tv_lat)
    TextView tvLat;

    @BindView(R.id.cqjl_stake_collect_work_tv_long)
    TextView tvLong;

    @BindView(R.id.cqjl_stake_collect_work_tv_stake)
    TextView tvStake;

    @BindView(R.id.cqjl_stake_collect_work_tv_mileage)
    TextView tvMileage;

    @BindView(R.id.cqjl_stake_collect_work_layout_timer)
    LinearLayout layoutTimer;

    @BindView(R.id.cqjl_stake_collect_work_patrol_prepare_img_battery)
    ImageView patrolPrepareImgBattery;


    @BindView(R.id.cqjl_stake_collect_work_marquee_view)
    MarqueeTextView mNoticeMarqueeView;

    @BindView(R.id.cqjl_stake_collect_work_tv_check_road_disaster_hours)
    TextView tvCheckRoadDisasterHours;

    @BindView(R.id.cqjl_stake_collect_work_tv_check_road_disaster_minutes)
    TextView tvCheckRoadDisasterMinutes;

    @BindView(R.id.cqjl_stake_collect_work_tv_check_road_disaster_seconds)
    TextView tvCheckRoadDisasterSeconds;

    @BindView(R.id.cqjl_stake_collect_work_mark_btn)
    Button mBtnMark;

    @BindView(R.id.cqjl_stake_collect_work_stop_btn)
    Button mBtnStop;

    /**
     * Disposable of the five-second battery poll; onDestroy disposes it.
     */
    private Disposable subscribe;

    /**
     * Kept as a field so a second tap on stop dismisses the dialog that is still showing before
     * building a new one.
     */
    SureCancelDialog sureCancelDialog;

    /**
     * Built lazily by whichever of saveGpsList, saveGpsListAndFinish or handleGpsStake runs first,
     * and wraps schedulerExecutor; onDestroy shuts the executor down and nulls both.
     */
    private Scheduler scheduler;
    private ExecutorService schedulerExecutor;

    /**
     * The record being collected; its current stake, mileage and end time are changed in place and
     * written back with updateData.
     */
    private CqjlBaseRoadSectionCollect baseRoadCollect;

    /**
     * Set when location listeners are registered so they are registered only once; while true,
     * back navigation is refused.
     */
    private boolean isOnAndroidLocServer = false;

    /**
     * Metres travelled; seeded from the saved mileage in km times 1000, grown by each fix, and
     * rebuilt from the corrected stake.
     */
    private double totalDistance = 0;
    /**
     * Zero in both lastLat and lastLng means there is no previous fix, so the next fix adds no
     * distance; a stake correction sets both back to zero.
     */
    private double lastLat = 0;
    private double lastLng = 0;
    /**
     * Fixes not yet written to the database; besides being a synchronized list, it is used as the
     * lock for the location callback, addGpsCache and the correction.
     */
    private List<CqjlGpsCache> pawGpsList = Collections.synchronizedList(new ArrayList<>());
    /**
     * Loading dialog shared by the finish and correction paths; each path dismisses any dialog
     * still showing before making its own.
     */
    private QMUITipDialog tipDialog;


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_cqjl_stake_collect_work, null);
    }


    @Override
    protected void initContent() {
        mTitleBar.setTitle("桩号采集");
        mTitleBar.setOnClickListener(v -> onBackPressed());

        // The argument must be present under this key; the lines below dereference it without a
        // null check.
        baseRoadCollect = (CqjlBaseRoadSectionCollect) getArguments().getSerializable("CqjlBaseRoadSectionCollect");


        // Resumes a run: a saved mileage of 0.8 km gives totalDistance 800 m and shows "0.8"; a
        // null mileage starts from 0.
        float fMileage = baseRoadCollect.getrMileage() == null ? 0 : baseRoadCollect.getrMileage().floatValue();
        totalDistance = fMileage * 1000;
        fMileage = NumberUtil.round(totalDistance / 1000, 3).floatValue();
        tvMileage.setText("" + fMileage);

        // Shows the saved current stake, or 0 when none is stored, in milestone notation.
        float fStake = baseRoadCollect.getCurrentStake() != null ? baseRoadCollect.getCurrentStake().floatValue() : 0;
        tvStake.setText(Stake2FloatUtils.FloatToMilestoneNo(fStake));

        // First tick of the elapsed-time counter comes after 3 s, and startTime is taken on that
        // tick, so the shown time counts from then.
        mHandler.postDelayed(mCounter, 3000);
        // Reads the battery at once and then every five seconds.
        getWifiAndBatteryAndGpsStatus();

        MyCountTimer timerTask = new MyCountTimer(3000, 1000, btnCountTimer, layoutTimer);
        timerTask.start();

        startAndroidLocService();

        //设置跑马灯效果
        if (mNoticeMarqueeView != null) {
            // Delayed 200 ms; the view is checked again inside because it may be unbound by the
            // time this runs.
            mNoticeMarqueeView.postDelayed(() -> {
                if (mNoticeMarqueeView != null) {
                    StrBuilder stringBuilder = new StrBuilder();
                    // The two notice lines are repeated five times into one long string for the
                    // scrolling text.
                    for (int i = 0; i < 5; i++) {
                        stringBuilder.append("注:1、请从起点开始采集;             ");
                        stringBuilder.append("2、采集途中请勿退出程序，请勿锁屏，请勿接打电话;             ");
                    }
                    mNoticeMarqueeView.addDisplayString(stringBuilder.toString());
                    mNoticeMarqueeView.startRoll();
                }
            }, 200);
        }
    }


    /**
     * 停止采集
     */
    @OnClick({R.id.cqjl_stake_collect_work_stop_btn})
    public void stopCollect(View v) {
        // Dismisses a confirmation dialog that is still open so only one shows.
        if (sureCancelDialog != null && sureCancelDialog.isShowing()) {
            sureCancelDialog.dismiss();
        }
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("提示")
                .setTxtSure("完成")
                .setTxtCancel("取消")
                .setContent("您是否采集完成！")
                .setOnSureClickListener(v13 -> {
                    sureCancelDialog.dismiss();
                    MyToastUtil.showShort(getContext(), "已停止采集");
                    // saveGpsListAndFinish only schedules the background write, so location and
                    // timer are stopped while that write is still pending.
                    saveGpsListAndFinish();
                    stopAndroidLocService();
                    stopTimeCounter();
                });
        sureCancelDialog.show();
    }


    /**
     * 手动输入修正桩号
     */
    @OnClick({R.id.cqjl_stake_collect_work_mark_btn})
    public void markClick(View v) {

        QMUIDialog.EditTextDialogBuilder editTextDialogBuilder = new QMUIDialog.EditTextDialogBuilder(getContext());
        // Numeric keyboard with a decimal point, since stakes are fractional kilometres.
        editTextDialogBuilder.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editTextDialogBuilder.setTitle("请输入修正桩号")
                .addAction(new QMUIDialogAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }))
                .addAction(new QMUIDialogAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        String input = editTextDialogBuilder.getEditText().getText().toString();
                        // Empty or non-numeric input shows a toast and returns without dismissing,
                        // so the user can retry.
                        if (TextUtils.isEmpty(input) || !NumberUtil.isNumber(input)) {
                            MyToastUtil.showShort(getContext(), "请输入修正桩号");
                            return;
                        }
                        // The value must be strictly greater than the start stake; with start 3.0,
                        // input "3" is rejected. The comparison is done in float.
                        if (NumberUtil.parseNumber(input).floatValue() <= baseRoadCollect.getStartStake()) {
                            MyToastUtil.showShort(getContext(), "修正桩号必须大于起点桩号");
                            return;
                        }

                        double stake = NumberUtil.parseNumber(input).doubleValue();
                        editTextDialogBuilder.getEditText().clearFocus();
                        dialog.dismiss();
                        handleGpsStake(stake);
                    }
                }))
                .create().show();
    }


    private void startAndroidLocService() {
        // Guarded by the flag so a repeated call does not register the listeners twice.
        if (!isOnAndroidLocServer) {
            AndroidLocationUtil.getInstance(getContext()).requestLocation(locationListenerX, 2000, false);
            GpsStatusUtil.getInstance(getContext()).requestGpsStatus(gpsStatusListenerX);
            isOnAndroidLocServer = true;
            MyToastUtil.showShort(getContext(), "定位服务启动成功");
        }
    }

    private void stopAndroidLocService() {
        // Only unregisters when registration happened; the flag itself is left as it is.
        if (isOnAndroidLocServer) {
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
            GpsStatusUtil.getInstance(getContext()).stopLocation();
        }
    }


    /**
     * 定位服务
     */
    AndroidLocationUtil.LocationListenerX locationListenerX = new AndroidLocationUtil.LocationListenerX() {
        @Override
        public void doLocation(Location location) {
            // Null fixes are dropped without touching distance or the cache.
            if (location == null) {
                return;
            }
            double lat = location.getLatitude();
            double lng = location.getLongitude();

            // Holding the list lock keeps this update from interleaving with a correction, which
            // resets lastLat, lastLng and totalDistance under the same lock.
            synchronized (pawGpsList) {
                //计算两点位置
                if (lastLat > 0 && lastLng > 0) {
                    LatLng startLatLng = new LatLng(lastLat, lastLng);
                    LatLng endLatLng = new LatLng(lat, lng);
                    // AMapUtils returns the straight-line distance in metres, which is why
                    // totalDistance is kept in metres.
                    float distance = AMapUtils.calculateLineDistance(startLatLng, endLatLng);
                    totalDistance += distance;
                }
                lastLat = lat;
                lastLng = lng;

                // The variable named accuracy holds the latitude rounded to six decimals, and it
                // is what gets displayed and cached as latitude.
                double accuracy = NumberUtil.round(lat, 6).doubleValue();
                double longitude = NumberUtil.round(lng, 6).doubleValue();
                String speed = "" + NumberUtil.round(location.getSpeed() * 3.6, 0).intValue();
                long altitude = Math.round(location.getAltitude());
                int address = Math.round(location.getAccuracy());


                tvLong.setText("" + longitude);
                tvLat.setText("" + accuracy);

                // Stake in km equals start stake plus metres / 1000; for example, start 10.0 and
                // 1500 m give 11.5.
                float currentStake = (float) (baseRoadCollect.getStartStake() + totalDistance / 1000);
                baseRoadCollect.setCurrentStake(currentStake);
                float fMileage = NumberUtil.round(totalDistance / 1000, 3).floatValue();
                tvMileage.setText("" + fMileage);
                tvStake.setText(Stake2FloatUtils.FloatToMilestoneNo(currentStake));
                // Called while this method still holds the lock; addGpsCache locks the same list,
                // which Java allows because the lock is reentrant.
                addGpsCache(accuracy, longitude, currentStake);
            }
        }

        @Override
        public void doRefreshStake(MilestoneInfo milestoneInfo) {

        }
    };

    /***
     * gps定位状态
     * ***/
    GpsStatusUtil.GpsStatusListenerX gpsStatusListenerX = new GpsStatusUtil.GpsStatusListenerX() {
        @Override
        public void onGpsStatusDesc(String desc) {
        }

        @Override
        public void onGpsStatusChangedX(int count, int gpsFixedCount) {
            // Shown as fixed satellites over total, e.g. 7 of 12 gives "7/12颗".
            gps_count.setText("" + gpsFixedCount + "/" + count + "颗");
        }
    };

    /**
     * Zero until the first timer tick, which records the start time.
     */
    private long startTime;
    private long mCount = 0;

    private Runnable mCounter = new Runnable() {
        public void run() {
            if (startTime == 0) {
                startTime = new Date().getTime();
            }
            // Whole seconds since the start; 3725 s gives hours 1, minutes (3725 − 3600) / 60 = 2
            // and seconds 3725 − 3600 − 120 = 5.
            mCount = ((new Date().getTime()) - startTime) / 1000;
            long hours = mCount / 3600;
            long minutes = (mCount - hours * 3600) / 60;
            long seconds = mCount - hours * 3600 - minutes * 60;
            // The labels may already be unbound, in which case the tick still reschedules itself
            // but writes nothing.
            if (tvCheckRoadDisasterHours != null) {
                tvCheckRoadDisasterHours.setText("" + hours);
                tvCheckRoadDisasterMinutes.setText("" + minutes);
                tvCheckRoadDisasterSeconds.setText("" + seconds);
            }
            // Reposts itself every second until stopTimeCounter removes the pending callback.
            mHandler.postDelayed(this, 1000);
        }
    };

    /**
     * The no-argument Handler uses the Looper of the thread that constructs the fragment.
     */
    private Handler mHandler = new Handler();

    /**
     * Points whose latitude or longitude is not positive are not cached, but the size check below
     * runs on every call anyway.
     */
    private void addGpsCache(double rsLat, double rsLong, float rsStake) {
        synchronized (pawGpsList) {
            if (rsLong > 0 && rsLat > 0) {
                CqjlGpsCache gpsCache = new CqjlGpsCache();
                // Each entry gets a random id and the section's rsId. The createTime format sorts
                // as text in time order, which the correction query's "order by createTime"
                // depends on.
                gpsCache.setGpsId(UUID.randomUUID().toString());
                gpsCache.setRstId(baseRoadCollect.getRsId());
                gpsCache.setCreateTime(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
                gpsCache.setRsLat(rsLat + "");
                gpsCache.setRsLong(rsLong + "");
                gpsCache.setRsStake(rsStake);
                pawGpsList.add(gpsCache);
            }
            // The 21st pending entry starts a background save. Each later call while the list is
            // still above 20 starts another save, until a save removes its snapshot.
            if (pawGpsList.size() > 20) {
                Log.d("tjl", "存一下gps数据");
                saveGpsList();
            }
        }
    }

    /**
     * 停止采集,保存桩号和gps缓存集
     */
    private void saveGpsListAndFinish() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        // The loading dialog can't be dismissed by touching outside it, which keeps the user
        // waiting for the write.
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();


        // Reuses the shared executor if it already exists, so every background write goes through
        // the same three threads.
        if (scheduler == null) {
            schedulerExecutor = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(schedulerExecutor);
        }
        Observable.create(emitter -> {
            try {
                // The copy fixes which entries get inserted, so removeAll below drops only those
                // and keeps fixes that arrived during the insert.
                List<CqjlGpsCache> tempList = new ArrayList<>();
                tempList.addAll(pawGpsList);

                DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CqjlGpsCache.class);
                dbService.insertDatas(tempList);

                //移除已保存的数据
                pawGpsList.removeAll(tempList);

                DBService cqjlBaseRoadCollectService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CqjlBaseRoadSectionCollect.class);
                baseRoadCollect.setrEndTime(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
                // Mileage is read back from the label, so it is stored with the label's
                // three-decimal rounding; the null check covers an unbound view.
                if (tvMileage != null) {
                    String m = tvMileage.getText().toString();
                    float totalMileage = NumberUtil.parseNumber(m).floatValue();
                    baseRoadCollect.setrMileage(totalMileage);
                }
                cqjlBaseRoadCollectService.updateData(baseRoadCollect);
                // The record count is queried only for the log line.
                List all1 = cqjlBaseRoadCollectService.queryAll();
                Log.e("tjl", "查询个数:" + all1.size());
            } catch (Exception e) {
                Log.e("tjl", "写入gps失败:" + e.getMessage());
                MyToastUtil.showShort(getContext(), "写入数据库失败:" + e.getMessage());
            }
            emitter.onNext("");
        }).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    CqjlCollectDetailFragment detailFragment = new CqjlCollectDetailFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("baseRoadSection", baseRoadCollect);
                    detailFragment.setArguments(bundle);
                    startFragmentAndDestroyCurrent(detailFragment);
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                });
    }


    /**
     * 定时保存gps缓存集
     */
    private void saveGpsList() {
        // Same flush as saveGpsListAndFinish, but with no dialog, no end time and an empty
        // subscriber; it only persists pending fixes and the current mileage.
        if (scheduler == null) {
            schedulerExecutor = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(schedulerExecutor);
        }
        Observable.create(emitter -> {
            try {
                List<CqjlGpsCache> tempList = new ArrayList<>();
                tempList.addAll(pawGpsList);
                DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CqjlGpsCache.class);
                dbService.insertDatas(tempList);
                //移除已保存的数据
                pawGpsList.removeAll(tempList);

                DBService cqjlBaseRoadCollectService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CqjlBaseRoadSectionCollect.class);
                if (tvMileage != null) {
                    String m = tvMileage.getText().toString();
                    float totalMileage = NumberUtil.parseNumber(m).floatValue();
                    baseRoadCollect.setrMileage(totalMileage);
                }
                cqjlBaseRoadCollectService.updateData(baseRoadCollect);
            } catch (Exception e) {
                Log.e("tjl", "写入gps失败:" + e.getMessage());
                MyToastUtil.showShort(getContext(), "写入数据库失败:" + e.getMessage());
            }
            emitter.onNext("");
        }).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
                .subscribe((o) -> {

                });
    }


    /**
     * 修正gps值,需要同步处理gps缓存集和实时桩号
     */
    private void handleGpsStake(double currentStake) {
        // Replaces any loading dialog still showing with a "处理中" one for the duration of the
        // correction.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("处理中...")
                .create();
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();

        if (scheduler == null) {
            schedulerExecutor = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(schedulerExecutor);
        }
        Observable.create(emitter -> {
            // The whole correction, including database work, runs on the executor thread under the
            // list lock, so location callbacks wait until it finishes.
            synchronized (pawGpsList) {
                //重置上次定位坐标
                lastLat = 0;
                lastLng = 0;
                logger.debug("手动处理桩号==》当前桩号值:" + currentStake);
                baseRoadCollect.setCurrentStake((float) currentStake);

                //处理Gps缓存集合
                DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CqjlGpsCache.class);
                try {
                    // Loads every stored point of this road section, oldest first.
                    List<CqjlGpsCache> dbList = dbService.getDao().queryRaw("select * from cqjl_gps_cache where rstId = ? order by createTime asc", dbService.getDao().getRawRowMapper(), String.valueOf(baseRoadCollect.getRsId())).getResults();
                    // Stored points beyond the corrected stake are deleted and equal ones are
                    // kept; with correction 12.0, points at 11.8 and 12.0 stay and 12.3 goes.
                    List<CqjlGpsCache> dbOutSidesF = dbList.stream().filter(p -> p.getRsStake().floatValue() > currentStake).collect(Collectors.toList());
                    //删除当前桩号以外的值
                    int deleteRows = dbService.deleteDatas(dbOutSidesF);
                    logger.debug("手动处理桩号==》处理db桩号 越界/全部:" + dbOutSidesF.size() + "/" + dbList.size()+",删除成功个数:"+deleteRows);

                    //过滤,只保留不超过当前桩号的缓存数据
                    List<CqjlGpsCache> cacheOutSidesF = pawGpsList.stream().filter(p -> p.getRsStake().floatValue() <= currentStake).collect(Collectors.toList());
                    logger.debug("手动处理桩号==》处理cache桩号 正常/全部:" + cacheOutSidesF.size() + "/" + pawGpsList.size());

                    // The list is only rebuilt when the filter actually removed something.
                    if (pawGpsList.size() != cacheOutSidesF.size()){
                        pawGpsList.clear();
                        pawGpsList.addAll(cacheOutSidesF);
                    }
                    // Mileage is rebuilt from the correction: start 10.0 and corrected 12.5 give
                    // 2.5 km, so totalDistance becomes 2500 m and later fixes add to it.
                    baseRoadCollect.setrMileage((float) (currentStake - baseRoadCollect.getStartStake()));
                    totalDistance = baseRoadCollect.getrMileage() * 1000;
                    // Posted to the view because this code runs on an executor thread, not the
                    // main thread.
                    tvStake.post(() -> {//界面更新
                        tvStake.setText(Stake2FloatUtils.FloatToMilestoneNo(currentStake));
                        tvMileage.setText("" + NumberUtil.round(totalDistance / 1000, 3).floatValue());
                    });

                    logger.debug("手动处理桩号==》修正采集距离:" + baseRoadCollect.getrMileage());
                    //更新采集修正后的历程
                    DBService cqjlBaseRoadCollectService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CqjlBaseRoadSectionCollect.class);
                    // Persists the corrected stake and mileage before any further fix is accepted.
                    cqjlBaseRoadCollectService.updateData(baseRoadCollect);
                    MyToastUtil.showShort(getContext(), "校验成功");
                } catch (SQLException e) {
                    logger.debug("手动处理桩号==》报错:"+e.getMessage());
                    MyToastUtil.showShort(getContext(), "校验失败," + e.getMessage());
                }
            }
            emitter.onNext("");
        }).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    saveGpsList();
                });
    }


    private void stopTimeCounter() {
        // Removing the posted callback stops the elapsed-time counter; it is called both on stop
        // and on destroy.
        if (mHandler != null && mCounter != null) {
            mHandler.removeCallbacks(mCounter);
        }
    }


    //获取设备基本状态
    protected void getWifiAndBatteryAndGpsStatus() {
        getDeviceStatus();
        //使用RxJava进行固定间隔处理，5秒检测一次
        subscribe = Observable.interval(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).
                subscribe(aLong -> {
                    getDeviceStatus();
                });

    }

    private void getDeviceStatus() {
        //设备状态监测
        if (checkStartBatteryStatus == null) {
            return;
        }

        //获取电电池状态
        BatteryManager batteryManager = (BatteryManager) getLifecycleActivity().getSystemService(Context.BATTERY_SERVICE);
        // Battery level in percent; 60 and above shows the ok colour, 20 to 59 shows the normal
        // colour with the same icon, and below 20 shows the error colour and icon. For example, 45
        // gives the normal colour.
        int battery = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        checkStartBatteryStatus.setText(battery + "%");
        if (battery >= 60) {
            checkStartBatteryStatus.setTextColor(getResources().getColor(R.color.battery_status_ok));
            patrolPrepareImgBattery.setImageResource(R.drawable.icon_battery_normal);
        } else if (battery >= 20) {
            checkStartBatteryStatus.setTextColor(getResources().getColor(R.color.battery_status_normal));
            patrolPrepareImgBattery.setImageResource(R.drawable.icon_battery_normal);
        } else {
            checkStartBatteryStatus.setTextColor(getResources().getColor(R.color.battery_status_err));
            patrolPrepareImgBattery.setImageResource(R.drawable.icon_battery_error);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the battery poll, location updates and timer so none of them touch views after
        // destruction.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        stopAndroidLocService();
        stopTimeCounter();
        // shutdown still runs writes already submitted but accepts no new ones, and nulling both
        // fields makes a later save build a new executor.
        if (schedulerExecutor != null) {
            schedulerExecutor.shutdown();
            schedulerExecutor = null;
            scheduler = null;
        }
    }

    @Override
    protected void onBackPressed() {
        // While the location flag is set, back only shows a toast, so the run can be left only
        // through the stop button.
        if (isOnAndroidLocServer) {
            MyToastUtil.showShort(getContext(), "正在采集中！");
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected boolean isKeepAlwaysLight() {
        return true;
    }
}
