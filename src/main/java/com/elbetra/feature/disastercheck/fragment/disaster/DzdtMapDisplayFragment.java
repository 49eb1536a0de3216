/*
 * Draws road lines from a bundled JSON asset on an AMap map view. initContent forwards creation to
 * the MapView, configures the map and its location layer once, then reads the asset. It parses the
 * asset's RECORDS array into DzdtXcl objects and hands each one to drawXcGljLine, which turns
 * segmented point lists into textured polylines and moves the camera to fit them. The lifecycle
 * overrides forward resume, pause and destroy to the MapView, and the buttons switch between
 * normal and satellite map types.
 */
package com.elbetra.feature.disastercheck.fragment.disaster;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xutil.common.StringUtils;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.Constants;
import com.elbetra.feature.disastercheck.activity.DzdtMapDisplayActivity;
import com.elbetra.feature.disastercheck.entity.DzdtXcl;
import com.elbetra.feature.roadproject.entity.GhxmGps;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.PositionUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

@RedirectActivity(DzdtMapDisplayActivity.class)
public class DzdtMapDisplayFragment extends BaseQMUIFragment  implements AMap.OnInfoWindowClickListener,
        AMap.InfoWindowAdapter, AMap.OnMapClickListener {

    @BindView(R.id.dzdt_display_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.dzdt_display_map)
    MapView map;
    private Bundle savedInstanceState;
    @BindView(R.id.dzdt_display_biaozhun_btn)
    Button biaozhunBtn;
    @BindView(R.id.dzdt_display_weixing_btn)
    Button weixingBtn;
    @BindView(R.id.dzdt_display_lk_btn)
    Button lkBtn;
    @BindView(R.id.dzdt_display_sp_road_distance)
    Spinner spRoadDistance;
    @BindView(R.id.dzdt_display_layout_select_road_distance)
    LinearLayout layoutSelectRoad;
    /**
     * Map controller taken from the MapView; while it is set, the null check in initContent keeps
     * the camera reset and setUpMap from running again.
     */
    private AMap aMap;
    private LatLngBounds.Builder builder;
    private LatLngBounds bounds;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_dzdt_map, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bound field is null before binding, so the check keeps early lifecycle calls from
        // failing; the MapView needs resume and pause forwarded to run its rendering.
        if (map!=null) {
            map.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (map!=null) {
            map.onPause();
        }
    }




    @Override
    protected void initContent() {
        mTitleBar.setTitle("电子地图展示");
        mTitleBar.setBackClickListener( v ->{onBackPressed();} );
        // MapView.onCreate has to run before getMap below, or the map is not ready to configure.
        map.onCreate(savedInstanceState);
        if (aMap==null) {
            aMap = map.getMap();
            // Starts centred on the configured constants at zoom 13; a segmented record drawn
            // later animates the camera away from here.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Constants.centerlatitude, Constants.centerlngtitude),13));
            setUpMap();
        }
        // A failed read yields an empty string, which fails the JSON object check, so nothing is
        // drawn and no message appears.
        String jsonText = readTextFromAssets(getContext(), "dzdt_20250806.json");
        if (JSONUtil.isJsonObj(jsonText)) {
            try {
                JSONObject jsonObject = JSONUtil.parseObj(jsonText);
                if (jsonObject.containsKey("RECORDS")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("RECORDS");
                    Gson gson = new Gson();
                    List<DzdtXcl> dzdtXclList = gson.fromJson(jsonArray.toString(), new TypeToken<List<DzdtXcl>>() {}.getType());
                    // Records are drawn in list order; an exception from any record ends the loop,
                    // leaving later records undrawn, and the catch shows its message as a short
                    // toast.
                    dzdtXclList.forEach(xc -> {
                        Log.d("DzdtMap", "这里" + xc.getCstj_json());
                        drawXcGljLine(xc);
                    });
                }
            } catch (Exception e) {
                MyToastUtil.showShort(getContext(), "绘制失败"+e.getMessage());
                e.printStackTrace();
            }
        }


    }

    /**
     * 从 assets 文件夹读取文本文件内容
     *
     * @param context  Context 上下文
     * @param fileName 文件名（包含扩展名）
     * @return 文件内容，读取失败返回空字符串
     */
    public String readTextFromAssets(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            // InputStreamReader without a charset decodes with the platform default.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;

            while ((line = reader.readLine()) != null) {
                // Every line, the last included, gets a newline, so a non-empty file always comes
                // back ending in one.
                stringBuilder.append(line).append("\n");
            }

            reader.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }

        return stringBuilder.toString();
    }

    /**
     * Acts only when cstj_json contains "[[", meaning a nested array of point lists; other records
     * are passed over. Each inner list becomes one polyline 30 px wide with the sjgs road texture.
     * All points kept for the record feed one bounds box, and the camera then animates to it. A
     * null cstj_json throws here, which the catch in initContent reports.
     */
    public void drawXcGljLine(DzdtXcl dzdtXcl){
        if (dzdtXcl.getCstj_json().contains("[[")) {//是分段绘制数据
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

            List<Integer> colors = new ArrayList<>();
            colors.add(0);
            colors.add(2);
            colors.add(1);
            Gson gson = new Gson();
            List<List<GhxmGps>> roadsList = gson.fromJson(dzdtXcl.getCstj_json(), new TypeToken<List<List<GhxmGps>>>() {}.getType());
            for (List<GhxmGps> gpsPointList : roadsList) {
                PolylineOptions polylineOptions = new PolylineOptions();
                polylineOptions.width(30);
                for (GhxmGps gpsPoint : gpsPointList) {
                    // The coordinates go to text and are parsed back; text that does not parse
                    // becomes 0.0 before PositionUtil.gps84_To_Gcj02 converts the pair.
                    Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + gpsPoint.getLat(), 0.00d), StringUtils.toDouble("" + gpsPoint.getLon(), 0.00d));
                    LatLng gpsNode = new LatLng(gps.getWgLat(), gps.getWgLon());
                    // A point is dropped from both line and bounds when its converted latitude or
                    // longitude is exactly 0; for example, (0, 116.4) is skipped.
                    if (gps.getWgLat()!=0&&gps.getWgLon()!=0) {
                        polylineOptions.add(gpsNode);
                        boundsBuilder.include(gpsNode);
                    }
                }
                polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_road_type_sjgs));
                map.getMap().addPolyline(polylineOptions);
            }
            // Padding is 12 px. Since initContent calls this once per record, the last segmented
            // record issues the final camera move.
            LatLngBounds bounds = boundsBuilder.build();
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 12));
        }
    }



    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        aMap.getUiSettings().setZoomControlsEnabled(false);// 设置默认缩放按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setOnInfoWindowClickListener(this);// 设置点击infoWindow事件监听器
        aMap.setOnMapClickListener(this);// 设置点击地图事件监听器
        aMap.setInfoWindowAdapter(this);// 设置自定义InfoWindow样式
        builder = new LatLngBounds.Builder();
        aMap.setTrafficEnabled(true);// 实时路况显示
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);


        setupLocationStyle();
        aMap.setOnMapClickListener(latLng -> {
        });

    }
    /**
     * 自定义定位小蓝点的Style
     */

    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        new MyLocationStyle();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000); // 设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(5);
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);

    }
    /**
     * Bound to the three buttons by the binding class; the standard button restores
     * MAP_TYPE_NORMAL, the type setUpMap starts with, and the satellite button switches to
     * imagery.
     */
    @OnClick({R.id.dzdt_display_biaozhun_btn, R.id.dzdt_display_lk_btn, R.id.dzdt_display_weixing_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dzdt_display_biaozhun_btn:
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                break;
            case R.id.dzdt_display_lk_btn:
                break;
            case R.id.dzdt_display_weixing_btn:
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                break;
        }
    }
    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null here and from getInfoContents leaves info windows to the map's default
        // rendering.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (map!=null) {
            map.onDestroy();
        }

    }

}
