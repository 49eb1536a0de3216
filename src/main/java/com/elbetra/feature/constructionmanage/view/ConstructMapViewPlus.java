/*
 * Embeds an AMap TextureMapView and draws construction points, CbBeanVo points and textured road
 * lines on it, with tap handling, zoom-dependent titles and layer filtering. The host must call
 * onCreate before anything else, because it binds the views, the map and the bounds builder that
 * drawing uses, and it must forward the map lifecycle calls. drawConstructRoadStat is the main
 * path: it clears the map and runs fetch and draw steps one after another. When the last step
 * reports, it refreshes titles and filters and fits the camera to the collected points. Drawing,
 * title refresh and filtering share the marker lists under one lock.
 */
package com.elbetra.feature.constructionmanage.view;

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

import cn.hutool.json.JSONUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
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
 * Every constructor only inflates the layout, so the map and child-view fields stay null until
 * onCreate runs.
 */
public class ConstructMapViewPlus extends RelativeLayout {
    private com.amap.api.maps.TextureMapView mMapView = null;
    private CbInfoDialogPlus infoDialog;
    private Context context;
    private FloatingActionButton mLocationBtn;
    private LinearLayout mLocationLin;
    private CommonOptionsDialog mCommonOptDialog;
    private View mLocationBottomView;
    /**
     * Chooses what a tap on a Construction marker does. True opens the detail page through the
     * stored fragment; false, the default, offers external navigation to its coordinates.
     */
    private boolean isMarkClickShowDetail = false;
    private static final float ZoomShowTitle = 16;//地图缩放界别显示标题
    private  static final  float PolylineSelect = 48;
    /**
     * Width in pixels given to every road and CbBeanVo polyline drawn here.
     */
    private   static  final float PolylineNormal = 34;

