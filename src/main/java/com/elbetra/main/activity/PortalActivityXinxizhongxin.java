/*
 * Runs the portal screen: a four-page ViewPager of fragments kept in step with a bottom tab
 * layout, plus EventBus subscribers that react to events posted elsewhere in the app. Turning on
 * structure reminders is a chain: the open-status event stores a display flag and listener and
 * posts a permission request. The permission result event then checks GPS and binds the remind
 * service. When a preference flag is set, a Timer polls a help-count endpoint, first every minute
 * and, after a handle event, every two minutes, posting a tip event when the count is positive.
 * Location updates and base-data completion from the parent class are passed on to the home and
 * functional fragments.
 */
package com.elbetra.main.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.hutool.json.JSONUtil;

import com.amap.api.location.AMapLocation;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.elbetra.base.entity.CimsMenu;
import com.elbetra.base.entity.TSysStructure;
import com.elbetra.base.eventbusbean.PermissionsRequestEventBean;
import com.elbetra.base.eventbusbean.PermissionsResultEventBean;
import com.elbetra.base.eventbusbean.QuickNavClickEventBean;
import com.elbetra.base.eventbusbean.StructureRemindOpenStatusEvent;
import com.elbetra.base.eventbusbean.StructureRemindResultEvent;
import com.elbetra.base.eventbusbean.StructureRemindVoiceStatusEvent;
import com.elbetra.base.eventbusbean.StructureShowDetailEventBean;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseNormalFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.basedata.activity.BaseDataMainActivity;
import com.elbetra.feature.basedata.fragment.detail.BaseDataBridgeDetailFragment;
import com.elbetra.feature.basedata.fragment.detail.BaseDataCulvertFullDetailFragment;
import com.elbetra.feature.basedata.fragment.detail.BaseDataSerzoneDetailFragment;
import com.elbetra.feature.basedata.fragment.detail.BaseDataSerzoneMasterDetailFragment;
import com.elbetra.feature.basedata.fragment.detail.BaseDataTunnelDetailFragment;
import com.elbetra.feature.patrol.entity.TabEntity;
import com.elbetra.feature.structureremind.service.StructureRemindService;
import com.elbetra.feature.structureremind.view.StructureRemindStatusView;
import com.elbetra.main.eventbean.CodeForHelpHandleEvent;
import com.elbetra.main.eventbean.CodeForHelpTipEvent;
import com.elbetra.main.fragment.FunctionalFragment;
import com.elbetra.main.fragment.MessageHomeTabFragment;
import com.elbetra.main.fragment.MineFragment;
import com.elbetra.main.fragment.XinxizhongxinHomeFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.GpsUtil;
import com.elbetra.util.KPreferencesUtils;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class PortalActivityXinxizhongxin extends PortalBaseActivity {
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Icon arrays, mTitles and the fragment list share one index order, so index i of each builds
     * tab i and page i.
     */
    private int[] mIconUnSelectIds = {
            R.drawable.main_portal_home,
            R.drawable.main_portal_message,
            R.drawable.work_center,
            R.drawable.main_portal_settings};
    private int[] mIconSelectIds = {
            R.drawable.main_portal_home_select,
            R.drawable.main_portal_message_select,
            R.drawable.work_center_select,
            R.drawable.main_portal_settings_select};
    /**
     * Order is home, message, functional, mine; it must match the order in which initViewPager
     * adds fragments so a tab position equals a pager position.
     */
    private String[] mTitles = {"首页", "消息", "功能", "我的"};

    private MessageHomeTabFragment fragment1;
    private XinxizhongxinHomeFragment homeFragment;
    private FunctionalFragment fragment4;
    private MineFragment fragment5;
    /**
     * One Timer thread runs every help-count poll, so reqCodeHelpTip runs off the main thread; it
     * is cancelled in onDestroy.
     */
    private Timer codeHelpTipTimer = new Timer();
    /**
     * Stays null unless the auth preference is true; handleCodeForHelp replaces it with a slower
     * task.
     */
    private TimerTask codeHelpTipTimerTask = null;
    /**
     * Current polling interval in ms, starting at 60000; handleCodeForHelp compares it with 120000
     * so the switch to the slower rate happens once.
     */
    private long period = 1000 * 60;

    private List<Fragment> fragments = new ArrayList<>();
    //栏目ViewPager适配器
    private ViewPagerAdapter viewPagerAdapter;

    //-----------------------------------------------------------------------------------
    //GPS
    //-----------------------------------------------------------------------------------
    private static final int Per_ACTION_ReqGPS = 110;//请求开启GPS
    /**
     * 110 goes with startActivityForResult for location settings and is checked in
     * onActivityResult; 120 travels in the permission request event and is matched in the result
     * handler.
     */
    private static final int Per_ACTION_Structure = 120;//请求构造物提醒 定位权限

    //设备GPS 权限请求
    private String[] permissionsCollect = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    private StructureRemindStatusView structureRemindStatusView;

    /**
     * Copied from the open event; decides whether starting or stopping the service also shows or
     * hides the status view.
     */
    private boolean showRemindView = false;//是否展示构造物提醒view

    //开启构造物服务成功监听
    private StructureRemindOpenStatusEvent.ServiceOpenSuccessListener openServiceSuccessListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViewPager, which uses viewPager and mMenuTabLayout
        // found in this layout.
        setContentView(R.layout.main_portal_activity);

        baseInit();
        initViewPager();

        //构造物提醒页面
        structureRemindStatusView = StructureRemindStatusView.builder(PortalActivityXinxizhongxin.this).create();
        // Button toggles the status view through showStructureRemindView without starting any
        // service.
        test_open_view.setOnClickListener(view -> {
            showStructureRemindView();
        });

        // Defaults to false when the key is absent, so polling stays off unless the flag was
        // stored.
        Boolean isZnsmqzAuth = (Boolean) KPreferencesUtils.get(getContext(), "auth_config_file", "is_znsmqz_auth_key", false);
        if (isZnsmqzAuth) {
            codeHelpTipTimerTask = new TimerTask() {
                @Override
                public void run() {
                    reqCodeHelpTip();
                }
            };
            // Delay 0 makes the first request fire at once, then every 60000 ms.
            codeHelpTipTimer.schedule(codeHelpTipTimerTask, 0, 1000 * 60);
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling both stops any further polls after the screen is gone; a task already running
        // still finishes.
        if (codeHelpTipTimerTask != null) {
            codeHelpTipTimerTask.cancel();
        }
        if (codeHelpTipTimer != null) {
            codeHelpTipTimer.cancel();
        }
        super.onDestroy();
    }

    private void initViewPager() {
        fragment1 = new MessageHomeTabFragment();
        homeFragment = new XinxizhongxinHomeFragment();
        fragment4 = new FunctionalFragment();
        fragment5 = new MineFragment();

        // Home is page 0, message 1, functional 2, mine 3; nav2MessageTab relies on 1 and the
        // quick-nav "全部" case on 2.
        fragments.add(homeFragment);
        fragments.add(fragment1);
        fragments.add(fragment4);
        fragments.add(fragment5);

        mTabEntities.add(new TabEntity(mTitles[0], mIconSelectIds[0], mIconUnSelectIds[0], homeFragment));
        mTabEntities.add(new TabEntity(mTitles[1], mIconSelectIds[1], mIconUnSelectIds[1], fragment1));
        mTabEntities.add(new TabEntity(mTitles[2], mIconSelectIds[2], mIconUnSelectIds[2], fragment4));
        mTabEntities.add(new TabEntity(mTitles[3], mIconSelectIds[3], mIconUnSelectIds[3], fragment5));
        mMenuTabLayout.setTabData(mTabEntities);
        // Tab clicks move the pager and onPageSelected moves the tab, so either control keeps the
        // other in step.
        mMenuTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                TabEntity object = (TabEntity) mTabEntities.get(position);
                object.getObject();
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        // A limit of 4 with 4 pages means no page is ever torn down, so the held fragment
        // references keep their views.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //如果是懒加载的就通知一下
                BaseNormalFragment baseTwo = (BaseNormalFragment) viewPagerAdapter.getItem(position);
                baseTwo.onViewPagerFragmentActive();
                mMenuTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected boolean isShowDownView() {
        return false;
    }

    /**
     * Hands back the same fragment instances from the shared list instead of creating new ones, so
     * the activity's fields point at the fragments shown.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        //定义一个集合对象
        List<Fragment> fragments = new ArrayList<>();

        //初始化数据
        public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int i) {
            Fragment fragment = fragments.get(i);
            return fragment;
        }

        //返回要显示到界面的数据条目
        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    protected void loadNowLocation(AMapLocation aMapLocation) {
        // Null check covers updates that arrive before initViewPager creates the fragment.
        if (homeFragment != null) {
            homeFragment.requestNowLocation(aMapLocation);
        }
    }

    @Override
    protected void finishAllBaseDataDown() {//基础数据下载完成
        if (fragment4 != null) {
            fragment4.refreshData();
        }
    }

    /**
     * 构造物提醒状态监听
     */
    @Subscribe
    public void onEventMainThread(StructureRemindOpenStatusEvent event) {
        // Opening only stores state and asks for permission; the service actually starts in the
        // PermissionsResultEventBean handler. Closing stops both services at once.
        if (event != null) {
            if (event.isOpen()) {
                showRemindView = event.isShowRemindView();
                openServiceSuccessListener = event.getOpenSuccessListener();
                checkPermission(permissionsCollect, Per_ACTION_Structure);
            } else {
                stopStructureRemindService();
                stopPoiService(true);
                if (structureRemindStatusView != null && showRemindView) {
                    structureRemindStatusView.dismissUpload();
                }
            }
        }
    }

    /**
     * 开关语音提醒
     */
    @Subscribe
    public void onEventMainThread(StructureRemindVoiceStatusEvent e) {
        // myBinder is null before the service connects and after it is stopped, so voice toggles
        // in that window are dropped.
        if (myBinder != null) {
            myBinder.changeVoiceConfig(e.isOpen());
        }
    }

    /**
     * Reached only after permission is granted and checkGpsOpen returns true.
     */
    private void doStartStructureService() {
        startStructureRemindService();
        startPoiService();
        if (structureRemindStatusView != null && showRemindView) {
            structureRemindStatusView.showUpload();
        }
        if (openServiceSuccessListener != null) {
            openServiceSuccessListener.openSuccess();
        }
    }

    /**
     * 检查权限
     */
    private void checkPermission(String[] permissions, int requestActionCode) {
        PermissionsRequestEventBean requestEventBean = new PermissionsRequestEventBean();
        requestEventBean.setRequestCode(requestActionCode);
        requestEventBean.setNeedPermissions(permissions);
        // Another subscriber is expected to answer with a PermissionsResultEventBean carrying the
        // same request code.
        EventBus.getDefault().post(requestEventBean);//发送权限请求事件
    }

    /**
     * Returns true only if GPS is already on; otherwise it shows the dialog and returns false, and
     * the service is not started.
     */
    private boolean checkGpsOpen() {
        if (GpsUtil.isOPen(getContext())) {
            return true;
        } else {
            // Any dialog already showing is closed first so only one prompt is on screen.
            if (sureCancelDialog != null && sureCancelDialog.isShowing()) {
                sureCancelDialog.dismiss();
            }
            sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("提示")
                    .setCancelBtnGONE()
                    .setTxtSure("去开启")
                    .setContent("您未开启位置信息或者GPS，无法精确定位，请点击去开启！")
                    .setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();

                        Intent gpsintent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(gpsintent, Per_ACTION_ReqGPS);
                    });
            sureCancelDialog.show();
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (mMenuTabLayout != null) {
            // Runs later on the UI thread through the tab view's queue. Coming back from settings
            // only shows a toast; it does not start the remind service.
            mMenuTabLayout.post(() -> {
                if (requestCode == Per_ACTION_ReqGPS) {//开启GPS
                    boolean isGPSOpen = checkGpsOpen();
                    MyToastUtil.showShort(getContext(), isGPSOpen ? "位置信息已开启！" : "您还未开启位置信息，请重试！");
                }
            });
        }
    }

    @Subscribe
    public void onEventMainThread(PermissionsResultEventBean e) {
        // Only code 120 starts anything, but a refusal for any code shows the failure toast.
        int requestCode = e.getRequestCode();
        if (e.isOk()) {
            if (requestCode == Per_ACTION_Structure) {
                if (checkGpsOpen()) {
                    doStartStructureService();
                }
            }
        } else {
            MyToastUtil.showShort(getContext(), "无法获取权限，请授予权限！");
        }
    }

    /**
     * 显示构造物提醒
     */
    @Subscribe
    public void onEventMainThread(StructureRemindResultEvent event) {

        if (event != null) {
            Log.v("tjl", "在mainActivity收到构造物提醒数据");

            if (structureRemindStatusView != null) {
                structureRemindStatusView.setStructureData(event);
            }
        }
    }

    /**
     * 启动构造物提醒服务
     */
    protected void startStructureRemindService() {
        // The connection object is reused if present; BIND_AUTO_CREATE creates the service when it
        // is not running.
        Intent intent = new Intent(this, StructureRemindService.class);
        if (connection == null) {
            connection = new MyServiceConnection();
        }
        bindService(intent, connection, BIND_AUTO_CREATE);
        MyToastUtil.showShort(getContext(), "构造物提醒服务已启动");
    }

    /**
     * 停止构造物提醒服务
     */
    protected void stopStructureRemindService() {
        // A null connection means nothing is bound. Clearing myBinder makes later voice toggles
        // no-ops.
        if (connection != null) {
            unbindService(connection);
            connection = null;
            myBinder = null;
            MyToastUtil.showShort(getContext(), "构造物提醒服务已关闭");
        } else {
            MyToastUtil.showShort(getContext(), "构造物提醒服务还未启动");
        }
    }

    /**
     * Tracks only the test button toggle, separately from showRemindView.
     */
    private boolean isShow = false;

    private void showStructureRemindView() {

        if (structureRemindStatusView != null) {
            if (isShow) {
                structureRemindStatusView.dismissUpload();
            } else {
                structureRemindStatusView.showUpload();
            }

            isShow = !isShow;
        }
    }

    /**
     * 导航到消息页
     */
    public void nav2MessageTab() {
        if (viewPager != null) {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * 快捷导航的点击事件
     */
    @Subscribe
    public void onEventMainThread(QuickNavClickEventBean e) {
        CimsMenu cimsMenu = e.getCimsMenu();
        if (cimsMenu != null) {
            // The "全部" entry switches to page 2; any other menu item is handed to the functional
            // fragment to open.
            if (TextUtils.equals("全部", cimsMenu.getmName())) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(2);
                }
            } else {
                if (fragment4 != null) {
                    fragment4.openMoudle(cimsMenu);
                }
            }
        }
    }

    /**
     * 首页 数据跳转
     */
    @Subscribe
    public void onEventMainThread(StructureShowDetailEventBean e) {
        if (e.gettSysStructure() == null) {
            return;
        }
        TSysStructure tSysStructure = e.gettSysStructure();
        Integer structType = tSysStructure.getStructType();
        String structId = tSysStructure.getStructId();

        // A missing type or empty id stops here with a toast and no navigation.
        if (structType == null || TextUtils.isEmpty(structId)) {
            MyToastUtil.showShort(getContext(), "数据类型错误，无法查看详情");
            return;
        }

        Intent mIntent = new Intent();
        mIntent.setClass(getContext(), BaseDataMainActivity.class);
        Bundle bundle = new Bundle();

        // Type 1 maps to the bridge detail with key scanCodeId, 2 tunnel with tunnelId, 3 culvert
        // with cvId, 4 serzone with szId, 88 serzone master with szmId. For example, type 2 with
        // id "T1" gives BaseDataTunnelDetailFragment and a bundle {tunnelId: "T1"}.
        if (structType == 1) {
            mIntent.putExtra("qmui_intent_dst_fragment_name", BaseDataBridgeDetailFragment.class.getName());
            bundle.putSerializable("scanCodeId", structId);

        } else if (structType == 2) {
            mIntent.putExtra("qmui_intent_dst_fragment_name", BaseDataTunnelDetailFragment.class.getName());
            bundle.putSerializable("tunnelId", structId);

        } else if (structType == 3) {
            mIntent.putExtra("qmui_intent_dst_fragment_name", BaseDataCulvertFullDetailFragment.class.getName());
            bundle.putSerializable("cvId", structId);

        } else if (structType == 4) {
            mIntent.putExtra("qmui_intent_dst_fragment_name", BaseDataSerzoneDetailFragment.class.getName());
            bundle.putSerializable("szId", structId);

        } else if (structType == 88) {
            mIntent.putExtra("qmui_intent_dst_fragment_name", BaseDataSerzoneMasterDetailFragment.class.getName());
            bundle.putSerializable("szmId", structId);

        } else {
            MyToastUtil.showShort(getContext(), "数据类型错误，无法查看详情");
            return;
        }

        // The destination fragment's class name and its argument bundle travel as two extras to
        // BaseDataMainActivity.
        mIntent.putExtra("qmui_intent_fragment_arg", bundle);
        startActivity(mIntent);


    }


    /*------------------------------------------------帮扶提醒-----------------------------------*/

    @Subscribe
    public void onEventMainThread(CodeForHelpHandleEvent event) {
        // Events can arrive after destroy, when the timer is already cancelled, so rescheduling is
        // skipped then.
        if (isDestroyed()) {
            return;
        }
        handleCodeForHelp();
    }

    private void reqCodeHelpTip() {
        // The request body is the empty JSON object "{}".
        JSONObject rb = new JSONObject();

        PostRequest req = XHttp.post(ServerInfo.SERVER_oa_ewmhelp_countAll)
                .upJson(rb.toString());
        req.execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object result) {
                        // A reply such as {"count":{"wsl":3}} posts a tip event with count 3; a
                        // wsl of 0, a missing wsl or a missing "count" key posts nothing.
                        if (JSONUtil.isJson(result.toString())) {
                            cn.hutool.json.JSONObject theRetMap = JSONUtil.parseObj(result);
                            if (theRetMap.containsKey("count")) {
                                cn.hutool.json.JSONObject count = theRetMap.getJSONObject("count");
                                if (count.getInt("wsl", 0) > 0) {//发送事件
                                    CodeForHelpTipEvent tipEvent = new CodeForHelpTipEvent();
                                    tipEvent.setTipCount(count.getInt("wsl", 0));
                                    EventBus.getDefault().post(tipEvent);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors fall through to TipRequestSubscriber's own handling.
                        super.onError(e);
                    }
                });
    }

    private void handleCodeForHelp() {
        // The first call sees 60000, cancels the task and schedules a new one with a 120000 ms
        // delay and period. Later calls see 120000 and do nothing. A new TimerTask is needed
        // because a scheduled task cannot be scheduled again.
        if (period != 1000 * 60 * 2) {
            codeHelpTipTimerTask.cancel();
            codeHelpTipTimerTask = null;
            codeHelpTipTimerTask = new TimerTask() {
                @Override
                public void run() {
                    reqCodeHelpTip();
                }
            };
            period = 1000 * 60 * 2;
            codeHelpTipTimer.schedule(codeHelpTipTimerTask, period, period);
        }
    }
}
