/*
 * Draws road sections for chosen organizations on an AMap map, plus a current-position marker and
 * markers for patrol marks read from the local database. searchByOrgIds posts the org ids to the
 * server, parses the returned list into BaseRoadSection objects and streams them through a
 * Flowable. The Flowable draws one textured polyline per section on the main thread, then fits the
 * camera to all drawn points. Each polyline is mapped to its section so the click listener set in
 * onCreate can widen it and show its road name and code. addMarker and addCurrentPoint work
 * independently of the road drawing.
 */
package com.elbetra.feature.orgroad.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;

import cn.hutool.core.map.MapUtil;
import cn.hutool.core.text.StrBuilder;
import cn.hutool.json.JSONUtil;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.common.StringUtils;
import com.elbetra.base.entity.BaseRoadSection;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.entity.TSysStructure;
import com.elbetra.base.eventbusbean.StructureShowDetailEventBean;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.BaseMapView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.patrol.entity.IotMark;
import com.elbetra.feature.patrol.entity.IotMarkType;
import com.elbetra.feature.patrol.entity.IotPatrolRecord;
import com.elbetra.feature.patrol.entity.IotPoint;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class OrgRoadMapView extends BaseMapView {
    /**
     * Database handles for marks, mark types and points. addMarker reads all three to turn stored
     * patrol marks into map markers.
     */
    DBService<IotMark> markDbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotMark.class);
    DBService<IotMarkType> markTypeDbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotMarkType.class);
    DBService<IotPoint> pointDbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotPoint.class);
    Scheduler scheduler;
    /**
     * Highest tsp already visited. It starts at 0, and addMarker queries only rows with a larger
     * tsp, so repeated calls add only new marks.
     */
    private long markMaxNum = 0;
    /**
     * Marker for the current position. Each addCurrentPoint call replaces it instead of adding
     * another.
     */
    private Marker currentMark = null;
    /**
     * True until the first addCurrentPoint call, which is the only call that recenters the camera.
     */
    boolean isFirsrtTime = true;
    /**
     * Resolves a clicked polyline back to its section data. searchByOrgIds clears it together with
     * the map.
     */
    private HashMap<Polyline, BaseRoadSection> baseRoadSectionHashMap = new HashMap<>();
    /**
     * Polyline clicked last. It is reset to the drawn width of 30 when another line is clicked.
     */
    private Polyline lastClickLine = null;
    /**
     * Markers added by addMarker. Access is synchronized because the additions happen on io
     * threads.
     */
    private List<Marker> markers = new ArrayList<>();
    private SureCancelDialog deleteDialog;
    private QMUITipDialog tipDialog;

    public OrgRoadMapView(Context context) {
        super(context);
    }

    public OrgRoadMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrgRoadMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Collects every drawn point so the camera can be fitted to all sections once drawing
     * completes.
     */
    private LatLngBounds.Builder builderBaseRoad;
    private LatLngBounds bounds;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        builderBaseRoad = new LatLngBounds.Builder();

        // Marker clicks act only when the marker carries a TSysStructure, which is posted on
        // EventBus inside a StructureShowDetailEventBean. Returning false does not consume the
        // click.
        aMap.setOnMarkerClickListener(marker -> {
            Log.e("tjl", "mark点击事件" + marker.getObject());
            if (marker.getObject() != null) {
                if (marker.getObject() instanceof TSysStructure) {
                    TSysStructure structure = (TSysStructure) marker.getObject();
                    StructureShowDetailEventBean showDetailEventBean = new StructureShowDetailEventBean();
                    showDetailEventBean.settSysStructure(structure);
                    EventBus.getDefault().post(showDetailEventBean);
                }
            }
            return false;
        });


        // Restores the previous line to width 30 and widens the clicked one to 50. If the clicked
        // line maps to a section, that section's details are shown. The loading dialog is shown
        // and dismissed within this same call.
        aMap.setOnPolylineClickListener(polyline -> {
            if (this.tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            this.tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("加载中")
                    .create();
            this.tipDialog.show();
            if (lastClickLine != null) {
                lastClickLine.setWidth(30);
            }
            polyline.getPoints();
            // The width is changed by copying the line's options, editing the copy and reapplying
            // it.
            PolylineOptions options = polyline.getOptions();
            options.width(50);
            polyline.setOptions(options);
            // The lookup is null for a polyline missing from the map, and then no dialog opens.
            BaseRoadSection baseRoadSection = MapUtil.get(baseRoadSectionHashMap, polyline, BaseRoadSection.class);
            if (baseRoadSection != null) {
                showNoticeDialog(baseRoadSection);
            }
            lastClickLine = polyline;
            if (this.tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        });
    }


    /**
     * Builds two lines, road name and road code, and shows them in a dialog with only a sure
     * button, which just closes it. A dialog still open from an earlier click is dismissed first,
     * so only one is on screen.
     */
    private void showNoticeDialog(BaseRoadSection baseRoadSection) {
        StrBuilder builder = new StrBuilder();
        builder.append("路线名称：" + baseRoadSection.getRoadName() + "\n" +
                "路段ID:" + baseRoadSection.getRoadCode() + "\n");
        if (this.deleteDialog != null && this.deleteDialog.isShowing()) {
            this.deleteDialog.dismiss();
        }
        deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("提示")
                .setTxtSure("确定")
                .setContent(builder.toString())
                .setCancelBtnGONE()
                .setOnSureClickListener(v -> deleteDialog.dismiss())
                .setOnCancleClickListener(v -> {
                });
        deleteDialog.show();
    }

    /**
     * Clears all map overlays and the polyline-to-section map, then requests road sections for the
     * given org ids and draws them. The request body holds rsIsup 1, ext "8", the ids as oIds, and
     * roadSecs null.
     */
    public void searchByOrgIds(List<String> orgIds) {
        if (this.tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        this.tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中")
                .create();
        this.tipDialog.show();
        aMap.clear();
        baseRoadSectionHashMap.clear();
        JSONObject roadSecObj = new JSONObject();
        try {
            roadSecObj.put("rsIsup", 1);
            roadSecObj.put("ext", "8");
            JSONArray orgIdsAry = new JSONArray();
            // An empty list sends an empty oIds array. A null orgIds throws inside the try and the
            // exception is swallowed, so the request still goes out with only rsIsup and ext set.
            orgIds.forEach(orgId -> orgIdsAry.put(orgId));
            roadSecObj.put("oIds", orgIdsAry);
            roadSecObj.put("roadSecs", null);
        } catch (Exception e) {
        }
        XHttp.post(ServerInfo.SERVER_basedata_synsbd_roadsecStakesV2)
                .upJson(roadSecObj.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        if (OrgRoadMapView.this.tipDialog != null && OrgRoadMapView.this.tipDialog.isShowing()) {
                            OrgRoadMapView.this.tipDialog.dismiss();
                        }
                        if (JSONUtil.isJson(o.toString())) {
                            cn.hutool.json.JSONObject info = JSONUtil.parseObj(o);
                            if (info.containsKey("list")) {
                                String listJsonStr = info.getJSONArray("list").toString();
                                List<BaseRoadSection> baseRoadSectionList = new Gson().fromJson(listJsonStr, new TypeToken<List<BaseRoadSection>>() {
                                }.getType());
                                drawBaseRoadSectionWithLatLngGcj02(baseRoadSectionList);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (OrgRoadMapView.this.tipDialog != null && OrgRoadMapView.this.tipDialog.isShowing()) {
                            OrgRoadMapView.this.tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(OrgRoadMapView.this.getContext(), "请求失败", e);
                    }
                });
    }

    /**
     * Starts a fresh bounds builder so the camera fit covers only this batch. Sections are emitted
     * on an io thread and drawn one by one on the main thread in list order. On completion the
     * camera animates to the bounds of all included points with a padding of 9.
     */
    private void drawBaseRoadSectionWithLatLngGcj02(List<BaseRoadSection> baseRoadSectionList) {
        builderBaseRoad = new LatLngBounds.Builder();
        Flowable.<BaseRoadSection>create(e -> this.emitBaseRoadSections(baseRoadSectionList, e), BackpressureStrategy.BUFFER).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        baseRoadSection -> {
                            Log.d("tjl", "绘制" + baseRoadSection.getRoadName());
                            drawBaseRoadSectionLineWithGps(baseRoadSection);
                        },
                        throwable -> {
                            // Errors are only logged, and lines already drawn stay on the map.
                            Log.d("tjl", "出错" + throwable.getMessage());
                        },
                        () -> {
                            bounds = builderBaseRoad.build();
                            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));
                            Log.d("tjl", "绘制完毕");
                        });
    }

    /**
     * Emits the sections in list order and then completes, which triggers the camera fit in the
     * subscriber.
     */
    private void emitBaseRoadSections(List<BaseRoadSection> baseRoadSectionList, FlowableEmitter<BaseRoadSection> e) throws Exception {
        try {
            for (BaseRoadSection baseRoadSection : baseRoadSectionList) {
                e.onNext(baseRoadSection);
            }
            e.onComplete();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Most recently added polyline, overwritten for each section drawn.
     */
    private Polyline polyline;

    /**
     * A section with no points draws nothing and is not mapped. Each point widens the bounds. The
     * texture follows the road code prefix, G, S or anything else, compared case-insensitively, so
     * a code of g105 gets the icon_road_type_gjgs texture.
     */
    private void drawBaseRoadSectionLineWithGps(BaseRoadSection baseRoadSection) {
        List<LatLng> latLngList = baseRoadSection.getLatLngGcj02();
        if (latLngList.size() > 0) {
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.width(30);
            for (LatLng latLng : latLngList) {
                polylineOptions.add(latLng);
                builderBaseRoad.include(latLng);
            }
            String code = baseRoadSection.getRoadCode();
            if (code.toUpperCase().startsWith("G")) {
                polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_gjgs));
            } else if (code.toUpperCase().startsWith("S")) {
                polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));
            } else {
                polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_ljx));
            }
            // The width of 30 matches what the click listener restores, so a deselected line
            // returns to its drawn width.
            polyline = aMap.addPolyline(polylineOptions);
            baseRoadSectionHashMap.put(polyline, baseRoadSection);
        }
    }


    /**
     * Removes the old marker, converts the WGS-84 coordinates to GCJ-02 and adds a marker there.
     * Only the first call recenters the camera, at zoom 15; later calls just move the marker.
     */
    public void addCurrentPoint(double lat, double lng) {
        if (currentMark != null) {
            currentMark.remove();
        }
        MarkerOptions options = new MarkerOptions();
        Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + lat, 0), StringUtils.toDouble("" + lng, 0));
        LatLng position = new LatLng(gps.getWgLat(), gps.getWgLon());
        builder.include(position);
        options.position(position);
        options.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_min_repaire));
        currentMark = aMap.addMarker(options);
        if (isFirsrtTime == true) {
            moveCameraCenter(position, 15);
        }
        isFirsrtTime = false;
    }


    /**
     * Adds markers for marks of the given patrol record that have imFlag 0 and a tsp above
     * markMaxNum, in ascending tsp order. markMaxNum advances as each row is visited, before its
     * marker is built, so a mark whose point or type is missing is still skipped on the next call.
     */
    public void addMarker(IotPatrolRecord patrolRecord) {
        try {
            List<IotMark> markList = markDbService
                    .queryDataBySql("select * from iot_mark where tsp >" + markMaxNum + " and imFlag = 0  and iprId='" + patrolRecord.getId() + "' order by tsp asc",
                            markDbService.getDao().getRawRowMapper());
            // A null result ends the call with no markers.
            if (markList == null) return;
            for (int i = 0; i < markList.size(); i++) {
                IotMark mark = markList.get(i);
                markMaxNum = mark.getTsp();

                // Each mark gets its own io-thread task. The task loads the point and mark type,
                // converts the point to GCJ-02, fetches the type icon at 50x50 through Glide's
                // blocking get and adds the marker. A mark with no point, no type or no converted
                // position is left out without notice. The emitted position is not used by the
                // subscriber; subscribing only starts the task.
                Observable
                        .create(
                                (ObservableOnSubscribe<LatLng>) emitter -> {
                                    try {
                                        IotPoint point = pointDbService.queryForColumnFirst("id", mark.getIpId());
                                        if (point != null) {
                                            IotMarkType markType = markTypeDbService
                                                    .queryForColumnFirst("imtId", mark.getImtId());
                                            Gps gps = PositionUtil.gps84_To_Gcj02(point.getIpLat(), point.getIpLng());
                                            if (gps != null) {
                                                if (markType != null) {
                                                    LatLng position = new LatLng(gps.getWgLat(), gps.getWgLon());
                                                    MarkerOptions markerOptions = new MarkerOptions();
                                                    markerOptions.position(position);
                                                    Bitmap bmp = Glide.with(context)
                                                            .asBitmap()
                                                            .load(markType.getImtIconUrl())
                                                            .submit(50, 50)
                                                            .get();
                                                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bmp));
                                                    Marker aMarker = aMap.addMarker(markerOptions);
                                                    aMarker.setPosition(position);
                                                    // Because the marker carries an IotMark, the marker
                                                    // click listener finds no TSysStructure and does
                                                    // nothing for it.
                                                    aMarker.setObject(mark);
                                                    synchronized (markers) {
                                                        markers.add(aMarker);
                                                    }
                                                    emitter.onNext(position);
                                                }
                                            }

                                        }
                                    } catch (Exception e) {
                                        // A failure for one mark, such as an icon that cannot
                                        // load, is printed and does not affect the other marks.
                                        e.printStackTrace();
                                    }
                                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                position -> {
                                });

            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

}
