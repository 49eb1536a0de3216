/*
 * Shows, on an AMap MapView, the road-check points and the track fixes stored in the local
 * database, and feeds live device locations into the map's location layer. initContent sets up the
 * map. One second later, initMapLatlng loads the road checks, which refreshCheck draws as markers,
 * and then the GPS fixes, which refreshGPS splits into polylines. Both add their points to the
 * shared bounds builder, so the final camera move frames markers and track together. A
 * LocationSource creates an AMapLocationClient on activate and destroys it on deactivate, and its
 * listener publishes each converted fix to DBCommon.nowlocation.
 */
package com.elbetra.feature.disastercheck.fragment;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.j256.ormlite.dao.RawRowMapper;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.config.DBCommon;
import com.elbetra.feature.cimscheck.entity.CheckGps;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.patrolchat.R;
import com.elbetra.util.location.PositionUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * The fragment is its own info-window adapter, info-window click listener and map click listener;
 * setUpMap registers it for all three.
 */
public class GpsShowFragment extends BaseQMUIFragment implements AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter, AMap.OnMapClickListener {




    @BindView(R.id.map)
    public MapView map;
    @BindView(R.id.biaozhun_btn)
    public Button biaozhunBtn;
    @BindView(R.id.weixing_btn)
    public Button weixingBtn;
    @BindView(R.id.lk_btn)
    public Button lkBtn;
    @BindView(R.id.gps_f_titlebar)
    public CommonTitleBarView mTitleBar;


    /**
     * Fixes that pass the time filter, in ascending gmPostTime order; refreshGPS relies on this
     * order when it measures gaps between neighbouring fixes.
     */
    private List<CheckGps> gpslist = new ArrayList<>();
    private List<CimsRoadCheck> checklist = new ArrayList<>();
    private LatLngBounds bounds;
    /**
     * Created once in setUpMap and never reset, so every point included by refreshCheck and
     * refreshGPS adds up in the bounds built at the end of refreshGPS.
     */
    private LatLngBounds.Builder builder;
    private AMap aMap;
    private Marker currentMarker = null;
    private Location mCurrentLocation;
    private Location gdLocation = null;
    /**
     * Set by activate and cleared by deactivate; locationListener checks it for null before
     * forwarding a fix.
     */
    private LocationSource.OnLocationChangedListener mListener;




