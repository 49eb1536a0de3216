/*
 * Hosts an AMap TextureMapView for road pavement checks: it shows the device position, draws road
 * stake lines, recorded GPS tracks and GljRoadPavementCheckNarrow markers, and displays the
 * current stake number while tracking. The host must forward onCreate, onResume, onPause,
 * onSaveInstanceState and onDestroy, and onCreate must run before any drawing or camera call
 * because it binds the child views and obtains aMap. Fixes arrive through mRequestResultListener
 * once startPoiService is called. Each fix is matched against a cached stake list to compute the
 * current stake, and new track rows in the database are read incrementally and drawn as textured
 * polylines. Track points and markers feed a shared LatLngBounds builder that later camera fits
 * use, and background work runs on RxJava schedulers, including a three-thread pool that is
 * created on demand and shut down in onDestroy.
 */
package com.elbetra.feature.gljroadpavementcheck.view;

import android.content.Context;
import android.graphics.Bitmap;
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
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.amap.api.maps.model.BitmapDescriptorFactory.fromResource;
import static io.reactivex.Observable.concatArray;
import static io.reactivex.Observable.create;
import static io.reactivex.Observable.timer;

/**
 * 路面地图
 */
public class RoadCollectMapView extends RelativeLayout {

    /*地图对象*/
    private AMap aMap;

    /**
     * Bound from the inflated layout in onCreate; every lifecycle forwarder below dereferences it,
     * so none of them may run before onCreate.
     */
    private TextureMapView mMapView = null;

    /*实时定位按钮*/
    private FloatingActionButton mLocationBtn;

    /**
     * 实时定位按钮的可见性
     */
    private int mLocationBtnVisibility = View.VISIBLE;

    /*实时定位按钮下方的高度*/
    private View mLocationBottomView;
    /**
     * Spacer under the mileage label; setLocationBtnBottomHeight gives it the same height as the
     * location button spacer so both move together.
     */
    private View mMileageBottomView;
    /*调查里程*/
    private TextView mTxtMileage;
    /*当前桩号*/
    private TextView mTxtCurrentStake;

    /**
     * Container of the mileage text; onCreate applies mileageTextVisible to it, and after that
     * setMileageTextVisible changes it directly.
     */
    private LinearLayout mMileageLin;

    /**
     * Collection type that picks the texture for live tracks in refreshGPSInfo: "区县采集" and "市州复核"
     * each have their own drawable, and for any other value buffered batches are cleared without
     * being drawn.
     */
    private String currentRcmType = "区县采集";

    private boolean isNeed2022 = false;
    /**
     * When true, loadCollectInfoFromServer also draws the "市州复核" data after the "区县采集" data.
     */
    private boolean isNeedReview = false;

    /**
     * 是否是小模式
     */
    private boolean isSmallViewShow = false;

    private Context context;
    /*创建一个外部可以访问的弱引用*/
    private WeakReference<BaseQMUIFragment> baseXpageFragmentWeakReference;
    /**
     * 里程文本是否可见
     */
    private int mileageTextVisible = View.GONE;

    /*视图中心点*/
    private LatLng lastLatLng = null;
    /*标注*/
    private Marker startMarker;

    /**
     * Shared bounds accumulator: drawLine and addSafetyMark add every point they plot, and the
     * server and damage loaders fit the camera to everything collected so far, not only to their
     * own load. Only onCreate replaces it.
     */
    private LatLngBounds.Builder builder;

    /*点击事件*/
    private SafetyMarkClickListener safetyMarkClickListener;

    /**
     * 定位刷新监听
     */
    public LocationRefreshListener locationRefreshListener;

    /**
     * Receives the GljRoadPavementCheckNarrow attached to a tapped marker; addSafetyMark is what
     * attaches that tag.
     */
    public interface SafetyMarkClickListener {
        void doMarkClick(GljRoadPavementCheckNarrow gljSafetyDanger);
    }

    /**
     * 选取到第一个自己经纬度
     */
    public interface OnFirstLocationListener {
        /**
         * Called from handGps in single-fix mode, only when both coordinates are positive, after
         * the camera has been moved to the fix.
         */
        void doFirstLocation();
    }

    /**
     * 定位刷新
     */
    public interface LocationRefreshListener {
        /**
         * Called from refreshGPSInfo on each location update with the values held in Constants,
         * before any track drawing and even when no check record is set.
         */
        void doLocationRefresh(double lastLat, double lastLon, String lastAddress);
    }

    /**
     * Loading dialog shared by drawSafetyRoadLine and loadCollectInfoFromServer; a new load
     * dismisses any dialog still showing before replacing it.
     */
    private QMUITipDialog tipDialog;


