/*
 * Wraps an AMap TextureMapView in a RelativeLayout that a host fragment drives: the host forwards
 * lifecycle calls, starts or stops a location service through a BaseQMUIFragment, and asks for
 * project road lines to be loaded. loadGlgProjectLine clears the map, posts a JSON query to the
 * server, pairs the returned point lists with the given GljMpBaseInfo by id, and draws each one as
 * a textured polyline kept in a Polyline-to-info map. Tapping one of those polylines selects and
 * widens it, fits the camera to it and opens a detail pager and dialog; closing the dialog resets
 * the selection. Location results reach a Handler that either centers the map once and stops the
 * service, or appends newly recorded check GPS points as track lines. onCreate must run before
 * anything else because it binds the child views and obtains aMap.
 */
package com.elbetra.feature.yhcproject.view;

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

import androidx.annotation.Nullable;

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
import com.elbetra.feature.yhcproject.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcproject.entity.XXX;
import com.elbetra.feature.yhcproject.entity.YhcPointListVo;
import com.elbetra.feature.yhcproject.entity.YhcProjectVo;
import com.elbetra.feature.yhcproject.fragment.YhcProjectDetailVpFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DaoHangUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.PxUtil;
import com.elbetra.util.file.MyFileUtils;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Most methods dereference aMap, mMapView or mLocationBtn without a null check, so they depend on
 * onCreate having run first.
 */
public class YhcProjectMapViewPlus extends RelativeLayout {

    /**
     * Widths for an unselected and a selected project polyline; drawGljProjectLine draws with 28
     * and updatePolylineWidth switches between 28 and 40.
     */
    private static final float PolylineNormal = 28;
    private static final float PolylineSelect = 40;
    /**
     * Marker titles are visible only when the zoom is strictly greater than 10.
     */
    private static final float ZoomShowTitle = 10;

    private Context context;
    private TextureMapView mMapView = null;
    /**
     * Starts at 0, so the first camera stop above zoom 10 counts as a crossing and rebuilds the
     * titles.
     */
    private float lastZoom = 0;
    private List<Marker> markers = new ArrayList<>();
    /**
     * While this is null, moveLastLatLngCenter and moveLastLatLngTopCenter return without moving
     * the camera.
     */
    private LatLng lastLatLng = null;
    /**
     * Held weakly so this view does not keep the host fragment alive; set by
     * setBaseQMUIFragmentPlusWeakReference and by every startPoiService call, and read by the
     * polyline click handler and mHandler.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    private FloatingActionButton mLocationBtn;
    private View mLocationBottomView;
    /**
     * When true, the next message handled by mHandler is treated as a one-time centering request,
     * after which the location service is stopped.
     */
    private boolean onlyFirstPoint = false;


    /**
     * Starts as an empty instance, and both listener callbacks assign it only non-null values, so
     * getMilestoneInfo never returns null.
     */
    private MilestoneInfo mMilestoneInfo = new MilestoneInfo();
    /**
     * Message codes sent to mHandler: MSG_ROAD_NAME when a road record was found for the reported
     * road id, MSG_NO_ROAD when the listener received no milestone.
     */
    private final int MSG_ROAD_NAME = 1;//路线名称
    private final int MSG_NO_ROAD = 4;//不在路段内
    /**
     * Its rcmId selects which check_gps rows refreshGPSInfo loads; mHandler passes this field, so
     * nothing is read until setCheckRoadMain supplies a value.
     */
    private CheckRoadMain checkRoadMain;


    /**
     * Each constructor only inflates the layout; no map exists until onCreate is called.
     */
    public YhcProjectMapViewPlus(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public YhcProjectMapViewPlus(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public YhcProjectMapViewPlus(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        // Attaching to this view makes the layout's children its own, which is what lets the
        // findViewById calls in onCreate find them.
        LayoutInflater.from(context).inflate(R.layout.layout_yhc_project_map_view, this, true);
    }

    private AMap aMap;
    /**
     * Bounds most recently built from builder; it is recomputed on each draw and on each polyline
     * click.
     */
    private LatLngBounds bounds;
    /**
     * Collects every point drawn by drawLine and drawGljProjectLine, so each camera fit covers all
     * lines drawn since the builder was last replaced. A polyline click replaces it with a builder
     * holding only that line, and later draws extend from there.
     */
    private LatLngBounds.Builder builder;

    /**
     * Must be called from the host's onCreate with its saved state, before onResume, because it
     * creates the map view and the listeners that the rest of the class relies on.
     */
    public void onCreate(Bundle savedInstanceState) {
        mMapView = findViewById(R.id.yhc_project_map_view_TextureMapView);
        mLocationBtn = findViewById(R.id.yhc_project_map_view_location_btn);
        mLocationBottomView = findViewById(R.id.yhc_project_map_view_location_bottom_view);

        // 初始化地图控制器对象
        mMapView.onCreate(savedInstanceState);

        // The controller is fetched only once; a repeated onCreate reuses the existing instance.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }

        // A fresh builder, so the first camera fit covers only lines drawn after this call.
        builder = new LatLngBounds.Builder();

        MyLocationStyle myLocationStyle = new MyLocationStyle();

        // The location dot refreshes every 2000 ms and uses a custom drawable instead of the SDK's
        // own icon.
        myLocationStyle.interval(2000L);
        myLocationStyle.myLocationType(5);
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_now_location1)));
        aMap.setMyLocationStyle(myLocationStyle);

