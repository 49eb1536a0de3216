/*
 * Wraps an AMap TextureMapView in a RelativeLayout that shows the user's location, draws road
 * pavement check tasks as textured polylines, and opens a road info dialog and then a navigation
 * app chooser when a line is tapped. The host must call onCreate after construction and forward
 * onResume, onPause, onSaveInstanceState and onDestroy, because most methods use aMap or child
 * views that exist only after onCreate. drawNearbyTaskV2 clears the map, splits the tasks into
 * batches of ten, posts each batch's road codes to the stake service, and draws one line per task
 * from the returned stakes. Each line is recorded in a polyline-to-task map that the click handler
 * reads, while map taps set currentLatLng, which the dialog uses as the navigation destination.
 */
package com.elbetra.feature.gljroadpavementcheck.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.hutool.core.map.MapUtil;
import cn.hutool.json.JSONUtil;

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
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.gljcollect.entity.GljSafetyDanger;
import com.elbetra.feature.gljcollect.view.LocNoticeDialog;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckTask;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DaoHangUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.NumberUtilX;
import com.elbetra.util.PxUtil;
import com.elbetra.util.file.MyFileUtils;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 路面检查地图试图
 */
public class RoadCollectMapViewNearby extends RelativeLayout {

    // 地图
    private TextureMapView mMapView = null;
    /**
     * Obtained from mMapView in onCreate and null before it; the camera, style and drawing methods
     * all dereference it, so they must not run before onCreate.
     */
    private AMap aMap;
    private FloatingActionButton mLocationBtn;
    private LatLngBounds.Builder builder;
    /**
     * Spacer views under the location button and the mileage row; setLocationBtnBottomHeight gives
     * both the same pixel height.
     */
    private View mLocationBottomView ;
    private View mMileageBottomView ;
    private TextView mTxtMileage;
    private TextView mTxtCurrentStake;
    private LinearLayout mMileageLin;

    /**
     * Supplied by the host through setNowlocation and read only by the location button, which
     * treats it as WGS-84 and converts it before centering.
     */
    private Location nowlocation;


    /**
     * Set only by the map click listener, so it stays null until the user taps the map; the route
     * dialog uses it as the navigation target.
     */
    public LatLng currentLatLng;

