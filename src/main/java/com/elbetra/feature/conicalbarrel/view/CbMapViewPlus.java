/*
 * Shows barrel devices as markers on an AMap TextureMapView and opens a details dialog when one is
 * tapped. The host must call onCreate first, which finds the child views and gets the map, then
 * forward the other lifecycle calls. The load methods add markers from ConicalBarrel or CbBeanVo
 * lists, widen a shared bounds builder and animate the camera to fit. A marker tap posts a call to
 * showInfoDialog, which clears every selected flag, then redraws the chosen marker with a selected
 * icon and centres the camera on it. Closing the dialog clears the selection again.
 */
package com.elbetra.feature.conicalbarrel.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.amap.api.maps.AMap;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.feature.conicalbarrel.entity.CbBeanVo;
import com.elbetra.feature.conicalbarrel.entity.ConicalBarrel;
import com.elbetra.patrolchat.R;
import com.elbetra.util.PxUtil;
import com.elbetra.util.file.MyFileUtils;
import com.elbetra.util.location.PositionUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CbMapViewPlus extends RelativeLayout {

    private Context context;
    private TextureMapView mMapView = null;
    private AMap aMap;
    /**
     * Created once in onCreate and never reset, so it gathers every marker position loaded since
     * then, across calls to both load methods.
     */
    private LatLngBounds.Builder builder;
    private LatLngBounds bounds;
    private CommonOptionsDialog mCommonOptDialog;
    private CbInfoDialogPlus infoDialog;
    /**
     * Holds the host fragment weakly; get() can return null, and that null is then passed on to
     * the dialog.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    /**
     * Every marker added by the load methods, in insertion order; the selection methods scan it to
     * find and redraw markers, and each load call appends to it.
     */
    private List<Marker> cbMarks = new ArrayList<>();
    /**
     * Set on a CbBeanVo marker tap; currentSelectMark plays the same role for ConicalBarrel taps.
     */
    private CbBeanVo cbBeanVoSelectMark;

    public CbMapViewPlus(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public CbMapViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public CbMapViewPlus(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView(context);
    }

    /**
     * Attaches the inflated layout directly to this view, so its children are found with
     * findViewById on this; the lookups wait until onCreate.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_cb_map_view, this, true);
    }

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentWeakReference) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentWeakReference);
    }

    /**
     * Must run before any other map method, since aMap and the button views are only assigned
     * here.
     */
    public void onCreate(Bundle savedInstanceState) {
        mMapView = (TextureMapView) findViewById(R.id.cb_map_view_TextureMapView);
        mLocationBtn = (FloatingActionButton) findViewById(R.id.cb_map_view_location_btn);
        mLocationBottomView = findViewById(R.id.cb_map_view_location_bottom_view);
        mMapView.onCreate(savedInstanceState);

        // The null check keeps the first map instance if onCreate is called more than once.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        builder = new LatLngBounds.Builder();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Location refresh interval in milliseconds, so the blue dot updates every 2 seconds.
        myLocationStyle.interval(2000);

        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);

        myLocationStyle.showMyLocation(true);

        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_now_location1)));

        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);

        UiSettings uiSettings = aMap.getUiSettings();
        // The SDK's own location button is hidden because mLocationBtn takes over that job;
        // rotation is disabled so the map stays north-up.
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);

        // The marker's attached object decides which overload of showInfoDialog runs; markers
        // whose object is neither type are ignored but still count as handled.
        aMap.setOnMarkerClickListener(marker -> {
            Object object = marker.getObject();
            Log.e("tjl", "mark点击事件" + object);

            if (object instanceof ConicalBarrel) {
                // Posting defers the dialog and the marker redraws until after the SDK's click
                // callback has returned.
                mMapView.post(() -> {
                    ConicalBarrel conicalBarrel = (ConicalBarrel) object;
                    conicalBarrel.setSelect(true);
                    currentSelectMark = conicalBarrel;
                    showInfoDialog(conicalBarrel);
                });
            } else if (object instanceof CbBeanVo) {
                mMapView.post(() -> {
                    CbBeanVo cbBeanVo = (CbBeanVo) object;
                    cbBeanVo.setSelect(true);
                    cbBeanVoSelectMark = cbBeanVo;
                    showInfoDialog(cbBeanVo);
                });
            }
            // Returning true tells the SDK this listener handled the click.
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
                if (lastZoom < ZoomShowTitle && currentZoom > ZoomShowTitle) {
                } else if (lastZoom >= ZoomShowTitle && currentZoom < ZoomShowTitle) {
                }
                // The zoom is saved so the next finish can tell whether the camera crossed
                // ZoomShowTitle; for example, from 9.5 to 11 matches the first branch, and from 11
                // to 9.5 matches the second.
                lastZoom = currentZoom;
            }
        });

        aMap.setOnPolylineClickListener(polyline -> {
        });

        mLocationBtn.setOnClickListener(v -> {
            double nowWgLat = Constants.NowWgLat;
            double nowWgLon = Constants.NowWgLon;
            // Both values must be greater than zero, so an unset (0) or negative position leaves
            // the camera where it is; otherwise it animates there at zoom 12.
            if (nowWgLat > 0 && nowWgLon > 0) {
                LatLng latLng = new LatLng(nowWgLat, nowWgLon);
                moveCameraCenter(latLng, 12.0F);
            }
        });
    }

    public AMap getMap() {
        return aMap;
    }

    /**
     * The single dialog is created lazily and reused; its data is only replaced when a fragment
     * reference was set and the item is non-null, otherwise it shows whatever it held before.
     */
    public void showInfoDialog(ConicalBarrel conicalBarrel) {
        if (infoDialog == null) {
            infoDialog = new CbInfoDialogPlus(getContext(), R.style.Custom_share_Dialog_bg_transparent);
        }
        if (baseQMUIFragmentPlusWeakReference != null && conicalBarrel != null)
            infoDialog.setGljProjectVo(conicalBarrel, baseQMUIFragmentPlusWeakReference.get());
        infoDialog.show();
        // The listener is set again on each call, so closing the dialog always runs
        // infoDialogDismiss for the current selection.
        infoDialog.setOnDismissListener(dialog -> {
            infoDialogDismiss();
        });
        // Clearing first ensures only one marker is drawn as selected; this also resets the flag
        // the tap handler just set, which setSelect then sets back.
        clearAllMarkSelect();
        setSelect(conicalBarrel, true);
    }

    public void showInfoDialog(CbBeanVo cbBeanVo) {
        if (infoDialog == null) {
            infoDialog = new CbInfoDialogPlus(getContext(), R.style.Custom_share_Dialog_bg_transparent);
        }
        if (baseQMUIFragmentPlusWeakReference != null && cbBeanVo != null)
            infoDialog.setGljProjectVo(cbBeanVo, baseQMUIFragmentPlusWeakReference.get());
        infoDialog.show();
        infoDialog.setOnDismissListener(dialog -> {
            infoDialogDismiss();
        });
        clearAllMarkSelect();
        setSelect(cbBeanVo, true);
    }

    /**
     * Copies two style files from assets into the backup directory and points the map at them; any
     * exception is printed and the style is left unchanged.
     */
    public void setCustomMapStyle() {
        try {
            String pathName = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File fileStyleData = new File(pathName + File.separator + "style_1.data");
            // Deleting and recreating the file means the copy always starts from an empty file
            // rather than appending to an old one.
            if (fileStyleData.exists()) fileStyleData.delete();
            fileStyleData.createNewFile();
            MyFileUtils.CopyAssets(this.getContext(), "style_1.data", fileStyleData.getAbsolutePath());

            String pathName2 = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File fileStyleExtraData = new File(pathName2 + File.separator + "style_extra_1.data");
            if (fileStyleExtraData.exists()) fileStyleExtraData.delete();
            fileStyleExtraData.createNewFile();
            MyFileUtils.CopyAssets(this.getContext(), "style_extra_1.data", fileStyleExtraData.getAbsolutePath());

            //设置地图的样式，样式文件必须存储在本地
            aMap.setCustomMapStyle(
                    new CustomMapStyleOptions()
                            .setEnable(true).setStyleDataPath(pathName + File.separator + "style_1.data").setStyleExtraPath(pathName2 + File.separator + "style_extra_1.data")
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses two thresholds: the button shows at 200 or more and hides at 50 or less. A value
     * between them, such as 120, keeps the current state, so small changes do not make it flicker.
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
     * Requires onCreate to have run, because mLocationBottomView is only looked up there; the new
     * height moves the location button's bottom spacer.
     */
    public void setLocationBtnBottomHeight(int height) {
        ViewGroup.LayoutParams lp = mLocationBottomView.getLayoutParams();
        lp.height = height;
        mLocationBottomView.setLayoutParams(lp);
    }


    /**
     * The five lifecycle methods below pass host callbacks through to the TextureMapView, which
     * needs them to manage its rendering and state.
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

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Keep the parent from intercepting touches while the map is being pressed
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            this.getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            this.getParent().requestDisallowInterceptTouchEvent(false);
        }

        // Children still receive every event; only the parent's interception is toggled.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Every camera move in this class goes through here, with a 500 ms animation; the callback may
     * be null.
     */
    public void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        aMap.animateCamera(update, 500, callback);
    }

    public void moveCameraCenter(LatLng cdLatLng, float zoom, AMap.CancelableCallback callback) {
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(cdLatLng, zoom)), callback);
    }

    public void moveCameraCenter(LatLng cdLatLng, float zoom) {
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(cdLatLng, zoom)), null);
    }

    /**
     * Recentres on the fixed coordinate while keeping the current zoom, then nudges the view after
     * the move ends.
     */
    private void moveToCD() {
        CameraPosition cg = aMap.getCameraPosition();
        float zoom = cg.zoom;
        LatLng cdCenter = new LatLng(30.6798, 104.0648);
        moveCameraCenter(cdCenter, zoom, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                // The no-argument Handler posts to the looper of the thread running onFinish;
                // after 500 ms the map scrolls vertically by a quarter of the screen height over
                // 200 ms. For example, a 2000 px screen scrolls by 500 px.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    int toTop = (int) (ScreenUtils.getScreenHeight() * 0.25F);
                    int toLeft = PxUtil.dip2px(getContext(), 150);
                    aMap.animateCamera(CameraUpdateFactory.scrollBy(0, toTop), 200, null);
                }, 500);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * For each item, parses lat/lng through string concatenation with a default of 0, converts
     * them with PositionUtil.gps84_To_Gcj02, and adds a marker that carries the item as its
     * object.
     */
    public void loadCBList(List<ConicalBarrel> conicalBarrels) {
        conicalBarrels.forEach(conicalBarrel -> {
            Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + conicalBarrel.getLat(), 0), StringUtils.toDouble("" + conicalBarrel.getLng(), 0));
            LatLng labLatLng = new LatLng(gps.getWgLat(), gps.getWgLon());
            // An item whose converted latitude or longitude is exactly 0 gets no marker and does
            // not widen the bounds.
            if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
                MarkerOptions markOptions = getMarkOptions(conicalBarrel, labLatLng);
                Marker marker = aMap.addMarker(markOptions);
                marker.setPosition(labLatLng);
                marker.setObject(conicalBarrel);
                cbMarks.add(marker);
                builder.include(labLatLng);
            }
            // Runs once per item, not once per list, so the camera is animated again after every
            // element, fitting all positions gathered so far with 9 px padding.
            bounds = builder.build();
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));
        });
    }

    /**
     * Same flow as loadCBList, but it reads the numeric latitude/longitude fields of CbBeanVo.
     */
    public void loadCBListX(List<CbBeanVo> conicalBarrels) {
        conicalBarrels.forEach(conicalBarrel -> {

            Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + conicalBarrel.getNumLatitude(), 0), StringUtils.toDouble("" + conicalBarrel.getNumLongitude(), 0));
            LatLng labLatLng = new LatLng(gps.getWgLat(), gps.getWgLon());

            if (gps.getWgLat() != 0 && gps.getWgLon() != 0) {
                MarkerOptions markOptions = getMarkOptions(conicalBarrel, labLatLng);
                Marker marker = aMap.addMarker(markOptions);
                marker.setPosition(labLatLng);
                marker.setObject(conicalBarrel);
                cbMarks.add(marker);
                builder.include(labLatLng);
            }
            bounds = builder.build();
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));
        });
    }

    private FloatingActionButton mLocationBtn;
    private View mLocationBottomView;

    /**
     * Zoom at the end of the previous camera move; it starts at 0, so the first move that ends
     * above 10 counts as a crossing.
     */
    private float lastZoom = 0;

    private ConicalBarrel currentSelectMark;

    /**
     * Zoom level at which the camera-change handler compares old and new levels.
     */
    private final static float ZoomShowTitle = 10f;

    private final static float PolylineNormal = 28f;
    private final static float PolylineSelect = 40f;

    /**
     * Picks the icon from the online and selected flags. Offline gives icon_zxt_offline or its
     * select variant. Online with any of the normal, low or empty power flags gives
     * icon_zxt_online or its select variant. Online with none of these flags keeps the
     * icon_map_cb_offline default, chosen by the selected flag.
     */
    private MarkerOptions getMarkOptions(ConicalBarrel conicalBarrel, LatLng latLng) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);

        int resId = R.drawable.icon_map_cb_offline;
        // This default only survives when the device is online but no power flag is set; every
        // other path overwrites resId.
        if (conicalBarrel.isSelect()) resId = R.drawable.icon_map_cb_offline_select;
        if (conicalBarrel.isStatusOnLine()) {
            boolean normal = conicalBarrel.isGs_powerlevelNormal();
            boolean low = conicalBarrel.isGs_powerlevelLow();
            boolean empty = conicalBarrel.isGs_powerlevelEmpty();
            if (normal) {
                if (!conicalBarrel.isSelect()) resId = R.drawable.icon_zxt_online;
                else
                    resId = R.drawable.icon_zxt_online_select;
            } else if (low) {
                if (!conicalBarrel.isSelect()) resId = R.drawable.icon_zxt_online;
                else
                    resId = R.drawable.icon_zxt_online_select;
            } else if (empty) {
                if (!conicalBarrel.isSelect()) resId = R.drawable.icon_zxt_online;
                else
                    resId = R.drawable.icon_zxt_online_select;
            }
        } else {
            if (conicalBarrel.isSelect()) resId = R.drawable.icon_zxt_offline_select;
            else
                resId = R.drawable.icon_zxt_offline;
        }
        markerOption.icon(BitmapDescriptorFactory.fromResource(resId));

        return markerOption;
    }

    /**
     * Same icon rules as the ConicalBarrel overload, applied to the CbBeanVo fields.
     */
    private MarkerOptions getMarkOptions(CbBeanVo conicalBarrel, LatLng latLng) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);

        int resId = R.drawable.icon_map_cb_offline;
        if (conicalBarrel.isSelect()) resId = R.drawable.icon_map_cb_offline_select;
        if (conicalBarrel.isStatusOnLine()) {
            boolean normal = conicalBarrel.isGs_powerlevelNormal();
            boolean low = conicalBarrel.isGs_powerlevelLow();
            boolean empty = conicalBarrel.isGs_powerlevelEmpty();
            if (normal) {
                if (!conicalBarrel.isSelect()) resId = R.drawable.icon_zxt_online;
                else
                    resId = R.drawable.icon_zxt_online_select;
            } else if (low) {
                if (!conicalBarrel.isSelect()) resId = R.drawable.icon_zxt_online;
                else
                    resId = R.drawable.icon_zxt_online_select;
            } else if (empty) {
                if (!conicalBarrel.isSelect()) resId = R.drawable.icon_zxt_online;
                else
                    resId = R.drawable.icon_zxt_online_select;
            }
        } else {
            if (conicalBarrel.isSelect()) resId = R.drawable.icon_zxt_offline_select;
            else
                resId = R.drawable.icon_zxt_offline;
        }
        markerOption.icon(BitmapDescriptorFactory.fromResource(resId));

        return markerOption;


    }


    /**
     * Closing the dialog clears the marker highlight but leaves the camera where it is.
     */
    private void infoDialogDismiss() {
        clearAllMarkSelect();
    }

    /**
     * Only markers whose object is currently selected are touched: each flag is reset and the
     * marker is rebuilt from fresh options, so its icon goes back to the unselected variant.
     */
    public void clearAllMarkSelect() {
        CameraPosition cf = aMap.getCameraPosition();
        float zoom = cf.zoom;

        for (Marker marker : cbMarks) {
            Object obj = marker.getObject();
            if (obj instanceof ConicalBarrel) {
                ConicalBarrel mark = (ConicalBarrel) obj;
                if (mark.isSelect()) {
                    mark.setSelect(false);

                    // The position is recomputed from the item's own coordinates, because
                    // setMarkerOptions replaces the whole option set, including the position.
                    Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + mark.getLat(), 0), StringUtils.toDouble("" + mark.getLng(), 0));
                    LatLng labLatLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                    marker.setMarkerOptions(getMarkOptions(mark, labLatLng));
                    // The object is attached again after the options are replaced, so later taps
                    // and scans still find the item on this marker.
                    marker.setObject(mark);
                }
            } else if (obj instanceof CbBeanVo) {
                CbBeanVo mark = (CbBeanVo) obj;
                if (mark.isSelect()) {
                    mark.setSelect(false);

                    Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + mark.getNumLatitude(), 0), StringUtils.toDouble("" + mark.getNumLongitude(), 0));
                    LatLng labLatLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                    marker.setMarkerOptions(getMarkOptions(mark, labLatLng));
                    marker.setObject(mark);
                }
            }
        }
    }


    /**
     * Centres at zoom 18 when asked, then marks and redraws every ConicalBarrel marker whose
     * gps_imei equals the item's; CbBeanVo markers are never matched here.
     */
    public void setSelect(ConicalBarrel markItem, boolean isResetCenter) {
        Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + markItem.getLat(), 0), StringUtils.toDouble("" + markItem.getLng(), 0));
        // The camera target is 0.001 degrees of latitude south of the marker, so the marker ends
        // up just above the screen centre; for example, latitude 30.6798 gives a centre of
        // 30.6788.
        LatLng labLatLng = new LatLng(gps.getWgLat() - 0.001, gps.getWgLon());
        if (isResetCenter) {
            changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(labLatLng, 18f)), null);
        }

        for (Marker marker : cbMarks) {
            Object obj = marker.getObject();
            if (obj instanceof ConicalBarrel) {
                ConicalBarrel mark = (ConicalBarrel) obj;
                // Matching is by IMEI, not by instance, so every marker that shares the IMEI is
                // selected.
                if (mark.getGps_imei().equals(markItem.getGps_imei())) {
                    mark.setSelect(true);
                    Gps gps1 = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + mark.getLat(), 0), StringUtils.toDouble("" + mark.getLng(), 0));
                    LatLng labLatLng1 = new LatLng(gps1.getWgLat(), gps1.getWgLon());
                    marker.setMarkerOptions(getMarkOptions(mark, labLatLng1));
                    marker.setObject(mark);
                }
            }
        }
    }

    /**
     * Matches ConicalBarrel markers by comparing their gps_imei with this item's deviceId, and
     * CbBeanVo markers by identity or equal deviceId.
     */
    public void setSelect(CbBeanVo markItem, boolean isResetCenter) {
        Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + markItem.getNumLatitude(), 0), StringUtils.toDouble("" + markItem.getNumLongitude(), 0));
        LatLng labLatLng = new LatLng(gps.getWgLat() - 0.001, gps.getWgLon());
        if (isResetCenter) {
            changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(labLatLng, 18f)), null);
        }

        for (Marker marker : cbMarks) {
            Object obj = marker.getObject();
            if (obj instanceof ConicalBarrel) {
                ConicalBarrel mark = (ConicalBarrel) obj;
                if (mark.getGps_imei().equals(markItem.getDeviceId())) {
                    mark.setSelect(true);
                    Gps gps1 = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + mark.getLat(), 0), StringUtils.toDouble("" + mark.getLng(), 0));
                    LatLng labLatLng1 = new LatLng(gps1.getWgLat(), gps1.getWgLon());
                    marker.setMarkerOptions(getMarkOptions(mark, labLatLng1));
                    marker.setObject(mark);
                }
            } else if (obj instanceof CbBeanVo) {
                CbBeanVo mark = (CbBeanVo) obj;
                // The identity check still selects the tapped item when its deviceId is null; a
                // null deviceId never matches another item.
                if (mark == markItem || (mark.getDeviceId() != null && mark.getDeviceId().equals(markItem.getDeviceId()))) {
                    mark.setSelect(true);
                    Gps gps1 = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + mark.getNumLatitude(), 0), StringUtils.toDouble("" + mark.getNumLongitude(), 0));
                    LatLng labLatLng1 = new LatLng(gps1.getWgLat(), gps1.getWgLon());
                    marker.setMarkerOptions(getMarkOptions(mark, labLatLng1));
                    marker.setObject(mark);
                }
            }
        }
    }


}
