/*
 * Screen that hosts bridge, tunnel and culvert list child fragments under a tab bar, a search box
 * and a scan button. It also shows the current road location. initContent creates the three
 * children, wires the tabs, search and scan, then initFragment places the bridge list in the
 * frame. switchFragment hides and shows children from then on. startPoiService starts a location
 * session and a loading dialog. The listener resolves the road from the local BaseRoad table and
 * posts a message to mHandler. The handler pushes road data to every child and the location view,
 * then calls stopPoiService. Shared state across these paths includes currentFragment,
 * mMilestoneInfo, isStartPoiService and tipDialog.
 */
package com.elbetra.feature.btcmanage.fragment;

import android.Manifest;
import android.graphics.Color;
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
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.service.IRequestResultListener;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.Constants;
import com.elbetra.config.DBCommon;
import com.elbetra.feature.btcmanage.activity.BTCMainActivity;
import com.elbetra.feature.btcmanage.view.BtcLocationDetailView;
import com.elbetra.feature.complaints.fragment.BTCBridgeListFragmentKt;
import com.elbetra.feature.complaints.fragment.BTCCulvertListFragmentKt;
import com.elbetra.feature.complaints.fragment.BTCTunnelListFragmentKt;
import com.elbetra.feature.patrol.entity.TabEntity;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@RedirectActivity(BTCMainActivity.class)
public class BTCMainFragment extends BaseQMUIFragment {

    @BindView(R.id.btc_title_bar)
    CommonTitleBarView mTitleBarView;

