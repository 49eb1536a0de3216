/*
 * A map widget wraps a TextureMapView from the AMap SDK in an inflated layout and draws
 * supervision data on it: construction markers, smart-cone markers with a connecting line and
 * distance labels, and road polylines built from stake rows in the local database. The host must
 * call onCreate first and forward the other lifecycle calls, because the map, its click and camera
 * listeners and the location button are only wired up there. drawConstructRoadStat clears the map
 * and runs four steps in strict order: fetch construction points, place their markers, draw road
 * lines, then fetch and place cone markers. All four steps feed one shared bounds builder, so the
 * final camera move fits everything drawn. Marker lists are guarded by the
 * projectLocationMarkerList lock, and zoom changes that cross a threshold rebuild marker icons and
 * reapply the layer filter.
 */
package com.elbetra.feature.listsupervision.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.conicalbarrel.entity.CbBeanVo;
import com.elbetra.feature.conicalbarrel.entity.CbDistanceMarkVo;
import com.elbetra.feature.conicalbarrel.view.CbInfoDialogPlus;
import com.elbetra.feature.constructionmanage.entiy.AppRoadStatListVo;
import com.elbetra.feature.constructionmanage.entiy.Construction;
import com.elbetra.feature.constructionmanage.entiy.LayerSelectBean;
import com.elbetra.feature.constructionmanage.fragment.ConstructionDetailFragmentPlus;
import com.elbetra.feature.constructionmanage.fragment.ConstructionStatByRoadFragment;
import com.elbetra.feature.listsupervision.entity.SupervisionVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DaoHangUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.file.MyFileUtils;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Custom RelativeLayout that owns the map view; callers drive it through public setters, camera
 * helpers and drawing methods.
 */
public class SupervisionMapViewPlus extends RelativeLayout {
    /**
     * Context passed to whichever constructor ran; kept so the view can reach it later.
     */
    private Context context;
    /**
     * Found and created only in onCreate, so it stays null until the host calls that method.
     */
    private TextureMapView mMapView = null;
    /**
     * Map controller obtained from mMapView in onCreate; most methods here dereference it, so they
     * must not run before onCreate.
     */
    private AMap aMap = null;
    /**
     * Collects every point drawn so the camera can be fitted to all of them; a fresh builder is
     * made in onCreate and at the start of drawConstructRoadStat, so older points do not widen new
     * bounds.
     */
    private LatLngBounds.Builder builder;
    /**
     * Host fragment, held weakly; used to open detail pages and dialogs, and to notify the host
     * when drawing finishes.
     */
    private WeakReference<BaseQMUIFragment> baseXpageFragmentWeakReference;
    /**
     * Built lazily on the first navigation request and then reused; its options are set again on
     * each request.
     */
    private CommonOptionsDialog mCommonOptDialog;
    private FloatingActionButton mLocationBtn;
    /**
     * Chooses what a click on a construction marker does: true opens the detail page, false offers
     * navigation.
     */
    private boolean isMarkClickShowDetail = false;
    /**
     * Last bounds built from builder, overwritten on each line drawn and again when the whole
     * drawing run finishes.
     */
    private LatLngBounds bounds;
    /**
     * Passed on unchanged to the detail page when a construction marker is clicked.
     */
    private String sgStatus;
    /**
     * Zoom level at the previous camera settle; it starts at 0, so the first settle above the
     * title threshold counts as a crossing.
     */
    private float lastZoom = 0;

    /**
     * Markers placed by addConstruction; the other drawing paths keep their markers in the lists
     * below.
     */
    private List<Marker> markers = new ArrayList<>();//已经添加的标签数组
    private LatLng lastLatLng = null;


    /**
     * Cleared at the start of each drawConstructRoadStat run.
     */
    private List<Marker> zaijianMarkerList = new ArrayList<>();
    /**
     * Synchronized list whose object also serves as the lock for all marker-list work, because the
     * lists are filled from background schedulers and read on the main thread.
     */
    private List<Marker> projectLocationMarkerList = Collections.synchronizedList(new ArrayList<>());
    // 智能化位置标记
    private List<Marker> cbLocationMarkerList = Collections.synchronizedList(new ArrayList<>());

    /**
     * Marker titles are shown only when the zoom is strictly above this level; at exactly 16 they
     * stay hidden.
     */
    private static final float ZoomShowTitle = 16.f;

    /**
     * Width passed to PolylineOptions.width for the road and cone lines.
     */
    private static final float PolylineNormal = 34.f;
    private static final float PolylineSelect = 48.f;

    // 相邻智能路锥之间的距离标记
    private List<Marker> cbCenterDistanceMarkerList = Collections.synchronizedList(new ArrayList<>());
    // 公路局实例《- 线段
    private HashMap<Polyline, AppRoadStatListVo> gljProjectVoPolylineHashMap = new HashMap();


