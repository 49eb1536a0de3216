/*
 * Wraps an AMap TextureMapView in a custom layout that the host screen drives: the host calls
 * onCreate first, which finds the child views, sets up the location dot and gestures, and installs
 * the marker-click and camera listeners, and then forwards onResume, onPause, onSaveInstanceState
 * and onDestroy. drawConstructRoadStat runs four steps in strict order: fetch construction work
 * points, place their markers, draw road polylines from the local stake database, then fetch cone
 * devices and place their markers. Along the way the shared bounds builder collects points, so the
 * camera can fit all of them when the last step reports. Several steps lock on
 * projectLocationMarkerList while they touch the marker lists, and both zoom changes and layer
 * filters re-render or hide the markers in those lists. Tapping a marker opens a detail page, an
 * info dialog or a navigation chooser, depending on the object the marker carries.
 */
package com.elbetra.feature.fastpatrol.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.elbetra.feature.fastpatrol.entity.TTlKx;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DaoHangUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.file.MyFileUtils;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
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
 * A RelativeLayout whose children come from layout_fast_patrol_map_view. Every constructor only
 * inflates that layout, so none of the map fields can be used until onCreate has run.
 */
public class FastPatrolMapView extends RelativeLayout {

    private Context context;

    /**
     * Stays null until onCreate looks it up. The lifecycle forwarders and the sizing setters
     * dereference it (or the other views) directly, so they must not run before onCreate.
     */
    private TextureMapView mMapView = null;
    /**
     * Taken once from mMapView in onCreate. Every marker, polyline, camera move and style change
     * goes through this instance.
     */
    private AMap aMap;
    private FloatingActionButton mLocationBtn;
    private LinearLayout mLocationLin;
    private View mLocationBottomView;

    /**
     * Defaults to false, so tapping a construction marker opens the navigation chooser until the
     * host calls setMarkClickShowDetail(true).
     */
    private boolean isMarkClickShowDetail = false;//点击marker 是进入详情界面 还是 进入导航
    /**
     * Starts at 0, which counts as below the title threshold. The first camera move that ends
     * above 16 therefore counts as a crossing and refreshes the titles.
     */
    private float lastZoom = 0;
    /**
     * Created once in onCreate and not replaced afterwards. loadProjectLocation, loadCbLocation
     * and drawGljProjectLine include their points here, so points from earlier calls to
     * drawConstructRoadStat stay in the fitted area.
     */
    private LatLngBounds.Builder builder;
    /**
     * Holds the latest builder.build() result. It is recomputed after each road polyline and again
     * when the last drawing step finishes.
     */
    private LatLngBounds bounds;

    /**
     * 附近施工位置（施工作业点）
     */
    private List<Marker> zaijianMarkerList = new ArrayList<>();
    /**
     * A synchronized list that also serves as the lock object for the other marker lists in
     * drawConstructRoadStat, updateMarkTitleVisible and refreshLayer.
     */
    private List<Marker> projectLocationMarkerList = Collections.synchronizedList(new ArrayList<>());
    /**
     * Filled by loadCbLocation and loadCbLocationWithConstruct. refreshLayer shows or hides these
     * markers by online status.
     */
    private  List<Marker> cbLocationMarkerList = Collections.synchronizedList(new ArrayList<>());
    /**
     * Holds the distance-label markers from loadCbLocationWithConstruct. Each one carries a
     * CbDistanceMarkVo as its object.
     */
    private List<Marker> cbCenterDistanceMarkerList = Collections.synchronizedList(new ArrayList<>());
    /**
     * Maps each road polyline to the record it was drawn for. drawGljLine clears it at the start
     * of each run.
     */
    private HashMap<Polyline, AppRoadStatListVo> gljProjectVoPolylineHashMap = new HashMap<>();
    /**
     * Holds the markers added by addKxPoint.
     */
    private List<Marker> markers=new ArrayList();

    /**
     * 基础路线数据
     */
    private DBService<BaseRoadStake> baseRoadDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
    /**
     * The loading dialog that setLayerFilterData shows. refreshLayer dismisses it 200 ms after
     * applying the filter.
     */
    private QMUITipDialog tipDialog;
    private CommonOptionsDialog mCommonOptDialog;
    /**
     * Passed unchanged to the construction detail page when a construction marker is tapped.
     */
    private String sgStatus;
    private boolean CanDrawLine=true;
    private LatLng lastLatLng=null;
    /**
     * The active layer filter. An empty list means every project and cone marker is shown.
     */
    private List<LayerSelectBean> layerSelectBeans=new ArrayList<>();
    /**
     * Created on the first cone tap and reused for later taps.
     */
    private CbInfoDialogPlus infoDialog;

    private static final float ZoomShowTitle=16f;//大于这个层级显示title
    private static final float PolylineSelect=48f;//选中线的宽度
    /**
     * The width used for every polyline drawn in this view.
     */
    private static final float PolylineNormal=34f;//非选中的线宽度

