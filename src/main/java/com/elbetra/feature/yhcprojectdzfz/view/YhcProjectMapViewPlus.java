/*
 * Shows project road lines on an AMap map view, textured by a numeric flow status, and lets the
 * user select one to open its details. The host forwards onCreate, which looks up the child views
 * and installs the marker, camera and polyline listeners, and then forwards the other lifecycle
 * calls. loadGlgProjectLine clears the map, requests line data, joins the records to the given
 * projects by id and draws one polyline per match into a polyline-to-project map that clicks and
 * selection read. A location service started through the host fragment feeds a handler that either
 * centers the camera once or extends a stored GPS trail.
 */
package com.elbetra.feature.yhcprojectdzfz.view;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectdzfz.entity.XXX;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcPointListVo;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectdzfz.fragment.YhcProjectDetailVpFragment;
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
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 项目地图视图：绘制公路局线路、处理定位结果及线路选中状态
 */
public class YhcProjectMapViewPlus extends RelativeLayout {
    /**
     * Looked up in onCreate, not in the constructors, so every method that touches the map or its
     * lifecycle needs onCreate to have run first; before that this field is null.
     */
    private TextureMapView mMapView = null;
    /**
     * Map controller taken from mMapView in onCreate; the null check there keeps the first
     * instance if onCreate runs again.
     */
    private AMap aMap;
    /**
     * Zoom seen at the previous camera-change finish; because it starts at 0, the first settled
     * zoom above 10 rebuilds the marker titles.
     */
    private float lastZoom = 0.0f;
    private List<Marker> markers = new ArrayList<>();
    private LatLng lastLatLng = null;
    /**
     * Shared bounds collector: drawLine and drawGljProjectLine keep adding points to it, so each
     * camera fit covers everything drawn since it was last replaced, and a polyline click replaces
     * it with one holding only that line's points.
     */
    private LatLngBounds.Builder builder;
    private LatLngBounds bounds;
    /**
     * Weak link to the host fragment, used to open the detail pager on a polyline click and to
     * stop the location service after a one-shot fix; get() may return null once the fragment is
     * gone.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    //是否只定位当前位置
    private boolean onlyFirstPoint = false;
    /**
     * Replaced by each non-null callback result; getMilestoneInfo returns this current instance.
     */
    private MilestoneInfo mMilestoneInfo = new MilestoneInfo();//通过定位服务获取到的 里程碑信息
    /**
     * Values the handler receives: MSG_ROAD_NAME after a road row was found for the milestone,
     * MSG_NO_ROAD when the refresh callback delivered null.
     */
    private final int MSG_ROAD_NAME = 0x01, MSG_NO_ROAD = 0x04;
    /**
     * Guards against registering the listener twice; only stopPoiServicePlus resets it.
     */
    private boolean isStartPoiService = false;//是否启动定位服务

    /**
     * Zoom threshold for marker titles: titles show only when the zoom is strictly above 10.
     */
    private static final float ZoomShowTitle = 10;
    private View mLocationBottomView;
    private FloatingActionButton mLocationBtn;
    /**
     * Check record whose stored GPS rows the handler draws as a trail; while it is null,
     * refreshGPSInfo does nothing.
     */
    private CheckRoadMain checkRoadMain;
    private Context context;

    public YhcProjectMapViewPlus(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public YhcProjectMapViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public YhcProjectMapViewPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    /**
     * Inflates the layout into this view with attachToRoot true; looking up the child views is
     * left to onCreate.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_yhc_project_map_view, this, true);

    }

    /**
     * Must be called by the host once, before any other method, with the fragment's saved state.
     * Order matters: the map view gets its onCreate before getMap, and the listeners are installed
     * before moveToCD starts the first camera move.
     */
    public void onCreate(Bundle savedInstanceState) {
        mMapView = (TextureMapView) findViewById(R.id.yhc_project_map_view_TextureMapView);
        mLocationBtn = findViewById(R.id.yhc_project_map_view_location_btn);
        mLocationBottomView = findViewById(R.id.yhc_project_map_view_location_bottom_view);
        mMapView.onCreate(savedInstanceState);        // 此方法必须重写
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        builder = new LatLngBounds.Builder();
        //小蓝点定位
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        // 每2秒定位一次
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(5);
        myLocationStyle.showMyLocation(true);
        // The location dot uses a custom icon decoded from resources instead of the default one.
        Bitmap icon = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_now_location1);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(icon));
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setMyLocationButtonEnabled(false); // 设置默认定位按钮是否显示，非必需设置。
        mUiSettings.setRotateGesturesEnabled(false);                // 禁止旋转
        mUiSettings.setTiltGesturesEnabled(false);                 // 禁用倾斜视角

