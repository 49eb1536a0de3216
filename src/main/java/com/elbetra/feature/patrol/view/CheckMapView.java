/*
 * Hosts an AMap TextureMapView inside an inflated layout and draws patrol data on it: trace
 * polylines from local iot_point rows or from server point lists, a base road line from stake
 * rows, one start marker, and icon markers for marks, points, maintenance disposals and single
 * coordinates. onCreate(Bundle) must run before any drawing or camera method, because it looks up
 * the map view, obtains aMap and creates both bounds builders. Database reads and icon downloads
 * run on RxJava worker threads. The list-based marker methods post the actual addMarker call to
 * the main thread with scheduleDirect. Incremental loading depends on two high-water timestamps,
 * gpsMaxTsp for trace points and markMaxNum for marks, and on pointList, which buffers live points
 * until at least 20 are ready. Coordinates read from records are converted with
 * PositionUtil.gps84_To_Gcj02 before use; addLatLng places its LatLng as given.
 */
package com.elbetra.feature.patrol.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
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
import com.bumptech.glide.Glide;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.common.StringUtils;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.entity.Gps;
import com.elbetra.feature.maintainmanage.entity.MaintainDispose;
import com.elbetra.feature.patrol.entity.IotMark;
import com.elbetra.feature.patrol.entity.IotMarkType;
import com.elbetra.feature.patrol.entity.IotPatrolRecord;
import com.elbetra.feature.patrol.entity.IotPoint;
import com.elbetra.feature.patrol.entity.vo.IotMarkVo;
import com.elbetra.feature.patrol.entity.vo.IotPointVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Fields such as CanDrawLine, pointList, polyline, bounds and the two builders are written from
 * worker threads as well as the main thread with no locking; only markers is a concurrent list, so
 * a marker can be added while removeMark iterates it.
 */
public class CheckMapView extends RelativeLayout {
    // 地图相关变量
    private TextureMapView mMapView = null;
    /**
     * Null until onCreate(Bundle) fetches it from mMapView; every drawing and camera method
     * dereferences it directly.
     */
    private AMap aMap;
    /**
     * Holds only the most recently added line; each draw method overwrites it, and earlier
     * polylines remain on the map.
     */
    private Polyline polyline;
    /**
     * Rebuilt after every trace or base road draw, so it holds whichever extent was fitted last.
     */
    private LatLngBounds bounds;
    /**
     * Collects every trace point that drawHisLine, drawLine and drawLineFromServer include, and it
     * is only recreated in onCreate, so each camera fit spans all trace segments drawn so far;
     * after a segment near A and another near B, the bounds cover both.
     */
    private LatLngBounds.Builder builder;
    /**
     * Kept apart from builder so that fitting a base road ignores trace points; it also
     * accumulates across calls to drawBaseRoadLine.
     */
    private LatLngBounds.Builder builderBaseRoad;

    /**
     * Set by the first point with a non-zero converted coordinate in drawHistoryLine or
     * refreshGPSInfo; once set, neither method creates another start marker.
     */
    private Marker startMarker;// 起点

    //最新展示轨迹的时间点的记录
    private long gpsMaxTsp = 0;

    //待制图的点位缓存
    private List<IotPoint> pointList = new ArrayList<>();
    private List<LatLng> traceGpsList = new ArrayList<>();

    //真实轨迹制图
    private boolean CanDrawLine = true;//可以直接制图

