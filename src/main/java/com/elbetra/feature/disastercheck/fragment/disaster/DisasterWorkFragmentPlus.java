/*
 * Runs one disaster-check collection session. On start it raises the static session flags, starts
 * the location service, loads or creates the CheckRoadMain record and its GpsZhdc track row, and
 * starts a one-second elapsed-time counter and a five-second GPS and battery poll. Location
 * callbacks buffer points in memory and append them to the track row's JSON every 20 points.
 * Service results post to a Handler that redraws coordinates and mileage and fills the shared
 * static MarkVo. Road selection runs through a dialog and EventBus events into the collect and
 * road-map screens; ending saves the record and opens the finish map, while backing out without
 * isBucai deletes the record and its dependent rows and files.
 */
package com.elbetra.feature.disastercheck.fragment.disaster;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.NumberUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.service.IRequestResultListener;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ConstantB;
import com.elbetra.config.Constants;
import com.elbetra.config.DBCommon;
import com.elbetra.feature.base.vo.MarkVo;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.cimscheck.entity.GpsZhdc;
import com.elbetra.feature.cimscheck.view.CheckRoadTypesView;
import com.elbetra.feature.disastercheck.entity.ZhGpsVo;
import com.elbetra.feature.disastercheck.entity.eventbus.DisasterSelectRoadEvent;
import com.elbetra.feature.disastercheck.entity.eventbus.DisasterSelectRoadMapEvent;
import com.elbetra.feature.disastercheck.entity.eventbus.SelectRoadMapEvent;
import com.elbetra.feature.disastercheck.view.DisasterSelectRoadDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.GpsUtil;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.time.MyCountTimer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * @description: 灾害检测作业页
 **/
public class DisasterWorkFragmentPlus extends BaseQMUIFragment {

    @BindView(R.id.disaster_work_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.disaster_work_tv_lat)
    TextView tvLat;
    @BindView(R.id.disaster_work_tv_long)
    TextView tvLong;
    @BindView(R.id.disaster_work_tv_mileage)
    TextView tvMileage;
    @BindView(R.id.disaster_work_layout_check_road_fragment_latlng)
    LinearLayout layoutCheckRoadFragmentLatlng;
    @BindView(R.id.disaster_work_tv_end_check)
    TextView tvEndCheck;
    @BindView(R.id.disaster_work_check_road_type_view)
    CheckRoadTypesView checkRoadTypeView;
    @BindView(R.id.disaster_work_layout_check_road_fragment_disaster)
    LinearLayout layoutCheckRoadFragmentDisaster;
    @BindView(R.id.disaster_work_check_start_gps_status)
    TextView checkStartGpsStatus;
    @BindView(R.id.disaster_work_check_start_battery_status)
    TextView checkStartBatteryStatus;
    @BindView(R.id.disaster_work_tv_check_road_disaster_hours)
    TextView tvCheckRoadDisasterHours;
    @BindView(R.id.disaster_work_tv_check_road_disaster_minutes)
    TextView tvCheckRoadDisasterMinutes;
    @BindView(R.id.disaster_work_tv_check_road_disaster_seconds)
    TextView tvCheckRoadDisasterSeconds;
    @BindView(R.id.disaster_work_tv_check_road_disaster_mileage)
    TextView tvCheckRoadDisasterMileage;
    @BindView(R.id.disaster_work_lc_tv)
    TextView lcTv;
    @BindView(R.id.disaster_work_patrol_prepare_img_gps)
    ImageView patrolPrepareImgGps;
    @BindView(R.id.disaster_work_patrol_prepare_img_battery)
    ImageView patrolPrepareImgBattery;
    @BindView(R.id.disaster_work_btn_CountTimer)
    Button btnCountTimer;
    @BindView(R.id.disaster_work_layout_timer)
    LinearLayout layoutTimer;
    @BindView(R.id.disaster_work_gps_state_tv)
    TextView gpsStateTv;

