/*
 * Screen for completion-settlement statistics that shows local record counts, server totals and
 * rolling notices, and starts on-site collection from the device's location. Two local counts are
 * read from the database on an IO thread, and the server totals come from a POST request. These
 * results reach the labels on the main thread. Tapping the start button starts the location
 * service; the location callback opens a road-selection dialog, and a later
 * DisasterSelectRoadEvent opens the collect screen for the chosen road. One tipDialog field is
 * reused for both the loading and the locating spinner. The isStartPoiService flag stops a second
 * location request while one is running.
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglwqgz;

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
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26FinishNcwqgz;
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

/**
 * 完工清算统计界面
 */
public class GhxmcjNcglwqgzTjFragment extends BaseQMUIFragment {


    @BindView(R.id.ghxmcj_stat_title_bar)
    CommonTitleBarView mTitleBarView;


    @BindView(R.id.ghxmcj_offline_need_tv)
    TextView mTxtOfflineNeed;

    @BindView(R.id.ghxmcj_main_notice_marquee_view_1)
    MarqueeTextView mNoticeMarqueeView1;
    @BindView(R.id.ghxmcj_main_notice_marquee_view_2)
    MarqueeTextView mNoticeMarqueeView2;
    @BindView(R.id.ghxmcj_stat_2026_xap_lin)
    QMUIFrameLayout mLinXap;
    @BindView(R.id.ghxmcj_man_type_2026)
    TextView mTxttypeXap;



    @BindView(R.id.ghxmcj_main_notice_marquee_view_0)
    MarqueeTextView mNoticeMarqueeView0;



    @BindView(R.id.ghxmcj_stat_2024_dsc_tv)
    TextView mTxt2024Dsc;
    @BindView(R.id.ghxmcj_man_type)
    TextView mTxttype;
    @BindView(R.id.ghxmcj_start_check_btn)
    Button mStartCheckBtn;
    @BindView(R.id.ghxmcj_main_refreshLayout)
    SmartRefreshLayout refreshLayout;


    @BindView(R.id.ghxmcj_stat_2024_not_tv)
    TextView mTxt2024Not;
    @BindView(R.id.ghxmcj_stat_2024_has_tv)
    TextView mTxt2024Has;


    @BindView(R.id.ghxmcj_stat_msq_dsc_lin)
    LinearLayout mLinMsqDsc;
    @BindView(R.id.ghxmcj_stat_msq_dsc_tv)
    TextView mTxtMsqDsc;


    @BindView(R.id.ghxmcj_stat_2024_has_lin)
    LinearLayout mLin2024Has;


    @BindView(R.id.ghxmcj_stat_2024_not_lin)
    LinearLayout mLin2024Not;
    @BindView(R.id.ghxmcj_stat_msq_ypc_tv)
    TextView mTxtMsqYpc;
    @BindView(R.id.ghxmcj_stat_msq_ypc_lin)
    LinearLayout mLinMsqYpc;
    @BindView(R.id.ghxmcj_stat_msq_start_check_btn)
    QMUIRoundButton mBtnMsqStartCheck;

    /**
     * Set true in startPoiService and cleared only in stopPoiService. While it is true, further
     * taps on the start button only show a toast.
     */
    private boolean isStartPoiService = false;

    /**
     * One spinner is shared by loading and locating. Any code that shows a new one first dismisses
     * the current one, so a replaced dialog is never left on screen.
     */
    private QMUITipDialog tipDialog;


    /**
     * Screen type read from the arguments under "type". It becomes the title and is passed to
     * every screen opened from here. It stays null if no arguments were given.
     */
    private String type;

