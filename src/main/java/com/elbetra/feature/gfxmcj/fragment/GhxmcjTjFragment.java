/*
 * Shows a statistics screen for planning-project collection, combining counts read from the local
 * database with collected and uncollected totals fetched from a server. The numbers load each time
 * the fragment resumes or the user pulls to refresh, and the shared loading dialog closes when the
 * server request finishes. Tapping the start button starts location through the base class's POI
 * service. The first GPS fix in the listener then dismisses the dialog, opens a road-selection
 * dialog at that position and stops location. A DisasterSelectRoadEvent then opens the collect
 * screen for the chosen road, and the isStartPoiService flag keeps startPoiService, stopPoiService
 * and the listener in step.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.text.StrBuilder;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.service.IRequestResultListener;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.bridgecheck.entity.MsqDisasterCheck;
import com.elbetra.feature.disastercheck.entity.eventbus.DisasterSelectRoadEvent;
import com.elbetra.feature.roadproject.entity.GhxmhcGsd;
import com.elbetra.feature.riskcheck.fragment.RiskCheckCollectFragment;
import com.elbetra.feature.riskcheck.view.RiskSelectRoadDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.AndroidLocationUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Opened through showRiskCheckMainTwoFragmentPlus, which supplies the type string that is shown on
 * screen and forwarded to every list and collect screen opened from here.
 */
public class GhxmcjTjFragment extends BaseQMUIFragment {

    /**
     * Displays the number of local GhxmhcGsd rows whose update flag equals 10, filled by
     * getOfflineCount.
     */
    @BindView(R.id.ghxmcj_offline_need_tv)
    TextView mTxtOfflineNeed;
    @BindView(R.id.ghxmcj_offline_need_lin)
    LinearLayout mLinOfflineNeed;

    @BindView(R.id.ghxmcj_stat_msq_ypc_lin)
    LinearLayout mLinMsqYpc;
    @BindView(R.id.ghxmcj_stat_msq_ypc_tv)
    TextView mTxtMsqYpc;
    @BindView(R.id.ghxmcj_stat_msq_dsc_lin)
    LinearLayout mLinMsqDsc;
    /**
     * Displays the number of local MsqDisasterCheck rows whose update flag is below 9.
     */
    @BindView(R.id.ghxmcj_stat_msq_dsc_tv)
    TextView mTxtMsqDsc;
    @BindView(R.id.ghxmcj_stat_2024_has_lin)
    LinearLayout mLin2024Has;
    /**
     * Displays the server's ycj count, and mTxt2024Not below displays its wcj count.
     */
    @BindView(R.id.ghxmcj_stat_2024_has_tv)
    TextView mTxt2024Has;
    @BindView(R.id.ghxmcj_stat_2024_not_lin)
    LinearLayout mLin2024Not;
    @BindView(R.id.ghxmcj_stat_2024_not_tv)
    TextView mTxt2024Not;
    /**
     * Displays the number of local GhxmhcGsd rows whose update flag equals 2.
     */
    @BindView(R.id.ghxmcj_stat_2024_dsc_tv)
    TextView mTxt2024Dsc;
    @BindView(R.id.ghxmcj_stat_msq_start_check_btn)
    QMUIRoundButton mBtnMsqStartCheck;
    @BindView(R.id.ghxmcj_main_refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * A single dialog reference shared by the loading step in onResume and the locating step in
     * startPoiService. It is closed by the statistics callbacks, by the GPS callback or by
     * stopPoiService, whichever runs.
     */
    private QMUITipDialog tipDialog;

    /**
     * Set by startPoiService and cleared by stopPoiService, so startPoiServiceXXX is not called
     * twice while location is running.
     */
    private boolean isStartPoiService = false;

    private String type;
    /**
     * Rebuilt on every GPS fix, so at most one road-selection dialog is held at a time.
     */
    private RiskSelectRoadDialog mDisasterSelectRoadDialog;
    @BindView(R.id.ghxmcj_start_check_btn)
    Button mStartCheckBtn;
    @BindView(R.id.ghxmcj_stat_title_bar)
    CommonTitleBarView mTitleBarView;
    /**
     * Passed to both startPoiServiceXXX and stopPoiServiceXXX, so the same instance must be used
     * for both calls. Of its callbacks, only onGpsLatLngNotify changes any state here.
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public void onRequestResult(MilestoneInfo milestoneInfo) {

        }

        @Override
        public void refreshNotice(String notice) {

        }

        @Override
        public void onGpsEnabled(boolean enable) {

            Log.i("tjl", "onGpsEnabled====" + enable + "-");
        }

        @Override
        public boolean onEnableGps(String tip) {

            // Always returns true, whatever tip text is passed in.
            return true;
        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo msg) {

        }

        // Handles a location fix by turning it into a road choice at that point and then ending
        // location, so each tap of the start button yields at most one dialog.
        @Override
        public void onGpsLatLngNotify(Gps gps) {

            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            double lat = gps.getWgLat();
            double lon = gps.getWgLon();

            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            isOnLocationReq = false;
            //首次请求定位回调到此处
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            // Dismisses and drops an earlier dialog before its replacement is created, so two road
            // pickers never stack.
            if (mDisasterSelectRoadDialog != null) {
                mDisasterSelectRoadDialog.dismiss();
                mDisasterSelectRoadDialog = null;
            }
            mDisasterSelectRoadDialog = new RiskSelectRoadDialog(getContext(), R.style.Custom_share_Dialog);
            // Uses the WGS coordinates of the fix so the dialog can search for roads around that
            // point.
            mDisasterSelectRoadDialog.setLatLon(lat, lon);
            mDisasterSelectRoadDialog.hideStakeLin();
            mDisasterSelectRoadDialog.show();
            // Location stops after the first fix. stopPoiService also clears the flag so the start
            // button works again.
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
            stopPoiService();
        }
    };
    private boolean isOnLocationReq = false;
    @BindView(R.id.ghxmcj_main_notice_marquee_view_1)
    MarqueeTextView mNoticeMarqueeView1;
    @BindView(R.id.ghxmcj_main_notice_marquee_view_2)
    MarqueeTextView mNoticeMarqueeView2;
    @BindView(R.id.ghxmcj_main_notice_marquee_view_0)
    MarqueeTextView mNoticeMarqueeView0;


    @BindView(R.id.ghxmcj_man_type)
    TextView mTxttype;


    /**
     * Pass and reject counts shown by reRoll0. They start at 0 and onResume passes the current
     * values back in.
     */
    public int aduit_pass = 0;
    public int aduit_reject = 0;

    /**
     * Packs type into the arguments bundle under the key "type", which initContent reads back.
     */
    public static void showRiskCheckMainTwoFragmentPlus(BaseQMUIFragment pf, String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        GhxmcjTjFragment fragment = new GhxmcjTjFragment();
        fragment.setArguments(args);
        pf.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_tj, null);
    }

