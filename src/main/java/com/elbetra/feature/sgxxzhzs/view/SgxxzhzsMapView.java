/*
 * A RelativeLayout that inflates a layout holding a TextureMapView, wraps the AMap it exposes, and
 * plots two kinds of records as markers. The host must forward onCreate, onResume, onPause,
 * onSaveInstanceState and onDestroy, and onCreate must run before any camera or marker method
 * because it is where mMapView and aMap get assigned. addDiseaseList adds DiseaseInfoVo markers on
 * top of what is shown, while addDisease clears the map and plots ZnsbxxVo markers whose icon
 * depends on type and status. Both first pass coordinates through PositionUtil.gps84_To_Gcj02 and
 * build markers on RxJava io threads while holding the markers list as a lock, reusing one shared
 * markerOptions. Camera moves funnel through changeCamera, and several paths, after centering,
 * scroll the camera by a quarter of the screen height following a short delay.
 */
package com.elbetra.feature.sgxxzhzs.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.feature.diseasecheck.entity.DiseaseInfoVo;
import com.elbetra.feature.yhsgtjmanagement.entity.ZnsbxxVo;
import com.elbetra.feature.yhsgtjmanagement.view.ShowZnsbDetailDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.PxUtil;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Map视图
 */
public class SgxxzhzsMapView extends RelativeLayout {
    private Context context;
    /**
     * Stays null until onCreate, and every lifecycle forwarder dereferences it, so calling
     * onResume, onPause, onSaveInstanceState or onDestroy before onCreate throws
     * NullPointerException.
     */
    private TextureMapView mMapView = null;
    /**
     * Assigned in onCreate only while still null, so a second onCreate keeps the first AMap
     * reference.
     */
    public AMap aMap;
    /**
     * Doubles as the lock object: marker creation in both plotting methods and the clearing in
     * addDisease all synchronize on it, so a clear cannot interleave with a half-built marker.
     */
    private List<Marker> markers = new ArrayList<>();// 定义遍历marker坐标集合
    /**
     * One instance is shared by every marker: position and icon are overwritten on it before each
     * addMarker call, which is why that mutation happens inside the markers lock.
     */
    private MarkerOptions markerOptions = new MarkerOptions();//坐标

    private CommonOptionsDialog mCommonOptDialog;
    private ShowZnsbDetailDialog showZnsbDetailDialog;
    /**
     * Written on the main thread by the addDisease subscriber for every emitted point, so it holds
     * the last point emitted, which can be the fallback coordinate used for a record with a zero
     * latitude or longitude.
     */
    private LatLng lastLatLng = null;//最后一个灾点坐标
    /**
     * Subscription of the most recent addDisease call; it is disposed at the start of the next
     * call so the older emitter stops at its isDisposed check.
     */
    private Disposable diseaseDisposable;


