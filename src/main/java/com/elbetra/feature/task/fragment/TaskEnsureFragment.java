/*
 * Shows a map with the user's position and a mission's target, optionally draws the mission's road
 * from stored stakes, and leads on to a check-road screen. initContent reads the mission from the
 * arguments and the position from DBCommon.nowlocation; if no position is stored, it starts a
 * location client whose listener stores a WGS84 fix, stops the client and draws the map. onResume
 * redraws whenever a position is stored. setUpMap converts WGS84 points to GCJ-02 for display,
 * places two markers and, when the mission has a road code, draws the stakes and fits the camera
 * to all points. The check action asks for confirmation, then gotocheck looks up a previous
 * CheckRoadMain for the mission and opens CheckRoadFragment with or without it.
 */
package com.elbetra.feature.task.fragment;

import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.DBCommon;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.fragment.CheckRoadFragment;
import com.elbetra.feature.task.entity.Mission;
import com.elbetra.patrolchat.R;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * setUpMap needs both aMap and mission to be non-null. aMap exists from initContent until
 * onDestroyView.
 */
public class TaskEnsureFragment extends BaseQMUIFragment {
    @BindView(R.id.ensure_title_bar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.map)
    TextureMapView map;
    @BindView(R.id.weixing_btn)
    Button weixingBtn;
    @BindView(R.id.biaozhun_btn)
    Button biaozhunBtn;
    @BindView(R.id.lk_btn)
    Button lkBtn;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;
    /**
     * Non-null only while location updates are running; startLocation creates it once, and
     * stopLocation destroys it and sets it back to null.
     */
    AMapLocationClient aMapLocationClient;
    /**
     * Built in gotocheck and read later by the dialog actions, which run after gotocheck has
     * returned.
     */
    Bundle gopagebundle;
    /**
     * Both markers are created on the first setUpMap call and only moved on later calls, so
     * repeated draws do not stack extra markers.
     */
    Marker markercurrent;
    Marker markermission;
    QMUITipDialog tipDialog;
    Mission mission;
    /**
     * Parsed from the mission's strings; a null string gives 0, and a non-numeric one makes
     * initContent throw NumberFormatException.
     */
    double missionLat;
    double missionLong;
    /**
     * The current position. It is read from DBCommon.nowlocation (the WGS84 copy the listener
     * stores) or, after a live fix, converted from AMap's coordinates to WGS84 the same way.
     */
    double lat;
    double lng;
    /**
     * Stays null unless the mission has a road code; while null or empty, setUpMap draws no road
     * and does not refit the camera.
     */
    String btAccRoadcode;
    private List datalist = new ArrayList<>();
    private Animation alpain;
    private Animation alpaout;
    private Bundle savedInstanceState;
    private AMap aMap;
    /**
     * Recreated on every setUpMap call; it collects the current point, the target and each stake
     * point until the subscriber builds the bounds.
     */
    private LatLngBounds.Builder builder;
    private LatLngBounds bounds;
    //定位监听
    private AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            //宗旨:地图只显示国测局定位,记录数据以及显示当前经纬度使用WGS84,则需添加转换逻辑
            // Speed and bearing are copied as well, so anything that reads DBCommon.nowlocation
            // sees them with the converted coordinates.
            Location gpslocation = new Location("gps");
            gpslocation.setSpeed(aMapLocation.getSpeed());
            gpslocation.setBearing(aMapLocation.getBearing());
            // AMap reports GCJ-02 coordinates, so they are converted here; lat/lng and the stored
            // Location then hold WGS84.
            Gps gps = PositionUtil.gcj_To_Gps84(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            lat = gps.getWgLat();
            lng = gps.getWgLon();
            gpslocation.setLatitude(gps.getWgLat());
            gpslocation.setLongitude(gps.getWgLon());
            DBCommon.nowlocation = gpslocation;
            // Updates end after the first fix, even though the client is configured for continuous
            // updates, so the position is taken only once per fragment.
            stopLocation();
            // Without a view the map is drawn from onResume once it is created again.
            if (aMap != null) setUpMap();
        }
    };


    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent, so the inflated view is returned without being attached to any
        // parent here.
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_ensure_task_data, null);
    }

    @Override
    protected void initContent() {
        titleBarView.setTitle("两通核查");
        alpaout = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down_out);
        alpain = AnimationUtils.loadAnimation(getContext(), R.anim.push_up_in);
        // With a stored position the map can be drawn right away from onResume; otherwise drawing
        // waits for the listener.
        if (DBCommon.nowlocation != null) {
            lat = DBCommon.nowlocation.getLatitude();
            lng = DBCommon.nowlocation.getLongitude();
        } else startLocation();
        if (getArguments() != null && getArguments().containsKey("task")) {
            mission = (Mission) getArguments().get("task");
            if (mission != null) {
                // Example: a target latitude of null becomes "0" and then 0.0, which places the
                // target marker at latitude 0.
                missionLat = Double.parseDouble(mission.getmTargetLat() != null ? mission.getmTargetLat() : "0");
                missionLong = Double.parseDouble(mission.getmTargetLng() != null ? mission.getmTargetLng() : "0");
                if (mission.getAccRoadcode() != null) {
                    btAccRoadcode = mission.getAccRoadcode();
                }
            }
        }
        //显示地图
        map.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = map.getMap();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        map.onResume();
        // On a first visit with no stored position this skips drawing, and the location listener
        // draws instead once a fix arrives.
        if (DBCommon.nowlocation != null) setUpMap();
    }

    @Override
    public void onPause() {
        map.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // aMap is cleared so that a fix arriving after the view is gone skips setUpMap; the
        // listener checks for this.
        map.onDestroy();
        aMap = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The guard matters because stopLocation dereferences the client without checking it for
        // null.
        if (aMapLocationClient != null) stopLocation();
        super.onDestroy();
    }

    @OnClick({R.id.weixing_btn, R.id.biaozhun_btn, R.id.lk_btn, R.id.tv_ensure, R.id.tv_check})
    public void onClick(View view) {
        // lk_btn and tv_ensure are routed here but have no action.
        switch (view.getId()) {
            case R.id.weixing_btn:
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                break;
            case R.id.biaozhun_btn:
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                break;
            case R.id.lk_btn:
                break;
            case R.id.tv_ensure:
                break;
            case R.id.tv_check:
                showCheckDialog();
                break;
        }
    }

    /**
     * Every call resets the map type to normal, so a satellite view chosen earlier is undone when
     * onResume redraws. The camera first jumps to the current point at zoom 12; it is refit to the
     * bounds only in the road branch.
     */
    private void setUpMap() {
        aMap.getUiSettings().setZoomControlsEnabled(false);
        builder = new LatLngBounds.Builder();
        aMap.setTrafficEnabled(true);// 显示实时交通状况
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);// 地图模式
        // lat/lng are WGS84 while the map is drawn in GCJ-02, so the point is converted before it
        // is placed.
        Gps currentGcj = PositionUtil.gps84_To_Gcj02(lat, lng);
        LatLng Currentlatlng = new LatLng(currentGcj.getWgLat(), currentGcj.getWgLon());
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(Currentlatlng, 12));
        LatLonPoint start = new LatLonPoint(lat, lng);
        if (markercurrent == null) {
            markercurrent = aMap.addMarker(new MarkerOptions().position(Currentlatlng).title("当前位置").snippet(""));
        } else {
            markercurrent.setPosition(Currentlatlng);
        }
        markercurrent.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.dingweichaxunicon)));
        LatLng missionlatlng = new LatLng(missionLat, missionLong);
        if (markermission == null) {
            // getmTargetName supplies the marker title, which is why mission must be non-null
            // here.
            markermission = aMap.addMarker(new MarkerOptions().position(missionlatlng).title(mission.getmTargetName()).snippet(""));
        } else {
            markermission.setPosition(missionlatlng);
        }
        markermission.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.town_dingwei)));

        // The bounds and the current-position marker use gps84_To_Gcj02-converted points, while
        // the target marker uses missionLat/missionLong as stored. The converted values are read back through
        // getWgLat/getWgLon.
        Gps end84ps = PositionUtil.gps84_To_Gcj02(missionLat, missionLong);
        LatLng end84 = new LatLng(end84ps.getWgLat(), end84ps.getWgLon());
        builder.include(Currentlatlng);
        builder.include(end84);
        // Without a road code the camera stays centred on the current position, and the target may
        // lie off screen.
        if (!TextUtils.isEmpty(btAccRoadcode)) {
            // Both subscribeOn and observeOn use the main thread, so the query, addPolyline and
            // every change to builder run on the UI thread. The AMap calls and the shared builder
            // depend on that.
            Observable.create(emitter -> {
                List<BaseRoadStake> baseRoadStakeList = new ArrayList<>();
                try {
                    // The stakes are drawn in the order this query returns them, so the ordering
                    // column decides the shape of the line.
                    baseRoadStakeList = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class).queryAndOrderBy("rId", btAccRoadcode, "rsStake", true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (baseRoadStakeList != null && baseRoadStakeList.size() > 0) {
                    PolylineOptions polylineOptions = new PolylineOptions();
                    polylineOptions.width(20);
                    polylineOptions.color(getResources().getColor(R.color.top_bg));
                    for (BaseRoadStake baseRoadStake : baseRoadStakeList) {
                        // Stakes missing either coordinate are skipped. A non-numeric one throws
                        // inside create, which ends in printStackTrace with no camera refit.
                        if (baseRoadStake.getRsLat() != null && baseRoadStake.getRsLong() != null) {
                            Gps gpsstake = PositionUtil.gps84_To_Gcj02(Double.parseDouble(baseRoadStake.getRsLat()), Double.parseDouble(baseRoadStake.getRsLong()));
                            LatLng stakelatlng = new LatLng(gpsstake.getWgLat(), gpsstake.getWgLon());
                            builder.include(stakelatlng);
                            polylineOptions.add(stakelatlng);
                        }
                    }
                    aMap.addPolyline(polylineOptions);
                }
                // The list is emitted even when empty, so the subscriber always refits the camera
                // once the query has not thrown.
                emitter.onNext(baseRoadStakeList);
            }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> {
                        // The builder always holds at least the current point and the target, so
                        // it is never empty here. Example: with no stakes, the bounds span just
                        // those two points.
                        bounds = builder.build();
                        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 180));// 移动地图，所有marker自适应显示。LatLngBounds与地图边缘180个像素的填充区域
                    }, Throwable::printStackTrace);
        }
    }

    /**
     * Does nothing if a client already exists, which keeps a second call from creating a second
     * client and listener.
     */
    public void startLocation() {
        if (aMapLocationClient == null) {
            try {
                aMapLocationClient = new AMapLocationClient(getLifecycleActivity().getApplicationContext());
                //设置定位参数
                aMapLocationClient.setLocationOption(getDefaultOption(2000));
                // 设置定位监听
                aMapLocationClient.setLocationListener(mAMapLocationListener);
                aMapLocationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The client must be non-null. The listener is unregistered before the client is destroyed,
     * and the listener field is then set to null as well.
     */
    public void stopLocation() {
        aMapLocationClient.stopLocation();
        aMapLocationClient.unRegisterLocationListener(mAMapLocationListener);
        aMapLocationClient.onDestroy();
        mAMapLocationListener = null;
        aMapLocationClient = null;
    }

    /**
     * Example: the value 2000 from startLocation asks for a fix every 2000 ms in high-accuracy,
     * GPS-first mode with no cached fixes. setLocationProtocol is static, so it applies to every
     * client in the process, not only mOption.
     */
    private AMapLocationClientOption getDefaultOption(int interval) {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络
        mOption.setGpsFirst(true);//可选，设置是否gps优先，只在高精度模式下有效
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。在仅设备模式下无效
        mOption.setInterval(interval);//可选，设置定位间隔
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新，如果设置为true,会自动变为单次定位，持续定位时不要使用
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议。可选HTTP或者HTTPS
        mOption.setSensorEnable(true);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描。如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setLocationCacheEnable(false); //可选，设置是否使用缓存定位
        return mOption;
    }

    /**
     * Only "是" goes on to gotocheck; "否" and touches outside the dialog leave the screen
     * unchanged.
     */
    public void showCheckDialog() {
        new QMUIDialog.MessageDialogBuilder(getLifecycleActivity()).setTitle("重新采集")
                .setCanceledOnTouchOutside(false)
                .setMessage("确认要重新采集该路线信息吗?")
                .addAction("否", (dialog, index) -> dialog.dismiss())
                .addAction(0, "是", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        gotocheck();
                    }

                })
                .create()
                .show();
    }

    /**
     * Requires non-null arguments, because getArguments() is dereferenced without a check, and a
     * non-null mission. isDudao is forwarded only when the caller supplied it.
     */
    public void gotocheck() {
        gopagebundle = new Bundle();
        gopagebundle.putSerializable("task", mission);
        if (getArguments().containsKey("isDudao")) {
            boolean isDudao = getArguments().getBoolean("isDudao");
            gopagebundle.putBoolean("isDudao", isDudao);
        }
        //本地获取最新数据进行对比
        if (mission.getmTargetId() != null) {
            // The lookup runs on the io scheduler; the dialog and navigation run on the main
            // thread.
            Observable.create((ObservableEmitter<CheckRoadMain> emitter) -> {
                DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
                CheckRoadMain oldcheckRoadMain = null;
                try {
                    // Only the first row of the result is used as the previous record; any other
                    // rows are ignored.
                    List<CheckRoadMain> checkRoadMainList = dbService.queryAndOrderBy("mId", mission.getmId(), "rcmStartTime", false);
                    if (checkRoadMainList != null && checkRoadMainList.size() > 0) {
                        oldcheckRoadMain = checkRoadMainList.get(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The rcmId "-1" marks "no previous record", and the subscriber checks for exactly
                // that value to choose its path.
                if (oldcheckRoadMain == null) {
                    oldcheckRoadMain = CheckRoadMain.getInstance();
                    oldcheckRoadMain.setRcmId("-1");
                }
                emitter.onNext(oldcheckRoadMain);
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(oldcheckRoadMain -> {
                        // Example: a stored record with a null end time shows "非正常结束" in place of
                        // the end time.
                        if (!"-1".equals(oldcheckRoadMain.getRcmId())) {
                            QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getLifecycleActivity()).setTitle("重要提醒")
                                    .setCanceledOnTouchOutside(false)
                                    .setMessage("检测到上一次巡查时间为："
                                            + (oldcheckRoadMain.getRcmStartTime() == null ? "" : oldcheckRoadMain.getRcmStartTime())
                                            + "至" +
                                            (oldcheckRoadMain.getRcmEndTime() == null ? "非正常结束" : oldcheckRoadMain.getRcmEndTime())
                                            + "\n是否继续？");
                            // "重采" opens the check screen without the old record, because only the
                            // "是" action adds it to the bundle.
                            builder.addAction("重采", (dialog, index) -> {
                                dialog.dismiss();
                                CheckRoadFragment daCheckRoadFragment = new CheckRoadFragment();
                                daCheckRoadFragment.setArguments(gopagebundle);
                                // All three paths use request code 1, so a result handler cannot
                                // tell which path opened the screen.
                                startFragmentForResult(daCheckRoadFragment, 1);
                            });
                            builder.addAction(0, "是", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                                dialog.dismiss();
                                // This changes the shared gopagebundle; a later gotocheck call
                                // starts from a new Bundle, so the record does not carry over.
                                gopagebundle.putSerializable("oldcheckRoadMain", oldcheckRoadMain);
                                CheckRoadFragment daCheckRoadFragment = new CheckRoadFragment();
                                daCheckRoadFragment.setArguments(gopagebundle);
                                startFragmentForResult(daCheckRoadFragment, 1);
                            });
                            builder.create().show();
                        } else {
                            CheckRoadFragment daCheckRoadFragment = new CheckRoadFragment();
                            daCheckRoadFragment.setArguments(gopagebundle);
                            startFragmentForResult(daCheckRoadFragment, 1);
                        }
                    });
        }
    }

}
