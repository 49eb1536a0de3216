/*
 * Wraps an AMap TextureMapView in a custom layout that shows pavement-check tracks, damage markers
 * and road centre-lines, and works out the current road stake from live GPS fixes. The host must
 * forward onCreate, onResume, onPause, onSaveInstanceState and onDestroy to this view. onCreate
 * binds the child views and configures the map, so it has to run before any drawing call. Fixes
 * arrive through the IRequestResultListener that startPoiService registers. Each fix runs
 * matchStake on a lazily created three-thread scheduler and then posts handGps to the UI queue,
 * which polls the local database for new track points. Drawing methods convert stored WGS-84
 * coordinates to GCJ-02 and add every track point and marker to the shared bounds builder, so the
 * camera can be fitted to them.
 */
package com.elbetra.feature.gljplanprojectcheck.view;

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
import cn.hutool.core.util.StrUtil;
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
import com.amap.api.maps.model.PolylineOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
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
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.gljcollect.entity.CollectTaskInfo;
import com.elbetra.feature.gljcollect.entity.GljSafetyDanger;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckGps;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckNarrow;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckRecord;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckTask;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.NumberUtilX;
import com.elbetra.util.PxUtil;
import com.elbetra.util.Stake2FloatUtils;
import com.elbetra.util.file.MyFileUtils;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The map widget has its own lifecycle, so the containing page calls the matching lifecycle
 * methods here. The constructors only inflate the layout, and every child view is looked up later
 * in onCreate, so methods that touch child views depend on onCreate having run.
 * setLocationBtnVisibility and setMileageTextVisible store their value so that onCreate can apply
 * it.
 */
public class PPCheckMapView extends RelativeLayout {
    /**
     * 地图
     */
    private TextureMapView mMapView = null;
    private AMap aMap;
    /**
     * Shared bounds accumulator filled by drawLine and addSafetyMark and later read to fit the
     * camera. Those methods can run on io threads, so every include is done inside
     * synchronized(builder). It is recreated in onCreate, which drops all points gathered before.
     */
    private LatLngBounds.Builder builder;
    private FloatingActionButton mLocationBtn;
    private View mLocationBottomView;
    private View  mMileageBottomView;
    private TextView mTxtCurrentStake;
    private TextView mTxtMileage;
    private LinearLayout mMileageLin;
    /**
     * Selects the texture for live track segments in refreshGPSInfo: "区县采集" and "市州复核" each pick a
     * texture. Any other value draws nothing, but the buffered points are still cleared.
     */
    private String currentRcmType = "区县采集";
    private boolean isNeed2022 = false;
    private boolean isNeedReview = false;
    private boolean isSmallViewShow = false;
    /**
     * Visibility buffered by setLocationBtnVisibility until onCreate binds the button; onCreate
     * skips applying it when it holds -1.
     */
    private int mLocationBtnVisibility = View.VISIBLE;
    /**
     * Last value passed to setMileageTextVisible, applied to the mileage row in onCreate so the
     * setter can be called before the view is bound.
     */
    private int mileageTextVisible = View.GONE;
    private LatLng lastLatLng = null;
    /**
     * Most recent fix from the location service; the locate button prefers it over the global
     * Constants position.
     */
    private Gps currentGps;
    /**
     * Stake of the latest matched fix in kilometres, rounded to four decimals; it stays 0 until
     * matchStake finds two distinct nearby stakes.
     */
    private double currentStake;
    /**
     * When true, handGps centres on the first fix, fires OnFirstLocationListener and stops the
     * service instead of tracking.
     */
    private boolean onlyFirstPoint = false;
    /**
     * Guards against registering the listener twice; reset only by stopPoiService.
     */
    private boolean isStartPoiService = false;
    private WeakReference<BaseQMUIFragment> baseXpageFragmentWeakReference;
    /**
     * Callback handed to the fragment's location service; only the fix notification does work, and
     * the other callbacks are empty.
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public void onGpsEnabled(boolean enabled) {

        }

        @Override
        public boolean onEnableGps(String msg) {
            return true;
        }

        @Override
        public void onGpsLatLngNotify(Gps gps) {
            // Stores the fix and schedules stake matching off the UI thread first. Map updates in
            // handGps are then posted to the map view's message queue, because this callback may
            // arrive on any thread.
            currentGps = gps;
            matchStake(currentGps);
            if(mMapView != null){
                mMapView.post(() -> handGps());
            }
        }

        @Override
        public void onRequestResult(MilestoneInfo info) {
        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {

        }


        @Override
        public void refreshNotice(String message) {
        }

    };
    /**
     * Stakes of the road in currentRoadId that have coordinates. It is filled once, only while
     * empty, so it keeps the road that was current at the first fill. Access is serialised by
     * Locker.
     */
    List<BaseRoadStake> baseRoadStakesCache = new ArrayList<>();
    /**
     * Lock for baseRoadStakesCache; matchStake mutates the cached stakes (setRcLat/setRcLong)
     * while sorting them, so concurrent passes on the three-thread pool must not interleave.
     */
    private final Object Locker = new Object();
    private SafetyMarkClickListener safetyMarkClickListener;
    private OnFirstLocationListener locationListener;

    public PPCheckMapView(Context context) {
        super(context);
        // Kept separately from getContext(); all three constructors store it and then inflate the
        // layout.
        this.context = context;
        initView(context);
    }

