/*
 * Shows collection statistics for two record kinds, the GhxmhcXclFirst26 card labelled 首次安排 and
 * the GhxmhcXclFinish26 card labelled 完工清算, and is the entry point to their list, offline and
 * cache screens. onResume and pull-to-refresh call loadStatCount. It runs four background database
 * counts filtered on updateFlag and two server POSTs whose counts fill the cards. The loading
 * dialog and the refresh indicator are shared between both requests. The start button registers
 * mRequestResultListener for location, and the first fix opens a road-selection dialog at those
 * coordinates and stops location. A later DisasterSelectRoadEvent then opens the collect screen
 * for the chosen road.
 */
package com.elbetra.feature.gfxmcj.fragment.two.xcl;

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
import com.elbetra.feature.disastercheck.entity.eventbus.DisasterSelectRoadEvent;
import com.elbetra.feature.roadproject.entity.GhxmhcXclFinish26;
import com.elbetra.feature.roadproject.entity.GhxmhcXclFirst26;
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
 * Open it through showRiskCheckMainTwoFragmentPlus so the "type" argument exists; without it, type
 * stays null, the title bar gets null and mLinXap keeps whatever visibility the layout gives it.
 */
public class GhxmcjTjXclScapFragment extends BaseQMUIFragment {



    /**
     * Asynchronous callbacks below null-check these bound views before writing, because a database
     * or network result can arrive when the view is no longer bound.
     */
    @BindView(R.id.ghxmcj_stat_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.ghxmcj_man_type)
    TextView mTxttype;

    /**
     * Server counts from the first-record endpoint land in the has/not views (ycj and wcj), while
     * mTxt2024Dsc shows the local count of GhxmhcXclFirst26 rows with updateFlag exactly 2.
     */
    @BindView(R.id.ghxmcj_stat_2024_has_tv)
    TextView mTxt2024Has;
    @BindView(R.id.ghxmcj_stat_2024_not_tv)
    TextView mTxt2024Not;
    @BindView(R.id.ghxmcj_stat_2024_dsc_tv)
    TextView mTxt2024Dsc;

    /**
     * Made visible in initContent only when a "type" argument was passed.
     */
    @BindView(R.id.ghxmcj_stat_2026_xap_lin)
    QMUIFrameLayout mLinXap;
    @BindView(R.id.ghxmcj_man_type_2026)
    TextView mTxttypeXap;
    @BindView(R.id.ghxmcj_stat_2026_has_tv)
    TextView mTxt2026Has;
    @BindView(R.id.ghxmcj_stat_2026_not_tv)
    TextView mTxt2026Not;
    @BindView(R.id.ghxmcj_stat_2026_dsc_tv)
    TextView mTxt2026Dsc;

    @BindView(R.id.ghxmcj_stat_2024_has_lin)
    LinearLayout mLin2024Has;
    @BindView(R.id.ghxmcj_stat_2024_not_lin)
    LinearLayout mLin2024Not;

    @BindView(R.id.ghxmcj_stat_msq_ypc_lin)
    LinearLayout mLinMsqYpc;

    @BindView(R.id.ghxmcj_stat_msq_dsc_lin)
    LinearLayout mLinMsqDsc;

    @BindView(R.id.ghxmcj_stat_msq_dsc_tv)
    TextView mTxtMsqDsc;
    @BindView(R.id.ghxmcj_stat_msq_start_check_btn)
    QMUIRoundButton mBtnMsqStartCheck;

    /**
     * Each shows the local count of rows with updateFlag 10 for its entity, filled by
     * getOfflineCount.
     */
    @BindView(R.id.ghxmcj_offline_need_tv)
    TextView mTxtOfflineNeed;
    @BindView(R.id.ghxmcj_offline_need_tv_2026)
    TextView mTxtOfflineNeed2026;

    @BindView(R.id.ghxmcj_start_check_btn)
    Button mStartCheckBtn;

    @BindView(R.id.ghxmcj_main_refreshLayout)
    SmartRefreshLayout refreshLayout;


    @BindView(R.id.ghxmcj_main_notice_marquee_view_0)
    MarqueeTextView mNoticeMarqueeView0;
    @BindView(R.id.ghxmcj_main_notice_marquee_view_1)
    MarqueeTextView mNoticeMarqueeView1;
    @BindView(R.id.ghxmcj_main_notice_marquee_view_2)
    MarqueeTextView mNoticeMarqueeView2;


