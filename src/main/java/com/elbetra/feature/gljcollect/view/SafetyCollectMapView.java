/*
 * Wraps an AMap TextureMapView in a RelativeLayout that draws road centerlines from stake rows,
 * recorded GPS tracks and safety check markers, and turns live GPS fixes into a current stake
 * reading. The host must call onCreate, then forward onResume, onPause, onSaveInstanceState and
 * onDestroy, before any drawing, because onCreate finds the child views, obtains the map and
 * creates the shared bounds builder. In live mode, startPoiService registers
 * mRequestResultListener. Each fix then goes to matchStake on a small thread pool and to handGps
 * on the UI thread, which pulls new check_gps rows through refreshGPSInfo and draws them in
 * chunks. Stored records come from the server (loadCollectInfoFromServer, then
 * loadSafetyRecordsFromServer) or from the local database. They are grouped by serial number into
 * polylines, followed by markers, and the camera is fitted to the bounds that drawLine and
 * addSafetyMark accumulate.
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
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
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
import io.reactivex.functions.Consumer;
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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * State falls into three kinds: view and map references assigned in onCreate, flags and listeners
 * that callers set before loading or locating, and worker-side caches (stake cache, point buffer,
 * timestamp cursor) that are guarded by their own monitors because background tasks touch them.
 */
public class SafetyCollectMapView extends RelativeLayout {

    private Context context;
    /**
     * When this is null, a click on a check marker is posted through EventBus as a
     * SafetyMarkClickEvent instead.
     */
    private SafetyMarkClickListener safetyMarkClickListener;
    /**
     * Stays null until onCreate runs, so the lifecycle forwarders and loadSafetyRecordsFromServer
     * must not be called before it.
     */
    private TextureMapView mMapView = null;
    private AMap aMap;
    /**
     * Created by the first check_gps row that refreshGPSInfo handles, and only while it is still
     * null, so one start marker is placed per view instance.
     */
    private com.amap.api.maps.model.Marker startMarker;
    private FloatingActionButton mLocationBtn;
    private TextView mTxtMileage;//历程text
    private TextView mTxtCurrentStake;
    private LinearLayout mMileageLin;
    /**
     * Read by refreshGPSInfo to pick a track texture: 11 or 13 use the normal track texture, 12
     * uses the review texture, and any other value means buffered points are cleared without being
     * drawn.
     */
    private int currentRcmType = 0;
    /**
     * When true, loadCollectInfoFromServer also draws the type 13 lists of the loaded task.
     */
    private boolean isNeed2022 = false;
    /**
     * When true, loadCollectInfoFromServer also draws the type 12 (review) lists of the loaded
     * task.
     */
    private boolean isNeedReview = false;
    /**
     * When true, moveToCD leaves the camera centred and skips the extra quarter-screen scroll.
     */
    private boolean isSmallViewShow = false;
    /**
     * Guards against registering mRequestResultListener with the fragment twice. It is set by
     * startPoiService and cleared by stopPoiService.
     */
    private boolean isStartPoiService = false;
    /**
     * Holds a value requested before onCreate. onCreate applies it unless it is -1, which leaves
     * the layout default in place.
     */
    private int mLocationBtnVisibility = View.VISIBLE;//定位按钮的显示
    /**
     * Holds the requested visibility so onCreate can apply it to mMileageLin when the view is set
     * up later.
     */
    private int mileageTextVisible = View.GONE;
    /**
     * The two spacer views whose heights setLocationBtnBottomHeight sets together, lifting the
     * location button and the mileage box by the same amount.
     */
    private View mLocationBottomView;
    private View mMileageBottomView;
    /**
     * Shared bounds that drawLine and addSafetyMark extend and buildBounds reads. It keeps growing
     * across loads until onCreate replaces it.
     */
    private LatLngBounds.Builder builder;
    /**
     * Only one loading dialog is tracked at a time; each loader dismisses the previous one before
     * creating its own.
     */
    private QMUITipDialog tipDialog;
    /**
     * Weak so the view does not keep the fragment alive. handGps uses it to stop the location
     * service after a one-shot fix.
     */
    private WeakReference<BaseQMUIFragment> baseXpageFragmentWeakReference;
    /**
     * The check record whose rcmId filters the check_gps rows in refreshGPSInfo. While it is null,
     * live track drawing is skipped.
     */
    private CheckRoadMain checkRoadMainX;
    private OnFirstLocationListener locationListener;
    /**
     * Called on every fix that handGps handles in continuous mode, before the track refresh, with
     * the raw Constants coordinates and location text.
     */
    public LocationRefreshListener locationRefreshListener;

    /**
     * Read by moveLastLatLngCenter and moveLastLatLngTopCenter, which do nothing while it is null.
     */
    private LatLng lastLatLng = null;
    /**
     * One-shot mode: when true, handGps centres the map once and stops the location service
     * instead of tracking.
     */
    private boolean onlyFirstPoint = false;

    /**
     * Callback handed to the fragment's location service. In the shown code, onGpsLatLngNotify is
     * the only method that reacts, and onEnableGps answers true.
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {

        @Override
        public void onGpsEnabled(boolean enabled) {

        }

        @Override
        public void onGpsLatLngNotify(Gps gps) {
            // Stored before anything else so the location button centres on the newest fix, even
            // while stake matching is still running.
            currentGps = gps;
            // Runs asynchronously on the worker scheduler and updates the current stake label when
            // it finds a match.
            matchStake(gps);
            if (mMapView != null) {
                // handGps touches views and the map, so it is posted to the view's UI thread
                // instead of running on the calling thread. A fix that arrives before onCreate
                // skips it.
                mMapView.post(() -> {
                    handGps();
                });
            }
        }

        @Override
        public void onRequestResult(MilestoneInfo milestoneInfo) {

        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {

        }

        @Override
        public void refreshNotice(String s) {
        }

        @Override
        public boolean onEnableGps(String message) {
            // Returning true tells the caller the GPS-enable request is accepted, without showing
            // anything from this view.
            return true;
        }
    };
    /**
     * Set by drawSafetyRoadLine. matchStake loads the stake rows of this road into its cache the
     * first time it finds the cache empty.
     */
    private String currentRoadId;
    /**
     * Stake in kilometres rounded to four decimals, written by matchStake. It stays 0 until a fix
     * has been matched to two distinct stakes.
     */
    private double currentStake;
    private Gps currentGps;

