/*
 * Lets the user pick a point on a map and returns it to the caller in WGS84. The map view works in
 * GCJ-02, and each pick reported through the listener is shown in both systems in the text view.
 * The confirm button converts the map's current point and finishes with RESULT_OK. The lifecycle
 * overrides forward each activity event to the map view.
 */
package com.elbetra.patrolchat.logic.more;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.model.LatLng;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIActivity;
import com.elbetra.feature.basestakemanage.view.StakeManageMapView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.PositionUtil;

public class PickPositionActivity extends BaseQMUIActivity {
    @BindView(R.id.pick_position_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.pick_position_map_view)
    StakeManageMapView mMapView;
    @BindView(R.id.pick_position_txt)
    TextView mTxt;
    @BindView(R.id.pick_position_btn)
    Button mBtnSure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_position);
        // The map view needs this call, plus the resume, pause, save-state and destroy calls below,
        // forwarded from the activity. It must receive onCreate before points are added.
        mMapView.onCreate(savedInstanceState);
        //获取传入三个点坐标
        mMapView.addThreePoint(getIntent());
        //初始化标题
        mTitleBar.setBackClickListener(v -> onBackPressed());
        mTitleBar.setTitle("位置选取");

        // Confirm reads the current point from the map view, not from the label, so it only
        // succeeds after a point has been picked.
        mBtnSure.setOnClickListener(v -> {
            LatLng latLng = mMapView.getCurrentLatLng();
            if (latLng == null) {
                // Without a picked point, a toast asks the user to tap the map and the screen
                // stays open.
                MyToastUtil.showShort(getContext(), "请点击地图");
                return;
            }
            //转换为wg84 并回传
            Gps gps = PositionUtil.gcj_To_Gps84(latLng.latitude, latLng.longitude);
            Intent inte = new Intent();
            // The caller receives doubles under "latitudeWgs84" and "longitudeWgs84". Leaving by
            // back sets no result, so the caller sees RESULT_CANCELED.
            inte.putExtra("latitudeWgs84", gps.getWgLat());
            inte.putExtra("longitudeWgs84", gps.getWgLon());
            setResult(RESULT_OK, inte);
            finish();
        });

        mMapView.setPickPosListener(lat -> {
            Gps gps = PositionUtil.gcj_To_Gps84(lat.latitude, lat.longitude);
            // The label shows the raw GCJ-02 point and its WGS84 conversion, so the offset between
            // the two systems is visible before confirming.
            String result = "Gcj02经度:" + lat.longitude + ",纬度:" + lat.latitude + "\nWGS84经度：" + gps.getWgLon()
                    + ",纬度:" + gps.getWgLat();
            mTxt.setText(result);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map view is torn down before the activity's own destruction, the reverse of the
        // order used in onCreate.
        mMapView.onDestroy();
        super.onDestroy();
    }
}
