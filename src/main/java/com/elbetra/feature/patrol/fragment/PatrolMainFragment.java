/*
 * Runs the real-time patrol screen. It has a title bar, a two-tab bar that swaps a prepare
 * fragment and a statistics fragment in one child container, and a location service that runs
 * while the fragment is resumed. Location callbacks in mRequestResultListener store the latest
 * MilestoneInfo in a shared field and post messages to mHandler, which then pushes coordinates,
 * road, direction and stake into the prepare fragment. EventBus events on the main thread start a
 * new patrol after saving a record to the local database, continue a patrol, or open the result
 * and unfinished-patrol screens. The handler writes to patrolPrepareFragment, which initContent
 * sets.
 */
package com.elbetra.feature.patrol.fragment;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.eventbusbean.ContinuePatrolEventBean;
import com.elbetra.base.eventbusbean.JSOpenPatrolRestutEvent;
import com.elbetra.base.eventbusbean.OpenNotFinishFraEvent;
import com.elbetra.base.eventbusbean.StartPatrolEvent;
import com.elbetra.base.service.IRequestResultListener;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.DBCommon;
import com.elbetra.feature.patrol.activity.PatrolMainActivity;
import com.elbetra.feature.patrol.entity.IotPatrolRecord;
import com.elbetra.feature.patrol.entity.TabEntity;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyPhoneUtils;
import com.elbetra.util.Stake2FloatUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 实时巡查主页Fragment
 */

@RedirectActivity(PatrolMainActivity.class)
public class PatrolMainFragment extends BaseQMUIFragment {
    /**
     * The fragment now shown in the container. switchFragment compares against it and hides it
     * before showing the next one, and onBackPressed checks its type.
     */
    private Fragment currentFragment;
    @BindView(R.id.real_time_patrol_main_tablayout)
    CommonTabLayout mMenuTabLayout;
    @BindView(R.id.real_time_patrol_titlebar)
    CommonTitleBarView mCommonTitleBar;

    /**
     * Tab descriptors in display order. Each TabEntity carries the fragment it shows, so a tab
     * position maps straight to its fragment.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private PatrolPrepareFragment patrolPrepareFragment;
    private PatrolStatisticsFragment patrolStatisticsFragment;
    /**
     * The icon and title arrays are parallel and indexed by tab position: entry 0 belongs to the
     * patrol tab and entry 1 to statistics.
     */
    private int[] mIconUnSelectIds = new int[]{
            R.drawable.icon_patrol_main_tab_check_normal, R.drawable.icon_patrol_main_tab_stat_normal,
            R.drawable.icon_patrol_main_tab_seeting_normal};
    private int[] mIconSelectIds = new int[]{
            R.drawable.icon_patrol_main_tab_check_selected, R.drawable.icon_patrol_main_tab_stat_selected,
            R.drawable.icon_patrol_main_tab_seeting_selected};

