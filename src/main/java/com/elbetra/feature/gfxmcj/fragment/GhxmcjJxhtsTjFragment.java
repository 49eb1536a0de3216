/*
 * Shows a dashboard of collection counts and starts a location-based collection flow. Local counts
 * come from database rows filtered by updateFlag, and server counts come from one POST to the stat
 * endpoint. Each count is loaded on resume and on pull-to-refresh. Tapping the start button
 * requests a location fix; the first fix opens a road selection dialog. A DisasterSelectRoadEvent
 * then opens the collect screen for the chosen road. One tipDialog field is shared by the loading
 * and locating steps, and the isStartPoiService flag keeps a second location request from starting
 * while one is running.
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
import com.elbetra.feature.roadproject.entity.GhxmhcPlanProject;
import com.elbetra.feature.riskcheck.fragment.RiskCheckCollectFragment;
import com.elbetra.feature.riskcheck.view.RiskSelectRoadDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.AndroidLocationUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class GhxmcjJxhtsTjFragment extends BaseQMUIFragment {

    @BindView(R.id.ghxmcj_stat_title_bar)
    CommonTitleBarView mTitleBarView;

    @BindView(R.id.ghxmcj_stat_2024_has_lin)
    LinearLayout mLin2024Has;
    @BindView(R.id.ghxmcj_stat_2024_has_tv)
    TextView mTxt2024Has;
    @BindView(R.id.ghxmcj_stat_2024_not_lin)
    LinearLayout mLin2024Not;
    @BindView(R.id.ghxmcj_stat_2024_not_tv)
    TextView mTxt2024Not;
    @BindView(R.id.ghxmcj_stat_2024_dsc_tv)
    TextView mTxt2024Dsc;
    @BindView(R.id.ghxmcj_stat_msq_dsc_lin)
    LinearLayout mLinMsqDsc;
    @BindView(R.id.ghxmcj_stat_msq_dsc_tv)
    TextView mTxtMsqDsc;
    @BindView(R.id.ghxmcj_offline_need_lin)
    LinearLayout mLinOfflineNeed;
    @BindView(R.id.ghxmcj_offline_need_tv)
    TextView mTxtOfflineNeed;
    @BindView(R.id.ghxmcj_stat_msq_ypc_lin)
    LinearLayout mLinMsqYpc;
    @BindView(R.id.ghxmcj_stat_msq_ypc_tv)
    TextView mTxtMsqYpc;

    @BindView(R.id.ghxmcj_main_refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.ghxmcj_stat_msq_start_check_btn)
    QMUIRoundButton mBtnMsqStartCheck;

    @BindView(R.id.ghxmcj_start_check_btn)
    Button mStartCheckBtn;

    @BindView(R.id.ghxmcj_man_type)
    TextView mTxttype;


    @BindView(R.id.ghxmcj_main_notice_marquee_view_0)
    MarqueeTextView mNoticeMarqueeView0;
    @BindView(R.id.ghxmcj_main_notice_marquee_view_1)
    MarqueeTextView mNoticeMarqueeView1;
    @BindView(R.id.ghxmcj_main_notice_marquee_view_2)
    MarqueeTextView mNoticeMarqueeView2;


    private String type;

    /**
     * Builds the screen with its "type" argument, which initContent reads back, and pushes it on
     * the caller's fragment stack. The key "type" must match the one read in initContent.
     */
    public static void showRiskCheckMainTwoFragmentPlus(BaseQMUIFragment baseQMUIFragment, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        GhxmcjJxhtsTjFragment mBridgeCheckMainFragment = new GhxmcjJxhtsTjFragment();
        mBridgeCheckMainFragment.setArguments(bundle);
        baseQMUIFragment.startFragment(mBridgeCheckMainFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_tj, null);
    }

    @Override
    public void onResume() {
        // Runs on every return to the screen, so counts are reloaded after editing records on a
        // pushed fragment.
        super.onResume();
        reRoll();
        // Passes the current fields back in, so it re-shows the last stored pass and reject
        // counts; both are 0 until changed.
        reRoll0(aduit_pass,aduit_reject);
        // Stored in the shared tipDialog field so the success and error callbacks in loadStatCount
        // can dismiss it when the server call ends.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        loadStatCount();
    }

    @Override
    protected void initContent() {
        // type stays null when no argument was given, and null is then passed on to the list and
        // collect fragments.
        if (this.getArguments() != null) {
            if (this.getArguments().containsKey("type")) {
                this.type = this.getArguments().getString("type");
                mTxttype.setText(this.type);
            }
        }
        refreshLayout.setEnableRefresh(true);//启用下拉刷新
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setEnableLoadMore(false);//禁用上拉加载更多
        refreshLayout.setEnableOverScrollDrag(true);//启用越界拖动（仿苹果效果）
        mTitleBarView.setTitle("规划项目采集");
        mTitleBarView.setBackClickListener(v -> onBackPressed());
        // A pull only reloads the counts; loadStatCount's callbacks call finishRefresh to end the
        // refresh animation.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            loadStatCount();
        });

        reRoll();

    }


    /**
     * Counts, off the main thread, the GhxmhcPlanProject rows whose updateFlag is 10 and shows the
     * count in mTxtOfflineNeed. Example: rows flagged 10, 2 and 10 give 2.
     */
    private void getOfflineCount() {
        Observable.create((ObservableEmitter<Integer> emitter) -> {
            try {
                List<GhxmhcPlanProject> mDatas;
                mDatas = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcPlanProject.class)
                        .queryAll().stream().filter(bridgeCheckBasic -> (bridgeCheckBasic.getUpdateFlag() == 10))
                        .collect(Collectors.toList());
                emitter.onNext(mDatas != null ? mDatas.size() : 0);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(0);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(total -> {
                    if (total != null) {
                        // The view field can be null if the view is unbound before the background
                        // query finishes.
                        if (mTxtOfflineNeed != null) {
                            mTxtOfflineNeed.setText(total + "");
                        }
                    }
                });
    }


    /**
     * Starts two independent background counts, and their results can arrive in either order. One
     * counts GhxmhcPlanProject rows with updateFlag exactly 2 into mTxt2024Dsc. The other counts
     * MsqDisasterCheck rows with updateFlag below 9 into mTxtMsqDsc.
     */
    private void getDscCount() {

        Observable.create((ObservableEmitter<Integer> emitter) -> {
            try {
                List<GhxmhcPlanProject> mDatas;
                mDatas = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcPlanProject.class)
                        .queryAll().stream().filter(bridgeCheckBasic -> (bridgeCheckBasic.getUpdateFlag() == 2))
                        .collect(Collectors.toList());
                emitter.onNext(mDatas != null ? mDatas.size() : 0);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(0);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(total -> {
                    if (total != null) {
                        if (mTxt2024Dsc != null) {
                            mTxt2024Dsc.setText(total + "");
                        }
                    }
                });

        Observable.create((ObservableEmitter<Integer> emitter) -> {
            try {
                List<MsqDisasterCheck> mDatas;
                // The strict less-than matters. Flags 0, 8, 9 and 10 give a count of 2, because 9
                // is excluded.
                mDatas = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MsqDisasterCheck.class)
                        .queryAll().stream().filter(bridgeCheckBasic -> (bridgeCheckBasic.getUpdateFlag() < 9))
                        .collect(Collectors.toList());
                emitter.onNext(mDatas != null ? mDatas.size() : 0);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(0);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(total -> {
                    if (total != null) {
                        if (mTxtMsqDsc != null) {
                            mTxtMsqDsc.setText(total + "");
                        }
                    }
                });


    }


    /**
     * The local counts are started first and run on their own. Only the server call below ends the
     * refresh and closes the loading dialog.
     */
    private void loadStatCount() {
        getOfflineCount();
        getDscCount();

        // An empty JSON object is sent, so the request body is "{}".
        JSONObject jsonObject = new JSONObject();
        XHttp.post(ServerInfo.SERVER_ghxmhcPlanProject_statCount)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object obj) {
                        // A response whose text is not JSON, or that has no "statCount" key,
                        // leaves the two server counts unchanged, but the refresh and dialog are
                        // still finished below.
                        if (JSONUtil.isJson(obj.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(obj);
                            if (jsonObject.containsKey("statCount")) {
                                cn.hutool.json.JSONObject jsonObjectinfo = jsonObject.getJSONObject("statCount");

                                // Missing keys default to 0. "ycj" fills mTxt2024Has and "wcj"
                                // fills mTxt2024Not.
                                Integer wcj = jsonObjectinfo.getInt("wcj", 0);
                                Integer ycj = jsonObjectinfo.getInt("ycj", 0);

                                if (mTxt2024Has != null && mTxt2024Not != null) {
                                    mTxt2024Has.setText(ycj.toString());
                                    mTxt2024Not.setText(wcj.toString());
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

                    // The parent subscriber's error handling runs first. finishRefresh(false) then
                    // ends the pull animation as failed, and the loading dialog is closed so it
                    // does not stay on screen.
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


    @OnClick({2131300581, 2131300579, 2131300425, 2131300595, 2131300577, 2131300592, 2131300590, 2131300576})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. An id with no matching case does nothing.
        switch (view.getId()) {
            case R.id.ghxmcj_offline_need_lin: {
                GhxmcjJxhtsOfflineListFragment.showBridgeCheckOfflineListFragment(GhxmcjJxhtsTjFragment.this, null,
                        type);
                break;
            }
            // While a location request is active, another tap shows a toast instead of starting a
            // second request.
            case R.id.ghxmcj_start_check_btn: {
                if (isStartPoiService) {
                    MyToastUtil.showShort(getContext(), "正在定位中，请稍等!");
                } else {
                    startPoiService();
                }
                break;
            }
            case R.id.ghxmcj_stat_2024_dhc_lin: {
                GhxmcjJxhtsLocalCacheFragment.showYhxcLocalCacheActivity(GhxmcjJxhtsTjFragment.this);
                break;
            }
            // The list fragment gets 1 for this row and 0 for the row below, along with this
            // screen's type.
            case R.id.ghxmcj_stat_2024_has_lin: {
                GhxmcjJxhtsListFragment.showSafetyCollectListFragmentPlus(GhxmcjJxhtsTjFragment.this, 1, type);
                break;
            }
            case R.id.ghxmcj_stat_2024_not_lin: {
                GhxmcjJxhtsListFragment.showSafetyCollectListFragmentPlus(GhxmcjJxhtsTjFragment.this, 0, type);
                break;
            }
        }
    }

    private boolean isStartPoiService = false;
    private QMUITipDialog tipDialog;

    /**
     * Sets the flag before handing the listener to startPoiServiceXXX, so a repeated call before
     * the first fix does not start again. A locating dialog replaces the value in tipDialog in
     * both branches.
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
     * Calls stopPoiServiceXXX only if a start was recorded. The flag is then reset
     * unconditionally, so a later tap can start a new request.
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
     * Receives location results from the service started in startPoiService. Only
     * onGpsLatLngNotify acts on them, and onEnableGps always answers true.
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public boolean onEnableGps(String s) {
            return true;
        }

        @Override
        public void onGpsEnabled(boolean b) {
            Log.i("tjl", "onGpsEnabled====" + b + "-");
        }

        // Turns a location fix into a road selection. It closes the locating dialog and replaces
        // any open road dialog with a new one positioned at the fix. It then stops both location
        // sources, so one tap leads to at most one road dialog until the button is pressed again.
        @Override
        public void onGpsLatLngNotify(Gps gps) {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            double latitude = gps.getWgLat();
            double longitude = gps.getWgLon();
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            isOnLocationReq = false;
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            // Dismissing and clearing the old dialog before creating a new one keeps at most one
            // road dialog open.
            if (mDisasterSelectRoadDialog != null) {
                mDisasterSelectRoadDialog.dismiss();
                mDisasterSelectRoadDialog = null;
            }
            mDisasterSelectRoadDialog = new RiskSelectRoadDialog(getContext(), R.style.Custom_share_Dialog);
            mDisasterSelectRoadDialog.setLatLon(latitude, longitude);
            mDisasterSelectRoadDialog.hideStakeLin();
            mDisasterSelectRoadDialog.show();

            AndroidLocationUtil.getInstance(getContext()).stopLocation();
            stopPoiService();
        }

        @Override
        public void refreshNotice(String s) {

        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {

        }

        @Override
        public void onRequestResult(MilestoneInfo milestoneInfo) {

        }

    };

    private RiskSelectRoadDialog mDisasterSelectRoadDialog;
    private boolean isOnLocationReq = false;

    /**
     * Receives the road chosen in the road selection dialog and opens RiskCheckCollectFragment in
     * add mode with that road and this screen's type.
     */
    @Subscribe
    public void onEventMainThread(DisasterSelectRoadEvent event) {
        BaseRoad baseRoad = event.getBaseRoad();
        String rSN = "";
        if (baseRoad.getrId().length() >= 10) {
            rSN = baseRoad.getrId().substring(baseRoad.getrId().length() - 6);
        }
        Double latitude = baseRoad.getStakeX();
        RiskCheckCollectFragment.showBridgeCheckCollectFragmentForAdd(this,
                baseRoad,
                type);
    }

    /**
     * Fills the notice marquees with their note repeated five times, so the rolling text is long
     * enough to scroll continuously. The 200 ms delay runs the update after the view is posted.
     */
    public void reRoll() {
        if (mNoticeMarqueeView1 != null) {
            mNoticeMarqueeView1.postDelayed(() -> {
                // Checked again inside the delayed task because the field can become null before
                // the task runs.
                if (mNoticeMarqueeView1 != null) {
                    StrBuilder str = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        str.append("注：(长按列表条目，可添加到离线任务)         ");
                    }
                    mNoticeMarqueeView1.clear();
                    mNoticeMarqueeView1.addDisplayString(str.toString());
                    mNoticeMarqueeView1.startRoll();
                }
            }, 200);
        }


        if (mNoticeMarqueeView2 != null) {
            mNoticeMarqueeView2.postDelayed(() -> {
                if (mNoticeMarqueeView2 != null) {
                    StrBuilder str = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        str.append("注：适用于无网络或网络条件差的地方采集        ");
                    }
                    mNoticeMarqueeView2.clear();
                    mNoticeMarqueeView2.addDisplayString(str.toString());
                    mNoticeMarqueeView2.startRoll();
                }
            }, 200);
        }
    }

    /**
     * Kept as fields so the delayed task in reRoll0 reads the values stored by the latest call.
     */
    public int aduit_pass = 0;
    public int aduit_reject = 0;

    /**
     * Stores the counts, then builds the first marquee from them after 200 ms. StrUtil.format
     * fills the {} placeholders in order, so pass 3 and reject 1 put 3 in the first slot and 1 in
     * the second.
     */
    public void reRoll0(Integer pass, Integer reject) {
        aduit_pass = pass;
        aduit_reject = reject;
        if (mNoticeMarqueeView0 != null) {
            mNoticeMarqueeView0.postDelayed(() -> {
                if (mNoticeMarqueeView0 != null) {
                    StrBuilder str = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        str.append(StrUtil.format("注：已通过{}条，未通过{}条        ", aduit_pass, aduit_reject));
                    }
                    mNoticeMarqueeView0.clear();
                    mNoticeMarqueeView0.addDisplayString(str.toString());
                    mNoticeMarqueeView0.startRoll();
                }
            }, 200);
        }
    }

    /**
     * Stops a location request that is still running and closes any tip dialog when the fragment
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPoiService();
    }

}
