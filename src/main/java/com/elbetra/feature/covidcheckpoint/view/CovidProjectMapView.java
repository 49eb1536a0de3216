/*
 * Shows an AMap map of epidemic checkpoints, draws a live GPS trace, and runs a location service
 * through a host fragment. The host must call onCreate(Bundle) before anything else, because it
 * finds the child views, creates the map and sets up listeners and the bounds builder, and it must
 * forward onResume, onPause, onSaveInstanceState and onDestroy to the map. loadCovidList places
 * checkpoint markers, and tapping one opens an info dialog. Location results reach the shared
 * mHandler through mRequestResultListener. In single-shot mode the handler recenters the map once
 * and stops the service. Otherwise it reads new check_gps rows for the current CheckRoadMain and
 * draws them as polyline segments.
 */
package com.elbetra.feature.covidcheckpoint.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.service.IRequestResultListener;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.config.DBCommon;
import com.elbetra.feature.cimscheck.entity.CheckGps;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.covidcheckpoint.entity.CovidCheckPoint;
import com.elbetra.feature.diseasecheck.entity.DiseaseInfoVo;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DaoHangUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.PxUtil;
import com.elbetra.util.file.MyFileUtils;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Intercepts touch so drags pan the map instead of the scrolling parent, and keeps the map,
 * location-service and trace state shared by the listener, the handler and the drawing methods.
 */
public class CovidProjectMapView  extends RelativeLayout {


    private Context context;
    /**
     * Zoom threshold the camera-change listener compares against; crossing it upward is detected
     * with lastZoom.
     */
    private static final float ZoomShowTitle =10.0f;
    private static final float PolylineSelect =40.0f;
    private static final float PolylineNormal =28.0f;
    private AMap aMap;
    private TextureMapView mMapView = null;
    /**
     * Zoom from the previous finished camera move; starts at 0, so the first move is always
     * compared from below the threshold.
     */
    private float lastZoom =0;
    private List<Marker> markers = new ArrayList<>();
    /**
     * Target for the two moveLastLatLng methods; while it is null both do nothing.
     */
    private LatLng lastLatLng =null;

