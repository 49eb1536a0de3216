/*
 * Wraps an AMap TextureMapView in a layout that shows the device location and lets a long press or
 * the location button pick a query center. It draws markers and polylines for road stakes,
 * recorded check tracks, safety checks and roadside structures. The host must call onCreate first,
 * because that is where the child views and the map are obtained; it must then forward onResume,
 * onPause, onSaveInstanceState and onDestroy. Location fixes arrive through
 * mRequestResultListener, which resolves the road from the local database and posts to mHandler.
 * mHandler either centers once and stops the service, or calls refreshGPSInfo to draw new track
 * points. Coordinates are kept in WGS-84, converted to GCJ-02 for drawing, and reported back in
 * WGS-84.
 */
package com.elbetra.feature.basedata.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.NumberUtil;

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
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.service.IRequestResultListener;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.view.editspinnerplus.EditSpinnerPlus;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.config.DBCommon;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.basedata.entity.BaseSerzoneMaster;
import com.elbetra.feature.basedata.entity.BaseTollgateMaster;
import com.elbetra.feature.basedata.entity.check.BridgeOftenCheckMasterVo;
import com.elbetra.feature.basedata.entity.check.TrackGpsVo;
import com.elbetra.feature.basedata.fragment.detail.BaseDataSerzoneMasterDetailFragment;
import com.elbetra.feature.basedata.fragment.detail.BaseDataTollgateMasterDetailFragment;
import com.elbetra.feature.btcmanage.entity.BaseBridgeVo;
import com.elbetra.feature.btcmanage.entity.BaseCulvertVo;
import com.elbetra.feature.btcmanage.entity.BaseTunnelVo;
import com.elbetra.feature.cimscheck.entity.CheckGps;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.gljcollect.entity.CollectTaskInfo;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.PxUtil;
import com.elbetra.util.file.MyFileUtils;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A map view meant to be embedded in a fragment. Two Handlers drive it: handler debounces center
 * refreshes, and mHandler turns location-service results into camera moves or track updates.
 */
public class BaseDataMapView extends RelativeLayout {

    /**
     * Every sender removes pending messages with this code before posting a new one 200 ms later,
     * so a burst of presses or selections yields a single refresh carrying the latest data.
     */
    private static final int Refrsh_Code_Msg = 100;

    private AMap aMap;
    /**
     * Used to open detail fragments from marker clicks and to stop the location service; get() can
     * return null once the fragment is collected.
     */
    private WeakReference<BaseQMUIFragment> baseXpageFragmentWeakReference;
    /**
     * Accumulates every track point and structure or safety marker drawn by drawLine,
     * addSafetyMark and addStructMarkDetail. It is recreated only in onCreate, so its bounds keep
     * growing across loads.
     */
    private LatLngBounds.Builder builder;
    private LatLngBounds bounds;

    private Context context;

    private OnFirstLocationListener locationListener;

    /**
     * The last GCJ-02 center that came with a refresh message; a refresh sent without a LatLng,
     * such as after a distance change, reuses it.
     */
    private LatLng lastLatGcj02 = null;
    /**
     * Created in initView, so it runs on the looper of the thread that constructs the view.
     */
    private Handler handler = null;
    /**
     * Each constructor only stores the context and calls initView; child views stay null until
     * onCreate looks them up.
     */
    public BaseDataMapView(Context context) {
        super(context);

        this.context = context;

        initView(context);
    }