    /**
     * All three constructors only keep the context and inflate the layout. Child lookup and map
     * setup wait until the host calls onCreate.
     */
    public SafetyCollectMapView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public SafetyCollectMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public SafetyCollectMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView(context);
    }


    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the layout's children become children of this RelativeLayout
        // and findViewById on this view reaches them.
        View view = inflater.inflate(R.layout.layout_safety_collect_map_view, this, true);
    }

    /**
     * Must be called from the host's lifecycle before any drawing, camera or setter method that
     * touches the map or child views, and before onResume. Values stored by earlier setter calls
     * are applied here.
     */
    public void onCreate(Bundle savedInstanceState) {
        mMapView = findViewById(R.id.safety_collect_map_view_TextureMapView);
        mLocationBtn = findViewById(R.id.safety_collect_map_view_location_btn);
        if (mLocationBtnVisibility != -1) {
            mLocationBtn.setVisibility(mLocationBtnVisibility);
        }

        mLocationBottomView = findViewById(R.id.safety_collect_map_view_location_bottom_view);
        mMileageBottomView = findViewById(R.id.safety_collect_map_view_mileage_bottom_view);
        mTxtMileage = findViewById(R.id.safety_collect_map_view_collect_length_txt);
        mTxtCurrentStake = findViewById(R.id.safety_collect_map_view_current_stake_txt);
        mMileageLin = findViewById(R.id.safety_collect_map_view_collect_length_lin);
        // The map view's own onCreate must run before getMap, which would otherwise return a map
        // that is not ready.
        mMapView.onCreate(savedInstanceState);
        // Keeps an existing map object if onCreate runs a second time on the same view.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        // A fresh builder drops any bounds gathered before, so camera fitting starts from the
        // points drawn after this call.
        builder = new LatLngBounds.Builder();

        // 自定义系统定位小蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(5);
        myLocationStyle.showMyLocation(true);
        // Replaces the default location dot with the app's icon, decoded from resources once per
        // onCreate.
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.
                decodeResource(getResources(), R.drawable.icon_now_location1)));
        aMap.setMyLocationStyle(myLocationStyle);


        aMap.setMyLocationEnabled(true);//显示定位层并且可以触发定位,默认是flase


        UiSettings mUiSettings = aMap.getUiSettings();
        // The built-in button is hidden because mLocationBtn below provides re-centring on the
        // stored fix instead.
        mUiSettings.setMyLocationButtonEnabled(false); //隐藏、显示定位按钮，默认true
        mUiSettings.setRotateGesturesEnabled(false);   //禁止旋转
        mUiSettings.setTiltGesturesEnabled(false);     //禁止倾斜

        // Markers carry their record through setObject: CimsRoadCheck from addSafetyMark,
        // GljSafetyDanger from the danger markers, CheckGps from the start marker, which matches
        // neither branch. Returning true reports the click as handled here.
        aMap.setOnMarkerClickListener(marker -> {//marker点击事件
            Object object = marker.getObject();
            Log.d("tjl", "mark点击事件" + object);
            if (object instanceof CimsRoadCheck) {
                CimsRoadCheck cimsRoadCheck = (CimsRoadCheck) object;
                if (safetyMarkClickListener != null) {
                    safetyMarkClickListener.doMarkClick(cimsRoadCheck);
                } else {
                    // Fallback when no direct listener is set, so another screen subscribed on
                    // EventBus can react to the click.
                    SafetyMarkClickEvent safetyMarkClickEvent = new SafetyMarkClickEvent();
                    safetyMarkClickEvent.setCimsRoadCheck(cimsRoadCheck);
                    EventBus.getDefault().post(safetyMarkClickEvent);
                }
            }

            if (object instanceof GljSafetyDanger) {
                GljSafetyDanger gljSafetyDanger = (GljSafetyDanger) object;
                // Shows the danger marker's title, "start~end", set in
                // drawBaseRoadLineForDangerRoad.
                marker.showInfoWindow();
            }
            return true;
        });
        // Both camera callbacks are empty, so camera moves trigger nothing here.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {

            }
        });

        aMap.setOnPolylineClickListener(polyline -> {//polyline点击事件
            Log.d("tjl", "线路点击:" + polyline.getId());
        });
        aMap.setOnMapTouchListener(motionEvent -> {
        });
        // Initial camera position, centred on the fixed coordinate at the map's current zoom.
        moveToCD();

        // The fallback coordinates come from Constants.NowWgLat and NowWgLon, and the last stored
        // fix takes priority when one exists.
        mLocationBtn.setOnClickListener((View view) -> {
            double lat = Constants.NowWgLat;
            double lon = Constants.NowWgLon;
            if (currentGps != null) {
                lat = currentGps.getWgLat();
                lon = currentGps.getWgLon();
            }
            // Both values must be positive, so an unset 0 coordinate leaves the camera where it
            // is.
            if (lat > 0 && lon > 0) {
                Gps gps = PositionUtil.gps84_To_Gcj02(lat, lon);
                // The converted point has a fixed amount subtracted from its latitude before the
                // camera centres on it at zoom 18.
                LatLng locstart = new LatLng(gps.getWgLat() - 0.00011801719665527344, gps.getWgLon());
                moveCameraCenter(locstart, 18);
            }
        });
        // Needs aMap, so it must stay after getMap above.
        setCustomMapStyle();
        // Applies the visibility a caller may have set before the views were found.
        mMileageLin.setVisibility(mileageTextVisible);
    }

    /**
     * Each call deletes and recopies both style files from assets into the backup directory, then
     * points the map style at those paths. Any exception is printed, and the style is not applied
     * if it happens before the final call.
     */
    public void setCustomMapStyle() {//定制地图样式
        try {
            //设置个性化地图配置文件路径。
            String path = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();//备份目标目录
            File file = new File(path + File.separator + "style_1.data");
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            MyFileUtils.CopyAssets(getContext(), "style_1.data", file.getAbsolutePath());

            String path2 = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();//备份目标目录
            File file2 = new File(path2 + File.separator + "style_extra_1.data");
            if (file2.exists()) {
                file2.delete();
            }
            file2.createNewFile();
            MyFileUtils.CopyAssets(getContext(), "style_extra_1.data", file2.getAbsolutePath());
            aMap.setCustomMapStyle(new CustomMapStyleOptions().setEnable(true)
                    .setStyleDataPath(path + File.separator + "style_1.data")
                    .setStyleExtraPath(path2 + File.separator + "style_extra_1.data"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These flag setters only store values. isNeed2022 and isNeedReview take effect at the next
     * loadCollectInfoFromServer, so set them before that call.
     */
    public void setNeed2022(boolean need2022) {
        isNeed2022 = need2022;
    }

    public void setNeedReview(boolean isNeedReview) {
        this.isNeedReview = isNeedReview;
    }

    /**
     * Read by refreshGPSInfo each time it draws a buffered chunk, so a change affects the next
     * chunk drawn.
     */
    public void setCurrentRcmType(int rcmType) {
        currentRcmType = rcmType;
    }

    /**
     * Read inside moveToCD's delayed task, so it must be set before the view's onCreate to affect
     * the initial camera.
     */
    public void setSmallViewShow(boolean smallViewShow) {
        isSmallViewShow = smallViewShow;
    }

    /**
     * Before onCreate the value is kept for onCreate to apply. After it, the button is changed
     * directly and the stored value is left as it was.
     */
    public void setLocationBtnVisibility(int locationBtnVParam) {
        if (mLocationBtn != null) {
            mLocationBtn.setVisibility(locationBtnVParam);
        } else {
            mLocationBtnVisibility = locationBtnVParam;
        }
    }

    /**
     * Dereferences the spacer views, so it works only after onCreate has found them.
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
     * Stored as well as applied, so a call before onCreate still reaches the view when onCreate
     * runs.
     */
    public void setMileageTextVisible(int mileageTextVisible) {
        if (mMileageLin != null) {
            mMileageLin.setVisibility(mileageTextVisible);
        }
        this.mileageTextVisible = mileageTextVisible;
    }

    /**
     * Takes metres and shows text formatted by NumberUtilX. Before onCreate the call does nothing.
     */
    public void setMileageLength(double mileageLengthM) {
        if (mTxtMileage != null) {
            String distanceKMOrM = NumberUtilX.getDistanceKMOrM(mileageLengthM);
            mTxtMileage.setText(distanceKMOrM);
        }
    }


    /**
     * Shuts the shared worker pool down and clears both references, so a later fix or track
     * refresh would create a new pool. shutdown lets tasks already submitted finish.
     */
    public void onDestroy() {
        if (schedulerExecutor != null) {
            schedulerExecutor.shutdown();
            schedulerExecutor = null;
            scheduler = null;
        }
        mMapView.onDestroy();
    }

    /**
     * These three forward lifecycle calls to the map view, which needs them to manage its
     * rendering surface.
     */
    public void onResume() {
        mMapView.onResume();
    }

    public void onPause() {
        mMapView.onPause();
    }

    public void onSaveInstanceState(Bundle outState) {
        mMapView.onSaveInstanceState(outState);
    }


    /**
     * On touch-down the parent is asked not to intercept, so pans and zooms reach the map inside a
     * scrolling parent. The request is lifted only on ACTION_UP.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            this.getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            this.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // 不可忽略此处super对此方法的调用，使得事件继续传递
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Fixed 500 ms animation. A null callback means nothing runs when the animation ends.
     */
    public void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        long duration = 500;
        aMap.animateCamera(update, duration, callback);
    }

    /**
     * A duration of zero or less falls back to the map's default animation instead of an instant
     * or negative duration.
     */
    public void changeCamera(CameraUpdate update, long duration, AMap.CancelableCallback callback) {
        if (duration <= 0) {
            aMap.animateCamera(update, callback);
        } else {
            aMap.animateCamera(update, duration, callback);
        }
    }

    /**
     * Re-centres on the point and keeps the current zoom, read from the camera just before the
     * move.
     */
    public void moveCameraCenter(LatLng point) {
        float mapZoom = aMap.getCameraPosition().zoom;//获取当前zoom
        changeCamera(CameraUpdateFactory.newCameraPosition(
                CameraPosition.fromLatLngZoom(point, mapZoom)), null);
    }


    /**
     * These overloads build the same centred camera position at an explicit zoom and differ only
     * in the callback and duration they pass to changeCamera.
     */
    public void moveCameraCenter(LatLng point, float mapZoom) {
        changeCamera(CameraUpdateFactory.newCameraPosition(
                CameraPosition.fromLatLngZoom(point, mapZoom)), null);
    }

    public void moveCameraCenter(LatLng point, float mapZoom, AMap.CancelableCallback callback) {
        changeCamera(CameraUpdateFactory.newCameraPosition(
                CameraPosition.fromLatLngZoom(point, mapZoom)), callback);
    }

    public void moveCameraCenter(LatLng point, float mapZoom, long duration, AMap.CancelableCallback callback) {
        changeCamera(CameraUpdateFactory.newCameraPosition(
                CameraPosition.fromLatLngZoom(point, mapZoom)), duration, callback);
    }


    /**
     * Centres on a fixed coordinate at the given whole-number zoom, with no offset scroll.
     */
    public void moveToChengDu(int mapZoom) {
        LatLng point_CD = new LatLng(30.6798, 104.06480);
        moveCameraCenter(point_CD, mapZoom);
    }

    /**
     * Centres on the fixed coordinate at the current zoom. When the animation finishes and
     * isSmallViewShow is false, the camera scrolls vertically by a quarter of the screen height.
     */
    private void moveToCD() {
        float mapZoom = aMap.getCameraPosition().zoom;
        float zoom = mapZoom;
        LatLng point_CD = new LatLng(30.6798, 104.06480);
        moveCameraCenter(point_CD, zoom, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                // The scroll is posted 10 ms after the centring animation's onFinish rather than
                // run inside it.
                new Handler().postDelayed(() -> {
                    if (!isSmallViewShow) {
                        double scaleHeight = 0.25f;
                        int smallHeightPx = PxUtil.dip2px(getContext(), 150);
                        int screenHeight = ScreenUtils.getScreenHeight();
                        // For example, a 2400 px screen height gives 0.25 × 2400 = 600 px of
                        // vertical scroll, animated over 20 ms.
                        int moveMiddle2TopPx = (int) (scaleHeight * screenHeight);
                        int testPx = moveMiddle2TopPx;
                        CameraUpdate cameraUpdate2 = CameraUpdateFactory.scrollBy(0, testPx);
                        aMap.animateCamera(cameraUpdate2, 20, null);
                    }
                }, 10);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Does nothing while lastLatLng is null; otherwise it re-centres there at the current zoom.
     */
    public void moveLastLatLngCenter() {
        if (lastLatLng != null) {
            float mapZoom = aMap.getCameraPosition().zoom;
            moveCameraCenter(lastLatLng, mapZoom);
        }
    }

    public void moveLastLatLngTopCenter() {
        if (lastLatLng != null) {
            float mapZoom = aMap.getCameraPosition().zoom;
            // A duration of 0 makes changeCamera use the map's default animation time.
            long duration = 0;
            moveCameraCenter(lastLatLng, mapZoom, duration, new AMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    // 100 ms after the centring finishes, the camera scrolls by a quarter of the
                    // screen height over 500 ms, with no isSmallViewShow check.
                    new Handler().postDelayed(() -> {


                        double scaleHeight = 0.25f;
                        int smallHeightPx = PxUtil.dip2px(getContext(), 150);
                        int screenHeight = ScreenUtils.getScreenHeight();
                        int moveMiddle2TopPx = (int) (scaleHeight * screenHeight);
                        int testPx = moveMiddle2TopPx;
                        CameraUpdate cameraUpdate2 = CameraUpdateFactory.scrollBy(0, testPx);
                        long duration = 500;
                        aMap.animateCamera(cameraUpdate2, duration, null);
                    }, 100);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * One-shot request: the first fix handled by handGps centres the map and then stops the
     * service.
     */
    public void requesNowPostion(BaseQMUIFragment fragment) {
        startPoiService(fragment, true);
    }

    /**
     * Lets handGps stop the service later without this view holding a strong reference to the
     * fragment.
     */
    public void setBaseXpageFragmentWeakReference(BaseQMUIFragment fragment) {
        baseXpageFragmentWeakReference = new WeakReference<BaseQMUIFragment>(fragment);
    }

    public void startPoiService(BaseQMUIFragment fragment) {
        startPoiService(fragment, false);
    }

    /**
     * The mode and fragment reference are updated even when the service is already running, so
     * calling this again with true switches a running session to one-shot mode and shows a toast
     * instead of registering twice.
     */
    public void startPoiService(BaseQMUIFragment fragment, boolean onlyFirstPoint) {
        this.onlyFirstPoint = onlyFirstPoint;
        baseXpageFragmentWeakReference = new WeakReference<BaseQMUIFragment>(fragment);
        if (!isStartPoiService) {
            fragment.startPoiServiceXXX(mRequestResultListener);
            isStartPoiService = true;
        } else {
            MyToastUtil.showShort(getContext(), "定位服务已启动");
        }
    }

    /**
     * The listener is unregistered only if this view registered it, but the flag is cleared either
     * way so a later start registers again.
     */
    public void stopPoiService(BaseQMUIFragment fragment) {
        if (isStartPoiService) {
            fragment.stopPoiServiceXXX(mRequestResultListener);
        }
        isStartPoiService = false;
    }

    /**
     * Kilometres, rounded to four decimals by matchStake. It is 0 before the first successful
     * match.
     */
    public double getCurrentStake() {
        return currentStake;
    }

    /**
     * The stake of the first fix that matchStake resolved, or null until one resolves.
     */
    public Double getFirstStake() {
        return firstStake;
    }

    /**
     * Projects a GPS fix onto the road. It finds the nearest stake and the nearest stake with a
     * different stake value, projects the fix onto the segment between them and stores the result
     * in kilometres. The label is updated on the main thread afterwards.
     */
    private void matchStake(Gps gps) {
        // The pool of three threads is created lazily, shared with refreshGPSInfo and released in
        // onDestroy.
        if (scheduler == null) {
            schedulerExecutor = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(schedulerExecutor);
        }
        Observable.create(emitter -> {
            // Several fixes can run at once on the pool. They all rewrite the cached stakes' rcLat
            // and rcLong, so the whole match runs under one lock.
            synchronized (Locker) {
                // The cache is filled only while it is empty, and rows without both coordinates
                // are dropped. A failed query leaves it empty, so the next fix retries.
                if (baseRoadStakesCache.isEmpty()) {
                    DBService<BaseRoadStake> baseRoadDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
                    try {
                        List<BaseRoadStake> stakesTemp = baseRoadDBService.queryByColumn("rId", currentRoadId);
                        List<BaseRoadStake> stakes = stakesTemp.stream().filter(e -> e.getRsLongDouble() != null && e.getRsLatDouble() != null).collect(Collectors.toList());
                        baseRoadStakesCache.addAll(stakes);
                    } catch (SQLException throwables) {
                        throwables.printStackTrace();
                    }
                }

                // getDis takes a single stake, so the fix is written onto every cached stake
                // first; the comparator then measures each stake against this fix.
                for (BaseRoadStake roadStake : baseRoadStakesCache) {
                    roadStake.setRcLat(gps.getWgLat());//重新赋值
                    roadStake.setRcLong(gps.getWgLon());//重新赋值
                }
                // Keeps stakes within 0.02 degrees of the fix in both latitude and longitude
                // before sorting, so only nearby stakes are ranked.
                List<BaseRoadStake> sameZhuiStakes = baseRoadStakesCache.stream().filter(e -> {
                    double temRsLong = e.getRsLongDouble();
                    double temRsLat = e.getRsLatDouble();
                    return Math.abs(gps.getWgLat() - temRsLat) <= 0.02 && Math.abs(gps.getWgLon() - temRsLong) <= 0.02;
                }).collect(Collectors.toList());

                // Sorts nearest first using getDis, which returns the distance in thousandths of a
                // metre as an int.
                Collections.sort(sameZhuiStakes, new Comparator<BaseRoadStake>() {
                    @Override
                    public int compare(BaseRoadStake o1, BaseRoadStake o2) {
                        int o1Dis = getDis(o1);
                        int o2Dis = getDis(o2);
                        if (o1Dis > o2Dis) {
                            return 1;
                        } else if (o1Dis == o2Dis) {
                            return 0;
                        } else {
                            return -1;
                        }
                    }
                });

                BaseRoadStake pointA = null;
                BaseRoadStake pointB = null;
                // pointA is the nearest stake. pointB is the nearest of the remaining stakes whose
                // stake value differs from pointA's, compared as floats, so rows with the same
                // stake value cannot form a segment.
                for (int i = 0; i < sameZhuiStakes.size(); i++) {
                    if (pointA == null) {
                        pointA = sameZhuiStakes.get(i);
                    }
                    if (i > 0 && pointB == null) {
                        if (sameZhuiStakes.get(i).getRsStake().floatValue() != pointA.getRsStake().floatValue()) {
                            pointB = sameZhuiStakes.get(i);
                        }
                    }
                }
                // Without two distinct stakes nearby, the task ends without emitting, so neither
                // currentStake nor the label changes for this fix.
                if (pointA == null || pointB == null) {
                    return;
                }

                if (pointA.getRsStake() > pointB.getRsStake()) {//保证pointA 始终是小的桩号
                    BaseRoadStake temPointA = pointA;
                    pointA = pointB;
                    pointB = temPointA;
                }

                // degreeAB is the angle at A between A→B and A→fix. degreeBA is the angle at B
                // between B→A and B→fix. Together they show whether the fix lies between the
                // stakes, before A or beyond B.
                int degreeAB = getDegree(pointA.getRsLongDouble(), pointA.getRsLatDouble(), pointB.getRsLongDouble(), pointB.getRsLatDouble(), gps.getWgLon(), gps.getWgLat());
                int degreeBA = getDegree(pointB.getRsLongDouble(), pointB.getRsLatDouble(), pointA.getRsLongDouble(), pointA.getRsLatDouble(), gps.getWgLon(), gps.getWgLat());

                LatLng gpsPoint = new LatLng(gps.getWgLat(), gps.getWgLon());
                LatLng pointALatLng = new LatLng(pointA.getRsLatDouble(), pointA.getRsLongDouble());
                LatLng pointBLatLng = new LatLng(pointB.getRsLatDouble(), pointB.getRsLongDouble());

                // Straight-line distances in metres between the fix, A and B.
                double disTipA = AMapUtils.calculateLineDistance(gpsPoint, pointALatLng);
                double disTipB = AMapUtils.calculateLineDistance(gpsPoint, pointBLatLng);
                double disAB = AMapUtils.calculateLineDistance(pointALatLng, pointBLatLng);

                double disAG = 0;
                // The fix lies between the stakes. Example: A = 1.2 km, fix 40 m from A at 60°: 40
                // × cos 60° = 20, and 20 + 1200 = 1220 m.
                if (degreeAB < 90 && degreeBA < 90) {
                    disAG = disTipA * Math.cos(Math.toRadians(degreeAB)) + pointA.getRsStake() * 1000;
                } else if (degreeAB > 90) {
                    disAG = pointB.getRsStake() * 1000 - disTipB * Math.cos(Math.toRadians(degreeBA));
                } else if (degreeBA > 90) {
                    disAG = disTipA * Math.cos(Math.toRadians(degreeAB)) + pointA.getRsStake() * 1000;
                } else if (degreeAB == 90) {
                    disAG = pointA.getRsStake() * 1000;
                } else if (degreeBA == 90) {
                    disAG = pointB.getRsStake() * 1000;
                }
                // Converts metres to kilometres with four decimals. For example, 1220.3456 m
                // becomes 1.2203.
                double value = NumberUtil.round(NumberUtil.div(disAG, 1000F), 4).doubleValue();
                currentStake = value;
                // Captured once, the first time any fix resolves, and never overwritten
                // afterwards.
                if (firstStake == null) {
                    firstStake = currentStake;
                }
                // The emitted string is only a signal; the subscriber ignores it and formats
                // currentStake.
                emitter.onNext("扫描wifi结束");
            }
        }).subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Runs on the main thread because of observeOn, and formats the kilometre
                        // value as stake text.
                        mTxtCurrentStake.setText(Stake2FloatUtils.DoubleToMilestoneNo(currentStake));
                    }
                });

    }

    /**
     * Uses the fix coordinates that matchStake copied onto the stake. A missing stake coordinate
     * counts as 0. The result is metres × 1000 truncated to int, so 12.3456 m becomes 12345.
     */
    private int getDis(BaseRoadStake o1) {
        double rsLat1 = o1.getRsLatDouble() != null ? o1.getRsLatDouble() : 0;
        double rsLong2 = o1.getRsLongDouble() != null ? o1.getRsLongDouble() : 0;
        double rsLat3 = o1.getRcLat();
        double rsLong4 = o1.getRcLong();
        LatLng pointALatLng = new LatLng(rsLat1, rsLong2);
        LatLng pointBLatLng = new LatLng(rsLat3, rsLong4);

        float disTip = AMapUtils.calculateLineDistance(pointALatLng, pointBLatLng);//当前点位到桩号的距离
        return (int) (disTip * 1000F);
    }

    /**
     * The first pair is the base stake, the second the other stake and the third the fix. The
     * result is the angle at the base between the two direction vectors, in whole degrees from 0
     * to 180.
     */
    private int getDegree(double longitude, double latitude, double rsLongDoubleA, double rsLatDoubleA, double wgLong, double wgLat) {
        // 基点指向另一个桩号的方向向量
        double m = rsLongDoubleA - longitude;
        double n = rsLatDoubleA - latitude;

        //另一个点(gps点)的方向向量，
        double v = wgLong - longitude;
        double u = wgLat - latitude;
        // A dot product over raw longitude and latitude differences, treated as a flat plane. If
        // the fix sits exactly on the base point, the denominator is 0, acos gets NaN, and the int
        // cast later turns that into 0.
        double value = (u * n + v * m) / Math.sqrt((Math.abs(m * m) + Math.abs(n * n)) * (Math.abs(u * u) + Math.abs(v * v)));
        // 两个方向向量之间的夹角角度
        double acos = Math.acos(value);
        double degree = acos * 180 / Math.PI;
        // The cast truncates, so 89.9 degrees becomes 89 and is treated as acute by matchStake.
        return (int) degree;
    }

    /**
     * Stores the record for refreshGPSInfo, which reads it through handGps on each continuous-mode
     * fix.
     */
    public void setCheckRoadMain(CheckRoadMain checkRoadMainX) {
        this.checkRoadMainX = checkRoadMainX;
    }

    public void setLocationListener(OnFirstLocationListener listener) {
        this.locationListener = listener;
    }


    /**
     * Stake rows for currentRoadId that have coordinates. It is guarded by Locker and filled only
     * while empty.
     */
    List<BaseRoadStake> baseRoadStakesCache = new ArrayList<>();
    private final Object Locker = new Object();
    private Double firstStake = null;

    /**
     * UI-thread half of each fix. In one-shot mode it centres on the stored position and stops the
     * service. Otherwise it updates the mileage text and refreshes the live track. Both branches
     * return false.
     */
    private boolean handGps() {
        if (onlyFirstPoint) {
            Log.d("tjl", "onlyFirstPoint定位结果回调=");
            // Reads the process-wide coordinates in Constants rather than the Gps passed to the
            // listener.
            double jd = Constants.GljNowLat;
            double wd = Constants.GljNowLong;
            Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + jd, 0), StringUtils.toDouble("" + wd, 0));
            LatLng locstart = new LatLng(gps.getWgLat(), gps.getWgLon());
            // Only positive values count as a fix. Otherwise the camera falls back to the fixed
            // coordinate used by moveToCD.
            if (jd > 0 && wd > 0) {
                moveCameraCenter(locstart);
                if (locationListener != null) {
                    locationListener.doFirstLocation();
                }
            } else {
                moveToCD();
            }

            // Stops the service through the weak reference to the fragment that started it, ending
            // one-shot mode after this fix.
            if (baseXpageFragmentWeakReference != null) {
                stopPoiService(baseXpageFragmentWeakReference.get());
            }
            return false;
        }


        double jd = Constants.GljNowLat;
        double wd = Constants.GljNowLong;
        String jd_txt = "jd=" + jd;
        String wd_txt = "wd=" + wd;
        if (mTxtMileage != null) {
            // Mileage comes from the service's static distance value, not from anything computed
            // in this view.
            String distanceKMOrM = NumberUtilX.getDistanceKMOrM(MilestoneMonitorService.checkRoadMainDistance);
            mTxtMileage.setText(distanceKMOrM);
        }
        // Passes the raw Constants values and Constants.NowLocation, then loads any new track rows
        // for checkRoadMainX.
        refreshGPSInfo(checkRoadMainX, jd, wd, Constants.NowLocation);
        return false;
    }

    public interface LocationRefreshListener {
        void doLocationRefresh(double currentLat, double currentLong, String locationDesc);
    }

    /**
     * Notifies the listener first, then, if a check record is set, reads check_gps rows newer than
     * the cursor on the worker pool. The rows are buffered and drawn as a polyline once at least
     * three have gathered.
     */
    public void refreshGPSInfo(CheckRoadMain currentCheckRoadMain, double jd, double wd, String location) {
        if (locationRefreshListener != null) {
            locationRefreshListener.doLocationRefresh(jd, wd, location);
        }
        // Listeners still get the coordinates when no check record is set; only the track loading
        // is skipped.
        if (currentCheckRoadMain == null) {
            return;
        }
        if (scheduler == null) {
            schedulerExecutor = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(schedulerExecutor);
        }
        Observable.create(emitter -> {
            try {
              // pointList is the monitor, so overlapping refreshes from quick fixes add and draw
              // points one at a time.
              synchronized (pointList) {
                // The rows are filtered by the device serial from Constants, the rcmId and tsp >=
                // gpsMaxTsp, and ordered by tsp ascending. The rcmId is escaped with sqlValue
                // before being placed in the quoted literal.
                List<CheckGps> iotSims = pointDBService.queryDataBySql("select * from check_gps where 1 = 1 "
                        + " and tsp >=" + gpsMaxTsp + " and gmSerialNum =" + Constants.getIpSerialNum() + " and rcmId=" + "'" + sqlValue(currentCheckRoadMain.getRcmId()) + "'" + " order by tsp asc ", pointDBService.getDao().getRawRowMapper());

                for (int i = 0; i < iotSims.size(); i++) {
                    try {
                        CheckGps iotPoint = iotSims.get(i);
                        // The cursor advances to each row's tsp. Because the query uses >=, the
                        // rows at the last seen tsp come back on the next call, which starts the
                        // next chunk at the previous chunk's final point.
                        gpsMaxTsp = iotPoint.getTsp();
                        if (startMarker == null) {  //首次启动
                            MarkerOptions markerOptions = new MarkerOptions();
                            Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + iotPoint.getGmLat(), 0), StringUtils.toDouble("" + iotPoint.getGmLong(), 0));
                            LatLng locstart = new LatLng(gps.getWgLat(), gps.getWgLon());
                            // The camera centres on the first row at zoom 18 before the zero
                            // check, but the start marker is added only for non-zero coordinates.
                            moveCameraCenter(locstart, 18);
                            if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
                                markerOptions.position(locstart);
                                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.trace_start_loc));
                                startMarker = aMap.addMarker(markerOptions);
                                startMarker.setPosition(locstart);
                                // The CheckGps attached here matches neither branch of the marker
                                // click listener, so tapping the start marker does nothing.
                                startMarker.setObject(iotPoint);
                            }
                        }
                        pointList.add(iotPoint);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                //绘制轨迹线
                if (pointList.size() >= 3) {
                    List<CheckGps> gpsMsgClients2 = new ArrayList<>();
                    gpsMsgClients2.addAll(pointList);
                    pointList.clear();
                    int currentRcmType1 = currentRcmType;
                    // The type is copied to a local once, so one chunk uses one texture even if
                    // setCurrentRcmType changes meanwhile.
                    if (currentRcmType1 == 11 || currentRcmType1 == 13) {
                        drawLine(gpsMsgClients2, R.drawable.icon_safety_map_track_2);
                    } else if (currentRcmType1 == 12) {
                        drawLine(gpsMsgClients2, R.drawable.icon_safety_map_track_review);
                    }

                }

              }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Emitted even after an exception. The subscriber does nothing, so the Observable only
            // moves the work off the UI thread.
            emitter.onNext("扫描wifi结束");
        }).subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                });


    }

    // 转义SQL字符串值中的单引号
    private static String sqlValue(Object value) {
        // Doubles each single quote so the value can sit inside a quoted SQL literal, for example
        // a'b becomes a''b. A null value becomes the text null.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Created when the view is constructed. It reads check_gps for both the live track and
     * loadSafetyRecordsFromLocal.
     */
    private DBService<CheckGps> pointDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);
    /**
     * Starts at 0, so the first refresh for a record reads all of its matching rows. It is never
     * reset for a new record.
     */
    private long gpsMaxTsp = 0;
    /**
     * Buffer of track points not yet drawn. It also serves as the lock for refreshGPSInfo's worker
     * block.
     */
    private List<CheckGps> pointList = new ArrayList<>();
    /**
     * Scheduler over schedulerExecutor, shared by matchStake and refreshGPSInfo. Both are null
     * until the first use and after onDestroy.
     */
    private Scheduler scheduler;
    private ExecutorService schedulerExecutor;


    /**
     * Called by handGps in one-shot mode when the stored position is positive and the camera has
     * moved to it.
     */
    public interface OnFirstLocationListener {
        void doFirstLocation();
    }

    /**
     * Receives the CimsRoadCheck attached to a clicked marker. When no listener is set, the click
     * goes out as an EventBus event.
     */
    public interface SafetyMarkClickListener {
        void doMarkClick(CimsRoadCheck cimsRoadCheck);
    }

    /**
     * Draws only the road line, without danger sections.
     */
    public void drawSafetyRoadLine(CollectTaskInfo collectTaskInfo) {
        drawSafetyRoadLine(collectTaskInfo, false);
    }

    /**
     * Loads the stakes for the task's road from the database, or from the server when none are
     * stored. It draws the road between the task's start and end stakes and, if asked, the danger
     * sections on top.
     */
    public void drawSafetyRoadLine(CollectTaskInfo collectTaskInfo, boolean showDanger) {
        if (collectTaskInfo == null) {
            return;
        }
        // Set before loading so later fixes in matchStake use this road's stakes, as long as its
        // cache is still empty.
        currentRoadId = collectTaskInfo.getrId();
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...").create();
        // Touching outside closes the dialog. The dialog is otherwise dismissed only when a stake
        // list is emitted, so a failed load leaves it open until touched.
        tipDialog.setCanceledOnTouchOutside(true);
        tipDialog.show();


        Observable.create((emitter) -> {
            try {
                // Loads both rsIsup values for the road, sorted by rsStake, with the road id
                // escaped by sqlValue.
                List<BaseRoadStake> baseRoadStakesDown = baseRoadDBService.queryDataBySql("SELECT * FROM base_road_stake where rId = '" + sqlValue(collectTaskInfo.getrId()) + "' and rsIsup = 1 ORDER BY rsStake ASC", baseRoadDBService.getDao().getRawRowMapper());
                List<BaseRoadStake> baseRoadStakesUp = baseRoadDBService.queryDataBySql("SELECT * FROM base_road_stake where rId = '" + sqlValue(collectTaskInfo.getrId()) + "' and rsIsup = 0 ORDER BY rsStake ASC", baseRoadDBService.getDao().getRawRowMapper());
                List<BaseRoadStake> baseRoadStakes = baseRoadStakesDown;
                // The larger list is drawn. On a tie the rsIsup = 0 list wins, because the swap
                // uses <=.
                if (baseRoadStakesDown.size() <= baseRoadStakesUp.size()) {
                    baseRoadStakes = baseRoadStakesUp;
                }

                if (baseRoadStakes != null && baseRoadStakes.size() > 0) {
                    emitter.onNext(baseRoadStakes);
                } else {
                    // With no local rows, the full stake list is requested from the server by road
                    // id.
                    JSONObject params = new JSONObject();
                    try {
                        params.put("rId", collectTaskInfo.getrId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    PostRequest request = XHttp.post(ServerInfo.SERVER_basedata_bdstake_allListByRid).upJson(params.toString());
                    request.execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object o) {
                            // A non-JSON response emits nothing, so nothing is drawn and the
                            // dialog stays open.
                            if (JSONUtil.isJson(o.toString())) {
                                try {
                                    JSONObject resultObj = JsonUtil.toJSONObject(o);
                                    JSONArray datasJSONArray = resultObj.getJSONArray("list");
                                    List<BaseRoadStake> baseRoadStakes = new Gson().fromJson(datasJSONArray.toString(), new TypeToken<List<BaseRoadStake>>() {
                                    }.getType());

                                    DBService<BaseRoadStake> baseRoadDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
                                    try {
                                        // Deletes the road's stored stakes before inserting the
                                        // downloaded ones, so the next load finds them locally. A
                                        // SQL error still lets the downloaded list be drawn.
                                        baseRoadDBService.queryDataBySql("delete FROM base_road_stake where rId = '" + sqlValue(collectTaskInfo.getrId()) + "'", SafetyCollectMapView.this.baseRoadDBService.getDao().getRawRowMapper());
                                        baseRoadDBService.insertDatas(baseRoadStakes);
                                    } catch (SQLException throwables) {
                                        throwables.printStackTrace();
                                    }
                                    // Emitted from the HTTP callback rather than the io thread,
                                    // and delivered to the main thread by observeOn below.
                                    emitter.onNext(baseRoadStakes);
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
        }).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    List<BaseRoadStake> streamFilterStakes = ((List<BaseRoadStake>) res);
                    // The range filter is inclusive and applies only when both task stakes are
                    // set. Otherwise the whole list is drawn.
                    if (collectTaskInfo.getStartStake() != null && collectTaskInfo.getEndStake() != null) {
                        streamFilterStakes = ((List<BaseRoadStake>) res).stream().filter((e) -> e.getRsStakeValue() >= collectTaskInfo.getStartStake() && e.getRsStakeValue() <= collectTaskInfo.getEndStake()).collect(Collectors.toList());

                    }
                    drawBaseRoadLine(streamFilterStakes);

                    // The danger sections are drawn after the base line, so their polylines are
                    // added later.
                    if (showDanger) {
                        drawLastDangerRoad(collectTaskInfo, streamFilterStakes);
                    }
                });
    }

    /**
     * Draws one highlighted section and marker for each danger whose stake range contains at least
     * one of the drawn stakes. Dangers with no stakes in range are skipped.
     */
    private void drawLastDangerRoad(CollectTaskInfo collectTaskInfo, List<BaseRoadStake> streamFilterStakes) {
        List<GljSafetyDanger> gljSafetyDangers = collectTaskInfo.getGljSafetyDangers();
        if (gljSafetyDangers != null) {
            gljSafetyDangers.forEach(gljSafetyDanger -> {
                Double dStartStake = gljSafetyDanger.getdStartStake();
                Double dEndStake = gljSafetyDanger.getdEndStake();
                // The range is inclusive. For example, 1.2 to 1.5 keeps stakes 1.2, 1.3, 1.4 and
                // 1.5.
                List<BaseRoadStake> collect = streamFilterStakes.stream().filter((e) -> e.getRsStakeValue() >= dStartStake && e.getRsStakeValue() <= dEndStake).collect(Collectors.toList());
                if (CollectionUtil.isNotEmpty(collect)) {
                    drawBaseRoadLineForDangerRoad(collect, gljSafetyDanger, streamFilterStakes);
                }
            });

        }
    }

    /**
     * Draws a polyline with the danger texture over the danger's stakes and a titled marker at its
     * first stake. The camera is then fitted to the whole filtered road, not just the danger
     * section.
     */
    private void drawBaseRoadLineForDangerRoad(List<BaseRoadStake> collect, GljSafetyDanger gljSafetyDanger, List<BaseRoadStake> streamFilterStakes) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        List<Integer> colors = new ArrayList<>();
        colors.add(0);
        colors.add(2);
        colors.add(1);

        PolylineOptions mOption = new PolylineOptions();
        mOption.width(30F);
        for (int i = 0; i < collect.size(); i++) {
            BaseRoadStake roadStake = collect.get(i);
            Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + roadStake.getRsLat(), 0), StringUtils.toDouble("" + roadStake.getRsLong(), 0));
            LatLng point0 = new LatLng(gps.getWgLat(), gps.getWgLon());
            // Coordinates that convert to 0 are left out of the line so it does not jump to the
            // origin.
            if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
                mOption.add(point0);

            }
        }

        // The bounds come from every drawn road stake, so each danger redraw frames the full road.
        for (int i = 0; i < streamFilterStakes.size(); i++) {
            BaseRoadStake roadStake = streamFilterStakes.get(i);
            Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + roadStake.getRsLat(), 0), StringUtils.toDouble("" + roadStake.getRsLong(), 0));
            LatLng point0 = new LatLng(gps.getWgLat(), gps.getWgLon());
            if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
                builder.include(point0);
            }
        }

        mOption.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_ck_danger_road));
        aMap.addPolyline(mOption);

        LatLngBounds bounds = builder.build();
        // 移动地图，所有marker自适应显示。LatLngBounds与地图边缘12像素的填充区域
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 12));

        MarkerOptions markerOptions = new MarkerOptions();
        // The marker sits at the first stake in the section. collect is non-empty here because
        // drawLastDangerRoad checks it before calling.
        Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + collect.get(0).getRsLat(), 0), StringUtils.toDouble("" + collect.get(0).getRsLong(), 0));
        LatLng locstart = new LatLng(gps.getWgLat(), gps.getWgLon());
        if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
            markerOptions.position(locstart);
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_mark_blue));
            com.amap.api.maps.model.Marker addMarker = aMap.addMarker(markerOptions);
            addMarker.setPosition(locstart);
            // The title joins the start and end stake descriptions with "~", and the marker click
            // listener shows it again.
            addMarker.setTitle(gljSafetyDanger.getdStartStakeDesc()+"~"+gljSafetyDanger.getdEndStakeDesc());
            addMarker.showInfoWindow();
            // Attaching the danger lets the marker click listener recognise this marker and show
            // its info window.
            addMarker.setObject(gljSafetyDanger);
        }
    }

    /**
     * Draws the road as a textured polyline and fits the camera to it. It uses a local builder, so
     * road points never enter the shared bounds that buildBounds reads.
     */
    private void drawBaseRoadLine(List<BaseRoadStake> streamFilterStakes) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        List<Integer> colors = new ArrayList<>();
        colors.add(0);
        colors.add(2);
        colors.add(1);

        PolylineOptions mOption = new PolylineOptions();
        mOption.width(30F);
        for (int i = 0; i < streamFilterStakes.size(); i++) {
            BaseRoadStake roadStake = streamFilterStakes.get(i);
            Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + roadStake.getRsLat(), 0), StringUtils.toDouble("" + roadStake.getRsLong(), 0));
            LatLng point0 = new LatLng(gps.getWgLat(), gps.getWgLon());
            // Stakes whose converted coordinates are 0 are left out of both the line and the
            // bounds.
            if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
                mOption.add(point0);
                builder.include(point0);
            }
        }
        mOption.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_safety_map_road_1));
        aMap.addPolyline(mOption);

        LatLngBounds bounds = builder.build();
        // 移动地图，所有marker自适应显示。LatLngBounds与地图边缘12像素的填充区域
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 12));
    }

    /**
     * Places a plain marker at the task's own coordinates, skipping it when they convert to 0.
     */
    private void drawSafetyRoadPoint(CollectTaskInfo collectTaskInfo) {
        MarkerOptions markerOptions = new MarkerOptions();
        Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + collectTaskInfo.getrLat(), 0), StringUtils.toDouble("" + collectTaskInfo.getrLng(), 0));
        LatLng locstart = new LatLng(gps.getWgLat(), gps.getWgLon());

        if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
            markerOptions.position(locstart);
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_loaction_blue));
            com.amap.api.maps.model.Marker addMarker = aMap.addMarker(markerOptions);
            addMarker.setPosition(locstart);
        }
    }

    /**
     * Created when the view is constructed. It serves drawSafetyRoadLine's queries and the delete
     * that runs before downloaded stakes are saved.
     */
    DBService<BaseRoadStake> baseRoadDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);

    /**
     * Draws one polyline through the points with the given texture and adds each point to the
     * shared bounds. An empty list draws nothing.
     */
    private void drawLine(List<CheckGps> gpsMsgClients2, int customTextureId) {
        if (gpsMsgClients2.size() > 0) {
            //画点
            PolylineOptions mOption = new PolylineOptions();
            mOption.width(24.f);
            for (int i = 0; i < gpsMsgClients2.size(); i++) {
                CheckGps iotPoint = gpsMsgClients2.get(i);
                Log.e("drawline.iotPoint", iotPoint.toString());

                Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + iotPoint.getGmLat(), 0), StringUtils.toDouble("" + iotPoint.getGmLong(), 0));
                LatLng point0 = new LatLng(gps.getWgLat(), gps.getWgLon());
                // Points that convert to 0 are skipped, so a batch can produce a shorter or empty
                // line.
                if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
                    mOption.add(point0);
                    // Feeds the shared builder, so later camera fits in the load methods cover the
                    // tracks as well as the markers.
                    includeInBounds(point0);
                }
            }
            mOption.setCustomTexture(BitmapDescriptorFactory.fromResource(customTextureId));
            com.amap.api.maps.model.Polyline polLine = aMap.addPolyline(mOption);
            polLine.setVisible(true);
        }
    }


    /**
     * Fetches the full task by ctId, then draws type 11 records and, depending on the flags, types
     * 13 and 12. The loading dialog is closed in every outcome handled below.
     */
    public void loadCollectInfoFromServer(CollectTaskInfo collectTaskInfo) {
        if (collectTaskInfo == null) {
            return;
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...").create();
        tipDialog.setCanceledOnTouchOutside(true);
        tipDialog.show();

        JSONObject params = new JSONObject();
        try {
            params.put("ctId", collectTaskInfo.getCtId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest request = XHttp.post(ServerInfo.SERVER_roadcheck_safetyCollect_collectInfo).upJson(params.toString());
        request.execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object o) {
                // Only an object-shaped response is parsed; otherwise the loading dialog is only
                // closed.
                if (o.toString().startsWith("{")) {
                    try {
                        JSONObject resultObj = JsonUtil.toJSONObject(o);
                        if (resultObj.has("entity")) {
                            String jsonStr = resultObj.getJSONObject("entity").toString();
                            CollectTaskInfo collectTaskInfo_ = new Gson().fromJson(jsonStr, CollectTaskInfo.class);
                            // Type 11 is always requested. The others follow only when their flags
                            // were set beforehand, and each one schedules its own delayed drawing.
                            SafetyCollectMapView.this.loadSafetyRecordsFromServer(collectTaskInfo_, 11);
                            if (isNeed2022) {
                                SafetyCollectMapView.this.loadSafetyRecordsFromServer(collectTaskInfo_, 13);
                            }
                            if (isNeedReview) {
                                SafetyCollectMapView.this.loadSafetyRecordsFromServer(collectTaskInfo_, 12);
                            }
                            Log.d("tjl", "查询采集详情=" + collectTaskInfo_);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("tjl", "查询采集详情=" + e.getMessage());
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
                // The user sees the library's display message from the failed request.
                MyToastUtil.showShort(getContext(), "加载详情失败，" + e.getDisplayMessage());
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        });

    }

    /**
     * After 500 ms it picks the task's point and check lists for the type, draws the points as one
     * polyline per serial number, then adds the check markers and fits the camera to the shared
     * bounds.
     */
    public void loadSafetyRecordsFromServer(CollectTaskInfo collectTaskInfo, int rcmType) {
        // The delay and the null checks run on the UI thread, but mMapView is used to post the
        // task, so it must exist at call time.
        mMapView.postDelayed(() -> {
            if (collectTaskInfo == null || mMapView == null) {
                return;
            }
            final int customTextureId;
            final List<CheckGps> gpsMsgClients;
            final List<CimsRoadCheck> checkRoadList;
            // 12 reads the review lists, 11 the main lists and 13 the lists behind the getAgain
            // getters. 11 and 13 share a texture.
            if (rcmType == 12) {
                gpsMsgClients = collectTaskInfo.getReviewGpsMsgClients();
                checkRoadList = collectTaskInfo.getReviewCheckRoadList();
                customTextureId = R.drawable.icon_safety_map_track_review;
            } else if (rcmType == 11) {
                gpsMsgClients = collectTaskInfo.getGpsMsgClients();
                checkRoadList = collectTaskInfo.getCheckRoadList();
                customTextureId = R.drawable.icon_safety_map_track_2;
            } else if (rcmType == 13) {
                gpsMsgClients = collectTaskInfo.getAgainGpsMsgClients();
                checkRoadList = collectTaskInfo.getAgainCheckRoadList();
                customTextureId = R.drawable.icon_safety_map_track_2;
            } else {
                gpsMsgClients = new ArrayList<>();
                checkRoadList = new ArrayList<>();
                customTextureId = 0;
            }

            Log.d("tjl", "开始执行1");
            Observable observable1 = Observable.create(emitter -> {
                Log.d("tjl", "开始执行observable1");
                try {
                    //绘制轨迹线，根据工序批号分类
                    if (gpsMsgClients != null && gpsMsgClients.size() > 0) {
                        Log.d("tjl", "查询到总的点位数据个数=" + gpsMsgClients.size());

                        // Each serial number becomes its own polyline, so separate batches are not
                        // joined. The groups come from a map and are drawn in no fixed order.
                        Map<Long, List<CheckGps>> gpsMsgMap3 = gpsMsgClients.stream().collect(Collectors.groupingBy(CheckGps::getGmSerialNum));
                        if (gpsMsgMap3 != null && !gpsMsgMap3.isEmpty()) {
                            gpsMsgMap3.forEach((batchNo, gpsMsgClients3) -> {
                                Log.d("tjl", "批号=" + batchNo + ",点位数据=" + gpsMsgClients3.size());
                                drawLine(gpsMsgClients3, customTextureId);
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                emitter.onNext("observable1");
                emitter.onComplete();
            }).subscribeOn(Schedulers.io());
            Observable.timer(5, TimeUnit.SECONDS);
            Observable observable2 = Observable.create(emitter -> {
                Log.d("tjl", "开始执行observable2");
                try {
                    for (int i = 0; i < checkRoadList.size(); i++) {
                        CimsRoadCheck roadCheck3 = checkRoadList.get(i);
                        SafetyCollectMapView.this.addSafetyMark(roadCheck3);
                    }
                    // A null checkRoadList throws in the loop above and ends in the catch block,
                    // so no markers are added and the camera stays put.
                    if (checkRoadList != null && checkRoadList.size() > 0) {
                        LatLngBounds bounds = buildBounds();
                        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 12));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                emitter.onNext("observable2");
                emitter.onComplete();
            }).subscribeOn(Schedulers.io());
            // concatArray starts observable2 only after observable1 completes, so the markers and
            // the camera fit come after every track line.
            Observable.concatArray(observable1, observable2).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<String>) s -> {
                Log.d("tjl", "收到结果=" + s);
                TextUtils.equals("observable2", s);
            });
        }, 500);

    }

    /**
     * Same two-step drawing as loadSafetyRecordsFromServer, but it takes the lists directly,
     * always uses the normal track texture and has no delay.
     */
    public void loadSafetyRecordsAgain(List<CimsRoadCheck> checkRoadList, List<CheckGps> gpsMsgClients) {
        Log.d("tjl", "开始执行1");

        Observable observable1 = Observable.create(emitter -> {
            Log.d("tjl", "开始执行observable1");
            try {
                //绘制轨迹线，根据工序批号分类
                if (gpsMsgClients != null && gpsMsgClients.size() > 0) {
                    Log.d("tjl", "查询到总的点位数据个数=" + gpsMsgClients.size());

                    Map<Long, List<CheckGps>> gpsMsgMap3 = gpsMsgClients.stream().collect(Collectors.groupingBy(CheckGps::getGmSerialNum));
                    if (gpsMsgMap3 != null && !gpsMsgMap3.isEmpty()) {
                        gpsMsgMap3.forEach((batchNo2, gpsMsgClients3) -> {
                            Log.d("tjl", "批号=" + batchNo2 + ",点位数据=" + gpsMsgClients3.size());
                            int icon_safety_map_track_review = R.drawable.icon_safety_map_track_2;
                            drawLine(gpsMsgClients3, icon_safety_map_track_review);
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            emitter.onNext("observable1");
            emitter.onComplete();

        }).subscribeOn(Schedulers.io());

        Observable.timer(5, TimeUnit.SECONDS);

        Observable observable2 = Observable.create(emitter -> {
            Log.d("tjl", "开始执行observable2");

            try {
                for (int i = 0; i < checkRoadList.size(); i++) {
                    CimsRoadCheck roadCheck3 = checkRoadList.get(i);
                    SafetyCollectMapView.this.addSafetyMark(roadCheck3);
                }
                if (checkRoadList != null && checkRoadList.size() > 0) {
                    LatLngBounds bounds = buildBounds();
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 12));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            emitter.onNext("observable2");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());

        Observable<String> concatArray = Observable.concatArray(observable1, observable2);
        concatArray.subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe((Consumer<String>) s -> {
                });
    }

    /**
     * Same as loadSafetyRecordsAgain except that every batch is drawn with the review texture.
     */
    public void loadSafetyRecordsReview(List<CimsRoadCheck> checkRoadList, List<CheckGps> gpsMsgClients) {
        Log.d("tjl", "开始执行1");

        Observable observable1 = Observable.create(emitter -> {
            Log.d("tjl", "开始执行observable1");
            try {
                //绘制轨迹线，根据工序批号分类
                if (gpsMsgClients != null && gpsMsgClients.size() > 0) {
                    Log.d("tjl", "查询到总的点位数据个数=" + gpsMsgClients.size());

                    Map<Long, List<CheckGps>> gpsMsgMap3 = gpsMsgClients.stream().collect(Collectors.groupingBy(CheckGps::getGmSerialNum));
                    if (gpsMsgMap3 != null && !gpsMsgMap3.isEmpty()) {
                        gpsMsgMap3.forEach((batchNo2, gpsMsgClients3) -> {
                            Log.d("tjl", "批号=" + batchNo2 + ",点位数据=" + gpsMsgClients3.size());
                            int icon_safety_map_track_review = R.drawable.icon_safety_map_track_review;
                            drawLine(gpsMsgClients3, icon_safety_map_track_review);
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            emitter.onNext("observable1");
            emitter.onComplete();

        }).subscribeOn(Schedulers.io());

        Observable.timer(5, TimeUnit.SECONDS);

        Observable observable2 = Observable.create(emitter -> {
            Log.d("tjl", "开始执行observable2");

            try {
                for (int i = 0; i < checkRoadList.size(); i++) {
                    CimsRoadCheck roadCheck3 = checkRoadList.get(i);
                    SafetyCollectMapView.this.addSafetyMark(roadCheck3);
                }
                if (checkRoadList != null && checkRoadList.size() > 0) {
                    LatLngBounds bounds = buildBounds();
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 12));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            emitter.onNext("observable2");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());

        Observable<String> concatArray = Observable.concatArray(observable1, observable2);
        concatArray.subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe((Consumer<String>) s -> {
                });
    }

    /**
     * Reads the record's points and checks from the local database instead of a task object. The
     * texture follows the record's getRcmTypeInt.
     */
    public void loadSafetyRecordsFromLocal(CheckRoadMain checkRoadMainX) {
        Observable observable1 = Observable.create(emitter -> {
            try {
                // Unlike refreshGPSInfo, this query ignores the timestamp cursor and serial number
                // and takes every point for the rcmId.
                List<CheckGps> iotPoints = pointDBService.queryDataBySql("select * from check_gps where 1 = 1 "
                        + " and rcmId=" + "'" + sqlValue(checkRoadMainX.getRcmId()) + "'" + " order by tsp asc ", pointDBService.getDao().getRawRowMapper());
                if (iotPoints != null && iotPoints.size() > 0) {
                    Log.d("tjl", "查询到总的点位数据个数=" + iotPoints.size());
                    Map<Long, List<CheckGps>> gpsMsgMap3 = iotPoints.stream().collect(Collectors.groupingBy(CheckGps::getGmSerialNum));
                    if (gpsMsgMap3 != null && !gpsMsgMap3.isEmpty()) {
                        gpsMsgMap3.forEach((batchNo2, gpsMsgClients3) -> {
                            Log.d("tjl", "批号=" + batchNo2 + ",点位数据=" + gpsMsgClients3.size());
                            // Types other than 11, 12 and 13 pass texture id 0 to drawLine.
                            int lineColor = 0;
                            if (checkRoadMainX.getRcmTypeInt() == 12) {//复核
                                lineColor = R.drawable.icon_safety_map_track_review;
                            } else if (checkRoadMainX.getRcmTypeInt() == 11) {//隐患排查
                                lineColor = R.drawable.icon_safety_map_track_2;
                            } else if (checkRoadMainX.getRcmTypeInt() == 13) {//隐患排查
                                lineColor = R.drawable.icon_safety_map_track_2;
                            }
                            drawLine(gpsMsgClients3, lineColor);
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            emitter.onNext("observable1");
            emitter.onComplete();

        }).subscribeOn(Schedulers.io());

        Observable observable2 = Observable.create(emitter -> {
            try {
                // Check rows are loaded in tsp order, so markers are added in recording order.
                List<CimsRoadCheck> cimsRoadChecks = cimsRoadCheckDBService.queryDataBySql("select * from cims_road_check where 1 = 1 "
                        + " and rcmId=" + "'" + sqlValue(checkRoadMainX.getRcmId()) + "'" + " order by tsp asc ", cimsRoadCheckDBService.getDao().getRawRowMapper());
                for (int i = 0; i < cimsRoadChecks.size(); i++) {
                    CimsRoadCheck roadCheck3 = cimsRoadChecks.get(i);
                    SafetyCollectMapView.this.addSafetyMark(roadCheck3);
                }
                if (cimsRoadChecks != null && cimsRoadChecks.size() > 0) {
                    LatLngBounds bounds = buildBounds();
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 12));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            emitter.onNext("observable2");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());

        Observable<String> concatArray = Observable.concatArray(observable1, observable2);
        concatArray.subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe((Consumer<String>) s -> {
                });
    }


    /**
     * Created when the view is constructed and used only by loadSafetyRecordsFromLocal.
     */
    DBService<CimsRoadCheck> cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);

    /**
     * Adds a marker for a check at its converted coordinates and attaches the record for click
     * handling. Checks whose coordinates convert to 0 get no marker and are not added to the
     * bounds.
     */
    public void addSafetyMark(CimsRoadCheck iotPoint) {
        MarkerOptions markerOptions = new MarkerOptions();
        Log.d("tjl", iotPoint.getRcType() + "," + iotPoint.getRcLat() + "," + iotPoint.getRcLong());
        Gps gps = PositionUtil.gps84_To_Gcj02(
                StringUtils.toDouble("" + iotPoint.getRcLat(), 0),
                StringUtils.toDouble("" + iotPoint.getRcLong(), 0));
        LatLng locstart = new LatLng(gps.getWgLat(), gps.getWgLon());

        if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
            markerOptions.position(locstart);
            String rcType = iotPoint.getRcType();
            // The icon is looked up by rcType in DBCommon.safetyCollectMapSmallIcon. An unknown or
            // null type falls back to icon_safety_waz_1.
            markerOptions.icon(BitmapDescriptorFactory.fromResource(DBCommon.safetyCollectMapSmallIcon.getOrDefault(rcType, R.drawable.icon_safety_waz_1)));
            com.amap.api.maps.model.Marker addMarker = aMap.addMarker(markerOptions);
            addMarker.setPosition(locstart);
            addMarker.setObject(iotPoint);
            // Adds the marker to the shared bounds that the load methods fit the camera to after
            // adding their markers.
            includeInBounds(locstart);
        }
    }

    /**
     * Synchronised on the builder because drawLine and addSafetyMark run on io threads. The
     * builder is created in onCreate, so this must not run before it.
     */
    private void includeInBounds(LatLng latLng) {
        synchronized (builder) {
            builder.include(latLng);
        }
    }

    /**
     * Reads the bounds under the same lock as includeInBounds, so a build does not interleave with
     * an include from another thread.
     */
    private LatLngBounds buildBounds() {
        synchronized (builder) {
            return builder.build();
        }
    }

    /**
     * Setting this routes check-marker clicks here instead of through EventBus.
     */
    public void setSafetyMarkClickListener(SafetyMarkClickListener markClickListener) {
        this.safetyMarkClickListener = markClickListener;
    }

    /**
     * Same field as the public locationRefreshListener, which handGps calls through
     * refreshGPSInfo.
     */
    public void setLocationRefreshListener(LocationRefreshListener locationRefreshListener) {
        this.locationRefreshListener = locationRefreshListener;
    }
}
