/*
 * Wraps an AMap TextureMapView in a relative layout that shows hazard points, lets the user
 * recenter on the device location, and offers navigation apps when a construction marker is
 * tapped. The host must call onCreate first, because it binds the child views and the AMap
 * instance that every other method uses. The host must also forward onResume, onPause,
 * onSaveInstanceState and onDestroy, so the map view follows the host's lifecycle. addDisease
 * converts a hazard's WGS84 coordinates to GCJ02, adds a marker and pans to it. Both the camera
 * listener and setLayerFilterData end in refreshLayer, which sets marker visibility from the
 * selected layer filters.
 */
package com.elbetra.feature.hiddendanger.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.config.Constants;
import com.elbetra.feature.constructionmanage.entiy.Construction;
import com.elbetra.feature.constructionmanage.entiy.LayerSelectBean;
import com.elbetra.feature.hiddendanger.entity.BridgeWash;
import com.elbetra.feature.hiddendanger.entity.Geological;
import com.elbetra.feature.hiddendanger.entity.LongSlope;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DaoHangUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.file.MyFileUtils;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：隐患台账地图view
 */
public class HDMapView extends RelativeLayout {
    private Context context;
    private AMap aMap;
    private TextureMapView mMapView = null;
    /**
     * When false, tapping a construction marker opens the navigation chooser; when true, the tap
     * is consumed and nothing else happens.
     */
    private boolean isMarkClickShowDetail = false;
    private View mLocationBottomView;
    private LinearLayout mLocationLin;
    private FloatingActionButton mLocationBtn;
    private CommonOptionsDialog mCommonOptDialog;
    private String sgStatus;
    /**
     * Zoom level whose crossing, in either direction, makes the camera listener call
     * updateMarkTitleVisible.
     */
    private static final float ZoomShowTitle = 10;
    private static final float PolylineNormal = 34;
    private static final float PolylineSelect = 48;
    private LatLngBounds.Builder builder;
    private LatLngBounds bounds;
    /**
     * Zoom at the end of the previous camera move; it starts at 0, so the first move that ends
     * above 10 counts as a crossing.
     */
    private float lastZoom = 0;
    /**
     * Hazard markers added by addDisease.
     */
    private List<com.amap.api.maps.model.Marker> markers = new ArrayList<>();
    /**
     * Position of the most recent hazard marker emitted by addDisease.
     */
    private LatLng lastLatLng = null;
    /**
     * Markers whose visibility refreshLayer sets; only those holding a Construction object are
     * changed.
     */
    private List<Marker> projectLocationMarkerList = new ArrayList<>();//地图中项目位置的marker