    /**
     * DAO for iot_point used by the trace queries; pointDbService below wraps the same entity and
     * serves the marker lookups.
     */
    DBService<IotPoint> pointDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotPoint.class);

    //mark 点位
    private List<Marker> markers = new CopyOnWriteArrayList<>();
    /**
     * A single options object is shared by addMarker(List), addMarkers and addLatLng. Each one sets
     * position and icon before addMarker, and any other field carries over from earlier use.
     */
    private MarkerOptions markerOptions = new MarkerOptions();

    //数据库业务表
    DBService<IotMark> markDbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotMark.class);
    /**
     * Resolves a mark's type by imtId, which supplies the icon URL for mark markers.
     */
    DBService<IotMarkType> markTypeDbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotMarkType.class);
    DBService<IotPoint> pointDbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotPoint.class);

    //最新标记展示时间点
    private long markMaxNum = 0;

    /**
     * Kept for the Glide.with(context) icon loads, which run on worker threads.
     */
    private Context context;

    /**
     * Each of the three constructors only inflates the layout; the map is not usable until the
     * host calls onCreate(Bundle).
     */
    public CheckMapView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public CheckMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public CheckMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    /**
     * Sets the lower bound for the next refreshGPSInfo query, which loads only rows with tsp
     * strictly greater than this value, while drawHistoryLine loads rows strictly below its own
     * tsp; if both get the same value t, a row stamped exactly t is loaded by neither.
     */
    public void setGpsMaTsp(long gpsMaxTsp) {
        this.gpsMaxTsp = gpsMaxTsp;
    }

    private void initView(Context context){
        // attachToRoot is true, so the layout's children become children of this view, which the
        // findViewById call in onCreate relies on.
        LayoutInflater.from(context).inflate(R.layout.layout_xun_cha_map_view, this, true);
    }

    /**
     * Must be called from the host's onCreate with its saved state Bundle, which is forwarded to
     * the map view so it can restore itself.
     */
    public void onCreate(Bundle bundle){
        mMapView = (TextureMapView) findViewById(R.id.xuncha_map_view);
        mMapView.onCreate(bundle);

        // A second call keeps the existing AMap, but both builders are recreated below, so bounds
        // accumulated before the call are dropped.
        if (null == aMap) {
            aMap = mMapView.getMap();
        }
        builder = new LatLngBounds.Builder();
        builderBaseRoad = new LatLngBounds.Builder();

        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        // This style only applies once the location layer is turned on; the call below keeps the
        // location layer disabled.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(1);
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(false);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示

        // The listener only logs the object attached to the marker; returning false leaves the
        // click to the map's default marker handling.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Log.e("tjl","mark点击事件"+marker.getObject());

                return false;
            }
        });
    }

    /**
     * These four forwarders must be called from the host's matching lifecycle callbacks, and they
     * dereference mMapView, so onCreate has to run first.
     */
    public void onDestroy(){
        mMapView.onDestroy();
    }

    public void onResume(){
        mMapView.onResume();
    }

    public void onPause(){
        mMapView.onPause();
    }

    public void onSaveInstanceState(Bundle outState){
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Asking the parent not to intercept on ACTION_DOWN lets drags pan the map inside
        // scrolling parents; ACTION_UP hands interception back.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }else if(ev.getAction() == MotionEvent.ACTION_UP){
            getParent().requestDisallowInterceptTouchEvent(false);
        }

        // The event still reaches the map view in every case; only the parent's interception is
        // changed.
        return super.dispatchTouchEvent(ev);
    }

    //根据时间点绘制历史点位轨迹
    public void drawHistoryLine(IotPatrolRecord record,long tsp) throws Exception {
        // Loads this record's points older than tsp in ascending tsp order on a new thread, so the
        // first row is the earliest point and becomes the start marker; tsp is concatenated into
        // the SQL, and the record id is bound as the only argument.
        Observable.create((ObservableOnSubscribe<List<IotPoint>>) emitter -> {
            String sqlQueryPoint = "select * from iot_point where tsp <" + tsp +" and iprId=?"+" order by tsp asc ";
            List<IotPoint> tempList = pointDBService.getDao().queryRaw(sqlQueryPoint,pointDBService.getDao().getRawRowMapper(),String.valueOf(record.getId())).getResults();
            // A null result ends the subscription without emitting anything, so nothing is drawn.
            if(tempList == null){
                return;
            }
            Log.e("tjl","历史列表。size="+tempList.size());
            // The start marker is created only when none exists yet and the earliest point's
            // converted coordinate is non-zero on both axes.
            if(tempList.size() != 0){//获取起点数据
                IotPoint startPoint = tempList.get(0);
                // 标记起点图标
                if (startMarker == null) {
                    MarkerOptions options = new MarkerOptions();
                    Gps gpsPoint = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(startPoint.getIpLat()+"",0.0), StringUtils.toDouble(startPoint.getIpLng()+"",0.0));
                    LatLng point = new LatLng(gpsPoint.getWgLat(), gpsPoint.getWgLon());
                    if(gpsPoint.getWgLat()!=0 && gpsPoint.getWgLon()!=0){
                        options.position(point);
                        options.icon(BitmapDescriptorFactory.fromResource(R.drawable.trace_start_loc));
                        // addMarker is called here on the emitting worker thread, not posted to
                        // the main thread.
                        startMarker = aMap.addMarker(options);
                        startMarker.setPosition(point);
                        startMarker.setObject(startPoint);
                    }
                }
            }

            // Groups points by ipSerialNum and drops points whose serial is null; each group keeps
            // ascending tsp order because the input is sorted, but HashMap gives no order between
            // groups. Serials 5,5,7,5 give {5:[p1,p2,p4], 7:[p3]}, so p4 extends the 5 line and is
            // never joined to p3.
            Map<Long, List<IotPoint>> map = new HashMap<>();
            for(IotPoint point:tempList){
                Long ipSerialNum = point.getIpSerialNum();
                if(ipSerialNum == null){
                    continue;
                }
                if(!map.containsKey(ipSerialNum)){
                    List<IotPoint> pointList = new ArrayList<>();
                    pointList.add(point);
                    map.put(ipSerialNum,pointList);
                }else {
                    map.get(ipSerialNum).add(point);
                }
            }
            // Each batch is emitted separately and becomes its own polyline, so separate batches
            // are never connected to each other.
            for (Map.Entry<Long, List<IotPoint>> entry : map.entrySet()) {
                Log.e("tjl","批号"+entry.getKey()+",点位数据.size="+entry.getValue().size());
                emitter.onNext(entry.getValue());
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(list -> {
                    // Runs on the observeOn new-thread worker, not the main thread, and handles
                    // emissions one at a time in the order they were emitted.
                    drawHisLine(list);
                });
    }

    //新的轨迹绘制
    private void drawHisLine(List<IotPoint> iotPoints){
        // An empty list draws nothing; the method only sets CanDrawLine back to true at the end.
        if (iotPoints.size() > 0) {
            // CanDrawLine stays false for the duration of the draw and is set true again after the
            // branch.
            CanDrawLine = false;
            List<BitmapDescriptor> bitmapDescriptors = new ArrayList<BitmapDescriptor>();
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.map_alr_night_blue);
            bitmapDescriptors.add(bitmapDescriptor);
            List<Integer> textureIndex = new ArrayList<>();
            textureIndex.add(0);
            textureIndex.add(2);
            textureIndex.add(1);
            PolylineOptions polylineOptions = new PolylineOptions();
            // Trace lines are 26 wide, against 20 for the base road, so a trace drawn over the
            // road stays visible on both sides.
            polylineOptions.width(26);

            for (IotPoint iotPoint:iotPoints) {
                Log.e("drawline.iotPoint",iotPoint.toString());
                Gps gpsPoint = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(iotPoint.getIpLat()+"",0.0), StringUtils.toDouble(iotPoint.getIpLng()+"",0.0));
                LatLng latLng = new LatLng(gpsPoint.getWgLat(), gpsPoint.getWgLon());
                // A point whose converted latitude or longitude is exactly 0 is left out of both
                // the line and the bounds.
                if(gpsPoint.getWgLat() !=  0 && gpsPoint.getWgLon() != 0){
                    polylineOptions.add(latLng);
                    builder.include(latLng);
                }
            }

            polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.map_alr_night_blue));

            polyline = aMap.addPolyline(polylineOptions);
            // Because builder is shared and never reset, the camera fits every trace point
            // included since onCreate, not only this batch; 9 is the padding between the bounds
            // and the map edge.
            bounds = builder.build();
            //第一个参数为 LatLngBounds 经纬度边界类型的变量
            //第二个参数为 int 类型，表示缩放后 view 边界与地图边缘的距离
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));
        }
        CanDrawLine = true;
    }

    //实时刷新点位数据，展示轨迹
    public void refreshGPSInfo(IotPatrolRecord record){
        // Runs the query and buffering on an io thread; only the final subscriber callback runs on
        // the main thread.
        Observable.create(emitter -> {
            try {
                // Fetches only rows newer than gpsMaxTsp, so repeated calls do not reload rows
                // seen before; tsp is concatenated into the SQL and the record id is bound.
                String sqlQueryPoint = "select * from iot_point where tsp >" + gpsMaxTsp +" and iprId=?"+" order by tsp asc ";
                List<IotPoint> tempList = pointDBService.getDao().queryRaw(sqlQueryPoint,pointDBService.getDao().getRawRowMapper(),String.valueOf(record.getId())).getResults();
                for (int i = 0; i < tempList.size(); i++) {
                    try{
                        IotPoint point = tempList.get(i);
                        // Rows arrive in ascending tsp order, so after the loop gpsMaxTsp holds
                        // the newest tsp; rows 100, 110 and 120 leave it at 120, and the next call
                        // asks for tsp > 120. It is advanced before the rest of the row is
                        // handled, so a row that fails later in this loop is still treated as
                        // seen.
                        gpsMaxTsp = point.getTsp();
                        // 绘制起点
                        if (startMarker == null) {
                            MarkerOptions options = new MarkerOptions();
                            Gps gpsPoint = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(point.getIpLat()+"",0.0), StringUtils.toDouble(point.getIpLng()+"",0.0));
                            LatLng startPoint = new LatLng(gpsPoint.getWgLat(), gpsPoint.getWgLon());
                            if(gpsPoint.getWgLat()!=0 && gpsPoint.getWgLon()!=0){
                                options.position(startPoint);
                                options.icon(BitmapDescriptorFactory.fromResource(R.drawable.trace_start_loc));
                                startMarker = aMap.addMarker(options);
                                startMarker.setPosition(startPoint);
                                startMarker.setObject(point);
                            }
                        }
                        // Every row is buffered whether or not its coordinate is valid; drawLine
                        // filters zero coordinates later. The per-row try lets one bad row fail
                        // without stopping the others.
                        pointList.add(point);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                // The buffer carries over between calls until it holds at least 20 points. Calls
                // returning 8, 7 and 6 rows draw nothing, nothing, then one 21-point segment.
                // Copying before clearing hands drawLine a list that this method no longer changes
                // while the draw runs asynchronously.
                if(pointList.size() >= 20){//满20条数据制图
                    List<IotPoint> tmpList = new ArrayList<>();
                    tmpList.addAll(pointList);
                    pointList.clear();
                    drawLine(tmpList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Emitted once per call, whether or not the query succeeded, so the main-thread
            // subscriber always runs; the string's content is not used.
            emitter.onNext("扫描wifi结束");
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if(pointList.size() > 0){
                        IotPoint iotPoint = pointList.get(pointList.size() - 1);
                    }
                });
    }

    //绘制基准路线
    public void drawBaseRoadLine(final BaseRoad baseRoad){
        // Loads the road's stakes ordered by rsStake ascending, so the line follows stake order
        // rather than time; the road id is bound as the query argument.
        Observable.create(new ObservableOnSubscribe<List<BaseRoadStake>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BaseRoadStake>> emitter) {
                try{
                    DBService<BaseRoadStake> baseRoadStakeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
                    String sqlQwSql = "SELECT * " +
                            "FROM base_road_stake where rId = ?  ORDER BY rsStake ASC";
                    List<BaseRoadStake> stakesList = baseRoadStakeDBService.getDao().queryRaw(sqlQwSql,
                            baseRoadStakeDBService.getDao().getRawRowMapper(),
                            String.valueOf(baseRoad.getrId())).getResults();
                    if(stakesList.size() != 0){
                        Log.e("drawBaseRoadLine","起点"+stakesList.get(0).toString());
                        Log.e("drawBaseRoadLine","终点"+stakesList.get(stakesList.size() - 1).toString());
                    }
                    Log.e("drawBaseRoadLine","数据size"+stakesList.size());
                    // The list is emitted even when empty; an exception during the query emits
                    // nothing, so nothing is drawn.
                    emitter.onNext(stakesList);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<BaseRoadStake>>() {
                    @Override
                    public void accept(List<BaseRoadStake> baseRoadStakes) {
                        // An empty stake list is ignored, so drawLineBaseRoad always receives at
                        // least one stake.
                        if (baseRoadStakes.size() == 0){
                            return;
                        }
                        // Starts another observable, so the polyline itself is built on a fresh io
                        // thread, not on this main-thread callback.
                        drawLineBaseRoad(baseRoadStakes);
                    }
                });
    }

    //绘制基准路线
    private void drawLineBaseRoad(final List<BaseRoadStake> latLngList){
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                // The polyline and camera calls below run on the io thread; only resetting
                // CanDrawLine is moved to the main thread.
                if (latLngList.size() > 0) {
                    CanDrawLine = false;
                    List<BitmapDescriptor> bitmapDescriptors = new ArrayList<BitmapDescriptor>();
                    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.map_alr_night_base_road);
                    bitmapDescriptors.add(bitmapDescriptor);
                    List<Integer> textureIndex = new ArrayList<>();
                    textureIndex.add(0);
                    PolylineOptions polylineOptions = new PolylineOptions();
                    polylineOptions.width(20);

                    for (BaseRoadStake baseRoadStake:latLngList) {
                        Log.e("drawline.iotPoint",baseRoadStake.toString());
                        Gps gpsPoint = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(baseRoadStake.getRsLat()+"",0.0), StringUtils.toDouble(baseRoadStake.getRsLong()+"",0.0));
                        LatLng latLng = new LatLng(gpsPoint.getWgLat(), gpsPoint.getWgLon());
                        if(gpsPoint.getWgLat() !=  0 && gpsPoint.getWgLon() != 0){
                            polylineOptions.add(latLng);
                            // Stake points go into builderBaseRoad, so this fit covers every road
                            // drawn since onCreate and no trace points.
                            builderBaseRoad.include(latLng);
                        }
                    }
                    polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.map_alr_night_base_road));
                    polyline = aMap.addPolyline(polylineOptions);
                    // Overwrites the shared bounds field with the road extent.
                    bounds = builderBaseRoad.build();
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));
                }
                // Emitted even for an empty list, so CanDrawLine is always set back to true on the
                // main thread.
                emitter.onNext("");
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        CanDrawLine = true;
                    }
                });
    }

    //绘制裁剪轨迹
    private void drawLine(final List<IotPoint> iotPoints){
        // Draws one buffered live batch from refreshGPSInfo on an io thread. Consecutive batches
        // become separate polylines, so with batches of 21 and 20 points, point 21 and point 22
        // are not joined by a line.
        Observable.create(emitter -> {
            if (iotPoints.size() > 0) {
                CanDrawLine = false;
                List<BitmapDescriptor> bitmapDescriptors = new ArrayList<BitmapDescriptor>();
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.map_alr_night_blue);
                bitmapDescriptors.add(bitmapDescriptor);
                List<Integer> textureIndex = new ArrayList<>();
                textureIndex.add(0);
                textureIndex.add(2);
                textureIndex.add(1);
                PolylineOptions polylineOptions = new PolylineOptions();
                polylineOptions.width(26);

                for (IotPoint iotPoint:iotPoints) {
                    Log.e("drawline.iotPoint",iotPoint.toString());
                    Gps gpsPoint = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(iotPoint.getIpLat()+"",0.0), StringUtils.toDouble(iotPoint.getIpLng()+"",0.0));
                    LatLng latLng = new LatLng(gpsPoint.getWgLat(), gpsPoint.getWgLon());
                    if(gpsPoint.getWgLat() !=  0 && gpsPoint.getWgLon() != 0){
                        polylineOptions.add(latLng);
                        // Live trace points go into the same builder as history and server traces,
                        // so the camera fit below covers all of them.
                        builder.include(latLng);
                    }
                }

                polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.map_alr_night_blue));
                polyline = aMap.addPolyline(polylineOptions);
                bounds = builder.build();
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));
            }
            // Always emitted, even for an empty list, so the main-thread subscriber sets
            // CanDrawLine back to true.
            emitter.onNext("");
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    CanDrawLine = true;
                });
    }

    //根据从服务器查询的巡查点位数据制图
    public void drawLineFromServer(final List<IotPointVo> iotPoints){
        //将相同批号的点位放在同一个list中
        Observable.create((ObservableOnSubscribe<List<IotPointVo>>) emitter -> {
            // Groups server points by ipSerialNum and skips null serials, as drawHistoryLine does.
            // No sorting happens here, so each group keeps the order of the input list.
            Map<Long, List<IotPointVo>> map = new HashMap<>();
            for(IotPointVo point:iotPoints){
                Long ipSerialNum = point.getIpSerialNum();
                if(ipSerialNum == null){
                    continue;
                }
                if(!map.containsKey(ipSerialNum)){
                    List<IotPointVo> pointList = new ArrayList<>();
                    pointList.add(point);
                    map.put(ipSerialNum,pointList);
                }else {
                    map.get(ipSerialNum).add(point);
                }
            }
            for (Map.Entry<Long, List<IotPointVo>> entry : map.entrySet()) {
                Log.e("tjl","批号"+entry.getKey()+",点位数据.size="+entry.getValue().size());
                emitter.onNext(entry.getValue());
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(list -> {
                    // Drawing happens on the observeOn new-thread worker, one batch at a time.
                    Log.e("tjl","开始绘制,点位数量="+list.size());
                    if (list.size() > 0) {
                        // Every emitted batch holds at least one point, since a group is only
                        // created when a point is added, so this branch always runs and
                        // CanDrawLine is always restored inside it.
                        CanDrawLine = false;
                        List<BitmapDescriptor> bitmapDescriptors = new ArrayList<BitmapDescriptor>();
                        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.map_alr_night_blue);
                        bitmapDescriptors.add(bitmapDescriptor);
                        List<Integer> textureIndex = new ArrayList<>();
                        textureIndex.add(0);
                        textureIndex.add(2);
                        textureIndex.add(1);
                        PolylineOptions polylineOptions = new PolylineOptions();
                        polylineOptions.width(26);

                        for (IotPointVo iotPoint:list) {
                            Log.e("drawline.iotPoint",iotPoint.toString());
                            Gps gpsPoint = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(iotPoint.getIpLat()+"",0.0), StringUtils.toDouble(iotPoint.getIpLng()+"",0.0));
                            LatLng latLng = new LatLng(gpsPoint.getWgLat(), gpsPoint.getWgLon());
                            if(gpsPoint.getWgLat() !=  0 && gpsPoint.getWgLon() != 0){
                                polylineOptions.add(latLng);
                                builder.include(latLng);
                            }
                        }

                        polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.map_alr_night_blue));

                        polyline = aMap.addPolyline(polylineOptions);
                        // Uses the shared builder, so each batch refits the camera to every trace
                        // point drawn so far.
                        bounds = builder.build();
                        //第一个参数为 LatLngBounds 经纬度边界类型的变量
                        //第二个参数为 int 类型，表示缩放后 view 边界与地图边缘的距离
                        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));
                        CanDrawLine = true;
                    }
                });
    }

    //地图标记点位绘制,本地数据库
    public void addMarker(IotPatrolRecord record){
        // The mark query runs synchronously on the caller's thread; only the per-mark lookups,
        // icon loads and marker creation move to other threads.
        try {
            // Selects this record's marks with imFlag 0 that are newer than markMaxNum, oldest
            // first; markMaxNum is concatenated into the SQL and the record id is bound.
            String sqlQueryPoint = "select * from iot_mark where tsp >" + markMaxNum +" and imFlag = 0 "+" and iprId=?"+" order by tsp asc" ;
            List<IotMark> tempList = markDbService.getDao().queryRaw(sqlQueryPoint,markDbService.getDao().getRawRowMapper(),String.valueOf(record.getId())).getResults();
            if(tempList == null){
                return;
            }
            for (IotMark iotMark:tempList) {
                // markMaxNum is advanced before the mark's asynchronous work runs, so a mark whose
                // marker fails to appear is not fetched again by later calls.
                markMaxNum = iotMark.getTsp();
                // One observable per mark, each on its own io worker, so markers can appear in any
                // order.
                Observable.create(emitter -> {
                    try{
                        // The mark's position comes from the iot_point row whose id equals the
                        // mark's ipId; when no row is found the mark is skipped.
                        IotPoint iotPoint = pointDbService.queryForColumnFirst("id",iotMark.getIpId());
                        if(iotPoint == null){
                            return;
                        }
                        IotMarkType iotMarkType = markTypeDbService.queryForColumnFirst("imtId",iotMark.getImtId());
                        double dLat = iotPoint.getIpLat();
                        double dLng = iotPoint.getIpLng();

                        // Unlike the trace methods, this path draws the converted point without
                        // checking it for zero coordinates.
                        Gps gpsPoint = PositionUtil.gps84_To_Gcj02(dLat, dLng);
                        if(gpsPoint == null){
                            return;
                        }
                        if(iotMarkType == null){
                            return;
                        }
                        LatLng startPoint = new LatLng(gpsPoint.getWgLat(), gpsPoint.getWgLon());
                        // 自定义标记点图标
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(startPoint);
                        // get() blocks this io thread until Glide delivers a 50x50 bitmap; a
                        // failed load throws, lands in the catch below, and the mark gets no
                        // marker.
                        Bitmap bitmap = Glide.with(context).asBitmap().load(iotMarkType.getImtIconUrl()).submit(50, 50).get();
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                        // The marker is created on the main thread and recorded in markers there;
                        // the onNext below fires without waiting for it.
                        AndroidSchedulers.mainThread().scheduleDirect(() -> {
                            Marker startMarker = aMap.addMarker(markerOptions);
                            startMarker.setPosition(startPoint);
                            startMarker.setObject(iotMark);
                            markers.add(startMarker);
                        });
                        emitter.onNext(startPoint);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s ->{});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //删除点位
    public void removeMark(IotMark remoMark){
        // Removes every marker whose attached IotMark has the same imtId as the argument, so all
        // markers sharing that value go, not only one. The cast requires every entry in markers to
        // carry an IotMark, and removed markers stay in the list.
        for (Marker marker:markers){
            IotMark obj = (IotMark) marker.getObject();
            if(remoMark.getImtId() == obj.getImtId()){
                marker.remove();
            }
        }
    }

    //使摄像机位置移动到新位置指定的updata对象内
    public void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        // Animates over 500 ms; callback may be null, as both moveCameraCenter overloads pass.
        aMap.animateCamera(update, 500, callback);
    }

    //移动指定点的位置
    public void moveCameraCenter(LatLng latLng) {
        // Keeps the current zoom and sets tilt and bearing to 0.
        CameraPosition cameraPosition = aMap.getCameraPosition();
        float zoom = cameraPosition.zoom;//当前缩放参数值
        changeCamera(
                CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, zoom, 0, 0)),
                null);
    }

    //移动指定点位
    public void moveCameraCenter(LatLng latLng,int zoom) {
        // The int zoom is widened to float for CameraPosition; tilt and bearing become 0.
        changeCamera(
                CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, zoom, 0, 0)), null);
    }

    //显示至成都
    public void moveToChengDu(){
        // Centers on the given coordinate at zoom 7.
        moveCameraCenter(new LatLng(30.6798, 104.0648),7);
    }

    //删除业务点位
    public void removeMark(IotMarkVo remoMark){
        // Same matching rule as the IotMark overload: every marker with an equal imtId is removed.
        // The cast requires every entry in markers to carry an IotMarkVo.
        for (Marker marker:markers){
            IotMarkVo obj = (IotMarkVo) marker.getObject();
            if(remoMark.getImtId() == obj.getImtId()){
                marker.remove();
            }
        }
    }

    //添加业务点位
    public void addMarker(List<IotMarkVo> markList){
        try {
            // A null or empty list does nothing; otherwise one observable handles the whole list
            // in order on a single io worker.
            if(markList != null && markList.size() > 0){
                Observable.create(emitter -> {
                    for (IotMarkVo  iotMark:markList){
                        try{
                            double dLat = iotMark.getIpLat();
                            double dLng = iotMark.getIpLng();
                            // Raw coordinates with a zero latitude or longitude are skipped before
                            // conversion.
                            if(dLat == 0 || dLng == 0){
                                continue;
                            }
                            // Entries whose type cannot be found are skipped below, because the
                            // type supplies the icon URL.
                            IotMarkType iotMarkType = markTypeDbService.queryForColumnFirst("imtId",Long.valueOf(iotMark.getImtId()));

                            Gps gpsPoint = PositionUtil.gps84_To_Gcj02(dLat, dLng);
                            if(gpsPoint == null){
                                continue;
                            }
                            if(iotMarkType == null){
                                continue;
                            }
                            LatLng startPoint = new LatLng(gpsPoint.getWgLat(), gpsPoint.getWgLon());
                            // 自定义标记点图标
                            Bitmap bitmap = Glide.with(context).asBitmap().load(iotMarkType.getImtIconUrl()).submit(50, 50).get();
                            // Setting position and icon inside the posted task, right before
                            // addMarker on the same main thread, keeps a later entry from
                            // overwriting the shared options before an earlier marker is added.
                            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                                markerOptions.position(startPoint);
                                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                                Marker startMarker = aMap.addMarker(markerOptions);
                                startMarker.setPosition(startPoint);
                                startMarker.setObject(iotMark);
                                markers.add(startMarker);
                            });
                            emitter.onNext(startPoint);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s ->{});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addMarkers(List<IotMark> markList){
        try {
            if(markList != null && markList.size() > 0){
                Observable.create(new ObservableOnSubscribe<LatLng>() {
                    @Override
                    public void subscribe(ObservableEmitter<LatLng> emitter) {
                        // Each mark's coordinates come from its iot_point row; a missing row makes
                        // iotPoint null, the exception is caught, and only that mark is skipped.
                        for (IotMark  iotMark:markList){
                            try{
                                IotPoint iotPoint = pointDbService.queryForColumnFirst("id",iotMark.getIpId());
                                double dLat = iotPoint.getIpLat();
                                double dLng = iotPoint.getIpLng();
                                if(dLat == 0 || dLng == 0){
                                    continue;
                                }
                                IotMarkType iotMarkType = markTypeDbService.queryForColumnFirst("imtId",iotMark.getImtId());

                                Gps gpsPoint = PositionUtil.gps84_To_Gcj02(dLat, dLng);
                                if(gpsPoint == null){
                                    continue;
                                }
                                if(iotMarkType == null){
                                    continue;
                                }
                                LatLng startPoint = new LatLng(gpsPoint.getWgLat(), gpsPoint.getWgLon());
                                // 自定义标记点图标
                                Bitmap bitmap;
                                // An empty or null icon URL falls back to the bundled loc_mark
                                // drawable instead of a network load.
                                if(!TextUtils.isEmpty(iotMarkType.getImtIconUrl())){
                                    bitmap = Glide.with(context).asBitmap().load(iotMarkType.getImtIconUrl()).submit(50, 50).get();
                                }else {
                                    bitmap=BitmapFactory.decodeResource(getResources(), R.drawable.loc_mark);
                                }
                                // Like addMarker(List), this fills the shared markerOptions inside
                                // the main-thread task so queued markers do not mix each other's
                                // options.
                                AndroidSchedulers.mainThread().scheduleDirect(() -> {
                                    markerOptions.position(startPoint);
                                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                                    Marker startMarker = aMap.addMarker(markerOptions);
                                    startMarker.setPosition(startPoint);
                                    startMarker.setObject(iotMark);
                                    markers.add(startMarker);
                                });
                                emitter.onNext(startPoint);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<LatLng>() {
                            @Override
                            public void accept(LatLng latLng) {

                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addPoints(List<IotPoint> markList){
        try {
            if(markList != null && markList.size() > 0){
                Observable.create(new ObservableOnSubscribe<LatLng>() {
                    @Override
                    public void subscribe(ObservableEmitter<LatLng> emitter) {
                        // Each IotPoint becomes a marker carrying that point; its icon URL comes
                        // from the point itself, not from a type lookup.
                        for (IotPoint  iotMark:markList){
                            try{
                                double dLat = iotMark.getIpLat();
                                double dLng = iotMark.getIpLng();
                                if(dLat == 0 || dLng == 0){
                                    continue;
                                }

                                Gps gpsPoint = PositionUtil.gps84_To_Gcj02(dLat, dLng);
                                if(gpsPoint == null){
                                    continue;
                                }
                                LatLng startPoint = new LatLng(gpsPoint.getWgLat(), gpsPoint.getWgLon());
                                // 自定义标记点图标
                                MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.position(startPoint);
                                Bitmap bitmap;
                                if(!TextUtils.isEmpty(iotMark.getImtIconUrl())){
                                    bitmap = Glide.with(context).asBitmap().load(iotMark.getImtIconUrl()).submit(50, 50).get();
                                }else {
                                    // Points with no icon URL use the bundled icon_location
                                    // drawable.
                                    bitmap=BitmapFactory.decodeResource(getResources(), R.drawable.icon_location);
                                }
                                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                                AndroidSchedulers.mainThread().scheduleDirect(() -> {
                                    Marker startMarker = aMap.addMarker(markerOptions);
                                    startMarker.setPosition(startPoint);
                                    startMarker.setObject(iotMark);
                                    markers.add(startMarker);
                                });
                                emitter.onNext(startPoint);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<LatLng>() {
                            @Override
                            public void accept(LatLng latLng) {

                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void addDispose(MaintainDispose maintainDispose){
        if(maintainDispose == null){
            return;
        }
        try {
            Observable.create(new ObservableOnSubscribe<LatLng>() {
                @Override
                public void subscribe(ObservableEmitter<LatLng> emitter) {
                    try{
                        // mdLat and mdLon are strings; a null or unparsable value throws, is
                        // caught below, and no marker is drawn.
                        double dLat = Double.parseDouble(maintainDispose.getMdLat());
                        double dLng = Double.parseDouble(maintainDispose.getMdLon());
                        // A zero latitude or longitude ends the method without drawing.
                        if(dLat == 0 || dLng == 0){
                            return;
                        }

                        Gps gpsPoint = PositionUtil.gps84_To_Gcj02(dLat, dLng);
                        if(gpsPoint == null){
                            return;
                        }
                        LatLng startPoint = new LatLng(gpsPoint.getWgLat(), gpsPoint.getWgLon());
                        // 自定义标记点图标
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(startPoint);
                        Bitmap bitmap;
                        // Only the first entry of the comma-separated mdUrl is used as the icon:
                        // "a.jpg,b.jpg" gives "a.jpg". A null mdUrl becomes "", and "" splits to
                        // one empty entry, so both fall back to the maintain_location drawable.
                        String disposeUrl = maintainDispose.getMdUrl()==null?"":maintainDispose.getMdUrl().split(",")[0];
                        if(!TextUtils.isEmpty(disposeUrl)){
                            bitmap = Glide.with(context).asBitmap().load(disposeUrl).submit(50, 50).get();
                        }else {
                            bitmap=BitmapFactory.decodeResource(getResources(), R.drawable.maintain_location);
                        }
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                        // The marker is created on the main thread and carries the
                        // MaintainDispose, so the removeMark casts will fail while it is in
                        // markers.
                        AndroidSchedulers.mainThread().scheduleDirect(() -> {
                            Marker startMarker = aMap.addMarker(markerOptions);
                            startMarker.setPosition(startPoint);
                            startMarker.setObject(maintainDispose);
                            markers.add(startMarker);
                        });
                        emitter.onNext(startPoint);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<LatLng>() {
                        @Override
                        public void accept(LatLng latLng) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //单点绘制
    public void addLatLng(LatLng latLng){
        // A null coordinate is ignored; any other LatLng is placed as given, with no GPS
        // conversion.
        if(latLng == null){
            return;
        }
        try {
            Observable.create(new ObservableOnSubscribe<LatLng>() {
                @Override
                public void subscribe(ObservableEmitter<LatLng> emitter) {
                    try{
                        // Unlike the other marker methods, the marker creation and camera move
                        // here run directly on the io thread instead of being posted with
                        // scheduleDirect.
                        markerOptions.position(latLng);
                        Bitmap bitmap;
                        // The icon is always the bundled icon_location_blue drawable; no network
                        // load happens on this path.
                        bitmap=BitmapFactory.decodeResource(getResources(), R.drawable.icon_location_blue);
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                        Marker startMarker = aMap.addMarker(markerOptions);
                        startMarker.setPosition(latLng);
                        // The marker carries the LatLng itself, so either removeMark cast fails
                        // while it is in markers.
                        startMarker.setObject(latLng);
                        markers.add(startMarker);
                        // Recenters on the new point at a fixed zoom of 14 with a 500 ms
                        // animation, whatever the current zoom.
                        moveCameraCenter(latLng,14);
                        emitter.onNext(latLng);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<LatLng>() {
                        @Override
                        public void accept(LatLng latLng) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
