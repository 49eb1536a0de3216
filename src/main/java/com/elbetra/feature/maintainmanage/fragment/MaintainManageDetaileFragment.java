/*
 * Shows one maintenance record's details above a collapsible map and, while the screen is resumed,
 * feeds live road and stake position into a status strip. initContent reads the MaintainInfo
 * argument and hands it to the info and record views, whose callbacks add points and dispose
 * entries to the map. It also draws the record's road from the local database and hides the handle
 * button when the record may not be handled. onResume starts the milestone service through
 * switchAutoServiceMode and onDestroy stops it; the service listener stores mMilestoneInfo and
 * posts to mHandler, which combines it with DBCommon.nowlocation to refresh the status view.
 * EventBus handlers recenter the map on dispose or point coordinates after converting WGS-84 to
 * GCJ-02, and update road info from stake events.
 */
package com.elbetra.feature.maintainmanage.fragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.tip.ToastUtils;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.eventbusbean.LatLngToStakeEvent;
import com.elbetra.base.eventbusbean.MaintainEvent;
import com.elbetra.base.eventbusbean.MarkHandleEvent;
import com.elbetra.base.service.IRequestResultListener;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ConstantB;
import com.elbetra.config.Constants;
import com.elbetra.config.DBCommon;
import com.elbetra.feature.maintainmanage.entity.MaintainDispose;
import com.elbetra.feature.maintainmanage.entity.MaintainInfo;
import com.elbetra.feature.maintainmanage.view.MaintainInfoView;
import com.elbetra.feature.maintainmanage.view.RecordMsgView;
import com.elbetra.feature.patrol.entity.IotMark;
import com.elbetra.feature.patrol.entity.IotPoint;
import com.elbetra.feature.patrol.view.CheckMapView;
import com.elbetra.feature.patrol.view.PatrolWorkStatusView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.SoftKeyBoardListener;
import com.elbetra.util.Stake2FloatUtils;
import com.elbetra.util.location.PositionUtil;

