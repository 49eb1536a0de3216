/*
 * Wraps an AMap TextureMapView in a RelativeLayout that draws road stake lines, recorded GPS
 * tracks and check markers, and follows the user's position along a road. The host must call
 * onCreate before any other map call, because onCreate binds the child views, obtains aMap and
 * creates the shared bounds builder; it must also forward onResume, onPause, onSaveInstanceState
 * and onDestroy to the map. After startPoiService, each fix reaches mRequestResultListener, which
 * runs matchStake on a three-thread executor to interpolate a stake value, then runs handGps on
 * the UI thread. handGps either centers once and stops the service, or pulls new CheckGps rows and
 * draws them as track segments. Road lines come from the local stake table or the server, and
 * tracks and markers come from a task payload or local tables; markers and tracks add to the
 * shared builder, which later camera fits read.
 */
package com.elbetra.feature.gljcollect.view;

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

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.json.JSONUtil;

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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.service.IRequestResultListener;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.config.DBCommon;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cimscheck.entity.CheckGps;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.gljcollect.entity.CollectTaskInfo;
import com.elbetra.feature.gljcollect.entity.GljSafetyDanger;
import com.elbetra.feature.gljproject.entity.SafetyMarkClickEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.NumberUtilX;
import com.elbetra.util.PxUtil;
import com.elbetra.util.Stake2FloatUtils;
import com.elbetra.util.file.MyFileUtils;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 安全巡查项目地图
 */
public class SafetyCollectMapView2022 extends RelativeLayout {
    /**
     * Null until onCreate binds it. The lifecycle forwarders and loadSafetyRecordsFromServer
     * dereference it, so onCreate has to run first.
     */
    private TextureMapView mMapView = null;

    /**
     * Obtained once in onCreate. Every drawing, camera and style call below goes through this
     * instance.
     */
    private AMap aMap;
    /**
     * Marker at the first track point read by refreshGPSInfo. While it is null, each track row
     * moves the camera to zoom 18 and tries to place it. Once it is set, later rows are only
     * buffered.
     */
    private Marker startMarker;
    /**
     * Shared bounds accumulator created in onCreate. drawLine and addSafetyMark add to it through
     * includeInBounds, and the load methods read it through buildBounds to fit the camera. It is
     * never reset, so each fit also covers points added by earlier loads.
     */
    private LatLngBounds.Builder builder;

    private int currentRcmType = 0;
    /**
     * When false, moveToCD shifts the view by a quarter of the screen height after centering.
     */
    private boolean isSmallViewShow = false;

    /**
     * Lets handGps stop the location service through the fragment without this view holding the
     * fragment strongly.
     */
    private WeakReference<BaseQMUIFragment> baseXpageFragmentWeakReference;


    private FloatingActionButton mLocationBtn;
    /**
     * Visibility requested before onCreate, applied when the button is bound. The -1 check in
     * onCreate means a stored -1 leaves the layout's own visibility alone.
     */
    private int mLocationBtnVisibility = View.VISIBLE;

    /**
     * Spacer whose height setLocationBtnBottomHeight sets.
     */
    private View mLocationBottomView;

    /**
     * Second spacer, set to the same height as mLocationBottomView by setLocationBtnBottomHeight.
     */
    private View mMileageBottomView;

    private LinearLayout mMileageLin;
    private TextView mTxtMileage;
    private TextView mTxtCurrentStake;

    /**
     * Pending visibility for the mileage panel. onCreate applies it, and setMileageTextVisible
     * keeps it current.
     */
    private int mileageTextVisible = View.GONE;

    /**
     * moveLastLatLngCenter and moveLastLatLngTopCenter do nothing while this is null.
     */
    private LatLng lastLatLng = null;

    /**
     * One loading dialog shared by drawSafetyRoadLine and loadCollectInfoFromServer. Each of them
     * dismisses any dialog still showing before creating a new one.
     */
    private QMUITipDialog tipDialog;

    /**
     * Set by startPoiService. When true, handGps centers the map on the first fix and stops the
     * service instead of drawing tracks.
     */
    private boolean onlyFirstPoint = false;

    private OnFirstLocationListener locationListener;

    private Context context;
    /**
     * Keeps startPoiService from registering the listener twice. stopPoiService clears it.
     */
    private boolean isStartPoiService = false;
    private SafetyMarkClickListener safetyMarkClickListener;
    public LocationRefreshListener locationRefreshListener;

    /**
     * Latest fix, written from the location callback. The location button prefers it over the
     * global coordinates in Constants.
     */
    private Gps currentGps;

    /**
     * Registered with the fragment through startPoiServiceXXX. onGpsLatLngNotify is the only
     * callback with a body; onEnableGps always answers true.
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public void onRequestResult(MilestoneInfo milestoneInfo) {

        }

        @Override
        public void onGpsEnabled(boolean enabled) {

        }

        @Override
        public boolean onEnableGps(String priovider) {
            return true;
        }

        @Override
        public void onGpsLatLngNotify(Gps gps) {
            // Stored before matchStake starts, so the location button can use this fix at once.
            // matchStake reads the gps argument, not this field.
            currentGps = gps;
            matchStake(gps);
            if (mMapView != null) {
                // Posted because handGps touches views, the map camera and markers, which belong
                // to the UI thread, while this callback may arrive on another thread.
                mMapView.post(() -> handGps());
            }
        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {

        }

        @Override
        public void refreshNotice(String s) {

        }
    };
    /**
     * Stakes of currentRoadId that have both coordinates, filled by matchStake under Locker. It is
     * loaded only while empty, so later fixes reuse the first load.
     */
    List<BaseRoadStake> baseRoadStakesCache = new ArrayList<BaseRoadStake>();
    private String currentRoadId;
    /**
     * Built lazily over schedulerExecutor by matchStake or refreshGPSInfo. onDestroy shuts the
     * executor down and nulls both fields, so the next call builds a fresh pool.
     */
    private Scheduler scheduler;
    private ExecutorService schedulerExecutor;
    /**
     * Serializes matchStake bodies. Each body stamps the fix onto the shared cached stake objects
     * before sorting them, and two fixes interleaving would mix their stamps.
     */
    private final Object Locker = new Object();
    /**
     * Stake value of the first successful match. It is never reset, so it keeps the value from the
     * first fix after the view was created.
     */
    private Double firstStake = null;

