/*
 * Shows a recorded GPS track on an AMap map and turns map taps and marker taps into callbacks and
 * events. drawGpsCache and drawGpsCacheX clear the map, place start and end markers, join the
 * points into one textured polyline and move the camera to fit them. Both share builderBaseRoad,
 * polyline and bounds. A map tap is kept in currentLatLng and passed to an optional
 * PickPosListener, and showNoticeDialog uses that stored point to find the nearest road stake.
 * Tapping a marker whose attached object is a TSysStructure posts a StructureShowDetailEventBean
 * on the default EventBus.
 */
package com.elbetra.feature.gpscollect.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;

import cn.hutool.core.text.StrBuilder;
import cn.hutool.core.util.NumberUtil;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xutil.common.StringUtils;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.entity.TSysStructure;
import com.elbetra.base.eventbusbean.StructureShowDetailEventBean;
import com.elbetra.base.view.BaseMapView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.feature.cqjl.entity.CqjlGpsCache;
import com.elbetra.feature.gpscollect.entity.GpsCache;
import com.elbetra.patrolchat.R;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GpsCollectMapView extends BaseMapView {

    private long markMaxNum = 0L;


    /**
     * All three standard View constructors only delegate to BaseMapView; the map listeners are
     * installed later, in onCreate.
     */
    public GpsCollectMapView(Context context) {
        super(context);
    }

    public GpsCollectMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GpsCollectMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 地图范围对象集合
     */
    private LatLngBounds.Builder builderBaseRoad;
    /**
     * Holds the polyline added by the latest draw call; the next draw's aMap.clear() takes the old
     * line off the map before this is reassigned.
     */
    private Polyline polyline;
    /**
     * Bounds built from the kept track points of the latest draw, used to fit the camera.
     */
    private LatLngBounds bounds;

    private QMUITipDialog tipDialog;
    /**
     * Dialog shown by showNoticeDialog, kept so that a still-open one can be dismissed before a
     * new one is made.
     */
    private SureCancelDialog deleteDialog;    // 提示

    /**
     * Last tapped map position, null until the first tap; it is public and also returned by
     * getCurrentLatLng.
     */
    public LatLng currentLatLng;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here and renewed on each draw call, so the bounds cover only the current track.
        builderBaseRoad = new LatLngBounds.Builder();

        //marker点击
        aMap.setOnMarkerClickListener(marker -> {
            Log.e("tjl", "mark点击事件" + marker.getObject());
            // Only markers that carry a TSysStructure as their object raise the detail event. The
            // start and end markers added by the draw methods carry no object, so tapping them
            // does nothing here.
            if (marker.getObject() != null && marker.getObject() instanceof TSysStructure) {
                TSysStructure tSysStructure = (TSysStructure) marker.getObject();
                StructureShowDetailEventBean eventBean = new StructureShowDetailEventBean();
                eventBean.settSysStructure(tSysStructure);
                EventBus.getDefault().post(eventBean);
            }
            // Returning false leaves the tap unconsumed, so the map's default marker handling
            // still runs.
            return false;
        });

        // 线点击
        aMap.setOnPolylineClickListener(polyline -> {
        });

        // 地图点击
        aMap.setOnMapClickListener(latLng -> {
            // Stored before the listener is notified, so a listener that calls getCurrentLatLng
            // sees the new point.
            currentLatLng = latLng;
            if (pickPosListener != null)
                pickPosListener.pickPos(latLng);
        });
    }

    public LatLng getCurrentLatLng() {
        return currentLatLng;
    }

    /**
     * Callback for a tapped map position; set it with setPickPosListener, and passing null stops
     * the callbacks.
     */
    public interface PickPosListener {
        void pickPos(LatLng latLng);
    }

    private PickPosListener pickPosListener;

    public void setPickPosListener(PickPosListener pickPosListener) {
        this.pickPosListener = pickPosListener;
    }

    /**
     * Builds a text summary and shows it in a one-button dialog: the value of the stake nearest
     * the last tap, stake counts by direction and, when lists is non-null, structure counts by
     * type. leadWord replaces 路线 in the first two labels, so leadWord X gives X名称： and XID:. A
     * null list is treated as empty, giving 桩号:0.0 and all counts 0.
     */
    private void showNoticeDialog(String roadName, String roadId, List<BaseRoadStake> list, List<TSysStructure> lists, String leadWord) {
        List<BaseRoadStake> stakes = list == null ? new ArrayList<>() : list;
        double nearestStakeNum = 0d;
        // The nearest stake is looked up only after a map tap; otherwise 桩号 stays 0.0. A non-null
        // list is the caller's own list, so its entries get distanceStake set and the list is left
        // sorted by that distance.
        if (currentLatLng != null && stakes.size() > 0) {
            // The tap is passed through gcj_To_Gps84 before measuring, while the stakes' latitude
            // and longitude are used unconverted.
            Gps gps = PositionUtil.gcj_To_Gps84(currentLatLng.latitude, currentLatLng.longitude);
            stakes.forEach(baseRoadStake -> {
                double rs_lat = baseRoadStake.getRsLatDouble();
                double rs_long = baseRoadStake.getRsLongDouble();
                double distance = AMapUtils.calculateLineDistance(new LatLng(gps.getWgLat(), gps.getWgLon()), new LatLng(rs_lat, rs_long));
                baseRoadStake.setDistanceStake(distance);
            });
            // Sorts in ascending order of distance, so index 0 is the nearest stake.
            stakes.sort((stake1, stake2) -> {
                if (stake1.getDistanceStake() > stake2.getDistanceStake()) {
                    return 1;
                } else if (stake1.getDistanceStake() == stake2.getDistanceStake()) {
                    return 0;
                } else {
                    return -1;
                }
            });
            // Rounded to three decimals, e.g. 12.34567 becomes 12.346.
            nearestStakeNum = NumberUtil.round(stakes.get(0).getRsStakeValue(), 3).doubleValue();
        }

        // rsIsup 1 counts as up, 0 counts as down, and null or any other value counts as unknown.
        // For example, values 1, 0, null and 2 give counts of 1, 1 and 2. The 未知上下 line appears
        // only when the unknown count is above zero.
        long upCount = stakes.stream().filter(stake -> stake.getRsIsup() != null && stake.getRsIsup() == 1).count();
        long downCount = stakes.stream().filter(stake -> stake.getRsIsup() != null && stake.getRsIsup() == 0).count();
        long unkwon = stakes.stream().filter(stake -> stake.getRsIsup() == null || (stake.getRsIsup() != 0 && stake.getRsIsup() != 1)).count();
        StrBuilder msg = new StrBuilder("路线名称：".replace("路线", leadWord) + roadName + "\n" +
                "路线ID:".replace("路线", leadWord) + roadId + "\n" +
                "桩号:" + nearestStakeNum + "\n" +
                "----桩号点----" + "\n" +
                "桩号总数:" + stakes.size() + "\n" +
                "上行个数:" + upCount + "\n" +
                "下行个数:" + downCount + (unkwon == 0 ? "" : ("\n未知上下:" + unkwon)));

        if (null != lists) {
            // Types 1 to 4 fill the 桥, 隧, 涵 and 服务区 lines in that order; a null or other type is
            // left out of every count.
            long countQiao = lists.stream().filter(tSysStructure -> tSysStructure.getStructType() != null && tSysStructure.getStructType() == 1).count();
            long countDong = lists.stream().filter(tSysStructure -> tSysStructure.getStructType() != null && tSysStructure.getStructType() == 2).count();
            long countSui = lists.stream().filter(tSysStructure -> tSysStructure.getStructType() != null && tSysStructure.getStructType() == 3).count();
            long countFuWu = lists.stream().filter(tSysStructure -> tSysStructure.getStructType() != null && tSysStructure.getStructType() == 4).count();
            msg.append("\n");
            msg.append("----构造物----").append("\n");
            msg.append("桥:".concat(String.valueOf(countQiao))).append("\n");
            msg.append("隧:".concat(String.valueOf(countDong))).append("\n");
            msg.append("涵:".concat(String.valueOf(countSui))).append("\n");
            msg.append("服务区:".concat(String.valueOf(countFuWu)));
        }

        // A dialog still open from an earlier call is closed so that dialogs do not stack.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
        // The cancel button is hidden and the sure button only dismisses, so the dialog just
        // presents the summary.
        deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("提示")
                .setTxtSure("确定")
                .setContent(msg.toString())
                .setCancelBtnGONE()
                .setOnSureClickListener(v -> {
                    deleteDialog.dismiss();
                })
                .setOnCancleClickListener(v -> {
                });
        deleteDialog.show();

    }

    private void addThreePoint(List<GpsCache> gpsCaches) {
        if (gpsCaches == null || gpsCaches.size() <= 1)
            return;
        GpsCache beginGpsCache = gpsCaches.get(0);
        GpsCache endGpsCache = gpsCaches.get(gpsCaches.size() - 1);

        double beginPointLat = StringUtils.toDouble(beginGpsCache.getRsLat() + "", 0);
        double beginPointLong = StringUtils.toDouble(beginGpsCache.getRsLong() + "", 0);
        if (beginPointLat > 0 && beginPointLong > 0) {
            Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(beginPointLat + "", 0), StringUtils.toDouble(beginPointLong + "", 0));
            MarkerOptions mark = new MarkerOptions().position(new LatLng(gps.getWgLat(), gps.getWgLon())).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_pick_1));
            aMap.addMarker(mark);
        }

        double endPointLat = StringUtils.toDouble(endGpsCache.getRsLat() + "", 0);
        double endPointLong = StringUtils.toDouble(endGpsCache.getRsLong() + "", 0);
        if (endPointLat > 0 && endPointLong > 0) {
            Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(endPointLat + "", 0), StringUtils.toDouble(endPointLong + "", 0));
            MarkerOptions mark = new MarkerOptions().position(new LatLng(gps.getWgLat(), gps.getWgLon())).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_pick_3));
            aMap.addMarker(mark);
        }
    }

    /**
     * The work runs on the main thread, since both subscribeOn and observeOn use it, and the
     * emitted empty string is ignored. An empty list leaves the map as it is. Otherwise
     * aMap.clear() first removes everything drawn earlier, markers included.
     */
    public void drawGpsCache(List<GpsCache> gpsCaches) {
        Observable.create((ObservableOnSubscribe<String>) e -> {
            if (gpsCaches.size() > 0) {
                aMap.clear();
                builderBaseRoad = new LatLngBounds.Builder();
                addThreePoint(gpsCaches);

                // 跟路线
                PolylineOptions polylineOption = new PolylineOptions();
                // Line width is 30, and icon_glj_finish_road is set as its texture once all points
                // are added.
                polylineOption.width(30);
                for (GpsCache gpsCache : gpsCaches) {
                    Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(gpsCache.getRsLat() + "", 0), StringUtils.toDouble(gpsCache.getRsLong() + "", 0));
                    LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                    // The zero test runs on the converted point; a point whose converted latitude
                    // or longitude is exactly 0 is left out of both the line and the camera
                    // bounds.
                    if (gps.getWgLat() == 0 || gps.getWgLon() == 0) {
                        continue;
                    }

                    polylineOption.add(latLng);
                    builderBaseRoad.include(latLng);

                }
                polylineOption.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_glj_finish_road));

                polyline = aMap.addPolyline(polylineOption);

                bounds = builderBaseRoad.build();
                // The camera animates to fit all kept points, with 9 pixels of padding at the
                // edges.
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));

            }
            e.onNext("");
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                });
    }

    /**
     * Start and end markers for CqjlGpsCache lists, following the same rules and icons as
     * addThreePoint.
     */
    private void addThreePointX(List<CqjlGpsCache> gpsCaches) {
        if (gpsCaches == null || gpsCaches.size() <= 1)
            return;
        CqjlGpsCache beginGpsCache = gpsCaches.get(0);
        CqjlGpsCache endGpsCache = gpsCaches.get(gpsCaches.size() - 1);

        double beginPointLat = StringUtils.toDouble(beginGpsCache.getRsLat() + "", 0);
        double beginPointLong = StringUtils.toDouble(beginGpsCache.getRsLong() + "", 0);
        if (beginPointLat > 0 && beginPointLong > 0) {
            Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(beginPointLat + "", 0), StringUtils.toDouble(beginPointLong + "", 0));
            MarkerOptions mark = new MarkerOptions().position(new LatLng(gps.getWgLat(), gps.getWgLon())).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_pick_1));
            aMap.addMarker(mark);
        }

        double endPointLat = StringUtils.toDouble(endGpsCache.getRsLat() + "", 0);
        double endPointLong = StringUtils.toDouble(endGpsCache.getRsLong() + "", 0);
        if (endPointLat > 0 && endPointLong > 0) {
            Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(endPointLat + "", 0), StringUtils.toDouble(endPointLong + "", 0));
            MarkerOptions mark = new MarkerOptions().position(new LatLng(gps.getWgLat(), gps.getWgLon())).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_pick_3));
            aMap.addMarker(mark);
        }
    }

    /**
     * Same drawing steps as drawGpsCache, but for CqjlGpsCache entries. It renews the same bounds
     * builder, so the camera fits only the track just drawn.
     */
    public void drawGpsCacheX(List<CqjlGpsCache> gpsCaches) {
        // Runs like drawGpsCache: on the main thread, and with no change to the map for an empty
        // list.
        Observable.create((ObservableOnSubscribe<String>) e -> {
            if (gpsCaches.size() > 0) {
                aMap.clear();
                builderBaseRoad = new LatLngBounds.Builder();
                addThreePointX(gpsCaches);

                // 跟路线
                PolylineOptions polylineOption = new PolylineOptions();
                polylineOption.width(30);
                for (CqjlGpsCache gpsCache : gpsCaches) {
                    Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(gpsCache.getRsLat() + "", 0), StringUtils.toDouble(gpsCache.getRsLong() + "", 0));
                    LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                    if (gps.getWgLat() == 0 || gps.getWgLon() == 0) {
                        continue;
                    }

                    polylineOption.add(latLng);
                    builderBaseRoad.include(latLng);

                }
                polylineOption.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_glj_finish_road));

                polyline = aMap.addPolyline(polylineOption);

                bounds = builderBaseRoad.build();
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));

            }
            e.onNext("");
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
