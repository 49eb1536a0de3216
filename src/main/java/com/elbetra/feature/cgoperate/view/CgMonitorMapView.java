/*
 * Draws highway-operation points of interest, vehicles and vehicle tracks on an AMap map and
 * routes marker taps to detail screens or EventBus events. Each add method filters its records to
 * latitude in (0, 60) and longitude in (0, 180), converts WGS-84 to GCJ-02 through PositionUtil,
 * adds one marker per record with the record attached as the marker object, and widens the shared
 * bounds builder before fitting the camera to it. The three vehicle methods share one RxJava
 * subscription, a lazily created three-thread scheduler and a loading dialog, and each call
 * cancels the previous load. onDetachedFromWindow disposes that subscription and shuts the thread
 * pool.
 */
package com.elbetra.feature.cgoperate.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.common.StringUtils;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.BaseMapView;
import com.elbetra.feature.cgoperate.activity.CgOperateStatMainActivity;
import com.elbetra.feature.cgoperate.bean.EmergencyStorageDetailVo;
import com.elbetra.feature.cgoperate.bean.MonitorVo;
import com.elbetra.feature.cgoperate.bean.carapi.AlarmCarResponse.AlarmlistDTO;
import com.elbetra.feature.cgoperate.bean.carapi.CarTotalResponse.VehiclesDTO;
import com.elbetra.feature.cgoperate.bean.carapi.DeviceDetailResponse;
import com.elbetra.feature.cgoperate.bean.carapi.DeviceDetailResponse.StatusDTO;
import com.elbetra.feature.cgoperate.bean.carapi.DidResponse;
import com.elbetra.feature.cgoperate.bean.carapi.OnlineCarResponse;
import com.elbetra.feature.cgoperate.entity.CgBlockInformation;
import com.elbetra.feature.cgoperate.fragment.CgBlockInfoDetailSgxxFragment;
import com.elbetra.feature.cgoperate.fragment.CgBlockInformationDetailFragment;
import com.elbetra.feature.cgoperate.fragment.CgMapQueryFragment;
import com.elbetra.feature.cgoperate.fragment.CgMonitorDetailFragment;
import com.elbetra.feature.cgoperate.fragment.CgTollgateclosedDetailFragment;
import com.elbetra.feature.cgoperate.fragment.CgVehicleDetailFragment;
import com.elbetra.feature.jkzx.bean.BaseMonitorCoreVo;
import com.elbetra.feature.zfzd.bean.BasePoliceStationVo;
import com.elbetra.feature.zfzd.bean.ZfzdClickEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

/**
 * 高速公路，点击事件出发ZfzdClickEvent
 */
public class CgMonitorMapView extends BaseMapView {
    private long markMaxNum = 0;
    /**
     * The single marker owned by addMonitorPoint; it is removed before the next one is added, so
     * at most one such marker exists at a time.
     */
    private Marker currentMark = null;//用于标记当前定位图标
    /**
     * Created in onCreate, so it is null until onCreate has run; the add methods in this class
     * write to the inherited builder instead.
     */
    private LatLngBounds.Builder builderBaseRoad;
    private Polyline polyline;
    /**
     * Bounds computed by addCgCarTrajectory from all points included in the builder so far, not
     * just the track points.
     */
    private LatLngBounds bounds;
    /**
     * Subscription of the most recent vehicle load; shared by addCgCarTotals, addCgCarAlarms and
     * addCgCarOnline, so starting any of them disposes a load still running from another.
     */
    private Disposable subscribe;
    /**
     * Created lazily on the first vehicle load and backed by executor; set back to null on detach
     * so the next load builds a fresh pool.
     */
    Scheduler scheduler;
    /**
     * Fixed pool of three threads behind scheduler; shut down and cleared in onDetachedFromWindow.
     */
    private ExecutorService executor;
    /**
     * Loading dialog for the current vehicle load; a new one is created on each load after any
     * visible one is dismissed.
     */
    private QMUITipDialog tipDialog;


    public CgMonitorMapView(Context context) {
        super(context);
    }