    /**
     * Each constructor stores the context and inflates the layout. Map setup waits for onCreate so
     * the host can pass in its saved state.
     */
    public FastPatrolMapView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public FastPatrolMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public FastPatrolMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    /**
     * attachToRoot is true, so the inflated views become children of this layout and the
     * findViewById calls in onCreate can find them.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_fast_patrol_map_view, this, true);
    }


    /**
     * Must be called once from the host's own onCreate, before any other public method. It binds
     * the child views, starts the map with the saved state, configures location display and
     * gestures, installs the listeners, and moves the camera to a fixed starting point.
     */
    public void onCreate(Bundle savedInstanceState) {
        mMapView = findViewById(R.id.fast_patrol_map_view_TextureMapView);
        mLocationBtn = findViewById(R.id.fast_patrol_map_view_location_btn);
        mLocationLin = findViewById(R.id.fast_patrol_map_view_location_lin);
        mLocationBottomView = findViewById(R.id.fast_patrol_map_view_location_bottom_view);
        // The map view has to receive onCreate before getMap is used; forwarding the Bundle lets
        // the map restore its earlier state.
        mMapView.onCreate(savedInstanceState);
        // If onCreate is called a second time, the AMap obtained the first time is kept.
        if (aMap == null) {
            //显示地图
            aMap = mMapView.getMap();
        }

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        //连续定位，2秒一次
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(5);
        myLocationStyle.showMyLocation(true);//显示定位蓝点
        // The drawable is decoded into a bitmap so the location dot uses the app's own icon
        // instead of the SDK default.
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_now_location1)));
        aMap.setMyLocationStyle(myLocationStyle);
        //设置为true表示启动显示定位蓝点，为false表示隐藏定位蓝点并不进行定位，默认是false。
        aMap.setMyLocationEnabled(true);
        UiSettings uiSettings = aMap.getUiSettings();
        // The SDK's built-in location button is turned off because mLocationBtn does that job.
        uiSettings.setMyLocationButtonEnabled(false);
        // With rotation and tilt gestures off, the map stays flat and in its default orientation,
        // whatever gestures the user makes.
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        builder = new LatLngBounds.Builder();//地图多点
        // The action depends on the object attached to the marker. The final return true consumes
        // every marker click, so the SDK's default marker handling never runs, including for
        // markers whose object matches no branch.
        aMap.setOnMarkerClickListener(marker -> {
            Object object = marker.getObject();
            Log.d("tjl","mark点击事件"+object);
            if (object instanceof Construction) {
                Construction construction=(Construction) object;
                // The detail page opens only while the fragment reference is set and still alive.
                // Otherwise the tap does nothing.
                if (isMarkClickShowDetail) {
                    if (baseXpageFragmentWeakReference != null&&baseXpageFragmentWeakReference.get()!=null) {
                        ConstructionDetailFragmentPlus.showConstructionDetailFragment(baseXpageFragmentWeakReference.get(), null, construction, sgStatus);
                    }
                } else {
                    // The record's stored coordinates go to the chooser as text, not the converted
                    // position used to place the marker.
                    String Longitude=""+construction.getNumLongitude();
                    String latitude=""+construction.getNumLatitude();
                    navigationToLocation(Longitude, latitude);
                }
            }else if(object instanceof CbBeanVo){
                // Posting to the map view's queue shows the dialog after the click callback has
                // returned. The item is marked as selected before the dialog reads it.
                mMapView.post(() -> {
                    CbBeanVo item=(CbBeanVo)object;
                    item.setSelect(true);
                    showInfoDialog(item);
                });
            }else if(object instanceof TTlKx){
                TTlKx item = (TTlKx) object;
                String Longitude=""+item.getNumLongitude();
                String latitude=""+item.getNumLatitude();
                navigationToLocation(Longitude, latitude);
            }
            return true;
        });

        //地图视角变化结束后，缩放级别跨过ZoomShowTitle时刷新marker标题
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                Log.d("tjl", "当前地图缩放级别: " + cameraPosition.zoom);
                //cameraPosition.zoom 当前地图缩放级别
                float zoom = cameraPosition.zoom;
                // Titles are rebuilt only when the zoom crosses the threshold, because each
                // rebuild re-inflates and re-renders every marker. For example, 15.5 to 16.5
                // refreshes, but 16.5 to 17 does not. Exactly 16 counts as below the threshold.
                if ((lastZoom > ZoomShowTitle) != (zoom > ZoomShowTitle)) {
                    updateMarkTitleVisible();
                }
                // Updated after every finished move, so the next comparison measures the crossing
                // from this zoom.
                lastZoom = zoom;
            }
        });
        // Places the camera on a fixed coordinate at the current zoom, so only the centre changes.
        moveToCD();
        // Constants.NowWgLat and NowWgLon hold a position kept elsewhere in the app. The camera
        // moves, at zoom 12, only when both are positive, so a 0 value, as before any fix, leaves
        // the map where it is.
        mLocationBtn.setOnClickListener(v -> {
            double lat = Constants.NowWgLat;
            double lng = Constants.NowWgLon;
            if (lat > 0 && lng > 0) {
                moveCameraCenter(new LatLng(lat-0, lng), 12f);
            }
        });
    }
    /**
     * Creates the dialog on first use. The dialog is filled only when the fragment reference has
     * been set and entity is non-null; in any other case it shows whatever it held before. The
     * fragment it receives comes from get() and can be null once the fragment has been collected.
     */
    private void showInfoDialog( CbBeanVo entity){
        if (infoDialog == null) {
            infoDialog = new CbInfoDialogPlus(getContext(), R.style.Custom_share_Dialog_bg_transparent);
        }
        if (baseXpageFragmentWeakReference != null &&entity!=null) {
            infoDialog.setGljProjectVo(entity,baseXpageFragmentWeakReference.get());
        }
        infoDialog.show();
    }
    /**
     * Wraps the fragment in a WeakReference so this view does not keep it alive.
     * drawConstructRoadStat's completion step dereferences this reference, so it must be set
     * before drawing starts.
     */
    public void setBaseXpageFragmentWeakReference(BaseQMUIFragment baseXpageFragmentWeakReference) {
        this.baseXpageFragmentWeakReference = new WeakReference<>(baseXpageFragmentWeakReference);
    }

    private WeakReference<BaseQMUIFragment> baseXpageFragmentWeakReference;

    /**
     * Stored only so it can be handed to the construction detail page.
     */
    public void setSgStatus(String sgStatus) {
        this.sgStatus = sgStatus;
    }

    /**
     * true makes construction marker taps open the detail page; false makes them open the
     * navigation chooser.
     */
    public void setMarkClickShowDetail(boolean markClickShowDetail) {
        isMarkClickShowDetail = markClickShowDetail;
    }

    /**
     * 设置个性化地图
     */
    public void setCustomMapStyle() {
        // Copies two style files from assets into Constants.APP_DATA_BACK_UP_DIR, deleting any old
        // copy first so each call writes a fresh file, and then points AMap at both paths. Any
        // exception is printed and the style call is skipped, so the map keeps whatever style it
        // already had.
        try {

            //请在assets目录下保存style_1.data文件
            String filename = "style_1.data";
            //拷贝到sdck中才能读取
            String appCacheDir = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File file = new File(appCacheDir + File.separator + filename);
            if (file.exists()) {
                file.delete();
            }
            // If the file cannot be created, an IOException is thrown and caught below, before the
            // style is applied.
            file.createNewFile();

            MyFileUtils.CopyAssets(getContext(), filename, file.getAbsolutePath());


            //请在assets目录下保存style_extra_1.data文件
            String extraStyle = "style_extra_1.data";
            //拷贝到sdck中才能读取
            String appCacheDir_extra = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File file_extra = new File(appCacheDir_extra + File.separator + extraStyle);
            if (file_extra.exists()) {
                file_extra.delete();
            }
            file_extra.createNewFile();
            MyFileUtils.CopyAssets(getContext(), extraStyle, file_extra.getAbsolutePath());


            // These paths are rebuilt from the same directory and names as the files just written,
            // so they point at the fresh copies.
            aMap.setCustomMapStyle(new CustomMapStyleOptions()
                    .setEnable(true)
                    .setStyleDataPath(appCacheDir + File.separator + filename)
                    .setStyleExtraPath(appCacheDir_extra + File.separator + extraStyle));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses two thresholds: the button appears once alpha reaches 200 and disappears once it drops
     * to 50, and values from 51 to 199 leave it as it is. For example, fading from 255 down to 120
     * keeps it visible, and it only hides at 50. The null check lets this run before onCreate.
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
     * 设置定位按钮高度
     */
    public void setLocationBtnBottomHeight(int height) {
        // Resizes the spacer view found in onCreate. setLayoutParams requests a new layout, so the
        // change shows on the next layout pass.
        ViewGroup.LayoutParams rlp = mLocationBottomView.getLayoutParams();
        rlp.height = height;
        mLocationBottomView.setLayoutParams(rlp);
    }

    /**
     * 设置定位按钮是否可见
     */
    public void setLocationBtnBottomVisble(int visble) {
        // Expects one of the View visibility constants, such as View.VISIBLE or View.GONE.
        mLocationBtn.setVisibility(visble);
    }

    /**
     * 导航
     */
    private void navigationToLocation(String laontitude, String latitude) {

        // A single options dialog is created lazily and reused. An option is set only for a
        // navigation app that is installed, checked by package name.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }

        boolean flagBaidu = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
        boolean flagAmap = DaoHangUtils.isAppInstalled("com.autonavi.minimap");

        if (flagBaidu) {
            // Latitude is passed before longitude here, the opposite of this method's own
            // parameter order, so callers must pass longitude first.
            mCommonOptDialog.setOption1("百度地图", view -> {
                DaoHangUtils.goToBMap(getContext(), latitude, laontitude, "工程所在位置");
                mCommonOptDialog.dismiss();
            });
        }
        if (flagAmap) {
            mCommonOptDialog.setOption2("高德地图", view -> {
                DaoHangUtils.goToGaoDeMap(getContext(), latitude, laontitude, "工程所在位置");
                mCommonOptDialog.dismiss();
            });
        }

        // With neither app installed, the user sees a toast and no dialog opens.
        if (!flagBaidu && !flagAmap) {
            MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
        } else {
            mCommonOptDialog.show();
        }
    }


    /**
     * Each lifecycle method only forwards to the map view. The host must call them from its own
     * matching callbacks, and only after onCreate has set mMapView.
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
     * Animates over a fixed 500 ms; callback may be null.
     */
    public void changeCamera(CameraUpdate update, final AMap.CancelableCallback callback) {
        aMap.animateCamera(update, 500, callback);
    }

    /**
     * @param durition ms
     */
    public void changeCamera(CameraUpdate update, long durition, final AMap.CancelableCallback callback) {
        // A zero or negative duration falls back to the SDK overload that uses its default
        // animation time.
        if (durition <= 0) {
            aMap.animateCamera(update, callback);
        } else {
            aMap.animateCamera(update, durition, callback);
        }
    }

    public void moveCameraCenter(LatLng latLng) {
        // Keeps the current zoom, so only the centre moves.
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, aMap.getCameraPosition().zoom)), null);
    }

    public void moveCameraCenter(LatLng latLng, float zoom, AMap.CancelableCallback callback) {
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom)), callback);
    }

    public void moveCameraCenter(LatLng latLng, float zoom, long durition, AMap.CancelableCallback callback) {
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom)), durition, callback);
    }

    public void moveCameraCenter(LatLng latLng, float zoom) {
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom)), null);
    }

    /**
     * The int zoom is widened to float for moveCameraCenter.
     */
    public void moveToChengDu(int zoom) {
        LatLng cd_latlng = new LatLng(30.6798, 104.0648);//成都市中心位置
        moveCameraCenter(cd_latlng, zoom);
    }

    /**
     * Used at startup. It keeps the current zoom so the first render only changes the centre.
     */
    private void moveToCD() {
        float zoom = aMap.getCameraPosition().zoom;
        LatLng cd_latlng = new LatLng(30.3798, 104.0648);
        moveCameraCenter(cd_latlng, zoom);
    }

    /**
     * Clears the whole map, including every other marker and polyline, and then places one marker
     * for vo at the position returned by PositionUtil.gps84_To_Gcj02. The work runs on the io
     * scheduler; the subscriber runs on the main thread, records lastLatLng and centres the camera
     * at zoom 12.
     */
    public void addKxPoint(TTlKx vo) {
        if (vo != null) {
            try {
                Observable.create((ObservableOnSubscribe<LatLng>) emitter -> {
                    try {
                        aMap.clear();
                        double latitude = vo.getNumLatitudeDouble();
                        double longitude = vo.getNumLongitudeDouble();
                        // If either coordinate is exactly 0, the camera goes back to the fixed
                        // start point and nothing is emitted, so lastLatLng keeps its old value
                        // and the camera is not zoomed.
                        if (latitude == 0 || longitude == 0) {
                            moveToCD();
                            return;
                        }
                        Gps gps = PositionUtil.gps84_To_Gcj02(latitude, longitude);
                        // When the conversion returns null, nothing is emitted and the marker is
                        // not added.
                        if (gps == null) {
                            return;
                        }
                        LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(latLng);
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_loaction_blue)));
                        Marker marker = aMap.addMarker(markerOptions);
                        marker.setPosition(latLng);
                        // Attaching vo makes the click listener treat this marker as a KX point
                        // and open navigation.
                        marker.setObject(vo);
                        markers.add(marker);
                        emitter.onNext(latLng);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(latLng -> {
                    lastLatLng=latLng;
                    moveCameraCenter(new LatLng(latLng.latitude,latLng.longitude), 12f);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 根据穿过来的工程数据绘制线段&数据库加载道路数据点
     *
     * @param gljProjectVo
     */
    public void drawConstructRoadStat(List<AppRoadStatListVo> gljProjectVo, String state, int isdone) {
        // Shared by step one, which fills it, and step two, which reads it. concatArray subscribes
        // step two only after step one completes, so the list is complete when markers are placed.
        List<Construction> projectList=new ArrayList();
        // Clears the lists and the map under the shared lock so no locked step walks a list while
        // it is being emptied. aMap.clear also removes the distance labels and KX markers from the
        // map, although their lists are not cleared here.
        synchronized (projectLocationMarkerList) {
            zaijianMarkerList.clear();
            projectLocationMarkerList.clear();
            cbLocationMarkerList.clear();
            aMap.clear();
        }
        // concatArray runs the four steps one after another, and each must call onComplete or the
        // chain stalls. That is why every branch below emits a tag and completes. Steps one and
        // two emit observable1, step three emits observable2, step four emits observable3, and
        // only observable3 triggers the final camera fit.
        Observable.concatArray(Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            // Requests page 0 with at most 100 records, so only the first 100 work points can be
            // drawn.
            int pageSize = 100;
            String sgState = state;
            JSONObject jsonObjectRequest = new JSONObject();
            JSONObject paramObject = new JSONObject();
            try {
                jsonObjectRequest.put("pageNumber", 0);
                jsonObjectRequest.put("pageSize", pageSize);
                jsonObjectRequest.put("arr", 0);
                paramObject.put("dataRangeParam", new JSONArray());
                paramObject.put("orderStateParam", sgState);
                // The road-occupation filter is sent only when isdone is positive; 0 or a negative
                // value leaves it out.
                if (isdone > 0) {
                    paramObject.put("whetherOccupyRoad", isdone);
                }
                jsonObjectRequest.put("condition", paramObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            PostRequest request = XHttp.post(ServerInfo.SERVER_maintain_maintainPoint_list).upJson(jsonObjectRequest.toString());
            request.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                @Override
                public void onSuccess(Object o) {
                    // Only a response whose text starts with a brace is parsed. Any other body
                    // ends the step with no points.
                    if (o.toString().startsWith("{")) {
                        try {
                            JSONObject jsonObject = JsonUtil.toJSONObject(o);
                            if (jsonObject.has("page")) {
                                // The body is serialised with fastjson and re-parsed with org.json
                                // to reach page.records, which Gson then maps to Construction
                                // records.
                                JSONObject result = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(o));
                                JSONObject page = result.getJSONObject("page");
                                JSONArray records = page.getJSONArray("records");
                                List<Construction> projectVoList_tmp = new Gson().fromJson(records.toString(),
                                        new TypeToken<List<Construction>>() {
                                        }.getType());
                                projectList.addAll(projectVoList_tmp);
                            }
                            // Every path, including a parse failure and a response with no page,
                            // emits observable1 and completes, so the later steps still run.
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
                    // A failed request also completes the step, so road lines and cones are still
                    // drawn.
                    super.onError(e);
                    emitter.onNext("observable1");
                    emitter.onComplete();
                }
            }) {
            });
        }).subscribeOn(Schedulers.io()), Observable.create((ObservableOnSubscribe) emitter -> {
            // Markers are added while holding the shared lock, on an io thread.
            synchronized (projectLocationMarkerList)  {
                loadProjectLocation(projectList,emitter);
            }
        }).subscribeOn(Schedulers.io()), Observable.create((ObservableOnSubscribe) emitter -> {
            // drawGljLine completes this step only after every road has been processed, or after
            // the first road error.
            drawGljLine(gljProjectVo, emitter);
        }).subscribeOn(Schedulers.io()), Observable.create((ObservableOnSubscribe) emitter -> {
            // Requests page 0 with at most 1000 cone records.
            int pageSize = 1000;
            JSONObject jsonObjectRequest = new JSONObject();
            JSONObject paramObject = new JSONObject();
            try {
                jsonObjectRequest.put("pageNumber", 0);
                jsonObjectRequest.put("pageSize", pageSize);
                // Reads the cached user. orgId is added only when the user and its org are
                // present; otherwise the condition is sent empty.
                DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
                if (detailUser != null && detailUser.getOrg() != null) {
                    paramObject.put("orgId", detailUser.getOrg().getoId());
                }
                jsonObjectRequest.put("condition", paramObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            PostRequest request = XHttp.post(ServerInfo.SERVER_maintain_maintainjsz_list).upJson(jsonObjectRequest.toString());
            request.execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
                @Override
                protected void onSuccess(Object body) {
                    // Checks the text form of the body with hutool before parsing. A non-JSON
                    // body, or one without page, completes the step with no cones.
                    if (JSONUtil.isJson(body.toString())) {
                        cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(body);
                        if (jsonObject.containsKey("page")) {
                            cn.hutool.json.JSONObject page = jsonObject.getJSONObject("page");
                            cn.hutool.json.JSONArray records = page.getJSONArray("records");
                            List<CbBeanVo> dataList = new Gson().fromJson(records.toString(),
                                    new TypeToken<List<CbBeanVo>>() {
                                    }.getType());
                            // loadCbLocation emits observable3 and completes on every path, so
                            // this branch does not emit it again.
                            synchronized (projectLocationMarkerList)  {
                                loadCbLocation(dataList,emitter);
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
        }).subscribeOn(AndroidSchedulers.mainThread())
        ).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            // Only the observable3 tag, sent when the cone step finishes, runs the final work. The
            // other tags are ignored.
            if (o instanceof String) {
                if (TextUtils.equals("observable3", (String) o)) {
                    Log.e("tjl", "施工作业点map:绘制完毕");
                    // Applies the current zoom's title visibility and then the layer filter to the
                    // freshly drawn markers.
                    updateMarkTitleVisible();
                    // Calls get() on the stored reference. setBaseXpageFragmentWeakReference must
                    // have been called before drawing.
                    BaseQMUIFragment xpageFragment = baseXpageFragmentWeakReference.get();
                    bounds = builder.build();
                    // Fits every point collected in builder, with 9 pixels of padding at the
                    // edges.
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));
                    if (xpageFragment != null && xpageFragment instanceof ConstructionStatByRoadFragment) {
                        ((ConstructionStatByRoadFragment) xpageFragment).onMapDrawFinished();
                    }
                }
            }
        }, throwable -> Log.e("tjl", "施工作业点map:绘制失败", (Throwable) throwable));
    }

    /**
     * A null or empty list still emits observable1 and completes. Records whose latitude or
     * longitude is not positive are skipped, and each remaining converted point is added to
     * builder before the non-zero check, so it widens the fitted area even when no marker is drawn
     * for it.
     */
    private  void loadProjectLocation(List<Construction> projectVoList, ObservableEmitter emitter){
        if (projectVoList != null) {
            if (projectVoList.size() == 0) {
                emitter.onNext("observable1");
                emitter.onComplete();
                return;
            }
            for (Construction project : projectVoList) {
                if (project.getNumLatitude() <= 0 || project.getNumLongitude() <= 0) {
                    continue;
                }
                double lng = project.getNumLongitude();
                double lat = project.getNumLatitude();
                lng = StringUtils.toDouble("" + lng, 0);
                lat = StringUtils.toDouble("" + lat, 0);
                Gps gps = PositionUtil.gps84_To_Gcj02(lat, lng);
                LatLng center = new LatLng(gps.getWgLat(), gps.getWgLon());
                builder.include(center);
                if (gps.getWgLat() != 0) {
                    if (gps.getWgLon() != 0) {
                        // Each marker's icon is a bitmap rendered from an inflated view. The icon
                        // image depends on sgType: A or B grade maintenance uses the ab icon, C
                        // grade the c icon, road-related work the road icon, and any other type
                        // keeps the layout's default image.
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.glj_project_location_markerview_normal, null);
                        TextView focous_per_tv = view.findViewById(R.id.glj_project_mark_title);
                        ImageView img_marker_imgview = view.findViewById(R.id.img_marker);
                        String type=project.getSgType();
                        if(TextUtils.equals(type,"A级养护施工")|| TextUtils.equals(type,"B级养护施工")){
                            img_marker_imgview.setImageResource(R.drawable.icon_construct_ab);
                        }else if(TextUtils.equals(type,"C级养护施工")){
                            img_marker_imgview.setImageResource(R.drawable.icon_construct_c);
                        }else if(TextUtils.equals(type,"涉路施工")){
                            img_marker_imgview.setImageResource(R.drawable.icon_construct_road);
                        }
                        focous_per_tv.setText(project.getTitle());
                        // The title starts visible. The final step's updateMarkTitleVisible hides
                        // it again when the zoom is 16 or less.
                        focous_per_tv.setVisibility(View.VISIBLE);
                        MarkerOptions markerOptions = new MarkerOptions()
                                .position(center)
                                .icon(BitmapDescriptorFactory.fromView(view));
                        Marker marker = aMap.addMarker(markerOptions);
                        marker.setPosition(center);
                        // Attaching the record lets the click listener open its detail page or
                        // navigation, and lets updateMarkTitleVisible rebuild the icon later.
                        marker.setObject(project);
                        projectLocationMarkerList.add(marker);
                    }
                }
            }
            emitter.onNext("observable1");
            emitter.onComplete();
        }else{
            emitter.onNext("observable1");
            emitter.onComplete();
        }
    }
    /**
     * Runs on the caller's thread and emits nothing. It sorts the caller's list in place by
     * CbBeanVo's natural order, places cone markers, joins their positions with one textured line
     * in that order, and labels each gap with its length in metres. None of these points are added
     * to builder.
     */
    public void loadCbLocationWithConstruct(List<CbBeanVo> dataList){
        if (dataList != null) {
            if (dataList.size() == 0) {
                return;
            }
            Collections.sort(dataList);
            for (CbBeanVo entity : dataList) {
                // The title flag is cleared before the coordinate check, so every entity in the
                // list, including skipped ones, ends up with a blank name label.
                entity.setShowTitile(false);
                if (entity.getNumLatitude() <= 0 || entity.getNumLongitude() <= 0) {
                    continue;
                }
                double lng = entity.getNumLongitude();
                double lat = entity.getNumLatitude();
                lng = StringUtils.toDouble("" + lng, 0);
                lat = StringUtils.toDouble("" + lat, 0);
                Gps gps = PositionUtil.gps84_To_Gcj02(lat, lng);
                LatLng center = new LatLng(gps.getWgLat(), gps.getWgLon());
                if (gps.getWgLat() != 0) {
                    if (gps.getWgLon() != 0) {
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.glj_project_location_markerview_normal, null);
                        TextView focous_per_tv = view.findViewById(R.id.glj_project_mark_title);
                        ImageView img_marker_imgview = view.findViewById(R.id.img_marker);
                        ImageView imgZNLZ = view.findViewById(R.id.img_marker_znlz);
                        img_marker_imgview.setVisibility(View.GONE);
                        imgZNLZ.setVisibility(View.VISIBLE);
                        if(entity.isStatusOnLine()){
                            imgZNLZ.setImageResource(R.drawable.icon_zxt_online);
                        }else{
                            imgZNLZ.setImageResource(R.drawable.icon_zxt_offline);
                        }
                        String name= entity.isShowTitile()?entity.getName():"";
                        focous_per_tv.setText(name);
                        focous_per_tv.setVisibility(View.VISIBLE);
                        MarkerOptions markerOptions = new MarkerOptions()
                                .position(center)
                                .icon(BitmapDescriptorFactory.fromView(view));
                        Marker marker = aMap.addMarker(markerOptions);
                        marker.setPosition(center);
                        marker.setObject(entity);
                        cbLocationMarkerList.add(marker);
                    }
                }
            }
            CanDrawLine=false;
            PolylineOptions options=new PolylineOptions();
            options.width(PolylineNormal);
            // This pass does not repeat the positive-coordinate check from the marker loop. A
            // point joins the line whenever both of its converted values are non-zero.
            for(CbBeanVo item:dataList) {
                Log.e("drawline.iotPoint",item.toString());
                double lng = item.getNumLongitude();
                double lat= item.getNumLatitude();
                lng = StringUtils.toDouble(""+lng,0);
                lat = StringUtils.toDouble(""+lat,0);
                Gps gps = PositionUtil.gps84_To_Gcj02(lat, lng);
                LatLng center = new LatLng(gps.getWgLat(), gps.getWgLon());
                if(gps.getWgLat()!=0) {
                    if (gps.getWgLon() != 0) {
                        options.add(center);
                    }
                }
            }
            options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_zllz_line_1));
            // The line is not stored in gljProjectVoPolylineHashMap, so it is not linked to any
            // record.
            aMap.addPolyline(options);
            List<CbDistanceMarkVo> distanceVoList=new ArrayList<>();
            // Measures each pair of neighbours in sorted order using the stored, unconverted
            // coordinates. For example, (30.000, 104.0) and (30.002, 104.0) give a midpoint of
            // (30.001, 104.0) and about 222.4 m, which the int cast truncates to 222.
            for (int i = 0; i < dataList.size(); i++) {
                // Starting the comparison at index 1 means n items produce n-1 labels, and a
                // single item produces none.
                if(i>0){
                    CbBeanVo nextCbBeanVo = dataList.get(i);
                    CbBeanVo lastCbBeanVo = dataList.get(i-1);
                    double nextLat = nextCbBeanVo.getNumLatitude();
                    double lastLat = lastCbBeanVo.getNumLatitude();
                    double nextLng = nextCbBeanVo.getNumLongitude();
                    double lastLng = lastCbBeanVo.getNumLongitude();
                    double markerLat = (nextLat + lastLat) / 2;
                    double markerLng = (nextLng + lastLng) / 2;
                    double distance = AMapUtils.calculateLineDistance(
                            new LatLng(nextLat, nextLng),
                            new LatLng(lastLat, lastLng)
                    );
                    CbDistanceMarkVo distanceVo=new CbDistanceMarkVo();
                    distanceVo.setNumLatitude(markerLat);
                    distanceVo.setNumLongitude(markerLng);
                    distanceVo.setDistance((int) distance);
                    distanceVoList.add(distanceVo);
                }
            }
            distanceVoList.forEach(it->{
                // Each midpoint is converted the same way as the cone markers before its label,
                // such as 222m, is placed.
                Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + it.getNumLatitude(), 0), StringUtils.toDouble("" + it.getNumLongitude(), 0));
                LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                if (gps.getWgLat() != 0) {
                    if (gps.getWgLon() != 0) {
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.cb_map_location_markerview_distace, null);
                        TextView focous_per_tv = view.findViewById(R.id.cb_map_mark_title);
                        focous_per_tv.setText(it.getDistance()+"m");
                        MarkerOptions markerOptions = new MarkerOptions()
                                .position(latLng)
                                .icon(BitmapDescriptorFactory.fromView(view));
                        Marker marker = aMap.addMarker(markerOptions);
                        marker.setPosition(latLng);
                        marker.setObject(it);
                        cbCenterDistanceMarkerList.add(marker);
                    }
                }
            });
        }
    }
    /**
     * Does the same marker placement as loadCbLocationWithConstruct but keeps each entity's own
     * title flag, adds converted points to builder, and emits observable3 and completes on every
     * path, including null and empty input.
     */
    private void loadCbLocation(List<CbBeanVo> dataList, ObservableEmitter emitter) {
        if (dataList != null) {
            if (dataList.size() == 0) {
                emitter.onNext("observable3");
                emitter.onComplete();
                return;
            }
            for (CbBeanVo entity : dataList) {
                if (entity.getNumLatitude() <= 0 || entity.getNumLongitude() <= 0) {
                    continue;
                }
                double lng = entity.getNumLongitude();
                double lat = entity.getNumLatitude();
                lng = StringUtils.toDouble("" + lng, 0);
                lat = StringUtils.toDouble("" + lat, 0);
                Gps gps = PositionUtil.gps84_To_Gcj02(lat, lng);
                LatLng center = new LatLng(gps.getWgLat(), gps.getWgLon());
                builder.include(center);
                if (gps.getWgLat() != 0) {
                    if (gps.getWgLon() != 0) {
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.glj_project_location_markerview_normal, null);
                        TextView focous_per_tv = view.findViewById(R.id.glj_project_mark_title);
                        ImageView img_marker_imgview = view.findViewById(R.id.img_marker);
                        ImageView imgZNLZ = view.findViewById(R.id.img_marker_znlz);
                        img_marker_imgview.setVisibility(View.GONE);
                        imgZNLZ.setVisibility(View.VISIBLE);
                        if(entity.isStatusOnLine()){
                            imgZNLZ.setImageResource(R.drawable.icon_zxt_online);
                        }else{
                            imgZNLZ.setImageResource(R.drawable.icon_zxt_offline);
                        }
                        String name= entity.isShowTitile()?entity.getName():"";
                        focous_per_tv.setText(name);
                        focous_per_tv.setVisibility(View.VISIBLE);
                        MarkerOptions markerOptions = new MarkerOptions()
                                .position(center)
                                .icon(BitmapDescriptorFactory.fromView(view));
                        Marker marker = aMap.addMarker(markerOptions);
                        marker.setPosition(center);
                        marker.setObject(entity);
                        cbLocationMarkerList.add(marker);
                    }
                }
            }
            emitter.onNext("observable3");
            emitter.onComplete();
        } else {
            emitter.onNext("observable3");
            emitter.onComplete();
        }
    }
    /**
     * 绘制工单路段
     *
     * @param gljProjectVo
     */
    public void drawGljLine(List<AppRoadStatListVo> gljProjectVo, ObservableEmitter<String> emitter1) {
        Gson gson = new Gson();
        List<Observable> lineObservables=new ArrayList<>();
        gljProjectVoPolylineHashMap.clear();
        for (AppRoadStatListVo entity : gljProjectVo) {
            Observable<String> lineObservable = Observable.create((ObservableOnSubscribe<String>) e -> {
                String roadId=entity.getRoadId();
                // A record with an empty roadId is reported and completed without drawing, so the
                // remaining roads still run.
                if(!TextUtils.isEmpty(roadId)){
                    //转义单引号，避免拼接进SQL的roadId破坏语句
                    String safeRoadId = roadId.replace("'", "''");
                    // Reads the stakes of both carriageways, ordered by stake number, and draws
                    // only the longer list. A tie, for example 40 against 40, draws the list with
                    // rsIsup = 0.
                    List<BaseRoadStake> upBaseRoadStakeList = baseRoadDBService.queryDataBySql("SELECT * FROM base_road_stake where rId = '"+safeRoadId+"' and rsIsup = 1 ORDER BY rsStake ASC", baseRoadDBService.getDao().getRawRowMapper());
                    List<BaseRoadStake> downBaseRoadStakeList = baseRoadDBService.queryDataBySql("SELECT * FROM base_road_stake where rId = '"+safeRoadId+"' and rsIsup = 0 ORDER BY rsStake ASC", baseRoadDBService.getDao().getRawRowMapper());
                    Log.d("xiaole", "路线点位数：" + upBaseRoadStakeList.size() + "----" + downBaseRoadStakeList.size());
                    if (upBaseRoadStakeList.size() > downBaseRoadStakeList.size()) {
                        drawGljProjectLine(upBaseRoadStakeList, entity, e);
                    } else {
                        drawGljProjectLine(downBaseRoadStakeList, entity, e);
                    }
                }else{
                    e.onNext("绘制完成："+"无id");
                    e.onComplete();
                }
            }).subscribeOn(Schedulers.io());
            lineObservables.add(lineObservable);
        }

        // Each road's observable is subscribed only after the previous one completes.
        Observable<String> concatedObservable = Observable.concatArray(lineObservables.toArray(new Observable[0]));
        concatedObservable.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next -> {
                    if (next instanceof String) {
                        Log.d("tjl", "公路局线段绘制中：" + next.toString());
                    }
                }, error -> {
                    Log.d("tjl", "公路局线段绘制失败：" + error);
                    emitter1.onNext("observable2");
                    emitter1.onComplete();
                }, () -> {
                    Log.d("tjl", "公路局线段绘制完毕");
                    emitter1.onNext("observable2");
                    emitter1.onComplete();
                });
    }
    /**
     * 绘制道路
     *
     * @param baseRoadStakeList
     * @param gljProjectVo
     * @param emitter
     */
    private void drawGljProjectLine(List<BaseRoadStake> baseRoadStakeList, AppRoadStatListVo gljProjectVo, ObservableEmitter emitter) {
        MarkerOptions markerOptions = new MarkerOptions();
        Polyline polyline = null;
        if (baseRoadStakeList != null && baseRoadStakeList.size() >= 2) {//至少2个点才能画线
            CanDrawLine=false;
            PolylineOptions options=new PolylineOptions();
            options.width(PolylineNormal);
            for (BaseRoadStake dataEntity : baseRoadStakeList) {
                Log.e("drawline.iotPoint",dataEntity.toString());
                double lng = StringUtils.toDouble("" + dataEntity.getRsLong(), 0);
                double lat = StringUtils.toDouble("" + dataEntity.getRsLat(), 0);
                Gps gps = PositionUtil.gps84_To_Gcj02(lat, lng);
                LatLng center = new LatLng(gps.getWgLat(), gps.getWgLon());
                if(gps.getWgLat()!=0) {
                    if (gps.getWgLon() != 0) {
                        options.add(center);
                        builder.include(center);
                    }
                }
            }
            options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_glj_zaijian_road));
            polyline= aMap.addPolyline(options);
            // Lets callers look up which record a polyline was drawn for.
            gljProjectVoPolylineHashMap.put(polyline,gljProjectVo);//把polyline和实体对应起来
            bounds = builder.build();
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));
        }
        // A null emitter is allowed, for callers outside an Observable.
        if (emitter != null) {
            emitter.onNext("绘制完成："+gljProjectVo.getRoadName());
            emitter.onComplete();
        }
    }

    /**
     * The title's visibility is baked into the marker bitmap, so every project and cone marker is
     * re-rendered from a fresh view, with the title shown only when the zoom is above 16.
     * refreshLayer is then called so the layer filter applies to the rebuilt markers.
     */
    private void updateMarkTitleVisible() {
        float zoom = aMap.getCameraPosition().zoom;
        // The shared lock is held across both lists, so no drawing step can add or clear markers
        // during the rebuild.
        synchronized (projectLocationMarkerList) {
            for (Marker marker : projectLocationMarkerList) {
                Object object = marker.getObject();
                if (object instanceof Construction) {
                    Construction entity = (Construction) object;
                    double lat = entity.getNumLatitude();
                    double lng = entity.getNumLongitude();
                    lng = StringUtils.toDouble("" + lng, 0);
                    lat = StringUtils.toDouble("" + lat, 0);
                    Gps gps = PositionUtil.gps84_To_Gcj02(lat, lng);
                    LatLng center = new LatLng(gps.getWgLat(), gps.getWgLon());
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.glj_project_location_markerview_normal, null);
                    TextView focous_per_tv = view.findViewById(R.id.glj_project_mark_title);
                    ImageView img_marker_imgview = view.findViewById(R.id.img_marker);
                    String type=entity.getSgType();
                    if(TextUtils.equals(type,"A级养护施工")|| TextUtils.equals(type,"B级养护施工")){
                        img_marker_imgview.setImageResource(R.drawable.icon_construct_ab);
                    }else if(TextUtils.equals(type,"C级养护施工")){
                        img_marker_imgview.setImageResource(R.drawable.icon_construct_c);
                    }else if(TextUtils.equals(type,"涉路施工")){
                        img_marker_imgview.setImageResource(R.drawable.icon_construct_road);
                    }
                    focous_per_tv.setText(entity.getTitle());
                    focous_per_tv.setVisibility(zoom > ZoomShowTitle ? View.VISIBLE : View.GONE);
                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(center)
                            .icon(BitmapDescriptorFactory.fromView(view));
                    // Replaces the marker's options with the rebuilt icon, then attaches the same
                    // record again.
                    marker.setMarkerOptions(markerOptions);
                    marker.setObject(entity);
                }
            }
            for (Marker marker : cbLocationMarkerList) {
                Object object = marker.getObject();
                if (object instanceof CbBeanVo) {
                    CbBeanVo entity = (CbBeanVo) object;
                    double lat = entity.getNumLatitude();
                    double lng = entity.getNumLongitude();
                    lng = StringUtils.toDouble("" + lng, 0);
                    lat = StringUtils.toDouble("" + lat, 0);
                    Gps gps = PositionUtil.gps84_To_Gcj02(lat, lng);
                    LatLng center = new LatLng(gps.getWgLat(), gps.getWgLon());
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.glj_project_location_markerview_normal, null);
                    TextView focous_per_tv = view.findViewById(R.id.glj_project_mark_title);
                    ImageView img_marker_imgview = view.findViewById(R.id.img_marker);
                    ImageView imgZNLZ = view.findViewById(R.id.img_marker_znlz);
                    img_marker_imgview.setVisibility(View.GONE);
                    imgZNLZ.setVisibility(View.VISIBLE);
                    if(entity.isStatusOnLine()){
                        imgZNLZ.setImageResource(R.drawable.icon_zxt_online);
                    }else{
                        imgZNLZ.setImageResource(R.drawable.icon_zxt_offline);
                    }
                    // The name stays blank for entities whose title flag is false, such as every
                    // entity passed through loadCbLocationWithConstruct.
                    String name= entity.isShowTitile()?entity.getName():"";
                    focous_per_tv.setText(name);
                    focous_per_tv.setVisibility(zoom > ZoomShowTitle ? View.VISIBLE : View.GONE);
                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(center)
                            .icon(BitmapDescriptorFactory.fromView(view));
                    marker.setMarkerOptions(markerOptions);
                    marker.setObject(entity);
                }
            }
        }
        refreshLayer();
    }

    /**
     * Replaces the whole filter, dismisses any loading dialog still showing, shows a new one and
     * applies the filter. Passing an empty list shows every marker again.
     */
    public void setLayerFilterData(List<LayerSelectBean> datas){
        layerSelectBeans.clear();
        layerSelectBeans.addAll(datas);
        if(tipDialog!=null&&tipDialog.isShowing()){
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
     * With an empty filter every marker is shown. Otherwise a project marker stays visible when
     * any selected bean's sgType contains the marker's type as a substring; for example, a bean
     * holding A级养护施工,B级养护施工 keeps B级养护施工 markers. A project whose type is null is compared as an
     * empty string, which every bean's type contains.
     */
    private void refreshLayer(){
        synchronized (projectLocationMarkerList) {
            for (Marker item:projectLocationMarkerList) {
                Object object = item.getObject();
                if (object instanceof Construction) {
                    Construction entity = (Construction) object;
                    if(layerSelectBeans.size()==0){
                        item.setVisible(true);
                    }else{
                        String targetString = entity.getSgType() == null ? "" : entity.getSgType();
                        boolean containTarget = layerSelectBeans.stream()
                                .anyMatch(bean -> bean.getSgType().contains(targetString));
                        item.setVisible(containTarget);
                    }
                }
            }
            // A cone marker is visible only if its own status layer is selected: online cones need
            // a bean titled 智能路锥在线, and offline cones need 智能路锥离线. With other layers selected but
            // neither of these, every cone is hidden.
            cbLocationMarkerList.forEach(item->{
                Object object = item.getObject();
                if (object instanceof CbBeanVo) {
                    CbBeanVo entity = (CbBeanVo) object;
                    if(layerSelectBeans.size()==0){
                        item.setVisible(true);
                    }else{
                        boolean statusOnLine=entity.isStatusOnLine();
                        // The counts are recomputed for each marker, and only whether each is
                        // above zero matters.
                        long matchCountOnLive =layerSelectBeans.stream()
                                .filter(bean -> TextUtils.equals(bean.getLayerTitle(),"智能路锥在线"))
                                .count();
                        long matchCountDown =layerSelectBeans.stream()
                                .filter(bean -> TextUtils.equals(bean.getLayerTitle(),"智能路锥离线"))
                                .count();
                        boolean isContains=false;
                        if(statusOnLine&&matchCountOnLive>0){
                            isContains=true;
                        }
                        if(!statusOnLine&&matchCountDown>0){
                            isContains=true;
                        }
                        item.setVisible(isContains);
                    }
                }
            });
        }
        // The loading dialog is dismissed 200 ms later on the UI thread. The check makes this a
        // no-op when no dialog is showing.
        postDelayed(()->{
            if(tipDialog!=null&&tipDialog.isShowing()){
                tipDialog.dismiss();
            }
        },200);
    }
    /**
     * On a press, the parent is asked not to intercept the gesture, so drags inside a scrolling
     * container pan the map. The request is released when the finger lifts, and normal dispatch
     * still runs for every event.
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
}
