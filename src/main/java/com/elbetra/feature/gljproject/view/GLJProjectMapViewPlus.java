/*
 * Shows road-project locations and route lines on an AMap map inside a RelativeLayout, follows the
 * device location and draws patrol GPS traces. aMap is null until onCreate (or setaMap) assigns
 * it, so onCreate must run before any other map call, and the host forwards onResume, onPause,
 * onSaveInstanceState and onDestroy to the inner map view. loadGlgProjectLine clears the map, adds
 * one marker per project with usable coordinates, then posts the project ids to a server and draws
 * one textured polyline per returned point list. Markers and polylines carry their GljProjectVo,
 * so a tap selects it, fills a shared info dialog and posts EventBus events, and dismissing the
 * dialog resets all selection flags. A location listener registered through a host fragment drives
 * refreshGPSInfo, which reads stored check points by timestamp and draws them in batches.
 */
package com.elbetra.feature.gljproject.view;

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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.hutool.core.map.MapUtil;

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
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.service.IRequestResultListener;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cimscheck.entity.CheckGps;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.diseasecheck.entity.DiseaseInfoVo;
import com.elbetra.feature.roadproject.entity.GhxmGps;
import com.elbetra.feature.gljproject.entity.GljClearLocationEvent;
import com.elbetra.feature.gljproject.entity.GljInfoDialogShowEvent;
import com.elbetra.feature.gljproject.entity.GljListItemClickEvent;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.feature.gljproject.entity.GpsVo;
import com.elbetra.feature.gljproject.entity.PointListVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DaoHangUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.PxUtil;
import com.elbetra.util.file.MyFileUtils;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Marker and polyline selection is kept on GljProjectVo flags rather than in this view, and the
 * shared builder and bounds fields grow across every drawing call until a polyline tap replaces
 * the builder.
 */
public class GLJProjectMapViewPlus extends RelativeLayout {

    /**
     * Kept from whichever constructor ran; the rest of the code reads getContext() instead.
     */
    private Context context;
    private TextureMapView mMapView = null;
    private AMap aMap;
    /**
     * Cumulative bounds builder: drawLine, drawXcGljLine and drawGljProjectLine only ever include
     * points into it, so each camera fit covers everything drawn since the last reset in onCreate
     * or a polyline tap.
     */
    private LatLngBounds.Builder builder;
    private LatLngBounds bounds;
    /**
     * Zoom seen at the end of the previous camera move; it starts at 0, so the first move that
     * ends above ZoomShowTitle counts as a crossing.
     */
    private float lastZoom = 0f;
    private List<Marker> markers = new ArrayList<>();
    private FloatingActionButton mLocationBtn;
    /**
     * Created on the first navigation request and reused afterwards.
     */
    private CommonOptionsDialog mCommonOptDialog;
    /**
     * Spacer under the location button whose height setLocationBtnBottomHeight changes.
     */
    private View mLocationBottomView;
    /**
     * While this stays null, moveLastLatLngCenter and moveLastLatLngTopCenter do nothing.
     */
    private LatLng lastLatLng = null;

    public AMap getaMap() {
        return aMap;
    }

    /**
     * onCreate asks mMapView for its map only when aMap is still null, so a map set here before
     * onCreate is the one that gets configured.
     */
    public void setaMap(AMap aMap) {
        this.aMap = aMap;
    }

    /**
     * Every constructor only inflates the layout; the map itself is not created until onCreate.
     */
    public GLJProjectMapViewPlus(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public GLJProjectMapViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public GLJProjectMapViewPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        // Attaches the inflated children to this layout, which is why onCreate can find them with
        // findViewById on this view.
        LayoutInflater.from(context).inflate(R.layout.layout_glj_project_map_view, this, true);
    }

    /**
     * Set by startPoiService; when true, the first location refresh recenters the camera and then
     * stops the location service.
     */
    private boolean onlyFirstPoint = false;