    public BaseDataMapView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        initView(context);
    }

    public BaseDataMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        initView(context);
    }

    private FloatingActionButton mLocationBtn;
    private View mLocationBottomView;
    private View mMileageBottomView;
    private LinearLayout mMileageLin;
    private EditSpinnerPlus mSppinnerMileage;

    /**
     * Inflates the layout with this view as its parent and sets up the debounce handler that turns
     * Refrsh_Code_Msg into a call to doRefreshCenterLocation.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_base_data_query_map_view, this, true);

        handler = new Handler(msg -> {
            if (msg.what == Refrsh_Code_Msg) {
                // An empty refresh (obj null or not a LatLng) falls back to lastLatGcj02, and does
                // nothing if no center has been chosen yet.
                if (msg.obj == null || (!(msg.obj instanceof LatLng))) {
                    //当传递的msg没有传递latlng对象时 使用上一次的对象再次刷新
                    if (lastLatGcj02 != null) {
                        doRefreshCenterLocation(lastLatGcj02);
                    }
                } else {
                    // The new center is remembered before reporting, so a later empty refresh can
                    // re-report it with a different distance.
                    lastLatGcj02 = (LatLng) msg.obj;
                    doRefreshCenterLocation(lastLatGcj02);
                }
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        });
    }

    /**
     * Converts the GCJ-02 map point to WGS-84 and reports it together with the selected query
     * distance. mMapView and mSppinnerMileage are both set in onCreate, so the null check on the
     * map view also means the spinner exists.
     */
    private void doRefreshCenterLocation(LatLng latLng){
        if (mMapView != null) {
            Gps gps = PositionUtil.gcj_To_Gps84(latLng.latitude, latLng.longitude);
            // The distance is taken from the spinner text with the unit removed: "3km" becomes "3"
            // and is reported as 3. Text that is not numeric, such as an empty field, is reported
            // as 0.
            String mileage = mSppinnerMileage.getText().replace("km", "");
            if (centerLocationChangeListener != null) {
                centerLocationChangeListener.doChange(gps.getWgLat(),gps.getWgLon(), NumberUtil.isNumber(mileage) ? NumberUtil.parseNumber(mileage).intValue() : 0);
            }
        }
    }
    /**
     * Null until onCreate; the lifecycle forwarders dereference it, so they must not run before
     * onCreate.
     */
    private TextureMapView mMapView = null;
    /**
     * Copies the two style assets into the backup directory, deleting any earlier copy so each
     * call writes a fresh file, and then points the map's custom style at those paths. Any
     * exception is printed and the map keeps its previous style. aMap must already exist, which
     * onCreate ensures before calling this.
     */
    public void setCustomMapStyle() {
        try {
            String targetDir = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            {
                File file = new File(targetDir  + File.separator + "style_1.data");
                if (file.exists()) {
                    file.delete();
                }
                file.createNewFile();

                MyFileUtils.CopyAssets(getContext(),"style_1.data",file.getAbsolutePath());
            }

            {
                File file = new File(targetDir  + File.separator + "style_extra_1.data");
                if (file.exists()) {
                    file.delete();
                }
                file.createNewFile();

                MyFileUtils.CopyAssets(getContext(),"style_extra_1.data",file.getAbsolutePath());
            }

            aMap.setCustomMapStyle(new CustomMapStyleOptions()
                    .setEnable(true)
                    .setStyleDataPath(targetDir  + File.separator + "style_1.data")
                    .setStyleExtraPath(targetDir  + File.separator + "style_extra_1.data"));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Chooses the texture that refreshGPSInfo uses for newly drawn track segments.
     */
    private boolean isReviewCollect =false;

    /**
     * 用于展示检查复核结果的视图
     * @param isReviewCollect
     */
    public void setReviewCollect(boolean isReviewCollect) {
        this.isReviewCollect = isReviewCollect;
    }

    /**
     * Holds a visibility requested before onCreate has found the button; onCreate applies it.
     */
    private int mLocationBtnVisibility = View.VISIBLE;
    /**
     * 设置按钮显示隐藏
     * @param visibility
     */
    public void setLocationBtnVisibility(int visibility) {
        // If the button is already bound, the visibility goes straight to it; otherwise it is
        // stored for onCreate to apply later.
        Log.d("tjl","执行setLocationBtnVisibility");

        try{
            if(mLocationBtn != null){
                mLocationBtn.setVisibility(visibility);
            }else{
                mLocationBtnVisibility = visibility;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 隐藏按钮
     */
    public void setLocationBtnHide() {
        // hide() is the FloatingActionButton animation; calling this before onCreate does nothing.
        try{
            if(mLocationBtn != null){
                mLocationBtn.hide();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Zoom from the previous camera move, compared with ZoomShowTitle to detect crossing that
     * level in either direction.
     */
    private float lastZoom = 0f;
    private static final float ZoomShowTitle = 10f;
    private static final float PolylineNormal = 28f;
    private static final float PolylineSelect = 40f;

    private LatLng lastLatLng = null;

    /**
     * Set by startPoiService; when true, mHandler handles the next location result as a one-shot
     * centering and then stops the service.
     */
    private boolean onlyFirstPoint = false;

    /**
     *设置定位按钮透明度
     * @param alpha
     */
    public void setLocationBtnAlpha(int alpha) {
        try {
            if (mLocationBtn != null && alpha >= 200 && (!mLocationBtn.isShown())) {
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
     *设置定位按钮底部距离的像素底部距离
     * @param bottomHeight
     */
    public void setLocationBtnBottomHeight(int bottomHeight) {
        ViewGroup.LayoutParams layoutParams = mLocationBottomView.getLayoutParams();
        layoutParams.height = bottomHeight;//px
        mLocationBottomView.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams2 = mMileageBottomView.getLayoutParams();
        layoutParams2.height = bottomHeight;//px
        mMileageBottomView.setLayoutParams(layoutParams2);
    }

    /**
     * Hides the distance selector row; does nothing before onCreate.
     */
    public void setmMileageLinGone() {
        if (mMileageLin != null) {
            mMileageLin.setVisibility(GONE);
        }
    }

    /**
     * Must be the first call from the host. It binds the child views, forwards creation to the map
     * view, configures the location layer and gestures, installs the map listeners, moves to the
     * default point, applies the custom style and fills the distance selector.
     */
    public void onCreate(Bundle savedInstanceState) {

        mMapView = this.findViewById(R.id.base_data_query_map_view_TextureMapView);
        mLocationBtn = findViewById(R.id.base_data_query_map_view_location_btn);
        // A stored value of -1 leaves the button's visibility as the layout set it.
        if (mLocationBtnVisibility != -1) {
            mLocationBtn.setVisibility(mLocationBtnVisibility);
        }
        mLocationBottomView = this.findViewById(R.id.base_data_query_map_view_location_bottom_view);
        mMileageBottomView = this.findViewById(R.id.base_data_query_map_view_mileage_bottom_view);
        mSppinnerMileage = this.findViewById(R.id.base_data_query_map_view_collect_length_txt);
        mMileageLin = this.findViewById(R.id.base_data_query_map_view_collect_length_lin);

        // Forwarded before getMap is used, as the map view requires; aMap is fetched only once
        // even if onCreate runs again.
        mMapView.onCreate(savedInstanceState);
        if(aMap == null){
            aMap = mMapView.getMap();
        }
        // A fresh bounds builder; everything drawn afterwards is added to it.
        builder = new LatLngBounds.Builder();
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(5);
        myLocationStyle.showMyLocation(true);

        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_now_location1)));//设置小蓝点的图标

        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        UiSettings uiSettings = aMap.getUiSettings();
        // The built-in button is turned off; mLocationBtn does the recentering instead.
        uiSettings.setMyLocationButtonEnabled(false);
        //禁止地图旋转
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);

        // Dispatches on the object attached with setObject. Tollgate and service-area markers open
        // their detail fragments using the fragment from the weak reference, so
        // setBaseXpageFragmentWeakReference or startPoiService must have run first. Returning true
        // consumes the click, so the map skips its default marker handling.
        aMap.setOnMarkerClickListener(marker -> {
            Object object = marker.getObject();
            Log.d("tjl","mark点击事件"+object);
            if(object instanceof CimsRoadCheck){
                CimsRoadCheck clickSafety = (CimsRoadCheck) object;

            }else if(object instanceof BaseTollgateMaster){
                BaseTollgateMaster baseTollgateMaster = (BaseTollgateMaster) object;
                BaseDataTollgateMasterDetailFragment.showBaseDataTollgateMasterDetailFragment(baseXpageFragmentWeakReference.get(), null,baseTollgateMaster);

            }else if(object instanceof BaseSerzoneMaster){
                BaseSerzoneMaster baseSerzoneMaster = (BaseSerzoneMaster) object;
                BaseDataSerzoneMasterDetailFragment.showSerzoneMasterDetailFragment(baseXpageFragmentWeakReference.get(), null,baseSerzoneMaster);

            }

            return true;
        });
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                Log.d("tjl", "当前地图缩放级别: "+cameraPosition.zoom );
                // Zoom reported when the camera settles; lastZoom is updated last so the next call
                // compares against this value.
                float currentZoom = cameraPosition.zoom;
                if (lastZoom < ZoomShowTitle && currentZoom > ZoomShowTitle) {

                }
                if (lastZoom > ZoomShowTitle && currentZoom < ZoomShowTitle) {

                }
                lastZoom = currentZoom;
            }
        });

        aMap.setOnPolylineClickListener(polyline -> {
            // Looks up the project that belongs to the clicked polyline in
            // gljProjectVoPolylineHashMap, typed as GljProjectVo.
            GljProjectVo vo = MapUtil.get(gljProjectVoPolylineHashMap, polyline, GljProjectVo.class);
            if (vo != null) {
                mMapView.post(()->{
                });
            }
        });


        aMap.setOnMapTouchListener(motionEvent -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    Log.d("tjl","点击移动");
                    break;
                case MotionEvent.ACTION_DOWN:
                    Log.d("tjl","点击按下");
                    break;
                case MotionEvent.ACTION_UP:
                    Log.d("tjl","点击起来");
                    break;
            }
        });

        // A long press places the red center marker at the pressed point (already GCJ-02) and
        // schedules a debounced refresh that carries that point.
        aMap.setOnMapLongClickListener(latLng->{
            addCenterMark(latLng);
            if(handler != null){
                // Pending refreshes are dropped first, so two presses 100 ms apart report only the
                // second point.
                handler.removeMessages(Refrsh_Code_Msg);
                Message msg = new Message();
                msg.what = Refrsh_Code_Msg;
                msg.obj = latLng;
                handler.sendMessageDelayed(msg, 200);

            }
        });
        // The camera starts at the fixed default point until a location result moves it.
        moveToCD();
        mLocationBtn.setOnClickListener(view -> {
            // Uses the shared WGS-84 position in Constants and acts only when both values are
            // above 0, so an unset position of 0, 0 leaves the map unchanged.
            double lat = Constants.NowWgLat;
            double lng = Constants.NowWgLon;

            if(lat > 0 && lng > 0){
                Gps gps = PositionUtil.gps84_To_Gcj02(lat,lng);
                // The camera target is the converted position lowered by a fixed latitude offset
                // at zoom 18, while the refresh message below carries the unshifted converted
                // point.
                moveCameraCenter(new LatLng(gps.getWgLat()-0.00011801719665527344,gps.getWgLon()),18);
                if(centerMark != null){
                    // The long-press marker is hidden because the center now follows the device
                    // position.
                    centerMark.setVisible(false);
                }
                if(handler != null){
                    handler.removeMessages(Refrsh_Code_Msg);
                    Message msg = new Message();
                    msg.what = Refrsh_Code_Msg;
                    msg.obj = new LatLng(gps.getWgLat(),gps.getWgLon());
                    handler.sendMessageDelayed(msg, 200);

                }
            }
        });

        // Called after aMap is set, which setCustomMapStyle needs.
        setCustomMapStyle();


        String[] items = {"1km","2km","3km","4km","5km"};
        mSppinnerMileage.setItems(items);
        mSppinnerMileage.setHint("查询距离");
        // The field starts at "1km", so a refresh before any selection reports 1.
        mSppinnerMileage.setText(items[0]);

        // Choosing a distance sends an empty refresh, which re-reports lastLatGcj02 with the new
        // distance and does nothing if no center exists yet.
        mSppinnerMileage.setOnItemClickListener((parent, view, position, id) -> {
            String mileage = items[position];
            if(handler != null){
                handler.removeMessages(Refrsh_Code_Msg);
                handler.sendEmptyMessageDelayed(Refrsh_Code_Msg, 200);
            }
        });

    }

    /**
     * Shuts down the track executor so its threads can end once queued queries finish; nulling
     * scheduler makes a later refreshGPSInfo build a new one. The map view is then destroyed.
     */
    public void onDestroy() {
        if (trackExecutor != null) {
            trackExecutor.shutdown();
            trackExecutor = null;
            scheduler = null;
        }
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
     * On press, parent views are asked not to intercept, so a scrolling container does not take
     * drags meant for the map; on release, interception is allowed again.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }else if(event.getAction() == MotionEvent.ACTION_UP){
            // 允许父控件拦截
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Animates over a fixed 500 ms.
     */
    public void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        aMap.animateCamera(update, 500, callback);
    }

    /**
     * A duration of zero or less uses the map's own default animation time;
     * moveLastLatLngTopCenter passes 0.
     */
    public void changeCamera(CameraUpdate update, long duration, AMap.CancelableCallback callback) {
        if (duration <= 0) {
            aMap.animateCamera(update, callback);
        } else {
            aMap.animateCamera(update, duration, callback);
        }
    }

    /**
     * 移动到当前点
     * @param latLng
     */
    public void moveCameraCenter(LatLng latLng) {
        // Keeps the current zoom and changes only the center.
        float currentZoom = aMap.getCameraPosition().zoom;
        CameraUpdate update = CameraUpdateFactory.newCameraPosition
                (CameraPosition.fromLatLngZoom(latLng, currentZoom));
        changeCamera(update, null);
    }

    /**
     * 移动到点
     * @param latLng
     * @param zoom
     * @param cancelableCallback
     */
    public void moveCameraCenter(LatLng latLng,float zoom, AMap.CancelableCallback cancelableCallback) {
        CameraUpdate update = CameraUpdateFactory.newCameraPosition
                (CameraPosition.fromLatLngZoom(latLng, zoom));
        changeCamera(update, cancelableCallback);
    }

    /**
     * 移动到点
     * @param latLng
     * @param zoom
     * @param duration 时间
     * @param cancelableCallback
     */
    public void moveCameraCenter(LatLng latLng,float zoom, long duration, AMap.CancelableCallback cancelableCallback) {
        CameraUpdate update = CameraUpdateFactory.newCameraPosition
                (CameraPosition.fromLatLngZoom(latLng, zoom));
        changeCamera(update, duration, cancelableCallback);
    }

    /**
     * 移动到点
     * @param latLng
     * @param zoom
     */
    public void moveCameraCenter(LatLng latLng,float zoom) {
        CameraUpdate update = CameraUpdateFactory.newCameraPosition
                (CameraPosition.fromLatLngZoom(latLng, zoom));
        changeCamera(update, null);
    }




    /**
     * 移动到成都
     * @param level
     */
    public void moveToChengDu(int level){
        LatLng centerPoint = new LatLng(30.6798, 104.0648);
        moveCameraCenter(centerPoint, level);
    }

    /**
     * Moves to the fixed point at the current zoom. 500 ms after that move finishes, it scrolls
     * the camera vertically by a quarter of the screen height over 200 ms; on a 2400 px screen
     * that is 600 px, which keeps the point off the exact middle.
     */
    private void moveToCD() {
        float levelZoom = aMap.getCameraPosition().zoom;
        LatLng centerPoint = new LatLng(30.6798, 104.0648);
        moveCameraCenter(centerPoint,levelZoom, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                new Handler().postDelayed(() -> {
                    int screenHeight = ScreenUtils.getScreenHeight();
                    int centerY = (int) (screenHeight * 0.25f);
                    int bottomHeight = PxUtil.dip2px(getContext(),150);
                    aMap.animateCamera(CameraUpdateFactory.scrollBy(0, centerY),200, null);
                }, 500);
            }

            @Override
            public void onCancel() {

            }
        });
    }



    /**
     * 移动到上个点
     */
    public void moveLastLatLngCenter(){
        // Does nothing while lastLatLng is null.
        if(lastLatLng != null){
            float currentZoom = aMap.getCameraPosition().zoom;
            moveCameraCenter(lastLatLng,currentZoom);
        }
    }

    /**
     * 移动到上个点
     */
    public void moveLastLatLngTopCenter(){
        // Moves to lastLatLng with the default animation time; 100 ms after it finishes, scrolls
        // by a quarter of the screen height over 500 ms, as in moveToCD.
        if(lastLatLng != null){
            float currentZoom = aMap.getCameraPosition().zoom;
            moveCameraCenter(lastLatLng,currentZoom,0, new AMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    new Handler().postDelayed(() -> {
                        int screenHeight = ScreenUtils.getScreenHeight();
                        int centerY = (int) (screenHeight * 0.25f);
                        int bottomHeight = PxUtil.dip2px(getContext(),150);
                        aMap.animateCamera(CameraUpdateFactory.scrollBy(0, centerY), 500, null);
                    }, 100);
                }

                @Override
                public void onCancel() {

                }
            });

        }
    }

    /**
     * 请求定位
     */
    public void requesNowPostion(BaseQMUIFragment baseQMUIFragment) {
        // Starts the location service in one-shot mode: the first result centers the map and stops
        // the service.
        startPoiService(baseQMUIFragment,true);
    }

    /**
     * 设置fragment引用
     * @param baseQMUIFragment
     */
    public void setBaseXpageFragmentWeakReference(BaseQMUIFragment baseQMUIFragment) {
        // Only the first reference is kept and later calls are ignored, whereas startPoiService
        // always replaces it.
        if (baseXpageFragmentWeakReference == null) {
            baseXpageFragmentWeakReference = new WeakReference<BaseQMUIFragment>(baseQMUIFragment);
        }
    }

    public void startPoiService(BaseQMUIFragment baseQMUIFragment){
        startPoiService(baseQMUIFragment,false);

    }
    /**
     * 启动定位服务
     *
     * @param baseQMUIFragment
     */
    public void startPoiService(BaseQMUIFragment baseQMUIFragment,boolean onlyFirstPoint) {
        // The mode and the fragment reference are updated on every call. The service itself starts
        // only when the flag is clear, so a second call while it runs only shows a toast, though
        // it still switches the one-shot mode.
        this.onlyFirstPoint = onlyFirstPoint;
        baseXpageFragmentWeakReference = new WeakReference<BaseQMUIFragment>(baseQMUIFragment);
        if (!isStartPoiService) {
            baseQMUIFragment.startPoiServiceXXX(mRequestResultListener);
            isStartPoiService = true;
        } else {
            MyToastUtil.showShort(getContext(), "定位服务已启动");
        }
    }

    public void stopPoiService(BaseQMUIFragment baseQMUIFragment){
        // The same listener instance that was registered is handed back for removal; the flag is
        // cleared even if nothing was started.
        if (isStartPoiService) {
            baseQMUIFragment.stopPoiServiceXXX(mRequestResultListener);
        }
        isStartPoiService = false;
    }

    /**
     * Codes that mRequestResultListener posts to mHandler to say whether a road was resolved for
     * the latest fix.
     */
    private final int MSG_ROAD_NAME = 1;
    private final int MSG_NO_ROAD = 4;

    /**
     * Latest result from the location service; each callback replaces it rather than merging into
     * it.
     */
    private MilestoneInfo mMilestoneInfo = new MilestoneInfo();
    private boolean isStartPoiService = false;


    public MilestoneInfo getMilestoneInfo(){
        return mMilestoneInfo;
    }

    /**
     * GPS监听，在handler中收到消息
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public void refreshNotice(String message) {
        }

        @Override
        public void onGpsEnabled(boolean onGpsEnabled) {
            Log.i("tjl", "onGpsEnabled====" + onGpsEnabled + "-");
        }

        @Override
        public boolean onEnableGps(String title) {
            return true;
        }

        @Override
        public void onGpsLatLngNotify(Gps gps) {
        }

        @Override
        public void onRequestResult(MilestoneInfo milestoneInfo) {
            if (milestoneInfo == null) {
                return;
            }
            // A null result is ignored, so the last good value is kept.
            mMilestoneInfo = milestoneInfo;
            Log.d("tjl","回调onRequestResult");
        }

        // Looks up the road by rId in the local database. The first match fills in the road name,
        // code and entity and posts MSG_ROAD_NAME; no match or a null entity posts MSG_NO_ROAD. A
        // database exception is printed and posts nothing, so no refresh happens for that fix.
        @Override
        public void refreshMilestoneInfo(MilestoneInfo entity) {
            if (entity != null) {
                mMilestoneInfo = entity;
                {
                    DBService<BaseRoad> baseRoadDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
                    try {
                        List<BaseRoad> roadInfoList = baseRoadDBService.queryByColumn("rId", mMilestoneInfo.getRoadId());
                        if (roadInfoList != null && roadInfoList.size() > 0) {
                            BaseRoad roadInfo = roadInfoList.get(0);
                            mMilestoneInfo.setRoadName(roadInfo.getrName());
                            mMilestoneInfo.setRoadCode(roadInfo.getrCode());
                            mMilestoneInfo.setBaseRoad(roadInfo);
                            mHandler.sendEmptyMessage(MSG_ROAD_NAME);
                        }else{
                            mHandler.sendEmptyMessage(MSG_NO_ROAD);
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            } else {
                mHandler.sendEmptyMessage(MSG_NO_ROAD);
            }

        }
    };

    /**
     * Created during field initialization, so it uses the looper of the constructing thread. Each
     * message ends either in the one-shot centering or in a call to refreshGPSInfo.
     */
    private Handler mHandler = new Handler(msg -> {

        // One-shot mode: the map is centered on the shared position when both values are above 0
        // and the first-location listener is told; otherwise it falls back to the default point.
        // The service is then stopped and a center refresh is scheduled with the converted point
        // in either case.
        if(onlyFirstPoint){
            Log.d("tjl","onlyFirstPoint定位结果回调="+msg.what);
            double lat = Constants.GljNowLat;
            double log = Constants.GljNowLong;
            // The doubles pass through text so that an unparsable value becomes 0.
            Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + lat, 0), StringUtils.toDouble("" + log, 0));
            LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
            if(lat > 0 && log > 0){
                this.moveCameraCenter(latLng);
                if(locationListener != null){
                    locationListener.doFirstLocation();
                }
            }else{
                this.moveToCD();
            }
            if(baseXpageFragmentWeakReference != null){
                this.stopPoiService(baseXpageFragmentWeakReference.get());
            }

            if(handler != null){
                handler.removeMessages(Refrsh_Code_Msg);
                Message messageRefresh = new Message();
                messageRefresh.what = Refrsh_Code_Msg;
                messageRefresh.obj = new LatLng(gps.getWgLat(),gps.getWgLon());
                handler.sendMessageDelayed(messageRefresh, 200);

            }
            return false;
        }

        // Normal mode: reads the shared position and, when a road was resolved, the road id and
        // milestone number from mMilestoneInfo.
        double lat = Constants.GljNowLat;
        double log = Constants.GljNowLong;


        String strLat = "jd=" + lat;
        String strLon = "wd=" + log;

        String roadName = "";
        String roadId = "";
        String roadIdText = "";
        String direction = "";
        String marker = "";

        // Stays at -1 when no road was found or the milestone number is null, and refreshGPSInfo
        // passes it on unchanged.
        float markerId = -1f;

        if (msg.what == MSG_NO_ROAD) {
        } else {
            if (msg.what == MSG_ROAD_NAME) {
                if (mMilestoneInfo != null) {
                    roadName = mMilestoneInfo.getRoadName();

                    roadId = mMilestoneInfo.getRoadId();
                    marker = mMilestoneInfo.getMilestoneNo() +"";


                    if(mMilestoneInfo.getMilestoneNo() != null){
                        markerId = mMilestoneInfo.getMilestoneNo();
                    }
                    roadName = ",roadName:" + roadName + "\n";
                    BaseRoad baseRoad = mMilestoneInfo.getBaseRoad();
                    if(mMilestoneInfo.getRoadDirection() != null){
                        // A direction of 1 gives the up-direction label; any other non-null value
                        // gives the down-direction label.
                        direction = mMilestoneInfo.getRoadDirection() == 1 ? "上行方向" : "下行方向";
                        direction = ",方向:" + direction + "\n";
                    }

                    marker = ",桩号:" + mMilestoneInfo.getMilestoneNo() + "\n";

                    roadIdText = ",路线id:" + mMilestoneInfo.getRoadId() + "\n";


                }
            }
        }

        String navigationInfo = strLat + "    " + strLon + "\n" + roadName + marker + roadIdText  + direction;

        // The road id goes into the locationName argument and Constants.NowLocation into
        // locationMsg; the track is drawn for the check run set by setCheckRoadMain.
        refreshGPSInfo(this.checkRoadMainX,Constants.GljNowLat, Constants.GljNowLong,roadId,markerId, Constants.NowLocation);

        return false;
    });


    /**
     * The check run whose recorded points refreshGPSInfo draws; while it is null, fixes only reach
     * the refresh listener.
     */
    private CheckRoadMain checkRoadMainX;

    public void setCheckRoadMain(CheckRoadMain checkRoadMain){
        this.checkRoadMainX = checkRoadMain;
    }

    public void setLocationListener(OnFirstLocationListener locationListener){
        this.locationListener =  locationListener;
    }


    /**
     * Called after a one-shot result with valid coordinates, once the camera has been asked to
     * move there.
     */
    public interface OnFirstLocationListener{
        void doFirstLocation();
    }

    /**
     * Notified on every fix that refreshGPSInfo processes, before and whether or not any track is
     * drawn.
     */
    public interface LocationRefreshListener{
        void doLocationRefresh(double lat,double log,String locationName,float milestoneNo,String locationMsg);
    }

    public LocationRefreshListener locationRefreshListener;


    public void setLocationRefreshListener(LocationRefreshListener locationRefreshListener){
        this.locationRefreshListener = locationRefreshListener;
    }


    /**
     * Receives the chosen center in WGS-84 and the query distance in km, after the 200 ms
     * debounce.
     */
    public interface CenterLocationChangeListener{
        void doChange(double lat,double log,int mileage);
    }

    private CenterLocationChangeListener centerLocationChangeListener;

    public void setCenterLocationChangeListener(CenterLocationChangeListener centerLocationChangeListener){
        this.centerLocationChangeListener = centerLocationChangeListener;
    }



    //刷新轨迹
    private DBService<CheckGps> pointDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);
    private Marker startMarker;
    /**
     * Highest tsp drawn so far. It is written on the main thread and read by the query on an
     * executor thread, which is why it is volatile. Because the query uses >= and the loop skips
     * only smaller values, the row at the current maximum comes back again, so each drawn segment
     * starts where the previous one ended.
     */
    private volatile long gpsMaxTsp = 0;
    /**
     * Always notifies the refresh listener first. When a check run is set, it queries the rows
     * added since gpsMaxTsp on the track scheduler and handles them on the main thread: it places
     * the start marker once, collects the points and draws them in batches.
     */
    public void refreshGPSInfo(CheckRoadMain checkRoadMain,double lat, double log,String locationName,float milestoneNo,String locationMsg) {
        if(locationRefreshListener != null){
            locationRefreshListener.doLocationRefresh(lat,log,locationName,milestoneNo,locationMsg);
        }

        Log.v("tjl", "刷新refreshGPSInfo"+checkRoadMain);
        if(checkRoadMain == null){
            return;
        }
        // The three-thread scheduler is created lazily on the first track refresh. It is then
        // reused for every later refresh of this view until onDestroy.
        if(scheduler == null) {
            // 在上面创建Scheduler， 计算在3个子线程中执行
            trackExecutor = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(trackExecutor);
        }
        Observable.create(emitter -> {
            List<CheckGps> allList = new ArrayList<>();
            try {
                // 转义单引号，避免拼接SQL被注入
                String rcmId = String.valueOf(checkRoadMain.getRcmId()).replace("'", "''");
                // Rows are limited to this run and to the serial number from
                // Constants.getIpSerialNum, in ascending tsp order so gpsMaxTsp only grows. With
                // gpsMaxTsp at 0 the first query loads every row of the run; if the query fails,
                // an empty list is emitted and nothing is drawn.
                allList = pointDBService.queryDataBySql("select * from check_gps"
                        + " where 1 = 1 "
                        + " and tsp >=" + gpsMaxTsp
                        + " and gmSerialNum =" + Constants.getIpSerialNum()
                        + " and rcmId='" + rcmId +"' order by tsp asc ", pointDBService.getDao().getRawRowMapper());
            } catch (Exception e) {
                e.printStackTrace();
            }
            emitter.onNext(allList);
        })
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())//设置observer（观察者）所在线程，即onNext执行所在的线程。
                .subscribe(res -> {
            try {
                List<CheckGps> allList = (List<CheckGps>) res;
                for (int i = 0; i < allList.size(); i++) {
                    try {
                        CheckGps point = allList.get(i);
                        if (point.getTsp() < gpsMaxTsp) {
                            continue;
                        }
                        gpsMaxTsp = point.getTsp();
                        // On the first point the camera always moves to zoom 18, but the start
                        // marker is added only if the converted coordinates are non-zero. While
                        // startMarker stays null, later points repeat this attempt.
                        if(startMarker == null){
                            MarkerOptions markerOption = new MarkerOptions();
                            Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + point.getGmLat(), 0), StringUtils.toDouble("" + point.getGmLong(), 0));
                            LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                            moveCameraCenter(latLng,18);

                            double tempLat = gps.getWgLat();
                            double tempLong = gps.getWgLon();

                            if(tempLat != 0 && tempLong != 0){
                                markerOption.position(latLng);
                                markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.trace_start_loc));
                                startMarker = aMap.addMarker(markerOption);
                                startMarker.setPosition(latLng);
                                startMarker.setObject(point);
                            }

                        }
                        // Points accumulate in pointList across refreshes until a batch is drawn.
                        pointList.add(point);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Points are drawn only once at least three are pending. For example, a refresh
                // that adds two points leaves them pending, and the next one that adds one more
                // draws all three as one polyline. The list is copied and cleared before drawing,
                // so the polyline gets its own list.
                if(pointList.size()>=3){
                    List<CheckGps> tepPointList = new ArrayList<>();
                    tepPointList.addAll(pointList);
                    pointList.clear();
                    drawLine(tepPointList,isReviewCollect ? R.drawable.icon_safety_map_track_review : R.drawable.icon_safety_map_track_2);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
                });

    }

    /**
     * Track points fetched but not yet drawn; the main-thread subscriber in refreshGPSInfo is the
     * only place that reads or changes it.
     */
    private List<CheckGps> pointList = new ArrayList<>();

    /**
     * Reads road stake rows for drawSafetyRoadLine.
     */
    DBService<BaseRoadStake> baseRoadDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
    /**
     * At most one loading dialog: a new call dismisses the one still showing before creating its
     * own.
     */
    private QMUITipDialog tipDialog;

    /**
     * 绘制路线
     */
    public void drawSafetyRoadLine(CollectTaskInfo collectTaskInfo){
        if(collectTaskInfo == null){
            return;
        }
        if(tipDialog != null && tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.setCanceledOnTouchOutside(true);
        tipDialog.show();
        Observable.create(e->{
            try {
                // 转义单引号，避免拼接SQL被注入
                String rId = String.valueOf(collectTaskInfo.getrId()).replace("'", "''");
                List<BaseRoadStake> localUpList = baseRoadDBService.queryDataBySql("SELECT * FROM base_road_stake where rId = '" + rId + "' and rsIsup = 1" +" ORDER BY rsStake ASC", baseRoadDBService.getDao().getRawRowMapper());
                List<BaseRoadStake> localDownList = baseRoadDBService.queryDataBySql("SELECT * FROM base_road_stake where rId = '" + rId + "' and rsIsup = 0" +" ORDER BY rsStake ASC", baseRoadDBService.getDao().getRawRowMapper());
                // The longer direction wins and a tie picks the down list: 10 up and 10 down
                // stakes gives the down list.
                List<BaseRoadStake> stakeList = localUpList.size() > localDownList.size() ? localUpList : localDownList;
                if(stakeList != null && stakeList.size() > 0){
                    e.onNext(stakeList);
                }else{
                    JSONObject jsonObject = new JSONObject();

                    try {
                        jsonObject.put("rId",collectTaskInfo.getrId());
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }

                    XHttp.post(ServerInfo.SERVER_basedata_bdstake_allListByRid)
                            .upJson(jsonObject.toString())
                            .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                                @Override
                                public void onSuccess(Object response) {
                                    // Only a reply that is a JSON object is parsed; its "list"
                                    // array becomes the stake list.
                                    if (response.toString().startsWith("{")) {
                                        try {
                                            JSONArray jsonArray = JsonUtil.toJSONObject(response).getJSONArray("list");
                                            Gson gson = new Gson();
                                            List<BaseRoadStake> stakeList = gson.fromJson(jsonArray.toString(), new TypeToken<List<BaseRoadStake>>() {}.getType());
                                            e.onNext(stakeList);
                                        } catch (Exception jsonException) {
                                            jsonException.printStackTrace();
                                            Log.e("tjl","startCheck失败="+jsonException.getMessage());
                                        }
                                    }

                                }

                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                }
                            }){});
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((arg)->{
            if(tipDialog != null && tipDialog.isShowing()){
                tipDialog.dismiss();
            }
            drawBaseRoadLine((List<BaseRoadStake>)arg);
        });
    }

    /**
     * Draws the stakes, in their given order, as one textured polyline 30 px wide. It then fits
     * the camera to those stakes alone with a 12 px margin, using a local bounds builder rather
     * than the shared one. Stakes whose converted coordinates are zero are left out of both the
     * line and the bounds.
     */
    private void drawBaseRoadLine(List<BaseRoadStake> stakeList){
        LatLngBounds.Builder builder = new LatLngBounds.Builder();


        List<Integer> colors = new ArrayList<>();
        colors.add(0);
        colors.add(2);
        colors.add(1);

        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.width(30);
        for (BaseRoadStake baseRoadStake:stakeList){
            Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + baseRoadStake.getRsLat(), 0), StringUtils.toDouble("" + baseRoadStake.getRsLong(), 0));
            LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
            double tempLat = gps.getWgLat();
            double tempLong = gps.getWgLon();
            if(tempLat != 0 && tempLong != 0){
                polylineOptions.add(latLng);
                builder.include(latLng);
            }
        }
        polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_safety_map_road_1));
        aMap.addPolyline(polylineOptions);
        LatLngBounds bounds = builder.build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 12));
    }

    /**
     * Draws one textured polyline 24 px wide through the points in list order; an empty list draws
     * nothing. Points whose converted coordinates are zero are skipped. Every kept point is also
     * added to the shared builder, so a later fit to that builder covers the track.
     */
    private void drawLine(List<CheckGps> pointList,int drawableId){
        if(pointList.size()>0) {

            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.width(24);
            for (CheckGps iotPoint : pointList) {
                Log.e("drawline.iotPoint",iotPoint.toString());

                Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + iotPoint.getGmLat(), 0), StringUtils.toDouble("" + iotPoint.getGmLong(), 0));
                LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                double tempLat = gps.getWgLat();
                double tempLong = gps.getWgLon();
                if (tempLat != 0 && tempLong != 0) {
                    polylineOptions.add(latLng);
                    builder.include(latLng);
                }
            }
            polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(drawableId));
            aMap.addPolyline(polylineOptions);
        }
    }

    /**
     * The scheduler wraps trackExecutor; both are created lazily by refreshGPSInfo and released in
     * onDestroy.
     */
    private Scheduler scheduler;
    private ExecutorService trackExecutor;

    /**
     * Draws one polyline per gmSerialNum group, then places the safety markers and fits the camera
     * to the shared builder. concatArray subscribes to the marker part only after the point part
     * has completed, so the fit already includes the track points. Each part is subscribed on the
     * io scheduler, and both results are delivered on the main thread.
     */
    private void loadSafetyRecordsFromServer(List<CimsRoadCheck> markerlist, List<CheckGps> pointlist, boolean isComplete) {
        Log.d("tjl","开始执行1");
        Observable<Object> pointObservable = Observable.create(e -> {
            Log.d("tjl","开始执行observable1");
            try {
                if(pointlist != null && pointlist.size() > 0){
                    Log.d("tjl","查询到总的点位数据个数="+pointlist.size());
                    // Points with serial numbers 1, 1 and 2 form two groups and so two separate
                    // polylines; a null or empty list draws none.
                    Map<Long, List<CheckGps>> pointListMap = pointlist.stream().collect(Collectors.groupingBy(CheckGps::getGmSerialNum));
                    if(pointListMap != null && pointListMap.isEmpty() == false){
                        pointListMap.forEach((group,pointGpsList)->{
                            Log.d("tjl","批号="+group+",点位数据="+pointGpsList.size());
                            drawLine(pointGpsList,isComplete ? R.drawable.icon_safety_map_track_review : R.drawable.icon_safety_map_track_2);
                        });
                    }
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            e.onNext("observable1");
            e.onComplete();
         }).subscribeOn(Schedulers.io());

        Observable<Object> markerObservable = Observable.create(e -> {
            Log.d("tjl","开始执行observable2");
            try {
                MarkerOptions markerOption = new MarkerOptions();
                for (int j = 0; j < markerlist.size(); j++) {
                    CimsRoadCheck bean = markerlist.get(j);
                    addSafetyMark(bean);
                }
                if (markerlist != null && markerlist.size() > 0) {
                    // The camera is fitted with a 12 px margin only when at least one marker was
                    // given.
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 12));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            e.onNext("observable2");
            e.onComplete();
        }).subscribeOn(Schedulers.io());

        Observable.concatArray(pointObservable, markerObservable)
                .subscribeOn(AndroidSchedulers.mainThread())//设置订阅事件在主线程
                .observeOn(AndroidSchedulers.mainThread())//设置监听者事件在主线程
                .subscribe((Consumer<Object>) resultObj ->  {
                    String result = (String) resultObj;
                    Log.d("tjl","收到结果="+result);
                    if(TextUtils.equals("observable2",result)){

                    }
                });
    }

    /**
     * Bounds used only by loadTrackGpsList; it is replaced at the start of each call, so the fit
     * covers just that track.
     */
    private LatLngBounds.Builder builderBaseRoad;

    /**
     * Picks the icon by check type from DBCommon, falling back to a default, and attaches the bean
     * so the click listener can recognise it. The marker is added to safetyMarkerList and the
     * shared bounds. This does not clear earlier markers, and coordinates that convert to zero
     * produce no marker.
     */
    public void addSafetyMark(CimsRoadCheck bean) {
        MarkerOptions markerOption = new MarkerOptions();
        Log.d("tjl",bean.getRcType()+","+bean.getRcLat()+","+bean.getRcLong());

        Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + bean.getRcLat(), 0), StringUtils.toDouble("" + bean.getRcLong(), 0));
        LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
        double tempLat = gps.getWgLat();
        double tempLong = gps.getWgLon();

        if(tempLat != 0 && tempLong != 0){
            markerOption.position(latLng);

            String type = bean.getRcType();

            markerOption.icon(BitmapDescriptorFactory.fromResource(DBCommon.safetyCollectMapSmallIcon.getOrDefault(type, R.drawable.icon_safety_waz_1)));


            Marker marker = aMap.addMarker(markerOption);
            marker.setPosition(latLng);
            marker.setObject(bean);
            safetyMarkerList.add(marker);
            builder.include(latLng);
        }
    }
    /**
     * Every marker added by addSafetyMark and addStructMarkDetail; each structure list method
     * removes all of them from the map before adding its own.
     */
    private List<Marker> safetyMarkerList = new ArrayList<>();




    /**
     * Maps drawn polylines to their projects for the polyline click listener.
     */
    private HashMap<Polyline,GljProjectVo> gljProjectVoPolylineHashMap = new HashMap<>();




    /**
     * Any list method here replaces all markers in safetyMarkerList, including safety markers; an
     * empty list only clears the map. The "bridge" key selects the icon.
     */
    public void addBridgeMark(List<BaseBridgeVo> bridgeVoList) {
        // Previous markers are removed from the map before the list is cleared.
        safetyMarkerList.forEach(marker -> marker.remove());
        safetyMarkerList.clear();
        for (int j = 0; j < bridgeVoList.size(); j++) {
            BaseBridgeVo bean = bridgeVoList.get(j);
            addStructMarkDetail(bean.getBbLat(),bean.getBbLongitude(),bean,"bridge");
        }

    }

    /**
     * Same replacement as addBridgeMark, using tunnel coordinates and the "tunnel" icon key.
     */
    public void addTunnelMark(List<BaseTunnelVo> tunnelVoList) {
        safetyMarkerList.forEach(marker -> marker.remove());
        safetyMarkerList.clear();
        for (int j = 0; j < tunnelVoList.size(); j++) {
            BaseTunnelVo bean = tunnelVoList.get(j);
            addStructMarkDetail(bean.getTnLat(),bean.getTnLng(),bean,"tunnel");
        }
    }

    /**
     * Same replacement as addBridgeMark, using culvert coordinates and the "culvert" icon key.
     */
    public void addCulvertMark(List<BaseCulvertVo> culvertVoList) {
        safetyMarkerList.forEach(marker -> marker.remove());
        safetyMarkerList.clear();
        for (int j = 0; j < culvertVoList.size(); j++) {
            BaseCulvertVo bean = culvertVoList.get(j);
            addStructMarkDetail(bean.getCvLat(),bean.getCvLng(),bean,"culvert");
        }
    }


    /**
     * Service-area markers carry their bean, so clicking one opens the service-area detail
     * fragment.
     */
    public void addSerzoneMark(List<BaseSerzoneMaster> serzoneMasterList) {
        safetyMarkerList.forEach(marker -> marker.remove());
        safetyMarkerList.clear();
        for (int j = 0; j < serzoneMasterList.size(); j++) {
            BaseSerzoneMaster bean = serzoneMasterList.get(j);
            addStructMarkDetail(bean.getSzmLatDouble(),bean.getSzmLonDouble(),bean,"serzone");
        }

    }

    /**
     * Tollgate markers carry their bean, so clicking one opens the tollgate detail fragment.
     */
    public void addTollgateMark(List<BaseTollgateMaster> tollgateMasterList) {
        safetyMarkerList.forEach(marker -> marker.remove());
        safetyMarkerList.clear();
        for (int j = 0; j < tollgateMasterList.size(); j++) {
            BaseTollgateMaster bean = tollgateMasterList.get(j);
            addStructMarkDetail(bean.getTgmLatDouble(),bean.getTgmLonDouble(),bean,"tollgate");
        }

    }

    /**
     * Converts one WGS-84 position and adds a marker with the bean attached, using the icon for
     * iconStr or a default one. The marker is added to safetyMarkerList and the shared bounds, but
     * the camera is not moved. Coordinates that convert to zero are skipped.
     */
    private void addStructMarkDetail(double lat,double lon,Object bean,String iconStr) {
        MarkerOptions markerOption = new MarkerOptions();

        Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + lat, 0), StringUtils.toDouble("" + lon, 0));
        LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
        double tempLat = gps.getWgLat();
        double tempLong = gps.getWgLon();

        if(tempLat != 0 && tempLong != 0){
            markerOption.position(latLng);

            markerOption.icon(BitmapDescriptorFactory.fromResource(DBCommon.bdStructMapSmallIcon.getOrDefault(iconStr, R.drawable.road_tag_icon06)));

            Marker marker = aMap.addMarker(markerOption);
            marker.setPosition(latLng);
            marker.setObject(bean);
            safetyMarkerList.add(marker);
            builder.include(latLng);
        }
    }
    /**
     * Runs on the main thread, because both subscribeOn and observeOn use it. It draws the
     * inspection track as one polyline 30 px wide and fits the camera to it with a 16 px margin;
     * an empty track list draws nothing and leaves the camera where it is.
     */
    public void loadTrackGpsList(BridgeOftenCheckMasterVo bridgeOftenCheckMasterVo) {
        builderBaseRoad = new LatLngBounds.Builder();
        Observable.create(e -> {

            //轨迹
            if(bridgeOftenCheckMasterVo.getTrackList().size()>0){

                PolylineOptions polylineOptions = new PolylineOptions();
                polylineOptions.width(30);
                for (TrackGpsVo gpsVo : bridgeOftenCheckMasterVo.getTrackList()) {
                    Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + gpsVo.getLat(), 0), StringUtils.toDouble("" + gpsVo.getLng(), 0));
                    LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                    double tempLat = gps.getWgLat();
                    double tempLong = gps.getWgLon();
                    if (tempLat != 0 && tempLong != 0) {
                        polylineOptions.add(latLng);
                        builderBaseRoad.include(latLng);
                    }
                }
                polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_glj_finish_road));
                aMap.addPolyline(polylineOptions);
                LatLngBounds bounds = builderBaseRoad.build();
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 16));
            }
            e.onNext("");
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe((arg)->{
        });

    }
    /**
     * The only long-press marker in use; each new one hides the previous one rather than removing
     * it.
     */
    private Marker centerMark = null;

    /**
     * The point comes straight from the map and is already GCJ-02, so it is not converted. A point
     * with zero latitude or longitude hides the old marker without adding a new one.
     */
    private void addCenterMark(LatLng latLng) {
        if(centerMark != null){
            centerMark.setVisible(false);
        }
        MarkerOptions markerOption = new MarkerOptions();
        LatLng tmpLatLng = new LatLng(latLng.latitude,latLng.longitude);
        double tempLat = tmpLatLng.latitude;
        double tempLong = tmpLatLng.longitude;

        if(tempLat != 0 && tempLong != 0){
            markerOption.position(tmpLatLng);

            markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_query_center_red_1));

            Marker marker = aMap.addMarker(markerOption);
            marker.setPosition(tmpLatLng);
            centerMark = marker;
        }
    }

    /**
     * Stored callback for clicks on safety-check markers.
     */
    private SafetyMarkClickListener safetyMarkClickListener;

    public void setSafetyMarkClickListener(SafetyMarkClickListener safetyMarkClickListener) {
        this.safetyMarkClickListener = safetyMarkClickListener;
    }

    /**
     * Receives the CimsRoadCheck attached to a clicked safety marker.
     */
    public interface SafetyMarkClickListener {
        void doMarkClick(CimsRoadCheck bean);
    }

}
