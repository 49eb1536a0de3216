/*
 * Wraps an AMap TextureMapView in a RelativeLayout and layers several map features on it: a
 * debounced query center that reports a chosen point and search radius to a listener,
 * location-service handling that turns milestone results into track drawing, polylines for road
 * stakes and check tracks, and marker sets for structures and safety records. The host must call
 * onCreate first, then forward onResume, onPause, onSaveInstanceState and onDestroy, because most
 * methods read aMap or views looked up in onCreate. Record and location positions are WGS-84 and
 * are converted to GCJ-02 with PositionUtil before they reach the map; center points go back to
 * WGS-84 before they are reported. refreshGPSInfo and drawSafetyRoadLine query the local database
 * off the main thread and draw their results on the main thread. The shared bounds builder and
 * safetyMarkerList tie the drawing methods together: lines and markers extend the builder, and
 * each new marker set replaces the previous one.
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
import com.xuexiang.xhttp2.request.PostRequest;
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
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.editspinnerplus.EditSpinnerPlus;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.config.DBCommon;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.basedata.entity.BaseSerzoneMaster;
import com.elbetra.feature.basedata.entity.BaseTollgateMaster;
import com.elbetra.feature.basedata.entity.ClearingRescue;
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
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基础数据-清障救援定位自定义地图View
 */

public class BaseDataClearingRescueMapView extends RelativeLayout {

    private static final float PolylineNormal = 28.0F;
    private static final float PolylineSelect = 40.0F;
    private static final float ZoomShowTitle = 10.0F;

    private Context context;
    private TextureMapView mMapView = null;
    private AMap aMap;
    private LatLngBounds bounds;
    /**
     * Shared bounds accumulator. drawLine, addSafetyMark and addStructMarkDetail include every
     * point they place, and loadSafetyRecordsFromServer fits the camera to it. It is recreated in
     * onCreate and not reset anywhere else, so it keeps growing across loads.
     */
    private LatLngBounds.Builder builder;
    private boolean isReviewCollect = false;//路线点位数据的采集还是查看
    private CommonOptionsDialog mCommonOptDialog;
    private View mLocationBottomView;
    private FloatingActionButton mLocationBtn;
    private View mMileageBottomView;
    private LinearLayout mMileageLin;
    private EditSpinnerPlus mSppinnerMileage;
    private SafetyMarkClickListener safetyMarkClickListener;
    /**
     * Holds a visibility requested before onCreate has found the button; onCreate applies it
     * unless it is -1. The default 0 equals View.VISIBLE.
     */
    private int mLocationBtnVisibility = 0;
    /**
     * Zoom recorded each time a camera move finishes, so it always reflects the last settled
     * camera position.
     */
    private float lastZoom = 0.0F;

