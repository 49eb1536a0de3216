/*
 * Wraps an AMap TextureMapView together with a location button, a mileage label and a stake label,
 * and draws collected road tracks and collection markers on the map. The host must call onCreate
 * before any other method, because that is where the map, the child views and the bounds builder
 * are obtained; it must also forward onResume, onPause, onSaveInstanceState and onDestroy. Once
 * startPoiService registers the GPS listener with a fragment, each fix is posted to the UI thread
 * and handled by handGps. handGps either centers once and stops the service, or, while recording,
 * calls refreshGPSInfo. refreshGPSInfo and drawRoadLineWithId read ArcCheckGps rows on a shared
 * three-thread scheduler and add start markers and textured polylines. refreshGPSInfo reads only
 * rows whose tsp is at least gpsMaxTsp and buffers them in pointList until three are available.
 */
package com.elbetra.feature.annualreportscollection.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.amap.api.maps.AMap;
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
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.service.IRequestResultListener;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.feature.annualreportscollection.entity.ArcCheckGps;
import com.elbetra.feature.annualreportscollection.event.ArcDrawMarkerEvent;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.gljcollect.entity.GljSafetyDanger;
import com.elbetra.feature.gljproject.entity.SafetyMarkClickEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.NumberUtilX;
import com.elbetra.util.PxUtil;
import com.elbetra.util.file.MyFileUtils;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

/**
 * Amap地图view
 */
public class ARCMapView extends RelativeLayout {
    private Context context;

    private TextureMapView mMapView = null;
    private AMap aMap;//高德地图可视化控制类
    /**
     * Collects the bounds of every point added by drawLine and by both addCollectMark overloads;
     * it is created in onCreate, so those methods depend on onCreate having run.
     */
    private LatLngBounds.Builder builder;

    private int currentRcmType = 0;//当前巡检类型
    private boolean isNeed2022 = false;//是否需要在2022规范地图层
    private boolean isNeedReview = false;//是否需要显示已审核的图层


    /**
     * Holds the markers added by both addCollectMark overloads; start and end markers from the
     * draw methods are not added here.
     */
    private List<Marker> markerList = new ArrayList();
    private boolean isSmallViewShow = false;//是否缩小地图
    /**
     * Applied to the location button in onCreate; setLocationBtnVisibility writes here only while
     * the button has not been looked up yet, and a value of -1 leaves the layout's own visibility.
     */
    private int mLocationBtnVisibility = VISIBLE;//定位按钮
    private CardView mLocationBtn;//右下角回到中心坐标按钮
    private View mLocationBottomView;//回到中心坐标底部距离
    private View mMileageBottomView;//显示采集里程数的底部距离
    /**
     * Applied to the mileage row at the end of onCreate, so a setMileageTextVisible call made
     * before onCreate still takes effect.
     */
    private int mileageTextVisible = GONE;//显示采集里程数
    private TextView mTxtMileage;//采集里程数
    private LinearLayout mMileageLin;//显示或隐藏采集里程数布局
    private TextView mTxtCurrentStake;//当前路线的桩号

    /**
     * Fragment through which the GPS listener is registered; held weakly so this view does not
     * keep the fragment alive, and read by handGps to stop the service after a one-shot fix.
     */
    private WeakReference<BaseQMUIFragment> baseXpageFragmentWeakReference;
    private OnFirstLocationListener locationListener;
    private QMUITipDialog tipDialog;
    private LatLng lastLatLng = null;//上次的经纬度

    /**
     * Set on every startPoiService call; when true, handGps treats the next fix as the only one
     * and unregisters afterwards.
     */
    private boolean onlyFirstPoint = false;//是否只获取第一次定位成功
    /**
     * Prevents registering the listener twice; set by startPoiService and cleared by
     * stopPoiService.
     */
    private boolean isStartPoiService = false;
    /**
     * Last fix delivered by the listener; the location button prefers it over Constants.NowWgLat
     * and NowWgLon, and getCurrentGps returns null until the first fix.
     */
    private Gps currentGps;


