/*
 * Wraps an AMap TextureMapView to show the device location and draw road polylines for nearby
 * collection tasks, with danger segments and markers laid over them. The host calls onCreate after
 * inflation to bind the child views and set up the map, then forwards onResume, onPause,
 * onSaveInstanceState and onDestroy to the map view. drawNearbyTaskV2 clears the map and sends the
 * tasks on in batches of ten. Each batch asks the server for stake points, draws one polyline per
 * task and records that polyline in a lookup, so a tap opens a route dialog that can start
 * navigation. drawSafetyRoadLine loads a single road's stakes from the local database instead,
 * falls back to the server when there are none, and replaces the road's local rows with the server
 * list.
 */
package com.elbetra.feature.gljcollect.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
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
import cn.hutool.core.map.MapUtil;
import cn.hutool.json.JSONUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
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
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cimscheck.entity.CheckGps;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.gljcollect.entity.CollectTaskInfo;
import com.elbetra.feature.gljcollect.entity.GljSafetyDanger;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DaoHangUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.NumberUtilX;
import com.elbetra.util.PxUtil;
import com.elbetra.util.file.MyFileUtils;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The constructors only inflate the layout, so no child view and no map exist until onCreate runs;
 * every method that touches the map depends on that call having happened first.
 */
public class SafetyCollectMapViewNearby extends RelativeLayout {



    /**
     * Bound in onCreate; the lifecycle forwarding methods dereference it, so they must not run
     * before onCreate.
     */
    private TextureMapView mMapView = null;

    /**
     * Taken once from mMapView in onCreate; every drawing and camera method uses it, so none of
     * them may run before onCreate.
     */
    private AMap aMap;
    /**
     * Route information dialog, kept so that a later tap can dismiss the one showing before a new
     * one is built.
     */
    private LocNoticeDialog deleteDialog;

    private Scheduler scheduler;
    private int currentRcmType = 0;
    /**
     * Maps each polyline drawn by drawBaseRoadLineV2 to its task, so the polyline click listener
     * can find the task to show. drawNearbyTaskV2 clears it together with the map, so no removed
     * polyline is ever looked up.
     */
    private HashMap<Polyline, CollectTaskInfo> gljProjectVoPolylineHashMap = new HashMap<>();
    /**
     * Most recently tapped polyline, recorded at the end of the delayed click handling.
     */
    private Polyline lastClickLine = null;
    /**
     * When false, moveToCD scrolls the camera after centring; the host sets it through
     * setSmallViewShow.
     */
    private boolean isSmallViewShow = false;
    private FloatingActionButton mLocationBtn;
    private View mLocationBottomView;
    private View mMileageBottomView;
    private LinearLayout mMileageLin;
    /**
     * Holds the location button visibility when setLocationBtnVisibility is called before onCreate
     * binds the button; onCreate applies it unless it is -1.
     */
    private int mLocationBtnVisibility = View.VISIBLE;

    private        WeakReference<BaseQMUIFragment> baseXpageFragmentWeakReference;

    /**
     * Bounds builder that drawLine grows with each point it draws; onCreate creates a new one.
     */
    private LatLngBounds.Builder builder;
    /**
     * Mileage row visibility waiting to be applied to mMileageLin at the end of onCreate; it
     * starts as GONE.
     */
    private int mileageTextVisible = GONE;
    private TextView mTxtCurrentStake;
    private TextView mTxtMileage;
    /**
     * Road id of the last task passed to drawSafetyRoadLine.
     */
    private String currentRoadId;
    /**
     * Target for moveLastLatLngCenter and moveLastLatLngTopCenter; both do nothing while it is
     * null.
     */
    private LatLng lastLatLng = null;
    private Context context;
    private boolean onlyFirstPoint = false;
    /**
     * Access to the local stake table. drawSafetyRoadLine uses it for its raw SQL queries and for
     * the row mapper passed to them.
     */
    DBService<BaseRoadStake> baseRoadDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
    private CommonOptionsDialog mCommonOptDialog;
    /**
     * This builder is reset by drawNearbyTaskV2. Each camera fit in drawBaseRoadLineV2 therefore
     * covers the road points drawn for the current task list.
     */
    LatLngBounds.Builder builderX = new LatLngBounds.Builder();
    /**
     * Latest device location from setNowlocation. The location button treats it as WGS84 and
     * converts it to GCJ-02 before centring.
     */
    private Location nowlocation;