    private DBService<CheckGps> pointDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);

    private CheckRoadMain checkRoadMainX;
    /**
     * tsp of the last track row read by refreshGPSInfo. The next query asks for tsp >= this value,
     * so rows with exactly this tsp are returned and appended again.
     */
    private long gpsMaxTsp = 0;
    /**
     * Track rows not yet drawn, guarded by its own monitor. refreshGPSInfo flushes it to drawLine
     * once it holds three or more rows.
     */
    private List<CheckGps> pointList = new ArrayList<>();
    DBService<BaseRoadStake> baseRoadDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);

    DBService<CimsRoadCheck> cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);


    /**
     * Each constructor only inflates the layout. Map setup waits for onCreate, because the map
     * view needs the host's Bundle.
     */
    public SafetyCollectMapView2022(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public SafetyCollectMapView2022(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public SafetyCollectMapView2022(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        // Passing true attaches the inflated children to this layout, which is why findViewById on
        // this view finds them in onCreate.
        LayoutInflater.from(context).inflate(R.layout.layout_safety_collect_map_view, this, true);
    }


    /**
     * The order of steps matters here. Views are bound first, then the map's own onCreate runs
     * before getMap, then the builder is created. Listeners, the initial camera move, the style
     * and the pending visibility follow.
     */
    public void onCreate(Bundle bundle) {
        mMapView = findViewById(R.id.safety_collect_map_view_TextureMapView);
        mLocationBtn = findViewById(R.id.safety_collect_map_view_location_btn);
        // A stored value of -1 leaves the layout's visibility as it is. Any other value set before
        // onCreate is applied now.
        if (mLocationBtnVisibility != -1) {
            mLocationBtn.setVisibility(mLocationBtnVisibility);
        }

        mLocationBottomView = findViewById(R.id.safety_collect_map_view_location_bottom_view);
        mMileageBottomView = findViewById(R.id.safety_collect_map_view_mileage_bottom_view);
        mTxtMileage = findViewById(R.id.safety_collect_map_view_collect_length_txt);
        mTxtCurrentStake = findViewById(R.id.safety_collect_map_view_current_stake_txt);
        mMileageLin = findViewById(R.id.safety_collect_map_view_collect_length_lin);
        // Must run before getMap and before any listener or style call on aMap.
        mMapView.onCreate(bundle);// 此方法必须重写
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        // Created here, so includeInBounds and buildBounds must not run before onCreate.
        builder = new LatLngBounds.Builder();

        // 设置定位的类型为定位模式 ，可以由定位、跟随或地图根据面向方向旋转几种
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Two thousand milliseconds between blue-dot updates in continuous mode.
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        // This type draws the current position without recentering the camera on each update,
        // which leaves camera moves to the methods of this class.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_now_location1)));

        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);

        UiSettings uiSettings = aMap.getUiSettings();
        // The built-in button is turned off and mLocationBtn handles recentering instead. Rotation
        // and tilt gestures are off too, which keeps the map flat and north-up.
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);//隐藏/显示旋转手势 默认是显示的
        uiSettings.setTiltGesturesEnabled(false);//倾斜手势

        // Dispatches by the object attached to the marker. A CimsRoadCheck goes to
        // safetyMarkClickListener when one is set; otherwise it is posted on the default EventBus
        // as a SafetyMarkClickEvent. A GljSafetyDanger marker shows its info window.
        aMap.setOnMarkerClickListener(marker -> {
            Object markerObj = marker.getObject();
            Log.d("SafetyMap", "mark点击事件" + markerObj);
            if (markerObj instanceof CimsRoadCheck) {
                CimsRoadCheck cpCimsRoadRealinfo = (CimsRoadCheck) markerObj;
                if (safetyMarkClickListener != null) {
                    safetyMarkClickListener.doMarkClick(cpCimsRoadRealinfo);
                } else {
                    SafetyMarkClickEvent event = new SafetyMarkClickEvent();
                    event.setCimsRoadCheck(cpCimsRoadRealinfo);
                    EventBus.getDefault().post(event);
                }
            }
            if (markerObj instanceof GljSafetyDanger) {
                GljSafetyDanger gljSafetyDanger = (GljSafetyDanger) markerObj;
                marker.showInfoWindow();
            }
            // Returning true consumes the click, so the map's default click handling does not run
            // and only the actions above happen.
            return true;
        });

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {

            }
        });

        aMap.setOnPolylineClickListener(polyline -> Log.d("SafetyMap", "线路点击:" + polyline.getId()));

        aMap.setOnMapTouchListener((motionEvent) -> {

        });

        // Initial camera position, applied before any fix arrives.
        moveToCD();


        // Recenters on the freshest position: currentGps if set, otherwise Constants.NowWgLat and
        // Constants.NowWgLon. The point is converted from WGS-84 to GCJ-02 through PositionUtil,
        // shifted by a fixed latitude offset, and centered at zoom 18.
        mLocationBtn.setOnClickListener(v -> {
            double wgLat = Constants.NowWgLat;
            double wgLon = Constants.NowWgLon;
            if (currentGps != null) {
                wgLat = currentGps.getWgLat();
                wgLon = currentGps.getWgLon();
            }
            // Only positive latitude and longitude pass, so an unset zero position leaves the
            // camera where it is.
            if (wgLat > 0 && wgLon > 0) {
                Gps gps = PositionUtil.gps84_To_Gcj02(wgLat, wgLon);
                LatLng latlng = new LatLng(gps.getWgLat() - 0.00011801719665527344, gps.getWgLon());
                moveCameraCenter(latlng, 18);
            }
        });