    private boolean CanDrawLine = true;
    /**
     * Own copy of the active layer filters; an empty list means every construction marker is
     * shown.
     */
    private List<LayerSelectBean> layerSelectBeans = new ArrayList<>();
    public HDMapView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public HDMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public HDMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView(context);
    }


    /**
     * Only inflates the layout into this view; the map and child view fields stay null until
     * onCreate runs.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_glj_project_map_view, this, true);
    }

    /**
     * Must run once from the host's creation callback, before any other method, with the saved
     * state so the map view can restore itself.
     */
    public void onCreate(Bundle savedInstanceState) {
        mMapView = findViewById(R.id.project_map_view_TextureMapView);
        mLocationBtn = findViewById(R.id.project_map_view_location_btn);
        mLocationLin = findViewById(R.id.project_map_view_location_lin);
        mLocationBottomView = findViewById(R.id.project_map_view_location_bottom_view);

        mMapView.onCreate(savedInstanceState);
        // 获取 AMap 地图对象
        if (aMap == null) {
            aMap = mMapView.getMap();
        }

        //加载定位图标
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The location dot refreshes every 2000 ms and rotates with heading without recentering
        // the camera.
        myLocationStyle.interval(2000);//设置更新频次
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.showMyLocation(true);
        BitmapDescriptor nowIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_now_location1));//替换定位蓝点
        myLocationStyle.myLocationIcon(nowIcon);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);

        UiSettings uiSettings = aMap.getUiSettings();
        // The SDK's own location button is hidden; mLocationBtn below takes its place.
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);//关闭手势操作，解决地图平面图转动问题
        uiSettings.setTiltGesturesEnabled(false);//关闭3D地图模式
        builder = new LatLngBounds.Builder();

        // Only markers holding a Construction react; returning true marks every tap as handled,
        // hazard markers included, so the SDK does not run its own marker-click handling.
        aMap.setOnMarkerClickListener((marker) -> {
            Object obj = marker.getObject();
            Log.d("tjl", "mark点击事件" + obj);
            if(obj instanceof Construction){
                Construction tmp = (Construction)obj;
                if(!isMarkClickShowDetail){
                    //点击marker不跳转详情，开启地图导航
                    navigationToLocation(""+tmp.getNumLongitude(), ""+tmp.getNumLatitude());
                }
            }
            return true;
        });

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                Log.d("tjl", "当前地图缩放级别: " + cameraPosition.zoom);
                float thisZoom = cameraPosition.zoom;
                // Refreshes only when the zoom strictly crosses 10: going from 9.5 to 10.5 or from
                // 11 to 9 triggers it, going from 10.5 to 12 does not, and a move that starts or
                // ends at exactly 10 does not.
                if((lastZoom < ZoomShowTitle && thisZoom > ZoomShowTitle)
                        || (lastZoom > ZoomShowTitle && thisZoom < ZoomShowTitle)){
                    updateMarkTitleVisible();
                }


                // Recorded after the check, so the next move is compared with this one.
                lastZoom = thisZoom;
            }

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }
        });

        //地图 移动到成都
        moveToCD();
        mLocationBtn.setOnClickListener((View view) -> {
            double lat = Constants.NowWgLat;
            double lon = Constants.NowWgLon;
            // Both coordinates must be positive; a zero or unset location does nothing.
            if(lat > 0 && lon > 0){
                // Latitude is lowered by about 0.031 before centering at zoom 12, so the device
                // position sits above the screen center.
                moveCameraCenter(new LatLng(lat - 0.03133050000000000000000000000000, lon), 12);
            }
        });
    }

    public void setSgStatus(String sgStatus) {
        this.sgStatus = sgStatus;
    }

    public void setMarkClickShowDetail(boolean markClickShowDetail) {
        isMarkClickShowDetail = markClickShowDetail;
    }

    /**
     * 设置自定义地图样式
     */
    public void setCustomMapStyle(){
        // Copies both style assets into the backup data directory, replacing older copies, then
        // points the map at those two paths. Any exception is printed, and if it happens before
        // setCustomMapStyle the style is not applied.
        try {
            //复制是自定义地图单到sd卡
            String styleData = "style_1.data";
            String styleExtra ="style_extra_1.data";

            //style_1.data
            String dataPath = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();;
            File dataFile = new File(dataPath + File.separator + styleData);
            // Deleting and recreating means each asset is copied into a fresh empty file.
            if(dataFile.exists()){
                dataFile.delete();
            }
            dataFile.createNewFile();
            MyFileUtils.CopyAssets(getContext(), styleData, dataFile.getAbsolutePath());


            //style_extra_1.data
            dataPath = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();;
            dataFile = new File(dataPath + File.separator + styleExtra);
            if(dataFile.exists()){
                dataFile.delete();
            }
            dataFile.createNewFile();
            MyFileUtils.CopyAssets(getContext(), styleExtra, dataFile.getAbsolutePath());

            //自定义地图
            CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions();
            customMapStyleOptions.setEnable(true)
                    .setStyleDataPath(Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath() + File.separator + styleData)
                    .setStyleExtraPath(Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath() + File.separator + styleExtra);
            aMap.setCustomMapStyle(customMapStyleOptions);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 设置定位按钮透明度
     * @param alpha
     */
    public void setLocationBtnAlpha(int alpha){
        // Showing and hiding use separate thresholds: 200 or more shows the button, 50 or less
        // hides it, and values in between, such as 120, leave it as it is.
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
     * 设置位置按钮底部height
     * @param height
     */
    public void setLocationBtnBottomHeight(int height){
        // Height is in pixels, as LayoutParams takes it; setting the params back makes the view
        // lay out again.
        ViewGroup.LayoutParams layoutParams = mLocationBottomView.getLayoutParams();
        layoutParams.height = height;
        mLocationBottomView.setLayoutParams(layoutParams);
    }

    public void setLocationBtnBottomVisble(int visble){
        // Takes a View visibility constant such as VISIBLE or GONE.
        mLocationBtn.setVisibility(visble);
    }


    /**
     * 导航到这个位置
     * @param endLongitude
     * @param endLatitude
     */
    private void navigationToLocation(String endLongitude, String endLatitude){
        // The dialog is created once and reused, so options set on an earlier call stay attached
        // to it.
        if(mCommonOptDialog == null){
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }

        // Only installed apps are offered; each option starts that app's navigation, passing
        // latitude before longitude, and then closes the dialog.
        boolean isBaidu = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");//是否安装百度地图
        boolean isGaoDe = DaoHangUtils.isAppInstalled("com.autonavi.minimap"); //是否安装了高德地图
        //是否存在导航软件
        boolean canClick = false;
        if(isBaidu){
            mCommonOptDialog.setOption1("百度地图", (View view)->{
                DaoHangUtils.goToBMap(getContext(), endLatitude, endLongitude, "工程所在位置");
                mCommonOptDialog.dismiss();
            });
            canClick = true;
        }

        if(isGaoDe){
            mCommonOptDialog.setOption2("高德地图",(View view)-> {
                DaoHangUtils.goToGaoDeMap(getContext(), endLatitude, endLongitude, "工程所在位置");
                mCommonOptDialog.dismiss();
            });
            canClick = true;
        }

        // With neither app installed, a toast is shown and no dialog opens.
        if (!canClick){
            MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
            return;
        }else{
            mCommonOptDialog.show();
        }

    }

    public void onDestroy() {
        // This method and the three below forward to the map view and must be called from the
        // matching host callbacks.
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
     * 设置地图移动计算动画时间 默认 500毫秒
     * @param update
     * @param callback
     */
    public void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        // Fixed 500 ms animation; the callback may be null.
        aMap.animateCamera(update, 500, callback);
    }

    /**
     * 设置地图移动计算动画时间
     * @param update
     * @param time
     * @param callback
     */
    public void changeCamera(CameraUpdate update, long time, AMap.CancelableCallback callback){
        // A zero or negative time falls back to the SDK's default animation duration.
        if(time <= 0){
            aMap.animateCamera(update, callback);
        }else {
            aMap.animateCamera(update, time, callback);
        }
    }

    /**
     * 移动地图到指定经纬度
     * @param latlon
     */
    public void moveCameraCenter(LatLng latlon){
        // Keeps the current zoom level and only moves the center.
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latlon, aMap.getCameraPosition().zoom)), null);
    }


    public void moveCameraCenter(LatLng latlon, float zoom, AMap.CancelableCallback callback){
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latlon, zoom)), callback);
    }

    public void moveCameraCenter(LatLng latlon, float zoom, long time, AMap.CancelableCallback callback){
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latlon, zoom)), time, callback);
    }

    /**
     * 设置中心点和缩放级别
     * @param latlon
     * @param zoom
     */
    public void moveCameraCenter(LatLng latlon, float zoom){
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latlon, zoom)), null);
    }

    /**
     * Centers on fixed coordinates at the zoom given by the caller.
     */
    public void moveToChengDu(int zoom){
        // 移动地图到成都
        moveCameraCenter(new LatLng(30.6798,104.0648), zoom);
    }

    /**
     * Same longitude as moveToChengDu but 0.3 degrees lower latitude, and it keeps the current
     * zoom instead of taking one.
     */
    private void moveToCD(){
        float zoom = aMap.getCameraPosition().zoom;
        moveCameraCenter(new LatLng(30.3798,104.0648), zoom);
    }

    /**
     * 添加隐患信息
     * @param geological
     * @param bridgeWash
     * @param longSlope
     */
    public void addDisease(Geological geological, BridgeWash bridgeWash, LongSlope longSlope) {
        // If all three arguments are null, nothing is added.
        if(geological == null && bridgeWash == null && longSlope == null){
            return;
        }
        try {
            // Emitting and observing both run on the main thread, since markers are added to the
            // map inside the emitter.
            Observable.create((ObservableOnSubscribe<LatLng>) emitter -> {
                try {
                    //显示当前项目marker
                    double lat = 0, lon = 0;
                    // Coordinates are read in the order geological, bridgeWash, longSlope, and
                    // each non-null argument overwrites the pair. For example, a non-null
                    // bridgeWash with a null latitude resets lat to 0 even if geological had set
                    // it.
                    if (geological != null) {
                        if (geological.getBdLat() != null) {
                            lat = geological.getBdLat();
                        }

                        if (geological.getBdLng() != null) {
                            lon = geological.getBdLng();
                        }
                    }

                    if (bridgeWash != null) {
                        if (bridgeWash.getBwLat() != null) {
                            lat = bridgeWash.getBwLat();
                        } else {
                            lat = 0;
                        }

                        if (bridgeWash.getBwLng() != null) {
                            lon = bridgeWash.getBwLng();
                        } else {
                            lon = 0;
                        }
                    }

                    if (longSlope != null) {
                        if (longSlope.getLrLat() != null) {
                            lat = longSlope.getLrLat();
                        } else {
                            lat = 0;
                        }

                        if (longSlope.getLrLng() != null) {
                            lon = longSlope.getLrLng();
                        } else {
                            lon = 0;
                        }
                    }

                    // A zero latitude or longitude skips the marker and recenters on the default
                    // point instead; nothing is emitted, so the pan in the subscriber does not
                    // run.
                    if (lat != 0 && lon != 0) {
                        /**
                         * gps84_To_Gcj02 WGS84坐标系 转 GCJ02坐标系
                         */
                        Gps marlonLatLon = PositionUtil.gps84_To_Gcj02(lat, lon);
                        if (marlonLatLon != null) {
                            LatLng latLng = new LatLng(marlonLatLon.getWgLat(), marlonLatLon.getWgLon());
                            MarkerOptions options = new MarkerOptions();
                            options.position(latLng);
                            BitmapDescriptor icon = null;
                            icon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_map_min_repaire));
                            options.icon(icon);
                            com.amap.api.maps.model.Marker tMaker = aMap.addMarker(options);
                            tMaker.setPosition(latLng);

                            // The marker keeps the last non-null argument as its object, with
                            // longSlope taking precedence over bridgeWash and bridgeWash over
                            // geological.
                            if (geological != null)
                                tMaker.setObject(geological);

                            if (bridgeWash != null)
                                tMaker.setObject(bridgeWash);

                            if (longSlope != null)
                                tMaker.setObject(longSlope);

                            markers.add(tMaker);

                            // Emits at most once per call.
                            emitter.onNext(latLng);
                        }
                    } else {
                        //这段时候 默认移动到成都
                        moveToCD();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(latLng -> {
                // Centers about 0.051 degrees south of the marker at zoom 12, so the marker shows
                // higher on screen, above the area covered at the bottom.
                lastLatLng = latLng;
                //显示当前项目 但是 屏幕下方被遮挡需要稍微抬高
                moveCameraCenter(new LatLng(latLng.latitude - 0.0513305, latLng.longitude), 12);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 缩放级别跨过阈值时刷新marker图层
     */
    private void updateMarkTitleVisible(){
        float mapZoom = aMap.getCameraPosition().zoom;//获取地图的缩放大小
        for(Marker marker : projectLocationMarkerList){
            Object obj = marker.getObject();
        }

        // Visibility is recomputed from the current filters whenever the zoom crosses the
        // threshold.
        refreshLayer();
    }

    /**
     * 刷新筛选条件
     * @param layerSelectBeans
     */
    public void setLayerFilterData(List<LayerSelectBean> layerSelectBeans){
        // Copies the caller's list, so later changes to it have no effect until this method is
        // called again.
        this.layerSelectBeans.clear();
        this.layerSelectBeans.addAll(layerSelectBeans);
        refreshLayer();
    }

    private void refreshLayer(){
        for(Marker marker : projectLocationMarkerList){
            Object obj = marker.getObject();
            // Markers that do not hold a Construction keep their current visibility.
            if(obj instanceof Construction){
                Construction tmp =  (Construction)obj;

                // With no filters selected, every construction marker is shown.
                if(layerSelectBeans.size() == 0){
                    marker.setVisible(true);
                    continue;
                }

                String sgType = tmp.getSgType();
                // Uses a substring match on each filter's sgType. For example, a filter value of
                // "1,3" makes a marker of type "3" visible, and so does a filter value of "13".
                if(layerSelectBeans.stream().anyMatch(item -> item.getSgType().contains(sgType))){
                    marker.setVisible(true);
                }else{
                    marker.setVisible(false);
                }
            }
        }
    }
}
