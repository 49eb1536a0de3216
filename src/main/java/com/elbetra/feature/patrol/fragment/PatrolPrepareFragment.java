/*
 * Shows a pre-patrol readiness screen. A timer polls network reachability every few seconds and
 * refreshes the network, GPS and battery indicators. A background query counts the current user's
 * unfinished patrol records and shows or hides a shortcut to them. The query reruns on view
 * creation, on resume and whenever the fragment is unhidden, and only the first delivered result
 * can open the continue dialog for the newest record. Outside code pushes coordinates, direction,
 * stake and road through the public setters, and the stored road is handed to the start dialog on
 * click.
 */
package com.elbetra.feature.patrol.fragment;

import android.content.Context;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.eventbusbean.OpenNotFinishFraEvent;
import com.elbetra.config.Constants;
import com.elbetra.feature.patrol.entity.IotPatrolRecord;
import com.elbetra.feature.patrol.view.PatrolContinueDialog;
import com.elbetra.feature.patrol.view.PatrolPrepareDialog;
import com.elbetra.patrolchat.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class PatrolPrepareFragment extends Fragment {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls
     * every bound view field below; that is why most view updates first check their field for
     * null.
     */
    Unbinder unbinder;

    @BindView(R.id.check_start_wifi_status)
    TextView checkStartWifiStatus;
    @BindView(R.id.check_start_gps_status)
    TextView checkStartGpsStatus;
    @BindView(R.id.check_start_battery_status)
    TextView checkStartBatteryStatus;
    @BindView(R.id.patrol_start_btn)
    TextView patrolStartBtn;
    @BindView(R.id.patrol_prepare_img_net)
    ImageView patrolPrepareImgNet;//wifi  4G
    @BindView(R.id.patrol_prepare_img_battery)
    ImageView patrolPrepareImgBattery;//电量
    @BindView(R.id.patrol_prepare_img_gps)
    ImageView patrolPrepareImgGps;//gps

    @BindView(R.id.patrol_start_txt_long_lat)
    TextView patrolStartTxtLongLat;//经纬度信息
    @BindView(R.id.patrol_start_txt_direction)
    TextView patrolStartTxtDirection;//方向信息
    @BindView(R.id.patrol_start_txt_stake)
    TextView patrolStartTxtStake;//桩号
    @BindView(R.id.patrol_start_txt_road)
    TextView patrolStartTxtRoad;//路名

    @BindView(R.id.patrol_prepare_btn_to_notfinish)
    ImageView patrolPrepareBtnToNotfinish;//跳转到未完成fragment
    @BindView(R.id.patrol_not_finish_count)
    TextView patrolNotFinishCount;//未完成巡查数量
    @BindView(R.id.patrol_prepare_not_finish_lin)
    LinearLayout patrolPrepareNotFinishLin;//未完成巡查

    /**
     * Holds the polling subscription so it can be disposed before a restart and in onDestroy.
     */
    private Disposable mTimerDisposable;
    private PatrolPrepareDialog mPatrolStartDetailDailog;
    private PatrolContinueDialog mPatroContinueDailog;
    /**
     * Last road passed to setBaseRoad, possibly null; it is forwarded to the start dialog on each
     * click of the start button.
     */
    private BaseRoad baseRoad;
    /**
     * Database access for patrol records, resolved once when the fragment object is constructed.
     */
    private DBService<IotPatrolRecord> patrolRecordDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotPatrolRecord.class);

    /**
     * Cleared after the first query result is delivered, so the continue dialog is offered at most
     * once per fragment instance.
     */
    private boolean isFristTime = true;

    public static PatrolPrepareFragment newInstance() {
        return new PatrolPrepareFragment();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Showing a hidden fragment does not call onResume, so the unfinished count is refreshed
        // here as well.
        if (!hidden) {
            getHisCheckMain();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getHisCheckMain();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.patrol_prepare_fragment, container, false);
        // Binding must happen before initView, whose callbacks write to the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }


    private void initView() {
        getWifiAndBatteryAndGpsStatus();   //wifi   gps  电量
        getHisCheckMain();
    }

    /**
     * 加载巡查数据
     */
    private void getHisCheckMain() {
        // Emits the list once and never completes; if the cache read or query throws, nothing is
        // emitted and the screen keeps its previous count.
        Observable.create(e -> {
            try {
                final CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
                // Selects records with iprFlag 0 and iprStatus other than 2 for this user, newest
                // start time first, so index 0 is the most recent. Single quotes in the id are
                // doubled so the value stays inside the SQL string literal.
                List<IotPatrolRecord> myCheckedPatrolData = patrolRecordDBService.queryDataBySql(
                        "SELECT * FROM iot_patrol_record"
                                + " where iprFlag = 0 and iprStatus != 2 and iprMainUser = '"
                                + String.valueOf(cimsUser.getuId()).replace("'", "''") + "'"
                                + " ORDER BY iprStartTime DESC", patrolRecordDBService.getDao().getRawRowMapper());

                e.onNext(myCheckedPatrolData);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }).subscribeOn(Schedulers.io()) // 在子线程加载数据
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程回调显示
                .subscribe(o -> {
                    List<IotPatrolRecord> patrolRecordList = (List<IotPatrolRecord>) o;
                    if (patrolNotFinishCount != null) {
                        // Counts above 99 are capped in the label, e.g. 150 records display "99+"
                        // while 7 display "7".
                        patrolNotFinishCount.setText(patrolRecordList.size() > 99 ? "99+" : ("" + patrolRecordList.size()));
                    }
                    if (patrolPrepareNotFinishLin != null) {
                        // The shortcut row disappears when there is nothing unfinished.
                        patrolPrepareNotFinishLin.setVisibility(patrolRecordList.size() == 0 ? View.GONE : View.VISIBLE);
                        // The dialog is only offered while the row's view still exists, so a
                        // result arriving after the view is destroyed opens nothing.
                        if (isFristTime && patrolRecordList.size() > 0) {
                            mPatroContinueDailog = new PatrolContinueDialog(getContext(), R.style.Custom_share_Dialog);
                            mPatroContinueDailog.loadData(patrolRecordList.get(0));
                            mPatroContinueDailog.show();
                        }
                    }
                    // Cleared even when the list is empty or the view is gone, so a later
                    // non-empty result will not open the dialog.
                    isFristTime = false;
                });
    }

    /**
     * 获取wifi ,电量等手机状态
     */
    protected void getWifiAndBatteryAndGpsStatus() {
        // The first tick comes at once and then every 5 seconds; the ping runs on the io thread
        // and observeOn moves the view updates onto the main thread. This runs until onDestroy,
        // which can outlive the view.
        if (mTimerDisposable != null) {
            // Disposing first keeps a repeated call from leaving two timers running.
            mTimerDisposable.dispose();
        }
        mTimerDisposable = Observable.interval(0L, 5L, TimeUnit.SECONDS, Schedulers.io())
                .map(aLong -> NetworkUtils.isAvailableByPing())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(wifiOk -> {
            getDeviceStatus(wifiOk);
        });
    }

    /**
     * Network state comes from the ping result, while GPS and battery are read fresh on each tick,
     * here on the main thread.
     */
    private void getDeviceStatus(boolean wifiStatus) {
        if (checkStartWifiStatus != null) {
            if (wifiStatus) {
                checkStartWifiStatus.setText("正常");
                checkStartWifiStatus.setTextColor(getResources().getColor(R.color.wifi_status_ok));

                // The icon is bound and cleared together with the text view checked above, so that
                // single null check covers it.
                patrolPrepareImgNet.setImageResource(R.drawable.icon_wifi_normal);
            } else {
                checkStartWifiStatus.setText(" 异常");
                checkStartWifiStatus.setTextColor(getResources().getColor(R.color.wifi_status_err));

                patrolPrepareImgNet.setImageResource(R.drawable.icon_wifi_error);
            }
        }
        if (checkStartGpsStatus != null) {
            boolean gpsStatus = NetworkUtils.isGpsEnabled();
            if (gpsStatus) {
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
            // Reached only while the view is bound; requireActivity would throw if the fragment
            // were no longer attached.
            BatteryManager batteryManager = (BatteryManager) requireActivity().getSystemService(Context.BATTERY_SERVICE);
            int batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            checkStartBatteryStatus.setText(batteryLevel + "%");
            // Three bands: 60 and above is ok, 20 to 59 is normal with the same icon but another
            // color, below 20 is error; e.g. a level of 45 shows "45%" in the normal color.
            if (batteryLevel >= 60) {
                checkStartBatteryStatus.setTextColor(getResources().getColor(R.color.battery_status_ok));

                patrolPrepareImgBattery.setImageResource(R.drawable.icon_battery_normal);
            } else if (batteryLevel >= 20) {
                checkStartBatteryStatus.setTextColor(getResources().getColor(R.color.battery_status_normal));

                patrolPrepareImgBattery.setImageResource(R.drawable.icon_battery_normal);
            } else {
                checkStartBatteryStatus.setTextColor(getResources().getColor(R.color.battery_status_err));

                patrolPrepareImgBattery.setImageResource(R.drawable.icon_battery_error);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTimerDisposable != null) {
            mTimerDisposable.dispose();
        }
        // Resets the id kept in Constants to 0 once this screen is destroyed.
        Constants.setIprId(0L);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, timer ticks and query results see null fields and skip their updates.
        unbinder.unbind();
    }

    @OnClick({R.id.patrol_prepare_not_finish_lin, R.id.patrol_start_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.patrol_start_btn:
                // The start dialog is created once and reused; the road is set again before every
                // show, even when it is null.
                if (mPatrolStartDetailDailog == null) {
                    mPatrolStartDetailDailog = new PatrolPrepareDialog(getContext(), R.style.Custom_share_Dialog);
                }
                mPatrolStartDetailDailog.setRoadInfo(baseRoad);
                mPatrolStartDetailDailog.show();
                break;
            case R.id.patrol_prepare_not_finish_lin:
                // Opening the unfinished list is left to whichever subscriber handles
                // OpenNotFinishFraEvent on the default bus.
                EventBus.getDefault().post(new OpenNotFinishFraEvent());
                break;
        }
    }

    /**
     * 设置位置信息
     */
    public void setLatitudeLongitudeInfo(String longitude, String latitude) {
        // Longitude is shown first, e.g. "120.1  ,  30.2"; calls made while no view is bound are
        // dropped.
        if (patrolStartTxtLongLat != null) {
            patrolStartTxtLongLat.setText(longitude + "  ,  " + latitude);
        }
    }

    /**
     * 设置方向信息
     */
    public void setDirectionStr(String directionStr) {
        if (patrolStartTxtDirection != null) {
            patrolStartTxtDirection.setText(directionStr);
        }
    }

    /**
     * 设置桩号信息
     */
    public void setStakeStr(String stakeStr) {
        if (patrolStartTxtStake != null) {
            patrolStartTxtStake.setText(stakeStr);
        }
    }

    public void setBaseRoad(BaseRoad road) {
        // The road is stored even when the label cannot be updated, so the start dialog still
        // receives it; the label changes only when both view and road exist.
        if (patrolStartTxtRoad != null && road != null) {
            patrolStartTxtRoad.setText(road.getRName() + "  " + road.getrCode());
        }
        this.baseRoad = road;
    }
}
