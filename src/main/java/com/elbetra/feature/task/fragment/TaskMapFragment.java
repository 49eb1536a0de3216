/*
 * Shows one mission's target location on an AMap TextureMapView under a titled bar. initContent
 * reads the Mission from the "task" argument, creates the map with the stored instance state and
 * calls initMarker. initMarker parses the target latitude and longitude, passes them through
 * PositionUtil.gps84_To_Gcj02, places a marker carrying the mission when the result is non-zero,
 * and moves the camera. The lifecycle overrides forward onResume, onPause, onSaveInstanceState and
 * onDestroy to the map view.
 */
package com.elbetra.feature.task.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.task.entity.Mission;
import com.elbetra.patrolchat.R;
import com.elbetra.util.location.PositionUtil;

public class TaskMapFragment extends BaseQMUIFragment {
    /**
     * 地图控件
     */
    @BindView(R.id.map)
    TextureMapView map;
    /**
     * 标题栏
     */
    @BindView(R.id.task_map_title_bar)
    CommonTitleBarView titleBarView;
    /**
     * 地图对象
     */
    private AMap aMap;
    /**
     * 保存的实例状态
     */
    private Bundle savedInstanceState;


    /**
     * Mission from the "task" argument; when it is null no marker is placed and the camera is not
     * moved.
     */
    private Mission taskmission;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_task_map, null);
    }

    @Override
    protected void initContent() {
        titleBarView.setRightTitle(getResources().getString(R.string.titlesearch));
        titleBarView.setTitle("地图");
        titleBarView.setrightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        taskmission = (Mission) getArguments().getSerializable("task");
        // The map view must receive onCreate before its map is used; the later lifecycle calls are
        // forwarded in the overrides below.
        map.onCreate(savedInstanceState);// 创建地图，传入保存的状态
        // The AMap object is fetched only once and reused afterwards.
        if (aMap == null) {
            aMap = map.getMap();
        }
        initMarker();
    }

    MarkerOptions markerOptions;

    LatLngBounds.Builder builder;
    /**
     * 包含标记的矩形边界
     */
    LatLngBounds latLngBounds;
    /**
     * 用于在地图上标记的图钉
     */
    Marker marker;

    private void initMarker() {
        markerOptions = new MarkerOptions();
        builder = new LatLngBounds.Builder();

        // Both target coordinate strings must be non-null, otherwise nothing is drawn.
        if (taskmission != null && taskmission.getmTargetLat() != null && taskmission.getmTargetLng() != null) {
            Double lat = 0.0;
            Double lng = 0.0;
            try {
                lat = Double.parseDouble(taskmission.getmTargetLat());
                lng = Double.parseDouble(taskmission.getmTargetLng());
            } catch (Exception e) {
                lat = 0.0;
                lng = 0.0;
            }

            Gps cgps = PositionUtil.gps84_To_Gcj02(lat, lng);
            LatLng currentlatLng = new LatLng(cgps.getWgLat(), cgps.getWgLon());
            // A marker is added only when both converted coordinates are non-zero; the camera
            // still moves to the converted point.
            if (cgps.getWgLat() != 0.0 && cgps.getWgLon() != 0) {
                Log.e("initMarker.gps", cgps.getWgLat() + "---" + cgps.getWgLon());
                builder.include(currentlatLng);
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.on_location));
                markerOptions.title(taskmission.getmTargetName());
                markerOptions.position(currentlatLng);
                marker = aMap.addMarker(markerOptions);
                //设置标记的额外数据
                marker.setObject(taskmission);
                // 默认展示信息窗口
                marker.showInfoWindow();
            }
            // Bounds hold only the points included above, which is the target if a marker was
            // added; the camera then animates to the converted point at zoom 10 with a 30 degree
            // tilt and no bearing.
            latLngBounds = builder.build();
            //缩放到指定位置
            aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(currentlatLng, 10, 30f, 0f)));
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Stored so that initContent can pass it to map.onCreate.
        this.savedInstanceState = savedInstanceState;
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding sets map when views are bound and nulls it on unbind, hence the checks here
        // and in the other lifecycle overrides.
        if (map != null) {
            map.onDestroy();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (map != null) {
            map.onPause();
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        if (map != null) {
            map.onResume();
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (map != null) {
            map.onSaveInstanceState(outState);
        }
    }


}