    /**
     * This view and the two fields below are looked up in onCreate.
     */
    private LinearLayout mLocationLin;
    private View mLocationBottomView;
    /**
     * Database service for BaseRoadStake rows; drawGljLine queries it with raw SQL to get ordered
     * stake points for each road.
     */
    private DBService<BaseRoadStake> baseRoadDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);

    private boolean CanDrawLine = true;

    /**
     * Current layer filter; an empty list means no filter, so every marker is shown.
     */
    private List<LayerSelectBean> layerSelectBeans = new ArrayList<>();
    /**
     * Loading dialog shown while the layer filter is applied; refreshLayer dismisses it after a
     * short delay.
     */
    private QMUITipDialog tipDialog;
    /**
     * Cone detail dialog, created on first use and reused for later clicks.
     */
    private CbInfoDialogPlus infoDialog;

    /**
     * Each constructor only stores the context and inflates the layout; the map itself is not
     * usable until onCreate is called.
     */
    public SupervisionMapViewPlus(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public SupervisionMapViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public SupervisionMapViewPlus(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView(context);
    }

    /**
     * Inflates the layout with this view as its attached parent, so the map, button and spacer
     * views become children found later by id.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_glj_project_map_view, this, true);

    }

    public void onCreate(Bundle bundle) {
        // These views come from the layout inflated in the constructor.
        mMapView = findViewById(R.id.project_map_view_TextureMapView);
        mLocationBtn = findViewById(R.id.project_map_view_location_btn);
        mLocationLin = findViewById(R.id.project_map_view_location_lin);
        mLocationBottomView = findViewById(R.id.project_map_view_location_bottom_view);
        // The map view must receive onCreate before getMap is used, and it needs the saved Bundle
        // to restore its state.
        mMapView.onCreate(bundle);

        // The guard keeps the existing controller if onCreate runs a second time on the same view.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }

        // 设置我的定位效果

        MyLocationStyle myLocationStyle;
        // Configures the my-location dot: a 2000 ms update interval and a custom icon from
        // resources.
        myLocationStyle = new MyLocationStyle();// 初始化定位蓝点样式类
        myLocationStyle.interval(2000);// 设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(5);
        myLocationStyle.showMyLocation(true);

        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_now_location1)));
        aMap.setMyLocationStyle(myLocationStyle);// 设置定位蓝点的Style
        // Turns on location tracking and the dot drawn with the style above.
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

        UiSettings mUiSettings = aMap.getUiSettings(); //实例化UiSettings类。

        // The SDK's own location button is hidden because mLocationBtn handles this; rotate and
        // tilt are also disabled, which keeps the map flat and north-up.
        mUiSettings.setMyLocationButtonEnabled(false);
        mUiSettings.setRotateGesturesEnabled(false);//设置地图默认的旋转手势
        mUiSettings.setTiltGesturesEnabled(false);//设置地图默认的倾斜手势是否显示





        // Starts an empty bounds builder; the drawing methods add points to it later.
        builder = new LatLngBounds.Builder();

        // Handles a marker click by the type of object stored on the marker; markers holding other
        // objects, such as distance labels, do nothing.
        aMap.setOnMarkerClickListener(marker -> {
            Object object = marker.getObject();
            Log.d("tjl", "mark点击事件" + object);
            // Construction markers open the detail page or navigation depending on
            // isMarkClickShowDetail; the detail page also needs a live host fragment, otherwise
            // the click is ignored.
            if (object instanceof Construction) {
                Construction construction = (Construction) object;
                if (isMarkClickShowDetail) {
                    if (baseXpageFragmentWeakReference != null && baseXpageFragmentWeakReference.get() != null) {
                        // 施工作业详情
                        ConstructionDetailFragmentPlus.showConstructionDetailFragment(baseXpageFragmentWeakReference.get(), null, construction, sgStatus);
                    }
                } else {
                    // 跳转导航
                    navigationToLocation(construction.getNumLongitude() + "", construction.getNumLatitude() + "");
                }
            } else if (object instanceof CbBeanVo) {
                // 智能路锥详情
                mMapView.post(() -> {
                    CbBeanVo gljProjectVo = (CbBeanVo) object;
                    // The bean is flagged as selected before the dialog is given it.
                    gljProjectVo.setSelect(true);
                    showInfoDialog(gljProjectVo);
                });
            }
            // Returning true consumes the click, so the SDK's default marker handling does not
            // run.
            return true;
        });

        // Only the settled camera position matters; onCameraChange is left empty so nothing runs
        // on every frame of a gesture.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                Log.d("tjl", "当前地图缩放级别: " + cameraPosition.zoom);
                float zoom = cameraPosition.zoom;

                // 缩放级别越过显示标题的阈值时，刷新标记标题的显示
                if ((lastZoom <= ZoomShowTitle && zoom > ZoomShowTitle) || (lastZoom > ZoomShowTitle && zoom <= ZoomShowTitle)) {
                    updateMarkTitleVisible();
                }

                // Recorded after the check, so the next settle is compared with this one.
                lastZoom = zoom;

            }
        });

        // 默认移动到成都
        moveToCD();

        // 移动到当前定位点
        mLocationBtn.setOnClickListener(view -> {
            // Acts only once Constants holds a positive current position; before the first fix
            // both values are not positive and the click does nothing.
            if (Constants.NowWgLat > 0.0f && Constants.NowWgLon > 0.0f) {
                float zoom = 12.0f;
                // Moves the centre south by a fixed 0.0313305 degrees at zoom 12, the same kind of
                // latitude offset addConstruction applies.
                double true_lat = Constants.NowWgLat - 0.0313305;
                moveCameraCenter(new LatLng(true_lat, Constants.NowWgLon), zoom);
            }
        });
    }

    /**
     * Reuses one dialog; it is given the bean and host fragment only when a weak reference has
     * been set, otherwise it shows whatever it held before.
     */
    private void showInfoDialog(CbBeanVo gljProjectVo) {
        if (infoDialog == null) {
            infoDialog = new CbInfoDialogPlus(getContext(), R.style.Custom_share_Dialog_bg_transparent);
        }
        if (baseXpageFragmentWeakReference != null && gljProjectVo != null) {
            infoDialog.setGljProjectVo(gljProjectVo, baseXpageFragmentWeakReference.get());
        }
        infoDialog.show();

    }


    /**
     * 更新绑定界面
     */
    public void setBaseXpageFragmentWeakReference(BaseQMUIFragment baseXpageFragment) {
        // Each call replaces the previous reference; the fragment is held weakly.
        this.baseXpageFragmentWeakReference = new WeakReference<>(baseXpageFragment);
    }

    // 施工状态，点击标记打开详情时传递
    public void setSgStatus(String sgStatus) {
        this.sgStatus = sgStatus;
    }

    /**
     * 点击mark时是否打开详情，否则打开导航
     */
    public void setMarkClickShowDetail(boolean markClickShowDetail) {
        // Read on each construction-marker click, so it can be changed at any time.
        isMarkClickShowDetail = markClickShowDetail;
    }

    /**
     * Copies two style files from assets into the backup directory and points the map at them; any
     * failure is caught and logged, and the style is then not applied.
     */
    public void setCustomMapStyle() {
        try {
            String filePath1 = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File file = new File(filePath1 + File.separator + "style_1.data");
            // Deleting and recreating the file before copying means each call writes a fresh copy
            // of the asset.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            MyFileUtils.CopyAssets(getContext(), "style_1.data", file.getAbsolutePath());


            String filePath2 = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File file2 = new File(filePath2 + File.separator + "style_extra_1.data");
            if (file2.exists()) {
                file2.delete();
            }
            file2.createNewFile();
            MyFileUtils.CopyAssets(getContext(), "style_extra_1.data", file2.getAbsolutePath());


            // Both paths must match the files just written; the main style file and the extra
            // style file are passed separately.
            aMap.setCustomMapStyle(new CustomMapStyleOptions()
                    .setEnable(true)
                    .setStyleDataPath(filePath1 + File.separator + "style_1.data")
                    .setStyleExtraPath(filePath2 + File.separator + "style_extra_1.data"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works with hysteresis: the button is shown at 200 or more and hidden at 50 or less; values
     * from 51 to 199 leave it as it is, so small changes around one limit do not make it flicker.
     */
    public void setLocationBtnAlpha(int alpha) {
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
     * Sets the height of the spacer view below the button, which controls how far the button sits
     * from the bottom.
     */
    public void setLocationBtnBottomHeight(int height) {
        ViewGroup.LayoutParams layoutParams = mLocationBottomView.getLayoutParams();
        layoutParams.height = height;
        mLocationBottomView.setLayoutParams(layoutParams);
    }

    /**
     * Takes a View visibility constant and applies it to the button only, not to the spacer.
     */
    public void setLocationBtnBottomVisble(int visible) {
        mLocationBtn.setVisibility(visible);
    }

    /**
     * 导航到某处
     */
    private void navigationToLocation(String lon, String lat) {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        boolean isBdInstall;
        boolean isGdInstall;
        isBdInstall = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
        isGdInstall = DaoHangUtils.isAppInstalled("com.autonavi.minimap");
        if (isBdInstall) {
            // Each option passes latitude before longitude to the helper, the reverse of this
            // method's own parameter order.
            mCommonOptDialog.setOption1("百度地图", (v) -> {
                DaoHangUtils.goToBMap(getContext(), lat, lon, "工程所在位置");
                mCommonOptDialog.dismiss();
            });
        }
        if (isGdInstall) {
            mCommonOptDialog.setOption2("高德地图", (v) -> {
                DaoHangUtils.goToGaoDeMap(getContext(), lat, lon, "工程所在位置");
                mCommonOptDialog.dismiss();
            });
        }
        // Options are only added, never removed, so the reused dialog can still hold an option
        // from an earlier call.
        if (isBdInstall || isGdInstall) {
            mCommonOptDialog.show();
        } else {
            MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
        }
    }


    /**
     * These four methods forward the host's lifecycle to the map view, which the SDK needs to
     * manage rendering and resources; they require onCreate to have run.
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
     * Animates the camera over a fixed 500 ms.
     */
    public void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        aMap.animateCamera(update, 500, callback);
    }

    public void changeCamera(CameraUpdate update, long duration, AMap.CancelableCallback callback) {
        // A duration of 0 or less uses the SDK's default animation duration instead of the given
        // one.
        if (duration <= 0) {
            aMap.animateCamera(update, callback);
        } else {
            aMap.animateCamera(update, duration, callback);
        }
    }

    /**
     * 改变地图中心位置
     *
     * @param latlng 新的中心位置
     */
    public void moveCameraCenter(LatLng latlng) {
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latlng, aMap.getCameraPosition().zoom)), null);
    }

    public void moveCameraCenter(LatLng latlng, float zoom, AMap.CancelableCallback callback) {
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latlng, zoom)), callback);
    }

    public void moveCameraCenter(LatLng latlng, float zoom, long duration, AMap.CancelableCallback callback) {
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latlng, zoom)), duration, callback);
    }

    public void moveCameraCenter(LatLng latlng, float zoom) {
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latlng, zoom)), null);
    }


    /**
     * Centres on a fixed coordinate; the int zoom is widened to a float.
     */
    public void moveToChengDu(int zoom) {
        this.moveCameraCenter(new LatLng(30.679800, 104.064800), zoom);
    }

    /**
     * Uses a slightly different latitude from moveToChengDu and keeps the current zoom.
     */
    private void moveToCD() {
        float zoom = aMap.getCameraPosition().zoom;
        this.moveCameraCenter(new LatLng(30.379800, 104.064800), zoom);
    }


    /**
     * Places one marker for a supervision record and then centres the camera near it; a null
     * record is ignored.
     */
    public void addConstruction(SupervisionVo construction) {
        if (construction != null) {
            try {
                Observable.<LatLng>create(emitter -> {
                    try {
                        // psLat and psLon are strings; any value that is not a number becomes 0,
                        // and a 0 on either axis skips the marker and falls back to moveToCD.
                        double numLatitude = NumberUtil.isNumber(construction.getPsLat()) ? NumberUtil.parseNumber(construction.getPsLat()).doubleValue() : 0.f;
                        double numLongitude = NumberUtil.isNumber(construction.getPsLon()) ? NumberUtil.parseNumber(construction.getPsLon()).doubleValue() : 0.f;
                        if (numLatitude != 0.f && numLongitude != 0.f) {
                            // Converts the coordinates with PositionUtil.gps84_To_Gcj02 before
                            // placing them on the map; a null result places nothing and emits
                            // nothing.
                            Gps point = PositionUtil.gps84_To_Gcj02(numLatitude, numLongitude);
                            if (point != null) {
                                LatLng point2 = new LatLng(point.getWgLat(), Double.valueOf(point.getWgLon()));
                                //要添加Marker的位置
                                MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.position(point2);
                                // 设置和创建图标
                                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_map_min_gpdb)));
                                Marker marker = aMap.addMarker(markerOptions);
                                marker.setPosition(point2);
                                marker.setObject(construction);

                                // The record is stored on the marker, but the click listener only
                                // acts on Construction and CbBeanVo objects.
                                markers.add(marker);
                                emitter.onNext(point2);
                            }
                        } else {
                            moveToCD();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(latLng -> {
                            // Runs on the main thread once the marker's position has been emitted.
                            lastLatLng = latLng;

                            // 按屏幕高度计算中心点的纬度偏移
                            float size = ScreenUtils.getScreenHeight() < 1921 ? 0.102661f : (ScreenUtils.getScreenHeight() < 2001 ? 0.132661f : (ScreenUtils.getScreenHeight() < 2245 ? 0.162661f : (ScreenUtils.getScreenHeight() < 2445 ? 0.192661f : 0.202661f)));
                            moveCameraCenter(new LatLng(latLng.latitude - size / 2.0f, latLng.longitude), 12.0f);
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Redraws the whole map: clears it, then chains the four steps below with concatArray so each
     * starts only after the previous completes. The construction list is filled by the first step
     * and read by the second.
     */
    public void drawConstructRoadStat(List<AppRoadStatListVo> appRoadStatListVos, String orderState, int whetherOccupyRoad) {
        List<Construction> constructions = new ArrayList();
        // Clearing under the shared lock keeps background steps from a previous run from adding
        // markers to lists that are being emptied.
        synchronized (projectLocationMarkerList) {
            zaijianMarkerList.clear();
            projectLocationMarkerList.clear();
            cbLocationMarkerList.clear();
            // aMap.clear removes every marker and polyline from the map; a new builder makes sure
            // the final bounds cover only this run's points.
            aMap.clear();
            builder = new LatLngBounds.Builder();
        }
        // 1-1
        Observable<String> observable1 = Observable.<String>create(emitter -> {
            JSONObject requestObject = new JSONObject();
            JSONObject conditionObject = new JSONObject();
            try {
                // Asks for the first page of at most 100 records, so any records after the first
                // 100 are not drawn.
                requestObject.put("pageNumber", 0);
                requestObject.put("pageSize", 100);
                requestObject.put("arr", 0);
                conditionObject.put("dataRangeParam", new JSONArray());
                conditionObject.put("orderStateParam", orderState);
                // The occupy-road condition is sent only when the value is positive; 0 or less
                // sends no filter.
                if (whetherOccupyRoad > 0)
                    conditionObject.put("whetherOccupyRoad", whetherOccupyRoad);
                requestObject.put("condition", conditionObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            PostRequest request = XHttp.post(ServerInfo.SERVER_maintain_maintainPoint_list).upJson(requestObject.toString());
            request.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                @Override
                public void onSuccess(Object s) {
                    // Every path through this callback, including errors and non-JSON replies,
                    // emits "observable1" and completes; without that, concat would never start
                    // the later steps.
                    if (s.toString().startsWith("{")) {
                        //判断是否为json
                        try {
                            JSONObject object = JsonUtil.toJSONObject(s);
                            if (object.has("page")) {
                                // The response object is turned into JSON text with fastjson and
                                // parsed again as org.json so that page.records can be read as a
                                // JSONArray.
                                String others = com.alibaba.fastjson.JSONObject.toJSONString(s);
                                JSONObject others2 = new JSONObject(others);
                                JSONArray objectArray = others2.getJSONObject("page").getJSONArray("records");
                                Gson gson = new Gson();
                                // Adds to the list shared with step two; because of concat, step
                                // two reads it only after this emitter has completed.
                                constructions.addAll(gson.fromJson(objectArray.toString(), new TypeToken<List<Construction>>() {
                                }.getType()));
                                emitter.onNext("observable1");
                                emitter.onComplete();
                            } else {
                                emitter.onNext("observable1");
                                emitter.onComplete();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            emitter.onNext("observable1");
                            emitter.onComplete();
                        }
                    } else {
                        emitter.onNext("observable1");
                        emitter.onComplete();
                    }
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    emitter.onNext("observable1");
                    emitter.onComplete();
                }
            }) {
            });
        }).subscribeOn(Schedulers.io());
        // 1-2
        Observable<String> observable2 = Observable.<String>create(emitter -> {
            // Marker placement runs under the shared lock so updateMarkTitleVisible and
            // refreshLayer never walk the list while it is being filled.
            synchronized (projectLocationMarkerList) {
                loadProjectLocation(constructions, emitter);
            }
        }).subscribeOn(Schedulers.io());
        // 1-3
        Observable<String> observable3 = Observable.<String>create(emitter -> {
            // Completes only when all road lines are done; drawGljLine signals this through the
            // emitter it is given.
            drawGljLine(appRoadStatListVos, emitter);
        }).subscribeOn(Schedulers.io());
        // 1-4
        Observable<String> observable4 = Observable.<String>create(emitter -> {
            JSONObject requestObject = new JSONObject();
            JSONObject conditionObject = new JSONObject();
            try {
                requestObject.put("pageNumber", 0);
                // Asks for up to 1000 cone records; the organisation filter is added only when a
                // cached user with an org is present.
                requestObject.put("pageSize", 1000);
                DetailUser detailUser = ACache.get("UserInfo")
                        .getSerializable("detailUser", new DetailUser());
                if (detailUser != null && detailUser.getOrg() != null)
                    conditionObject.put("orgId", detailUser.getOrg().getoId());
                requestObject.put("condition", conditionObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            PostRequest request = XHttp.post(ServerInfo.SERVER_maintain_maintainjsz_list).upJson(requestObject.toString());
            request.execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
                @Override
                protected void onSuccess(Object s) {
                    // All outcomes here emit "observable3", either directly or inside
                    // loadCbLocation, which lets the final subscriber finish.
                    if (JSONUtil.isJson(s.toString())) {
                        //判断是否为json
                        cn.hutool.json.JSONObject object = JSONUtil.parseObj(s);
                        if (object.containsKey("page")) {
                            String objectArray = object.getJSONObject("page").getJSONArray("records").toString();
                            Gson gson = new Gson();
                            List<CbBeanVo> temp = gson.fromJson(objectArray, new TypeToken<List<CbBeanVo>>() {
                            }.getType());
                            synchronized (projectLocationMarkerList) {
                                loadCbLocation(temp, emitter);
                            }
                        } else {
                            emitter.onNext("observable3");
                            emitter.onComplete();
                        }
                    } else {
                        emitter.onNext("observable3");
                        emitter.onComplete();
                    }


                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    emitter.onNext("observable3");
                    emitter.onComplete();
                }
            });
        }).subscribeOn(AndroidSchedulers.mainThread());


        // Only the "observable3" value, which comes from the cone step last in the chain, triggers
        // the final work; the values from the earlier steps are ignored.
        Observable.concatArray(
                observable1,
                observable2,
                observable3,
                observable4
        )
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof String && (TextUtils.equals("observable3", o))) {
                        Log.e("tjl", "施工作业点map:绘制完毕");
                        // Applies the current zoom's title visibility and the layer filter to the
                        // new markers, then fits the camera to every point collected, with 9 px of
                        // padding.
                        updateMarkTitleVisible();
                        BaseQMUIFragment baseXpageFragment = baseXpageFragmentWeakReference != null ? baseXpageFragmentWeakReference.get() : null;
                        bounds = builder.build();
                        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));
                        // Lets the road statistics fragment know that drawing has finished.
                        if (baseXpageFragment != null && baseXpageFragment instanceof ConstructionStatByRoadFragment) {
                            ((ConstructionStatByRoadFragment) baseXpageFragment).onMapDrawFinished();
                        }
                    }

                });
    }


    /**
     * 加载项目地点
     */
    private void loadProjectLocation(List<Construction> constructions, ObservableEmitter<String> emitter) {
        if (constructions == null || constructions.size() == 0) {
            emitter.onNext("observable1");
            emitter.onComplete();
            return;
        } else {
            for (Construction construction : constructions) {
                if (construction.getNumLatitude() > 0.f && construction.getNumLongitude() > 0.f) {
                    Gps point = PositionUtil.gps84_To_Gcj02(
                            StringUtils.toDouble(construction.getNumLatitude() + "", 0.f),
                            StringUtils.toDouble(construction.getNumLongitude() + "", 0.f));
                    LatLng latLng = new LatLng(point.getWgLat(), Double.valueOf(point.getWgLon()));
                    // The point enters the bounds before the zero check below, so it widens the
                    // final camera fit even when no marker is placed for it.
                    builder.include(latLng);
                    if (point.getWgLat() != 0.0 && point.getWgLon() != 0.0) {
                        View markerView = LayoutInflater.from(getContext()).inflate(R.layout.glj_project_location_markerview_normal, null);
                        TextView textView1 = markerView.findViewById(R.id.glj_project_mark_title);
                        ImageView markerImg = markerView.findViewById(R.id.img_marker);



                        String sgType = construction.getSgType();
                        // Chooses the icon by construction type; types other than the three listed
                        // keep the layout's default image.
                        if(TextUtils.equals(sgType, "A级养护施工") || TextUtils.equals(sgType, "B级养护施工")) {
                            markerImg.setImageResource(R.drawable.icon_construct_ab);
                        } else if(TextUtils.equals(sgType, "C级养护施工")) {
                            markerImg.setImageResource(R.drawable.icon_construct_c);
                        } else if(TextUtils.equals(sgType, "涉路施工")) {
                            markerImg.setImageResource(R.drawable.icon_construct_road);
                        }

                        textView1.setText(construction.getTitle());

                        // Titles start visible here; the final step of the run calls
                        // updateMarkTitleVisible, which hides them again at zoom 16 or below.
                        textView1.setVisibility(View.VISIBLE);

                        MarkerOptions markerOptions = new MarkerOptions()
                                .position(latLng)
                                .icon(BitmapDescriptorFactory.fromView(markerView));
                        Marker marker = aMap.addMarker(markerOptions);
                        marker.setPosition(latLng);
                        marker.setObject(construction);

                        // This list is what the title refresh and the layer filter walk through.
                        projectLocationMarkerList.add(marker);
                    }
                }
            }
        }

        emitter.onNext("observable1");
        emitter.onComplete();
    }

    /**
     * Draws cones in sorted order with their markers, one textured line through them and a
     * distance label between each consecutive pair; unlike loadCbLocation, it adds nothing to the
     * bounds builder and uses no emitter.
     */
    public void loadCbLocationWithConstruct(List<CbBeanVo> cbBeanVos) {
        if (cbBeanVos == null || cbBeanVos.size() == 0) {
            return;
        }

        // Sorts in place using CbBeanVo's natural ordering, and this order also decides the line
        // path and which cones are paired for distances.
        Collections.sort(cbBeanVos);

        for (CbBeanVo cbBeanVo : cbBeanVos) {
            // Titles are turned off here, so these cone markers show an empty title.
            cbBeanVo.setShowTitile(false);
            if (cbBeanVo.getNumLatitude() > 0.f && cbBeanVo.getNumLongitude() > 0.f) {
                Gps point = PositionUtil.gps84_To_Gcj02(
                        StringUtils.toDouble(cbBeanVo.getNumLatitude() + "", 0.f),
                        StringUtils.toDouble(cbBeanVo.getNumLongitude() + "", 0.f));
                LatLng latLng = new LatLng(point.getWgLat(), Double.valueOf(point.getWgLon()));
                if (point.getWgLat() != 0.0 && point.getWgLon() != 0.0) {
                    View markerView = LayoutInflater.from(getContext()).inflate(R.layout.glj_project_location_markerview_normal, null);
                    TextView textView1 = markerView.findViewById(R.id.glj_project_mark_title);
                    ImageView markerImg = markerView.findViewById(R.id.img_marker);
                    ImageView markerImgZnLz = markerView.findViewById(R.id.img_marker_znlz);
                    markerImg.setVisibility(View.GONE);
                    markerImgZnLz.setVisibility(View.VISIBLE);
                    if (cbBeanVo.isStatusOnLine()) {
                        markerImgZnLz.setImageResource(R.drawable.icon_zxt_online);
                    } else {
                        markerImgZnLz.setImageResource(R.drawable.icon_zxt_offline);
                    }
                    textView1.setText(cbBeanVo.isShowTitile() ? cbBeanVo.getName() : "");
                    textView1.setVisibility(View.VISIBLE);

                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(latLng)
                            .icon(BitmapDescriptorFactory.fromView(markerView));
                    Marker marker = aMap.addMarker(markerOptions);
                    marker.setPosition(latLng);
                    marker.setObject(cbBeanVo);

                    cbLocationMarkerList.add(marker);
                }
            }
        }

        CanDrawLine = false;

        // The line passes through every cone whose converted point is not zero, in sorted order;
        // cones failing the positive check above can still be included here.
        PolylineOptions overlayOptions = new PolylineOptions();
        overlayOptions.width(PolylineNormal);
        for (CbBeanVo iotPoint : cbBeanVos) {
            Log.e("drawline.iotPoint", iotPoint.toString());
            Gps point = PositionUtil.gps84_To_Gcj02(
                    StringUtils.toDouble(iotPoint.getNumLatitude() + "", 0.f),
                    StringUtils.toDouble(iotPoint.getNumLongitude() + "", 0.f));
            LatLng latLng = new LatLng(point.getWgLat(), Double.valueOf(point.getWgLon()));
            if (point.getWgLat() != 0.0 && point.getWgLon() != 0.0) {
                overlayOptions.add(latLng);
            }
        }
        overlayOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_zllz_line_1));

        //在地图上添加多段线选项，并显示
        Polyline polyline = aMap.addPolyline(overlayOptions);


        // 绘制距离
        List<CbDistanceMarkVo> iotDistanceMarks = new ArrayList<>();
        // Pairs each item with the previous one, so n cones give n-1 labels; for example, cones at
        // latitude 30.0 and 30.2 get a label at latitude 30.1.
        for (int i = 0; i < cbBeanVos.size(); i++) {
            if (i > 0) {
                CbBeanVo beforeIot = cbBeanVos.get(i);
                CbBeanVo currentIot = cbBeanVos.get(i - 1);
                double beforeLat = beforeIot.getNumLatitude();
                double currentLat = currentIot.getNumLatitude();
                double beforeLon = beforeIot.getNumLongitude();
                double currentLon = currentIot.getNumLongitude();

                CbDistanceMarkVo iotDistanceMark = new CbDistanceMarkVo();
                iotDistanceMark.setNumLatitude((beforeLat + currentLat) / 2);
                iotDistanceMark.setNumLongitude((beforeLon + currentLon) / 2);
                // The distance uses the raw coordinates before conversion, truncated to whole
                // metres, for example 152.9 becomes 152.
                double distance = AMapUtils.calculateLineDistance(new LatLng(beforeLat, beforeLon), new LatLng(currentLat, currentLon));
                iotDistanceMark.setDistance((int) distance);
                iotDistanceMarks.add(iotDistanceMark);
            }
        }

        // 绘制距离Mark
        iotDistanceMarks.stream().forEach(iotDistanceMark -> {
            // Only the midpoint is converted before the label is placed; labels whose converted
            // point is zero are skipped.
            Gps point = PositionUtil.gps84_To_Gcj02(
                    StringUtils.toDouble(iotDistanceMark.getNumLatitude() + "", 0.f),
                    StringUtils.toDouble(iotDistanceMark.getNumLongitude() + "", 0.f));
            LatLng latLng = new LatLng(point.getWgLat(), Double.valueOf(point.getWgLon()));

            if (point.getWgLat() != 0.0 && point.getWgLon() != 0.0) {
                View markerView = LayoutInflater.from(getContext()).inflate(R.layout.cb_map_location_markerview_distace, null);
                TextView textView1 = markerView.findViewById(R.id.cb_map_mark_title);
                textView1.setText(iotDistanceMark.getDistance() + "m");

                MarkerOptions markerOptions = new MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromView(markerView));
                Marker marker = aMap.addMarker(markerOptions);
                marker.setPosition(latLng);
                marker.setObject(iotDistanceMark);

                cbCenterDistanceMarkerList.add(marker);
            }
        });
    }


    /**
     * 加载智能化点地点
     */
    private void loadCbLocation(List<CbBeanVo> cbBeanVos, ObservableEmitter<String> emitter) {
        if (cbBeanVos == null || cbBeanVos.size() == 0) {
            emitter.onNext("observable3");
            emitter.onComplete();
            return;
        } else {
            for (CbBeanVo cbBeanVo : cbBeanVos) {
                if (cbBeanVo.getNumLatitude() > 0.f && cbBeanVo.getNumLongitude() > 0.f) {
                    Gps point = PositionUtil.gps84_To_Gcj02(
                            StringUtils.toDouble(cbBeanVo.getNumLatitude() + "", 0.f),
                            StringUtils.toDouble(cbBeanVo.getNumLongitude() + "", 0.f));
                    LatLng latLng = new LatLng(point.getWgLat(), Double.valueOf(point.getWgLon()));
                    builder.include(latLng);
                    if (point.getWgLat() != 0.0 && point.getWgLon() != 0.0) {
                        View markerView = LayoutInflater.from(getContext()).inflate(R.layout.glj_project_location_markerview_normal, null);
                        TextView textView1 = markerView.findViewById(R.id.glj_project_mark_title);
                        ImageView markerImg = markerView.findViewById(R.id.img_marker);
                        ImageView markerImgZnLz = markerView.findViewById(R.id.img_marker_znlz);
                        markerImg.setVisibility(View.GONE);
                        markerImgZnLz.setVisibility(View.VISIBLE);
                        if (cbBeanVo.isStatusOnLine()) {
                            markerImgZnLz.setImageResource(R.drawable.icon_zxt_online);
                        } else {
                            markerImgZnLz.setImageResource(R.drawable.icon_zxt_offline);
                        }
                        // The name is shown only when the bean's own flag asks for it; otherwise
                        // the title is empty text.
                        textView1.setText(cbBeanVo.isShowTitile() ? cbBeanVo.getName() : "");
                        textView1.setVisibility(View.VISIBLE);

                        MarkerOptions markerOptions = new MarkerOptions()
                                .position(latLng)
                                .icon(BitmapDescriptorFactory.fromView(markerView));
                        Marker marker = aMap.addMarker(markerOptions);
                        marker.setPosition(latLng);
                        marker.setObject(cbBeanVo);

                        cbLocationMarkerList.add(marker);
                    }
                }
            }
        }

        emitter.onNext("observable3");
        emitter.onComplete();
    }

    /**
     * Builds one io-thread task per road record and runs them one after another with concatArray;
     * the outer emitter gets "observable2" and completes on success and on error alike. An empty
     * list completes at once.
     */
    public void drawGljLine(List<AppRoadStatListVo> points, ObservableEmitter<String> emitter1) {
        Gson gson = new Gson();
        List<Observable> observableList = new ArrayList<>();
        gljProjectVoPolylineHashMap.clear();
        for (AppRoadStatListVo gljProjectPoint : points) {
            Observable<String> observable = Observable.create(emitter -> {
                String roadId = gljProjectPoint.getRoadId();
                // Roads without an id draw nothing but still complete, so the chain moves on.
                if (!TextUtils.isEmpty(roadId)) {
                    // 转义单引号，防止拼接SQL被注入
                    String escapedRoadId = roadId.replace("'", "''");
                    String surQuerySql = "SELECT * FROM base_road_stake where rId = '" + escapedRoadId + "' and rsIsup = 1 ORDER BY rsStake ASC";
                    List<BaseRoadStake> r1 = baseRoadDBService.queryDataBySql(surQuerySql, baseRoadDBService.getDao().getRawRowMapper());
                    String surQuerySql2 = "SELECT * FROM base_road_stake where rId = '" + escapedRoadId + "' and rsIsup = 0 ORDER BY rsStake ASC";
                    List<BaseRoadStake> r2 = baseRoadDBService.queryDataBySql(surQuerySql2, baseRoadDBService.getDao().getRawRowMapper());
                    Log.d("xiaole", "路线点位数：" + r1.size() + "----" + r2.size());
                    // Queries both directions of the road (rsIsup 1 and 0), ordered by stake, and
                    // draws whichever has more points; on a tie the rsIsup 0 set is used.
                    if (r1.size() > r2.size()) {
                        this.drawGljProjectLine(r1, gljProjectPoint, emitter);
                    } else {
                        this.drawGljProjectLine(r2, gljProjectPoint, emitter);
                    }
                } else {
                    emitter.onNext("绘制完成：无id");
                    emitter.onComplete();
                }
            });
            observable = observable.subscribeOn(Schedulers.io());
            observableList.add(observable);
        }
        // Sequential concat means only one road's query and drawing runs at a time, and the
        // completion callback fires after the last one.
        Observable.concatArray(observableList.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        o -> {
                            if (o instanceof String) {
                                Log.d("tjl", "公路局线段绘制中：" + o.toString());
                            }
                        },
                        o -> {
                            Log.d("tjl", "公路局线段绘制失败：" + o);
                            emitter1.onNext("observable2");
                            emitter1.onComplete();
                        },
                        () -> {
                            Log.d("tjl", "公路局线段绘制完毕");
                            emitter1.onNext("observable2");
                            emitter1.onComplete();
                        }
                );
    }


    /**
     * Draws a line only when there are at least two stakes; shorter or null lists just report
     * completion, so the chain is never held up.
     */
    private void drawGljProjectLine(List<BaseRoadStake> r, AppRoadStatListVo gljProjectPoint, ObservableEmitter<String> emitter) {
        PolylineOptions overlayOptions = new PolylineOptions();
        if (r != null && r.size() >= 2) {
            CanDrawLine = false;
            MarkerOptions startMarkOptions = new MarkerOptions();
            overlayOptions.width(PolylineNormal);
            for (BaseRoadStake baseRoadStake : r) {
                Log.e("drawline.iotPoint", baseRoadStake.toString());
                Gps point = PositionUtil.gps84_To_Gcj02(
                        StringUtils.toDouble(baseRoadStake.getRsLat() + "", 0.f),
                        StringUtils.toDouble(baseRoadStake.getRsLong() + "", 0.f));
                // 高德地图坐标系
                LatLng latLng = new LatLng(point.getWgLat(), Double.valueOf(point.getWgLon()));
                // Stakes whose converted point is zero are left out of both the line and the
                // bounds.
                if (point.getWgLat() != 0.0 && point.getWgLon() != 0.0) {
                    overlayOptions.add(latLng);
                    builder.include(latLng);
                }
            }
            overlayOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_glj_zaijian_road));

            //在地图上添加多段线选项，并显示
            Polyline polyline = aMap.addPolyline(overlayOptions);
            // Maps each polyline back to the road record it was drawn for.
            gljProjectVoPolylineHashMap.put(polyline, gljProjectPoint);
            // The camera is fitted after each road using the shared builder, so the view widens as
            // roads are added; the final step refits it to all points.
            bounds = builder.build();
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));

        }
        // The emitter may be null, in which case the line is drawn without any completion signal.
        if (emitter != null) {
            emitter.onNext("绘制完成：" + gljProjectPoint.getRoadName());
            emitter.onComplete();
        }
    }


    /**
     * Rebuilds the icon of every construction and cone marker, because the title is baked into the
     * bitmap made with fromView; titles are visible only above zoom 16. The marker objects stay
     * the same, so the lists and click handling still work.
     */
    private void updateMarkTitleVisible() {
        float zoom = aMap.getCameraPosition().zoom;
        synchronized (projectLocationMarkerList) {
            for (Marker marker : projectLocationMarkerList) {
                Object object = marker.getObject();
                if (object instanceof Construction) {
                    Construction construction = (Construction) object;
                    Gps point = PositionUtil.gps84_To_Gcj02(
                            StringUtils.toDouble(construction.getNumLatitude() + "", 0.f),
                            StringUtils.toDouble(construction.getNumLongitude() + "", 0.f));
                    LatLng latLng = new LatLng(point.getWgLat(), Double.valueOf(point.getWgLon()));
                    View markerView = LayoutInflater.from(getContext()).inflate(R.layout.glj_project_location_markerview_normal, null);
                    TextView textView1 = markerView.findViewById(R.id.glj_project_mark_title);


                    ImageView markerImg = markerView.findViewById(R.id.img_marker);
                    String sgType = construction.getSgType();
                    if(TextUtils.equals(sgType, "A级养护施工") || TextUtils.equals(sgType, "B级养护施工")) {
                        markerImg.setImageResource(R.drawable.icon_construct_ab);
                    } else if(TextUtils.equals(sgType, "C级养护施工")) {
                        markerImg.setImageResource(R.drawable.icon_construct_c);
                    } else if(TextUtils.equals(sgType, "涉路施工")) {
                        markerImg.setImageResource(R.drawable.icon_construct_road);
                    }

                    textView1.setText(construction.getTitle());
                    // The same threshold as the camera listener; for example, at zoom 16.0 the
                    // title is GONE, and at 16.5 it is VISIBLE.
                    textView1.setVisibility(zoom > ZoomShowTitle ? View.VISIBLE : View.GONE);

                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(latLng)
                            .icon(BitmapDescriptorFactory.fromView(markerView));
                    // setMarkerOptions replaces the marker's icon and position, and the object is
                    // stored again after that so clicks still find the record.
                    marker.setMarkerOptions(markerOptions);
                    marker.setObject(construction);

                }
            }

            for (Marker marker : cbLocationMarkerList) {
                Object object = marker.getObject();
                if (object instanceof CbBeanVo) {
                    CbBeanVo cbBeanVo = (CbBeanVo) object;
                    Gps point = PositionUtil.gps84_To_Gcj02(
                            StringUtils.toDouble(cbBeanVo.getNumLatitude() + "", 0.f),
                            StringUtils.toDouble(cbBeanVo.getNumLongitude() + "", 0.f));
                    LatLng latLng = new LatLng(point.getWgLat(), Double.valueOf(point.getWgLon()));
                    View markerView = LayoutInflater.from(getContext()).inflate(R.layout.glj_project_location_markerview_normal, null);
                    TextView textView1 = markerView.findViewById(R.id.glj_project_mark_title);
                    ImageView markerImg = markerView.findViewById(R.id.img_marker);
                    ImageView markerImgZnLz = markerView.findViewById(R.id.img_marker_znlz);
                    markerImg.setVisibility(View.GONE);
                    markerImgZnLz.setVisibility(View.VISIBLE);
                    if (cbBeanVo.isStatusOnLine()) {
                        markerImgZnLz.setImageResource(R.drawable.icon_zxt_online);
                    } else {
                        markerImgZnLz.setImageResource(R.drawable.icon_zxt_offline);
                    }
                    // A cone's title text still depends on its own flag, so at high zoom a cone
                    // with the flag off shows an empty title.
                    textView1.setText(cbBeanVo.isShowTitile() ? cbBeanVo.getName() : "");
                    textView1.setVisibility(zoom > ZoomShowTitle ? View.VISIBLE : View.GONE);

                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(latLng)
                            .icon(BitmapDescriptorFactory.fromView(markerView));
                    marker.setMarkerOptions(markerOptions);
                    marker.setObject(cbBeanVo);
                }
            }
        }

        // The layer filter is applied again after the icons are rebuilt, outside the lock.
        refreshLayer();
    }

    /**
     * Copies the selection so later changes to the caller's list have no effect, replaces any open
     * loading dialog with a new one, then applies the filter.
     */
    public void setLayerFilterData(List<LayerSelectBean> layerSelectBeans) {
        this.layerSelectBeans.clear();
        this.layerSelectBeans.addAll(layerSelectBeans);
        if(tipDialog != null && tipDialog.isShowing()) {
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
     * Sets each marker's visibility from layerSelectBeans; an empty filter shows everything, and
     * the distance labels and lines are not affected.
     */
    private void refreshLayer() {
        synchronized (projectLocationMarkerList) {
            for (Marker marker : projectLocationMarkerList) {
                Object object = marker.getObject();
                if (object instanceof Construction) {
                    Construction construction = (Construction) object;
                    if(layerSelectBeans.size() == 0) {
                        marker.setVisible(true);
                    } else {
                        String sgType = construction.getSgType();
                        // Uses a substring match: a construction is shown if any selected bean's
                        // type string contains its type, so one bean can cover several types.
                        marker.setVisible(layerSelectBeans.stream().anyMatch(bean -> bean.getSgType().contains(sgType)));
                    }
                }
            }

            cbLocationMarkerList.forEach(marker -> {
                Object object = marker.getObject();
                if (object instanceof CbBeanVo) {
                    CbBeanVo cbBeanVo = (CbBeanVo) object;
                    if(layerSelectBeans.size() == 0) {
                        marker.setVisible(true);
                    } else {
                        boolean statusOnLine = cbBeanVo.isStatusOnLine();
                        // Online cones are shown only when a bean has the online layer title,
                        // offline cones only when a bean has the offline title; with neither
                        // selected, all cones are hidden.
                        long count1 = layerSelectBeans.stream().filter(bean -> TextUtils.equals(bean.getLayerTitle(), "智能路锥在线")).count();
                        long count2 = layerSelectBeans.stream().filter(bean -> TextUtils.equals(bean.getLayerTitle(), "智能路锥离线")).count();
                        marker.setVisible((statusOnLine && count1 > 0) || (!statusOnLine && count2 > 0));
                    }
                }
            });
        }

        // The loading dialog is closed 200 ms later on the UI thread, after the visibility changes
        // have been made.
        postDelayed(() -> {
            if(tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }, 200);

    }


}