    public PPCheckMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public PPCheckMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater from = LayoutInflater.from(context);
        // Attaches the inflated layout to this RelativeLayout, so findViewById in onCreate can
        // resolve the map and its overlay controls.
        View parent = from.inflate(R.layout.layout_pp_check_map_view, this, true);
    }

    /**
     * Must be called once from the host's onCreate. It binds the children, creates the map through
     * mMapView.onCreate, sets the location layer, gestures and listeners, centres on the default
     * city, then applies the custom style and the buffered mileage visibility.
     */
    public void onCreate(Bundle savedInstanceState) {
        mMapView = findViewById(R.id.pp_check_map_view_TextureMapView);
        mLocationBtn = findViewById(R.id.pp_check_map_view_location_btn);
        // -1 acts as a "leave the layout default" marker; any real View visibility constant stored
        // earlier is applied here.
        if (mLocationBtnVisibility != -1) {
            mLocationBtn.setVisibility(mLocationBtnVisibility);
        }
        mLocationBottomView = findViewById(R.id.pp_check_map_view_location_bottom_view);
        mMileageBottomView = findViewById(R.id.pp_check_map_view_mileage_bottom_view);
        mTxtMileage = findViewById(R.id.pp_check_map_view_collect_length_txt);
        mTxtCurrentStake = findViewById(R.id.pp_check_map_view_current_stake_txt);
        mMileageLin = findViewById(R.id.pp_check_map_view_collect_length_lin);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mMapView.onCreate(savedInstanceState);
        //初始化地图控制器对象
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        // A fresh builder here discards bounds gathered before a re-created map.
        builder = new LatLngBounds.Builder();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Location layer refresh interval in milliseconds (2 s).
        myLocationStyle.interval(2000);
        //连续定位，定位点依照设备方向旋转，视角不移动到地图中心点
        myLocationStyle.myLocationType(5);
        myLocationStyle.showMyLocation(true);//显示定位层，true表示显示定位层并且可以触发定位，false表示隐藏定位层并且不可以触发定位，默认是false
        // Replaces the default location dot with an app drawable decoded from resources.
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                R.drawable.icon_now_location1)));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        //关闭地图默认按钮
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false); //[隐藏默认定位按钮]展示设置自定义位置的按钮
        uiSettings.setRotateGesturesEnabled(false);//[设置地图是否可旋转] 关闭十字按钮(地图不能旋转)
        uiSettings.setTiltGesturesEnabled(false);//[设置地图是否可倾斜]
        //Marker点击事件
        aMap.setOnMarkerClickListener(marker -> {
            // Markers carry their domain object via setObject, so the click is dispatched by the
            // object's runtime type. Damage records go to SafetyMarkClickListener, and danger-road
            // markers show their title window.
            Object obj = marker.getObject();
            Log.d("tjl", "mark点击事件" + obj);

            if (obj instanceof GljRoadPavementCheckNarrow) {
                GljRoadPavementCheckNarrow gljRoadPavementCheckNarrow = (GljRoadPavementCheckNarrow) obj;
                if (safetyMarkClickListener != null) {
                    safetyMarkClickListener.doMarkClick(gljRoadPavementCheckNarrow);
                }
            }
            if (obj instanceof GljSafetyDanger) {
                GljSafetyDanger dangerRoad = (GljSafetyDanger) obj;
                marker.showInfoWindow();

            }

            // Returning true consumes the click, so the map's own marker handling does not run
            // after this listener.
            return true;
        });
        //监听地图变化事件
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
            }
        });
        aMap.setOnPolylineClickListener(polyline -> {

            Log.d("tjl", "线路点击:" + polyline.getId());

        });
        //地图触碰事件
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
            }
        });
        //移动到成都
        moveToCD();
        // Centres on the device at zoom 18. It uses currentGps when a fix has arrived, otherwise
        // the global Constants.NowWgLat/NowWgLon.
        mLocationBtn.setOnClickListener(view -> {
            double location_lat = Constants.NowWgLat;
            double location_lng = Constants.NowWgLon;

            if (currentGps != null) {
                location_lat = currentGps.getWgLat();
                location_lng = currentGps.getWgLon();
            }
            // Only strictly positive latitude and longitude count as a valid position. A zero or
            // unset pair leaves the camera where it is.
            if (location_lat > 0 && location_lng > 0) {
                //GPS存储是84坐标，需要转成高德坐标
                Gps gcj02Gps = PositionUtil.gps84_To_Gcj02(location_lat, location_lng);
                // The converted latitude is shifted by a fixed constant before centering; the
                // longitude is used as converted.
                LatLng currentLocation = new LatLng(gcj02Gps.getWgLat() - 0.00011801719665527344, gcj02Gps.getWgLon());
                moveCameraCenter(currentLocation,18);
            }

        });
        // Style is applied after the listeners and the initial camera move; its failures are
        // caught inside setCustomMapStyle and do not stop onCreate.
        setCustomMapStyle();
        mMileageLin.setVisibility(mileageTextVisible);
    }



    //自定义地图样式：assets 文件夹目录下 是提前生成好的地图样式文件
    public void setCustomMapStyle() {
        // Each call deletes and re-copies both style files from assets into APP_DATA_BACK_UP_DIR,
        // so the copies on disk match the packaged assets. Any exception, such as an unwritable
        // directory, is printed and aMap.setCustomMapStyle is skipped, leaving the map's default
        // look.
        try {
            String path = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File file = new File(path + File.separator + "style_1.data");
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            MyFileUtils.CopyAssets(getContext(), "style_1.data", file.getAbsolutePath());

            String extraPath = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File extraFile = new File(extraPath + File.separator + "style_extra_1.data");
            if (extraFile.exists()) {
                extraFile.delete();
            }
            extraFile.createNewFile();
            MyFileUtils.CopyAssets(getContext(), "style_extra_1.data", extraFile.getAbsolutePath());
            // The data file and the extra file are both passed by absolute path; setEnable(true)
            // turns the custom style on.
            aMap.setCustomMapStyle(
                    new CustomMapStyleOptions()
                            .setEnable(true)
                            .setStyleExtraPath(extraPath + File.separator + "style_extra_1.data")
                            .setStyleDataPath(path + File.separator + "style_1.data")
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setNeed2022(boolean isNeed2022) {
        this.isNeed2022 = isNeed2022;
    }

    public void setNeedReview(boolean needReview) {
        isNeedReview = needReview;
    }

    public void setCurrentRcmType(String currentRcmType) {
        this.currentRcmType = currentRcmType;
    }

    public void setSmallViewShow(boolean smallViewShow) {
        isSmallViewShow = smallViewShow;
    }

    /**
     * Before onCreate the button does not exist, so the value is stored in mLocationBtnVisibility
     * and applied when onCreate binds it.
     */
    public void setLocationBtnVisibility(int locationBtnVisibility) {
        if (mLocationBtn != null) {
            mLocationBtn.setVisibility(locationBtnVisibility);
        } else {
            mLocationBtnVisibility = locationBtnVisibility;
        }
    }
    /**
     * 动态调整重新定位按钮的高度和计算里程的高度
     * @param h
     */
    public void setLocationBtnBottomHeight(int h) {
        // Sets the same height on the two spacer views below the locate button and the mileage
        // row, so both controls move up together. Calling this before onCreate throws because the
        // spacers are still null.
        ViewGroup.LayoutParams params = mLocationBottomView.getLayoutParams();
        params.height = h;
        mLocationBottomView.setLayoutParams(params);
        ViewGroup.LayoutParams mileageParams = mMileageBottomView.getLayoutParams();
        mileageParams.height = h;
        mMileageBottomView.setLayoutParams(mileageParams);
    }
    /**
     * Applies at once when the row is bound; the value is also stored either way so a later
     * onCreate re-applies it.
     */
    public void setMileageTextVisible(int visible){
        if(mMileageLin != null){
            mMileageLin.setVisibility(visible);
        }
        mileageTextVisible = visible;
    }
    /**
     * 设置计算公里数信息
     * @param length
     */
    public void setMileageLength(double length){
        if(mTxtMileage != null){
            // length is handed to NumberUtilX.getDistanceKMOrM for formatting; before onCreate the
            // text view is null and the call does nothing.
            String distance = NumberUtilX.getDistanceKMOrM(length);
            mTxtMileage.setText(distance);
        }
    }

    /**
     * Shuts the worker pool and nulls both the executor and the scheduler, so a later matchStake
     * or refreshGPSInfo would build a new pool; then destroys the map.
     */
    public void onDestroy() {
        if (schedulerExecutor != null) {
            schedulerExecutor.shutdown();
            schedulerExecutor = null;
            scheduler = null;
        }
        //在activity执行onDestroy时must call mMapView.onDestroy()
        //销毁地图
        mMapView.onDestroy();
    }

    public void onResume() {
        //在activity执行onResume时must call mMapView.onResume ()，重新绘制加载地图
        mMapView.onResume();
    }

    public void onPause() {
        //在activity执行onPause时must call mMapView.onPause ()，暂停地图的绘制
        mMapView.onPause();
    }

    public void onSaveInstanceState(Bundle outState) {
        //在activity执行onSaveInstanceState时must call mMapView.onSaveInstanceState(outState)，保存地图当前的状态
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the parent is asked not to intercept, so drags inside a scrolling parent
        // pan the map. ACTION_UP hands interception back.
        if(ev.getAction() == MotionEvent.ACTION_DOWN){

            this.getParent().requestDisallowInterceptTouchEvent(true);
        }else if(ev.getAction() == MotionEvent.ACTION_UP){
            this.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        // Default animation length in milliseconds for camera moves that pass no duration.
        int duration = 500;
        aMap.animateCamera(update, duration, callback);
    }
    public void changeCamera(CameraUpdate update,long duration, AMap.CancelableCallback callback) {
        // A duration of zero or less uses the library's default animation length instead of a
        // zero-length move.
        if(duration <= 0){
            aMap.animateCamera(update, callback);
        }else{
            aMap.animateCamera(update, duration, callback);
        }
    }
    //定位到中心点
    public void moveCameraCenter(LatLng latLng) {
        // Keeps the current zoom level and only moves the centre.
        float zoom = aMap.getCameraPosition().zoom;
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom)), null);
    }
    public void moveCameraCenter(LatLng latLng, float zoom, AMap.CancelableCallback callback) {
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom)), callback);
    }
    public void moveCameraCenter(LatLng latLng,float zoom, long duration,AMap.CancelableCallback callback) {
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom)),duration, callback);
    }
    //移动到中心点
    public void moveCameraCenter(LatLng latLng, float zoom) {
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom)), null);
    }

    public void moveToChengDu(int zoom) {
        //成都
        moveCameraCenter(new LatLng(30.679800, 104.064800), zoom);
    }

    /**
     * Centres on the fixed default coordinate at the current zoom. When that animation finishes it
     * nudges the view vertically by a quarter of the screen height, unless the small-view mode is
     * on.
     */
    private void moveToCD(){
        float zoom = aMap.getCameraPosition().zoom;
        //成都
        moveCameraCenter(new LatLng(30.679800, 104.064800), zoom, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                // The scroll runs 10 ms after the centering animation reports onFinish, using a
                // fresh Handler bound to the calling thread's looper.
                new Handler().postDelayed(() -> {
                    if(!isSmallViewShow){
                        // Quarter of the screen height in pixels, e.g. a 2000 px screen gives a
                        // 500 px vertical scroll done in 20 ms.
                        int h = (int) (ScreenUtils.getScreenHeight() * 0.25f);
                        int mOffset = PxUtil.dip2px(getContext(), 150);
                        aMap.animateCamera(CameraUpdateFactory.scrollBy(0, h), 20, null);
                    }
                },10);
            }
            @Override
            public void onCancel() {

            }
        });
    }
    public void moveLastLatLngCenter(){
        if(lastLatLng != null){
            float zoom = aMap.getCameraPosition().zoom;
            moveCameraCenter(lastLatLng, zoom);
        }
    }
    /**
     * Same centre-then-shift as moveToCD, but centred on lastLatLng. It passes duration 0, so the
     * library's default animation is used, and the quarter-screen scroll starts 100 ms later and
     * lasts 500 ms. Nothing happens while lastLatLng is null.
     */
    public void moveLastLatLngTopCenter(){
        if(lastLatLng != null){
            float zoom = aMap.getCameraPosition().zoom;
            moveCameraCenter(lastLatLng, zoom,0,new AMap.CancelableCallback(){
                @Override
                public void onFinish() {
                    new Handler().postDelayed(() -> {
                        int h = (int) (ScreenUtils.getScreenHeight() * 0.25f);
                        int mOffset = PxUtil.dip2px(getContext(), 150);
                        aMap.animateCamera(CameraUpdateFactory.scrollBy(0, h), 500, null);
                    },100);
                }
                @Override
                public void onCancel() {

                }
            });
        }
    }
    /**
     * 强制获取当前定位
     */
    public void requesNowPostion(BaseQMUIFragment baseQMUIFragment) {
        // Starts the service in single-fix mode. If it is already running, only a toast is shown,
        // but the flag is still set, so the next fix centres the map and stops the service.
        startPoiService(baseQMUIFragment,true);
    }

    public void setBaseXpageFragmentWeakReference(BaseQMUIFragment baseQMUIFragment) {
        baseXpageFragmentWeakReference = new WeakReference<>(baseQMUIFragment);
    }

    /**
     * 开启POI定位服务，因为定位是异步的，需要通过IRequestResultListener回调去处理逻辑
     *
     * @param baseQMUIFragment
     */
    public void startPoiService(BaseQMUIFragment baseQMUIFragment) {
        startPoiService(baseQMUIFragment,false);
    }

    /**
     *
     * @param baseQMUIFragment
     * @param onlyFirstPoint 仅获取第一个点就停止
     */
    public void startPoiService(BaseQMUIFragment baseQMUIFragment, boolean onlyFirstPoint) {
        // Stored before the started-check, so a repeated call still switches the mode of the
        // running service.
        this.onlyFirstPoint = onlyFirstPoint;
        baseXpageFragmentWeakReference = new WeakReference<>(baseQMUIFragment);
        // Registers the listener with the fragment only once; a second start without
        // stopPoiService just shows a toast.
        if(!isStartPoiService){
            baseQMUIFragment.startPoiServiceXXX(mRequestResultListener);
            isStartPoiService = true;
        }else{
            MyToastUtil.showShort(getContext(),"定位服务已启动");
        }
    }

    /**
     * 停止POI定位服务
     *
     *
     * @param baseQMUIFragment
     */
    public void stopPoiService(BaseQMUIFragment baseQMUIFragment) {
        // The fragment is told to stop only if this view started the service, but the flag is
        // cleared in every case.
        if(isStartPoiService){
            baseQMUIFragment.stopPoiServiceXXX(mRequestResultListener);
        }
        isStartPoiService = false;
    }

    /**
     * Kilometres with four decimals as computed by matchStake; 0 before the first successful
     * match.
     */
    public double getCurrentStake() {
        return currentStake;
    }

    /**
     * Lazily built RxJava scheduler over a fixed pool of three threads, shared by matchStake and
     * refreshGPSInfo and torn down in onDestroy.
     */
    private Scheduler scheduler;
    private ExecutorService schedulerExecutor;
    /**
     * Stake of the first successful match; null until then and never overwritten afterwards.
     */
    private Double firstStake = null;

    public Double getFirstStake() {
        return firstStake;
    }

    /**
     * Projects a fix onto the road's stake line. It takes the two nearest stakes with different
     * stake values inside a 0.02-degree box, measures the angles at both, and turns distance times
     * cosine into metres along the road. Then it rounds to kilometres and updates the stake label
     * on the main thread.
     */
    private void matchStake(Gps gps) {
        // Created on first use; refreshGPSInfo uses the same check, so whichever runs first
        // creates the pool.
        if (scheduler == null) {
            schedulerExecutor = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(schedulerExecutor);
        }
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            synchronized (Locker) {
                // An empty cache triggers a database query for stakes of currentRoadId. If that
                // road has no stakes with coordinates, the query repeats on every fix.
                if (baseRoadStakesCache.isEmpty()) {
                    DBService<BaseRoadStake> dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
                    try {
                        // Stakes without a latitude or longitude are dropped here, which keeps the
                        // unboxing in the box filter and in getDis from seeing nulls.
                        List<BaseRoadStake> collect = dataBase.queryByColumn("rId", currentRoadId).stream().filter(stake -> stake.getRsLongDouble() != null && stake.getRsLatDouble() != null).collect(Collectors.toList());
                        baseRoadStakesCache.addAll(collect);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }


                // Copies the fix into each cached stake because the comparator below reads the fix
                // back through getDis from the stake itself; without this, the sort would use
                // stale coordinates.
                for (BaseRoadStake baseRoadStake :baseRoadStakesCache) {
                    baseRoadStake.setRcLat(gps.getWgLat());
                    baseRoadStake.setRcLong(gps.getWgLon());
                }

                // Cheap pre-filter: keeps stakes whose raw latitude and longitude both lie within
                // 0.02 degrees of the fix before the costlier distance sort.
                List<BaseRoadStake> baseRoadStakeList = baseRoadStakesCache.stream().filter(bdStake -> {
                    double tempBdLong =  bdStake.getRsLongDouble();
                    double tempBdLat  =  bdStake.getRsLatDouble();
                    double tempRcLong = gps.getWgLon();
                    double tempRcLat = gps.getWgLat();
                    double diffLat = Math.abs(tempRcLat - tempBdLat);
                    double diffLon = Math.abs(tempRcLong - tempBdLong);
                    boolean accord = diffLat <= 0.02 && diffLon <= 0.02;
                    return accord;
                }).collect(Collectors.toList());


                // Ascending by getDis, so index 0 is the closest stake. Ties keep their relative
                // order because Collections.sort is stable.
                Collections.sort(baseRoadStakeList, new Comparator<BaseRoadStake>() {
                    @Override
                    public int compare(BaseRoadStake o1, BaseRoadStake o2) {
                        int i1 = getDis(o1);
                        int i2 = getDis(o2);
                        if (i1 > i2)
                            return 1;
                        if (i1 == i2)
                            return 0;
                        return -1;
                    }
                });

                BaseRoadStake nearestPoint = null;//离GPS最近的点
                BaseRoadStake nearestPoint2 = null;//第二近的点
                // nearestPoint is the first element. nearestPoint2 becomes the first later element
                // whose stake value (compared as float) differs, so duplicate stakes at the same
                // position cannot form the pair. Fewer than two distinct values leave
                // nearestPoint2 null.
                for (int i = 0; i < baseRoadStakeList.size(); i++) {
                    BaseRoadStake candidate = null;
                    if (nearestPoint == null) {
                        candidate = baseRoadStakeList.get(i);
                        nearestPoint = candidate;
                    }
                    if (i > 0) {
                        if (nearestPoint2 == null && baseRoadStakeList.get(i).getRsStake().floatValue() != nearestPoint.getRsStake().floatValue()) {
                            candidate = baseRoadStakeList.get(i);
                            nearestPoint2 = candidate;
                        }
                    }
                }

                // Without two distinct stakes nothing is computed or emitted, so currentStake and
                // the label keep their previous values.
                if (nearestPoint != null && nearestPoint2 != null) {
                    //distance从小到大排序, 然后拿到最近的两个点
                    BaseRoadStake lastPoint = null; //小里程的点
                    BaseRoadStake nextPoint = null; //大里程的点
                    // Reorders the pair so lastPoint always has the smaller stake and nextPoint
                    // the larger, which the formulas below rely on.
                    if (nearestPoint.getRsStake() > nearestPoint2.getRsStake()) {
                        // 这里把最近的两个点做个调整
                        BaseRoadStake test = nearestPoint;
                        nearestPoint = nearestPoint2;
                        nearestPoint2 = test;
                    }
                    //1、现判断地形变化过程中gps点在之前两个点所构成的直线90度范围内还是90度范围之外
                    lastPoint = nearestPoint;
                    nextPoint = nearestPoint2;
                    //角度
                    int first_gps_degree = getDegree(lastPoint.getRsLongDouble(), lastPoint.getRsLatDouble(),
                            nextPoint.getRsLongDouble(), nextPoint.getRsLatDouble(),
                            gps.getWgLon(), gps.getWgLat());
                    //2.为什么还要计算一下nextPoint的角度，这是为了判断gps点与里程小的点同与里程大的点所构成的直线是否相交，避免定位出现偏移
                    int second_gps_degree = getDegree(nextPoint.getRsLongDouble(), nextPoint.getRsLatDouble(),
                            lastPoint.getRsLongDouble(), lastPoint.getRsLatDouble(),
                            gps.getWgLon(), gps.getWgLat());
                    // Straight-line distances in metres from the fix to each stake and between the
                    // two stakes.
                    double gpsDis = AMapUtils.calculateLineDistance(new LatLng(gps.getWgLat(), gps.getWgLon()), new LatLng(lastPoint.getRsLatDouble(), lastPoint.getRsLongDouble()));
                    double nextPointDis = AMapUtils.calculateLineDistance(new LatLng(gps.getWgLat(), gps.getWgLon()), new LatLng(nextPoint.getRsLatDouble(), nextPoint.getRsLongDouble()));
                    double firstSecondPointsDis = AMapUtils.calculateLineDistance(new LatLng(lastPoint.getRsLatDouble(), lastPoint.getRsLongDouble()), new LatLng(nextPoint.getRsLatDouble(), nextPoint.getRsLongDouble()));
                    double gpsJulimi;
                    //属于锐角，直接用勾股定理
                    if (first_gps_degree < 90 && second_gps_degree < 90) {
                        // Fix lies between the stakes: the projection from lastPoint is added to
                        // its stake in metres. E.g. stakes 1.2 and 1.3 km, gpsDis 60 m at 30°:
                        // 60×cos30°≈51.96, so 1200+51.96=1251.96 m.
                        double f1 = gpsDis * Math.cos(Math.toRadians(first_gps_degree)) + lastPoint.getRsStake() * 1000;
                        gpsJulimi = f1;
                    } else if (first_gps_degree > 90) {
                        // Angle at lastPoint is obtuse, so the fix is beyond lastPoint on the side
                        // away from nextPoint. The projection is measured from nextPoint and
                        // subtracted, e.g. next 1300 m, distance 120 m at 0° gives 1180 m.
                        double s1 = nextPointDis * Math.cos(Math.toRadians(second_gps_degree));
                        double s12 = nextPoint.getRsStake() * 1000 - s1;
                        gpsJulimi = s12;
                    }else if(second_gps_degree <= 90){
                        // Reached when the angle at lastPoint is exactly 90 and the angle at
                        // nextPoint is at most 90, or when the nextPoint angle is exactly 90. The
                        // result snaps to the matching stake; 0 stays only if neither test
                        // matches.
                        gpsJulimi = 0;
                        if(first_gps_degree == 90){
                           gpsJulimi = lastPoint.getRsStake() * 1000;

                        }else if(second_gps_degree == 90){
                            gpsJulimi =  nextPoint.getRsStake() * 1000;
                        }
                    }
                    else {//钝角
                        // Remaining case: the angle at lastPoint is at most 90 and the angle at
                        // nextPoint is over 90. The projection from lastPoint is added to its
                        // stake.
                        double t1 = gpsDis * Math.cos(Math.toRadians(first_gps_degree));
                        double t12 = lastPoint.getRsStake() * 1000 + t1;
                        gpsJulimi = t12;
                    }
                    //转成km，四舍五入保留4位小数
                    double value = NumberUtil.div(gpsJulimi, (float) 1000);
                    // Metres to kilometres, rounded to four places, e.g. 1251.96 m → 1.25196 →
                    // 1.2520.
                    double v = NumberUtil.round(value, 4).doubleValue();
                    currentStake = v;
                    if(firstStake == null){
                        firstStake = v;
                    }
                    // The only emission; the subscriber ignores the string and reads currentStake.
                    emitter.onNext("扫描wifi结束");
                }
            }
        }).subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            // Runs on the main thread via observeOn and formats the kilometre value as a milestone
            // label.
            mTxtCurrentStake.setText(Stake2FloatUtils.DoubleToMilestoneNo(Double.valueOf(currentStake)));
        });
    }

    /**
     * Distance between a stake's own position and the fix copied into its rc fields. Missing stake
     * coordinates count as 0.
     */
    private int getDis(BaseRoadStake stake){
        double tempBdLong = 0;
        double tempBdLat  = 0;
        if(stake.getRsLatDouble() != null){
            tempBdLat = stake.getRsLatDouble();
        }
        if(stake.getRsLongDouble() != null){
            tempBdLong= stake.getRsLongDouble();
        }
        double tempRcLong = stake.getRcLong();
        double tempRcLat = stake.getRcLat();
        LatLng latLng1 = new LatLng(tempBdLat, tempBdLong);
        LatLng latLng2 = new LatLng(tempRcLat, tempRcLong);
        float distance = AMapUtils.calculateLineDistance(latLng1, latLng2);
        // Metres times 1000 truncated to int, i.e. millimetres, so sub-metre differences still
        // order the stakes; e.g. 12.3456 m → 12345.
        return (int) (distance * 1000);
    }
    /**
     * Angle at point 1 between the directions to points 2 and 3, computed from the dot product on
     * raw longitude/latitude differences and floored to whole degrees. E.g. perpendicular
     * directions give acos(0) = 90.
     */
    private int getDegree(double lon1, double lat1, double lon2, double lat2, double lon3, double lat3) {
        double a2 = ((lon2 - lon1) * (lon3 - lon1)) + ((lat2 - lat1) * (lat3 - lat1));
        double b2 = Math.sqrt(((Math.abs((lon2 - lon1) * (lon2 - lon1))) + (Math.abs((lat2 - lat1) * (lat2 - lat1)))) * ((Math.abs((lon3 - lon1) * (lon3 - lon1))) + (Math.abs((lat3 - lat1) * (lat3 - lat1)))));
        double anglecos = a2 / b2;  //α角余弦
        double anglehu = Math.acos(anglecos);   //α角弧度
        // If point 3 coincides with point 1, b2 is 0 and the cosine is NaN. Math.floor keeps NaN,
        // and the int cast below turns it into 0.
        double anglePAB = Math.floor(180 * anglehu / Math.PI);   //α角度
        return (int) anglePAB;
    }

    /**
     * Record whose track points refreshGPSInfo polls; while it is null, live fixes only notify
     * LocationRefreshListener.
     */
    public void setCheckRoadMain(GljRoadPavementCheckRecord checkRoadMainX) {
        this.checkRoadMainX = checkRoadMainX;
    }

    private GljRoadPavementCheckRecord checkRoadMainX;

    public void setLocationListener(OnFirstLocationListener locationListener) {
        this.locationListener = locationListener;
    }

    /**
     * Called on the UI queue after each fix. In single-fix mode it centres on the global fix and
     * stops the service. Otherwise it refreshes the collected-length text and polls the database
     * for new track points. The return value is not used by the caller.
     */
    private boolean handGps() {
        if(onlyFirstPoint) {
            Log.d("tjl", "onlyFirstPoint定位结果回调=");
            // Reads the global Constants.GljNowLat/GljNowLong rather than the Gps object that
            // triggered the call.
            double latitude = Constants.GljNowLat;
            double longitude = Constants.GljNowLong;
            Gps gps84 = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + latitude, 0.0),
                    StringUtils.toDouble("" + longitude, 0.0));
            LatLng nowLatLng = new LatLng(gps84.getWgLat(), gps84.getWgLon());
            // Only a strictly positive pair counts as a fix. Otherwise the view falls back to the
            // default city and the first-location listener is not called.
            if (latitude > 0 && longitude > 0) {
                moveCameraCenter(nowLatLng);
                if(locationListener != null)
                    locationListener.doFirstLocation();
            } else {
                moveToCD();
            }
            // The fragment reference is weak; stopPoiService is handed whatever get() returns.
            if(baseXpageFragmentWeakReference != null){
                stopPoiService(baseXpageFragmentWeakReference.get());
            }
            return false;
        }
        double lat = Constants.GljNowLat;
        double lon = Constants.GljNowLong;
        String jdtxt = "jd=" + lat;
        String wdtxt = "wd=" + lon;
        String info = Constants.NowLocation;
        if(mTxtMileage != null){
            // Total length comes from the static MilestoneMonitorService.checkRoadMainDistance,
            // not from points this view has drawn.
            String distance = NumberUtilX.getDistanceKMOrM(MilestoneMonitorService.checkRoadMainDistance);
            mTxtMileage.setText(distance);
        }
        // Global coordinates are forwarded raw to the refresh listener; the description string is
        // Constants.NowLocation.
        refreshGPSInfo(checkRoadMainX, lat, lon, info);
        return false;
    }

    /**
     * Receives every fix passed through refreshGPSInfo, even when no record is set.
     */
    public LocationRefreshListener locationRefreshListener;


    /**
     * Notifies the listener, then, when a record is set, loads on the worker pool the rows for
     * this record and device serial with tsp at or after gpsMaxTsp. It places a start marker on
     * the first row seen and draws the buffered points as a segment once three or more have
     * gathered.
     */
    public void refreshGPSInfo(GljRoadPavementCheckRecord inCheckRoadMainX, double inlat, double inlon, String info) {
        if (locationRefreshListener != null) {
            locationRefreshListener.doLocationRefresh(inlat, inlon, info);
        }
        if (inCheckRoadMainX == null) {
            return;
        }
        if (scheduler == null) {
            schedulerExecutor = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(schedulerExecutor);
        }
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            try {
              // Locking pointList keeps two overlapping passes on the three-thread pool from
              // reading the same gpsMaxTsp and appending the same rows twice.
              synchronized (pointList) {
                // The tsp bound is >=, so the row at the previous maximum is returned again and
                // appended. A new batch therefore starts where the last drawn segment ended.
                String sql = "select * from glj_road_pavement_check_gps where 1 = 1 " +
                        " and tsp >=" + gpsMaxTsp +
                        " and gmSerialNum =" + Constants.getIpSerialNum() +
                        " and fid = ? order by tsp asc ";
                List<GljRoadPavementCheckGps> queryDatas =
                        pointDBService.getDao().queryRaw(sql, pointDBService.getDao().getRawRowMapper(),
                                String.valueOf(inCheckRoadMainX.getRecordId())).getResults();
                for (int i = 0; i < queryDatas.size(); i++) {
                    try {
                        GljRoadPavementCheckGps iotPoint1 = queryDatas.get(i);
                        // Rows come back ordered by tsp ascending, so after the loop gpsMaxTsp
                        // holds the largest timestamp read.
                        gpsMaxTsp = iotPoint1.getTsp();
                        // Only the first row handled while startMarker is null gets a marker; once
                        // it is set, later passes skip this block.
                        if(startMarker == null){
                            MarkerOptions markerOptions = new MarkerOptions();
                            String lat = iotPoint1.getLat();
                            String lon = iotPoint1.getLon();
                            //GPS存储是84坐标，需要转成高德坐标
                            Gps gcj02Gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + lat, 0.0),
                                    StringUtils.toDouble("" + lon, 0.0));
                            LatLng latLng = new LatLng(gcj02Gps.getWgLat(), gcj02Gps.getWgLon());
                            // The camera is centred at zoom 18 on the first point even when its
                            // converted coordinates are zero; only the marker is guarded.
                            moveCameraCenter(latLng,18);
                            //非空值才添加起点
                            if (gcj02Gps.getWgLat() != 0 && gcj02Gps.getWgLon() != 0) {
                                //设置marker的位置
                                markerOptions.position(latLng);
                                //设置为清晰的图片，否则会模糊
                                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.trace_start_loc));

                                startMarker = aMap.addMarker(markerOptions);

                                startMarker.setPosition(latLng);
                                startMarker.setObject(iotPoint1);
                            }
                        }
                        // A row that throws while being handled is not added, but the loop
                        // continues with the next row.
                        pointList.add(iotPoint1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Fewer than three buffered points wait for later passes. At three or more, a copy
                // is drawn and the buffer is emptied, whatever the type.
                if (pointList.size() >= 3) {
                    List<GljRoadPavementCheckGps> pointList3 = new ArrayList<>();
                    pointList3.addAll(pointList);
                    pointList.clear();
                    if (StrUtil.equals(currentRcmType, "区县采集")) {
                        drawLine(pointList3,R.drawable.icon_safety_map_track_2);
                    } else if(StrUtil.equals(currentRcmType, "市州复核")){
                        drawLine(pointList3,R.drawable.icon_safety_map_track_review);
                    }
                }
              }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Emitted even after a caught failure; the subscriber does nothing with it.
            emitter.onNext("扫描wifi结束");
        }).subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {

        });
    }

    private QMUITipDialog tipDialog;
    /**
     * Road id used by matchStake to fill its stake cache; set by drawSafetyRoadLine.
     */
    private String currentRoadId;
    DBService<BaseRoadStake> baseRoadDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
    DBService<CimsRoadCheck> cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
    /**
     * Draws a road's centre-line between two stakes, or the whole road when either bound is null.
     * Stakes come from the local table, falling back to the server when the table has none. An
     * empty road code returns at once without touching currentRoadId.
     */
    public void drawSafetyRoadLine(String roadCode, BigDecimal startStake, BigDecimal endStake){
        if(StrUtil.isEmpty(roadCode))
            return;
        currentRoadId = roadCode;
        // Any earlier loading dialog is closed before a new one replaces the field, so only one is
        // shown.
        if(tipDialog!=null&&tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.setCanceledOnTouchOutside(true);
        tipDialog.show();
        Observable.create((ObservableOnSubscribe<List<BaseRoadStake>>) emitter -> {
            try {
                List<BaseRoadStake> uplist  = baseRoadDBService.getDao().queryRaw("SELECT * FROM base_road_stake where rId = ? and rsIsup = 1 ORDER BY rsStake ASC", baseRoadDBService.getDao().getRawRowMapper(), roadCode).getResults();
                List<BaseRoadStake> downlist  = baseRoadDBService.getDao().queryRaw("SELECT * FROM base_road_stake where rId = ? and rsIsup = 0 ORDER BY rsStake ASC", baseRoadDBService.getDao().getRawRowMapper(), roadCode).getResults();
                // Up-direction (rsIsup = 1) and down-direction (rsIsup = 0) stakes are loaded in
                // stake order, and the longer list is drawn. On equal sizes the down list wins.
                List<BaseRoadStake> allList =  uplist.size() > downlist.size() ? uplist : downlist;
                if (allList != null && allList.size() > 0) {

                    emitter.onNext(allList);

                }else{
                    // Nothing stored locally: the list is requested from the server by road id. No
                    // emission happens if the request fails or the reply is not JSON, so the
                    // loading dialog stays until tapped outside.
                    JSONObject jsonRequest = new JSONObject();
                    try {
                        jsonRequest.put("rId",roadCode);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                        XHttp.<Object>post(ServerInfo.SERVER_basedata_bdstake_allListByRid)
                                .upJson(jsonRequest.toString())
                                .execute(Object.class)
                                .subscribe(new TipRequestSubscriber<Object>() {
                                    @Override
                                    protected void onSuccess(Object obj) {
                                        if (JSONUtil.isJson(obj.toString())) {
                                            try {
                                                JSONArray jsonArray = JsonUtil.toJSONObject(obj).getJSONArray("list");
                                                Gson gson = new Gson();
                                                List<BaseRoadStake> odjList = gson.fromJson(jsonArray.toString(),new TypeToken<List<BaseRoadStake>>(){}.getType());
                                                DBService<BaseRoadStake> dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
                                                // The road's local rows are deleted and the server
                                                // list inserted, so the next call reads from the
                                                // table. A database error is printed, and the list
                                                // is still drawn.
                                                try {
                                                    //删除旧数据
                                                    dbService.getDao().executeRaw("delete FROM base_road_stake where rId = ?", roadCode);
                                                    //插入最新的数据
                                                    dbService.insertDatas(odjList);
                                                } catch (SQLException e) {
                                                    e.printStackTrace();
                                                }
                                                // Emits from the HTTP callback; the subscriber below
                                                // still moves to the main thread via observeOn.
                                                emitter.onNext(odjList);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        super.onError(e);
                                    }
                                });

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseRoadStakes -> {
                    // First thing on the main thread is closing the loading dialog, before any
                    // drawing.
                    if(tipDialog!=null&&tipDialog.isShowing()){
                        tipDialog.dismiss();
                    }
                    // Bounds are inclusive on rsStakeValue, e.g. 1.0 to 2.0 keeps both a 1.0 and a
                    // 2.0 stake.
                    if(startStake != null && endStake != null){
                        List<BaseRoadStake> stakeList = baseRoadStakes.stream().filter(stake -> stake.getRsStakeValue() >= startStake.doubleValue() && stake.getRsStakeValue() <= endStake.doubleValue()).collect(Collectors.toList());
                        drawBaseRoadLine(stakeList);
                    }else{
                        drawBaseRoadLine(baseRoadStakes);
                    }
                });
    }

    /**
     * For each danger of the task, keeps the stakes inside its inclusive start-to-end range and
     * draws them as a danger segment. Dangers with no stake in range are skipped.
     */
    private void drawLastDangerRoad(CollectTaskInfo collectTaskInfo,List<BaseRoadStake> baseRoadStakes){
        List<GljSafetyDanger> dangerList = collectTaskInfo.getGljSafetyDangers();
        if(dangerList != null){
            dangerList.forEach(danger -> {
                Double start = danger.getdStartStake();
                Double end = danger.getdEndStake();
                List<BaseRoadStake> stakeList = baseRoadStakes.stream()
                        .filter(s -> s.getRsStakeValue() >= start && s.getRsStakeValue() <= end)
                        .collect(Collectors.toList());
                if(CollectionUtil.isNotEmpty(stakeList)){
                    drawBaseRoadLineForDangerRoad(stakeList,danger,baseRoadStakes);
                }
            });
        }
    }

    /**
     * Draws the danger section with the danger texture but fits the camera to the whole road in
     * allStakes. A blue marker titled with the stake range is added at the first section stake,
     * with its window opened.
     */
    private void drawBaseRoadLineForDangerRoad(List<BaseRoadStake> baseRoadStakes, GljSafetyDanger dangerRoad,List<BaseRoadStake> allStakes){
        LatLngBounds.Builder boundBuilder = new LatLngBounds.Builder();
        List<Integer> alternate = new ArrayList<>();
        alternate.add(0);
        alternate.add(2);
        alternate.add(1);
        PolylineOptions polylineOptions = new PolylineOptions();
        //线条宽度
        polylineOptions.width(30f);
        // Points whose converted latitude or longitude is zero are skipped here and below, which
        // drops stakes with missing or unparsable coordinates.
        for (BaseRoadStake baseRoadStake : baseRoadStakes) {
            //GPS存储的精度是84，需要转成高德的裸坐标
            Gps gcj02Gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + baseRoadStake.getRsLat(), 0.0),
                    StringUtils.toDouble("" + baseRoadStake.getRsLong(), 0.0));
            LatLng latLng = new LatLng(gcj02Gps.getWgLat(), gcj02Gps.getWgLon());
            //空值
            if (gcj02Gps.getWgLat() == 0 || gcj02Gps.getWgLon() == 0) {
                continue;
            }
            polylineOptions.add(latLng);
        }

        //视野范围使用整条道路的点
        for (BaseRoadStake baseRoadStake : allStakes) {
            //GPS存储的精度是84，需要转成高德的裸坐标
            Gps gcj02Gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + baseRoadStake.getRsLat(), 0.0),
                    StringUtils.toDouble("" + baseRoadStake.getRsLong(), 0.0));
            LatLng latLng = new LatLng(gcj02Gps.getWgLat(), gcj02Gps.getWgLon());
            //空值
            if (gcj02Gps.getWgLat() == 0 || gcj02Gps.getWgLon() == 0) {
                continue;
            }
            // Bounds use every stake of the road, not just the danger section, so the camera shows
            // the section in context.
            boundBuilder.include(latLng);
        }

        polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_ck_danger_road));
        aMap.addPolyline(polylineOptions);

        // Padding of 12 px around the bounds.
        LatLngBounds build = boundBuilder.build();
        //调整视角，LatLngBounds 包括左下角和右上角的点
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(build, 12));

        // The marker uses element 0 of the section list, so the list must not be empty;
        // drawLastDangerRoad only calls with a non-empty list.
        MarkerOptions markerOptions = new MarkerOptions();
        //GPS存储是84坐标，需要转成高德坐标
        Gps gcj02Gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + baseRoadStakes.get(0).getRsLat(), 0.0),
                StringUtils.toDouble("" + baseRoadStakes.get(0).getRsLong(), 0.0));
        LatLng latLng = new LatLng(gcj02Gps.getWgLat(), gcj02Gps.getWgLon());
        //空值
        if (gcj02Gps.getWgLat() == 0 || gcj02Gps.getWgLon() == 0) {
            return;
        }
        //设置marker的位置
        markerOptions.position(latLng);
        //设置为清晰的图片，否则会模糊
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_mark_blue));

        Marker marker = aMap.addMarker(markerOptions);

        marker.setPosition(latLng);
        marker.setTitle(dangerRoad.getdStartStakeDesc() + "~" + dangerRoad.getdEndStakeDesc());

        marker.showInfoWindow();//直接弹出infowindow

        // The danger object on the marker lets the map's click listener recognise it and show its
        // window again.
        marker.setObject(dangerRoad);

    }
    /**
     * Draws stakes as one textured polyline and fits the camera to the points it drew, with 12 px
     * padding.
     */
    private void drawBaseRoadLine(List<BaseRoadStake> baseRoadStakes){
        LatLngBounds.Builder boundBuilder = new LatLngBounds.Builder();
        List<Integer> alternate = new ArrayList<>();
        alternate.add(0);
        alternate.add(2);
        alternate.add(1);
        PolylineOptions polylineOptions = new PolylineOptions();
        //线条宽度
        polylineOptions.width(30f);
        // Stake coordinates are read through string parsing with 0.0 as the fallback, so a null or
        // non-numeric value is then dropped by the zero check.
        for (BaseRoadStake baseRoadStake : baseRoadStakes) {
            //GPS存储的精度是84，需要转成高德的裸坐标
            Gps gcj02Gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + baseRoadStake.getRsLat(), 0.0),
                    StringUtils.toDouble("" + baseRoadStake.getRsLong(), 0.0));
            LatLng latLng = new LatLng(gcj02Gps.getWgLat(), gcj02Gps.getWgLon());
            //空值
            if (gcj02Gps.getWgLat() == 0 || gcj02Gps.getWgLon() == 0) {
                continue;
            }
            polylineOptions.add(latLng);
            boundBuilder.include(latLng);
        }
        polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_safety_map_road_1));
        aMap.addPolyline(polylineOptions);

        LatLngBounds build = boundBuilder.build();
        //调整视角，LatLngBounds 包括左下角和右上角的点
         aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(build,12));
    }

    //已读取点位的最大时间戳
    private long gpsMaxTsp = 0L;
    /**
     * Track-point table shared by the live poll in refreshGPSInfo and loadSafetyRecordsFromLocal.
     */
    private DBService<GljRoadPavementCheckGps> pointDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckGps.class);
    /**
     * Start marker of the live track; once set, refreshGPSInfo places no further start marker.
     */
    private Marker startMarker; //开始Marker
    private Context context;
    /**
     * Buffer of live track points not yet drawn; also the lock object for refreshGPSInfo passes.
     */
    private List<GljRoadPavementCheckGps> pointList = new ArrayList<>();

    /**
     * Adds one polyline of width 24 through the given points with the given texture and widens the
     * shared bounds. Called from io threads, which is why the builder access is synchronized.
     */
    private void drawLine(List<GljRoadPavementCheckGps> gpsList,int iconResID) {
       // An empty list adds nothing; a list whose points all have zero coordinates still adds an
       // empty polyline.
       if (gpsList.size() > 0) {
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.width(24);
            for (GljRoadPavementCheckGps iotPoint : gpsList) {
                Log.e("drawline.iotPoint", iotPoint.toString());
                Gps gcj02Gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + iotPoint.getLat(), 0.0),
                        StringUtils.toDouble("" + iotPoint.getLon(), 0.0));
                LatLng latLng = new LatLng(gcj02Gps.getWgLat(), gcj02Gps.getWgLon());
                //空值
                if (gcj02Gps.getWgLat() == 0 || gcj02Gps.getWgLon() == 0) {
                    continue;
                }
                polylineOptions.add(latLng);
                synchronized (builder) {
                    builder.include(latLng);
                }
            }
           // A resource id of 0, which callers pass for an unknown type, is handed to the texture
           // factory as is.
           polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(iconResID));

            aMap.addPolyline(polylineOptions).setVisible(true);

        }
    }
    /**
     * 从服务器上加载采集数据
     */
    public void loadCollectInfoFromServer(GljRoadPavementCheckTask currentTaskId) {
        // Fetches a task's details by id, then draws the county collection layer and, when
        // isNeedReview is set, the review layer too. A null task returns before any dialog is
        // shown.
        if (currentTaskId == null) return;
        if(tipDialog!=null&&tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.setCanceledOnTouchOutside(true);
        tipDialog.show();
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("id", currentTaskId.getTaskId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.<Object>post(ServerInfo.SERVER_roadpavementchecktask_getInfo)
                .upJson(jsonObj.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object obj) {
                        if (JSONUtil.isJson(obj.toString())) {
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(obj);
                                String s = jsonObject.toString();
                                Gson gson = new Gson();
                                GljRoadPavementCheckTask collectTaskInfo = gson.fromJson(s, GljRoadPavementCheckTask.class);
                                // Each call schedules its own delayed drawing, so both layers add
                                // polylines and markers to the same map and the same bounds
                                // builder.
                                loadSafetyRecordsFromServer(collectTaskInfo,"区县采集");
                                if(isNeedReview){
                                    loadSafetyRecordsFromServer(collectTaskInfo,"市州复核");
                                }
                                Log.d("tjl","查询采集详情="+collectTaskInfo);

                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("tjl", "查询采集详情=" + e.getMessage());

                            }finally {
                                // The dialog is closed in finally only when the reply is JSON; a
                                // non-JSON reply leaves it open until tapped outside.
                                if(tipDialog!=null&&tipDialog.isShowing()){
                                    tipDialog.dismiss();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The failure toast uses the exception's display message.
                        MyToastUtil.showShort(PPCheckMapView.this.getContext(), "加载详情失败，" + e.getDisplayMessage());
                        if(tipDialog!=null&&tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                    }
                });
    }
    /**
     * 绘制采集任务中的轨迹和病害标记
     */
    public void loadSafetyRecordsFromServer(GljRoadPavementCheckTask collectTaskInfo,String type) {
        // Waits 500 ms on the map view's queue, then draws the chosen layer. Tracks are drawn
        // first, one polyline per gmSerialNum group, and damage markers follow, with the camera
        // fitted to all bounds gathered so far. Unknown types draw nothing.
        mMapView.postDelayed(() -> {
            if (collectTaskInfo == null || mMapView == null) {
                return;
            }
            List<GljRoadPavementCheckNarrow> gljRoadPavementCheckNarrows = new ArrayList<>();
            List<GljRoadPavementCheckGps> pavementCheckGps = new ArrayList<>();
            // Stays 0 and both lists stay empty when type matches neither literal.
            int ictResID = 0;
            if(StrUtil.equals("市州复核",type)){
                gljRoadPavementCheckNarrows = collectTaskInfo.getReviewCheckNarrows();
                pavementCheckGps = collectTaskInfo.getReviewCheckGps();
                ictResID = R.drawable.icon_safety_map_track_review;
            }else if(StrUtil.equals("区县采集",type)){
                gljRoadPavementCheckNarrows = collectTaskInfo.getGljRoadPavementCheckNarrows();
                pavementCheckGps = collectTaskInfo.getGljRoadPavementCheckGps();
                ictResID = R.drawable.icon_safety_map_track_2;
            }
            Log.d("tjl", "开始执行1");
            List<GljRoadPavementCheckGps> finalPavementCheckGps = pavementCheckGps;
            int finalIctResID = ictResID;
            Observable<String> observable3 = Observable.create((ObservableOnSubscribe<String>) e -> {
                Log.d("tjl", "开始执行observable1");
                try {
                    if (finalPavementCheckGps != null && finalPavementCheckGps.size() > 0) {
                        Log.d("tjl", "查询到总的点位数据个数=" + finalPavementCheckGps.size());
                        // Grouping by gmSerialNum gives one polyline per group, so points from
                        // different serial numbers are not joined by a line.
                        Map<Long, List<GljRoadPavementCheckGps>> collect = finalPavementCheckGps.stream().collect(Collectors.groupingBy(GljRoadPavementCheckGps::getGmSerialNum));
                        if (collect != null && !collect.isEmpty()) {
                            collect.forEach((key, dataList) -> {

                                Log.d("tjl","批号="+key+",点位数据="+dataList.size());
                                drawLine(dataList, finalIctResID);
                            });
                        }
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                e.onNext("observable1");
                e.onComplete();
            }).subscribeOn(Schedulers.io());

            Observable.timer(5, TimeUnit.SECONDS);
            List<GljRoadPavementCheckNarrow> finalGljRoadPavementCheckNarrows1 = gljRoadPavementCheckNarrows;
            // concatArray subscribes to the marker step only after the track step completes, so
            // the bounds fitted below already hold the track points.
            Observable.concatArray(observable3, Observable.create((ObservableOnSubscribe<String>) e -> {
                Log.d("tjl", "开始执行observable2");
                try {
                    for (int i = 0; i < finalGljRoadPavementCheckNarrows1.size(); i++) {
                        GljRoadPavementCheckNarrow gljRoadPavementCheckNarrow = finalGljRoadPavementCheckNarrows1.get(i);
                        addSafetyMark(gljRoadPavementCheckNarrow);
                    }
                    if (finalGljRoadPavementCheckNarrows1 != null && finalGljRoadPavementCheckNarrows1.size() > 0) {
                        // Fits the camera only when at least one marker record exists; a
                        // track-only layer leaves the camera where it is.
                        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 12));
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                e.onNext("observable2");
                e.onComplete();
            }).subscribeOn(Schedulers.io())).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        Log.d("tjl", "收到结果=" + s);
                        if (TextUtils.equals("observable2", s)) {

                        }

                    });
        }, 500);

    }


    /**
     * Same two-step drawing as loadSafetyRecordsFromServer for a single damage record: its own
     * track points with the county texture, then its marker, then a camera fit.
     */
    public void loadDamageRoadData(GljRoadPavementCheckNarrow gljRoadPavementCheckNarrows) {
        mMapView.postDelayed(() -> {
            if (gljRoadPavementCheckNarrows == null || mMapView == null) {
                return;
            }
            List<GljRoadPavementCheckNarrow> list =new ArrayList<>();
            List<GljRoadPavementCheckGps> pavementCheckGps = new ArrayList<>();
            list.add(gljRoadPavementCheckNarrows);
            // Replaces the empty list created just above with the record's own track points, which
            // may be null; the track step checks for that.
            pavementCheckGps = gljRoadPavementCheckNarrows.getGljRoadPavementCheckGps();
            Log.d("tjl", "开始执行1");
            List<GljRoadPavementCheckGps> gljRoadPavementCheckGps = pavementCheckGps;
            Observable<String> observable3 = Observable.create((ObservableOnSubscribe<String>) e -> {
                Log.d("tjl", "开始执行observable1");
                try {
                    if (gljRoadPavementCheckGps != null && gljRoadPavementCheckGps.size() > 0) {
                        Log.d("tjl", "查询到总的点位数据个数=" + gljRoadPavementCheckGps.size());
                        Map<Long, List<GljRoadPavementCheckGps>> collect = gljRoadPavementCheckGps.stream().collect(Collectors.groupingBy(GljRoadPavementCheckGps::getGmSerialNum));
                        if (collect != null && !collect.isEmpty()) {
                            collect.forEach((key, dataList) -> {

                                Log.d("tjl","批号="+key+",点位数据="+dataList.size());
                                drawLine(dataList, R.drawable.icon_safety_map_track_2);
                            });
                        }
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                e.onNext("observable1");
                e.onComplete();
            }).subscribeOn(Schedulers.io());

            Observable.timer(5, TimeUnit.SECONDS);
            List<GljRoadPavementCheckNarrow> finalGljRoadPavementCheckNarrows1 = list;
            Observable.concatArray(observable3, Observable.create((ObservableOnSubscribe<String>) e -> {
                Log.d("tjl", "开始执行observable2");
                try {
                    // The list holds only the one record added above, so this draws exactly one
                    // marker.
                    for (int i = 0; i < finalGljRoadPavementCheckNarrows1.size(); i++) {
                        GljRoadPavementCheckNarrow gljRoadPavementCheckNarrow = finalGljRoadPavementCheckNarrows1.get(i);
                        addSafetyMark(gljRoadPavementCheckNarrow);
                    }
                    if (finalGljRoadPavementCheckNarrows1 != null && finalGljRoadPavementCheckNarrows1.size() > 0) {
                        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 12));
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                e.onNext("observable2");
                e.onComplete();
            }).subscribeOn(Schedulers.io())).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        Log.d("tjl", "收到结果=" + s);
                        if (TextUtils.equals("observable2", s)) {

                        }

                    });
        }, 500);

    }

    /**
     * Draws a locally stored record: every track point for its id grouped by gmSerialNum, then the
     * markers parsed from its narrowsJsonStr. No camera fit is done here.
     */
    public void loadSafetyRecordsFromLocal(GljRoadPavementCheckRecord collectTaskInfo) {
        Observable.concatArray(
                Observable.create((ObservableOnSubscribe<String>) e -> {
            try {
                // Unlike the live poll, no tsp or serial filter applies, so every point stored for
                // the record is drawn.
                String sql = "select * from glj_road_pavement_check_gps where 1 = 1 " +
                        " and fid = ? order by tsp asc ";
                List<GljRoadPavementCheckGps> queryDatas =
                        pointDBService.getDao().queryRaw(sql, pointDBService.getDao().getRawRowMapper(),
                                String.valueOf(collectTaskInfo.getRecordId())).getResults();
                if (queryDatas != null && queryDatas.size() > 0) {
                    Log.d("tjl", "查询到总的点位数据个数=" + queryDatas.size());
                    Map<Long, List<GljRoadPavementCheckGps>> collect = queryDatas.stream().collect(Collectors.groupingBy(GljRoadPavementCheckGps::getGmSerialNum));
                    if (collect != null && !collect.isEmpty()) {
                        collect.forEach((key, dataList) -> {
                            Log.d("tjl","批号="+key+",点位数据="+dataList.size());
                            int ictResID = 0;
                            // Texture follows the record's own type rather than currentRcmType;
                            // any other type passes 0 to drawLine.
                            if(StrUtil.equals("市州复核",collectTaskInfo.getType())){
                                ictResID = R.drawable.icon_safety_map_track_review;
                            }else if(StrUtil.equals("区县采集",collectTaskInfo.getType())){
                                ictResID = R.drawable.icon_safety_map_track_2;
                            }
                            drawLine(dataList, ictResID);
                        });
                    }
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            e.onNext("observable1");
            e.onComplete();
        }).subscribeOn(Schedulers.io()),Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> observableEmitter) throws Exception {
                        String narrowsJsonStr = collectTaskInfo.getNarrowsJsonStr();
                        // Markers are added only when the stored string parses as a JSON array;
                        // otherwise the step still completes with no markers.
                        if (JSONUtil.isJsonArray(narrowsJsonStr)) {
                            ((List<GljRoadPavementCheckNarrow>) new Gson()
                                    .fromJson(narrowsJsonStr, new TypeToken<List<GljRoadPavementCheckNarrow>>() {
                                    }.getType()))
                                    .forEach((Consumer<GljRoadPavementCheckNarrow>) gljRoadPavementCheckNarrowX -> {
                                        addSafetyMark(gljRoadPavementCheckNarrowX);
                                    });
                        }
                        observableEmitter.onNext("observable2");
                        observableEmitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {

                });
    }

    /**
     * 添加不同图标
     *
     * @param record
     */
    public void addSafetyMark(GljRoadPavementCheckNarrow record) {
        // Adds a marker for a damage record with an icon looked up by its type and widens the
        // shared bounds. The record is attached so a click reaches SafetyMarkClickListener.
        MarkerOptions markerOptions = new MarkerOptions();
        Log.d("tjl", "添加:" +record.toString()+","+ record.getLat() + "," + record.getLon());
        //GPS存储是84坐标，需要转成高德坐标
        Gps gcj02Gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + record.getLat(), 0.0),
                StringUtils.toDouble("" + record.getLon(), 0.0));
        // A converted latitude or longitude of zero means missing or unparsable input, and the
        // method returns without adding a marker or touching the bounds.
        LatLng latLng = new LatLng(gcj02Gps.getWgLat(), gcj02Gps.getWgLon());
        //空值
        if (gcj02Gps.getWgLat() == 0 || gcj02Gps.getWgLon() == 0) {
            return;
        }
        //设置marker的位置
        markerOptions.position(latLng);
        //设置为清晰的图片，否则会模糊
        String checkCode = record.getType();
        // Fallback icon for types that have no entry in DBCommon.roadCollectOptionIconSmall.
        int i = R.drawable.icon_roadwidth_option;
        if(DBCommon.roadCollectOptionIconSmall.get(checkCode) != null){
            i = DBCommon.roadCollectOptionIconSmall.get(checkCode);
        }
        markerOptions.icon(BitmapDescriptorFactory.fromResource(i));

        Marker marker = aMap.addMarker(markerOptions);

        marker.setPosition(latLng);
        marker.setObject(record);
        // Synchronized because this runs on io threads from the marker steps while drawLine may
        // widen the same builder.
        synchronized (builder) {
            builder.include(latLng);
        }

    }


    public void setSafetyMarkClickListener(SafetyMarkClickListener safetyMarkClickListener) {
        this.safetyMarkClickListener = safetyMarkClickListener;
    }

    public void setLocationRefreshListener(LocationRefreshListener locationRefreshListener) {
        this.locationRefreshListener = locationRefreshListener;
    }

    /**
     * Receives the damage record attached to a clicked marker.
     */
    public interface SafetyMarkClickListener {
        void doMarkClick(GljRoadPavementCheckNarrow record);
    }

    /**
     * Fired once in single-fix mode when a positive fix centres the map.
     */
    public interface OnFirstLocationListener{
        void doFirstLocation();
    }
    /**
     * Receives the raw global coordinates and description for every fix passed to refreshGPSInfo.
     */
    public interface LocationRefreshListener{
        void doLocationRefresh( double inlat, double inlon,  String info);
    }

}
