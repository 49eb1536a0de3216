/*
 * Draws road and road-section polylines on an AMap map from locally stored stake points, places
 * structure and patrol-mark markers, and shows a summary dialog when a drawn line is tapped.
 * Callers start with search, searchByRsId, drawAllBaseRoadStake or drawAllBaseRoadSections, which
 * emit roads or sections on an io thread. Each one then goes to drawBaseRoadLine or
 * drawBaseRoadSectionLine, which query and thin its stakes on a three-thread pool before
 * drawLineBaseRoad or drawLineBaseRoadSection adds the polyline on the main thread. Each polyline
 * is recorded in a polyline-to-entity map so the polyline click handler can find what was tapped,
 * and every drawn point is added to builderBaseRoad so the camera fits everything drawn. onCreate
 * must run before any drawing because it creates builderBaseRoad and the listeners, and
 * onDetachedFromWindow cancels pending draws and shuts the pool down.
 */
package com.elbetra.feature.basestakemanage.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import cn.hutool.core.map.MapUtil;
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
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class StakeManageMapView extends BaseMapView {


    /**
     * Cancels pending work when the view leaves its window. clear() disposes every section draw
     * but keeps the composite usable for later draws, while drawRoadSubscribe holds only the
     * subscription from the most recent drawBaseRoadLine call.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        drawSectionDisposables.clear();
        if (drawRoadSubscribe != null && !drawRoadSubscribe.isDisposed()) {
            drawRoadSubscribe.dispose();
            Log.d("tjl", "绘制地图Tabled发射器取消订阅");
        }
        // Locks the same monitor as the synchronized getDrawScheduler, so no caller can be handed
        // the scheduler while its executor is being shut down; nulling both fields lets the next
        // getDrawScheduler call build a fresh pool.
        synchronized (this) {
            if (drawExecutor != null) {
                drawExecutor.shutdown();
                drawExecutor = null;
                scheduler = null;
            }
        }
    }

    public StakeManageMapView(Context context) {
        super(context);
    }


    public StakeManageMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StakeManageMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Bounds builder shared by drawLineBaseRoad and drawLineBaseRoadSection; it is created once in
     * onCreate and not reset by search or searchByRsId, so each camera fit covers every road or
     * section point drawn since then.
     */
    private LatLngBounds.Builder builderBaseRoad;

    /**
     * 巡线数据库
     */
    DBService<IotMark> markDbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotMark.class);

    /**
     * 巡线点位类型接口
     */
    DBService<IotMarkType> markTypeDbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotMarkType.class);
    /**
     * 巡线点位的接口
     */
    DBService<IotPoint> pointDbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotPoint.class);
    /**
     * Largest tsp among the patrol marks already loaded by addMarker; starts at 0 so the first
     * call loads every matching mark, and later calls ask only for marks with a greater tsp.
     */
    private long markMaxNum = 0;

    /**
     * The single position marker shared by addCurrentPoint and addPickPoint; each removes the
     * previous one first, so these two methods keep at most one such marker on the map.
     */
    private Marker currentMark = null;
    /**
     * 初始状态，用来修正中心位置（只有第一次有点位生成的时候才会移动过去）
     */
    boolean isFirsrtTime = true;

    /**
     * 绘制路线用的线程池
     */
    Scheduler scheduler;

    /**
     * Executor behind scheduler; the two are created together in getDrawScheduler and released
     * together in onDetachedFromWindow.
     */
    private ExecutorService drawExecutor;

    /**
     * Holds the subscriptions of drawBaseRoadSectionLine and drawBaseRoadSectionStructure so that
     * detaching can cancel all of them at once.
     */
    private final CompositeDisposable drawSectionDisposables = new CompositeDisposable();

    /**
     * Lazily wraps a fixed pool of three threads as an Rx scheduler, so at most three stake or
     * structure queries run at a time and the rest wait in the executor queue. Being synchronized,
     * concurrent first callers share one pool, and after onDetachedFromWindow nulls the scheduler
     * the next call creates a new pool.
     */
    private synchronized Scheduler getDrawScheduler() {
        if (scheduler == null) {
            drawExecutor = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(drawExecutor);
        }
        return scheduler;
    }

    /**
     * 画路的订阅
     */
    private Disposable drawRoadSubscribe;

    /**
     * Callback that receives each map click position exactly as the map reports it, before the
     * pick marker is moved there.
     */
    public interface PickPosListener {
        void pickPos(LatLng latLng);
    }

    private PickPosListener pickPosListener;

    /**
     * 设置点击拾取监听
     * @param pickPosListener
     */
    public void setPickPosListener(PickPosListener pickPosListener) {
        this.pickPosListener = pickPosListener;
    }

    /**
     * Loading dialog shown while a polyline click is handled; one still showing is dismissed
     * before a new one is created.
     */
    private QMUITipDialog tipDialog;

    /**
     * Besides the base setup, creates builderBaseRoad, which the polyline drawing methods need,
     * and installs the marker, polyline and map click listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        builderBaseRoad = new LatLngBounds.Builder();
        // Only markers carrying a TSysStructure, as set by drawBaseRoadSectionStructure, post a
        // detail event; returning false lets the map still apply its default marker click
        // behaviour.
        aMap.setOnMarkerClickListener(marker -> {
            Log.e("tjl", "mark点击事件" + marker.getObject());
            if (marker.getObject() != null && marker.getObject() instanceof TSysStructure) {
                TSysStructure tSysStructure = (TSysStructure) marker.getObject();
                StructureShowDetailEventBean structureShowDetailEventBean = new StructureShowDetailEventBean();
                structureShowDetailEventBean.settSysStructure(tSysStructure);
                EventBus.getDefault().post(structureShowDetailEventBean);
            }
            return false;
        });
        // The tap is handled 200 ms later on the view's main thread, and the database queries
        // below also run inside that delayed runnable. The previously selected line is reset, the
        // tapped line is widened and retextured, and its road or section is looked up to fill the
        // summary dialog.
        aMap.setOnPolylineClickListener(polyline -> {
            postDelayed(() -> {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                tipDialog = new QMUITipDialog.Builder(getContext())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("加载中")
                        .create();
                tipDialog.show();
                // Restores the width 30 and texture that drawLineBaseRoad and
                // drawLineBaseRoadSection use, so only the most recently tapped line looks
                // selected.
                if (lastClickLine != null) {
                    lastClickLine.setWidth(30);
                    lastClickLine.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_glj_finish_road));
                }

                List<LatLng> points = polyline.getPoints();
                PolylineOptions polylineOptions = polyline.getOptions();
                // The changed options only take effect once they are written back with setOptions.
                polylineOptions.width(50);
                polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.map_alr_night_blue));
                polyline.setOptions(polylineOptions);
                BaseRoad baseRoad = null;
                // Both maps are checked independently; a polyline found in neither still gets
                // highlighted and becomes lastClickLine, but no dialog is shown.
                if (gljProjectVoPolylineHashMap.containsKey(polyline)) {
                    baseRoad = MapUtil.get(gljProjectVoPolylineHashMap, polyline, BaseRoad.class);
                }
                BaseRoadSection baseRoadSection = null;
                if (baseRoadSectionHashMap.containsKey(polyline)) {
                    baseRoadSection = MapUtil.get(baseRoadSectionHashMap, polyline, BaseRoadSection.class);
                }
                if (baseRoad != null) {
                    DBService<BaseRoadStake> baseRoadStakeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
                    try {
                        // Road stakes are matched on the rId column, and a null structure list
                        // makes showNoticeDialog leave out the structure block.
                        List<BaseRoadStake> baseRoadStakeList = baseRoadStakeDBService.queryByColumn("rId", baseRoad.getRId());

                        showNoticeDialog(baseRoad.getRName(), baseRoad.getRId(), baseRoadStakeList, null, "路线");
                    } catch (Exception e) {
                        MyToastUtil.showShort(getContext(), "查询信息报错" + e.getMessage());
                    }
                }
                if (baseRoadSection != null) {
                    DBService<BaseRoadStake> baseRoadStakeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
                    try {
                        // Section stakes are matched on the rstId column using the section's rsId,
                        // and structures are matched on rsId to fill the bridge, tunnel, culvert
                        // and service-area counts.
                        List<BaseRoadStake> baseRoadStakeList = baseRoadStakeDBService.queryByColumn("rstId", baseRoadSection.getRsId());
                        DBService<TSysStructure> tSysStructureDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(TSysStructure.class);

                        List<TSysStructure> sysStructureList = tSysStructureDBService.queryDataBySql("SELECT * FROM TSysStructure where rsId = '" + baseRoadSection.getRsId() + "'", tSysStructureDBService.getDao().getRawRowMapper());
                        showNoticeDialog(baseRoadSection.getRsName(), baseRoadSection.getRsId(), baseRoadStakeList, sysStructureList, "路段");
                    } catch (Exception e) {
                        MyToastUtil.showShort(getContext(), "查询信息报错" + e.getMessage());
                    }
                }
                // Remembered so the next polyline tap can restore this line's normal look.
                lastClickLine = polyline;
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }, 200);
        });

        // Stores the tapped point for the nearest-stake lookup in showNoticeDialog, notifies the
        // listener, then moves the single pick marker to that point.
        aMap.setOnMapClickListener(latLng -> {
            currentLatLng = latLng;
            if (pickPosListener != null) {
                pickPosListener.pickPos(latLng);
            }
            addPickPoint(latLng.latitude, latLng.longitude);
        });
    }

    /**
     * Last map-click position in the map's own coordinates; showNoticeDialog converts it with
     * gcj_To_Gps84 before measuring. It stays null until the first click, and while it is null the
     * dialog shows stake value 0.
     */
    public LatLng currentLatLng;

    public LatLng getCurrentLatLng() {
        return currentLatLng;
    }

    private SureCancelDialog deleteDialog;

    /**
     * Draws every road, because an empty key makes drawAllBaseRoad query all rows; unlike search,
     * it does not clear the map first.
     */
    public void drawAllBaseRoadStake() {
        drawAllBaseRoad("");
    }

    /**
     * Builds and shows the summary text for a tapped road or section. With a clicked point and at
     * least one stake, each stake gets its distance to that point, the caller's list is sorted
     * nearest first, and the nearest stake's value is shown rounded to three decimals. For
     * example, distances 120.5, 40.2 and 300 put the 40.2 m stake first, and its value 12.34567 is
     * shown as 12.346. Direction counts follow rsIsup: 1 is up, 0 is down, and null or any other
     * value counts as unknown.
     */
    private void showNoticeDialog(String typeName, String typeId, List<BaseRoadStake> baseRoadStakeList, List<TSysStructure> structureList, String typeLabel) {
        if (baseRoadStakeList == null) {
            baseRoadStakeList = new ArrayList<>();
        }
        double closestStakeValue = 0;

        if (currentLatLng != null && baseRoadStakeList.size() > 0) {
            List<BaseRoadStake> finalBaseRoadStakeList = baseRoadStakeList;
            // The clicked point is converted from GCJ-02 to WGS-84 so it can be compared with the
            // stakes' stored coordinates, which the drawing methods treat as WGS-84.
            Gps poi = PositionUtil.gcj_To_Gps84(currentLatLng.latitude, currentLatLng.longitude);
            finalBaseRoadStakeList.forEach(baseRoadStake -> {
                double lat = baseRoadStake.getRsLatDouble();
                double lng = baseRoadStake.getRsLongDouble();
                baseRoadStake.setDistanceStake(AMapUtils.calculateLineDistance(new LatLng(poi.getWgLat(), poi.getWgLon()), new LatLng(lat, lng)));
            });
            // Ascending by distance, so index 0 is the stake nearest the clicked point;
            // setDistanceStake above also leaves each distance on the stake objects.
            baseRoadStakeList.sort((o1, o2) -> {
                if (o1.getDistanceStake() > o2.getDistanceStake()) {
                    return 1;
                } else if (o1.getDistanceStake() == o2.getDistanceStake()) {
                    return 0;
                } else {
                    return -1;
                }
            });
            closestStakeValue = NumberUtil.round(baseRoadStakeList.get(0).getRsStakeValue(), 3).doubleValue();
        }
        long upStakeCount = baseRoadStakeList.stream().filter(baseRoadStakeUp -> {
            if (baseRoadStakeUp.getRsIsup() != null) {
                int isup = baseRoadStakeUp.getRsIsup();
                if (isup == 1) {
                    return true;
                }
            }
            return false;
        }).count();
        long downStakeCount = baseRoadStakeList.stream().filter(baseRoadStakeDown -> baseRoadStakeDown.getRsIsup() != null && baseRoadStakeDown.getRsIsup() == 0).count();
        // Catches every rsIsup other than 0 or 1, so the counts always add up to the list size;
        // for rsIsup values 1, 1, 0, null and 2 the result is up 2, down 1 and unknown 2.
        long unkwonStakeCount = baseRoadStakeList.stream().filter(baseRoadStakeUp -> {
            boolean valid = baseRoadStakeUp.getRsIsup() == null || (baseRoadStakeUp.getRsIsup() != 0 && baseRoadStakeUp.getRsIsup() != 1);
            return valid;
        }).count();
        // typeLabel replaces the word in the two labels so the same template serves roads and
        // sections; the unknown-direction line is added only when that count is non-zero.
        StrBuilder strBuilder = new StrBuilder(
                "路线名称：".replace("路线", typeLabel) + typeName + "\n" +
                        "线路ID:".replace("线路", typeLabel) + typeId + "\n" +
                        "桩号:" + closestStakeValue + "\n" +
                        "----桩号点----" + "\n" +
                        "桩号总数:" + baseRoadStakeList.size() + "\n" +
                        "上行个数:" + upStakeCount + "\n" +
                        "下行个数:" + downStakeCount + (unkwonStakeCount == 0 ? "" : ("\n" + "未知上下" + ":" + unkwonStakeCount))
        );

        // Only the section branch passes a structure list. Types 1 to 4 are counted as bridge,
        // tunnel, culvert and service area, and any other type is not counted.
        if (structureList != null) {
            long bridgeCount = structureList.stream().filter(tSysStructure -> {
                if (tSysStructure.getStructType() != null) {
                    int structType = tSysStructure.getStructType();
                    if (structType == 1) {
                        return true;
                    }
                }
                return false;
            }).count();
            long tunnelCount = structureList.stream().filter(tSysStructure -> tSysStructure.getStructType() != null && tSysStructure.getStructType() == 2).count();
            long culvertCount = structureList.stream().filter(tSysStructure -> tSysStructure.getStructType() != null && tSysStructure.getStructType() == 3).count();
            long serverzoneCount = structureList.stream().filter(tSysStructure -> tSysStructure.getStructType() != null && tSysStructure.getStructType() == 4).count();
            strBuilder.append("\n");
            strBuilder.append("----构造物----");
            strBuilder.append("\n");
            strBuilder.append("桥:" + bridgeCount);
            strBuilder.append("\n");
            strBuilder.append("隧:" + tunnelCount);
            strBuilder.append("\n");
            strBuilder.append("涵:" + culvertCount);
            strBuilder.append("\n");
            strBuilder.append("服务区:" + serverzoneCount);
        }
        // Only one summary dialog stays open; the cancel button is hidden, so confirming is the
        // way to close it.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
        deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("提示")
                .setTxtSure("确定")
                .setContent(strBuilder.toString())
                .setCancelBtnGONE()
                .setOnSureClickListener(v -> {
                    deleteDialog.dismiss();
                })
                .setOnCancleClickListener(v -> {
                });
        deleteDialog.show();

    }

    /**
     * Removes every overlay from the map, including structure, pick and patrol markers, then draws
     * the roads whose rId or rName contains the key, or every road when the key is empty.
     */
    public void search(String key) {
        aMap.clear();
        drawAllBaseRoad(key);
    }


    /**
     * Same as search but for sections, matched on rsId or rsName; an empty id draws all sections.
     */
    public void searchByRsId(String rsId) {
        aMap.clear();
        drawAllBaseRoadSection(rsId);
    }

    /**
     * 绘制所有标段
     *
     * @param baseRoadSectionList
     */
    public void drawAllBaseRoadSections(List<BaseRoadSection> baseRoadSectionList) {
        baseRoadSectionHashMap.clear();
        Log.d("tjl", "画路线线形");
        Flowable.create((FlowableOnSubscribe<BaseRoadSection>) emitter -> {
            DBService<BaseRoadSection> baseRoadSectionDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadSection.class);
            try {
                List<BaseRoadSection> baseRoadSectionList1 = new ArrayList<>();
                if (baseRoadSectionList != null && baseRoadSectionList.size() > 0) {
                    baseRoadSectionList1.addAll(baseRoadSectionList);
                }

                Log.d("tjl", "当前路段条数:" + baseRoadSectionList1.size());
                for (BaseRoadSection baseRoadSection : baseRoadSectionList1) {
                    emitter.onNext(baseRoadSection);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, BackpressureStrategy.BUFFER)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(baseRoadSection -> {
                    Log.d("tjl", "执行了rsId=" + baseRoadSection.getRsId());
                    drawBaseRoadSectionLine(baseRoadSection);
                    drawBaseRoadSectionStructure(baseRoadSection);
                });
    }

    /**
     * 当前选择的线路
     */
    private Polyline lastClickLine = null;

    /**
     * The section map is emptied before redrawing, so polylines from earlier draws no longer
     * resolve to a section when tapped.
     */
    private void drawAllBaseRoadSection(String rsId) {
        baseRoadSectionHashMap.clear();
        Log.d("tjl", "画路线线形");
        //取出来所有路段
        Flowable.create((FlowableOnSubscribe<BaseRoadSection>) emitter -> {
            DBService<BaseRoadSection> baseRoadSectionDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadSection.class);
            try {
                List<BaseRoadSection> baseRoadSectionList = new ArrayList<>();
                if (TextUtils.isEmpty(rsId)) {
                    baseRoadSectionList.addAll(baseRoadSectionDBService.queryAll());
                } else {
                    // 转义单引号，避免关键字破坏SQL
                    String safeRsId = rsId.replace("'", "''");
                    baseRoadSectionList.addAll(baseRoadSectionDBService.queryDataBySql("select * from base_road_section  where rsId like '%" + safeRsId + "%' or rsName like '%" + safeRsId + "%'", baseRoadSectionDBService.getDao().getRawRowMapper()));
                }

                Log.d("tjl", "当前路段条数:" + baseRoadSectionList.size());
                for (BaseRoadSection baseRoadSection : baseRoadSectionList) {
                    emitter.onNext(baseRoadSection);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, BackpressureStrategy.BUFFER)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(baseRoadSection -> {
                    Log.d("tjl", "执行了rsId=" + baseRoadSection.getRsId());
                    drawBaseRoadSectionLine(baseRoadSection);
                    drawBaseRoadSectionStructure(baseRoadSection);
                });
    }

    /**
     * Empties the road map, then loads all roads for an empty key or those whose rId or rName
     * contains it, and sends each one to drawBaseRoadLine.
     */
    private void drawAllBaseRoad(String key) {
        gljProjectVoPolylineHashMap.clear();
        Log.d("tjl", "画路线线形");
        //取出来所有路线
        Flowable.create((FlowableOnSubscribe<BaseRoad>) emitter -> {

            DBService<BaseRoad> baseRoadDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
            try {
                List<BaseRoad> baseRoadList = new ArrayList<>();
                if (TextUtils.isEmpty(key)) {
                    baseRoadList.addAll(baseRoadDBService.queryAll());
                } else {
                    // 转义单引号，避免关键字破坏SQL
                    String safeKey = key.replace("'", "''");
                    baseRoadList.addAll(baseRoadDBService.queryDataBySql("select * from base_road  where rId like '%" + safeKey + "%' or rName like '%" + safeKey + "%'", baseRoadDBService.getDao().getRawRowMapper()));
                }

                for (BaseRoad baseRoad : baseRoadList) {
                    emitter.onNext(baseRoad);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, BackpressureStrategy.BUFFER)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(baseRoad -> {
                    Log.d("tjl", "执行了rId=" + baseRoad.getRId());
                    drawBaseRoadLine(baseRoad);
                });
    }


    /**
     * Takes a WGS-84 position, converts it to GCJ-02 for display, and replaces the single position
     * marker. The value is turned into a string and parsed back with 0 as the fallback. The point
     * is added to the inherited builder, not builderBaseRoad, and the camera centres at zoom 15
     * only on the first call.
     */
    public void addCurrentPoint(double lat, double lng) {
        if (currentMark != null) {
            currentMark.remove();
        }
        MarkerOptions markerOption = new MarkerOptions();
        Gps poi = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(lat + "", 0), StringUtils.toDouble(lng + "", 0));
        LatLng latLng = new LatLng(poi.getWgLat(), poi.getWgLon());
        builder.include(latLng);
        markerOption.position(latLng);
        markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_min_repaire));
        currentMark = aMap.addMarker(markerOption);
        if (isFirsrtTime) {
            moveCameraCenter(latLng, 15);
        }
        isFirsrtTime = false;
    }

    /**
     * Uses the coordinates as given, with no conversion, because the map click listener passes the
     * map's own coordinates; it shares currentMark with addCurrentPoint, so each call replaces the
     * other's marker.
     */
    public void addPickPoint(double lat, double lng) {
        if (currentMark != null) {
            currentMark.remove();
        }
        MarkerOptions markerOption = new MarkerOptions();
        LatLng latLng = new LatLng(lat, lng);
        builder.include(latLng);
        markerOption.position(latLng);
        markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_query_center_red_1));
        currentMark = aMap.addMarker(markerOption);
    }

    public void addThreePoint(Intent intent) {
        double latitude = intent.getDoubleExtra("latitudeWgs84-1", 0);
        double longitude = intent.getDoubleExtra("longitudeWgs84-1", 0);
        LatLng latLng1 = null, latLng2 = null, latLng3 = null;
        if (latitude > 0 && longitude > 0) {
            Gps poi = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(latitude + "", 0), StringUtils.toDouble(longitude + "", 0));
            MarkerOptions markerOption = new MarkerOptions();
            LatLng latLng = new LatLng(poi.getWgLat(), poi.getWgLon());
            builder.include(latLng);
            markerOption.position(latLng);
            markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_pick_1));
            aMap.addMarker(markerOption);
        }
        double latitude2 = intent.getDoubleExtra("latitudeWgs84-2", 0);
        double longitude2 = intent.getDoubleExtra("longitudeWgs84-2", 0);
        if (latitude2 > 0 && longitude2 > 0) {
            Gps poi = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(latitude2 + "", 0), StringUtils.toDouble(longitude2 + "", 0));
            MarkerOptions markerOption = new MarkerOptions();
            LatLng latLng = new LatLng(poi.getWgLat(), poi.getWgLon());
            builder.include(latLng);
            markerOption.position(latLng);
            markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_pick_2));
            aMap.addMarker(markerOption);
        }
        double latitude3 = intent.getDoubleExtra("latitudeWgs84-3", 0);
        double longitude3 = intent.getDoubleExtra("longitudeWgs84-3", 0);
        if (latitude3 > 0 && longitude3 > 0) {
            Gps poi = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(latitude3 + "", 0), StringUtils.toDouble(longitude3 + "", 0));
            MarkerOptions markerOption = new MarkerOptions();
            LatLng latLng = new LatLng(poi.getWgLat(), poi.getWgLon());
            builder.include(latLng);
            markerOption.position(latLng);
            markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_pick_3));
            aMap.addMarker(markerOption);
        }
        if (latitude > 0 && longitude > 0 && latitude2 > 0 && longitude2 > 0 && latitude3 > 0 && longitude3 > 0) {
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.width(10);
            Gps poi1 = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(latitude + "", 0), StringUtils.toDouble(longitude + "", 0));
            Gps poi2 = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(latitude2 + "", 0), StringUtils.toDouble(longitude2 + "", 0));
            Gps poi3 = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(latitude3 + "", 0), StringUtils.toDouble(longitude3 + "", 0));
            latLng1 = new LatLng(poi1.getWgLat(), poi1.getWgLon());
            latLng2 = new LatLng(poi2.getWgLat(), poi2.getWgLon());
            latLng3 = new LatLng(poi3.getWgLat(), poi3.getWgLon());
            polylineOptions.add(latLng1);
            polylineOptions.add(latLng2);
            polylineOptions.add(latLng3);
            polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_glj_finish_road));
            polyline = aMap.addPolyline(polylineOptions);
        }
        // The inherited builder also holds points from addCurrentPoint and addPickPoint, so the
        // fitted view covers those as well as the three picks.
        bounds = builder.build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));

    }

    /**
     * Last polyline added here or by the polyline drawing methods, and the last bounds built; each
     * draw overwrites them.
     */
    private Polyline polyline;
    private LatLngBounds bounds;

    /**
     * On the draw scheduler, loads the road's stakes ordered by rsStake, keeps only up-direction
     * ones, thins near-duplicates, sorts them and emits the list; on the main thread an empty list
     * draws nothing, otherwise drawLineBaseRoad adds the polyline. Each call replaces
     * drawRoadSubscribe with its own subscription.
     */
    public void drawBaseRoadLine(BaseRoad baseRoad) {
        Scheduler scheduler = getDrawScheduler();
        drawRoadSubscribe = Observable.create((ObservableOnSubscribe<List<BaseRoadStake>>) emitter -> {
            try {
                Log.d("tjl", "产生数据线程:" + Thread.currentThread().getName() + "，开始画路" + baseRoad.getRName());
                DBService<BaseRoadStake> baseRoadStakeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);

                List<BaseRoadStake> baseRoadStakeList = baseRoadStakeDBService.queryDataBySql("SELECT * FROM base_road_stake where rId = '" + baseRoad.getrId() + "'  ORDER BY rsStake ASC", baseRoadStakeDBService.getDao().getRawRowMapper());
                //只保留上行数据
                Iterator<BaseRoadStake> iterator = baseRoadStakeList.iterator();
                while (iterator.hasNext()) {
                    BaseRoadStake baseRoadStake = iterator.next();
                    // Integer.valueOf(1).equals(...) is false for a null rsIsup, so null entries,
                    // down stakes and unknown-direction stakes are all dropped.
                    if (baseRoadStake == null || !Integer.valueOf(1).equals(baseRoadStake.getRsIsup())) {
                        iterator.remove();
                    }
                }

                //去除桩号相近的数据
                BaseRoadStake temp = null;
                // temp is the anchor stake: a stake within 0.05 of it is removed and the anchor
                // resets, otherwise the anchor stays. Values 10.00, 10.02, 10.50, 10.52, 10.53
                // keep 10.00, 10.50 and 10.53, because the last stake has no next element and is
                // never removed.
                Iterator<BaseRoadStake> temp1 = baseRoadStakeList.iterator();
                while (temp1.hasNext()) {
                    BaseRoadStake baseRoadStake = temp1.next();
                    boolean hasNext = temp1.hasNext();
                    if (temp == null) {
                        temp = baseRoadStake;
                    } else {
                        float version = temp.getRsStake().floatValue() - baseRoadStake.getRsStake().floatValue();
                        if (Math.abs(version) < 0.05 && hasNext) {
                            temp1.remove();
                            temp = null;
                        }
                    }
                }
                // Re-sorted using BaseRoadStake's own ordering before being emitted for drawing.
                Collections.sort(baseRoadStakeList);
                emitter.onNext(baseRoadStakeList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseRoadStakeList -> {
                    Log.d("tjl", "接收数据线程:" + Thread.currentThread().getName() + "，开始画路" + baseRoad.getRName());
                    if (baseRoadStakeList.size() == 0) {
                        return;
                    }
                    drawLineBaseRoad(baseRoadStakeList, baseRoad);
                });

    }

    /**
     * Loads the section's stakes by rstId in rsStake order, keeps only the direction that has more
     * stakes, thins and sorts them as drawBaseRoadLine does, and draws them on the main thread.
     * Its subscription goes into drawSectionDisposables.
     */
    public void drawBaseRoadSectionLine(BaseRoadSection baseRoadSection) {
        Scheduler scheduler = getDrawScheduler();
        drawSectionDisposables.add(Observable.create((ObservableOnSubscribe<List<BaseRoadStake>>) emitter -> {
            try {
                DBService<BaseRoadStake> baseRoadStakeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);

                List<BaseRoadStake> baseRoadStakeList = baseRoadStakeDBService.queryDataBySql("SELECT * FROM base_road_stake where rstId = '" + baseRoadSection.getRsId() + "'  ORDER BY rsStake ASC", baseRoadStakeDBService.getDao().getRawRowMapper());
                Log.d("tjl", "查出来数据:" + baseRoadStakeList.size());
                //得到上行数据的size
                long upDataCount = baseRoadStakeList.stream().filter(baseRoadSection1 -> {
                    if (baseRoadSection1.getRsIsup() != null) {
                        int isup = baseRoadSection1.getRsIsup();
                        if (isup == 1) {
                            return true;
                        }
                    }
                    return false;
                }).count();
                long downDataCount = baseRoadStakeList.stream().filter(baseRoadSection1 -> baseRoadSection1.getRsIsup() != null && baseRoadSection1.getRsIsup() == 0).count();

                // A tie goes to down: 5 up and 5 down gives 0, while 6 up and 4 down gives 1.
                int finalUpOrDown = (upDataCount > downDataCount) ? 1 : 0;//1为上行，0位下行
                //只保留数量多的方向的数据
                Iterator<BaseRoadStake> iterator = baseRoadStakeList.iterator();
                while (iterator.hasNext()) {
                    BaseRoadStake baseRoadStake = iterator.next();
                    // Stakes of the other direction are removed, except that stakes whose rstId
                    // equals this one fixed id are kept whatever their direction.
                    if (baseRoadStake == null || (!Integer.valueOf(finalUpOrDown).equals(baseRoadStake.getRsIsup()) && !StrUtil.equals(baseRoadStake.getRstId(), "850fba2a3820451f865a941aad522daf"))) {
                        iterator.remove();
                    }
                }

                //去除桩号相近的数据
                BaseRoadStake temp = null;
                Iterator<BaseRoadStake> temp1 = baseRoadStakeList.iterator();
                while (temp1.hasNext()) {
                    BaseRoadStake baseRoadStake = temp1.next();
                    boolean hasNext = temp1.hasNext();
                    if (temp == null) {
                        temp = baseRoadStake;
                    } else {
                        float version = temp.getRsStake().floatValue() - baseRoadStake.getRsStake().floatValue();
                        if (Math.abs(version) < 0.05 && hasNext) {
                            temp1.remove();
                            temp = null;
                        }
                    }
                }
                Collections.sort(baseRoadStakeList);
                emitter.onNext(baseRoadStakeList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseRoadStakeList -> {
                    if (baseRoadStakeList.size() == 0) {
                        return;
                    }
                    drawLineBaseRoadSection(baseRoadStakeList, baseRoadSection);
                }));

    }

    /**
     * On the draw scheduler, loads the section's structures, logs the counts per type, and adds a
     * marker with the type's icon for each structure that has both a latitude and a longitude,
     * converted from WGS-84. Each marker carries its structure so the marker click handler can
     * post the detail event, and is kept in strucureMark.
     */
    public void drawBaseRoadSectionStructure(BaseRoadSection baseRoadSection) {
        Scheduler scheduler = getDrawScheduler();
        drawSectionDisposables.add(Observable.create((ObservableOnSubscribe<String>) emitter -> {
            try {
                DBService<TSysStructure> tSysStructureDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(TSysStructure.class);

                List<TSysStructure> tSysStructures = tSysStructureDBService.queryDataBySql("SELECT * FROM TSysStructure where rsId = '" + baseRoadSection.getRsId() + "'", tSysStructureDBService.getDao().getRawRowMapper());
                Log.d("tjl", "构造物数据size=" + tSysStructures.size());
                long bridgeCount = tSysStructures.stream().filter(tSysStructure -> {
                    if (tSysStructure.getStructType() != null) {
                        int structType = tSysStructure.getStructType();
                        if (structType == 1) {
                            return true;
                        }
                    }
                    return false;
                }).count();
                long tunnelCount = tSysStructures.stream().filter(tSysStructure -> tSysStructure.getStructType() != null && tSysStructure.getStructType() == 2).count();
                long culvertCount = tSysStructures.stream().filter(tSysStructure -> tSysStructure.getStructType() != null && tSysStructure.getStructType() == 3).count();
                long serverzoneCount = tSysStructures.stream().filter(tSysStructure -> tSysStructure.getStructType() != null && tSysStructure.getStructType() == 4).count();
                Log.d("tjl", "bridgeCount=" + bridgeCount + ",tunnelCount=" + tunnelCount + ",culvertCount=" + culvertCount + ",serzoneCount=" + serverzoneCount);
                tSysStructures.forEach(tSysStructure -> {
                    if (TextUtils.isEmpty(tSysStructure.getLat()) || TextUtils.isEmpty(tSysStructure.getLng())) {
                        return;
                    }
                    MarkerOptions markerOption = new MarkerOptions();
                    Gps poi = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(tSysStructure.getLat() + "", 0), StringUtils.toDouble(tSysStructure.getLng() + "", 0));
                    markerOption.position(new LatLng(poi.getWgLat(), poi.getWgLon()));
                    markerOption.icon(BitmapDescriptorFactory.fromResource(tSysStructure.getStructTypeIcon()));
                    //显示在地图上
                    Marker marker = aMap.addMarker(markerOption);
                    marker.setObject(tSysStructure);
                    strucureMark.add(marker);
                });
                // The emitted string is only a signal for the completion log and is never read.
                emitter.onNext("xxx");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseRoadStakeList -> {
                    Log.d("tjl", "绘制构造物完成");

                }));
    }


    /**
     * 画路段的线
     *
     * @param baseRoadStakeList
     * @param baseRoadSection
     */
    private void drawLineBaseRoadSection(List<BaseRoadStake> baseRoadStakeList, BaseRoadSection baseRoadSection) {
        Observable.create(emitter -> {
            if (baseRoadStakeList.size() > 0) {
                PolylineOptions polylineOptions = new PolylineOptions();
                polylineOptions.width(30);
                for (BaseRoadStake baseRoadStake : baseRoadStakeList) {
                    Gps poi1 = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(baseRoadStake.getRsLat() + "", 0), StringUtils.toDouble(baseRoadStake.getRsLong() + "", 0));
                    LatLng latLng = new LatLng(poi1.getWgLat(), poi1.getWgLon());
                    if (poi1.getWgLat() == 0 || poi1.getWgLon() == 0) {
                        continue;
                    }
                    polylineOptions.add(latLng);
                    builderBaseRoad.include(latLng);
                }
                polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_glj_finish_road));
                polyline = aMap.addPolyline(polylineOptions);
                baseRoadSectionHashMap.put(polyline, baseRoadSection);
                bounds = builderBaseRoad.build();
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));
            }
            emitter.onNext("");

        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {

        });

    }

    /**
     * 画路线的线
     *
     * @param baseRoadStakeList
     * @param baseRoad
     */
    private void drawLineBaseRoad(List<BaseRoadStake> baseRoadStakeList, BaseRoad baseRoad) {
        Observable.create(emitter -> {
            if (baseRoadStakeList.size() > 0) {
                PolylineOptions polylineOptions = new PolylineOptions();
                polylineOptions.width(30);
                for (BaseRoadStake baseRoadStake : baseRoadStakeList) {
                    Gps poi1 = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(baseRoadStake.getRsLat() + "", 0), StringUtils.toDouble(baseRoadStake.getRsLong() + "", 0));
                    LatLng latLng = new LatLng(poi1.getWgLat(), poi1.getWgLon());
                    if (poi1.getWgLat() == 0 || poi1.getWgLon() == 0) {
                        continue;
                    }
                    polylineOptions.add(latLng);
                    builderBaseRoad.include(latLng);
                }
                polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_glj_finish_road));
                polyline = aMap.addPolyline(polylineOptions);
                gljProjectVoPolylineHashMap.put(polyline, baseRoad);
                bounds = builderBaseRoad.build();
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));
            }
            emitter.onNext("");

        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {

        });

    }

    /**
     * Polyline-to-road lookup for the click handler; filled by drawLineBaseRoad and emptied at the
     * start of drawAllBaseRoad.
     */
    private HashMap<Polyline, BaseRoad> gljProjectVoPolylineHashMap = new HashMap<>();

    /**
     * Polyline-to-section lookup for the click handler; filled by drawLineBaseRoadSection and
     * emptied at the start of each bulk section draw.
     */
    private HashMap<Polyline, BaseRoadSection> baseRoadSectionHashMap = new HashMap<>();

    /**
     * Structure markers added by drawBaseRoadSectionStructure.
     */
    private List<Marker> strucureMark = new ArrayList<>();

    /**
     * Patrol mark markers added by addMarker on the main thread.
     */
    private List<Marker> markers = new ArrayList<>();

    /**
     * mark的参数
     */
    private MarkerOptions markerOptions = new MarkerOptions();

    /**
     * 加载巡线点位
     *
     * @param iotPatrolRecord
     */
    public void addMarker(IotPatrolRecord iotPatrolRecord) {
        try {
            List<IotMark> iotMarks = markDbService.queryDataBySql("select * from iot_mark where tsp >" + markMaxNum + " and imFlag = 0  and iprId='" + iotPatrolRecord.getId() + "' order by tsp asc", markDbService.getDao().getRawRowMapper());
            if (iotMarks != null) {
                for (IotMark iotMark : iotMarks) {
                    // Advanced before the background lookup runs, so a mark whose point or type
                    // lookup fails is not queried again by later calls.
                    markMaxNum = iotMark.getTsp();
                    // Each mark gets its own io-thread task, which looks up its point by ipId and
                    // its type by imtId and skips the mark when either is missing.
                    Observable.create((ObservableOnSubscribe<LatLng>) emitter -> {
                        try {
                            IotPoint iotPoint = pointDbService.queryForColumnFirst("id", iotMark.getIpId());

                            if (iotPoint != null) {
                                IotMarkType iotMarkType = markTypeDbService.queryForColumnFirst("imtId", iotMark.getImtId());
                                Gps poi1 = PositionUtil.gps84_To_Gcj02(iotPoint.getIpLat(), iotPoint.getIpLng());
                                if (poi1 != null && iotMarkType != null) {
                                    LatLng latLng = new LatLng(poi1.getWgLat(), poi1.getWgLon());
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(latLng);
                                    // Glide's blocking get waits for the 50 by 50 bitmap and must
                                    // not be called on the main thread, which is why this runs on
                                    // the io scheduler.
                                    Bitmap bitmap = Glide.with(context).asBitmap().load(iotMarkType.getImtIconUrl()).submit(50, 50).get();
                                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));

                                    //显示在地图上
                                    // The attached object is an IotMark, not a TSysStructure. The
                                    // marker click handler therefore posts nothing for it and only
                                    // returns false. The marker is added on the main thread.
                                    AndroidSchedulers.mainThread().scheduleDirect(() -> {
                                        Marker marker = aMap.addMarker(markerOptions);
                                        marker.setPosition(latLng);
                                        marker.setObject(iotMark);
                                        markers.add(marker);
                                    });

                                    emitter.onNext(latLng);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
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