    /**
     * Created on first use by drawRoadLineWithId or refreshGPSInfo and nulled in onDestroy, so the
     * next draw call builds a new pool.
     */
    private Scheduler scheduler;
    private ExecutorService schedulerExecutor;
    /**
     * GPS callback handed to the fragment by startPoiService; only onGpsLatLngNotify does any
     * work, and onEnableGps always returns true.
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {

        @Override
        public void onRequestResult(MilestoneInfo milestoneInfo) {

        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {

        }

        @Override
        public void onGpsLatLngNotify(final Gps gps) {

            // Stored before posting, so the location button sees the newest fix even before
            // handGps runs.
            currentGps = gps;

            if (mMapView != null) {
                // Posting through the map view runs handGps on the UI thread whatever thread
                // delivers the fix; fixes arriving before onCreate has found the map view are
                // stored but not handled.
                mMapView.post(() -> handGps());
            }
        }

        @Override
        public void onGpsEnabled(boolean enabled) {

        }

        @Override
        public void refreshNotice(String notice) {

        }

        @Override
        public boolean onEnableGps(String type) {
            return true;
        }
    };
    /**
     * DAO for ArcCheckGps rows, which the queries below read from the arc_check_gps table by fid
     * and tsp; it is obtained when the view is constructed.
     */
    private DBService<ArcCheckGps> pointDBService = ZonwiteamDbDataBaseRepository.getInstance().<ArcCheckGps>getDataBase(ArcCheckGps.class);

    /**
     * Timestamp of the last row read by refreshGPSInfo and the lower bound of its next query; it
     * starts at 0, so the first query reads every matching row.
     */
    private long gpsMaxTsp = 0;
    /**
     * One start marker per ArcRoadScrollView.roadCrowId, so refreshGPSInfo places the start icon
     * only once per road.
     */
    private Map<String, Marker> rsStartMarkerMap = new HashMap();
    /**
     * Points read by refreshGPSInfo but not yet drawn; access is guarded by synchronizing on this
     * list.
     */
    private List<ArcCheckGps> pointList = new ArrayList();