        //marker标记的点击事件——设置监听
        aMap.setOnMarkerClickListener(marker -> {
            Object object = marker.getObject();
            Log.d("dev", "mark点击事件" + object);
            if (object instanceof DiseaseInfoVo) {
                DiseaseInfoVo iotPoint = (DiseaseInfoVo) object;
                navigationToLocation(iotPoint.getNumLongitude() + "", iotPoint.getNumLatitude() + "");
            } else if (object instanceof YhcProjectVo) {
                mMapView.post(() -> {
                });
            }
            return true;
        });
        //地图缩放状态变化监听，达到一定粒度显示标题或者隐藏标题
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                Log.d("dev", "当前地图缩放级别: " + cameraPosition.zoom);
                float zoom = cameraPosition.zoom;
                // Titles are rebuilt only when the zoom crosses 10 in either direction. For
                // example, 9.5 to 11 triggers a rebuild but 11 to 12 does not. A zoom of exactly
                // 10 counts as the hidden side.
                if (lastZoom <= ZoomShowTitle && zoom > ZoomShowTitle
                        || lastZoom > ZoomShowTitle && zoom <= ZoomShowTitle) {
                    updateMarkTitleVisible();
                }
                lastZoom = zoom;

            }
        });
        // A polyline click only acts on lines registered in gljProjectVoPolylineHashMap by
        // drawGljProjectLine; MapUtil.get returns the registered project as GljMpBaseInfo, or null
        // for other lines such as the trail from drawLine.
        aMap.setOnPolylineClickListener(polyline -> {
            GljMpBaseInfo gljMpBaseInfo = MapUtil.get(gljProjectVoPolylineHashMap, polyline, GljMpBaseInfo.class);
            if (gljMpBaseInfo != null) {
                // Posted to the view's message queue, so the selection work runs on the UI thread
                // after the listener returns.
                mMapView.post(() -> {
                    // Clearing first leaves only the clicked project flagged, and
                    // updatePolylineWidth then turns the flags into width and texture.
                    clearAllPolylineSelect();
                    //设置当前线段为选中状态
                    GljMpBaseInfo gljMpBaseInfo2 = gljProjectVoPolylineHashMap.get(polyline);
                    gljMpBaseInfo2.setPolylineSelect(true);
                    updatePolylineWidth();

                    // A fresh builder makes the camera fit only the clicked line; later draws add
                    // to this new builder, not the old one.
                    builder = new LatLngBounds.Builder();
                    polyline.getPoints().stream().forEach(iOTPoint -> {
                        builder.include(iOTPoint);
                    });
                    bounds = builder.build();
                    // Padding in dp converted to pixels: 20 left and right, 30 top and 300 bottom,
                    // so the line fits in the upper part of the screen; at a density of 3 the
                    // bottom margin is 900 px.
                    int leftPadding = PxUtil.dip2px(getContext(), 20), rightPadding = PxUtil.dip2px(this.getContext(), 20), topPadding = PxUtil.dip2px(this.getContext(), 30), bottomPadding = PxUtil.dip2px(this.getContext(), 300);
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds,
                            leftPadding, rightPadding, topPadding, bottomPadding));
                    // The dialog is created on the first click and reused on later ones.
                    if (infoDialog == null) {
                        infoDialog = new YhcProjectInfoDialogPlus(getContext(), R.style.Custom_share_Dialog_bg_transparent);
                    }
                    //弹窗展示公路局-高速集配的详细信息
                    WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference = this.baseQMUIFragmentPlusWeakReference;
                    // The detail pager opens only when a host fragment was registered; the
                    // fragment passed may be null if it has been collected.
                    if (baseQMUIFragmentPlusWeakReference != null && gljMpBaseInfo != null) {
                        YhcProjectDetailVpFragment.showYhcProjectDetailFragmentViewPager(baseQMUIFragmentPlusWeakReference.get(), gljMpBaseInfo);
                    }
                    infoDialog.show();
                    // On dismiss, infoDialogDismiss clears all selection, so the line returns to
                    // its normal width and texture.
                    infoDialog.setOnDismissListener(dialog -> infoDialogDismiss());
                    EventBus.getDefault().post(new GljInfoDialogShowEvent());
                });
            }
        });
        moveToCD();
        // Recenters at zoom 12 on the latest global coordinates, only when both are above zero;
        // the latitude is lowered by a fixed 0.0313305 first, so 30.70 becomes about 30.6687.
        mLocationBtn.setOnClickListener(view -> {
            double latitude = Constants.NowWgLat, longitude = Constants.NowWgLon;
            if (latitude > 0 && longitude > 0) {
                double gaodePianYi = 0.0313305;
                LatLng latLng = new LatLng(latitude - gaodePianYi, longitude);
                moveCameraCenter(latLng, 12);
            }
        });
    }

    private CommonOptionsDialog mCommonOptDialog;

    /**
     * Undoes the selection made by a polyline click: it posts a clear-location event, resets the
     * marker and polyline flags, then redraws widths and textures.
     */
    private void infoDialogDismiss() {
        EventBus.getDefault().post(new GljClearLocationEvent());
        clearAllMarkSelect();
        clearAllPolylineSelect();
        updatePolylineWidth();

    }

    /**
     * Copies the two style files from assets into the backup directory, deleting any old copy
     * first so each call writes fresh files, then enables the custom style with both paths. Any
     * exception is printed, and if it happens before the last call the map style stays as it was.
     */
    public void setCustomMapStyle() {
        try {
            String path = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File file = new File(path + File.separator + "style_1.data");
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            MyFileUtils.CopyAssets(getContext(), "style_1.data", file.getAbsolutePath());

            String path2 = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File file2 = new File(path2 + File.separator + "style_extra_1.data");
            if (file2.exists()) {
                file2.delete();
            }
            file2.createNewFile();
            MyFileUtils.CopyAssets(getContext(), "style_extra_1.data", file2.getAbsolutePath());
            aMap.setCustomMapStyle(new CustomMapStyleOptions()
                    .setEnable(true)
                    .setStyleDataPath(path + File.separator + "style_1.data")
                    .setStyleExtraPath(path2 + File.separator + "style_extra_1.data")
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the button at an alpha of 200 or more and hides it at 50 or less; values in between,
     * such as 120, keep its current state, so small swings near one threshold do not toggle it.
     */
    public void setLocationBtnAlpha(int alpha) {
        try {
            if (mLocationBtn != null && (alpha >= 200) && !mLocationBtn.isShown()) {
                mLocationBtn.show();
            }
            if (mLocationBtn != null && (alpha <= 50) && mLocationBtn.isShown()) {
                mLocationBtn.hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets the pixel height of the bottom view found in onCreate; before onCreate that view is
     * still null.
     */
    public void setLocationBtnBottomHeight(int height) {
        ViewGroup.LayoutParams params = mLocationBottomView.getLayoutParams();
        params.height = height;
        mLocationBottomView.setLayoutParams(params);

    }

    /**
     * Rebuilds the icons of unselected project markers from the normal layout, converting their
     * coordinates with gps84_To_Gcj02 and showing the title only above zoom 10. Selected markers
     * are skipped, so their selected icon survives a zoom change.
     */
    private void updateMarkTitleVisible() {
        float zoom = aMap.getCameraPosition().zoom;
        projectLocationMarkerList.forEach(marker -> {
            Object object = marker.getObject();
            if (object instanceof YhcProjectVo) {
                YhcProjectVo iotPoint = (YhcProjectVo) object;
                if (!iotPoint.isSelect()) {
                    Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(iotPoint.getCbiLat() + "", 0), StringUtils.toDouble(iotPoint.getCbiLng() + "", 0));
                    LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                    View inflate = LayoutInflater.from(getContext()).inflate(R.layout.glj_project_location_markerview_normal, null);
                    TextView title = inflate.findViewById(R.id.glj_project_mark_title);
                    title.setText(iotPoint.getProjectName());
                    title.setVisibility(zoom > ZoomShowTitle ? VISIBLE : GONE);
                    marker.setMarkerOptions(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromView(inflate)));
                    iotPoint.setSelect(false);
                    marker.setObject(iotPoint);
                }

            }
        });
    }

    /**
     * 点击marker弹出导航的选择对话框
     */
    private void navigationToLocation(String longitudeStr, String latitudeStr) {
        // The chooser dialog is created once; each call sets an option only for each navigation
        // app found installed by package name, passing latitude before longitude. If neither app
        // is installed, a toast is shown instead of the dialog.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        boolean isInstallBaiDuMap = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
        boolean isInstallGaoDeMap = DaoHangUtils.isAppInstalled("com.autonavi.minimap");
        if (isInstallBaiDuMap) {
            mCommonOptDialog.setOption1("百度地图", v -> {
                DaoHangUtils.goToBMap(getContext(), latitudeStr,
                        longitudeStr, "工程所在位置");
                mCommonOptDialog.dismiss();
            });
        }

        if (isInstallGaoDeMap) {
            mCommonOptDialog.setOption2("高德地图", v -> {
                DaoHangUtils.goToGaoDeMap(getContext(), latitudeStr,
                        longitudeStr, "工程所在位置");
                mCommonOptDialog.dismiss();
            });
        }
        if (!isInstallBaiDuMap && !isInstallGaoDeMap) {
            MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
        } else {
            mCommonOptDialog.show();
        }


    }

    /**
     * 转发地图生命周期
     */
    public void onDestroy() {
        mMapView.onDestroy();
    }

    /**
     * 转发地图生命周期
     */
    public void onResume() {
        mMapView.onResume();
    }

    /**
     * 转发地图生命周期
     */
    public void onPause() {
        mMapView.onPause();
    }

    /**
     * 转发地图生命周期
     */
    public void onSaveInstanceState(Bundle outState) {
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Asks the parent to stop intercepting from the first finger down until release, so drags
        // on the map are not taken over by a scrolling parent; other actions pass through
        // unchanged.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN://设置不允许拦截
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP://设置允许拦截
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 相机移动封装
     */
    public void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        // Uses a fixed 500 ms animation.
        aMap.animateCamera(update, 500, callback);
    }

    /**
     * 相机移动封装
     */
    public void changeCamera(CameraUpdate update, long duration, AMap.CancelableCallback callback) {
        // A duration of 0 or less falls back to the SDK's default animation duration;
        // moveLastLatLngTopCenter relies on this by passing 0.
        if (duration <= 0) {
            aMap.animateCamera(update, callback);
        } else {
            aMap.animateCamera(update, duration, callback);
        }

    }

    /**
     * 相机移动封装
     */
    public void moveCameraCenter(LatLng latlng) {
        // Keeps the current zoom and moves only the center.
        float zoom = aMap.getCameraPosition().zoom;
        changeCamera(CameraUpdateFactory
                        .newCameraPosition(CameraPosition.fromLatLngZoom(latlng, zoom)),
                null);
    }

    /**
     * 相机移动封装
     */
    public void moveCameraCenter(LatLng latlng, float zoom, AMap.CancelableCallback callback) {
        changeCamera(CameraUpdateFactory
                        .newCameraPosition(CameraPosition.fromLatLngZoom(latlng, zoom)),
                callback);
    }

    /**
     * 相机移动封装
     */
    public void moveCameraCenter(LatLng latlng, float zoom, long duration, AMap.CancelableCallback callback) {
        changeCamera(CameraUpdateFactory
                        .newCameraPosition(CameraPosition.fromLatLngZoom(latlng, zoom)),
                duration,
                callback);
    }

    /**
     * 相机移动封装
     */
    public void moveCameraCenter(LatLng latlng, float zoom) {
        changeCamera(CameraUpdateFactory
                        .newCameraPosition(CameraPosition.fromLatLngZoom(latlng, zoom)),
                null);
    }

    /**
     * 移动到成都市中心
     */
    public void moveToChengDu(int zoom) {
        // Moves to the fixed center at the given zoom, without the offset scroll that moveToCD
        // adds.
        LatLng chengdu = new LatLng(30.67980000, 104.06480000);
        moveCameraCenter(chengdu, zoom);
    }

    /**
     * Moves to the same fixed center at the current zoom; when that animation finishes, it waits
     * 500 ms and then scrolls by a quarter of the screen height over 200 ms, e.g. 500 px on a 2000
     * px tall screen. A cancelled move skips the scroll.
     */
    private void moveToCD() {
        float zoom = aMap.getCameraPosition().zoom;
        LatLng chengdu = new LatLng(30.67980000, 104.06480000);
        moveCameraCenter(chengdu, zoom, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                // new Handler() binds to the looper of the thread running onFinish.
                new Handler().postDelayed(() -> {
                    int offsetY = (int) (ScreenUtils.getScreenHeight() * 0.25f);
                    int offsetX = PxUtil.dip2px(getContext(), 150);
                    aMap.animateCamera(CameraUpdateFactory.scrollBy(0, offsetY), 200, null);
                }, 500);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 移动到上一次中心点
     */
    public void moveLastLatLngCenter() {
        // Does nothing while lastLatLng is null.
        if (lastLatLng != null) {
            float zoom = aMap.getCameraPosition().zoom;
            moveCameraCenter(lastLatLng, zoom);
        }
    }

    /**
     * 移动到上一次中心点
     */
    public void moveLastLatLngTopCenter() {
        // Same quarter-screen offset as moveToCD, but the first move uses the default duration,
        // and the scroll starts 100 ms later and takes 500 ms.
        if (lastLatLng != null) {
            float zoom = aMap.getCameraPosition().zoom;
            moveCameraCenter(lastLatLng, zoom, 0, new AMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    new Handler().postDelayed(() -> {
                        int offsetY = (int) (ScreenUtils.getScreenHeight() * 0.25f);
                        int offsetX = PxUtil.dip2px(getContext(), 150);
                        aMap.animateCamera(CameraUpdateFactory.scrollBy(0, offsetY), 500, null);
                    }, 100);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * 定位当前位置
     */
    public void requesNowPostionPlus(BaseQMUIFragment baseQMUIFragmentPlus) {
        // One-shot mode: the handler centers once on the first result and then stops the service.
        startPoiService(baseQMUIFragmentPlus, true);
    }

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
    }

    public void startPoiServicePlus(BaseQMUIFragment baseQMUIFragmentPlus) {
        // Continuous mode: results keep extending the trail until stopPoiServicePlus is called.
        startPoiService(baseQMUIFragmentPlus, false);
    }

    private YhcProjectInfoDialogPlus infoDialog;

    /**
     * The mode and the fragment reference are updated on every call, even when the service is
     * already running and only a toast is shown; the listener is registered with the fragment only
     * on the first start.
     */
    public void startPoiService(BaseQMUIFragment fragment, boolean onlyFirstPoint) {
        this.onlyFirstPoint = onlyFirstPoint;
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(fragment);
        if (!isStartPoiService) {
            fragment.startPoiServiceXXX(mRequestResultListener);
            isStartPoiService = true;
        } else {
            MyToastUtil.showShort(getContext(), "定位服务已启动");
        }

    }

    public void stopPoiServicePlus(BaseQMUIFragment baseQMUIFragmentPlus) {
        if (isStartPoiService) {
            // Unregisters through the given fragment, not the stored weak reference; the flag is
            // reset either way, so the next start registers again.
            baseQMUIFragmentPlus.stopPoiServiceXXX(mRequestResultListener);
        }
        isStartPoiService = false;
    }

    /**
     * 请求结果回调
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {

        @Override
        public void onRequestResult(MilestoneInfo milestoneInfo) {
            // Null results are ignored; otherwise the info replaces the current one without
            // posting any message.
            if (milestoneInfo == null) {
                return;
            }
            mMilestoneInfo = milestoneInfo;
            Log.d("dev", "回调onRequestResult");
        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {
            // Looks up the road by the milestone's road id in the local BaseRoad table and copies
            // its name, code and row into the milestone info. MSG_ROAD_NAME is posted only when a
            // row is found; no row or a query exception posts nothing, while a null info posts
            // MSG_NO_ROAD.
            if (milestoneInfo != null) {
                mMilestoneInfo = milestoneInfo;
                DBService<BaseRoad> dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
                try {
                    List<BaseRoad> baseRoads = dataBase.queryByColumn("rId", mMilestoneInfo.getRoadId());
                    if (baseRoads != null && baseRoads.size() > 0) {
                        BaseRoad baseRoad = baseRoads.get(0);
                        mMilestoneInfo.setRoadName(baseRoad.getrName());
                        mMilestoneInfo.setRoadCode(baseRoad.getrCode());
                        mMilestoneInfo.setBaseRoad(baseRoad);

                        mHandler.sendEmptyMessage(MSG_ROAD_NAME);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                mHandler.sendEmptyMessage(MSG_NO_ROAD);
            }
        }

        @Override
        public void onGpsEnabled(boolean mIsGpsEnable) {
            Log.i("dev", "onGpsEnabled====" + mIsGpsEnable + "-");

        }


        @Override
        public boolean onEnableGps(String tip) {
            // Always answers true, whatever the tip.
            return true;
        }

        @Override
        public void onGpsLatLngNotify(Gps gpsLocation) {

        }

        @Override
        public void refreshNotice(String tip) {

        }
    };


    /**
     * Created along with the view on the constructing thread's looper, so its callback and the map
     * calls in it run there. Both message kinds share one path: in one-shot mode any message
     * centers the camera and stops the service; otherwise it refreshes the trail and builds a
     * status text.
     */
    private Handler mHandler = new Handler(msg -> {

        // Converts the stored fix with gps84_To_Gcj02 and centers on it when both raw values are
        // above zero, otherwise falls back to the fixed center, then stops the service so only the
        // first result is used.
        if (onlyFirstPoint) {
            Log.d("dev", "onlyFirstPoint定位结果回调=" + msg.what);
            double latitude = Constants.GljNowLat, longitude = Constants.GljNowLong;
            Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(latitude + "", 0), StringUtils.toDouble(longitude + "", 0));
            LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
            if (latitude > 0.0 && longitude > 0.0) {
                moveCameraCenter(latLng);
            } else {
                moveToCD();
            }
            WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference = this.baseQMUIFragmentPlusWeakReference;
            BaseQMUIFragment baseQMUIFragmentPlus = baseQMUIFragmentPlusWeakReference != null ? baseQMUIFragmentPlusWeakReference.get() : null;
            if (baseQMUIFragmentPlus != null) {
                stopPoiServicePlus(baseQMUIFragmentPlus);
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }

        // Text listing the current position and the match result; it is only logged, and only for
        // MSG_ROAD_NAME.
        StringBuilder mShowStrBufferSb = new StringBuilder();
        if (DBCommon.nowlocation != null) {
            Location nowlocation = DBCommon.nowlocation;
            double latle = mMilestoneInfo.getLatitude();
            double longi = mMilestoneInfo.getLongitude();
            String jd = nowlocation.getLongitude() + "";
            String wd = nowlocation.getLatitude() + "";
            mShowStrBufferSb.append("经度:" + jd + "\n");
            mShowStrBufferSb.append(",纬度:" + wd + "\n");
        }
        // Every continuous-mode message, matched or not, pulls new trail points for checkRoadMain.
        refreshGPSInfo(checkRoadMain);

        if (msg.what == MSG_NO_ROAD) {
            Location nowlocation = DBCommon.nowlocation;

            mShowStrBufferSb.append(",是否匹配到桩号:没有" + "\n");//显示是否匹配到桩号
        } else if (msg.what == MSG_ROAD_NAME) {
            MilestoneInfo milestoneInfo = mMilestoneInfo;
            if (milestoneInfo != null) {
                String roadName = milestoneInfo.getRoadName();
                milestoneInfo.getRoadId();
                String milestoneNo = milestoneInfo.getMilestoneNo() + "";
                mShowStrBufferSb.append(",是否匹配到桩号:有，" + "\n");//显示是否匹配到桩号
                mShowStrBufferSb.append(",roadName:" + roadName + "\n");
                BaseRoad baseRoad = mMilestoneInfo.getBaseRoad();
                if (mMilestoneInfo.getRoadDirection() != null) {
                    // Direction 1 reads as the up direction, and any other non-null value as down.
                    String roadDir = mMilestoneInfo.getRoadDirection() == 1 ? "上行方向" : "下行方向";
                    mShowStrBufferSb.append(",方向:" + roadDir + "\n");//显示方向
                }
                mShowStrBufferSb.append(",桩号:" + mMilestoneInfo.getMilestoneNo() + "\n");//显示桩号
                mShowStrBufferSb.append(",路线id:" + mMilestoneInfo.getRoadId() + "\n");//显示路线id

            } else {
                mShowStrBufferSb.append(",是否匹配到桩号:没有，" + "\n");//显示是否匹配到桩号
            }
            Log.d("dev", "定位结果回调=" + mShowStrBufferSb.toString());
        }


        return false;
    });

    public MilestoneInfo getMilestoneInfo() {
        return mMilestoneInfo;
    }


    /**
     * Created when the view is constructed, so the database repository must already be available
     * at that point.
     */
    DBService<CheckGps> pointDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);
    private Marker startMarker;
    /**
     * Largest tsp already taken from the table; each read asks only for newer rows. It is volatile
     * because the query reads it on an IO thread while the main thread writes it.
     */
    private volatile long gpsMaxTsp = 0;
    /**
     * Points read but not yet drawn; they are flushed into a line once at least three are
     * buffered.
     */
    private List<CheckGps> pointList = new ArrayList<>();
    /**
     * Set false while drawLine or drawGljProjectLine builds a line, and set back to true when
     * drawLine's stream emits.
     */
    private boolean CanDrawLine = true;

    public void setCheckRoadMain(CheckRoadMain checkRoadMain) {
        this.checkRoadMain = checkRoadMain;
    }

    /**
     * Does nothing for a null record. Otherwise it queries this record's rows with tsp above
     * gpsMaxTsp in ascending order on an IO thread, falls back to an empty list on error, and
     * handles the rows on the main thread.
     */
    public void refreshGPSInfo(CheckRoadMain checkRoadMain) {
        if (checkRoadMain == null) {
            return;
        }
        // 读取数据库中新增的轨迹点，满3个就连线
        Observable.create((ObservableOnSubscribe<List<CheckGps>>) emitter -> {
            List<CheckGps> iotPointList = null;
            try {
                iotPointList = pointDBService.queryDataBySql("select * from check_gps where 1 = 1 " +
                        " and tsp >" + gpsMaxTsp +
                        " and rcmId='" + checkRoadMain.getRcmId() + "' " +
                        "order by tsp asc ", pointDBService.getDao().getRawRowMapper());
            } catch (Exception e) {
                e.printStackTrace();
            }
            emitter.onNext(iotPointList != null ? iotPointList : new ArrayList<CheckGps>());
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(iotPointList -> {
            try {
                for (int i = 0; i < iotPointList.size(); i++) {
                    try {
                        CheckGps gps = iotPointList.get(i);
                        // Rows already handled after an earlier read are skipped.
                        if (gps.getTsp() <= gpsMaxTsp) {
                            continue;
                        }
                        // Advancing the maximum per row stops overlapping reads, whose query ran
                        // before this update, from buffering the same row twice.
                        gpsMaxTsp = gps.getTsp();

                        // The first row ever handled starts the trail: the camera centers on it,
                        // and a start marker is added only if both converted coordinates are
                        // non-zero.
                        if (startMarker == null) {
                            MarkerOptions options = new MarkerOptions();
                            Gps gps1 = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(gps.getGmLat() + "", 0), StringUtils.toDouble(gps.getGmLong() + "", 0));
                            LatLng iotPointLatLng = new LatLng(gps1.getWgLat(), gps1.getWgLon());
                            moveCameraCenter(iotPointLatLng);
                            if (gps1.getWgLat() != 0 && gps1.getWgLon() != 0) {
                                options.position(iotPointLatLng);

                                options.icon(BitmapDescriptorFactory
                                        .fromResource(R.drawable.trace_start_loc));
                                startMarker = aMap.addMarker(options);
                                startMarker.setPosition(iotPointLatLng);
                                startMarker.setObject(gps);
                            }
                        }
                        pointList.add(gps);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                // Buffered points are drawn in batches of three or more; reads returning 2 rows
                // and then 2 rows draw one four-point line on the second read. The buffer is
                // copied before clearing, so drawLine works on its own list.
                if (pointList.size() >= 3) {
                    List<CheckGps> tempList = new ArrayList<>();
                    tempList.addAll(pointList);
                    pointList.clear();
                    drawLine(tempList);
                }

                if (pointList.size() > 0) {
                    CheckGps addPoint = pointList.get(pointList.size() - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
                });
    }

    /**
     * 把数据库中的点连线
     */
    private void drawLine(List<CheckGps> iotPointList) {
        // Subscribed on the main thread, so the polyline is built and added there. Points whose
        // converted latitude or longitude is zero are skipped, and each kept point also extends
        // the shared builder, so the camera fit with 9 px padding covers all trail and project
        // lines drawn since the builder was last replaced.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            if (iotPointList.size() > 0) {
                CanDrawLine = false;

                List<BitmapDescriptor> customTextureList = new ArrayList<>();
                customTextureList.add(BitmapDescriptorFactory.fromResource(R.drawable.map_alr_night_base_road));

                List<Integer> colorValues = new ArrayList<>();
                colorValues.add(0);
                colorValues.add(2);
                colorValues.add(1);

                PolylineOptions mPolylineOptions = new PolylineOptions();
                mPolylineOptions.width(26f);
                for (int j = 0; j < iotPointList.size(); j++) {
                    CheckGps iotPoint = iotPointList.get(j);

                    Log.e("drawline.iotPoint", iotPoint.toString());
                    Gps gps1 = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(iotPoint.getGmLat() + "", 0), StringUtils.toDouble(iotPoint.getGmLong() + "", 0));
                    LatLng iotPointLatLng = new LatLng(gps1.getWgLat(), gps1.getWgLon());
                    if (gps1.getWgLat() != 0 && gps1.getWgLon() != 0) {
                        mPolylineOptions.add(iotPointLatLng);

                        builder.include(iotPointLatLng);
                    }
                }
                // The trail is drawn with one custom texture at width 26, narrower than the
                // project lines.
                mPolylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.map_alr_night_blue));
                aMap.addPolyline(mPolylineOptions);
                bounds = builder.build();
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));

            }

            emitter.onNext("");
        }).
                subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(s -> {
                    CanDrawLine = true;
                });
    }

    private List<Marker> zaijianMarkerList = new ArrayList<>();
    private List<Marker> projectLocationMarkerList = new ArrayList<>();

    /**
     * Clears both marker lists and everything on the map, then, only for a non-empty list, runs a
     * completion signal followed by the server load; a null or empty list leaves the map blank.
     * Once loadCheckGpsData returns, the stream emits observable2 on the main thread and the
     * marker titles are refreshed for the current zoom.
     */
    public void loadGlgProjectLine(List<GljMpBaseInfo> iotPointList, int mbiPlanGiveYear) {
        zaijianMarkerList.clear();
        projectLocationMarkerList.clear();
        aMap.clear();
        if (iotPointList != null && iotPointList.size() != 0) {
            // concatArray subscribes to the second source only after the first completes, so
            // loadProjectLocation has to call onComplete.
            Observable<String> observable1 = Observable.<String>create(emitter -> loadProjectLocation(iotPointList, emitter)).subscribeOn(Schedulers.io());

            Observable<String> observable2 = Observable.<String>create(emitter -> {
                loadCheckGpsData(iotPointList, mbiPlanGiveYear);
                emitter.onNext("observable2");
                emitter.onComplete();
            }).subscribeOn(Schedulers.io());
            Observable.concatArray(observable1, observable2).
                    subscribeOn(AndroidSchedulers.mainThread()).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        if (s instanceof String && TextUtils.equals("observable2", s)) {
                            updateMarkTitleVisible();
                        }
                    });
        }
    }

    /**
     * 项目位置加载，只发出完成信号
     */
    private void loadProjectLocation(List<GljMpBaseInfo> projectLocationList, ObservableEmitter<String> response) {

        // The completion matters, because the next source in the concat waits for it.
        response.onNext("observable1");
        response.onComplete();
    }

    /**
     * Posts the filter to the map-lines endpoint: mbiPlanGiveYear only when it is above zero,
     * waitMeHandle always as 0. On success it joins the records to the given project list and
     * draws them; errors go to the subscriber's default handling.
     */
    private void loadCheckGpsData(List<GljMpBaseInfo> projectLocationList, int mbiPlanGiveYear) {
        Log.d("dev", "加载线路数据:" + projectLocationList.size());
        JSONObject params = new JSONObject();
        try {
            if (mbiPlanGiveYear > 0) {
                params.put("mbiPlanGiveYear", mbiPlanGiveYear);
            }
            params.put("waitMeHandle", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_yhc_project_mpBaseInfo_mapLines).upJson(params.toString()).execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                // A non-JSON body, or a body without a records array, draws nothing.
                if (JSONUtil.isJson(data.toString())) {
                    try {
                        JSONObject jsonObject = JsonUtil.toJSONObject(data);
                        if (jsonObject.has("records")) {
                            String jsonArray = jsonObject.getJSONArray("records").toString();
                            List<XXX> iotPointList = new Gson().fromJson(jsonArray, new TypeToken<List<XXX>>() {
                            }.getType());
                            //这里重新拼接数据
                            List<YhcPointListVo> gljProjectPointListVoList = new ArrayList<>();
                            // Join step: each record's gljMpGps is kept when its mgMbiId equals a
                            // project's mbiId, gets that project and its stake list attached, and
                            // is added once per matching project; records with no match or no
                            // gljMpGps are dropped.
                            for (XXX yhcProjectPointListVo : iotPointList) {
                                Iterator<GljMpBaseInfo> iterator11 = projectLocationList.iterator();
                                while (iterator11.hasNext()) {
                                    GljMpBaseInfo yhcProjectVo = iterator11.next();
                                    YhcPointListVo gljMpGps = yhcProjectPointListVo.getGljMpGps();
                                    if (gljMpGps != null && yhcProjectVo != null && TextUtils.equals(gljMpGps.getMgMbiId(), yhcProjectVo.getMbiId())) {
                                        gljMpGps.setGljMpBaseInfo(yhcProjectVo);
                                        gljMpGps.setBaseRoadStakeList(yhcProjectPointListVo.getGljMpGps().getBaseRoadStakeSimpleVos());
                                        gljProjectPointListVoList.add(gljMpGps);
                                    }
                                }
                            }
                            drawGljLine(gljProjectPointListVoList);

                        }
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
     * Clears the polyline lookup, then draws the joined records in turn through a concat of
     * main-thread sources, logging each completion, any error and the end.
     */
    private void drawGljLine(List<YhcPointListVo> iotPointList) {
        Gson gson = new Gson();
        List<Observable<String>> observables = new ArrayList<>();
        gljProjectVoPolylineHashMap.clear();

        for (YhcPointListVo pointListVo : iotPointList) {
            //依次绘制线路
            Observable<String> observable = Observable.<String>create(emitter -> {
                List<BaseRoadStake> gljProjectPointLocationVoList = pointListVo.getBaseRoadStakeList();
                drawGljProjectLine(gljProjectPointLocationVoList, pointListVo, emitter);
            }).subscribeOn(AndroidSchedulers.mainThread());
            observables.add(observable);
        }

        // concatArray runs one drawing at a time, so each source must complete before the next
        // line is drawn.
        Observable.concatArray(observables.toArray(new Observable[0])).subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof String) {
                        Log.d("dev", "公路局线段绘制中：" + o.toString());
                    }
                }, o -> {
                    Log.d("dev", "公路局线段绘制失败：" + o);
                }, () -> {
                    Log.d("dev", "公路局线段绘制完毕");
                });

    }

    /**
     * 绘制公路局线路
     */
    private void drawGljProjectLine(List<BaseRoadStake> gplVoList, YhcPointListVo addGlgPoint, ObservableEmitter<String> emitter) {

        MarkerOptions options = new MarkerOptions();
        // A line needs at least two stakes and a project with a non-empty flow status description;
        // otherwise nothing is drawn, but the emitter still signals so the next drawing can
        // proceed.
        if (gplVoList != null && gplVoList.size() >= 2) {
            GljMpBaseInfo gljMpBaseInfo = addGlgPoint.getGljMpBaseInfo();
            if (gljMpBaseInfo != null && !TextUtils.isEmpty(gljMpBaseInfo.getMbiFlowStatusDesc())) {

                int mbiFlowStatus = gljMpBaseInfo.getMbiFlowStatusInt();
                CanDrawLine = false;

                PolylineOptions mPolylineOptions = new PolylineOptions();

                mPolylineOptions.width(28f);
                for (int j = 0; j < gplVoList.size(); j++) {
                    BaseRoadStake iotPoint = gplVoList.get(j);
                    Log.e("drawline.iotPoint", iotPoint.toString());
                    LatLng iotPointLatLng = new LatLng(iotPoint.getGcj02Lat(), iotPoint.getGcj02Long());
                    // Stakes with a zero latitude or longitude are left out of both the line and
                    // the bounds.
                    if (iotPoint.getGcj02Lat() != 0 && iotPoint.getGcj02Long() != 0) {
                        mPolylineOptions.add(iotPointLatLng);
                        builder.include(iotPointLatLng);
                    }
                }
                //在建
                if (mbiFlowStatus == 6) {
                    mPolylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_glj_zaijian_road));
                } else if (mbiFlowStatus < 6) {
                    mPolylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_glj_no_start_road));
                } else if (mbiFlowStatus > 6) {
                    mPolylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_glj_finish_road));
                }

                Polyline polyline = aMap.addPolyline(mPolylineOptions);
                // Registering the line here is what makes it clickable and selectable, since all
                // selection code walks this map.
                gljProjectVoPolylineHashMap.put(polyline, gljMpBaseInfo);
                bounds = builder.build();
                // The fit uses the shared builder, so after several lines the camera shows all of
                // them.
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));
            }
        }
        if (emitter != null) {
            // The progress text uses the name from getGljProjectVo, or an empty name when that is
            // null.
            emitter.onNext("绘制完成：" + (addGlgPoint.getGljProjectVo() != null ? addGlgPoint.getGljProjectVo().getProjectName() : ""));
            emitter.onComplete();
        }
    }

    /**
     * Keys are the polylines added by drawGljProjectLine; drawGljLine clears the map before each
     * redraw.
     */
    private HashMap<Polyline, GljMpBaseInfo> gljProjectVoPolylineHashMap = new HashMap<>();

    /**
     * Widths applied by updatePolylineWidth: 28 for normal lines, the same width they are drawn
     * with, and 40 for the selected one.
     */
    private static final float PolylineNormal = 28;
    private static final float PolylineSelect = 40;

    /**
     * Only resets the flags; the map does not change until updatePolylineWidth runs.
     */
    private void clearAllPolylineSelect() {
        for (Polyline polyline : gljProjectVoPolylineHashMap.keySet()) {
            GljMpBaseInfo gljProjectVo = gljProjectVoPolylineHashMap.get(polyline);
            if (gljProjectVo != null) {
                gljProjectVo.setPolylineSelect(false);
            }

        }
    }

    /**
     * Applies each registered project's select flag as width 40 or 28 and as the status texture or
     * its _select variant. The texture is changed on the options object and takes effect when
     * setOptions applies it.
     */
    private void updatePolylineWidth() {
        for (Polyline polyline : gljProjectVoPolylineHashMap.keySet()) {
            GljMpBaseInfo gljMpBaseInfo = gljProjectVoPolylineHashMap.get(polyline);
            if (gljMpBaseInfo != null) {
                int mbiFlowStatus = gljMpBaseInfo.getMbiFlowStatusInt();
                PolylineOptions polylineOptions = polyline.getOptions();
                polyline.setWidth(gljMpBaseInfo.isPolylineSelect() ? PolylineSelect : PolylineNormal);
                if (mbiFlowStatus == 6) {
                    polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(gljMpBaseInfo.isPolylineSelect() ? R.drawable.icon_glj_zaijian_road_select : R.drawable.icon_glj_zaijian_road));
                } else if (mbiFlowStatus < 6) {
                    polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(gljMpBaseInfo.isPolylineSelect() ? R.drawable.icon_glj_no_start_road_select : R.drawable.icon_glj_no_start_road));
                } else if (mbiFlowStatus > 6) {
                    polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(gljMpBaseInfo.isPolylineSelect() ? R.drawable.icon_glj_finish_road_select : R.drawable.icon_glj_finish_road));
                }
                polyline.setOptions(polylineOptions);
            }
        }
    }


    /**
     * Selects every line whose project mbiId equals the argument's, after clearing all others,
     * then redraws; a null argument or an unknown id leaves all lines unselected.
     */
    public void setPolylineSelect(GljMpBaseInfo yhcPointListVo) {
        clearAllPolylineSelect();

        for (Polyline polyline : gljProjectVoPolylineHashMap.keySet()) {
            GljMpBaseInfo gljProjectVo = gljProjectVoPolylineHashMap.get(polyline);
            if (yhcPointListVo != null && gljProjectVo != null && TextUtils.equals(yhcPointListVo.getMbiId(), gljProjectVo.getMbiId())) {
                gljProjectVo.setPolylineSelect(true);
            }

        }

        updatePolylineWidth();
    }

    /**
     * Reverts selected project markers to the normal layout, with the title shown above zoom 10,
     * and clears their select flag; unselected markers are left as they are.
     */
    public void clearAllMarkSelect() {
        float zoom = aMap.getCameraPosition().zoom;
        projectLocationMarkerList.forEach(marker -> {
            Object object = marker.getObject();
            if (object instanceof YhcProjectVo) {
                YhcProjectVo iotPoint = (YhcProjectVo) object;
                if (iotPoint.isSelect()) {
                    Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(iotPoint.getCbiLat() + "", 0), StringUtils.toDouble(iotPoint.getCbiLng() + "", 0));
                    LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                    View inflate = LayoutInflater.from(getContext()).inflate(R.layout.glj_project_location_markerview_normal, null);
                    TextView title = inflate.findViewById(R.id.glj_project_mark_title);
                    ImageView img_Marker = inflate.findViewById(R.id.img_marker);
                    title.setText(iotPoint.getProjectName());
                    title.setVisibility(zoom > ZoomShowTitle ? VISIBLE : GONE);
                    marker.setMarkerOptions(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromView(inflate)));
                    iotPoint.setSelect(false);
                    marker.setObject(iotPoint);
                }
            }
        });
    }

    /**
     * Returns the first selected project in marker order, or null when none is selected.
     */
    public YhcProjectVo getCurrentMarkSelect() {
        for (Marker marker : projectLocationMarkerList) {
            Object object = marker.getObject();
            if (object instanceof YhcProjectVo) {
                YhcProjectVo iotPoint = (YhcProjectVo) object;
                if (iotPoint.isSelect()) {
                    return iotPoint;
                }
            }
        }
        return null;
    }

    /**
     * Moves the camera only when z is true, to zoom 15 at the raw coordinates shifted by -0.002
     * latitude and +0.002 longitude, so 30.500, 104.000 becomes 30.498, 104.002. Every marker with
     * the same gmpId then gets the selected layout and flag; other markers are not cleared here.
     */
    public void setSelect(YhcProjectVo yhcProjectVo, boolean z) {
        LatLng latLng = new LatLng(yhcProjectVo.getCbiLat() - 0.002, yhcProjectVo.getCbiLng() + 0.002);
        if (z) {
            changeCamera(CameraUpdateFactory
                            .newCameraPosition(CameraPosition.fromLatLngZoom(latLng, 15)),
                    null);
        }
        for (Marker marker : projectLocationMarkerList) {
            Object object = marker.getObject();
            if (object instanceof YhcProjectVo) {
                YhcProjectVo iotPoint = (YhcProjectVo) object;
                if (iotPoint.getGmpId().equals(yhcProjectVo.getGmpId())) {
                    // The marker position uses coordinates converted with gps84_To_Gcj02, unlike
                    // the raw camera target above.
                    Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(iotPoint.getCbiLat() + "", 0), StringUtils.toDouble(iotPoint.getCbiLng() + "", 0));
                    LatLng latlng = new LatLng(gps.getWgLat(), gps.getWgLon());
                    View inflate = LayoutInflater.from(getContext()).inflate(R.layout.glj_project_location_markerview_select, null);
                    TextView title = inflate.findViewById(R.id.glj_project_mark_title);
                    title.setText(iotPoint.getProjectName());
                    ImageView img_Marker = inflate.findViewById(R.id.img_marker);
                    marker.setMarkerOptions(new MarkerOptions().position(latlng).icon(BitmapDescriptorFactory.fromView(inflate)));
                    iotPoint.setSelect(true);
                    marker.setObject(iotPoint);

                }
            }
        }
    }
}
