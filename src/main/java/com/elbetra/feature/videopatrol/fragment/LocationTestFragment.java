/*
 * Test screen that starts and stops location updates and GPS satellite status listening, and shows
 * each result on screen and on a map. Each fix's time, coordinates and speed go to one text view,
 * and the coordinates pass through PositionUtil.gps84_To_Gcj02 before the map centers on them and
 * adds a debug marker. Stake matches arrive through doRefreshStake, which prints road and stake
 * details and draws a road section or a whole road, skipping the redraw when the id equals
 * lastRsId. The isOnLoc flag makes start and stop idempotent, and onDestroy calls endLoc so the
 * listeners are released. The fragment forwards its lifecycle calls to the map view.
 */
package com.elbetra.feature.videopatrol.fragment;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;

import com.amap.api.maps.model.LatLng;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.stakeposition.view.StakePositionMapView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.AndroidLocationUtil;
import com.elbetra.util.location.GpsStatusUtil;
import com.elbetra.util.location.PositionUtil;

/**
 * 定位测试界面
 *
 */
public class LocationTestFragment extends BaseQMUIFragment implements AndroidLocationUtil.LocationListenerX {

    @BindView(R.id.video_patrol_setting_title_bar_x)
    CommonTitleBarView titleBarView;

    /**
     * Despite its name, this view shows the latest location fix text, or the failure message.
     */
    @BindView(R.id.loc_desc)
    TextView mTxtVideoResolution;
    /**
     * Shows the stake match result written by doRefreshStake.
     */
    @BindView(R.id.loc_desc2)
    TextView loc_desc2;
    @BindView(R.id.gps_desc)
    TextView gps_desc;

    @BindView(R.id.start_loc)
    Button mBtnSave;

    @BindView(R.id.end_loc)
    Button mBtnReset;

    /**
     * Interval in whole seconds; startLoc multiplies it by 1000 to get milliseconds.
     */
    @BindView(R.id.minTimeEd)
    EditText minTimeEd;

    /**
     * True from a successful startLoc until endLoc, so repeated taps never register the listeners
     * twice.
     */
    private boolean isOnLoc = false;

    /**
     * Only logs satellite counts; for example, 5 satellites used of 12 logs "收到gps个数:5/12".
     */
    GpsStatusUtil.GpsStatusListenerX gpsStatusListenerX = new GpsStatusUtil.GpsStatusListenerX() {
        @Override
        public void onGpsStatusChangedX(int maxSatellites, int usedInFixNum) {
            Log.d("tjl", "收到gps个数:" + usedInFixNum + "/" + maxSatellites);
        }

        @Override
        public void onGpsStatusDesc(String desc) {
        }
    };

