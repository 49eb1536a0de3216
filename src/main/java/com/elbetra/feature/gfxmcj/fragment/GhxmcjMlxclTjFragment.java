/*
 * A statistics screen for one collection category. On each resume it shows a loading tip and
 * refreshes three scrolling notices. It then fills several count labels: two come from local
 * GhxmhcXcl records whose update flag is 10 or 2, one from MsqDisasterCheck records with a flag
 * below 9, and two from a server POST that returns statCount.wcj and statCount.ycj. The start
 * button begins location through startPoiServiceXXX with mRequestResultListener. The first GPS fix
 * stops location and opens a RiskSelectRoadDialog, and a DisasterSelectRoadEvent received through
 * EventBus then opens RiskCheckCollectFragment with the same type string.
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
import com.elbetra.feature.roadproject.entity.GhxmhcXcl;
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

public class GhxmcjMlxclTjFragment extends BaseQMUIFragment {

    @BindView(R.id.ghxmcj_stat_title_bar)
    CommonTitleBarView mTitleBarView;

    @BindView(R.id.ghxmcj_main_notice_marquee_view_0)
    MarqueeTextView mNoticeMarqueeView0;

    @BindView(R.id.ghxmcj_main_notice_marquee_view_1)
    MarqueeTextView mNoticeMarqueeView1;

    @BindView(R.id.ghxmcj_main_notice_marquee_view_2)
    MarqueeTextView mNoticeMarqueeView2;

    @BindView(R.id.ghxmcj_start_check_btn)
    Button mStartCheckBtn;

    @BindView(R.id.ghxmcj_stat_msq_start_check_btn)
    QMUIRoundButton mBtnMsqStartCheck;

    @BindView(R.id.ghxmcj_main_refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.ghxmcj_stat_2024_has_lin)
    LinearLayout mLin2024Has;

    @BindView(R.id.ghxmcj_stat_2024_not_lin)
    LinearLayout mLin2024Not;

    @BindView(R.id.ghxmcj_stat_2024_has_tv)
    TextView mTxt2024Has;

    @BindView(R.id.ghxmcj_stat_2024_not_tv)
    TextView mTxt2024Not;

    @BindView(R.id.ghxmcj_stat_2024_dsc_tv)
    TextView mTxt2024Dsc;

    @BindView(R.id.ghxmcj_stat_msq_dsc_lin)
    LinearLayout mLinMsqDsc;

    @BindView(R.id.ghxmcj_stat_msq_ypc_lin)
    LinearLayout mLinMsqYpc;

    @BindView(R.id.ghxmcj_stat_msq_dsc_tv)
    TextView mTxtMsqDsc;

    @BindView(R.id.ghxmcj_stat_msq_ypc_tv)
    TextView mTxtMsqYpc;

    @BindView(R.id.ghxmcj_offline_need_lin)
    LinearLayout mLinOfflineNeed;

    @BindView(R.id.ghxmcj_offline_need_tv)
    TextView mTxtOfflineNeed;

    @BindView(R.id.ghxmcj_man_type)
    TextView mTxttype;

    /**
     * Set true when location is requested and cleared only in stopPoiService, so the start button
     * cannot launch a second request while one is running.
     */
    private boolean isStartPoiService = false;
    /**
     * Shared by the loading tip in onResume and the locating tip in startPoiService; each of those
     * builds a new instance and overwrites this reference, so later dismiss calls reach only the
     * newest dialog.
     */
    private QMUITipDialog tipDialog;
    /**
     * Read from the "type" argument in initContent and passed unchanged to the list, offline-list
     * and collect fragments; it stays null when the argument is absent.
     */
    private String type;

    /**
     * At most one road dialog is kept; a new GPS fix dismisses and replaces the previous one
     * before showing its own.
     */
    private RiskSelectRoadDialog mDisasterSelectRoadDialog;

    /**
     * Of the listener callbacks, only onGpsLatLngNotify does real work, onGpsEnabled just logs,
     * and onEnableGps always returns true.
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public void onRequestResult(MilestoneInfo milestoneInfo) {

        }

        @Override
        public boolean onEnableGps(String errorInfo) {
            return true;
        }

        @Override
        public void onGpsEnabled(boolean enable) {
            Log.i("tjl", "onGpsEnabled====" + enable + "-");
        }

        // On a fix, hides the locating tip and opens the road dialog at the WGS coordinates. It
        // then stops both AndroidLocationUtil and the POI service, so one button press yields one
        // dialog and isStartPoiService is cleared for the next press.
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

            if (mDisasterSelectRoadDialog != null) {
                mDisasterSelectRoadDialog.dismiss();
                mDisasterSelectRoadDialog = null;

            }
            mDisasterSelectRoadDialog = new RiskSelectRoadDialog(getContext(), R.style.Custom_share_Dialog);
            mDisasterSelectRoadDialog.setLatLon(lat, lon);
            mDisasterSelectRoadDialog.hideStakeLin();
            mDisasterSelectRoadDialog.show();

            AndroidLocationUtil.getInstance(getContext()).stopLocation();
            stopPoiService();
        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {

        }

        @Override
        public void refreshNotice(String notice) {

        }
    };
    private boolean isOnLocationReq = false;


    /**
     * Stores type under the key "type", which is the exact key initContent checks before reading
     * it.
     */
    public static void showRiskCheckMainTwoFragmentPlus(BaseQMUIFragment baseQMUIFragment, String type) {

        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        GhxmcjMlxclTjFragment gdgljcMainActivity = new GhxmcjMlxclTjFragment();
        gdgljcMainActivity.setArguments(bundle);

        baseQMUIFragment.startFragment(gdgljcMainActivity);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflates with a null parent, so the root's layout params come from the base fragment's
        // container handling rather than from a parent here.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_tj, null);
    }

    /**
     * Runs on every return to this screen. The marquees are restarted first, and reRoll0 is passed
     * the current fields so the audit notice re-renders the same values. The tip is shown before
     * loadStatCount because only that request's success or error callback dismisses it.
     */
    @Override
    public void onResume() {
        super.onResume();

        reRoll();
        reRoll0(aduit_pass, aduit_reject);
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create();
        tipDialog.show();

        loadStatCount();
    }

    @Override
    protected void initContent() {

        // The type label and field change only when the argument carries the key; otherwise type
        // remains null.
        if (getArguments() != null && getArguments().containsKey("type")) {
            type = getArguments().getString("type");
            mTxttype.setText(type);

        }
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        //加载更多
        refreshLayout.setEnableLoadMore(false);
        //是否支持越界拖动，仿苹果效果。
        refreshLayout.setEnableOverScrollDrag(true);
        mTitleBarView.setTitle("规划项目采集");
        mTitleBarView.setBackClickListener(v -> {
            onBackPressed();
        });

        // Pull-to-refresh reloads every count but creates no tip dialog; the request ends the
        // refresh animation through finishRefresh.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            loadStatCount();
        });
        reRoll();


    }

    //获取离线任务数量
    private void getOfflineCount() {
        // Loads all GhxmhcXcl rows on the IO scheduler and counts those with update flag 10. Any
        // exception emits 0, so the label shows 0 instead of the stream failing. The result is
        // delivered on the main thread.
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            try {
                List<GhxmhcXcl> localDataList = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXcl.class).queryAll();
                List<GhxmhcXcl> xxxlist = localDataList.stream().filter(xcl -> xcl.getUpdateFlag() == 10).collect(Collectors.toList());
                emitter.onNext(xxxlist != null ? xxxlist.size() : 0);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(0);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ints -> {
            if (ints != null) {
                // The bound view is checked for null because the query can finish after the
                // fragment's views are gone.
                if (mTxtOfflineNeed != null) {
                    mTxtOfflineNeed.setText("" + String.valueOf(ints));
                }
            }
        });
    }

    //获取待上传数量
    private void getDscCount() {

        // Two independent streams run here with no ordering between them; each updates only its
        // own label.
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            try {
                List<GhxmhcXcl> localDataList = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXcl.class).queryAll();
                // Only rows whose flag is exactly 2 are counted for mTxt2024Dsc.
                List<GhxmhcXcl> xxxlist = localDataList.stream().filter(xcl -> xcl.getUpdateFlag() == 2).collect(Collectors.toList());
                emitter.onNext(xxxlist != null ? xxxlist.size() : 0);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(0);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ints -> {
            if (ints != null) {
                if (mTxt2024Dsc != null) {
                    mTxt2024Dsc.setText("" + String.valueOf(ints));
                }
            }
        });


        //获取待防汛上传的数量
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {

            try {
                List<MsqDisasterCheck> localDataList = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MsqDisasterCheck.class).queryAll();
                // Every MsqDisasterCheck row with a flag of 8 or lower is counted, unlike the
                // exact-match filters above.
                List<MsqDisasterCheck> xxxlist = localDataList.stream().filter(xcl -> xcl.getUpdateFlag() < 9).collect(Collectors.toList());
                emitter.onNext(xxxlist != null ? xxxlist.size() : 0);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(0);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ints -> {
            if (ints != null) {
                if (mTxtMsqDsc != null) {
                    mTxtMsqDsc.setText("" + String.valueOf(ints));
                }
            }
        });


    }


    /**
     * The local counts are started without waiting on them, and the server request runs in
     * parallel.
     */
    private void loadStatCount() {

        getOfflineCount();
        getDscCount();



        // The request body is an empty JSON object, so the server receives "{}".
        JSONObject jsonObject = new JSONObject();

        PostRequest request = XHttp.post(ServerInfo.SERVER_ghxmXclCollect_statCount);
        request.upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // The response is parsed only if its string form is JSON. If statCount is
                        // missing, the two labels keep their old text, but the refresh and tip are
                        // still closed.
                        if (JSONUtil.isJson(o.toString())) {
                            cn.hutool.json.JSONObject returnJsonObject = JSONUtil.parseObj(o);
                            if (returnJsonObject.containsKey("statCount")) {
                                cn.hutool.json.JSONObject statC = returnJsonObject.getJSONObject("statCount");
                                // getInt falls back to 0 for missing keys. For example,
                                // {"statCount":{"wcj":3,"ycj":5}} shows 5 in the "has" label and 3
                                // in the "not" label.
                                Integer waitC = statC.getInt("wcj", 0);
                                Integer yesC = statC.getInt("ycj", 0);
                                mTxt2024Has.setText(yesC.toString());
                                mTxt2024Not.setText(waitC.toString());
                            }
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh(true);
                        }
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }


                    }

                    // On failure the refresh is finished with false so the header shows a failed
                    // state, and the loading tip is dismissed just as on success.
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


    @OnClick({R.id.ghxmcj_stat_2024_has_lin, R.id.ghxmcj_stat_2024_not_lin, R.id.ghxmcj_start_check_btn
            , R.id.ghxmcj_stat_2024_dsc_lin, R.id.ghxmcj_stat_msq_dsc_lin, R.id.ghxmcj_offline_need_lin,
            R.id.ghxmcj_stat_msq_ypc_lin, R.id.ghxmcj_stat_msq_start_check_btn})
    public void onViewClicked(View view) {
        // The collected and not-collected entries open the same list fragment, passing 1 and 0
        // respectively along with type.
        switch (view.getId()) {
            case R.id.ghxmcj_offline_need_lin://离线任务

                GhxmcjMlxclOfflineListFragment.showBridgeCheckOfflineListFragment(this, null, type);
                break;


            case R.id.ghxmcj_start_check_btn:

                // While location is pending, a toast is shown and the click is ignored.
                if (isStartPoiService) {
                    MyToastUtil.showShort(getContext(), "正在定位中，请稍等!");
                    return;
                }
                startPoiService();
                break;
            case R.id.ghxmcj_stat_2024_has_lin://已采集
                GhxmcjMlxclListFragment.showSafetyCollectListFragmentPlus(this, 1, type);
                break;
            case R.id.ghxmcj_stat_2024_not_lin://未采集

                GhxmcjMlxclListFragment.showSafetyCollectListFragmentPlus(this, 0, type);
                break;


            case R.id.ghxmcj_stat_2024_dhc_lin://待上传
                GhxmcjMlxclLocalCacheFragment.showYhxcLocalCacheActivity(this);
                break;
        }
    }

    /**
     * Only the first call starts the service with the shared listener. Each call, including a
     * repeated one, creates and shows a new locating tip.
     */
    public void startPoiService() {
        if (isStartPoiService == false) {
            isStartPoiService = true;
            startPoiServiceXXX(mRequestResultListener);
        } else {
            MyToastUtil.showShort(getContext(), "定位服务已启动");
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("定位中...").create();
        tipDialog.show();
    }


    /**
     * The service is stopped only if it was started, but the flag is always cleared and the tip
     * dismissed. This lets onDestroy call it whether or not location was running.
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
     * The selected road is passed with type to RiskCheckCollectFragment to begin adding a record.
     */
    @Subscribe
    public void onEventMainThread(DisasterSelectRoadEvent event) {

        BaseRoad baseRoad = event.getBaseRoad();
        String shortRid = null;
        // Only ids of 10 or more characters are shortened, keeping their last six; for a
        // 12-character id, substring(6) keeps characters 7 to 12.
        if (baseRoad.getrId().length() >= 10) {
            shortRid = baseRoad.getrId().substring(baseRoad.getrId().length() - 6);
        }
        String tempStakeNo = baseRoad.getStakeX() + "";


        RiskCheckCollectFragment.showBridgeCheckCollectFragmentForAdd(this, baseRoad, type);

    }

    /**
     * Each notice is posted 200 ms later and checks its view again, because the view can be
     * unbound by then. The marquee is cleared before adding text so that repeated resumes do not
     * stack strings. The text repeats five times to make a long scrolling line.
     */
    public void reRoll() {


        if (mNoticeMarqueeView1 != null) {
            mNoticeMarqueeView1.postDelayed(() -> {
                if (mNoticeMarqueeView1==null) return;

                StrBuilder strBuilder = new StrBuilder();
                for (int i = 0; i < 5; i++) {
                    strBuilder.append("注：(长按列表条目，可添加到离线任务)         ");
                }
                mNoticeMarqueeView1.clear();
                mNoticeMarqueeView1.addDisplayString(strBuilder.toString());
                mNoticeMarqueeView1.startRoll();


            }, 200);
        }


        if (mNoticeMarqueeView2 != null) {
            mNoticeMarqueeView2.postDelayed(() -> {
                if (mNoticeMarqueeView2==null) return;
                StrBuilder strBuilder = new StrBuilder();
                for (int i = 0; i < 5; i++) {
                    strBuilder.append("注：适用于无网络或网络条件差的地方采集        ");
                }
                mNoticeMarqueeView2.clear();
                mNoticeMarqueeView2.addDisplayString(strBuilder.toString());
                mNoticeMarqueeView2.startRoll();


            }, 200);
        }


    }

    /**
     * Both values start at 0, and the shown code sets them only through reRoll0.
     */
    public int aduit_pass = 0;
    public int aduit_reject = 0;

    /**
     * Stores the counts first so the delayed lambda formats the latest values. StrUtil.format
     * fills the {} slots in order: pass 3 and reject 1 produce a notice reading 3 passed and 1 not
     * passed, repeated five times.
     */
    public void reRoll0(Integer pass, Integer reject) {

        aduit_pass = pass;
        aduit_reject = reject;

        if (mNoticeMarqueeView0 != null) {
            mNoticeMarqueeView0.postDelayed(() -> {
                if (mNoticeMarqueeView0==null) return;
                StrBuilder strBuilder = new StrBuilder();
                for (int i = 0; i < 5; i++) {
                    strBuilder.append(StrUtil.format("注：已通过{}条，未通过{}条        ", aduit_pass, aduit_reject));
                }
                mNoticeMarqueeView0.clear();
                mNoticeMarqueeView0.addDisplayString(strBuilder.toString());
                mNoticeMarqueeView0.startRoll();


            }, 200);
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping here keeps the location listener from firing into a destroyed fragment and
        // opening a dialog on a dead context.
        stopPoiService();
    }
}