    /**
     * Rebuilt on every DisasterSelectRoadEvent and handed to the collect screen in the bundle; the
     * listener parameter of the same name inside mRequestResultListener shadows this field.
     */
    private MilestoneInfo mMilestoneInfo = null;
    /**
     * Taken from the "checkType" argument and used as the title and as the dialog's check type; it
     * stays empty when the argument is absent.
     */
    private String checkType = "";
    //添加默认里程图变量
    private String bdSubsysid = "disaster_check_common";
    /**
     * Both result codes are compared only for requestCode 1 in onFragmentResult.
     */
    public static final int ResultCode_RefreshCkCount = 101;
    public static final int ResultCode_BuCai = 102;// 补采结果
    private DisasterSelectRoadDialog mDisasterSelectRoadDialog;
    /**
     * Static and shared, so it outlives this fragment; the two setMarkData overloads each
     * overwrite a different group of its fields.
     */
    public static MarkVo markVo = new MarkVo();
    private CheckRoadMain checkRoadMain; // 一次检测任务数据
    /**
     * Reused from the database when a row with the same rcmId exists, otherwise inserted new in
     * saveRcmMain; its gzContent holds the whole track as one JSON array.
     */
    private GpsZhdc gpsZhdc; // 一次相同任务轨迹记录
    private SureCancelDialog sureCancelDialog;
    //20个gps点缓存
    private List<ZhGpsVo> zhGpsCacheList = new ArrayList<ZhGpsVo>();
    /**
     * Static, so it survives this instance; true from initContent and after a ResultCode_BuCai
     * result, false after endCollect, a confirmed exit or onDestroy. doEndCheck refuses to end
     * when it is false.
     */
    public static boolean isOnDisasterCollect = false;// 是否在采集
    /**
     * Copied from checkRoadMain's rcmId in initContent and saveRcmMain and set to null in
     * onDestroy.
     */
    public static String checkRoadMainId = "";// 保存在栈中的图层字段，根据该字段判断
    /**
     * Zero means the counter has not ticked yet; mCounter sets it on its first run, about three
     * seconds after initContent. The ResultCode_BuCai path does not reset it, so elapsed time
     * keeps counting from the first start.
     */
    private long startTime;
    /**
     * Ensures the three-second MyCountTimer starts at most once per fragment instance.
     */
    private boolean timerShow;
    /**
     * The five-second device-status subscription; disposed in onDestroy.
     */
    private Disposable subscribe;

    /**
     * Of the callbacks, only onRequestResult and onGpsLatLngNotify do work; onEnableGps always
     * answers true.
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public void onGpsEnabled(boolean enabled) {
        }

        @Override
        public void onRequestResult(MilestoneInfo mMilestoneInfo) {
            // The delivered info is not read here; the Handler re-reads DBCommon.nowlocation on
            // its own thread.
            mHandler.sendEmptyMessage(0);
        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {
        }

        @Override
        public void refreshNotice(String message) {
        }

        @Override
        public boolean onEnableGps(String message) {
            return true;
        }

        @Override
        public void onGpsLatLngNotify(Gps gpsInfo) {
            // Each fix is rounded to six decimals before caching, e.g. 30.12345678 becomes
            // 30.123457, and stamped with the current time formatted by Constants.gpsDateFormat.
            double lat = gpsInfo.getWgLat();//纬度
            double lon = gpsInfo.getWgLon();//经度
            String date = Constants.gpsDateFormat.format(new Date());
            ZhGpsVo zhGpsVo = new ZhGpsVo();
            zhGpsVo.setGmLat(NumberUtil.round(lat, 6).doubleValue());
            zhGpsVo.setGmLong(NumberUtil.round(lon, 6).doubleValue());
            zhGpsVo.setGmPostTime(date);
            zhGpsCacheList.add(zhGpsVo);
            // Flushes once 20 points are buffered; endCollect flushes any remainder below 20.
            if(zhGpsCacheList.size() >= 20){
                updateGpsToDb();
            }
        }
    };
    /**
     * Guards startPoiService and stopPoiService so the listener is registered at most once at a
     * time.
     */
    private boolean isStartPoiService = false;