    @Override
    protected View onCreateViewPlus() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_location_test_main, null);
        return rootView;
    }

    @Override
    protected void initContent() {
        titleBarView.setTitle("定位测试");
        titleBarView.setBackClickListener(v -> onBackPressed());

        // The map view gets onCreate with the saved state before styling, and the later resume,
        // pause, save and destroy calls follow it.
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onCreate(savedInstanceState);
            diseaseStatMapview.setCustomMapStyle();
            diseaseStatMapview.setBaseXpageFragmentWeakReference(this);
        }
    }

    @OnClick(R.id.start_loc)
    public void startLoc(View view) {
        if (!isOnLoc) {
            String minTime = minTimeEd.getText().toString();
            // Default interval when the field is empty or not numeric; input "5" gives 5000 ms.
            int minTimeL = 1000;
            if (NumberUtil.isNumber(minTime)) {
                int sec = NumberUtil.parseInt(minTime);
                minTimeL = sec * 1000;
            }
            // This fragment is the listener, so results come back through doLocation and
            // doRefreshStake.
            AndroidLocationUtil.getInstance(getContext()).requestLocation(this, minTimeL, true);
            GpsStatusUtil.getInstance(getContext()).requestGpsStatus(gpsStatusListenerX);
            // The flag is set only after both registrations, so endLoc stops both.
            isOnLoc = true;
            MyToastUtil.showShort(getContext(), "启动成功");
        } else {
            MyToastUtil.showShort(getContext(), "已启动");
        }
    }

    @OnClick(R.id.end_loc)
    public void endLoc(View view) {
        // When nothing is running, only the "not started" toast is shown.
        if (isOnLoc) {
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
            GpsStatusUtil.getInstance(getContext()).stopLocation();
            isOnLoc = false;
            MyToastUtil.showShort(getContext(), "关闭成功");
        } else {
            MyToastUtil.showShort(getContext(), "未启动");
        }
    }

    @BindView(R.id.stake_position_map_view_x)
    StakePositionMapView diseaseStatMapview;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map state is saved into the same bundle after the fragment's own state.
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onSaveInstanceState(outState);
        }
    }

    @Override
    protected boolean isKeepAlwaysLight() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onResume();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onPause();
        }
    }

    @Override
    public void doLocation(Location location) {
        // A null fix only shows the failure text, and the map is left where it was.
        if (location == null){
            mTxtVideoResolution.setText("定位失败");
            return;
        };

        // The fix time in epoch milliseconds is formatted to the second.
        String timeStr = DateUtil.format(DateUtil.date(location.getTime()),"yyyy-MM-dd HH:mm:ss");// 毫秒级
        float accuracy = location.getAccuracy();
        double altitude = location.getAltitude();
        // Speed is shown raw in m/s; 10 m/s prints as 10.0, not as 36 km/h.
        float speed = location.getSpeed();// m/s，乘以3.6 km/h

        double lat = location.getLatitude();
        double lng = location.getLongitude();

        StringBuffer resultBuffer = new StringBuffer()
        .append("time : ").append(timeStr)
        .append("\nlat : ").append(lat)
        .append(",lng : ").append(lng)
        .append(",speed : ").append(speed);

        mTxtVideoResolution.setText("Android定位："+"\n"+resultBuffer.toString());
        // The map is centered on the returned Gps values, not on the raw lat/lng.
        Gps gps = PositionUtil.gps84_To_Gcj02(lat,lng);
        addCenterMark(new LatLng(gps.getWgLat(),gps.getWgLon()));
    }

    /**
     * Shared by both draw methods, so road section ids and road ids use one last-drawn slot.
     */
    String lastRsId = "";

    @Override
    public void doRefreshStake(MilestoneInfo milestoneInfo) {
        // A null match shows the failure text and leaves the drawn road as it is.
        if (milestoneInfo == null) {
            loc_desc2.setText("桩号匹配失败");
            return;
        }
        String roadCode = milestoneInfo.getRoadCode();
        String roadName = milestoneInfo.getRoadName();
        String milestoneNo = milestoneInfo.getMilestoneNo() + "";
        String milestoneDesc = milestoneInfo.getMilestoneDesc();


        Integer roadDirection = milestoneInfo.getRoadDirection() == null ? 1 : milestoneInfo.getRoadDirection();
        String roadDirectionDesc = milestoneInfo.getRoadDirectionDesc();

        String rsId = "";
        String rsName = "";
        // With a section id, the section is drawn. Without one, the road id from BaseRoad is used;
        // if BaseRoad is null, rsId stays empty and drawRoadLineByRId draws nothing.
        if (!TextUtils.isEmpty(milestoneInfo.getRsId())){
            rsId = milestoneInfo.getRsId();
            if (milestoneInfo.getBaseRoadSection() != null){
                rsName = milestoneInfo.getBaseRoadSection().getRsName();
            }
            drawRoadLine(rsId);//有路段id的情况下
        }else{
            if (milestoneInfo.getBaseRoad() != null){
                rsId =  milestoneInfo.getBaseRoad().getrId();
            }
            if (milestoneInfo.getBaseRoad() != null){
                rsName = milestoneInfo.getBaseRoad().getrName();
            }
            drawRoadLineByRId(rsId);// 没有路段id的情况下，按路线id加载
        }

        // This stamp is the time of the match, not the time of the fix.
        String timeStr = DateUtil.format(DateUtil.date(),"yyyy-MM-dd HH:mm:ss");
        StringBuffer resultBuffer = new StringBuffer()
        .append("time : ").append(timeStr)
        .append("\n路ID : ").append(rsId)
        .append("\n路线名称 : ").append(rsName)
        .append("\n桩号 : ").append(milestoneDesc)
        .append(",方向 : ").append(roadDirectionDesc);

        loc_desc2.setText("桩号匹配："+"\n"+resultBuffer.toString());
    }

    private void drawRoadLine(String rsId) {
        // Draws only when the id is non-empty and differs from the last one drawn: matches A, A,
        // B, A draw A, B, then A again.
        if (diseaseStatMapview != null && !TextUtils.isEmpty(rsId) && !TextUtils.equals(lastRsId, rsId)) {
            lastRsId = rsId;
            diseaseStatMapview.drawAllBaseRoadSection(rsId);
        }

    }

    private void drawRoadLineByRId(String rsId) {
        if (diseaseStatMapview != null && !TextUtils.isEmpty(rsId) && !TextUtils.equals(lastRsId, rsId)) {
            lastRsId = rsId;
            diseaseStatMapview.drawAllBaseRoad(rsId);
        }

    }

    /**
     * 添加到地图中心点
     */
    private void addCenterMark(LatLng latLngX) {
        if (diseaseStatMapview != null){
            // The camera moves before the marker is added at the same point.
            diseaseStatMapview.moveCameraCenter(latLngX);
            // The flag is a local constant set to true, so the debug marker is added on every fix.
            boolean isDebug = true;
            // 调试桩号用
            if (isDebug){
                diseaseStatMapview.addCenterMarkDebug(latLngX);
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // endLoc never reads its view, so null is passed; if location is already off, it only
        // shows the "not started" toast.
        endLoc(null);
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy();
        }
    }
}
