/*
 * Main portal screen: a tab bar and a ViewPager show three pages (message, function, mine) and
 * stay in step with each other, and the device is reported online at start. EventBus events drive
 * the rest. An unread-count event refetches the user's message list. A structure-remind open event
 * asks for location permissions through a request event, and the matching result starts the remind
 * and POI services and then calls the stored success listener. mMenuTabLayout, viewPager,
 * connection and myBinder are inherited fields.
 */
package com.elbetra.main.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.amap.api.location.AMapLocation;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.base.eventbusbean.PermissionsRequestEventBean;
import com.elbetra.base.eventbusbean.PermissionsResultEventBean;
import com.elbetra.base.eventbusbean.StructureRemindOpenStatusEvent;
import com.elbetra.base.eventbusbean.StructureRemindVoiceStatusEvent;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.baseplus.BaseNormalFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.messagecenter.entity.UpdateUnReadCountEvent;
import com.elbetra.feature.patrol.entity.TabEntity;
import com.elbetra.feature.structureremind.service.StructureRemindService;
import com.elbetra.main.entity.SysMsgVo;
import com.elbetra.main.fragment.AiHelperFragment;
import com.elbetra.main.fragment.FunctionalFragment;
import com.elbetra.main.fragment.MessageFragment;
import com.elbetra.main.fragment.MineFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyPhoneUtils;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class PortalActivityGlj extends PortalBaseActivity {

    private MessageFragment fragment1;
    private FunctionalFragment fragment4;
    private AiHelperFragment fragmentAiHelper;
    private MineFragment fragment5;

    private ViewPagerAdapter viewPagerAdapter;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * The icon and title arrays are parallel and indexed by the same slot 0–4; initViewPager picks
     * slots 0, 3 and 4.
     */
    private int[] mIconUnSelectIds = {R.drawable.main_portal_message, R.drawable.main_txl_normal, R.drawable.icon_main_ai, R.drawable.work_center, R.drawable.main_portal_settings};
    private int[] mIconSelectIds = {R.drawable.main_portal_message_select, R.drawable.main_txl_select,  R.drawable.icon_main_ai_select, R.drawable.work_center_select, R.drawable.main_portal_settings_select};
    private String[] mTitles = {"消息", "通讯录", "AI助手", "功能", "我的"};


    /**
     * Built in the same order as mTabEntities, so a tab position and a page position mean the same
     * page.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Replaced as a whole on each successful message fetch.
     */
    private List<SysMsgVo> allMsg = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_portal_activity);
        initGlobalVM();
        baseInit();
        // initViewPager uses mMenuTabLayout and viewPager without looking them up, so it follows
        // the layout and base setup calls.
        initViewPager();
        deviceOnline();
    }

    /**
     * Each page is added to fragments and mTabEntities in one step, keeping indices aligned; for
     * example page 1 is FunctionalFragment, titled "功能" from slot 3.
     */
    private void initViewPager() {
        //消息
        fragment1 = new MessageFragment();
        fragments.add(fragment1);
        mTabEntities.add(new TabEntity(mTitles[0], mIconSelectIds[0], mIconUnSelectIds[0],fragment1));
        //功能
        fragment4 = new FunctionalFragment();
        fragments.add(fragment4);
        mTabEntities.add(new TabEntity(mTitles[3], mIconSelectIds[3], mIconUnSelectIds[3],fragment4));
        //我的
        fragment5 = new MineFragment();
        fragments.add(fragment5);
        mTabEntities.add(new TabEntity(mTitles[4], mIconSelectIds[4], mIconUnSelectIds[4],fragment5));

        mMenuTabLayout.setTabData(mTabEntities);
        /*tab监听*/
        mMenuTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                Object target = ((TabEntity) mTabEntities.get(position)).getObject();

                // Switching the page fires onPageSelected, which sets the same tab again, so tab
                // and page cannot drift apart.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        // The limit equals the page count (3 here), so no page is destroyed when the user swipes
        // away from it.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Only BaseNormalFragment pages are told they became visible; other fragments get
                // no notice.
                if (viewPagerAdapter.getItem(i) instanceof BaseNormalFragment) {
                    ((BaseNormalFragment) viewPagerAdapter.getItem(i)).onViewPagerFragmentActive();
                }
                // Keeps the tab bar in sync when the page is changed by swiping rather than by
                // tapping a tab.
                mMenuTabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Serves pages from the list passed in; the field holds the activity's own list, not a copy,
     * so both see the same contents.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments = new ArrayList<>();

        public ViewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fs) {
            super(fm);
            fragments = fs;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    private void deviceOnline() {
        // With no connection the online report is skipped for this start and is not retried here.
        if(!NetworkUtils.isHaveInternet()){
            return;
        }
        //巡检设备id
        JSONObject json2 = new JSONObject();
        try {
            // If the IMEI lookup throws, the error is printed and the request is still sent
            // without the "code" key.
            json2.put("code", MyPhoneUtils.getIMEI());
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.Server_Device_Online).upJson(json2.toString()).execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object entity) {
            }
        });
    }

    @Override
    protected void finishAllBaseDataDown() {
        // Still null if base data finishes before initViewPager has created the function page.
        if (fragment4 != null) {
            fragment4.refreshData();
        }
    }

    /**
     * "接收消息更新未读数量"
     *
     * @param eventObject
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateUnReadCountEvent eventObject) {
        // Every unread-count event triggers a full refetch of the message list.
        initMsgCount();
    }


    private void initMsgCount() {
        // Sent with an empty body.
        JSONObject json = new JSONObject();
        XHttp.post(ServerInfo.SERVER_SysManage_allMyMsg).upJson(json.toString()).execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object entity) {
                // A response that is not JSON text is ignored and allMsg keeps its old contents.
                if (JSONUtil.isJson(entity.toString())) {
                    cn.hutool.json.JSONObject data = JSONUtil.parseObj(entity);
                    // Without a "list" key allMsg is likewise left unchanged.
                    if (data.containsKey("list")) {
                        JSONArray array = data.getJSONArray("list");
                        Gson gson = new Gson();
                        // The TypeToken subclass carries the generic element type, so Gson builds
                        // SysMsgVo objects rather than maps.
                        List<SysMsgVo> orderInfoVOS = gson.fromJson(array.toString(), new TypeToken<List<SysMsgVo>>() {
                        }.getType());
                        allMsg.clear();
                        allMsg.addAll(orderInfoVOS);
                        long countReaded = orderInfoVOS.stream().filter(p -> p.getReadFlag() != null && !p.getReadFlag()).count();
                        final List<SysMsgVo> filter1 = orderInfoVOS.stream().filter(p -> p.getReadFlag() != null && !p.getReadFlag()).collect(Collectors.toList());
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    /**
     * Links the permission result event back to this request; results carrying other codes are
     * ignored.
     */
    private static final int Per_ACTION_Structure = 120;//请求构造物提醒 定位权限

    //开启构造物服务成功监听
    private StructureRemindOpenStatusEvent.ServiceOpenSuccessListener openServiceSuccessListener;

    /**
     * 构造物提醒状态监听: opening asks for the location permissions first, closing stops both
     * services.
     */
    @Subscribe
    public void onEventMainThread(StructureRemindOpenStatusEvent event) {
        if (event != null) {
            if (event.isOpen()) {
                // Kept so the caller is told of success only after permission is granted and the
                // services are started.
                openServiceSuccessListener = event.getOpenSuccessListener();
                PermissionsRequestEventBean requestEventBean = new PermissionsRequestEventBean();
                requestEventBean.setRequestCode(Per_ACTION_Structure);
                requestEventBean.setNeedPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
                EventBus.getDefault().post(requestEventBean);//发送权限请求事件
            } else {
                // Closing needs no permission and stops both services at once.
                stopStructureRemindService();
                stopPoiService(true);
            }
        }
    }

    @Subscribe
    public void onEventMainThread(PermissionsResultEventBean e) {
        // A denied result leaves both services off and the stored listener uncalled.
        if (e.isOk() && e.getRequestCode() == Per_ACTION_Structure) {
            startStructureRemindService();
            startPoiService();
            if (openServiceSuccessListener != null) {
                openServiceSuccessListener.openSuccess();
            }
        }
    }

    /**
     * 开关语音提醒
     */
    @Subscribe
    public void onEventMainThread(StructureRemindVoiceStatusEvent e) {
        // myBinder stays null until the service connection delivers it, so a voice toggle before
        // then has no effect.
        if (myBinder != null) {
            myBinder.changeVoiceConfig(e.isOpen());
        }
    }

    protected void startStructureRemindService() {
        if (connection == null) {
            // The connection object is reused across starts; bindService runs on every call.
            connection = new MyServiceConnection();
        }
        bindService(new Intent(this, StructureRemindService.class), connection, BIND_AUTO_CREATE);
        MyToastUtil.showShort(getContext(), "构造物提醒服务已启动");
    }

    protected void stopStructureRemindService() {
        // The guard avoids unbinding a connection that is not bound, which Android rejects with an
        // IllegalArgumentException.
        if (connection != null) {
            unbindService(connection);
            connection = null;
            // Cleared so later voice events no longer reach the unbound service.
            myBinder = null;
            MyToastUtil.showShort(getContext(), "构造物提醒服务已关闭");
        }
    }

    @Override
    protected void loadNowLocation(AMapLocation currentLocation) {
    }

    private void initGlobalVM() {
    }

}