    /**
     * Created without a Looper argument, it binds to the thread that creates the fragment; it
     * serves both the redraw messages and mCounter's delayed posts.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Skips the redraw when no fix exists yet or the views are not bound.
            if (DBCommon.nowlocation != null && tvLong != null) {
                Location location = DBCommon.nowlocation;
                String location_x = location.getLongitude() + "";
                String location_y = location.getLatitude() + "";

                // Strings longer than 10 characters are cut to their first 9, e.g. "116.39745678"
                // shows as "116.39745"; a string of exactly 10 characters is kept whole.
                tvLong.setText(location_x.length() > 10 ? location_x.substring(0, 9) : location_x);
                tvLat.setText(location_y.length() > 10 ? location_y.substring(0, 9) : location_y);
                // The shared distance is in metres and divided by 1000.0 before formatting, e.g.
                // 1234 becomes 1.234 passed to Constants.df3.
                tvMileage.setText("" + Constants.df3.format(MilestoneMonitorService.checkRoadMainDistance / 1000.0));
                tvCheckRoadDisasterMileage.setText("" + Constants.df3.format(MilestoneMonitorService.checkRoadMainDistance / 1000.0));
                // Only updates the in-memory record; the mileage reaches the database when
                // endCollect or a later updateData call writes the record.
                checkRoadMain.setMileage(MilestoneMonitorService.checkRoadMainDistance);

                String nowLocation = Constants.NowLocation;
                // Inserts a line break after the first 市, e.g. "X市Y" becomes "X市" and "Y" on two
                // lines; without 市 the address is used unchanged.
                if (nowLocation.contains("市")) {
                    try {
                        nowLocation = nowLocation.substring(0, nowLocation.indexOf("市") + 1) + "\n" + nowLocation.substring(nowLocation.indexOf("市") + 1, nowLocation.length());
                    } catch (Exception e) {
                        nowLocation = Constants.NowLocation;
                    }
                }

                // Stores the raw coordinates, the reshaped address and the current
                // ConstantB.rcType into the shared markVo.
                setMarkData(location.getLongitude(), location.getLatitude(), nowLocation, ConstantB.rcType);
            }
        }
    };
    //定时器
    private long mCount = 0;
    /**
     * Each run recomputes elapsed seconds from the wall clock instead of adding one, so late posts
     * cause no drift; it stops rescheduling once ConstantB.mIsstartCheck is false.
     */
    private Runnable mCounter = new Runnable() {
        @Override
        public void run() {
            if (!ConstantB.mIsstartCheck) {
                return;
            }
            if (startTime == 0) {
                startTime = new Date().getTime();
            }
            // Split into hours, minutes and seconds, e.g. 3725 s gives hour 1, minute (3725 -
            // 3600) / 60 = 2 and second 3725 - 3600 - 120 = 5.
            mCount = (new Date().getTime() - startTime) / 1000;
            long hour = mCount / 3600;
            long minute = (mCount - hour * 3600) / 60;
            long second = mCount - hour * 3600 - minute * 60;
            if (tvCheckRoadDisasterHours != null) {
                tvCheckRoadDisasterHours.setText(hour + "");
                tvCheckRoadDisasterMinutes.setText(minute + "");
                tvCheckRoadDisasterSeconds.setText(second + "");
            }
            // Re-checked after the update, so clearing the flag in endCollect or onDestroy ends
            // the loop after the current run.
            if (ConstantB.mIsstartCheck) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * A null bundle is replaced by an empty one, so getArguments() is non-null for instances
     * created here; exitClicked relies on that.
     */
    public static void showDisasterWorkFragment(BaseQMUIFragment fragment, Bundle bundle) {
        if(bundle == null){
            bundle = new Bundle();
        }
        DisasterWorkFragmentPlus disasterWorkFragment = new DisasterWorkFragmentPlus();
        disasterWorkFragment.setArguments(bundle);
        fragment.startFragment(disasterWorkFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_disaster_work_plus, null);
    }

    @Override
    protected void initContent() {
        isOnDisasterCollect = true;
        ConstantB.mIsstartCheck = true;
        startPoiService();
        Bundle extras = getArguments();
        if (extras != null) {
            // Resuming an old record also restores its mileage into the shared distance counter
            // before the labels are drawn from it.
            if (extras.containsKey("oldcheckRoadMain")) {
                checkRoadMain = (CheckRoadMain) extras.getSerializable("oldcheckRoadMain");
                Log.d("tjl", "有oldcheckRoadMain" + checkRoadMain.toString());
                checkRoadMainId = checkRoadMain.getRcmId();
                MilestoneMonitorService.checkRoadMainDistance = checkRoadMain.getMileage();
            }
            if (extras.containsKey("checkType")) {
                checkType = extras.getString("checkType");
                Log.d("tjl", "传递过来参数" + checkType);
                mTitleBarView.setTitle(checkType);
            }
            // A true isBucai hides the end button, so this session cannot be ended from here.
            if (extras.containsKey("isBucai")) {
                if (extras.getBoolean("isBucai")) {
                    tvEndCheck.setVisibility(View.GONE);
                }
            }
        }

        // 添加保存默认数据----采集需要路线，必须保存图层
        try {
            // Failures are only logged so the screen still opens without the type list.
            checkRoadTypeView.setInitNameAndId("", bdSubsysid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A type tap records its bdName in ConstantB.rcType, which later goes into markVo, and
        // replaces any open dialog so the field refers to a single dialog.
        checkRoadTypeView.setCheckAddCliclListener(entity -> {
            ConstantB.rcType = entity.getBdName();
            if (mDisasterSelectRoadDialog != null) {
                mDisasterSelectRoadDialog.dismiss();
                mDisasterSelectRoadDialog = null;
            }
            mDisasterSelectRoadDialog = new DisasterSelectRoadDialog(getContext(),
                    R.style.Custom_share_Dialog, checkType);
            mDisasterSelectRoadDialog.setCheckType(entity);
            mDisasterSelectRoadDialog.show();
        });

        if (DBCommon.nowlocation != null) {
            try {
                tvLat.setText(DBCommon.nowlocation.getLatitude() + "");
                tvLong.setText(DBCommon.nowlocation.getLongitude() + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        tvMileage.setText("" + Constants.df3.format(MilestoneMonitorService.checkRoadMainDistance / 1000.0));
        tvCheckRoadDisasterMileage.setText("" + Constants.df3.format(MilestoneMonitorService.checkRoadMainDistance / 1000.0));

        // Draws the GPS and battery status at once and schedules the five-second refresh.
        getWifiAndBatteryAndGpsStatus();
        layoutCheckRoadFragmentDisaster.setVisibility(View.VISIBLE);
        layoutCheckRoadFragmentLatlng.setVisibility(View.GONE);
        // The first counter run waits three seconds, matching the 3000 ms MyCountTimer started
        // below.
        mHandler.postDelayed(mCounter, 3 * 1000);

        tvEndCheck.setOnClickListener(v -> doEndCheck());
        mTitleBarView.setBackClickListener(view -> onBackPressed());
        saveRcmMain();
        // For a new record the shared distance is reset to 0. A resumed record keeps its restored
        // mileage, and checkRoadMainDistance continues from it.
        if (extras == null || !extras.containsKey("oldcheckRoadMain")) {
            MilestoneMonitorService.checkRoadMainDistance = 0;
        }
        if (!timerShow) {
            // Runs 3000 ms with 1000 ms ticks against btnCountTimer and layoutTimer.
            new MyCountTimer(3000, 1000, btnCountTimer, layoutTimer).start();
            timerShow = true;
        }
    }

    /**
     * Ends only an active session that has at least one CimsRoadCheck row for this rcmId; with
     * none a notice is shown, and a failed query just logs and returns without any dialog.
     */
    private void doEndCheck() {
        if(!isOnDisasterCollect){
            MyToastUtil.showShort(getContext(),"已结束采集");
            return;
        }
        DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
        try {
            // Takes the first matching row; null is treated as no collected data.
            CimsRoadCheck cimsRoadCheck = (CimsRoadCheck) dbService.queryForColumnFirst("rcmId", checkRoadMain.getRcmId());
            if(cimsRoadCheck == null){
                showNoticDialog("没有采集任何数据，请采集！");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Only the sure button has a listener, and only it ends collection; the cancel button
        // leaves the session running.
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("系统检测结果")
                .setTxtSure("确定完成")
                .setTxtCancel("补采")
                .setContent("你已完成采集，请确认是否完成采集？")
                .setOnSureClickListener(v -> {
            sureCancelDialog.dismiss();
            endCollect();
        });
        sureCancelDialog.show();
    }

    /**
     * Any dialog still showing is dismissed first, so the field always points at the one on
     * screen; the sure button is hidden, leaving only the cancel button.
     */
    private void showNoticDialog(String context) {
        if(sureCancelDialog != null && sureCancelDialog.isShowing()){
            sureCancelDialog.dismiss();
        }
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("系统检测结果")
                .setTxtSure("")
                .setTxtCancel("知道了")
                .setContent(context)
                .setSureBtnGONE()
                .setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();
                });
        sureCancelDialog.show();
    }


    /**
     * 结束采集，并界面跳转
     */
    private void endCollect() {
        // Flags and the location service are turned off before saving so no new points or mileage
        // arrive; the final flush then writes the remaining buffered points before the finish map
        // opens.
        isOnDisasterCollect = false;
        stopPoiService();
        ConstantB.mIsstartCheck = false;
        checkRoadMain.setRcmEndTime(Constants.zDateFormat.format(new Date()));
        checkRoadMain.setMileage(MilestoneMonitorService.checkRoadMainDistance);
        DBService checkCkm = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
        try {
            // A failed update is only logged; the finish map still opens with the in-memory
            // record.
            checkCkm.updateData(checkRoadMain);
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateGpsToDb();
        DisasterFinishMapFragmentPlus.showDisasterFinishMapFragment(this, null, checkRoadMain, bdSubsysid,true);
    }

    /**
     * 保存一次检测数据记录
     */
    private void saveRcmMain() {
        // A new record starts with an empty JSON object as its name; road selection later adds
        // roadName and roadCode to it.
        if (checkRoadMain == null) {
            checkRoadMain = CheckRoadMain.getInstance();
            JSONObject jsonObject = new JSONObject();
            checkRoadMain.setRcmName(jsonObject.toString());
        }
        checkRoadMainId = checkRoadMain.getRcmId();
        // A track row already stored for this rcmId is reused, as for a resumed record; if the
        // lookup throws, the list stays null and a new row is inserted.
        if (gpsZhdc == null) {
            DBService gpsDB = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GpsZhdc.class);
            List<GpsZhdc> gpsZhdcList = null;
            try {
                gpsZhdcList = (List<GpsZhdc>) gpsDB.queryByField("rcmId", checkRoadMainId);
            } catch (SQLException e) {
                e.printStackTrace();
            }
            if (gpsZhdcList != null && gpsZhdcList.size() > 0) {
                gpsZhdc = gpsZhdcList.get(0);
            } else {
                gpsZhdc = GpsZhdc.getInstance();
                gpsZhdc.setRcmId(checkRoadMain.getRcmId());
                try {
                    gpsDB.insert(gpsZhdc);
                    Log.d("tjl", "插入GpsZhdc成功");
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
        DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
        try {
            List<CheckRoadMain> checkRoadMainList = (List<CheckRoadMain>) dbService.queryByField("rcmId", checkRoadMainId);
            int i = 0;
            // Inserts when no row has this rcmId, otherwise updates, so calling this twice never
            // creates duplicates.
            if (CollectionUtil.isEmpty(checkRoadMainList)) {
                i = dbService.insert(checkRoadMain);
            } else {
                i = dbService.updateData(checkRoadMain);
            }
            Log.d("tjl", "插入checkRoadMain成功:" + i);
        } catch (Exception e) {
            Log.d("tjl", "插入checkRoadMain报错:" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // checkRoadMain is set in initContent, so the confirmation applies whenever the session
        // was set up.
        if (checkRoadMain != null) {
            exitClicked();
        } else {
            super.onBackPressed();
        }
    }

    public void exitClicked() {
        boolean isBucai = false;
        String content = "确定要取消并且退出本次采集吗？本次采集数据将被删除！";
        // getArguments() is used without a null check; showDisasterWorkFragment always supplies a
        // bundle.
        if (getArguments().containsKey("isBucai")) {
            isBucai = getArguments().getBoolean("isBucai");
            if (isBucai) {
                content = "是否确定要返回？";
            }
        }
        // Effectively final copy so the click lambda can read it.
        boolean isBucaiFinal = isBucai;
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("退出提示")
                .setTxtSure("退出")
                .setTxtCancel("取消")
                .setContent(content)
                .setOnSureClickListener(v -> {
                    isOnDisasterCollect = false;
                    stopPoiService();
                    sureCancelDialog.dismiss();
                    // Without isBucai the whole record is deleted; with it, the collected data is
                    // kept.
                    if (!isBucaiFinal) {
                        deleteRecord(checkRoadMain);
                    }
                    ConstantB.rcType = "路线";
                    // Calls the superclass directly, bypassing this class's override so the exit
                    // dialog is not shown again.
                    super.onBackPressed();
                })
                .setOnCancleClickListener(v -> {
                });
        sureCancelDialog.setCanceledOnTouchOutside(false);
        sureCancelDialog.show();
    }

    /**
     * 删除没用数据
     *
     * @param checkRoadMain
     */
    public void deleteRecord(CheckRoadMain checkRoadMain) {
        DBService checkCkm = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
        DBService dbFile = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
        DBService dbCimsCkItem = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
        DBService dbGpsZhdc = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GpsZhdc.class);
        try {
            List<CimsRoadCheck> cimsRoadCheckList = (List<CimsRoadCheck>) dbCimsCkItem.queryByColumn("rcmId", checkRoadMain.getRcmId());
            for (CimsRoadCheck cimsRoadCheck : cimsRoadCheckList) {
                List<FileUploadTable> imageList = (List<FileUploadTable>) dbFile.queryByColumn("tbid", cimsRoadCheck.getRcId());
                Log.d("tjl", "需要删除FileUploadTable.size=" + imageList.size());
                if (imageList.size() > 0) {
                    for (FileUploadTable fileUploadTable : imageList) {
                        File file = new File(fileUploadTable.getFilePath());
                        // The boolean result of File.delete is ignored; the table row is deleted
                        // regardless.
                        if (file.exists()) file.delete();
                        int deleteResultFileFile = dbFile.deleteData(fileUploadTable);
                        Log.d("tjl", "删除FileUploadTable=" + deleteResultFileFile);
                    }
                }
                int deleteResultCheckItem = dbCimsCkItem.deleteData(cimsRoadCheck);
                Log.d("tjl", "删除ckItem=" + deleteResultCheckItem);
            }
            int deleteResultCheckRoadMain = checkCkm.deleteData(checkRoadMain);
            Log.d("tjl", "删除ckm=" + deleteResultCheckRoadMain);
            List<GpsZhdc> gpsZhdcList = (List<GpsZhdc>) dbGpsZhdc.queryByColumn("rcmId", checkRoadMain.getRcmId());
            if (gpsZhdcList.size() > 0) {
                int deleteResultgpsZhdcList = dbGpsZhdc.deleteDatas(gpsZhdcList);
                Log.d("tjl", "删除gpsZhdcList=" + deleteResultgpsZhdcList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the coordinate labels each time the screen returns.
        initialMilestoneInfo();
    }

    @Override
    public void onDestroy() {
        // Clears the static session state, stops the location service and removes the counter and
        // status poll so none of them keep running for a destroyed view.
        super.onDestroy();
        checkRoadMainId = null;
        isOnDisasterCollect = false;
        stopPoiService();
        ConstantB.mIsstartCheck = false;
        if(mHandler != null && mCounter != null){
            mHandler.removeCallbacks(mCounter);
        }
        if(subscribe != null && !subscribe.isDisposed()){
            subscribe.dispose();
        }
    }

    /**
     * Parses the stored JSON track, appends the buffered points and writes the whole array back,
     * e.g. 40 stored plus 20 buffered writes 60. On a SQLException the previous JSON is restored
     * and the buffer kept, so the same points are retried without duplicates.
     */
    private void updateGpsToDb() {
        String gzContent = gpsZhdc.getGzContent();
        Gson gson = new Gson();
        List<ZhGpsVo> zhGpsVoList = gson.fromJson(gzContent, new TypeToken<List<ZhGpsVo>>() {
        }.getType());
        zhGpsVoList.addAll(zhGpsCacheList);
        gpsZhdc.setGzContent(gson.toJson(zhGpsVoList));
        DBService gpsDB = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GpsZhdc.class);
        try {
            int updateGpsZhdc = gpsDB.updateData(gpsZhdc);
            zhGpsCacheList.clear();
            Log.d("tjl","20个点更新一次表" + updateGpsZhdc);
        } catch (SQLException e) {
            gpsZhdc.setGzContent(gzContent);
            e.printStackTrace();
        }
    }


    /**
     * 启动定位服务
     */
    public void startPoiService() {
        // A second call only shows a toast instead of registering the listener again.
        if (!isStartPoiService) {
            startPoiServiceXXX(mRequestResultListener);
            isStartPoiService = true;
        } else {
            MyToastUtil.showShort(getContext(), "定位服务已启动");
        }

    }

    /**
     * 停止定位服务
     */
    public void stopPoiService() {
        if (isStartPoiService) {
            stopPoiServiceXXX(false, mRequestResultListener);
        }
        // Reset unconditionally so the next startPoiService call always registers again.
        isStartPoiService = false;
    }

    /**
     * Position overload: called from the Handler with longitude, latitude, address and check type.
     */
    public void setMarkData(double location_x, double location_y, String nowLocation, String rcType) {
        markVo.setJd(location_x);
        markVo.setWd(location_y);
        markVo.setNowLocation(nowLocation);
        markVo.setRcType(rcType);
    }

    /**
     * Road overload: the road id is written to both the rId and r_id fields.
     */
    public void setMarkData(String rId, float stakeFloat, String roadName) {
        markVo.setrId(rId);
        markVo.setStakeFloat(stakeFloat);
        markVo.setRoad_name(roadName);
        markVo.setR_id(rId);
    }

    /**
     * Shows the current fix with the same 10-character truncation as the Handler; the
     * MilestoneInfo built here stays local to this method.
     */
    public void initialMilestoneInfo() {

        if (DBCommon.nowlocation != null) {
            Location location = DBCommon.nowlocation;
            String location_x = location.getLongitude() + "";
            String location_y = location.getLatitude() + "";
            tvLong.setText(location_x.length() > 10 ? location_x.substring(0, 9) : location_x);
            tvLat.setText(location_y.length() > 10 ? location_y.substring(0, 9) : location_y);
            MilestoneInfo milestoneInfo = new MilestoneInfo();
            milestoneInfo.setLatitude(location.getLatitude());
            milestoneInfo.setLongitude(location.getLongitude());
            milestoneInfo.setSpeed(location.getSpeed());
        }
    }

    // 选择路线图
    @Subscribe
    public void onEventMainThread(SelectRoadMapEvent selectRoadMapEvent) {
        // Relies on mDisasterSelectRoadDialog having been created by a type tap earlier.
        mDisasterSelectRoadDialog.setSelectMap(selectRoadMapEvent.getRid());
        mDisasterSelectRoadDialog.show();
    }

    // 添加路线图，进行拍照
    @Subscribe
    public void onEventMainThread(DisasterSelectRoadMapEvent disasterSelectRoadMapEvent) {
        SelectRoadMapFragmentPlus selectRoadMapFragment = new SelectRoadMapFragmentPlus();
        selectRoadMapFragment.setArguments(disasterSelectRoadMapEvent.getBundle());
        // Request code 2 comes back through onFragmentResult; the dialog is hidden rather than
        // dismissed so it can be shown again with the chosen road.
        startFragmentForResult(selectRoadMapFragment, 2);
        mDisasterSelectRoadDialog.hide();
    }

    // 将获取到的路线图的路线以及起始点，返回页面
    @Subscribe
    public void onEventMainThread(DisasterSelectRoadEvent disasterSelectRoadEvent) {
        // Reads the "baseRoad" and "stake" entries from the event map and builds a fresh
        // MilestoneInfo from them.
        mMilestoneInfo = new MilestoneInfo();
        Map<String, Object> disasterSelectRoadMap = disasterSelectRoadEvent.getMap();
        BaseRoad baseRoad = (BaseRoad) disasterSelectRoadMap.get("baseRoad");
        String areaCode = "";
        // Ids shorter than 10 characters leave areaCode empty; a 12-character id yields its
        // characters 7 to 12.
        if (baseRoad.getrId().length() >= 10) {
            // 取路线ID末6位作为区域编码
            areaCode = baseRoad.getrId().substring(baseRoad.getrId().length() - 6);
        }
        BaseRoadStake baseRoadStake = (BaseRoadStake) disasterSelectRoadMap.get("stake");
        mMilestoneInfo.setBaseRoad(baseRoad);
        mMilestoneInfo.setRoadCode(baseRoad.getrCode());
        mMilestoneInfo.setMilestoneNo(baseRoadStake.getRsStake());
        mMilestoneInfo.setRoadId(baseRoad.getrId());
        mMilestoneInfo.setRoadName(baseRoad.getrName());
        mMilestoneInfo.setRoadDirection(baseRoadStake.getRsIsup());

        // 标注定位点
        setMarkData(baseRoad.getrId(), baseRoadStake.getRsStake().floatValue(), baseRoad.getrName());
        try {
            // Merges roadName and roadCode into the JSON held in rcmName and persists the record;
            // any parse or database error is only logged.
            JSONObject jsonObject = new JSONObject(checkRoadMain.getRcmName());
            jsonObject.put("roadName", baseRoad.getrName());
            jsonObject.put("roadCode", baseRoad.getrCode());
            checkRoadMain.setRcmName(jsonObject.toString());
            ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class).updateData(checkRoadMain);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ArrayList<String> checkTypes = new ArrayList<>();
        // With the default "disaster_check_common" this adds the three point types; checkTypes is
        // put in the bundle only when non-empty.
        if (bdSubsysid.startsWith("disaster_check")) {
            checkTypes.add("起点");
            checkTypes.add("中间点");
            checkTypes.add("终点");
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("Milestone", mMilestoneInfo);
        if (checkTypes.size() > 0) {
            bundle.putStringArrayList("checkTypes", checkTypes);
        }
        bundle.putString("bdSubsysid", bdSubsysid);
        bundle.putString("areaCode", areaCode);
        bundle.putSerializable("mCurrentCheckType", disasterSelectRoadEvent.getmCurrentCheckType());// 当前采集类型
        DisasterCollectFragment.showDisasterCollectFragment(this,bundle);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        Log.e("tjl","在工作界面，收到结果,requestCode="+requestCode+",resultCode="+resultCode);
        // ResultCode_BuCai resumes collection: the service and flags come back on and the counter
        // restarts at once; removeCallbacks first keeps a single counter loop, and startTime is
        // kept so elapsed time continues.
        if (requestCode == 1) {
            if (resultCode == ResultCode_BuCai) {
                startPoiService();
                ConstantB.mIsstartCheck = true;
                isOnDisasterCollect = true;
                mHandler.removeCallbacks(mCounter);
                mHandler.post(mCounter);
            } else if (resultCode == ResultCode_RefreshCkCount) {
                if (DBCommon.nowlocation != null) {
                    try {
                        tvLat.setText(DBCommon.nowlocation.getLatitude() + "");
                        tvLong.setText(DBCommon.nowlocation.getLongitude() + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                tvMileage.setText("" + Constants.df3.format(MilestoneMonitorService.checkRoadMainDistance / 1000.0));
                tvCheckRoadDisasterMileage.setText("" + Constants.df3.format(MilestoneMonitorService.checkRoadMainDistance / 1000.0));
                // Refreshes the type view from the current record.
                checkRoadTypeView.setCheckRoadMain(checkRoadMain);
            }
        } else if (requestCode == 2) {
            // A road returned by the map screen is preselected; the dialog is shown again even
            // when none is returned.
            if (data != null && data.hasExtra("road")) {
                BaseRoad baseRoad = (BaseRoad) data.getSerializableExtra("road");
                if (baseRoad != null) {
                    mDisasterSelectRoadDialog.setSelectMap(baseRoad.getrId());
                }
            }
            mDisasterSelectRoadDialog.show();
        }
    }

    /**
     * @description:获取GPS状态与电量，并每5秒刷新一次
     */
    protected void getWifiAndBatteryAndGpsStatus() {
        getDeviceStatus();
        Observable<Long> observable = Observable.interval(5, TimeUnit.SECONDS);
        subscribe = observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    getDeviceStatus();
                });
    }

    private void getDeviceStatus() {
        if (checkStartGpsStatus != null) {
            // GpsUtil.isOPen picks the normal or error text, colour and icon.
            boolean isOPen = GpsUtil.isOPen(getContext());
            if (isOPen) {
                checkStartGpsStatus.setText(" 正常");
                checkStartGpsStatus.setTextColor(getResources().getColor(R.color.gps_status_ok));
                patrolPrepareImgGps.setImageResource(R.drawable.icon_gps_normal);
            } else {
                checkStartGpsStatus.setText(" 异常");
                checkStartGpsStatus.setTextColor(getResources().getColor(R.color.gps_status_err));
                patrolPrepareImgGps.setImageResource(R.drawable.icon_gps_error);
            }
        }

        if (checkStartBatteryStatus != null) {
            // Thresholds: 60 and above use the ok colour, 20 to 59 the normal colour with the same
            // normal icon, below 20 the error colour and icon; e.g. 45 shows the normal colour and
            // normal icon.
            BatteryManager batteryManager = (BatteryManager) getLifecycleActivity().getSystemService(Context.BATTERY_SERVICE);
            int currentLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            checkStartBatteryStatus.setText(currentLevel + "%");
            if (currentLevel >= 60) {
                checkStartBatteryStatus.setTextColor(getResources().getColor(R.color.battery_status_ok));
                patrolPrepareImgBattery.setImageResource(R.drawable.icon_battery_normal);
            } else if (currentLevel >= 20) {
                checkStartBatteryStatus.setTextColor(getResources().getColor(R.color.battery_status_normal));
                patrolPrepareImgBattery.setImageResource(R.drawable.icon_battery_normal);
            } else {
                checkStartBatteryStatus.setTextColor(getResources().getColor(R.color.battery_status_err));
                patrolPrepareImgBattery.setImageResource(R.drawable.icon_battery_error);
            }
        }
    }

    @Override
    protected boolean canDragBack() {
        // Swipe-back is disabled, so leaving goes through onBackPressed and its confirmation.
        return false;
    }

    @Override
    protected boolean isKeepAlwaysLight() {
        return true;
    }


}
