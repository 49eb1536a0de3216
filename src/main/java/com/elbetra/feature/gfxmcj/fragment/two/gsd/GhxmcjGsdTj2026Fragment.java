/*
 * Shows a statistics screen for GhxmhcGsd26 collection records and starts a location-based
 * collection flow. Each onResume restarts the marquee notices, shows a loading dialog and calls
 * loadStatCount. loadStatCount counts matching rows in the local database on an IO thread and asks
 * the server for collected and uncollected totals, writing each number into its bound TextView on
 * the main thread; pull-to-refresh runs it again. The start button turns on location through
 * startPoiService, and the listener's first fix opens a road selection dialog at that position and
 * stops location. The shared tipDialog field and the isStartPoiService flag tie these steps
 * together.
 */
package com.elbetra.feature.gfxmcj.fragment.two.gsd;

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
import com.elbetra.feature.roadproject.entity.GhxmhcGsd26;
import com.elbetra.feature.riskcheck.fragment.RiskCheckCollectFragment;
import com.elbetra.feature.riskcheck.view.RiskSelectRoadDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.AndroidLocationUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class GhxmcjGsdTj2026Fragment extends BaseQMUIFragment {

    /**
     * Road selection dialog opened at the latest location fix; a new fix dismisses and replaces
     * it, so at most one is held.
     */
    private RiskSelectRoadDialog mDisasterSelectRoadDialog;
    @BindView(R.id.ghxmcj_start_check_btn)
    Button mStartCheckBtn;
    @BindView(R.id.ghxmcj_main_notice_marquee_view_1)
    MarqueeTextView mNoticeMarqueeView1;
    @BindView(R.id.ghxmcj_main_notice_marquee_view_2)
    MarqueeTextView mNoticeMarqueeView2;
    @BindView(R.id.ghxmcj_main_notice_marquee_view_0)
    MarqueeTextView mNoticeMarqueeView0;

    @BindView(R.id.ghxmcj_man_type)
    TextView mTxttype;

    @BindView(R.id.ghxmcj_stat_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.ghxmcj_main_refreshLayout)
    SmartRefreshLayout refreshLayout;


    @BindView(R.id.ghxmcj_offline_need_tv)
    TextView mTxtOfflineNeed;

    @BindView(R.id.ghxmcj_stat_2024_dsc_tv)
    TextView mTxt2024Dsc;


    @BindView(R.id.ghxmcj_stat_2024_has_tv)
    TextView mTxt2024Has;
    @BindView(R.id.ghxmcj_stat_2024_has_lin)
    LinearLayout mLin2024Has;
    @BindView(R.id.ghxmcj_stat_2024_not_tv)
    TextView mTxt2024Not;
    @BindView(R.id.ghxmcj_stat_2024_not_lin)
    LinearLayout mLin2024Not;

    @BindView(R.id.ghxmcj_stat_msq_dsc_tv)
    TextView mTxtMsqDsc;
    @BindView(R.id.ghxmcj_stat_msq_dsc_lin)
    LinearLayout mLinMsqDsc;
    @BindView(R.id.ghxmcj_stat_msq_ypc_tv)
    TextView mTxtMsqYpc;
    @BindView(R.id.ghxmcj_stat_msq_ypc_lin)
    LinearLayout mLinMsqYpc;

    @BindView(R.id.ghxmcj_stat_msq_start_check_btn)
    QMUIRoundButton mBtnMsqStartCheck;


    @BindView(R.id.ghxmcj_man_type_2026)
    TextView mTxttypeXap;

    @BindView(R.id.ghxmcj_stat_2026_xap_lin)
    QMUIFrameLayout mLinXap;

    /**
     * Single loading dialog shared by onResume, startPoiService, the location listener and the
     * request callbacks; each path dismisses any showing instance before building a new one, so
     * dialogs do not stack.
     */
    private QMUITipDialog tipDialog;
    /**
     * Value read from the arguments bundle; used as the title and passed to every list, offline
     * and collect screen opened from here. Null when the fragment was created without the "type"
     * argument.
     */
    private String type;

    /**
     * Creates the fragment with the given type stored under the "type" key, which initContent
     * reads back, and pushes it through the caller's startFragment.
     */
    public static void showRiskCheckMainTwoFragmentPlus(BaseQMUIFragment thisFragments, String type) {
        Bundle mArgument = new Bundle();
        mArgument.putString("type", type);
        GhxmcjGsdTj2026Fragment mFragment = new GhxmcjGsdTj2026Fragment();
        mFragment.setArguments(mArgument);
        thisFragments.startFragment(mFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_tj, null);
        return rootView;
    }

    @Override
    public void onResume() {
        // Notices are restarted and counts reloaded on every resume, so numbers changed on screens
        // opened from here show up on return.
        super.onResume();
        reRoll();
        // Passes the current field values back in, so the first marquee shows whatever pass and
        // reject counts were last stored, 0 and 0 at first.
        reRoll0(aduit_pass, aduit_reject);
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        // loadStatCount's success and error callbacks dismiss this dialog; a later resume also
        // dismisses it before showing a new one.
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create();
        tipDialog.show();
        loadStatCount();
    }

    @Override
    protected void initContent() {
        // type and the type label are set only when the argument is present; otherwise setTitle
        // below receives null.
        if (getArguments() != null) {
            if (getArguments().containsKey("type")) {
                this.type = getArguments().getString("type");
                mTxttype.setText("建设项目");
            }
        }
        this.refreshLayout.setEnableRefresh(true);
        this.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // Load-more is off; only pull-down refresh, which reruns loadStatCount, is enabled.
        this.refreshLayout.setEnableLoadMore(false);


        this.refreshLayout.setEnableOverScrollDrag(true);

        mTitleBarView.setTitle(type);
        mTitleBarView.setBackClickListener(v -> onBackPressed());
        // The spinner is stopped by loadStatCount's server callbacks, not by the local count
        // queries.
        this.refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadStatCount();
        });
        reRoll();
    }

    @OnClick({R.id.ghxmcj_stat_2024_has_lin, R.id.ghxmcj_stat_2024_not_lin,R.id.ghxmcj_stat_2024_dhc_lin, R.id.ghxmcj_offline_need_lin, R.id.ghxmcj_start_check_btn,
    R.id.ghxmcj_stat_msq_dsc_lin, R.id.ghxmcj_stat_msq_ypc_lin,R.id.ghxmcj_stat_msq_start_check_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ghxmcj_offline_need_lin:
                GhxmcjGsd2026OfflineListFragment.showBridgeCheckOfflineListFragment(this,null, type);
                break;
            case R.id.ghxmcj_start_check_btn:
                // Guards against a second tap while a location request runs; calling
                // startPoiService again would show the locating dialog again.
                if (isStartPoiService) {
                    MyToastUtil.showShort(getContext(), "正在定位中，请稍等!");
                } else {
                    startPoiService();
                }
                break;
            case R.id.ghxmcj_stat_2024_has_lin:
                // The second argument picks the list: 1 from the row showing mTxt2024Has (server
                // ycj), 0 from the row showing mTxt2024Not (server wcj).
                GhxmcjGsdList2026Fragment.showSafetyCollectListFragmentPlus(this, 1,type);
                break;
            case R.id.ghxmcj_stat_2024_not_lin:
                GhxmcjGsdList2026Fragment.showSafetyCollectListFragmentPlus(this, 0,type);
                break;
            case R.id.ghxmcj_stat_2024_dhc_lin:
                GhxmcjGsd2026LocalCacheFragment.showYhxcLocalCacheActivity(this);
                break;
        }
    }

    /**
     * Sets isStartPoiService before starting so repeated taps are caught; the flag is cleared
     * again by stopPoiService when a fix arrives or the fragment is destroyed. The locating dialog
     * is shown in both branches and is closed by the first fix or by stopPoiService.
     */
    public void startPoiService() {
        if (!isStartPoiService) {
            isStartPoiService = true;
            startPoiServiceXXX(mRequestResultListener);
        } else {
            MyToastUtil.showShort(getContext(), "定位服务已启动");
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("定位中...").create();
        tipDialog.show();
    }

    public void stopPoiService() {
        if (isStartPoiService) {
            // stopPoiServiceXXX runs only for a service this fragment started, while the flag
            // reset and dialog dismissal always run, so a second call, such as onDestroy after a
            // fix, does nothing further.
            stopPoiServiceXXX(mRequestResultListener);
        }
        isStartPoiService = false;
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    private boolean isStartPoiService = false;
    /**
     * Receives location callbacks from the service started in startPoiService; only
     * onGpsLatLngNotify and onGpsEnabled act, the others are empty and onEnableGps always answers
     * true.
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {

        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {

        }

        @Override
        public void onGpsEnabled(boolean enabled) {
            Log.i("tjl", "onGpsEnabled====" + enabled + "-");
        }

        @Override
        public boolean onEnableGps(String res) {
            return true;
        }

        @Override
        public void onGpsLatLngNotify(Gps mCurrentGPS) {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            // Only the Wg latitude and longitude of the fix are used; a fix of 30.5, 114.3 hands
            // exactly those two values to setLatLon.
            double lat = mCurrentGPS.getWgLat();
            double lon = mCurrentGPS.getWgLon();
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            isOnLocationReq = false;
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            // Any earlier road dialog is dismissed first, so a repeated fix leaves only the newest
            // one open.
            if (mDisasterSelectRoadDialog != null) {
                mDisasterSelectRoadDialog.dismiss();
                mDisasterSelectRoadDialog = null;
            }
            mDisasterSelectRoadDialog = new RiskSelectRoadDialog(getContext(), R.style.Custom_share_Dialog);
            mDisasterSelectRoadDialog.setLatLon(lat, lon);
            mDisasterSelectRoadDialog.hideStakeLin();
            mDisasterSelectRoadDialog.show();

            // Location stops after the first fix, so one tap on the start button yields one road
            // dialog, and stopPoiService resets the flag so the button works again.
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
            stopPoiService();

        }

        @Override
        public void onRequestResult(MilestoneInfo milestoneState) {

        }

        @Override
        public void refreshNotice(String bulletinInfo) {
        }
    };
    private boolean isOnLocationReq = false;

    /**
     * Runs when EventBus delivers a DisasterSelectRoadEvent to this fragment while it is
     * registered, and opens RiskCheckCollectFragment through showBridgeCheckCollectFragmentForAdd
     * with the chosen road and this screen's type. The event's road and its rId must not be null,
     * since rId is read first.
     */
    @Subscribe
    public void onEventMainThread(DisasterSelectRoadEvent disasterSelectRoadEvent) {
        BaseRoad baseRoad = disasterSelectRoadEvent.getBaseRoad();
        if (baseRoad.getrId().length() >= 10) {
            baseRoad.getrId().substring(baseRoad.getrId().length() - 6);
        }
        baseRoad.getStakeX();
        RiskCheckCollectFragment.showBridgeCheckCollectFragmentForAdd(this, baseRoad, type);
    }

    // 滚动设置
    public void reRoll() {
        // Each marquee is filled after a 200 ms delay with its text repeated five times to form a
        // long scrolling line; clear() runs first so a repeated resume replaces the text instead
        // of adding to it. The view is checked again inside the runnable so a view cleared during
        // the delay is skipped.
        if (mNoticeMarqueeView1 != null) {
            mNoticeMarqueeView1.postDelayed(() -> {
                if (mNoticeMarqueeView1 != null) {
                    StrBuilder sb = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        sb.append("注：(长按列表条目，可添加到离线任务)         ");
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
     * Pass and reject counts shown by the first marquee; reRoll0 stores into these before posting,
     * and the delayed runnable reads the fields, not the parameters.
     */
    public int aduit_pass = 0;
    public int aduit_reject = 0;

    /**
     * Arguments must be non-null because they unbox into the int fields. Example: reRoll0(3, 1)
     * fills 3 and 1 into the two {} slots in order, and the result is repeated five times.
     */
    public void reRoll0(Integer aduit_pass, Integer aduit_reject) {
        this.aduit_pass = aduit_pass;
        this.aduit_reject = aduit_reject;
        if (mNoticeMarqueeView0 != null) {
            mNoticeMarqueeView0.postDelayed(() -> {
                if (mNoticeMarqueeView0 != null) {
                    StrBuilder sb = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        sb.append(StrUtil.format("注：已通过{}条，未通过{}条        ", this.aduit_pass, this.aduit_reject));
                    }
                    mNoticeMarqueeView0.clear();
                    mNoticeMarqueeView0.addDisplayString(sb.toString());
                    mNoticeMarqueeView0.startRoll();
                }
            }, 200);
        }
    }

    /**
     * Counts local GhxmhcGsd26 rows whose updateFlag is exactly 10 and shows the number in
     * mTxtOfflineNeed. The query runs on an IO thread and the result arrives on the main thread; a
     * null table result emits 0. Example: flags 10, 2, 10 show "2".
     */
    private void getOfflineCount() {
        Observable.create((ObservableOnSubscribe<Integer>) subscriber -> {
                    try {
                        List<GhxmhcGsd26> gsdList = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcGsd26.class).queryAll();
                        List<GhxmhcGsd26> gsdList_offline = null;
                        if (gsdList != null) {
                            gsdList_offline = gsdList.stream().filter(r -> r.getUpdateFlag() == 10).collect(Collectors.toList());
                        }
                        subscriber.onNext(gsdList_offline == null ? 0 : gsdList_offline.size());
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failed query shows 0 instead of leaving the label at its previous
                        // number, since onError below does nothing.
                        subscriber.onNext(0);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Integer mList) {
                        if (mList != null) {
                            // The view is checked because the fragment may be unbound by the time
                            // the background result arrives.
                            if (mTxtOfflineNeed != null) {
                                mTxtOfflineNeed.setText("" + String.valueOf(mList));
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Starts two independent background counts, so their results can arrive in either order:
     * GhxmhcGsd26 rows with updateFlag exactly 2 go to mTxt2024Dsc, and MsqDisasterCheck rows with
     * updateFlag below 9 go to mTxtMsqDsc.
     */
    private void getDscCount() {
        Observable.create((ObservableOnSubscribe<Integer>) subscriber -> {
                    try {
                        List<GhxmhcGsd26> gsdList = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcGsd26.class).queryAll();
                        List<GhxmhcGsd26> gsdList_new = null;
                        if (gsdList != null) {
                            gsdList_new = gsdList.stream().filter(r ->r.getUpdateFlag() == 2).collect(Collectors.toList());
                        }
                        subscriber.onNext(gsdList_new == null ? 0 : gsdList_new.size());
                    } catch (Exception e) {
                        e.printStackTrace();
                        subscriber.onNext(0);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Integer mList) {
                        if (mList != null) {
                            if (mTxt2024Dsc != null) {
                                mTxt2024Dsc.setText("" + String.valueOf(mList));
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        Observable.create((ObservableOnSubscribe<Integer>) subscriber -> {
                    try {
                        List<MsqDisasterCheck> gsdList = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MsqDisasterCheck.class).queryAll();
                        List<MsqDisasterCheck> gsdList_new = null;
                        if (gsdList != null) {
                            // Unlike the other counts this is a range: flags 0, 8, 9 and 10 give a
                            // count of 2.
                            gsdList_new = gsdList.stream().filter(r ->r.getUpdateFlag() < 9).collect(Collectors.toList());
                        }
                        subscriber.onNext(gsdList_new == null ? 0 : gsdList_new.size());
                    } catch (Exception e) {
                        e.printStackTrace();
                        subscriber.onNext(0);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Integer mList) {
                        if (mList != null) {
                            if (mTxtMsqDsc != null) {
                                mTxtMsqDsc.setText("" + String.valueOf(mList));
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Starts both local counts and the server request without waiting for any of them; only the
     * server callbacks end the refresh and dismiss the loading dialog.
     */
    private void loadStatCount() {
        getOfflineCount();
        getDscCount();

        // The request body is an empty JSON object.
        JSONObject jsonObject = new JSONObject();
        PostRequest mRequest = XHttp.post(ServerInfo.SERVER_ghxmGsdCollect26_statCount);
        mRequest.upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {

                    @Override
                    protected void onSuccess(Object resultObj) {
                        // A non-JSON response leaves the counts unchanged but still ends the
                        // refresh and closes the dialog.
                        if (JSONUtil.isJson(resultObj.toString())) {
                            cn.hutool.json.JSONObject res = JSONUtil.parseObj(resultObj);
                            if (res.containsKey("statCount")) {
                                cn.hutool.json.JSONObject statCount = res.getJSONObject("statCount");
                                // Missing wcj or ycj keys read as 0. Example:
                                // {"statCount":{"ycj":5,"wcj":3}} shows 5 in mTxt2024Has and 3 in
                                // mTxt2024Not.
                                Integer wcj = statCount.getInt("wcj", 0);
                                Integer ycj = statCount.getInt("ycj", 0);
                                // Both views are written only when both are still bound.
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

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (refreshLayout != null) {
                            // false marks the pull-to-refresh as failed; the displayed counts keep
                            // their previous values.
                            refreshLayout.finishRefresh(false);
                        }

                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends any location request this fragment started and closes the tip dialog when the
        // fragment is destroyed.
        stopPoiService();
    }
}
