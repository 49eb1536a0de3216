/*
 * Shows collection statistics for road maintenance planning projects and starts the
 * location-driven flow for adding a new record. onResume and pull-to-refresh call loadStatCount,
 * which combines three local database counts (read on an io thread and posted to the main thread)
 * with a server count of collected and uncollected records. The start button calls
 * startPoiService; the first location fix in mRequestResultListener opens a road selection dialog
 * and stops location. The chosen road arrives as a DisasterSelectRoadEvent and opens the collect
 * form. tipDialog is shared by the loading and locating flows, and isStartPoiService blocks a
 * second location request while one is running.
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
import com.elbetra.feature.roadproject.entity.GhxmhcRoadMaintenance;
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
 * 规划项目采集统计
 */
public class GhxmcjYhxmTjFragment extends BaseQMUIFragment {
    @BindView(R.id.ghxmcj_start_check_btn)
    Button mStartCheckBtn;
    @BindView(R.id.ghxmcj_main_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ghxmcj_stat_2024_has_lin)
    LinearLayout mLin2024Has;
    @BindView(R.id.ghxmcj_stat_2024_not_lin)
    LinearLayout mLin2024Not;
    @BindView(R.id.ghxmcj_offline_need_lin)
    LinearLayout mLinOfflineNeed;
    @BindView(R.id.ghxmcj_stat_msq_dsc_lin)
    LinearLayout mLinMsqDsc;
    @BindView(R.id.ghxmcj_stat_msq_ypc_lin)
    LinearLayout mLinMsqYpc;
    @BindView(R.id.ghxmcj_stat_2024_has_tv)
    TextView mTxt2024Has;
    @BindView(R.id.ghxmcj_stat_2024_not_tv)
    TextView mTxt2024Not;
    @BindView(R.id.ghxmcj_stat_2024_dsc_tv)
    TextView mTxt2024Dsc;
    @BindView(R.id.ghxmcj_offline_need_tv)
    TextView mTxtOfflineNeed;
    @BindView(R.id.ghxmcj_stat_msq_dsc_tv)
    TextView mTxtMsqDsc;
    @BindView(R.id.ghxmcj_stat_msq_ypc_tv)
    TextView mTxtMsqYpc;
    @BindView(R.id.ghxmcj_stat_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.ghxmcj_stat_msq_start_check_btn)
    QMUIRoundButton mBtnMsqStartCheck;
    @BindView(R.id.ghxmcj_man_type)
    TextView mTxttype;
    @BindView(R.id.ghxmcj_main_notice_marquee_view_1)
    MarqueeTextView mNoticeMarqueeView1;
    @BindView(R.id.ghxmcj_main_notice_marquee_view_2)
    MarqueeTextView mNoticeMarqueeView2;
    @BindView(R.id.ghxmcj_main_notice_marquee_view_0)
    MarqueeTextView mNoticeMarqueeView0;


    private String type;

    private RiskSelectRoadDialog mDisasterSelectRoadDialog;

    private QMUITipDialog tipDialog;

    private boolean isOnLocationReq = false;