    /**
     * Location callbacks handed to startPoiServiceXXX and stopPoiServiceXXX. Only the coordinate
     * callback does real work here.
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {


        @Override
        public boolean onEnableGps(String msg) {
            return true;
        }

        @Override
        public void onGpsEnabled(boolean enabled) {
            Log.i("tjl", "onGpsEnabled====" + enabled + "-");
        }

        @Override
        public void onGpsLatLngNotify(Gps gps) {
            // The spinner is dismissed here and twice more below before the road dialog opens.
            // Each check skips an already-dismissed dialog, so repeating it is harmless.
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }


            double wgLat = gps.getWgLat();
            double wgLon = gps.getWgLon();


            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }


            isOnLocationReq = false;
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }


            // If a previous road dialog exists, it is dismissed and dropped, so a second fix never
            // stacks two dialogs.
            if (mDisasterSelectRoadDialog != null) {
                mDisasterSelectRoadDialog.dismiss();
                mDisasterSelectRoadDialog = null;
            }

            // The dialog gets the WGS coordinates of the fix, and its stake input is hidden. When
            // the user picks a road there, the result arrives in onEventMainThread.
            mDisasterSelectRoadDialog = new RiskSelectRoadDialog(getContext(), R.style.Custom_share_Dialog);
            mDisasterSelectRoadDialog.setLatLon(wgLat, wgLon);
            mDisasterSelectRoadDialog.hideStakeLin();


            mDisasterSelectRoadDialog.show();
            // Stopping both the location util and the service means no later fix reopens the
            // dialog. stopPoiService also resets isStartPoiService, so the start button works
            // again.
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
            stopPoiService();

        }

        @Override
        public void onRequestResult(MilestoneInfo milestoneInfo) {
        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {
        }

        @Override
        public void refreshNotice(String notice) {
        }
    };

    private RiskSelectRoadDialog mDisasterSelectRoadDialog;


    /**
     * 是否点击定位
     */
    private boolean isOnLocationReq = false;


    /**
     * Audit counts shown by the top marquee. They change only through reRoll0, and onResume passes
     * them back in unchanged, so they read 0 until some caller sets them.
     */
    public int aduit_pass = 0;
    public int aduit_reject = 0;


    /**
     * Opens this screen from another fragment. The type string goes into the Bundle under "type",
     * and initContent reads it back.
     */
    public static void showRiskCheckMainTwoFragmentPlus(BaseQMUIFragment fragment, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        GhxmcjNcglwqgzTjFragment fragment1 = new GhxmcjNcglwqgzTjFragment();
        fragment1.setArguments(bundle);
        fragment.startFragment(fragment1);
    }


    @Override
    protected View onCreateViewPlus() {
        // The layout is inflated without a parent, and the base fragment is handed the returned
        // root.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_tj, null);
    }

    @Override
    public void onResume() {
        // On every return to the screen, the marquees are restarted and a loading spinner is
        // shown. Only the server callbacks in loadStatCount dismiss that spinner.
        super.onResume();
        reRoll();
        reRoll0(aduit_pass, aduit_reject);
        // The old dialog is closed before the field is overwritten; otherwise it would stay
        // visible with no reference left.
        if (tipDialog != null && tipDialog.isShowing()) {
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
        // Arguments are read here, before the title is set below, because setTitle uses type.
        if (getArguments() != null) {
            if (getArguments().containsKey("type")) {
                type = getArguments().getString("type");
            }
        }

        mTxttype.setText("完工清算");


        // 使能下拉刷新功能
        refreshLayout.setEnableRefresh(true);
        ClassicsHeader header = new ClassicsHeader(getContext());

        refreshLayout.setRefreshHeader(header);


        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        mTitleBarView.setTitle(type);
        mTitleBarView.setBackClickListener(v -> {
            onBackPressed();
        });

        // A pull-down reloads all three counts. loadStatCount ends the refresh animation with true
        // on success or false on error.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadStatCount();
        });


