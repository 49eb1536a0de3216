/*
 * Wraps an AMap TextureMapView in a RelativeLayout that shows disease records as markers and moves
 * the camera to them. The host must call onCreate first, because it looks up the map view and
 * obtains aMap; the host then forwards onResume, onPause, onSaveInstanceState and onDestroy.
 * addDiseaseList and addDisease convert each record's coordinates through
 * PositionUtil.gps84_To_Gcj02. They build markers on an io thread from the shared markerOptions,
 * holding a lock on markers, and attach the record to its marker. Tapping a marker reads that
 * record back and offers navigation in whichever external navigation apps are installed. Camera
 * moves all go through changeCamera.
 */
package com.elbetra.feature.diseasecheck.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.feature.diseasecheck.entity.DiseaseInfoVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DaoHangUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.PxUtil;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DiseaseMapView extends RelativeLayout {

    /**
     * Obtained from mMapView in onCreate; every camera and marker method dereferences it, so none
     * of them may run before onCreate.
     */
    private AMap aMap;
    private TextureMapView mMapView = null;
    /**
     * Holds every marker added by addDiseaseList or addDisease, and also serves as the lock that
     * serialises marker creation across those two paths.
     */
    private List<Marker> markers = new ArrayList<>();
    /**
     * One options object is reused for every marker, so its position and icon must be set and
     * consumed by addMarker inside the same synchronized block; otherwise a concurrent add could
     * pick up another record's position.
     */
    private MarkerOptions markerOptions = new MarkerOptions();
    /**
     * Converted position, or the fixed fallback, last emitted by addDisease; moveLastLatLngCenter
     * and moveLastLatLngTopCenter do nothing while it is null.
     */
    private LatLng lastLatLng = null;
    private Context context;

    public DiseaseMapView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public DiseaseMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public DiseaseMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        // Attaches the layout to this view; onCreate later expects it to contain a TextureMapView
        // with id xuncha_map_view.
        LayoutInflater.from(context).inflate(R.layout.layout_xun_cha_map_view, this, true);
    }

    private CommonOptionsDialog mCommonOptDialog;

    public void onCreate(Bundle savedInstanceState) {
        // onDestroy, onResume, onPause and onSaveInstanceState all use mMapView, so they must only
        // be called after this.
        mMapView = (TextureMapView) findViewById(R.id.xuncha_map_view);
        mMapView.onCreate(savedInstanceState);

        // Keeps an existing map instance if onCreate is called again.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        MyLocationStyle myLocationStyle1 = new MyLocationStyle();
        myLocationStyle1.interval(2000);
        myLocationStyle1.myLocationType(1);
        aMap.setMyLocationStyle(myLocationStyle1);
        // The location style is configured, but the my-location layer stays off and its button is
        // hidden; rotation gestures are disabled so the user cannot rotate the map by gesture.
        aMap.setMyLocationEnabled(false);
        UiSettings settings = aMap.getUiSettings();
        settings.setMyLocationButtonEnabled(false);
        settings.setRotateGesturesEnabled(false);

        aMap.setOnMarkerClickListener(marker -> {

            // Markers carry their DiseaseInfoVo as the attached object; a tap on a marker holding
            // anything else is still consumed but does nothing.
            Object object = marker.getObject();
            Log.d("tjl", "mark点击事件" + object);
            if (object instanceof DiseaseInfoVo) {
                DiseaseInfoVo diseaseInfoVo = (DiseaseInfoVo) object;
                // The navigation apps receive the raw latitude and longitude stored on the record,
                // as strings, not the converted position used to place the marker.
                String lngStr = diseaseInfoVo.getNumLongitude() + "";
                String latStr = diseaseInfoVo.getNumLatitude() + "";
                // The dialog is created once and reused for later taps.
                if (mCommonOptDialog == null) {
                    mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
                }
                // Each option is wired only when its app's package is installed; choosing it
                // launches navigation to the record and closes the dialog.
                boolean bdMap = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
                boolean gdMap = DaoHangUtils.isAppInstalled("com.autonavi.minimap");
                if (bdMap) {
                    mCommonOptDialog.setOption1("百度地图", v -> {
                        DaoHangUtils.goToBMap(getContext(), latStr, lngStr, "病害点位");
                        mCommonOptDialog.dismiss();
                    });
                }
                if (gdMap) {
                    mCommonOptDialog.setOption2("高德地图", v -> {
                        DaoHangUtils.goToGaoDeMap(getContext(), latStr, lngStr, "病害点位");
                        mCommonOptDialog.dismiss();
                    });
                }
                // With neither app installed, a toast is shown instead of the dialog.
                if (!bdMap && !gdMap) {
                    MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
                } else {
                    mCommonOptDialog.show();
                }
            }
            // Returning true tells AMap the click was handled, so its default marker-click
            // behaviour is skipped.
            return true;
        });


    }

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
        // Claiming the gesture on ACTION_DOWN stops a scrolling parent from intercepting the drag,
        // so panning reaches the map; ACTION_UP hands interception back to the parent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 通知不拦截手势动作
            getParent().requestDisallowInterceptTouchEvent(true);

        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            // 放行父布局的手势
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        // Uses a fixed 500 ms animation; the callback may be null.
        aMap.animateCamera(update, 500, callback);
    }

    public void changeCamera(CameraUpdate update, long time, AMap.CancelableCallback callback) {
        // A zero or negative duration falls back to the SDK overload without a duration, which
        // uses its default animation time; moveLastLatLngTopCenter relies on this by passing 0.
        if (time <= 0) {
            aMap.animateCamera(update, callback);
        } else {
            aMap.animateCamera(update, time, callback);
        }

    }

    public void moveCameraCenter(LatLng latLng) {
        // Keeps the current zoom and changes only the target.
        CameraUpdate build = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, aMap.getCameraPosition().zoom));
        changeCamera(build, null);
    }

    /**
     * 地图中心移动至latLng
     *
     * @param latLng latlng
     * @param zoom   缩放值
     * @param call   回调
     */
    public void moveCameraCenter(LatLng latLng, float zoom, AMap.CancelableCallback call) {
        CameraUpdate build = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom));
        changeCamera(build, call);
    }

    public void moveCameraCenter(LatLng latLng, float zoom, long time, AMap.CancelableCallback call) {
        CameraUpdate build = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom));
        changeCamera(build, time, call);
    }

    /**
     * 地图中心移动至latLng 。缩放值为zoom
     *
     * @param latLng latlng
     * @param zoom   缩放值
     */
    public void moveCameraCenter(LatLng latLng, float zoom) {
        CameraUpdate build = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom));
        changeCamera(build, null);
    }

    public void moveToChengDu(int zoom) {
        // Same fixed coordinate that moveToCD and addDisease fall back to.
        moveCameraCenter(new LatLng(30.6798, 104.0648), zoom);
    }

    /**
     * Centres on the first usable record, or on the fixed fallback point when there is none, then
     * adds markers asynchronously. A null list throws inside the outer try and is only logged.
     */
    public void addDiseaseList(List<DiseaseInfoVo> diseaseInfoVoList) {
        try {
            // Set once the first record with both coordinates above zero is reached, even if its
            // conversion returns null. In that case no camera move happens, and the fallback is
            // skipped too.
            boolean first = false;
            for (DiseaseInfoVo diseaseInfoVo : diseaseInfoVoList) {
                double lat = diseaseInfoVo.getNumLatitude();
                double lon = diseaseInfoVo.getNumLongitude();
                // Centring needs both values strictly positive, while marker creation below only
                // needs both non-zero, so a record with a negative coordinate gets a marker but is
                // never centred on.
                if (lat > 0 && lon > 0) {
                    if (!first) {
                        Gps gps = PositionUtil.gps84_To_Gcj02(lat, lon);
                        if (gps != null) {
                            LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                            moveCameraCenter(latLng, aMap.getCameraPosition().zoom, new AMap.CancelableCallback() {
                                @Override
                                public void onFinish() {
                                    (new Handler()).postDelayed(() -> {
                                        // After the centring animation finishes and 500 ms pass,
                                        // the camera scrolls vertically by a quarter of the screen
                                        // height: on a 2000 px tall screen, centerOffset is 500.
                                        int centerOffset = (int) (ScreenUtils.getScreenHeight() * 0.25F);
                                        aMap.animateCamera(CameraUpdateFactory.scrollBy(0F, centerOffset), 200, null);
                                    }, 500);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }
                        first = true;
                    }
                }
            }
            if (!first) {
                // Reached with an empty list, or when no record has both coordinates above zero.
                moveToCD();
            }

            // Emits every record, including those without coordinates; the filtering happens in
            // the subscriber.
            Flowable<DiseaseInfoVo> flowable = Flowable.create((FlowableEmitter<DiseaseInfoVo> s) -> {
                try {
                    for (DiseaseInfoVo diseaseInfoVo : diseaseInfoVoList) {
                        s.onNext(diseaseInfoVo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, BackpressureStrategy.BUFFER);
            // Subscription and delivery both run on the io scheduler, so bitmaps are decoded and
            // markers added off the main thread, one record at a time.
            flowable.observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                    .subscribe(diseaseInfoVo -> {
                        try {
                            double lat = diseaseInfoVo.getNumLatitude();
                            double lon = diseaseInfoVo.getNumLongitude();
                            // Records with a zero latitude or longitude get no marker; a failure
                            // on one record is caught, so later records are still processed.
                            if (lat != 0 && lon != 0) {
                                Gps gps = PositionUtil.gps84_To_Gcj02(lat, lon);
                                if (gps != null) {
                                    LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                                    synchronized (markers) {
                                        markerOptions.position(latLng);
                                        // The icon bitmap is decoded again for every marker.
                                        Bitmap bitmap_ddd = BitmapFactory.decodeResource(getResources(), R.drawable.icon_map_min_repaire);
                                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap_ddd));
                                        Marker marker = aMap.addMarker(markerOptions);
                                        marker.setPosition(latLng);
                                        // Attaching the record is what lets the marker click
                                        // listener open navigation for it.
                                        marker.setObject(diseaseInfoVo);
                                        markers.add(marker);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Centres on the fixed fallback coordinate at the current zoom, then applies the same 500 ms
     * delayed quarter-screen shift as addDiseaseList.
     */
    private void moveToCD() {
        float zoom = aMap.getCameraPosition().zoom;
        moveCameraCenter(new LatLng(30.6798, 104.0648), zoom, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                (new Handler()).postDelayed(() -> {
                    int centerOffset = (int) (ScreenUtils.getScreenHeight() * 0.25F);
                    int maxBottomPa = PxUtil.dip2px(getContext(), 150);
                    aMap.animateCamera(CameraUpdateFactory.scrollBy(0F, centerOffset), 200, null);
                }, 500);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Adds one record's marker and centres on it; a null record is ignored. Conversion and marker
     * creation run on io, and the camera move runs on the main thread.
     */
    public void addDisease(DiseaseInfoVo diseaseInfoVo) {
        if (diseaseInfoVo != null) {
            try {
                Observable.create((ObservableEmitter<LatLng> s) -> {
                    try {
                        double lat = diseaseInfoVo.getNumLatitude();
                        double lon = diseaseInfoVo.getNumLongitude();
                        // There are three outcomes. If both coordinates are non-zero and
                        // conversion succeeds, a marker is added and its position emitted. If
                        // either coordinate is zero, the fixed fallback is emitted with no marker.
                        // If conversion returns null, nothing is emitted, so the camera and
                        // lastLatLng stay as they were.
                        if (lat != 0 && lon != 0) {
                            Gps gps = PositionUtil.gps84_To_Gcj02(lat, lon);
                            if (gps != null) {
                                LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                                synchronized (markers) {
                                    markerOptions.position(latLng);
                                    Bitmap bitmap_ddd = BitmapFactory.decodeResource(getResources(), R.drawable.icon_map_min_repaire);
                                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap_ddd));
                                    Marker marker = aMap.addMarker(markerOptions);
                                    marker.setPosition(latLng);
                                    marker.setObject(diseaseInfoVo);
                                    markers.add(marker);
                                }
                                s.onNext(latLng);
                            }
                        } else {
                            s.onNext(new LatLng(30.6798, 104.0648));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(latLng -> {
                    // Remembered so that moveLastLatLngCenter and moveLastLatLngTopCenter can
                    // return to this point later.
                    lastLatLng = latLng;
                    moveCameraCenter(latLng, aMap.getCameraPosition().zoom, new AMap.CancelableCallback() {
                        @Override
                        public void onFinish() {
                            (new Handler()).postDelayed(() -> {
                                int centerOffset = (int) (ScreenUtils.getScreenHeight() * 0.25F);
                                int maxBottomPa = PxUtil.dip2px(getContext(), 150);
                                aMap.animateCamera(CameraUpdateFactory.scrollBy(0F, centerOffset), 200, null);
                            }, 500);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Re-centres on lastLatLng at the current zoom with the 500 ms animation, without the vertical
     * shift.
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
            // A duration of 0 selects the SDK default animation. After it finishes, a shorter 100
            // ms delay comes before a slower 500 ms quarter-screen shift, the reverse of the
            // timing in the other callbacks.
            moveCameraCenter(lastLatLng, zoom, 0, new AMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    (new Handler()).postDelayed(() -> {
                        int centerOffset = (int) (ScreenUtils.getScreenHeight() * 0.25F);
                        int maxBottomPa = PxUtil.dip2px(getContext(), 150);
                        aMap.animateCamera(CameraUpdateFactory.scrollBy(0F, centerOffset), 500, null);
                    }, 100);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

}