    /**
     * Entry point: stores type in the arguments under the key "type", which initContent reads
     * back, then pushes the new fragment on top of from.
     */
    public static void showRiskCheckMainTwoFragmentPlus(BaseQMUIFragment from, String type) {
        Bundle args = new Bundle();
        args.putString("type",type);
        GhxmcjYhxmTjFragment fragment = new GhxmcjYhxmTjFragment();
        fragment.setArguments(args);
        from.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // The layout is inflated without a parent, so LayoutInflater ignores the layout_
        // parameters on the root element.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_tj, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // reRoll0 is passed the fragment's own aduit_pass and aduit_reject, so it redraws the same
        // counts; they stay 0 unless another caller sets them through reRoll0.
        reRoll();
        reRoll0(aduit_pass,aduit_reject);
        // A dialog still showing from an earlier resume is closed before the field is overwritten,
        // so it cannot be left on screen. The new one is closed by the onSuccess or onError
        // callbacks in loadStatCount.
        if(tipDialog!=null && tipDialog.isShowing()){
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
        // Without a "type" argument, type stays null, and that null is passed on to the list,
        // offline and collect fragments.
        if (getArguments() != null && getArguments().containsKey("type")) {
            Bundle args = getArguments();
            type = args.getString("type");
            mTxttype.setText(type);
        }
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        mTitleBarView.setTitle("规划项目采集");
        mTitleBarView.setBackClickListener(view -> onBackPressed());
        // Pull-to-refresh reloads without the loading dialog; the refresh header is closed by
        // finishRefresh in the request callbacks.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadStatCount();
        });
        // onResume calls reRoll as well, so both marquees are rebuilt twice on first display; the
        // clear() inside reRoll stops the text from doubling.
        reRoll();
    }

    /**
     * Reads the whole GhxmhcRoadMaintenance table on the io thread and counts rows whose update
     * flag equals 10. For example, flags 10, 2 and 10 give 2. A failing query emits 0, so the
     * field shows 0 rather than an error.
     */
    private void getOfflineCount(){
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            try {
                List<GhxmhcRoadMaintenance> wcjOfflineDatas = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcRoadMaintenance.class)
                        .queryAll().stream().filter(road -> road.getUpdateFlag()==10).collect(Collectors.toList());
                if (wcjOfflineDatas!=null){
                    emitter.onNext(wcjOfflineDatas.size());
                }else{
                    emitter.onNext(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(0);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(count->{
                    // The query can finish after the views are unbound, so the text view is
                    // checked for null before it is written.
                    if (count!=null){
                        if (mTxtOfflineNeed!=null){
                            mTxtOfflineNeed.setText(""+String.valueOf(count));
                        }
                    }
                });
    }
    /**
     * Runs two independent queries. GhxmhcRoadMaintenance rows with update flag 2 go to
     * mTxt2024Dsc, and MsqDisasterCheck rows with a flag below 9 go to mTxtMsqDsc. For example,
     * flags 0, 2, 9 and 12 count as 2 for the second query. Either query emits 0 if it throws.
     */
    private void getDscCount(){
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            try {
                List<GhxmhcRoadMaintenance> wcjOfflineDatas = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcRoadMaintenance.class)
                        .queryAll().stream().filter(road -> road.getUpdateFlag()==2).collect(Collectors.toList());
                if (wcjOfflineDatas!=null){
                    emitter.onNext(wcjOfflineDatas.size());
                }else{
                    emitter.onNext(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(0);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(count->{
                    if (count!=null){
                        if (mTxt2024Dsc!=null){
                            mTxt2024Dsc.setText(""+String.valueOf(count));
                        }
                    }
                });
        // The comparison is strictly below 9, so rows with flag 9 are not counted here.
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            try {
                List<MsqDisasterCheck> wcjOfflineDatas = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MsqDisasterCheck.class)
                        .queryAll().stream().filter(road -> road.getUpdateFlag()<9).collect(Collectors.toList());
                if (wcjOfflineDatas!=null){
                    emitter.onNext(wcjOfflineDatas.size());
                }else{
                    emitter.onNext(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(0);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(count->{
            if (count!=null){
                if (mTxtMsqDsc!=null){
                    mTxtMsqDsc.setText(""+String.valueOf(count));
                }
            }
        });
    }
    /**
     * The two local count methods only schedule background work, so their results and the server
     * reply can reach the screen in any order. The POST body is an empty JSON object.
     */
    private void loadStatCount(){
        getOfflineCount();
        getDscCount();
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        XHttp.post(ServerInfo.SERVER_ghxmroadmaintenance_statCount).upJson(jsonObject.toString()).execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object bridgeCheckReport) {
                // The response is checked through its toString form. If it is not JSON or lacks
                // statCount, the texts keep their old values, but the refresh header and dialog
                // are still closed below.
                if (JSONUtil.isJson(bridgeCheckReport.toString())){
                    cn.hutool.json.JSONObject jsonRes = JSONUtil.parseObj(bridgeCheckReport);
                    if (jsonRes.containsKey("statCount")){
                        cn.hutool.json.JSONObject jsonStatCount = jsonRes.getJSONObject("statCount");
                        // A missing key defaults to 0. ycj is shown in the "has" field and wcj in
                        // the "not" field; for example, {"statCount":{"ycj":5}} shows 5 and 0.
                        Integer wcjCount = jsonStatCount.getInt("wcj",0);
                        Integer ycjCount = jsonStatCount.getInt("ycj",0);
                        if (mTxt2024Has!=null){
                            mTxt2024Has.setText(ycjCount.toString());
                        }
                        if (mTxt2024Not!=null){
                            mTxt2024Not.setText(wcjCount.toString());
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
                // super.onError keeps the base subscriber's error handling; the refresh is then
                // finished with false, which marks it as failed.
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
     * Set to true when a location request starts and cleared in stopPoiService; the click handler
     * rejects a new start while it is true.
     */
    private boolean isStartPoiService = false;

    @OnClick({R.id.ghxmcj_offline_need_lin, R.id.ghxmcj_start_check_btn,R.id.ghxmcj_stat_2024_has_lin
            , R.id.ghxmcj_stat_2024_dhc_lin,R.id.ghxmcj_stat_2024_not_lin
            , 2131300590, 2131300592, 2131300595})
    public void onViewClicked(View view) {
        // The collected list opens in mode 1 and the uncollected list in mode 0, both with type. A
        // clicked view whose id has no case does nothing.
        switch (view.getId()) {
            case R.id.ghxmcj_offline_need_lin:
                GhxmcjYhxmOfflineListFragment.showBridgeCheckOfflineListFragment(this, null,type);
                break;
            case R.id.ghxmcj_stat_2024_has_lin:
                GhxmcjYhxmListFragment.showSafetyCollectListFragmentPlus(this, 1,type);
                break;
            case R.id.ghxmcj_stat_2024_not_lin:
                GhxmcjYhxmListFragment.showSafetyCollectListFragmentPlus(this, 0,type);
                break;
            case R.id.ghxmcj_stat_2024_dhc_lin:
            GhxmcjYhxmLocalCacheFragment.showYhxcLocalCacheActivity(this);
                break;
            case R.id.ghxmcj_start_check_btn:
                // Shows a wait message and returns before startPoiService, so a second press does
                // not open another locating dialog.
                if (isStartPoiService) {
                    MyToastUtil.showShort(getContext(), "正在定位中，请稍等!");
                    return;
                }
                startPoiService();
                break;
        }
    }

    /**
     * The same listener instance is passed later to stopPoiServiceXXX. The else branch can only
     * run when this public method is called from outside the click handler while a request is
     * active.
     */
    public void startPoiService() {
        if (!isStartPoiService) {
            isStartPoiService = true;
            startPoiServiceXXX(mRequestResultListener);
        } else {
            MyToastUtil.showShort(getContext(), "定位服务已启动");
        }
        //重新定位
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("定位中...")
                .create();
        tipDialog.show();
    }

    /**
     * Called from onGpsLatLngNotify and onDestroy. The flag is reset even when no request was
     * running, so the next start button press always gets through.
     */
    public void stopPoiService() {
        //关闭定位服务
        if (isStartPoiService) {
            stopPoiServiceXXX(mRequestResultListener);
        }
        isStartPoiService = false;
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    /**
     * 定位回调监听设置
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public void onGpsEnabled(boolean enabled) {
            Log.i("tjl", "onGpsEnabled====" + enabled + "-");
        }

        @Override
        public void onRequestResult(MilestoneInfo milestoneInfo) {
        }

        @Override
        public boolean onEnableGps(String fileName) {
            return true;
        }

        @Override
        public void refreshNotice(String notice) {
        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {
        }

        // On a location fix: closes the locating dialog, clears isOnLocationReq and opens a fresh
        // road selection dialog at the reported coordinates. It then stops both
        // AndroidLocationUtil and the service, so each button press leads to a single dialog.
        @Override
        public void onGpsLatLngNotify(Gps gps) {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            final double curLat = gps.getWgLat();
            final double curLon = gps.getWgLon();
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            isOnLocationReq = false;
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            //弹出路线选择窗口
            if (mDisasterSelectRoadDialog != null) {
                mDisasterSelectRoadDialog.dismiss();
                mDisasterSelectRoadDialog = null;
            }
            mDisasterSelectRoadDialog = new RiskSelectRoadDialog(getContext(), R.style.Custom_share_Dialog);
            mDisasterSelectRoadDialog.setLatLon(curLat, curLon);
            mDisasterSelectRoadDialog.hideStakeLin();
            mDisasterSelectRoadDialog.show();
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
            stopPoiService();
        }
    };

    //选择一个道路或路线

    @Subscribe
    public void onEventMainThread(DisasterSelectRoadEvent event) {
        BaseRoad baseRoad = event.getBaseRoad();
        String rId = baseRoad.getrId();
        if (rId.length() >= 10) {
            rId = baseRoad.getrId().substring(baseRoad.getrId().length() - 6);
        }
        Double stakeX = baseRoad.getStakeX();
        RiskCheckCollectFragment.showBridgeCheckCollectFragmentForAdd(this,
                baseRoad,type);
    }
    /**
     * Pass and reject counts shown in the top marquee. They start at 0 and are set by reRoll0.
     */
    public int aduit_pass = 0;
    public int aduit_reject = 0;

    /**
     * The rolls are posted 200 ms later. Each view is checked for null again inside the delayed
     * task, because the fragment may have been unbound by then. Each notice is repeated five times
     * to make one long scrolling string.
     */
    public void reRoll() {
        if (mNoticeMarqueeView1 != null) {
            mNoticeMarqueeView1.postDelayed(() -> {
                if (mNoticeMarqueeView1 != null) {
                    StrBuilder builder = new StrBuilder();
                    int total = 5;
                    for (int i = 0; i < total; i++) {
                        builder.append("注：(长按列表条目，可添加到离线任务)         ");
                    }
                    mNoticeMarqueeView1.clear();
                    mNoticeMarqueeView1.addDisplayString(builder.toString());
                    mNoticeMarqueeView1.startRoll();
                }
            }, 200);
        }
        if (mNoticeMarqueeView2 != null) {
            mNoticeMarqueeView2.postDelayed(() -> {
                if (mNoticeMarqueeView2 != null) {
                    StrBuilder builder = new StrBuilder();
                    int total = 5;
                    for (int i = 0; i < total; i++) {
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
     * Stores the counts, then fills the two {} placeholders in order through StrUtil.format. For
     * example, pass 3 and reject 1 give "注：已通过3条，未通过1条", repeated five times.
     */
    public void reRoll0(Integer pass,Integer reject) {
        aduit_pass = pass;
        aduit_reject = reject;
        if (mNoticeMarqueeView0 != null) {
            mNoticeMarqueeView0.postDelayed(() -> {
                if (mNoticeMarqueeView0 != null) {
                    StrBuilder builder = new StrBuilder();
                    int total = 5;
                    for (int i = 0; i < total; i++) {
                        builder.append(StrUtil.format("注：已通过{}条，未通过{}条        ",aduit_pass,aduit_reject));
                    }
                    mNoticeMarqueeView0.clear();
                    mNoticeMarqueeView0.addDisplayString(builder.toString());
                    mNoticeMarqueeView0.startRoll();
                }
            }, 200);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPoiService();
    }
}
