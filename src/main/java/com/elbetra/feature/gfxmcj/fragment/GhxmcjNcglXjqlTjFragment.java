/*
 * Shows a statistics screen for one collection type of rural road bridge projects, with the type
 * passed in as the "type" argument. Each resume shows a loading dialog, counts local ORM records
 * on an IO thread, and posts a count request to the server; that request's success or error closes
 * the dialog and ends pull-to-refresh. The start button runs a location service, and the first GPS
 * fix opens a road selection dialog and stops the service. The road-selection event then opens the
 * collect fragment for a new record, while three marquee views scroll repeated notice text.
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
import com.elbetra.feature.roadproject.entity.GhxmhcNcglYjdb;
import com.elbetra.feature.riskcheck.fragment.RiskCheckCollectFragment;
import com.elbetra.feature.riskcheck.view.RiskSelectRoadDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.AndroidLocationUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class GhxmcjNcglXjqlTjFragment extends BaseQMUIFragment {
    @BindView(R.id.ghxmcj_main_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ghxmcj_stat_2024_has_tv)
    TextView mTxt2024Has;
    @BindView(R.id.ghxmcj_stat_2024_not_tv)
    TextView mTxt2024Not;
    @BindView(R.id.ghxmcj_stat_2024_dsc_tv)
    TextView mTxt2024Dsc;
    @BindView(R.id.ghxmcj_stat_2024_has_lin)
    LinearLayout mLin2024Has;
    @BindView(R.id.ghxmcj_stat_2024_not_lin)
    LinearLayout mLin2024Not;

    @BindView(R.id.ghxmcj_offline_need_tv)
    TextView mTxtOfflineNeed;
    @BindView(R.id.ghxmcj_offline_need_lin)
    LinearLayout mLinOfflineNeed;

    @BindView(R.id.ghxmcj_stat_msq_ypc_tv)
    TextView mTxtMsqYpc;
    @BindView(R.id.ghxmcj_stat_msq_dsc_tv)
    TextView mTxtMsqDsc;
    @BindView(R.id.ghxmcj_stat_msq_ypc_lin)
    LinearLayout mLinMsqYpc;
    @BindView(R.id.ghxmcj_stat_msq_dsc_lin)
    LinearLayout mLinMsqDsc;
    @BindView(R.id.ghxmcj_stat_msq_start_check_btn)
    QMUIRoundButton mBtnMsqStartCheck;

    @BindView(R.id.ghxmcj_main_notice_marquee_view_0)
    MarqueeTextView mNoticeMarqueeView0;
    @BindView(R.id.ghxmcj_main_notice_marquee_view_1)
    MarqueeTextView mNoticeMarqueeView1;
    @BindView(R.id.ghxmcj_main_notice_marquee_view_2)
    MarqueeTextView mNoticeMarqueeView2;
    @BindView(R.id.ghxmcj_stat_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.ghxmcj_man_type)
    TextView mTxttype;
    /**
     * Short label derived from the "type" argument in initContent; it is passed on to the list,
     * offline-list and collect fragments.
     */
    private String type;

    /**
     * Shared by the loading and locating dialogs; each new dialog overwrites this field, so later
     * dismiss calls reach only the most recently created one.
     */
    private QMUITipDialog tipDialog;
    @BindView(R.id.ghxmcj_start_check_btn)
    Button mStartCheckBtn;
    /**
     * True from startPoiService until stopPoiService; while set, the start button only shows a
     * "locating, please wait" toast instead of starting another request.
     */
    private boolean isStartPoiService = false;

    private RiskSelectRoadDialog mDisasterSelectRoadDialog;
    /**
     * Of all the callbacks, only onGpsLatLngNotify acts; the rest are empty or log, and
     * onEnableGps always answers true.
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public void refreshNotice(String notice) {
        }

        @Override
        public void onGpsEnabled(boolean enabled) {
            Log.i("tjl", "onGpsEnabled====" + enabled + "-");
        }

        @Override
        public void onRequestResult(MilestoneInfo milestoneInfo) {
        }

        @Override
        public boolean onEnableGps(String enabled) {
            return true;
        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {

        }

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
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }

            // Any road dialog left from an earlier fix is dismissed and released first, so at most
            // one selection dialog is held at a time.
            if (mDisasterSelectRoadDialog != null) {
                mDisasterSelectRoadDialog.dismiss();
                mDisasterSelectRoadDialog = null;
            }

            // The dialog is centred on the WGS coordinates of this fix, and its stake input row is
            // hidden before it is shown.
            mDisasterSelectRoadDialog = new RiskSelectRoadDialog(getContext(), R.style.Custom_share_Dialog);
            mDisasterSelectRoadDialog.setLatLon(lat, lon);
            mDisasterSelectRoadDialog.hideStakeLin();
            mDisasterSelectRoadDialog.show();
            // Location and the POI service are stopped right after the dialog opens, so one press
            // of the start button yields one fix; stopPoiService also clears isStartPoiService so
            // the button works again.
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
            stopPoiService();
        }
    };
    private boolean isOnLocationReq = false;

    /**
     * Puts the type under the "type" key, which initContent reads back, and pushes the new
     * fragment onto the caller's fragment stack.
     */
    public static void showRiskCheckMainTwoFragmentPlus(BaseQMUIFragment baseQMUIFragment, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);

        GhxmcjNcglXjqlTjFragment fragment = new GhxmcjNcglXjqlTjFragment();
        fragment.setArguments(bundle);
        baseQMUIFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_tj, null, false);
    }

    @Override
    protected void initContent() {
        if (getArguments() != null && getArguments().containsKey("type")) {
            String typetxt = getArguments().getString("type");
            type = typetxt;
            // The title shows the full argument text, while mTxttype below shows the possibly
            // shortened type.
            mTitleBarView.setTitle(typetxt);
            mTitleBarView.setBackClickListener(v -> {
                onBackPressed();
            });
            // Two known full names are shortened, e.g. "农村公路新建桥梁" becomes "新建桥梁"; any other value
            // is kept as given.
            if (StrUtil.equals(type, "农村公路新建桥梁")) {
                type = "新建桥梁";
            }
            if (StrUtil.equals(type, "农村公路危桥改造")) {
                type = "危桥改造";
            }
            mTxttype.setText(type);
        }
        refreshLayout.setEnableRefresh(true);
        ClassicsHeader classicsHeader = new ClassicsHeader(getContext());
        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        // Pull-to-refresh reloads every count without the loading dialog; the server callbacks in
        // loadStatCount end the refresh animation.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadStatCount();
        });
        // Starts the two fixed notices now; onResume calls reRoll again so they restart whenever
        // the screen returns.
        reRoll();
    }

    /**
     * Audit counts shown by marquee 0; in this fragment they are set only through reRoll0, and
     * onResume replays the stored values.
     */
    public int aduit_pass = 0;
    public int aduit_reject = 0;

    /**
     * Stores the counts first so the delayed task and later onResume calls read the latest values.
     */
    public void reRoll0(Integer aduit_pass, Integer aduit_reject) {
        this.aduit_pass = aduit_pass;
        this.aduit_reject = aduit_reject;
        if (mNoticeMarqueeView0 != null) {
            // Posted 200 ms later and null-checked again inside, because the view field may no
            // longer be set by the time the task runs.
            mNoticeMarqueeView0.postDelayed(() -> {
                if (mNoticeMarqueeView0 != null) {
                    StrBuilder sb = new StrBuilder();
                    // The notice is repeated five times to make one long scrolling string; e.g.
                    // with 3 passed and 1 rejected, "注：已通过3条，未通过1条" appears five times, each
                    // followed by spaces.
                    for (int i = 0; i < 5; i++) {
                        sb.append(StrUtil.format("注：已通过{}条，未通过{}条        ",this.aduit_pass,this.aduit_reject));
                    }
                    mNoticeMarqueeView0.clear();
                    mNoticeMarqueeView0.addDisplayString(sb.toString());
                    mNoticeMarqueeView0.startRoll();
                }
            }, 200);
        }
    }

    public void reRoll() {
        if (mNoticeMarqueeView1 != null) {
            mNoticeMarqueeView1.postDelayed(() -> {
                if (mNoticeMarqueeView1 != null) {
                    StrBuilder sb = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        sb.append("注：(长按列表条目，可添加到离线任务)         ");
                    }
                    // The marquee is cleared before the new string is added, so repeated calls
                    // replace the text instead of stacking it.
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
     * The switch below dispatches on the clicked view's id; an id without a matching case does
     * nothing.
     */
    @OnClick({2131300581, 2131300579, 2131300425, 2131300595, 2131300577, 2131300592, 2131300590, 2131300576})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ghxmcj_start_check_btn:
                // Blocks a second location request while one is still running.
                if (isStartPoiService == true) {
                    MyToastUtil.showShort(getContext(), "正在定位中，请稍等!");
                    return;
                }
                startPoiService();
                break;
            case R.id.ghxmcj_offline_need_lin:
                // Opens the offline task list for the current type, with no record preselected.
                GhxmcjNcglXjqlOfflineListFragment.showBridgeCheckOfflineListFragment(GhxmcjNcglXjqlTjFragment.this, null, type);
                break;

            case R.id.ghxmcj_stat_2024_dhc_lin:
                GhxmcjNcglXjqlLocalCacheFragment.showYhxcLocalCacheActivity(this);
                break;
            case R.id.ghxmcj_stat_2024_has_lin:
                // The second argument selects the list: 1 for the collected ("has") list and 0 for
                // the not-collected list.
                GhxmcjNcglXjqlListFragment.showSafetyCollectListFragmentPlus(this, 1, type);
                break;
            case R.id.ghxmcj_stat_2024_not_lin:
                GhxmcjNcglXjqlListFragment.showSafetyCollectListFragmentPlus(this, 0, type);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        reRoll();
        reRoll0(aduit_pass, aduit_reject);
        // Any earlier dialog is dismissed before the field is replaced, so no loading dialog is
        // left open without a reference.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        // The dialog created here is closed only by the server callbacks in loadStatCount, not by
        // the local counts.
        loadStatCount();
    }

    /**
     * Counts locally stored records waiting for offline collection and shows the result in
     * mTxtOfflineNeed.
     */
    private void getOfflineCount() {
        Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> observableEmitter) throws Exception {
                        try {
                            List<GhxmhcNcglYjdb> list = ZonwiteamDbDataBaseRepository.getInstance()
                                    .getDataBase(GhxmhcNcglYjdb.class).queryAll();
                            // Only records whose update flag equals 10 are counted; e.g. flags 2,
                            // 2, 10 and 5 give 1.
                            list = list.stream().filter(d -> d.getUpdateFlag() == 10).collect(Collectors.toList());
                            observableEmitter.onNext(list != null ? list.size() : 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any database error is printed and shown as 0, so the count always
                            // updates.
                            observableEmitter.onNext(0);
                        }
                    }
                }).subscribeOn(Schedulers.io())//在io线程中工作。
                .observeOn(AndroidSchedulers.mainThread())//在主线程中观察结果
                .subscribe(s -> {
                    // The subscriber runs on the main thread; the view is null-checked because the
                    // query may finish after the view field is cleared.
                    if (s != null && mTxtOfflineNeed != null) {
                        mTxtOfflineNeed.setText("" + String.valueOf(s));
                    }
                });
    }

    /**
     * Runs two independent queries and fills two counters; neither waits for the other.
     */
    private void getDscCount() {
        Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> observableEmitter) throws Exception {
                        try {
                            List<GhxmhcNcglYjdb> list = ZonwiteamDbDataBaseRepository.getInstance()
                                    .getDataBase(GhxmhcNcglYjdb.class).queryAll();
                            // Flag 2 marks records waiting for upload; with flags 2, 2, 10 and 5
                            // this shows 2.
                            list = list.stream().filter(d -> d.getUpdateFlag() == 2).collect(Collectors.toList());
                            observableEmitter.onNext(list != null ? list.size() : 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                            observableEmitter.onNext(0);
                        }
                    }
                }).subscribeOn(Schedulers.io())//在io线程中工作。
                .observeOn(AndroidSchedulers.mainThread())//在主线程中观察结果
                .subscribe(s -> {
                    if (s != null && mTxt2024Dsc != null) {
                        mTxt2024Dsc.setText("" + String.valueOf(s));
                    }
                });

        Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> observableEmitter) throws Exception {
                        try {
                            List<MsqDisasterCheck> list = ZonwiteamDbDataBaseRepository.getInstance()
                                    .getDataBase(MsqDisasterCheck.class).queryAll();
                            // Disaster-check records count as pending when their flag is below 9,
                            // so flags 0 through 8 all count.
                            list = list.stream().filter(d -> d.getUpdateFlag() < 9).collect(Collectors.toList());
                            observableEmitter.onNext(list != null ? list.size() : 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                            observableEmitter.onNext(0);
                        }
                    }
                }).subscribeOn(Schedulers.io())//在io线程中工作。
                .observeOn(AndroidSchedulers.mainThread())//在主线程中观察结果
                .subscribe(s -> {
                    if (s != null && mTxtMsqDsc != null) {
                        mTxtMsqDsc.setText("" + String.valueOf(s));
                    }
                });
    }

    /**
     * Starts the local counts and the server request together; only the server request closes the
     * loading dialog and the refresh.
     */
    private void loadStatCount() {
        //查询离线数量
        getOfflineCount();

        //查询待上传数量
        getDscCount();
        {
            // The request body is an empty JSON object, "{}".
            JSONObject object = new JSONObject();
            PostRequest request = XHttp.post(ServerInfo.SERVER_ghxmYjdbCollect_statCount)
                    .upJson(object.toString());
            request.execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
                @Override
                protected void onSuccess(Object data) {
                    {
                        // A response that is not JSON, or that has no statCount object, leaves
                        // both counters unchanged.
                        if (JSONUtil.isJson(data.toString())) {
                            cn.hutool.json.JSONObject object = JSONUtil.parseObj(data);
                            if (object.containsKey("statCount")) {
                                cn.hutool.json.JSONObject statCount = object.getJSONObject("statCount");
                                // Missing keys default to 0; e.g. {"statCount":{"ycj":5}} shows 5
                                // in the has view and 0 in the not view.
                                Integer wcj = statCount.getInt("wcj", 0);
                                Integer ycj = statCount.getInt("ycj", 0);

                                if (mTxt2024Has != null) {
                                    mTxt2024Has.setText(ycj.toString());
                                }
                                if (mTxt2024Not != null) {
                                    mTxt2024Not.setText(wcj.toString());
                                }
                            }
                        }
                    }

                    // Reached whether or not the body was parsed, so a successful call always ends
                    // the refresh and closes the dialog.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh(true);
                    }
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }

                }

                // After the base subscriber's error handling, the refresh is ended as failed and
                // the dialog is closed, so the screen does not stay in a loading state.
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
    }

    /**
     * Registers mRequestResultListener with the location service only when it is not already
     * running; in both cases a new "定位中" dialog is shown, which the first fix dismisses.
     */
    public void startPoiService() {
        if (isStartPoiService == false) {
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
     * Unregisters the listener only if it was registered, but always clears the flag and closes
     * the current dialog.
     */
    public void stopPoiService() {
        if (isStartPoiService == true) {
            stopPoiServiceXXX(mRequestResultListener);
        }
        isStartPoiService = false;

        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    /**
     * Stops location when the fragment is destroyed, so the listener does not outlive it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPoiService();
    }

    /**
     * Handles the road picked in the selection dialog opened by onGpsLatLngNotify.
     */
    @Subscribe
    public void onEventMainThread(DisasterSelectRoadEvent event) {
        //处理选择后的回调
        BaseRoad baseRoad = event.getBaseRoad();
        String routeCode = baseRoad.getrId();
        if (routeCode.length() >= 10) {
            routeCode = routeCode.substring(routeCode.length() - 6);
        }
        baseRoad.getStakeX();
        // Opens the collect fragment in add mode for the chosen road, with the shortened type.
        RiskCheckCollectFragment.showBridgeCheckCollectFragmentForAdd(this, baseRoad, type);
    }
}