    private String[] mTitles = new String[]{"巡查", "统计", "设置"};
    /**
     * The most recent milestone result from the location listener. The listener callbacks write it
     * and mHandler reads it, so the handler shows whatever arrived last.
     */
    private MilestoneInfo mMilestoneInfo = null;
    /**
     * Message codes posted to mHandler. The callback does not branch on them; onDestroy uses them
     * to remove pending messages.
     */
    private final int MSG_NOTICE = 0;
    private final int MSG_ROAD_NAME = 1;
    private final int MSG_ROAD_DIR = 2;
    private final int MSG_STACK = 3;
    /**
     * Guards startPoiService and stopPoiService so each runs only on a real state change. For
     * example, a stop from StartPatrol followed by onPause stops the service once, not twice.
     */
    private boolean isStartPoi = false;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_patrol_main, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Location updates run only while resumed, paired with the stop in onPause.
        startPoiService();
        if (patrolPrepareFragment != null) {
            // Calls onHiddenChanged(false) directly, so the prepare fragment runs its
            // became-visible logic each time this screen resumes.
            patrolPrepareFragment.onHiddenChanged(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopPoiService();
    }


    @Override
    protected void initContent() {
        mCommonTitleBar.setTitle("实时巡查");
        // The title-bar back button goes through the overridden onBackPressed, so the statistics
        // fragment gets the first chance to handle it.
        mCommonTitleBar.setBackClickListener(v -> onBackPressed());

        patrolPrepareFragment = PatrolPrepareFragment.newInstance();
        patrolStatisticsFragment = PatrolStatisticsFragment.newInstance();
        // Position 0 is the prepare fragment and position 1 is statistics. The tab listener reads
        // mTabEntities in this same order.
        mTabEntities.add(new TabEntity(mTitles[0], mIconSelectIds[0], mIconUnSelectIds[0], patrolPrepareFragment));
        mTabEntities.add(new TabEntity(mTitles[1], mIconSelectIds[1], mIconUnSelectIds[1], patrolStatisticsFragment));
        mMenuTabLayout.setTabData(mTabEntities);
        mMenuTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each entry was built as a TabEntity, so the cast recovers the fragment tied to
                // the tapped position.
                Fragment object = ((TabEntity) mTabEntities.get(position)).getObject();
                switchFragment(currentFragment, object);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Passing null always takes the first-show branch. That puts the prepare fragment in the
        // container and makes it currentFragment.
        initFragment(null);

    }

    @Override
    protected void onBackPressed() {
        // goBack returning true means the statistics fragment used up the press. Only false, or
        // any other current fragment, falls through to the default back handling.
        if (currentFragment instanceof PatrolStatisticsFragment){
            PatrolStatisticsFragment patrolStatisticsFragment = (PatrolStatisticsFragment)currentFragment;
            boolean b = patrolStatisticsFragment.goBack();
            if (!b) {
                super.onBackPressed();
            }
        }else {
            super.onBackPressed();
        }

    }

    public void initFragment(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // 添加显示第一个fragment
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (patrolPrepareFragment == null) {
                patrolPrepareFragment = PatrolPrepareFragment.newInstance();
            }
            // replace clears whatever the container held. The assignment inside the call records
            // the prepare fragment as currentFragment for later switches.
            transaction.replace(R.id.real_time_patrol_framelayout, currentFragment = patrolPrepareFragment).commit();
        }
    }

