/*
 * Shows a map view that draws speed-limit-sign lines, structure and safety markers, road stake
 * backgrounds and recorded GPS trails, and reports a chosen query centre and distance to a
 * listener. The host must call onCreate before any map method and forward onResume, onPause,
 * onSaveInstanceState and onDestroy to it. A long press, the location button and the distance
 * spinner all post message 100 to handler after 200 ms, and handler reports the centre in WGS-84
 * through CenterLocationChangeListener. Location results come from the fragment into
 * mRequestResultListener, which looks up the road and signals mHandler. mHandler then either
 * centres the map once and stops the service, or calls refreshGPSInfo, which reads new check_gps
 * rows on a single-thread scheduler and draws them as trail segments. Stored coordinates are
 * WGS-84 and are converted to GCJ-02 before they go on the map, and a converted point with a
 * latitude or longitude of 0 is skipped.
 */
package com.elbetra.feature.basedata.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.elbetra.feature.basedata.entity.SpeedLimitSignVo;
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
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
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
 * Fields sit next to the methods that use them. mMapView, aMap and the child views stay null until
 * onCreate runs, so any method that uses them without a null check needs onCreate to have run
 * first.
 */
public class BaseDataSpeedLimitSignMapView extends RelativeLayout {
    private static final float ZoomShowTitle = 10f;
    private static final float PolylineSelect = 40f;
    private static final float PolylineNormal = 28f;
    /**
     * Bound from the inflated layout in onCreate; every lifecycle forwarder below calls into it
     * directly.
     */
    private TextureMapView mMapView = null;
    private FloatingActionButton mLocationBtn;
    private View mLocationBottomView;
    private View mMileageBottomView;
    private EditSpinnerPlus mSppinnerMileage;
    private WeakReference<BaseQMUIFragment> baseXpageFragmentWeakReference;
    private AMap aMap;
    /**
     * Read by refreshGPSInfo for each batch it draws, to pick the review texture or the normal
     * trail texture; loadSafetyRecordsFromServer takes its own flag instead.
     */
    private boolean isReviewCollect = false;//轨迹是否使用复查样式
    private Context context;
    /**
     * The one red query-centre marker. A new long press hides the old marker rather than removing
     * it, and the field then points at the new one.
     */
    private Marker centerMark;//中心点
    /**
     * Set when message 100 carries a LatLng. It is reused when a message arrives without one, such
     * as after a spinner selection, so a query can run again at the last centre.
     */
    private LatLng lastLatGcj02 = null;//地图上最近的一次点位的坐标，gcj02坐标系
    private LinearLayout mMileageLin;
    /**
     * Visibility asked for before onCreate; onCreate applies it unless it holds -1, and it starts
     * as VISIBLE.
     */
    private int mLocationBtnVisibility = View.VISIBLE;
    /**
     * Loading dialog for drawSafetyRoadLine; a new call dismisses a dialog still showing before it
     * creates a new one.
     */
    private QMUITipDialog tipDialog;

