/*
 * Shows a statistics screen for one collection type: local record counts read from the on-device
 * database, collected and not-collected counts fetched from a server endpoint, and scrolling
 * notice lines. Each time the screen resumes, it shows a loading dialog and calls loadStatCount.
 * That method starts the local count queries on an IO thread, then posts to the server, and closes
 * the dialog and any pull-to-refresh in both the success and error callbacks. The start button
 * starts the location service through startPoiService. The first GPS fix opens a road-selection
 * dialog and stops location. The selected road comes back as a DisasterSelectRoadEvent, which
 * opens the collect screen. One tipDialog field is shared by the loading and locating steps, and
 * isStartPoiService guards against starting the location service twice.
 */
package com.elbetra.feature.gfxmcj.fragment.two.qtncglwqgz;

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
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26FinishQtwqgz;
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
 * Holds the type string taken from the fragment arguments, which serves as the title bar text and
 * is passed to every child screen this fragment opens.
 */
public class GhxmcjQtNcglwqgzTjFragment extends BaseQMUIFragment {

    @BindView(R.id.ghxmcj_stat_title_bar)
    CommonTitleBarView mTitleBarView;


    @BindView(R.id.ghxmcj_main_refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Filled by getOfflineCount with the number of local rows whose update flag equals 10.
     */
    @BindView(R.id.ghxmcj_offline_need_tv)
    TextView mTxtOfflineNeed;

    @BindView(R.id.ghxmcj_man_type)
    TextView mTxttype;

    @BindView(R.id.ghxmcj_start_check_btn)
    Button mStartCheckBtn;

    @BindView(R.id.ghxmcj_stat_msq_start_check_btn)
    QMUIRoundButton mBtnMsqStartCheck;

    @BindView(R.id.ghxmcj_stat_2026_xap_lin)
    QMUIFrameLayout mLinXap;
    @BindView(R.id.ghxmcj_man_type_2026)
    TextView mTxttypeXap;

    @BindView(R.id.ghxmcj_stat_2024_has_lin)
    LinearLayout mLin2024Has;

    @BindView(R.id.ghxmcj_stat_2024_not_lin)
    LinearLayout mLin2024Not;

    /**
     * Shows the server's "ycj" count, and the label below shows its "wcj" count; both default to 0
     * when a key is missing.
     */
    @BindView(R.id.ghxmcj_stat_2024_has_tv)
    TextView mTxt2024Has;
    @BindView(R.id.ghxmcj_stat_2024_not_tv)
    TextView mTxt2024Not;
    /**
     * Filled by getDscCount with the number of local rows whose update flag equals 2.
     */
    @BindView(R.id.ghxmcj_stat_2024_dsc_tv)
    TextView mTxt2024Dsc;

    @BindView(R.id.ghxmcj_stat_msq_dsc_lin)
    LinearLayout mLinMsqDsc;

    @BindView(R.id.ghxmcj_stat_msq_ypc_lin)
    LinearLayout mLinMsqYpc;

    /**
     * Filled by the second query in getDscCount with the number of MsqDisasterCheck rows whose
     * update flag is below 9.
     */
    @BindView(R.id.ghxmcj_stat_msq_dsc_tv)
    TextView mTxtMsqDsc;
    @BindView(R.id.ghxmcj_stat_msq_ypc_tv)
    TextView mTxtMsqYpc;

    /**
     * 选择路线的对话框
     */
    private RiskSelectRoadDialog mDisasterSelectRoadDialog;
    /**
     * Set to true just before the location service starts and cleared by stopPoiService, so a
     * second start request only shows a toast.
     */
    private boolean isStartPoiService = false;

    /**
     * Read from the "type" argument in initContent and left null when that key is absent.
     */
    private String type;

    /**
     * 跳转 bundle 入口.
     *
     * @param inner
     * @param zztbsh
     */
    public static void showRiskCheckMainTwoFragmentPlus(BaseQMUIFragment inner, String zztbsh) {
        // Stores zztbsh under the key "type", which initContent reads back, and then pushes the
        // new fragment onto the caller's fragment stack.
        Bundle bundle = new Bundle();
        bundle.putString("type", zztbsh);
        GhxmcjQtNcglwqgzTjFragment fragment = new GhxmcjQtNcglwqgzTjFragment();
        fragment.setArguments(bundle);
        inner.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_tj, null);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume: reRoll reschedules both notice marquees, and reRoll0 re-renders
        // the audit line from the current field values, which stay 0 and 0 unless something
        // changes them.
        reRoll();
        reRoll0(aduit_pass, aduit_reject);
        // The dialog is built before loadStatCount so that its callbacks have one to dismiss. Any
        // dialog left showing by startPoiService is dismissed first.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();

        // Running on each resume means that returning from a list or collect screen reloads both
        // the local and the server counts.
        loadStatCount();
    }