    public BaseDataClearingRescueMapView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public BaseDataClearingRescueMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }


    public BaseDataClearingRescueMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    /**
     * Only inflates the layout into this view. The child views are looked up later in onCreate, so
     * the fields stay null until the host calls it.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_base_data_query_map_view, this, true);
    }


    /**
     * Must run before any other public method that touches the map or the views. It binds the
     * child views, starts the map view's lifecycle, configures location display and gestures,
     * registers all map listeners, centers the camera on the default point, applies the custom
     * style and fills the mileage spinner.
     */
    public void onCreate(Bundle savedInstanceState) {
        mMapView = this.findViewById(R.id.base_data_query_map_view_TextureMapView);
        mLocationBtn = this.findViewById(R.id.base_data_query_map_view_location_btn);
        if (mLocationBtnVisibility != -1) {
            mLocationBtn.setVisibility(mLocationBtnVisibility);
        }
        mLocationBottomView = this.findViewById(R.id.base_data_query_map_view_location_bottom_view);
        mMileageBottomView = this.findViewById(R.id.base_data_query_map_view_mileage_bottom_view);
        mSppinnerMileage = this.findViewById(R.id.base_data_query_map_view_collect_length_txt);
        mSppinnerMileage.setVisibility(View.GONE);
        mMileageLin = this.findViewById(R.id.base_data_query_map_view_collect_length_lin);
        mMapView.onCreate(savedInstanceState);// 此方法须覆写，虚拟机需要在很多情况下保存地图绘制的当前状态。

        // Keeps an existing AMap instance if onCreate is called again, but the bounds builder
        // below is always replaced, discarding earlier bounds.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        builder = new LatLngBounds.Builder();

        // The location layer refreshes every 2000 ms and draws the current position with the app's
        // own icon instead of the SDK default.
        MyLocationStyle myLocationStyle = new MyLocationStyle();

        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(5);
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_now_location1)));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);    //是否显示定位按钮:false-不展示
        uiSettings.setRotateGesturesEnabled(false);     //地图默认是可以手动进行旋转操作（开启两指旋转时，双指向相反的方向旋转，可以使地图顺时针方向或者逆时针方向旋转）
        uiSettings.setTiltGesturesEnabled(false);       //禁止倾斜手势，地图默认是可以手动进行倾斜操作（双指上下或者下上滑动，手势下移或上移）


        //设置监听回调
        aMap.setOnMarkerClickListener(marker -> {
            Object object = marker.getObject();
            Log.d("tjl", "mark点击事件" + object);
            if (object instanceof CimsRoadCheck) {
                CimsRoadCheck cimsRoadCheck = (CimsRoadCheck) object;
            } else if (object instanceof BaseTollgateMaster) {
                BaseTollgateMaster baseTollgateMaster = (BaseTollgateMaster) object;
                BaseDataTollgateMasterDetailFragment.showBaseDataTollgateMasterDetailFragment(baseXpageFragmentWeakReference.get(), null, baseTollgateMaster);
            } else if (object instanceof BaseSerzoneMaster) {
                BaseSerzoneMaster baseSerzoneMaster = (BaseSerzoneMaster) object;
                BaseDataSerzoneMasterDetailFragment.showSerzoneMasterDetailFragment(baseXpageFragmentWeakReference.get(), null, baseSerzoneMaster);
            }
            // Returning true tells AMap the click is consumed, so its default marker behavior does
            // not run.
            return true;
        });

        // Only the finish callback does work; intermediate camera changes are ignored.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                Log.d("tjl", "当前地图缩放级别: " + cameraPosition.zoom);
                float newZoom = cameraPosition.zoom;
                lastZoom = newZoom;
            }
        });


        // 动态绘制Polyline的点击事件
        aMap.setOnPolylineClickListener(polyline -> {
            GljProjectVo gljProjectVo = MapUtil.get(gljProjectVoPolylineHashMap, polyline, GljProjectVo.class);
            if (gljProjectVo != null) {
                mMapView.post(() -> {
                });
            }
        });

        // 拖动地图触发
        aMap.setOnMapTouchListener(event -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Log.d("tjl", "点击按下");
                    break;
                case MotionEvent.ACTION_MOVE:
                    Log.d("tjl", "点击移动");
                    break;
                case MotionEvent.ACTION_UP:
                    Log.d("tjl", "点击起来");
                    break;
            }
        });

        // 长按地图选定位置触发
        aMap.setOnMapLongClickListener(latLng -> {
            addCenterMark(latLng);
            // Removing pending message 100 before sending a new one with a 200 ms delay debounces
            // refreshes: two long presses 100 ms apart produce a single doRefreshCenterLocation
            // call with the second point.
            handler.removeMessages(100);
            Message message = new Message();
            message.what = 100;
            message.obj = latLng;
            handler.sendMessageDelayed(message, 200);
        });

        //定位移动至成都
        moveToCD();
        //定位按钮
        mLocationBtn.setOnClickListener(v -> {
            double lat = Constants.NowWgLat;
            double lng = Constants.NowWgLon;
            // A latitude or longitude of zero or below means no fix has been stored yet, so the
            // button does nothing.
            if (lat <= 0 || lng <= 0) {
                return;
            }
            Gps nowGps = PositionUtil.gps84_To_Gcj02(lat, lng);
            // The camera target is moved south by a small fixed latitude offset from the current
            // point, while the refresh message below still carries the unshifted point.
            LatLng latLng = new LatLng(nowGps.getWgLat() - 0.00011801719665527344, nowGps.getWgLon());
            float zoom = 18;
            moveCameraCenter(latLng, zoom);
            if (centerMark != null) {
                centerMark.setVisible(false);
            }
            handler.removeMessages(100);
            Message message = new Message();
            message.what = 100;
            message.obj = new LatLng(nowGps.getWgLat(), nowGps.getWgLon());
            handler.sendMessageDelayed(message, 200);
        });

        // Runs after the listeners are set so the style applies to the already created map; a
        // failure only leaves the default style.
        setCustomMapStyle();

        // The spinner starts at 1km; its text is read back by doRefreshCenterLocation as the
        // search radius.
        String[] mileageStr = new String[]{"1km", "2km", "3km", "4km", "5km"};
        mSppinnerMileage.setItems(mileageStr);
        mSppinnerMileage.setHint("查询距离");
        mSppinnerMileage.setText(mileageStr[0]);
        mSppinnerMileage.setOnItemClickListener((parent, view, position, id) -> {
            String mile = mileageStr[position];
            handler.removeMessages(100);
            // Sends message 100 without a position, so the handler reuses the last known center
            // and reports it with the newly chosen radius.
            handler.sendEmptyMessageDelayed(100, 200);
        });
    }

    /**
     * Converts the GCJ-02 map point back to WGS-84 and passes it, with the radius from the
     * spinner, to the center listener. Nothing happens before onCreate has bound the map view or
     * when no listener is set.
     */
    private void doRefreshCenterLocation(LatLng latLng) {
        if (mMapView != null) {
            Gps centerGps = PositionUtil.gcj_To_Gps84(latLng.latitude, latLng.longitude);
            // Strips the unit so "3km" becomes "3" and parses to 3; text that is not a number
            // after stripping is reported as a radius of 0.
            String mileStep = mSppinnerMileage.getText().replace("km", "");
            if (centerLocationChangeListener != null) {
                centerLocationChangeListener.doChange(centerGps.getWgLat(), centerGps.getWgLon(), NumberUtil.isNumber(mileStep) ? NumberUtil.parseNumber(mileStep).intValue() : 0);
            }
        }
    }


    /**
     * Recreates the two style files in the app backup directory from assets on every call, then
     * points AMap at those copies. Any I/O error is printed and the map keeps its default style.
     */
    public void setCustomMapStyle() {
        try {
            String configPath = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File styleFile = new File(configPath + File.separator + "style_1.data");
            // Deleting first means createNewFile always makes a fresh empty file for CopyAssets to
            // fill.
            if (styleFile.exists()) {//存在则删除文件
                styleFile.delete();
            }
            styleFile.createNewFile();
            MyFileUtils.CopyAssets(this.getContext(), "style_1.data", styleFile.getAbsolutePath());// 将assets中的自定义样式文件拷贝到SD卡中

            String configPath2 = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File styleExtraFile = new File(configPath2 + File.separator + "style_extra_1.data");
            if (styleExtraFile.exists()) {//存在则删除文件
                styleExtraFile.delete();
            }
            styleExtraFile.createNewFile();
            MyFileUtils.CopyAssets(this.getContext(), "style_extra_1.data", styleExtraFile.getAbsolutePath());// 将assets中的自定义样式文件拷贝到SD卡中

            aMap.setCustomMapStyle(new CustomMapStyleOptions()
                    .setEnable(true)
                    .setStyleDataPath(configPath + File.separator + "style_1.data")
                    .setStyleExtraPath(configPath2 + File.separator + "style_extra_1.data"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the track texture later used by refreshGPSInfo and loadSafetyRecordsFromServer: the
     * review texture when true, the collecting texture otherwise.
     */
    public void setReviewCollect(boolean reviewCollect) {
        isReviewCollect = reviewCollect;
    }

    /**
     * Before onCreate the value is only stored and applied when onCreate binds the button;
     * afterwards it is applied at once.
     */
    public void setLocationBtnVisibility(int code) {
        Log.d("tjl", "执行setLocationBtnVisibility");
        try {
            if (mLocationBtn != null) {
                mLocationBtn.setVisibility(code);
            } else {
                mLocationBtnVisibility = code;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setLocationBtnHide() {
        try {
            if (mLocationBtn != null) {
                mLocationBtn.hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses two thresholds so the button does not flicker: 200 or more shows it, 50 or less hides
     * it, and a value such as 120 leaves the current state unchanged.
     */
    public void setLocationBtnAlpha(int alpha) {
        try {
            if (mLocationBtn != null && alpha >= 200) {
                if (!mLocationBtn.isShown()) {
                    mLocationBtn.show();
                }
            }
            if (mLocationBtn != null && alpha <= 50) {
                if (mLocationBtn.isShown()) {
                    mLocationBtn.hide();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the same height on the two spacer views under the location button and the mileage row;
     * it needs onCreate to have run, since the spacer fields are null before that.
     */
    public void setLocationBtnBottomHeight(int height) {
        ViewGroup.LayoutParams params = mLocationBottomView.getLayoutParams();
        params.height = height;
        mLocationBottomView.setLayoutParams(params);
        ViewGroup.LayoutParams params2 = mMileageBottomView.getLayoutParams();
        params2.height = height;
        mMileageBottomView.setLayoutParams(params2);
    }

    public void setmMileageLinGone() {
        if (mMileageLin != null) {
            mMileageLin.setVisibility(View.GONE);
        }
    }


    /**
     * Shuts down the executor created by refreshGPSInfo and clears both fields, so a later
     * refreshGPSInfo call would create a new one, then ends the map view's lifecycle.
     */
    public void onDestroy() {
        if (scheduleExecutor != null) {
            scheduleExecutor.shutdown();
            scheduleExecutor = null;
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
     * While a finger is down, the parent is told not to intercept touches, so a scrolling
     * container around the map does not steal pan gestures; the block is lifted on ACTION_UP.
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
    public void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        aMap.animateCamera(update, 500, callback);
    }

    /**
     * A duration of zero or less falls back to AMap's default animation length instead of passing
     * the value through.
     */
    public void changeCamera(CameraUpdate update, long duration, AMap.CancelableCallback callback) {
        if (duration <= 0) {
            aMap.animateCamera(update, callback);
        } else {
            aMap.animateCamera(update, duration, callback);
        }
    }

    //移动屏幕中心到指定位置
    public void moveCameraCenter(LatLng latLng) {
        // Keeps the current zoom and only changes the target.
        CameraUpdate cameraPosition = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, aMap.getCameraPosition().zoom));
        changeCamera(cameraPosition, null);
    }

    //移动屏幕中心到指定位置
    public void moveCameraCenter(LatLng latLng, float zoom, AMap.CancelableCallback callback) {
        CameraUpdate cameraPosition = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom));
        changeCamera(cameraPosition, callback);
    }

    //移动屏幕中心到指定位置
    public void moveCameraCenter(LatLng latLng, float zoom, long duration, AMap.CancelableCallback callback) {
        CameraUpdate cameraPosition = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom));
        changeCamera(cameraPosition, duration, callback);
    }

    //移动屏幕中心到指定位置
    public void moveCameraCenter(LatLng latLng, float zoom) {
        CameraUpdate cameraPosition = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom));
        changeCamera(cameraPosition, null);
    }

    //以指定缩放级别移动地图中心至成都
    public void moveToChengDu(int zoom) {
        // Centers on the same fixed coordinate used by moveToCD, at the given zoom and without a
        // follow-up scroll.
        LatLng latLng = new LatLng(30.6798, 104.0648);
        moveCameraCenter(latLng, zoom);
    }


    /**
     * Centers on the fixed default coordinate at the current zoom; once that animation finishes,
     * it waits 500 ms and then scrolls the map by a quarter of the screen height.
     */
    private void moveToCD() {
        float zoom = aMap.getCameraPosition().zoom;
        moveCameraCenter(new LatLng(30.6798, 104.0648), zoom, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                new Handler().postDelayed(() -> {
                    // For a 2000 px tall screen the scroll is (int)(2000 × 0.25) = 500 px,
                    // animated over 200 ms.
                    int pixelsToMove = (int) (ScreenUtils.getScreenHeight() * 0.25f);
                    int px = PxUtil.dip2px(getContext(), 150);

                    CameraUpdate cameraUpdate = CameraUpdateFactory.scrollBy(0, pixelsToMove);
                    aMap.animateCamera(cameraUpdate, 200, null);
                }, 500);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    //定位移动至最后一次的采集点
    private LatLng lastLatLng = null;

    /**
     * Does nothing while lastLatLng is null; otherwise centers on it at the current zoom.
     */
    public void moveLastLatLngCenter() {
        if (lastLatLng != null) {
            float zoom = aMap.getCameraPosition().zoom;
            moveCameraCenter(lastLatLng, zoom);
        }
    }

    /**
     * Passes duration 0, so the first move uses AMap's default animation; after it finishes, a 100
     * ms delay precedes a quarter-screen scroll animated over 500 ms.
     */
    public void moveLastLatLngTopCenter() {
        if (lastLatLng != null) {
            float zoom = aMap.getCameraPosition().zoom;
            moveCameraCenter(lastLatLng, zoom, 0, new AMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    new Handler().postDelayed(() -> {
                        int pixelsToMove = (int) (ScreenUtils.getScreenHeight() * 0.25f);
                        int px = PxUtil.dip2px(getContext(), 150);

                        CameraUpdate cameraUpdate = CameraUpdateFactory.scrollBy(0, pixelsToMove);
                        aMap.animateCamera(cameraUpdate, 500, null);
                    }, 100);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * Latest milestone result from the location service, replaced by both listener callbacks and
     * read by mHandler to build the road, stake and direction values.
     */
    private MilestoneInfo mMilestoneInfo = new MilestoneInfo();
    /**
     * When true, the next location result only centers the map and then stops the service, instead
     * of feeding track drawing.
     */
    private boolean onlyFirstPoint = false;

    ///////////////////////////////////////////////////////////////////////////
    // 定位相关方法
    ///////////////////////////////////////////////////////////////////////////
    public void requesNowPostion(BaseQMUIFragment baseFragment) {
        // Starts the location service in one-shot mode, so the first result moves the camera and
        // stops the service.
        startPoiService(baseFragment, true);
    }

    /**
     * Stores the fragment only if none is stored yet; startPoiService replaces it unconditionally.
     */
    public void setBaseXpageFragmentWeakReference(BaseQMUIFragment baseFragment) {
        if (baseXpageFragmentWeakReference == null) {
            this.baseXpageFragmentWeakReference = new WeakReference<BaseQMUIFragment>(baseFragment);
        }
    }

    public void startPoiService(BaseQMUIFragment baseFragment) {
        startPoiService(baseFragment, false);
    }

    private WeakReference<BaseQMUIFragment> baseXpageFragmentWeakReference;

    /**
     * The one-shot flag and fragment reference are updated on every call, but the fragment's
     * service is started only once; a second call while it runs only shows a toast.
     */
    public void startPoiService(BaseQMUIFragment baseFragment, boolean onlyFirstPoint) {
        this.onlyFirstPoint = onlyFirstPoint;
        this.baseXpageFragmentWeakReference = new WeakReference<BaseQMUIFragment>(baseFragment);
        if (!isStartPoiService) {
            baseFragment.startPoiServiceXXX(mRequestResultListener);
            isStartPoiService = true;
        } else {
            MyToastUtil.showShort(getContext(), "定位服务已启动");
        }
    }

    /**
     * Calls the fragment only when the service was started here, but always clears the flag, so a
     * later start is allowed.
     */
    public void stopPoiService(BaseQMUIFragment baseFragment) {
        if (isStartPoiService) {
            baseFragment.stopPoiServiceXXX(mRequestResultListener);
        }
        isStartPoiService = false;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 服务定位结果、桩号处理
    ///////////////////////////////////////////////////////////////////////////
    private final int MSG_ROAD_NAME = 1;
    /**
     * mHandler treats this code as having no matched road, so road id stays empty and milestone
     * stays -1.
     */
    private final int MSG_NO_ROAD = 4;

    /**
     * Check record whose stored GPS points refreshGPSInfo loads and draws; while it is null only
     * the location listener is notified.
     */
    private CheckRoadMain checkRoadMainX;//检查_主表信息
    private OnFirstLocationListener locationListener;

    /**
     * Single message code for center refreshes; long press, the location button, the mileage
     * spinner and one-shot location all use it with a 200 ms delay.
     */
    private static final int Refrsh_Code_Msg = 100;
    /**
     * Last center sent with a position, reused when a refresh message carries no position.
     */
    private LatLng lastLatGcj02 = null;
    // 刷新地图中心位置，消息无坐标时使用上一次的中心位置
    private Handler handler = new Handler(message -> {
        // Messages with other codes are ignored; a refresh without a position and without any
        // earlier center does nothing.
        if (message.what == Refrsh_Code_Msg) {
            if (message.obj instanceof LatLng) {
                lastLatGcj02 = (LatLng) message.obj;
                doRefreshCenterLocation(lastLatGcj02);
            } else if (lastLatGcj02 != null) {
                doRefreshCenterLocation(lastLatGcj02);
            }
        }
        return false;
    });
    /**
     * Runs on the main thread for every location result posted by the milestone listener and turns
     * it into either a one-shot recenter or a GPS refresh.
     */
    private Handler mHandler = new Handler(message -> {
        // One-shot path: center on the stored position, notify the first-location listener, stop
        // the service and report the point as the query center.
        if (onlyFirstPoint) {
            Log.d("tjl", "onlyFirstPoint定位结果回调=" + message.what);
            double longitude = Constants.GljNowLat;
            double latitude = Constants.GljNowLong;
            Gps gcjGps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + longitude, 0.0), StringUtils.toDouble("" + latitude, 0.0));
            LatLng latLng = new LatLng(gcjGps.getWgLat(), gcjGps.getWgLon());
            // Only a position above zero on both values counts as a fix; otherwise the camera
            // falls back to the default coordinate and the listener is not called.
            if (longitude > 0 && latitude > 0) {
                moveCameraCenter(latLng);
                if (locationListener != null) {
                    locationListener.doFirstLocation();
                }
            } else {
                moveToCD();
            }
            if (baseXpageFragmentWeakReference != null) {
                stopPoiService(baseXpageFragmentWeakReference.get());
            }
            // The refresh is posted even without a fix, carrying the converted point, so the
            // center listener still receives a query.
            handler.removeMessages(Refrsh_Code_Msg);
            Message mMessage = new Message();
            mMessage.what = Refrsh_Code_Msg;
            mMessage.obj = new LatLng(gcjGps.getWgLat(), gcjGps.getWgLon());
            handler.sendMessageDelayed(mMessage, 200);
            return false;
        }
        // Normal path: the road id and milestone are taken from mMilestoneInfo only for
        // MSG_ROAD_NAME; any other code keeps the empty id and -1.
        double longitude = Constants.GljNowLat;
        double latitude = Constants.GljNowLong;
        String jd = "jd=" + longitude;
        String wd = "wd=" + latitude;

        String roadName = "";
        String milestoneStake = "";
        float milestone = -1.0f;
        String direction = "";
        String roadId = "";
        if (message.what != MSG_NO_ROAD && message.what == MSG_ROAD_NAME) {
            if (mMilestoneInfo != null) {
                roadName = mMilestoneInfo.getRoadName();
                roadId = mMilestoneInfo.getRoadId();
                milestoneStake = mMilestoneInfo.getMilestoneNo() + "";
                // A null milestone number becomes -1, the same value used when no road was
                // matched.
                milestone = mMilestoneInfo.getMilestoneNo() == null ? -1 : mMilestoneInfo.getMilestoneNo();
                roadName = ",roadName:" + roadName + "\n";
                if (mMilestoneInfo.getRoadDirection() != null) {
                    direction = ",方向:" + (mMilestoneInfo.getRoadDirection() == 1 ? "上行方向" : "下行方向") + "\n";
                }
                milestoneStake = ",桩号:" + mMilestoneInfo.getMilestoneNo() + "\n";
                String roadIdInfo = ",路线id:" + mMilestoneInfo.getRoadId() + "\n";
            }
        }


        //更新距离提示
        refreshGPSInfo(checkRoadMainX, longitude, latitude, roadId, milestone, Constants.NowLocation);
        return false;
    });


    /**
     * Returns the live object held by this view, which is replaced whenever the service reports
     * new data.
     */
    public MilestoneInfo getMilestoneInfo() {
        return mMilestoneInfo;
    }

    private boolean isStartPoiService = false;
    /**
     * Bridge between the location service and this view: milestone results are stored and then
     * announced to mHandler with a road-found or road-missing code.
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public void onRequestResult(MilestoneInfo info) {
            // A null result is ignored and the previous milestone info is kept.
            if (info == null) {
                return;
            }
            mMilestoneInfo = info;
            Log.d("tjl", "回调onRequestResult");
        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo info) {
            // On a non-null result the road is looked up by id in the local BaseRoad table; the
            // first match fills in name, code and road object before MSG_ROAD_NAME is sent.
            if (info != null) {
                //更新信息
                mMilestoneInfo = info;
                DBService<BaseRoad> baseRoadDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
                try {
                    List<BaseRoad> baseRoadList = baseRoadDBService.queryByColumn("rId", mMilestoneInfo.getRoadId());
                    if (baseRoadList != null && baseRoadList.size() > 0) {
                        BaseRoad baseRoad = baseRoadList.get(0);
                        mMilestoneInfo.setRoadName(baseRoad.getrName());
                        mMilestoneInfo.setRoadCode(baseRoad.getrCode());
                        mMilestoneInfo.setBaseRoad(baseRoad);
                        mHandler.sendEmptyMessage(MSG_ROAD_NAME);
                    } else {
                        // No matching road row, or a null result below, sends MSG_NO_ROAD so
                        // mHandler still refreshes with empty road values. If the lookup throws,
                        // no message is sent at all.
                        mHandler.sendEmptyMessage(MSG_NO_ROAD);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                mHandler.sendEmptyMessage(MSG_NO_ROAD);
            }
        }

        @Override
        public void onGpsEnabled(boolean enabled) {
            Log.i("tjl", "onGpsEnabled====" + enabled + "-");
        }

        // Always returns true without acting on the reason.
        @Override
        public boolean onEnableGps(String reason) {

            return true;
        }

        @Override
        public void onGpsLatLngNotify(Gps gps) {
        }

        @Override
        public void refreshNotice(String newNotice) {
        }
    };

    /**
     * Called only on the one-shot path, after the camera has moved to a valid fix.
     */
    public void setLocationListener(OnFirstLocationListener listener) {
        this.locationListener = listener;

    }

    /**
     * Callback for the first valid fix in one-shot mode.
     */
    public interface OnFirstLocationListener {
        void doFirstLocation();
    }

    /**
     * Set this before location results arrive; refreshGPSInfo uses it to pick which stored points
     * to draw.
     */
    public void setCheckRoadMain(CheckRoadMain checkRoadMain) {
        this.checkRoadMainX = checkRoadMain;
    }


    ///////////////////////////////////////////////////////////////////////////
    // 画线
    ///////////////////////////////////////////////////////////////////////////
    private Marker startMarker;
    /**
     * Timestamp of the newest point already loaded; each refresh queries points with tsp at or
     * above it. It is written on the executor thread.
     */
    private long gpsMaxTsp = 0;
    /**
     * Points waiting to be drawn; they are drawn and cleared once at least three have collected.
     */
    private List<CheckGps> pointList = new ArrayList<>();
    private Scheduler scheduler;
    /**
     * Single-thread executor behind scheduler, so database reads in refreshGPSInfo run one after
     * another in call order; onDestroy shuts it down.
     */
    private ExecutorService scheduleExecutor;
    private DBService<CheckGps> pointDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);


    //刷新定位信息，并绘制新增的轨迹点
    public void refreshGPSInfo(CheckRoadMain checkRoadMain, double longitude, double latitude, String roadId, float milestoneNo, String location) {
        // The listener is notified on every refresh, even when no check record is set.
        if (locationRefreshListener != null) {
            locationRefreshListener.doLocationRefresh(longitude, latitude, roadId, milestoneNo, location);
        }

        Log.v("tjl", "刷新refreshGPSInfo" + checkRoadMain);
        if (checkRoadMain == null) return;
        // A single-thread scheduler is created lazily on the first call and reused for every later
        // refresh.
        if (scheduler == null) {
            scheduleExecutor = Executors.newSingleThreadExecutor();
            scheduler = Schedulers.from(scheduleExecutor);
        }
        // Reads new points for the current record, device serial number and timestamp window on
        // the executor thread; errors are printed and an empty or partial list is still emitted.
        Observable.<List<CheckGps>>create(e -> {
            List<CheckGps> checkGpsList = new ArrayList<>();
            try {
                // 转义单引号
                String rcmId = String.valueOf(checkRoadMain.getRcmId()).replace("'", "''");
                checkGpsList.addAll(pointDBService.queryDataBySql("select * from check_gps where 1 = 1  and tsp >=" + gpsMaxTsp + " and gmSerialNum =" + Constants.getIpSerialNum() + " and rcmId='" + rcmId + "' order by tsp asc ", pointDBService.getDao().getRawRowMapper()));
                // Rows come ordered by tsp ascending, so the last one carries the largest value:
                // for rows with tsp 10, 12 and 15 the next query starts at 15.
                for (int i = 0; i < checkGpsList.size(); i++) {
                    gpsMaxTsp = checkGpsList.get(i).getTsp();
                }
            } catch (Exception err) {
                err.printStackTrace();
            }
            e.onNext(checkGpsList);
        }).subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(checkGpsList -> {
            // Runs on the main thread, so markers and polylines are created there.
            try {
                for (int i = 0; i < checkGpsList.size(); i++) {
                    try {
                        CheckGps checkGps = checkGpsList.get(i);
                        // The first point ever received moves the camera to it at zoom 18 and, if
                        // its coordinates are non-zero, places the start marker carrying that
                        // point.
                        if (startMarker == null) {
                            MarkerOptions startOptions = new MarkerOptions();
                            Gps gcjStartGps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + checkGps.getGmLat(), 0.0), StringUtils.toDouble("" + checkGps.getGmLong(), 0.0));
                            LatLng startLatLng = new LatLng(gcjStartGps.getWgLat(), gcjStartGps.getWgLon());
                            //移动相机视角
                            moveCameraCenter(startLatLng, (float) 18);
                            if (gcjStartGps.getWgLat() != 0 && gcjStartGps.getWgLon() != 0) {
                                /*添加开始marker*/
                                startOptions.position(startLatLng);
                                startOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.trace_start_loc));
                                startMarker = aMap.addMarker(startOptions);
                                startMarker.setPosition(startLatLng);
                                startMarker.setObject(checkGps);
                            }
                        }
                        pointList.add(checkGps);
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
                }
                // Draws only when three or more points are buffered: two refreshes of two points
                // each draw nothing after the first and a four-point line after the second. Lines
                // from separate batches are not joined.
                if (pointList.size() >= 3) {
                    List<CheckGps> tmpPointList = new ArrayList<>();
                    tmpPointList.addAll(pointList);
                    pointList.clear();
                    // 画线
                    drawLine(tmpPointList, isReviewCollect ? R.drawable.icon_safety_map_track_review : R.drawable.icon_safety_map_track_2);
                }
            } catch (Exception err) {
                err.printStackTrace();
            }
        });
    }


    /**
     * Stake table access used by drawSafetyRoadLine.
     */
    DBService<BaseRoadStake> baseRoadDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
    /**
     * Loading dialog of the latest drawSafetyRoadLine call; a new call dismisses the previous one
     * first.
     */
    private QMUITipDialog tipDialog;

    /***
     * 查看该标段的路线
     * @param item
     */
    public void drawSafetyRoadLine(CollectTaskInfo item) {
        // A null item returns before any dialog is shown.
        if (item == null) {
            return;
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.setCanceledOnTouchOutside(true);
        tipDialog.show();
        // Loads the road's stakes on an io thread, preferring the direction with more stakes
        // locally and falling back to the server when neither direction has any.
        Observable.<List<BaseRoadStake>>create(emitter -> {
            try {
                // 转义单引号
                String rId = String.valueOf(item.getrId()).replace("'", "''");
                List<BaseRoadStake> baseRoadStakeList = baseRoadDBService.queryDataBySql("SELECT * FROM base_road_stake where rId = '" + rId + "' and rsIsup = 1 ORDER BY rsStake ASC", baseRoadDBService.getDao().getRawRowMapper());
                List<BaseRoadStake> baseRoadStakeList2 = baseRoadDBService.queryDataBySql("SELECT * FROM base_road_stake where rId = '" + rId + "' and rsIsup = 0 ORDER BY rsStake ASC", baseRoadDBService.getDao().getRawRowMapper());
                // Ties go to the rsIsup = 0 list: 10 stakes in each direction draws the rsIsup = 0
                // stakes, while 11 against 10 draws the rsIsup = 1 stakes.
                if (baseRoadStakeList.size() <= baseRoadStakeList2.size()) {
                    baseRoadStakeList = baseRoadStakeList2;
                }
                if (baseRoadStakeList != null && baseRoadStakeList.size() > 0) {
                    emitter.onNext(baseRoadStakeList);
                } else {
                    // With no local stakes the server is asked for the road's full stake list; the
                    // emitter receives the parsed list only from the success callback.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("rId", item.getrId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String url = ServerInfo.SERVER_basedata_bdstake_allListByRid;
                    XHttp.post(url)
                            .upJson(jsonObject.toString())
                    .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            // Only a result whose text begins with "{" is parsed; its "list" array
                            // becomes the stakes. Other results and parse failures emit nothing,
                            // so the dialog is not dismissed by this code path.
                            if (result.toString().startsWith("{")) {
                                try {
                                    org.json.JSONObject jsonObject = JsonUtil.toJSONObject(result);
                                    JSONArray recordsArray = jsonObject.getJSONArray("list");
                                    Gson gson = new Gson();
                                    List<BaseRoadStake> list = gson.fromJson(recordsArray.toString(), new TypeToken<List<BaseRoadStake>>() {
                                    }.getType());
                                    emitter.onNext(list);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.e("tjl", "startCheck失败=" + e.getMessage());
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<BaseRoadStake>>() {
            @Override
            public void accept(List<BaseRoadStake> objects) throws Exception {
                // Dismisses the loading dialog before drawing, since drawBaseRoadLine adds a
                // polyline and animates the camera on the main thread.
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                drawBaseRoadLine(objects);
            }
        });
    }

    /**
     * Bounds of the latest track drawn by loadTrackGpsList, recreated on each call.
     */
    private LatLngBounds.Builder builderBaseRoad;

    /**
     * Draws the stakes as one textured polyline of width 30 and fits the camera to those stakes
     * with 12 px padding, using its own bounds so the shared builder is untouched.
     */
    private void drawBaseRoadLine(List<BaseRoadStake> baseRoadStakeList) {
        LatLngBounds.Builder builder2 = new LatLngBounds.Builder();

        List<Integer> tempList = new ArrayList<Integer>();
        tempList.add(0);
        tempList.add(2);
        tempList.add(1);
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.width(30);
        for (BaseRoadStake baseRoadStake : baseRoadStakeList) {
            Gps gcjGps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + baseRoadStake.getRsLat(), 0.0), StringUtils.toDouble("" + baseRoadStake.getRsLong(), 0.0));
            LatLng latLng = new LatLng(gcjGps.getWgLat(), gcjGps.getWgLon());
            // Stakes that convert to a zero latitude or longitude are left out of both the line
            // and the bounds.
            if (gcjGps.getWgLat() != 0 && gcjGps.getWgLon() != 0) {
                polylineOptions.add(latLng);
                builder2.include(latLng);
            }
        }
        polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_safety_map_road_1));
        Polyline polyline = aMap.addPolyline(polylineOptions);
        LatLngBounds bounds = builder2.build();
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 12);
        aMap.animateCamera(cameraUpdate);
    }

    /**
     * 画线的工具方法
     *
     * @param pointList
     */
    private void drawLine(List<CheckGps> pointList, int drawableId) {
        // Draws one textured polyline of width 24 from the given points and adds each non-zero
        // point to the shared builder; an empty list draws nothing.
        if (pointList.size() > 0) {
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.width(24);
            LatLng tmpLatLng;
            for (CheckGps iotPoint : pointList) {
                Log.e("drawline.iotPoint", "" + iotPoint.toString());
                Gps tmpGcjGps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + iotPoint.getGmLat(), 0.0), StringUtils.toDouble("" + iotPoint.getGmLong(), 0.0));
                tmpLatLng = new LatLng(tmpGcjGps.getWgLat(), tmpGcjGps.getWgLon());
                if (tmpGcjGps.getWgLat() != 0 && tmpGcjGps.getWgLon() != 0) {
                    polylineOptions.add(tmpLatLng);
                    builder.include(tmpLatLng);
                }
            }
            polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(drawableId));
            aMap.addPolyline(polylineOptions);
        }
    }


    /**
     * Draws stored check points as one line per device serial number, then adds safety markers and
     * fits the camera to the shared builder.
     */
    private void loadSafetyRecordsFromServer(List<CimsRoadCheck> cimsRoadCheckList, List<CheckGps> checkGpsList, boolean isReviewCollect) {
        Log.d("tjl", "开始执行1");
        Observable<String> isFinishObservable = Observable.<String>create(emitter -> {
            Log.d("tjl", "开始执行observable1");
            try {
                if (checkGpsList != null && checkGpsList.size() > 0) {
                    Log.d("tjl", "查询到总的点位数据个数=" + checkGpsList.size());
                    // Grouping by serial number keeps points of different devices in separate
                    // lines: 50 points from two serials give two polylines.
                    Map<Long, List<CheckGps>> checkGpsListMap = checkGpsList.stream().collect(Collectors.groupingBy(CheckGps::getGmSerialNum));
                    // 对每个分组进行循环处理
                    if (checkGpsListMap != null && !checkGpsListMap.isEmpty()) {
                        checkGpsListMap.forEach((key, group) -> {
                            Log.d("tjl", "批号=" + key + ",点位数据=" + group.size());
                            drawLine(group, isReviewCollect ? R.drawable.icon_safety_map_track_review : R.drawable.icon_safety_map_track_2);
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            emitter.onNext("observable1");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
        Observable<Long> delayOtherObservable = Observable.timer(5, TimeUnit.SECONDS);
        Observable<String> cimsRoadCheckObservable;
        cimsRoadCheckObservable = Observable.<String>create(emitter -> {
            Log.d("tjl", "开始执行observable2");
            MarkerOptions markerOptions = new MarkerOptions();
            try {
                for (int i = 0; i < cimsRoadCheckList.size(); i++) {
                    addSafetyMark(cimsRoadCheckList.get(i));
                }
                if (cimsRoadCheckList != null && cimsRoadCheckList.size() > 0) {
                    // The camera fit uses the shared builder, so it also covers points from the
                    // lines drawn before and from earlier loads.
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 12);
                    aMap.animateCamera(cameraUpdate);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            emitter.onNext("observable2");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());

        // concatArray subscribes to the marker stage only after the line stage has completed, so
        // lines are drawn before markers and the camera fit.
        Observable.concatArray(isFinishObservable, cimsRoadCheckObservable).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    Log.d("tjl", "收到结果=" + result);
                    TextUtils.equals("observable2", result);
                });
    }

    /**
     * Links drawn polylines to their project for the polyline click listener.
     */
    private HashMap<Polyline, GljProjectVo> gljProjectVoPolylineHashMap = new HashMap<>();
    /* ////////////////////////////////////////////////////////////////////////////
     // 安全隐患采集
     /////////////////////////////////////////////////////////////////////////// */
    private List<Marker> safetyMarkerList = new ArrayList<>();
    /**
     * Safety-check table access.
     */
    DBService<CimsRoadCheck> cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);

    /**
     * Adds one safety-check marker whose icon is chosen by record type, falling back to a default
     * icon for unknown types. Points that convert to zero are skipped.
     */
    public void addSafetyMark(CimsRoadCheck cimsRoadCheck) {
        MarkerOptions markerOptions = new MarkerOptions();
        Log.d("tjl", cimsRoadCheck.getRcType() + "," + cimsRoadCheck.getRcLat() + "," + cimsRoadCheck.getRcLong());
        Gps gcjGps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + cimsRoadCheck.getRcLat(), 0.0), StringUtils.toDouble("" + cimsRoadCheck.getRcLong(), 0.0));
        LatLng latLng = new LatLng(gcjGps.getWgLat(), gcjGps.getWgLon());
        if (gcjGps.getWgLat() != 0 && gcjGps.getWgLon() != 0) {
            markerOptions.position(latLng);//点位经纬度
            String rcType = cimsRoadCheck.getRcType();
            markerOptions.icon(BitmapDescriptorFactory.fromResource(DBCommon.safetyCollectMapSmallIcon.getOrDefault(rcType, R.drawable.icon_safety_waz_1)));//点位图片
            Marker marker = aMap.addMarker(markerOptions);
            marker.setPosition(latLng);//Marker经纬度 （和上面一样）
            marker.setObject(cimsRoadCheck);
            safetyMarkerList.add(marker);
            // Extends the shared bounds so a later camera fit includes this marker.
            builder.include(latLng);
        }
    }

    public void setSafetyMarkClickListener(SafetyMarkClickListener safetyMarkClickListener) {
        this.safetyMarkClickListener = safetyMarkClickListener;
    }

    /**
     * Red query-center marker placed by long press and hidden by the location button.
     */
    private Marker centerMark = null;//地图中间的标记Mark
    /**
     * Hides rather than removes the previous marker, then adds a new one unless the point has a
     * zero coordinate; in that case the old one stays hidden and centerMark still refers to it.
     */
    private void addCenterMark(LatLng latLng) {
        if (centerMark != null) {
            centerMark.setVisible(false);
        }
        MarkerOptions markerOptions = new MarkerOptions();
        if (latLng.latitude != 0 && latLng.longitude != 0) {
            markerOptions.position(latLng);//点位经纬度
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_query_center_red_1));//点位图片
            Marker marker = aMap.addMarker(markerOptions);
            marker.setPosition(latLng);//Marker经纬度 （和上面一样）
            centerMark = marker;
        }
    }

    /**
     * Markers of any earlier type are removed and forgotten before the new set is added. All these
     * methods share safetyMarkerList, so only one set is listed at a time.
     */
    public void addClearingRescueMark(List<ClearingRescue> clearingRescues) {
        safetyMarkerList.forEach(m -> {
            m.remove();
        });
        safetyMarkerList.clear();
        // Each entry goes through addStructMarkDetail under the type key "clearingRescue", which
        // picks its icon.
        for (int i = 0; i < clearingRescues.size(); i++) {
            ClearingRescue item = clearingRescues.get(i);
            addStructMarkDetail(item.getCrLat(), item.getCrLng(), item, "clearingRescue");
        }
    }

    /**
     * Same replace-then-add flow with the "bridge" icon key.
     */
    public void addBridgeMark(List<BaseBridgeVo> bdmasterVos) {
        safetyMarkerList.forEach(m -> {
            m.remove();
        });
        safetyMarkerList.clear();
        for (int i = 0; i < bdmasterVos.size(); i++) {
            BaseBridgeVo item = bdmasterVos.get(i);
            addStructMarkDetail(item.getBbLat(), item.getBbLongitude(), item, "bridge");
        }
    }

    /**
     * Same replace-then-add flow with the "tunnel" icon key.
     */
    public void addTunnelMark(List<BaseTunnelVo> baseTunnels) {
        safetyMarkerList.forEach(m -> {
            m.remove();
        });
        safetyMarkerList.clear();
        for (int i = 0; i < baseTunnels.size(); i++) {
            BaseTunnelVo item = baseTunnels.get(i);
            addStructMarkDetail(item.getTnLat(), item.getTnLng(), item, "tunnel");
        }
    }

    /**
     * Same replace-then-add flow with the "culvert" icon key.
     */
    public void addCulvertMark(List<BaseCulvertVo> baseCulverts) {
        safetyMarkerList.forEach(m -> {
            m.remove();
        });
        safetyMarkerList.clear();
        for (int i = 0; i < baseCulverts.size(); i++) {
            BaseCulvertVo item = baseCulverts.get(i);
            addStructMarkDetail(item.getCvLat(), item.getCvLng(), item, "culvert");
        }
    }

    /**
     * Same flow with the "serzone" key; these markers open the service-area detail fragment when
     * clicked.
     */
    public void addSerzoneMark(List<BaseSerzoneMaster> serzoneMasters) {
        safetyMarkerList.forEach(m -> {
            m.remove();
        });
        safetyMarkerList.clear();
        for (int i = 0; i < serzoneMasters.size(); i++) {
            BaseSerzoneMaster item = serzoneMasters.get(i);
            addStructMarkDetail(item.getSzmLatDouble(), item.getSzmLonDouble(), item, "serzone");
        }
    }

    /**
     * Same flow with the "tollgate" key; these markers open the tollgate detail fragment when
     * clicked.
     */
    public void addTollgateMark(List<BaseTollgateMaster> baseTollgateMasterList) {
        safetyMarkerList.forEach(m -> {
            m.remove();
        });
        safetyMarkerList.clear();
        for (int i = 0; i < baseTollgateMasterList.size(); i++) {
            BaseTollgateMaster item = baseTollgateMasterList.get(i);
            addStructMarkDetail(item.getTgmLatDouble(), item.getTgmLonDouble(), item, "tollgate");
        }
    }

    /**
     * Shared marker builder for the structure lists: converts the point, picks the icon by type
     * key with a default fallback, attaches the record for the click listener, and records the
     * marker in safetyMarkerList so the next list can remove it.
     */
    private void addStructMarkDetail(double lat, double lng, Object object, String type) {
        MarkerOptions markerOptions = new MarkerOptions();
        Gps gcjGps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + lat, 0.0), StringUtils.toDouble("" + lng, 0.0));
        LatLng latLng = new LatLng(gcjGps.getWgLat(), gcjGps.getWgLon());
        // A point that converts to zero latitude or longitude gets no marker and does not extend
        // the bounds.
        if (gcjGps.getWgLat() != 0 && gcjGps.getWgLon() != 0) {
            markerOptions.position(latLng);//点位经纬度
            markerOptions.icon(BitmapDescriptorFactory.fromResource(DBCommon.bdStructMapSmallIcon.getOrDefault(type, R.drawable.road_tag_icon06)));//点位图片
            Marker marker = aMap.addMarker(markerOptions);
            marker.setPosition(latLng);//Marker经纬度 （和上面一样）
            marker.setObject(object);
            safetyMarkerList.add(marker);
            builder.include(latLng);
        }
    }

    public void loadTrackGpsList(BridgeOftenCheckMasterVo bridgeOftenCheckMasterVo) {
        // Fresh bounds per call, so the camera fits only this track and not earlier ones.
        builderBaseRoad = new LatLngBounds.Builder();
        Observable<String> isFinishObservable = Observable.create(emitter -> {
            // An empty track list draws nothing and leaves the camera where it is; the emitter
            // still sends its value.
            if (bridgeOftenCheckMasterVo.getTrackList().size() > 0) {
                PolylineOptions polylineOptions = new PolylineOptions();
                polylineOptions.width(30);
                for (TrackGpsVo iotPoint : bridgeOftenCheckMasterVo.getTrackList()) {
                    Gps gcjGps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + iotPoint.getLat(), 0.0), StringUtils.toDouble("" + iotPoint.getLng(), 0.0));
                    LatLng latLng = new LatLng(gcjGps.getWgLat(), gcjGps.getWgLon());
                    if (gcjGps.getWgLat() != 0 && gcjGps.getWgLon() != 0) {
                        polylineOptions.add(latLng);
                        builderBaseRoad.include(latLng);
                    }
                }
                polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_glj_finish_road));
                Polyline polyline = aMap.addPolyline(polylineOptions);
                LatLngBounds bounds = builderBaseRoad.build();
                // Fits the camera to the track with 16 px padding.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 16);
                aMap.animateCamera(cameraUpdate);
            }
            emitter.onNext("");
        });
        // Subscribing on the main thread keeps the polyline and camera calls on the UI thread.
        isFinishObservable.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                });
    }

    /**
     * Callback for clicks on safety-check markers, stored through setSafetyMarkClickListener.
     */
    public interface SafetyMarkClickListener {
        public void doMarkClick(CimsRoadCheck bdCheckPic);
    }

    /**
     * 监听刷新定位信息
     */
    public interface LocationRefreshListener {
        void doLocationRefresh(double longitude, double latitude, String roadId, float milestoneNo, String location);
    }

    /**
     * Receives every GPS refresh with position, road id, milestone (-1 when unknown) and the
     * location text from Constants.
     */
    public LocationRefreshListener locationRefreshListener;

    public void setLocationRefreshListener(LocationRefreshListener listener) {
        this.locationRefreshListener = listener;
    }

    /**
     * 地图中心位置变化监听
     */
    public interface CenterLocationChangeListener {
        /**
         * Receives the query center in WGS-84 and the selected radius in km, with 0 when the
         * spinner text is not a number.
         */
        void doChange(double longitude, double latitude, int mileage);
    }

    /**
     * Called only from doRefreshCenterLocation after each debounced center refresh.
     */
    private CenterLocationChangeListener centerLocationChangeListener;

    public void setCenterLocationChangeListener(CenterLocationChangeListener listener) {
        this.centerLocationChangeListener = listener;
    }
}
