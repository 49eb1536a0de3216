/*
 * Shows counts for two kinds of records, first-arrangement (GhxmhcNcglxjqlFirst2026) and finish
 * (GhxmhcNcglxjqlFinish2026), and opens the list screens behind each count. On each resume it
 * restarts the marquee notices, shows a loading dialog and calls loadStatCount. loadStatCount
 * counts local database rows by update flag on an IO thread and posts one statCount request per
 * record kind, writing the results into the bound text views; pull-to-refresh runs it again. A
 * location listener, registered by startPoiService, opens a road selection dialog on a fix, and
 * the chosen road comes back as a DisasterSelectRoadEvent that opens the collect fragment. The
 * loading and locating phases share one tipDialog, and whoever shows a new dialog dismisses the
 * old one first.
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglxjql2026;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.text.StrBuilder;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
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
import com.elbetra.feature.disastercheck.entity.eventbus.DisasterSelectRoadEvent;
import com.elbetra.feature.roadproject.entity.GhxmhcNcglxjqlFinish2026;
import com.elbetra.feature.roadproject.entity.GhxmhcNcglxjqlFirst2026;
import com.elbetra.feature.gfxmcj.fragment.two.ncglxjql2026.finish.GhxmcjNcglxjqlFinish2026ListFragment;
import com.elbetra.feature.gfxmcj.fragment.two.ncglxjql2026.finish.GhxmcjNcglxjqlFinish2026OfflineListFragment;
import com.elbetra.feature.gfxmcj.fragment.two.ncglxjql2026.first.GhxmcjNcglxjqlFirst2026ListFragment;
import com.elbetra.feature.gfxmcj.fragment.two.ncglxjql2026.first.GhxmcjNcglxjqlFirst2026LocalCacheFragment;
import com.elbetra.feature.gfxmcj.fragment.two.ncglxjql2026.first.GhxmcjNcglxjqlFirst2026OfflineListFragment;
import com.elbetra.feature.riskcheck.fragment.RiskCheckCollectFragment;
import com.elbetra.feature.riskcheck.view.RiskSelectRoadDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.AndroidLocationUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class GhxmcjNcglxjql2026TjFragment extends BaseQMUIFragment {
    /**
     * Views are bound by ButterKnife and can be null once the view is gone, which is why every
     * asynchronous callback below checks them before writing.
     */
    @BindView(R.id.ghxmcj_stat_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.ghxmcj_main_notice_marquee_view_0)
    MarqueeTextView m2026NoticeMarqueeView0;
    @BindView(R.id.ghxmcj_main_notice_marquee_view_1)
    MarqueeTextView m2026NoticeMarqueeView1;
    @BindView(R.id.ghxmcj_main_notice_marquee_view_2)
    MarqueeTextView m2026NoticeMarqueeView2;


    /**
     * Both labels are set only in initContent, and only when a "type" argument was supplied.
     */
    @BindView(R.id.ghxmcj_man_type)
    TextView mTxttype;
    @BindView(R.id.ghxmcj_man_type_2026)
    TextView mTxttypeXap;

    /**
     * Receives the number of local first-arrangement rows with update flag 10.
     */
    @BindView(R.id.ghxmcj_offline_need_tv)
    TextView mTxtOffline;
    /**
     * Receives the number of local first-arrangement rows with update flag 2, despite the 2024 in
     * the name.
     */
    @BindView(R.id.ghxmcj_stat_2024_dsc_tv)
    TextView mTxt2024Dsc;
    /**
     * This and mTxt2024Wcj are filled from the "ycj" and "wcj" values of the first-arrangement
     * server statCount.
     */
    @BindView(R.id.ghxmcj_stat_2024_has_tv)
    TextView mTxt2024Ycj;
    @BindView(R.id.ghxmcj_stat_2024_not_tv)
    TextView mTxt2024Wcj;

    /**
     * The views from here on belong to the finish panel. They mirror the fields above but are fed
     * from the finish table and the finish statCount request.
     */
    @BindView(R.id.ghxmcj_stat_2026_xap_lin)
    QMUIFrameLayout mLinXap;
    @BindView(R.id.ghxmcj_offline_need_tv_2026)
    TextView mTxtOffline2;
    @BindView(R.id.ghxmcj_stat_2026_dsc_tv)
    TextView mTxtDsc2;
    @BindView(R.id.ghxmcj_stat_2026_has_tv)
    TextView mTxtYcj2;
    @BindView(R.id.ghxmcj_stat_2026_not_tv)
    TextView mTxtWcj2;

    @BindView(R.id.ghxmcj_main_refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Read from the "type" argument in initContent and used as the title bar text. It is passed on
     * to every list, offline and collect fragment opened from here, and it stays null if the
     * argument is missing.
     */
    private String type;

    /**
     * One dialog shared by the resume loading phase and the locating phase; each place that shows
     * a new one dismisses the previous one first.
     */
    private QMUITipDialog tipDialog;
    // 开启定位服务判断标志位
    private boolean isStartPoiService = false;
    // 定位返回结果
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public void onGpsLatLngNotify(Gps gps) {
            // On a fix, the listener closes the dialog and marks the location request finished. It
            // then replaces any earlier road dialog with a new one centered on the fix, and stops
            // location so a single start yields one dialog.
            if (tipDialog!=null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            // The WGS latitude and longitude from the fix are what the road dialog is positioned
            // with.
            double lat = gps.getWgLat(); //纬度
            double lng = gps.getWgLon(); //经度

            if (tipDialog!=null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            //定位请求结束
            isOnLocationReq = false;
            if (tipDialog!=null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }

            //弹出选择路线的界面
            if (mDisasterSelectRoadDialog != null) {
                // The previous dialog is dismissed before the reference is overwritten; otherwise
                // it would remain on screen with nothing holding it.
                mDisasterSelectRoadDialog.dismiss();
                mDisasterSelectRoadDialog = null;
            }
            mDisasterSelectRoadDialog = new RiskSelectRoadDialog(getContext(), R.style.Custom_share_Dialog);
            mDisasterSelectRoadDialog.setLatLon(lat,lng);
            mDisasterSelectRoadDialog.hideStakeLin();
            mDisasterSelectRoadDialog.show();
            // Location is stopped in two places: the location utility itself, and the listener
            // registration through stopPoiService, which also clears isStartPoiService.
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
            stopPoiService();

        }

        // Milestone, request-result and notice callbacks do nothing on this screen.
        @Override
        public void refreshMilestoneInfo(MilestoneInfo entity) {

        }

        @Override
        public void onRequestResult(MilestoneInfo entity) {

        }

        @Override
        public void refreshNotice(String notice) {

        }

        @Override
        public void onGpsEnabled(boolean enabled) {
            // The GPS on/off change is only logged.
            Log.i("tjl", "onGpsEnabled===="+enabled+"-");
        }

        @Override
        public boolean onEnableGps(String str) {
            // Answers true for every request, whatever the argument.
            return true;
        }
    };

    /**
     * Cleared when a fix arrives in the listener above.
     */
    private boolean isOnLocationReq = false;
    /**
     * Holds the road dialog from the latest fix so the next fix can dismiss it.
     */
    private RiskSelectRoadDialog mDisasterSelectRoadDialog;
    /**
     * Pass and reject counts shown in marquee 0. They start at 0, reRoll0 overwrites them, and
     * onResume feeds the stored values back, so the text shows the last values set.
     */
    public int aduit_pass = 0;
    public int aduit_reject = 0;

    /**
     * Static launcher that stores type under the "type" key, which initContent reads back.
     */
    public static void showRiskCheckMainTwoFragmentPlus(BaseQMUIFragment fragment, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        GhxmcjNcglxjql2026TjFragment fragmentPlus = new GhxmcjNcglxjql2026TjFragment();
        fragmentPlus.setArguments(bundle);
        fragment.startFragment(fragmentPlus);
    }

    @Override
    protected View onCreateViewPlus() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without a parent; the base fragment decides where the returned view is
        // attached.
        View view = inflater.inflate(R.layout.fragment_ghxmcj_tj, null);
        return view;
    }

    @Override
    public void onResume() {
        // The marquees are rebuilt before the loading dialog appears. Only the first-arrangement
        // request callbacks in loadStatCount dismiss that dialog, not the finish request or the
        // local counts.
        super.onResume();
        reRoll();
        reRoll0(aduit_pass,aduit_reject);
        if (tipDialog!=null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        loadStatCount();
    }

    @Override
    protected void initContent() {
        if (getArguments() != null) {
            // Without this key, type stays null and the two type labels keep their layout text.
            if (getArguments().containsKey("type")) {
                type = getArguments().getString("type");
                mTxttype.setText("首次安排");
                mTxttypeXap.setText("完工清算");
            }
        }
        // Only pull-down refresh is used; load more is switched off because the screen shows fixed
        // counts, not a paged list.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        mTitleBarView.setTitle(type);
        mTitleBarView.setBackClickListener(v -> {
            onBackPressed();
        });
        // A pull reloads every count without a new loading dialog. The pull indicator is closed by
        // the first-arrangement callbacks.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            loadStatCount();
        });
        // The finish panel is made visible on every content init.
        mLinXap.setVisibility(View.VISIBLE);
        // reRoll also runs in onResume, so on first display the notices are built twice. The
        // second build replaces the first because reRoll clears before adding.
        reRoll();
    }

    /**
     * Runs two independent queries, one per table, each on an IO thread, and posts each count to
     * its text view on the main thread. The two can finish in either order.
     */
    private void getOfflineCount(){
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                try {
                    List<GhxmhcNcglxjqlFirst2026> list = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglxjqlFirst2026.class).queryAll();
                    // All rows are loaded, then filtered in memory. With flags 10, 2, 10 the count
                    // is 2.
                    list = list.stream().filter(x->x.getUpdateFlag() == 10).collect(Collectors.toList()) ;
                    emitter.onNext(list!=null ? list.size() : 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    // On any database error the count shows 0 instead of leaving the earlier
                    // value.
                    emitter.onNext(0);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer a) {
                        if (a != null) {
                            // The result arrives later on the main thread, by which time the view
                            // may have been unbound.
                            if (mTxtOffline != null) {
                                mTxtOffline.setText("" + String.valueOf(a));
                            }
                        }
                    }
                });
        // Same count for the finish table, written to mTxtOffline2.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                try {
                    List<GhxmhcNcglxjqlFinish2026> list = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglxjqlFinish2026.class).queryAll();
                    list = list.stream().filter(x->x.getUpdateFlag() == 10).collect(Collectors.toList()) ;
                    emitter.onNext(list!=null ? list.size() : 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onNext(0);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer a) {
                        if (a != null) {
                            if (mTxtOffline2 != null) {
                                mTxtOffline2.setText("" + String.valueOf(a));
                            }
                        }
                    }
                });
    }
    /**
     * Same pattern as getOfflineCount, but counts rows whose update flag is 2. With flags 2, 10,
     * 2, 2 the label shows 3.
     */
    private void getDscCount(){
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                try {
                    List<GhxmhcNcglxjqlFirst2026> list = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglxjqlFirst2026.class).queryAll();
                    list = list.stream().filter(x->x.getUpdateFlag() == 2).collect(Collectors.toList()) ;
                    emitter.onNext(list!=null ? list.size() : 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onNext(0);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer a) {
                        if (a != null) {
                            if (mTxt2024Dsc != null) {
                                mTxt2024Dsc.setText("" + String.valueOf(a));
                            }
                        }
                    }
                });
        // Flag-2 count for the finish table, written to mTxtDsc2.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                try {
                    List<GhxmhcNcglxjqlFinish2026> list = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglxjqlFinish2026.class).queryAll();
                    list = list.stream().filter(x->x.getUpdateFlag() == 2).collect(Collectors.toList()) ;
                    emitter.onNext(list!=null ? list.size() : 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onNext(0);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer a) {
                        if (a != null) {
                            if (mTxtDsc2 != null) {
                                mTxtDsc2.setText("" + String.valueOf(a));
                            }
                        }
                    }
                });
    }

    // 统计数据查询
    private void loadStatCount() {
        // The local counts start asynchronously, and the server requests below do not wait for
        // them.
        getOfflineCount();
        getDscCount();
        //首次安排
        JSONObject jsonObject = new JSONObject();
        // The body is an empty JSON object, "{}"; the same instance is reused for the finish
        // request.
        PostRequest request = XHttp.post(ServerInfo.SERVER_NcglxjqlFirst26_statCount)
                .upJson(jsonObject.toString());
        final TipRequestSubscriber<Object> subscriber = new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object response) {
                // The response must contain a "statCount" object. Missing "wcj" or "ycj" keys fall
                // back to 0, so {"statCount":{"ycj":5}} shows 5 collected and 0 not collected.
                if (JSONUtil.isJson(response.toString())) {
                    cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(response);
                    if (jsonObject.containsKey("statCount")) {
                       cn.hutool.json.JSONObject statCount = jsonObject.getJSONObject("statCount");
                        //未采集与已采集数量
                        Integer wcj = statCount.getInt("wcj", 0);
                        Integer ycj = statCount.getInt("ycj", 0);
                        // Both views are checked together, so neither is written unless both are
                        // still bound.
                        if (mTxt2024Ycj != null && mTxt2024Wcj != null) {
                            mTxt2024Ycj.setText(ycj.toString());
                            mTxt2024Wcj.setText(wcj.toString());
                        }
                    }
                }

                // The pull indicator and the loading dialog close even when the response is not
                // JSON or has no statCount.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(true);
                }
                if (tipDialog!=null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Closing the refresh with false marks the pull as failed; the dialog is then
                // closed as on success.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(false);
                }
                if (tipDialog!=null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        };

        // Both requests go out back to back, with no ordering between their responses.
        request.execute(Object.class).subscribe(subscriber);
        //完工清算
        PostRequest request_xap = XHttp.post(ServerInfo.SERVER_NcglxjqlFinish26_statCount)
                .upJson(jsonObject.toString());
        // This subscriber does not close the refresh or the dialog, so those depend only on the
        // first-arrangement request.
        final TipRequestSubscriber<Object> subscriber_xap = new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object response) {
                if (JSONUtil.isJson(response.toString())) {
                    cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(response);
                    if (jsonObject.containsKey("statCount")) {
                        cn.hutool.json.JSONObject statCount = jsonObject.getJSONObject("statCount");
                        //未采集与已采集数量
                        Integer wcj = statCount.getInt("wcj", 0);
                        Integer ycj = statCount.getInt("ycj", 0);
                        if (mTxtYcj2 != null && mTxtWcj2 != null) {
                            mTxtYcj2.setText(ycj.toString());
                            mTxtWcj2.setText(wcj.toString());
                        }
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // Errors get only the base subscriber handling.
                super.onError(e);
            }
        };

        request_xap.execute(Object.class).subscribe(subscriber_xap);
    }

    /**
     * The switch dispatches on R.id constants. A click on a listed view without a matching case
     * does nothing.
     */
    @OnClick({
            2131300581, 2131300579, 2131300425, 2131300595, 2131300577, 2131300592,
            2131300590, 2131300576, 2131300426, 2131300587, 2131300585, 2131300583
    })
    public void onViewClicked(View view){
        // has (1) opens the list behind a collected count and not (0) the list behind an
        // uncollected count.
        Integer has = 1;
        Integer not = 0;
        switch (view.getId()) {
            case R.id.ghxmcj_offline_need_lin:
                GhxmcjNcglxjqlFirst2026OfflineListFragment.showBridgeCheckOfflineListFragment(this,null,type);
                break;
            case R.id.ghxmcj_offline_need_lin_2026:
                GhxmcjNcglxjqlFinish2026OfflineListFragment.showBridgeCheckOfflineListFragment(this,null,type);
                break;

            case R.id.ghxmcj_stat_2024_dhc_lin:
                // The local cache screen is opened without the type argument, unlike the other
                // targets.
                GhxmcjNcglxjqlFirst2026LocalCacheFragment.showYhxcLocalCacheActivity(this);
                break;

            case R.id.ghxmcj_stat_2024_has_lin:
                GhxmcjNcglxjqlFirst2026ListFragment.showSafetyCollectListFragmentPlus(this,has,type);
                break;
            case R.id.ghxmcj_stat_2024_not_lin:
                GhxmcjNcglxjqlFirst2026ListFragment.showSafetyCollectListFragmentPlus(this,not,type);
                break;

            case R.id.ghxmcj_stat_2026_has_lin:
                GhxmcjNcglxjqlFinish2026ListFragment.showSafetyCollectListFragmentPlus(this,has,type);
                break;
            case R.id.ghxmcj_stat_2026_not_lin:
                GhxmcjNcglxjqlFinish2026ListFragment.showSafetyCollectListFragmentPlus(this,not,type);
                break;
        }
    }


    // 开始定位服务
    public void startPoiService() {
        // The flag prevents registering the listener twice. A repeat call only shows a toast, yet
        // it still replaces the dialog below.
        if (!isStartPoiService){
            isStartPoiService = true;
            startPoiServiceXXX(this.mRequestResultListener);
        } else {
            MyToastUtil.showShort(getContext(),"定位服务已启动");
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        // This locating dialog stays up until a fix arrives or stopPoiService runs.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("定位中...")
                .create();
        tipDialog.show();
    }

    // 停止定位服务
    public void stopPoiService() {
        // The listener is unregistered only if it was registered, but the flag is reset in every
        // case.
        if (isStartPoiService){
            stopPoiServiceXXX(this.mRequestResultListener);
        }
        isStartPoiService = false;
        if (tipDialog!=null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    @Subscribe
    public void onEventMainThread(DisasterSelectRoadEvent msgEvent) {
        BaseRoad baseRoad = msgEvent.getBaseRoad();
        String name = "";
        // For an rId of at least 10 characters, name takes its last 6; a 10-character id keeps
        // characters 5 through 10.
        if (baseRoad.getrId().length()>=10){
            name = baseRoad.getrId().substring(baseRoad.getrId().length() - 6);
        }
        // The road and type go to the collect fragment, which opens in add mode.
        double centStakeX = baseRoad.getStakeX();
        //开启单页详情
        RiskCheckCollectFragment.showBridgeCheckCollectFragmentForAdd(this, baseRoad,type);
    }

    //启动轮播
    public void reRoll(){
        // Filling is delayed 200 ms, and the view is checked again inside because it may be
        // unbound by the time the runnable runs.
        if (m2026NoticeMarqueeView1 != null) {
            m2026NoticeMarqueeView1.postDelayed(() -> {
                if (m2026NoticeMarqueeView1!=null) {
                    StrBuilder notices = new StrBuilder();
                    // Five copies of the notice make one long string for the marquee to scroll.
                    for (int i = 0; i < 5; i++) {
                        notices.append("注：(长按列表条目，可添加到离线任务)         ");
                    }
                    // Clearing first stops repeated calls from stacking copies of the notice.
                    m2026NoticeMarqueeView1.clear();
                    m2026NoticeMarqueeView1.addDisplayString(notices.toString());
                    m2026NoticeMarqueeView1.startRoll();
                }
            }, 200);
        }
        if (m2026NoticeMarqueeView2 != null) {
            m2026NoticeMarqueeView2.postDelayed(() -> {
                if (m2026NoticeMarqueeView2!=null) {
                    StrBuilder notices = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        notices.append("注：适用于无网络或网络条件差的地方采集        ");
                    }
                    m2026NoticeMarqueeView2.clear();
                    m2026NoticeMarqueeView2.addDisplayString(notices.toString());
                    m2026NoticeMarqueeView2.startRoll();
                }
            }, 200);
        }
    }

    //启动轮播
    public void reRoll0(Integer gg_dfpd, Integer gg_jjss){
        // The counts are stored in fields before posting, and the delayed runnable reads the
        // fields. If reRoll0 is called twice within 200 ms, both runnables show the later values.
        aduit_pass = gg_dfpd;
        aduit_reject = gg_jjss;
        if (m2026NoticeMarqueeView0 != null) {
            m2026NoticeMarqueeView0.postDelayed(() -> {
                if (m2026NoticeMarqueeView0!=null) {
                    StrBuilder notices = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        // StrUtil.format fills each {} in order, so pass 3 and reject 1 give the
                        // text with 3 and 1 in place.
                        notices.append(StrUtil.format("注：已通过{}条，未通过{}条        ",aduit_pass,aduit_reject));
                    }
                    m2026NoticeMarqueeView0.clear();
                    m2026NoticeMarqueeView0.addDisplayString(notices.toString());
                    m2026NoticeMarqueeView0.startRoll();
                }
            }, 200);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Location is stopped when the fragment is destroyed, so the listener does not stay
        // registered past its life.
        stopPoiService();
    }
}