    /**
     * dao {@link BaseRoadStake}
     */
    DBService<BaseRoadStake> baseRoadDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);

    private int currentRcmType = 0;
    /**
     * Maps each drawn road polyline to the task it was drawn for. drawBaseRoadLineV2 fills it,
     * drawNearbyTaskV2 empties it together with the map overlays, and the polyline click handler
     * reads it to find the task.
     */
    private HashMap<Polyline,GljRoadPavementCheckTask> gljProjectVoPolylineHashMap = new HashMap<>();

    /**
     * Updated on every polyline tap, even when the tapped line has no task entry.
     */
    private Polyline lastClickLine = null;

    /**
     * When true, moveToCD skips its vertical scroll. The flag is read only when the first camera
     * animation finishes, so it must be set before then to take effect.
     */
    private boolean isSmallViewShow = false;

    /**
     * Each constructor only stores the context and inflates the layout; child views are looked up
     * later in onCreate.
     */
    public RoadCollectMapViewNearby(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public RoadCollectMapViewNearby(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView(context);
    }

    public RoadCollectMapViewNearby(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initView(context);
    }

    private void initView(Context context){
        // attachToRoot is true, so the inflated views become children of this layout, and the
        // findViewById calls in onCreate can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_road_collect_nearyby_map_view,this,true);

    }

    /**
     * Holds a visibility requested through setLocationBtnVisibility before the button exists;
     * onCreate applies it unless the value is -1.
     */
    private int mLocationBtnVisibility = View.VISIBLE;
    /**
     * Must be called once from the host's lifecycle before any other public method. It binds the
     * child views, creates the map, installs the location style and the listeners, starts the
     * initial camera move, applies the custom style, and then restores the pending mileage
     * visibility.
     */
    public void onCreate(Bundle savedInstanceState) {
        mMapView = findViewById(R.id.road_collect_nearby_map_view_TextureMapView);
        mLocationBtn = findViewById(R.id.road_collect_nearby_map_view_location_btn);
        if (mLocationBtnVisibility != -1){
            mLocationBtn.setVisibility(mLocationBtnVisibility);
        }
        mLocationBottomView = findViewById(R.id.road_collect_nearby_map_view_location_bottom_view);
        mMileageBottomView = findViewById(R.id.road_collect_nearby_map_view_mileage_bottom_view);
        mTxtMileage = findViewById(R.id.road_collect_nearby_map_view_collect_length_txt);
        mTxtCurrentStake = findViewById(R.id.road_collect_nearby_map_view_current_stake_txt);
        mMileageLin = findViewById(R.id.road_collect_nearby_map_view_collect_length_lin);

        // The map view has to receive onCreate before getMap is called, otherwise the map is not
        // ready to be configured.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        this.builder = new LatLngBounds.Builder();

        //显示当前位置小蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Location updates are requested every 2000 ms.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(5);

        //小蓝点图标(可选)
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.icon_now_location1)));


        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        //获取设置(可选)
        UiSettings uiSettings = aMap.getUiSettings();
        // The built-in locate button is hidden because mLocationBtn provides its own centering
        // behaviour.
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);

        //marker点击
        aMap.setOnMarkerClickListener(marker -> {
            Object object = marker.getObject();
            Log.d("tjl","mark点击事件"+object);
            if (object instanceof CimsRoadCheck){
                CimsRoadCheck signPoint = (CimsRoadCheck) object;
            }
            if (object instanceof GljSafetyDanger){
                GljSafetyDanger signPoint = (GljSafetyDanger) object;
                marker.showInfoWindow();
            }
            return true;
        });

        //地图层级变化监听
        aMap.setOnCameraChangeListener(new com.amap.api.maps.AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
            }
        });

        // The lookup and the dialog run 200 ms after the tap through postDelayed. A line with no
        // task entry opens no dialog but still becomes lastClickLine.
        aMap.setOnPolylineClickListener((Polyline polyline) -> {
            Log.d("tjl","线路点击:"+polyline.getId());
            postDelayed(()->{
                GljRoadPavementCheckTask project = null;
                if (gljProjectVoPolylineHashMap.containsKey(polyline)){
                    // Hutool's MapUtil.get reads the value and converts it to the given type; the
                    // containsKey check in front ensures that only registered lines are looked up.
                    project = MapUtil.get(gljProjectVoPolylineHashMap,polyline,GljRoadPavementCheckTask.class);
                }
                if (project != null) {
                    this.showEnsureRoadDialog(project);
                }
                lastClickLine = polyline;
},200);

        });

        aMap.setOnMapTouchListener( motionEvent -> {

        });

        //地图点击记录坐标
        aMap.setOnMapClickListener(
                (LatLng latLng) -> {
                    this.currentLatLng = latLng;
                }
        );

        // Started before the location button is wired, so the first camera move happens as soon as
        // the map is created.
        moveToCD();
        this.mLocationBtn.setOnClickListener(view -> {
            // Both coordinates must be positive. For example, a fix at 0,0 or any fix with a
            // negative longitude is ignored. A valid fix is converted to GCJ-02 and centered at
            // zoom 18.
            if (nowlocation != null && nowlocation.getLatitude() > 0 && nowlocation.getLongitude() > 0){
                Gps location = PositionUtil.gps84_To_Gcj02(nowlocation.getLatitude(),nowlocation.getLongitude());
                this.moveCameraCenter(new LatLng(location.getWgLat()-0.00011801719665527344,location.getWgLon()),18);
            }
        });
        // Runs only after aMap exists, because setCustomMapStyle dereferences it.
        this.setCustomMapStyle();
        // Applies a visibility that setMileageTextVisible may have stored before the row existed.
        mMileageLin.setVisibility(mileageTextVisible);
    }
    /**
     * 位置提示弹框
     */
    private LocNoticeDialog deleteDialog;

    /**
     * Builds a five-line text from the task and shows it in a LocNoticeDialog. The cancel button
     * starts navigation and the sure button only closes the dialog.
     */
    public void showEnsureRoadDialog(GljRoadPavementCheckTask gljRoadPavementCheckTask) {
        String name = "路线编码：   " + gljRoadPavementCheckTask.getRoadCode()+"\n" +
                "路线名称：   " + gljRoadPavementCheckTask.getRoadName()+"\n" +
                "市州：   " + gljRoadPavementCheckTask.getCity()+"\n" +
                "区县：   " + gljRoadPavementCheckTask.getCounty()+"\n" +
                "距离：   " + gljRoadPavementCheckTask.getAppDistanceDes();
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
        deleteDialog = new LocNoticeDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("路线信息")
                .setContent(name)
                .setOnCancleClickListener(v -> {
                    gljRoadPavementCheckTask.getLat();
                    gljRoadPavementCheckTask.getLon();
                    // Navigation needs a prior map tap with positive latitude and longitude;
                    // otherwise a toast asks the user to retry.
                    if (this.currentLatLng != null && this.currentLatLng.latitude > 0 && this.currentLatLng != null && this.currentLatLng.longitude > 0){
                        // isBDCoord is false, so the tapped coordinate is passed through without
                        // conversion.
                        navigationToLocation(this.currentLatLng.longitude, this.currentLatLng.latitude,gljRoadPavementCheckTask.getRoadName(), false);
                    }else{
                        MyToastUtil.showShort(this.getContext(),"当前位置获取失败，请重试!");
                    }
                })
                .setOnSureClickListener(view -> deleteDialog.dismiss());
        deleteDialog.show();

    }

    /**
     * Creates the options dialog lazily and reuses it on later calls. Each option is bound only
     * when its navigation app is installed by package name, and the dialog is shown only if at
     * least one is present; otherwise a toast is shown. When isBDCoord is true, the coordinate is
     * converted with gps84_To_Gcj02 before it is formatted as a string.
     */
    protected void navigationToLocation(double lon, double lat,String name, boolean isBDCoord) {
            if (mCommonOptDialog == null) {
                mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            }
            String lonStr = "";
            String latStr = "";

            if(isBDCoord){
                Gps location = PositionUtil.gps84_To_Gcj02(lat,lon);
                latStr = ""+location.getWgLat();
                lonStr = ""+location.getWgLon();
            }else{
                lonStr = "" + lon;
                latStr = "" + lat;
            }

            // Lambdas can capture only effectively final locals, so the strings assigned in the
            // branches are copied into final variables.
            final String finalLonStr = lonStr;
            final String finalLatStr = latStr;
            boolean hasBaiduMap = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
            boolean hasGaodeMap = DaoHangUtils.isAppInstalled("com.autonavi.minimap");
            if (hasBaiduMap) {
                mCommonOptDialog.setOption1("百度地图", view ->
                {
                    DaoHangUtils.goToBMap(getContext(), finalLatStr, finalLonStr,name);
                    mCommonOptDialog.dismiss();
                });
            }

            if (hasGaodeMap) {
                mCommonOptDialog.setOption2("高德地图", view -> {
                    DaoHangUtils.goToGaoDeMap(getContext(), finalLatStr, finalLonStr,name);
                    mCommonOptDialog.dismiss();
                });
            }

            if (hasBaiduMap || hasGaodeMap) {
                mCommonOptDialog.show();
            } else {
                MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
            }

    }


    /**
     * Deletes and recreates two style files in the backup directory, copies the same-named assets
     * over them, and then enables the custom style from those paths. Any exception is printed and
     * stops the steps that follow, so the style is applied only if both copies get through.
     */
    public void setCustomMapStyle() {

        try {
            String customStyle_path1 = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File styleFile1 = new File(customStyle_path1+ File.separator + "style_1.data");
            if (styleFile1.exists()){
                styleFile1.delete();
            }
            styleFile1.createNewFile();
            MyFileUtils.CopyAssets(this.getContext(),"style_1.data", styleFile1.getAbsolutePath());

            String customextra_path1 = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File extraFile1 = new File(customextra_path1 + File.separator + "style_extra_1.data");
            if (extraFile1.exists()){
                extraFile1.delete();
            }
            extraFile1.createNewFile();
            MyFileUtils.CopyAssets(this.getContext(),"style_extra_1.data", extraFile1.getAbsolutePath());
            //设置自定义样式
            CustomMapStyleOptions styleOptions = new CustomMapStyleOptions()
                    .setEnable(true)
                    .setStyleDataPath(customStyle_path1 + File.separator + "style_1.data")
                    .setStyleExtraPath(customextra_path1 + File.separator + "style_extra_1.data");
            aMap.setCustomMapStyle(styleOptions);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void setCurrentRcmType(int currentRcmType) {
        this.currentRcmType = currentRcmType;
    }

    public void setSmallViewShow(boolean smallViewShow) {
        this.isSmallViewShow = smallViewShow;
    }

    /**
     * Applies the visibility directly once the button exists; before onCreate it stores the value,
     * and onCreate uses it.
     */
    public void setLocationBtnVisibility(int visibility){
        if (mLocationBtn != null){
            mLocationBtn.setVisibility(visibility);
        }else{
            mLocationBtnVisibility = visibility;
        }

    }

    /**
     * The height is in pixels. Both spacer views must exist, so this may only be called after
     * onCreate.
     */
    public void setLocationBtnBottomHeight(int height){
        ViewGroup.LayoutParams layoutParams = mLocationBottomView.getLayoutParams();
        layoutParams.height = height;
        mLocationBottomView.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = mMileageBottomView.getLayoutParams();
        layoutParams1.height = height;
        mMileageBottomView.setLayoutParams(layoutParams1);
    }

    private int mileageTextVisible = View.GONE;
    /**
     * Always stores the value so that onCreate can apply it later, and also applies it at once
     * when the row already exists.
     */
    public void setMileageTextVisible(int isVisble){
        if (mMileageLin != null){
            mMileageLin.setVisibility(isVisble);
        }
        mileageTextVisible = isVisble;
    }

    /**
     * Ignored before onCreate; NumberUtilX formats the length as kilometres or metres.
     */
    public void setMileageLength(double length){
        if (mTxtMileage !=  null){
            String lenthStr = NumberUtilX.getDistanceKMOrM(length);
            mTxtMileage.setText(lenthStr);
        }
    }


    /**
     * The lifecycle forwarders keep the map view in step with the host and require mMapView, which
     * onCreate assigns.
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
     * On ACTION_DOWN the parent is told not to intercept, so a scrolling container does not take
     * over map pans; on ACTION_UP interception is allowed again.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Animates the camera over a fixed 500 ms.
     */
    public void changeCamera(CameraUpdate update, com.amap.api.maps.AMap.CancelableCallback callback) {
        aMap.animateCamera(update, 500, callback);
    }

    /**
     * A duration of zero or less uses the SDK overload without a duration, so the SDK's own
     * default animation time applies.
     */
    public void changeCamera(CameraUpdate update,long duration, com.amap.api.maps.AMap.CancelableCallback callback){
        if (duration<=0){
            aMap.animateCamera(update,callback);
        }else{
            aMap.animateCamera(update,duration,callback);
        }

    }

    /**
     * 移动中心点
     * @param latLng
     */
    public void moveCameraCenter(LatLng latLng){
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng,aMap.getCameraPosition().zoom)), null);
    }

    /**
     * 移动中心点
     * @param latLng
     */
    public void moveCameraCenter(LatLng latLng,float zoom,com.amap.api.maps.AMap.CancelableCallback callback){
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng,zoom)), callback);
    }

    /**
     * 移动中心点
     * @param latLng
     */
    public void moveCameraCenter(LatLng latLng,float zoom,long duration,com.amap.api.maps.AMap.CancelableCallback callback){
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng,zoom)),duration, callback);
    }
    /**
     * 移动中心点
     * @param latLng
     */
    public void moveCameraCenter(LatLng latLng,float zoom){
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng,zoom)), null);
    }

    /**
     * The int level is widened to float for the zoom overload.
     */
    public void moveToChengDu(int level){
        this.moveCameraCenter(new LatLng(30.6798,104.0648),level);
    }

    /**
     * Animates to a fixed coordinate at the current zoom. About 10 ms after the animation finishes
     * it scrolls vertically by a quarter of the screen height over 20 ms, unless isSmallViewShow
     * is set. For example, a 2000 px tall screen gives a scroll of 500 px.
     */
    private void moveToCD(){
        float zoom = this.aMap.getCameraPosition().zoom;

        this.moveCameraCenter(new LatLng(30.6798,104.0648),zoom, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                new android.os.Handler().postDelayed(()->{
                    if (!isSmallViewShow){
                        int xPx = (int)(ScreenUtils.getScreenHeight()*0.25f);
                        int defaultViewHeight = PxUtil.dip2px(getContext(),150);
                        aMap.animateCamera(CameraUpdateFactory.scrollBy(0,xPx),20,null);
                    }
                },10);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 移动到上次坐标
     */
    public void moveLastLatLngCenter(){
        if (this.lastLatLng != null){
            float zoom = this.aMap.getCameraPosition().zoom;
            this.moveCameraCenter(this.lastLatLng,zoom);
        }
    }

    /**
     * 移动到上次坐标后向上偏移显示
     */
    public void moveLastLatLngTopCenter(){
        if (this.lastLatLng != null){
            float zoom = this.aMap.getCameraPosition().zoom;
            this.moveCameraCenter(this.lastLatLng,zoom, 0, new AMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    new android.os.Handler().postDelayed(()->{
                        int xPx = (int)(ScreenUtils.getScreenHeight()*0.25f);
                        int defaultViewHeight = PxUtil.dip2px(getContext(),150);
                        aMap.animateCamera(CameraUpdateFactory.scrollBy(0,xPx),500,null);
                    },100);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }
    /**
     * Held weakly so that this view does not keep the fragment alive.
     */
    private WeakReference<BaseQMUIFragment> baseXpageFragmentWeakReference;
    public void setBaseXpageFragmentWeakReference(BaseQMUIFragment base){
        this.baseXpageFragmentWeakReference = new WeakReference<>(base);
    }

    /**
     * 上次的坐标
     */
    private LatLng lastLatLng = null;
    private boolean onlyFirstPoint = false;
    /**
     * Created on the first navigationToLocation call and reused after that.
     */
    private CommonOptionsDialog mCommonOptDialog;

    private Context context;

    /**
     * Keeps the stakes whose RId equals the task's road code and adds each of them, converted from
     * WGS-84 to GCJ-02, to a 45-wide textured polyline. The line is registered for the task, and
     * the camera is refitted to every point collected so far. Each road drawn therefore widens the
     * view, so the view ends up covering all roads of the current task list.
     */
    private void drawBaseRoadLineV2(List<BaseRoadStake> list ,GljRoadPavementCheckTask projectBasicVo){
        List<BaseRoadStake> baseRoadStakes = list.stream().filter(item -> item.getRId().equals(projectBasicVo.getRoadCode())).collect(Collectors.toList());
        List<Integer> uplineWidthList = new ArrayList<>();
        uplineWidthList.add(0);
        uplineWidthList.add(2);
        uplineWidthList.add(1);


        PolylineOptions mFloorOverlayOptions = new PolylineOptions();
        mFloorOverlayOptions.width(45);

        for (BaseRoadStake item : baseRoadStakes) {
            // The values are turned into strings and parsed with a default of 0, so an unparsable
            // value gives 0, and the zero check on the converted values decides whether the point
            // is kept.
            Gps location = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(""+item.getRsLat(),0),StringUtils.toDouble(""+item.getRsLong(),0));
                            LatLng latLng = new LatLng(location.getWgLat(), location.getWgLon());
                            if (location.getWgLat() !=0d && location.getWgLon() != 0d){
                                mFloorOverlayOptions.add(latLng);
                                // builderX is shared by the roads of one task list and reset by
                                // drawNearbyTaskV2, so the camera fits every road of that list.
                                builderX.include(latLng);
                            }



        }
        //纹理方式
        mFloorOverlayOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_safety_map_road_1));
        Polyline mFloorOverlay = aMap.addPolyline(mFloorOverlayOptions);
        // Registering the line here is what lets a tap on it open the route dialog.
        this.gljProjectVoPolylineHashMap.put(mFloorOverlay,projectBasicVo);

        LatLngBounds latLngBounds = builderX.build();
        // Bounds padding is 12 px.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds,12));

    }

    /**
     * Replaced by a fresh builder on every drawNearbyTaskV2 call, so old roads do not affect the
     * new bounds.
     */
    LatLngBounds.Builder builderX = new LatLngBounds.Builder();

    /**
     * Clears every overlay and the polyline map, resets the bounds, and then emits the tasks in
     * batches on an io scheduler. Each batch is passed to drawBaseRoadLineV2, which makes one
     * stake request per batch. An empty list emits no batch, so nothing is drawn.
     */
    public void drawNearbyTaskV2(List<GljRoadPavementCheckTask> tasks){

        this.gljProjectVoPolylineHashMap.clear();
        aMap.clear();
        builderX = new LatLngBounds.Builder();

        Log.d("tjl","画路线线形");


        Flowable.<List<GljRoadPavementCheckTask>>create(emitter -> {

            DBService<BaseRoad> roadDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);

            try {
                MyToastUtil.showShort(this.getContext(),"当前路线条数："+tasks.size());
                // 每10条一组分批发送
                List<GljRoadPavementCheckTask> projectBasicVoList = new ArrayList<>();
                // A batch is flushed at ten items or at the last index. For example, 23 tasks give
                // batches of 10, 10 and 3.
                for (int i = 0; i < tasks.size(); i++) {
                    GljRoadPavementCheckTask item = tasks.get(i);
                    projectBasicVoList.add(item);
                    if (projectBasicVoList.size() >= 10 || i == tasks.size() -1){
                        // Sends a copy because the buffer is cleared right after the call; without
                        // the copy, the subscriber could receive a list that has been emptied or
                        // refilled.
                        emitter.onNext(new ArrayList<>(projectBasicVoList));
                        projectBasicVoList.clear();
                    }
                }



            } catch (Exception e) {
                e.printStackTrace();
            }
        },BackpressureStrategy.BUFFER).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(projectBasicVoList -> {
            Log.d("tjl","接受了size="+projectBasicVoList.size());
            this.drawBaseRoadLineV2(projectBasicVoList);
        });



    }

    /**
     * Posts the batch's road codes as a JSON array under rIds. It reads the response's list array
     * into stakes with Gson and draws each task from the full stake list, so the per-task
     * filtering happens in the other overload.
     */
    public void drawBaseRoadLineV2(List<GljRoadPavementCheckTask> projectBasicVoList ){

        JSONObject reqParam = new JSONObject();
        try {
            JSONArray rIds = new JSONArray();
            for (int i = 0; i < projectBasicVoList.size(); i++) {
                rIds.put(projectBasicVoList.get(i).getRoadCode());
            }
            // If building the request fails, the exception is printed and the request is still
            // sent with whatever was added so far.
            reqParam.put("rIds",rIds);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_basedata_bdstake_allListByRids).upJson(reqParam.toString()).execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object time) {
                        // 判断是否是json对象
                        if (JSONUtil.isJson(time.toString())) {
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(time);
                                JSONArray list = jsonObject.getJSONArray("list");
                                List<BaseRoadStake> baseRoadStakeList = new Gson().fromJson(list.toString(), new TypeToken<List<BaseRoadStake>>() {}.getType());

                                for (int i1 = 0; i1 < projectBasicVoList.size(); i1++) {
                                    GljRoadPavementCheckTask item = projectBasicVoList.get(i1);
                                    drawBaseRoadLineV2(baseRoadStakeList,item);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                        super.onError(e);
                        // After the base subscriber handles the error, a toast shows the failure
                        // message.
                        MyToastUtil.showShort(getContext(),"请求路线失败"+e.getMessage());
                    }
                });
    }


    /**
     * The host must call this for the location button to work; a null value makes the button do
     * nothing.
     */
    public void setNowlocation(Location nowlocation) {
        this.nowlocation = nowlocation;
    }

    private  Scheduler scheduler ;
}