    /**
     * Each constructor stores the context and inflates the layout; views and map are bound later
     * in onCreate.
     */
    public SafetyCollectMapViewNearby(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public SafetyCollectMapViewNearby(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public SafetyCollectMapViewNearby(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView(context);
    }


    /**
     * 初始化
     */
    private void initView(Context context) {

        // Inflating with attachToRoot set to true makes the layout's children children of this
        // RelativeLayout, which lets onCreate find them with findViewById.
        LayoutInflater.from(context).inflate(R.layout.layout_safety_collect_map_view, this, true);

    }

    /**
     * Must be called from the host's own onCreate before any other method that touches the map. It
     * binds the child views, passes the saved state to the map view, builds aMap and installs the
     * marker, polyline and button listeners.
     */
    public void onCreate(Bundle savedInstanceState) {
        mMapView = findViewById(R.id.safety_collect_map_view_TextureMapView);
        mLocationBtn = findViewById(R.id.safety_collect_map_view_location_btn);
        // A stored value of -1 leaves the button with the visibility set in the layout.
        if (mLocationBtnVisibility != -1) {
            mLocationBtn.setVisibility(mLocationBtnVisibility);
        }
        mLocationBottomView = findViewById(R.id.safety_collect_map_view_location_bottom_view);
        mMileageBottomView = findViewById(R.id.safety_collect_map_view_mileage_bottom_view);
        mTxtMileage = findViewById(R.id.safety_collect_map_view_collect_length_txt);
        mTxtCurrentStake = findViewById(R.id.safety_collect_map_view_current_stake_txt);
        mMileageLin = findViewById(R.id.safety_collect_map_view_collect_length_lin);

        // The map view needs its onCreate before getMap is used.
        mMapView.onCreate(savedInstanceState);
        // The null check keeps an existing map instance if onCreate is called a second time.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }

        builder = new LatLngBounds.Builder();
        MyLocationStyle myLocationStyle;

        myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        // The location icon rotates with the device heading, but the camera is not moved to the
        // user on every fix, so the user's own panning is kept.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);

        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_now_location1)));


        aMap.setMyLocationStyle(myLocationStyle);
        // Enabling my-location starts the periodic updates configured in the style above.
        aMap.setMyLocationEnabled(true);