    /**
     * Every time the screen becomes visible, it restarts the marquees and reloads the statistics
     * behind a loading dialog. Either callback of loadStatCount closes that dialog.
     */
    @Override
    public void onResume() {
        super.onResume();
        reRoll();
        reRoll0(aduit_pass, aduit_reject);
        // Dismisses the previous dialog before the reference is replaced, so an old one is not
        // left on screen with nothing able to close it.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        //获取统计数据
        this.loadStatCount();

    }

    @Override
    protected void initContent() {
        // The type argument is optional. Without it, type stays null and null is forwarded to the
        // screens opened from here.
        if (getArguments() != null && getArguments().containsKey("type")) {
            type = getArguments().getString("type");
            mTxttype.setText(type);
        }
        //下拉刷新显示为真
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));

        //关闭上拉加载
        refreshLayout.setEnableLoadMore(false);
        //是否所有的子视图都跟随内容拖动
        refreshLayout.setEnableOverScrollDrag(true);
        mTitleBarView.setTitle("规划项目采集");

        mTitleBarView.setBackClickListener(v -> onBackPressed());

        // A pull reloads without a dialog. finishRefresh in the request callbacks ends the header
        // animation.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            this.loadStatCount();
            //获取统计数据
        });
        reRoll();
    }


    /**
     * Counts matching rows on the io scheduler and delivers the count on the main thread. Any
     * exception is reported as 0, so the label never keeps an old value after a failed read. For
     * example, three rows with flag 10 produce the text "3".
     */
    private void getOfflineCount() {
        Observable.create(emitter -> {
            try {
                List<GhxmhcGsd> list = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcGsd.class).queryAll().stream().filter(gsd -> gsd.getUpdateFlag() == 10).collect(Collectors.toList());
                emitter.onNext(list != null ? list.size() : 0);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(0);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Object obj) -> {
                    // The bound view is checked before use because the emission can arrive after
                    // the view has been torn down.
                    if (obj != null && mTxtOfflineNeed != null) {
                        mTxtOfflineNeed.setText("" + String.valueOf(obj));
                    }
                });
    }

    /**
     * Runs two independent background counts, one over GhxmhcGsd rows with flag 2 and one over
     * MsqDisasterCheck rows. Each count updates its own label in whatever order the two finish.
     */
    private void getDscCount() {
        Observable.create(emitter -> {
            try {
                List<GhxmhcGsd> list = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcGsd.class).queryAll().stream().filter(gsd -> gsd.getUpdateFlag() == 2).collect(Collectors.toList());
                emitter.onNext(list != null ? list.size() : 0);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(0);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Object obj) -> {
                    if (obj != null && mTxt2024Dsc != null) {
                        mTxt2024Dsc.setText("" + String.valueOf(obj));
                    }
                });


        Observable.create(emitter -> {
            try {
                ZonwiteamDbDataBaseRepository dbr = ZonwiteamDbDataBaseRepository.getInstance();
                // The comparison is strict, so flags 0 to 8 are counted and 9 or higher are left
                // out.
                List<MsqDisasterCheck> list = dbr.getDataBase(MsqDisasterCheck.class).queryAll().stream().filter(check -> check.getUpdateFlag() < 9).collect(Collectors.toList());
                emitter.onNext(list != null ? list.size() : 0);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(0);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Object obj) -> {
                    if (obj != null && mTxtMsqDsc != null) {
                        mTxtMsqDsc.setText("" + String.valueOf(obj));
                    }
                });

    }

    /**
     * Starts the local counts asynchronously and at the same time posts an empty JSON object to
     * the statistics endpoint.
     */
    private void loadStatCount() {
        this.getOfflineCount();
        this.getDscCount();
        //数据加载中
        JSONObject js = new JSONObject();
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_ghxmGsdCollect_statCount).upJson(js.toString());
        postRequest.execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object s) {
                // Parses the response only when its string form is JSON and holds a statCount
                // object. Missing wcj or ycj fields default to 0. For example,
                // {"statCount":{"wcj":5,"ycj":12}} shows 12 under the has label and 5 under the
                // not label.
                if (JSONUtil.isJson(s.toString())) {
                    cn.hutool.json.JSONObject jo = JSONUtil.parseObj(s);
                    if (jo.containsKey("statCount")) {
                        cn.hutool.json.JSONObject data = jo.getJSONObject("statCount");
                        Integer wcj = data.getInt("wcj", 0);
                        Integer ycj = data.getInt("ycj", 0);
                        if (mTxt2024Has != null) {
                            mTxt2024Has.setText(ycj.toString());
                        }
                        if (mTxt2024Not != null) {
                            mTxt2024Not.setText(wcj.toString());
                        }
                    }
                }
                // The refresh and the dialog are finished even when the body could not be parsed,
                // so the screen never stays stuck in a loading state.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(true);
                }
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }

            }

            @Override
            public void onError(ApiException e) {
                // After the base subscriber's own error handling, the refresh is finished with the
                // failure flag and the loading dialog closes.
                super.onError(e);

                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(false);
                }
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        });
    }

    /**
     * The "not" row opens the list with 0 and the "has" row with 1. The ypc, dsc and msq
     * start-button ids fall through without any action.
     */
    @OnClick({R.id.ghxmcj_offline_need_lin, R.id.ghxmcj_start_check_btn, R.id.ghxmcj_stat_2024_dhc_lin, R.id.ghxmcj_stat_2024_not_lin, R.id.ghxmcj_stat_2024_has_lin, R.id.ghxmcj_stat_msq_ypc_lin, R.id.ghxmcj_stat_msq_dsc_lin, R.id.ghxmcj_stat_msq_start_check_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ghxmcj_offline_need_lin:
                GhxmcjGsdOfflineListFragment.showBridgeCheckOfflineListFragment(this, null, type);
                break;
            case R.id.ghxmcj_start_check_btn:
                // While location is running, a second tap only shows a toast, so no second
                // locating dialog is created.
                if (isStartPoiService) {
                    MyToastUtil.showShort(getContext(), "正在定位中，请稍等!");
                    return;
                }
                startPoiService();
                break;
            case R.id.ghxmcj_stat_2024_dhc_lin:
                GhxmcjLocalCacheFragment.showYhxcLocalCacheActivity(this);
                break;
            case R.id.ghxmcj_stat_2024_not_lin:
                GhxmcjGsdListFragment.showSafetyCollectListFragmentPlus(this, 0, type);
                break;
            case R.id.ghxmcj_stat_2024_has_lin:
                GhxmcjGsdListFragment.showSafetyCollectListFragmentPlus(this, 1, type);
                break;
            case R.id.ghxmcj_stat_msq_ypc_lin:
                break;
            case R.id.ghxmcj_stat_msq_dsc_lin:
                break;
            case R.id.ghxmcj_stat_msq_start_check_btn:
                break;
            default:
                break;
        }
    }

    /**
     * Shows a locating dialog in both branches. The first GPS fix or stopPoiService dismisses it.
     */
    public void startPoiService() {
        if (!isStartPoiService) {
            isStartPoiService = true;
            startPoiServiceXXX(mRequestResultListener);
        } else {
            MyToastUtil.showShort(getContext(), "定位服务已启动");
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("定位中...")
                .create();
        tipDialog.show();
    }

    /**
     * Calls stopPoiServiceXXX only when location was started, but always clears the flag and
     * dismisses the dialog. Calling it when nothing is running therefore just resets that state.
     */
    public void stopPoiService() {
        if (isStartPoiService) {
            stopPoiServiceXXX(mRequestResultListener);
        }
        isStartPoiService = false;
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }


    /**
     * Uses EventBus's default thread mode, so this runs on whichever thread posts the event.
     */
    @Subscribe
    public void onEventMainThread(DisasterSelectRoadEvent event) {
        BaseRoad road = event.getBaseRoad();
        if (road.getrId().length() >= 10) {
            road.getrId().substring(road.getrId().length() - 6);
        }
        road.getStakeX();
        // Opens the add screen of the collect fragment for the road picked in the dialog, carrying
        // the current type.
        RiskCheckCollectFragment.showBridgeCheckCollectFragmentForAdd(this, road, type);
    }

    /**
     * After a 200 ms delay, fills the two notice marquees with their text repeated five times. The
     * view is checked again inside the delayed task because it may be unbound by then.
     */
    public void reRoll() {
        if (mNoticeMarqueeView1 != null) {
            mNoticeMarqueeView1.postDelayed(() -> {
                if (mNoticeMarqueeView1 != null) {
                    StrBuilder sb = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        sb.append("注：(长按列表条目，可添加到离线任务)         ");
                    }
                    // Clears the marquee before adding text, so repeated calls from initContent
                    // and onResume do not pile up strings.
                    mNoticeMarqueeView1.clear();
                    mNoticeMarqueeView1.addDisplayString(sb.toString());
                    mNoticeMarqueeView1.startRoll();
                }
            }, 200);
        }

        if (mNoticeMarqueeView2 != null) {
            mNoticeMarqueeView2.postDelayed(() -> {
                if (mNoticeMarqueeView2 != null) {
                    StrBuilder sb = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        sb.append("注：适用于无网络或网络条件差的地方采集        ");
                    }
                    mNoticeMarqueeView2.clear();
                    mNoticeMarqueeView2.addDisplayString(sb.toString());
                    mNoticeMarqueeView2.startRoll();
                }
            }, 200);
        }
    }

    /**
     * Stores the counts in the fields first, because the delayed task reads the fields and not the
     * parameters.
     */
    public void reRoll0(Integer aduit_pass, Integer aduit_reject) {
        this.aduit_pass = aduit_pass;
        this.aduit_reject = aduit_reject;
        if (mNoticeMarqueeView0 != null) {
            mNoticeMarqueeView0.postDelayed(() -> {
                if (mNoticeMarqueeView0 != null) {
                    StrBuilder sb = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        // Each {} placeholder is filled in order. For example, pass 3 and reject 1
                        // produce a line reporting 3 passed and 1 not passed, and that line
                        // repeats five times.
                        sb.append(StrUtil.format("注：已通过{}条，未通过{}条        ", this.aduit_pass, this.aduit_reject));
                    }
                    mNoticeMarqueeView0.clear();
                    mNoticeMarqueeView0.addDisplayString(sb.toString());
                    mNoticeMarqueeView0.startRoll();
                }
            }, 200);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops location when the fragment is destroyed so the listener is unregistered even if no
        // fix ever arrived.
        stopPoiService();
    }


}
