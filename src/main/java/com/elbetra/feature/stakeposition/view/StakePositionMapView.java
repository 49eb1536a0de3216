/*
 * Wraps an AMap TextureMapView in a RelativeLayout that the hosting screen drives through
 * forwarded lifecycle calls, and onCreate must run before any other method because it looks up the
 * views and obtains the AMap controller. drawAllBaseRoad and drawAllBaseRoadSection query roads or
 * sections from the local database. Each result then gets its stake points on a three-thread pool,
 * and the polyline is drawn on the main thread after converting WGS-84 to GCJ-02. Those draw steps
 * share the polylines list, the polyline-to-entity maps and one bounds builder so the camera fits
 * everything drawn so far. Tapping a drawn road finds the stake nearest the last map tap and
 * reports it through MapClickPolyline2StakeListener, while tapping a marker carrying a LatLng
 * opens a navigation-app chooser.
 */
package com.elbetra.feature.stakeposition.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.hutool.core.util.NumberUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.common.StringUtils;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.BaseRoadSection;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.feature.constructionmanage.entiy.AppRoadStatListVo;
import com.elbetra.feature.constructionmanage.entiy.Construction;
import com.elbetra.feature.constructionmanage.entiy.LayerSelectBean;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DaoHangUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.file.MyFileUtils;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 本组件是使用高德地图SDK,封装常用地图业务与计算
 */
public class StakePositionMapView extends RelativeLayout {
    /**
     * Kept from the constructor and not read by the shown methods, which use getContext() instead.
     */
    private Context context;//上下文

    //最后一次点的坐标
    private LatLng lastLatLngX;//记录地图轨迹最后一个坐标
    //最后一次放大缩小等级
    private float lastZoom = 0;
    /**
     * Stays null until onCreate runs, so every method that touches the map or its lifecycle
     * requires onCreate to have been called first.
     */
    private TextureMapView mMapView = null;

    private FloatingActionButton mLocationBtn;
    private LinearLayout mLocationLin;
    /**
     * 定位按钮下方的占位View
     * */
    private View mLocationBottomView;

    /**
     * 地图控制器
     */
    private AMap aMap;

    /**
     * Created in onCreate and not used afterwards in this class; camera fitting uses
     * builderBaseRoad instead.
     */
    private LatLngBounds.Builder builder;

    /**
     * Holds the current-location marker after addCenterMarkDebug creates it.
     */
    private List<Marker> markers = new ArrayList<>();

    //最后一次标记的坐标
    private LatLng lastLatLng = null;

    //放大到多少级可以显示Label
    private final static float ZoomShowTitle = 16;

    /**
     * Every point passed to drawLine, in call order; clear() empties it.
     */
    private List<LatLng> pointsCacheList = new ArrayList<>();

