/*
 * Shows an AMap map of project sites, project road lines and inspection GPS tracks inside a
 * RelativeLayout, and turns location-service results into camera moves and log text. The host must
 * call onCreate before any other map method, because it looks up the child views and obtains aMap;
 * the host then forwards onResume, onPause, onSaveInstanceState and onDestroy. A marker click
 * opens a navigation-app chooser for a DiseaseInfoVo or a detail pager for a GljMpBaseInfo. A
 * polyline click finds its YhcProjectVo in gljProjectVoPolylineHashMap, widens that line, zooms to
 * it and shows an info dialog; dismissing the dialog clears the selection. Location callbacks
 * reach mHandler as messages. The handler either centers the camera once and stops the service, or
 * pulls newer CheckGps rows and draws them in batches. Line drawing shares one LatLngBounds
 * builder, so each camera fit covers every point included since the builder was last replaced.
 */
package com.elbetra.feature.yhcprojectwqgz.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.elbetra.base.service.IRequestResultListener;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.config.DBCommon;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cimscheck.entity.CheckGps;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.diseasecheck.entity.DiseaseInfoVo;
import com.elbetra.feature.gljproject.entity.GljClearLocationEvent;
import com.elbetra.feature.gljproject.entity.GljInfoDialogShowEvent;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcPointListVo;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectwqgz.fragment.YhcProjectDetailVpFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DaoHangUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.PxUtil;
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
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class YhcProjectMapViewPlus extends RelativeLayout {
    /**
     * Null until onCreate assigns it from the map view, so every camera and overlay method depends
     * on onCreate having run.
     */
    private AMap aMap;
    private TextureMapView mMapView = null;
    private FloatingActionButton mLocationBtn;
    private View mLocationBottomView;
    /**
     * Zoom reported by the previous camera-change finish. Starting at 0 puts the first comparison
     * on the hidden-title side of the threshold.
     */
    private float lastZoom = 0;
    /**
     * Titles on project markers are visible only when the zoom is strictly greater than this
     * value.
     */
    private static final float ZoomShowTitle = 10;

    /**
     * Line width for a project polyline that is not selected. updatePolylineWidth swaps it with
     * PolylineSelect when the selection flag changes.
     */
    private static final float PolylineNormal = 28;
    private static final float PolylineSelect = 40;


    private List<Marker> markers = new ArrayList<>();
    /**
     * Center target for the moveLastLatLng methods, which do nothing while this is null.
     */
    private LatLng lastLatLng = null;

    /**
     * Host fragment, held weakly so this view does not keep it reachable. It is used to open the
     * detail pager and to stop the location service.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    /**
     * When true, the next handler message centers the camera on the current position and stops the
     * location service instead of running the milestone path.
     */
    private boolean onlyFirstPoint = false;
    /**
     * Latest milestone match from the location listener. The listener replaces the whole object on
     * each non-null result.
     */
    private MilestoneInfo mMilestoneInfo = new MilestoneInfo();
    /**
     * Message codes sent by refreshMilestoneInfo: one for a matched road with a local BaseRoad
     * row, and one for no match.
     */
    private final int MSG_ROAD_NAME = 1;
    private final int MSG_NO_ROAD = 4;

    /**
     * Guards against starting the location service twice. stopPoiServicePlus clears it.
     */
    private boolean isStartPoiService = false;

    private Context context;


    /**
     * All three constructors only inflate the layout. The child views are looked up later, in
     * onCreate.
     */
    public YhcProjectMapViewPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public YhcProjectMapViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public YhcProjectMapViewPlus(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    /**
     * attachToRoot is true, so the layout's root becomes a child of this RelativeLayout and
     * findViewById on this view reaches its children.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(
                R.layout.layout_yhc_project_map_view, this, true);
    }


    /**
     * Must be called once from the host's own onCreate. It wires the views, the map settings and
     * all map listeners, then starts the opening camera move.
     */
    public void onCreate(Bundle savedInstanceState) {
        mMapView = findViewById(R.id.yhc_project_map_view_TextureMapView);
        mLocationBtn = findViewById(R.id.yhc_project_map_view_location_btn);
        mLocationBottomView = findViewById(R.id.yhc_project_map_view_location_bottom_view);

        // The saved state goes to the map view before getMap is used, following the AMap map-view
        // lifecycle.
        mMapView.onCreate(savedInstanceState);

        if (aMap == null) {
            aMap = mMapView.getMap();
        }

        // Fresh bounds builder. drawLine and drawGljProjectLine keep adding points to it, so it
        // grows until a polyline click replaces it.
        builder = new LatLngBounds.Builder();

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The location layer refreshes every 2000 ms and uses a custom icon. The type value is
        // passed to the library as it stands.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(5);
        myLocationStyle.showMyLocation (true);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_now_location1)));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);

        UiSettings uiSettings = aMap.getUiSettings();
        // The built-in location button is hidden because mLocationBtn provides centering. Rotation
        // and tilt are turned off, so the camera stays flat and north-up.
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);

        // Returning true marks the click as handled, so AMap does not run its default marker
        // behaviour. Markers whose object is neither type do nothing.
        aMap.setOnMarkerClickListener(marker -> {
            Object object = marker.getObject();
            Log.d("tjl", "mark点击事件" + object);
            if (object instanceof DiseaseInfoVo) {
                DiseaseInfoVo diseaseInfoVo = (DiseaseInfoVo)object;
                // Longitude is passed first here. navigationToLocation takes longitude and then
                // latitude, and the numbers are turned into strings by concatenation.
                navigationToLocation(diseaseInfoVo.getNumLongitude()+"",diseaseInfoVo.getNumLatitude() + "");
            } else if (object instanceof GljMpBaseInfo) {
                // Posted so the fragment transaction runs after the click callback returns. It
                // needs a fragment stored earlier by setBaseQMUIFragmentPlusWeakReference or
                // startPoiService.
                mMapView.post(() -> {
                    GljMpBaseInfo gsp = (GljMpBaseInfo) object;
                    YhcProjectDetailVpFragment.showYhcProjectDetailFragmentViewPager(baseQMUIFragmentPlusWeakReference.get(), gsp);
                });
            }
            return true;
        });

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                Log.d("tjl","当前地图缩放级别: "+cameraPosition.zoom);

                float zoom = cameraPosition.zoom;

                // The titles are rebuilt only when the zoom crosses 10, in either direction. For
                // example, 9.5 to 11 rebuilds them, 11 to 12 does not, and exactly 10 counts as
                // the hidden side. lastZoom starts at 0, so the first finish above 10
                // rebuilds them.
                if ((lastZoom <= ZoomShowTitle && zoom > ZoomShowTitle)
                        || (lastZoom > ZoomShowTitle && zoom <= ZoomShowTitle)) {
                        // Rebuilds the icons of unselected project markers so their title
                        // visibility matches the new zoom.
                        updateMarkTitleVisible();
                }
                // Updated on every finish, so the next crossing test compares against the latest
                // zoom, not against the zoom of the last rebuild.
                lastZoom = zoom;
            }
        });

        aMap.setOnPolylineClickListener(polyline -> {
            // Returns null for a polyline that is not in the map. Only lines drawn by
            // drawGljProjectLine are registered, so lines from drawLine ignore clicks.
            YhcProjectVo gljProjectVo = MapUtil.get(gljProjectVoPolylineHashMap, polyline, YhcProjectVo.class);
            if (gljProjectVo != null) {
                mMapView.post(() -> {
                    //首先清除其他的线的点击
                    clearAllPolylineSelect();
                    gljProjectVoPolylineHashMap.get(polyline).setPolylineSelect(true);
                    updatePolylineWidth();

                    // Replaces the shared builder, so the fit covers only this polyline. Lines
                    // drawn later keep adding to this new builder.
                    builder = new LatLngBounds.Builder();
                    polyline.getPoints().stream().forEach(latLng -> {
                        builder.include(latLng);
                    });
                    bounds = builder.build();

                    // Padding in pixels: 20 dp on the left and right, 30 dp on top and 300 dp at
                    // the bottom. The large bottom padding keeps the fitted line in the upper part
                    // of the view.
                    int a = PxUtil.dip2px(getContext(),20);
                    int b = PxUtil.dip2px(getContext(),30);
                    int c = PxUtil.dip2px(getContext(),300);
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds,a,a,b,c));



                    // The dialog is created once and reused. Its dismiss listener is set again on
                    // each click and replaces the one set before.
                    if (infoDialog == null) {
                        infoDialog = new YhcProjectInfoDialogPlus(getContext(),R.style.Custom_share_Dialog_bg_transparent);
                    }
                    infoDialog.show();
                    infoDialog.setOnDismissListener(dialog -> {
                        infoDialogDismiss();
                    });

                    // Tells other EventBus subscribers that the project info dialog is now
                    // showing.
                    EventBus.getDefault().post(new GljInfoDialogShowEvent());
                });
            }
        });
        moveToCD();

        // Centers only when both stored coordinates are positive. Latitude is reduced by a fixed
        // 0.0313305 before centering at zoom 12, so 30.7 becomes a center of 30.6686695 and the
        // position sits above the center.
        mLocationBtn.setOnClickListener((View) -> {
            double nowWgLat = Constants.NowWgLat;
            double nowWgLon = Constants.NowWgLon;
            if (nowWgLat > 0 && nowWgLon > 0) {
                LatLng latLng = new LatLng(nowWgLat - 0.0313305, nowWgLon);
                moveCameraCenter(latLng, 12);
            }
        });

    }

    /**
     * Runs when the info dialog closes. The flags are cleared before updatePolylineWidth, because
     * widths and textures are taken from those flags.
     */
    private void infoDialogDismiss() {
        EventBus.getDefault().post(new GljClearLocationEvent());
        clearAllMarkSelect();
        clearAllPolylineSelect();
        updatePolylineWidth();
    }

    /**
     * Copies two style files from assets into the backup directory and points the map at them. Old
     * copies are deleted first, so the files always hold the current asset content. Any exception
     * is only printed, and the map keeps its previous style. Needs aMap, so call it after
     * onCreate.
     */
    public void setCustomMapStyle() {
        try {
            String parentPath = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File mapStyle = new File(parentPath + File.separator + "style_1.data");
            if (mapStyle.exists()) {
                mapStyle.delete();
            }
            mapStyle.createNewFile();
            MyFileUtils.CopyAssets(getContext(), "style_1.data", mapStyle.getAbsolutePath());


            String parentPathExtra = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File mapStyleExtra = new File(parentPathExtra + File.separator + "style_extra_1.data");
            if (mapStyleExtra.exists()) {
                mapStyleExtra.delete();
            }
            mapStyleExtra.createNewFile();
            MyFileUtils.CopyAssets(getContext(), "style_extra_1.data", mapStyleExtra.getAbsolutePath());

            aMap.setCustomMapStyle(new CustomMapStyleOptions().setEnable(true)
                    .setStyleDataPath(parentPath + File.separator + "style_1.data")
                    .setStyleExtraPath(parentPathExtra + File.separator + "style_extra_1.data"));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the button at alpha 200 or more and hides it at 50 or less. Values from 51 to 199,
     * such as 120, leave it as it is, so it does not flicker while alpha changes gradually.
     */
    public void setLocationBtnAlpha(int alpha) {
        try {
            if (mLocationBtn != null && alpha>=200) {
                if (!mLocationBtn.isShown()) {
                    mLocationBtn.show();
                }
            }

            if (mLocationBtn != null && alpha<=50) {
                if (mLocationBtn.isShown()) {
                    mLocationBtn.hide();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置放大缩小+定位按钮和地建徐下沿的距离
     * @param height
     */
    public void setLocationBtnBottomHeight(int height) {
        // The height is a layout-param value in pixels. It needs onCreate to have found the spacer
        // view.
        ViewGroup.LayoutParams layoutParams = mLocationBottomView.getLayoutParams();
        layoutParams.height = height;
        mLocationBottomView.setLayoutParams(layoutParams);
    }
    /**
     * 刷新所有title的显示和隐藏
     */
    private void updateMarkTitleVisible() {

        float zoom = aMap.getCameraPosition().zoom;


        for (Marker markerOne : projectLocationMarkerList) {
            Object object = markerOne.getObject();
            if (object instanceof YhcProjectVo) {
                YhcProjectVo gljProjectVo= (YhcProjectVo) object;
                if (!gljProjectVo.isSelect()) {
                    Gps gcj02 = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + gljProjectVo.getCbiLat(), 0), StringUtils.toDouble("" + gljProjectVo.getCbiLng(), 0));
                    LatLng CHANGCHUN = new LatLng(gcj02.getWgLat(), gcj02.getWgLon());

                    // A new view is inflated for each marker, because fromView takes a bitmap of
                    // the view as it is at that moment.
                    View mLabelSite = LayoutInflater.from (getContext()).inflate(R.layout.glj_project_location_markerview_normal, null);
                    TextView mTxTitle = (TextView)mLabelSite.findViewById(R.id.glj_project_mark_title);
                    mTxTitle.setText(gljProjectVo.getProjectName());
                    mTxTitle.setVisibility(zoom>ZoomShowTitle?View.VISIBLE:View.GONE);

                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(CHANGCHUN)
                            .icon(BitmapDescriptorFactory.fromView(mLabelSite));
                    markerOne.setMarkerOptions(markerOptions);

                    // Keeps the marker's object in the unselected state after its icon is
                    // replaced.
                    gljProjectVo.setSelect(false);
                    markerOne.setObject(gljProjectVo);
                }

            }
        }
    }


    /**
     * Note the argument order: longitude comes first, but the DaoHangUtils calls take latitude
     * first. The chooser dialog is created once and reused across calls.
     */
    private  void navigationToLocation(String longitude ,String latitude){
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(),R.style.Custom_share_Dialog);
        }

        // Each navigation option is set only when the matching app package is installed on the
        // device.
        boolean isInstalledBaiDu = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
        boolean isInstalledGD = DaoHangUtils.isAppInstalled("com.autonavi.minimap");

        if (isInstalledBaiDu) {
            //百度地图
            mCommonOptDialog.setOption1("百度地图", view -> {
                DaoHangUtils.goToBMap(getContext(), latitude, longitude, "工程所在位置");
                mCommonOptDialog.dismiss();
            });
        }

        if (isInstalledGD) {
            //高德地图
            mCommonOptDialog.setOption2("高德地图", view -> {
                DaoHangUtils.goToGaoDeMap(getContext(), latitude, longitude, "工程所在位置");
                mCommonOptDialog.dismiss();
            });
        }

        // With neither app installed, a toast is shown and the dialog stays hidden.
        if (!isInstalledBaiDu && !isInstalledGD) {
            MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
        } else {
            mCommonOptDialog.show();
        }
    }

    /**
     * The lifecycle methods below forward to the TextureMapView. The host calls them from its own
     * lifecycle, and only after onCreate has set mMapView.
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

    public void onSaveInstanceState(Bundle savedInstanceState) {
        mMapView.onSaveInstanceState(savedInstanceState);
    }




    /**
     * On touch down the parent is asked not to intercept, so drags pan the map instead of
     * scrolling a parent container. Interception is allowed again on touch up.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if(ev.getAction()==MotionEvent.ACTION_DOWN){
            getParent().requestDisallowInterceptTouchEvent(true);

        }else if(ev.getAction()==MotionEvent.ACTION_UP ){
            getParent().requestDisallowInterceptTouchEvent(false);

        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 对地图进行操作
     */

    // 属性动画移动到指定位置
    public void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        // Fixed 500 ms animation. The callback may be null.
        aMap.animateCamera(update, 500, callback);
    }

    public void changeCamera(CameraUpdate update,long duration ,AMap.CancelableCallback callback) {
        // A duration of zero or less uses AMap's default animation length instead of an explicit
        // one.
        if (duration<=0) {
            aMap.animateCamera(update, callback);
        } else {
            aMap.animateCamera(update, duration, callback);
        }
    }

    // 属性动画移动到指定位置
    public void moveCameraCenter(LatLng latLng) {
        // Keeps the current zoom and changes only the center.
        CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(latLng, aMap.getCameraPosition().zoom);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        changeCamera(cameraUpdate, null);
    }
    // 属性动画移动到指定位置
    public void moveCameraCenter(LatLng latLng,float zoom, AMap.CancelableCallback callback) {
        CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(latLng, zoom);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        changeCamera(cameraUpdate, callback);
    }

    public void moveCameraCenter(LatLng latLng,float zoom, long duration, AMap.CancelableCallback callback) {
        CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(latLng, zoom);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        changeCamera(cameraUpdate, duration, callback);
    }

    public void moveCameraCenter(LatLng latLng,float zoom) {
        CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(latLng, zoom);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        changeCamera(cameraUpdate, null);
    }


    public void moveToChengDu(int zoomLevel) {
        // Animates to the fixed point 30.6798, 104.0648 at the given zoom level, with no callback.
        moveCameraCenter(new LatLng(30.6798, 104.0648), zoomLevel);
    }

    private void moveToCD() {
        // Animates to the fixed point at the current zoom. When that finishes, after 500 ms, it
        // scrolls the view by a quarter of the screen height in 200 ms; a 2400 px screen gives an
        // offset of 600 px.
        float zoom = aMap.getCameraPosition().zoom;
        moveCameraCenter(new LatLng(30.6798, 104.0648),zoom,new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                // The Handler is bound to the calling thread's looper, so the delayed scroll runs
                // on the thread that ran onFinish.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        float scale = 0.25f;
                        int offset = (int) (ScreenUtils.getScreenHeight() * scale);
                        int px = PxUtil.dip2px(getContext(),150);
                        aMap.animateCamera(CameraUpdateFactory.scrollBy(0,offset),200,null);
                    }
                },500);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Recenters on lastLatLng at the current zoom, doing nothing while it is null.
     */
    public void moveLastLatLngCenter() {
        if (lastLatLng!=null) {
            float zoom = aMap.getCameraPosition().zoom;
            moveCameraCenter(lastLatLng,zoom);
        }
    }

    public void moveLastLatLngTopCenter() {
        if (lastLatLng!=null) {
            float zoom = aMap.getCameraPosition().zoom;
            // A duration of 0 goes through changeCamera to the default animation. When it
            // finishes, after 100 ms, it scrolls by a quarter of the screen height in 500 ms.
            moveCameraCenter(lastLatLng,zoom,0,new AMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            float scale = 0.25f;
                            int offset = (int) (ScreenUtils.getScreenHeight() * scale);
                            int px = PxUtil.dip2px(getContext(),150);
                            aMap.animateCamera(CameraUpdateFactory.scrollBy(0,offset),500,null);
                        }
                    },100);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * One-shot request: onlyFirstPoint is true, so the first handler message centers the camera
     * and stops the service.
     */
    public void requesNowPostionPlus(BaseQMUIFragment baseQMUIFragment) {
        startPoiService(baseQMUIFragment, true);
    }

    /**
     * 对外接口  保存fragment的弱引用
     * @param baseQMUIFragment
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragment) {
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragment);
    }
    /**
     * Continuous mode: each handler message goes down the milestone and GPS-track path.
     */
    public void startPoiServicePlus(BaseQMUIFragment baseQMUIFragment) {
        startPoiService(baseQMUIFragment, false);
    }

    /**
     * 开启定位服务
     * @param baseQMUIFragment
     */
    public void startPoiService(BaseQMUIFragment baseQMUIFragment, boolean onlyFristPoint) {
        // The mode flag and the fragment are stored even when the service is already running.
        // Calling with true while it runs switches the next message to one-shot handling, and only
        // the toast reports the earlier start.
        this.onlyFirstPoint = onlyFristPoint;
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragment);
        if (!isStartPoiService) {
            baseQMUIFragment.startPoiServiceXXX(mRequestResultListener);
            isStartPoiService = true;
        } else {
            MyToastUtil.showShort(getContext(), "定位服务已启动");
        }
    }
    public void stopPoiServicePlus(BaseQMUIFragment baseQMUIFragment) {
        // The stop call is made only if this view started the service, and the flag is cleared
        // either way, so a later start is allowed.
        if (isStartPoiService) {
            baseQMUIFragment.stopPoiServiceXXX(mRequestResultListener);
        }
        isStartPoiService = false;
    }

    /**
     * Returns the current object. Later callbacks replace this field, so callers holding an old
     * reference do not see newer results.
     */
    public MilestoneInfo getMilestoneInfo() {
        return mMilestoneInfo;
    }

    /******************************    定位服务的回调 和  handler消息   **************************/
    private Handler mHandler = new Handler(message -> {

        if (onlyFirstPoint) {
            Log.d("tjl", "onlyFirstPoint定位结果回调=" + message.what);
            // In one-shot mode the position comes from Constants, not from the milestone. The
            // camera centers on it only when both values are positive; otherwise it falls back to
            // moveToCD.
            double wgLat = Constants.GljNowLat;
            double wgLon = Constants.GljNowLong;
            Gps wgGps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + wgLat, 0), StringUtils.toDouble("" + wgLon, 0));
            LatLng wgLatLng = new LatLng(wgGps.getWgLat(), wgGps.getWgLon());
            if (wgLat > 0 && wgLon > 0) {
                moveCameraCenter(wgLatLng);
            } else {
                moveToCD();
            }//移到对应额位置
            // Stopping here clears isStartPoiService, so later requests can start the service
            // again.
            if (this.baseQMUIFragmentPlusWeakReference != null && this.baseQMUIFragmentPlusWeakReference.get() != null) {
                stopPoiServicePlus(this.baseQMUIFragmentPlusWeakReference.get());
            }
            return false;
        }

        // The text is built for logging only. It is written to the log only in the MSG_ROAD_NAME
        // branch.
        StringBuilder datas = new StringBuilder();
        if (DBCommon.nowlocation != null) {
            Location nowlocation = DBCommon.nowlocation;
            mMilestoneInfo.getLatitude();
            mMilestoneInfo.getLongitude();
            String jd = nowlocation.getLongitude() + "";
            String wd = nowlocation.getLatitude() + "";
            datas.append("经度:" + jd + "\n");
            datas.append(",纬度:" + wd + "\n");
        }

        // Runs on every continuous message with the current track. It does nothing until
        // setCheckRoadMain supplies a non-null track.
        refreshGPSInfo(this.checkRoadMain);

        if (message.what == MSG_NO_ROAD) {
            Location nowlocation = DBCommon.nowlocation;
            datas.append(",是否匹配到桩号:没有" + "\n");
        } else if (message.what == MSG_ROAD_NAME) {
            if (mMilestoneInfo != null) {
                String roadName = mMilestoneInfo.getRoadName();
                mMilestoneInfo.getRoadId();
                String milestoneNo = "" + mMilestoneInfo.getMilestoneNo();
                datas.append(",是否匹配到桩号:有，" + "\n");
                datas.append(",roadName:" + roadName + "\n");

                BaseRoad baseRoad = mMilestoneInfo.getBaseRoad();
                if (mMilestoneInfo.getRoadDirection() != null) {
                    // A road direction of 1 is labelled as the up direction, and any other
                    // non-null value as the down direction.
                    datas.append(",方向:" + (mMilestoneInfo.getRoadDirection() == 1 ? "上行方向" : "下行方向") + "\n");
                }

                datas.append(",桩号:" + mMilestoneInfo.getMilestoneNo() + "\n");
                datas.append(",路线id:" + mMilestoneInfo.getRoadId() + "\n");

            } else {
                datas.append(",是否匹配到桩号:没有，" + "\n");
            }
            Log.d("tjl", "定位结果回调=" + datas.toString());
        }

        return false;

    });

    /**
     * Callbacks from the location service. Results are passed through mHandler, so the map work
     * runs on the handler's thread whatever thread the service calls from.
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public void refreshNotice(String value) {

        }

        @Override
        public void onRequestResult(MilestoneInfo info) {
            // Null results are ignored, so the previous milestone stays in place.
            if (info == null) {
                return;
            }

            mMilestoneInfo = info;
            Log.d("tjl", "回调onRequestResult");
        }

        @Override
        public void onGpsEnabled(boolean isEnabled) {
            Log.i("tjl", "onGpsEnabled====" + isEnabled + "-");
        }

        @Override
        public boolean onEnableGps(String msg) {
            // Always returns true for the service's GPS-enable prompt.
            return true;
        }

        @Override
        public void onGpsLatLngNotify(Gps gcjGps) {

        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo mMilestoneInfo) {
            // No milestone sends MSG_NO_ROAD. A milestone is stored first, then its road is looked
            // up by rId in the local database.
            if (mMilestoneInfo == null) {
                mHandler.sendEmptyMessage(MSG_NO_ROAD);
            } else {
                YhcProjectMapViewPlus.this.mMilestoneInfo = mMilestoneInfo;

                DBService<BaseRoad> baseRoadService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
                try {
                    List<BaseRoad> baseRoadList = baseRoadService.queryByColumn("rId", YhcProjectMapViewPlus.this.mMilestoneInfo.getRoadId());
                    // Only the first matching row is used. With no row, or when the query throws,
                    // the milestone is still stored but no message is sent.
                    if (baseRoadList != null && baseRoadList.size() > 0) {
                        BaseRoad baseRoad = baseRoadList.get(0);
                        YhcProjectMapViewPlus.this.mMilestoneInfo.setRoadName(baseRoad.getrName());
                        YhcProjectMapViewPlus.this.mMilestoneInfo.setRoadCode(baseRoad.getrCode());
                        YhcProjectMapViewPlus.this.mMilestoneInfo.setBaseRoad(baseRoad);
                        mHandler.sendEmptyMessage(MSG_ROAD_NAME);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /******************************    定位服务的回调 和  handler消息   **************************************************end************************/


    /*******************************        绘制巡检的点和线        **************************************************start*********************/
    public void setCheckRoadMain(CheckRoadMain checkRoadMain) {
        // Sets the track whose CheckGps rows refreshGPSInfo reads. The stored tsp mark is not
        // reset here.
        this.checkRoadMain = checkRoadMain;
    }

    /**
     * Start-of-track marker, created from the first point with non-zero coordinates. Once set,
     * later points do not move the camera.
     */
    private Marker startMarker;
    private LatLngBounds.Builder builder;
    private LatLngBounds bounds;

    DBService<CheckGps> pointDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);
    /**
     * Highest tsp already read. Rows come in ascending tsp order and this is updated per row, so
     * it ends at the newest row and the next query fetches only newer ones.
     */
    private long gpsMaxTsp = 0;
    /**
     * Points read but not yet drawn. They are drawn only once three or more have built up.
     */
    private List<CheckGps> pointList = new ArrayList<CheckGps>();
    private YhcProjectInfoDialogPlus infoDialog;
    private CommonOptionsDialog mCommonOptDialog;


    private CheckRoadMain checkRoadMain;

    /**
     * Reads the new points of the given track and draws them in batches. The Observable is
     * subscribed on the main thread, so the query and drawing run there. Example: rows with tsp
     * 100, 105 and 110 move the mark to 110 and fill the buffer to three, which is drawn and
     * emptied; with only two rows they wait for a later call.
     */
    public void refreshGPSInfo(CheckRoadMain checkRoadMain) {

            if (checkRoadMain == null) {
                return;
            }
            Observable.create((ObservableOnSubscribe<String>) emitter -> {
                try {
                    // Single quotes in rcmId are doubled inside the SQL string literal. The tsp
                    // mark is inserted as a number.
                    String sql = "select * from check_gps where 1 = 1  and tsp >" + gpsMaxTsp + " and rcmId='" + String.valueOf(checkRoadMain.getRcmId()).replace("'", "''") + "' order by tsp asc ";
                    List<CheckGps> gpsPoints = pointDBService.queryDataBySql(sql, pointDBService.getDao().getRawRowMapper());
                    for (int i = 0; i < gpsPoints.size(); i++) {
                        try {
                            CheckGps checkGps = gpsPoints.get(i);
                            gpsMaxTsp = checkGps.getTsp();
                            // The camera moves to the first point before its coordinates are
                            // checked. If they convert to zero, no marker is made and startMarker
                            // stays null, so the next row tries again.
                            if (startMarker == null) {
                                //初始化所有Marker对象
                                MarkerOptions startMarkerOptions = new MarkerOptions();

                                Gps gcjGps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + checkGps.getGmLat(), 0), StringUtils.toDouble("" + checkGps.getGmLong(), 0));
                                LatLng gmLatLng = new LatLng(gcjGps.getWgLat(), gcjGps.getWgLon());
                                moveCameraCenter(gmLatLng);//只有第一条的时候需要移到对应的位置
                                if (gcjGps.getWgLat() != 0 && gcjGps.getWgLon() != 0) {
                                    startMarkerOptions.position(gmLatLng);//添加此Mark描点的经纬度
                                    startMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.trace_start_loc));//添加此Mark的图标

                                    startMarker = aMap.addMarker(startMarkerOptions);
                                    startMarker.setPosition(gmLatLng);//当前正在划过的点
                                    startMarker.setObject(checkGps);//当前正在划过的点
                                }
                            }

                            pointList.add(checkGps);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                    // The buffer is copied and then emptied, so drawLine owns its list and later
                    // rows start a new batch.
                    if (pointList.size() >= 3) {
                        List<CheckGps>  pointListTemp = new ArrayList<CheckGps>();
                        pointListTemp.addAll(pointList);
                        pointList.clear();

                        drawLine(pointListTemp);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                emitter.onNext("扫描wifi结束");

            }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((obj) -> {
                        if (pointList.size() > 0) {
                            CheckGps checkGps = pointList.get(pointList.size() - 1);
                        }
                    });

    }

    private boolean CanDrawLine = true;

    /**
     * Draws one textured polyline, width 26, through the batch, skipping points that convert to
     * zero latitude or longitude. Each kept point is also added to the shared builder.
     */
    private void drawLine(List<CheckGps> pointListTemp) {
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            if (pointListTemp.size() > 0) {
                CanDrawLine = false;
                LatLng latLng;
                List<BitmapDescriptor> textureList = new ArrayList<>();
                textureList.add(BitmapDescriptorFactory.fromResource(R.drawable.map_alr_night_base_road));

                List<Integer> texIndexList = new ArrayList<>();//对应上面的第index个纹理
                texIndexList.add(0);//对应绿色纹理
                texIndexList.add(2);//对应黄色纹理
                texIndexList.add(1);//对应红色纹理

                //中间点
                PolylineOptions mOverlayOptions = new PolylineOptions();
                mOverlayOptions.width(26);


                for (CheckGps checkGps : pointListTemp) {
                    Log.e("drawline.iotPoint", checkGps.toString());

                    Gps gcjGps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + checkGps.getGmLat(), 0), StringUtils.toDouble("" + checkGps.getGmLong(), 0));

                    latLng = new LatLng(gcjGps.getWgLat(), gcjGps.getWgLon());
                    if (gcjGps.getWgLat() != 0 && gcjGps.getWgLon() != 0) {
                        mOverlayOptions.add(latLng);

                        builder.include(latLng);
                    }
                }
                mOverlayOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.map_alr_night_blue));
                final Polyline mPolyline = aMap.addPolyline(mOverlayOptions);
                // The fit covers every point added since the builder was last replaced, not just
                // this batch, with 9 px of padding.
                bounds = builder.build();
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));
            }


        emitter.onNext("");

    }).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((obj) -> {
                // Restores the drawing flag after the polyline has been added.
                CanDrawLine = true;
            });
}



    private List<Marker> zaijianMarkerList = new ArrayList<>();
    /**
     * Markers added by loadProjectLocation. Title and selection updates walk this list.
     */
    private List<Marker> projectLocationMarkerList = new ArrayList<>();
    /**
     * Links each project polyline to its project, for click lookup, selection flags and restyling.
     */
    private HashMap<Polyline, YhcProjectVo> gljProjectVoPolylineHashMap = new HashMap<>();
    public void loadGlgProjectLine(List<GljMpBaseInfo> projectVoList) {
        zaijianMarkerList.clear();
        projectLocationMarkerList.clear();
        // Removes the existing overlays before the new project list is drawn, so a null or empty
        // list leaves the map without them.
        aMap.clear();

        if (projectVoList == null || projectVoList.size() == 0) {
            return;
        }

        // concatArray subscribes to observable2 only after observable1 completes. That makes
        // updateMarkTitleVisible run after every site marker has been added.
        Observable<String> observable1 = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                loadProjectLocation(projectVoList, emitter);
            }
        }).subscribeOn(Schedulers.io());


        Observable<String> observable2 = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                emitter.onNext("observable2");
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io());

        Observable.concatArray(observable1,observable2)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Only the value from observable2 triggers the title refresh; the value from
                    // observable1 is ignored.
                    if (o instanceof String) {
                        if (TextUtils.equals("observable2",o)) {
                            updateMarkTitleVisible();
                        }
                    }
                });

    }

    /**
     * Adds one marker per site with positive, non-null coordinates whose conversion is non-zero,
     * titled with the site name. The marker object is the GljMpBaseInfo, which the marker click
     * listener opens in the detail pager.
     */
    private void loadProjectLocation(List<GljMpBaseInfo> projectVoList, ObservableEmitter<String> emitter) {

        if (projectVoList != null && projectVoList.size() != 0) {
            for (GljMpBaseInfo gljMpBaseInfo : projectVoList) {
                if (gljMpBaseInfo.getMbiLat() != null &&  gljMpBaseInfo.getMbiLat() > 0
                        && gljMpBaseInfo.getMbiLng() != null && gljMpBaseInfo.getMbiLng() > 0) {

                    Gps gcj02 = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + gljMpBaseInfo.getMbiLat() , 0), StringUtils.toDouble("" + gljMpBaseInfo.getMbiLng() , 0));
                    LatLng CHANGCHUN = new LatLng(gcj02.getWgLat(), gcj02.getWgLon());
                    if (gcj02.getWgLat() != 0 && gcj02.getWgLon() != 0) {

                        View mLabelSite = LayoutInflater.from (getContext()).inflate(R.layout.glj_project_location_markerview_normal, null);
                        TextView mTxTitle = (TextView)mLabelSite.findViewById(R.id.glj_project_mark_title);
                        ImageView imgMarker = (ImageView)mLabelSite.findViewById(R.id.img_marker);

                        mTxTitle.setText(gljMpBaseInfo.getMbiName());

                        MarkerOptions markerOptions = new MarkerOptions()
                                .position(CHANGCHUN)
                                .icon(BitmapDescriptorFactory.fromView(mLabelSite));
                        Marker marker = aMap.addMarker(markerOptions);
                        marker.setPosition( CHANGCHUN);//当前正在划过的点
                        marker.setObject(gljMpBaseInfo);//当前正在划过的点

                        projectLocationMarkerList.add(marker);
                    }
                }
            }

            // Both branches emit and complete, because concat waits for this completion before
            // starting observable2.
            emitter.onNext("observable1");
            emitter.onComplete();
        } else {
            emitter.onNext("observable1");
            emitter.onComplete();
        }
    }

    /**
     * Posts the projects' gmpIds as a JSON array, such as ["a","b"] for two projects. The reply's
     * resultMapList becomes YhcPointListVo items, which are then drawn. A reply that is not JSON,
     * or lacks that key, draws nothing.
     */
    private void loadCheckGpsData(List<YhcProjectVo> projectVoList) {
        Log.d("tjl", "加载线路数据:" + projectVoList.size());

        JSONArray req = new JSONArray() ;
        try{
            for (YhcProjectVo yhcProjectVo : projectVoList) {
                req.put(yhcProjectVo.getGmpId());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_yhc_project_getBaseRoadStakeListByGmpIds).upJson(req.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        if (JSONUtil.isJson(response.toString())) {
                            try {
                                JSONObject data = JsonUtil.toJSONObject(response);
                                List<YhcPointListVo> list = null;
                                if (!data.has("resultMapList")) {
                                    return;
                                }
                                String resultMapList = data.getJSONArray("resultMapList").toString();
                                Gson gson = new Gson();
                                list = gson.fromJson(resultMapList, new TypeToken<List<YhcPointListVo>>(){}.getType());

                                //这边合并 巡检的点线 和 工点信息
                                for (YhcPointListVo yhcPointListVo : list) {
                                    for (YhcProjectVo yhcProjectVo : projectVoList) {
                                        if (yhcPointListVo != null && yhcProjectVo != null) {
                                            if (TextUtils.equals(yhcPointListVo.getGmpId(),yhcProjectVo.getGmpId())) {
                                                yhcPointListVo.setGljProjectVo(yhcProjectVo);
                                            }
                                        }
                                    }
                                }

                                drawGljLine(list);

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

    /**
     * Empties the polyline map, then draws one line per item in order. concatArray starts each
     * drawing only after the previous one has completed.
     */
    private void drawGljLine(List<YhcPointListVo> list) {

        Gson gson = new Gson();
        List<Observable> observableList = new ArrayList<>();
        gljProjectVoPolylineHashMap.clear();

        for (YhcPointListVo yhcPointListVo : list) {
            Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {

                    // drawGljProjectLine calls onComplete on each of its return paths, which lets
                    // the concat chain move on to the next item.
                    drawGljProjectLine(yhcPointListVo.getBaseRoadStakeList(),yhcPointListVo,emitter);
                }
            }).subscribeOn(AndroidSchedulers.mainThread());

            observableList.add(observable);
        }

        Observable.concatArray((Observable<?>[]) observableList.toArray(new Observable[]{}))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof String) {
                        Log.d("tjl", "公路局线段绘制中：" + o.toString());
                    }
                }, o -> {
                    Log.d("tjl", "公路局线段绘制失败：" + o);
                }, () -> {
                    Log.d("tjl", "公路局线段绘制完毕");
                });

    }

    /**
     * Draws one project's road line from its stakes, then registers it for clicks and fits the
     * camera to the shared bounds. It emits a progress string and completes in every case,
     * including when it skips drawing.
     */
    private void drawGljProjectLine(List<BaseRoadStake> list,YhcPointListVo yhcPointListVo, ObservableEmitter<String> emitter) {
        MarkerOptions startMarkerOptions = new MarkerOptions();

        // Fewer than two stakes cannot make a line, so the item is reported as done without
        // drawing.
        if (list == null || list.size() < 2) {
            if (emitter!=null) {
                emitter.onNext("绘制完成："+(yhcPointListVo.getGljProjectVo()!=null?yhcPointListVo.getGljProjectVo().getProjectName():""));
                emitter.onComplete();
            }
            return;
        }

        YhcProjectVo gljProjectVo = yhcPointListVo.getGljProjectVo();
        // A project without a state description is skipped, so its stakes draw nothing.
        if (gljProjectVo == null || TextUtils.isEmpty(gljProjectVo.getProjectStateDesc())) {
            if (emitter!=null) {
                emitter.onNext("绘制完成："+(yhcPointListVo.getGljProjectVo()!=null?yhcPointListVo.getGljProjectVo().getProjectName():""));
                emitter.onComplete();
            }
            return;
        }

        int projectStateInt = gljProjectVo.getProjectStateInt();
        CanDrawLine = false;

        PolylineOptions mOverlayOptions = new PolylineOptions();
        mOverlayOptions.width(PolylineNormal);

        // Stakes that convert to zero latitude or longitude are left out of both the line and the
        // bounds.
        for (BaseRoadStake baseRoadStake : list) {
            Log.e("drawline.iotPoint", baseRoadStake.toString());

            Gps gcjGps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + baseRoadStake.getRsLat(), 0), StringUtils.toDouble("" + baseRoadStake.getRsLong(), 0));

            LatLng latLng = new LatLng(gcjGps.getWgLat(), gcjGps.getWgLon());
            if (gcjGps.getWgLat() != 0 && gcjGps.getWgLon() != 0) {
                mOverlayOptions.add(latLng);
                builder.include(latLng);
            }
        }

        // The texture follows the project's state checks. If none of them is true, the line keeps
        // AMap's default look at the normal width.
        if (gljProjectVo.isZaiJian()) {
            mOverlayOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_glj_zaijian_road));
        } else if (gljProjectVo.isWeiKaiGong()) {
            mOverlayOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_glj_no_start_road));
        } else if (gljProjectVo.isWanGong()) {
            mOverlayOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_glj_finish_road));
        }

        final Polyline mPolyline = aMap.addPolyline(mOverlayOptions);
        // Registering the line makes it respond to clicks and to setPolylineSelect.
        gljProjectVoPolylineHashMap.put(mPolyline, gljProjectVo);
        bounds = builder.build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));

        if (emitter!=null) {
            emitter.onNext("绘制完成："+(yhcPointListVo.getGljProjectVo()!=null?yhcPointListVo.getGljProjectVo().getProjectName():""));
            emitter.onComplete();
        }

    }

    /**
     * Changes flags only. Callers run updatePolylineWidth afterwards to restyle the lines.
     */
    private void clearAllPolylineSelect() {
        Set<Polyline> polylineSet = gljProjectVoPolylineHashMap.keySet();
        for (Polyline polyline : polylineSet) {
            YhcProjectVo gljProjectVo = gljProjectVoPolylineHashMap.get(polyline);
            if (gljProjectVo != null) {
                gljProjectVo.setPolylineSelect(false);
            }
        }
    }

    /**
     * Restyles every registered line from its project: width 40 if selected, otherwise 28, and a
     * texture chosen by state value. Example: state 5 while selected gives the selected
     * not-started texture at width 40. The three comparisons with 7 cover every integer state.
     */
    private void updatePolylineWidth() {
        Set<Polyline> polylineSet = gljProjectVoPolylineHashMap.keySet();
        for (Polyline polyline : polylineSet) {
            YhcProjectVo gljProjectVo = gljProjectVoPolylineHashMap.get(polyline);

            if (gljProjectVo != null) {
                int projectStateInt = gljProjectVo.getProjectStateInt();
                PolylineOptions options = polyline.getOptions();
                polyline.setWidth(gljProjectVo.isPolylineSelect() ? PolylineSelect : PolylineNormal);

                if (projectStateInt == 7) {//在建的样式
                    options.setCustomTexture(BitmapDescriptorFactory.fromResource(gljProjectVo.isPolylineSelect() ? R.drawable.icon_glj_zaijian_road_select : R.drawable.icon_glj_zaijian_road));
                } else if (projectStateInt<7) {//未开工
                    options.setCustomTexture(BitmapDescriptorFactory.fromResource(gljProjectVo.isPolylineSelect() ? R.drawable.icon_glj_no_start_road_select : R.drawable.icon_glj_no_start_road));
                } else if (projectStateInt>7) {//已完工
                    options.setCustomTexture(BitmapDescriptorFactory.fromResource(gljProjectVo.isPolylineSelect() ? R.drawable.icon_glj_finish_road_select : R.drawable.icon_glj_finish_road));
                }
                // The texture was changed on the options object, so the options are applied back
                // to the polyline for the texture to take effect.
                polyline.setOptions(options);
            }
        }
    }

    /**
     * Selects every registered line whose project has the same gmpId, after clearing all flags.
     * Passing null leaves every line unselected.
     */
    public void setPolylineSelect(YhcProjectVo gljProjectVoSelect) {
        clearAllPolylineSelect();
        Set<Polyline> polylineSet = gljProjectVoPolylineHashMap.keySet();
        for (Polyline polyline : polylineSet) {
            YhcProjectVo gljProjectVo = gljProjectVoPolylineHashMap.get(polyline);

            if (gljProjectVoSelect!=null && gljProjectVo!=null) {
                if (TextUtils.equals(gljProjectVoSelect.getGmpId(), gljProjectVo.getGmpId())) {
                    gljProjectVo.setPolylineSelect(true);
                }
            }
        }
        updatePolylineWidth();
    }


    /**
     * Undoes setSelect: rebuilds selected YhcProjectVo markers with the normal layout, with the
     * title shown according to the current zoom.
     */
    public void clearAllMarkSelect() {
        float zoom = aMap.getCameraPosition().zoom;

        for (Marker markerOne : projectLocationMarkerList) {
            Object object = markerOne.getObject();
            if (object instanceof YhcProjectVo) {
                YhcProjectVo gljProjectVo= (YhcProjectVo) object;
                if (gljProjectVo.isSelect()) {
                    Gps gcj02 = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + gljProjectVo.getCbiLat(), 0), StringUtils.toDouble("" + gljProjectVo.getCbiLng(), 0));
                    LatLng CHANGCHUN = new LatLng(gcj02.getWgLat(), gcj02.getWgLon());

                    View mLabelSite = LayoutInflater.from (getContext()).inflate(R.layout.glj_project_location_markerview_normal, null);
                    TextView mTxTitle = (TextView)mLabelSite.findViewById(R.id.glj_project_mark_title);
                    ImageView imgMarker = (ImageView)mLabelSite.findViewById(R.id.img_marker);

                    mTxTitle.setText(gljProjectVo.getProjectName());
                    mTxTitle.setVisibility(zoom>ZoomShowTitle?View.VISIBLE:View.GONE);

                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(CHANGCHUN)
                            .icon(BitmapDescriptorFactory.fromView(mLabelSite));
                    markerOne.setMarkerOptions(markerOptions);

                    gljProjectVo.setSelect(false);
                    markerOne.setObject(gljProjectVo);
                }

            }
        }
    }


    /**
     * Returns the first selected project in marker-list order, or null when none is selected.
     */
    public YhcProjectVo getCurrentMarkSelect() {
        for (Marker markerOne : projectLocationMarkerList) {
            Object object = markerOne.getObject();
            if (object instanceof YhcProjectVo) {
                YhcProjectVo gljProjectVo= (YhcProjectVo) object;
                if (gljProjectVo.isSelect()) {
                   return gljProjectVo;
                }
            }
        }
        return null;
    }

    /**
     * With isPointFromS true, the camera animates to zoom 15 at the raw site position shifted by
     * −0.002 latitude and +0.002 longitude; for example 30.5, 104.0 becomes 30.498, 104.002.
     * Matching markers get the select layout. Other selected markers are not cleared here.
     */
    public void setSelect(YhcProjectVo yhcProjectVo, boolean isPointFromS) {
        LatLng newLatLng = new LatLng(yhcProjectVo.getCbiLat()-0.002, yhcProjectVo.getCbiLng() + 0.002);
        if (isPointFromS) {
            CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(newLatLng, 15);
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
            changeCamera(cameraUpdate, null);
        }

        for (Marker markerOne : projectLocationMarkerList) {
            Object object = markerOne.getObject();
            if (object instanceof YhcProjectVo) {
                YhcProjectVo gljProjectVoTemp= (YhcProjectVo) object;
                // Matches by gmpId, so every marker of the same project is switched to the
                // selected layout.
                if (gljProjectVoTemp.getGmpId().equals(yhcProjectVo.getGmpId())) {
                    Gps gcj02 = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + gljProjectVoTemp.getCbiLat(), 0), StringUtils.toDouble("" + gljProjectVoTemp.getCbiLng(), 0));
                    LatLng CHANGCHUN = new LatLng(gcj02.getWgLat(), gcj02.getWgLon());

                    View mLabelSite = LayoutInflater.from (getContext()).inflate(R.layout.glj_project_location_markerview_select, null);
                    TextView mTxTitle = (TextView)mLabelSite.findViewById(R.id.glj_project_mark_title);
                    mTxTitle.setText(gljProjectVoTemp.getProjectName());
                    ImageView imgMarker = (ImageView)mLabelSite.findViewById(R.id.img_marker);

                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(CHANGCHUN)
                            .icon(BitmapDescriptorFactory.fromView(mLabelSite));
                    markerOne.setMarkerOptions(markerOptions);

                    gljProjectVoTemp.setSelect(true);
                    markerOne.setObject(gljProjectVoTemp);
                }

            }
        }
    }

    /*******************************        绘制巡检的点和线        **************************************************end*********************/

}
