/*
 * Shows statistics for a road maintenance collection task and opens the screens that work on it.
 * Local counts are read from the local database on an RxJava io thread and posted back to the main
 * thread. Server counts of collected and uncollected items come from a JSON POST to a stat
 * endpoint, sent on every resume and every pull-to-refresh. The start button begins a location
 * request, and its first GPS fix opens a road selection dialog at that spot; a
 * DisasterSelectRoadEvent delivered through EventBus then opens the collect screen for the chosen
 * road. The loading and locating tips share one tipDialog field, and each new dialog dismisses the
 * one before it.
 */
package com.elbetra.feature.gfxmcj.fragment.two.roadmainten2026;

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
import com.elbetra.feature.roadproject.entity.GhxmhcRoadMaintenance26;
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

public class GhxmcjRoadMainten2026TjFragment extends BaseQMUIFragment {
    @BindView(R.id.ghxmcj_stat_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.ghxmcj_main_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ghxmcj_start_check_btn)
    Button mStartCheckBtn;


    @BindView(R.id.ghxmcj_stat_2024_not_lin)
    LinearLayout mLin2024Not;
    @BindView(R.id.ghxmcj_stat_2024_not_tv)
    TextView mTxt2024Not;
    @BindView(R.id.ghxmcj_stat_2024_dsc_tv)
    TextView mTxt2024Dsc;
    @BindView(R.id.ghxmcj_stat_2024_has_lin)
    LinearLayout mLin2024Has;
    @BindView(R.id.ghxmcj_stat_2024_has_tv)
    TextView mTxt2024Has;
    @BindView(R.id.ghxmcj_offline_need_tv)
    TextView mTxtOfflineNeed;
    @BindView(R.id.ghxmcj_man_type)
    TextView mTxttype;
    @BindView(R.id.ghxmcj_man_type_2026)
    TextView mTxttypeXap;


    @BindView(R.id.ghxmcj_stat_msq_dsc_lin)
    LinearLayout mLinMsqDsc;
    @BindView(R.id.ghxmcj_stat_msq_dsc_tv)
    TextView mTxtMsqDsc;
    @BindView(R.id.ghxmcj_stat_msq_ypc_lin)
    LinearLayout mLinMsqYpc;
    @BindView(R.id.ghxmcj_stat_msq_ypc_tv)
    TextView mTxtMsqYpc;
    @BindView(R.id.ghxmcj_stat_msq_start_check_btn)
    QMUIRoundButton mBtnMsqStartCheck;

    @BindView(R.id.ghxmcj_main_notice_marquee_view_1)
    MarqueeTextView mNoticeMarqueeView1;
    @BindView(R.id.ghxmcj_main_notice_marquee_view_2)
    MarqueeTextView mNoticeMarqueeView2;
    @BindView(R.id.ghxmcj_main_notice_marquee_view_0)
    MarqueeTextView mNoticeMarqueeView0;

    @BindView(R.id.ghxmcj_stat_2026_xap_lin)
    QMUIFrameLayout mLinXap;
    /**
     * Read from the "type" argument in initContent; used as the title and handed to every child
     * fragment opened from here. It stays null if the argument is absent.
     */
    private String type;
    /**
     * True from startPoiService until stopPoiService, so a second press of the start button while
     * locating only shows a toast.
     */
    private boolean isStartPoiService = false;
    /**
     * One dialog shared by loading and locating; whichever flow finishes first dismisses whatever
     * is showing.
     */
    private QMUITipDialog tipDialog;
    // 位置变更通知
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        // 接收最新的gps数据
        @Override
        public void onGpsLatLngNotify(Gps gps) {
            // Closes the locating tip once a fix arrives, before the road dialog is shown over the
            // screen.
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            // WGS-84 latitude and longitude from the fix, passed in that order to the road dialog
            // so it can look up roads near this position.
            double wgsX = gps.getWgLat();
            double wgsY = gps.getWgLon();

            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }

            isOnLocationReq = false;
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }

            // Drops any earlier road dialog so that at most one is open, even if fixes arrive
            // twice before location stops.
            if (mDisasterSelectRoadDialog != null) {
                mDisasterSelectRoadDialog.dismiss();
                mDisasterSelectRoadDialog = null;
            }
            mDisasterSelectRoadDialog = new RiskSelectRoadDialog(getContext(), R.style.Custom_share_Dialog);
            mDisasterSelectRoadDialog.setLatLon(wgsX, wgsY);
            mDisasterSelectRoadDialog.hideStakeLin();
            mDisasterSelectRoadDialog.show();

            // Stops location after the first fix, so each press of the start button yields one
            // road dialog; stopPoiService also clears isStartPoiService so the button works again.
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
            stopPoiService();
        }

        // 位置更新请求完成通知
        @Override
        public void onRequestResult(MilestoneInfo milestoneInfo) {

        }

        // GPS是否可用状态变更通知
        @Override
        public void onGpsEnabled(boolean enabled) {
            Log.i("tjl", "onGpsEnabled====" + enabled + "-");
        }

        // gps开启状态通知
        @Override
        public boolean onEnableGps(String message) {
            // Returns true for every message; no prompt or other handling happens here.
            return true;
        }

        // 位置信息刷新
        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {

        }

        // 位置信息提示
        @Override
        public void refreshNotice(String notice) {
        }
    };
    private RiskSelectRoadDialog mDisasterSelectRoadDialog;
    private boolean isOnLocationReq = false;
    /**
     * Audit counts shown in the top marquee. They start at 0 and change only through reRoll0.
     */
    public int aduit_pass = 0;
    public int aduit_reject = 0;

    /**
     * Puts type into the arguments under "type", where initContent reads it, then pushes the new
     * fragment onto the caller's fragment stack.
     */
    public static void showRiskCheckMainTwoFragmentPlus(BaseQMUIFragment fragment, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        GhxmcjRoadMainten2026TjFragment startFragment = new GhxmcjRoadMainten2026TjFragment();
        startFragment.setArguments(bundle);
        fragment.startFragment(startFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent; the base class decides where the returned view is attached.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_tj, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the marquees on each return to the screen, since a child fragment may have been
        // shown over this one in the meantime.
        reRoll();
        // Passes the stored counts back in, so the marquee text keeps its current numbers rather
        // than being reset.
        reRoll0(aduit_pass, aduit_reject);
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        // Shows a loading tip that is dismissed in both the success and error callbacks of
        // loadStatCount.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        loadStatCount();
    }

    @Override
    protected void initContent() {
        // Without a "type" argument, the title is set to null and mTxttype keeps the text from the
        // layout.
        if(getArguments()!=null&&getArguments().containsKey("type")){
            type = getArguments().getString("type");
            mTxttype.setText("养护项目");
        }
        // Pull-down refresh only; load-more is off because this screen has no paged list.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        mTitleBarView.setTitle(type);
        mTitleBarView.setBackClickListener(view1 -> onBackPressed());

        // Reruns every count. finishRefresh is called in both onSuccess and onError, so the header
        // always collapses.
        refreshLayout.setOnRefreshListener(refreshLayout -> loadStatCount());

        reRoll();
    }
    /**
     * 获取离线任务待上传数量
     */
    private void getOfflineCount() {
        // Counts maintenance records whose updateFlag is 10 by loading all rows and filtering them
        // in memory. For example, 3 such rows among 7 show "3". Any exception shows 0 instead of
        // leaving the label as it was.
        Observable.create((ObservableOnSubscribe<Integer>)
                        emitter -> {
                            try {
                                List<GhxmhcRoadMaintenance26> gap = ZonwiteamDbDataBaseRepository.getInstance()
                                        .getDataBase(GhxmhcRoadMaintenance26.class)
                                        .queryAll().stream().filter(xx->xx.getUpdateFlag()==10).collect(Collectors.toList());
                                if (gap != null) {
                                    emitter.onNext(gap.size());
                                } else {
                                    emitter.onNext(0);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                emitter.onNext(0);
                            }
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    // The result arrives later on the main thread, so the bound view is checked
                    // again before it is written.
                    if (integer != null && mTxtOfflineNeed != null) {
                        mTxtOfflineNeed.setText(integer + "");
                    }
                });
    }
    /**
     * Runs two independent queries, each with its own subscription, so either label may update
     * first.
     */
    private void getDscCount() {
        Observable.create((ObservableOnSubscribe<Integer>)
                        emitter -> {
                            try {
                                // Maintenance records with updateFlag exactly 2 are counted into
                                // mTxt2024Dsc.
                                List<GhxmhcRoadMaintenance26> gap = ZonwiteamDbDataBaseRepository.getInstance()
                                        .getDataBase(GhxmhcRoadMaintenance26.class)
                                        .queryAll().stream().filter(xx->xx.getUpdateFlag()==2).collect(Collectors.toList());
                                if (gap != null) {
                                    emitter.onNext(gap.size());
                                } else {
                                    emitter.onNext(0);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                emitter.onNext(0);
                            }
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if (integer != null && mTxt2024Dsc != null) {
                        mTxt2024Dsc.setText(integer + "");
                    }
                });

        Observable.create((ObservableOnSubscribe<Integer>)
                        emitter -> {
                            try {
                                // Disaster check records with updateFlag below 9 are counted, so
                                // every flag from 0 to 8 and any negative flag is included.
                                List<MsqDisasterCheck> gap = ZonwiteamDbDataBaseRepository.getInstance()
                                        .getDataBase(MsqDisasterCheck.class)
                                        .queryAll().stream().filter(xx->xx.getUpdateFlag()<9).collect(Collectors.toList());
                                if (gap != null) {
                                    emitter.onNext(gap.size());
                                } else {
                                    emitter.onNext(0);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                emitter.onNext(0);
                            }
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if (integer != null && mTxtMsqDsc != null) {
                        mTxtMsqDsc.setText(integer + "");
                    }
                });
    }

    /**
     * 统计
     */
    private void loadStatCount() {
        // Local counts are started first but finish on their own threads, independent of the HTTP
        // request below.
        getOfflineCount();
        getDscCount();

        // Sends an empty JSON object "{}" as the body; the request carries no filter parameters.
        JSONObject object = new JSONObject();

        PostRequest request = XHttp.post(ServerInfo.SERVER_ghxmroadmaintain26_statCount)
                .upJson(object.toString());
        request.execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object s) {
                        // Expects a statCount object holding wcj and ycj, parsed with Hutool. A
                        // missing key becomes 0, so {"statCount":{"wcj":4}} shows 4 not collected
                        // and 0 collected.
                        if (JSONUtil.isJson(s.toString())) {
                            cn.hutool.json.JSONObject jsonObj = JSONUtil.parseObj(s);
                            if (jsonObj.containsKey("statCount")) {
                                cn.hutool.json.JSONObject jsonObject = jsonObj.getJSONObject("statCount");
                                Integer wcj = jsonObject.getInt("wcj", 0);
                                Integer ycj = jsonObject.getInt("ycj", 0);
                                if (mTxt2024Has != null && mTxt2024Not != null) {
                                    mTxt2024Has.setText(ycj.toString());
                                    mTxt2024Not.setText(wcj.toString());
                                }
                            }
                        }
                        // Marked as a successful refresh even when the body is not JSON or has no
                        // statCount, because this runs after the parse regardless.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh(true);
                        }
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The superclass callback runs first, then the refresh is marked failed
                        // and the loading tip is closed.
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

    @OnClick({R.id.ghxmcj_stat_2024_dhc_lin, R.id.ghxmcj_start_check_btn, R.id.ghxmcj_stat_2024_not_lin,
            R.id.ghxmcj_stat_2024_has_lin,
            R.id.ghxmcj_stat_msq_dsc_lin, R.id.ghxmcj_stat_msq_ypc_lin,
            R.id.ghxmcj_offline_need_lin, R.id.ghxmcj_stat_msq_start_check_btn})
    public void onViewClicked(View view) {
        // The two stat rows open the same list, passing 0 for the row that shows wcj and 1 for the
        // row that shows ycj. Ids without a case here fall to default.
        switch (view.getId()) {
            case R.id.ghxmcj_offline_need_lin:
                GhxmcjRoadMainten2026OfflineListFragment.showBridgeCheckOfflineListFragment(this, null,type);
                break;
            case R.id.ghxmcj_stat_2024_not_lin:
                GhxmcjRoadMainten2026ListFragment.showSafetyCollectListFragmentPlus(this, 0,type);
                break;
            case R.id.ghxmcj_stat_2024_has_lin:
                GhxmcjRoadMainten2026ListFragment.showSafetyCollectListFragmentPlus(this, 1,type);
                break;
            case R.id.ghxmcj_start_check_btn:
                // Pressing again during an active request only warns the user, so the location
                // listener is never registered twice.
                if(isStartPoiService){
                    MyToastUtil.showShort(getContext(), "正在定位中，请稍等!");
                    return;
                }
                startPoiService();
                break;
            case R.id.ghxmcj_stat_2024_dhc_lin:
                //离线缓存
                GhxmcjRoadMainten2026LocalCacheFragment.showYhxcLocalCacheActivity(this);
                break;
            default:
                break;
        }
    }

    // 启动定位
    public void startPoiService() {
        // Registers the shared listener only on the first start; the flag is reset in
        // stopPoiService.
        if (!isStartPoiService) {
            isStartPoiService = true;
            startPoiServiceXXX(mRequestResultListener);
        } else {
            MyToastUtil.showShort(getContext(), "定位服务已启动");
        }

        // The locating tip replaces any loading tip still showing; onGpsLatLngNotify or
        // stopPoiService closes it.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("定位中...")
                .create();
        tipDialog.show();
    }

    // 停止定位
    public void stopPoiService() {
        // Unregisters only if a start happened, but the flag is cleared either way. A later call,
        // such as the one in onDestroy after a fix has already stopped location, then only
        // dismisses the dialog.
        if (isStartPoiService) {
            stopPoiServiceXXX(mRequestResultListener);
        }

        isStartPoiService = false;

        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    /**
     * 事件接收
     */
    @Subscribe
    public void onEventMainThread(DisasterSelectRoadEvent event) {
        // The road chosen in the road selection dialog, delivered through EventBus.
        BaseRoad baseRoad = event.getBaseRoad();
        String stackNumStr = "";
        if (baseRoad.getrId().length() >= 10) {
            stackNumStr = baseRoad.getrId().substring(baseRoad.getrId().length() - 6);
        }
        baseRoad.getStakeX();
        // Opens the add form for the selected road and passes on the current type.
        RiskCheckCollectFragment.showBridgeCheckCollectFragmentForAdd(this, baseRoad,type);
    }

    /**
     * Posted 200 ms later so the marquee views exist and are laid out; each view is checked for
     * null again inside the delayed block.
     */
    public void reRoll() {
        if (mNoticeMarqueeView1 != null) {
            mNoticeMarqueeView1.postDelayed(() -> {
                if (mNoticeMarqueeView1 != null) {
                    StrBuilder marqueeStr = new StrBuilder();
                    // Repeats the notice five times to make one long scrolling line; clear() first
                    // keeps repeated calls from adding the strings again.
                    for (int i = 0; i < 5; i++) {
                        marqueeStr.append("注：(长按列表条目，可添加到离线任务)         ");
                    }
                    mNoticeMarqueeView1.clear();
                    mNoticeMarqueeView1.addDisplayString(marqueeStr.toString());
                    mNoticeMarqueeView1.startRoll();
                }
            }, 200L);
        }

        if (mNoticeMarqueeView2 != null) {
            mNoticeMarqueeView2.postDelayed(() -> {
                if (mNoticeMarqueeView2 != null) {
                    StrBuilder marqueeStr = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        marqueeStr.append("注：适用于无网络或网络条件差的地方采集        ");
                    }
                    mNoticeMarqueeView2.clear();
                    mNoticeMarqueeView2.addDisplayString(marqueeStr.toString());
                    mNoticeMarqueeView2.startRoll();
                }
            }, 200L);
        }
    }

    /**
     * Stores the counts before posting, so the delayed block and later onResume calls use these
     * values.
     */
    public void reRoll0(Integer aduit_pass, Integer aduit_reject) {
        this.aduit_pass = aduit_pass;
        this.aduit_reject = aduit_reject;
        if (mNoticeMarqueeView0 != null) {
            mNoticeMarqueeView0.postDelayed(() -> {
                if (mNoticeMarqueeView0 != null) {
                    StrBuilder marqueeStr = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        // StrUtil.format fills each {} in order, so a pass count of 3 and a reject
                        // count of 1 give 3 passed and 1 not passed in each of the five copies.
                        marqueeStr.append(StrUtil.format("注：已通过{}条，未通过{}条        ", this.aduit_pass, this.aduit_reject));
                    }
                    mNoticeMarqueeView0.clear();
                    mNoticeMarqueeView0.addDisplayString(marqueeStr.toString());
                    mNoticeMarqueeView0.startRoll();
                }
            }, 200L);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops location when the fragment is destroyed, so the listener is not left registered if
        // no fix ever arrived.
        stopPoiService();
    }
}