    /**
     * Each constructor stores the context and inflates the layout into this view, but child views
     * are only looked up later in onCreate.
     */
    public StakePositionMapView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public StakePositionMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }


    public StakePositionMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    /**
     * Attaches the inflated layout directly to this RelativeLayout (attachToRoot true), so
     * findViewById on this view reaches its children.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_stake_position_map_view, this, true);
    }

    /**
     * Must be forwarded from the host's onCreate before onResume or any drawing call, because it
     * binds every view field and aMap and registers all map listeners.
     */
    public void onCreate(Bundle savedInstanceState) {
        mMapView = findViewById(R.id.stake_position_map_view_TextureMapView);
        mLocationBtn = findViewById(R.id.stake_position_map_view_location_btn);
        mLocationLin = findViewById(R.id.stake_position_map_view_location_lin);
        mLocationBottomView = findViewById(R.id.stake_position_map_view_location_bottom_view);
        mMapView.onCreate(savedInstanceState);
        // The controller is fetched once; a second onCreate call keeps the existing AMap instance.
        if (aMap == null) aMap = mMapView.getMap();

        //初始化定位
        MyLocationStyle myLocationStyle = new MyLocationStyle();

        myLocationStyle.interval(2000);
        //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(5);
        //设置定位蓝点的展现模式


        myLocationStyle.showMyLocation(true);

        // Replaces the default blue location dot with the app's own icon.
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_now_location1)));

        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);//设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

        // The built-in locate button is hidden because mLocationBtn provides its own behaviour
        // below.
        UiSettings settings = aMap.getUiSettings();
        settings.setMyLocationButtonEnabled(false); // 是否显示默认的定位按钮
        settings.setRotateGesturesEnabled(false); // 是否可触发地图旋转手势控制
        settings.setTiltGesturesEnabled(false); // 是否可触发地图倾斜手势控制
        builder = new LatLngBounds.Builder();

        aMap.setTrafficEnabled(true);//显示实时路况开关

        // Every marker click is consumed by returning true. Only markers whose attached object is
        // a LatLng, such as the one set in addCenterMarkDebug, open the navigation chooser, and
        // the coordinate is passed as longitude then latitude strings.
        aMap.setOnMarkerClickListener(marker -> {
            Object object = marker.getObject();
            Log.d("stakemap", "mark点击事件" + object);
            if(object instanceof LatLng){
                LatLng latLng = (LatLng) object;
                navigationToLocation("" + latLng.longitude, "" + latLng.latitude);
            }
            return true;
        });

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            // Records the zoom reached after each camera move in lastZoom, so the next callback
            // can compare it with the ZoomShowTitle threshold.
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                //移动结束时回调 比如zoom 放大的等级和方向回调
                float curZoom = cameraPosition.zoom;
                if (lastZoom < ZoomShowTitle && curZoom > ZoomShowTitle) {
                } else if (lastZoom > ZoomShowTitle) {
                }

                lastZoom = curZoom;

            }
        });

        // Stores the tapped point in GCJ-02 map coordinates; the polyline click handler reads it
        // to find the nearest stake.
        aMap.setOnMapClickListener(currentLatLng -> {
            this.currentLatLng = currentLatLng;
        });
        // The lookup runs 200 ms after the polyline tap on the UI thread and uses whatever
        // currentLatLng holds at that moment. Only polylines registered in baseRoadHashMap, that
        // is roads drawn by drawBaseRoadLine, produce a result.
        aMap.setOnPolylineClickListener(polyline -> {
            postDelayed(() -> {
                if(baseRoadHashMap.containsKey(polyline)){
                    BaseRoad baseRoad = baseRoadHashMap.get(polyline);
                    if(baseRoad != null){
                        DBService<BaseRoadStake> dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
                        try {
                            List<BaseRoadStake> baseRoadStakes = dataBase.queryByColumn("rId", baseRoad.getRId());
                            if (currentLatLng != null && baseRoadStakes.size() > 0) {
                                // Stake coordinates in the database are WGS-84, so the GCJ-02 tap
                                // point is converted back before measuring straight-line distance
                                // in metres.
                                Gps gps = PositionUtil.gcj_To_Gps84(currentLatLng.latitude, currentLatLng.longitude);
                                baseRoadStakes.forEach(baseRoadStake -> {
                                    double rsLat = baseRoadStake.getRsLatDouble();
                                    double rsLong = baseRoadStake.getRsLongDouble();
                                    float stakeToWgsDistance = AMapUtils.calculateLineDistance(new LatLng(gps.getWgLat(), gps.getWgLon()), new LatLng(rsLat, rsLong));
                                    baseRoadStake.setDistanceStake(stakeToWgsDistance);
                                });
                                //顺序排列，拿到最小值
                                baseRoadStakes.sort((o1, o2) -> {
                                    if(o1.getDistanceStake() > o2.getDistanceStake()){
                                        return 1;
                                    }else if(o1.getDistanceStake() == o2.getDistanceStake()){
                                        return 0;
                                    }else {
                                        return -1;
                                    }
                                });
                                BaseRoadStake baseRoadStake = baseRoadStakes.get(0);
                                double rsLat = baseRoadStake.getRsLatDouble();
                                double rsLong = baseRoadStake.getRsLongDouble();
                                // Rounds the stake value to three decimals, for example 12.34567
                                // becomes 12.346.
                                double rsStakeValue = NumberUtil.round(baseRoadStake.getRsStakeValue(), 3).doubleValue();

                                if (mapClickPolyline2StakeListener != null) {
                                    // The LatLng reported is the stake's stored WGS-84 position,
                                    // not the GCJ-02 point drawn on the map.
                                    mapClickPolyline2StakeListener.doGetClickPolylineStake(rsStakeValue, baseRoad, new LatLng(rsLat, rsLong));
                                }
                            }
                        } catch (Exception e) {
                            // Any failure in the query or the distance pass is shown as a short
                            // toast with the exception message instead of reaching the listener.
                            MyToastUtil.showShort(getContext(), "查询信息报错" + e.getMessage());
                        }

                    }
                }
            }, 200);

        });

        // Centres the map on the fixed point 30.6798, 104.0648 while keeping the current zoom.
        moveToCD();

        // Centres on the last fix held in Constants.NowWgLat and NowWgLon at zoom 12. It only
        // moves when both values are strictly positive, so a zero fix is ignored.
        mLocationBtn.setOnClickListener(v -> {
            double latitude = Constants.NowWgLat;
            double longitude = Constants.NowWgLon;
            if(latitude > 0 && longitude > 0){
                moveCameraCenter(new LatLng(latitude, longitude), 12);
            }
        });

    }

    /**
     * Only a weak reference is held, so this view does not keep the fragment from being garbage
     * collected.
     */
    public void setBaseXpageFragmentWeakReference(BaseQMUIFragment fragment) {
        baseXpageFragmentWeakReference = new WeakReference<>(fragment);
    }

    private WeakReference<BaseQMUIFragment> baseXpageFragmentWeakReference;


    /**
     * 标记点击是否显示详情
     */
    private boolean isMarkClickShowDetail = false;

    /**
     * Stores the flag only; no shown method reads it.
     */
    public void setMarkClickShowDetail(boolean markClickShowDetail) {
        isMarkClickShowDetail = markClickShowDetail;
    }

    /**
     * 设置自定义地图风格
     */
    public void setCustomMapStyle() {
        // Each call deletes and recreates both style files from assets, then points the map at
        // those paths. If copying throws, the error is printed and the style is not applied.
        try {
            String style1Path = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File localStyle = new File(style1Path + File.separator + "style_1.data");
            if (localStyle.exists()) {
                localStyle.delete();
            }
            localStyle.createNewFile();
            MyFileUtils.CopyAssets(getContext(), "style_1.data", localStyle.getAbsolutePath());

            String style1ExtraPath = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File localStyleExtra = new File(style1ExtraPath + File.separator + "style_extra_1.data");
            if (localStyleExtra.exists()) {
                localStyleExtra.delete();
            }
            localStyleExtra.createNewFile();
            MyFileUtils.CopyAssets(getContext(), "style_extra_1.data", localStyleExtra.getAbsolutePath());


            //使用从assets拷贝到本地目录的样式文件
            aMap.setCustomMapStyle(new CustomMapStyleOptions()
                    .setEnable(true)
                    .setStyleDataPath(style1Path + File.separator + "style_1.data")
                    .setStyleExtraPath(style1ExtraPath + File.separator + "style_extra_1.data")
            );
        } catch (Exception e) {
            e.printStackTrace();

        }


    }

    /**
     * 根据透明度显示或隐藏定位按钮
     */
    public void setLocationBtnAlpha(int alpha) {
        // Uses a gap between thresholds: the button appears at alpha 200 or more and hides at 50
        // or less. For example, alpha 120 leaves whatever state it already had.
        try {
            if (mLocationBtn != null && alpha >= 200 && !mLocationBtn.isShown()) {
                mLocationBtn.show();
            }
            if (mLocationBtn != null && alpha <= 50 && mLocationBtn.isShown()) {
                mLocationBtn.hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the spacer's height in pixels, which moves the location button up by that amount.
     */
    public void setLocationBtnBottomHeight(int bottom) {
        ViewGroup.LayoutParams layoutParams = mLocationBottomView.getLayoutParams();
        layoutParams.height = bottom;
        mLocationBottomView.setLayoutParams(layoutParams);
    }

    /**
     * Sets the visibility of the location button itself, taking a View visibility constant such as
     * View.GONE.
     */
    public void setLocationBtnBottomVisble(int visble) {
        mLocationBtn.setVisibility(visble);
    }

    /**
     * 导航方式选择弹窗
     */
    private CommonOptionsDialog mCommonOptDialog;

    /**
     * The dialog is created once and reused. On each call an option is set only for a navigation
     * app found installed, and the dialog is shown only if at least one was found; otherwise a
     * toast is shown.
     */
    private void navigationToLocation(String longitude, String latitude) {
        if (mCommonOptDialog == null) {
            //实例化对象
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        //判断手机是否安装百度和高德的客户端
        boolean baiduClient = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
        boolean gaodeClient = DaoHangUtils.isAppInstalled("com.autonavi.minimap");


        if (baiduClient) {
            mCommonOptDialog.setOption1("百度地图", v -> {
                //跳转百度
                DaoHangUtils.goToBMap(getContext(), latitude, longitude, "目标位置");
                mCommonOptDialog.dismiss();


            });
        }
        if (gaodeClient) {
            mCommonOptDialog.setOption2("高德地图", v -> {

                //跳转高德

                DaoHangUtils.goToGaoDeMap(getContext(), latitude, longitude, "目标位置");
                mCommonOptDialog.dismiss();

            });
        }
        if (!baiduClient && !gaodeClient) {
            MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
        } else {
            mCommonOptDialog.show();
        }
    }

    /**
     * 地图销毁
     */
    public void onDestroy() {
        // Shuts down the drawing thread pool and clears scheduler, so a later draw call would
        // build a fresh pool; the map view is destroyed afterwards.
        if (schedulerExecutor != null) {
            schedulerExecutor.shutdown();
            schedulerExecutor = null;
            scheduler = null;
        }
        mMapView.onDestroy();
    }

    /**
     * 地图恢复
     */
    public void onResume() {
        mMapView.onResume();
    }

    /**
     * 地图暂停
     */
    public void onPause() {
        mMapView.onPause();
    }

    /**
     * 保存地图状态
     */
    public void onSaveInstanceState(Bundle outState) {
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * 移动镜头
     *
     * @param update 地图镜头
     */
    public void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        // Animates over a fixed 500 ms.
        aMap.animateCamera(update, 500, callback);
    }

    /**
     * 移动镜头
     *
     * @param update   地图镜头
     * @param duration 动画时间
     * @param callback 接口回调
     */
    public void changeCamera(CameraUpdate update, long duration, AMap.CancelableCallback callback) {
        // A duration of zero or less uses the SDK's default animation length instead of a custom
        // one.
        if (duration <= 0) {
            aMap.animateCamera(update, callback);
        } else {
            aMap.animateCamera(update, duration, callback);
        }
    }

    /**
     * Keeps the current zoom and only changes the centre.
     */
    public void moveCameraCenter(LatLng latLng) {
        CameraPosition cameraPosition = aMap.getCameraPosition();
        CameraUpdate mapStatusUpdate1 = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, cameraPosition.zoom));
        changeCamera(mapStatusUpdate1, null);
    }

    public void moveCameraCenter(LatLng latLng, float zoom, AMap.CancelableCallback callback) {
        CameraUpdate mapStatusUpdate1 = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom));
        changeCamera(mapStatusUpdate1, callback);
    }

    public void moveCameraCenter(LatLng latLng, float zoom, long duration, AMap.CancelableCallback callback) {
        CameraUpdate mapStatusUpdate1 = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom));
        changeCamera(mapStatusUpdate1, duration, callback);
    }

    public void moveCameraCenter(LatLng latLng, float zoom) {
        CameraUpdate mapStatusUpdate1 = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom));
        changeCamera(mapStatusUpdate1, null);
    }

    /**
     * 移动到成都
     */
    public void moveToChengDu(int zoom) {
        // The int zoom widens to float for the camera position.
        moveCameraCenter(new LatLng(30.6798, 104.0648), zoom);
    }

    /**
     * 保持当前缩放等级移动到成都
     */
    private void moveToCD() {
        // Reads the zoom in effect when onCreate runs, so only the centre changes.
        float zoom = aMap.getCameraPosition().zoom;
        moveCameraCenter(new LatLng(30.6798, 104.0648), zoom);
    }


    /**
     * 地图点击位置坐标
     */
    public LatLng currentLatLng;
    /**
     * 当前位置标记
     */
    private Marker debugMark;

    /**
     * Creates the current-location marker on first use and afterwards only moves it and makes it
     * visible again. A point with latitude or longitude exactly 0 is skipped and never emitted, so
     * lastLatLng is not updated for it. The marker's object is the LatLng, which makes tapping it
     * open the navigation chooser.
     */
    public void addCenterMarkDebug(LatLng latLng) {
        if (latLng != null) {
            try {
                // Marker work runs on RxJava's single scheduler, and the result is delivered to
                // the main thread, where it is stored as lastLatLng.
                Observable.create((ObservableOnSubscribe<LatLng>) emitter -> {
                    try {
                        double temp_latitude = latLng.latitude;
                        double temp_longitude = latLng.longitude;
                        if (temp_latitude != 0 && temp_longitude != 0) {
                            if (debugMark == null) {
                                MarkerOptions markerOption = new MarkerOptions();
                                markerOption.position(latLng);
                                View view = LayoutInflater.from(getContext()).inflate(R.layout.locaiotn_now_markerview, null);
                                ImageView markerView = (ImageView) (view.findViewById(R.id.location_marker));
                                markerView.setImageResource(R.drawable.icon_current_location_svg);
                                markerOption.icon(BitmapDescriptorFactory.fromView(view));
                                final Marker mar = aMap.addMarker(markerOption);

                                mar.setPosition(latLng);
                                mar.setObject(latLng);
                                this.debugMark = mar;
                                // Added to markers once, when the marker is created, because later
                                // calls reuse the same instance.
                                markers.add(mar);
                            } else {
                                this.debugMark.setPosition(latLng);
                                this.debugMark.setObject(latLng);
                                this.debugMark.setVisible(true);
                            }

                            emitter.onNext(latLng);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }).subscribeOn(Schedulers.single())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            this.lastLatLng = result;
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

    }

    /**
     * Removes every overlay from the map and empties the point cache, but lastLatLngX is kept, so
     * the next drawLine segment still starts from the last point drawn before clearing.
     */
    public void clear() {
        pointsCacheList.clear();
        aMap.clear();

    }

    /**
     * Polyline width in pixels for normally drawn roads and traces; the selected width is not used
     * by the shown methods.
     */
    private static final float PolylineNormal = 34;
    private static final float PolylineSelect = 48;

    /**
     * The first call only records the point. Each later call draws a two-point segment from the
     * previous point to the new one, so points A, B and C give segments A–B and B–C as separate
     * polylines.
     */
    public void drawLine(LatLng lat) {
        pointsCacheList.add(lat);//添加缓存到集合
        if (lastLatLngX == null) {
            //记录最后缓存坐标
            this.lastLatLngX = lat;
            return;
        }
        PolylineOptions option = new PolylineOptions();
        option.width(PolylineNormal);
        option.add(lat);
        option.add(lastLatLngX);
        option.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_glj_zaijian_road));
        aMap.addPolyline(option);

        //记录最后缓存坐标
        this.lastLatLngX = lat;

    }

    /**
     * 要显示的图层
     */
    private List<LayerSelectBean> layerSelectBeans = new ArrayList<>();

    /**
     * Replaces the filter contents, shows a loading dialog, applies the filter at once, and lets
     * refreshLayer dismiss the dialog 200 ms later.
     */
    public void setLayerFilterData(List<LayerSelectBean> beans) {
        //重写写入数据
        layerSelectBeans.clear();
        layerSelectBeans.addAll(beans);

        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        refreshLayer();


    }

    /**
     * 刷新图层
     */
    private void refreshLayer() {
        // Iterating a Collections.synchronizedList needs a manual lock on the list itself, which
        // this block holds.
        synchronized (projectLocationMarkerList) {
            for (Marker marker : projectLocationMarkerList) {
                Object object = marker.getObject();
                if (object instanceof Construction) {
                    Construction construction = (Construction) object;
                    // An empty filter shows every Construction marker. Otherwise a marker stays
                    // visible if any selected bean's sgType string contains the marker's sgType as
                    // a substring, for example bean "1,2" keeps a marker of type "2". Markers
                    // whose object is not a Construction are left unchanged.
                    if (layerSelectBeans.size() == 0) {
                        marker.setVisible(true);
                    } else {
                        String sgType = construction.getSgType();
                        boolean isHave = layerSelectBeans.stream().anyMatch((layerselect) -> layerselect.getSgType().contains(sgType));
                        marker.setVisible(isHave);
                    }
                }

            }
        }

        // The dismissal runs 200 ms later on the UI thread, whether or not the markers were
        // changed.
        postDelayed(() -> {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }, 200);

    }

    private QMUITipDialog tipDialog;

    private List<Marker> zaijianMarkerList = new ArrayList<>();

    /**
     * marker集合
     */
    private List<Marker> projectLocationMarkerList = Collections.synchronizedList(new ArrayList<>());


    /**
     * Not used by the shown methods.
     */
    private HashMap<Polyline, AppRoadStatListVo> gljProjectVoPolylineHashMap = new HashMap<>();


    /**
     * 桩号数据库服务
     */
    private DBService<BaseRoadStake> baseRoadDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
    private boolean CanDrawLine = true;

    /**
     * Maps each drawn polyline to the section or road it came from; only baseRoadHashMap is read
     * by the polyline click handler.
     */
    private HashMap<Polyline, BaseRoadSection> baseRoadSectionHashMap = new HashMap<>();
    private HashMap<Polyline, BaseRoad> baseRoadHashMap = new HashMap<>();

    /**
     * Every road or section polyline drawn since the last drawAll call; the next drawAll call
     * hides these lines and empties the list.
     */
    List<Polyline> polylines = new ArrayList<>();

    /**
     * 转义SQL字符串字面量中的单引号
     */
    private static String escapeSql(Object value) {
        // Doubles each single quote so the value can sit inside a quoted SQL literal, for example
        // O'Neil becomes O''Neil; a null value becomes the text "null".
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Resets the bounds builder and hides the previous lines, so the camera fits only the new
     * results. Sections whose rsId contains the keyword are then queried on an io thread, and each
     * one is handed to drawBaseRoadSectionLine. A query failure is printed and emits nothing.
     */
    public void drawAllBaseRoadSection(String keyword) {
        builderBaseRoad = new LatLngBounds.Builder();
        polylines.forEach(line -> {
            line.setVisible(false);
        });
        if(debugMark != null){
            debugMark.setVisible(false);
        }
        polylines.clear();
        baseRoadSectionHashMap.clear();
        Log.d("stakemap", "画路线线形");

        // BUFFER keeps every emitted section queued if the subscriber is slower than the query
        // loop.
        Flowable.<BaseRoadSection>create(emitter -> {
            DBService<BaseRoadSection> baseRoadSectionRoadDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadSection.class);
            try {
                List<BaseRoadSection> baseRoadSections = new ArrayList<>();
                String nativeSql = "select * from base_road_section  where rsId like '%"+escapeSql(keyword)+"%' ";
                baseRoadSections.addAll(baseRoadSectionRoadDBService.queryDataBySql(nativeSql, baseRoadSectionRoadDBService.getDao().getRawRowMapper()));
                Log.d("stakemap", "当前路段条数:" + baseRoadSections.size());
                for (BaseRoadSection baseRoadSection : baseRoadSections) {
                    emitter.onNext(baseRoadSection);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        },BackpressureStrategy.BUFFER)//缓存背压策略
        .observeOn(Schedulers.io())
        .subscribeOn(Schedulers.io())
        .subscribe(baseRoadSection -> {
            Log.d("stakemap", "执行了rsId=" + baseRoadSection.getRsId());
            drawBaseRoadSectionLine(baseRoadSection);
        });


    }
    /**
     * Same flow as drawAllBaseRoadSection but for whole roads matched on rId. It also clears
     * baseRoadHashMap, so clicks only resolve roads drawn from this search.
     */
    public void drawAllBaseRoad(String keyword) {
        builderBaseRoad = new LatLngBounds.Builder();
        polylines.forEach(line -> {
            line.setVisible(false);
        });
        if(debugMark != null){
            debugMark.setVisible(false);
        }
        polylines.clear();
        baseRoadSectionHashMap.clear();
        baseRoadHashMap.clear();
        Log.d("stakemap", "画路线线形");

        Flowable.<BaseRoad>create(emitter -> {
            DBService<BaseRoad> baseRoadRoadDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
            try {
                List<BaseRoad> baseRoadSections = new ArrayList<>();
                String nativeSql = "select * from base_road  where rId like '%"+escapeSql(keyword)+"%' ";
                baseRoadSections.addAll(baseRoadRoadDBService.queryDataBySql(nativeSql, baseRoadRoadDBService.getDao().getRawRowMapper()));
                Log.d("stakemap", "当前路段条数:" + baseRoadSections.size());
                for (BaseRoad baseRoadSection : baseRoadSections) {
                    emitter.onNext(baseRoadSection);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        },BackpressureStrategy.BUFFER)//缓存背压策略
        .observeOn(Schedulers.io())
        .subscribeOn(Schedulers.io())
        .subscribe(baseRoadSection -> {
            Log.d("stakemap", "执行了rsId=" + baseRoadSection.getRId());
            drawBaseRoadLine(baseRoadSection);
        });


    }

    /**
     * Created lazily by the first draw call as a three-thread pool, shared by both draw methods,
     * and released in onDestroy.
     */
    Scheduler scheduler;
    private ExecutorService schedulerExecutor;

    /**
     * Loads the section's stakes ordered by rsStake, keeps only the direction with more stakes,
     * thins out near-duplicates and sorts again. The result is drawn on the main thread.
     */
    public void drawBaseRoadSectionLine(BaseRoadSection baseRoadSection) {
        if(scheduler == null){
            schedulerExecutor = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(schedulerExecutor);
        }
        Observable.create((ObservableOnSubscribe<List<BaseRoadStake>>) emitter -> {
            try {
                DBService<BaseRoadStake> baseRoadStakeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);

                List<BaseRoadStake> baseRoadStakes = baseRoadStakeDBService.queryDataBySql("SELECT * FROM base_road_stake where rstId = '" + escapeSql(baseRoadSection.getRsId()) + "'  ORDER BY rsStake ASC", baseRoadStakeDBService.getDao().getRawRowMapper());
                Log.d("stakemap", "查出来数据:" + baseRoadStakes.size());
                if (baseRoadStakes.size() > 2) {
                    BaseRoadStake firstStake = baseRoadStakes.get(0);
                    BaseRoadStake lastStake = baseRoadStakes.get(baseRoadStakes.size() - 1);
                }

                //取上下行中桩号较多的一侧
                int isUp;

                 long count11 = baseRoadStakes.stream().filter(x -> x.getRsIsup() != null ? x.getRsIsup() == 1 : false).count();
                 long count00 = baseRoadStakes.stream().filter(x -> x.getRsIsup() != null ? x.getRsIsup() == 0 : false).count();
                 // Ties go to direction 0; for example 5 stakes with rsIsup 1 and 3 with rsIsup 0
                 // give isUp 1, while 4 and 4 give 0.
                 isUp = count11 >count00 ? 1 : 0;


                Iterator<BaseRoadStake> iterator = baseRoadStakes.iterator();
                while (iterator.hasNext()) {
                    BaseRoadStake obj = iterator.next();
                    // Also drops stakes with no direction set, because they match neither count.
                    if (obj == null || obj.getRsIsup() == null || obj.getRsIsup() != isUp) {
                        iterator.remove();
                    }
                }

                //去掉与基准桩号过近的桩号（保留最后一个）
                BaseRoadStake lastStake = null;
                // The baseline moves only after a removal, and the final stake is never removed.
                // For example, stakes at 0.00, 0.02, 0.04 and 0.10: 0.00 is the baseline, 0.02
                // lies within 0.05 and is removed, 0.04 becomes the new baseline, and 0.10 is 0.06
                // away and kept.
                iterator = baseRoadStakes.iterator();
                while (iterator.hasNext()) {
                    BaseRoadStake currentStake = iterator.next();
                    boolean currentIsLast = !iterator.hasNext();
                    if (lastStake != null) {

                        if ((Math.abs(lastStake.getRsStake().floatValue() - currentStake.getRsStake().floatValue()) < 0.05)
                                && (!currentIsLast)
                        ) {

                            iterator.remove();
                            //删除后以下一个桩号作为新的基准
                            lastStake = null;
                        }
                    } else {
                        lastStake = currentStake;
                    }
                }


                // Orders by BaseRoadStake's own natural ordering before drawing.
                Collections.sort(baseRoadStakes);
                emitter.onNext(baseRoadStakes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).subscribeOn(scheduler)//子线程中执行
            .unsubscribeOn(scheduler)//在子线程中解除订阅
            .observeOn(AndroidSchedulers.mainThread())//主线程中接收数据
                .subscribe(baseRoadStakes -> drawLineBaseRoadSection(baseRoadStakes, baseRoadSection, null));


    }
    /**
     * Unlike sections, a road draws only its rsIsup = 1 stakes, already sorted by rsStake, with no
     * thinning. Passing the road registers the polyline for click lookup.
     */
    public void drawBaseRoadLine(BaseRoad baseRoad) {
        if(scheduler == null){
            schedulerExecutor = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(schedulerExecutor);
        }
        Observable.create((ObservableOnSubscribe<List<BaseRoadStake>>) emitter -> {
            try {
                DBService<BaseRoadStake> baseRoadStakeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
                List<BaseRoadStake> baseRoadStakes = baseRoadStakeDBService.queryDataBySql("SELECT * FROM base_road_stake where rId = '" + escapeSql(baseRoad.getRId()) + "' and rsIsup = 1  ORDER BY rsStake ASC", baseRoadStakeDBService.getDao().getRawRowMapper());
                Log.d("stakemap", "查出来数据:" + baseRoadStakes.size());
                emitter.onNext(baseRoadStakes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).subscribeOn(scheduler)//子线程中执行
                .unsubscribeOn(scheduler)//在子线程中解除订阅
                .observeOn(AndroidSchedulers.mainThread())//主线程中接收数据
                .subscribe(baseRoadStakes -> drawLineBaseRoadSection(baseRoadStakes, null, baseRoad));


    }
    private LatLngBounds.Builder builderBaseRoad = new LatLngBounds.Builder();
    private LatLngBounds bounds;
    private Polyline polyline;

    /**
     * Runs entirely on the main thread. An empty list draws nothing but still resets CanDrawLine
     * to true through the subscriber.
     */
    private void drawLineBaseRoadSection(List<BaseRoadStake> baseRoadStakes, BaseRoadSection baseRoadSection, BaseRoad baseRoad) {
        Observable.create(emitter -> {
            if (baseRoadStakes.size() > 0) {
                CanDrawLine = false;
                PolylineOptions option = new PolylineOptions();
                option.width(PolylineNormal);

                for (BaseRoadStake baseRoadStake : baseRoadStakes) {
                    // Values that cannot be parsed default to 0, and the stored WGS-84 coordinate
                    // is converted to GCJ-02 for display.
                    Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + baseRoadStake.getRsLat(), 0d), StringUtils.toDouble("" + baseRoadStake.getRsLong(), 0d));
                    LatLng weiLatLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                    //累加线段
                    if(gps.getWgLat() == 0 || gps.getWgLon() == 0) {
                        continue;
                    }
                    option.add(weiLatLng);
                    builderBaseRoad.include(weiLatLng);
                }
                option.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_glj_zaijian_road));
                polyline = aMap.addPolyline(option);
                polylines.add(polyline);
                if(baseRoadSection != null) {
                    baseRoadSectionHashMap.put(polyline, baseRoadSection);
                }
                if(baseRoad!= null) {
                    baseRoadHashMap.put(polyline, baseRoad);
                }

                // builderBaseRoad accumulates points across every road drawn since the last
                // drawAll call, so each new line refits the camera, with 9 px padding, to all of
                // them.
                this.bounds = builderBaseRoad.build();


                CameraUpdate mCameraUpdate =
                        CameraUpdateFactory.newLatLngBounds(bounds, 9);
                aMap.animateCamera(mCameraUpdate);

            }
            emitter.onNext("");
        })
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(aobj -> {
            CanDrawLine = true;
        });


    }

    /**
     * On touch down the parent is told not to intercept, so a scrolling container does not steal
     * map pans; on touch up the parent may intercept again.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(ev);
    }

    private MapClickPolyline2StakeListener mapClickPolyline2StakeListener;

    public void setMapClickPolyline2StakeListener(MapClickPolyline2StakeListener mapClickPolyline2StakeListener1) {
        mapClickPolyline2StakeListener = mapClickPolyline2StakeListener1;
    }

    /**
     * Receives the nearest stake's value rounded to three decimals, the clicked road and the
     * stake's stored WGS-84 position.
     */
    public interface MapClickPolyline2StakeListener {
        void doGetClickPolylineStake(double stake, BaseRoad baseRoad, LatLng latLng);
    }
}