    /**
     * Ten colour resources. refreshGPS picks index new Random().nextInt(9)+1, which ranges from 1
     * to 9, so entry 0 is never chosen.
     */
    private int[] colors={R.color.lan_bg1,R.color.lv_bg,com.qmuiteam.qmui.R.color.qmui_config_color_red,com.qmuiteam.qmui.R.color.qmui_config_color_50_blue,
            R.color.bg_dk_blue,R.color.orange_wenzi,R.color.text_dark,R.color.wenzi_gray,R.color.orange_wenzi,R.color.tools_main_bg_color};
    /**
     * Captured in onActivityCreated and handed to map.onCreate in initContent; if initContent ran
     * first, the map would receive null.
     */
    private Bundle savedInstanceState;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.show_gps_fragment, null);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.savedInstanceState=savedInstanceState;
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("我的轨迹");
        // MapView needs its lifecycle forwarded: onCreate here, then onResume, onPause and
        // onDestroy in the matching fragment callbacks.
        map.onCreate(savedInstanceState);// 此方法必须调用
        // The null check keeps setUpMap, and with it the bounds builder and location source, from
        // being set up a second time if initContent runs again.
        if (aMap == null) {
            aMap = map.getMap();
            // Starts centred on the configured centre at zoom level 10, until refreshGPS moves the
            // camera to frame the track.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Constants.centerlatitude, Constants.centerlngtitude), 10));
            setUpMap();
            setupLocationStyle();
        }

        // Loading and drawing run one second later, through a Handler on the calling thread's
        // Looper; by then setUpMap has created the builder that both draw methods need.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initMapLatlng();
            }
        }, 1000);
    }

    /**
     * Registering locationSource together with setMyLocationEnabled(true) lets the map drive
     * locationSource.activate and deactivate.
     */
    private void setUpMap() {

        // 设置定位监听
        aMap.setLocationSource(locationSource);
        // 设置默认定位按钮是否显示
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setMyLocationEnabled(true);

        aMap.setOnInfoWindowClickListener(this);// 设置点击infoWindow事件监听器
        aMap.setOnMapClickListener(this);// 设置点击map事件监听器
        aMap.setInfoWindowAdapter(this);// 设置自定义InfoWindow样式

        builder = new LatLngBounds.Builder();
        aMap.setTrafficEnabled(true);//是否显示路况
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);//显示标准地图
    }

    /**
     * Only the accuracy circle is restyled; no icon is set, so the default location marker stays.
     */
    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(getResources().getColor(R.color.gray_light));
        //自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(5);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent_background));
        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * 从本地数据库查询巡检记录和轨迹，并绘制到地图上
     */
    private void initMapLatlng() {
        // Start-of-day cutoff: the current date formatted with dDateFormat plus a midnight time.
        // Fixes are later kept by string comparison against it.
        String timeStr = Constants.dDateFormat.format(new Date()) + " 00:00:00";
        //查询巡检路线
        DBService CimsRoadCheckService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
        // Maps a raw row to CimsRoadCheck by column name and ignores columns not listed.
        // parseDouble and parseFloat throw on null or non-numeric text.
        RawRowMapper<CimsRoadCheck> CimsRoadCheckactRowMapper = new RawRowMapper<CimsRoadCheck>() {
            @Override
            public CimsRoadCheck mapRow(String[] columnNames, String[] resultColumns) throws SQLException {
                CimsRoadCheck CimsRoadCheckact = new CimsRoadCheck();
                for (int i = 0; i < columnNames.length; i++) {
                    String str = resultColumns[i];
                    switch (columnNames[i]) {
                        case "rcId":
                            CimsRoadCheckact.setRcId(str);
                            break;
                        case "rcLong":
                            CimsRoadCheckact.setRcLong(Double.parseDouble(str));
                            break;
                        case "rcLat":
                            CimsRoadCheckact.setRcLat(Double.parseDouble(str));
                            break;
                        case "rcTime":
                            CimsRoadCheckact.setRcTime(str);
                            break;
                        case "rStake":
                            CimsRoadCheckact.setrStake(Float.parseFloat(str));
                            break;
                    }
                }
                return CimsRoadCheckact;
            }

        };
        // A failed road-check query is only logged, so the track below is still loaded.
        // refreshCheck runs before refreshGPS so that its points are in the builder before the
        // bounds are built.
        try {
            //手机本地数据库查询
            checklist = CimsRoadCheckService.queryAllOrderBy("rcTime", true);
            refreshCheck();

        } catch (Exception e) {
            e.printStackTrace();
        }
        //查询轨迹
        DBService gpsService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);
        RawRowMapper<CheckGps> gpsRowMapper = new RawRowMapper<CheckGps>() {
            @Override
            public CheckGps mapRow(String[] columnNames, String[] resultColumns) throws SQLException {
                CheckGps gps = new CheckGps();
                for (int i = 0; i < columnNames.length; i++) {
                    String str = resultColumns[i];
                    switch (columnNames[i]) {
                        case "gmId":
                            gps.setGmId(str);
                            break;
                        case "uId":
                            gps.setuId(str);
                            break;
                        case "gmLong":
                            gps.setGmLong(str);
                            break;
                        case "gmLat":
                            gps.setGmLat(str);
                            break;
                        case "gmPostTime":
                            gps.setGmPostTime(str);
                            break;
                    }
                }
                return gps;
            }
        };

        // All fixes are read in ascending order and filtered in memory. A fix with a null time is
        // dropped. compareTo keeps a time only when it sorts at or after timeStr, which matches
        // time order only if gmPostTime uses the same zero-padded layout.
        try {
            //手机本地数据库查询
            String sql = "select * from check_gps where gmPostTime>='" + timeStr + "' order by gmPostTime desc";
            List<CheckGps> allGps = gpsService.queryAllOrderBy("gmPostTime", true);//升序
            gpslist = new ArrayList<>();
            if (allGps != null) {
                for (CheckGps g : allGps) {
                    if (g.getGmPostTime() != null && g.getGmPostTime().compareTo(timeStr) >= 0) {
                        gpslist.add(g);
                    }
                }
            }
            refreshGPS();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新轨迹，画出轨迹的polyline
     *
     */
    public void refreshGPS() {
        // Each PolylineOptions is one continuous segment. Points are appended to the last one, and
        // a new one is opened whenever neighbouring fixes are too far apart in time or space.
        List<PolylineOptions>    polineslist = new ArrayList<PolylineOptions>();//初始化<PolylineOptions>
        //绘制轨迹线
        if (gpslist != null && gpslist.size() > 0) {
            CheckGps gps2;
            for (int i = 0; i < gpslist.size(); i++) {
                Log.e("gpslist长度", gpslist.size() + "----");
                CheckGps gps = gpslist.get(i);
                // parseDouble throws on null or bad text, and this call is outside any try. One
                // bad fix therefore aborts the whole drawing, and the exception ends in the catch
                // in initMapLatlng.
                Gps gps1 = PositionUtil.gps84_To_Gcj02(Double.parseDouble(gps.getGmLat()), (Double.parseDouble(gps.getGmLong())));

                LatLng currentLatlng=new LatLng(gps1.getWgLat(), gps1.getWgLon());

                // Every fix is included in the bounds, even one that ends up alone in a segment.
                builder.include(currentLatlng);
                //判断是否在同一条线段上。当前点与上一点之间超过数字不是同一条，不能画线
                if (gpslist.size() > 1 && i > 0) {//至少要有一个以上
                    Log.e("poline", i+"");
                   gps2 = gpslist.get(i - 1);//上一条记录
                    try {
                        Gps gps3 = PositionUtil.gps84_To_Gcj02(Double.parseDouble(gps2.getGmLat()), (Double.parseDouble(gps2.getGmLong())));
                        LatLng oldLatLng = new LatLng(gps3.getWgLat(), gps3.getWgLon());
                        Date currentDate = Constants.zDateFormat.parse(gps.getGmPostTime());
                        Date oldDate = Constants.zDateFormat.parse(gps2.getGmPostTime());
                        // Integer division truncates: fixes 10 min 59 s apart give 10 and stay
                        // joined, while fixes 11 minutes apart give 11 and are split.
                        long diffTime = (currentDate.getTime() - oldDate.getTime()) / (1000 * 60);//相差分钟
                        Log.e("refreshGPS", diffTime +"分钟");
                        float dis = AMapUtils.calculateLineDistance(oldLatLng, currentLatlng);//两点间直线距离
                        // Example: fixes 5 minutes and 350 m apart start a new segment because dis
                        // > 200, and so do fixes 12 minutes and 50 m apart. The new empty options,
                        // width 14, receive the current point just below, so the gap itself is
                        // never drawn. A parse failure skips this test, and the point joins the
                        // current segment.
                        if (diffTime > 10 | dis > 200) {//不在同一轨迹上 。 相差10分钟以上，或者直线距离大于200米
                            PolylineOptions pol = new PolylineOptions();
                            pol.width(14);
                            pol.color(Color.argb(100, 36, 152, 230));
                            polineslist.add(pol);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Only the first fix lands here and opens a width-20 segment; after that,
                // polineslist is never empty.
                if (polineslist.size() == 0) {//第一根线
                    PolylineOptions polylineOptions = new PolylineOptions();
                    polylineOptions.width(20);
                    polylineOptions.color(Color.argb(100, 36, 152, 230));
                    polylineOptions.add(currentLatlng);
                    polineslist.add(polylineOptions);
                } else {
                    //随机画线
                    int colorIndex=new Random().nextInt(9)+1;
                    PolylineOptions old_polylineOptions = polineslist.get(polineslist.size() - 1);
                    old_polylineOptions.add(currentLatlng);
                    old_polylineOptions.color(getResources().getColor(colors[colorIndex]));
                    //替换原来线，即重新画线
                    polineslist.set(polineslist.size() - 1, old_polylineOptions);
                }
            }

            Log.e("polineslist长度", polineslist.size() + "-");
            // Polylines are added to the map only after every fix has been assigned to a segment.
            for (int i = 0; i < polineslist.size(); i++) {
                aMap.addPolyline(polineslist.get(i));
            }
            // build() needs at least one included point, and it is reached only when gpslist is
            // non-empty. The bounds also cover the markers from refreshCheck, with 9 pixels of
            // padding. With no fixes, the camera is not moved even if markers exist.
            bounds = builder.build();
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));

        }
    }

    /**
     * 刷新图标，画出巡检的图标
     */
    private void refreshCheck() {
        //绘制巡检标记
        if (checklist != null && checklist.size() > 0) {
            // One MarkerOptions is reused: its position and icon are set again before each
            // addMarker call.
            MarkerOptions markerOption = new MarkerOptions();
            List<LatLng> mgspLatLngs = new ArrayList<LatLng>();
            for (int i = 0; i < checklist.size(); i++) {
                CimsRoadCheck acti = checklist.get(i);
                // The coordinates are tested as text. A value whose text starts with '0', such as
                // 0.0 or 0.25, is skipped; a negative value passes.
                if ("".equals(acti.getRcLat() + "") || "".equals(acti.getRcLong() + "") || (acti.getRcLat() + "").startsWith("0") || (acti.getRcLong() + "").startsWith("0")) {
                    continue;
                }
                Gps gps1 = PositionUtil.gps84_To_Gcj02(acti.getRcLat(), (acti.getRcLong()));
                LatLng llg = new LatLng(gps1.getWgLat(), gps1.getWgLon());
                // A point whose converted latitude or longitude is exactly zero is also left off
                // the map and out of the bounds.
                if (gps1.getWgLat() != 0 && gps1.getWgLon() != 0) {
                    builder.include(llg);
                    mgspLatLngs.add(llg);
                    markerOption.position(llg);
                    markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_openmap_mark));
                    Marker mMarker = aMap.addMarker(markerOption);
                    // Each marker carries its CimsRoadCheck record, so a handler can read it back
                    // from the marker.
                    mMarker.setObject(acti);
                    // After the loop, this holds the marker for the last drawn record.
                    currentMarker = mMarker;
                }
            }
        }
    }

    /**
     * 定位源
     */
    private LocationSource locationSource = new LocationSource() {
        /**
         * 激活定位
         * 该方法在调用 {@link AMap#setLocationSource} 之后会被自动调用。该方法里边主要是启动定位，设置定位监听，
         * 这样才能保证在定位之后，调用 deactivate 方法停止定位。
         * @param mListener
         */
        public void activate(OnLocationChangedListener mListener) {
            // A client is created only when none exists, with a 2000 ms interval. A second
            // activate while a client is running only swaps in the new map listener.
            Log.e(this.getClass().getSimpleName(), "activate");

            GpsShowFragment.this.mListener = mListener;
            if (aMapLocationClient == null) {
                aMapLocationClient = getMapLocationClient(locationListener, 2000);
                // getMapLocationClient returns null only when the AMapLocationClient constructor
                // throws. A failure in the later setup steps still returns the constructed client.
                if (aMapLocationClient == null) {
                    return;
                }
                // The listener is registered before startLocation, so the first fix reaches
                // locationListener.
                aMapLocationClient.setLocationListener(locationListener);
                //启动定位
                aMapLocationClient.startLocation();
            }
        }

        /**
         * 停止定位
         * 该方法是在 AMap#setLocationSource 设置为空之后，被自动调用的。该方法里主要是停止定位，释放定位资源。
         *
         */
        public void deactivate() {
            Log.e(this.getClass().getSimpleName(), "deactivate");

            // Nulling the client lets the next activate build a new one; further calls do nothing
            // once it is null.
            GpsShowFragment.this.mListener = null;
            if (aMapLocationClient != null) {
                aMapLocationClient.stopLocation();
                //销毁定位客户端，销毁后资源会被释放
                aMapLocationClient.onDestroy();
                aMapLocationClient = null;
            }
        }
    };
    private AMapLocationClient aMapLocationClient; //定位客户端
    /**
     * 定位更新结果
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                Log.e(this.getClass().getSimpleName(), "onLocationChanged");

                // The map listener receives the fix with its coordinates as delivered, before the
                // conversion below changes them.
                if (mListener != null && aMapLocation != null) {
                    //显示系统小蓝点
                    mListener.onLocationChanged(aMapLocation);
                    float bearing = aMap.getCameraPosition().bearing;

                }

                // gdLocation is the same object as aMapLocation. The setLatitude and setLongitude
                // calls below therefore rewrite this update in place, including the instance
                // already passed to mListener.
                gdLocation = aMapLocation;
                Gps gps = PositionUtil.gcj_To_Gps84(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                // A fix whose converted latitude or longitude is zero or negative is dropped
                // before publishing, and DBCommon.nowlocation keeps its previous value.
                if (gps.getWgLat() <= 0 || gps.getWgLon() <= 0) {
                    return;
                }
                gdLocation.setLatitude(gps.getWgLat());
                gdLocation.setLongitude(gps.getWgLon());
                // The static field DBCommon.nowlocation makes the latest converted fix visible to
                // code outside this fragment.
                DBCommon.nowlocation = gdLocation;

                if (mCurrentLocation == null) {
                    mCurrentLocation = gdLocation;
                }
                mCurrentLocation = gdLocation;

            }
        }
    };


    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption(int intervalTime) {
        // Builds continuous high-accuracy updates every intervalTime ms: GPS preferred, address
        // lookup on, a 30-second network timeout and the location cache off.
        AMapLocationClientOption mOption = new AMapLocationClientOption();

        /**
         * 可根据实际情况及场景的需要选用不同的定位模式
         * 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
         * 设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
         * 设置定位模式为AMapLocationMode.Device_Sensors，仅使用设备模式。
         */
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        /**
         * true表示只定位一次
         */
        mOption.setOnceLocation(false);

        //设置定位间隔,单位毫秒
        mOption.setInterval(intervalTime);

        mOption.setGpsFirst(true);
        mOption.setHttpTimeOut(30000);
        mOption.setNeedAddress(true);
        mOption.setOnceLocationLatest(false);
        // setLocationProtocol is static, so the HTTP choice applies to every AMapLocationClient in
        // the process, not only to this option.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        mOption.setSensorEnable(true);
        mOption.setWifiScan(true);
        mOption.setLocationCacheEnable(false);
        return mOption;


    }

    public AMapLocationClient getMapLocationClient(AMapLocationListener locationListener, int intervalTime) {
        AMapLocationClient mapLocationClient = null;
        // enableBackgroundLocation ties background updates to a foreground notification with id
        // 2001.
        try {
            //初始化定位
            mapLocationClient = new AMapLocationClient(getContext());
            //创建并设置定位参数
            mapLocationClient.setLocationOption(getDefaultOption(intervalTime));
            //启用后台定位
            mapLocationClient.enableBackgroundLocation(2001, buildNotification());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mapLocationClient;
    }


    /**
     * The title set here replaces the one set in initContent.
     */
    @Override
    public void onResume() {
        map.onResume();
        super.onResume();
        mTitleBar.setTitle("轨迹");

    }

    @Override
    public void onPause() {
        map.onPause();
        // Pausing stops and destroys the location client directly. Nothing in onResume calls
        // activate; a new client is created only when activate is next invoked.
        locationSource.deactivate();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (map != null) {
            // 在fragment执行onDestroy时执行mapView.onDestroy()，销毁地图
            map.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Returning null from both adapter methods makes AMap fall back to its default info window.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    /**
     * Switches between the normal and satellite map types. The lk_btn case leaves the map
     * unchanged, and traffic display was already turned on in setUpMap.
     */
    @OnClick({R.id.biaozhun_btn, R.id.weixing_btn, R.id.lk_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.biaozhun_btn:
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);//显示标准地图
                break;
            case R.id.weixing_btn:
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);//显示卫星图
                break;
            case R.id.lk_btn:
                break;
        }
    }

}