    public CgMonitorMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CgMonitorMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must run before any add method, because it installs the marker and polyline click listeners
     * on aMap, which is set up by the base class's onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //第二个builder用于基础覆盖物坐标
        builderBaseRoad = new LatLngBounds.Builder();
        //监听点击覆盖物（标记）
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The click result depends only on the type of the object attached to the marker.
                // Markers without an object, such as the one added by addMonitorPoint, do nothing
                // here.
                Log.e("CgMonitorMap", "mark点击事件" + marker.getObject());
                if (marker.getObject() != null) {
                    // Police stations, emergency storage and monitor-core records are not opened
                    // here; they are posted as a ZfzdClickEvent with exactly one of its fields
                    // set, for a subscriber elsewhere to handle.
                    if (marker.getObject() instanceof BasePoliceStationVo) {
                        BasePoliceStationVo basePoliceStationVo = (BasePoliceStationVo) marker.getObject();
                        ZfzdClickEvent zfzdClickEvent = new ZfzdClickEvent();
                        zfzdClickEvent.setBasePoliceStationVo(basePoliceStationVo);
                        EventBus.getDefault().post(zfzdClickEvent);
                    }
                    if (marker.getObject() instanceof EmergencyStorageDetailVo) {
                        EmergencyStorageDetailVo emergencyStorageDetailVo = (EmergencyStorageDetailVo) marker.getObject();
                        ZfzdClickEvent zfzdClickEvent = new ZfzdClickEvent();
                        zfzdClickEvent.setEmergencyStorageDetailVo(emergencyStorageDetailVo);
                        EventBus.getDefault().post(zfzdClickEvent);
                    }
                    if (marker.getObject() instanceof BaseMonitorCoreVo) {
                        BaseMonitorCoreVo baseMonitorCoreVo = (BaseMonitorCoreVo) marker.getObject();
                        ZfzdClickEvent zfzdClickEvent = new ZfzdClickEvent();
                        zfzdClickEvent.setBaseMonitorCoreVo(baseMonitorCoreVo);
                        EventBus.getDefault().post(zfzdClickEvent);
                    }
                    // Camera points open CgOperateStatMainActivity, which reads the fragment class
                    // name and argument bundle from these two QMUI extras; the bundle key must
                    // match what CgMonitorDetailFragment reads.
                    if (marker.getObject() instanceof MonitorVo) {
                        MonitorVo monitorVo = (MonitorVo) marker.getObject();
                        Bundle data = new Bundle();
                        data.putSerializable("monitorVo", monitorVo);
                        String fragmentClassName = CgMonitorDetailFragment.class.getName();
                        Intent intent = new Intent();
                        intent.setClass(getContext(), CgOperateStatMainActivity.class);
                        intent.putExtra("qmui_intent_dst_fragment_name", fragmentClassName);
                        intent.putExtra("qmui_intent_fragment_arg", data);
                        getContext().startActivity(intent);
                    }
                    // Vehicle markers carry the StatusDTO from addCgCar, including the type (1, 2
                    // or 3) set there, so the detail screen can tell which list the vehicle came
                    // from.
                    if (marker.getObject() instanceof DeviceDetailResponse.StatusDTO) {
                        DeviceDetailResponse.StatusDTO statusDTO = (DeviceDetailResponse.StatusDTO) marker.getObject();
                        Bundle data = new Bundle();
                        data.putSerializable("statusDTO", statusDTO);
                        String fragmentClassName = CgVehicleDetailFragment.class.getName();
                        Intent intent = new Intent();
                        intent.setClass(getContext(), CgOperateStatMainActivity.class);
                        intent.putExtra("qmui_intent_dst_fragment_name", fragmentClassName);
                        intent.putExtra("qmui_intent_fragment_arg", data);
                        getContext().startActivity(intent);
                    }
                    // The detail screen is chosen by the Chinese type text. For example, "道路阻断"
                    // opens CgBlockInformationDetailFragment, "施工信息" opens
                    // CgBlockInfoDetailSgxxFragment, and any other text, including null, stays on
                    // the CgTollgateclosedDetailFragment default.
                    if (marker.getObject() instanceof CgBlockInformation) {
                        CgBlockInformation cgBlockInformation = (CgBlockInformation) marker.getObject();
                        Bundle data = new Bundle();
                        data.putSerializable("cgBlockInformation", cgBlockInformation);
                        String fragmentClassName = CgTollgateclosedDetailFragment.class.getName();
                        if (TextUtils.equals(cgBlockInformation.getType(), "收费站关闭")) {
                            fragmentClassName = CgTollgateclosedDetailFragment.class.getName();
                        } else if (TextUtils.equals(cgBlockInformation.getType(), "道路阻断")) {
                            fragmentClassName = CgBlockInformationDetailFragment.class.getName();
                        }else if (TextUtils.equals(cgBlockInformation.getType(), "施工信息")) {
                            fragmentClassName = CgBlockInfoDetailSgxxFragment.class.getName();
                        }
                        Intent intent = new Intent();
                        intent.setClass(getContext(), CgOperateStatMainActivity.class);
                        intent.putExtra("qmui_intent_dst_fragment_name", fragmentClassName);
                        intent.putExtra("qmui_intent_fragment_arg", data);
                        getContext().startActivity(intent);
                    }
                }
                // Returning false leaves the map's default marker-click handling in place after
                // the event or activity launch above.
                return false;
            }
        });
        //轨迹点击事件
        aMap.setOnPolylineClickListener(new AMap.OnPolylineClickListener() {
            // Track taps are received but do nothing.
            @Override
            public void onPolylineClick(Polyline polyline) {

            }
        });
    }


    /**
     * 单个标记点 添加
     */
    boolean isFirsrtTime = true;

    /**
     * Replaces the previous single marker with a new one at the converted position. The camera
     * centres at zoom 15 only on the first call after construction, because isFirsrtTime then
     * stays false; later calls move the marker without moving the camera.
     */
    public void addMonitorPoint(double lat, double lng, Integer resId) {
        if (currentMark != null) {
            currentMark.remove();
        }
        MarkerOptions options = new MarkerOptions();
        Gps wgs = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + lat, 0), StringUtils.toDouble("" + lng, 0));
        LatLng latLng = new LatLng(wgs.getWgLat(), wgs.getWgLon());
        // The point also widens the shared bounds, so the next camera fit from another add method
        // will include it.
        builder.include(latLng);
        options.position(latLng);
        options.icon(BitmapDescriptorFactory.fromResource(resId));
        //添加标记
        Marker marker = aMap.addMarker(options);
        currentMark = marker;
        if (isFirsrtTime) {
            moveCameraCenter(latLng, 15);
        }
        isFirsrtTime = false;
    }


    /***
     * 清空已有标记
     */
    public void clearMarks() {
        // aMap.clear removes every marker and polyline, including currentMark and the zfzdMarks
        // entries, although those references are kept.
        aMap.clear();
        // A fresh builder is needed because LatLngBounds.Builder only grows. Without it, the next
        // camera fit would still span points that are no longer drawn.
        builder = new LatLngBounds.Builder();
    }

    /**
     * Markers from the latest addZfzds, addJkzxs, addYjwz or addCgSpjk call. Each of these methods
     * clears the list first, but the markers stay on the map until clearMarks.
     */
    private List<Marker> zfzdMarks = new ArrayList<>();

    /***
     * 添加警务站点数据
     */
    public void addZfzds(List<BasePoliceStationVo> zfzds) {
        // Keeps stations whose latitude is in (0, 60) and longitude in (0, 180). For example,
        // 30.5/114.3 is kept, while 65/114.3 and 30.5/0 are dropped. The filtered list replaces
        // the parameter, so later steps see only valid points.
        zfzds = zfzds.stream().filter(el -> (el.getLat() != null && el.getLng() > 0 && el.getLat() > 0 && el.getLng() > 0 && el.getLat() < 60 && el.getLng() < 180)).collect(Collectors.toList());
        // Clearing the list only drops the references; it does not remove markers from the map.
        zfzdMarks.clear();
        for (int i = 0; i < zfzds.size(); i++) {
            BasePoliceStationVo zfzdInfo = zfzds.get(i);
            MarkerOptions options = new MarkerOptions();
            // Record coordinates are treated as WGS-84 and converted to GCJ-02, the system AMap
            // draws in, so the marker lines up with the base map.
            Gps wgs = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + zfzdInfo.getLat(), 0), StringUtils.toDouble("" + zfzdInfo.getLng(), 0));
            LatLng latLng = new LatLng(wgs.getWgLat(), wgs.getWgLon());
            builder.include(latLng);
            options.position(latLng);
            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_zfzd));
            //在地图上添加marker
            Marker marker = aMap.addMarker(options);
            // The attached record is what the click listener tests by type, so a station marker
            // leads to a ZfzdClickEvent.
            marker.setObject(zfzdInfo);
            zfzdMarks.add(marker);
        }
        // Fits the camera to every point included since the last clearMarks, with 16 px padding.
        // LatLngBounds.Builder.build needs at least one included point, so an empty input with a
        // fresh builder cannot produce bounds.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 16));

    }

    /***
     * 添加交控数据
     */
    public void addJkzxs(List<BaseMonitorCoreVo> jkDatas) {
        // Monitor-core points use the same range filter as addZfzds. Their markers carry
        // BaseMonitorCoreVo, which the click listener also turns into a ZfzdClickEvent.
        jkDatas = jkDatas.stream().filter(el -> (el.getLat() != null && el.getLng() > 0 && el.getLat() > 0 && el.getLng() > 0 && el.getLat() < 60 && el.getLng() < 180)).collect(Collectors.toList());
        // Shares zfzdMarks with the other point layers, so it replaces whatever list the last
        // layer call left.
        zfzdMarks.clear();
        for (int i = 0; i < jkDatas.size(); i++) {
            BaseMonitorCoreVo zfzdInfo = jkDatas.get(i);
            MarkerOptions options = new MarkerOptions();
            Gps wgs = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + zfzdInfo.getLat(), 0), StringUtils.toDouble("" + zfzdInfo.getLng(), 0));
            LatLng latLng = new LatLng(wgs.getWgLat(), wgs.getWgLon());
            builder.include(latLng);
            options.position(latLng);
            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_spjk));
            //在地图上添加marker
            Marker marker = aMap.addMarker(options);
            marker.setObject(zfzdInfo);
            zfzdMarks.add(marker);
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 16));
    }

    /***
     * 高速平台中心点移动
     */
    public void moveCenter(double centerLat, double centerLng) {
        // Converts the given WGS-84 centre to GCJ-02 and centres at zoom 15, without touching the
        // bounds builder or any marker.
        Gps centerWgs = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + centerLat, 0), StringUtils.toDouble("" + centerLng, 0));
        LatLng latlon = new LatLng(centerWgs.getWgLat(), centerWgs.getWgLon());
        moveCameraCenter(latlon, 15);
    }

    /**
     * Emergency-storage points read their position from the Er-prefixed getters. Markers carry
     * EmergencyStorageDetailVo, which the click listener posts as a ZfzdClickEvent.
     */
    public void addYjwz(List<EmergencyStorageDetailVo> jkDatas) {
        // Same range filter as the other layers: latitude in (0, 60), longitude in (0, 180).
        jkDatas = jkDatas.stream().filter(el -> (el.getErLat() != null && el.getErLng() > 0 && el.getErLat() > 0 && el.getErLng() > 0 && el.getErLat() < 60 && el.getErLng() < 180)).collect(Collectors.toList());
        zfzdMarks.clear();
        for (int i = 0; i < jkDatas.size(); i++) {
            EmergencyStorageDetailVo zfzdInfo = jkDatas.get(i);
            MarkerOptions options = new MarkerOptions();
            Gps wgs = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + zfzdInfo.getErLat(), 0), StringUtils.toDouble("" + zfzdInfo.getErLng(), 0));
            LatLng latLng = new LatLng(wgs.getWgLat(), wgs.getWgLon());
            builder.include(latLng);
            options.position(latLng);
            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_yjwz));
            //在地图上添加marker
            Marker marker = aMap.addMarker(options);
            marker.setObject(zfzdInfo);
            zfzdMarks.add(marker);
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 16));
    }

    /**
     * Camera points use the same pattern. Unlike the other layers, the filter checks both
     * coordinates for null before comparing them, and tapping a marker opens
     * CgMonitorDetailFragment.
     */
    public void addCgSpjk(List<MonitorVo> jkDatas) {
        jkDatas = jkDatas.stream().filter(el -> (el.getLatitude() != null && el.getLongitude() != null&& el.getLatitude() > 0 && el.getLongitude() > 0 && el.getLatitude() < 60 && el.getLongitude()< 180)).collect(Collectors.toList());
        zfzdMarks.clear();
        for (int i = 0; i < jkDatas.size(); i++) {
            MonitorVo zfzdInfo = jkDatas.get(i);
            MarkerOptions options = new MarkerOptions();
            Gps wgs = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + zfzdInfo.getLatitude(), 0), StringUtils.toDouble("" + zfzdInfo.getLongitude(), 0));
            LatLng latLng = new LatLng(wgs.getWgLat(), wgs.getWgLon());
            builder.include(latLng);
            options.position(latLng);
            // The icon is the only thing on the map that separates this layer from the others.
            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_dt_cg_spjk));
            //在地图上添加marker
            Marker marker = aMap.addMarker(options);
            marker.setObject(zfzdInfo);
            zfzdMarks.add(marker);
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 16));
    }

    /***
     * 添加高速车辆列表
     * @param vehiclesDTOS
     */
    public void addCgCarTotals(List<VehiclesDTO> vehiclesDTOS) {
        // The pool is built once and reused by all three vehicle loads until detach shuts it down.
        if (scheduler == null) {
            scheduler = Schedulers.from(executor = Executors.newFixedThreadPool(3));
        }
        // Dismisses a dialog left showing by a previous load before replacing the reference; once
        // replaced, the old dialog would be out of reach.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create();
        // 显示
        tipDialog.show();
        Log.d("CgMonitorMap", "绘制成高车辆，size:" + vehiclesDTOS.size());

        // Cancels a previous vehicle load so that two pipelines are not adding markers and driving
        // the same dialog at once.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        // Each vehicle is emitted in list order on the pool. BUFFER keeps every item queued, so
        // none are dropped if the later steps fall behind.
        subscribe = Flowable.create(new FlowableOnSubscribe<VehiclesDTO>() {
                    @Override
                    public void subscribe(FlowableEmitter<VehiclesDTO> emitter) throws Exception {
                        for (VehiclesDTO vehiclesDTO : vehiclesDTOS) {
                            emitter.onNext(vehiclesDTO);
                            Log.d("CgMonitorMap", "发射" + vehiclesDTO.getNm());
                        }
                        emitter.onComplete();
                    }
                }, BackpressureStrategy.BUFFER)
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .doOnNext(new Consumer<VehiclesDTO>() {
                    @Override
                    public void accept(VehiclesDTO vehiclesDTO) throws Exception {
                        // The first step looks up the vehicle's device id from its vehicle number,
                        // using the session token held statically by CgMapQueryFragment and a base
                        // URL from the server.vehicle system property. The request runs
                        // asynchronously, and its result is written onto the DTO from the
                        // callback.
                        String strUrl = System.getProperty("server.vehicle", "http://203.0.113.10:8088") + "/StandardApiAction_getDeviceByVehicle.action?jsession=" + CgMapQueryFragment.jsession + "&vehiIdno=" + vehiclesDTO.getNm();
                        XHttp.get(strUrl).threadType("executeInThread").keepJson(true)
                                .execute(String.class)
                                .subscribeWith(new TipRequestSubscriber<String>() {
                                    @Override
                                    protected void onSuccess(String s) {
                                        // Only JSON bodies are parsed. The first device in the
                                        // response supplies the device id, and an empty device
                                        // list leaves the DTO unchanged.
                                        if (JSONUtil.isJson(s)) {
                                            Gson gson = new Gson();
                                            DidResponse didResponse = gson.fromJson(s, DidResponse.class);
                                            if (didResponse.getDevices().size() > 0) {
                                                String did = didResponse.getDevices().get(0).getDid();
                                                vehiclesDTO.setDid(did);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        super.onError(e);
                                    }
                                });
                    }
                })
                .doOnNext(new Consumer<VehiclesDTO>() {
                    @Override
                    public void accept(VehiclesDTO vehiclesDTO) throws Exception {
                        // The second step builds the status URL from whatever device id the DTO
                        // holds at the moment this step runs. That request is also asynchronous
                        // and stores its result on the DTO through its callback.
                        String strUrl = System.getProperty("server.vehicle", "http://203.0.113.10:8088") + "/StandardApiAction_getDeviceStatus.action?jsession=" + CgMapQueryFragment.jsession + "&devIdno=" + vehiclesDTO.getDid() + "&toMap=1&driver=0&language=zh";
                        XHttp.get(strUrl).threadType("executeInThread").keepJson(true)
                                .execute(String.class)
                                .subscribeWith(new TipRequestSubscriber<String>() {
                                    @Override
                                    protected void onSuccess(String s) {
                                        if (JSONUtil.isJson(s)) {
                                            Gson gson = new Gson();
                                            DeviceDetailResponse deviceDetailResponse = gson.fromJson(s, DeviceDetailResponse.class);
                                            // Only the first status entry is used, and it is
                                            // stored only while mLocationBtn is non-null.
                                            if (deviceDetailResponse.getStatus().size() > 0) {
                                                if (null != mLocationBtn) {
                                                    StatusDTO statusDTO = deviceDetailResponse.getStatus().get(0);
                                                    statusDTO.getMlat();
                                                    statusDTO.getMlng();
                                                    vehiclesDTO.setStatusDTO(statusDTO);
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        super.onError(e);
                                    }
                                });
                    }
                })
                .unsubscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs after completion, error or cancellation. The dismiss is
                        // posted through mLocationBtn so it happens on that view's UI thread, and
                        // it is skipped entirely when mLocationBtn is null.
                        if (mLocationBtn != null) {
                            mLocationBtn.post(() -> {
                                if (tipDialog.isShowing()) {
                                    tipDialog.dismiss();
                                }
                            });
                        }
                    }

                })
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new Consumer<VehiclesDTO>() {
                    @Override
                    public void accept(VehiclesDTO vehiclesDTO) throws Exception {
                        // Runs on the main thread. Only vehicles whose StatusDTO is already set
                        // when they reach this point are drawn, as type 1 with the regular vehicle
                        // icon.
                        StatusDTO statusDTO = vehiclesDTO.getStatusDTO();
                        if (statusDTO != null) {
                            addCgCar(statusDTO, 1);
                        }
                    }
                });
    }


    /***
     * 添加高速单个车辆
     * @param type 1：车辆列表  2：报警 3：在线
     */
    public void addCgCar(DeviceDetailResponse.StatusDTO statusDTO, int type) {
        // Vehicle positions use the same latitude (0, 60) and longitude (0, 180) range, checked
        // through the numeric getters. A status outside that range adds nothing and leaves the
        // camera where it is.
        if (statusDTO.getMlatDouble() > 0 && statusDTO.getMlngDouble() > 0 && statusDTO.getMlatDouble() < 60 && statusDTO.getMlngDouble() < 180) {
            MarkerOptions options = new MarkerOptions();
            Gps wgs = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + statusDTO.getMlat(), 0), StringUtils.toDouble("" + statusDTO.getMlng(), 0));
            LatLng latLng = new LatLng(wgs.getWgLat(), wgs.getWgLon());
            builder.include(latLng);
            options.position(latLng);
            // Selects the icon by list type: 1 for the vehicle list, 2 for alarms and 3 for online
            // vehicles. Any other type keeps the default icon.
            if (type == 1) {
                options.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_dt_cg_car_zs));
            } else if (type == 2) {
                options.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_dt_cg_car_bjcl));
            } else if (type == 3) {
                options.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_dt_cg_car_zxcl));
            }
            //在地图上添加marker
            Marker marker = aMap.addMarker(options);
            // The type is written onto the status before it is attached, so the detail screen
            // opened from the click listener can read it back.
            statusDTO.setType(type);
            marker.setObject(statusDTO);
            // The camera is re-fitted after every single vehicle, so it keeps widening as a load
            // proceeds.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 16));
        }
    }

    /***
     * 添加高速报警车辆列表
     * @param alarmlistDTOS
     */
    public void addCgCarAlarms(List<AlarmlistDTO> alarmlistDTOS) {
        // Alarm loads reuse the shared pool, dialog and subscription in the same way as
        // addCgCarTotals.
        if (scheduler == null) {
            scheduler = Schedulers.from(executor = Executors.newFixedThreadPool(3));
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create();
        // 显示
        tipDialog.show();
        Log.d("CgMonitorMap", "绘制成高车辆，size:" + alarmlistDTOS.size());

        // Disposes any running vehicle load, whichever of the three methods started it.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        subscribe = Flowable.create(new FlowableOnSubscribe<AlarmlistDTO>() {
                    @Override
                    public void subscribe(FlowableEmitter<AlarmlistDTO> emitter) throws Exception {
                        for (AlarmlistDTO AlarmlistDTO : alarmlistDTOS) {
                            emitter.onNext(AlarmlistDTO);
                            Log.d("CgMonitorMap", "发射" + AlarmlistDTO.getDevIDNO());
                        }
                        emitter.onComplete();
                    }
                }, BackpressureStrategy.BUFFER)
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .doOnNext(new Consumer<AlarmlistDTO>() {
                    @Override
                    public void accept(AlarmlistDTO AlarmlistDTO) throws Exception {
                        // Alarm records already carry a device id, so there is a single status
                        // step with no vehicle-to-device lookup first.
                        String strUrl = System.getProperty("server.vehicle", "http://203.0.113.10:8088") + "/StandardApiAction_getDeviceStatus.action?jsession=" + CgMapQueryFragment.jsession + "&devIdno=" + AlarmlistDTO.getDevIDNO() + "&toMap=1&driver=0&language=zh";
                        XHttp.get(strUrl).threadType("executeInThread").keepJson(true)
                                .execute(String.class)
                                .subscribeWith(new TipRequestSubscriber<String>() {
                                    @Override
                                    protected void onSuccess(String s) {
                                        if (JSONUtil.isJson(s)) {
                                            Gson gson = new Gson();
                                            DeviceDetailResponse deviceDetailResponse = gson.fromJson(s, DeviceDetailResponse.class);
                                            if (deviceDetailResponse.getStatus().size() > 0) {
                                                if (null != mLocationBtn) {
                                                    StatusDTO statusDTO = deviceDetailResponse.getStatus().get(0);
                                                    statusDTO.getMlat();
                                                    statusDTO.getMlng();
                                                    AlarmlistDTO.setStatusDTO(statusDTO);
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        super.onError(e);
                                    }
                                });
                    }
                })
                .unsubscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mLocationBtn != null) {
                            mLocationBtn.post(() -> {
                                if (tipDialog.isShowing()) {
                                    tipDialog.dismiss();
                                }
                            });
                        }
                    }

                })
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new Consumer<AlarmlistDTO>() {
                    @Override
                    public void accept(AlarmlistDTO AlarmlistDTO) throws Exception {
                        // Alarm vehicles with a status are drawn as type 2.
                        StatusDTO statusDTO = AlarmlistDTO.getStatusDTO();
                        if (statusDTO != null) {
                            addCgCar(statusDTO, 2);
                        }
                    }
                });
    }

    /***
     * 添加高速在线车辆列表
     * @param onlineCarDtos
     */
    public void addCgCarOnline(List<OnlineCarResponse.OnlinesDto> onlineCarDtos) {
        // Online-vehicle loads follow the same pattern as the alarm load, sharing the pool, dialog
        // and subscription.
        if (scheduler == null) {
            scheduler = Schedulers.from(executor = Executors.newFixedThreadPool(3));
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create();
        // 显示
        tipDialog.show();
        Log.d("CgMonitorMap", "绘制成高车辆，size:" + onlineCarDtos.size());

        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        // Each online record is emitted in order on the pool, with BUFFER backpressure.
        subscribe = Flowable.create(new FlowableOnSubscribe<OnlineCarResponse.OnlinesDto>() {
                    @Override
                    public void subscribe(FlowableEmitter<OnlineCarResponse.OnlinesDto> emitter) throws Exception {
                        for (OnlineCarResponse.OnlinesDto AlarmlistDTO : onlineCarDtos) {
                            emitter.onNext(AlarmlistDTO);
                            Log.d("CgMonitorMap", "发射" + AlarmlistDTO.getDid());
                        }
                        emitter.onComplete();
                    }
                }, BackpressureStrategy.BUFFER)
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .doOnNext(new Consumer<OnlineCarResponse.OnlinesDto>() {
                    @Override
                    public void accept(OnlineCarResponse.OnlinesDto AlarmlistDTO) throws Exception {
                        // The record's device id feeds the status request directly, and the result
                        // is attached to the record from the callback.
                        String strUrl = System.getProperty("server.vehicle", "http://203.0.113.10:8088") + "/StandardApiAction_getDeviceStatus.action?jsession=" + CgMapQueryFragment.jsession + "&devIdno=" + AlarmlistDTO.getDid() + "&toMap=1&driver=0&language=zh";
                        XHttp.get(strUrl).threadType("executeInThread").keepJson(true)
                                .execute(String.class)
                                .subscribeWith(new TipRequestSubscriber<String>() {
                                    @Override
                                    protected void onSuccess(String s) {
                                        if (JSONUtil.isJson(s)) {
                                            Gson gson = new Gson();
                                            DeviceDetailResponse deviceDetailResponse = gson.fromJson(s, DeviceDetailResponse.class);
                                            if (deviceDetailResponse.getStatus().size() > 0) {
                                                if (null != mLocationBtn) {
                                                    StatusDTO statusDTO = deviceDetailResponse.getStatus().get(0);
                                                    statusDTO.getMlat();
                                                    statusDTO.getMlng();
                                                    AlarmlistDTO.setStatusDTO(statusDTO);
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        super.onError(e);
                                    }
                                });
                    }
                })
                .unsubscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mLocationBtn != null) {
                            mLocationBtn.post(() -> {
                                if (tipDialog.isShowing()) {
                                    tipDialog.dismiss();
                                }
                            });
                        }
                    }

                })
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new Consumer<OnlineCarResponse.OnlinesDto>() {
                    @Override
                    public void accept(OnlineCarResponse.OnlinesDto onlinesDto) throws Exception {
                        // Online vehicles with a status are drawn as type 3.
                        StatusDTO statusDTO = onlinesDto.getStatusDTO();
                        if (statusDTO != null) {
                            addCgCar(statusDTO, 3);
                        }
                    }
                });
    }

    /***
     * 添加高速信息数据
     */
    public void addCgBlockInfo(List<CgBlockInformation> cgBlockInformations) {
        // Road-event records are filtered to latitude in (0, 60) and longitude in (0, 180). Unlike
        // the point layers, this method does not touch zfzdMarks.
        cgBlockInformations = cgBlockInformations.stream().filter(el -> (el.getNumLatitude() != null && el.getNumLongitude() != null && el.getNumLatitude() > 0 && el.getNumLongitude() > 0 && el.getNumLatitude() < 60 && el.getNumLongitude() < 180)).collect(Collectors.toList());
        for (int i = 0; i < cgBlockInformations.size(); i++) {
            CgBlockInformation information = cgBlockInformations.get(i);
            //在地图上添加marker
            MarkerOptions options = new MarkerOptions();
            Gps wgs = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + information.getNumLatitude(), 0), StringUtils.toDouble("" + information.getNumLongitude(), 0));
            LatLng latLng = new LatLng(wgs.getWgLat(), wgs.getWgLon());
            builder.include(latLng);

            // The type text chooses the icon: "施工信息" for works, "收费站关闭" for a closed toll station
            // and "道路阻断" for a blocked road.
            if (StrUtil.equals("施工信息", information.getType())) {
                options.position(latLng);
                options.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_dt_cg_sgxx));
            } else if (StrUtil.equals("收费站关闭", information.getType())) {
                options.position(latLng);
                options.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_dt_cg_sfzgb));
            } else if (StrUtil.equals("道路阻断", information.getType())) {
                options.position(latLng);
                options.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_dt_cg_dlzd));
            }
            // The record is attached so the click listener can open the detail screen matching its
            // type text.
            Marker marker = aMap.addMarker(options);
            marker.setObject(information);
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 16));
    }

    /***
     * 聚焦车辆轨迹
     * @param dtoList
     */
    public void addCgCarTrajectory(List<DeviceDetailResponse.StatusDTO> dtoList) {
        // Builds the track polyline inside an Observable that both subscribes and observes on the
        // main thread, so all map calls run on the UI thread.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                PolylineOptions polylineOptions = new PolylineOptions();
                polylineOptions.width(20);
                polylineOptions.color(Color.argb(100, 36, 152, 230));
                // Points are joined in list order, so the list must already be sorted in time for
                // the line to follow the route.
                for (int i = 0; i < dtoList.size(); i++) {
                    // A failure on one point is printed and skipped, leaving the rest of the line
                    // intact.
                    try {
                        DeviceDetailResponse.StatusDTO pathPointLocation = dtoList.get(i);
                        if (pathPointLocation != null) {
                            // Track points get no range filter, unlike the markers, so
                            // out-of-range points are still drawn.
                            Gps locationWgs = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + pathPointLocation.getMlat(), 0), StringUtils.toDouble("" + pathPointLocation.getMlng(), 0));
                            LatLng locationMap = new LatLng(locationWgs.getWgLat(), locationWgs.getWgLon());
                            builder.include(locationMap);
                            polylineOptions.add(locationMap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                //添加轨迹线路
                aMap.addPolyline(polylineOptions);
                // The builder is not reset here, so the bounds also include markers added since
                // the last clearMarks.
                bounds = builder.build();
                // Uses 9 px padding, tighter than the 16 px used by the marker layers.
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));
                emitter.onNext("加载轨迹记录成功");
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        Log.e("CgMonitorMap", "绘制轨迹完成。");
                    }
                });
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The subscription is disposed before the pool is shut down, so the pipeline is cancelled
        // before its threads go away.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
            Log.d("CgMonitorMap", "绘制地图Tabled发射器取消订阅");
        }
        // shutdown lets tasks already queued finish. Clearing both fields makes the next vehicle
        // load create a new pool and scheduler.
        if (executor != null) {
            executor.shutdown();
            executor = null;
            scheduler = null;
        }
    }

    /**
     * This view always reports a centre shift of 0 to the base class.
     */
    @Override
    public double getCenterShiftingCoordinate() {
        return 0;
    }
}