        UiSettings uiSettings = aMap.getUiSettings();//实例化UiSettings类对象
        uiSettings.setMyLocationButtonEnabled(false); //控制定位按钮是否显示
        // Rotation and tilt gestures are disabled so the map stays north up and flat.
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);//设置地图默认的倾斜手势是否生效
        // Consumes every marker tap by returning true, so the map's default marker handling does
        // not run. Only markers whose object is a GljSafetyDanger, which
        // drawBaseRoadLineForDangerRoad sets, get their info window shown.
        aMap.setOnMarkerClickListener(marker -> {
            Object object = marker.getObject();
            Log.d("tjl", "mark点击事件" + object);

            boolean isCimsRoadCheck = object instanceof CimsRoadCheck;
            if (object instanceof GljSafetyDanger) {
                GljSafetyDanger danger = (GljSafetyDanger) object;
                marker.showInfoWindow();//显示信息窗体

            }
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

        // Handles the tap 200 ms later through a post on this view, then looks the polyline up in
        // gljProjectVoPolylineHashMap. A polyline drawn elsewhere, such as a danger segment, has
        // no entry and opens no dialog.
        aMap.setOnPolylineClickListener(polyline -> {
            Log.d("tjl", "线路点击:" + polyline.getId());
            postDelayed(() -> {
                CollectTaskInfo collectTaskInfo = null;
                if (gljProjectVoPolylineHashMap.containsKey(polyline)) {
                    collectTaskInfo = MapUtil.get(gljProjectVoPolylineHashMap, polyline, CollectTaskInfo.class);
                }
                if (collectTaskInfo != null) {
                    showEnsureRoadDialog(collectTaskInfo);
                }
                lastClickLine = polyline;
            }, 200);

        });

        aMap.setOnMapTouchListener(event -> {
        });


        // Centres on the fixed starting coordinate at the current zoom before any task is drawn.
        moveToCD();

        // Recentres on the last known location at zoom 18. Nothing happens when no location has
        // been set or when either coordinate is not positive.
        mLocationBtn.setOnClickListener(v -> {
            if (nowlocation != null && (nowlocation.getLatitude() > 0 && nowlocation.getLongitude() > 0)) {
                Gps gps = PositionUtil.gps84_To_Gcj02(nowlocation.getLatitude(),
                        nowlocation.getLongitude());
                // 中心点略向南偏移，使定位点显示在中心稍上方
                moveCameraCenter(new LatLng(gps.getWgLat() - 0.00011801719665527344,
                        gps.getWgLon()), 18f);
            }

        });

        // Runs after the map exists, because the style is applied to aMap.
        setCustomMapStyle();
        // Applies a visibility requested through setMileageTextVisible before the row was bound.
        mMileageLin.setVisibility(mileageTextVisible);
    }

    /**
     * Builds a five-line summary of the task's route and shows it in a dialog. The dialog's cancel
     * button starts navigation to the route's stored point, and its sure button only closes the
     * dialog.
     */
    public void showEnsureRoadDialog(CollectTaskInfo cInfo) {
        String sbMessage = "路线编码：   " + cInfo.getrId() + "\n" +
                "路线名称：   " + cInfo.getrName() + "\n" +
                "市州：   " + cInfo.getCityName() + "\n" +
                "区县：   " + cInfo.getAreaName() + "\n" +
                "距离：   " + cInfo.getAppDistanceDes();

        // Dismisses a dialog that is already showing, so repeated polyline taps do not stack
        // dialogs.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
        deleteDialog = new LocNoticeDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("路线信息")
                .setContent(sbMessage)
                .setOnCancleClickListener(view -> {
                    // Each coordinate is turned into a string and parsed with 0 as the default, so
                    // a null or unparsable value becomes 0 and fails the check below.
                    double rLat = StringUtils.toDouble(cInfo.getrLat() + "", 0);
                    double rLng = StringUtils.toDouble(cInfo.getrLng() + "", 0);
                    // A missing or non-positive coordinate only shows the toast; navigation is not
                    // started.
                    if (rLat <= 0 || rLng <= 0) {
                        MyToastUtil.showShort(getContext(), "当前位置获取失败，请重试!");
                        return;
                    }
                    // Passes true for isGps84 because the road's coordinates are WGS84 and need
                    // conversion.
                    navigationToLocation(rLng, rLat, cInfo.getrName(), true);

                }).setOnSureClickListener(view -> {
                    deleteDialog.dismiss();
                });
        deleteDialog.show();


    }


    /**
     * Offers the installed navigation apps for the target. When isGps84 is true the coordinates
     * are converted from WGS84 to GCJ-02; otherwise they are passed on unchanged as strings.
     * Example: with neither app installed only a toast is shown and the chooser stays hidden.
     */
    protected void navigationToLocation(double lng, double lat, String name, boolean isGps84) {

        // The chooser dialog is created on the first navigation and reused afterwards.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);

        }
        String latX;
        String lngX;
        if (isGps84) {
            Gps gaoDeGps = PositionUtil.gps84_To_Gcj02(lat, lng);
            latX = "" + gaoDeGps.getWgLat();
            lngX = "" + gaoDeGps.getWgLon();

        } else {
            lngX = lng + "";
            latX = lat + "";
        }
        // Each app is detected by its package name, and each installed app adds its own option to
        // the chooser.
        boolean hasBaiduMap = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
        boolean hasAutoMap = DaoHangUtils.isAppInstalled("com.autonavi.minimap");

        // These effectively final copies let the click lambdas capture the chosen coordinates.
        String finalLatX = latX;
        String finalLngX = lngX;
        if (hasBaiduMap) {
            mCommonOptDialog.setOption1("百度地图", v -> {
                DaoHangUtils.goToBMap(getContext(), finalLatX, finalLngX, name);
                mCommonOptDialog.dismiss();
            });
        }
        if (hasAutoMap) {
            mCommonOptDialog.setOption2("高德地图", v -> {
                DaoHangUtils.goToGaoDeMap(getContext(), finalLatX, finalLngX, name);
                mCommonOptDialog.dismiss();
            });
        }

        if (!hasBaiduMap && !hasAutoMap) {

            MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
        } else {
            mCommonOptDialog.show();
        }


    }

    /**
     * Copies the two style files from the app assets into the backup directory, replacing any
     * earlier copies, then points the map's custom style at them. Any exception, such as a missing
     * asset or a directory that can't be written, is only logged, and the custom style is then not
     * applied.
     */
    public void setCustomMapStyle() {
        try {

            String styleDir = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File styleFile = new File(styleDir + File.separator + "style_1.data");
            // Deleting and recreating the file makes each call start from an empty file before the
            // asset is copied in.
            if (styleFile.exists()) {
                styleFile.delete();
            }
            styleFile.createNewFile();
            MyFileUtils.CopyAssets(getContext(), "style_1.data", styleFile.getAbsolutePath());

            String extraStyleDir = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File extraStyleFile = new File(extraStyleDir + File.separator + "style_extra_1.data");
            if (extraStyleFile.exists()) {
                extraStyleFile.delete();
            }
            extraStyleFile.createNewFile();
            MyFileUtils.CopyAssets(getContext(), "style_extra_1.data", extraStyleFile.getAbsolutePath());
            // Both paths are built from the same directory and file names as the copies above.
            aMap.setCustomMapStyle(new CustomMapStyleOptions()
                    .setEnable(true)
                    .setStyleDataPath(styleDir + File.separator + "style_1" + ".data")
                    .setStyleExtraPath(extraStyleDir + File.separator + "style_extra_1.data"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置当前推荐类型
     */
    public void setCurrentRcmType(int currentRcmType) {
        this.currentRcmType = currentRcmType;
    }


    public void setSmallViewShow(boolean isSmallViewShow) {
        this.isSmallViewShow = isSmallViewShow;
    }


    /**
     * Before onCreate the button is not bound yet, so the value is stored and onCreate applies it.
     */
    public void setLocationBtnVisibility(int visibility) {
        if (mLocationBtn != null) {
            mLocationBtn.setVisibility(visibility);
        } else {
            mLocationBtnVisibility = visibility;
        }
    }

    /**
     * Sets the same height on both bottom spacer views. It must be called after onCreate, which
     * binds both views.
     */
    public void setLocationBtnBottomHeight(int height) {
        ViewGroup.LayoutParams locationLayoutParams = mLocationBottomView.getLayoutParams();
        locationLayoutParams.height = height;
        mLocationBottomView.setLayoutParams(locationLayoutParams);

        ViewGroup.LayoutParams mileageLayoutParams = mMileageBottomView.getLayoutParams();
        mileageLayoutParams.height = height;
        mMileageBottomView.setLayoutParams(mileageLayoutParams);
    }

    /**
     * The value is stored even when the row is already bound, so onCreate applies the latest
     * request if it runs afterwards.
     */
    public void setMileageTextVisible(int visible) {
        if (mMileageLin != null) {
            mMileageLin.setVisibility(visible);
        }
        mileageTextVisible = visible;
    }

    /**
     * Formats the value through NumberUtilX as kilometres or metres. Calls made before onCreate
     * binds the text view are ignored.
     */
    public void setMileageLength(double length) {
        if (mTxtMileage != null) {
            String lengthDes = NumberUtilX.getDistanceKMOrM(length);
            mTxtMileage.setText(lengthDes);
        }
    }

    /**
     * Each lifecycle call is forwarded to the map view, so the host must call it from the matching
     * callback after onCreate.
     */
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


    /**
     * On touch down the parent chain is asked not to intercept, so a scrolling parent does not
     * take over map drags; on touch up intercepting is allowed again.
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


    /**
     * Animates over a fixed 500 ms.
     */
    public void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        aMap.animateCamera(update, 500, callback);
    }

    /**
     * A duration of zero or less uses the overload without a duration instead of a timed
     * animation.
     */
    public void changeCamera(CameraUpdate update, long duration, AMap.CancelableCallback callback) {
        if (duration <= 0) {
            aMap.animateCamera(update, callback);
        } else {
            aMap.animateCamera(update, duration, callback);
        }
    }


    /**
     * Moves only the centre and keeps the current zoom.
     */
    public void moveCameraCenter(LatLng latLng) {
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng,
                aMap.getCameraPosition().zoom)), null);
    }

    public void moveCameraCenter(LatLng latLng, float zoom, AMap.CancelableCallback callback) {
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng,
                zoom)), callback);
    }

    public void moveCameraCenter(LatLng latLng, float zoom, long duration, AMap.CancelableCallback callback) {
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng,
                zoom)), duration, callback);
    }


    public void moveCameraCenter(LatLng latLng, float zoom) {
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom)
        ), null);
    }


    /**
     * Moves to the same fixed coordinate as moveToCD, but at a zoom the caller gives and without
     * the follow-up scroll.
     */
    public void moveToChengDu(int zoom) {
        moveCameraCenter(new LatLng(30.6798, 104.0648), zoom);
    }


    /**
     * Centres on the fixed coordinate at the current zoom. When that animation finishes, and only
     * if isSmallViewShow is false, it waits 10 ms and scrolls the camera by a quarter of the
     * screen height over 20 ms. Example: a 1999 px tall screen gives 499.75, which the int cast
     * truncates to 499 px.
     */
    private void moveToCD() {
        float currentZoom = aMap.getCameraPosition().zoom;
        moveCameraCenter(new LatLng(30.6798, 104.0648), currentZoom, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                new Handler().postDelayed(() -> {
                    if (!isSmallViewShow) {
                        int height = (int) (ScreenUtils.getScreenHeight() * 0.25f);
                        PxUtil.dip2px(getContext(), 150);
                        aMap.animateCamera(CameraUpdateFactory.scrollBy(0f, height), 20, null);
                    }
                }, 10);
            }

            @Override
            public void onCancel() {

            }

        });
    }

    /**
     * Does nothing while lastLatLng is null.
     */
    public void moveLastLatLngCenter() {
        if (lastLatLng != null) {
            float currentZoom = aMap.getCameraPosition().zoom;
            moveCameraCenter(lastLatLng, currentZoom);
        }
    }

    /**
     * Same quarter-screen scroll as moveToCD, but it always runs, after 100 ms and animated over
     * 500 ms. The centring itself passes duration 0, which changeCamera sends to the overload
     * without a duration.
     */
    public void moveLastLatLngTopCenter() {
        if (lastLatLng != null) {
            float currentZoom = aMap.getCameraPosition().zoom;
            moveCameraCenter(lastLatLng, currentZoom, 0, new AMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    new Handler().postDelayed(() -> {
                        int height = (int) (ScreenUtils.getScreenHeight() * 0.25f);
                        PxUtil.dip2px(getContext(), 150);
                        aMap.animateCamera(CameraUpdateFactory.scrollBy(0f, height), 500, null);
                    }, 100);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * Held weakly, so this view does not keep the fragment reachable.
     */
    public void setBaseXpageFragmentWeakReference(BaseQMUIFragment baseXpageFragment) {
        this.baseXpageFragmentWeakReference = new WeakReference<>(baseXpageFragment);
    }

    /**
     * Draws the road without its danger segments.
     */
    public void drawSafetyRoadLine(CollectTaskInfo collectTaskInfo) {
        drawSafetyRoadLine(collectTaskInfo, false);
    }

    /**
     * 转义SQL字符串值中的单引号
     */
    private static String escapeSqlValue(String value) {
        // Doubles every single quote so the id stays inside the quoted SQL literal; for example
        // a'b becomes a''b. Null is returned as null, and string concatenation then inserts the
        // text null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Loads one road's stakes on the io scheduler and delivers them on the main thread. The
     * direction with more stakes, rsIsup 1 or 0, is used, each list ordered by rsStake. When both
     * are empty the server list is fetched, replaces the road's local rows and is emitted. When
     * isDanger is true, danger segments are drawn from the same stakes.
     */
    public void drawSafetyRoadLine(CollectTaskInfo collectTaskInfo, boolean isDanger) {
        // A null task leaves currentRoadId and the map unchanged.
        if (collectTaskInfo == null) return;
        // Recorded before loading starts, so it names this road even if the load fails.
        currentRoadId = collectTaskInfo.getrId();

        Observable
                .create((ObservableEmitter<List<BaseRoadStake>> emitter) -> {
                    try {

                        List<BaseRoadStake> baseRoadStakeListUp = baseRoadDBService.queryDataBySql(
                                "SELECT * FROM base_road_stake where rId = '" + escapeSqlValue(collectTaskInfo.getrId()) + "' and rsIsup = 1 ORDER BY rsStake ASC",
                                baseRoadDBService.getDao().getRawRowMapper());

                        List<BaseRoadStake> baseRoadStakeListDown = baseRoadDBService.queryDataBySql(
                                "SELECT * FROM base_road_stake where rId = '" + escapeSqlValue(collectTaskInfo.getrId()) + "' and rsIsup = 0 ORDER BY rsStake ASC",
                                baseRoadDBService.getDao().getRawRowMapper());

                        List<BaseRoadStake> baseRoadStakeList;

                        // Picks the longer direction; on a tie the down list with rsIsup 0 wins.
                        // Example: 12 up and 12 down stakes give the down list.
                        baseRoadStakeList = baseRoadStakeListUp.size() > baseRoadStakeListDown.size() ? baseRoadStakeListUp : baseRoadStakeListDown;

                        // Nothing is emitted here when both lists are empty. The emission then
                        // comes from the network callback, which can arrive after this lambda has
                        // returned.
                        if (baseRoadStakeList != null && baseRoadStakeList.size() > 0) {
                            emitter.onNext(baseRoadStakeList);
                        } else {

                            JSONObject jo = new JSONObject();
                            try {
                                jo.put("rId", collectTaskInfo.getrId());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The request body is a JSON object holding rId, and the stakes are
                            // read from the list field of the response.
                            XHttp.post(ServerInfo.SERVER_basedata_bdstake_allListByRid)
                                    .upJson(jo.toString())
                                    .execute(Object.class)
                                    .subscribe(new TipRequestSubscriber<Object>() {
                                        @Override
                                        protected void onSuccess(Object o) {
                                            // A response that is not JSON is ignored, so nothing
                                            // is emitted and nothing is drawn.
                                            if (JSONUtil.isJson(o.toString())) {

                                                try {

                                                    JSONObject jObject = JsonUtil.toJSONObject(o);
                                                    JSONArray array = jObject.getJSONArray("list");
                                                    List<BaseRoadStake> baseRoadStakeList = new Gson().fromJson(array.toString(),
                                                            new TypeToken<List<BaseRoadStake>>() {
                                                            }.getType());

                                                    // The delete and insert go through this local DAO
                                                    // handle, while the raw delete borrows the row
                                                    // mapper of the field's DAO.
                                                    DBService<BaseRoadStake> baseRoadDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
                                                    try {
                                                        //更新的时候删除原来的,然后重新插入
                                                        baseRoadDBService.queryDataBySql("delete FROM base_road_stake where rId = '" + escapeSqlValue(collectTaskInfo.getrId()) + "'", SafetyCollectMapViewNearby.this.baseRoadDBService.getDao().getRawRowMapper());
                                                        // Deleting first keeps the table from holding two
                                                        // copies of this road's rows once the server list is
                                                        // inserted.
                                                        baseRoadDBService.insertDatas(baseRoadStakeList);

                                                    } catch (SQLException throwables) {
                                                        throwables.printStackTrace();
                                                    }

                                                    // Emitted even when the local update throws, so
                                                    // drawing still uses the server data.
                                                    emitter.onNext(baseRoadStakeList);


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


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseRoadStakes -> {
                    drawBaseRoadLine(baseRoadStakes);
                    // Danger overlays wait for the stakes because their segments are cut from this
                    // same list.
                    if (isDanger) {
                        drawLastDangerRoad(collectTaskInfo, baseRoadStakes);
                    }
                });
    }

    /**
     * For each danger that has both a start and an end stake value, keeps the stakes of this
     * task's road whose value lies in the inclusive range and draws them as a danger segment.
     * Example: a danger from 1.2 to 1.5 keeps the stakes valued 1.2 to 1.5 that exist. A range
     * whose start is above its end matches nothing and draws nothing.
     */
    private void drawLastDangerRoad(CollectTaskInfo collectTaskInfo, List<BaseRoadStake> baseRoadStakeList) {
        List<GljSafetyDanger> listDanger = collectTaskInfo.getGljSafetyDangers();
        if (listDanger != null) {
            listDanger.forEach(danger -> {
                Double leftStake = danger.getdStartStake();
                Double rightStake = danger.getdEndStake();
                if (leftStake == null || rightStake == null) {
                    return;
                }

                // The road id filter is needed because drawBaseRoadLineV2 passes in the stakes of
                // a whole batch of roads.
                List<BaseRoadStake> roadStakeList = baseRoadStakeList.stream()
                        .filter(baseRoadStake -> baseRoadStake.getRId().equals(collectTaskInfo.getrId()))
                        .filter(baseRoadStake -> baseRoadStake.getRsStakeValue() >= leftStake && baseRoadStake.getRsStakeValue() <= rightStake)
                        .collect(Collectors.toList());
                if (CollectionUtil.isNotEmpty(roadStakeList)) {
                    drawBaseRoadLineForDangerRoad(roadStakeList, danger, baseRoadStakeList);
                }
            });
        }
    }

    /**
     * Draws the matched stakes as a textured polyline 30 wide, against 45 for the road line. It
     * then puts a blue marker at the first matched stake, titled with the danger's start and end
     * stake descriptions.
     */
    private void drawBaseRoadLineForDangerRoad(List<BaseRoadStake> baseRoadStakeList, GljSafetyDanger danger,
                                               List<BaseRoadStake> allRoadStakes) {
        List<Integer> textureIndexList = new ArrayList<>();
        float centreLineWidth = 30;
        textureIndexList.add(0);
        textureIndexList.add(2);
        textureIndexList.add(1);

        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.width(centreLineWidth);

        for (BaseRoadStake baseRoadStake : baseRoadStakeList) {
            // Stake coordinates are converted from WGS84 to GCJ-02 for AMap; a point whose
            // converted latitude or longitude is exactly 0 is left out.
            Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + baseRoadStake.getRsLat(), 0), StringUtils.toDouble("" + baseRoadStake.getRsLong(), 0));
            final LatLng centreLatLng = new LatLng(gps.getWgLat(), gps.getWgLon());
            if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
                polylineOptions.add(centreLatLng);
            }
        }
        for (BaseRoadStake baseRoadStake : allRoadStakes) {
            Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + baseRoadStake.getRsLat(), 0), StringUtils.toDouble("" + baseRoadStake.getRsLong(), 0));
            final LatLng centreLatLng = new LatLng(gps.getWgLat(), gps.getWgLon());
            if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
            }
        }


        BitmapDescriptor customTexture = BitmapDescriptorFactory.fromResource(R.drawable.icon_ck_danger_road);
        polylineOptions.setCustomTexture(customTexture);

        aMap.addPolyline(polylineOptions);

        MarkerOptions rightMarkerOptions = new MarkerOptions();
        // The marker uses the first stake of the filtered list; drawLastDangerRoad calls this
        // method only when that list is not empty.
        Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + baseRoadStakeList.get(0).getRsLat(), 0),
                StringUtils.toDouble("" + baseRoadStakeList.get(0).getRsLong(), 0));
        LatLng rightLatLng = new LatLng(gps.getWgLat(), gps.getWgLon());
        if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
            rightMarkerOptions.position(rightLatLng);

            rightMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_mark_blue));
            Marker myMarker = aMap.addMarker(rightMarkerOptions);
            myMarker.setPosition(rightLatLng);
            // The title is set before showInfoWindow so the window shows the stake range at once.
            // The danger object lets the marker click listener recognise the marker.
            myMarker.setTitle(danger.getdStartStakeDesc() + "~" + danger.getdEndStakeDesc());
            myMarker.showInfoWindow();
            myMarker.setObject(danger);
        }
    }

    /**
     * Draws one task's road from the batch's stakes as a textured polyline 45 wide, records it for
     * tap lookup, and refits the camera with 12 px padding to every point added to builderX so
     * far.
     */
    private void drawBaseRoadLineV2(List<BaseRoadStake> baseRoadStakeList, CollectTaskInfo collectTaskInfo) {
        // Keeps only this task's stakes, in the order the server returned them, so the line joins
        // the points in that order.
        List<BaseRoadStake> filteredList = baseRoadStakeList.stream().filter(baseRoadStake -> baseRoadStake.getRId().equals(collectTaskInfo.getrId())).collect(Collectors.toList());
        List<Integer> textureIndexList = new ArrayList<>();
        textureIndexList.add(0);
        textureIndexList.add(2);
        textureIndexList.add(1);

        float centreLineWidth = 45;

        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.width(centreLineWidth);

        for (BaseRoadStake baseRoadStake : filteredList) {
            Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + baseRoadStake.getRsLat(), 0), StringUtils.toDouble("" + baseRoadStake.getRsLong(), 0));
            final LatLng centreLatLng = new LatLng(gps.getWgLat(), gps.getWgLon());
            if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
                polylineOptions.add(centreLatLng);
                builderX.include(centreLatLng);
            }
        }


        BitmapDescriptor customTexture = BitmapDescriptorFactory.fromResource(R.drawable.icon_safety_map_road_1);
        polylineOptions.setCustomTexture(customTexture);

        Polyline polyline = aMap.addPolyline(polylineOptions);
        // Recording the polyline here is what lets a tap on it open the route dialog through the
        // listener set in onCreate.
        gljProjectVoPolylineHashMap.put(polyline, collectTaskInfo);

        LatLngBounds latLngBounds = builderX.build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 12));

    }


    /**
     * Places a blue location marker at the task's stored point after converting it from WGS84 to
     * GCJ-02. No marker is added when either converted coordinate is 0.
     */
    private void drawSafetyRoadPoint(CollectTaskInfo collectTaskInfo) {
        MarkerOptions rightMarkerOptions = new MarkerOptions();
        Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(collectTaskInfo.getrLat() + "", 0), StringUtils.toDouble(collectTaskInfo.getrLng() + "", 0));
        LatLng rightLatLng = new LatLng(gps.getWgLat(), gps.getWgLon());
        if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
            rightMarkerOptions.position(rightLatLng);

            rightMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_loaction_blue));
            Marker myMarker = aMap.addMarker(rightMarkerOptions);
            myMarker.setPosition(rightLatLng);
        }

    }

    /**
     * Draws check GPS points as a polyline 24 wide with the given texture resource and adds each
     * kept point to builder. An empty list draws nothing.
     */
    private void drawLine(List<CheckGps> midPoints, int res) {
        if (midPoints.size() > 0) {
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.width(24);

            for (CheckGps iotPoint : midPoints) {
                Log.e("drawline.iotPoint", iotPoint.toString());

                Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + iotPoint.getGmLat(), 0), StringUtils.toDouble("" + iotPoint.getGmLong(), 0));
                final LatLng latLng84 = new LatLng(gps.getWgLat(), gps.getWgLon());
                if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
                    polylineOptions.add(latLng84);

                    builder.include(latLng84);
                }
            }

            BitmapDescriptor customTexture = BitmapDescriptorFactory.fromResource(res);
            polylineOptions.setCustomTexture(customTexture);

            aMap.addPolyline(polylineOptions).setVisible(true);


        }
    }

    /**
     * Starts a fresh drawing: clears the tap lookup, every overlay on the map and builderX, then
     * emits the tasks in batches of up to ten to drawBaseRoadLineV2. Example: 23 tasks give
     * batches of 10, 10 and 3. An empty list clears the map and emits nothing.
     */
    public void drawNearbyTaskV2(List<CollectTaskInfo> taskList) {
        // Cleared together with aMap.clear, so the lookup holds no polyline that has been removed
        // from the map.
        gljProjectVoPolylineHashMap.clear();
        aMap.clear();
        builderX = new LatLngBounds.Builder();
        Log.d("tjl", "画路线线形");
        // BUFFER keeps every batch, so none is dropped however slowly the batches are handled.
        Flowable.create((FlowableEmitter<List<CollectTaskInfo>> emitter) -> {

                    DBService<BaseRoad> baseRoadDBService =
                            ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
                    try {
                        // 每10条分批发送
                        List<CollectTaskInfo> list = new ArrayList<>();
                        for (int i = 0; i < taskList.size(); i++) {
                            CollectTaskInfo cInfo = taskList.get(i);
                            list.add(cInfo);
                            // The second condition sends the last partial batch when the final
                            // index is reached.
                            if (list.size() >= 10 || (i == taskList.size() - 1)) {
                                // A copy is emitted because list is cleared and reused for the
                                // next batch.
                                emitter.onNext(new ArrayList<>(list));
                                list.clear();
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }, BackpressureStrategy.BUFFER)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe((List<CollectTaskInfo> list) -> {
                    // Each batch arrives here on the io scheduler and starts its own stake
                    // request.
                    Log.d("tjl", "接受了size=" + list.size());
                    drawBaseRoadLineV2(list);
                });


    }

    /**
     * Sends the batch's road ids as the rIds array in one request. For each task it then draws the
     * road and its danger segments from the combined stake list in the response. A failed request
     * shows a toast with the error message; a response that is not JSON draws nothing.
     */
    public void drawBaseRoadLineV2(List<CollectTaskInfo> collectTaskInfoList) {
        JSONObject rids = new JSONObject();
        try {
            JSONArray ridList = new JSONArray();
            // Ids are added in task order, and repeated ids are sent as they appear.
            for (int i = 0; i < collectTaskInfoList.size(); i++) {
                ridList.put(collectTaskInfoList.get(i).getrId());
            }
            rids.put("rIds", ridList);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_basedata_bdstake_allListByRids)
                .upJson(rids.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        if (JSONUtil.isJson(o.toString())) {

                            try {

                                JSONObject jObject = JsonUtil.toJSONObject(o);
                                JSONArray array = jObject.getJSONArray("list");
                                List<BaseRoadStake> baseRoadStakeList = new Gson().fromJson(array.toString(),
                                        new TypeToken<List<BaseRoadStake>>() {
                                        }.getType());
                                // For each task its road line is added first and its danger
                                // overlays after it, in task order.
                                for (int i = 0; i < collectTaskInfoList.size(); i++) {
                                    CollectTaskInfo collectTaskInfo = collectTaskInfoList.get(i);
                                    SafetyCollectMapViewNearby.this.drawBaseRoadLineV2(baseRoadStakeList, collectTaskInfo);
                                    SafetyCollectMapViewNearby.this.drawLastDangerRoad(collectTaskInfo, baseRoadStakeList);
                                }

                            } catch (Exception e) {
                                // An exception while parsing or drawing stops the remaining tasks
                                // of this batch and is only logged.
                                e.printStackTrace();
                            }


                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(SafetyCollectMapViewNearby.this.getContext(), "请求路线失败" + e.getMessage());
                    }
                });
    }

    /**
     * The host calls this with each new fix; the location button reads the stored value when
     * tapped.
     */
    public void setNowlocation(Location location) {
        this.nowlocation = location;
    }

    private void drawBaseRoadLine(List<BaseRoadStake> baseRoadStakeList) {
    }

}