    public CovidProjectMapView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public CovidProjectMapView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public CovidProjectMapView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }






    private WeakReference<BaseQMUIFragment>  baseQMUIFragmentPlusWeakReference ;
    private FloatingActionButton mLocationBtn;//重新定位
    private View mLocationBottomView; //重新定位到工程铺满底部
    private CommonOptionsDialog mCommonOptDialog;
    private CovidInfoDialog infoDialog;

    private void initView(Context context)
    {
        // Attaches the layout to this view, so the ids looked up in onCreate exist only after this
        // runs.
        LayoutInflater.from(context).inflate(R.layout.layout_glj_project_map_view, this, true);

    }

    public void onCreate(Bundle savedInstanceState)
    {
        // The lookups must come after inflation in the constructor, and mMapView.onCreate must run
        // before init calls getMap.
        mMapView  = (TextureMapView) findViewById(R.id.project_map_view_TextureMapView);
        mLocationBtn = (FloatingActionButton) findViewById(R.id.project_map_view_location_btn);
        mLocationBottomView = findViewById(R.id.project_map_view_location_bottom_view);
        mMapView.onCreate(savedInstanceState); // 此方法必须重写
        init();
    }

    private void init()
    {
        // getMap is called only once, so repeated onCreate calls keep the same AMap instance.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        //多个点绘制范围
        builder = new LatLngBounds.Builder();

        setUpMap();
    }

    private void setUpMap()
    {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The location dot refreshes every 2000 ms and uses a custom icon instead of the default
        // one.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(5);
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.icon_now_location1)));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);

        UiSettings uiSettings = aMap.getUiSettings();
        // The built-in location button is hidden because mLocationBtn does recentering here.
        uiSettings.setMyLocationButtonEnabled(false);//不显示默认定位按钮
        uiSettings.setRotateGesturesEnabled(false);//设置地图是否可以手动旋转角度
        uiSettings.setTiltGesturesEnabled(false);
        //为地图Marker标志物加点击事件
        aMap.setOnMarkerClickListener(marker -> {
            // The object stored with setObject decides the action: a DiseaseInfoVo opens
            // navigation, a CovidCheckPoint (set by loadCovidList) opens the info dialog, and any
            // other type does nothing.
            Object obj = marker.getObject();
            Log.d("tjl", "mark点击事件"+obj);
            if(obj instanceof DiseaseInfoVo)
            {
                DiseaseInfoVo diseaseInfoVo = (DiseaseInfoVo) obj;
                String lat = diseaseInfoVo.getNumLongitude()+"";
                String lon = diseaseInfoVo.getNumLatitude()+"";
                navigationToLocation(lat, lon);
            }else if(obj instanceof GljProjectVo){

            }
            else if(obj instanceof CovidCheckPoint){
                // Posted to the view's queue so the dialog opens after the click callback has
                // returned.
                mMapView.post(()->showInfoDialog((CovidCheckPoint) obj));
            }
            // Returning true consumes the tap, so the map's default marker handling does not run
            // for any marker.
            return true;
        });

        //可视区域改变
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                Log.d("tjl", "当前地图缩放级别: "+cameraPosition.zoom);
                float zoom = cameraPosition.zoom;

                // Detects the zoom crossing ZoomShowTitle (10) upward, for example from 9.5 to 11.
                if(lastZoom <ZoomShowTitle &&zoom>ZoomShowTitle)
                {
                }else {
                }
                lastZoom = zoom;
            }
        });

        aMap.setOnPolylineClickListener(polyline->{
                    // Looks up the tapped line in gljProjectVoPolylineHashMap; a line with no
                    // entry gives null and the tap is ignored.
                    GljProjectVo gljProjectVo = MapUtil.get(gljProjectVoPolylineHashMap, polyline, GljProjectVo.class);
                    if(gljProjectVo !=null) {
                        mMapView.post(()->{

                        });
                    }
                }
        );
        // Runs once setup is done, so the first view is Chengdu at the current zoom, then shifted
        // by a quarter of the screen height.
        moveToCD();
        mLocationBtn.setOnClickListener(view -> {
            double lat = Constants.NowWgLat;
            double lng =Constants.NowWgLon;
            // Only positive coordinates count, so an unset value of 0 does nothing. With NowWgLat
            // 30.70 the center is 30.6686695 at zoom 12; the latitude offset moves the target
            // south of the user.
            if(lat>0&&lng>0){
                moveCameraCenter(new LatLng(lat-0.0313305, lng),12f);
            }




        });
    }
    public void showInfoDialog(CovidCheckPoint covidCheckPoint)
    {
        // The dialog is created once and reused on later taps.
        if (infoDialog == null) {
            infoDialog = new CovidInfoDialog(getContext(),R.style.Custom_share_Dialog_bg_transparent);
        }
        // New data is set only when both the fragment reference and the checkpoint are non-null;
        // otherwise the dialog shows whatever it held before.
        if(baseQMUIFragmentPlusWeakReference!=null&&covidCheckPoint!=null) {
            infoDialog.setGljProjectVo(covidCheckPoint,baseQMUIFragmentPlusWeakReference.get());
        }
        infoDialog.show();
    }
    /**
     * 加载自定义地图样式文件
     */
    public void setCustomMapStyle() {
        try {
            final String styleDataPath;
            {
                // Each call deletes and recopies the asset into the backup directory, so the file
                // on disk always matches the bundled asset.
                String directoryPath = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
                File file = new File(directoryPath + File.separator + "style_1.data");
                if (file.exists()) {
                    file.delete();
                }
                file.createNewFile();
                MyFileUtils.CopyAssets(getContext(), "style_1.data", file.getAbsolutePath());
                styleDataPath = file.getAbsolutePath();
            }


            {
                // The second file is prepared after styleDataPath is set, because the options
                // object needs both paths together.
                String directoryPath = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
                File file = new File(directoryPath + File.separator + "style_extra_1.data");
                if (file.exists()) {
                    file.delete();
                }
                file.createNewFile();
                MyFileUtils.CopyAssets(getContext(), "style_extra_1.data", file.getAbsolutePath());
                CustomMapStyleOptions mapStyleOptions = new CustomMapStyleOptions()
                        .setEnable(true)
                        .setStyleDataPath(styleDataPath)
                        .setStyleExtraPath(file.getAbsolutePath());
                aMap.setCustomMapStyle(mapStyleOptions);
            }
        } catch (Exception e) {
            // Any I/O or map error is only printed, and the map keeps its current style.
            e.printStackTrace();
        }
    }

    public void setLocationBtnAlpha(int alpha) {
        try {
            // Threshold switching: alpha 200 or more shows the button, 50 or less hides it, and
            // values from 51 to 199 leave it unchanged, so it does not flicker while alpha moves
            // between the limits.
            if(mLocationBtn!=null&&alpha>=200){
                if(!mLocationBtn.isShown()){
                    mLocationBtn.show();
                }
            }
            if(mLocationBtn!=null&&alpha<=50){
                if(mLocationBtn.isShown()){
                    mLocationBtn.hide();
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setLocationBtnBottomHeight(int locationButtonHeight) {
        // The spacer's height decides how far above the bottom the location button sits; the value
        // is in pixels.
        ViewGroup.LayoutParams layoutParams =  mLocationBottomView.getLayoutParams();
        layoutParams.height = locationButtonHeight;
        mLocationBottomView.setLayoutParams(layoutParams);
    }

    private void navigationToLocation(String lat, String lon) {
        // The options dialog is created once and reused, so an option set on an earlier call stays
        // on it.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }

        // Only installed apps get an option; if neither package is present a toast is shown
        // instead of the dialog.
        boolean isInstallBDMap = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
        boolean isInstallGDMap = DaoHangUtils.isAppInstalled("com.autonavi.minimap");

        if(isInstallBDMap){
            mCommonOptDialog.setOption1("百度地图", view -> {
                DaoHangUtils.goToBMap(getContext(), lon, lat, "工程所在位置");
                mCommonOptDialog.dismiss();
            });
        }

        if(isInstallGDMap){
            mCommonOptDialog.setOption2("高德地图", view -> {
                DaoHangUtils.goToGaoDeMap(getContext(), lon, lat, "工程所在位置");
                mCommonOptDialog.dismiss();
            });
        }

        if(isInstallBDMap||isInstallGDMap) {
            mCommonOptDialog.show();
        }else{
            MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
        }

    }

    /**
     * 方法必须重写
     */
    public void onDestroy() {

        mMapView.onDestroy();
    }

    /**
     * 方法必须重写
     */
    public void onResume() {
        mMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    public void onPause() {

        mMapView.onPause();
    }

    /**
     * 方法必须重写
     */
    public void onSaveInstanceState(Bundle outState) {
        mMapView.onSaveInstanceState(outState);
    }




    /**
     * 父布局拦截事假，防止地图滑动的事件被拦截
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // ACTION_DOWN stops the parent from intercepting the gesture so the map gets every move,
        // and ACTION_UP gives control back.
        if (ev.getAction()==MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }else if (ev.getAction()==MotionEvent.ACTION_UP){
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 对镜头进行移动
     */
    public void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        // Uses a fixed 500 ms animation.
        aMap.animateCamera(update, 500, callback);
    }
    public void changeCamera(CameraUpdate update,long duration, AMap.CancelableCallback callback) {
        // A duration of 0 or less falls back to the library's default animation duration instead
        // of the explicit-duration overload.
        if(duration<=0)
        {
            aMap.animateCamera(update, callback);
        }else {
            aMap.animateCamera(update, duration, callback);
        }
    }
    //改变中心
    public void moveCameraCenter(LatLng latLng) {
        // Keeps the current zoom and changes only the center.
        float currentZoom =aMap.getCameraPosition().zoom;
        changeCamera(CameraUpdateFactory.newCameraPosition( CameraPosition.fromLatLngZoom(latLng, currentZoom)),null);
    }

    public void moveCameraCenter(LatLng latLng,float zoom,AMap.CancelableCallback callback) {
        changeCamera(CameraUpdateFactory.newCameraPosition( CameraPosition.fromLatLngZoom(latLng, zoom)),callback);
    }

    public void moveCameraCenter(LatLng latLng,float zoom,long duration, AMap.CancelableCallback callback) {
        changeCamera(CameraUpdateFactory.newCameraPosition( CameraPosition.fromLatLngZoom(latLng, zoom)),duration,callback);
    }

    //改变回调
    public void moveCameraCenter(LatLng latLng,float zoom) {
        changeCamera(CameraUpdateFactory.newCameraPosition( CameraPosition.fromLatLngZoom(latLng, zoom)),null);
    }


    //改变到成都
    public void moveToChengDu(int zoom) {
        moveCameraCenter(new LatLng(30.6798, 104.0648),zoom);
    }
    //移动到成都
    private void moveToCD(){
        // Keeps the zoom the camera already has instead of forcing a zoom level.
        float zoom =aMap.getCameraPosition().zoom;
        moveCameraCenter(new LatLng(30.6798, 104.0648),zoom,new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                // Waits 500 ms after centering, then pans by a quarter of the screen height; on a
                // 2000 px screen that is scrollBy(0, 500) over 200 ms.
                new Handler().postDelayed(()->{
                    int mapH = ScreenUtils.getScreenHeight();
                    int point_Y = (int) (0.25f*mapH);
                    int px80 = PxUtil.dip2px(getContext(),150);
                    aMap.animateCamera(CameraUpdateFactory.scrollBy(0,point_Y ),200,null);

                },500);

            }

            @Override
            public void onCancel() {

            }
        });
    }
    public void moveLastLatLngCenter()
    {
        if(lastLatLng !=null) {
            // Recenters on the stored point without changing zoom.
            float zoom =aMap.getCameraPosition().zoom;
            moveCameraCenter(lastLatLng, zoom);
        }
    }
    public void moveLastLatLngTopCenter()
    {
        if(lastLatLng !=null)
        {
            float zoom =aMap.getCameraPosition().zoom;
            // A duration of 0 uses the library's default move, then 100 ms later pans by a quarter
            // of the screen height over 500 ms.
            moveCameraCenter(lastLatLng, zoom, 0, new AMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    new Handler().postDelayed(()->{
                        int mapH = ScreenUtils.getScreenHeight();
                        int point_Y = (int) (0.25f*mapH);
                        int px80 = PxUtil.dip2px(getContext(),150);
                        aMap.animateCamera(CameraUpdateFactory.scrollBy(0,point_Y ),500,null);

                    },100);

                }

                @Override
                public void onCancel() {

                }
            });
        }
    }
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {// 定位回调
        @Override
        public void refreshNotice(String strNotice) {
        }

        @Override
        public void onRequestResult(MilestoneInfo mlMilestoneInfo) {
            if (mlMilestoneInfo == null) {
                return;
            }

            mMilestoneInfo = mlMilestoneInfo;

            Log.d("tjl", "回调onRequestResult");
        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {
            if (milestoneInfo != null) {
                // Replaces the shared milestone that the handler reads while building its log
                // text.
                mMilestoneInfo = milestoneInfo;


                // 更新路线名称
                DBService<BaseRoad> roadService = ZonwiteamDbDataBaseRepository.getInstance()
                        .getDataBase(BaseRoad.class);

                try {
                    // Looks up the road by its id and takes the first row. MSG_ROAD_NAME is sent
                    // only when a row exists, so an unknown road sends no message at all.
                    List<BaseRoad> list = roadService.queryByColumn("rId", mMilestoneInfo.getRoadId());
                    if (list != null && list.size() > 0) {
                        BaseRoad road = list.get(0);
                        mMilestoneInfo.setRoadName(road.getrName());
                        mMilestoneInfo.setRoadCode(road.getrCode());
                        mMilestoneInfo.setBaseRoad(road);

                        // 更新路线、桩号
                        mHandler.sendEmptyMessage(MSG_ROAD_NAME);
                    }
                } catch (Exception e) {
                    // Database errors are printed and no message is sent for this update.
                    e.printStackTrace();
                }
            } else {
                // A null milestone is reported as MSG_NO_ROAD so the handler logs that no stake
                // number matched.
                mHandler.sendEmptyMessage(MSG_NO_ROAD);
            }
        }

        @Override
        public void onGpsLatLngNotify(Gps gps) {
        }

        @Override
        public boolean onEnableGps(String providerStatus) {
            return true;
        }

        @Override
        public void onGpsEnabled(boolean providerStatus) {
            Log.i("tjl", "onGpsEnabled====" + providerStatus + "-");
        }
    };
    /**
     * The two message codes sent by the location listener; any other value falls through the
     * handler with only the trace refresh.
     */
    private final int MSG_ROAD_NAME = 1;

    private final int MSG_NO_ROAD = 4;

    /**
     * 消息响应处理器
     */
    private Handler mHandler = new Handler(msg -> {

        // Single-shot mode: it centers once on the latest position and then stops the service, so
        // later messages take the tracking path.
        if (this.onlyFirstPoint) {
            Log.d("tjl", "onlyFirstPoint定位结果回调="+msg.what);
            double lat = Constants.GljNowLat;
            double lon = Constants.GljNowLong;

            // The stored coordinates are converted with PositionUtil.gps84_To_Gcj02 before being
            // shown on the map.
            Gps wgGps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(lat + "", 0), StringUtils.toDouble(lon + "", 0));
            LatLng latLng = new LatLng(wgGps.getWgLat(), wgGps.getWgLon());

            // If either stored coordinate is 0 or negative, the map falls back to Chengdu.
            if(lat>0&&lon>0){

                moveCameraCenter(latLng);
            }else{
                moveToCD();
            }
            // Stopping goes through the weak reference, so it depends on the fragment still being
            // reachable.
            if(baseQMUIFragmentPlusWeakReference!=null) {

                stopPoiServicePlus(baseQMUIFragmentPlusWeakReference.get());
            }

            return false;
        }

        StringBuilder strBud = new StringBuilder();
        if(DBCommon.nowlocation!=null)
        {
            Location nowlocation =  DBCommon.nowlocation;
            Double lat = this.mMilestoneInfo.getLatitude();
            Double lng = this.mMilestoneInfo.getLongitude();


            String n1 = nowlocation.getLongitude()+"";
            String n2 = nowlocation.getLatitude()+"";
            strBud.append("经度:"+n1+"\n");
            strBud.append(",纬度:"+n2+"\n");
        }

        // Runs for every tracking message, whatever its code, so any location callback also pulls
        // new trace points.
        refreshGPSInfo(this.checkRoadMain);
        if(msg.what == MSG_NO_ROAD)
        {
            Location nowlocation =  DBCommon.nowlocation;
            strBud.append(",是否匹配到桩号:没有\n");
        }
        else
        {
            // 更新界面
            if(msg.what == MSG_ROAD_NAME)
            {
                if(this.mMilestoneInfo!=null) {
                    String roadName = this.mMilestoneInfo.getRoadName();
                    String roadId = this.mMilestoneInfo.getRoadId();
                    String km = this.mMilestoneInfo.getMilestoneNo()+"";
                    strBud.append(",是否匹配到桩号:有，\n");
                    strBud.append(",roadName:" + roadName + "\n");
                    this.mMilestoneInfo.getBaseRoad();
                    if(this.mMilestoneInfo.getRoadDirection()!=null)
                    {
                        // A direction of 1 is logged as up direction and any other non-null value
                        // as down direction.
                        strBud.append(",方向:" +( this.mMilestoneInfo.getRoadDirection()==1?"上行方向":"下行方向")+ "\n");
                    }
                    strBud.append(",桩号:" + this.mMilestoneInfo.getMilestoneNo() + "\n");
                    strBud.append(",路线id:" + this.mMilestoneInfo.getRoadId() + "\n");
                }else{
                    strBud.append(",是否匹配到桩号:没有，\n");
                }

                Log.d("tjl", "定位结果回调="+strBud.toString());
            }



        }
        return false;
    });

    private DBService<CheckGps> pointDBService = ZonwiteamDbDataBaseRepository.getInstance()
            .getDataBase(CheckGps.class);
    /**
     * Timestamp watermark: only rows newer than this are read, so each row is drawn once.
     */
    private long gpsMaxTsp = 0l;
    /**
     * Buffer of trace points carried between refreshGPSInfo calls.
     */
    private List<CheckGps> pointList = new ArrayList<>();

    /**
     * Tracks whether this view has registered its listener with the fragment; the start and stop
     * methods check and update it.
     */
    private boolean isStartPoiService =false;
    private boolean onlyFirstPoint=false;
    //单次定位判断
    public void requesNowPostionPlus(BaseQMUIFragment baseQMUIFragment) {
        startPoiService(baseQMUIFragment,true);
    }
    //定位更新
    private MilestoneInfo mMilestoneInfo = new MilestoneInfo();

    /**
     * 设置Fragment弱引用
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragment) {
        this.baseQMUIFragmentPlusWeakReference =new WeakReference<>(baseQMUIFragment);
    }
    public void startPoiServicePlus(BaseQMUIFragment baseQMUIFragment) {
        startPoiService(baseQMUIFragment,false);
    }
    public void startPoiService(BaseQMUIFragment baseQMUIFragment,boolean bln) {
        // The mode and fragment reference are updated even when the service is already running, so
        // an active service can be switched between single-shot and tracking mode.
        onlyFirstPoint = bln;
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragment);
        if(!isStartPoiService) {
            // Registers the listener with the fragment, which then delivers location results to
            // it.
            baseQMUIFragment.startPoiServiceXXX(mRequestResultListener);
            isStartPoiService = true;
        } else {
            // A second start does not register again; it only shows a toast.
            MyToastUtil.showShort(getContext(),"定位服务已启动");
        }
    }

    public void stopPoiServicePlus(BaseQMUIFragment baseQMUIFragment) {
        if(isStartPoiService) {
            // The flag is cleared in every case, but the fragment is told to stop only when this
            // view started it.
            baseQMUIFragment.stopPoiServiceXXX(mRequestResultListener);
        }
        isStartPoiService = false;

    }
    public MilestoneInfo getMilestoneInfo()
    {
        return mMilestoneInfo;

    }
    private Marker startMarker ;
    private CheckRoadMain checkRoadMain;

    public void setCheckRoadMain(CheckRoadMain checkRoadMain) {
        this.checkRoadMain = checkRoadMain;
    }
    public void refreshGPSInfo(CheckRoadMain checkRoadMain) {
        if(checkRoadMain == null) return;
        //定位点
        Observable.create(emitter -> {
            try {
                //更新起点
                String rcmId = String.valueOf(checkRoadMain.getRcmId()).replace("'", "''");
                String sql1 ="select * from check_gps where 1 = 1 "+
                        " and tsp >"+gpsMaxTsp +" and rcmId='"+rcmId+"'"+" order by tsp asc ";
                // Rows come back in ascending tsp order. With a watermark of 100 and rows at 120
                // and 150, the loop leaves gpsMaxTsp at 150 and the next call reads only rows
                // after 150.
                List<CheckGps> pointList1 = pointDBService.queryDataBySql(sql1,pointDBService.getDao().getRawRowMapper());
                for (int i = 0; i < pointList1.size(); i++) {
                    try {
                        CheckGps currentPoint = pointList1.get(i);
                        gpsMaxTsp = currentPoint.getTsp();
                        // The first point drawn gets the start marker. The camera follows each
                        // point until a point with non-zero converted coordinates sets the marker.
                        if (startMarker == null) {
                            MarkerOptions opt1 = new MarkerOptions();
                            Gps wgGps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(currentPoint.getGmLat() + "", 0), StringUtils.toDouble(currentPoint.getGmLong() + "", 0));
                            LatLng latLng = new LatLng(wgGps.getWgLat(), wgGps.getWgLon());
                            moveCameraCenter(latLng);
                            if (wgGps.getWgLat() != 0 && wgGps.getWgLon() != 0) {
                                opt1.position(latLng);
                                opt1.icon(BitmapDescriptorFactory.fromResource(R.drawable.trace_start_loc));
                                startMarker = aMap.addMarker(opt1);
                                startMarker.setPosition(latLng);
                                startMarker.setObject(currentPoint);
                            }

                        }

                        // Every row joins the buffer, even one whose converted position was 0,
                        // because drawLine filters those out.
                        pointList.add(currentPoint);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Points are buffered until at least 3 are collected. Then they are drawn as one
                // polyline and the buffer keeps only the last point, so the next polyline joins
                // it. Fewer than 3 points carry over to the next call.
                if(pointList.size()>= 3) {
                    // Copies the batch so drawLine gets a list that later buffer changes cannot
                    // affect. For example, 1 carried point plus 3 new ones draws 4 points and
                    // keeps the 4th.
                    List<CheckGps> tempiotPointList = new ArrayList<>();
                    tempiotPointList.addAll(pointList);
                    pointList.clear();
                    pointList.add(tempiotPointList.get(tempiotPointList.size() - 1));
                    //定位点拿去画线
                    drawLine(tempiotPointList);


                }



            } catch (Exception e) {
                e.printStackTrace();
            }
            // Emits on the background scheduler; the subscriber runs on the main thread.
            emitter.onNext("扫描wifi结束");
        })
                .subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> {
                    if(pointList.size()>0) {
                        CheckGps lastPoint = pointList.get(pointList.size()-1);
                    }
                });


    }
    private List<Marker> projectLocationMarkerList = new ArrayList<>();
    /**
     * Set to false while a segment is built and back to true once drawLine's subscriber runs.
     */
    private boolean CanDrawLine = true;
    private LatLngBounds bounds;
    private LatLngBounds.Builder builder;

    private void drawLine(List<CheckGps> iotPointList) {
        Observable.create(emitter -> {
            if(iotPointList.size()>0)
            {
                CanDrawLine = false;
                List<BitmapDescriptor> textureList = new ArrayList<BitmapDescriptor>();
                textureList.add( BitmapDescriptorFactory.fromResource(R.drawable.map_alr_night_base_road ));
                //纹理映射的规则列表
                List<Integer> texIndexList = new ArrayList<>();
                texIndexList.add(0);//对应绘制第1段纹理
                texIndexList.add(2);//对应绘制第2段纹理
                texIndexList.add(1);//对应绘制第3段纹理

                PolylineOptions po = new PolylineOptions();
                po.width(26);

                for (CheckGps iotPoint : iotPointList) {
                    Log.e("drawline.iotPoint", iotPoint.toString());
                    Gps wgGps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(iotPoint.getGmLat() + "", 0), StringUtils.toDouble(iotPoint.getGmLong() + "", 0));
                    LatLng latLng = new LatLng(wgGps.getWgLat(), wgGps.getWgLon());

                    // Points that convert to a zero latitude or longitude are left out of both the
                    // line and the bounds.
                    if (wgGps.getWgLat() != 0 && wgGps.getWgLon() != 0) {
                        po.add(latLng);
                        builder.include(latLng);//把所有点都include进去（LatLng类型）
                    }
                }


                // The line is drawn 26 units wide with a texture image instead of a flat color.
                po.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.map_alr_night_blue));
                Polyline polyline = aMap.addPolyline(po);
                //根据点获取显示的区域

                bounds = builder.build();
                // Fits the camera to every trace point included so far, with 9 px of padding.
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds,9));//第二个参数为四周留空宽度


            }
            emitter.onNext("");
        })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> {

                    CanDrawLine = true;
                });


    }

    /**
     * Maps drawn lines to project data for the polyline click listener; a line not in it is
     * ignored on tap.
     */
    private HashMap<Polyline, GljProjectVo> gljProjectVoPolylineHashMap = new HashMap<Polyline, GljProjectVo>();
    public void loadCovidList(List<CovidCheckPoint> covidPointList)
    {
        // Markers from the previous call are removed from the map, and the list forgets them.
        // Each call adds a fresh set.
        for (int i = 0; i < projectLocationMarkerList.size(); i++) {
            projectLocationMarkerList.get(i).remove();
        }
        projectLocationMarkerList.clear();

        if (covidPointList==null||covidPointList.size()==0) return;
        for (CovidCheckPoint checkPoint : covidPointList) {
            // A checkpoint with a missing, zero or negative latitude or longitude is skipped.
            if (checkPoint.getCcpLat()==null||checkPoint.getCcpLat()<=0||checkPoint.getCcpLng()==null||checkPoint.getCcpLng()<=0) continue;
            Gps wgGps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(checkPoint.getCcpLat() + "", 0), StringUtils.toDouble(checkPoint.getCcpLng() + "", 0));
            LatLng latLng = new LatLng(wgGps.getWgLat(), wgGps.getWgLon());
            // A point is also skipped if the conversion gives 0 for either axis.
            if (wgGps.getWgLat() == 0 || wgGps.getWgLon() == 0) continue;

            // A status of exactly 1 gets the red icon; null or any other status gets the closed
            // icon.
            MarkerOptions options = new MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(
                            checkPoint.getCcpStatus()!=null&&checkPoint.getCcpStatus()==1?R.drawable.icon_fykd_red:R.drawable.icon_fykd_close
                    ));

            Marker projectMarker = aMap.addMarker(options);
            projectMarker.setPosition(latLng);
            // Storing the checkpoint on the marker is what lets the marker-click listener open its
            // info dialog.
            projectMarker.setObject(checkPoint);
            // Kept so the next call can remove this marker from the map.
            projectLocationMarkerList.add(projectMarker);
        }
    }
}