import java.sql.SQLException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaintainManageDetaileFragment extends BaseQMUIFragment {

    /**
     * Record on display; filled from the "detaile" argument and passed on under "maintaininfo"
     * when the handle screen opens.
     */
    MaintainInfo mMaintainInfo;

    @BindView(R.id.maintain_info_view)
    MaintainInfoView maintainInfoView;
    @BindView(R.id.record_msg_view)
    RecordMsgView recordMsgView;
    @BindView(R.id.patrol_work_transition_re)
    LinearLayout patrolWorkTransitionRe;
    @BindView(R.id.patrol_work_btn_options)
    TextView patrolWorkBtnOptions;
    @BindView(R.id.patrol_work_map_view)
    CheckMapView patrolWorkMapView;
    @BindView(R.id.patrol_work_lin_close_map)
    PatrolWorkStatusView patrolWorkLinCloseMap;
    @BindView(R.id.maintain_detail_title_bar)
    CommonTitleBarView titleBarView;



    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_maintain_detaile, null);
    }


    /**
     * 初始化部分数据
     */
    @Override
    protected void initContent() {
        // The map view gets onCreate before anything is drawn on it; its resume, pause, save-state
        // and destroy calls are forwarded in the overrides below.
        patrolWorkMapView.onCreate(savedInstanceState);
        // Resets a static distance on the milestone service each time this screen is set up.
        MilestoneMonitorService.checkRoadMainDistance=0.0;
        // Serial is whole seconds since the epoch, e.g. 5,999 ms gives 5.
        Constants.setIpSerialNum(System.currentTimeMillis() / 1000L);
        titleBarView.setTitle("维修详情");
        // Global flag raised for the life of this screen and lowered again in onDestroy.
        ConstantB.mIsGPSClient_recorde = true;
        if(getArguments() != null && getArguments().containsKey("detaile") ){
            mMaintainInfo = (MaintainInfo) getArguments().getSerializable("detaile");
            // Registered before setMaintainInfo so any points the view reports for this record can
            // reach the map.
            maintainInfoView.setOnrefreshMarkListListener(new MaintainInfoView.OnrefreshMarkListListener() {
                @Override
                public void refreshMark(List<IotPoint> iotPoints) {
                    patrolWorkMapView.addPoints(iotPoints);
                }
            });
            maintainInfoView.setMaintainInfo(mMaintainInfo);
            recordMsgView.loadData(mMaintainInfo);
            recordMsgView.setOnrefreshMarkListListener(new RecordMsgView.OnrefreshMarkListListener() {
                @Override
                public void refreshMark(MaintainDispose iotPoints) {
                    patrolWorkMapView.addDispose(iotPoints);
                }
            });
            // Looks up the first road whose rId column equals the record's rCode; a SQLException
            // is only logged, leaving baseRoad null so no road line is drawn.
            DBService roadDao = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
            BaseRoad baseRoad = null;
            try {
                baseRoad = (BaseRoad) roadDao.queryForColumnFirst("rId", mMaintainInfo.getrCode());
            } catch (SQLException e) {
                e.printStackTrace();
            }
            if (baseRoad != null) patrolWorkMapView.drawBaseRoadLine(baseRoad);

        }
        addSoftKeyBoardListener();
        patrolWorkLinCloseMap.setLocationGone();

        // Cached user under the "UserInfo" cache and "detailUser" key, or a new empty DetailUser
        // when nothing is stored.
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        // b is true once the dispose status is 2 or higher; b2 is true when no dispose org is set
        // or it equals the user's org id.
        boolean b = mMaintainInfo.getMiDisposeStatus() >= 2;
        // handling is open to everyone when no dispose org is set
        boolean b2 = TextUtils.isEmpty(mMaintainInfo.getMiDisposeOrg()) || mMaintainInfo.getMiDisposeOrg().equals(detailUser.getOrg().getoId());


        // The options button is hidden when b or not b2; e.g. status 1, record org "A", user org
        // "A" gives b false and b2 true, so it stays visible, while status 2 or user org "B" hides
        // it.
        boolean b1 = b | !b2;
        if(b1){
            patrolWorkBtnOptions.setVisibility(View.GONE);
        }
    }


    /**
     * True while the map is collapsed to the 30dp margin; flipped only by the close-map click.
     */
    private boolean isMapClose = false;
    /**
     * Blocks new toggles while a margin animation runs; set in onViewClicked and cleared in
     * onAnimationEnd.
     */
    private boolean isOnAnimation = false;
    /**
     * Gate checked by the service listener callbacks; they return early while it is false.
     */
    private boolean enableAutoService = false;

    private SoftKeyBoardListener softKeyBoardListener;
    /**
     * When the soft keyboard appears and the strip does not already show the expand label, a
     * simulated click on the strip runs the collapse branch of onViewClicked, giving the keyboard
     * room.
     */
    private void addSoftKeyBoardListener() {
        softKeyBoardListener = new SoftKeyBoardListener(getLifecycleActivity());
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if(!TextUtils.equals(patrolWorkLinCloseMap.getpatrolWorkBtnCloseMapStr(), "点我展开地图")){
                    patrolWorkLinCloseMap.performClick();
                }
            }

            @Override
            public void keyBoardHide(int height) {

            }
        });
    }

    /**
     * switchAutoServiceMode(false) runs first and clears enableAutoService, so service callbacks
     * that arrive later return before using mHandler, which is nulled below after its queued
     * messages are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        switchAutoServiceMode(false);
        ConstantB.mIsGPSClient_recorde = false;
        if (patrolWorkMapView != null) patrolWorkMapView.onDestroy();
        if (mHandler != null) {
            mHandler.removeMessages(MSG_NOTICE);
            mHandler.removeMessages(MSG_ROAD_NAME);
            mHandler.removeMessages(MSG_ROAD_DIR);
            mHandler.removeMessages(MSG_STACK);
            mHandler = null;
        }
        Constants.setIprId(0L);
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        if(softKeyBoardListener != null) softKeyBoardListener.removeOnSoftKeyBoardChangeListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (patrolWorkMapView != null) patrolWorkMapView.onResume();
        // Starts the service only if it is not already running, so repeated resumes do not start
        // it twice.
        switchAutoServiceMode(true);

        // Slides the panel's top margin from 50dp to 190dp on every resume, e.g. density 3 gives
        // 150 px to 570 px.
        startPropertyAnimation(patrolWorkTransitionRe, (int) (50 * ScreenUtils.getScreenDensity()), (int) (190 * ScreenUtils.getScreenDensity()));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (patrolWorkMapView != null) patrolWorkMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        patrolWorkMapView.onSaveInstanceState(outState);
    }

    @Override
    protected boolean isKeepAlwaysLight() {
        return true;
    }

    /**
     * Animates target's top margin from start to end in pixels over 400 ms, keeping the other
     * margins; target's layout params must be FrameLayout.LayoutParams or the cast throws.
     * onAnimationEnd clears isOnAnimation so the next toggle is accepted.
     */
    private void startPropertyAnimation(final View target, int start, int end) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation_) {
                int value = (int) valueAnimator.getAnimatedValue();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) target.getLayoutParams();
                layoutParams.setMargins(layoutParams.leftMargin, value, layoutParams.rightMargin, layoutParams.bottomMargin);
                target.requestLayout();
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isOnAnimation = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.start();
    }


    /**
     * Both ids reach here through the binding's debouncing listeners, and keyboard-triggered
     * performClick calls also reach it.
     */
    @OnClick({R.id.patrol_work_btn_options, R.id.patrol_work_lin_close_map})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.patrol_work_btn_options:
                Bundle bundle = new Bundle();
                bundle.putSerializable("maintaininfo", mMaintainInfo);
                MaintainAddDisposeFragment fragment = new MaintainAddDisposeFragment();
                fragment.setArguments(bundle);
                // Opens the handle screen with request code 2 and the current record as its
                // argument.
                startFragmentForResult(fragment, 2);
                break;
            case R.id.patrol_work_lin_close_map:
                // A click while the panel is moving is dropped; otherwise the flag stays set until
                // onAnimationEnd.
                if (isOnAnimation) return;
                else isOnAnimation = true;
                if (isMapClose) {
                    // Expands from 30dp to 190dp and restores the collapse label.
                    startPropertyAnimation(patrolWorkTransitionRe, (int) (30 * ScreenUtils.getScreenDensity()), (int) (190 * ScreenUtils.getScreenDensity()));
                    isMapClose = false;
                    patrolWorkLinCloseMap.setpatrolWorkBtnCloseMapStr("点我收起地图");
                } else {
                    // Collapses from 190dp to 30dp; the expand label set here is what the keyboard
                    // listener compares against.
                    startPropertyAnimation(patrolWorkTransitionRe, (int) (190 * ScreenUtils.getScreenDensity()), (int) (30 * ScreenUtils.getScreenDensity()));
                    isMapClose = true;
                    patrolWorkLinCloseMap.setpatrolWorkBtnCloseMapStr("点我展开地图");
                }
        }
    }


    /**
     * Stores the gate flag, then uses isStartPoi to start or stop the service at most once per
     * state: true starts it only when not started, false stops it only when started. Also called
     * with false when GPS is reported off.
     */
    public void switchAutoServiceMode(boolean enableAutoService) {
        this.enableAutoService = enableAutoService;
        Log.e("switchAutoServiceMode", String.valueOf(enableAutoService)+"---");
        if (this.enableAutoService) {
            if (!isStartPoi) {
                startPoiServiceXXX(mRequestResultListener);
                isStartPoi = true;
            }
        } else if (isStartPoi){
            stopPoiServiceXXX(mRequestResultListener);
            isStartPoi = false;
        }
    }


    /**
     * Message codes for mHandler; its callback ignores msg.what, so every code triggers the same
     * refresh.
     */
    private static final int MSG_NOTICE = 0;
    private static final int MSG_ROAD_NAME = 1;
    private static final int MSG_ROAD_DIR = 2;
    private static final int MSG_STACK = 3;
    /**
     * Latest road and stake data; written by the listener callbacks and the stake event, read by
     * mHandler to fill the status view.
     */
    private MilestoneInfo mMilestoneInfo = null;
    private boolean isStartPoi = false;
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {

        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {
            if (!enableAutoService) return;
            if (milestoneInfo != null) {
                if (milestoneInfo.getMilestoneDesc().startsWith("K")) {
                    Message msg = new Message();
                    msg.setTarget(mHandler);
                    msg.what = MSG_STACK;
                    Bundle bundle = new Bundle();
                    bundle.putString("stack", milestoneInfo.getMilestoneDesc());
                    msg.setData(bundle);
                    msg.sendToTarget();
                }
                mMilestoneInfo = milestoneInfo;
                DBService roadDao = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
                try {
                    List list = roadDao.queryByColumn("rId", mMilestoneInfo.getRoadId());
                    if (list != null && list.size() > 0) {
                        BaseRoad baseRoad = (BaseRoad) list.get(0);
                        mMilestoneInfo.setRoadName(baseRoad.getrName());
                        mMilestoneInfo.setRoadCode(baseRoad.getrCode());
                        mHandler.sendEmptyMessage(MSG_ROAD_NAME);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void refreshNotice(String val) {

        }

        @Override
        public void onGpsEnabled(boolean enabled) {
            Log.e("onGpsEnabled", String.valueOf(enabled)+"-");
            // Losing GPS stops the service so no further milestone updates are processed.
            if (!enabled) {
                switchAutoServiceMode(false);
            }
        }

        @Override
        public void onGpsLatLngNotify(Gps gps) {
        }

        @Override
        public boolean onEnableGps(String msg) {
            return true;
        }

        /**
         * 请求结果
         *
         * @param milestoneInfo milestone info
         */
        @Override
        public void onRequestResult(MilestoneInfo milestoneInfo) {
            // Ignored when the service is disabled or the info is null.
            if (!enableAutoService) return;
            if (milestoneInfo == null) return;
            mMilestoneInfo = milestoneInfo;
            // A road-name refresh is posted only when a road id is present.
            if (!TextUtils.isEmpty(mMilestoneInfo.getRoadId())) {
                mHandler.sendEmptyMessage(MSG_ROAD_NAME);
            }
            Message msg = new Message();
            msg.setTarget(mHandler);
            msg.what = MSG_STACK;
            Bundle bundle = new Bundle();
            try {
                // Milestone number is formatted as a stake string; if formatting throws, the
                // bundle has no "stack" entry but the message is still sent.
                bundle.putString("stack", Stake2FloatUtils.FloatToMilestoneNo(mMilestoneInfo.getMilestoneNo()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            msg.setData(bundle);
            msg.sendToTarget();
        }
    };


    private boolean isFirstLocation = true;
    /**
     * Handler is bound to the looper of the thread that constructs the fragment. Each message
     * pushes direction, road code and stake to the status view when a location, the map and
     * mMilestoneInfo all exist, then pushes speed and distance whenever a location exists;
     * returning false leaves the default handling to run too.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            Location nowlocation = DBCommon.nowlocation;
            if (nowlocation != null && patrolWorkMapView != null) {
                if (isFirstLocation){
                    isFirstLocation = false;
                }
                if (mMilestoneInfo != null && patrolWorkLinCloseMap != null){
                    patrolWorkLinCloseMap.setDirectionAndRoadCodeAndStake(mMilestoneInfo);
                }
            }
            if (nowlocation != null && patrolWorkLinCloseMap != null){
                patrolWorkLinCloseMap.setSpeed(nowlocation.getSpeed());
                patrolWorkLinCloseMap.setDistance();
            }
            return false;
        }
    });


    /**
     * Recenters the map on a dispose's coordinates after converting them to GCJ-02; only the
     * latitude is checked for null, and both strings must parse as doubles.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MaintainEvent maintainEvent) {
        MaintainDispose dispose = maintainEvent.getMaintainDispose();
        if(dispose == null) return;
        if (dispose.getMdLat() != null) {
            Gps gps = PositionUtil.gps84_To_Gcj02(Double.parseDouble(dispose.getMdLat()), Double.parseDouble(dispose.getMdLon()));
            LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
            patrolWorkMapView.moveCameraCenter(latLng);
        }
    }

    /**
     * Creates the milestone info if none exists and sets the event's road id and direction; when
     * that road is found locally, its name and code are copied in and a road-name refresh is
     * posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LatLngToStakeEvent latLngToStakeEvent) {
        if(latLngToStakeEvent != null ){
            Log.e("LatLngToStakeEvent",latLngToStakeEvent.getRoadId());
            if(mMilestoneInfo == null){
                mMilestoneInfo = new MilestoneInfo();
            }
            mMilestoneInfo.setRoadId(latLngToStakeEvent.getRoadId());
            mMilestoneInfo.setRoadDirection(latLngToStakeEvent.getRoadDirection());
            DBService roadDao = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
            try {
               List list = roadDao.queryByColumn("rId", latLngToStakeEvent.getRoadId());
               if(list != null && list.size() > 0){
                   BaseRoad baseRoad = (BaseRoad) list.get(0);
                   mMilestoneInfo.setRoadDirection(latLngToStakeEvent.getRoadDirection());
                   mMilestoneInfo.setRoadId(latLngToStakeEvent.getRoadId());
                   mMilestoneInfo.setRoadName(baseRoad.getrName());
                   mMilestoneInfo.setRoadCode(baseRoad.getrCode());
                   mHandler.sendEmptyMessage(MSG_ROAD_NAME);
               }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Flag 9 looks up the IotPoint whose id is the mark's ipId and recenters on it, toasting when
     * no row matches and doing nothing when ipId is null; flag 10 recenters on the event's own
     * point. Any other flag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MarkHandleEvent event) {
        int updateFlag = event.getUpdateFlag();
        switch (updateFlag) {
            case 9:
                try {
                    IotMark mark = event.getIotMark();
                    if (mark == null) return;
                    Long ipId = mark.getIpId();
                    DBService iotPointDao = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotPoint.class);
                    if (ipId != null) {
                        IotPoint iotPoint = (IotPoint) iotPointDao.queryForColumnFirst("id", ipId);
                        if (iotPoint != null) {
                            Double ipLng = iotPoint.getIpLng();
                            Gps gps = PositionUtil.gps84_To_Gcj02(iotPoint.getIpLat(), ipLng);
                            LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                            patrolWorkMapView.moveCameraCenter(latLng);
                        } else {
                            ToastUtils.toast("暂无点位信息");
                        }
                    }


                } catch (SQLException throwables) {
                    throwables.printStackTrace();
                }
                break;
            case 10:
                try {
                    IotPoint icp = event.getIotPoint();
                    if (icp != null) {
                        Double ipLng = icp.getIpLng();
                        Gps gps = PositionUtil.gps84_To_Gcj02(icp.getIpLat(), ipLng);
                        LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                        patrolWorkMapView.moveCameraCenter(latLng);
                    } else {
                        MyToastUtil.showShort(getContext(),"暂无点位信息");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


}