        // Shows the location layer while hiding the SDK's locate button; mLocationBtn handles
        // re-centering instead.
        aMap.setMyLocationEnabled(true);
        // 设置默认定位按钮是否显示，非必需设置。
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);

        //旋转手势
        uiSettings.setRotateGesturesEnabled(false);
        //变斜手势。为了方便对地图的移动查看，用手指在地图上上下拖动的操作地图会倾斜。如果您只关心地图的二维显示效果，则可禁用
        uiSettings.setTiltGesturesEnabled(false);

        // Returning true consumes every marker tap, so the SDK's default reaction does not run.
        // Only markers whose attached object is a DiseaseInfoVo lead anywhere, to the navigation
        // chooser.
        aMap.setOnMarkerClickListener(marker -> {
            Object object = marker.getObject();
            Log.d("tjl", "mark点击事件" + object);
            if (object instanceof DiseaseInfoVo) {
                DiseaseInfoVo diseaseInfoVo = (DiseaseInfoVo) object;
                // Coordinates are turned into strings and passed longitude first, which matches
                // the parameter order of navigationToLocation.
                navigationToLocation(diseaseInfoVo.getNumLongitude() + "", diseaseInfoVo.getNumLatitude() + "");
            } else if (object instanceof YhcProjectVo) {
                mMapView.post(() -> {

                });
            }
            return true;
        });

        //监听相机态势
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                Log.d("tjl", "当前地图缩放级别: " + position.zoom);
                float zoom = position.zoom;
                // Titles are rebuilt only when the zoom crosses 10 in either direction, e.g. from
                // 9.5 to 10.5 or from 11 to 8. A zoom of exactly 10 counts as the hidden side, and
                // moves that stay on one side cost nothing.
                if (lastZoom <= ZoomShowTitle && zoom > ZoomShowTitle) {
                    updateMarkTitleVisible();
                } else if (lastZoom > ZoomShowTitle && zoom <= ZoomShowTitle) {
                    updateMarkTitleVisible();
                }
                // Updated after every camera stop, so the next comparison is made against this
                // position and not the one before it.
                lastZoom = zoom;
            }

            @Override
            public void onCameraChange(CameraPosition position) {

            }
        });

        // Lookup goes through the polyline-to-info map; lines not registered there, such as the
        // check GPS tracks from drawLine, produce null and the tap is ignored.
        aMap.setOnPolylineClickListener(polyline -> {
            GljMpBaseInfo gljProjectVo = MapUtil.get(gljProjectVoPolylineHashMap, polyline, GljMpBaseInfo.class);
            if (gljProjectVo == null) {
                return;
            }
            // The selection work is posted to the map view's queue instead of running inside the
            // SDK callback.
            mMapView.post(() -> {
                // Order matters: every flag is cleared first, then this line is flagged, then
                // widths and textures are reapplied. Clearing after flagging would leave nothing
                // selected.
                clearAllPolylineSelect();
                gljProjectVoPolylineHashMap.get(polyline).setPolylineSelect(true);
                updatePolylineWidth();
                // Replaces the shared builder so the camera fits this line alone, for example one
                // road segment instead of every project drawn so far.
                builder = new LatLngBounds.Builder();
                polyline.getPoints().stream().forEach(latLng -> {
                    builder.include(latLng);
                });
                bounds = builder.build();

                // Padding is converted from dp: 20 on the left and right, 30 on top and 300 on the
                // bottom, which keeps the fitted line in the upper part of the view, clear of the
                // bottom 300 dp.
                int left = PxUtil.dip2px(getContext(), 20);
                int right = PxUtil.dip2px(getContext(), 20);
                int top = PxUtil.dip2px(getContext(), 30);
                int bottom = PxUtil.dip2px(getContext(), 300);
                aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, left, right, top, bottom));

                // The dialog is created on the first polyline tap and reused for later taps.
                if (infoDialog == null) {
                    infoDialog = new YhcProjectInfoDialogPlus(getContext(), R.style.Custom_share_Dialog_bg_transparent);
                }
                // The detail pager opens only when a host fragment reference was set; the value of
                // get() is passed on as it is.
                if (baseQMUIFragmentPlusWeakReference != null && gljProjectVo != null) {
                    YhcProjectDetailVpFragment.showYhcProjectDetailFragmentViewPager(baseQMUIFragmentPlusWeakReference.get(), gljProjectVo);
                }
                infoDialog.show();

                // The dismiss listener is set again on every tap, replacing the earlier one;
                // dismissing resets marker and polyline selection.
                infoDialog.setOnDismissListener(dialog -> infoDialogDismiss());
                EventBus.getDefault().post(new GljInfoDialogShowEvent());

            });
        });

        // The initial camera move runs here, once the map and its listeners exist.
        moveToCD();

        // Centers at zoom 12 on the position stored in Constants, with the latitude reduced by a
        // fixed 0.0313305 degrees. If either coordinate is zero or negative, as when no fix has
        // been stored yet, the tap does nothing.
        mLocationBtn.setOnClickListener(v -> {
            double nowWgLat = Constants.NowWgLat;
            double nowWgLon = Constants.NowWgLon;
            if (nowWgLat > 0 && nowWgLon > 0) {
                moveCameraCenter(new LatLng(nowWgLat - 0.0313305, nowWgLon), 12);
            }
        });


    }

    private CommonOptionsDialog mCommonOptDialog;

    /**
     * Runs when the info dialog closes: it announces the clear over EventBus, drops marker and
     * polyline selection, and then redraws the lines. Without the last call, the previously
     * selected line would keep its wide selected look.
     */
    private void infoDialogDismiss() {
        EventBus.getDefault().post(new GljClearLocationEvent());
        clearAllMarkSelect();
        clearAllPolylineSelect();
        updatePolylineWidth();
    }

    /**
     * 地图额自定义样式
     */
    public void setCustomMapStyle() {
        // Deletes and recreates the two style files in the backup directory, copies the assets of
        // the same names into them, and then points the custom map style at them. Any exception
        // along the way is logged and the style is not applied.
        try {
            String detailPath = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File file = new File(detailPath + File.separator + "style_1.data");
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            String fileName = "style_1.data";
            String outPath = file.getAbsolutePath();
            MyFileUtils.CopyAssets(getContext(), fileName, outPath);
            String extraPath = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File fileExtra = new File(extraPath + File.separator + "style_extra_1.data");
            if (fileExtra.exists()) {
                fileExtra.delete();
            }
            fileExtra.createNewFile();
            String fileNameExtra = "style_extra_1.data";
            MyFileUtils.CopyAssets(getContext(), fileNameExtra, fileExtra.getAbsolutePath());

            aMap.setCustomMapStyle(new CustomMapStyleOptions()
                    .setEnable(true)
                    .setStyleDataPath(detailPath + File.separator + "style_1.data")
                    .setStyleExtraPath(extraPath + File.separator + "style_extra_1.data")
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the button at alpha 200 or more and hides it at 50 or less; values in between, such as
     * 120, leave whichever state the previous call set.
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
     * Resizes mLocationBottomView to the given pixel height; it throws if called before onCreate
     * has bound that view.
     */
    public void setLocationBtnBottomHeight(int height) {
        ViewGroup.LayoutParams params = mLocationBottomView.getLayoutParams();
        params.height = height;
        mLocationBottomView.setLayoutParams(params);
    }

    /**
     * 更新markTitle是否显示
     */
    private void updateMarkTitleVisible() {
        // Rebuilds the icon of every unselected project marker, showing its title only above zoom
        // 10. Selected markers are skipped, so their select layout is kept.
        float zoom = aMap.getCameraPosition().zoom;

        for (Marker marker : projectLocationMarkerList) {
            Object object = marker.getObject();
            if (object instanceof YhcProjectVo) {
                YhcProjectVo yhcProjectVo = (YhcProjectVo) object;
                if (yhcProjectVo.isSelect()) {
                    continue;
                }
                // Latitude and longitude are read back from strings with 0 as the fallback, then
                // passed through PositionUtil.gps84_To_Gcj02 before the marker is placed.
                Gps gps84_To_gcj02 = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + yhcProjectVo.getCbiLat(), 0), StringUtils.toDouble("" + yhcProjectVo.getCbiLng(), 0));
                LatLng lng = new LatLng(gps84_To_gcj02.getWgLat(), gps84_To_gcj02.getWgLon());

                View mv_maker = LayoutInflater.from(getContext()).inflate(R.layout.glj_project_location_markerview_normal, null);
                TextView textView = mv_maker.findViewById(R.id.glj_project_mark_title);
                textView.setText(yhcProjectVo.getProjectName());
                textView.setVisibility(zoom > ZoomShowTitle ? VISIBLE : GONE);

                //marker添加图片并添加到地图上
                marker.setMarkerOptions(new MarkerOptions().position(lng).icon(BitmapDescriptorFactory.fromView(mv_maker)));
                yhcProjectVo.setSelect(false);
                marker.setObject(yhcProjectVo);
            }
        }
    }

    /**
     * The dialog is created once and reused. An option is set only for a navigation app whose
     * package is installed; when neither package is present, a toast is shown instead of the
     * dialog.
     */
    private void navigationToLocation(String lng, String lat) {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        boolean hasBMap = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
        boolean hasAMap = DaoHangUtils.isAppInstalled("com.autonavi.minimap");
        if (hasBMap) {
            mCommonOptDialog.setOption1("百度地图", v1 -> {
                DaoHangUtils.goToBMap(getContext(), lat, lng, "工程所在位置");
                mCommonOptDialog.dismiss();
            });
        }
        if (hasAMap) {
            mCommonOptDialog.setOption2("高德地图", v12 -> {
                DaoHangUtils.goToGaoDeMap(getContext(), lat, lng, "工程所在位置");
                mCommonOptDialog.dismiss();
            });
        }
        if (hasBMap || hasAMap) {
            mCommonOptDialog.show();
        } else {
            MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
        }
    }


    //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
    public void onDestroy() {
        // Each of these four methods forwards one host lifecycle event to the map view and must be
        // called from the matching host callback.
        mMapView.onDestroy();
    }

    //在activity执行onResume时执行mMapView.onResume() ，实现地图生命周期管理
    public void onResume() {
        mMapView.onResume();
    }

    //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
    public void onPause() {
        mMapView.onPause();
    }

    //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
    public void onSaveInstanceState(Bundle outState) {
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            getParent().requestDisallowInterceptTouchEvent(false); // 重点，允许父类及以上拦截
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
     * A duration of zero or less falls back to the SDK's own default animation duration.
     */
    public void changeCamera(CameraUpdate update, long duration, AMap.CancelableCallback callback) {
        if (duration <= 0) {
            aMap.animateCamera(update, callback);
        } else {
            aMap.animateCamera(update, duration, callback);
        }
    }

    /**
     * Keeps the current zoom and changes only the center.
     */
    public void moveCameraCenter(LatLng latLng) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(
                CameraPosition.fromLatLngZoom(latLng, aMap.getCameraPosition().zoom));
        changeCamera(cameraUpdate, null);
    }

    public void moveCameraCenter(LatLng latLng, float zoom, AMap.CancelableCallback callback) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(
                CameraPosition.fromLatLngZoom(latLng, zoom));
        changeCamera(cameraUpdate, callback);
    }

    public void moveCameraCenter(LatLng latLng, float zoom, long duration, AMap.CancelableCallback callback) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(
                CameraPosition.fromLatLngZoom(latLng, zoom));
        changeCamera(cameraUpdate, duration, callback);
    }

    public void moveCameraCenter(LatLng latLng, float zoom) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(
                CameraPosition.fromLatLngZoom(latLng, zoom));
        changeCamera(cameraUpdate, null);
    }

    /**
     * Centers on the fixed coordinate 30.6798, 104.0648 at the given zoom.
     */
    public void moveToChengDu(int zoom) {
        moveCameraCenter(new LatLng(30.6798, 104.0648), zoom);
    }

    /**
     * Centers on the same fixed coordinate at the current zoom. When that animation finishes, it
     * waits 500 ms and then scrolls by a quarter of the screen height over 200 ms; on a 2400 px
     * screen that is scrollBy(0, 600).
     */
    private void moveToCD() {
        float zoom = aMap.getCameraPosition().zoom;

        moveCameraCenter(new LatLng(30.6798, 104.0648), zoom, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                new Handler().postDelayed(() -> {
                    float screenHeight = ScreenUtils.getScreenHeight() * 0.25f;
                    int height = PxUtil.dip2px(getContext(), 150);
                    aMap.animateCamera(CameraUpdateFactory.scrollBy(0, (int) screenHeight), 200, null);
                }, 500);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Re-centers on lastLatLng at the current zoom and does nothing while no position has been
     * stored.
     */
    public void moveLastLatLngCenter() {
        if (lastLatLng != null) {
            float zoom = aMap.getCameraPosition().zoom;
            moveCameraCenter(lastLatLng, zoom);
        }
    }

    public void moveLastLatLngTopCenter() {
        if (lastLatLng != null) {
            float zoom = aMap.getCameraPosition().zoom;
            // Passes a duration of 0, so the SDK default animation is used. After it finishes, the
            // camera waits 100 ms and then scrolls by a quarter of the screen height over 500 ms.
            moveCameraCenter(lastLatLng, zoom, 0, new AMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    new Handler().postDelayed(() -> {
                        float screenHeight = ScreenUtils.getScreenHeight() * 0.25f;
                        int height = PxUtil.dip2px(getContext(), 150);

                        aMap.animateCamera(CameraUpdateFactory.scrollBy(0, (int) screenHeight), 500, null);
                    }, 100);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * Starts the service in one-shot mode: the first handled location message centers the map and
     * then stops the service.
     */
    public void requesNowPostionPlus(BaseQMUIFragment baseQMUIFragmentPlus) {
        startPoiService(baseQMUIFragmentPlus, true);
    }

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
    }

    /**
     * 启动定位服务加
     */
    public void startPoiServicePlus(BaseQMUIFragment baseQMUIFragmentPlus) {
        startPoiService(baseQMUIFragmentPlus, false);
    }

    /**
     * The mode flag and the fragment reference are updated on every call, even when the service is
     * already running. Calling requesNowPostionPlus while it runs therefore switches to one-shot
     * mode without restarting, and only the toast is shown.
     */
    public void startPoiService(BaseQMUIFragment baseQMUIFragmentPlus, boolean aboutFirstPoint) {
        this.onlyFirstPoint = aboutFirstPoint;
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
        if (!isStartPoiService) {
            baseQMUIFragmentPlus.startPoiServiceXXX(mRequestResultListener);
            isStartPoiService = true;
        } else {
            MyToastUtil.showShort(getContext(), "定位服务已启动");
        }
    }

    //关闭定位服务
    public void stopPoiServicePlus(BaseQMUIFragment baseQMUIFragmentPlus) {
        // Stops the service only if this view started it; the flag is reset in either case, so a
        // later start goes through again.
        if (isStartPoiService) {
            baseQMUIFragmentPlus.stopPoiServiceXXX(mRequestResultListener);
        }
        isStartPoiService = false;
    }


    public MilestoneInfo getMilestoneInfo() {
        return mMilestoneInfo;
    }

    public void setCheckRoadMain(CheckRoadMain checkRoadMain) {
        this.checkRoadMain = checkRoadMain;
    }

    /**
     * 刷新GPS信息
     */
    public void refreshGPSInfo(CheckRoadMain checkRoadMain) {
        // Reads check_gps rows whose tsp is greater than gpsMaxTsp for this rcmId, oldest first,
        // and moves gpsMaxTsp to the last row read, so each call picks up only new rows. Points
        // are buffered, and a line is drawn only once at least 3 are pending: 2 rows now and 2
        // more later draw 4 points on the later call. Everything runs on the main thread,
        // including the query.
        if (checkRoadMain == null) {
            return;
        }
        Observable.create(emitter -> {

            try {
                String sql = "select * from check_gps where 1 = 1 "
                        + " and tsp >" + gpsMaxTsp + " and rcmId='" + checkRoadMain.getRcmId() + "'"
                        + " order by tsp asc ";
                List<CheckGps> checkGpsList = pointDBService.queryDataBySql(sql, pointDBService.getDao().getRawRowMapper());
                for (int i = 0; i < checkGpsList.size(); i++) {
                    try {
                        CheckGps checkGps = checkGpsList.get(i);
                        gpsMaxTsp = checkGps.getTsp();
                        // Only the first usable row gets the start marker and centers the camera;
                        // later rows skip this once startMarker is set.
                        if (startMarker == null) {
                            MarkerOptions markerOptions = new MarkerOptions();
                            Gps gps84_To_gcj02 = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + checkGps.getGmLat(), 0), StringUtils.toDouble("" + checkGps.getGmLong(), 0));
                            LatLng latLng = new LatLng(gps84_To_gcj02.getWgLat(), gps84_To_gcj02.getWgLon());
                            moveCameraCenter(latLng);
                            // The marker is added only when both converted coordinates are
                            // non-zero; otherwise startMarker stays null and the next row tries
                            // again.
                            if (gps84_To_gcj02.getWgLat() != 0 && gps84_To_gcj02.getWgLon() != 0) {
                                markerOptions.position(latLng);
                                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.trace_start_loc));
                                startMarker = aMap.addMarker(markerOptions);
                                startMarker.setPosition(latLng);
                                startMarker.setObject(checkGps);
                            }
                        }
                        pointList.add(checkGps);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Draws from a copy and clears the buffer first, so rows read on the next call
                // start a new segment.
                if (pointList.size() >= 3) {
                    List<CheckGps> copyCheckGpsList = new ArrayList<>();
                    copyCheckGpsList.addAll(pointList);
                    pointList.clear();
                    drawLine(copyCheckGpsList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            emitter.onNext("扫描wifi结束");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            if (pointList.size() > 0) {
                CheckGps checkGps = pointList.get(pointList.size() - 1);
            }

        });
    }

    /**
     * Points read but not yet drawn; fewer than 3 stay here until the next refreshGPSInfo call.
     */
    private List<CheckGps> pointList = new ArrayList<>();
    /**
     * Starts at 0, so the first query returns every row with a positive tsp for the road check.
     */
    private long gpsMaxTsp = 0;
    DBService<CheckGps> pointDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);
    /**
     * Created for the first usable GPS row and kept for the life of the view.
     */
    private Marker startMarker;//测量起点
    private boolean CanDrawLine = true;

    /**
     * 绘制路线
     */
    private void drawLine(List<CheckGps> gpsList) {
        // Builds a 26 px textured polyline from the points, skipping any point whose converted
        // latitude or longitude is zero. Each kept point also goes into the shared builder, and
        // the camera is then fitted with 9 px padding to everything collected so far.
        Observable.create(emitter -> {

            if (gpsList.size() > 0) {
                CanDrawLine = false;

                List<BitmapDescriptor> list = new ArrayList<>();
                list.add(BitmapDescriptorFactory.fromResource(R.drawable.map_alr_night_base_road));
                List<Integer> colorList = new ArrayList<Integer>();
                colorList.add(0);
                colorList.add(2);
                colorList.add(1);
                PolylineOptions ooPolyline = new PolylineOptions();
                ooPolyline.width(26);
                for (CheckGps iotPoint : gpsList) {
                    Log.e("drawline.iotPoint", iotPoint.toString());
                    Gps gps84_To_gcj02 = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + iotPoint.getGmLat(), 0), StringUtils.toDouble("" + iotPoint.getGmLong(), 0));
                    LatLng latLng = new LatLng(gps84_To_gcj02.getWgLat(), gps84_To_gcj02.getWgLon());
                    if (gps84_To_gcj02.getWgLat() == 0 || gps84_To_gcj02.getWgLon() == 0) {
                        continue;
                    }
                    ooPolyline.add(latLng);
                    builder.include(latLng);
                }
                ooPolyline.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.map_alr_night_blue));
                aMap.addPolyline(ooPolyline);

                bounds = builder.build();
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));
            }
            emitter.onNext("");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            CanDrawLine = true;
        });
    }

    private boolean isStartPoiService = false;

    /**
     * Receives results from the location service started through the host fragment and passes them
     * on to mHandler as message codes.
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {

        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {
            // A non-null milestone is stored and its road looked up by rId. Name, code and record
            // are copied in, and MSG_ROAD_NAME is sent only when a record exists, so an unknown
            // road id or a failed query sends no message at all.
            if (milestoneInfo != null) {
                mMilestoneInfo = milestoneInfo;
                BaseRoad mBaseRoad;
                DBService<BaseRoad> dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
                try {
                    List<BaseRoad> baseRoads = dataBase.queryByColumn("rId", milestoneInfo.getRoadId());
                    if (baseRoads != null && baseRoads.size() > 0) {
                        mBaseRoad = baseRoads.get(0);
                        milestoneInfo.setRoadName(mBaseRoad.getrName());
                        milestoneInfo.setRoadCode(mBaseRoad.getrCode());
                        milestoneInfo.setBaseRoad(mBaseRoad);
                        mHandler.sendEmptyMessage(MSG_ROAD_NAME);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {//不在路段上
                // A null milestone means no road was matched, so MSG_NO_ROAD is sent.
                mHandler.sendEmptyMessage(MSG_NO_ROAD);
            }
        }

        @Override
        public void onRequestResult(MilestoneInfo milestoneInfo) {
            if (milestoneInfo == null) {
                return;
            }
            mMilestoneInfo = milestoneInfo;
            Log.d("tjl", "回调onRequestResult");
        }

        @Override
        public void onGpsEnabled(boolean enabled) {
            Log.i("tjl", "onGpsEnabled====" + enabled + "-");
        }

        @Override
        public boolean onEnableGps(String tip) {
            // Always answers true to the service's GPS prompt.
            return true;
        }

        @Override
        public void refreshNotice(String message) {

        }

        @Override
        public void onGpsLatLngNotify(Gps gps) {

        }

    };

    /**
     * Created with the looper of the thread that builds the view. In one-shot mode it centers on
     * the stored position when both values are positive, otherwise it falls back to moveToCD, and
     * then stops the location service. Returning false lets the Handler's own handleMessage run
     * afterwards.
     */
    private Handler mHandler = new Handler(message -> {
        if (onlyFirstPoint) {
            Log.d("tjl", "onlyFirstPoint定位结果回调=" + message.what);
            double nowGcj02Lat = Constants.GljNowLat;
            double nowGcj02Long = Constants.GljNowLong;

            Gps gcj82 = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + nowGcj02Lat, 0), StringUtils.toDouble("" + nowGcj02Long, 0));

            LatLng latLng = new LatLng(gcj82.getWgLat(), gcj82.getWgLon());

            if (nowGcj02Lat > 0 && nowGcj02Long > 0) {
                moveCameraCenter(latLng);
            } else {
                moveToCD();
            }

            //关闭定位
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                stopPoiServicePlus(baseQMUIFragmentPlusWeakReference.get());
            }

            return false;
        }

        // The text built here is logged only for MSG_ROAD_NAME.
        StringBuilder builder1 = new StringBuilder();
        if (DBCommon.nowlocation != null) {
            Location nowlocation = DBCommon.nowlocation;
            double latitude = mMilestoneInfo.getLatitude();
            double longitude = mMilestoneInfo.getLongitude();
            String lng = "" + nowlocation.getLongitude();
            String lat = "" + nowlocation.getLatitude();
            builder1.append("经度:" + lng + "\n");
            builder1.append(",纬度:" + lat + "\n");
        }
        // Every message outside one-shot mode triggers a track refresh, whatever its code; it
        // returns at once while no CheckRoadMain is set.
        refreshGPSInfo(checkRoadMain);
        if (message.what == MSG_NO_ROAD) {
            Location nowlocation = DBCommon.nowlocation;
            builder1.append(",是否匹配到桩号:没有\n");
        } else if (message.what == MSG_ROAD_NAME) {
            if (mMilestoneInfo != null) {
                String roadName = mMilestoneInfo.getRoadName();
                String roadId = mMilestoneInfo.getRoadId();
                String milestoneNo = mMilestoneInfo.getMilestoneNo() + "";
                builder1.append(",是否匹配到桩号:有，\n");
                builder1.append(",roadName:" + roadName + "\n");
                BaseRoad baseRoad = mMilestoneInfo.getBaseRoad();
                if (mMilestoneInfo.getRoadDirection() != null) {
                    // A direction of 1 is labeled 上行, and any other non-null value 下行.
                    builder1.append(",方向:" + (mMilestoneInfo.getRoadDirection() == 1 ? "上行方向" : "下行方向") + "\n");
                }

                builder1.append(",桩号:" + mMilestoneInfo.getMilestoneNo() + "\n");
                builder1.append(",路线id:" + mMilestoneInfo.getRoadId() + "\n");
            } else {
                builder1.append(",是否匹配到桩号:没有，\n");
            }
            Log.d("tjl", "定位结果回调=" + builder1.toString());
        }

        return false;
    });


    /**
     * Both lists are emptied at the start of each loadGlgProjectLine; the marker methods below
     * iterate projectLocationMarkerList.
     */
    private List<Marker> zaijianMarkerList = new ArrayList<>();
    private List<Marker> projectLocationMarkerList = new ArrayList<>();
    /**
     * Filled by drawGljProjectLine and read on polyline taps and selection changes; drawGljLine
     * empties it before each batch.
     */
    private HashMap<Polyline, GljMpBaseInfo> gljProjectVoPolylineHashMap = new HashMap<>();

    /**
     * Empties the marker lists and removes everything from the map. A null or empty list then
     * returns, leaving the map blank. Otherwise the two tasks are concatenated, so the second
     * starts only after the first completes, and its "observable2" item triggers a title refresh.
     */
    public void loadGlgProjectLine(List<GljMpBaseInfo> gljMpBaseInfoList, int planYear) {
        zaijianMarkerList.clear();
        projectLocationMarkerList.clear();
        aMap.clear();
        if (gljMpBaseInfoList == null || gljMpBaseInfoList.size() == 0) {
            return;
        }

        Observable<String> obs1 = Observable.<String>create(emitter -> {
            loadProjectLocation(gljMpBaseInfoList, emitter);
        }).subscribeOn(Schedulers.io());

        Observable<Object> obs2 = Observable.create(emitter -> {
            loadCheckGpsData(gljMpBaseInfoList, planYear);
            emitter.onNext("observable2");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
        Observable.concatArray(obs1, obs2)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof String) {
                        String msg = (String) o;
                        if (TextUtils.equals("observable2", msg)) {
                            updateMarkTitleVisible();
                        }
                    }
                });
    }

    /**
     * Emits its item and completes at once, which is what lets concatArray move on to the line
     * request.
     */
    private void loadProjectLocation(List<GljMpBaseInfo> gljMpBaseInfoList, ObservableEmitter<String> emitter) {
        emitter.onNext("observable1");
        emitter.onComplete();
    }

    /**
     * Sends a body containing waitMeHandle 0, plus mbiPlanGiveYear only when the year is positive:
     * a year of 0 sends just waitMeHandle. A response that is not JSON, or that has no "records"
     * array, draws nothing.
     */
    private void loadCheckGpsData(List<GljMpBaseInfo> gljMpBaseInfoList, int targetYeat) {
        Log.d("tjl", "加载线路数据:" + gljMpBaseInfoList.size());
        JSONObject yhcMp = new JSONObject();
        try {
            if (targetYeat > 0) {
                yhcMp.put("mbiPlanGiveYear", targetYeat);
            }
            yhcMp.put("waitMeHandle", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_yhc_project_mpBaseInfo_mapLines)
                .upJson(yhcMp.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {

                    @Override
                    protected void onSuccess(Object jsonData) {
                        if (JSONUtil.isJson(jsonData.toString())) {//JSONObject
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(jsonData);
                                if (jsonObject.has("records")) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("records");
                                    String s = jsonArray.toString();
                                    Gson gson = new Gson();
                                    List<XXX> xxxList = gson.fromJson(s, new TypeToken<List<XXX>>() {
                                    }.getType());
                                    List<YhcPointListVo> pointListVoDataList = new ArrayList<>();
                                    // Each returned point list is paired with every input item
                                    // whose mbiId equals its mgMbiId, so a duplicate mbiId in the
                                    // input adds the same point list twice. Lists with no match
                                    // are dropped.
                                    for (XXX gljMpGps : xxxList) {
                                        for (GljMpBaseInfo gljMpBaseInfo : gljMpBaseInfoList) {
                                            if (gljMpGps.getGljMpGps() != null) {
                                                YhcPointListVo yhcPointListVo = gljMpGps.getGljMpGps();
                                                if (yhcPointListVo != null && gljMpBaseInfo != null &&
                                                        TextUtils.equals(yhcPointListVo.getMgMbiId(), gljMpBaseInfo.getMbiId())) {
                                                    yhcPointListVo.setGljMpBaseInfo(gljMpBaseInfo);
                                                    yhcPointListVo.setBaseRoadStakeList(gljMpGps.getGljMpGps().getBaseRoadStakeSimpleVos());
                                                    pointListVoDataList.add(gljMpGps.getGljMpGps());
                                                }
                                            }
                                        }
                                    }
                                    drawGljLine(pointListVoDataList);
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
     * Clears the polyline-to-info map first, then uses concatArray to draw one project at a time
     * in list order; each draw runs on the main thread. An error ends the chain, so the projects
     * after it are not drawn.
     */
    private void drawGljLine(List<YhcPointListVo> gljProjectVoList) {
        Gson gson = new Gson();
        List<Observable<String>> drawLineTaskList = new ArrayList<>();
        gljProjectVoPolylineHashMap.clear();
        for (YhcPointListVo yhcProjectVo : gljProjectVoList) {
            // The body runs only when concatArray subscribes to it. The emitter's completion
            // inside drawGljProjectLine is what lets the next project start.
            Observable<String> observable = Observable.<String>create(emitter -> {
                drawGljProjectLine(yhcProjectVo.getBaseRoadStakeList(), yhcProjectVo, emitter);
            }).subscribeOn(AndroidSchedulers.mainThread());
            drawLineTaskList.add(observable);
        }
        Observable.concatArray(drawLineTaskList.toArray(new Observable[]{}))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof String) {
                        String msg = (String) o;
                        Log.d("tjl", "公路局线段绘制中：" + o.toString());
                    }
                }, throwable -> {
                    Log.d("tjl", "公路局线段绘制失败：" + throwable);
                }, () -> {
                    Log.d("tjl", "公路局线段绘制完毕");
                });

    }


    /**
     * 绘制路线
     */
    private void drawGljProjectLine(List<BaseRoadStake> gljProjectVoRoadStakeList, YhcPointListVo yhcPointListVo, ObservableEmitter<String> emitter) {
        // Draws only when there are at least 2 stakes and the info has a non-empty status
        // description. Otherwise it still emits and completes, so the chain continues. Stakes with
        // a zero latitude or longitude are skipped.
        MarkerOptions markerOptions = new MarkerOptions();
        if (gljProjectVoRoadStakeList != null && gljProjectVoRoadStakeList.size() >= 2) {

            GljMpBaseInfo gljProjectVo = yhcPointListVo.getGljMpBaseInfo();
            if (gljProjectVo != null && !TextUtils.isEmpty(gljProjectVo.getMbiFlowStatusDesc())) {

                int mbiFlowStatus = gljProjectVo.getMbiFlowStatusInt();

                CanDrawLine = false;

                PolylineOptions ooPolyline = new PolylineOptions();
                ooPolyline.width(PolylineNormal);
                for (BaseRoadStake iotPoint : gljProjectVoRoadStakeList) {
                    Log.e("drawline.iotPoint", iotPoint.toString());
                    LatLng latLng = new LatLng(iotPoint.getGcj02Lat(), iotPoint.getGcj02Long());
                    if (iotPoint.getGcj02Lat() == 0 || iotPoint.getGcj02Long() == 0) {
                        continue;
                    }
                    ooPolyline.add(latLng);
                    builder.include(latLng);
                }
                // The status splits into exactly three cases: 6, below 6 and above 6. For example,
                // 3 gets the 未开建 texture and 8 the 已完工 texture.
                if (mbiFlowStatus == 6) {//在建
                    ooPolyline.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_glj_zaijian_road));
                } else if (mbiFlowStatus < 6) {//未开建
                    ooPolyline.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_glj_no_start_road));
                } else if (mbiFlowStatus > 6) {//已完工
                    ooPolyline.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_glj_finish_road));
                }
                Polyline polyline = aMap.addPolyline(ooPolyline);

                // Registering the line here is what makes it respond to taps and to
                // setPolylineSelect.
                gljProjectVoPolylineHashMap.put(polyline, gljProjectVo);

                // Recomputed after each project, so the camera fits every line drawn since the
                // builder was last replaced, with 9 px padding.
                bounds = builder.build();
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));

            }
        }
        if (emitter != null) {
            // The label uses getGljProjectVo, which may be null; the name is then left empty.
            emitter.onNext("绘制完成：" + (yhcPointListVo.getGljProjectVo() != null ? yhcPointListVo.getGljProjectVo().getProjectName() : ""));
            emitter.onComplete();
        }
    }

    /**
     * Clears the flags only, without touching the drawn lines; callers follow it with
     * updatePolylineWidth to make the change visible.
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
     * Applies width 40 or 28 from each item's flag and picks the select or normal texture by the
     * same status split as drawGljProjectLine, then writes the options back to the line.
     */
    private void updatePolylineWidth() {
        for (Polyline polyline : gljProjectVoPolylineHashMap.keySet()) {
            GljMpBaseInfo gljProjectVo = gljProjectVoPolylineHashMap.get(polyline);
            if (gljProjectVo == null) {
                continue;
            }
            int mbiFlowStatus = gljProjectVo.getMbiFlowStatusInt();
            PolylineOptions options = polyline.getOptions();
            polyline.setWidth(gljProjectVo.isPolylineSelect() ? PolylineSelect : PolylineNormal);
            if (mbiFlowStatus == 6) {//在建
                options.setCustomTexture(BitmapDescriptorFactory.fromResource(gljProjectVo.isPolylineSelect() ? R.drawable.icon_glj_zaijian_road_select : R.drawable.icon_glj_zaijian_road));
            } else if (mbiFlowStatus < 6) {//未开建
                options.setCustomTexture(BitmapDescriptorFactory.fromResource(gljProjectVo.isPolylineSelect() ? R.drawable.icon_glj_no_start_road_select : R.drawable.icon_glj_no_start_road));
            } else if (mbiFlowStatus > 6) {//已完工
                options.setCustomTexture(BitmapDescriptorFactory.fromResource(gljProjectVo.isPolylineSelect() ? R.drawable.icon_glj_finish_road_select : R.drawable.icon_glj_finish_road));
            }
            polyline.setOptions(options);
        }
    }

    /**
     * Flags every registered line whose mbiId equals the argument's, then redraws. A null
     * argument, or an id with no line, leaves every line unselected.
     */
    public void setPolylineSelect(GljMpBaseInfo yhcPointListVo) {
        clearAllPolylineSelect();
        for (Polyline polyline : gljProjectVoPolylineHashMap.keySet()) {
            GljMpBaseInfo item = gljProjectVoPolylineHashMap.get(polyline);
            if (yhcPointListVo != null && item != null && TextUtils.equals(yhcPointListVo.getMbiId(), item.getMbiId())) {
                item.setPolylineSelect(true);
            }
        }
        updatePolylineWidth();
    }

    /**
     * 清除所有maker的选中状态
     */
    public void clearAllMarkSelect() {
        // Rebuilds only the selected project markers with the normal layout, showing the title
        // only above zoom 10, and clears their flags.
        float zoom = aMap.getCameraPosition().zoom;

        for (Marker marker : projectLocationMarkerList) {
            Object object = marker.getObject();
            if (object instanceof YhcProjectVo) {
                YhcProjectVo yhcProjectVo = (YhcProjectVo) object;
                if (yhcProjectVo.isSelect()) {
                    Gps gps84_To_gcj02 = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + yhcProjectVo.getCbiLat(), 0), StringUtils.toDouble("" + yhcProjectVo.getCbiLng(), 0));
                    LatLng lng = new LatLng(gps84_To_gcj02.getWgLat(), gps84_To_gcj02.getWgLon());

                    View mv_maker = LayoutInflater.from(getContext()).inflate(R.layout.glj_project_location_markerview_normal, null);
                    TextView textView = mv_maker.findViewById(R.id.glj_project_mark_title);
                    ImageView imageView = mv_maker.findViewById(R.id.img_marker);
                    textView.setText(yhcProjectVo.getProjectName());
                    textView.setVisibility(zoom > ZoomShowTitle ? VISIBLE : GONE);
                    //marker添加图片并添加到地图上
                    marker.setMarkerOptions(new MarkerOptions().position(lng).icon(BitmapDescriptorFactory.fromView(mv_maker)));
                    yhcProjectVo.setSelect(false);
                    marker.setObject(yhcProjectVo);
                }
            }
        }
    }

    /**
     * Returns the first selected project marker's data in list order, or null when none is
     * selected.
     */
    public YhcProjectVo getCurrentMarkSelect() {
        for (Marker marker : projectLocationMarkerList) {
            Object object = marker.getObject();
            if (object instanceof YhcProjectVo) {
                YhcProjectVo yhcProjectVo = (YhcProjectVo) object;
                if (yhcProjectVo.isSelect()) {
                    return yhcProjectVo;
                }
            }
        }
        return null;
    }

    /**
     * With aboutMoveZoom, the camera goes to zoom 15 at the project's raw coordinates shifted by
     * -0.0020 latitude and +0.0020 longitude; 30.5000, 104.0000 becomes 30.4980, 104.0020.
     * Matching markers get the select layout, but others are not deselected here, so callers
     * wanting a single selection call clearAllMarkSelect first.
     */
    public void setSelect(YhcProjectVo yhcProjectVoTarget, boolean aboutMoveZoom) {
        LatLng lng1 = new LatLng(yhcProjectVoTarget.getCbiLat() - 0.0020, yhcProjectVoTarget.getCbiLng() + 0.0020);
        if (aboutMoveZoom) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(
                    CameraPosition.fromLatLngZoom(lng1, 15));
            changeCamera(cameraUpdate, null);

        }

        for (Marker marker : projectLocationMarkerList) {
            Object object = marker.getObject();
            if (object instanceof YhcProjectVo) {
                YhcProjectVo yhcProjectVo = (YhcProjectVo) object;
                if (yhcProjectVo.getGmpId().equals(yhcProjectVoTarget.getGmpId())) {
                    Gps gps84_To_gcj02 = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + yhcProjectVo.getCbiLat(), 0), StringUtils.toDouble("" + yhcProjectVo.getCbiLng(), 0));
                    LatLng lng = new LatLng(gps84_To_gcj02.getWgLat(), gps84_To_gcj02.getWgLon());
                    View mv_maker = LayoutInflater.from(getContext()).inflate(R.layout.glj_project_location_markerview_select, null);
                    TextView textView = mv_maker.findViewById(R.id.glj_project_mark_title);
                    textView.setText(yhcProjectVo.getProjectName());
                    ImageView imageView = mv_maker.findViewById(R.id.img_marker);
                    //marker添加图片并添加到地图上
                    marker.setMarkerOptions(new MarkerOptions().position(lng).icon(BitmapDescriptorFactory.fromView(mv_maker)));
                    yhcProjectVo.setSelect(true);
                    marker.setObject(yhcProjectVo);
                }
            }
        }
    }

    /**
     * Created on the first polyline tap and reused after that.
     */
    private YhcProjectInfoDialogPlus infoDialog;

}