    /**
     * Looks up the child views, creates the map view with the saved state, styles the location
     * dot, hides the built-in location button, blocks rotate and tilt gestures, then registers
     * marker, camera and polyline listeners and moves to the starting coordinate.
     */
    public void onCreate(Bundle savedInstanceState) {
        mMapView = findViewById(R.id.project_map_view_TextureMapView);
        mLocationBtn = findViewById(R.id.project_map_view_location_btn);
        mLocationBottomView = findViewById(R.id.project_map_view_location_bottom_view);

        // The map view's own onCreate runs before getMap so the map exists when it is fetched.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        // Starts an empty cumulative bounds builder for the drawing methods.
        builder = new LatLngBounds.Builder();
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(5);//定位蓝点的显示模式
        myLocationStyle.showMyLocation(true);
        // Replaces the default location dot with the app's own drawable.
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_now_location1)));
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

        UiSettings uiSettings = aMap.getUiSettings();//获取地图的控制器
        uiSettings.setMyLocationButtonEnabled(false); //默认定位按钮隐藏
        uiSettings.setRotateGesturesEnabled(false); //禁止地图旋转手势
        uiSettings.setTiltGesturesEnabled(false); //禁止地图倾斜手势

        // Acts on the object attached to the tapped marker: a DiseaseInfoVo opens the
        // navigation-app chooser, a GljProjectVo opens the project dialog, and markers without
        // either object do nothing.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Object markerObject = marker.getObject();
                Log.d("tjl", "mark点击事件" + markerObject);
                if (markerObject instanceof DiseaseInfoVo) {
                    DiseaseInfoVo disInfo = (DiseaseInfoVo) markerObject;
                    // Longitude goes first, matching the (wgLon, wgLat) order that
                    // navigationToLocation expects.
                    navigationToLocation("" + disInfo.getNumLongitude(), "" + disInfo.getNumLatitude());
                } else if (markerObject instanceof GljProjectVo) {
                    // Deferred onto the view's message queue, so the event and dialog run on the
                    // UI thread after the click callback has returned.
                    mMapView.post(() -> {
                        GljProjectVo disInfo = (GljProjectVo) markerObject;
                        GljListItemClickEvent eventTmp1 = new GljListItemClickEvent(disInfo);
                        eventTmp1.setMoveCenter(false);
                        EventBus.getDefault().post(eventTmp1);

                        // One dialog is created lazily and shared by marker taps and polyline
                        // taps.
                        if (infoDialog == null) {
                            infoDialog = new GljProjectInfoDialogPlus(getContext(), R.style.Custom_share_Dialog_bg_transparent);
                        }
                        // With no fragment reference, or when the weak reference yields null, the
                        // dialog is shown with whatever content it was last given.
                        if (baseQMUIFragmentPlusWeakReference != null && disInfo != null) {
                            infoDialog.setGljProjectVo(disInfo, baseQMUIFragmentPlusWeakReference.get());
                        }

                        infoDialog.show();
                        // The dismiss listener is set again on every show; infoDialogDismiss
                        // clears marker and polyline selection and restyles the lines.
                        infoDialog.setOnDismissListener(dialog -> {
                            infoDialogDismiss();
                        });
                        EventBus.getDefault().post(new GljInfoDialogShowEvent());
                    });
                }
                // Returns true for every marker, marking the tap as handled by this listener.
                return true;
            }
        });
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            // Rebuilds marker icons only when a move crosses ZoomShowTitle (10). A move from 9.5
            // to 11 or from 11 to 9.5 triggers it, 11 to 12 does not, and a move that ends exactly
            // on 10 triggers neither because both comparisons are strict.
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                float zoom = cameraPosition.zoom;
                if (lastZoom < ZoomShowTitle && zoom > ZoomShowTitle) {
                    updateMarkTitleVisible();
                } else if (lastZoom > ZoomShowTitle && zoom < ZoomShowTitle) {
                    updateMarkTitleVisible();
                }
                // Updated after every move so the next move is compared against where this one
                // ended.
                lastZoom = zoom;
            }
        });
        // Only polylines registered in gljProjectVoPolylineHashMap map to a project; patrol traces
        // from drawLine and drawXcGljLine return null here and their taps are ignored.
        aMap.setOnPolylineClickListener(polyline -> {
            GljProjectVo vo = MapUtil.get(gljProjectVoPolylineHashMap, polyline, GljProjectVo.class);
            if (vo != null) {
                mMapView.post(() -> {
                    // Clears every line's flag first, then flags this one, so at most this tap's
                    // line is drawn wide and with the selected texture.
                    clearAllPolylineSelect();
                    gljProjectVoPolylineHashMap.get(polyline).setPolylineSelect(true);
                    updatePolylineWidth();

                    // Replaces the cumulative builder with one holding only this line's points, so
                    // later drawing calls add onto this smaller set.
                    builder = new LatLngBounds.Builder();
                    polyline.getPoints().stream().forEach(linPoint -> {
                        builder.include(linPoint);
                    });
                    bounds = builder.build();

                    // The arguments are left, right, top and bottom padding, so the line is fitted
                    // with 20dp at each side, 30dp at the top and 300dp at the bottom.
                    int padding = PxUtil.dip2px(getContext(), 20);
                    int paddingBottom = PxUtil.dip2px(getContext(), 30);
                    int paddingTop = PxUtil.dip2px(getContext(), 300);
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, padding, padding, paddingBottom, paddingTop));

                    if (infoDialog == null) {
                        infoDialog = new GljProjectInfoDialogPlus(getContext(), R.style.Custom_share_Dialog_bg_transparent);
                    }
                    if (baseQMUIFragmentPlusWeakReference != null && vo != null) {
                        infoDialog.setGljProjectVo(vo, baseQMUIFragmentPlusWeakReference.get());
                    }

                    infoDialog.show();
                    infoDialog.setOnDismissListener(dialog -> {
                        infoDialogDismiss();
                    });
                    EventBus.getDefault().post(new GljInfoDialogShowEvent());
                });
            }
        });
        // Puts the camera on the fixed starting coordinate at the current zoom before any data
        // arrives.
        moveToCD();

        // Uses the shared WGS-84 position and does nothing unless both latitude and longitude are
        // above zero, so an unset position of 0 is ignored.
        mLocationBtn.setOnClickListener(v -> {
            double myLat_wgs84 = Constants.NowWgLat;
            double myLng_wgs84 = Constants.NowWgLon;
            if (myLat_wgs84 > 0 && myLng_wgs84 > 0) {
                double zoom = 12;
                // Latitude is shifted south before centering so the position sits above the screen
                // center; for example 30.68 becomes 30.6486695 at zoom 12.
                double yOffset = 0.0313305;
                myLat_wgs84 = myLat_wgs84 - yOffset;
                moveCameraCenter(new LatLng(myLat_wgs84, myLng_wgs84), (float) zoom);
            }
        });
    }

    /**
     * Shared project dialog, created on the first marker or polyline tap.
     */
    private GljProjectInfoDialogPlus infoDialog;

    /**
     * Posts GljClearLocationEvent, then resets marker selection and polyline flags, and restyles
     * every line so the selected width and texture go away.
     */
    private void infoDialogDismiss() {
        EventBus.getDefault().post(new GljClearLocationEvent());
        clearAllMarkSelect();
        clearAllPolylineSelect();
        updatePolylineWidth();
    }

    /**
     * 设置个性化样式
     */
    public void setCustomMapStyle() {
        // Copies the two style assets into the backup directory, replacing any earlier copies, and
        // points the custom map style at them; any exception is printed and the map keeps its
        // current style.
        try {
            String customMapStyleName = "style_1.data";
            String customMapStyleName2 = "style_extra_1.data";
            String path = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();

            // The old file is deleted and a new empty one created, so the asset copy lands in a
            // fresh file.
            File customMapStyleFile = new File(path + File.separator + customMapStyleName);
            if (customMapStyleFile.exists()) {
                customMapStyleFile.delete();
            }
            customMapStyleFile.createNewFile();
            MyFileUtils.CopyAssets(getContext(), customMapStyleName, customMapStyleFile.getAbsolutePath());

            // Same directory as the first style file.
            String path2 = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();

            File customMapStyleFile2 = new File(path2 + File.separator + customMapStyleName2);
            if (customMapStyleFile2.exists()) {
                customMapStyleFile2.delete();
            }
            customMapStyleFile2.createNewFile();
            MyFileUtils.CopyAssets(getContext(), customMapStyleName2, customMapStyleFile2.getAbsolutePath());

            // Needs aMap, so this only works after onCreate.
            aMap.setCustomMapStyle(new CustomMapStyleOptions().setEnable(true)
                    .setStyleDataPath(path + File.separator + customMapStyleName)
                    .setStyleExtraPath(path2 + File.separator + customMapStyleName2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Show and hide use separate thresholds: 200 or more shows the button and 50 or less hides it,
     * while values from 51 to 199, such as 120, leave it as it is.
     */
    public void setLocationBtnAlpha(int alpha) {
        try {
            if (mLocationBtn != null) {
                if (alpha >= 200 && !mLocationBtn.isShown()) {
                    mLocationBtn.show();
                }
                if (alpha <= 50 && mLocationBtn.isShown()) {
                    mLocationBtn.hide();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * mLocationBottomView is found in onCreate, so this must be called after it.
     */
    public void setLocationBtnBottomHeight(int height) {
        ViewGroup.LayoutParams l = mLocationBottomView.getLayoutParams();
        l.height = height;
        mLocationBottomView.setLayoutParams(l);
    }

    /**
     * Zoom level above which project titles are shown under unselected markers.
     */
    private final static float ZoomShowTitle = 10f;//缩放显示title

    /**
     * Rebuilds the icon of each unselected project marker from a freshly inflated normal layout,
     * showing the title only when the current zoom is above 10; selected markers keep their
     * selected icon.
     */
    private void updateMarkTitleVisible() {
        CameraPosition cameraPosition = aMap.getCameraPosition();
        float zoom = cameraPosition.zoom;
        for (Marker mTmp : projectLocationMarkerList) {
            Object object = mTmp.getObject();
            if (object instanceof GljProjectVo) {
                GljProjectVo disInfo = (GljProjectVo) object;
                if (!disInfo.isSelect()) {
                    // Stored coordinates are WGS-84 and are converted to GCJ-02 before use; values
                    // that do not parse become 0.
                    Gps gps = PositionUtil.gps84_To_Gcj02(com.xuexiang.xutil.common.StringUtils.toDouble("" + disInfo.getCbiLat(), 0), com.xuexiang.xutil.common.StringUtils.toDouble("" + disInfo.getCbiLng(), 0));
                    LatLng latLngTmp = new LatLng(gps.getWgLat(), gps.getWgLon());
                    View contentView = LayoutInflater.from(getContext()).inflate(R.layout.glj_project_location_markerview_normal, null);
                    TextView mark_title = contentView.findViewById(R.id.glj_project_mark_title);
                    mark_title.setText(disInfo.getCbiName());
                    mark_title.setVisibility(zoom > ZoomShowTitle ? VISIBLE : GONE);
                    mTmp.setMarkerOptions(new MarkerOptions().position(latLngTmp)
                            .icon(BitmapDescriptorFactory.fromView(contentView)));
                    // The selection flag is set again and the project reattached along with the
                    // new options.
                    disInfo.setSelect(false);
                    mTmp.setObject(disInfo);
                }
            }
        }
    }

    /**
     * Offers only the navigation apps that are installed; when neither is installed it shows a
     * toast instead of the dialog.
     */
    private void navigationToLocation(String wgLon, String wgLat) {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        // Installation is checked by package name on every call.
        boolean bdExist = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
        boolean gdExist = DaoHangUtils.isAppInstalled("com.autonavi.minimap");

        // Each option closes the dialog after handing the destination to the chosen app.
        if (bdExist) {
            mCommonOptDialog.setOption1("百度地图", v -> {
                DaoHangUtils.goToBMap(getContext(), wgLat, wgLon, "工程所在位置");
                mCommonOptDialog.dismiss();
            });
        }
        if (gdExist) {
            mCommonOptDialog.setOption2("高德地图", v -> {
                DaoHangUtils.goToGaoDeMap(getContext(), wgLat, wgLon, "工程所在位置");
                mCommonOptDialog.dismiss();
            });
        }
        if (bdExist || gdExist) {
            mCommonOptDialog.show();
        } else {
            MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
        }
    }

    /**
     * Lifecycle calls go straight to the inner map view, which exists only after onCreate.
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
     * From finger down until finger up the parent is asked not to intercept, so drags inside a
     * scrolling parent move the map instead of scrolling the parent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //通知父控件不进行拦截
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            //通知父控件进行拦截
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Always animates over 500 ms.
     */
    public void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        aMap.animateCamera(update, 500, callback);
    }

    /**
     * A duration of 0 or less falls back to the SDK's default animation length instead of a
     * zero-length animation.
     */
    public void changeCamera(CameraUpdate update, long duration, AMap.CancelableCallback callback) {
        if (duration <= 0) {
            aMap.animateCamera(update, callback);
        } else {
            aMap.animateCamera(update, duration, callback);
        }

    }

    /**
     * Keeps the current zoom and only moves the center.
     */
    public void moveCameraCenter(LatLng latLng) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, aMap.getCameraPosition().zoom));
        changeCamera(cameraUpdate, null);
    }

    public void moveCameraCenter(LatLng latLng, float zoom, AMap.CancelableCallback callback) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom));
        changeCamera(cameraUpdate, callback);
    }

    public void moveCameraCenter(LatLng latLng, float zoom, long duration, AMap.CancelableCallback callback) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom));
        changeCamera(cameraUpdate, duration, callback);
    }

    public void moveCameraCenter(LatLng latLng, float zoom) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom));
        changeCamera(cameraUpdate, null);
    }

    /**
     * 移动到成都
     */
    public void moveToChengDu(int zoom) {
        // Fixed center point; the int zoom is widened to float.
        LatLng latLng = new LatLng(30.6798, 104.0648);
        moveCameraCenter(latLng, zoom);
    }

    /**
     * Centers on the fixed coordinate at the current zoom and, 500 ms after that animation
     * finishes, scrolls the camera vertically by a quarter of the screen height over 200 ms; on a
     * 2000-pixel-high screen that is 500 pixels.
     */
    private void moveToCD() {
        CameraPosition cameraPosition = aMap.getCameraPosition();
        float zoom = cameraPosition.zoom;
        LatLng latLng = new LatLng(30.6798, 104.0648);
        moveCameraCenter(latLng, zoom, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                // The Handler uses the looper of the thread that runs onFinish.
                new Handler().postDelayed(() -> {
                    int p = (int) (ScreenUtils.getScreenHeight() * 0.25f);
                    PxUtil.dip2px(getContext(), 150);
                    aMap.animateCamera(CameraUpdateFactory.scrollBy(0, p), 200, null);

                }, 500);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Recenters on lastLatLng at the current zoom.
     */
    public void moveLastLatLngCenter() {
        if (lastLatLng != null) {
            CameraPosition cameraPosition = aMap.getCameraPosition();
            float zoom = cameraPosition.zoom;
            moveCameraCenter(lastLatLng, zoom);
        }
    }

    /**
     * Jumps to lastLatLng with the default animation (duration 0), then 100 ms later scrolls by a
     * quarter of the screen height over 500 ms.
     */
    public void moveLastLatLngTopCenter() {
        if (lastLatLng != null) {
            CameraPosition cameraPosition = aMap.getCameraPosition();
            float zoom = cameraPosition.zoom;
            moveCameraCenter(lastLatLng, zoom, 0, new AMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    new Handler().postDelayed(() -> {
                        int p = (int) (ScreenUtils.getScreenHeight() * 0.25f);
                        PxUtil.dip2px(getContext(), 150);
                        aMap.animateCamera(CameraUpdateFactory.scrollBy(0, p), 500, null);

                    }, 100);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * Starts location in one-shot mode: the first refresh centers the map and stops the service.
     */
    public void requesNowPostionPlus(BaseQMUIFragment baseQMUIFragmentPlus) {
        startPoiService(baseQMUIFragmentPlus, true);
    }

    /**
     * Weak so this view does not keep the fragment alive; get() can return null once the fragment
     * is gone.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
    }

    /**
     * Starts location in continuous mode.
     */
    public void startPoiServicePlus(BaseQMUIFragment baseQMUIFragmentPlus) {
        startPoiService(baseQMUIFragmentPlus, false);
    }

    /**
     * The mode flag and fragment reference are updated on every call, but the listener is
     * registered with the fragment only once; a second call while running just shows a toast and
     * keeps the earlier registration.
     */
    public void startPoiService(BaseQMUIFragment baseQMUIFragmentPlus, boolean onlyFirstPosition) {
        this.onlyFirstPoint = onlyFirstPosition;
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
        if (!isStartPoiService) {
            baseQMUIFragmentPlus.startPoiServiceXXX(mRequestResultListener);
            isStartPoiService = true;
        } else {
            MyToastUtil.showShort(getContext(), "定位服务已启动");
        }
    }

    /**
     * Unregisters only if started; the started flag is cleared either way so a later start
     * registers again.
     */
    public void stopPoiServicePlus(BaseQMUIFragment baseQMUIFragmentPlus) {
        if (isStartPoiService) {
            baseQMUIFragmentPlus.stopPoiServiceXXX(mRequestResultListener);
        }
        isStartPoiService = false;
    }

    /**
     * When set, every location refresh loads and draws new stored points for this patrol.
     */
    private CheckRoadMain checkRoadMain;

    public void setCheckRoadMain(CheckRoadMain checkRoadMain1) {
        checkRoadMain = checkRoadMain1;
    }

    private final int MSG_ROAD_NAME = 1;
    private boolean isStartPoiService = false;
    /**
     * Receives location callbacks from the host fragment; all map work is posted to the UI thread.
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {
            // In one-shot mode the camera moves to the shared position, or to the fixed start
            // coordinate if that position is not positive, and then the service is stopped, so
            // only one refresh is acted on.
            GLJProjectMapViewPlus.this.post(() -> {
                if (onlyFirstPoint) {
                    double myLat_wgs84 = Constants.GljNowLat;
                    double myLng_wgs84 = Constants.GljNowLong;
                    // The WGS-84 position is passed through a string and parsed back, with 0 on
                    // failure, then converted to GCJ-02.
                    Gps gps = PositionUtil.gps84_To_Gcj02(com.xuexiang.xutil.common.StringUtils.toDouble(myLat_wgs84 + "", 0), com.xuexiang.xutil.common.StringUtils.toDouble(myLng_wgs84 + "", 0));
                    LatLng moveCenterLatLngTmp = new LatLng(gps.getWgLat(), gps.getWgLon());
                    if (myLat_wgs84 > 0 && myLng_wgs84 > 0) {
                        moveCameraCenter(moveCenterLatLngTmp);
                    } else {
                        moveToCD();
                    }

                    if (baseQMUIFragmentPlusWeakReference != null) {
                        stopPoiServicePlus(baseQMUIFragmentPlusWeakReference.get());
                    }
                }
                // Runs in both modes whenever a patrol record is set.
                if (checkRoadMain != null) {
                    refreshGPSInfo(checkRoadMain);
                }
            });
        }

        @Override
        public void refreshNotice(String strNotice) {

        }

        @Override
        public void onRequestResult(MilestoneInfo latlngInfo) {
            // Null results are dropped before logging.
            if (latlngInfo == null) {
                return;
            }
            Log.d("tjl", "回调onRequestResult");
        }

        @Override
        public void onGpsLatLngNotify(Gps gps) {

        }

        @Override
        public void onGpsEnabled(boolean flag) {
            Log.i("tjl", "onGpsEnabled====" + flag + "-");
        }

        // Always reports true for a request to enable GPS.
        @Override
        public boolean onEnableGps(String msg) {
            //用户请求打开GPS
            return true;
        }
    };

    /**
     * Fetched when the view is built, so the database repository must be ready by then.
     */
    DBService<CheckGps> pointDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);
    /**
     * Highest timestamp read so far; it is shared by all calls and starts at 0, so the first call
     * reads every row for the patrol.
     */
    private long gpsMaxTsp = 0;

    /**
     * Runs on the io scheduler: reads check points for the patrol from gpsMaxTsp on in time order,
     * places a start marker at the first point, buffers the rows and hands them to drawLine once
     * at least three are waiting.
     */
    public void refreshGPSInfo(CheckRoadMain checkRoadMain) {
        Observable o = Observable.create(emitter -> {
            // Held for the whole read and hand-off so overlapping refreshes do not interleave
            // their rows in pointList.
            synchronized (pointList) {
            try {
                // Uses >=, so the row at gpsMaxTsp is returned again; a batch that has already
                // been drawn therefore starts the next line at its last point.
                List<CheckGps> queryList = pointDBService.queryDataBySql("select * from check_gps where 1 = 1"
                        + "  and tsp >=" + gpsMaxTsp + " and rcmId='" + checkRoadMain.getRcmId() + "'" + " order by tsp asc ", pointDBService.getDao().getRawRowMapper());
                for (int i = 0; i < queryList.size(); i++) {
                    try {
                        CheckGps iotPoint = queryList.get(i);

                        // Rows come in ascending order, so after the loop this holds the newest
                        // timestamp read.
                        gpsMaxTsp = iotPoint.getTsp();

                        // The start marker is created only once; the camera is centered on the
                        // converted point before the zero check.
                        if (startMarker == null) {
                            MarkerOptions l_point = new MarkerOptions();
                            Gps gps = PositionUtil.gps84_To_Gcj02(com.xuexiang.xutil.common.StringUtils.toDouble(iotPoint.getGmLat() + "", 0), com.xuexiang.xutil.common.StringUtils.toDouble(iotPoint.getGmLong() + "", 0));
                            LatLng latLngTmp = new LatLng(gps.getWgLat(), gps.getWgLon());
                            moveCameraCenter(latLngTmp);
                            if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
                                l_point.position(latLngTmp);
                                l_point.icon(BitmapDescriptorFactory.fromResource(R.drawable.trace_start_loc));

                                startMarker = aMap.addMarker(l_point);
                                startMarker.setPosition(latLngTmp);
                                startMarker.setObject(iotPoint);
                            }
                        }

                        // Every row is buffered, including ones with zero coordinates, which
                        // drawLine then skips.
                        pointList.add(iotPoint);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Fewer than three rows stay buffered for the next call; for example two rows now
                // plus two next time gives four, and those are drawn together.
                if (pointList.size() >= 3) {
                    List<CheckGps> addData = new ArrayList<>();
                    addData.addAll(pointList);
                    pointList.clear();
                    drawLine(addData);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            }
            // Emits once and never completes; the subscriber ignores the value.
            emitter.onNext("扫描wifi结束");
        });
        Scheduler scheduler = Schedulers.io();
        o.subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o1 -> {
                });
    }

    /**
     * Rows read but not yet drawn, guarded by its own monitor in refreshGPSInfo.
     */
    List<CheckGps> pointList = new ArrayList<>();
    /**
     * Carries the last point of the previous segment between drawXcGljLine calls.
     */
    List<GhxmGps> latLngList = new ArrayList<>();
    private Marker startMarker;

    /**
     * On the io scheduler, builds a 26-pixel textured polyline from the converted points, adds
     * them to the cumulative bounds and fits the camera to everything drawn so far with 9 pixels
     * of padding.
     */
    private void drawLine(List<CheckGps> addData) {
        Observable o = Observable
                .create(emiter -> {
                    // An empty list draws nothing but still emits.
                    if (addData.size() > 0) {
                        List<BitmapDescriptor> textureList = new ArrayList<>();
                        textureList.add(BitmapDescriptorFactory.fromResource(R.drawable.map_alr_night_base_road));
                        List<Integer> colorList = new ArrayList<>();
                        colorList.add(0);
                        colorList.add(2);
                        colorList.add(1);

                        PolylineOptions polylineOptions = new PolylineOptions();
                        polylineOptions.width(26);
                        for (int i = 0; i < addData.size(); i++) {
                            CheckGps iotPoint = addData.get(i);
                            Log.e("drawline.iotPoint", iotPoint.toString());
                            Gps gps = PositionUtil.gps84_To_Gcj02(com.xuexiang.xutil.common.StringUtils.toDouble(iotPoint.getGmLat() + "", 0), com.xuexiang.xutil.common.StringUtils.toDouble(iotPoint.getGmLong() + "", 0));
                            LatLng latLngTmp = new LatLng(gps.getWgLat(), gps.getWgLon());

                            // Points whose converted latitude or longitude is exactly 0 are left
                            // out of both the line and the bounds.
                            if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
                                polylineOptions.add(latLngTmp);
                                builder.include(latLngTmp);
                            }
                        }

                        polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.map_alr_night_blue));
                        aMap.addPolyline(polylineOptions);
                        // The bounds come from the cumulative builder, so they also cover earlier
                        // lines and points.
                        bounds = builder.build();

                        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));
                    }

                    emiter.onNext("");
                });

        Scheduler scheduler = Schedulers.io();
        o.subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o1 -> {
                });
    }


    /**
     * Drops the carried point, so the next drawXcGljLine call starts a new line instead of joining
     * the previous one.
     */
    public void clearCache() {
        latLngList.clear();
    }

    /**
     * Adds one point without clearing; a segment appears once two points have been collected.
     */
    public void drawXcGljLine(GhxmGps latLngTmp) {
        List<GhxmGps> gpsPointList = new ArrayList<>();
        gpsPointList.add(latLngTmp);
        drawXcGljLine(gpsPointList, false);
    }

    /**
     * Appends points, clearing first when empty is true, and once two or more are held draws them
     * as one polyline and keeps only the last point. Calls with P1, then P2, then P3 draw nothing,
     * then P1–P2, then P2–P3.
     */
    public void drawXcGljLine(List<GhxmGps> latLngTmp, boolean empty) {
        Observable o = Observable
                .create(emiter -> {
                    // The lock keeps concurrent calls from mixing their points or the carried last
                    // point.
                    synchronized (latLngList) {
                        if (empty) {
                            latLngList.clear();
                        }
                        // A null list adds nothing.
                        latLngList.addAll(latLngTmp == null ? new ArrayList<>() : latLngTmp);
                        if (latLngList.size() >= 2) {
                            List<BitmapDescriptor> textureList = new ArrayList<>();
                            textureList.add(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));
                            List<Integer> colorList = new ArrayList<>();
                            colorList.add(0);
                            colorList.add(2);
                            colorList.add(1);

                            PolylineOptions polylineOptions = new PolylineOptions();
                            polylineOptions.width(26);
                            for (int i = 0; i < latLngList.size(); i++) {
                                GhxmGps iotPoint = latLngList.get(i);
                                Log.e("drawline.iotPoint", iotPoint.toString());
                                // These points are used as given, without the WGS-84 to GCJ-02
                                // conversion the other drawing paths apply.
                                LatLng latLngTmpTmp = new LatLng(iotPoint.getLat(), iotPoint.getLon());

                                if (iotPoint.getLat() != 0 && iotPoint.getLon() != 0) {
                                    polylineOptions.add(latLngTmpTmp);
                                    builder.include(latLngTmpTmp);
                                }
                            }

                            polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));
                            aMap.addPolyline(polylineOptions);
                            bounds = builder.build();

                            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));

                            // 只保留最后一个点，作为下一段线的起点
                            GhxmGps lastUpdateGljGpsPoint = latLngList.get(latLngList.size() - 1);
                            // The last point becomes the first point of the next segment so
                            // consecutive segments join.
                            latLngList.clear();
                            latLngList.add(lastUpdateGljGpsPoint);
                        }
                    }
                    emiter.onNext("");
                });

        Scheduler scheduler = Schedulers.io();
        o.subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o1 -> {
                });
    }

    private List<Marker> zaijianMarkerList = new ArrayList<>();

    /**
     * Clears every overlay and the marker list, then loads markers and requests route lines; with
     * a null or empty list the map is simply left empty.
     */
    public void loadGlgProjectLine(List<GljProjectVo> gljProjectVoList) {
        zaijianMarkerList.clear();
        projectLocationMarkerList.clear();
        // gljProjectVoPolylineHashMap is not cleared here; drawGljLine clears it once the server
        // reply is drawn.
        aMap.clear();
        if (gljProjectVoList == null || gljProjectVoList.size() == 0) {
            return;
        }
        // concatArray runs the marker load to completion before starting the line request, both on
        // io threads.
        Observable o = Observable.concatArray(
                Observable.<String>create(emitter -> {
                    loadProjectLocation(gljProjectVoList, emitter);
                }).subscribeOn(Schedulers.io()),
                Observable.create(emitter -> {
                    loadCheckGpsData(gljProjectVoList);
                    emitter.onNext("observable2");
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io()));
        // "observable2" arrives once the line request has been sent, not after the lines are
        // drawn, and then the marker titles are refreshed for the current zoom.
        o.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(obj -> {
                    if (obj instanceof String) {
                        if (TextUtils.equals("observable2", (String) obj)) {
                            updateMarkTitleVisible();
                        }
                    }
                });
    }

    /**
     * Project markers, read by the title, selection and lookup methods on the UI thread.
     */
    private List<Marker> projectLocationMarkerList = new ArrayList<>();

    /**
     * Adds one marker per project with positive coordinates, built from an inflated normal layout
     * with the title hidden and carrying the project object, then emits "observable1" and
     * completes so the concat moves on.
     */
    private void loadProjectLocation(List<GljProjectVo> gljProjectVoList, ObservableEmitter<String> emitter) {
        if (gljProjectVoList == null || gljProjectVoList.size() == 0) {
            emitter.onNext("observable1");
            emitter.onComplete();
            return;
        }
        for (GljProjectVo disInfo : gljProjectVoList) {
            // Null or non-positive coordinates skip the project, so for example latitude 30.5 with
            // longitude -1 gets no marker.
            if (disInfo.getCbiLat() == null || disInfo.getCbiLat() <= 0 || disInfo.getCbiLng() == null || disInfo.getCbiLng() <= 0) {
                continue;
            }
            Gps gps = PositionUtil.gps84_To_Gcj02(com.xuexiang.xutil.common.StringUtils.toDouble("" + disInfo.getCbiLat(), 0), com.xuexiang.xutil.common.StringUtils.toDouble("" + disInfo.getCbiLng(), 0));
            LatLng latLngTmp = new LatLng(gps.getWgLat(), gps.getWgLon());
            // A conversion result of exactly 0 also skips the project.
            if (gps.getWgLat() == 0 || gps.getWgLon() == 0) {
                continue;
            }
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.glj_project_location_markerview_normal, null);
            TextView mark_title = contentView.findViewById(R.id.glj_project_mark_title);
            ImageView imgMarker = contentView.findViewById(R.id.img_marker);
            mark_title.setText(disInfo.getCbiName());
            // Hidden at first; updateMarkTitleVisible shows titles later if the zoom allows.
            mark_title.setVisibility(GONE);

            MarkerOptions markerOptions = new MarkerOptions()
                    .position(latLngTmp)
                    .icon(BitmapDescriptorFactory.fromView(contentView));
            Marker locationMarker = aMap.addMarker(markerOptions);
            locationMarker.setPosition(latLngTmp);
            locationMarker.setObject(disInfo);
            // The list is updated on the UI thread because this loop runs on an io thread.
            post(() -> projectLocationMarkerList.add(locationMarker));
        }
        emitter.onNext("observable1");
        emitter.onComplete();
    }

    /**
     * Sends the project ids as a JSON array; a reply that is an object with a "list" field is
     * turned into PointListVo entries, linked to their projects and drawn, while other replies are
     * ignored and errors go to the base callback.
     */
    private void loadCheckGpsData(List<GljProjectVo> gljProjectVoList) {
        JSONArray paramsArray = new JSONArray();
        try {
            for (GljProjectVo vo : gljProjectVoList) {
                paramsArray.put(vo.getCbiId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Ids are put in list order; a null id is stored as a JSON null.
        PostRequest request = XHttp.post(ServerInfo.SERVER_glj_cpbaseinfo_linesByIds).upJson(paramsArray.toString());
        request.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                // Only replies whose string form starts with "{" are parsed.
                if (response.toString().startsWith("{")) {
                    try {
                        JSONObject jsonObject = JsonUtil.toJSONObject(response);
                        if (jsonObject.has("list")) {
                            // The reply is serialized with fastjson and read back with org.json so
                            // the list can be handed to Gson as a JSON string.
                            String JsonStr = com.alibaba.fastjson.JSONObject.toJSONString(response);
                            JSONObject jsonObject2 = new JSONObject(JsonStr);
                            String newJsonStr = jsonObject2.getJSONArray("list").toString();
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<PointListVo>>() {
                            }.getType();
                            List<PointListVo> pointListVoList = gson.fromJson(newJsonStr, type);

                            // Each entry is matched to its project by m_id equal to cbiId; if
                            // several projects share an id the last one in the list wins, and
                            // unmatched entries keep no project and are not drawn.
                            for (PointListVo vo : pointListVoList) {
                                for (GljProjectVo disInfo : gljProjectVoList) {
                                    if (vo != null && disInfo != null && TextUtils.equals(vo.getM_id(), disInfo.getCbiId())) {
                                        vo.setGljProjectVo(disInfo);
                                    }
                                }
                            }

                            drawGljLine(pointListVoList);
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
        }) {
        });
    }

    /**
     * Links each project polyline to its project so taps, selection and restyling can find it;
     * patrol traces are never put in it.
     */
    private HashMap<Polyline, GljProjectVo> gljProjectVoPolylineHashMap = new HashMap<>();
    /**
     * Widths in pixels: 28 for a normal line, 40 for a selected one.
     */
    private final static float PolylineNormal = 28;//线段默认宽度
    private final static float PolylineSelect = 40;//线段选中宽度

    /**
     * Clears the polyline map, then builds one io-thread job per entry that parses its points
     * string into GpsVo objects and draws it, and runs the jobs one after another, logging each
     * result.
     */
    private void drawGljLine(List<PointListVo> pointListVoList) {
        Gson gson = new Gson();
        List<Observable<String>> observables = new ArrayList();
        gljProjectVoPolylineHashMap.clear();
        for (PointListVo vo : pointListVoList) {
            Observable<String> o = Observable.<String>create(emitter -> {
                // The points value is itself a JSON string that holds the coordinate list.
                String first0 = vo.getPoints().getValue();
                Type type = new TypeToken<List<GpsVo>>() {
                }.getType();
                List<GpsVo> gpsVoList = gson.fromJson(first0, type);
                drawGljProjectLine(gpsVoList, vo, emitter);
            }).subscribeOn(Schedulers.io());
            observables.add(o);
        }
        // concatArray starts the next job only after the previous one completes, which
        // drawGljProjectLine does for every entry.
        Observable.concatArray(observables.toArray(new Observable[]{}))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    if (value instanceof String) {
                        Log.d("tjl", "公路局线段绘制中：" + value.toString());
                    }
                }, throwable -> {
                    Log.d("tjl", "公路局线段绘制失败：" + throwable);
                }, () -> {
                    Log.d("tjl", "公路局线段绘制完毕");
                });
    }

    /**
     * Draws a line only for two or more points with a linked project whose status is not empty;
     * the texture depends on the status, and completion is emitted whether or not a line was
     * drawn.
     */
    private void drawGljProjectLine(List<GpsVo> gpsPointList, PointListVo checkGpsListVo, ObservableEmitter<String> emitter) {
        new MarkerOptions();
        // The size check counts points before zero-coordinate points are dropped below.
        if (gpsPointList != null && gpsPointList.size() >= 2) {
            GljProjectVo gljProjectVo = checkGpsListVo.getGljProjectVo();
            if (gljProjectVo != null && !TextUtils.isEmpty(gljProjectVo.getCbiStatus())) {
                String cbiStatus = gljProjectVo.getCbiStatus();
//                1 在建 2 未开工  3 竣工
                PolylineOptions polylineOptions = new PolylineOptions();
                // Starts at the normal width; updatePolylineWidth switches it when selection
                // changes.
                polylineOptions.width(PolylineNormal);
                for (GpsVo gpsVo : gpsPointList) {
                    Log.e("drawline.iotPoint", gpsVo.toString());
                    Gps gps = PositionUtil.gps84_To_Gcj02(com.xuexiang.xutil.common.StringUtils.toDouble("" + gpsVo.getLat(), 0), com.xuexiang.xutil.common.StringUtils.toDouble("" + gpsVo.getLng(), 0));
                    LatLng latLngTmp = new LatLng(gps.getWgLat(), gps.getWgLon());
                    // Converted points at exactly 0 are left out of both the line and the bounds.
                    if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
                        polylineOptions.add(latLngTmp);
                        builder.include(latLngTmp);
                    }
                }
                // Statuses other than 1, 2 and 3 get no custom texture.
                if (TextUtils.equals("1", cbiStatus)) {
                    polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_glj_zaijian_road));
                } else if (TextUtils.equals("2", cbiStatus)) {
                    polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_glj_no_start_road));
                } else if (TextUtils.equals("3", cbiStatus)) {
                    polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_glj_finish_road));
                }
                Polyline polyline = aMap.addPolyline(polylineOptions);
                // Registered so a tap on this line resolves to its project.
                gljProjectVoPolylineHashMap.put(polyline, gljProjectVo);
                bounds = builder.build();
                // The camera is fitted after each line to the cumulative bounds, so the view
                // widens step by step as lines are added.
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));
            }
        }
        // Sending the project name, or an empty string, lets the subscriber log which line
        // finished.
        if (emitter != null) {
            emitter.onNext("绘制完成：" + (checkGpsListVo.getGljProjectVo() != null ? checkGpsListVo.getGljProjectVo().getCbiName() : ""));
            emitter.onComplete();
        }
    }

    /**
     * Only clears the flags; updatePolylineWidth must run afterwards for the lines to change on
     * screen.
     */
    private void clearAllPolylineSelect() {
        for (Polyline mTmp : gljProjectVoPolylineHashMap.keySet()) {
            GljProjectVo vo = gljProjectVoPolylineHashMap.get(mTmp);
            if (vo != null) {
                vo.setPolylineSelect(false);
            }
        }
    }

    /**
     * Restyles every registered line from its flag: width 40 with the selected texture when set,
     * otherwise width 28 with the normal texture for its status.
     */
    private void updatePolylineWidth() {
        for (Polyline polyl : gljProjectVoPolylineHashMap.keySet()) {
            GljProjectVo gljProjectVo = gljProjectVoPolylineHashMap.get(polyl);
            if (gljProjectVo != null) {
                String cbiStatus = gljProjectVo.getCbiStatus();
                // Texture changes go into the options object, which is applied back to the line
                // below.
                PolylineOptions polylineOptions = polyl.getOptions();
                polyl.setWidth(gljProjectVo.isPolylineSelect() ? PolylineSelect : PolylineNormal);
                if (TextUtils.equals("1", cbiStatus)) {
                    polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(gljProjectVo.isPolylineSelect() ? R.drawable.icon_glj_zaijian_road_select : R.drawable.icon_glj_zaijian_road));
                } else if (TextUtils.equals("2", cbiStatus)) {
                    polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(gljProjectVo.isPolylineSelect() ? R.drawable.icon_glj_no_start_road_select : R.drawable.icon_glj_no_start_road));
                } else if (TextUtils.equals("3", cbiStatus)) {
                    polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(gljProjectVo.isPolylineSelect() ? R.drawable.icon_glj_finish_road_select : R.drawable.icon_glj_finish_road));
                }
                polyl.setOptions(polylineOptions);
            }
        }
    }

    /**
     * Flags every line whose project has the same cbiId as vo, so several lines of one project are
     * all selected; a null vo leaves none selected. All lines are then restyled.
     */
    public void setPolylineSelect(GljProjectVo vo) {
        clearAllPolylineSelect();
        for (Polyline mTmp : gljProjectVoPolylineHashMap.keySet()) {
            GljProjectVo vo1 = gljProjectVoPolylineHashMap.get(mTmp);
            if (vo != null && vo1 != null && TextUtils.equals(vo.getCbiId(), vo1.getCbiId())) {
                vo1.setPolylineSelect(true);
            }
        }
        updatePolylineWidth();
    }

    /**
     * Returns each selected project marker to the normal layout, with its title shown only above
     * zoom 10, and clears its flag; unselected markers are not touched.
     */
    public void clearAllMarkSelect() {
        CameraPosition cameraPosition = aMap.getCameraPosition();
        float zoom = cameraPosition.zoom;
        for (Marker mTmp : projectLocationMarkerList) {
            Object object = mTmp.getObject();
            if (object instanceof GljProjectVo) {
                GljProjectVo disInfo = (GljProjectVo) object;
                if (disInfo.isSelect()) {
                    Gps gps = PositionUtil.gps84_To_Gcj02(com.xuexiang.xutil.common.StringUtils.toDouble("" + disInfo.getCbiLat(), 0), com.xuexiang.xutil.common.StringUtils.toDouble("" + disInfo.getCbiLng(), 0));
                    LatLng latLngTmp = new LatLng(gps.getWgLat(), gps.getWgLon());
                    View contentView = LayoutInflater.from(getContext()).inflate(R.layout.glj_project_location_markerview_normal, null);
                    TextView mark_title = contentView.findViewById(R.id.glj_project_mark_title);
                    ImageView imgMarker = contentView.findViewById(R.id.img_marker);
                    mark_title.setText(disInfo.getCbiName());
                    // Title visibility follows the same zoom rule as updateMarkTitleVisible.
                    mark_title.setVisibility(zoom > ZoomShowTitle ? VISIBLE : GONE);
                    mTmp.setMarkerOptions(new MarkerOptions().position(latLngTmp)
                            .icon(BitmapDescriptorFactory.fromView(contentView)));
                    disInfo.setSelect(false);
                    mTmp.setObject(disInfo);
                }
            }
        }
    }

    /**
     * Returns the first selected project in marker order, or null when none is selected.
     */
    public GljProjectVo getCurrentMarkSelect() {
        for (Marker mTmp : projectLocationMarkerList) {
            Object object = mTmp.getObject();
            if (object instanceof GljProjectVo) {
                GljProjectVo disInfo = (GljProjectVo) object;
                if (disInfo.isSelect()) {
                    return disInfo;
                }
            }
        }
        return null;
    }

    /**
     * Optionally moves the camera to zoom 15 near the project, then gives every marker with the
     * same cbiId the selected layout and sets its flag; other markers keep their current state.
     */
    public void setSelect(GljProjectVo vo, boolean moveMap) {
        // The camera target is the raw stored coordinate moved 0.002 south and 0.002 east, so
        // 30.68, 104.06 becomes 30.678, 104.062.
        LatLng lngTmp = new LatLng(vo.getCbiLat() - 0.002, vo.getCbiLng() + 0.002);
        if (moveMap) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(lngTmp, 15));
            changeCamera(cameraUpdate, null);
        }
        for (Marker mTmp : projectLocationMarkerList) {
            Object object = mTmp.getObject();
            if (object instanceof GljProjectVo) {
                GljProjectVo disInfo = (GljProjectVo) object;
                if (disInfo.getCbiId().equals(vo.getCbiId())) {
                    Gps gps = PositionUtil.gps84_To_Gcj02(com.xuexiang.xutil.common.StringUtils.toDouble("" + disInfo.getCbiLat(), 0), com.xuexiang.xutil.common.StringUtils.toDouble("" + disInfo.getCbiLng(), 0));
                    LatLng latLngTmp = new LatLng(gps.getWgLat(), gps.getWgLon());
                    // The selected layout is used and its title visibility is not changed by zoom.
                    View contentView = LayoutInflater.from(getContext()).inflate(R.layout.glj_project_location_markerview_select, null);
                    TextView mark_title = contentView.findViewById(R.id.glj_project_mark_title);
                    mark_title.setText(disInfo.getCbiName());
                    ImageView imgMarker = contentView.findViewById(R.id.img_marker);
                    mTmp.setMarkerOptions(new MarkerOptions().position(latLngTmp)
                            .icon(BitmapDescriptorFactory.fromView(contentView)));
                    // The flag is what clearAllMarkSelect and getCurrentMarkSelect later read.
                    disInfo.setSelect(true);
                    mTmp.setObject(disInfo);
                }
            }
        }
    }
}
