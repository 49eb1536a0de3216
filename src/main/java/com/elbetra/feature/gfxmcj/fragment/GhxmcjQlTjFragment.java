/*
 * Shows collection statistics for one "type" and starts a location-driven add flow. On each resume
 * it refreshes the notice marquees, shows a loading dialog and calls loadStatCount. That method
 * counts local GhxmhcBridge and MsqDisasterCheck rows on the io thread and posts to the server's
 * statCount endpoint for the collected and uncollected totals. The start button runs the position
 * service, and the first GPS fix opens a road-selection dialog at that spot. A
 * DisasterSelectRoadEvent then opens the collect form with the chosen road and this fragment's
 * type. One tipDialog field serves as both the loading indicator and the locating indicator.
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
import com.elbetra.feature.roadproject.entity.GhxmhcBridge;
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

public class GhxmcjQlTjFragment extends BaseQMUIFragment {

    /**
     * Stores type in the arguments under the key "type", which initContent reads back, then pushes
     * the new fragment onto the caller's fragment stack.
     */
    public static void showRiskCheckMainTwoFragmentPlus(BaseQMUIFragment currFragment, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        GhxmcjQlTjFragment riskCheckMainTwoFragment = new GhxmcjQlTjFragment();
        riskCheckMainTwoFragment.setArguments(bundle);
        currFragment.startFragment(riskCheckMainTwoFragment);
    }

    /**
     * ButterKnife binds these views from fragment_ghxmcj_tj. Asynchronous callbacks below check
     * each one for null because they can run when the views are not bound.
     */
    @BindView(R.id.ghxmcj_stat_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.ghxmcj_main_refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.ghxmcj_man_type)
    TextView mTxttype;

    @BindView(R.id.ghxmcj_main_notice_marquee_view_0)
    MarqueeTextView mNoticeMarqueeView0;
    @BindView(R.id.ghxmcj_main_notice_marquee_view_1)
    MarqueeTextView mNoticeMarqueeView1;
    @BindView(R.id.ghxmcj_main_notice_marquee_view_2)
    MarqueeTextView mNoticeMarqueeView2;

    @BindView(R.id.ghxmcj_start_check_btn)
    Button mStartCheckBtn;

    @BindView(R.id.ghxmcj_offline_need_lin)
    LinearLayout mLinOfflineNeed;

    @BindView(R.id.ghxmcj_stat_2024_not_tv)
    TextView mTxt2024Not;
    @BindView(R.id.ghxmcj_stat_2024_not_lin)
    LinearLayout mLin2024Not;
    @BindView(R.id.ghxmcj_stat_2024_has_tv)
    TextView mTxt2024Has;
    @BindView(R.id.ghxmcj_stat_2024_has_lin)
    LinearLayout mLin2024Has;

    @BindView(R.id.ghxmcj_stat_2024_dsc_tv)
    TextView mTxt2024Dsc;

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

    @BindView(R.id.ghxmcj_offline_need_tv)
    TextView mTxtOfflineNeed;

    /**
     * Stays null when the arguments lack "type", and in that case null is handed to the list and
     * collect fragments opened from here.
     */
    private String type;
    /**
     * Both the loading flow and the locating flow assign to this field, and the server and GPS
     * callbacks dismiss whichever dialog it points to at the time.
     */
    private QMUITipDialog tipDialog;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_tj, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The marquees are rebuilt on every resume. reRoll0 is given the current counter fields,
        // so their values only change if something assigns aduit_pass or aduit_reject first.
        reRoll();
        reRoll0(aduit_pass, aduit_reject);
        // Any earlier dialog is dismissed before the reference is replaced, so the old one is not
        // left on screen with nothing pointing to it.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();

        // Both the success and the error callback of loadStatCount dismiss the loading dialog
        // shown just above.
        loadStatCount();
    }

    @Override
    protected void initContent() {
        if (getArguments() != null && getArguments().containsKey("type")) {
            type = getArguments().getString("type");
            mTxttype.setText(type);
        }

        // Only pull-to-refresh is enabled. Load-more is off because this screen has no paged list.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        mTitleBarView.setTitle("规划项目采集");

        mTitleBarView.setBackClickListener(v -> onBackPressed());

        // Each pull reloads every count, and the server callback calls finishRefresh to collapse
        // the header.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadStatCount();
        });

        // reRoll runs here and again in onResume. Because each marquee is cleared before text is
        // added, the repeated calls replace the notices instead of stacking them.
        reRoll();
    }

    @OnClick({R.id.ghxmcj_offline_need_lin, R.id.ghxmcj_start_check_btn, R.id.ghxmcj_stat_2024_dhc_lin, R.id.ghxmcj_stat_2024_has_lin, R.id.ghxmcj_stat_2024_not_lin
            , R.id.ghxmcj_stat_msq_dsc_lin, R.id.ghxmcj_stat_msq_ypc_lin, R.id.ghxmcj_stat_msq_start_check_btn})
    public void onViewClicked(View view) {
        // Any clicked id that matches no case falls through to default and does nothing.
        switch (view.getId()) {
            case R.id.ghxmcj_offline_need_lin:
                GhxmcjQlOfflineListFragment.showBridgeCheckOfflineListFragment(this, null, type);
                break;
            case R.id.ghxmcj_start_check_btn:
                // While the location service is running, another tap only shows a toast, so the
                // service is not started twice.
                if (isStartPoiService) {
                    MyToastUtil.showShort(getContext(), "正在定位中，请稍等!");
                    return;
                }
                startPoiService();
                break;
            case R.id.ghxmcj_stat_2024_dhc_lin:
                GhxmcjQlLocalCacheFragment.showYhxcLocalCacheActivity(this);
                break;
            case R.id.ghxmcj_stat_2024_has_lin:
                GhxmcjQlListFragment.showSafetyCollectListFragmentPlus(this, 1, type);
                break;
            case R.id.ghxmcj_stat_2024_not_lin:
                GhxmcjQlListFragment.showSafetyCollectListFragmentPlus(this, 0, type);
                break;
            default:
                break;
        }
    }

    /**
     * Loads every GhxmhcBridge row on the io thread and counts those with updateFlag equal to 10.
     * For example, rows with flags 10, 2 and 10 give 2, which is shown in the offline label on the
     * main thread.
     */
    private void getOfflineCount() {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                try {
                    List<GhxmhcBridge> localCount = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge.class)
                            .queryAll()
                            .stream()
                            .filter(o1 -> o1.getUpdateFlag()==10)
                            .collect(Collectors.toList());
                    int size = (localCount != null) ? localCount.size() : 0;
                    emitter.onNext(size);
                } catch (Exception e) {
                    e.printStackTrace();
                    // If the query throws, 0 is emitted so the label shows a number instead of
                    // stale text.
                    emitter.onNext(0);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) {
                        if (integer != null) {
                            if(mTxtOfflineNeed!=null){
                                mTxtOfflineNeed.setText("" + String.valueOf(integer));
                            }

                        }
                    }
                });
    }

    /**
     * Runs two independent queries, each writing its own label, so the order in which they finish
     * does not matter.
     */
    private void getDscCount() {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                try {
                    List<GhxmhcBridge> localCount = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge.class)
                            .queryAll()
                            .stream()
                            .filter(o1 -> o1.getUpdateFlag()==2)
                            .collect(Collectors.toList());
                    int size = (localCount != null) ? localCount.size() : 0;
                    emitter.onNext(size);
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onNext(0);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) {
                        if (integer != null) {
                            if(mTxt2024Dsc!=null){
                                mTxt2024Dsc.setText("" + String.valueOf(integer));
                            }
                        }
                    }
                });

        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                try {
                    List<MsqDisasterCheck> localCount = ZonwiteamDbDataBaseRepository.getInstance()
                            .getDataBase(MsqDisasterCheck.class)
                            .queryAll()
                            .stream()
                            .filter(o -> o.getUpdateFlag().intValue() < 9)
                            .collect(Collectors.toList());
                    int size = (localCount != null) ? localCount.size() : 0;
                    emitter.onNext(size);
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onNext(0);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) {
                        if (integer != null) {
                            if(mTxtMsqDsc!=null){
                                mTxtMsqDsc.setText("" + String.valueOf(integer));
                            }
                        }
                    }
                });


    }

    /**
     * The two local counts start asynchronously and do not wait for each other or for the server
     * request that follows.
     */
    private void loadStatCount() {
        getOfflineCount();
        getDscCount();

        // The request body is an empty JSON object, "{}".
        JSONObject jsonObject = new JSONObject();
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_ghxmbridgeCollect_statCount)
                .upJson(jsonObject.toString());
        postRequest.execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(final Object data) {
                        // If the response is not JSON, or has no statCount key, both labels keep
                        // their old values. The refresh header and the dialog are still closed
                        // below.
                        if (JSONUtil.isJson(data.toString())) {
                            cn.hutool.json.JSONObject resultJson = JSONUtil.parseObj(data);
                            if (resultJson.containsKey("statCount")) {
                                cn.hutool.json.JSONObject statCount = resultJson.getJSONObject("statCount");
                                // A missing key defaults to 0. For example,
                                // {"statCount":{"ycj":5}} puts 5 in the has label and 0 in the not
                                // label.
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
                        // Passing false tells the refresh header that the load failed.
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
     * Set to true before the service starts and reset only in stopPoiService. It keeps the button
     * from starting a second location request.
     */
    private boolean isStartPoiService = false;

    /**
     * The locating dialog is shown in both branches. It is dismissed when a GPS fix arrives or
     * when stopPoiService runs.
     */
    public void startPoiService() {
        if (!isStartPoiService) {
            isStartPoiService = true;
            this.startPoiServiceXXX(mRequestResultListener);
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
     * Calls stopPoiServiceXXX only if the service was started. The flag is reset and the dialog
     * dismissed in every case, so this is also called from the GPS callback and from onDestroy.
     */
    public void stopPoiService() {
        if (isStartPoiService) {
            this.stopPoiServiceXXX(mRequestResultListener);
        }
        isStartPoiService = false;

        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    /**
     * Holds the single open road selector so that a later GPS fix can close it before opening a
     * new one.
     */
    private RiskSelectRoadDialog mDisasterSelectRoadDialog;

    /**
     * Of these callbacks, only onGpsEnabled, onGpsLatLngNotify and onEnableGps do anything. The
     * other three have empty bodies.
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {

        public void onRequestResult(MilestoneInfo info) {
        }

        public void refreshNotice(String notice) {
        }

        public void refreshMilestoneInfo(MilestoneInfo notice) {
        }

        @Override
        public void onGpsEnabled(boolean enabled) {
            Log.i("tjl", "onGpsEnabled====" + enabled + "-");
        }

        @Override
        public void onGpsLatLngNotify(Gps gps) {

            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }

            // The coordinates are read before the service is stopped below and are passed on
            // unchanged to the road dialog.
            double wgLat = gps.getWgLat();
            double wgLon = gps.getWgLon();

            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            isOnLocationReq = false;
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }

            // Show the road selection dialog for the located position
            if (mDisasterSelectRoadDialog != null) {
                // The previous selector is closed first, so at most one road dialog is open.
                mDisasterSelectRoadDialog.dismiss();
                mDisasterSelectRoadDialog = null;
            }
            // hideStakeLin is called before show, so the dialog opens with its stake row hidden.
            mDisasterSelectRoadDialog = new RiskSelectRoadDialog(getContext(), R.style.Custom_share_Dialog);
            mDisasterSelectRoadDialog.setLatLon(wgLat, wgLon);
            mDisasterSelectRoadDialog.hideStakeLin();
            mDisasterSelectRoadDialog.show();

            // Location stops after the first fix, so each tap yields a single fix. stopPoiService
            // also clears isStartPoiService, which lets the button work again.
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
            stopPoiService();

        }

        @Override
        public boolean onEnableGps(String provider) {
            // Returns true for any provider value.
            return true;
        }


    };
    private boolean isOnLocationReq = false;

    @Subscribe
    public void onEventMainThread(DisasterSelectRoadEvent event) {
        // The road picked in the dialog arrives here, and the collect fragment is opened for
        // adding with that road and this fragment's type.
        BaseRoad mRoad = event.getBaseRoad();
        String roadId = mRoad.getrId();

        if (roadId.length() >= 10) {
            roadId.substring(roadId.length() - 6);
        }
        mRoad.getStakeX();
        RiskCheckCollectFragment.showBridgeCheckCollectFragmentForAdd(this, mRoad, type);
    }

    /**
     * Each notice is built from its sentence repeated five times to make a long scrolling line. It
     * is posted 200 ms later, and the null check is repeated inside the delayed task.
     */
    public void reRoll() {
        if (mNoticeMarqueeView1 != null) {
            mNoticeMarqueeView1.postDelayed(() -> {
                if (mNoticeMarqueeView1 != null) {
                    StrBuilder mStrBuilder = new StrBuilder();
                    for (int m = 0; m < 5; m++) {
                        mStrBuilder.append("注：(长按列表条目，可添加到离线任务)         ");
                    }

                    // The marquee is cleared before the new string is added, so repeated calls
                    // from initContent and onResume leave a single notice.
                    mNoticeMarqueeView1.clear();
                    mNoticeMarqueeView1.addDisplayString(mStrBuilder.toString());
                    mNoticeMarqueeView1.startRoll();
                }

            }, 200);
        }

        if (mNoticeMarqueeView2 != null) {
            mNoticeMarqueeView2.postDelayed(() -> {
                if (mNoticeMarqueeView2 != null) {
                    StrBuilder mStrBuilder = new StrBuilder();
                    for (int m = 0; m < 5; m++) {
                        mStrBuilder.append("注：适用于无网络或网络条件差的地方采集        ");
                    }

                    mNoticeMarqueeView2.clear();
                    mNoticeMarqueeView2.addDisplayString(mStrBuilder.toString());
                    mNoticeMarqueeView2.startRoll();
                }

            }, 200);
        }
    }
    /**
     * Both counters start at 0 and are public. onResume passes them back into reRoll0, so the
     * marquee shows whatever values they hold at that point.
     */
    public int aduit_pass = 0;
    public int aduit_reject = 0;

    /**
     * The values are copied into the fields, and the delayed task reads the fields when it runs.
     * An assignment made within the 200 ms delay therefore wins over the arguments.
     */
    public void reRoll0(Integer aduit_pass, Integer aduit_reject) {
        this.aduit_pass = aduit_pass;
        this.aduit_reject = aduit_reject;

        if (mNoticeMarqueeView0 != null) {
            mNoticeMarqueeView0.postDelayed(() -> {
                if (mNoticeMarqueeView0 != null) {
                    StrBuilder mStrBuilder = new StrBuilder();
                    for (int m = 0; m < 5; m++) {
                        // StrUtil.format fills the {} placeholders in order. With aduit_pass 3 and
                        // aduit_reject 1, the sentence shows 3 and then 1, repeated five times.
                        mStrBuilder.append(StrUtil.format("注：已通过{}条，未通过{}条        ", this.aduit_pass, this.aduit_reject));
                    }

                    mNoticeMarqueeView0.clear();
                    mNoticeMarqueeView0.addDisplayString(mStrBuilder.toString());
                    mNoticeMarqueeView0.startRoll();
                }

            }, 200);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the location service when the fragment is destroyed, so a running request does not
        // keep calling the listener afterwards.
        stopPoiService();
    }

}