    /**
     * Replaced on every GPS fix, and the old instance is dismissed first so two road dialogs never
     * stack.
     */
    private RiskSelectRoadDialog mDisasterSelectRoadDialog;


    /**
     * Read from the arguments once; used as the title and passed unchanged to every child screen
     * opened from here.
     */
    private String type;
    /**
     * True from startPoiService until stopPoiService; the click handler checks it so the listener
     * is not registered twice while a fix is pending.
     */
    private boolean isStartPoiService = false;
    /**
     * One dialog reference serves both the "加载中..." and "定位中..." states, so every place that
     * creates a new one dismisses the current one first; otherwise the old dialog would stay on
     * screen with no reference left.
     */
    private QMUITipDialog tipDialog;

    /**
     * Only onGpsLatLngNotify does real work; onEnableGps returns true and the other callbacks
     * ignore their input.
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public void onRequestResult(MilestoneInfo milestoneInfo) {

        }
        @Override
        public void refreshNotice(String notice) {

        }
        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {

        }

        @Override
        public boolean onEnableGps(String msg) {
            return true;
        }

        @Override
        public void onGpsEnabled(boolean isEnable) {
            Log.i("tjl", "onGpsEnabled====" + isEnable + "-");

        }

        @Override
        public void onGpsLatLngNotify(Gps location) {

            // Closes the "定位中..." dialog that startPoiService opened.
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }

            // The road dialog receives the getWgLat/getWgLon pair, not any other coordinate form
            // the Gps object may carry.
            double latitude = location.getWgLat();
            double longitude = location.getWgLon();

            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            // Cleared once a fix has arrived.
            isOnLocationReq = false;

            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }


            // Dismissing and nulling before creating a new dialog means repeated fixes leave
            // exactly one road dialog open.
            if (mDisasterSelectRoadDialog != null) {
                mDisasterSelectRoadDialog.dismiss();
                mDisasterSelectRoadDialog = null;
            }
            mDisasterSelectRoadDialog = new RiskSelectRoadDialog(getContext(), R.style.Custom_share_Dialog);
            mDisasterSelectRoadDialog.setLatLon(latitude, longitude);
            // Configured before show() so the dialog appears already in this state.
            mDisasterSelectRoadDialog.hideStakeLin();
            mDisasterSelectRoadDialog.show();


            //关闭定位
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
            // Location stops after the first fix, so each press of the start button yields one
            // road dialog; this also clears isStartPoiService, so the button works again.
            stopPoiService();
        }
    };

    /**
     * Stores typeNew under the "type" key that initContent looks for, then pushes the new fragment
     * onto the caller's stack.
     */
    public static void showRiskCheckMainTwoFragmentPlus(BaseQMUIFragment fragment, String typeNew) {
        Bundle bundle = new Bundle();
        bundle.putString("type", typeNew);
        GhxmcjTjXclScapFragment mainFragment = new GhxmcjTjXclScapFragment();
        mainFragment.setArguments(bundle);
        fragment.startFragment(mainFragment);
    }


    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent; the base class decides where the view is attached.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_tj, null);
    }


    /**
     * Runs each time the screen returns from a child fragment, so counts are reloaded after
     * records were added, uploaded or cached there.
     */
    @Override
    public void onResume() {
        super.onResume();

        reRoll();
        // Passes the current field values back in; they stay 0 unless other code assigns
        // aduit_pass or aduit_reject.
        reRoll0(aduit_pass, aduit_reject);

        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        // This dialog is dismissed by whichever of the two server responses arrives first, success
        // or error.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();

        loadStatCount();
    }

    @Override
    protected void initContent() {

        // Both checks are needed: getArguments() is null when the fragment was created directly,
        // and the key may be absent from a non-null bundle.
        if (getArguments() != null && getArguments().containsKey("type")) {
            type = getArguments().getString("type");
            mTxttype.setText("首次安排");
            mTxttypeXap.setText("完工清算");
            mLinXap.setVisibility(View.VISIBLE);
        }



        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        refreshLayout.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）


        // Set after the arguments are read, so it shows the passed type or null.
        mTitleBarView.setTitle(type);
        mTitleBarView.setBackClickListener(v -> onBackPressed());


        // Pull-to-refresh reloads without opening the loading dialog; the indicator is closed by
        // the request callbacks in loadStatCount.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadStatCount();
        });


        // onResume calls reRoll again; clear() inside the delayed runnable keeps each marquee
        // holding one string rather than accumulating copies.
        reRoll();

    }


    /**
     * Counts rows waiting for offline work, meaning updateFlag equal to 10, for each entity on the
     * io scheduler and posts the number to the main thread. Example: flags 10, 2, 10 give 2. Any
     * exception emits 0, so the view shows 0 rather than a stale count.
     */
    private void getOfflineCount() {
        Observable
                .create((ObservableOnSubscribe<Integer>) e -> {

                    try {
                        List<GhxmhcXclFirst26> xxxList =
                                ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXclFirst26.class).queryAll()
                                        .stream().filter(x -> x.getUpdateFlag() == 10)
                                        .collect(Collectors.toList());
                        // queryAll is streamed and filtered in memory, so the whole table is
                        // loaded for each count.
                        e.onNext(xxxList != null ? xxxList.size() : 0);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        e.onNext(0);
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(num -> {
                    // The view may have been unbound while the query ran on the io thread.
                    if (num != null && mTxtOfflineNeed != null) {
                        mTxtOfflineNeed.setText(num + "");
                    }
                });

        Observable
                .create((ObservableOnSubscribe<Integer>) e -> {

                    try {
                        List<GhxmhcXclFinish26> xxxList =
                                ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXclFinish26.class).queryAll()
                                        .stream().filter(x -> x.getUpdateFlag() == 10)
                                        .collect(Collectors.toList());
                        e.onNext(xxxList != null ? xxxList.size() : 0);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        e.onNext(0);
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(num -> {
                    if (num != null && mTxtOfflineNeed2026 != null) {
                        mTxtOfflineNeed2026.setText(num + "");
                    }
                });

    }

    /**
     * The two entities use different filters. GhxmhcXclFirst26 counts updateFlag == 2 exactly,
     * while GhxmhcXclFinish26 counts every flag below 9. With flags 0, 2, 9 and 10 the first rule
     * gives 1 and the second gives 2.
     */
    private void getDscCount() {
        Observable
                .create((ObservableOnSubscribe<Integer>) e -> {

                    try {
                        List<GhxmhcXclFirst26> xxxList =
                                ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXclFirst26.class).queryAll()
                                        .stream().filter(x -> x.getUpdateFlag() == 2)
                                        .collect(Collectors.toList());
                        e.onNext(xxxList != null ? xxxList.size() : 0);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        e.onNext(0);
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(num -> {
                    if (num != null && mTxt2024Dsc != null) {
                        mTxt2024Dsc.setText(num + "");
                    }
                });

        Observable
                .create((ObservableOnSubscribe<Integer>) e -> {

                    try {
                        // A flag of 9 or 10 is excluded here, so rows counted as offline-pending
                        // (10) never appear in this count.
                        List<GhxmhcXclFinish26> xxxList =
                                ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXclFinish26.class).queryAll()
                                        .stream().filter(x -> x.getUpdateFlag() < 9)
                                        .collect(Collectors.toList());
                        e.onNext(xxxList != null ? xxxList.size() : 0);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        e.onNext(0);
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(num -> {
                    if (num != null && mTxt2026Dsc != null) {
                        mTxt2026Dsc.setText(num + "");
                    }
                });

    }

    /**
     * Local counts start first but finish independently of the two POSTs below; nothing orders the
     * six results relative to each other.
     */
    private void loadStatCount() {
        getOfflineCount();
        getDscCount();


        // The same empty object is sent to both endpoints, so each POST body is "{}".
        JSONObject jsonObject = new JSONObject();


        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_ghxmxclfirst26_statCount)
                .upJson(jsonObject.toString());
        // The body is read as a plain Object and checked through its toString(), so a non-JSON
        // reply is skipped without throwing.
        postRequest.execute(Object.class)
                .subscribe(
                        new TipRequestSubscriber<Object>() {
                            @Override
                            protected void onSuccess(Object stringResult) {

                                // When the reply is not JSON or lacks "statCount", the text views
                                // keep their old values, yet the refresh and dialog are still
                                // closed below.
                                if (JSONUtil.isJson(stringResult.toString())) {
                                    cn.hutool.json.JSONObject resultObj = JSONUtil.parseObj(stringResult);
                                    if (resultObj.containsKey("statCount")) {
                                        cn.hutool.json.JSONObject statCount = resultObj.getJSONObject("statCount");
                                        // Missing keys default to 0. Example:
                                        // {"statCount":{"ycj":5}} sets has to 5 and not to 0.
                                        Integer wcj = statCount.getInt("wcj", 0);
                                        Integer ycj = statCount.getInt("ycj", 0);

                                        // Both views are written together or not at all.
                                        if (mTxt2024Has != null && mTxt2024Not != null) {
                                            mTxt2024Has.setText(ycj.toString());
                                            mTxt2024Not.setText(wcj.toString());
                                        }
                                    }
                                }


                                // Both requests finish the refresh, so the first reply stops the
                                // indicator and the second card may still update afterwards;
                                // finishing twice is tolerated by the layout.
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
                        }
                );



        // Same parsing as the first request, but for the completion card's endpoint and views.
        PostRequest postXXXRequest = XHttp.post(ServerInfo.SERVER_ghxmxclfinish26_statCount)
                .upJson(jsonObject.toString());
        postXXXRequest.execute(Object.class)
                .subscribe(
                        new TipRequestSubscriber<Object>() {
                            @Override
                            protected void onSuccess(Object stringResult) {

                                if (JSONUtil.isJson(stringResult.toString())) {
                                    cn.hutool.json.JSONObject resultObj = JSONUtil.parseObj(stringResult);
                                    if (resultObj.containsKey("statCount")) {
                                        cn.hutool.json.JSONObject statCount = resultObj.getJSONObject("statCount");
                                        Integer wcj = statCount.getInt("wcj", 0);
                                        Integer ycj = statCount.getInt("ycj", 0);

                                        // ycj goes to the has view and wcj to the not view,
                                        // matching the 1 and 0 passed when those rows are tapped.
                                        if (mTxt2026Has != null && mTxt2026Not != null) {
                                            mTxt2026Has.setText(ycj.toString());
                                            mTxt2026Not.setText(wcj.toString());
                                        }
                                    }
                                }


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
                        }
                );


    }


    /**
     * Every target opens a child screen with the current type, except the start button, which
     * begins location.
     */
    @OnClick({R.id.ghxmcj_start_check_btn
            , R.id.ghxmcj_offline_need_lin
            , R.id.ghxmcj_stat_2024_has_lin
            , R.id.ghxmcj_stat_2024_not_lin
            , R.id.ghxmcj_stat_2024_dhc_lin
            , R.id.ghxmcj_offline_need_lin_2026
            , R.id.ghxmcj_stat_2026_has_lin
            , R.id.ghxmcj_stat_2026_not_lin
            , R.id.ghxmcj_stat_2026_dhc_lin
            , 2131300595
            , 2131300592
            , 2131300590

    })
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ghxmcj_offline_need_lin:
                // Opened with null as the second argument.
                GhxmcjXclScapOfflineListFragment.showBridgeCheckOfflineListFragment(this, null, type);
                break;
            case R.id.ghxmcj_offline_need_lin_2026:
                GhxmcjXcWgqsOfflineListFragment.showBridgeCheckOfflineListFragment(this, null, type);
                break;

            case R.id.ghxmcj_stat_2024_has_lin:
                // 1 opens the already-collected list and 0 the uncollected list, mirroring the
                // ycj/wcj split in loadStatCount.
                GhxmcjXclScapListFragment.showSafetyCollectListFragmentPlus(this, 1, type);
                break;
            case R.id.ghxmcj_stat_2024_not_lin:
                GhxmcjXclScapListFragment.showSafetyCollectListFragmentPlus(this, 0, type);
                break;
            case R.id.ghxmcj_stat_2024_dhc_lin:
                GhxmcjXclScapLocalCacheFragment.showYhxcLocalCacheActivity(this);
                break;

            case R.id.ghxmcj_stat_2026_has_lin:
                GhxmcjXclWgqsListFragment.showSafetyCollectListFragmentPlus(this, 1, type);
                break;
            case R.id.ghxmcj_stat_2026_not_lin:
                GhxmcjXclWgqsListFragment.showSafetyCollectListFragmentPlus(this, 0, type);
                break;
            case R.id.ghxmcj_stat_2026_dhc_lin:
                GhxmcjXclWgqsLocalCacheFragment.showYhxcLocalCacheActivity(this);
                break;

            case R.id.ghxmcj_start_check_btn://开始
                // Prevents a second registration and a second locating dialog while a fix is
                // pending.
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
     * Registers mRequestResultListener through startPoiServiceXXX and shows "定位中..."; that dialog
     * stays until the first fix arrives or stopPoiService runs.
     */
    public void startPoiService() {
        if (!isStartPoiService) {
            isStartPoiService = true;
            //开启定位
            startPoiServiceXXX(mRequestResultListener);
        } else {
            MyToastUtil.showShort(getContext(), "定位服务已启动");
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("定位中...")
                .create();
        tipDialog.show();
    }

    /**
     * Unregisters only when started, but always clears the flag and closes the dialog, so calling
     * it when idle just tidies the UI.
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
     * Unregisters location if the screen is left before a fix arrives, so the listener is not
     * called against a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPoiService();
    }

    private boolean isOnLocationReq = false;


    /**
     * Opens RiskCheckCollectFragment in add mode with the event's road and this screen's type.
     */
    @Subscribe
    public void onEventMainThread(final DisasterSelectRoadEvent event) {

        // The event must carry a non-null road whose rId is non-null, because length() is called
        // on it directly.
        BaseRoad baseRoad = event.getBaseRoad();

        if (baseRoad.getrId().length() >= 10) {
            baseRoad.getrId().substring(baseRoad.getrId().length() - 6);//后缀码
        }
        baseRoad.getStakeX();//起桩号

        RiskCheckCollectFragment.showBridgeCheckCollectFragmentForAdd(this, baseRoad, type);

    }


    /**
     * Each marquee is filled 200 ms later on its own view's queue, and the runnable null-checks
     * again because the view may be unbound by then. The note is repeated five times into one
     * string before rolling.
     */
    public void reRoll() {
        if (mNoticeMarqueeView1 != null) {
            mNoticeMarqueeView1.postDelayed(() -> {
                if (mNoticeMarqueeView1 != null) {
                    StrBuilder sb = new StrBuilder();
                    for (int x = 0; x < 5; x++) {
                        sb.append("注：" + "(长按列表条目，可添加到离线任务)" + "         ");
                    }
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
                    for (int x = 0; x < 5; x++) {
                        sb.append("注：" + "适用于无网络或网络条件差的地方采集" + "        ");
                    }
                    mNoticeMarqueeView2.clear();
                    mNoticeMarqueeView2.addDisplayString(sb.toString());
                    mNoticeMarqueeView2.startRoll();
                }
            }, 200);
        }


    }


    /**
     * Shown in the first marquee by reRoll0.
     */
    public int aduit_pass = 0;
    public int aduit_reject = 0;

    /**
     * Stores the counts in the fields, and the delayed runnable reads the fields at run time, so a
     * second call within 200 ms changes what the first runnable shows. Example: 3 and 1 give
     * "注：已通过3条，未通过1条" five times.
     */
    public void reRoll0(Integer aduit_pass, Integer aduit_reject) {
        this.aduit_pass = aduit_pass;
        this.aduit_reject = aduit_reject;

        if (mNoticeMarqueeView0 != null) {
            mNoticeMarqueeView0.postDelayed(() -> {
                if (mNoticeMarqueeView0 != null) {
                    StrBuilder sb = new StrBuilder();
                    for (int x = 0; x < 5; x++) {
                        sb.append(StrUtil.format("注：已通过{}条，未通过{}条        ", this.aduit_pass, this.aduit_reject));
                    }
                    mNoticeMarqueeView0.clear();
                    mNoticeMarqueeView0.addDisplayString(sb.toString());
                    mNoticeMarqueeView0.startRoll();
                }

            }, 200);
        }

    }
}
