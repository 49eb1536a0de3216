/*
 * Hosts an AMap TextureMapView inside a RelativeLayout and draws the roads of a list of
 * pavement-check tasks as textured polylines that the user can tap. The host must call
 * onCreate(savedInstanceState) before anything else, because the child views and aMap are only
 * looked up there, and must then forward onResume, onPause, onSaveInstanceState and onDestroy.
 * drawNearbyTaskV2 clears the map and splits the task list into batches. Each batch posts its road
 * codes to the server, and the returned stakes are turned into one polyline per task and stored in
 * gljProjectVoPolylineHashMap. Tapping a polyline looks its task up in that map and opens an info
 * dialog, which can hand the last tapped map point to an external navigation app.
 */
package com.elbetra.feature.gljplanprojectcheck.view;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.gljcollect.entity.GljSafetyDanger;
import com.elbetra.feature.gljcollect.view.LocNoticeDialog;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckTask;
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
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoadCollectMapViewNearby extends RelativeLayout {
    private AMap aMap;
    private TextureMapView mMapView = null;
    private Context context;

    private LatLngBounds.Builder builder;

    private int currentRcmType = 0;

    private CommonOptionsDialog mCommonOptDialog;
    private FloatingActionButton mLocationBtn;
    private LinearLayout mMileageLin;
    private TextView mTxtMileage;
    private TextView mTxtCurrentStake;

    /**
     * Set by each map tap in onMapClick and used as the navigation target in showEnsureRoadDialog;
     * stays null until the first tap.
     */
    public LatLng currentLatLng;

    /**
     * Keyed by the Polyline instances returned from aMap.addPolyline, so a tapped line resolves
     * back to its task; cleared together with aMap.clear() at the start of drawNearbyTaskV2.
     */
    private HashMap<Polyline, GljRoadPavementCheckTask> gljProjectVoPolylineHashMap = new HashMap<>();
    private Polyline lastClickLine = null;

    /**
     * When true, moveToCD skips its final vertical scroll after centring.
     */
    private boolean isSmallViewShow = false;
    /**
     * Holds a visibility requested before onCreate has found the button; onCreate applies it
     * unless it is -1.
     */
    private int mLocationBtnVisibility = View.VISIBLE;
    /**
     * Kept so that a value set before onCreate is still applied to mMileageLin once onCreate has
     * found it.
     */
    private int mileageTextVisible = View.GONE;
    private LocNoticeDialog deleteDialog;

    private LatLng lastLatLng = null;

    /**
     * Raw location from setNowlocation, treated as WGS-84 and converted only when the location
     * button is tapped.
     */
    private Location nowlocation;

    /**
     * A weak reference, so this view does not keep the fragment from being garbage-collected.
     */
    private WeakReference<BaseQMUIFragment> baseXpageFragmentWeakReference;
    private boolean onlyFirstPoint = false;
    private View mLocationBottomView;
    private View mMileageBottomView;
    private String currentRoadId;
    private Scheduler scheduler;


    public RoadCollectMapViewNearby(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public RoadCollectMapViewNearby(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public RoadCollectMapViewNearby(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    /**
     * Only inflates the layout into this view (attachToRoot true); child lookups wait for
     * onCreate.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_road_collect_nearyby_map_view, this, true);

    }


    /**
     * Must run once before any other map call: it binds the child views, creates the map, installs
     * all listeners and applies visibilities stored by earlier setter calls.
     */
    public void onCreate(Bundle savedInstanceState) {
        mMapView = (TextureMapView) findViewById(R.id.road_collect_nearby_map_view_TextureMapView);
        mLocationBtn = (FloatingActionButton) findViewById(R.id.road_collect_nearby_map_view_location_btn);
        if (mLocationBtnVisibility != -1) {
            mLocationBtn.setVisibility(mLocationBtnVisibility);
        }
        mLocationBottomView = findViewById(R.id.road_collect_nearby_map_view_location_bottom_view);
        mMileageBottomView = findViewById(R.id.road_collect_nearby_map_view_mileage_bottom_view);
        mTxtMileage = (TextView) findViewById(R.id.road_collect_nearby_map_view_collect_length_txt);
        mTxtCurrentStake = (TextView) findViewById(R.id.road_collect_nearby_map_view_current_stake_txt);
        mMileageLin = (LinearLayout) findViewById(R.id.road_collect_nearby_map_view_collect_length_lin);

        mMapView.onCreate(savedInstanceState); // 此方法必须重写

        // Fetches the map only once, so a repeated onCreate keeps the same AMap instance.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        builder = new LatLngBounds.Builder();


        //设置定位蓝点样式
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Location updates are requested every 2000 ms.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(5);
        myLocationStyle.showMyLocation(true);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_now_location1);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        myLocationStyle.myLocationIcon(bitmapDescriptor);
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false); // 设置默认定位按钮是否显示，非必需设置。
        uiSettings.setRotateGesturesEnabled(false); // 设置地图是否可以旋转
        uiSettings.setTiltGesturesEnabled(false); // 设置地图是否可以倾斜

        // Returning true marks the tap as handled, so the map's default marker handling does not
        // run; only GljSafetyDanger markers open their info window here.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Object object = marker.getObject();
                Log.d("tjl", "mark点击事件" + object);
                if (object instanceof CimsRoadCheck) {
                    CimsRoadCheck roadCheck = (CimsRoadCheck) object;
                } else if (object instanceof GljSafetyDanger) {
                    GljSafetyDanger gljSafetyDanger = (GljSafetyDanger) object;
                    marker.showInfoWindow();
                }
                return true;
            }
        });


        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {

            }
        });
        aMap.setOnPolylineClickListener(new AMap.OnPolylineClickListener() {
            @Override
            public void onPolylineClick(Polyline polyline) {
                Log.d("tjl", "线路点击:" + polyline.getId());
                // The lookup runs 200 ms later on this view's handler; a line that is not in the
                // map, for example one drawn before the last clear, opens no dialog.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        GljRoadPavementCheckTask gljProjectVo = null;
                        if (gljProjectVoPolylineHashMap.containsKey(polyline)) {
                            gljProjectVo = MapUtil.get(gljProjectVoPolylineHashMap, polyline, GljRoadPavementCheckTask.class);
                        }
                        if (gljProjectVo != null) {
                            showEnsureRoadDialog(gljProjectVo);
                        }
                        lastClickLine = polyline;
                    }
                }, 200);
            }
        });
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {

            }
        });
        // A plain map tap only records the point; nothing is drawn for it.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                currentLatLng = latLng;
            }
        });

        //移动到成都市中央
        moveToCD();
        // Acts only when both coordinates are above zero, so a missing fix, or a fix at 0 or
        // below, is ignored. The WGS-84 fix is converted to GCJ-02, a fixed amount is subtracted
        // from the latitude, and the camera centres there at zoom 18.
        mLocationBtn.setOnClickListener(v -> {
            if (this.nowlocation != null && this.nowlocation.getLatitude() > 0 && this.nowlocation.getLongitude() > 0) {
                Gps gps = PositionUtil.gps84_To_Gcj02(this.nowlocation.getLatitude(), this.nowlocation.getLongitude());
                LatLng latLng = new LatLng(gps.getWgLat() - 0.000118017196655273437, gps.getWgLon());
                moveCameraCenter(latLng, 18);
            }

        });
        // Needs aMap, so it has to come after getMap().
        setCustomMapStyle();
        mMileageLin.setVisibility(this.mileageTextVisible);
    }

    //确定路线
    public void showEnsureRoadDialog(GljRoadPavementCheckTask gljProjectVo) {
        // Builds the dialog text from the task's code, name, city, county and distance
        // description.
        String content =
                "路线编码：   " + gljProjectVo.getRoadCode() + "\n" +
                        "路线名称：   " + gljProjectVo.getRoadName() + "\n" +
                        "市州：   " + gljProjectVo.getCity() + "\n" +
                        "区县：   " + gljProjectVo.getCounty() + "\n" +
                        "距离：   " + gljProjectVo.getAppDistanceDes();

        // Any dialog that is still showing is dismissed and replaced, so only one road dialog is
        // open at a time.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
        deleteDialog = new LocNoticeDialog(getContext(), R.style.Custom_share_Dialog);
        // The cancel-side button starts navigation to currentLatLng, the last tapped map point,
        // and shows a toast when no valid tap exists; the sure button just closes the dialog.
        deleteDialog.setTitle("路线信息")
                .setContent(content)
                .setOnCancleClickListener(view -> {
                    gljProjectVo.getLat();//纬度
                    gljProjectVo.getLon();//经度
                    if (currentLatLng != null && currentLatLng.latitude > 0 && currentLatLng.longitude > 0) {
                        // convert is false, so the tapped coordinates are passed on unchanged.
                        navigationToLocation(currentLatLng.longitude, currentLatLng.latitude, gljProjectVo.getRoadName(), false);
                        return;
                    }
                    MyToastUtil.showShort(getContext(), "当前位置获取失败，请重试!");
                })
                .setOnSureClickListener(view -> deleteDialog.dismiss()).show();


    }


    /**
     * Offers navigation through one of two external map apps, which are detected by package name.
     * The options dialog is created once and reused; if neither app is installed, only a toast
     * appears.
     */
    protected void navigationToLocation(double lng, double lat, String name, boolean convert) {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(this.getContext(), R.style.Custom_share_Dialog);
        }

        String tempLat = "";
        String tempLng = "";
        // With convert true, the input is taken as WGS-84 and turned into GCJ-02 before it is
        // formatted as strings.
        if (convert) {
            Gps gps = PositionUtil.gps84_To_Gcj02(lat, lng);

            tempLat = gps.getWgLat() + "";
            tempLng = gps.getWgLon() + "";
        } else {
            tempLng = lng + "";
            tempLat = lat + "";
        }
        final String finalLat = tempLat;
        final String finalLng = tempLng;

        boolean bMapInstalled = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
        boolean gaoDeMapInstalled = DaoHangUtils.isAppInstalled("com.autonavi.minimap");
        if (bMapInstalled) {
            mCommonOptDialog.setOption1("百度地图", view -> {
                DaoHangUtils.goToBMap(getContext(), finalLat, finalLng, name);
                mCommonOptDialog.dismiss();
            });
        }
        if (gaoDeMapInstalled) {
            mCommonOptDialog.setOption2("高德地图", view -> {
                DaoHangUtils.goToGaoDeMap(getContext(), finalLat, finalLng, name);
                mCommonOptDialog.dismiss();
            });
        }
        if (!bMapInstalled && !gaoDeMapInstalled) {
            MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
        } else {
            mCommonOptDialog.show();
        }

    }


    /**
     * Copies two style files from the assets into the backup directory and enables the custom
     * style that uses both paths. An existing file is deleted first, so every call rewrites it
     * from the assets. Any exception is printed, and the style is then not applied.
     */
    public void setCustomMapStyle(){
        try {
            String dataPath = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File file = new File(dataPath+File.separator+"style_1.data");
            if(file.exists()){
                file.delete();
            }

            file.createNewFile();
            MyFileUtils.CopyAssets(this.getContext(),"style_1.data",file.getAbsolutePath());

            String extraPath = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File styleExtraFile = new File(extraPath+File.separator+"style_extra_1.data");
            if(styleExtraFile.exists()){
                styleExtraFile.delete();
            }
            styleExtraFile.createNewFile();
            MyFileUtils.CopyAssets(this.getContext(),"style_extra_1.data",styleExtraFile.getAbsolutePath());
            aMap.setCustomMapStyle(new CustomMapStyleOptions()
                    .setEnable(true)
                    .setStyleDataPath(dataPath+ File.separator+"style_1.data")
                    .setStyleExtraPath(extraPath+File.separator+"style_extra_1.data"));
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
     * Before onCreate the value is only stored; after onCreate it is applied straight to the
     * button.
     */
    public void setLocationBtnVisibility(int visibility) {
        if (mLocationBtn != null) {
            mLocationBtn.setVisibility(visibility);
        } else {
            this.mLocationBtnVisibility = visibility;
        }
    }

    /**
     * Gives both bottom spacer views the same height in pixels; it needs onCreate to have run,
     * since both views are null before that.
     */
    public void setLocationBtnBottomHeight(int height) {
        {
            ViewGroup.LayoutParams layoutParams = mLocationBottomView.getLayoutParams();
            layoutParams.height = height;
            mLocationBottomView.setLayoutParams(layoutParams);
        }
        {
            ViewGroup.LayoutParams layoutParams = mMileageBottomView.getLayoutParams();
            layoutParams.height = height;
            mMileageBottomView.setLayoutParams(layoutParams);
        }

    }

    /**
     * The value is always stored, so a call made before onCreate still takes effect there.
     */
    public void setMileageTextVisible(int visible) {
        if (mMileageLin != null) {
            mMileageLin.setVisibility(visible);
        }
        this.mileageTextVisible = visible;
    }

    /**
     * Ignored before onCreate; the text is formatted by NumberUtilX.getDistanceKMOrM.
     */
    public void setMileageLength(double length) {
        if (mTxtMileage != null) {
            String distanceKMOrM = NumberUtilX.getDistanceKMOrM(length);
            mTxtMileage.setText(distanceKMOrM);
        }
    }

    /**
     * 方法必须重写
     */
    public void onDestroy() {
        // These lifecycle methods forward to the TextureMapView and need onCreate to have set
        // mMapView first.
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
    public void onSaveInstanceState(Bundle outState) {
        mMapView.onSaveInstanceState(outState);
    }


    /**
     * On ACTION_DOWN the parent is asked not to intercept, so a drag pans the map instead of
     * scrolling an enclosing container; ACTION_UP gives interception back.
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
     * 移动到目标位置
     */
    public void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        // Always animates for 500 ms.
        aMap.animateCamera(update, 500, callback);
    }

    /**
     * 移动到目标位置
     */
    public void changeCamera(CameraUpdate update, long duration, AMap.CancelableCallback callback) {
        // A duration of 0 or less uses the SDK's default animation duration.
        if (duration <= 0) {
            aMap.animateCamera(update, callback);
        } else {
            aMap.animateCamera(update, duration, callback);
        }
    }

    /**
     * 移动镜头
     */
    public void moveCameraCenter(LatLng latLng) {
        // Keeps the current zoom and resets tilt and bearing to 0.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, aMap.getCameraPosition().zoom, 0, 0));
        changeCamera(cameraUpdate, null);
    }

    /**
     * 移动镜头
     */
    public void moveCameraCenter(LatLng latLng, float level, AMap.CancelableCallback callback) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, level, 0, 0));
        changeCamera(cameraUpdate, callback);
    }

    /**
     * 移动镜头
     */
    public void moveCameraCenter(LatLng latLng, float level, long duration, AMap.CancelableCallback callback) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, level, 0, 0));
        changeCamera(cameraUpdate, duration, callback);
    }

    public void moveCameraCenter(LatLng latLng, float level) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, level, 0, 0));
        changeCamera(cameraUpdate, null);
    }


    /**
     * The int level is widened to float for the zoom.
     */
    public void moveToChengDu(int curLevel) {
        moveCameraCenter(new LatLng(30.6798, 104.0648), curLevel);
    }

    /**
     * Centres on a fixed point at the current zoom. When that animation finishes, it waits 10 ms
     * and then scrolls the camera vertically by a quarter of the screen height over 20 ms; for
     * example, a 2000 px screen scrolls by 500 px.
     */
    private void moveToCD() {
        float curenLevel = aMap.getCameraPosition().zoom;
        float percent = 0.25f;
        moveCameraCenter(new LatLng(30.6798, 104.0648), curenLevel, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                new Handler().postDelayed(() -> {
                    // Skipped in the small-view mode.
                    if (!isSmallViewShow) {
                        int distance = (int) (ScreenUtils.getScreenHeight() * percent);
                        PxUtil.dip2px(getContext(), 150);
                        aMap.animateCamera(CameraUpdateFactory
                                .scrollBy(0, distance), 20, null);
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
            float curenLevel = aMap.getCameraPosition().zoom;
            moveCameraCenter(lastLatLng, curenLevel);
        }
    }

    public void moveLastLatLngTopCenter() {
        if (lastLatLng != null) {
            float curenLevel = aMap.getCameraPosition().zoom;
            // Passing duration 0 takes the default-duration path in changeCamera; after that, a
            // quarter-screen vertical scroll runs 100 ms later over 500 ms.
            moveCameraCenter(lastLatLng, curenLevel, 0, new AMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    new Handler().postDelayed(() -> {
                        int distance = (int) (ScreenUtils.getScreenHeight() * 0.25f);
                        PxUtil.dip2px(getContext(), 150);
                        aMap.animateCamera(CameraUpdateFactory
                                .scrollBy(0, distance), 500, null);
                    }, 100);
                }

                @Override
                public void onCancel() {
                }
            });

        }

    }

    public void setBaseXpageFragmentWeakReference(BaseQMUIFragment baseXpageFragment) {
        this.baseXpageFragmentWeakReference = new WeakReference<BaseQMUIFragment>(baseXpageFragment);
    }

    DBService<BaseRoadStake> baseRoadDBService = ZonwiteamDbDataBaseRepository.getInstance().
            getDataBase(BaseRoadStake.class);

    /**
     * Shared by the drawBaseRoadLineV2 calls of one task list and reset by drawNearbyTaskV2; each
     * new line re-fits the camera to all roads of the current list.
     */
    LatLngBounds.Builder builderX = new LatLngBounds.Builder();

    /**
     * Draws one polyline for one task from the whole stake list of its batch. Only stakes whose
     * rId equals the task's road code are kept, in their given order. Each stake's lat and long
     * are parsed with a default of 0 and converted from WGS-84 to GCJ-02. A point is dropped when
     * either converted coordinate is exactly 0.
     */
    private void drawBaseRoadLineV2(List<BaseRoadStake> baseRoads, GljRoadPavementCheckTask gljRoadPavementCheckTask) {
        //重新筛选出属于当前任务的路线
        baseRoads = baseRoads.stream().filter(baseRoadStake -> baseRoadStake.getRId().equals(gljRoadPavementCheckTask.getRoadCode()))
                .collect(Collectors.toList());
        List<Integer> basePosition = new ArrayList<>();
        basePosition.add(0);
        basePosition.add(2);
        basePosition.add(1);

        PolylineOptions mPolylineOptions = new PolylineOptions();
        mPolylineOptions.width(45);
        for (int i = 0; i < baseRoads.size(); i++) {
            BaseRoadStake baseRoadStake = baseRoads.get(i);
            Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(baseRoadStake.getRsLat() + "", 0),
                    StringUtils.toDouble(baseRoadStake.getRsLong() + "", 0));
            LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
            if (gps.getWgLat() != 0 &&
                    gps.getWgLon() != 0) {
                mPolylineOptions.add(latLng);
                // Points added here stay in builderX across every task of the current list, so the
                // camera fits all roads drawn so far.
                builderX.include(latLng);
            }
        }
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_safety_map_road_1);

        mPolylineOptions.setCustomTexture(bitmapDescriptor);
        // The 45 px wide line uses the road texture instead of a plain colour.
        Polyline polyline = aMap.addPolyline(mPolylineOptions);
        // Registers the line, so a tap on it can find this task.
        gljProjectVoPolylineHashMap.put(polyline, gljRoadPavementCheckTask);

        LatLngBounds bounds = builderX.build();
        // Refits the camera after each line, with 12 px padding.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 12));

    }

    //绘制任务列表v2
    public void drawNearbyTaskV2(List<GljRoadPavementCheckTask> collectTaskInfoList) {
        //清空数据
        gljProjectVoPolylineHashMap.clear();
        // Removes every overlay from the map, markers included, along with the line-to-task map
        // and the bounds builder, so lines from the previous list can no longer be tapped.
        aMap.clear();
        builderX = new LatLngBounds.Builder();
        Log.d("tjl", "画路线线形");

        // Emits the tasks in batches of 10, and each batch becomes one server request. For
        // example, 23 tasks give batches of 10, 10 and 3. An empty list emits nothing.
        Flowable.create(new FlowableOnSubscribe<List<GljRoadPavementCheckTask>>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<List<GljRoadPavementCheckTask>> emitter) throws Exception {
                DBService<BaseRoad> baseRoadX = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
                try {
                    MyToastUtil.showShort(getContext(), "当前路线条数：" + collectTaskInfoList.size());
                    List<GljRoadPavementCheckTask> list = new ArrayList<>();

                    for (int i = 0; i < collectTaskInfoList.size(); i++) {
                        list.add(collectTaskInfoList.get(i));
                        if (list.size() >= 10 || i == collectTaskInfoList.size() - 1) {
                            // 每满10条或到最后一条时发送一批
                            emitter.onNext(new ArrayList<>(list));
                            list.clear();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, BackpressureStrategy.BUFFER)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<GljRoadPavementCheckTask>>() {
                    @Override
                    public void accept(List<GljRoadPavementCheckTask> tasks) throws Exception {
                        Log.d("tjl", "接受了size=" + tasks.size());
                        // Calls the one-argument overload, which makes a request per batch.
                        drawBaseRoadLineV2(tasks);
                    }
                });

    }

    //绘制路线
    public void drawBaseRoadLineV2(List<GljRoadPavementCheckTask> collectTaskInfoList) {
        // Sends the batch's road codes as a JSON body of the form {"rIds": [code, ...]}.
        JSONObject json = new JSONObject();
        try {
            {
                JSONArray array = new JSONArray();
                for (int i = 0; i < collectTaskInfoList.size(); i++) {
                    array.put(collectTaskInfoList.get(i).getRoadCode());
                }
                json.put("rIds", array);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String listJson = json.toString();

        (XHttp.post(ServerInfo.SERVER_basedata_bdstake_allListByRids).upJson(listJson))
                .execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object jsonString) {
                        // A response whose string form is not JSON is ignored without any message.
                        boolean json2 = JSONUtil.isJson(jsonString.toString());
                        if (json2) {
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(jsonString);

                                // The stakes are read from the "list" array and converted to
                                // BaseRoadStake objects with Gson.
                                JSONArray jsonArray = jsonObject.getJSONArray("list");

                                Gson gson = new Gson();
                                //转成list
                                List<BaseRoadStake> baseRoadStakes =
                                        gson.fromJson(jsonArray.toString(), new TypeToken<List<BaseRoadStake>>() {
                                        }.getType());
                                for (int i = 0; i < collectTaskInfoList.size(); i++) {
                                    GljRoadPavementCheckTask gljRoadPavementCheckTask = collectTaskInfoList.get(i);
                                    // Each task receives the full stake list and filters out its
                                    // own road. The qualified call selects the two-argument
                                    // overload on the enclosing view.
                                    RoadCollectMapViewNearby.this.drawBaseRoadLineV2(baseRoadStakes, gljRoadPavementCheckTask);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Shows the error message from the request in a toast.
                        MyToastUtil.showShort(RoadCollectMapViewNearby.this.getContext(), "请求路线失败" + e.getMessage());
                    }
                });

    }

    /**
     * Only read when the location button is tapped; the map's own location dot does not update it.
     */
    public void setNowlocation(Location nowlocation) {
        this.nowlocation = nowlocation;
    }
}
