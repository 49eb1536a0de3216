/*
 * Wraps an AMap TextureMapView in a layout that also holds a location button. It sets the map up
 * with a custom location marker, rotation and tilt gestures turned off, a custom base style copied
 * from assets, and a starting centre at the moveToChengDu coordinates shifted by
 * getCenterShiftingCoordinate. The host must call onCreate before any other method, because that
 * call looks up the child views and obtains aMap. The host must also forward onResume, onPause,
 * onSaveInstanceState and onDestroy to the inner map view. Camera helpers all go through
 * changeCamera, and subclasses can override getCenterShiftingCoordinate and showCustomMapStyle to
 * change the start position and base style.
 */
package com.elbetra.base.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.amap.api.maps.model.MyLocationStyle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DaoHangUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.file.MyFileUtils;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 地图的基类View
 */
public class BaseMapView extends RelativeLayout {
    private TextureMapView mMapView = null;
    /**
     * Looked up in onCreate and null until then, as are the other child views.
     */
    protected FloatingActionButton mLocationBtn;
    private LinearLayout mLocationLin;
    private View mLocationBottomView;

    protected AMap aMap;

    /**
     * Zoom level from the previous finished camera change, kept so onCameraChangeFinish can tell
     * when zoom crosses ZoomShowTitle upward.
     */
    private float lastZoom = 0;

    /**
     * A fresh, empty bounds builder is created in each onCreate; it is protected so subclasses can
     * reach it.
     */
    protected LatLngBounds.Builder builder;

    protected Context context ;
    private static final float ZoomShowTitle = 16;

    /**
     * Created on the first navigationToLocation call and reused on later calls.
     */
    private CommonOptionsDialog mCommonOptDialog;

