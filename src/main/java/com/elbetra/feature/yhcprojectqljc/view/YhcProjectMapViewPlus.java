/*
 * Wraps a map view in a layout that the hosting fragment drives through onCreate and the forwarded
 * lifecycle calls; onCreate must run first because it looks up the child views and obtains the map
 * object that almost every other method uses. Project sites arrive as markers through
 * loadGlgProjectLine, and project routes are drawn as textured polylines kept in a
 * polyline-to-project map, so clicks, selection, width and texture stay in step. A location
 * service started through the fragment reports to mRequestResultListener, which fills
 * mMilestoneInfo from the local road table and messages mHandler. The handler either centers the
 * map once and stops the service (one-shot mode) or replays new patrol points from the local
 * check_gps table as track polylines. One shared LatLngBounds.Builder collects drawn points, so
 * each redraw frames everything added since the builder was last replaced.
 */
package com.elbetra.feature.yhcprojectqljc.view;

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
import com.elbetra.feature.yhcprojectqljc.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectqljc.entity.YhcPointListVo;
import com.elbetra.feature.yhcprojectqljc.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectqljc.fragment.YhcProjectDetailVpFragment;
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
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Custom map layout; its child views are inflated in the constructors but are only bound, and the
 * map obtained, when the owner calls onCreate.
 */
public class YhcProjectMapViewPlus extends RelativeLayout{
    /**
     * Labels under project markers are visible only when zoom is strictly greater than this value;
     * exactly 10 hides them.
     */
    private static final float ZoomShowTitle = 10;
    private TextureMapView mMapView = null;
    /**
     * Starts at 0, which is on the hidden side, so the first camera settle above zoom 10 triggers
     * a label rebuild.
     */
    private float lastZoom = 0;
    private AMap aMap;
    private FloatingActionButton mLocationBtn;
    private View mLocationBottomView;
    /**
     * Last bounds built from the shared builder; used as the camera target after drawing or
     * selecting a line.
     */
    private LatLngBounds bounds;//地图边界
    /**
     * Shared across drawLine, drawGljProjectLine and the polyline click handler: drawing only adds
     * points, while a polyline click replaces it with a builder holding just that line, so later
     * draws frame from that line onward.
     */
    private LatLngBounds.Builder builder;
    private List<Marker> markers = new ArrayList<>();
    private Marker startMarker;
    /**
     * Created on the first polyline click and reused afterwards.
     */
    private YhcProjectInfoDialogPlus infoDialog;
    private LatLng lastLatLng = null;
    /**
     * When true, the next handler message centers the map on the current position and stops the
     * location service instead of refreshing the track.
     */
    private boolean onlyFirstPoint = false;


    /**
     * Starts as an empty object so getMilestoneInfo never returns null before the first callback.
     */
    private MilestoneInfo mMilestoneInfo = new MilestoneInfo();
    /**
     * Sent when a road matching the reported milestone is found in the local road table.
     */
    private final int MSG_ROAD_NAME=1;
    /**
     * Sent when the location service reports no milestone at all.
     */
    private final int MSG_NO_ROAD=4;//没有匹配到任何路线

    /**
     * Guards against starting the location service twice; cleared only by stopPoiServicePlus.
     */
    private boolean isStartPoiService = false;//是否已开始定位服务

