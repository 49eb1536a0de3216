/*
 * Shows a statistics screen for two sets of bridge records. For each set it shows collected and
 * uncollected totals from its own server endpoint, plus counts of local database rows by update
 * flag. onResume shows a loading dialog and calls loadStatCount, which starts the local count
 * queries on the io scheduler and posts both server requests; pull-to-refresh reruns it. Tapping a
 * row opens a list, cache or offline fragment, passing the "type" argument that initContent reads.
 * The start button begins location; the first fix opens a road selection dialog, and a later
 * DisasterSelectRoadEvent opens the collection fragment. tipDialog is shared by the loading and
 * location paths, and isStartPoiService stops a second location start.
 */
package com.elbetra.feature.gfxmcj.fragment.two.bridge26FirstWqgz;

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

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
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
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26FinishWqgz;
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26FirstWqgz;
import com.elbetra.feature.riskcheck.fragment.RiskCheckCollectFragment;
import com.elbetra.feature.riskcheck.view.RiskSelectRoadDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.AndroidLocationUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * 采集统计
 */
public class GhxmcjBridge26TjFragment extends BaseQMUIFragment {

    @BindView(R.id.ghxmcj_stat_title_bar)
    CommonTitleBarView mTitleBarView;

    /**
     * Pull-to-refresh container; each pull reruns loadStatCount, and the server callbacks end the
     * refresh with success or failure.
     */
    @BindView(R.id.ghxmcj_main_refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Filled from the ycj value in the statCount object returned by the first endpoint.
     */
    @BindView(R.id.ghxmcj_stat_2024_has_tv)
    TextView mTxt2024Has;//已采集
    @BindView(R.id.ghxmcj_stat_2024_not_tv)
    TextView mTxt2024Not;//未采集
    /**
     * Count of local GhxmhcBridge26FirstWqgz rows whose update flag is 10, set by getOfflineCount.
     */
    @BindView(R.id.ghxmcj_offline_need_tv)
    TextView mTxtOfflineNeed;//待本地采集
    @BindView(R.id.ghxmcj_stat_2024_has_lin)
    LinearLayout mLin2024Has;
    @BindView(R.id.ghxmcj_stat_2024_not_lin)
    LinearLayout mLin2024Not;

    /**
     * Filled from the second endpoint's statCount object, in the same way as the first set's
     * labels.
     */
    @BindView(R.id.ghxmcj_wgqs_stat_2024_has_tv)
    TextView mTxtWgqs2024Has;//已采集
    @BindView(R.id.ghxmcj_wgqs_stat_2024_not_tv)
    TextView mTxtWgqs2024Not;//未采集
    /**
     * Count of local GhxmhcBridge26FinishWqgz rows whose update flag is 10.
     */
    @BindView(R.id.ghxmcj_wgqs_offline_need_tv)
    TextView mTxtWgqsOfflineNeed;//待本地采集
    @BindView(R.id.ghxmcj_wgqs_stat_2024_has_lin)
    LinearLayout mLinWgqs2024Has;
    @BindView(R.id.ghxmcj_wgqs_stat_2024_not_lin)
    LinearLayout mLinWgqs2024Not;

    /**
     * Count of local GhxmhcBridge26FirstWqgz rows whose update flag is 2, set by getDscCount.
     */
    @BindView(R.id.ghxmcj_stat_2024_dsc_tv)
    TextView mTxt2024Dsc;//待上传
    /**
     * Count of local MsqDisasterCheck rows whose update flag is below 9.
     */
    @BindView(R.id.ghxmcj_stat_msq_dsc_tv)
    TextView mTxtMsqDsc;
    @BindView(R.id.ghxmcj_stat_msq_ypc_tv)
    TextView mTxtMsqYpc;
    /**
     * Count of local GhxmhcBridge26FinishWqgz rows whose update flag is 2.
     */
    @BindView(R.id.ghxmcj_wgqs_stat_2024_dsc_tv)
    TextView mTxtWgqs2024Dsc;//待上传

    @BindView(R.id.ghxmcj_stat_msq_dsc_lin)
    LinearLayout mLinMsqDsc;
    @BindView(R.id.ghxmcj_stat_msq_ypc_lin)
    LinearLayout mLinMsqYpc;
    @BindView(R.id.ghxmcj_stat_msq_start_check_btn)
    QMUIRoundButton mBtnMsqStartCheck;

    @BindView(R.id.ghxmcj_man_type)
    TextView mTxttype;
    @BindView(R.id.ghxmcj_man_type_2026)
    TextView mTxttypeXap;
    @BindView(R.id.ghxmcj_stat_2026_xap_lin)
    QMUIFrameLayout mLinXap;

    /**
     * Marquee 0 shows the pass and reject totals set by reRoll0; marquees 1 and 2 show fixed notes
     * set by reRoll.
     */
    @BindView(R.id.ghxmcj_main_notice_marquee_view_0)
    MarqueeTextView mNoticeMarqueeView0;
    @BindView(R.id.ghxmcj_main_notice_marquee_view_1)
    MarqueeTextView mNoticeMarqueeView1;
    @BindView(R.id.ghxmcj_main_notice_marquee_view_2)
    MarqueeTextView mNoticeMarqueeView2;

    @BindView(R.id.ghxmcj_start_check_btn)
    Button mStartCheckBtn;
    /**
     * True from startPoiService until stopPoiService. While it is set, the start button shows a
     * toast instead of starting location again.
     */
    private boolean isStartPoiService = false;

    /**
     * Rebuilt on every GPS fix; any earlier instance is dismissed and dropped first, so only one
     * selection dialog is open.
     */
    private RiskSelectRoadDialog mDisasterSelectRoadDialog;
    /**
     * Passed to both startPoiServiceXXX and stopPoiServiceXXX. Only the position callback does
     * real work; the others log or are empty.
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public void onGpsEnabled(boolean enable) {
            Log.i("tjl", "onGpsEnabled====" + enable + "-");
        }

        @Override
        public boolean onEnableGps(String gpsTips) {
            // Answers true to every request to enable GPS, and the tip text is not used.
            return true;
        }

        // On a fix, the loading dialog is closed and a fresh road selection dialog is opened at
        // the WGS latitude and longitude with the stake row hidden. Both location sources are then
        // stopped.
        @Override
        public void onGpsLatLngNotify(Gps gps) {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            double latitude = gps.getWgLat();
            double longitude = gps.getWgLon();

            if (tipDialog != null && tipDialog.isShowing()){
                tipDialog.dismiss();
            }
            isOnLocationReq = false;
            if (tipDialog != null && tipDialog.isShowing()){
                tipDialog.dismiss();
            }
            if (mDisasterSelectRoadDialog != null) {
                mDisasterSelectRoadDialog.dismiss();
                mDisasterSelectRoadDialog = null;
            }
            mDisasterSelectRoadDialog = new RiskSelectRoadDialog(getContext(),
                    R.style.Custom_share_Dialog);
            mDisasterSelectRoadDialog.setLatLon(latitude, longitude);
            mDisasterSelectRoadDialog.hideStakeLin();
            mDisasterSelectRoadDialog.show();

            AndroidLocationUtil.getInstance(getContext()).stopLocation();
            // Besides stopping the service, this clears isStartPoiService, so the start button can
            // begin a new location.
            stopPoiService();
        }

        @Override
        public void refreshNotice(String notice) {

        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo info) {

        }

        @Override
        public void onRequestResult(MilestoneInfo info) {
        }
    };
    private boolean isOnLocationReq = false;
    /**
     * Loading dialog shared by the stats load and by location. onResume and startPoiService each
     * create a new instance, and every close path checks for null and isShowing first.
     */
    private QMUITipDialog tipDialog;
    /**
     * Audit totals shown in marquee 0. Both start at 0, so onResume shows zero counts until
     * reRoll0 is called with other values.
     */
    public int aduit_pass = 0;
    public int aduit_reject = 0;

    /**
     * Stores type under the key "type" in the arguments and pushes the new fragment onto pf's
     * stack; initContent reads it back as the title.
     */
    public static void showRiskCheckMainTwoFragmentPlus(BaseQMUIFragment pf, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        GhxmcjBridge26TjFragment fragment = new GhxmcjBridge26TjFragment();
        fragment.setArguments(bundle);
        pf.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_bridge26_tj, null);
        return rootView;
    }