//设置自定义样式
        setCustomMapStyle();


        // Applies any visibility requested through setMileageTextVisible before the panel existed.
        mMileageLin.setVisibility(mileageTextVisible);


    }


    /**
     * Copies two style assets into APP_DATA_BACK_UP_DIR and points AMap's custom style at those
     * copies. Any exception, such as a missing directory or asset, is printed and the map keeps
     * its default style.
     */
    public void setCustomMapStyle() {
        try {
            String DATA_DIR = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File styleFile = new File(DATA_DIR + File.separator + "style_1" + ".data");
            // Each existing copy is deleted and recreated, so the asset is written into an empty
            // file on every call.
            if (styleFile.exists()) {
                styleFile.delete();
            }
            styleFile.createNewFile();
            MyFileUtils.CopyAssets(getContext(), "style_1" + ".data", styleFile.getAbsolutePath());


            DATA_DIR = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File styleExtraFile = new File(DATA_DIR + File.separator + "style_extra_1" + ".data");
            if (styleExtraFile.exists()) {
                styleExtraFile.delete();
            }
            styleExtraFile.createNewFile();
            MyFileUtils.CopyAssets(getContext(), "style_extra_1" + ".data", styleExtraFile.getAbsolutePath());

            aMap.setCustomMapStyle(new CustomMapStyleOptions()
                    .setEnable(true)
                    .setStyleDataPath(DATA_DIR + File.separator + "style_1" + ".data")
                    .setStyleExtraPath(DATA_DIR + File.separator + "style_extra_1" + ".data"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setCurrentRcmType(int currentRcmType) {
        this.currentRcmType = currentRcmType;
    }

    public void setSmallViewShow(boolean smallViewShow) {
        isSmallViewShow = smallViewShow;
    }

    /**
     * Before onCreate, the value is stored for onCreate to apply. Afterwards it is applied
     * directly and the stored value is left as it was.
     */
    public void setLocationBtnVisibility(int visibility) {
        if (mLocationBtn != null) {
            mLocationBtn.setVisibility(visibility);
        } else {
            mLocationBtnVisibility = visibility;
        }
    }

    /**
     * Dereferences both spacers, so it must be called after onCreate. Both get the same height in
     * pixels.
     */
    public void setLocationBtnBottomHeight(int height) {
        ViewGroup.LayoutParams layoutParams = mLocationBottomView.getLayoutParams();
        layoutParams.height = height;
        mLocationBottomView.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams2 = mMileageBottomView.getLayoutParams();
        layoutParams2.height = height;
        mMileageBottomView.setLayoutParams(layoutParams2);
    }


    /**
     * Updates the stored value even when the panel exists, so a later onCreate applies the latest
     * request.
     */
    public void setMileageTextVisible(int visibility) {
        if (mMileageLin != null) {
            mMileageLin.setVisibility(visibility);
        }
        mileageTextVisible = visibility;
    }

    /**
     * 设置巡查进度
     *
     * @param mileageLength
     */
    public void setMileageLength(double mileageLength) {
        // Formats the length with NumberUtilX.getDistanceKMOrM. Before onCreate binds the text
        // view, the call does nothing.
        if (mTxtMileage != null) {
            String manhattan = NumberUtilX.getDistanceKMOrM(mileageLength);
            mTxtMileage.setText(manhattan);

        }
    }


    /**
     * 方法必须重写
     */
    public void onDestroy() {
        // Shuts down the matching pool and clears the scheduler before the map is destroyed.
        if (schedulerExecutor != null) {
            schedulerExecutor.shutdown();
            schedulerExecutor = null;
            scheduler = null;
        }
        mMapView.onDestroy();
    }

    /**
     * 方法必须重写
     */
    public void onResume() {

        mMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    public void onPause() {
        mMapView.onPause();
    }

    /**
     * 方法必须重写
     */
    public void onSaveInstanceState(Bundle bundle) {
        mMapView.onSaveInstanceState(bundle);
    }

    /**
     * On touch down, asks the parent not to intercept, so a scrolling container does not take pans
     * meant for the map. On touch up, interception is allowed again. Other actions leave the flag
     * as it is.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按下的时候的操作，让父控件不再拦截事件
                // 处理横向滑动，不让父控件来处理，自己处理
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                // 抬起的时候的操作，让父控件拦截事件
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 修改地图中心位置
     */
    public void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        // Fixed animation time of 500 milliseconds.
        aMap.animateCamera(update, 500, callback);
    }

    /**
     * 修改地图中心位置
     */
    public void changeCamera(CameraUpdate update, long time, AMap.CancelableCallback callback) {
        // A time of zero or less falls back to AMap's own animation time, which
        // moveLastLatLngTopCenter relies on by passing 0.
        if (time <= 0) {
            aMap.animateCamera(update, callback);
        } else {
            aMap.animateCamera(update, time, callback);
        }
    }


    public void moveCameraCenter(LatLng latLng) {
        // Keeps the current zoom and only moves the target.
        float zoom = aMap.getCameraPosition().zoom;
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom)), null);
    }

    public void moveCameraCenter(LatLng latLng, float zoom, AMap.CancelableCallback callback) {
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom)), callback);
    }


    public void moveCameraCenter(LatLng latLng, float zoom, long time, AMap.CancelableCallback callback) {
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom)), time, callback);
    }

    public void moveCameraCenter(LatLng latLng, float zoom) {
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom)), null);
    }

    /**
     * Centers on the fixed point 30.6798, 104.0648 at the caller's zoom, without the later scroll
     * that moveToCD adds.
     */
    public void moveToChengDu(int zoom) {
        moveCameraCenter(new LatLng(30.6798, 104.0648), zoom);
    }

    /**
     * Centers on the same fixed point at the current zoom. When that animation finishes and the
     * small view is not shown, the view is shifted vertically by a quarter of the screen height.
     */
    private void moveToCD() {
        float zoom = aMap.getCameraPosition().zoom;
        moveCameraCenter(new LatLng(30.6798, 104.0648), zoom, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                // Posted 10 ms later on the thread that delivered onFinish. The local named
                // statusBarHeight holds the full screen height from ScreenUtils: a 2400 px screen
                // gives a 600 px scrollBy animated over 20 ms.
                new Handler().postDelayed(() -> {
                    if (isSmallViewShow == false) {
                        int statusBarHeight = ScreenUtils.getScreenHeight();
                        int scrollDistance = (int) (statusBarHeight * 0.25f);
                        PxUtil.dip2px(getContext(), 150);
                        aMap.animateCamera(CameraUpdateFactory.scrollBy(0, scrollDistance), 20, null);
                    }
                }, 10);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Recenters on lastLatLng at the current zoom, and does nothing while it is null.
     */
    public void moveLastLatLngCenter() {
        if (lastLatLng != null) {
            float zoom = aMap.getCameraPosition().zoom;
            moveCameraCenter(lastLatLng, zoom);
        }
    }


    /**
     * Centers on lastLatLng with AMap's default animation time. After a further 100 ms it scrolls
     * by a quarter of the screen height over 500 ms, so the point ends up off the vertical center.
     */
    public void moveLastLatLngTopCenter() {
        if (lastLatLng != null) {
            float zoom = aMap.getCameraPosition().zoom;
            moveCameraCenter(lastLatLng, zoom, 0, new AMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    new Handler().postDelayed(() -> {
                        int statusBarHeight = ScreenUtils.getScreenHeight();
                        int scrollDistance = (int) (statusBarHeight * 0.25f);
                        PxUtil.dip2px(getContext(), 150);
                        aMap.animateCamera(CameraUpdateFactory.scrollBy(0, scrollDistance), 500, null);
                    }, 100);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * One-shot request: handGps will center on the first fix and then stop the service.
     */
    public void requesNowPostion(BaseQMUIFragment xPageFragment) {
        startPoiService(xPageFragment, true);
    }

    public void setBaseXpageFragmentWeakReference(BaseQMUIFragment baseXpageFragment) {
        baseXpageFragmentWeakReference = new WeakReference<>(baseXpageFragment);
    }

    public void startPoiService(BaseQMUIFragment xPageFragment) {
        startPoiService(xPageFragment, false);
    }

    /**
     * The mode and the fragment are recorded before the started check. A repeated call while the
     * service runs still switches onlyFirstPoint, but only shows a toast instead of registering
     * again.
     */
    public void startPoiService(BaseQMUIFragment baseXpageFragment, boolean isNowPoint) {
        this.onlyFirstPoint = isNowPoint;
        this.baseXpageFragmentWeakReference = new WeakReference<>(baseXpageFragment);
        if (!isStartPoiService) {
            baseXpageFragment.startPoiServiceXXX(mRequestResultListener);
            isStartPoiService = true;
        } else {
            MyToastUtil.showShort(getContext(), "定位服务已启动");
        }


    }

    /**
     * Unregisters only if this view started the service, and clears the flag either way, so
     * startPoiService can register again.
     */
    public void stopPoiService(BaseQMUIFragment baseXpageFragment) {
        if (isStartPoiService) {
            baseXpageFragment.stopPoiServiceXXX(mRequestResultListener);
        }
        isStartPoiService = false;
    }


    /**
     * Last value from matchStake, in the same unit as rsStake after rounding to four decimals. It
     * is 0 until the first successful match.
     */
    public double getCurrentStake() {
        return currentStake;
    }

    private double currentStake;

    public Double getFirstStake() {
        return firstStake;
    }

    /**
     * Interpolates the fix's position along currentRoadId from the two nearest stakes with
     * different stake numbers. Work runs on the three-thread scheduler under Locker. The UI
     * subscriber writes the text only when the body emits, and it returns without emitting when
     * fewer than two distinct stakes lie near the fix.
     */
    private void matchStake(Gps gps) {
        // Created on first use and rebuilt here after onDestroy has cleared it.
        if (scheduler == null) {
            schedulerExecutor = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(schedulerExecutor);
        }
        Observable.create(emitter -> {

            synchronized (Locker) {
                // Loads stakes only while the cache is empty and keeps those with both numeric
                // coordinates. A SQLException leaves the cache empty, so the next fix tries again.
                if (baseRoadStakesCache.isEmpty()) {
                    DBService<BaseRoadStake> dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
                    try {
                        List<BaseRoadStake> baseRoadStakes = dbService.queryByColumn("rId", currentRoadId).stream().filter(baseRoadStake -> baseRoadStake.getRsLongDouble() != null && baseRoadStake.getRsLatDouble() != null).collect(Collectors.toList());
                        baseRoadStakesCache.addAll(baseRoadStakes);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }
                List<BaseRoadStake> finalBaseRoadStakes = baseRoadStakesCache;
                // Stamps the fix onto every cached stake because getDis, used by the comparator
                // below, measures from these stored fields instead of taking the fix as an
                // argument.
                finalBaseRoadStakes.stream().forEach(baseRoadStake -> {
                    baseRoadStake.setRcLat(gps.getWgLat());
                    baseRoadStake.setRcLong(gps.getWgLon());
                });


                // Keeps stakes inside a box of 0.02 degrees around the fix on both axes. The local
                // named rsLatDouble holds the stake longitude and rsLong holds the latitude, so
                // each axis is compared with its own kind.
                List<BaseRoadStake> latFilter = finalBaseRoadStakes.stream().filter(baseRoadStake -> {
                    double rsLatDouble = baseRoadStake.getRsLongDouble().doubleValue();
                    double rsLong = baseRoadStake.getRsLatDouble().doubleValue();
                    boolean res = Math.abs(gps.getWgLat() - rsLong) <= 0.02;
                    boolean res1 = Math.abs(gps.getWgLon() - rsLatDouble) <= 0.02;
                    return res && res1;
                }).collect(Collectors.toList());

                // Ascending by getDis, so index 0 is the stake nearest the fix.
                Collections.sort(latFilter, new Comparator<BaseRoadStake>() {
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
                BaseRoadStake baseRoadStake1 = null;
                BaseRoadStake baseRoadStake2 = null;
                // baseRoadStake1 becomes the nearest stake. baseRoadStake2 becomes the first later
                // one whose stake number, compared as float, differs. For sorted stakes 12.3,
                // 12.3, 12.4 they are the first and the third, which skips a second row at the
                // same stake.
                for (int i = 0; i < latFilter.size(); i++) {
                    if (baseRoadStake1 == null) {
                        baseRoadStake1 = latFilter.get(i);
                    }
                    if (i > 0 && baseRoadStake2 == null && latFilter.get(i).getRsStake().floatValue() != baseRoadStake1.getRsStake().floatValue()) {
                        baseRoadStake2 = latFilter.get(i);
                    }
                }

                // Returning here skips onNext, so the subscriber does not run and the stake text
                // keeps its previous value.
                if (baseRoadStake1 == null || baseRoadStake2 == null) {
                    return;
                } else {
                    BaseRoadStake baseRoadStake = null;
                    // Swaps so baseRoadStake1 always has the lower stake number. The projection
                    // below measures forward from it or backward from baseRoadStake2.
                    if (baseRoadStake1.getRsStake() > baseRoadStake2.getRsStake()) {
                        baseRoadStake = baseRoadStake2;
                        baseRoadStake2 = baseRoadStake1;
                        baseRoadStake1 = baseRoadStake;
                    }
                    // dege is the angle at baseRoadStake1 between the direction to baseRoadStake2
                    // and the direction to the fix; dege1 is the same angle measured at
                    // baseRoadStake2. Longitude and latitude are treated as planar x and y.
                    int dege = getDegree(baseRoadStake1.getRsLongDouble(), baseRoadStake1.getRsLatDouble(),
                            baseRoadStake2.getRsLongDouble(), baseRoadStake2.getRsLatDouble(), gps.getWgLon(), gps.getWgLat());
                    int dege1 = getDegree(baseRoadStake2.getRsLongDouble(), baseRoadStake2.getRsLatDouble(),
                            baseRoadStake1.getRsLongDouble(), baseRoadStake1.getRsLatDouble(), gps.getWgLon(), gps.getWgLat());

                    // Straight-line distances in metres from the fix to each stake, plus the
                    // distance between the stakes, all from AMapUtils.
                    double distance1 = AMapUtils.calculateLineDistance(new LatLng(gps.getWgLat(), gps.getWgLon()), new LatLng(baseRoadStake1.getRsLatDouble(), baseRoadStake1.getRsLongDouble()));
                    double distance2 = AMapUtils.calculateLineDistance(new LatLng(gps.getWgLat(), gps.getWgLon()), new LatLng(baseRoadStake2.getRsLatDouble(), baseRoadStake2.getRsLongDouble()));
                    double distance3 = AMapUtils.calculateLineDistance(new LatLng(baseRoadStake1.getRsLatDouble(), baseRoadStake1.getRsLongDouble()), new LatLng(baseRoadStake2.getRsLatDouble(), baseRoadStake2.getRsLongDouble()));
                    double tempSt = 0;
                    // Both angles acute means the fix projects between the stakes, so the position
                    // is measured forward from the lower stake. For stake 12.3, distance1 80 m and
                    // dege 60°: 12300 + 80 × 0.5 = 12340 m.
                    if (dege < 90 && dege1 < 90) {
                        double cos1 = Math.cos(Math.toRadians(dege)) * distance1;
                        tempSt = baseRoadStake1.getRsStake() * 1000 + cos1;
                    } else if (dege > 90) {
                        double cos2 = Math.cos(Math.toRadians(dege1)) * distance2;
                        tempSt = baseRoadStake2.getRsStake() * 1000 - cos2;
                    } else if (dege1 <= 90) {
                        if (dege == 90) {
                            tempSt = baseRoadStake1.getRsStake() * 1000;
                        } else if (dege1 == 90) {
                            tempSt = baseRoadStake2.getRsStake() * 1000;
                        }
                    } else {
                        // Reached when dege1 is over 90, meaning the fix lies past the upper
                        // stake. It is measured forward from the lower stake and lands beyond it:
                        // 12300 + 200 × cos 30° ≈ 12473.2 m.
                        double cos1 = Math.cos(Math.toRadians(dege)) * distance1;
                        tempSt = baseRoadStake1.getRsStake() * 1000 + cos1;
                    }
                    // Metres back to stake units, rounded to four decimals: 12340 gives 12.34.
                    Double roundMStake = NumberUtil.round(NumberUtil.div(tempSt, 1000f), 4).doubleValue();
                    currentStake = roundMStake;
                    // Only the first successful match sets firstStake.
                    if (firstStake == null) {
                        firstStake = roundMStake;
                    }
                }
            }
            emitter.onNext("扫描wifi结束");

        })
                //订阅
                .subscribeOn(scheduler).unsubscribeOn(scheduler)
                //观察在主线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Runs on the main thread with the value just stored, formatted with
                    // Stake2FloatUtils.DoubleToMilestoneNo.
                    mTxtCurrentStake.setText(Stake2FloatUtils.DoubleToMilestoneNo(currentStake));
                });
    }

    /**
     * Straight-line metres from the stake's coordinates, using 0 for a null coordinate, to the fix
     * stamped in rcLat and rcLong. The result is scaled by 1000 and truncated to an int, so
     * 12.3456 m becomes 12345 and the sort separates distances about a millimetre apart.
     */
    private int getDis(BaseRoadStake baseRoadStake) {
        double lat1 = 0;
        if (baseRoadStake.getRsLatDouble() != null) {
            lat1 = baseRoadStake.getRsLatDouble().doubleValue();
        }
        double lng1 = 0;
        if (baseRoadStake.getRsLongDouble() != null) {
            lng1 = baseRoadStake.getRsLongDouble().doubleValue();
        }
        double rcLat = baseRoadStake.getRcLat();
        double rcLong = baseRoadStake.getRcLong();
        double distance2 = AMapUtils.calculateLineDistance(new LatLng(lat1, lng1), new LatLng(rcLat, rcLong));
        return (int) (distance2 * 1000);
    }


    /**
     * 以点b为顶点，计算bc与bd之间的夹角（单位：度）
     */
    private int getDegree(double bx, double by, double cx, double cy, double dx, double dy) {
        double j = (cx - bx) * (dx - bx) + (cy - by) * (dy - by);
        double sqrt = Math.sqrt((Math.abs(((cx - bx) * (cx - bx))) + Math.abs((cy - by) * (cy - by))) * (Math.abs(((dx - bx) * (dx - bx))) + Math.abs((dy - by) * (dy - by))));
        double acos = Math.acos(j / sqrt);
        int i = (int) (acos * 180 / Math.PI);
        return i;
    }

    public void setCheckRoadMain(CheckRoadMain item) {
        this.checkRoadMainX = item;
    }

    public void setLocationListener(OnFirstLocationListener locationListener) {
        this.locationListener = locationListener;
    }

    /**
     * Always returns false. In one-shot mode it centers once, then stops the service through the
     * fragment reference. Otherwise it refreshes the mileage text and pulls new track rows.
     */
    private boolean handGps() {
        if (onlyFirstPoint) {
            Log.d("SafetyMap", "onlyFirstPoint定位结果回调=");
            double gpsLatitude1 = Constants.GljNowLat;
            double gpsLongitude1 = Constants.GljNowLong;
            // Routed through a string with a default of 0, then converted to GCJ-02 for the map.
            Double jd1 = StringUtils.toDouble("" + gpsLatitude1, 0);
            Double wd1 = StringUtils.toDouble("" + gpsLongitude1, 0);
            Gps gps = PositionUtil.gps84_To_Gcj02(jd1, wd1);

            LatLng latlng = new LatLng(gps.getWgLat(), gps.getWgLon());
            // Both raw values must be positive to center on the fix and tell locationListener.
            // Otherwise the camera goes to the fixed start point instead.
            if (gpsLatitude1 > 0 && gpsLongitude1 > 0) {
                moveCameraCenter(latlng);
                if (locationListener != null) {
                    locationListener.doFirstLocation();
                }
            } else {
                moveToCD();
            }
            // Stopping here is what makes this mode one-shot. stopPoiService clears
            // isStartPoiService, so a later start registers again.
            if (baseXpageFragmentWeakReference != null) {
                stopPoiService(baseXpageFragmentWeakReference.get());
            }
            return false;
        }


        double gpsLatitude2 = Constants.GljNowLat;
        double gpsLongitude2 = Constants.GljNowLong;
        String jdString = "jd=" + gpsLatitude2;
        String wdString = "wd=" + gpsLongitude2;

        if (mTxtMileage != null) {
            // The mileage comes from MilestoneMonitorService.checkRoadMainDistance, not from the
            // fix.
            String manhattan = NumberUtilX.getDistanceKMOrM(MilestoneMonitorService.checkRoadMainDistance);
            mTxtMileage.setText(manhattan);
        }
        // checkRoadMainX is null until setCheckRoadMain, and in that case refreshGPSInfo only
        // notifies its listener.
        refreshGPSInfo(checkRoadMainX, gpsLatitude2, gpsLongitude2, Constants.NowLocation);

        return false;

    }

    /**
     * 定位并加载数据
     *
     * @param checkRoadMain
     * @param gpsLatitude
     * @param gpsLongitude
     * @param ManhattanType
     */
    public void refreshGPSInfo(CheckRoadMain checkRoadMain, double gpsLatitude, double gpsLongitude, String ManhattanType) {
        if (locationRefreshListener != null) {
            locationRefreshListener.doLocationRefresh(gpsLatitude, gpsLongitude, ManhattanType);
        }
        if (checkRoadMain == null) {
            return;
        }
        if (scheduler == null) {
            schedulerExecutor = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(schedulerExecutor);
        }
        Observable.create(emitter -> {
            try {
              // pointList's monitor keeps two overlapping refreshes from reading the same
              // gpsMaxTsp and interleaving their appends.
              synchronized (pointList) {
                StringBuilder stringBuilder =new StringBuilder();
                stringBuilder.append("select * from check_gps where 1 = 1 ");
                stringBuilder.append(" and tsp >=" + gpsMaxTsp);
                stringBuilder.append(" and gmSerialNum =" + Constants.getIpSerialNum());
                // The rcmId is quoted through toSqlValue because the query is built as text.
                stringBuilder.append(" and rcmId='" + toSqlValue(checkRoadMain.getRcmId()) + "'");
                stringBuilder.append(" order by tsp asc ");


                List<CheckGps> list = pointDBService.queryDataBySql
                        (stringBuilder.toString(), pointDBService.getDao().getRawRowMapper());

                for (int i = 0; i < list.size(); i++) {
                    try {
                        CheckGps linePoint = list.get(i);
                        gpsMaxTsp = linePoint.getTsp();
                        // Only while no start marker exists. The camera moves to the row even when
                        // its coordinates are zero, but the marker is placed only for non-zero
                        // ones.
                        if (startMarker == null) {
                            MarkerOptions option1 = new MarkerOptions();
                            double yLat = StringUtils.toDouble("" + linePoint.getGmLat(), 0);
                            double yLong = StringUtils.toDouble("" + linePoint.getGmLong(), 0);
                            Gps gps1 = PositionUtil.gps84_To_Gcj02(yLat, yLong);
                            yLat = gps1.getWgLat();
                            yLong = gps1.getWgLon();
                            LatLng latLng1 = new LatLng(yLat, yLong);
                            moveCameraCenter(latLng1, 18);
                            if (yLat != 0 && yLong != 0) {
                                option1.position(latLng1);
                                option1.icon(BitmapDescriptorFactory.fromResource(R.drawable.trace_start_loc));
                                //在地图上添加实时marker，并返回marker对象
                                startMarker = aMap.addMarker(option1);
                                // 更新理论坐标点
                                startMarker.setPosition(latLng1);
                                // Attaching the row lets the marker click handler see the object,
                                // though a CheckGps matches neither type it handles.
                                startMarker.setObject(linePoint);
                            }
                        }

                        pointList.add(linePoint);
                    } catch (Exception e) {
                        // A failing row is skipped but the loop continues. gpsMaxTsp has already
                        // advanced past it.
                        e.printStackTrace();
                    }
                }


                // Copied and cleared so drawLine works on its own list. With fewer than three
                // rows, the rows wait in pointList for the next refresh.
                if (pointList.size() >= 3) {
                    List<CheckGps> pointlist1 = new ArrayList<>();
                    pointlist1.addAll(pointList);
                    pointList.clear();
                    drawLine(pointlist1, R.drawable.icon_safety_map_track_2);
                }
              }
            } catch (Exception e) {
                e.printStackTrace();

            }
            emitter.onNext("扫描wifi结束");

        })
                //订阅
                .subscribeOn(scheduler).unsubscribeOn(scheduler)
                //观察在主线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                });

    }



    public void drawSafetyRoadLine(CollectTaskInfo item) {
        drawSafetyRoadLine(item,false);
    }

    /**
     * Records currentRoadId for matchStake and shows the loading dialog. It then loads the road's
     * stakes on the io scheduler and draws them on the main thread, trimmed to the task's stake
     * range, optionally with danger sections. The dialog is dismissed only when a list arrives;
     * touching outside it also closes it.
     */
    public void drawSafetyRoadLine(CollectTaskInfo item,boolean isDrawDangerRoad) {
        if (item == null) {
            return;
        }
        currentRoadId = item.getrId();
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create();
        tipDialog.setCanceledOnTouchOutside(true);
        tipDialog.show();


        Observable.<List<BaseRoadStake>>create(e -> {
            try {
                // Two lists in rsStake order, one with rsIsup 1 and one with rsIsup 0, for the
                // same road.
                List<BaseRoadStake> baseRoadStakes = baseRoadDBService.queryDataBySql("SELECT * FROM base_road_stake where rId = '" + toSqlValue(item.getrId()) + "' and rsIsup = 1 ORDER BY rsStake ASC", baseRoadDBService.getDao().getRawRowMapper());
                List<BaseRoadStake> byColumn = baseRoadDBService.queryDataBySql("SELECT * FROM base_road_stake where rId = '" + toSqlValue(item.getrId()) + "' and rsIsup = 0 ORDER BY rsStake ASC", baseRoadDBService.getDao().getRawRowMapper());


                // The longer list wins, and a tie takes the rsIsup 0 list: 40 against 40 rows
                // draws the rsIsup 0 stakes.
                if (baseRoadStakes.size() > byColumn.size()) {

                } else {
                    baseRoadStakes = byColumn;
                }
                if (baseRoadStakes != null && baseRoadStakes.size() > 0) {
                    e.onNext(baseRoadStakes);
                } else {
                    JSONObject child = new JSONObject();
                    try {
                        child.put("rId", item.getrId());
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                    // No local stakes for this road, so they are requested from the server with
                    // the road id in a JSON body.
                    PostRequest roadCheck = XHttp.post(ServerInfo.SERVER_basedata_bdstake_allListByRid);
                    roadCheck.upJson(child.toString()).execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object jsonObject) {
                            if (JSONUtil.isJson(jsonObject.toString())) {
                                try {
                                    org.json.JSONObject jsonObj = com.xuexiang.xutil.net.JsonUtil.toJSONObject(jsonObject);
                                    org.json.JSONArray roadList = jsonObj.getJSONArray("list");
                                    List<BaseRoadStake> baseRoadStakes1 = new Gson().fromJson(roadList.toString(), new TypeToken<List<BaseRoadStake>>() {
                                    }.getType());
                                    DBService<BaseRoadStake> dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
                                    try {
                                        // The road's old rows are deleted before the fresh list is
                                        // inserted, so the local table does not keep stale stakes.
                                        dataBase.queryDataBySql("delete FROM base_road_stake where rId = '" + toSqlValue(item.getrId()) + "'", baseRoadDBService.getDao().getRawRowMapper());
                                        dataBase.insertDatas(baseRoadStakes1);
                                    } catch (SQLException throwables) {
                                        throwables.printStackTrace();
                                    }
                                    // Emitted from the HTTP callback after the create lambda has
                                    // returned. A failed parse or a non-JSON body emits nothing,
                                    // so nothing is drawn.
                                    e.onNext(baseRoadStakes1);
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }

                            }
                        }

                        @Override
                        public void onError(ApiException e2) {
                            super.onError(e2);
                        }
                    });

                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseRoadStakes -> {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                   // Inclusive range filter, used only when both ends are set: start 10.0 and end
                   // 12.5 keep stakes from 10.0 through 12.5.
                   if(item.getStartStake()!=null && item.getEndStake()!=null){
                       baseRoadStakes = baseRoadStakes.stream().filter(baseRoadStake -> {
                           return baseRoadStake.getRsStakeValue() >= item.getStartStake() && baseRoadStake.getRsStakeValue() <= item.getEndStake();
                       }).collect(Collectors.toList());
                   }
                    drawBaseRoadLine(baseRoadStakes);

                    if(isDrawDangerRoad){
                        drawLastDangerRoad(item,baseRoadStakes);
                    }
                });
    }

    /**
     * Draws one highlighted section per danger of the task. Each uses the stakes within its
     * inclusive range, and dangers with no stakes in range are skipped.
     */
    private void drawLastDangerRoad(CollectTaskInfo item, List<BaseRoadStake> allRoadStakeList) {
        List<GljSafetyDanger> gljSafetyDangers = item.getGljSafetyDangers();
        if(gljSafetyDangers==null){
            return;
        }
        gljSafetyDangers.forEach(gljSafetyDanger -> {
            Double dStartStake = gljSafetyDanger.getdStartStake();
            Double dEndStake = gljSafetyDanger.getdEndStake();
            List<BaseRoadStake> baseRoadStakeList = allRoadStakeList.stream().filter(baseRoadStake -> {
                return baseRoadStake.getRsStakeValue() >= dStartStake && baseRoadStake.getRsStakeValue() <= dEndStake;
            }).collect(Collectors.toList());
            if(CollectionUtil.isNotEmpty(baseRoadStakeList)){
                drawBaseRoadLineForDangerRoad(baseRoadStakeList, gljSafetyDanger, allRoadStakeList);
            }
        });
    }

    /**
     * Draws the danger's stakes with the danger texture, then fits the camera to the whole road
     * using a local builder, not the shared one. A blue marker at the first stake of the range
     * carries the danger, titled with its start and end descriptions.
     */
    private void drawBaseRoadLineForDangerRoad(List<BaseRoadStake> baseRoadStakeList, GljSafetyDanger gljSafetyDanger, List<BaseRoadStake> allRoadStakeList) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        List<Integer> colorList = new ArrayList<>();
        colorList.add(0);
        colorList.add(2);
        colorList.add(1);


        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.width(30);
        for (BaseRoadStake baseRoadStake : baseRoadStakeList) {
            double lat = StringUtils.toDouble("" + baseRoadStake.getRsLat(), 0);
            double longitude = StringUtils.toDouble("" + baseRoadStake.getRsLong(), 0);
            Gps gps = PositionUtil.gps84_To_Gcj02(lat, longitude);

            LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
            // Points whose converted coordinates are zero on either axis are left out of the line.
            if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
                polylineOptions.add(latLng);
            }
        }
        for (BaseRoadStake baseRoadStake : allRoadStakeList) {
            double lat = StringUtils.toDouble("" + baseRoadStake.getRsLat(), 0);
            double longitude = StringUtils.toDouble("" + baseRoadStake.getRsLong(), 0);
            Gps gps = PositionUtil.gps84_To_Gcj02(lat, longitude);

            LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
            if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
                builder.include(latLng);
            }
        }
        polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_ck_danger_road));
        Polyline polyline = aMap.addPolyline(polylineOptions);
        // Bounds cover every stake of the road, so the camera shows the whole road, not just the
        // danger section, with 12 px padding.
        LatLngBounds endCenter = builder.build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(endCenter, 12));

        // 隐患点
        MarkerOptions option = new MarkerOptions();

        double lat = StringUtils.toDouble("" + baseRoadStakeList.get(0).getRsLat(), 0);
        double longitude = StringUtils.toDouble("" + baseRoadStakeList.get(0).getRsLong(), 0);
        Gps gps = PositionUtil.gps84_To_Gcj02(lat, longitude);

        LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
        String info = gljSafetyDanger.getdStartStakeDesc() + "~" + gljSafetyDanger.getdEndStakeDesc();
        if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
            option.position(latLng);
            option.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_mark_blue));
            //在地图上添加实时marker，并返回marker对象
            Marker mInstance = aMap.addMarker(option);
            mInstance.setPosition(latLng);
            mInstance.setTitle(info);
            mInstance.showInfoWindow();
            // Attaching the danger makes the click handler show this marker's info window again
            // after it closes.
            mInstance.setObject(gljSafetyDanger);
        }
    }


    /**
     * One polyline of width 30 with the road texture through every stake whose converted
     * coordinates are non-zero. It fits the camera to just those points with a local builder,
     * keeping them out of the shared bounds.
     */
    private void drawBaseRoadLine(List<BaseRoadStake> checkRoadBases) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        List<Integer> colorList = new ArrayList<>();
        colorList.add(0);
        colorList.add(2);
        colorList.add(1);

        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.width(30);
        for (BaseRoadStake baseRoadStake : checkRoadBases) {
            double lat = StringUtils.toDouble("" + baseRoadStake.getRsLat(), 0);
            double longitude = StringUtils.toDouble("" + baseRoadStake.getRsLong(), 0);
            Gps gps = PositionUtil.gps84_To_Gcj02(lat, longitude);

            LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
            if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
                polylineOptions.add(latLng);
                builder.include(latLng);
            }
        }
        polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_safety_map_road_1));
        Polyline polyline = aMap.addPolyline(polylineOptions);
        LatLngBounds endCenter = builder.build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(endCenter, 12));
    }

    /**
     * Places a blue marker at the task's own coordinates after WGS-84 to GCJ-02 conversion,
     * skipping zero coordinates.
     */
    private void drawSafetyRoadPoint(CollectTaskInfo item) {
        MarkerOptions option = new MarkerOptions();
        double lat = StringUtils.toDouble("" + item.getrLat(), 0);
        double longitude = StringUtils.toDouble("" + item.getrLng(), 0);
        Gps gps = PositionUtil.gps84_To_Gcj02(lat, longitude);
        LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());


        if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
            option.position(latLng);
            option.icon(BitmapDescriptorFactory.fromResource((R.drawable.icon_loaction_blue)));
            //在地图上添加实时marker，并返回marker对象
            aMap.addMarker(option).setPosition(latLng);
        }
    }

    /**
     * Draws one textured polyline of width 24 through the non-zero points and adds each of them to
     * the shared bounds. An empty list draws nothing.
     */
    private void drawLine(List<CheckGps> list, int customPointLineTextureResId) {
        if (list.size() > 0) {
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.width(24);
            for (CheckGps syPoint : list) {
                Log.e("drawline.iotPoint", syPoint.toString());
                double lat = StringUtils.toDouble("" + syPoint.getGmLat(), 0);
                double longitude = StringUtils.toDouble("" + syPoint.getGmLong(), 0);
                Gps gps = PositionUtil.gps84_To_Gcj02(lat, longitude);

                LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
                    polylineOptions.add(latLng);
                    includeInBounds(latLng);
                }
            }
            polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(customPointLineTextureResId));
            Polyline polyline = aMap.addPolyline(polylineOptions);

            polyline.setVisible(true);

        }


    }


    /**
     * Posts the task's ctId and, when the body is a JSON object with an entity, parses it into a
     * CollectTaskInfo. The three record sets are then drawn in the order 11, 13, 12. The dialog is
     * closed in every success path and on error.
     */
    public void loadCollectInfoFromServer(CollectTaskInfo collectTaskInfo) {
        if (collectTaskInfo == null) {
            return;
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create();
        tipDialog.setCanceledOnTouchOutside(true);
        tipDialog.show();
        JSONObject child = new JSONObject();
        try {
            child.put("ctId", collectTaskInfo.getCtId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest roadCheck = XHttp.post(ServerInfo.SERVER_roadcheck_safetyCollect_collectInfo);
        roadCheck.upJson(child.toString()).execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object jsonObject) {
                // Bodies that do not start with an opening brace are not parsed, and only the
                // dialog is closed.
                if (jsonObject.toString().startsWith("{")) {
                    try {
                        org.json.JSONObject jsonObj = com.xuexiang.xutil.net.JsonUtil.toJSONObject(jsonObject);
                        if (jsonObj.has("entity")) {
                            org.json.JSONObject entityJsonObject = jsonObj.getJSONObject("entity");


                            String s = entityJsonObject.toString();
                            CollectTaskInfo dbTask = new Gson().fromJson(s, CollectTaskInfo.class);
                            // Each call schedules its own 500 ms delayed load, so the three sets
                            // start drawing one after another on the UI thread's queue.
                            loadSafetyRecordsFromServer(dbTask, 11);
                            loadSafetyRecordsFromServer(dbTask, 13);
                            loadSafetyRecordsFromServer(dbTask, 12);
                            Log.d("SafetyMap", "查询采集详情=" + dbTask);
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("SafetyMap", "查询采集详情=" + e.getMessage());
                    } finally {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }

                } else if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(getContext(), "加载详情失败，" + e.getDisplayMessage());
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }

            }
        });
    }


    /**
     * After 500 ms, picks the task's marker list, track list and texture for the given type. It
     * then draws tracks grouped by serial number and, only after they finish, draws markers and
     * fits the camera. A type other than 11, 12 or 13 leaves both lists empty and the texture 0.
     */
    public void loadSafetyRecordsFromServer(CollectTaskInfo dbTask, int rcmTypeInt) {
        mMapView.postDelayed(() -> {
            if (dbTask == null || mMapView == null) {
                return;
            }
            List<CimsRoadCheck> checkPointList = new ArrayList<>();
            List<CheckGps> linePointList = new ArrayList<>();
            int customRes = 0;

            if (rcmTypeInt == 12) {
                checkPointList = dbTask.getReviewCheckRoadList();
                linePointList = dbTask.getReviewGpsMsgClients();
                customRes = R.drawable.icon_safety_map_track_review;
            } else if (rcmTypeInt == 11) {
                checkPointList = dbTask.getCheckRoadList();
                linePointList = dbTask.getGpsMsgClients();
                customRes = R.drawable.icon_safety_map_track_2;
            } else if (rcmTypeInt == 13) {
                checkPointList = dbTask.getAgainCheckRoadList();
                linePointList = dbTask.getAgainGpsMsgClients();
                customRes = R.drawable.icon_ck_again_road;
            }

            Log.d("SafetyMap", "开始执行1");
            List<CimsRoadCheck> finalCheckPointList = checkPointList;
            List<CheckGps> finalPointList = linePointList;
            int finalCustomRes = customRes;
            Observable<String> integerObservable = Observable.<String>create(emitter -> {
                Log.d("SafetyMap", "开始执行observable1");

                try {
                    if (finalPointList != null && finalPointList.size() > 0) {
                        Log.d("SafetyMap", "查询到总的点位数据个数=" + finalPointList.size());
                        // Each serial number becomes its own polyline, so separate batches are
                        // never joined by a line. groupingBy keeps row order within a group, and a
                        // null serial number throws inside the try, so no lines are drawn.
                        Map<Long, List<CheckGps>> collect = finalPointList.stream().collect(Collectors.groupingBy(CheckGps::getGmSerialNum));
                        if (collect != null && collect.isEmpty() == false) {
                            collect.forEach((key, value) -> {
                                Log.d("SafetyMap", "批号=" + key + ",点位数据=" + value.size());
                                drawLine(value, finalCustomRes);
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                emitter.onNext("observable1");
                emitter.onComplete();
            }).subscribeOn(Schedulers.io());

            Observable<Long> observableTime = Observable.timer(5, TimeUnit.SECONDS);
            Observable<String> observable2 = Observable.<String>create(emitter -> {
                Log.d("SafetyMap", "开始执行observable2");

                try {
                    for (int i = 0; i < finalCheckPointList.size(); i++) {
                        CimsRoadCheck checkRoadPoint = finalCheckPointList.get(i);
                        addSafetyMark(checkRoadPoint);
                    }
                    if (finalCheckPointList != null && finalCheckPointList.size() > 0) {
                        // Fitted to the shared bounds, which by now include this load's track
                        // points and markers as well as earlier ones, with 12 px padding.
                        LatLngBounds endCenter = buildBounds();
                        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(endCenter, 12));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                emitter.onNext("observable2");
                emitter.onComplete();
            }).subscribeOn(Schedulers.io());


            // concatArray subscribes observable2 only after the first observable completes, so the
            // camera fit comes after the track points are in the bounds. Both bodies run on the io
            // scheduler, and results arrive on the main thread.
            Observable.concatArray(
                    integerObservable ,
                    observable2).subscribeOn(AndroidSchedulers.mainThread())

                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        Log.d("SafetyMap", "收到结果=" + s);
                        if (TextUtils.equals("observable2", s)) {

                        }
                    });
        }, 500);

    }

    /**
     * Same two-step draw as loadSafetyRecordsFromServer for caller-supplied lists, with no delay
     * and a fixed texture.
     */
    public void loadSafetyRecordsAgain(List<CimsRoadCheck> finalCheckPointList, List<CheckGps> finalPointList) {
        int customRes = R.drawable.icon_ck_again_road;
        Log.d("SafetyMap", "开始执行1");
        Observable<String> integerObservable = Observable.<String>create(emitter -> {
            Log.d("SafetyMap", "开始执行observable1");

            try {
                if (finalPointList != null && finalPointList.size() > 0) {
                    Log.d("SafetyMap", "查询到总的点位数据个数=" + finalPointList.size());
                    Map<Long, List<CheckGps>> collect = finalPointList.stream().collect(Collectors.groupingBy(CheckGps::getGmSerialNum));
                    if (collect != null && collect.isEmpty() == false) {
                        collect.forEach((key, value) -> {
                            Log.d("SafetyMap", "批号=" + key + ",点位数据=" + value.size());
                            drawLine(value,customRes);
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            emitter.onNext("observable1");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());

        Observable<Long> observableTime = Observable.timer(5, TimeUnit.SECONDS);
        Observable<String> observable2 = Observable.<String>create(emitter -> {
            Log.d("SafetyMap", "开始执行observable2");

            try {
                for (int i = 0; i < finalCheckPointList.size(); i++) {
                    CimsRoadCheck checkRoadPoint = finalCheckPointList.get(i);
                    addSafetyMark(checkRoadPoint);
                }
                if (finalCheckPointList != null && finalCheckPointList.size() > 0) {
                    LatLngBounds endCenter = buildBounds();
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(endCenter, 12));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            emitter.onNext("observable2");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());


        Observable.concatArray(
                integerObservable ,
                observable2).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {

                });

    }

    /**
     * Reads tracks and markers for the road main's rcmId from the local check_gps and
     * cims_road_check tables, in tsp order. Tracks are drawn first, then markers, then the camera
     * fit. Type 12 uses the review texture, 11 and 13 share the track texture, and any other type
     * passes resource id 0.
     */
    public void loadSafetyRecordsFromLocal(CheckRoadMain dbTask) {

        Observable<String> integerObservable = Observable.<String>create(emitter -> {
            try {
                List<CheckGps> dbTaskLinePointList1 = pointDBService.queryDataBySql
                        ("select * from check_gps where 1 = 1 " +
                                " and rcmId='" + toSqlValue(dbTask.getRcmId()) + "' order by tsp asc ", pointDBService.getDao().getRawRowMapper());
                List<CheckGps> dbTaskLinePointList = dbTaskLinePointList1;
                if (dbTaskLinePointList != null && dbTaskLinePointList.size() > 0) {
                    Log.d("SafetyMap", "查询到总的点位数据个数=" + dbTaskLinePointList.size());
                    // Grouped by serial number so each batch draws as a separate polyline.
                    Map<Long, List<CheckGps>> collect = dbTaskLinePointList.stream().collect(Collectors.groupingBy(CheckGps::getGmSerialNum));
                    if (collect != null && collect.isEmpty() == false) {
                        collect.forEach((key, value) -> {
                            Log.d("SafetyMap", "批号=" + key + ",点位数据=" + value.size());
                            int customRes = 0;
                            if (dbTask.getRcmTypeInt() == 12) {
                                customRes = R.drawable.icon_safety_map_track_review;
                            } else if (dbTask.getRcmTypeInt() == 11 || dbTask.getRcmTypeInt() == 13) {
                                customRes = R.drawable.icon_safety_map_track_2;
                            }
                            drawLine(value, customRes);
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            emitter.onNext("observable1");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());


        Observable<String> observable2 = Observable.<String>create(emitter -> {
            try {
                List<CimsRoadCheck> checkPointList = cimsRoadCheckDBService.queryDataBySql
                        ("select * from cims_road_check where 1 = 1 " +
                                " and rcmId='" + toSqlValue(dbTask.getRcmId()) + "' order by tsp asc ", cimsRoadCheckDBService.getDao().getRawRowMapper());
                for (int i = 0; i < checkPointList.size(); i++) {
                    CimsRoadCheck checkRoadPoint = checkPointList.get(i);
                    addSafetyMark(checkRoadPoint);
                }
                if (checkPointList != null && checkPointList.size() > 0) {
                    LatLngBounds endCenter = buildBounds();
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(endCenter, 12));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            emitter.onNext("observable2");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());

        Observable.concatArray(
                integerObservable ,
                observable2).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {

                });

    }


    /**
     * Places a marker for the check at its converted position, with the icon for its rcType from
     * DBCommon.safetyCollectMapSmallIcon or a default icon. The record is attached for the click
     * handler, and the point is added to the shared bounds. Zero coordinates place nothing.
     */
    public void addSafetyMark(CimsRoadCheck checkRoadPoint) {
        MarkerOptions option = new MarkerOptions();
        Log.d("SafetyMap", checkRoadPoint.getRcType() + "," + checkRoadPoint.getRcLat() + "," + checkRoadPoint.getRcLong());
        double lat = StringUtils.toDouble("" + checkRoadPoint.getRcLat(), 0);
        double longitude = StringUtils.toDouble("" + checkRoadPoint.getRcLong(), 0);
        Gps gps = PositionUtil.gps84_To_Gcj02(lat, longitude);

        LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
        if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
            option.position(latLng);
            option.icon(BitmapDescriptorFactory.fromResource((DBCommon.safetyCollectMapSmallIcon.getOrDefault(checkRoadPoint.getRcType(), R.drawable.icon_safety_waz_1))));
            //在地图上添加实时marker，并返回marker对象
            Marker mInstance = aMap.addMarker(option);
            mInstance.setPosition(latLng);
            mInstance.setObject(checkRoadPoint);
            includeInBounds(latLng);
        }
    }

    /**
     * 转义拼接到SQL字符串中的值里的单引号
     */
    private static String toSqlValue(Object value) {
        // Doubles each single quote so the value stays inside a quoted SQL literal: a'b becomes
        // a''b. A null value becomes the text null.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Synchronized on the builder because drawLine and addSafetyMark call it from io threads while
     * other loads may be adding points.
     */
    private void includeInBounds(LatLng latLng) {
        synchronized (builder) {
            builder.include(latLng);
        }
    }

    /**
     * Same lock as includeInBounds, so a build never sees a half-finished include.
     */
    private LatLngBounds buildBounds() {
        synchronized (builder) {
            return builder.build();
        }
    }


    public void setSafetyMarkClickListener(SafetyMarkClickListener safetyMarkClickListener) {
        this.safetyMarkClickListener = safetyMarkClickListener;
    }

    /**
     * Receives taps on CimsRoadCheck markers. When none is set, the tap is posted on EventBus
     * instead.
     */
    public interface SafetyMarkClickListener {
        void doMarkClick(CimsRoadCheck cimsRoadCheck);
    }

    /**
     * Called by handGps in one-shot mode after centering on a positive fix.
     */
    public interface OnFirstLocationListener {
        void doFirstLocation();
    }

    /**
     * Called by refreshGPSInfo on every refresh, before the null check on the road main, with the
     * raw global coordinates and Constants.NowLocation.
     */
    public interface LocationRefreshListener {
        void doLocationRefresh(double gpsLatitude, double gpsLongitude, String manhattanType);
    }

    public void setLocationRefreshListener(LocationRefreshListener locationRefreshListener) {
        this.locationRefreshListener = locationRefreshListener;
    }
}
