/*
 * Wraps a TextureMapView in a RelativeLayout that plots device records and repair records as
 * markers and moves the camera over them. The host must forward its lifecycle: onCreate first,
 * which fetches aMap and installs the marker-click handler, then onResume, onPause,
 * onSaveInstanceState and onDestroy. The plotting and camera methods all go through aMap, so they
 * need onCreate to have run. Both loaders convert WGS-84 coordinates to GCJ-02 and attach each
 * record to its marker with setObject. Each then recentres the camera and, after a delay, scrolls
 * the map by a quarter of the screen height. Loader subscriptions sit in batches and delayed steps
 * in handler, and onDestroy clears both.
 */
package com.elbetra.feature.yhsgtjmanagement.view;

import android.annotation.SuppressLint;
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
import com.elbetra.feature.yhsgtjmanagement.entity.ZnsbxxVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.PxUtil;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能设备地图展示
 */

public class ZnsbxxMapView extends RelativeLayout {

    private CommonOptionsDialog mCommonOptDialog;
    /**
     * Created on the first click on a device marker and reused afterwards, so it keeps its window
     * setup between clicks.
     */
    private ShowZnsbDetailDialog showZnsbDetailDialog;
    /**
     * Null until onCreate runs; it is public, so callers may also use it directly.
     */
    public AMap aMap;

    private TextureMapView mMapView = null;

    private Context context;


    /**
     * Both loaders append to this list, but only addDisease empties it, at the same time as it
     * clears the map.
     */
    private List<Marker> markers = new ArrayList<>();

    /**
     * One MarkerOptions instance is reused for every marker. Each add sets position and icon on it
     * just before addMarker, so no settings from an earlier marker survive in those two fields.
     */
    private MarkerOptions markerOptions = new MarkerOptions();

    /**
     * clear() disposes the held subscriptions but leaves the container open, so addDisease can
     * clear it and add a new load straight after.
     */
    private final CompositeDisposable batches = new CompositeDisposable();

    /**
     * Created on the thread that builds the view, normally the main thread, and runs the delayed
     * scroll steps there.
     */
    private final Handler handler = new Handler();

    public ZnsbxxMapView(Context context) {
        super(context);
        this.context=context;
        initView(context);
    }

