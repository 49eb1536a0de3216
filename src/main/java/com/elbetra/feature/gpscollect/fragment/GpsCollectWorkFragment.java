/*
 * Runs one road-collection session: it takes a BaseRoadCollect from the arguments, continues its
 * stored mileage, and starts an elapsed-time counter, a battery poll, a start countdown and
 * location updates. Each location fix updates the coordinate and mileage views and buffers a
 * GpsCache point. When more than 20 points are buffered, they are flushed to the database on a
 * lazily created single-thread scheduler. The stop button asks for confirmation, then runs a final
 * save that also records the end time and mileage, and opens the detail fragment with the same
 * record. onDestroy releases the poll, the location listeners, the counter and the executor.
 */
package com.elbetra.feature.gpscollect.fragment;

import android.content.Context;
import android.location.Location;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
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
import cn.hutool.core.util.NumberUtil;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.gpscollect.entity.BaseRoadCollect;
import com.elbetra.feature.gpscollect.entity.GpsCache;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.AndroidLocationUtil;
import com.elbetra.util.location.GpsStatusUtil;
import com.elbetra.util.time.MyCountTimer;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class GpsCollectWorkFragment extends BaseQMUIFragment {

    @BindView(R.id.gps_collect_work_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.disaster_work_tv_long)
    TextView tvLong;
    @BindView(R.id.disaster_work_tv_lat)
    TextView tvLat;
    @BindView(R.id.disaster_work_tv_mileage)
    TextView tvMileage;
    @BindView(R.id.disaster_work_tv_check_road_disaster_hours)
    TextView tvCheckRoadDisasterHours;
    @BindView(R.id.disaster_work_tv_check_road_disaster_minutes)
    TextView tvCheckRoadDisasterMinutes;
    @BindView(R.id.disaster_work_tv_check_road_disaster_seconds)
    TextView tvCheckRoadDisasterSeconds;
    @BindView(R.id.disaster_work_patrol_prepare_img_gps)
    ImageView patrolPrepareImgGps;
    @BindView(R.id.gps_count)
    TextView gps_count;
    @BindView(R.id.gps_desc)
    TextView gps_desc;
    @BindView(R.id.disaster_work_patrol_prepare_img_battery)
    ImageView patrolPrepareImgBattery;
    @BindView(R.id.disaster_work_check_start_battery_status)
    TextView checkStartBatteryStatus;
    /**
     * Set once location listeners are registered. It stops startAndroidLocService from registering
     * them twice, and while it is true onBackPressed shows a toast instead of leaving.
     */
    private boolean isOnAndroidLocServer = false;
    /**
     * Running distance. initContent seeds it with the stored mileage times 1000, and it is
     * displayed and stored divided by 1000 and rounded to 3 decimals.
     */
    private double totalDistance = 0;
    /**
     * Previous fix. Distance is added only when both previous values are above zero, so the first
     * fix (both still 0) only sets the starting point.
     */
    private double lastLat =0;
    private double lastLng=0;
    /**
     * Points not yet written to the database. The location callback appends to it, and the save
     * executor's thread copies it and trims it, so it is a synchronized list.
     */
    private List<GpsCache> pawGpsList=Collections.synchronizedList(new ArrayList<>());
    private QMUITipDialog mLoadingDialog;
    AndroidLocationUtil.LocationListenerX locationListenerX =new AndroidLocationUtil.LocationListenerX() {

        @Override
        public void doLocation(Location location) {

            if (null ==  location){
                return;
            }
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            //计算里程
            if (lastLat >0 && lastLng> 0){
                LatLng latLng1 = new LatLng(lastLat, lastLng);
                LatLng latLng2 = new LatLng(lat, lng);
                float distance = AMapUtils.calculateLineDistance(latLng1, latLng2);
                totalDistance += distance;
            }
            // Stored before rounding, so the next segment is measured from the unrounded position.
            lastLat = lat;
            lastLng = lng;

            double dLat = NumberUtil.round(lat, 6).doubleValue();// 纬度
            double dLng = NumberUtil.round(lng, 6).doubleValue();// 经度

            // Converts metres per second to kilometres per hour, e.g. 5 m/s × 3.6 = 18.
            int iSpeed = NumberUtil.round(location.getSpeed() * 3.6, 0).intValue();// 速度
            long iAltitude = Math.round(location.getAltitude());// 海拔高
            int iPrecision = Math.round(location.getAccuracy());// 精度

            tvLong.setText(""+dLng);
            tvLat.setText(""+dLat);

            // Example: totalDistance 1234.5678 / 1000 = 1.2345678, which rounds to 1.235 for
            // display. This same value becomes the point's stake and, through the view text, the
            // saved mileage.
            float meters= NumberUtil.round(totalDistance/1000, 3).floatValue();
            tvMileage.setText(""+meters);
            addGpsCache(dLat,dLng,meters);
        }

        @Override
        public void doRefreshStake(MilestoneInfo milestoneInfo) {

        }

    };

    private BaseRoadCollect baseRoadCollect;
    /**
     * Shows satellites in use over satellites seen, e.g. "8/12颗".
     */
    GpsStatusUtil.GpsStatusListenerX gpsStatusListenerX=new GpsStatusUtil.GpsStatusListenerX() {
        @Override
        public void onGpsStatusChangedX(int satelliteary, int useSatelliteCount) {
            gps_count.setText(useSatelliteCount+ "/" + satelliteary + "颗");
        }

        @Override
        public void onGpsStatusDesc(String desc) {

        }
    };
    SureCancelDialog sureCancelDialog;
    /**
     * 记时有关变量
     */
    private long mCount = 0;
    private long startTime;
    /**
     * The first run fixes startTime, so elapsed time counts from that run, about 3 s after
     * initContent. Example: 3725 s gives 1 h, (3725 − 3600) / 60 = 2 min, 3725 − 3600 − 120 = 5 s.
     * It reposts itself every 1000 ms until stopTimeCounter removes it, and skips the views once
     * the binding has cleared them.
     */
    private Runnable mCounter = new Runnable() {
        public void run() {
          if (startTime==0){
             startTime= new Date().getTime();
          }
            mCount = (new Date().getTime()-startTime) / 1000;
            long hours = mCount / 3600;
            long minutes = (mCount - hours * 3600) / 60;
            long seconds = mCount - hours * 3600 - minutes * 60;
            if (tvCheckRoadDisasterHours!=null){
                tvCheckRoadDisasterHours.setText(""+hours);
                tvCheckRoadDisasterMinutes.setText(""+minutes);
                tvCheckRoadDisasterSeconds.setText(""+seconds);
            }
            mHandler.postDelayed(this, 1000);


        }
    };
    private Handler mHandler = new Handler();
    @BindView(R.id.disaster_work_btn_CountTimer)
    Button btnCountTimer;
    @BindView(R.id.disaster_work_layout_timer)
    LinearLayout layoutTimer;
    @BindView(R.id.gps_collect_work_stop_btn)
    Button mBtnStop;
    /**
     * Single-thread scheduler, so periodic and final saves run in the order they were submitted.
     * onDestroy shuts it down and clears it.
     */
    private Scheduler scheduler;
    private ExecutorService schedulerExecutor;
    /**
     * Handle for the 5-second device-status poll, disposed in onDestroy.
     */
    private Disposable subscribe;




    @Override
    protected View onCreateViewPlus() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_gps_collect_work, null);

        return root;
    }



    /**
     * Requires a "BaseRoadCollect" entry in the arguments, and a null stored mileage counts as 0.
     * Mileage is seeded before location starts so the first fixes add to the stored distance
     * rather than to zero.
     */
    @Override
    protected void initContent() {
        mTitleBar.setTitle("桩号采集");
        mTitleBar.setOnClickListener(v -> {
            onBackPressed();
        });

        Bundle bundle = getArguments();
        baseRoadCollect = (BaseRoadCollect) bundle.getSerializable("BaseRoadCollect");
        float mileage=baseRoadCollect.getrMileage()==null?0:baseRoadCollect.getrMileage();
        totalDistance=mileage*1000;
        float meters= NumberUtil.round(totalDistance/1000, 3).floatValue();
        tvMileage.setText(""+meters);
        //开始计时
        mHandler.postDelayed(mCounter, 3000);
        //设备状态
        getWifiAndBatteryAndGpsStatus();
        //开始倒计时
        MyCountTimer countTimer = new MyCountTimer(3000, 1000, btnCountTimer, layoutTimer);
        countTimer.start();
        //开启定位
        startAndroidLocService();

    }
    /**
     * Dismisses any dialog still showing, so repeated taps leave only one confirmation. Only the
     * sure button acts; cancel just closes the dialog.
     */
    @OnClick(R.id.gps_collect_work_stop_btn)
    public void stopCollect(View v){
        if (null != sureCancelDialog && sureCancelDialog.isShowing()) {
            sureCancelDialog.dismiss();
        }
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("提示").setTxtSure("完成").setTxtCancel("取消")
                .setContent("您是否采集完成！")
                .setOnSureClickListener(view -> {
                    sureCancelDialog.dismiss();
                    MyToastUtil.showShort(getContext(), "已停止采集");
                    //保存数据库
                    saveGpsListAndFinish();
                    stopAndroidLocService();
                    stopTimeCounter();

                });
        sureCancelDialog.show();
    }

    @Override
    protected boolean isKeepAlwaysLight() {
        return true;
    }

    /**
     * 启动定位服务
     */
    private void startAndroidLocService() {
        if (!isOnAndroidLocServer) {
            AndroidLocationUtil manager = AndroidLocationUtil.getInstance(getContext());

            manager.requestLocation(locationListenerX, 2000, false);
            GpsStatusUtil.getInstance(getContext()).requestGpsStatus(gpsStatusListenerX);
            isOnAndroidLocServer = true;
            MyToastUtil.showShort(getContext(),"定位服务启动成功");
        }
    }
    /**
     * 停止定位服务
     */
    private void stopAndroidLocService() {
        if (isOnAndroidLocServer) {
            AndroidLocationUtil manager = AndroidLocationUtil.getInstance(getContext());
            manager.stopLocation();
            GpsStatusUtil.getInstance(getContext()).stopLocation();
        }
    }
   /**
    * Buffers only points with both coordinates above zero. The size check sits outside that test,
    * so it runs on every fix, and the 21st buffered point triggers a flush of the whole list.
    */
   private void  addGpsCache( double dLat, double dLng, float meters){
       if (dLng>0&&dLat>0){
           GpsCache pawGpsCache = new GpsCache();
           pawGpsCache.setRsLat(""+dLat);
           pawGpsCache.setRsLong(""+dLng);
           pawGpsCache.setRsStake(meters);
           pawGpsCache.setrId(baseRoadCollect.getrId());
           pawGpsList.add(pawGpsCache);
       }
        if (pawGpsList.size()>20){
            Log.d("GpsCollect","存一下gps数据");
            saveGpsList();
        }
   }
    //保存完毕后进入详情页面
    private void saveGpsListAndFinish(){
       if ( mLoadingDialog!=null&& mLoadingDialog.isShowing()){
           mLoadingDialog.dismiss();
       }
        mLoadingDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.show();
       if (scheduler==null){
           // Created lazily and shared with saveGpsList, so both saves run one after the other on
           // the same thread.
           schedulerExecutor = Executors.newSingleThreadExecutor();
           scheduler = Schedulers.from(schedulerExecutor);
        }
        Observable.create(e->{
            try {
                // Inserts a copy and removes the copied points from the live list only after the
                // insert succeeds. If the insert fails, the points stay for a later save.
                List<GpsCache> list=new ArrayList<>();
                list.addAll(pawGpsList);
                DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GpsCache.class);
                dataBase.insertDatas(list);
                pawGpsList.subList(0, list.size()).clear();
                //更新总表
                DBService baseCollectDB = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadCollect.class);
                //结束时间
                baseRoadCollect.setrEndTime( DateUtil.format(DateUtil.date(),"yyyy-MM-dd HH:mm:ss"));
                //里程
                if (tvMileage!=null){
                    String meter = tvMileage.getText().toString();
                    Float meterFloat = NumberUtil.parseNumber(meter).floatValue();
                    baseRoadCollect.setrMileage(meterFloat);
                }
                //更新总里程和结束时间
                baseCollectDB.updateData(baseRoadCollect);

                List gpsList = baseCollectDB.queryAll();
                Log.e("GpsCollect","查询个数:"+gpsList.size());
            } catch (Exception e2) {
                Log.e("GpsCollect","写入gps失败:"+e2.getMessage());
                MyToastUtil.showShort(getContext(),"写入数据库失败:"+e2.getMessage());
            }
            // Emitted after the try/catch, so navigation to the detail page happens even when the
            // writes failed.
            e.onNext("");
        })
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s->{
                  GpsCollectDetailFragment fragment=new GpsCollectDetailFragment();
                  Bundle bundle=new Bundle();
                  bundle.putSerializable("BaseRoadCollect",baseRoadCollect);
                  fragment.setArguments(bundle);
                  startFragmentAndDestroyCurrent(fragment);
                    if ( mLoadingDialog!=null&& mLoadingDialog.isShowing()){
                       mLoadingDialog.dismiss();
                    }
                } );

    }
    /**
     * Periodic flush. It runs the same insert-then-trim of the buffer and the mileage update as
     * the final save, but sets no end time and has nothing to do when it finishes.
     */
    private void saveGpsList(){
        if (scheduler==null){
            schedulerExecutor = Executors.newSingleThreadExecutor();
            scheduler = Schedulers.from(schedulerExecutor);
        }
        Observable.create(e->{
            try {
                List<GpsCache> list=new ArrayList<>();
                list.addAll(pawGpsList);
                DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GpsCache.class);
                dataBase.insertDatas(list);
                pawGpsList.subList(0, list.size()).clear();

                DBService baseBaseRoadCollectDB = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadCollect.class);
                if (tvMileage!=null){
                    String meter = tvMileage.getText().toString();
                    Float meterFloat = NumberUtil.parseNumber(meter).floatValue();
                    baseRoadCollect.setrMileage(meterFloat);
                }
                //更新总里程
                baseBaseRoadCollectDB.updateData(baseRoadCollect);
            } catch (Exception e2) {
                Log.e("GpsCollect","写入gps失败:"+e2.getMessage());
                MyToastUtil.showShort(getContext(),"写入数据库失败:"+e2.getMessage());
            }
            e.onNext("");
        })
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s->{

                } );

    }

    /**
     * Removes pending runs of the elapsed-time counter, which stops it reposting.
     */
    private void stopTimeCounter(){
        if (mHandler!=null&&mCounter!=null){
            mHandler.removeCallbacks(mCounter);
        }

    }
    /**
     * 获取电池电量状态
     */
    protected void getWifiAndBatteryAndGpsStatus() {
        getDeviceStatus();
        //每5秒刷新一次设备状态
        subscribe = Observable.interval(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((no) -> {
                    getDeviceStatus();
                });
    }

    /**
     * Thresholds: 60% and above uses the ok colour, 20–59% the normal colour, and below 20% the
     * error colour and error icon. It is skipped once the binding has cleared the view.
     */
    private void getDeviceStatus() {
        //电池电量
        if (checkStartBatteryStatus != null) {
            BatteryManager batteryManager = (BatteryManager) getLifecycleActivity().
                    getSystemService(Context.BATTERY_SERVICE);
            int power = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            checkStartBatteryStatus.setText(power + "%");
            if (power >= 60) {
                checkStartBatteryStatus.setTextColor(getResources().getColor(R.color.battery_status_ok));
                patrolPrepareImgBattery.setImageResource(R.drawable.icon_battery_normal);
            } else if (power >= 20) {
                checkStartBatteryStatus.setTextColor(getResources().getColor(R.color.battery_status_normal));
                patrolPrepareImgBattery.setImageResource(R.drawable.icon_battery_normal);
            } else {
                checkStartBatteryStatus.setTextColor(getResources().getColor(R.color.battery_status_err));
                patrolPrepareImgBattery.setImageResource(R.drawable.icon_battery_error);
            }
        }
    }
    /**
     * shutdown lets an already queued save finish but accepts no new ones. Nulling the scheduler
     * makes a later save build a fresh executor.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        stopAndroidLocService();
        stopTimeCounter();
        if (schedulerExecutor != null) {
            schedulerExecutor.shutdown();
            schedulerExecutor = null;
            scheduler = null;
        }

    }
    @Override
    protected void onBackPressed() {
        if (isOnAndroidLocServer){
            MyToastUtil.showShort(getContext(),"正在采集中！");
        }else {
            super.onBackPressed();
        }

    }
}