    /**
     * 切换显示fragment
     *
     * @param fragment
     */
    public void switchFragment(Fragment preFragement, Fragment fragment) {
        // Selecting the fragment already shown does nothing. A fragment is added on its first
        // visit and only shown afterwards, so each tab keeps its state; the previous fragment is
        // hidden, not removed.
        if (currentFragment != fragment) {
            currentFragment = fragment;
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (!fragment.isAdded()) {
                transaction.hide(preFragement).add(R.id.real_time_patrol_framelayout, fragment).commit();
            } else {
                transaction.hide(preFragement).show(fragment).commit();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued updates so none reach patrolPrepareFragment after destroy.
        if (mHandler != null) {
            mHandler.removeMessages(MSG_NOTICE);
            mHandler.removeMessages(MSG_ROAD_NAME);
            mHandler.removeMessages(MSG_ROAD_DIR);
            mHandler.removeMessages(MSG_STACK);
            mHandler = null;
        }

        //注销EventBus
        if (EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * 停止定位Service
     */
    private void stopPoiService() {
        if (isStartPoi) {
            stopPoiServiceXXX(mRequestResultListener);
            isStartPoi = false;
        }
    }

    /**
     * 启动定位Service
     */
    private void startPoiService() {
        if (!isStartPoi) {
            startPoiServiceXXX(mRequestResultListener);
            isStartPoi = true;
        }
    }

    /**
     * The Handler is bound to the looper of the thread that builds the fragment. Every message,
     * whatever its what code, refreshes all fields from DBCommon.nowlocation and mMilestoneInfo,
     * and nothing is shown until a location exists. Returning false lets the Handler's own
     * handleMessage run as well.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (null != DBCommon.nowlocation) {
                Location nowlocation = DBCommon.nowlocation;
                String longitude = nowlocation.getLongitude() + "";
                String latitude = nowlocation.getLatitude() + "";
                // Values longer than 10 characters are cut to 9. A latitude of 30.12345678901 (14
                // characters) shows as 30.123456, while a 10-character value such as 30.1234567 is
                // kept whole.
                patrolPrepareFragment.setLatitudeLongitudeInfo(latitude.length() > 10 ? latitude.substring(0, 9) : latitude, longitude.length() > 10 ? longitude.substring(0, 9) : longitude);
                if (null != mMilestoneInfo) {
                    mMilestoneInfo.getRoadName();
                    BaseRoad baseRoad = mMilestoneInfo.getBaseRoad();
                    patrolPrepareFragment.setBaseRoad(baseRoad);

                    // Direction is optional. Code 1 shows the up-direction text, and any other
                    // value shows the down-direction text.
                    if (null != mMilestoneInfo.getRoadDirection()) {
                        patrolPrepareFragment.setDirectionStr((mMilestoneInfo.getRoadDirection() == 1 ? "上行方向" : "下行方向"));
                    }
                    patrolPrepareFragment.setStakeStr(mMilestoneInfo.getMilestoneNo() + "");
                }

            }
            return false;
        }
    });


    /**
     * Callbacks from the location service started in startPoiService. They only store state and
     * post to mHandler, which does the UI updates.
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public boolean onEnableGps(String mErrorMsg) {

            return true;
        }

        @Override
        public void onRequestResult(MilestoneInfo mMilestoneInfo) {
            if (null == mMilestoneInfo) {
                return;
            }
            PatrolMainFragment.this.mMilestoneInfo = mMilestoneInfo;
            // The road name and direction messages are posted only when the milestone names a
            // road. The stake message below is posted in either case.
            if (!TextUtils.isEmpty(PatrolMainFragment.this.mMilestoneInfo.getRoadId())) {
                //发送消息：获取道路名称
                mHandler.sendEmptyMessage(MSG_ROAD_NAME);
                //发送消息：获取道路方向
                mHandler.sendEmptyMessage(MSG_ROAD_DIR);
            }
            Message msg = new Message();
            msg.setTarget(mHandler);
            msg.what = MSG_STACK;
            Bundle bundle = new Bundle();
            // If the conversion fails, the error is logged and the message still goes out with an
            // empty bundle.
            try {
                String milestoneNo = Stake2FloatUtils.FloatToMilestoneNo(PatrolMainFragment.this.mMilestoneInfo.getMilestoneNo());
                bundle.putString("stack", milestoneNo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            msg.setData(bundle);
            msg.sendToTarget();
        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo mMilestoneInfo) {
            if (null != mMilestoneInfo) {
                // A description that begins with K is sent as the stake text as it stands.
                if (mMilestoneInfo.getMilestoneDesc().startsWith("K")) {
                    Message msg = new Message();
                    msg.setTarget(mHandler);
                    msg.what = MSG_STACK;
                    Bundle bundle = new Bundle();
                    bundle.putString("stack", mMilestoneInfo.getMilestoneDesc());
                    msg.setData(bundle);
                    msg.sendToTarget();
                }

                PatrolMainFragment.this.mMilestoneInfo = mMilestoneInfo;

                //查询roadname
                DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);

                String roadName = null;
                try {
                    List<BaseRoad> baseRoadList = dataBase.queryByColumn("rId", PatrolMainFragment.this.mMilestoneInfo.getRoadId());
                    if (baseRoadList != null && baseRoadList.size() > 0) {
                        BaseRoad baseRoad = baseRoadList.get(0);
                        roadName = baseRoad.getrName();
                        PatrolMainFragment.this.mMilestoneInfo.setRoadName(roadName);
                        PatrolMainFragment.this.mMilestoneInfo.setRoadCode(baseRoad.getrCode());
                        PatrolMainFragment.this.mMilestoneInfo.setBaseRoad(baseRoad);
                        mHandler.sendEmptyMessage(MSG_ROAD_NAME);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void refreshNotice(String notice) {

        }

        @Override
        public void onGpsEnabled(boolean isEnabled) {
            Log.e("onGpsEnabled", isEnabled + "-");
        }

        @Override
        public void onGpsLatLngNotify(Gps point) {

        }
    };


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StartPatrolEvent startPatrolEvent) {
        // The second argument is the fallback when no user is cached.
        CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
        List<CimsUser> groupsMenber = startPatrolEvent.getGroupsMenber();
        // Joins member ids with commas: members with ids 5 and 7 give "5,7", and an empty list
        // gives an empty string. The companion list below is joined the same way.
        StringBuilder groupMembersStrId = new StringBuilder();
        for (CimsUser u : groupsMenber) {
            if (TextUtils.isEmpty(groupMembersStrId)) {
                groupMembersStrId.append(u.getuId());
            } else {
                groupMembersStrId.append("," + u.getuId());
            }
        }
        List<CimsUser> petTongRenCimsUsers = startPatrolEvent.getPetTongRenCimsUsers();
        StringBuilder petTongRenCimsUsersStrId = new StringBuilder();
        for (CimsUser u : petTongRenCimsUsers) {
            if (TextUtils.isEmpty(petTongRenCimsUsersStrId)) {
                petTongRenCimsUsersStrId.append(u.getuId());
            } else {
                petTongRenCimsUsersStrId.append("," + u.getuId());
            }
        }
        // The joined group ids become the retinue and the companion ids become the suite, while
        // the raw member list rides along unused by StartPatrol's body.
        StartPatrol(cimsUser, startPatrolEvent.getPeotongrenStr(), groupMembersStrId.toString(), petTongRenCimsUsersStrId.toString(), groupsMenber, startPatrolEvent.getPickRid());
    }

    /**
     * 开始巡查
     *
     * @param retinue                          随从人员id
     */
    private void StartPatrol(CimsUser cimsUser, String peotongrenStr, String retinue, String retinueSs, List<CimsUser> groupsMenber, String pickRid) {
        try {
            // Builds the record for a new, unfinished patrol. It is not yet marked for server
            // sync, its start time and timestamp are both now, its device id is the phone's IMEI,
            // and the cached user is the main patroller.
            IotPatrolRecord iotPatrolRecord = new IotPatrolRecord();
            iotPatrolRecord.setId(snowflakeUtil.getId());
            iotPatrolRecord.setUpdateFlag(0);//是否需要更新到服务端 0：不同步。1：同步
            iotPatrolRecord.setTsp(System.currentTimeMillis());//操作的时间戳
            iotPatrolRecord.setIdSn(MyPhoneUtils.getIMEI());
            iotPatrolRecord.setIprStartTime(System.currentTimeMillis());
            iotPatrolRecord.setIprMainUser(cimsUser.getuId());
            iotPatrolRecord.setPeotongrenStr(peotongrenStr);
            iotPatrolRecord.setPickRid(pickRid);
            iotPatrolRecord.setIprFlag(0);//删除标识:0、未删除,1、已删除
            iotPatrolRecord.setIprStatus(0);//未完成
            if (!TextUtils.isEmpty(retinue)) {
                // Drops one trailing comma, so "5,7," becomes "5,7".
                if (retinue.endsWith(",")) {
                    retinue = retinue.substring(0, retinue.length() - 1);
                }
                iotPatrolRecord.setIprRetinue(retinue);
            }
            //存放套件
            iotPatrolRecord.setSuite(retinueSs);

            // The insert result must be positive to go on. Zero or less shows an error toast and
            // leaves this screen.
            long insert = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotPatrolRecord.class).insert(iotPatrolRecord);

            if (insert > 0) {
                //跳转到巡查进行中页面
                Bundle arguments = getArguments();
                speakText("即将开始巡检，请注意安全");
                // The patrol work screen gets the saved record plus this fragment's own arguments.
                PatrolWorkFragment.showPatrolWorkFragment(this, iotPatrolRecord, arguments);
            } else {
                showCommonToast("程序异常，请重试！");
                onBackPressed();
            }
            // Location updates stop after either outcome of the insert; onResume starts them again
            // if this screen resumes. An exception skips this step.
            stopPoiService();
        } catch (Exception e) {
            e.printStackTrace();
            showCommonToast("程序异常，请重试！");
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JSOpenPatrolRestutEvent jsOpenPatrolRestutEvent) {
        // Opens the server-side result screen for the patrol record id carried in the event.
        PatrolResultServerFragment.showPatrolResultServerFragment(this, jsOpenPatrolRestutEvent.getIotPatrolRecordId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OpenNotFinishFraEvent openNotFinishFraEvent) {
        // Opens the unfinished-patrol list and passes on this fragment's arguments.
        PatrolNotFinishFragment.showPatrolNotFinishFragment(this, getArguments());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ContinuePatrolEventBean continuePatrolEventBean) {
        IotPatrolRecord iotPatrolRecord = continuePatrolEventBean.getIotPatrolRecord();
        // Resumes an existing patrol with the record carried in the event, using the same work
        // screen as a new patrol.
        PatrolWorkFragment.showPatrolWorkFragment(this, iotPatrolRecord, getArguments());
    }


}