    /**
     * Each constructor only inflates the layout into this view; the views and the map are not
     * ready until onCreate.
     */
    public BaseMapView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public BaseMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public BaseMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_base_map_view, this, true);
    }

    /**
     * map初始化
     */
    public void onCreate(Bundle savedInstanceState) {
        mMapView = findViewById(R.id.base_map_view_TextureMapView);
        mLocationBtn = findViewById(R.id.base_map_view_location_btn);
        mLocationLin = findViewById(R.id.base_map_view_location_lin);
        mLocationBottomView = findViewById(R.id.base_map_view_location_bottom_view);

        // The inner map gets onCreate before getMap is used. aMap is fetched only while null, so a
        // repeated onCreate keeps the first map object.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        //设置自定义 定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        //设置定位蓝点的Style
        int myLocationType = MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER;
        // With this type the marker rotates with the device, and fixes do not re-centre the
        // camera.
        myLocationStyle.myLocationType(myLocationType);
        myLocationStyle.showMyLocation(true);//设置是否显示定位小蓝点，用于满足只想使用定位，不想使用定位小蓝点的场景，设置false以后图面上不再有定位蓝点的概念，但是会持续回调位置信息。
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_now_location1)));
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);

        UiSettings uiSettings = aMap.getUiSettings();
        // 设置定位按钮不显示
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);//用来禁止地图旋转手势
        uiSettings.setTiltGesturesEnabled(false);//用来禁止地图倾斜手势

        builder = new LatLngBounds.Builder();

        //添加监听器
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                Log.d("tjl", "当前地图缩放级别: " + cameraPosition.zoom);
                float currentZoom = cameraPosition.zoom;//地图缩放后的级别
                // True only when the previous level was below 16 and the new one is above 16. For
                // example, 15.5 then 16.2 matches, but 16.2 then 17 does not, and exactly 16 on
                // either side never matches.
                if (lastZoom < ZoomShowTitle && currentZoom > ZoomShowTitle) {
                    //用户放大地图
                }
                lastZoom = currentZoom;
            }
        });
        // Keeps the current zoom, so only the centre changes at start-up.
        moveToCD();

        //定位按钮
        mLocationBtn.setOnClickListener(v -> {
            // Reads the shared Constants position and recentres at zoom 12 only when both values
            // are positive; zero or a negative value on either does nothing.
            double nowWgLat = Constants.NowWgLat;
            double nowWgLon = Constants.NowWgLon;
            if (nowWgLat > 0 && nowWgLon > 0) {
                moveCameraCenter(new LatLng(nowWgLat, nowWgLon), 12);
            }
        });
        if (showCustomMapStyle()) {
            setCustomMapStyle();
        }
    }

    /**
     * Held weakly, so this view does not keep the fragment alive.
     */
    private WeakReference<BaseQMUIFragment> baseXpageFragmentWeakReference;

    public void setBaseXpageFragmentWeakReference(BaseQMUIFragment baseXpageFragment) {
        this.baseXpageFragmentWeakReference = new WeakReference<>(baseXpageFragment);
    }

    /**
     * 设置底图的自定义样式
     */
    public void setCustomMapStyle() {
        // Each call deletes and recreates both style files in the backup directory, copies fresh
        // asset contents into them, then passes their paths to the map. If any step throws, the
        // stack trace is printed and the style is not applied.
        try {
            //初始化设置自定义底图样式
            String dataPath = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File mCustomStyleFile = new File(dataPath + File.separator + "style_1.data");
            if (mCustomStyleFile.exists()) {
                mCustomStyleFile.delete();
            }
            mCustomStyleFile.createNewFile();
            MyFileUtils.CopyAssets(getContext(), "style_1.data", mCustomStyleFile.getAbsolutePath());

            String extraPath = Constants.APP_DATA_BACK_UP_DIR.getAbsolutePath();
            File mCustomStyleExtraFile = new File(extraPath + File.separator + "style_extra_1.data");
            if (mCustomStyleExtraFile.exists()) {
                mCustomStyleExtraFile.delete();
            }
            mCustomStyleExtraFile.createNewFile();
            MyFileUtils.CopyAssets(getContext(), "style_extra_1.data", mCustomStyleExtraFile.getAbsolutePath());

            // 设置个性化底图样式
            CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions()
                    .setEnable(true)
                    .setStyleDataPath(dataPath + File.separator + "style_1.data")
                    .setStyleExtraPath(extraPath + File.separator + "style_extra_1.data");
            aMap.setCustomMapStyle(customMapStyleOptions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据透明度值切换定位按钮：大于等于200显示，小于等于50隐藏
     */
    public void setLocationBtnAlpha(int min) {
        // Works as a band: 200 or more shows the button, 50 or less hides it, and 51 to 199 leaves
        // it unchanged. For example, 120 after 230 keeps it shown, and 120 after 30 keeps it
        // hidden.
        try {
            if (mLocationBtn != null) {
                if (min >= 200) {
                    if (!mLocationBtn.isShown()) {
                        mLocationBtn.show();
                    }
                }
                if (mLocationBtn != null) {
                    if (min <= 50) {
                        if (mLocationBtn.isShown()) {
                            mLocationBtn.hide();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resizes the spacer view below the location button; call after onCreate, because
     * mLocationBottomView is null before then.
     */
    public void setLocationBtnBottomHeight(int px) {
        ViewGroup.LayoutParams layoutParams = mLocationBottomView.getLayoutParams();
        layoutParams.height = px;
        mLocationBottomView.setLayoutParams(layoutParams);
    }

    /**
     * Applies vis, a View visibility constant, to the location button itself.
     */
    public void setLocationBtnBottomVisble(int vis) {
        mLocationBtn.setVisibility(vis);
    }
    /**
     * 导航到经纬度
     * @param lat
     * @param lon
     */
    protected void navigationToLocation(String lat, String lon) {
        // Adds one dialog option for each of the two checked navigation app packages that is
        // installed; if neither is installed, a toast is shown instead of the dialog. The helpers
        // take longitude before latitude, so lon and lat are passed in that order.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        boolean baiduMap = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
        boolean gaodeMap = DaoHangUtils.isAppInstalled("com.autonavi.minimap");
        if (baiduMap) {
            mCommonOptDialog.setOption1("百度地图", v -> {
                DaoHangUtils.goToBMap(getContext(), lon, lat, "工程所在位置");
                mCommonOptDialog.dismiss();
            });
        }
        if (gaodeMap) {
            mCommonOptDialog.setOption2("高德地图", v -> {
                DaoHangUtils.goToGaoDeMap(getContext(), lon, lat, "工程所在位置");
                mCommonOptDialog.dismiss();
            });
        }
        if (!baiduMap && !gaodeMap) {
            MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
        } else {
            mCommonOptDialog.show();
        }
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

    /**
     * Uses a fixed 500 ms animation.
     */
    public void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        aMap.animateCamera(update, 500, callback);
    }

    public void changeCamera(CameraUpdate update, long duration, AMap.CancelableCallback callback) {
        // A duration of zero or less falls back to the SDK's default animation length.
        if (duration <= 0) {
            aMap.animateCamera(update, callback);
        } else {
            aMap.animateCamera(update, duration, callback);
        }
    }

    public void moveCameraCenter(LatLng location) {
        // Reuses the current zoom and moves only the centre.
        CameraPosition cameraPosition = aMap.getCameraPosition();
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(location, cameraPosition.zoom)), null);
    }

    public void moveCameraCenter(LatLng location, float zoom) {
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(location, zoom)), null);
    }

    public void moveCameraCenter(LatLng location, float zoom, AMap.CancelableCallback callback) {
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(location, zoom)), callback);
    }

    public void moveCameraCenter(LatLng location, float zoom, long duration, AMap.CancelableCallback callback) {
        changeCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(location, zoom)), duration, callback);
    }

    public void moveToChengDu(int zoom) {
        moveCameraCenter(new LatLng(30.6798, 104.0648), zoom);
    }

    /**
     * Latitude offset in degrees that moveToCD subtracts: 30.6798 - 0.3 = 30.3798, so the fixed
     * point lies north of the map centre. Subclasses may override it to change or remove the
     * shift.
     */
    public double getCenterShiftingCoordinate(){
        return 0.3;
    }


    private void moveToCD() {
        float currentZoom = aMap.getCameraPosition().zoom;
        moveCameraCenter(new LatLng(30.6798 - getCenterShiftingCoordinate(), 104.0648), currentZoom);
    }

    public void clear() {
        aMap.clear();
    }

    public void setTrafficEnabled(boolean open) {
        aMap.setTrafficEnabled(open);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While a finger is down, the parent may not intercept, so a scrolling container does not
        // take map pans; lifting the finger gives interception back.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            //允许ScrollView截断点击事件，ScrollView可滑动
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 是否展示自定义底图
     */
    public boolean showCustomMapStyle() {
        // Checked at the end of onCreate; when it returns true, setCustomMapStyle runs.
        return true;
    }

}