        reRoll();


    }

    /**
     * 获取离线清点的数量
     */
    private void getOfflineCount() {


        // Loads every GhxmhcBridge26FinishNcwqgz row on the IO thread and counts those whose
        // updateFlag is 10. For example, rows flagged 10, 2 and 10 give 2.
        Observable.create((ObservableEmitter<Object> e) -> {
                    try {
                        List<GhxmhcBridge26FinishNcwqgz> infos = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishNcwqgz.class).queryAll();

                        infos = infos.stream().filter(x -> {
                            return x.getUpdateFlag() == 10;


                        }).collect(Collectors.toList());


                        e.onNext(infos != null ? infos.size() : 0);


                    } catch (Exception ee) {
                        // A database failure emits 0, so the label shows 0 instead of keeping an
                        // older value.
                        ee.printStackTrace();
                        e.onNext(0);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//执行完上边后，通知主线程更新UI
                .subscribe(results -> {
                    if (results != null) {
                        // The result arrives later on the main thread, so the label is checked in
                        // case the view is gone by then.
                        if (mTxtOfflineNeed != null) {
                            mTxtOfflineNeed.setText("" + results.toString());
                        }
                    }
                });

    }

    /**
     * 获取待上报 的数量
     */
    private void getDscCount() {


        // Same query as getOfflineCount, but it counts rows with updateFlag 2 and writes the
        // number to mTxt2024Dsc.
        Observable.create((ObservableEmitter<Object> e) -> {
                    try {
                        List<GhxmhcBridge26FinishNcwqgz> infos = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishNcwqgz.class).queryAll();

                        infos = infos.stream().filter(x -> {
                            return x.getUpdateFlag() == 2;


                        }).collect(Collectors.toList());


                        e.onNext(infos != null ? infos.size() : 0);


                    } catch (Exception ee) {
                        ee.printStackTrace();
                        e.onNext(0);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//执行完上边后，通知主线程更新UI
                .subscribe(results -> {
                    if (results != null) {
                        if (mTxt2024Dsc != null) {
                            mTxt2024Dsc.setText("" + results.toString());
                        }
                    }
                });
    }

    /**
     * 获取清点统计 的数量
     */
    private void loadStatCount() {
        //获取离线的数量
        getOfflineCount();
        //获取待上传数量
        getDscCount();
        //获取到服务器的数量
        JSONObject paramsObj = new JSONObject();
        // The two local counts run on their own, and nothing waits for them. Only this request's
        // callbacks end the refresh and close the spinner. The request body is an empty JSON
        // object.
        PostRequest request = XHttp.post(ServerInfo.SERVER_ghxmcollectbridge1_statCount).upJson(paramsObj.toString());
        request.execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object s) {
                // A reply that is not JSON, or has no statCount key, leaves both labels unchanged.
                // The refresh and the spinner below are still finished.
                if (JSONUtil.isJson(s.toString())) {
                    cn.hutool.json.JSONObject respone = JSONUtil.parseObj(s);
                    if (respone.containsKey("statCount")) {

                        cn.hutool.json.JSONObject statObj = respone.getJSONObject("statCount");
                        // Missing keys default to 0. For example, {"statCount":{"wcj":3,"ycj":7}}
                        // shows 7 in the "has" label and 3 in the "not" label.
                        Integer wcjCount = statObj.getInt("wcj", 0);
                        Integer ycjCount = statObj.getInt("ycj", 0);
                        if (GhxmcjNcglwqgzTjFragment.this.mTxt2024Has != null && GhxmcjNcglwqgzTjFragment.this.mTxt2024Not != null) {
                            GhxmcjNcglwqgzTjFragment.this.mTxt2024Has.setText(ycjCount.toString());
                            GhxmcjNcglwqgzTjFragment.this.mTxt2024Not.setText(wcjCount.toString());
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

                // super.onError runs first to keep the base subscriber's error handling. After
                // that, the refresh is marked failed and the spinner is closed.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(false);
                }
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }

        });
    }

    @OnClick({R.id.ghxmcj_start_check_btn, R.id.ghxmcj_offline_need_lin, R.id.ghxmcj_stat_2024_has_lin, R.id.ghxmcj_stat_2024_not_lin, R.id.ghxmcj_stat_2024_dhc_lin})
    public void onViewClicked(View view) {
        // The list screens get 1 for the "has" row and 0 for the "not" row. The offline list gets
        // null plus the type. The cache screen takes only this fragment.
        switch (view.getId()) {

            case R.id.ghxmcj_stat_2024_dhc_lin:
                GhxmcjNcglwqgzLocalCacheFragment.showYhxcLocalCacheActivity(this);
                break;
            case R.id.ghxmcj_offline_need_lin:
                GhxmcjNcglwqgzOfflineListFragment.showBridgeCheckOfflineListFragment(this, null, type);
                break;
            case R.id.ghxmcj_start_check_btn:
                // This guard makes the second branch of startPoiService unreachable from this
                // button. That branch is reached only by other callers of the public method.
                if (isStartPoiService) {
                    MyToastUtil.showShort(getContext(), "正在定位中，请稍等!");
                    return;
                }

                startPoiService();
                break;
            case R.id.ghxmcj_stat_2024_has_lin:
                GhxmcjNcglwqgzListFragment.showSafetyCollectListFragmentPlus(GhxmcjNcglwqgzTjFragment.this, 1, type);

                break;
            case R.id.ghxmcj_stat_2024_not_lin:
                GhxmcjNcglwqgzListFragment.showSafetyCollectListFragmentPlus(GhxmcjNcglwqgzTjFragment.this, 0, type);
                break;
            default:
                break;

        }
    }


    //-------------------------------------------------------------
//---------------------工具函数-----------------------------------
//-------------------------------------------------------------

    /**
     * 开启定位服务
     */
    public void startPoiService() {


        // The flag is set before the service starts, so a repeated call shows the toast instead.
        // Either way, the locating spinner below replaces whatever dialog is showing.
        if (!isStartPoiService) {
            isStartPoiService = true;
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
     * 关闭定位服务
     */
    public void stopPoiService() {
        // The stop call goes through only if a start happened, but the flag and the spinner are
        // reset every time. This makes the method safe to call from both the location callback and
        // onDestroy.
        if (isStartPoiService) {
            stopPoiServiceXXX(mRequestResultListener);
        }
        isStartPoiService = false;


        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }


    /**
     * Receives the road the user picked in the road dialog and opens the collect screen with that
     * road and the current type.
     */
    @Subscribe
    public void onEventMainThread(DisasterSelectRoadEvent event) {


        BaseRoad baseRoad = event.getBaseRoad();
        String rid = "";
        // For an rId of at least 10 characters, rid keeps the last six. For example, "ABCD123456"
        // becomes "123456"; a shorter id leaves rid empty. getrId must not be null here.
        if (baseRoad.getrId().length() >= 10) {
            rid = baseRoad.getrId().substring(baseRoad.getrId().length() - 6);
        }


        Double stakeX = baseRoad.getStakeX();
        RiskCheckCollectFragment.showBridgeCheckCollectFragmentForAdd(GhxmcjNcglwqgzTjFragment.this, baseRoad, type);

    }

    public void reRoll() {

        if (mNoticeMarqueeView1 != null) {


            // The 200 ms post runs after layout, and the view is checked again inside because the
            // fragment may have lost its views in the meantime.
            mNoticeMarqueeView1.postDelayed(() -> {
                if (mNoticeMarqueeView1 != null) {
                    final StrBuilder builder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        builder.append("注：(长按列表条目，可添加到离线任务)         ");
                    }
                    // Earlier display strings are cleared before the new text is added, so
                    // repeated onResume calls do not pile up copies. The note is repeated five
                    // times to fill the scroll.
                    mNoticeMarqueeView1.clear();
                    mNoticeMarqueeView1.addDisplayString(builder.toString());
                    mNoticeMarqueeView1.startRoll();
                }
            }, 200);
        }
        if (mNoticeMarqueeView2 != null) {


            mNoticeMarqueeView2.postDelayed(() -> {
                if (mNoticeMarqueeView2 != null) {
                    final StrBuilder builder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        builder.append("注：适用于无网络或网络条件差的地方采集        ");
                    }
                    mNoticeMarqueeView2.clear();
                    mNoticeMarqueeView2.addDisplayString(builder.toString());
                    mNoticeMarqueeView2.startRoll();
                }
            }, 200);
        }
    }


    /**
     * The arguments are stored in the fields first, and the delayed lambda reads those fields when
     * it runs. So if a second call comes within 200 ms, both runs show the newer numbers.
     */
    public void reRoll0(Integer pass, Integer reject) {
        this.aduit_pass = pass;
        this.aduit_reject = reject;
        if (mNoticeMarqueeView0 != null) {
            mNoticeMarqueeView0.postDelayed(() -> {
                if (mNoticeMarqueeView0 != null) {
                    final StrBuilder builder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        // The {} placeholders are filled in order. With pass 3 and reject 1, the
                        // text reads "注：已通过3条，未通过1条".
                        builder.append(StrUtil.format("注：已通过{}条，未通过{}条        ", aduit_pass, aduit_reject));
                    }
                    mNoticeMarqueeView0.clear();
                    mNoticeMarqueeView0.addDisplayString(builder.toString());
                    mNoticeMarqueeView0.startRoll();
                }
            }, 200);
        }
    }

    /**
     * A location request still running when the fragment is destroyed is stopped through
     * stopPoiService, and any spinner still showing is closed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPoiService();

    }
}
