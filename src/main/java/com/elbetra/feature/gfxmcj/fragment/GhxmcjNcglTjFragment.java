/*
 * Shows a statistics screen for offline and server-side collection records and starts a
 * location-based flow for adding a new one. onResume shows a loading dialog and calls
 * loadStatCount. That call counts local database records on an io thread and posts one server
 * request; each result is written to its TextView on the main thread, and the request callbacks
 * end the pull-to-refresh and close the dialog. The start-check button starts location. The first
 * GPS fix opens a road-selection dialog and stops location, and a road-selection event received
 * through EventBus then opens the collect screen. tipDialog is shared by the loading and locating
 * steps, so any path that dismisses it closes whichever one is current.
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 *  以奖代补 统计页面
 */
public class GhxmcjNcglTjFragment extends BaseQMUIFragment {

    /**
     * Read from the "type" argument, shown in mTxttype, and passed on to the list, offline-list
     * and collect screens; it stays null when the argument is absent.
     */
    private String type ;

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

    @BindView(R.id.ghxmcj_offline_need_lin)
    LinearLayout mLinOfflineNeed;

    @BindView(R.id.ghxmcj_stat_2024_has_lin)
    LinearLayout mLin2024Has;
    @BindView(R.id.ghxmcj_stat_2024_not_lin)
    LinearLayout mLin2024Not;
    @BindView(R.id.ghxmcj_stat_msq_ypc_lin)
    LinearLayout mLinMsqYpc;
    @BindView(R.id.ghxmcj_stat_msq_dsc_lin)
    LinearLayout mLinMsqDsc;

    @BindView(R.id.ghxmcj_stat_2024_has_tv)
    TextView mTxt2024Has;
    @BindView(R.id.ghxmcj_stat_2024_not_tv)
    TextView mTxt2024Not;
    @BindView(R.id.ghxmcj_stat_msq_ypc_tv)
    TextView mTxtMsqYpc;
    @BindView(R.id.ghxmcj_stat_msq_dsc_tv)
    TextView mTxtMsqDsc;

    @BindView(R.id.ghxmcj_offline_need_tv)
    TextView mTxtOfflineNeed;
    @BindView(R.id.ghxmcj_stat_2024_dsc_tv)
    TextView mTxt2024Dsc;
    @BindView(R.id.ghxmcj_start_check_btn)
    Button mStartCheckBtn;

    @BindView(R.id.ghxmcj_stat_msq_start_check_btn)
    QMUIRoundButton mBtnMsqStartCheck;

    /**
     * Holds only the most recently created dialog. Both startPoiService and onResume replace it,
     * and every dismiss call in the class acts on that latest one.
     */
    private QMUITipDialog tipDialog;
    /**
     * Set to true by startPoiService and cleared by stopPoiService; it stops a second location
     * start while one is running.
     */
    private boolean isStartPoiService = false;

    /**
     * Passed to both startPoiServiceXXX and stopPoiServiceXXX, so the same instance must be used
     * to start and to stop. Of its callbacks, only onGpsLatLngNotify changes any state here.
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public boolean onEnableGps(String notice) {
            return true;
        }

        @Override
        public void onGpsEnabled(boolean isEnabled) {
            Log.i("NcglTj", "onGpsEnabled====" + isEnabled + "-");

        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {

        }

        @Override
        public void onRequestResult(MilestoneInfo milestoneInfo) {

        }

        @Override
        public void refreshNotice(String notice) {

        }

        @Override
        public void onGpsLatLngNotify(Gps gps) {
            if (null != tipDialog && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            double lat = gps.getWgLat();
            double lng = gps.getWgLon();


            if (null != tipDialog && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }


            isOnLocationReq = false;
            if (null != tipDialog && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            // Any earlier road dialog is dismissed and dropped first, so repeated fixes never
            // stack dialogs; the new one is given the fix's coordinates.
            if (mDisasterSelectRoadDialog != null) {
                mDisasterSelectRoadDialog.dismiss();
                mDisasterSelectRoadDialog = null;
            }
            mDisasterSelectRoadDialog = new RiskSelectRoadDialog(getContext(), R.style.Custom_share_Dialog);
            mDisasterSelectRoadDialog.setLatLon(lat, lng);
            mDisasterSelectRoadDialog.hideStakeLin();
            mDisasterSelectRoadDialog.show();
            // Location stops after the first fix so later fixes do not reopen the dialog;
            // stopPoiService also clears isStartPoiService, so the button works again.
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
            stopPoiService();
        }
    };

    private RiskSelectRoadDialog mDisasterSelectRoadDialog;
    private boolean isOnLocationReq = false;
    public int aduit_pass = 0;
    public int aduit_reject = 0;



    /**
     * The type is stored under the key "type", which is the key initContent reads back.
     */
    public static void showRiskCheckMainTwoFragmentPlus(BaseQMUIFragment from,
                                                        String type
    ){
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        GhxmcjNcglTjFragment to = new GhxmcjNcglTjFragment();
        to.setArguments(bundle);
        from.startFragment(to);
    }