    private CommonOptionsDialog mCommonOptDialog;
    /**
     * Callback handed to the fragment's location service; milestone updates land here and are
     * forwarded to mHandler as messages.
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public void onRequestResult(MilestoneInfo mlstoneInfo) {

            // A null result is ignored, so mMilestoneInfo keeps its previous value.
            if(mlstoneInfo == null)
                return;
            mMilestoneInfo = mlstoneInfo;
            Log.d("tjl","回调onRequestResult");
        }

        @Override
        public void onGpsLatLngNotify(Gps gps) {

        }

        @Override
        public void refreshNotice(String content) {

        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo lstoneInfo) {
            // A non-null milestone is stored first and then enriched with the road's name, code
            // and entity from the local database.
            if(lstoneInfo != null) {
                mMilestoneInfo = lstoneInfo;
                DBService cmainDbService_ = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
                try {
                    // Looks up roads whose rId equals the milestone's road id; only the first row
                    // is used if several match.
                    List<BaseRoad> roads = cmainDbService_.queryByColumn("rId", mMilestoneInfo.getRoadId());
                    if(roads != null && roads.size() > 0){
                        BaseRoad road = roads.get(0);
                        mMilestoneInfo.setRoadName(road.getrName());
                        mMilestoneInfo.setRoadCode(road.getrCode());
                        mMilestoneInfo.setBaseRoad(road);
                        // The message goes out only when a road row exists; with no matching row
                        // neither MSG_ROAD_NAME nor MSG_NO_ROAD is sent, so the handler never runs
                        // for that update.
                        mHandler.sendEmptyMessage(MSG_ROAD_NAME); //更新桩号
                    }

                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }else{
                // A null milestone means no road matched, which the handler reports as
                // MSG_NO_ROAD.
                mHandler.sendEmptyMessage(MSG_NO_ROAD);
            }

        }

        @Override
        public boolean onEnableGps(String errMsg) {
            // Always reports true, whatever message is passed.
            return true;
        }

        @Override
        public void onGpsEnabled(boolean enable) {
            Log.i("tjl", "onGpsEnabled====" + enable + "-");
        }
    };
    /**
     * Built without an explicit looper, so it delivers messages on the looper of the thread that
     * constructs the view.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(android.os.Message msg) {
            // One-shot mode: every message, whatever its code, is treated as a request to center
            // on the latest known position.
            if(onlyFirstPoint){
                Log.d("tjl","onlyFirstPoint定位结果回调="+msg.what);
                double lat = Constants.GljNowLat;
                double lon = Constants.GljNowLong;

                // The stored position is converted from WGS-84 to GCJ-02 before use; non-positive
                // latitude or longitude counts as no fix, and the map falls back to moveToCD.
                Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(lat + "",0),StringUtils.toDouble(lon + "",0));
                LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());

                //判断当前定位点是否有效
                if(lat > 0 && lon > 0){
                    moveCameraCenter(latLng);
                }else{
                    moveToCD();
                }
                // The fragment is held weakly; if it has been collected the service is not stopped
                // here and isStartPoiService stays true.
                if(baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                    stopPoiServicePlus(baseQMUIFragmentPlusWeakReference.get());
                }
                return false;
            }


            // Continuous mode: the string built below is only written to the log, and only for
            // MSG_ROAD_NAME.
            StringBuilder sb = new StringBuilder();
            if(DBCommon.nowlocation != null){

                Location nowlocation = DBCommon.nowlocation;
                double lat = mMilestoneInfo.getLatitude();
                double lon = mMilestoneInfo.getLongitude();
                String sLat = nowlocation.getLongitude()+"";
                String sLon = nowlocation.getLatitude()+"";
                sb.append("经度:" + sLat + "\n");
                sb.append(",纬度:" + sLon + "\n");
            }

            // Runs for every message in continuous mode, so each milestone update also pulls any
            // new check_gps rows into the track; it does nothing until setCheckRoadMain has
            // supplied a record.
            refreshGPSInfo(checkRoadMain);


            if(msg.what == MSG_NO_ROAD){

                Location nowlocation = DBCommon.nowlocation;

                sb.append(",是否匹配到桩号:" + "没有" + "\n");


            }else if(msg.what == MSG_ROAD_NAME){
                if(mMilestoneInfo != null){
                    String roadName = mMilestoneInfo.getRoadName();
                    mMilestoneInfo.getRoadId();
                    String msNo = mMilestoneInfo.getMilestoneNo()+"";
                    sb.append(",是否匹配到桩号:" + "有，" + "\n");
                    sb.append(",roadName:" + roadName + "\n");
                    BaseRoad curRoad = mMilestoneInfo.getBaseRoad();
                    // Direction 1 is logged as upward; any other non-null value is logged as
                    // downward.
                    if(mMilestoneInfo.getRoadDirection() != null){
                        sb.append(",方向:" + (mMilestoneInfo.getRoadDirection().intValue() == 1 ? "上行方向" : "下行方向") + "\n");
                    }
                    sb.append(",桩号:" + mMilestoneInfo.getMilestoneNo() + "\n");


                    sb.append(",路线id:" + mMilestoneInfo.getRoadId() + "\n");
                }else{
                    sb.append(",是否匹配到桩号:" + "没有，" + "\n");
                }

                Log.d("tjl","定位结果回调="+sb.toString());

            }
            return false;
        }
    });

    private void initView(Context context) {
        // Attaches the layout to this view; the map and buttons inside it stay unbound until
        // onCreate.
        LayoutInflater.from(context).inflate(R.layout.layout_yhc_project_map_view, this, true);
    }

    /**
     * Must be called once from the host's own onCreate before any other public method, since it
     * binds mMapView, mLocationBtn, mLocationBottomView and aMap and creates the shared bounds
     * builder.
     */
    public void onCreate(Bundle savedInstanceState) {

        mMapView = this.findViewById(R.id.yhc_project_map_view_TextureMapView);
        mLocationBtn = this.findViewById(R.id.yhc_project_map_view_location_btn);
        mLocationBottomView = this.findViewById(R.id.yhc_project_map_view_location_bottom_view);
        // Forwards the saved state so the map can restore itself; the host must also forward
        // resume, pause, save and destroy through the methods below.
        mMapView.onCreate(savedInstanceState);
        //初始化地图控制器对象
        if (aMap == null) {
            aMap = mMapView.getMap();
        }

        //初始化地图边界
        builder = new LatLngBounds.Builder();

        //定位蓝点
        MyLocationStyle myLocationStyle;
        // The blue location dot is configured with a custom icon and a 2-second interval; the map
        // shows it but does not recenter on it.
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);//连续定位，蓝点随设备方向旋转，不移动地图中心
        myLocationStyle.showMyLocation(true);//显示定位蓝点
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_now_location1)));

        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的style
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        UiSettings uiSettings = aMap.getUiSettings();

        // The built-in locate button is hidden because mLocationBtn replaces it.
        uiSettings.setMyLocationButtonEnabled(false);//隐藏默认的定位按钮
        uiSettings.setRotateGesturesEnabled(false);//关闭旋转手势
        uiSettings.setTiltGesturesEnabled(false);//是否可以通过手势变换地图倾斜角。


        // Marker clicks branch on the object attached to the marker: a disease record opens the
        // navigation chooser, a GljMpBaseInfo opens the project detail pager, and any other object
        // does nothing.
        aMap.setOnMarkerClickListener(marker -> {
            Object object = marker.getObject();
            Log.d("tjl","mark点击事件"+object);
            if(object instanceof DiseaseInfoVo){

                DiseaseInfoVo diseaseInfoVo = (DiseaseInfoVo)object;
                // Passes longitude first and latitude second, matching the parameter order of
                // navigationToLocation.
                navigationToLocation(diseaseInfoVo.getNumLongitude()+"",diseaseInfoVo.getNumLatitude()+"");
            }else if(object instanceof GljMpBaseInfo){
                // Posted to the map view's queue so the fragment transaction runs after the click
                // handling returns; it needs the fragment reference set by
                // setBaseQMUIFragmentPlusWeakReference or startPoiService.
                mMapView.post(() -> {
                    GljMpBaseInfo gljProjectVo = (GljMpBaseInfo)object;
                    YhcProjectDetailVpFragment.showYhcProjectDetailFragmentViewPager(baseQMUIFragmentPlusWeakReference.get(), gljProjectVo);
                });

            }

            // Returning true marks every marker click as handled, so the map's own default marker
            // behaviour is skipped.
            return true;
        });

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                Log.d("tjl","当前地图缩放级别: " + cameraPosition.zoom);
                float currentZoom = cameraPosition.zoom;
                // Titles are rebuilt only when zoom crosses 10. For example, 9.5 to 10.5 triggers
                // it, and so does 11 to 10, because a zoom of exactly 10 counts as the hidden side.
                if((lastZoom <= ZoomShowTitle && currentZoom > ZoomShowTitle)
                        || (lastZoom > ZoomShowTitle && currentZoom <= ZoomShowTitle)){
                    updateMarkTitleVisible();
                }
                // Updated on every settle, not just on crossings, so the next comparison uses the
                // most recent zoom.
                lastZoom = currentZoom;
            }
        });

        // Only polylines registered in gljProjectVoPolylineHashMap react; clicks on track lines
        // from drawLine find no project and are ignored.
        aMap.setOnPolylineClickListener(polyline -> {
            YhcProjectVo glkProjectVo = MapUtil.get(gljProjectVoPolylineHashMap, polyline, YhcProjectVo.class);
            if(glkProjectVo != null){
                mMapView.post(() -> {
                    clearAllPolylineSelect();
                    YhcProjectVo glkProjectVo1 = gljProjectVoPolylineHashMap.get(polyline);
                    glkProjectVo1.setPolylineSelect(true);
                    updatePolylineWidth();

                    // The shared builder is replaced with one holding only this line's points, so
                    // the camera frames just the clicked route.
                    builder = new LatLngBounds.Builder();
                    polyline.getPoints().stream().forEach(x -> builder.include(x));
                    bounds = builder.build();//所要显示的区域

                    // Padding in dp converted to pixels; the 300 dp bottom margin keeps the route
                    // above the bottom area of the screen, where the info dialog sits.
                    int left = PxUtil.dip2px(getContext(),20);
                    int top = PxUtil.dip2px(getContext(),30);
                    int bottom = PxUtil.dip2px(getContext(),300);
                    int right = PxUtil.dip2px(getContext(),20);

                    // The factory takes left, right, top, bottom in that order, which is why the
                    // arguments are not in the order they were computed.
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, left, right, top, bottom));

                    if(infoDialog == null){
                        infoDialog = new YhcProjectInfoDialogPlus(getContext(), R.style.Custom_share_Dialog_bg_transparent);
                    }
                    infoDialog.show();
                    // The listener is set again on each show; dismissing the dialog clears both
                    // marker and line selection through infoDialogDismiss.
                    infoDialog.setOnDismissListener(d -> {
                        infoDialogDismiss();
                    });


                    // Other components learn through the event bus that the info dialog has
                    // opened.
                    EventBus.getDefault().post(new GljInfoDialogShowEvent());
                });
            }

        });

        // Centers on the default city at the current zoom, then nudges the view as moveToCD
        // describes.
        moveToCD();//默认设置地图为成都
        //定位按钮点击事件
        mLocationBtn.setOnClickListener((view) -> {
            //判断当前定位点是否有效
            double lat = Constants.NowWgLat;
            // These stored coordinates are used as they are, without the WGS-84 to GCJ-02
            // conversion applied elsewhere.
            double lon = Constants.NowWgLon;
            if(lat > 0 && lon > 0){
                // Centers at zoom 12 on a point 0.0313305 degrees of latitude south of the fix, so
                // the fix itself appears above the screen center; with no positive fix the button
                // does nothing.
                moveCameraCenter(new LatLng(lat - 0.0313305, lon), 12);
            }


        });
    }

    /**
     * Resets selection after the info dialog closes: posts the clear-location event, restores
     * normal marker views, then returns all lines to normal width and texture.
     */
    private void infoDialogDismiss(){
        EventBus.getDefault().post(new GljClearLocationEvent());
        clearAllMarkSelect();

        clearAllPolylineSelect();
        updatePolylineWidth();
    }

    /**
     * 设置自定义的地图样式
     */
    public void setCustomMapStyle() {
        // Copies two style files from the app assets into the backup directory and points the
        // map's custom style at them; any failure is printed and the current style stays.
        try{
            String sdcard_root = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File style_1 = new File(sdcard_root + File.separator + "style_1.data");
            // Existing copies are deleted and recreated so the asset content always replaces
            // whatever was there.
            if(style_1.exists()){
                style_1.delete();
            }
            style_1.createNewFile();
            MyFileUtils.CopyAssets(getContext(),"style_1.data",style_1.getAbsolutePath());

            String sdcard_root2 = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File style_extra_1 = new File(sdcard_root2 + File.separator + "style_extra_1.data");
            if(style_extra_1.exists()){
                style_extra_1.delete();
            }
            style_extra_1.createNewFile();
            MyFileUtils.CopyAssets(getContext(),"style_extra_1.data",style_extra_1.getAbsolutePath());

            aMap.setCustomMapStyle(new CustomMapStyleOptions()
                    .setEnable(true)
                    .setStyleDataPath(sdcard_root + File.separator + "style_1.data")
                    .setStyleExtraPath(sdcard_root2 + File.separator + "style_extra_1.data"));
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Applies hysteresis: the button is shown at alpha 200 or more and hidden at 50 or less;
     * values from 51 to 199, for example 120, leave it as it is.
     */
    public void setLocationBtnAlpha(int alpha){
        try {
            if(mLocationBtn != null){
                if(alpha >= 200 && !mLocationBtn.isShown()){
                    mLocationBtn.show();
                }
            }
            if(mLocationBtn != null){
                if(alpha <= 50 && mLocationBtn.isShown()){
                    mLocationBtn.hide();
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Resizes the spacer below the location button, which moves the button up or down; it needs
     * onCreate to have bound mLocationBottomView.
     */
    public void setLocationBtnBottomHeight(int height){
        ViewGroup.LayoutParams layoutParams= mLocationBottomView.getLayoutParams();
        layoutParams.height=height;
        mLocationBottomView.setLayoutParams(layoutParams);
    }

    /**
     * Every constructor keeps the context and inflates the layout; none of them touches the map.
     */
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
     * Rebuilds the marker icon of each unselected YhcProjectVo marker so its label matches the
     * current zoom; selected markers keep their selected view.
     */
    private void updateMarkTitleVisible(){
        float zoom = aMap.getCameraPosition().zoom;
        // Only markers whose attached object is a YhcProjectVo are changed; the GljMpBaseInfo
        // markers added by loadProjectLocation are skipped by the instanceof check.
        for(Marker marker : projectLocationMarkerList){
            Object object = marker.getObject();
            if(object instanceof YhcProjectVo){
                YhcProjectVo glkProjectVo1 = (YhcProjectVo)object;
                if(!glkProjectVo1.isSelect()){
                    // The stored project coordinates are WGS-84 and are converted to GCJ-02 so the
                    // marker sits where the map draws it.
                    Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(glkProjectVo1.getCbiLat()+"", 0),StringUtils.toDouble(glkProjectVo1.getCbiLng()+"",0));

                    LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                    View markerView_normal = LayoutInflater.from(getContext()).inflate(R.layout.glj_project_location_markerview_normal, null);
                    TextView markTextView = (TextView) markerView_normal.findViewById(R.id.glj_project_mark_title);
                    markTextView.setText(glkProjectVo1.getProjectName());
                    // Example: at zoom 10.5 the label is visible, at 10 or below it is removed
                    // from the layout.
                    markTextView.setVisibility(zoom > ZoomShowTitle ? VISIBLE : View.GONE);
                    // Marker icons are bitmaps rendered from views, so changing the label means
                    // inflating a fresh view and replacing the marker options.
                    marker.setMarkerOptions(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromView(markerView_normal)));
                    glkProjectVo1.setSelect(false);
                    marker.setObject(glkProjectVo1);
                }
            }
        }
    }




    /**
     * 通过百度地图、高德地图导航去指定位置地点
     */
    private void navigationToLocation(String longitude, String latitude) {
        // The dialog is created once and reused; each option is only set when its app is found,
        // and the dialog only appears if at least one was found.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        // Installed navigation apps are detected by package name.
        boolean baiduMapInstalled = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
        boolean gaodeMapInstalled = DaoHangUtils.isAppInstalled("com.autonavi.minimap");
        if (baiduMapInstalled) {
            mCommonOptDialog.setOption1("百度地图", (view) -> {
                // Both helpers take latitude before longitude, the reverse of this method's
                // parameters.
                DaoHangUtils.goToBMap(getContext(), latitude, longitude, "工程所在位置");
                mCommonOptDialog.dismiss();
            });
        }
        if (gaodeMapInstalled) {
            mCommonOptDialog.setOption2("高德地图", (view) -> {
                DaoHangUtils.goToGaoDeMap(getContext(), latitude, longitude, "工程所在位置");
                mCommonOptDialog.dismiss();
            });
        }

        if ((baiduMapInstalled) || gaodeMapInstalled) {
            mCommonOptDialog.show();
        } else {
            MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
        }
    }

    /**
     * Lifecycle forwards: the host must call these so the map view can release or resume its
     * rendering; they all require onCreate to have run.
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
     * A touch that starts on the map asks every parent not to intercept, so a scrolling container
     * cannot steal pans; lifting the finger gives interception back.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            getParent().requestDisallowInterceptTouchEvent(true);
        }else if(ev.getAction() == MotionEvent.ACTION_UP){
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * 地图视角变化（自定义范围）
     * @param cameraUpdate
     * @param callback
     */
    public void changeCamera(CameraUpdate cameraUpdate, AMap.CancelableCallback callback) {
        // Fixed 500 ms animation; callback may be null.
        aMap.animateCamera(cameraUpdate, 500, callback);
    }

    /**
     * 地图视角变化（自定义范围）
     * @param cameraUpdate
     * @param callback
     */
    public void changeCamera(CameraUpdate cameraUpdate, long duration, final AMap.CancelableCallback callback) {
        // A duration of zero or less uses the map's default animation duration instead of an
        // explicit one.
        if(duration <= 0){
            aMap.animateCamera(cameraUpdate, callback);
        }else{
            aMap.animateCamera(cameraUpdate, duration, callback);
        }
    }



    public void moveCameraCenter(LatLng latLng) {
        // Keeps the current zoom but resets bearing and tilt to 0.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, aMap.getCameraPosition().zoom, 0, 0));
        changeCamera(cameraUpdate, null);
    }


    public void moveCameraCenter(LatLng latLng, float zoom, final AMap.CancelableCallback callback) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, zoom, 0, 0));
        changeCamera(cameraUpdate, callback);
    }
    public void moveCameraCenter(LatLng latLng, float zoom, long duration, final AMap.CancelableCallback callback) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, zoom, 0, 0));
        changeCamera(cameraUpdate, duration, callback);
    }

    /**
     * 移动地图中心并设置缩放级别
     * @param latLng
     */
    public void moveCameraCenter(LatLng latLng, float zoom) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, zoom, 0, 0));
        changeCamera(cameraUpdate, null);
    }

    /**
     * 移动地图 至 成都
     */
    public void moveToChengDu(int zoom) {
        // Same fixed center as moveToCD, but with a caller-chosen zoom and no follow-up scroll.
        LatLng latLng = new LatLng(30.6798,104.0648);
        moveCameraCenter(latLng, zoom);
    }


    private void moveToCD(){
        // The current zoom is kept, so the move only changes the center.
        float zoom = aMap.getCameraPosition().zoom;

        LatLng latLng = new LatLng(30.6798,104.0648);
        moveCameraCenter(latLng,zoom, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {

                // Half a second after the move finishes, the camera is scrolled vertically by a
                // quarter of the screen height in pixels, e.g. 500 px on a 2000 px screen, so the
                // target ends up off the screen center.
                new Handler().postDelayed(() -> {
                    int top = (int)(ScreenUtils.getScreenHeight() * 0.25f);
                    int bottom = PxUtil.dip2px(getContext(),150);
                    CameraUpdate cameraUpdate = CameraUpdateFactory.scrollBy(0,top);
                    aMap.animateCamera(cameraUpdate, 200, null);
                },500);

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     *    地图居中定位到上一个定位点
     */
    public void moveLastLatLngCenter() {
        // Does nothing while lastLatLng is null.
        if(lastLatLng != null){
            float zoom = aMap.getCameraPosition().zoom;
            moveCameraCenter(lastLatLng,zoom);
        }


    }

    /**
     *    地图居中定位到上一个定位点(上部居中)
     */
    public void moveLastLatLngTopCenter() {
        if(lastLatLng != null){
            float zoom = aMap.getCameraPosition().zoom;
            // A duration of 0 makes changeCamera use the map's default animation; the callback
            // then scrolls by a quarter screen height after 100 ms with a 500 ms animation.
            moveCameraCenter(lastLatLng, zoom, 0,new AMap.CancelableCallback() {
                @Override
                public void onFinish() {


                    new Handler().postDelayed(() -> {
                        int top = (int)(ScreenUtils.getScreenHeight() * 0.25f);
                        int bottom = PxUtil.dip2px(getContext(),150);
                        CameraUpdate cameraUpdate = CameraUpdateFactory.scrollBy(0,top);
                        aMap.animateCamera(cameraUpdate, 500, null);
                    },100);
                }

                @Override
                public void onCancel() {

                }
            });
        }


    }

    /**
     * 请求定位服务
     */
    public void requesNowPostionPlus(BaseQMUIFragment baseQMUIFragmentPlus) {
        // One-shot request: the handler centers on the next message and then stops the service.
        boolean onlyFirstPoint = true;
        startPoiService(baseQMUIFragmentPlus,onlyFirstPoint);
    }

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus){
        // Needed before a GljMpBaseInfo marker is tapped if no location service was started, since
        // that click reads this reference.
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
    }

    /**
     * 开始定位服务
     */
    public void startPoiServicePlus(BaseQMUIFragment baseQMUIFragmentPlus) {
        boolean onlyFirstPoint = false;
        startPoiService(baseQMUIFragmentPlus,onlyFirstPoint);
    }
    /**
     * 开始定位服务
     */
    public void startPoiService(BaseQMUIFragment baseQMUIFragmentPlus, boolean onlyFirstPoint) {
        // Mode and fragment are updated on every call, even when the service is already running,
        // so a later call can switch between one-shot and continuous mode without restarting.
        this.onlyFirstPoint = onlyFirstPoint;
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
        // The service is started at most once until stopPoiServicePlus; a repeat call only shows a
        // toast.
        if(!isStartPoiService){
            baseQMUIFragmentPlus.startPoiServiceXXX(mRequestResultListener);
            isStartPoiService = true;
        }else{
            MyToastUtil.showShort(getContext(), "定位服务已启动");
        }
    }

    /**
     * 停止定位服务
     */
    public void stopPoiServicePlus(BaseQMUIFragment baseQMUIFragmentPlus) {
        // The flag is cleared even when no service was running, so a following start always
        // reaches the fragment.
        if(isStartPoiService){
            baseQMUIFragmentPlus.stopPoiServiceXXX(mRequestResultListener);
        }
        isStartPoiService = false;
    }

    public MilestoneInfo getMilestoneInfo() {
        return mMilestoneInfo;
    }

    /**
     * Weak so the view does not keep a destroyed fragment alive; readers must check get() for
     * null.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    /**
     * Record whose rcmId selects which check_gps rows refreshGPSInfo reads; until it is set, track
     * refresh does nothing.
     */
    private CheckRoadMain checkRoadMain;
    public void setCheckRoadMain(CheckRoadMain checkRoadMain){
        this.checkRoadMain = checkRoadMain;
    }

    /**
     * Shared database access for check_gps rows, obtained when the view is constructed.
     */
    DBService<CheckGps> pointDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);
    /**
     * Highest tsp already read; starting at 0 makes the first query read every row for the record.
     */
    private long gpsMaxTsp = 0;
    /**
     * Rows read but not yet drawn; they wait here until at least three are available.
     */
    private List<CheckGps> pointList = new ArrayList<>();
    private Context context;
    private boolean CanDrawLine = true;

    /**
     * Reads only check_gps rows newer than gpsMaxTsp for this rcmId, in ascending tsp. gpsMaxTsp
     * moves to the last row read, so each row is handled once. The query runs on the main thread.
     */
    public void refreshGPSInfo(CheckRoadMain checkRoadMain) {
        if (null == checkRoadMain) {
            return;
        }
        Observable.create((ObservableEmitter<String> emitter) -> {
            try {
                // The rcmId is inserted into the SQL text between single quotes, and rows come
                // back oldest first.
                List<CheckGps> gpsList = pointDBService.queryDataBySql("select * from check_gps where 1 = 1  and tsp >" + gpsMaxTsp + " and rcmId='" + checkRoadMain.getRcmId() + "' order by tsp asc ", pointDBService.getDao().getRawRowMapper());
                for (int index = 0; index < gpsList.size(); index++) {
                    try {
                        CheckGps checkGps = gpsList.get(index);
                        gpsMaxTsp = checkGps.getTsp();
                        // Only the first row ever processed creates the start marker; the camera
                        // is centered on it even when the converted position is 0,0, but the
                        // marker is added only for a nonzero position.
                        if (startMarker == null) {
                            MarkerOptions markerOptions = new MarkerOptions();
                            Gps gps2 = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(checkGps.getGmLat()+"",0),StringUtils.toDouble(checkGps.getGmLong()+"",0));

                            LatLng latLng = new LatLng(gps2.getWgLat(), gps2.getWgLon());
                            moveCameraCenter(latLng);

                            if(gps2.getWgLat()!=0.0&&gps2.getWgLon()!=0.0) {
                                markerOptions.position(latLng);
                                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.trace_start_loc));
                                startMarker = aMap.addMarker(markerOptions);
                                startMarker.setPosition(latLng);
                                startMarker.setObject(checkGps);
                            }
                        }
                        // Every row is queued for drawing, including ones whose position is zero;
                        // drawLine drops those later.
                        pointList.add(checkGps);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Example: one refresh reads two rows, which stay queued; the next reads one more,
                // reaching three, and all three are drawn as one polyline.
                if (pointList.size() >= 3) {
                    List<CheckGps> tempList = new ArrayList<>();
                    tempList.addAll(pointList);
                    // The list is copied then cleared, so drawLine owns its own batch and the next
                    // refresh starts an empty queue.
                    pointList.clear();
                    drawLine(tempList);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
            emitter.onNext("扫描wifi结束");
        }).subscribeOn(AndroidSchedulers.mainThread())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe((Object o) -> {
              if (pointList.size() > 0) {
                  CheckGps oldPoint = pointList.get(pointList.size() - 1);
              }
          });
    }

    /**
     * Filled nowhere in the shown code; only cleared by loadGlgProjectLine.
     */
    List<Marker> zaijianMarkerList = new ArrayList<>();//已在建
    /**
     * Markers for project sites, in the order added; selection, label and lookup methods walk this
     * list.
     */
    List<Marker> projectLocationMarkerList = new ArrayList<>();//标记点
    private void drawLine(List<CheckGps> iotPointList) {
        Observable.create((ObservableEmitter<String> emitter) -> {
            // An empty batch draws nothing; otherwise the points become one 26-wide textured
            // polyline.
            if (iotPointList.size() > 0) {
                CanDrawLine = false;
                List<BitmapDescriptor> bitmapDescriptors = new ArrayList<BitmapDescriptor>();
                bitmapDescriptors.add(BitmapDescriptorFactory.fromResource(R.drawable.map_alr_night_base_road));

                List<Integer> texIndex = new ArrayList<Integer>();
                texIndex.add(0);
                texIndex.add(2);
                texIndex.add(1);

                PolylineOptions mPolylineOptions = new PolylineOptions();
                mPolylineOptions.width(26);
                for (CheckGps iotPoint : iotPointList) {
                    Log.e("drawline.iotPoint", iotPoint.toString());

                    Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(iotPoint.getGmLat()+"",0),StringUtils.toDouble(iotPoint.getGmLong()+"",0));


                    LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                    // Points whose converted latitude or longitude is exactly 0 are left out of
                    // both the line and the bounds.
                    if(gps.getWgLat()!=0.0&&gps.getWgLon()!=0.0) {
                        mPolylineOptions.add(latLng);
                        // The shared builder keeps growing, so the camera frames the whole track
                        // drawn so far, not just this batch.
                        builder.include(latLng);
                    }
                }

                mPolylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.map_alr_night_blue));
                aMap.addPolyline(mPolylineOptions);

                bounds = builder.build();//所要显示的区域
                // Nine pixels of padding around the bounds; the map picks the zoom that fits them.
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds,9));//设置最合适的缩放级别


            }

            emitter.onNext("");
        }).subscribeOn(AndroidSchedulers.mainThread())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe((Object o) -> {
              CanDrawLine = true;
          });
    }


    /**
     * 加载工线设数据
     */
    public void loadGlgProjectLine(List<GljMpBaseInfo> gljProjectVoList) {
        // Old markers and overlays are removed before anything else, so an empty or null list
        // leaves the map blank.
        zaijianMarkerList.clear();
        projectLocationMarkerList.clear();
        // This removes every overlay from the map, including start markers and polylines, while
        // the Java references to them remain.
        aMap.clear();

        if(gljProjectVoList == null || gljProjectVoList.size() == 0){
            return;
        }
        // Markers are added in the first observable; the second emits only after the first
        // completes because concatArray subscribes to them one after another.
        Observable<String> observable1 = Observable.<String>create( emitter -> {
            loadProjectLocation(gljProjectVoList,emitter);
        }).subscribeOn(Schedulers.io());

        Observable<String> observable2 = Observable.<String>create(emitter -> {
            emitter.onNext("observable2");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());


        // The second value arriving means every marker has been added, so updateMarkTitleVisible
        // runs once over the full list.
        Observable.concatArray(observable1, observable2)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(( o) -> {
            if(o instanceof String){
                if(TextUtils.equals("observable2",o)){
                    updateMarkTitleVisible();
                }
            }
        });
    }

    private void loadProjectLocation(List<GljMpBaseInfo> gljProjectVoList, ObservableEmitter<String> emitter){
        // Completes immediately on an empty list so the concatenated observable can move on.
        if(gljProjectVoList == null || gljProjectVoList.size() == 0){
            emitter.onNext("observable1");
            emitter.onComplete();
            return;
        }

        for(GljMpBaseInfo gljProjectVo : gljProjectVoList){

            // A site needs both coordinates present and above 0; others get no marker.
            if(gljProjectVo.getMbiLat() != null && gljProjectVo.getMbiLat() > 0 && gljProjectVo.getMbiLng() != null && gljProjectVo.getMbiLng() > 0)
            {
                Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(gljProjectVo.getMbiLat()+"", 0),StringUtils.toDouble(gljProjectVo.getMbiLng()+"",0));

                LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                // A site whose converted position is exactly 0 in either coordinate is skipped as
                // well.
                if(gps.getWgLat()!=0.0&&gps.getWgLon()!=0.0) {
                    View markerView_normal = LayoutInflater.from(getContext()).inflate(R.layout.glj_project_location_markerview_normal, null);
                    TextView markTextView = (TextView) markerView_normal.findViewById(R.id.glj_project_mark_title);
                    ImageView imageView = (ImageView) markerView_normal.findViewById(R.id.img_marker);
                    markTextView.setText(gljProjectVo.getMbiName());

                    MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromView(markerView_normal));
                    Marker marker = aMap.addMarker(markerOptions);
                    marker.setPosition(latLng);
                    marker.setObject(gljProjectVo);
                    // The marker carries its GljMpBaseInfo, which the marker click handler uses to
                    // open the detail pager.
                    projectLocationMarkerList.add(marker);

                }

            }

        }


        // Must complete, otherwise concatArray never subscribes to the second observable and
        // labels are not refreshed.
        emitter.onNext("observable1");
        emitter.onComplete();

    }

    private void loadCheckGpsData(List<YhcProjectVo> gljProjectVoList) {
        Log.d("tjl", "加载线路数据:"+gljProjectVoList.size());
        // The request body is a JSON array of the projects' gmpId values in list order.
        JSONArray jsonArray = new JSONArray();
        try {
            for (YhcProjectVo e : gljProjectVoList) {
                jsonArray.put(e.getGmpId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_yhc_project_getBaseRoadStakeListByGmpIds).upJson(jsonArray.toString());
        postRequest.execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {

            @Override
            protected void onSuccess(Object result) {

                // A result that is not JSON, or lacks resultMapList, draws nothing and reports no
                // error.
                if (JSONUtil.isJson(result.toString())) {
                    try {

                        JSONObject jsonObject = JsonUtil.toJSONObject(result);
                        if (jsonObject.has("resultMapList")) {
                            String resultMapList = jsonObject.getJSONArray("resultMapList").toString();

                            List<YhcPointListVo> list = new Gson().fromJson(resultMapList, new TypeToken<List<YhcPointListVo>>() {
                            }.getType());

                            // Each point list is paired with the project having the same gmpId; if
                            // several projects share an id, the last one in the list wins, and an
                            // unmatched list keeps no project and is skipped when drawing.
                            for(YhcPointListVo vo : list){
                                for(YhcProjectVo temp : gljProjectVoList){
                                    if(vo != null && temp != null && TextUtils.equals(vo.getGmpId(),temp.getGmpId())){
                                        vo.setGljProjectVo(temp);
                                    }
                                }
                            }
                            drawGljLine(list);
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


    private void drawGljLine(List<YhcPointListVo> gpsLists) {
        Gson gson = new Gson();

        List<Observable<String>> observableList = new ArrayList<>();
        // The polyline-to-project map is emptied before redrawing, so only the lines drawn from
        // this response can be selected.
        gljProjectVoPolylineHashMap.clear();
        for(YhcPointListVo pointListVo : gpsLists){
            // One observable per project line; each must complete before concatArray starts the
            // next, so lines are drawn strictly one at a time.
            Observable<String> observable = Observable.<String>create(emitter -> {
                drawGljProjectLine(pointListVo.getBaseRoadStakeList(), pointListVo,emitter);
            }).subscribeOn(AndroidSchedulers.mainThread());

            observableList.add(observable);

        }

        Observable<String>[] observables = observableList.toArray(new Observable[0]);

        // Progress, failure and completion are only logged; a failure stops the remaining lines
        // from being drawn.
        Observable.concatArray(observables).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            if(o instanceof String){
                Log.d("tjl","公路局线段绘制中："+o.toString());
            }

        }, (Throwable throwable) -> {
            Log.d("tjl","公路局线段绘制失败："+String.valueOf(throwable));
        }, () -> {
            Log.d("tjl","公路局线段绘制完毕");

        });

    }
    /**
     * Links each drawn project polyline to its project; click handling, selection and restyling
     * all go through this map.
     */
    HashMap<Polyline,YhcProjectVo> gljProjectVoPolylineHashMap = new HashMap<>();
    private void drawGljProjectLine(List<BaseRoadStake> list, YhcPointListVo pointListVo, ObservableEmitter<String> emitter) {
        MarkerOptions markerOptions = new MarkerOptions();
        // Fewer than two stakes cannot form a line, so the step completes without drawing.
        if (null == list || list.size() < 2) {
            if(emitter != null){
                emitter.onNext("绘制完成："+(pointListVo.getGljProjectVo() != null ? pointListVo.getGljProjectVo().getProjectName() : ""));
                emitter.onComplete();
            }
            return;
        }

        YhcProjectVo gljProjectVo = pointListVo.getGljProjectVo();
        // Projects without a state description are not drawn either; the step still emits and
        // completes so the next line can start.
        if(gljProjectVo == null || TextUtils.isEmpty(gljProjectVo.getProjectStateDesc())){
            if(emitter != null){
                emitter.onNext("绘制完成："+(pointListVo.getGljProjectVo() != null ? pointListVo.getGljProjectVo().getProjectName() : ""));
                emitter.onComplete();
            }
            return;
        }

        int projectState = gljProjectVo.getProjectStateInt();

        CanDrawLine = false;
        PolylineOptions mPolylineOptions = new PolylineOptions();
        mPolylineOptions.width(PolylineNormal);
        for (BaseRoadStake iotPoint : list) {

            Log.e("drawline.iotPoint", iotPoint.toString());
            Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(iotPoint.getRsLat()+"",0),StringUtils.toDouble(iotPoint.getRsLong()+"",0));

            LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
            // Stakes whose converted latitude or longitude is exactly 0 are dropped from the line
            // and from the bounds.
            if(gps.getWgLat()!=0.0&&gps.getWgLon()!=0.0) {
                mPolylineOptions.add(latLng);
                builder.include(latLng);
            }
        }

        // The texture follows the project's status flags; if none of the three is true the line
        // gets no custom texture.
        if(gljProjectVo.isZaiJian()){
            mPolylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_glj_zaijian_road));
        }else if(gljProjectVo.isWeiKaiGong()){
            mPolylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_glj_no_start_road));
        }else if(gljProjectVo.isWanGong()){
            mPolylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_glj_finish_road));
        }

        Polyline polyline = aMap.addPolyline(mPolylineOptions);
        // The project is stored against the returned polyline so a later click or selection can
        // find it.
        gljProjectVoPolylineHashMap.put(polyline, gljProjectVo);

        // The camera is reframed after every line using all points collected so far, so it widens
        // as lines are added.
        bounds = builder.build();//所要显示的区域
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds,9));//设置最合适的缩放级别

        // The emitter is null only if this is called outside an observable; otherwise completion
        // lets the next line draw.
        if(emitter != null){
            emitter.onNext("绘制完成："+(pointListVo.getGljProjectVo()!= null ? pointListVo.getGljProjectVo().getProjectName() : ""));
            emitter.onComplete();
        }

    }

    private void clearAllPolylineSelect(){

        // Only clears the selected flag on each project; the lines keep their look until
        // updatePolylineWidth runs.
        Set<Polyline> keySet = gljProjectVoPolylineHashMap.keySet();
        for(Polyline polyline : keySet){
            YhcProjectVo glkProjectVo = gljProjectVoPolylineHashMap.get(polyline);
            if(glkProjectVo != null){
                glkProjectVo.setPolylineSelect(false);
            }
        }

    }

    private void updatePolylineWidth(){
        Set<Polyline> keySet = gljProjectVoPolylineHashMap.keySet();
        for(Polyline polyline : keySet){
            YhcProjectVo glkProjectVo = gljProjectVoPolylineHashMap.get(polyline);
            if(glkProjectVo != null){
                int projectState = glkProjectVo.getProjectStateInt();
                // Width and texture come from the project's selected flag and state; example: a
                // selected project in state 5 gets width 40 and the selected not-started texture.
                PolylineOptions options = polyline.getOptions();
                polyline.setWidth(glkProjectVo.isPolylineSelect() ? PolylineSelect : PolylineNormal);

                // 状态 7 为在建，小于 7 为未开工，大于 7 为完工
                if(projectState == 7){
                    options.setCustomTexture(BitmapDescriptorFactory.fromResource(glkProjectVo.isPolylineSelect() ? R.drawable.icon_glj_zaijian_road_select : R.drawable.icon_glj_zaijian_road));
                }else if(projectState < 7){
                    options.setCustomTexture(BitmapDescriptorFactory.fromResource(glkProjectVo.isPolylineSelect() ? R.drawable.icon_glj_no_start_road_select : R.drawable.icon_glj_no_start_road));
                }else if(projectState > 7){
                    options.setCustomTexture(BitmapDescriptorFactory.fromResource(glkProjectVo.isPolylineSelect() ? R.drawable.icon_glj_finish_road_select : R.drawable.icon_glj_finish_road));
                }

                // The changed options are written back so the new texture is applied to the
                // existing polyline.
                polyline.setOptions(options);
            }
        }
    }

    /**
     * 通过项目选择单条线段
     */
    public void setPolylineSelect(YhcProjectVo gljProjectVoSelect) {
        // Deselects every line, marks each line whose project has the same gmpId as the given one,
        // then restyles; a null argument leaves all lines deselected.
        clearAllPolylineSelect();
        Set<Polyline> keySet = gljProjectVoPolylineHashMap.keySet();
        for(Polyline polyline : keySet){
            YhcProjectVo glkProjectVo = gljProjectVoPolylineHashMap.get(polyline);
            if(gljProjectVoSelect != null && glkProjectVo != null){
                if(TextUtils.equals(gljProjectVoSelect.getGmpId(),glkProjectVo.getGmpId())){
                    glkProjectVo.setPolylineSelect(true);
                }
            }
        }
        updatePolylineWidth();

    }

    /**
     * Line widths passed to the map: 28 for normal, 40 for selected.
     */
    private static final float PolylineNormal = 28;
    private static final float PolylineSelect = 40;
    public void clearAllMarkSelect(){
        // Restores the normal marker view for every selected YhcProjectVo marker and clears its
        // flag; labels follow the current zoom as in updateMarkTitleVisible.
        float zoom = aMap.getCameraPosition().zoom;
        for(Marker marker : projectLocationMarkerList){
            Object object = marker.getObject();
            if(object instanceof YhcProjectVo){
                YhcProjectVo glkProjectVo1 = (YhcProjectVo)object;
                if(glkProjectVo1.isSelect()){
                    Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(glkProjectVo1.getCbiLat()+"", 0),StringUtils.toDouble(glkProjectVo1.getCbiLng()+"",0));
                    LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                    View markerView_normal = LayoutInflater.from(getContext()).inflate(R.layout.glj_project_location_markerview_normal, null);
                    TextView markTextView = (TextView) markerView_normal.findViewById(R.id.glj_project_mark_title);
                    ImageView imageView = (ImageView) markerView_normal.findViewById(R.id.img_marker);
                    markTextView.setText(glkProjectVo1.getProjectName());
                    markTextView.setVisibility(zoom > ZoomShowTitle ? VISIBLE : View.GONE);
                    marker.setMarkerOptions(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromView(markerView_normal)));
                    glkProjectVo1.setSelect(false);
                    marker.setObject(glkProjectVo1);
                }
            }
        }
    }
    /**
     * Returns the first selected YhcProjectVo in marker order, or null when none is selected.
     */
    public YhcProjectVo getCurrentMarkSelect(){
        for(Marker marker : projectLocationMarkerList) {
            Object object = marker.getObject();
            if (object instanceof YhcProjectVo) {
                YhcProjectVo glkProjectVo1 = (YhcProjectVo) object;
                if(glkProjectVo1.isSelect()){
                    return glkProjectVo1;
                }
            }
        }
        return null;

    }
    /**
     * 通过项目选择单个工点
     */
    public void setSelect(YhcProjectVo gljProjectVoSelect, boolean center) {

        // The camera target is offset from the raw project coordinates by 0.002 degrees in each
        // direction and is not converted to GCJ-02; the argument must not be null.
        double lat = gljProjectVoSelect.getCbiLat() - 0.002;
        double lng = gljProjectVoSelect.getCbiLng() + 0.002;

        LatLng latLng = new LatLng(lat, lng);
        // With center true the map moves to zoom 15 using the default animation length.
        if(center){
            moveCameraCenter(latLng, 15, null);
        }
        for(Marker marker : projectLocationMarkerList){
            Object object = marker.getObject();
            if(object instanceof YhcProjectVo){
                YhcProjectVo glkProjectVo1 = (YhcProjectVo)object;
                // Other markers are not deselected here, so callers that want a single selection
                // call clearAllMarkSelect first.
                if(glkProjectVo1.getGmpId().equals(gljProjectVoSelect.getGmpId())){
                    Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(glkProjectVo1.getCbiLat()+"", 0),StringUtils.toDouble(glkProjectVo1.getCbiLng()+"",0));
                    LatLng latLng1 = new LatLng(gps.getWgLat(), gps.getWgLon());
                    // The selected layout is used, and its label is set without any zoom check.
                    View markerView_normal = LayoutInflater.from(getContext()).inflate(R.layout.glj_project_location_markerview_select, null);
                    TextView markTextView = (TextView) markerView_normal.findViewById(R.id.glj_project_mark_title);
                    markTextView.setText(glkProjectVo1.getProjectName());
                    ImageView imageView = (ImageView) markerView_normal.findViewById(R.id.img_marker);
                    marker.setMarkerOptions(new MarkerOptions().position(latLng1).icon(BitmapDescriptorFactory.fromView(markerView_normal)));
                    glkProjectVo1.setSelect(true);
                    marker.setObject(glkProjectVo1);
                }
            }
        }
    }
}