    public ARCMapView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public ARCMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public ARCMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    /**
     * Only inflates the layout; the child views are looked up later, in onCreate.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_arc_map_view, this, true);
    }

    /**
     * Must run before any other public method, since it finds the child views, forwards onCreate
     * to the map and creates aMap and builder, which the rest of the class dereferences.
     */
    public void onCreate(Bundle savedInstanceState) {
        mMapView = findViewById(R.id.arc_map_view_TextureMapView);
        mLocationBtn = findViewById(R.id.arc_map_view_location_btn);
        if (mLocationBtnVisibility != -1) {
            mLocationBtn.setVisibility(mLocationBtnVisibility);
        }
        mLocationBottomView = findViewById(R.id.arc_map_view_location_bottom_view);
        mMileageBottomView = findViewById(R.id.arc_map_view_mileage_bottom_view);
        mTxtMileage = findViewById(R.id.arc_map_view_collect_length_txt);

        mTxtCurrentStake = findViewById(R.id.arc_map_view_current_stake_txt);

        mMileageLin = findViewById(R.id.arc_map_view_collect_length_lin);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mMapView.onCreate(savedInstanceState);
        //初始化地图控制器对象
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        builder = new LatLngBounds.Builder();

        //设置定位图标及小蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The location dot updates every 2000 ms, uses myLocationType 5 and shows a custom icon;
        // the built-in locate button is turned off below in favor of mLocationBtn.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(5);
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_now_location1)));

        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

        UiSettings settings = aMap.getUiSettings();
        settings.setMyLocationButtonEnabled(false);//默认是false，设置是否显示定位按钮
        //丢失定位按钮，改用自定按钮
        settings.setRotateGesturesEnabled(false);//是否支持手势旋转
        settings.setTiltGesturesEnabled(false);//是否支持倾斜手势，设置地图支持显示倾斜角度。


        //对marker添加点击监听
        aMap.setOnMarkerClickListener((Marker marker) -> {
            // The listener returns true for every marker, which consumes the click so the map's
            // default handling does not run; only CimsRoadCheck and GljSafetyDanger payloads
            // trigger anything.
            Object object = marker.getObject();
            Log.d("tjl", "mark点击事件" + object);
            if (object instanceof CimsRoadCheck) {
                CimsRoadCheck cimsRoadCheck = (CimsRoadCheck) object;
                // A registered SafetyMarkClickListener takes priority; without one, the road check
                // is posted on the default EventBus as a SafetyMarkClickEvent.
                if (safetyMarkClickListener != null) {
                    safetyMarkClickListener.doMarkClick(cimsRoadCheck);
                } else {
                    SafetyMarkClickEvent safetyMarkClickEvent = new SafetyMarkClickEvent();
                    safetyMarkClickEvent.setCimsRoadCheck(cimsRoadCheck);
                    EventBus.getDefault().post(safetyMarkClickEvent);
                }
            }
            if (object instanceof GljSafetyDanger) {
                GljSafetyDanger danger = (GljSafetyDanger) object;
                // The info window is shown explicitly because returning true suppresses the
                // default marker behavior.
                marker.showInfoWindow();
            }
            return true;
        });


        //对amap添加移动地图事件
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }
        });


        aMap.setOnPolylineClickListener(new AMap.OnPolylineClickListener() {
            @Override
            public void onPolylineClick(Polyline polyline) {

                Log.d("tjl", "线路点击:" + polyline.getId());
            }
        });
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {

            }
        });

        //移动默认
        moveToCD();

        //定位中心
        mLocationBtn.setOnClickListener((View view) -> {
            // Falls back to the coordinates stored in Constants when no fix has arrived through
            // the listener; the click does nothing unless both values are above 0.
            double lat = Constants.NowWgLat;
            double lon = Constants.NowWgLon;
            if (currentGps != null) {
                lat = currentGps.getWgLat();
                lon = currentGps.getWgLon();
            }
            if (lat > 0 && lon > 0) {
                // Converted with PositionUtil.gps84_To_Gcj02 (latitude first, as at every call in
                // this class), the latitude is lowered by a fixed offset, and the camera is
                // centered at zoom 18 over the 500 ms animation of changeCamera.
                Gps gps = PositionUtil.gps84_To_Gcj02(lat, lon);
                moveCameraCenter(new LatLng(gps.getWgLat() - 0.00011801719665527344, gps.getWgLon()), 18F);
            }
        });


        //设置自定义样式
        setCustomMapStyle();
        mMileageLin.setVisibility(mileageTextVisible);
    }

    /**
     * Copies both style files from assets into Constants.APP_DATA_BACK_UP_DIR on every call,
     * replacing old copies, then enables them on aMap. Any exception is only printed, and the
     * style is then not applied.
     */
    public void setCustomMapStyle() {
        try {
            //将assets里的样式文件复制到本地
            String saveTileDir = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            String mapStylePath = saveTileDir + File.separator + "style_1.data";
            File mapData = new File(mapStylePath);
            if (mapData.exists()) {
                mapData.delete();
            }
            mapData.createNewFile();
            MyFileUtils.CopyAssets(getContext(), "style_1.data", mapData.getAbsolutePath());

            String mapStyleExtraPath = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath() + File.separator + "style_extra_1.data";
            File mapExtraData = new File(mapStyleExtraPath);
            if (mapExtraData.exists()) {
                mapExtraData.delete();
            }
            mapExtraData.createNewFile();
            MyFileUtils.CopyAssets(getContext(), "style_extra_1.data", mapExtraData.getAbsolutePath());

            aMap.setCustomMapStyle(new CustomMapStyleOptions().
                    setEnable(true).
                    setStyleDataPath(mapStylePath).
                    setStyleExtraPath(mapStyleExtraPath));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setNeed2022(boolean need2022) {
        this.isNeed2022 = need2022;
    }

    public void setNeedReview(boolean needReview) {
        isNeedReview = needReview;
    }


    public void setCurrentRcmType(int currentRcmType) {
        this.currentRcmType = currentRcmType;
    }

    /**
     * 是否显示小的MapView
     *
     * @param isShow
     */
    public void setSmallViewShow(boolean isShow) {
        // Read by the delayed scroll in moveToCD and in addCollectMark; when true, that scroll is
        // skipped.
        isSmallViewShow = isShow;
    }

    /**
     * 显示或隐藏定位按钮
     *
     * @param visibility
     */
    public void setLocationBtnVisibility(int visibility) {
        if (null != mLocationBtn) {
            mLocationBtn.setVisibility(visibility);
        } else {
            mLocationBtnVisibility = visibility;
        }
    }


    /**
     * 设置定位按钮到底部的距离
     *
     * @param height
     */
    public void setLocationBtnBottomHeight(int height) {
        // Both spacer views get the same height; unlike the other setters, this one is not
        // deferred and needs onCreate to have run.
        ViewGroup.LayoutParams layoutParams = mLocationBottomView.getLayoutParams();
        layoutParams.height = height;
        mLocationBottomView.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = mMileageBottomView.getLayoutParams();
        layoutParams1.height = height;
        mMileageBottomView.setLayoutParams(layoutParams1);
    }

    /**
     * 显示或隐藏采集里程数
     *
     * @param visible
     */
    public void setMileageTextVisible(int visible) {
        if (mMileageLin != null) {
            mMileageLin.setVisibility(visible);
        }
        mileageTextVisible = visible;
    }

    /**
     * 显示采集里程数
     *
     * @param mileage
     */
    public void setMileageLength(double mileage) {
        // Ignored before onCreate, and the value is not kept for later; the text comes from
        // NumberUtilX.getDistanceKMOrM.
        if (null != mTxtMileage) {
            String distanceKMOrM = NumberUtilX.getDistanceKMOrM(mileage);
            mTxtMileage.setText(distanceKMOrM);
        }
    }

    /**
     * 在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
     */
    public void onDestroy() {
        // Shuts the pool down before the map, so already submitted queries may still finish;
        // nulling scheduler makes any later draw call create a fresh pool.
        if (schedulerExecutor != null) {
            schedulerExecutor.shutdown();
            schedulerExecutor = null;
            scheduler = null;
        }
        mMapView.onDestroy();
    }

    /**
     * 在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
     */
    public void onResume() {
        mMapView.onResume();
    }

    /**
     * 在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
     */
    public void onPause() {
        mMapView.onPause();
    }

    /**
     * 在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
     */
    public void onSaveInstanceState(Bundle outState) {
        mMapView.onSaveInstanceState(outState);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // From touch-down on, the parent (for example a scrolling container) is told not to
        // intercept, so drags and pinches reach the map; ACTION_UP hands interception back.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(event);
    }


    /**
     * 平滑更新成像区域
     *
     * @param update   CameraUpdate
     * @param callback 可取消的回调内存, 参见接口AMap.CancelableCallback
     */
    public void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        // Fixed 500 ms animation; callback may be null.
        aMap.animateCamera(update, 500, callback);
    }

    public void changeCamera(CameraUpdate update, long duration, AMap.CancelableCallback callback) {
        // A duration of 0 or below selects the overload without a duration, so the 0 passed by
        // moveLastLatLngTopCenter gives the map's default animation, not an instant jump.
        if (duration <= 0) {
            aMap.animateCamera(update, callback);
        } else {
            aMap.animateCamera(update, duration, callback);
        }

    }


    /**
     * 以当前的ZOOM级别将指定的地理坐标点移动到地图中心位置--->平滑移动到中心点
     *
     * @param latLng 地理坐标点
     */
    public void moveCameraCenter(LatLng latLng) {
        // The zoom is read from the current camera, so only the center changes.
        CameraUpdate cu = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, aMap.getCameraPosition().zoom));
        changeCamera(cu, null);
    }

    /**
     * 以给定的ZOOM级别将指定的地理坐标点移动到地图中心位置--->平滑移动到中心点
     *
     * @param latLng   地理坐标点
     * @param zoom     给定的ZOOM
     * @param callback 可取消的回调内存
     */
    public void moveCameraCenter(LatLng latLng, float zoom, AMap.CancelableCallback callback) {
        CameraUpdate cu = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom));
        changeCamera(cu, callback);
    }

    public void moveCameraCenter(LatLng latLng, float zoom, long duration, AMap.CancelableCallback callback) {
        CameraUpdate cu = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom));
        changeCamera(cu, duration, callback);
    }


    /**
     * 以给定的ZOOM级别将指定的地理坐标点移动到地图中心位置--->平滑移动到中心点
     *
     * @param latLng 地理坐标点
     * @param zoom   给定ZOOM
     */
    public void moveCameraCenter(LatLng latLng, float zoom) {
        CameraUpdate cu = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom));
        changeCamera(cu, null);
    }

    /**
     * 移动至成都
     */
    public void moveToChengDu(int zoom) {
        // Same fixed center as moveToCD, but with the caller's zoom, widened to float, and no
        // follow-up scroll.
        moveCameraCenter(new LatLng(30.6798, 104.0648), zoom);
    }

    /**
     * Centers on the fixed default coordinate at the current zoom. When that finishes, it waits 10
     * ms and, unless isSmallViewShow is set, scrolls by a quarter of the screen height in 20 ms;
     * on a 1920-pixel-high screen that is 480 pixels.
     */
    private void moveToCD() {
        float z = aMap.getCameraPosition().zoom;
        moveCameraCenter(new LatLng(30.6798, 104.0648), z, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                new Handler().postDelayed(() -> {
                    if (!isSmallViewShow) {
                        int height = (int) (ScreenUtils.getScreenHeight() * 0.25f);
                        int i = PxUtil.dip2px(getContext(), 150);
                        aMap.animateCamera(CameraUpdateFactory.scrollBy(0, height), 20, null);
                    }
                }, 10);
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * 地图中心移至上一次更新的坐标点
     */
    public void moveLastLatLngCenter() {
        // Does nothing while lastLatLng is null.
        if (null != lastLatLng) {
            float z = aMap.getCameraPosition().zoom;
            moveCameraCenter(lastLatLng, z);
        }
    }


    /**
     * 地图中心移至上次更新的坐标点--并将上次更新的坐标点显示至地图的上半部分中心位置
     */
    public void moveLastLatLngTopCenter() {
        // Recenters with duration 0, which changeCamera turns into the default animation. After
        // 100 ms it scrolls by a quarter of the screen height over 500 ms, for example 600 pixels
        // on a 2400-pixel screen.
        if (null != lastLatLng) {
            float z = aMap.getCameraPosition().zoom;
            moveCameraCenter(lastLatLng, z, 0, new AMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    new Handler().postDelayed(() -> {
                        int height = (int) (ScreenUtils.getScreenHeight() * 0.25f);
                        float y = height;
                        int i = PxUtil.dip2px(getContext(), 150);
                        aMap.animateCamera(CameraUpdateFactory.scrollBy(0, y), 500, null);
                    }, 100);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * One-shot request: handGps centers on the first fix, then unregisters the listener.
     */
    public void requesNowPostion(BaseQMUIFragment baseXPageFragment) {
        startPoiService(baseXPageFragment, true);
    }

    public void setBaseXpageFragmentWeakReference(BaseQMUIFragment baseXPageFragment) {
        baseXpageFragmentWeakReference = new WeakReference<>(baseXPageFragment);
    }

    public void startPoiService(BaseQMUIFragment baseXPageFragment) {
        startPoiService(baseXPageFragment, false);

    }

    /**
     * 启动坐标查询
     *
     * @param baseXPageFragment      baseXpage页
     * @param needReuestOnceLocation 是否只请求一次定位
     */
    public void startPoiService(BaseQMUIFragment baseXPageFragment, boolean needReuestOnceLocation) {
        // The mode and the fragment are updated even when the service is already running, so a
        // repeated call can switch a running service to one-shot mode while only showing a toast.
        onlyFirstPoint = needReuestOnceLocation;
        baseXpageFragmentWeakReference = new WeakReference(baseXPageFragment);
        if (!isStartPoiService) {
            // Registers through the fragment, which then delivers fixes to mRequestResultListener.
            baseXPageFragment.startPoiServiceXXX(mRequestResultListener);

            isStartPoiService = true;
        } else {
            MyToastUtil.showShort(getContext(), "定位服务已启动");
        }
    }

    public void stopPoiService(BaseQMUIFragment baseXPageFragment) {
        // Unregisters only if this view registered; the flag is cleared in every case so
        // startPoiService can register again.
        if (isStartPoiService) {
            baseXPageFragment.stopPoiServiceXXX(mRequestResultListener);
        }
        isStartPoiService = false;

    }



    public Gps getCurrentGps() {
        return currentGps;
    }

    public void setLocationListener(OnFirstLocationListener locationListener) {
        this.locationListener = locationListener;
    }

    /**
     * Runs on the UI thread for each fix and always returns false. In one-shot mode it centers on
     * the converted Constants coordinates, or moves to the default center when either is not above
     * 0, then stops the service. Otherwise it calls refreshGPSInfo only while
     * ArcRoadScrollView.isOnRecordGps is set, and notifies locationRefreshListener on every fix.
     */
    private boolean handGps() {
        if (onlyFirstPoint) {
            Log.d("tjl", "onlyFirstPoint定位结果回调=");
            // gljNowLong holds Constants.GljNowLat and gljNowLat holds GljNowLong, so the
            // conversion below gets latitude first, the same order as the other calls here.
            double gljNowLong = Constants.GljNowLat;
            double gljNowLat = Constants.GljNowLong;

            Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + gljNowLong, 0), StringUtils.toDouble("" + gljNowLat, 0));
            LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
            if (gljNowLong > 0 && gljNowLat > 0) {
                moveCameraCenter(latLng);
                // locationListener fires only when a position was available; the moveToCD fallback
                // does not call it.
                if (locationListener != null) {
                    locationListener.doFirstLocation();
                }
            } else {
                moveToCD();
            }
            // Stopping after the first fix is what makes this mode one-shot; stopPoiService also
            // resets isStartPoiService.
            if (baseXpageFragmentWeakReference != null) {
                stopPoiService(baseXpageFragmentWeakReference.get());
            }
            return false;
        }

        // jd is the longitude constant and wd the latitude constant, and both refreshGPSInfo and
        // the listener receive them in that order.
        double jd = Constants.GljNowLong;
        double wd = Constants.GljNowLat;

        String nowLocation = Constants.NowLocation;
        if (ArcRoadScrollView.isOnRecordGps) {
            refreshGPSInfo(jd, wd, nowLocation);
        }
        if (locationRefreshListener != null) {
            locationRefreshListener.doLocationRefresh(jd, wd);
        }

        return false;
    }

    /**
     * 绘制道路
     */
    public void drawRoadLineWithId(String roadId) {

        // Three-thread pool shared with refreshGPSInfo, created on the first draw after
        // construction or after onDestroy.
        if (scheduler == null) {
            schedulerExecutor = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(schedulerExecutor);
        }
        // The work runs on the pool; the emitted string is ignored by the empty subscriber, so the
        // chain only moves the query off the UI thread.
        Observable.create((ObservableEmitter<String> emitter) -> {

            try {
                // roadId is bound as a parameter; rows come back in ascending tsp order, so index
                // 0 is the start and the last index is the end.
                String sql = "select * from arc_check_gps where 1 = 1  and fid=? order by tsp asc ";
                List<ArcCheckGps> points = pointDBService.getDao().queryRaw(sql, pointDBService.getDao().getRawRowMapper(), roadId).getResults();
                // Fewer than two rows draws nothing; any exception, including a failed query, is
                // printed and the emitter still fires.
                if (points.size() >= 2) {
                    ArcCheckGps start = points.get(0);
                    drawStartEndMarker(start, 1);

                    ArcCheckGps end = points.get(points.size() - 1);
                    drawStartEndMarker(end, 2);

                    drawLine(points, R.drawable.icon_safety_map_track_2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            emitter.onNext("扫描wifi结束");
        }).subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((String msg) -> {
                    //do nothing
                });


    }

    /**
     * 起点终点图标绘制
     *
     * @param arcCheckGps
     */
    private void drawStartEndMarker(ArcCheckGps arcCheckGps, int direction) {
        // Each call moves the camera to the point at zoom 18 before the zero check, so
        // drawRoadLineWithId leaves the camera heading to the end point. direction 1 selects the
        // start icon and any other value the end icon; the attached row is not acted on by the
        // click listener.
        MarkerOptions markerOptions = new MarkerOptions();
        Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + arcCheckGps.getLatitude(), 0), StringUtils.toDouble("" + arcCheckGps.getLongitude(), 0));

        LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
        moveCameraCenter(latLng, 18f);
        if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
            markerOptions.position(latLng);
            markerOptions.icon(BitmapDescriptorFactory.fromResource(direction == 1 ? R.drawable.trace_start_loc : R.drawable.map_end_icon));
            Marker marker = aMap.addMarker(markerOptions);
            marker.setPosition(latLng);
            marker.setObject(arcCheckGps);

        }
    }

    //gps回调后的操作
    public void refreshGPSInfo(double jd, double wd, String gljNowLocation) {
        if (scheduler == null) {
            schedulerExecutor = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(schedulerExecutor);

        }

        // Each call queues one incremental read on the pool. Synchronizing on pointList makes runs
        // on different pool threads take turns through the query, the buffering and the drawing,
        // so gpsMaxTsp and pointList change in one run at a time.
        Observable.create((ObservableEmitter<String> emitter) -> {

            try {
              synchronized (pointList) {


                // gpsMaxTsp and the serial number are concatenated into the SQL, while the road id
                // is bound. Because the test is tsp >= gpsMaxTsp, the last row of one read returns
                // in the next. Example: gpsMaxTsp 0 reads tsp 100 and 200, nothing is drawn and
                // gpsMaxTsp becomes 200; the next read returns 200 and 300, the buffer holds four
                // points, and a line is drawn.
                String sql = "select * from arc_check_gps where 1 = 1  and tsp >=" + gpsMaxTsp + " and gmSerialNum =" + Constants.getIpSerialNum() + " and fid=? order by tsp asc ";
                List<ArcCheckGps> points = pointDBService.getDao().queryRaw(sql, pointDBService.getDao().getRawRowMapper(), ArcRoadScrollView.roadCrowId).getResults();

                for (int i = 0; i < points.size(); i++) {

                    try {

                        ArcCheckGps point = points.get(i);

                        // Rows arrive in ascending order, so after the loop this holds the highest
                        // tsp read.
                        gpsMaxTsp = point.getTsp();


                        // The start marker comes from the first row whose converted position is
                        // non-zero; until then, each row also moves the camera to itself at zoom
                        // 18.
                        Marker marker = rsStartMarkerMap.get(ArcRoadScrollView.roadCrowId);

                        if (null == marker) {
                            MarkerOptions markerOptions = new MarkerOptions();
                            Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + point.getLatitude(), 0), StringUtils.toDouble("" + point.getLongitude(), 0));

                            LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                            moveCameraCenter(latLng, 18f);
                            if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
                                markerOptions.position(latLng);
                                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.trace_start_loc));
                                Marker marker2 = aMap.addMarker(markerOptions);
                                marker2.setPosition(latLng);
                                marker2.setObject(point);

                                rsStartMarkerMap.put(ArcRoadScrollView.roadCrowId, marker2);
                            }
                        }


                        pointList.add(point);
                    } catch (Exception e) {
                        // A failing row is printed and not buffered, and the loop goes on with the
                        // next row.
                        e.printStackTrace();
                    }


                }

                // A line is drawn once three or more points are buffered; the buffer is copied and
                // cleared first so drawLine works on its own list, and smaller batches wait for
                // later fixes.
                if (pointList.size() >= 3) {
                    List<ArcCheckGps> temp = new ArrayList();
                    temp.addAll(pointList);
                    pointList.clear();

                    drawLine(temp, R.drawable.icon_safety_map_track_2);
                }
              }

            } catch (Exception e) {
                e.printStackTrace();
            }
            emitter.onNext("扫描wifi结束");
        }).subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((String msg) -> {
                    //do nothing
                });


    }


    /**
     * Converts each row latitude first, skips points whose converted latitude or longitude is 0,
     * and adds the rest to the polyline and to builder. The line is 24 wide, drawn with the given
     * drawable as its texture; an empty list adds nothing.
     */
    private void drawLine(List<ArcCheckGps> rIotPointArrayList, int resid) {
        if (rIotPointArrayList.size() > 0) {

            PolylineOptions mPolylineOptions = new PolylineOptions();
            mPolylineOptions.width(24);

            for (ArcCheckGps iotPoint : rIotPointArrayList) {


                Log.e("drawline.iotPoint", iotPoint.toString());
                Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + iotPoint.getLatitude(), 0), StringUtils.toDouble("" + iotPoint.getLongitude(), 0));
                LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());


                if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
                    mPolylineOptions.add(latLng);

                    builder.include(latLng);
                }

            }
            mPolylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(resid));
            Polyline polyline = aMap.addPolyline(mPolylineOptions);
            polyline.setVisible(true);

        }
    }

    //安全隐患mark点击事件
    private SafetyMarkClickListener safetyMarkClickListener;

    public void setSafetyMarkClickListener(SafetyMarkClickListener safetyMarkClickListener) {
        this.safetyMarkClickListener = safetyMarkClickListener;
    }

    /**
     * Receives clicks on markers whose object is a CimsRoadCheck; when none is set, the click goes
     * to EventBus instead.
     */
    public interface SafetyMarkClickListener {
        void doMarkClick(CimsRoadCheck cimsRoadCheck);
    }

    /**
     * 首次定位成功回调
     * 与onlyFirstPoint联合使用
     */
    public interface OnFirstLocationListener {
        void doFirstLocation();
    }

    /**
     * Called by handGps on every fix outside one-shot mode, with the longitude constant as jd and
     * the latitude constant as wd.
     */
    public interface LocationRefreshListener {
        void doLocationRefresh(double jd, double wd);
    }

    public LocationRefreshListener locationRefreshListener;


    public void setLocationRefreshListener(LocationRefreshListener locationRefreshListener) {
        this.locationRefreshListener = locationRefreshListener;
    }

    /**
     * 绘制点
     *
     * @param arcDrawMarkerEvent
     */
    public void addCollectMark(ArcDrawMarkerEvent arcDrawMarkerEvent) {

        // Returns without drawing when the type is null or empty or either coordinate is null; the
        // boxed coordinates are unboxed in the conversion below, which is why null is checked
        // first.
        if (TextUtils.isEmpty(arcDrawMarkerEvent.getMarkerType()) || null == arcDrawMarkerEvent.getLat() || null == arcDrawMarkerEvent.getLon()) {
            return;
        }

        MarkerOptions markerOptions = new MarkerOptions();
        Gps gps = PositionUtil.gps84_To_Gcj02(arcDrawMarkerEvent.getLat(), arcDrawMarkerEvent.getLon());

        LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
        // A converted position with latitude or longitude 0 adds no marker.
        if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
            markerOptions.position(latLng);
            // Unknown types fall through to default and keep this icon, the same one used for
            // bridge.
            Integer icon = R.drawable.road_tag_icon06;
            switch (arcDrawMarkerEvent.getMarkerType()) {
                case "bridge":
                    icon = R.drawable.road_tag_icon06;
                    break;
                case "xz":
                    icon = R.drawable.icon_arc_xz;
                    break;
                case "tunnel":
                    icon = R.drawable.road_tag_icon09;
                    break;
                case "jzc":
                    icon = R.drawable.icon_arc_jzc;
                    break;
                case "zrc":
                    icon = R.drawable.icon_arc_zrc;
                    break;
                default:
                    break;
            }
            markerOptions.icon(BitmapDescriptorFactory.fromResource(icon));
            Marker marker = aMap.addMarker(markerOptions);
            marker.setPosition(latLng);
            // Kept in markerList and in builder, unlike the start and end markers.
            markerList.add(marker);
            builder.include(latLng);
        }
    }

    /**
     * 绘制点
     *
     * @param lat
     * @param lon
     * @param type
     */
    public void addCollectMark(double lat, double lon, String type) {

        // Same icon mapping as the event overload but without its checks, so type must not be
        // null, since a switch on a null String throws NullPointerException; this overload also
        // recenters on the new marker at the current zoom.
        MarkerOptions markerOptions = new MarkerOptions();
        Gps gps = PositionUtil.gps84_To_Gcj02(lat, lon);

        LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());

        if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
            markerOptions.position(latLng);

            Integer icon = R.drawable.road_tag_icon06;
            switch (type) {
                case "bridge":
                    icon = R.drawable.road_tag_icon06;
                    break;
                case "xz":
                    icon = R.drawable.icon_arc_xz;
                    break;
                case "tunnel":
                    icon = R.drawable.road_tag_icon09;
                    break;
                case "jzc":
                    icon = R.drawable.icon_arc_jzc;
                    break;
                case "zrc":
                    icon = R.drawable.icon_arc_zrc;
                    break;
                default:
                    break;
            }
            markerOptions.icon(BitmapDescriptorFactory.fromResource(icon));
            Marker marker = aMap.addMarker(markerOptions);
            marker.setPosition(latLng);
            markerList.add(marker);
            builder.include(latLng);

            CameraPosition cameraPosition = aMap.getCameraPosition();
            moveCameraCenter(latLng, cameraPosition.zoom, new AMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    new Handler().postDelayed(() -> {
                        if (!isSmallViewShow) {
                            // With a factor of 0.0f, the scroll distance is 0 pixels for any
                            // screen height, so the marker stays centered.
                            float y = ScreenUtils.getScreenHeight() * 0.0f;
                            aMap.animateCamera(CameraUpdateFactory.scrollBy(0, y), 20, null);
                        }
                    }, 10);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

}