    public ZnsbxxMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initView(context);
    }

    public ZnsbxxMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initView(context);
    }

    private void initView(Context context) {
        // attachToRoot is true, so the inflated views become children of this layout, which lets
        // onCreate find the map view by id.
        LayoutInflater.from(context).inflate(R.layout.layout_xun_cha_map_view,this,true);
    }



    public void onCreate(Bundle savedInstanceState) {
        mMapView = findViewById(R.id.xuncha_map_view);
        // The map view must receive onCreate before getMap is used; the null check keeps the
        // existing aMap if onCreate is called again.
        mMapView.onCreate(savedInstanceState);// 必须要写
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // A 2000 ms interval and LOCATE mode are configured, but the location layer is disabled on
        // the next lines, so no position is drawn.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(false);
        UiSettings settings = aMap.getUiSettings();

        //定位按钮，默认显示
        settings.setMyLocationButtonEnabled(false);
        //旋转手势
        settings.setRotateGesturesEnabled(false);

        // Returning true consumes every marker click, so the SDK's default handling never runs.
        // Only markers whose object is a ZnsbxxVo open the dialog; markers carrying a
        // DiseaseInfoVo do nothing when clicked.
        aMap.setOnMarkerClickListener(marker -> {
            Object object = marker.getObject();
            Log.d("tjl","mark点击事件"+object);
            if (object instanceof ZnsbxxVo){
            ZnsbxxVo showMapZxVo = (ZnsbxxVo) object;
            if (showZnsbDetailDialog == null){
                showZnsbDetailDialog = new ShowZnsbDetailDialog(getContext(), R.style.Custom_share_Dialog);
            }
            // The data is refreshed before show so that the reused dialog always shows the record
            // from the current click.
            showZnsbDetailDialog.initData(showMapZxVo);
            showZnsbDetailDialog.show();
            }
            return true;
        });



    }

    /**
     * 随宿主生命周期调用
     */
    public void onDestroy() {
        // Subscriptions and pending delayed scrolls are dropped before the map is destroyed, so
        // none of them run against a destroyed map.
        batches.clear();
        handler.removeCallbacksAndMessages(null);
        mMapView.onDestroy();
    }

    /**
     * 随宿主生命周期调用
     */
    public void onResume() {
        mMapView.onResume();
    }

    /**
     * 随宿主生命周期调用
     */
    public void onPause() {
        mMapView.onPause();
    }

    /**
     * 随宿主生命周期调用
     */
    public void onSaveInstanceState(Bundle outState) {
        mMapView.onSaveInstanceState(outState);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Releasing on ACTION_UP restores the parent's normal scrolling once the finger lifts.
            getParent().requestDisallowInterceptTouchEvent(true);//请求父View不拦截触摸事件，地图可自由拖动
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        // Uses a fixed 500 ms animation.
        aMap.animateCamera(update, 500, callback);
    }

    public void changeCamera(CameraUpdate update, long duration, AMap.CancelableCallback callback) {
        // A duration of 0 or less uses the SDK's default animation length instead of a zero-length
        // move.
        if (duration <= 0)aMap.animateCamera(update, callback);
        else aMap.animateCamera(update, duration, callback);
    }

    public void moveCameraCenter(LatLng gaoDeLatlng) {
        CameraUpdate up = CameraUpdateFactory.newCameraPosition(
                CameraPosition.fromLatLngZoom(gaoDeLatlng,aMap.getCameraPosition().zoom));
        changeCamera(up,null);
    }

    public void moveCameraCenter(LatLng gaoDeLatlng,float zoom,AMap.CancelableCallback callback) {
        CameraUpdate up = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(gaoDeLatlng,zoom));
        changeCamera(up,callback);
    }

    public void moveCameraCenter(LatLng gaoDeLatlng,float zoom,long duration,AMap.CancelableCallback callback) {
        CameraUpdate up = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(gaoDeLatlng,zoom));
        changeCamera(up,duration,callback);
    }

    public void moveCameraCenter(LatLng gaoDeLatlng,float zoom) {
        CameraUpdate up = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(gaoDeLatlng,zoom));
        changeCamera(up,null);
    }

    public void moveToChengDu(int i){
        // The argument is used as the zoom level for the fixed coordinate.
        moveCameraCenter(new LatLng(30.6798,104.0648),i);
    }

    public void addDiseaseList(List<DiseaseInfoVo> list){
        try{
            boolean isChengDu=false;
            // This first pass only picks the camera target: the first record whose latitude and
            // longitude are both positive. For example, with (0,0), (30.6,104.0), (31,105), only
            // the second is used, and the flag stops the loop from choosing again.
            for(DiseaseInfoVo DiseaseInfoVo:list){
                double gpsY = DiseaseInfoVo.getNumLatitude();
                double gpsX = DiseaseInfoVo.getNumLongitude();
                if(gpsX >0 && gpsY>0&&!isChengDu){
                    isChengDu=true;
                    Gps gps = PositionUtil.gps84_To_Gcj02(gpsY, gpsX);
                    if(gps != null) {
                        CameraUpdate up = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(new LatLng(gps.getWgLat(), gps.getWgLon()), aMap.getCameraPosition().zoom));
                        changeCamera(up, new AMap.CancelableCallback() {
                            @SuppressLint("CheckResult")
                            @Override
                            public void onFinish() {
                                // After the centring animation ends, it waits 500 ms and then
                                // scrolls by a quarter of the screen height over 200 ms; for
                                // example, a 2000 px screen gives scrollBy(0, 500).
                                handler.postDelayed(() -> {
                                    int y = (int) (ScreenUtils.getScreenHeight() * 0.25f);
                                    final CameraUpdate cameraUpdate = CameraUpdateFactory.scrollBy(0, y);
                                    aMap.animateCamera(cameraUpdate, 200, null);
                                }, 500);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                }
            }

            // If no record had positive coordinates, the camera goes to the fixed fallback
            // coordinate instead.
            if(!isChengDu)
                moveToCD();

            // Records are emitted on an io thread but handled on the main thread, where markers
            // may be added; BUFFER keeps every record however fast they arrive.
            batches.add(Flowable.create((FlowableOnSubscribe<DiseaseInfoVo>) emitter -> {
                try {
                    for (final DiseaseInfoVo DiseaseInfoVo : list) {
                        emitter.onNext(DiseaseInfoVo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, BackpressureStrategy.BUFFER)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(DiseaseInfoVo -> {
                        try{
                            double gpsY = DiseaseInfoVo.getNumLatitude();
                            double gpsX = DiseaseInfoVo.getNumLongitude();
                            // This pass plots any record whose coordinates are both non-zero. A
                            // negative coordinate therefore still gets a marker even though the
                            // camera pass above ignored it.
                            if(gpsX != 0 && gpsY!=0){
                                Gps gps = PositionUtil.gps84_To_Gcj02(gpsY, gpsX);
                                if(gps != null){
                                    LatLng latlng = new LatLng(gps.getWgLat(), gps.getWgLon());
                                    markerOptions.position(latlng);
                                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_map_min_repaire);
                                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                                    Marker maker = aMap.addMarker(markerOptions);
                                    maker.setPosition(latlng);
                                    // Attaching a DiseaseInfoVo makes the click handler skip the
                                    // dialog for this marker.
                                    maker.setObject(DiseaseInfoVo);
                                    markers.add(maker);
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Recentres on the fixed coordinate at the current zoom, then applies the same 500 ms delayed
     * quarter-screen scroll as the loaders.
     */
    private void moveToCD() {
        float zoom = aMap.getCameraPosition().zoom;
        moveCameraCenter(new LatLng(30.6798,104.0648),zoom, new AMap.CancelableCallback() {
            @SuppressLint("CheckResult")
            @Override
            public void onFinish() {
                handler.postDelayed(() -> {
                    int y = (int) (ScreenUtils.getScreenHeight() * 0.25f);
                    int pixel = PxUtil.dip2px(getContext(),150);
                    final CameraUpdate cameraUpdate = CameraUpdateFactory.scrollBy(0, y);
                    aMap.animateCamera(cameraUpdate, 200, null);
                }, 500);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * The most recent point emitted by addDisease; moveLastLatLngCenter and
     * moveLastLatLngTopCenter read it.
     */
    private LatLng lastLatLng=null;

    //全局展示智能设备
    public void addDisease(List<ZnsbxxVo> list){
        //清除地图中的所有点位重新显示
        batches.clear();
        // Markers, the map and earlier subscriptions are all cleared first, so a reload replaces
        // the old points instead of adding to them.
        markers.clear();
        aMap.clear();
        try{
            // With an empty list the map stays cleared and neither the camera nor lastLatLng
            // changes.
            if (list.size()>0){
            // Both subscription and observation are on the main thread, so marker creation and the
            // camera moves run there in emission order. Each emitted point starts its own camera
            // move, and lastLatLng ends up as the last one emitted.
            batches.add(Observable.create((ObservableOnSubscribe<LatLng>)emitter -> {
                try {
                    for (final ZnsbxxVo znsbxxVo : list) {
                        double gpsY = znsbxxVo.getLat();
                        double gpsX = znsbxxVo.getLon();
                        if(gpsX != 0 && gpsY != 0){
                            Gps gps = PositionUtil.gps84_To_Gcj02(gpsY, gpsX);
                            if(gps != null){
                                LatLng latlng = new LatLng(gps.getWgLat(), gps.getWgLon());
                                markerOptions.position(latlng);
                                Bitmap bitmap ;
                                // The type must equal one of four exact strings, and status 0 then
                                // picks that type's offline icon while any other status picks the
                                // online one; a null type gets a separate fixed icon.
                                if (znsbxxVo.getType() != null){
                                    if (znsbxxVo.getType().equals("智能锥桶（施工）")) {
                                        if (znsbxxVo.getStatus() == 0){
                                            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_znsb_sg_lx);
                                        }else {
                                            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_znsb_sg_zx);
                                        }
                                    } else if (znsbxxVo.getType().equals("智能锥桶（事故）")){
                                        if (znsbxxVo.getStatus() == 0){
                                            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_znsb_sgu_lx);
                                        }else {
                                            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_znsb_sgu_zx);
                                        }
                                    }else if (znsbxxVo.getType().equals("护卫舰")){
                                        if (znsbxxVo.getStatus() == 0){
                                            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_znsb_hwj_lx);
                                        }else {
                                            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_znsb_hwj_zx);
                                        }
                                    }else if (znsbxxVo.getType().equals("摆拍设备")){
                                        if (znsbxxVo.getStatus() == 0){
                                            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_znsb_bpsb_lx);
                                        }else {
                                            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_znsb_bpsb_zx);
                                        }
                                    }else {
                                        bitmap=null;
                                    }
                                }else {
                                    bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_sgxxzhzs_sg);
                                }

                                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                                Marker marker = aMap.addMarker(markerOptions);
                                marker.setPosition(latlng);
                                marker.setObject(znsbxxVo);
                                markers.add(marker);

                                // A point is emitted only after its marker has been added.
                                emitter.onNext(latlng);
                            }
                        }else {
                            // A record with a zero coordinate gets no marker but still emits the
                            // fixed fallback coordinate, so the camera and lastLatLng can end
                            // there.
                            emitter.onNext(new LatLng(30.6798,104.0648));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(latLng -> {
                        lastLatLng = latLng;
                        moveCameraCenter(latLng,aMap.getCameraPosition().zoom, new AMap.CancelableCallback() {
                            @SuppressLint("CheckResult")
                            @Override
                            public void onFinish() {
                                // Same step as in addDiseaseList: after 500 ms, scroll by a
                                // quarter of the screen height over 200 ms.
                                handler.postDelayed(() -> {
                                    int y = (int) (ScreenUtils.getScreenHeight() * 0.25f);
                                    int pixel = PxUtil.dip2px(getContext(),150);
                                    final CameraUpdate cameraUpdate = CameraUpdateFactory.scrollBy(0, y);
                                    aMap.animateCamera(cameraUpdate, 200, null);
                                }, 500);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }));
        }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 定位到最后一个点位
     */
    @SuppressLint("CheckResult")
    public void moveLastLatLngCenter(){
        // Does nothing until addDisease has emitted at least one point.
        if (lastLatLng!=null){
            float zoom = aMap.getCameraPosition().zoom;
            moveCameraCenter(lastLatLng,zoom);
        }
    }

    /**
     * 定位到最后一个点位并将其上移
     */
    public void moveLastLatLngTopCenter(){
        if (lastLatLng!=null){
            float zoom = aMap.getCameraPosition().zoom;
            // A duration of 0 hands the move to the SDK's default animation. When it finishes, a
            // scroll by a quarter of the screen height starts after 100 ms and runs over 500 ms.
            moveCameraCenter(lastLatLng, zoom, 0, new AMap.CancelableCallback() {
                @SuppressLint("CheckResult")
                @Override
                public void onFinish() {
                    handler.postDelayed(() -> {
                        int y = (int) (ScreenUtils.getScreenHeight() * 0.25f);
                        int pixel = PxUtil.dip2px(getContext(),150);
                        final CameraUpdate cameraUpdate = CameraUpdateFactory.scrollBy(0, y);
                        aMap.animateCamera(cameraUpdate, 500, null);
                    }, 100);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

}