    /**
     * All three constructors keep the context and inflate the layout; child views are not looked
     * up until onCreate.
     */
    public RoadCollectMapView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public RoadCollectMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public RoadCollectMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView(context);
    }

    /**
     * Inflating with attachToRoot true makes the layout's children children of this
     * RelativeLayout, which is why findViewById on this view finds them in onCreate.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_road_collect_map_view, this, true);
    }

    /**
     * The host calls this with its savedInstanceState before any method that touches the map or
     * child views. It binds the views, forwards onCreate to the map view, sets up the location
     * layer and listeners, starts the initial camera move, and applies the custom style.
     */
    public void onCreate(Bundle savedInstanceState) {
        mMapView = (TextureMapView) findViewById(R.id.safety_collect_map_view_TextureMapView);
        mLocationBtn = (FloatingActionButton) findViewById(R.id.safety_collect_map_view_location_btn);
        // -1 acts as a sentinel that keeps the layout's own visibility; any other value, such as
        // one stored by setLocationBtnVisibility before onCreate, is applied now.
        if (mLocationBtnVisibility != -1) {
            //设置实时按钮的可见性
            mLocationBtn.setVisibility(mLocationBtnVisibility);
        }

        mLocationBottomView = findViewById(R.id.safety_collect_map_view_location_bottom_view);
        mMileageBottomView = findViewById(R.id.safety_collect_map_view_mileage_bottom_view);

        mTxtMileage = findViewById(R.id.safety_collect_map_view_collect_length_txt);
        mTxtCurrentStake = findViewById(R.id.safety_collect_map_view_current_stake_txt);

        mMileageLin = findViewById(R.id.safety_collect_map_view_collect_length_lin);

        // The map view must receive onCreate before its map is used; the null check keeps an
        // existing map object if onCreate is called again.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        // A fresh builder here discards bounds gathered by any earlier drawing.
        builder = new LatLngBounds.Builder();

        //初始化定位
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The location layer refreshes every 2000 ms.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(5);
        myLocationStyle.showMyLocation(true);

        // The decoded bitmap replaces the SDK's default icon for the device position.
        Bitmap bm = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_now_location1);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromBitmap(bm));

        aMap.setMyLocationStyle(myLocationStyle);
        // Enables the map's own location layer with the style above; the fixes that drive stake
        // matching and track drawing come separately through mRequestResultListener.
        aMap.setMyLocationEnabled(true);
        //初始化地图控制器对象
        UiSettings mUiSettings = aMap.getUiSettings();
        //隐藏系统自带定位按钮，使用自定义定位按钮
        mUiSettings.setMyLocationButtonEnabled(false);
        //禁止手势旋转
        mUiSettings.setRotateGesturesEnabled(false);
        // With rotation and tilt disabled the map stays flat and unrotated, so the vertical
        // screen-pixel scrolls in moveToCD and moveLastLatLngTopCenter always move along the
        // screen's vertical axis.
        mUiSettings.setTiltGesturesEnabled(false);

        // Dispatches on the object attached to the tapped marker. GljRoadPavementCheckNarrow tags
        // go to safetyMarkClickListener, and GljSafetyDanger tags (set by
        // drawBaseRoadLineForDangerRoad) open their title info window. Other tags, such as the
        // GljRoadPavementCheckGps on startMarker, cause no action.
        aMap.setOnMarkerClickListener(marker -> {
            Object tag = marker.getObject();
            Log.d("tjl", "mark点击事件" + tag);
            if (tag instanceof GljRoadPavementCheckNarrow) {
                GljRoadPavementCheckNarrow gljSafetyDanger = (GljRoadPavementCheckNarrow) tag;
                if (safetyMarkClickListener != null) {
                    safetyMarkClickListener.doMarkClick(gljSafetyDanger);
                }
            }

            if (tag instanceof GljSafetyDanger) {
                GljSafetyDanger gljSafetyDanger = (GljSafetyDanger) tag;
                marker.showInfoWindow();
            }
            // Returning true consumes the tap, so the SDK skips its default marker handling and
            // only the branches above run.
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

        // Polyline taps are only logged.
        aMap.setOnPolylineClickListener(polyline -> {
            Log.d("tjl", "线路点击:" + polyline.getId());
        });

        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
            }
        });
        // Places the camera at the fixed default point before any fix has arrived.
        moveToCD();
        //跳转定位位置
        mLocationBtn.setOnClickListener(v -> {
            // Prefers the latest fix delivered to mRequestResultListener and falls back to
            // Constants.NowWgLat/NowWgLon; if either coordinate is 0 or below, as before any fix,
            // the tap does nothing.
            double lat = Constants.NowWgLat;
            double lon = Constants.NowWgLon;
            if (currentGps != null) {
                lat = currentGps.getWgLat();
                lon = currentGps.getWgLon();
            }
            if (lat <= 0 || lon <= 0) {
                return;
            }
            // The fix is passed through PositionUtil.gps84_To_Gcj02 before use on the map, then
            // its latitude is shifted by a small fixed offset and the camera zooms to level 18.
            Gps gcj02 = PositionUtil.gps84_To_Gcj02(lat, lon);
            LatLng newLatLng = new LatLng(gcj02.getWgLat() + -0.00011801719665527344, gcj02.getWgLon());
            moveCameraCenter(newLatLng, 18);
        });
        // After the custom style is applied, the mileage container takes the visibility stored
        // before onCreate.
        setCustomMapStyle();
        //设置里程是否显示
        mMileageLin.setVisibility(mileageTextVisible);
    }

    /**
     * 设置自定义地图
     */
    public void setCustomMapStyle() {
        // Each call deletes both style files in Constants.APP_DATA_BACK_UP_DIR and copies them
        // again from the assets, so the copies always match the packaged assets, then points
        // CustomMapStyleOptions at them. Any exception, such as a missing directory, is printed
        // and the map keeps its current style.
        try {
            String filePath = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File tempData = new File(filePath + File.separator + "style_1.data");
            if (tempData.exists()) {
                tempData.delete();
            }
            tempData.createNewFile();
            MyFileUtils.CopyAssets(getContext(), "style_1.data", tempData.getAbsolutePath());


            String extraFilePath = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File tempExtraFileData = new File(extraFilePath + File.separator + "style_extra_1.data");
            if (tempExtraFileData.exists()) {
                tempExtraFileData.delete();
            }
            tempExtraFileData.createNewFile();
            MyFileUtils.CopyAssets(getContext(), "style_extra_1.data", tempExtraFileData.getAbsolutePath());

            CustomMapStyleOptions mapStyleOptions = new CustomMapStyleOptions()
                    .setEnable(true)
                    .setStyleDataPath(filePath + File.separator + "style_1.data")
                    .setStyleExtraPath(extraFilePath + File.separator + "style_extra_1.data");
            // Uses aMap, so this only works after onCreate.
            aMap.setCustomMapStyle(mapStyleOptions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setNeed2022(boolean need2022) {
        isNeed2022 = need2022;
    }

    public void setNeedReview(boolean needReview) {
        isNeedReview = needReview;
    }

    public void setCurrentRcmType(String currentRcmType) {
        this.currentRcmType = currentRcmType;
    }

    /**
     * Read when the first camera animation from moveToCD finishes, so it should be set before
     * onCreate for the initial quarter-screen scroll to be skipped.
     */
    public void setSmallViewShow(boolean smallViewShow) {
        isSmallViewShow = smallViewShow;
    }

    /**
     * 设置实时按钮的可见性
     *
     * @param visibility
     */
    public void setLocationBtnVisibility(int visibility) {
        // Before onCreate the button does not exist yet, so the value is kept for onCreate to
        // apply; afterwards it takes effect at once.
        if (mLocationBtn != null) {
            mLocationBtn.setVisibility(visibility);
        } else {
            mLocationBtnVisibility = visibility;
        }
    }

    /**
     * 设置定位按钮下方的高度
     */
    public void setLocationBtnBottomHeight(int height) {
        // Reads views bound in onCreate, so it must be called after onCreate. Both spacers get the
        // same pixel height so the location button and the mileage label stay level.
        ViewGroup.LayoutParams layoutParams = mLocationBottomView.getLayoutParams();
        layoutParams.height = height;
        mLocationBottomView.setLayoutParams(layoutParams);
        //里程标签也设置一下
        ViewGroup.LayoutParams mileageParams = mMileageBottomView.getLayoutParams();
        mileageParams.height = height;
        mMileageBottomView.setLayoutParams(mileageParams);
    }

    public void setMileageTextVisible(int visible) {
        // The value is stored even when the view already exists, so a later onCreate applies it
        // again.
        if (mMileageLin != null) {
            mMileageLin.setVisibility(visible);
        }
        this.mileageTextVisible = visible;
    }

    public void setMileageLength(double mileageLength) {
        // Before onCreate the text view is null and the value is dropped;
        // NumberUtilX.getDistanceKMOrM chooses the displayed unit.
        if (mTxtMileage != null) {
            String distanceKMOrM = NumberUtilX.getDistanceKMOrM(mileageLength);
            mTxtMileage.setText(distanceKMOrM);
        }
    }

    // 生命周期管理方法
    public void onDestroy() {
        // Shuts down the pool used by matchStake and refreshGPSInfo; clearing both fields means a
        // later fix would make either method build a new pool.
        if (schedulerExecutor != null) {
            schedulerExecutor.shutdown();
            schedulerExecutor = null;
            scheduler = null;
        }
        mMapView.onDestroy();
    }

    /**
     * The map view needs these lifecycle calls forwarded from the host.
     */
    public void onResume() {
        mMapView.onResume();
    }

    public void onPause() {
        mMapView.onPause();
    }

    public void onSaveInstanceState(Bundle bundle) {
        mMapView.onSaveInstanceState(bundle);
    }

    /*解决滑动冲突*/
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the parent is asked not to intercept, so scrolling containers leave drags
        // to the map; ACTION_UP gives control back. Other actions pass through unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(ev);
    }

    //地图视图统一控制
    public void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        // Fixed 500 ms animation, used by every moveCameraCenter overload that takes no duration.
        aMap.animateCamera(update, 500, callback);
    }

    //地图视图统一控制
    public void changeCamera(CameraUpdate update, long duration, AMap.CancelableCallback callback) {
        // A duration of 0 or below selects the animateCamera overload without a duration, which
        // animates with the SDK's default length rather than jumping.
        if (duration <= 0) {
            aMap.animateCamera(update, callback);
        } else {
            aMap.animateCamera(update, duration, callback);
        }

    }

    /**
     * 移动到指定位置
     */
    public void moveCameraCenter(LatLng latLng) {
        // Keeps the current zoom and only changes the centre.
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, aMap.getCameraPosition().zoom)), null);
    }

    public void moveCameraCenter(LatLng latLng, float zoom, AMap.CancelableCallback callback) {
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom)), callback);
    }

    public void moveCameraCenter(LatLng latLng, float zoom, long duration, AMap.CancelableCallback callback) {
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom)), duration, callback);
    }

    public void moveCameraCenter(LatLng latLng, float zoom) {
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom)), null);
    }

    /**
     * Centres on the same fixed point as moveToCD at the given zoom, without the follow-up scroll.
     */
    public void moveToChengDu(int zoom) {
        LatLng chengduLatLng = new LatLng(30.6798D, 104.0648D);
        moveCameraCenter(chengduLatLng, zoom);
    }

    private void moveToCD() {
        // Recentres on the fixed default point at the current zoom. When that animation finishes,
        // and after a further 10 ms, the camera is scrolled by a quarter of the screen height over
        // 20 ms unless isSmallViewShow is set, for example 600 px on a 2400 px tall screen. A
        // cancelled animation skips the scroll.
        float zoom = aMap.getCameraPosition().zoom;
        LatLng chengduLatLng = new LatLng(30.6798D, 104.0648D);
        moveCameraCenter(chengduLatLng, zoom, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                new Handler().postDelayed(() -> {
                    if (!isSmallViewShow) {
                        //往上移动1/4动画
                        int ScrollY = (int) (ScreenUtils.getScreenHeight() * 0.25f);
                        int dis150 = PxUtil.dip2px(getContext(), 150);
                        aMap.animateCamera(CameraUpdateFactory.scrollBy(0f, ScrollY), 20, null);
                    }
                }, 10);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public void moveLastLatLngCenter() {
        // Does nothing while lastLatLng is null.
        if (lastLatLng == null) {
            return;
        }
        float zoom = aMap.getCameraPosition().zoom;
        moveCameraCenter(lastLatLng, zoom);
    }

    /**
     * 移动到顶部位置
     */
    public void moveLastLatLngTopCenter() {
        if (lastLatLng == null) {
            return;
        }
        float zoom = aMap.getCameraPosition().zoom;
        // Duration 0 makes changeCamera use the default-length animation. Once it finishes, the
        // callback waits 100 ms and scrolls by a quarter of the screen height over 500 ms.
        moveCameraCenter(lastLatLng, zoom, 0, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                new Handler().postDelayed(() -> {
                    //往上移动1/4动画
                    int ScrollY = (int) (ScreenUtils.getScreenHeight() * 0.25f);
                    int dis150 = PxUtil.dip2px(getContext(), 150);
                    aMap.animateCamera(CameraUpdateFactory.scrollBy(0f, ScrollY), 500, null);

                }, 100);
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /******************************** 实时定位工具类业务逻辑 ********************************/
    public void requesNowPostion(BaseQMUIFragment baseXpageFragment) {
        // Single-fix mode: handGps handles the first fix and then stops the service.
        startPoiService(baseXpageFragment, true);
    }

    public void setBaseXpageFragmentWeakReference(BaseQMUIFragment baseXpageFragment) {
        // Lets handGps stop the service later without this view keeping the fragment alive.
        baseXpageFragmentWeakReference = new WeakReference<>(baseXpageFragment);
    }

    /**
     * 这是关键xpage
     */
    public void startPoiService(BaseQMUIFragment baseXpageFragment) {
        startPoiService(baseXpageFragment, false);
    }

    /**
     * 启动定位业务
     */
    private boolean onlyFirstPoint = false;
    private boolean isStartPoiService = false;

    /**
     * The mode flag and the fragment reference are replaced even when the service is already
     * running, so a second call switches a running session between single-fix and continuous
     * handling and only shows the toast.
     */
    public void startPoiService(BaseQMUIFragment baseXpageFragment, boolean onlyFirstPoint) {
        this.onlyFirstPoint = onlyFirstPoint;
        /************* 启动定位服务 *************/
        //创建弱引用
        baseXpageFragmentWeakReference = new WeakReference<>(baseXpageFragment);
        //启动定位流程
        if (!isStartPoiService) {
            // The fragment owns the location service; mRequestResultListener is how fixes reach
            // this view.
            baseXpageFragment.startPoiServiceXXX(mRequestResultListener);
            isStartPoiService = true;
        } else {
            MyToastUtil.showShort(getContext(), "定位服务已启动");
        }

    }

    /**
     * 这是关键xpage
     */
    public void stopPoiService(BaseQMUIFragment baseXpageFragment) {
        // The flag is cleared even if nothing was running, so the next startPoiService starts the
        // service again.
        if (isStartPoiService) {
            //停止定位服务
            baseXpageFragment.stopPoiServiceXXX(mRequestResultListener);
        }
        isStartPoiService = false;
    }


    /**
     * Last matched stake in kilometres, rounded to 4 decimals, and 0 until matchStake first
     * succeeds; a pool thread writes it and the UI thread reads it.
     */
    private double currentStake;

    public double getCurrentStake() {
        return currentStake;
    }

    public Double getFirstStake() {
        return firstStake;
    }

    /************************************ 实时刷新当前桩号开始 **************************************/
    List<BaseRoadStake> baseRoadStakesCache = new ArrayList<>();
    /**
     * Guards baseRoadStakesCache and currentRoadId between matchStake on pool threads and
     * drawSafetyRoadLine, so changing the road cannot clear the cache in the middle of a match.
     */
    private final Object Locker = new Object();
    /**
     * Pool-backed scheduler shared by matchStake and refreshGPSInfo; whichever needs it first
     * creates it with three threads.
     */
    private Scheduler scheduler;
    private ExecutorService schedulerExecutor;
    /**
     * Set by the first successful match and not reset anywhere in this view.
     */
    private Double firstStake = null;

    /**
     * Runs on the pool for each fix. Under Locker it loads the stakes of currentRoadId if the
     * cache is empty, keeps those within 0.02 degrees of the fix, sorts them by distance, and
     * projects the fix onto the segment between the nearest stake and the nearest stake with a
     * different value. The result updates currentStake and the stake text; when fewer than two
     * distinct stake values lie nearby, nothing is emitted and the text keeps its last value.
     */
    private void matchStake(Gps gps) {
        if (scheduler == null) {
            schedulerExecutor = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(schedulerExecutor);
        }
        Observable.create((ObservableEmitter<String> e) -> {
            synchronized (Locker) {
                // An empty cache means a new road or an earlier load that found nothing, so the
                // query is repeated on every fix until stakes exist. Rows without parsed
                // coordinates are dropped because the filter and distance code below unbox them.
                if (baseRoadStakesCache.isEmpty()) {
                    DBService<BaseRoadStake> dataBase =
                            ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
                    try {
                        List<BaseRoadStake> list = dataBase.queryByColumn("rId", currentRoadId);
                        List<BaseRoadStake> newlist = list.stream().filter(baseRoadStake -> baseRoadStake.getRsLongDouble() != null
                                && baseRoadStake.getRsLatDouble() != null).collect(Collectors.toList());
                        baseRoadStakesCache.addAll(newlist);
                    } catch (SQLException exception) {
                        exception.printStackTrace();
                    }
                }
                // Writes the fix into every cached stake so that getDis, which only receives the
                // stake, can measure from it; since this changes shared objects, the sort has to
                // stay inside the lock.
                for (BaseRoadStake stake : baseRoadStakesCache) {
                    stake.setRcLat(gps.getWgLat());
                    stake.setRcLong(gps.getWgLon());
                }
                List<BaseRoadStake> collect = baseRoadStakesCache.stream().filter(baseRoadStake ->
                        {
                            double rsLongDouble = baseRoadStake.getRsLongDouble();
                            double rsLatDouble = baseRoadStake.getRsLatDouble();
                            double temLat = gps.getWgLat();
                            double temLon = gps.getWgLon();
                            // A ±0.02 degree box, about 2.2 km in latitude, keeps the distance
                            // sort small; if no stake falls in the box, nothing is emitted.
                            if ((Math.abs(temLat - rsLatDouble) <= 0.02) && (Math.abs(temLon - rsLongDouble) <= 0.02)) {
                                return true;
                            }
                            return false;
                        }
                ).collect(Collectors.toList());
                //距离当前点位由近至远排序
                Collections.sort(collect, new Comparator<BaseRoadStake>() {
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
                //去除重复桩号，相隔最近的两个桩号计算
                BaseRoadStake stakeA = null;
                BaseRoadStake stakeB = null;
                // stakeA is the nearest stake. stakeB is the nearest later stake whose rsStake
                // differs as a float, so extra rows with A's value (for example two rows at 12.3)
                // are skipped.
                for (int i = 0; i < collect.size(); i++) {
                    if (stakeA == null) {
                        stakeA = collect.get(i);
                    }
                    if (i > 0 && stakeB == null) {
                        if (collect.get(i).getRsStake().floatValue() != stakeA.getRsStake().floatValue()) {
                            stakeB = collect.get(i);
                        }
                    }
                }
                if (stakeA != null && stakeB != null) {
                    BaseRoadStake headerStake = null;
                    BaseRoadStake lastStake = null;
                    // Orders the pair by stake value so headerStake has the lower mileage; equal
                    // values cannot reach this point.
                    if (stakeA.getRsStake() <= stakeB.getRsStake()) {
                        headerStake = stakeA;
                        lastStake = stakeB;
                    } else {
                        headerStake = stakeB;
                        lastStake = stakeA;
                    }
                    //headerStake,lastStake,gps
                    int degree = getDegree(headerStake.getRsLongDouble(), headerStake.getRsLatDouble(),
                            lastStake.getRsLongDouble(), lastStake.getRsLatDouble(),
                            gps.getWgLon(), gps.getWgLat());
                    // degree is the angle at headerStake between the direction to lastStake and
                    // the direction to the fix, and degree1 is the same angle at lastStake. If
                    // both are below 90, the fix projects between the two stakes.
                    int degree1 = getDegree(lastStake.getRsLongDouble(), lastStake.getRsLatDouble(), headerStake.getRsLongDouble(),
                            headerStake.getRsLatDouble(), gps.getWgLon(), gps.getWgLat());

                    // angle1 and angle2 hold distances in metres, not angles, from the fix to
                    // headerStake and to lastStake.
                    double angle1 = AMapUtils.calculateLineDistance(new LatLng(gps.getWgLat(), gps.getWgLon()), new LatLng(headerStake.getRsLatDouble(), headerStake.getRsLongDouble()));
                    double angle2 = AMapUtils.calculateLineDistance(new LatLng(gps.getWgLat(), gps.getWgLon()), new LatLng(lastStake.getRsLatDouble(), lastStake.getRsLongDouble()));
                    double a = AMapUtils.calculateLineDistance(new LatLng(headerStake.getRsLatDouble(), headerStake.getRsLongDouble()),
                            new LatLng(lastStake.getRsLatDouble(), lastStake.getRsLongDouble()));
                    double realDis = 0;
                    // Example: with headerStake 1.000 and lastStake 1.100, a fix 40 m from
                    // headerStake at degree 30 gives cos 30° × 40 ≈ 34.64 m, plus 1000 m, which is
                    // 1034.64 m and becomes 1.0346 after rounding.
                    if (degree < 90 && degree1 < 90) {
                        // 余弦定理：投影距离 + 起点桩号
                        realDis = Math.cos(Math.toRadians(degree)) * angle1 + headerStake.getRsStake() * 1000;
                    } else if (degree > 90) {
                        // An obtuse angle at headerStake places the fix beyond the lower stake, so
                        // its projection from lastStake is subtracted from lastStake's metres. For
                        // example, lastStake 1.100 with degree1 10° and 120 m gives 1100 − 118.18
                        // = 981.82 m.
                        realDis = lastStake.getRsStake() * 1000 - Math.cos(Math.toRadians(degree1)) * angle2;
                    } else if (degree1 <= 90) {
                        // Reached when one angle is exactly 90 after truncation and the other is
                        // at most 90; the fix is then snapped to the stake where the right angle
                        // lies.
                        if (degree == 90) {
                            realDis = headerStake.getRsStake() * 1000;
                        } else if (degree1 == 90) {
                            realDis = lastStake.getRsStake() * 1000;
                        }
                    } else {
                        // 余弦定理：投影距离 + 起点桩号
                        realDis = Math.cos(Math.toRadians(degree)) * angle1 + headerStake.getRsStake() * 1000;
                    }
                    // Metres become kilometres with four decimals. The last else branch above
                    // (degree at most 90, degree1 over 90, so the fix is past lastStake) extends
                    // the projection from headerStake beyond lastStake's value.
                    Double aDouble = Double.valueOf(NumberUtil.div(realDis, 1000.0F));
                    BigDecimal bigDecimal = NumberUtil.round(aDouble, 4);
                    double realStake = bigDecimal.doubleValue();
                    currentStake = realStake;
                    // Only the first successful match during this view's life sets firstStake.
                    if (firstStake == null) {
                        firstStake = currentStake;
                    }
                    e.onNext("扫描wifi结束");
                }
            }
        }).subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Runs on the main thread and formats the field's value at delivery time with
                    // Stake2FloatUtils.DoubleToMilestoneNo.
                    mTxtCurrentStake.setText(Stake2FloatUtils.DoubleToMilestoneNo(currentStake));
                });
    }

    /**
     * 桩号与当前定位的距离
     */
    private int getDis(BaseRoadStake stake) {
        // Distance from the stake to the fix that matchStake wrote into rcLat/rcLong, multiplied
        // by 1000 and truncated to int, so the comparator works in millimetres. Inside the 0.02
        // degree box this stays far below the int range, and a missing stake coordinate counts as
        // 0.
        double lat = stake.getRsLatDouble() != null ? stake.getRsLatDouble() : 0;
        double lon = stake.getRsLongDouble() != null ? stake.getRsLongDouble() : 0;
        double rcLat = stake.getRcLat();
        double rcLong = stake.getRcLong();
        return (int) (AMapUtils.calculateLineDistance(new LatLng(lat, lon), new LatLng(rcLat, rcLong)) * 1000);
    }

    /**
     * Angle at the first point, in whole degrees, between the vector to the second point and the
     * vector to the GPS point, treating longitude and latitude differences as plane coordinates.
     * Example: header (0,0), last (1,0) and GPS (1,1) give cos = 1/√2, so 45°. The cast truncates,
     * and a zero-length vector yields NaN, which the int cast turns into 0.
     */
    private int getDegree(double headerStakeLon, double headerStakeLat, double lastStakeLon, double lastStakeLat, double gpsLon, double gpsLat) {
        // 0-1 X轴距离
        double degree = lastStakeLon - headerStakeLon;
        // 0-2 X轴距离
        double degree1 = gpsLon - headerStakeLon;
        // 0-1 Y轴距离
        double degree2 = lastStakeLat - headerStakeLat;
        // 0-2 Y轴距离
        double degree3 = gpsLat - headerStakeLat;
        // 角度公式cos值
        double degreeCOS = (degree * degree1 + degree2 * degree3) / (Math.sqrt((Math.abs(degree * degree) + Math.abs(degree2 * degree2)) * (Math.abs(degree1 * degree1) + Math.abs(degree3 * degree3))));
        // 根据cos值算出角度 360 / 2PI
        return (int) (Math.acos(degreeCOS) * 180 / Math.PI);
    }


    /************************************ 实时刷新当前桩号结束 **************************************/

    //实时定位监听器
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        // For each fix, the fix is stored for the location button, a stake match is queued on the
        // pool, and handGps is posted to the UI thread; handGps itself reads Constants rather than
        // this gps object.
        @Override
        public void onGpsLatLngNotify(Gps gps) {
            currentGps = gps;
            matchStake(gps);
            if (mMapView != null) {
                mMapView.post(() -> handGps());
            }
        }

        @Override
        public void onRequestResult(MilestoneInfo milestoneInfo) {
        }

        @Override
        public void onGpsEnabled(boolean off) {

        }

        // Returns true without using the description.
        @Override
        public boolean onEnableGps(String locationDescribe) {
            return true;
        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {
        }

        @Override
        public void refreshNotice(String notice) {

        }
    };

    /**
     * Latest fix from the location service, null until one arrives; the location button reads it.
     */
    private Gps currentGps;

    /**
     * 设置路面检查任务信息
     *
     * @param gljRoadPavementCheckRecordmain
     */
    public void setCheckRoadMain(GljRoadPavementCheckRecord gljRoadPavementCheckRecordmain) {
        // A non-null record makes refreshGPSInfo draw new track rows for its recordId; with null,
        // updates only reach the location listener.
        this.checkRoadMainX = gljRoadPavementCheckRecordmain;
    }


    /**
     * Track table access used both by the live refresh and by loadSafetyRecordsFromLocal.
     */
    private DBService<GljRoadPavementCheckGps> pointDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckGps.class);

    /**
     * Highest tsp read so far; the next query only returns rows at or after it.
     */
    private long gpsMaxTsp = 0L;
    /**
     * Buffer of rows not yet drawn; it is drawn and cleared once it holds three or more.
     */
    private List<GljRoadPavementCheckGps> pointList = new ArrayList<>();
    private GljRoadPavementCheckRecord checkRoadMainX;

    /*首次定位回调*/
    private OnFirstLocationListener locationListener;

    public void setLocationListener(OnFirstLocationListener locationListener) {
        this.locationListener = locationListener;
    }

    /**
     * 定位回调
     *
     * @return
     */
    private boolean handGps() {
        // Single-fix mode uses Constants.GljNowLat/GljNowLong. If either value is 0 or below, the
        // camera moves to the default point; otherwise it recentres on the fix and the
        // first-location listener fires. In both cases the service is then stopped, so only one
        // fix is handled.
        if (onlyFirstPoint) {
            Log.d("tjl", "onlyFirstPoint定位结果回调=");
            double finalLat = Constants.GljNowLat;
            double finalLon = Constants.GljNowLong;
            Gps point = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + finalLat, 0), StringUtils.toDouble("" + finalLon, 0));
            double[] wgs84 = new double[]{point.getWgLat(), point.getWgLon()};
            LatLng latLng = new LatLng(wgs84[0], wgs84[1]);
            if (finalLat <= 0 || finalLon <= 0) {
                //移动到成都
                moveToCD();
            } else {
                moveCameraCenter(latLng);
                if (locationListener != null) {
                    locationListener.doFirstLocation();
                }
            }
            if (baseXpageFragmentWeakReference != null) {
                stopPoiService(baseXpageFragmentWeakReference.get());
            }
            return false;
        }
        double finalLat = Constants.GljNowLat;
        double finalLon = Constants.GljNowLong;
        String lan = "jd=" + finalLat;

        String lon = "wd=" + finalLon;
        String address = Constants.NowLocation;
        // The mileage comes from MilestoneMonitorService.checkRoadMainDistance, not from this
        // view's own state.
        if (mTxtMileage != null) {
            // 设置里程

            String distanceKMOrM = NumberUtilX.getDistanceKMOrM(MilestoneMonitorService.checkRoadMainDistance);
            mTxtMileage.setText(distanceKMOrM);

        }
        refreshGPSInfo(checkRoadMainX, finalLat, finalLon, address);

        return false;
    }

    /**
     * 刷新gps信息
     */
    public void refreshGPSInfo(GljRoadPavementCheckRecord checkRoadMain, double finalLat, double finalLon, String address) {
        // The listener is notified first, and on the UI thread when called from handGps, even when
        // no record is set.
        if (locationRefreshListener != null) {
            locationRefreshListener.doLocationRefresh(finalLat, finalLon, address);
        }
        if (checkRoadMain == null) {
            return;
        }
        // Same on-demand pool as in matchStake.
        if (scheduler == null) {
            schedulerExecutor = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(schedulerExecutor);
        }
        Observable.create((ObservableEmitter<String> e) -> {
            //异步读取点位线路
            List<GljRoadPavementCheckGps> location;
            try {
              // Locking pointList means only one pass at a time reads from gpsMaxTsp, appends rows
              // and drains the buffer, since fixes can queue several passes on the three-thread
              // pool.
              synchronized (pointList) {
                // Rows are limited to this device's serial number and the record's id and arrive
                // oldest first. Because the bound is >=, the row at the previous maximum tsp is
                // read and buffered again, so the next drawn batch starts where the previous one
                // ended.
                String sql = "select * from glj_road_pavement_check_gps where 1 = 1 " +
                        " and tsp >=" + gpsMaxTsp +
                        " and gmSerialNum =" + Constants.getIpSerialNum() +
                        " and fid = ?" +
                        " order by tsp asc ";
                location = pointDBService.getDao().queryRaw(sql, pointDBService.getDao().getRawRowMapper(),
                        String.valueOf(checkRoadMain.getRecordId())).getResults();
                for (int i = 0; i < location.size(); i++) {
                    try {
                        GljRoadPavementCheckGps myGps = location.get(i);
                        gpsMaxTsp = myGps.getTsp();
                        // The first row read places startMarker and moves the camera to it at zoom
                        // 18; later rows leave the marker where it is.
                        if (startMarker == null) {
                            MarkerOptions m1 = new MarkerOptions();
                            Gps gcj = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + myGps.getLat(), 0), StringUtils.toDouble("" + myGps.getLon(), 0));
                            double[] wgs84 = new double[]{gcj.getWgLat(), gcj.getWgLon()};
                            LatLng latLng = new LatLng(wgs84[0], wgs84[1]);
                            moveCameraCenter(latLng, 18);
                            if (gcj.getWgLat() != 0 && gcj.getWgLon() != 0) {
                                m1.position(latLng);
                                m1.icon(fromResource(R.drawable.trace_start_loc));
                                startMarker = aMap.addMarker(m1);
                                startMarker.setPosition(latLng);
                                startMarker.setObject(myGps);
                            }
                        }
                        pointList.add(myGps);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                // A batch is drawn only once it has three or more points. The copy lets the buffer
                // be cleared before drawing, and for a collection type other than the two listed
                // the copy is dropped without drawing.
                if (pointList.size() >= 3) {
                    ArrayList<GljRoadPavementCheckGps> points = new ArrayList<>();
                    points.addAll(pointList);
                    pointList.clear();
                    // 根据不同的采集类型 设置不同画线模式
                    if (StrUtil.equals(currentRcmType, "区县采集")) {
                        drawLine(points, R.drawable.icon_safety_map_track_2);
                    } else if (StrUtil.equals(currentRcmType, "市州复核")) {
                        drawLine(points, R.drawable.icon_safety_map_track_review);
                    }
                }
              }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            e.onNext("扫描wifi结束");
        }).subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                        }
                );
    }


    /**
     * Road whose stakes fill baseRoadStakesCache; it is written under Locker.
     */
    private String currentRoadId;
    DBService<BaseRoadStake> baseRoadDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
    DBService<CimsRoadCheck> cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);

    /**
     * 画路线
     */
    public void drawSafetyRoadLine(String rid, BigDecimal start, BigDecimal end) {
        // An empty rid draws nothing and leaves both the stake cache and currentRoadId unchanged.
        if (StrUtil.isEmpty(rid)) {
            return;
        }
        // matchStake loads its stake cache from this id whenever its cache is empty; a new road
        // empties it.
        synchronized (Locker) {
            if (!StrUtil.equals(currentRoadId, rid)) {
                baseRoadStakesCache.clear();
            }
            currentRoadId = rid;
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        // The dialog can be closed by touching outside it, which also covers loads that never
        // deliver a list.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.setCanceledOnTouchOutside(true);
        tipDialog.show();
        Observable.create((ObservableEmitter<List<BaseRoadStake>> e) -> {
            try {
                // Stakes are stored per direction (rsIsup 1 and 0), each list sorted by rsStake.
                // The longer list draws the road and a tie goes to rsIsup 0; for example, 120 rows
                // against 118 picks the list of 120.
                List<BaseRoadStake> baseRoadStakes = baseRoadDBService.getDao().queryRaw("SELECT * FROM base_road_stake where rId = ? and rsIsup = 1" + " ORDER BY rsStake ASC", baseRoadDBService.getDao().getRawRowMapper(), rid).getResults();
                List<BaseRoadStake> baseRoadStakes1 = baseRoadDBService.getDao().queryRaw("SELECT * FROM base_road_stake where rId = ? and rsIsup = 0" + " ORDER BY rsStake ASC", baseRoadDBService.getDao().getRawRowMapper(), rid).getResults();
                List<BaseRoadStake> haveStakeList = baseRoadStakes.size() > baseRoadStakes1.size() ? baseRoadStakes : baseRoadStakes1;
                // Without local stakes the list comes from the server: the road's rows are
                // deleted, the server list is inserted, and that list is emitted from the HTTP
                // callback. A non-JSON reply or a parse error emits nothing.
                if (haveStakeList == null || haveStakeList.size() <= 0) {

                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("rId", rid);
                    } catch (JSONException ev) {
                        ev.printStackTrace();
                    }
                    PostRequest postRequest = XHttp
                            .post(ServerInfo.SERVER_basedata_bdstake_allListByRid)
                            .upJson(jsonObject.toString())//上传全部json字符串
                            ;
                    postRequest.execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object message) {
                            if (!JSONUtil.isJson(message.toString())) {
                                return;
                            }
                            try {
                                JSONObject json = JsonUtil.toJSONObject(message);
                                JSONArray list = json.getJSONArray("list");
                                List<BaseRoadStake> serverStakeList = new Gson().fromJson(list.toString(), new TypeToken<List<BaseRoadStake>>() {
                                }.getType());
                                //保存数据
                                DBService<BaseRoadStake> dataBase =
                                        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
                                try {
                                    // Deleting before inserting keeps a single copy of the road's
                                    // stakes in the table.
                                    dataBase.getDao().executeRaw("delete FROM base_road_stake where rId = ?", rid);
                                    dataBase.insertDatas(serverStakeList);
                                } catch (SQLException exception) {
                                    exception.printStackTrace();
                                }
                                e.onNext(serverStakeList);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                        }
                    });
                } else {
                    e.onNext(haveStakeList);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseRoadStakes -> {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    // start and end bound getRsStakeValue inclusively, so 1.5 to 3.0 keeps stakes
                    // 1.5 and 3.0; if either bound is null, the whole road is drawn.
                    if (start != null && end != null) {
                        List<BaseRoadStake> collect = baseRoadStakes.stream().filter(baseRoadStake -> baseRoadStake.getRsStakeValue() >= start.doubleValue() && baseRoadStake.getRsStakeValue() <= end.doubleValue()).collect(Collectors.toList());
                        drawBaseRoadLine(collect);
                    } else {
                        drawBaseRoadLine(baseRoadStakes);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * 画上次检查路线
     */
    private void drawLastDangerRoad(CollectTaskInfo collectTaskInfo, List<BaseRoadStake> baseRoadStakes) {
        // For each GljSafetyDanger, the stakes inside its inclusive start-to-end range are drawn
        // as a highlighted segment, and dangers with no stake in range are skipped.
        List<GljSafetyDanger> gljSafetyDangers = collectTaskInfo.getGljSafetyDangers();
        if (gljSafetyDangers != null) {
            gljSafetyDangers.forEach(gljSafetyDanger -> {
                Double startStakeValue = gljSafetyDanger.getdStartStake();
                Double endStakeValue = gljSafetyDanger.getdEndStake();
                List<BaseRoadStake> tempCollectList = baseRoadStakes.stream().
                        filter(baseRoadStake -> baseRoadStake.getRsStakeValue() >= startStakeValue && baseRoadStake.getRsStakeValue() <= endStakeValue).collect(Collectors.toList());
                if (CollectionUtil.isNotEmpty(tempCollectList)) {
                    drawBaseRoadLineForDangerRoad(tempCollectList, gljSafetyDanger, baseRoadStakes);
                }
            });
        }
    }

    /**
     * 标记上次执勤路段
     *
     * @param baseRoadStakes
     * @param gljSafetyDanger
     * @param allRoadStakeList
     */
    private void drawBaseRoadLineForDangerRoad(List<BaseRoadStake> baseRoadStakes, GljSafetyDanger gljSafetyDanger, List<BaseRoadStake> allRoadStakeList) {
        // The polyline covers only the danger's stakes, but the camera bounds include every stake
        // of the road so the whole road stays in view. The caller passes only non-empty lists, so
        // the get(0) below always has an element for the blue marker, whose GljSafetyDanger tag
        // makes a tap open its title.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        List<Integer> Texture = new ArrayList<>();
        Texture.add(0);
        Texture.add(2);
        Texture.add(1);
        PolylineOptions polylineOptions = new PolylineOptions();
        //设置polyline的宽
        polylineOptions.width(30);
        for (BaseRoadStake baseRoadStake : baseRoadStakes) {
            Gps point = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + baseRoadStake.getRsLat(), 0), StringUtils.toDouble("" + baseRoadStake.getRsLong(), 0));
            double[] wgs84 = new double[]{point.getWgLat(), point.getWgLon()};
            LatLng latLng = new LatLng(wgs84[0], wgs84[1]);
            if (point.getWgLat() != 0 && point.getWgLon() != 0) {
                polylineOptions.add(latLng);
            }
        }
        for (BaseRoadStake baseRoadStake : allRoadStakeList) {
            Gps point = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + baseRoadStake.getRsLat(), 0), StringUtils.toDouble("" + baseRoadStake.getRsLong(), 0));
            double[] wgs84 = new double[]{point.getWgLat(), point.getWgLon()};
            LatLng latLng = new LatLng(wgs84[0], wgs84[1]);
            if (point.getWgLat() != 0 && point.getWgLon() != 0) {
                builder.include(latLng);
            }
        }
        //使用texture纹理贴图的前提是线段必须使用单个颜色进行绘制
        polylineOptions.setCustomTexture(fromResource(R.drawable.icon_ck_danger_road));
        Polyline polyline = aMap.addPolyline(polylineOptions);
        //构造 LatLngBounds
        LatLngBounds bounds = builder.build();
        //改变地图状态
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 12));

        MarkerOptions m = new MarkerOptions();
        Gps point = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + baseRoadStakes.get(0).getRsLat(), 0), StringUtils.toDouble("" + baseRoadStakes.get(0).getRsLong(), 0));
        double[] wgs84 = new double[]{point.getWgLat(), point.getWgLon()};
        LatLng latLng = new LatLng(wgs84[0], wgs84[1]);
        if (point.getWgLat() != 0 && point.getWgLon() != 0) {
            m.position(latLng);
            m.icon(fromResource(R.drawable.icon_mark_blue));
            Marker mk = aMap.addMarker(m);
            mk.setPosition(latLng);
            mk.setTitle(gljSafetyDanger.getdStartStakeDesc() + "~" + gljSafetyDanger.getdEndStakeDesc());
            mk.showInfoWindow();
            //设置marker的标志
            mk.setObject(gljSafetyDanger);
        }

    }

    /**
     * 画虚线
     */
    private void drawBaseRoadLine(List<BaseRoadStake> baseRoadStakes) {
        // Draws the road as one 30 px textured polyline in list order and fits the camera with 12
        // px padding. It uses its own bounds builder, so the road does not enter the shared bounds
        // used for tracks and markers.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        List<Integer> Texture = new ArrayList<>();
        Texture.add(0);
        Texture.add(2);
        Texture.add(1);
        PolylineOptions polylineOptions = new PolylineOptions();
        //设置polyline的宽
        polylineOptions.width(30);
        for (BaseRoadStake baseRoadStake : baseRoadStakes) {
            Gps point = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + baseRoadStake.getRsLat(), 0), StringUtils.toDouble("" + baseRoadStake.getRsLong(), 0));
            double[] wgs84 = new double[]{point.getWgLat(), point.getWgLon()};
            LatLng latLng = new LatLng(wgs84[0], wgs84[1]);
            if (point.getWgLat() != 0 && point.getWgLon() != 0) {
                polylineOptions.add(latLng);
                builder.include(latLng);
            }
        }

        //使用texture纹理贴图的前提是线段必须使用单个颜色进行绘制
        polylineOptions.setCustomTexture(fromResource(R.drawable.icon_safety_map_road_1));
        Polyline polyline = aMap.addPolyline(polylineOptions);
        //构造 LatLngBounds
        LatLngBounds bounds = builder.build();
        //改变地图状态
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 12));
    }

    /**
     * 构建虚线
     *
     * @param list
     */
    private void drawLine(List<GljRoadPavementCheckGps> list, int lineTextureResource) {
        // Draws one 24 px textured polyline through the points in list order and adds each drawn
        // point to the shared builder; an empty list draws nothing.
        int pointNumbers = list.size();
        if (pointNumbers > 0) {
            PolylineOptions polylineOptions = new PolylineOptions();
            //设置polyline的宽
            polylineOptions.width(24);
            for (GljRoadPavementCheckGps point : list) {
                Log.e("drawline.iotPoint", point.toString());
                Gps gps84_to_gcj02 = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + point.getLat(), 0), StringUtils.toDouble("" + point.getLon(), 0));//84 坐标系转高德坐标系
                double[] wgs84 = new double[]{gps84_to_gcj02.getWgLat(), gps84_to_gcj02.getWgLon()};
                LatLng latLng = new LatLng(wgs84[0], wgs84[1]);
                if (gps84_to_gcj02.getWgLat() != 0 && gps84_to_gcj02.getWgLon() != 0) {
                    polylineOptions.add(latLng);
                    // Unlike drawBaseRoadLine, this does not move the camera; callers fit the
                    // shared bounds later.
                    builder.include(latLng);
                }
            }
            //使用texture纹理贴图的前提是线段必须使用单个颜色进行绘制
            polylineOptions.setCustomTexture(fromResource(lineTextureResource));
            Polyline polyline = aMap.addPolyline(polylineOptions);
            polyline.setVisible(true);
        }
    }

    /**
     * 从服务器获取调查任务数据更新地图
     */
    public void loadCollectInfoFromServer(GljRoadPavementCheckTask gljRoadPavementCheckTask) {
        // Fetches the task by its id and draws its "区县采集" data, plus "市州复核" data when isNeedReview
        // is set. The dialog closes in finally after parsing and in onError on failure, but a
        // non-JSON reply returns before either, leaving it open until touched outside.
        if (gljRoadPavementCheckTask == null) {
            return;
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.setCanceledOnTouchOutside(true);
        tipDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", gljRoadPavementCheckTask.getTaskId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest postRequest = XHttp
                .post(ServerInfo.SERVER_roadpavementchecktask_getInfo)
                .upJson(jsonObject.toString())//上传全部json字符串
                ;
        postRequest.execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object message) {
                if (!JSONUtil.isJson(message.toString())) {
                    return;
                }
                try {
                    JSONObject jsonObject = JsonUtil.toJSONObject(message);
                    String json = jsonObject.toString();
                    // Converting the response to JSON text and back through Gson yields a typed
                    // task whose nested GPS and narrow lists the loader below reads.
                    GljRoadPavementCheckTask currentTask = new Gson().fromJson(json, GljRoadPavementCheckTask.class);
                    loadSafetyRecordsFromServer(currentTask, "区县采集");
                    if (isNeedReview) {
                        loadSafetyRecordsFromServer(currentTask, "市州复核");
                    }

                    Log.d("tjl", "查询采集详情=" + currentTask);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    Log.e("tjl", "查询采集详情=" + exception.getMessage());
                } finally {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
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
     * 需要画标注和虚线
     *
     * @param gljRoadPavementCheckTask
     */
    public void loadSafetyRecordsFromServer(GljRoadPavementCheckTask gljRoadPavementCheckTask, String currentRcmType) {
        // The work runs 500 ms later from the map view's queue. The type picks the data and
        // texture: review lists with the review texture, county lists with the county texture; any
        // other type leaves both lists empty.
        mMapView.postDelayed(() -> {
            if (gljRoadPavementCheckTask == null) {
                return;
            }
            if (mMapView == null) {
                return;
            }

            List<GljRoadPavementCheckNarrow> gljSafetyDangers = new ArrayList<>();
            List<GljRoadPavementCheckGps> points = new ArrayList<>();
            // A one-element array lets the lambdas below read the texture chosen after
            // declaration.
            final int[] resource = {0};

            //市州复核
            if (StrUtil.equals("市州复核", currentRcmType)) {
                gljSafetyDangers = gljRoadPavementCheckTask.getReviewCheckNarrows();
                points = gljRoadPavementCheckTask.getReviewCheckGps();
                resource[0] = R.drawable.icon_safety_map_track_review;
                //区县采集
            } else if (StrUtil.equals("区县采集", currentRcmType)) {
                gljSafetyDangers = gljRoadPavementCheckTask.getGljRoadPavementCheckNarrows();
                points = gljRoadPavementCheckTask.getGljRoadPavementCheckGps();
                resource[0] = R.drawable.icon_safety_map_track_2;
            }
            Log.d("tjl", "开始执行1");
            List<GljRoadPavementCheckGps> finalPoints = points;
            List<GljRoadPavementCheckNarrow> finalGljSafetyDangers = gljSafetyDangers;
            Observable<String> observable1 = create((ObservableEmitter<String> e) -> {
                Log.d("tjl", "开始执行observable1");
                if (finalPoints != null && finalPoints.size() > 0) {
                    try {
                        Log.d("tjl", "查询到总的点位数据个数=" + finalPoints.size());
                        //按批号分组展示
                        Map<Long, List<GljRoadPavementCheckGps>> groupResult = finalPoints.stream().collect(Collectors.groupingBy(GljRoadPavementCheckGps::getGmSerialNum));
                        if (groupResult != null && !groupResult.isEmpty()) {
                            groupResult.forEach((serialNum, pointss) -> {
                                Log.d("tjl", "批号=" + serialNum + ",点位数据=" + pointss.size());
                                drawLine(pointss, resource[0]);
                            });
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                e.onNext("observable1");
                e.onComplete();
            }).subscribeOn(Schedulers.io());
            Observable<Long> observable1D = timer(5, TimeUnit.SECONDS);
            Observable<String> observable2 = create((ObservableEmitter<String> e) -> {
                Log.d("tjl", "开始执行observable2");
                try {
                    // Markers are added in list order and each one enters the shared builder; the
                    // camera then fits everything in that builder with 12 px padding, including
                    // lines drawn before.
                    for (int i = 0; i < finalGljSafetyDangers.size(); i++) {
                        addSafetyMark(finalGljSafetyDangers.get(i));
                    }
                    if (finalGljSafetyDangers != null && finalGljSafetyDangers.size() > 0) {
                        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 12));
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                e.onNext("observable2");
                e.onComplete();
            }).subscribeOn(Schedulers.io());
            // concatArray subscribes to observable2 only after observable1 completes, so all lines
            // are drawn before markers are placed and the camera is fitted.
            concatArray(observable1, observable2)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((result -> {
                        Log.d("tjl", "收到结果=" + result);
                        TextUtils.equals("observable2", result);
                    }));
        }, 500);
    }

    /**
     * 加载路面毁损数据
     */
    public void loadDamageRoadData(GljRoadPavementCheckNarrow gljRoadWidth) {
        // Same two-step flow as loadSafetyRecordsFromServer, for one GljRoadPavementCheckNarrow:
        // its own GPS rows, grouped by serial number and drawn with the county texture, then its
        // single marker and a camera fit to the shared bounds.
        mMapView.postDelayed(() -> {
            if (gljRoadWidth == null) {
                return;
            }
            if (mMapView == null) {
                return;
            }
            List<GljRoadPavementCheckNarrow> gljSafetyDangers = new ArrayList<>();
            List<GljRoadPavementCheckGps> allPoints = new ArrayList<>();
            gljSafetyDangers.add(gljRoadWidth);
            allPoints = gljRoadWidth.getGljRoadPavementCheckGps();
            final int[] resource = {0};
            resource[0] = R.drawable.icon_safety_map_track_2;
            Log.d("tjl", "开始执行1");
            List<GljRoadPavementCheckNarrow> finalGljSafetyDangers = gljSafetyDangers;
            List<GljRoadPavementCheckGps> finalAllPoints = allPoints;
            Observable<String> observable1 = create((ObservableEmitter<String> e) -> {
                Log.d("tjl", "开始执行observable1");
                if (finalAllPoints != null && finalAllPoints.size() > 0) {
                    try {
                        Log.d("tjl", "查询到总的点位数据个数=" + finalAllPoints.size());
                        //按批号分组展示
                        Map<Long, List<GljRoadPavementCheckGps>> groupResult = finalAllPoints.stream().collect(Collectors.groupingBy(GljRoadPavementCheckGps::getGmSerialNum));
                        if (groupResult != null && !groupResult.isEmpty()) {
                            groupResult.forEach((serialNum, pointss) -> {
                                Log.d("tjl", "批号=" + serialNum + ",点位数据=" + pointss.size());
                                drawLine(pointss, resource[0]);
                            });
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                e.onNext("observable1");
                e.onComplete();
            }).subscribeOn(Schedulers.io());
            Observable<Long> observable1D = timer(5, TimeUnit.SECONDS);
            Observable<String> observable2 = create((ObservableEmitter<String> e) -> {
                Log.d("tjl", "开始执行observable2");
                try {
                    for (int i = 0; i < finalGljSafetyDangers.size(); i++) {
                        addSafetyMark(finalGljSafetyDangers.get(i));
                    }
                    if (finalGljSafetyDangers != null && finalGljSafetyDangers.size() > 0) {
                        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 12));
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                e.onNext("observable2");
                e.onComplete();
            }).subscribeOn(Schedulers.io());
            concatArray(observable1, observable2)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((result -> {
                        Log.d("tjl", "收到结果=" + result);
                        TextUtils.equals("observable2", result);
                    }));
        }, 500);
    }

    /**
     * 画虚线和标注
     */
    public void loadSafetyRecordsFromLocal(GljRoadPavementCheckRecord gljSafetyCheckInspectionInfo) {
        // Reads every stored track row of the record, without the tsp bound or serial filter that
        // refreshGPSInfo uses, and draws one polyline per serial group with the texture matching
        // the record's type.
        Observable<String> observable1 = create((ObservableEmitter<String> e) -> {
            try {
                //异步读取点位线路
                List<GljRoadPavementCheckGps> location = null;
                String sql = "select * from glj_road_pavement_check_gps where 1 = 1 " +
                        " and fid = ?" +
                        " order by tsp asc ";
                location = pointDBService.getDao().queryRaw(sql, pointDBService.getDao().getRawRowMapper(),
                        String.valueOf(gljSafetyCheckInspectionInfo.getRecordId())).getResults();
                if (location != null && location.size() > 0) {
                    Log.d("tjl", "查询到总的点位数据个数=" + location.size());
                    Map<Long, List<GljRoadPavementCheckGps>> groupResult = location.stream().collect(Collectors.groupingBy(GljRoadPavementCheckGps::getGmSerialNum));
                    if (groupResult != null && !groupResult.isEmpty()) {
                        groupResult.forEach((serialNum, points) -> {
                            Log.d("tjl", "批号=" + serialNum + ",点位数据=" + points.size());
                            int resource = 0;
                            if (StrUtil.equals("市州复核", gljSafetyCheckInspectionInfo.getType())) {
                                resource = R.drawable.icon_safety_map_track_review;
                            } else if (StrUtil.equals("区县采集", gljSafetyCheckInspectionInfo.getType())) {
                                resource = R.drawable.icon_safety_map_track_2;
                            }
                            drawLine(points, resource);
                        });
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            e.onNext("observable1");
            e.onComplete();
        }).subscribeOn(Schedulers.io());
        Observable<String> observable2 = create((ObservableEmitter<String> e) -> {
            String checkNarrowJsonStr = gljSafetyCheckInspectionInfo.getNarrowsJsonStr();
            // Markers come from the JSON stored on the record and are added only when it parses as
            // a JSON array; unlike the server loaders, no camera fit follows.
            if (JSONUtil.isJsonArray(checkNarrowJsonStr)) {
                List<GljRoadPavementCheckNarrow> gljSafetyDangers = new Gson().fromJson(checkNarrowJsonStr, new TypeToken<List<GljRoadPavementCheckNarrow>>() {
                }.getType());
                gljSafetyDangers.forEach(gljSafetyDanger -> {
                    addSafetyMark(gljSafetyDanger);
                });
            }
            e.onNext("observable2");
            e.onComplete();
        }).subscribeOn(Schedulers.io());
        // Concatenation keeps the order of lines before markers, as in the server loader.
        concatArray(observable1, observable2)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result -> {

                }));
    }

    /**
     * Places a marker at the converted position, with the icon looked up by the narrow's type name
     * in DBCommon.roadCollectOptionIconSmall and a default icon for unknown names. The narrow is
     * attached as the tag so taps reach safetyMarkClickListener, and the point joins the shared
     * bounds. A point converting to 0 is skipped entirely.
     */
    public void addSafetyMark(GljRoadPavementCheckNarrow gljSafetyDanger) {
        MarkerOptions m = new MarkerOptions();
        Log.d("tjl", "添加:" + gljSafetyDanger.toString() + "," + gljSafetyDanger.getLat() + "," + gljSafetyDanger.getLon());
        Gps point = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + gljSafetyDanger.getLat(), 0), StringUtils.toDouble("" + gljSafetyDanger.getLon(), 0));
        double[] wgs84 = new double[]{point.getWgLat(), point.getWgLon()};
        LatLng latLng = new LatLng(wgs84[0], wgs84[1]);
        if (point.getWgLat() != 0 && point.getWgLon() != 0) {
            m.position(latLng);
            String roadPavementDangerTypeName = gljSafetyDanger.getType();
            m.icon(fromResource(DBCommon.roadCollectOptionIconSmall.getOrDefault(roadPavementDangerTypeName, R.drawable.icon_roadwidth_option)));
            Marker mk = aMap.addMarker(m);
            mk.setPosition(latLng);
            mk.setObject(gljSafetyDanger);
            builder.include(latLng);
        }
    }

    /*设置安全点击事件*/
    public void setSafetyMarkClickListener(SafetyMarkClickListener safetyMarkClickListener) {
        // Replaces any earlier listener; null stops forwarding marker taps.
        this.safetyMarkClickListener = safetyMarkClickListener;
    }

    /**
     * 设置gps刷新回调
     *
     * @param locationRefreshListener
     */
    public void setLocationRefreshListener(LocationRefreshListener locationRefreshListener) {
        // The public field can also be set directly.
        this.locationRefreshListener = locationRefreshListener;
    }
}