    public SgxxzhzsMapView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public SgxxzhzsMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public SgxxzhzsMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        // attachToRoot is true, so the inflated map view becomes a child of this layout, which is
        // what lets onCreate find it with findViewById.
        LayoutInflater.from(context).inflate(R.layout.layout_xun_cha_map_view, this, true);
    }

    public void onCreate(Bundle savedInstanceState) {
        mMapView = findViewById(R.id.xuncha_map_view);
        mMapView.onCreate(savedInstanceState);
        // The map style, UI settings and click listener below are applied on every onCreate call,
        // even when aMap was already set.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        //设置定位蓝点的Style
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔时间，单位是毫秒
        myLocationStyle.myLocationType(1);
        aMap.setMyLocationStyle(myLocationStyle);
        // The location style is configured, but the location layer itself is left switched off
        // here.
        aMap.setMyLocationEnabled(false);

        //设置默认定位按钮是否显示，非必需设置。
        UiSettings mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
        mUiSettings.setMyLocationButtonEnabled(false); //不显示默认的定位按钮
        mUiSettings.setRotateGesturesEnabled(false);//禁止通过手势旋转地图。
        //添加标记点击事件
        aMap.setOnMarkerClickListener(marker -> {
            Object obj = marker.getObject();
            Log.d("tjl", "mark点击事件" + obj);
            if (obj instanceof ZnsbxxVo) {
                ZnsbxxVo vo = (ZnsbxxVo) obj;
                // The dialog is created lazily once and then reused, with initData refreshing its
                // content for each tapped record.
                if (showZnsbDetailDialog == null) {
                    showZnsbDetailDialog = new ShowZnsbDetailDialog(getContext(), R.style.Custom_share_Dialog);
                }
                showZnsbDetailDialog.initData(vo);
                showZnsbDetailDialog.show();
            }

            return true;
        });
    }

    public void onDestroy() {
        mMapView.onDestroy();
    }

    public void onResume() {
        mMapView.onResume();
    }

    public void onPause() {
        mMapView.onPause();
    }

    public void onSaveInstanceState(Bundle outState) {
        mMapView.onSaveInstanceState(outState);
    }


    //用于解决ScrollView与地图View的滑动冲突的问题
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the parent, for example an enclosing ScrollView, is asked not to
        // intercept, so a drag pans the map; ACTION_UP hands interception back to the parent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            this.getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            this.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * 地图的操作方法
     */
    public void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        // Always animates over a fixed 500 ms.
        aMap.animateCamera(update, 500, callback);
    }

    public void changeCamera(CameraUpdate update, long duration, AMap.CancelableCallback callback) {
        // A duration of zero or less takes the overload without a duration, so the map library's
        // default timing applies; moveLastLatLngTopCenter passes 0 to reach this branch.
        if (duration <= 0) {
            aMap.animateCamera(update, callback);
        } else {
            aMap.animateCamera(update, duration, callback);
        }
    }

    /**
     * 移动地图中心点
     *
     * @param position 移动位置的经纬度
     */
    public void moveCameraCenter(LatLng position) {
        // Reads the current zoom so the recenter changes only the target point and not the zoom
        // level.
        float zoom = aMap.getCameraPosition().zoom;
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(position, zoom));
        changeCamera(cameraUpdate, null);
    }

    /**
     * 移动地图中心点
     *
     * @param position 移动位置的经纬度
     * @param zoom     地图放大比例
     * @param callback 回调
     */
    public void moveCameraCenter(LatLng position, float zoom, AMap.CancelableCallback callback) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(position, zoom));
        changeCamera(cameraUpdate, callback);
    }

    /**
     * 移动地图中心点
     *
     * @param position 移动位置的经纬度
     * @param zoom     地图放大比例
     */
    public void moveCameraCenter(LatLng position, float zoom, long duration, AMap.CancelableCallback callback) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(position, zoom));
        changeCamera(cameraUpdate, duration, callback);
    }

    /**
     * 移动地图中心点
     *
     * @param position 移动位置的经纬度
     * @param zoom     地图放大比例
     */
    public void moveCameraCenter(LatLng position, float zoom) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(position, zoom));
        changeCamera(cameraUpdate, null);
    }

    //移动到成都
    public void moveToChengDu(int zoom) {
        LatLng cd = new LatLng(30.6798, 104.0648);
        // The int zoom is widened to float and passed to the overload that uses the fixed 500 ms
        // animation.
        moveCameraCenter(cd, zoom);
    }


    /**
     * 添加马克点
     *
     * @param diseaseInfoVoList
     */
    public void addDiseaseList(List<DiseaseInfoVo> diseaseInfoVoList) {

        try {
            // Only the first record with both coordinates strictly positive recenters the camera;
            // later records are skipped by this flag. Because the marker stream below tests only
            // for non-zero values, a record at (-1.0, 104.0) still gets a marker but is never
            // chosen as the centering target.
            boolean isShowFirst = false;
            for (DiseaseInfoVo diseaseInfoVo : diseaseInfoVoList) {

                double curLatitude = diseaseInfoVo.getNumLatitude();
                double curLongitude = diseaseInfoVo.getNumLongitude();
                if (curLatitude > 0 && curLongitude > 0 && !isShowFirst) {
                    isShowFirst = true;
                    Gps gps = PositionUtil.gps84_To_Gcj02(curLatitude, curLongitude);
                    if (gps != null) {
                        //获取地图当前的zoom 缩放比例
                        float zoom = aMap.getCameraPosition().zoom;
                        // 将地图中心点移动到第一个病害点
                        moveCameraCenter(new LatLng(gps.getWgLat(), gps.getWgLon()), zoom, new AMap.CancelableCallback() {
                                    @Override
                                    public void onFinish() {
                                        // onFinish runs on the main thread, so this Handler posts
                                        // to the main looper. After 500 ms the camera is scrolled
                                        // by a quarter of the screen height; on a 2400 px tall
                                        // screen that gives y = 600.
                                        new Handler().postDelayed(() -> {
                                            int y = (int) (ScreenUtils.getScreenHeight() * 0.25f);
                                            CameraUpdate curUpdate = CameraUpdateFactory.scrollBy(0f, y);
                                            // 向下移动地图中心点至当前中心点下方
                                            aMap.animateCamera(curUpdate, 200, null);
                                        }, 500);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                }
                        );
                    }
                }
            }
            // Reached when the list is empty or no record has two positive coordinates, in which
            // case the camera is moved to the fixed fallback coordinate instead.
            if (!isShowFirst) {
                moveToCD();
            }

            // Emits every record in list order; the BUFFER strategy keeps all of them queued if
            // the consumer falls behind.
            Flowable.create((FlowableOnSubscribe<DiseaseInfoVo>) e -> {
                try {
                    // 逐条发送病害信息
                    for (DiseaseInfoVo vo : diseaseInfoVoList) {
                        e.onNext(vo);
                    }

                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }, BackpressureStrategy.BUFFER)// 设置发送消息缓存的策略
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())// 给发射器设置线程
                    .subscribe(diseaseInfoVo -> {
                        try {
                            double lat = diseaseInfoVo.getNumLatitude();
                            double lon = diseaseInfoVo.getNumLongitude();
                            // A record is skipped only when its latitude or longitude is exactly
                            // zero, and also when the conversion returns null.
                            if (lat != 0 && lon != 0) {
                                Gps gps = PositionUtil.gps84_To_Gcj02(lat, lon);

                                if (gps != null) {
                                    LatLng latLng1 = new LatLng(gps.getWgLat(), gps.getWgLon());
                                    // Holding this lock keeps addDisease from clearing the list
                                    // and map while this marker is half built on the shared
                                    // options.
                                    synchronized (markers) {
                                    markerOptions.position(latLng1);       // 设置 mark 点
                                    // The same drawable is decoded again for every marker in the
                                    // list.
                                    Bitmap mapMarkerView = BitmapFactory.decodeResource(getResources(), R.drawable.icon_map_min_repaire);         // 设置 mark 样式
                                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(mapMarkerView));
                                    Marker marker = aMap.addMarker(markerOptions);
                                    marker.setPosition(latLng1);         // 设置 mark 位置
                                    // The record is attached to the marker so the click listener
                                    // can read it back later with getObject.
                                    marker.setObject(diseaseInfoVo);
                                    markers.add(marker);
                                    }
                                }
                            }

                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    });

        } catch (Exception e) {
            // Catches only failures in the synchronous setup; for example, a null list throws on
            // the first loop and is caught here, so the camera does not move and no stream is
            // started. Errors thrown inside the stream are caught by its own inner handlers.
            e.printStackTrace();
        }
    }


    /**
     * Recenters on the fixed coordinate at the current zoom, then applies the same delayed
     * quarter-screen scroll used for the first disease point.
     */
    private void moveToCD() {

        //获取地图当前的zoom 缩放比例
        float zoom = aMap.getCameraPosition().zoom;
        LatLng cd = new LatLng(30.6798, 104.0648);
        // 将地图中心点移动到成都
        moveCameraCenter(cd, zoom, new AMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        new Handler().postDelayed(() -> {
                            // The scroll amount depends only on screen height; a 1920 px screen
                            // gives y = 480.
                            int y = (int) (ScreenUtils.getScreenHeight() * 0.25f);
                            int y2 = PxUtil.dip2px(getContext(), 150);
                            CameraUpdate curUpdate = CameraUpdateFactory.scrollBy(0f, y);     // 向下移动地图中心至当前中心点下方
                            aMap.animateCamera(curUpdate, 200, null);
                        }, 500);
                    }

                    @Override
                    public void onCancel() {

                    }
                }
        );
    }


    //展示智能上报列表图标
    public void addDisease(List<ZnsbxxVo> znsbxxVoList) {
        // Stops the emitter from any earlier call, so it cannot add stale markers after the clear
        // below.
        if (diseaseDisposable != null) {
            diseaseDisposable.dispose();
        }
        // The list and every overlay on the map are cleared together under the lock. aMap.clear
        // also removes the markers added earlier by addDiseaseList.
        synchronized (markers) {
            markers.clear();
            aMap.clear();//清除所有坐标
        }

        try {
            // With an empty list the map stays cleared, the camera does not move, and lastLatLng
            // keeps its previous value.
            if (znsbxxVoList.size() > 0) {

                // For each record with valid coordinates a marker is built under the lock and its
                // converted point is emitted. A record with a zero latitude or longitude emits the
                // fallback coordinate instead and gets no marker, and a null conversion emits
                // nothing at all.
                diseaseDisposable = io.reactivex.Observable.create((ObservableOnSubscribe<LatLng>) e -> {
                    try {
                        for (ZnsbxxVo vo : znsbxxVoList) {
                            double lat = vo.getLat();
                            double lon = vo.getLon();
                            if (lat != 0 && lon != 0) {
                                Gps gps = PositionUtil.gps84_To_Gcj02(lat, lon);
                                if (gps != null) {
                                    LatLng latLng1 = new LatLng(gps.getWgLat(), gps.getWgLon());
                                    synchronized (markers) {
                                    // Checked inside the lock so that, once a newer call has
                                    // disposed this stream, the emitter returns before touching
                                    // markerOptions. The return leaves the whole loop, not just
                                    // the current record.
                                    if (e.isDisposed()) return;
                                    markerOptions.position(latLng1);       // 设置 mark 点
                                    Bitmap bitmap = null;
                                    // The type must match one of four exact strings; a status of 0
                                    // selects the _lx icon and any other status selects the _zx
                                    // icon. For example, type "护卫舰" with status 1 gives
                                    // icon_znsb_hwj_zx, and a null type gives the generic
                                    // icon_sgxxzhzs_sg.
                                    if (null != vo.getType()) {
                                        if (vo.getType().equals("智能锥桶（施工）")) {
                                            if (vo.getStatus() == 0) {
                                                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_znsb_sg_lx);
                                            } else {
                                                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_znsb_sg_zx);
                                            }

                                        } else if (vo.getType().equals("智能锥桶（事故）")) {
                                            if (vo.getStatus() == 0) {
                                                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_znsb_sgu_lx);
                                            } else {
                                                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_znsb_sgu_zx);
                                            }

                                        } else if (vo.getType().equals("护卫舰")) {
                                            if (vo.getStatus() == 0) {
                                                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_znsb_hwj_lx);
                                            } else {
                                                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_znsb_hwj_zx);
                                            }

                                        } else if (vo.getType().equals("摆拍设备")) {
                                            if (vo.getStatus() == 0) {
                                                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_znsb_bpsb_lx);
                                            } else {
                                                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_znsb_bpsb_zx);
                                            }

                                        }
                                    } else {
                                        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_sgxxzhzs_sg);
                                    }
                                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                                    Marker marker = aMap.addMarker(markerOptions);
                                    marker.setPosition(latLng1);         // 设置 mark 位置
                                    marker.setObject(vo);
                                    markers.add(marker);
                                    }
                                    // Emitted after the lock is released, so the main-thread
                                    // camera move never waits on marker creation.
                                    e.onNext(latLng1);
                                }

                            } else {
                                //坐标无效时定位到成都
                                LatLng cd = new LatLng(30.6798, 104.0648);
                                e.onNext(cd);
                            }

                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }).subscribeOn(Schedulers.io())              // 生产事件在io
                        .observeOn(AndroidSchedulers.mainThread())   // 消费事件在UI线程
                        .subscribe(new Consumer<LatLng>() {
                            @Override
                            public void accept(LatLng latLng) throws Exception {
                                // Updated before the camera move, so moveLastLatLngCenter and
                                // moveLastLatLngTopCenter target whichever point arrived most
                                // recently.
                                lastLatLng = latLng;
                                //获取地图当前的zoom 缩放比例
                                float zoom = aMap.getCameraPosition().zoom;
                                // 将地图中心点移动到该坐标点
                                moveCameraCenter(latLng, zoom, new AMap.CancelableCallback() {
                                            @Override
                                            public void onFinish() {
                                                new Handler().postDelayed(() -> {
                                                    int y = (int) (ScreenUtils.getScreenHeight() * 0.25f);
                                                    int y2 = PxUtil.dip2px(getContext(), 150);
                                                    CameraUpdate curUpdate = CameraUpdateFactory.scrollBy(0f, y);     // 向下移动地图中心至当前中心点下方
                                                    aMap.animateCamera(curUpdate, 200, null);
                                                }, 500);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        }
                                );

                            }
                        });

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //滑到最后灾点坐标位置 中心
    public void moveLastLatLngCenter() {
        // Does nothing until addDisease has emitted at least one point, and recenters without the
        // downward scroll that the top variant applies.
        if (null != lastLatLng) {
            //获取地图当前的zoom 缩放比例
            float zoom = aMap.getCameraPosition().zoom;
            // 将地图中心点移动到最后一个坐标点
            moveCameraCenter(lastLatLng, zoom);
        }
    }

    //滑到最后灾点坐标位置 顶部
    public void moveLastLatLngTopCenter() {
        if (null != lastLatLng) {
            //获取地图当前的zoom 缩放比例
            float zoom = aMap.getCameraPosition().zoom;
            // 将地图中心点移动到最后一个坐标点
            moveCameraCenter(lastLatLng, zoom, 0, new AMap.CancelableCallback() {
                        @Override
                        public void onFinish() {
                            new Handler().postDelayed(() -> {
                                // Uses the same quarter-screen offset as the other paths, so the
                                // point lands at the same spot on the screen after each of them.
                                int y = (int) (ScreenUtils.getScreenHeight() * 0.25f);
                                int y2 = PxUtil.dip2px(getContext(), 150);
                                CameraUpdate curUpdate = CameraUpdateFactory.scrollBy(0f, y);     // 向下移动地图中心至当前中心点下方
                                aMap.animateCamera(curUpdate, 500, null);
                            }, 100);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }
            );
        }
    }


}