    @BindView(R.id.btc_main_tablayout)
    CommonTabLayout mMenuTabLayout;
    /**
     * The next three arrays are index-aligned: index 0 is the bridge tab and index 1 is the tunnel
     * tab. A new tab needs an entry at the same index in all of them.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private int[] mIconUnSelectIds = {R.drawable.icon_tab_qiaoliang_normal, R.drawable.icon_tab_suidao_normal};
    private int[] mIconSelectIds = {R.drawable.icon_tab_qiaoliang_selected, R.drawable.icon_tab_suidao_selected};
    private String[] mTitles = {"桥梁", "隧道"};
    private BTCBridgeListFragmentKt bridgeFragment;
    private BTCTunnelListFragmentKt tunnelFragment;
    private BTCCulvertListFragmentKt culvertFragment;
    /**
     * The child currently visible. Search refresh and switchFragment act on it, and initFragment
     * sets it first.
     */
    private Fragment currentFragment;
    /**
     * The last search text. It is pushed to every child so that a later tab switch filters the
     * same way.
     */
    private String kws = "";
    private QMUITipDialog tipDialog;
    private boolean isDrawerOpen = false;
    private MilestoneInfo mMilestoneInfo = new MilestoneInfo();
    /**
     * The only two codes mHandler distinguishes. Any other code redraws the location view with
     * empty road fields.
     */
    private final int MSG_ROAD_NAME = 1;
    private final int MSG_NO_ROAD = 4;
    /**
     * Guards against starting the location service twice. It is reset by stopPoiService.
     */
    private boolean isStartPoiService = false;
    @BindView(R.id.btc_main_location_view)
    BtcLocationDetailView mGljUrgeChatDetailView;
    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_btc_main, null);
    }

    @Override
    protected void initContent() {
        // Each child gets a weak reference back to this fragment and the host activity before use,
        // so they must be created before initFragment runs.
        bridgeFragment = BTCBridgeListFragmentKt.newInstance();
        tunnelFragment = BTCTunnelListFragmentKt.newInstance();
        culvertFragment = BTCCulvertListFragmentKt.newInstance();
        bridgeFragment.setbaseXpageFragmentWeakReference(this);
        tunnelFragment.setbaseXpageFragmentWeakReference(this);
        culvertFragment.setbaseXpageFragmentWeakReference(this);;
        bridgeFragment.setBaseActivity(baseFragmentActivityPlus);
        tunnelFragment.setBaseActivity(baseFragmentActivityPlus);
        culvertFragment.setBaseActivity(baseFragmentActivityPlus);

        // Each TabEntity carries its fragment, so the tab listener can fetch the target by
        // position. Only bridge and tunnel get tabs.
        mTabEntities.add(new TabEntity(mTitles[0], mIconSelectIds[0], mIconUnSelectIds[0], bridgeFragment));
        mTabEntities.add(new TabEntity(mTitles[1], mIconSelectIds[1], mIconUnSelectIds[1], tunnelFragment));
        mMenuTabLayout.setTextSelectColor(Color.parseColor("#409EFF"));
        mMenuTabLayout.setTextUnselectColor(Color.parseColor("#BEBEBE"));
        mMenuTabLayout.setTabData(mTabEntities);
        mMenuTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The position indexes mTabEntities, so tab order must match the list order built
                // above.
                Fragment object = ((TabEntity) mTabEntities.get(position)).getObject();
                // 切换不同fragment
                switchFragment(currentFragment, object);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        //动态申请相机和存储权限
        requestPermissions(new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE},1000);
        mTitleBarView.setHwScanCodeView();
        mTitleBarView.setHwScanCodeListener(
                v->{
                    // Starts the HMS scan screen on the host activity. The result returns to that
                    // activity's result callback under request code 102.
                    ScanUtil.startScan(getLifecycleActivity(), 102, new HmsScanAnalyzerOptions.Creator()
                            .setHmsScanTypes(0)
                            .create());
                }
        );
        // Hides the keyboard only when the host activity is set. It gives the keyword to all three
        // children but reloads only the visible one.
        mTitleBarView.setSearchListener(s -> {
            kws = s;
            if (baseFragmentActivityPlus != null) {
                //隐藏软键盘
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            bridgeFragment.setKws(kws);
            tunnelFragment.setKws(kws);
            culvertFragment.setKws(kws);
            if (currentFragment instanceof BTCBridgeListFragmentKt) {
                ((BTCBridgeListFragmentKt) currentFragment).loadRefresh();
            } else if (currentFragment instanceof BTCTunnelListFragmentKt) {
                ((BTCTunnelListFragmentKt) currentFragment).loadRefresh();
            }else if (currentFragment instanceof BTCCulvertListFragmentKt) {
                ((BTCCulvertListFragmentKt) currentFragment).loadRefresh();
            }
        });
        mTitleBarView.setBackClickListener((View v)-> onBackPressed());
        mTitleBarView.setSearch("请输入搜索内容");
        // Always passes null, so the initial-placement branch in initFragment always runs here.
        initFragment(null);

    }

    public CommonTitleBarView getmTitleBarView() {
        return mTitleBarView;
    }

    /**
     * 初始化fragment，默认显示桥梁列表
     * @param savedInstanceState
     */
    public void initFragment(Bundle savedInstanceState){
        // With a non-null bundle nothing is placed, and currentFragment stays as it was.
        if (savedInstanceState==null) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            if (bridgeFragment==null){
                bridgeFragment=BTCBridgeListFragmentKt.newInstance();
            }
            currentFragment=bridgeFragment;
            // replace removes whatever child is already in the frame. The same bridgeFragment
            // instance is the one held by tab 0, so the first switch back to it finds it already
            // added.
            ft.replace(R.id.hwp_main_frame_layout,currentFragment).commit();

        }

    }
    /**
     * 切换fragment
     * @param from
     * @param to
     */
    public void switchFragment(Fragment from, Fragment to) {
        // Selecting the current child does nothing.
        if (currentFragment != to) {
            currentFragment = to;
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            // Each child is added once and afterwards only hidden or shown, so it keeps its state.
            // For example, bridge to tunnel the first time hides bridge and adds tunnel, and then
            // tunnel to bridge hides tunnel and shows bridge.
            if (!to.isAdded()) { // 先判断是否被add过
                ft.hide(from).add(R.id.hwp_main_frame_layout, to ).commit(); // 添加
            } else {
                ft.hide(from).show(to).commit(); // 显示
            }
        }
    }

    /**
     * Passes the same four values, in the same order, to all three children, including hidden
     * ones.
     */
    private void refreshData(String rId, String rName, String rCode, String SName) {

        bridgeFragment.setRequestData(rId, rName, rCode, SName);
        tunnelFragment.setRequestData(rId, rName, rCode, SName);
        culvertFragment.setRequestData(rId, rName, rCode, SName);
        boolean s1 = currentFragment instanceof BTCBridgeListFragmentKt;
        boolean s2 = currentFragment instanceof BTCTunnelListFragmentKt;
        boolean s3 = currentFragment instanceof BTCCulvertListFragmentKt;
    }
    public void startPoiService() {
        // A repeated call does not restart the service but still replaces the loading dialog.
        if (isStartPoiService==false){
            isStartPoiService=true;
            startPoiServiceXXX(mRequestResultListener);
        }else {
            MyToastUtil.showShort(getContext(),"定位服务已启动");
        }
        //启动定位消耗资源 显示一个定位框
        if (tipDialog!=null&&tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("定位中...")
                .create();
        tipDialog.show();
    }
    /**
     * Stops the service only if it was started, through the given fragment. It always clears the
     * flag and the dialog.
     */
    public void stopPoiService(BaseQMUIFragment baseQMUIFragment) {
        if (isStartPoiService){
            baseQMUIFragment.stopPoiServiceXXX(false, mRequestResultListener);
        }
        isStartPoiService=false;
        if (tipDialog!=null&&tipDialog.isShowing()){
            tipDialog.dismiss();
        }
    }
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public boolean onEnableGps(String msg) {
            // Always reports true to the service.
            return true;
        }

        @Override
        public void refreshNotice(String msg) {

        }

        @Override
        public void onRequestResult(MilestoneInfo milestoneInfo) {
            if (milestoneInfo == null) {
                return;
            } else {
                mMilestoneInfo = milestoneInfo;
                Log.d("tjl", "回调onRequestResult");
            }
        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {
            if (milestoneInfo != null) {
                mMilestoneInfo = milestoneInfo;
                // Looks up the road by id in the local database and uses the first match. If there
                // is no match or an exception occurs, no message is sent, so the dialog and
                // service stay active until a later update.
                DBService dbUtils = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
                List<BaseRoad> baseRoadservices = null;
                try {

                    // 按路线id查询本地路线
                    baseRoadservices = dbUtils.queryByColumn("rId", mMilestoneInfo.getRoadId());
                    if (baseRoadservices != null && baseRoadservices.size() > 0) {
                        BaseRoad baseRoadservice = baseRoadservices.get(0);
                        mMilestoneInfo.setRoadName(baseRoadservice.getrName());
                        mMilestoneInfo.setRoadCode(baseRoadservice.getrCode());
                        mMilestoneInfo.setBaseRoad(baseRoadservice);
                        // Hands off to mHandler so the view updates run on the handler's looper
                        // rather than in the callback.
                        mHandler.sendEmptyMessage(MSG_ROAD_NAME);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // A null update clears the road filter through MSG_NO_ROAD.
                mHandler.sendEmptyMessage(MSG_NO_ROAD);
            }
        }

        @Override
        public void onGpsEnabled(boolean isEnable) {
            Log.i("tjl", "onGpsEnabled====" + isEnable + "-");
        }

        @Override
        public void onGpsLatLngNotify(Gps gps) {
        }
    };
    private boolean isFirstTime = true;
    private Handler mHandler = new Handler(msg -> {
        if (isFirstTime) {
            isFirstTime = false;
        }
        String roadName = "";
        String roadId = "";
        String roadDirection = "";
        String milestone = "";
        String longitude = "";
        String latitude = "";
        String lLocationType = "";
        // Coordinates are filled only when DBCommon.nowlocation is set, but the values come from
        // mMilestoneInfo. For example, latitude 30.5 becomes "30.5".
        if (DBCommon.nowlocation!=null){
            latitude = "" + mMilestoneInfo.getLatitude();
            longitude = "" + mMilestoneInfo.getLongitude();
            lLocationType = Constants.NowLocation;
        }
        if (msg.what == MSG_NO_ROAD) {
            // Clears the road filter on every child by passing four empty strings.
            refreshData("", "", "", "");
            mGljUrgeChatDetailView.loadData(lLocationType,latitude,longitude,roadName,roadId,milestone,roadDirection);

        } else if (msg.what == MSG_ROAD_NAME) {

            if (mMilestoneInfo != null) {
                roadName = mMilestoneInfo.getRoadName();
                roadId = mMilestoneInfo.getRoadId();
                milestone = "" + mMilestoneInfo.getMilestoneNo();
                mMilestoneInfo.getBaseRoad();

                // A direction of 1 gives 上行方向, any other non-null value gives 下行方向, and null
                // leaves it empty.
                if (mMilestoneInfo.getRoadDirection() != null) {
                    if (mMilestoneInfo.getRoadDirection()==1){
                        roadDirection="上行方向";
                    }else {
                        roadDirection="下行方向";
                    }
                }
            }
            // Sends the road id and the direction label, with the last two values empty.
            refreshData(roadId, roadDirection, "", "");
            mGljUrgeChatDetailView.loadData(lLocationType,latitude,longitude,roadName,roadId,milestone,roadDirection);
        } else {
            mGljUrgeChatDetailView.loadData(lLocationType,latitude,longitude,roadName,roadId,milestone,roadDirection);
        }
        // Inside the lambda, this is the enclosing fragment. Each handled message ends the
        // location session, making every start a one-shot lookup.
        stopPoiService(this);
        // Returning false lets Handler.handleMessage run as well.
        return false;
    });

    /**
     * Returns the live object that the listener last stored, not a copy.
     */
    public MilestoneInfo getMilestoneInfo() {
        return mMilestoneInfo;
    }

    @Subscribe
    public void onEventMainThread(ActivityResultEvent activityResultEvent) {
    }
}
