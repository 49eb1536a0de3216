/*
 * Hosts a two-tab screen whose tab bar swaps a pending-list child fragment and a statistics child
 * fragment in one container, keeping the visible child in currentFragment. The location service is
 * started on resume and stopped on pause, through one shared listener that also stops it on GPS
 * changes or 5 s after a milestone result. Two EventBus handlers share groupId: a disposal event
 * builds a text summary off the main thread and looks up its group. A file-upload event, 2 s
 * later, resolves the group through the disposal record and branches on file extension.
 */
package com.elbetra.feature.maintainmanage.fragment;

import android.os.Bundle;
import android.os.Handler;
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
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.eventbusbean.GroupFileEventBean;
import com.elbetra.base.eventbusbean.GroupMaintainDisposeEventBean;
import com.elbetra.base.service.IRequestResultListener;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.feature.maintainmanage.activity.MaintainManageMainFragmentActivity;
import com.elbetra.feature.maintainmanage.entity.MaintainDispose;
import com.elbetra.feature.maintainmanage.entity.MaintainInfo;
import com.elbetra.feature.patrol.entity.TabEntity;
import com.elbetra.feature.patrol.fragment.PatrolStatisticsFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RedirectActivity(MaintainManageMainFragmentActivity.class)
public class MaintainManageMainFragment extends BaseQMUIFragment {
    /**
     * Assigned by MaintainManageMainFragment_ViewBinding, so it must stay non-private and is null
     * until binding runs.
     */
    @BindView(R.id.wxgl_patrol_main_tablayout)
    CommonTabLayout mMenuTabLayout;

    /**
     * Filled in initContent in tab order, so a tab position is also an index into this list.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * The child now shown in the container; switchFragment compares against it and onBackPressed
     * checks its type.
     */
    private Fragment currentFragment;

    // 待处理Fragment
    private MaintainManageMainlistFragment mManageMainlistFragment;
    private MaintainStatisticsFragment mMaintainStatisticsFragment;

    /**
     * Indexed in step with mTitles; entry i of each array describes tab i.
     */
    private int[] mIconUnSelectIds = {
            R.drawable.icon_patrol_main_tab_check_normal, R.drawable.icon_patrol_main_tab_stat_normal, R.drawable.icon_patrol_main_tab_seeting_normal};

    private int[] mIconSelectIds = {
            R.drawable.icon_patrol_main_tab_check_selected, R.drawable.icon_patrol_main_tab_stat_selected, R.drawable.icon_patrol_main_tab_seeting_selected};