    /**
     * Each of the three constructors keeps the context and inflates the layout into this view. The
     * child views are looked up only later, in onCreate, so nothing inside the layout is usable
     * until then.
     */
    public BaseDataSpeedLimitSignMapView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public BaseDataSpeedLimitSignMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public BaseDataSpeedLimitSignMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        // attachToRoot is true, so the layout's children become children of this RelativeLayout,
        // and the plain findViewById calls in onCreate can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_base_data_query_map_view, this, true);
    }

    /**
     * 必须要有
     */
    public void onCreate(Bundle savedInstanceState) {
        // Child views are looked up first because the visibility, spinner and click-listener steps
        // further down all use them.
        mMapView = (TextureMapView) findViewById(R.id.base_data_query_map_view_TextureMapView);
        mLocationBtn = (FloatingActionButton) findViewById(R.id.base_data_query_map_view_location_btn);
        // -1 serves as the "nothing stored" marker; any other value recorded by
        // setLocationBtnVisibility before this point is applied now.
        if (mLocationBtnVisibility != -1) {
            mLocationBtn.setVisibility(mLocationBtnVisibility);
        }
        mLocationBottomView = findViewById(R.id.base_data_query_map_view_location_bottom_view);
        mMileageBottomView = findViewById(R.id.base_data_query_map_view_mileage_bottom_view);
        mSppinnerMileage = (EditSpinnerPlus) findViewById(R.id.base_data_query_map_view_collect_length_txt);
        // The spinner starts hidden but is still set up below, because doRefreshCenterLocation
        // always reads the query distance from its text.
        mSppinnerMileage.setVisibility(View.GONE);
        mMileageLin = (LinearLayout) findViewById(R.id.base_data_query_map_view_collect_length_lin);
        //必须要有
        mMapView.onCreate(savedInstanceState);
        // getMap is called only while aMap is null, so calling onCreate again keeps the same AMap
        // instance and its listeners.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        // The shared bounds accumulator is created only here. drawLine, addSafetyMark and
        // addStructMarkDetail add to it, so the region it covers only grows until the next
        // onCreate.
        builder = new LatLngBounds.Builder();
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(5);
        myLocationStyle.showMyLocation(true);//设置是否显示定位小蓝点，用于满足只想使用定位，不想使用定位小蓝点的场景 设置true表示显示小蓝点，false表示隐藏小蓝点。
        // Replaces the default location dot with the app's own icon, decoded from resources once
        // during setup.
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_now_location1)));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);//隐藏地图自带的定位按钮
        uiSettings.setRotateGesturesEnabled(false);//关闭旋转手势
        uiSettings.setTiltGesturesEnabled(false);//关闭俯仰手势
        // Only tollgate and service-zone markers open a detail fragment, and each marker finds its
        // data through the object attached by addStructMarkDetail. Returning true marks the click
        // as handled, so the map's default marker handling does not run.
        aMap.setOnMarkerClickListener(marker -> {
            Object data = marker.getObject();
            Log.d("tjl", "mark点击事件" + data);
            if (data instanceof CimsRoadCheck) {
                CimsRoadCheck safetyInfoVo = (CimsRoadCheck) data;
            } else if (data instanceof BaseTollgateMaster) {
                BaseTollgateMaster baseTollgateMaster = (BaseTollgateMaster) data;
                // The fragment reference must have been set by setBaseXpageFragmentWeakReference
                // or startPoiService before any marker is tapped.
                BaseDataTollgateMasterDetailFragment.showBaseDataTollgateMasterDetailFragment(baseXpageFragmentWeakReference.get(), null, baseTollgateMaster);
            } else if (data instanceof BaseSerzoneMaster) {
                BaseSerzoneMaster baseSerzoneMaster = (BaseSerzoneMaster) data;
                BaseDataSerzoneMasterDetailFragment.showSerzoneMasterDetailFragment(baseXpageFragmentWeakReference.get(), null, baseSerzoneMaster);
            }
            return true;
        });
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                Log.d("tjl", "当前地图缩放级别: " + cameraPosition.zoom);
                float zoom = cameraPosition.zoom;
                // lastZoom holds the zoom level at the end of each camera move, whether a gesture
                // or an animation caused it.
                lastZoom = zoom;
            }
        });
        aMap.setOnPolylineClickListener(polyline -> {
            // Hutool's MapUtil.get finds the GljProjectVo bound to the tapped polyline; a polyline
            // without an entry gives null, and then nothing is posted.
            GljProjectVo gljProjectVo = MapUtil.get(gljProjectVoPolylineHashMap, polyline, GljProjectVo.class);
            if (gljProjectVo != null) {
                mMapView.post(() -> {
                });
            }
        });
        // Touch events on the map are only logged here. Keeping the parent from intercepting them
        // is done in dispatchTouchEvent.
        aMap.setOnMapTouchListener(motionEvent -> {
            int action = motionEvent.getAction();
            switch (action) {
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
        // A long press moves the centre marker to the pressed point and schedules a query there.
        // Removing any pending message 100 first means that three quick long presses send only the
        // last point to the listener.
        aMap.setOnMapLongClickListener(latLng -> {
            addCenterMark(latLng);
            handler.removeMessages(100);
            Message msg = new Message();
            msg.what = 100;
            msg.obj = latLng;
            handler.sendMessageDelayed(msg, 200);
        });
        //默认移动到成都
        moveToCD();
        mLocationBtn.setOnClickListener(view -> {
            //当前手机的定位信息 位置信息更新
            double lat = Constants.NowWgLat;
            double lon = Constants.NowWgLon;
            // The button does nothing unless both stored WGS-84 coordinates are above 0.
            if (lat > 0 && lon > 0) {
                Gps gcj02Gps = PositionUtil.gps84_To_Gcj02(lat, lon);
                // The camera target is the converted point moved south by a fixed latitude amount,
                // while the message below carries the unshifted point. The query therefore runs at
                // the real position even though it is not exactly at the visual centre.
                LatLng latLng = new LatLng(gcj02Gps.getWgLat() - 0.00011801719665527344, gcj02Gps.getWgLon());
                moveCameraCenter(latLng, 18);
                // The long-press marker is hidden because the next query uses the device position
                // rather than the pressed point.
                if (centerMark != null) {
                    centerMark.setVisible(false);
                }
                handler.removeMessages(100);
                Message msg = new Message();
                msg.what = 100;
                LatLng gpsLatLng = new LatLng(gcj02Gps.getWgLat(), gcj02Gps.getWgLon());
                msg.obj = gpsLatLng;
                handler.sendMessageDelayed(msg, 200);
            }
        });
        // Copies the style files out of assets and applies them each time onCreate runs.
        setCustomMapStyle();
        // The spinner items are kilometre labels; doRefreshCenterLocation turns the chosen text
        // back into a whole number.
        String[] selections = new String[]{"1km", "2km", "3km", "4km", "5km"};
        mSppinnerMileage.setItems(selections);
        mSppinnerMileage.setHint("查询距离");
        mSppinnerMileage.setText(selections[0]);
        // A selection sends message 100 with no object, so handler runs the query again at
        // lastGcj02 with the new distance read from the spinner text.
        mSppinnerMileage.setOnItemClickListener((parent, view, position, id) -> {
            String item = selections[position];
            handler.removeMessages(100);
            handler.sendEmptyMessageDelayed(100, 200);
        });

    }

    /**
     * Converts the GCJ-02 map point back to WGS-84 before reporting it. "3km" becomes "3" and is
     * reported as 3, and text that is not numeric is reported as 0. Nothing happens before
     * onCreate has bound mMapView, or when no listener is set.
     */
    private void doRefreshCenterLocation(LatLng latLng) {
        if (mMapView != null) {
            Gps wgsGps = PositionUtil.gcj_To_Gps84(latLng.latitude, latLng.longitude);
            String mileageText = mSppinnerMileage.getText();
            mileageText = mileageText.replace("km", "");
            if (centerLocationChangeListener != null) {
                centerLocationChangeListener.doChange(wgsGps.getWgLat(), wgsGps.getWgLon(), NumberUtil.isNumber(mileageText) ? NumberUtil.parseNumber(mileageText).intValue() : 0);
            }
        }
    }

    /**
     * Deletes and recreates both style files each time so that CopyAssets writes fresh copies,
     * then enables the custom style from those paths. Any exception is only printed, and the map
     * keeps whatever style it had before.
     */
    public void setCustomMapStyle() {
        try {
            String dir = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File styleData1 = new File(dir + File.separator + "style_1.data");
            if (styleData1.exists()) {
                styleData1.delete();
            }
            styleData1.createNewFile();
            MyFileUtils.CopyAssets(getContext(), "style_1.data", styleData1.getAbsolutePath());
            // Both style files go in the same APP_DATA_BACK_UP_DIR directory as the main style
            // file above.
            String extraData1 = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File sExtraData1 = new File(extraData1 + File.separator + "style_extra_1.data");
            if (sExtraData1.exists()) {
                sExtraData1.delete();
            }
            sExtraData1.createNewFile();
            MyFileUtils.CopyAssets(getContext(), "style_extra_1.data", sExtraData1.getAbsolutePath());
            aMap.setCustomMapStyle(new CustomMapStyleOptions().setEnable(true)
                    .setStyleDataPath(dir + File.separator + "style_1.data")
                    .setStyleExtraPath(extraData1 + File.separator + "style_extra_1.data"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes only the batches refreshGPSInfo draws after this call; segments already on the map
     * keep their texture.
     */
    public void setReviewCollect(boolean isReviewCollect) {
        this.isReviewCollect = isReviewCollect;
    }

    /**
     * Before onCreate the value is stored and applied there later; afterwards it is applied
     * straight to the button.
     */
    public void setLocationBtnVisibility(int mVisibility) {
        Log.d("tjl", "执行setLocationBtnVisibility");
        try {
            if (mLocationBtn != null) {
                mLocationBtn.setVisibility(mVisibility);
            } else {
                this.mLocationBtnVisibility = mVisibility;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the FloatingActionButton hide animation rather than changing visibility directly, and
     * does nothing before onCreate.
     */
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
     * Works as a hysteresis on an incoming level: 200 or above shows the button if hidden, 50 or
     * below hides it if shown. A value such as 120 leaves it as it is, so small changes near one
     * threshold do not make it flicker.
     */
    public void setLocationBtnAlpha(int visibility) {
        try {
            if (mLocationBtn != null && visibility >= 200 && mLocationBtn.isShown() == false) {
                mLocationBtn.show();
            }
            if (mLocationBtn != null && visibility <= 50 && mLocationBtn.isShown()) {
                mLocationBtn.hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setLocationBtnBottomHeight(int height) {
        // Gives both bottom spacer views the same height. It needs onCreate to have bound them
        // first.
        ViewGroup.LayoutParams layoutParams = mLocationBottomView.getLayoutParams();
        layoutParams.height = height;
        mLocationBottomView.setLayoutParams(layoutParams);
        layoutParams = mMileageBottomView.getLayoutParams();
        layoutParams.height = height;
        mMileageBottomView.setLayoutParams(layoutParams);
    }

    /**
     * Hides the whole distance row, and does nothing before onCreate.
     */
    public void setmMileageLinGone() {
        if (mMileageLin != null) {
            mMileageLin.setVisibility(GONE);
        }
    }

    /**
     * 必须要有
     */
    public void onDestroy() {
        // Destroys the map, then shuts down the trail executor. Clearing scheduler as well means a
        // later refreshGPSInfo call builds a new executor instead of using the shut-down one.
        mMapView.onDestroy();
        if (executorService != null) {
            executorService.shutdown();
            executorService = null;
            scheduler = null;
        }
    }

    /**
     * 必须要有
     */
    public void onResume() {
        // Forwards the host's resume to the map view, as the map needs; the same holds for the
        // pause and save-state forwarders below.
        mMapView.onResume();
    }

    /**
     * 必须要有
     */
    public void onPause() {
        mMapView.onPause();
    }

    /**
     * 必须要有
     */
    public void onSaveInstanceState(Bundle outState) {
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On press the parent is asked not to intercept, so a scrolling container cannot take over
        // map drags; on release the parent may intercept again.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            this.getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            this.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        // Always animates over 500 ms; the moveCameraCenter overloads without a duration come
        // through here.
        aMap.animateCamera(update, 500, callback);
    }

    public void changeCamera(CameraUpdate update, long duration, AMap.CancelableCallback callback) {
        // A duration of 0 or less uses the animateCamera overload without a duration, so it still
        // animates with the map's default timing rather than jumping.
        if (duration <= 0) {
            aMap.animateCamera(update, callback);
        } else {
            aMap.animateCamera(update, duration, callback);
        }
    }

    /**
     * 通过移动地图中心点来移动地图 同时保持当前缩放比例
     *
     * @param latLng
     */
    public void moveCameraCenter(LatLng latLng) {
        // Keeps the current zoom by reading it from the camera position just before building the
        // update.
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, aMap.getCameraPosition().zoom)), null);
    }

    public void moveCameraCenter(LatLng latLng, float zoom, AMap.CancelableCallback callback) {
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom)), callback);
    }

    public void moveCameraCenter(LatLng latLng, float zoom, long duration, AMap.CancelableCallback callback) {
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom)), duration, callback);
    }

    /**
     * 通过移动地图中心点来移动地图 使用指定的缩放级别
     *
     * @param latLng
     */
    public void moveCameraCenter(LatLng latLng, float zoom) {
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom)), null);
    }

    public void moveToChengDu(int zoom) {
        // The int zoom widens to float and goes through the fixed 500 ms animation.
        moveCameraCenter(new LatLng(30.6798, 104.0648), zoom);
    }

    /**
     * 默认移动到成都
     */
    private void moveToCD() {
        // Recentres at the current zoom. When that animation finishes, it waits 500 ms and then
        // scrolls the map by a quarter of the screen height over 200 ms; a 2000 px screen scrolls
        // by 500 px.
        float zoom = aMap.getCameraPosition().zoom;
        moveCameraCenter(new LatLng(30.6798, 104.0648), zoom, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                new Handler().postDelayed(() -> {
                    int screenHeight = (int) (ScreenUtils.getScreenHeight() * 0.25f);
                    int bottomHeight = PxUtil.dip2px(getContext(), 150);
                    aMap.animateCamera(CameraUpdateFactory.scrollBy(0, screenHeight), 200, null);
                }, 500);
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * 通过移动地图中心点来移动地图 同时保持当前缩放比例
     */
    public void moveLastLatLngCenter() {
        // Does nothing while lastLatLng is null.
        if (lastLatLng != null) {
            float zoom = aMap.getCameraPosition().zoom;
            moveCameraCenter(lastLatLng, zoom);
        }
    }

    /**
     * 上次点位在页面上方
     */
    public void moveLastLatLngTopCenter() {
        if (lastLatLng != null) {
            float zoom = aMap.getCameraPosition().zoom;
            // Passing 0 as the duration chooses the default-duration animation. Its finish
            // callback waits 100 ms, then scrolls by a quarter of the screen height over 500 ms.
            moveCameraCenter(lastLatLng, zoom, 0, new AMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    new Handler().postDelayed(() -> {
                        int screenHeight = (int) (ScreenUtils.getScreenHeight() * 0.25f);
                        int bottomHeight = PxUtil.dip2px(getContext(), 150);
                        aMap.animateCamera(CameraUpdateFactory.scrollBy(0, screenHeight), 500, null);
                    }, 100);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    public void requesNowPostion(BaseQMUIFragment basePlusFragment) {
        // Starts the location service in one-shot mode: mHandler centres on the first result and
        // then stops the service.
        startPoiService(basePlusFragment, true);
    }

    public void setBaseXpageFragmentWeakReference(BaseQMUIFragment basePlusFragment) {
        // Only the first fragment is kept; later calls are ignored once a reference object exists,
        // even if its target has been collected. startPoiService, by contrast, always replaces it.
        if (baseXpageFragmentWeakReference == null) {
            baseXpageFragmentWeakReference = new WeakReference<BaseQMUIFragment>(basePlusFragment);
        }
    }

    /**
     * 注册定位程序启动
     *
     * @param basePlusFragment
     */
    public void startPoiService(BaseQMUIFragment basePlusFragment) {
        startPoiService(basePlusFragment, false);
    }

    /**
     * Read by mHandler on every location message to choose between the one-shot path and the
     * continuous trail path.
     */
    private boolean onlyFirstPoint = false;
    /**
     * Starts as an empty MilestoneInfo, so getMilestoneInfo never returns null; each non-null
     * callback result replaces it.
     */
    private MilestoneInfo milestoneInfoX = new MilestoneInfo();

    /**
     * 注册定位程序启动，是否只获取当前值
     *
     * @param basePlusFragment
     * @param bFirst
     */
    public void startPoiService(BaseQMUIFragment basePlusFragment, boolean bFirst) {
        // The mode is updated even when the service is already running, so calling this with true
        // during continuous tracking switches the running service to one-shot mode.
        onlyFirstPoint = bFirst;
        baseXpageFragmentWeakReference = new WeakReference<BaseQMUIFragment>(basePlusFragment);
        // Stops the listener from being registered twice; a second start only shows a toast.
        if (isStartPoiService == false) {
            basePlusFragment.startPoiServiceXXX(mRequestResultListener);
            isStartPoiService = true;
        } else {
            MyToastUtil.showShort(getContext(), "定位服务已启动");
        }
    }

    /**
     * 停止定位程序
     *
     * @param basePlusFragment
     */
    public void stopPoiService(BaseQMUIFragment basePlusFragment) {
        // The flag is cleared even when no service was started, so the next startPoiService always
        // registers again.
        if (isStartPoiService) {
            basePlusFragment.stopPoiServiceXXX(mRequestResultListener);
        }
        isStartPoiService = false;
    }

    public MilestoneInfo getMilestoneInfo() {
        return milestoneInfoX;
    }

    private OnFirstLocationListener locationListener;
    private SafetyMarkClickListener safetyMarkClickListener;
    private CenterLocationChangeListener centerLocationChangeListener;
    /**
     * Created during construction, so it is bound to the looper of the thread that builds the
     * view. Message 100 is the delayed centre-refresh request from the long press, location
     * button, spinner and one-shot location paths.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 100://地图中心点变化后刷新查询
                    // A LatLng payload becomes the new lastLatGcj02 and is queried. A message
                    // without one queries lastLatGcj02 again, and if that is still null nothing
                    // happens.
                    if (msg.obj != null && msg.obj instanceof LatLng) {
                        lastLatGcj02 = (LatLng) msg.obj;
                        doRefreshCenterLocation(lastLatGcj02);
                    } else if (lastLatGcj02 != null) {
                        doRefreshCenterLocation(lastLatGcj02);
                    }
                    break;
            }
            return false;
        }
    });
    /**
     * The check record whose rcmId picks the rows in refreshGPSInfo; while it is null, a refresh
     * only notifies locationRefreshListener and draws nothing.
     */
    private CheckRoadMain checkRoadMainX;
    /**
     * Public, so callers set it directly; refreshGPSInfo calls it on every continuous location
     * update before anything else.
     */
    public LocationRefreshListener locationRefreshListener;

    public void setCheckRoadMain(CheckRoadMain checkRoadMainX) {
        this.checkRoadMainX = checkRoadMainX;
    }

    public void setLocationListener(OnFirstLocationListener locationListener) {
        this.locationListener = locationListener;
    }

    /**
     * Called only from the one-shot path of mHandler, and only when both stored coordinates are
     * positive and the map has been recentred.
     */
    public interface OnFirstLocationListener {
        void doFirstLocation();
    }

    /**
     * fMileage is -1 when no road or milestone was found, and sRoadId is then empty.
     */
    public interface LocationRefreshListener {
        void doLocationRefresh(double latitude, double longitude, String sRoadId, float fMileage, String locationString);
    }

    private static final int Refrsh_Code_Msg = 100;
    private float lastZoom = 0;//上一次的缩放比例
    private LatLng lastLatLng = null;//上次的完整的点位

    /**
     * @param latitude
     * @param longitude
     * @param fMileage  桩号信息，如果是-1为无效的
     */
    public void refreshGPSInfo(CheckRoadMain checkRoadMainX, double latitude, double longitude, String sRoadId, float fMileage, String locationString) {
        // The listener is notified before the null check on the check record, so it receives
        // updates even when no trail is being drawn.
        if (locationRefreshListener != null) {
            locationRefreshListener.doLocationRefresh(latitude, longitude, sRoadId, fMileage, locationString);
        }
        Log.v("tjl", "刷新refreshGPSInfo" + checkRoadMainX);
        if (checkRoadMainX == null) {
            return;
        }
        // Created once with a single thread and reused by every later refresh, so refreshes run one at a time.
        if (scheduler == null) {
            executorService = Executors.newSingleThreadExecutor();
            scheduler = Schedulers.from(executorService);
        }
        //读取上次最大时间戳之后的轨迹点
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // This body runs on the single-thread scheduler, so gpsMaxTsp, pointList and
                // startMarker are only changed by one refresh at a time.
                try {
                    // Reads only the rows for this rcmId with tsp above the last maximum, in
                    // ascending order. The last point of a drawn batch is kept in pointList and
                    // becomes the first point of the next batch, so consecutive
                    // segments share an end point. Single quotes in rcmId are doubled to keep the
                    // SQL literal closed.
                    String sql = "select * from check_gps where 1 = 1 " + " and tsp >" + gpsMaxTsp + " and gmSerialNum =" + Constants.getIpSerialNum() + " and rcmId='" + String.valueOf(checkRoadMainX.getRcmId()).replace("'", "''") + "' order by tsp asc ";
                    List<CheckGps> list = pointDBService.queryDataBySql(sql, pointDBService.getDao().getRawRowMapper());
                    for (int i = 0; i < list.size(); i++) {
                        try {
                            CheckGps iotPointX = list.get(i);
                            // gpsMaxTsp moves forward with each row read, before drawing, so a row
                            // whose drawing fails is still not read again by the next refresh.
                            gpsMaxTsp = iotPointX.getTsp();
                            // Until a start marker exists, each row moves the camera to its point
                            // at zoom 18, including a row whose converted point is 0. The first
                            // row with a non-zero point gets the start icon and carries its
                            // CheckGps as the marker object.
                            if (startMarker == null) {
                                //起始位置 绘制起始位置图标
                                MarkerOptions markerOption = new MarkerOptions();
                                Gps wgsGps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + iotPointX.getGmLat(), 0), StringUtils.toDouble("" + iotPointX.getGmLong(), 0));
                                LatLng wgsLatLng = new LatLng(wgsGps.getWgLat(), wgsGps.getWgLon());
                                moveCameraCenter(wgsLatLng, 18);
                                if (wgsGps.getWgLat() != 0 && wgsGps.getWgLon() != 0) {
                                    markerOption.position(wgsLatLng);
                                    markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.trace_start_loc));
                                    startMarker = aMap.addMarker(markerOption);
                                    startMarker.setPosition(wgsLatLng);
                                    startMarker.setObject(iotPointX);
                                }
                            }
                            // Every row is kept whatever its coordinates are; drawLine later skips
                            // points whose converted position is 0.
                            pointList.add(iotPointX);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Fewer than three points are kept in pointList and merged with the next read.
                    // The list is copied before clearing so drawLine works on a fixed snapshot
                    // while pointList keeps only the last point for the next batch.
                    if (pointList.size() >= 3) {//整理打开绘制新的轨迹
                        List<CheckGps> updatePointLLst = new ArrayList<>();
                        updatePointLLst.addAll(pointList);
                        pointList.clear();
                        pointList.add(updatePointLLst.get(updatePointLLst.size() - 1));
                        drawLine(updatePointLLst, isReviewCollect ? R.drawable.icon_safety_map_track_review : R.drawable.icon_safety_map_track_2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The emitted text is ignored by the empty subscriber; all the work is the reading
                // and drawing done above.
                emitter.onNext("扫描wifi结束");
            }
        }).subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String value) throws Exception {
                    }
                });
    }


    private LatLngBounds.Builder builder;
    /**
     * Used only by loadTrackGpsList, which replaces it on each call, so track bounds never mix
     * with the shared builder.
     */
    private LatLngBounds.Builder builderBaseRoad;
    /**
     * Holds the safety and structure markers. Each add*Mark method for structures first hides the
     * markers listed here and then empties the list.
     */
    private List<Marker> safetyMarkerList = new ArrayList<>();
    /**
     * Read by the polyline click listener to find the project bound to a tapped line.
     */
    private HashMap<Polyline, GljProjectVo> gljProjectVoPolylineHashMap = new HashMap<>();

    /**
     * Does nothing for a null task. Otherwise it replaces any showing loading dialog with a new
     * one that a touch outside can close, then loads stakes on the io scheduler.
     */
    public void drawSafetyRoadLine(CollectTaskInfo collectTaskInfo) {
        if (collectTaskInfo == null) {
            return;
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create();
        tipDialog.setCanceledOnTouchOutside(true);
        tipDialog.show();
        Observable.create(new ObservableOnSubscribe<List<BaseRoadStake>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BaseRoadStake>> emitter) throws Exception {
                try {
                    // Single quotes in the road id are doubled so that the quoted SQL literal
                    // stays closed.
                    String rIdValue = String.valueOf(collectTaskInfo.getrId()).replace("'", "''");
                    String roadStakeSql = "SELECT * FROM base_road_stake where rId = '" + rIdValue + "' and rsIsup = 1 ORDER BY rsStake ASC";
                    List<BaseRoadStake> upList = baseRoadDBService.queryDataBySql(roadStakeSql, baseRoadDBService.getDao().getRawRowMapper());
                    roadStakeSql = "SELECT * FROM base_road_stake where rId = '" + rIdValue + "' and rsIsup = 0 ORDER BY rsStake ASC";
                    List<BaseRoadStake> downList = baseRoadDBService.queryDataBySql(roadStakeSql, baseRoadDBService.getDao().getRawRowMapper());
                    // Takes whichever direction has more stakes; with equal counts, such as 10 and
                    // 10, the down list (rsIsup = 0) is used.
                    List<BaseRoadStake> co = upList.size() > downList.size() ? upList : downList;
                    // Local stakes take priority, and the server is asked only when both
                    // directions return no rows.
                    if (co != null && co.size() > 0) {
                        emitter.onNext(co);
                    } else {//数据库不存在 直接去服务器查询
                        JSONObject param = new JSONObject();
                        try {
                            param.put("rId", collectTaskInfo.getrId());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The body is {"rId": ...}. Only a response whose text starts with "{" is
                        // parsed, and its "list" array goes through Gson into stakes and is
                        // emitted to the drawing consumer; any other response emits nothing.
                        XHttp.<CustomApiResult<Object>>post(ServerInfo.SERVER_basedata_bdstake_allListByRid).upJson(param.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                            @Override
                            public void onSuccess(Object response) {
                                if (response.toString().startsWith("{")) {
                                    try {
                                        JSONObject resObj = JsonUtil.toJSONObject(response);
                                        JSONArray jsonArray = resObj.getJSONArray("list");
                                        Gson gson = new Gson();
                                        List<BaseRoadStake> list = gson.fromJson(jsonArray.toString(), new TypeToken<List<BaseRoadStake>>() {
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
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<BaseRoadStake>>() {
            @Override
            public void accept(List<BaseRoadStake> baseRoadStakeList) throws Exception {
                // Runs on the main thread: closes the loading dialog, then draws the stakes as the
                // background road line.
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                drawBaseRoadLine(baseRoadStakeList);
            }
        });
    }

    /**
     * 绘制路线及桩号最大范围，作为背景
     *
     * @param baseRoadStakes
     */
    private void drawBaseRoadLine(List<BaseRoadStake> baseRoadStakes) {
        // A local builder shadows the field, so the road's bounds do not merge with the shared
        // bounds used by trails and markers.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        List<Integer> colors = new ArrayList<>();
        colors.add(0);
        colors.add(2);
        colors.add(1);
        PolylineOptions polylineOptions = new PolylineOptions();
        // The road background is a 30-wide textured line, wider than the 24-wide trail segments
        // drawn by drawLine on top of it.
        polylineOptions.width(30);
        for (BaseRoadStake baseRoadStake : baseRoadStakes) {
            Gps wgsGps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + baseRoadStake.getRsLat(), 0), StringUtils.toDouble("" + baseRoadStake.getRsLong(), 0));
            LatLng wgsLatLng = new LatLng(wgsGps.getWgLat(), wgsGps.getWgLon());
            // A stake whose converted position has a zero latitude or longitude goes neither into
            // the line nor into the bounds.
            if (wgsGps.getWgLat() == 0 || wgsGps.getWgLon() == 0) {
                continue;
            }
            polylineOptions.add(wgsLatLng);
            builder.include(wgsLatLng);
        }
        polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_safety_map_road_1));
        Polyline polyline = aMap.addPolyline(polylineOptions);
        LatLngBounds bounds = builder.build();
        // Fits the camera to all usable stakes with 12 px of padding.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 12));
    }

    /**
     * Draws one textured segment per call and adds its points to the shared builder, so a later
     * camera fit on that builder also covers earlier trails. An empty list draws nothing.
     */
    private void drawLine(List<CheckGps> checkGpsList, int colorId) {
        if (checkGpsList.size() > 0) {
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.width(24);
            for (CheckGps iotPointX : checkGpsList) {
                Log.e("drawline.iotPoint", iotPointX.toString());
                Gps wgsGps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + iotPointX.getGmLat(), 0), StringUtils.toDouble("" + iotPointX.getGmLong(), 0));
                LatLng wgsLatLng = new LatLng(wgsGps.getWgLat(), wgsGps.getWgLon());
                if (wgsGps.getWgLat() == 0 || wgsGps.getWgLon() == 0) {
                    continue;
                }
                polylineOptions.add(wgsLatLng);
                builder.include(wgsLatLng);
            }
            polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(colorId));
            Polyline polyline = aMap.addPolyline(polylineOptions);
        }
    }

    /**
     * scheduler and executorService are created together by refreshGPSInfo and cleared together by
     * onDestroy.
     */
    private Scheduler scheduler;
    private ExecutorService executorService;
    private Marker startMarker;
    /**
     * Between refreshes, holds the points not yet drawn, starting with the last drawn point so
     * that the next segment joins the previous one.
     */
    private List<CheckGps> pointList = new ArrayList<>();
    /**
     * Starts at 0, so the first refresh reads every row with a positive tsp for the current serial
     * number and rcmId.
     */
    private long gpsMaxTsp = 0;
    /**
     * The DB services are taken from the repository singleton when the view is built, so building
     * the view needs that repository ready.
     */
    private DBService<CheckGps> pointDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);
    DBService<CimsRoadCheck> cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
    DBService<BaseRoadStake> baseRoadDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);

    /**
     * 加载安全巡检的轨迹和数据信息
     */
    private void loadSafetyRecordsFromServer(List<CimsRoadCheck> safetyCollectInfoVoList, List<CheckGps> gljCollectPositionDbVoList, boolean isReviewCollect) {
        Log.d("tjl", "开始执行1");
        Observable<String> observable1 = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                Log.d("tjl", "开始执行observable1");
                if (gljCollectPositionDbVoList != null && gljCollectPositionDbVoList.size() > 0) {
                    try {
                        Log.d("tjl", "查询到总的点位数据个数=" + gljCollectPositionDbVoList.size());
                        // Grouping by gmSerialNum gives each recording batch its own polyline.
                        // Points with serial numbers 1, 1 and 2 give two lines, one of two points
                        // and one of one point, so separate batches are never joined.
                        Map<Long, List<CheckGps>> listMap = gljCollectPositionDbVoList.stream().collect(Collectors.groupingBy(CheckGps::getGmSerialNum));
                        if (listMap != null && !listMap.isEmpty()) {
                            listMap.forEach((serialNum, ps) -> {
                                Log.d("tjl", "批号=" + serialNum + ",点位数据=" + ps.size());
                                drawLine(ps, isReviewCollect ? R.drawable.icon_safety_map_track_review : R.drawable.icon_safety_map_track_2);
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                emitter.onNext("observable1");
                emitter.onComplete();
            }
        });

        Observable<String> observable = observable1.subscribeOn(Schedulers.io());
        Observable<Long> observable11 = Observable.timer(5, TimeUnit.SECONDS);
        Observable<String> observable2 = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                Log.d("tjl", "开始执行observable2");
                MarkerOptions markerOption = new MarkerOptions();
                try {
                    // Each record goes through addSafetyMark, which also extends the shared
                    // builder; the fit below uses everything included so far.
                    for (int i = 0; i < safetyCollectInfoVoList.size(); i++) {
                        addSafetyMark(safetyCollectInfoVoList.get(i));
                    }
                    if (safetyCollectInfoVoList != null && safetyCollectInfoVoList.size() > 0) {
                        LatLngBounds bounds = builder.build();
                        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 12));
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                e.onNext("observable2");
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io());

        // concatArray subscribes to observable2 only after the trail observable completes, so
        // markers are added and the camera fitted after all trail segments are drawn.
        Observable.concatArray(observable
                , observable2
        ).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                Log.d("tjl", "收到结果=" + s);
            }
        });
    }

    /**
     * Picks the icon from DBCommon.safetyCollectMapSmallIcon by rcType, falling back to a default
     * icon for unknown types. It attaches the record as the marker object, tracks the marker in
     * safetyMarkerList and extends the shared builder.
     */
    public void addSafetyMark(CimsRoadCheck cimsRoadCheck) {
        MarkerOptions markerOption = new MarkerOptions();
        Log.d("tjl", "" + cimsRoadCheck.getRcType() + "," + cimsRoadCheck.getRcLat() + "," + cimsRoadCheck.getRcLong());
        Gps wgsGps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + cimsRoadCheck.getRcLat(), 0), StringUtils.toDouble("" + cimsRoadCheck.getRcLong(), 0));
        LatLng wgsLatLng = new LatLng(wgsGps.getWgLat(), wgsGps.getWgLon());
        // A record whose converted position has a zero latitude or longitude gets no marker and
        // does not change the bounds.
        if (wgsGps.getWgLat() == 0 || wgsGps.getWgLon() == 0) {
            return;
        }
        markerOption.position(wgsLatLng);
        String type;
        type = cimsRoadCheck.getRcType();
        markerOption.icon(BitmapDescriptorFactory.fromResource(DBCommon.safetyCollectMapSmallIcon.getOrDefault(type, R.drawable.icon_safety_waz_1)));
        Marker marker = aMap.addMarker(markerOption);
        marker.setPosition(wgsLatLng);
        marker.setObject(cimsRoadCheck);
        safetyMarkerList.add(marker);
        builder.include(wgsLatLng);
    }

    /**
     * The point arrives already in map (GCJ-02) coordinates, so it is not converted. The old
     * marker is hidden first, so a zero point leaves no centre marker visible at all.
     */
    private void addCenterMark(LatLng latLng) {
        if (centerMark != null) {
            centerMark.setVisible(false);
        }
        MarkerOptions markerOption = new MarkerOptions();
        LatLng wgsLatLng = latLng;
        if (wgsLatLng.latitude == 0 || wgsLatLng.longitude == 0) {
            return;
        }
        markerOption.position(wgsLatLng);
        markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_query_center_red_1));
        Marker marker = aMap.addMarker(markerOption);
        marker.setPosition(wgsLatLng);
        centerMark = marker;
    }

    public void addSpeedLimitSignMark(List<SpeedLimitSignVo> list) {
        // Removes the overlays already on the map before drawing, so each call shows only the
        // signs in this list.
        aMap.clear();
        // A local builder fits the camera to this list's sign points only, ignoring the shared
        // builder.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < list.size(); i++) {
            SpeedLimitSignVo se = list.get(i);
            drawSpeedLimitSign(se, builder);
        }
        LatLngBounds bounds = builder.build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 12));
    }

    /**
     * Bands go by the lower bound: 95 falls in the 90 band and gives "#04e104". 120 and above give
     * the same colour as the starting value, and anything below 60, including a missing speed
     * passed as 0, gives "#f56c6c".
     */
    private int getSpeedLimitLineColor(int speed) {
        int ret = Color.parseColor("#80ffff");
        if (speed >= 120) {
            ret = Color.parseColor("#80ffff");
        } else if (speed >= 110) {
            ret = Color.parseColor("#0080c0");
        } else if (speed >= 100) {
            ret = Color.parseColor("#008c00");
        } else if (speed >= 90) {
            ret = Color.parseColor("#04e104");
        } else if (speed >= 80) {
            ret = Color.parseColor("#befd02");
        } else if (speed >= 70) {
            ret = Color.parseColor("#ffff0b");
        } else if (speed >= 60) {
            ret = Color.parseColor("#ff8040");
        } else {
            ret = Color.parseColor("#f56c6c");
        }
        return ret;
    }

    /**
     * 画限速标志，线的颜色按限速值区分，起点显示限速值
     *
     * @param speedLimitSignVo
     * @param builder
     */
    private void drawSpeedLimitSign(SpeedLimitSignVo speedLimitSignVo, LatLngBounds.Builder builder) {
        // Each array entry is an object with "lat" and "lng"; a sign without the array draws
        // nothing.
        cn.hutool.json.JSONArray latLngArray = speedLimitSignVo.getMarkerLatLng();
        if (latLngArray == null) {
            return;
        }
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.width(30);
        // A null speed becomes 0, so the line gets the lowest-band colour and the label shows "0".
        int color = speedLimitSignVo.getCarSpeed() != null ? speedLimitSignVo.getCarSpeed().intValue() : 0;
        polylineOptions.color(getSpeedLimitLineColor(color));
        for (int i = 0; i < latLngArray.size(); i++) {
            cn.hutool.json.JSONObject latlng = latLngArray.getJSONObject(i);
            // A missing "lat" or "lng" key reads as 0 before conversion.
            Gps wgsGps = PositionUtil.gps84_To_Gcj02(latlng.getDouble("lat", 0d), latlng.getDouble("lng", 0d));
            LatLng wgsLatLng = new LatLng(wgsGps.getWgLat(), wgsGps.getWgLon());
            if (wgsGps.getWgLat() == 0 || wgsGps.getWgLon() == 0) {
                continue;
            }
            // Only index 0 gets the speed label, so if that first point is skipped by the zero
            // check, the sign is drawn without a label.
            if (i == 0) {
                // Inflated without a parent, only so that BitmapDescriptorFactory.fromView can
                // render it into the marker icon.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_speed_limit_sign_marker, null);
                ((TextView) view.findViewById(R.id.speed_limit_sign_title_tv)).setText("" + color);
                aMap.addMarker(new MarkerOptions().position(wgsLatLng).icon(BitmapDescriptorFactory.fromView(view)));
            }
            polylineOptions.add(wgsLatLng);
            builder.include(wgsLatLng);
        }
        Polyline polyline = aMap.addPolyline(polylineOptions);
    }

    public void addBridgeMark(List<BaseBridgeVo> list) {
        // The earlier markers are hidden, not removed, and the list is emptied, so the next clear
        // of this kind only touches the markers added below. The tunnel, culvert, service-zone and
        // tollgate methods follow the same pattern.
        safetyMarkerList.forEach(marker -> {
            marker.setVisible(false);
        });
        safetyMarkerList.clear();
        for (int i = 0; i < list.size(); i++) {
            BaseBridgeVo basePlusFragment = list.get(i);
            // The "bridge" key picks the icon in addStructMarkDetail; the other methods pass
            // "tunnel", "culvert", "serzone" and "tollgate".
            addStructMarkDetail(basePlusFragment.getBbLat(), basePlusFragment.getBbLongitude(), basePlusFragment, "bridge");
        }
    }

    public void addTunnelMark(List<BaseTunnelVo> list) {
        safetyMarkerList.forEach(marker -> {
            marker.setVisible(false);
        });
        safetyMarkerList.clear();
        for (int i = 0; i < list.size(); i++) {
            BaseTunnelVo basePlusFragment = list.get(i);
            addStructMarkDetail(basePlusFragment.getTnLat(), basePlusFragment.getTnLng(), basePlusFragment, "tunnel");
        }
    }

    public void addCulvertMark(List<BaseCulvertVo> list) {
        safetyMarkerList.forEach(marker -> {
            marker.setVisible(false);
        });
        safetyMarkerList.clear();
        for (int i = 0; i < list.size(); i++) {
            BaseCulvertVo basePlusFragment = list.get(i);
            addStructMarkDetail(basePlusFragment.getCvLat(), basePlusFragment.getCvLng(), basePlusFragment, "culvert");
        }
    }

    public void addSerzoneMark(List<BaseSerzoneMaster> list) {
        safetyMarkerList.forEach(marker -> {
            marker.setVisible(false);
        });
        safetyMarkerList.clear();
        for (int i = 0; i < list.size(); i++) {
            BaseSerzoneMaster basePlusFragment = list.get(i);
            // Service-zone markers carry their BaseSerzoneMaster, which lets the marker click
            // listener open the service-zone detail page.
            addStructMarkDetail(basePlusFragment.getSzmLatDouble(), basePlusFragment.getSzmLonDouble(), basePlusFragment, "serzone");
        }
    }

    public void addTollgateMark(List<BaseTollgateMaster> list) {
        safetyMarkerList.forEach(marker -> {
            marker.setVisible(false);
        });
        safetyMarkerList.clear();
        for (int i = 0; i < list.size(); i++) {
            BaseTollgateMaster bdTollGateMaster = list.get(i);
            // Tollgate markers carry their BaseTollgateMaster, which lets the marker click
            // listener open the tollgate detail page.
            addStructMarkDetail(bdTollGateMaster.getTgmLatDouble(), bdTollGateMaster.getTgmLonDouble(), bdTollGateMaster, "tollgate");
        }
    }

    private void addStructMarkDetail(double lat, double lon, Object dataVo, String type) {
        MarkerOptions markerOption = new MarkerOptions();
        Gps wgsGps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + lat, 0), StringUtils.toDouble("" + lon, 0));
        LatLng wgsLatLng = new LatLng(wgsGps.getWgLat(), wgsGps.getWgLon());
        if (wgsGps.getWgLat() == 0 || wgsGps.getWgLon() == 0) {
            return;
        }
        markerOption.position(wgsLatLng);
        markerOption.icon(BitmapDescriptorFactory.fromResource(DBCommon.bdStructMapSmallIcon.getOrDefault(type, R.drawable.road_tag_icon06)));
        Marker marker = aMap.addMarker(markerOption);
        marker.setPosition(wgsLatLng);
        marker.setObject(dataVo);
        safetyMarkerList.add(marker);
        // Adds to the shared builder, not a local one, so a later fit on that builder also covers
        // earlier structures and trails.
        builder.include(wgsLatLng);
    }

    public void loadTrackGpsList(BridgeOftenCheckMasterVo bridgeOftenCheckMasterVo) {
        // A fresh builder per call, so the fit below covers only this check's track.
        builderBaseRoad = new LatLngBounds.Builder();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Runs on the main thread because of subscribeOn(mainThread), and expects
                // getTrackList to return a list; an empty track adds nothing and leaves the camera
                // where it is.
                if (bridgeOftenCheckMasterVo.getTrackList().size() > 0) {
                    PolylineOptions polylineOptions = new PolylineOptions();
                    polylineOptions.width(30);
                    for (TrackGpsVo iotPointX : bridgeOftenCheckMasterVo.getTrackList()) {
                        Gps wgsGps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + iotPointX.getLat(), 0), StringUtils.toDouble("" + iotPointX.getLng(), 0));
                        LatLng wgsLatLng = new LatLng(wgsGps.getWgLat(), wgsGps.getWgLon());
                        if (wgsGps.getWgLat() == 0 || wgsGps.getWgLon() == 0) {
                            continue;
                        }
                        polylineOptions.add(wgsLatLng);
                        builderBaseRoad.include(wgsLatLng);
                    }
                    polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_glj_finish_road));
                    Polyline polyline = aMap.addPolyline(polylineOptions);
                    LatLngBounds bounds = builderBaseRoad.build();
                    // Fits the camera to the track with 16 px of padding.
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 16));
                }
                emitter.onNext("");
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
            }
        });
    }

    public void setSafetyMarkClickListener(SafetyMarkClickListener safetyMarkClickListener) {
        this.safetyMarkClickListener = safetyMarkClickListener;
    }

    public interface SafetyMarkClickListener {
        void doMarkClick(CimsRoadCheck cimsRoadCheck);
    }


    /**
     * Set by startPoiService and cleared by stopPoiService; it tells whether
     * mRequestResultListener is registered with the fragment.
     */
    private boolean isStartPoiService = false;
    /**
     * mHandler message codes: MSG_ROAD_NAME when the road was found in the local table,
     * MSG_NO_ROAD when it was not or when the result was null.
     */
    private final int MSG_ROAD_NAME = 1;
    private final int MSG_NO_ROAD = 4;// 未获取到高速名字
    /**
     * Registered with the fragment by startPoiService. Only refreshMilestoneInfo drives map
     * updates, by signalling mHandler; onRequestResult just stores the latest result.
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {

        @Override
        public void onGpsEnabled(boolean enabled) {
            Log.i("tjl", "onGpsEnabled====" + enabled + "-");
        }

        @Override
        public void onGpsLatLngNotify(Gps gps) {

        }

        @Override
        public void refreshNotice(String msg) {
        }

        @Override
        public boolean onEnableGps(String message) {
            return true;
        }

        @Override
        public void onRequestResult(MilestoneInfo milestoneInfo) {
            if (milestoneInfo == null) {
                return;
            }
            milestoneInfoX = milestoneInfo;
            Log.d("tjl", "回调onRequestResult");
        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {
            if (milestoneInfo != null) {
                milestoneInfoX = milestoneInfo;
                DBService<BaseRoad> baseRoadDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
                try {
                    // Looks up the road by the result's road id, and only the first matching row
                    // is used.
                    List<BaseRoad> list = baseRoadDBService.queryByColumn("rId", milestoneInfoX.getRoadId());
                    if (list != null && list.size() > 0) {
                        BaseRoad baseRoad = list.get(0);
                        milestoneInfoX.setRoadName(baseRoad.getrName());
                        milestoneInfoX.setRoadCode(baseRoad.getrCode());
                        milestoneInfoX.setBaseRoad(baseRoad);
                        // mHandler handles the message on its own looper thread, whatever thread
                        // delivered this callback.
                        mHandler.sendEmptyMessage(MSG_ROAD_NAME);
                    } else {
                        mHandler.sendEmptyMessage(MSG_NO_ROAD);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                mHandler.sendEmptyMessage(MSG_NO_ROAD);
            }
        }
    };

    /**
     * Both message codes go through this one callback. In one-shot mode msg.what is not checked.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // One-shot path, for example: with stored coordinates of 0 the map goes to the default
            // city, but message 100 is still sent with the converted stored point, so the centre
            // listener is queried either way. The service is then stopped.
            if (onlyFirstPoint) {
                Log.d("tjl", "onlyFirstPoint定位结果回调=" + msg.what);
                double latitude = Constants.GljNowLat;
                double longitude = Constants.GljNowLong;
                Gps wgsGps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + latitude, 0), StringUtils.toDouble("" + longitude, 0));
                LatLng latLng = new LatLng(wgsGps.getWgLat(), wgsGps.getWgLon());
                if (latitude > 0 && longitude > 0) {
                    moveCameraCenter(latLng);
                    if (locationListener != null) {
                        locationListener.doFirstLocation();
                    }
                } else {
                    moveToCD();
                }
                if (baseXpageFragmentWeakReference != null) {
                    // Stops the service through the fragment held by the weak reference, which
                    // clears isStartPoiService so that a later start registers again.
                    stopPoiService(baseXpageFragmentWeakReference.get());
                }
                //获得里程
                handler.removeMessages(100);
                msg = new Message();
                msg.what = 100;
                msg.obj = new LatLng(wgsGps.getWgLat(), wgsGps.getWgLon());
                handler.sendMessageDelayed(msg, 200);
                return false;
            }
            // Continuous path: fMileage stays -1 and sRoadId stays empty for MSG_NO_ROAD, and the
            // mileage also stays -1 when the milestone number is null.
            double latitude = Constants.GljNowLat;
            double longitude = Constants.GljNowLong;
            String locationString = "jd=" + latitude;
            locationString += "wd=" + longitude;
            float fMileage = -1f;//默认值是-1
            String sRoadId = "";
            if (msg.what == MSG_NO_ROAD) {//没有获得到里程
            } else if (msg.what == MSG_ROAD_NAME) {
                if (milestoneInfoX != null) {
                    String roadName = milestoneInfoX.getRoadName();
                    sRoadId = milestoneInfoX.getRoadId();
                    String milestoneNoString = "" + milestoneInfoX.getMilestoneNo();
                    if (milestoneInfoX.getMilestoneNo() != null) {
                        // The milestone number is unboxed into a float, so a value of 12.5 is
                        // passed on as 12.5.
                        fMileage = milestoneInfoX.getMilestoneNo();
                    }
                    locationString += ",roadName:" + roadName + "\n";
                    BaseRoad baseRoadX = milestoneInfoX.getBaseRoad();
                    if (milestoneInfoX.getRoadDirection() != null) {
                        // A direction of 1 is written as the up direction, and any other non-null
                        // value as the down direction.
                        locationString += ",方向:" + (milestoneInfoX.getRoadDirection() == 1 ? "上行方向" : "下行方向") + "\n";
                    }
                    locationString += ",桩号:" + milestoneInfoX.getMilestoneNo() + "\n";
                    locationString += ",路线id:" + milestoneInfoX.getRoadId() + "\n";
                }
            }
            // Passes the stored check record, so trail drawing happens only after setCheckRoadMain
            // has supplied one.
            refreshGPSInfo(checkRoadMainX, latitude, longitude, sRoadId, fMileage, Constants.NowLocation);

            return false;
        }
    });


    public void setCenterLocationChangeListener(CenterLocationChangeListener centerLocationChangeListener) {
        this.centerLocationChangeListener = centerLocationChangeListener;
    }

    /**
     * lat and lon are WGS-84 values converted back from the map centre, and mileage is the whole
     * number of kilometres read from the spinner, or 0 if its text is not numeric.
     */
    public interface CenterLocationChangeListener {
        void doChange(double lat, double lon, int mileage);
    }


}