    /**
     * Zoom after the last finished camera move, used to detect a crossing of the title threshold.
     * It starts at 0, so the first finished move above 16 counts as a crossing.
     */
    private float lastZoom = 0;
    /**
     * Holds only the markers added by addConstruction.
     */
    private List<Marker>markers = new ArrayList<>();
    /**
     * Converted position of the last marker placed by addConstruction.
     */
    private LatLng lastLatLng =null;
    private List<Marker> zaijianMarkerList = new ArrayList<>();
    /**
     * A synchronized list whose monitor is also the lock taken by drawConstructRoadStat,
     * updateMarkTitleVisible and refreshLayer around clearing, loading, title rebuilds and
     * filtering of the marker lists.
     */
    private List<Marker> projectLocationMarkerList = Collections.synchronizedList(new ArrayList<>());;
    private List<Marker> cbLocationMarkerList = Collections.synchronizedList(new ArrayList<>());;
    private List<Marker> cbCenterDistanceMarkerList = Collections.synchronizedList(new ArrayList<>());;
    /**
     * Maps each drawn road polyline to the road statistics entry it came from. It is emptied at
     * the start of drawGljLine.
     */
    private HashMap<Polyline, AppRoadStatListVo> gljProjectVoPolylineHashMap = new HashMap<>();
    /**
     * Local database access to the road stake rows that drawGljLine queries.
     */
    private DBService<BaseRoadStake> baseRoadDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
    private boolean CanDrawLine =true;
    /**
     * Weak, so this view does not keep the host fragment reachable. get() may return null once the
     * fragment is collected, which is why most callers check it.
     */
    private WeakReference<BaseQMUIFragment> baseXpageFragmentWeakReference;
    /**
     * Active layer filter. When it is empty, refreshLayer shows every marker.
     */
    private List<LayerSelectBean> layerSelectBeans = new ArrayList<>();
    private String sgStatus;
    /**
     * Loading dialog opened by setLayerFilterData and closed by refreshLayer after a short delay.
     */
    private QMUITipDialog tipDialog;
    /**
     * Map controller obtained once in onCreate; every drawing and camera method goes through it.
     */
    private AMap aMap;
    public ConstructMapViewPlus(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public ConstructMapViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public ConstructMapViewPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }
    /**
     * Only inflates the child layout into this view. Map setup waits for onCreate because the map
     * view needs the host's saved state.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_glj_project_map_view, this, true);
    }
    /**
     * Binds the child views, gets the map, sets the location style and gestures, installs the
     * marker-click and camera listeners, recenters on the fixed start point and wires the location
     * button. It must run before any other method here, since they all use aMap or the child
     * views, and drawing needs the bounds builder created here.
     */
    public void onCreate(Bundle savedInstanceState) {
        mMapView = (com.amap.api.maps.TextureMapView) findViewById(R.id.project_map_view_TextureMapView);
        mLocationBtn = (FloatingActionButton) findViewById(R.id.project_map_view_location_btn);
        mLocationLin = findViewById(R.id.project_map_view_location_lin);
        mLocationBottomView = findViewById(R.id.project_map_view_location_bottom_view);
        // The map view must receive onCreate with the saved state before getMap is used.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        MyLocationStyle style = new MyLocationStyle();
        // Location updates come every 2000 ms, and the custom icon replaces the default dot.
        style.interval(2000);
        style.myLocationType(5);
        style.showMyLocation(true);// 设置为true表示显示当前位置信息，设置为false表示不显示
        style.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_now_location1)));
        aMap.setMyLocationStyle(style);// 设置我的位置样式
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点
        UiSettings uiSettings = aMap.getUiSettings();
        // The SDK's own location button is hidden because mLocationBtn handles recentering.
        uiSettings.setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示
        uiSettings.setRotateGesturesEnabled(false);//取消旋转手势
        uiSettings.setTiltGesturesEnabled(false);//取消倾斜手势
        // One bounds builder serves the life of the view. Every drawn point is added to it, and
        // since nothing recreates it, points from earlier draws remain in later bounds.
        builder = new LatLngBounds.Builder();
        aMap.setOnMarkerClickListener(marker -> {
            Object object = marker.getObject();
            Log.d("tjl", "mark点击事件" + object);

            // For Construction markers, the detail page opens only while the fragment is still
            // alive when isMarkClickShowDetail is set. Otherwise a navigation chooser opens for
            // the entity's raw longitude and latitude.
            if (object instanceof Construction) {
                Construction gljProjectVo = (Construction) object;
                if (isMarkClickShowDetail) {
                    if (baseXpageFragmentWeakReference!=null&&baseXpageFragmentWeakReference.get()!=null) {
                        ConstructionDetailFragmentPlus.showConstructionDetailFragment(baseXpageFragmentWeakReference.get(), null, gljProjectVo,sgStatus);
                    }
                } else {
                    navigationToLocation(gljProjectVo.getNumLongitude() + "", gljProjectVo.getNumLatitude() + "");
                }
                return true;
            } else if (object instanceof CbBeanVo) {
                // A CbBeanVo marker marks its bean selected and opens the info dialog on the next
                // frame posted to the map view. Other attached objects, such as distance marks,
                // cause no action.
                mMapView.post(() -> {
                    CbBeanVo gljProjectVo = (CbBeanVo) object;
                    gljProjectVo.setSelect(true);
                    showInfoDialog(gljProjectVo);
                });

            }
            // Returning true marks every marker click as handled by this listener.
            return true;
        });
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                Log.d("tjl", "当前地图缩放级别: " + cameraPosition.zoom);
                float currentZoom = cameraPosition.zoom;
                // Titles are rebuilt only when zoom strictly crosses 16. A move from 15.5 to 16.2
                // triggers it; 16.2 to 17 does not. A move from exactly 16 never counts, because
                // neither comparison holds.
                if ((lastZoom < ZoomShowTitle && currentZoom > ZoomShowTitle) || (lastZoom > ZoomShowTitle && currentZoom < ZoomShowTitle)) {
                    updateMarkTitleVisible();
                }
                lastZoom = currentZoom;
            }
        });
        // Starts on the fixed coordinate used by moveToCD, keeping the map's current zoom.
        moveToCD();

        mLocationBtn.setOnClickListener(v -> {
            double wgLat = Constants.NowWgLat;
            double wgLon = Constants.NowWgLon;
            // Only positive coordinates count as a known fix, so 0 or negative values leave the
            // camera alone. The target is 0.0313305 degrees of latitude south of the fix, at zoom
            // 12.
            if (wgLat > 0 && wgLon > 0) {
                moveCameraCenter(new LatLng(wgLat-0.0313305,wgLon), 12);
            }
        });

    }

    /**
     * Creates the dialog lazily and reuses it. The bean and fragment are handed over only when a
     * fragment reference was set; otherwise the dialog shows whatever it held before.
     */
    private void showInfoDialog(CbBeanVo gljProjectVo) {
        if (infoDialog == null) {
            infoDialog = new CbInfoDialogPlus(getContext(), R.style.Custom_share_Dialog_bg_transparent);
        }
        if (baseXpageFragmentWeakReference!=null&&gljProjectVo!=null) {
            infoDialog.setGljProjectVo(gljProjectVo, baseXpageFragmentWeakReference.get());
        }
        infoDialog.show();
    }

    /**
     * Used for detail navigation, the info dialog and the draw-finished callback.
     * drawConstructRoadStat reads this reference when it finishes, so set it before drawing.
     */
    public void setBaseXpageFragmentWeakReference(BaseQMUIFragment baseFragment) {
        this.baseXpageFragmentWeakReference = new WeakReference<>(baseFragment);
    }

    /**
     * Status handed to the detail page when a Construction marker opens it.
     */
    public void setSgStatus(String sgStatus) {
        this.sgStatus = sgStatus;
    }

    public void setMarkClickShowDetail(boolean markClickShowDetail) {
        this.isMarkClickShowDetail = markClickShowDetail;
    }

    /*自定义地图图层*/
    public void setCustomMapStyle() {
        // Copies the two style files from assets into the backup directory, deleting any earlier
        // copy first, then points the map at them. Any exception is printed and leaves the current
        // style in place.
        try {
            String styleDataName = "style_1.data";
            String s = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File file = new File(s + File.separator + styleDataName);
            if (file.exists()) {//文件已存在则先删除
                boolean delete = file.delete();
            }
            boolean newFile = file.createNewFile();
            MyFileUtils.CopyAssets(getContext(), styleDataName, file.getAbsolutePath());

            String styleExtraName = "style_extra_1.data";
            String s2 = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File file2 = new File(s2 + File.separator + styleExtraName);
            if (file2.exists()) {//文件已存在则先删除
                boolean delete = file2.delete();
            }
            boolean newFile2 = file2.createNewFile();
            MyFileUtils.CopyAssets(getContext(), styleExtraName, file2.getAbsolutePath());
            // The style paths are rebuilt from the same directory and file names used for the
            // copies above.
            CustomMapStyleOptions style = new CustomMapStyleOptions()
                    .setEnable(true)
                    .setStyleDataPath(s + File.separator + styleDataName)
                    .setStyleExtraPath(s2 + File.separator + styleExtraName);
            aMap.setCustomMapStyle(style);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Uses hysteresis: alpha 200 or more shows the button, 50 or less hides it, and values in
     * between (for example 120) keep its current state.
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
     * Resizes the spacer view. The value is in pixels, as LayoutParams expects.
     */
    public void setLocationBtnBottomHeight(int height) {
        ViewGroup.LayoutParams params = mLocationBottomView.getLayoutParams();
        params.height = height;
        mLocationBottomView.setLayoutParams(params);
    }
    /**
     * The argument goes straight to setVisibility, so it must be View.VISIBLE, View.INVISIBLE or
     * View.GONE.
     */
    public void setLocationBtnBottomVisble(int height) {
        mLocationBtn.setVisibility(height);
    }
    /**
     * Adds one dialog option per navigation app found installed by package name, and shows a toast
     * instead when neither is found. Each option passes latitude before longitude to its helper
     * and dismisses the reused dialog after launching.
     */
    private void navigationToLocation(String wgLon,String wgLat) {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        boolean baiduMapInstalled = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
        boolean gaodeMapInstalled = DaoHangUtils.isAppInstalled("com.autonavi.minimap");
        if (baiduMapInstalled) {
            mCommonOptDialog.setOption1("百度地图", view -> {
                DaoHangUtils.goToBMap(getContext(), wgLat, wgLon, "工程所在位置");
                mCommonOptDialog.dismiss();
            });
        }
        if (gaodeMapInstalled) {
            mCommonOptDialog.setOption2("高德地图", view -> {
                DaoHangUtils.goToGaoDeMap(getContext(), wgLat, wgLon, "工程所在位置");
                mCommonOptDialog.dismiss();
            });
        }
        if (!gaodeMapInstalled && !baiduMapInstalled) {
            MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
        } else {
            mCommonOptDialog.show();
        }
    }


    /**
     * The host must forward its lifecycle events to these four methods; each one passes straight
     * to the map view.
     */
    public void onDestroy() {
        mMapView.onDestroy();
    }


    public void  onResume(){
        mMapView.onResume();
    }


    public void onPause() {
        mMapView.onPause();
    }




    public void onSaveInstanceState(Bundle outState) {
        mMapView.onSaveInstanceState(outState);
    }



    /**
     * Animates over a fixed 500 ms.
     */
    public void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        aMap.animateCamera(update,/* duration= */500, callback);
    }


    public void changeCamera(CameraUpdate update,long duration,AMap.CancelableCallback callback) {
        // A duration of 0 or less falls back to the SDK's default animation length.
        if (duration<=0) {
            aMap.animateCamera(update, callback);
        } else {
            aMap.animateCamera(update,duration, callback);
        }
    }

    /**
     * Builds a camera position from the center and zoom and animates to it over 500 ms.
     */
    public void  moveCameraCenter(LatLng lng,float zoom, AMap.CancelableCallback callback){
        CameraUpdate cu = CameraUpdateFactory.newCameraPosition(
                CameraPosition.fromLatLngZoom(lng, zoom)
        );
        changeCamera(cu, callback);
    }

    public void moveCameraCenter(LatLng lng,float zoom, long duration, AMap.CancelableCallback callback){
        CameraUpdate cu = CameraUpdateFactory.newCameraPosition(
                CameraPosition.fromLatLngZoom(lng, zoom)
        );
        changeCamera(cu, duration,callback);
    }

    /**
     * Recenters while keeping the current zoom.
     */
    public void moveCameraCenter(LatLng lng) {
        CameraUpdate cu = CameraUpdateFactory.newCameraPosition(
                CameraPosition.fromLatLngZoom(lng, aMap.getCameraPosition().zoom)
        );
        changeCamera(cu, null);
    }

    public void moveCameraCenter(LatLng lng,float zoom) {
        moveCameraCenter(lng, zoom,null);
    }

    /**
     * Centers on a fixed coordinate at the given zoom. moveToCD uses a point 0.3 degrees of
     * latitude further south and keeps the current zoom.
     */
    public void moveToChengDu(int zoom) {
        moveCameraCenter(new LatLng(30.6798, 104.0648), zoom);
    }

    private  void moveToCD() {
        float zoom = aMap.getCameraPosition().zoom;
        moveCameraCenter(new LatLng(30.3798, 104.0648), zoom);
    }

    /**
     * Places one marker for a single entity and then recenters on it. If the latitude or longitude
     * is zero, no marker is added and the camera only recenters on the fixed start point.
     * Otherwise the coordinate is converted, a marker carrying the entity is added, and the
     * converted position is emitted to the main thread. Null input does nothing.
     */
    public void  addConstruction(Construction entity){
        if (entity!=null) {
            try {
                Observable.create(emitter -> {
                    try {
                        double  wgLat = entity.getNumLatitude();
                        double  wgLon = entity.getNumLongitude();
                        // Zero in either coordinate is treated as a missing position.
                        if (wgLat == 0 || wgLon == 0) {
                            moveToCD();
                        } else {
                            Gps gps = PositionUtil.gps84_To_Gcj02(wgLat, wgLon);
                            if (gps != null) {
                                LatLng lng = new LatLng(gps.getWgLat(), gps.getWgLon());
                                MarkerOptions markerOption = new MarkerOptions();
                                markerOption.position(lng);
                                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_map_min_repaire)));
                                Marker marker = aMap.addMarker(markerOption);
                                marker.setPosition(lng);
                                // Attaching the entity lets the click listener route taps on this
                                // marker.
                                marker.setObject(entity);
                                markers.add(marker);
                                emitter.onNext(lng);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> {
                            if (o instanceof LatLng) {
                                LatLng newLatLng = (LatLng) o;
                                this.lastLatLng = newLatLng;
                                // The camera goes to zoom 12, centered 0.0513305 degrees of
                                // latitude south of the marker. A marker at 30.70 gives a center
                                // near 30.6487.
                                moveCameraCenter(new LatLng(newLatLng.latitude-0.0513305,newLatLng.longitude), 12);
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Redraws the whole map: it clears markers and overlays, then runs four steps strictly in
     * order with concatArray. Step one fetches up to 1000 construction points into a shared list.
     * Step two turns that list into markers. Step three draws road lines. Step four fetches and
     * draws CbBeanVo points. When step four reports, titles and filters are refreshed, the camera
     * fits all collected points, and a ConstructionStatByRoadFragment host is told that drawing is
     * done.
     */
    public void drawConstructRoadStat(List<AppRoadStatListVo> appRoadStatListVos,String sgStatus,int whetherOccupyRoad) {
        List<Construction> constructions = new ArrayList<>();
        // Clearing under the marker lock keeps title rebuilds and filtering from walking the lists
        // mid-clear. aMap.clear also removes polylines and any markers not held in these lists.
        synchronized (projectLocationMarkerList) {
            zaijianMarkerList.clear();
            projectLocationMarkerList.clear();
            cbLocationMarkerList.clear();
            aMap.clear();
        }
        Observable<String> observable1 = Observable.<String>create(emitter -> {
            // 获取施工作业点列表
            JSONObject jsonObject = new JSONObject();
            JSONObject condition = new JSONObject();
            try {
                jsonObject.put("pageNumber", 0);
                // One page of at most 1000 records is fetched; any rows past that are not loaded.
                jsonObject.put("pageSize", 1000);
                jsonObject.put("arr", 0);
                condition.put("dataRangeParam",new JSONArray());
                condition.put("orderStateParam",sgStatus);
                // Zero or a negative value means no road-occupancy condition is sent.
                if (whetherOccupyRoad > 0) {
                    condition.put("whetherOccupyRoad",whetherOccupyRoad);
                }
                jsonObject.put("condition",condition);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The request is asynchronous: this step's emitter completes from the callbacks, not
            // when execute returns.
            XHttp.post(ServerInfo.SERVER_maintain_maintainPoint_list).upJson(jsonObject.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                @Override
                public void onSuccess(Object object) {
                    // Every branch, including parse failures and responses that are not a JSON
                    // object, emits once and completes so the chain moves on. A missing page key
                    // just leaves the list empty.
                    if (object.toString().startsWith("{")) {
                        try {
                            JSONObject jsonObject1 = JsonUtil.toJSONObject(object);
                            if (jsonObject1.has("page")) {
                                // The result is serialized to a string and parsed again to reach
                                // page.records, which Gson then maps to Construction objects.
                                String jsonString = com.alibaba.fastjson.JSONObject.toJSONString(object);
                                JSONObject highlightJson = new JSONObject(jsonString);
                                JSONObject page = highlightJson.getJSONObject("page");
                                String realTimeOnLineStrJson = page.getJSONArray("records").toString();
                                Gson gson = new Gson();
                                List<Construction> list = gson.fromJson(realTimeOnLineStrJson, new TypeToken<List<Construction>>() {
                                }.getType());
                                constructions.addAll(list);

                            }
                            emitter.onNext("observable1");
                            emitter.onComplete();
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
                    // Errors still complete the step, so a failed fetch yields an empty
                    // construction list instead of stopping the later steps.
                    super.onError(e);
                    emitter.onNext("observable1");
                    emitter.onComplete();
                }

            }) {
            });
        }).subscribeOn(Schedulers.io());

        // 加载地图在建点
        Observable<String> observable2 = Observable.<String>create(emitter -> {
            // This runs only after step one completes, so constructions is fully filled here.
            // Loading happens under the marker lock.
            synchronized (projectLocationMarkerList) {
                loadProjectLocation(constructions, emitter);
            }
        }).subscribeOn(Schedulers.io());
        //加载路线
        Observable<String> observable3 = Observable.<String>create(emitter -> drawGljLine(appRoadStatListVos, emitter)).subscribeOn(Schedulers.io());
        // The fetch is narrowed by the cached user's org id when one is present, and this step
        // subscribes on the main thread.
        Observable<String> observable4 = Observable.<String>create(emitter -> {
            JSONObject jsonObject = new JSONObject();
            JSONObject condition = new JSONObject();
            try {
                jsonObject.put("pageNumber", 0);
                jsonObject.put("pageSize", 1000);
                // Reads the user stored under "detailUser" from ACache. A missing user or org
                // sends an empty condition.
                DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
                if (detailUser != null && detailUser.getOrg() != null) {
                    condition.put("orgId",detailUser.getOrg().getoId());
                }
                jsonObject.put("condition",condition);
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
            XHttp.post(ServerInfo.SERVER_maintain_maintainjsz_list).upJson(jsonObject.toString()).execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>(){
                @Override
                protected void onSuccess(Object o) {
                    // Only a JSON response with a page key loads points. Every other outcome emits
                    // the same "observable3" token, so the final step still reports when there is
                    // no data.
                    if (JSONUtil.isJson(o.toString())) {
                        cn.hutool.json.JSONObject rsmg = JSONUtil.parseObj(o);
                        if (rsmg.containsKey("page")) {
                            cn.hutool.json.JSONObject page = rsmg.getJSONObject("page");
                            String realTimeOnLineStrJson = page.getJSONArray("records").toString();
                            Gson gson = new Gson();
                            List<CbBeanVo> list = gson.fromJson(realTimeOnLineStrJson, new TypeToken<List<CbBeanVo>>() {
                            }.getType());
                            synchronized (projectLocationMarkerList) {
                                loadCbLocation(list, emitter);
                            }
                        } else {
                            emitter.onNext("observable3");
                            emitter.onComplete();
                        }
                    }else{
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
        // concatArray subscribes to each source only after the previous one completes. That
        // ordering is what guarantees step one has filled the shared construction list before step
        // two reads it.
        Observable<String> observable = Observable.concatArray(observable1,observable2, observable3,observable4);
        observable.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof String) {
                        String s = o;
                        // Only the token from step four triggers the finish; tokens from earlier
                        // steps are ignored here.
                        if (TextUtils.equals("observable3", s)) {
                            Log.e("tjl", "施工作业点map:绘制完毕");
                            updateMarkTitleVisible();
                            BaseQMUIFragment  lifeCycleFragment = baseXpageFragmentWeakReference.get();
                            // Fits the camera to every point added to the builder so far, with 9
                            // pixels of padding.
                            bounds = builder.build();
                            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));
                            // Only a ConstructionStatByRoadFragment host gets the finished
                            // callback; other hosts, or a collected one, are skipped.
                            if (lifeCycleFragment!=null&&lifeCycleFragment instanceof ConstructionStatByRoadFragment) {
                                ((ConstructionStatByRoadFragment) lifeCycleFragment).onMapDrawFinished();
                            }
                        }
                    }
                });
    }
    /**
     * The builder collects road and marker positions during drawing; bounds holds the last box
     * built from it.
     */
    private LatLngBounds.Builder builder;
    private LatLngBounds bounds;
    /***施工作业点**/

    private void loadProjectLocation(List<Construction> gljProjectVos, ObservableEmitter<String> emitter) {
        // Adds one marker per construction point with positive latitude and longitude, choosing
        // the icon from sgType; unknown types keep the layout's default image. Each marker carries
        // its entity for clicks, title rebuilds and filtering. Emits "observable1" and completes
        // on both the empty and non-empty branches.
        if (gljProjectVos == null || gljProjectVos.size() == 0) {
            emitter.onNext("observable1");
            emitter.onComplete();
        } else {
            for (Construction gljProjectVo : gljProjectVos) {
                if (gljProjectVo.getNumLatitude()>0&&gljProjectVo.getNumLongitude()>0) {
                    Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(gljProjectVo.getNumLatitude() + "", 0), StringUtils.toDouble(gljProjectVo.getNumLongitude() + "", 0));
                    LatLng lng = new LatLng(gps.getWgLat(), gps.getWgLon());
                    // The converted point joins the camera bounds before the zero check below.
                    builder.include(lng);
                    if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
                        // Each marker icon is rendered from its own freshly inflated layout, with
                        // the title filled from the entity.
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.glj_project_location_markerview_normal, null);
                        TextView textView = view.findViewById(R.id.glj_project_mark_title);
                        ImageView img_marker = view.findViewById(R.id.img_marker);
                        final String sgType = gljProjectVo.getSgType();
                        if (TextUtils.equals(sgType, "A级养护施工")|| TextUtils.equals(sgType, "B级养护施工")) {
                            img_marker.setImageResource(R.drawable.icon_construct_ab);
                        }else if (TextUtils.equals(sgType, "C级养护施工")) {
                            img_marker.setImageResource(R.drawable.icon_construct_c);
                        } else if (TextUtils.equals(sgType, "涉路施工")) {
                            img_marker.setImageResource(R.drawable.icon_construct_road);
                        }
                        textView.setText(gljProjectVo.getTitle());
                        // Titles start visible; updateMarkTitleVisible later hides them while zoom
                        // is 16 or lower.
                        textView.setVisibility(View.VISIBLE);
                        MarkerOptions markerOption = new MarkerOptions().position(lng).icon(BitmapDescriptorFactory.fromView(view));
                        Marker marker = aMap.addMarker(markerOption);
                        marker.setPosition(lng);
                        marker.setObject(gljProjectVo);
                        projectLocationMarkerList.add(marker);
                    }

                }
            }
            emitter.onNext("observable1");
            emitter.onComplete();
        }
    }
    /**
     * 加载智能路锥点位
     *
     * @param cbBeanVos
     */
    public void loadCbLocationWithConstruct(List<CbBeanVo> cbBeanVos) {
        // Sorts the beans by their natural order, which also sets the order of the line and of the
        // distance marks. Null or empty input draws nothing.
        if (cbBeanVos == null || cbBeanVos.size() == 0) {

        } else {
            Collections.sort(cbBeanVos);
            for (CbBeanVo gljProjectVo : cbBeanVos) {
                // Titles are forced off here, so these markers show an empty label at any zoom,
                // including after title rebuilds.
                gljProjectVo.setShowTitile(false);
                if (gljProjectVo.getNumLatitude()>0&&gljProjectVo.getNumLongitude()>0) {
                    Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(gljProjectVo.getNumLatitude() + "", 0), StringUtils.toDouble(gljProjectVo.getNumLongitude() + "", 0));
                    LatLng lng = new LatLng(gps.getWgLat(), gps.getWgLon());
                    if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.glj_project_location_markerview_normal, null);
                        TextView textView = view.findViewById(R.id.glj_project_mark_title);
                        ImageView img_marker = view.findViewById(R.id.img_marker);
                        ImageView img_marker_znlz = view.findViewById(R.id.img_marker_znlz);
                        img_marker.setVisibility(View.GONE);
                        img_marker_znlz.setVisibility(View.VISIBLE);
                        // Online and offline beans get different icons; refreshLayer filters on
                        // the same flag.
                        if (gljProjectVo.isStatusOnLine()) {
                            img_marker_znlz.setImageResource(R.drawable.icon_zxt_online);
                        } else {
                            img_marker_znlz.setImageResource(R.drawable.icon_zxt_offline);
                        }
                        textView.setText(gljProjectVo.isShowTitile()?gljProjectVo.getName():"");
                        textView.setVisibility(View.VISIBLE);
                        MarkerOptions markerOption = new MarkerOptions().position(lng).icon(BitmapDescriptorFactory.fromView(view));
                        Marker marker = aMap.addMarker(markerOption);
                        marker.setPosition(lng);
                        marker.setObject(gljProjectVo);
                        // These markers go into the same list as step four's markers, so title
                        // rebuilds and layer filtering treat them alike.
                        cbLocationMarkerList.add(marker);

                    }
                }
            }
            CanDrawLine =false;
            // One textured line joins every bean in sorted order. Points whose converted
            // coordinate is zero in either part are left out.
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.width(PolylineNormal);
            for (CbBeanVo course : cbBeanVos) {
                Log.e("drawline.iotPoint", course.toString());
                Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(course.getNumLatitude() + "", 0), StringUtils.toDouble(course.getNumLongitude() + "", 0));
                LatLng lng = new LatLng(gps.getWgLat(), gps.getWgLon());
                if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
                    polylineOptions.add(lng);
                }
            }
            polylineOptions.setCustomTexture(BitmapDescriptorFactory
                    .fromResource(R.drawable.icon_zllz_line_1));
            aMap.addPolyline(polylineOptions);

            //添加距离标记 （相邻2个点的中心点 距离 显示）
            List<CbDistanceMarkVo> distanceMarkVoList = new ArrayList<>();
            // One distance mark is made per neighboring pair, so n beans give n-1 marks. Each mark
            // sits at the midpoint of the raw coordinates and shows the straight-line distance in
            // meters, truncated to an int. Here nowLng and lastLng hold latitudes and nowLat and
            // lastLat hold longitudes, matching the LatLng argument order below. Two beans 0.001
            // degrees of latitude apart give about 111.
            for (int i = 0; i < cbBeanVos.size(); i++) {
                if (i > 0) {
                    CbBeanVo nowCbBean = cbBeanVos.get(i);
                    CbBeanVo lastCbBean = cbBeanVos.get(i - 1);
                    double nowLng = nowCbBean.getNumLatitude();
                    double lastLng =lastCbBean.getNumLatitude();
                    double nowLat = nowCbBean.getNumLongitude();
                    double lastLat = lastCbBean.getNumLongitude();
                    CbDistanceMarkVo distanceMarkVo = new CbDistanceMarkVo();
                    distanceMarkVo.setNumLatitude((nowLng+lastLng)/2.0);
                    distanceMarkVo.setNumLongitude((nowLat+lastLat)/2.0);
                    distanceMarkVo.setDistance((int)AMapUtils.calculateLineDistance(new LatLng(nowLng, nowLat), new LatLng(lastLng, lastLat)));
                    distanceMarkVoList.add(distanceMarkVo);
                }
            }
            // Midpoints are converted the same way as bean positions and shown as a text marker
            // such as "111m". The mark object is attached, but the click listener takes no action
            // for it.
            distanceMarkVoList.forEach(cbDistanceMarkVo -> {
                Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(cbDistanceMarkVo.getNumLatitude() + "", 0), StringUtils.toDouble(cbDistanceMarkVo.getNumLongitude() + "", 0));
                LatLng lng = new LatLng(gps.getWgLat(), gps.getWgLon());
                if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.cb_map_location_markerview_distace, null);
                    TextView textView = view.findViewById(R.id.cb_map_mark_title);
                    textView.setText(cbDistanceMarkVo.getDistance()+"m");
                    MarkerOptions markerOption = new MarkerOptions().position(lng).icon(BitmapDescriptorFactory.fromView(view));
                    Marker marker = aMap.addMarker(markerOption);
                    marker.setPosition(lng);
                    marker.setObject(cbDistanceMarkVo);
                    cbCenterDistanceMarkerList.add(marker);
                }
            });

        }
    }
    /***加载智能路锥点位***/
    private void loadCbLocation(List<CbBeanVo> gljProjectVos, ObservableEmitter<String> emitter) {
        // Builds markers the same way as loadCbLocationWithConstruct, but without sorting, lines
        // or distance marks. It keeps each bean's title flag and adds points to the bounds
        // builder. It emits "observable3", the token that finishes drawConstructRoadStat, on both
        // the empty and non-empty branches.
        if (gljProjectVos == null || gljProjectVos.size() == 0) {
            emitter.onNext("observable3");
            emitter.onComplete();
        } else {
            for (CbBeanVo gljProjectVo : gljProjectVos) {
                if (gljProjectVo.getNumLatitude()>0&&gljProjectVo.getNumLongitude()>0) {
                    Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(gljProjectVo.getNumLatitude() + "", 0), StringUtils.toDouble(gljProjectVo.getNumLongitude() + "", 0));
                    LatLng lng = new LatLng(gps.getWgLat(), gps.getWgLon());
                    builder.include(lng);
                    if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.glj_project_location_markerview_normal, null);
                        TextView textView = view.findViewById(R.id.glj_project_mark_title);
                        ImageView img_marker = view.findViewById(R.id.img_marker);
                        ImageView img_marker_znlz = view.findViewById(R.id.img_marker_znlz);
                        img_marker.setVisibility(View.GONE);
                        img_marker_znlz.setVisibility(View.VISIBLE);
                        if (gljProjectVo.isStatusOnLine()) {
                            img_marker_znlz.setImageResource(R.drawable.icon_zxt_online);
                        } else {
                            img_marker_znlz.setImageResource(R.drawable.icon_zxt_offline);
                        }
                        textView.setText(gljProjectVo.isShowTitile()?gljProjectVo.getName():"");
                        textView.setVisibility(View.VISIBLE);
                        MarkerOptions markerOption = new MarkerOptions().position(lng).icon(BitmapDescriptorFactory.fromView(view));
                        Marker marker = aMap.addMarker(markerOption);
                        marker.setPosition(lng);
                        marker.setObject(gljProjectVo);
                        cbLocationMarkerList.add(marker);
                    }

                }
            }
            emitter.onNext("observable3");
            emitter.onComplete();
        }
    }


    /**
     * Builds one task per road entry and runs them in sequence. Each task reads the road's stake
     * rows for both values of rsIsup, ordered by stake, and draws the larger set; a road with no
     * id only reports. When the sequence completes or fails, the outer emitter gets "observable2"
     * and completes. An empty road list completes at once with that token.
     */
    public void drawGljLine(List<AppRoadStatListVo> appRoadStatListVos, ObservableEmitter<String> emitter1) {
        Gson gson = new Gson();
        List<Observable<String>> observables = new ArrayList<>();
        gljProjectVoPolylineHashMap.clear();
        for (AppRoadStatListVo gljProjectVo : appRoadStatListVos) {
            Observable<String> observable = Observable.<String>create(emitter -> {
                String rsIdStrZ = gljProjectVo.getRoadId();
                if (!TextUtils.isEmpty(rsIdStrZ)) {
                    // 转义单引号，避免拼接SQL出错
                    String rsIdSql = rsIdStrZ.replace("'", "''");
                    // Both queries select this road's stakes ordered by rsStake ascending, so the
                    // line follows stake order.
                    List<BaseRoadStake> rsZ = baseRoadDBService.queryDataBySql("SELECT * FROM base_road_stake where rId = '" + rsIdSql + "'" + " and rsIsup = 1 ORDER BY rsStake ASC", baseRoadDBService.getDao().getRawRowMapper());
                    List<BaseRoadStake> rsF = baseRoadDBService.queryDataBySql("SELECT * FROM base_road_stake where rId = '" + rsIdSql + "'" + " and rsIsup = 0 ORDER BY rsStake ASC", baseRoadDBService.getDao().getRawRowMapper());
                    Log.d("xiaole", "路线点位数：" + rsZ.size() + "----" + rsF.size());
                    // The direction with more rows wins, and a tie picks the rsIsup = 0 set. With
                    // 120 rows against 80, the first set is drawn.
                    List<BaseRoadStake> rs = rsZ.size() > rsF.size() ? rsZ : rsF;
                    drawGljProjectLine( rs,gljProjectVo, emitter);
                } else {
                    emitter.onNext("绘制完成：无id");
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io());
            observables.add(observable);
        }
        // Tasks run one after another, so each road starts only after the previous line is drawn.
        Observable.concatArray(observables.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof String) {
                        Log.d("tjl", "公路局线段绘制中：" + ((String) o).toString());
                    }
                }, throwable -> {
                    // At the first error the remaining roads are skipped, but the outer step still
                    // completes.
                    Log.d("tjl", "公路局线段绘制失败：" + throwable);
                    emitter1.onNext("observable2");
                    emitter1.onComplete();
                }, () -> {
                    Log.d("tjl", "公路局线段绘制完毕");
                    emitter1.onNext("observable2");
                    emitter1.onComplete();
                });
    }

    /***绘制路线**/
    private void drawGljProjectLine(List<BaseRoadStake> mGljIotPoints,AppRoadStatListVo gljProjectVo, ObservableEmitter<String> emitter) {
        // Draws one textured road line through the stake points, adds them to the bounds, records
        // the line in the road map and refits the camera. Fewer than two stakes draws nothing. In
        // both cases the road name is reported and the task completes whenever an emitter is
        // given.
        MarkerOptions markerOption = new MarkerOptions();
        if (mGljIotPoints == null || mGljIotPoints.size() < 2) {

        } else {
            CanDrawLine =false;

            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.width(PolylineNormal);
            for (BaseRoadStake course : mGljIotPoints) {
                Log.e("drawline.iotPoint", course.toString());
                Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(course.getRsLat() + "", 0), StringUtils.toDouble(course.getRsLong() + "", 0));
                LatLng lng = new LatLng(gps.getWgLat(), gps.getWgLon());
                // Stakes whose converted coordinate is zero in either part are skipped and do not
                // widen the bounds.
                if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
                    polylineOptions.add(lng);
                    builder.include(lng);
                }
            }

            //添加轨迹(多彩线)
            polylineOptions.setCustomTexture(BitmapDescriptorFactory
                    .fromResource(R.drawable.icon_glj_zaijian_road));  //设置多彩线图片
            Polyline gljProjectLine = aMap.addPolyline(polylineOptions);
            // Lets a road line be mapped back to its statistics entry.
            gljProjectVoPolylineHashMap.put(gljProjectLine, gljProjectVo);
            bounds = builder.build();
            // The camera refits after every road; drawConstructRoadStat fits again once all steps
            // are done.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));
        }
        if (emitter != null) {
            emitter.onNext("绘制完成：" + gljProjectVo.getRoadName());
            emitter.onComplete();
        }
    }



    /**
     * Rebuilds the icon of every construction and CbBeanVo marker from a fresh layout, because an
     * icon made by fromView is a fixed image and cannot follow a changed title visibility. Titles
     * show only above zoom 16. The entity is set back on each marker so clicks and filtering still
     * find it, and refreshLayer then reapplies the filter to the rebuilt markers.
     */
    private void updateMarkTitleVisible() {
        float zoom = aMap.getCameraPosition().zoom;
        synchronized (projectLocationMarkerList) {
            for (Marker marker : projectLocationMarkerList) {
                Object object = marker.getObject();
                if (object instanceof Construction) {
                    Construction gljProjectVo = (Construction) object;
                    Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(gljProjectVo.getNumLatitude() + "", 0), StringUtils.toDouble(gljProjectVo.getNumLongitude() + "", 0));
                    LatLng lng = new LatLng(gps.getWgLat(), gps.getWgLon());
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.glj_project_location_markerview_normal, null);
                    TextView textView = view.findViewById(R.id.glj_project_mark_title);
                    ImageView img_marker = view.findViewById(R.id.img_marker);
                    final String sgType = gljProjectVo.getSgType();
                    if (TextUtils.equals(sgType, "A级养护施工")|| TextUtils.equals(sgType, "B级养护施工")) {
                        img_marker.setImageResource(R.drawable.icon_construct_ab);
                    } else if (TextUtils.equals(sgType, "C级养护施工")) {
                        img_marker.setImageResource(R.drawable.icon_construct_c);
                    } else if (TextUtils.equals(sgType, "涉路施工")) {
                        img_marker.setImageResource(R.drawable.icon_construct_road);
                    }
                    textView.setText(gljProjectVo.getTitle());
                    // At zoom 16.0 exactly, titles are hidden; at 16.1 they show.
                    textView.setVisibility(zoom  > ZoomShowTitle ? View.VISIBLE : View.GONE);
                    marker.setMarkerOptions(new MarkerOptions().position(lng).icon(BitmapDescriptorFactory.fromView(view)));
                    marker.setObject(gljProjectVo);
                }
            }
            for (Marker marker : cbLocationMarkerList) {
                Object object = marker.getObject();
                if (object instanceof CbBeanVo) {
                    CbBeanVo gljProjectVo = (CbBeanVo) object;
                    Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(gljProjectVo.getNumLatitude() + "", 0), StringUtils.toDouble(gljProjectVo.getNumLongitude() + "", 0));
                    LatLng lng = new LatLng(gps.getWgLat(), gps.getWgLon());
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.glj_project_location_markerview_normal, null);
                    TextView textView = view.findViewById(R.id.glj_project_mark_title);
                    ImageView img_marker = view.findViewById(R.id.img_marker);
                    ImageView img_marker_znlz = view.findViewById(R.id.img_marker_znlz);
                    img_marker.setVisibility(View.GONE);
                    img_marker_znlz.setVisibility(View.VISIBLE);
                    if (gljProjectVo.isStatusOnLine()) {
                        img_marker_znlz.setImageResource(R.drawable.icon_zxt_online);
                    } else {
                        img_marker_znlz.setImageResource(R.drawable.icon_zxt_offline);
                    }
                    textView.setText(gljProjectVo.isShowTitile()?gljProjectVo.getName():"");
                    textView.setVisibility(zoom > ZoomShowTitle ? View.VISIBLE : View.GONE);
                    marker.setMarkerOptions(new MarkerOptions().position(lng).icon(BitmapDescriptorFactory.fromView(view)));
                    marker.setObject(gljProjectVo);
                }
            }
        }
        refreshLayer();
    }

    /**
     * Replaces the filter with the given entries, swaps any open loading dialog for a new one,
     * then applies the filter. refreshLayer closes the dialog 200 ms later.
     */
    public void setLayerFilterData(List<LayerSelectBean> layerList) {
        layerSelectBeans.clear();
        layerSelectBeans.addAll(layerList);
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
     * Shows every marker when no layer is selected. Otherwise a construction marker stays visible
     * when any selected layer's sgType string contains the marker's sgType, so a layer string that
     * embeds several type names matches each of them. A CbBeanVo marker stays visible when its
     * online state matches a selected layer titled "智能路锥在线" or "智能路锥离线".
     */
    private void refreshLayer() {
        synchronized (projectLocationMarkerList) {
            for (Marker marker : projectLocationMarkerList) {
                Object object = marker.getObject();
                if (object instanceof Construction) {
                    Construction gljProjectVo = (Construction) object;
                    if (layerSelectBeans.size() == 0) {
                        marker.setVisible(true);
                    } else {
                        String sgType = gljProjectVo.getSgType();
                        boolean isVisible = layerSelectBeans.stream().anyMatch(layerSelectBean -> layerSelectBean.getSgType().contains(sgType));
                        marker.setVisible(isVisible);
                    }
                }
            }
            cbLocationMarkerList.forEach(marker -> {
                Object object = marker.getObject();
                if (object instanceof CbBeanVo) {
                    CbBeanVo gljProjectVo = (CbBeanVo) object;
                    if (layerSelectBeans.size() == 0) {
                        marker.setVisible(true);
                    } else {
                        boolean statusOnLine = gljProjectVo.isStatusOnLine();
                        // The counts depend only on the filter, so a selection holding only the
                        // online title hides every offline marker.
                        long countZxt = layerSelectBeans.stream().filter(layerSelectBean -> TextUtils.equals(layerSelectBean.getLayerTitle(), "智能路锥在线")).count();
                        long countLx = layerSelectBeans.stream().filter(layerSelectBean -> TextUtils.equals(layerSelectBean.getLayerTitle(), "智能路锥离线")).count();
                        boolean isVisible = (statusOnLine && countZxt > 0) || (!statusOnLine && countLx > 0);
                        marker.setVisible(isVisible);
                    }
                }
            });
        }
        // The loading dialog closes 200 ms later, whether it was opened by setLayerFilterData or
        // left open earlier.
        postDelayed(() -> {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }, 200);
    }
}