    /**
     * Runs on every return to the screen. It restarts the marquees and redraws the audit note with
     * the current fields. The loading dialog must exist before loadStatCount runs, so that the
     * server callbacks have a dialog to dismiss.
     */
    @Override
    public void onResume() {
        super.onResume();

        reRoll();
        reRoll0(aduit_pass, aduit_reject);
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        loadStatCount();
    }

    private String type;

    /**
     * type stays null if the arguments lack the key. Refresh is set to pull-only with load-more
     * off. A pull calls loadStatCount without creating a new loading dialog, so only the refresh
     * header shows progress.
     */
    @Override
    protected void initContent() {
        if (getArguments() != null) {
            if (getArguments().containsKey("type")) {
                type = getArguments().getString("type");
            }
        }
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        mTitleBarView.setTitle(type);
        mTitleBarView.setBackClickListener(v -> {
            onBackPressed();
        });
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            loadStatCount();
        });

        // reRoll also runs in onResume. Each run clears the marquee before adding text, so
        // repeated calls do not stack the notes.
        reRoll();
    }

    /**
     * Two independent queries run on the io scheduler and deliver their counts on the main thread.
     * Each loads every row of its table and counts those with update flag 10; for example, flags
     * 10, 2 and 10 give 2. Any exception emits 0, so the label shows 0 rather than keeping old
     * text.
     */
    private void getOfflineCount() {
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
                    try {
                        List<GhxmhcBridge26FirstWqgz> list2 = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FirstWqgz.class).queryAll();
                        list2 = list2.stream().filter(entity -> entity.getUpdateFlag() == 10).collect(Collectors.toList());
                        int reduce = 0;
                        if (list2 != null && list2.size() > 0) {
                            reduce = list2.size();
                        }
                        emitter.onNext(reduce);
                    } catch (Exception e) {
                        e.printStackTrace();
                        emitter.onNext(0);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    // The query can finish after the views are gone, so the text is set only when
                    // the view reference is still present.
                    if (integer != null) {
                        if (mTxtOfflineNeed != null) {
                            mTxtOfflineNeed.setText("" + String.valueOf(integer));
                        }
                    }
                });


        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
                    try {
                        List<GhxmhcBridge26FinishWqgz> list2 = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishWqgz.class).queryAll();
                        list2 = list2.stream().filter(entity -> entity.getUpdateFlag() == 10).collect(Collectors.toList());
                        int reduce = 0;
                        if (list2 != null && list2.size() > 0) {
                            reduce = list2.size();
                        }
                        emitter.onNext(reduce);
                    } catch (Exception e) {
                        e.printStackTrace();
                        emitter.onNext(0);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if (integer != null) {
                        if (mTxtOfflineNeed != null) {
                            mTxtWgqsOfflineNeed.setText("" + String.valueOf(integer));
                        }
                    }
                });
    }

    /**
     * Three independent counts run on the io scheduler: First rows with flag 2, MsqDisasterCheck
     * rows with flag below 9, and Finish rows with flag 2. Each emits 0 if its query throws.
     */
    private void getDscCount() {
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
                    try {
                        List<GhxmhcBridge26FirstWqgz> list2 = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FirstWqgz.class).queryAll();
                        list2 = list2.stream().filter(entity -> entity.getUpdateFlag() == 2).collect(Collectors.toList());
                        int reduce = 0;
                        if (list2 != null && list2.size() > 0) {
                            reduce = list2.size();
                        }
                        emitter.onNext(reduce);
                    } catch (Exception e) {
                        e.printStackTrace();
                        emitter.onNext(0);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if (integer != null) {
                        if (mTxt2024Dsc != null) {
                            mTxt2024Dsc.setText("" + String.valueOf(integer));
                        }
                    }
                });

        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
                    try {
                        List<MsqDisasterCheck> list2 = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MsqDisasterCheck.class).queryAll();
                        // Counts flags 0 through 8; rows flagged 9 or 10 are left out. For
                        // example, flags 2, 9 and 5 give 2.
                        list2 = list2.stream().filter(entity -> entity.getUpdateFlag() < 9).collect(Collectors.toList());

                        int reduce = 0;
                        if (list2 != null && list2.size() > 0) {
                            reduce = list2.size();
                        }
                        emitter.onNext(reduce);
                    } catch (Exception e) {
                        e.printStackTrace();
                        emitter.onNext(0);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if (integer != null) {
                        if (mTxtMsqDsc != null) {
                            mTxtMsqDsc.setText("" + String.valueOf(integer));
                        }
                    }
                });

        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
                    try {
                        List<GhxmhcBridge26FinishWqgz> list2 = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishWqgz.class).queryAll();
                        list2 = list2.stream().filter(entity -> entity.getUpdateFlag() == 2).collect(Collectors.toList());
                        int reduce = 0;
                        if (list2 != null && list2.size() > 0) {
                            reduce = list2.size();
                        }
                        emitter.onNext(reduce);
                    } catch (Exception e) {
                        e.printStackTrace();
                        emitter.onNext(0);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if (integer != null) {
                        if (mTxt2024Dsc != null) {
                            mTxtWgqs2024Dsc.setText("" + String.valueOf(integer));
                        }
                    }
                });
    }

    /**
     * The local counts start first and are not awaited. Both POSTs then run at the same time with
     * the body "{}". The loading dialog and refresh end only when the second request succeeds, or
     * when either request fails.
     */
    private void loadStatCount() {
        getOfflineCount();
        getDscCount();
        JSONObject jsonObject = new JSONObject();
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_ghxmcollectbridge6_statCount);
        postRequest.upJson(jsonObject.toString()).execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object str) {
                // Expects a body shaped like {"statCount":{"wcj":n,"ycj":m}}, and a missing key
                // reads as 0. For example, {"statCount":{"ycj":5}} shows 5 collected and 0 not
                // collected. A body that is not JSON, or has no statCount, leaves the labels
                // unchanged.
                if (JSONUtil.isJson(str.toString())) {
                    cn.hutool.json.JSONObject jsonObject1 = JSONUtil.parseObj(str);
                    if (jsonObject1.containsKey("statCount")) {
                        cn.hutool.json.JSONObject jsonObject2 = jsonObject1.getJSONObject("statCount");
                        Integer wcj = jsonObject2.getInt("wcj", 0);
                        Integer ycj = jsonObject2.getInt("ycj", 0);
                        if (mTxt2024Has != null && mTxt2024Not != null) {
                            mTxt2024Has.setText(ycj.toString());
                            mTxt2024Not.setText(wcj.toString());
                        }
                    }

                }
            }

            // After the base handling, this marks the refresh as failed and closes the loading
            // dialog if it is open.
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(false);
                }
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }

            }
        });

        // Same request and parsing as the first, but it fills the second set's labels.
        PostRequest postRequest2 = XHttp.post(ServerInfo.SERVER_ghxmcollectbridge4_statCount);
        postRequest2.upJson(jsonObject.toString()).execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object str) {
                if (JSONUtil.isJson(str.toString())) {
                    cn.hutool.json.JSONObject jsonObject1 = JSONUtil.parseObj(str);
                    if (jsonObject1.containsKey("statCount")) {
                        cn.hutool.json.JSONObject jsonObject2 = jsonObject1.getJSONObject("statCount");
                        Integer wcj = jsonObject2.getInt("wcj", 0);
                        Integer ycj = jsonObject2.getInt("ycj", 0);
                        if (mTxtWgqs2024Has != null && mTxtWgqs2024Not != null) {
                            mTxtWgqs2024Has.setText(ycj.toString());
                            mTxtWgqs2024Not.setText(wcj.toString());
                        }
                    }

                }
                // Runs whether or not the body parsed, so a successful reply always ends the
                // refresh and closes the dialog.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(true);
                }
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }

            @Override
            public void onError(ApiException e) {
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
     * List rows pass 1 for collected and 0 for not collected, along with type. Offline rows pass
     * null and type. The three msq ids are bound here but have no case, so they fall to default
     * and do nothing.
     */
    @OnClick({R.id.ghxmcj_stat_2024_has_lin, R.id.ghxmcj_stat_2024_not_lin, R.id.ghxmcj_stat_2024_dhc_lin, R.id.ghxmcj_offline_need_lin, R.id.ghxmcj_start_check_btn, R.id.ghxmcj_stat_msq_dsc_lin, R.id.ghxmcj_stat_msq_ypc_lin, R.id.ghxmcj_stat_msq_start_check_btn, R.id.ghxmcj_wgqs_stat_2024_has_lin, R.id.ghxmcj_wgqs_stat_2024_not_lin, R.id.ghxmcj_wgqs_stat_2024_dhc_lin, R.id.ghxmcj_wgqs_offline_need_lin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ghxmcj_stat_2024_has_lin:
                GhxmcjBridge26FirstWqgzListFragment.showSafetyCollectListFragmentPlus(this, 1, type);
                break;
            case R.id.ghxmcj_stat_2024_not_lin:
                GhxmcjBridge26FirstWqgzListFragment.showSafetyCollectListFragmentPlus(this, 0, type);
                break;
            case R.id.ghxmcj_stat_2024_dhc_lin:
                GhxmcjBridge26FirstWqgzLocalCacheFragment.showYhxcLocalCacheActivity(this);
                break;
            case R.id.ghxmcj_offline_need_lin:
                GhxmcjBridge26FirstWqgzOfflineListFragment.showBridgeCheckOfflineListFragment(this, null, type);
                break;

            case R.id.ghxmcj_wgqs_stat_2024_has_lin:
                GhxmcjBridge26FinishWqgzListFragment.showSafetyCollectListFragmentPlus(this, 1, type);
                break;
            case R.id.ghxmcj_wgqs_stat_2024_not_lin:
                GhxmcjBridge26FinishWqgzListFragment.showSafetyCollectListFragmentPlus(this, 0, type);
                break;
            case R.id.ghxmcj_wgqs_stat_2024_dhc_lin:
                GhxmcjBridge26FinishWqgzLocalCacheFragment.showYhxcLocalCacheActivity(this);
                break;
            case R.id.ghxmcj_wgqs_offline_need_lin:
                GhxmcjBridge26FinishWqgzOfflineListFragment.showBridgeCheckOfflineListFragment(this, null, type);
                break;
            // While a location is running, only a toast is shown; otherwise location starts.
            case R.id.ghxmcj_start_check_btn:
                if (isStartPoiService) {
                    MyToastUtil.showShort(getContext(), "正在定位中，请稍等!");
                    break;
                }
                startPoiService();
                break;
            default:
                break;
        }
    }

    /**
     * 定位
     */
    public void startPoiService() {
        // The flag is set before the service starts. The loading dialog is created in both
        // branches and is closed by the first GPS fix or by stopPoiService.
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
     * Calls the stop only if location was started, but always clears the flag and closes the
     * dialog. So it can be called when nothing is running, as onDestroy does.
     */
    public void stopPoiService() {
        /*停止定位*/
        if (isStartPoiService) {
            stopPoiServiceXXX(mRequestResultListener);
        }
        isStartPoiService = false;

        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    /**
     * 选择路线后打开采集页面
     */
    @Subscribe
    public void onEventMainThread(DisasterSelectRoadEvent event) {
        // The road comes from the event posted after a route is chosen. It is passed unchanged,
        // with type, to the collection fragment in add mode.
        BaseRoad road = event.getBaseRoad();

        if (road.getrId().length() >= 10) {
            road.getrId().substring(road.getrId().length() - 6);
        }
        road.getStakeX();

        RiskCheckCollectFragment.showBridgeCheckCollectFragmentForAdd(this, road, type);
    }

    /**
     * Each note is repeated five times to make a long scrolling string. The update is posted 200
     * ms later and checks the view again, since the view can be unbound by then.
     */
    public void reRoll() {
        if (mNoticeMarqueeView1 != null) {
            mNoticeMarqueeView1.postDelayed(() -> {
                if (mNoticeMarqueeView1 != null) {
                    StrBuilder stringBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        stringBuilder.append("注：(长按列表条目，可添加到离线任务)         ");
                    }
                    mNoticeMarqueeView1.clear();
                    mNoticeMarqueeView1.addDisplayString(stringBuilder.toString());
                    mNoticeMarqueeView1.startRoll();
                }
            }, 200);
        }
        if (mNoticeMarqueeView2 != null) {
            mNoticeMarqueeView2.postDelayed(() -> {
                if (mNoticeMarqueeView2 != null) {
                    StrBuilder stringBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        stringBuilder.append("注：适用于无网络或网络条件差的地方采集        ");
                    }
                    mNoticeMarqueeView2.clear();
                    mNoticeMarqueeView2.addDisplayString(stringBuilder.toString());
                    mNoticeMarqueeView2.startRoll();
                }
            }, 200);
        }
    }

    /**
     * Both counts are stored in the fields before posting, and the delayed task reads the fields
     * when it runs. For example, reRoll0(3, 1) shows "注：已通过3条，未通过1条" five times. A call within 200
     * ms also changes the text of an earlier post. A null argument throws when it is unboxed into
     * the int fields.
     */
    public void reRoll0(Integer pass, Integer reject) {
        aduit_pass = pass;
        aduit_reject = reject;
        if (mNoticeMarqueeView0 != null) {
            mNoticeMarqueeView0.postDelayed(() -> {
                if (mNoticeMarqueeView0 != null) {
                    StrBuilder stringBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        stringBuilder.append(StrUtil.format("注：已通过{}条，未通过{}条        ", aduit_pass, aduit_reject));
                    }
                    mNoticeMarqueeView0.clear();
                    mNoticeMarqueeView0.addDisplayString(stringBuilder.toString());
                    mNoticeMarqueeView0.startRoll();
                }
            }, 200);
        }
    }

    /**
     * Ends any location started from this screen and closes the shared dialog as the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        stopPoiService();
    }

}