    @Override
    protected View onCreateViewPlus() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_tj, null);
        return root;
    }

    @Override
    protected void initContent() {
        // Without the argument the label keeps its layout text and type stays null for every child
        // screen.
        if (null != getArguments() && getArguments().containsKey("type")) {
            type = getArguments().getString("type");
            mTxttype.setText(type);
        }
        // Only pull-down refresh is enabled; each pull reruns loadStatCount, whose callbacks call
        // finishRefresh.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);


        mTitleBarView.setTitle("以奖代补");
        mTitleBarView.setBackClickListener(v->{
            onBackPressed();
        });

        refreshLayout.setOnRefreshListener( (r)-> {
            loadStatCount();
        });


        // The fixed notices start here and start again in every onResume.
        reRoll();
    }

    /**
     * Counts GhxmhcNcglYjdb rows whose updateFlag is 10 on an io thread and shows the number on
     * the main thread. For flags 10, 10 and 2 the label reads "2".
     */
    private void getOfflineCount() {
        Observable.create(emitter -> {
            try {
                List<GhxmhcNcglYjdb> list = ZonwiteamDbDataBaseRepository.getInstance()
                        .getDataBase(GhxmhcNcglYjdb.class)
                        .queryAll()
                        .stream()
                        .filter(yjdb-> yjdb.getUpdateFlag() == 10)
                        .collect(Collectors.toList());
                emitter.onNext(null != list?list.size():0);
            }catch (Exception e){
                e.printStackTrace();
                // The subscriber has no error consumer, so emitting 0 here keeps a failing query
                // from turning into an unhandled Rx error.
                emitter.onNext(0);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count->{
                    // The view can be gone when the result arrives, which is why the field is
                    // checked before it is used.
                    if(null != count && null != mTxtOfflineNeed) {
                        mTxtOfflineNeed.setText(""+String.valueOf(count));
                    }
                })
        ;
    }


    /**
     * Runs two independent counts with no fixed order of arrival. GhxmhcNcglYjdb rows with
     * updateFlag exactly 2 go to mTxt2024Dsc, and MsqDisasterCheck rows with updateFlag below 9 go
     * to mTxtMsqDsc.
     */
    private void getDscCount() {
        Observable.create(emitter -> {
            try {
                List<GhxmhcNcglYjdb> list = ZonwiteamDbDataBaseRepository.getInstance()
                        .getDataBase(GhxmhcNcglYjdb.class)
                        .queryAll()
                        .stream()
                        .filter(yjdb-> yjdb.getUpdateFlag() == 2)
                        .collect(Collectors.toList());
                emitter.onNext(null != list?list.size():0);
            }catch (Exception e){
                e.printStackTrace();
                emitter.onNext(0);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count->{
                    if(null != count && null != mTxt2024Dsc) {
                        mTxt2024Dsc.setText(""+String.valueOf(count));
                    }
                })
        ;

        // The check is strictly below 9: flags 0, 5, 9 and 12 give a count of 2.
        Observable.create(emitter -> {
            try {
                List<MsqDisasterCheck> list = ZonwiteamDbDataBaseRepository.getInstance()
                        .getDataBase(MsqDisasterCheck.class)
                        .queryAll()
                        .stream()
                        .filter(yjdb-> yjdb.getUpdateFlag() < 9)
                        .collect(Collectors.toList());
                emitter.onNext(null != list?list.size():0);
            }catch (Exception e){
                e.printStackTrace();
                emitter.onNext(0);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count->{
                    if(null != count && null != mTxtMsqDsc) {
                        mTxtMsqDsc.setText(""+String.valueOf(count));
                    }
                })
        ;
    }


    /**
     * The local counts are started and not awaited. The POST sends an empty JSON object, and only
     * its callbacks end the refresh and close the loading dialog.
     */
    private void loadStatCount() {
        getOfflineCount();
        getDscCount();
        JSONObject obj = new JSONObject();
        XHttp.post(ServerInfo.SERVER_ghxmYjdbCollect_statCount)
                .upJson(obj.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // A body that is not JSON leaves the two server counts unchanged, but the
                        // refresh is still finished and the dialog closed below.
                        if(JSONUtil.isJson(o.toString())) {
                            cn.hutool.json.JSONObject resultObj = JSONUtil.parseObj(o);
                            if (resultObj.containsKey("statCount")) {
                                cn.hutool.json.JSONObject objStat = resultObj.getJSONObject("statCount");
                                // Missing keys fall back to 0. For {"statCount":{"ycj":12}}, the
                                // has label shows "12" and the not label shows "0". A response
                                // without statCount changes neither label.
                                Integer wcj = objStat.getInt("wcj", 0);
                                Integer ycj = objStat.getInt("ycj", 0);
                                if (null != mTxt2024Has) {
                                    mTxt2024Has.setText(ycj.toString());
                                }
                                if (null != mTxt2024Not) {
                                    mTxt2024Not.setText(wcj.toString());
                                }
                            }
                        }
                        if(null != refreshLayout){
                            refreshLayout.finishRefresh(true);
                        }
                        if (null != tipDialog && tipDialog.isShowing()) {tipDialog.dismiss();}
                    }
                    @Override
                    public void onError(ApiException e) {
                        // Keeps the base subscriber's error handling, then ends the refresh as
                        // failed and closes the loading dialog, so neither stays open.
                        super.onError(e);
                        if(null != refreshLayout) {
                            refreshLayout.finishRefresh(false);
                        }
                        if (null != tipDialog && tipDialog.isShowing()) {tipDialog.dismiss();}
                    }
                });
    }


    @OnClick({R.id. ghxmcj_offline_need_lin,
            R.id.ghxmcj_start_check_btn,
            R.id.ghxmcj_stat_2024_dhc_lin,
            R.id.ghxmcj_stat_2024_has_lin,
            R.id.ghxmcj_stat_2024_not_lin,
            R.id.ghxmcj_stat_msq_ypc_lin,
            R.id.ghxmcj_stat_msq_dsc_lin,
            R.id.ghxmcj_stat_msq_start_check_btn,
    })
    public void onViewClicked(View view) {
        // Ids that are bound above but have no case here, such as the msq rows and their button,
        // reach default and do nothing.
        switch (view.getId()) {
            case R.id.ghxmcj_offline_need_lin:
                // Opens the offline list with null as the second argument and the current type.
                GhxmcjNcglOfflineListFragment.showBridgeCheckOfflineListFragment(this, null, type);
                break;
            case R.id.ghxmcj_start_check_btn:
                // A second tap while locating only shows a toast, so no second location request is
                // made.
                if (isStartPoiService) {
                    MyToastUtil.showShort(getContext(), "正在定位中，请稍等!");
                    return;
                }
                startPoiService();
                break;
            case R.id.ghxmcj_stat_2024_dhc_lin:
                GhxmcjNcglLocalCacheFragment.showYhxcLocalCacheActivity(this);
                break;
            case R.id.ghxmcj_stat_2024_has_lin:
                // Opens the same list screen with 1 for the collected list and 0 for the
                // uncollected list.
                GhxmcjNcglListFragment.showSafetyCollectListFragmentPlus(this, 1, type);
                break;
            case R.id.ghxmcj_stat_2024_not_lin:
                GhxmcjNcglListFragment.showSafetyCollectListFragmentPlus(this, 0, type);
                break;

            default:
                break;
        }
    }

    /**
     * <p>启动定位服务</p>
     */
    public void startPoiService() {
        // The locating dialog is built and shown in both branches, replacing tipDialog; a fix or
        // stopPoiService later dismisses it.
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
     * <p>关闭定位服务</p>
     */
    public void stopPoiService() {
        // The stop call is made only when location was started, but the flag and dialog are reset
        // every time. A second call, such as onDestroy after a fix, makes no second stop.
        if (isStartPoiService) {
            stopPoiServiceXXX(mRequestResultListener);
        }
        isStartPoiService = false;
        if (null != tipDialog && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }


    /**
     * 选定路段后进入采集页面新增
     */
    @Subscribe
    public void onEventMainThread(DisasterSelectRoadEvent event) {
        // @Subscribe with no thread mode uses EventBus's posting mode, so this runs on the thread
        // that posted the event, whatever the method's name.
        BaseRoad baseRoad = event.getBaseRoad();
        //跳转到采集页面,实现初始化新增
        String cskm = "";
        // Only ids of length 10 or more are cut; a 12-character rId keeps its last 6 characters,
        // and shorter ids leave cskm empty.
        if (baseRoad.getrId().length() >= 10) {
            cskm = baseRoad.getrId().substring(baseRoad.getrId().length() - 6);
        }
        String toBaseRoadZh = baseRoad.getStakeX() + "";
        // Opens the collect screen for a new record, carrying the chosen road and the current
        // type.
        RiskCheckCollectFragment.showBridgeCheckCollectFragmentForAdd(this, baseRoad, type);
    }

    public void reRoll(){
        if(null != mNoticeMarqueeView1) {
            // The 200 ms delay defers the text setup; the field is checked again inside the
            // runnable because the view may be gone by then.
            mNoticeMarqueeView1.postDelayed(() -> {
                if (null != mNoticeMarqueeView1) {
                    StrBuilder strBuilder = new StrBuilder();
                    // The notice is repeated five times to give the marquee a long string. clear()
                    // runs before each add, so repeated reRoll calls from onResume never
                    // accumulate text.
                    for (int i = 0; i < 5; i++) {
                        strBuilder.append("注：(长按列表条目，可添加到离线任务)         ");
                    }
                    mNoticeMarqueeView1.clear();
                    mNoticeMarqueeView1.addDisplayString(strBuilder.toString());
                    mNoticeMarqueeView1.startRoll();
                }
            }, 200);
        }
        if(null != mNoticeMarqueeView2) {
            mNoticeMarqueeView2.postDelayed(() -> {
                if (null != mNoticeMarqueeView2) {

                    StrBuilder strBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        strBuilder.append("注：适用于无网络或网络条件差的地方采集        ");
                    }
                    mNoticeMarqueeView2.clear();
                    mNoticeMarqueeView2.addDisplayString(strBuilder.toString());
                    mNoticeMarqueeView2.startRoll();
                }
            }, 200);
        }
    }
    /**
     * Stores the counts in the public fields, then shows them after 200 ms. The lambda reads the
     * fields when it runs, not the parameters.
     */
    public void reRoll0(Integer aduit_pass_num, Integer aduit_reject_num){
        aduit_pass = aduit_pass_num;
        aduit_reject = aduit_reject_num;
        if(null != mNoticeMarqueeView0) {
            mNoticeMarqueeView0.postDelayed(() -> {
                if (null != mNoticeMarqueeView0) {

                    StrBuilder strBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        // StrUtil.format fills each {} in order, so 3 and 1 give "注：已通过3条，未通过1条";
                        // until a caller passes other values, onResume shows 0 and 0.
                        strBuilder.append(StrUtil.format("注：已通过{}条，未通过{}条        ",aduit_pass, aduit_reject));
                    }
                    mNoticeMarqueeView0.clear();
                    mNoticeMarqueeView0.addDisplayString(strBuilder.toString());
                    mNoticeMarqueeView0.startRoll();
                }
            }, 200);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        reRoll();
        reRoll0(aduit_pass, aduit_reject);
        // Any older dialog, such as a locating one, is closed before the loading dialog takes the
        // shared field. This runs on every resume, including a return from a child screen, so the
        // counts reload each time.
        if (null != tipDialog && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();

        loadStatCount();
    }

    //销毁时结束定位
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops location if it is still running and closes any open dialog when the fragment is
        // destroyed.
        stopPoiService();
    }


}
