/*
 * Shows a patrol record on an AMap map: the recorded GPS track with one marker per point and a
 * marker that glides along it, plus the base road lines linked to the record. The host must call
 * onCreate before any other method, because that is where the map and both bounds builders are
 * created, and must forward onResume, onPause, onSaveInstanceState and onDestroy. loadData starts
 * two independent chains. The track chain reads CheckGps rows, then refreshGPSLine and
 * drawTracePoint draw them. The road chain runs drawRoadLine, then drawBaseRoadLine, then
 * drawLineBaseRoad for each distinct road. Both chains share the map, the bounds field and the
 * camera, so whichever finishes last sets the final view.
 */
package com.elbetra.feature.disastercheck.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.google.gson.Gson;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.entity.Gps;
import com.elbetra.feature.cimscheck.entity.CheckGps;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.disastercheck.entity.map.GpsMsgClient;
import com.elbetra.feature.patrol.entity.IotPoint;
import com.elbetra.patrolchat.R;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DisasterMapView extends RelativeLayout {

    /**
     * Kept from the constructor; no shown method reads it after initView.
     */
    private Context context;
    /**
     * Null until onCreate; every drawing and camera method uses it without a check.
     */
    private AMap aMap;
    private TextureMapView mMapView = null;
    private long markMaxNum = 0;
    private long gpsMaxTsp = 0;

    private List<IotPoint> pointList = new ArrayList<>();
    private List<LatLng> traceGpsList = new ArrayList<>();
    /**
     * Collects every converted track point and is never reset after onCreate, so each later call
     * of refreshGPSLine fits the camera to all tracks drawn since then.
     */
    private LatLngBounds.Builder builder;//gps位置
    /**
     * Collects road-shape points across all roads and is never reset, so the camera after each
     * road also covers the roads drawn before it.
     */
    private LatLngBounds.Builder builderBaseRoad;
    /**
     * Holds the last bounds built by either the track or the road drawing, so it is overwritten by
     * whichever finishes last.
     */
    private LatLngBounds bounds;//GPS显示边界
    /**
     * Only the most recent base-road polyline is kept here; earlier ones stay on the map without a
     * reference.
     */
    private Polyline polyline;//线对象
    private Marker startMarker;
    private SmoothMoveMarker smoothMarker;
    /**
     * Set false while a base-road polyline is being built and true again once its subscriber runs
     * on the main thread.
     */
    private boolean CanDrawLine = true;

    /**
     * CheckGps rows from the last getLocalGpsList query; cleared and refilled each time.
     */
    private List<CheckGps> gpslist = new ArrayList<>();
    /**
     * Converted track coordinates in record order; refreshGPSLine appends to it and the
     * smooth-moving marker is fed a sub-list view of it.
     */
    private List<LatLng> points = new ArrayList<LatLng>();

    public DisasterMapView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public DisasterMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public DisasterMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView(context);
    }

    public void setGpsMaTsp(long gpsMaxTsp) {
        this.gpsMaxTsp = gpsMaxTsp;
    }


    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_disaster_map_view, this, true);
    }


    public void onCreate(Bundle savedInstanceState) {
        // Binds the map view from the inflated layout and forwards the saved state to it; this has
        // to happen before getMap, and the later lifecycle forwards rely on mMapView being set
        // here.
        mMapView = (TextureMapView) findViewById(R.id.xuncha_map_view);
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }

        builder = new LatLngBounds.Builder();
        builderBaseRoad = new LatLngBounds.Builder();


        //初始化定位蓝点样式类
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The location style is set up, but the blue dot and its button are turned off straight
        // after, so no location layer is shown.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(1);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);


        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Log.e("tjl", "mark点击事件" + marker.getObject());
                // Returning false leaves the map's default marker handling in place; the listener
                // only logs the marker's attached object.
                return false;
            }

        });

        // Fixed starting view at zoom 7 until track or road data moves the camera.
        LatLng northeast = new LatLng(30.6798, 104.0648);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(northeast, 7f));

    }

    //销毁
    public void onDestroy() {
        // The smooth marker is destroyed before the map view so its animation stops while the map
        // still exists; calling this without onCreate fails because mMapView is still null.
        if (smoothMarker != null) {
            smoothMarker.destroy();
            smoothMarker = null;
        }
        mMapView.onDestroy();
    }


    //开始
    public void onResume() {
        mMapView.onResume();
    }

    //暂停
    public void onPause() {
        mMapView.onPause();
    }

    //保存
    public void onSaveInstanceState(Bundle outState) {
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Between a press and a lift the parent may not steal the gesture, so map drags are not
        // taken over by a scrolling container.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //按下事件的时候禁止父类拦截当前事件
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            //当手指抬起的时候需要放开拦截，否则触摸事件不起作用
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 视角移动
     *
     * @param update 位置
     */
    public void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        // Animates over 500 ms; callback may be null, as both moveCameraCenter overloads pass.
        aMap.animateCamera(update, 500, callback);
    }

    public void moveCameraCenter(LatLng latLng) {
        // Keeps the current zoom and resets tilt and bearing to 0, so only the centre changes; at
        // zoom 12 the map stays at 12 and pans to latLng.
        final float zoom = aMap.getCameraPosition().zoom;
        changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng,
                zoom, 0, 0)), null);
    }

    /**
     * Same as above but with an explicit zoom; the int is widened to float for CameraPosition.
     */
    public void moveCameraCenter(LatLng latLng, int zoom) {
        changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng,
                zoom, 0, 0)), null);
    }


    /**
     * A null record is ignored. Otherwise the track and the road lines load on their own threads,
     * with no set order between them.
     */
    public void loadData(CheckRoadMain checkRoadMain) {

        if (checkRoadMain != null) {
            //加载路线
            getLocalGpsList(checkRoadMain);

            //加载路线线形
            drawRoadLine(checkRoadMain);
        }
    }

    private void getLocalGpsList(CheckRoadMain checkRoadMain) {
        Log.e("tjl", "开始绘制轨迹=" + gpslist.size());
        // The queryAll result is discarded; the rows actually used are read again inside the
        // background task.
        DBService db_roadGps = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);


        try {
            db_roadGps.queryAll();
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }

        Log.e("getLocalGpsList", "start--");
        // Both lists are cleared before the background query so a second loadData does not repeat
        // old track points.
        gpslist.clear();
        points.clear();
        JSONArray jr = new JSONArray();

        // Runs on an IO thread. It reads the record's rows with gmFlag 0 and turns each into JSON.
        // A row that fails conversion is only logged, and a failed query still emits, leaving
        // gpslist empty.
        Observable.create((ObservableEmitter<String> emitter) -> {//查询本地数据库

            DBService db_roadGps1 = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);

            try {
                List<CheckGps> gpslist_stemp = new ArrayList<>();
                gpslist_stemp.addAll(db_roadGps1.queryByColumn("rcmId", checkRoadMain.getRcmId(), "gmFlag", 0));
                // gpslist is filled on the IO thread and read in the main-thread subscriber only
                // after onNext.
                gpslist.addAll(gpslist_stemp);


                if (gpslist != null) {
                    Log.e("tjl", "轨迹点位数量=" + gpslist.size());
                    if (gpslist.size() > 0) {
                        for (CheckGps gps : gpslist) {
                            try {
                                jr.put(JsonUtil.toJSONObject(gps));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            emitter.onNext("查询轨迹记录成功");

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s ->
                        {
                            // With zero rows nothing is drawn. Otherwise the line and the point
                            // markers are drawn from the same rows, and isUpload true makes
                            // refreshGPSLine parse them as CheckGps.
                            if (gpslist != null) {
                                Log.e("tjl", "轨迹点位。" + "size=" + gpslist.size() + "--");
                                if (gpslist.size() > 0) {
                                    refreshGPSLine(jr, true);
                                    drawTracePoint(gpslist);
                                }
                            }

                        }

                );

    }

    /**
     * 绘制轨迹点
     *
     * @param list
     */
    private void drawTracePoint(List<CheckGps> list) {
        Log.e("tjl", "开始绘制轨迹点=" + list.size());

        Observable.create((ObservableEmitter<String> emitter) -> {

            // Each point is converted from WGS-84 to GCJ-02 before placing, matching the track
            // line. A converted coordinate of exactly 0 in either axis gets no marker.
            for (CheckGps point : list) {
                MarkerOptions markerOption = new MarkerOptions();
                Gps mgps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(point.getGmLat() + "", 0), StringUtils.toDouble(point.getGmLong() + "", 0));
                LatLng latLng2 = new LatLng(mgps.getWgLat(), mgps.getWgLon());


                if (mgps.getWgLat() == 0 || mgps.getWgLon() == 0) {

                } else {
                    markerOption.position(latLng2);
                    // updateFlag 9 selects the trace_point_has_upload drawable; any other value
                    // selects trace_point_un_upload.
                    markerOption.icon(BitmapDescriptorFactory.fromResource(point.getUpdateFlag() == 9 ? R.drawable.trace_point_has_upload : R.drawable.trace_point_un_upload));
                    aMap.addMarker(markerOption);
                }
            }

            // The main-thread subscriber does nothing; the emit only ends the chain.
            emitter.onNext("查询轨迹记录成功");

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s ->
                        {

                        }

                );

    }

    //刷新巡查轨迹线
    @SuppressLint("CheckResult")
    public void refreshGPSLine(JSONArray jr, boolean isUpload) {

        // Builds one semi-transparent blue line, alpha 100 of 255, in array order. Every parsed
        // point also goes into builder and points, so points lines up with the line's vertices.
        Observable.create((ObservableEmitter<String> emitter) -> {
            PolylineOptions polyline1 = new PolylineOptions();
            polyline1.width(20);
            polyline1.color(Color.argb(100, 36, 152, 230));

            for (int i = 0; i < jr.length(); i++) {
                try {
                    JSONObject jsonObject = jr.getJSONObject(i);
                    Gson gson = new Gson();

                    // isUpload false expects GpsMsgClient JSON with string coordinates; true
                    // expects CheckGps JSON, whose coordinates are turned into strings first. Both
                    // paths parse to double with default 0 before converting.
                    if (!isUpload) {
                        GpsMsgClient gpsMsgClient = gson.fromJson(jsonObject.toString(), GpsMsgClient.class);
                        if (gpsMsgClient != null) {
                            Gps mgps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(gpsMsgClient.getGmLat(), 0), StringUtils.toDouble(gpsMsgClient.getGmLong(), 0));
                            LatLng latLng2 = new LatLng(mgps.getWgLat(), mgps.getWgLon());
                            builder.include(latLng2);
                            polyline1.add(latLng2);
                            points.add(latLng2);
                        }
                    } else {
                        CheckGps gpsMsgClient = gson.fromJson(jsonObject.toString(), CheckGps.class);
                        if (gpsMsgClient != null) {
                            Gps mgps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(gpsMsgClient.getGmLat() + "", 0), StringUtils.toDouble(gpsMsgClient.getGmLong() + "", 0));
                            LatLng latLng2 = new LatLng(mgps.getWgLat(), mgps.getWgLon());
                            builder.include(latLng2);
                            polyline1.add(latLng2);
                            points.add(latLng2);
                        }

                    }

                } catch (Exception e) {
                    // An element that fails to parse is skipped, and the loop goes on with the
                    // rest.
                    e.printStackTrace();
                }
            }


            aMap.addPolyline(polyline1);


            // Fits the camera to every point in builder, including earlier tracks, with 9 px
            // padding.
            bounds = builder.build();
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));//设置界面跟随移动

            emitter.onNext("加载轨迹记录成功");

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    Log.e("tjl", "绘制轨迹完成。");
                    Log.e("tjl", "开始控制滑动。");

                    // An empty track gets no moving marker, and any earlier smooth marker is kept.
                    if (points.size() > 0) {
                        Log.e("points.size", points.size() + "--");
                        //轨迹点渲染为平滑移动
                        if (smoothMarker != null) {
                            // Only one moving marker exists at a time; the old one is destroyed
                            // before a new one is made.
                            smoothMarker.destroy();
                        }
                        smoothMarker = new SmoothMoveMarker(aMap);

                        //设置平滑动画的图标
                        smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.drawable.icon_move_map));


                        LatLng drivePoint = points.get(0);

                        // The index from the closest point on the line to the first point is used
                        // as the start. That entry is overwritten with the first point, and the
                        // marker then runs from there to the end. The sub-list is a view of
                        // points, not a copy.
                        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(points, drivePoint);

                        points.set(pair.first, drivePoint);

                        List<LatLng> subList = points.subList(pair.first, points.size());

                        //设置轨迹点
                        smoothMarker.setPoints(subList);

                        //设置平滑移车总时间
                        smoothMarker.setTotalDuration(20);

                        smoothMarker.startSmoothMove();


                    }
                    Log.e("tjl", "滑动控制ok。");
                });
    }


    /**
     * 加载路线线形
     */
    @SuppressLint("CheckResult")
    private void drawRoadLine(CheckRoadMain selRoadMian) {
        Log.e("tjl", "画路线线形");

        // Emits each matching row whose rId has not been seen yet, so a road appearing in several
        // rows is drawn once. Emission and handling both stay on IO threads.
        Flowable.create(new FlowableOnSubscribe<CimsRoadCheck>() {
            @Override
            public void subscribe(FlowableEmitter<CimsRoadCheck> emitter) {
                DBService db_cimsRoadCheckGps = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);

                try {
                    // rcmId 作为参数绑定，不直接拼接进 SQL
                    List<CimsRoadCheck> cimsRoadChecks_temp = db_cimsRoadCheckGps.getDao().queryRaw("select * from cims_road_check where rcmId = ?" +
                            " and (rcAddress = '' or rcAddress is null) ", db_cimsRoadCheckGps.getDao().getRawRowMapper(), String.valueOf(selRoadMian.getRcmId())).getResults();

                    List<String> rids = new ArrayList<>();
                    for (CimsRoadCheck temp : cimsRoadChecks_temp) {//筛选不重复Rid
                        if (!rids.contains(temp.getrId())) {
                            emitter.onNext(temp);
                            rids.add(temp.getrId());
                        }
                        // Logged for every row, duplicates included, not just the emitted ones.
                        Log.e("tjl", "发送CimsRoadCheck,rcNote=" + temp.getRcNotes());
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, BackpressureStrategy.BUFFER)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe((cimsRoadCheckGps) -> {

                    String rid_temp = cimsRoadCheckGps.getrId();

                    Log.e("tjl", "执行了rId=" + rid_temp);
                    // Rows with an empty rId are skipped, and a road is drawn only if a BaseRoad
                    // with that rId exists; when several match, the first is used.
                    if (!TextUtils.isEmpty(rid_temp)) {

                        DBService db_cimsRoadCheck = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
                        List baseRoadList = db_cimsRoadCheck.queryByColumn("rId", rid_temp);
                        //查到了路线基础信息
                        if (baseRoadList.size() > 0) {

                            BaseRoad roadInfo = (BaseRoad) baseRoadList.get(0);
                            drawBaseRoadLine(roadInfo);
                        }

                    }
                });
    }


    /**
     * 绘制路线线形
     */
    public void drawBaseRoadLine(BaseRoad baseRoad) {

        // Stakes come back sorted by rsStake ascending, so the drawn line follows stake order and
        // not insert order. A failed query emits nothing, so nothing is drawn.
        Observable.create((ObservableEmitter<List<BaseRoadStake>> emitter) -> {//查询本地数据库

            try {
                DBService db_BaseRoadStake = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
                // rId 作为参数绑定，不直接拼接进 SQL
                List<BaseRoadStake> roadStakeList_temp = db_BaseRoadStake.getDao().queryRaw("SELECT * FROM base_road_stake where rId = ? " + " " + " ORDER BY rsStake ASC", db_BaseRoadStake.getDao().getRawRowMapper(), String.valueOf(baseRoad.getrId())).getResults();
                if (roadStakeList_temp.size() != 0) {
                    Log.e("tjl", "起点" + roadStakeList_temp.get(0).toString());
                    Log.e("tjl", "终点" + roadStakeList_temp.get(roadStakeList_temp.size() - 1).toString());
                }
                Log.e("tjl", "数据size" + roadStakeList_temp.size());
                emitter.onNext(roadStakeList_temp);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseRoadStake_roadV -> {

                    Log.e("tjl", "BaseRoadStake.size = " + baseRoadStake_roadV.size());
                    // A road with no stakes is skipped, so drawLineBaseRoad is never called with
                    // an empty list from here.
                    if (baseRoadStake_roadV.size() == 0) {
                        return;
                    }
                    drawLineBaseRoad(baseRoadStake_roadV);

                });
    }


    /**
     * 根据给出的组block,生成线型
     */
    private void drawLineBaseRoad(List<BaseRoadStake> list) {

        Observable.create((ObservableEmitter<String> emitter) -> {
            // An empty list still emits, so CanDrawLine ends up true either way.
            if (list.size() > 0) {

                CanDrawLine = false;


                // The texture list and index list are built but never given to the polyline
                // options, so the line is drawn with the plain purple colour.
                List<BitmapDescriptor> customTexture = new ArrayList<>(); //要展示的线的纹理列表
                customTexture.add(BitmapDescriptorFactory.fromResource(R.drawable.map_alr_night_base_road));
                List<Integer> texIndex = new ArrayList<>();
                texIndex.add(0);

                PolylineOptions polyline_BaseRoad = new PolylineOptions();
                polyline_BaseRoad.width(25);
                polyline_BaseRoad.color(Color.argb(100, 128, 0, 128));

                for (BaseRoadStake iotPoint : list) {
                    Log.e("drawline.iotPoint", iotPoint.toString());
                    Gps mgps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(iotPoint.getRsLat() + "", 0), StringUtils.toDouble(iotPoint.getRsLong() + "", 0));
                    LatLng latLng2 = new LatLng(mgps.getWgLat(), mgps.getWgLon());

                    // Stakes whose converted latitude or longitude is exactly 0 are left out of
                    // both the line and the bounds.
                    if (mgps.getWgLat() == 0 || mgps.getWgLon() == 0) {

                    } else {
                        polyline_BaseRoad.add(latLng2);
                        builderBaseRoad.include(latLng2);
                    }

                }

                polyline = aMap.addPolyline(polyline_BaseRoad);


                // The camera is fitted to builderBaseRoad, which holds all roads drawn so far,
                // with 9 px padding.
                bounds = builderBaseRoad.build();
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));//设置界面跟随移动

            }
            emitter.onNext("");
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s ->
                        {
                            CanDrawLine = true;
                            Log.e("tjl", "绘制完成");
                        }

                );
    }


}