    /**
     * 初始化
     */
    @Override
    protected void initContent() {
        // type is only assigned when the argument exists; otherwise the title bar is given null.
        if (getArguments() != null && getArguments().containsKey("type")) {
            type = getArguments().getString("type");

            mTxttype.setText("已完工");
        }

        // Only pull-down refresh is enabled. Its listener calls loadStatCount, whose callbacks end
        // the refresh with a success or failure state.
        this.refreshLayout.setEnableRefresh(true);
        this.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        this.refreshLayout.setEnableLoadMore(false);
        this.refreshLayout.setEnableOverScrollDrag(true);


        mTitleBarView.setTitle(type);
        mTitleBarView.setBackClickListener((v) -> {
            onBackPressed();
        });


        refreshLayout.setOnRefreshListener(elayout -> {
            loadStatCount();
        });

        // Fills the marquees once when the content is set up; onResume schedules them again, and
        // clear() stops the text from piling up.
        reRoll();
    }


    /**
     * 获取离线任务个数...
     */
    private void getOfflineCount() {
        // Queries every row of the table on an IO thread, filters in memory for update flag 10,
        // and emits the size. For example, flags 10, 2, 10, 0 emit 2. Any exception emits 0, so
        // the label shows 0 instead of keeping an old number.
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
                    try {
                        List<GhxmhcBridge26FinishQtwqgz> list =
                                ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishQtwqgz.class).queryAll();

                        list = list.stream().filter((qtwqgz) -> {
                            return qtwqgz.getUpdateFlag() == 10;
                        }).collect(Collectors.toList());

                        emitter.onNext(list != null ? list.size() : 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                        emitter.onNext(0);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((items) -> {
                    if (items != null) {
                        // The label may be null by the time the result reaches the main thread, so
                        // it is checked before use.
                        if (mTxtOfflineNeed != null) {
                            mTxtOfflineNeed.setText("" + items.toString());
                        }
                    }
                });
    }

    /**
     * 统计本地待处理记录个数...
     */
    private void getDscCount() {


        // Counts the same table as getOfflineCount but with update flag 2. For example, flags 2,
        // 2, 10 give 2 in mTxt2024Dsc.
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
                    try {
                        List<GhxmhcBridge26FinishQtwqgz> list =
                                ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishQtwqgz.class).queryAll();

                        list = list.stream().filter((qtwqgz) -> {
                            return qtwqgz.getUpdateFlag() == 2;
                        }).collect(Collectors.toList());

                        emitter.onNext(list != null ? list.size() : 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                        emitter.onNext(0);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((items) -> {
                    if (items != null) {
                        if (mTxt2024Dsc != null) {
                            mTxt2024Dsc.setText("" + items.toString());
                        }
                    }
                });

        // Runs independently of the query above, on its own IO subscription, so the two labels can
        // update in either order. Keeping rows with flag below 9 means flags 0, 8, 9, 12 give 2.
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
                    try {
                        List<MsqDisasterCheck> list =
                                ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MsqDisasterCheck.class).queryAll();

                        list = list.stream().filter((qtwqgz) -> {
                            return qtwqgz.getUpdateFlag() < 9;
                        }).collect(Collectors.toList());

                        emitter.onNext(list != null ? list.size() : 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                        emitter.onNext(0);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((items) -> {
                    if (items != null) {
                        if (mTxtMsqDsc != null) {
                            mTxtMsqDsc.setText("" + items.toString());
                        }
                    }
                });
    }

    /**
     * Shared by the loading dialog from onResume and the locating dialog from startPoiService.
     * Each creator dismisses the old one first, and the later callbacks dismiss whichever dialog
     * is current at that moment.
     */
    private QMUITipDialog tipDialog;

    /**
     * Local counts are only started here and finish asynchronously, so they can land before or
     * after the server reply. The request body is an empty JSON object.
     */
    private void loadStatCount() {
        getOfflineCount();
        getDscCount();

        JSONObject bodyParams = new JSONObject();
        PostRequest request = XHttp.post(ServerInfo.SERVER_ghxmcollectbridge3_statCount);
        request.upJson(bodyParams.toString()).execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object response) {
                // The reply is typed as Object and checked as JSON through its toString. If it is
                // not JSON or has no statCount, the labels keep their previous values, but the
                // refresh and the dialog are still ended below.
                if (JSONUtil.isJson(response.toString())) {
                    cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(response);

                    if (jsonObject.containsKey("statCount")) {
                        jsonObject = jsonObject.getJSONObject("statCount");

                        // getInt falls back to 0 for a missing key. For example,
                        // {"statCount":{"ycj":7}} shows 7 collected and 0 not collected.
                        Integer wcj_count = jsonObject.getInt("wcj", 0);
                        Integer ycj_count = jsonObject.getInt("ycj", 0);

                        if (mTxt2024Has != null && mTxt2024Not != null) {
                            mTxt2024Has.setText(ycj_count.toString());
                            mTxt2024Not.setText(wcj_count.toString());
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
                // A failed request leaves the count labels unchanged and only marks the refresh as
                // failed and closes the dialog.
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
     * 跳转进任务
     *
     * @param view
     */
    @OnClick({2131300581, 2131300579, 2131300425, 2131300595, 2131300577, 2131300592, 2131300590, 2131300576})
    public void onViewClicked(View view) {
        // Routes by view id. The offline list receives the type, and the collected and
        // not-collected lists receive 1 and 0 along with the type.
        switch (view.getId()) {
            case R.id.ghxmcj_offline_need_lin:
                GhxmcjQtNcglwqgzOfflineListFragment.showBridgeCheckOfflineListFragment(GhxmcjQtNcglwqgzTjFragment.this, null, type);
                break;
            case R.id.ghxmcj_start_check_btn:
                // While the location service is running, pressing the button again only shows a
                // toast, so no second start happens.
                if (isStartPoiService) {
                    MyToastUtil.showShort(getContext(), "正在定位中，请稍等!");
                } else {
                    startPoiService();
                }
                break;
            case R.id.ghxmcj_stat_2024_has_lin:
                GhxmcjQtNcglwqgzListFragment.showSafetyCollectListFragmentPlus(
                        GhxmcjQtNcglwqgzTjFragment.this, 1, type);
                break;
            case R.id.ghxmcj_stat_2024_not_lin:
                GhxmcjQtNcglwqgzListFragment.showSafetyCollectListFragmentPlus(
                        GhxmcjQtNcglwqgzTjFragment.this, 0, type);
                break;
            case R.id.ghxmcj_stat_2024_dhc_lin:
                GhxmcjQtNcglwqgzLocalCacheFragment.showYhxcLocalCacheActivity(GhxmcjQtNcglwqgzTjFragment.this);
                break;
            default:
                break;
        }
    }

    /**
     * 启动GPS的结果
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        // Only the GPS-fix callback acts here; the other callbacks do nothing or just log.
        @Override
        public void onGpsLatLngNotify(Gps wgGps) {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }


            double latNotify = wgGps.getWgLat();
            double lonNotify = wgGps.getWgLon();

            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }

            isOnLocationReq = false;

            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }

            // Any earlier road dialog is dismissed and dropped so that a new fix shows only one
            // dialog, seeded with the fresh coordinates.
            if (mDisasterSelectRoadDialog != null) {
                mDisasterSelectRoadDialog.dismiss();
                mDisasterSelectRoadDialog = null;
            }
            mDisasterSelectRoadDialog = new RiskSelectRoadDialog(getContext(), R.style.Custom_share_Dialog);
            mDisasterSelectRoadDialog.setLatLon(latNotify, lonNotify);

            //这个界面不需要显示到第几个桩号，只需要选定当前路段就行了
            mDisasterSelectRoadDialog.hideStakeLin();

            mDisasterSelectRoadDialog.show();

            // Stops the location utility, then releases the listener and the flag through
            // stopPoiService, which also closes any dialog that is still showing.
            AndroidLocationUtil.getInstance(getContext()).stopLocation();

            //定位结束后，就不用再次占用着了
            stopPoiService();
        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestone) {
        }

        @Override
        public void onRequestResult(MilestoneInfo mMilestoneInfo) {
        }

        @Override
        public void onGpsEnabled(boolean enabled) {
            Log.i("tjl", "onGpsEnabled====" + enabled + "-");
        }

        @Override
        public void refreshNotice(String notice) {
        }

        @Override
        public boolean onEnableGps(String alreadyCheckUserName) {
            // Returns true for every user name passed in.
            return true;
        }
    };
    private boolean isOnLocationReq = false;

    /**
     * The flag is set before the service call, so a repeat call shows a toast instead. The
     * locating dialog is replaced in both branches and stays up until a GPS fix or stopPoiService
     * closes it.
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
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("定位中...")
                .create();
        tipDialog.show();
    }


    /**
     * 停止 Poi
     */
    public void stopPoiService() {
        // The service is only stopped if this fragment started it, but the flag is cleared and the
        // current dialog is dismissed either way.
        if (isStartPoiService) {
            stopPoiServiceXXX(mRequestResultListener);
        }
        isStartPoiService = false;
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location listener when the fragment is destroyed, in case no GPS fix ever
        // arrived.
        stopPoiService();
    }

    /**
     * 选择路线的返回结果
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(DisasterSelectRoadEvent event) {
        // Expects the event to carry a road with a non-null id. The road and this screen's type
        // are passed directly to the collect screen for a new record.
        BaseRoad road = event.getBaseRoad();
        String roadId = road.getrId();
        if (roadId.length() >= 10) {
            roadId.substring(roadId.length() - 6);
        }
        road.getStakeX();
        RiskCheckCollectFragment.showBridgeCheckCollectFragmentForAdd(
                GhxmcjQtNcglwqgzTjFragment.this,
                road,
                type);
    }


    @BindView(R.id.ghxmcj_main_notice_marquee_view_1)
    MarqueeTextView mNoticeMarqueeView1;
    @BindView(R.id.ghxmcj_main_notice_marquee_view_2)
    MarqueeTextView mNoticeMarqueeView2;

    /**
     * Each marquee is filled after a 200 ms delay with its notice repeated five times. The view is
     * checked again inside the delayed task because it may be null by then.
     */
    public void reRoll() {
        if (mNoticeMarqueeView1 != null) {
            mNoticeMarqueeView1.postDelayed(() -> {
                if (mNoticeMarqueeView1 == null) {
                    return;
                }
                StrBuilder builder = new StrBuilder();
                for (int i = 0; i < 5; i++) {
                    builder.append("注：(长按列表条目，可添加到离线任务)         ");
                }
                mNoticeMarqueeView1.clear();
                mNoticeMarqueeView1.addDisplayString(builder.toString());
                mNoticeMarqueeView1.startRoll();
            }, 200);
        }
        if (mNoticeMarqueeView2 != null) {
            mNoticeMarqueeView2.postDelayed(() -> {
                if (mNoticeMarqueeView2 == null) {
                    return;
                }
                StrBuilder builder = new StrBuilder();
                for (int i = 0; i < 5; i++) {
                    builder.append("注：适用于无网络或网络条件差的地方采集        ");
                }
                mNoticeMarqueeView2.clear();
                mNoticeMarqueeView2.addDisplayString(builder.toString());
                mNoticeMarqueeView2.startRoll();
            }, 200);
        }
    }

    /**
     * These are stored by reRoll0 and read only when the delayed task runs, so the marquee shows
     * the values current at that moment rather than at call time.
     */
    public int aduit_pass = 0;
    public int aduit_reject = 0;

    /**
     * For pass 3 and reject 1, it shows "注：已通过3条，未通过1条" five times. Passing a null Integer throws
     * when it is unboxed into the int fields.
     */
    public void reRoll0(Integer pass, Integer reject) {
        aduit_pass = pass;
        aduit_reject = reject;
        if (mNoticeMarqueeView0 != null) {
            mNoticeMarqueeView0.postDelayed(() -> {
                if (mNoticeMarqueeView0 == null) {
                    return;
                }
                StrBuilder builder = new StrBuilder();
                for (int i = 0; i < 5; i++) {
                    builder.append(StrUtil.format("注：已通过{}条，未通过{}条        ", aduit_pass, aduit_reject));
                }
                mNoticeMarqueeView0.clear();
                mNoticeMarqueeView0.addDisplayString(builder.toString());
                mNoticeMarqueeView0.startRoll();
            }, 200);
        }
    }

    /**
     * Bound like the other two marquees; reRoll0 checks for null both before posting and inside
     * the delayed task.
     */
    @BindView(R.id.ghxmcj_main_notice_marquee_view_0)
    MarqueeTextView mNoticeMarqueeView0;
}