    /**
     * One title per tab; the number of TabEntity objects built in initContent matches these two
     * entries.
     */
    private String[] mTitles = {"待处理", "统计"};

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_wxgl_main, null);
    }

    @Override
    protected void initContent() {
        // setBaseFragment hands each child a reference back to this host.
        mManageMainlistFragment = MaintainManageMainlistFragment.newInstance();
        mManageMainlistFragment.setBaseFragment(this);

        mMaintainStatisticsFragment = MaintainStatisticsFragment.newInstance();
        mMaintainStatisticsFragment.setBaseFragment(this);

        // Each TabEntity carries its fragment so onTabSelect can fetch it by position.
        mTabEntities.add(new TabEntity(mTitles[0], mIconSelectIds[0], mIconUnSelectIds[0], mManageMainlistFragment));
        mTabEntities.add(new TabEntity(mTitles[1], mIconSelectIds[1], mIconUnSelectIds[1], mMaintainStatisticsFragment));

        mMenuTabLayout.setTabData(mTabEntities);
        mMenuTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                Fragment toShowFragment = ((TabEntity) mTabEntities.get(position)).getObject();
                switchFragment(currentFragment, toShowFragment);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Passing null takes the transaction branch, so the first tab's fragment is placed in the
        // container at start.
        initFragment(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        //开启poi
        startPoiService();
    }

    @Override
    public void onPause() {
        super.onPause();
        //关闭poi
        stopPoiService();
    }

    /**
     * The same instance is passed to both startPoiServiceXXX and stopPoiServiceXXX, so start and
     * stop refer to one registration.
     */
    IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public void onRequestResult(MilestoneInfo milestoneInfo) {
            if (milestoneInfo != null) {
                //5秒后关闭poi
                new Handler().postDelayed(() -> stopPoiService(), 5000);
            }
        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {
            if (milestoneInfo != null) {
                //5秒后关闭poi
                new Handler().postDelayed(() -> stopPoiService(), 5000);
            }
        }

        @Override
        public void refreshNotice(String content) {

        }

        @Override
        public void onGpsLatLngNotify(Gps gps) {

        }

        @Override
        public void onGpsEnabled(boolean enabled) {
            //gps变化触发
            stopPoiService();
        }

        @Override
        public boolean onEnableGps(String content) {
            return false;
        }
    };

    /**
     * Guards start and stop so repeated calls do nothing; after a delayed stop, the next onResume
     * starts the service again.
     */
    private boolean isStartPoi = false;
    private void startPoiService() {
        if (!isStartPoi) {
            startPoiServiceXXX(mRequestResultListener);
            isStartPoi = true;
        }
    }

    private void stopPoiService() {
        if (isStartPoi) {
            stopPoiServiceXXX(mRequestResultListener);
            isStartPoi = false;
        }
    }

    @Override
    public void onBackPressed() {
        if (currentFragment instanceof PatrolStatisticsFragment) {
            // goBack returning true means the child handled the back press; otherwise the host
            // handles it.
            boolean back = ((PatrolStatisticsFragment) currentFragment).goBack();
            if (!back) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    public void initFragment(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // initContent has already created it, so this only runs when initFragment is called
            // before initContent.
            if (mManageMainlistFragment == null) {
                mManageMainlistFragment = MaintainManageMainlistFragment.newInstance();
            }
            currentFragment = mManageMainlistFragment;
            // replace clears whatever the container held, so this is only used for the first
            // child.
            transaction.replace(R.id.wxgl_patrol_framelayout, mManageMainlistFragment).commit();
        }
    }

    public void switchFragment(Fragment lastFragment, Fragment currentFragment) {
        // Reselecting the visible fragment starts no transaction.
        if (this.currentFragment != currentFragment) {
            this.currentFragment = currentFragment;
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // The first visit adds the fragment; later visits show it again, and hide keeps the
            // previous child alive with its state.
            if (!currentFragment.isAdded()) { // 先判断是否被add过
                transaction.hide(lastFragment).add(R.id.wxgl_patrol_framelayout, currentFragment).commit();
            } else {
                transaction.hide(lastFragment).show(currentFragment).commit();
            }
        }
    }

    /******************************************************** 维修发送处理消息 ********************************************************/
    String groupId = "";

    /**
     * @param bean 待处理完成并提交后的处理事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GroupMaintainDisposeEventBean bean) {
        // Runs on a new thread because the MaintainInfo lookup hits the database; the sleep after
        // onNext only delays completion.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            MaintainDispose maintainDispose = bean.getMaintainDispose();
            // Each part is a label followed by the value and a newline, so the message reads one
            // field per line; des is last and has no trailing newline.
            String handle = "处理人:" + maintainDispose.getMdUserName() + "\n";
            String handleTime = "处理时间:" + maintainDispose.getMdTime() + "\n";
            String road = "路线:" + maintainDispose.getrName() + ",  " + maintainDispose.getMdRoadCode() + "\n";
            String stake = "桩号:" + maintainDispose.getMdStake() + "\n";
            String lonlat = "经纬度:" + maintainDispose.getMdLon() + "," + maintainDispose.getMdLat() + "\n";
            String des = "描述:" + maintainDispose.getMdDes();

            //获取发送的groupId,修改成真实groupId
            MaintainInfo base = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintainInfo.class).queryForColumnFirst("miId", maintainDispose.getMiId());
            // Overwrites the shared groupId that the file handler reads; a missing MaintainInfo
            // row makes base null, and the exception goes to printStackTrace.
            groupId = base.getGroupId();

            emitter.onNext("处理详情如下：\n" + handle + handleTime + road + stake + lonlat + des);
            Thread.sleep(500);
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // The summary is only logged here on the main thread.
                    Log.e("xxq", "维修处理，发送内容" + s);
                }, Throwable::printStackTrace);
    }

    /**
     * @param bean 上传文件的标记事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GroupFileEventBean bean) {
        // Delayed 2000 ms on the main looper, since EventBus delivers this event on the main
        // thread.
        new Handler().postDelayed(() -> {
            // groupId here still holds the value left by the previous event, because it is
            // refreshed only further down.
            Log.e("xxq", "收到文件标记，groupId=" + groupId + ",发送内容=" + bean.getFilePath());
            try {
                FileUploadTable fileUploadTable = bean.getFileUploadTable();
                // Only uploads attached to the cims_maintain_dispose table continue; a null table
                // name throws and is caught below.
                if (!fileUploadTable.getTbName().equals("cims_maintain_dispose")) return;

                // tbid is used as the disposal record's mdId.
                MaintainDispose disposeInfo = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintainDispose.class).queryForColumnFirst("mdId", fileUploadTable.getTbid());

                //获取发送的groupId,根据miId
                MaintainInfo base = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintainInfo.class).queryForColumnFirst("miId", disposeInfo.getMiId());
                // Group is found through the chain upload → disposal (mdId) → MaintainInfo (miId).
                groupId = base.getGroupId();

                String filePath = bean.getFilePath();
                // Suffix checks are case-sensitive, so "clip.MP4" falls through to the
                // unsupported-type toast.
                if (filePath.endsWith("mp4")) {
                    // Duration is in milliseconds, as the log text states.
                    long time = fileUploadTable.getDuration();//录制时长
                    boolean isMax = fileUploadTable.getReachedMaxRecordTime();//是否是达到最大录制时间
                    Log.i("xxq", "【开始发送短视频到群中】groupid=" + groupId + ",录制完成(时长：" + time + "ms)，存放路径为：" + filePath);
                } else if (filePath.endsWith("jpg") || filePath.endsWith("png")) {
                    Log.e("xxq", "onEventMainThread收到图片 图片路径=" + filePath + ",文件名字=" + new File(filePath).getName() + ",发送到groupId=" + groupId);
                } else {
                    MyToastUtil.showShort(getContext(), "暂时不支持该类型文件的发送");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 2000);
    }
}
