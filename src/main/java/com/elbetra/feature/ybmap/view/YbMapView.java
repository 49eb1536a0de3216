/*
 * Draws road data from the local ORM database onto the map: roads, road sections, their
 * structures, a position marker and patrol marks. search and searchByRsId clear the map, query
 * matching roads or sections on an io thread and pass each one to a draw method. That method loads
 * the stakes on a lazily created three-thread pool, keeps one direction, drops stakes that lie too
 * close in stake value, and builds a textured polyline on the main thread. Each line extends the
 * shared builderBaseRoad, so the camera fits every point drawn so far. onCreate sets up that
 * builder and the listeners, so it must run before any drawing.
 */
package com.elbetra.feature.ybmap.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import cn.hutool.core.text.StrBuilder;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.common.StringUtils;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.BaseRoadSection;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.entity.TSysStructure;
import com.elbetra.base.eventbusbean.StructureShowDetailEventBean;
import com.elbetra.base.view.BaseMapView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.feature.patrol.entity.IotMark;
import com.elbetra.feature.patrol.entity.IotMarkType;
import com.elbetra.feature.patrol.entity.IotPatrolRecord;
import com.elbetra.feature.patrol.entity.IotPoint;
import com.elbetra.feature.ybmap.entity.StakeVpo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class YbMapView extends BaseMapView {
    /**
     * Highest tsp of any mark that addMarker has taken. The next query asks only for marks with a
     * larger tsp, so repeated calls add only new marks. It starts at 0.
     */
    private long markMaxNum = 0;
    /**
     * The most recently added road, section or stake-list polyline; each draw overwrites it.
     */
    private Polyline polyline;
    /**
     * Marker from addCurrentPoint. Each call removes and replaces it, so at most one exists.
     */
    private Marker currentMark = null;
    private QMUITipDialog tipDialog;
    /**
     * Summary dialog from showNoticeDialog; an open one is dismissed before a new one is built.
     */
    private SureCancelDialog deleteDialog;

    /**
     * Last point tapped on the map, in map coordinates. showNoticeDialog converts it back and
     * measures stake distances from it.
     */
    public LatLng currentLatLng;

    //是否第一次显示当前位置
    boolean isFirsrtTime = true;

    /**
     * Holds only the subscription from the latest drawBaseRoadLine call; onDetachedFromWindow
     * disposes this one.
     */
    private Disposable drawRoadSubscribe;

    /**
     * Built from schedulerExecutor on first use by any draw method. It is set back to null on
     * detach, which makes the next draw create a new pool.
     */
    Scheduler scheduler;
    private ExecutorService schedulerExecutor;
    private PickPosListener pickPosListener;

    /**
     * Maps each drawn road polyline to its BaseRoad. drawAllBaseRoad clears it at the start, and
     * drawLineBaseRoad fills it on the main thread.
     */
    private HashMap<Polyline, BaseRoad> gljProjectVoPolylineHashMap = new HashMap<>();
    /**
     * Maps each drawn section polyline to its BaseRoadSection. It is cleared at the start of both
     * section draw methods and filled in drawLineBaseRoadSection.
     */
    private HashMap<Polyline, BaseRoadSection> baseRoadSectionHashMap = new HashMap<>();
    /**
     * Bounds last built from builderBaseRoad, used for the camera animation after each line.
     */
    private LatLngBounds bounds;
    /**
     * Structure markers added by drawBaseRoadSectionStructure; each carries its TSysStructure as
     * its object.
     */
    private List<Marker> strucureMark = new ArrayList<>();
    /**
     * Draws every road, because an empty key makes drawAllBaseRoad query all rows. Unlike search,
     * it does not clear the map first.
     */
    public void drawAllBaseRoadStake(){
        drawAllBaseRoad("");
    }
    /**
     * Shows a dialog summarising a road: the stake value nearest the last tapped point, stake
     * counts by direction and, when given, structure counts by type. xz replaces each 路线 in the
     * first two labels. A null baseRoadStakes is treated as empty, and the list passed in is
     * reordered in place by distance.
     */
    private void showNoticeDialog(String rName, String rId, List<BaseRoadStake> baseRoadStakes, List<TSysStructure> tSysStructures,String xz) {
        if (baseRoadStakes==null){
            baseRoadStakes=new ArrayList<>();
        }
        // Stays 0 when no point has been tapped or there are no stakes, and the dialog then shows
        // 桩号:0.0.
        double minStake = 0;
        if (currentLatLng!=null&&baseRoadStakes.size()>0){
            // Stakes are compared in WGS-84, so the tapped map point is converted back from GCJ-02
            // first. Each stake's distance in metres is stored on the stake for the sort below.
            Gps gps = PositionUtil.gcj_To_Gps84(currentLatLng.latitude, currentLatLng.longitude);
            baseRoadStakes.forEach(baseRoadStake -> {
                double stakeLat = baseRoadStake.getRsLatDouble();
                double stakeLong = baseRoadStake.getRsLongDouble();
                float distance = AMapUtils.calculateLineDistance(new LatLng(gps.getWgLat(), gps.getWgLon()), new LatLng(stakeLat, stakeLong));
                baseRoadStake.setDistanceStake(distance);
            } );
            //按照最小距离进行排序排序
            Collections.sort(baseRoadStakes,(o1, o2) -> {
                // Sorts ascending by distance, with equal distances treated as equal; afterwards
                // index 0 is the nearest stake.
                if (o1.getDistanceStake()>o2.getDistanceStake())
                    return 1;
                else if (o1.getDistanceStake()==o2.getDistanceStake())
                    return 0;
                else
                    return -1;

            });
            BaseRoadStake baseRoadStakeFirst = baseRoadStakes.get(0);
             // Rounds the nearest stake's rsStakeValue to three decimals, e.g. 12.34567 becomes
             // 12.346.
             minStake = NumberUtil.round(baseRoadStakeFirst.getRsStakeValue(),3).doubleValue();
        }

        // rsIsup 1 counts as up and 0 as down. Null or any other value counts as unknown, so the
        // three counts always add up to the list size.
        long upCount=baseRoadStakes.stream().filter(baseRoadStake -> baseRoadStake.getRsIsup() != null && baseRoadStake.getRsIsup() == 1).count();
        long downCount=baseRoadStakes.stream().filter(baseRoadStake -> baseRoadStake.getRsIsup() != null && baseRoadStake.getRsIsup() == 0).count();
        long unKonwCount=baseRoadStakes.stream().filter(baseRoadStake -> baseRoadStake.getRsIsup() == null||(baseRoadStake.getRsIsup()!= 0&&baseRoadStake.getRsIsup()!= 1)).count();
        // The unknown line is appended only when its count is not zero. With xz set to 路段, the
        // first label reads 路段名称：.
        StrBuilder strBuilder=new StrBuilder("路线名称：".replace("路线",xz)+rName+"\n"+
                "路线ID:".replace("路线",xz)+ rId+"\n"+
                "桩号:"+minStake+"\n"+
                "----桩号点----"+"\n"+
                "桩号总数:"+baseRoadStakes.size()+"\n"+
                "上行个数:"+upCount+"\n"+
                "下行个数:"+downCount+
                ((unKonwCount==0)?"":"\n"+"未知上下:"+unKonwCount));
        // Structure types 1 to 4 are counted as bridge, tunnel, culvert and service area; other or
        // null types are not shown.
        if (tSysStructures!=null){
            long bridgeCount=tSysStructures.stream().filter(tSysStructure -> tSysStructure.getStructType() != null && tSysStructure.getStructType() == 1).count();
            long tunnelCount=tSysStructures.stream().filter(tSysStructure -> tSysStructure.getStructType() != null && tSysStructure.getStructType() == 2).count();
            long culvertCount=tSysStructures.stream().filter(tSysStructure -> tSysStructure.getStructType() != null && tSysStructure.getStructType() == 3).count();
            long serzoneCount=tSysStructures.stream().filter(tSysStructure -> tSysStructure.getStructType() != null && tSysStructure.getStructType() == 4).count();
            strBuilder.append("\n");
            strBuilder.append("----构造物----");
            strBuilder.append("\n");
            strBuilder.append("桥:"+bridgeCount);
            strBuilder.append("\n");
            strBuilder.append("隧:"+tunnelCount);
            strBuilder.append("\n");
            strBuilder.append("涵:"+culvertCount);
            strBuilder.append("\n");
            strBuilder.append("服务区:"+serzoneCount);
        }
        if (deleteDialog!=null&&deleteDialog.isShowing()){
            deleteDialog.dismiss();
        }
        // The cancel button is hidden, so the only action is the confirm button, which just
        // dismisses the dialog.
        deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("提示").setTxtSure("确定").setContent(strBuilder.toString())
                .setCancelBtnGONE()
                .setOnSureClickListener(v -> {
                    deleteDialog.dismiss();
                })
                .setOnCancleClickListener(v -> {

                });
        deleteDialog.show();
    }

    /**
     * Receives each point tapped on the map; register it with setPickPosListener.
     */
    public interface PickPosListener{
        void pickPos(LatLng latLng);
    }
    public YbMapView(Context context) {
        super(context);
    }

    public YbMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YbMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Answers false, so this view asks for no custom map style.
     */
    @Override
    public boolean showCustomMapStyle() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before any draw method, because builderBaseRoad is created here and every drawn
        // point is added to it.
        super.onCreate(savedInstanceState);
        builderBaseRoad = new LatLngBounds.Builder();
        // Only markers whose object is a TSysStructure, as set by drawBaseRoadSectionStructure,
        // post a detail event. Returning false leaves the map's own marker click handling in
        // place.
        aMap.setOnMarkerClickListener(marker -> {
            Log.e("tjl","mark点击事件"+marker.getObject());
            if (marker.getObject()!=null&& marker.getObject() instanceof TSysStructure ) {
                TSysStructure tSysStructure = (TSysStructure) marker.getObject();
                StructureShowDetailEventBean structureShowDetailEventBean = new StructureShowDetailEventBean();
                structureShowDetailEventBean.settSysStructure(tSysStructure);
                EventBus.getDefault().post(structureShowDetailEventBean);

            }
            return false;
        });
        aMap.setOnPolylineClickListener(polyline -> {
         postDelayed(()->{
         },200);
        });
        // Every map tap overwrites currentLatLng before the listener sees it, so showNoticeDialog
        // always measures from the latest tap.
        aMap.setOnMapClickListener(latLng -> {
            this.currentLatLng = latLng;
            if (pickPosListener!=null)
                pickPosListener.pickPos(latLng);
            });
    }

    public LatLng getCurrentLatLng() {
        return currentLatLng;
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one, and null stops the
     * callbacks.
     */
    public void setPickPosListener(PickPosListener pickPosListener) {
        this.pickPosListener = pickPosListener;
    }

    /**
     * Collects every point of every line drawn since onCreate. Clearing the map in search does not
     * reset it, so the camera fits all lines drawn so far together.
     */
    private LatLngBounds.Builder builderBaseRoad;


    /**
     * Clears every overlay, markers included, then draws only the roads whose rId or rName
     * contains key. An empty key draws all roads.
     */
    public void search(String key){
        aMap.clear();
        drawAllBaseRoad(key);
    }
    //通过路段id搜索
    public void searchByRsId(String key){
        // Matches the key against the section name as well as the id, as in
        // drawAllBaseRoadSection; the map is cleared first.
        aMap.clear();
        drawAllBaseRoadSection(key);
    }

    /**
     * Draws the given sections instead of querying the database. As each section is emitted on an
     * io thread, its line and its structures are drawn. A null or empty list emits nothing, but
     * the section map is still cleared.
     */
    public void drawAllBaseRoadSections(List<BaseRoadSection> baseRoadSections){
        baseRoadSectionHashMap.clear();
        Log.d("tjl","画路线线形");
        Flowable.create((FlowableOnSubscribe<BaseRoadSection>) tFlowableEmitter -> {
            DBService<BaseRoadSection> dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadSection.class);
            try {
                List<BaseRoadSection> baseRoadSectionList = new ArrayList<>();
                if (baseRoadSections != null && baseRoadSections.size()>0) {
                    baseRoadSectionList.addAll(baseRoadSections);
                }
                Log.d("tjl","当前路段条数:"+baseRoadSectionList.size());
                for (BaseRoadSection baseRoadSection : baseRoadSectionList) {
                    tFlowableEmitter.onNext(baseRoadSection);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, BackpressureStrategy.BUFFER)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(baseRoadSection -> {
                    Log.d("tjl","执行了rsId="+baseRoadSection.getRsId());
                    drawBaseRoadSectionLine(baseRoadSection);
                    drawBaseRoadSectionStructure(baseRoadSection);
                });
    }
    /**
     * An empty rsId loads all sections. Otherwise a LIKE query on rsId or rsName uses %rsId% as a
     * bound parameter, so a key of G1 also matches G15, and any % or _ in the key acts as a
     * wildcard. Query errors are only printed.
     */
    private void drawAllBaseRoadSection(String rsId){
        baseRoadSectionHashMap.clear();
        Log.d("tjl","画路线线形");
        Flowable.create((FlowableOnSubscribe<BaseRoadSection>) tFlowableEmitter -> {
            DBService<BaseRoadSection> dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadSection.class);
            try {
                List<BaseRoadSection> baseRoadSectionList = new ArrayList<>();
                if (TextUtils.isEmpty(rsId)){
                    baseRoadSectionList.addAll(dataBase.queryAll());
                }else{
                    //按路段ID或名称模糊查询
                    String key = "%" + rsId + "%";
                    baseRoadSectionList.addAll(dataBase.getDao().queryRaw("select * from base_road_section  where rsId like ? or " +
                            "rsName like ?", dataBase.getDao().getRawRowMapper(), key, key).getResults());
                }
                Log.d("tjl","当前路段条数:"+baseRoadSectionList.size());
                for (BaseRoadSection baseRoadSection : baseRoadSectionList) {
                    tFlowableEmitter.onNext(baseRoadSection);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, BackpressureStrategy.BUFFER)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(baseRoadSection -> {
                    Log.d("tjl","执行了rsId="+baseRoadSection.getRsId());
                    drawBaseRoadSectionLine(baseRoadSection);
                    drawBaseRoadSectionStructure(baseRoadSection);
                });

    }
    /**
     * Same flow for whole roads. Matching rows go one by one to drawBaseRoadLine, which draws each
     * line from its up-direction stakes.
     */
    private void drawAllBaseRoad(String rsId){
            gljProjectVoPolylineHashMap.clear();
            Log.d("tjl","画路线线形");
            Flowable.create((FlowableOnSubscribe<BaseRoad>) tFlowableEmitter -> {
                DBService<BaseRoad> dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
                try {
                    List<BaseRoad> baseRoadList = new ArrayList<>();
                    if (TextUtils.isEmpty(rsId)){
                        baseRoadList.addAll(dataBase.queryAll());
                    }else{
                        //按路线ID或名称模糊查询
                        String key = "%" + rsId + "%";
                        baseRoadList.addAll(dataBase.getDao().queryRaw("select * from base_road  where rId like ? or " +
                                "rName like ?", dataBase.getDao().getRawRowMapper(), key, key).getResults());
                    }
                    for (BaseRoad baseRoad : baseRoadList) {
                        tFlowableEmitter.onNext(baseRoad);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, BackpressureStrategy.BUFFER)
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(baseRoad -> {
                        // Runs on an io thread; drawBaseRoadLine moves its own work onto the pool
                        // and the main thread.
                        Log.d("tjl","执行了rId="+baseRoad.getRId());
                        drawBaseRoadLine(baseRoad);
                    });

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the last drawBaseRoadLine subscription is held here.
        if (drawRoadSubscribe!=null&&!drawRoadSubscribe.isDisposed()){
            drawRoadSubscribe.dispose();
            Log.d("tjl","绘制地图Tabled发射器取消订阅");
        }
        // Shutting down the pool and setting scheduler to null makes the next draw call build a
        // fresh three-thread pool.
        if (schedulerExecutor != null) {
            schedulerExecutor.shutdown();
            schedulerExecutor = null;
            scheduler = null;
        }
    }
    //绘制当前位置
    public void addCurrentPoint(double currentLat,double currentLong){
        // Removes the previous marker so that only one current-position marker exists.
        if (currentMark!=null) currentMark.remove();
        MarkerOptions markerOptions = new MarkerOptions();
        // The input is WGS-84 and is converted to GCJ-02 for the map. The values pass through
        // strings, so one that cannot be parsed becomes 0.
        Gps gcj02 = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(currentLat+"",0), StringUtils.toDouble(currentLong+"",0));
        LatLng   point=new LatLng(gcj02.getWgLat(), gcj02.getWgLon());
        // Extends the builder inherited from BaseMapView, not builderBaseRoad.
        builder.include(point);
        markerOptions.position(point);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_min_repaire));
        currentMark = aMap.addMarker(markerOptions);
        // Only the first call centres the camera at zoom 15; later calls just move the marker.
        if (isFirsrtTime){
            moveCameraCenter(point,15);
        }
        isFirsrtTime = false;
    }

    private Polyline lastClickLine =null;
    /**
     * Draws one road. Its stakes are queried, reduced and sorted on the pool, then drawn on the
     * main thread. Only up-direction stakes (rsIsup 1) are used, and an empty result draws
     * nothing.
     */
    public void drawBaseRoadLine(final BaseRoad baseRoad){
        // Lazily creates the three-thread pool shared by the draw methods, so at most three stake
        // queries run at once.
        if (scheduler==null){
            schedulerExecutor = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(schedulerExecutor);
        }
        drawRoadSubscribe = Observable.create(emitter -> {
            try {
                Log.d("tjl", "产生数据线程:" + Thread.currentThread().getName()+"，开始画路"+baseRoad.getRName());
                DBService<BaseRoadStake> dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
                // Stakes are looked up by rId and ordered by rsStake ascending, which the thinning
                // step below relies on.
                List<BaseRoadStake> baseRoadStakeList=dataBase.getDao().queryRaw("SELECT * FROM base_road_stake where rId = ?  ORDER BY rsStake ASC", dataBase.getDao().getRawRowMapper(), String.valueOf(baseRoad.getrId())).getResults();
                int size = baseRoadStakeList.size();
                Iterator<BaseRoadStake> it = baseRoadStakeList.iterator();
                // Removes null stakes and every stake not marked up, including those whose rsIsup
                // is null.
                while(it.hasNext()){
                    BaseRoadStake t = it.next();
                    if (t!=null&&t.getRsIsup()!=null&&t.getRsIsup()==1)continue;
                    it.remove();
                }
                //去掉与基准桩号相距过近的点（最后一个点保留），删除后以下一个点作为新的基准
                Iterator<BaseRoadStake> iterator = baseRoadStakeList.iterator();
                BaseRoadStake lastPolygonIntStake = null;
                // The base resets only after a removal; a stake that is kept does not become the
                // new base. Example with stake values 1.00, 1.02, 1.10, 1.12, 1.13: 1.00 is the
                // base, 1.02 is within 0.05 and removed, 1.10 becomes the base, 1.12 is removed,
                // and 1.13 becomes the base as the last stake. That leaves 1.00, 1.10 and 1.13.
                // The first and last stakes are always kept.
                while (iterator.hasNext()){
                    BaseRoadStake baseRoadStake = iterator.next();
                    boolean hasNext = iterator.hasNext();
                    if (lastPolygonIntStake==null){
                        lastPolygonIntStake = baseRoadStake;
                        continue;
                    }
                    if (Math.abs(lastPolygonIntStake.getRsStake().floatValue() - baseRoadStake.getRsStake().floatValue()) < 0.05 && hasNext) {
                        iterator.remove();
                        lastPolygonIntStake=null;
                    }
                }
                // Sorts by BaseRoadStake's own ordering.
                Collections.sort(baseRoadStakeList);//排序
                emitter.onNext(baseRoadStakeList);
            }catch (Exception e){
                e.printStackTrace();
            }
        }).subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    Log.d("tjl", "接收数据线程:" + Thread.currentThread().getName()+"，开始画路"+baseRoad.getRName());
                    List<BaseRoadStake> baseRoadStakes = (List<BaseRoadStake>) o;
                    // An empty list, meaning no up stakes remained, draws nothing.
                    if (baseRoadStakes.size()==0){
                        return;
                    }
                    drawLineBaseRoad(baseRoadStakes,baseRoad);
                });
    }
    /**
     * Draws one section's line from the stakes whose rstId equals the section's rsId. Unlike
     * drawBaseRoadLine, it keeps whichever direction has more stakes.
     */
    public void drawBaseRoadSectionLine(final BaseRoadSection baseRoad){
        if (scheduler==null){
            schedulerExecutor = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(schedulerExecutor);
        }
        Observable.create(emitter -> {
            try {
                DBService<BaseRoadStake> dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
                List<BaseRoadStake> baseRoadStakeList=dataBase.getDao().queryRaw("SELECT * FROM base_road_stake where rstId = ?  ORDER BY rsStake ASC", dataBase.getDao().getRawRowMapper(), String.valueOf(baseRoad.getRsId())).getResults();
                Log.d("tjl","查出来数据:"+baseRoadStakeList.size());
                int size = baseRoadStakeList.size();
                long upCount=baseRoadStakeList.stream().filter(baseRoadStake -> baseRoadStake.getRsIsup() != null && baseRoadStake.getRsIsup() == 1).count();
                long downCount=baseRoadStakeList.stream().filter(baseRoadStake -> baseRoadStake.getRsIsup() != null && baseRoadStake.getRsIsup() == 0).count();
                // Up (1) is chosen only when it has strictly more stakes. On a tie, e.g. 4 up and
                // 4 down, down (0) is used.
                int cachePoiont = (upCount>downCount)?1:0;      //0 下行  1 上行
                Iterator<BaseRoadStake> it = baseRoadStakeList.iterator();
                while(it.hasNext()){
                    BaseRoadStake t = it.next();
                    // Keeps stakes in the chosen direction, plus stakes whose rstId equals the
                    // fixed literal whatever their direction. Nulls and all other stakes are
                    // removed.
                    if (t!=null&&((t.getRsIsup()!=null&&t.getRsIsup()==cachePoiont)||StrUtil.equals(t.getRstId(),"850fba2a3820451f865a941aad522daf")))continue;
                    it.remove();
                }

                //去掉与基准桩号相距过近的点（最后一个点保留），删除后以下一个点作为新的基准
                Iterator<BaseRoadStake> iterator = baseRoadStakeList.iterator();
                BaseRoadStake lastPolygonIntStake = null;
                // Same thinning as in drawBaseRoadLine: a stake within 0.05 of the base is removed
                // unless it is the last one, and the base then resets to the next stake.
                while (iterator.hasNext()){
                    BaseRoadStake baseRoadStake = iterator.next();
                    boolean hasNext = iterator.hasNext();
                    if (lastPolygonIntStake==null){
                        lastPolygonIntStake = baseRoadStake;
                        continue;
                    }
                    if (Math.abs(lastPolygonIntStake.getRsStake().floatValue() - baseRoadStake.getRsStake().floatValue()) < 0.05 && hasNext) {
                        iterator.remove();
                        lastPolygonIntStake=null;
                    }
                }
                Collections.sort(baseRoadStakeList);//排序
                emitter.onNext(baseRoadStakeList);
            }catch (Exception e){
                e.printStackTrace();
            }
        }).subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    List<BaseRoadStake> baseRoadStakes = (List<BaseRoadStake>) o;
                    if (baseRoadStakes.size()==0){
                        return;
                    }
                    drawLineBaseRoadSection(baseRoadStakes,baseRoad);
                });
    }
    /**
     * Loads the structures whose rsId matches the section and adds a marker for each one on the
     * main thread; the type counts are only logged. Structures missing lat or lng get no marker.
     */
    public void drawBaseRoadSectionStructure(final BaseRoadSection baseRoad){
        if (scheduler==null){
            schedulerExecutor = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(schedulerExecutor);
        }
        Observable.create(emitter -> {
            try {
                DBService<TSysStructure> dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(TSysStructure.class);
                List<TSysStructure> baseRoadStakeList=dataBase.getDao().queryRaw("SELECT * FROM TSysStructure where rsId = ?", dataBase.getDao().getRawRowMapper(), String.valueOf(baseRoad.getRsId())).getResults();
                Log.d("tjl","构造物数据size="+baseRoadStakeList.size());
                long bridgeCount=baseRoadStakeList.stream().filter(tSysStructure -> tSysStructure.getStructType() != null && tSysStructure.getStructType() == 1).count();
                long tunnelCount=baseRoadStakeList.stream().filter(tSysStructure -> tSysStructure.getStructType() != null && tSysStructure.getStructType() == 2).count();
                long culvertCount=baseRoadStakeList.stream().filter(tSysStructure -> tSysStructure.getStructType() != null && tSysStructure.getStructType() == 3).count();
                long serzoneCount=baseRoadStakeList.stream().filter(tSysStructure -> tSysStructure.getStructType() != null && tSysStructure.getStructType() == 4).count();
                Log.d("tjl","bridgeCount="+bridgeCount+",tunnelCount="+tunnelCount+",culvertCount="+culvertCount+",serzoneCount="+serzoneCount);
                baseRoadStakeList.forEach(tSysStructure -> {
                    if (TextUtils.isEmpty(tSysStructure.getLat())||TextUtils.isEmpty(tSysStructure.getLng()))return;
                    MarkerOptions markerOptions = new MarkerOptions();
                    // Coordinates are converted from WGS-84 to GCJ-02; values that cannot be
                    // parsed become 0.
                    Gps gcj02 = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(tSysStructure.getLat()+"",0), StringUtils.toDouble(tSysStructure.getLng()+"",0));
                    LatLng  point=new LatLng(gcj02.getWgLat(), gcj02.getWgLon());
                    markerOptions.position(point);
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(tSysStructure.getStructTypeIcon()));
                    // The marker is added on the main thread. It keeps its structure for the
                    // click listener.
                    AndroidSchedulers.mainThread().scheduleDirect(() -> {
                        Marker marker = aMap.addMarker(markerOptions);
                        marker.setObject(tSysStructure);
                        strucureMark.add(marker);
                    });
                });
                // Emitted after the markers are scheduled; the subscriber only logs.
                emitter.onNext("xxx");
            }catch (Exception e){
                e.printStackTrace();
            }
        }).subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    String s = (String) o;
                    Log.d("tjl","绘制构造物完成");
                });
    }

    /**
     * Builds and adds the section polyline on the main thread, where the map is changed. It
     * registers the polyline in baseRoadSectionHashMap and animates the camera, with padding 9, to
     * the bounds of all lines drawn so far.
     */
    private void drawLineBaseRoadSection(List<BaseRoadStake> baseRoadStakes,BaseRoadSection baseRoad) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                if (baseRoadStakes.size() > 0) {
                    PolylineOptions pAllHistoryLine = new PolylineOptions();
                    pAllHistoryLine.width(30);
                    for (BaseRoadStake stake : baseRoadStakes) {

                        Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(stake.getRsLat() + "", 0), StringUtils.toDouble(stake.getRsLong() + "", 0));
                        LatLng geo = new LatLng(gps.getWgLat(), gps.getWgLon());
                        // Stakes whose converted latitude or longitude is exactly 0 are left out
                        // of both the line and the bounds.
                        if (gps.getWgLat() == 0 || gps.getWgLon() == 0) continue;
                        pAllHistoryLine.add(geo);
                        builderBaseRoad.include(geo);
                    }
                    pAllHistoryLine.setCustomTexture(BitmapDescriptorFactory
                            .fromResource(R.drawable.icon_glj_finish_road));
                    polyline = aMap.addPolyline(pAllHistoryLine);

                    // Lets a drawn polyline be traced back to its section.
                    baseRoadSectionHashMap.put(polyline,baseRoad);
                    bounds = builderBaseRoad.build();
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));

                }
                e.onNext("");
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                });
    }

    /**
     * Same as drawLineBaseRoadSection, but registers the polyline in gljProjectVoPolylineHashMap
     * under its road.
     */
    private void drawLineBaseRoad(List<BaseRoadStake> baseRoadStakes,BaseRoad baseRoad) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                if (baseRoadStakes.size() > 0) {
                    PolylineOptions pAllHistoryLine = new PolylineOptions();
                    pAllHistoryLine.width(30);
                    for (BaseRoadStake stake : baseRoadStakes) {

                        Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(stake.getRsLat() + "", 0), StringUtils.toDouble(stake.getRsLong() + "", 0));
                        LatLng geo = new LatLng(gps.getWgLat(), gps.getWgLon());
                        if (gps.getWgLat() == 0 || gps.getWgLon() == 0) continue;
                        pAllHistoryLine.add(geo);
                        builderBaseRoad.include(geo);
                    }
                    pAllHistoryLine.setCustomTexture(BitmapDescriptorFactory
                            .fromResource(R.drawable.icon_glj_finish_road));
                    polyline = aMap.addPolyline(pAllHistoryLine);

                    // Lets a drawn polyline be traced back to its road.
                    gljProjectVoPolylineHashMap.put(polyline,baseRoad);
                    bounds = builderBaseRoad.build();
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));

                }
                e.onNext("");
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                });
    }
    //绘制路线
    public void drawRoadStake(String roadDirection,List<StakeVpo> stakeList){
        // Draws a list of StakeVpo points in the given order, with no thinning, and stores the
        // polyline in neither map. POINT_Y is read as latitude and POINT_X as longitude.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                if (stakeList.size() > 0) {
                    PolylineOptions pAllHistoryLine = new PolylineOptions();
                    pAllHistoryLine.width(30);
                    for (StakeVpo stake : stakeList) {

                        Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(stake.getPOINT_Y() + "", 0), StringUtils.toDouble(stake.getPOINT_X() + "", 0));
                        LatLng geo = new LatLng(gps.getWgLat(), gps.getWgLon());
                        if (gps.getWgLat() == 0 || gps.getWgLon() == 0) continue;
                        pAllHistoryLine.add(geo);
                        builderBaseRoad.include(geo);
                    }
                    // roadDirection values 路线1 and 路线2 each pick their own texture; any other
                    // value, null included, uses the default road texture.
                    int iconResId = StrUtil.equals(roadDirection,"路线1")? R.drawable.icon_safety_map_track_2:StrUtil.equals(roadDirection,"路线2") ?R.drawable.icon_safety_map_track_review:R.drawable.icon_glj_finish_road;
                    pAllHistoryLine.setCustomTexture(BitmapDescriptorFactory
                            .fromResource(iconResId));
                    polyline = aMap.addPolyline(pAllHistoryLine);

                    // The points still extend builderBaseRoad, so the camera fits these points
                    // together with every road drawn before.
                    bounds = builderBaseRoad.build();
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));

                }
                e.onNext("");
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                });
    }
    /**
     * Patrol mark markers added by addMarker, each carrying its IotMark as its object.
     */
    private   List<Marker> markers = new ArrayList<>();
    /**
     * One options object shared by all mark markers; its position and icon are reset on the main
     * thread before each addMarker.
     */
    private MarkerOptions markerOptions = new MarkerOptions();
    /**
     * Created with the view: one service each for marks, mark types and points.
     */
    DBService<IotMark> markDbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotMark.class);
    DBService<IotMarkType> markTypeDbService=ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotMarkType.class);
    DBService<IotPoint> pointDbService=ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotPoint.class);

    /**
     * Adds markers for this record's marks that have imFlag 0 and are newer than markMaxNum, in
     * tsp order. markMaxNum moves forward before each mark's marker is built, so a mark whose
     * point or type is missing is not tried again on a later call.
     */
    public void addMarker(IotPatrolRecord patrolRecord) {
        try {
            List<IotMark> marksFromDB = markDbService.getDao().queryRaw("select * from iot_mark where tsp >" + markMaxNum + " and " +
                    "imFlag = 0  and iprId=? order by tsp asc", markDbService.getDao().getRawRowMapper(), String.valueOf(patrolRecord.getId())).getResults();
            if (marksFromDB != null) {
                for (IotMark mark : marksFromDB) {

                    markMaxNum = mark.getTsp();
                    Observable.create((ObservableOnSubscribe<LatLng>) e -> {

                        try {
                            // Runs on an io thread because the icon is loaded with a blocking
                            // Glide get.
                            IotPoint point = pointDbService.queryForColumnFirst("id", mark.getIpId());
                            if (point!=null){
                                IotMarkType markType=markTypeDbService.queryForColumnFirst("imtId",mark.getImtId());
                                Gps gps = PositionUtil.gps84_To_Gcj02(point.getIpLat(), point.getIpLng());
                                // A mark gets no marker, and nothing is emitted, when its point,
                                // its type or the converted position is missing.
                                if (gps != null&&markType!=null) {
                                    LatLng geo = new LatLng(gps.getWgLat(), gps.getWgLon());
                                    // Waits for the icon, loaded at 50 by 50, before scheduling
                                    // the marker.
                                    Bitmap bitmap = Glide.with(context).asBitmap().load(markType.getImtIconUrl()).submit(50, 50).get();
                                    // Map changes are posted to the main thread; the emitted
                                    // position is not used by the subscriber.
                                    AndroidSchedulers.mainThread().scheduleDirect(() -> {
                                        markerOptions.position(geo);
                                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                                        Marker marker = aMap.addMarker(markerOptions);
                                        marker.setPosition(geo);
                                        marker.setObject(mark);
                                        markers.add(marker);
                                    });
                                    e.onNext(geo);
                                }
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(latLng -> {
                    });
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
